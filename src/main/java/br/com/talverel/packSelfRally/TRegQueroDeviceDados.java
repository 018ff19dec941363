/*
 * Request asking for a device's data, identified by IMEI and device number, with a flag to
 * validate and check the IMEI.
 */
package br.com.talverel.packSelfRally;

public class TRegQueroDeviceDados
{
    public String       strIMEI;
    public int          iDeviceNS;
    public boolean      bValidarEChecarImei;

    public TRegQueroDeviceDados()
    {
    }

    public String toStringTotem()
    {
        return  "strIMEI=(" + strIMEI + ")" +
                " iDeviceNS=(" + iDeviceNS + ")" + ")" +
                " bValidarEChecarImei=(" + bValidarEChecarImei + ")";
    }

}
