/*
 * Four plain constants with no fields, constructor or methods of their own.
 */
package br.com.talverel.PopupConfig;

public enum EnumTipoLimiteAdianAtras {

	opIniAdian,
	opFimAdian,
	opIniAtras,
	opFimAtras
	}	//
