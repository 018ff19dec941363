/*
 * Three screen options as plain constants, with no data and no lookup methods.
 */
package br.com.talverel.cteIniFile;

public enum EnumTipoTela 
{
	OP_TELA_VAZIA,
	OP_TELA_TOPO_CONFIGx, 
	OP_TELA_DIREITA_CONFIGx;
}
