/*
 * Lists the navigator background colours, black or white, each with a description and a summary.
 * getItems gives the descriptions by ordinal. getIdx and fromIdx convert to and from that ordinal,
 * falling back to black. No summary array is built; summaries are read per constant through
 * getItemSummary.
 */
package br.com.talverel.cteIniFile;

public enum EnumCorFundoNavegador {

	CTE_COR_FUNDO_NAVEG_PRETO(   "Fundo preto", "Fundo preto" ),
	CTE_COR_FUNDO_NAVEG_BRANCO( "Fundo branco (moto)", "Fundo branco" );

	public final static String CTE_NOME = "EnumTNavFormatacao";
	public final static EnumCorFundoNavegador CTE_VALOR_SEGURANCA = CTE_COR_FUNDO_NAVEG_PRETO;

	private final String strItemDescricao;
	private final String strItemSummary;

	EnumCorFundoNavegador(String strItemDescricao, String strItemSummary) {
		this.strItemDescricao = strItemDescricao;
		this.strItemSummary   = strItemSummary;
	}

	public String getItemDescricao() { return strItemDescricao; }
	public String getItemSummary(){ return strItemSummary;  }

	public static CharSequence[] getItems() {
		String[] formato = new String[values().length];
		for (EnumCorFundoNavegador item: values()) {
			formato[item.ordinal()] = item.getItemDescricao() ;
		}
		return formato;
	}
	public int getIdx() { return this.ordinal(); }

	/**
	 * fromIdx(1) gives white; 0 and every other value give black.
	 */
	public static EnumCorFundoNavegador fromIdx(int iIdx){
		for (EnumCorFundoNavegador e : values()) {
			if( e.ordinal() == iIdx) { return e; }
		}
		return CTE_VALOR_SEGURANCA;
	}
}
