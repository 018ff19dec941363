package br.com.talverel.libEditorGenerico;

/**
 * Key and click events the editor reports. CTE_ESC_FORCADO_EXTERNO has no button of its own.
 */
public enum EnumTeclaEditor
{
    CTE_ZERO,
    CTE_HUM,
    CTE_DOIS,
    CTE_TRES,
    CTE_QUATRO,
    CTE_CINCO,
    CTE_SEIS,
    CTE_SETE,
    CTE_OITO,
    CTE_NOVE,
    CTE_BACKSPACE,
    CTE_PONTO_DECIMAL,

    CTE_BOTAO_MAIS,
    CTE_BOTAO_MENOS,

    CTE_ESCx,
    CTE_VOLTAR,
    CTE_ENTER,

    CTE_ESC_FORCADO_EXTERNO, // ESC enviado de alguém, não tem nenhum botão associado

    CTE_CLICK_TEXT_MAIN, // Click de texto em geral
    CTE_CLICK_TEXT_SEGUNDO, // Segunda parte do click de texto em geral
    CTE_CLICK_TEXT_TERCEIRO // Terceira parte do click de texto em geral
}
