/*
 * Choices for how a capture button is triggered: off, simple click, or press and hold. Labels and
 * summaries are built in ordinal order, and isShowBotao tells whether the button should appear at
 * all. getIdx and fromIdx convert between a constant and its list position, with the off state as
 * the default.
 */
package br.com.talverel.cteIniFile;

public enum  EnumCapturaMaozinhaClickOuLong
// ==============================================
{


   CTE_SEM_FUNCAO   ("Sem função (desligado)","Sem função (desligado)")
  ,CTE_NO_CLICK_DIRETO  ("Click simples", "Click Simples")
  ,CTE_NO_LONG          ("Aperta e Segura", "Aperta e Segura")
   ;
   
   public final static String CTE_NOME           = "EnumClickOuLong"
   ;

   /**
    * Default of fromIdx, so an unknown index turns the function off and makes isShowBotao return
    * false.
    */
   public final static EnumCapturaMaozinhaClickOuLong CTE_VALOR_SEGURANCA 
      = CTE_SEM_FUNCAO
   ;
  
   private final String strItemDescricao
   ;private final String strItemSummary
  ;
   
  EnumCapturaMaozinhaClickOuLong(
        String strItemDescricao_, String strItemSummary )
   { this.strItemDescricao      = strItemDescricao_; 
     this.strItemSummary        = strItemSummary;
   }
   
  public String getItemDescricao() {
     return strItemDescricao;
  }
   
  public String getItemSummary() {
     return strItemSummary;
  }
   
  public static CharSequence[] getItems()
  // geração dinâmica e independente da numeração dos ITENS
  { String[] strResposta =
       new String[EnumCapturaMaozinhaClickOuLong.values().length];

     for ( EnumCapturaMaozinhaClickOuLong  opTemp
           :  EnumCapturaMaozinhaClickOuLong.values())
        { strResposta[opTemp.ordinal()] = opTemp.getItemDescricao();
        }
     return strResposta;
  } 
   
  /**
   * Uses the same order as getItems, so position i in both arrays is the constant with ordinal i.
   */
  public static CharSequence[] getItemsSummary() {
     // geração dinâmica e independente da numeração dos ITENS
    String[] strResposta = 
       new String[EnumCapturaMaozinhaClickOuLong.values().length];

    for ( EnumCapturaMaozinhaClickOuLong  opTemp
           : EnumCapturaMaozinhaClickOuLong.values()) {
      strResposta[opTemp.ordinal()] = opTemp.getItemSummary();
    }
    return strResposta;
  } 

  /**
   * False only for CTE_SEM_FUNCAO; both the click and the long-press constants return true.
   */
  public boolean isShowBotao() {
    return !this.equals(CTE_SEM_FUNCAO);
  }

  public int getIdx() { // Retorna a Posicao
    return this.ordinal();
  }

  /**
   * fromIdx(2) gives CTE_NO_LONG; fromIdx(5) falls back to CTE_SEM_FUNCAO.
   */
  public static EnumCapturaMaozinhaClickOuLong fromIdx(int iIdx) {
    EnumCapturaMaozinhaClickOuLong opResposta
        = EnumCapturaMaozinhaClickOuLong.CTE_VALOR_SEGURANCA;
    for (EnumCapturaMaozinhaClickOuLong opTemp
        : EnumCapturaMaozinhaClickOuLong.values()) {
      if (opTemp.ordinal() == iIdx) {
        opResposta = opTemp;
      }
    }
    return opResposta; // Valor Seguro
  }
}
