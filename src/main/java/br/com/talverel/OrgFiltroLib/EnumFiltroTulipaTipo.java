package br.com.talverel.OrgFiltroLib;

import br.com.talverel.appTotemBase.R;

public enum EnumFiltroTulipaTipo {

    /**
     * The stored 0 equals cteTT_Tipo_Todos in FiltroLibOrgUtils.
     */
    CTE_tipo_tulipa_TODOS                         ( 0, "Todos", -1, -1, -1 ) ,
    /**
     * Descriptions repeat the constant names, and stored values 1 to 9 equal the cteTT_Tipo
     * constants; FiltroLibOrgUtils codes 10 and 11 have no entry here, so no ID ever resolves to
     * them.
     */
    CTE_tipo_tulipa_a_reto                        ( 1, "CTE_tipo_tulipa_a_reto", R.id.idNav_img_tipo_tulipa_a_reto, R.id.idPopTulipa_img_tipo_tulipa_a_reto, R.id.idPopSelectTulipa_img_tipo_tulipa_a_reto ) ,
    CTE_tipo_tulipa_b_te                          ( 2, "CTE_tipo_tulipa_b_te", R.id.idNav_img_tipo_tulipa_b_te, R.id.idPopTulipa_img_tipo_tulipa_b_te, R.id.idPopSelectTulipa_img_tipo_tulipa_b_te ) ,
    CTE_tipo_tulipa_c_y                           ( 3, "CTE_tipo_tulipa_c_y", R.id.idNav_img_tipo_tulipa_c_y, R.id.idPopTulipa_img_tipo_tulipa_c_y, R.id.idPopSelectTulipa_img_tipo_tulipa_c_y ) ,
    CTE_tipo_tulipa_d_esse                        ( 4, "CTE_tipo_tulipa_d_esse", R.id.idNav_img_tipo_tulipa_d_esse, R.id.idPopTulipa_img_tipo_tulipa_d_esse, R.id.idPopSelectTulipa_img_tipo_tulipa_d_esse ) ,
    /**
     * Declared fifth but stored as 9 (cteTT_Tipo_Curva), while the entries after it store 5 to 8;
     * from here on the stored number differs from ordinal(), for example
     * CTE_tipo_tulipa_f_saida_90_graus has ordinal 6 and value 5.
     */
    CTE_tipo_tulipa_e_curva                       ( 9, "CTE_tipo_tulipa_e_curva", R.id.idNav_img_tipo_tulipa_e_curva, R.id.idPopTulipa_img_tipo_tulipa_e_curva, R.id.idPopSelectTulipa_img_tipo_tulipa_e_curva ) ,
    CTE_tipo_tulipa_f_saida_90_graus              ( 5, "CTE_tipo_tulipa_f_saida_90_graus", R.id.idNav_img_tipo_tulipa_f_saida_90_graus, R.id.idPopTulipa_img_tipo_tulipa_f_saida_90_graus, R.id.idPopSelectTulipa_img_tipo_tulipa_f_saida_90_graus ) ,
    CTE_tipo_tulipa_g_saida_inclinada_frente      ( 6, "CTE_tipo_tulipa_g_saida_inclinada_frente", R.id.idNav_img_tipo_tulipa_g_saida_inclinada_frente, R.id.idPopTulipa_img_tipo_tulipa_g_saida_inclinada_frente, R.id.idPopSelectTulipa_img_tipo_tulipa_g_saida_inclinada_frente ) ,
    CTE_tipo_tulipa_h_saida_inclinada_tras        ( 7, "CTE_tipo_tulipa_h_saida_inclinada_tras", R.id.idNav_img_tipo_tulipa_h_saida_inclinada_tras, R.id.idPopTulipa_img_tipo_tulipa_h_saida_inclinada_tras, R.id.idPopSelectTulipa_img_tipo_tulipa_h_saida_inclinada_tras ) ,
    CTE_tipo_tulipa_i_cruzamento                  ( 8, "CTE_tipo_tulipa_i_cruzamento", R.id.idNav_img_tipo_tulipa_i_cruzamento, R.id.idPopTulipa_img_tipo_tulipa_i_cruzamento, R.id.idPopSelectTulipa_img_tipo_tulipa_i_cruzamento )
    ;

    private final String     strItemDescricao ;
    private final int        iValorEmBanco    ;

    private final int        iIDView_Main ;
    private final int        iIDView_EditorTulipa ;
    private final int        iIDView_SeletorDeTulipa ;

    public static final String CTE_NOME = "EnumFiltroTulipaTipo"   ;
    /**
     * Returned by all three lookups when nothing matches.
     */
    public static final EnumFiltroTulipaTipo CTE_VALOR_SEGURANCA = CTE_tipo_tulipa_TODOS ;

    EnumFiltroTulipaTipo(  int     pValorEmBanco  , final String     pstrItemDescricao , int pIDView_Main, int pIDView_EditorTulipa, int pIDView_SeletorDeTulipa)
    {
        strItemDescricao = pstrItemDescricao ;
        iValorEmBanco    = pValorEmBanco    ;

        iIDView_Main = pIDView_Main ;
        iIDView_EditorTulipa = pIDView_EditorTulipa ;
        iIDView_SeletorDeTulipa = pIDView_SeletorDeTulipa ;
    }

    /**
     * For example, the c entry's main ID returns CTE_tipo_tulipa_c_y, whose getiValorEmBanco is 3;
     * with ten entries a scan makes at most ten comparisons.
     */
    public static EnumFiltroTulipaTipo fromIDView_Main( final int pID ) {
        for ( EnumFiltroTulipaTipo laenumFiltroTulipaTipo : EnumFiltroTulipaTipo.values() ) {
            if ( laenumFiltroTulipaTipo.getiIDView_Main() == pID ) {
                return laenumFiltroTulipaTipo;
            }
        }
        return CTE_VALOR_SEGURANCA ;
    }

    public static EnumFiltroTulipaTipo fromIDView_EditorTulipa( final int pID ) {
        for ( EnumFiltroTulipaTipo laenumFiltroTulipaTipo : EnumFiltroTulipaTipo.values() ) {
            if ( laenumFiltroTulipaTipo.getiIDView_EditorTulipa() == pID ) {
                return laenumFiltroTulipaTipo;
            }
        }
        return CTE_VALOR_SEGURANCA ;
    }

    public static EnumFiltroTulipaTipo fromIDView_SeletorDeTulipa( final int pID ) {
        for ( EnumFiltroTulipaTipo laenumFiltroTulipaTipo : EnumFiltroTulipaTipo.values() ) {
            if ( laenumFiltroTulipaTipo.getiIDView_SeletorDeTulipa() == pID ) {
                return laenumFiltroTulipaTipo;
            }
        }
        return CTE_VALOR_SEGURANCA ;
    }



    /**
     * Use this rather than ordinal() for the database number, since the two disagree from the
     * curva entry onward.
     */
    public int getiValorEmBanco() {
        return iValorEmBanco;
    }


    public String getStrItemDescricao() {
        return strItemDescricao;
    }

    public int getiIDView_Main() {
        return iIDView_Main;
    }

    public int getiIDView_EditorTulipa() {
        return iIDView_EditorTulipa;
    }

    public int getiIDView_SeletorDeTulipa() {
        return iIDView_SeletorDeTulipa;
    }



}
