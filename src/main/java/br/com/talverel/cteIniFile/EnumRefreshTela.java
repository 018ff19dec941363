/*
 * Defines six screen refresh rates from 1 to 20 Hz, each with its period in milliseconds and in
 * hundredths of a second. In every constant iHz times iDelayMs equals 1000, and iDelayCent is
 * iDelayMs divided by 10 and rounded down. For example, the 8 Hz entry has 125 ms but 12, not
 * 12.5, hundredths. Items are addressed by ordinal through getIdx, fromInt and getItems, falling
 * back to 4 Hz.
 */
package br.com.talverel.cteIniFile;

public enum EnumRefreshTela
{
    Refresh_1Hz  ("1x (1Hz / 1000ms)",   "1x (1Hz / 1000ms)",   1, 1000, 100)
   ,Refresh_2Hz  ("2x (2Hz / 500ms)",    "2x (2Hz / 500ms)",    2,  500,  50)
   ,Refresh_4Hz  ("4x (4Hz / 250ms)",    "4x (4Hz / 250ms)",    4,  250,  25)
   ,Refresh_8Hz  ("8x (8Hz / 125ms)",    "8x (8Hz / 125ms)",    8,  125,  12)
   ,Refresh_10Hz ("10x (10Hz / 100ms)",  "10x (10Hz / 100ms)",  10, 100,  10)
   ,Refresh_20Hz ("20x (20Hz / 50ms)",   "20x (20Hz / 50ms)",   20,  50,  5)
   ;

    public static final String CTE_NOME             // grupo enum, não é para enum individual, visto que o "valor" em si é o "nome" do item
            = "EnumRefreshTela";
    public static final EnumRefreshTela CTE_VALOR_SEGURANCA
            = Refresh_4Hz;

    //=========  dados  ===========================================================
    private String strItemDescricao ;
    private String strItemSummary   ;
    /**
     * Not final, because setiHz can change it after the constants are created.
     */
    private int iHz    ;
    private int iDelayMs;
    /**
     * Fixed when the constant is built and never recomputed from iDelayMs, even after setiDelayMs.
     */
    private int iDelayCent;

    EnumRefreshTela(String strItemDescricao,  String strItemSummary, int iHz, int iDelayMs, int iDelayCent )
    {           this.strItemDescricao           = strItemDescricao           ;
                this.strItemSummary             = strItemSummary             ;
                this.iHz                        = iHz                        ;
                this.iDelayMs                   = iDelayMs                   ;
                this.iDelayCent                 = iDelayCent                 ;
    }

    public String getItemDescricao() { return strItemDescricao; }

    public String getItemSummary() { return strItemSummary; }
    public int getiDelayCent() { return iDelayCent; }

    // descrições de todos os itens, indexadas pelo ordinal
    public static CharSequence[] getItems()
    {
        final int iQtdItems = EnumRefreshTela.values().length ;
        String[] aFichario = new String[iQtdItems];

        for (EnumRefreshTela eItem : EnumRefreshTela.values())                              // iterador, p cada item
          { aFichario[eItem.ordinal()] = eItem.getItemDescricao(); }

        return(aFichario) ;
    }

    public int getIdx()    { return ordinal() ; }

    /**
     * For example, fromInt(5) gives 20 Hz, while fromInt(6) gives 4 Hz through the fallback.
     */
    public static EnumRefreshTela fromInt(int iValor)
    {
        for (EnumRefreshTela eItem : EnumRefreshTela.values())
        {
            if ((eItem.ordinal() == iValor))
              { return eItem ; }
        }
        return CTE_VALOR_SEGURANCA ;
    }

    public int getiHz() {        return iHz;    }

    /**
     * Changes the field on the shared constant for the whole process. iDelayCent and the
     * description texts keep their original values.
     */
    public void setiHz(int iHz)  {        this.iHz = iHz;    }

    public int getiDelayMs()  {        return iDelayMs;    }

    /**
     * Like setiHz, it updates only this field on the shared constant, leaving iHz and iDelayCent
     * as they were.
     */
    public void setiDelayMs(int iDelayMs)   {        this.iDelayMs = iDelayMs;    }
}
