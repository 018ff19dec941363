/*
 * Holds the visible state of the self rally battery alarm, a hide flag plus the active alarm,
 * compared with igual and printed with ToStringTotem.
 */
package br.com.talverel.libnaveroad.packToken;

import br.com.talverel.packFormatacoes.FormatacoesUtils;

public class TRegAlarmeSelfRallyStatusVisual
    {
    public boolean bForcaHide;

    public EnumAlarmeSelfRallyAtivado opAlarmeBatAtivado;

    /**
     * Starts hidden with the undefined dummy alarm.
     */
    public TRegAlarmeSelfRallyStatusVisual()
        {
        bForcaHide=true;
        opAlarmeBatAtivado = EnumAlarmeSelfRallyAtivado.CTE_BATALARME_INDEFINIDO_DUMMY;
        }

    /**
     * A must not be null; the two are equal only when both the hide flag and the alarm match.
     */
    public boolean igual(TRegAlarmeSelfRallyStatusVisual A)
        {
        boolean bIgual;
        bIgual = (bForcaHide==A.bForcaHide) && (opAlarmeBatAtivado.equals(A.opAlarmeBatAtivado));

        return bIgual;
        }

    public String ToStringTotem()
        {
        String strRet;

        strRet = this.opAlarmeBatAtivado +  "" +

            " ForcaHide=" + FormatacoesUtils.BoolToStrSimNao( this.bForcaHide)
                 ;

        return strRet;
        }
    }
