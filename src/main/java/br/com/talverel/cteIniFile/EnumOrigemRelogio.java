/*
 * Enumerates two clock sources, the device's internal clock and the Blue Box high-precision clock,
 * each with a description and a summary. An item is identified by its ordinal: getIdx yields it,
 * fromInt turns it back into a constant, and getItems lists the descriptions at those same
 * positions.
 */
package br.com.talverel.cteIniFile;

//-----------------------------------------------------------------------------
public enum EnumOrigemRelogio
{
    CTE_CLK_ORIGEM_INTERNO_DROID( "Relógio Interno do Droid", "Relógio Interno do Droid")
   ,CTE_CLK_ORIGEM_SENSOR_BLUE_HPCx( "Relógio do Blue Box HPC (alta precisão)",  "Relógio do Blue Box HPC (alta precisão)")
   ;

    public static final String CTE_NOME             // grupo enum, não é para enum individual, visto que o "valor" em si é o "nome" do item
            = "EnumOrigemRelogio";
    /**
     * Returned by fromInt for any index outside 0..1, such as -1 or 2.
     */
    public static final EnumOrigemRelogio CTE_VALOR_SEGURANCA
            = CTE_CLK_ORIGEM_INTERNO_DROID;

    //=========  dados  ===========================================================
    private String strItemDescricao ;
    private String strItemSummary   ;

    EnumOrigemRelogio(String strItemDescricao,  String strItemSummary )
    {           this.strItemDescricao           = strItemDescricao           ;
                this.strItemSummary             = strItemSummary             ;
    }

    public String getItemDescricao() { return strItemDescricao; }
    public String getItemSummary  () { return strItemSummary  ; }

    // descrições de todos os itens, indexadas pelo ordinal
    public static CharSequence[] getItems()
    {
        final int iQtdItems = EnumOrigemRelogio.values().length ;
        String[] aFichario = new String[iQtdItems];

        for (EnumOrigemRelogio eItem : EnumOrigemRelogio.values())                              // iterador, p cada item
          { aFichario[eItem.ordinal()] = eItem.getItemDescricao(); }

        return(aFichario) ;
    }

    public int getIdx()    { return ordinal() ; }

    /**
     * Scans the constants comparing each ordinal with iValor. Ordinals follow declaration order,
     * so inserting a constant ahead of another shifts every later index.
     */
    public static EnumOrigemRelogio fromInt(int iValor)
    {
        for (EnumOrigemRelogio eItem : EnumOrigemRelogio.values())
        {
            if ((eItem.ordinal() == iValor))
              { return eItem ; }
        }
        return CTE_VALOR_SEGURANCA ;
    }
}
//-----------------------------------------------------------------------------
