/*
 * Chooses between a distance-based and a time-based voice alert, as the descriptions state.
 * Descriptions and summaries are listed by ordinal, and fromIdx converts an index back, falling
 * back to CTE_KM_REGRE_POR_DISTANCIA.
 */
package br.com.talverel.cteIniFile;

public enum EnumVozKmRegrTipo
{
	CTE_KM_REGRE_POR_DISTANCIA( "Alerta voz baseado na DISTÂNCIA", "Alerta voz baseado na DISTÂNCIA"),
	CTE_KM_REGRE_POR_TEMPO(     "Alerta voz baseado no TEMPO",     "Alerta voz baseado no TEMPO");
	
	
	public static final String CTE_NOME = "EnumVozKmRegrTipo"; 
	public static final EnumVozKmRegrTipo CTE_VALOR_SEGURANCA = EnumVozKmRegrTipo.CTE_KM_REGRE_POR_DISTANCIA;
	
	private final String strItemDescricao;
	private final String strItemSummary;

	EnumVozKmRegrTipo(String strItemDescricaox, String strItemSummaryx)
	{
		strItemDescricao     = strItemDescricaox;
		strItemSummary       = strItemSummaryx;
	}
	
	public String getItemDescricao()      { return strItemDescricao; }
	
	public String getItemSummary()        { return strItemSummary; }
	
	public static CharSequence[] getItems() 
	{
		String strItemsLocal[] = new String[EnumVozKmRegrTipo.values().length]; 
		 
		for( EnumVozKmRegrTipo itemTipo : EnumVozKmRegrTipo.values() )  
			strItemsLocal[ itemTipo.ordinal() ] = itemTipo.getItemDescricao();  
		
		return( strItemsLocal ); 
	}
	
	public static CharSequence[] getItemsSummary() 
	{
		// This array is built the same way as getItems, so both have length 2 and share indexes
		// with getIdx.
		String strItemsLocal[] = new String[EnumVozKmRegrTipo.values().length]; 
		 
		for( EnumVozKmRegrTipo itemTipo : EnumVozKmRegrTipo.values() )  
			strItemsLocal[ itemTipo.ordinal() ] = itemTipo.getItemSummary();  
		
		return( strItemsLocal ); 
	}
	
	public int getIdx()        { return( ordinal() ); }
	
	/**
	 * fromIdx(1) gives CTE_KM_REGRE_POR_TEMPO, and any index other than 0 or 1 gives
	 * CTE_KM_REGRE_POR_DISTANCIA.
	 */
	public static EnumVozKmRegrTipo fromIdx(int iIdx)
	{
		for( EnumVozKmRegrTipo opTipo: EnumVozKmRegrTipo.values() )
		  if( opTipo.ordinal() == iIdx )
		     return( opTipo );
		
		return( CTE_VALOR_SEGURANCA );
	}
	
}
