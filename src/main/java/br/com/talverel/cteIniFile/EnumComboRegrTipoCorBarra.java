/*
 * Lists the two colour modes for the bar, a fixed colour or a colour that varies with TNav. Each
 * mode has a description, a summary and an int timeout in seconds. getItems and getItemsSummary
 * build ordinal-indexed arrays for a choice list, and getIdx and fromIdx convert between a
 * constant and its ordinal.
 */
package br.com.talverel.cteIniFile;

public enum EnumComboRegrTipoCorBarra {

	CTE_COMBO_BARRA_COR_FIXA(            "Cor Fixa",                 "Cor Fixa",                   -1),
	CTE_COMBO_BARRA_COR_VRIA_COM_TNAV(   "Cor varia com TNav",       "Cor varia com TNav",         -1);

	/**
	 * Name of this enum, as in the other enums of this package.
	 */
	public final static String CTE_NOME = "EnumComboRegrTipoCorBarra";
	/**
	 * Fallback that fromIdx returns for an index matching no ordinal.
	 */
	public final static EnumComboRegrTipoCorBarra CTE_VALOR_SEGURANCA = CTE_COMBO_BARRA_COR_FIXA;

	private final String strItemDescricao;
	private final String strItemSummary;
	/**
	 * Set to -1 by both constants and read through getiTimeOutSec.
	 */
	private final int iTimeOutSec;
	int iBiparACada;
	int iDivisorKm;

	EnumComboRegrTipoCorBarra(String strItemDescricao, String strItemSummary, int iTimeOutSec ) {
		this.strItemDescricao = strItemDescricao;
		this.strItemSummary   = strItemSummary;
		this.iTimeOutSec      = iTimeOutSec;
	}

	public String getItemDescricao() {
		return strItemDescricao;
	}
	public String getItemSummary(){
		return strItemSummary;
	}

	public static CharSequence[] getItems() {
		String[] opcoes = new String[values().length];
		for (EnumComboRegrTipoCorBarra item: values()) {
			opcoes[item.ordinal()] = item.getItemDescricao() ;
		}
		return opcoes;
	}
	public static CharSequence[] getItemsSummary() {
		String[] summarys = new String[values().length];
		for (EnumComboRegrTipoCorBarra item: values()) {
			summarys[item.ordinal()] = item.getItemSummary() ;
		}
		return summarys;
	}

	public int getIdx() { return this.ordinal(); }

	/**
	 * Linear ordinal match: fromIdx(1) gives CTE_COMBO_BARRA_COR_VRIA_COM_TNAV, while 2 or -1 fall
	 * back to the fixed colour.
	 */
	public static EnumComboRegrTipoCorBarra fromIdx(int iIdx){
		for (EnumComboRegrTipoCorBarra e : values()) {
			if( e.ordinal() == iIdx) { return e; }
		}
		return CTE_VALOR_SEGURANCA;
	}
	public int getiTimeOutSec() { return iTimeOutSec; }
}
