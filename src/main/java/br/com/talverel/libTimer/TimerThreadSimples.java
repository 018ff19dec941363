/*
 * Runnable timer, run on its own thread, that calls onTimer after every miDelayMsx milliseconds
 * until the shared control flag is cleared, then calls onFinalizado. run() can first wait
 * miDelayMsAntesDeIniciarQQCoisa and fire one tick at once, then loops sleep-then-CorpoDoRun.
 * CorpoDoRun fires the listener, counts the tick and decides whether to stop. Stopping happens in
 * four cases: stopDestroy from another thread, one-shot mode after the first tick, the repetition
 * limit being reached, or any exception from the listener.
 */
package br.com.talverel.libTimer;

public class TimerThreadSimples implements Runnable {

	private boolean bDisparaOnTimerLogoNoInicio= false;
	private int     miDelayMsAntesDeIniciarQQCoisa= 0;
	
	
    private int        miDelayMsx   = 0;
    private boolean    control      = true;
    private boolean    bAutoReloadLocal= true;
    /**
     * Sentinel for miRepetencias meaning no tick limit; the two shorter constructors set it.
     */
    private final int  CTE_INFINITO = -1;

    private OnTimerSimplesListener listenerExterno = null; 
    /**
     * Counts every tick, including the immediate one from run's start and ticks whose onTimer was
     * skipped.
     */
    private int     miContador;
    private int     miRepetencias;
    private String  mStrNome;
    

    /**
     * The only constructor with a tick limit, which applies only when pbAutoReloadLocal is true.
     * Example: 3 repetitions at 500 ms fire onTimer at about 0.5, 1.0 and 1.5 s, then
     * onFinalizado.
     */
    public TimerThreadSimples( String   pStrNome, 
    		                   final int pDelayMultiplos, 
    		                   boolean   pbAutoReloadLocal,                                                           
                               final int pRepetentias, 
                               OnTimerSimplesListener pListener  )
    {
    	listenerExterno= pListener;
    	
    	bDisparaOnTimerLogoNoInicio= false;;
    	miDelayMsAntesDeIniciarQQCoisa= 0;
    	bAutoReloadLocal = pbAutoReloadLocal;
        miDelayMsx   = pDelayMultiplos;
        miContador    = 0;
        miRepetencias = pRepetentias;
        mStrNome      = pStrNome;
    }

    public TimerThreadSimples( String pStrNome, 
    		                   final int pDelayMultiplos, 
    		                   boolean   pbAutoReloadLocal, 
    		                   OnTimerSimplesListener pListener  )   {
    	
    	listenerExterno= pListener;
    	
    	bDisparaOnTimerLogoNoInicio= false;;
    	miDelayMsAntesDeIniciarQQCoisa= 0;
    	bAutoReloadLocal = pbAutoReloadLocal;
        miDelayMsx   = pDelayMultiplos;
        miContador    = 0;
        miRepetencias = CTE_INFINITO;
        mStrNome      = pStrNome;
    }

    /**
     * With pbDisparaOnTimerLogoNoInicio true and pbAutoReloadLocal false, the single tick fires
     * right after the pre-delay, the while loop never runs, and onFinalizado follows at once.
     */
    public TimerThreadSimples( boolean pbDisparaOnTimerLogoNoInicio, 
    		                   final int pDelayMsAntesDeIniciarQQCoisa, 
    		                   String    pStrNome, 
    		                   final int pDelayMultiplos, 
    		                   boolean   pbAutoReloadLocal, 
    		                   OnTimerSimplesListener pListener  )   
    {
    	listenerExterno= pListener;
    	
    	bDisparaOnTimerLogoNoInicio= pbDisparaOnTimerLogoNoInicio;;
    	miDelayMsAntesDeIniciarQQCoisa= pDelayMsAntesDeIniciarQQCoisa;
    	bAutoReloadLocal = pbAutoReloadLocal;
        miDelayMsx   = pDelayMultiplos;
        miContador    = 0;
        miRepetencias = CTE_INFINITO;
        mStrNome      = pStrNome;
    }
    
    
    /**
     * Takes effect only when the current sleep ends; that pending CorpoDoRun skips onTimer, and
     * onFinalizado is still called.
     */
    public void stopDestroy() {
        control = false; 
    }

    public void setStrID( String pStrID) { mStrNome = pStrID; }
    
    public void run() {

	if( miDelayMsAntesDeIniciarQQCoisa > 0 )
   	    try {  Thread.sleep( miDelayMsAntesDeIniciarQQCoisa );}		
        catch(InterruptedException e){ e.printStackTrace(); }
            
	if( bDisparaOnTimerLogoNoInicio ) this.CorpoDoRun();
	
	while( control ) {

         // An interrupt is only printed and the loop continues, so interrupting the thread does
         // not stop it; stopDestroy does.
         try { Thread.sleep( miDelayMsx );}		
         catch(InterruptedException e){ e.printStackTrace(); }

         this.CorpoDoRun();
    	
    }//fim enquanto de execucao
    
    listenerExterno.onFinalizado();
  }


    private void CorpoDoRun() {
    	
  	    try {
  	      // Rechecked here so a stop requested during the sleep suppresses this last onTimer.
  	      if( control ) listenerExterno.onTimer();

  	      miContador++;  
  	    
            if(! bAutoReloadLocal )  {                //se nao for reload
          	    control = false;                      //cai fora	
  	      } else {
  	          if( (miRepetencias != CTE_INFINITO) ) {        // Se nao for infinito
  	              if( miContador >= miRepetencias ) {        //Atingiu o numero de repeticao
  	            	  control = false; 
  	              }
                }	  
  	       }
     	   
  	    }//try cath
        catch (Exception e) {  control = false; }	
    }

    
}//end class TimerThread
