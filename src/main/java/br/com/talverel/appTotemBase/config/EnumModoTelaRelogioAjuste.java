/*
 * Declares two bare mode constants that carry no data or behavior.
 */
package br.com.talverel.appTotemBase.config;

public enum EnumModoTelaRelogioAjuste {
	
	 OP_RELOGIO_SINCRONIZAR
	,OP_RELOGIO_CALIBRAR
	
}
