/*
 * Holds the reply to a device-data query: a general result code, a query-specific result code, a
 * CPF, the device's stored status and IMEI, the requester's device number and the IMEI-check flag.
 * Placeholders (-1, "indefinido", false and the INDEFINIDO constants) mark fields not yet filled,
 * except strCpf, which starts null.
 */
package br.com.talverel.SelfRally;

public class TRegQueroDeviceDadosReturn
{
    public EnumHttpReturn opRetCode = EnumHttpReturn.CTE_RETURN_TOTEM_INDEFINIDO;

    public  EnumHttpQueroDeviceDadosReturn  opHttpQueroDeviceDadosReturn = EnumHttpQueroDeviceDadosReturn.CTE_RETURN_QUERODEVICE_DADOS_INDEFINIDO;
    public  String                          strCpf;

    public int iStatusDoDeviceEmBanco   = -1;
    public String strIMEINoBanco        = "indefinido";
    public int iDeviceNSDeQuemPediu     = -1;
    public boolean bValidarEChecarImei	= false;

    /**
     * Lists every field in one log line, so a strCpf left unset shows as "null".
     */
    public String toStringTotem()
    {
        return "opRetCode=(" + this.opRetCode
                + ") strIMEINoBanco=(" + this.strIMEINoBanco
                + ") iDeviceNSDeQuemPediu=(" + this.iDeviceNSDeQuemPediu
                + ") iStatusDoDeviceEmBanco=(" + this.iStatusDoDeviceEmBanco
                + ")" + this.iDeviceNSDeQuemPediu
                + ") bValidarEChecarImei=(" + this.bValidarEChecarImei
                + ")"
                + ") strCpf=(" + this.strCpf
                + ")"
                + ") opHttpQueroDeviceDadosReturn=(" + this.opHttpQueroDeviceDadosReturn
                + ")";
    }

}
