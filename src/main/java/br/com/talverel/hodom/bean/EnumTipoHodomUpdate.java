/*
 * Declares three plain enum constants with no fields or methods attached.
 */
package br.com.talverel.hodom.bean;

public enum EnumTipoHodomUpdate 
{
	CTE_KM_VALUE_FROM_ERRO_INDEFINIDO				
	, CTE_KM_VALUE_FROM_DELTA_INCREMENTO	
	, CTE_KM_VALUE_FROM_ABSOLUTO			

}
