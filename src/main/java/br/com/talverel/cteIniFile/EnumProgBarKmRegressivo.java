/*
 * Lists three display options for a regressive-km progress bar: not shown, shown on all
 * references, or shown only on the current reference. Each constant holds a description and a
 * summary, which getItems and getItemsSummary return indexed by ordinal. getIdx gives the ordinal,
 * and fromIdx maps it back, falling back to showing on all references.
 */
package br.com.talverel.cteIniFile;

//-----------------------------------------------------------------------------
public enum EnumProgBarKmRegressivo
{
    CTE_PROGBAR_KMREGRESS_NAOMOSTRAR ( "Não mostrar", "Não mostrar")
   ,CTE_PROGBAR_KMREGRESS_MOSTRAR_TODAS_REFS ( "Em todas Referências", "Em todas Referências")
   ,CTE_PROGBAR_KMREGRESS_MOSTRAR_SOMENTE_REF_VEZ ( "Somente na Referência da VEZ", "Somente na Referência da VEZ")
   ;

    /**
     * Private here, unlike the same constant in the sibling enums, so only code inside this enum
     * can read the name.
     */
    private static final String CTE_NOME             // grupo enum, não é para enum individual, visto que o "valor" em si é o "nome" do item
            = "EnumProgBarKmRegressivo";
    /**
     * Private, so only fromIdx uses it. Any index outside 0..2 returns the show-on-all-references
     * entry at ordinal 1, not the hidden option at ordinal 0.
     */
    private static final EnumProgBarKmRegressivo CTE_VALOR_SEGURANCA
            = CTE_PROGBAR_KMREGRESS_MOSTRAR_TODAS_REFS;

    //=========  dados  ===========================================================
    private final String strItemDescricao ;
    private final String strItemSummary   ;

    EnumProgBarKmRegressivo(String strItemDescricao,  String strItemSummary )
    {           this.strItemDescricao           = strItemDescricao           ;
                this.strItemSummary             = strItemSummary             ;
    }

    public String getItemDescricao() { return strItemDescricao; }
    public String getItemSummary  () { return strItemSummary  ; }

    // descrições de todos os itens, indexadas pelo ordinal
    public static CharSequence[] getItems()
    {
        final int iQtdItems = EnumProgBarKmRegressivo.values().length ;
        String[] aFichario = new String[iQtdItems];

        for (EnumProgBarKmRegressivo eItem : EnumProgBarKmRegressivo.values())                              // iterador, p cada item
          { aFichario[eItem.ordinal()] = eItem.getItemDescricao(); }

        return(aFichario) ;
    }

    /**
     * Same per-ordinal layout as getItems, filled from the summary field.
     */
    public static CharSequence[] getItemsSummary()
    {
        final int iQtdItems = EnumProgBarKmRegressivo.values().length ;
        String[] aFichario = new String[iQtdItems];

        for (EnumProgBarKmRegressivo eItem : EnumProgBarKmRegressivo.values())
          { aFichario[eItem.ordinal()] = eItem.getItemSummary(); }

        return(aFichario) ;
    }
    //---------------------------------------------------------------------------------------
    public int getIdx()    { return ordinal() ; }

    /**
     * For example, fromIdx(2) returns the current-reference-only option, while fromIdx(3) or
     * fromIdx(-1) returns ordinal 1.
     */
    public static EnumProgBarKmRegressivo fromIdx(int iValor)
    {
        for (EnumProgBarKmRegressivo eItem : EnumProgBarKmRegressivo.values())
        {
            if ((eItem.ordinal() == iValor))
              { return eItem ; }
        }
        return CTE_VALOR_SEGURANCA ;
    }
}
//-----------------------------------------------------------------------------
