package br.com.talverel.appTotemBase.inifile;

import android.content.res.Resources;
import android.graphics.Color;

import br.com.talverel.appTotemBase.R;
import br.com.talverel.appTotemBase.util.FlavorUtils;
import br.com.talverel.cteIniFile.EnumAlertaDirecaoVoz;
import br.com.talverel.cteIniFile.EnumAvisoAntecipado;
import br.com.talverel.cteIniFile.EnumAvisoCompact;
import br.com.talverel.cteIniFile.EnumAvisoPMM;
import br.com.talverel.cteIniFile.EnumBotAuxFuncao;
import br.com.talverel.cteIniFile.EnumBotoeiraIncDec;
import br.com.talverel.cteIniFile.EnumCapturaMaozinhaClickOuLong;
import br.com.talverel.cteIniFile.EnumCfg_KernelEqto;
import br.com.talverel.cteIniFile.EnumCfg_OrigemDados;
import br.com.talverel.cteIniFile.EnumClickRBFuncao;
import br.com.talverel.cteIniFile.EnumComboRegrTipoBarra;
import br.com.talverel.cteIniFile.EnumComboRegrTipoCorBarra;
import br.com.talverel.cteIniFile.EnumComboRegrTipoMarcacao;
import br.com.talverel.cteIniFile.EnumContaRegQualTrc;
import br.com.talverel.cteIniFile.EnumCorFundoNavegador;
import br.com.talverel.cteIniFile.EnumCorMarcadaOnde;
import br.com.talverel.cteIniFile.EnumCorQuaisRefsCorMarcada;
import br.com.talverel.cteIniFile.EnumDigitarKmCasas;
import br.com.talverel.cteIniFile.EnumDivVidroRBNaveg;
import br.com.talverel.cteIniFile.EnumEstouAquiLongOuClick;
import br.com.talverel.cteIniFile.EnumEstouAquiTipoVisual;
import br.com.talverel.cteIniFile.EnumExitAutoEstouAqui;
import br.com.talverel.cteIniFile.EnumFaixaDistPiscarInicio;
import br.com.talverel.cteIniFile.EnumFimTrcContagem;
import br.com.talverel.cteIniFile.EnumIconeVozDirecao;
import br.com.talverel.cteIniFile.EnumLayoutTela;
import br.com.talverel.cteIniFile.EnumLinhaRefDaVez;
import br.com.talverel.cteIniFile.EnumMarcacaoPiscanteOrigemCorFundo;
import br.com.talverel.cteIniFile.EnumMarkAutoDL;
import br.com.talverel.cteIniFile.EnumMarkRBSize;
import br.com.talverel.cteIniFile.EnumMarkRefCurta;
import br.com.talverel.cteIniFile.EnumMarkToolsPosition;
import br.com.talverel.cteIniFile.EnumMenuConfiguravelItem;
import br.com.talverel.cteIniFile.EnumMenuConfiguravelQtdeItens;
import br.com.talverel.cteIniFile.EnumMenuTamanho;
import br.com.talverel.cteIniFile.EnumModoMarcacaoOpacidade;
import br.com.talverel.cteIniFile.EnumMolduraEspessura;
import br.com.talverel.cteIniFile.EnumOrgFuncoesErroConfHodomCapt;
import br.com.talverel.cteIniFile.EnumOrgMediaAnteriorSugerida;
import br.com.talverel.cteIniFile.EnumOrgMenuConfiguravel;
import br.com.talverel.cteIniFile.EnumOrgPassoTela;
import br.com.talverel.cteIniFile.EnumOrgPmmMaisQualVel;
import br.com.talverel.cteIniFile.EnumOrigemHodom;
import br.com.talverel.cteIniFile.EnumOrigemRelogio;
import br.com.talverel.cteIniFile.EnumPaintCor;
import br.com.talverel.cteIniFile.EnumPaintPen;
import br.com.talverel.cteIniFile.EnumPassoIncDecRelogio;
import br.com.talverel.cteIniFile.EnumPassoKm;
import br.com.talverel.cteIniFile.EnumPonteiroTipoVisual;
import br.com.talverel.cteIniFile.EnumProgBarKmRegressivo;
import br.com.talverel.cteIniFile.EnumRegFimTrcTipoAviso;
import br.com.talverel.cteIniFile.EnumRegressivoLargada;
import br.com.talverel.cteIniFile.EnumSentidoSeletorRef;
import br.com.talverel.cteIniFile.EnumSetaDeslizante;
import br.com.talverel.cteIniFile.EnumSnsADivisor;
import br.com.talverel.cteIniFile.EnumSoftMenuPosicao;
import br.com.talverel.cteIniFile.EnumSomDestino;
import br.com.talverel.cteIniFile.EnumSomPulaRef;
import br.com.talverel.cteIniFile.EnumTNavCorVariavel;
import br.com.talverel.cteIniFile.EnumTNavFormatacao;
import br.com.talverel.cteIniFile.EnumTNavUnidade;
import br.com.talverel.cteIniFile.EnumTelaOrientacao;
import br.com.talverel.cteIniFile.EnumTempoFormat;
import br.com.talverel.cteIniFile.EnumTipoAlertaAdianAtras;
import br.com.talverel.cteIniFile.EnumTipoAutoLapAutoCancel;
import br.com.talverel.cteIniFile.EnumTipoAvisoKm;
import br.com.talverel.cteIniFile.EnumTipoBloqueioTela;
import br.com.talverel.cteIniFile.EnumTipoConfirmarAfericao;
import br.com.talverel.cteIniFile.EnumTipoConfirmarCorrecao;
import br.com.talverel.cteIniFile.EnumTipoMoveConferencia;
import br.com.talverel.cteIniFile.EnumTipoProtecaoZeramento;
import br.com.talverel.cteIniFile.EnumTipoProva;
import br.com.talverel.cteIniFile.EnumTipoRefReceptiva;
import br.com.talverel.cteIniFile.EnumVozKmRegrQuaisRefs;
import br.com.talverel.cteIniFile.EnumVozKmRegrTipo;
import br.com.talverel.cteIniFile.EnumWFinoPrecisao;
import br.com.talverel.inijson.JsonUtil;
import br.com.talverel.libEditorGenerico.EnumOpcoesLayoutTeclado;
import br.com.talverel.libSom.EnumFoneBlueAcao;
import br.com.talverel.libfonts.EnumFont;
import br.com.talverel.packConst.EnumKmFormat;
import br.com.talverel.packConst.EnumKmFormatComInteiro;
import br.com.talverel.packFile.ConstFilePathExt;

import org.json.JSONObject;

/**
 * Holds the app's settings as fields. Each field is filled from a JSON object, using a key and a
 * default value for when the key is missing. A stored key often differs from its field's name, so
 * a field cannot be found in the file by its name alone.
 */
public class PreferencesBean
{
    /**
     * Default screen-layout files are built on the configuration root from ConstFilePathExt. They
     * are used only when the JSON has no layout file name stored.
     */
    public  static  final  String CTE_TELA_EXEMPLO_ORGANIZADOR_LEVANTAMENTO  = ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_CONFIG_TELA_SEM_BARRAx+"/Tela_ORG_Exemplo_Levantamento.lyt";
    public  static  final  String CTE_TELA_EXEMPLO_ORGANIZADOR_CONFERENCIA = ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_CONFIG_TELA_SEM_BARRAx+"/Tela_ORG_Exemplo_Conferencia.lyt";
    public  static  final  String CTE_TELA_EXEMPLO_COMPETIDORx             = ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_CONFIG_TELA_SEM_BARRAx+"/Tela_Ex_Moto_Simples_Com_Regressivo.lyt";

    /**
     * Default road-book sample files are used when the JSON has no RBL or RBC file name stored.
     */
    public  static  final  String CTE_ROABBOOK_AMOSTRA_LEVANTAMENTO  = ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_ROADBOOKEDITAVEL+"/RoadBook_Amostra_LevantamentoR1.rbl";
    public  static  final  String CTE_ROABBOOK_AMOSTRA_CONFERENCIA    = ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_ROADBOOKEDITAVEL+"/RoadBook_Amostra_ConferenciaR1.rbc";

    private boolean bAplicaMarcacaoMoveAuto;
    private boolean bBlue_A_On;
    private boolean bBlue_B_Box_On;
    private boolean bBlue_C_On;
    private boolean bBlue_I_On;
    private boolean bConfEmCm;
    private boolean bDebugAlarmes;
    private boolean bDebugDeFabrica;
    private boolean bDigitaLargadaCent;
    private boolean bFalarMetros;
    private boolean bGPSAlarmeFalha_Som;
    private boolean bGPSAlarmeFalha_Verbose;
    private boolean bHoraOficialCapturaCentesimo;
    private boolean bJahCriouArquivoAmostraR2;
    private boolean bLogTNav;
    private boolean bModoSimulador;
    private boolean bMostraBarraTNavGrafico;
    private boolean bMostraBotaoIsoladoSobeDesce;
    private boolean bMostraDialogErrosConferencia;
    private boolean bMostraLegenda;
    private boolean bMostraMenuTitulo;
    private boolean bMostraRefID;
    private boolean bMostraRefLatLon;
    private boolean bMostrarBotaoHelp;
    private boolean bMostrarMsgAcessarOutrasPastas;
    private boolean bMostrarMsgAdaptadorBotoeira;
    private boolean bMostrarMsgArquivoConvertido;
    private boolean bMostrarMsgCincoMilUsers;
    private boolean bMostrarMsgDesejaSimulacao;
    private boolean bMostrarMsgDicaApertaSeguraMenuClickLap;
    private boolean bMostrarMsgDicaCOnectarKit;
    private boolean bMostrarMsgDicaCadastroOrganizador;
    private boolean bMostrarMsgDicaDigitarHoraLargada;
    private boolean bMostrarMsgDicaDigitarHoraRelogio;
    private boolean bMostrarMsgDicaDroidPrecisaArquivo;
    private boolean bMostrarMsgDicaFonteCorHodometro;
    private boolean bMostrarMsgDicaLargada;
    private boolean bMostrarMsgDicaLogTNavDisable;
    private boolean bMostrarMsgHodomNavegPiloto;
    private boolean bMostrarMsgLeArquivoTotTxt;
    private boolean bMostrarMsgNaoPrecisaTrcZero;
    private boolean bMostrarMsgNavecaoDecimo;
    private boolean bMostrarMsgRGPS_Comp_Free;
    private boolean bNavegacaoCanceladaPeloUserx;
    private boolean bNumRefGrandeSeNaoTemTulipa;
    private boolean bPiscaMarcacaoFixa;
    private boolean bReceptivaBeep;
    private boolean bSensorTresPontoHum;
    private boolean bSequenciaTelaAutoOrganizadorAtivada;
    /**
     * This field is public, unlike its neighbours. The loader always resets it to false, whatever
     * the JSON holds.
     */
    public  boolean bSnsBAtivo;
    private boolean bTeclaAtalhoTrecho;
    private boolean bTemAlarmeBateriaDroid;
    private boolean bTemSomBloqueioTelaAtivado;
    private boolean bVoz_Km_010_Afer;
    private boolean bVoz_Km_010_Dist;
    private boolean bVoz_Km_010_Msg;
    private boolean bVoz_Km_020_Afer;
    private boolean bVoz_Km_020_Dist;
    private boolean bVoz_Km_020_Msg;
    private boolean bVoz_Km_030_Afer;
    private boolean bVoz_Km_030_Dist;
    private boolean bVoz_Km_030_Msg;
    private boolean bVoz_Km_050_Afer;
    private boolean bVoz_Km_050_Dist;
    private boolean bVoz_Km_050_Msg;

    /**
     * Overwrites every setting from Json. Any key that is absent falls back to the literal default
     * on its line. The resources argument must not be null, because the speed-colour defaults call
     * resources.getColor. Several settings are forced to fixed values after they are read, so the
     * stored value has no effect for them. Renaming any key string drops the user's saved value
     * and falls back to the default. That is why many keys carry an R2, R3 or R8 suffix that the
     * field names lack.
     */
    public void  JsonConfigParaPreferences_Rev3(Resources resources, JSONObject Json)

        {
        // Booleans default to false unless the line gives true. A key that is missing and a key
        // set to false load the same way only where the default is false.
        bConfEmCm                               = JsonUtil.BuscaBoolean("bConfEmCm"                                 , Json, false);

        bMostraRefID                            = JsonUtil.BuscaBoolean("bMostraRefID"                              , Json, false);
        // The key carries an _R8 suffix. Values saved under any other key name are not read, so
        // every user gets the default true again.
        bMostrarBotaoHelp                       = JsonUtil.BuscaBoolean("bMostrarBotaoHelp_R8"                      , Json, true);
        bReceptivaBeep                          = JsonUtil.BuscaBoolean("bReceptivaBeep"                            , Json, true);
        bMostraDialogErrosConferencia           = JsonUtil.BuscaBoolean("bMostraDialogErrosConferencia"             , Json, false);
        bMostraRefLatLon                        = JsonUtil.BuscaBoolean("bMostraRefLatLon"                          , Json, false);
        bNumRefGrandeSeNaoTemTulipa             = JsonUtil.BuscaBoolean("bNumRefGrandeSeNaoTemTulipa"               , Json, true);

        iCorRoadBookMoldura                     = JsonUtil.BuscaInt(    "iCorRoadBookMoldura"                       , Json, Color.WHITE);
        // fromIdx maps a stored index back to an enum constant. The default is the index of a
        // constant, not a raw number, so changing enum indexes changes what old files load as.
        opMolduraEspessura                      = EnumMolduraEspessura.fromIdx(                                         JsonUtil.BuscaInt(    "opMolduraEspessura_Idx"        ,  Json, EnumMolduraEspessura.CTE_MOLDURA_1.getIdx()) );
        // These menu actions are stored by function ID, not by index, and read back with
        // from_FuncaoID. Reordering the enum keeps old files valid only as long as the IDs stay
        // the same.
        opFuncaoOrgTulipaClick                  = EnumOrgMenuConfiguravel.from_FuncaoID(                                JsonUtil.BuscaInt(    "opFuncaoOrgTulipaClick_IdxR2"  ,  Json, EnumOrgMenuConfiguravel.CTE_MENU_ITEM_ORG_ABRIR_SELETOR_TULIPA.getiFuncaoID()));
        opOrgPmmMaisQualVel                     =  EnumOrgPmmMaisQualVel.fromIdx(                                       JsonUtil.BuscaInt(    "opOrgPmmMaisQualVel_Idx"       , Json, EnumOrgPmmMaisQualVel.CTE_ORG_PMM_QUAL_MEDIA_A_DEFINIR.getIdx()) );
        opFuncaoOrgEsqCimaCurecaClick           = EnumOrgMenuConfiguravel.from_FuncaoID(                                JsonUtil.BuscaInt(    "opFuncaoOrgEsqCimaCurecaClick_Idx"     , Json, EnumOrgMenuConfiguravel.CTE_MENU_ITEM_ORG_ABRIR_EDITOR_CURECA.getiFuncaoID()));
        opFuncaoOrgEsqCimaCurecaLong            = EnumOrgMenuConfiguravel.from_FuncaoID(                                JsonUtil.BuscaInt(    "opFuncaoOrgEsqCimaCurecaLong_Idx"      , Json, EnumOrgMenuConfiguravel.CTE_MENU_ITEM_ORG_INIAR_SEQUENCIA_AUTOMATICA.getiFuncaoID()));
        opFuncaoOrgEsqBaixoVelClick             = EnumOrgMenuConfiguravel.from_FuncaoID(                                JsonUtil.BuscaInt(    "opFuncaoOrgEsqBaixoVelClick_Idx"       , Json, EnumOrgMenuConfiguravel.CTE_MENU_ITEM_ORG_ABRIR_EDITOR_MEDIA_DO_TRC.getiFuncaoID()));
        opFuncaoOrgDirCimaObsClick              = EnumOrgMenuConfiguravel.from_FuncaoID(                                JsonUtil.BuscaInt(    "opFuncaoOrgDirCimaObsClick_Idx"        , Json, EnumOrgMenuConfiguravel.CTE_MENU_ITEM_ORG_ABRIR_EDITOR_OBS_SIGLA.getiFuncaoID()));

        // The _R3 keys make older saves of these four hodometer and conference actions fall back
        // to the new defaults.
        opFuncaoOrgHodomConfClick               = EnumOrgFuncoesErroConfHodomCapt.from_FuncaoID(                        JsonUtil.BuscaInt(    "opFuncaoOrgHodomConfClick_Idx_R3"      , Json, EnumOrgFuncoesErroConfHodomCapt.CTE_MENU_ITEM_ORG_ABRIR_EDITOR_HODOM_CONFERENCIA_CAPTURADO.getiFuncaoID()));
        opFuncaoOrgHodomConfLong                = EnumOrgFuncoesErroConfHodomCapt.from_FuncaoID(                        JsonUtil.BuscaInt(    "opFuncaoOrgHodomConfLong_Idx_R3"       , Json, EnumOrgFuncoesErroConfHodomCapt.CTE_MENU_ITEM_ORG_RECAPTURA_HODOM_CONFERENCIA_DIRETO.getiFuncaoID()));
        opFuncaoOrgErroConfClick                = EnumOrgFuncoesErroConfHodomCapt.from_FuncaoID(                        JsonUtil.BuscaInt(    "opFuncaoOrgErroConfClick_Idx_R3"       , Json, EnumOrgFuncoesErroConfHodomCapt.CTE_MENU_ITEM_ORG_RECAPTURA_HODOM_CONFERENCIA_COM_CONFIRMACAO.getiFuncaoID()));
        opFuncaoOrgErroConfLong                 = EnumOrgFuncoesErroConfHodomCapt.from_FuncaoID(                        JsonUtil.BuscaInt(    "opFuncaoOrgErroConfLong_Idx_R3"        , Json, EnumOrgFuncoesErroConfHodomCapt.CTE_MENU_ITEM_ORG_APAGA_HODOM_CONFERENCIA_DIRETO.getiFuncaoID()));

        opFuncaoOrgTulipaLong                   = EnumOrgMenuConfiguravel.from_FuncaoID(                                JsonUtil.BuscaInt(    "opFuncaoOrgTulipaLong_Idx"             , Json, EnumOrgMenuConfiguravel.CTE_MENU_ITEM_ORG_ABRIR_EDITOR_COMPLETO_NA_EDICAO_TULIPA.getiFuncaoID()));
        // The long press on the reference popup has the same default as the long press at the top
        // left, which starts the automatic sequence.
        opFuncaoOrgMenuPopupRefLong             = EnumOrgMenuConfiguravel.from_FuncaoID(                                JsonUtil.BuscaInt(    "opFuncaoOrgMenuPopupRefLong_Idx"       , Json, EnumOrgMenuConfiguravel.CTE_MENU_ITEM_ORG_INIAR_SEQUENCIA_AUTOMATICA.getiFuncaoID()));
        opFuncaoOrgDirCimaObsLong               = EnumOrgMenuConfiguravel.from_FuncaoID(                                JsonUtil.BuscaInt(    "opFuncaoOrgDirCimaObsLong_Idx"         , Json, EnumOrgMenuConfiguravel.CTE_MENU_ITEM_ORG_ABRIR_EDITOR_COMPLETO_NOS_DADOS.getiFuncaoID()));
        opFuncaoOrgEsqBaixoVelLong              = EnumOrgMenuConfiguravel.from_FuncaoID(                                JsonUtil.BuscaInt(    "opFuncaoOrgEsqBaixoVelLong_Idx"        , Json, EnumOrgMenuConfiguravel.CTE_MENU_ITEM_ORG_ABRIR_EDITOR_MEDIA_DO_TRC_ANTERIOR.getiFuncaoID()));
        opCapturaMaozinhaClickOuLong            = EnumCapturaMaozinhaClickOuLong.fromIdx(                               JsonUtil.BuscaInt(    "opCapturaMaozinhaClickOuLong_Idx"     , Json, EnumCapturaMaozinhaClickOuLong.CTE_NO_CLICK_DIRETO.getIdx()) );

        bSequenciaTelaAutoOrganizadorAtivada = JsonUtil.BuscaBoolean("bSequenciaTelaAutoOrganizadorAtivada", Json, false);

        // The five screen steps are stored by function ID under _R3 keys. Steps 4 and 5 default to
        // no function, so a fresh install runs only three steps.
        opTelaPasso01                           = EnumOrgPassoTela.from_FuncaoID(JsonUtil.BuscaInt("opTelaPasso_R3_01_Idx",  Json, EnumOrgPassoTela.CTE_TELA_ITEM_ORG_ABRIR_SELETOR_TULIPA.getiFuncaoID()));
        opTelaPasso02                           = EnumOrgPassoTela.from_FuncaoID(JsonUtil.BuscaInt("opTelaPasso_R3_02_Idx",  Json, EnumOrgPassoTela.CTE_TELA_ITEM_ORG_ABRIR_EDITOR_OBS_SIGLA.getiFuncaoID()));
        opTelaPasso03                           = EnumOrgPassoTela.from_FuncaoID(JsonUtil.BuscaInt("opTelaPasso_R3_03_Idx",  Json, EnumOrgPassoTela.CTE_TELA_ITEM_ORG_ABRIR_EDITOR_MEDIA_DO_TRC_ANTERIOR.getiFuncaoID()));
        opTelaPasso04                           = EnumOrgPassoTela.from_FuncaoID(JsonUtil.BuscaInt("opTelaPasso_R3_04_Idx",  Json, EnumOrgPassoTela.CTE_TELA_ITEM_SEM_FUNCAO.getiFuncaoID()));
        opTelaPasso05                           = EnumOrgPassoTela.from_FuncaoID(JsonUtil.BuscaInt("opTelaPasso_R3_05_Idx",  Json, EnumOrgPassoTela.CTE_TELA_ITEM_SEM_FUNCAO.getiFuncaoID()));

        // This enum and the next one decode with fromInt, while the default comes from getIdx.
        // Both sides must use the same numbering.
        opOrgMediaAnteriorSugerida              = EnumOrgMediaAnteriorSugerida.fromInt(                                 JsonUtil.BuscaInt(    "opOrgMediaAnteriorSugerida_Idx"        , Json, EnumOrgMediaAnteriorSugerida.CTE_MEDIA_ANT_SUG_DIGITADA.getIdx()) );
        opTipoMoveConferencia                   = EnumTipoMoveConferencia.fromInt(                                      JsonUtil.BuscaInt(    "opTipoMoveConferencia_Idx"             , Json, EnumTipoMoveConferencia.CTE_CONF_MOVE_AUTOMATICO.getIdx()));

        // Marcação de referência
        opMarkToolsPosition                 = EnumMarkToolsPosition.fromInt(                                       JsonUtil.BuscaInt(     "opMarkToolsPosition_Idx"        , Json, EnumMarkToolsPosition.CTE_TOOLS_EM_DIREITA.getIdx()));
        opModoMarcacaoOpacidade             = EnumModoMarcacaoOpacidade.fromIdx(                                   JsonUtil.BuscaInt(     "opModoMarcacaoOpacidade_Idx"    , Json, EnumModoMarcacaoOpacidade.CTE_MARK_OPACO_ALTA.getIdx()) );
        // This is a plain row number with no enum. The default is 1.
        iMarkIndLinhaAbaixoDoTopo           = JsonUtil.BuscaInt(    "iMarkIndLinhaAbaixoDoTopo"              , Json, 1);
        opMarkRBSize                        = EnumMarkRBSize.fromInt(                                              JsonUtil.BuscaInt(     "opMarkRBSize_Idx_R2"            , Json, EnumMarkRBSize.CTE_RB_SIZE_90.getIdx()) );
        bAplicaMarcacaoMoveAuto             = JsonUtil.BuscaBoolean("bAplicaMarcacaoMoveAuto"                , Json, false);
        bMostraBotaoIsoladoSobeDesce        = JsonUtil.BuscaBoolean("bMostraBotaoIsoladoSobeDesce"           , Json, true);

        // The Km distance triggers come in three parallel sets, Dist, Msg and Afer, over the same
        // eight thresholds. Each flag is read on its own, so any mix can be on at once.
        bVoz_Km_010_Dist                    = JsonUtil.BuscaBoolean("bVoz_Km_010_Dist"                       , Json, true);
        bVoz_Km_020_Dist                    = JsonUtil.BuscaBoolean("bVoz_Km_020_Dist"                       , Json, true);
        bVoz_Km_030_Dist                    = JsonUtil.BuscaBoolean("bVoz_Km_030_Dist"                       , Json, false);
        bVoz_Km_050_Dist                    = JsonUtil.BuscaBoolean("bVoz_Km_050_Dist"                       , Json, true);
        bVoz_Km_100_Dist                    = JsonUtil.BuscaBoolean("bVoz_Km_100_Dist"                       , Json, false);
        bVoz_Km_200_Dist                    = JsonUtil.BuscaBoolean("bVoz_Km_200_Dist"                       , Json, false);
        bVoz_Km_300_Dist                    = JsonUtil.BuscaBoolean("bVoz_Km_300_Dist"                       , Json, false);
        bVoz_Km_500_Dist                    = JsonUtil.BuscaBoolean("bVoz_Km_500_Dist"                       , Json, false);

        bVoz_Km_010_Msg                     = JsonUtil.BuscaBoolean("bVoz_Km_010_Msg"                        , Json, false);
        bVoz_Km_020_Msg                     = JsonUtil.BuscaBoolean("bVoz_Km_020_Msg"                        , Json, true);
        bVoz_Km_030_Msg                     = JsonUtil.BuscaBoolean("bVoz_Km_030_Msg"                        , Json, false);
        bVoz_Km_050_Msg                     = JsonUtil.BuscaBoolean("bVoz_Km_050_Msg"                        , Json, true);
        bVoz_Km_100_Msg                     = JsonUtil.BuscaBoolean("bVoz_Km_100_Msg"                        , Json, false);
        bVoz_Km_200_Msg                     = JsonUtil.BuscaBoolean("bVoz_Km_200_Msg"                        , Json, false);
        bVoz_Km_300_Msg                     = JsonUtil.BuscaBoolean("bVoz_Km_300_Msg"                        , Json, false);
        bVoz_Km_500_Msg                     = JsonUtil.BuscaBoolean("bVoz_Km_500_Msg"                        , Json, false);

        bVoz_Km_010_Afer                    = JsonUtil.BuscaBoolean("bVoz_Km_010_Afer"                       , Json, false);
        bVoz_Km_020_Afer                    = JsonUtil.BuscaBoolean("bVoz_Km_020_Afer"                       , Json, false);
        bVoz_Km_030_Afer                    = JsonUtil.BuscaBoolean("bVoz_Km_030_Afer"                       , Json, true);
        bVoz_Km_050_Afer                    = JsonUtil.BuscaBoolean("bVoz_Km_050_Afer"                       , Json, false);
        bVoz_Km_100_Afer                    = JsonUtil.BuscaBoolean("bVoz_Km_100_Afer"                       , Json, true);
        bVoz_Km_200_Afer                    = JsonUtil.BuscaBoolean("bVoz_Km_200_Afer"                       , Json, false);
        bVoz_Km_300_Afer                    = JsonUtil.BuscaBoolean("bVoz_Km_300_Afer"                       , Json, false);
        bVoz_Km_500_Afer                    = JsonUtil.BuscaBoolean("bVoz_Km_500_Afer"                       , Json, false);

        // The Tempo sets mirror the Km sets, but the last slot is 20seg instead of 500.
        bVoz_Tempo_010_Tempo                = JsonUtil.BuscaBoolean("bVoz_Tempo_010_Tempo"                   , Json, true);
        bVoz_Tempo_020_Tempo                = JsonUtil.BuscaBoolean("bVoz_Tempo_020_Tempo"                   , Json, true);
        bVoz_Tempo_030_Tempo                = JsonUtil.BuscaBoolean("bVoz_Tempo_030_Tempo"                   , Json, false);
        bVoz_Tempo_050_Tempo                = JsonUtil.BuscaBoolean("bVoz_Tempo_050_Tempo"                   , Json, true);
        bVoz_Tempo_100_Tempo                = JsonUtil.BuscaBoolean("bVoz_Tempo_100_Tempo"                   , Json, false);
        bVoz_Tempo_200_Tempo                = JsonUtil.BuscaBoolean("bVoz_Tempo_200_Tempo"                   , Json, false);
        bVoz_Tempo_300_Tempo                = JsonUtil.BuscaBoolean("bVoz_Tempo_300_Tempo"                   , Json, false);
        bVoz_Tempo_20seg_Tempo              = JsonUtil.BuscaBoolean("bVoz_Tempo_20seg_Tempo"                 , Json, false);

        bVoz_Tempo_010_Msg                  = JsonUtil.BuscaBoolean("bVoz_Tempo_010_Msg"                     , Json, false);
        bVoz_Tempo_020_Msg                  = JsonUtil.BuscaBoolean("bVoz_Tempo_020_Msg"                     , Json, true);
        bVoz_Tempo_030_Msg                  = JsonUtil.BuscaBoolean("bVoz_Tempo_030_Msg"                     , Json, false);
        bVoz_Tempo_050_Msg                  = JsonUtil.BuscaBoolean("bVoz_Tempo_050_Msg"                     , Json, true);
        bVoz_Tempo_100_Msg                  = JsonUtil.BuscaBoolean("bVoz_Tempo_100_Msg"                     , Json, false);
        bVoz_Tempo_200_Msg                  = JsonUtil.BuscaBoolean("bVoz_Tempo_200_Msg"                     , Json, false);
        bVoz_Tempo_300_Msg                  = JsonUtil.BuscaBoolean("bVoz_Tempo_300_Msg"                     , Json, false);
        bVoz_Tempo_20seg_Msg                = JsonUtil.BuscaBoolean("bVoz_Tempo_20seg_Msg"                   , Json, false);

        bVoz_Tempo_010_Afer                 = JsonUtil.BuscaBoolean("bVoz_Tempo_010_Afer"                    , Json, false);
        bVoz_Tempo_020_Afer                 = JsonUtil.BuscaBoolean("bVoz_Tempo_020_Afer"                    , Json, false);
        bVoz_Tempo_030_Afer                 = JsonUtil.BuscaBoolean("bVoz_Tempo_030_Afer"                    , Json, false);
        bVoz_Tempo_050_Afer                 = JsonUtil.BuscaBoolean("bVoz_Tempo_050_Afer"                    , Json, false);
        bVoz_Tempo_100_Afer                 = JsonUtil.BuscaBoolean("bVoz_Tempo_100_Afer"                    , Json, true);
        bVoz_Tempo_200_Afer                 = JsonUtil.BuscaBoolean("bVoz_Tempo_200_Afer"                    , Json, false);
        bVoz_Tempo_300_Afer                 = JsonUtil.BuscaBoolean("bVoz_Tempo_300_Afer"                    , Json, false);
        bVoz_Tempo_20seg_Afer               = JsonUtil.BuscaBoolean("bVoz_Tempo_20seg_Afer"                  , Json, false);

        // These keys have no "op" prefix, unlike the other enum keys.
        opVozKmRegrTipo                     = EnumVozKmRegrTipo.fromIdx(                                        JsonUtil.BuscaInt("VozKmRegrTipo_Idx"            , Json, EnumVozKmRegrTipo.CTE_KM_REGRE_POR_DISTANCIA.getIdx()) );
        opVozKmRegrQuaisRefs                = EnumVozKmRegrQuaisRefs.fromIdx(                                       JsonUtil.BuscaInt("VozKmRegrQuaisRefs_Idx"       , Json, EnumVozKmRegrQuaisRefs.CTE_VOZ_REGRESSIVO_QUAIS_TODAS.getIdx()) );
        bFalarMetros                        = JsonUtil.BuscaBoolean(  "bFalarMetros"                         , Json, false);

        // The key is bTemAlarmeBateria, without the "Droid" suffix the field has.
        bTemAlarmeBateriaDroid              = JsonUtil.BuscaBoolean(  "bTemAlarmeBateria"                    , Json, true);
        // These are battery percentages. The medium level, 30, is above the minimum, 10. Nothing
        // here checks that order when values come from the file.
        iBatNivelPercMedio                  = JsonUtil.BuscaInt(      "iBatNivelPercMedio"                   , Json, 30);
        // The key is iBatNivelMinimo, while the field is named ...PercMinimo.
        iBatNivelPercMinimo                 = JsonUtil.BuscaInt(      "iBatNivelMinimo"                      , Json, 10);

        // Debug flags. The _R2 key on the factory flag resets older saves to false.
        bDebugDeFabrica                     = JsonUtil.BuscaBoolean(  "bDebugDeFabricaR2"                     , Json, false);
        bDebugAlarmes                       = JsonUtil.BuscaBoolean(  "bDebugAlarmes"                        , Json, true);
        bJahCriouArquivoAmostraR2           = JsonUtil.BuscaBoolean(  "bJahCriouArquivoAmostraR2"            , Json, false);

        bMostraLegenda                      = JsonUtil.BuscaBoolean(  "bMostraLegendaR2"                     , Json, true);
        bMostraMenuTitulo                   = JsonUtil.BuscaBoolean(  "bMostraMenuTitulo"                    , Json, true);
        // The default file depends on the build flavor. Flavors other than the organiser open the
        // sample MOTO road book. The organiser opens the empty road book.
        ultimoArquivoAberto                 = JsonUtil.BuscaString(   "ultimoArquivoAberto"                  , Json, FlavorUtils.isSoft_NOT_Organizador() ? ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_SEM_BARRA + "/RB_Ex_MOTO.bin" : ConstFilePathExt.ARQUIVO_ROADB_BOOK_VAZIOx);

        // Volumes are meant to run from 0 to 100 by their names. Nothing clamps them here, so a
        // stored value outside that range passes through unchanged.
        iVolumePerc_0_100_VozFixa           = JsonUtil.BuscaInt(      "iVolumePerc_0_100_VozFixa"            , Json, 70);
        iVolumePerc_0_100_BeepAlarme        = JsonUtil.BuscaInt(      "iVolumePerc_0_100_BeepAlarme"         , Json, 30);
        iVolumePerc_0_100_VozGravada        = JsonUtil.BuscaInt(      "iVolumePerc_0_100_VozGravada"         , Json, 100);

        // The protection type is always set to off and is never read from Json. The distance below
        // is still loaded and kept.
        opTipoProtecaoZeramento             = EnumTipoProtecaoZeramento.CTE_PROTECAO_ZERAR_NONE_OFF;
        iDistProtecaoZeramento              = JsonUtil.BuscaInt(      "iDistProtecaoZeramento"               , Json, 100);
        iFolgaObjReceptivoMetros            = JsonUtil.BuscaInt(      "iFolgaObjReceptivoMetros"             , Json, 50);

        strNomeArqCfgTela_Org_Levantamento  = JsonUtil.BuscaString("strNomeArqCfgTela_Org_Levantamento", Json, CTE_TELA_EXEMPLO_ORGANIZADOR_LEVANTAMENTO);
        strNomeArqCfgTela_Org_Conferencia   = JsonUtil.BuscaString("strNomeArqCfgTela_Org_Conferencia" , Json, CTE_TELA_EXEMPLO_ORGANIZADOR_CONFERENCIA);
        // The competitor screen is stored under the key strNomeArqCfgTela_NavegadorComRB.
        strNomeArqCfgTelaCompetidor         = JsonUtil.BuscaString("strNomeArqCfgTela_NavegadorComRB" , Json, CTE_TELA_EXEMPLO_COMPETIDORx);

        strNomeArquivoRBL                   = JsonUtil.BuscaString("strNomeArquivoRBL"            , Json, CTE_ROABBOOK_AMOSTRA_LEVANTAMENTO );
        strNomeArquivoRBC                   = JsonUtil.BuscaString("strNomeArquivoRBC"            , Json, CTE_ROABBOOK_AMOSTRA_CONFERENCIA );

        // Defaults to 0 when absent, so a fresh file looks as if no version has been opened yet.
        iUltimaVersaoAberta                 = JsonUtil.BuscaInt( "iUltimaVersaoAbertaR2", Json, 0 );

        // The stored value is matched against the enum's iTag through fromIdx. The default depends
        // on the flavor: regularity for non-organiser builds, survey for the organiser.
        opTipoProva                         = EnumTipoProva.fromIdx( JsonUtil.BuscaInt("opTipoProva_Idx", Json, FlavorUtils.isSoft_NOT_Organizador() ? EnumTipoProva.CTE_PROVA_REGULARIDADEx.getiTag() : EnumTipoProva.CTE_PROVA_ORG_LEVANTAMENTO.getiTag()) );

        // Production builds always run as regularity, overriding whatever was stored or defaulted
        // just above.
        if(FlavorUtils.isSoftProducao())
            opTipoProva = EnumTipoProva.CTE_PROVA_REGULARIDADEx;

        // Auto-lap auto-cancel is on by default, with a cancel distance of 30 in the unit the rest
        // of the code uses for iKmCancelAutoLap.
        opTipoAutoLapAutoCancel             =  EnumTipoAutoLapAutoCancel.fromIdx(                                  JsonUtil.BuscaInt(     "opTipoAutoLapAutoCancel_Idx"    , Json, EnumTipoAutoLapAutoCancel.CTE_AUTOLAP_AUTO_CANCEL_ATIVADO.getIdx()));
        iKmCancelAutoLap                    = JsonUtil.BuscaInt(  "iKmCancelAutoLap"                          , Json, 30);

        opPaintTipoCaneta                   = EnumPaintPen.fromInt(                                                JsonUtil.BuscaInt("opPaintTipoCaneta_Idx"        , Json, EnumPaintPen.PAINT_PEN_CANETA_MEDIAx.getIdx()) );
        opPaintCor                          = EnumPaintCor.fromInt(                                                JsonUtil.BuscaInt("opPaintCor_Idx"               , Json, EnumPaintCor.PAINT_COR_VERMELHO.getIdx()) );

        iCorMarcacaoCorFixa                 = JsonUtil.BuscaInt(  "iCorMarcacaoCorFixa"                       , Json, Color.WHITE);

        opSomDestino                        = EnumSomDestino.fromIdx( JsonUtil.BuscaInt("opSomDestino_Idx_R2" , Json, EnumSomDestino.CTE_SOM_DESTINO_AUTOMATICO.getIdx()));
        opWFinoPrecisao                     = EnumWFinoPrecisao.fromInt(                                             JsonUtil.BuscaInt( "opWFinoPrecisao_Idx"        , Json, EnumWFinoPrecisao.CTE_WFINO_INTEIRO.getIdx()) );

        // The layout is always the user custom layout. No key is read for it.
        opLayoutTela                        = EnumLayoutTela.CTE_LYT_TELA_CUSTOM_USER;
        opCorFundoNavegador                 = EnumCorFundoNavegador.fromIdx(     JsonUtil.BuscaInt("opCorFundoNavegador_Idx"  , Json, EnumCorFundoNavegador.CTE_COR_FUNDO_NAVEG_PRETO.getIdx()) );

        opTipoBloqueioTela                  =  EnumTipoBloqueioTela.fromIdx( JsonUtil.BuscaInt("opTipoBloqueioTela_Idx" , Json, EnumTipoBloqueioTela.CTE_BLOQUEIO_OFF_DESABILITADO.getIdx()));
        iTmrOutSegundosBloquear             = JsonUtil.BuscaInt( "iTmrOutSegundosBloquear"               , Json, 10);
        iTmrOutSegundosHideSetaMovel        = JsonUtil.BuscaInt( "iTmrOutSegundosHideSetaMovel"          , Json, 6);
        bTemSomBloqueioTelaAtivado          = JsonUtil.BuscaBoolean("bTemSomBloqueioTelaAtivado"         , Json, true);

        opTNavCorVariavel                   = EnumTNavCorVariavel.fromIdx(                                         JsonUtil.BuscaInt("opTNavCorVariavel_Idx"             , Json, EnumTNavCorVariavel.CTE_COR_VARIAVEL_NUMERO_TNAV.getIdx()) );
        opCorMarcadaOnde                    = EnumCorMarcadaOnde.fromInt(                                          JsonUtil.BuscaInt("opCorMarcadaOnde_Idx"              , Json, EnumCorMarcadaOnde.CTE_MARCAR_TULIPA.getIdx()) );
        opCorQuaisRefsCorMarcada            = EnumCorQuaisRefsCorMarcada.fromIdx( JsonUtil.BuscaInt("opCorQuaisRefsCorMarcada_Idx"  , Json, EnumCorQuaisRefsCorMarcada.CTE_COR_REF_TODAS_REFS.getIdx()));

        opMarkRefCurta                      = EnumMarkRefCurta.fromInt(                                            JsonUtil.BuscaInt("opMarkRefCurta_Idx"                , Json, EnumMarkRefCurta.CTE_MARCAR_BORDA_REF_EXTERNA.getIdx()) );
        iMarkRefCurtaKm                     = JsonUtil.BuscaInt( "iMarkRefCurtaKm"                     , Json, 50);
        // This colour string has eight hex digits, so Color.parseColor reads it as ARGB and the
        // default includes an alpha channel. The other colours here use six digits and are fully
        // opaque.
        iCorMarkRefCurta_Fundo              =  JsonUtil.BuscaInt( "iCorMarkRefCurta_Fundo"              , Json,Color.parseColor("#55FB8F9D"));
        iCorMarkRefCurta_Borda              =  JsonUtil.BuscaInt( "iCorMarkRefCurta_Borda"              , Json, Color.RED);

        iCorMarkDireita                     = JsonUtil.BuscaInt( "iCorMarkDireita"                     , Json, Color.WHITE);
        iCorMarkAtencao                     = JsonUtil.BuscaInt( "iCorMarkAtencao"                     , Json, Color.WHITE);
        iCorMarkEmFrente                    = JsonUtil.BuscaInt( "iCorMarkEmFrente"                    , Json, Color.WHITE);
        iCorMarkEsquerda                    = JsonUtil.BuscaInt( "iCorMarkEsquerda"                    , Json, Color.WHITE);
        iCorMarkPerigo                      = JsonUtil.BuscaInt( "iCorMarkPerigo"                      , Json, Color.WHITE);
        iCorMarkVozGravada                  = JsonUtil.BuscaInt( "iCorMarkVozGravada"                  , Json, Color.WHITE);

        iCfgDetetorRefsMetros               = JsonUtil.BuscaInt( "iCfgDetetorRefsMetros"             , Json, 100);
        iCorDetetorRefs                     = JsonUtil.BuscaInt( "iCorDetetorRefs"                   , Json, Color.RED);

        iCorMarkAutoDL                      = JsonUtil.BuscaInt( "iCorMarkAutoDL"                    , Json, Color.YELLOW);
        // The neutral auto-mark colour is stored under iCorMarkNeutro, not iCorMarkAutoNT.
        iCorMarkAutoNT                      = JsonUtil.BuscaInt( "iCorMarkNeutro"                    , Json, Color.RED);
        iCorMarkAutoTrechoAfer              = JsonUtil.BuscaInt( "iCorMarkAutoTrechoAfer"            , Json, Color.parseColor("#ff9966"));

        iDistaEntreGruposBaixoKm_x10_MM     = JsonUtil.BuscaInt(     "iDistaEntreGruposBaixoKm_x10_MM_R2"                 , Json, 22);

        // The four auto-mark settings share the EnumMarkAutoDL type but have separate keys and
        // different default positions.
        opMarkAutoRefAfer  = EnumMarkAutoDL.fromIdx(JsonUtil.BuscaInt("opMarkAutoRefAfer_Idx", Json, EnumMarkAutoDL.CTE_TIPOMRKNTDL_MARCADAGUA_TULIPA_CANTO_DIREITO.getIdx()));
        iCorMarkAutoRefAfer     = JsonUtil.BuscaInt(     "iCorMarkAutoRefAfer",                            Json, Color.GREEN);

        iCorPMM                 = JsonUtil.BuscaInt(     "iCorPMM"  ,                                      Json, Color.parseColor("#FAA86B"));

        opMarkAutoDL            = EnumMarkAutoDL.fromIdx(JsonUtil.BuscaInt("opMarkAutoDL_Idx",             Json, EnumMarkAutoDL.CTE_TIPOMRKNTDL_MARCADAGUA_TULIPA_CANTO_ESQUERDO.getIdx()));
        opMarkAutoNT            = EnumMarkAutoDL.fromIdx(JsonUtil.BuscaInt("opMarkAutoNT_Idx",            Json, EnumMarkAutoDL.CTE_TIPOMRKNTDL_MARCADAGUA_TULIPA_INTEIRA.getIdx()));
        opMarkAutoTrechoAfer    = EnumMarkAutoDL.fromIdx(JsonUtil.BuscaInt("opMarkAutoTrechoAfer_Idx", Json, EnumMarkAutoDL.CTE_TIPOMRKNTDL_MARCADAGUA_TULIPA_CANTO_ESQUERDO.getIdx()));

        opLinhaRefDaVez                     = EnumLinhaRefDaVez.fromIdx(JsonUtil.BuscaInt("opLinhaRefDaVez_Idx", Json, EnumLinhaRefDaVez.CTE_REF_DA_VEZ_LINHA_2.getIdx()));
        opExitAutoEstouAqui                 = EnumExitAutoEstouAqui.fromIdx(JsonUtil.BuscaInt("opExitAutoEstouAqui_Idx", Json, EnumExitAutoEstouAqui.CTE_ExitAuto_Desabilitado.getIdx()));
        opSentidoSeletorRef                 = EnumSentidoSeletorRef.fromIdx(JsonUtil.BuscaInt("opSentidoSeletorRef_Idx", Json, EnumSentidoSeletorRef.CTE_SELETOR_BOTMAIS_KMMAIS_DESCE_NO_VIDRO.getIdx()));
        opEstouAquiLongOuClick              = EnumEstouAquiLongOuClick.fromIdx(JsonUtil.BuscaInt("opEstouAquiLongOuClick_Idx", Json, EnumEstouAquiLongOuClick.CTE_ESTOU_AQUI_SOH_CLICK.getIdx()));

        iCorBordaFundoGeralEstouAqui        = JsonUtil.BuscaInt(    "iCorBordaFundoGeralEstouAqui"                       , Json, Color.GREEN);
        opEstouAquiTipoVisual               = EnumEstouAquiTipoVisual.fromIdx(JsonUtil.BuscaInt("opEstouAquiTipoVisual_Idx", Json, EnumEstouAquiTipoVisual.CTE_ESTOU_AQUI_VISUAL_FUNDO_INTEIRO_MAIS_BOTAO_ESTOU_AQUI.getIdx()));
        // The _r2 key uses a lower-case r, unlike the other suffixes. Key strings are case
        // sensitive.
        iCorBordaTulipaEstouAqui            = JsonUtil.BuscaInt(    "iCorBordaTulipaEstouAqui_r2"                        , Json, Color.parseColor("#0000CC"));
        iCorFundoRefEstouAqui               = JsonUtil.BuscaInt(    "iCorFundoRefEstouAqui"                              , Json, Color.parseColor("#FFFF75"));

        // The pointer visual uses EnumPonteiroTipoVisual, but its default constant has the same
        // name as the "estou aqui" one above.
        opPonteiroTipoVisual               = EnumPonteiroTipoVisual.fromIdx(JsonUtil.BuscaInt("opPonteiroTipoVisual_Idx", Json, EnumPonteiroTipoVisual.CTE_ESTOU_AQUI_VISUAL_FUNDO_INTEIRO_MAIS_BOTAO_ESTOU_AQUI.getIdx()));
        iCorBordaTulipaPonteiro            = JsonUtil.BuscaInt(    "iCorBordaTulipaPonteiro_r2"                        , Json, Color.parseColor("#0000CC"));
        iCorFundoRefPonteiro               = JsonUtil.BuscaInt(    "iCorFundoRefPonteiro"                              , Json, Color.parseColor("#ffd700"));

        iCorRefPassada                      = JsonUtil.BuscaInt(    "iCorRefPassada"                                     , Json, Color.parseColor("#D2DFEE"));
        iCorRefDaVez                        = JsonUtil.BuscaInt(    "iCorRefDaVez"                                       , Json, Color.parseColor("#FFFF00"));
        iCorRefFutura                       = JsonUtil.BuscaInt(    "iCorRefFutura"                                      , Json, Color.WHITE);
        iCorRefReceptiva                    = JsonUtil.BuscaInt(    "iCorRefReceptiva"                                   , Json, Color.parseColor("#F7AABE"));
        iCorObjConferido                    = JsonUtil.BuscaInt(    "iCorObjConferido"                                   , Json, Color.BLUE);

        // These are column counts for the grids, not colours, even though the names start with
        // iCor. The defaults are 4 and 5.
        iCorQtdeColunaGridSigla             = JsonUtil.BuscaInt(    "iCorQtdeColunaGridSigla"                            , Json, 4);
        iCorQtdeColunaGridTulipa            = JsonUtil.BuscaInt(    "iCorQtdeColunaGridTulipa"                           , Json, 5);

        iCorPC                              = JsonUtil.BuscaInt(    "iCorPC"                                             , Json, Color.parseColor("#CCCCCC"));

        // These light and dark colour pairs use _R2 keys, so older saved colours are ignored and
        // the defaults return.
        iCorZerado_CorClara                 = JsonUtil.BuscaInt(    "iCorZerado_CorClaraR2"                              , Json, Color.parseColor("#87CEFF"));
        iCorAtrasado_CorClara               = JsonUtil.BuscaInt(    "iCorAtrasado_CorClaraR2"                            , Json, Color.parseColor("#00FA9A"));
        iCorAdiantado_CorClara              = JsonUtil.BuscaInt(    "iCorAdiantado_CorClaraR2"                           , Json, Color.parseColor("#FA8072"));

        iCorZerado_CorEscura                = JsonUtil.BuscaInt(    "iCorZerado_CorEscuraR2"                             , Json, Color.parseColor("#0000CD"));
        iCorAtrasado_CorEscura              = JsonUtil.BuscaInt(    "iCorAtrasado_CorEscuraR2"                           , Json, Color.parseColor("#008B45"));
        iCorAdiantado_CorEscura             = JsonUtil.BuscaInt(    "iCorAdiantado_CorEscuraR2"                          , Json, Color.parseColor("#EE0000"));


        // The usage counter starts at 0 when the key is absent.
        iContadorDeUso                      = JsonUtil.BuscaInt( "iContadorDeUso"                                        , Json, 0);
        iCorRBFundo                         = JsonUtil.BuscaInt( "iCorRBFundo"                                           , Json, Color.BLACK);

        opIconeVozDirecao                   = EnumIconeVozDirecao.fromIdx(                                              JsonUtil.BuscaInt("opIconeVozDirecao_Idx"      , Json, EnumIconeVozDirecao.CTE_ICO_VOZ_DIRECAO_CANTODIREITOINFERIOR.getIdx()) );
        opAlertaDirecaoVoz                  = EnumAlertaDirecaoVoz.fromIdx(                                             JsonUtil.BuscaInt("opAlertaDirecaoVoz_Idx"     , Json, EnumAlertaDirecaoVoz.CTE_ALERTA_DIRECAO_VOZ_LIGADO.getIdx()) );
        opAlertaDirecaoVoz                  = EnumAlertaDirecaoVoz.CTE_ALERTA_DIRECAO_VOZ_LIGADO; // Sempre ligado, ignora o valor lido

        opSomPulaRef                        = EnumSomPulaRef.fromIdx(                                                   JsonUtil.BuscaInt("opSomPulaRef_Idx"            , Json, EnumSomPulaRef.CTE_SOM_PULA_REF_BEEP.getIdx()) );

        // Button actions are stored by tag and decoded with fromTag, so the saved integers must
        // match the EnumBotAuxFuncao tags.
        opBotAuxToqueSeco                   =  EnumBotAuxFuncao.fromTag( JsonUtil.BuscaInt("opBotAuxToqueSeco_Idx" , Json, EnumBotAuxFuncao.CTE_BOTAUX_ORG_CRIA_REF.getTag()));
        opBotAuxKeyHold                     =  EnumBotAuxFuncao.fromTag(  JsonUtil.BuscaInt("opBotAuxKeyHold_Idx"   , Json, EnumBotAuxFuncao.CTE_BOTAUX_NADA.getTag()));
        
        opBotAuxDoisToqueSeco               =  EnumBotAuxFuncao.fromTag(  JsonUtil.BuscaInt("opBotAuxDoisToqueSeco_Idx"  , Json, EnumBotAuxFuncao.CTE_BOTAUX_NADA.getTag()));
        opBotAuxDoisKeyHold                 =  EnumBotAuxFuncao.fromTag(  JsonUtil.BuscaInt("opBotAuxDoisKeyHold_Idx"    , Json, EnumBotAuxFuncao.CTE_BOTAUX_NADA.getTag()));

        opBotMaisToqueSeco                  =  EnumBotAuxFuncao.fromTag( JsonUtil.BuscaInt("opBotMaisToqueSeco_Idx", Json, EnumBotAuxFuncao.CTE_BOTAUX_ORG_CRIA_PMM.getTag()));
        opBotMaisKeyHold                    =  EnumBotAuxFuncao.fromTag( JsonUtil.BuscaInt("opBotMaisKeyHold_Idx"  , Json, EnumBotAuxFuncao.CTE_BOTAUX_NADA.getTag()));

        opBotMenosToqueSeco                 =  EnumBotAuxFuncao.fromTag( JsonUtil.BuscaInt("opBotMenosToqueSeco_Idx", Json, EnumBotAuxFuncao.CTE_BOTAUX_ORG_CRIA_PC.getTag()));
        opBotMenosKeyHold                   =  EnumBotAuxFuncao.fromTag( JsonUtil.BuscaInt("opBotMenosKeyHold_Idx"  , Json, EnumBotAuxFuncao.CTE_BOTAUX_NADA.getTag()));

        { /** Menu personalizado **/
            int iTmp;

            iTmp                                                = JsonUtil.BuscaInt(  "opMenuTamanho_Idx"                 , Json, EnumMenuTamanho.CTE_MENU_TAMANHO_SUFICIENTE.getIdx());
            RegCfgMenu_Personalizado.opMenuTamanho  = EnumMenuTamanho.fromIdx( iTmp );

            iTmp                                                = JsonUtil.BuscaInt(  "opMenuUserQtdeItens_Idx"         , Json, EnumMenuConfiguravelQtdeItens.CTE_MENU_USER_SEIS_OPCOES_2L_3C.getIdx());
            RegCfgMenu_Personalizado.opMenuQtdeItens        = EnumMenuConfiguravelQtdeItens.fromIdx( iTmp );

            iTmp                                                = JsonUtil.BuscaInt(  "opMenuUserExitAuto_Idx"          , Json, EnumExitAutoEstouAqui.CTE_ExitAuto_Desabilitado.getIdx());
            RegCfgMenu_Personalizado.opMenuExitAuto         = EnumExitAutoEstouAqui.fromIdx( iTmp );

            iTmp                                                = JsonUtil.BuscaInt(  "opMenuItem_Primeiro_Inicial_Idx"   , Json, EnumMenuConfiguravelItem.CTE_MENU_ITEM_AUTOLAP_INICIAR.getiFuncaoID());
            RegCfgMenu_Personalizado.opMenuItem_Primeiro_Inicial = EnumMenuConfiguravelItem.from_FuncaoID( iTmp );

            iTmp                                                             = JsonUtil.BuscaInt(  "opMenuItem_Segundo_Mais_Idx"       , Json, EnumMenuConfiguravelItem.CTE_MENU_ITEM_WFINO.getiFuncaoID());
            RegCfgMenu_Personalizado.opMenuItem_Segundo_Mais = EnumMenuConfiguravelItem.from_FuncaoID( iTmp );

            iTmp                                                             = JsonUtil.BuscaInt(  "opMenuItem_Terceiro_Mais_Idx"       , Json, EnumMenuConfiguravelItem.CTE_MENU_ITEM_ONDE_ESTOU.getiFuncaoID());
            RegCfgMenu_Personalizado.opMenuItem_Terceiro_Mais = EnumMenuConfiguravelItem.from_FuncaoID( iTmp );

            iTmp                                                             = JsonUtil.BuscaInt(  "opMenuItem_Quarto_Mais_Idx"       , Json, EnumMenuConfiguravelItem.CTE_MENU_ITEM_ESC.getiFuncaoID());
            RegCfgMenu_Personalizado.opMenuItem_Quarto_Mais = EnumMenuConfiguravelItem.from_FuncaoID( iTmp );

            iTmp                                                             = JsonUtil.BuscaInt(  "opMenuItem_Quinto_Mais_Idx"       , Json, EnumMenuConfiguravelItem.CTE_MENU_ITEM_WFINO.getiFuncaoID());
            RegCfgMenu_Personalizado.opMenuItem_Quinto_Mais = EnumMenuConfiguravelItem.from_FuncaoID( iTmp );

            iTmp                                                             = JsonUtil.BuscaInt(  "opMenuItem_Oitavo_Mais_Segundo_Menos_Idx"       , Json, EnumMenuConfiguravelItem.CTE_MENU_ITEM_KM_REGRESSIVO.getiFuncaoID());
            RegCfgMenu_Personalizado.opMenuItem_Oitavo_Mais_Segundo_Menos = EnumMenuConfiguravelItem.from_FuncaoID( iTmp );

            iTmp                                                             = JsonUtil.BuscaInt(  "opMenuItem_Setimo_Mais_Terceiro_Menos_Idx"       , Json, EnumMenuConfiguravelItem.CTE_MENU_ITEM_ESTATISTICA.getiFuncaoID());
            RegCfgMenu_Personalizado.opMenuItem_Setimo_Mais_Terceiro_Menos = EnumMenuConfiguravelItem.from_FuncaoID( iTmp );

            iTmp                                                             = JsonUtil.BuscaInt(  "opMenuItem_Sexto_Mais_Quarto_Menos_Idx"       , Json, EnumMenuConfiguravelItem.CTE_MENU_ITEM_TRECHO.getiFuncaoID());
            RegCfgMenu_Personalizado.opMenuItem_Sexto_Mais_Quarto_Menos = EnumMenuConfiguravelItem.from_FuncaoID( iTmp );

            iTmp                                                = JsonUtil.BuscaInt(  "opMenuItem_Personalizado_Nono_Idx"         , Json, EnumMenuConfiguravelItem.CTE_MENU_ITEM_LAP_COMUM.getiFuncaoID()); // Nono
            RegCfgMenu_Personalizado.opMenuItem_Nono = EnumMenuConfiguravelItem.from_FuncaoID( iTmp );

            iTmp                                                = JsonUtil.BuscaInt(  "opMenuItem_Personalizado_Decimo_Idx"       , Json, EnumMenuConfiguravelItem.CTE_MENU_ITEM_LAP_COMUM.getiFuncaoID()); // Decimo
            RegCfgMenu_Personalizado.opMenuItem_Decimo = EnumMenuConfiguravelItem.from_FuncaoID( iTmp );
            }

        { /** Menu flutuante **/
            int iTmp;

            iTmp                                                = JsonUtil.BuscaInt(  "opMenuFlutuanteTamanho_Idx"        , Json, EnumMenuTamanho.CTE_MENU_TAMANHO_SUFICIENTE.getIdx());
            RegCfgMenu_Flutuante.opMenuTamanho      = EnumMenuTamanho.fromIdx( iTmp );

            iTmp                                                = JsonUtil.BuscaInt(  "opMenuFlutuanteQtdeItens_Idx_R2"        , Json, EnumMenuConfiguravelQtdeItens.CTE_MENU_USER_SEIS_OPCOES_2L_3C.getIdx());
            RegCfgMenu_Flutuante.opMenuQtdeItens = EnumMenuConfiguravelQtdeItens.fromIdx( iTmp );

            iTmp                                                = JsonUtil.BuscaInt(  "opMenuFlutuanteExitAuto_Idx"        , Json, EnumExitAutoEstouAqui.CTE_ExitAuto_10Seg.getIdx());
            RegCfgMenu_Flutuante.opMenuExitAuto     = EnumExitAutoEstouAqui.fromIdx( iTmp );

            iTmp                                                = JsonUtil.BuscaInt(  "opMenuItem_Flutuante_Primeiro_Inicial_Idx"         , Json, EnumMenuConfiguravelItem.CTE_MENU_ITEM_ESC.getiFuncaoID());
            RegCfgMenu_Flutuante.opMenuItem_Primeiro_Inicial = EnumMenuConfiguravelItem.from_FuncaoID( iTmp );

            iTmp                                               = JsonUtil.BuscaInt(  "opMenuItem_Flutuante_Segundo_Mais_Idx" , Json, EnumMenuConfiguravelItem.CTE_MENU_ITEM_AFERIR.getiFuncaoID());
            RegCfgMenu_Flutuante.opMenuItem_Segundo_Mais = EnumMenuConfiguravelItem.from_FuncaoID( iTmp );

            iTmp                                               = JsonUtil.BuscaInt(  "opMenuItem_Flutuante_Terceiro_Mais_Idx" , Json, EnumMenuConfiguravelItem.CTE_MENU_ITEM_WFINO.getiFuncaoID());
            RegCfgMenu_Flutuante.opMenuItem_Terceiro_Mais = EnumMenuConfiguravelItem.from_FuncaoID( iTmp );

            iTmp                                                = JsonUtil.BuscaInt(  "opMenuItem_Flutuante_Quarto_Mais_Idx"        , Json, EnumMenuConfiguravelItem.CTE_MENU_ITEM_TRECHO.getiFuncaoID());
            RegCfgMenu_Flutuante.opMenuItem_Quarto_Mais = EnumMenuConfiguravelItem.from_FuncaoID( iTmp );

            iTmp                                                = JsonUtil.BuscaInt(  "opMenuItem_Flutuante_Quinto_Mais_Idx"        , Json, EnumMenuConfiguravelItem.CTE_MENU_ITEM_KM_REGRESSIVO.getiFuncaoID());
            RegCfgMenu_Flutuante.opMenuItem_Quinto_Mais = EnumMenuConfiguravelItem.from_FuncaoID( iTmp );

            iTmp                                                = JsonUtil.BuscaInt(  "opMenuItem_Flutuante_Sexto_Mais_Quarto_Menos_Idx"        , Json, EnumMenuConfiguravelItem.CTE_MENU_ITEM_ZERAR_KM_CLICK.getiFuncaoID());
            RegCfgMenu_Flutuante.opMenuItem_Sexto_Mais_Quarto_Menos = EnumMenuConfiguravelItem.from_FuncaoID( iTmp );

            iTmp                                                = JsonUtil.BuscaInt(  "opMenuItem_Flutuante_Setimo_Mais_Terceiro_Menos_Idx"        , Json, EnumMenuConfiguravelItem.CTE_MENU_ITEM_LAP_COMUM.getiFuncaoID());
            RegCfgMenu_Flutuante.opMenuItem_Setimo_Mais_Terceiro_Menos = EnumMenuConfiguravelItem.from_FuncaoID( iTmp );

            iTmp                                                = JsonUtil.BuscaInt(  "opMenuItem_Flutuante_Oitavo_Mais_Segundo_Menos_Idx"        , Json, EnumMenuConfiguravelItem.CTE_MENU_ITEM_MENU_NAVEGACAO.getiFuncaoID());
            RegCfgMenu_Flutuante.opMenuItem_Oitavo_Mais_Segundo_Menos = EnumMenuConfiguravelItem.from_FuncaoID( iTmp );

            iTmp                                                = JsonUtil.BuscaInt(  "opMenuItem_Flutuante_Nono_Idx"        , Json, EnumMenuConfiguravelItem.CTE_MENU_ITEM_LAP_COMUM.getiFuncaoID());
            RegCfgMenu_Flutuante.opMenuItem_Nono = EnumMenuConfiguravelItem.from_FuncaoID( iTmp );

            iTmp                                                = JsonUtil.BuscaInt(  "opMenuItem_Flutuante_Decimo_Idx"        , Json, EnumMenuConfiguravelItem.CTE_MENU_ITEM_LAP_COMUM.getiFuncaoID());
            RegCfgMenu_Flutuante.opMenuItem_Decimo = EnumMenuConfiguravelItem.from_FuncaoID( iTmp );
            }

        // The navigation menu has two key sets. Competitor and production builds use one set.
        // Organiser builds use the _org_R1 keys, so the two kinds of build can share a file
        // without overwriting each other's menu.
        if( FlavorUtils.isSoftCompetidor_Ou_Producao())
        { /** Menu de NAVEGACAO **/
            int iTmp;

            iTmp                                               = JsonUtil.BuscaInt(  "opMenuNavegacaoTamanho_Idx_R2"        , Json, EnumMenuTamanho.CTE_MENU_TAMANHO_TELA_INTEIRA.getIdx());
            RegCfgMenu_Navegacao.opMenuTamanho = EnumMenuTamanho.fromIdx( iTmp );

            iTmp                                                = JsonUtil.BuscaInt(  "opMenuNavegacaoQtdeItens_Idx"        , Json, EnumMenuConfiguravelQtdeItens.CTE_MENU_USER_DEZ_OPCOES.getIdx());
            RegCfgMenu_Navegacao.opMenuQtdeItens = EnumMenuConfiguravelQtdeItens.fromIdx( iTmp );

            iTmp                                                = JsonUtil.BuscaInt(  "opMenuNavegacaoExitAuto_Idx"        , Json, EnumExitAutoEstouAqui.CTE_ExitAuto_Desabilitado.getIdx());
            RegCfgMenu_Navegacao.opMenuExitAuto     = EnumExitAutoEstouAqui.fromIdx( iTmp );

            iTmp                                                = JsonUtil.BuscaInt(  "opMenuItem_Navegacao_Primeiro_Inicial_Idx"         , Json, EnumMenuConfiguravelItem.CTE_MENU_ITEM_ESC.getiFuncaoID());
            RegCfgMenu_Navegacao.opMenuItem_Primeiro_Inicial = EnumMenuConfiguravelItem.from_FuncaoID( iTmp );

            iTmp                                                = JsonUtil.BuscaInt(  "opMenuItem_Navegacao_Segundo_Mais_Idx"         , Json, EnumMenuConfiguravelItem.CTE_MENU_ITEM_WFINO.getiFuncaoID());
            RegCfgMenu_Navegacao.opMenuItem_Segundo_Mais = EnumMenuConfiguravelItem.from_FuncaoID( iTmp );

            iTmp                                                = JsonUtil.BuscaInt(  "opMenuItem_Navegacao_Terceiro_Mais_Idx"         , Json, EnumMenuConfiguravelItem.CTE_MENU_ITEM_KM_REGRESSIVO.getiFuncaoID());
            RegCfgMenu_Navegacao.opMenuItem_Terceiro_Mais = EnumMenuConfiguravelItem.from_FuncaoID( iTmp );

            iTmp                                                = JsonUtil.BuscaInt(  "opMenuItem_Navegacao_Quarto_Mais_Idx_R2"         , Json, EnumMenuConfiguravelItem.CTE_MENU_ITEM_AFERE_VISUAL_VIDRO.getiFuncaoID());
            RegCfgMenu_Navegacao.opMenuItem_Quarto_Mais = EnumMenuConfiguravelItem.from_FuncaoID( iTmp );

            iTmp                                                = JsonUtil.BuscaInt(  "opMenuItem_Navegacao_Quinto_Mais_Idx"         , Json, EnumMenuConfiguravelItem.CTE_MENU_ITEM_MENU_AUXILIAR.getiFuncaoID());
            RegCfgMenu_Navegacao.opMenuItem_Quinto_Mais = EnumMenuConfiguravelItem.from_FuncaoID( iTmp );

            iTmp                                                = JsonUtil.BuscaInt(  "opMenuItem_Navegacao_Sexto_Mais_Quarto_Menos_Idx"         , Json, EnumMenuConfiguravelItem.CTE_MENU_ITEM_CONFIGURACAO.getiFuncaoID());
            RegCfgMenu_Navegacao.opMenuItem_Sexto_Mais_Quarto_Menos = EnumMenuConfiguravelItem.from_FuncaoID( iTmp );

            // This slot is the only one whose default differs between the flavours: W mágico here,
            // and the organiser menu entry in the other branch.
            iTmp                                               = JsonUtil.BuscaInt(  "opMenuItem_Navegacao_Setimo_Mais_Terceiro_Menos_Idx" , Json, EnumMenuConfiguravelItem.CTE_MENU_ITEM_W_MAGICO.getiFuncaoID());
            RegCfgMenu_Navegacao.opMenuItem_Setimo_Mais_Terceiro_Menos = EnumMenuConfiguravelItem.from_FuncaoID( iTmp );

            iTmp                                               = JsonUtil.BuscaInt(  "opMenuItem_Navegacao_Oitavo_Mais_Segundo_Menos_Idx" , Json, EnumMenuConfiguravelItem.CTE_MENU_ITEM_IR_REF.getiFuncaoID());
            RegCfgMenu_Navegacao.opMenuItem_Oitavo_Mais_Segundo_Menos = EnumMenuConfiguravelItem.from_FuncaoID( iTmp );

            iTmp                                                = JsonUtil.BuscaInt(  "opMenuItem_Navegacao_Nono_Idx"        , Json, EnumMenuConfiguravelItem.CTE_MENU_ITEM_AFERIR.getiFuncaoID());
            RegCfgMenu_Navegacao.opMenuItem_Nono = EnumMenuConfiguravelItem.from_FuncaoID( iTmp );

            iTmp                                                = JsonUtil.BuscaInt(  "opMenuItem_Navegacao_Decimo_Idx"        , Json, EnumMenuConfiguravelItem.CTE_MENU_ITEM_TRECHO.getiFuncaoID());
            RegCfgMenu_Navegacao.opMenuItem_Decimo = EnumMenuConfiguravelItem.from_FuncaoID( iTmp );
            }
        else
            {
            int iTmp;

            iTmp                                                = JsonUtil.BuscaInt(  "opMenuNavegacaoTamanho_idx_org_R1"        , Json, EnumMenuTamanho.CTE_MENU_TAMANHO_TELA_INTEIRA.getIdx());
            RegCfgMenu_Navegacao.opMenuTamanho = EnumMenuTamanho.fromIdx( iTmp );

            iTmp                                                = JsonUtil.BuscaInt(  "opMenuNavegacaoQtdeItens_idx_org_R1"        , Json, EnumMenuConfiguravelQtdeItens.CTE_MENU_USER_DEZ_OPCOES.getIdx());
            RegCfgMenu_Navegacao.opMenuQtdeItens = EnumMenuConfiguravelQtdeItens.fromIdx( iTmp );

            iTmp                                                = JsonUtil.BuscaInt(  "opMenuNavegacaoExitAuto_idx_org_R1"        , Json, EnumExitAutoEstouAqui.CTE_ExitAuto_Desabilitado.getIdx());
            RegCfgMenu_Navegacao.opMenuExitAuto     = EnumExitAutoEstouAqui.fromIdx( iTmp );

            iTmp                                                = JsonUtil.BuscaInt(  "opMenuItem_Navegacao_Primeiro_Inicial_idx_org_R1"         , Json, EnumMenuConfiguravelItem.CTE_MENU_ITEM_ESC.getiFuncaoID());
            RegCfgMenu_Navegacao.opMenuItem_Primeiro_Inicial = EnumMenuConfiguravelItem.from_FuncaoID( iTmp );

            iTmp                                                = JsonUtil.BuscaInt(  "opMenuItem_Navegacao_Segundo_Mais_idx_org_R1"         , Json, EnumMenuConfiguravelItem.CTE_MENU_ITEM_WFINO.getiFuncaoID());
            RegCfgMenu_Navegacao.opMenuItem_Segundo_Mais = EnumMenuConfiguravelItem.from_FuncaoID( iTmp );

            iTmp                                                = JsonUtil.BuscaInt(  "opMenuItem_Navegacao_Terceiro_Mais_idx_org_R1"         , Json, EnumMenuConfiguravelItem.CTE_MENU_ITEM_KM_REGRESSIVO.getiFuncaoID());
            RegCfgMenu_Navegacao.opMenuItem_Terceiro_Mais = EnumMenuConfiguravelItem.from_FuncaoID( iTmp );

            iTmp                                                = JsonUtil.BuscaInt(  "opMenuItem_Navegacao_Quarto_Mais_idx_org_R1"         , Json, EnumMenuConfiguravelItem.CTE_MENU_ITEM_AFERE_VISUAL_VIDRO.getiFuncaoID());
            RegCfgMenu_Navegacao.opMenuItem_Quarto_Mais = EnumMenuConfiguravelItem.from_FuncaoID( iTmp );

            iTmp                                                = JsonUtil.BuscaInt(  "opMenuItem_Navegacao_Quinto_Mais_idx_org_R1"         , Json, EnumMenuConfiguravelItem.CTE_MENU_ITEM_MENU_AUXILIAR.getiFuncaoID());
            RegCfgMenu_Navegacao.opMenuItem_Quinto_Mais = EnumMenuConfiguravelItem.from_FuncaoID( iTmp );

            iTmp                                                = JsonUtil.BuscaInt(  "opMenuItem_Navegacao_Sexto_Mais_Quarto_Menos_idx_org_R1"         , Json, EnumMenuConfiguravelItem.CTE_MENU_ITEM_CONFIGURACAO.getiFuncaoID());
            RegCfgMenu_Navegacao.opMenuItem_Sexto_Mais_Quarto_Menos = EnumMenuConfiguravelItem.from_FuncaoID( iTmp );

            iTmp                                               = JsonUtil.BuscaInt(  "opMenuItem_Navegacao_Setimo_Mais_Terceiro_Menos_idx_org_R1" , Json, EnumMenuConfiguravelItem.CTE_MENU_ITEM_ENTRA_ORG_MENU.getiFuncaoID());
            RegCfgMenu_Navegacao.opMenuItem_Setimo_Mais_Terceiro_Menos = EnumMenuConfiguravelItem.from_FuncaoID( iTmp );

            iTmp                                               = JsonUtil.BuscaInt(  "opMenuItem_Navegacao_Oitavo_Mais_Segundo_Menos_idx_org_R1" , Json, EnumMenuConfiguravelItem.CTE_MENU_ITEM_IR_REF.getiFuncaoID());
            RegCfgMenu_Navegacao.opMenuItem_Oitavo_Mais_Segundo_Menos = EnumMenuConfiguravelItem.from_FuncaoID( iTmp );

            iTmp                                                = JsonUtil.BuscaInt(  "opMenuItem_Navegacao_Nono_idx_org_R1"        , Json, EnumMenuConfiguravelItem.CTE_MENU_ITEM_AFERIR.getiFuncaoID());
            RegCfgMenu_Navegacao.opMenuItem_Nono = EnumMenuConfiguravelItem.from_FuncaoID( iTmp );

            iTmp                                                = JsonUtil.BuscaInt(  "opMenuItem_Navegacao_Decimo_idx_org_R1"        , Json, EnumMenuConfiguravelItem.CTE_MENU_ITEM_TRECHO.getiFuncaoID());
            RegCfgMenu_Navegacao.opMenuItem_Decimo = EnumMenuConfiguravelItem.from_FuncaoID( iTmp );
            }

        { /** Menu AUXILIAR **/
            int iTmp;

            // The auxiliary menu defaults to half screen, while navigation defaults to full
            // screen.
            iTmp                                                = JsonUtil.BuscaInt(  "opMenuAuxiliarTamanho_Idx_R2"        , Json, EnumMenuTamanho.CTE_MENU_TAMANHO_TELA_METADE.getIdx());
            RegCfgMenu_Auxiliar.opMenuTamanho = EnumMenuTamanho.fromIdx( iTmp );

            iTmp                                               = JsonUtil.BuscaInt(  "opMenuAuxiliarQtdeItens_Idx"        , Json, EnumMenuConfiguravelQtdeItens.CTE_MENU_USER_DEZ_OPCOES.getIdx());
            RegCfgMenu_Auxiliar.opMenuQtdeItens = EnumMenuConfiguravelQtdeItens.fromIdx( iTmp );

            iTmp                                                = JsonUtil.BuscaInt(  "opMenuAuxiliarExitAuto_Idx"        , Json, EnumExitAutoEstouAqui.CTE_ExitAuto_Desabilitado.getIdx());
            RegCfgMenu_Auxiliar.opMenuExitAuto     = EnumExitAutoEstouAqui.fromIdx( iTmp );

            iTmp                                               = JsonUtil.BuscaInt(  "opMenuItem_Auxiliar_Primeiro_Inicial_Idx"         , Json, EnumMenuConfiguravelItem.CTE_MENU_ITEM_ESC.getiFuncaoID());
            RegCfgMenu_Auxiliar.opMenuItem_Primeiro_Inicial = EnumMenuConfiguravelItem.from_FuncaoID( iTmp );

            iTmp                                               = JsonUtil.BuscaInt(  "opMenuItem_Auxiliar_Segundo_Mais_Idx"         , Json, EnumMenuConfiguravelItem.CTE_MENU_ITEM_HORA_DIA.getiFuncaoID());
            RegCfgMenu_Auxiliar.opMenuItem_Segundo_Mais = EnumMenuConfiguravelItem.from_FuncaoID( iTmp );

            iTmp                                               = JsonUtil.BuscaInt(  "opMenuItem_Auxiliar_Terceiro_Mais_Idx"         , Json, EnumMenuConfiguravelItem.CTE_MENU_ITEM_HORA_LARGADA.getiFuncaoID());
            RegCfgMenu_Auxiliar.opMenuItem_Terceiro_Mais = EnumMenuConfiguravelItem.from_FuncaoID( iTmp );

            iTmp                                               = JsonUtil.BuscaInt(  "opMenuItem_Auxiliar_Quarto_Mais_Idx"         , Json, EnumMenuConfiguravelItem.CTE_MENU_ITEM_OUTRAS_FUNCOES.getiFuncaoID());
            RegCfgMenu_Auxiliar.opMenuItem_Quarto_Mais = EnumMenuConfiguravelItem.from_FuncaoID( iTmp );

            iTmp                                               = JsonUtil.BuscaInt(  "opMenuItem_Auxiliar_Quinto_Mais_Idx"         , Json, EnumMenuConfiguravelItem.CTE_MENU_ITEM_ABRIR_ARQUIVO.getiFuncaoID());
            RegCfgMenu_Auxiliar.opMenuItem_Quinto_Mais = EnumMenuConfiguravelItem.from_FuncaoID( iTmp );

            iTmp                                               = JsonUtil.BuscaInt(  "opMenuItem_Auxiliar_Sexto_Mais_Quarto_Menos_Idx"         , Json, EnumMenuConfiguravelItem.CTE_MENU_ITEM_LARGADA_MANUAL.getiFuncaoID());
            RegCfgMenu_Auxiliar.opMenuItem_Sexto_Mais_Quarto_Menos = EnumMenuConfiguravelItem.from_FuncaoID( iTmp );

            iTmp                                               = JsonUtil.BuscaInt(  "opMenuItem_Auxiliar_Setimo_Mais_Terceiro_Menos_Idx" , Json, EnumMenuConfiguravelItem.CTE_MENU_ITEM_WIFI.getiFuncaoID());
            RegCfgMenu_Auxiliar.opMenuItem_Setimo_Mais_Terceiro_Menos = EnumMenuConfiguravelItem.from_FuncaoID( iTmp );

            iTmp                                               = JsonUtil.BuscaInt(  "opMenuItem_Auxiliar_Oitavo_Mais_Segundo_Menos_Idx" , Json, EnumMenuConfiguravelItem.CTE_MENU_ITEM_FECHAR.getiFuncaoID());
            RegCfgMenu_Auxiliar.opMenuItem_Oitavo_Mais_Segundo_Menos = EnumMenuConfiguravelItem.from_FuncaoID( iTmp );

            iTmp                                                = JsonUtil.BuscaInt(  "opMenuItem_Auxiliar_Nono_Idx"        , Json, EnumMenuConfiguravelItem.CTE_MENU_ITEM_ESTATISTICA.getiFuncaoID());
            RegCfgMenu_Auxiliar.opMenuItem_Nono = EnumMenuConfiguravelItem.from_FuncaoID( iTmp );

            iTmp                                                = JsonUtil.BuscaInt(  "opMenuItem_Auxiliar_Decimo_Idx"        , Json, EnumMenuConfiguravelItem.CTE_MENU_ITEM_CONSULTA_BATERIA.getiFuncaoID());
            RegCfgMenu_Auxiliar.opMenuItem_Decimo = EnumMenuConfiguravelItem.from_FuncaoID( iTmp );
            }

        // Correction defaults to no confirmation. Calibration defaults to asking for confirmation.
        opTipoConfirmarCorrecao             =  EnumTipoConfirmarCorrecao.fromInt( JsonUtil.BuscaInt("opTipoConfirmarCorrecao_Idx"        , Json, EnumTipoConfirmarCorrecao.CTE_CONFIRMAR_NAO_NONE.getIdx()));
        opTipoConfirmarAfericao             =  EnumTipoConfirmarAfericao.fromInt( JsonUtil.BuscaInt("opTipoConfirmarAfericao_Idx"        , Json, EnumTipoConfirmarAfericao.CTE_CONFIRMAR_SIM.getIdx()));

        // Both suggestion offsets default to 0.
        iSugestaoMkmAntes                   = JsonUtil.BuscaInt("iSugestaoMkmAntes"        , Json, 0);
        iSugestaoMkmDepois                  = JsonUtil.BuscaInt("iSugestaoMkmDepois"        , Json, 0);

        opDivVidroRBNaveg_OrientacaoPosicao = EnumDivVidroRBNaveg.fromIdx(                                         JsonUtil.BuscaInt("opDivVidroRBNaveg_OrientacaoPosicao_Idx"       , Json, EnumDivVidroRBNaveg.CTE_LYT_NAVEG_CIMA_RB_BAIXO.getIdx()) );

        // Percentages of the road-book area for vertical and horizontal orientation. They are not
        // range-checked here. The general margin defaults to 0 only in horizontal orientation.
        iPerc_0_100_PercRB_OrientacaoVert                   = JsonUtil.BuscaInt( "iPerc_0_100_PercRB_OrientacaoVert"               , Json, 75);
        iPerc_0_100_PercRBMargemParcial_OrientacaoVert      = JsonUtil.BuscaInt( "iPerc_0_100_PercRBMargemParcial_OrientacaoVert"  , Json, 10);
        iPerc_0_100_PercRBMargemGeral_OrientacaoVert        = JsonUtil.BuscaInt( "iPerc_0_100_PercRBMargemGeral_OrientacaoVert"    , Json, 10);
        iPerc_0_100_PercRBReducaoRefPassada_OrientacaoVert  = JsonUtil.BuscaInt( "iPerc_0_100_PercRBReducaoRefPassada_OrientacaoVert" , Json, 20);
        iPerc_0_100_PercRB_OrientacaoHor                    = JsonUtil.BuscaInt( "iPerc_0_100_PercRB_OrientacaoHor"                , Json, 76);
        iPerc_0_100_PercRBMargemParcial_OrientacaoHor       = JsonUtil.BuscaInt( "iPerc_0_100_PercRBMargemParcial_OrientacaoHor"   , Json, 10);
        iPerc_0_100_PercRBMargemGeral_OrientacaoHor         = JsonUtil.BuscaInt( "iPerc_0_100_PercRBMargemGeral_OrientacaoHor"     , Json, 0);
        iPerc_0_100_PercRBReducaoRefPassada_OrientacaoHor   = JsonUtil.BuscaInt( "iPerc_0_100_PercRBReducaoRefPassada_OrientacaoHor", Json, 20);

        iPerc_0_100_PercRB_ModoEstouAqui                    = JsonUtil.BuscaInt( "iPerc_0_100_PercRB_ModoEstouAqui"               , Json, 20);

        // The value is in metres, as the name says, with a default of 32.
        iRBTransicaoAvisarVozMetrosAntes  = JsonUtil.BuscaInt( "iRBTransicaoAvisarVozMetrosAntes"     , Json, 32);
        iRefTransicaoDistMinimaParaProxRef  = JsonUtil.BuscaInt( "iRefTransicaoDistMinimaParaProxRef" , Json, 20); // 20 metros
        iRefTransicaoTempoMaximoCent        = JsonUtil.BuscaInt( "iRefTransicaoTempoMaximoCent"       , Json, 500); // 5 segundos
        iRefTransicaoAfastamentoM           = JsonUtil.BuscaInt( "iRefTransicaoAfastamentoM"          , Json, 20);

        opComboRegrTipoBarra                = EnumComboRegrTipoBarra.fromIdx(                                   JsonUtil.BuscaInt("opComboRegrTipoBarra_Idx"            , Json, EnumComboRegrTipoBarra.CTE_COMBO_BARRA_CONTINUA_ATRAS.getIdx()) );
        opComboRegrTipoMarcacao             = EnumComboRegrTipoMarcacao.fromIdx(                                JsonUtil.BuscaInt("opComboRegrTipoMarcacao_Idx"         , Json, EnumComboRegrTipoMarcacao.CTE_COMBO_BARRA_MARCACAO_ATRAS_ANIMADA.getIdx()) );
        opComboRegrTipoCorBarra             = EnumComboRegrTipoCorBarra.fromIdx(                                JsonUtil.BuscaInt("opComboRegrTipoCorBarra_Idx"         , Json, EnumComboRegrTipoCorBarra.CTE_COMBO_BARRA_COR_VRIA_COM_TNAV.getIdx()) );

        iCorComboBarraCorFixa               = JsonUtil.BuscaInt(    "iCorComboBarraCorFixa"                         , Json, Color.RED);
        bPiscaMarcacaoFixa                  = JsonUtil.BuscaBoolean("bPiscaMarcacaoFixa"                            , Json, true);

        opMarcacaoPiscanteOrigemCorFundo    = EnumMarcacaoPiscanteOrigemCorFundo.fromIdx(JsonUtil.BuscaInt("opMarcacaoPiscanteOrigemCorFundo_Idx_R2", Json, EnumMarcacaoPiscanteOrigemCorFundo.CTE_COMBO_BARRA_COR_FIXA.getIdx()) );
        opFaixaDistPiscarInicio             = EnumFaixaDistPiscarInicio.fromIdx(                                JsonUtil.BuscaInt("opFaixaDistPiscarInicio_Idx"         , Json, EnumFaixaDistPiscarInicio.CTE_PISCA_20m.getIdx()) );
        iCorMarcacaoPiscanteCorFixa         = JsonUtil.BuscaInt(    "iCorMarcacaoPiscanteCorFixa"      ,            Json, Color.YELLOW);

        // The road-book click action and the menu button action are both decoded with fromTag,
        // from EnumClickRBFuncao.
        opClickRBFuncao                     = EnumClickRBFuncao.fromTag( JsonUtil.BuscaInt("opClickRBFuncao_Idx_R2"        , Json, EnumClickRBFuncao.CTE_BOTAUX_MENU_NAVEGACAO.getTag()));
        opClickBotaoMenuFuncao              = EnumClickRBFuncao.fromTag( JsonUtil.BuscaInt("opClickBotaoMenuFuncao_Idx"    , Json, EnumClickRBFuncao.CTE_BOTAUX_MENU_NAVEGACAO.getTag()));

        // Taps on the hodometer and on TNav use EnumBotAuxFuncao tags, the same table as the
        // physical buttons.
        opClickSimplesHodom                 = EnumBotAuxFuncao.fromTag( JsonUtil.BuscaInt("opClickSimplesHodom_Idx"    , Json, EnumBotAuxFuncao.CTE_BOTAUX_LAP_COMUM.getTag()));

        opLongTNav              =  EnumBotAuxFuncao.fromTag( JsonUtil.BuscaInt("opLongTNav_Idx_R3"         , Json, EnumBotAuxFuncao.CTE_BOTAUX_MENU_OUTRAS_FUNCOES.getTag()));
        opClickSimplesTNav      =  EnumBotAuxFuncao.fromTag( JsonUtil.BuscaInt("opClickSimplesTNav_Idx_R2" , Json, EnumBotAuxFuncao.CTE_BOTAUX_MENU_NAVEGACAO.getTag()));

        bMostraBarraTNavGrafico =  JsonUtil.BuscaBoolean( "bMostraBarraTNavGrafico"                     , Json, true);

        // Each Bluetooth slot (A, B, C, I) has an on flag plus an address and a name, read as
        // strings.
        bBlue_A_On = JsonUtil.BuscaBoolean("bBlue_A_On"               , Json, false);
        strBlue_A_DeviceAdress = JsonUtil.BuscaString("strBlue_A_DeviceAdress", Json, "");
        strBlue_A_DeviceName = JsonUtil.BuscaString("strBlue_A_DeviceName"   , Json, "");

        bBlue_C_On = JsonUtil.BuscaBoolean("bBlue_C_On"               , Json, false);
        strBlue_C_DeviceAdress = JsonUtil.BuscaString("strBlue_C_DeviceAdress", Json, "");
        strBlue_C_DeviceName = JsonUtil.BuscaString("strBlue_C_DeviceName"   , Json, "");

        bBlue_I_On = JsonUtil.BuscaBoolean("bBlue_I_On"               , Json, false);
        strBlue_I_DeviceAdress = JsonUtil.BuscaString("strBlue_I_DeviceAdress", Json, "");
        strBlue_I_DeviceName = JsonUtil.BuscaString("strBlue_I_DeviceName"   , Json, "");

        opFoneBlueAcao                  = EnumFoneBlueAcao.fromIdx( JsonUtil.BuscaInt( "opFoneBlueAcao_Idx" , Json, EnumFoneBlueAcao.CTE_SOM_BLUE_PULSO_TIRA_STANDBY.getIdx()) );

        opProgBarKmRegressivo           = EnumProgBarKmRegressivo.fromIdx( JsonUtil.BuscaInt( "opProgBarKmRegressivo_Idx" , Json, EnumProgBarKmRegressivo.CTE_PROGBAR_KMREGRESS_MOSTRAR_TODAS_REFS.getIdx()) );
        iCorProgBarKmRegressivo         = JsonUtil.BuscaInt( "iCorProgBarKmRegressivo"                 , Json, Color.RED);
        iKmValueInicialProgBarKmRegressivo = JsonUtil.BuscaInt( "iKmValueInicialProgBarKmRegressivo"   , Json, 30);

        bBlue_B_Box_On = JsonUtil.BuscaBoolean("bBlue_B_Box_On"               , Json, false);
        strBlue_B_DeviceAdress = JsonUtil.BuscaString("strBlue_B_DeviceAdress", Json, "");
        strBlue_B_DeviceName = JsonUtil.BuscaString("strBlue_B_DeviceName"   , Json, "");

        // The value is read as a long, from a key with an "l" prefix, and then cast to int. A
        // stored value outside the int range wraps around and does not fail.
        iHoraLargadaCent = (int) JsonUtil.BuscaLong( "lHoraLargadaCent"   , Json, 0);
        // The clock delta stays a long. It is in hundredths of a second, as the name says.
        lDeltaRelogioCent = JsonUtil.BuscaLong( "lDeltaRelogioCent"      , Json, 0);
        bDigitaLargadaCent = JsonUtil.BuscaBoolean("bDigitaLargadaCent", Json, false);

        bLogTNav = JsonUtil.BuscaBoolean("bLogTNav_R2" , Json, false);
        opTelaOrientacao = EnumTelaOrientacao.fromIdx( JsonUtil.BuscaInt( "opTelaOrientacao_Idx" , Json, EnumTelaOrientacao.opOriOrientacaoUser.getIdx()) );
        opSoftMenuPosicao = EnumSoftMenuPosicao.fromIdx( JsonUtil.BuscaInt( "opSoftMenuPosicao_Idx" , Json, EnumSoftMenuPosicao.CTE_SOFT_MENU_CIMA_ESQx.getIdx()) );

        opTipoRefReceptiva = EnumTipoRefReceptiva.fromIdx( JsonUtil.BuscaInt( "opTipoRefReceptiva_Idx_R2" , Json, EnumTipoRefReceptiva.CTE_RECEPTIVA_SE_TEM_CONF_NAO_VALEx.getIdx()) );

        // The ideal and vehicle km formats default to two decimal places, in 10 m steps.
        opKmIdealFormat       = EnumKmFormat.fromInt( JsonUtil.BuscaInt( "opKmIdealFormat_Idx"      , Json, EnumKmFormat.op2Casas_10m.getIdx()) );
        opKmVeiculoFormat     = EnumKmFormat.fromInt( JsonUtil.BuscaInt( "opKmVeiculoFormat_Idx"    , Json, EnumKmFormat.op2Casas_10m.getIdx()) );

        // Kilometro regressivo é diferente
        opKmRegressivoFormat = EnumKmFormatComInteiro.fromInt( JsonUtil.BuscaInt( "opKmRegressivoFormat_Idx" , Json, EnumKmFormatComInteiro.op2Casas_10m.getIdx()) );
        // The same key is read in both flavors. Only the default differs: 10 m steps outside the
        // organiser build, 1 m steps in it.
        opKmGPSFormat = EnumKmFormat.fromInt( FlavorUtils.isSoft_NOT_Organizador() ? JsonUtil.BuscaInt( "opKmGPSFormat_Idx" , Json, EnumKmFormat.op2Casas_10m.getIdx()) : JsonUtil.BuscaInt( "opKmGPSFormat_Idx" , Json, EnumKmFormat.op3Casa_1m.getIdx()));

        // This value is read, then overwritten on the next statement.
        opOpcoesTecladoLap = EnumOpcoesLayoutTeclado.fromInt( JsonUtil.BuscaInt( "opOpcoesTecladoLap_Idx" , Json,  EnumOpcoesLayoutTeclado.CTE_TEC_A_SIMPLESREDUZIDO_B_NUMGDE.getIdx()));

        opOpcoesTecladoLap = EnumOpcoesLayoutTeclado.CTE_TEC_A_SIMPLESREDUZIDO_B_NUMGDE; // Valor fixo, ignora o valor lido

        opTNavUnidade = EnumTNavUnidade.fromInt( JsonUtil.BuscaInt( "opTNavUnidade_Idx"     , Json, EnumTNavUnidade.CTE_TNAV_SEGUNDO.getIdx()));

        bHoraOficialCapturaCentesimo    = JsonUtil.BuscaBoolean( "bHoraOficialCapturaCentesimo" , Json, false);

        opPassoIncDecRelogio = EnumPassoIncDecRelogio.fromIdx( JsonUtil.BuscaInt( "opPassoIncDecRelogio_Idx"     , Json, EnumPassoIncDecRelogio.CTE_CLOCK_PASSO_5_CENT.getIdx()));

        opTNavFormatacao = EnumTNavFormatacao.fromIdx( JsonUtil.BuscaInt( "opTNavFormatacao_Idx"     , Json, EnumTNavFormatacao.CTE_TNAV_FORMATACAO_OTIMIZADA.getIdx()));

        opTipoAlertaAdianAtras  = EnumTipoAlertaAdianAtras.fromIdx(  JsonUtil.BuscaInt("opTipoAlertaAdianAtras_Idx" , Json, EnumTipoAlertaAdianAtras.opBeep_BeepCaracteristico.getIdx()));

        // The TNav colour limits are in tenths, as the names say. With a default of 30, the colour
        // changes at 3.0 early or late.
        RegLimitesCorTNav.iIniAdianDecimo = JsonUtil.BuscaInt(   "iIniAdianDecimoCorTNav" , Json, 30);
        RegLimitesCorTNav.iIniAtrasDecimo = JsonUtil.BuscaInt(   "iIniAtrasDecimoCorTNav" , Json, 30);

        // Each bar range starts at Ini (30, which is 3.0) and ends at Fim (100, which is 10.0).
        // Ini is expected to stay below Fim, but that is not checked when loading.
        RegLimitesBarraTNav.iIniAdianDecimo = JsonUtil.BuscaInt(   "iIniAdianDecimoTNavBarra" , Json, 30);
        RegLimitesBarraTNav.iIniAtrasDecimo = JsonUtil.BuscaInt(   "iIniAtrasDecimoTNavBarra" , Json, 30);
        RegLimitesBarraTNav.iFimAdianDecimo = JsonUtil.BuscaInt(   "iFimAdianDecimoTNavBarra" , Json, 100);
        RegLimitesBarraTNav.iFimAtrasDecimo = JsonUtil.BuscaInt(   "iFimAtrasDecimoTNavBarra" , Json, 100);

        iToleranciaBarraDecimo = JsonUtil.BuscaInt(   "iToleranciaBarraDecimo" , Json, 3);

        // The beep limits use unprefixed keys such as iIniAdianDecimo, separate from the colour
        // and bar keys above.
        RegLimitesBipe.iIniAdianDecimo = JsonUtil.BuscaInt(   "iIniAdianDecimo" , Json, 30);
        RegLimitesBipe.iIniAtrasDecimo = JsonUtil.BuscaInt(   "iIniAtrasDecimo" , Json, 30);
        RegLimitesBipe.iFimAdianDecimo = JsonUtil.BuscaInt(   "iFimAdianDecimo" , Json, 100);
        RegLimitesBipe.iFimAtrasDecimo = JsonUtil.BuscaInt(   "iFimAtrasDecimo" , Json, 100);

        // The chronometer and clock formats are always whole seconds. Only the ideal-time format
        // is read from Json.
        opCronoFormat      =  EnumTempoFormat.opSEGUNDO;
        opRelogioFormat    =  EnumTempoFormat.opSEGUNDO;
        opHoraIdealFormat  =  EnumTempoFormat.fromInt( JsonUtil.BuscaInt( "opHoraIdealFormat_Idx"     , Json, EnumTempoFormat.opSEGUNDO.getIdx()));

        opOrigemRelogio     = EnumOrigemRelogio.fromInt( JsonUtil.BuscaInt( "opOrigemRelogio_Idx" , Json, EnumOrigemRelogio.CTE_CLK_ORIGEM_INTERNO_DROID.getIdx()));
        // The kernel and data-source settings are decoded with fromTag against iTag, not by index.
        opCfg_KernelEqto    = EnumCfg_KernelEqto.fromTag( JsonUtil.BuscaInt( "opCfg_KernelEqto_Idx" , Json, EnumCfg_KernelEqto.CTE_KERNEL_NAVEGADOR_ROADBOOK.getiTag()));

        opCfg_OrigemDados   = EnumCfg_OrigemDados.fromTag( JsonUtil.BuscaInt( "opCfg_OrigemDados_Idx" , Json, EnumCfg_OrigemDados.CTE_CFG_ORIGEM_DADOS_OUTRO_DROIDx.getiTag()));

        opOrigemHodomx                  = EnumOrigemHodom.fromTag( JsonUtil.BuscaInt(  "opOrigemHodom_Idx" , Json, EnumOrigemHodom.opHodom_FROM_ANTENA_GPS.getiTag()));
        // This keeps the hodometer source that was in use before the simulator. It defaults to
        // GPS, the same as the current source.
        opOrigemHodomAntesSimulador     = EnumOrigemHodom.fromTag( JsonUtil.BuscaInt(  "opOrigemHodomAntesSimulador_Idx" , Json, EnumOrigemHodom.opHodom_FROM_ANTENA_GPS.getiTag()));

        opRegressivoLargada = EnumRegressivoLargada.fromIdx( JsonUtil.BuscaInt( "opRegressivoLargada_Idx" , Json, EnumRegressivoLargada.opReglarg_10_5_3_1min_30Seg.getIdx()));

        // The same key is used in both flavors. The organiser build defaults to 1 m digits, the
        // other builds to 10 m.
        opDigitarKmCasas = EnumDigitarKmCasas.fromInt( FlavorUtils.isSoft_NOT_Organizador() ? JsonUtil.BuscaInt( "opDigitarKmCasas_Idx" , Json, EnumDigitarKmCasas.DigitarKms_10m.getIdx()) : JsonUtil.BuscaInt( "opDigitarKmCasas_Idx" , Json, EnumDigitarKmCasas.DigitarKms_1m.getIdx()));

        // The button increment step follows the same flavor rule: 1 m for the organiser, 10 m
        // otherwise.
        opBotoeiraIncDec = EnumBotoeiraIncDec.fromInt( FlavorUtils.isSoft_NOT_Organizador() ? JsonUtil.BuscaInt( "opBotoeiraIncDec_Idx" , Json, EnumBotoeiraIncDec.BotIncDec_10m.getIdx()) : JsonUtil.BuscaInt( "opBotoeiraIncDec_Idx" , Json, EnumBotoeiraIncDec.BotIncDec_1m.getIdx()));

        opRegFimTrc_TipoAviso = EnumRegFimTrcTipoAviso.fromIdx( JsonUtil.BuscaInt( "opRegFimTrc_TipoAviso_Idx" , Json, EnumRegFimTrcTipoAviso.opRegFimTrc_Voz.getIdx()));

        opRegFimTrc_Contagem = EnumFimTrcContagem.fromIdx( JsonUtil.BuscaInt( "opRegFimTrc_Contagem_Idx" , Json, EnumFimTrcContagem.opFimTrcCont_5_4_3_2_1.getIdx()));

        opContaRegQualTrc = EnumContaRegQualTrc.fromIdx( JsonUtil.BuscaInt( "opContaRegQualTrc_Idx" , Json, EnumContaRegQualTrc.opRegQualTrc_TodosTrc.getIdx()));

        opAvisoAntecipado = EnumAvisoAntecipado.fromIdx( JsonUtil.BuscaInt( "opAvisoAntecipado_Idx" , Json, EnumAvisoAntecipado.Aviso_NaoAvisar.getIdx()));
        opAvisoCompactAntecipado = EnumAvisoCompact.fromIdx( JsonUtil.BuscaInt( "opAvisoCompactAntecipado_Idx" , Json, EnumAvisoCompact.opMsg_COMPLETA.getIdx()));

        opAvisoPMM = EnumAvisoPMM.fromIdx( JsonUtil.BuscaInt( "opAvisoPMM_Idx" , Json, EnumAvisoPMM.Aviso_Voz.getIdx()));

        opAvisoCompactNoPMM = EnumAvisoCompact.fromIdx( JsonUtil.BuscaInt( "opAvisoCompactNoPMM_Idx" , Json, EnumAvisoCompact.opMsg_CURTA.getIdx()));

        // This value is read, then overwritten on the next statement.
        opSetaDeslizante = EnumSetaDeslizante.fromInt( JsonUtil.BuscaInt( "opSetaDeslizante_Idx" , Json, EnumSetaDeslizante.Aviso_15seg.getIdx()));

        opSetaDeslizante = EnumSetaDeslizante.Aviso_NaoAvisar; // Valor fixo, ignora o valor lido

        opTipoAvisoKm =  EnumTipoAvisoKm.fromInt( JsonUtil.BuscaInt( "opTipoAvisoKm_Idx"     , Json, EnumTipoAvisoKm.TipoAvisoKm_BipeeVoz.getIdx()));

        opPassoKm = EnumPassoKm.fromInt( JsonUtil.BuscaInt( "opPassoKm_Idx"     , Json, EnumPassoKm.PassoKm_50m.getIdx()));

        // This value is read, then overwritten on the next statement.
        bModoSimulador = JsonUtil.BuscaBoolean("bModoSimulador", Json, false);
        bModoSimulador = false; // Simulador sempre desligado ao carregar

        bTeclaAtalhoTrecho = JsonUtil.BuscaBoolean("bTeclaAtalhoTrecho", Json, false);

        bMostrarMsgHodomNavegPiloto             = JsonUtil.BuscaBoolean(    "bMostrarMsgHodomNavegPiloto"           , Json, true);
        bMostrarMsgDicaLargada                  = JsonUtil.BuscaBoolean(    "bMostrarMsgDicaLargada"                , Json, true);
        bMostrarMsgDicaLogTNavDisable           = JsonUtil.BuscaBoolean(    "bMostrarMsgDicaLogTNavDisable"         , Json, true);
        bMostrarMsgDicaDigitarHoraRelogio       = JsonUtil.BuscaBoolean(    "bMostrarMsgDicaDigitarHoraRelogio"     , Json, true);
        bMostrarMsgDicaDigitarHoraLargada       = JsonUtil.BuscaBoolean(    "bMostrarMsgDicaDigitarHoraLargada"     , Json, true);
        bMostrarMsgAcessarOutrasPastas          = JsonUtil.BuscaBoolean(    "bMostrarMsgAcessarOutrasPastas"        , Json, true);
        bMostrarMsgNavecaoDecimo                = JsonUtil.BuscaBoolean(    "bMostrarMsgNavecaoDecimo"              , Json, true);
        bMostrarMsgAdaptadorBotoeira            = JsonUtil.BuscaBoolean(    "bMostrarMsgAdaptadorBotoeira"          , Json, true);
        // The _R2 key resets older saves of this message flag to showing again.
        bMostrarMsgCincoMilUsers                = JsonUtil.BuscaBoolean(    "bMostrarMsgCincoMilUsersR2"            , Json, true);
        bMostrarMsgLeArquivoTotTxt              = JsonUtil.BuscaBoolean(    "bMostrarMsgLeArquivoTotTxt"            , Json, true);
        bMostrarMsgRGPS_Comp_Free               = JsonUtil.BuscaBoolean(    "bMostrarMsgRGPS_Comp_Free"             , Json, true);
        bMostrarMsgDesejaSimulacao              = JsonUtil.BuscaBoolean(    "bMostrarMsgDesejaSimulacao"            , Json, true);
        bMostrarMsgDicaFonteCorHodometro        = JsonUtil.BuscaBoolean(    "bMostrarMsgDicaFonteCorHodometro"      , Json, true);
        bMostrarMsgDicaApertaSeguraMenuClickLap = JsonUtil.BuscaBoolean("bMostrarMsgDicaApertaSeguraMenuClickLap", Json, true);
        bMostrarMsgArquivoConvertido            = JsonUtil.BuscaBoolean(    "bMostrarMsgArquivoConvertido"          , Json, true);
        bMostrarMsgDicaCOnectarKit              = JsonUtil.BuscaBoolean(    "bMostrarMsgDicaCOnectarKit"            , Json, true);
        bMostrarMsgDicaDroidPrecisaArquivo      = JsonUtil.BuscaBoolean(    "bMostrarMsgDicaDroidPrecisaArquivo"    , Json, true);
        bMostrarMsgNaoPrecisaTrcZero            = JsonUtil.BuscaBoolean(    "bMostrarMsgNaoPrecisaTrcZero"          , Json, true);
        bMostrarMsgDicaCadastroOrganizador      = JsonUtil.BuscaBoolean(    "bMostrarMsgDicaCadastroOrganizador"    , Json, true);

        bSensorTresPontoHum                 = JsonUtil.BuscaBoolean(  "bSensorTresPontoHum"                , Json, true);

        // Always cleared on load. It is never read from Json.
        bNavegacaoCanceladaPeloUserx        = false;

        // Calibration factors default to 1.0. The vehicle factor is stored under the key dAferCAL.
        dAferCALKmVeiculo                   = JsonUtil.BuscaDouble( "dAferCAL"                              , Json, 1.0 );
        dAferCALGPS                         = JsonUtil.BuscaDouble( "dAferCALGPS"                           , Json, 1.0 );
        // Sensor A's width is stored under iWSensorBlue, without an A in the key. Sensor B
        // defaults to 5000, half of A's default of 10000.
        RegAferDoisSns.setiW_A_SensorBlue(JsonUtil.BuscaInt("iWSensorBlue", Json, 10000));
        RegAferDoisSns.setiW_B_SensorBlue(JsonUtil.BuscaInt("iW_B_SensorBlue", Json, 5000));
        // The sensor A divisor is always set to off, and sensor B is always inactive after
        // loading, whatever the file holds.
        RegAferDoisSns.setOpSnsADivisor(EnumSnsADivisor.CTE_DIVISOR_OFF_1);
        bSnsBAtivo                          = false;

        // The "stopped" threshold, 0.444 m/s (1.6 ÷ 3.6), is lower than the "moving" threshold,
        // 1.333 m/s (4.8 ÷ 3.6). Speeds in between do not change the state.
        dVelAbaixoDeIndicaParouMetroSegundo = JsonUtil.BuscaDouble( "dVelAbaixoDeIndicaParouMetroSegundo"  , Json, 0.4444444562182018 ); // 1,6 km/h
        iGPSAfastamento                     = JsonUtil.BuscaInt(    "iGPSAfastamento"                       , Json, 6);
        dVelAcimaDeIndicaAndouMetroSegundo  = JsonUtil.BuscaDouble( "dVelAcimaDeIndicaAndouMetroSegundo"    , Json, 1.3333333686546052d ); // 4,8 km/h
        bGPSAlarmeFalha_Som                 = JsonUtil.BuscaBoolean(  "bGPSAlarmeFalha_Som"                 , Json, true);
        bGPSAlarmeFalha_Verbose             = JsonUtil.BuscaBoolean(  "bGPSAlarmeFalha_Verbose"             , Json, true);

        iCorKmIdeal_CorClara                = JsonUtil.BuscaInt(    "iCorKmIdeal_CorClara"                  , Json, Color.WHITE);
        iCorKmVeiculo_CorClara              = JsonUtil.BuscaInt(    "iCorKmVeiculo_CorClara"                , Json, Color.YELLOW);
        iCorKmGPS_CorClara                  = JsonUtil.BuscaInt(    "iCorKmGPS_CorClara"                    , Json, Color.WHITE);
        iCorCrono_CorClara                  = JsonUtil.BuscaInt(    "iCorCrono_CorClara"                    , Json, Color.WHITE);
        // The fields carry an "x" suffix, but the keys iCorRelogio_CorClara and
        // iCorRelogio_CorEscura do not.
        iCorRelogio_CorClarax               = JsonUtil.BuscaInt(    "iCorRelogio_CorClara"                  , Json, Color.WHITE);
        // These defaults come from app colour resources, which is why resources cannot be null.
        iCorVelInst_CorClara                = JsonUtil.BuscaInt(    "iCorVelInst_CorClara"                  ,  Json, resources.getColor(R.color.verde_claro));
        iCorVelTrcProx_CorClara             = JsonUtil.BuscaInt(    "iCorVelTrcProx_CorClara"               ,  Json, resources.getColor(R.color.laranja_claro));
        iCorVelTrcAtual_CorClara            = JsonUtil.BuscaInt(    "iCorVelTrcAtual_CorClara"              , Json, resources.getColor(R.color.azul_claro));

        iCorKmIdeal_CorEscura               = JsonUtil.BuscaInt(    "iCorKmIdeal_CorEscura"                 , Json, Color.BLACK);
        iCorKmVeiculo_CorEscura             = JsonUtil.BuscaInt(    "iCorKmVeiculo_CorEscura"               , Json, Color.BLACK);
        iCorKmGPS_CorEscura                 = JsonUtil.BuscaInt(    "iCorKmGPS_CorEscura"                   , Json, Color.BLACK);
        iCorCrono_CorEscura                 = JsonUtil.BuscaInt(    "iCorCrono_CorEscura"                   , Json, Color.BLACK);
        iCorRelogio_CorEscurax              = JsonUtil.BuscaInt(    "iCorRelogio_CorEscura"                 , Json, Color.BLACK);
        // The dark speed colours use _R2 keys, while the light ones do not.
        iCorVelInst_CorEscura               = JsonUtil.BuscaInt(    "iCorVelInst_CorEscuraR2"               , Json, resources.getColor(R.color.verde_escuro));
        iCorVelTrcProx_CorEscura            = JsonUtil.BuscaInt(    "iCorVelTrcProx_CorEscuraR2"            , Json, resources.getColor(R.color.vermelho_escuro));
        iCorVelTrcAtual_CorEscura           = JsonUtil.BuscaInt(    "iCorVelTrcAtual_CorEscuraR2"           , Json, resources.getColor(R.color.azul_bem_escuro));

        iCorKmRegressivo_ProxRef_CorClara   = JsonUtil.BuscaInt(    "iCorKmRegressivo_ProxRef_CorClara"     , Json, Color.WHITE);
        iCorKmRegressivo_ProxRef_CorEscura  = JsonUtil.BuscaInt(    "iCorKmRegressivo_ProxRef_CorEscura"    , Json, Color.BLACK);

        opFontKmIdeal                       = EnumFont.fromInt(                                                 JsonUtil.BuscaInt("opFontKmIdeal_Idx"                 , Json, EnumFont.opFontPadraoAndroid.getIdx()) );
        opFontKmVeiculo                     = EnumFont.fromInt(                                                 JsonUtil.BuscaInt("opFontKmVeiculo_Idx"               , Json, EnumFont.opFontPadraoAndroid.getIdx()) );
        opFontKmGPS                         = EnumFont.fromInt(                                                 JsonUtil.BuscaInt("opFontKmGPS_Idx"                   , Json, EnumFont.opFontPadraoAndroid.getIdx()) );

        // Clock calibration values default to 0 when absent.
        iCalMiliSegPorHora                  = JsonUtil.BuscaInt( "iCalMiliSegPorHora"                           , Json, 0 );
        lMiliCalendarOffSetCalClock         = JsonUtil.BuscaLong( "lMiliCalendarOffSetCalClock"                , Json, 0 );
        }
}
