/*
 * Three dataless states, told apart only by identity and declaration order.
 */
package br.com.talverel.appTotemBase.Popups;

public enum EnumStateSyncClock {
	CTE_CLK_STATE_INDEFINIDO,
	CTE_CLK_STATE_SYNC_PREPARADO,
	CTE_CLK_STATE_SYNC_CANCELADO;
}
