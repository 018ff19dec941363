/*
 * Holds the alarm value and hide flag that the blue-box energy controller sends to its listener,
 * with an equality test on both fields and a one-line text form.
 */
package br.com.talverel.appTotemBase.batSemSinal;

import br.com.talverel.packFormatacoes.FormatacoesUtils;

//#########################################################################
// Classe Auxiliar para reports do estado do controler
public class TRegAlarmeStatusVisual
{
    public EnumAlarmeBatAtivado opAlarmeBatAtivado   = EnumAlarmeBatAtivado.CTE_BATALARME_INDEFINIDO_DUMMY;
    public boolean bForcaHide                         = true;

    /**
     * Equal only when both the hide flag and the alarm value match; a null argument throws on
     * field access.
     */
    public boolean igual(TRegAlarmeStatusVisual RegAlarmeStatusVisual)
    {
        boolean ret = false;
        if (    (  this.bForcaHide == RegAlarmeStatusVisual.bForcaHide )&&
                (  this.opAlarmeBatAtivado.equals(RegAlarmeStatusVisual.opAlarmeBatAtivado) ))
            ret = true;
        return ret;
    }

    public String ToStringTotem()
    {
        return opAlarmeBatAtivado + " ForcaHide=" + FormatacoesUtils.BoolToStrSimNao(bForcaHide);
    }
}
