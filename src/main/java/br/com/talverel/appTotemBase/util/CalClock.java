/*
 * Keeps clock-calibration state in static fields that every caller shares. Resyncing stores the
 * current time as the offset in Model preferences, saves them and forces a recalculation.
 * RecalculaCalibracaoSePrecisar takes the current time and runs RecalculaCalibracao_DeFato when
 * forced or when its throttle allows. That method turns the time elapsed since the saved offset
 * and the per-hour setting into a delta counted in steps of 5, which callers read through the
 * getters.
 */
package br.com.talverel.appTotemBase.util;

import android.content.Context;

import br.com.talverel.appTotemBase.inifile.Model;

import java.util.Calendar;

//#################################
public class CalClock {
//#################################

    private static final long   CTE_CNT_TIME_RECALC_MILI                  = 60000;

    public static long          lDeltaCalibracaoCentAplicarNoRelogio;
    /**
     * Time in ms of the last real recalculation. It starts at 0, so a first check with a current
     * clock reading sees a difference far above 60 s and recalculates.
     */
    public static long          lOffSetMiliUltimoRecalcCalib;

    private static boolean      bForcaRecalcCalibracao;
    /**
     * Set by every recalculation that gets past the throttle and cleared only through its setter,
     * so a caller can poll whether one has happened since it last reset the flag.
     */
    private static boolean      bRecalculoCalibracaoRealizado;

    public static long          lElapsedMiliDesdeOffSet;

    public static boolean       isbRecalculoCalibracaoRealizado() { return bRecalculoCalibracaoRealizado; }

    public static void          setbRecalculoCalibracaoRealizado(boolean bRecalculoCalibracaoRealizado) {
        CalClock.bRecalculoCalibracaoRealizado = bRecalculoCalibracaoRealizado;
    }

    public static final boolean DEBUG_CRIA_OFF_SET_CALIB     = false;


    //-------------------------------------------------------------
    public static void ResincronizouRelocio_SetaOffSetaCalibClock_SalvaHD_RecalcCalibx(){
    //-------------------------------------------------------------

        Calendar calendarNowResincronizado = null;
        calendarNowResincronizado = Calendar.getInstance();

        Model.getPreferences().setlMiliCalendarOffSetCalClock( calendarNowResincronizado.getTimeInMillis()   );
        Model.savePreferencesToHD("set clock");

        ForcaCalibracao();                                         //força o recálculo na próxima verificação
    }

    //-------------------------------------------------------------
    public static void ForcaCalibracao(){
    //-------------------------------------------------------------

        bForcaRecalcCalibracao = true;
    }


    //-------------------------------------------------------------------------
    public static void RecalculaCalibracaoSePrecisar( Calendar calendarNow ){
    //-------------------------------------------------------------------------

        long            lDiferenca;

        lDiferenca = calendarNow.getTimeInMillis() - lOffSetMiliUltimoRecalcCalib;
        // The check skips only when not forced and the difference is from 1 to 60000 ms or
        // negative. A clock moved back therefore skips until forced, while a difference of exactly
        // 0 still recalculates.
        if ( bForcaRecalcCalibracao == false && lDiferenca <= CTE_CNT_TIME_RECALC_MILI
            &&  lDiferenca != 0 ){
            return;
        }

        bRecalculoCalibracaoRealizado = true;                                                   //- serve para informar que o recálculo foi realizado
        bForcaRecalcCalibracao        = false;
        RecalculaCalibracao_DeFato( calendarNow );
    }

    //----------------------------------------------------------------------
    public static void RecalculaCalibracao_DeFato(Calendar calendarNow){
    //----------------------------------------------------------------------
        long            lCalClockNow_Tam;
        long            lCalibracao_milisSeg_ou_30min_por_hora, lOffSetMiliMomento;

        // The timestamp is stored first, so calling this method directly also restarts the 60 s
        // window, but it leaves the force flag unchanged.
        lOffSetMiliUltimoRecalcCalib = calendarNow.getTimeInMillis();

        //- cria dados da presente calibração
        lCalClockNow_Tam = calendarNow.getTimeInMillis();
        lOffSetMiliMomento = Model.getPreferences().getlMiliCalendarOffSetCalClock();
        lCalibracao_milisSeg_ou_30min_por_hora = Model.getPreferences().getiCalMiliSegPorHora();

        lDeltaCalibracaoCentAplicarNoRelogio = 0;

        if ( lOffSetMiliMomento > lCalClockNow_Tam || lOffSetMiliMomento == 0) {  //significa que o off set salvo, ou é posterior a hora atual ou e zero ou invalido...
            lDeltaCalibracaoCentAplicarNoRelogio = 0;
            lElapsedMiliDesdeOffSet = 0;

        } else{
            lElapsedMiliDesdeOffSet = (lCalClockNow_Tam - lOffSetMiliMomento);

            if ( lCalibracao_milisSeg_ou_30min_por_hora == 0){
                lDeltaCalibracaoCentAplicarNoRelogio = 0;
            } else {
                // 3000 * 60000 = 180,000,000, which fits in an int. Example: 10 h elapsed is
                // 36,000,000 ms; with a setting of 30 the product is 1,080,000,000, divided gives
                // 6, and times 5 the delta is 30. A negative setting gives a negative delta,
                // truncated toward zero.
                long laux = ( (lElapsedMiliDesdeOffSet * lCalibracao_milisSeg_ou_30min_por_hora) / (3000 * 60000) );
                int lauxInteiro = (int) laux;  //pega parte inteira
                lauxInteiro = lauxInteiro * 5; //de 5 em 5 centesimos de segundo...
                lDeltaCalibracaoCentAplicarNoRelogio = (lauxInteiro);
            }
        }

    }



    //-------------------------------------------------------------------------
    public static int getlDeltaCalibracaoCentAplicarNoRelogio() {
    //-------------------------------------------------------------------------
       return ( (int) lDeltaCalibracaoCentAplicarNoRelogio);
    }

    //-------------------------------------------------------------------------
    public static long getlElapsedMiliDesdeOffSet() {
    //-------------------------------------------------------------------------
        return lElapsedMiliDesdeOffSet;
    }



    //-----------------------------------------------------
    public static void Forca10HorasDeCalibracao( Context context ){
    //-----------------------------------------------------

    }

}
