/*
 * Turns a speed position between a minimum and a maximum into a percent, and beeps faster as that
 * percent rises. Each setter stores values in the shared TRegZonaRadar, recomputes the percent,
 * calls onRefresh, then resets the beep limit. The timer created in the constructor counts ticks
 * in its callback and calls onBipe each time the count passes that limit. So the limit is written
 * by setter callers and read in the timer callback. Destroy stops the timer.
 */
package br.com.talverel.libnaveroad.zr;

import android.content.Context;

import br.com.talverel.libTimer.OnTimerListener;
import br.com.talverel.libTimer.TimerThreadTotem;

public class ZonaRadarController  {

    private final int           CTE_CNT_ALARME_BASE=10;

    private Context             mContext;
    private OnZonaRadarListener listenerExterno;
    
    private  TRegZonaRadar      mRegZR;
    private  TimerThreadTotem   mTimerZR;

    private final int           CNT_TIMER_PASSO=100;
    private final int           CNT_TIMER_TEMPO=100; 

    private int                 iCntAlarm_Contagem  = 0;
    private int                 iCntAlarm_LIMITE    = CTE_CNT_ALARME_BASE; 
    

    private int                 iCntTeste = 0;

    public ZonaRadarController(  Context context,  OnZonaRadarListener listenerExterno ) 
    {
        this.listenerExterno = listenerExterno;
        mRegZR = new TRegZonaRadar( );

        if (mTimerZR != null ) 
        {
                mTimerZR.stopDestroy();
                mTimerZR= null;
        }
                
        mTimerZR = new TimerThreadTotem( false, "mTimerZR", CNT_TIMER_PASSO, CNT_TIMER_TEMPO, true, new OnTimerListener() {

                        @Override
                        public void onTimer() 
                        {
                                // Bipa quando a contagem de ticks passa do limite atual
                                iCntAlarm_Contagem++;
                                // Fires only when the count exceeds the limit, so a limit of 10
                                // beeps every 11th tick and a limit of 0 beeps on every tick.
                                if ( iCntAlarm_Contagem > iCntAlarm_LIMITE )
                                {
                                    iCntAlarm_Contagem=0;
                                    listenerExterno.onBipe();
                                }
                        }

                        @Override
                        public void onError(String msg) 
                        {
                        }
                    });


            new Thread(mTimerZR).start();
            mTimerZR.restartTimer();

    }
   
    //
    // Quanto maior o percentual, menor o intervalo entre bipes.
    //
    private  void UpdateTimerBipe()
    {
            // For example, percent 70 gives (30 * 10) / 100 = 3, which means a beep every 4th
            // tick. Percent 0 gives 10, and percent 100 gives 0.
            iCntAlarm_LIMITE = (int)(( ((100-mRegZR.getiPercentLimite())) *1.0F*CTE_CNT_ALARME_BASE )/100.0F);
    }
    
    
    
    private  void UpdateStatus( ) 
    {
            int iVel_PositionAux = mRegZR.getiVel_Position();
            
            int iPercentAux     = PorcIntFrom_Min_Max_Pos( mRegZR.getiVel_Min(), mRegZR.getiVel_Max() ,  iVel_PositionAux);
            // The percent is stored before onRefresh so the listener sees the new value, and the
            // beep limit changes after the refresh.
            mRegZR.setiPercentLimite(iPercentAux);
            listenerExterno.onRefresh( mRegZR );

            UpdateTimerBipe();
    }

    
    public void setVel_Position( int Vel_Position )
    {
        mRegZR.setiVel_Position( Vel_Position );
        UpdateStatus();
    }

    
    public void setVelMin_Max ( int Vel_Min ,int Vel_Max ) 
    {
        // Both bounds are stored before a single recompute, so the percent never uses a
        // half-updated range.
        mRegZR.setiVel_Min( Vel_Min );
        mRegZR.setiVel_Max( Vel_Max );
        UpdateStatus();
    }

    public void Destroy( ) 
    {
        mTimerZR.stopDestroy();
    }

    
    
    
    
    //
    // Traduz a posicao entre Vel_Min e Vel_Max em percentual.
    //
    //  Por definicao:
    //
    //      Se a Posicao for MAIOR ou IGUAL o Max, devolve 100%
    //      Se a Posicao for MENOR ou IGUAL o minimo, devolve 0%
    //
    // Algoritmo basico...: 
    //      ((Posicao - Min) * 100.0F) / (Max - Min)
    //
    private int PorcIntFrom_Min_Max_Pos(int Vel_Min, int Vel_Max, int Vel_PosFrom0) {

        // Reaching the division implies Min < position < Max, so Max - Min is positive. For
        // example, min 40, max 80 and position 50 give 10 * 100 / 40 = 25.
        if (Vel_PosFrom0 >= Vel_Max)
            return 100;
        else if (Vel_PosFrom0 <= Vel_Min)
            return 0;

        
        return (int) ((( (Vel_PosFrom0 - Vel_Min) ) * 100.0F / (Vel_Max - Vel_Min)));
        
    }




}
