/*
 * Three plain constants with no fields or methods of their own.
 */
package br.com.talverel.cteIniFile;

public enum EnumLayoutTelaGrupoMenu {

    CTE_LYT_NAVEGADORES_SIMPLES,
    CTE_LYT_NAVEGADORES_COM_ROAD_BOOK,
    CTE_LYT_NAO_TEM_MENU_OPCOES_TELA;

}
