/*
 * Holds the ways to announce a change of average speed: no warning, voice, or beep. The label and
 * summary arrays are filled by ordinal, and getIdx returns that ordinal. fromIdx maps a saved
 * ordinal back to a constant, using Aviso_Voz when nothing matches.
 */
package br.com.talverel.cteIniFile;

public enum EnumAvisoPMM  // Aviso da Média de Velocidade quando muda
// ================================================================
{

	Aviso_NaoAvisar  ("Não Avisar", "Não Avisar")
	,Aviso_Voz ("Aviso com Voz", "Aviso com Voz")
	,Aviso_Beep ("Aviso com Bipe", "Aviso com Bipe")	
	;
	
	public final static String CTE_NOME           = "EnumAvisoPMM"
	;
	/**
	 * Default for fromIdx; it is not the first constant, so an invalid index yields voice rather
	 * than no warning.
	 */
	public final static EnumAvisoPMM CTE_VALOR_SEGURANCA 
		= Aviso_Voz
	;

	private String strItemDescricao
	;private String strItemSummary
	;
	
	EnumAvisoPMM(String strItemDescricao_, String strItemSummary )
	{
	 this.strItemDescricao = strItemDescricao_; 
	 this.strItemSummary    = strItemSummary;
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
	 * The array length follows values().length, so adding a constant enlarges the list with no
	 * other change here.
	 */
	public static CharSequence[] getItems()
   // geração dinâmica e independente da numeração dos ITENS
	{ String[] strResposta = new String[EnumAvisoPMM.values().length];

	   for ( EnumAvisoPMM  opTemp : EnumAvisoPMM.values())
	      {	strResposta[opTemp.ordinal()] = opTemp.getItemDescricao();
	      }
	   
	   return strResposta;
	}	

	public static CharSequence[] getItemsSummary()
	   // geração dinâmica e independente da numeração dos ITENS
		{ String[] strResposta = new String[EnumAvisoPMM.values().length];

		   for ( EnumAvisoPMM  opTemp : EnumAvisoPMM.values())
		      {	strResposta[opTemp.ordinal()] = opTemp.getItemSummary();
		      }
		   
		   return strResposta;
		}	
	
	public int getIdx() // Retorna a Posicao
	{ return this.ordinal();
	}

	/**
	 * fromIdx(2) returns Aviso_Beep, while fromIdx(3) returns the Aviso_Voz default.
	 */
	public static EnumAvisoPMM fromIdx( int iIdx)
	{	EnumAvisoPMM opResposta 
		                   = EnumAvisoPMM.CTE_VALOR_SEGURANCA
		;
		for ( EnumAvisoPMM  opTemp : EnumAvisoPMM.values())
	    {	if (opTemp.ordinal() == iIdx )
	      { opResposta = opTemp
	      ;
	      }
	
	    }	
		return opResposta; // Valor de SEGURANCA
		
	}

}
