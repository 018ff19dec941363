/*
 * The ways a km notice can be signalled: no notice, beep, voice, or beep plus voice. getItems
 * lists the labels by ordinal, getIdx gives the stored index, and fromInt maps an index back. Any
 * index outside 0..3 falls back to TipoAvisoKm_NaoAvisar.
 */
package br.com.talverel.cteIniFile;

public enum EnumTipoAvisoKm
{
    TipoAvisoKm_NaoAvisar( " Não avisar" , " Não avisar" ),
    TipoAvisoKm_Bipe( "Indicar com Bipe" , "Indicar com Bipe" ),
    TipoAvisoKm_Voz( "Indicar com Voz" , "Indicar com Voz" ),
    TipoAvisoKm_BipeeVoz( "Indicar com Bipe e Voz" , "Indicar com Bipe e Voz" );

    public final static String CTE_NOME = "EnumTipoAvisoKm";
    public final static EnumTipoAvisoKm CTE_VALOR_SEGURANCA = TipoAvisoKm_NaoAvisar;

    private String strItemDescricao ;
    private String strItemSummary ;

    private EnumTipoAvisoKm( String adescricao , String asummary )
    {
        strItemDescricao = adescricao ;
        strItemSummary = asummary ;
    }

    public String getItemDescricao() { return strItemDescricao ;}
    public String getItemSummary() { return strItemSummary ;}

    public static CharSequence[] getItems()
    {
        String [] items = new String[EnumTipoAvisoKm.values().length];

        for ( EnumTipoAvisoKm cEnumItem:EnumTipoAvisoKm.values() )
        {
            // Labels are stored as given, so the leading space in the first option's text also
            // appears in the list returned here.
            items[ cEnumItem.ordinal() ] = cEnumItem.getItemDescricao();
        }

        return items ;
    }

    public int getIdx() {return ordinal() ;}

    public static EnumTipoAvisoKm fromInt( int aPos )
    {
        for ( EnumTipoAvisoKm cEnumItem:EnumTipoAvisoKm.values() )
        {
            // For example, fromInt(3) returns TipoAvisoKm_BipeeVoz and fromInt(4) returns
            // CTE_VALOR_SEGURANCA.
            if ( cEnumItem.ordinal() == aPos ) return cEnumItem ;
        }

        return CTE_VALOR_SEGURANCA ;
    }

}
