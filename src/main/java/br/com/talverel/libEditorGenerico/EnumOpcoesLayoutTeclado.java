/*
 * Defines the keyboard layout choices offered to the user, each pairing a mandatory layout A with
 * an optional layout B, plus a display description and a one-line summary. getItems builds the
 * label list in ordinal order, so an index picked from that list maps back through fromInt, and
 * getIdx gives the index to store. Callers then take the active layout from getLayoutSelecionado.
 * For the three single-layout options that call returns null when B is requested.
 */
package br.com.talverel.libEditorGenerico;

public enum EnumOpcoesLayoutTeclado
{
    // EDITORES com Opção de Layouts  a vc de Verdade usar, as OPCOES serao <A> e <B>
    CTE_TEC_A_NUMGDE_B_SIMPLESREDUZIDO      ("Numérico Grande\nSimples (+/-) Reduzido", "Numérico Grande x Simples (+/-) Reduzido",   EnumTipoLayoutEditor.CTE_LAYOUT_EDITOR_TECLADO_NUMERICO_GRANDE,  EnumTipoLayoutEditor.CTE_LAYOUT_EDITOR_SIMPLIFICADO_REDUZIDO   ),
    CTE_TEC_A_NUMREDUZIDO_B_SIMPLESREDUZIDO ("Numérico Reduzido\nSimples (+/-) Reduzido", "Numérico Reduzido x Simples (+/-) Reduzido", EnumTipoLayoutEditor.CTE_LAYOUT_EDITOR_TECLADO_NUMERICO_REDUZIDO, EnumTipoLayoutEditor.CTE_LAYOUT_EDITOR_SIMPLIFICADO_REDUZIDO   ),
    CTE_TEC_A_SIMPLESREDUZIDO_B_NUMGDE      ("Simples (+/-) Reduzido\nNumérico Grande", "Simples (+/-) Reduzido x Numérico Grande",   EnumTipoLayoutEditor.CTE_LAYOUT_EDITOR_SIMPLIFICADO_REDUZIDO,  EnumTipoLayoutEditor.CTE_LAYOUT_EDITOR_TECLADO_NUMERICO_GRANDE   ),
    CTE_TEC_A_SIMPLESREDUZIDO_B_NUMREDUZIDO ("Simples (+/-) Reduzido\nNumérico Reduzido", "Simples (+/-) Reduzido x Numérico Reduzido", EnumTipoLayoutEditor.CTE_LAYOUT_EDITOR_SIMPLIFICADO_REDUZIDO,  EnumTipoLayoutEditor.CTE_LAYOUT_EDITOR_TECLADO_NUMERICO_REDUZIDO   ),

    // EDITORES sem OPCAO B
    CTE_TEC_A_NUMGDE_B_NULL                 ("Numérico Grande",                      "Numérico Grande",        EnumTipoLayoutEditor.CTE_LAYOUT_EDITOR_TECLADO_NUMERICO_GRANDE,  null ),
    CTE_TEC_A_NUMREDUZIDO_B_NULL            ("Numérico Reduzido",                    "Numérico Reduzido",      EnumTipoLayoutEditor.CTE_LAYOUT_EDITOR_TECLADO_NUMERICO_REDUZIDO,  null ),
    CTE_TEC_A_SIMPLOESREDUZIDO_B_NULL       ("Simples (+/-) Reduzido",               "Simples Reduzido",       EnumTipoLayoutEditor.CTE_LAYOUT_EDITOR_SIMPLIFICADO_REDUZIDO,  null ),


    ;
    public static final String CTE_NOME = "EnumOpcoesLayoutTeclado";
    /**
     * Fallback that fromInt returns for any index outside the range of the constants.
     */
    public static final EnumOpcoesLayoutTeclado CTE_VALOR_SEGURANCA=CTE_TEC_A_NUMGDE_B_SIMPLESREDUZIDO ;

    private String strItemDescricao;
    private String strItemSummary;
    private EnumTipoLayoutEditor LayoutTec_A; // Como obrigatório tem que preencher sempre, de fato os B podem ser null
    private EnumTipoLayoutEditor LayoutTec_B;

    EnumOpcoesLayoutTeclado(String strItemDescricao, String strItemSummary, EnumTipoLayoutEditor LayoutTec_A, EnumTipoLayoutEditor LayoutTec_B)
    {
        this.strItemDescricao = strItemDescricao;
        this.strItemSummary = strItemSummary;
        this.LayoutTec_A = LayoutTec_A;
        this.LayoutTec_B = LayoutTec_B;
    }

    public String getItemDescricao()
    {
        return strItemDescricao;
    }

    /**
     * Single-line form of the description, joining the two layout names with " x " instead of a
     * line break.
     */
    public String getItemSummary()
    {
        return strItemSummary;
    }

    public static CharSequence[] getItems()
    {
        // The array is sized by values().length and filled by ordinal, so label i describes
        // constant i and matches fromInt(i); its runtime type is String[] even though it is
        // declared CharSequence[].
        CharSequence[] listaString = new String[EnumOpcoesLayoutTeclado.values().length];

        for (EnumOpcoesLayoutTeclado item : EnumOpcoesLayoutTeclado.values())
            listaString[item.ordinal()] = item.getItemDescricao();

        return listaString;
    }

    /**
     * This is the ordinal, so reordering or inserting constants changes what a stored index means
     * when it is read back through fromInt.
     */
    public int getIdx()
    {
        return this.ordinal();
    }

    /**
     * Linear scan by ordinal over the seven constants: fromInt(4) gives CTE_TEC_A_NUMGDE_B_NULL,
     * while fromInt(-1) or fromInt(7) falls through to CTE_VALOR_SEGURANCA.
     */
    public static EnumOpcoesLayoutTeclado fromInt(int x)
    {
        for (EnumOpcoesLayoutTeclado v : EnumOpcoesLayoutTeclado.values())
            if (v.ordinal() == x) return v;

        return CTE_VALOR_SEGURANCA;
    }

    public EnumTipoLayoutEditor getLayoutTec_A()
    {
        return LayoutTec_A;
    }

    public EnumTipoLayoutEditor getLayoutTec_B()
    {
        return LayoutTec_B;
    }

    /**
     * Retorna o Layout selecionado, A ou B.
     *
     * @param bSelecaoA - descreve se é layout selecionado é A ou B!
     */
    public EnumTipoLayoutEditor getLayoutSelecionado(boolean bSelecaoA)
    {
        // With bSelecaoA false, the last three constants return null here, so callers must check
        // the result before using it.
        if (bSelecaoA)return LayoutTec_A;
        else return LayoutTec_B;
    }
}
