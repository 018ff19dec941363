/*
 * Narrows the navigator-with-RB layouts to seven constants, each wrapping an EnumLayoutTela value.
 * fromIdx resolves a position and fromTipoTela resolves a wrapped layout. getItems lists the
 * wrapped layouts' descriptions so that list position equals constant position. Unmatched lookups
 * return CTE_LYT_NAVEG_TELA_COMPLETAx, which is also position 0.
 */
package br.com.talverel.cteIniFile;

public enum EnumLayoutTelaTipo_NavegadoresComRB
{
    CTE_LYT_NAVEG_TELA_COMPLETAx(EnumLayoutTela.CTE_LYT_NAVEG_TELA_COMPLETA),
    CTE_LYT_NAVEG_TELA_SIMPLESx(EnumLayoutTela.CTE_LYT_NAVEG_TELA_SIMPLES),
    CTE_LYT_NAVEG_TELA_MINIMALISTAx(EnumLayoutTela.CTE_LYT_NAVEG_TELA_MINIMALISTA),
    CTE_LYT_NAVEG_TELA_EXTRA_NADAx(EnumLayoutTela.CTE_LYT_NAVEG_TELA_EXTRA_NADA),
    CTE_LYT_NAVEG_TELA_TIPO_EVO_NORMALxxxx(EnumLayoutTela.CTE_LYT_NAVEG_TELA_TIPO_EVO_NORMALy),
    CTE_LYT_NAVEG_TELA_TIPO_EVO_NORMAL_COM_REGR_REFxx(EnumLayoutTela.CTE_LYT_NAVEG_TELA_TIPO_EVO_NORMAL_COM_REGR_REF)
    ,CTE_LYT_TELA_CUSTOM_USERx(EnumLayoutTela.CTE_LYT_TELA_CUSTOM_USER);

    public final static String CTE_NOME = "EnumLayoutEqtoNavegador";
    public final static EnumLayoutTelaTipo_NavegadoresComRB CTE_VALOR_SEGURANCA = EnumLayoutTelaTipo_NavegadoresComRB.CTE_LYT_NAVEG_TELA_COMPLETAx;

    private final EnumLayoutTela opTipoTela;
    /**
     * Positions run 0 to 6 in declaration order, so CTE_LYT_TELA_CUSTOM_USERx is 6 here.
     */
    public final int getIdx() {return this.ordinal();}
    public final EnumLayoutTela getOpTipoTela()  {return opTipoTela;}
    
    private EnumLayoutTelaTipo_NavegadoresComRB (EnumLayoutTela _opTipoTela)
    {
        this.opTipoTela = _opTipoTela;
    }

    public static EnumLayoutTelaTipo_NavegadoresComRB fromIdx(int val)
    {
        for (EnumLayoutTelaTipo_NavegadoresComRB op: EnumLayoutTelaTipo_NavegadoresComRB.values())
        {
            // Example: fromIdx(4) returns CTE_LYT_NAVEG_TELA_TIPO_EVO_NORMALxxxx, and fromIdx(7)
            // matches nothing and returns the fallback.
            if (op.ordinal()==val)
                return op;
        }
        return CTE_VALOR_SEGURANCA;
    }

    public static EnumLayoutTelaTipo_NavegadoresComRB fromTipoTela(EnumLayoutTela tipoTela)
    {
        for (EnumLayoutTelaTipo_NavegadoresComRB opINI: EnumLayoutTelaTipo_NavegadoresComRB.values())
        {
            // A layout wrapped by none of the seven constants, such as any DroidPiloto layout, or
            // null, falls through to the fallback.
            if (opINI.getOpTipoTela().equals(tipoTela))
                return opINI;
        }

        return CTE_VALOR_SEGURANCA;
    }

    public static CharSequence[] getItems()
    {
        String[] opcoesSaida = new String[EnumLayoutTelaTipo_NavegadoresComRB.values().length];

        for (EnumLayoutTelaTipo_NavegadoresComRB op : EnumLayoutTelaTipo_NavegadoresComRB.values())
        {
            // Writing by ordinal keeps the description array aligned with fromIdx.
            opcoesSaida[op.ordinal()] = op.getOpTipoTela().getItemDescricao();
        }
        return opcoesSaida;
    }
}
