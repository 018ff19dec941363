/*
 * Alert choices, each pairing a label and a summary with two Sounds values: one returned by
 * getSomAdiantado and one by getSomAtrasado. getItems and getItemsSummary build arrays indexed by
 * ordinal for a chooser, and getIdx stores a pick as its ordinal. fromIdx reads the pick back and
 * returns opBeep_BeepCaracteristico when no ordinal matches.
 */
package br.com.talverel.cteIniFile;

import br.com.talverel.libSom.Sounds;

public enum EnumTipoAlertaAdianAtras
{
    /**
     * The silent option gives Sounds.VOZ_SILENCIO_50 for both cases instead of leaving them unset,
     * so both getters return a Sounds constant for this option as well.
     */
    opBeep_NaoAvisar( "Não avisar" , "Não Avisar" , Sounds.VOZ_SILENCIO_50 , Sounds.VOZ_SILENCIO_50 ),
    opBeep_BeepCaracteristico( "Bipe padrão do Full Rally" , "Bipe padrão do Full Rally" , Sounds.BEEP_MEME , Sounds.BEEP_PIRI ),
    opBeep_BeepPadraoEvo( "Som do Colosso Evo" , "Som do Colosso Evo" , Sounds.BEEP_EVO_SIMPLES , Sounds.BEEP_EVO_TRIPLO );

    public final static String CTE_NOME = "EnumTipoAlertaAdianAtras";
    public final static EnumTipoAlertaAdianAtras CTE_VALOR_SEGURANCA = opBeep_BeepCaracteristico;

    private final String strItemDescricao;
    private final String strItemSummary;
    private final Sounds SomAdiantado ;
    private final Sounds SomAtrasado ;

    private EnumTipoAlertaAdianAtras( String adescricao , String asummary , Sounds aSomAdiantado , Sounds aSomAtrasado )
    {
        strItemDescricao = adescricao ;
        strItemSummary = asummary ;
        SomAdiantado = aSomAdiantado ;
        SomAtrasado = aSomAtrasado ;
    }

    public String getItemDescricao() { return strItemDescricao ; }
    public String getItemSummary() { return strItemSummary ; }

    public static CharSequence[] getItems()
    {
        String [] items = new String[ EnumTipoAlertaAdianAtras.values().length ];

        for ( EnumTipoAlertaAdianAtras cEnumItem : EnumTipoAlertaAdianAtras.values() )
        {
            items[ cEnumItem.ordinal() ] = cEnumItem.getItemDescricao();
        }

        return items ;
    }

    /**
     * Same layout as getItems but filled with summary text. Both arrays share ordinal positions,
     * so index 2 in either one refers to opBeep_BeepPadraoEvo.
     */
    public static CharSequence[] getItemsSummary()
    {
        String [] items = new String[ EnumTipoAlertaAdianAtras.values().length ];

        for ( EnumTipoAlertaAdianAtras cEnumItem : EnumTipoAlertaAdianAtras.values() )
        {
            items[ cEnumItem.ordinal() ] = cEnumItem.getItemSummary();
        }

        return items ;
    }

    public Sounds getSomAdiantado() { return SomAdiantado ; }
    public Sounds getSomAtrasado() { return SomAtrasado ; }

    public int getIdx() { return ordinal() ; }

    /**
     * Scans the three constants in order. Any index without a match, such as -1 or 3, returns
     * CTE_VALOR_SEGURANCA instead of null.
     */
    public static EnumTipoAlertaAdianAtras fromIdx( int aNroItem )
    {
        for(EnumTipoAlertaAdianAtras tat : EnumTipoAlertaAdianAtras.values() )
        {
            if ( tat.ordinal() == aNroItem ) return tat ;
        }

        return CTE_VALOR_SEGURANCA ;
    }

}
