package br.com.talverel.roadBook.Control;

import br.com.talverel.appTotemBase.calculos.TRegDados;
import br.com.talverel.appTotemBase.constante.Evento;
import br.com.talverel.appTotemBase.inifile.Model;
import br.com.talverel.cteIniFile.EnumExitAutoEstouAqui;
import br.com.talverel.hodom.AutoW.TelaELista.TRegUltimoPtoExato;
import br.com.talverel.libSom.EnumSoundPool;
import br.com.talverel.libSom.Som;
import br.com.talverel.libSom.Sounds;
import br.com.talverel.libTimer.OnTimerListener;
import br.com.talverel.libTimer.TimerThreadTotem;
import br.com.talverel.liberoad.LibERoadFacade;
import br.com.talverel.liberoad.TRegRef;
import br.com.talverel.roadBook.EnumRBEstado;

/**
 * Core do RoadBook - state machine e lógica de referências.
 *
 * Responsabilidades:
 * - Gerenciar estados (NAVEGACAO, MOVE_MANUAL, REF_ONDE_ESTOU, MARCACAO_SELECAO_VOZ, AFERIR_*)
 * - Processar transições e calcular posições de índices (topo, objeto atual, apontador)
 * - Auto-exit timeout: volta para NAVEGACAO após inatividade
 * - Emitir callbacks via OnRoadBookControllerListener
 *
 * NÃO TEM UI - apenas lógica pura
 */
public class RoadBookController 	{

	private TimerThreadTotem mTimerExitAutoEstouAqui;
	private int iTmrOutExitAutoEstouAqui_CONTADOR;
	private int iTmrOutExitAutoEstouAqui_Limite_Secx;
	private OnRoadBookControllerListener listenerExterno;
	private TRegRBIndice RegRBIndice_APONTADORx;
	private EnumRBEstado opRBEstadoAtual_SomenteViaGetSet;
	public final static int CTE_MODO_MARCACAO_DESTRAVADO_LIVRE = -1 ;
	private TRegRBIndice RegRBIndice_MARCACAO_VOZ;
	private TRegDados mRegDados;
	private TRegUltimoPtoExato RegUltimoPtoExatoInicioPista = null;

	public RoadBookController(
			TRegDados pRegDados
			, OnRoadBookControllerListener outroListener
				)
	{

		listenerExterno = outroListener;
		mRegDados = pRegDados;

		RegRBIndice_APONTADORx = new TRegRBIndice("Apontador");
		RegRBIndice_MARCACAO_VOZ = new TRegRBIndice("MarcacaoVoz");

		// The state starts as null, so this first set always fires onChangeRBEstado, during
		// construction; the listener must already accept calls.
		setOpRBEstadoAtual(EnumRBEstado.NAVEGACAO );

		// Parametros iniciais para tela
		iTmrOutExitAutoEstouAqui_CONTADOR = 0;

		// Timer automatico
		if (mTimerExitAutoEstouAqui != null) 	{
			mTimerExitAutoEstouAqui.stopDestroy();
			mTimerExitAutoEstouAqui = null ;
		}

		// Ticks every second until TimerSairEstouAqui_Destroi (the activity's destroy), but a tick
		// only acts while the counter is above zero, so a zero counter works as a pause.
		mTimerExitAutoEstouAqui = new TimerThreadTotem(
					  false, "mTimerExitAutoEstouAqui"
				      // a cada 1 seg
					, 1000, 1000
					, true
					, new OnTimerListener() 			{
						@Override
						public void onTimer() {
							OnTimer_Listener_ExitAutoEstouAqui_A_CadaSegundo();
						} // Ok
						@Override
						public void onError(String sMSgErr) {
						} // Ok
					});
		Thread tmrExitAutoEstouAqui = new Thread(mTimerExitAutoEstouAqui);
		tmrExitAutoEstouAqui.start();
	}

	// Ends the timer's thread; the controller is not used after this
	public void TimerSairEstouAqui_Destroi()	{
		mTimerExitAutoEstouAqui.stopDestroy();
	}


	public int getKmAcumuladoDaRefIndex(int iIndiceem)	{

		// An invalid reference gives 0, which callers cannot tell apart from a real accumulated
		// value of 0.
		TRegRef vlRef = LibERoadFacade.getRegRef(iIndiceem);
		if (vlRef.isbDadoValido() )	{
			return (vlRef.getiKmAcumulado());
		} // ok
		else {
			return ( 0 );
		}
	} // ok getKmAcumuladoDaRefIndex










	/**
	 * Formata texto de timeout restante para display.
	 *
	 * @param iSegRestantes segundos até auto-exit (-1 mostra apenas "Voltar")
	 * @return string formatada (ex: "Voltar 45s" ou "Voltar")
	 */
	private String SetaTexto_BotaoExitAutoEstouAqui_ChamarDeHandler(int iSegRestantes)	{
		if (iSegRestantes == -1)	{
			return("Voltar");
		}
		else  {
			return("Voltar " + iSegRestantes + "s");
		}

	} // Ok SetaTexto_BotaoExitAutoEstouAqui_ChamarDeHandler



	/**
	 * Inicia timer de auto-exit se habilitado na configuração.
	 *
	 * @param iNumSegs_ExitAutomatica timeout em segundos (ou CTE_ExitAuto_Desabilitado para desabilitar)
	 */
	private void TimerSairEstouAqui_Inicia_SePrecisar(int  iNumSegs_ExitAutomatica)		{

		// Disabled mode zeroes the counter, so later MexeuAlgo calls and timer ticks do nothing
		// until a new start.
		if (iNumSegs_ExitAutomatica == EnumExitAutoEstouAqui.CTE_ExitAuto_Desabilitado.getiTimeOutSec() )	{
			iTmrOutExitAutoEstouAqui_CONTADOR = 0;
			mTimerExitAutoEstouAqui.PauseCntLoopTimer();
		}
		else {
			iTmrOutExitAutoEstouAqui_Limite_Secx = iNumSegs_ExitAutomatica ;
			// The counter is loaded before MexeuAlgo because that method only restarts the timer
			// while the counter is above zero.
			iTmrOutExitAutoEstouAqui_CONTADOR	 = iNumSegs_ExitAutomatica ;
			TimerSairEstouAqui_MexeuAlgo();
		}
	} // Ok TimerSairEstouAqui_Inicia_SePrecisar



	/**
	 * Reseta timeout de auto-exit (chamado a cada interação do usuário).
	 * Dispara callback onBotaoVoltar_DeuSec para atualizar UI.
	 */
	public void TimerSairEstouAqui_MexeuAlgo()	{

		// With the counter at zero (disabled or already expired) user activity neither restarts
		// the timer nor updates the button text.
		if (iTmrOutExitAutoEstouAqui_CONTADOR > 0)
		{
			mTimerExitAutoEstouAqui.restartTimer();
			// Every interaction sets the countdown back to the full limit, e.g. limit 45 and 3
			// seconds left gives 45 again.
			iTmrOutExitAutoEstouAqui_CONTADOR = iTmrOutExitAutoEstouAqui_Limite_Secx;

			listenerExterno.onBotaoVoltar_DeuSec(SetaTexto_BotaoExitAutoEstouAqui_ChamarDeHandler(iTmrOutExitAutoEstouAqui_CONTADOR));
		} // Ok iTmrOutExitAutoEstouAqui_CONTADOR
	} // Ok TimerSairEstouAqui_MexeuAlgo



	/**
	 * Entra em estado NAVEGACAO (padrão).
	 * Recalcula o topo, oculta o botão Voltar e emite callbacks de estado.
	 */
	public void Estado_INICIAR_NAVEGACAO() {
		setOpRBEstadoAtual(EnumRBEstado.NAVEGACAO );
		// The top is recomputed before the listeners run so the refresh below draws the right
		// window.
		calcIndiceTopoFromRefAtual_NAVEGACAO() ;
		listenerExterno.onBotaoVoltar_Gone();
		listenerExterno.onEstado_IniciaDO_NAVEGACAO();
		RefreshRoadBookLahNoMai("IniNaveg");
	} // Ok Estado_INICIAR_NAVEGACAO


	public int getOffSetApontamento(int iTopoIn)	{
		// Offset of a top index from the apontador's start index, e.g. top 12 with start 10 gives
		// 2.
		return (iTopoIn - RegRBIndice_APONTADORx.getiIndiceObjAtual_StartEstado() ) ;
	} // Ok getOffSetApontamento


	public TRegRBIndice getRegRBIndice_APONTADOR()	{
		return ( RegRBIndice_APONTADORx );
	}

	/**
	 * Define índice de topo do apontador manualmente.
	 *
	 * @param iIndiceIn índice a colocar como topo da lista visível
	 */
	public void setaIndiceTopoModoManualOrganizador(int iIndiceIn)	{
		RegRBIndice_APONTADORx.setiIndiceTopo(iIndiceIn);
		RefreshRoadBookApontadorSeletor("setaIndiceTopoModoManualOrganizador");
	}

	/**
	 * Entra em estado MOVE_MANUAL (scroll manual do RoadBook).
	 */
	public void Estado_INICIAR_MOVEMANUAL(int iIndRefAtualIn)	{

		setOpRBEstadoAtual(EnumRBEstado.MOVE_MANUAL );
		TimerSairEstouAqui_Inicia_SePrecisar(Model.getPreferences().getOpExitAutoEstouAqui().getiTimeOutSec () );
		String sMsg = SetaTexto_BotaoExitAutoEstouAqui_ChamarDeHandler(EnumExitAutoEstouAqui.CTE_ExitAuto_Desabilitado.getiTimeOutSec() );
		listenerExterno.onBotaoVoltar_Show(sMsg);

		// The start index is kept apart from the moving index so getOffSetApontamento can measure
		// how far the user scrolled.
		RegRBIndice_APONTADORx.setiIndiceObjAtual_StartEstado(iIndRefAtualIn);
		RegRBIndice_APONTADORx.setiIndiceObjAtual(iIndRefAtualIn);

		RefreshRoadBookApontadorSeletor("Estado_INICIAR_MOVEMANUAL");
	} // Ok Estado_INICIAR_MOVEMANUAL

	// Os itens abaixo vem do estado NAVEGACAO
	public void Estado_INICIAR_REF_OnderEstou() {
		// The shared entry sets REF_PONTEIRO_BOTOEIRA first and this line overrides it, so the
		// listener sees two state changes and the last one wins.
		Estado_INICIAR_REF_APontamento (null);
		setOpRBEstadoAtual(EnumRBEstado.REF_ONDE_ESTOU);
	}

	/**
	 * Entra em estado AFERIR_BOTOES_TODAS_REFS.
	 *
	 * @param RegUltmoPtoExatoInicioPistaIn último ponto exato do início da pista
	 */
	public void Estado_INICIAR_AFERE_VISUAL_TODAS_REFS(TRegUltimoPtoExato RegUltmoPtoExatoInicioPistaIn)	{
		// Same order as above: the shared setup runs first, then the specific state replaces
		// REF_PONTEIRO_BOTOEIRA.
		Estado_INICIAR_REF_APontamento (RegUltmoPtoExatoInicioPistaIn);
		setOpRBEstadoAtual(EnumRBEstado.AFERIR_BOTOES_TODAS_REFS );
	} // Ok Estado_INICIAR_AFERE_VISUAL_TODAS_REFS

	/**
	 * Entra em estado AFERIR_PONTEIRO_BOTOEIRA.
	 *
	 * @param RegUltmoPtoExatoInicioPistaIn último ponto exato do início da pista
	 */
	public void Estado_INICIAR_AFERE_VISUAL_PONTEIROx(TRegUltimoPtoExato RegUltmoPtoExatoInicioPistaIn )	{

		Estado_INICIAR_REF_APontamento (RegUltmoPtoExatoInicioPistaIn );
		setOpRBEstadoAtual(EnumRBEstado.AFERIR_PONTEIRO_BOTOEIRA);

	}// Ok Estado_INICIAR_AFERE_VISUAL_PONTEIROx



	/**
	 * Sai do estado MOVE_MANUAL (modo scroll) e retorna para NAVEGACAO.
	 * Pausa o timer de exit automático.
	 */
	public void Estado_FINALIZAR_MOVE_MANUALxxxxxxxxxxxxxxxxxxxxxx()  {
		// Pausing before returning to NAVEGACAO keeps a pending tick from counting down outside
		// the temporary state.
		mTimerExitAutoEstouAqui.PauseCntLoopTimer();
		Estado_INICIAR_NAVEGACAO();
		listenerExterno.onBotaoVoltar_Gone();

	} // Ok Estado_FINALIZAR_MOVE_MANUAL

	public void SobeDesceApontadorEstouAqui(boolean bIncrementa, String motivoRefreshRBAponta)	{
		TimerSairEstouAqui_MexeuAlgo();

		if (bIncrementa)	{
			// The index stays within 0 to size-1; at either end the press only resets the timeout
			// and refreshes.
			if (RegRBIndice_APONTADORx.getiIndiceObjAtual() < LibERoadFacade.getListaRegRefSize() -1 )	{
				RegRBIndice_APONTADORx.setiIndiceObjAtual(RegRBIndice_APONTADORx.getiIndiceObjAtual() + 1);
				// The top moves only when the index moves, so the selected row keeps its
				// configured line on screen.
				calcIndiceTopoFromApontador();
			}
		}
		else  { // Decrementa
			if (RegRBIndice_APONTADORx.getiIndiceObjAtual() > 0 )	{
				RegRBIndice_APONTADORx.setiIndiceObjAtual(RegRBIndice_APONTADORx.getiIndiceObjAtual() - 1);
				calcIndiceTopoFromApontador();
			}
		}

		RefreshRoadBookApontadorSeletor(motivoRefreshRBAponta);

	} // Ok SobeDesceApontadorEstouAqui

	public void Estado_INICIAR_REF_APontamento(TRegUltimoPtoExato RegUltmoPtoExatoInicioPistaIn)	{
		setOpRBEstadoAtual(EnumRBEstado.REF_PONTEIRO_BOTOEIRA);
		// May be null, as when entered from Estado_INICIAR_REF_OnderEstou; callers of the getter
		// must allow for that.
		RegUltimoPtoExatoInicioPista = RegUltmoPtoExatoInicioPistaIn  ;


		TimerSairEstouAqui_Inicia_SePrecisar(Model.getPreferences().getOpExitAutoEstouAqui().getiTimeOutSec() );
		String sMsg = SetaTexto_BotaoExitAutoEstouAqui_ChamarDeHandler(Model.getPreferences().getOpExitAutoEstouAqui().getiTimeOutSec () );
		listenerExterno.onBotaoVoltar_Show(sMsg);

		listenerExterno.onEstado_IniciaDO_OndeEstou();

		// Both indexes start at the current navigation reference, so the offset begins at zero.
		RegRBIndice_APONTADORx.setiIndiceObjAtual_StartEstado(mRegDados.getiIndiceRefAtual());
		RegRBIndice_APONTADORx.setiIndiceObjAtual(mRegDados.getiIndiceRefAtual());
		calcIndiceTopoFromApontador();

		listenerExterno.onRefreshRoadBookApontadorSeletor();
	} // Ok Estado_INICIAR_REF_APontamento

	/**
	 * Sai do estado de apontamento (onde estou / aferição / move manual) e retorna para NAVEGACAO.
	 * Pausa o timer de exit automático.
	 */
	public void Estado_FINALIZAR_OnderEstouComum_Ou_Apontador()  {
		// Estado_INICIAR_NAVEGACAO already hides the Voltar button; the finalize callback comes
		// after NAVEGACAO is set and refreshed.
		mTimerExitAutoEstouAqui.PauseCntLoopTimer();
		Estado_INICIAR_NAVEGACAO();


		listenerExterno.onBotaoVoltar_Gone();
		listenerExterno.onEstado_FinalizaDO_OndeEstou();
	} // Ok Estado_FINALIZAR_OnderEstouComum_Ou_Apontador


	public void SobeDesceMarcacaoVoz_Sem_Refresh(boolean bIncrementa, String motivoRefreshRBMicro)	{
		TimerSairEstouAqui_MexeuAlgo();

		if (bIncrementa)	{
			// Same bounds as the apontador, but nothing is refreshed here; the caller must request
			// the redraw.
			if (RegRBIndice_MARCACAO_VOZ.getiIndiceObjAtual() < LibERoadFacade.getListaRegRefSize() -1 )	{
				RegRBIndice_MARCACAO_VOZ.setiIndiceObjAtual(RegRBIndice_MARCACAO_VOZ.getiIndiceObjAtual() + 1);
				calcIndiceTopoFromMarcacaoVoz();
			}
		}
		else  { // Decrementa
			if (RegRBIndice_MARCACAO_VOZ.getiIndiceObjAtual() > 0 )	{
				RegRBIndice_MARCACAO_VOZ.setiIndiceObjAtual(RegRBIndice_MARCACAO_VOZ.getiIndiceObjAtual() - 1);
				calcIndiceTopoFromMarcacaoVoz();
			}
		}

	} // Ok SobeDesceMarcacaoVoz_Sem_Refresh


	/**
	 * Entra em estado MARCACAO_SELECAO_VOZ, sem timer de exit automático.
	 */
	// Os itens abaixo vem do estado NAVEGACAO

	public void Estado_INICIAR_MarcacaoVoz() 	{

		setOpRBEstadoAtual(EnumRBEstado.MARCACAO_SELECAO_VOZ );
		// Voice marking runs without auto-exit, so the per-second tick can never close this state.
		TimerSairEstouAqui_Inicia_SePrecisar(EnumExitAutoEstouAqui.CTE_ExitAuto_Desabilitado.getiTimeOutSec() );

		RegRBIndice_MARCACAO_VOZ.setiIndiceObjAtual_StartEstado(mRegDados.getiIndiceRefAtual());
		RegRBIndice_MARCACAO_VOZ.setiIndiceObjAtual(mRegDados.getiIndiceRefAtual());
		calcIndiceTopoFromMarcacaoVoz();

		// The full refresh comes before the state callback, so the listener's own refresh sees the
		// marking indexes already set.
		RefreshRoadBookLahNoMai("iniciarModoMarcacaoSelecao" );
		listenerExterno.onEstado_IniciaDO_MarcacaoVoz_Need_Refresh();

	} // Ok Estado_INICIAR_MarcacaoVoz


	/**
	 * Sai do estado MARCACAO_SELECAO_VOZ e retorna para NAVEGACAO.
	 * Salva as preferências em disco.
	 */
	private void Estado_FINALIZAR_MarcacaoVoz ()  	{
		mTimerExitAutoEstouAqui.PauseCntLoopTimer();

		// Preferences are written before leaving the state, then the flow matches the other exits.
		Model.savePreferencesToHD("pait cor");

		Estado_INICIAR_NAVEGACAO();
		listenerExterno.onBotaoVoltar_Gone();

		listenerExterno.onEstado_FinalizaDO_MarcacaoVoz();

	} // Ok Estado_FINALIZAR_MarcacaoVoz

	private void RefreshRoadBookLahNoMai(	String sMotivo)	{

		listenerExterno.onRefreshRoadBook(sMotivo);

	} // Ok RefreshRoadBookLahNoMai

	private void RefreshRoadBookApontadorSeletor(String sMotivo)	{
		listenerExterno.onRefreshRoadBookApontadorSeletor();

	} // Ok RefreshRoadBookApontadorSeletor


	public void maquinaDeEstado(Evento opAcao)	{

		// When the work mode rejects roadbook commands, every event forces a return to NAVEGACAO
		// and is otherwise ignored.
		if ( ! Model.getPreferences().getOpModoTrabalho().isbAceitaComandosRB() )	{
			Estado_FINALIZAR_OnderEstouComum_Ou_Apontador();
			return;
		}

		// Any accepted event counts as user activity and resets the countdown before it is
		// dispatched.
		TimerSairEstouAqui_MexeuAlgo();


		switch (opAcao)	{

			case CLIQUE_BOTAO_VOLTAR :
				switch (getOpRBEstadoAtual() ) 	{

					case REF_PONTEIRO_BOTOEIRA	:
					case REF_ONDE_ESTOU :
					case AFERIR_BOTOES_TODAS_REFS :
					case AFERIR_PONTEIRO_BOTOEIRA	:
						Som.playSound(Sounds.ALARME_D_2G);
						Estado_FINALIZAR_OnderEstouComum_Ou_Apontador();
						break;

					// Scroll mode shares the pointing-mode exit.
					case MOVE_MANUAL	:
						Som.playSound(Sounds.ALARME_D_2G);
						Estado_FINALIZAR_OnderEstouComum_Ou_Apontador();
						break;

					case MARCACAO_SELECAO_VOZ	:
						Som.playSound(Sounds.ALARME_D_2G);
						Estado_FINALIZAR_MarcacaoVoz();
						break;

					case NAVEGACAO :
                        Som.PlayFast(EnumSoundPool.BEEP_AGUDO_FAST);
                        break;

					default :
						break;
				} // Ok switch (getOpRBEstadoAtual
				break;

			// esquerda, cima e baixo juntos
			case DESLIZAR_PARA_ESQUERDA :
			case DESLIZAR_PARA_CIMA :
			case DESLIZAR_PARA_BAIXO :
				switch (getOpRBEstadoAtual() ) 	{

					case NAVEGACAO	:
                        Som.PlayFast(EnumSoundPool.BEEP_AGUDO_FAST);
						// From NAVEGACAO the left, up and down swipes open the pointing mode with
						// a beep; in other states they are ignored.
						Estado_INICIAR_REF_OnderEstou();
						break;

					default  :
						break;

				} // Ok switch (getOpRBEstadoAtual
				break;

			case DESLIZAR_PARA_DIREITA :
				switch (getOpRBEstadoAtual() ) 	{

					case NAVEGACAO :
						// The right swipe opens the same mode without the beep.
						Estado_INICIAR_REF_OnderEstou();
						break;

					default :
						break;
				}  // Ok  switch (getOpRBEstadoAtual

				break;

			default :
				break;

		} // Ok switch (opAcao

	} // Ok maquinaDeEstado

	private void OnTimer_Listener_ExitAutoEstouAqui_A_CadaSegundo() {
		if (iTmrOutExitAutoEstouAqui_CONTADOR > 0) {
			iTmrOutExitAutoEstouAqui_CONTADOR = iTmrOutExitAutoEstouAqui_CONTADOR - 1;

			// The listener hears about the timeout before the state goes back to NAVEGACAO; the
			// finalize pauses the timer, so this fires once per countdown.
			if (iTmrOutExitAutoEstouAqui_CONTADOR <= 0) {
				// Esgotou o tempo
				listenerExterno.onExitAutoEstouAquiPorTimeOut();
				Estado_FINALIZAR_OnderEstouComum_Ou_Apontador();
			}
			else {
				listenerExterno.onBotaoVoltar_DeuSec(SetaTexto_BotaoExitAutoEstouAqui_ChamarDeHandler(iTmrOutExitAutoEstouAqui_CONTADOR));
			}
		} // ok iTmrOutExitAutoEstouAqui_CONTADOR > 0

	} // Ok OnTimer_Listener_ExitAutoEstouAqui_A_CadaSegundo


	public void DisparaProcessamento_Atualizar_RegRBDados_Antes(int iIndiceObjAtual_Expresso) 		{
		try {
			// Any exception from the update is dropped, leaving the previous indexes in place.
			DisparaProcessamento_Local (iIndiceObjAtual_Expresso);
		} // Ok try
		catch (Exception e) {
		} // Ok catch (Exception e

	} // Ok DisparaProcessamento_Atualizar_RegRBDados_Antes

	private void DisparaProcessamento_Local(int iIndiceObjAtual_Expresso)	{

		// Indice objeto atual vem de fora
		mRegDados.getRegRBIndice_NAVEGACAOx().setiIndiceObjAtual(iIndiceObjAtual_Expresso);

		calcIndiceTopoFromRefAtual_NAVEGACAO() ;

	} // Ok DisparaProcessamento_Local



	/**
	 * Calcula índice do topo da lista visível para modo NAVEGACAO.
	 * Considera posição da referência atual e a linha configurada para a ref da vez.
	 */
	public void calcIndiceTopoFromRefAtual_NAVEGACAO() 		{

		// Top equals the current reference minus the configured line, e.g. reference 10 and line 2
		// gives top 8; near the start it can be negative (reference 1 gives -1).
		mRegDados.getRegRBIndice_NAVEGACAOx().setiIndiceTopo(
				getIndiceRefAtual_NAVEGACAO_TRATA_TRANSICAO()
				- Model.getPreferences().getOpLinhaRefDaVez().getiIndexLinhaRefAtual()  );

	} // Ok calcIndiceTopoFromRefAtual_NAVEGACAO


	/**
	 * Calcula índice do topo da lista relativo ao apontador.
	 */
	public void calcIndiceTopoFromApontador() 		{

		// Same rule as navigation, applied to the apontador index.
		RegRBIndice_APONTADORx.setiIndiceTopo(
				RegRBIndice_APONTADORx.getiIndiceObjAtual()
				- Model.getPreferences().getOpLinhaRefDaVez().getiIndexLinhaRefAtual() );

	} // Ok calcIndiceTopoFromApontador


	public void calcIndiceTopoFromMarcacaoVoz() 		{

		// Voice marking uses its own line setting, e.g. index 20 and line 3 gives top 17.
		RegRBIndice_MARCACAO_VOZ.setiIndiceTopo(
				RegRBIndice_MARCACAO_VOZ.getiIndiceObjAtual()
				- Model.getPreferences().getiMarkIndLinhaAbaixoDoTopo());

	} // Ok calcIndiceTopoFromMarcacaoVoz


	public void setaIndiceObjAtual_ModoMarcacaoVoz_Sem_Refresh(int iIndRefNovo)
	{
		RegRBIndice_MARCACAO_VOZ.setiIndiceObjAtual(iIndRefNovo);
		calcIndiceTopoFromMarcacaoVoz();
	} // Ok setaIndiceObjAtual_ModoMarcacaoVoz

	public void setaIndiceTOPO_ModoMarcacaoVoz_Sem_Refresh(int iIndRefNovoTOPO)
	{
		// Sets the top directly without recomputing it from the current index.
		RegRBIndice_MARCACAO_VOZ.setiIndiceTopo(iIndRefNovoTOPO);
	}



	public boolean isModoMarcacao_TRAVADO ()	{
		// The value CTE_MODO_MARCACAO_DESTRAVADO_LIVRE (-1) marks the free state; any other index,
		// valid or not, counts as locked.
		return ( getIndiceObjAtual_MARCACAO_VOZ() != CTE_MODO_MARCACAO_DESTRAVADO_LIVRE ) ;
	} // isModoMarcacao_TRAVADO

	public int getIndiceRefAtual_NAVEGACAO_TRATA_TRANSICAO() {
		// During a transition the transition index replaces the stored current index, so the top
		// and position follow the reference being entered.
		if (mRegDados.getRegRefTransicao().isEmTransicao())
			return (mRegDados.getRegRefTransicao().getiIndRefEmTransicao());
		else
			return mRegDados.getRegRBIndice_NAVEGACAOx().getiIndiceObjAtual();
	} // getIndiceRefAtual_NAVEGACAO_TRATA_TRANSICAO

	public int getIndiceRefAtual_NAVEGACAO_SECO() {
		return mRegDados.getRegRBIndice_NAVEGACAOx().getiIndiceObjAtual();
	}

	public int getIndiceTopo_NAVEGACAOx() {
		return mRegDados.getRegRBIndice_NAVEGACAOx().getiIndiceTopo();
	}


	public EnumRefPosicao getOpRefPosicao_TRATA_TRANSICAO (int iIndiceRefIn)	{
		// Avisar o chamador se indice invalido

		if (iIndiceRefIn < 0)
			return (EnumRefPosicao.CTE_REF_POSICAO_INVALIDA  );

		// Comparison uses the transition-aware index, so during a transition the entering
		// reference is the one of the moment.
		if (iIndiceRefIn == getIndiceRefAtual_NAVEGACAO_TRATA_TRANSICAO()	)
			return (EnumRefPosicao.CTE_REF_DA_VEZ );
		else if (iIndiceRefIn < getIndiceRefAtual_NAVEGACAO_TRATA_TRANSICAO()	)
			return (EnumRefPosicao.CTE_REF_DA_PASSADA );
		else
			return (EnumRefPosicao.CTE_REF_DA_FUTURA  );

	} // Ok getOpRefPosicao_TRATA_TRANSICAO


	public int getIndiceTopo_APONTADOR()	{
		return( RegRBIndice_APONTADORx.getiIndiceTopo() );
	}

	public int getIndiceTopo_MARCACAO_VOZ()	{
		return( RegRBIndice_MARCACAO_VOZ.getiIndiceTopo() );
	}

	public int getIndiceObjAtual_MARCACAO_VOZ()	{
		return( RegRBIndice_MARCACAO_VOZ.getiIndiceObjAtual() );
	}


	public int getIndice_APONTADO_APONTADOR	()	{
		return( RegRBIndice_APONTADORx.getiIndiceObjAtual() );
	}

	public EnumRBEstado getOpRBEstadoAtual() {
		return opRBEstadoAtual_SomenteViaGetSet;}

	public void setOpRBEstadoAtual(EnumRBEstado opRBEstadoAtual_SomenteViaGetSet) {
		// A callback fires only on a real change, so setting the same state twice notifies once.
		boolean bChangedState = (this.opRBEstadoAtual_SomenteViaGetSet == null || !getOpRBEstadoAtual().equals(opRBEstadoAtual_SomenteViaGetSet) );
		this.opRBEstadoAtual_SomenteViaGetSet = opRBEstadoAtual_SomenteViaGetSet;

		// Disparar callback apenas se o estado realmente mudou.
		if (bChangedState)	{
			listenerExterno.onChangeRBEstado(opRBEstadoAtual_SomenteViaGetSet);
		}
	} // Ok setOpRBEstadoAtual

	/** Retorna a referência da vez da navegação */
	public TRegRef getReferenciaDaVez() {
		// Uses the stored index, ignoring any transition in progress.
		return LibERoadFacade.getRegRef(mRegDados.getRegRBIndice_NAVEGACAOx().getiIndiceObjAtual() );
	}

	public TRegUltimoPtoExato getRegUltimoPtoExatoInicioPista() {
		return RegUltimoPtoExatoInicioPista;
	}
}
