package br.com.talverel.activityTelas;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import br.com.talverel.PopupConfig.EnumComandoConfigListener;
import br.com.talverel.PopupConfig.OnPopupConfigGenericoListener;
import br.com.talverel.PopupConfig.Popup_Config_Main;
import br.com.talverel.SelfDisplay.SelfDisplayUtils;
import br.com.talverel.appTotemBase.TelaUtil.TelaUIRam;
import br.com.talverel.appTotemBase.calculos.TRegDados;
import br.com.talverel.appTotemBase.config.EnumModoTelaRelogioAjuste;
import br.com.talverel.appTotemBase.constante.BmpCtes;
import br.com.talverel.appTotemBase.inifile.Model;
import br.com.talverel.appTotemBase.inifile.PreferencesBean;
import br.com.talverel.appTotemBase.kit.BlueDroidPilotoController;
import br.com.talverel.appTotemBase.util.CalClock;
import br.com.talverel.appTotemBase.util.FlavorUtils;
import br.com.talverel.appTotemBase.util.NavUtil;
import br.com.talverel.cteIniFile.EnumTipoProva;
import br.com.talverel.editorrotinas.EditorUtils;
import br.com.talverel.hodom.HodomController;
import br.com.talverel.libAdapter.BlueAdapterController;
import br.com.talverel.libBlue.BlueController;
import br.com.talverel.libBlueOutros.TRegBlueID;
import br.com.talverel.libEditorGenerico.DlgEdtCustom;
import br.com.talverel.libdialogs.Dlgs;
import br.com.talverel.libdialogs.OnOkCancelStringDialogListener;
import br.com.talverel.packFile.ConstFilePathExt;
import br.com.talverel.packFile.FileUtilTotem;
import br.com.talverel.packFormatacoes.ConversoesUtil;
import br.com.talverel.packUtilsTotem.AssetsUtilTotem;
import br.com.talverel.packUtilsTotem.StringUtilTotem;
import br.com.talverel.wifitotem.OnPopupWiFiListener;
import br.com.talverel.wifitotem.PopupWiFi;

import java.io.File;

public class MainActivity extends Activity {
    private Context mContext;
    public static TelaUIRam UiVw;
    public static TRegDados RegDados;
    private DisplayMetrics displayMetrics;
    private boolean bPopupRelogioLigado;
    private BlueAdapterController mBlueAdapterControl;
    public static BlueDroidPilotoController mBlueKitControl_AA;
    public static BlueDroidPilotoController mBlueKitControl_BB;
    public static HodomController mHodomControl;
    private BmpCtes mBmpCtes;
    private BlueController mBlueControlPrinter;
    private static DlgEdtCustom edtCustomMain= null;
    private SelfDisplayUtils SelfFunc;
    private PopupWiFi PopupWiFiGlobal;
    private Popup_Config_Main mPopup_Config;

    public void FinalizarAcertoRelogio( int iIncremental, EnumModoTelaRelogioAjuste opMsgInfLigar)
    {
        // Only a sync-mode close with a nonzero step applies the clock correction; any other mode
        // or a zero step just clears the popup flag below.
        if( opMsgInfLigar == EnumModoTelaRelogioAjuste.OP_RELOGIO_SINCRONIZAR)
            if( iIncremental != 0 )
            {

            {
                // The stored clock delta accumulates: the pending calibration in hundredths is
                // added to the saved value, so a delta of 120 plus a pending 35 becomes 155.
                Model.getPreferences().setlDeltaRelogioCent(Model.getPreferences().getlDeltaRelogioCent() + CalClock.getlDeltaCalibracaoCentAplicarNoRelogio() );
                // Runs after the delta is stored so the offset and calibration recalculation see
                // the updated value.
                CalClock.ResincronizouRelocio_SetaOffSetaCalibClock_SalvaHD_RecalcCalibx();
            }
        }
        // Cleared on every path, whether or not a correction was applied.
        bPopupRelogioLigado = false;
    }

    private void AbreWiFiTotem()
    {
        try
        {
            // Captured once and made final so the dismiss callback turns Bluetooth back on only if
            // it was on before the popup opened.
            final boolean bBluetoothligadoTemp = mBlueAdapterControl.getmBluetoothAdapter().isEnabled();
            if( bBluetoothligadoTemp)
            {
                // Bluetooth is switched off while the WiFi popup is open and restored in
                // onDismiss.
                mBlueAdapterControl.getmBluetoothAdapter().disable();
                ShowTemporizado_User_ViaHandler( "Bluetooth foi desligado!");
            }
            PopupWiFiGlobal = new PopupWiFi( this);
            PopupWiFiGlobal.showPopUp( displayMetrics, new OnPopupWiFiListener()
            {
                @Override
                public void onDismiss()
                {
                    if( bBluetoothligadoTemp)
                    {
                        mBlueAdapterControl.getmBluetoothAdapter().enable();
                        ShowTemporizado_Verde_ViaHandler("Bluetooth foi LIGADO!");
                    }
                    // All three Bluetooth links are resumed on dismiss even when Bluetooth was off
                    // beforehand.
                    mBlueKitControl_AA.getBlueKit().OnResume();
                    mBlueKitControl_BB.getBlueKit().OnResume();
                    mHodomControl.getBlueSNS().OnResume();
                }

                @Override
                public void onCriarWiFiReceiver()
                {
                    WiFiReceifer_Create();
                }

                @Override
                public void onAbrirWiFiSettingsDoDroid()
                {
                    openWifiSettings();
                }
                @Override
                public void onWiFiReceifer_Register()
                {
                    WiFiReceifer_Register();
                }

                @Override
                public void onWiFiReceifer_Un_register()
                {
                    WiFiReceifer_Unregister();
                }

                @Override
                public void onInstallApk( String strCaminhoApk)
                {
                    instalarAPK( strCaminhoApk);
                }
            });
        } catch ( Exception e)
        {
            // Any failure while disabling Bluetooth or building the popup is reported to the user
            // instead of being thrown.
            e.printStackTrace();
            ShowErro_ViaHandler("Falha ao abrir TotemWiFi" + e.getMessage());
        }
    }
    private void SalvaConfigAtual_Copia_De_Fato(  String strNomeArquivo)
    {
        // The source is the active INI for the current flavor; the copy goes to the example-config
        // folder as <name>.ini.
        final File SorceFile = new File( Model.getINIFILE_PATH_NOME_Extensao_INI_From_Flavor());
        final File mDestFile = new File( ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_CONFIG_EXEMPLO_SEM_BARRA +"/" + strNomeArquivo + ".ini");
        try
        {
            FileUtilTotem.copyFile(SorceFile , mDestFile);
        }
        catch ( Exception e ) { ShowErro_ViaHandler( "Falha ao copia arquivo \n" +SorceFile.getAbsolutePath()+"\npara\n"+mDestFile.getAbsolutePath()+" para");  }
    }

    /**
     * Holds the test type as it was when the config popup opened, rebuilt from its tag.
     */
    EnumTipoProva saveConfig_opTipoProva;
    private void AbrirTelaConfigDeFato_NOVA()
    {
        saveConfig_opTipoProva = EnumTipoProva.fromTag( Model.getPreferences().getOpTipoProva().getiTag());
        mPopup_Config = new Popup_Config_Main( mContext, "CONFIGURAÇÕES", mBmpCtes,  edtCustomMain, Model.getPreferences(), new OnPopupConfigGenericoListener()
        {
            @Override
            public void onDismis()
            {
                // Preferences are saved on every dismiss before the screen is rebuilt, so the
                // rebuild reads the saved values.
                Model.savePreferencesToHD("pos config ou afericao");
                AtitudesDepoisPosAlteracaoConfigMontaEsqueletoResizeTela("mPopup_Config Dismiss", false);
            }
            @Override
            public void OnComando(EnumComandoConfigListener opComandoConfig, Object mObjListObj)
            {
            switch (opComandoConfig)
            {
                case CTE_CMD_MUDAR_CENARIO:
                {
                    DialogCenarioTipoVeiculo();
                }
                break;
                case CTE_CMD_IMPORTAR_CONFIG_EXEMPLO:
                    try
                    {
                        // The payload for this command must be the file name String; a wrong type
                        // is caught and reported.
                        String strNomeArquivo = (String) mObjListObj;
                        ImportaConfiguracaoDeFato( strNomeArquivo);
                    } catch (Exception e)
                    {
                        ShowErro_ViaHandler( "Falha no type cast CTE_CMD_IMPORTAR_CONFIG_EXEMPLO");
                    }
                    break;
                case CTE_CMD_SALVAR_CONFIG_COMO_EXEMPLO_FECHAR_TODAS_CONFIG:
                {
                    Dlgs.EditTextPrompt(mContext, "Nome do arquivo de Configuracao", new OnOkCancelStringDialogListener()
                    {
                        @Override
                        public void onOk(String strNomeArquivo)
                        {
                            // An empty name cancels the save with an error; no file is written.
                            if( StringUtilTotem.StringVazia( strNomeArquivo))
                                Dlgs.ShowErro(mContext, "Nome do arquivo de configuração vazio. Operação cancelada!", null);
                            else
                                SalvaConfigAtual_Copia_De_Fato( strNomeArquivo);
                        }
                        @Override
                        public void onCancel()
                        {
                            ShowErro_ViaHandler( "Arquivo de configuração exemplo náo foi criado.");
                        } });
                }
                break;
                case CTE_CMD_SELECTOR_SETAR_DESTINO_SOM:
                    Checa_FoneDeOuvido_AcertaConfig_SePrecisar();
                    break;
                case CTE_CMD_ESCOLHEU_BLUE_A_PILOTO_A_NO_MAIN:
                    {
                    // The payload for the three device-choice commands must be a TRegBlueID; the
                    // cast is not guarded here.
                    final TRegBlueID tRegBlue =(TRegBlueID) mObjListObj;
                    if( mBlueKitControl_AA.getBlueKit().OnRequestBlueDeviceListOk( "CTE_CMD_ESCOLHEU_BLUE_A_PILOTO_A_NO_MAIN", tRegBlue.getStrDeviceName(), tRegBlue.getStrDeviceAdress() ))
                    {
                        // Address and name are read back from the kit after it accepts the device,
                        // not from the chosen record.
                        Model.getPreferences().setStrBlue_A_DeviceAdress( mBlueKitControl_AA.getBlueKit().getDeviceAdress());
                        Model.getPreferences().setStrBlue_A_DeviceName( mBlueKitControl_AA.getBlueKit().getDeviceName());
                        // A refresh failure is reported and does not undo the stored device.
                        try {mPopup_Config.RefreshPopupBluetooth();} catch ( Exception e){ ShowErro_ViaHandler( "Falha grave RefreshPopupBluetooth A");}
                    }
                }
                break;
                case CTE_CMD_ESCOLHEU_BLUE_B_SENSOR_BLUE:
                    {
                    final TRegBlueID tRegBlue =(TRegBlueID) mObjListObj;
                    if( mHodomControl.getBlueSNS().OnRequestBlueDeviceListOk("CTE_CMD_ESCOLHEU_BLUE_B_SENSOR_BLUE", tRegBlue.getStrDeviceName(), tRegBlue.getStrDeviceAdress())  )
                    {
                        Model.getPreferences().setStrBlue_B_DeviceAdress( mHodomControl.getBlueSNS().getDeviceAdress());
                        Model.getPreferences().setStrBlue_B_DeviceName( mHodomControl.getBlueSNS().getDeviceName());
                        try {mPopup_Config.RefreshPopupBluetooth();} catch ( Exception e){ ShowErro_ViaHandler( "Falha grave RefreshPopupBluetooth B");}
                    }
                }
                break;
                case CTE_CMD_ESCOLHEU_BLUE_C_PILOTO_B_NO_MAIN:
                    {
                    final TRegBlueID tRegBlue =(TRegBlueID) mObjListObj;
                    if( mBlueKitControl_BB.getBlueKit().OnRequestBlueDeviceListOk("CTE_CMD_ESCOLHEU_BLUE_C_PILOTO_B_NO_MAIN", tRegBlue.getStrDeviceName(), tRegBlue.getStrDeviceAdress()))
                    {
                        Model.getPreferences().setStrBlue_C_DeviceAdress( mBlueKitControl_BB.getBlueKit().getDeviceAdress());
                        Model.getPreferences().setStrBlue_C_DeviceName( mBlueKitControl_BB.getBlueKit().getDeviceName());
                        try {mPopup_Config.RefreshPopupBluetooth();} catch ( Exception e){ ShowErro_ViaHandler( "Falha grave RefreshPopupBluetooth C");}
                    }
                }
                break;
                case CTE_CMD_FINALIZA_SELETOR_IMPRESSORA_BLUETOOTH_I:

                    // The printer device is only applied in production builds; other builds ignore
                    // this command.
                    if( FlavorUtils.isSoftProducao())
                    {
                        final TRegBlueID tRegBlue = (TRegBlueID)  mObjListObj;
                        if( mBlueControlPrinter.OnRequestBlueDeviceListOk( "blue i", tRegBlue.getStrDeviceName(), tRegBlue.getStrDeviceAdress()))
                        {
                            Model.getPreferences().setStrBlue_I_DeviceAdress( mBlueControlPrinter.getDeviceAdress());
                            Model.getPreferences().setStrBlue_I_DeviceName( mBlueControlPrinter.getDeviceName());
                            try { mPopup_Config.RefreshPopupBluetooth();} catch ( Exception e){ ShowErro_ViaHandler( "Falha grave RefreshPopupBluetooth C");}
                        }
                    }
                    break;
                case CTE_CMD_RESTARTA_BLUE_DEVICES:
                {
                    ForcaOrigemSensor_RestartaBluetoothDevices( false, false);
                }
                break;
                default:
                    Dlgs.ToastLong( mContext, "Comando form Tela Config INVALIDO!");
                    break;
            }
            }
        });
        mPopup_Config.show();
    }
    public void VerificaConfig_Avisa_Corrige_Salva()
    {
        VerificaOrigemRelogioEAvisaSePrecisar_NA_CONFIG();

        // Enforces "moving" threshold >= "stopped" threshold; if inverted, moving is reset to
        // stopped plus 0.1 km/h in m/s.
        if( Model.getPreferences().getdVelAcimaDeIndicaAndouMetroSegundo() < Model.getPreferences().getdVelAbaixoDeIndicaParouMetroSegundo()  )
        {
            Dlgs.ShowErro( mContext, "GPS [ Vel Indica Parado ] estava maior que [ Vel Indica Andando ] \nConfiguração foi corrigida. \nSugerimos que você revise estes parâmetros!", null);
            final Double dFixaVelLimiteInchacao   = Model.getPreferences().getdVelAbaixoDeIndicaParouMetroSegundo() + ConversoesUtil.KmHr_To_MetroSeg(0.1);
            Model.getPreferences().setdVelAcimaDeIndicaAndouMetroSegundo( dFixaVelLimiteInchacao);
        }
        // The warnings below only advise and change nothing; only the corrections further down set
        // bConfigCorrigida.
        if( ConversoesUtil.MetroSeg_To_KmHr( Model.getPreferences().getdVelAcimaDeIndicaAndouMetroSegundo() ) > 10)
            Dlgs.ShowAviso( mContext, "GPS [ Vel Indica Andando ] = " +
                    ConversoesUtil.strMetroSeg_To_KmHr_1Casa( Model.getPreferences().getdVelAcimaDeIndicaAndouMetroSegundo(), true) +
                    " \nSugerimos valores menores que 10Km/hr." , null);
        if( ConversoesUtil.MetroSeg_To_KmHr(  Model.getPreferences().getdVelAbaixoDeIndicaParouMetroSegundo() ) < 1)
            Dlgs.ShowAviso( mContext, "GPS [ Vel Indica Parado ] = " +
                    ConversoesUtil.strMetroSeg_To_KmHr_1Casa( Model.getPreferences().getdVelAbaixoDeIndicaParouMetroSegundo(), true) +
                    " \nSugerimos valores maiores que 1Km/hr."  , null);
        if( Model.getPreferences().getiGPSAfastamento() > 20 )
            Dlgs.ShowAviso( mContext, "GPS [ Afastamento (metros) ] = " +  Model.getPreferences().getiGPSAfastamento() + "m \nSugerimos valores menores que 20 m." , null);
        // Warns when the clock calibration exceeds 600 ms per hour in either direction.
        if( Math.abs(Model.getPreferences().getiCalMiliSegPorHora()) > 600 )
            Dlgs.ShowAviso( mContext, "Calibração do Relógio = " +  NavUtil.FormataCalibracaoRelogio( Model.getPreferences().getiCalMiliSegPorHora() ) + " \nValor muito acima do esperado. Sugerimos rever este valor.", null);
        boolean bConfigCorrigida = false;

        {
            // With the Bluetooth sensor as odometer source, the vehicle km calibration is forced
            // to exactly 1.
            if( mHodomControl.isOrigemSnsBlue_Cfg() )   if( Model.getPreferences().getdAferCALKmVeiculo()!=1)
            {
                Model.getPreferences().setdAferCALKmVeiculo(1.0);
                bConfigCorrigida = true;
            }
        }

        final TRegBlueAtivo tRegBlueAtivo = VerificaQuaisBluePodemSerUsado();
        // Piloto A may stay on only when kit AA is active and A is master; any other state turns
        // it off if it was on.
        if( tRegBlueAtivo.bBlueKit_AA_Ativado_Master_Ou_Slave && tRegBlueAtivo.bBlueKit_A_Master )
        {
        }
        else
            if( Model.getPreferences().isbBlue_A_On() )
            {
                ShowErro_ViaHandler( "Bluetooth do Droid Piloto A estava ligado.\nNa configuração atual esta opção deve estar resetada.\nConfiguração foi corrigida." );
                Model.getPreferences().setbBlue_A_On( false);
                bConfigCorrigida = true;
            }

        if( !tRegBlueAtivo.bBlueSNSAtivado )
            if( Model.getPreferences().isbBlue_B_Box_On())
            {
                ShowErro_ViaHandler( "Bluetooth do BlueBox estava ligado.\nNa configuração atual esta opção deve estar resetada.\nConfiguração foi corrigida." );
                Model.getPreferences().setbBlue_B_Box_On( false) ;
                bConfigCorrigida = true;
            }

        if( !tRegBlueAtivo.bBlueKitB_Blue_CC_Ativado )
            if( Model.getPreferences().isbBlue_C_On() )
            {
                ShowErro_ViaHandler( "Bluetooth do Droid Piloto B estava ligado.\nNa configuração atual esta opção deve estar resetada.\nConfiguração foi corrigida." );
                Model.getPreferences().setbBlue_C_On( false) ;
                bConfigCorrigida = true;
            }

        // Two pilot units with the same name (case-insensitive) cannot both be on; Piloto B is the
        // one switched off.
        if( StringUtilTotem.sameTextTotemCaseInsensitive(Model.getPreferences().getStrBlue_A_DeviceName(), Model.getPreferences().getStrBlue_C_DeviceName()))
            if( Model.getPreferences().isbBlue_A_On() )
                if( Model.getPreferences().isbBlue_C_On() )
                {
                    ShowErro_ViaHandler( "Droid Piloto A e Droid Piloto B tem o mesmo nome.\nEscolher outro equipamento como Droid Piloto B.\nConfiguração foi corrigida. Droid Piloto B foi desligado.");
                    Model.getPreferences().setbBlue_C_On( false) ;
                    bConfigCorrigida = true;
                }

        // Saved only when a value was actually changed; warnings alone do not trigger a save.
        if( bConfigCorrigida ) Model.savePreferencesToHD("pos correção de config");
     }

    public void TNavGrafico_TNavCorVariavel_CorTNav_SetaLimites()
    {
        // Limits are stored in tenths and passed on in hundredths, so 5 tenths becomes 50.
        UiVw.TNavGrafico.setLimitesCent( Model.getPreferences().getRegLimitesBarraTNav().iIniAdianDecimo*10, Model.getPreferences().getRegLimitesBarraTNav().iFimAdianDecimo*10, Model.getPreferences().getRegLimitesBarraTNav().iIniAtrasDecimo*10, Model.getPreferences().getRegLimitesBarraTNav().iFimAtrasDecimo*10, Model.getPreferences().getiToleranciaBarraDecimo()*10);
        RegDados.RegNavEstadoCorTNav.SetaLimites( Model.getPreferences().getRegLimitesCorTNav().iIniAdianDecimo*10, Model.getPreferences().getRegLimitesCorTNav().iIniAtrasDecimo*10);
    }
    public void CarregaArquivoDeDefinicaoDeTelaCustomNaoAplica() {

        final String strNomeArquivoCfgTela = Model.getPreferences().getStrNomeArquivoCfgTela();
        // A missing layout file switches the preference to the safe-mode layout, which is saved at
        // once.
        if (SetaModoSegurancaParaConfigTela_SePrecisar(Model.getPreferences().getStrNomeArquivoCfgTela())) {
            ShowErro_ViaHandler("Arquivo de definição de layout de tela " + FileUtilTotem.getNomeEExtensao(strNomeArquivoCfgTela) + " não foi encontrado\nPor protecao opção de tela foi alterada para Tela em Modo Segurança.\nVolte na configuração, escolha outro arquivo de definição de tela (Layout de tela).");
            Model.savePreferencesToHD("falta cfg tela");
        }

        // Read again because the check above may have replaced the file name.
        final String strNomeArquivoCfgTela1 = Model.getPreferences().getStrNomeArquivoCfgTela();
        final File imagePath = new File(strNomeArquivoCfgTela1);
        // If even the safe-mode file is missing, only an error is shown and no fields are loaded.
        if (imagePath.exists()) {
            EditorUtils.Init_Captura(mContext, displayMetrics);
            SelfFunc.readListaCamposFromHD(EditorUtils.RectVidro, strNomeArquivoCfgTela1);
        } else
            ShowErro_ViaHandler("Arquivo de definição de layout de tela " + FileUtilTotem.getNomeEExtensao(strNomeArquivoCfgTela1) + " não foi encontrado");
    }
    public boolean SetaModoSegurancaParaConfigTela_SePrecisar(final String strNomeArquivo) {
        // Returns true only when the file was missing and the safe-mode layout was put in its
        // place.
        if (new File(strNomeArquivo).exists())
            return false;
        else {
            CriaConfigTelaModoSegurancaDeFato();
            return true;
        }
    }
    public void CriaConfigTelaModoSegurancaDeFato()
    {
        // The asset is copied only if the safe-mode file is not already on storage, so an existing
        // copy is kept.
        if( !(new File( PreferencesBean.CTE_TELA_EXEMPLO_SEMPRE_EXISTE) ).exists())
            AssetsUtilTotem.copyAssetsTotemToSdCard( this, "Tela_Ex_Modo_Seguranca", ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_CONFIG_TELA_SEM_BARRAx);

        // The preference points to the safe-mode file even if the copy above failed.
        Model.getPreferences().setStrNomeArquivoCfgTela( PreferencesBean.CTE_TELA_EXEMPLO_SEMPRE_EXISTE);
    }

    private void RESIZE_TELA_SOMENTE_PARA_TESTE()
    {
        try
        {
            // The forced-refresh flag is set before the rebuild so the redraw is not skipped.
            RegDados.getRegEventos().setbRefreshForcado(true);
            ResizeRefreshTela_AntigoMontaEsqueleto("posconfig");

        } catch (Exception e)
        {
            Dlgs.ShowErro( mContext, "Falha grave em na RemontaEsqueletoResizeRefreshTela\ne="+e.getMessage(), null);
        }
    }
}
