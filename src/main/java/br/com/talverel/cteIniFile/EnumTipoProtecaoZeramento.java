/*
 * Three protection modes for zeroing: disabled, protect and warn, or protect quietly, each with
 * label and summary text. getItems lists the labels by ordinal, getIdx stores a pick, and fromIdx
 * restores it. Any index outside 0..2 falls back to the disabled mode.
 */
package br.com.talverel.cteIniFile;

public enum EnumTipoProtecaoZeramento
{
    CTE_PROTECAO_ZERAR_NONE_OFF( "Desabilitado" , "Desabilitado" ),
    CTE_PROTECAO_ZERAR_COMAVISO( "Proteger e avisar" , "Proteger e avisar" ),
    CTE_PROTECAO_ZERAR_QUIETO( "Proteger ( não avisar )" , "Proteger ( não avisar )" );

    public final static String CTE_NOME = "EnumProtecaoZeramento";
    /**
     * The fallback is the disabled mode, so an index that can't be matched turns protection off.
     */
    public final static EnumTipoProtecaoZeramento CTE_VALOR_SEGURANCA = CTE_PROTECAO_ZERAR_NONE_OFF;

    private final String strItemDescricao;
    private final String strItemSummary;

    private EnumTipoProtecaoZeramento( String adescricao , String asummary )
    {
        strItemDescricao = adescricao ;
        strItemSummary = asummary ;
    }

    public String getItemDescricao() { return strItemDescricao ; }
    public String getItemSummary() { return strItemSummary ; }

    public static CharSequence[] getItems()
    {
        String [] items = new String[ EnumTipoProtecaoZeramento.values().length ];

        for ( EnumTipoProtecaoZeramento cEnumItem : EnumTipoProtecaoZeramento.values() )
        {
            items[ cEnumItem.ordinal() ] = cEnumItem.getItemDescricao();
        }

        return items ;
    }

    public int getIdx() { return ordinal() ; }

    /**
     * For example, fromIdx(2) returns CTE_PROTECAO_ZERAR_QUIETO, and fromIdx(3) returns
     * CTE_PROTECAO_ZERAR_NONE_OFF.
     */
    public static EnumTipoProtecaoZeramento fromIdx( int aNroItem )
    {
        for(EnumTipoProtecaoZeramento tipo : EnumTipoProtecaoZeramento.values() )
        {
            if ( tipo.ordinal() == aNroItem ) return tipo ;
        }

        return CTE_VALOR_SEGURANCA ;
    }

}
