/*
 * Three filter options, of which one value is chosen at a time.
 */
package br.com.talverel.wifitotem;

public enum EnumFiltro
	{
	opFiltro_Todos, opFiltro_NavTotem, opFiltro_Planilha
	}
