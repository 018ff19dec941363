/*
 * Request holder pairing strToken10 with iDeviceNS; defaults are an empty string and -1.
 */
package br.com.talverel.SelfRally;

public class TRegFinalizaInscricao {





    public String strToken10   = "";
    public int iDeviceNS   = -1;

    public String toStringTotem(){ 
        
        return  " strToken10=("+strToken10+")) iDeviceNS=("+iDeviceNS + ")";
        
    }    

    
}
