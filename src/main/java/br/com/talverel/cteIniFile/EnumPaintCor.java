/*
 * Enumerates seven paint colours, an undefined entry followed by yellow, green, blue, red, white
 * and black, each carrying a description and a summary field. Constants are identified by ordinal:
 * getIdx returns it, fromInt maps it back, and getItems returns the descriptions indexed by the
 * same ordinals.
 */
package br.com.talverel.cteIniFile;

//-----------------------------------------------------------------------------
public enum EnumPaintCor
{
    PAINT_COR_INDEFINIDO( "", "")
   ,PAINT_COR_AMARELO( "", "")
   ,PAINT_COR_VERDE( "", "")
   ,PAINT_COR_AZUL( "", "")
   ,PAINT_COR_VERMELHO( "", "")
   ,PAINT_COR_BRANCO( "", "")
   ,PAINT_COR_PRETO( "", "")
   ;

    public static final String CTE_NOME             // grupo enum, não é para enum individual, visto que o "valor" em si é o "nome" do item
            = "EnumPaintCor";
    /**
     * Fallback from fromInt for indices outside 0..6. It is the green entry at ordinal 2, not the
     * undefined entry at ordinal 0.
     */
    public static final EnumPaintCor CTE_VALOR_SEGURANCA
            = PAINT_COR_VERDE;

    //=========  dados  ===========================================================
    private String strItemDescricao ;
    private String strItemSummary   ;

    EnumPaintCor(String strItemDescricao,  String strItemSummary )
    {           this.strItemDescricao           = strItemDescricao           ;
                this.strItemSummary             = strItemSummary             ;
    }

    public String getItemDescricao() { return strItemDescricao; }
    public String getItemSummary  () { return strItemSummary  ; }

    // descrições de todos os itens, indexadas pelo ordinal
    public static CharSequence[] getItems()
    {
        final int iQtdItems = EnumPaintCor.values().length ;
        String[] aFichario = new String[iQtdItems];

        for (EnumPaintCor eItem : EnumPaintCor.values())                              // iterador, p cada item
          { aFichario[eItem.ordinal()] = eItem.getItemDescricao(); }

        return(aFichario) ;
    }

    public int getIdx()    { return ordinal() ; }

    /**
     * For example, fromInt(3) returns the blue entry, while fromInt(7) returns green through the
     * fallback.
     */
    public static EnumPaintCor fromInt(int iValor)
    {
        for (EnumPaintCor eItem : EnumPaintCor.values())
        {
            if ((eItem.ordinal() == iValor))
              { return eItem ; }
        }
        return CTE_VALOR_SEGURANCA ;
    }
}
//-----------------------------------------------------------------------------
