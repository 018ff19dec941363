package br.com.talverel.activityTelas;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MotionEvent;
import android.view.View;
import br.com.talverel.SelfDisplay.SelfDisplayUtils;
import br.com.talverel.appTotemBase.TelaUtil.RefreshUtil;
import br.com.talverel.appTotemBase.TelaUtil.TRegTelaRects;
import br.com.talverel.appTotemBase.TelaUtil.TelaUIRam;
import br.com.talverel.appTotemBase.batSemSinal.EnumOrigemEventoSemSinal;
import br.com.talverel.appTotemBase.batSemSinal.TRegAlarmeStatusVisual;
import br.com.talverel.appTotemBase.batSemSinal.TSemSinalController;
import br.com.talverel.appTotemBase.calculos.TRegDados;
import br.com.talverel.appTotemBase.constante.BmpCtes;
import br.com.talverel.appTotemBase.constante.EnumMenuID;
import br.com.talverel.appTotemBase.inifile.Model;
import br.com.talverel.appTotemBase.kit.BlueDroidPilotoController;
import br.com.talverel.appTotemBase.util.FlavorUtils;
import br.com.talverel.appTotemBase.util.TSoftMenuButton;
import br.com.talverel.cteIniFile.EnumLayoutTela;
import br.com.talverel.cteIniFile.EnumMenuOutrasFuncoes;
import br.com.talverel.editorrotinas.EditorUtils;
import br.com.talverel.hodom.AutoW.TAutoWController;
import br.com.talverel.hodom.HodomController;
import br.com.talverel.libSom.EnumTipoTeclado;
import br.com.talverel.libSom.Som;
import br.com.talverel.libTimer.TimerThreadTotem;
import br.com.talverel.libdialogs.Dlgs;
import br.com.talverel.libdialogs.OnOkCancelDialogListener;
import br.com.talverel.libdialogs.OnOkCancelStringDialogListener;
import br.com.talverel.libdialogs.OnOkDialogListener;
import br.com.talverel.libdialogslider.DlgSlider;
import br.com.talverel.libdialogslider.OnDlgSliderListener;
import br.com.talverel.libgps.R;
import br.com.talverel.packFile.ConstFilePathExt;
import br.com.talverel.packFile.FileUtilTotem;
import br.com.talverel.packUtilsTotem.StringUtilTotem;
import br.com.talverel.pakLayout.RectUtil;
import br.com.talverel.roadBook.Control.RoadBookController;
import br.com.talverel.roadBook.EnumRBEstado;
import br.com.talverel.roadBook.TRegUserDig;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends Activity {
    public static TRegDados RegDados;
    private DisplayMetrics displayMetrics;
    private Context mContext;

    private SelfDisplayUtils SelfFunc;
    private TAutoWController mAutoWController;
    private TimerThreadTotem mTimerIDSec;

    private BmpCtes mBmpCtes;
    private static TRegTelaRects Rc;
    public static TelaUIRam UiVw;
    private static TRegUserDig RegUserDig;
    private TimerThreadTotem mPiscaVelAtual;
    private Menu optionsMenuSaved;
    private RoadBookController RB;
    public static HodomController mHodomControl;

    public static BlueDroidPilotoController mBlueKitControl_AA;
    public static BlueDroidPilotoController mBlueKitControl_BB;
    /*Define Events para Alarmes de Sem Sinal*/
    private TSemSinalController SemSinalControl;
    private TSoftMenuButton SoftBotaoMenuFlutuanteControl;

    private int iCntSimuladorFake =0;
    private int iCntPiscada;
    private boolean bPiscaEstado;

    private void RefreshBlue_DroidPiloto_BB_ExecucaoDireta() {

        SemSinalControl.OnEventoAvaliarSemSinalBlueTooth(EnumOrigemEventoSemSinal.CTE_ORIGEM_SEM_SINAL_OnRefreshBlueC_DroidPiloto_B);
        CorpoHandlerBlue(mBlueKitControl_BB.getBlueKit());
    }//RefreshBlue_DroidPiloto_BB_ExecucaoDireta

    private void RefreshHodomByPass_ExecucaoDireta()
    {
        int iHod_mt_temp;
        iHod_mt_temp = mHodomControl.getiHodomAcumuladoTruncado();

        UiVw.mText_HodomGPS.setTextColor(Color.RED);
        RefreshUtil.RefreshHodomQualquer(UiVw.mText_HodomGPS, iHod_mt_temp, Model.getPreferences().getOpKmGPSFormat());

    }//RefreshHodomByPass_ExecucaoDireta

    private void IncSimuladroFakeERefresh() {
        iCntSimuladorFake++;
    }//IncSimuladroFakeERefresh

    private void RefreshAlarmeEnergiaBlueBox(TRegAlarmeStatusVisual RegAlarmeStatusVisual) throws Exception {

        // The BlueBox power alarm is shown only when not forced hidden, the sensor source is
        // configured as Bluetooth, that sensor is connected with a working link, the preference
        // enables this alarm and the road book is in navigation; otherwise the icon is hidden and
        // its animation stopped.
        if ((!RegAlarmeStatusVisual.bForcaHide)
                && (mHodomControl.isOrigemSnsBlue_Cfg())
                && (mHodomControl.getBlueSNS().isConectado_E_LinkOk())
                &&(Model.getPreferences().isbTemAlarmeEnergiaBlueBox())
                && (RB.getOpRBEstadoAtual().equals(EnumRBEstado.NAVEGACAO))) {

            // Each alarm level sets its own bitmap and border colour, then shows and animates the
            // icon; any other alarm value hides it, so a cleared alarm also stops the animation.
            switch (RegAlarmeStatusVisual.opAlarmeBatAtivado) {
                case CTE_BATALARME_FALHA_NIVEL_MEDIO_BATERIA:
                    UiVw.img_Alarme_Energia_BlueBox.setImageBitmap(mBmpCtes.getBmpBatPaneBatMedia());
                    UiVw.img_Alarme_Energia_BlueBox.setBackgroundDrawable(mContext.getResources().getDrawable(br.com.talverel.appTotemBase.R.drawable.border_circle_marrom_claro));
                    UiVw.img_Alarme_Energia_BlueBox.setVisibility(View.VISIBLE);
                    UiVw.img_Alarme_Energia_BlueBox.startAnimation();
                    break;

                case CTE_BATALARME_FALHA_NIVEL_MINIMO_BATERIA:
                    UiVw.img_Alarme_Energia_BlueBox.setImageBitmap(mBmpCtes.getBmpBatPaneBatMinima());
                    UiVw.img_Alarme_Energia_BlueBox.setVisibility(View.VISIBLE);
                    UiVw.img_Alarme_Energia_BlueBox.setBackgroundDrawable(mContext.getResources().getDrawable(br.com.talverel.appTotemBase.R.drawable.border_circle_roxo_claro));

                    UiVw.img_Alarme_Energia_BlueBox.startAnimation();
                    break;

                case CTE_BATALARME_FALHA_12V:
                    UiVw.img_Alarme_Energia_BlueBox.setImageBitmap(mBmpCtes.getBmpBlueBoxPaneExterna());
                    UiVw.img_Alarme_Energia_BlueBox.setBackgroundDrawable(mContext.getResources().getDrawable(br.com.talverel.appTotemBase.R.drawable.border_circle_amarelo_linha));
                    UiVw.img_Alarme_Energia_BlueBox.setVisibility(View.VISIBLE);
                    UiVw.img_Alarme_Energia_BlueBox.startAnimation();
                    break;

                default:
                    UiVw.img_Alarme_Energia_BlueBox.setVisibility(View.GONE);
                    UiVw.img_Alarme_Energia_BlueBox.stopAnimation();
            }//switch
        }//if
        else {
            UiVw.img_Alarme_Energia_BlueBox.setVisibility(View.GONE);
            UiVw.img_Alarme_Energia_BlueBox.stopAnimation();
        }//else

    }//RefreshAlarmeEnergiaBlueBox

    private void RefreshAlarmeBateriaDroidx(TRegAlarmeStatusVisual RegAlarmeStatusVisual) {

        // Same gate as the BlueBox alarm but without the Bluetooth sensor checks, since this alarm
        // concerns the device battery.
        if ((!RegAlarmeStatusVisual.bForcaHide)
                && (Model.getPreferences().isbTemAlarmeBateriaDroid())
                && (RB.getOpRBEstadoAtual().equals(EnumRBEstado.NAVEGACAO))) {

            // Colours differ from the BlueBox alarm so the two icons can be told apart when both
            // are on screen.
            switch (RegAlarmeStatusVisual.opAlarmeBatAtivado) {
                case CTE_BATALARME_FALHA_NIVEL_MEDIO_BATERIA:
                    UiVw.img_Alarme_Bateria_Droidx.setImageBitmap(mBmpCtes.getBmpBatPaneBatMedia());
                    UiVw.img_Alarme_Bateria_Droidx.setBackgroundDrawable(mContext.getResources().getDrawable(br.com.talverel.appTotemBase.R.drawable.border_circle_branco_gelo));
                    UiVw.img_Alarme_Bateria_Droidx.setVisibility(View.VISIBLE);
                    UiVw.img_Alarme_Bateria_Droidx.startAnimation();
                    break;

                case CTE_BATALARME_FALHA_NIVEL_MINIMO_BATERIA:
                    UiVw.img_Alarme_Bateria_Droidx.setImageBitmap(mBmpCtes.getBmpBatPaneBatMinima());
                    UiVw.img_Alarme_Bateria_Droidx.setVisibility(View.VISIBLE);
                    UiVw.img_Alarme_Bateria_Droidx.setBackgroundDrawable(mContext.getResources().getDrawable(br.com.talverel.appTotemBase.R.drawable.border_circle_amarelo_sem_linha));

                    UiVw.img_Alarme_Bateria_Droidx.startAnimation();
                    break;

                case CTE_BATALARME_FALHA_12V:
                    UiVw.img_Alarme_Bateria_Droidx.setImageBitmap(mBmpCtes.getBmpBatPaneExterna());
                    UiVw.img_Alarme_Bateria_Droidx.setBackgroundDrawable(mContext.getResources().getDrawable(br.com.talverel.appTotemBase.R.drawable.border_circle_laranja_claro));
                    UiVw.img_Alarme_Bateria_Droidx.setVisibility(View.VISIBLE);
                    UiVw.img_Alarme_Bateria_Droidx.startAnimation();
                    break;

                default:
                    UiVw.img_Alarme_Bateria_Droidx.setVisibility(View.GONE);
                    UiVw.img_Alarme_Bateria_Droidx.stopAnimation();
            }//switch
        }//if
        else
        {
            UiVw.img_Alarme_Bateria_Droidx.setVisibility(View.GONE);
            UiVw.img_Alarme_Bateria_Droidx.stopAnimation();
        }//else

    }//RefreshAlarmeBateriaDroidx

    private void PiscaVel_Inicia()
    {
        // Blinking is skipped when the speed image area has no real rectangle in the current
        // layout, since there is nothing to blink.
        if (RectUtil.Vazio_Dummy(Rc.RectImgVels)) return;

        // The counter and state are reset together with the timer restart so each blink sequence
        // starts from the normal (non-inverted) look.
        mPiscaVelAtual.restartTimer();
        iCntPiscada  =0;
        bPiscaEstado =false;
    }

    /**
     * Inverted state: red text plus the inverted speed-type bitmap; the invalidate forces the
     * image to redraw with the new bitmap.
     */
    private void PiscaVel_Estado_Invertido()
    {
        UiVw.mText_VelTntAtual_DasImgs.setTextColor(Color.RED);
        UiVw.img_TipoVelTrc.setImageBitmap(UiVw.bmpTipoVelTrc_Invertido);
        UiVw.img_TipoVelTrc.invalidate();
    }

    private void PiscaVel_Estado_Normal()
    {
        UiVw.mText_VelTntAtual_DasImgs.setTextColor(Color.BLACK);
        UiVw.img_TipoVelTrc.setImageBitmap(UiVw.bmpTipoVelTrc_Normal);
        UiVw.img_TipoVelTrc.invalidate();
    }


    /**
     * Only pauses the loop timer; the colours are left as they are, so the caller decides which
     * state the display ends in.
     */
    private void PiscaVel_Finaliza()
    {
        mPiscaVelAtual.PauseCntLoopTimer();
    }

    private void OnPause_Handler() {

        // When alarm debugging is on, going to background is recorded as an alarm entry.
        if (Model.getPreferences().isbDebugAlarmes()) AddAlarme(2,"App foi para segundo plano");

        // Sound is disabled first so no beeps play while the app is in background.
        Som.SetSomhabilitadoX(false);

        // In production builds all three Bluetooth links (both kits and the sensor) are stopped
        // with retries cancelled, so they do not keep reconnecting while paused.
        if (FlavorUtils.isSoftProducao()) {
            mBlueKitControl_AA.getBlueKit().Stop_BlueService_And_Stop_Retry("main on pause");
            mBlueKitControl_BB.getBlueKit().Stop_BlueService_And_Stop_Retry("main on pause");
            mHodomControl.getBlueSNS().Stop_BlueService_And_Stop_Retry("main on pause");
        }

        // Logging is forbidden while paused.
        mAutoWController.setbLogProibido(true);
        UnRegisterPlugUnplugFoneDeOuvido_OnPause();

        // cancela o timer de refresh
        if (mTimerIDSec!=null) mTimerIDSec.stopDestroy();

    }//OnPause_Handler

    private void DialogoMenuListaDeFuncoes() {

        AlertDialog.Builder alert = new AlertDialog.Builder(mContext);
        alert.setTitle("Lista de Funções");

        alert.setNegativeButton("Cancelar", null);

        final List<CharSequence> itemDescricao = new ArrayList<CharSequence>();
        final List<EnumMenuOutrasFuncoes> listaCopiaCamposMostrarDialog = new ArrayList<EnumMenuOutrasFuncoes>();

        for (EnumMenuOutrasFuncoes opElemento : EnumMenuOutrasFuncoes.values()) {
            itemDescricao.add(opElemento.getOpFuncaoID().getStrItemDescricao());
            listaCopiaCamposMostrarDialog.add(opElemento);
        }

        // Items are listed in enum order and the parallel list keeps the same order, so the
        // clicked index maps straight to its enum value; -1 means nothing preselected.
        alert.setSingleChoiceItems(itemDescricao.toArray(new CharSequence[itemDescricao.size()]), -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {

                try {
                    EnumMenuOutrasFuncoes opSelecionado = listaCopiaCamposMostrarDialog.get(item);
                    // The dialog is dismissed before running the function so any dialog it opens
                    // is not stacked under this list; exceptions from the function are swallowed.
                    dialog.dismiss();

                    ExecutaFuncao_FuncaoID(opSelecionado.getOpFuncaoID(),false,null);

                } catch (Exception e) {
                }

            }//OnClick
        });

        alert.show();
    }//DialogoMenuListaDeFuncoes

    public void OpenSubMenuDroidListaDeFuncoes() {
        DialogoMenuListaDeFuncoes();
    }//OpenSubMenuDroidListaDeFuncoes

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // The menu is kept so other code can reach it after creation.
        optionsMenuSaved = menu;

        MenuInflater inflater = getMenuInflater();
        inflater.inflate(br.com.talverel.appTotemBase.R.menu.menu, menu);
        return super.onCreateOptionsMenu(menu);
    }//onCreateOptionsMenu

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        // Plays the menu key sound each time the menu is about to open.
        Som.PlayEvento(EnumTipoTeclado.opTecMenu);

        // Items hidden unconditionally here never appear regardless of the menu resource; the
        // others depend on user access, road book support or precise clock support of the work
        // mode.
        menu.findItem(br.com.talverel.appTotemBase.R.id.itemMenu_gps_on_off).setVisible(false);

        menu.findItem(br.com.talverel.appTotemBase.R.id.itemMenu_digitar_senha_arquivo).setVisible(RegUserDig.getMostraMenuPedeSenhaAcesso());
        menu.findItem(br.com.talverel.appTotemBase.R.id.itemMenu_MarcarReferenciasx).setVisible(Model.getPreferences().getOpModoTrabalho().isbTemRoadBook());

        menu.findItem(br.com.talverel.appTotemBase.R.id.itemMenu_CriarLayoutTela).setVisible(true);
        menu.findItem(br.com.talverel.appTotemBase.R.id.itemMenu_roadbook_demo).setVisible(false);

        menu.findItem(br.com.talverel.appTotemBase.R.id.itemMenu_clibrar_relogio).setVisible(Model.getPreferences().getOpModoTrabalho().isbTemClockPreciso());
        menu.findItem(br.com.talverel.appTotemBase.R.id.itemMenu_rxtx_file).setVisible(false);
        menu.findItem(br.com.talverel.appTotemBase.R.id.itemMenu_teste_descabela_roadbook).setVisible(false);
        menu.findItem(br.com.talverel.appTotemBase.R.id.itemMenu_debug_teste).setVisible(false);

        menu.findItem(br.com.talverel.appTotemBase.R.id.itemMenu_SetaW).setVisible(false);
        menu.findItem(br.com.talverel.appTotemBase.R.id.itemMenu_GetConfigW).setVisible(false);

        return super.onPrepareOptionsMenu(menu);
    }//onPrepareOptionsMenu

    public void RotinaFechaESalvaSelfEditor() {

        try {
            // The editor is closed and a forced refresh requested before saving, so the screen
            // redraws with the edited layout.
            SelfFunc.CloseEditor();

            RegDados.getRegEventos().setbRefreshForcado(true);

            String sNomeArquivoCfgFullPath;

            // An empty edited-file name means the existing configured layout file was edited in
            // place; otherwise a new file path is built in the layout folder with the .lyt
            // extension.
            if (StringUtilTotem.StringVazia(SelfFunc.getStrNomeArquivoEmEdicao()))
            {
                sNomeArquivoCfgFullPath =Model.getPreferences().getStrNomeArquivoCfgTela();
            }
            else
            {
                //montar path/nome arquivo
                sNomeArquivoCfgFullPath  = ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_CONFIG_TELA_SEM_BARRAx + "/" + SelfFunc.getStrNomeArquivoEmEdicao()+ ".lyt";
            }//else

            // cria o rect vidro
            EditorUtils.Init_Captura(mContext,displayMetrics);
            // The glass rectangle must be initialised with the display metrics before saving,
            // because the field list is saved relative to it.
            SelfFunc.SaveListaCamposEmHD(EditorUtils.RectVidro,sNomeArquivoCfgFullPath);

            //se selfdisplay foi chamado pelo usuario pode ser q tenha alterado o nome e criado um novo arquivo
            if (!StringUtilTotem.StringVazia(SelfFunc.getStrNomeArquivoEmEdicao()))
            {
                //setar para usar este novo arquivo
                String sTemp = Model.getPreferences().getStrNomeArquivoCfgTela();
                sTemp ="Na configuração o arquivo de Definição de Tela foi alterada de\n[ "
                        +FileUtilTotem.getNomeSemExtensao(sTemp)
                        +" ]\n"
                        +"para\n[" +SelfFunc.getStrNomeArquivoEmEdicao()
                        +" ]";

                // If the layout option is already custom only the file name changes; otherwise the
                // layout option itself is also switched to custom and the message says so.
                if (Model.getPreferences().getOpLayoutTela().equals(EnumLayoutTela.CTE_LYT_TELA_CUSTOM_USER))
                {
                    Dlgs.ShowAviso(mContext, sTemp, null);
                    Model.getPreferences().setStrNomeArquivoCfgTela(sNomeArquivoCfgFullPath);
                    Model.savePreferencesToHD("fim self");
                }
                else
                {
                    sTemp ="Opção de Layout de Tela foi alterado para [ "
                            +EnumLayoutTela.CTE_LYT_TELA_CUSTOM_USER.getItemDescricao()
                            +" ]\n"
                            +sTemp;
                    Dlgs.ShowAviso(mContext,sTemp,null);

                    SetaTodosLayoutPossiveisParaCustomer();
                    Model.getPreferences().setStrNomeArquivoCfgTela(sNomeArquivoCfgFullPath);
                    Model.savePreferencesToHD("fim self");
                }
            }

            // The screen is resized after saving so the new layout takes effect; any exception in
            // this routine is swallowed.
            Resize_Tela_Protegido("PosSelf");
        } catch (Exception e) {
        }
    }//RotinaFechaESalvaSelfEditor

    public void RotinaInitEditor() {

        // se layout de tela custom, pergunta se vai editar o existente ou CRIAR um novo
        if (Model.getPreferences().getOpLayoutTela().equals(EnumLayoutTela.CTE_LYT_TELA_CUSTOM_USER))
        {
            Dlgs.DlgSimNaoColor(this,
                    "Arquivo de Definição e Layout",
                    "O arquivo de Definição de Layout de "
                    +"Tela [" + FileUtilTotem.getNomeSemExtensao(Model.getPreferences().getStrNomeArquivoCfgTela())+ " ] "
                        +"está selecionado na configuração" +
                        "\nVocê pode alterar a definição de tela atual ou pode criar um novo arquivo com outro nome.",
                    "Alterar",
                        "Criar NOVO",
                        getResources().getColor(R.color.amarelo_1),
                        new OnOkCancelDialogListener() {
                @Override
                public void onOk() {
                    SelfFunc.InitEditor("");
                }
                @Override
                public void onCancel() {
                    PedeNomeArquivoConfigTelaEInicia();
                }//onCancel
                }
            );
        }//if
        else
        {
            Dlgs.ShowAviso(mContext,"Na configuração está selecionado um layout de tela pré-definido no aplicativo.\n"
                        +"Será CRIADO um novo arquivo com layout baseado em \n["
                        +Model.getPreferences().getOpLayoutTela().getItemDescricao()+" ]\n"
                    +"Click Ok nesta janela e digite o nome do novo arquivo de [ Definição de Tela ]"
                        , new OnOkDialogListener() {
                    @Override
                    public void onOk() {
                        PedeNomeArquivoConfigTelaEInicia();
                    }//onOk
            });
        }//else
    }//RotinaInitEditor

    /* *
     * Pede nome do arquivo para SELF Display
     */
    public void PedeNomeArquivoConfigTelaEInicia() {

        Dlgs.EditTextPrompt(mContext,
                "Nome do arquivo NOVO",
                new OnOkCancelStringDialogListener() {
                    @Override
                    public void onOk(String sNomeSemExtensao) {

                        // An empty name cancels the operation with an error; the editor starts
                        // only with a non-empty name.
                        if (StringUtilTotem.StringVazia(sNomeSemExtensao)) {
                            Dlgs.ShowErro(mContext, "Nome do arquivo vazio. Operação cancelada!", null);
                            return;
                        }//if
                        else {
                            SelfFunc.InitEditor(sNomeSemExtensao);
                            return;
                        }//else
                    }//onOk

                    @Override
                    public void onCancel() {
                        Dlgs.ShowErro(mContext, "Operação cancelada!", null);
                    }//onCancel
                });
    }//PedeNomeArquivoConfigTelaEInicia


    /**
     * Sets the simulated speed in km/h and requests a full refresh through the handler.
     */
    private void SetaVelocidadeSimulador(int iVelTemp) {
        mHodomControl.getSimuladorHodom().setiVelSimuladorKmHr(iVelTemp);
        REFRESH_TUDO_ViaHandler(3);
    }

    private void EditorVelSimulador() {

        // The slider ranges from 0 to 120 starting at the current simulated speed; only Ok applies
        // the value, so cancelling or moving the slider leaves the speed unchanged.
        DlgSlider DlgSlider = new DlgSlider(this,
                "Velocidade Simulada",
                "Velocidade Simulada",
                mHodomControl.getSimuladorHodom().getiVelSimuladorKmHr(),
                "999",
                0,
                120,
                new OnDlgSliderListener() {
                    @Override
                    public void onStopTrackingTouch(int seekBarProgress) {
                    }//onStopTrackingTouch

                    @Override
                    public void onOk(int progress) {
                        SetaVelocidadeSimulador(progress);
                    }//onOk

                    @Override
                    public void onCancel() {
                        //Ok em nada, nao alterou valor
                    }//onCancel

                    @Override
                    public void onTecMais(int progress) {
                    }//onTecMais

                    @Override
                    public void onTecMenos(int progress) {
                    }//onTecMenos
                });
        DlgSlider.DummyFunction();

    }//EditorVelSimulador

    private void SubMenuBotoeira_Direto_Com_ESC_Show() {

        // All menus and editors are closed first so only this submenu is open.
        FechaTODOS_Menus_E_Editoresx("antes menu botoeira");
        SubMenu_UNICO(EnumMenuID.CTE_MENU_ID_ACIONAMENTO_DIRETO_COM_ESCx);
    }//SubMenuBotoeira_Direto_Com_ESC_Show

    private void SubMenu_MenuFlutuante_Show() {

        FechaTODOS_Menus_E_Editoresx("antes menu botoeira");
        SubMenu_UNICO(EnumMenuID.CTE_MENU_ID_FLUTUANTE);

    }//SubMenu_MenuFlutuante_Show

    private void SubMenu_AUXILIAR_Show()
    {
        // The auxiliary submenu opens without closing other menus first, unlike the botoeira and
        // floating ones.
        SubMenu_UNICO(EnumMenuID.CTE_MENU_ID_AUXILIAR);
    }//SubMenu_AUXILIAR_Show

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        try {
            if (SoftBotaoMenuFlutuanteControl != null) {
                // The floating soft menu button is told it was clicked on every touch, before
                // normal dispatch; it is treated as visible only in navigation, the pointer/button
                // reference states, manual move and the calibration states. Any exception here is
                // swallowed so a failing state check never blocks the touch from reaching the
                // views.
                boolean bTela_Visivel_SoftMenuFlutuanteControl = RB.getOpRBEstadoAtual().equals(EnumRBEstado.NAVEGACAO)
                || RB.getOpRBEstadoAtual().equals(EnumRBEstado.REF_PONTEIRO_BOTOEIRA)
                || RB.getOpRBEstadoAtual().equals(EnumRBEstado.REF_ONDE_ESTOU)
                || RB.getOpRBEstadoAtual().equals(EnumRBEstado.MOVE_MANUAL)
                || RB.getOpRBEstadoAtual().equals(EnumRBEstado.AFERIR_BOTOES_TODAS_REFS)
                || RB.getOpRBEstadoAtual().equals(EnumRBEstado.AFERIR_PONTEIRO_BOTOEIRA);

                SoftBotaoMenuFlutuanteControl.ClicouAlgo(bTela_Visivel_SoftMenuFlutuanteControl);
            }//if
        }
        catch (Exception e){
        }//catch

        // Always forwarded to the normal dispatch, so the floating button logic observes touches
        // without consuming them.
        return super.dispatchTouchEvent(ev);
    }//dispatchTouchEvent


}//class MainActivity
