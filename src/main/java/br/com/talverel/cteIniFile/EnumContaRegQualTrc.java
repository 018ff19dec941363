/*
 * Lists which kinds of trechos a count applies to: only VEL, only DESLOC and NEUTRO, or all. Each
 * option has a short description for the choice list and a longer summary. getItems and
 * getItemsSummary give ordinal-indexed arrays, and getIdx and fromIdx map to and from that
 * ordinal.
 */
package br.com.talverel.cteIniFile;

public enum EnumContaRegQualTrc {

	opRegQualTrc_SomenteVel( "Em trechos VEL",              "Em trechos VEL (com média)"),
	opRegQualTrc_SomenteNT_DL("Em DESLOC e NEUTRO", "Em trechos DESLOC e NEUTRO"),
	opRegQualTrc_TodosTrc(    "Em TODOS Trechos",           "Em TODOS trechos");

	public final static String CTE_NOME = "EnumContaRegQualTrc";
	/**
	 * The fallback is the last constant, all trechos, not the first; fromIdx returns it for any
	 * index outside 0 to 2.
	 */
	public final static EnumContaRegQualTrc CTE_VALOR_SEGURANCA = opRegQualTrc_TodosTrc;
	private String strItemDescricao;
	private String strItemSummary;

	EnumContaRegQualTrc(String strItemDescricao, String strItemSummary) {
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
		String[] QualTrc = new String[values().length];
		for (EnumContaRegQualTrc item: values()) {
			QualTrc[item.ordinal()] = item.getItemDescricao() ;
		}
		return QualTrc;
	}
	public static CharSequence[] getItemsSummary() {
		String[] summarys = new String[values().length];
		for (EnumContaRegQualTrc item: values()) {
			summarys[item.ordinal()] = item.getItemSummary() ;
		}
		return summarys;
	}
	public int getIdx() { return this.ordinal(); }

	/**
	 * Linear ordinal search: fromIdx(1) gives opRegQualTrc_SomenteNT_DL, and fromIdx(7) gives
	 * opRegQualTrc_TodosTrc.
	 */
	public static EnumContaRegQualTrc fromIdx(int iIdx){
		for (EnumContaRegQualTrc e : values()) {
			if( e.ordinal() == iIdx) { return e; }
		}
		return CTE_VALOR_SEGURANCA;
	}
}
