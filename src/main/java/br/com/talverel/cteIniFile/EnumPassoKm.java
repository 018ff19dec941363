/*
 * Offers four distance steps (10, 20, 50 and 100 metres), each with a description, a summary, the
 * step value in iBiparACada and a divisor in iDivisorKm. Items are addressed by ordinal through
 * getIdx, fromInt and getItems. An unmatched index falls back to the 50 m step.
 */
package br.com.talverel.cteIniFile;

//-----------------------------------------------------------------------------
public enum EnumPassoKm
{
    PassoKm_10m ("A cada 10m", "A cada 10m", 10 ,  100)
   ,PassoKm_20m ("A cada 20m", "A cada 20m", 20 ,  100)
   ,PassoKm_50m ("A cada 50m", "A cada 50m", 50 ,  100)
   ,PassoKm_100m("A cada 100m","A cada 100m",100, 1000)
   ;

    public static final String CTE_NOME             // grupo enum, não é para enum individual, visto que o "valor" em si é o "nome" do item
            = "EnumPassoKm";
    public static final EnumPassoKm CTE_VALOR_SEGURANCA
            = PassoKm_50m;

    //=========  dados  ===========================================================
    private String strItemDescricao ;
    private String strItemSummary   ;
    /**
     * Package-private rather than private, so classes in this package can read or assign it
     * without the getter. An assignment changes the single shared constant for every user.
     */
    int iBiparACada                 ;
    /**
     * Set to 100 for the three smaller steps and 1000 for the 100 m step. Each step divides its
     * divisor evenly, for example 100 / 50 = 2 and 1000 / 100 = 10.
     */
    int iDivisorKm                  ;

    EnumPassoKm(String strItemDescricao,  String strItemSummary, int iBiparACada, int iDivisorKm )
    {           this.strItemDescricao           = strItemDescricao           ;
                this.strItemSummary             = strItemSummary             ;
                this.iBiparACada                = iBiparACada                ;
                this.iDivisorKm                 = iDivisorKm                 ;
    }

    public String getItemDescricao() { return strItemDescricao; }
    public String getItemSummary  () { return strItemSummary  ; }

    // descrições de todos os itens, indexadas pelo ordinal
    public static CharSequence[] getItems()
    {
        final int iQtdItems = EnumPassoKm.values().length ;
        String[] aFichario = new String[iQtdItems];

        for (EnumPassoKm eItem : EnumPassoKm.values())                              // iterador, p cada item
          { aFichario[eItem.ordinal()] = eItem.getItemDescricao(); }

        return(aFichario) ;
    }


    public int getiBiparACada()
    {
        return iBiparACada;
    }

    public int getiDivisorKm() {
        return iDivisorKm;
    }

    public int getIdx()    { return ordinal() ; }

    /**
     * For example, fromInt(3) yields the 100 m step, and fromInt(4) yields the 50 m fallback.
     */
    public static EnumPassoKm fromInt(int iValor)
    {
        for (EnumPassoKm eItem : EnumPassoKm.values())
        {
            if ((eItem.ordinal() == iValor))
              { return eItem ; }
        }
        return CTE_VALOR_SEGURANCA ;
    }
}
//-----------------------------------------------------------------------------
