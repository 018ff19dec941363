/*
 * Describes three alert message formats: short, full, and full with zeroing, each with a label and
 * a summary. The label and summary arrays are indexed by ordinal to match getIdx. fromIdx turns a
 * stored position back into a constant and returns opMsg_COMPLETA for any position that does not
 * exist.
 */
package br.com.talverel.cteIniFile;

public enum  EnumAvisoCompact
// ===========================================
{	opMsg_CURTA  ("Msg Curta","Msg Curta (alta performance)")
   ,opMsg_COMPLETA  ("Msg completa", "Msg completa")
   ,opMsg_COM_ZERAMENTO  ("Msg completa com zeramento", "Msg completa com zeramento")
   ;
	
	public final static String CTE_NOME           = "EnumAvisoCompact";
	/**
	 * Fallback for fromIdx; as ordinal 1, it is also what fromIdx(1) returns directly.
	 */
	public final static EnumAvisoCompact CTE_VALOR_SEGURANCA 
		= EnumAvisoCompact.opMsg_COMPLETA;

	private String strItemDescricao;
	private String strItemSummary;

	EnumAvisoCompact(String strItemDescricao_, String strItemSummary )
   {  this.strItemDescricao = strItemDescricao_;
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
  { String[] strResposta = new String[EnumAvisoCompact.values().length];

     for (EnumAvisoCompact  opTemp : EnumAvisoCompact.values())
        { strResposta[opTemp.ordinal()] = opTemp.getItemDescricao();
        }
     
     return strResposta;
  }

  /**
   * Built in the same ordinal order as getItems, so both arrays can feed one list in which
   * position i means the same choice.
   */
  public static CharSequence[] getItemsSummary()
  // geração dinâmica e independente da numeração dos ITENS
  { String[] strResposta = new String[EnumAvisoCompact.values().length];

     for (EnumAvisoCompact  opTemp : EnumAvisoCompact.values())
        { strResposta[opTemp.ordinal()] = opTemp.getItemSummary();
        }
     
     return strResposta;
  }
  
	public int getIdx() // Retorna a Posicao
	{
	  return this.ordinal();
	}

	/**
	 * Input outside 0..2, such as 3 or -1, leaves the default in place; fromIdx(2) gives
	 * opMsg_COM_ZERAMENTO.
	 */
	public static EnumAvisoCompact fromIdx( int iIdx)
	{	EnumAvisoCompact opResposta 
		                   = EnumAvisoCompact.CTE_VALOR_SEGURANCA
		;
		for ( EnumAvisoCompact  opTemp : EnumAvisoCompact.values())
	    {	if (opTemp.ordinal() == iIdx )
	      { opResposta = opTemp
	      ;
	      }
	
	    }	
		return opResposta; // Valor de SEGURANCA
		
	}
}
