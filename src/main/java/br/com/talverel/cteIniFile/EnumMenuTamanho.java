/*
 * Defines the sizes a menu can take, each with a description and a summary text. The text arrays
 * are built by ordinal, getIdx returns that ordinal and fromIdx maps it back, so a position picked
 * from getItems or getItemsSummary round-trips to the same constant.
 */
package br.com.talverel.cteIniFile;

// ----------------------------------------------------------------------------------------------------------------------
// Tamanho dos menus
// ----------------------------------------------------------------------------------------------------------------------
public enum EnumMenuTamanho
{
     /**
      * Ordinals are 0, 1 and 2 in this order, and each constant's description and summary hold the
      * same text.
      */
     CTE_MENU_TAMANHO_TELA_INTEIRA   ( "Tela Inteira"                      , "Tela Inteira"                     )
    ,CTE_MENU_TAMANHO_TELA_METADE    ( "Metade da tela"                    , "Metade da tela"                   )
    ,CTE_MENU_TAMANHO_SUFICIENTE     ( "Pequeno (somente o necessário)"    , "Pequeno (somente o necessário)"   );
// ----------------------------------------------------------------------------------------------------------------------
// ----------------------------------------------------------------------------------------------------------------------
static final public String             CTE_NOME = "EnumMenuTamanho" ;
/**
 * Fallback for fromIdx is the last constant, ordinal 2, not the first.
 */
static final public EnumMenuTamanho    CTE_VALOR_SEGURANCA = CTE_MENU_TAMANHO_SUFICIENTE ;
// ----------------------------------------------------------------------------------------------------------------------

	private final String      strItemDescricao ;
	private final String      strItemSummary   ;

	private EnumMenuTamanho( String instrItemDescricao, String inItemSumary )
	{
		strItemDescricao = instrItemDescricao ;
		strItemSummary   = inItemSumary       ;
	}


	public String getItemDescricao()
	{
		return strItemDescricao;
	}

	public String getItemSummary()
	{
		return strItemSummary;
	}

	static public CharSequence[] getItems()
	{
		String[] out = new String[EnumMenuTamanho.values().length] ;

     	for( EnumMenuTamanho tamanho : EnumMenuTamanho.values() )
     	{
     		// Position i holds the text of the constant with ordinal i, matching fromIdx(i);
     		// getItemsSummary follows the same layout.
     		out[tamanho.ordinal()] = tamanho.getItemDescricao() ;
     	}

    	return out ;
	}
	static public CharSequence[] getItemsSummary()
	{
		String[] out = new String[EnumMenuTamanho.values().length] ;

     	for( EnumMenuTamanho tamanho : EnumMenuTamanho.values() )
     	{
     		out[tamanho.ordinal()] = tamanho.getItemSummary() ;
     	}
    	return out ;
	}

	public int getIdx()
	{
		return ordinal() ;
	}

    // Retorna o item de acordo com o indice (que e' o ordinal de EnumMenuTamanho)
    static public EnumMenuTamanho fromIdx( int inIdx )
    {
        // Behaves like values()[inIdx] for 0 to 2, but returns the fallback instead of throwing
        // outside that range.
        for( EnumMenuTamanho tamanho : EnumMenuTamanho.values() )
        {
            if( tamanho.ordinal() == inIdx )
            {
                return tamanho ;
            }
        }
        // Example: fromIdx(0) gives CTE_MENU_TAMANHO_TELA_INTEIRA, and fromIdx(3) gives
        // CTE_MENU_TAMANHO_SUFICIENTE.
        return CTE_VALOR_SEGURANCA ;
    }

}
// ----------------------------------------------------------------------------------------------------------------------
