/*
 * Reply to a finish-registration request. It carries both the general HTTP code and the
 * finalization-specific code, plus the webid and the device number. Every field starts with an
 * "undefined" value, so a reply that was never filled in can be told apart.
 */
package br.com.talverel.packSelfRally;

public class TRegFinalizarInscricaoReturn
{
  public EnumHttpReturn  opRetCode; 
  public String webid;
  public int    iDeviceNS;
  
  //Aqui posso saber se teve confirmacao ou nao de um pedido de finalizacao!
  public EnumHttpFinalizarInscricaoReturn opHttpFinalizarInscricaoReturn;
  
  public TRegFinalizarInscricaoReturn()
  {
    opRetCode = EnumHttpReturn.CTE_RETURN_TOTEM_INDEFINIDO;
    
    opHttpFinalizarInscricaoReturn = EnumHttpFinalizarInscricaoReturn.CTE_RETURN_FIMINSC_INDEFINIDO; 
    
    webid = "indefinido";
    // -1 means no device number was received.
    iDeviceNS  = -1; 
  }

  
  public String toStringTotem()
  { 
    String strLinha; 
   
    // The enum fields print as their constant names.
    strLinha =  "opRetCode=("+ opRetCode + ") webid=("  + webid + ") iDeviceNS=(" + iDeviceNS +
                ") opHttpFinalizarInscricaoReturn=(" + opHttpFinalizarInscricaoReturn + ")";

    return strLinha;
  }
  
}
