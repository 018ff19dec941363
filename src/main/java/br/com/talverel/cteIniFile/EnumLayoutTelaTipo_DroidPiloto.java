/*
 * Narrows the layouts for the DroidPiloto screen to five constants, each wrapping an
 * EnumLayoutTela value. The wrapped layout is the key that links this enum to the general layout
 * enum. fromIdx resolves a position, fromTipoTela resolves a wrapped layout, and getItems lists
 * the descriptions in position order. A lookup that finds nothing returns
 * CTE_LYT_DROID_PILOTO_QUATROCAMPOS.
 */
package br.com.talverel.cteIniFile;

public enum EnumLayoutTelaTipo_DroidPiloto
{
    CTE_LYT_DROID_PILOTO_QUATROCAMPOS(EnumLayoutTela.CTE_LYT_DROID_PILOTO_QUATROCAMPOS),
    CTE_LYT_DROID_PILOTO_CINCOCAMPOS(EnumLayoutTela.CTE_LYT_DROID_PILOTO_CINCOCAMPOS),
    CTE_LYT_DROID_PILOTO_SEISCAMPOSx(EnumLayoutTela.CTE_LYT_DROID_PILOTO_SEISCAMPOSx),
    CTE_LYT_DROID_PILOTO_COM_REGR_PROX_REF(EnumLayoutTela.CTE_LYT_DROID_PILOTO_COM_REGR_PROX_REF)
    ,CTE_LYT_DROID_CUSTOM_USER(EnumLayoutTela.CTE_LYT_TELA_CUSTOM_USER);

    public final static String CTE_NOME = "EnumLayoutEqtoNavegador";
    public final static EnumLayoutTelaTipo_DroidPiloto CTE_VALOR_SEGURANCA = EnumLayoutTelaTipo_DroidPiloto.CTE_LYT_DROID_PILOTO_QUATROCAMPOS;

    private final EnumLayoutTela opTipoTela;

    /**
     * Positions run 0 to 4 in declaration order, so CTE_LYT_DROID_CUSTOM_USER is 4.
     */
    public final int getIdx()                {return this.ordinal();}
    public final EnumLayoutTela getOpTipoTela() {return opTipoTela;}

    private EnumLayoutTelaTipo_DroidPiloto (EnumLayoutTela _opTipoTela)
    {
        this.opTipoTela = _opTipoTela;
    }

    public static EnumLayoutTelaTipo_DroidPiloto fromIdx(int val)
    {
        for (EnumLayoutTelaTipo_DroidPiloto op: EnumLayoutTelaTipo_DroidPiloto.values())
        {
            // Example: fromIdx(2) returns CTE_LYT_DROID_PILOTO_SEISCAMPOSx, while fromIdx(5)
            // matches nothing and falls through to the fallback.
            if (op.ordinal()==val)
                return op;
        }
        return CTE_VALOR_SEGURANCA;
    }

    public static EnumLayoutTelaTipo_DroidPiloto fromTipoTela(EnumLayoutTela tipoTela)
    {
        for (EnumLayoutTelaTipo_DroidPiloto opINI: EnumLayoutTelaTipo_DroidPiloto.values())
        {
            // The first constant in declaration order whose wrapped layout equals the argument
            // wins; a null argument never matches and also falls back.
            if (opINI.getOpTipoTela().equals(tipoTela))
                return opINI;
        }

        return CTE_VALOR_SEGURANCA;
    }

    public static CharSequence[] getItems()
    {
        String[] opcoesSaida = new String[EnumLayoutTelaTipo_DroidPiloto.values().length];

        for (EnumLayoutTelaTipo_DroidPiloto op : EnumLayoutTelaTipo_DroidPiloto.values())
        {
            // Filled by ordinal, so a list position and fromIdx refer to the same constant.
            opcoesSaida[op.ordinal()] = op.getOpTipoTela().getItemDescricao();
        }
        return opcoesSaida;
    }
}
