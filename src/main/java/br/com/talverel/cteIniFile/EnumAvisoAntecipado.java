/*
 * Lists the early voice warning choices: no warning, or a warning 20, 15, 10 or 5 seconds ahead,
 * each with a short label and a longer summary. getItems and getItemsSummary build parallel arrays
 * ordered by ordinal, so the same position picks the same choice in both. getIdx and fromIdx
 * convert between a constant and that position, with Aviso_10seg as the fallback.
 */
package br.com.talverel.cteIniFile;

public enum  EnumAvisoAntecipado
// ==============================
{

   Aviso_NaoAvisar  ("Não avisar",      "Não avisar")
  ,Aviso_20seg      ("20 seg antes",    "Voz 20 seg antes da nova média")
  ,Aviso_15seg      ("15 seg antes",    "Voz 15 seg antes da nova média")
  ,Aviso_10seg      ("10 seg antes",    "Voz 10 seg antes da nova média")
  ,Aviso_5seg       ("5 seg antes",     "Voz 5 seg antes da nova média")
   ;
	
	public final static String CTE_NOME           = "EnumAvisoAntecipado";
	/**
	 * Returned by fromIdx when no ordinal matches, as with fromIdx(7) or fromIdx(-1).
	 */
	public final static EnumAvisoAntecipado CTE_VALOR_SEGURANCA 
		= EnumAvisoAntecipado.Aviso_10seg;

	private String strItemDescricao;
	private String strItemSummary;
	
	EnumAvisoAntecipado(
			  String strItemDescricao
			, String strItemSummary 
	                   )
	 {
	 this.strItemDescricao = strItemDescricao; 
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

	public static CharSequence[] getItems()
   // geração dinâmica e independente da numeração dos ITENS
	{ String[] strResposta = new String[EnumAvisoAntecipado.values().length];

	   for ( EnumAvisoAntecipado  opTemp : EnumAvisoAntecipado.values())
	      {	strResposta[opTemp.ordinal()] = opTemp.getItemDescricao();
	      }
	   
	   return strResposta;
	}	

	/**
	 * Uses the same ordering as getItems, so getItemsSummary()[i] and getItems()[i] describe the
	 * same constant; for i = 3 both describe Aviso_10seg.
	 */
	public static CharSequence[] getItemsSummary()
	   // geração dinâmica e independente da numeração dos ITENS
		{ String[] strResposta = new String[EnumAvisoAntecipado.values().length];

		   for ( EnumAvisoAntecipado  opTemp : EnumAvisoAntecipado.values())
		      {	strResposta[opTemp.ordinal()] = opTemp.getItemSummary();
		      }
		   
		   return strResposta;
		}
	
	public int getIdx() // Retorna a Posicao
	{ return this.ordinal();
	}

	/**
	 * The scan has no break, but ordinals are unique, so the only assignment is the matching one;
	 * fromIdx(4) gives Aviso_5seg.
	 */
	public static EnumAvisoAntecipado fromIdx( int iIdx)
	{	EnumAvisoAntecipado opResposta 
		                   = EnumAvisoAntecipado.CTE_VALOR_SEGURANCA
		;
		for ( EnumAvisoAntecipado  opTemp : EnumAvisoAntecipado.values())
	    {	if (opTemp.ordinal() == iIdx )
	      { opResposta = opTemp
	      ;
	      }
	
	    }	
		return opResposta; // Valor de SEGURANCA
		
	}

}
