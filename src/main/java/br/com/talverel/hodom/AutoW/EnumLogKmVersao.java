/*
 * Lists the two versions of the LogKm log format.
 */
package br.com.talverel.hodom.AutoW;

public enum EnumLogKmVersao
{
	CTE_LOGKM_VERSAO_01_FALTA_CORRECAO_EXT_LKM,
	
    CTE_LOGKM_VERSAO_02_EXT_LK2;
}
