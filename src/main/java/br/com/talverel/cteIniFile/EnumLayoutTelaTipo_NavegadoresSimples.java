/*
 * Narrows the simple-navigator layouts to six constants wrapping EnumLayoutTela values. It has the
 * same set as the with-RB variant but without the EVO normal layout with regressive reference.
 * fromIdx and fromTipoTela map positions and wrapped layouts back to constants. getItems lists
 * descriptions in position order. Unmatched lookups return CTE_LYT_NAVEG_TELA_COMPLETAx.
 */
package br.com.talverel.cteIniFile;

public enum EnumLayoutTelaTipo_NavegadoresSimples
{
    CTE_LYT_NAVEG_TELA_COMPLETAx(EnumLayoutTela.CTE_LYT_NAVEG_TELA_COMPLETA),
    CTE_LYT_NAVEG_TELA_SIMPLESx(EnumLayoutTela.CTE_LYT_NAVEG_TELA_SIMPLES),
    CTE_LYT_NAVEG_TELA_MINIMALISTAx(EnumLayoutTela.CTE_LYT_NAVEG_TELA_MINIMALISTA),
    CTE_LYT_NAVEG_TELA_EXTRA_NADAx(EnumLayoutTela.CTE_LYT_NAVEG_TELA_EXTRA_NADA),
    CTE_LYT_NAVEG_TELA_TIPO_EVO_NORMALx(EnumLayoutTela.CTE_LYT_NAVEG_TELA_TIPO_EVO_NORMALy)
    ,CTE_LYT_TELA_CUSTOM_USERx(EnumLayoutTela.CTE_LYT_TELA_CUSTOM_USER);

    public final static String CTE_NOME = "EnumLayoutEqtoNavegador";
    public final static EnumLayoutTelaTipo_NavegadoresSimples CTE_VALOR_SEGURANCA = EnumLayoutTelaTipo_NavegadoresSimples.CTE_LYT_NAVEG_TELA_COMPLETAx;

    private final EnumLayoutTela opTipoTela;
    /**
     * Positions run 0 to 5, so CTE_LYT_TELA_CUSTOM_USERx is 5 here but 6 in the with-RB enum; an
     * index only means something within the enum that produced it.
     */
    public final int getIdx() {return this.ordinal();}
    public final EnumLayoutTela getOpTipoTela()  {return opTipoTela;}
    
    private EnumLayoutTelaTipo_NavegadoresSimples (EnumLayoutTela _opTipoTela)
    {
        this.opTipoTela = _opTipoTela;
    }

    public static EnumLayoutTelaTipo_NavegadoresSimples fromIdx(int val)
    {
        for (EnumLayoutTelaTipo_NavegadoresSimples op: EnumLayoutTelaTipo_NavegadoresSimples.values())
        {
            if (op.ordinal()==val)
                return op;
        }
        return CTE_VALOR_SEGURANCA;
    }

    public static EnumLayoutTelaTipo_NavegadoresSimples fromTipoTela(EnumLayoutTela tipoTela)
    {
        for (EnumLayoutTelaTipo_NavegadoresSimples opINI: EnumLayoutTelaTipo_NavegadoresSimples.values())
        {
            // Passing CTE_LYT_NAVEG_TELA_TIPO_EVO_NORMAL_COM_REGR_REF matches none of these
            // constants and returns CTE_LYT_NAVEG_TELA_COMPLETAx.
            if (opINI.getOpTipoTela().equals(tipoTela))
                return opINI;
        }

        return CTE_VALOR_SEGURANCA;
    }

    public static CharSequence[] getItems()
    {
        String[] opcoesSaida = new String[EnumLayoutTelaTipo_NavegadoresSimples.values().length];

        for (EnumLayoutTelaTipo_NavegadoresSimples op : EnumLayoutTelaTipo_NavegadoresSimples.values())
        {
            // Slot i gets the description of the layout wrapped by ordinal i, matching fromIdx(i).
            opcoesSaida[op.ordinal()] = op.getOpTipoTela().getItemDescricao();
        }
        return opcoesSaida;
    }
}
