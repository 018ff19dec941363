/*
 * Maps numeric licence error codes to messages for the user; each ERRO_LICENCA_* value is an index
 * into the message array, so codes and messages must stay in the same order.
 */
package br.com.talverel.roadBook;

/** Codigos e mensagens de erro da licença */

public class LicencaCte {

	/**
	 * The position of an entry equals its error code, e.g. code 9 reads the tenth string.
	 */
	private static String[] errorLicencaAviso = new String[] {
		"Ok, sem erro"
		,"Erro 1 - Erro licen\u00e7a criado vazio!"
		,"Erro 2 - Delta Data licen\u00e7a fora do range!"
		,"Erro 3 - NS de f\u00e1brica est\u00e1 zerado!"
		,"Erro 4 - Falha E2 interno!"
		,"Erro 5 - NS Fabrica e NS Engenharia diferentes."

		,"Erro 6 - NS Engenharia zerado."
		,"Erro 7 - Data Atual zerada."
		,"Erro 8 - Falha data Android OS."
		,"Erro 9 - Licen\u00e7a expirada."
	};


	public static int ERRO_LICENCA_NONE_OK = 0;
	public static int ERRO_LICENCA_ERRO_CRIADO_VAZIO = 1;
	public static int ERRO_LICENCA_DELTA_DATA_FORA_RANGE = 2;
	public static int ERRO_LICENCA_NS_FABRICA_ZERADO = 3;
	public static int ERRO_LICENCA_FALHA_EEPROM = 4;
	public static int ERRO_LICENCA_NS_FAB_LICENCA_DIFERENTES = 5;

	public static int ERRO_LICENCA_FALHA_NS_ENGENHARIA = 6;
	public static int ERRO_LICENCA_DELTA_DATA_ATUAL_ZERADA = 7;
	public static int ERRO_LICENCA_DATA_ATUAL_SUSPEITA = 8;
	public static int ERRO_LICENCA_EXPIRADA = 9;

	/**
	 * A code at or beyond the array length gets the undefined-error text; a negative code throws
	 * inside the try and returns the initial exception text instead.
	 */
	public static String getLicencaError(int iErro) {
		String strRet = "Exce\u00e7\u00e3o Aviso Erro.";
		try {
			strRet = ( iErro < errorLicencaAviso.length ) ? errorLicencaAviso[iErro]  : "Erro Licen\u00e7a indefinido" ;

		} catch (Exception et) {

		}
		return strRet;
	}
}
