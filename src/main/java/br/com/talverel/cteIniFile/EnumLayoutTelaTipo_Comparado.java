/*
 * Narrows the screen layouts for the compared mode to two constants, each wrapping an
 * EnumLayoutTela value. fromIdx maps a position back to a constant, and fromTipoTela maps a
 * wrapped layout back to its constant. getItems lists the wrapped layouts' descriptions in
 * position order. Both lookups return CTE_LYT_COMPARADO_PADRAO when nothing matches.
 */
package br.com.talverel.cteIniFile;

public enum EnumLayoutTelaTipo_Comparado
{
    CTE_LYT_COMPARADO_PADRAO(EnumLayoutTela.CTE_LYT_COMPARADO_PADRAO),
    CTE_LYT_TELA_CUSTOM_USERx(EnumLayoutTela.CTE_LYT_TELA_CUSTOM_USER);

    public final static String CTE_NOME = "EnumLayoutTelaTipo_Comparado";
    public final static EnumLayoutTelaTipo_Comparado CTE_VALOR_SEGURANCA = EnumLayoutTelaTipo_Comparado.CTE_LYT_COMPARADO_PADRAO;

    private final EnumLayoutTela opTipoTela;

    /**
     * Positions follow declaration order: CTE_LYT_COMPARADO_PADRAO is 0 and
     * CTE_LYT_TELA_CUSTOM_USERx is 1.
     */
    public final int getIdx()                {return this.ordinal();}
    public final EnumLayoutTela getOpTipoTela() {return opTipoTela;}

    private EnumLayoutTelaTipo_Comparado (EnumLayoutTela _opTipoTela)
    {
        this.opTipoTela = _opTipoTela;
    }

    public static EnumLayoutTelaTipo_Comparado fromIdx(int val)
    {
        for (EnumLayoutTelaTipo_Comparado op: EnumLayoutTelaTipo_Comparado.values())
        {
            if (op.ordinal()==val)
                return op;
        }
        return CTE_VALOR_SEGURANCA;
    }

    public static EnumLayoutTelaTipo_Comparado fromTipoTela(EnumLayoutTela tipoTela)
    {
        for (EnumLayoutTelaTipo_Comparado opINI: EnumLayoutTelaTipo_Comparado.values())
        {
            // Enum equals is identity, so null or any EnumLayoutTela other than the two wrapped
            // here matches nothing and yields the fallback.
            if (opINI.getOpTipoTela().equals(tipoTela))
                return opINI;
        }
        return CTE_VALOR_SEGURANCA;
    }

    public static CharSequence[] getItems()
    {
        String[] opcoesSaida = new String[EnumLayoutTelaTipo_Comparado.values().length];

        for (EnumLayoutTelaTipo_Comparado op : EnumLayoutTelaTipo_Comparado.values())
        {
            // Slot i holds the description of the layout wrapped by the constant with ordinal i,
            // so a chosen list position can be passed straight to fromIdx.
            opcoesSaida[op.ordinal()] = op.getOpTipoTela().getItemDescricao();
        }
        return opcoesSaida;
    }
}
