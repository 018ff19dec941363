package br.com.talverel.libEditorGenerico;

/**
 * Chooses between number editing and a wait menu.
 */
public enum EnumTipoOperacao
{
    CTE_OPERACAO_EDITOR_DE_NUMERO, // Edição de número
    CTE_OPERACAO_EDI_WAIT, // Menu de espera (EDI_WAIT)
}
