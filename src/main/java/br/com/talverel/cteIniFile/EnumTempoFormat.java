/*
 * Lists the time display formats, each with a menu label, a summary line and a digit mask whose
 * length grows with precision. getItems returns the labels in ordinal order, and getIdx stores a
 * choice as its ordinal. fromInt turns a stored index back into a constant and returns
 * CTE_VALOR_SEGURANCA (opDECIMO) for any index outside 0..2.
 */
package br.com.talverel.cteIniFile;

public enum EnumTempoFormat
{
    opSEGUNDO ( "Segundos" , "00:00:00 (segundos)" , "99:99:99" ),
    opDECIMO ( "Décimos de seg" , "00:00:00.0 (décimos de seg)" , "99:99:99.9" ),
    opCENTESIMO ( "Centésimos de seg" , "00:00:00.00 (centésimos de seg)" , "99:99:99.99" );

    public final static String CTE_NOME = "EnumTempoFormat";
    public final static EnumTempoFormat CTE_VALOR_SEGURANCA = opDECIMO;

    private String strItemDescricao ;
    private String strItemSummary ;
    private String strBaseDigitos;

    private EnumTempoFormat(String adescricao , String asummary , String aBaseDigitos )
    {
        strItemDescricao = adescricao ;
        strItemSummary = asummary ;
        strBaseDigitos = aBaseDigitos ;
    }

    public String getItemDescricao() { return strItemDescricao ;}
    /**
     * Masks are 8, 10 and 11 characters long for opSEGUNDO, opDECIMO and opCENTESIMO, because each
     * added fraction digit also needs its dot.
     */
    public String getStrBaseDigitos() { return strBaseDigitos ;}
    public String getItemSummary() { return strItemSummary ;}

    public static CharSequence[] getItems()
    {
        String [] items = new String[EnumTempoFormat.values().length];

        for ( EnumTempoFormat cEnumItem:EnumTempoFormat.values() )
        {
            // Each label is written at its own ordinal, so array position matches getIdx. A list
            // pick at position 1 goes back through fromInt(1) to opDECIMO.
            items[ cEnumItem.ordinal() ] = cEnumItem.getItemDescricao();
        }

        return items ;
    }

    public int getIdx() {return ordinal() ;}

    public static EnumTempoFormat fromInt( int aPos )
    {
        for ( EnumTempoFormat cEnumItem:EnumTempoFormat.values() )
        {
            if ( cEnumItem.ordinal() == aPos ) return cEnumItem ;
        }

        return CTE_VALOR_SEGURANCA ;
    }

}
