/*
 * Defines the refresh modes for the RBDA bitmap, each carrying a description, a summary and two
 * flags: whether a buffer is used and whether transparency is used. Callers read the flags through
 * isbTemBuffer and isbTemTransparencia. Selection goes through ordinal-indexed text arrays, getIdx
 * and fromIdx, with the first mode as the fallback.
 */
package br.com.talverel.cteIniFile;

// ----------------------------------------------------------------------------------------------------------------------
// Modos de refresh do bitmap do RBDA
// ----------------------------------------------------------------------------------------------------------------------
public enum EnumModoRefreshBmpRBDA
{
     /**
      * Both modes pass false for the buffer flag and differ only in transparency; the description
      * text notes that without transparency the reference colour has no effect.
      */
     CTE_RBDA_REFRESH_SEMBUFFER_SEMTRANSPARENCIA  ( "Sem Buffer (lento/menos memória) \nSem Transparencia (cor ref não funciona)", "Sem Buffer\nSem Transparencia", false, false )
    ,CTE_RBDA_REFRESH_SEMBUFFER_COMTRANSPARENCIA  ( "Sem Buffer (lento/menos memória)\nCom Transparencia"                         , "Sem Buffer\nCom Transparencia"   , false, true  )
    ;
// ----------------------------------------------------------------------------------------------------------------------
// ----------------------------------------------------------------------------------------------------------------------
static final public String                 CTE_NOME             = "EnumModoRefreshBmpRBDA" ;
/**
 * Fallback for fromIdx is ordinal 0, the mode without transparency.
 */
static final public EnumModoRefreshBmpRBDA CTE_VALOR_SEGURANCA  = CTE_RBDA_REFRESH_SEMBUFFER_SEMTRANSPARENCIA ;
// ----------------------------------------------------------------------------------------------------------------------

    private final String      strItemDescricao ;
    private final String      strItemSummary   ;
    private final boolean     bTemTransparencia ;
    private final boolean     bTemBuffer ;


    public boolean isbTemBuffer()
    {
        return bTemBuffer;
    }

    public boolean isbTemTransparencia()
    {
        return bTemTransparencia;
    }

    /**
     * Arguments are description, summary, buffer flag and then transparency flag. The two flag
     * fields are declared in the opposite order, so when adding a constant, the third argument is
     * the buffer flag.
     */
    private EnumModoRefreshBmpRBDA( String instrItemDescricao, String inItemSumary, boolean bInBemBuffer, boolean bInTemTransparencia )
    {
        strItemDescricao  = instrItemDescricao   ;
        strItemSummary    = inItemSumary         ;
        bTemTransparencia = bInTemTransparencia  ;
        bTemBuffer        = bInBemBuffer         ;
    }


    public String getItemDescricao() { return strItemDescricao ; }

    public String getItemSummary()   { return strItemSummary   ; }

    static public CharSequence[] getItems()
    {
        String[] out = new String[EnumModoRefreshBmpRBDA.values().length] ;
        for( EnumModoRefreshBmpRBDA tamanho : EnumModoRefreshBmpRBDA.values() )
        {
            // Position i holds the description of the constant with ordinal i; getItemsSummary
            // uses the same layout for summaries.
            out[tamanho.ordinal()] = tamanho.getItemDescricao() ;
        }
        return out ;
    }

    static public CharSequence[] getItemsSummary()
    {
        String[] out = new String[EnumModoRefreshBmpRBDA.values().length] ;
        for( EnumModoRefreshBmpRBDA tamanho : EnumModoRefreshBmpRBDA.values() )
        {
            out[tamanho.ordinal()] = tamanho.getItemSummary() ;
        }
        return out ;
    }

    public int getIdx()
    {
        return ordinal() ;
    }

    // Retorna o item de acordo com o indice (que e' o ordinal de EnumModoRefreshBmpRBDA)
    static public EnumModoRefreshBmpRBDA fromIdx( int inIdx )
    {
        // Same result as values()[inIdx] for 0 and 1; any other index returns the fallback instead
        // of throwing.
        for( EnumModoRefreshBmpRBDA tamanho : EnumModoRefreshBmpRBDA.values() )
        {
            if( tamanho.ordinal() == inIdx )
            {
                return tamanho ;
            }
        }
        // Example: fromIdx(1) gives the mode with transparency, and fromIdx(2) gives
        // CTE_RBDA_REFRESH_SEMBUFFER_SEMTRANSPARENCIA.
        return CTE_VALOR_SEGURANCA ;
    }
}

// ----------------------------------------------------------------------------------------------------------------------
