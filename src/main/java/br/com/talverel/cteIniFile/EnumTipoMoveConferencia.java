/*
 * Two options, automatic at ordinal 0 and manual at ordinal 1, each with label and summary text.
 * getItems lists the labels by ordinal, getIdx stores a pick, and fromInt restores it. Any other
 * index falls back to CTE_CONF_MOVE_AUTOMATICO.
 */
package br.com.talverel.cteIniFile;

public enum EnumTipoMoveConferencia
{
    CTE_CONF_MOVE_AUTOMATICO( "Automático" , "Automático" ),
    CTE_CONF_MOVE_MANUAL( "Manual" , "Manual" );

    public final static String CTE_NOME = "EnumTipoMoveConferencia";
    public final static EnumTipoMoveConferencia CTE_VALOR_SEGURANCA = CTE_CONF_MOVE_AUTOMATICO ;

    private String strItemDescricao ;
    private String strItemSummary ;

    private EnumTipoMoveConferencia( String adescricao , String asummary )
    {
        strItemDescricao = adescricao ;
        strItemSummary = asummary ;
    }

    public String getItemDescricao() { return strItemDescricao ;}
    public String getItemSummary() { return strItemSummary ;}

    public static CharSequence[] getItems()
    {
        String [] items = new String[EnumTipoMoveConferencia.values().length];

        for ( EnumTipoMoveConferencia cEnumItem:EnumTipoMoveConferencia.values() )
        {
            // Indexing by ordinal keeps position 0 as the automatic label and position 1 as the
            // manual label.
            items[ cEnumItem.ordinal() ] = cEnumItem.getItemDescricao();
        }

        return items ;
    }

    public int getIdx() {return ordinal() ;}

    public static EnumTipoMoveConferencia fromInt( int aPos )
    {
        for ( EnumTipoMoveConferencia cEnumItem:EnumTipoMoveConferencia.values() )
        {
            // For example, fromInt(1) returns CTE_CONF_MOVE_MANUAL, and fromInt(7) returns
            // CTE_VALOR_SEGURANCA.
            if ( cEnumItem.ordinal() == aPos ) return cEnumItem ;
        }

        return CTE_VALOR_SEGURANCA ;
    }

}
