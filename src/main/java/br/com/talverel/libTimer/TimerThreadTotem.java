/*
 * Runnable countdown timer that wakes every iDelayInternoMili ms and decrements iLoopTmrCount,
 * calling onTimer when the count reaches zero unless paused. The period in ticks is derived from
 * TmrCountMs by integer division, so accuracy is one internal delay. It starts paused with a zero
 * count, so nothing fires until restartTimer loads the count. PauseCntLoopTimer, restartTimer and
 * SetaNovoTimeoutPause only change fields that the run loop reads on its next wake-up.
 */
package br.com.talverel.libTimer;

public class TimerThreadTotem implements Runnable {

	private boolean bLogCathOn      = true;
	private int     iLoopTmrCount   = 0;
	private int     iRELOADLoopTmrCount = 0;
	private int     TmrCountMs      = 0;
	private boolean control         = true;
	private boolean bAutoReloadLocal= true;
	private String  strID           = "";
	private boolean bPausado        = false;
	private OnTimerListener listenerExterno = null; 	
	private int     iDelayInternoMili;

	
	public TimerThreadTotem( boolean parbLogCathOn, 
			                 String par_strID,          //ID deste timer                       
			                 int    parDelayInternoMili,
			                 int    parTmrCountMs,
			                 boolean parbAutoReload,
			                 OnTimerListener parListener
			                 ) { 
		super();

		// The listener is stored first because the checks below may already report through
		// onError.
		listenerExterno = parListener;
		strID           = par_strID; 
		bLogCathOn      = parbLogCathOn;
	
		if( parDelayInternoMili < 1) {
			listenerExterno.onError(   "parDelayInternoMili baixo = " + parDelayInternoMili);	
			// Falling back to 1000 ms keeps the delay at least 1, so the division in
			// AtualizaRamInterna never divides by zero.
			iDelayInternoMili = 1000;
		}else{
			iDelayInternoMili = parDelayInternoMili;
		}
		
		bAutoReloadLocal = parbAutoReload;
		 
		iLoopTmrCount = 0; 
		 bPausado = true; 
	
		AtualizaRamInterna( parTmrCountMs );
	}
	
	private void AtualizaRamInterna(  int  parTmrCountMs ) {
		TmrCountMs      = parTmrCountMs;
		// Example: 1550 ms with a 100 ms delay gives 15 ticks, so onTimer fires about every 1.5 s.
		// A period shorter than the delay gives 0, which is reported and replaced by 100 ticks.
		iRELOADLoopTmrCount = parTmrCountMs/iDelayInternoMili;
		if( iRELOADLoopTmrCount <= 0 ) { 
			listenerExterno.onError(   "Erro iRELOADLoopTmrCount <=0 " + iRELOADLoopTmrCount + " " + parTmrCountMs + " "+ iDelayInternoMili);	
			iRELOADLoopTmrCount = 100;
		}
	}
	 
	public int getTmrCountMs() { return TmrCountMs; } 
	 
	/**
	 * The new period is used only from the next restartTimer, because the count is also cleared
	 * here.
	 */
	public void SetaNovoTimeoutPause( int parTmrCountMs ) {
		AtualizaRamInterna(parTmrCountMs);		
		PauseCntLoopTimer();
	} 
	
	//Zera a contagem e pausa o timer
	public void PauseCntLoopTimer() {
		iLoopTmrCount = 0; 
		bPausado      = true;
	}
	
	public void restartTimer()  {
		// The first onTimer comes after the full reload count of wake-ups, plus whatever remained
		// of the sleep in progress.
		iLoopTmrCount = iRELOADLoopTmrCount  ;
		bPausado      = false;
	}

    public void stopDestroy() {
    	PauseCntLoopTimer();
        control = false; 
    }

    public String getStrID() {  return strID; }
    
    public void setStrID( String pStrID) { strID = pStrID; }

	private void sleep_totem( int iMili ) {
      try { Thread.sleep( iMili );}		
      catch(InterruptedException e){ e.printStackTrace(); }
   }

	public void run() {

		while( control ) {

			try{

				sleep_totem( iDelayInternoMili );

				// A zero count means the timer is idle: paused, or a one-shot that has already
				// fired.
				if( iLoopTmrCount > 0) {
					iLoopTmrCount--; 
					if( iLoopTmrCount <= 0) {
						try{ 	
							if( ! bPausado)  listenerExterno.onTimer(); 
						}
						catch (Exception e ) { 
						}
						
						// Without auto reload the count stays at zero, so the timer fires once and
						// waits for restartTimer.
						if( ! bPausado 
							&&
							bAutoReloadLocal) {
							iLoopTmrCount = iRELOADLoopTmrCount;
						} //fim se transferiu para executar
					} //fim se acabou o loop
				} //fim se loop em NZ
			} //fim eternamente
			catch (Exception e ) { }
	    }//fim
	}// fim run
	
	
}//end class TimerThread
