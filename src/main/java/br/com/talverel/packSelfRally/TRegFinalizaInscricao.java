/*
 * Request to finish a registration, carrying a token string and a device number; the defaults are
 * "" and -1.
 */
package br.com.talverel.packSelfRally;

public class TRegFinalizaInscricao 
{
  public String strToken10;
  public int    iDeviceNS;
  
  public TRegFinalizaInscricao()
  {
    strToken10 = "";
    iDeviceNS  = -1; 
  }

  
  public String toStringTotem()
  { 
    String strLinha; 
   
    // A device number of -1 in this text means it was never set.
    strLinha =  " strToken10=(" + strToken10 +"))"  +
                " iDeviceNS=(" + iDeviceNS           + ")";
    
    return strLinha;
  }
  
}
