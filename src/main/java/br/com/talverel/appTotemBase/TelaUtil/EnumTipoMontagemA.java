/*
 * Defines two plain enum constants that carry no fields or methods.
 */
package br.com.talverel.appTotemBase.TelaUtil;

public enum EnumTipoMontagemA
{
	opTipoNavTotem_TmpRegregressivoFimTrc_KmFinalTrc_ProgressTmp,
	opTipoNavegadorGPS_TipoNumTrc_KmFimTrc,
}
