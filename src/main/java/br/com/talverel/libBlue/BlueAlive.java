package br.com.talverel.libBlue;

import br.com.talverel.libTimer.OnTimerSimplesListener;
import br.com.talverel.libTimer.TimerThreadSimples;

public class BlueAlive
{
  public static final boolean LOG_CAT_TIMER_ALIVE = false;
  private BlueController mBlueControl;
  private TimerThreadSimples mTimerKeepAlive;
  private int miDelayAliveMs;
  private boolean bHabilitado;
    
  public BlueAlive (BlueController blueControl)
  { this.mBlueControl  = blueControl;
    mTimerKeepAlive = null;
    // Period in milliseconds; it only takes effect when the timer is next created.
    miDelayAliveMs = 10000;  // Default = 10 sec
    bHabilitado = true;
  }
  
  
  private void DestroiTimerSePrecisar ()
  { if (mTimerKeepAlive != null)
    { mTimerKeepAlive.stopDestroy();
      mTimerKeepAlive = null;
    }
  }
  
  private void CriaEStartaTimer ()
  { DestroiTimerSePrecisar();
    // ----------------------------------- 
    // CLASSE DE TIMER ANONIMA !
    mTimerKeepAlive = new TimerThreadSimples( mBlueControl.getmPrefixo() + "timerAlive", miDelayAliveMs, true, new OnTimerSimplesListener()
    {
      @Override
      public void onTimer()
      {
       // A cada disparo envia o pacote de alive, se puder transmitir
       if ((mBlueControl.isPodeTxViaBlue()) && (bHabilitado))
       {
        BlueTx.TxPacoteBlueAlive (mBlueControl);
       }
      }

      @Override
      public void onFinalizado()
      {
      }
    });
    // --------------------------------    
    new Thread(mTimerKeepAlive).start();
  }

  
  
  /** Seta tempo e PARA TIMER se ja estiver ligado */
  public void setTimerAndStop (int aDelay)
  { DestroiTimerSePrecisar();
    // The timer is stopped and not restarted here; Timer_ONx must be called for the new delay to
    // be used.
    miDelayAliveMs = aDelay;
  }
  
  public void Timer_ONx ()
  {
     CriaEStartaTimer ();
  } 
  
  public void Timer_OFF (String pOrigemChamadaChamada)
  {
	DestroiTimerSePrecisar();
  } 

  
  /** Habilita ou nao o envio do pacote de alive a cada disparo do timer */
  public void setbTemAlive (boolean bTemAlive)
  { bHabilitado = bTemAlive;
  }

  /** Sem efeito */
  public void DesabilitaAlive_SE_EM_MODO_DEBUG ()
  {
  }

  /** Sem efeito */
  public void HabilitaAlive_SE_EM_MODO_DEBUG ()
  {
  }
  
}
