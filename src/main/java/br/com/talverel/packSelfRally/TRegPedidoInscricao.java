/*
 * Parameters for a registration request: IMEI, token, device number, CPF and whether the IMEI
 * should be validated. The strings default to "" and validation defaults to off.
 */
package br.com.talverel.packSelfRally;

//Para uso como parametro da funcao de inscricao
public class TRegPedidoInscricao 
{
  public String strIMEI; 
  public String strToken10;
  /**
   * Not set in the constructor, so it keeps Java's default of 0, unlike the -1 used in the return
   * records.
   */
  public int    iDeviceNS;
  public String strCPF; 
  public boolean  bValidarEChecarImei;

  public TRegPedidoInscricao()
  {
    strIMEI    = "";
    strToken10 = "";
    strCPF     = "";
    bValidarEChecarImei = false;
  }

  
  public String toStringTotem()
  { 
    String strLinha; 
   
    // Prints every field, with the device number labelled deviceNS.
    strLinha =  "strIMEI=("+ strIMEI + ") strToken10=("  + strToken10   + 
                ") deviceNS=(" + iDeviceNS               + ") " +  
                "strCPF=("        + strCPF               + ") " + 
                "bValidarEChecarImei=(" + bValidarEChecarImei + ")";
    
    return strLinha;
  }
  
}
