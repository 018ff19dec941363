/*
 * Carries one registration request: an IMEI, a token, a device number, a CPF and an IMEI-check
 * flag, with the string fields starting empty rather than null.
 */
package br.com.talverel.SelfRally;

public class TRegPedidoInscricao
{
    public String                  strIMEI = "";
    public String                  strToken10 = "";
    public int                     iDeviceNS;
    public String                  strCPF = "";
    public boolean                 bValidarEChecarImei;

    public TRegPedidoInscricao()
    {
    }

    public String toStringTotem()
    {
        return "strIMEI=(" + this.strIMEI
                + ") strToken10=(" + this.strToken10
                + ") deviceNS=(" + this.iDeviceNS
                + ") strCPF=(" + this.strCPF
                + ") bValidarEChecarImei=(" + this.bValidarEChecarImei
               + ")";
    }

}
