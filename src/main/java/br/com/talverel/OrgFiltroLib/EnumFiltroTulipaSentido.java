package br.com.talverel.OrgFiltroLib;

import br.com.talverel.appTotemBase.R;

public enum EnumFiltroTulipaSentido {

    /**
     * The stored 0 equals cteTS_SentidoTodos; its -1 IDs also make a -1 argument resolve here, the
     * same result as no match.
     */
    CTE_tulipa_sentido_TODOS                 ( 0, "Todos Sentidos", -1, -1, -1 ) ,
    /**
     * Stored values 1 to 3 equal cteTS_SentidoDIREITA, cteTS_SentidoESQUERDA and
     * cteTS_SentidoFRENTE, and each description is the entry's own constant name.
     */
    CTE_tulipa_sentido_direita               ( 1, "CTE_tulipa_sentido_direita", R.id.idNav_img_tulipa_sentido_direita, R.id.idPopTulipa_img_tulipa_sentido_direita, R.id.idPopSelectTulipa_img_tulipa_sentido_direita ) ,
    CTE_tulipa_sentido_esquerda              ( 2, "CTE_tulipa_sentido_esquerda", R.id.idNav_img_tulipa_sentido_esquerda, R.id.idPopTulipa_img_tulipa_sentido_esquerda, R.id.idPopSelectTulipa_img_tulipa_sentido_esquerda ) ,
    CTE_tulipa_sentido_frente                ( 3, "CTE_tulipa_sentido_frente", R.id.idNav_img_tulipa_sentido_frente, R.id.idPopTulipa_img_tulipa_sentido_frente, R.id.idPopSelectTulipa_img_tulipa_sentido_frente )
    ;

    private final String     strItemDescricao ;
    private final int        iValorEmBanco    ;

    private final int        iIDView_Main ;
    private final int        iIDView_EditorTulipa ;
    private final int        iIDView_SeletorDeTulipa ;

    /**
     * The text equals EnumFiltroTulipaTipo.CTE_NOME rather than this enum's own name.
     */
    public static final String CTE_NOME           = "EnumFiltroTulipaTipo"   ;
    public static final EnumFiltroTulipaSentido CTE_VALOR_SEGURANCA = CTE_tulipa_sentido_TODOS ;

    EnumFiltroTulipaSentido(    int     pValorEmBanco  , final String     pstrItemDescricao , int pIDView_Main, int pIDView_EditorTulipa, int pIDView_SeletorDeTulipa )
    {
        strItemDescricao = pstrItemDescricao ;
        iValorEmBanco    = pValorEmBanco    ;

        iIDView_Main = pIDView_Main ;
        iIDView_EditorTulipa = pIDView_EditorTulipa ;
        iIDView_SeletorDeTulipa = pIDView_SeletorDeTulipa ;
    }

    /**
     * Resolves an ID from the getiIDView_Main set; for example, the esquerda entry's main ID
     * returns CTE_tulipa_sentido_esquerda, whose getiValorEmBanco is 2.
     */
    public static EnumFiltroTulipaSentido fromIDView_Main( final int pID ) {
        for ( EnumFiltroTulipaSentido laenumFiltroTulipaSentido : EnumFiltroTulipaSentido.values() ) {
            if ( laenumFiltroTulipaSentido.getiIDView_Main() == pID ) {
                return laenumFiltroTulipaSentido;
            }
        }
        return CTE_VALOR_SEGURANCA ;
    }

    public static EnumFiltroTulipaSentido fromIDView_EditorTulipa( final int pID ) {
        for ( EnumFiltroTulipaSentido laenumFiltroTulipaSentido : EnumFiltroTulipaSentido.values() ) {
            if ( laenumFiltroTulipaSentido.getiIDView_EditorTulipa() == pID ) {
                return laenumFiltroTulipaSentido;
            }
        }
        return CTE_VALOR_SEGURANCA ;
    }

    public static EnumFiltroTulipaSentido fromIDView_SeletorDeTulipa( final int pID ) {
        for ( EnumFiltroTulipaSentido laenumFiltroTulipaSentido : EnumFiltroTulipaSentido.values() ) {
            if ( laenumFiltroTulipaSentido.getiIDView_SeletorDeTulipa() == pID ) {
                return laenumFiltroTulipaSentido;
            }
        }
        return CTE_VALOR_SEGURANCA ;
    }



    public int getiIDView_SeletorDeTulipa() {
        return iIDView_SeletorDeTulipa;
    }


    /**
     * This is the number kept in the database; it equals ordinal() here only because the entries
     * are declared in value order 0 to 3.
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

}
