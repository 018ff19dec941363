/*
 * Five swipe outcomes: none, or a slide left, right, up or down.
 */
package br.com.talverel.VwCustom;

public enum EnumSwipeListView {
    CTE_SWIPE_NADA,
    CTE_SWIPE_DESLIZAR_PARA_ESQUERDA,
    CTE_SWIPE_DESLIZAR_PARA_DIREITA,
    CTE_SWIPE_DESLIZAR_PARA_CIMA,
    CTE_SWIPE_DESLIZAR_PARA_BAIXO,
}
