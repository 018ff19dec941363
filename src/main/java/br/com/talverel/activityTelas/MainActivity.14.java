package br.com.talverel.activityTelas;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import br.com.talverel.appTotemBase.Popups.PopupAjusteRelogio;
import br.com.talverel.appTotemBase.Popups.PopupEditarHMS;
import br.com.talverel.appTotemBase.TelaUtil.TelaUIRam;
import br.com.talverel.appTotemBase.batSemSinal.EnumOrigemEventoSemSinal;
import br.com.talverel.appTotemBase.batSemSinal.TSemSinalController;
import br.com.talverel.appTotemBase.calculos.EnumOrigemDados;
import br.com.talverel.appTotemBase.calculos.TNavegCalcUtils;
import br.com.talverel.appTotemBase.calculos.TRegDados;
import br.com.talverel.appTotemBase.inifile.Model;
import br.com.talverel.appTotemBase.kit.BlueDroidPilotoController;
import br.com.talverel.appTotemBase.util.CalClock;
import br.com.talverel.appTotemBase.util.EnumOrigemDebugOnDeuSec;
import br.com.talverel.appTotemBase.util.EnumOrigemDebugRecalcClock;
import br.com.talverel.appTotemBase.util.FlavorUtils;
import br.com.talverel.appTotemBase.util.PerifericoUtil;
import br.com.talverel.appTotemBase.util.TRegTime;
import br.com.talverel.hodom.AutoW.TAutoWController;
import br.com.talverel.hodom.HodomController;
import br.com.talverel.hodom.TRegBlackBoxClockStatus;
import br.com.talverel.hodom.bean.TRegBotaoECaptura;
import br.com.talverel.hodom.bean.TRegQualBotaoTipoToque;
import br.com.talverel.libAdapter.BlueAdapterController;
import br.com.talverel.libBlue.BlueController;
import br.com.talverel.libBlue.TRegBlueStatusChange;
import br.com.talverel.libSom.EnumSoundPool;
import br.com.talverel.libSom.Som;
import br.com.talverel.libTimer.OnTimerListener;
import br.com.talverel.libTimer.TimerThreadTotem;
import br.com.talverel.libdialogs.Dlgs;
import br.com.talverel.libdialogs.OnOkDialogListener;
import br.com.talverel.liberoad.EnumModeloArquivo;
import br.com.talverel.liberoad.LibERoadFacade;
import br.com.talverel.liberoad.TRegRef;
import br.com.talverel.packAndroidScreen.DeviceUtils;
import br.com.talverel.packFile.FileUtilTotem;
import br.com.talverel.packFormatacoes.EnumHMSC;
import br.com.talverel.packFormatacoes.FormatacoesUtils;
import br.com.talverel.packUtilsTotem.StringUtilTotem;
import br.com.talverel.packsubmenu.DlgSubMenu;

import java.io.File;
import java.util.Calendar;

public class MainActivity extends Activity {

    private static PopupEditarHMS edtPopupHMS = null;

    private TNavegCalcUtils NavegCalcUtils;
    TRegTime RegTimeAux;

    public static TelaUIRam UiVw;

    private Context mContext;



    private String strAuxTemp;
    boolean bPodeRefresh_IdSec_Temp;

    private TimerThreadTotem mPiscaVelAtual;
    private TimerThreadTotem mTimerIDSec;

    private TimerThreadTotem mTimerFimProg;

    private PopupAjusteRelogio edtPopupAjusteRelogio;

    private TAutoWController mAutoWController;


    private TSemSinalController SemSinalControl;

    public static boolean bOnCreateFinalizado = false;

    private int iSaveIDMiliUnidade = (-1);
    private boolean bPopupRelogioLigado = false;

    private boolean bPopupHoraLargadaLigado = false;

    public static TRegDados RegDados;

    public static BlueDroidPilotoController mBlueKitControl_AA;
    public static BlueDroidPilotoController mBlueKitControl_BB;
    private BlueController mBlueControlPrinter;

    public static HodomController  mHodomControl;

    private BlueAdapterController mBlueAdapterControl;

    private final Handler mHandlerUpdateVidro;

    /**
     * Only a short tap acts on the menu. Long presses and unknown buttons are ignored, and any
     * exception from the menu is swallowed.
     */
    private void TrataTeclaExternaMenu(DlgSubMenu dlgMenuAtivo, TRegQualBotaoTipoToque RegBotaoTipoToque, TRegBotaoECaptura RegBotaoECaptura)
    {
        try
        {
            switch (RegBotaoTipoToque.getOpBotaoBotoeira())
            {
                case CTE_BOT_AUX:
                    if (RegBotaoTipoToque.isbToqueSeco() )
                        dlgMenuAtivo.BotaoExterno_ENTER_SELECTED(RegBotaoECaptura);
                    break;
                case CTE_BOT_AUX_DOIS:
                    if (RegBotaoTipoToque.isbToqueSeco() )
                        dlgMenuAtivo.BotaoExterno_ESCAPE();
                    break;
                case CTE_BOT_INC:
                    if (RegBotaoTipoToque.isbToqueSeco() )
                        dlgMenuAtivo.BotaoExterno_INC();
                    break;
                case CTE_BOT_DEC:
                    if (RegBotaoTipoToque.isbToqueSeco() )
                        dlgMenuAtivo.BotaoExterno_DEC();
                    break;
                default:
                    break;
            }

        }
        catch (Exception e)
        {

        }

    }

    private boolean AjusteKmFinalPistaDeAfewricaoParaAfer_SePrecisar(int iPosicao)
    {
        boolean bRetorno;

        bRetorno = false;


        try
        {
            TRegRef RegRef = LibERoadFacade.getRegRef(iPosicao);
            // Reads one position ahead. If that position does not exist, the exception is
            // swallowed and the method returns false.
            TRegRef RegRefFutura = LibERoadFacade.getRegRef(iPosicao + 1);

            // Both this record and the next one must be valid. Together they detect a calibration
            // stretch where the next km starts stretch 1 with the odometer at zero.
            if (RegRef.isbDadoValido() && RegRefFutura.isbDadoValido())
            {
                // Trecho atual 0, próximo km com trecho 1 e odômetro zerado
                if (RegRef.getlTrc() == 0)
                    if ( (RegRefFutura.getiKmAcumulado() - RegRef.getiKmAcumulado()) == 1)
                        if (RegRefFutura.getlTrc() == 1)
                            if (RegRefFutura.getlOdom() == 0)
                            {
                                bRetorno = true;
                            }
            }

        }
        catch (Exception e)
        {

        }


        return bRetorno;

    }



    private void FechaApp_DeFato_Imediato_ViaHandler()
    {
        // Routes the close through message 104 so that the finish, and the dialog it may show, run
        // on the UI thread.
        sendMsg_What_Tipo_ParaMainUI(104, -1);
    }



    private void FechaApp_DeFato_Imediato_ExecucaoDireta()
    {
        if (Model.getPreferences().isbDebugAlarmes())
            AddAlarme(8, "Usuário PEDIU fechamento do App");

        // Se houver alarme pendente, avisa antes de fechar
        String strMsg = AnalisaListaAlarmes_AvisaSePane();
        // With no pending alarm the app ends at once. Otherwise it ends only after the user
        // confirms the error dialog. Both paths call finish and then System.exit(2), so the
        // process does not linger.
        if (StringUtilTotem.StringVazia(strMsg) )
        {
            finish();
            System.exit(2);
        }
        else
        {
            Dlgs.ShowErro(strMsg,
                    new OnOkDialogListener() {
                        @Override
                        public void onOk()
                        {
                            finish();
                            System.exit(2);
                        }
                    });
        }

    }


    // com Thread Timer Separada
    private void FechaApp_Temporizado()
    {
        // The close is delayed through a separate timer thread. This gives the dialog and toast
        // shown just before it a chance to appear.
        mTimerFimProg.restartTimer();

    }


    public  void onDestroy_Handler()
    {
        if (Model.getPreferences().isbDebugAlarmes() )
            AddAlarme(9, "App fechado definitivamente");

        DeletaPasta_TOPO_SePrecisar();

        // All three Bluetooth links are stopped along with their retry loops. Otherwise reconnect
        // attempts could keep running after the activity is gone.
        mBlueKitControl_AA.getBlueKit().Stop_BlueService_And_Stop_Retry("onDestroy");
        mBlueKitControl_BB.getBlueKit().Stop_BlueService_And_Stop_Retry("onDestroy");
        mHodomControl.getBlueSNS().Stop_BlueService_And_Stop_Retry("onDestroy");

        // The printer link is stopped only in the production flavor, the same condition used
        // elsewhere here for printer work.
        if (FlavorUtils.isSoftProducao())
            mBlueControlPrinter.Stop_BlueService_And_Stop_Retry("crononowmain");



        mHodomControl.getGpsTotem().GPS_Destroy();

        UnRegisterBatteryLevelReceiver_OnDestroy();
        UnRegisterBluetoothStateReceiver_OnDestroy();

        try
        {
            if (mHodomControl.getSimuladorHodom().isSimuladorLigado())
            {
                mHodomControl.getSimuladorHodom().OnDestroyTotem();
            }
        }
        catch (Exception e)
        {
        }

    }

    private void OnResume_Handler(String origem)
    {
        // Resume work is skipped until onCreate has finished, because the controllers used below
        // may not exist yet.
        if (bOnCreateFinalizado == false)
            return;


        FlavorUtils.isSoftOrganizadorx();


        RegDados.getRegEventos().setbRefreshForcado(true);

        // CLOCK DROID PILOTO PREPARA APARIENCIA
        UiVw.RectsAdiantadoAtrasado_UpdateCores();

        // CLOCK SIMPLES PREPARA APARIENCIA
        UiVw.Seta_CoresDefault(Model.getPreferences().getOpCorFundoNavegador());


        mAutoWController.setbLogProibido(false);
        // Som
        Som.SetSomhabilitadoX(Model.getPreferences().isbSomGeral() );

        registerPlugUnplugFoneDeOuvido_OnResume();


        PerifericoUtil.PerguntaLigarGPSSePrecisarx(mHodomControl);


        try
        {
            mHodomControl.getGpsTotem().getRegGps().OnResume();
        }
        catch (Exception e)
        {
        }

        PerifericoUtil.PerguntaDesabilitarAjusteAutoDataHoraSePrecisar(this);


        // Quando volta
        CalClock.ForcaCalibracao();


        // Android
        mBlueAdapterControl.LigaBlueSePossivelSeNecessario(PrecisaDeBluetooth());


        // DroidPiloto
        mBlueKitControl_AA.getBlueKit().OnResume();
        mBlueKitControl_BB.getBlueKit().OnResume();


        // sensores diversos
        mHodomControl.getBlueSNS().OnResume();
        if (FlavorUtils.isSoftProducao())
            ForcaOrigemSensor_RestartaBluetoothDevices(false, false);




        RefreshStatusBTMain(mBlueKitControl_AA.getBlueKit());
        RefreshStatusBTMain(mHodomControl.getBlueSNS());
        RefreshStatusBTMain(mBlueKitControl_BB.getBlueKit());



        // IDSec
        if (mTimerIDSec != null)
        {
            mTimerIDSec.stopDestroy();
            mTimerIDSec = null;
        }

        mTimerIDSec = new TimerThreadTotem( false, "IDSec",
                10,
                20,
                true,
                new OnTimerListener() {
                    @Override
                    public void onTimer()
                    {
                        OnTimer_Listener_IDSecx();
                    }

                    // Não usa...
                    @Override
                    public void onError(final String strErro)
                    {
                    }
                });


        // The timer is run on a thread created here and only started afterwards with restartTimer.
        // The thread has to be running before the restart has any effect.
        Thread mAlarmeThreadBlueConecx = new Thread(mTimerIDSec);
        mAlarmeThreadBlueConecx.setName("Totem ID Thread");
        mAlarmeThreadBlueConecx.start();
        mTimerIDSec.restartTimer();


        // The same replacement rule as the IDSec timer applies. Each tick sends message 6, so a
        // leftover timer would make the speed blink twice as often.
        if (mPiscaVelAtual != null)
        {
            mPiscaVelAtual.stopDestroy();
            mPiscaVelAtual = null;
        }

        // thread que pisca a velocidade atual
        mPiscaVelAtual = new TimerThreadTotem( false, "piscaVel",
                100,
                400,
                true,
                new OnTimerListener() {
                    @Override
                    public void onTimer()
                    {
                        sendMsg_What_Tipo_ParaMainUI(6, -1);
                    }

                    @Override
                    public void onError(final String strErro)
                    {
                    }
                });

        Thread mAlarmeThreadpiscaVel = new Thread(mPiscaVelAtual);
        mAlarmeThreadpiscaVel.start();



        if (Model.getPreferences().isbDebugAlarmes() )
            AddAlarme(1, "App em PRIMEIRO segundo plano");

    }



    private boolean PrecisaDeBluetooth()
    {
        // Bluetooth is needed when any of links A, Blue Box or C is enabled, or when the work mode
        // acts as a Bluetooth slave.
        if (Model.getPreferences().isbBlue_A_On() || Model.getPreferences().isbBlue_B_Box_On() || Model.getPreferences().isbBlue_C_On() || Model.getPreferences().getOpModoTrabalho().isbEhBlueSlave() )
            return true;
        else
            return false;

    }

    private void DeletaPasta_TOPO_SePrecisar()
    {
        // Only for the NBP road book model is the folder that holds the opened file removed. It is
        // deleted only if it exists and is a directory.
        if (LibERoadFacade.getRegDadosArquivo().getOpModeloArquivoAberto().equals(EnumModeloArquivo.CTE_ARQUIVO_DE_ROAD_BOOK_EXTENSAO_NBP_SULx))
        {
            String strDirArqAberto = FileUtilTotem.getPathCompleto(LibERoadFacade.getRegDadosArquivo().getStrFileNameCompleto());

            File ArqDir = new File(strDirArqAberto);

            if (ArqDir.exists())
                if (ArqDir.isDirectory())
                    FileUtilTotem.deleteDirectoryCompleto(ArqDir);




        }
    }


    private void JogaRelogio_BLUE_BOX_ParaPopupSePrecisar(TRegBlackBoxClockStatus RegBlackBoxClockStatus)
    {
        JogaRelogioParaPopupSePrecisar(RegBlackBoxClockStatus, true);
    }

    private void JogaRelogio_DROID_INTERNO_ParaPopupSePrecisar(boolean bDeuSec)
    {
        JogaRelogioParaPopupSePrecisar(null, bDeuSec);
    }

    // Quem envia do INTERNO é o OnDeuSec
    private void JogaRelogioParaPopupSePrecisar(TRegBlackBoxClockStatus RegBlackBoxClockStatus, boolean b2SegSoNoInterno)
    {

        if (bPopupRelogioLigado)
        {
            try
            {
                if (edtPopupAjusteRelogio != null)
                {
                    // The beep and the clock refresh happen only on the internal second, or always
                    // when the call comes from the Blue Box. The beep is silent when the precise
                    // sensor clock is configured.
                    if (b2SegSoNoInterno)
                    {
                        if (    (edtPopupAjusteRelogio.isbSomOn() ) &&
                                (Model.getPreferences().isOrigemClock_SnsBlueHPS_PRECISO_Cfg() == false) )
                            Som.PlayFast(EnumSoundPool.BEEP_AGUDO_FAST);

                        Refresh_Relogio_PopupAjusteRelogio_ViaHandler();

                        if (Model.getPreferences().isOrigemClock_SnsBlueHPS_PRECISO_Cfg() )
                        {
                            Refresh_PopupRelogio_SensorBlue_ClockStatus_ViaHandler(RegBlackBoxClockStatus);
                        }



                    }
                }
                else
                    bPopupRelogioLigado = false;
            }
            catch (Exception e)
            {
                bPopupRelogioLigado = false;
            }
        }


        if (bPopupHoraLargadaLigado)
        {
            try
            {
                if (edtPopupHMS != null)
                {
                    if (edtPopupHMS.isbMostraBotaoExtra())
                    {
                        // The start-time popup shows the clock only when it has its extra button.
                        if (b2SegSoNoInterno)
                            Refresh_Relogio_PopupAjusteRelogio_ViaHandler();
                    }
                }
                else
                    bPopupHoraLargadaLigado = false;
            }
            catch (Exception e)
            {
                bPopupHoraLargadaLigado = false;
            }
        }
    }


    private void Refresh_Relogio_PopupAjusteRelogio_ViaHandler()
    {
        sendMsg_What_Tipo_ParaMainUI(11, -1);
    }


    private void Refresh_Relogio_PopupAjusteRelogio_ExecucaoDireta()
    {
        // When the precise sensor clock is configured but the sensor is not connected, the
        // formatted time is replaced by "X-X", so the user does not see a stale time.
        strAuxTemp = FormatacoesUtils.strHMSC(RegDados.getRegTime().getiHoraRelogioCent(), EnumHMSC.opHMS);


        try
        {
            if (Model.getPreferences().isOrigemClock_SnsBlueHPS_PRECISO_Cfg() )
            {
                if (mHodomControl.getBlueSNS().isBlueTudoOkEConectado() == false)
                    strAuxTemp = "X-X";
            }


            if (edtPopupAjusteRelogio != null)
                edtPopupAjusteRelogio.RefreshRelogio(strAuxTemp);


            if (edtPopupHMS != null)
                edtPopupHMS.RefreshRelogio(strAuxTemp);



        }
        catch (Exception e)
        {
        }

    }


    private void Refresh_PopupRelogio_SensorBlue_ClockStatus_ViaHandler(TRegBlackBoxClockStatus RegBlackBoxClockStatus)
    {
        sendMsg_What_Obj_ParaMainUI(28, RegBlackBoxClockStatus);
    }


    private void Refresh_PopupRelogio_SensorBlue_ClockStatus_ExecucaoDireta(TRegBlackBoxClockStatus RegBlackBoxClockStatus)
    {
        try
        {
            if (edtPopupAjusteRelogio != null)
                edtPopupAjusteRelogio.RefreshClockStatusFomBlueBoxAzul(RegBlackBoxClockStatus);
        }
        catch (Exception e)
        {
        }
    }

    /**
     * Runs on the IDSec timer thread, about every 20 ms, not on the UI thread. All screen work
     * therefore goes through the handler, and synchronized keeps ticks from overlapping with
     * OnDeuSec, which locks the same object.
     */
    private synchronized void OnTimer_Listener_IDSecx()
    {
        // When the precise clock comes from the HPS Blue sensor, this timer does no recalculation
        // at all, so the clock is driven only by the sensor.
        if (Model.getPreferences().isOrigemClock_SnsBlueHPS_PRECISO_Cfg() == false)
        {
            if (mHodomControl.isDroidPiloto_Com_OrigemOutroDroidPiloto_Cfg())
            {
                // The result goes into RegTimeAux instead of RegDados.getRegTime(), so the
                // displayed clock's own second detection is left alone in this mode.
                NavegCalcUtils.RecalculaRelogioRetornaEmRegTime_SENSORBLUE(EnumOrigemDebugRecalcClock.CTE_ORIGEM_CLOCK_OnTimer_CALCULO_PARA_DROID_PILOTO, Calendar.getInstance(), Model.getPreferences().getlHoraLargadaCent(), RegTimeAux);


                if (RegTimeAux.isbDeuSec_ParaHora())
                {
                    RegDados.getRegTime().setbDeuSecDroidInterno(true);
                    // This clears the flag on the auxiliary record, not on RegDados. The clock
                    // taken from the other DroidPiloto therefore raises at most one full refresh
                    // per second, and the shared flag stays set for the code that consumes it.
                    RegTimeAux.setbDeuSec_ParaHora(false);

                    REFRESH_TUDO_ViaHandler(5);

                }
            }
            else
            {
                // This must run before the clock is recalculated from the calendar below, because
                // its result decides whether OnDeuSec may refresh the screen.
                bPodeRefresh_IdSec_Temp = RecalculaRelogioFrom_ID_SEC_SePuder();


                NavegCalcUtils.RecalculaRelogioRetornaEmRegTime_SENSORBLUE(EnumOrigemDebugRecalcClock.CTE_ORIGEM_CLOCK_OnTimer_Listener_IDSec, Calendar.getInstance(), Model.getPreferences().getlHoraLargadaCent(), RegDados.getRegTime());
                OnDeuSec(RegDados.getRegTime().isbDeuSec_ParaHora(), bPodeRefresh_IdSec_Temp, EnumOrigemDebugOnDeuSec.CTE_ORIGEM_DEUSEC_TIMER_DROID_INTERNO);

                // The second flag has to be cleared only after OnDeuSec has read it. Otherwise the
                // next timer tick would report the same second again and repeat the log write and
                // the refresh.
                RegDados.getRegTime().setbDeuSec_ParaHora(false);
            }


        }

    }





    private void OnDeuSec(boolean bDeuSec, boolean podeRefresh, EnumOrigemDebugOnDeuSec origem)
    {
        int iHora;
        int iUnidadeAtual;
        boolean bPrecisaRecalc;

        // Takes the same lock as OnTimer_Listener_IDSecx. Since it is reentrant, the call from the
        // timer does not block itself.
        synchronized (this)
        {
            if (bDeuSec)
            {
                if (FlavorUtils.isSoftOrganizadorx())
                {
                    RegDados.CalculaVelMediaMedida();
                }
            }


            // ------------------------------>
            if (bPopupRelogioLigado || bPopupHoraLargadaLigado)
            {
                JogaRelogio_DROID_INTERNO_ParaPopupSePrecisar(bDeuSec);
            }
            else if (Model.getPreferences().getOpModoTrabalho().isbEhComparado())
            {
                // Do momento atual...
                iHora = RegDados.getRegTime().getiHoraRelogioCent();

                bPrecisaRecalc = false;

                // centésimos / 10 -> décimos de segundo, truncado
                iUnidadeAtual = (int) ((iHora * 1.0) / (10 * 1.0));

                // iSaveIDMiliUnidade starts at -1, which no non-negative clock value can produce,
                // so the first pass in comparison mode always triggers a recalculation.
                if (iSaveIDMiliUnidade != iUnidadeAtual)
                {
                    iSaveIDMiliUnidade = iUnidadeAtual;
                    bPrecisaRecalc = true;
                }

                if (bPrecisaRecalc)
                {
                    try
                    {

                        RecalculaTudo_Main(EnumOrigemDados.CTE_ORIGEM_TEMPO_COMPARADO, null, null, null);


                        REFRESH_TUDO_ViaHandler(21);
                    }
                    catch (Exception e)
                    {

                    }

                }
            }
            else if (RegDados.getRegTime().isbDeuSec_AutoReset() )
            {
                if (podeRefresh)
                {
                    REFRESH_TUDO_ViaHandler(22);
                }

            }
            // ------------------------------>

            if (bDeuSec)
            {
                if (Model.getPreferences().getOpModoTrabalho().isbTemLogTNav() )
                {
                    try
                    {
                        mAutoWController.getRegTNavLogTempUsoExterno().getRegCapture().setiRelogio(RegDados.getRegTime().getiHoraRelogioCent());
                        mAutoWController.getRegTNavLogTempUsoExterno().getRegCapture().setiCrono(RegDados.getRegTime().getiCronoCent_Estragado_Se_NaoLargou());
                        mAutoWController.getRegTNavLogTempUsoExterno().getRegCapture().setiVel(mHodomControl.getiVelSelecionada());
                        mAutoWController.getRegTNavLogTempUsoExterno().getRegCapture().setdHodomAcumulado(RegDados.getdHodomAcumulado());
                        mAutoWController.getRegTNavLogTempUsoExterno().getRegCapture().setOpOrigemHodom(Model.getPreferences().getOpOrigemHodom());
                        mAutoWController.getRegTNavLogTempUsoExterno().getRegCapture().setdW_Ou_FatorGPS(mHodomControl.getW_Ou_FatorGPS_Selecionado());

                        // Manda histerese
                        mAutoWController.getRegTNavLogTempUsoExterno().setRegTNav(RegDados.getRegTNav_HISTERESE());

                        // Grava em LOG
                        mAutoWController.AddLogTNavSomenteNoHD(mAutoWController.getRegTNavLogTempUsoExterno());


                    }
                    catch (Exception e)
                    {

                    }

                }

            }

        }



    }


    private void sendMsg_What_DoisInts_ParaMainUI(int what, int arg1, int arg2)
    {
        // The clock, timer and Bluetooth threads send what, arg codes and objects this way, and
        // mHandlerUpdateVidro carries out the UI work they stand for.
        mHandlerUpdateVidro.obtainMessage(what, arg1, arg2).sendToTarget();
    }

    private void sendMsg_What_Tipo_ParaMainUI(int what, int arg1)
    {
        mHandlerUpdateVidro.obtainMessage(what, arg1, -1).sendToTarget();
    }

    private void sendMsg_What_Tipo_ExtraInt_ParaMainUI(int what, int arg1, int arg2)
    {
        mHandlerUpdateVidro.obtainMessage(what, arg1, arg2).sendToTarget();
    }

    private void sendMsg_What_Tipo_ParaMainUI_PostDelayed(int what, int arg1, int arg2)
    {
        // The third argument is a delay in milliseconds, not a message field. arg2 of the message
        // is always -1.
        Message tMsg2 = mHandlerUpdateVidro.obtainMessage(what, arg1, -1);
        mHandlerUpdateVidro.sendMessageDelayed(tMsg2, arg2);
    }


    private void sendMsg_What_Obj_ParaMainUI(int what, Object Obj)
    {
        mHandlerUpdateVidro.obtainMessage(what, Obj).sendToTarget();
    }


    private void VerificaVersaoMinimaDoAndroid_Indicado_Pelo_BlueBox(int iVersaoMinimaBlueBox, boolean bTerminarApp)
    {
        int   iVersaoAtualMinhaAPK, iVersaoCodigoExternoAPK;
        String strAux;

        iVersaoAtualMinhaAPK  = DeviceUtils.getAPKVersionCode(mContext);

        iVersaoCodigoExternoAPK = iVersaoMinimaBlueBox;

        // The app is out of date only when its version code is strictly lower than the minimum
        // reported by the device. Whether it also closes depends on bTerminarApp.
        if (iVersaoAtualMinhaAPK < iVersaoCodigoExternoAPK)
        {
            strAux =
                    "Este aplicativo está na versão " + String.valueOf(iVersaoAtualMinhaAPK) +
                    ".\nA versão minima para funcionar com seu Sensor Blue/Blue Box é " + String.valueOf(iVersaoCodigoExternoAPK) +
                    ".\n\nFavor atualizar seu aplicativo Android!!";
            Dlgs.ShowErro(mContext, strAux, null);

            if (bTerminarApp)
            {
                ShowToast_ViaHandler("Versão mínima - Atualizar App");
                FechaApp_Temporizado();
            }
        }



    }



    private void BLUEBOX_onBlueStateChange_ExecucaoDireta(TRegBlueStatusChange mRegBlueStatusChange)
    {

        // Bluetooth state changes that arrive before onCreate has finished are ignored.
        if (bOnCreateFinalizado == false)
            return;


        RefreshBlue_B_BlueBox_ExecucaoDireta();

        if (Model.getPreferences().isbDebugAlarmes() )
        {
            String strMsg = mHodomControl.getBlueSNS().TipoBlueChangeParaMsgLogUserX();

            if (StringUtilTotem.StringVazia(strMsg) == false)
                AddAlarme(11, strMsg);
        }


        Refresh_Relogio_PopupAjusteRelogio_ViaHandler();


    }


    private void RefreshBlue_B_BlueBox_ExecucaoDireta()
    {

        // The no-signal check runs before the shared Bluetooth handler body, for both the Blue Box
        // and the DroidPiloto A links.
        SemSinalControl.OnEventoAvaliarSemSinalBlueTooth(EnumOrigemEventoSemSinal.CTE_ORIGEM_SEM_SINAL_OnRefreshBlueB_SensorBlue_EvoLinkx);


        CorpoHandlerBlue(mHodomControl.getBlueSNS());


    }



    private void RefreshBlue_DroidPiloto_AA_ExecucaoDireta()
    {



        SemSinalControl.OnEventoAvaliarSemSinalBlueTooth(EnumOrigemEventoSemSinal.CTE_ORIGEM_SEM_SINAL_OnRefreshBlueA_DroidPiloto_Ax);
        CorpoHandlerBlue(mBlueKitControl_AA.getBlueKit());


    }





}
