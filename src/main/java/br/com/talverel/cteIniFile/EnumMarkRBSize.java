/*
 * Lists six roadbook size steps, each with a scale factor, a label, a summary and the ordinal of
 * the step that follows it. Calling fromInt(getiIdxProximo()) walks the sizes in a cycle, and
 * getIdx and fromInt convert between constants and ordinals.
 */
package br.com.talverel.cteIniFile;

public enum EnumMarkRBSize
{
    /**
     * Each iIdxProximo is the ordinal plus one, wrapping at the end: 100% points to 1 (90%), and
     * 50% points back to 0 (100%).
     */
    CTE_RB_SIZE_100 (1.0f,"(100%) Extra grande","(100%) Extra grande", 1),

    CTE_RB_SIZE_90 (0.90f," (90%) Grande","(90%) Grande",  2),

    CTE_RB_SIZE_80 (0.80f," (80%) Médio","(80%) Médio", 3),

    CTE_RB_SIZE_70 (0.70f," (70%) Pequeno","(70%) Pequeno",  4),

    CTE_RB_SIZE_60 (0.60f," (60%) Ultra pequeno","(60%) Ultra pequeno",  5),

    CTE_RB_SIZE_50 (0.50f," (50%) Menor tamanho","(50%) Menor tamanho",  0);



    static public final String CTE_NOME = "EnumMarkRBSize";
    static public final EnumMarkRBSize CTE_VALOR_SEGURANCA = CTE_RB_SIZE_100;
    private final String strItemDescricao;
    private final String strItemSummary;
    private final int iIdxProximo;
    private final float fPorcRB;


    /**
     * Scale factor running from 1.0 down to 0.50 in steps of 0.10.
     */
    public float getfPorcRB() { return fPorcRB; }

    public String getItemDescricao()
    {
        return strItemDescricao;
    }
    public String getItemSummary()
    {
        return strItemSummary;
    }
    public int getiIdxProximo() { return iIdxProximo; }

    EnumMarkRBSize(float fPorcRB, String strItemDescricao, String strItemSummary, int iIdxProximo)
    {
        this.strItemDescricao = strItemDescricao;
        this.strItemSummary = strItemSummary;
        this.iIdxProximo = iIdxProximo;
        this.fPorcRB = fPorcRB;
    }

    public static CharSequence[] getItems()
    {
        String[] Strings = new String[EnumMarkRBSize.values().length];

        for (EnumMarkRBSize opTipo : EnumMarkRBSize.values())
            Strings[opTipo.ordinal()] = opTipo.getItemDescricao();

        return Strings;
    }


    public int getIdx() { return this.ordinal(); }

    /**
     * Out-of-range values such as 6 or -1 return CTE_RB_SIZE_100.
     */
    static public EnumMarkRBSize fromInt(int iValor)
    {
        for (EnumMarkRBSize opTipo : EnumMarkRBSize.values())
            if (opTipo.ordinal() == iValor)
                return opTipo;

        return  CTE_VALOR_SEGURANCA;
    }


}
