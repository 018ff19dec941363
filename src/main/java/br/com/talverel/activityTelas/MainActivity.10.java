package br.com.talverel.activityTelas;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.DisplayMetrics;
import android.widget.TextView;
import br.com.talverel.appTotemBase.Estados.EnumEstadoMaquina;
import br.com.talverel.appTotemBase.TelaUtil.TelaUIRam;
import br.com.talverel.appTotemBase.arquivo.TArquivoController;
import br.com.talverel.appTotemBase.calculos.Busca;
import br.com.talverel.appTotemBase.calculos.FormataNavTotem;
import br.com.talverel.appTotemBase.calculos.TCalculoUtils;
import br.com.talverel.appTotemBase.calculos.TRegDados;
import br.com.talverel.appTotemBase.calculos.TRegMkmStatus;
import br.com.talverel.appTotemBase.calculos.TRegTrcKm;
import br.com.talverel.appTotemBase.constante.EnumEditorOuEdiWaitID;
import br.com.talverel.appTotemBase.inifile.Model;
import br.com.talverel.appTotemBase.util.ERoadFileUtil;
import br.com.talverel.appTotemBase.util.FlavorUtils;
import br.com.talverel.appTotemBase.util.OnSoftMenuListener;
import br.com.talverel.appTotemBase.util.TSoftMenuButton;
import br.com.talverel.cteIniFile.EnumOrigemRelogio;
import br.com.talverel.cteIniFile.EnumTipoConfirmarCorrecao;
import br.com.talverel.cteIniFile.EnumTipoProtecaoZeramento;
import br.com.talverel.cteIniFile.EnumTipoProva;
import br.com.talverel.editorrotinas.EditorUtils;
import br.com.talverel.hodom.AutoW.EnumTipoKmCorrecao;
import br.com.talverel.hodom.AutoW.TAutoWController;
import br.com.talverel.hodom.AutoW.TRegLogCorrecao;
import br.com.talverel.hodom.HodomController;
import br.com.talverel.hodom.bean.TRegBotaoECaptura;
import br.com.talverel.libBlue.EnumOrigemCmdSns;
import br.com.talverel.libBlueOutros.EnumTipoBlackBox;
import br.com.talverel.libEditorGenerico.DlgEdtCustom;
import br.com.talverel.libEditorGenerico.EnumEditorCancelOrigem;
import br.com.talverel.libEditorGenerico.EnumEditorFuncEspecial;
import br.com.talverel.libEditorGenerico.EnumTeclaEditor;
import br.com.talverel.libEditorGenerico.EnumTipoEdicaoCustom;
import br.com.talverel.libEditorGenerico.OnDlgEdtCustomListener;
import br.com.talverel.libEditorGenerico.TRegEditorCfg;
import br.com.talverel.libSom.EnumSomPriority;
import br.com.talverel.libSom.Som;
import br.com.talverel.libSom.Sounds;
import br.com.talverel.libdialogs.Dlgs;
import br.com.talverel.liberoad.LibERoadFacade;
import br.com.talverel.liberoad.TRegRef;
import br.com.talverel.packAndroidScreen.DeviceUtils;
import br.com.talverel.packBean.EnumOrigemBotaoClick;
import br.com.talverel.packFormatacoes.FormatacoesUtils;
import br.com.talverel.packUtilsTotem.StringUtilTotem;
import br.com.talverel.roadBook.ArqMrkVoz.ArqVoz;

public class MainActivity extends Activity {

    public static TRegDados RegDados;
    public static TelaUIRam UiVw;
    public static boolean bOnCreateFinalizado;
    public static HodomController mHodomControl;

    private Context mContext;
    private boolean bPrecisaAvisarPaneGPS;

    private static DlgEdtCustom edtCustomMain = null;

    private TSoftMenuButton SoftBotaoMenuFlutuanteControl;
    private DisplayMetrics displayMetrics;
    private TAutoWController mAutoWController;


    // ==========================================================================
    // BLOCO MENU FLUTUANTE - INICIO
    // ==========================================================================

    private void onCreateBloco_MenuFlutuante() {

        SoftBotaoMenuFlutuanteControl = new TSoftMenuButton(
                MainActivity.this, new OnSoftMenuListener() {

            @Override
            public void onSoftMenu_Hide() {
                if( !MainActivity.bOnCreateFinalizado ) {
                    return;
                }
                // Menu visibility changes are ignored until onCreate has finished, so no message
                // reaches the UI handler before it is ready.
                sendMsg_What_Tipo_ParaMainUI(38, -1);
            }

            @Override
            public void onSoftMenu_Show() {
                if( !MainActivity.bOnCreateFinalizado ) {
                    return;
                }

                sendMsg_What_Tipo_ParaMainUI(39, -1);
            }
        });

    }

    // ==========================================================================
    // BLOCO MENU FLUTUANTE - FIM
    // ==========================================================================


    // ==========================================================================
    // VISUAL ALERTAS - INICIO
    // ==========================================================================

    private void showMessageVersaoBeta() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String strMsg = "** App 2019 v BETA **\n*********************\nEste App (" + DeviceUtils.getAPKVersionName(this)
                + ") ainda nao est\u00e1 dispon\u00edvel no GooglePlay e por isso n\u00e3o tem upgrade automatico.\n\nGostariamos de convid\u00e1-lo a visitar nosso site para procurar por novas atualiza\u00e7\u00f5es.\n\nwww.rallyapp.example";
        TextView textView = new TextView(this);
        SpannableString spannable = new SpannableString(strMsg);
        Linkify.addLinks(spannable, Linkify.WEB_URLS);
        textView.setText(spannable);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        builder.setView(textView).setCancelable(false).setPositiveButton("Fechar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.create().show();
    }

    private void MessageBox( String msg ){
        Dlgs.ShowAviso(mContext, msg, null);
    }

    /**
     * The banner ID is ignored; this just forwards to the single-argument version.
     */
    private void MessageBox( String msg, int idBanner ){
        MessageBox( msg );
    }

    //================================================

    public String MsgAberturaDeArquivoComRoadBook(){

        String strRetorno = "";

        String strTempoTotal = TArquivoController.strTempoTotalProva();
        String strContagemVoz = ArqVoz.ContagemMarcacoesVoz().ToStringComTotal();

        String strKmTotal  = "";
        try {
            // The total km is the accumulated km of the last reference; with an empty list the
            // index is -1, the exception is swallowed, and the line is left blank.
            strKmTotal = "Km Total=" + FormatacoesUtils.IntKmToStr3Casas(LibERoadFacade.getRegRef(LibERoadFacade.getListaRegRefSize() - 1).getiKmAcumulado()) + " Km";
        } catch ( Exception e ) {
        }

        strRetorno = "Arquivo="+ERoadFileUtil.fileNameBin+"\n"
                    +"Qtde Trechos=" + LibERoadFacade.getListaRegTrcSize() +"\n"
                    +"Tmp Total="+strTempoTotal+"\n"
                    + strKmTotal +"\nQtde Refs="+LibERoadFacade.getListaRegRefSize()
                    +"\n Alerta Voz="+strContagemVoz
                    +"\n Qtde Hist\u00F3rico Corre\u00E7\u00F5es="+mAutoWController.getListAutoW().size()
                    +"\n Log TNav a cada seg ="+ FormatacoesUtils.BoolToStrSimNao( Model.getPreferences().isbLogTNav() )
              + "\nLargada="+FormataNavTotem.strHMS(Model.getPreferences().getlHoraLargadaCent())
                    +"\n\nVers\u00E3o App="+ DeviceUtils.getAPKVersionName(this);
        return strRetorno;
       }

    private void VerificaOrigemRelogioEAvisaSePrecisar_NA_CONFIG(){

        // relogio preciso so existe quando o hodometro vem do sensor blue
        if( !mHodomControl.isOrigemSnsBlue_Cfg() ){

            // Without the Blue sensor as odometer source, a precise-clock setting cannot be
            // honoured, so it is reset to the Android clock and saved.
            if (Model.getPreferences().getOpOrigemRelogiox().equals(EnumOrigemRelogio.CTE_CLK_ORIGEM_SENSOR_BLUE_HPCx)) {
                ShowErro_ViaHandler("Configuração indica para usar relógio preciso do Blue Box PRÓ HPC, mas a origem do hodômetro configurada(" + Model.getPreferences().getOpOrigemHodom().getItemDescricao() + ") não permite este uso.\nConfiguração foi corrigida e o relógio usado passa a ser o relógio interno do Android.");
                Model.getPreferences().setOpOrigemRelogio(EnumOrigemRelogio.CTE_CLK_ORIGEM_INTERNO_DROID);
                Model.savePreferencesToHD("clock preciso");
            }

        }

    }

    private void VerificaOrigemRelogioEAvisaSePrecisar_POS_RX_TIPO() {

        // Nothing is decided until the box type has been received.
        if( mHodomControl.getBlueSNS().getmRegBlueDevice().getOpTipoBlackBox().equals(EnumTipoBlackBox.CTE_TIPO_BOX_INDEFINIDO) ){
            return ;
        }

        // The two checks move the clock setting toward what the connected box actually supports,
        // and the legends are refreshed after each change.
        if( mHodomControl.getBlueSNS().getmRegBlueDevice().getOpTipoBlackBox().isbTemRelogioPreciso() ){
            if( !Model.getPreferences().isOrigemClock_SnsBlueHPS_PRECISO_Cfg() ){
                ShowMessage_ViaHandler("Seu Blue Box possui relógio de alta precisão mas a configuração indicava para usar o Relógio interno do Android.\n"
                                      +"A configuração foi corrigida e agora você está usando o relógio preciso.");
                Model.getPreferences().setOpOrigemRelogio(EnumOrigemRelogio.CTE_CLK_ORIGEM_SENSOR_BLUE_HPCx    );
                Model.savePreferencesToHD("clock preciso");
                UiVw.Refresh_LegendaCronometro();
                UiVw.Refresh_LegendaRelogio();
            }
        }

        if( !mHodomControl.getBlueSNS().getmRegBlueDevice().getOpTipoBlackBox().isbTemRelogioPreciso() ){
            if( Model.getPreferences().isOrigemClock_SnsBlueHPS_PRECISO_Cfg() ){
                ShowMessage_ViaHandler("O relógio ultra preciso está disponível somente no Blue Box PRÓ HPC.\n"
                        +"A configuração foi corrigida para usar o relógio interno do Android.");
                Model.getPreferences().setOpOrigemRelogio(EnumOrigemRelogio.CTE_CLK_ORIGEM_INTERNO_DROID);
                Model.savePreferencesToHD("clock preciso");
                UiVw.Refresh_LegendaCronometro();
                UiVw.Refresh_LegendaRelogio();
            }
        }

    }

    private void DisparaAvisoPerdaDeSinalGPS_SePrecisar( String TextoMensagem ){

        // The GPS-loss warning fires once per arming, and only when the state machine is not
        // waiting on another function; the flag is cleared before the sound and message play.
        if( bPrecisaAvisarPaneGPS ){
          if( getEstadoMaquina().equals(EnumEstadoMaquina.CTE_ESPERAFUNC_NONE) ){
          } else {
              return;
          }
        } else {
            return ;
        }

        bPrecisaAvisarPaneGPS = false;

        if( Model.getPreferences().isbGPSAlarmeFalha_Som() ){
            PlaySoundViaHandler("gps", Sounds.VOZ_PERDA_SINAL_GPS, EnumSomPriority.CTE_SOM_PRIORIDADE_9_MAXIMA );
        }
        if( Model.getPreferences().isbGPSAlarmeFalha_Verbose() )
            ShowTemporizado_Erro_ViaHandler("Perda de sinal GPS");

    }

    // ==========================================================================
    // VISUAL ALERTAS - fim
    // ==========================================================================

// ==========================================================================
// EDITOR DE LAP COMUM E MKM - inicio
// ==========================================================================

public void EDITA_LAP_OU_AFERE(final EnumEditorOuEdiWaitID parOpEditorOuEdiWaitID, final TRegBotaoECaptura parRegBotaoClickComLapCapture ) throws Exception {
        EnumEditorFuncEspecial opFuncEspecial = EnumEditorFuncEspecial.CTE_FUNC_NONE;

        String TituloTela = "xx";

        boolean bUsa_MKM = ( parOpEditorOuEdiWaitID.equals(EnumEditorOuEdiWaitID.CTE_EDITOR_LAP_MKM) && Model.getPreferences().isbTemMKM() );

        int iHodomAparenteSugerido           = 0;
        final int iHodomAcumuladoEmulaDigitado;
        String sPrefixo_SeLevantamento       = "";

        final TRegMkmStatus RegMkmStatus = new TRegMkmStatus();
        // Resolves the leg and apparent km for the captured accumulated odometer, starting the
        // search at the current reference.
        TRegTrcKm RegTrcKmAcumulado = Busca.BuscaTrcEKmAparenteFromAcumulado_ComSugestaoIndRef( parRegBotaoClickComLapCapture.getRegCapture().getiHodomAcumulado_Truncado(), RegDados.getiIndiceRefAtual() );

        if( bUsa_MKM ) {
            TCalculoUtils.VerificaSeDentroMKM_RetornoNoRegMKM(parRegBotaoClickComLapCapture, RegDados.getIndiceRefAtual_NAVEGACAO_TRATA_TRANSICAO(), RegMkmStatus);
        }

        // RegMkmStatus stays at its defaults when MKM is not used, so this branch is taken only
        // after VerificaSeDentroMKM reported a hit.
        if( RegMkmStatus.isbPontoDentroDoMKM() ) {
            Som.playSound(EnumSomPriority.CTE_SOM_PRIORIDADE_8, Sounds.ALARME_E_2F);
            iHodomAparenteSugerido           = RegMkmStatus.getiHodomAparenteSugerido();
            iHodomAcumuladoEmulaDigitado = RegMkmStatus.getiHodomAcumuladoSugerido();
        } else {
            Som.playSound(EnumSomPriority.CTE_SOM_PRIORIDADE_8, Sounds.BEEP);
            iHodomAparenteSugerido           = RegTrcKmAcumulado.getiKmAparente();
            // The double accumulated value is cast, so fractions are truncated toward zero.
            iHodomAcumuladoEmulaDigitado = (int) parRegBotaoClickComLapCapture.getRegCapture().getdHodomAcumulado(); // NOTA: RegCapture tem dados duplos!
        }

        // In a survey run the organizer flavor edits the accumulated value directly, so the
        // suggestion equals the accumulated and the offset in onOk becomes an absolute value.
        if( FlavorUtils.isSoftOrganizadorx() && Model.getPreferences().getOpTipoProva().equals(EnumTipoProva.CTE_PROVA_ORG_LEVANTAMENTO)  ){
            sPrefixo_SeLevantamento  = "(lev)";
            iHodomAparenteSugerido           = iHodomAcumuladoEmulaDigitado; // em levantamento sugere o acumulado
        }

        switch (parOpEditorOuEdiWaitID) {
            case CTE_EDITOR_LAP_COMUMx:
                opFuncEspecial = Model.getPreferences().getOpDigitarKmCasas().getOpFuncDigitarKm();

                TituloTela = sPrefixo_SeLevantamento + "Hodom ( LAP COMUM ) (Acu="+iHodomAcumuladoEmulaDigitado+")";
                break;
            case CTE_EDITOR_LAP_MKM:
                opFuncEspecial = Model.getPreferences().getOpDigitarKmCasas().getOpFuncDigitarKm();
                if( RegMkmStatus.isbPontoDentroDoMKM() ) {
                    // The reference index is shown 1-based.
                    TituloTela = sPrefixo_SeLevantamento + "Hodômetro ( LAP MKM ) (RefSug="+(RegMkmStatus.getiIndRefSugerida()+1)+")";
                } else {
                    TituloTela = sPrefixo_SeLevantamento + "Hodômetro ( LAP MKM ) (Acu="+iHodomAcumuladoEmulaDigitado+")";
                }
                break;
            case CTE_EDITOR_AFERE:
                opFuncEspecial = EnumEditorFuncEspecial.CTE_FUNC_EDICAOKM_1_METRO; // 1 metro de definicao.
                TituloTela = sPrefixo_SeLevantamento + "AFERIR / KM DA PLANILHA";
                break;
            default:
                // Unknown editor IDs only show an error; the editor still opens with the "xx"
                // title and no special function.
                Dlgs.ShowErro(mContext,"Falta código para esta operação (cod234)!", null);
                break;
        }

        TRegEditorCfg regEditorCfg = EditorUtils.getCfgEditorNumerosPadrao(this, displayMetrics, TituloTela  );

        regEditorCfg.setOpTipoEdicao( EnumTipoEdicaoCustom.CTE_EDIT_SIMPLES_COM_INCDEC ); // para lap sempre eh INCDEC
        regEditorCfg.setOpFuncEspecial( opFuncEspecial );
        regEditorCfg.setOpOpcoesLayout( Model.getPreferences().getOpOpcoesTecladoLap() );

        if( RegMkmStatus.isbPontoDentroDoMKM() ) {
            regEditorCfg.setRegBordaCfgTextoMain(UiVw.RegRoundRect_Editor_Fundo_Amarelo_Deu_MKM);
        } else {
            regEditorCfg.setRegBordaCfgTextoMain(EditorUtils.RegRoundRect_Editor_Fundo_Verde);
        }

        // A final copy is needed so the anonymous listener can read the suggestion.
        final int iHodomAparenteSugeridoUsoEmSeguida = iHodomAparenteSugerido;

        // ------------------------

        edtCustomMain.ShowEditor(iHodomAparenteSugerido, "", regEditorCfg, parOpEditorOuEdiWaitID.getIdx(), new OnDlgEdtCustomListener() {
            @Override
            public void onOk(int valorDigitado, EnumOrigemBotaoClick parOpOrigemBotao, Object ObjetoAuxiliar) {

                // Accepting the suggestion unchanged outside an MKM window means no correction, so
                // nothing is logged or sent to the odometer.
                if( (valorDigitado == iHodomAparenteSugeridoUsoEmSeguida) && !RegMkmStatus.isbPontoDentroDoMKM() ){
                    return ;
                }

                int ivalorDigitadoAcumuladoCalculado;

                // After the user cancels navigation there is no apparent-to-accumulated mapping to
                // rely on, so the typed number is taken as the accumulated value itself.
                if( Model.getPreferences().isbNavegacaoCanceladaPeloUser() ){
                    ivalorDigitadoAcumuladoCalculado = valorDigitado; // usa o valor absoluto
                } else {
                    // The typed value is read as an offset from the suggested apparent odometer
                    // and applied to the captured accumulated value; e.g. suggested 1200, typed
                    // 1250, accumulated 5400 gives 5450.
                    ivalorDigitadoAcumuladoCalculado = iHodomAcumuladoEmulaDigitado + (valorDigitado - iHodomAparenteSugeridoUsoEmSeguida);
                }

                switch (parOpEditorOuEdiWaitID){
                    case CTE_EDITOR_LAP_COMUMx:
                    case CTE_EDITOR_LAP_MKM:

                        TRegLogCorrecao RegLogLapSimples = new TRegLogCorrecao( EnumTipoKmCorrecao.CTE_KM_LOG_LAP_NORMAL );
                        RegLogLapSimples.setRegPtoFisicoBotECapt( parRegBotaoClickComLapCapture );
                        RegLogLapSimples.setiValorDigitadoAcumulado( ivalorDigitadoAcumuladoCalculado );

                        String strMsg_Show_DigitarNumero = "";

                        // Zero-protection: typing 0 near a zeroing reference snaps the correction
                        // to that reference's accumulated km instead of the raw capture point.
                        if( !Model.getPreferences().getOpTipoProtecaoZeramento().equals(EnumTipoProtecaoZeramento.CTE_PROTECAO_ZERAR_NONE_OFF) ) {
                            if( valorDigitado == 0 ){
                                int iIndRefZeramento = Busca.getiIndRef_ComZeramento_ProximosXisMetros_FromAcumulado_IndRefSugerida( parRegBotaoClickComLapCapture.getRegCapture().getiHodomAcumulado_Truncado(), Model.getPreferences().getiDistProtecaoZeramento(), RegDados.getiIndiceRefAtual());
                                // A result of -1 means no zeroing reference lies within the
                                // protection distance ahead, so the computed value is kept.
                                if( iIndRefZeramento > -1 ) {
                                    RegLogLapSimples.setiValorDigitadoAcumulado( LibERoadFacade.getRegRef(iIndRefZeramento).getiKmAcumulado() ); // associa ao km magnetico
                                    if( Model.getPreferences().getOpTipoProtecaoZeramento().equals(EnumTipoProtecaoZeramento.CTE_PROTECAO_ZERAR_COMAVISO) ) {
                                        // The distance shown is reference km minus captured km, so
                                        // it is positive when the reference lies ahead of the car.
                                        strMsg_Show_DigitarNumero = "Zeramento Magnético"+"\n"+"O zeramento foi associado à referência que está " + (LibERoadFacade.getRegRef(iIndRefZeramento).getiKmAcumulado() - parRegBotaoClickComLapCapture.getRegCapture().getiHodomAcumulado_Truncado()) + " m adiante e é um novo trecho com zeramento.";
                                    }
                                }
                            }
                        }

                       // Without confirmation the correction is applied at once; otherwise the
                       // confirmation screen gets the log record and the zeroing notice follows
                       // it.
                       if( Model.getPreferences().getOpTipoConfirmarCorrecao().equals(EnumTipoConfirmarCorrecao.CTE_CONFIRMAR_NAO_NONE) ){
                           if( !StringUtilTotem.StringVazia( strMsg_Show_DigitarNumero ) ) {
                               MessageBox( strMsg_Show_DigitarNumero );
                           }

                           mHodomControl.FUNC_Finaliza_Hodom_From_RegLogCorrecao(RegLogLapSimples, EnumOrigemCmdSns.CTE_CMD_FROM_BTN_LAP_Start, false);

                       } else {
                           TelaConfirmacao_CalculaErroInterno(EnumEditorOuEdiWaitID.CTE_CONFIRMA_LAPx, RegLogLapSimples );

                           if( !StringUtilTotem.StringVazia( strMsg_Show_DigitarNumero ) ) {
                               MessageBox( strMsg_Show_DigitarNumero );
                           }

                        }
                        break;
                    case CTE_EDITOR_AFERE:

                        if( valorDigitado == 0 ) {
                           try {
                                // Only a reference two or more places back is looked up, so index
                                // 1 never reads reference 0.
                                if (RegDados.getiIndiceRefAtual() > 1) {
                                    TRegRef RegRefAnterior = LibERoadFacade.getRegRef(RegDados.getiIndiceRefAtual() - 1);
                                    if (RegRefAnterior.isbDadoValido() && RegRefAnterior.isbZeramento()) {
                                        // An aferição of 0 just after a zeroing reference is tied
                                        // to that reference's accumulated km.
                                        ivalorDigitadoAcumuladoCalculado = RegRefAnterior.getiKmAcumulado(); // associa ao km magnetico
                                    }
                                }
                            } catch (Exception e) {
                                ShowErro_ViaHandler("Erro na Aferi\u00E7\u00E3o /Valor digitado Zero. e="+e.getMessage());
                           }
                        } else {
                           try {
                                if (RegDados.getiIndiceRefAtual() > 1) {
                                    TRegRef RegRefAnterior = LibERoadFacade.getRegRef(RegDados.getiIndiceRefAtual() - 1);
                                    if (RegRefAnterior.isbDadoValido() && RegRefAnterior.isbZeramento()) {
                                        // For a non-zero aferição, the previous zeroing reference
                                        // wins only when it lies closer to the sensor reading than
                                        // the typed value does.
                                        int iAbsoluta_Digitada_AcumuladoSensor = Math.abs(ivalorDigitadoAcumuladoCalculado - parRegBotaoClickComLapCapture.getRegCapture().getiHodomAcumulado_Truncado());
                                        int iAbsoluta_AcumuladoSensor_AcumuladoAnterior = Math.abs(RegRefAnterior.getiKmAcumulado() - parRegBotaoClickComLapCapture.getRegCapture().getiHodomAcumulado_Truncado());

                                        // On a tie the typed value is kept, because the comparison
                                        // is strict.
                                        if (iAbsoluta_AcumuladoSensor_AcumuladoAnterior < iAbsoluta_Digitada_AcumuladoSensor) {
                                            ivalorDigitadoAcumuladoCalculado = RegRefAnterior.getiKmAcumulado(); // associa ao km magnetico
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                ShowErro_ViaHandler("Erro no c\u00E1lculo da aferi\u00E7\u00E3o e="+e.getMessage());
                            }
                        }

                        FUNC_FINALIZA_AFER_ENTRA_CONFIRMACAO_SE_PRECISAR(ivalorDigitadoAcumuladoCalculado, parRegBotaoClickComLapCapture);

                        break;
                }
                // -----------
            }
            @Override
            public void onClickEmAlgo(EnumTeclaEditor parOpBotao, EnumOrigemBotaoClick parOpOrigemBotao) { }
            @Override
            public void onCancel(EnumEditorCancelOrigem parOpSaiuPor) { }
            @Override
            public void onVoltaCampo() { }
        });

    }

    // ==========================================================================
    // EDITOR DE LAP COMUM E MKM - fim
    // ==========================================================================

}
