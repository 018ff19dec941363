/*
 * Pairs each precision choice with an EnumCasasDecimais value. A selection made from the
 * ordinal-indexed getItems list can be turned back by fromInt and then asked for its decimal
 * places. Unlike the neighbouring enums it has no summary list, and its lookup is named fromInt.
 */
package br.com.talverel.cteIniFile;

import br.com.talverel.appTotemBase.calculos.EnumCasasDecimais;

public enum EnumWFinoPrecisao 
{
	/**
	 * Per the descriptions, CTE_WFINO_INTEIRO works in whole units (1m/km) and CTE_WFINO_HUMA_CASA
	 * in tenths (0.1m/km). These match CTE_ZERO_INTEIRO and CTE_HUMA_CASA respectively.
	 */
	CTE_WFINO_INTEIRO(         "Inteiro (1m/km)",        "Inteiro (1m/km)",         EnumCasasDecimais.CTE_ZERO_INTEIRO),
	CTE_WFINO_HUMA_CASA(       "Uma casa decimal (0.1m/km)",      "Uma casa decimal (0.1m/km)",       EnumCasasDecimais.CTE_HUMA_CASA);
	
	public static final String CTE_NOME = "EnumWFinoPrecisao"; 
	public static final EnumWFinoPrecisao CTE_VALOR_SEGURANCA = EnumWFinoPrecisao.CTE_WFINO_INTEIRO;
	
	private final String             strItemDescricao;
	private final String             strItemSummary;
	private final EnumCasasDecimais  opCasasDecimais;
	
	  
	
	
	//-----------------------------------------------------------------------------
	EnumWFinoPrecisao(String strItemDescricaox, String strItemSummaryx, EnumCasasDecimais opCasasDecimaisx)
	{
		strItemDescricao     = strItemDescricaox;
		strItemSummary       = strItemSummaryx;
		opCasasDecimais      = opCasasDecimaisx; 
	}
	
	public String getItemDescricao()      { return strItemDescricao; }
	
	public String getItemSummary()        { return strItemSummary; }
	
	public EnumCasasDecimais getOpCasasDecimais() { return opCasasDecimais; }
	
	public static CharSequence[] getItems() 
	{
		String strItemsLocal[] = new String[EnumWFinoPrecisao.values().length]; 
		 
		for( EnumWFinoPrecisao itemWFino : EnumWFinoPrecisao.values() )  
			strItemsLocal[ itemWFino.ordinal() ] = itemWFino.getItemDescricao();  
		
		return( strItemsLocal );
	}
	
	
	public int getIdx()      { return( ordinal() ); }
	
	/**
	 * fromInt(1) gives CTE_WFINO_HUMA_CASA, and any value other than 0 or 1 returns
	 * CTE_WFINO_INTEIRO.
	 */
	public static EnumWFinoPrecisao fromInt(int iIdx)
	{
		for( EnumWFinoPrecisao opTipo: EnumWFinoPrecisao.values() )
		  if( opTipo.ordinal() == iIdx )
		     return( opTipo );
		
		return( CTE_VALOR_SEGURANCA );
	}
	

}
