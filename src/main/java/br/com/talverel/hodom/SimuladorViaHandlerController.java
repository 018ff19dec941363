/*
 * Simulates vehicle movement for an odometer. LigaSimulador starts a TimerThreadSimples on its own
 * thread. Each tick computes the metres covered since the previous tick from the set speed and the
 * elapsed wall-clock time. The tick then posts a Message to the given Handler with what set to the
 * configured ID, arg1 to the speed, arg2 to -1 and obj to the metres boxed as a Double. Speed is
 * changed at any time through setiVelSimuladorKmHr and is read by the timer thread on every tick.
 * DesligaSimulador stops the timer and zeroes the speed.
 */
package br.com.talverel.hodom;

import android.os.Handler;

import br.com.talverel.libTimer.OnTimerSimplesListener;
import br.com.talverel.libTimer.TimerThreadSimples;

import java.util.Calendar;

public class SimuladorViaHandlerController
{
	private double  dMetrosNestaInteracaoTmp; 
	private int     iVelSimuladorKmHr=0;
	 
	private long    lSvCalendarSave=0;
	private long    lNowAux=0;
	private long    lDeltaMs=0;
	 
    private TimerThreadSimples mTimerSimulador = null;
    
    private final int mIDHandlerNoMain;
    private final Handler mHandlerUpdateVidro;

    
    public SimuladorViaHandlerController(final Handler paramHandlerUpdateVidro,int paramIDhandlerNoMain)
    { super();
      mHandlerUpdateVidro=paramHandlerUpdateVidro;
      mIDHandlerNoMain=paramIDhandlerNoMain;
    };
    
    public void OnDestroyTotem()
    { try { this.DesligaSimulador(); } catch (Exception e1) {}
    };
        
    /**
     * Running means only that the timer reference is set. DesligaSimulador clears it.
     */
    public boolean isSimuladorLigado() { return (this.mTimerSimulador!=null); }
    
    public void LigaSimulador()
    {		
		   // A zero timestamp marks that no tick has been seen yet, so the first moving tick
		   // reports no distance.
		   lSvCalendarSave=0;
		   this.mTimerSimulador = new TimerThreadSimples("mTimerSimulador",100,true, new OnTimerSimplesListener()
		   	{ @Override public void onTimer()
	      	{ 
				// At zero speed lSvCalendarSave is moved on too, so time stopped is not counted as distance.
				if (iVelSimuladorKmHr==0) { dMetrosNestaInteracaoTmp=0.0d; lSvCalendarSave=Calendar.getInstance().getTimeInMillis(); }
				else
				{ lNowAux=Calendar.getInstance().getTimeInMillis();  
				  lDeltaMs=lNowAux-lSvCalendarSave;
				  
				  // Without this check the first delta would be measured from the epoch and
				  // produce an enormous distance.
				  if (lSvCalendarSave==0) { dMetrosNestaInteracaoTmp=0.0d; }
				  else
				  {
					  	// Converts km/h and milliseconds to metres, since 1 km/h is 1000 m per
					  	// 3600000 ms. For example, 60 km/h over 500 ms gives 60*500/3600 = 8.33 m.
					  	// The 1.0F keeps the division from truncating.
					  	dMetrosNestaInteracaoTmp=1.0F*lDeltaMs*iVelSimuladorKmHr/3600;
				  }     
				  lSvCalendarSave=lNowAux;
				}
				
                sendMsg_What_Arg1_Arg2_Obj_ParaMainUI(mIDHandlerNoMain,iVelSimuladorKmHr,-1,dMetrosNestaInteracaoTmp);
	      	
	      	}
		    @Override public void onFinalizado()
		    {
		    }
	    });
        // The timer is run on a new thread, so onTimer executes off the main thread and reaches
        // the UI only through the Handler message.
        new Thread(this.mTimerSimulador).start();		
    }
    
    private void sendMsg_What_Arg1_Arg2_Obj_ParaMainUI(int paramLocalWhat,int paramLocalArg1,int paramLocalArg2,Object paramObj)
    {
           mHandlerUpdateVidro.
            obtainMessage(paramLocalWhat,paramLocalArg1,paramLocalArg2,paramObj).
            sendToTarget();
    };

    public void DesligaSimulador()
    {
        try {
        	    if (this.mTimerSimulador!=null) 
        	    { 
        	    	 this.mTimerSimulador.stopDestroy();
        	    	 this.mTimerSimulador=null;  
        	    }
            }
        catch (Exception e) { }
        // Speed is reset even when no timer was running, so a later start stays stationary until a
        // speed is set.
        this.iVelSimuladorKmHr=0;    
    }
    
    public int getiVelSimuladorKmHr() {
      return iVelSimuladorKmHr;
    }
  
    public void setiVelSimuladorKmHr(int paramiVelSimuladorKmHr) {
	   this.iVelSimuladorKmHr = paramiVelSimuladorKmHr;
    }
   
}
