/*
 * A choice of three values, each with label and summary text. getItems lists the labels by
 * ordinal, getIdx stores a pick, and fromIdx maps an index back. Any index outside 0..2 returns
 * CTE_KIT_COR_TNAV_NONE.
 */
package br.com.talverel.cteIniFile;

public enum EnumTipoCorTNav
{
    /**
     * Labels and summaries repeat the constant names exactly, so getItems returns these
     * identifiers as the display text.
     */
    CTE_KIT_COR_TNAV_NONE( "CTE_KIT_COR_TNAV_NONE" , "CTE_KIT_COR_TNAV_NONE"  ),
    CTE_KIT_COR_TNAV_FUNDO_TELA("CTE_KIT_COR_TNAV_FUNDO_TELA" , "CTE_KIT_COR_TNAV_FUNDO_TELA"  ),
    CTE_KIT_COR_TNAV_FUNDO_CAMPOS("CTE_KIT_COR_TNAV_FUNDO_CAMPOS" , "CTE_KIT_COR_TNAV_FUNDO_CAMPOS"  );

    public final static String CTE_NOME = "EnumTipoCorTNav";
    public final static EnumTipoCorTNav CTE_VALOR_SEGURANCA = CTE_KIT_COR_TNAV_NONE;

    private String strItemDescricao ;
    private String strItemSummary ;

    private EnumTipoCorTNav( String adescricao , String asummary )
    {
        strItemDescricao = adescricao ;
        strItemSummary = asummary ;
    }

    public String getItemDescricao() { return strItemDescricao ;}
    public String getItemSummary() { return strItemSummary ;}

    public static CharSequence[] getItems()
    {
        String [] items = new String[EnumTipoCorTNav.values().length];

        for ( EnumTipoCorTNav cEnumItem:EnumTipoCorTNav.values() )
        {
            items[ cEnumItem.ordinal() ] = cEnumItem.getItemDescricao();
        }

        return items ;
    }

    public int getIdx() {return ordinal() ;}

    public static EnumTipoCorTNav fromIdx( int aNroItem )
    {
        // Linear scan over values(). The first ordinal that equals the argument wins, and since
        // ordinals are unique at most one can match.
        for(EnumTipoCorTNav tat : EnumTipoCorTNav.values() )
        {
            if ( tat.ordinal() == aNroItem ) return tat ;
        }

        return CTE_VALOR_SEGURANCA ;
    }

}
