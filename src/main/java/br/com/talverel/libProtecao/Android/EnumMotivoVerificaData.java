/*
 * Says whether VerificaDatas runs right after the last-use date was set.
 */
package br.com.talverel.libProtecao.Android;

public enum EnumMotivoVerificaData
{
    CTE_MOTIVO_VERIFICA_DATA_OUTRO,
    CTE_MOTIVO_VERIFICA_DATA_SETADO_ULTIMO_USO;
}
