package br.com.talverel.appTotemBase.inifile;

import br.com.talverel.cteIniFile.EnumAlertaDirecaoVoz;
import br.com.talverel.cteIniFile.EnumAvisoAntecipado;
import br.com.talverel.cteIniFile.EnumAvisoCompact;
import br.com.talverel.cteIniFile.EnumAvisoPMM;
import br.com.talverel.cteIniFile.EnumBarraGraficaTNav;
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
import br.com.talverel.cteIniFile.EnumIconeVozDirecao;
import br.com.talverel.cteIniFile.EnumLayoutTela;
import br.com.talverel.cteIniFile.EnumLinhaRefDaVez;
import br.com.talverel.cteIniFile.EnumMarcacaoPiscanteOrigemCorFundo;
import br.com.talverel.cteIniFile.EnumMarkAutoDL;
import br.com.talverel.cteIniFile.EnumMarkRBSize;
import br.com.talverel.cteIniFile.EnumMarkRefCurta;
import br.com.talverel.cteIniFile.EnumMarkToolsPosition;
import br.com.talverel.cteIniFile.EnumModoMarcacaoOpacidade;
import br.com.talverel.cteIniFile.EnumMolduraEspessura;
import br.com.talverel.cteIniFile.EnumOrgFuncoesErroConfHodomCapt;
import br.com.talverel.cteIniFile.EnumOrgMediaAnteriorSugerida;
import br.com.talverel.cteIniFile.EnumOrgMenuConfiguravel;
import br.com.talverel.cteIniFile.EnumOrgPmmMaisQualVel;
import br.com.talverel.cteIniFile.EnumOrigemHodom;
import br.com.talverel.cteIniFile.EnumTempoFormat;
import br.com.talverel.libEditorGenerico.EnumOpcoesLayoutTeclado;
import br.com.talverel.libSom.EnumFoneBlueAcao;
import br.com.talverel.libfonts.EnumFont;
import br.com.talverel.packConst.EnumKmFormat;
import br.com.talverel.packConst.EnumKmFormatComInteiro;
import br.com.talverel.packFile.ConstFilePathExt;

/**
 * Holds the paths of the sample screen and roadbook files, plus the fields
 * that keep the user's stored preference values.
 */
public class PreferencesBean
{
   // *****************************************************
   // *      CONTANDO USO DO APP
   // *****************************************************
   private int iContadorDeUso;
   
   // *****************************************************
   // *      CONSTANTES GERAIS
   // *****************************************************

   public static final String CTE_TELA_EXEMPLO_ORGANIZADOR_LEVANTAMENTO = ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_CONFIG_TELA_SEM_BARRAx + "/Tela_ORG_Exemplo_Levantamento.lyt";
   /**
    * Each sample path is the configured root plus a slash and a file name. If the root constant
    * already ends in a separator, the result holds a doubled slash. The root must be resolved
    * before this class is first loaded, because static finals are fixed once at class
    * initialisation.
    */
   public static final String CTE_TELA_EXEMPLO_ORGANIZADOR_CONFERENCIA= ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_CONFIG_TELA_SEM_BARRAx + "/Tela_ORG_Exemplo_Conferencia.lyt";
   public static final String CTE_TELA_EXEMPLO_COMPETIDORx           = ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_CONFIG_TELA_SEM_BARRAx + "/Tela_Ex_Moto_Simples_Com_Regressivo.lyt";
   /**
    * The name marks this layout as one that always exists, so code that needs a fallback screen
    * can point here. Renaming or removing the file on disk breaks that assumption.
    */
   public static final String CTE_TELA_EXEMPLO_SEMPRE_EXISTE          = ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_CONFIG_TELA_SEM_BARRAx + "/Tela_Ex_Modo_Seguranca.lyt";
   /**
    * The two roadbook samples use different extensions, .rbl and .rbc, under the editable-roadbook
    * root. Code that picks a sample by extension must keep the two apart.
    */
   public static final String CTE_ROABBOOK_AMOSTRA_LEVANTAMENTO       = ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_ROADBOOKEDITAVEL + "/RoadBook_Amostra_LevantamentoR1.rbl";
   public static final String CTE_ROABBOOK_AMOSTRA_CONFERENCIA        = ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_ROADBOOKEDITAVEL + "/RoadBook_Amostra_ConferenciaR1.rbc";
   
   /**
    * None of the fields below has an initializer. Until something assigns them, booleans read
    * false, ints, longs and doubles read zero, and every enum option reads null. Any reader of an
    * option field must handle null.
    */
   private boolean bDebugDeFabrica;
   
   /**
    * This is a separate copy of the odometer origin, kept apart from opOrigemHodomx. Leaving
    * simulator mode can then restore the previous origin instead of the simulator one.
    */
   private EnumOrigemHodom opOrigemHodomAntesSimulador;
   
   private boolean bModoSimulador;
   private EnumOrigemHodom opOrigemHodomx;
   private EnumCfg_OrigemDados opCfg_OrigemDados;
   private EnumCfg_KernelEqto opCfg_KernelEqto;
   
   private boolean bConfEmCm;
   
   private boolean bSensorTresPontoHum;
   private int iCfgDetetorRefsMetros;
   private int iMarkIndLinhaAbaixoDoTopo;
   
   // **** Formatações iniciais
   private EnumKmFormatComInteiro  opKmRegressivoFormat;
   private EnumKmFormat            opKmIdealFormat;
   private EnumKmFormat            opKmVeiculoFormat;
   private EnumKmFormat            opKmGPSFormat;
   private EnumMarkRBSize          opMarkRBSize;
   private EnumMarkToolsPosition   opMarkToolsPosition;
   private EnumDivVidroRBNaveg     opDivVidroRBNaveg_OrientacaoPosicao;
   private EnumTempoFormat         opCronoFormat;
   private EnumTempoFormat         opHoraIdealFormat;

   private EnumBarraGraficaTNav    opBarraGraficaTNav;
   private EnumContaRegQualTrc     opContaRegQualTrc;
   private EnumCorFundoNavegador   opCorFundoNavegador;

   private int                   iKmCancelAutoLap;
   private boolean               bDebugAlarmes;
   
   private EnumEstouAquiLongOuClick opEstouAquiLongOuClick;
   private EnumEstouAquiTipoVisual  opEstouAquiTipoVisual;

   /**
    * This offset is a long, unlike most numeric settings here. Narrowing it to int when storing or
    * loading can overflow and lose the value.
    */
   private long                  lMiliCalendarOffSetCalClock;       // LONG VALUE
   private int                   iCalMiliSegPorHora;

   private boolean               bNumRefGrandeSeNaoTemTulipa;
   private boolean               bSequenciaTelaAutoOrganizadorAtivada;
   
   private EnumCorQuaisRefsCorMarcada           opCorQuaisRefsCorMarcada;
   private EnumCorMarcadaOnde                   opCorMarcadaOnde;

   private boolean bDigitaLargadaCent;
   /**
    * This start time is an int counted in hundredths, as the Cent suffix marks. Its meaning is
    * tied to bDigitaLargadaCent.
    */
   private int iHoraLargadaCent ;

   private EnumLayoutTela opLayoutTela ;
   
   private EnumLinhaRefDaVez opLinhaRefDaVez ;

   private EnumExitAutoEstouAqui opExitAutoEstouAqui ;

   private int iDistProtecaoZeramento ;

   private EnumMarcacaoPiscanteOrigemCorFundo opMarcacaoPiscanteOrigemCorFundo ;

   private boolean bGPSAlarmeFalha_Som;
   private boolean bGPSAlarmeFalha_Verbose;

   private int iGPSAfastamento;

   private boolean bPrimeiraInstalacao ;

   private EnumMarkAutoDL opMarkAutoDL ;
   private int iCorMarkAutoDL ;
   /**
    * The odometer calibration factors are doubles. Both this GPS one and dAferCALKmVeiculo start
    * at 0.0 rather than a neutral 1.0 until they are assigned.
    */
   private double dAferCALGPS ; 
   private boolean bAplicaMarcacaoMoveAuto ;

   private EnumMarkAutoDL opMarkAutoTrechoAfer ;
   private EnumMarkAutoDL opMarkAutoRefAfer ;
   private EnumMarkAutoDL opMarkAutoNT ;

   private int iCorMarkAutoTrechoAfer ;
   private int iCorMarkAutoRefAfer ;
   private int iCorMarkAutoNT ;

   private int iFolgaObjReceptivoMetros;
   private boolean bJahCriouArquivoAmostraR2 ;
   
   private boolean bNavegacaoCanceladaPeloUserx;
   
   private double dAferCALKmVeiculo;
   
   /**
    * The x10_MM suffix marks a scaled integer unit. The scale must be applied on both read and
    * write, never just one side.
    */
   private int iDistaEntreGruposBaixoKm_x10_MM;
   
   private int iRefTransicaoDistMinimaParaProxRef;

   private int iRefTransicaoTempoMaximoCent;

   private int iRefTransicaoAfastamentoM;

   private EnumIconeVozDirecao opIconeVozDirecao;
   private EnumAlertaDirecaoVoz opAlertaDirecaoVoz;

   /**
    * These three combo fields have no access modifier, so any class in this package can write them
    * directly. This differs from the private fields around them.
    */
   EnumComboRegrTipoBarra opComboRegrTipoBarra ;
   EnumComboRegrTipoMarcacao opComboRegrTipoMarcacao ;
   EnumComboRegrTipoCorBarra opComboRegrTipoCorBarra ;

   private int iCorComboBarraCorFixa ;
   private int iCorMarcacaoCorFixa ;
   private int iCorMarcacaoPiscanteCorFixa ;
   private EnumCapturaMaozinhaClickOuLong opCapturaMaozinhaClickOuLong ;
   private int iTmrOutSegundosBloquear;
   private int iTmrOutSegundosHideSetaMovel;

   private EnumOrgMenuConfiguravel opFuncaoOrgTulipaClick ;
   private EnumOrgMenuConfiguravel opFuncaoOrgTulipaLong ;
   private EnumOrgMenuConfiguravel opFuncaoOrgEsqCimaCurecaClick ;
   private EnumOrgMenuConfiguravel opFuncaoOrgEsqCimaCurecaLong ;
   private EnumOrgMenuConfiguravel opFuncaoOrgEsqBaixoVelClick ;
   private EnumOrgMenuConfiguravel opFuncaoOrgEsqBaixoVelLong ;
   private EnumOrgMenuConfiguravel opFuncaoOrgDirCimaObsClick ;
   private EnumOrgMenuConfiguravel opFuncaoOrgDirCimaObsLong ;
   private EnumOrgMenuConfiguravel opFuncaoOrgMenuPopupRefLong ;
   
   /**
    * Click and long-press actions are stored as separate fields for each control. Changing one
    * gesture must not assume the other follows.
    */
   private EnumOrgFuncoesErroConfHodomCapt opFuncaoOrgHodomConfClick ;
   private EnumOrgFuncoesErroConfHodomCapt opFuncaoOrgHodomConfLong ;
   private EnumOrgFuncoesErroConfHodomCapt opFuncaoOrgErroConfClick ;
   private EnumOrgFuncoesErroConfHodomCapt opFuncaoOrgErroConfLong ;

   private EnumOrgPmmMaisQualVel opOrgPmmMaisQualVel;
   private EnumOrgMediaAnteriorSugerida opOrgMediaAnteriorSugerida;

   /**
    * The before and after suggestion margins are independent ints. Nothing here checks that either
    * is non-negative.
    */
   private int iSugestaoMkmAntes;
   private int iSugestaoMkmDepois;

  private boolean bFalarMetros;
   
   
   private boolean bLogTNav;
   
   /**
    * This stores the last version opened. Comparing it with the running version is how
    * first-run-after-update behaviour can be detected, and it starts at 0.
    */
   private int iUltimaVersaoAberta ;

   // *****************************************************
   // *      BLUETOOTH
   // *****************************************************
   private boolean bBlue_A_On;
   private boolean bBlue_B_Box_On;
   private boolean bBlue_C_On;
   private boolean bBlue_I_On;
   /**
    * This is the only public field in the class. Callers may read and write it without going
    * through any accessor.
    */
   public boolean bSnsBAtivo;

   private boolean bHoraOficialCapturaCentesimo;

   // *****************************************************
   // *      EXIBICAO E MENSAGENS
   // *****************************************************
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

   private boolean bPiscaMarcacaoFixa;
   private boolean bReceptivaBeep;
   private boolean bTeclaAtalhoTrecho;
   private boolean bTemAlarmeBateriaDroid;
   private boolean bTemSomBloqueioTelaAtivado;

   // *****************************************************
   // *      AVISOS POR VOZ
   // *****************************************************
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
   private boolean bVoz_Km_100_Afer;
   private boolean bVoz_Km_100_Dist;
   private boolean bVoz_Km_100_Msg;
   private boolean bVoz_Km_200_Afer;
   private boolean bVoz_Km_200_Dist;
   private boolean bVoz_Km_200_Msg;
   private boolean bVoz_Km_300_Afer;
   private boolean bVoz_Km_300_Dist;
   private boolean bVoz_Km_300_Msg;
   private boolean bVoz_Km_500_Afer;
   private boolean bVoz_Km_500_Dist;
   private boolean bVoz_Km_500_Msg;
   private boolean bVoz_Tempo_010_Afer;
   private boolean bVoz_Tempo_010_Msg;
   private boolean bVoz_Tempo_010_Tempo;
   private boolean bVoz_Tempo_020_Afer;
   private boolean bVoz_Tempo_020_Msg;
   private boolean bVoz_Tempo_020_Tempo;
   private boolean bVoz_Tempo_030_Afer;
   private boolean bVoz_Tempo_030_Msg;
   private boolean bVoz_Tempo_030_Tempo;
   private boolean bVoz_Tempo_050_Afer;
   private boolean bVoz_Tempo_050_Msg;
   private boolean bVoz_Tempo_050_Tempo;
   private boolean bVoz_Tempo_100_Afer;
   private boolean bVoz_Tempo_100_Msg;
   private boolean bVoz_Tempo_100_Tempo;
   private boolean bVoz_Tempo_200_Afer;
   private boolean bVoz_Tempo_200_Msg;
   private boolean bVoz_Tempo_200_Tempo;
   /**
    * The 20seg group sits among the minute-style thresholds but is named in seconds. Keep it
    * distinct when iterating over these by name.
    */
   private boolean bVoz_Tempo_20seg_Afer;
   private boolean bVoz_Tempo_20seg_Msg;
   private boolean bVoz_Tempo_20seg_Tempo;
   private boolean bVoz_Tempo_300_Afer;
   private boolean bVoz_Tempo_300_Msg;
   private boolean bVoz_Tempo_300_Tempo;

   /**
    * These two speed thresholds are in metres per second. The stopped threshold is expected below
    * the moving one to leave a hysteresis gap. Nothing here enforces that order.
    */
   private double dVelAbaixoDeIndicaParouMetroSegundo;
   private double dVelAcimaDeIndicaAndouMetroSegundo;

   /**
    * The medium battery level is expected above the minimum one. Both are plain ints with no range
    * check in this class.
    */
   private int iBatNivelPercMedio;
   private int iBatNivelPercMinimo;

   // *****************************************************
   // *      CORES
   // *****************************************************
   private int iCorAdiantado_CorClara;
   private int iCorAdiantado_CorEscura;
   private int iCorAtrasado_CorClara;
   private int iCorAtrasado_CorEscura;
   private int iCorBordaFundoGeralEstouAqui;
   private int iCorBordaTulipaEstouAqui;
   private int iCorBordaTulipaPonteiro;
   private int iCorCrono_CorClara;
   private int iCorCrono_CorEscura;
   private int iCorDetetorRefs;
   private int iCorFundoRefEstouAqui;
   private int iCorFundoRefPonteiro;
   private int iCorKmGPS_CorClara;
   private int iCorKmGPS_CorEscura;
   private int iCorKmIdeal_CorClara;
   private int iCorKmIdeal_CorEscura;
   private int iCorKmRegressivo_ProxRef_CorClara;
   private int iCorKmRegressivo_ProxRef_CorEscura;
   private int iCorKmVeiculo_CorClara;
   private int iCorKmVeiculo_CorEscura;
   private int iCorMarkAtencao;
   private int iCorMarkDireita;
   private int iCorMarkEmFrente;
   private int iCorMarkEsquerda;
   private int iCorMarkPerigo;
   private int iCorMarkRefCurta_Borda;
   private int iCorMarkRefCurta_Fundo;
   private int iCorMarkVozGravada;
   private int iCorObjConferido;
   private int iCorPC;
   private int iCorPMM;
   private int iCorProgBarKmRegressivo;
   /**
    * These two fields use the Cor prefix yet hold column counts rather than colours. A value of 0
    * would give an empty grid.
    */
   private int iCorQtdeColunaGridSigla;
   private int iCorQtdeColunaGridTulipa;
   private int iCorRBFundo;
   private int iCorRefDaVez;
   private int iCorRefFutura;
   private int iCorRefPassada;
   private int iCorRefReceptiva;
   private int iCorRelogio_CorClarax;
   private int iCorRelogio_CorEscurax;
   private int iCorRoadBookMoldura;
   private int iCorVelInst_CorClara;
   private int iCorVelInst_CorEscura;
   private int iCorVelTrcAtual_CorClara;
   private int iCorVelTrcAtual_CorEscura;
   private int iCorVelTrcProx_CorClara;
   private int iCorVelTrcProx_CorEscura;
   private int iCorZerado_CorClara;
   private int iCorZerado_CorEscura;

   private int iKmValueInicialProgBarKmRegressivo;
   private int iMarkRefCurtaKm;

   // *****************************************************
   // *      PERCENTUAIS DO ROADBOOK (0 a 100)
   // *****************************************************
   private int iPerc_0_100_PercRBMargemGeral_OrientacaoHor;
   private int iPerc_0_100_PercRBMargemGeral_OrientacaoVert;
   private int iPerc_0_100_PercRBMargemParcial_OrientacaoHor;
   private int iPerc_0_100_PercRBMargemParcial_OrientacaoVert;
   private int iPerc_0_100_PercRBReducaoRefPassada_OrientacaoHor;
   private int iPerc_0_100_PercRBReducaoRefPassada_OrientacaoVert;
   private int iPerc_0_100_PercRB_ModoEstouAqui;
   private int iPerc_0_100_PercRB_OrientacaoHor;
   private int iPerc_0_100_PercRB_OrientacaoVert;

   private int iRBTransicaoAvisarVozMetrosAntes;
   private int iToleranciaBarraDecimo;

   // Volumes em percentual (0 a 100)
   private int iVolumePerc_0_100_BeepAlarme;
   private int iVolumePerc_0_100_VozFixa;
   private int iVolumePerc_0_100_VozGravada;

   /**
    * The clock delta is a long in hundredths, so a full day is 8,640,000. This fits an int too,
    * but the field stays long, and storage code must keep it long.
    */
   private long lDeltaRelogioCent;

   private EnumAvisoAntecipado opAvisoAntecipado;
   private EnumAvisoCompact opAvisoCompactAntecipado;
   private EnumAvisoCompact opAvisoCompactNoPMM;
   private EnumAvisoPMM opAvisoPMM;

   // *****************************************************
   // *      FUNCOES DOS BOTOES
   // *****************************************************
   private EnumBotAuxFuncao opBotAuxDoisKeyHold;
   private EnumBotAuxFuncao opBotAuxDoisToqueSeco;
   private EnumBotAuxFuncao opBotAuxKeyHold;
   private EnumBotAuxFuncao opBotAuxToqueSeco;
   private EnumBotAuxFuncao opBotMaisKeyHold;
   private EnumBotAuxFuncao opBotMaisToqueSeco;
   private EnumBotAuxFuncao opBotMenosKeyHold;
   private EnumBotAuxFuncao opBotMenosToqueSeco;
   private EnumBotoeiraIncDec opBotoeiraIncDec;
   private EnumClickRBFuncao opClickBotaoMenuFuncao;
   private EnumClickRBFuncao opClickRBFuncao;
   private EnumBotAuxFuncao opClickSimplesHodom;
   private EnumBotAuxFuncao opClickSimplesTNav;

   private EnumDigitarKmCasas opDigitarKmCasas;
   private EnumFaixaDistPiscarInicio opFaixaDistPiscarInicio;
   private EnumFoneBlueAcao opFoneBlueAcao;

   /**
    * The three odometer fonts are set independently. A null font must fall back somewhere before
    * rendering.
    */
   private EnumFont opFontKmGPS;
   private EnumFont opFontKmIdeal;
   private EnumFont opFontKmVeiculo;

   private EnumBotAuxFuncao opLongTNav;
   private EnumMarkRefCurta opMarkRefCurta;
   private EnumModoMarcacaoOpacidade opModoMarcacaoOpacidade;
   private EnumMolduraEspessura opMolduraEspessura;
   private EnumOpcoesLayoutTeclado opOpcoesTecladoLap;
   
} // Public class Preferences Bean
