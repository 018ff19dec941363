/*
 * Declares two plain enum constants with no fields or methods attached.
 */
package br.com.talverel.hodom.bean;

public enum EnumTipoCalculoSensorNaoAtivo 
{ 
	CTE_SNS_NAO_ATIVO_DUMMY_NADA
	, CTE_SNS_NAO_ATIVO_CALCULA_PROPORCIONAL
	 
}
