/*
 * Enumerates four pen kinds for painting (undefined, marker, medium pen and fine pen), each with
 * description and summary fields. getIdx, fromInt and getItems all use the ordinal as the index,
 * so positions 0..3 line up across them.
 */
package br.com.talverel.cteIniFile;

//-----------------------------------------------------------------------------
public enum EnumPaintPen
{
    PAINT_PEN_INDEFINIDO( "", "")
   ,PAINT_PEN_MARCADORx( "", "")
   ,PAINT_PEN_CANETA_MEDIAx("", "")
   ,PAINT_PEN_CANETA_FINAx( "", "")
   ;

    public static final String CTE_NOME             // grupo enum, não é para enum individual, visto que o "valor" em si é o "nome" do item
            = "EnumPaintPen";
    /**
     * Default returned by fromInt when the index matches no ordinal. It is the medium pen at
     * ordinal 2, not the undefined entry at ordinal 0.
     */
    public static final EnumPaintPen CTE_VALOR_SEGURANCA
            = PAINT_PEN_CANETA_MEDIAx;

    //=========  dados  ===========================================================
    private String strItemDescricao ;
    private String strItemSummary   ;

    EnumPaintPen(String strItemDescricao,  String strItemSummary )
    {           this.strItemDescricao           = strItemDescricao           ;
                this.strItemSummary             = strItemSummary             ;
    }

    public String getItemDescricao() { return strItemDescricao; }
    public String getItemSummary  () { return strItemSummary  ; }

    // descrições de todos os itens, indexadas pelo ordinal
    public static CharSequence[] getItems()
    {
        final int iQtdItems = EnumPaintPen.values().length ;
        String[] aFichario = new String[iQtdItems];

        for (EnumPaintPen eItem : EnumPaintPen.values())                              // iterador, p cada item
          { aFichario[eItem.ordinal()] = eItem.getItemDescricao(); }

        return(aFichario) ;
    }

    public int getIdx()    { return ordinal() ; }

    /**
     * For example, fromInt(1) gives the marker, while fromInt(-1) or fromInt(4) gives the medium
     * pen.
     */
    public static EnumPaintPen fromInt(int iValor)
    {
        for (EnumPaintPen eItem : EnumPaintPen.values())
        {
            if ((eItem.ordinal() == iValor))
              { return eItem ; }
        }
        return CTE_VALOR_SEGURANCA ;
    }
}
//-----------------------------------------------------------------------------
