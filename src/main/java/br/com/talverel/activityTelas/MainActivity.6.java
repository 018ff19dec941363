package br.com.talverel.activityTelas;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;
import br.com.talverel.OrgRecAudio.OnAudioOrganizadorListener;
import br.com.talverel.OrgRecAudio.TAudioOrganizador;
import br.com.talverel.OrgRecAudio.TRegSomGravado;
import br.com.talverel.appTotemBase.Estados.EnumEstadoMaquina;
import br.com.talverel.appTotemBase.Popups.PopupAutoTeste;
import br.com.talverel.appTotemBase.TelaUtil.TelaUIRam;
import br.com.talverel.appTotemBase.arquivo.OnArquivoControllerListener;
import br.com.talverel.appTotemBase.arquivo.TArquivoController;
import br.com.talverel.appTotemBase.batSemSinal.OnBateriaDroidControllerListener;
import br.com.talverel.appTotemBase.batSemSinal.OnEnergiaBlueBoxControllerListener;
import br.com.talverel.appTotemBase.batSemSinal.OnSemSinalControllerListener;
import br.com.talverel.appTotemBase.batSemSinal.TBateriaDroidController;
import br.com.talverel.appTotemBase.batSemSinal.TEnergiaBlueBoxController;
import br.com.talverel.appTotemBase.batSemSinal.TRegAlarmeStatusVisual;
import br.com.talverel.appTotemBase.batSemSinal.TRegBlueBoxEnergiaDados;
import br.com.talverel.appTotemBase.batSemSinal.TSemSinalController;
import br.com.talverel.appTotemBase.bean.TRegTrcKmPosMudanca;
import br.com.talverel.appTotemBase.calculos.EnumOrigemDados;
import br.com.talverel.appTotemBase.calculos.TRegDados;
import br.com.talverel.appTotemBase.constante.SomCtes;
import br.com.talverel.appTotemBase.inifile.Model;
import br.com.talverel.appTotemBase.kit.BlueDroidPilotoController;
import br.com.talverel.appTotemBase.kit.TRegKitPacote;
import br.com.talverel.appTotemBase.util.FlavorUtils;
import br.com.talverel.cteIniFile.EnumEstouAquiTipoVisual;
import br.com.talverel.hodom.AutoW.TAutoWController;
import br.com.talverel.hodom.HodomController;
import br.com.talverel.libBlue.EnumBlackBoxResetCPU;
import br.com.talverel.libBlue.EnumBlackBoxResetModuloBlue;
import br.com.talverel.libLog.LoggerTot;
import br.com.talverel.libSom.EnumSomPriority;
import br.com.talverel.libSom.Sounds;
import br.com.talverel.libdialogs.Dlgs;
import br.com.talverel.liberoad.EnumModeloArquivo;
import br.com.talverel.liberoad.LibERoadFacade;
import br.com.talverel.libgps.R;
import br.com.talverel.packAndroidScreen.DeviceUtils;
import br.com.talverel.packFile.FileUtilTotem;
import br.com.talverel.packFormatacoes.FormatacoesUtils;
import br.com.talverel.roadBook.Control.OnRoadBookControllerListener;
import br.com.talverel.roadBook.Control.RoadBookController;
import br.com.talverel.roadBook.EnumRBEstado;
import br.com.talverel.roadBook.PaintMao.OnPaintUtilListener;
import br.com.talverel.roadBook.PaintMao.PaintUtil;
import br.com.talverel.roadBook.TRegUserDig;

public class MainActivity extends Activity 
{
	public static boolean bOnCreateFinalizado = false;

    private final static Sounds wavBotTimeOut = Sounds.BEEP_MEME;

    //========================
    //<!-- variaveis globais do App-->
    public static HodomController mHodomControl;
    public static BlueDroidPilotoController mBlueKitControl_AA;

    private TAudioOrganizador AudioOrganizador;		//organizador para som do microfone

    public static TRegDados RegDados;
    private static TRegUserDig RegUserDig;

    public static TArquivoController ArqFileControl;

    public static TelaUIRam UiVw;
    private DisplayMetrics displayMetrics;

	private Context mContext;
    private RoadBookController RB;

    private TSemSinalController SemSinalControl;
    private TAutoWController mAutoWController;
    private PopupAutoTeste edtPopupAutoTeste;

    private TEnergiaBlueBoxController mEnergiaBlueBoxControlx;
	private TBateriaDroidController mBatDroidControl;

	//log
    private LoggerTot LoggerTotFabrica_Alarmesx;

	private void OnCreateBloco_SinalControl()
	{
    	Drawable drawBotaoBase_Propaganda_Y = getResources().getDrawable(R.drawable.btn_slice_base_100_azul);
    	Drawable drawBotaoBase_AvisoErro_Y = getResources().getDrawable(R.drawable.btn_slice_base_100_vermelho);

       	SemSinalControl = new TSemSinalController(	mHodomControl,
    												mBlueKitControl_AA,
    												RB,
    												drawBotaoBase_Propaganda_Y,
    												drawBotaoBase_AvisoErro_Y,

    		    new OnSemSinalControllerListener()
    		    {
    				@Override
    				public void onNeedRefresh(String strMsg)
    				{
       					// Listener calls that arrive before onCreate has finished are dropped,
       					// because the views and handler they touch may not exist yet. Every
       					// UI-facing callback below repeats this guard.
       					if(!bOnCreateFinalizado)
        					return;

    					// The controller may call this off the UI thread, so the refresh is posted
    					// to the main handler as message 54 instead of touching views here.
    					sendMsg_What_Obj_ParaMainUI(54, strMsg);
    		    	}

    				@Override
					public void onMsgVisible(Drawable drawable)
					{
       					if(!bOnCreateFinalizado)
        					return;

    					// The background is set directly, before message 52 is posted. This
    					// assumes the callback runs on the UI thread.
    					UiVw.mText_AvisoSemSinal.setBackgroundDrawable(drawable);

    					sendMsg_What_Obj_ParaMainUI(52, -1);
	    			}


    				@Override
					public void onMsgGone()
					{
       					if(!bOnCreateFinalizado)
        					return;

    					sendMsg_What_Obj_ParaMainUI(53, -1);
					}

    		    }
        );

	}

	/**
	 * Only refreshes when the auto-test popup is the current machine state. Otherwise the popup
	 * may not be built and the update is skipped.
	 */
	private void Refresh_AutoTeste_Bateria_SePrecisar(TRegBlueBoxEnergiaDados regBlueBoxEnergiaDados)
	{
		//se estiver na tela, atualiza as informacoes dinamicas
		if( getEstadoMaquina().equals(EnumEstadoMaquina.CTE_POPUP_AUTO_TESTE) )
		{
			// A failure while refreshing the popup is swallowed so that a voltage report never
			// interrupts the controller that sent it.
			try
			{
				edtPopupAutoTeste.RefreshBlueBoxAlimentacao(regBlueBoxEnergiaDados);
			}
			catch (Exception e)
			{
			}

		}

	}

	private void OnCreateBloco_EnergiaBlueBoxControl()
	{
        mEnergiaBlueBoxControlx = new TEnergiaBlueBoxController(

    	    new OnEnergiaBlueBoxControllerListener()
    	    {

				@Override
				public void onToastUser(String strToast)
				{
   					if(!bOnCreateFinalizado)
    					return;

    					// The " (r3)" suffix tags toasts from the BlueBox energy controller, which
    					// sets them apart from the Droid battery toasts that share the same path.
    					ShowToast_ViaHandler(strToast + " (r3)");
				}

				@Override
				public void onAlarmeChanged(TRegAlarmeStatusVisual regAlarmeStatusVisual)
				{
   					if(!bOnCreateFinalizado)
    					return;

					// The alarm state is forwarded to the central alarm display only when battery
					// alarms are enabled in preferences.
					if(Model.getPreferences().isbTemAlarmeBateriaDroid())
					{
						//broadcast essa mensagem para refresh de alarme central
						sendMsg_What_Obj_ParaMainUI(98, regAlarmeStatusVisual);
					}

				}

				@Override
				public void onEntrouEnergiaExterna()
				{
   					if(!bOnCreateFinalizado)
    					return;


    					if(Model.getPreferences().isbDebugAlarmes() )
    					{
    						String strMsg = "( BlueBox ) = energia externa conectada (" + mHodomControl.getstrVolt1CasaBlueBox() + ")";

        					// Code 3 logs the BlueBox external power coming on. The reset enums
        					// are left undefined because no reset took place.
        					AddAlarme(3,
        							   mHodomControl.getiVolt1CasaBlueBox_Protegido(),
        							   EnumBlackBoxResetCPU.CTE_ENUM_RESET_CPU_INDEFINIDO,
        							   EnumBlackBoxResetModuloBlue.CTE_RESET_MODULO_BLUE_INDEFINIDOx,
        							   strMsg);
    					}

				}

				@Override
				public void onBlueBoxVoltsAtual(
						TRegBlueBoxEnergiaDados regBlueBoxEnergiaDados)
				{
					// Unlike its sibling callbacks, this one has no bOnCreateFinalizado guard, so
					// it can reach Refresh_AutoTeste_Bateria_SePrecisar during creation. There the
					// state check and the try/catch contain it.
					Refresh_AutoTeste_Bateria_SePrecisar(regBlueBoxEnergiaDados);
				}

				// This callback also has no creation guard. It only writes to the log, and only
				// when an average is ready.
				@Override
				public void onBlueBoxVoltsReports(
						TRegBlueBoxEnergiaDados regBlueBoxEnergiaDados)
				{
        				//disparou uma media, grava tambem se quiser
						if(regBlueBoxEnergiaDados.iVoltsUmaCasaBlackBoxMedia_Para_Logar != -1)
						{
	    					if(Model.getPreferences().isbDebugAlarmes())
	    					{
	          					String strVoltsReportBlueBoxBateria = "( BlueBox ) = Media " + FormatacoesUtils.IntBlueBoxBatVoltsToStr1Casa(regBlueBoxEnergiaDados.iVoltsUmaCasaBlackBoxMedia_Para_Logar) + " Volts / Maximo " + FormatacoesUtils.IntBlueBoxBatVoltsToStr1Casa(regBlueBoxEnergiaDados.iVoltsUmaCasaBlackBoxMaxima) +" Volts" ;

	        					// Code 5 logs the average volts. The value is stored as an integer
	        					// with one implied decimal, which IntBlueBoxBatVoltsToStr1Casa
	        					// formats for display.
	        					AddAlarme(	5,
	        			                	regBlueBoxEnergiaDados.iVoltsUmaCasaBlackBoxMedia_Para_Logar,						   //ja eh inteiro e redondo
	        								EnumBlackBoxResetCPU.CTE_ENUM_RESET_CPU_INDEFINIDO,
	        								EnumBlackBoxResetModuloBlue.CTE_RESET_MODULO_BLUE_INDEFINIDOx,
	        								strVoltsReportBlueBoxBateria);
	    					}
						}

				}

				@Override
				public void onCaiuEnergiaExterna()
				{
   					if(!bOnCreateFinalizado)
    					return;


    					if(Model.getPreferences().isbDebugAlarmes() )
    					{
    						// Code 4 is the BlueBox power loss. Codes 6 and 7 are the matching
    						// Droid charger events.
    						AddAlarme(4, "( BlueBox ) = queda na alimentação externa");
    					}

						if(Model.getPreferences().isbTemAlarmeBateriaDroid())
						{
			           		// Message 21 is shared with the Droid battery loss below. The two
			           		// differ only in text and in the sound played.
			           		sendMsg_What_Obj_ParaMainUI(21, "Falha energia BlueBox");
				   			// Power loss plays at maximum priority so that lower-priority sounds
				   			// cannot mask it.
				   			PlaySoundViaHandler("FimExt", Sounds.ALARME_BATERIA_BLUE, EnumSomPriority.CTE_SOM_PRIORIDADE_9_MAXIMA);
						}



				}



    	    }//inner class ...
        );


	}

	private void OnCreateBloco_BatControl()
	{
    	mBatDroidControl = new TBateriaDroidController(

    	    new OnBateriaDroidControllerListener()
    	    {
				@Override
				public void onNeedRefresh()
				{
   					if(!bOnCreateFinalizado)
    					return;

    					RefreshBatteryDroidStatus_ViaHandler();
				}

				@Override
				public void onToastUser(String strToast)
				{
   					if(!bOnCreateFinalizado)
    					return;

    					ShowToast_ViaHandler(strToast);
				}

				@Override
				public void onAlarmeChanged(TRegAlarmeStatusVisual regAlarmeStatusVisual)
				{
   					if(!bOnCreateFinalizado)
    					return;

    					//broadcast essa mensagem para refresh de alarme central
    					sendMsg_What_Obj_ParaMainUI(87, regAlarmeStatusVisual);

				}

				@Override
				public void onEntrouEnergiaExterna()
				{
   					if(!bOnCreateFinalizado)
    					return;


    					if(Model.getPreferences().isbDebugAlarmes() )
    					{
    						AddAlarme(6,
    								   "( Bateria Droid ) = carregador externo conectado"
    									);

    					}
				}

				@Override
				public void onCaiuEnergiaExterna()
				{
   					if(!bOnCreateFinalizado)
    					return;

    					if(Model.getPreferences().isbDebugAlarmes() )
    					{
    						AddAlarme(7,
    								   "( Bateria Droid ) = queda na alimentação externa");
    					}

    					if(Model.getPreferences().isbTemAlarmeBateriaDroid())
    					{
		              		sendMsg_What_Obj_ParaMainUI(21, "(r2) Falha energia externa (Droid) (r2)");

    			   			PlaySoundViaHandler("FimExt", Sounds.ALARME_POLICIA_TOM_TOM, EnumSomPriority.CTE_SOM_PRIORIDADE_9_MAXIMA);
    					}

				}


    	    }//oncreate listener

    	);//new TBateriaDroidController (

    	//registra o receptor de mudanca de alimentacao
		registerBatteryLevelReceiver_OnCreate();

	}

	private void OnCreateBloco_Msgs_E_Logger_Fabrica_Teste()
	{
		if( FlavorUtils.isSoftProducao() )
	    	ShowErro_ViaHandler("**DIRETIVA_USO_PRODUCAO**");

		// The log name depends on the build flavor, so factory alarm logs from the two app
		// variants stay separate.
		if( FlavorUtils.isSoft_NOT_Organizador() )
			LoggerTotFabrica_Alarmesx = new LoggerTot("Fab_Full_Alarmes_CMP", true);
		else
			LoggerTotFabrica_Alarmesx = new LoggerTot("Fab_Full_Alarmes_ORG", true);

		// Code 0 marks app creation. It needs LoggerTotFabrica_Alarmesx, so it must come after the
		// logger is created above.
		AddAlarme(0, "App Create / Modelo: " + DeviceUtils.getDeviceName());

	}

	private void OnCreateBloco_AudioOrganizador()
	{
    	AudioOrganizador = new TAudioOrganizador(

    		    new OnAudioOrganizadorListener()
    		    {
    		 		@Override
    				public void onRecorderChange(boolean bRecording)
    				{
    		  					// The recorder reports from its own thread, so the microphone icon
    		  					// is updated through runOnUiThread.
    		  					runOnUiThread(new Runnable()
		    		              {
		 		            			 public void run()
		 		            			 {
		 		            				RefreshViewMicrofone(bRecording);
		 		            			}
		    		              });


    				}

    				@Override
    				public void onGravouEDeuTempoMaximo(TRegSomGravado regSomGravado)
    				{
    					//ok, grava arquivo
    					try
						{
    						// Errors while saving the recorded audio are ignored so that the
    						// recorder callback always returns normally.
    						GravarVozOrg_From_ByteArray(regSomGravado);
						}
    					catch (Exception e)
						{
						}

    				}

    		 		@Override
    				public void onDebugStr(String strDebug)
    				{
    				}
    		    }
        );

	}

	private void OnCreateBloco_SohClickListener()
	{
    	//protege a chamada
        try
        {
        	// Throwable rather than Exception is caught, so even errors raised while building
        	// listeners end in a dialog instead of a crash.
        	MontaSohClickListener("oncreate");
        }
        catch (Throwable e)
        {
        	Dlgs.ShowErro(mContext, "Falha grave criação listener " + e.getMessage() , null);
        }

	}

	private void OnCreateBloco_FileCOntrol_LerArquivo(boolean bLerArquivoParaiCarregarRoadsFilesxxx)
	{
    	// This relies on RegUserDig and on the RB and mAutoWController instances used in the
    	// callbacks being created first. The file is opened at the end of this method.
    	ArqFileControl = new TArquivoController(this,
    											RegUserDig,

		    new OnArquivoControllerListener()
		    {
				@Override
				public void onAntesAbrirArquivo()
				{
   					if(!bOnCreateFinalizado)
    					return;

					TRegTrcKmPosMudanca regTrcKmPosMudanca = new TRegTrcKmPosMudanca();
					regTrcKmPosMudanca.setiIndTrc(0);

				}

				@Override
				public void onAbrirFileSelector()
				{
  					if(!bOnCreateFinalizado)
    					return;

					abrirFileSelector_ArquivoBin();
				}

				@Override
				public void onAvisoUser(String strAviso)
				{
   					// This callback has no creation guard. It only posts message 18, so warnings
   					// raised during the initial file open are still queued.
   					sendMsg_What_Obj_ParaMainUI(18, strAviso);

				}

				@Override
				public void onReiniciaNavegacao_NavTotem()
				{
   					if(!bOnCreateFinalizado)
    					return;

   					//refrescar dados
    					iniciarNavegacao_RecalcRelogio_Dados_Refresh();
				}

				// This callback is not guarded by bOnCreateFinalizado. It runs while the file
				// opens inside onCreate, so RB and mAutoWController must already exist.
				@Override
				public void onArquivoAberto_OpcaoMsgAbertura(boolean bMostraMsgAberturaArquivoxxx)
				{
  					 //controller do automenu
  					mAutoWController.setNomeArquivoBaseSemExtensao_LeArquivoListaAutoW( FileUtilTotem.getNomeSemExtensao( Model.getPreferences().getUltimoArquivoAberto() ) );

 	   	 			if( LibERoadFacade.getRegDadosArquivo().getOpModeloArquivoAberto().equals(EnumModeloArquivo.CTE_ARQUIVO_DE_ROAD_BOOK_EXTENSAO_NBP_SULx) )
 	   	 			{
 	   	 			}

	   	 			// The order matters: navigation data is recalculated before RB enters the
	   	 			// start-navigation state and before the road book list is redrawn.
	   	 			iniciarNavegacao_RecalcRelogio_Dados_Refresh();

				    RB.Estado_INICIAR_NAVEGACAO();

	   	 			ListRBE_RefreshVidro_RBE_ViaHandler();

				    // For NBP files, the "button only" you-are-here visual is switched to the
				    // border-only mode and saved. Every other mode is left as it is.
				    if( LibERoadFacade.isNBP() )
				    {
					    switch ( Model.getPreferences().getOpEstouAquiTipoVisual_FIXO() )
					    {
			    			case CTE_ESTOU_AQUI_VISUAL_SOH_BOTAO_ESTOU_AQUI:

			    				Model.getPreferences().setOpEstouAquiTipoVisual(EnumEstouAquiTipoVisual.CTE_ESTOU_AQUI_VISUAL_SOH_BORDA);//modo estou aqui menos agressivo pro NBP
			    	   			Model.savePreferencesToHD("visu onde estou");

			    				break;

			    			default:
			    				break;
					    }//switch

				    }

	   	 			if(bMostraMsgAberturaArquivoxxx)
	   	 			{
	   	 				if( LibERoadFacade.isNBP() )
	   	 				{
	   	 					Dlgs.ShowErro(  "O arquivo NBP não possui algumas informações." +
			   	 					        "\nA navegação funciona Ok mas alguns recursos do App não funcionam." +
		   	 						        "Tais como:" +
			   	 						    "\n  :: Alerta de voz automático nas curecas" +
		   	 						        "\n  :: Alerta de referência AFER" +
	   	 									"\n\n*** IMPORTANTE ***" +
	   	 									"\nA imagens ficam mais opacas (sem contraste) assim como ficam opacas no App original que abre o NBP. É uma limitação do arquivo NBP." );

	   	 				}


	   	 				// Production builds skip the opening summary dialog. The NBP warning above
	   	 				// is still shown to every user.
	   	 				if( !FlavorUtils.isSoftProducao() )
	   	 					Dlgs.ShowAviso(mContext, MsgAberturaDeArquivoComRoadBook(), null);
	   	 			}

				}

				@Override
				public void onCaptureAndLogMemory(String strLog, boolean bValue)
				{
				}

				@Override
				public void onSetaIndiceAntesAbrirPlanilha()
				{
				}
		    }//inner listener
    );

		// The file group comes from the current work mode. The flag is passed straight through to
		// the controller.
		ArqFileControl.AbrirArquivoPlanilha_Ou_Trechos( Model.getPreferences().getOpModoTrabalho().getOpGrupoArquivo(), bLerArquivoParaiCarregarRoadsFilesxxx );
	}

	private void OnCreateBloco_PaintMaoLivre()
	{
        PaintUtil.init(RB, UiVw, new OnPaintUtilListener()
        {
			@Override
			public void onRefreshList()
			{
   				sendMsg_What_Obj_ParaMainUI(29, "from paint util");

			}
        });

	}

	private void OnCreateBloco_RB_Control()
	{
        // Any earlier controller is dropped before a new one is built, so its listener no longer
        // receives the callbacks.
        if( RB !=null)
        {
        	RB = null;
        }

        RB = new RoadBookController(RegDados, new OnRoadBookControllerListener()
    	{
    		@Override
			public void onBotaoVoltar_Show(String strTexto)
			{
   				if(!bOnCreateFinalizado)
    				return;

				// Message 41 comes before the text update on message 40, so the back button is
				// shown before its label changes.
				sendMsg_What_Tipo_ParaMainUI(41, 0);
  				sendMsg_What_Obj_ParaMainUI(40, strTexto);

			}

    		@Override
			public void onBotaoVoltar_Gone()
			{
   				if(!bOnCreateFinalizado)
    				return;

  				sendMsg_What_Tipo_ParaMainUI(42, 0);
   				// The label is set to a single space rather than empty text when the button hides.
   				sendMsg_What_Obj_ParaMainUI(40, " ");
			}

    		@Override
			public void onEstado_IniciaDO_NAVEGACAO()
			{
   				if(!bOnCreateFinalizado)
    				return;

   				ListRBE_TravaList_E_SetTopPosition_ViaHandler(UiVw.listViewRoadBook, 6);
			}

    		@Override
			public void onBotaoVoltar_DeuSec(String strTexto)
			{
   				if(!bOnCreateFinalizado)
    				return;

   				sendMsg_What_Obj_ParaMainUI(40, strTexto);

			}

    		@Override
			public void onEstado_FinalizaDO_MarcacaoVoz()
			{
   				if(!bOnCreateFinalizado)
    				return;

    			//fecha o editor da ultima tela
    			PaintUtil.Editor_Fechar_E_Salvar_SePrecisar_Sem_Refresh(RB.getIndiceObjAtual_MARCACAO_VOZ());

    			sendMsg_What_Tipo_ParaMainUI(58, -1);

    			Model.savePreferencesToHD("pos_toos_marc");

   				Resize_Tela_Protegido("Fim Marcacao");

   				//refresh imagem do road book .. mark editado ..
   				RegDados.getRegEventos().setbRefreshForcado(true);

   				//relibera o beep
   				setSomAtivadoToastSeMudar(true);
			}

    		@Override
			public void onEstado_IniciaDO_MarcacaoVoz_Need_Refresh()
			{
   				if(!bOnCreateFinalizado)
    				return;

   				//ativa o frame externo
   				UiVw.mFundoGeral_LayerIsolamento_Marcacao.setVisibility(View.VISIBLE);
   				UiVw.Refresh_Visivel_Ou_Nao_Frame_Botoes_Isolados();

   				//tamanho da tela inteira
   				Rect rectTelaAchar = new Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
   				UiVw.Ativa_e_Resize_Modo_Marcacao(displayMetrics, Model.getPreferences().getOpMarkToolsPosition(), Model.getPreferences().getOpMarkRBSize(), rectTelaAchar);

   				RefreshIconeBotaoSilencio();

   				sendMsg_What_Tipo_ParaMainUI(57, -1);

   				//nenhum objeto selecionado
   				FechaEditor_SP_MoveSP_Com_Refresh(-1, false, false);
			}

    		@Override
			public void onEstado_IniciaDO_OndeEstou()
			{
   				if(!bOnCreateFinalizado)
    				return;

			}

    		@Override
			public void onRefreshRoadBook(String texto)
			{
   				if(!bOnCreateFinalizado)
    				return;

   				sendMsg_What_Obj_ParaMainUI(29, texto);
			}

    		@Override
			public void onRefreshRoadBookApontadorSeletor()
			{
   				if(!bOnCreateFinalizado)
    				return;

   				sendMsg_What_Obj_ParaMainUI(47, "");
			}

    		@Override
			public void onChangeRBEstado(EnumRBEstado rbEstado)
			{
   				if(!bOnCreateFinalizado)
    				return;

   				// The road book list is locked only while navigating. In every other state the
   				// user can scroll it.
   				switch(rbEstado)
   				{
	   				case NAVEGACAO:
                		UiVw.listViewRoadBook.setbTravado(true);
	   					break;

	   				default:
               			UiVw.listViewRoadBook.setbTravado(false);
	   					break;
	   				}

                 	sendMsg_What_Obj_ParaMainUI(48, -1);

			}

    		@Override
			public void onExitAutoEstouAquiPorTimeOut()
			{
   				if(!bOnCreateFinalizado)
    				return;

	   			PlaySoundViaHandler("FimEstouAquiTmrOut", wavBotTimeOut, SomCtes.CTE_SOM_PRIORITY_BEEP_GERAL);
			}

			@Override
			public void onEstado_FinalizaDO_OndeEstou()
			{
			}

    	});//roadbookController instanciado

	}

	private void OnCreateBloco_PosConfig_Esqueleto_ResizeTela()
	{
        try
        {
			// Configuration and resize errors during creation are swallowed so that onCreate can
			// still finish.
			AtitudesDepoisPosAlteracaoConfigMontaEsqueletoResizeTela("oncreate", true);
        }
        catch (Exception e)
        {

        }

	}

	//========================
		private void 		DROID_PILOTO_on_Rx_Dado_ExecucaoDireta(TRegKitPacote regKitPacote)
		{
   			if(!bOnCreateFinalizado)
    			return;

			try
			{
				// Packets from the other Android device are processed directly on the caller's
				// thread. The null arguments stand for the data sources that this origin does not
				// supply.
				RecalculaTudo_Main(	EnumOrigemDados.CTE_ORIGEM_OUTRO_ANDROID,
															null,
															regKitPacote,
															null);

				REFRESH_TUDO_ExecucaoDireta(10);
			}
			catch (Exception e)
			{

			}
        }


}
