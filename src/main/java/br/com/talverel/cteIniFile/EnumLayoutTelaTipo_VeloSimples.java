/*
 * Narrows the simple speedometer layouts to three constants wrapping EnumLayoutTela values.
 * fromIdx maps a position back to a constant and fromTipoTela maps a wrapped layout back to one.
 * getItems lists descriptions in position order. Unmatched lookups return
 * CTE_LYT_NAVEG_TELA_VELO_HODOM_VELO_BOTOESx, which sits at position 1.
 */
package br.com.talverel.cteIniFile;

public enum EnumLayoutTelaTipo_VeloSimples
{
    CTE_LYT_NAVEG_TELA_VELO_HODOM_BOTOESx(EnumLayoutTela.CTE_LYT_NAVEG_TELA_VELO_HODOM_BOTOESx),
    CTE_LYT_NAVEG_TELA_VELO_HODOM_VELO_BOTOESx(EnumLayoutTela.CTE_LYT_NAVEG_TELA_VELO_HODOM_VELO_BOTOES)
    ,CTE_LYT_TELA_CUSTOM_USERx(EnumLayoutTela.CTE_LYT_TELA_CUSTOM_USER);

    public final static String CTE_NOME = "EnumLayoutEqtoNavegador";
    public final static EnumLayoutTelaTipo_VeloSimples CTE_VALOR_SEGURANCA = EnumLayoutTelaTipo_VeloSimples.CTE_LYT_NAVEG_TELA_VELO_HODOM_VELO_BOTOESx;

    private final EnumLayoutTela opTipoTela;
    /**
     * Positions run 0 to 2; CTE_LYT_TELA_CUSTOM_USERx is 2.
     */
    public final int getIdx() {return this.ordinal();}
    public final EnumLayoutTela getOpTipoTela()  {return opTipoTela;}
    
    private EnumLayoutTelaTipo_VeloSimples (EnumLayoutTela _opTipoTela)
    {
        this.opTipoTela = _opTipoTela;
    }

    public static EnumLayoutTelaTipo_VeloSimples fromIdx(int val)
    {
        for (EnumLayoutTelaTipo_VeloSimples op: EnumLayoutTelaTipo_VeloSimples.values())
        {
            if (op.ordinal()==val)
                return op;
        }
        // Example: fromIdx(0) returns CTE_LYT_NAVEG_TELA_VELO_HODOM_BOTOESx, and fromIdx(3)
        // returns the position-1 fallback.
        return CTE_VALOR_SEGURANCA;
    }

    public static EnumLayoutTelaTipo_VeloSimples fromTipoTela(EnumLayoutTela tipoTela)
    {
        for (EnumLayoutTelaTipo_VeloSimples opINI: EnumLayoutTelaTipo_VeloSimples.values())
        {
            // CTE_LYT_NAVEG_TELA_VELO_HODOM_VEL_REGRESSIVO_BOTOES has no constant here, so passing
            // it returns the fallback.
            if (opINI.getOpTipoTela().equals(tipoTela))
                return opINI;
        }

        return CTE_VALOR_SEGURANCA;
    }

    public static CharSequence[] getItems()
    {
        String[] opcoesSaida = new String[EnumLayoutTelaTipo_VeloSimples.values().length];

        for (EnumLayoutTelaTipo_VeloSimples op : EnumLayoutTelaTipo_VeloSimples.values())
        {
            // Writing by ordinal keeps slot i aligned with fromIdx(i).
            opcoesSaida[op.ordinal()] = op.getOpTipoTela().getItemDescricao();
        }
        return opcoesSaida;
    }
}
