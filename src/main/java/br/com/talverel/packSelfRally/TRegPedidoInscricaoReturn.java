/*
 * Reply to a registration request. It holds the general HTTP code, the device-creation code, the
 * webid and device number, the requesting IMEI, an associated device number, a number and two
 * names. The constructor sets every field to an "undefined" value: the INDEFINIDO codes,
 * "indefinido" strings, -1 numbers and empty names.
 */
package br.com.talverel.packSelfRally;

public class TRegPedidoInscricaoReturn
{
  public EnumHttpReturn  opRetCode;           //Veio do HTTP
  
  /**
   * Starts as CTE_RETURN_QUEROGPSIDNS_INDEFINIDO and is set apart from opRetCode.
   */
  public EnumHttpQueroDeviceNsReturn opRetCodeCriacaoDevice; 
  
  public String webid;
  public int    iDeviceNS;
  
  /**
   * "indefinido" until filled in, which marks a reply with no requester recorded.
   */
  public String strIMEIDeQuemPediu;
  
  
  /**
   * -1 means no associated device number was received.
   */
  public int   iDEBUG_DeviceNs_Associado;
  public int   iCmpNum; 
  
  /**
   * Both names start empty rather than "indefinido", so an empty name means none was received.
   */
  public String strPilNome;
  public String strNavNome;
  
  
  public TRegPedidoInscricaoReturn()
  {
    opRetCode = EnumHttpReturn.CTE_RETURN_TOTEM_INDEFINIDO;
    
    opRetCodeCriacaoDevice = EnumHttpQueroDeviceNsReturn.CTE_RETURN_QUEROGPSIDNS_INDEFINIDO; 
    
    webid = "indefinido";
    
    iDeviceNS  = -1; 
    
    strIMEIDeQuemPediu = "indefinido"; 
    
    iDEBUG_DeviceNs_Associado = -1; 
    iCmpNum = -1;
    
    strPilNome = "";
    strNavNome = "";
  }

  
  public String toStringTotem()
  { 
    String strLinha; 
   
    // Prints every field, in an order that differs from the declaration order: iCmpNum comes last.
    strLinha =  "opRetCode=(" + opRetCode + ") " +
          "webid=(" + webid + ") " +
          "iDeviceNS=("        + iDeviceNS               + ") " +  
          "strIMEIDeQuemPediu=(" + strIMEIDeQuemPediu  + ")) " + 
          "iDEBUG_DeviceNs_Associado=(" + iDEBUG_DeviceNs_Associado  + ")) " +
          "strPilNome=(" + strPilNome + ")) " +
          "strNavNome=(" + strNavNome + ")) " +
          "iCmpNum=("+ iCmpNum +")";
    
    return strLinha;
  }
  
}
