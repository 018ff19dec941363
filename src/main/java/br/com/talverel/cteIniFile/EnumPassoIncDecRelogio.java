/*
 * Defines two step sizes, in hundredths of a second, for stepping a clock up or down: 1 and 5.
 * Each constant carries a description, a summary and its step, which getiCentPasso reads. getItems
 * and getItemsSummary produce parallel arrays indexed by ordinal. fromIdx converts an ordinal back
 * and falls back to the 5-hundredths step.
 */
package br.com.talverel.cteIniFile;

public enum EnumPassoIncDecRelogio
{
    CTE_CLOCK_PASSO_1_CENT( "1 centésimo de segundo (0.01seg = 10mS)",  "1 centésimo de segundo (0.01seg = 10mS)", 1)
   ,CTE_CLOCK_PASSO_5_CENT( "5 centésimos de segundo (0.05seg = 50mS)",  "5 centésimos de segundo (0.05seg = 50mS)", 5)
   ;

    public static final String CTE_NOME             // grupo enum, não é para enum individual, visto que o "valor" em si é o "nome" do item
            = "EnumPassoIncDecRelogio" ;
    /**
     * Returned by fromIdx for any index other than 0 or 1.
     */
    public static final EnumPassoIncDecRelogio CTE_VALOR_SEGURANCA
            = CTE_CLOCK_PASSO_5_CENT                                              ;

    //=========  dados  ===========================================================
    private final String strItemDescricao ;
    private final String strItemSummary   ;
    /**
     * Step in hundredths of a second: 1 means 10 ms and 5 means 50 ms, matching the description
     * texts.
     */
    private final int iCentPasso;

    EnumPassoIncDecRelogio(String strItemDescricao,  String strItemSummary, int iCentPasso )
    {           this.strItemDescricao           = strItemDescricao           ;
                this.strItemSummary             = strItemSummary             ;
                this.iCentPasso                 = iCentPasso                 ;
    }

    public String getItemDescricao() { return strItemDescricao; }
    public String getItemSummary  () { return strItemSummary  ; }

    // descrições de todos os itens, indexadas pelo ordinal
    public static CharSequence[] getItems()
    {
        final int iQtdItems = EnumPassoIncDecRelogio.values().length ;
        String[] aFichario = new String[iQtdItems];

        for (EnumPassoIncDecRelogio eItem : EnumPassoIncDecRelogio.values())                              // iterador, p cada item
          { aFichario[eItem.ordinal()] = eItem.getItemDescricao(); }

        return(aFichario) ;
    }

    /**
     * Uses the same ordinal-indexed layout as getItems but fills it from the summary field. For
     * both constants the summary text equals the description text.
     */
    public static CharSequence[] getItemsSummary()
    {
        final int iQtdItems = EnumPassoIncDecRelogio.values().length ;
        String[] aFichario = new String[iQtdItems];

        for (EnumPassoIncDecRelogio eItem : EnumPassoIncDecRelogio.values())                              // iterador, p cada item
          { aFichario[eItem.ordinal()] = eItem.getItemSummary(); }

        return(aFichario) ;
    }
    public int getiCentPasso() {
        return iCentPasso;
    }

    //---------------------------------------------------------------------------------------
    public int getIdx()    { return ordinal() ; }

    /**
     * fromIdx(0) gives the 1-hundredth step, and fromIdx(1) or any other value gives the
     * 5-hundredths step. A bad index therefore never yields the finer step.
     */
    public static EnumPassoIncDecRelogio fromIdx(int iValor)
    {
        for (EnumPassoIncDecRelogio eItem : EnumPassoIncDecRelogio.values())
        {
            if ((eItem.ordinal() == iValor))
              { return eItem ; }
        }
        return CTE_VALOR_SEGURANCA ;
    }
}
//-----------------------------------------------------------------------------
