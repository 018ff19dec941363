/*
 * Edit modes that choose unsigned integer, signed integer or decimal input in DlgEdtNum.
 */
package br.com.talverel.libdialogedicaobasica;

public enum EnumTipoEdicao {CTE_EDIT_INTEIRO, CTE_EDIT_INTEIRO_COM_SINAL, CTE_EDIT_DECIMAL};
