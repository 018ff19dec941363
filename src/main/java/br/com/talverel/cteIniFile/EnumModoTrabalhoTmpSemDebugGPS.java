package br.com.talverel.cteIniFile;

import br.com.talverel.fullRallyTotem.constante.ModoTrabalhoStrings;

/**
 * Enum - Modo de operacao TEMPORARIO sem area para debug da operacao com o GPS
 *
 **/

public enum EnumModoTrabalhoTmpSemDebugGPS {

	/**
	 * Order defines the index returned by getIdx and consumed by fromInt; appending is the only
	 * change that keeps stored indexes valid.
	 */
	opComparadoAferivel( ModoTrabalhoStrings.COMPARADO_AFERIVEL_DESCRICAO, ModoTrabalhoStrings.COMPARADO_AFERIVEL_SUMMARY
						),                 // Comparando Hodometros aferiveis e nao aferiveis usando como referencia o Hodometro digital baseado no GPS.
	opComparadoOriginal( ModoTrabalhoStrings.COMPARADO_ORIGINAL_DESCRICAO, ModoTrabalhoStrings.COMPARADO_ORIGINAL_SUMMARY
						),   // Comparando Hodometros aferiveis e nao aferiveis usando como referencia o Hodometro digital baseado no GPS.
	opHodomNavegadorSensor( ModoTrabalhoStrings.HODOM_NAVEGADOR_SENSOR_DESCRICAO, ModoTrabalhoStrings.HODOM_NAVEGADOR_SENSOR_SUMMARY
				),    			// Modo Hodometro Navegador usando referencia o Hodometro digital baseado no SENSOR.
	opHodomDigitalSensor( ModoTrabalhoStrings.HODOM_DIGITAL_SENSOR_DESCRICAO, ModoTrabalhoStrings.HODOM_DIGITAL_SENSOR_SUMMARY
	           ),                				// Modo Hodometro Digital baseado no SENSOR.
	opHodomNavegadorGps( ModoTrabalhoStrings.HODOM_NAVEGADOR_GPS_DESCRICAO, ModoTrabalhoStrings.HODOM_NAVEGADOR_GPS_SUMMARY
				),    			// Modo Hodometro Navegador usando referencia o Hodometro digital baseado no GPS.
	opHodomDigitalGPS( ModoTrabalhoStrings.HODOM_DIGITAL_GPS_DESCRICAO, ModoTrabalhoStrings.HODOM_DIGITAL_GPS_SUMMARY
	           ),               							// Modo Hodometro Digital baseado no GPS.
	opDroidPiloto( ModoTrabalhoStrings.DROID_PILOTO_DESCRICAO, ModoTrabalhoStrings.DROID_PILOTO_SUMMARY
			),               								// Modo Hodometro Navegador-Droid Piloto.
	opHodomNavegadorSensorRoadBook( ModoTrabalhoStrings.HODOM_NAVEGADOR_SENSOR_ROADBOOK_DESCRICAO, ModoTrabalhoStrings.HODOM_NAVEGADOR_SENSOR_ROADBOOK_SUMMARY
				);    			// Modo Hodometro Navegador com RoadBook usando referencia o Hodometro digital baseado no SENSOR.

	// Informações para o ENUM
	private String itemDescricao;
	private String itemSummary;

	EnumModoTrabalhoTmpSemDebugGPS(String itemDescricao, String itemSummary) {
		this.itemDescricao = itemDescricao;
		this.itemSummary = itemSummary;
	}

    public final int getIdx()         { return this.ordinal(); }
	public final String getItemDescricao() { return itemDescricao; }
	public final String getItemSummary() { return itemSummary; }
	
	/**
	 * Unlike the other enums here, an unknown index returns null, so callers must check before
	 * dereferencing.
	 */
	public static EnumModoTrabalhoTmpSemDebugGPS fromInt (final int idx)
    {
		for (EnumModoTrabalhoTmpSemDebugGPS item : values()) {
			if (item.getIdx() == idx) {
                return item;
            }
        }
		
		return null;
    }
	
	/**
	 * Array slot equals ordinal, for example opHodomDigitalGPS at slot 5, matching fromInt so a
	 * chosen position round-trips.
	 */
	public static CharSequence[] getItems() {
		String[] descs = new String[values().length];

		for (EnumModoTrabalhoTmpSemDebugGPS item : values()) {
			descs[item.ordinal()] = item.getItemDescricao();
		}

		return descs;
	}
}
