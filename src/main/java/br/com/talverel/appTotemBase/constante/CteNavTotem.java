/*
 * Collects editor masks, factor scaling and invalid-value markers as public static fields shared
 * by the app.
 */
package br.com.talverel.appTotemBase.constante;

public class CteNavTotem 
{
	static public int   CTE_CASAS_LIMITADAS_FATORx = 6;
	static public String CTE_STR_MASC_SHOW_FATORx = "9."+"999999";
	
	static public String CTE_STR_MASC_EDITOR_W_INTEGER = "99999";    // 5 casas
	static public String   CTE_STR_MASC_EDITOR_PRECISAO_W_OU_FATOR = "99"+"."+"99"+"%";   // usado nos dois, W e FATOR. 2 casas 
	
	static public String CTE_STR_MASC_EDITOR_FATORx = "9."+"999999";
	/**
	 * Equals ten to the power of CTE_CASAS_LIMITADAS_FATORx, matching the six digits after the
	 * point in the factor masks; a factor of 1.234567 scales to 1234567.
	 */
	static public int   CTE_MULT_EDITOR__FATOR = 1000000;

	static public int   CTE_VEL_INVALIDA = 9999;

	static public final int CTE_VEL_MEDIA_MEDIDA_INVALIDA = -1;
}
