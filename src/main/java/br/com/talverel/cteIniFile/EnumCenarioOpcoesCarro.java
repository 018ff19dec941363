/*
 * Two setups for which side of the car the device serves, navigator or driver, with labels for a
 * selection list. getItems orders the labels by ordinal, and getIdx returns a constant's position.
 * fromIdx restores a constant from that position, defaulting to the navigator side.
 */
package br.com.talverel.cteIniFile;

public enum EnumCenarioOpcoesCarro
// =================
{
  CTE_CENARIO_CARRO_LADO_NAVEGADOR      ("Eqto do Navegador (co-piloto)"
     , "Eqto do Navegador (co-piloto)")
 ,CTE_CENARIO_CARRO_LADO_PILOTO("Droid Piloto (visor para Piloto)"
     ,"Droid Piloto (visor para Piloto)")
;

  /**
   * The navigator setup is the fallback that fromIdx returns when no ordinal matches.
   */
  public final static String CTE_NOME= "EnumCenarioOpcoesCarro"
  ;public final static EnumCenarioOpcoesCarro CTE_VALOR_SEGURANCA 
    = EnumCenarioOpcoesCarro.CTE_CENARIO_CARRO_LADO_NAVEGADOR
  ;private final String strItemDescricao
  ;private final String strItemSummary
  ;

 EnumCenarioOpcoesCarro(String strItemDescricao_, String strItemSummary)
  { this.strItemDescricao      = strItemDescricao_; 
   this.strItemSummary         = strItemSummary;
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
  * Position i of the array is the label of the constant with ordinal i.
  */
 public static CharSequence[] getItems()
   // geração dinâmica e independente da numeração dos ITENS
 { String[] strResposta = new String[EnumCenarioOpcoesCarro.values().length];

   for ( EnumCenarioOpcoesCarro  opTemp : EnumCenarioOpcoesCarro.values())
      { strResposta[opTemp.ordinal()] = opTemp.getItemDescricao();
      }
   
   return strResposta;
 } 
  
 public int getIdx() // Retorna a Posicao
 {
   return this.ordinal();
 }

 /**
  * fromIdx(1) gives CTE_CENARIO_CARRO_LADO_PILOTO; any value other than 0 or 1 keeps the navigator
  * default.
  */
 public static EnumCenarioOpcoesCarro fromIdx( int iIdx)
 {  EnumCenarioOpcoesCarro opResposta 
                    = EnumCenarioOpcoesCarro.CTE_VALOR_SEGURANCA
  ;
  for ( EnumCenarioOpcoesCarro  opTemp : EnumCenarioOpcoesCarro.values()){
   if (opTemp.ordinal() == iIdx )
      { opResposta = opTemp
      ;
      }
   }
  return opResposta;  // Valor Seguro
 }
 
}
