/*
 * Result of finishing a registration: a general code and a specific code, both starting at their
 * INDEFINIDO values, plus webid and iDeviceNS, which start at "indefinido" and -1 until filled in.
 */
package br.com.talverel.SelfRally;

public class TRegFinalizarInscricaoReturn {

    // Padrao
    public EnumHttpReturn opRetCode = EnumHttpReturn.CTE_RETURN_TOTEM_INDEFINIDO;

    // Proprio
    public EnumHttpFinalizarInscricaoReturn opHttpFinalizarInscricaoReturn= EnumHttpFinalizarInscricaoReturn.CTE_RETURN_FIMINSC_INDEFINIDO;

    public String webid       = "indefinido";
    public int    iDeviceNS   = -1;


    public String toStringTotem(){ 
        
        return  "opRetCode=("+opRetCode+") "+
                "webid=("+webid+") "+
                "iDeviceNS=("+iDeviceNS + ") "+
                "opHttpFinalizarInscricaoReturn=("+opHttpFinalizarInscricaoReturn+")";
        
    }

    
    
}
