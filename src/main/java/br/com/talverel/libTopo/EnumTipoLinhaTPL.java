/*
 * Kinds of line a TRegCamposTPL record can hold.
 */
package br.com.talverel.libTopo;

public enum EnumTipoLinhaTPL {
   CTE_LINHA_INDEFINIDO,	
   CTE_LINHA_REF_COMUM,
   CTE_LINHA_REF_DESENHO_EXTRA
}
