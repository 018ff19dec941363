/*
 * Lists what to do when a stretch is triggered, each constant carrying a description string.
 */
package br.com.talverel.appTotemBase.constante;

public enum EnumDisparoTrcOQueFazer 
{
	CTE_DISPARO_TRC_FAZER_NADA ("CTE_DISPARO_TRC_FAZER_NADA"),
	CTE_DISPARO_TRC_ACERTAR_SOMENTE_TRECHO ("CTE_DISPARO_TRC_ACERTAR_SOMENTE_TRECHO"),
	CTE_DISPARO_TRC_ACERTAR_TRECHO_SUBTRAIR_DELTA_KM_CONSUMIR ("CTE_DISPARO_TRC_ACERTAR_TRECHO_SUBTRAIR_DELTA_KM_CONSUMIR"),
	CTE_DISPARO_TRC_ACERTAR_TRECHO_PLUS_KM ("CTE_DISPARO_TRC_ACERTAR_TRECHO_PLUS_KM");
	/**
	 * Every description equals the constant's own name, so both getters return the same text as
	 * name().
	 */
	private String strItemDescricao;
	
	private EnumDisparoTrcOQueFazer( String aDescricao ) {
		strItemDescricao = aDescricao;
	}
	
	public String getItemDescricao() {
		return strItemDescricao;
	}	
	public String getStrItemDescricao() {
		return strItemDescricao;
	}	
	

}
