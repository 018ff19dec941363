/*
 * Lists two configuration levels, zero and one.
 */
package br.com.talverel.appTotemBase.constante;

public enum EnumConfigNivel 
{
	opCfgNivel_0,
	opCfgNivel_1
}
