/*
 * Enumerates four ways of giving a warning, each with a description and a summary holding the same
 * text. getItems and getItemsSummary return those texts indexed by ordinal. getIdx yields the
 * ordinal, and fromIdx maps it back, falling back to the constant at ordinal 2.
 */
package br.com.talverel.cteIniFile;

public enum EnumRegFimTrcTipoAviso
{
    opRegFimTrc_NaoAvisar("Não Avisar", "Não Avisar")
   ,opRegFimTrc_Voz("Avisar com voz", "Avisar com voz")
   ,opRegFimTrc_Beep_e_Voz("Avisar com Bipe", "Avisar com Bipe")
   ,opRegFimTrc_BeepDuplo("Avisar com Bipe + Voz", "Avisar com Bipe + Voz")
   ;

    public static final String CTE_NOME             // grupo enum, não é para enum individual, visto que o "valor" em si é o "nome" do item
            = "EnumRegFimTrcTipoAviso";
    /**
     * Returned by fromIdx for indices outside 0..3. It sits at ordinal 2, so a stored 2 and an
     * invalid value both yield it.
     */
    public static final EnumRegFimTrcTipoAviso CTE_VALOR_SEGURANCA
            = opRegFimTrc_Beep_e_Voz;

    //=========  dados  ===========================================================
    private String strItemDescricao ;
    private String strItemSummary   ;

    EnumRegFimTrcTipoAviso(String strItemDescricao,  String strItemSummary )
    {           this.strItemDescricao           = strItemDescricao           ;
                this.strItemSummary             = strItemSummary             ;
    }

    public String getItemDescricao() { return strItemDescricao; }
    public String getItemSummary  () { return strItemSummary  ; }

    // descrições de todos os itens, indexadas pelo ordinal
    public static CharSequence[] getItems()
    {
        final int iQtdItems = EnumRegFimTrcTipoAviso.values().length ;
        String[] aFichario = new String[iQtdItems];

        for (EnumRegFimTrcTipoAviso eItem : EnumRegFimTrcTipoAviso.values())                              // iterador, p cada item
          { aFichario[eItem.ordinal()] = eItem.getItemDescricao(); }

        return(aFichario) ;
    }

    /**
     * Same per-ordinal layout as getItems, filled from the summary field.
     */
    public static CharSequence[] getItemsSummary()
    {
        final int iQtdItems = EnumRegFimTrcTipoAviso.values().length ;
        String[] aFichario = new String[iQtdItems];

        for (EnumRegFimTrcTipoAviso eItem : EnumRegFimTrcTipoAviso.values())                              // iterador, p cada item
          { aFichario[eItem.ordinal()] = eItem.getItemSummary(); }

        return(aFichario) ;
    }

    public int getIdx()    { return ordinal() ; }

    /**
     * For example, fromIdx(0) returns the do-not-warn entry, while fromIdx(-1) or fromIdx(4)
     * returns the ordinal-2 fallback.
     */
    public static EnumRegFimTrcTipoAviso fromIdx(int iValor)
    {
        for (EnumRegFimTrcTipoAviso eItem : EnumRegFimTrcTipoAviso.values())
        {
            if ((eItem.ordinal() == iValor))
              { return eItem ; }
        }
        return CTE_VALOR_SEGURANCA ;
    }
}
