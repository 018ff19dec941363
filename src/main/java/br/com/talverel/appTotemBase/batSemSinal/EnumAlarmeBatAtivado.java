/*
 * Battery alarm kinds; the three FALHA values are the ones that trigger sound and messages.
 */
package br.com.talverel.appTotemBase.batSemSinal;

public enum EnumAlarmeBatAtivado {
    CTE_BATALARME_INDEFINIDO_DUMMY,
    CTE_BATALARME_NENHUM,
	CTE_BATALARME_FALHA_12V,
	CTE_BATALARME_FALHA_NIVEL_MEDIO_BATERIA,
	CTE_BATALARME_FALHA_NIVEL_MINIMO_BATERIA;
}
