/*
 * Chooses whether the marked colour covers only the tulip or the whole reference, with a
 * description and a summary per constant. getItems gives the descriptions by ordinal. getIdx
 * returns the ordinal, and fromInt is its inverse.
 */
package br.com.talverel.cteIniFile;

public enum EnumCorMarcadaOnde {

	CTE_MARCAR_TULIPA("Somente Tulipa", "Somente Tulipa" ),
	CTE_MARCAR_REF_INTEIRA("Referência Inteira", "Referência Inteira" );

	public final static String CTE_NOME = "EnumMarkOndeRefTulipa";
	public final static EnumCorMarcadaOnde CTE_VALOR_SEGURANCA = CTE_MARCAR_TULIPA;

	private final String strItemDescricao;
	private final String strItemSummary;

	EnumCorMarcadaOnde(String strItemDescricao, String strItemSummary) {
		this.strItemDescricao = strItemDescricao;
		this.strItemSummary   = strItemSummary;
	}

	public String getItemDescricao() {
		return strItemDescricao;
	}
	public String getItemSummary(){
		return strItemSummary;
	}

	public static CharSequence[] getItems() {
		String[] formato = new String[values().length];
		for (EnumCorMarcadaOnde item: values()) {
			formato[item.ordinal()] = item.getItemDescricao() ;
		}
		return formato;
	}
	public int getIdx() { return this.ordinal(); }

	/**
	 * Same ordinal lookup as fromIdx elsewhere in this package: 1 gives CTE_MARCAR_REF_INTEIRA,
	 * and anything but 0 or 1 gives CTE_MARCAR_TULIPA.
	 */
	public static EnumCorMarcadaOnde fromInt(int iIdx){
		for (EnumCorMarcadaOnde e : values()) {
			if( e.ordinal() == iIdx) { return e; }
		}
		return CTE_VALOR_SEGURANCA;
	}
}
