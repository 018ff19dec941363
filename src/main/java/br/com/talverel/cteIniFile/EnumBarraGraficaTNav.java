/*
 * A two-state option for whether a graphic bar is hidden or shown vertically, with labels for a
 * selection list. getItems orders the labels by ordinal, and getIdx gives the matching position.
 * fromIdx restores a constant from that position, defaulting to the vertical display.
 */
package br.com.talverel.cteIniFile;

public enum EnumBarraGraficaTNav  
// ===================================================================
{	 CTE_BARRA_TNAV_NAO_MOSTRAR    ("Não mostrar", "Não mostrar")       ,
	 CTE_BARRA_TNAV_MOSTRAR_VERTICAL("Mostrar na vertical", "Mostrar na vertical")  ;
	
	
	public final static String CTE_NOME           = "EnumBarraGraficaTNav";
	/**
	 * Fallback for fromIdx when the index is not 0 or 1.
	 */
	public static final EnumBarraGraficaTNav CTE_VALOR_SEGURANCA 
		= CTE_BARRA_TNAV_MOSTRAR_VERTICAL  	;
	
	int iBiparACada
	;int iDivisorKm
	;

	private String strItemDescricao;
	private String strItemSummary;
	
	EnumBarraGraficaTNav(String strItemDescricao_, String strItemSummary_)
	{this.strItemDescricao = strItemDescricao_;
   this.strItemSummary    = strItemSummary_;

	}

	public String getItemDescricao()
	{
		return strItemDescricao;
	}

	public String getItemSummary()
	{
		return strItemSummary;
	}

	
	/**
	 * Position i holds the label of the constant with ordinal i, which is the value getIdx returns
	 * for that constant.
	 */
	public static CharSequence[] getItems()
   // geração dinâmica e independente da numeração dos ITENS
	{ String[] strResposta = new String[EnumBarraGraficaTNav.values().length];

	   for ( EnumBarraGraficaTNav  opTemp : EnumBarraGraficaTNav.values())
	      {	strResposta[opTemp.ordinal()] = opTemp.getItemDescricao();
	      }
	   
	   return strResposta;
	}	
	
	public int getIdx() // Retorna a Posicao, combinação com os Itens
	{ return this.ordinal();
	} 
	
	/**
	 * fromIdx(0) gives CTE_BARRA_TNAV_NAO_MOSTRAR; any value outside 0..1 gives the vertical
	 * default.
	 */
	public static EnumBarraGraficaTNav fromIdx( int iIdx)
	{	EnumBarraGraficaTNav opResposta 
		                   = EnumBarraGraficaTNav.CTE_VALOR_SEGURANCA
		;
		for ( EnumBarraGraficaTNav  opTemp : EnumBarraGraficaTNav.values())
	    {	if (opTemp.ordinal() == iIdx )
	      { opResposta = opTemp
	      ;
	      }
	
	    }	
		return opResposta; // Valor de SEGURANCA
		
	}
	
}
