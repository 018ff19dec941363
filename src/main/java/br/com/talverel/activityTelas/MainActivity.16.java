package br.com.talverel.activityTelas;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.Toast;
import br.com.talverel.appTotemBase.Estados.EnumEstadoMaquina;
import br.com.talverel.appTotemBase.Estados.EstadoUtils;
import br.com.talverel.appTotemBase.Popups.PopupAjusteRelogio;
import br.com.talverel.appTotemBase.Popups.PopupAutoTeste;
import br.com.talverel.appTotemBase.Popups.PopupAutoW;
import br.com.talverel.appTotemBase.Popups.PopupEditaTulipa;
import br.com.talverel.appTotemBase.Popups.PopupEditarHMS;
import br.com.talverel.appTotemBase.Popups.PopupEstatistica;
import br.com.talverel.appTotemBase.Popups.PopupMsgBoxCustom;
import br.com.talverel.appTotemBase.Popups.PopupSelecionaCureca;
import br.com.talverel.appTotemBase.Popups.PopupSelecionaSigla;
import br.com.talverel.appTotemBase.Popups.PopupSelecionaTulipa;
import br.com.talverel.appTotemBase.arquivo.TArquivoController;
import br.com.talverel.appTotemBase.autoLap.EnumAutoLapEstagio;
import br.com.talverel.appTotemBase.autoLap.EnumTipoTelaEsperaAutoLap;
import br.com.talverel.appTotemBase.autoLap.TRegAutoLap;
import br.com.talverel.appTotemBase.bloqTela.TBloqTelaController;
import br.com.talverel.appTotemBase.botFone.BotoeiraFoneController;
import br.com.talverel.appTotemBase.calculos.TNavegCalcUtils;
import br.com.talverel.appTotemBase.calculos.TRegDados;
import br.com.talverel.appTotemBase.config.RestaurarConfig;
import br.com.talverel.appTotemBase.constante.EnumEditorOuEdiWaitID;
import br.com.talverel.appTotemBase.constante.EnumMenuID;
import br.com.talverel.appTotemBase.constante.Evento;
import br.com.talverel.appTotemBase.constante.SomCtes;
import br.com.talverel.appTotemBase.inifile.Model;
import br.com.talverel.appTotemBase.inifile.PreferencesBean;
import br.com.talverel.appTotemBase.util.EnumOrigemDebugRecalcClock;
import br.com.talverel.cteIniFile.EnumTipoConfirmarCorrecao;
import br.com.talverel.hodom.AutoW.EnumTipoKmCorrecao;
import br.com.talverel.hodom.AutoW.TAutoWController;
import br.com.talverel.hodom.AutoW.TRegCapture;
import br.com.talverel.hodom.AutoW.TRegLogCorrecao;
import br.com.talverel.hodom.HodomController;
import br.com.talverel.hodom.bean.EnumBotaoBotoeira;
import br.com.talverel.hodom.bean.EnumTipoToqueTecla;
import br.com.talverel.hodom.bean.TRegBotaoECaptura;
import br.com.talverel.hodom.bean.TRegQualBotaoTipoToque;
import br.com.talverel.libBlue.EnumOrigemCmdSns;
import br.com.talverel.libEditorGenerico.DlgEdtCustom;
import br.com.talverel.libSom.EnumSomPriority;
import br.com.talverel.libSom.EnumSoundPool;
import br.com.talverel.libSom.Som;
import br.com.talverel.libSom.Sounds;
import br.com.talverel.libdialogs.Dlgs;
import br.com.talverel.packBean.EnumOrigemBotaoClick;
import br.com.talverel.packsubmenu.DlgSubMenu;
import br.com.talverel.roadBook.Control.RoadBookController;
import br.com.talverel.roadBook.EnumRBEstado;
import br.com.talverel.wifitotem.PopupWiFi;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.Calendar;

public class MainActivity extends Activity 
{
    public static HodomController mHodomControl;
    public static TArquivoController ArqFileControl;
    
    public static TRegDados RegDados;

    private static DlgEdtCustom          edtCustomMain = null;
	public static PopupMsgBoxCustom      edtPopupMsg = null;
    private static PopupEditarHMS        edtPopupHMS = null;
    private PopupSelecionaCureca         popupSelecionaCureca;          // Dialogo HMS para referencia de curecas
    private PopupSelecionaSigla          popupSelecionaSigla;           // Dialogo HMS para referencia de siglas
    private PopupAutoW                   edtPopupAutoW = null;

    private PopupAutoTeste               edtPopupAutoTeste = null;
    private PopupAjusteRelogio           edtPopupAjusteRelogio = null;
    private PopupEstatistica             edtPopupEstatistica = null;

    private PopupSelecionaTulipa         popupSelecionaTulipa = null;
    private PopupEditaTulipa             popupEditaTulipa = null;

    private DlgSubMenu subMenuUNICO;
    private TAutoWController mAutoWController;

    private Context mContext;
    private RandomAccessFile randomAccessFile;
    private PopupWiFi PopupWiFiGlobal;

    TRegPassoTelaOrg RegPassoTelaOrg = new TRegPassoTelaOrg();

    private boolean bPopupRelogioLigado;
    
    private BotoeiraFoneController mBotoeiraFoneControl;
    private TBloqTelaController BloqTelaControl;
    private RoadBookController RB;
    private TRegAutoLap RegAutoLap;
    private TNavegCalcUtils NavegCalcUtils; // Chamada direta para alguns calculos genericos

	/**
	 * Trata o botao MENU do Android conforme o estado da maquina
	 */
	private void TrataBotaoDroidMenu(EnumEstadoMaquina opEstado) 
	{
		switch (opEstado) {
		case CTE_ESPERAFUNC_NONE:
			// Logging is allowed again before the configured function runs.
			mAutoWController.setbLogProibido(false);
			// The MENU function runs only when the screen lock accepts the touch; the preference
			// chooses which function is run.
			if (BloqTelaControl.OnClickNoVidroVerificaSeTeclaValida()) {
				sendMsg_What_Tipo_ParaMainUI(1, -1);
				ExecutaFuncao_FuncaoID(Model.getPreferences().getOpClickBotaoMenuFuncao().getOpFuncaoID(), false, null);
			}
			break;

		case CTE_PONTEIRO_RB_BOTOEIRAx:
		case CTE_AFERE_PONTEIRO_RB:
			RB.maquinaDeEstado(Evento.CLIQUE_BOTAO_VOLTAR);
			break;

		case CTE_KM_REGRESSIVO:
			PlaySoundViaHandler("x", Sounds.BEEP, SomCtes.CTE_SOM_PRIORITY_BEEP_GERAL);
			mHodomControl.FUNC_ModoRegressivo_Finaliza(EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_VIDRO);
			break;

		case CTE_SELF_DISPLAY_VISIVEL:
			FechaTODOS_Menus_E_Editoresx("antes self menu");
			SubMenu_SELF_DISPLAY_Show();
			break;

		case CTE_MENU_SELF_DISPLAY:
			EstadoUtils.FechaSubMenuSePuder("BACK subMenuUNICO", subMenuUNICO);
			break;

		default:
			break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
		
		EnumEstadoMaquina opEstado = getEstadoMaquina();

		// Headset hook keys are consumed here only while bPopupRelogioLigado is set; otherwise
		// they fall through to mBotoeiraFoneControl at the bottom of the method.
		if (keyCode == KeyEvent.KEYCODE_HEADSETHOOK  && bPopupRelogioLigado) {

			// Only the first press is handled; auto-repeat events while the key is held are
			// swallowed by the return true below without doing anything.
			if (event.getRepeatCount() == 0) {
				// In the HMS editor the headset key acts like an auxiliary botoeira button, so it
				// is built into a parse record and sent through the common button path instead of
				// setting the clock.
				if (opEstado.equals(EnumEstadoMaquina.CTE_EDITOR_HMS)) {

					// Path do botao externo conectado para o parser dos botoes

					TRegQualBotaoTipoToque Parse = new TRegQualBotaoTipoToque();

					Parse.setOpBotaoBotoeira(EnumBotaoBotoeira.CTE_BOT_AUX_KEY_DOWN);
					Parse.setOpTipoToqueTecla(EnumTipoToqueTecla.CTE_TOQUE_SECO);
					Parse.setOpOrigemBotaoClick(EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_FONE_OUVIDO);
					
					TRegCapture Captura = new TRegCapture();
					// The capture time is taken at key-down, so the button is stamped with the
					// moment of the press, not when the record is processed.
					Captura.setCalNowAuxP2(Calendar.getInstance());
					Parse.setRegCapture(Captura);
					
					TrataBotoeira_ExecucaoDireta(Parse);
				}
				else {
					// Executa se ajuste de relogio ligado
					if (bPopupRelogioLigado) {
						// Recomputes the clock from the current instant and the stored start time,
						// writing the result into RegDados.getRegTime(); the popup refresh below
						// reads that same record, so this call must come first.
						NavegCalcUtils.RecalculaRelogioRetornaEmRegTime_SENSORBLUE(
								EnumOrigemDebugRecalcClock.CTE_ORIGEM_RECALC_SETA_HORA_DIA,
								Calendar.getInstance(), 
								Model.getPreferences().getlHoraLargadaCent(),
								RegDados.getRegTime());

						edtPopupAjusteRelogio.RefreshCapturaCent(RegDados.getRegTime().getiHoraRelogioCent());
					}
				}
			}

			// Considera que consumiu o evento
			return true; 

		}
		else if (keyCode == KeyEvent.KEYCODE_MENU) {
			TrataBotaoDroidMenu(opEstado);
			return true;	// Nao deixa passar para o Android
		} 
		else if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {

			// The Back key is always consumed (returns true), so Android never finishes the
			// activity from here; each state closes only its own popup, menu or editor.
			switch (opEstado) {
			case CTE_ESPERAFUNC_NONE:
				// When the screen lock rejects the touch, Back is ignored, but the GPS signal
				// warning after the switch still runs.
				if (BloqTelaControl.OnClickNoVidroVerificaSeTeclaValida() == false)
					break;
				
		        // Back first closes any open menu or editor; only when nothing was closed does it
		        // act on the road book state.
		        if (FechaTODOS_Menus_E_Editoresx("oN BACK ESPERAFUNC") == false) {

					EnumRBEstado opRBEstadoAtual = RB.getOpRBEstadoAtual();
					
					// Verifica se esta navegando
					if ( opRBEstadoAtual.equals(EnumRBEstado.NAVEGACAO) ) {
						
			            PlaySoundViaHandler("bipe normal", Sounds.CANCELAR, EnumSomPriority.CTE_SOM_PRIORIDADE_9_MAXIMA);
						
						Dlgs.ToastLong("Para fechar o App use a função [Fechar APP].\nAperte e Segure no hodômetro e escolha [Fechar App]");

						RegPassoTelaOrg.limpaDados();		// Cancela atitudes penduradas
					} else {
						
			            Som.PlayFast(EnumSoundPool.BEEP_AGUDO_FAST);

			            RB.maquinaDeEstado(Evento.CLIQUE_BOTAO_VOLTAR);	// Trata o cancelar da navegacao 
					}
		        }
		        break;
		        
			case CTE_MESSAGE_BOX:
		        EstadoUtils.FechaPopupMsgSePuder("edtPopupMsg", edtPopupMsg);
			    break;

				 case CTE_EDITOR_HMS: // Fecha dialogo de editar HMS
					 EstadoUtils.FechaEditor_HMS_SePuder("edtPopupHMS", edtPopupHMS);
					 break;

			 case CTE_EDITOR_SELECIONA_SIGLA: // Fecha dialogo de seleção de sigla (referencia de Editar HMS)
				 EstadoUtils.FechaEditor_Seleciona_Sigla_SePuder("popupSelecionaSigla", popupSelecionaSigla);
			     break;

				 case CTE_EDITOR_SELECIONA_TULIPA: // Fecha dialogo de seleção de tulipa
					 EstadoUtils.FechaEditor_Seleciona_Tulipa_SePuder("popupSelecionaTulipa", popupSelecionaTulipa);
			     break;

				 case CTE_EDITOR_SELECIONA_CURECAx:
					 EstadoUtils.FechaEditor_Seleciona_Cureca_SePuderx("popupSelecionaCureca", popupSelecionaCureca);
					 break;

				 case CTE_EDITOR_TULIPA_E_DADOS: // Edição de dados de uma tulipa
					 EstadoUtils.FechaEditor_Seleciona_TulipaEDados_SePuder("popupEditaTulipa", popupEditaTulipa);
			     break;

			case CTE_EDITOR_AJUSTE_HORA_CALIB:
				EstadoUtils.FechaPopupAjusteRelogioSePuder("edtPopupAjusteRelogio", edtPopupAjusteRelogio);
				break;

			case CTE_MENU_NAVEGACAO:
			case CTE_MENU_FLUTUANTE:
			case CTE_MENU_ORGANIZADOR:
			case CTE_MENU_AUXILIAR:
			case CTE_STATE_MENU_ACIONAMENTO_DIRETO_COM_ESC:
			case CTE_MENU_PERSONALISADO:
				EstadoUtils.FechaSubMenuSePuder("BACK subMenuUNICO", subMenuUNICO);
				break;

			 case CTE_POPUP_AUTO_TESTE: // Fecha dialogo de auto teste
				 EstadoUtils.FechaPopupAutoTeste("edtPopupAutoTeste", edtPopupAutoTeste);
			     break;

				 case CTE_AUTOW_LIST_VIEWx: // Fecha dialogo de edicao do AutoW
					 EstadoUtils.FechaPopupAutoW("edtPopupAutoW", edtPopupAutoW);
			     break;

				 case CTE_EDITOR_OU_EDI_WAIT: // Fecha dialogo custom
					 EstadoUtils.FechaEditorSePuder("edtCustomMain", edtCustomMain);
			     break;

				 case CTE_ESTATISTICAx:
					 EstadoUtils.FechaPopupEstatisticaSePuder("edtPopupEstatistica", edtPopupEstatistica);
			     break;

			// The layout editor cannot be closed with Back; the warning is shown and its menu is
			// reopened so the user can reach "Salva e Sai".
			case CTE_SELF_DISPLAY_VISIVEL:
				// O editor so fecha pelo botao "Salva e Sai" do menu

				Dlgs.ShowAviso(mContext,
						"Para fechar o Editor de Layout de Tela use o botão [ Salva e Sai ] disponível no menu",
						null);

				 SubMenu_SELF_DISPLAY_Show();
			    break;

			case CTE_MENU_SELF_DISPLAY:
				EstadoUtils.FechaSubMenuSePuder("BACK subMenuUNICO", subMenuUNICO);
				break;

		    case CTE_STATE_MENU_ACIONAMENTO_DIRETO_AUTOLAP:
		    	// Passes true (nothing recorded), so the confirmation dialog, if open, is closed
		    	// too.
		    	FUNC_AUTO_LAP_CANCELAR_ViaHandler(true);
			    break;

		    case CTE_AFERE_PONTEIRO_RB:
		    	RB.maquinaDeEstado(Evento.CLIQUE_BOTAO_VOLTAR);
			    break;

			case CTE_PONTEIRO_RB_BOTOEIRAx:
				RB.maquinaDeEstado(Evento.CLIQUE_BOTAO_VOLTAR);
				break;

		    case CTE_KM_REGRESSIVO: 
	            PlaySoundViaHandler("x", Sounds.BEEP, SomCtes.CTE_SOM_PRIORITY_BEEP_GERAL);
	    		mHodomControl.FUNC_ModoRegressivo_Finaliza(EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_VIDRO);
	    	    break;

			case CTE_RB_MARCACAO:
				RB.maquinaDeEstado(Evento.CLIQUE_BOTAO_VOLTAR);
				break;

			default:
				break;
			}
			
			// Runs for every Back press that is not a repeat, whatever the state.
			DisparaAvisoPerdaDeSinalGPS_SePrecisar("back key");

	        return true;        // Considera tratado para o SO 
		}
		
		// Fora switch/case/if's comuns
		if (mBotoeiraFoneControl.TrataKeyDown_SePrecisar(keyCode, event)) 
			return true;
		else 
			return super.onKeyDown(keyCode, event);
	}
	
    @Override
    public boolean onKeyUp(final int keyCode, final KeyEvent msg) 
    {
        if (mBotoeiraFoneControl.TrataKeyUp_SePrecisar(keyCode, msg))
        	return true;
        else 
    		return super.onKeyUp(keyCode, msg);
    }
    
	/**
  	 * Captura e ativa o AutoLap
	 * @param OndeIniciouAutoLap 
  	 */
	private void FUNC_AUTO_LAP_INICIAR_ExecucaoDireta(EnumTipoTelaEsperaAutoLap OndeIniciouAutoLap) 
	{

		// The capture must happen before the wait screen type is set, since the cancel path later
		// reads that type to decide which window to close.
		RegAutoLap.CapturaEAtivaAutoLap(RB);
		RegAutoLap.setOpTipoTelaEsperaAutoLap(OndeIniciouAutoLap);

        Som.playSound(EnumSomPriority.CTE_SOM_PRIORIDADE_9_MAXIMA, Sounds.ALARME_F_1G);

		RefreshRB_Borda_Auto_Lapx("ini AutoLap");
		
        // Refreshes go through the Handler so the screen is updated on the UI thread after this
        // method returns.
        REFRESH_TUDO_ViaHandler(8);		// Atualizar status do AutoLap
	}
	
	/**
	 * Called from the handler flow only. With confirmation off, the AutoLap is cancelled and the
	 * odometer is finalised at once from the correction log; otherwise a confirmation screen
	 * decides.
	 */
	private void FUNC_AUTO_LAP_CONCLUIR_No_PtoFisico_AbreTelaConfirmaSePrecisar_NaoChamarDireto(TRegBotaoECaptura BotaoECaptura) 
	{
		TRegLogCorrecao RegLogCorrecao = new TRegLogCorrecao(EnumTipoKmCorrecao.CTE_KM_LOG_AUTO_LAPx);

		// Seta registro do Inicio do Auto Lap
		RegLogCorrecao.setiValorDigitadoAcumulado( RegAutoLap.getiHodomAcumuladoParaSetar() );
		RegLogCorrecao.setRegPtoFisicoBotECapt(BotaoECaptura);

        if (Model.getPreferences().getOpTipoConfirmarCorrecao().equals(EnumTipoConfirmarCorrecao.CTE_CONFIRMAR_NAO_NONE)) {
        	
        	// Sem confirmacao: cancela o AutoLap e finaliza o hodometro direto
        	FUNC_AUTO_LAP_CANCELAR_ViaHandler(true);
        	mHodomControl.FUNC_Finaliza_Hodom_From_RegLogCorrecao(RegLogCorrecao, EnumOrigemCmdSns.CTE_CMD_FROM_AUTO_LAP, false);	
        } else {
        	// Pede acertos de algum desvio de medida em relacao as distancias disparadas de referencia
        	TelaConfirmacao_CalculaErroInterno(EnumEditorOuEdiWaitID.CTE_CONFIRMA_AUTO_LAP, RegLogCorrecao);
        }
        
	}

	
	/**
  	 * Envia o cancelamento do AutoLap via Handler
	 * @param NaoGravou 
  	 */
	private void FUNC_AUTO_LAP_CANCELAR_ViaHandler(boolean NaoGravou) 
	{
		// Message 73 sends the cancel to the UI handler, which is expected to run
		// FUNC_AUTO_LAP_CANCELAR_FECHA_CHAMADOR_E_CONFIRMACAO_NaoChamarDireto on the main thread.
		sendMsg_What_Obj_ParaMainUI(73, NaoGravou);
	}

	/**
	 * Chamada direta - via Handler executar aqui abaixo
	 * 
	 * Cancela autoLap e fecha possiveis janelas Editor/Menu ligadas ao AutoLap
	 */
	private void FUNC_AUTO_LAP_CANCELAR_FECHA_CHAMADOR_E_CONFIRMACAO_NaoChamarDireto(boolean NaoGravou) 
	{
	    //
		// FECHA MENU/EDITORES
	    //

	    try {
		    // Closes only the window that belongs to this AutoLap, checked by editor or menu ID,
		    // so an unrelated dialog of the same kind stays open.
		    switch (RegAutoLap.getOpTipoTelaEsperaAutoLap()) {
		    case CTE_AUTO_LAP_ESPERA_EDIWAIT:
			     if (EstadoUtils.isEditorVisivelDesteID(edtCustomMain, EnumEditorOuEdiWaitID.CTE_EDITOR_AUTO_LAP_AGUARDA_REFERENCIA_CHEGAR))
			    	 EstadoUtils.FechaEditorSePuder("edtCustomMain FUNC_AUTO_LAP_CANCELAR_NaoChamarDireto", edtCustomMain);
			    break;
			    
		    case CTE_AUTO_LAP_ESPERA_SUBMENU_ACIONAMENTO_DIRETO_OU_USUARIO:

					if (    EstadoUtils.isSubMenuVisivelDesteID(subMenuUNICO, EnumMenuID.CTE_MENU_ID_ACIONAMENTO_DIRETO_COM_AUTO_LAPx) 
						 || EstadoUtils.isSubMenuVisivelDesteID(subMenuUNICO, EnumMenuID.CTE_MENU_ID_PERSONALISADAO) ) {
						EstadoUtils.FechaSubMenuSePuder("subMenuBotaoAutoLapSensorBlue Auto Lap cancel R2", subMenuUNICO);
					}
		    	break;
		    }
		    	
		    // The confirmation dialog is closed only when nothing was recorded; after a save it
		    // has already been used.
		    if (NaoGravou) {
		    	
				switch (RegAutoLap.getOpTipoTelaEsperaAutoLap()) {
		    
				case CTE_AUTO_LAP_ESPERA_EDIWAIT:
					if (EstadoUtils.isEditorVisivelDesteID(edtCustomMain, EnumEditorOuEdiWaitID.CTE_CONFIRMA_AUTO_LAP)) 
						EstadoUtils.FechaEditorSePuder("edtCustomMain FUNC_AUTO_LAP_CANCELAR_NaoChamarDireto", edtCustomMain); // Cancela dialog de confirmacao de gravacao 
					break;
		
				}
		    }
	    } catch (Exception e) {}
	    
	    //
	    // LIMPA COISAS RELACIONADAS AO AUTO LAP
	    //
	    
	    RegAutoLap.setOpTipoTelaEsperaAutoLap(EnumTipoTelaEsperaAutoLap.CTE_AUTO_LAP_ESPERA_INDEFINIDOxxxxxx);
        RegAutoLap.setOpEstagio(EnumAutoLapEstagio.CTE_AUTOLAP_DESARMADO_OFF);

		RefreshRB_Borda_Auto_Lapx("Fim AutoLap");
		
        REFRESH_TUDO_ViaHandler(7);		// Atualizar status do AutoLap
	}



    /**
     * Retorno de activity chamada (ex.: configuracoes de WiFi)
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) 
    {
        super.onActivityResult(requestCode, resultCode, intent);
        
        switch (requestCode) 
        {
        // Request 212 is the return from Android WiFi settings; the popup is notified only if one
        // exists.
        case 212:

    		try 
        	{ 
        		if (PopupWiFiGlobal != null)
        			PopupWiFiGlobal.onRetornouWiFiSettingsDoDroid();
        		
        	} catch (Throwable e) {}
        	break;
            
        default:
            // Any other request code is reported as an error on the UI thread.
            ShowErro_ViaHandler("Falta tratar request=" + requestCode);
        }
    }


    /**
     * Abrir um arquivo com filtro (roadBook em geral)
     * 
     */
    public void FinalizaFileSelect_ArquivoRBE_Organizador_AbreArquivoDeFato(boolean bOK, final String strNomeArqFull) 
    {
    	if (bOK == true)
    		AbrirArquivoRBE_FechaAntes_SalvaNome(strNomeArqFull);
        else {
            Toast.makeText(this, getString(br.com.talverel.appTotemBase.R.string.acao_cancelada), Toast.LENGTH_SHORT).show();
            // Cancelling without any road book file saved closes the app, because it cannot run
            // without one.
            if (Model.getPreferences().getStrNomeArquivoRBE() == null) {
    			ShowToast_ViaHandler("Não foi possível abrir o programa. Necessário especificar um arquivo.");
    			FechaApp_Temporizado();     // Sai. 
            }
        }
    }

	/**
	 * Abre o arquivo selecionado e dispara o Trecho 1
	 * @param bOK 
	 */
	public void FinalizaFileSelect_AbreArquivoDeFato(boolean bOK, final String strNomeArqFilter) 
	{
		if (bOK == true) {

			// The old folder is removed before the new file name is saved and opened.
			DeletaPasta_TOPO_SePrecisar();

			Model.getPreferences().setUltimoArquivoAberto(strNomeArqFilter);

			ArqFileControl.AbrirArquivoPlanilha_Ou_Trechos(	Model.getPreferences().getOpModoTrabalho().getOpGrupoArquivo(), true);
			// The chosen file name is saved to disk only after it has been opened.
			Model.savePreferencesToHD("Abrir arquivo, salva nome");

			ShowToast_ViaHandler("Trecho 1 Disparado. Hodômetro zerado!");
			TRegLogCorrecao RegLogCorrecao = new TRegLogCorrecao(EnumTipoKmCorrecao.CTE_KM_LOG_KM_DISPARAR_TRECHOxx);
			TRegBotaoECaptura RegBotaoECaptura = new TRegBotaoECaptura();

			// Captura dados do sensor blue
			RegBotaoECaptura.setOpOrigemBotaoClick(EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_VIDRO);
			// The capture fills the record's own RegCapture in place, so the log keeps the moment
			// the section was triggered.
			mHodomControl.CapturaDados_AquiDoDroid_No_ParaOrigemSelecionada(RegBotaoECaptura.getRegCapture());

			RegLogCorrecao.setRegPtoFisicoBotECapt( RegBotaoECaptura );

			// Opening a file always triggers section 1 with the odometer zeroed, cancelling
			// navigation if it is active.
			DisparaTrechoNumeroDigitado_CancelaNaveg_SePrecisar(1, RegLogCorrecao);
			
			// >>>>>>>>>>>>>>>>>>>>>>> Trecho de organizador
			
			try {
				// An organiser failure is only shown as an error; the file stays open and section
				// 1 stays triggered.
				InitCustomAdapterCmpOrg_E_BaseOrganizador("Finaliza Dialog Abrir Arquivo", Model.getPreferences().getStrNomeArquivoRBE());
				
		    } catch(Exception e) {
		    	Dlgs.ShowErro(mContext, "Falha na inicialização dos dados de organizador e=" + e.getMessage(), null);
		    }

			
			// <<<<<<<<<<<<<<<<<<<<<<<< Trecho de organizador

		} else { // CANCELA

			ShowToast_ViaHandler(getString(br.com.talverel.appTotemBase.R.string.acao_cancelada));

			// On cancel the app closes only when no file was ever opened and none is held open.
			if (Model.getPreferences().getUltimoArquivoAberto() == null) {
				if (randomAccessFile == null) {
					ShowErro_ViaHandler("Não foi possível abrir o programa. Necessário especificar um arquivo.");
					FechaApp_Temporizado(); // Sai do aplicativo
				}	
			}
			
		}
	}

    /**
     * Retorna vendo se conseguiu importar
     */
    public boolean ImportaConfiguracaoDeFato(final String strOrigemExportacao) 
    {
    	boolean bdeu_certo = false;
    // A missing file only shows an error, and the method returns false.
    File FileTemp = new File(strOrigemExportacao);
        if (FileTemp.exists() == false)
        	ShowErro_ViaHandler("Não encontrou arquivo de configuração amostra:\n" + strOrigemExportacao);
        else { 	//
				// Atitudes
				//
				// 1) Save dados atuais do config (RAM)
				// 2) Le novo arquivo INI via Preferences
				// 3) Restaura os dados que nao fazem parte do arquivo amostra
				
			// 1)
	        PreferencesBean RegBackupRAM = new PreferencesBean();
	        // Current settings are copied to RAM before the import, because reading the sample INI
	        // overwrites the preferences; afterwards the values not carried in the sample are put
	        // back.
	        RestaurarConfig.Config_SalvarDadosFromPreferences_NesteBackupRAM(RegBackupRAM);
	        
			// 2)
	        Model.init_VerboseAvisoLeConfigFromHD(mContext, "importa", strOrigemExportacao);

			// 3)
	        RestaurarConfig.Config_RestaurarDadosFrom_BackupRAM(RegBackupRAM); // Corrigindo dados nao importados!
	        // Saves only after restoring, so the disk copy holds the imported values merged with
	        // the kept local ones.
	        Model.savePreferencesToHD("Restaura Dados");

			try {
				// Errors while rebuilding the screen are ignored; the import still reports success
				// once the settings are saved.
				AtitudesDepoisPosAlteracaoConfigMontaEsqueletoResizeTela("ImportaConfiguracaoDeFato", false);
			} catch (Exception e) {}

			bdeu_certo = true;
        }

    	return bdeu_certo;
    }
}
