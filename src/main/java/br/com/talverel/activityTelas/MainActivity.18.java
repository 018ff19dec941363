package br.com.talverel.activityTelas;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import br.com.talverel.PopupConfig.EnumComandoConfigListener;
import br.com.talverel.VwTotLib.TRegBordaCfg;
import br.com.talverel.appTotemBase.Popups.EnumFuncaoID;
import br.com.talverel.appTotemBase.Popups.OnPopupAcertoRelogioOficialListener;
import br.com.talverel.appTotemBase.Popups.OnPopupAutoTesteListener;
import br.com.talverel.appTotemBase.Popups.OnPopupAutoWListener;
import br.com.talverel.appTotemBase.Popups.PopupAjusteRelogio;
import br.com.talverel.appTotemBase.Popups.PopupAutoTeste;
import br.com.talverel.appTotemBase.Popups.PopupAutoW;
import br.com.talverel.appTotemBase.Popups.PopupEditarHMS;
import br.com.talverel.appTotemBase.TelaUtil.TelaUIRam;
import br.com.talverel.appTotemBase.batSemSinal.TEnergiaBlueBoxController;
import br.com.talverel.appTotemBase.calculos.FormataNavTotem;
import br.com.talverel.appTotemBase.calculos.TNavegCalcUtils;
import br.com.talverel.appTotemBase.calculos.TRegDados;
import br.com.talverel.appTotemBase.config.EnumModoTelaRelogioAjuste;
import br.com.talverel.appTotemBase.constante.BmpCtes;
import br.com.talverel.appTotemBase.inifile.Model;
import br.com.talverel.appTotemBase.util.EnumOrigemDebugRecalcClock;
import br.com.talverel.appTotemBase.util.FlavorUtils;
import br.com.talverel.editorrotinas.EditorUtils;
import br.com.talverel.hodom.AutoW.EnumTipoKmCorrecao;
import br.com.talverel.hodom.AutoW.TAutoWController;
import br.com.talverel.hodom.HodomController;
import br.com.talverel.hodom.bean.EnumBotaoBotoeira;
import br.com.talverel.hodom.bean.EnumTipoCalculoSensorNaoAtivo;
import br.com.talverel.libAdapter.BlueAdapterController;
import br.com.talverel.libBlue.BlueController;
import br.com.talverel.libBlueOutros.TRegBlueID;
import br.com.talverel.libBotaoSlice.BtnBmp;
import br.com.talverel.libEditorGenerico.DlgEdtCustom;
import br.com.talverel.libSom.Som;
import br.com.talverel.libSom.Sounds;
import br.com.talverel.libTimer.OnTimerSimplesListener;
import br.com.talverel.libTimer.TimerThreadSimples;
import br.com.talverel.libdialogs.Dlgs;
import br.com.talverel.libgps.R;
import br.com.talverel.packBean.EnumOrigemBotaoClick;
import br.com.talverel.packFormatacoes.HoraHMSC;
import br.com.talverel.packUtilsTotem.EvoUtils;
import java.util.Calendar;


public class MainActivity extends Activity {

	public static TRegDados RegDados;
	public static TelaUIRam UiVw;
	public static HodomController mHodomControl;

	private static DlgEdtCustom edtCustomMain = null;

	private BlueController mBlueControlPrinter;

	private static PopupEditarHMS edtPopupHMS = null;

	private TNavegCalcUtils NavegCalcUtils;
	private DisplayMetrics displayMetrics;

	private PopupAjusteRelogio edtPopupAjusteRelogio;
	private PopupAutoTeste edtPopupAutoTeste;

	private PopupAutoW edtPopupAutoW;

	private TAutoWController mAutoWController;
	private BlueAdapterController mBlueAdapterControl;
	private BmpCtes mBmpCtes;
	private BtnBmp mBtnBmp;
	private Context mContext;

	private TEnergiaBlueBoxController mEnergiaBlueBoxControlx;
	private boolean bPopupRelogioLigado;
	private TimerThreadSimples mTimerKeepSync;
	private boolean bEditorDeHoraOficialAberto;

	private int iHoraSugParaSyncNoBlueBox;

	private int iTmrOutAindaNaoVerificaPopupRelogio;

	public void InicioPopupAutoTeste() {
		try {
			edtPopupAutoTeste = new PopupAutoTeste(mContext, displayMetrics, mHodomControl, edtCustomMain,
					mBlueControlPrinter, EditorUtils.RegRoundRect_Default);
		} catch (Exception e) {
			try {
				Dlgs.ShowErro(this, "Falha criação de Popup Auto Teste", null);
			} catch (Exception es) {
				mEnergiaBlueBoxControlx.setSendLeituraAtualDireto(false);
			}
			return;
		}

		try {
			TRegBordaCfg regBordaCfg = new TRegBordaCfg();

			// Direct sending of the current reading stays on only while the self-test popup is
			// open. Every exit path, including a failed create or show, turns it off again.
			mEnergiaBlueBoxControlx.setSendLeituraAtualDireto(true);
			edtPopupAutoTeste.showPopUp(displayMetrics, regBordaCfg, UiVw, new OnPopupAutoTesteListener() {
				@Override
				public void onDismiss() {
					mEnergiaBlueBoxControlx.setSendLeituraAtualDireto(false);
					// The self-test dismiss clears edtPopupAutoW and does not clear
					// edtPopupAutoTeste.
					edtPopupAutoW = null;
				}

				@Override
				public void onZeraVoltsPico() {
					mEnergiaBlueBoxControlx.ZeraVoltsPico();
				}

				@Override
				public void onSetouOrigemHodomBlueBox() {
					MainActivity.this.mBlueAdapterControl
							.LigaBlueSePossivelSeNecessario(MainActivity.this.PrecisaDeBluetooth());

				}

				@Override
				public void onZeraVoltsMediaVisual() {
					mEnergiaBlueBoxControlx.ZeraVoltsMediaVisual();
				}

				@Override
				public void onFecharApp() {
					FechaApp_DeFato_Imediato_ViaHandler();
				}

				@Override
				public void OnComandoBlue(EnumComandoConfigListener cmdBlue, Object object) {

					// Turning the B-Box preference off, restarting the devices and then turning it
					// back on brings the sensor link down before a new device is chosen. The
					// address is saved only if the chosen device is accepted.
					if (cmdBlue.equals(EnumComandoConfigListener.CTE_CMD_ESCOLHEU_BLUE_B_SENSOR_BLUE)) {
						Model.getPreferences().setbBlue_B_Box_On(false);
						ForcaOrigemSensor_RestartaBluetoothDevices(false, false);
						Model.getPreferences().setbBlue_B_Box_On(true);

						TRegBlueID regBlueID = (TRegBlueID) object;

						if (mHodomControl.getBlueSNS().OnRequestBlueDeviceListOk("CTE_CMD_ESCOLHEU_BLUE_B_SENSOR_BLUE",
								regBlueID.getStrDeviceName(),
								regBlueID.getStrDeviceAdress())) {
							Model.getPreferences().setStrBlue_B_DeviceAdress(mHodomControl.getBlueSNS().getDeviceAdress());
							Model.getPreferences().setStrBlue_B_DeviceName(mHodomControl.getBlueSNS().getDeviceName());
							Model.savePreferencesToHD("pos lista device auto teste");
							// The devices are restarted again so that they connect to the address
							// that was just saved.
							ForcaOrigemSensor_RestartaBluetoothDevices(false, false);

						}
					} else
						ShowTemporizado_Erro_ViaHandler("Comando Blue Errado");

				}

				@Override
				public void onAutoTesteFIP_Inicia_Teste_Sensor() {
					mHodomControl.BlackBox_AutoTeste_FIP_IniciaTesteSensor();

				}

				@Override
				public void onAutoTesteFIP_GravaNS_Cpu_Antena(int iNivelSinal) {
					mHodomControl.BlackBox_AutoTeste_FIP_Seta_NS(iNivelSinal, true);
					ShowTemporizado_User_ViaHandler("Grava NS=" + iNivelSinal);
				}

				@Override
				public void onDisparaClickBotoeira(EnumBotaoBotoeira enumSubFase) {

				}

			});
			UiVw.set_Bateria_Imagens(edtPopupAutoTeste.getRegBateriaViews(), mBmpCtes.getBmpImgBateriaFundo(),
					mBmpCtes.getBmpImgBatRaio());
			RefreshBatteryDroidStatus_ViaHandler();

			mEnergiaBlueBoxControlx.ForcaRefresh();
			RefreshStatusBTMain(mHodomControl.getBlueSNS());
		} catch (Exception e) {
			mEnergiaBlueBoxControlx.setSendLeituraAtualDireto(false);
		}
	}

	public void InicioPopupWAuto() {
		try {
			// The Auto W list is recalculated before the popup is built, so the popup opens
			// showing current values.
			mAutoWController.CalculaListaAutoW(0, "Antes Popup");

			try {
				edtPopupAutoW = new PopupAutoW(this, displayMetrics, EditorUtils.RegRoundRect_Default,
						Model.getPreferences().getOpOrigemHodom().getOpTipoAfericao(), mAutoWController);
			} catch (Exception e) {
				Dlgs.ShowErro(this, "Falha criação de Popup do Auto W", null);
				return;
			}


			TRegBordaCfg regBordaCfg = new TRegBordaCfg();


			edtPopupAutoW.showPopUp(displayMetrics, regBordaCfg, new OnPopupAutoWListener() {
				@Override
				public void onDismiss() {
					edtPopupAutoW = null;
				}

				@Override
				public void onNovo_MagicW(double dblNovoW) {

					mHodomControl.FUNC_CriaLogSimples("AceiteAutoW", EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_NONE,
							EnumTipoKmCorrecao.CTE_KM_LOG_AFER_CHANGED_AUTO_W_MANUAL);
					// The log entry is written before the new W or GPS factor is saved.
					mHodomControl.FUNC_SALVA_AFER_W_OU_FATOR_GPS(dblNovoW, Model.getPreferences().isbSnsBAtivo(),
							EnumTipoCalculoSensorNaoAtivo.CTE_SNS_NAO_ATIVO_CALCULA_PROPORCIONAL);

					String strMessage = "[ W Magico ] = " + FormataNavTotem.strW_Ou_Fator(dblNovoW,
							Model.getPreferences().getOpOrigemHodom().getOpTipoAfericao());
					MessageBox(strMessage);

				}

				@Override
				public void onManter_WAtual() {

				}

				@Override
				public void onReset_MagicW() {

					mHodomControl.FUNC_CriaLogSimples("onReset_MagicW", EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_VIDRO,
							EnumTipoKmCorrecao.CTE_KM_LOG_RESET);

				}

			});
		} catch (Exception e) {
		}

	}

	private void Verifica_RxSync_RxCapt_Se_PopupRelogio_Ou_HMS_Errados_SePuder() {
		boolean bSync_Por_Software_Ativo = mHodomControl.isbModoAcertoClock_SyncON();
		mHodomControl.isbCapturaTmpHabilitada_CaptOn();



		boolean bTentativa_De_Resetar_PopupRelogio = false;

		// The check only runs after the hold-off count from
		// Reset_TmrOut_NaoVerificaStatus_PopupRelogio has reached zero. This keeps a popup that
		// has just opened from being closed at once.
		if (iTmrOutAindaNaoVerificaPopupRelogio > 0)
			return;

		try {

			bTentativa_De_Resetar_PopupRelogio = bEditorDeHoraOficialAberto;
			bTentativa_De_Resetar_PopupRelogio |= bPopupRelogioLigado;

			// The HMS editor is forced shut only when software sync has dropped while the time
			// editor is still open. A popup that is open with no editor is left as it is.
			if (bSync_Por_Software_Ativo == false)
				if (bTentativa_De_Resetar_PopupRelogio == true)
					if (bEditorDeHoraOficialAberto) {

						ShowToast_ViaHandler("Edição de Hora fechada!!");

						edtPopupAjusteRelogio.ForcaFecharHMS();

					}

		} catch (Exception e) {
		}

	}

	private void DesligaTimer_KeepSyncCaptOn_SePuder(String strOrigem) {
		if (mTimerKeepSync != null) {
			// The field is cleared after stopping so that the next
			// LigaTimer_KeepSyncCaptOn_SePrecisar call builds a fresh timer.
			mTimerKeepSync.stopDestroy();
			mTimerKeepSync = null;
		}
	}

	private void Reset_TmrOut_NaoVerificaStatus_PopupRelogio() {
		// This holds off the popup-state check for 3 seconds. The keep-sync timer ticks every 500
		// ms, so the count is 3000 / 500 = 6 ticks.
		iTmrOutAindaNaoVerificaPopupRelogio = ((3 * 1000) / 500);

	}

	private void LigaTimer_KeepSyncCaptOn_SePrecisar(String strOrigem) {

		if (mTimerKeepSync == null) {

			Reset_TmrOut_NaoVerificaStatus_PopupRelogio();

			// The repeating 500 ms timer does two jobs: it counts down the hold-off and it keeps
			// sending the RTC status to the BlackBox while the clock popup stays open. It is
			// created only once, and the null check stops a second thread from starting.
			mTimerKeepSync = new TimerThreadSimples("sync", 500, true, new OnTimerSimplesListener() {

				@Override
				public void onTimer() {

					if (iTmrOutAindaNaoVerificaPopupRelogio > 0)
						iTmrOutAindaNaoVerificaPopupRelogio--;

					TxStatusRTC_Para_BlackBox_Se_Precisar("Keep Timer", false);
				}

				@Override
				public void onFinalizado() {
				}

			});

			new Thread(mTimerKeepSync).start();
		}

	}

	private void TxStatusRTC_Para_BlackBox_Se_Precisar(String strOrigem, boolean bForcarNewEvent) {

		// The status is sent only when the clock source is set to the precise BlueBox. The values
		// are copied into locals before the call so that the three values sent belong together.
		if (Model.getPreferences().isOrigemClock_SnsBlueHPS_PRECISO_Cfg()) {
			try {

				boolean bWSUserEditandoHora = bEditorDeHoraOficialAberto;
				boolean bWSUserEditandoPopupRelogioLigado = bPopupRelogioLigado;
				int iSugHoraParaSync_mili = iHoraSugParaSyncNoBlueBox;
				mHodomControl.BlackBox_RTC_Tx_Sync_Capt_Status(bWSUserEditandoHora, bWSUserEditandoPopupRelogioLigado,
						iSugHoraParaSync_mili, bForcarNewEvent);
			} catch (Exception e) {
			}
		}
	}

	private void AbrirPopupInicioAcertoRelogioOficial(EnumModoTelaRelogioAjuste typeAcertoRelogio) {

		{
			// Without the HMS editor popup the clock popup cannot be shown, so nothing is built if
			// it fails to create.
			if (CreateEditorPopupHMS() == false)
				return;
		}

		try {
			edtPopupAjusteRelogio = new PopupAjusteRelogio(mContext, displayMetrics);
		} catch (Exception e) {
			try {
				Dlgs.ShowErro(this, "Falha criação de Popup do Relogio", null);
			} catch (Exception es) {
				ShowErro_ViaHandler("Falha na abertura da Tela de Edição de Relogio e=" + es.getMessage());
			}
			return;
		}

		
		try {

			if (Model.getPreferences().isOrigemClock_SnsBlueHPS_PRECISO_Cfg())
				mHodomControl.ForceBlackBox_StatusChangedEvent();

			Model.getPreferences().isOrigemClock_SnsBlueHPS_PRECISO_Cfg();

			boolean bCustomizadoForcaExpandidoParaMostrarBotoesAging =  false;

			BtnBmp btnBmp = mBtnBmp;
			Drawable drawableFundoInferior = getResources()
					.getDrawable( R.drawable.btn_slice_base_100_amarelo  );

			// The editor flag is reset before the popup is shown, so a flag left set by an earlier
			// session cannot trigger a forced close.
			bEditorDeHoraOficialAberto = false;

			edtPopupAjusteRelogio.showPopUp(displayMetrics, typeAcertoRelogio, edtPopupHMS,
					bCustomizadoForcaExpandidoParaMostrarBotoesAging, drawableFundoInferior, UiVw, btnBmp,
					edtCustomMain, new OnPopupAcertoRelogioOficialListener() {

						@Override
						public void onShowPopup(EnumModoTelaRelogioAjuste modoAjusteRelogio) {
							bPopupRelogioLigado = true;
							TxStatusRTC_Para_BlackBox_Se_Precisar("onShowPopup Popup Relogio", false);
							LigaTimer_KeepSyncCaptOn_SePrecisar("onShowPopup Popup Relogio");

						}

						@Override
						public void onDismissPopupRelogio(EnumModoTelaRelogioAjuste modoAjusteRelogio,
								int iHoraGuardadaEmMilessegundosAoSairDoPopupRelogio) {

							FinalizarAcertoRelogio(iHoraGuardadaEmMilessegundosAoSairDoPopupRelogio,
									modoAjusteRelogio);

							Som.playSound(Sounds.BEEP_PIRI);

							edtPopupAjusteRelogio = null;
							edtPopupHMS = null;

							// The flag is cleared before the timer is stopped and before the last
							// status is sent, so the final message reports the popup as closed.
							bPopupRelogioLigado = false;


							DesligaTimer_KeepSyncCaptOn_SePuder("onDismissPopupRelogio");

							TxStatusRTC_Para_BlackBox_Se_Precisar("onDismissPopupRelogio", false);

						}

						@Override
						public void onBotaoAbreDialogoAjustar(EnumModoTelaRelogioAjuste modoAjusteRelogio,
								boolean bEhHoraPartidaIniciarCorrida) {

							// Opening the editor restarts the hold-off, so the periodic check does
							// not close the editor while it is being opened.
							Reset_TmrOut_NaoVerificaStatus_PopupRelogio();

							Som.playSound("bipe normal", Sounds.BEEP_AGUDO_NB);

							// The current clock, kept in hundredths, is converted to H:M:S:C and
							// used as the starting value in the editor.
							HoraHMSC hmsLarg = EvoUtils.CentToHMSC(RegDados.getRegTime().getiHoraRelogioCent(),true);

							edtPopupAjusteRelogio.showDigitaHMS("Relógio Oficial", hmsLarg, mBtnBmp,
									bEhHoraPartidaIniciarCorrida);
							
							
							if (Model.getPreferences().isOrigemClock_SnsBlueHPS_PRECISO_Cfg())
								mHodomControl.ForceBlackBox_StatusChangedEvent();

						}

						@Override
						public void onEditorHMSChange(int iMilesimosDoDia_UltimaSugestaoVisualHora) {
							// Each edit marks the editor as open and stores the latest suggested
							// time. The forced new event makes the BlackBox see every change.
							bEditorDeHoraOficialAberto = true;
							iHoraSugParaSyncNoBlueBox = iMilesimosDoDia_UltimaSugestaoVisualHora;
							TxStatusRTC_Para_BlackBox_Se_Precisar("onEditorHMSChange", true);
						}

						@Override
						public void onDismissEditorHMS() {
							bEditorDeHoraOficialAberto = false;
							// The stored suggestion is reset to 0 on close so that later status
							// messages do not carry a stale time.
							iHoraSugParaSyncNoBlueBox = 0;
							TxStatusRTC_Para_BlackBox_Se_Precisar("onDismissEditorHMS", false);

							if (FlavorUtils.isSoftProducao())
								ShowTemporizado_Erro_ViaHandler("Nao cancela SYNC - HMS");
						}

						@Override
						public void onClickBotaoLargada() {
							ExecutaFuncao_FuncaoID(EnumFuncaoID.CTE_FUNCAO_ID_HORA_LARGADA, false, null);

						}

						@Override
						public void onLigaCapturadaDeHora() {

							mHodomControl.ForceBlackBox_StatusChangedEvent();
							Model.getPreferences().isOrigemClock_SnsBlueHPS_PRECISO_Cfg();

						}

						@Override
						public void onBotaoMenos(EnumModoTelaRelogioAjuste modoAjusteRelogio) {
							// The clock is recalculated before the BlackBox RTC is moved 50 ms
							// back and the screen is refreshed.
							NavegCalcUtils.RecalculaRelogioRetornaEmRegTime_SENSORBLUE(EnumOrigemDebugRecalcClock.CTE_ORIGEM_RECALC_ACERTO_CLOCK_BOT_MENOS, Calendar.getInstance(), Model.getPreferences().getlHoraLargadaCent(), RegDados.getRegTime());

							if (Model.getPreferences().isOrigemClock_SnsBlueHPS_PRECISO_Cfg())
								mHodomControl.BlackBox_RTC_DEC_50ms();

							RefreshRelogio_Crono_AvisoLargada();
						}

						@Override
						public void onToast(String strToast) {
							Dlgs.ToastLong(strToast);
						}

						@Override
						public void onBotaoAging() {
							ShowTemporizado_User_ViaHandler("Click Aging");
							mHodomControl.BlackBox_RTC_Get_Aging();

							EDITA_Aging();
						}

						@Override
						public void onBotaoHoraCapt() {
							ShowTemporizado_User_ViaHandler("Busca Hora Capturada");

							mHodomControl.BlackBox_RTC_Get_Hora_Capturada();
						}

						@Override
						public void onMessageTemporizado_Verde(String strMessage) {
							ShowTemporizado_Verde_ViaHandler(strMessage);
						}

						@Override
						public void onMessageTemporizado_Amarelo(String strMessage) {
							ShowTemporizado_User_ViaHandler(strMessage);
						}

						@Override
						public void onBotaoMais(EnumModoTelaRelogioAjuste modoAjusteRelogio) {
							// The clock is recalculated before the BlackBox RTC is moved 50 ms
							// forward and the screen is refreshed.
							NavegCalcUtils.RecalculaRelogioRetornaEmRegTime_SENSORBLUE(
									EnumOrigemDebugRecalcClock.CTE_ORIGEM_RECALC_ACERTO_CLOCK_BOT_MAIS,
									Calendar.getInstance(),
									Model.getPreferences().getlHoraLargadaCent(),
									RegDados.getRegTime());

							if (Model.getPreferences().isOrigemClock_SnsBlueHPS_PRECISO_Cfg())
								mHodomControl.BlackBox_RTC_INC_50ms();

							RefreshRelogio_Crono_AvisoLargada();
						}

						@Override
						public void onClickBotaoSom() {
						}


						@Override
						public void onBotaoConfirmaRelogio(EnumModoTelaRelogioAjuste modoAjusteRelogio,
								int iHoraDigitadaEditorEmMilesimos, boolean bPorPulsoExterno,
								Calendar calVariosTimeStampParaObterIntervalo
						) {



							// In precise BlueBox mode the device's RTC receives the typed time and
							// no local adjustment is made. An external pulse sends nothing here,
							// since the device then syncs on the pulse.
							if (Model.getPreferences().isOrigemClock_SnsBlueHPS_PRECISO_Cfg()) {

								if (bPorPulsoExterno == false)
									mHodomControl.BlackBox_RTC_SetaHora(iHoraDigitadaEditorEmMilesimos);


							} else {


								// Digits typed by hand are pushed forward by 20 units before
								// saving. An external pulse starts at 0 and is replaced below by
								// the time elapsed since the pulse timestamp.
								int iAdicionaAntesdeSalvar = bPorPulsoExterno ? 0 : 20;

								if (bPorPulsoExterno == true)
									if (calVariosTimeStampParaObterIntervalo != null) {
										double dbEspaco100msAchoComSerDesleixado;

										long lJaExecutou = Calendar.getInstance()
												.getTimeInMillis() - calVariosTimeStampParaObterIntervalo
														.getTimeInMillis();

										// The elapsed milliseconds are divided by 10 to turn them
										// into the 0.01 s units the typed time uses. Example: 230
										// ms elapsed gives 23, plus 2 gives 25 added to the typed
										// time.
										dbEspaco100msAchoComSerDesleixado = lJaExecutou * 1.0 / 10.0;

										iAdicionaAntesdeSalvar = (int) dbEspaco100msAchoComSerDesleixado;
										iAdicionaAntesdeSalvar += 2;

									}
								// no adjustment at the very end of the day
								if (iHoraDigitadaEditorEmMilesimos < 8639980)
									iHoraDigitadaEditorEmMilesimos += iAdicionaAntesdeSalvar;

								// The clock is recalculated into RegTime before the typed time of
								// day is applied, because SetaHoraDoDia_CalcularRelogioAntes works
								// from that recalculated state.
								NavegCalcUtils.RecalculaRelogioRetornaEmRegTime_SENSORBLUE(
										EnumOrigemDebugRecalcClock.CTE_ORIGEM_RECALC_SETA_HORA_DIA,
										Calendar.getInstance(), Model.getPreferences().getlHoraLargadaCent(),
										RegDados.getRegTime());

								RegDados.getRegTime().SetaHoraDoDia_CalcularRelogioAntes(iHoraDigitadaEditorEmMilesimos);
								iniciarNavegacao_RecalcRelogio_Dados_Refresh();

								if (bPorPulsoExterno == true)
									ShowTemporizado_User_ViaHandler("SINCRONIZADO POR PULSO EXTERNO");

							}

						}
					});

		} catch (Exception e) {
			ShowErro_ViaHandler("Falha na abertura da Tela de Edição de Relogio e=" + e.getMessage());
		}

	}

}
