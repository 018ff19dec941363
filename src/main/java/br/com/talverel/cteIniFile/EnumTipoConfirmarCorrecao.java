/*
 * Confirmation modes for a correction, each tied to an EnumCasasDecimais value as well as a label
 * and a summary. The 1m option carries CTE_ZERO_INTEIRO and the 0.1m option carries CTE_HUMA_CASA,
 * and callers read it through getOpCasasDecimais. getItems lists the labels by ordinal, and getIdx
 * and fromInt move between a constant and its stored index. Unmatched indexes fall back to no
 * confirmation.
 */
package br.com.talverel.cteIniFile;

import br.com.talverel.appTotemBase.calculos.EnumCasasDecimais;

public enum EnumTipoConfirmarCorrecao
{
    /**
     * The no-confirmation option also carries CTE_ZERO_INTEIRO, so getOpCasasDecimais returns a
     * constant for every option.
     */
    CTE_CONFIRMAR_NAO_NONE( "Não confirmar" , "Não confirmar" , EnumCasasDecimais.CTE_ZERO_INTEIRO ),
    CTE_CONFIRMAR_EM_METROS( "Pedir confirmação ( 1m )" , "Pedir confirmação ( 1m )" , EnumCasasDecimais.CTE_ZERO_INTEIRO ),
    CTE_CONFIRMAR_EM_DECI_METROS( "Pedir confirmação ( 0.1m )" , "Pedir confirmação ( 0.1m )" , EnumCasasDecimais.CTE_HUMA_CASA );

    public final static String CTE_NOME = "EnumTipoConfirmarCorrecao";
    public final static EnumTipoConfirmarCorrecao CTE_VALOR_SEGURANCA = CTE_CONFIRMAR_NAO_NONE;

    private final String strItemDescricao;
    private final String strItemSummary;
    private final EnumCasasDecimais opCasasDecimais ;

    private EnumTipoConfirmarCorrecao( String adescricao , String asummary , EnumCasasDecimais aOpCasasDecimais )
    {
        strItemDescricao = adescricao ;
        strItemSummary = asummary ;
        opCasasDecimais = aOpCasasDecimais ;
    }

    public EnumCasasDecimais getOpCasasDecimais() { return opCasasDecimais ; }
    public String getItemDescricao() { return strItemDescricao ; }
    public String getItemSummary() { return strItemSummary ; }

    public static CharSequence[] getItems()
    {
        String [] items = new String[ EnumTipoConfirmarCorrecao.values().length ];

        for ( EnumTipoConfirmarCorrecao cEnumItem : EnumTipoConfirmarCorrecao.values() )
        {
            items[ cEnumItem.ordinal() ] = cEnumItem.getItemDescricao();
        }

        return items ;
    }

    public int getIdx() { return ordinal() ; }

    /**
     * For example, fromInt(2) returns CTE_CONFIRMAR_EM_DECI_METROS, whose getOpCasasDecimais is
     * CTE_HUMA_CASA. fromInt(5) returns CTE_CONFIRMAR_NAO_NONE.
     */
    public static EnumTipoConfirmarCorrecao fromInt( int aNroItem )
    {
        for(EnumTipoConfirmarCorrecao tipo : EnumTipoConfirmarCorrecao.values() )
        {
            if ( tipo.ordinal() == aNroItem ) return tipo ;
        }

        return CTE_VALOR_SEGURANCA ;
    }

}
