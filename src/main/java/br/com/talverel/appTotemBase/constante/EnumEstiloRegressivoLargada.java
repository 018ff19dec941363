/*
 * Pairs each countdown style with a line count and a sample text, 2 lines with a longer text and 4
 * with a shorter one.
 */
package br.com.talverel.appTotemBase.constante;

public enum EnumEstiloRegressivoLargada 
{
	// Duas linhas
	CTE_DuasLinhas (2,"Aguarde 23 hr 59 min"),

	// Quatro linhas
	CTE_QuatroLinhas (4,"23 hr 59 min")
	;
	
	private int iQtdeLinhas;
	private String strBase;
	
	private EnumEstiloRegressivoLargada( int iQtdeLinhas, String strBase ) 
	{
		this.iQtdeLinhas = iQtdeLinhas;
		this.strBase = strBase;
	}

	public int getiQtdeLinhas() {
		return iQtdeLinhas;
	}

	public String getstrBase() {
		return strBase;
	}
}
