/*
 * Lists the two motorcycle profiles offered for the pilot. Each has its own description and
 * summary and a link to the EnumCenarioPadrao entry that names its example config file. The
 * ordinal is the index: getItems returns descriptions at positions 0 and 1, and fromIdx maps a
 * position back, falling back to CTE_CENARIO_MOTO_NOVATO.
 */
package br.com.talverel.cteIniFile;

import android.support.annotation.Keep;

/*
 * Perfils de Moto chamados para Piloto
 * 
 */ 
@Keep public enum EnumCenarioOpcoesMoto {
 
	 /**
	  * Each moto option points at its own EnumCenarioPadrao entry, so each loads its own example
	  * config file.
	  */
	 @Keep CTE_CENARIO_MOTO_NOVATO( "Moto - Tela Simples",
			                              "Moto - Tela Simples",
			                         EnumCenarioPadrao.CTE_CENARIO_MOTO_5POL  ),
	 
	 /**
	  * Index 1; its texts match those of the base entry it points at.
	  */
	 @Keep CTE_CENARIO_MOTO_AVANCADO( "Moto - Avançado",
			 						        "Moto - Avançado",
		    								EnumCenarioPadrao.CTE_CENARIO_MOTO_AVANCADO  );

	//constantes do Enum - dados FORA do Enum
	@Keep public static final String 			  CTE_NOME          = "EnumCenarioQtdeCmp";
	/**
	 * Also index 0, so fromIdx(0) and an unmatched index such as fromIdx(2) both return it.
	 */
	@Keep public static final EnumCenarioOpcoesMoto CTE_VALOR_SEGURANCA = CTE_CENARIO_MOTO_NOVATO;	

	//dados do Enum 
	private final String strItemDescricao;
	private final String strItemSummary;
	private final EnumCenarioPadrao opCenarioPadrao;

	@Keep private EnumCenarioOpcoesMoto( String newItemDescricao, String newItemSummary, EnumCenarioPadrao newEnumCenarioPadrao ) {
		strItemDescricao   = newItemDescricao;
		strItemSummary     = newItemSummary;
		opCenarioPadrao = newEnumCenarioPadrao;
	}

	@Keep public String getItemDescricao() { return strItemDescricao; }
	@Keep public EnumCenarioPadrao getOpCenarioPadrao() { return opCenarioPadrao; }
	
	//=========  opcoes ================================================================================= 
	@Keep public String getItemSummary() { return strItemSummary; }
	
	@Keep
	public static final CharSequence[] getItems() {
		final EnumCenarioOpcoesMoto[] try_ots = EnumCenarioOpcoesMoto.values();
		String[] try_ret = new String[ try_ots.length ];
	
		for ( EnumCenarioOpcoesMoto ito : EnumCenarioOpcoesMoto.values() ) {
			// Result positions follow ordinals: [0] is "Moto - Tela Simples" and [1] is "Moto -
			// Avançado".
			try_ret[ ito.ordinal() ] = ito.getItemDescricao();
		}
	
		return try_ret;
	}
	
	@Keep public int getIdx() { return this.ordinal(); }
	@Keep
	public static EnumCenarioOpcoesMoto fromIdx( int newIdx ) {
		// Compares ordinals one by one, so with two constants there are at most two checks before
		// the fallback.
		for ( EnumCenarioOpcoesMoto ITAG_ETMP : EnumCenarioOpcoesMoto.values() ) {
			if( ITAG_ETMP.ordinal() == newIdx )
				return ITAG_ETMP;
		}
		return CTE_VALOR_SEGURANCA;
	}

}
