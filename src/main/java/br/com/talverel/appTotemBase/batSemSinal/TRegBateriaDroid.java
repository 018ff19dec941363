/*
 * Holds one snapshot of the device battery: charge level, charging flag, AC and USB charging
 * flags, and a validity flag, with copy and text helpers. Validity starts false, and the other
 * fields start at the Java defaults of false and 0. Three text forms give a labelled line, a short
 * line, and a readable summary.
 */
package br.com.talverel.appTotemBase.batSemSinal;

public class TRegBateriaDroid
{
    private boolean bBat_AC_Charge;
    private boolean bBat_Dado_Valido = false;
    private boolean bBat_Is_Charging;
    private boolean bBat_UsbCharge;
    private int     iBat_BatteryLevel;

    //##############################################################################################
    public void CopiaValoresDe(TRegBateriaDroid sourceDados)
    {
        // Copies every field, including validity, so the copy counts as valid only when the source
        // does.
        bBat_AC_Charge = sourceDados.isbBat_AC_Charge();
        bBat_Dado_Valido = sourceDados.isbBat_Dado_Valido();
        bBat_Is_Charging = sourceDados.isbBat_Is_Charging();
        bBat_UsbCharge = sourceDados.isbBat_UsbCharge();
        iBat_BatteryLevel = sourceDados.getiBat_BatteryLevel();
    }

    //##############################################################################################
    public String ToStringTotem()
    {
        return "Carregando="+bBat_Is_Charging+"; USB ="+bBat_UsbCharge+"; AC ="+bBat_AC_Charge+"; Bat ="+iBat_BatteryLevel+"%";
    }

    /**
     * The charge type is only looked at while charging: charging on AC gives "carga Rápida", other
     * charging gives "carga Normal", and not charging gives "sem carga" whatever the AC flag says.
     * For example, level 80, charging and AC gives "80% / carga Rápida".
     */
    public String ToStringTotem_Bonitinho()
    {
        String sRet = "";
        sRet += iBat_BatteryLevel+"%";
        if (bBat_Is_Charging)
            if (bBat_AC_Charge)
                sRet += " / carga Rápida";
            else
                sRet += " / carga Normal";
        else
            sRet += " / sem carga";

        return sRet;
    }


    public String ToStringTotem_Simples()
    {
        return "USB="+bBat_UsbCharge+" AC="+bBat_AC_Charge+" Bat="+iBat_BatteryLevel;
    }

    //##############################################################################################
    public boolean isbBat_Dado_Valido() {
        return bBat_Dado_Valido;
    }

    public void setbBat_Dado_Valido(boolean bBat_Dado_Valido)
    {
        this.bBat_Dado_Valido = bBat_Dado_Valido;
    }

    public boolean isbBat_Is_Charging() {
        return bBat_Is_Charging;
    }

    public void setbBat_Is_Charging(boolean bBat_Is_Charging) {
        this.bBat_Is_Charging = bBat_Is_Charging;
    }

    public boolean isbBat_UsbCharge() {
        return bBat_UsbCharge;
    }

    public void setbBat_UsbCharge(boolean bBat_UsbCharge) {
        this.bBat_UsbCharge = bBat_UsbCharge;
    }

    public boolean isbBat_AC_Charge() {
        return bBat_AC_Charge;
    }

    public void setbBat_AC_Charge(boolean bBat_AC_Charge) {
        this.bBat_AC_Charge = bBat_AC_Charge;
    }

    public int getiBat_BatteryLevel() {
        return iBat_BatteryLevel;
    }

    public void setiBat_BatteryLevel(int iBat_BatteryLevel) {
        this.iBat_BatteryLevel = iBat_BatteryLevel;
    }
}
