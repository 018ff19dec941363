package br.com.talverel.activityTelas;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;
import br.com.talverel.CronoDb.DBAppTotemUtils;
import br.com.talverel.CronoDb.RBECustomCursorAdapter;
import br.com.talverel.CronoDb.RBEDBManager;
import br.com.talverel.CronoDbRam.TRegCamposRBE;
import br.com.talverel.OrgFiltroLib.EnumFiltroTulipaSentido;
import br.com.talverel.OrgFiltroLib.EnumFiltroTulipaTipo;
import br.com.talverel.OrgGeral.EnumOrigemChecarModoNum;
import br.com.talverel.OrgGeral.TOrganizadorBancosController;
import br.com.talverel.PopupConfig.Popup_Config_Main;
import br.com.talverel.VwTotLib.TelaAux;
import br.com.talverel.appTotemBase.Estados.EnumEstadoMaquina;
import br.com.talverel.appTotemBase.Estados.EstadoUtils;
import br.com.talverel.appTotemBase.Popups.EnumComoAbreEditorTulipa;
import br.com.talverel.appTotemBase.Popups.EnumFuncaoID;
import br.com.talverel.appTotemBase.Popups.PopupAjusteRelogio;
import br.com.talverel.appTotemBase.Popups.PopupAutoTeste;
import br.com.talverel.appTotemBase.Popups.PopupEditarHMS;
import br.com.talverel.appTotemBase.TelaUtil.TelaUIRam;
import br.com.talverel.appTotemBase.autoLap.TRegAutoLap;
import br.com.talverel.appTotemBase.batSemSinal.EnumOrigemEventoSemSinal;
import br.com.talverel.appTotemBase.batSemSinal.TBateriaDroidController;
import br.com.talverel.appTotemBase.batSemSinal.TEnergiaBlueBoxController;
import br.com.talverel.appTotemBase.batSemSinal.TRegAlarmeStatusVisual;
import br.com.talverel.appTotemBase.batSemSinal.TRegBateriaDroid;
import br.com.talverel.appTotemBase.batSemSinal.TSemSinalController;
import br.com.talverel.appTotemBase.bean.TRegOrgPasseEdicaoSeq;
import br.com.talverel.appTotemBase.blue.EnumResultTrataPayloadSerial;
import br.com.talverel.appTotemBase.blue.TRegRxConfigW;
import br.com.talverel.appTotemBase.botFone.EnumBotoeiraFoneOuvidoEvento;
import br.com.talverel.appTotemBase.calculos.TRegDados;
import br.com.talverel.appTotemBase.calculos.TRegRefreshRate;
import br.com.talverel.appTotemBase.constante.SomCtes;
import br.com.talverel.appTotemBase.inifile.Model;
import br.com.talverel.appTotemBase.kit.BlueDroidPilotoController;
import br.com.talverel.appTotemBase.som.TRegSomHandler;
import br.com.talverel.appTotemBase.util.CalClock;
import br.com.talverel.appTotemBase.util.FlavorUtils;
import br.com.talverel.appTotemBase.util.TRegTime;
import br.com.talverel.cteIniFile.EnumCapturaMaozinhaClickOuLong;
import br.com.talverel.cteIniFile.EnumTipoProva;
import br.com.talverel.hodom.HodomController;
import br.com.talverel.hodom.TRegBlackBoxClockStatus;
import br.com.talverel.hodom.bean.EnumBotaoBotoeira;
import br.com.talverel.hodom.bean.EnumTipoToqueTecla;
import br.com.talverel.hodom.bean.TRegBotaoECaptura;
import br.com.talverel.hodom.bean.TRegQualBotaoTipoToque;
import br.com.talverel.libAdapter.BlueAdapterController;
import br.com.talverel.libBlue.BlueController;
import br.com.talverel.libBlue.BlueTx;
import br.com.talverel.libBlue.TRegBlueStatusChange;
import br.com.talverel.libBlueOutros.EnumModelBlueDevice;
import br.com.talverel.libBlueProtocol.OnBlueFastListener;
import br.com.talverel.libLog.LoggerTot;
import br.com.talverel.libSom.EnumSomPriority;
import br.com.talverel.libSom.EnumSoundPool;
import br.com.talverel.libSom.EnumTipoTeclado;
import br.com.talverel.libSom.Som;
import br.com.talverel.libSom.Sounds;
import br.com.talverel.libTimer.TimerThreadSimples;
import br.com.talverel.libTimer.TimerThreadTotem;
import br.com.talverel.libdialogs.Dlgs;
import br.com.talverel.libdialogs.OnOkCancelDialogListener;
import br.com.talverel.libdialogs.OnOkDialogListener;
import br.com.talverel.liberoad.LibERoadFacade;
import br.com.talverel.libgps.R;
import br.com.talverel.libnaveroad.zr.TRegZonaRadar;
import br.com.talverel.packBean.EnumOrigemBotaoClick;
import br.com.talverel.packUtilsTotem.StringUtilTotem;
import br.com.talverel.packsubmenu.DlgSubMenu;
import br.com.talverel.roadBook.ArqMrkVoz.ArqVoz;
import br.com.talverel.roadBook.ArqMrkVoz.ArqVozAux;
import br.com.talverel.roadBook.Control.RoadBookController;
import br.com.talverel.roadBook.PaintMao.PaintUtil;
import br.com.talverel.roadBook.RecAudio.AudioController;
import br.com.talverel.wifitotem.PopupWiFi;
import java.util.ArrayList;
import java.util.Calendar;

public class MainActivity extends Activity {
    public static AudioController AudioControlx;
    public static TRegDados RegDados;
    public static TelaUIRam UiVw;
    public static boolean bOnCreateFinalizado;
    public static BlueDroidPilotoController mBlueKitControl_AA;
    public static BlueDroidPilotoController mBlueKitControl_BB;
    public static HodomController mHodomControl;
    private static final Sounds wavBotCancel = Sounds.BEEP_MEME;
    private static PopupEditarHMS edtPopupHMS = null;
    private TOrganizadorBancosController OrganizadorBancosControl;
    private RoadBookController RB;
    private TSemSinalController SemSinalControl;
    private boolean bAuxPrecisaEventoHandlerQuandoPopupHora;
    private RBECustomCursorAdapter customAdapterRBE;
    private RBEDBManager dbManagerRBE;
    private PopupAjusteRelogio edtPopupAjusteRelogio;
    private PopupAutoTeste edtPopupAutoTeste;
    int iAux;
    private int iIdHandler;
    private ImageView imgSoftMenuButton;
    private TBateriaDroidController mBatDroidControl;
    private BlueAdapterController mBlueAdapterControl;
    private BlueController mBlueControlPrinter;
    private Context mContext;
    private TEnergiaBlueBoxController mEnergiaBlueBoxControlx;
    private TimerThreadTotem mPiscaVelAtual;
    public int iNumUnicoPosicionaEditorx = 0;
    private int iUltimoBlueboxAvisoVersaoProducao = -1;
    private final int REQUEST_CODE_ASK_WRITE_EXTERNAL_STORAGE;
    private final int REQUEST_CODE_ASK_ACCESS_FINE_LOCATION;
    private final int REQUEST_CODE_ASK_RECORD_AUDIO;
    private TimerThreadSimples mTimerTesteSerial;
    private int iCntDebugTx;
    EnumTipoProva saveConfig_opTipoProva;
    private LoggerTot LoggerTotFabrica_Alarmesx;
    long lUltimoLogAmarmeVoltagemBateriaMs;
    private LoggerTot LoggerTotFabrica_Bateria;
    long lUltimoLogBateriaMs;
    private LoggerTot LoggerTotFabrica_Desconexao;
    private LoggerTot LoggerTotFabrica_Lentidao;
    private boolean bHandlerDebugCaiForaCaiFora;
    private int iCntDisparosTesteRoadBookxxxxxx;
    private TRegAutoLap RegAutoLap;
    int iHorDebug;
    long lUltimoRxDebug;
    long lUltimoTransmiteDebug;
    TRegTime RegTimeAux;
    private ArrayList<TRegCamposRBE> mListaAllObjects;
    private int iCnt_Botao_INC;
    private int iCnt_Botao_DEC;
    private int iCnt_Botao_AUX;
    private int iCnt_Botao_AUX_DOIS;
    private EnumFiltroTulipaSentido mOpFiltroTulipaSentido;
    private EnumFiltroTulipaTipo mOpFiltroTulipaTipo;
    private boolean bEhPrimeiroOnResumeAposOnCreate;
    private int iHandlerWhatTeste;
    private Rect RectAux;
    int iCntDebug;
    int iCntCampo;
    TRegRefreshRate RegRefreshTelaRate;
    TRegRefreshRate RegRefreshKitPilotoTx;
    private int iCntTesteVidro;
    private int iDebugHz;
    private int iCntTesteFreqVidro;
    private long lCalendarIniAsmostraMs;
    private DlgSubMenu subMenuUNICO;
    private Popup_Config_Main mPopup_Config;
    private boolean bPopupRelogioLigado;
    private boolean bPopupHoraLargadaLigado;
    private TimerThreadSimples mTimerKeepSync;
    private boolean bEditorDeHoraOficialAberto;
    private int iHoraSugParaSyncNoBlueBox;
    private int iTmrOutAindaNaoVerificaPopupRelogio;
    private boolean bPrecisaAvisarPaneGPS;
    private int iSvRegressivoFimTrcBipeSec;
    private int iSvEventosAntecipadosSec;
    private int iSvRegressivoLaregadaSec;
    private int iSvAvisoAntecipadoMudaTrcSec;
    private int iSvRegressivoAnimacaoSec;
    private int iSaveIDMiliUnidade;
    private int iCntPiscada;
    private boolean bPiscaEstado;
    private boolean bJaLigouSetaDelizante;
    private PopupWiFi PopupWiFiGlobal;
    private boolean bTesteOnOfBlue;
    private final Handler mHandlerUpdateVidro;
    OnBlueFastListener listenerFast;
    private BroadcastReceiver BroadFoneDeOuvido_receiver;
    private final BroadcastReceiver BroadBluetoothState_receiver;
    private BroadcastReceiver battery_receiver;
    private View.OnClickListener ClickListener_Curto_Tools_BotPerigo;
    private View.OnClickListener ClickListener_Curto_Tools_BotEmFrente;
    private View.OnClickListener ClickListener_Curto_Tools_BotDir;

    public MainActivity() {
        REQUEST_CODE_ASK_WRITE_EXTERNAL_STORAGE = 123;
        REQUEST_CODE_ASK_ACCESS_FINE_LOCATION = 124;
        REQUEST_CODE_ASK_RECORD_AUDIO = 125;
        mTimerTesteSerial = null;
        iCntDebugTx = 0;
        saveConfig_opTipoProva = EnumTipoProva.CTE_PROVA_REGULARIDADEx;
        LoggerTotFabrica_Alarmesx = null;
        lUltimoLogAmarmeVoltagemBateriaMs = 0L;
        LoggerTotFabrica_Bateria = null;
        lUltimoLogBateriaMs = 0L;
        LoggerTotFabrica_Desconexao = null;
        LoggerTotFabrica_Lentidao = null;
        bHandlerDebugCaiForaCaiFora = false;
        iCntDisparosTesteRoadBookxxxxxx = 0;
        RegAutoLap = new TRegAutoLap();
        iHorDebug = 0;
        lUltimoRxDebug = 0L;
        lUltimoTransmiteDebug = 0L;
        RegTimeAux = new TRegTime();
        mListaAllObjects = new ArrayList<>();
        iCnt_Botao_INC = 0;
        iCnt_Botao_DEC = 0;
        iCnt_Botao_AUX = 0;
        iCnt_Botao_AUX_DOIS = 0;
        mOpFiltroTulipaSentido = EnumFiltroTulipaSentido.CTE_tulipa_sentido_TODOS;
        mOpFiltroTulipaTipo = EnumFiltroTulipaTipo.CTE_tipo_tulipa_TODOS;
        bEhPrimeiroOnResumeAposOnCreate = true;
        iHandlerWhatTeste = -1;
        RectAux = new Rect();
        iCntDebug = 0;
        iCntCampo = 34;
        RegRefreshTelaRate = new TRegRefreshRate();
        RegRefreshKitPilotoTx = new TRegRefreshRate();
        iCntTesteVidro = 0;
        iDebugHz = 0;
        iCntTesteFreqVidro = 0;
        lCalendarIniAsmostraMs = 0L;
        subMenuUNICO = null;
        mPopup_Config = null;
        bPopupRelogioLigado = false;
        bPopupHoraLargadaLigado = false;
        mTimerKeepSync = null;
        bEditorDeHoraOficialAberto = false;
        iHoraSugParaSyncNoBlueBox = 0;
        iTmrOutAindaNaoVerificaPopupRelogio = 0;
        bPrecisaAvisarPaneGPS = false;
        iSvRegressivoFimTrcBipeSec = -1;
        iSvEventosAntecipadosSec = -1;
        iSvRegressivoLaregadaSec = -1;
        iSvAvisoAntecipadoMudaTrcSec = -1;
        iSvRegressivoAnimacaoSec = -1;
        iSaveIDMiliUnidade = -1;
        iCntPiscada = 0;
        bPiscaEstado = false;
        bJaLigouSetaDelizante = false;
        PopupWiFiGlobal = null;
        bTesteOnOfBlue = true;

        // Single UI-thread dispatcher for all work posted by timers, Bluetooth readers, receivers
        // and listeners; msg.what selects the action. Every case runs on the main thread, so the
        // view updates inside are allowed here even when the event came from a background thread.
        mHandlerUpdateVidro = new Handler() {
            @Override
            public void handleMessage(Message msg)
            {
                // Stores the last code even when the message is then dropped below, so iIdHandler
                // reflects traffic that arrived, not only what was handled.
                iIdHandler = msg.what;

                // retorno imediato caso ainda nao esteja OK
                if (!bOnCreateFinalizado)
                    return;

                // VERIFICA SE EH UM EVENTO Q DEVE SER MANDADO PARA O EDITOR TB
                if (bPopupRelogioLigado)
                {
                    // Reset on every message so a value left over from the previous message cannot
                    // let the current one through.
                    bAuxPrecisaEventoHandlerQuandoPopupHora = false;

                    if (Model.getPreferences().isOrigemClock_SnsBlueHPS_PRECISO_Cfg())
                    {
                        bAuxPrecisaEventoHandlerQuandoPopupHora = msg.what == 3011
                                || msg.what == 55 || msg.what == 33 || msg.what == 28;
                    }

                    // com o popup do relogio aberto so passam os eventos que ele precisa
                    if (!bAuxPrecisaEventoHandlerQuandoPopupHora && msg.what != 101
                            && msg.what != 81 && msg.what != 83 && msg.what != 11)
                    {
                        return;
                    }
                }

                // This outer catch swallows any Throwable from any case, so one failing event
                // cannot stop the handler from processing later messages. The cost is that errors
                // in these cases never surface.
                try
                {
                    switch (msg.what)
                    {
                        case 1:
                            Som.PlayFast(EnumSoundPool.BEEP_AGUDO_FAST);
                            break;

                        case 2:
                            // A refresh failure clears every pending event in RegDados. This stops
                            // the same bad state from failing again on each later refresh.
                            try
                            {
                                REFRESH_TUDO_ExecucaoDireta(msg.arg1);
                            }
                            catch (Throwable errx)
                            {
                                RegDados.LimpaTodosEventos();
                            }
                            break;

                        case 3:
                            break;

                        case 6:
                            // Each tick flips the speed display between inverted and normal, then
                            // rearms the blink timer for the next tick.
                            bPiscaEstado = !bPiscaEstado;

                            if (bPiscaEstado)
                                PiscaVel_Estado_Invertido();
                            else
                                PiscaVel_Estado_Normal();

                            mPiscaVelAtual.restartTimer();
                            iCntPiscada++;

                            // The blink stops on the 16th tick (iCntPiscada goes from 0 to 16, so
                            // 8 inverted/normal pairs). It always ends in the normal state, so the
                            // display is never left inverted.
                            if (iCntPiscada > 15)
                            {
                                PiscaVel_Finaliza();
                                PiscaVel_Estado_Normal();
                            }
                            break;

                        case 7:
                            // Closes the HMS editor only when it is showing on top of the clock
                            // popup. The sound plays only when something was actually closed.
                            if (bPopupRelogioLigado && edtPopupAjusteRelogio != null
                                    && EstadoUtils.isEditorHMSVisivel("edtPopupHMS", edtPopupHMS))
                            {
                                edtPopupHMS.ForcaHide_SemSom();
                                Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
                            }
                            break;

                        case 3022:
                        {
                            // The Blue Box state change goes first to this screen's refresh and
                            // then to the hodometer controller. The energy refresh comes last, so
                            // it sees the new connection state.
                            TRegBlueStatusChange regBlueStatusChange = (TRegBlueStatusChange) msg.obj;
                            BLUEBOX_onBlueStateChange_ExecucaoDireta(regBlueStatusChange);

                            // Passa o novo estado para o controlador:
                            mHodomControl.onBlueBox_Rx_BlueStateChange(regBlueStatusChange);

                            // A failure to refresh the energy indicator is ignored so it cannot
                            // undo the state change already applied above.
                            try
                            {
                                mEnergiaBlueBoxControlx.ForcaRefresh();
                            }
                            catch (Exception errx)
                            {
                            }
                            break;
                        }

                        case 3023:
                            break;

                        // Known codes that deliberately do nothing here. They are listed so they
                        // do not fall to default by accident.
                        case 9:
                        case 10:
                        case 24:
                        case 34:
                        case 35:
                            break;

                        case 11:
                            Refresh_Relogio_PopupAjusteRelogio_ExecucaoDireta();
                            break;

                        case 12:
                            // Measures how often this code arrives. After every 50 messages, rate
                            // = 50 * 1000 / elapsed ms. For example, 50 messages in 2500 ms gives
                            // 50000 / 2500 = 20 Hz. The first window is measured from a start time
                            // of 0, so the first reading is close to 0 Hz.
                            iCntTesteFreqVidro++;
                            if (iCntTesteFreqVidro == 50)
                            {
                                iCntTesteFreqVidro = 0;
                                long lAgoraMs = Calendar.getInstance().getTimeInMillis();
                                long lDecorridoMs = lAgoraMs - lCalendarIniAsmostraMs;
                                // The window restarts at the current instant, so each reading
                                // covers only the last 50 messages.
                                lCalendarIniAsmostraMs = lAgoraMs;
                                iDebugHz = (int) (50000.0F / lDecorridoMs);
                            }
                            UiVw.mText_Debug_Na_Tela_A.setText("iCnt=" + iCntTesteVidro++ + " (" + iDebugHz
                                    + " hz) Fr=" + iHandlerWhatTeste);
                            break;

                        case 13:
                            UiVw.mText_Debug_Na_Tela_A.setText((String) msg.obj);
                            break;

                        case 14:
                        {
                            TRegRxConfigW mTRegRxConfigW = null;
                            try
                            {
                                // The minimum Android version announced by the Blue Box is checked
                                // first. The W comparison after it needs the same configuration
                                // packet.
                                mTRegRxConfigW = (TRegRxConfigW) msg.obj;
                                VerificaVersaoMinimaDoAndroid_Indicado_Pelo_BlueBox(mTRegRxConfigW.getByVerMinimaDroid(), true);
                            }
                            catch (Exception errx)
                            {}

                            String strExibir = "";
                            // When the W stored on the Android differs from the one in the Blue
                            // Box, the Blue Box value wins. It overwrites the preference, and the
                            // user is told the old and new values.
                            if (Model.getPreferences().getiW_A_SensorBlue() != mTRegRxConfigW.getiW_A())
                            {
                                strExibir = "W do Android estava com valor [" + Model.getPreferences().getiW_A_SensorBlue()
                                        + "]\n Valor que est\u00e1 no Blue Box ser\u00e1 usado [" + mTRegRxConfigW.getiW_A() + "]";
                                Model.getPreferences().setiW_A_SensorBlue_NAO_USAR_DIRETO(mTRegRxConfigW.getiW_A());
                            }

                            // The preferences are saved to disk and the message is shown only when
                            // W actually changed. An equal W causes no write.
                            if (!StringUtilTotem.StringVazia(strExibir))
                            {
                                sendMsg_What_Obj_ParaMainUI(20, strExibir);
                                Model.savePreferencesToHD("salva W, botoeira from black box");
                            }
                            break;
                        }

                        case 15:
                        {
                            Integer iW = (Integer) msg.obj;
                            Dlgs.ToastLong(mContext, "Salvou no Blue Box W=" + iW.intValue());
                            break;
                        }

                        case 16:
                            UiVw.mText_Debug_Na_Tela_B.setText((String) msg.obj);
                            break;

                        case 17:
                            Dlgs.ShowErro(mContext, "Falha ao fechar LAP. Falha no Blue Box", null);
                            break;

                        case 18:
                            Som.PlayEvento(EnumTipoTeclado.opFalhaOperacao);
                            MessageBox((String) msg.obj, getResources().getColor(R.color.vermelho_claro));
                            break;

                        case 19:
                        {
                            // The black box type reported by the device is copied into the
                            // preferences in RAM. This happens before the clock-origin check on
                            // the next lines, which depends on it.
                            Model.getPreferences().setOpTipoBlackBox_Copia_RAM(mHodomControl.getBlueSNS()
                                    .getmRegBlueDevice().getOpTipoBlackBox());
                            int iVersaoComposta = mHodomControl.getBlueSNS().getmRegBlueDevice().getiVersaoComposta();
                            // The hodometer is released only after the device record has arrived.
                            // From here on, device-dependent checks can run.
                            mHodomControl.setbLiberado(true);
                            VerificaOrigemRelogioEAvisaSePrecisar_POS_RX_TIPO();
                            // The production-firmware alarm is shown only in the exclusive
                            // competitor build. It fires once per serial number: the last warned
                            // serial is remembered, so the same box reconnecting does not alarm
                            // again, but a different box does.
                            if (FlavorUtils.isSoftCompetidorExclusivo()
                                    && mHodomControl.getBlueSNS().getmRegBlueDevice().getOpModelBlueDevice()
                                    .equals(EnumModelBlueDevice.CTE_MODEL_PRODUCAO_AUTO_TESTE)
                                    && mHodomControl.getBlueSNS().getmRegBlueDevice().getiNSFromAntenaBlue()
                                    != iUltimoBlueboxAvisoVersaoProducao)
                            {
                                Dlgs.ShowErro("BlueBox NS" + mHodomControl.getBlueSNS().getmRegBlueDevice().getiNSFromAntenaBlue()
                                        + " esta com vers\u00e3o de PRODUCAO!");
                                Som.playSound(Sounds.ALARME_POLICIA);
                                iUltimoBlueboxAvisoVersaoProducao = mHodomControl.getBlueSNS().getmRegBlueDevice().getiNSFromAntenaBlue();
                            }
                            int iVersaoMinimaDoAndroidHost = mHodomControl.getBlueSNS().getmRegBlueDevice()
                                    .getiVersaoMinimaDoAndroidHost();
                            VerificaVersaoMinimaDoAndroid_Indicado_Pelo_BlueBox(iVersaoMinimaDoAndroidHost, true);
                            // A version of 0 or less means the version is not known, so no update
                            // warning and no "connected" toast are shown.
                            if (iVersaoComposta > 0)
                            {
                                // Below 208 the box must be updated to work at all. From 208 to
                                // 299 an update is only suggested. From 300 up there is no
                                // warning. For example, 250 gives the suggestion, and 207 gives
                                // the blocking error.
                                if (iVersaoComposta < 208)
                                {
                                    String strMsg = "Seu BlueBox " + mHodomControl.getBlueSNS().getStrVerTipoHard()
                                            + " precisa ser atualizado.\nSem a atualiza\u00e7\u00e3o o sistema n\u00e3o funcionar\u00e1.\nPor favor visite www.fabricante.example para baixar a nova vers\u00e3o.";
                                    Dlgs.ShowErro(mContext, strMsg, null);
                                }
                                else if (iVersaoComposta < 300)
                                {
                                    String strMsg = "Existe uma vers\u00e3o mais nova do Sensor Blue.\n Seu SensorBlue "
                                            + mHodomControl.getBlueSNS().getStrVerTipoHard()
                                            + " CONTINUA funcionando normalmente.\nMas sugerimos que voc\u00ea fa\u00e7a atualiza\u00e7\u00e3o para ganhar novas funcionalidades.\nPor favor visite www.fabricante.example para baixar a nova vers\u00e3o.";
                                    Dlgs.ShowErro(mContext, strMsg, null);
                                }
                                // The connected toast and the alarm log entry (type 14) are only
                                // produced when the version is known.
                                String strConectado = "conectado \u00e0 " + mHodomControl.getBlueSNS()
                                        .getmRegBlueDevice().ToStringTotemNomeProduto_NS_Versao();
                                ShowToast_ViaHandler(strConectado);
                                AddAlarme(14, strConectado);
                            }
                            break;
                        }

                        case 20:
                            MessageBox((String) msg.obj, -256);
                            break;

                        case 21:
                            Dlgs.ToastLong(mContext, (String) msg.obj);
                            break;

                        case 22:
                        {
                            String strMsg = "O programa est\u00e1 tentando conectar com o Droid Piloto A muitas vezes, o que consome recursos do Android.\nDeseja manter a procura por conex\u00e3o com um Droid Piloto A ["
                                    + mBlueKitControl_AA.getBlueKit().getDeviceName() + "] ?";
                            // Shown after code 4033 reports too many connection retries. Only
                            // Cancel acts: it turns link A off, saves the preferences, and
                            // rebuilds the screen layout without that link. OK keeps searching.
                            Dlgs.DlgSimNaoColor(mContext, "DroidPiloto A", strMsg, "Manter", "Cancelar",
                                    getResources().getColor(R.color.amarelo_1), new OnOkCancelDialogListener() {
                                @Override
                                public void onCancel() {
                                    Model.getPreferences().setbBlue_A_On(false);
                                    Model.savePreferencesToHD("cancela Droid Piloto");
                                    AtitudesDepoisPosAlteracaoConfigMontaEsqueletoResizeTela("max retry A", false);
                                }

                                @Override
                                public void onOk() {}
                            });
                            break;
                        }

                        case 23:
                        {
                            // Headset and volume keys are turned into the same button record as
                            // the physical button box. Hook long press maps to AUX with first
                            // repeat, single press to AUX dry tap, volume down to DEC, and volume
                            // up to INC. Each one is tagged as coming from the headset.
                            EnumBotoeiraFoneOuvidoEvento opEventoFone = (EnumBotoeiraFoneOuvidoEvento) msg.obj;
                            try
                            {
                                TRegQualBotaoTipoToque mQualBotao;
                                switch (opEventoFone)
                                {
                                    case BOT_FONE_HEADSETHOOK_LONG_CLICK_EVENTx:
                                        mQualBotao = new TRegQualBotaoTipoToque();
                                        mQualBotao.setOpBotaoBotoeira(EnumBotaoBotoeira.CTE_BOT_AUX);
                                        mQualBotao.setOpTipoToqueTecla(EnumTipoToqueTecla.CTE_PRIMEIRA_REPETENCIA);
                                        mQualBotao.setOpOrigemBotaoClick(EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_FONE_OUVIDO);
                                        // Data is captured before the button is handled, so the
                                        // handling sees the position at the instant of the press
                                        // and not a later one.
                                        mHodomControl.CapturaDados_AquiDoDroid_No_ParaOrigemSelecionada(mQualBotao.getRegCapture());
                                        TrataBotoeira_ExecucaoDireta(mQualBotao);
                                        break;
                                    case BOT_FONE_HEADSETHOOK_SINGLE_CLICK_EVENT:
                                        mQualBotao = new TRegQualBotaoTipoToque();
                                        mQualBotao.setOpBotaoBotoeira(EnumBotaoBotoeira.CTE_BOT_AUX);
                                        mQualBotao.setOpTipoToqueTecla(EnumTipoToqueTecla.CTE_TOQUE_SECO);
                                        mQualBotao.setOpOrigemBotaoClick(EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_FONE_OUVIDO);
                                        mHodomControl.CapturaDados_AquiDoDroid_No_ParaOrigemSelecionada(mQualBotao.getRegCapture());
                                        TrataBotoeira_ExecucaoDireta(mQualBotao);
                                        break;
                                    case KEYCODE_VOLUME_DOWN:
                                        mQualBotao = new TRegQualBotaoTipoToque();
                                        mQualBotao.setOpBotaoBotoeira(EnumBotaoBotoeira.CTE_BOT_DEC);
                                        mQualBotao.setOpTipoToqueTecla(EnumTipoToqueTecla.CTE_TOQUE_SECO);
                                        mQualBotao.setOpOrigemBotaoClick(EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_FONE_OUVIDO);
                                        mHodomControl.CapturaDados_AquiDoDroid_No_ParaOrigemSelecionada(mQualBotao.getRegCapture());
                                        TrataBotoeira_ExecucaoDireta(mQualBotao);
                                        break;
                                    case KEYCODE_VOLUME_UP:
                                        mQualBotao = new TRegQualBotaoTipoToque();
                                        mQualBotao.setOpBotaoBotoeira(EnumBotaoBotoeira.CTE_BOT_INC);
                                        mQualBotao.setOpTipoToqueTecla(EnumTipoToqueTecla.CTE_TOQUE_SECO);
                                        mQualBotao.setOpOrigemBotaoClick(EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_FONE_OUVIDO);
                                        mHodomControl.CapturaDados_AquiDoDroid_No_ParaOrigemSelecionada(mQualBotao.getRegCapture());
                                        TrataBotoeira_ExecucaoDireta(mQualBotao);
                                        break;
                                    default:
                                        break;
                                }
                            }
                            catch (Exception errx)
                            {}
                            break;
                        }

                        case 25:
                            try
                            {
                                ListRoadBook_Cmp_E_Org_RefreshVidro_ExecucaoDireta();
                            }
                            catch (Exception errx)
                            {}
                            break;

                        case 26:
                            try
                            {
                                // arg1 and arg2 carry the list position and its offset for
                                // positioning the list.
                                ListRBE_SetTopPosition_ExecucaoDireta(UiVw.listViewRoadBook, msg.arg1, msg.arg2);
                            }
                            catch (Exception errx)
                            {}
                            break;

                        case 27:
                            // The calibration refresh runs only once per recalculation. The flag
                            // is cleared after the popup reads it, so repeated messages do not
                            // redraw it again.
                            if (edtPopupAjusteRelogio != null && CalClock.isbRecalculoCalibracaoRealizado())
                            {
                                edtPopupAjusteRelogio.RefreshCalibracaoChamadaExternax();
                                CalClock.setbRecalculoCalibracaoRealizado(false);
                            }
                            break;

                        case 28:
                        {
                            TRegBlackBoxClockStatus mRegBBClockStatus = (TRegBlackBoxClockStatus) msg.obj;
                            Refresh_PopupRelogio_SensorBlue_ClockStatus_ExecucaoDireta(mRegBBClockStatus);
                            break;
                        }

                        case 29:
                            RefreshRoadBook_ComPosicionamento_ExecucaoDireta();
                            break;

                        case 30:
                            try
                            {
                                // Checks the organizer mode after the Blue Box connects, using the
                                // current row count of the road book and the live sensor and GPS.
                                // A failure here is ignored, so it cannot block the connection
                                // flow.
                                OrganizadorBancosControl.isLiberadoOrganizador("Verifica_Modo_Org_Pos_Blue_Conect",
                                        EnumOrigemChecarModoNum.CTE_MODO_ORG_ORIGEM_BLUE_CONECT, false,
                                        UiVw.listViewRoadBook.getCount(), mHodomControl.getBlueSNS(),
                                        mHodomControl.getGpsTotem());
                            }
                            catch (Throwable errx)
                            {}
                            break;

                        case 31:
                        {
                            TRegZonaRadar mZonaRadarRx = (TRegZonaRadar) msg.obj;
                            String str = "Min=" + mZonaRadarRx.getiVel_Min()
                                    + " Max=" + mZonaRadarRx.getiVel_Max()
                                    + " Pos=" + mZonaRadarRx.getiVel_Position()
                                    + " %Ativa=" + mZonaRadarRx.getiPercentLimite();
                            break;
                        }

                        case 32:
                            // arg1 is narrowed to a byte before it is sent in the version request.
                            // Only its low 8 bits reach the packet.
                            BlueTx.TxPacoteVersaoK22Request(mHodomControl.getBlueSNS(), (byte) msg.arg1);
                            break;

                        case 33:
                        {
                            TRegSomHandler regSomHandler = (TRegSomHandler) msg.obj;
                            // Sounds requested through the handler always play at the maximum
                            // priority.
                            Som.playSound("som handler", EnumSomPriority.CTE_SOM_PRIORIDADE_9_MAXIMA,
                                    regSomHandler.getOpSound());
                            break;
                        }

                        case 36:
                            Som.PlayFast(EnumSoundPool.BEEP_AGUDO_FAST);
                            break;

                        case 37:
                            ListRoadBook_Cmp_E_Org_RefreshVidro_ExecucaoDireta();
                            break;

                        case 38:
                            // 38 hides and 39 shows the software menu button. They are kept as
                            // separate codes so background threads never touch the view directly.
                            imgSoftMenuButton.setVisibility(View.GONE);
                            break;

                        case 39:
                            imgSoftMenuButton.setVisibility(View.VISIBLE);
                            break;

                        case 40:
                            UiVw.mText_BotaoExitAutoEstouAquix.setText((String) msg.obj);
                            break;

                        case 41:
                            UiVw.mText_BotaoExitAutoEstouAquix.setVisibility(View.VISIBLE);
                            break;

                        case 42:
                            UiVw.mText_BotaoExitAutoEstouAquix.setVisibility(View.GONE);
                            // The numeric argument to the positioning call identifies which caller
                            // asked for it. 9, 7 and 8 appear in this handler.
                            ListRBE_Posiciona_DeAcordoCom_TipoProva_ComRefresh_ExecucaoDireta(9);
                            break;

                        case 43:
                        {
                            // The regressive-km exit button is shown only while the hodometer is
                            // in regressive mode.
                            boolean isNecessarioMostrar = mHodomControl.FUNC_isModoKmRegressivo();
                            UiVw.btn_Esc_Km_Regressivo.setVisibility(TelaAux.Visivel(isNecessarioMostrar));
                            break;
                        }

                        case 44:
                            Dlgs.ShowErro((String) msg.obj);
                            break;

                        case 46:
                            // Footer warnings last 5000 ms. The codes pick the colour: 46 and 83
                            // amber, 81 green, 82 blue, 84 red.
                            DisparaToastAvisoTemporizadoRodape((String) msg.obj, 5000,
                                    EnumTipoAvivoTemporizado.CTE_AVISO_AMARELO, false);
                            break;

                        case 47:
                            ListRBE_Posiciona_DeAcordoCom_TipoProva_ComRefresh_ExecucaoDireta(7);
                            break;

                        case 48:
                            SemSinalControl.OnEventoAvaliarSemSinalBlueTooth(EnumOrigemEventoSemSinal.CTE_ORIGEM_SEM_SINAL__OnChanged_RB_Estado);
                            break;

                        case 49:
                            RefreshBatteryDroidLevelStatus_ExecucaoDireta("TelaMain", UiVw.RegBateriaViews);
                            // The auto-test popup gets its own battery refresh only while the
                            // state machine is in that popup. Errors there are ignored so the main
                            // screen refresh above still counts.
                            if (getEstadoMaquina().equals(EnumEstadoMaquina.CTE_POPUP_AUTO_TESTE))
                            {
                                try
                                {
                                    RefreshBatteryDroidLevelStatus_ExecucaoDireta("PopupAutoTeste", edtPopupAutoTeste.getRegBateriaViews());
                                    TRegBateriaDroid mRegBateria = mBatDroidControl.getRegBateriaLeituraAtual();
                                    edtPopupAutoTeste.RefreshBateriaTexto(mRegBateria.ToStringTotem_Bonitinho());
                                }
                                catch (Exception err)
                                {
                                }
                            }
                            break;

                        case 50:
                            UiVw.mView_BloqueioTelax.setVisibility(TelaAux.Visivel(false));
                            break;

                        case 51:
                            UiVw.mView_BloqueioTelax.setVisibility(TelaAux.Visivel(true));
                            break;

                        case 52:
                            UiVw.mText_AvisoSemSinal.setVisibility(TelaAux.Visivel(true));
                            // Brought to the front and invalidated so the no-signal warning is
                            // drawn above any overlay shown since.
                            UiVw.mText_AvisoSemSinal.bringToFront();
                            UiVw.mText_AvisoSemSinal.invalidate();
                            break;

                        case 53:
                            UiVw.mText_AvisoSemSinal.setVisibility(TelaAux.Visivel(false));
                            break;

                        case 54:
                            try
                            {
                                UiVw.mText_AvisoSemSinal.setText((String) msg.obj);
                            }
                            catch (Exception err)
                            {
                            }
                            break;

                        case 55:
                            try
                            {
                                TrataBotoeira_ExecucaoDireta((TRegQualBotaoTipoToque) msg.obj);
                            }
                            catch (Exception err)
                            {
                            }
                            break;

                        case 56:
                            try
                            {
                                TotExit_ExecucaoDiretaX((String) msg.obj);
                            }
                            catch (Exception err)
                            {
                            }
                            break;

                        case 57:
                            PaintUtil.ModoMarcacao_Views_Iniciar();
                            // Entering marking mode refreshes the tools for the item currently
                            // chosen for marking. Leaving it repositions the list (caller id 8).
                            RefreshRB_DashBoard_Ferramentas_Marcacao(RB.getIndiceObjAtual_MARCACAO_VOZ());
                            break;

                        case 58:
                            PaintUtil.ModoMarcacao_Views_Finalizar_SemRefresh(RB.getIndiceObjAtual_MARCACAO_VOZ());
                            ListRBE_Posiciona_DeAcordoCom_TipoProva_ComRefresh_ExecucaoDireta(8);
                            break;

                        case 73:
                            try
                            {
                                boolean bFechaConfirmacao = (Boolean) msg.obj;
                                // msg.obj is a Boolean that says whether the confirmation dialog
                                // must also close.
                                FUNC_AUTO_LAP_CANCELAR_FECHA_CHAMADOR_E_CONFIRMACAO_NaoChamarDireto(bFechaConfirmacao);
                            }
                            catch (Exception err)
                            {
                            }
                            break;

                        case 92:
                            mHodomControl.BlackBox_RTC_Get_W();
                            break;

                        case 104:
                            FechaApp_DeFato_Imediato_ExecucaoDireta();
                            break;

                        case 1044:
                            GPSTOTEM_onGPSLocationRx(mHodomControl.getGpsTotem().getRegGps().getLocation_WPT_Atual());
                            break;

                        case 1055:
                        {
                            int iPosicao = msg.arg1;
                            // arg1 carries the position and obj carries the speed in km/h as a
                            // Double. The screen refresh runs only when the controller accepts the
                            // sample. 20003 does the same for the simulator.
                            double dVelKm = (Double) msg.obj;
                            if (mHodomControl.EmpurraVel_Km_ParaHodom_From_GPS_FromHandler(iPosicao, dVelKm))
                            {
                                on_REFRESH_PosRxHodomChanged_ExecucaoDireta(mHodomControl.getRegToRefreshHodom_From_GPS());
                            }
                            break;
                        }

                        case 1066:
                        {
                            // arg1 == 1 means the GPS is active. Any other value counts as
                            // inactive.
                            boolean bStatus = msg.arg1 == 1;
                            GPSTOTEM_onGpsStatusChanged(bStatus);
                            break;
                        }

                        case 3011:
                            // Only a main data packet causes a refresh. Other payload results from
                            // the FIFO are consumed with no screen update.
                            if (mHodomControl.TrataFIFO_ou_PAYLOAD(mHodomControl.getBlueSNS())
                                    .equals(EnumResultTrataPayloadSerial.CTE_RESULT_PAYLOAD_RX_PACOTE_DEDADOS_PRINCIPAL))
                            {
                                // During the auto-test the raw hodometer and pulse counts go to
                                // the test popup instead of the main screen. The sync and clock
                                // checks are also skipped in that state.
                                if (getEstadoMaquina().equals(EnumEstadoMaquina.CTE_POPUP_AUTO_TESTE))
                                {
                                    try
                                    {
                                        edtPopupAutoTeste.SensorUpdate(mHodomControl.getiRxBlueBox_Hodom(),
                                                mHodomControl.getiRxBlueBox_PulAcu());
                                    }
                                    catch (Exception err)
                                    {}
                                }
                                else
                                {
                                    on_REFRESH_PosRxHodomChanged_ExecucaoDireta(mHodomControl.getRegToRefreshHodom_From_BlueBox());
                                    Verifica_RxSync_RxCapt_Se_PopupRelogio_Ou_HMS_Errados_SePuder();
                                }
                                // Voltage alarms are evaluated only for boxes that have a
                                // voltmeter. They run in every state, including the auto-test.
                                if (mHodomControl.isBlueBoxComVoltimetro())
                                {
                                    TrataVoltagemFromBlackBoxETrataAlarmes();
                                }
                            }
                            break;

                        case 4011:
                            // Same packet filter as 3011, for pilot kit A. 5011 does the same for
                            // kit B. Both feed the same routine.
                            if (mBlueKitControl_AA.TrataFIFO_ou_PAYLOAD(mBlueKitControl_AA.getBlueKit())
                                    .equals(EnumResultTrataPayloadSerial.CTE_RESULT_PAYLOAD_RX_PACOTE_DEDADOS_PRINCIPAL))
                            {
                                DROID_PILOTO_on_Rx_Dado_ExecucaoDireta(mBlueKitControl_AA.getRegKitPacoteRx());
                            }
                            break;

                        case 4022:
                            RefreshBlue_DroidPiloto_AA_ExecucaoDireta();
                            break;

                        case 4033:
                            // The retry-limit event of kit A is passed on as code 22, so the
                            // dialog is built in one place.
                            sendMsg_What_Tipo_ParaMainUI(22, -1);
                            break;

                        case 5011:
                            if (mBlueKitControl_BB.TrataFIFO_ou_PAYLOAD(mBlueKitControl_BB.getBlueKit())
                                    .equals(EnumResultTrataPayloadSerial.CTE_RESULT_PAYLOAD_RX_PACOTE_DEDADOS_PRINCIPAL))
                            {
                                DROID_PILOTO_on_Rx_Dado_ExecucaoDireta(mBlueKitControl_BB.getRegKitPacoteRx());
                            }
                            break;

                        case 5022:
                            RefreshBlue_DroidPiloto_BB_ExecucaoDireta();
                            break;

                        case 5033:
                            break;

                        case 20003:
                        {
                            int iPosicao = msg.arg1;
                            double dVelKm = (Double) msg.obj;
                            if (mHodomControl.EmpurraVel_Km_ParaHodom_From_Simulador_FromHandler(iPosicao, dVelKm))
                            {
                                on_REFRESH_PosRxHodomChanged_ExecucaoDireta(mHodomControl.getRegToRefreshHodom_From_Simulador());
                            }
                            break;
                        }

                        case 75:
                            ListRBE_Posiciona_No_IndiceDoTopo_ComRefresh_ExecucaoDireta(msg.arg1, -5000);
                            break;

                        case 76:
                            VerificaSeConsegueConfigurarAntenaSensorBlue_SePrecisar();
                            break;

                        case 77:
                        {
                            // Only the most recent request to position the editor is honoured. An
                            // older one carrying a stale arg1 returns here. It returns instead of
                            // breaking, but that still ends this handleMessage.
                            if (msg.arg1 != iNumUnicoPosicionaEditorx)
                                return;
                            int iIndiceMarcacao = RB.getIndiceObjAtual_MARCACAO_VOZ();
                            if (iIndiceMarcacao == -1)
                                return;
                            int iPrimeiraVisivel = UiVw.listViewRoadBook.getFirstVisiblePosition();
                            // Index of the last visible row: first visible + child count - 1. For
                            // example, if the first visible row is 10 and 6 children are shown,
                            // rows 10 to 15 are visible. Marked row 12 is then child 12 - 10 = 2.
                            int iUltimaVisivel = UiVw.listViewRoadBook.getChildCount() + iPrimeiraVisivel - 1;
                            // so abre o editor se a linha marcada estiver visivel na lista
                            if (iIndiceMarcacao >= iPrimeiraVisivel && iIndiceMarcacao <= iUltimaVisivel)
                            {
                                View childAt = UiVw.listViewRoadBook.getChildAt(iIndiceMarcacao - iPrimeiraVisivel);
                                Marcacao_Editor_Prepara_E_Abre_ComRefresh_ExecucaoDireta(childAt, iIndiceMarcacao);
                            }
                            break;
                        }

                        case 78:
                            RefreshTela_GPSStatus_ExecucaoDireta();
                            break;

                        case 79:
                            Dlgs.ShowMessage(mContext, (String) msg.obj, null);
                            break;

                        case 80:
                            Dlgs.ShowErro(mContext, (String) msg.obj, null);
                            break;

                        case 81:
                            DisparaToastAvisoTemporizadoRodape((String) msg.obj, 5000,
                                    EnumTipoAvivoTemporizado.CTE_AVISO_VERDE, false);
                            break;

                        case 82:
                            DisparaToastAvisoTemporizadoRodape((String) msg.obj, 5000,
                                    EnumTipoAvivoTemporizado.CTE_AVISO_AZUL, false);
                            break;

                        case 83:
                            DisparaToastAvisoTemporizadoRodape((String) msg.obj, 5000,
                                    EnumTipoAvivoTemporizado.CTE_AVISO_AMARELO, false);
                            break;

                        case 84:
                            DisparaToastAvisoTemporizadoRodape((String) msg.obj, 5000,
                                    EnumTipoAvivoTemporizado.CTE_AVISO_VERMELHO, false);
                            break;

                        case 86:
                        {
                            String strMsg = "O programa est\u00e1 tentando conectar com o Droid Piloto B muitas vezes, o que consome recursos do Android.\nDeseja manter a procura por conex\u00e3o com um Droid Piloto B ["
                                    + mBlueKitControl_BB.getBlueKit().getDeviceName() + "] ?";
                            // Same as code 22 but for kit B. Cancel turns off the flag named
                            // setbBlue_C_On, which is the flag used for B.
                            Dlgs.DlgSimNaoColor(mContext, "DroidPiloto B", strMsg, "Manter", "Cancelar",
                                    getResources().getColor(R.color.amarelo_1), new OnOkCancelDialogListener() {
                                @Override
                                public void onCancel() {
                                    Model.getPreferences().setbBlue_C_On(false);
                                    Model.savePreferencesToHD("cancela Droid Piloto B");
                                    AtitudesDepoisPosAlteracaoConfigMontaEsqueletoResizeTela("max retry B", false);
                                }

                                @Override
                                public void onOk() {}
                            });
                            break;
                        }

                        case 87:
                            RefreshAlarmeBateriaDroidx((TRegAlarmeStatusVisual) msg.obj);
                            break;

                        case 88:
                            BotaoHelp_Ocultar_SePrecisar_ExecucaoDireta(false);
                            break;

                        case 89:
                            break;

                        case 95:
                            IncSimuladroFakeERefresh();
                            break;

                        case 96:
                        {
                            String strResetCPU = "";
                            // The CPU reset cause is reported only in competitor or organizer
                            // builds during the auto-test. A cause not listed gives an empty text,
                            // so no error is shown.
                            if (FlavorUtils.isSoftCompetidor_Ou_Organizador()
                                    && getEstadoMaquina().equals(EnumEstadoMaquina.CTE_POPUP_AUTO_TESTE))
                            {
                                try
                                {
                                    switch (mHodomControl.getRegBlackBoxPanesAlertas().opBlackBoxResetCPU)
                                    {
                                        case CTE_ENUM_RESET_CPU_BROWN_OUT:
                                            strResetCPU = "(Eqto funcionou normalmente mas CPU temporariamente ficou com voltagem muito baixa)";
                                            break;
                                        case CTE_ENUM_RESET_CPU_POWERDOWN:
                                            strResetCPU = "(Eqto funcionou normalmente mas CPU ficou temporariamente sem energia ou recebeu interfer\u00eancia)";
                                            break;
                                        case CTE_ENUM_RESET_CPU_WDT_FALSO_POWER_DOWN:
                                            strResetCPU = "(Eqto funcionou normalmente mas CPU recebeu interfer\u00eancia)";
                                            break;
                                        case CTE_ENUM_RESET_CPU_RESET_PIN_EXTERNO:
                                            strResetCPU = "(Eqto funcionou normalmente mas CPU recebeu sinal de reset no pino externo de reset)";
                                            break;
                                        case CTE_ENUM_RESET_CPU_RESET_POR_SOFT:
                                            strResetCPU = "(Eqto funcionou normalmente mas CPU recebeu sinal de reset por software)";
                                            break;
                                        case CTE_ENUM_RESET_CPU_WDT:
                                            strResetCPU = "(Eqto funcionou normalmente mas CPU executou processo de auto-recupera\u00e7\u00e3o ap\u00f3s WDT)";
                                            break;
                                        default:
                                            break;
                                    }
                                    if (!StringUtilTotem.StringVazia(strResetCPU))
                                    {
                                        ShowErro_ViaHandler("Alerta:RstCpu("
                                                + mHodomControl.getRegBlackBoxPanesAlertas().opBlackBoxResetCPU.getStrAbreviado()
                                                + ")" + strResetCPU);
                                    }
                                }
                                catch (Exception err)
                                {}
                            }
                            // The alarm is logged only when alarm debugging is on. The
                            // acknowledgment below is sent in every case.
                            if (Model.getPreferences().isbDebugAlarmes())
                            {
                                String strAlarme = "( BlueBox ) " + mHodomControl.getRegBlackBoxPanesAlertas().ToStringTotemParaLog();
                                AddAlarme(10, -1,
                                        mHodomControl.getRegBlackBoxPanesAlertas().opBlackBoxResetCPU,
                                        mHodomControl.getRegBlackBoxPanesAlertas().opBlackBoxResetModuloBlue,
                                        strAlarme);
                            }
                            // Tells the black box that the alert of this session was received,
                            // using the session id from the alert itself.
                            mHodomControl.BlackBox_TxPacoteAvisaRecebiuAlertaPaneFromBlackBox(mHodomControl.getRegBlackBoxPanesAlertas().iIDSessao);
                            break;
                        }

                        case 97:
                            mHodomControl.BlackBox_TxSessaoID(msg.arg1);
                            break;

                        case 98:
                            try
                            {
                                RefreshAlarmeEnergiaBlueBox((TRegAlarmeStatusVisual) msg.obj);
                            }
                            catch (Exception err)
                            {
                            }
                            break;

                        case 99:
                            LogaBateria_SePrecisar_ViaHandler();
                            break;

                        case 100:
                            AbrirPopupPeninha();
                            break;

                        case 101:
                            UiVw.mText_Debug_Na_Tela_B.setText((String) msg.obj);
                            break;

                        case 102:
                            // The printer link is serviced only in the production build. In other
                            // builds this code does nothing.
                            if (FlavorUtils.isSoftProducao())
                                CorpoHandlerBlue(mBlueControlPrinter);
                            break;

                        default:
                            break;
                    }
                }
                catch (Throwable e)
                {
                }
            }
        };

        // **** LIGADO AO EVENTO BACKGROUND DE BEEP DO BLUE BOX
        listenerFast = new OnBlueFastListener()
        {
            // Beeps for Blue Box beep packets only while the clock popup exists with sound on and
            // the clock source is the precise Blue Box. Otherwise the packet is ignored.
            @Override
            public void onBlue_Rx_PacoteBeep()
            {
                // força beepar se estiver no editor
                if (edtPopupAjusteRelogio != null
                        && edtPopupAjusteRelogio.isbSomOn()
                        && Model.getPreferences().isOrigemClock_SnsBlueHPS_PRECISO_Cfg())
                    Som.PlayFast(EnumSoundPool.BEEP_AGUDO_FAST);
            }
        };

        // Headset plug state: 0 means unplugged and 1 means plugged, and either one rechecks the
        // audio configuration. Any other value, including -1 when the extra is missing, only shows
        // a toast.
        BroadFoneDeOuvido_receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("android.intent.action.HEADSET_PLUG")) {
                    int iEstado = intent.getIntExtra("state", -1);
                    if (iEstado != 0) {
                        if (iEstado != 1) {
                            Toast.makeText(context, "ESTADO DESCONHECIDO", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(context, "Fone de ouvido CONECTADO", Toast.LENGTH_SHORT).show();
                            Checa_FoneDeOuvido_AcertaConfig_SePrecisar();
                        }
                    } else {
                        Toast.makeText(context, "Fone de ouvido DESCONECTADO", Toast.LENGTH_SHORT).show();
                        Checa_FoneDeOuvido_AcertaConfig_SePrecisar();
                    }
                }
            }
        };

        // Bluetooth adapter state changes go to the adapter controller. Integer.MIN_VALUE marks a
        // missing state extra, and the controller receives it as is.
        BroadBluetoothState_receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("android.bluetooth.adapter.action.STATE_CHANGED")) {
                    int iEstadoBlue = intent.getIntExtra("android.bluetooth.adapter.extra.STATE", Integer.MIN_VALUE);
                    // Ignores errors so a broadcast that arrives before the controller exists
                    // cannot crash the receiver.
                    try {
                        mBlueAdapterControl.OnEvent_BlueStatusBoadCastReceiver(iEstadoBlue);
                    } catch (Exception e) {}
                }
            }
        };

        // Fills the current battery reading from the system battery broadcast. Status 2 (charging)
        // or 5 (full) counts as charging. Plugged 1 is AC and 2 is USB. A missing level is read as
        // 0.
        battery_receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                try {
                    TRegBateriaDroid regBateriaLeituraAtual = mBatDroidControl.getRegBateriaLeituraAtual();
                    regBateriaLeituraAtual.setbBat_Dado_Valido(true);
                    int iStatus = intent.getIntExtra("status", -1);
                    // 2 = carregando, 5 = carga completa
                    regBateriaLeituraAtual.setbBat_Is_Charging(iStatus == 2 || iStatus == 5);
                    int iPlugged = intent.getIntExtra("plugged", -1);
                    regBateriaLeituraAtual.setbBat_UsbCharge(iPlugged == 2);
                    regBateriaLeituraAtual.setbBat_AC_Charge(iPlugged == 1);
                    regBateriaLeituraAtual.setiBat_BatteryLevel(intent.getIntExtra("level", 0));
                    // The battery log happens at most once every 600000 ms (10 minutes), however
                    // often the system sends battery broadcasts.
                    if (Model.getPreferences().isbDebugAlarmes()) {
                        long lAgoraMs = Calendar.getInstance().getTimeInMillis();
                        // loga no maximo a cada 10 minutos
                        if (lAgoraMs - lUltimoLogAmarmeVoltagemBateriaMs > 600000L) {
                            lUltimoLogAmarmeVoltagemBateriaMs = lAgoraMs;
                            LogaBateria_SePrecisar_ViaHandler();
                        }
                    }
                    // The reading is always stored, but the controller is notified only after
                    // onCreate finishes, so early broadcasts update the data without triggering
                    // alarms.
                    if (bOnCreateFinalizado) {
                        mBatDroidControl.DadoBateriaRecebidoDoOS();
                    }
                } catch (Exception e) {}
            }
        };

        // The direction tool buttons send a reference-sound code: danger 4, straight 6, right 5,
        // left 2, attention 7.
        ClickListener_Curto_Tools_BotPerigo = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rotina_btn_tool_som_ref_direcao((byte) 4);
            }
        };
        ClickListener_Curto_Tools_BotEmFrente = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rotina_btn_tool_som_ref_direcao((byte) 6);
            }
        };
        ClickListener_Curto_Tools_BotDir = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rotina_btn_tool_som_ref_direcao((byte) 5);
            }
        };
        ClickListener_Curto_Tools_BotEsq = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rotina_btn_tool_som_ref_direcao((byte) 2);
            }
        };
        ClickListener_Curto_Tools_BotAtencao = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rotina_btn_tool_som_ref_direcao((byte) 7);
            }
        };
        ClickListener_Curto_Tools_AudioPlay = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int indiceObjAtual_MARCACAO_VOZ = RB.getIndiceObjAtual_MARCACAO_VOZ();
                // A null result means the audio of the current marking could not be extracted. The
                // user gets a toast and the error sound.
                if (AudioControlx.Extrai_StartPlay_Imediato_SeMandar(indiceObjAtual_MARCACAO_VOZ, true) == null) {
                    sendMsg_What_Obj_ParaMainUI(21, "Falha extra\u00e7\u00e3o audio!");
                    Som.playSound(AudioController.Som_Audio_ERRO);
                }
            }
        };
        // Press and hold to record: ACTION_DOWN starts recording the current marking and ACTION_UP
        // stops it. Without a selected marking the touch is not consumed.
        TouchListener_Tools_AudioGravar = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (!VerificaSeTemRefSelecionadaMarcacao()) {
                    return false;
                }
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    int indiceObjAtual_MARCACAO_VOZ = RB.getIndiceObjAtual_MARCACAO_VOZ();
                    AudioControlx.startRecording(indiceObjAtual_MARCACAO_VOZ);
                    RefreshRB_DashBoard_Ferramentas_Marcacao(indiceObjAtual_MARCACAO_VOZ);
                    return true;
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    int indiceObjAtual_MARCACAO_VOZ = RB.getIndiceObjAtual_MARCACAO_VOZ();
                    StopGravacaoAtualIndex(indiceObjAtual_MARCACAO_VOZ);
                    return true;
                }
                return false;
            }
        };
        ClickListener_Curto_Tools_Cor_Fixa_COLOCAR = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!VerificaSeTemRefSelecionadaMarcacao()) {
                    return;
                }
                int indiceObjAtual_MARCACAO_VOZ = RB.getIndiceObjAtual_MARCACAO_VOZ();
                ArqVoz.getRegMarcacaoFromRamFromIndex(indiceObjAtual_MARCACAO_VOZ);
                int iCorMarcacaoCorFixa = Model.getPreferences().getiCorMarcacaoCorFixa();
                // A fixed colour of -1 means none is chosen yet. The tool is still applied with
                // -1, and the user is told to long-press to pick a colour.
                if (iCorMarcacaoCorFixa == -1) {
                    ShowToast_ViaHandler("Aperte e Segure para SELECIONAR uma cor!");
                } else {
                    ShowToast_ViaHandler("Cor j\u00e1 setada, s\u00f3 aplica!");
                }
                Som.PlayEvento(EnumTipoTeclado.opBeepCurto);
                ArqVozAux.ClickTool_CorFixa(indiceObjAtual_MARCACAO_VOZ, iCorMarcacaoCorFixa, true);
                RefreshRB_DashBoard_Ferramentas_Marcacao(indiceObjAtual_MARCACAO_VOZ);
                RefreshRB_Refresh_Marcacao_Algo_Alterado_ViaHandler("cor fixa");
            }
        };
        ClickListener_Long_Tools_Cor_Fixa_Abrir_Dialog_Selecao = new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                int indiceObjAtual_MARCACAO_VOZ = RB.getIndiceObjAtual_MARCACAO_VOZ();
                // With no marking selected, the colour dialog opens for index -1 instead of the
                // current item.
                if (!VerificaSeTemRefSelecionadaMarcacao()) {
                    indiceObjAtual_MARCACAO_VOZ = -1;
                }
                Som.PlayEvento(EnumTipoTeclado.opBeepCurto);
                int iCorFixa = ArqVoz.getRegMarcacaoFromRamFromIndex(indiceObjAtual_MARCACAO_VOZ).getiCorFixa();
                DialogCorFixa(indiceObjAtual_MARCACAO_VOZ, iCorFixa);
                return true;
            }
        };
        ClickListener_Long_Tools_Cor_Fixa_REMOVERx = new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Clears free-hand paint, voice/direction marking and the fixed colour of the
                // current item. Without a selection the long press is consumed and nothing
                // happens.
                if (!VerificaSeTemRefSelecionadaMarcacao()) {
                    return true;
                }
                int indiceObjAtual_MARCACAO_VOZ = RB.getIndiceObjAtual_MARCACAO_VOZ();
                Som.PlayEvento(EnumTipoTeclado.opBeepCurto);
                ArqVozAux.ClickTool_Som_Fixo(indiceObjAtual_MARCACAO_VOZ, (byte) 1, true);
                ArqVozAux.ClickTool_CorFixa(indiceObjAtual_MARCACAO_VOZ, -1, true);
                PaintUtil.paintLimparRam_ApagarHD_Ja_Dah_Refresh_Opcional(true, RB.getIndiceObjAtual_MARCACAO_VOZ());
                RefreshRB_DashBoard_Ferramentas_Marcacao(indiceObjAtual_MARCACAO_VOZ);
                Dlgs.ToastShort(mContext, "Apagou M\u00e3o Livre, Marcac\u00e3o Voz/Sentido e Cor fixa!");
                return true;
            }
        };
        ClickListener_Long_Botoes_Marcacao_Sentido = new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                Som.PlayEvento(EnumTipoTeclado.opTecMenu);
                AbrirPopup_RB_Cor_Marcacao_No_Main();
                return true;
            }
        };
        ClickListener_Long_Tools_Audio_REMOVERx = new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                int indiceObjAtual_MARCACAO_VOZ = RB.getIndiceObjAtual_MARCACAO_VOZ();
                ArqVoz.RemovePonteiroAudioGravadoByIndex(indiceObjAtual_MARCACAO_VOZ);
                Som.playSound(AudioController.Som_Audio_REMOVER);
                RefreshRB_DashBoard_Ferramentas_Marcacao(indiceObjAtual_MARCACAO_VOZ);
                RefreshRB_Refresh_Marcacao_Algo_Alterado_ViaHandler("remove");
                return true;
            }
        };
        ClickListener_Curto_Tools_Audio_REMOVER = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendMsg_What_Obj_ParaMainUI(21, "Para apagar a voz APERTE E SEGURE!");
                Som.playSound(AudioController.Som_Audio_ERRO);
            }
        };
        ClickListener_Filtro_Tulipa_Tipo = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
                ClickListener_Filtro_Tulipa_Tipo_Codigo(view);
            }
        };
        ClickListener_Filtro_Tulipa_Sentido = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
                ClickListener_Filtro_Tulipa_Sentido_Codigo(view);
            }
        };
        ClickListener_SIMPLES_CAPTURA_MANUAL = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Manual capture uses a short click or a long press depending on the preference.
                // The gesture that is not configured runs the no-function action instead, so it
                // does not capture.
                if (Model.getPreferences().getOpCapturaMaozinhaClickOuLong()
                        .equals(EnumCapturaMaozinhaClickOuLong.CTE_NO_CLICK_DIRETO)) {
                    try {
                        int iTagPosition = (Integer) view.getTag();
                        CapturaManual(iTagPosition);
                    } catch (Exception e) {
                        Dlgs.ToastShort(mContext, "Erro ClickListener_SIMPLES_CAPTURA_MANUAL =" + e.getMessage());
                    }
                } else {
                    ExecutaFuncao_FuncaoID(EnumFuncaoID.CTE_FUNCAO_ID_SEM_FUNCAO, false,
                            EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_VIDRO, null);
                }
            }
        };
        ClickListener_LONG_Hodom_Conferencia = new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                try {
                    int iTagPosition = (Integer) view.getTag();
                    Cursor cursor = (Cursor) UiVw.listViewRoadBook.getItemAtPosition(iTagPosition);
                    // The row id is read from the "_id" column of the list's cursor at the tapped
                    // position, and the edit record is built from that same row.
                    long lIdRef = cursor.getInt(cursor.getColumnIndex("_id"));
                    TRegOrgPasseEdicaoSeq regPasseEdicao = new TRegOrgPasseEdicaoSeq(true, cursor, iTagPosition, false,
                            RegDados.getiVelMediaMedida(), lIdRef);
                    ExecutaFuncao_FuncaoID(Model.getPreferences().getOpFuncaoOrgHodomConfLong().getOpFuncaoID(), false,
                            EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_VIDRO, null, regPasseEdicao);
                } catch (Exception e) {
                    Dlgs.ToastShort(mContext, "Erro ClickListener_SIMPLES_Hodom_Conferencia =" + e.getMessage());
                }
                return true;
            }
        };
        ClickListener_LONG_CAPTURA_MANUAL = new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (Model.getPreferences().getOpCapturaMaozinhaClickOuLong()
                        .equals(EnumCapturaMaozinhaClickOuLong.CTE_NO_LONG)) {
                    try {
                        int iTagPosition = (Integer) view.getTag();
                        CapturaManual(iTagPosition);
                    } catch (Exception e) {
                        Dlgs.ToastShort(mContext, "Erro ClickListener_LONG_CAPTURA_MANUAL =" + e.getMessage());
                    }
                } else {
                    ExecutaFuncao_FuncaoID(EnumFuncaoID.CTE_FUNCAO_ID_SEM_FUNCAO, false,
                            EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_VIDRO, null);
                }
                return true;
            }
        };
        ClickListener_AfereAqui_ClickCurto = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    int iTagPosition = (Integer) view.getTag();
                    PlaySoundViaHandler("x", Sounds.BEEP, SomCtes.CTE_SOM_PRIORITY_BEEP_GERAL);
                    TRegBotaoECaptura regBotaoECaptura = new TRegBotaoECaptura();
                    regBotaoECaptura.setOpOrigemBotaoClick(EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_VIDRO);
                    mHodomControl.CapturaDados_AquiDoDroid_No_ParaOrigemSelecionada(regBotaoECaptura.getRegCapture());
                    int iKmAcumulado = LibERoadFacade.getRegRef(iTagPosition).getiKmAcumulado();
                    RB.Estado_FINALIZAR_OnderEstouComum_Ou_Apontador();
                    // If the gauge-track adjustment applies at this row, the gauge km is the
                    // accumulated km plus 1. For example, 1530 becomes 1531. Otherwise the
                    // accumulated km is used unchanged.
                    int iKmAfericao = AjusteKmFinalPistaDeAfewricaoParaAfer_SePrecisar(iTagPosition)
                            ? iKmAcumulado + 1 : iKmAcumulado;
                    FUNC_FINALIZA_AFER_ENTRA_CONFIRMACAO_SE_PRECISAR(iKmAfericao, regBotaoECaptura);
                } catch (Exception e) {
                    ShowErro_ViaHandler("Falha na identifica\u00e7\u00e3o da referencia na AFER VISUAL");
                }
            }
        };
        ClickListener_EstouAqui_MAIS_Apontador_ClickCurto = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int iTagPosition;
                try {
                    iTagPosition = (Integer) view.getTag();
                } catch (Exception e) {
                    return;
                }
                switch (Model.getPreferences().getOpEstouAquiLongOuClick()) {
                    case CTE_ESTOU_AQUI_SOH_CLICK:
                        ExecutaEstouAqui(iTagPosition);
                        break;
                    case CTE_ESTOU_AQUI_SOH_LONG:
                        PlaySoundViaHandler("EstouAquiCancel", wavBotCancel, SomCtes.CTE_SOM_PRIORITY_BEEP_GERAL);
                        ShowToast_ViaHandler("Comando descartado. Use LONG Click!!");
                        RB.TimerSairEstouAqui_MexeuAlgo();
                        break;
                    default:
                        break;
                }
            }
        };
        ClickListener_EstouAqui_MAIS_Apontador_Longo = new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                int iTagPosition;
                try {
                    iTagPosition = (Integer) view.getTag();
                } catch (Exception e) {
                    return true;
                }
                switch (Model.getPreferences().getOpEstouAquiLongOuClick()) {
                    case CTE_ESTOU_AQUI_SOH_CLICK:
                        PlaySoundViaHandler("EstouAquiCancel", wavBotCancel, SomCtes.CTE_SOM_PRIORITY_BEEP_GERAL);
                        ShowToast_ViaHandler("Comando descartado. Use somente Click !!");
                        RB.TimerSairEstouAqui_MexeuAlgo();
                        break;
                    case CTE_ESTOU_AQUI_SOH_LONG:
                        ExecutaEstouAqui(iTagPosition);
                        break;
                    default:
                        break;
                }
                return true;
            }
        };
        ClickListener_SIMPLES_Texto_PC_Org = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClick_Seleciona_RB_Org(view);
            }
        };
        ClickListener_SIMPLES_Tulipa_Org = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
                    int iTagPosition = (Integer) view.getTag();
                    PreparaEdicaoFromClickListViewTagPosition(iTagPosition,
                            Model.getPreferences().getOpFuncaoOrgTulipaClick(), "ClickListener_SIMPLES_Tulipa_Org");
                } catch (Exception e) {
                    Dlgs.ToastShort(mContext, "Erro Init Editor Tulipa =" + e.getMessage());
                }
            }
        };
        ClickListener_SIMPLES_Campo_ID_REF = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int iTagPosition = (Integer) view.getTag();
                Som.playSound(Sounds.ALARME_A_1G_2F);
                Dlgs.ShowAviso(mContext,
                        "O ID Ref \u00e9 o n\u00famero que ordena as referencias.\n Altere o dado com cuidado.\n O ID deve ser um n\u00famero \u00fanico.\nCaso haja ID repetido h\u00e1ver\u00e1 problema na importa\u00e7\u00e3o no Totem Planilha.",
                        new OnOkDialogListener() {
                    @Override
                    public void onOk() {
                        DialogDigitaIDRef(iTagPosition);
                    }
                });
                Dlgs.ToastShort(mContext, "REF EXISTIA NO WINDOWS =" + iAux);
            }
        };
        ClickListener_SIMPLES_ColEsq_ParteCima = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
                    int iTagPosition = (Integer) view.getTag();
                    PreparaEdicaoFromClickListViewTagPosition(iTagPosition,
                            Model.getPreferences().getOpFuncaoOrgEsqCimaCurecaClick(), "ClickListener_SIMPLES_Tulipa_Org");
                } catch (Exception e) {
                    Dlgs.ToastShort(mContext, "Erro Init Editor Tulipa =" + e.getMessage());
                }
            }
        };
        ClickListener_SIMPLES_ColDir_ParteCima = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
                    int iTagPosition = (Integer) view.getTag();
                    PreparaEdicaoFromClickListViewTagPosition(iTagPosition,
                            Model.getPreferences().getOpFuncaoOrgDirCimaObsClick(), "ClickListener_SIMPLES_Tulipa_Org");
                } catch (Exception e) {
                    Dlgs.ToastShort(mContext, "Erro ClickListener_SIMPLES_ColDir_ParteCima =" + e.getMessage());
                }
            }
        };
        ClickListener_SIMPLES_ERRO_CONFERENCIA = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    int iTagPosition = (Integer) view.getTag();
                    Cursor cursor = (Cursor) UiVw.listViewRoadBook.getItemAtPosition(iTagPosition);
                    long lIdRef = cursor.getInt(cursor.getColumnIndex("_id"));
                    TRegOrgPasseEdicaoSeq regPasseEdicao = new TRegOrgPasseEdicaoSeq(true, cursor, iTagPosition, false,
                            RegDados.getiVelMediaMedida(), lIdRef);
                    ExecutaFuncao_FuncaoID(Model.getPreferences().getOpFuncaoOrgErroConfClick().getOpFuncaoID(), false,
                            EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_VIDRO, null, regPasseEdicao);
                } catch (Exception e) {
                    Dlgs.ToastShort(mContext, "Erro ClickListener_SIMPLES_Hodom_Conferencia =" + e.getMessage());
                }
            }
        };
        ClickListener_SIMPLES_ColEsq_ParteBaixo = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
                    int iTagPosition = (Integer) view.getTag();
                    PreparaEdicaoFromClickListViewTagPosition(iTagPosition,
                            Model.getPreferences().getOpFuncaoOrgEsqBaixoVelClick(), "ClickListener_SIMPLES_Tulipa_Org");
                } catch (Exception e) {
                    Dlgs.ToastShort(mContext, "Erro ClickListener_SIMPLES_ColEsq_ParteBaixo =" + e.getMessage());
                }
            }
        };
        ClickListener_SIMPLES_Hodom_Conferencia = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Som.playSound(Sounds.ALARME_A_1G_2F);
                try {
                    int iTagPosition = (Integer) view.getTag();
                    Cursor cursor = (Cursor) UiVw.listViewRoadBook.getItemAtPosition(iTagPosition);
                    long lIdRef = cursor.getInt(cursor.getColumnIndex("_id"));
                    TRegOrgPasseEdicaoSeq regPasseEdicao = new TRegOrgPasseEdicaoSeq(true, cursor, iTagPosition, false,
                            RegDados.getiVelMediaMedida(), lIdRef);
                    ExecutaFuncao_FuncaoID(Model.getPreferences().getOpFuncaoOrgHodomConfClick().getOpFuncaoID(), false,
                            EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_VIDRO, null, regPasseEdicao);
                } catch (Exception e) {
                    Dlgs.ToastShort(mContext, "Erro ClickListener_SIMPLES_Hodom_Conferencia =" + e.getMessage());
                }
            }
        };
        ClickListener_SIMPLES_Fundo_Completo_Org = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClick_Seleciona_RB_Org(view);
            }
        };
        ClickListener_SIMPLES_ERRO_NA_REF = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
                    int iTagPosition = (Integer) view.getTag();
                    Dlgs.ShowMessage(DBAppTotemUtils.strDadosObjeto(customAdapterRBE, iTagPosition) + "\n"
                            + LibERoadFacade.getRegRef(iTagPosition).getRegErroRB().ToStringTotem());
                } catch (Exception e) {
                    Dlgs.ToastShort(mContext, "Erro menu Ref =" + e.getMessage());
                }
            }
        };
        ClickListener_SIMPLES_POPUP_BLOCO = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    ((Integer) view.getTag()).intValue();
                    Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
                    // The order of these items must match the switch indices below: 0 inc, 1 dec,
                    // 2 delete, 3 unmark.
                    CharSequence[] itensMenuBloco = {"Incrementar/Somar Hodom", "Decrementar/Subtrair Hodom",
                            "Apagar Bloco", "Desmarcar Bloco"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setTitle("Bloco Marcado (Qtde=" + customAdapterRBE.getQtdeBloco() + ")");
                    builder.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Som.PlayEvento(EnumTipoTeclado.opTecCancelar);
                        }
                    });
                    builder.setItems(itensMenuBloco, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Som.PlayEvento(EnumTipoTeclado.opBeepCurto);
                            switch (which) {
                                case 0:
                                    subMenuBloco_Incrementar();
                                    break;
                                case 1:
                                    subMenuBloco_Decrementar();
                                    break;
                                case 2:
                                    subMenuBloco_Apagar();
                                    break;
                                case 3:
                                    subMenuRef_DesmarcarBloco();
                                    break;
                                default:
                                    break;
                            }
                        }
                    });
                    builder.show();
                } catch (Exception e) {
                    Dlgs.ToastShort(mContext, "Erro menu Ref =" + e.getMessage());
                }
            }
        };
        ClickListener_LONG_MENU_REF_POPUP = new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                try {
                    Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
                    int iTagPosition = (Integer) view.getTag();
                    PreparaEdicaoFromClickListViewTagPosition(iTagPosition,
                            Model.getPreferences().getOpFuncaoOrgMenuPopupRefLong(), "ClickListener_LONG_MENU_REF_POPUP");
                } catch (Exception e) {
                    Dlgs.ToastShort(mContext, "Erro ClickListener_LONG_MENU_REF_POPUP =" + e.getMessage());
                }
                return true;
            }
        };
        ClickListener_SIMPLES_MENU_REF_POPUP = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
                    int iIndTagPosition = (Integer) view.getTag();
                    String strPrimeiroItem;
                    if (Model.getPreferences().getOpTipoProva().equals(EnumTipoProva.CTE_PROVA_ORG_CONFERENCIA)) {
                        strPrimeiroItem = "Estou Aqui (corrige hodom)";
                    } else {
                        strPrimeiroItem = "Corrigir Hod\u00f4metro";
                    }
                    // The survey menu has 8 items and the other race types have 11. The switch
                    // below chooses its mapping from the race type again at tap time, so both
                    // arrays and both switches must change together.
                    CharSequence[] itensLevantamento = {strPrimeiroItem, "Marcar Inicio do Bloco", "Marcar Fim do Bloco",
                            "Criar Zeramento (na planilha)", "Apagar linha (REF ou PC)",
                            "Bloco at\u00e9 pr\u00f3ximo zeramento", "Mover linha para cima ou baixo",
                            "Editar todos dados"};
                    CharSequence[] itensDemaisProvas = {strPrimeiroItem, "Marcar Inicio do Bloco", "Marcar Fim do Bloco",
                            "Criar Zeramento (na planilha)", "Criar REF antes desta", "Criar PC antes desta",
                            "Apagar linha (REF ou PC)", "Prepara inserir bloco de REFs",
                            "Bloco at\u00e9 pr\u00f3ximo zeramento", "Mover linha para cima ou baixo",
                            "Editar todos dados"};
                    CharSequence[] itensMenu = Model.getPreferences().getOpTipoProva()
                            .equals(EnumTipoProva.CTE_PROVA_ORG_LEVANTAMENTO) ? itensLevantamento : itensDemaisProvas;
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setTitle(DBAppTotemUtils.strDadosObjeto(customAdapterRBE, iIndTagPosition));
                    builder.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Som.PlayEvento(EnumTipoTeclado.opTecCancelar);
                        }
                    });
                    builder.setItems(itensMenu, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Som.PlayEvento(EnumTipoTeclado.opBeepCurto);
                            if (Model.getPreferences().getOpTipoProva().equals(EnumTipoProva.CTE_PROVA_ORG_LEVANTAMENTO)) {
                                switch (which) {
                                    case 0:
                                        subMenuRef_EstouAqui(iIndTagPosition);
                                        break;
                                    case 1:
                                        subMenuRef_MarcarInicioBloco(iIndTagPosition);
                                        break;
                                    case 2:
                                        subMenuRef_MarcarFimBloco(iIndTagPosition);
                                        break;
                                    case 3:
                                        subMenuRef_CriarZeramentoNaPlanilha(iIndTagPosition);
                                        break;
                                    case 4:
                                        subMenuApagaLinhaRefOuPC(iIndTagPosition);
                                        break;
                                    case 5:
                                        subMenuRef_MarcarBlocoAteProxZeramento(iIndTagPosition);
                                        break;
                                    case 6:
                                        DialogEscolheMoveCimaOuBaixo(iIndTagPosition);
                                        break;
                                    case 7:
                                        subMenuRef_EditarTodosDados(iIndTagPosition);
                                        break;
                                    default:
                                        break;
                                }
                            } else {
                                switch (which) {
                                    case 0:
                                        subMenuRef_EstouAqui(iIndTagPosition);
                                        break;
                                    case 1:
                                        subMenuRef_MarcarInicioBloco(iIndTagPosition);
                                        break;
                                    case 2:
                                        subMenuRef_MarcarFimBloco(iIndTagPosition);
                                        break;
                                    case 3:
                                        subMenuRef_CriarZeramentoNaPlanilha(iIndTagPosition);
                                        break;
                                    case 4:
                                        subMenuRef_CriarRefAntesDesta(iIndTagPosition);
                                        break;
                                    case 5:
                                        subMenuRef_CriarPCAntesDesta(iIndTagPosition);
                                        break;
                                    case 6:
                                        subMenuApagaLinhaRefOuPC(iIndTagPosition);
                                        break;
                                    case 7:
                                        subMenuInserirLinhasAposEsta(iIndTagPosition);
                                        break;
                                    case 8:
                                        subMenuRef_MarcarBlocoAteProxZeramento(iIndTagPosition);
                                        break;
                                    case 9:
                                        DialogEscolheMoveCimaOuBaixo(iIndTagPosition);
                                        break;
                                    case 10:
                                        subMenuRef_EditarTodosDados(iIndTagPosition);
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                    });
                    builder.show();
                } catch (Exception e) {
                    Dlgs.ToastShort(mContext, "Erro menu Ref =" + e.getMessage());
                }
            }
        };
        OnTouchListener_Fundo_ListaCOMPETIDOR = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((Integer) view.getTag()).intValue();
                }
                return false;
            }
        };
        ClickListener_LONG_PC = new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
                int iTagPosition = (Integer) view.getTag();
                // Unlike the other handlers, this one reads a fresh query cursor positioned at the
                // tag, not the list adapter's cursor.
                Cursor cursor = dbManagerRBE.fetchNovoQueryALL_Last();
                cursor.moveToPosition(iTagPosition);
                long lIdRef = cursor.getInt(cursor.getColumnIndex("_id"));
                TRegOrgPasseEdicaoSeq regPasseEdicao = new TRegOrgPasseEdicaoSeq(false, cursor, iTagPosition, false,
                        RegDados.getiVelMediaMedida(), lIdRef);
                IniciaPopupEditaTulipaEDados(regPasseEdicao, true, EnumComoAbreEditorTulipa.CTE_EDITOR_TULIPA_ABRE_DADOS);
                return true;
            }
        };
        ClickListener_LONG_Tulipa_Org = new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                try {
                    Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
                    int iTagPosition = (Integer) view.getTag();
                    PreparaEdicaoFromClickListViewTagPosition(iTagPosition,
                            Model.getPreferences().getOpFuncaoOrgTulipaLong(), "ClickListener_SIMPLES_Tulipa_Org");
                } catch (Exception e) {
                    Dlgs.ToastShort(mContext, "Erro ClickListener_LONG_Tulipa_Org =" + e.getMessage());
                }
                return true;
            }
        };
        ClickListener_SIMPLES_Icone_Voz_Organizador = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Som.playSound(Sounds.ALARME_F_1G);
                try {
                    int iTagPosition = (Integer) view.getTag();
                    // The voice icon selects the row first and redraws the list before playing, so
                    // the highlighted row matches the audio being played.
                    customAdapterRBE.setiItemPosition_SelectedTotem(iTagPosition, 2);
                    ListRoadBook_Cmp_E_Org_RefreshVidro_ExecucaoDireta();
                    PlayAudioOnTagPosition(iTagPosition);
                } catch (Exception e) {}
            }
        };
        ClickListener_LONG_Icone_Voz_Organizador = new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                int iTagPosition = (Integer) view.getTag();
                // The toast shows the position plus 1, so the reference at position 0 appears as
                // #1.
                Dlgs.ToastShort(mContext, "Som apagado Ref #" + (iTagPosition + 1));
                ApagaVetSomOrg(iTagPosition);
                return true;
            }
        };
        ClickListener_FOTO_CLICK_SIMPLES = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShowErro_ViaHandler("Fun\u00e7\u00e3o n\u00e3o existe");
            }
        };
        ClickListener_LONG_Icone_Foto = new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                int iTagPosition = (Integer) view.getTag();
                Dlgs.ToastShort(mContext, "Apaga foto Ref #" + (iTagPosition + 1));
                ApagaFoto(iTagPosition);
                return true;
            }
        };
        ClickListener_LONG_Erro_Conferencia = new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                try {
                    int iTagPosition = (Integer) view.getTag();
                    Cursor cursor = (Cursor) UiVw.listViewRoadBook.getItemAtPosition(iTagPosition);
                    long lIdRef = cursor.getInt(cursor.getColumnIndex("_id"));
                    TRegOrgPasseEdicaoSeq regPasseEdicao = new TRegOrgPasseEdicaoSeq(true, cursor, iTagPosition, false,
                            RegDados.getiVelMediaMedida(), lIdRef);
                    ExecutaFuncao_FuncaoID(Model.getPreferences().getOpFuncaoOrgErroConfLong().getOpFuncaoID(), false,
                            EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_VIDRO, null, regPasseEdicao);
                } catch (Exception e) {
                    Dlgs.ToastShort(mContext, "Erro ClickListener_SIMPLES_Hodom_Conferencia =" + e.getMessage());
                }
                return true;
            }
        };
        ClickListener_LONG_ColDir_ParteCima = new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                try {
                    Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
                    int iTagPosition = (Integer) view.getTag();
                    PreparaEdicaoFromClickListViewTagPosition(iTagPosition,
                            Model.getPreferences().getOpFuncaoOrgDirCimaObsLong(), "ClickListener_SIMPLES_Tulipa_Org");
                } catch (Exception e) {
                    Dlgs.ToastShort(mContext, "Erro ClickListener_LONG_ColDir_ParteCima =" + e.getMessage());
                }
                return true;
            }
        };
        ClickListener_LONG_ColEsq_ParteCima = new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                try {
                    Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
                    int iTagPosition = (Integer) view.getTag();
                    PreparaEdicaoFromClickListViewTagPosition(iTagPosition,
                            Model.getPreferences().getOpFuncaoOrgEsqCimaCurecaLong(), "ClickListener_SIMPLES_Tulipa_Org");
                } catch (Exception e) {
                    Dlgs.ToastShort(mContext, "Erro ClickListener_LONG_ColEsq_ParteCima =" + e.getMessage());
                }
                return true;
            }
        };
        ClickListener_LONG_ColEsq_ParteBaixo = new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                try {
                    Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
                    int iTagPosition = (Integer) view.getTag();
                    PreparaEdicaoFromClickListViewTagPosition(iTagPosition,
                            Model.getPreferences().getOpFuncaoOrgEsqBaixoVelLong(), "ClickListener_SIMPLES_Tulipa_Org");
                } catch (Exception e) {
                    Dlgs.ToastShort(mContext, "Erro ClickListener_LONG_ColDir_ParteCima =" + e.getMessage());
                }
                return true;
            }
        };
        ClickListener_LONG_Fundo = new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        };
        // Hold the organizer microphone to record: DOWN starts and UP finishes. Errors become a
        // toast that names the selected reference plus 1.
        OnTouchListener_MicrofoneOrg = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    try {
                        GravarVozOrg_Iniciar();
                    } catch (Exception e) {
                        Dlgs.ToastShort(mContext, "Falha grava\u00e7\u00e3o in\u00edcio Ref #"
                                + (customAdapterRBE.getiItemPosition_SelectedTotem() + 1));
                    }
                    return true;
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    UiVw.mText_Debug_Na_Tela_B.setText("Touche UP CIMA");
                    Som.playSound(Sounds.ALARME_D_2G);
                    try {
                        GravarVozOrg_Finalizar();
                    } catch (Exception e) {
                        Dlgs.ToastShort(mContext, "Falha grava\u00e7\u00e3o final Ref #"
                                + (customAdapterRBE.getiItemPosition_SelectedTotem() + 1));
                    }
                    return true;
                }
                return false;
            }
        };
    }
}
