/*
 * Which km reading a dialog edits; CTE_DIG_NONE stores and reads nothing.
 */
package br.com.talverel.appTotemBase.afer;

public enum EnumKmDigitadoNoAfer
{
CTE_DIG_NONE
, CTE_DIG_KM_VEICULO
, CTE_DIG_KM_GPS
, CTE_DIG_KM_SENSORBLUE
, CTE_DIG_KM_PLANILHA
}
