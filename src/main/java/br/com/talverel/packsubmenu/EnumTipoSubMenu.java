/*
 * Enumerates submenu layouts, each pairing a fixed button count with a direct-activation flag that
 * only the two ACIONAMENTO_DIRETO constants set to true.
 */
package br.com.talverel.packsubmenu;

public enum EnumTipoSubMenu {
    CTE_SUB_MENU_INDEFINIDO(0, false)
    ,CTE_SUB_MENU_HUMA_LINHA_DUAS_COLUNAS(2, false)
    ,CTE_SUB_MENU_TRES_POSICOES_VERTICALx(3, false)
    ,CTE_SUB_MENU_TRES_POSICOES_VERTICAL_ACIONAMENTO_DIRETO(3, true)
    ,CTE_SUB_MENU_QUATRO_POSICOES_QUALQUER(4, false)
    ,CTE_SUB_MENU_QUATRO_POSICOES_HORIZONTALx( 4, false)
    ,CTE_SUB_MENU_QUATRO_POSICOES_HORIZONTAL_ACIONAMENTO_DIRETO( 4, true)
    ,CTE_SUB_MENU_SEIS_POSICOES(6, false)
    ,CTE_SUB_MENU_SEIS_POSICOES_HORIZONTAL(6, false)
    ,CTE_SUB_MENU_OITO_POSICOESx(8, false)
    ,CTE_SUB_MENU_OITO_POSICOES_HORIZONTAL(8, false)
    ,CTE_SUB_MENU_DEZ_POSICOES_AUTO(10, false)
    ,CTE_SUB_MENU_DOZE_POSICOES(11, false)

    ;
    /**
     * Button count for the layout, for example 0 for CTE_SUB_MENU_INDEFINIDO and 6 for both
     * six-position layouts.
     */
    private final int iQtdeBotoes;
    private final boolean bAcionamentoDireto;

    /**
     * Both values come from the constant's arguments, so
     * CTE_SUB_MENU_TRES_POSICOES_VERTICAL_ACIONAMENTO_DIRETO gets 3 buttons and true.
     */
    EnumTipoSubMenu(int vBotoes, boolean vbVemento)
    {
        iQtdeBotoes = vBotoes;
        bAcionamentoDireto = vbVemento;
    }

    public int getiQtdeBotoes ()
    { return iQtdeBotoes; }

    public boolean isbAcionamentoDireto ()
    { return bAcionamentoDireto; }

}
