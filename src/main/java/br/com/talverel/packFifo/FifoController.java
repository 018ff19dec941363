/*
 * Runs queued items one at a time through a three-state cycle kept in a TRegItemEmExecucao: idle,
 * executing, then a pause before the next item. incluiNaLista appends an item and starts a timer
 * thread on first use; each tick dispatches the head item when idle, ends an execution whose
 * protection timeout has passed, and returns to idle once the pause has passed, which dispatches
 * the next head at once. The caller reports the end of an execution through
 * onExecucaoFinalizada_OK or onExecucaoFinalizada_Pane, and the item stays at the head of the list
 * until then. Every transition is reported to the listener with the queue size.
 */
package br.com.talverel.packFifo;

import android.os.Handler;
import android.os.Message;

import br.com.talverel.libTimer.OnTimerSimplesListener;
import br.com.talverel.libTimer.TimerThreadSimples;

import java.util.ArrayList;
import java.util.Calendar;

public class FifoController {


	private static final int opHandler_MANDA_SMS_FISICO_VIA_FIFO     = 0;
	private static final int opHandler_TENTA_MANDAR                  = 1;

	
	private final String mNome;
	private TimerThreadSimples  mTimerFifoBase;
	private static final int DELAY_GPS_TIMER_FIFO  =  200;

	private TFifoLista mFifoControlLista;

	public final OnFifoControllerListener listenerExterno;


	private static final int CTE_MINIMO_TMP_PARA_TIMEOUT_PROTECAO_CASO_DE_FALTA = 3000;
	private static final int CTE_MINIMO_TMP_ESPERA_ENTRE_EVENTOS_CASO_DE_FALTA = 1500;
	private  TRegItemEmExecucao RegItemEmExecucaox = new TRegItemEmExecucao();
	/**
	 * Elapsed milliseconds since the last dispatch and since the last execution ended, recomputed
	 * on each tick.
	 */
	private long      lDeltaUltimoEventoDisparado_Subida;
	private long      lDeltaUltimoEventoFinalizado_Descida;
	/**
	 * Guards startaTimerSePrecisar so the timer thread is started once.
	 */
	private boolean  bTimerStartado = false;


	public void clear() {
		// Only the list is emptied; the execution state stays, so a later removal finds an empty
		// queue and just enters the 1500 ms pause with id -1.
		mFifoControlLista.clear();
	}

	public FifoController(
			final String strNomeChave,
			final OnFifoControllerListener listenerPai )
	{  

		listenerExterno  = listenerPai; 

		bTimerStartado = false;

		mNome =  strNomeChave;

		mFifoControlLista = new TFifoLista("FifoTmp");

		
		OnTimerSimplesListener listener = new OnTimerSimplesListener(){
			
			@Override
			public void onTimer() {
				Calendar DataAtualx; 

				DataAtualx = Calendar.getInstance();

				// Dispatch is tried before the checks below, so with items queued an idle
				// controller is already executing again within the same tick.
				if ( ! isFifoVazia() )
				{
					dispararEvento_SeLiberado();
				}

				if ( isEventoEmExecucao()  )
				{
					
					lDeltaUltimoEventoDisparado_Subida = 
							DataAtualx.getTimeInMillis() - RegItemEmExecucaox.calUltimoEventoDisparado_Subida.getTimeInMillis();
					try{
						// Example: an item dispatched with a 5000 ms timeout is removed as timed
						// out on the first tick after more than 5000 ms have passed.
						if ( lDeltaUltimoEventoDisparado_Subida > RegItemEmExecucaox.iTmrProtecaoExtraMili )
						{
							removeItemEmExecucaoDaFila( 
									RegItemEmExecucaox.lIDItem , 
									EnumMotivoRemoveItem.CTE_FIFO_REMOVE_POR_TIME_OUT_PROTECAO );
						}
					}
					catch 	(Exception e){
					}

				}

				else if ( isEmEsperaFolgaEntreEventos() )
				{

					lDeltaUltimoEventoFinalizado_Descida = 
							DataAtualx.getTimeInMillis() - RegItemEmExecucaox.calUltimoEventoFinalizado_Descida.getTimeInMillis() ;
					try{

						// When the pause is over, returning to idle also dispatches the next head
						// item.
						if ( lDeltaUltimoEventoFinalizado_Descida > RegItemEmExecucaox.iTmrTopIntervaloFolgaEntreEventosMili )
						{
							SetaTudoEmIdleNadaAcontecendo(); 
						}
					}
					catch 	(Exception e){
					}
				}

			}

			@Override
			public void onFinalizado() {

			}


		};


		// The timer is only created here; it runs once startaTimerSePrecisar starts its thread.
		mTimerFifoBase = new TimerThreadSimples(mNome+"_tmrfifo" , DELAY_GPS_TIMER_FIFO , true, listener );

	}


	/**
	 * While an item is executing, an id that doesn't match it is ignored.
	 */
	public void onExecucaoFinalizada_OK(		long lIDItem ){
		removeItemEmExecucaoDaFila( lIDItem , EnumMotivoRemoveItem.CTE_FIFO_REMOVE_POR_EXEC_OK );
	}
	public void onExecucaoFinalizada_Pane(		long lIDItem ){
		removeItemEmExecucaoDaFila( lIDItem , EnumMotivoRemoveItem.CTE_FIFO_REMOVE_POR_EXEC_PANE );
	}

	public boolean isIntervaloAposFinalUltimoEventoLIberado() {
		return isEmIdleNadaAcontecendo();
	}

	public boolean isEventoEmExecucao(){return RegItemEmExecucaox.isEmExecucao(); }
	public boolean isEmEsperaFolgaEntreEventos(){return RegItemEmExecucaox.isEmEsperaFolgaEntreEventos(); }
	public boolean isEmIdleNadaAcontecendo(){return RegItemEmExecucaox.isEmIdleNadaAcontecendo(); }

	public boolean isLiberadoParaProximoDisparo()
	{
		return(
				isIntervaloAposFinalUltimoEventoLIberado()  && !isEventoEmExecucao() 
				);
	}

	public void dispararEvento_SeLiberado(){

		if ( isLiberadoParaProximoDisparo() ){
			if ( ! isFifoVazia() )
			{
				TRegItemFifo FifoItem;
				// The head is read, not removed; it leaves the list only through
				// removeItemEmExecucaoDaFila.
				FifoItem=mFifoControlLista.getPrimeiroDaFila();
				if ( FifoItem != null ){

					int iProtExtraLiberado =  FifoItem.iTmpProtecaoExtraMili;											
					// The disabled value 99999 can't be stored as a running timeout, since the
					// record would then read as not executing and the same head would be
					// dispatched again; 3000 ms is used instead.
					if ( iProtExtraLiberado == TRegItemEmExecucao.CTE_TMR_DESABILITADO )
					{
						iProtExtraLiberado=CTE_MINIMO_TMP_PARA_TIMEOUT_PROTECAO_CASO_DE_FALTA;
	 					listenerExterno.onDialogErroDebug("TimeOut Fifo ZERADO ID="+FifoItem.lIDItem);
					}
					// State is set before notifying, so a listener that ends the execution inside
					// onDisparoDeEvento finds the item executing and its removal takes effect.
					RegItemEmExecucaox.setEmExecucao (
							FifoItem.lIDItem			
							, iProtExtraLiberado );
					
					listenerExterno.onChangeState(EnumItemFifoEstado.CTE_FIFO_ESTADO_EM_PROCESSAMENTO, FifoItem.lIDItem,
							getSizeFifo() );

					listenerExterno.onDisparoDeEvento( FifoItem );
				}
			}
		}
	}


	/**
	 * Notifies before resetting state; the dispatch that follows may move straight back to
	 * executing.
	 */
	public void SetaTudoEmIdleNadaAcontecendo() {
		listenerExterno.onChangeState(EnumItemFifoEstado.CTE_FIFO_ESTADO_IDLE_NADA_ACONTECENDO, -1, getSizeFifo());
		RegItemEmExecucaox.setEmIdleNadaAcontecendo();

		dispararEvento_SeLiberado();
	}

	
	public void removeItemEmExecucaoDaFila( long lIDItem   , EnumMotivoRemoveItem motivo )
	{
		// Defaults kept when the queue is empty or nothing is executing; the pause below is still
		// entered with id -1 and 1500 ms.
		long lIDItemRemovidox = -1;
		int  iTmpEsperaEntreEventos = CTE_MINIMO_TMP_ESPERA_ENTRE_EVENTOS_CASO_DE_FALTA ;

		if ( !isFifoVazia())
		{

			if (isEventoEmExecucao() ){
				long lIDItemEmExecucao = RegItemEmExecucaox.lIDItem;
				// A late completion or timeout for another id leaves the state unchanged.
				if ( lIDItemEmExecucao != lIDItem ) return;
				// Called for every reason, not only timeouts.
				listenerExterno.onRemovidoPorTimeOut(lIDItem,   motivo);
				TRegFifoItemRemovido 
				RegItemRemovidox = mFifoControlLista.removeFromLista( lIDItem );
				if ( RegItemRemovidox != null )
				{
					// As with the timeout, a pause equal to the disabled value would read as no
					// pause at all, so 1500 ms is used.
					if ( RegItemRemovidox.RegItemFifo.iTmpFolgaEntreFimDste_e_ProximoEvento == TRegItemEmExecucao.CTE_TMR_DESABILITADO )
					{
	 					iTmpEsperaEntreEventos= CTE_MINIMO_TMP_ESPERA_ENTRE_EVENTOS_CASO_DE_FALTA;
	 					listenerExterno.onDialogErroDebug("Time Entre EVENTOS Fifo ZERADO ID="+RegItemRemovidox.RegItemFifo.lIDItem);
					}
					else
					{
						iTmpEsperaEntreEventos = RegItemRemovidox.RegItemFifo.iTmpFolgaEntreFimDste_e_ProximoEvento;
					}

					lIDItemRemovidox = RegItemRemovidox.RegItemFifo.lIDItem;

				}
			} 
		} 
		

		// Whether or not anything was removed, the controller enters the pause state here.
		listenerExterno.onChangeState(EnumItemFifoEstado.CTE_FIFO_ESTADO_EM_ESPERA_INTERVALO_ENTRE_EVENTO, lIDItemRemovidox,
				getSizeFifo() );

		
		RegItemEmExecucaox.setEmEsperaFolgaEntreEventos( iTmpEsperaEntreEventos  );


	}

	public int getSizeFifo() {
		return mFifoControlLista.getSize();
	}

	public boolean isFifoVazia() {
		boolean r = false;
		r = mFifoControlLista.getSize() ==0;
		return r;
	}

	public void incluiNaLista(
			TRegItemFifo RegItemFifo
	) 
	{
		// The timer thread starts only once something has been offered to the queue.
		startaTimerSePrecisar(); 
		switch ( RegItemFifo.opTipoItemFifo )
		{
		case CTE_FIFO_ITEM_NORMAL:
			// Items with id -1, a null payload or an id already queued are dropped without notice.
			mFifoControlLista.addPorUltimo(RegItemFifo);
			break;
		default:
			break;
		}
	}

	private final  Handler mHandlerSMSEnvio = new Handler() {
		@Override
		public void handleMessage(Message msg) {
		}
	};




	private void SendMsg_What_Tipo_ParaMainUI_PostDelayed( int TAG_Tarefa, int delay_time)
	{
		Message msgMsg = mHandlerSMSEnvio.obtainMessage( TAG_Tarefa );
		mHandlerSMSEnvio.sendMessageDelayed(msgMsg, delay_time);
	}	

	private void SendMsg_What_ParaMainUI( int TAG_Tarefa)
	{
		Message msgMsg = mHandlerSMSEnvio.obtainMessage( TAG_Tarefa );
		msgMsg.sendToTarget();
	}	


	public void startaTimerSePrecisar() {
		if ( !bTimerStartado )

		{
			bTimerStartado=true;
			Thread  cbytethreadx;
			cbytethreadx = new Thread(mTimerFifoBase);
			cbytethreadx.start();	
		}


	}

	/**
	 * Hands out the backing ArrayList itself, so changes made through it bypass TFifoLista's
	 * synchronized methods.
	 */
	public ArrayList<TRegItemFifo> getListaFifo()
	{
		return mFifoControlLista.getListaFifo();
	}
}
