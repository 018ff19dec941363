/*
 * Lists the two origins a submenu cancellation can come from, reported through onCancel.
 */
package br.com.talverel.packsubmenu;

public enum EnumSubMenuCancelOrigem
{
    CTE_ESC_FROM_DROID_BACK_BUTTON
    , CTE_ESC_FROM_FORCADO_EXTERNO
}
