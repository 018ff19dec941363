/*
 * Offers the step sizes used to increase or decrease a value: 1, 10, 50 or 100 m, each with a
 * label and the numeric step. getItems lists the labels by ordinal, and getIdx returns that
 * position. fromInt converts a stored position back, falling back to the 10 m step.
 */
package br.com.talverel.cteIniFile;

public enum EnumBotoeiraIncDec
// ============================
{
  BotIncDec_1m    ("1m em 1m", "1m em 1m", 1)
 ,BotIncDec_10m   ("10m em 10m", "10m em 10m", 10)
 ,BotIncDec_50mx  ("50m em 50m", "50m em 50m", 50)
 ,BotIncDec_100m  ("100m em 100m", "100m em 100m", 100)
  ;

  /**
   * The default BotIncDec_10m is what fromInt returns for any index outside 0..3;
   * iPassoIncDecDinamico holds the number shown in each label.
   */
  public final static String CTE_NOME= "EnumBotoeiraIncDec"
  ;public final static EnumBotoeiraIncDec CTE_VALOR_SEGURANCA 
    = EnumBotoeiraIncDec.BotIncDec_10m
  ;private final String strItemDescricao
  ;private final String strItemSummary
  ;private final int    iPassoIncDecDinamico
  ;

  EnumBotoeiraIncDec(String strItemDescricao_, String strItemSummary
           , int iPassoIncDecDinamico_)
  { this.strItemDescricao      = strItemDescricao_; 
   this.strItemSummary         = strItemSummary;
   this.iPassoIncDecDinamico   = iPassoIncDecDinamico_;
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
  * Returns the numeric step, for example 50 for BotIncDec_50mx.
  */
 public int getiPassoIncDecDinamico()
 {
   return iPassoIncDecDinamico;
 }
 
 public static CharSequence[] getItems()
   // geração dinâmica e independente da numeração dos ITENS
 { String[] strResposta = new String[EnumBotoeiraIncDec.values().length];

   for ( EnumBotoeiraIncDec  opTemp : EnumBotoeiraIncDec.values())
      { strResposta[opTemp.ordinal()] = opTemp.getItemDescricao();
      }
   
   return strResposta;
 } 
  
 public int getIdx() // Retorna a Posicao
 {
    return this.ordinal();
  }

 /**
  * fromInt(3) gives BotIncDec_100m, with step 100; fromInt(4) gives BotIncDec_10m.
  */
 public static EnumBotoeiraIncDec fromInt( int iIdx)
 {  EnumBotoeiraIncDec opResposta = EnumBotoeiraIncDec.CTE_VALOR_SEGURANCA
  ;
  for ( EnumBotoeiraIncDec  opTemp : EnumBotoeiraIncDec.values()){
   if (opTemp.ordinal() == iIdx )
      { opResposta = opTemp
      ;
      }
   }
  return opResposta;  // Valor Seguro
 }
 
}
