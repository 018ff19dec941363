/*
 * Lists three choices for which screen line holds the current reference, each with a label, a
 * summary and a zero-based line index. getItems and getItemsSummary build arrays in ordinal order,
 * and fromIdx maps an ordinal back, falling back to CTE_REF_DA_VEZ_LINHA_2.
 */
package br.com.talverel.cteIniFile;

public enum EnumLinhaRefDaVez
{
    /**
     * The third argument equals the ordinal for each constant here (0, 1, 2), so
     * getiIndexLinhaRefAtual and getIdx return the same number.
     */
    CTE_REF_DA_VEZ_LINHA_1_TOPO ("Linha 1 (Topo)", "Linha 1 (Topo)", 0),
    CTE_REF_DA_VEZ_LINHA_2 ("Linha 2\n(mantém 1 ref passada)", "Linha 2 (mantém 1 ref passada)", 1),
    CTE_REF_DA_VEZ_LINHA_3 ("Linha 3\n(mantém 2 refs passadas)", "Linha 3 (mantém 2 refs passadas)", 2),
    ;


    private String strItemDescricao;
    private String strItemSummary;

    public String getItemDescricao()
    {
        return strItemDescricao;
    }
    public String getItemSummary()
    {
        return strItemSummary;
    }


    EnumLinhaRefDaVez(String strItemDescricao, String strItemSummary, int iIndexLinhaRefAtual)
    {
        this.strItemDescricao = strItemDescricao;
        this.strItemSummary = strItemSummary;
        this.iIndexLinhaRefAtual = iIndexLinhaRefAtual;
    }

    public static CharSequence[] getItems()
    {
        String[] Strings = new String[EnumLinhaRefDaVez.values().length];

        for (EnumLinhaRefDaVez opTipo : EnumLinhaRefDaVez.values())
            Strings[opTipo.ordinal()] = opTipo.getItemDescricao();

        return Strings;
    }

    /**
     * Same layout as getItems but filled with the summaries, which carry no embedded newline.
     */
    public static CharSequence[] getItemsSummary()
    {
        String[] Strings = new String[EnumLinhaRefDaVez.values().length];

        for (EnumLinhaRefDaVez opTipo : EnumLinhaRefDaVez.values())
            Strings[opTipo.ordinal()] = opTipo.getItemSummary();

        return Strings;
    }

    // O 'ordinal' chama antes de modificar o inicializador, deixa indicado isto nos comments
    public int getIdx() { return this.ordinal(); }

    static public final String CTE_NOME = "EnumLinhaRefDaVez";
    static public final EnumLinhaRefDaVez CTE_VALOR_SEGURANCA = CTE_REF_DA_VEZ_LINHA_2;
    /**
     * For example fromIdx(2) gives CTE_REF_DA_VEZ_LINHA_3, and 3 or -1 gives
     * CTE_REF_DA_VEZ_LINHA_2.
     */
    static public EnumLinhaRefDaVez fromIdx(int iValor)
    {
        for (EnumLinhaRefDaVez opTipo : EnumLinhaRefDaVez.values())
            if (opTipo.ordinal() == iValor)
                return opTipo;

        return CTE_VALOR_SEGURANCA;
    }

    /**
     * Not set by the constructor, so these hold 0 for every constant unless assigned elsewhere.
     */
    int iBiparACada;
    int iDivisorKm;
    private int iIndexLinhaRefAtual;

    public int getiIndexLinhaRefAtual() {
        return iIndexLinhaRefAtual;
    }
}
