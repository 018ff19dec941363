/*
 * Describes five ways to show the current-position marker, each a combination of three flags: a
 * coloured border on the tulip, the [ Estou AQUI ] button and a fully painted background. The is*
 * getters let code test each visual part on its own instead of comparing constants. getItems and
 * getItemsSummary build ordinal-indexed text arrays. fromIdx maps an ordinal back and falls back
 * to the border-only entry.
 */
package br.com.talverel.cteIniFile;

//-----------------------------------------------------------------------------
public enum EnumPonteiroTipoVisual
{
    CTE_ESTOU_AQUI_VISUAL_SOH_BORDA
                                   ("Somente borda na tulipa",  "Somente borda na tulipa", true,false,false)
   ,CTE_ESTOU_AQUI_VISUAL_SOH_BOTAO_ESTOU_AQUI
                                   ("Somente botão [ Estou AQUI ]",  "Somente botão [ Estou AQUI ]", false,true,false)
   ,CTE_ESTOU_AQUI_VISUAL_BORDA_MAIS_BOTAO_ESTOU_AQUI
                                   ("Borda na tulipa mais Botão",  "Borda na tulipa mais Botão", true,true,false)
   ,CTE_ESTOU_AQUI_VISUAL_SOH_FUNDO_INTEIRO
                                   ("Somente Fundo Ref inteira",  "Somente Fundo Ref inteira", false,false,true)
   ,CTE_ESTOU_AQUI_VISUAL_FUNDO_INTEIRO_MAIS_BOTAO_ESTOU_AQUI
                                   ("Fundo Ref inteira mais Botão",  "Fundo ref inteira mais Botão", false,true,true)
   ;

    public static final String CTE_NOME             // grupo enum, não é para enum individual, visto que o "valor" em si é o "nome" do item
            = "EnumPonteiroTipoVisual";
    /**
     * Fallback from fromIdx for indices outside 0..4. In this entry the border flag is true and
     * the other two flags are false.
     */
    public static final EnumPonteiroTipoVisual CTE_VALOR_SEGURANCA
            = CTE_ESTOU_AQUI_VISUAL_SOH_BORDA;

    //=========  dados  ===========================================================
    private final String strItemDescricao    ;
    private final String strItemSummary      ;
    /**
     * Border flag, true only at ordinals 0 and 2. No constant sets it together with
     * bTemFundoPintado, so border and full background never appear at once.
     */
    private final boolean bTemBorcaCor       ;
    /**
     * Button flag, true at ordinals 1, 2 and 4. For example, the entry at ordinal 2 has both
     * border and button set.
     */
    private final boolean bTemBotaoEstouAqui ;
    /**
     * Whole-background flag, true only at ordinals 3 and 4. At ordinal 4 it is combined with the
     * button.
     */
    private final boolean bTemFundoPintado   ;

    EnumPonteiroTipoVisual(String strItemDescricao,  String strItemSummary, boolean bTemBorcaCor, boolean bTemBotaoEstouAqui, boolean bTemFundoPintado )
    {           this.strItemDescricao           = strItemDescricao           ;
                this.strItemSummary             = strItemSummary             ;
                this.bTemBorcaCor               = bTemBorcaCor               ;
                this.bTemBotaoEstouAqui         = bTemBotaoEstouAqui         ;
                this.bTemFundoPintado           = bTemFundoPintado           ;
    }

    public String getItemDescricao   () { return strItemDescricao   ;   }
    public boolean isbTemBorcaCor    () { return bTemBorcaCor       ;   }
    public boolean isbTemFundoPintado() { return bTemFundoPintado   ;   }
    public boolean isbTemBotaoEstouAqui() { return bTemBotaoEstouAqui ; }

    public String getItemSummary  () { return strItemSummary  ; }

    // descrições de todos os itens, indexadas pelo ordinal
    public static CharSequence[] getItems()
    {
        final int iQtdItems = EnumPonteiroTipoVisual.values().length ;
        String[] aFichario = new String[iQtdItems];

        for (EnumPonteiroTipoVisual eItem : EnumPonteiroTipoVisual.values())                              // iterador, p cada item
          { aFichario[eItem.ordinal()] = eItem.getItemDescricao(); }

        return(aFichario) ;
    }

    /**
     * Parallel to getItems: position i holds the summary of the constant whose ordinal is i.
     */
    public static CharSequence[] getItemsSummary()
    {
        final int iQtdItems = EnumPonteiroTipoVisual.values().length ;
        String[] aFichario = new String[iQtdItems];

        for (EnumPonteiroTipoVisual eItem : EnumPonteiroTipoVisual.values())
          { aFichario[eItem.ordinal()] = eItem.getItemSummary(); }

        return(aFichario) ;
    }

    //---------------------------------------------------------------------------------------
    public int getIdx()    { return ordinal() ; }

    /**
     * Linear scan by ordinal. fromIdx(4) returns background plus button, while fromIdx(5) returns
     * the border-only fallback.
     */
    public static EnumPonteiroTipoVisual fromIdx(int iValor)
    {
        for (EnumPonteiroTipoVisual eItem : EnumPonteiroTipoVisual.values())
        {
            if ((eItem.ordinal() == iValor))
              { return eItem ; }
        }
        return CTE_VALOR_SEGURANCA ;
    }

}
//-----------------------------------------------------------------------------
