/*
 * Defines a two-state voice alert option, silent or speak, with display text. It also converts
 * between a constant and its list position, so a stored index can be turned back into a choice.
 * getItems builds the option labels in ordinal order, getIdx gives a constant's position in that
 * list, and fromIdx maps a position back, falling back to the default when no constant has that
 * position.
 */
package br.com.talverel.cteIniFile;

public enum EnumAlertaDirecaoVoz
// ====================================
{

	CTE_ALERTA_DIRECAO_VOZ_OFF       ("Não falar (silêncio)",    "Não falar (silêncio)")       ,  // Silêncio
	CTE_ALERTA_DIRECAO_VOZ_LIGADO    ("Emitir alerta de voz",    "Emitir alerta de voz")  ;  // Falar
	
	public final static String CTE_NOME           = "EnumAlertaDirecaoVoz";
	/**
	 * Returned by fromIdx for any index outside 0..1.
	 */
	public static final EnumAlertaDirecaoVoz CTE_VALOR_SEGURANCA 
		= CTE_ALERTA_DIRECAO_VOZ_LIGADO;

	private final String strItemDescricao;
	private final String strItemSummary;
	
	EnumAlertaDirecaoVoz(String strItemDescricao, String strItemSummary )
	{
	 this.strItemDescricao = strItemDescricao; 
	 this.strItemSummary   = strItemSummary;
	}

	int iBiparACada
	;int iDivisorKm
	;

	public String getItemDescricao()
	{
		return strItemDescricao;
	}
	
	public String getItemSummary()
	{
		return strItemSummary;
	}

	/**
	 * Each label is written at its constant's ordinal, so array position i shows the same choice
	 * that fromIdx(i) returns.
	 */
	public static CharSequence[] getItems()
   // geração dinâmica e independente da numeração dos ITENS
	{ String[] strResposta = new String[EnumAlertaDirecaoVoz.values().length];

	   for ( EnumAlertaDirecaoVoz  opTemp : EnumAlertaDirecaoVoz.values())
	      {	strResposta[opTemp.ordinal()] = opTemp.getItemDescricao();
	      }
	   
	   return strResposta;
	}	
	
	public int getIdx() // Retorna a Posicao
	{ return this.ordinal();
	}
	
	/**
	 * Scans every constant for an ordinal equal to iIdx, and since ordinals are unique at most one
	 * matches; fromIdx(1) gives CTE_ALERTA_DIRECAO_VOZ_LIGADO, while fromIdx(-1) or fromIdx(2)
	 * keep the default.
	 */
	public static EnumAlertaDirecaoVoz fromIdx( int iIdx)
	{	EnumAlertaDirecaoVoz opResposta 
		                   = EnumAlertaDirecaoVoz.CTE_VALOR_SEGURANCA
		;
		for ( EnumAlertaDirecaoVoz  opTemp : EnumAlertaDirecaoVoz.values())
	    {	if (opTemp.ordinal() == iIdx )
	      { opResposta = opTemp
	      ;
	      }
	
	    }	
		return opResposta; // Valor de SEGURANCA
		
	}
	
}
