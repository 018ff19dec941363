/*
 * Selects which clock is meant: HORA_LARGADA or RELOGIO_OFICIAL.
 */
package br.com.talverel.appTotemBase.constante;

public enum EnumTypeClock 
{
	HORA_LARGADA,
	RELOGIO_OFICIAL;
	
}
