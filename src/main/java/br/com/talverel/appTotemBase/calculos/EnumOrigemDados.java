/*
 * Tags the source of incoming data, with CTE_ORIGEM_INDEFINIDA for an unknown source; the
 * constants carry no values.
 */
package br.com.talverel.appTotemBase.calculos;

public enum EnumOrigemDados {
	CTE_ORIGEM_INDEFINIDA,
	CTE_ORIGEM_SENSOR_BLUE,
	CTE_ORIGEM_GPS,                          // Vem do GPS
	CTE_ORIGEM_SIMULADOR,               // Vem do simulador
	CTE_ORIGEM_TEMPO_COMPARADO,
	CTE_ORIGEM_EVO_VIA_EVO_LINK,
	CTE_ORIGEM_EVO_VIA_SENSOR_BLUE,
	CTE_ORIGEM_OUTRO_ANDROID

}
