/*
 * A two-state switch, off at ordinal 0 and on at ordinal 1, with label and summary text. getItems
 * gives the labels in ordinal order, getIdx stores a pick, and fromIdx restores it. Any stored
 * value other than 0 or 1 reads back as CTE_AUTOLAP_AUTO_CANCEL_ATIVADO.
 */
package br.com.talverel.cteIniFile;

public enum EnumTipoAutoLapAutoCancel
{
    /**
     * Declaration order fixes the stored indexes. Putting a new constant before an existing one
     * would change what saved indexes mean.
     */
    CTE_AUTOLAP_AUTO_CANCEL_OFF_DESABILITADO( "Não ativar (desligado)" , "Não ativar (desligado)" ),
    CTE_AUTOLAP_AUTO_CANCEL_ATIVADO( "Ativado" , "Ativado" );

    public final static String CTE_NOME = "EnumTipoAutoLapAutoCancel";
    /**
     * The fallback is the enabled state, so an index that can't be matched turns the feature on.
     */
    public final static EnumTipoAutoLapAutoCancel CTE_VALOR_SEGURANCA = CTE_AUTOLAP_AUTO_CANCEL_ATIVADO ;

    private final String strItemDescricao;
    private final String strItemSummary;

    private EnumTipoAutoLapAutoCancel( String adescricao , String asummary )
    {
        strItemDescricao = adescricao ;
        strItemSummary = asummary ;
    }

    public String getItemDescricao() { return strItemDescricao ; }
    public String getItemSummary() { return strItemSummary ; }

    public static CharSequence[] getItems()
    {
        String [] items = new String[ EnumTipoAutoLapAutoCancel.values().length ];

        for ( EnumTipoAutoLapAutoCancel cEnumItem : EnumTipoAutoLapAutoCancel.values() )
        {
            items[ cEnumItem.ordinal() ] = cEnumItem.getItemDescricao();
        }

        return items ;
    }

    public int getIdx() { return ordinal() ; }

    public static EnumTipoAutoLapAutoCancel fromIdx( int aNroItem )
    {
        for(EnumTipoAutoLapAutoCancel tat : EnumTipoAutoLapAutoCancel.values() )
        {
            if ( tat.ordinal() == aNroItem ) return tat ;
        }

        return CTE_VALOR_SEGURANCA ;
    }

}
