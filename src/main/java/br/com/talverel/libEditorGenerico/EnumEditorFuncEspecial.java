package br.com.talverel.libEditorGenerico;

/**
 * Special editing modes; CTE_FUNC_NONE means no special behaviour.
 */
public enum EnumEditorFuncEspecial
{
    CTE_FUNC_NONE, // Não tem função especial
    CTE_FUNC_EDICAOKM_1_METRO,
    CTE_FUNC_EDICAOKM_10_METRO,
}
