package br.com.talverel.activityTelas;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import br.com.talverel.OrgRecAudio.EnumAudioRefStatus;
import br.com.talverel.VwTotLib.DrawUtils;
import br.com.talverel.VwTotLib.TRegBordaCfg;
import br.com.talverel.VwTotLib.TelaAux;
import br.com.talverel.VwTotLib.Vpb;
import br.com.talverel.appTotemBase.Estados.EnumEstadoMaquina;
import br.com.talverel.appTotemBase.Popups.PopupAutoTeste;
import br.com.talverel.appTotemBase.Popups.PopupMsgBoxCustom;
import br.com.talverel.appTotemBase.TelaUtil.TRegBateriaViews;
import br.com.talverel.appTotemBase.TelaUtil.TelaUIRam;
import br.com.talverel.appTotemBase.batSemSinal.TBateriaDroidController;
import br.com.talverel.appTotemBase.batSemSinal.TEnergiaBlueBoxController;
import br.com.talverel.appTotemBase.batSemSinal.TRegBateriaDroid;
import br.com.talverel.appTotemBase.calculos.TRegDados;
import br.com.talverel.appTotemBase.inifile.Model;
import br.com.talverel.appTotemBase.util.ERoadFileUtil;
import br.com.talverel.colorpicker.builder.EnumPaletaDialogoCor;
import br.com.talverel.hodom.AutoW.ExportarCsvThread;
import br.com.talverel.hodom.AutoW.OnExportaCsvListener;
import br.com.talverel.hodom.AutoW.TAutoWController;
import br.com.talverel.hodom.AutoW.TRegAutoW;
import br.com.talverel.hodom.AutoW.TRegTNavLog;
import br.com.talverel.hodom.HodomController;
import br.com.talverel.libBlue.BlueController;
import br.com.talverel.libBlue.BlueTx;
import br.com.talverel.libBlueOutros.RegCorStr;
import br.com.talverel.libSom.EnumTipoTeclado;
import br.com.talverel.libSom.Som;
import br.com.talverel.libSom.Sounds;
import br.com.talverel.libdialogcor.DlgCor;
import br.com.talverel.libdialogcor.OnDlgCorListener;
import br.com.talverel.liberoad.LibERoadFacade;
import br.com.talverel.libgps.R;
import br.com.talverel.packFile.ConstFilePathExt;
import br.com.talverel.packFile.FileUtilTotem;
import br.com.talverel.roadBook.ArqMrkVoz.ArqVoz;
import br.com.talverel.roadBook.ArqMrkVoz.ArqVozAux;
import br.com.talverel.roadBook.ArqMrkVoz.EnumTipoSom;
import br.com.talverel.roadBook.ArqMrkVoz.SomRefDir;
import br.com.talverel.roadBook.ArqMrkVoz.TRegMarcacaoManual;
import br.com.talverel.roadBook.Control.RoadBookController;
import br.com.talverel.roadBook.EnumRBEstado;
import br.com.talverel.roadBook.PaintMao.PaintUtil;
import br.com.talverel.roadBook.RecAudio.AudioController;

import java.io.File;

/**
 * Main screen of the app. It wires the broadcast receivers, the Bluetooth status texts, the
 * battery icons, the roadbook progress bars and the marking toolbar to the shared static state
 * (RegDados, UiVw, mHodomControl, AudioControlx).
 */
public class MainActivity extends Activity
{

	private DisplayMetrics displayMetrics;
	public static boolean bOnCreateFinalizado = false;
	private PopupAutoTeste edtPopupAutoTeste;

	public static PopupMsgBoxCustom edtPopupMsg = null;

	private Context mContext;
	private TAutoWController mAutoWController;

	private BroadcastReceiver BroadFoneDeOuvido_receiver;
	private BroadcastReceiver battery_receiver;
	private final BroadcastReceiver BroadBluetoothState_receiver;

	private TBateriaDroidController mBatDroidControl;
	private TEnergiaBlueBoxController mEnergiaBlueBoxControlx;
	public static HodomController mHodomControl;

	public static TRegDados RegDados;
	public static TelaUIRam UiVw;

	private RoadBookController RB;

	public static AudioController AudioControlx;

	private void ExportarLogsTxt()
	{
		if (Model.getPreferences().getUltimoArquivoAberto() == null)
		{

			// With no file open it stops here, so no folder is created and no export thread is
			// started.
			MessageBox("N\u00e3o h\u00e1 arquivo aberto"); // PERIGO acesso a handler
			return;

		}

		// The log folder is created before the File objects are built, so the export thread can
		// write into it.
		FileUtilTotem.checkPathExistsAndCreate(ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_LOGS_HISTORICOS_SEM_BARRA);

		MessageBox("Arquivos foram gerados na pasta Totem, sub pasta [ LogsHistoricos ].");

		File fLogTxtCorrecoes_ArqExcel = new File(ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_LOGS_HISTORICOS_SEM_BARRA + "/" + ERoadFileUtil.strFileNameSohNomeComExtensao_LogTxtCorrecoes_Excel);

		File fLogTxtCorrecoes_ArqGoogle = new File(ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_LOGS_HISTORICOS_SEM_BARRA + "/" + ERoadFileUtil.strFileNameSohNomeComExtensao_LogTxtCorrecoes_PlanilhaGoogle);

		File fLogTxtTnav_ArqExcel = new File(ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_LOGS_HISTORICOS_SEM_BARRA + "/" + ERoadFileUtil.strFileNameSohNomeComExtensao_LogTxtTNav_Excel);

		File fLogTxtTnav_ArqGoogle = new File(ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_LOGS_HISTORICOS_SEM_BARRA + "/" + ERoadFileUtil.strFileNameSohNomeComExtensao_LogTxtTNav_PlanilhaGoogle);

		// The export runs on its own thread. This method returns right away, and the "files were
		// generated" message above is shown before the export actually finishes.
		ExportarCsvThread mExportarCsvThread = new ExportarCsvThread(mAutoWController, fLogTxtCorrecoes_ArqExcel, fLogTxtCorrecoes_ArqGoogle,
				TRegAutoW.getLayoutDebugTrue(false, mAutoWController.getOpVersaoLogKm()), fLogTxtTnav_ArqExcel, fLogTxtTnav_ArqGoogle, TRegTNavLog.getLayoutDebugTrue(false), new OnExportaCsvListener()
				{
					@Override
					public void onMessage(final String parMsg)
					{

						// onMessage arrives on the export thread, so the popup text is set through
						// runOnUiThread. Only the wrapped Runnable's run() executes, on the UI
						// thread, and the Thread object itself is never started.
						MainActivity.this.runOnUiThread(new Thread(new Runnable()
						{
							@Override
							public void run()
							{
								edtPopupMsg.setMainText(parMsg);
							}
						}));
					}

					@Override
					public void onFinish()
					{
					}
				});
		mExportarCsvThread.start();
	}

	private void registerBatteryLevelReceiver_OnCreate()
	{
		// evento de bateria via BroadCast, sem necessitar de LOOP
		IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
		// Registered in onCreate and paired with the unregister in onDestroy. Unregistering a
		// receiver that was never registered throws IllegalArgumentException, so the two calls
		// must stay matched.
		this.registerReceiver(this.battery_receiver, filter);
	}

	private void UnRegisterBatteryLevelReceiver_OnDestroy()
	{
		this.unregisterReceiver(this.battery_receiver);
	}

	private void registerBluetoothStateReceiver_OnCreate()
	{
		// Bluetooth adapter on/off changes, paired with the unregister in onDestroy.
		IntentFilter filter = new IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED");

		this.registerReceiver(this.BroadBluetoothState_receiver, filter);

	}

	private void UnRegisterBluetoothStateReceiver_OnDestroy()
	{
		this.unregisterReceiver(this.BroadBluetoothState_receiver);
	}

	private void registerPlugUnplugFoneDeOuvido_OnResume()
	{

		// Headset plug events are registered in onResume and unregistered in onPause, so they are
		// only received while the screen is in front.
		IntentFilter filter = new IntentFilter(Intent.ACTION_HEADSET_PLUG);

		this.registerReceiver(this.BroadFoneDeOuvido_receiver, filter);

	}

	private void UnRegisterPlugUnplugFoneDeOuvido_OnPause()
	{
		this.unregisterReceiver(this.BroadFoneDeOuvido_receiver);
	}

	private void RefreshBatteryDroidStatus_ViaHandler()
	{
		// Posts message 49 to the main UI handler instead of touching the views from the calling
		// thread.
		sendMsg_What_Obj_ParaMainUI(49, -1);
	}

	private void RefreshBatteryDroidLevelStatus_ExecucaoDireta(String strFonte, TRegBateriaViews _uiViews)
	{
		try
		{
			// If any battery view is missing, it returns without doing anything. Any exception
			// below is also swallowed, so a failed refresh leaves the icons as they were.
			if (_uiViews.img_Bat_Fundo == null)
				return;
			if (_uiViews.mVwProgress_BatProgress == null)
				return;
			if (_uiViews.img_EnergiaExterna_Raio == null)
				return;
			if (_uiViews.img_EnergiaExterna_FonteParede == null)
				return;

			TRegBateriaDroid regBatAtual = mBatDroidControl.getRegBateriaLeituraAtual();

			// An invalid reading hides the whole battery container instead of showing a stale
			// level.
			if (!regBatAtual.isbBat_Dado_Valido())
			{

				_uiViews.mFrame_Container_BateriaIconex.setVisibility(View.INVISIBLE);

				return;

			}

			_uiViews.mFrame_Container_BateriaIconex.setVisibility(View.VISIBLE);

			// The bar is drawn at the reported level plus 2. For example, level 50 puts the bar at
			// 52.
			_uiViews.mVwProgress_BatProgress.setPosition(regBatAtual.getiBat_BatteryLevel() + 2, false);

			// The lightning icon shows only while charging from a non-AC source. The wall-plug
			// icon below shows only while charging from AC. When not charging, neither icon is
			// shown.
			_uiViews.img_EnergiaExterna_Raio.setVisibility(TelaAux.Visivel(regBatAtual.isbBat_Is_Charging() && !regBatAtual.isbBat_AC_Charge()));

			_uiViews.img_EnergiaExterna_FonteParede.setVisibility(TelaAux.Visivel(regBatAtual.isbBat_Is_Charging() && regBatAtual.isbBat_AC_Charge()));

		} // try cato raiz
		catch (Exception e)
		{

		}
	}

	private void TrataVoltagemFromBlackBoxETrataAlarmes()
	{

		try
		{

			// The reading is marked invalid on every call and only set valid again when the
			// hodometer reports a valid voltage, so an old voltage never stays marked as valid.
			mEnergiaBlueBoxControlx.getRegBateriaLeituraAtual().setbBat_Dado_Valido(false);
			if (mHodomControl.isiVolt1CasaBlueBoxValido())
			{
				mEnergiaBlueBoxControlx.getRegBateriaLeituraAtual().setbBat_Dado_Valido(true);
				// o regancao atual da bateria blue box prove o acesso aos valores da bateria pela camada
				// aplicacao

				mEnergiaBlueBoxControlx.getRegBateriaLeituraAtual().setiVoltsUmaCasaBlackBox(mHodomControl.getiVolt1CasaBlueBox_Protegido());
			}
			// se AINDA nao abriu do OnCreate recem carregado a View, nao precisa avisar. + é ruim avisar antes da view esta ok.
			if (bOnCreateFinalizado)
			mEnergiaBlueBoxControlx.DadoEnergiaBlueBoxRecebido();

		} // try cato raiz
		catch (Exception e)
		{

		}

	}

	private void LogaBateria_SePrecisar_ViaHandler()
	{

		// The Android battery text is always logged. The Blue Box voltage is appended only when
		// the hodometer exists and is configured for the Blue sensor.
		final String sBateriaDroid = "( Bateria Droid " + mBatDroidControl.getRegBateriaLeituraAtual().ToStringTotem_Bonitinho() + " )";
		String strFinal = sBateriaDroid;

		// hodom cria antes de message handler ja aberto
		if ((mHodomControl != null) && (mHodomControl.isOrigemSnsBlue_Cfg()))
		{
			final String sBatBlueBox = " (Blue Box " + mHodomControl.getstrVolt1CasaBlueBox() + " )";

			strFinal += sBatBlueBox;
		}

		// Alarm code 13 carries the combined battery text.
		AddAlarme(13, strFinal);

	}

	private void refreshFaliBlueTesteEmText_B()
	{

		sendMsg_What_Obj_ParaMainUI(16, mHodomControl.BlueSNS.getDeviceName() + " qtFail=" + mHodomControl.BlueSNS.getiCntConnectionFail()
				+ " qtLost=" + mHodomControl.BlueSNS.getiCntConnectionLost());

	}

	@SuppressLint("DefaultLocale")
	private void CorpoHandlerBlue(BlueController _blueController)
	{

		// controle os eventos vindo da classe BlueController, que é a que lida com o time out de link
		switch (_blueController.getBlueStatusX())
		{
		// refresca com o status blue eventos relacionados ao led blue +
		// processo de conexao
		case CTE_BLUE_STATUS_SOH_REFRESH:
		case CTE_BLUE_STATUS_RADIO_ON_LISTEN:
		case CTE_BLUE_STATUS_PESQUISANDO_CONNECTING:

			RefreshStatusBTMain(_blueController);

			break;

		case CTE_BLUE_STATUS_CONECTADO_E_LINK_OK:

			// Order on connect: refresh the status text, play the connect sound, send the alive
			// packet, then, for organizer test types only, post message 30 to run 3000 ms later.
			RefreshStatusBTMain(_blueController);
			Som.playSound(Sounds.ALARMESININHOS_BLUE_CONNECT);
			// 1o envia blue alive
			BlueTx.TxPacoteBlueAlive(_blueController);
			if (Model.getPreferences().getOpTipoProva().isbOrganizador())
					sendMsg_What_Tipo_ParaMainUI_PostDelayed(30, -1, 3000);

			break;

		case CTE_BLUE_STATUS_PANE_NO_LINK_TIME_OUT_PACK:

			Som.playSound(Sounds.ALARME_D_2G);
			RefreshStatusBTMain(_blueController);
			break;

		case CTE_BLUE_STATUS_PANE_LOST:

			RefreshStatusBTMain(_blueController);

			Som.playSound(Sounds.ALARMEWELWEL);

			break;

		case CTE_BLUE_STATUS_PANE_FAILED:

			RefreshStatusBTMain(_blueController);

			break;

		default:
			// mensagem blue na tela de controle
			RefreshStatusBTMain(_blueController);
			break;
		}

	}

	private void RefreshStatusBTMain(BlueController blueCastRegistrado)
	{
		try
		{

			RegCorStr regColorMsg = blueCastRegistrado.RefreshStatusBT();

			// The TAG picks the status text: 0 goes to A, 1 goes to B, 2 goes to C. TAG 3 and any
			// other value update no view.
			if (blueCastRegistrado.getmBlueTAG() == 0)
			{

				UiVw.mText_BlueStatus_Ax.setTextColor(regColorMsg.getiColor());
				UiVw.mText_BlueStatus_Ax.setText(blueCastRegistrado.getmPrefixo() + regColorMsg.getStrMsg());
			}
			else if (blueCastRegistrado.getmBlueTAG() == 1)
			{

				UiVw.mText_BlueStatus_B.setTextColor(regColorMsg.getiColor());
				UiVw.mText_BlueStatus_B.setText(blueCastRegistrado.getmPrefixo() + regColorMsg.getStrMsg());
				// The auto-test popup mirrors the B status only while the state machine is in
				// CTE_POPUP_AUTO_TESTE.
				if (getEstadoMaquina().equals(EnumEstadoMaquina.CTE_POPUP_AUTO_TESTE))
				{
					edtPopupAutoTeste.Update_Blue_Status(regColorMsg.getiColor(), blueCastRegistrado.getmPrefixo() + regColorMsg.getStrMsg());
				}

			}
			else if (blueCastRegistrado.getmBlueTAG() == 2)
			{
				UiVw.mText_BlueStatus_C_DroidB.setTextColor(regColorMsg.getiColor());
				UiVw.mText_BlueStatus_C_DroidB.setText(blueCastRegistrado.getmPrefixo() + regColorMsg.getStrMsg());

			}
			else if (blueCastRegistrado.getmBlueTAG() == 3)
			{
			}

		} // try cato raiz
		catch (Exception e)
		{

		}

	}

	private synchronized void RefreshRB_ProgressKmRegressivoRefs_LISTVIEW_CHAMAR_FROM_HANDLER(String strNomeMetodoCaller)
	{

		try
		{

			int iRefIndexLocal;
			Vpb mRegCircleProgressBarRegrRef;
			boolean bMostrar_MostrarSomenteCurrent_OPCFG;

			// Walks ten consecutive references starting at the current index. A reference without
			// a progress bar view is skipped.
			for (int ii = 0; ii < 10; ii++)
			{
				iRefIndexLocal = RegDados.getiIndiceRefAtual() + ii;

				mRegCircleProgressBarRegrRef = LibERoadFacade.getRegRef(iRefIndexLocal).getProgBarView();

				if (mRegCircleProgressBarRegrRef == null)
					continue;

				mRegCircleProgressBarRegrRef.setStrName("Refr ind" + ii + " /RefInd=" + iRefIndexLocal);

			    bMostrar_MostrarSomenteCurrent_OPCFG = false;

				switch (Model.getPreferences().getOpProgBarKmRegressivo())
				{

				// "Current only" mode shows the bar just for the reference being navigated. "All
				// refs" mode shows it for that reference and every one after it. Any other option
				// hides the bar.
				case CTE_PROGBAR_KMREGRESS_MOSTRAR_SOMENTE_REF_VEZ:

					if (iRefIndexLocal == RegDados.getIndiceRefAtual_NAVEGACAO_TRATA_TRANSICAO())
						bMostrar_MostrarSomenteCurrent_OPCFG = true;
					break;

				case CTE_PROGBAR_KMREGRESS_MOSTRAR_TODAS_REFS:

					if (iRefIndexLocal >= RegDados.getIndiceRefAtual_NAVEGACAO_TRATA_TRANSICAO())
						bMostrar_MostrarSomenteCurrent_OPCFG = true;
					break;

				default:
					
					bMostrar_MostrarSomenteCurrent_OPCFG = false;

				}

				// A negative index never shows a bar, whatever the mode.
				if (iRefIndexLocal <= -1)
					bMostrar_MostrarSomenteCurrent_OPCFG = false;

				// se usuario for create no modo marcipulacao de voz, nao mostra as barras :)
				if (bMostrar_MostrarSomenteCurrent_OPCFG && !RB.getOpRBEstadoAtual().equals(EnumRBEstado.NAVEGACAO))
					bMostrar_MostrarSomenteCurrent_OPCFG = false;

				if (bMostrar_MostrarSomenteCurrent_OPCFG)
				{
					try
					{
						int iKmRegressivoParaEstaRef = LibERoadFacade.getRegRef(iRefIndexLocal).getiKmRegressivoParaEstaRef();

						int iKmValueInicial = Model.getPreferences().getiKmValueInicialProgBarKmRegressivo();

						// Distance already covered from the configured start. For example, start
						// 1000 and remaining 300 give 700, drawn as 700 on a 0..1000 scale. If the
						// remaining value reaches or passes the start, or is zero or less, the bar
						// is hidden.
						int iKmPercorridoFromInicio = (iKmValueInicial - iKmRegressivoParaEstaRef);

						// p nao dar numero menor q zero :)
						if ((iKmPercorridoFromInicio <= 0) || (iKmRegressivoParaEstaRef <= 0))
							mRegCircleProgressBarRegrRef.setVisibility(View.GONE);
						else
						{

							mRegCircleProgressBarRegrRef.setPosition_E_Limites(iKmPercorridoFromInicio, 0, iKmValueInicial, false);

							mRegCircleProgressBarRegrRef.setVisibility(View.VISIBLE);

						}

					} // try
					catch (Exception e)
					{

					}

				}
				else
				{
					mRegCircleProgressBarRegrRef.setVisibility(View.GONE);
				}

			} // for externo roda 10 x

		} // try cato raiz
		catch (Exception e)
		{

		} // cato
	} // met

	private synchronized void RefreshRB_Refresh_Marcacao_Algo_Alterado_ViaHandler(String strNomeMetodoCaller)
	{

		// Posts message 37 so the marking refresh runs on the UI handler.
		sendMsg_What_Obj_ParaMainUI(37, -1);

	}

	private synchronized void RefreshRB_Borda_Auto_Lapx(String strNomeMetodoCaller)
	{

		ListRBE_RefreshVidro_RBE_ViaHandler();
	}

	private void RefreshRB_DashBoard_Ferramentas_Marcacao(int iRefIndex)
	{

		EnumAudioRefStatus opAudioStatus = null;
		TRegMarcacaoManual regMarcacao;

		regMarcacao = ArqVoz.getRegMarcacaoFromRamFromIndex(iRefIndex);

		opAudioStatus = EnumAudioRefStatus.CTE_AUDIO_REF_NAO_TEM_VOZ_GRAVADA;

		// An active recording of this same reference takes precedence over an already recorded
		// voice. Every other case is treated as having no voice.
		if ((AudioControlx.getRegRecordStatus().isbRecording()) && (AudioControlx.getRegRecordStatus().getiRefIndexEmGravacao() == iRefIndex))
			opAudioStatus = EnumAudioRefStatus.CTE_AUDIO_REF_GRAVANDO;
		else if (regMarcacao.getOpTipoSomx().equals(EnumTipoSom.CTE_TIPO_SOM_GRAVADO_USER))
			opAudioStatus = EnumAudioRefStatus.CTE_AUDIO_REF_TEM_VOZ_GRAVADA;

		switch (opAudioStatus)
		{

		case CTE_AUDIO_REF_NAO_TEM_VOZ_GRAVADA:
			UiVw.mText_BotMark_Perigo.setVisibility(View.VISIBLE);
			UiVw.mText_BotMark_EmFrente.setVisibility(View.VISIBLE);
			UiVw.mText_BotMark_Dir.setVisibility(View.VISIBLE);
			UiVw.mText_BotMark_Esq.setVisibility(View.VISIBLE);

			UiVw.mText_BotMark_Atencaox.setVisibility(View.VISIBLE);

			// Each state builds a new background from a copy of the default round config, so the
			// shared default is not modified.
			TRegBordaCfg mReg = new TRegBordaCfg(UiVw.getRegRoundCircle_Default());

			mReg.setiCor_FundoShape(getResources().getColor(R.color.laranja_escuro));

			GradientDrawable mPainterLar = DrawUtils.RectRoundCorner(mReg);

			UiVw.mText_BotMark_Audio_Gravar.setBackgroundDrawable(mPainterLar);
			UiVw.mText_BotMark_Audio_Gravar.setVisibility(View.VISIBLE);

			UiVw.mText_BotMark_Audio_Play.setVisibility(View.INVISIBLE);
			UiVw.mText_BotMark_Audio_Remover.setVisibility(View.INVISIBLE);
			UiVw.mText_Audio_Texto_Gravando.setVisibility(View.GONE);

			break;

		case CTE_AUDIO_REF_GRAVANDO:

			UiVw.mText_BotMark_Perigo.setVisibility(View.GONE);
			UiVw.mText_BotMark_EmFrente.setVisibility(View.GONE);
			UiVw.mText_BotMark_Dir.setVisibility(View.GONE);
			UiVw.mText_BotMark_Esq.setVisibility(View.GONE);

			UiVw.mText_BotMark_Atencaox.setVisibility(View.GONE);

			TRegBordaCfg mReg2 = new TRegBordaCfg(UiVw.getRegRoundCircle_Default());

			// ESTA GRAVANDO. FUNDO SEMPRE VERDE INDEPENDENTE DO TIPO
			mReg2.setiCor_FundoShape(Color.GREEN);

			GradientDrawable mPainterLar2 = DrawUtils.RectRoundCorner(mReg2);

			UiVw.mText_BotMark_Audio_Gravar.setBackgroundDrawable(mPainterLar2);
			UiVw.mText_BotMark_Audio_Gravar.setVisibility(View.VISIBLE);

			UiVw.mText_BotMark_Audio_Play.setVisibility(View.INVISIBLE);
			UiVw.mText_BotMark_Audio_Remover.setVisibility(View.INVISIBLE);
			UiVw.mText_Audio_Texto_Gravando.setVisibility(View.VISIBLE);

			break;

		case CTE_AUDIO_REF_TEM_VOZ_GRAVADA:

			UiVw.mText_BotMark_Perigo.setVisibility(View.GONE);
			UiVw.mText_BotMark_EmFrente.setVisibility(View.GONE);
			UiVw.mText_BotMark_Dir.setVisibility(View.GONE);
			UiVw.mText_BotMark_Esq.setVisibility(View.GONE);

			UiVw.mText_BotMark_Atencaox.setVisibility(View.GONE);

			TRegBordaCfg mReg3 = new TRegBordaCfg(UiVw.getRegRoundCircle_Default());

			mReg3.setiCor_FundoShape(getResources().getColor(R.color.laranja_escuro));

			GradientDrawable mPainterLar3 = DrawUtils.RectRoundCorner(mReg3);

			UiVw.mText_BotMark_Audio_Gravar.setBackgroundDrawable(mPainterLar3);
			UiVw.mText_BotMark_Audio_Gravar.setVisibility(View.VISIBLE);

			UiVw.mText_BotMark_Audio_Play.setVisibility(View.VISIBLE);
			UiVw.mText_BotMark_Audio_Remover.setVisibility(View.VISIBLE);
			UiVw.mText_Audio_Texto_Gravando.setVisibility(View.GONE);

			break;

		}

		// Runs after the switch on every call, whatever the audio state.
		SomRefDir.setaCorFroTipoSom(regMarcacao, UiVw.getRegRoundCircle_Default(), UiVw.mText_BotMark_Esq, UiVw.mText_BotMark_Atencaox, UiVw.mText_BotMark_Dir, UiVw.mText_BotMark_Perigo,
				UiVw.mText_BotMark_EmFrente, UiVw.mText_BotMark_Audio_Gravar, UiVw.mText_BotMark_Audio_Play, UiVw.mText_BotMark_Audio_Remover);

	}

	private void DialogCorFixa(final int iIndexRef, final int iCorAtual)
	{

		OnDlgCorListener listener = new OnDlgCorListener()
		{

			@Override
			public void onOk(int iCor)
			{
				Som.PlayEvento(EnumTipoTeclado.opBeepCurto);
				// The chosen color is always saved as the fixed marking color and set on the
				// brush. It is applied to a reference only when one is selected (index above -1).
				Model.getPreferences().setiCorMarcacaoCorFixa(iCor);
				PaintUtil.SetaCorPincelCorFixa(iCor);

				if (iIndexRef > -1)
				{
					ArqVozAux.ClickTool_CorFixa(iIndexRef, iCor, true);

					RefreshRB_DashBoard_Ferramentas_Marcacao(iIndexRef);
				}

				RefreshRB_Refresh_Marcacao_Algo_Alterado_ViaHandler("cor fixa");

			}

			@Override
			public void onCancel()
			{
			}
		};

		DlgCor dlg = new DlgCor(mContext, displayMetrics, iCorAtual, EnumPaletaDialogoCor.CTE_PALETA_SOLIDA_CORES_CLARAS, listener);
		dlg.DummyFunction();
	}

	private boolean VerificaSeTemRefSelecionadaMarcacao()
	{
		// -1 means no reference is selected for marking. The user gets a cancel beep and a toast,
		// and the method returns false.
		if (RB.getIndiceObjAtual_MARCACAO_VOZ() == -1)
		{
			Som.PlayEvento(EnumTipoTeclado.opTecCancelar);
			this.ShowToast_ViaHandler("Click em uma referencia para seleciona-la para marca\u00e7\u00e3o !");
			return false;
		}
		else
			return true;

	}

}
