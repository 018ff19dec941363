/*
 * Lists four ways of marking a short reference: none, tulip border, border plus background, or an
 * external border, with a flag telling whether the option fills a background. getItems, getIdx and
 * fromInt tie the labels to ordinals in declaration order.
 */
package br.com.talverel.cteIniFile;

public enum EnumMarkRefCurta {
    CTE_MARCAR_OFF_NONE("Não marcar","Não Marcar", false),
    CTE_MARCAR_BORDA_TULIPA("Borda da Tulipa","Borda da Tulipa", false),
    /**
     * The only constant whose flag is true, so isbTemFundo returns true just for this option.
     */
    CTE_MARCAR_BORDA_TULIPA_E_FUNDO("Borda e Fundo Tulipa","Borda e Fundo Tulipa", true),
    /**
     * The summary is shorter than the description here, so callers showing getItemSummary see only
     * the short text.
     */
    CTE_MARCAR_BORDA_REF_EXTERNA("Borda externa nas referências","Borda externa",false);



    static public final String CTE_NOME = "EnumMarcarRefCurta";
    static public final EnumMarkRefCurta CTE_VALOR_SEGURANCA = CTE_MARCAR_BORDA_TULIPA_E_FUNDO;

    private final String strItemDescricao;
    private final String strItemSummary;
    private final boolean bTemFundo;

    public String getItemDescricao()
    {
        return strItemDescricao;
    }
    public String getItemSummary()
    {
        return strItemSummary;
    }


    EnumMarkRefCurta(String strItemDescricao, String strItemSummary, boolean bTemFundo)
    {
        this.strItemDescricao = strItemDescricao;
        this.strItemSummary = strItemSummary;
        this.bTemFundo = bTemFundo;
    }

    public static CharSequence[] getItems()
    {
        String[] Strings = new String[EnumMarkRefCurta.values().length];

        for (EnumMarkRefCurta opTipo : EnumMarkRefCurta.values())
            Strings[opTipo.ordinal()] = opTipo.getItemDescricao();

        return Strings;
    }

    public boolean isbTemFundo() {
        return bTemFundo;
    }

    // O 'ordinal' chama antes de modificar o inicializador, deixa indicado isto nos comments
    public int getIdx() { return this.ordinal(); }

    /**
     * Unknown ordinals, for example 4, fall back to CTE_MARCAR_BORDA_TULIPA_E_FUNDO, ordinal 2.
     */
    static public EnumMarkRefCurta fromInt(int iValor)
    {
        for (EnumMarkRefCurta opTipo : EnumMarkRefCurta.values())
            if (opTipo.ordinal() == iValor)
                return opTipo;

        return  CTE_VALOR_SEGURANCA;
    }


}
