/*
 * Two bare constants with no fields, labels or lookup helpers.
 */
package br.com.talverel.cteIniFile;

public enum EnumTipoProgress
{
    CTE_PROGRESS_PROX_REF,
    CTE_PROGRESS_PROX_TRC
}
