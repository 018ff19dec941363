/*
 * Labels a split line as not data, separated number and type letter, or joined.
 */
package br.com.talverel.libTotTxtPmm;

public enum EnumTipoLinhaDado {
	EnumLinhaDado_INDEFINIDO ,
	EnumLinhaDado_TRC_TIPO_NUM_SEPARADO , 
	EnumLinhaDado_TRC_TIPO_NUM_JUNTO 
}
