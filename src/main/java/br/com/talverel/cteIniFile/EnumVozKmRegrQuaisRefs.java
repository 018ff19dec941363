/*
 * Two choices, each with a description and a summary, are turned into ordinal-indexed arrays by
 * getItems and getItemsSummary. fromIdx maps an index back and falls back to
 * CTE_VOZ_REGRESSIVO_QUAIS_TODAS when the index matches no ordinal.
 */
package br.com.talverel.cteIniFile;

public enum EnumVozKmRegrQuaisRefs 
{
	CTE_VOZ_REGRESSIVO_QUAIS_TODAS(          "Todas Referências",   "Todas Referências"),
	CTE_VOZ_REGRESSIVO_QUAIS_SOMENTE_MARCADAS("Somente Refs Marcadas", "Somente Refs Marcadas");
	
	public static final String CTE_NOME = "EnumVozKmRegrQuaisRefs"; 
	public static final EnumVozKmRegrQuaisRefs CTE_VALOR_SEGURANCA = EnumVozKmRegrQuaisRefs.CTE_VOZ_REGRESSIVO_QUAIS_TODAS;
	
	private final String strItemDescricao;
	private final String strItemSummary;

	EnumVozKmRegrQuaisRefs(String strItemDescricaox, String strItemSummaryx)
	{
		strItemDescricao     = strItemDescricaox;
		strItemSummary       = strItemSummaryx;
	}
	
	public String getItemDescricao()      { return strItemDescricao; }
	
	public String getItemSummary()        { return strItemSummary; }
	
	public static CharSequence[] getItems() 
	{
		// Slot i holds the description of the constant with ordinal i, so a list position taken
		// from this array can be passed straight to fromIdx.
		String strItemsLocal[] = new String[EnumVozKmRegrQuaisRefs.values().length]; 
		 
		for( EnumVozKmRegrQuaisRefs itemTipo : EnumVozKmRegrQuaisRefs.values() )  
			strItemsLocal[ itemTipo.ordinal() ] = itemTipo.getItemDescricao();  
		
		return( strItemsLocal ); 
	}
	
	public static CharSequence[] getItemsSummary() 
	{
		String strItemsLocal[] = new String[EnumVozKmRegrQuaisRefs.values().length]; 
		 
		for( EnumVozKmRegrQuaisRefs itemTipo : EnumVozKmRegrQuaisRefs.values() )  
			strItemsLocal[ itemTipo.ordinal() ] = itemTipo.getItemSummary();  
		
		return( strItemsLocal ); 
	}
	
	public int getIdx()        { return( ordinal() ); }
	
	/**
	 * fromIdx(1) gives CTE_VOZ_REGRESSIVO_QUAIS_SOMENTE_MARCADAS, while -1 or 2 returns the
	 * fallback rather than throwing.
	 */
	public static EnumVozKmRegrQuaisRefs fromIdx(int iIdx)
	{
		for( EnumVozKmRegrQuaisRefs opQuaisRefs: EnumVozKmRegrQuaisRefs.values() )
		  if( opQuaisRefs.ordinal() == iIdx )
		     return( opQuaisRefs );
		
		return( CTE_VALOR_SEGURANCA );
	}
	
	
}
