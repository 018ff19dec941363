/*
 * Chooses how many crew members a setup has: pilot only, or pilot plus navigator, each with
 * description and summary text. getItems lists the descriptions by ordinal, and fromIdx maps a
 * position back, falling back to pilot only.
 */
package br.com.talverel.cteIniFile;

import android.support.annotation.Keep;

@Keep 
public enum EnumCenarioQtdeCmp {
	@Keep CTE_QTDE_CMP_SOH_PILOTO     ( "Moto, Quadri\nSomente Piloto", "Moto, Quadri\nSomente Piloto" ),

	@Keep CTE_QTDE_CMP_PILOTO_MAIS_NAVEG( "Carro, UTV, Caminhão\nPiloto + Navegador", "Carro, UTV, Caminhão\nPiloto + Navegador" );	
	
	//constantes do Enum - dados FORA do Enum
	@Keep public static final String 			  CTE_NOME          = "EnumCenarioQtdeCmp";
	/**
	 * Index 0; fromIdx returns it for 0 and for any unmatched index such as 2 or -1.
	 */
	@Keep public static final EnumCenarioQtdeCmp CTE_VALOR_SEGURANCA = CTE_QTDE_CMP_SOH_PILOTO;	

	//dados do Enum 
	private final String strItemDescricao;
	private final String strItemSummary;

	@Keep private EnumCenarioQtdeCmp( String newItemDescricao, String newItemSummary ) {
		strItemDescricao   = newItemDescricao;
		strItemSummary     = newItemSummary;
	}

	@Keep public String getItemDescricao() { return strItemDescricao; }

	//=========  opcoes ================================================================================= 
	@Keep public String getItemSummary() { return strItemSummary; }
	
	@Keep
	public static final CharSequence[] getItems() {
		final EnumCenarioQtdeCmp[] try_ots = EnumCenarioQtdeCmp.values();
		String[] try_ret = new String[ try_ots.length ];

		for ( EnumCenarioQtdeCmp ito : EnumCenarioQtdeCmp.values() ) {
			// Position 0 holds the pilot-only text and position 1 the pilot-plus-navigator text,
			// following declaration order.
			try_ret[ ito.ordinal() ] = ito.getItemDescricao();
		}

		return try_ret;
	}

	@Keep public int getIdx() { return this.ordinal(); }
	@Keep
	public static EnumCenarioQtdeCmp fromIdx( int newIdx ) {
		for ( EnumCenarioQtdeCmp ITAG_ETMP : EnumCenarioQtdeCmp.values() ) {
			if( ITAG_ETMP.ordinal() == newIdx )
				return ITAG_ETMP;
		}
		return CTE_VALOR_SEGURANCA;
	}
	

}
