/*
 * Defines three event types, each with a numeric tag, a description, a summary text and an
 * organizer flag. Static helpers convert between tags, ordinals and constants, and return
 * CTE_VALOR_SEGURANCA instead of null when nothing matches. getTags and getItems build arrays
 * indexed by ordinal, so position i in either array refers to the same constant that fromIdx(i)
 * returns.
 */
package br.com.talverel.PopupConfig;

public enum EnumTipoProvaTeste {
    CTE_PROVA_REGULARIDADEx(10, "Regularidade", "Regularidade", false),
    CTE_PROVA_VELO(20, "Velocidade/Cross Country", "Velocidade/Cross Country", false),
    CTE_PROVA_ORG_LEVANTAMENTO(30, "Organizador - Levantamento", "Organizador - Levantamento", true);

    public static final String CTE_NOME = "EnumTipoProva";

    //----------------------
    public static final EnumTipoProvaTeste CTE_VALOR_SEGURANCA = CTE_PROVA_REGULARIDADEx;//10

    private final int iTag;
    private final String strItemDescricao;
    private final String strItemSummary;
    private final boolean bOrganizador;

    //--------------------------------------------


    EnumTipoProvaTeste(int iTag, String strItemDescricao, String strItemSummary, boolean bOrganizador) {
        this.iTag = iTag;
        this.strItemDescricao = strItemDescricao;
        this.strItemSummary = strItemSummary;
        this.bOrganizador = bOrganizador;
    }

    /**
     * Fills slots by ordinal, so the result follows declaration order: {10, 20, 30}.
     */
    public static int[] getTags() {
        int[] iRet = new int[EnumTipoProvaTeste.values().length];

        for (EnumTipoProvaTeste F : EnumTipoProvaTeste.values())
            iRet[F.ordinal()] = F.getiTag();

        return iRet;
    }

    public int getiTag() {
        return iTag;//10, 20..
    }


    /**
     * Linear scan over the tags. For example, fromTag(20) gives CTE_PROVA_VELO, and fromTag(15)
     * matches nothing, so it falls back to CTE_PROVA_REGULARIDADEx.
     */
    public static EnumTipoProvaTeste fromTag(int iTipoProvaTeste_InTAG) {
        for (EnumTipoProvaTeste f : EnumTipoProvaTeste.values()) {
            if (f.getiTag() == iTipoProvaTeste_InTAG) {
                return f;
            }
        }
        return CTE_VALOR_SEGURANCA;
    }


    public String getItemDescricao() {
        return strItemDescricao;//Regularidade
    }

    public boolean isbOrganizador() {
        return bOrganizador;
    }

    public String getItemSummary() {
        return strItemSummary;
    }


    /**
     * Descriptions are placed by ordinal, so an index picked from a list built from this array can
     * go straight to fromIdx.
     */
    public static CharSequence[] getItems() {
        String[] sRet = new String[EnumTipoProvaTeste.values().length];
        for (EnumTipoProvaTeste tipo : EnumTipoProvaTeste.values()) {
            sRet[tipo.ordinal()] = tipo.getItemDescricao();//Regularidade
        }
        return sRet;
    }

    public int getIdx() {
        //indice
        return this.ordinal();//0,1,..
    }

    /**
     * Indexes out of range, such as -1 or 3, return the fallback instead of throwing, as indexing
     * values() directly would.
     */
    public static EnumTipoProvaTeste fromIdx(int iIdx) {
        for (EnumTipoProvaTeste tt : EnumTipoProvaTeste.values()) {
            if (tt.ordinal() == iIdx) {
                return tt;
            }
        }
        return CTE_VALOR_SEGURANCA;
    }

}
