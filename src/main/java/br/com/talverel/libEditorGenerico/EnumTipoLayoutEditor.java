/*
 * Lists the editor screen layouts: three ordinary keyboards and several EDI_WAIT special cases.
 * Each one is flagged with whether it uses plus and minus buttons.
 */
package br.com.talverel.libEditorGenerico;

public enum EnumTipoLayoutEditor
{
    ///// TECLADOS NORMAIS
    CTE_LAYOUT_EDITOR_TECLADO_NUMERICO_GRANDE(true) ,
    CTE_LAYOUT_EDITOR_TECLADO_NUMERICO_REDUZIDO(true),
    CTE_LAYOUT_EDITOR_SIMPLIFICADO_REDUZIDO(true),

    ///// CASOS ESPECIAIS
    CTE_LAYOUT_EDI_WAIT_HUM_TEXTO_DUAS_TECLAS_ESC_OK_ESTREITO_E_WIDE(false),
    CTE_LAYOUT_EDI_WAIT_DOIS_TEXTOS_DUAS_TECLAS_ESTREITO(false),
    CTE_LAYOUT_EDI_WAIT_DOIS_TEXTOS_DUAS_TECLAS_WIDE(false),
    CTE_LAYOUT_EDI_WAIT_DOIS_TEXTOS_QUATRO_TECLAS_BOTAO_MAIS_MENOS_ALTO_EVITAR(true),
    CTE_LAYOUT_EDI_WAIT_DOIS_TEXTOS_QUATRO_TECLAS_TODAS_EMBAIXO(true),
    CTE_LAYOUT_EDI_WAIT_HUM_TEXTO_QUATRO_TECLAS_ESTREITO(true),
    CTE_LAYOUT_EDI_WAIT_HUM_TEXTO_QUATRO_TECLAS_WIDEx(true),

    CTE_LAYOUT_EDI_WAIT_TRES_TEXTOS_DUAS_TECLAS_ESC_OK_WIDE(false),
    CTE_LAYOUT_EDI_WAIT_TRES_TEXTOS_QUATRO_TECLAS_ESTREITO(true),
    CTE_LAYOUT_EDI_WAIT_TRES_TEXTOS_DUAS_TECLAS_ESC_OK_ESTREITO(false),
    CTE_LAYOUT_EDI_WAIT_DOIS_TEXTOS_QUATRO_TECLAS_WIDE_HORIZONTAL(true),

    ;

    /**
     * Fixed per constant at declaration: the three keyboard layouts and every four-key wait layout
     * are true, and every two-key wait layout is false.
     */
    private final boolean bUsaMaisEMenos;

    EnumTipoLayoutEditor(boolean bUsaMaisEMenos)
    {
        this.bUsaMaisEMenos = bUsaMaisEMenos;
    }

    public boolean isbUsaMaisEMenos()
    {
        return bUsaMaisEMenos;
    }
}
