/*
 * Lists the odometer source choices and converts between them and their position index. Each
 * choice carries a description and a summary text. fromInt turns a position back into a choice.
 * getItems builds the description list in that same position order, so entry i of the list is the
 * choice fromInt(i) returns.
 */
package br.com.talverel.cteIniFile;

public enum EnumFonteHodomConfig
{
        FonteHodomConfig_GPS("Antena GPS","Antena GPS"),
        FonteHodomConfig_SensorBlue("Sensor Blue","Sensor Blue"),
        FonteHodomConfig_GPS_E_SensorBlue("Sensor Blue + GPS (não)","Sensor Blue + GPS (não)");

        public final static String CTE_NOME = "EnumFonteHodomConfig";
        /**
         * fromInt returns this choice for any index that matches no constant.
         */
        public final static EnumFonteHodomConfig CTE_VALOR_SEGURANCA = EnumFonteHodomConfig.FonteHodomConfig_SensorBlue;

	/**
	 * The index is the declaration position, so reordering or inserting constants changes which
	 * choice a given number selects.
	 */
	public final  int getIdx()
	{
            return this.ordinal();
	}

        private String itemDescricao;
        public final String getItemDescricao() {return itemDescricao;}

        private String itemSummary;
        public final String getItemSummary() {return itemSummary;}

        private EnumFonteHodomConfig (String _itemDescricao, String _itemSummary)
	{
                this.itemDescricao = _itemDescricao;
                this.itemSummary   = _itemSummary;
	}

	// Indice desconhecido cai no valor de seguranca
	public static EnumFonteHodomConfig fromInt(int val)
	{
            for (EnumFonteHodomConfig opdc: EnumFonteHodomConfig.values())
            {
		if (opdc.ordinal()==val)
		{
                    return opdc;
		}
            }
            // Example: fromInt(1) returns FonteHodomConfig_SensorBlue, and fromInt(3) or
            // fromInt(-1) match nothing and land here on the same constant.
            return CTE_VALOR_SEGURANCA;
	}
  
	public static CharSequence[] getItems()
	{
            String[] opcoes = new String[EnumFonteHodomConfig.values().length];

            for (EnumFonteHodomConfig opc : EnumFonteHodomConfig.values())
            {
		// Slots are filled by ordinal rather than appended, so slot 0 gets "Antena GPS" and slot 2
		// gets "Sensor Blue + GPS (não)".
		opcoes[opc.ordinal()] = opc.getItemDescricao();
            }
            return opcoes;
	}  
}
