/*
 * Auto-lap stages; getIdx returns the declaration position, so reordering constants changes
 * indices.
 */
package br.com.talverel.appTotemBase.autoLap;

public enum EnumAutoLapEstagio {
	CTE_AUTOLAP_DESARMADO_OFF,
	CTE_AUTOLAP_AGUARDA_CLICK_NA_REF,
	CTE_AUTOLAP_CONFIRMANDO;
	
	public int getIdx()
	{
		return this.ordinal();
	}
}
