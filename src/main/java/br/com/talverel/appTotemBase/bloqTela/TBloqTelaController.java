/*
 * Implements a screen command lock driven by a one-second timer. While lock control is on and the
 * road book is in NAVIGATION state, a touch on locked commands is refused and shows a movable
 * padlock. After a run of idle ticks, commands lock again, and the padlock hides after its own
 * idle count. Every state change goes to the OnBloqTelaControllerListener, together with the flag
 * about saving preferences. HabilitaControleDeBloqueio starts the timer and locks at once,
 * Acertou_Seta_Com_Cadeado unlocks, and the timer callback increments both counters and checks
 * them on each tick.
 */
package br.com.talverel.appTotemBase.bloqTela;

import android.content.Context;

import br.com.talverel.appTotemBase.inifile.Model;
import br.com.talverel.cteIniFile.EnumTipoBloqueioTela;
import br.com.talverel.libTimer.OnTimerListener;
import br.com.talverel.libTimer.TimerThreadTotem;
import br.com.talverel.roadBook.Control.RoadBookController;
import br.com.talverel.roadBook.EnumRBEstado;

public class TBloqTelaController 
{
	private OnBloqTelaControllerListener listenerExterno;
	private Context 					mContext;
    private final RoadBookController 	mRB;
	private TimerThreadTotem 			mTimerTimeOutBloqTela;
	private boolean 					bControleDeBloqueioOn;
	private	boolean                 	bComandosBloqueados;
	private	boolean                 	bCadeadoMovelVisivel_NAO_MEXER_DIRETO; // Nunca altere diretamente e sim por showSeta... ou por HideSeta

	/**
	 * Counted in timer ticks of one second. It is reset by accepted clicks, by a successful unlock
	 * and after each lock check fires.
	 */
	private int                   		iCntTmrParaBloqueioDeComandos; //Bloqueia Comandos
	private int                   		iMAX_TmrParaBloqueioDeComandos;

	/**
	 * Counted in ticks as well. It is reset whenever the padlock is shown or the arrow moves, so
	 * the padlock stays up while the user is dragging.
	 */
	private int                   		iCntTmrParaHideViewCadeadoMovel; //Esconde Cadeado 
	private int                   		iMAX_TmrParaHideViewCadeadoMovel;

	public TBloqTelaController(Context context,
			RoadBookController mpRB, 
			OnBloqTelaControllerListener listener) 
	{
		this.listenerExterno = listener;
		this.mContext = context;
		this.mRB=mpRB;
		
		// This runs after listenerExterno is assigned because it calls the listener to unlock and
		// hide. The timer is still null here, so nothing is stopped.
		DesHabilitaControleDeBloqueio(false);

		iMAX_TmrParaBloqueioDeComandos   = 5; //Segundos para DisableCommands
		iMAX_TmrParaHideViewCadeadoMovel = 5; //Segundos para HideViewSetaMovel

		ResetaContadorTimerParaBloqueioDeComandos();
		ResetaContadorTimerHideViewCadeadoMovel();
	}

	private void ShowCadeadoMovel(boolean bSalvaPreferenceRAM) 
	{
		bCadeadoMovelVisivel_NAO_MEXER_DIRETO	=true;
		listenerExterno.onViewCadeadoModel_Show(bSalvaPreferenceRAM);

		// Showing the padlock restarts its hide countdown, so it stays visible for the full
		// timeout.
		ResetaContadorTimerHideViewCadeadoMovel();       
	}

	private void BloqueiaComando_TRUE(boolean bSalvaPreferenceRAM) 
	{
		bComandosBloqueados=true;
		listenerExterno.onBloqueiaComando(bSalvaPreferenceRAM);
	}

	private void DesBloqueiaComando_FALSE(boolean bSalvaPreferenceRAM)
	{
		bComandosBloqueados=false;
		listenerExterno.onDesBloqueiaComando(bSalvaPreferenceRAM);
	}

	private void HideCadeadoMovel(boolean bSalvaPreferenceRAM) 
	{
		bCadeadoMovelVisivel_NAO_MEXER_DIRETO=false;
		listenerExterno.onViewCadeadoModel_Hide(bSalvaPreferenceRAM);        
	}

	//**************************************

	public void Acertou_Seta_Com_Cadeado()
	{   
		DesBloqueiaComando_FALSE(false);
		HideCadeadoMovel(true);
		ResetaContadorTimerParaBloqueioDeComandos();
	} 

	public void ForcaBloqueioDeComandos()
	{   
		BloqueiaComando_TRUE(true);
	}


	public void MoveuSeta()
	{
		ResetaContadorTimerHideViewCadeadoMovel();
	}  


	public boolean OnClickNoVidroVerificaSeTeclaValida() // Se ele devolver FALSE .. o pai não deve executar o click					
	{ 
		// Clicks pass untouched when control is off or when the road book is in any state other
		// than NAVIGATION.
		if (!bControleDeBloqueioOn)      return true; // TeclaOk=NAO Bloqueada
		if (!mRB.getOpRBEstadoAtual().equals(EnumRBEstado.NAVEGACAO)) return true;

		if (bComandosBloqueados)
		{
			listenerExterno.onComandoTeclaRecusada();

			if(!bCadeadoMovelVisivel_NAO_MEXER_DIRETO)
			{
				ShowCadeadoMovel(true);
			}

			return false; //TeclaNAO Ok => Tá bloqueada
		}

		// An accepted click restarts the idle countdown, so commands lock only after that many
		// seconds with no accepted click.
		ResetaContadorTimerParaBloqueioDeComandos();    
		return true; //TeclaOk=liberada
	}


	public void ResetaContadorTimerParaBloqueioDeComandos()
	{
		iCntTmrParaBloqueioDeComandos=0;
	}


	public void VerificaTimerEBloqueiaSePrecisar() 
	{
		// The comparison is strictly greater. With a maximum of 5, the counter reaches 6 on the
		// sixth tick after a reset, and that is the tick that locks.
		if (iCntTmrParaBloqueioDeComandos>iMAX_TmrParaBloqueioDeComandos) 
		{  
			if(!bComandosBloqueados)
			{
				BloqueiaComando_TRUE(true);
			}

			// The counter is reset even when commands were already locked, so this branch fires
			// again only after another full timeout.
			ResetaContadorTimerParaBloqueioDeComandos();   
		}
	}

	public void ResetaContadorTimerHideViewCadeadoMovel() 
	{
		iCntTmrParaHideViewCadeadoMovel=0;
	}


	public void VerificaTimerEHideViewSePrecisar() 
	{
		if (iCntTmrParaHideViewCadeadoMovel>iMAX_TmrParaHideViewCadeadoMovel) 
		{
			if (bCadeadoMovelVisivel_NAO_MEXER_DIRETO) 
			{
				HideCadeadoMovel(true);
			} 

			ResetaContadorTimerHideViewCadeadoMovel();
		}
	}

	public void HabilitaControleDeBloqueio(boolean bSalvaPreferenceRAM)
	{
		bControleDeBloqueioOn =true;

		// Any earlier timer is stopped and dropped, so enabling twice leaves a single timer
		// running.
		if(mTimerTimeOutBloqTela!=null) 
		{
			mTimerTimeOutBloqTela.stopDestroy();
			mTimerTimeOutBloqTela=null;
		}

		mTimerTimeOutBloqTela = new TimerThreadTotem(false,"TmrBloqTela",1000,1000,true,new OnTimerListener() 
		{
			@Override
			public void onTimer() { // sera chamado a cada segundo
				TBloqTelaController.this.iCntTmrParaBloqueioDeComandos++;
				TBloqTelaController.this.VerificaTimerEBloqueiaSePrecisar();

				TBloqTelaController.this.iCntTmrParaHideViewCadeadoMovel++;
				TBloqTelaController.this.VerificaTimerEHideViewSePrecisar();

			}

			@Override
			public void onError(String sTxt)
			{	
			}
		});

		// Inicialização propriamente dita
		new Thread(mTimerTimeOutBloqTela).start(); // Cria objeto
		mTimerTimeOutBloqTela.restartTimer();     // Liga o Timer
		
		// Enabling locks commands immediately instead of waiting for the first timeout.
		BloqueiaComando_TRUE(bSalvaPreferenceRAM);
	}


	public void DesHabilitaControleDeBloqueio(boolean bSalvaPreferenceRAM)
	{
		if(mTimerTimeOutBloqTela!=null) mTimerTimeOutBloqTela.stopDestroy();

		bControleDeBloqueioOn =false;
		// The unlock notice here always passes false; only the hide uses the caller's flag.
		DesBloqueiaComando_FALSE(false);
		HideCadeadoMovel(bSalvaPreferenceRAM);
	}

	public void RefreshSetaMovelSePrecisar(boolean bSalvaPreferenceRAM)
	{
		// This re-sends the current padlock visibility to the listener; the show path also
		// restarts the hide countdown.
		if(bCadeadoMovelVisivel_NAO_MEXER_DIRETO)
		{
			ShowCadeadoMovel(bSalvaPreferenceRAM);
		}
		else
		{
			HideCadeadoMovel(bSalvaPreferenceRAM);
		}
	}	

	public void ReconfigParametros ()
	{
	    	// Any lock type other than the disabled one turns control on, and that also locks
	    	// commands at once.
	    	if(Model.getPreferences().getOpTipoBloqueioTela().equals(EnumTipoBloqueioTela.CTE_BLOQUEIO_OFF_DESABILITADO))
	    		DesHabilitaControleDeBloqueio(false);
	    	else 
	    		HabilitaControleDeBloqueio(false);
	    	
	    	ResetaContadorTimerHideViewCadeadoMovel();
		    ResetaContadorTimerParaBloqueioDeComandos();	 
	    
	    	// Sets the padlock hide timeout, in seconds, from preferences.
	    	iMAX_TmrParaHideViewCadeadoMovel=Model.getPreferences().getiTmrOutSegundosHideSetaMovel();

	    	iMAX_TmrParaHideViewCadeadoMovel=Model.getPreferences().getiTmrOutSegundosHideSetaMovel();
	}
	
	
}
