package br.com.talverel.appTotemBase.bean;

/** Armazena a posição efetiva da inserção de uma passagem em um trecho (COM % ) modificando 
 * todos os trechos a partir daí atualizando a posição em tela do indicador de trecho e Km a ser exibido. */

public class TRegTrcKmPosMudanca 
{							
  /**
   * Result of inserting a pass into a section; every section from iIndTrc onward is shifted by
   * iDeltaHodomConsumir.
   */
  int     iIndTrc            = 0; // Indice do trecho a partir do qual devem os trechos ser alterados
  int     iDeltaHodomConsumir= 0; // quanto de Km deve ser retirado de todos os trechos a partir desta passagem
  
  boolean bTrechoAlterado       = false; //Se true , devo reposicionar os trechos
  boolean bTeveZeramento        = false; // Se true, mudou o Km Original Real

  boolean bCruzouNeutro         = false;
  int     iHodomOriginalAntesMudanca = 0;
  /**
   * 9999 is the initial value, meaning no original index has been recorded yet; ToStringTotem
   * prints it plus one, so this shows as 10000.
   */
  int     iIndTrcOriginalAntesMudanca= 9999;//Flag indicador indice original até o qual devo fazer o Calc de quanto devo compensar no retorno 
  /**
   * -1 means no neutral section has been found yet.
   */
  int     iIndiceUltimoNeutroEncontrado = -1;
  
  int     iKmAbsolutoMudaTras = 0; // Quanto de km deve ser reconvertido já que pode-se modificar por ZERAMENTES durante a inserção 

  public int getiIndiceUltimoNeutroEncontrado() { return iIndiceUltimoNeutroEncontrado;}
  public void setiIndiceUltimoNeutroEncontrado(int iIndiceUltimoNeutroEncontrado) {this.iIndiceUltimoNeutroEncontrado = iIndiceUltimoNeutroEncontrado;  }
  
  public int getiIndTrcOriginalAntesMudanca() {   return iIndTrcOriginalAntesMudanca;}
  public void setiIndTrcOriginalAntesMudanca(int iIndTrcOriginalAntesMudanca) {this.iIndTrcOriginalAntesMudanca = iIndTrcOriginalAntesMudanca;}
  
  public boolean isbTeveZeramento() { return bTeveZeramento;}
  
  public int getiHodomOriginalAntesMudanca() { return iHodomOriginalAntesMudanca; }
  public void setiHodomOriginalAntesMudanca(int iHodomOriginalAntesMudanca) { this.iHodomOriginalAntesMudanca = iHodomOriginalAntesMudanca; }
                                                      
  public void setbTeveZeramento(boolean bTeveZeramento) { this.bTeveZeramento = bTeveZeramento; }
  
  public void setiDeltaHodomConsumir(int iDeltaHodomConsumir) { this.iDeltaHodomConsumir = iDeltaHodomConsumir; }
  public int getiDeltaHodomConsumir() { return iDeltaHodomConsumir; }
  
  // Hodometro original descontado o delta a consumir
  public int getiHdomAbsolutoParaMudancaParaFrente() { return iHodomOriginalAntesMudanca-iDeltaHodomConsumir; }
                                     
  /**
   * The section index is printed one-based (iIndTrcOriginalAntesMudanca+1) and the odometer value
   * as stored; the opening parenthesis is never closed.
   */
  public String ToStringTotem()
  {
    return "bTrechoAlterado="+bTrechoAlterado +
           " bTeveZeramento="+bTeveZeramento +
           " iIndTrc="+iIndTrc+ 
           "\n KmAbsParaTas="+iKmAbsolutoMudaTras+
           " iDeltaHodomConsumir="+iDeltaHodomConsumir+
           " bCruzouNeutro="+bCruzouNeutro+
           "\n ( Original Antes #Trc="+(iIndTrcOriginalAntesMudanca+1)+
           " Km="+iHodomOriginalAntesMudanca;           
  }

  public boolean isbTrechoAlterado() { return bTrechoAlterado; }
  public void setbTrechoAlterado(boolean bTrechoAlterado) { this.bTrechoAlterado = bTrechoAlterado;  }
  
  public int getiKmAbsolutoMudaTras() { return iKmAbsolutoMudaTras; }
  public void setiKmAbsolutoMudaTras(int iKmAbsolutoMudaTras) { this.iKmAbsolutoMudaTras = iKmAbsolutoMudaTras; }

  public int getiIndTrc() { return iIndTrc; }
  public void setiIndTrc(int iIndTrc) { this.iIndTrc = iIndTrc; }

  public boolean isbCruzouNeutro() { return bCruzouNeutro; }
  public void setbCruzouNeutro(boolean bCruzouNeutro){ this.bCruzouNeutro = bCruzouNeutro; }
  

}
