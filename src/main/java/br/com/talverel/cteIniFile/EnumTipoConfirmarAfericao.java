/*
 * Two options, no confirmation at ordinal 0 and ask for confirmation at ordinal 1, each with a
 * label, a summary and a boolean held in bDummy, which is false for both. getItems lists the
 * labels by ordinal, and getIdx and fromInt convert a pick to and from its stored index.
 */
package br.com.talverel.cteIniFile;

public enum EnumTipoConfirmarAfericao
{
    CTE_CONFIRMAR_NAO_NONE( "Não confirmar" , "Não confirmar" , false ),
    CTE_CONFIRMAR_SIM("Pedir confirmação" , "Pedir confirmação" , false );

    public final static String CTE_NOME = "EnumTipoConfirmarCorrecao";
    public final static EnumTipoConfirmarAfericao CTE_VALOR_SEGURANCA = CTE_CONFIRMAR_NAO_NONE;

    private final String strItemDescricao;
    private final String strItemSummary;
    private final boolean bDummy ;

    private EnumTipoConfirmarAfericao( String adescricao , String asummary , boolean aDummy )
    {
        strItemDescricao = adescricao ;
        strItemSummary = asummary ;
        bDummy = aDummy ;
    }

    public String getItemDescricao() { return strItemDescricao ; }
    public String getItemSummary() { return strItemSummary ; }

    public static CharSequence[] getItems()
    {
        String [] items = new String[ EnumTipoConfirmarAfericao.values().length ];

        for ( EnumTipoConfirmarAfericao cEnumItem : EnumTipoConfirmarAfericao.values() )
        {
            // The ordinal is used as the array slot, so the returned labels keep declaration
            // order.
            items[ cEnumItem.ordinal() ] = cEnumItem.getItemDescricao();
        }

        return items ;
    }

    public int getIdx() { return ordinal() ; }

    /**
     * Any index other than 0 or 1 returns CTE_CONFIRMAR_NAO_NONE, which turns confirmation off.
     */
    public static EnumTipoConfirmarAfericao fromInt( int aNroItem )
    {
        for(EnumTipoConfirmarAfericao tipo : EnumTipoConfirmarAfericao.values() )
        {
            if ( tipo.ordinal() == aNroItem ) return tipo ;
        }

        return CTE_VALOR_SEGURANCA ;
    }

}
