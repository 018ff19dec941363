/*
 * Holds the data a check-in used and received: the check-in record from the server, a GPS serial
 * number and two strings. Limpa is called by the constructor and resets only strXXXXX and the
 * received record.
 */
package br.com.talverel.packSelfRally;

import br.com.talverel.libnaveroad.packToken.TRegCheckinSelfRallyDados;

public class TRegDadosUsados_E_Rx_NoChekin
{
  public TRegCheckinSelfRallyDados RegCheckinDadosRecebidos = new TRegCheckinSelfRallyDados() ;
  
  /**
   * Not reset by Limpa, so it keeps its value between uses.
   */
  public int    iGPSNS_Rx_From_Server;
  
  /**
   * Never set here, so it stays null until a caller assigns it.
   */
  public String strCPF;
  public String strXXXXX;

  public TRegDadosUsados_E_Rx_NoChekin()
  {
    Limpa();
  }

  public void Limpa()
   {
    strXXXXX = "";
    RegCheckinDadosRecebidos.Limpa(); 
   }

  public String toStringTotem()
  { 
    String strLinha; 
   
    // The received record is printed through its own ToStringTotem.
    strLinha =  "strXXXXX=("+ strXXXXX + ") RegCheckinDadosRecebidos=" +
                                      RegCheckinDadosRecebidos.ToStringTotem(); 

    return strLinha;
  }
}
