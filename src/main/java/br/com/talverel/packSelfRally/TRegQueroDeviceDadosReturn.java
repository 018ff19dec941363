/*
 * Reply to the device data request: a general return code plus a request-specific result code, the
 * CPF, the device status and IMEI stored in the database, the requesting device's number and the
 * validation flag.
 */
package br.com.talverel.packSelfRally;

public class TRegQueroDeviceDadosReturn
{
    public EnumHttpReturn                       opRetCode                   = EnumHttpReturn.CTE_RETURN_TOTEM_INDEFINIDO;
    public EnumHttpQueroDeviceDadosReturn       opHttpQueroDeviceDadosReturn = EnumHttpQueroDeviceDadosReturn.CTE_RETURN_QUERODEVICE_DADOS_INDEFINIDO;

    public String  strCpf                       = null;

    /**
     * A value of -1 in both integer fields, or null in strCpf, marks a value never filled, just as
     * the enum fields start at their undefined constants.
     */
    public int     iStatusDoDeviceEmBanco       = -1;
    public String  strIMEINoBanco               = "indefinido";
    public int     iDeviceNSDeQuemPediu         = -1;
    public boolean bValidarEChecarImei          = false;

    public TRegQueroDeviceDadosReturn()
    {
    }

    public String toStringTotem()
    {
        return
            "opRetCode=(" + opRetCode + ")" +
            " strIMEINoBanco=(" + strIMEINoBanco + ")" +
            " iDeviceNSDeQuemPediu=(" + iDeviceNSDeQuemPediu + ")" +
            " iStatusDoDeviceEmBanco=(" + iStatusDoDeviceEmBanco + ")" +
            iDeviceNSDeQuemPediu + ")" +
            " bValidarEChecarImei=(" + bValidarEChecarImei + ")" + ")" +
            " strCpf=(" + strCpf + ")" + ")" +
            " opHttpQueroDeviceDadosReturn=(" + opHttpQueroDeviceDadosReturn + ")";
    }

}
