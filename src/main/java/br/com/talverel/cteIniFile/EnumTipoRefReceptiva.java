/*
 * Two choices, each with a description and a summary, are exposed as ordinal-indexed arrays for a
 * selection list. fromIdx converts a selected index back and returns CTE_VALOR_SEGURANCA, which is
 * CTE_RECEPTIVA_SE_TEM_CONF_NAO_VALEx, for any index outside 0 to 1.
 */
package br.com.talverel.cteIniFile;

public enum EnumTipoRefReceptiva 
{
	CTE_RECEPTIVA_SOMENTE_KM(            "Dentro da faixa ou Ref. mais próxima", "Dentro da faixa ou Ref. mais próxima"),
	CTE_RECEPTIVA_SE_TEM_CONF_NAO_VALEx( "Receptiva somente se não tem conferência (recomendado)", "Se já tiver conferência não pode ser receptiva (recomendado)");
	
	public static final String CTE_NOME = "EnumTipoBloqueioTela"; 
	public static final EnumTipoRefReceptiva CTE_VALOR_SEGURANCA = EnumTipoRefReceptiva.CTE_RECEPTIVA_SE_TEM_CONF_NAO_VALEx;
	
	
	private final String strItemDescricao;
	private final String strItemSummary;

	EnumTipoRefReceptiva(String strItemDescricaox, String strItemSummaryx)
	{
		strItemDescricao     = strItemDescricaox;
		strItemSummary       = strItemSummaryx;
	}
	
	public String getItemDescricao()      { return strItemDescricao; }
	public String getItemSummary()        { return strItemSummary;   }
	
	public static CharSequence[] getItems() 
	{
		// Each entry is written at its ordinal, so element i of getItems and of getItemsSummary
		// describes the constant that fromIdx(i) returns. For example, index 1 is the second
		// constant.
		String strItemsLocal[] = new String[EnumTipoRefReceptiva.values().length]; 
		 
		for( EnumTipoRefReceptiva itemTipo : EnumTipoRefReceptiva.values() )  
			strItemsLocal[ itemTipo.ordinal() ] = itemTipo.getItemDescricao();  
		
		return( strItemsLocal ); 
	}
	
	public static CharSequence[] getItemsSummary() 
	{
		String strItemsLocal[]= new String[EnumTipoRefReceptiva.values().length]; 
		 
		for( EnumTipoRefReceptiva itemTipo : EnumTipoRefReceptiva.values() )  
			strItemsLocal[ itemTipo.ordinal() ] = itemTipo.getItemSummary();  
		
		return( strItemsLocal ); 
	}
	
	public int getIdx()        { return( ordinal() ); }
	
	/**
	 * getIdx and fromIdx round-trip for every constant, and fromIdx(5) gives the fallback.
	 */
	public static EnumTipoRefReceptiva fromIdx(int iIdx)
	{
		for( EnumTipoRefReceptiva opItem: EnumTipoRefReceptiva.values() )
		  if( opItem.ordinal() == iIdx )
		     return( opItem );
		
		return( CTE_VALOR_SEGURANCA );
	}
	
}
