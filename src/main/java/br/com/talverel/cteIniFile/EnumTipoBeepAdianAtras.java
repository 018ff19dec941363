/*
 * A two-option beep choice with a label and a summary. getItems lists the labels by ordinal, and
 * getIdx and fromInt convert a choice to and from its ordinal.
 */
package br.com.talverel.cteIniFile;

public enum EnumTipoBeepAdianAtras
{
    opBeep_NaoAvisar( "Não avisar" , "Não Avisar" ),
    opBeep_BeepCaracteristico( "Avisar com bipe" , "Avisar com bipe" );

    private String strItemDescricao ;
    private String strItemSummary ;

    private EnumTipoBeepAdianAtras( String adescricao , String asummary )
    {
        strItemDescricao = adescricao ;
        strItemSummary = asummary ;
    }

    public String getItemDescricao() { return strItemDescricao ;}
    public String getItemSummary() { return strItemSummary ;}

    public static CharSequence[] getItems()
    {
        String [] items = new String[EnumTipoBeepAdianAtras.values().length];

        for ( EnumTipoBeepAdianAtras cEnumItem:EnumTipoBeepAdianAtras.values() )
        {
            items[ cEnumItem.ordinal() ] = cEnumItem.getItemDescricao();
        }

        return items ;
    }

    public int getIdx() {return ordinal() ;}

    /**
     * Returns null for any index other than 0 or 1, so callers must check the result before
     * calling a getter on it.
     */
    public static EnumTipoBeepAdianAtras fromInt( int aPos )
    {
        for ( EnumTipoBeepAdianAtras cEnumItem:EnumTipoBeepAdianAtras.values() )
        {
            if ( cEnumItem.ordinal() == aPos ) return cEnumItem ;
        }

        return null ;
    }

}
