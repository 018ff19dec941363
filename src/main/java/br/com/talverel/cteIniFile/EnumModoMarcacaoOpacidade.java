/*
 * Defines the opacity levels for the marking, from transparent to high, each with a description
 * and a summary. getItems lists descriptions by ordinal, getIdx gives the ordinal and fromIdx maps
 * it back, defaulting to the medium level.
 */
package br.com.talverel.cteIniFile;

// ----------------------------------------------------------------------------------------------------------------------
// Niveis de opacidade da marcacao
// ----------------------------------------------------------------------------------------------------------------------
public enum EnumModoMarcacaoOpacidade
{
     /**
      * Ordinals 0 to 3 rise with opacity, so comparing getIdx values orders the levels; moving a
      * constant breaks that order.
      */
     CTE_MARK_OPACO_NADA  ( "Transparente ( nada opaco )"    , "Transparente ( nada opaco )"       )
    ,CTE_MARK_OPACO_BAIXO ( "Baixo ( baixa opacidade )"      , "Baixo ( baixa opacidade )"         )
    ,CTE_MARK_OPACO_MEDIO ( "Médio ( média opacidade )"      , "Médio ( média opacidade )"         )
    ,CTE_MARK_OPACO_ALTA  ( "Alta ( alta opacidade )"        , "Alta ( alta opacidade )"           )
    ;
// ----------------------------------------------------------------------------------------------------------------------
// ----------------------------------------------------------------------------------------------------------------------
static final public String                     CTE_NOME            = "EnumModoMarcacaoOpacidade" ;
/**
 * Fallback for fromIdx is ordinal 2, the medium level.
 */
static final public EnumModoMarcacaoOpacidade  CTE_VALOR_SEGURANCA = CTE_MARK_OPACO_MEDIO ;
// ----------------------------------------------------------------------------------------------------------------------

	private final String    strItemDescricao ;
	private final String    strItemSummary   ;

	private EnumModoMarcacaoOpacidade( String instrItemDescricao, String inItemSumary )
	{
		strItemDescricao = instrItemDescricao ;
		strItemSummary   = inItemSumary       ;
	}

  	public String getItemDescricao()
	{
		return strItemDescricao ;
	}

	public String getItemSummary()
	{
		return strItemSummary ;
	}

 	/**
 	 * Only the descriptions are listed. This enum has no getItemsSummary, so getItemSummary must
 	 * be read per constant.
 	 */
 	static public CharSequence[] getItems()
	{
		String[] out = new String[EnumModoMarcacaoOpacidade.values().length] ;

     	for( EnumModoMarcacaoOpacidade tamanho : EnumModoMarcacaoOpacidade.values() )
     	{
     		out[tamanho.ordinal()] = tamanho.getItemDescricao() ;
     	}

    	return out ;
	}

	public int getIdx()
	{
		return ordinal() ;
	}

    // Retorna o item de acordo com o indice (que e' o ordinal de EnumModoMarcacaoOpacidade)
    static public EnumModoMarcacaoOpacidade fromIdx( int inIdx )
    {
        // Same result as values()[inIdx] for 0 to 3, without throwing outside that range.
        for( EnumModoMarcacaoOpacidade tamanho : EnumModoMarcacaoOpacidade.values() )
        {
            if( tamanho.ordinal() == inIdx )
            {
                return tamanho ;
            }
        }
        // Example: fromIdx(3) gives CTE_MARK_OPACO_ALTA, and fromIdx(4) or fromIdx(-1) gives
        // CTE_MARK_OPACO_MEDIO.
        return CTE_VALOR_SEGURANCA ;
    }
}
// ----------------------------------------------------------------------------------------------------------------------
