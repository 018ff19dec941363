/*
 * Carries a device-data query (IMEI, device number, IMEI-check flag); strIMEI starts null, which
 * toStringTotem prints as "null".
 */
package br.com.talverel.SelfRally;

public class TRegQueroDeviceDados
{
    public String strIMEI;
    public int iDeviceNS;
    public boolean bValidarEChecarImei;

    public String toStringTotem()
    {
        return "strIMEI=(" + this.strIMEI
               + ") iDeviceNS=(" + this.iDeviceNS
               + ")) bValidarEChecarImei=(" + this.bValidarEChecarImei
               + ")";

    }

}
