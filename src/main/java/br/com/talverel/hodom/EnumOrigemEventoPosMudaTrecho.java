/*
 * Two constants naming where a post-section-change event originated.
 */
package br.com.talverel.hodom;

public enum EnumOrigemEventoPosMudaTrecho
{
	CTE_EVENTO_POSMUDANCA_FROM_SENSOR_BLUE_PERCEBE_NO_MAIN("CTE_EVENTO_POSMUDANCA_FROM_SENSOR_BLUE_PERCEBE_NO_MAIN")
	, CTE_EVENTO_POSMUDANCA_FROM_DISPARO_DE_TRECHO_NORMAL("CTE_EVENTO_POSMUDANCA_FROM_DISPARO_DE_TRECHO_NORMAL")
	;
	
	private String strItemDescricao;
	
	EnumOrigemEventoPosMudaTrecho(String paramItemDescricao) {strItemDescricao=paramItemDescricao;}
	
	/**
	 * For both constants the stored description is the same text as name().
	 */
	public String getItemDescricao() { return strItemDescricao; }

}
