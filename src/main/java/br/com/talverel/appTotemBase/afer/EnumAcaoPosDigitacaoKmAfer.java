/*
 * What a km dialog does after OK: nothing, compute, or compute with warnings.
 */
package br.com.talverel.appTotemBase.afer;

public enum EnumAcaoPosDigitacaoKmAfer
{
CTE_POS_DIG_NONE
        , CTE_POS_DIG_CALC_AFER
        , CTE_POS_DIG_CALC_AFER_COM_AVISO_ERRO
}
