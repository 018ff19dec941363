package br.com.talverel.activityTelas;

import android.app.Activity;
import android.location.Location;
import android.os.Handler;
import br.com.talverel.CronoDb.TRKDBManager;
import br.com.talverel.CronoDb.TRegTRK;
import br.com.talverel.OrgGeral.EnumOrigemChecarModoNum;
import br.com.talverel.OrgGeral.TOrganizadorBancosController;
import br.com.talverel.appTotemBase.Estados.EnumEstadoMaquina;
import br.com.talverel.appTotemBase.Popups.PopupAjusteRelogio;
import br.com.talverel.appTotemBase.Popups.PopupAutoTeste;
import br.com.talverel.appTotemBase.TelaUtil.TelaUIRam;
import br.com.talverel.appTotemBase.blue.TRegEvoLinkPacote;
import br.com.talverel.appTotemBase.blue.TRegRxConfigW;
import br.com.talverel.appTotemBase.calculos.EnumOrigemDados;
import br.com.talverel.appTotemBase.calculos.TRegDados;
import br.com.talverel.appTotemBase.inifile.Model;
import br.com.talverel.appTotemBase.kit.BlueDroidPilotoController;
import br.com.talverel.appTotemBase.sensorBlue.TRegBlackBoxPaneStatus;
import br.com.talverel.appTotemBase.util.EnumBlueEmprestimo;
import br.com.talverel.appTotemBase.util.FlavorUtils;
import br.com.talverel.hodom.AutoW.TAutoWController;
import br.com.talverel.hodom.EnumBlackBoxClkError;
import br.com.talverel.hodom.HodomController;
import br.com.talverel.hodom.OnHodomControllerListener;
import br.com.talverel.hodom.TRegBlackBoxClockStatus;
import br.com.talverel.hodom.bean.TRegQualBotaoTipoToque;
import br.com.talverel.libAdapter.BlueAdapterController;
import br.com.talverel.libBlue.EnumOrigemCmdSns;
import br.com.talverel.libBlue.TRegCfgBlue;
import br.com.talverel.libBlueProtocol.OnBlueFastListener;
import br.com.talverel.libBlueRetry.TRegTxRetryResponse;
import br.com.talverel.libSom.EnumSomPriority;
import br.com.talverel.libSom.Sounds;
import br.com.talverel.libdialogs.Dlgs;
import br.com.talverel.libgps.EnumOrigemRefreshVelKm;

public class MainActivity extends Activity  {

	public static BlueDroidPilotoController mBlueKitControl_AA,
									mBlueKitControl_BB;
	
	public static HodomController mHodomControl;
	public static TRegDados          RegDados;
	public static TelaUIRam          UiVw;


	
	
	private      BlueAdapterController mBlueAdapterControl;

	private      PopupAjusteRelogio    edtPopupAjusteRelogio;

	private      PopupAutoTeste              edtPopupAutoTeste;

	private      TOrganizadorBancosController OrganizadorBancosControl;

	private      TRKDBManager          dbManagerTrackLog;

	private      int                   iUltimoBlueboxAvisoEmprestimo = -1;

	private      boolean               bPopupRelogioLigado;

	private      boolean               bPrecisaAvisarPaneGPS;


	
	
	OnBlueFastListener listenerFast;
	private      TAutoWController      mAutoWController;
	
	private final Handler mHandlerUpdateVidro;

	
	
public static boolean bOnCreateFinalizado=false;

// ======================================================================== **/
//	** ONCREATE BLOCO- BLUE KIT PILOTO		                              ** */
// ======================================================================== */

private void OnCreateBloco_BlueKitPiloto()   {

	// This TRegCfgBlue(1) is built and immediately discarded; only the configurations with indices
	// 0 and 2 are handed to the controllers.
	new TRegCfgBlue(1);

	TRegCfgBlue cfgKitAA = new TRegCfgBlue(0);
	// Each kit controller gets its own set of three message codes (4011-4033 for AA, 5011-5033 for
	// BB), so the shared handler can tell the two kits apart.
	mBlueKitControl_AA = new BlueDroidPilotoController( this, mBlueAdapterControl, mHandlerUpdateVidro, 4011, 4022, 4033, cfgKitAA);

	TRegCfgBlue cfgKitBB = new TRegCfgBlue(2);
	mBlueKitControl_BB = new BlueDroidPilotoController( this, mBlueAdapterControl, mHandlerUpdateVidro, 5011, 5022, 5033, cfgKitBB);
}

// ======================================================================== **/
//	** ONCREATE BLOCO- HODOM CONTROL		                              ** */
// ======================================================================== */

private void onCreateBloco_HodomCOntrol()   {

	// All these controllers post to the same mHandlerUpdateVidro; the numeric codes passed here
	// must not overlap with the kit codes used above.
	mHodomControl = new HodomController( this, mHandlerUpdateVidro, 
		                                                               1044,
		                                                              1055,  
		                                                              1066,  
		                                                             20003,  
		                                    3011, 
		                                    3022, 
		                                     3023,
		                                     mBlueAdapterControl,
		                                     mAutoWController,
		                                               listenerFast,
		                                               
					                                       new OnHodomControllerListener()   {

						/** Recebeu um Status de relogio para jogar na tela. Edt relogio deve estar aberto **/ 
						@Override
						public void onBlue_Rx_HoraCapturada(TRegBlackBoxClockStatus mClockStatus)   {
							// Every listener callback returns early until bOnCreateFinalizado is
							// set, so events arriving while the activity is still being built
							// never touch popups, views or controllers that may not exist yet.
							if (bOnCreateFinalizado==false) return;
							
							 // Clock status is only pushed to the screen while the clock popup is
							 // flagged as open; a null popup clears the flag so later events skip
							 // this block.
							 if (bPopupRelogioLigado==true)   {	                                       				
									// EDT relogio esta realmente aberto ?
								try   {
									if (null != edtPopupAjusteRelogio) {
										// Toca para que o usuário saiba que o comando foi recebido
										if (mClockStatus.byOrigemComando==2)
											PlaySoundViaHandler("Capt", Sounds.ALARME_B_3F, EnumSomPriority.CTE_SOM_PRIORIDADE_9_MAXIMA);
									  		
											if (FlavorUtils.isSoftProducao()) {
												// In production builds origins 3 and 4 show the
												// aging values read before and after an adjustment,
												// for checking the clock.
												if (mClockStatus.byOrigemComando==3)
													ShowMessage_ViaHandler("(ANTES) E2Age="+(int)mClockStatus.byAgingE2+
														  " DsAge="+(int)mClockStatus.byAgingDallas+
														  " Ori="+(int)mClockStatus.byOrigemComando);								
												if (mClockStatus.byOrigemComando==4)
													ShowMessage_ViaHandler("(D_EPOIS) E2Age="+(int)mClockStatus.byAgingE2+
														  " DsAge="+(int)mClockStatus.byAgingDallas+
														  " Ori="+(int)mClockStatus.byOrigemComando);								
											}
									Refresh_PopupRelogio_SensorBlue_ClockStatus_ViaHandler(mClockStatus);									
										}
									else
										bPopupRelogioLigado = false;
								} catch (Exception d) {	}
								}
							}						
						
						/** Eh um evento sobre o STATUS DO RELOGIO DO BLUE BOX - Ativa popUp de relogio se precisar  **/
						@Override
						public void onRelogioStatisSensorBlueChanged(TRegBlackBoxClockStatus mClockStatus) {

							if (bOnCreateFinalizado==false) return;
							
							JogaRelogio_BLUE_BOX_ParaPopupSePrecisar(mClockStatus);
						}

						
						
						/** Eh um evento sobre o cristal do relogio do Blue Box - Avisa se o relogio foi perdido  **/
						@Override
						public void onXtalStatusChanged(TRegBlackBoxClockStatus mClockStatus) {

							if (bOnCreateFinalizado==false) return;

							// Only origins 5 and 6 report the crystal state; any error other than
							// CTE_BLACKBOX_INICLK_SEMERRO_OK means the clock was lost and must be
							// resynchronised.
							if ((mClockStatus.byOrigemComando==5) || (mClockStatus.byOrigemComando==6))   {
								if (!mClockStatus.opBlackBoxClkError.equals(EnumBlackBoxClkError.CTE_BLACKBOX_INICLK_SEMERRO_OK) )  
									ShowErro_ViaHandler("Relógio do Blue Box Pró HPC foi perdido!\nÉ necessário ressincronizar o relógio novamente.\nA bateria interna do relógio precisa ser substituída.\nO relógio vai funcionar normalmente, mesmo sem a bateria interna, mas você deve manter o equipamento conectado à energia.\n( Erro Xtal="+mClockStatus.opBlackBoxClkError.getStrDescricao()  +")" );
								}
						}
						
						
					
						/** Nova posição do GPS: grava no track log e verifica o modo organizador **/
						@Override
						public void onGPSLocationRx_SEMUSO(Location location) {
							if (bOnCreateFinalizado==false) return;
							
							try {

								Model.getPreferences().isDebugSilencioso();
							
							if (location!=null) {
								
    							if (FlavorUtils.isSoftOrganizadorx())   {
									// Only the organizer flavor writes GPS points to the track
									// log, and each insert also bumps the logged-point counter.
									TRegTRK wpt = new TRegTRK();
									
									wpt.dWPT_LATITUDE = location.getLatitude();	
								    wpt.dWPT_LONGITUDE = location.getLongitude();	
								    
								    wpt.fWPT_PRECISAO  = location.getAccuracy();	
								    wpt.iAltitude = (int) location.getAltitude();

								    // m/s para km/h
								    wpt.iVELO_INST = (int) (location.getSpeed()*1.0F*3.6F);

								    wpt.lWPT_DATE_TIME = location.getTime();
								    
								    dbManagerTrackLog.insert(wpt);
								    dbManagerTrackLog.INCiQtdePontosLogados();
    							}
								
								if (Model.getPreferences().getOpTipoProva().isbOrganizador())   {   								
									try {
									// Each GPS fix re-checks whether organizer mode may stay
									// enabled; any failure here is swallowed so the track-log
									// write above still stands.
									OrganizadorBancosControl.isLiberadoOrganizador("GPS location", EnumOrigemChecarModoNum.CTE_MODO_ORG_ORIGEM_GPS, false,							
																				      	UiVw.listViewRoadBook.getCount(),  
																				      	mHodomControl.getBlueSNS(), mHodomControl.getGpsTotem());
									} catch (Throwable e) {}
								}

								Model.getPreferences().isDebugSilencioso();
								}
							
							} catch (Throwable t) {}
							}
						
						
						
						
						/** Recebeu um pacote de dados enviado do Evo Link para o Brain calcular distancia **/
						@Override
						public void onBlue_Rx_PacoteFromEvoLink(TRegEvoLinkPacote pkt) {
							if (bOnCreateFinalizado==false) return;
							
							try {							
								
								// Distance is recalculated before the screen refresh is queued, so
								// the refresh shows the new values; 11 tags the Evo Link origin.
								RecalculaTudo_Main( EnumOrigemDados.CTE_ORIGEM_EVO_VIA_EVO_LINK , pkt, null, null);
								REFRESH_TUDO_ViaHandler( 11 ) ;								
																
								} catch (Exception e) {	}
							}
						


						/** Evo-link nos dados via blue box **/						
						@Override
						public void onBlue_Rx_PacoteEvoFromSensorBlue(TRegEvoLinkPacote pkt) {
							if (bOnCreateFinalizado==false) return;

							try {
								
								// Same order as the Evo Link path; 18 tags data arriving through
								// the Blue Box.
								RecalculaTudo_Main( EnumOrigemDados.CTE_ORIGEM_EVO_VIA_SENSOR_BLUE , pkt, null, null);
								REFRESH_TUDO_ViaHandler( 18 );								
												
								} catch (Throwable e) {	}																					
							}
						

						/** Teclado **/	
						@Override
						public void onBlue_EventoDeBotoeira_EvoLink(TRegQualBotaoTipoToque botao) {

							if (bOnCreateFinalizado==false) return;
							
							// Data is captured at the moment of the key press, before the button
							// event is queued for the UI thread, so the capture reflects the
							// instant of the touch.
							mHodomControl.CapturaDados_AquiDoDroid_No_ParaOrigemSelecionada(botao.getRegCapture());
							// Da o evento continuando
							TrataBotoeira_ViaHandler( botao );
							}
						
						
						
						/** Teclado vindo do BlueBox **/
						@Override
						public void onBlue_EventoDeBotoeira_SensorBlue(TRegQualBotaoTipoToque botao) {
							if (bOnCreateFinalizado==false) return;
							
							// Every touch type currently goes to the default branch and is
							// forwarded unchanged.
							switch (botao.getOpTipoToqueTecla()) {
								
							default:
							// Da o evento continuando
							TrataBotoeira_ViaHandler(botao);
																	
								break;
							}
							
							 }
								
						
						
						
						@Override
						public void onEstado_Regressivo_Inicia() {
							if (bOnCreateFinalizado==false) return;
							sendMsg_What_Obj_ParaMainUI( 24 , "onEstado_Regressivo_Inicia"); 
							sendMsg_What_Tipo_ParaMainUI( 43, 0); 	
							PlaySoundViaHandler("Modo Km Reg", Sounds.EXPLOSAO, EnumSomPriority.CTE_SOM_PRIORIDADE_9_MAXIMA);
							}

						
						@Override
						public void onEstado_Regressivo_Finaliza() {
							if (bOnCreateFinalizado==false) return;
							sendMsg_What_Obj_ParaMainUI( 24, "onEstado_Regressivo_Finaliza"); 
							sendMsg_What_Tipo_ParaMainUI( 43 , 0); 	
							}
						


						@Override
						public void onRetryDebug(TRegTxRetryResponse infoRetryCmd) {
							if (bOnCreateFinalizado==false) return;
							sendMsg_What_Obj_ParaMainUI(3, infoRetryCmd);
							}
						
						


						@Override
						public void onToastAvisoDebug(String strTexto) {
							if (bOnCreateFinalizado==false) return;
							sendMsg_What_Obj_ParaMainUI(24,strTexto); 
							}

						
						@Override
						public void onToastAvisoUser(String strTexto) {
							// User-facing notices and error messages are sent even before
							// initialization finishes, unlike the other callbacks.
							sendMsg_What_Obj_ParaMainUI(21,strTexto); 
							}
						
						
						@Override
						public void AvisoDeErroSomentEmDebug(String strLog ) {
							sendMsg_What_Obj_ParaMainUI(9,strLog); 
						}



						@Override
						public void onAvisoDeErroParaUser(String textoparausuario) {
							sendMsg_What_Obj_ParaMainUI(18, textoparausuario); 
						}

						
						@Override
						public void onBlue_SalvouWNaBlackBox(int pos0based) {
							if (bOnCreateFinalizado==false) return;
							sendMsg_What_Obj_ParaMainUI(15, pos0based);
						}

						
						
									@Override
									public void on_RxAutoTesteFipCapturaSNS(int iFipual_Tempo, int iFipual_Vm) {
								if (bOnCreateFinalizado==false) return;
								
								if ( FlavorUtils.isSoftProducao() )
									{
									
									if (getEstadoMaquina().equals( EnumEstadoMaquina.CTE_POPUP_AUTO_TESTE))   {
									
										try {
											edtPopupAutoTeste.Update_Captura_Sensor ( iFipual_Tempo, iFipual_Vm);
											} catch (Exception e) { }

									}
									
								}

								}

						
						@Override
						public void on_RxPaneAlertaFromBlackBlox() {
							if (bOnCreateFinalizado==false) return;
							
							sendMsg_What_Tipo_ParaMainUI(96, 0);
							}
						
						
						
						@Override
						public void on_RxVerFromBlackBlox() {
							if (bOnCreateFinalizado==false) return;
							sendMsg_What_Tipo_ParaMainUI(19, 0);
							}

						
						
						/** Correção de Km imposta pelo SW: no modo organizador zera o delta de Km **/
						@Override
						public void on_Km_Correcao( EnumOrigemCmdSns origem) {
								if (bOnCreateFinalizado==false) return;
								
								if ( Model.getPreferences().getOpTipoProva().isbOrganizador() ) {									
									// In organizer mode the configured-versus-real Km delta is
									// forced to zero; the message is shown only when a nonzero
									// delta was actually discarded.
									if (RegDados.getiDeltaKmConf_x_KmReal() != 0) { 
											RegDados.setiDeltaKmConf_x_KmReal(0);  
											sendMsg_What_Obj_ParaMainUI(46, "Erro Delta zerado !!" ); 
											}
									}
								}
							
						
						
					    @Override
						public void onBlue_Rx_Config_W(TRegRxConfigW configW) {
							if (bOnCreateFinalizado==false) return;
							
							// Envia para a tela ajustar conforme a config.
							sendMsg_What_Obj_ParaMainUI(14, configW); 
						}

						
						@Override
						public void onLogoDepoisDeConnect() {

							if (bOnCreateFinalizado==false) return;
							// Criando um novo session id 
							int iSessionID = mHodomControl.BlackBox_CreateSessaoID ();
							int iAsk_Id = mHodomControl.getNewID_Pacote_PedidoDeVersao();

					        sendMsg_What_Tipo_ParaMainUI_PostDelayed(97, iSessionID, 500);
					        // In non-production builds the session-ID (97), request 92 and
					        // version-request (32) messages are re-sent several times over about
					        // 12 s; production sends each only once.
					        sendMsg_What_Tipo_ParaMainUI_PostDelayed(92, -1, 1000);
					        sendMsg_What_Tipo_ParaMainUI_PostDelayed(32, iAsk_Id, 1500);
					        
					        if (FlavorUtils.isSoftProducao()==false) {

						        sendMsg_What_Tipo_ParaMainUI_PostDelayed(97, iSessionID, 1750);
						        sendMsg_What_Tipo_ParaMainUI_PostDelayed(92, -1, 2000);
						        sendMsg_What_Tipo_ParaMainUI_PostDelayed(32, iAsk_Id, 2250);

						        sendMsg_What_Tipo_ParaMainUI_PostDelayed(97, iSessionID, 2500);

						        sendMsg_What_Tipo_ParaMainUI_PostDelayed(97, iSessionID, 3500);
								sendMsg_What_Tipo_ParaMainUI_PostDelayed(32, iAsk_Id, 3000);
						        sendMsg_What_Tipo_ParaMainUI_PostDelayed(97, iSessionID, 4500);
						        sendMsg_What_Tipo_ParaMainUI_PostDelayed(92, -1, 5000);
						        sendMsg_What_Tipo_ParaMainUI_PostDelayed(92, -1, 8000);
						        sendMsg_What_Tipo_ParaMainUI_PostDelayed(92, -1, 10000);
								sendMsg_What_Tipo_ParaMainUI_PostDelayed(32, iAsk_Id, 12000);
					        	}
							
					        // Message 99 is queued 20 s after connection in every build.
					        sendMsg_What_Tipo_ParaMainUI_PostDelayed(99, -1, 20000);
					        
					        // Whether a loan warning appears depends on the serial number of the
					        // device just connected.
					        AvisaEquipamentoEmprestado_SePrecisa();
						        
							ShowToast_ViaHandler("Conectado "+mHodomControl.getBlueSNS().getmRegBlueDevice().ToStringTotem_Soh_NS());
															
							if (FlavorUtils.isSoftProducao())   {
								// Atualiza edt teste se ele estiver na tela 
								if (getEstadoMaquina().equals( EnumEstadoMaquina.CTE_POPUP_AUTO_TESTE))   
									try   {
										edtPopupAutoTeste.Update_AutoTeste_FIP_BlueDevice_LogoDepoisConnect( mHodomControl.getBlueSNS().getmRegBlueDevice() );
									} catch (Exception e)	{  }
							}

							}
						

						@Override
						public void onBlue_Rx_StatusBlackBox(TRegBlackBoxPaneStatus mPaneStatus) {
							if (bOnCreateFinalizado==false) return;
							}
						
// Cancelamento do sincronismo de sistema via pulso
						@Override
						public void onBlue_Rx_CancelamentoSincronismoPorPulso() {
							if (bOnCreateFinalizado==false) return;
							sendMsg_What_Tipo_ParaMainUI(7, -1); 								
							}
						

						@Override
						public void onSimuladorFoiLigado(EnumOrigemRefreshVelKm mode) {
							if (bOnCreateFinalizado==false) return;

							String strMsg="MODO SIMULADOR DE HODÔMETRO LIGADO"+
									"\n\nUse somente para testes, demonstrações ou treino."+
									"\nNunca use esta opção em provas!!";
								// The simulator warning is a blocking error dialog, so it cannot
								// be missed during a race.
								Dlgs.ShowErro(MainActivity.this, strMsg, null);
						}
						

					
						});
	
	// The simulator state from preferences is applied only after the controller and its listener
	// exist.
	mHodomControl.set_On_Off_ModoSimulador( Model.getPreferences().isbModoSimulador_Copiar_Em_Hodom_Control() );

} // fim HodomControl



// Avisa, uma vez por NS, que o equipamento conectado é de empréstimo
private void AvisaEquipamentoEmprestado_SePrecisa() {

	if (bOnCreateFinalizado==false) return;

	// The loan warning is never shown in production builds.
	if (FlavorUtils.isSoftProducao()) return;

	try {
		int iNS = mHodomControl.getBlueSNS().getmRegBlueDevice().getiNSFromAntenaBlue();
		EnumBlueEmprestimo emprestimo = EnumBlueEmprestimo.fromNS(iNS);

		// A device whose serial number is not listed as a loan unit (CTE_EMPRESTIMO_INDEFINIDO)
		// gets no warning. Reconnecting the same device does not repeat the warning; switching to
		// a different loan unit does.
		if (!emprestimo.equals(EnumBlueEmprestimo.CTE_EMPRESTIMO_INDEFINIDO) && iNS != iUltimoBlueboxAvisoEmprestimo) {
			Dlgs.ShowMessage("Este "+emprestimo.getOpTipoBlackBox().getItemDescricao()+" "+emprestimo.getStrDescricaoExtra()+" NS "+iNS+
					" que voce está usando é um eqto fornecido pela VORTEXA para empréstimo."+
					"\nProvavelmente seu equipamento apresentou um defeito não esperado, ou esta em manutenção ou você está fazendo um Test Drive."+
					"\nEste suporte foi fornecido por "+emprestimo.getStrPtoVenda_Nome()+"/"+emprestimo.getStrPtoVenda_Fone()+
					".\nConte com nosso apoio !\n\nBOA PROVA !!");
			// The serial number is stored only after the dialog was shown, so a failure before
			// this point lets the warning be tried again on the next connection.
			iUltimoBlueboxAvisoEmprestimo = iNS;
		}
	} catch (Throwable t) {}
}



private void GPSTOTEM_onGpsStatusChanged( boolean hasPaneAgora ) {
	
	if (bOnCreateFinalizado==false) return;
	
	RefreshTela_GPSStatus_ViaHandler();
	
	// The flag is only ever set here, never cleared, so a recovery reported after a failure does
	// not cancel a pending GPS-loss warning.
	if (hasPaneAgora) bPrecisaAvisarPaneGPS = hasPaneAgora;
	DisparaAvisoPerdaDeSinalGPS_SePrecisar("gps change");
	
}

private void GPSTOTEM_onGPSLocationRx(Location location) {
	
	if (bOnCreateFinalizado==false) return;

	try {

		Model.getPreferences().isDebugSilencioso();

	if (location!=null) {
		
		// This is the same handling as the listener's onGPSLocationRx_SEMUSO; keep the two copies
		// in step.
		if (FlavorUtils.isSoftOrganizadorx())   {
		
			TRegTRK wpt = new TRegTRK();
			
			wpt.dWPT_LATITUDE = location.getLatitude();	
		    wpt.dWPT_LONGITUDE = location.getLongitude();	
		    
		    wpt.fWPT_PRECISAO  = location.getAccuracy();	
		    wpt.iAltitude = (int) location.getAltitude();

		    // m/s para km/h
		    wpt.iVELO_INST = (int) (location.getSpeed()*1.0F*3.6F);

		    wpt.lWPT_DATE_TIME = location.getTime();
		    
		    dbManagerTrackLog.insert(wpt);
		    dbManagerTrackLog.INCiQtdePontosLogados();
		}
		
		// The organizer check runs for every non-null fix, whatever the flavor; its errors are
		// swallowed so that a failed check does not abort location handling.
		if (Model.getPreferences().getOpTipoProva().isbOrganizador())   {   								
			try {
				OrganizadorBancosControl.isLiberadoOrganizador("GPSTOTEM_onGPSLocationRx", EnumOrigemChecarModoNum.CTE_MODO_ORG_ORIGEM_GPS, false,							
				      	UiVw.listViewRoadBook.getCount(),  mHodomControl.getBlueSNS(), mHodomControl.getGpsTotem() );
			} catch (Throwable t) {}
		}

		Model.getPreferences().isDebugSilencioso();
		}
	
	} catch (Throwable t) {}
	}

}
