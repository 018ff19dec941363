/*
 * Lists the four sides where the tools can sit, each with a label, a summary and the ordinal of
 * the next side. Following getiIdxProximo through fromInt steps from top to right to bottom to
 * left and back to top, and out-of-range ordinals fall back to the bottom position.
 */
package br.com.talverel.cteIniFile;

// !!! Tem que ser encadeado equanto PROPERIDADE !!!
public enum EnumMarkToolsPosition {

    /**
     * Ordinals run 0 to 3 in declaration order, and each third argument is the next ordinal, with
     * the left side's 0 closing the cycle.
     */
    CTE_TOOLS_EM_CIMA("Ferramentas em CIMA","Ferramentas em CIMA", 1),
    CTE_TOOLS_EM_DIREITA("Ferramentas à DIREITA", "Ferramentas à DIREITA",2),
    CTE_TOOLS_EM_BAIXO("Ferramentas em BAIXO","Ferramentas em BAIXO", 3),
    CTE_TOOLS_EM_ESQUERDA("Ferramentas à ESQUERDA", "Ferramentas à ESQUERDA",0);


    static public final String CTE_NOME = "EnumMarkToolsPosition";
    static public final EnumMarkToolsPosition CTE_VALOR_SEGURANCA = CTE_TOOLS_EM_BAIXO;
    private final String strItemDescricao;
    private final String strItemSummary;
    private final int iIdxProximo;


    public String getItemDescricao()
    {
        return strItemDescricao;
    }
    public String getItemSummary()
    {
        return strItemSummary;
    }
    public int getiIdxProximo() { return iIdxProximo; }


    EnumMarkToolsPosition(String strItemDescricao, String strItemSummary, int iIdxProximo)
    {
        this.strItemDescricao = strItemDescricao;
        this.strItemSummary = strItemSummary;
        this.iIdxProximo = iIdxProximo;
    }

    /**
     * Labels land at their ordinals, so slot 2 is the bottom option.
     */
    public static CharSequence[] getItems()
    {
        String[] Strings = new String[EnumMarkToolsPosition.values().length];

        for (EnumMarkToolsPosition opTipo : EnumMarkToolsPosition.values())
            Strings[opTipo.ordinal()] = opTipo.getItemDescricao();

        return Strings;
    }


    public int getIdx() { return this.ordinal(); }

    static public EnumMarkToolsPosition fromInt(int iValor)
    {
        for (EnumMarkToolsPosition opTipo : EnumMarkToolsPosition.values())
            if (opTipo.ordinal() == iValor)
                return opTipo;

        return  CTE_VALOR_SEGURANCA;
    }


}
