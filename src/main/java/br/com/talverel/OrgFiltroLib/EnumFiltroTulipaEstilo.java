package br.com.talverel.OrgFiltroLib;

import br.com.talverel.appTotemBase.R;

public enum EnumFiltroTulipaEstilo {

    /**
     * Its -1 view IDs mean a lookup for -1 lands here, just as any unmatched ID does; the stored 0
     * equals cteTE_EstiloTodos.
     */
    CTE_tulipa_estilo_TODOS                  ( 0, "Todos Sentidos", -1, -1 ) ,
    /**
     * Constant names say direita, esquerda and frente, but each description is the name of the
     * FiltroLibOrgUtils cteTE constant holding the same stored value, here cteTE_EstiloParalelas =
     * 1.
     */
    CTE_tulipa_estilo_direita                ( 1, "cteTE_EstiloParalelas", R.id.idPopTulipa_img_tulipa_estilo_linhas_paralelas, R.id.idPopSelectTulipa_img_tulipa_estilo_linhas_paralelas ) ,
    CTE_tulipa_estilo_esquerda               ( 2, "cteTE_EstiloLinhasLisas", R.id.idPopTulipa_img_tulipa_estilo_linhas_lisas, R.id.idPopSelectTulipa_img_tulipa_estilo_linhas_lisas ) ,
    CTE_tulipa_estilo_frente                 ( 3, "cteTE_EstiloTremido", R.id.idPopTulipa_img_tulipa_estilo_linhas_tremidas, R.id.idPopSelectTulipa_img_tulipa_estilo_linhas_tremidas )
    ;

    private final String     strItemDescricao ;
    private final int        iValorEmBanco    ;

    private final int        iIDView_EditorTulipa ;
    private final int        iIDView_SeletorDeTulipa ;

    public static final String CTE_NOME = "EnumFiltroTulipaEstilo"   ;
    public static final EnumFiltroTulipaEstilo CTE_VALOR_SEGURANCA = CTE_tulipa_estilo_TODOS ;

    EnumFiltroTulipaEstilo(  int     pValorEmBanco  , final String     pstrItemDescricao , int pIDView_EditorTulipa, int pIDView_SeletorDeTulipa)
    {
        strItemDescricao = pstrItemDescricao ;
        iValorEmBanco    = pValorEmBanco    ;

        iIDView_EditorTulipa = pIDView_EditorTulipa ;
        iIDView_SeletorDeTulipa = pIDView_SeletorDeTulipa ;
    }

    /**
     * Returns the first match in declaration order; for example, the frente entry's editor ID
     * yields CTE_tulipa_estilo_frente, stored value 3.
     */
    public static EnumFiltroTulipaEstilo fromIDView_EditorTulipa( final int pID ) {
        for ( EnumFiltroTulipaEstilo laenumFiltroTulipaEstilo : EnumFiltroTulipaEstilo.values() ) {
            if ( laenumFiltroTulipaEstilo.getiIDView_EditorTulipa() == pID ) {
                return laenumFiltroTulipaEstilo;
            }
        }
        return CTE_VALOR_SEGURANCA ;
    }

    public static EnumFiltroTulipaEstilo fromIDView_SeletorDeTulipa( final int pID ) {
        for ( EnumFiltroTulipaEstilo laenumFiltroTulipaEstilo : EnumFiltroTulipaEstilo.values() ) {
            if ( laenumFiltroTulipaEstilo.getiIDView_SeletorDeTulipa() == pID ) {
                return laenumFiltroTulipaEstilo;
            }
        }
        return CTE_VALOR_SEGURANCA ;
    }



    public int getiIDView_SeletorDeTulipa() {
        return iIDView_SeletorDeTulipa;
    }


    public int getiValorEmBanco() {
        return iValorEmBanco;
    }

    public String getStrItemDescricao() {
        return strItemDescricao;
    }

    public int getiIDView_EditorTulipa() {
        return iIDView_EditorTulipa;
    }

}
