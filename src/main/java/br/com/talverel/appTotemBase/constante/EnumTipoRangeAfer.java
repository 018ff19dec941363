/*
 * Distinguishes a double-valued factor range from an integer W range.
 */
package br.com.talverel.appTotemBase.constante;

public enum EnumTipoRangeAfer 
{
	CTE_AFER_RANGE_FATOR_DOUBLE,
	CTE_AFER_RANGE_W_INTEGER;
	
}
