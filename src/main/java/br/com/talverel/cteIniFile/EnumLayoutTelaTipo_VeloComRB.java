/*
 * Narrows the speedometer-with-RB layouts to four constants, each wrapping an EnumLayoutTela
 * value. fromIdx resolves a position and fromTipoTela resolves a wrapped layout. getItems lists
 * descriptions in position order. Here the fallback is
 * CTE_LYT_NAVEG_TELA_VELO_HODOM_VEL_REGRESSIVO_BOTOESx at position 2 rather than the first
 * constant.
 */
package br.com.talverel.cteIniFile;

public enum EnumLayoutTelaTipo_VeloComRB
{
    CTE_LYT_NAVEG_TELA_VELO_HODOM_BOTOESx(EnumLayoutTela.CTE_LYT_NAVEG_TELA_VELO_HODOM_BOTOESx),
    CTE_LYT_NAVEG_TELA_VELO_HODOM_VELO_BOTOESx(EnumLayoutTela.CTE_LYT_NAVEG_TELA_VELO_HODOM_VELO_BOTOES),
    CTE_LYT_NAVEG_TELA_VELO_HODOM_VEL_REGRESSIVO_BOTOESx(EnumLayoutTela.CTE_LYT_NAVEG_TELA_VELO_HODOM_VEL_REGRESSIVO_BOTOES)
    ,CTE_LYT_TELA_CUSTOM_USERx(EnumLayoutTela.CTE_LYT_TELA_CUSTOM_USER);

    public final static String CTE_NOME = "EnumLayoutEqtoNavegador";
    public final static EnumLayoutTelaTipo_VeloComRB CTE_VALOR_SEGURANCA = EnumLayoutTelaTipo_VeloComRB.CTE_LYT_NAVEG_TELA_VELO_HODOM_VEL_REGRESSIVO_BOTOESx;

    private final EnumLayoutTela opTipoTela;
    /**
     * Positions run 0 to 3 in declaration order; CTE_LYT_TELA_CUSTOM_USERx is 3.
     */
    public final int getIdx() {return this.ordinal();}
    public final EnumLayoutTela getOpTipoTela()  {return opTipoTela;}
    
    private EnumLayoutTelaTipo_VeloComRB (EnumLayoutTela _opTipoTela)
    {
        this.opTipoTela = _opTipoTela;
    }

    public static EnumLayoutTelaTipo_VeloComRB fromIdx(int val)
    {
        for (EnumLayoutTelaTipo_VeloComRB op: EnumLayoutTelaTipo_VeloComRB.values())
        {
            if (op.ordinal()==val)
                return op;
        }
        // Example: fromIdx(2) and fromIdx(9) both return
        // CTE_LYT_NAVEG_TELA_VELO_HODOM_VEL_REGRESSIVO_BOTOESx, the first by match and the second
        // as fallback.
        return CTE_VALOR_SEGURANCA;
    }

    public static EnumLayoutTelaTipo_VeloComRB fromTipoTela(EnumLayoutTela tipoTela)
    {
        for (EnumLayoutTelaTipo_VeloComRB opINI: EnumLayoutTelaTipo_VeloComRB.values())
        {
            // The first constant in declaration order whose wrapped layout equals the argument
            // wins; null or an unwrapped layout falls back.
            if (opINI.getOpTipoTela().equals(tipoTela))
                return opINI;
        }

        return CTE_VALOR_SEGURANCA;
    }

    public static CharSequence[] getItems()
    {
        String[] opcoesSaida = new String[EnumLayoutTelaTipo_VeloComRB.values().length];

        for (EnumLayoutTelaTipo_VeloComRB op : EnumLayoutTelaTipo_VeloComRB.values())
        {
            // Filled by ordinal so the list order equals fromIdx order.
            opcoesSaida[op.ordinal()] = op.getOpTipoTela().getItemDescricao();
        }
        return opcoesSaida;
    }
}
