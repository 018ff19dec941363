/*
 * Lists the eighteen screen layouts, each with a description, a summary and the EnumTipoDicaBotoes
 * hint that goes with it. The label builder writes each description at its ordinal, getIdx gives a
 * constant's ordinal, and fromIdx maps an ordinal back, falling back to the complete-screen
 * layout. The mapping between indexes and layouts holds only while the declaration order stays the
 * same.
 */
package br.com.talverel.cteIniFile;

import br.com.talverel.appTotemBase.TelaUtil.EnumTipoDicaBotoes;

public enum EnumLayoutTela {

    /**
     * Ordinal 0; a new layout placed above any existing constant shifts the ordinals of everything
     * after it.
     */
    CTE_LYT_NAVEG_TELA_COMPLETA("Tela completa", "Tela completa", EnumTipoDicaBotoes.CTE_DICA_NONE),

    CTE_LYT_NAVEG_TELA_SIMPLES ("Tela simples", "Tela simples", EnumTipoDicaBotoes.CTE_DICA_NONE),
    CTE_LYT_NAVEG_TELA_MINIMALISTA("Tela minimalista", "Tela minimalista", EnumTipoDicaBotoes.CTE_DICA_NONE),
    /**
     * One of the layouts paired with CTE_DICA_USAR_TNAV_COMO_2NDF; the others are the two at
     * ordinals 12 and 13.
     */
    CTE_LYT_NAVEG_TELA_EXTRA_NADA("Trc, Km e TNav", "Trc, Km e TNav", EnumTipoDicaBotoes.CTE_DICA_USAR_TNAV_COMO_2NDF),

    CTE_LYT_NAVEG_TELA_VELO_SEM_CRONO("Tela simples sem Crono", "Tela simples sem Crono", EnumTipoDicaBotoes.CTE_DICA_NONE),
    CTE_LYT_NAVEG_TELA_VELO_COM_CRONO("Tela simples COM Crono", "Tela simples COM Crono", EnumTipoDicaBotoes.CTE_DICA_NONE),

    /**
     * Ordinals 6 to 8 share CTE_DICA_APERTA_SEGURA_HODOM_2NDF_CLICK_KM_EH_LAP as their button
     * hint.
     */
    CTE_LYT_NAVEG_TELA_VELO_HODOM_BOTOESx("Km, Botões", "Km, Botões",         EnumTipoDicaBotoes.CTE_DICA_APERTA_SEGURA_HODOM_2NDF_CLICK_KM_EH_LAP),
    CTE_LYT_NAVEG_TELA_VELO_HODOM_VELO_BOTOES("Km, Vel, Botões", "Km, Vel, Botões", EnumTipoDicaBotoes.CTE_DICA_APERTA_SEGURA_HODOM_2NDF_CLICK_KM_EH_LAP),
    CTE_LYT_NAVEG_TELA_VELO_HODOM_VEL_REGRESSIVO_BOTOES("Km, Vel, RegrProxRef, Botões", "Km, Vel, RegrProxRef, Botões", EnumTipoDicaBotoes.CTE_DICA_APERTA_SEGURA_HODOM_2NDF_CLICK_KM_EH_LAP),

    /**
     * The descriptions at ordinals 9 to 11, 13 and 14 embed a newline, splitting the label into a
     * title line and a field list.
     */
    CTE_LYT_DROID_PILOTO_QUATROCAMPOS                ("Quatro Campos\nTNav, Km, Vi, VTrc", "Quatro Campos\nTNav, Km, Vi, VTrc",       EnumTipoDicaBotoes.CTE_DICA_NONE),
    CTE_LYT_DROID_PILOTO_CINCOCAMPOS                ("Cinco Campos\nTNav, Km, Vi, VTrc, VProx", "Cinco Campos\nTNav, Km, Vi, VTrc, VProx",   EnumTipoDicaBotoes.CTE_DICA_NONE),
    CTE_LYT_DROID_PILOTO_SEISCAMPOSx                 ("Seis Campos\nTNav, Km, Vi, VTrc, VProx, KmRegrProxTrc",     "Seis Campos\nTNav, Km, Vi, VTrc, VProx, KmRegrProxTrc",         EnumTipoDicaBotoes.CTE_DICA_NONE),

    CTE_LYT_NAVEG_TELA_TIPO_EVO_NORMALy("Trc,Km,TNav,Vi,VTrc,VProx",                                     "Trc,Km,TNav,Vi,VTrc,VProx",                                    EnumTipoDicaBotoes.CTE_DICA_USAR_TNAV_COMO_2NDF),
    CTE_LYT_NAVEG_TELA_TIPO_EVO_NORMAL_COM_REGR_REF("Trc,Km,TNav,Vi,VTrc\nRegr Prox Ref, Crono",        "Trc,Km,TNav,Vi,VTrc\nRegr Prox Ref,Crono",    EnumTipoDicaBotoes.CTE_DICA_USAR_TNAV_COMO_2NDF),
    CTE_LYT_DROID_PILOTO_COM_REGR_PROX_REF          ("Seis Campos (Regr Ref)\nTNav, Km, Vi, VTrc, VProx, KmRegrProxRef",   "Seis Campos (Regr Ref)\nTNav, Km, Vi, VTrc, VProx, KmRegrProxRef",        EnumTipoDicaBotoes.CTE_DICA_NONE),

    CTE_LYT_TELA_CUSTOM_USER("Tela criada pelo usuário", "Tela criada pelo usuário",       EnumTipoDicaBotoes.CTE_DICA_NONE),

    CTE_LYT_COMPARADO_PADRAOx("Cmp Tela Padrão","Cmp Tela Padrão",       EnumTipoDicaBotoes.CTE_DICA_NONE),
    CTE_LYT_HODOM_PADRAO("Hodom Tela Padrão","Hodom Tela Padrão",       EnumTipoDicaBotoes.CTE_DICA_NONE);

    private final String strItemDescricao;
    private final String strItemSummary;

    public String getItemDescricao()
    {
        return strItemDescricao;
    }
    public String getItemSummary()
    {
        return strItemSummary;
    }

    /**
     * Returns the descriptions indexed by ordinal, 18 entries here, so a selection at position i
     * corresponds to fromIdx(i).
     */
    public static CharSequence[] getItemsxxxxxxxxxxxx()
    {
        String[] Strings = new String[EnumLayoutTela.values().length];

        for (EnumLayoutTela opTipo : EnumLayoutTela.values())
            Strings[opTipo.ordinal()] = opTipo.getItemDescricao();

        return Strings;
    }

    // O 'ordinal' chama antes de modificar o inicializador, deixa indicado isto nos comments
    public int getIdx() { return this.ordinal(); }

    static public final String CTE_NOME = "EnumLayoutEqtoNavegador";
    /**
     * Default that fromIdx returns for out-of-range indexes.
     */
    static public final EnumLayoutTela CTE_VALOR_SEGURANCA = CTE_LYT_NAVEG_TELA_COMPLETA;
    /**
     * Linear scan over values(); for example fromIdx(15) gives CTE_LYT_TELA_CUSTOM_USER, while 18
     * or any negative value returns CTE_VALOR_SEGURANCA.
     */
    static public EnumLayoutTela fromIdx(int iValor)
    {
        for (EnumLayoutTela opTipo : EnumLayoutTela.values())
            if (opTipo.ordinal() == iValor)
                return opTipo;

        return CTE_VALOR_SEGURANCA;
    }


    /**
     * Button-hint kind attached to each layout, set once by the constructor and exposed through
     * getOpTipoDicaBotoes.
     */
    private final EnumTipoDicaBotoes opTipoDicaBotoes;
    public EnumTipoDicaBotoes getOpTipoDicaBotoes() {
        return opTipoDicaBotoes;
    }


    EnumLayoutTela(String strItemDescricao, String strItemSummary, EnumTipoDicaBotoes opTipoDicaBotoes) {
        this.strItemDescricao = strItemDescricao;
        this.strItemSummary = strItemSummary;
        this.opTipoDicaBotoes = opTipoDicaBotoes;
    }

}
