package br.com.talverel.packLegenda;

/**
 * Where the caption sits relative to the main text field. The description string equals the
 * constant name.
 */
public enum EnumLegendaEstilo
{
    CTE_LEGENDA_SEM_LEGENDA("CTE_LEGENDA_SEM_LEGENDA"),
    CTE_LEGENDA_EMBAIXO_ENCAVALADA("CTE_LEGENDA_EMBAIXO_ENCAVALADA"),   // Com colagem do texto sem mexer no tamanho da área de texto

    CTE_LEGENDA_EMBAIXO_EXCLUSIVA("CTE_LEGENDA_EMBAIXO_EXCLUSIVA"), // Exclusiva com redução da área de texto
    CTE_LEGENDA_EMCIMA_EXCLUSIVA("CTE_LEGENDA_EMCIMA_EXCLUSIVA"),   // Exclusiva com redução da área de texto

    CTE_LEGENDA_EMCIMA_COM_BORDA("CTE_LEGENDA_EMCIMA_COM_BORDA"),
    CTE_LEGENDA_EMBAIXO_COM_BORDA("CTE_LEGENDA_EMBAIXO_COM_BORDA");

    private String strItemDescricao;
    EnumLegendaEstilo(String strItemDescricao) { this.strItemDescricao = strItemDescricao; }

    public String getItemDescricao()
    {
        return strItemDescricao;
    }
}
