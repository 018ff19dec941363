package br.com.talverel.OrgFiltroLib;

import br.com.talverel.appTotemBase.R;

public enum EnumFiltroModificadorTipo {

    /**
     * Declared first with -1 in all three view slots, so a lookup given -1 stops here; its stored
     * 0 equals cteMod_TodosModificadores in FiltroLibOrgUtils.
     */
    CTE_tipo_modificador_TODOS                 ( 0, "Todos", -1, -1, -1 ) ,

    /**
     * Every entry from here on has the description "xxx", so getStrItemDescricao cannot tell them
     * apart; their stored numbers reuse the cteMod codes of FiltroLibOrgUtils.
     */
    CTE_tipo_modificador_a_Arvore              ( 3, "xxx", R.id.idPopTulipa_img_tipo_modificador_dele_mesmo_a, R.id.idPopTulipa_img_tipo_modificador_para_seletor_tulipa_a, R.id.idPopSelectTulipa_img_tipo_modificador_a ) ,
    CTE_tipo_modificador_b_Poste               ( 4, "xxx", R.id.idPopTulipa_img_tipo_modificador_dele_mesmo_b, R.id.idPopTulipa_img_tipo_modificador_para_seletor_tulipa_b, R.id.idPopSelectTulipa_img_tipo_modificador_b ) ,
    CTE_tipo_modificador_c_MataBurro           ( 5, "xxx", R.id.idPopTulipa_img_tipo_modificador_dele_mesmo_c, R.id.idPopTulipa_img_tipo_modificador_para_seletor_tulipa_c, R.id.idPopSelectTulipa_img_tipo_modificador_c ) ,
    CTE_tipo_modificador_d_Casa                ( 6, "xxx", R.id.idPopTulipa_img_tipo_modificador_dele_mesmo_d, R.id.idPopTulipa_img_tipo_modificador_para_seletor_tulipa_d, R.id.idPopSelectTulipa_img_tipo_modificador_d ) ,
    CTE_tipo_modificador_e_Placa               ( 7, "xxx", R.id.idPopTulipa_img_tipo_modificador_dele_mesmo_e, R.id.idPopTulipa_img_tipo_modificador_para_seletor_tulipa_e, R.id.idPopSelectTulipa_img_tipo_modificador_e ) ,
    CTE_tipo_modificador_f_Porteira            ( 8, "xxx", R.id.idPopTulipa_img_tipo_modificador_dele_mesmo_f, R.id.idPopTulipa_img_tipo_modificador_para_seletor_tulipa_f, R.id.idPopSelectTulipa_img_tipo_modificador_f ) ,
    /**
     * Stored values break letter order here: g stores 10 and h stores 9, so the database number
     * has to come from getiValorEmBanco and not from ordinal().
     */
    CTE_tipo_modificador_g_Obstaculo           (10, "xxx", R.id.idPopTulipa_img_tipo_modificador_dele_mesmo_g, R.id.idPopTulipa_img_tipo_modificador_para_seletor_tulipa_g, R.id.idPopSelectTulipa_img_tipo_modificador_g ) ,
    CTE_tipo_modificador_h_Ponte               ( 9, "xxx", R.id.idPopTulipa_img_tipo_modificador_dele_mesmo_h, R.id.idPopTulipa_img_tipo_modificador_para_seletor_tulipa_h, R.id.idPopSelectTulipa_img_tipo_modificador_h ) ,
    /**
     * Number 11 is skipped, so i stores 12 and j stores 13; FiltroLibOrgUtils gives 11 to
     * cteMod_SemNenhumModificador, which has no entry here.
     */
    CTE_tipo_modificador_i_Cerca               (12, "xxx", R.id.idPopTulipa_img_tipo_modificador_dele_mesmo_i, R.id.idPopTulipa_img_tipo_modificador_para_seletor_tulipa_i, R.id.idPopSelectTulipa_img_tipo_modificador_i ) ,
    CTE_tipo_modificador_j_Rio                 (13, "xxx", R.id.idPopTulipa_img_tipo_modificador_dele_mesmo_j, R.id.idPopTulipa_img_tipo_modificador_para_seletor_tulipa_j, R.id.idPopSelectTulipa_img_tipo_modificador_j )
    ;

    private final String     strItemDescricao ;
    private final int        iValorEmBanco    ;

    private final int        iIDView_EditaTulipa_SeletorModificador ;
    private final int        iIDView_EditaTulipa_SeletorTulipa ;
    private final int        iIDView_SeletorDeTulipa ;

    public static final String CTE_NOME           = "EnumFiltroModificadorTipo"   ;
    /**
     * Returned by each lookup below when no entry's view ID equals the argument.
     */
    public static final EnumFiltroModificadorTipo CTE_VALOR_SEGURANCA = CTE_tipo_modificador_TODOS ;

    /**
     * Argument order is stored number first, then description, then the three view IDs matching
     * getiIDView_EditaTulipa_SeletorModificador, getiIDView_EditaTulipa_SeletorTulipa and
     * getiIDView_SeletorDeTulipa.
     */
    EnumFiltroModificadorTipo(    int     pValorEmBanco  , final String     pstrItemDescricao , int pIDView_EditaTulipa_SeletorModificador , int pIDView_EditaTulipa_SeletorTulipa, int pIDView_SeletorDeTulipa)
    {
        strItemDescricao = pstrItemDescricao ;
        iValorEmBanco    = pValorEmBanco    ;

        iIDView_EditaTulipa_SeletorModificador = pIDView_EditaTulipa_SeletorModificador ;
        iIDView_EditaTulipa_SeletorTulipa = pIDView_EditaTulipa_SeletorTulipa ;
        iIDView_SeletorDeTulipa = pIDView_SeletorDeTulipa ;

    }

    /**
     * It compares the same field as fromIDView_EditorDeTulipa_SeletorModificador, so both methods
     * give the same result for any ID.
     */
    public static EnumFiltroModificadorTipo fromIDView( final int pID ) {
        // itera por cada item do enum para
        // encontrar o que tem o ID igual ao informado
        for ( EnumFiltroModificadorTipo laenumFiltroModificadorTipo : EnumFiltroModificadorTipo.values() ) {
            if ( laenumFiltroModificadorTipo.getiIDView_EditaTulipa_SeletorModificador() == pID ) {
                return laenumFiltroModificadorTipo;
            }
        }
        return CTE_VALOR_SEGURANCA ;
    }

    public static EnumFiltroModificadorTipo fromIDView_SeletorDeTulipa( final int pID ) {
        // itera por cada item do enum para
        // encontrar o que tem o ID igual ao informado
        for ( EnumFiltroModificadorTipo laenumFiltroModificadorTipo : EnumFiltroModificadorTipo.values() ) {
            if ( laenumFiltroModificadorTipo.getiIDView_SeletorDeTulipa() == pID ) {
                return laenumFiltroModificadorTipo;
            }
        }
        return CTE_VALOR_SEGURANCA ;
    }

    public static EnumFiltroModificadorTipo fromIDView_EditorDeTulipa_SeletorModificador( final int pID ) {
        for ( EnumFiltroModificadorTipo laenumFiltroModificadorTipo : EnumFiltroModificadorTipo.values() ) {
            if ( laenumFiltroModificadorTipo.getiIDView_EditaTulipa_SeletorModificador() == pID ) {
                return laenumFiltroModificadorTipo;
            }
        }
        return CTE_VALOR_SEGURANCA ;
    }

    /**
     * Uses the second view ID; for example, the b entry's ID here yields
     * CTE_tipo_modificador_b_Poste, whose getiValorEmBanco is 4.
     */
    public static EnumFiltroModificadorTipo fromIDView_EditorDeTulipa_SeletorTulipa( final int pID ) {
        for ( EnumFiltroModificadorTipo laenumFiltroModificadorTipo : EnumFiltroModificadorTipo.values() ) {
            if ( laenumFiltroModificadorTipo.getiIDView_EditaTulipa_SeletorTulipa() == pID ) {
                return laenumFiltroModificadorTipo;
            }
        }
        return CTE_VALOR_SEGURANCA ;
    }



    public int getiValorEmBanco() {
        return iValorEmBanco;
    }


    public String getStrItemDescricao() {
        return strItemDescricao;
    }


    public int getiIDView_EditaTulipa_SeletorModificador() {
        return iIDView_EditaTulipa_SeletorModificador;
    }

    public int getiIDView_EditaTulipa_SeletorTulipa() {
        return iIDView_EditaTulipa_SeletorTulipa;
    }

    public int getiIDView_SeletorDeTulipa() {
        return iIDView_SeletorDeTulipa;
    }



}
