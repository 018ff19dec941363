/*
 * Four constants pairing a locked or released state with external command or internal swipe.
 */
package br.com.talverel.VwCustom;

public enum EnumAcaoListView {
    CTE_TRAVADO_VIA_COMANDO_EXTERNO,
    CTE_TRAVADO_VIA_SWIPE_INTERNO,
    CTE_LIBERADO_VIA_COMANDO_EXTERNO,
    CTE_LIBERADO_VIA_SWIPE_INTERNO,
}
