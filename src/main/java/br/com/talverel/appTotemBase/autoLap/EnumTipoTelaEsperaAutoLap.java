/*
 * Wait-screen kinds for auto-lap; TRegAutoLap starts with the first value.
 */
package br.com.talverel.appTotemBase.autoLap;

public enum EnumTipoTelaEsperaAutoLap {
	CTE_AUTO_LAP_ESPERA_INDEFINIDOxxxxxx,
	CTE_AUTO_LAP_ESPERA_SUBMENU_ACIONAMENTO_DIRETO_OU_USUARIO,
	CTE_AUTO_LAP_ESPERA_EDIWAIT;
}
