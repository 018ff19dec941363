/*
 * Screen-lock setting with two options, off at ordinal 0 and on at ordinal 1, each with label and
 * summary text. getItems gives the labels in ordinal order, getIdx stores a pick, and fromIdx
 * restores it. Unknown indexes fall back to the off state.
 */
package br.com.talverel.cteIniFile;

public enum EnumTipoBloqueioTela
{
    CTE_BLOQUEIO_OFF_DESABILITADO( "Não ativar (desligado)" , "Não ativar (desligado)" ),
    CTE_BLOQUEIO_ON_LIGADO("Ativado (recomendado em Moto)" , "Ativado (recomendado em Moto)" );

    public final static String CTE_NOME = "EnumTipoBloqueioTela";
    /**
     * The fallback is the disabled option, so a bad stored index leaves locking off.
     */
    public final static EnumTipoBloqueioTela CTE_VALOR_SEGURANCA = CTE_BLOQUEIO_OFF_DESABILITADO ;

    private final String strItemDescricao;
    private final String strItemSummary;

    private EnumTipoBloqueioTela( String adescricao , String asummary )
    {
        strItemDescricao = adescricao ;
        strItemSummary = asummary ;
    }

    public String getItemDescricao() { return strItemDescricao ; }
    public String getItemSummary() { return strItemSummary ; }

    public static CharSequence[] getItems()
    {
        String [] items = new String[ EnumTipoBloqueioTela.values().length ];

        for ( EnumTipoBloqueioTela cEnumItem : EnumTipoBloqueioTela.values() )
        {
            items[ cEnumItem.ordinal() ] = cEnumItem.getItemDescricao();
        }

        return items ;
    }

    public int getIdx() { return ordinal() ; }

    /**
     * For example, fromIdx(1) returns CTE_BLOQUEIO_ON_LIGADO, and fromIdx(2) or any negative index
     * returns CTE_VALOR_SEGURANCA.
     */
    public static EnumTipoBloqueioTela fromIdx( int aNroItem )
    {
        for(EnumTipoBloqueioTela tipo : EnumTipoBloqueioTela.values() )
        {
            if ( tipo.ordinal() == aNroItem ) return tipo ;
        }

        return CTE_VALOR_SEGURANCA ;
    }

}
