/*
 * Lists the DroidPiloto profiles offered for the pilot. Each pairs its own description and summary
 * with the EnumCenarioPadrao entry whose example config file it uses. Unlike the navigator list,
 * the texts are held here rather than read from the base enum, so they can differ. For example,
 * CTE_CENARIO_KITPILOTO_UNICO_VERTICAL shows "DroidPiloto Unico Vertical", while its base entry
 * reads "Carro - DroidPiloto Unico\nVertical". getItems and fromIdx share the ordinal as index,
 * with CTE_VALOR_SEGURANCA as the fallback.
 */
package br.com.talverel.cteIniFile;

import android.support.annotation.Keep;

/*
 * Perfils de DroidPiloto chamados para Piloto
 * 
 */
@Keep public enum EnumCenarioOpcoesDroidPiloto {
 
	 /**
	  * First constant, so index 0 and also the value fromIdx falls back to.
	  */
	 @Keep CTE_CENARIO_KITPILOTO_UNICO_VERTICAL( "DroidPiloto Unico Vertical", "DroidPiloto Unico Vertical",
			                                     EnumCenarioPadrao.CTE_CENARIO_CARRO_DROID_PILOTO_UNICO_VERTICAL  ),
	 
	 @Keep CTE_CENARIO_KITPILOTO_UNICO_HORIZONTAL( "DroidPiloto Unico Horizontal", "DroidPiloto Unico Horizontal",
			                                       EnumCenarioPadrao.CTE_CENARIO_CARRO_DROID_PILOTO_UNICO_HORIZONTALx  ),
	 
	 @Keep CTE_CENARIO_KITPILOTO_DUPLO_PARTE_A( "DroidPiloto Duplo - Parte A",
			                                    "DroidPiloto Duplo - Parte A",
			                                    EnumCenarioPadrao.CTE_CENARIO_CARRO_DROID_PILOTO_DUPLO_PARTE_A  ),

	 @Keep CTE_CENARIO_KITPILOTO_DUPLO_PARTE_B( "DroidPiloto Duplo - Parte B",
			                                    "DroidPiloto Duplo - Parte B",
			                                    EnumCenarioPadrao.CTE_CENARIO_CARRO_DROID_PILOTO_DUPLO_PARTE_B  ),

	 @Keep CTE_CENARIO_MITCUP_PILOTO( "DroidPiloto - Mit CUP", 
			                          "DroidPiloto - Mit CUP",
			                          EnumCenarioPadrao.CTE_CENARIO_MITCUP_PILOTO  );

	//constantes do Enum - dados FORA do Enum
	@Keep public static final String 				  CTE_NOME          = "EnumCenarioOpcoesDroidPiloto";
	/**
	 * Returned by fromIdx for any index that matches no constant.
	 */
	@Keep public static final EnumCenarioOpcoesDroidPiloto CTE_VALOR_SEGURANCA = CTE_CENARIO_KITPILOTO_UNICO_VERTICAL;	

	//dados do Enum 
	private final String strItemDescricao;
	private final String strItemSummary;
	/**
	 * Set from the third constructor argument; the example config file of a profile is reached
	 * through this entry.
	 */
	private final EnumCenarioPadrao opCenarioPadrao;

	@Keep private EnumCenarioOpcoesDroidPiloto( String newItemDescricao, String newItemSummary, EnumCenarioPadrao newBasePilotos ) {
		strItemDescricao   = newItemDescricao;
		strItemSummary     = newItemSummary;
		opCenarioPadrao = newBasePilotos;
	}

	@Keep public String getItemDescricao() { return strItemDescricao; }
	@Keep public EnumCenarioPadrao getOpCenarioPadrao() { return opCenarioPadrao; }
	
	//=========  opcoes ================================================================================= 
	@Keep public String getItemSummary() { return strItemSummary; }
	
	@Keep
	public static final CharSequence[] getItems() {
		final EnumCenarioOpcoesDroidPiloto[] try_ots = EnumCenarioOpcoesDroidPiloto.values();
		// Sized to the constant count, so each ordinal 0..4 has exactly one slot.
		String[] try_ret = new String[ try_ots.length ];
	
		for ( EnumCenarioOpcoesDroidPiloto ito : EnumCenarioOpcoesDroidPiloto.values() ) {
			// Filled by ordinal, so position i in the result is the description of fromIdx(i).
			try_ret[ ito.ordinal() ] = ito.getItemDescricao();
		}
	
		return try_ret;
	}
	
	@Keep public int getIdx() { return this.ordinal(); }
	@Keep
	public static EnumCenarioOpcoesDroidPiloto fromIdx( int newIdx ) {
		// Any index outside 0..4 reaches the return below; for instance, fromIdx(5) gives
		// CTE_CENARIO_KITPILOTO_UNICO_VERTICAL.
		for ( EnumCenarioOpcoesDroidPiloto ITAG_ETMP : EnumCenarioOpcoesDroidPiloto.values() ) {
			if( ITAG_ETMP.ordinal() == newIdx )
				return ITAG_ETMP;
		}
		return CTE_VALOR_SEGURANCA;
	}

}
