/*
 * Holds the reply to a registration request: two result codes, a web id, a device number, the
 * requesting IMEI, two name strings and iCmpNum. Every field starts at a placeholder (an
 * INDEFINIDO constant, "indefinido", -1 or empty), so a reply that is never filled in still reads
 * as undetermined.
 */
package br.com.talverel.SelfRally;

public class TRegPedidoInscricaoReturn
{
    public EnumHttpReturn                   opRetCode                   = EnumHttpReturn.CTE_RETURN_TOTEM_INDEFINIDO;
    public EnumHttpQueroDeviceNsReturn      opRetCodeCriacaoDevice	    = EnumHttpQueroDeviceNsReturn.CTE_RETURN_QUEROGPSIDNS_INDEFINIDO;

    public String                           webid                       = "indefinido";
    /**
     * Stays -1 until whoever builds the reply assigns a device number.
     */
    public int                              iDeviceNS                   = -1;
    public String                           strIMEIDeQuemPediu          = "indefinido" ;
    public int                              iDEBUG_DeviceNs_Associado   = -1;
    public int                              iCmpNum                     = -1;
    public String                           strPilNome                  = "";
    public String                           strNavNome                  = "";

    public TRegPedidoInscricaoReturn()
    {
    }

    /**
     * Builds a one-line log form of every field except opRetCodeCriacaoDevice.
     */
    public String toStringTotem()
    {
        return "opRetCode=(" + this.opRetCode
                + ") webid=(" + this.webid
                + ") iDeviceNS=(" + this.iDeviceNS +
                 ") strIMEIDeQuemPediu=(" + this.strIMEIDeQuemPediu +
                ")) iDEBUG_DeviceNs_Associado=(" + this.iDEBUG_DeviceNs_Associado +
                ")) strPilNome=(" + this.strPilNome +
                ")) strNavNome=(" + this.strNavNome +
                ")) iCmpNum=(" + this.iCmpNum +
                ")";
    }

}
