/*
 * Identifies the source of an editor cancel, which is passed to onCancel of
 * OnDlgEdtCustomListener.
 */
package br.com.talverel.libEditorGenerico;

public enum EnumEditorCancelOrigem
{
    CTE_ESC_FROM_TECLA_ESC_VIDRO,
    CTE_ESC_FROM_DROID_BACK_BUTTON,
    CTE_ESC_FROM_FORCADO_EXTERNO
}
