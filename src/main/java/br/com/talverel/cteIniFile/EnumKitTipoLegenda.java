/*
 * Lists the five legend-kit choices, each carrying a display description, a summary and the
 * EnumLegendaEstilo it maps to. getItems builds the label array in ordinal order, getIdx turns a
 * constant into its ordinal, and fromInt turns an ordinal back into a constant, so all three
 * depend on the declaration order staying fixed.
 */
package br.com.talverel.cteIniFile;

import br.com.talverel.packLegenda.EnumLegendaEstilo;

/**
 *  COMBOBOX de Kit Tipo de legendas
 */

public enum EnumKitTipoLegenda {

    /**
     * Ordinals follow declaration order, from 0 here to 4 at CTE_KIT_LEGENDA_EM_BAIXO_SIMPLES;
     * reordering changes which constant an index obtained from getIdx maps back to.
     */
    CTE_KIT_LEGENDA                ("Sem Legenda", "Sem Legenda",
            EnumLegendaEstilo.CTE_LEGENDA_SEM_LEGENDA),

    CTE_KIT_LEGENDA_EM_CIMA_COM_BORDA  ("Em cima com borda",
            "Em cima com borda",
            EnumLegendaEstilo.CTE_LEGENDA_EMCIMA_COM_BORDA),

    CTE_KIT_LEGENDA_EM_CIMA_SIMPLES ("Em cima simples",
            "Em cima simples", EnumLegendaEstilo.CTE_LEGENDA_EMCIMA_EXCLUSIVA),

    CTE_KIT_LEGENDA_EM_BAIXO_COM_BORDA ("Em baixo com borda",
            "Em baixo com borda", EnumLegendaEstilo.CTE_LEGENDA_EMBAIXO_COM_BORDA),

    CTE_KIT_LEGENDA_EM_BAIXO_SIMPLES ("Em baixo simples",
            "Em baixo simples", EnumLegendaEstilo.CTE_LEGENDA_EMBAIXO_EXCLUSIVA);


    private String strItemDescricao;
    private String strItemSummary;

    // Cada item faz referência a um enum estilo legenda
    private EnumLegendaEstilo opLegendaEstilo;

    public EnumLegendaEstilo getOpLegendaEstilo() {
        return opLegendaEstilo;
    }


    EnumKitTipoLegenda(String strItemDescricao, String strItemSummary, EnumLegendaEstilo opLegendaEstilo)
    {
        this.strItemDescricao = strItemDescricao;
        this.strItemSummary = strItemSummary;
        this.opLegendaEstilo = opLegendaEstilo;
    }

    public String getItemDescricao() {
        return strItemDescricao;
    }
    public String getItemSummary() {
        return strItemSummary;
    }

    /**
     * Each label is written at its constant's ordinal, so position i in the array matches
     * fromInt(i).
     */
    public static CharSequence[] getItems()
    {
        String[] Strings = new String[EnumKitTipoLegenda.values().length];

        for (EnumKitTipoLegenda opTipoBooleano : EnumKitTipoLegenda.values())
            Strings[opTipoBooleano.ordinal()] = opTipoBooleano.getItemDescricao();

        return Strings;
    }

    // O 'ordinal' chama antes de modificar o inicializador, deixa indicado isto nos comments
    public int getIdx() { return this.ordinal(); }

    static public final String CTE_NOME = "EnumKitTipoLegenda";
    /**
     * Fallback for fromInt: any value outside 0..4, for example -1 or 5, yields
     * CTE_KIT_LEGENDA_EM_CIMA_SIMPLES.
     */
    static public final EnumKitTipoLegenda CTE_VALOR_SEGURANCA = CTE_KIT_LEGENDA_EM_CIMA_SIMPLES;
    static public EnumKitTipoLegenda fromInt(int iValor)
    {
        for (EnumKitTipoLegenda opKitTipoLegenda : EnumKitTipoLegenda.values())
            if (opKitTipoLegenda.ordinal() == iValor)
                return opKitTipoLegenda;

        return CTE_VALOR_SEGURANCA;
    }
}
