/*
 * Holds the app's user preferences in one mutable object: display, colour, voice-alert, button,
 * menu, Bluetooth, roadbook-file and equipment settings. JsonConfigParaPreferences_Rev3 fills the
 * persisted fields from a JSONObject with one default per key, PreferencesParaJSon_R3 writes the
 * same keys back, and MapConfigParaPreferences_Com_Enums_Rev1 fills a subset from an older
 * key/value map. Most enum and string fields stay null until a loader or setter assigns them.
 * Accessors mostly pass fields through, but some substitute defaults for null, return fixed
 * values, or choose by opTipoProva, opCorFundoNavegador or the kernel and odometer source.
 * setOpOrigemHodom, CorrigeConfigSimuladorSeNecessario and both compatibility converters share the
 * odometer-origin fields and bModoSimulador, so their call order decides the result.
 */
package br.com.talverel.appTotemBase.inifile;

import android.content.res.Resources;
import android.graphics.Color;

import br.com.talverel.appTotemBase.R;
import br.com.talverel.appTotemBase.afer.TRegAferDoisSns;
import br.com.talverel.appTotemBase.config.TRegConfigMenu;
import br.com.talverel.appTotemBase.util.FlavorUtils;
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
import br.com.talverel.cteIniFile.EnumModoTrabalhoCompatibilidade;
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
import br.com.talverel.cteIniFile.TRegLimitesAdianAtras;
import br.com.talverel.inijson.JsonUtil;
import br.com.talverel.libBlueOutros.EnumTipoBlackBox;
import br.com.talverel.libEditorGenerico.EnumOpcoesLayoutTeclado;
import br.com.talverel.libSom.EnumFoneBlueAcao;
import br.com.talverel.libfonts.EnumFont;
import br.com.talverel.packConst.EnumKmFormat;
import br.com.talverel.packConst.EnumKmFormatComInteiro;
import br.com.talverel.packFile.ConstFilePathExt;
import br.com.talverel.packIniFileLib.MapConfig;

import java.util.Map;
import org.json.JSONObject;

/**
 * Preferences bean of the application. Holds the stored preference values with
 * their getters and setters: the click and long-press function assignments,
 * marking and road book display options, colour settings, Bluetooth device
 * fields and a few flags.
 */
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
    * Default conference screen layout name, used by the JSON loader when
    * strNomeArqCfgTela_Org_Conferencia is absent. Like the neighbouring constants, it is fixed at
    * class load by appending a file name to a ConstFilePathExt root, so changing that root moves
    * every default path at once.
    */
   public static final String CTE_TELA_EXEMPLO_ORGANIZADOR_CONFERENCIA= ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_CONFIG_TELA_SEM_BARRAx + "/Tela_ORG_Exemplo_Conferencia.lyt";
   /**
    * Default for strNomeArqCfgTelaCompetidor. The JSON loader and writer keep that field under the
    * key strNomeArqCfgTela_NavegadorComRB, not under the field's own name, so renaming the key on
    * only one side would lose the stored value.
    */
   public static final String CTE_TELA_EXEMPLO_COMPETIDORx           = ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_CONFIG_TELA_SEM_BARRAx + "/Tela_Ex_Moto_Simples_Com_Regressivo.lyt";
   public static final String CTE_TELA_EXEMPLO_SEMPRE_EXISTE          = ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_CONFIG_TELA_SEM_BARRAx + "/Tela_Ex_Modo_Seguranca.lyt";
   /**
    * Default for strNomeArquivoRBL when the JSON has no such key. getStrNomeArquivoRBE returns the
    * RBL name whenever EnumTipoProva.isbLevantamento accepts the current opTipoProva.
    */
   public static final String CTE_ROABBOOK_AMOSTRA_LEVANTAMENTO       = ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_ROADBOOKEDITAVEL + "/RoadBook_Amostra_LevantamentoR1.rbl";
   /**
    * Default for strNomeArquivoRBC. getStrNomeArquivoRBE and setStrNomeArquivoRBE use the RBC name
    * when EnumTipoProva.isbConferencia accepts opTipoProva, and that check runs before the survey
    * check.
    */
   public static final String CTE_ROABBOOK_AMOSTRA_CONFERENCIA        = ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_ROADBOOKEDITAVEL + "/RoadBook_Amostra_ConferenciaR1.rbc";
   
   /**
    * Persisted under the key bDebugDeFabricaR2 with default false. It is reached through
    * isDebugSilencioso and setDebugSilencioso, whose names do not follow the field name.
    */
   private boolean bDebugDeFabrica;
   
   /**
    * Holds the odometer origin that was current before the last setOpOrigemHodom call.
    * CorrigeConfigSimuladorSeNecessario copies it back into opOrigemHodomx. Both JSON methods
    * persist it by its getiTag value, with the GPS antenna origin as the default, and the JSON
    * loader assigns it directly rather than through the setter.
    */
   private EnumOrigemHodom opOrigemHodomAntesSimulador;
   
   /**
    * Simulator switch that Converte_Config_OLD_To_Nova consults when it picks the odometer origin.
    * The JSON loader reads it and then overwrites it with false. Converte_Config_Nova_To_Old
    * clears it and sets it again only for a simulator origin, and the map loader never touches it.
    */
   private boolean bModoSimulador;
    /**
     * Null until the first setOpOrigemHodom; read through getOpOrigemHodom.
     */
   // _________________________________________________________________________________
     //                         ABA CALIBRAGEM

   // origem hodometro
   private EnumOrigemHodom opOrigemHodomx;
    // Origem Posição/Hodometro
   // _________________________________________________________________________________
     //                         ABA EQUIPAMENTO

   // origem dos dados
   private EnumCfg_OrigemDados opCfg_OrigemDados;
    // Kernel de calculo de posição
   private EnumCfg_KernelEqto opCfg_KernelEqto;
   
   /**
    * Read and written under its own key with default false. The map loader does not assign it, so
    * after a map load it keeps its earlier value.
    */
   private boolean bConfEmCm;
   
   /**
    * JSON default is true. Only the JSON loader and writer handle this field, so a map load leaves
    * it unchanged.
    */
   private boolean bSensorTresPontoHum;
   /**
    * Both loaders fall back to 100 when the key is missing (the map loader through iPadraoCem), so
    * the default does not depend on which loader ran.
    */
   private int iCfgDetetorRefsMetros;
   /**
    * JSON default is 1. Neither loader checks the range, so any int stored under the key is taken
    * as is.
    */
   private int iMarkIndLinhaAbaixoDoTopo;
   
   // **** Formatações iniciais
   // _________________________________________________________________________________
	//                         ABA VISUALIZACAO
   private EnumKmFormatComInteiro  opKmRegressivoFormat;
   /**
    * Persisted in JSON as getIdx and read back through EnumKmFormat.fromInt. The map loader
    * instead expects the enum object itself under the key opKmIdealFormat, with no _Idx suffix,
    * and casts it directly.
    */
   private EnumKmFormat            opKmIdealFormat;
   /**
    * Same storage rules as opKmIdealFormat: an index under opKmVeiculoFormat_Idx in JSON, an enum
    * object under opKmVeiculoFormat in the older map, and op2Casas_10m as the default in both.
    */
   private EnumKmFormat            opKmVeiculoFormat;
   /**
    * The JSON default depends on the build flavour: op2Casas_10m when
    * FlavorUtils.isSoft_NOT_Organizador is true, op3Casa_1m otherwise. The map loader always uses
    * op2Casas_10m.
    */
   private EnumKmFormat            opKmGPSFormat;
   /**
    * Stored under opMarkRBSize_Idx_R2 with default CTE_RB_SIZE_90. Only the JSON loader and writer
    * handle it.
    */
   private EnumMarkRBSize          opMarkRBSize;
   /**
    * JSON default CTE_TOOLS_EM_DIREITA. It is read through fromInt and saved with getIdx.
    */
   private EnumMarkToolsPosition   opMarkToolsPosition;
   /**
    * Both loaders default to CTE_LYT_NAVEG_CIMA_RB_BAIXO, and both read it as an index through
    * fromIdx under the same key.
    */
   private EnumDivVidroRBNaveg     opDivVidroRBNaveg_OrientacaoPosicao;
   /**
    * Never loaded from storage: both loaders assign opSEGUNDO, the JSON writer does not save it,
    * there is no setter, and getOpCronoFormat still answers opSEGUNDO if the field is null.
    */
   private EnumTempoFormat         opCronoFormat;
   /**
    * Unlike the chronometer and clock formats, this one is persisted: under opHoraIdealFormat_Idx
    * in JSON and as an enum object under opHoraIdealFormat in the map. Every default, including
    * the getter's null fallback, is opSEGUNDO.
    */
   private EnumTempoFormat         opHoraIdealFormat;

    //############
    // ReducaoTela
   private EnumBarraGraficaTNav    opBarraGraficaTNav;
   /**
    * Both loaders default to opRegQualTrc_TodosTrc. The JSON side stores an index, and the map
    * side stores the enum object under opContaRegQualTrc.
    */
   private EnumContaRegQualTrc     opContaRegQualTrc;
   /**
    * Decides which member of each clear/dark colour pair the six *_ParaFundo_Selecionada and
    * *_ParaTexto_Selecionada methods return. The JSON default is the black background and the map
    * default is the white one, so the same missing key gives opposite colour picks depending on
    * which loader ran.
    */
   private EnumCorFundoNavegador   opCorFundoNavegador;

   /**
    * JSON default 30. It is persisted next to opTipoAutoLapAutoCancel, whose JSON default is
    * CTE_AUTOLAP_AUTO_CANCEL_ATIVADO.
    */
   private int                   iKmCancelAutoLap;
   /**
    * JSON default is true. The map loader does not read this flag.
    */
   private boolean               bDebugAlarmes;
   
   /**
    * JSON default CTE_ESTOU_AQUI_SOH_CLICK. It is read through fromIdx and saved with getIdx.
    */
   private EnumEstouAquiLongOuClick opEstouAquiLongOuClick;
   /**
    * Read and written through JSON, but getOpEstouAquiTipoVisual_FIXO ignores it and returns a
    * constant. The stored choice therefore only travels through load and save.
    */
   private EnumEstouAquiTipoVisual  opEstouAquiTipoVisual;

   /**
    * Persisted as a long. The map loader casts the stored object to Long, so that map entry must
    * hold a Long; 0L is used when the key is absent.
    */
   private long                  lMiliCalendarOffSetCalClock;       // LONG VALUE
   /**
    * Default 0 in both loaders. In the map the entry must be an Integer to pass the cast.
    */
   private int                   iCalMiliSegPorHora;

   /**
    * JSON default is true. Only the JSON side and the accessors touch it.
    */
   private boolean               bNumRefGrandeSeNaoTemTulipa;
    /* Geral */
   private boolean               bSequenciaTelaAutoOrganizadorAtivada;
   
   /**
    * Only the JSON loader and writer handle it, with default CTE_COR_REF_TODAS_REFS.
    */
   private EnumCorQuaisRefsCorMarcada           opCorQuaisRefsCorMarcada;
   /**
    * JSON default CTE_MARCAR_TULIPA, read through fromInt.
    */
   private EnumCorMarcadaOnde                   opCorMarcadaOnde;

   /**
    * JSON default false. It is persisted alongside iHoraLargadaCent and lDeltaRelogioCent.
    */
   private boolean bDigitaLargadaCent;
   /**
    * Kept as an int but stored as a long under the key lHoraLargadaCent. The JSON loader narrows
    * BuscaLong's result with an int cast, the map loader narrows a Long the same way, and the
    * writer widens it back with PutLong. Its getter keeps the l-prefixed name getlHoraLargadaCent.
    */
   private int iHoraLargadaCent ;

   /**
    * The JSON loader sets CTE_LYT_TELA_CUSTOM_USER without reading a key, and the map loader reads
    * opLayoutEqtoNavegador_Idx. getOpLayoutTela ignores this field and returns
    * CTE_LYT_TELA_CUSTOM_USER, and the writer never saves it.
    */
   private EnumLayoutTela opLayoutTela ;
   
   /**
    * Both loaders default to CTE_REF_DA_VEZ_LINHA_2 under the key opLinhaRefDaVez_Idx.
    */
   private EnumLinhaRefDaVez opLinhaRefDaVez ;

   /**
    * Defaults differ by loader: CTE_ExitAuto_Desabilitado in JSON and CTE_ExitAuto_20Seg in the
    * older map. Each menu also keeps its own exit setting in its TRegConfigMenu, separate from
    * this field.
    */
   private EnumExitAutoEstouAqui opExitAutoEstouAqui ;

    //          PROTECAO ZERAMENTO PROTECAO ZERAMENTO    PROTECAO ZERAMENTO
   private int iDistProtecaoZeramento ;

   /**
    * Stored under opMarcacaoPiscanteOrigemCorFundo_Idx_R2 with default CTE_COMBO_BARRA_COR_FIXA.
    * Only the JSON side handles it.
    */
   private EnumMarcacaoPiscanteOrigemCorFundo opMarcacaoPiscanteOrigemCorFundo ;

   /**
    * Both GPS failure alarm flags default to true in JSON. The map loader reads neither of them.
    */
   private boolean bGPSAlarmeFalha_Som;
   private boolean bGPSAlarmeFalha_Verbose;

   /**
    * Default 6 in both loaders.
    */
   private int iGPSAfastamento;

    /* Flags de instalação e de configuração */
   private boolean bPrimeiraInstalacao ;

   /**
    * Default CTE_TIPOMRKNTDL_MARCADAGUA_TULIPA_CANTO_ESQUERDO in both loaders.
    * opMarkAutoTrechoAfer shares that default, opMarkAutoNT uses the whole-tulip variant, and
    * opMarkAutoRefAfer uses the right-corner one.
    */
   private EnumMarkAutoDL opMarkAutoDL ;
   /**
    * Color.YELLOW by default in both loaders.
    */
   private int iCorMarkAutoDL ;
   /**
    * Calibration factor read with default 1.0 in both loaders. Unlike getdAferCALKmVeiculo, its
    * getter applies no lower bound, so a stored 0.0 is returned as 0.0.
    */
   private double dAferCALGPS ; 
   /**
    * JSON default false. Only the JSON side handles it.
    */
   private boolean bAplicaMarcacaoMoveAuto ;

   // Opcoes de marcadores automaticos
   private EnumMarkAutoDL opMarkAutoTrechoAfer ;
   /**
    * Handled only by the JSON loader and writer, with default
    * CTE_TIPOMRKNTDL_MARCADAGUA_TULIPA_CANTO_DIREITO.
    */
   private EnumMarkAutoDL opMarkAutoRefAfer ;
   /**
    * Both loaders default to CTE_TIPOMRKNTDL_MARCADAGUA_TULIPA_INTEIRA.
    */
   private EnumMarkAutoDL opMarkAutoNT ;

   /**
    * JSON-only field. Its default comes from Color.parseColor applied to a fixed hex string.
    */
   private int iCorMarkAutoTrechoAfer ;
   /**
    * JSON-only field, default Color.GREEN.
    */
   private int iCorMarkAutoRefAfer ;
   /**
    * Stored under the key iCorMarkNeutro by both loaders and by the writer, not under the field
    * name. The default is Color.RED.
    */
   private int iCorMarkAutoNT ;

   /**
    * JSON default 50. Only the JSON side and the accessors use it.
    */
   private int iFolgaObjReceptivoMetros;
   /**
    * The accessors drop the R2 suffix (isbJahCriouArquivoAmostra/setbJahCriouArquivoAmostra),
    * while the key keeps it. Both loaders default to false.
    */
   private boolean bJahCriouArquivoAmostraR2 ;
   
   /**
    * Runtime-only. The JSON loader resets it to false on every load and the writer does not save
    * it, so a cancelled navigation does not survive a save and reload.
    */
   private boolean bNavegacaoCanceladaPeloUserx;
   
   /**
    * Stored under the key dAferCAL. getdAferCALKmVeiculo replaces any value below 0.003, including
    * zero and negatives, with 1.0 and writes that back to the field. For example, a stored 0.0
    * reads as 1.0 from then on.
    */
   private double dAferCALKmVeiculo;
   
   /**
    * Stored under iDistaEntreGruposBaixoKm_x10_MM_R2 with default 22.
    * getiDistaEntreGruposBaixoKm_x10_MM and getiDistaEntreGruposBaixoKm_x10_MMx both return it
    * unchanged.
    */
   private int iDistaEntreGruposBaixoKm_x10_MM;
   
   /**
    * JSON default 20. Only the JSON side reads and writes it.
    */
   private int iRefTransicaoDistMinimaParaProxRef;

    //  EXCESSOES a Ref     EXCESSOES a Ref      EXCESSOES a Ref
   private int iRefTransicaoTempoMaximoCent;

   /**
    * JSON default 20. Persisted with the other two transition settings.
    */
   private int iRefTransicaoAfastamentoM;

   /**
    * Both loaders default to CTE_ICO_VOZ_DIRECAO_CANTODIREITOINFERIOR.
    */
   private EnumIconeVozDirecao opIconeVozDirecao;
   /**
    * The JSON loader reads a value and then forces CTE_ALERTA_DIRECAO_VOZ_LIGADO. The writer still
    * saves the field, so whatever is saved is replaced on the next load. There is no setter, only
    * getOpAlertaDirecaoVozxx.
    */
   private EnumAlertaDirecaoVoz opAlertaDirecaoVoz;

   /**
    * Declared without private, so code in the same package can read or assign it directly besides
    * using the accessors. JSON default CTE_COMBO_BARRA_CONTINUA_ATRAS.
    */
   EnumComboRegrTipoBarra opComboRegrTipoBarra ;
   /**
    * Package-private like its neighbours. JSON default CTE_COMBO_BARRA_MARCACAO_ATRAS_ANIMADA.
    */
   EnumComboRegrTipoMarcacao opComboRegrTipoMarcacao ;
   /**
    * Package-private. JSON default CTE_COMBO_BARRA_COR_VRIA_COM_TNAV.
    */
   EnumComboRegrTipoCorBarra opComboRegrTipoCorBarra ;

   /**
    * JSON default Color.RED, stored under its own name.
    */
   private int iCorComboBarraCorFixa ;
    /* Marcação */
   private int iCorMarcacaoCorFixa ;
   /**
    * JSON default Color.YELLOW. Only the JSON side handles it.
    */
   private int iCorMarcacaoPiscanteCorFixa ;
   /**
    * JSON default CTE_NO_CLICK_DIRETO, read through fromIdx.
    */
   private EnumCapturaMaozinhaClickOuLong opCapturaMaozinhaClickOuLong ;
   /**
    * JSON default 10. It is saved together with opTipoBloqueioTela and bTemSomBloqueioTelaAtivado.
    */
   private int iTmrOutSegundosBloquear;
   /**
    * JSON default 6. Neither loader nor setter checks for zero or negative values.
    */
   private int iTmrOutSegundosHideSetaMovel;

   /**
    * This field, the other seven opFuncaoOrg* fields of type EnumOrgMenuConfiguravel and
    * opFuncaoOrgMenuPopupRefLong are stored by getiFuncaoID and rebuilt with from_FuncaoID, not by
    * an ordinal index. The tulip-click key alone carries the suffix _IdxR2.
    */
   private EnumOrgMenuConfiguravel opFuncaoOrgTulipaClick ;
   private EnumOrgMenuConfiguravel opFuncaoOrgTulipaLong ;
   private EnumOrgMenuConfiguravel opFuncaoOrgEsqCimaCurecaClick ;
   /**
    * Default CTE_MENU_ITEM_ORG_INIAR_SEQUENCIA_AUTOMATICA, the same default that
    * opFuncaoOrgMenuPopupRefLong uses.
    */
   private EnumOrgMenuConfiguravel opFuncaoOrgEsqCimaCurecaLong ;
   private EnumOrgMenuConfiguravel opFuncaoOrgEsqBaixoVelClick ;
   private EnumOrgMenuConfiguravel opFuncaoOrgEsqBaixoVelLong ;
   private EnumOrgMenuConfiguravel opFuncaoOrgDirCimaObsClick ;
   private EnumOrgMenuConfiguravel opFuncaoOrgDirCimaObsLong ;
    /* Tela organização / Organização Menu */
   private EnumOrgMenuConfiguravel opFuncaoOrgMenuPopupRefLong ;
   
   /**
    * The four EnumOrgFuncoesErroConfHodomCapt fields use keys ending in _Idx_R3 and are stored by
    * function ID. Each has a different default action.
    */
   private EnumOrgFuncoesErroConfHodomCapt opFuncaoOrgHodomConfClick ;
   private EnumOrgFuncoesErroConfHodomCapt opFuncaoOrgHodomConfLong ;
   private EnumOrgFuncoesErroConfHodomCapt opFuncaoOrgErroConfClick ;
   private EnumOrgFuncoesErroConfHodomCapt opFuncaoOrgErroConfLong ;

   /**
    * JSON default CTE_ORG_PMM_QUAL_MEDIA_A_DEFINIR, read through fromIdx.
    */
   private EnumOrgPmmMaisQualVel opOrgPmmMaisQualVel;
   /**
    * Read through EnumOrgMediaAnteriorSugerida.fromInt, with default CTE_MEDIA_ANT_SUG_DIGITADA.
    */
   private EnumOrgMediaAnteriorSugerida opOrgMediaAnteriorSugerida;

   /**
    * Default 0. isbTemMKM reports true as soon as this value or iSugestaoMkmDepois is non-zero;
    * for example, before=0 and after=5 gives true.
    */
   private int iSugestaoMkmAntes;
   private int iSugestaoMkmDepois;

    //*************************************************************************
  private boolean bFalarMetros;
   
   
   /**
    * Stored under bLogTNav_R2 with default false.
    */
   private boolean bLogTNav;
   
   /**
    * Stored under iUltimaVersaoAbertaR2 with default 0.
    */
   private int iUltimaVersaoAberta ;

   // *****************************************************
   // *      BLUETOOTH
   // *****************************************************
   private boolean bBlue_A_On;
   private boolean bBlue_B_Box_On;
   private boolean bBlue_C_On;
    /* Coisas de configuração do Blue_I */
   private boolean bBlue_I_On;
   /**
    * Public, and also reached through isbSnsBAtivo/setbSnsBAtivo. It picks which wheel value
    * getiWSensorBlue_Selecionado returns. The JSON loader forces it to false without persisting
    * it, so sensor A is selected after each load.
    */
   public boolean bSnsBAtivo;

   /**
    * JSON default false.
    */
   private boolean bHoraOficialCapturaCentesimo;

   // *****************************************************
   // *      EXIBICAO E MENSAGENS
   // *****************************************************
   private boolean bMostraBarraTNavGrafico;
   /**
    * JSON default true.
    */
   private boolean bMostraBotaoIsoladoSobeDesce;
   /**
    * JSON default false.
    */
   private boolean bMostraDialogErrosConferencia;
   /**
    * Stored under bMostraLegendaR2. The JSON default is true but the map default is false. Its
    * getter is isbMostraLegendax.
    */
   private boolean bMostraLegenda;
   private boolean bMostraMenuTitulo;
   private boolean bMostraRefID;
   private boolean bMostraRefLatLon;
   private boolean bMostrarBotaoHelp;
   private boolean bMostrarMsgAcessarOutrasPastas;
   private boolean bMostrarMsgAdaptadorBotoeira;
   private boolean bMostrarMsgArquivoConvertido;
   /**
    * Stored under bMostrarMsgCincoMilUsersR2. All other message flags use keys equal to their
    * field names.
    */
   private boolean bMostrarMsgCincoMilUsers;
   /**
    * Both loaders default to true.
    */
   private boolean bMostrarMsgDesejaSimulacao;
   private boolean bMostrarMsgDicaApertaSeguraMenuClickLap;
   private boolean bMostrarMsgDicaCOnectarKit;
   private boolean bMostrarMsgDicaCadastroOrganizador;
   private boolean bMostrarMsgDicaDigitarHoraLargada;
   private boolean bMostrarMsgDicaDigitarHoraRelogio;
    //*************************************************************************
    // MENSAGENS MOSTRAR OU NÃO MSGxxx
   private boolean bMostrarMsgDicaDroidPrecisaArquivo;
   private boolean bMostrarMsgDicaFonteCorHodometro;
   private boolean bMostrarMsgDicaLargada;
   private boolean bMostrarMsgDicaLogTNavDisable;
   private boolean bMostrarMsgHodomNavegPiloto;
   private boolean bMostrarMsgLeArquivoTotTxt;
   private boolean bMostrarMsgNaoPrecisaTrcZero;
   private boolean bMostrarMsgNavecaoDecimo;
   private boolean bMostrarMsgRGPS_Comp_Free;

   /**
    * JSON default true.
    */
   private boolean bPiscaMarcacaoFixa;
   /**
    * JSON default true.
    */
   private boolean bReceptivaBeep;
   /**
    * Default false in both loaders.
    */
   private boolean bTeclaAtalhoTrecho;
   /**
    * Stored under bTemAlarmeBateria, without the Droid suffix, with default true. It is persisted
    * next to iBatNivelPercMedio and iBatNivelPercMinimo.
    */
   private boolean bTemAlarmeBateriaDroid;
   /**
    * JSON default true.
    */
   private boolean bTemSomBloqueioTelaAtivado;

   // *****************************************************
   // *      AVISOS POR VOZ
   // *****************************************************
   private boolean bVoz_Km_010_Afer;
   /**
    * Voice flags come in triples per distance step, _Dist, _Msg and _Afer, each with its own JSON
    * default. For example, _Dist defaults to true for 010, 020 and 050, _Msg for 020 and 050, and
    * _Afer for 030 and 100. All other steps default to false.
    */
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
   // _________________________________________________________________________________
     //          ABA HODOMETRO


   // _______________________________________________________________________________  KM
   private boolean bVoz_Km_500_Afer;
   private boolean bVoz_Km_500_Dist;
   private boolean bVoz_Km_500_Msg;
   /**
    * Time-step flags come as _Tempo, _Msg and _Afer. By default the JSON loader turns on _Tempo
    * for 010, 020 and 050, _Msg for 020 and 050, and _Afer only for 100.
    */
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
    * All three 20seg flags default to false in JSON.
    */
   private boolean bVoz_Tempo_20seg_Afer;
   private boolean bVoz_Tempo_20seg_Msg;
   private boolean bVoz_Tempo_20seg_Tempo;
   private boolean bVoz_Tempo_300_Afer;
   private boolean bVoz_Tempo_300_Msg;
                      // _______________________________________________________________________________  TEMPO
   private boolean bVoz_Tempo_300_Tempo;

   /**
    * Both loaders share the same double default. The setter accepts any value without comparing it
    * with dVelAcimaDeIndicaAndouMetroSegundo.
    */
   private double dVelAbaixoDeIndicaParouMetroSegundo;
   private double dVelAcimaDeIndicaAndouMetroSegundo;

   /**
    * JSON default 30, stored under iBatNivelPercMedio.
    */
   private int iBatNivelPercMedio;
   /**
    * Stored under iBatNivelMinimo (without Perc) with default 10.
    */
   private int iBatNivelPercMinimo;

   // *****************************************************
   // *      CORES
   // *****************************************************
   private int iCorAdiantado_CorClara;
   /**
    * Each state colour exists as a _CorClara/_CorEscura pair, persisted under keys with an R2
    * suffix. The *_ParaFundo_Selecionada methods pick the clear colour for a white navigator
    * background, and the *_ParaTexto_Selecionada methods pick the other one.
    */
   private int iCorAdiantado_CorEscura;
   private int iCorAtrasado_CorClara;
   private int iCorAtrasado_CorEscura;
   /**
    * JSON default Color.GREEN.
    */
   private int iCorBordaFundoGeralEstouAqui;
   /**
    * Stored under iCorBordaTulipaEstouAqui_r2, with a lower-case r2.
    */
   private int iCorBordaTulipaEstouAqui;
   /**
    * Stored under iCorBordaTulipaPonteiro_r2.
    */
   private int iCorBordaTulipaPonteiro;
   /**
    * Chronometer colour pair. The JSON defaults are Color.WHITE and Color.BLACK; the map defaults
    * are -1 and Color.BLACK. As an ARGB int, -1 equals Color.WHITE, so both loaders agree.
    */
   private int iCorCrono_CorClara;
   private int iCorCrono_CorEscura;
   /**
    * Default Color.RED in both loaders.
    */
   private int iCorDetetorRefs;
   private int iCorFundoRefEstouAqui;
   private int iCorFundoRefPonteiro;
   /**
    * GPS km colour pair. Both loaders end up with white and black, the map loader through -1.
    */
   private int iCorKmGPS_CorClara;
   private int iCorKmGPS_CorEscura;
   /**
    * JSON default Color.WHITE. The map default -1 is the same ARGB value.
    */
   private int iCorKmIdeal_CorClara;
   private int iCorKmIdeal_CorEscura;
   /**
    * JSON-only pair, defaulting to Color.WHITE and Color.BLACK.
    */
   private int iCorKmRegressivo_ProxRef_CorClara;
   private int iCorKmRegressivo_ProxRef_CorEscura;
   /**
    * Defaults to Color.YELLOW and Color.BLACK in both loaders.
    */
   private int iCorKmVeiculo_CorClara;
   private int iCorKmVeiculo_CorEscura;
   /**
    * The six mark colours (Atencao, Direita, EmFrente, Esquerda, Perigo, VozGravada) all default
    * to Color.WHITE in JSON and are read only there.
    */
   private int iCorMarkAtencao;
    //  CORES A PARTIR DA REFERENCIA
   private int iCorMarkDireita;
   private int iCorMarkEmFrente;
   private int iCorMarkEsquerda;
   private int iCorMarkPerigo;
   /**
    * JSON default Color.RED.
    */
   private int iCorMarkRefCurta_Borda;
   /**
    * The JSON default comes from Color.parseColor on an eight-digit hex string, so the value
    * carries its own alpha byte.
    */
   private int iCorMarkRefCurta_Fundo;
   private int iCorMarkVozGravada;
   /**
    * JSON default Color.BLUE.
    */
   private int iCorObjConferido;
   /**
    * JSON default comes from Color.parseColor on a fixed hex string.
    */
   private int iCorPC;
   private int iCorPMM;
   private int iCorProgBarKmRegressivo;
   /**
    * Despite the iCor prefix, it is read with a plain number default of 4.
    * iCorQtdeColunaGridTulipa defaults to 5.
    */
   private int iCorQtdeColunaGridSigla;
   private int iCorQtdeColunaGridTulipa;
   /**
    * JSON default Color.BLACK. The map default iPadraoCorPreta is the same constant.
    */
   private int iCorRBFundo;
   /**
    * Both loaders parse the same hex default.
    */
   private int iCorRefDaVez;
   /**
    * JSON default Color.WHITE and map default -1, which are equal ARGB ints.
    */
   private int iCorRefFutura;
   /**
    * Both loaders parse the same hex default.
    */
   private int iCorRefPassada;
   private int iCorRefReceptiva;
   /**
    * The field name ends in x, but the key is iCorRelogio_CorClara. iCorRelogio_CorEscurax
    * likewise uses iCorRelogio_CorEscura.
    */
   private int iCorRelogio_CorClarax;
   private int iCorRelogio_CorEscurax;
    /* Tela RoadBook */
   private int iCorRoadBookMoldura;
   /**
    * Defaults come from app colour resources through resources.getColor, so the JSON loader needs
    * a usable Resources. The dark variants use keys ending in R2.
    */
   private int iCorVelInst_CorClara;
   private int iCorVelInst_CorEscura;
   private int iCorVelTrcAtual_CorClara;
   private int iCorVelTrcAtual_CorEscura;
   private int iCorVelTrcProx_CorClara;
   private int iCorVelTrcProx_CorEscura;
	// Canetas para Zerado > Atrasado > Adiantado usadas com Fundo Escuro ou Claro
   private int iCorZerado_CorClara;
   private int iCorZerado_CorEscura;

   private int iKmValueInicialProgBarKmRegressivo; //ex:30: entao uma barra de 0.0 a 30.0 kms
   /**
    * JSON default 50. Only the JSON side handles it.
    */
   private int iMarkRefCurtaKm;

   // *****************************************************
   // *      PERCENTUAIS DO ROADBOOK (0 a 100)
   // *****************************************************
   private int iPerc_0_100_PercRBMargemGeral_OrientacaoHor;
   /**
    * Default 10 in both loaders.
    */
   private int iPerc_0_100_PercRBMargemGeral_OrientacaoVert;
   private int iPerc_0_100_PercRBMargemParcial_OrientacaoHor;
   private int iPerc_0_100_PercRBMargemParcial_OrientacaoVert;
   /**
    * JSON default 20. Only the JSON side handles the two ReducaoRefPassada fields.
    */
   private int iPerc_0_100_PercRBReducaoRefPassada_OrientacaoHor;
   private int iPerc_0_100_PercRBReducaoRefPassada_OrientacaoVert;
    // Modo: Estou Aqui / Apontador
   private int iPerc_0_100_PercRB_ModoEstouAqui;
   /**
    * Default 76 in both loaders, against 75 for the vertical counterpart.
    */
   private int iPerc_0_100_PercRB_OrientacaoHor;
    // ReducaoTela: Estou aqui / Apontador: em Retrato e Paisagem
   private int iPerc_0_100_PercRB_OrientacaoVert;

    // Afastamento das referencias de Rotas para avisar por voz
   private int iRBTransicaoAvisarVozMetrosAntes;
   /**
    * Default 3 in both loaders.
    */
   private int iToleranciaBarraDecimo;

   // Volumes em percentual (0 a 100)
    // Verbo                      % de 0 a 100  zero desliga
   private int iVolumePerc_0_100_BeepAlarme;
   /**
    * The JSON loader reads this from iVolumePerc_0_100_VozFixa with default 70. The map loader
    * reads it from the key iVolumePerc_0_100_Beep with default 100.
    */
   private int iVolumePerc_0_100_VozFixa;
   /**
    * JSON default 100.
    */
   private int iVolumePerc_0_100_VozGravada;        // em porcentagem 0 a 100

   /**
    * Stored as a long under lDeltaRelogioCent, but getlDeltaRelogioCent returns it cast to int.
    */
   private long lDeltaRelogioCent;

   /**
    * JSON default Aviso_NaoAvisar. The getter also answers Aviso_NaoAvisar for null.
    */
   private EnumAvisoAntecipado opAvisoAntecipado;
   /**
    * JSON default opMsg_COMPLETA, but getOpAvisoCompactAntecipado returns opMsg_CURTA when the
    * field is null.
    */
   private EnumAvisoCompact opAvisoCompactAntecipado;
   /**
    * opMsg_CURTA is both the loaders' default and the getter's null fallback.
    */
   private EnumAvisoCompact opAvisoCompactNoPMM;
   /**
    * Both loaders default to Aviso_Voz, while the getter falls back to Aviso_NaoAvisar when the
    * field is null.
    */
   private EnumAvisoPMM opAvisoPMM;

   // *****************************************************
   // *      FUNCOES DOS BOTOES
   // *****************************************************
   private EnumBotAuxFuncao opBotAuxDoisKeyHold;
   private EnumBotAuxFuncao opBotAuxDoisToqueSeco;
   /**
    * The map loader defaults this to CTE_BOTAUX_AUTOLAP_COM_BOTOESx and encodes the default with
    * getiTag. JSON uses getTag and defaults to CTE_BOTAUX_NADA.
    */
   private EnumBotAuxFuncao opBotAuxKeyHold;
   private EnumBotAuxFuncao opBotAuxToqueSeco;
   private EnumBotAuxFuncao opBotMaisKeyHold;
    // Botoes mais/menos
   private EnumBotAuxFuncao opBotMaisToqueSeco;
   private EnumBotAuxFuncao opBotMenosKeyHold;
   private EnumBotAuxFuncao opBotMenosToqueSeco;
   /**
    * The default depends on the flavour: BotIncDec_10m for non-organizer builds, BotIncDec_1m
    * otherwise. The map loader always uses BotIncDec_10m and expects the enum object itself.
    */
   private EnumBotoeiraIncDec opBotoeiraIncDec;
   /**
    * Stored by getTag and rebuilt through EnumClickRBFuncao.fromTag. The default is
    * CTE_BOTAUX_MENU_NAVEGACAO, as for opClickRBFuncao, whose key is opClickRBFuncao_Idx_R2.
    */
   private EnumClickRBFuncao opClickBotaoMenuFuncao;
   private EnumClickRBFuncao opClickRBFuncao;
   /**
    * JSON default CTE_BOTAUX_LAP_COMUM.
    */
   private EnumBotAuxFuncao opClickSimplesHodom;
   /**
    * Key opClickSimplesTNav_Idx_R2, default CTE_BOTAUX_MENU_NAVEGACAO.
    */
   private EnumBotAuxFuncao opClickSimplesTNav;

   /**
    * Flavour-dependent default like opBotoeiraIncDec: DigitarKms_10m or DigitarKms_1m. The map
    * loader always uses DigitarKms_10m.
    */
   private EnumDigitarKmCasas opDigitarKmCasas;
   /**
    * JSON default CTE_PISCA_20m.
    */
   private EnumFaixaDistPiscarInicio opFaixaDistPiscarInicio;
   /**
    * Both loaders default to CTE_SOM_BLUE_PULSO_TIRA_STANDBY.
    */
   private EnumFoneBlueAcao opFoneBlueAcao;

   /**
    * JSON default opFontPadraoAndroid and map default opFontLed7Seg. getOpFontKmGPS has no null
    * fallback.
    */
   private EnumFont opFontKmGPS;
   /**
    * getOpFontKmIdeal replaces null with opFontLed7Seg and stores it, while the JSON default is
    * opFontPadraoAndroid.
    */
   private EnumFont opFontKmIdeal;
   /**
    * getOpFontKmVeiculo replaces null with opFontPadraoAndroid and stores it.
    */
   private EnumFont opFontKmVeiculo;

    /* Menu */
   private EnumBotAuxFuncao opLongTNav;
   /**
    * JSON default CTE_MARCAR_BORDA_REF_EXTERNA.
    */
   private EnumMarkRefCurta opMarkRefCurta;
   /**
    * JSON default CTE_MARK_OPACO_ALTA.
    */
   private EnumModoMarcacaoOpacidade opModoMarcacaoOpacidade;
   /**
    * JSON default CTE_MOLDURA_1.
    */
   private EnumMolduraEspessura opMolduraEspessura;
   /**
    * The JSON loader overwrites the value it reads with CTE_TEC_A_SIMPLESREDUZIDO_B_NUMGDE, while
    * the writer still saves the field. The map loader defaults to
    * CTE_TEC_A_NUMGDE_B_SIMPLESREDUZIDO and keeps it.
    */
   private EnumOpcoesLayoutTeclado opOpcoesTecladoLap;


  /**
   * Both loaders default to PassoKm_50m. The getter falls back to PassoKm_100m only when the field
   * is null.
   */
  private EnumPassoKm                             opPassoKm            ;  // Passo para incremento e decremento de km
    /* Tela clock - Relógio */
  private EnumPassoIncDecRelogio                  opPassoIncDecRelogio ;
  /**
   * JSON default CTE_CLK_ORIGEM_INTERNO_DROID. isOrigemClock_SnsBlueHPS_PRECISO_Cfg reads it
   * through getOpOrigemRelogiox.
   */
  private EnumOrigemRelogio                       opOrigemRelogio      ;
  /**
   * Behaves like opCronoFormat: both loaders force opSEGUNDO, it is not saved, and it has no
   * setter.
   */
  private EnumTempoFormat                         opRelogioFormat      ;
  /**
   * JSON default PAINT_COR_VERMELHO.
   */
  private EnumPaintCor            opPaintCor           ;
  /**
   * JSON default PAINT_PEN_CANETA_MEDIAx.
   */
  private EnumPaintPen            opPaintTipoCaneta    ;

  /**
   * JSON stores an index under opTelaOrientacao_Idx, while the map loader expects the enum object
   * under opTelaOrientacao. Both default to opOriOrientacaoUser.
   */
  private EnumTelaOrientacao  opTelaOrientacao     ;// Orientacao da tela
  /**
   * JSON default CTE_SELETOR_BOTMAIS_KMMAIS_DESCE_NO_VIDRO and map default
   * CTE_SELETOR_BOTMAIS_KMMENOS_SOBE_NO_VIDRO, so the two loaders disagree on a missing key.
   */
  private EnumSentidoSeletorRef opSentidoSeletorRef  ;

  /**
   * Default opBeep_BeepCaracteristico in both loaders.
   */
  private EnumTipoAlertaAdianAtras     opTipoAlertaAdianAtras ;
  /**
   * Created with the bean, and both loaders write into whichever instance the field holds.
   * setRegLimitesBipe replaces the reference, so later loads fill the new object. JSON defaults
   * are 30 for the start limits and 100 for the end limits.
   */
  private TRegLimitesAdianAtras  RegLimitesBipe      = new TRegLimitesAdianAtras();
  /**
   * Only the two start limits, iIniAdianDecimo and iIniAtrasDecimo, are loaded and saved, under
   * keys ending in CorTNav. The end limits keep whatever the instance already holds.
   */
  private TRegLimitesAdianAtras  RegLimitesCorTNav   = new TRegLimitesAdianAtras();
  /**
   * All four limits are persisted under keys ending in TNavBarra, with defaults 30 and 100.
   */
  private TRegLimitesAdianAtras  RegLimitesBarraTNav = new TRegLimitesAdianAtras();

  /**
   * JSON default CTE_WFINO_INTEIRO.
   */
  private EnumWFinoPrecisao   opWFinoPrecisao      ;

// ###################################################################
// Tela e Menu
  private TRegConfigMenu RegCfgMenu_Personalizado=new TRegConfigMenu(); // Menu Personalizado
  private TRegConfigMenu RegCfgMenu_Flutuante=new TRegConfigMenu();     // Menu Flutuante
  /**
   * Its JSON keys depend on the build flavour. Competitor and production builds use the *_Idx
   * keys, and other builds use the *_idx_org_R1 keys, in both the loader and the writer.
   */
  private TRegConfigMenu RegCfgMenu_Navegacao=new TRegConfigMenu();     // Menu de Navegacao
  private TRegConfigMenu RegCfgMenu_Auxiliar=new TRegConfigMenu();      // Menu Auxiliar
  /**
   * The JSON loader reads a value and then forces Aviso_NaoAvisar. The map loader defaults to
   * Aviso_15seg and keeps it. getOpSetaDeslizante stores Aviso_NaoAvisar when the field is null.
   */
  private EnumSetaDeslizante opSetaDeslizante;
    // EnumSoftMenuPosicao
  private EnumSoftMenuPosicao opSoftMenuPosicao; // Posicao do menu
  /**
   * Read and saved, but getOpPonteiroTipoVisual_FIXO returns a constant, and there is no setter
   * for this field.
   */
  private EnumPonteiroTipoVisual     opPonteiroTipoVisual;

// ###################################################################
// Tela e Menu
 private EnumTNavFormatacao  opTNavFormatacao    ;
 /**
  * Default CTE_TNAV_SEGUNDO. JSON stores an index, while the map holds the enum object.
  */
 private EnumTNavUnidade     opTNavUnidade       ;
 /**
  * Default CTE_COR_VARIAVEL_NUMERO_TNAV in both loaders.
  */
 private EnumTNavCorVariavel opTNavCorVariavel   ;

 /**
  * Stored under opSomDestino_Idx_R2, with default CTE_SOM_DESTINO_AUTOMATICO.
  */
 private EnumSomDestino      opSomDestino        ;// Alerta de Destino
 /**
  * Default CTE_SOM_PULA_REF_BEEP in both loaders. The setter is named setOpSomPulaRefx.
  */
 private EnumSomPulaRef      opSomPulaRef           ;// alerta ao pular referencia
	// ----------------------------------------------------
 private EnumTipoRefReceptiva opTipoRefReceptiva  ;
 /**
  * Default CTE_PROGBAR_KMREGRESS_MOSTRAR_TODAS_REFS in both loaders.
  */
 private EnumProgBarKmRegressivo opProgBarKmRegressivo;// Barra de progresso de km regressivo
 /**
  * Both loaders default to opReglarg_10_5_3_1min_30Seg, but the getter's null fallback is
  * opReglarg_NaoAvisa.
  */
 private EnumRegressivoLargada opRegressivoLargada    ;// Contagem regressiva de largada
 /**
  * The JSON key VozKmRegrTipo_Idx has no op prefix. The default is CTE_KM_REGRE_POR_DISTANCIA.
  */
 private EnumVozKmRegrTipo opVozKmRegrTipo        ;
 private EnumVozKmRegrQuaisRefs opVozKmRegrQuaisRefs ;
 /**
  * Both loaders default to opFimTrcCont_5_4_3_2_1. getOpRegFimTrcContagem falls back to
  * opFimTrcCont_15_10_5_4_3_2_1 for null, while getOpRegFimTrc_Contagem returns the raw field.
  */
 private EnumFimTrcContagem opRegFimTrc_Contagem   ;
 /**
  * Has two getters: getOpRegFimTrcTipoAvisoComparado maps null to opRegFimTrc_NaoAvisar, and
  * getOpRegFimTrc_TipoAviso returns the raw field. The loaders' default is opRegFimTrc_Voz.
  */
 private EnumRegFimTrcTipoAviso opRegFimTrc_TipoAviso ;
 /**
  * Both loaders default to TipoAvisoKm_BipeeVoz. The getter's null fallback is
  * TipoAvisoKm_NaoAvisar.
  */
 private EnumTipoAvisoKm opTipoAvisoKm            ;
 private EnumTipoAutoLapAutoCancel opTipoAutoLapAutoCancel;
 /**
  * Stored by getiTag and read back with fromIdx. The default depends on the flavour, and
  * production builds force CTE_PROVA_REGULARIDADEx. It selects which file name
  * getStrNomeArquivoCfgTela and getStrNomeArquivoRBE return.
  */
 private EnumTipoProva opTipoProva                ;
 /**
  * Survey roadbook name, returned by getStrNomeArquivoRBE for survey test types.
  */
 private String strNomeArquivoRBL;
 private String strNomeArquivoRBC;
 /**
  * getUltimoArquivoAberto trims this field and may set it to null when the name lacks a known
  * extension, so reading it can change it.
  */
 private String ultimoArquivoAberto;
 /**
  * Competitor layout file, chosen by getStrNomeArquivoCfgTela when opTipoProva is neither the
  * organizer survey nor the organizer conference.
  */
 private String strNomeArqCfgTelaCompetidor;
 private String strNomeArqCfgTela_Org_Conferencia;
 private String strNomeArqCfgTela_Org_Levantamento;

// ###################################################################
// Tipos de Controles e Sensores Externos ao dispositivo

 private EnumTipoBloqueioTela opTipoBloqueioTela   ;

 /**
  * Name and address strings default to empty strings in both loaders.
  */
 private String strBlue_A_DeviceName;           // Nome (descricao) do sensor Bluetooth
 private String strBlue_A_DeviceAdress;         // Endereco do sensor Bluetooth

 private String strBlue_B_DeviceName;           // Nome (descricao) do sensor Bluetooth
 private String strBlue_B_DeviceAdress;         // Endereco do sensor Bluetooth

 private String strBlue_C_DeviceName;           // Nome (descricao) do sensor Bluetooth
 private String strBlue_C_DeviceAdress;         // Endereco do sensor Bluetooth

 private String strBlue_I_DeviceName;           // Nome (descricao) do sensor Bluetooth
 private String strBlue_I_DeviceAdress;         // Endereco do sensor Bluetooth

 /**
  * In-memory only: it starts as CTE_TIPO_BOX_INDEFINIDO and is neither loaded nor saved.
  */
 private EnumTipoBlackBox opTipoBlackBox_Copia_RAM = EnumTipoBlackBox.CTE_TIPO_BOX_INDEFINIDO;
 /**
  * Holds both wheel values and the divisor. The JSON loader writes into it and forces the divisor
  * to CTE_DIVISOR_OFF_1. The getter and setter expose or replace this instance, and the divisor
  * accessors delegate to it.
  */
 private TRegAferDoisSns RegAferDoisSns = new TRegAferDoisSns();

// ###################################################################
// Registradora
 private EnumOrgPassoTela opTelaPasso01 ;
 private EnumOrgPassoTela opTelaPasso02 ;
 private EnumOrgPassoTela opTelaPasso03 ;
 private EnumOrgPassoTela opTelaPasso04 ;
 private EnumOrgPassoTela opTelaPasso05 ;
 /**
  * JSON default CTE_CONFIRMAR_NAO_NONE.
  */
 private EnumTipoConfirmarCorrecao opTipoConfirmarCorrecao;
 /**
  * JSON default CTE_CONFIRMAR_SIM.
  */
 private EnumTipoConfirmarAfericao opTipoConfirmarAfericao;
 /**
  * JSON default CTE_CONF_MOVE_AUTOMATICO.
  */
 private EnumTipoMoveConferencia   opTipoMoveConferencia;
    // EnumTipoProtecaoZeramento
 private EnumTipoProtecaoZeramento opTipoProtecaoZeramento;


 /**
  * True only when the odometer origin is opHodom_FROM_SENSOR_BLUE and the clock origin is
  * CTE_CLK_ORIGEM_SENSOR_BLUE_HPCx; any other combination gives false. Both fields must be set,
  * because equals is called on each of them.
  */
 public boolean isOrigemClock_SnsBlueHPS_PRECISO_Cfg(){
                  if ((getOpOrigemHodom().equals(EnumOrigemHodom.opHodom_FROM_SENSOR_BLUE)) &&
                      (getOpOrigemRelogiox().equals(EnumOrigemRelogio.CTE_CLK_ORIGEM_SENSOR_BLUE_HPCx)) )
                     return(true);
                  return(false);
 }

 /**
  * True for either droid kernel (CTE_KERNEL_DROID_NUMERO or CTE_KERNEL_DROID_ROADBOOK) combined
  * with the data source CTE_CFG_ORIGEM_DADOS_OUTRO_DROIDx. The kernel and the data source must
  * both be non-null.
  */
 public boolean isDroidPiloto_RB_ou_NUM_Com_Origem_Outro_Android_Cfg(){
                  if (((getOpCfg_KernelEqto().equals(EnumCfg_KernelEqto.CTE_KERNEL_DROID_NUMERO))    ||
                       (getOpCfg_KernelEqto().equals(EnumCfg_KernelEqto.CTE_KERNEL_DROID_ROADBOOK))  )     &&
                      (getOpCfg_OrigemDados().equals(EnumCfg_OrigemDados.CTE_CFG_ORIGEM_DADOS_OUTRO_DROIDx)))
                     return(true);
                  return(false);
 }


    /**
     * Fills the bean from a stored JSON object. Each field is read with its own key and default,
     * and enums are rebuilt through their fromIdx, fromInt, fromTag or from_FuncaoID factory. A
     * few fields are then overwritten with fixed values regardless of what was stored. Fields this
     * method never names, such as bPrimeiraInstalacao and opBarraGraficaTNav, keep their earlier
     * values. resources is used only for the velocity colour defaults.
     */
    public void  JsonConfigParaPreferences_Rev3(Resources resources, JSONObject Json)

        {
        // Each assignment is independent except where a field is assigned twice, so a new key can
        // be added anywhere in the list without changing other results.
        bConfEmCm                               = JsonUtil.BuscaBoolean("bConfEmCm"                                 , Json, false);

        bMostraRefID                            = JsonUtil.BuscaBoolean("bMostraRefID"                              , Json, false);
        // The key carries an _R8 suffix that the field name lacks. The writer uses the same key.
        bMostrarBotaoHelp                       = JsonUtil.BuscaBoolean("bMostrarBotaoHelp_R8"                      , Json, true);
        bReceptivaBeep                          = JsonUtil.BuscaBoolean("bReceptivaBeep"                            , Json, true);
        bMostraDialogErrosConferencia           = JsonUtil.BuscaBoolean("bMostraDialogErrosConferencia"             , Json, false);
        bMostraRefLatLon                        = JsonUtil.BuscaBoolean("bMostraRefLatLon"                          , Json, false);
        bNumRefGrandeSeNaoTemTulipa             = JsonUtil.BuscaBoolean("bNumRefGrandeSeNaoTemTulipa"               , Json, true);

        iCorRoadBookMoldura                     = JsonUtil.BuscaInt(    "iCorRoadBookMoldura"                       , Json, Color.WHITE);
        // Pattern used throughout: the int is read with the default constant's getIdx as fallback
        // and handed to the same enum's factory, so a missing key produces whatever that factory
        // returns for the default's index.
        opMolduraEspessura                      = EnumMolduraEspessura.fromIdx(                                         JsonUtil.BuscaInt(    "opMolduraEspessura_Idx"        ,  Json, EnumMolduraEspessura.CTE_MOLDURA_1.getIdx()) );
        // Organizer function fields store a function ID from getiFuncaoID and are rebuilt with
        // from_FuncaoID, rather than by ordinal index.
        opFuncaoOrgTulipaClick                  = EnumOrgMenuConfiguravel.from_FuncaoID(                                JsonUtil.BuscaInt(    "opFuncaoOrgTulipaClick_IdxR2"  ,  Json, EnumOrgMenuConfiguravel.CTE_MENU_ITEM_ORG_ABRIR_SELETOR_TULIPA.getiFuncaoID()));
        opOrgPmmMaisQualVel                     =  EnumOrgPmmMaisQualVel.fromIdx(                                       JsonUtil.BuscaInt(    "opOrgPmmMaisQualVel_Idx"       , Json, EnumOrgPmmMaisQualVel.CTE_ORG_PMM_QUAL_MEDIA_A_DEFINIR.getIdx()) );
        opFuncaoOrgEsqCimaCurecaClick           = EnumOrgMenuConfiguravel.from_FuncaoID(                                JsonUtil.BuscaInt(    "opFuncaoOrgEsqCimaCurecaClick_Idx"     , Json, EnumOrgMenuConfiguravel.CTE_MENU_ITEM_ORG_ABRIR_EDITOR_CURECA.getiFuncaoID()));
        opFuncaoOrgEsqCimaCurecaLong            = EnumOrgMenuConfiguravel.from_FuncaoID(                                JsonUtil.BuscaInt(    "opFuncaoOrgEsqCimaCurecaLong_Idx"      , Json, EnumOrgMenuConfiguravel.CTE_MENU_ITEM_ORG_INIAR_SEQUENCIA_AUTOMATICA.getiFuncaoID()));
        opFuncaoOrgEsqBaixoVelClick             = EnumOrgMenuConfiguravel.from_FuncaoID(                                JsonUtil.BuscaInt(    "opFuncaoOrgEsqBaixoVelClick_Idx"       , Json, EnumOrgMenuConfiguravel.CTE_MENU_ITEM_ORG_ABRIR_EDITOR_MEDIA_DO_TRC.getiFuncaoID()));
        opFuncaoOrgDirCimaObsClick              = EnumOrgMenuConfiguravel.from_FuncaoID(                                JsonUtil.BuscaInt(    "opFuncaoOrgDirCimaObsClick_Idx"        , Json, EnumOrgMenuConfiguravel.CTE_MENU_ITEM_ORG_ABRIR_EDITOR_OBS_SIGLA.getiFuncaoID()));

        opFuncaoOrgHodomConfClick               = EnumOrgFuncoesErroConfHodomCapt.from_FuncaoID(                        JsonUtil.BuscaInt(    "opFuncaoOrgHodomConfClick_Idx_R3"      , Json, EnumOrgFuncoesErroConfHodomCapt.CTE_MENU_ITEM_ORG_ABRIR_EDITOR_HODOM_CONFERENCIA_CAPTURADO.getiFuncaoID()));
        opFuncaoOrgHodomConfLong                = EnumOrgFuncoesErroConfHodomCapt.from_FuncaoID(                        JsonUtil.BuscaInt(    "opFuncaoOrgHodomConfLong_Idx_R3"       , Json, EnumOrgFuncoesErroConfHodomCapt.CTE_MENU_ITEM_ORG_RECAPTURA_HODOM_CONFERENCIA_DIRETO.getiFuncaoID()));
        opFuncaoOrgErroConfClick                = EnumOrgFuncoesErroConfHodomCapt.from_FuncaoID(                        JsonUtil.BuscaInt(    "opFuncaoOrgErroConfClick_Idx_R3"       , Json, EnumOrgFuncoesErroConfHodomCapt.CTE_MENU_ITEM_ORG_RECAPTURA_HODOM_CONFERENCIA_COM_CONFIRMACAO.getiFuncaoID()));
        opFuncaoOrgErroConfLong                 = EnumOrgFuncoesErroConfHodomCapt.from_FuncaoID(                        JsonUtil.BuscaInt(    "opFuncaoOrgErroConfLong_Idx_R3"        , Json, EnumOrgFuncoesErroConfHodomCapt.CTE_MENU_ITEM_ORG_APAGA_HODOM_CONFERENCIA_DIRETO.getiFuncaoID()));

        opFuncaoOrgTulipaLong                   = EnumOrgMenuConfiguravel.from_FuncaoID(                                JsonUtil.BuscaInt(    "opFuncaoOrgTulipaLong_Idx"             , Json, EnumOrgMenuConfiguravel.CTE_MENU_ITEM_ORG_ABRIR_EDITOR_COMPLETO_NA_EDICAO_TULIPA.getiFuncaoID()));
        opFuncaoOrgMenuPopupRefLong             = EnumOrgMenuConfiguravel.from_FuncaoID(                                JsonUtil.BuscaInt(    "opFuncaoOrgMenuPopupRefLong_Idx"       , Json, EnumOrgMenuConfiguravel.CTE_MENU_ITEM_ORG_INIAR_SEQUENCIA_AUTOMATICA.getiFuncaoID()));
        opFuncaoOrgDirCimaObsLong               = EnumOrgMenuConfiguravel.from_FuncaoID(                                JsonUtil.BuscaInt(    "opFuncaoOrgDirCimaObsLong_Idx"         , Json, EnumOrgMenuConfiguravel.CTE_MENU_ITEM_ORG_ABRIR_EDITOR_COMPLETO_NOS_DADOS.getiFuncaoID()));
        opFuncaoOrgEsqBaixoVelLong              = EnumOrgMenuConfiguravel.from_FuncaoID(                                JsonUtil.BuscaInt(    "opFuncaoOrgEsqBaixoVelLong_Idx"        , Json, EnumOrgMenuConfiguravel.CTE_MENU_ITEM_ORG_ABRIR_EDITOR_MEDIA_DO_TRC_ANTERIOR.getiFuncaoID()));
        opCapturaMaozinhaClickOuLong            = EnumCapturaMaozinhaClickOuLong.fromIdx(                               JsonUtil.BuscaInt(    "opCapturaMaozinhaClickOuLong_Idx"     , Json, EnumCapturaMaozinhaClickOuLong.CTE_NO_CLICK_DIRETO.getIdx()) );

        bSequenciaTelaAutoOrganizadorAtivada = JsonUtil.BuscaBoolean("bSequenciaTelaAutoOrganizadorAtivada", Json, false);

        // These keys carry R3 in the middle (opTelaPasso_R3_01_Idx through _05_). The writer uses
        // the same spelling.
        opTelaPasso01                           = EnumOrgPassoTela.from_FuncaoID(JsonUtil.BuscaInt("opTelaPasso_R3_01_Idx",  Json, EnumOrgPassoTela.CTE_TELA_ITEM_ORG_ABRIR_SELETOR_TULIPA.getiFuncaoID()));
        opTelaPasso02                           = EnumOrgPassoTela.from_FuncaoID(JsonUtil.BuscaInt("opTelaPasso_R3_02_Idx",  Json, EnumOrgPassoTela.CTE_TELA_ITEM_ORG_ABRIR_EDITOR_OBS_SIGLA.getiFuncaoID()));
        opTelaPasso03                           = EnumOrgPassoTela.from_FuncaoID(JsonUtil.BuscaInt("opTelaPasso_R3_03_Idx",  Json, EnumOrgPassoTela.CTE_TELA_ITEM_ORG_ABRIR_EDITOR_MEDIA_DO_TRC_ANTERIOR.getiFuncaoID()));
        opTelaPasso04                           = EnumOrgPassoTela.from_FuncaoID(JsonUtil.BuscaInt("opTelaPasso_R3_04_Idx",  Json, EnumOrgPassoTela.CTE_TELA_ITEM_SEM_FUNCAO.getiFuncaoID()));
        opTelaPasso05                           = EnumOrgPassoTela.from_FuncaoID(JsonUtil.BuscaInt("opTelaPasso_R3_05_Idx",  Json, EnumOrgPassoTela.CTE_TELA_ITEM_SEM_FUNCAO.getiFuncaoID()));

        opOrgMediaAnteriorSugerida              = EnumOrgMediaAnteriorSugerida.fromInt(                                 JsonUtil.BuscaInt(    "opOrgMediaAnteriorSugerida_Idx"        , Json, EnumOrgMediaAnteriorSugerida.CTE_MEDIA_ANT_SUG_DIGITADA.getIdx()) );
        opTipoMoveConferencia                   = EnumTipoMoveConferencia.fromInt(                                      JsonUtil.BuscaInt(    "opTipoMoveConferencia_Idx"             , Json, EnumTipoMoveConferencia.CTE_CONF_MOVE_AUTOMATICO.getIdx()));

        // Marcação de referência
        opMarkToolsPosition                 = EnumMarkToolsPosition.fromInt(                                       JsonUtil.BuscaInt(     "opMarkToolsPosition_Idx"        , Json, EnumMarkToolsPosition.CTE_TOOLS_EM_DIREITA.getIdx()));
        opModoMarcacaoOpacidade             = EnumModoMarcacaoOpacidade.fromIdx(                                   JsonUtil.BuscaInt(     "opModoMarcacaoOpacidade_Idx"    , Json, EnumModoMarcacaoOpacidade.CTE_MARK_OPACO_ALTA.getIdx()) );
        // Plain int with default 1. It is not range-checked.
        iMarkIndLinhaAbaixoDoTopo           = JsonUtil.BuscaInt(    "iMarkIndLinhaAbaixoDoTopo"              , Json, 1);
        opMarkRBSize                        = EnumMarkRBSize.fromInt(                                              JsonUtil.BuscaInt(     "opMarkRBSize_Idx_R2"            , Json, EnumMarkRBSize.CTE_RB_SIZE_90.getIdx()) );
        bAplicaMarcacaoMoveAuto             = JsonUtil.BuscaBoolean("bAplicaMarcacaoMoveAuto"                , Json, false);
        bMostraBotaoIsoladoSobeDesce        = JsonUtil.BuscaBoolean("bMostraBotaoIsoladoSobeDesce"           , Json, true);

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

        // These two keys have no op prefix: VozKmRegrTipo_Idx and VozKmRegrQuaisRefs_Idx.
        opVozKmRegrTipo                     = EnumVozKmRegrTipo.fromIdx(                                        JsonUtil.BuscaInt("VozKmRegrTipo_Idx"            , Json, EnumVozKmRegrTipo.CTE_KM_REGRE_POR_DISTANCIA.getIdx()) );
        opVozKmRegrQuaisRefs                = EnumVozKmRegrQuaisRefs.fromIdx(                                       JsonUtil.BuscaInt("VozKmRegrQuaisRefs_Idx"       , Json, EnumVozKmRegrQuaisRefs.CTE_VOZ_REGRESSIVO_QUAIS_TODAS.getIdx()) );
        bFalarMetros                        = JsonUtil.BuscaBoolean(  "bFalarMetros"                         , Json, false);

        // The key bTemAlarmeBateria differs from the field name, and the writer uses the same key.
        // Battery levels default to 30 and 10.
        bTemAlarmeBateriaDroid              = JsonUtil.BuscaBoolean(  "bTemAlarmeBateria"                    , Json, true);
        iBatNivelPercMedio                  = JsonUtil.BuscaInt(      "iBatNivelPercMedio"                   , Json, 30);
        // The field iBatNivelPercMinimo uses the key iBatNivelMinimo.
        iBatNivelPercMinimo                 = JsonUtil.BuscaInt(      "iBatNivelMinimo"                      , Json, 10);

        // The key is bDebugDeFabricaR2, and the accessors are
        // isDebugSilencioso/setDebugSilencioso.
        bDebugDeFabrica                     = JsonUtil.BuscaBoolean(  "bDebugDeFabricaR2"                     , Json, false);
        bDebugAlarmes                       = JsonUtil.BuscaBoolean(  "bDebugAlarmes"                        , Json, true);
        bJahCriouArquivoAmostraR2           = JsonUtil.BuscaBoolean(  "bJahCriouArquivoAmostraR2"            , Json, false);

        bMostraLegenda                      = JsonUtil.BuscaBoolean(  "bMostraLegendaR2"                     , Json, true);
        bMostraMenuTitulo                   = JsonUtil.BuscaBoolean(  "bMostraMenuTitulo"                    , Json, true);
        // The default file depends on the flavour: non-organizer builds get a sample .bin under
        // the totem root, and organizer builds get ConstFilePathExt.ARQUIVO_ROADB_BOOK_VAZIOx.
        // getUltimoArquivoAberto later clears any name that lacks a known extension.
        ultimoArquivoAberto                 = JsonUtil.BuscaString(   "ultimoArquivoAberto"                  , Json, FlavorUtils.isSoft_NOT_Organizador() ? ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_SEM_BARRA + "/RB_Ex_MOTO.bin" : ConstFilePathExt.ARQUIVO_ROADB_BOOK_VAZIOx);

        // Defaults are 70, 30 and 100 percent for fixed voice, beep and recorded voice.
        iVolumePerc_0_100_VozFixa           = JsonUtil.BuscaInt(      "iVolumePerc_0_100_VozFixa"            , Json, 70);
        iVolumePerc_0_100_BeepAlarme        = JsonUtil.BuscaInt(      "iVolumePerc_0_100_BeepAlarme"         , Json, 30);
        iVolumePerc_0_100_VozGravada        = JsonUtil.BuscaInt(      "iVolumePerc_0_100_VozGravada"         , Json, 100);

        // Assigned without reading any key, so every load resets the protection type.
        // iDistProtecaoZeramento below is still read from storage.
        opTipoProtecaoZeramento             = EnumTipoProtecaoZeramento.CTE_PROTECAO_ZERAR_NONE_OFF;
        iDistProtecaoZeramento              = JsonUtil.BuscaInt(      "iDistProtecaoZeramento"               , Json, 100);
        iFolgaObjReceptivoMetros            = JsonUtil.BuscaInt(      "iFolgaObjReceptivoMetros"             , Json, 50);

        // The three screen layout names default to the CTE_TELA_EXEMPLO_* constants. The
        // competitor layout uses the key strNomeArqCfgTela_NavegadorComRB.
        strNomeArqCfgTela_Org_Levantamento  = JsonUtil.BuscaString("strNomeArqCfgTela_Org_Levantamento", Json, CTE_TELA_EXEMPLO_ORGANIZADOR_LEVANTAMENTO);
        strNomeArqCfgTela_Org_Conferencia   = JsonUtil.BuscaString("strNomeArqCfgTela_Org_Conferencia" , Json, CTE_TELA_EXEMPLO_ORGANIZADOR_CONFERENCIA);
        strNomeArqCfgTelaCompetidor         = JsonUtil.BuscaString("strNomeArqCfgTela_NavegadorComRB" , Json, CTE_TELA_EXEMPLO_COMPETIDORx);

        strNomeArquivoRBL                   = JsonUtil.BuscaString("strNomeArquivoRBL"            , Json, CTE_ROABBOOK_AMOSTRA_LEVANTAMENTO );
        strNomeArquivoRBC                   = JsonUtil.BuscaString("strNomeArquivoRBC"            , Json, CTE_ROABBOOK_AMOSTRA_CONFERENCIA );

        // Key iUltimaVersaoAbertaR2, default 0.
        iUltimaVersaoAberta                 = JsonUtil.BuscaInt( "iUltimaVersaoAbertaR2", Json, 0 );

        // The stored number is a tag (the writer uses getiTag) but is passed to fromIdx. The
        // default tag is CTE_PROVA_REGULARIDADEx for non-organizer builds and
        // CTE_PROVA_ORG_LEVANTAMENTO otherwise.
        opTipoProva                         = EnumTipoProva.fromIdx( JsonUtil.BuscaInt("opTipoProva_Idx", Json, FlavorUtils.isSoft_NOT_Organizador() ? EnumTipoProva.CTE_PROVA_REGULARIDADEx.getiTag() : EnumTipoProva.CTE_PROVA_ORG_LEVANTAMENTO.getiTag()) );

        // Production builds discard the stored test type and force regularity, so
        // getStrNomeArquivoCfgTela returns the competitor layout there.
        if(FlavorUtils.isSoftProducao())
            opTipoProva = EnumTipoProva.CTE_PROVA_REGULARIDADEx;

        opTipoAutoLapAutoCancel             =  EnumTipoAutoLapAutoCancel.fromIdx(                                  JsonUtil.BuscaInt(     "opTipoAutoLapAutoCancel_Idx"    , Json, EnumTipoAutoLapAutoCancel.CTE_AUTOLAP_AUTO_CANCEL_ATIVADO.getIdx()));
        iKmCancelAutoLap                    = JsonUtil.BuscaInt(  "iKmCancelAutoLap"                          , Json, 30);

        opPaintTipoCaneta                   = EnumPaintPen.fromInt(                                                JsonUtil.BuscaInt("opPaintTipoCaneta_Idx"        , Json, EnumPaintPen.PAINT_PEN_CANETA_MEDIAx.getIdx()) );
        opPaintCor                          = EnumPaintCor.fromInt(                                                JsonUtil.BuscaInt("opPaintCor_Idx"               , Json, EnumPaintCor.PAINT_COR_VERMELHO.getIdx()) );

        iCorMarcacaoCorFixa                 = JsonUtil.BuscaInt(  "iCorMarcacaoCorFixa"                       , Json, Color.WHITE);

        // The key has the suffix _Idx_R2.
        opSomDestino                        = EnumSomDestino.fromIdx( JsonUtil.BuscaInt("opSomDestino_Idx_R2" , Json, EnumSomDestino.CTE_SOM_DESTINO_AUTOMATICO.getIdx()));
        opWFinoPrecisao                     = EnumWFinoPrecisao.fromInt(                                             JsonUtil.BuscaInt( "opWFinoPrecisao_Idx"        , Json, EnumWFinoPrecisao.CTE_WFINO_INTEIRO.getIdx()) );

        // Fixed value with no key read. getOpLayoutTela returns the same constant regardless of
        // the field.
        opLayoutTela                        = EnumLayoutTela.CTE_LYT_TELA_CUSTOM_USER;
        // The default is the black background, while the map loader uses the white one.
        opCorFundoNavegador                 = EnumCorFundoNavegador.fromIdx(     JsonUtil.BuscaInt("opCorFundoNavegador_Idx"  , Json, EnumCorFundoNavegador.CTE_COR_FUNDO_NAVEG_PRETO.getIdx()) );

        // Screen lock settings: the type defaults to CTE_BLOQUEIO_OFF_DESABILITADO, the two
        // timeouts to 10 and 6, and the lock sound to on.
        opTipoBloqueioTela                  =  EnumTipoBloqueioTela.fromIdx( JsonUtil.BuscaInt("opTipoBloqueioTela_Idx" , Json, EnumTipoBloqueioTela.CTE_BLOQUEIO_OFF_DESABILITADO.getIdx()));
        iTmrOutSegundosBloquear             = JsonUtil.BuscaInt( "iTmrOutSegundosBloquear"               , Json, 10);
        iTmrOutSegundosHideSetaMovel        = JsonUtil.BuscaInt( "iTmrOutSegundosHideSetaMovel"          , Json, 6);
        bTemSomBloqueioTelaAtivado          = JsonUtil.BuscaBoolean("bTemSomBloqueioTelaAtivado"         , Json, true);

        opTNavCorVariavel                   = EnumTNavCorVariavel.fromIdx(                                         JsonUtil.BuscaInt("opTNavCorVariavel_Idx"             , Json, EnumTNavCorVariavel.CTE_COR_VARIAVEL_NUMERO_TNAV.getIdx()) );
        opCorMarcadaOnde                    = EnumCorMarcadaOnde.fromInt(                                          JsonUtil.BuscaInt("opCorMarcadaOnde_Idx"              , Json, EnumCorMarcadaOnde.CTE_MARCAR_TULIPA.getIdx()) );
        opCorQuaisRefsCorMarcada            = EnumCorQuaisRefsCorMarcada.fromIdx( JsonUtil.BuscaInt("opCorQuaisRefsCorMarcada_Idx"  , Json, EnumCorQuaisRefsCorMarcada.CTE_COR_REF_TODAS_REFS.getIdx()));

        opMarkRefCurta                      = EnumMarkRefCurta.fromInt(                                            JsonUtil.BuscaInt("opMarkRefCurta_Idx"                , Json, EnumMarkRefCurta.CTE_MARCAR_BORDA_REF_EXTERNA.getIdx()) );
        iMarkRefCurtaKm                     = JsonUtil.BuscaInt( "iMarkRefCurtaKm"                     , Json, 50);
        // The default is built with Color.parseColor from an eight-digit hex string, which
        // includes an alpha byte.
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
        // The field iCorMarkAutoNT is read from the key iCorMarkNeutro.
        iCorMarkAutoNT                      = JsonUtil.BuscaInt( "iCorMarkNeutro"                    , Json, Color.RED);
        iCorMarkAutoTrechoAfer              = JsonUtil.BuscaInt( "iCorMarkAutoTrechoAfer"            , Json, Color.parseColor("#ff9966"));

        // The key ends in _R2, and the default is 22.
        iDistaEntreGruposBaixoKm_x10_MM     = JsonUtil.BuscaInt(     "iDistaEntreGruposBaixoKm_x10_MM_R2"                 , Json, 22);

        opMarkAutoRefAfer  = EnumMarkAutoDL.fromIdx(JsonUtil.BuscaInt("opMarkAutoRefAfer_Idx", Json, EnumMarkAutoDL.CTE_TIPOMRKNTDL_MARCADAGUA_TULIPA_CANTO_DIREITO.getIdx()));
        iCorMarkAutoRefAfer     = JsonUtil.BuscaInt(     "iCorMarkAutoRefAfer",                            Json, Color.GREEN);

        iCorPMM                 = JsonUtil.BuscaInt(     "iCorPMM"  ,                                      Json, Color.parseColor("#FAA86B"));

        opMarkAutoDL            = EnumMarkAutoDL.fromIdx(JsonUtil.BuscaInt("opMarkAutoDL_Idx",             Json, EnumMarkAutoDL.CTE_TIPOMRKNTDL_MARCADAGUA_TULIPA_CANTO_ESQUERDO.getIdx()));
        opMarkAutoNT            = EnumMarkAutoDL.fromIdx(JsonUtil.BuscaInt("opMarkAutoNT_Idx",            Json, EnumMarkAutoDL.CTE_TIPOMRKNTDL_MARCADAGUA_TULIPA_INTEIRA.getIdx()));
        opMarkAutoTrechoAfer    = EnumMarkAutoDL.fromIdx(JsonUtil.BuscaInt("opMarkAutoTrechoAfer_Idx", Json, EnumMarkAutoDL.CTE_TIPOMRKNTDL_MARCADAGUA_TULIPA_CANTO_ESQUERDO.getIdx()));

        // These defaults match the map loader's, except for opExitAutoEstouAqui and
        // opSentidoSeletorRef, whose map defaults differ.
        opLinhaRefDaVez                     = EnumLinhaRefDaVez.fromIdx(JsonUtil.BuscaInt("opLinhaRefDaVez_Idx", Json, EnumLinhaRefDaVez.CTE_REF_DA_VEZ_LINHA_2.getIdx()));
        opExitAutoEstouAqui                 = EnumExitAutoEstouAqui.fromIdx(JsonUtil.BuscaInt("opExitAutoEstouAqui_Idx", Json, EnumExitAutoEstouAqui.CTE_ExitAuto_Desabilitado.getIdx()));
        opSentidoSeletorRef                 = EnumSentidoSeletorRef.fromIdx(JsonUtil.BuscaInt("opSentidoSeletorRef_Idx", Json, EnumSentidoSeletorRef.CTE_SELETOR_BOTMAIS_KMMAIS_DESCE_NO_VIDRO.getIdx()));
        opEstouAquiLongOuClick              = EnumEstouAquiLongOuClick.fromIdx(JsonUtil.BuscaInt("opEstouAquiLongOuClick_Idx", Json, EnumEstouAquiLongOuClick.CTE_ESTOU_AQUI_SOH_CLICK.getIdx()));

        iCorBordaFundoGeralEstouAqui        = JsonUtil.BuscaInt(    "iCorBordaFundoGeralEstouAqui"                       , Json, Color.GREEN);
        opEstouAquiTipoVisual               = EnumEstouAquiTipoVisual.fromIdx(JsonUtil.BuscaInt("opEstouAquiTipoVisual_Idx", Json, EnumEstouAquiTipoVisual.CTE_ESTOU_AQUI_VISUAL_FUNDO_INTEIRO_MAIS_BOTAO_ESTOU_AQUI.getIdx()));
        // The key ends with a lower-case _r2.
        iCorBordaTulipaEstouAqui            = JsonUtil.BuscaInt(    "iCorBordaTulipaEstouAqui_r2"                        , Json, Color.parseColor("#0000CC"));
        iCorFundoRefEstouAqui               = JsonUtil.BuscaInt(    "iCorFundoRefEstouAqui"                              , Json, Color.parseColor("#FFFF75"));

        // The pointer settings mirror the "estou aqui" ones with their own keys and colours. The
        // getter for this enum returns a constant instead of the field.
        opPonteiroTipoVisual               = EnumPonteiroTipoVisual.fromIdx(JsonUtil.BuscaInt("opPonteiroTipoVisual_Idx", Json, EnumPonteiroTipoVisual.CTE_ESTOU_AQUI_VISUAL_FUNDO_INTEIRO_MAIS_BOTAO_ESTOU_AQUI.getIdx()));
        iCorBordaTulipaPonteiro            = JsonUtil.BuscaInt(    "iCorBordaTulipaPonteiro_r2"                        , Json, Color.parseColor("#0000CC"));
        iCorFundoRefPonteiro               = JsonUtil.BuscaInt(    "iCorFundoRefPonteiro"                              , Json, Color.parseColor("#ffd700"));

        iCorRefPassada                      = JsonUtil.BuscaInt(    "iCorRefPassada"                                     , Json, Color.parseColor("#D2DFEE"));
        iCorRefDaVez                        = JsonUtil.BuscaInt(    "iCorRefDaVez"                                       , Json, Color.parseColor("#FFFF00"));
        iCorRefFutura                       = JsonUtil.BuscaInt(    "iCorRefFutura"                                      , Json, Color.WHITE);
        iCorRefReceptiva                    = JsonUtil.BuscaInt(    "iCorRefReceptiva"                                   , Json, Color.parseColor("#F7AABE"));
        iCorObjConferido                    = JsonUtil.BuscaInt(    "iCorObjConferido"                                   , Json, Color.BLUE);

        // Read with plain numeric defaults of 4 and 5, not colour values, despite the iCor prefix.
        iCorQtdeColunaGridSigla             = JsonUtil.BuscaInt(    "iCorQtdeColunaGridSigla"                            , Json, 4);
        iCorQtdeColunaGridTulipa            = JsonUtil.BuscaInt(    "iCorQtdeColunaGridTulipa"                           , Json, 5);

        iCorPC                              = JsonUtil.BuscaInt(    "iCorPC"                                             , Json, Color.parseColor("#CCCCCC"));

        iCorZerado_CorClara                 = JsonUtil.BuscaInt(    "iCorZerado_CorClaraR2"                              , Json, Color.parseColor("#87CEFF"));
        iCorAtrasado_CorClara               = JsonUtil.BuscaInt(    "iCorAtrasado_CorClaraR2"                            , Json, Color.parseColor("#00FA9A"));
        iCorAdiantado_CorClara              = JsonUtil.BuscaInt(    "iCorAdiantado_CorClaraR2"                           , Json, Color.parseColor("#FA8072"));

        iCorZerado_CorEscura                = JsonUtil.BuscaInt(    "iCorZerado_CorEscuraR2"                             , Json, Color.parseColor("#0000CD"));
        iCorAtrasado_CorEscura              = JsonUtil.BuscaInt(    "iCorAtrasado_CorEscuraR2"                           , Json, Color.parseColor("#008B45"));
        iCorAdiantado_CorEscura             = JsonUtil.BuscaInt(    "iCorAdiantado_CorEscuraR2"                          , Json, Color.parseColor("#EE0000"));


        // Default 0. It is changed only through setiContadorDeUso or a later load.
        iContadorDeUso                      = JsonUtil.BuscaInt( "iContadorDeUso"                                        , Json, 0);
        iCorRBFundo                         = JsonUtil.BuscaInt( "iCorRBFundo"                                           , Json, Color.BLACK);

        opIconeVozDirecao                   = EnumIconeVozDirecao.fromIdx(                                              JsonUtil.BuscaInt("opIconeVozDirecao_Idx"      , Json, EnumIconeVozDirecao.CTE_ICO_VOZ_DIRECAO_CANTODIREITOINFERIOR.getIdx()) );
        opAlertaDirecaoVoz                  = EnumAlertaDirecaoVoz.fromIdx(                                             JsonUtil.BuscaInt("opAlertaDirecaoVoz_Idx"     , Json, EnumAlertaDirecaoVoz.CTE_ALERTA_DIRECAO_VOZ_LIGADO.getIdx()) );
        // The value read on the line above is discarded, but PreferencesParaJSon_R3 still writes
        // the field, so the saved value is the LIGADO index.
        opAlertaDirecaoVoz                  = EnumAlertaDirecaoVoz.CTE_ALERTA_DIRECAO_VOZ_LIGADO; // Sempre ligado, ignora o valor lido

        opSomPulaRef                        = EnumSomPulaRef.fromIdx(                                                   JsonUtil.BuscaInt("opSomPulaRef_Idx"            , Json, EnumSomPulaRef.CTE_SOM_PULA_REF_BEEP.getIdx()) );

        // Aux button functions use fromTag with getTag defaults. Tap on aux creates a reference by
        // default, and holds map to CTE_BOTAUX_NADA.
        opBotAuxToqueSeco                   =  EnumBotAuxFuncao.fromTag( JsonUtil.BuscaInt("opBotAuxToqueSeco_Idx" , Json, EnumBotAuxFuncao.CTE_BOTAUX_ORG_CRIA_REF.getTag()));
        opBotAuxKeyHold                     =  EnumBotAuxFuncao.fromTag(  JsonUtil.BuscaInt("opBotAuxKeyHold_Idx"   , Json, EnumBotAuxFuncao.CTE_BOTAUX_NADA.getTag()));
        
        opBotAuxDoisToqueSeco               =  EnumBotAuxFuncao.fromTag(  JsonUtil.BuscaInt("opBotAuxDoisToqueSeco_Idx"  , Json, EnumBotAuxFuncao.CTE_BOTAUX_NADA.getTag()));
        opBotAuxDoisKeyHold                 =  EnumBotAuxFuncao.fromTag(  JsonUtil.BuscaInt("opBotAuxDoisKeyHold_Idx"    , Json, EnumBotAuxFuncao.CTE_BOTAUX_NADA.getTag()));

        opBotMaisToqueSeco                  =  EnumBotAuxFuncao.fromTag( JsonUtil.BuscaInt("opBotMaisToqueSeco_Idx", Json, EnumBotAuxFuncao.CTE_BOTAUX_ORG_CRIA_PMM.getTag()));
        opBotMaisKeyHold                    =  EnumBotAuxFuncao.fromTag( JsonUtil.BuscaInt("opBotMaisKeyHold_Idx"  , Json, EnumBotAuxFuncao.CTE_BOTAUX_NADA.getTag()));

        opBotMenosToqueSeco                 =  EnumBotAuxFuncao.fromTag( JsonUtil.BuscaInt("opBotMenosToqueSeco_Idx", Json, EnumBotAuxFuncao.CTE_BOTAUX_ORG_CRIA_PC.getTag()));
        opBotMenosKeyHold                   =  EnumBotAuxFuncao.fromTag( JsonUtil.BuscaInt("opBotMenosKeyHold_Idx"  , Json, EnumBotAuxFuncao.CTE_BOTAUX_NADA.getTag()));

        { /** Menu personalizado **/
            // Scratch int reused for every key of this block. Each menu block declares its own, so
            // the names do not clash.
            int iTmp;

            // Every menu keeps a size, an item count, an auto-exit setting and ten item slots.
            // Slot keys name the position (Primeiro_Inicial, Segundo_Mais, and so on to Decimo),
            // and items are stored by function ID.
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

            // The keys for slots nine and ten include the word Personalizado, unlike the other
            // personalised-menu slot keys.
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

            // Only the floating menu defaults to CTE_ExitAuto_10Seg; the other three menus default
            // to disabled.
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

        // Competitor and production builds read the navigation menu from *_Idx keys (some with
        // _R2), and other builds from *_idx_org_R1 keys. Each flavour therefore keeps its own
        // navigation menu in the same JSON. The writer branches on the same test.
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

            // The organizer-flavour defaults match the competitor ones except slot seven, which
            // defaults to CTE_MENU_ITEM_ENTRA_ORG_MENU instead of CTE_MENU_ITEM_W_MAGICO.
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

            // The auxiliary menu defaults to half-screen size with ten items, auto-exit disabled.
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

        // Correction confirmation defaults to none, while the calibration confirmation on the next
        // line defaults to yes.
        opTipoConfirmarCorrecao             =  EnumTipoConfirmarCorrecao.fromInt( JsonUtil.BuscaInt("opTipoConfirmarCorrecao_Idx"        , Json, EnumTipoConfirmarCorrecao.CTE_CONFIRMAR_NAO_NONE.getIdx()));
        opTipoConfirmarAfericao             =  EnumTipoConfirmarAfericao.fromInt( JsonUtil.BuscaInt("opTipoConfirmarAfericao_Idx"        , Json, EnumTipoConfirmarAfericao.CTE_CONFIRMAR_SIM.getIdx()));

        // Both suggestion values default to 0, which makes isbTemMKM false after a load without
        // these keys.
        iSugestaoMkmAntes                   = JsonUtil.BuscaInt("iSugestaoMkmAntes"        , Json, 0);
        iSugestaoMkmDepois                  = JsonUtil.BuscaInt("iSugestaoMkmDepois"        , Json, 0);

        opDivVidroRBNaveg_OrientacaoPosicao = EnumDivVidroRBNaveg.fromIdx(                                         JsonUtil.BuscaInt("opDivVidroRBNaveg_OrientacaoPosicao_Idx"       , Json, EnumDivVidroRBNaveg.CTE_LYT_NAVEG_CIMA_RB_BAIXO.getIdx()) );

        // Roadbook layout percentages: 75 for vertical and 76 for horizontal, margins 10, except
        // the horizontal general margin at 0, and past-reference reduction 20.
        iPerc_0_100_PercRB_OrientacaoVert                   = JsonUtil.BuscaInt( "iPerc_0_100_PercRB_OrientacaoVert"               , Json, 75);
        iPerc_0_100_PercRBMargemParcial_OrientacaoVert      = JsonUtil.BuscaInt( "iPerc_0_100_PercRBMargemParcial_OrientacaoVert"  , Json, 10);
        iPerc_0_100_PercRBMargemGeral_OrientacaoVert        = JsonUtil.BuscaInt( "iPerc_0_100_PercRBMargemGeral_OrientacaoVert"    , Json, 10);
        iPerc_0_100_PercRBReducaoRefPassada_OrientacaoVert  = JsonUtil.BuscaInt( "iPerc_0_100_PercRBReducaoRefPassada_OrientacaoVert" , Json, 20);
        iPerc_0_100_PercRB_OrientacaoHor                    = JsonUtil.BuscaInt( "iPerc_0_100_PercRB_OrientacaoHor"                , Json, 76);
        iPerc_0_100_PercRBMargemParcial_OrientacaoHor       = JsonUtil.BuscaInt( "iPerc_0_100_PercRBMargemParcial_OrientacaoHor"   , Json, 10);
        iPerc_0_100_PercRBMargemGeral_OrientacaoHor         = JsonUtil.BuscaInt( "iPerc_0_100_PercRBMargemGeral_OrientacaoHor"     , Json, 0);
        iPerc_0_100_PercRBReducaoRefPassada_OrientacaoHor   = JsonUtil.BuscaInt( "iPerc_0_100_PercRBReducaoRefPassada_OrientacaoHor", Json, 20);

        iPerc_0_100_PercRB_ModoEstouAqui                    = JsonUtil.BuscaInt( "iPerc_0_100_PercRB_ModoEstouAqui"               , Json, 20);

        // Default 32 metres-before value, with the transition defaults 20, 500 and 20 following.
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

        // Click functions use getTag/fromTag. Both the roadbook click and the menu-button click
        // default to the navigation menu.
        opClickRBFuncao                     = EnumClickRBFuncao.fromTag( JsonUtil.BuscaInt("opClickRBFuncao_Idx_R2"        , Json, EnumClickRBFuncao.CTE_BOTAUX_MENU_NAVEGACAO.getTag()));
        opClickBotaoMenuFuncao              = EnumClickRBFuncao.fromTag( JsonUtil.BuscaInt("opClickBotaoMenuFuncao_Idx"    , Json, EnumClickRBFuncao.CTE_BOTAUX_MENU_NAVEGACAO.getTag()));

        opClickSimplesHodom                 = EnumBotAuxFuncao.fromTag( JsonUtil.BuscaInt("opClickSimplesHodom_Idx"    , Json, EnumBotAuxFuncao.CTE_BOTAUX_LAP_COMUM.getTag()));

        // The key ends in _R3.
        opLongTNav              =  EnumBotAuxFuncao.fromTag( JsonUtil.BuscaInt("opLongTNav_Idx_R3"         , Json, EnumBotAuxFuncao.CTE_BOTAUX_MENU_OUTRAS_FUNCOES.getTag()));
        opClickSimplesTNav      =  EnumBotAuxFuncao.fromTag( JsonUtil.BuscaInt("opClickSimplesTNav_Idx_R2" , Json, EnumBotAuxFuncao.CTE_BOTAUX_MENU_NAVEGACAO.getTag()));

        bMostraBarraTNavGrafico =  JsonUtil.BuscaBoolean( "bMostraBarraTNavGrafico"                     , Json, true);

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
        // Default 30. The field's own comment gives the meaning of the number.
        iKmValueInicialProgBarKmRegressivo = JsonUtil.BuscaInt( "iKmValueInicialProgBarKmRegressivo"   , Json, 30);

        bBlue_B_Box_On = JsonUtil.BuscaBoolean("bBlue_B_Box_On"               , Json, false);
        strBlue_B_DeviceAdress = JsonUtil.BuscaString("strBlue_B_DeviceAdress", Json, "");
        strBlue_B_DeviceName = JsonUtil.BuscaString("strBlue_B_DeviceName"   , Json, "");

        // The stored long is narrowed to int. The key keeps the l prefix.
        iHoraLargadaCent = (int) JsonUtil.BuscaLong( "lHoraLargadaCent"   , Json, 0);
        lDeltaRelogioCent = JsonUtil.BuscaLong( "lDeltaRelogioCent"      , Json, 0);
        bDigitaLargadaCent = JsonUtil.BuscaBoolean("bDigitaLargadaCent", Json, false);

        bLogTNav = JsonUtil.BuscaBoolean("bLogTNav_R2" , Json, false);
        // Key opTelaOrientacao_Idx, default opOriOrientacaoUser.
        opTelaOrientacao = EnumTelaOrientacao.fromIdx( JsonUtil.BuscaInt( "opTelaOrientacao_Idx" , Json, EnumTelaOrientacao.opOriOrientacaoUser.getIdx()) );
        opSoftMenuPosicao = EnumSoftMenuPosicao.fromIdx( JsonUtil.BuscaInt( "opSoftMenuPosicao_Idx" , Json, EnumSoftMenuPosicao.CTE_SOFT_MENU_CIMA_ESQx.getIdx()) );

        // The key has the suffix _Idx_R2.
        opTipoRefReceptiva = EnumTipoRefReceptiva.fromIdx( JsonUtil.BuscaInt( "opTipoRefReceptiva_Idx_R2" , Json, EnumTipoRefReceptiva.CTE_RECEPTIVA_SE_TEM_CONF_NAO_VALEx.getIdx()) );

        opKmIdealFormat       = EnumKmFormat.fromInt( JsonUtil.BuscaInt( "opKmIdealFormat_Idx"      , Json, EnumKmFormat.op2Casas_10m.getIdx()) );
        opKmVeiculoFormat     = EnumKmFormat.fromInt( JsonUtil.BuscaInt( "opKmVeiculoFormat_Idx"    , Json, EnumKmFormat.op2Casas_10m.getIdx()) );

        // Kilometro regressivo é diferente
        opKmRegressivoFormat = EnumKmFormatComInteiro.fromInt( JsonUtil.BuscaInt( "opKmRegressivoFormat_Idx" , Json, EnumKmFormatComInteiro.op2Casas_10m.getIdx()) );
        // Both branches read the same key and only the default differs: op2Casas_10m outside
        // organizer builds, op3Casa_1m for organizer builds.
        opKmGPSFormat = EnumKmFormat.fromInt( FlavorUtils.isSoft_NOT_Organizador() ? JsonUtil.BuscaInt( "opKmGPSFormat_Idx" , Json, EnumKmFormat.op2Casas_10m.getIdx()) : JsonUtil.BuscaInt( "opKmGPSFormat_Idx" , Json, EnumKmFormat.op3Casa_1m.getIdx()));

        opOpcoesTecladoLap = EnumOpcoesLayoutTeclado.fromInt( JsonUtil.BuscaInt( "opOpcoesTecladoLap_Idx" , Json,  EnumOpcoesLayoutTeclado.CTE_TEC_A_SIMPLESREDUZIDO_B_NUMGDE.getIdx()));

        // Because the writer saves this field, a setOpOpcoesTecladoLap change survives in the JSON
        // but is reverted to this constant on the next load.
        opOpcoesTecladoLap = EnumOpcoesLayoutTeclado.CTE_TEC_A_SIMPLESREDUZIDO_B_NUMGDE; // Valor fixo, ignora o valor lido

        // Default CTE_TNAV_SEGUNDO, read through fromInt.
        opTNavUnidade = EnumTNavUnidade.fromInt( JsonUtil.BuscaInt( "opTNavUnidade_Idx"     , Json, EnumTNavUnidade.CTE_TNAV_SEGUNDO.getIdx()));

        bHoraOficialCapturaCentesimo    = JsonUtil.BuscaBoolean( "bHoraOficialCapturaCentesimo" , Json, false);

        opPassoIncDecRelogio = EnumPassoIncDecRelogio.fromIdx( JsonUtil.BuscaInt( "opPassoIncDecRelogio_Idx"     , Json, EnumPassoIncDecRelogio.CTE_CLOCK_PASSO_5_CENT.getIdx()));

        opTNavFormatacao = EnumTNavFormatacao.fromIdx( JsonUtil.BuscaInt( "opTNavFormatacao_Idx"     , Json, EnumTNavFormatacao.CTE_TNAV_FORMATACAO_OTIMIZADA.getIdx()));

        // Start of the ahead/behind settings: the alert type defaults to
        // opBeep_BeepCaracteristico, followed by three limit records.
        opTipoAlertaAdianAtras  = EnumTipoAlertaAdianAtras.fromIdx(  JsonUtil.BuscaInt("opTipoAlertaAdianAtras_Idx" , Json, EnumTipoAlertaAdianAtras.opBeep_BeepCaracteristico.getIdx()));

        // Colour limits: only the two start thresholds are stored, both defaulting to 30.
        RegLimitesCorTNav.iIniAdianDecimo = JsonUtil.BuscaInt(   "iIniAdianDecimoCorTNav" , Json, 30);
        RegLimitesCorTNav.iIniAtrasDecimo = JsonUtil.BuscaInt(   "iIniAtrasDecimoCorTNav" , Json, 30);

        // Bar limits: starts default to 30 and ends to 100.
        RegLimitesBarraTNav.iIniAdianDecimo = JsonUtil.BuscaInt(   "iIniAdianDecimoTNavBarra" , Json, 30);
        RegLimitesBarraTNav.iIniAtrasDecimo = JsonUtil.BuscaInt(   "iIniAtrasDecimoTNavBarra" , Json, 30);
        RegLimitesBarraTNav.iFimAdianDecimo = JsonUtil.BuscaInt(   "iFimAdianDecimoTNavBarra" , Json, 100);
        RegLimitesBarraTNav.iFimAtrasDecimo = JsonUtil.BuscaInt(   "iFimAtrasDecimoTNavBarra" , Json, 100);

        // Default 3.
        iToleranciaBarraDecimo = JsonUtil.BuscaInt(   "iToleranciaBarraDecimo" , Json, 3);

        // Beep limits use the unsuffixed keys iIniAdianDecimo, iIniAtrasDecimo, iFimAdianDecimo
        // and iFimAtrasDecimo, with the same defaults of 30 and 100 as the bar.
        RegLimitesBipe.iIniAdianDecimo = JsonUtil.BuscaInt(   "iIniAdianDecimo" , Json, 30);
        RegLimitesBipe.iIniAtrasDecimo = JsonUtil.BuscaInt(   "iIniAtrasDecimo" , Json, 30);
        RegLimitesBipe.iFimAdianDecimo = JsonUtil.BuscaInt(   "iFimAdianDecimo" , Json, 100);
        RegLimitesBipe.iFimAtrasDecimo = JsonUtil.BuscaInt(   "iFimAtrasDecimo" , Json, 100);

        // The chronometer and clock formats are fixed to opSEGUNDO on each load and are never read
        // from the JSON; only the ideal-time format is.
        opCronoFormat      =  EnumTempoFormat.opSEGUNDO;
        opRelogioFormat    =  EnumTempoFormat.opSEGUNDO;
        opHoraIdealFormat  =  EnumTempoFormat.fromInt( JsonUtil.BuscaInt( "opHoraIdealFormat_Idx"     , Json, EnumTempoFormat.opSEGUNDO.getIdx()));

        opOrigemRelogio     = EnumOrigemRelogio.fromInt( JsonUtil.BuscaInt( "opOrigemRelogio_Idx" , Json, EnumOrigemRelogio.CTE_CLK_ORIGEM_INTERNO_DROID.getIdx()));
        // Kernel and data source are stored by getiTag and read with fromTag. Their defaults are
        // CTE_KERNEL_NAVEGADOR_ROADBOOK and CTE_CFG_ORIGEM_DADOS_OUTRO_DROIDx.
        opCfg_KernelEqto    = EnumCfg_KernelEqto.fromTag( JsonUtil.BuscaInt( "opCfg_KernelEqto_Idx" , Json, EnumCfg_KernelEqto.CTE_KERNEL_NAVEGADOR_ROADBOOK.getiTag()));

        opCfg_OrigemDados   = EnumCfg_OrigemDados.fromTag( JsonUtil.BuscaInt( "opCfg_OrigemDados_Idx" , Json, EnumCfg_OrigemDados.CTE_CFG_ORIGEM_DADOS_OUTRO_DROIDx.getiTag()));

        // Both odometer origins are read directly into the fields, bypassing setOpOrigemHodom, so
        // the loaded previous origin is kept rather than overwritten by the current one.
        opOrigemHodomx                  = EnumOrigemHodom.fromTag( JsonUtil.BuscaInt(  "opOrigemHodom_Idx" , Json, EnumOrigemHodom.opHodom_FROM_ANTENA_GPS.getiTag()));
        opOrigemHodomAntesSimulador     = EnumOrigemHodom.fromTag( JsonUtil.BuscaInt(  "opOrigemHodomAntesSimulador_Idx" , Json, EnumOrigemHodom.opHodom_FROM_ANTENA_GPS.getiTag()));

        opRegressivoLargada = EnumRegressivoLargada.fromIdx( JsonUtil.BuscaInt( "opRegressivoLargada_Idx" , Json, EnumRegressivoLargada.opReglarg_10_5_3_1min_30Seg.getIdx()));

        // Same pattern as opKmGPSFormat, one key with a flavour-dependent default: DigitarKms_10m
        // or DigitarKms_1m.
        opDigitarKmCasas = EnumDigitarKmCasas.fromInt( FlavorUtils.isSoft_NOT_Organizador() ? JsonUtil.BuscaInt( "opDigitarKmCasas_Idx" , Json, EnumDigitarKmCasas.DigitarKms_10m.getIdx()) : JsonUtil.BuscaInt( "opDigitarKmCasas_Idx" , Json, EnumDigitarKmCasas.DigitarKms_1m.getIdx()));

        opBotoeiraIncDec = EnumBotoeiraIncDec.fromInt( FlavorUtils.isSoft_NOT_Organizador() ? JsonUtil.BuscaInt( "opBotoeiraIncDec_Idx" , Json, EnumBotoeiraIncDec.BotIncDec_10m.getIdx()) : JsonUtil.BuscaInt( "opBotoeiraIncDec_Idx" , Json, EnumBotoeiraIncDec.BotIncDec_1m.getIdx()));

        opRegFimTrc_TipoAviso = EnumRegFimTrcTipoAviso.fromIdx( JsonUtil.BuscaInt( "opRegFimTrc_TipoAviso_Idx" , Json, EnumRegFimTrcTipoAviso.opRegFimTrc_Voz.getIdx()));

        opRegFimTrc_Contagem = EnumFimTrcContagem.fromIdx( JsonUtil.BuscaInt( "opRegFimTrc_Contagem_Idx" , Json, EnumFimTrcContagem.opFimTrcCont_5_4_3_2_1.getIdx()));

        opContaRegQualTrc = EnumContaRegQualTrc.fromIdx( JsonUtil.BuscaInt( "opContaRegQualTrc_Idx" , Json, EnumContaRegQualTrc.opRegQualTrc_TodosTrc.getIdx()));

        // Defaults: no early warning, full message for early warnings, voice for PMM and short
        // message at PMM.
        opAvisoAntecipado = EnumAvisoAntecipado.fromIdx( JsonUtil.BuscaInt( "opAvisoAntecipado_Idx" , Json, EnumAvisoAntecipado.Aviso_NaoAvisar.getIdx()));
        opAvisoCompactAntecipado = EnumAvisoCompact.fromIdx( JsonUtil.BuscaInt( "opAvisoCompactAntecipado_Idx" , Json, EnumAvisoCompact.opMsg_COMPLETA.getIdx()));

        opAvisoPMM = EnumAvisoPMM.fromIdx( JsonUtil.BuscaInt( "opAvisoPMM_Idx" , Json, EnumAvisoPMM.Aviso_Voz.getIdx()));

        opAvisoCompactNoPMM = EnumAvisoCompact.fromIdx( JsonUtil.BuscaInt( "opAvisoCompactNoPMM_Idx" , Json, EnumAvisoCompact.opMsg_CURTA.getIdx()));

        opSetaDeslizante = EnumSetaDeslizante.fromInt( JsonUtil.BuscaInt( "opSetaDeslizante_Idx" , Json, EnumSetaDeslizante.Aviso_15seg.getIdx()));

        // The writer still saves this field, so a stored value other than Aviso_NaoAvisar is
        // replaced on every load.
        opSetaDeslizante = EnumSetaDeslizante.Aviso_NaoAvisar; // Valor fixo, ignora o valor lido

        opTipoAvisoKm =  EnumTipoAvisoKm.fromInt( JsonUtil.BuscaInt( "opTipoAvisoKm_Idx"     , Json, EnumTipoAvisoKm.TipoAvisoKm_BipeeVoz.getIdx()));

        opPassoKm = EnumPassoKm.fromInt( JsonUtil.BuscaInt( "opPassoKm_Idx"     , Json, EnumPassoKm.PassoKm_50m.getIdx()));

        bModoSimulador = JsonUtil.BuscaBoolean("bModoSimulador", Json, false);
        // The writer still saves bModoSimulador, but its value is discarded here on the next load.
        bModoSimulador = false; // Simulador sempre desligado ao carregar

        bTeclaAtalhoTrecho = JsonUtil.BuscaBoolean("bTeclaAtalhoTrecho", Json, false);

        // All message flags default to true. Only bMostrarMsgCincoMilUsers uses a suffixed key,
        // R2.
        bMostrarMsgHodomNavegPiloto             = JsonUtil.BuscaBoolean(    "bMostrarMsgHodomNavegPiloto"           , Json, true);
        bMostrarMsgDicaLargada                  = JsonUtil.BuscaBoolean(    "bMostrarMsgDicaLargada"                , Json, true);
        bMostrarMsgDicaLogTNavDisable           = JsonUtil.BuscaBoolean(    "bMostrarMsgDicaLogTNavDisable"         , Json, true);
        bMostrarMsgDicaDigitarHoraRelogio       = JsonUtil.BuscaBoolean(    "bMostrarMsgDicaDigitarHoraRelogio"     , Json, true);
        bMostrarMsgDicaDigitarHoraLargada       = JsonUtil.BuscaBoolean(    "bMostrarMsgDicaDigitarHoraLargada"     , Json, true);
        bMostrarMsgAcessarOutrasPastas          = JsonUtil.BuscaBoolean(    "bMostrarMsgAcessarOutrasPastas"        , Json, true);
        bMostrarMsgNavecaoDecimo                = JsonUtil.BuscaBoolean(    "bMostrarMsgNavecaoDecimo"              , Json, true);
        bMostrarMsgAdaptadorBotoeira            = JsonUtil.BuscaBoolean(    "bMostrarMsgAdaptadorBotoeira"          , Json, true);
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

        // No key is read: each load clears this flag.
        bNavegacaoCanceladaPeloUserx        = false;

        // Key dAferCAL. getdAferCALKmVeiculo later turns values below 0.003 into 1.0.
        dAferCALKmVeiculo                   = JsonUtil.BuscaDouble( "dAferCAL"                              , Json, 1.0 );
        dAferCALGPS                         = JsonUtil.BuscaDouble( "dAferCALGPS"                           , Json, 1.0 );
        // Wheel values go into RegAferDoisSns: A from key iWSensorBlue (default 10000) and B from
        // iW_B_SensorBlue (default 5000).
        RegAferDoisSns.setiW_A_SensorBlue(JsonUtil.BuscaInt("iWSensorBlue", Json, 10000));
        RegAferDoisSns.setiW_B_SensorBlue(JsonUtil.BuscaInt("iW_B_SensorBlue", Json, 5000));
        // The divisor and the active-sensor flag are not stored, so each load resets them to
        // CTE_DIVISOR_OFF_1 and sensor A.
        RegAferDoisSns.setOpSnsADivisor(EnumSnsADivisor.CTE_DIVISOR_OFF_1);
        bSnsBAtivo                          = false;

        dVelAbaixoDeIndicaParouMetroSegundo = JsonUtil.BuscaDouble( "dVelAbaixoDeIndicaParouMetroSegundo"  , Json, 0.4444444562182018 ); // 1,6 km/h
        iGPSAfastamento                     = JsonUtil.BuscaInt(    "iGPSAfastamento"                       , Json, 6);
        dVelAcimaDeIndicaAndouMetroSegundo  = JsonUtil.BuscaDouble( "dVelAcimaDeIndicaAndouMetroSegundo"    , Json, 1.3333333686546052d ); // 4,8 km/h
        // Both GPS failure alarm flags default to true.
        bGPSAlarmeFalha_Som                 = JsonUtil.BuscaBoolean(  "bGPSAlarmeFalha_Som"                 , Json, true);
        bGPSAlarmeFalha_Verbose             = JsonUtil.BuscaBoolean(  "bGPSAlarmeFalha_Verbose"             , Json, true);

        // Clear-theme display colours: white for ideal km, GPS km, chronometer and clock, and
        // yellow for vehicle km.
        iCorKmIdeal_CorClara                = JsonUtil.BuscaInt(    "iCorKmIdeal_CorClara"                  , Json, Color.WHITE);
        iCorKmVeiculo_CorClara              = JsonUtil.BuscaInt(    "iCorKmVeiculo_CorClara"                , Json, Color.YELLOW);
        iCorKmGPS_CorClara                  = JsonUtil.BuscaInt(    "iCorKmGPS_CorClara"                    , Json, Color.WHITE);
        iCorCrono_CorClara                  = JsonUtil.BuscaInt(    "iCorCrono_CorClara"                    , Json, Color.WHITE);
        iCorRelogio_CorClarax               = JsonUtil.BuscaInt(    "iCorRelogio_CorClara"                  , Json, Color.WHITE);
        // resources.getColor is evaluated as an argument before BuscaInt runs, so resources must
        // be non-null even when the key is present in the JSON.
        iCorVelInst_CorClara                = JsonUtil.BuscaInt(    "iCorVelInst_CorClara"                  ,  Json, resources.getColor(R.color.verde_claro));
        iCorVelTrcProx_CorClara             = JsonUtil.BuscaInt(    "iCorVelTrcProx_CorClara"               ,  Json, resources.getColor(R.color.laranja_claro));
        iCorVelTrcAtual_CorClara            = JsonUtil.BuscaInt(    "iCorVelTrcAtual_CorClara"              , Json, resources.getColor(R.color.azul_claro));

        // Dark-theme colours default to black. The velocity ones come from resources under keys
        // ending in R2.
        iCorKmIdeal_CorEscura               = JsonUtil.BuscaInt(    "iCorKmIdeal_CorEscura"                 , Json, Color.BLACK);
        iCorKmVeiculo_CorEscura             = JsonUtil.BuscaInt(    "iCorKmVeiculo_CorEscura"               , Json, Color.BLACK);
        iCorKmGPS_CorEscura                 = JsonUtil.BuscaInt(    "iCorKmGPS_CorEscura"                   , Json, Color.BLACK);
        iCorCrono_CorEscura                 = JsonUtil.BuscaInt(    "iCorCrono_CorEscura"                   , Json, Color.BLACK);
        iCorRelogio_CorEscurax              = JsonUtil.BuscaInt(    "iCorRelogio_CorEscura"                 , Json, Color.BLACK);
        iCorVelInst_CorEscura               = JsonUtil.BuscaInt(    "iCorVelInst_CorEscuraR2"               , Json, resources.getColor(R.color.verde_escuro));
        iCorVelTrcProx_CorEscura            = JsonUtil.BuscaInt(    "iCorVelTrcProx_CorEscuraR2"            , Json, resources.getColor(R.color.vermelho_escuro));
        iCorVelTrcAtual_CorEscura           = JsonUtil.BuscaInt(    "iCorVelTrcAtual_CorEscuraR2"           , Json, resources.getColor(R.color.azul_bem_escuro));

        iCorKmRegressivo_ProxRef_CorClara   = JsonUtil.BuscaInt(    "iCorKmRegressivo_ProxRef_CorClara"     , Json, Color.WHITE);
        iCorKmRegressivo_ProxRef_CorEscura  = JsonUtil.BuscaInt(    "iCorKmRegressivo_ProxRef_CorEscura"    , Json, Color.BLACK);

        // All three fonts default to opFontPadraoAndroid here. The map loader defaults them to
        // opFontLed7Seg.
        opFontKmIdeal                       = EnumFont.fromInt(                                                 JsonUtil.BuscaInt("opFontKmIdeal_Idx"                 , Json, EnumFont.opFontPadraoAndroid.getIdx()) );
        opFontKmVeiculo                     = EnumFont.fromInt(                                                 JsonUtil.BuscaInt("opFontKmVeiculo_Idx"               , Json, EnumFont.opFontPadraoAndroid.getIdx()) );
        opFontKmGPS                         = EnumFont.fromInt(                                                 JsonUtil.BuscaInt("opFontKmGPS_Idx"                   , Json, EnumFont.opFontPadraoAndroid.getIdx()) );

        // Clock calibration: an int per hour and a long offset, both defaulting to 0.
        iCalMiliSegPorHora                  = JsonUtil.BuscaInt( "iCalMiliSegPorHora"                           , Json, 0 );
        lMiliCalendarOffSetCalClock         = JsonUtil.BuscaLong( "lMiliCalendarOffSetCalClock"                , Json, 0 );
        }

    /**
     * Grava o bean no JSON que JsonConfigParaPreferences_Rev3 lê: as mesmas chaves e as mesmas
     * codificações (enums pelo getIdx/getiTag/getTag/getiFuncaoID que o from... do leitor espera),
     * de modo que gravar e ler de volta devolve os mesmos valores. Os campos que o leitor força
     * (sem chave no JSON) não são gravados.
     */
    public JSONObject PreferencesParaJSon_R3()
        {
        // Builds a new JSONObject on each call and does not modify the bean. Every enum field and
        // menu record must be non-null here, because each is dereferenced to get its stored code.
        JSONObject Json = new JSONObject();

        JsonUtil.PutBoolean(Json, "bConfEmCm", bConfEmCm);
        JsonUtil.PutBoolean(Json, "bMostraRefID", bMostraRefID);
        // Same _R8 key as the loader.
        JsonUtil.PutBoolean(Json, "bMostrarBotaoHelp_R8", bMostrarBotaoHelp);
        JsonUtil.PutBoolean(Json, "bReceptivaBeep", bReceptivaBeep);
        JsonUtil.PutBoolean(Json, "bMostraDialogErrosConferencia", bMostraDialogErrosConferencia);
        JsonUtil.PutBoolean(Json, "bMostraRefLatLon", bMostraRefLatLon);
        JsonUtil.PutBoolean(Json, "bNumRefGrandeSeNaoTemTulipa", bNumRefGrandeSeNaoTemTulipa);
        JsonUtil.PutInt(Json, "iCorRoadBookMoldura", iCorRoadBookMoldura);
        // Each enum is written with the same kind of code that the loader's default uses: getIdx
        // for fromIdx/fromInt fields, getiFuncaoID for from_FuncaoID fields, and getTag or getiTag
        // for fromTag fields.
        JsonUtil.PutInt(Json, "opMolduraEspessura_Idx", opMolduraEspessura.getIdx());
        JsonUtil.PutInt(Json, "opFuncaoOrgTulipaClick_IdxR2", opFuncaoOrgTulipaClick.getiFuncaoID());
        JsonUtil.PutInt(Json, "opOrgPmmMaisQualVel_Idx", opOrgPmmMaisQualVel.getIdx());
        JsonUtil.PutInt(Json, "opFuncaoOrgEsqCimaCurecaClick_Idx", opFuncaoOrgEsqCimaCurecaClick.getiFuncaoID());
        JsonUtil.PutInt(Json, "opFuncaoOrgEsqCimaCurecaLong_Idx", opFuncaoOrgEsqCimaCurecaLong.getiFuncaoID());
        JsonUtil.PutInt(Json, "opFuncaoOrgEsqBaixoVelClick_Idx", opFuncaoOrgEsqBaixoVelClick.getiFuncaoID());
        JsonUtil.PutInt(Json, "opFuncaoOrgDirCimaObsClick_Idx", opFuncaoOrgDirCimaObsClick.getiFuncaoID());
        JsonUtil.PutInt(Json, "opFuncaoOrgHodomConfClick_Idx_R3", opFuncaoOrgHodomConfClick.getiFuncaoID());
        JsonUtil.PutInt(Json, "opFuncaoOrgHodomConfLong_Idx_R3", opFuncaoOrgHodomConfLong.getiFuncaoID());
        JsonUtil.PutInt(Json, "opFuncaoOrgErroConfClick_Idx_R3", opFuncaoOrgErroConfClick.getiFuncaoID());
        JsonUtil.PutInt(Json, "opFuncaoOrgErroConfLong_Idx_R3", opFuncaoOrgErroConfLong.getiFuncaoID());
        JsonUtil.PutInt(Json, "opFuncaoOrgTulipaLong_Idx", opFuncaoOrgTulipaLong.getiFuncaoID());
        JsonUtil.PutInt(Json, "opFuncaoOrgMenuPopupRefLong_Idx", opFuncaoOrgMenuPopupRefLong.getiFuncaoID());
        JsonUtil.PutInt(Json, "opFuncaoOrgDirCimaObsLong_Idx", opFuncaoOrgDirCimaObsLong.getiFuncaoID());
        JsonUtil.PutInt(Json, "opFuncaoOrgEsqBaixoVelLong_Idx", opFuncaoOrgEsqBaixoVelLong.getiFuncaoID());
        JsonUtil.PutInt(Json, "opCapturaMaozinhaClickOuLong_Idx", opCapturaMaozinhaClickOuLong.getIdx());
        JsonUtil.PutBoolean(Json, "bSequenciaTelaAutoOrganizadorAtivada", bSequenciaTelaAutoOrganizadorAtivada);
        JsonUtil.PutInt(Json, "opTelaPasso_R3_01_Idx", opTelaPasso01.getiFuncaoID());
        JsonUtil.PutInt(Json, "opTelaPasso_R3_02_Idx", opTelaPasso02.getiFuncaoID());
        JsonUtil.PutInt(Json, "opTelaPasso_R3_03_Idx", opTelaPasso03.getiFuncaoID());
        JsonUtil.PutInt(Json, "opTelaPasso_R3_04_Idx", opTelaPasso04.getiFuncaoID());
        JsonUtil.PutInt(Json, "opTelaPasso_R3_05_Idx", opTelaPasso05.getiFuncaoID());
        JsonUtil.PutInt(Json, "opOrgMediaAnteriorSugerida_Idx", opOrgMediaAnteriorSugerida.getIdx());
        JsonUtil.PutInt(Json, "opTipoMoveConferencia_Idx", opTipoMoveConferencia.getIdx());
        JsonUtil.PutInt(Json, "opMarkToolsPosition_Idx", opMarkToolsPosition.getIdx());
        JsonUtil.PutInt(Json, "opModoMarcacaoOpacidade_Idx", opModoMarcacaoOpacidade.getIdx());
        JsonUtil.PutInt(Json, "iMarkIndLinhaAbaixoDoTopo", iMarkIndLinhaAbaixoDoTopo);
        JsonUtil.PutInt(Json, "opMarkRBSize_Idx_R2", opMarkRBSize.getIdx());
        JsonUtil.PutBoolean(Json, "bAplicaMarcacaoMoveAuto", bAplicaMarcacaoMoveAuto);
        JsonUtil.PutBoolean(Json, "bMostraBotaoIsoladoSobeDesce", bMostraBotaoIsoladoSobeDesce);
        JsonUtil.PutBoolean(Json, "bVoz_Km_010_Dist", bVoz_Km_010_Dist);
        JsonUtil.PutBoolean(Json, "bVoz_Km_020_Dist", bVoz_Km_020_Dist);
        JsonUtil.PutBoolean(Json, "bVoz_Km_030_Dist", bVoz_Km_030_Dist);
        JsonUtil.PutBoolean(Json, "bVoz_Km_050_Dist", bVoz_Km_050_Dist);
        JsonUtil.PutBoolean(Json, "bVoz_Km_100_Dist", bVoz_Km_100_Dist);
        JsonUtil.PutBoolean(Json, "bVoz_Km_200_Dist", bVoz_Km_200_Dist);
        JsonUtil.PutBoolean(Json, "bVoz_Km_300_Dist", bVoz_Km_300_Dist);
        JsonUtil.PutBoolean(Json, "bVoz_Km_500_Dist", bVoz_Km_500_Dist);
        JsonUtil.PutBoolean(Json, "bVoz_Km_010_Msg", bVoz_Km_010_Msg);
        JsonUtil.PutBoolean(Json, "bVoz_Km_020_Msg", bVoz_Km_020_Msg);
        JsonUtil.PutBoolean(Json, "bVoz_Km_030_Msg", bVoz_Km_030_Msg);
        JsonUtil.PutBoolean(Json, "bVoz_Km_050_Msg", bVoz_Km_050_Msg);
        JsonUtil.PutBoolean(Json, "bVoz_Km_100_Msg", bVoz_Km_100_Msg);
        JsonUtil.PutBoolean(Json, "bVoz_Km_200_Msg", bVoz_Km_200_Msg);
        JsonUtil.PutBoolean(Json, "bVoz_Km_300_Msg", bVoz_Km_300_Msg);
        JsonUtil.PutBoolean(Json, "bVoz_Km_500_Msg", bVoz_Km_500_Msg);
        JsonUtil.PutBoolean(Json, "bVoz_Km_010_Afer", bVoz_Km_010_Afer);
        JsonUtil.PutBoolean(Json, "bVoz_Km_020_Afer", bVoz_Km_020_Afer);
        JsonUtil.PutBoolean(Json, "bVoz_Km_030_Afer", bVoz_Km_030_Afer);
        JsonUtil.PutBoolean(Json, "bVoz_Km_050_Afer", bVoz_Km_050_Afer);
        JsonUtil.PutBoolean(Json, "bVoz_Km_100_Afer", bVoz_Km_100_Afer);
        JsonUtil.PutBoolean(Json, "bVoz_Km_200_Afer", bVoz_Km_200_Afer);
        JsonUtil.PutBoolean(Json, "bVoz_Km_300_Afer", bVoz_Km_300_Afer);
        JsonUtil.PutBoolean(Json, "bVoz_Km_500_Afer", bVoz_Km_500_Afer);
        JsonUtil.PutBoolean(Json, "bVoz_Tempo_010_Tempo", bVoz_Tempo_010_Tempo);
        JsonUtil.PutBoolean(Json, "bVoz_Tempo_020_Tempo", bVoz_Tempo_020_Tempo);
        JsonUtil.PutBoolean(Json, "bVoz_Tempo_030_Tempo", bVoz_Tempo_030_Tempo);
        JsonUtil.PutBoolean(Json, "bVoz_Tempo_050_Tempo", bVoz_Tempo_050_Tempo);
        JsonUtil.PutBoolean(Json, "bVoz_Tempo_100_Tempo", bVoz_Tempo_100_Tempo);
        JsonUtil.PutBoolean(Json, "bVoz_Tempo_200_Tempo", bVoz_Tempo_200_Tempo);
        JsonUtil.PutBoolean(Json, "bVoz_Tempo_300_Tempo", bVoz_Tempo_300_Tempo);
        JsonUtil.PutBoolean(Json, "bVoz_Tempo_20seg_Tempo", bVoz_Tempo_20seg_Tempo);
        JsonUtil.PutBoolean(Json, "bVoz_Tempo_010_Msg", bVoz_Tempo_010_Msg);
        JsonUtil.PutBoolean(Json, "bVoz_Tempo_020_Msg", bVoz_Tempo_020_Msg);
        JsonUtil.PutBoolean(Json, "bVoz_Tempo_030_Msg", bVoz_Tempo_030_Msg);
        JsonUtil.PutBoolean(Json, "bVoz_Tempo_050_Msg", bVoz_Tempo_050_Msg);
        JsonUtil.PutBoolean(Json, "bVoz_Tempo_100_Msg", bVoz_Tempo_100_Msg);
        JsonUtil.PutBoolean(Json, "bVoz_Tempo_200_Msg", bVoz_Tempo_200_Msg);
        JsonUtil.PutBoolean(Json, "bVoz_Tempo_300_Msg", bVoz_Tempo_300_Msg);
        JsonUtil.PutBoolean(Json, "bVoz_Tempo_20seg_Msg", bVoz_Tempo_20seg_Msg);
        JsonUtil.PutBoolean(Json, "bVoz_Tempo_010_Afer", bVoz_Tempo_010_Afer);
        JsonUtil.PutBoolean(Json, "bVoz_Tempo_020_Afer", bVoz_Tempo_020_Afer);
        JsonUtil.PutBoolean(Json, "bVoz_Tempo_030_Afer", bVoz_Tempo_030_Afer);
        JsonUtil.PutBoolean(Json, "bVoz_Tempo_050_Afer", bVoz_Tempo_050_Afer);
        JsonUtil.PutBoolean(Json, "bVoz_Tempo_100_Afer", bVoz_Tempo_100_Afer);
        JsonUtil.PutBoolean(Json, "bVoz_Tempo_200_Afer", bVoz_Tempo_200_Afer);
        JsonUtil.PutBoolean(Json, "bVoz_Tempo_300_Afer", bVoz_Tempo_300_Afer);
        JsonUtil.PutBoolean(Json, "bVoz_Tempo_20seg_Afer", bVoz_Tempo_20seg_Afer);
        JsonUtil.PutInt(Json, "VozKmRegrTipo_Idx", opVozKmRegrTipo.getIdx());
        JsonUtil.PutInt(Json, "VozKmRegrQuaisRefs_Idx", opVozKmRegrQuaisRefs.getIdx());
        JsonUtil.PutBoolean(Json, "bFalarMetros", bFalarMetros);
        // The field bTemAlarmeBateriaDroid is saved under bTemAlarmeBateria, matching the loader.
        JsonUtil.PutBoolean(Json, "bTemAlarmeBateria", bTemAlarmeBateriaDroid);
        JsonUtil.PutInt(Json, "iBatNivelPercMedio", iBatNivelPercMedio);
        // Saved under iBatNivelMinimo, as the loader reads it.
        JsonUtil.PutInt(Json, "iBatNivelMinimo", iBatNivelPercMinimo);
        JsonUtil.PutBoolean(Json, "bDebugDeFabricaR2", bDebugDeFabrica);
        JsonUtil.PutBoolean(Json, "bDebugAlarmes", bDebugAlarmes);
        JsonUtil.PutBoolean(Json, "bJahCriouArquivoAmostraR2", bJahCriouArquivoAmostraR2);
        JsonUtil.PutBoolean(Json, "bMostraLegendaR2", bMostraLegenda);
        JsonUtil.PutBoolean(Json, "bMostraMenuTitulo", bMostraMenuTitulo);
        // Writes the raw field, not getUltimoArquivoAberto, so no extension check or trim is
        // applied here.
        JsonUtil.PutString(Json, "ultimoArquivoAberto", ultimoArquivoAberto);
        JsonUtil.PutInt(Json, "iVolumePerc_0_100_VozFixa", iVolumePerc_0_100_VozFixa);
        JsonUtil.PutInt(Json, "iVolumePerc_0_100_BeepAlarme", iVolumePerc_0_100_BeepAlarme);
        JsonUtil.PutInt(Json, "iVolumePerc_0_100_VozGravada", iVolumePerc_0_100_VozGravada);
        JsonUtil.PutInt(Json, "iDistProtecaoZeramento", iDistProtecaoZeramento);
        JsonUtil.PutInt(Json, "iFolgaObjReceptivoMetros", iFolgaObjReceptivoMetros);
        JsonUtil.PutString(Json, "strNomeArqCfgTela_Org_Levantamento", strNomeArqCfgTela_Org_Levantamento);
        JsonUtil.PutString(Json, "strNomeArqCfgTela_Org_Conferencia", strNomeArqCfgTela_Org_Conferencia);
        JsonUtil.PutString(Json, "strNomeArqCfgTela_NavegadorComRB", strNomeArqCfgTelaCompetidor);
        JsonUtil.PutString(Json, "strNomeArquivoRBL", strNomeArquivoRBL);
        JsonUtil.PutString(Json, "strNomeArquivoRBC", strNomeArquivoRBC);
        JsonUtil.PutInt(Json, "iUltimaVersaoAbertaR2", iUltimaVersaoAberta);
        // getiTag is written, and the loader passes that number to EnumTipoProva.fromIdx.
        JsonUtil.PutInt(Json, "opTipoProva_Idx", opTipoProva.getiTag());
        JsonUtil.PutInt(Json, "opTipoAutoLapAutoCancel_Idx", opTipoAutoLapAutoCancel.getIdx());
        JsonUtil.PutInt(Json, "iKmCancelAutoLap", iKmCancelAutoLap);
        JsonUtil.PutInt(Json, "opPaintTipoCaneta_Idx", opPaintTipoCaneta.getIdx());
        JsonUtil.PutInt(Json, "opPaintCor_Idx", opPaintCor.getIdx());
        JsonUtil.PutInt(Json, "iCorMarcacaoCorFixa", iCorMarcacaoCorFixa);
        JsonUtil.PutInt(Json, "opSomDestino_Idx_R2", opSomDestino.getIdx());
        JsonUtil.PutInt(Json, "opWFinoPrecisao_Idx", opWFinoPrecisao.getIdx());
        JsonUtil.PutInt(Json, "opCorFundoNavegador_Idx", opCorFundoNavegador.getIdx());
        JsonUtil.PutInt(Json, "opTipoBloqueioTela_Idx", opTipoBloqueioTela.getIdx());
        JsonUtil.PutInt(Json, "iTmrOutSegundosBloquear", iTmrOutSegundosBloquear);
        JsonUtil.PutInt(Json, "iTmrOutSegundosHideSetaMovel", iTmrOutSegundosHideSetaMovel);
        JsonUtil.PutBoolean(Json, "bTemSomBloqueioTelaAtivado", bTemSomBloqueioTelaAtivado);
        JsonUtil.PutInt(Json, "opTNavCorVariavel_Idx", opTNavCorVariavel.getIdx());
        JsonUtil.PutInt(Json, "opCorMarcadaOnde_Idx", opCorMarcadaOnde.getIdx());
        JsonUtil.PutInt(Json, "opCorQuaisRefsCorMarcada_Idx", opCorQuaisRefsCorMarcada.getIdx());
        JsonUtil.PutInt(Json, "opMarkRefCurta_Idx", opMarkRefCurta.getIdx());
        JsonUtil.PutInt(Json, "iMarkRefCurtaKm", iMarkRefCurtaKm);
        JsonUtil.PutInt(Json, "iCorMarkRefCurta_Fundo", iCorMarkRefCurta_Fundo);
        JsonUtil.PutInt(Json, "iCorMarkRefCurta_Borda", iCorMarkRefCurta_Borda);
        JsonUtil.PutInt(Json, "iCorMarkDireita", iCorMarkDireita);
        JsonUtil.PutInt(Json, "iCorMarkAtencao", iCorMarkAtencao);
        JsonUtil.PutInt(Json, "iCorMarkEmFrente", iCorMarkEmFrente);
        JsonUtil.PutInt(Json, "iCorMarkEsquerda", iCorMarkEsquerda);
        JsonUtil.PutInt(Json, "iCorMarkPerigo", iCorMarkPerigo);
        JsonUtil.PutInt(Json, "iCorMarkVozGravada", iCorMarkVozGravada);
        JsonUtil.PutInt(Json, "iCfgDetetorRefsMetros", iCfgDetetorRefsMetros);
        JsonUtil.PutInt(Json, "iCorDetetorRefs", iCorDetetorRefs);
        JsonUtil.PutInt(Json, "iCorMarkAutoDL", iCorMarkAutoDL);
        // Saved under iCorMarkNeutro.
        JsonUtil.PutInt(Json, "iCorMarkNeutro", iCorMarkAutoNT);
        JsonUtil.PutInt(Json, "iCorMarkAutoTrechoAfer", iCorMarkAutoTrechoAfer);
        JsonUtil.PutInt(Json, "iDistaEntreGruposBaixoKm_x10_MM_R2", iDistaEntreGruposBaixoKm_x10_MM);
        JsonUtil.PutInt(Json, "opMarkAutoRefAfer_Idx", opMarkAutoRefAfer.getIdx());
        JsonUtil.PutInt(Json, "iCorMarkAutoRefAfer", iCorMarkAutoRefAfer);
        JsonUtil.PutInt(Json, "iCorPMM", iCorPMM);
        JsonUtil.PutInt(Json, "opMarkAutoDL_Idx", opMarkAutoDL.getIdx());
        JsonUtil.PutInt(Json, "opMarkAutoNT_Idx", opMarkAutoNT.getIdx());
        JsonUtil.PutInt(Json, "opMarkAutoTrechoAfer_Idx", opMarkAutoTrechoAfer.getIdx());
        JsonUtil.PutInt(Json, "opLinhaRefDaVez_Idx", opLinhaRefDaVez.getIdx());
        JsonUtil.PutInt(Json, "opExitAutoEstouAqui_Idx", opExitAutoEstouAqui.getIdx());
        JsonUtil.PutInt(Json, "opSentidoSeletorRef_Idx", opSentidoSeletorRef.getIdx());
        JsonUtil.PutInt(Json, "opEstouAquiLongOuClick_Idx", opEstouAquiLongOuClick.getIdx());
        JsonUtil.PutInt(Json, "iCorBordaFundoGeralEstouAqui", iCorBordaFundoGeralEstouAqui);
        JsonUtil.PutInt(Json, "opEstouAquiTipoVisual_Idx", opEstouAquiTipoVisual.getIdx());
        JsonUtil.PutInt(Json, "iCorBordaTulipaEstouAqui_r2", iCorBordaTulipaEstouAqui);
        JsonUtil.PutInt(Json, "iCorFundoRefEstouAqui", iCorFundoRefEstouAqui);
        JsonUtil.PutInt(Json, "opPonteiroTipoVisual_Idx", opPonteiroTipoVisual.getIdx());
        JsonUtil.PutInt(Json, "iCorBordaTulipaPonteiro_r2", iCorBordaTulipaPonteiro);
        JsonUtil.PutInt(Json, "iCorFundoRefPonteiro", iCorFundoRefPonteiro);
        JsonUtil.PutInt(Json, "iCorRefPassada", iCorRefPassada);
        JsonUtil.PutInt(Json, "iCorRefDaVez", iCorRefDaVez);
        JsonUtil.PutInt(Json, "iCorRefFutura", iCorRefFutura);
        JsonUtil.PutInt(Json, "iCorRefReceptiva", iCorRefReceptiva);
        JsonUtil.PutInt(Json, "iCorObjConferido", iCorObjConferido);
        JsonUtil.PutInt(Json, "iCorQtdeColunaGridSigla", iCorQtdeColunaGridSigla);
        JsonUtil.PutInt(Json, "iCorQtdeColunaGridTulipa", iCorQtdeColunaGridTulipa);
        JsonUtil.PutInt(Json, "iCorPC", iCorPC);
        JsonUtil.PutInt(Json, "iCorZerado_CorClaraR2", iCorZerado_CorClara);
        JsonUtil.PutInt(Json, "iCorAtrasado_CorClaraR2", iCorAtrasado_CorClara);
        JsonUtil.PutInt(Json, "iCorAdiantado_CorClaraR2", iCorAdiantado_CorClara);
        JsonUtil.PutInt(Json, "iCorZerado_CorEscuraR2", iCorZerado_CorEscura);
        JsonUtil.PutInt(Json, "iCorAtrasado_CorEscuraR2", iCorAtrasado_CorEscura);
        JsonUtil.PutInt(Json, "iCorAdiantado_CorEscuraR2", iCorAdiantado_CorEscura);
        JsonUtil.PutInt(Json, "iContadorDeUso", iContadorDeUso);
        JsonUtil.PutInt(Json, "iCorRBFundo", iCorRBFundo);
        JsonUtil.PutInt(Json, "opIconeVozDirecao_Idx", opIconeVozDirecao.getIdx());
        // Written even though the loader forces this field back to LIGADO.
        JsonUtil.PutInt(Json, "opAlertaDirecaoVoz_Idx", opAlertaDirecaoVoz.getIdx());
        JsonUtil.PutInt(Json, "opSomPulaRef_Idx", opSomPulaRef.getIdx());
        // Buttons are saved by getTag, matching the loader's fromTag.
        JsonUtil.PutInt(Json, "opBotAuxToqueSeco_Idx", opBotAuxToqueSeco.getTag());
        JsonUtil.PutInt(Json, "opBotAuxKeyHold_Idx", opBotAuxKeyHold.getTag());
        JsonUtil.PutInt(Json, "opBotAuxDoisToqueSeco_Idx", opBotAuxDoisToqueSeco.getTag());
        JsonUtil.PutInt(Json, "opBotAuxDoisKeyHold_Idx", opBotAuxDoisKeyHold.getTag());
        JsonUtil.PutInt(Json, "opBotMaisToqueSeco_Idx", opBotMaisToqueSeco.getTag());
        JsonUtil.PutInt(Json, "opBotMaisKeyHold_Idx", opBotMaisKeyHold.getTag());
        JsonUtil.PutInt(Json, "opBotMenosToqueSeco_Idx", opBotMenosToqueSeco.getTag());
        JsonUtil.PutInt(Json, "opBotMenosKeyHold_Idx", opBotMenosKeyHold.getTag());
        { /** Menu personalizado **/
            // Menu records are saved field by field under the same keys the loader reads, so a
            // null slot in a TRegConfigMenu would fail here.
            JsonUtil.PutInt(Json, "opMenuTamanho_Idx", RegCfgMenu_Personalizado.opMenuTamanho.getIdx());
            JsonUtil.PutInt(Json, "opMenuUserQtdeItens_Idx", RegCfgMenu_Personalizado.opMenuQtdeItens.getIdx());
            JsonUtil.PutInt(Json, "opMenuUserExitAuto_Idx", RegCfgMenu_Personalizado.opMenuExitAuto.getIdx());
            JsonUtil.PutInt(Json, "opMenuItem_Primeiro_Inicial_Idx", RegCfgMenu_Personalizado.opMenuItem_Primeiro_Inicial.getiFuncaoID());
            JsonUtil.PutInt(Json, "opMenuItem_Segundo_Mais_Idx", RegCfgMenu_Personalizado.opMenuItem_Segundo_Mais.getiFuncaoID());
            JsonUtil.PutInt(Json, "opMenuItem_Terceiro_Mais_Idx", RegCfgMenu_Personalizado.opMenuItem_Terceiro_Mais.getiFuncaoID());
            JsonUtil.PutInt(Json, "opMenuItem_Quarto_Mais_Idx", RegCfgMenu_Personalizado.opMenuItem_Quarto_Mais.getiFuncaoID());
            JsonUtil.PutInt(Json, "opMenuItem_Quinto_Mais_Idx", RegCfgMenu_Personalizado.opMenuItem_Quinto_Mais.getiFuncaoID());
            JsonUtil.PutInt(Json, "opMenuItem_Oitavo_Mais_Segundo_Menos_Idx", RegCfgMenu_Personalizado.opMenuItem_Oitavo_Mais_Segundo_Menos.getiFuncaoID());
            JsonUtil.PutInt(Json, "opMenuItem_Setimo_Mais_Terceiro_Menos_Idx", RegCfgMenu_Personalizado.opMenuItem_Setimo_Mais_Terceiro_Menos.getiFuncaoID());
            JsonUtil.PutInt(Json, "opMenuItem_Sexto_Mais_Quarto_Menos_Idx", RegCfgMenu_Personalizado.opMenuItem_Sexto_Mais_Quarto_Menos.getiFuncaoID());
            JsonUtil.PutInt(Json, "opMenuItem_Personalizado_Nono_Idx", RegCfgMenu_Personalizado.opMenuItem_Nono.getiFuncaoID());
            JsonUtil.PutInt(Json, "opMenuItem_Personalizado_Decimo_Idx", RegCfgMenu_Personalizado.opMenuItem_Decimo.getiFuncaoID());
        }
        { /** Menu flutuante **/
            JsonUtil.PutInt(Json, "opMenuFlutuanteTamanho_Idx", RegCfgMenu_Flutuante.opMenuTamanho.getIdx());
            JsonUtil.PutInt(Json, "opMenuFlutuanteQtdeItens_Idx_R2", RegCfgMenu_Flutuante.opMenuQtdeItens.getIdx());
            JsonUtil.PutInt(Json, "opMenuFlutuanteExitAuto_Idx", RegCfgMenu_Flutuante.opMenuExitAuto.getIdx());
            JsonUtil.PutInt(Json, "opMenuItem_Flutuante_Primeiro_Inicial_Idx", RegCfgMenu_Flutuante.opMenuItem_Primeiro_Inicial.getiFuncaoID());
            JsonUtil.PutInt(Json, "opMenuItem_Flutuante_Segundo_Mais_Idx", RegCfgMenu_Flutuante.opMenuItem_Segundo_Mais.getiFuncaoID());
            JsonUtil.PutInt(Json, "opMenuItem_Flutuante_Terceiro_Mais_Idx", RegCfgMenu_Flutuante.opMenuItem_Terceiro_Mais.getiFuncaoID());
            JsonUtil.PutInt(Json, "opMenuItem_Flutuante_Quarto_Mais_Idx", RegCfgMenu_Flutuante.opMenuItem_Quarto_Mais.getiFuncaoID());
            JsonUtil.PutInt(Json, "opMenuItem_Flutuante_Quinto_Mais_Idx", RegCfgMenu_Flutuante.opMenuItem_Quinto_Mais.getiFuncaoID());
            JsonUtil.PutInt(Json, "opMenuItem_Flutuante_Sexto_Mais_Quarto_Menos_Idx", RegCfgMenu_Flutuante.opMenuItem_Sexto_Mais_Quarto_Menos.getiFuncaoID());
            JsonUtil.PutInt(Json, "opMenuItem_Flutuante_Setimo_Mais_Terceiro_Menos_Idx", RegCfgMenu_Flutuante.opMenuItem_Setimo_Mais_Terceiro_Menos.getiFuncaoID());
            JsonUtil.PutInt(Json, "opMenuItem_Flutuante_Oitavo_Mais_Segundo_Menos_Idx", RegCfgMenu_Flutuante.opMenuItem_Oitavo_Mais_Segundo_Menos.getiFuncaoID());
            JsonUtil.PutInt(Json, "opMenuItem_Flutuante_Nono_Idx", RegCfgMenu_Flutuante.opMenuItem_Nono.getiFuncaoID());
            JsonUtil.PutInt(Json, "opMenuItem_Flutuante_Decimo_Idx", RegCfgMenu_Flutuante.opMenuItem_Decimo.getiFuncaoID());
        }
        // Same flavour test as the loader, so each flavour writes only its own navigation keys,
        // and the other flavour's keys are absent from this new object.
        if( FlavorUtils.isSoftCompetidor_Ou_Producao())
        { /** Menu de NAVEGACAO **/
            JsonUtil.PutInt(Json, "opMenuNavegacaoTamanho_Idx_R2", RegCfgMenu_Navegacao.opMenuTamanho.getIdx());
            JsonUtil.PutInt(Json, "opMenuNavegacaoQtdeItens_Idx", RegCfgMenu_Navegacao.opMenuQtdeItens.getIdx());
            JsonUtil.PutInt(Json, "opMenuNavegacaoExitAuto_Idx", RegCfgMenu_Navegacao.opMenuExitAuto.getIdx());
            JsonUtil.PutInt(Json, "opMenuItem_Navegacao_Primeiro_Inicial_Idx", RegCfgMenu_Navegacao.opMenuItem_Primeiro_Inicial.getiFuncaoID());
            JsonUtil.PutInt(Json, "opMenuItem_Navegacao_Segundo_Mais_Idx", RegCfgMenu_Navegacao.opMenuItem_Segundo_Mais.getiFuncaoID());
            JsonUtil.PutInt(Json, "opMenuItem_Navegacao_Terceiro_Mais_Idx", RegCfgMenu_Navegacao.opMenuItem_Terceiro_Mais.getiFuncaoID());
            JsonUtil.PutInt(Json, "opMenuItem_Navegacao_Quarto_Mais_Idx_R2", RegCfgMenu_Navegacao.opMenuItem_Quarto_Mais.getiFuncaoID());
            JsonUtil.PutInt(Json, "opMenuItem_Navegacao_Quinto_Mais_Idx", RegCfgMenu_Navegacao.opMenuItem_Quinto_Mais.getiFuncaoID());
            JsonUtil.PutInt(Json, "opMenuItem_Navegacao_Sexto_Mais_Quarto_Menos_Idx", RegCfgMenu_Navegacao.opMenuItem_Sexto_Mais_Quarto_Menos.getiFuncaoID());
            JsonUtil.PutInt(Json, "opMenuItem_Navegacao_Setimo_Mais_Terceiro_Menos_Idx", RegCfgMenu_Navegacao.opMenuItem_Setimo_Mais_Terceiro_Menos.getiFuncaoID());
            JsonUtil.PutInt(Json, "opMenuItem_Navegacao_Oitavo_Mais_Segundo_Menos_Idx", RegCfgMenu_Navegacao.opMenuItem_Oitavo_Mais_Segundo_Menos.getiFuncaoID());
            JsonUtil.PutInt(Json, "opMenuItem_Navegacao_Nono_Idx", RegCfgMenu_Navegacao.opMenuItem_Nono.getiFuncaoID());
            JsonUtil.PutInt(Json, "opMenuItem_Navegacao_Decimo_Idx", RegCfgMenu_Navegacao.opMenuItem_Decimo.getiFuncaoID());
        }
        else
        {
            JsonUtil.PutInt(Json, "opMenuNavegacaoTamanho_idx_org_R1", RegCfgMenu_Navegacao.opMenuTamanho.getIdx());
            JsonUtil.PutInt(Json, "opMenuNavegacaoQtdeItens_idx_org_R1", RegCfgMenu_Navegacao.opMenuQtdeItens.getIdx());
            JsonUtil.PutInt(Json, "opMenuNavegacaoExitAuto_idx_org_R1", RegCfgMenu_Navegacao.opMenuExitAuto.getIdx());
            JsonUtil.PutInt(Json, "opMenuItem_Navegacao_Primeiro_Inicial_idx_org_R1", RegCfgMenu_Navegacao.opMenuItem_Primeiro_Inicial.getiFuncaoID());
            JsonUtil.PutInt(Json, "opMenuItem_Navegacao_Segundo_Mais_idx_org_R1", RegCfgMenu_Navegacao.opMenuItem_Segundo_Mais.getiFuncaoID());
            JsonUtil.PutInt(Json, "opMenuItem_Navegacao_Terceiro_Mais_idx_org_R1", RegCfgMenu_Navegacao.opMenuItem_Terceiro_Mais.getiFuncaoID());
            JsonUtil.PutInt(Json, "opMenuItem_Navegacao_Quarto_Mais_idx_org_R1", RegCfgMenu_Navegacao.opMenuItem_Quarto_Mais.getiFuncaoID());
            JsonUtil.PutInt(Json, "opMenuItem_Navegacao_Quinto_Mais_idx_org_R1", RegCfgMenu_Navegacao.opMenuItem_Quinto_Mais.getiFuncaoID());
            JsonUtil.PutInt(Json, "opMenuItem_Navegacao_Sexto_Mais_Quarto_Menos_idx_org_R1", RegCfgMenu_Navegacao.opMenuItem_Sexto_Mais_Quarto_Menos.getiFuncaoID());
            JsonUtil.PutInt(Json, "opMenuItem_Navegacao_Setimo_Mais_Terceiro_Menos_idx_org_R1", RegCfgMenu_Navegacao.opMenuItem_Setimo_Mais_Terceiro_Menos.getiFuncaoID());
            JsonUtil.PutInt(Json, "opMenuItem_Navegacao_Oitavo_Mais_Segundo_Menos_idx_org_R1", RegCfgMenu_Navegacao.opMenuItem_Oitavo_Mais_Segundo_Menos.getiFuncaoID());
            JsonUtil.PutInt(Json, "opMenuItem_Navegacao_Nono_idx_org_R1", RegCfgMenu_Navegacao.opMenuItem_Nono.getiFuncaoID());
            JsonUtil.PutInt(Json, "opMenuItem_Navegacao_Decimo_idx_org_R1", RegCfgMenu_Navegacao.opMenuItem_Decimo.getiFuncaoID());
        }
        { /** Menu AUXILIAR **/
            JsonUtil.PutInt(Json, "opMenuAuxiliarTamanho_Idx_R2", RegCfgMenu_Auxiliar.opMenuTamanho.getIdx());
            JsonUtil.PutInt(Json, "opMenuAuxiliarQtdeItens_Idx", RegCfgMenu_Auxiliar.opMenuQtdeItens.getIdx());
            JsonUtil.PutInt(Json, "opMenuAuxiliarExitAuto_Idx", RegCfgMenu_Auxiliar.opMenuExitAuto.getIdx());
            JsonUtil.PutInt(Json, "opMenuItem_Auxiliar_Primeiro_Inicial_Idx", RegCfgMenu_Auxiliar.opMenuItem_Primeiro_Inicial.getiFuncaoID());
            JsonUtil.PutInt(Json, "opMenuItem_Auxiliar_Segundo_Mais_Idx", RegCfgMenu_Auxiliar.opMenuItem_Segundo_Mais.getiFuncaoID());
            JsonUtil.PutInt(Json, "opMenuItem_Auxiliar_Terceiro_Mais_Idx", RegCfgMenu_Auxiliar.opMenuItem_Terceiro_Mais.getiFuncaoID());
            JsonUtil.PutInt(Json, "opMenuItem_Auxiliar_Quarto_Mais_Idx", RegCfgMenu_Auxiliar.opMenuItem_Quarto_Mais.getiFuncaoID());
            JsonUtil.PutInt(Json, "opMenuItem_Auxiliar_Quinto_Mais_Idx", RegCfgMenu_Auxiliar.opMenuItem_Quinto_Mais.getiFuncaoID());
            JsonUtil.PutInt(Json, "opMenuItem_Auxiliar_Sexto_Mais_Quarto_Menos_Idx", RegCfgMenu_Auxiliar.opMenuItem_Sexto_Mais_Quarto_Menos.getiFuncaoID());
            JsonUtil.PutInt(Json, "opMenuItem_Auxiliar_Setimo_Mais_Terceiro_Menos_Idx", RegCfgMenu_Auxiliar.opMenuItem_Setimo_Mais_Terceiro_Menos.getiFuncaoID());
            JsonUtil.PutInt(Json, "opMenuItem_Auxiliar_Oitavo_Mais_Segundo_Menos_Idx", RegCfgMenu_Auxiliar.opMenuItem_Oitavo_Mais_Segundo_Menos.getiFuncaoID());
            JsonUtil.PutInt(Json, "opMenuItem_Auxiliar_Nono_Idx", RegCfgMenu_Auxiliar.opMenuItem_Nono.getiFuncaoID());
            JsonUtil.PutInt(Json, "opMenuItem_Auxiliar_Decimo_Idx", RegCfgMenu_Auxiliar.opMenuItem_Decimo.getiFuncaoID());
        }
        JsonUtil.PutInt(Json, "opTipoConfirmarCorrecao_Idx", opTipoConfirmarCorrecao.getIdx());
        JsonUtil.PutInt(Json, "opTipoConfirmarAfericao_Idx", opTipoConfirmarAfericao.getIdx());
        JsonUtil.PutInt(Json, "iSugestaoMkmAntes", iSugestaoMkmAntes);
        JsonUtil.PutInt(Json, "iSugestaoMkmDepois", iSugestaoMkmDepois);
        JsonUtil.PutInt(Json, "opDivVidroRBNaveg_OrientacaoPosicao_Idx", opDivVidroRBNaveg_OrientacaoPosicao.getIdx());
        JsonUtil.PutInt(Json, "iPerc_0_100_PercRB_OrientacaoVert", iPerc_0_100_PercRB_OrientacaoVert);
        JsonUtil.PutInt(Json, "iPerc_0_100_PercRBMargemParcial_OrientacaoVert", iPerc_0_100_PercRBMargemParcial_OrientacaoVert);
        JsonUtil.PutInt(Json, "iPerc_0_100_PercRBMargemGeral_OrientacaoVert", iPerc_0_100_PercRBMargemGeral_OrientacaoVert);
        JsonUtil.PutInt(Json, "iPerc_0_100_PercRBReducaoRefPassada_OrientacaoVert", iPerc_0_100_PercRBReducaoRefPassada_OrientacaoVert);
        JsonUtil.PutInt(Json, "iPerc_0_100_PercRB_OrientacaoHor", iPerc_0_100_PercRB_OrientacaoHor);
        JsonUtil.PutInt(Json, "iPerc_0_100_PercRBMargemParcial_OrientacaoHor", iPerc_0_100_PercRBMargemParcial_OrientacaoHor);
        JsonUtil.PutInt(Json, "iPerc_0_100_PercRBMargemGeral_OrientacaoHor", iPerc_0_100_PercRBMargemGeral_OrientacaoHor);
        JsonUtil.PutInt(Json, "iPerc_0_100_PercRBReducaoRefPassada_OrientacaoHor", iPerc_0_100_PercRBReducaoRefPassada_OrientacaoHor);
        JsonUtil.PutInt(Json, "iPerc_0_100_PercRB_ModoEstouAqui", iPerc_0_100_PercRB_ModoEstouAqui);
        JsonUtil.PutInt(Json, "iRBTransicaoAvisarVozMetrosAntes", iRBTransicaoAvisarVozMetrosAntes);
        JsonUtil.PutInt(Json, "iRefTransicaoDistMinimaParaProxRef", iRefTransicaoDistMinimaParaProxRef);
        JsonUtil.PutInt(Json, "iRefTransicaoTempoMaximoCent", iRefTransicaoTempoMaximoCent);
        JsonUtil.PutInt(Json, "iRefTransicaoAfastamentoM", iRefTransicaoAfastamentoM);
        JsonUtil.PutInt(Json, "opComboRegrTipoBarra_Idx", opComboRegrTipoBarra.getIdx());
        JsonUtil.PutInt(Json, "opComboRegrTipoMarcacao_Idx", opComboRegrTipoMarcacao.getIdx());
        JsonUtil.PutInt(Json, "opComboRegrTipoCorBarra_Idx", opComboRegrTipoCorBarra.getIdx());
        JsonUtil.PutInt(Json, "iCorComboBarraCorFixa", iCorComboBarraCorFixa);
        JsonUtil.PutBoolean(Json, "bPiscaMarcacaoFixa", bPiscaMarcacaoFixa);
        JsonUtil.PutInt(Json, "opMarcacaoPiscanteOrigemCorFundo_Idx_R2", opMarcacaoPiscanteOrigemCorFundo.getIdx());
        JsonUtil.PutInt(Json, "opFaixaDistPiscarInicio_Idx", opFaixaDistPiscarInicio.getIdx());
        JsonUtil.PutInt(Json, "iCorMarcacaoPiscanteCorFixa", iCorMarcacaoPiscanteCorFixa);
        JsonUtil.PutInt(Json, "opClickRBFuncao_Idx_R2", opClickRBFuncao.getTag());
        JsonUtil.PutInt(Json, "opClickBotaoMenuFuncao_Idx", opClickBotaoMenuFuncao.getTag());
        JsonUtil.PutInt(Json, "opClickSimplesHodom_Idx", opClickSimplesHodom.getTag());
        JsonUtil.PutInt(Json, "opLongTNav_Idx_R3", opLongTNav.getTag());
        JsonUtil.PutInt(Json, "opClickSimplesTNav_Idx_R2", opClickSimplesTNav.getTag());
        JsonUtil.PutBoolean(Json, "bMostraBarraTNavGrafico", bMostraBarraTNavGrafico);
        JsonUtil.PutBoolean(Json, "bBlue_A_On", bBlue_A_On);
        JsonUtil.PutString(Json, "strBlue_A_DeviceAdress", strBlue_A_DeviceAdress);
        JsonUtil.PutString(Json, "strBlue_A_DeviceName", strBlue_A_DeviceName);
        JsonUtil.PutBoolean(Json, "bBlue_C_On", bBlue_C_On);
        JsonUtil.PutString(Json, "strBlue_C_DeviceAdress", strBlue_C_DeviceAdress);
        JsonUtil.PutString(Json, "strBlue_C_DeviceName", strBlue_C_DeviceName);
        JsonUtil.PutBoolean(Json, "bBlue_I_On", bBlue_I_On);
        JsonUtil.PutString(Json, "strBlue_I_DeviceAdress", strBlue_I_DeviceAdress);
        JsonUtil.PutString(Json, "strBlue_I_DeviceName", strBlue_I_DeviceName);
        JsonUtil.PutInt(Json, "opFoneBlueAcao_Idx", opFoneBlueAcao.getIdx());
        JsonUtil.PutInt(Json, "opProgBarKmRegressivo_Idx", opProgBarKmRegressivo.getIdx());
        JsonUtil.PutInt(Json, "iCorProgBarKmRegressivo", iCorProgBarKmRegressivo);
        JsonUtil.PutInt(Json, "iKmValueInicialProgBarKmRegressivo", iKmValueInicialProgBarKmRegressivo);
        JsonUtil.PutBoolean(Json, "bBlue_B_Box_On", bBlue_B_Box_On);
        JsonUtil.PutString(Json, "strBlue_B_DeviceAdress", strBlue_B_DeviceAdress);
        JsonUtil.PutString(Json, "strBlue_B_DeviceName", strBlue_B_DeviceName);
        // The int field is widened to long for the lHoraLargadaCent key.
        JsonUtil.PutLong(Json, "lHoraLargadaCent", iHoraLargadaCent);
        JsonUtil.PutLong(Json, "lDeltaRelogioCent", lDeltaRelogioCent);
        JsonUtil.PutBoolean(Json, "bDigitaLargadaCent", bDigitaLargadaCent);
        JsonUtil.PutBoolean(Json, "bLogTNav_R2", bLogTNav);
        JsonUtil.PutInt(Json, "opTelaOrientacao_Idx", opTelaOrientacao.getIdx());
        JsonUtil.PutInt(Json, "opSoftMenuPosicao_Idx", opSoftMenuPosicao.getIdx());
        JsonUtil.PutInt(Json, "opTipoRefReceptiva_Idx_R2", opTipoRefReceptiva.getIdx());
        JsonUtil.PutInt(Json, "opKmIdealFormat_Idx", opKmIdealFormat.getIdx());
        JsonUtil.PutInt(Json, "opKmVeiculoFormat_Idx", opKmVeiculoFormat.getIdx());
        JsonUtil.PutInt(Json, "opKmRegressivoFormat_Idx", opKmRegressivoFormat.getIdx());
        JsonUtil.PutInt(Json, "opKmGPSFormat_Idx", opKmGPSFormat.getIdx());
        // Saved, although the loader replaces it with a constant.
        JsonUtil.PutInt(Json, "opOpcoesTecladoLap_Idx", opOpcoesTecladoLap.getIdx());
        JsonUtil.PutInt(Json, "opTNavUnidade_Idx", opTNavUnidade.getIdx());
        JsonUtil.PutBoolean(Json, "bHoraOficialCapturaCentesimo", bHoraOficialCapturaCentesimo);
        JsonUtil.PutInt(Json, "opPassoIncDecRelogio_Idx", opPassoIncDecRelogio.getIdx());
        JsonUtil.PutInt(Json, "opTNavFormatacao_Idx", opTNavFormatacao.getIdx());
        JsonUtil.PutInt(Json, "opTipoAlertaAdianAtras_Idx", opTipoAlertaAdianAtras.getIdx());
        JsonUtil.PutInt(Json, "iIniAdianDecimoCorTNav", RegLimitesCorTNav.iIniAdianDecimo);
        JsonUtil.PutInt(Json, "iIniAtrasDecimoCorTNav", RegLimitesCorTNav.iIniAtrasDecimo);
        JsonUtil.PutInt(Json, "iIniAdianDecimoTNavBarra", RegLimitesBarraTNav.iIniAdianDecimo);
        JsonUtil.PutInt(Json, "iIniAtrasDecimoTNavBarra", RegLimitesBarraTNav.iIniAtrasDecimo);
        JsonUtil.PutInt(Json, "iFimAdianDecimoTNavBarra", RegLimitesBarraTNav.iFimAdianDecimo);
        JsonUtil.PutInt(Json, "iFimAtrasDecimoTNavBarra", RegLimitesBarraTNav.iFimAtrasDecimo);
        JsonUtil.PutInt(Json, "iToleranciaBarraDecimo", iToleranciaBarraDecimo);
        JsonUtil.PutInt(Json, "iIniAdianDecimo", RegLimitesBipe.iIniAdianDecimo);
        JsonUtil.PutInt(Json, "iIniAtrasDecimo", RegLimitesBipe.iIniAtrasDecimo);
        JsonUtil.PutInt(Json, "iFimAdianDecimo", RegLimitesBipe.iFimAdianDecimo);
        JsonUtil.PutInt(Json, "iFimAtrasDecimo", RegLimitesBipe.iFimAtrasDecimo);
        JsonUtil.PutInt(Json, "opHoraIdealFormat_Idx", opHoraIdealFormat.getIdx());
        JsonUtil.PutInt(Json, "opOrigemRelogio_Idx", opOrigemRelogio.getIdx());
        JsonUtil.PutInt(Json, "opCfg_KernelEqto_Idx", opCfg_KernelEqto.getiTag());
        JsonUtil.PutInt(Json, "opCfg_OrigemDados_Idx", opCfg_OrigemDados.getiTag());
        // The current and previous odometer origins are both saved by getiTag.
        JsonUtil.PutInt(Json, "opOrigemHodom_Idx", opOrigemHodomx.getiTag());
        JsonUtil.PutInt(Json, "opOrigemHodomAntesSimulador_Idx", opOrigemHodomAntesSimulador.getiTag());
        JsonUtil.PutInt(Json, "opRegressivoLargada_Idx", opRegressivoLargada.getIdx());
        JsonUtil.PutInt(Json, "opDigitarKmCasas_Idx", opDigitarKmCasas.getIdx());
        JsonUtil.PutInt(Json, "opBotoeiraIncDec_Idx", opBotoeiraIncDec.getIdx());
        JsonUtil.PutInt(Json, "opRegFimTrc_TipoAviso_Idx", opRegFimTrc_TipoAviso.getIdx());
        JsonUtil.PutInt(Json, "opRegFimTrc_Contagem_Idx", opRegFimTrc_Contagem.getIdx());
        JsonUtil.PutInt(Json, "opContaRegQualTrc_Idx", opContaRegQualTrc.getIdx());
        JsonUtil.PutInt(Json, "opAvisoAntecipado_Idx", opAvisoAntecipado.getIdx());
        JsonUtil.PutInt(Json, "opAvisoCompactAntecipado_Idx", opAvisoCompactAntecipado.getIdx());
        JsonUtil.PutInt(Json, "opAvisoPMM_Idx", opAvisoPMM.getIdx());
        JsonUtil.PutInt(Json, "opAvisoCompactNoPMM_Idx", opAvisoCompactNoPMM.getIdx());
        // Saved, although the loader forces Aviso_NaoAvisar.
        JsonUtil.PutInt(Json, "opSetaDeslizante_Idx", opSetaDeslizante.getIdx());
        JsonUtil.PutInt(Json, "opTipoAvisoKm_Idx", opTipoAvisoKm.getIdx());
        JsonUtil.PutInt(Json, "opPassoKm_Idx", opPassoKm.getIdx());
        // Saved, although the loader forces false.
        JsonUtil.PutBoolean(Json, "bModoSimulador", bModoSimulador);
        JsonUtil.PutBoolean(Json, "bTeclaAtalhoTrecho", bTeclaAtalhoTrecho);
        JsonUtil.PutBoolean(Json, "bMostrarMsgHodomNavegPiloto", bMostrarMsgHodomNavegPiloto);
        JsonUtil.PutBoolean(Json, "bMostrarMsgDicaLargada", bMostrarMsgDicaLargada);
        JsonUtil.PutBoolean(Json, "bMostrarMsgDicaLogTNavDisable", bMostrarMsgDicaLogTNavDisable);
        JsonUtil.PutBoolean(Json, "bMostrarMsgDicaDigitarHoraRelogio", bMostrarMsgDicaDigitarHoraRelogio);
        JsonUtil.PutBoolean(Json, "bMostrarMsgDicaDigitarHoraLargada", bMostrarMsgDicaDigitarHoraLargada);
        JsonUtil.PutBoolean(Json, "bMostrarMsgAcessarOutrasPastas", bMostrarMsgAcessarOutrasPastas);
        JsonUtil.PutBoolean(Json, "bMostrarMsgNavecaoDecimo", bMostrarMsgNavecaoDecimo);
        JsonUtil.PutBoolean(Json, "bMostrarMsgAdaptadorBotoeira", bMostrarMsgAdaptadorBotoeira);
        JsonUtil.PutBoolean(Json, "bMostrarMsgCincoMilUsersR2", bMostrarMsgCincoMilUsers);
        JsonUtil.PutBoolean(Json, "bMostrarMsgLeArquivoTotTxt", bMostrarMsgLeArquivoTotTxt);
        JsonUtil.PutBoolean(Json, "bMostrarMsgRGPS_Comp_Free", bMostrarMsgRGPS_Comp_Free);
        JsonUtil.PutBoolean(Json, "bMostrarMsgDesejaSimulacao", bMostrarMsgDesejaSimulacao);
        JsonUtil.PutBoolean(Json, "bMostrarMsgDicaFonteCorHodometro", bMostrarMsgDicaFonteCorHodometro);
        JsonUtil.PutBoolean(Json, "bMostrarMsgDicaApertaSeguraMenuClickLap", bMostrarMsgDicaApertaSeguraMenuClickLap);
        JsonUtil.PutBoolean(Json, "bMostrarMsgArquivoConvertido", bMostrarMsgArquivoConvertido);
        JsonUtil.PutBoolean(Json, "bMostrarMsgDicaCOnectarKit", bMostrarMsgDicaCOnectarKit);
        JsonUtil.PutBoolean(Json, "bMostrarMsgDicaDroidPrecisaArquivo", bMostrarMsgDicaDroidPrecisaArquivo);
        JsonUtil.PutBoolean(Json, "bMostrarMsgNaoPrecisaTrcZero", bMostrarMsgNaoPrecisaTrcZero);
        JsonUtil.PutBoolean(Json, "bMostrarMsgDicaCadastroOrganizador", bMostrarMsgDicaCadastroOrganizador);
        JsonUtil.PutBoolean(Json, "bSensorTresPontoHum", bSensorTresPontoHum);
        // Saved under dAferCAL. The raw field is written, not the getter's guarded value.
        JsonUtil.PutDouble(Json, "dAferCAL", dAferCALKmVeiculo);
        JsonUtil.PutDouble(Json, "dAferCALGPS", dAferCALGPS);
        // Both wheel values come from RegAferDoisSns. The divisor and the active-sensor flag are
        // not written.
        JsonUtil.PutInt(Json, "iWSensorBlue", RegAferDoisSns.getiW_A_SensorBlue());
        JsonUtil.PutInt(Json, "iW_B_SensorBlue", RegAferDoisSns.getiW_B_SensorBlue());
        JsonUtil.PutDouble(Json, "dVelAbaixoDeIndicaParouMetroSegundo", dVelAbaixoDeIndicaParouMetroSegundo);
        JsonUtil.PutInt(Json, "iGPSAfastamento", iGPSAfastamento);
        JsonUtil.PutDouble(Json, "dVelAcimaDeIndicaAndouMetroSegundo", dVelAcimaDeIndicaAndouMetroSegundo);
        JsonUtil.PutBoolean(Json, "bGPSAlarmeFalha_Som", bGPSAlarmeFalha_Som);
        JsonUtil.PutBoolean(Json, "bGPSAlarmeFalha_Verbose", bGPSAlarmeFalha_Verbose);
        JsonUtil.PutInt(Json, "iCorKmIdeal_CorClara", iCorKmIdeal_CorClara);
        JsonUtil.PutInt(Json, "iCorKmVeiculo_CorClara", iCorKmVeiculo_CorClara);
        JsonUtil.PutInt(Json, "iCorKmGPS_CorClara", iCorKmGPS_CorClara);
        JsonUtil.PutInt(Json, "iCorCrono_CorClara", iCorCrono_CorClara);
        // The field iCorRelogio_CorClarax is saved under the key without the x.
        JsonUtil.PutInt(Json, "iCorRelogio_CorClara", iCorRelogio_CorClarax);
        JsonUtil.PutInt(Json, "iCorVelInst_CorClara", iCorVelInst_CorClara);
        JsonUtil.PutInt(Json, "iCorVelTrcProx_CorClara", iCorVelTrcProx_CorClara);
        JsonUtil.PutInt(Json, "iCorVelTrcAtual_CorClara", iCorVelTrcAtual_CorClara);
        JsonUtil.PutInt(Json, "iCorKmIdeal_CorEscura", iCorKmIdeal_CorEscura);
        JsonUtil.PutInt(Json, "iCorKmVeiculo_CorEscura", iCorKmVeiculo_CorEscura);
        JsonUtil.PutInt(Json, "iCorKmGPS_CorEscura", iCorKmGPS_CorEscura);
        JsonUtil.PutInt(Json, "iCorCrono_CorEscura", iCorCrono_CorEscura);
        JsonUtil.PutInt(Json, "iCorRelogio_CorEscura", iCorRelogio_CorEscurax);
        // Dark velocity colours are saved under R2 keys.
        JsonUtil.PutInt(Json, "iCorVelInst_CorEscuraR2", iCorVelInst_CorEscura);
        JsonUtil.PutInt(Json, "iCorVelTrcProx_CorEscuraR2", iCorVelTrcProx_CorEscura);
        JsonUtil.PutInt(Json, "iCorVelTrcAtual_CorEscuraR2", iCorVelTrcAtual_CorEscura);
        JsonUtil.PutInt(Json, "iCorKmRegressivo_ProxRef_CorClara", iCorKmRegressivo_ProxRef_CorClara);
        JsonUtil.PutInt(Json, "iCorKmRegressivo_ProxRef_CorEscura", iCorKmRegressivo_ProxRef_CorEscura);
        JsonUtil.PutInt(Json, "opFontKmIdeal_Idx", opFontKmIdeal.getIdx());
        JsonUtil.PutInt(Json, "opFontKmVeiculo_Idx", opFontKmVeiculo.getIdx());
        JsonUtil.PutInt(Json, "opFontKmGPS_Idx", opFontKmGPS.getIdx());
        JsonUtil.PutInt(Json, "iCalMiliSegPorHora", iCalMiliSegPorHora);
        JsonUtil.PutLong(Json, "lMiliCalendarOffSetCalClock", lMiliCalendarOffSetCalClock);

        // Fields not written include the chronometer and clock formats, opLayoutTela,
        // opTipoProtecaoZeramento, bSnsBAtivo, the navigation-cancel flag, bPrimeiraInstalacao and
        // opBarraGraficaTNav.
        return Json;
        }


    /**
     * Older loader that reads a key/value snapshot through MapConfig.BuscaValorNoMap and casts
     * each result. It covers only a subset of fields; the rest keep their values. Some values are
     * stored as enum indexes and converted, while others are expected as enum objects and cast
     * directly. Several keys and defaults differ from the JSON loader, and a stored value of the
     * wrong boxed type fails its cast.
     */
    public void MapConfigParaPreferences_Com_Enums_Rev1(Map<String, Object> mPreferencesSnapShot) throws Exception
    {
        // Defaults are boxed up front because each result is cast to Integer or Boolean.
        Integer iPadraoTrinta=30;
        Integer iPadraoDez=10;

        Boolean bPadraoFalso=false; //Ajudar a indicar significado na chamada do método
        Boolean bPadraoVerdadeiro=true; //Ajudar a indicar significado na chamada do método
        Integer iPadraoCem=100;
        // As an ARGB int, -1 equals Color.WHITE, so colour defaults given as iPadraoMenosUm are
        // white.
        Integer iPadraoMenosUm=-1;
        Integer iPadraoCorPreta=Color.BLACK;

        // Map default false, matching JSON.
        bJahCriouArquivoAmostraR2=(Boolean) MapConfig.BuscaValorNoMap("bJahCriouArquivoAmostraR2", mPreferencesSnapShot, bPadraoFalso);
        // Map default false, against true in the JSON loader.
        bMostraLegenda=(Boolean) MapConfig.BuscaValorNoMap("bMostraLegendaR2", mPreferencesSnapShot, bPadraoFalso);

        // The map default is a sample .pmm file under the totem root, not the JSON loader's
        // flavour-dependent default.
        ultimoArquivoAberto=(String) MapConfig.BuscaValorNoMap("ultimoArquivoAberto", mPreferencesSnapShot,
                                            ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_SEM_BARRA +
                                            "/TotemAmostra_TrcsParaSimularNoQuarteirao_R04.pmm"
                                           );

        // Reads the fixed-voice volume from the key iVolumePerc_0_100_Beep, with default 100.
        iVolumePerc_0_100_VozFixa=(Integer) MapConfig.BuscaValorNoMap("iVolumePerc_0_100_Beep", mPreferencesSnapShot, iPadraoCem);

        // Reads a different key, opLayoutEqtoNavegador_Idx, with default
        // CTE_LYT_NAVEG_TELA_COMPLETA. getOpLayoutTela ignores the field either way.
        opLayoutTela=EnumLayoutTela.fromIdx((Integer)
                MapConfig.BuscaValorNoMap("opLayoutEqtoNavegador_Idx", mPreferencesSnapShot,
                        EnumLayoutTela.CTE_LYT_NAVEG_TELA_COMPLETA.getIdx())
                        );

        // The map default is the white background, so after a map load without this key the
        // *_ParaFundo methods pick the clear colours.
        opCorFundoNavegador=EnumCorFundoNavegador.fromIdx( (Integer)
                MapConfig.BuscaValorNoMap("opCorFundoNavegador_Idx", mPreferencesSnapShot,
                        EnumCorFundoNavegador.CTE_COR_FUNDO_NAVEG_BRANCO.getIdx())
                     );


        opTNavCorVariavel=EnumTNavCorVariavel.fromIdx( (Integer)
                MapConfig.BuscaValorNoMap("opTNavCorVariavel_Idx", mPreferencesSnapShot,
                        EnumTNavCorVariavel.CTE_COR_VARIAVEL_NUMERO_TNAV.getIdx())
                );


        iCfgDetetorRefsMetros=(Integer) MapConfig.BuscaValorNoMap("iCfgDetetorRefsMetros", mPreferencesSnapShot, iPadraoCem); //padrao=100m


        iCorDetetorRefs=(Integer) MapConfig.BuscaValorNoMap("iCorDetetorRefs", mPreferencesSnapShot, Color.RED); //padrao=vermelho

        iCorMarkAutoDL=(Integer) MapConfig.BuscaValorNoMap("iCorMarkAutoDL", mPreferencesSnapShot, Color.YELLOW); //padrao=amarelo

        iCorMarkAutoNT=(Integer) MapConfig.BuscaValorNoMap("iCorMarkNeutro", mPreferencesSnapShot, Color.RED); //padrao=vermelho

        opMarkAutoDL=EnumMarkAutoDL.fromIdx( (Integer)
                MapConfig.BuscaValorNoMap("opMarkAutoDL_Idx", mPreferencesSnapShot,
                        EnumMarkAutoDL.CTE_TIPOMRKNTDL_MARCADAGUA_TULIPA_CANTO_ESQUERDO.getIdx()));

        opMarkAutoNT=EnumMarkAutoDL.fromIdx( (Integer)
                MapConfig.BuscaValorNoMap("opMarkAutoNT_Idx", mPreferencesSnapShot,
                        EnumMarkAutoDL.CTE_TIPOMRKNTDL_MARCADAGUA_TULIPA_INTEIRA.getIdx()));

        opLinhaRefDaVez=EnumLinhaRefDaVez.fromIdx( (Integer)
                MapConfig.BuscaValorNoMap("opLinhaRefDaVez_Idx", mPreferencesSnapShot,
                        EnumLinhaRefDaVez.CTE_REF_DA_VEZ_LINHA_2.getIdx()));

        // Map default CTE_ExitAuto_20Seg, where JSON uses disabled.
        opExitAutoEstouAqui=EnumExitAutoEstouAqui.fromIdx( (Integer)
                MapConfig.BuscaValorNoMap("opExitAutoEstouAqui_Idx", mPreferencesSnapShot,
                        EnumExitAutoEstouAqui.CTE_ExitAuto_20Seg.getIdx()));


        // The map default differs from the JSON one.
        opSentidoSeletorRef=EnumSentidoSeletorRef.fromIdx( (Integer)
                MapConfig.BuscaValorNoMap("opSentidoSeletorRef_Idx", mPreferencesSnapShot,
                        EnumSentidoSeletorRef.CTE_SELETOR_BOTMAIS_KMMENOS_SOBE_NO_VIDRO .getIdx()));


        iCorRefPassada=(Integer) MapConfig.BuscaValorNoMap("iCorRefPassada", mPreferencesSnapShot, Color.parseColor("#D2DFEE")); //CINZA AZULADO


        iCorRefDaVez=(Integer) MapConfig.BuscaValorNoMap("iCorRefDaVez", mPreferencesSnapShot, Color.parseColor("#FFFF00"));
        // The -1 default is white as an ARGB int, matching the JSON loader's Color.WHITE.
        iCorRefFutura=(Integer) MapConfig.BuscaValorNoMap("iCorRefFutura", mPreferencesSnapShot, iPadraoMenosUm);

        iCorRBFundo=(Integer) MapConfig.BuscaValorNoMap("iCorRBFundo", mPreferencesSnapShot, iPadraoCorPreta);

        opIconeVozDirecao=EnumIconeVozDirecao.fromIdx( (Integer)
                MapConfig.BuscaValorNoMap("opIconeVozDirecao_Idx", mPreferencesSnapShot,
                        EnumIconeVozDirecao.CTE_ICO_VOZ_DIRECAO_CANTODIREITOINFERIOR.getIdx()));


        opSomPulaRef=EnumSomPulaRef.fromIdx( (Integer)
                MapConfig.BuscaValorNoMap("opSomPulaRef_Idx", mPreferencesSnapShot,
                        EnumSomPulaRef.CTE_SOM_PULA_REF_BEEP.getIdx()));


        // The default is encoded with getiTag and uses a different constant from the JSON default.
        opBotAuxKeyHold=EnumBotAuxFuncao.fromTag( (Integer)
                MapConfig.BuscaValorNoMap("opBotAuxKeyHold_Idx", mPreferencesSnapShot,
                        EnumBotAuxFuncao.CTE_BOTAUX_AUTOLAP_COM_BOTOESx.getiTag()));

        opDivVidroRBNaveg_OrientacaoPosicao=EnumDivVidroRBNaveg.fromIdx( (Integer)
                MapConfig.BuscaValorNoMap("opDivVidroRBNaveg_OrientacaoPosicao_Idx", mPreferencesSnapShot,
                        EnumDivVidroRBNaveg.CTE_LYT_NAVEG_CIMA_RB_BAIXO.getIdx())
                );


        iPerc_0_100_PercRB_OrientacaoVert=(Integer)
                MapConfig.BuscaValorNoMap("iPerc_0_100_PercRB_OrientacaoVert", mPreferencesSnapShot, 75);
        iPerc_0_100_PercRBMargemParcial_OrientacaoVert=(Integer)
                MapConfig.BuscaValorNoMap("iPerc_0_100_PercRBMargemParcial_OrientacaoVert", mPreferencesSnapShot, iPadraoDez);
        iPerc_0_100_PercRBMargemGeral_OrientacaoVert=(Integer)
                MapConfig.BuscaValorNoMap("iPerc_0_100_PercRBMargemGeral_OrientacaoVert", mPreferencesSnapShot, iPadraoDez);

        iPerc_0_100_PercRB_OrientacaoHor=(Integer)
                MapConfig.BuscaValorNoMap("iPerc_0_100_PercRB_OrientacaoHor", mPreferencesSnapShot, 76);
        iPerc_0_100_PercRBMargemParcial_OrientacaoHor=(Integer)
                MapConfig.BuscaValorNoMap("iPerc_0_100_PercRBMargemParcial_OrientacaoHor", mPreferencesSnapShot, iPadraoDez);
        iPerc_0_100_PercRBMargemGeral_OrientacaoHor=(Integer)
                MapConfig.BuscaValorNoMap("iPerc_0_100_PercRBMargemGeral_OrientacaoHor", mPreferencesSnapShot, 0);


        iRBTransicaoAvisarVozMetrosAntes=(Integer)
                MapConfig.BuscaValorNoMap("iRBTransicaoAvisarVozMetrosAntes", mPreferencesSnapShot,
                        32);


        bMostraBarraTNavGrafico=(Boolean) MapConfig.BuscaValorNoMap("bMostraBarraTNavGrafico", mPreferencesSnapShot, bPadraoVerdadeiro);
        bBlue_A_On=(Boolean) MapConfig.BuscaValorNoMap("bBlue_A_On", mPreferencesSnapShot, bPadraoFalso);

        strBlue_A_DeviceAdress=(String) MapConfig.BuscaValorNoMap("strBlue_A_DeviceAdress", mPreferencesSnapShot, "");
        strBlue_A_DeviceName=(String) MapConfig.BuscaValorNoMap("strBlue_A_DeviceName", mPreferencesSnapShot, "");

        opFoneBlueAcao=EnumFoneBlueAcao.fromIdx( (Integer)
                MapConfig.BuscaValorNoMap("opFoneBlueAcao_Idx", mPreferencesSnapShot,
                        EnumFoneBlueAcao.CTE_SOM_BLUE_PULSO_TIRA_STANDBY.getIdx()));

        opProgBarKmRegressivo=EnumProgBarKmRegressivo.fromIdx( (Integer)
                MapConfig.BuscaValorNoMap("opProgBarKmRegressivo_Idx", mPreferencesSnapShot,
                        EnumProgBarKmRegressivo.CTE_PROGBAR_KMREGRESS_MOSTRAR_TODAS_REFS.getIdx()));

        // The JSON loader's default for the same key is Color.RED.
        iCorProgBarKmRegressivo=(Integer) MapConfig.BuscaValorNoMap("iCorProgBarKmRegressivo", mPreferencesSnapShot, 0xFFFF00FF); //MAGENTA

        iKmValueInicialProgBarKmRegressivo=(Integer) MapConfig.BuscaValorNoMap("iKmValueInicialProgBarKmRegressivo", mPreferencesSnapShot, iPadraoTrinta); //30Kms


        bBlue_B_Box_On=(Boolean) MapConfig.BuscaValorNoMap("bBlue_B_Box_On", mPreferencesSnapShot, bPadraoFalso);
        strBlue_B_DeviceAdress=(String) MapConfig.BuscaValorNoMap("strBlue_B_DeviceAdress", mPreferencesSnapShot,"");
        strBlue_B_DeviceName=(String) MapConfig.BuscaValorNoMap("strBlue_B_DeviceName", mPreferencesSnapShot,"");

        // stored as long under the "lHoraLargadaCent" key, kept here as int
        iHoraLargadaCent = (int) (((Long)MapConfig.BuscaValorNoMap("lHoraLargadaCent", mPreferencesSnapShot, 0L)).longValue());

        // The entry must be a Long; 0L is used when it is absent.
        lDeltaRelogioCent = ((Long)MapConfig.BuscaValorNoMap("lDeltaRelogioCent", mPreferencesSnapShot, 0L)).longValue();

        // Expects the enum object itself under the key opTelaOrientacao, so an index stored there
        // would fail the cast.
        opTelaOrientacao = (EnumTelaOrientacao) MapConfig.BuscaValorNoMap("opTelaOrientacao", mPreferencesSnapShot, EnumTelaOrientacao.opOriOrientacaoUser );

        opKmIdealFormat = (EnumKmFormat)  MapConfig.BuscaValorNoMap("opKmIdealFormat",mPreferencesSnapShot,EnumKmFormat.op2Casas_10m);
        opKmVeiculoFormat = (EnumKmFormat) MapConfig.BuscaValorNoMap("opKmVeiculoFormat",mPreferencesSnapShot,EnumKmFormat.op2Casas_10m);
        opKmGPSFormat = (EnumKmFormat) MapConfig.BuscaValorNoMap("opKmGPSFormat",mPreferencesSnapShot,EnumKmFormat.op2Casas_10m);
        // Map default CTE_TEC_A_NUMGDE_B_SIMPLESREDUZIDO. Unlike the JSON loader, this loader does
        // not overwrite the value afterwards.
        opOpcoesTecladoLap = (EnumOpcoesLayoutTeclado) MapConfig.BuscaValorNoMap("opOpcoesTecladoLap",mPreferencesSnapShot,EnumOpcoesLayoutTeclado.CTE_TEC_A_NUMGDE_B_SIMPLESREDUZIDO);
        opTNavUnidade = (EnumTNavUnidade) MapConfig.BuscaValorNoMap("opTNavUnidade",mPreferencesSnapShot,EnumTNavUnidade.CTE_TNAV_SEGUNDO);
        opTNavFormatacao = EnumTNavFormatacao.fromIdx((Integer) MapConfig.BuscaValorNoMap("opTNavFormatacao_Idx",mPreferencesSnapShot,
                                        EnumTNavFormatacao.CTE_TNAV_FORMATACAO_OTIMIZADA.getIdx()));

        opTipoAlertaAdianAtras = EnumTipoAlertaAdianAtras.fromIdx((Integer) MapConfig.BuscaValorNoMap("opTipoAlertaAdianAtras_Idx",mPreferencesSnapShot,
                EnumTipoAlertaAdianAtras.opBeep_BeepCaracteristico.getIdx()));

        // Only the beep limits are read. The colour and bar limit records keep their values.
        RegLimitesBipe.iIniAdianDecimo= (Integer) MapConfig.BuscaValorNoMap("iIniAdianDecimo",mPreferencesSnapShot, iPadraoTrinta);
        RegLimitesBipe.iIniAtrasDecimo=(Integer)MapConfig.BuscaValorNoMap("iIniAtrasDecimo",mPreferencesSnapShot,iPadraoTrinta);

        RegLimitesBipe.iFimAdianDecimo=(Integer)MapConfig.BuscaValorNoMap("iFimAdianDecimo",mPreferencesSnapShot,iPadraoCem);
        RegLimitesBipe.iFimAtrasDecimo=(Integer)MapConfig.BuscaValorNoMap("iFimAtrasDecimo",mPreferencesSnapShot,iPadraoCem);
        iToleranciaBarraDecimo=(Integer)MapConfig.BuscaValorNoMap("iToleranciaBarraDecimo",mPreferencesSnapShot,3);

        // Same forced opSEGUNDO values as the JSON loader.
        opCronoFormat = EnumTempoFormat.opSEGUNDO;
        opRelogioFormat = EnumTempoFormat.opSEGUNDO;

        opHoraIdealFormat    = (EnumTempoFormat) MapConfig.BuscaValorNoMap("opHoraIdealFormat",mPreferencesSnapShot, EnumTempoFormat.opSEGUNDO);
        opRegressivoLargada = (EnumRegressivoLargada) MapConfig.BuscaValorNoMap("opRegressivoLargada",mPreferencesSnapShot,EnumRegressivoLargada.opReglarg_10_5_3_1min_30Seg);

        opDigitarKmCasas    = (EnumDigitarKmCasas)  MapConfig.BuscaValorNoMap("opDigitarKmCasas",mPreferencesSnapShot, EnumDigitarKmCasas.DigitarKms_10m);

        opBotoeiraIncDec = (EnumBotoeiraIncDec) MapConfig.BuscaValorNoMap("opBotoeiraIncDec",mPreferencesSnapShot, EnumBotoeiraIncDec.BotIncDec_10m);
        opRegFimTrc_TipoAviso = (EnumRegFimTrcTipoAviso) MapConfig.BuscaValorNoMap("opRegFimTrc_TipoAviso",mPreferencesSnapShot,
                                    EnumRegFimTrcTipoAviso.opRegFimTrc_Voz);

        opRegFimTrc_Contagem = (EnumFimTrcContagem)   MapConfig.BuscaValorNoMap("opRegFimTrc_Contagem",mPreferencesSnapShot,
                                    EnumFimTrcContagem.opFimTrcCont_5_4_3_2_1);

        opContaRegQualTrc = (EnumContaRegQualTrc) MapConfig.BuscaValorNoMap("opContaRegQualTrc",mPreferencesSnapShot,
                                EnumContaRegQualTrc.opRegQualTrc_TodosTrc);

        opAvisoAntecipado = (EnumAvisoAntecipado) MapConfig.BuscaValorNoMap("opAvisoAntecipado",mPreferencesSnapShot,
                EnumAvisoAntecipado.Aviso_NaoAvisar);

        opAvisoCompactAntecipado = (EnumAvisoCompact) MapConfig.BuscaValorNoMap("opAvisoCompactAntecipado",mPreferencesSnapShot,
                EnumAvisoCompact.opMsg_COMPLETA);

        opAvisoPMM = (EnumAvisoPMM)  MapConfig.BuscaValorNoMap("opAvisoPMM",mPreferencesSnapShot,
                EnumAvisoPMM.Aviso_Voz);

        opAvisoCompactNoPMM = (EnumAvisoCompact) MapConfig.BuscaValorNoMap("opAvisoCompactNoPMM",mPreferencesSnapShot,
                EnumAvisoCompact.opMsg_CURTA);

        // Map default Aviso_15seg, with no forced override afterwards, unlike the JSON loader.
        opSetaDeslizante = (EnumSetaDeslizante) MapConfig.BuscaValorNoMap("opSetaDeslizante",mPreferencesSnapShot,
                EnumSetaDeslizante.Aviso_15seg);

        opTipoAvisoKm = (EnumTipoAvisoKm) MapConfig.BuscaValorNoMap("opTipoAvisoKm",mPreferencesSnapShot,
                EnumTipoAvisoKm.TipoAvisoKm_BipeeVoz);

        opPassoKm = (EnumPassoKm) MapConfig.BuscaValorNoMap("opPassoKm",mPreferencesSnapShot,
                EnumPassoKm.PassoKm_50m);

        bTeclaAtalhoTrecho =  (Boolean) MapConfig.BuscaValorNoMap("bTeclaAtalhoTrecho",mPreferencesSnapShot,bPadraoFalso);

        bMostrarMsgHodomNavegPiloto = (Boolean)  MapConfig.BuscaValorNoMap("bMostrarMsgHodomNavegPiloto",mPreferencesSnapShot, bPadraoVerdadeiro);
        bMostrarMsgDicaLargada = (Boolean)  MapConfig.BuscaValorNoMap("bMostrarMsgDicaLargada",mPreferencesSnapShot, bPadraoVerdadeiro);
        bMostrarMsgDicaDigitarHoraRelogio = (Boolean)  MapConfig.BuscaValorNoMap("bMostrarMsgDicaDigitarHoraRelogio",mPreferencesSnapShot,bPadraoVerdadeiro);
        bMostrarMsgDicaDigitarHoraLargada = (Boolean)  MapConfig.BuscaValorNoMap("bMostrarMsgDicaDigitarHoraLargada",mPreferencesSnapShot, bPadraoVerdadeiro);
        bMostrarMsgAcessarOutrasPastas = (Boolean)  MapConfig.BuscaValorNoMap("bMostrarMsgAcessarOutrasPastas",mPreferencesSnapShot, bPadraoVerdadeiro);
        bMostrarMsgNavecaoDecimo = (Boolean)  MapConfig.BuscaValorNoMap("bMostrarMsgNavecaoDecimo",mPreferencesSnapShot, bPadraoVerdadeiro);
        bMostrarMsgDesejaSimulacao = (Boolean)  MapConfig.BuscaValorNoMap("bMostrarMsgDesejaSimulacao",mPreferencesSnapShot, bPadraoVerdadeiro);
        bMostrarMsgDicaFonteCorHodometro = (Boolean) MapConfig.BuscaValorNoMap("bMostrarMsgDicaFonteCorHodometro",mPreferencesSnapShot, bPadraoVerdadeiro);

        // The entries must be Double. The literal defaults 1.0 autobox to Double.
        dAferCALKmVeiculo = (Double)  MapConfig.BuscaValorNoMap("dAferCAL",mPreferencesSnapShot,1.0);
        dAferCALGPS = (Double)  MapConfig.BuscaValorNoMap("dAferCALGPS",mPreferencesSnapShot,1.0);

        // Only wheel A is read, with default 10003 against 10000 in JSON. Wheel B and the divisor
        // are left untouched.
        RegAferDoisSns.setiW_A_SensorBlue( ( Integer ) MapConfig.BuscaValorNoMap("iWSensorBlue",mPreferencesSnapShot,10003));

        dVelAbaixoDeIndicaParouMetroSegundo = (Double) MapConfig.BuscaValorNoMap("dVelAbaixoDeIndicaParouMetroSegundo",mPreferencesSnapShot,0.4444444562182018); //1.6Kmh
        iGPSAfastamento = (Integer) MapConfig.BuscaValorNoMap("iGPSAfastamento",mPreferencesSnapShot,6);
        dVelAcimaDeIndicaAndouMetroSegundo = (Double) MapConfig.BuscaValorNoMap("dVelAcimaDeIndicaAndouMetroSegundo",mPreferencesSnapShot,1.3333333686546052); //4,8Kmh

        // The clear colours for ideal km, GPS km, chronometer and clock default to -1, which
        // equals Color.WHITE.
        iCorKmIdeal_CorClara = (Integer)  MapConfig.BuscaValorNoMap("iCorKmIdeal_CorClara",mPreferencesSnapShot, iPadraoMenosUm);
        iCorKmVeiculo_CorClara = (Integer)  MapConfig.BuscaValorNoMap("iCorKmVeiculo_CorClara",mPreferencesSnapShot, Color.YELLOW);
        iCorKmGPS_CorClara = (Integer)  MapConfig.BuscaValorNoMap("iCorKmGPS_CorClara",mPreferencesSnapShot, iPadraoMenosUm);

        iCorCrono_CorClara = (Integer)  MapConfig.BuscaValorNoMap("iCorCrono_CorClara",mPreferencesSnapShot, iPadraoMenosUm);
        iCorRelogio_CorClarax = (Integer)  MapConfig.BuscaValorNoMap("iCorRelogio_CorClara",mPreferencesSnapShot, iPadraoMenosUm);


        // Dark variants default to iPadraoCorPreta, which is Color.BLACK.
        iCorKmIdeal_CorEscura = (Integer)  MapConfig.BuscaValorNoMap("iCorKmIdeal_CorEscura",mPreferencesSnapShot, iPadraoCorPreta);
        iCorKmVeiculo_CorEscura = (Integer)  MapConfig.BuscaValorNoMap("iCorKmVeiculo_CorEscura",mPreferencesSnapShot, iPadraoCorPreta);
        iCorKmGPS_CorEscura = (Integer)  MapConfig.BuscaValorNoMap("iCorKmGPS_CorEscura",mPreferencesSnapShot, iPadraoCorPreta);
        iCorCrono_CorEscura = (Integer)  MapConfig.BuscaValorNoMap("iCorCrono_CorEscura",mPreferencesSnapShot, iPadraoCorPreta);
        iCorRelogio_CorEscurax = (Integer)  MapConfig.BuscaValorNoMap("iCorRelogio_CorEscura",mPreferencesSnapShot, iPadraoCorPreta);

        // Fonts default to opFontLed7Seg here, against opFontPadraoAndroid in JSON.
        opFontKmIdeal = (EnumFont)  MapConfig.BuscaValorNoMap("opFontKmIdeal",mPreferencesSnapShot, EnumFont.opFontLed7Seg);
        opFontKmVeiculo = (EnumFont)  MapConfig.BuscaValorNoMap("opFontKmVeiculo",mPreferencesSnapShot, EnumFont.opFontLed7Seg);
        opFontKmGPS = (EnumFont)  MapConfig.BuscaValorNoMap("opFontKmGPS",mPreferencesSnapShot, EnumFont.opFontLed7Seg);

        iCalMiliSegPorHora = (Integer)  MapConfig.BuscaValorNoMap("iCalMiliSegPorHora",mPreferencesSnapShot,0);
        // The entry must be a Long.
        lMiliCalendarOffSetCalClock =  (Long)  MapConfig.BuscaValorNoMap("lMiliCalendarOffSetCalClock",mPreferencesSnapShot,0L);

    }


    public EnumFont getOpFontKmIdeal() {
        // A null font becomes opFontLed7Seg and is stored, so later calls and the writer see it.
        if (opFontKmIdeal == null) {
            opFontKmIdeal = EnumFont.opFontLed7Seg;
        }
        return opFontKmIdeal;
    }

    public void setOpFontKmIdeal(EnumFont opFontKmIdeal) {
        this.opFontKmIdeal = opFontKmIdeal;
    }

    public int getiCorVelInst_CorClara() {
        return iCorVelInst_CorClara;
    }

    public void setiCorVelInst_CorClara(int iCorVelInst_CorClara) {
        this.iCorVelInst_CorClara = iCorVelInst_CorClara;
    }

    public int getiCorVelInst_CorEscura() {
        return iCorVelInst_CorEscura;
    }

    public void setiCorVelInst_CorEscura(int iCorVelInst_CorEscura) {
        this.iCorVelInst_CorEscura = iCorVelInst_CorEscura;
    }

    public int getiCorVelTrcProx_CorClara() {
        return iCorVelTrcProx_CorClara;
    }

    public void setiCorVelTrcProx_CorClara(int iCorVelTrcProx_CorClara) {
        this.iCorVelTrcProx_CorClara = iCorVelTrcProx_CorClara;
    }

    public int getiCorVelTrcProx_CorEscura() {
        return iCorVelTrcProx_CorEscura;
    }

    public void setiCorVelTrcProx_CorEscura(int iCorVelTrcProx_CorEscura) {
        this.iCorVelTrcProx_CorEscura = iCorVelTrcProx_CorEscura;
    }

    public int getiCorVelTrcAtual_CorClara() {
        return iCorVelTrcAtual_CorClara;
    }

    public void setiCorVelTrcAtual_CorClara(int iCorVelTrcAtual_CorClara) {
        this.iCorVelTrcAtual_CorClara = iCorVelTrcAtual_CorClara;
    }

    public int getiCorVelTrcAtual_CorEscura() {
        return iCorVelTrcAtual_CorEscura;
    }

    public void setiCorVelTrcAtual_CorEscura(int iCorVelTrcAtual_CorEscura) {
        this.iCorVelTrcAtual_CorEscura = iCorVelTrcAtual_CorEscura;
    }

    public EnumFont getOpFontKmVeiculo() {
        // A null font becomes opFontPadraoAndroid and is stored, a different fallback from the
        // ideal-km font.
        if (opFontKmVeiculo == null) {
            opFontKmVeiculo = EnumFont.opFontPadraoAndroid;
        }
        return opFontKmVeiculo;
    }

    public void setOpFontKmVeiculo(EnumFont opFontKmVeiculo) {
        this.opFontKmVeiculo = opFontKmVeiculo;
    }

    public int getiCalMiliSegPorHora() {
        return iCalMiliSegPorHora;
    }

    public void setiCalMiliSegPorHora(int iCalMiliSegPorHora) {
        this.iCalMiliSegPorHora = iCalMiliSegPorHora;
    }

    public long getlMiliCalendarOffSetCalClock() {
        return lMiliCalendarOffSetCalClock;
    }

    public void setlMiliCalendarOffSetCalClock(long lMiliCalendarOffSetCalClock) {
        this.lMiliCalendarOffSetCalClock = lMiliCalendarOffSetCalClock;
    }

    public boolean isbMostrarMsgDesejaSimulacao() {
        return bMostrarMsgDesejaSimulacao;
    }

    public void setbMostrarMsgDesejaSimulacao(boolean bMostrarMsgDesejaSimulacao) {
        this.bMostrarMsgDesejaSimulacao = bMostrarMsgDesejaSimulacao;
    }

    public double getdAferCALKmVeiculo() {
        // Values below 0.003, including 0 and negatives, are replaced with 1.0 in the field
        // itself. For example, 0.002 becomes 1.0, while 0.003 is kept.
        if (dAferCALKmVeiculo < 0.003) {
            dAferCALKmVeiculo = 1.;
        }
        return dAferCALKmVeiculo;
    }

    public void setdAferCALKmVeiculo(double dAferCALKmVeiculo) {
        this.dAferCALKmVeiculo = dAferCALKmVeiculo;
    }

    public EnumSetaDeslizante getOpSetaDeslizante() {
        // A null value becomes Aviso_NaoAvisar and is stored.
        if (opSetaDeslizante == null) {
            opSetaDeslizante = EnumSetaDeslizante.Aviso_NaoAvisar;
        }
        return opSetaDeslizante;
    }

    public void setOpSetaDeslizante(EnumSetaDeslizante opSetaDeslizante) {
        this.opSetaDeslizante = opSetaDeslizante;
    }

    public EnumTempoFormat getOpCronoFormat() {
        // A null value yields opSEGUNDO without being stored. There is no setter, so the field
        // changes only through the loaders.
        return opCronoFormat == null ? EnumTempoFormat.opSEGUNDO : opCronoFormat;
    }

    public EnumTempoFormat getOpRelogioFormat() {
        return opRelogioFormat == null ? EnumTempoFormat.opSEGUNDO : opRelogioFormat;
    }

    public EnumTempoFormat getOpHoraIdealFormat() {
        return opHoraIdealFormat == null ? EnumTempoFormat.opSEGUNDO : opHoraIdealFormat;
    }

    public void setOpHoraIdealFormat(EnumTempoFormat opHoraIdealFormat) {
        this.opHoraIdealFormat = opHoraIdealFormat;
    }

    public EnumRegressivoLargada getOpRegressivoLargada() {
        // The null fallback opReglarg_NaoAvisa differs from the loaders' default.
        return opRegressivoLargada == null ? EnumRegressivoLargada.opReglarg_NaoAvisa : opRegressivoLargada;
    }

    public void setOpRegressivoLargada(EnumRegressivoLargada opRegressivoLargada) {
        this.opRegressivoLargada = opRegressivoLargada;
    }

    public EnumRegFimTrcTipoAviso getOpRegFimTrcTipoAvisoComparado() {
        // A null value is answered as opRegFimTrc_NaoAvisar. getOpRegFimTrc_TipoAviso returns the
        // same field without this fallback.
        return opRegFimTrc_TipoAviso == null ? EnumRegFimTrcTipoAviso.opRegFimTrc_NaoAvisar : opRegFimTrc_TipoAviso;
    }

    public void setOpRegFimTrcTipoAviso(EnumRegFimTrcTipoAviso opRegFimTrc_TipoAviso) {
        this.opRegFimTrc_TipoAviso = opRegFimTrc_TipoAviso;
    }

    public EnumFimTrcContagem getOpRegFimTrcContagem() {
        // The null fallback is opFimTrcCont_15_10_5_4_3_2_1. getOpRegFimTrc_Contagem returns the
        // raw field.
        return opRegFimTrc_Contagem == null ? EnumFimTrcContagem.opFimTrcCont_15_10_5_4_3_2_1 : opRegFimTrc_Contagem;
    }

    public void setOpRegFimTrcContagem(EnumFimTrcContagem opRegFimTrc_Contagem) {
        this.opRegFimTrc_Contagem = opRegFimTrc_Contagem;
    }

    public EnumAvisoAntecipado getOpAvisoAntecipado() {
        return opAvisoAntecipado == null ? EnumAvisoAntecipado.Aviso_NaoAvisar : opAvisoAntecipado;
    }

    public void setOpAvisoAntecipado(EnumAvisoAntecipado opAvisoAntecipado) {
        this.opAvisoAntecipado = opAvisoAntecipado;
    }

    public EnumAvisoCompact getOpAvisoCompactAntecipado() {
        // The null fallback is opMsg_CURTA, while the JSON default is opMsg_COMPLETA.
        return opAvisoCompactAntecipado == null ? EnumAvisoCompact.opMsg_CURTA : opAvisoCompactAntecipado;
    }

    public void setOpAvisoCompactAntecipado(EnumAvisoCompact opAvisoCompactAntecipado) {
        this.opAvisoCompactAntecipado = opAvisoCompactAntecipado;
    }

    public EnumAvisoCompact getOpAvisoCompactNoPMM() {
        return opAvisoCompactNoPMM == null ? EnumAvisoCompact.opMsg_CURTA : opAvisoCompactNoPMM;
    }

    public void setOpAvisoCompactNoPMM(EnumAvisoCompact opAvisoCompactNoPMM) {
        this.opAvisoCompactNoPMM = opAvisoCompactNoPMM;
    }

    public EnumAvisoPMM getOpAvisoPMM() {
        // The null fallback is Aviso_NaoAvisar, while the loaders default to Aviso_Voz.
        return opAvisoPMM == null ? EnumAvisoPMM.Aviso_NaoAvisar : opAvisoPMM;
    }

    public void setOpAvisoPMM(EnumAvisoPMM opAvisoPMM) {
        this.opAvisoPMM = opAvisoPMM;
    }


    public EnumPaintPen getOpPaintTipoCaneta() {
        return opPaintTipoCaneta;
    }

    public void setOpPaintTipoCaneta(EnumPaintPen opPaintTipoCaneta) {
        this.opPaintTipoCaneta = opPaintTipoCaneta;
    }

    public EnumPaintCor getOpPaintCor() {
        return opPaintCor;
    }

    public void setOpPaintCor(EnumPaintCor opPaintCor) {
        this.opPaintCor = opPaintCor;
    }


    public int getlDeltaRelogioCent() {
        // The long field is cast to int on return, while the setter takes a long.
        return (int) lDeltaRelogioCent;
    }

    public void setlDeltaRelogioCent(long lDeltaRelogioCent) {
        this.lDeltaRelogioCent = lDeltaRelogioCent;
    }

    public int getlHoraLargadaCent() {
        // Despite the l prefix, this returns the int field iHoraLargadaCent. Its setter is
        // setiHoraLargadaCent.
        return iHoraLargadaCent;
    }

    public void setiHoraLargadaCent(int iHoraLargadaCent) {
        this.iHoraLargadaCent = iHoraLargadaCent;
    }

    public EnumTipoAvisoKm getOpTipoAvisoKm() {
        // A null value is answered as TipoAvisoKm_NaoAvisar without being stored.
        return opTipoAvisoKm == null ? EnumTipoAvisoKm.TipoAvisoKm_NaoAvisar : opTipoAvisoKm;
    }

    public void setOpTipoAvisoKm(EnumTipoAvisoKm opTipoAvisoKm) {
        this.opTipoAvisoKm = opTipoAvisoKm;
    }


    public EnumPassoKm getOpPassoKm() {
        // The null fallback is PassoKm_100m, while the loaders default to PassoKm_50m.
        return opPassoKm == null ? EnumPassoKm.PassoKm_100m : opPassoKm;
    }

    public void setOpPassoKm(EnumPassoKm opPassoKm) {
        this.opPassoKm = opPassoKm;
    }

    public EnumContaRegQualTrc getOpContaRegQualTrc() {
        return opContaRegQualTrc;
    }

    public void setOpContaRegQualTrc(EnumContaRegQualTrc opContaRegQualTrc) {
        this.opContaRegQualTrc = opContaRegQualTrc;
    }

    public EnumTelaOrientacao getOpTelaOrientacao() {
        return opTelaOrientacao;
    }

    public EnumModoTrabalhoCompatibilidade getOpModoTrabalho() {
        // Derived on each call from the kernel, data source and odometer origin. The call also
        // rewrites bModoSimulador as a side effect.
        return Converte_Config_Nova_To_Old();
    }

    public void setOpModoTrabalhox(EnumModoTrabalhoCompatibilidade opModoTrabalho) {
        // Converts an old work mode into a kernel, data source and odometer origin. It does not go
        // through setOpOrigemHodom, so opOrigemHodomAntesSimulador is not updated.
        Converte_Config_OLD_To_Nova(opModoTrabalho);
    }

    public void setOpTelaOrientacao(EnumTelaOrientacao opTelaOrientacao) {
        this.opTelaOrientacao = opTelaOrientacao;
    }

    public boolean isbDebugAlarmes() {
        return bDebugAlarmes;
    }

    public void setbDebugAlarmes(boolean bDebugAlarmes) {
        this.bDebugAlarmes = bDebugAlarmes;
    }

    public boolean isDebugSilencioso() {
        // Returns bDebugDeFabrica, which is persisted as bDebugDeFabricaR2.
        return bDebugDeFabrica;
    }

    public void setDebugSilencioso(boolean bDebugDeFabrica) {
        this.bDebugDeFabrica = bDebugDeFabrica;
    }

    // Forgets the last opened file unless its name contains one of the known extensions
    public String getUltimoArquivoAberto() {

        // The extensions are upper-cased once so that the test below ignores case: "/x/Rota.PMM"
        // and "/x/rota.pmm" both pass.
        String s11 = ".pmm".toUpperCase();
        String s12 = ".sit".toUpperCase();
        String s13 = ".bin".toUpperCase();
        String s14 = ".tot".toUpperCase();
        String s15 = ".txt".toUpperCase();
        String s16 = ".nbp".toUpperCase();
        String s17 = ".vaz".toUpperCase();

        if (ultimoArquivoAberto != null) {
            // The trimmed name is written back to the field, so the getter normalises the stored
            // name.
            ultimoArquivoAberto = ultimoArquivoAberto.trim();
            String s20 = ultimoArquivoAberto.toUpperCase();
            // indexOf matches an extension anywhere in the name, not only at the end, so
            // "a.bin.old" is kept.
            if (s20.indexOf(s11) > -1 ||
                    s20.indexOf(s12) > -1 ||
                    s20.indexOf(s13) > -1 ||
                    s20.indexOf(s14) > -1 ||
                    s20.indexOf(s15) > -1 ||
                    s20.indexOf(s16) > -1 ||
                    s20.indexOf(s17) > -1) {
                // Esta tudo OK
            } else {
                // A name with none of the seven extensions is cleared in the field, so later reads
                // and the writer see null.
                ultimoArquivoAberto = null;
            }
        }
        return ultimoArquivoAberto;
    }

    public void setUltimoArquivoAberto(String ultimoArquivoAberto) {
        this.ultimoArquivoAberto = ultimoArquivoAberto;
    }

    public void removeUltimoArquivoAberto() {
        ultimoArquivoAberto = null;
    }

    public boolean isbSomGeral() {
        // True if any of the three volumes is above zero. For example, beep 0, fixed voice 0 and
        // recorded voice 40 gives true. Negative volumes count as off.
        return iVolumePerc_0_100_BeepAlarme > 0 || iVolumePerc_0_100_VozFixa > 0 || iVolumePerc_0_100_VozGravada > 0;
    }

    public EnumKmFormat getOpKmIdealFormat() {
        return opKmIdealFormat;
    }

    public void setOpKmIdealFormat(EnumKmFormat opKmIdealFormat) {
        this.opKmIdealFormat = opKmIdealFormat;
    }

    public EnumKmFormat getOpKmVeiculoFormat() {
        return opKmVeiculoFormat;
    }

    public void setOpKmVeiculoFormat(EnumKmFormat opKmVeiculoFormat) {
        this.opKmVeiculoFormat = opKmVeiculoFormat;
    }

    public EnumKmFormat getOpKmGPSFormat() {
        return opKmGPSFormat;
    }

    public void setOpKmGPSFormat(EnumKmFormat opKmGPSFormat) {
        this.opKmGPSFormat = opKmGPSFormat;
    }

    public EnumRegFimTrcTipoAviso getOpRegFimTrc_TipoAviso() {
        return opRegFimTrc_TipoAviso;
    }

    public void setOpRegFimTrc_TipoAviso(EnumRegFimTrcTipoAviso opRegFimTrc_TipoAviso) {
        this.opRegFimTrc_TipoAviso = opRegFimTrc_TipoAviso;
    }

    public EnumFimTrcContagem getOpRegFimTrc_Contagem() {
        return opRegFimTrc_Contagem;
    }

    public void setOpRegFimTrc_Contagem(EnumFimTrcContagem opRegFimTrc_Contagem) {
        this.opRegFimTrc_Contagem = opRegFimTrc_Contagem;
    }

    public EnumFont getOpFontKmGPS() {
        return opFontKmGPS;
    }

    public void setOpFontKmGPS(EnumFont opFontKmGPS) {
        this.opFontKmGPS = opFontKmGPS;
    }

    public boolean isbMostrarMsgHodomNavegPiloto() {
        return bMostrarMsgHodomNavegPiloto;
    }

    public void setbMostrarMsgHodomNavegPiloto(boolean bMostrarMsgHodomNavegPiloto) {
        this.bMostrarMsgHodomNavegPiloto = bMostrarMsgHodomNavegPiloto;
    }

    public double getdAferCALGPS() {
        return dAferCALGPS;
    }

    public void setdAferCALGPS(double dAferCALGPS) {
        this.dAferCALGPS = dAferCALGPS;
    }

    public int getiGPSAfastamento() {
        return iGPSAfastamento;
    }

    public void setiGPSAfastamento(int iGPSAfastamento) {
        this.iGPSAfastamento = iGPSAfastamento;
    }

    public double getdVelAbaixoDeIndicaParouMetroSegundo() {
        return dVelAbaixoDeIndicaParouMetroSegundo;
    }

    public void setdVelAbaixoDeIndicaParouMetroSegundo(double dVelAbaixoDeIndicaParouMetroSegundo) {
        this.dVelAbaixoDeIndicaParouMetroSegundo = dVelAbaixoDeIndicaParouMetroSegundo;
    }

    public boolean isbGPSAlarmeFalha_Verbose() {
        return bGPSAlarmeFalha_Verbose;
    }

    public void setbGPSAlarmeFalha_Verbose(boolean bGPSAlarmeFalha_Verbose) {
        this.bGPSAlarmeFalha_Verbose = bGPSAlarmeFalha_Verbose;
    }

    public boolean isbGPSAlarmeFalha_Som() {
        return bGPSAlarmeFalha_Som;
    }

    public void setbGPSAlarmeFalha_Som(boolean bGPSAlarmeFalha_Som) {
        this.bGPSAlarmeFalha_Som = bGPSAlarmeFalha_Som;
    }

    public double getdVelAcimaDeIndicaAndouMetroSegundo() {
        return dVelAcimaDeIndicaAndouMetroSegundo;
    }

    public void setdVelAcimaDeIndicaAndouMetroSegundo(double dVelAcimaDeIndicaAndouMetroSegundo) {
        this.dVelAcimaDeIndicaAndouMetroSegundo = dVelAcimaDeIndicaAndouMetroSegundo;
    }


	public EnumSnsADivisor getOpSnsADivisor( )
	{
		// Delegates to RegAferDoisSns, so replacing that object with setRegAferDoisSns changes
		// what this returns.
		return RegAferDoisSns.getOpSnsADivisor( );
	}

	public void setOpSnsADivisor( EnumSnsADivisor opSnsADivisor )
	{
		RegAferDoisSns.setOpSnsADivisor( opSnsADivisor );
	}
    
	
	public EnumTipoAlertaAdianAtras getOpTipoAlertaAdianAtras( ) {
		return opTipoAlertaAdianAtras;
	}


	public void setOpTipoAlertaAdianAtras( EnumTipoAlertaAdianAtras opTipoAlertaAdianAtras_NovoUser ) {
		this.opTipoAlertaAdianAtras = opTipoAlertaAdianAtras_NovoUser;
	}

	
	public TRegLimitesAdianAtras getRegLimitesBipe( ) {
		// Returns the live object, so callers that change its fields change what the writer saves.
		return RegLimitesBipe;
	}


	public void setRegLimitesBipe( TRegLimitesAdianAtras RegLimitesBipe_NovoUser ) {
		// Replaces the reference, and later loads write into the new instance.
		this.RegLimitesBipe = RegLimitesBipe_NovoUser;
	}


	public TRegLimitesAdianAtras getRegLimitesBarraTNav( ) {
		return RegLimitesBarraTNav;
	}


	public void setRegLimitesBarraTNav( TRegLimitesAdianAtras RegLimitesBarraTNav_NovoUser ) {
		this.RegLimitesBarraTNav = RegLimitesBarraTNav_NovoUser;
	}


	public TRegLimitesAdianAtras getRegLimitesCorTNav( ) {
		return RegLimitesCorTNav;
	}


	public void setRegLimitesCorTNav( TRegLimitesAdianAtras RegLimitesCorTNav_NovoUser ) {
		this.RegLimitesCorTNav = RegLimitesCorTNav_NovoUser;
	}


	public boolean isbMostrarMsgDicaLargada() {
		return bMostrarMsgDicaLargada;
	}
	public void setbMostrarMsgDicaLargada(boolean bMostrarMsgDicaLargada) {
		this.bMostrarMsgDicaLargada = bMostrarMsgDicaLargada;
	}
	public boolean isbMostrarMsgDicaLogTNavDisable( ) {
		return bMostrarMsgDicaLogTNavDisable;
	}
	public void setbMostrarMsgDicaLogTNavDisable( boolean bMostrarMsgDicaLogTNavDisable ) {
		this.bMostrarMsgDicaLogTNavDisable = bMostrarMsgDicaLogTNavDisable;
	}


	public void setbBlue_C_On(boolean bBlue_C_On) {
		this.bBlue_C_On = bBlue_C_On;
	}

	public String getStrBlue_C_DeviceAdress() {
		return strBlue_C_DeviceAdress;
	}

	public void setStrBlue_C_DeviceAdress(String strBlue_C_DeviceAdress) {
		this.strBlue_C_DeviceAdress = strBlue_C_DeviceAdress;
	}

	public String getStrBlue_C_DeviceName() {
		return strBlue_C_DeviceName;
	}

	public void setStrBlue_C_DeviceName(String strBlue_C_DeviceName) {
		this.strBlue_C_DeviceName = strBlue_C_DeviceName;
	}


	public boolean isbBlue_A_On() {
		return bBlue_A_On;
	}
	public boolean isbBlue_C_On() {
		return bBlue_C_On;
	}
	public void setbBlue_A_On(boolean bBlue_A_On) {
		this.bBlue_A_On = bBlue_A_On;
	}
	public String getStrBlue_A_DeviceAdress() {
		return strBlue_A_DeviceAdress;
	}
	public void setStrBlue_A_DeviceAdress(String strBlue_A_DeviceAdress) {
		this.strBlue_A_DeviceAdress = strBlue_A_DeviceAdress;
	}
	public String getStrBlue_A_DeviceName() {
		return strBlue_A_DeviceName;
	}
	public void setStrBlue_A_DeviceName(String strBlue_A_DeviceName) {
		this.strBlue_A_DeviceName = strBlue_A_DeviceName;
	}

	public boolean isbBlue_B_Box_On() {
		return bBlue_B_Box_On;
	}
	public void setbBlue_B_Box_On(boolean bBlue_B_Box_On) {
		this.bBlue_B_Box_On = bBlue_B_Box_On;
	}
	public String getStrBlue_B_DeviceAdress() {
		return strBlue_B_DeviceAdress;
	}
	public void setStrBlue_B_DeviceAdress(String strBlue_B_DeviceAdress) {
		this.strBlue_B_DeviceAdress = strBlue_B_DeviceAdress;
	}
	public String getStrBlue_B_DeviceName() {
		return strBlue_B_DeviceName;
	}
	public void setStrBlue_B_DeviceName(String strBlue_B_DeviceName) {
		this.strBlue_B_DeviceName = strBlue_B_DeviceName;
	}

	
	public boolean isbJahCriouArquivoAmostra()
	{
		return bJahCriouArquivoAmostraR2;
	}
	public void setbJahCriouArquivoAmostra( boolean bJahCriouArquivoAmostra )
	{
		this.bJahCriouArquivoAmostraR2 = bJahCriouArquivoAmostra;
	}


	public EnumDigitarKmCasas getOpDigitarKmCasas( )
	{
	    return opDigitarKmCasas;
	}
	public void setOpDigitarKmCasas( EnumDigitarKmCasas opDigitarKmCasas1 )
	{
		this.opDigitarKmCasas = opDigitarKmCasas1;
	}

	
	public EnumBotoeiraIncDec getOpBotoeiraIncDecx( )
	{
	    return opBotoeiraIncDec;
	}
	public void setOpBotoeiraIncDec( EnumBotoeiraIncDec opBotoeiraIncDec1 )
	{
		this.opBotoeiraIncDec = opBotoeiraIncDec1;
	}

	
	public boolean isbMostrarMsgDicaDigitarHoraRelogio()
	{
		return bMostrarMsgDicaDigitarHoraRelogio;
	}
	public void setbMostrarMsgDicaDigitarHoraRelogio( boolean b)
	{
		this.bMostrarMsgDicaDigitarHoraRelogio = b;
	}
	public boolean isbMostrarMsgDicaDigitarHoraLargada()
	{
		return bMostrarMsgDicaDigitarHoraLargada;
	}
	public void setbMostrarMsgDicaDigitarHoraLargada( boolean b)
	{
		this.bMostrarMsgDicaDigitarHoraLargada = b;
	}

	
	public boolean isbMostraLegendax()
	{
		return bMostraLegenda;
	}
	public void setbMostraLegenda( boolean bMostraLegenda1 )
	{
		this.bMostraLegenda = bMostraLegenda1;
	}

	
	public boolean isbMostraMenuTitulo()
	{
		return bMostraMenuTitulo;
	}
	public void setbMostraMenuTitulo( boolean bMostraMenuTitulo1 )
	{
		this.bMostraMenuTitulo = bMostraMenuTitulo1;
	}
	/**
	 * Returns wheel B when bSnsBAtivo is true and wheel A otherwise. Because every JSON load sets
	 * bSnsBAtivo to false, this returns wheel A right after a load.
	 */
	public int getiWSensorBlue_Selecionado() {
		if( bSnsBAtivo == true )
			return RegAferDoisSns.getiW_B_SensorBlue();
		else
			return RegAferDoisSns.getiW_A_SensorBlue();
		
	}
	
	
	public EnumTipoBlackBox getOpTipoBlackBox_Copia_RAM() {
		return opTipoBlackBox_Copia_RAM;
	}


	public void setOpTipoBlackBox_Copia_RAM(
			EnumTipoBlackBox opTipoBlackBox_Copia_RAM1) {
		this.opTipoBlackBox_Copia_RAM = opTipoBlackBox_Copia_RAM1;
	}
	

	public boolean isbSnsBAtivo() {
		return bSnsBAtivo;
	}


	public void setbSnsBAtivo(boolean bSnsBAtivo) {
		this.bSnsBAtivo = bSnsBAtivo;
	}


  	public int getiW_B_SensorBlue() {
		return RegAferDoisSns.getiW_B_SensorBlue();
	}

	public void setiW_B_SensorBlue_NAO_USAR_DIRETO( int p_iW_B_SensorBlue )
	{
		RegAferDoisSns.setiW_B_SensorBlue( p_iW_B_SensorBlue );
	}

  	
  	public int getiW_A_SensorBlue() {
		return RegAferDoisSns.getiW_A_SensorBlue();
	}

	public void setiW_A_SensorBlue_NAO_USAR_DIRETO( int p_iW_A_SensorBlue )
	{
		RegAferDoisSns.setiW_A_SensorBlue( p_iW_A_SensorBlue );
	}
	
	
	public EnumOpcoesLayoutTeclado getOpOpcoesTecladoLap() {
		return opOpcoesTecladoLap;
	}


	public TRegAferDoisSns getRegAferDoisSns() {
		return RegAferDoisSns;
	}


	public void setRegAferDoisSns(TRegAferDoisSns regAferDoisSns) {
		// Replaces the whole record; the divisor and both wheel values then come from the new
		// object.
		RegAferDoisSns = regAferDoisSns;
	}


	public void setOpOpcoesTecladoLap(EnumOpcoesLayoutTeclado opOpcoesTecladoLap) {
		this.opOpcoesTecladoLap = opOpcoesTecladoLap;
	}


	public boolean isbNavegacaoCanceladaPeloUser() {
		return bNavegacaoCanceladaPeloUserx;
	}


	public void setbNavegacaoCanceladaPeloUser(boolean navegacaoCanceladaPeloUser) {
		bNavegacaoCanceladaPeloUserx = navegacaoCanceladaPeloUser;
	}


	public boolean isbTeclaAtalhoTrecho() {
		return bTeclaAtalhoTrecho;
	}


	public void setbTeclaAtalhoTrecho(boolean bTeclaAtalhoTrecho) {
		this.bTeclaAtalhoTrecho = bTeclaAtalhoTrecho;
	}


	public boolean isbMostraBarraTNavGrafico() {
		return bMostraBarraTNavGrafico;
	}


	public boolean isbMostrarMsgAcessarOutrasPastas() {
		return bMostrarMsgAcessarOutrasPastas;
	}


	public void setbMostrarMsgAcessarOutrasPastas( boolean bMostrarMsgAcessarOutrasPastas )
	{
		this.bMostrarMsgAcessarOutrasPastas = bMostrarMsgAcessarOutrasPastas;
	}


	public EnumMarkRefCurta getOpMarkRefCurta()
	{
		return opMarkRefCurta;
	}


	public void setOpMarkRefCurta(EnumMarkRefCurta opMarkRefCurta)
	{
		this.opMarkRefCurta = opMarkRefCurta;
	}


	public int getiCorMarkRefCurta_Borda() {
		return iCorMarkRefCurta_Borda;
	}


	public void setiCorMarkRefCurta_Borda(int iCorMarkRefCurta_Borda) {
		this.iCorMarkRefCurta_Borda = iCorMarkRefCurta_Borda;
	}


	public int getiCorMarkRefCurta_Fundo() {
		return iCorMarkRefCurta_Fundo;
	}


	public void setiCorMarkRefCurta_Fundo(int iCorMarkRefCurta_Fundo) {
		this.iCorMarkRefCurta_Fundo = iCorMarkRefCurta_Fundo;
	}


	public int getiMarkRefCurtaKm() {
		return iMarkRefCurtaKm;
	}


	public void setiMarkRefCurtaKm(int iMarkRefCurtaKm) {
		this.iMarkRefCurtaKm = iMarkRefCurtaKm;
	}


	public int getiCorRefFutura() {
		return iCorRefFutura;
	}


	public int getiCorRefPassada() {
		return iCorRefPassada;
	}


	public int getiCorRefDaVez() {
		return iCorRefDaVez;
	}


	public int getiCorRefReceptiva() {
		return iCorRefReceptiva;
	}


	public void setiCorRefReceptiva(int iCorRefReceptiva) {
		this.iCorRefReceptiva = iCorRefReceptiva;
	}


	public EnumTNavUnidade getOpTNavUnidade() {
		return opTNavUnidade;
	}


	public void setOpTNavUnidade(EnumTNavUnidade opTNavUnidade) {
		this.opTNavUnidade = opTNavUnidade;
	}


	public boolean isbMostrarMsgNavecaoDecimo() {
		return bMostrarMsgNavecaoDecimo;
	}


	public void setbMostrarMsgNavecaoDecimo(boolean bMostrarMsgNavecaoDecimo) {
		this.bMostrarMsgNavecaoDecimo = bMostrarMsgNavecaoDecimo;
	}


	public boolean isbMostrarMsgRGPS_Comp_Free() {
		return bMostrarMsgRGPS_Comp_Free;
	}


	public void setbMostrarMsgRGPS_Comp_Free(boolean bMostrarMsgRGPS_Comp_Free) {
		this.bMostrarMsgRGPS_Comp_Free = bMostrarMsgRGPS_Comp_Free;
	}


	public boolean isbMostrarMsgLeArquivoTotTxt() {
		return bMostrarMsgLeArquivoTotTxt;
	}


	public void setbMostrarMsgLeArquivoTotTxt(boolean bMostrarMsgLeArquivoTotTxt) {
		this.bMostrarMsgLeArquivoTotTxt = bMostrarMsgLeArquivoTotTxt;
	}


	public int getiToleranciaBarraDecimo() {
		return iToleranciaBarraDecimo ;
	}


	public void setiToleranciaBarraDecimo(int iToleranciaBarraDecimo) {
		this.iToleranciaBarraDecimo = iToleranciaBarraDecimo;
	}


	public void setiCorRefFutura(int iCorRefFutura1) {
		this.iCorRefFutura = iCorRefFutura1;
	}


	public void setiCorRefPassada(int iCorRefPassada1) {
		this.iCorRefPassada = iCorRefPassada1;
	}


	public void setiCorRefDaVez(int iCorRefDaVez1) {
		this.iCorRefDaVez = iCorRefDaVez1;
	}


	public int getiCorRBFundo()
	{
		return iCorRBFundo;
	}


	public void setiCorRBFundo(int iCorRBFundo1) {
		this.iCorRBFundo = iCorRBFundo1;
	}


	public EnumLinhaRefDaVez getOpLinhaRefDaVez()  {
		return opLinhaRefDaVez;
	}


	public void setOpLinhaRefDaVez(EnumLinhaRefDaVez opLinhaRefDaVez1) {
		this.opLinhaRefDaVez = opLinhaRefDaVez1;
	}


	public EnumEstouAquiLongOuClick getOpEstouAquiLongOuClick() {
		return opEstouAquiLongOuClick;
	}


	public void setOpEstouAquiLongOuClick( EnumEstouAquiLongOuClick opEstouAquiLongOuClick1) {
		this.opEstouAquiLongOuClick = opEstouAquiLongOuClick1;
	}


	public int getiCorBordaFundoGeralEstouAqui() {
		return iCorBordaFundoGeralEstouAqui;
	}


	public void setiCorBordaFundoGeralEstouAqui(int iCorBordaFundoGeralEstouAqui1) {
		this.iCorBordaFundoGeralEstouAqui = iCorBordaFundoGeralEstouAqui1;
	}


	public EnumEstouAquiTipoVisual getOpEstouAquiTipoVisual_FIXO() {
		// Always returns this constant; the stored opEstouAquiTipoVisual is not consulted.
		return EnumEstouAquiTipoVisual.CTE_ESTOU_AQUI_VISUAL_FUNDO_INTEIRO_MAIS_BOTAO_ESTOU_AQUI;
	}


	public void setOpEstouAquiTipoVisual(EnumEstouAquiTipoVisual opEstouAquiTipoVisual_F1) {
			// Stores a value that only the JSON writer reads.
			opEstouAquiTipoVisual = opEstouAquiTipoVisual_F1;
	}


	public int getiCorBordaTulipaEstouAqui() {
		return iCorBordaTulipaEstouAqui;
	}


	public void setiCorBordaTulipaEstouAqui(int iCorBordaTulipaEstouAqui1) {
		this.iCorBordaTulipaEstouAqui = iCorBordaTulipaEstouAqui1;
	}


	public EnumPonteiroTipoVisual getOpPonteiroTipoVisual_FIXO()  {
		// Returns a constant; opPonteiroTipoVisual is not consulted.
		return EnumPonteiroTipoVisual.CTE_ESTOU_AQUI_VISUAL_FUNDO_INTEIRO_MAIS_BOTAO_ESTOU_AQUI;
	}


	public int getiCorBordaTulipaPonteiro() {
		return iCorBordaTulipaPonteiro;
	}


	public void setiCorBordaTulipaPonteiro( int iCorBordaTulipaPonteiro1 )
	{
		this.iCorBordaTulipaPonteiro = iCorBordaTulipaPonteiro1;
	}


	public int getiCorFundoRefPonteiro() {
		return iCorFundoRefPonteiro;
	}


	public void setiCorFundoRefPonteiro(int iCorFundoRefPonteiro1) {
		this.iCorFundoRefPonteiro = iCorFundoRefPonteiro1;
	}


	public EnumExitAutoEstouAqui getOpExitAutoEstouAqui() {
		return opExitAutoEstouAqui;
	}


	public void setOpExitAutoEstouAqui(EnumExitAutoEstouAqui opExitAutoEstouAqui1) {
		this.opExitAutoEstouAqui = opExitAutoEstouAqui1;
	}


	public EnumIconeVozDirecao getOpIconeVozDirecao()  {
		return opIconeVozDirecao;
	}


	public void setOpIconeVozDirecao( EnumIconeVozDirecao opIconeVozDirecao1 ) {
		this.opIconeVozDirecao = opIconeVozDirecao1;
	}


	public EnumBarraGraficaTNav getOpBarraGraficaTNav() {
		return opBarraGraficaTNav;
	}


    public boolean isbMostrarMsgArquivoConvertido() {
    	return bMostrarMsgArquivoConvertido;
    }
    public void setbMostrarMsgArquivoConvertido(boolean bMostrarMsgArquivoConvertido) {
    	this.bMostrarMsgArquivoConvertido = bMostrarMsgArquivoConvertido;
    }
    public boolean isbMostrarMsgDicaFonteCorHodometro() {
    	return bMostrarMsgDicaFonteCorHodometro;
    }
    public void setbMostrarMsgDicaFonteCorHodometro(boolean bMostrarMsgDicaFonteCorHodometro) {
    	this.bMostrarMsgDicaFonteCorHodometro = bMostrarMsgDicaFonteCorHodometro;
    }
    public void setbMostrarMsgDicaApertaSeguraMenuClickLap(boolean bMostrarMsgDicaApertaSeguraMenuClickLap) {
    	this.bMostrarMsgDicaApertaSeguraMenuClickLap = bMostrarMsgDicaApertaSeguraMenuClickLap;
    }
    public boolean isbMostrarMsgDicaApertaSeguraMenuClickLap() {
    	return bMostrarMsgDicaApertaSeguraMenuClickLap;
    }

    public void setOpBarraGraficaTNav(EnumBarraGraficaTNav opBarraGraficaTNav) {
        this.opBarraGraficaTNav = opBarraGraficaTNav;
    }
    public EnumDivVidroRBNaveg getOpDivVidroRBNaveg_OrientacaoPosicao() {
        return opDivVidroRBNaveg_OrientacaoPosicao;
    }
    public void setOpDivVidroRBNaveg_OrientacaoPosicao(EnumDivVidroRBNaveg opDivVidroRBNaveg_OrientacaoPosicao) {
        this.opDivVidroRBNaveg_OrientacaoPosicao = opDivVidroRBNaveg_OrientacaoPosicao;
    }
    public int getiPerc_0_100_PercRB_OrientacaoVert() {
        return iPerc_0_100_PercRB_OrientacaoVert;
    }
    public void setiPerc_0_100_PercRB_OrientacaoVert(int iPerc_0_100_PercRB_OrientacaoVert) {
        this.iPerc_0_100_PercRB_OrientacaoVert = iPerc_0_100_PercRB_OrientacaoVert;
    }
    public int getiPerc_0_100_PercRBMargemParcial_OrientacaoVert() {
        return iPerc_0_100_PercRBMargemParcial_OrientacaoVert;
    }
    public void setiPerc_0_100_PercRBMargemParcial_OrientacaoVert(int iPerc_0_100_PercRBMargemParcial_OrientacaoVert) {
        this.iPerc_0_100_PercRBMargemParcial_OrientacaoVert = iPerc_0_100_PercRBMargemParcial_OrientacaoVert;
    }
    public int getiPerc_0_100_PercRBMargemGeral_OrientacaoVert() {
        return iPerc_0_100_PercRBMargemGeral_OrientacaoVert;
    }
    public void setiPerc_0_100_PercRBMargemGeral_OrientacaoVert(int iPerc_0_100_PercRBMargemGeral_OrientacaoVert) {
        this.iPerc_0_100_PercRBMargemGeral_OrientacaoVert = iPerc_0_100_PercRBMargemGeral_OrientacaoVert;
    }
    public int getiPerc_0_100_PercRB_OrientacaoHor() {
        return iPerc_0_100_PercRB_OrientacaoHor;
    }
    public void setiPerc_0_100_PercRB_OrientacaoHor(int iPerc_0_100_PercRB_OrientacaoHor) {
        this.iPerc_0_100_PercRB_OrientacaoHor = iPerc_0_100_PercRB_OrientacaoHor;
    }
    public int getiPerc_0_100_PercRBMargemParcial_OrientacaoHor() {
        return iPerc_0_100_PercRBMargemParcial_OrientacaoHor;
    }
    public void setiPerc_0_100_PercRBMargemParcial_OrientacaoHor(int iPerc_0_100_PercRBMargemParcial_OrientacaoHor) {
        this.iPerc_0_100_PercRBMargemParcial_OrientacaoHor = iPerc_0_100_PercRBMargemParcial_OrientacaoHor;
    }
    public int getiPerc_0_100_PercRBMargemGeral_OrientacaoHor() {
        return iPerc_0_100_PercRBMargemGeral_OrientacaoHor;
    }
    public void setiPerc_0_100_PercRBMargemGeral_OrientacaoHor(int iPerc_0_100_PercRBMargemGeral_OrientacaoHor) {
        this.iPerc_0_100_PercRBMargemGeral_OrientacaoHor = iPerc_0_100_PercRBMargemGeral_OrientacaoHor;
    }
    public EnumSentidoSeletorRef getOpSentidoSeletorRef() {
        return opSentidoSeletorRef;
    }
    public void setOpSentidoSeletorRef(EnumSentidoSeletorRef opSentidoSeletorRef) {
        this.opSentidoSeletorRef = opSentidoSeletorRef;
    }
    public EnumTNavFormatacao getOpTNavFormatacao() {
        return opTNavFormatacao;
    }
    public void setOpTNavFormatacao(EnumTNavFormatacao opTNavFormatacao) {
        this.opTNavFormatacao = opTNavFormatacao;
    }
    public EnumTNavCorVariavel getOpTNavCorVariavel() {
        return opTNavCorVariavel;
    }
    public void setOpTNavCorVariavel(EnumTNavCorVariavel opTNavCorVariavel) {
        this.opTNavCorVariavel = opTNavCorVariavel;
    }
    public EnumFoneBlueAcao getOpFoneBlueAcao() {
        return opFoneBlueAcao;
    }
    public void setOpFoneBlueAcao(EnumFoneBlueAcao opFoneBlueAcao) {
        this.opFoneBlueAcao = opFoneBlueAcao;
    }
    public EnumProgBarKmRegressivo getOpProgBarKmRegressivo() {
        return opProgBarKmRegressivo;
    }
    public void setOpProgBarKmRegressivo(EnumProgBarKmRegressivo opProgBarKmRegressivo) {
        this.opProgBarKmRegressivo = opProgBarKmRegressivo;
    }
    public int getiCorProgBarKmRegressivox() {
        // The getter name ends with x, while the setter's does not.
        return iCorProgBarKmRegressivo;
    }
    public void setiCorProgBarKmRegressivo(int iCorProgBarKmRegressivo) {
        this.iCorProgBarKmRegressivo = iCorProgBarKmRegressivo;
    }
    public EnumTipoProva getOpTipoProva() {
        return opTipoProva;
    }
    public void setOpTipoProva(EnumTipoProva opTipoProva) {
        this.opTipoProva = opTipoProva;
    }
    public int getiKmValueInicialProgBarKmRegressivo() {
        return iKmValueInicialProgBarKmRegressivo;
    }
    public void setiKmValueInicialProgBarKmRegressivo(int iKmValueInicialProgBarKmRegressivo) {
        this.iKmValueInicialProgBarKmRegressivo = iKmValueInicialProgBarKmRegressivo;
    }


    public EnumSomPulaRef getOpSomPulaRef() {
        return opSomPulaRef;
    }

    public int getiTmrOutSegundosHideSetaMovel() {
        return iTmrOutSegundosHideSetaMovel;
    }
    public void setiTmrOutSegundosHideSetaMovel(int iTmrOutSegundosHideSetaMovel) {
        this.iTmrOutSegundosHideSetaMovel = iTmrOutSegundosHideSetaMovel;
    }

    public int getiTmrOutSegundosBloquear() {
        return iTmrOutSegundosBloquear;
    }
    public void setiTmrOutSegundosBloquear(int iTmrOutSegundosBloquear) {
        this.iTmrOutSegundosBloquear = iTmrOutSegundosBloquear;
    }
    public boolean isbTemSomBloqueioTelaAtivado() {
        return bTemSomBloqueioTelaAtivado;
    }
    public void setbTemSomBloqueioTelaAtivado(boolean bTemSomBloqueioTelaAtivado) {
        this.bTemSomBloqueioTelaAtivado = bTemSomBloqueioTelaAtivado;
    }
    public EnumTipoBloqueioTela getOpTipoBloqueioTela() {
        return opTipoBloqueioTela;
    }

    public void setOpTipoBloqueioTela(EnumTipoBloqueioTela opTipoBloqueioTela) {
        this.opTipoBloqueioTela = opTipoBloqueioTela;
    }


    public void setOpSomPulaRefx(EnumSomPulaRef opSomPulaRef) {
        this.opSomPulaRef = opSomPulaRef;

    }

    public EnumMarkAutoDL getOpMarkAutoDL() {
        return opMarkAutoDL;
    }


    public void setOpMarkAutoDL(EnumMarkAutoDL opMarkAutoDL) {
        this.opMarkAutoDL = opMarkAutoDL;
    }

    public EnumMarkAutoDL getOpMarkAutoNT() {
        return opMarkAutoNT;
    }

    public void setOpMarkAutoNT(EnumMarkAutoDL opMarkAutoNT) {
        this.opMarkAutoNT = opMarkAutoNT;
    }

    public int getiCorMarkAutoDL() {
        return iCorMarkAutoDL;
    }

    public void setiCorMarkAutoDL(int iCorMarkAutoDL) {
        this.iCorMarkAutoDL = iCorMarkAutoDL;
    }

    public int getiDistaEntreGruposBaixoKm_x10_MMx() {
        // Returns the same field as getiDistaEntreGruposBaixoKm_x10_MM below.
        return iDistaEntreGruposBaixoKm_x10_MM;
    }

    public int getiDistaEntreGruposBaixoKm_x10_MM() {
        return iDistaEntreGruposBaixoKm_x10_MM;
    }

    public void setiDistaEntreGruposBaixoKm_x10_MM(int iDistaEntreGruposBaixoKm_x10_MM) {
        this.iDistaEntreGruposBaixoKm_x10_MM = iDistaEntreGruposBaixoKm_x10_MM;
    }

    public int getiCorMarkAutoNT() {
        return iCorMarkAutoNT;
    }

    public void setiCorMarkAutoNT(int iCorMarkAutoNT) {
        this.iCorMarkAutoNT = iCorMarkAutoNT;
    }


    public EnumCorFundoNavegador getOpCorFundoNavegador() {
        return opCorFundoNavegador;
    }

    public void setOpCorFundoNavegador(EnumCorFundoNavegador opCorFundoNavegador) {
        this.opCorFundoNavegador = opCorFundoNavegador;
    }

    public int getiCorCrono_CorClara() {
        return iCorCrono_CorClara;
    }

    public void setiCorCrono_CorClara(int iCorCrono_CorClara) {
        this.iCorCrono_CorClara = iCorCrono_CorClara;
    }

    public int getiCorCrono_CorEscura() {
        return iCorCrono_CorEscura;
    }

    public void setiCorCrono_CorEscura(int iCorCrono_CorEscura) {
        this.iCorCrono_CorEscura = iCorCrono_CorEscura;
    }

    public int getiCorRelogio_CorClarax() {
        return iCorRelogio_CorClarax;
    }

    public void setiCorRelogio_CorClarax(int iCorRelogio_CorClarax) {
        this.iCorRelogio_CorClarax = iCorRelogio_CorClarax;
    }

    public int getiCorRelogio_CorEscurax() {
        return iCorRelogio_CorEscurax;
    }

    public void setiCorRelogio_CorEscurax(int iCorRelogio_CorEscurax) {
        this.iCorRelogio_CorEscurax = iCorRelogio_CorEscurax;
    }

    public int getiCorKmIdeal_CorClara() {
        return iCorKmIdeal_CorClara;
    }

    public void setiCorKmIdeal_CorClara(int iCorKmIdeal_CorClara) {
        this.iCorKmIdeal_CorClara = iCorKmIdeal_CorClara;
    }

    public int getiCorKmIdeal_CorEscura() {
        return iCorKmIdeal_CorEscura;
    }

    public int getiPerc_0_100_PercRBReducaoRefPassada_OrientacaoVert() {
        return iPerc_0_100_PercRBReducaoRefPassada_OrientacaoVert;
    }

    public void setiPerc_0_100_PercRBReducaoRefPassada_OrientacaoVert(int iPerc_0_100_PercRBReducaoRefPassada_OrientacaoVert) {
        this.iPerc_0_100_PercRBReducaoRefPassada_OrientacaoVert = iPerc_0_100_PercRBReducaoRefPassada_OrientacaoVert;
    }

    public int getiPerc_0_100_PercRB_ModoEstouAqui() {
        return iPerc_0_100_PercRB_ModoEstouAqui;
    }

    public void setiPerc_0_100_PercRB_ModoEstouAqui(int iPerc_0_100_PercRB_ModoEstouAqui) {
        this.iPerc_0_100_PercRB_ModoEstouAqui = iPerc_0_100_PercRB_ModoEstouAqui;
    }

    public int getiPerc_0_100_PercRBReducaoRefPassada_OrientacaoHor() {
        return iPerc_0_100_PercRBReducaoRefPassada_OrientacaoHor;
    }

    public void setiPerc_0_100_PercRBReducaoRefPassada_OrientacaoHor(int iPerc_0_100_PercRBReducaoRefPassada_OrientacaoHor) {
        this.iPerc_0_100_PercRBReducaoRefPassada_OrientacaoHor = iPerc_0_100_PercRBReducaoRefPassada_OrientacaoHor;
    }

    public void setiCorKmIdeal_CorEscura(int iCorKmIdeal_CorEscura) {
        this.iCorKmIdeal_CorEscura = iCorKmIdeal_CorEscura;
    }

    public int getiCorKmVeiculo_CorClara() {
        return iCorKmVeiculo_CorClara;
    }

    public void setiCorKmVeiculo_CorClara(int iCorKmVeiculo_CorClara) {
        this.iCorKmVeiculo_CorClara = iCorKmVeiculo_CorClara;
    }

    public EnumAlertaDirecaoVoz getOpAlertaDirecaoVozxx() {
        // The only accessor for the field. There is no setter, and the JSON loader forces LIGADO.
        return opAlertaDirecaoVoz;
    }

    
    public String getStrNomeArquivoCfgTela() {
        // Chooses by opTipoProva: the organizer survey gives the survey layout, the organizer
        // conference gives the conference layout, and any other type gives the competitor layout.
        // opTipoProva must be non-null.
        return opTipoProva.equals(EnumTipoProva.CTE_PROVA_ORG_LEVANTAMENTO) ? strNomeArqCfgTela_Org_Levantamento : opTipoProva.equals(EnumTipoProva.CTE_PROVA_ORG_CONFERENCIA) ? strNomeArqCfgTela_Org_Conferencia : strNomeArqCfgTelaCompetidor;
    }

    public void setStrNomeArquivoCfgTela(String strNomeArqCfgTela_Org_Levantamento) {
    	// Writes to the same one of the three fields the getter would read, so a set followed by a
    	// get returns the new name. Despite its name, the parameter is not limited to the survey
    	// layout.
    	if ( opTipoProva.equals(EnumTipoProva.CTE_PROVA_ORG_LEVANTAMENTO))
            this.strNomeArqCfgTela_Org_Levantamento = strNomeArqCfgTela_Org_Levantamento;
    	else if ( opTipoProva.equals(EnumTipoProva.CTE_PROVA_ORG_CONFERENCIA))
        	strNomeArqCfgTela_Org_Conferencia = strNomeArqCfgTela_Org_Levantamento;
    	else
        	strNomeArqCfgTelaCompetidor = strNomeArqCfgTela_Org_Levantamento;
    }

    public EnumLayoutTela getOpLayoutTela() {
        
        // Returns a constant regardless of opLayoutTela.
        return EnumLayoutTela.CTE_LYT_TELA_CUSTOM_USER;
    }

    public void setOpLayoutTela_NUNCA_USAR(EnumLayoutTela opLayoutTela) {
        // Stores a value that no shown getter or writer reads.
        this.opLayoutTela = opLayoutTela;
    }

    public int getiUltimaVersaoAberta() {
        return iUltimaVersaoAberta;
    }

    public void setiUltimaVersaoAberta(int iUltimaVersaoAberta) {
        this.iUltimaVersaoAberta = iUltimaVersaoAberta;
    }

    public int getiCorKmVeiculo_CorEscura() {
        return iCorKmVeiculo_CorEscura;
    }

    public void setiCorKmVeiculo_CorEscura(int iCorKmVeiculo_CorEscura) {
        this.iCorKmVeiculo_CorEscura = iCorKmVeiculo_CorEscura;
    }

    public int getiCorKmGPS_CorClara() {
        return iCorKmGPS_CorClara;
    }

    public EnumTipoAutoLapAutoCancel getOpTipoAutoLapAutoCancel() {
        return opTipoAutoLapAutoCancel;
    }

    public void setOpTipoAutoLapAutoCancel(EnumTipoAutoLapAutoCancel opTipoAutoLapAutoCancel) {
        this.opTipoAutoLapAutoCancel = opTipoAutoLapAutoCancel;
    }

    public int getiKmCancelAutoLap() {
        return iKmCancelAutoLap;
    }

    public void setiKmCancelAutoLap(int iKmCancelAutoLap) {
        this.iKmCancelAutoLap = iKmCancelAutoLap;
    }

    public void setiCorKmGPS_CorClara(int iCorKmGPS_CorClara) {
        this.iCorKmGPS_CorClara = iCorKmGPS_CorClara;
    }

    public boolean isbMostrarMsgAdaptadorBotoeira() {
        return bMostrarMsgAdaptadorBotoeira;
    }


    public EnumTipoConfirmarCorrecao getOpTipoConfirmarCorrecao() { return opTipoConfirmarCorrecao; }
    public void setOpTipoConfirmarCorrecao(EnumTipoConfirmarCorrecao valor) { opTipoConfirmarCorrecao = valor; }

    public int getiCorKmGPS_CorEscura() { return iCorKmGPS_CorEscura; }
    public void setiCorKmGPS_CorEscura(int valor) { iCorKmGPS_CorEscura = valor; }

    public boolean isbDigitaLargadaCent() { return bDigitaLargadaCent; }
    public void setbDigitaLargadaCent(boolean valor) { bDigitaLargadaCent = valor; }

    public EnumSomDestino getOpSomDestino() { return opSomDestino; }
    public void setOpSomDestino(EnumSomDestino valor) {opSomDestino = valor;}

    public TRegConfigMenu getRegCfgMenu_Personalizado() {
        // Returns the live record; changes made through it are what PreferencesParaJSon_R3 saves.
        return RegCfgMenu_Personalizado;
    }

    public TRegConfigMenu getRegCfgMenu_Flutuante() {
        return RegCfgMenu_Flutuante;
    }

    public TRegConfigMenu getRegCfgMenu_Navegacao() {
        return RegCfgMenu_Navegacao;
    }

    public TRegConfigMenu getRegCfgMenu_Auxiliar() {
        return RegCfgMenu_Auxiliar;
    }

    public EnumBotAuxFuncao getOpBotAuxKeyHold() {
        return opBotAuxKeyHold;
    }

    public void setOpBotAuxKeyHold(EnumBotAuxFuncao valor) {
        opBotAuxKeyHold = valor;
    }

    public EnumBotAuxFuncao getOpBotAuxToqueSeco() {
        return opBotAuxToqueSeco;
    }

    public void setOpBotAuxToqueSeco(EnumBotAuxFuncao valor) {
        opBotAuxToqueSeco = valor;
    }

    public EnumBotAuxFuncao getOpBotAuxDoisToqueSeco() {
        return opBotAuxDoisToqueSeco;
    }

    public void setOpBotAuxDoisToqueSeco(EnumBotAuxFuncao valor) {
        opBotAuxDoisToqueSeco = valor;
    }

    public EnumBotAuxFuncao getOpBotAuxDoisKeyHold() {
        return opBotAuxDoisKeyHold;
    }

    public void setOpBotAuxDoisKeyHold(EnumBotAuxFuncao valor) {
        opBotAuxDoisKeyHold = valor;
    }

    //  BOTOES MAIS/MENOS
    public EnumBotAuxFuncao getOpBotMaisToqueSeco() {
        return opBotMaisToqueSeco;
    }

    public void setOpBotMaisToqueSeco(EnumBotAuxFuncao valor) {
        opBotMaisToqueSeco = valor;
    }

    public EnumBotAuxFuncao getOpBotMaisKeyHold() {
        return opBotMaisKeyHold;
    }

    public void setOpBotMaisKeyHold(EnumBotAuxFuncao valor) {
        opBotMaisKeyHold = valor;
    }

    public EnumBotAuxFuncao getOpBotMenosToqueSeco() {
        return opBotMenosToqueSeco;
    }

    public void setOpBotMenosToqueSeco(EnumBotAuxFuncao valor) {
        opBotMenosToqueSeco = valor;
    }

    public EnumBotAuxFuncao getOpBotMenosKeyHold() {
        return opBotMenosKeyHold;
    }

    public void setOpBotMenosKeyHold(EnumBotAuxFuncao valor) {
        opBotMenosKeyHold = valor;
    }


    public int getiSugestaoMkmAntes() {
        return iSugestaoMkmAntes;
    }

    public void setiSugestaoMkmAntes(int valor) {
        iSugestaoMkmAntes = valor;
    }

    public boolean isbTemMKM() {
        // True when either suggestion is non-zero, including negative values; false only when both
        // are 0.
        return (iSugestaoMkmAntes != 0) || (iSugestaoMkmDepois != 0);
    }

    public int getiSugestaoMkmDepois() {
        return iSugestaoMkmDepois;
    }

    public void setiSugestaoMkmDepois(int valor) {
        iSugestaoMkmDepois = valor;
    }

    public EnumTipoConfirmarAfericao getOpTipoConfirmarAfericao() {
        return opTipoConfirmarAfericao;
    }

    public void setOpTipoConfirmarAfericao(EnumTipoConfirmarAfericao valor) {
        opTipoConfirmarAfericao = valor;
    }

    public EnumWFinoPrecisao getOpWFinoPrecisao() {
        return opWFinoPrecisao;
    }

    public void setOpWFinoPrecisao(EnumWFinoPrecisao valor) {
        opWFinoPrecisao = valor;
    }

/// MOSTRAR QUAIS MENSAGENS ?
    //***************************************

    public void setbMostrarMsgAdaptadorBotoeira(boolean valor){bMostrarMsgAdaptadorBotoeira = valor;}

    public boolean isbMostrarMsgDicaCOnectarKit() { return bMostrarMsgDicaCOnectarKit; }
    public void setbMostrarMsgDicaCOnectarKit(boolean valor){bMostrarMsgDicaCOnectarKit = valor;}

    public boolean isbMostrarMsgCincoMilUsers() { return bMostrarMsgCincoMilUsers; }
    public void setbMostrarMsgCincoMilUsers(boolean valor){bMostrarMsgCincoMilUsers = valor;}

    public int getiRefTransicaoTempoMaximoCentx(){ return iRefTransicaoTempoMaximoCent; }
    public void setiRefTransicaoTempoMaximoCent(int valor){ iRefTransicaoTempoMaximoCent = valor; }

    public int getiRefTransicaoAfastamentoM() { return iRefTransicaoAfastamentoM; }
    public void setiRefTransicaoAfastamentoM(int valor) { iRefTransicaoAfastamentoM = valor; }

    public int getiRefTransicaoDistMinimaParaProxRef() { return iRefTransicaoDistMinimaParaProxRef; }
    public void setiRefTransicaoDistMinimaParaProxRef(int valor) { iRefTransicaoDistMinimaParaProxRef = valor; }

    public EnumTipoProtecaoZeramento getOpTipoProtecaoZeramento() { return opTipoProtecaoZeramento; }
    public void setOpTipoProtecaoZeramento(EnumTipoProtecaoZeramento valor){ opTipoProtecaoZeramento = valor; }

    public EnumSoftMenuPosicao getOpSoftMenuPosicao() { return opSoftMenuPosicao; }
    public void setOpSoftMenuPosicao(EnumSoftMenuPosicao valor){ opSoftMenuPosicao = valor; }

    public int getiDistProtecaoZeramento(){ return iDistProtecaoZeramento; }
    public void setiDistProtecaoZeramento(int valor){ iDistProtecaoZeramento = valor; }

    public int getiVolumePerc_0_100_VozGravada() {
        return iVolumePerc_0_100_VozGravada;
    }

    public void setiVolumePerc_0_100_VozGravada(int i) {
        iVolumePerc_0_100_VozGravada = i;
    }

    public int getiVolumePerc_0_100_BeepAlarme() {
        return iVolumePerc_0_100_BeepAlarme;
    }

    public void setiVolumePerc_0_100_BeepAlarme(int i) {
        iVolumePerc_0_100_BeepAlarme = i;
    }

    public int getiVolumePerc_0_100_VozFixa() {
        return iVolumePerc_0_100_VozFixa;
    }

    public void setiVolumePerc_0_100_VozFixa(int i) {
        iVolumePerc_0_100_VozFixa = i;
    }

    public EnumVozKmRegrTipo getOpVozKmRegrTipo() {
        return opVozKmRegrTipo;
    }

    public void setOpVozKmRegrTipo(EnumVozKmRegrTipo opVoz) {
        opVozKmRegrTipo = opVoz;
    }

    public boolean isbTemAlarmeBateriaDroid() {
        return bTemAlarmeBateriaDroid;
    }

    public void setbTemAlarmeBateriaDroid(boolean bTem) { bTemAlarmeBateriaDroid = bTem; }

    public int getiBatNivelPercMedio() {
        return iBatNivelPercMedio;
    }

    public void setiBatNivelPercMedio(int valor) {
        iBatNivelPercMedio = valor;
    }

    public int getiBatNivelPercMinimo() {
        return iBatNivelPercMinimo;
    }

    public void setiBatNivelPercMinimo(int valor) {
        iBatNivelPercMinimo = valor;
    }

    public boolean isbFalarMetros() {
        return bFalarMetros;
    }

    public void setbFalarMetros(boolean bQuer) {
        bFalarMetros = bQuer;
    }

    public EnumVozKmRegrQuaisRefs getOpVozKmRegrQuaisRefs() {
        return opVozKmRegrQuaisRefs;
    }

    public void setOpVozKmRegrQuaisRefs(EnumVozKmRegrQuaisRefs valor) {
        opVozKmRegrQuaisRefs = valor;
    }

    public boolean isbSensorTresPontoHum() {
        return bSensorTresPontoHum;
    }

    public void setbSensorTresPontoHum(boolean bQuer) {
        bSensorTresPontoHum = bQuer;
    }

    public EnumCorMarcadaOnde getOpCorMarcadaOnde() {
        return opCorMarcadaOnde;
    }

    public void setOpCorMarcadaOnde(EnumCorMarcadaOnde valor) {
        opCorMarcadaOnde = valor;
    }

    public EnumCorQuaisRefsCorMarcada getOpCorQuaisRefsCorMarcada() {
        return opCorQuaisRefsCorMarcada;
    }

    public void setOpCorQuaisRefsCorMarcada(EnumCorQuaisRefsCorMarcada valor) {
        opCorQuaisRefsCorMarcada = valor;
    }

    //********************************

    public int getiCorMarkDireita() {
        return iCorMarkDireita;
    }

    public void setiCorMarkDireita(int valor) {
        iCorMarkDireita = valor;
    }


    public int getiCorMarkEsquerda() {
        return iCorMarkEsquerda;
    }

    public void setiCorMarkEsquerda(int valor) {
        iCorMarkEsquerda = valor;
    }


    public int getiCorMarkPerigo() {
        return iCorMarkPerigo;
    }

    public void setiCorMarkPerigo(int valor) {
        iCorMarkPerigo = valor;
    }


    public int getiCorMarkAtencao() {
        return iCorMarkAtencao;
    }

    public void setiCorMarkAtencao(int valor) {
        iCorMarkAtencao = valor;
    }


    public int getiCorMarkEmFrente() {
        return iCorMarkEmFrente;
    }

    public void setiCorMarkEmFrente(int valor) {
        iCorMarkEmFrente = valor;
    }


    public int getiCorMarkVozGravada() {
        return iCorMarkVozGravada;
    }

    public void setiCorMarkVozGravada(int valor) {
        iCorMarkVozGravada = valor;
    }

    public boolean isbMostrarMsgDicaDroidPrecisaArquivo() {
        return bMostrarMsgDicaDroidPrecisaArquivo;
    }

    public void setbMostrarMsgDicaDroidPrecisaArquivo(boolean valor) { bMostrarMsgDicaDroidPrecisaArquivo = valor; }

    public boolean isbMostrarMsgNaoPrecisaTrcZero() {
        return bMostrarMsgNaoPrecisaTrcZero;
    }

    public void setbMostrarMsgNaoPrecisaTrcZero(boolean valor) {
        bMostrarMsgNaoPrecisaTrcZero = valor;
    }

    public int getiRBTransicaoAvisarVozMetrosAntes() {
        return iRBTransicaoAvisarVozMetrosAntes;
    }

    public void setiRBTransicaoAvisarVozMetrosAntes(int iMetros) {
        iRBTransicaoAvisarVozMetrosAntes = iMetros;
    }

    public String getStrNomeArquivoRBC() {
        return strNomeArquivoRBC;
    }

    public void setStrNomeArquivoRBC(String strNome) {
        strNomeArquivoRBC = strNome;
    }

    public String getStrNomeArquivoRBL() {
        return strNomeArquivoRBL;
    }

    public void setStrNomeArquivoRBL(String strNome) {
        strNomeArquivoRBL = strNome;
    }

    public int getiFolgaObjReceptivoMetros() {
        return iFolgaObjReceptivoMetros; }

    public void setiFolgaObjReceptivoMetros(int i) {
        iFolgaObjReceptivoMetros = i;
    }


    public EnumCfg_KernelEqto getOpCfg_KernelEqto() { return opCfg_KernelEqto; }
    public void setOpCfg_KernelEqto(EnumCfg_KernelEqto valor) { opCfg_KernelEqto = valor; }

    public EnumCfg_OrigemDados getOpCfg_OrigemDados() { return opCfg_OrigemDados; }
    public void setOpCfg_OrigemDados(EnumCfg_OrigemDados valor) { opCfg_OrigemDados = valor; }

    /**
     * Reads the current origin field directly, with no null fallback.
     */
    public EnumOrigemHodom getOpOrigemHodom() { return opOrigemHodomx; }

    // Guarda a origem anterior para poder voltar a ela ao sair do simulador
    public void setOpOrigemHodom(EnumOrigemHodom valor) {
        // The current origin is copied into the previous-origin field before being replaced. For
        // example, after set(GPS) then set(SIMULADOR), the previous origin is GPS. Setting the
        // same value twice makes both fields equal.
        opOrigemHodomAntesSimulador = opOrigemHodomx;
        opOrigemHodomx = valor; }

    public boolean CorrigeConfigSimuladorSeNecessario()
    {
        // Usuario ativou o simulador
        if (this.getOpOrigemHodom().equals(EnumOrigemHodom.opHodom_FROM_SIMULADOR)) {
            // The field is assigned directly, so opOrigemHodomAntesSimulador keeps the earlier
            // origin and a simulator chosen later can still be left by another call.
            opOrigemHodomx = opOrigemHodomAntesSimulador;
            // Reports that a restore happened. With previous GPS and current simulator, the call
            // restores GPS and returns true, and a second call returns false. If the previous
            // origin was also the simulator, the field stays on the simulator and each call
            // returns true.
            return true;
        }
        // No change is made when the current origin is anything other than the simulator.
        return false;
    }

    public int getiCorPMM() {
        return iCorPMM;
    }


   public void setiCorPMM(int iCorPMM) {
        this.iCorPMM = iCorPMM;
    }


   // Converts the old compatibility work mode into kernel, data source and odometer source
   public void Converte_Config_OLD_To_Nova(EnumModoTrabalhoCompatibilidade modoAnt) {
            // Applied before the switch: every mode starts with data source
            // CTE_CFG_ORIGEM_DADOS_OUTRO_DROIDx and origin opHodom_FROM_SENSOR_BLUE, and each case
            // overwrites only what differs.
            opCfg_OrigemDados = EnumCfg_OrigemDados.CTE_CFG_ORIGEM_DADOS_OUTRO_DROIDx;
            opOrigemHodomx    = EnumOrigemHodom.opHodom_FROM_SENSOR_BLUE;
        // A mode with no case here leaves the kernel unchanged but still receives the two defaults
        // above. modoAnt must be non-null for the switch.
        switch( modoAnt ) {
        // Both comparison modes map to the same kernel, so converting back with
        // Converte_Config_Nova_To_Old yields opComparadoAferivel for either one.
        case opComparadoAferivel:
            opCfg_KernelEqto = EnumCfg_KernelEqto.CTE_KERNEL_COMPARADA_NUMERO;
            break;

        case opComparadoOriginal:
            opCfg_KernelEqto = EnumCfg_KernelEqto.CTE_KERNEL_COMPARADA_NUMERO;
            break;

        case opHodomComparadoComRoadBookx:
            opCfg_KernelEqto = EnumCfg_KernelEqto.CTE_KERNEL_COMPARADA_ROADBOOK;
            break;

        // Setting the data source again here repeats the default assigned before the switch.
        case opDroidPilotox:
            opCfg_KernelEqto  = EnumCfg_KernelEqto.CTE_KERNEL_DROID_NUMERO;
            opCfg_OrigemDados = EnumCfg_OrigemDados.CTE_CFG_ORIGEM_DADOS_OUTRO_DROIDx;
            break;

        case opDroidPilotoRoadBook:
            opCfg_KernelEqto  = EnumCfg_KernelEqto.CTE_KERNEL_DROID_ROADBOOK;
            opCfg_OrigemDados = EnumCfg_OrigemDados.CTE_CFG_ORIGEM_DADOS_OUTRO_DROIDx;
            break;

        // The only case that sets a data source other than the default one.
        case opRoadBook_Com_ColossoEvo:
            opCfg_KernelEqto  = EnumCfg_KernelEqto.CTE_KERNEL_DROID_ROADBOOK;
            opCfg_OrigemDados = EnumCfg_OrigemDados.CTE_CFG_ORIGEM_DADOS_COLOSSO_EVO;
            break;

        case opHodomDigitalGPS:
            opCfg_KernelEqto = EnumCfg_KernelEqto.CTE_KERNEL_HODOM_DIGITAL;
            // The GPS or sensor origin is replaced by the simulator origin when bModoSimulador is
            // set. The navigator cases below follow the same rule.
            if( bModoSimulador)
                     opOrigemHodomx = EnumOrigemHodom.opHodom_FROM_SIMULADOR;
               else
                     opOrigemHodomx = EnumOrigemHodom.opHodom_FROM_ANTENA_GPS;
            break;

        case opHodomDigitalSensor:
            opCfg_KernelEqto = EnumCfg_KernelEqto.CTE_KERNEL_HODOM_DIGITAL;
            if( bModoSimulador)
                    opOrigemHodomx = EnumOrigemHodom.opHodom_FROM_SIMULADOR;
               else
                    opOrigemHodomx = EnumOrigemHodom.opHodom_FROM_SENSOR_BLUE;
            break;

        case opHodomNavegadorGps:
            opCfg_KernelEqto = EnumCfg_KernelEqto.CTE_KERNEL_NAVEGADOR_NUMERO;
            if( bModoSimulador)
                     opOrigemHodomx = EnumOrigemHodom.opHodom_FROM_SIMULADOR;
              else
                     opOrigemHodomx = EnumOrigemHodom.opHodom_FROM_ANTENA_GPS;
            break;

        case opHodomNavegadorSensorx:
            opCfg_KernelEqto = EnumCfg_KernelEqto.CTE_KERNEL_NAVEGADOR_NUMERO;
            if( bModoSimulador)
                    opOrigemHodomx = EnumOrigemHodom.opHodom_FROM_SIMULADOR;
              else
                    opOrigemHodomx = EnumOrigemHodom.opHodom_FROM_SENSOR_BLUE;
            break;


        // Maps to the roadbook navigator kernel, like opHodomNavegadorGpsComRoadBook, so
        // converting back returns the latter mode.
        case opHodomDebugGPS:
            opCfg_KernelEqto = EnumCfg_KernelEqto.CTE_KERNEL_NAVEGADOR_ROADBOOK;
            if( bModoSimulador)
                      opOrigemHodomx = EnumOrigemHodom.opHodom_FROM_SIMULADOR;
              else
                      opOrigemHodomx = EnumOrigemHodom.opHodom_FROM_ANTENA_GPS;
            break;

        case opHodomNavegadorGpsComRoadBook:
            opCfg_KernelEqto = EnumCfg_KernelEqto.CTE_KERNEL_NAVEGADOR_ROADBOOK;
            if( bModoSimulador)
                     opOrigemHodomx = EnumOrigemHodom.opHodom_FROM_SIMULADOR;
              else
                     opOrigemHodomx = EnumOrigemHodom.opHodom_FROM_ANTENA_GPS;
            break;

        case opHodomNavegadorSensorRoadBookx:
            opCfg_KernelEqto = EnumCfg_KernelEqto.CTE_KERNEL_NAVEGADOR_ROADBOOK;
            if( bModoSimulador)
                     opOrigemHodomx = EnumOrigemHodom.opHodom_FROM_SIMULADOR;
             else
                     opOrigemHodomx = EnumOrigemHodom.opHodom_FROM_SENSOR_BLUE;
            break;
        }

    }


    // +==================================================================================
    public  EnumMarkAutoDL getOpMarkAutoRefAfer() {
       return opMarkAutoRefAfer;
    }

    public  void setOpMarkAutoRefAfer( EnumMarkAutoDL opMarkAutoRefAfer) {
       this.opMarkAutoRefAfer = opMarkAutoRefAfer;
    }

    public  EnumMarkAutoDL getOpMarkAutoTrechoAfer() {
       return opMarkAutoTrechoAfer;
    }

    public  void setOpMarkAutoTrechoAfer( EnumMarkAutoDL opMarkAutoTrechoAfer) {
       this.opMarkAutoTrechoAfer  = opMarkAutoTrechoAfer;
    }

    public int getiCorMarkAutoTrechoAfer() {
        return iCorMarkAutoTrechoAfer;
    }

    public void setiCorMarkAutoTrechoAfer(int iCorMarkAutoTrechoAfer) {
        this.iCorMarkAutoTrechoAfer = iCorMarkAutoTrechoAfer;
    }

    public int getiCorMarkAutoRefAfer() {
        return iCorMarkAutoRefAfer;
    }

    public void setiCorMarkAutoRefAfer(int iCorMarkAutoRefAfer) {
        this.iCorMarkAutoRefAfer = iCorMarkAutoRefAfer;
    }


    // +==================================================================================
    //                                        ABA VISUALIZACAO

    public int getiCorPC() {
        return iCorPC;
    }

    public int getiCorObjConferido() {
        return iCorObjConferido;
    }


    public void setiCorObjConferido( int icorObjConferido) {
        this.iCorObjConferido = icorObjConferido;
    }

    public void setiCorPC(int iCorPC) {
        this.iCorPC = iCorPC;
    }

    public    EnumKmFormatComInteiro getOpKmRegressivoFormat() {
        return opKmRegressivoFormat;
    }


    // _______________________________________________________________________________  KM
    //                         ABA HODOMETRO

    public boolean isbVoz_Km_010_Dist() {
        // The voice flag accessors are plain. Defaults exist only in the JSON loader, so a bean
        // that was never loaded returns false for all of them.
        return bVoz_Km_010_Dist;
    }

    public void setbVoz_Km_010_Dist(boolean bVoz_Km_010_Dist) {
        this.bVoz_Km_010_Dist = bVoz_Km_010_Dist;
    }

    public boolean isbVoz_Km_020_Dist() {
        return bVoz_Km_020_Dist;
    }

    public void setbVoz_Km_020_Dist(boolean bVoz_Km_020_Dist) {
        this.bVoz_Km_020_Dist = bVoz_Km_020_Dist;
    }

    public boolean isbVoz_Km_030_Dist() {
        return bVoz_Km_030_Dist;
    }

    public void setbVoz_Km_030_Dist(boolean bVoz_Km_030_Dist) {
        this.bVoz_Km_030_Dist = bVoz_Km_030_Dist;
    }

    public boolean isbVoz_Km_050_Dist() {
        return bVoz_Km_050_Dist;
    }

    public void setbVoz_Km_050_Dist(boolean bVoz_Km_050_Dist) {
        this.bVoz_Km_050_Dist = bVoz_Km_050_Dist;
    }
    
    public boolean isbVoz_Km_050_Msg() {
        return bVoz_Km_050_Msg;
    }

    public void setbVoz_Km_050_Msg(boolean bVoz_Km_050_Msg) {
        this.bVoz_Km_050_Msg = bVoz_Km_050_Msg;
    }


    public boolean isbVoz_Km_100_Dist() {
        return bVoz_Km_100_Dist;
    }

    public void setbVoz_Km_100_Dist(boolean bVoz_Km_100_Dist) {
        this.bVoz_Km_100_Dist = bVoz_Km_100_Dist;
    }

    public boolean isbVoz_Km_200_Dist() {
        return bVoz_Km_200_Dist;
    }

    public void setbVoz_Km_200_Dist(boolean bVoz_Km_200_Dist) {
        this.bVoz_Km_200_Dist = bVoz_Km_200_Dist;
    }

    public boolean isbVoz_Km_300_Dist() {
        return bVoz_Km_300_Dist;
    }

    public void setbVoz_Km_300_Dist(boolean bVoz_Km_300_Dist) {
        this.bVoz_Km_300_Dist = bVoz_Km_300_Dist;
    }

    public boolean isbVoz_Km_500_Dist() {
        return bVoz_Km_500_Dist;
    }

    public void setbVoz_Km_500_Dist(boolean bVoz_Km_500_Dist) {
        this.bVoz_Km_500_Dist = bVoz_Km_500_Dist;
    }


    //................................. marca

    public boolean isbVoz_Km_010_Msg() {
        return bVoz_Km_010_Msg;
    }

    public void setbVoz_Km_010_Msg(boolean bVoz_Km_010_Msg) {
        this.bVoz_Km_010_Msg = bVoz_Km_010_Msg;
    }

    public boolean isbVoz_Km_020_Msg() {
        return bVoz_Km_020_Msg;
    }

    public void setbVoz_Km_020_Msg(boolean bVoz_Km_020_Msg) {
        this.bVoz_Km_020_Msg = bVoz_Km_020_Msg;
    }

    public boolean isbVoz_Km_030_Msg() {
        return bVoz_Km_030_Msg;
    }

    public void setbVoz_Km_030_Msg(boolean bVoz_Km_030_Msg) {
        this.bVoz_Km_030_Msg = bVoz_Km_030_Msg;
    }

    public boolean isbVoz_Km_100_Msg() {
        return bVoz_Km_100_Msg;
    }

    public void setbVoz_Km_100_Msg(boolean bVoz_Km_100_Msg) {
        this.bVoz_Km_100_Msg = bVoz_Km_100_Msg;
    }

    public boolean isbVoz_Km_200_Msg() {
        return bVoz_Km_200_Msg;
    }

    public void setbVoz_Km_200_Msg(boolean bVoz_Km_200_Msg) {
        this.bVoz_Km_200_Msg = bVoz_Km_200_Msg;
    }

    public boolean isbVoz_Km_300_Msg() {
        return bVoz_Km_300_Msg;
    }

    public void setbVoz_Km_300_Msg(boolean bVoz_Km_300_Msg) {
        this.bVoz_Km_300_Msg = bVoz_Km_300_Msg;
    }

    public boolean isbVoz_Km_500_Msg() {
        return bVoz_Km_500_Msg;
    }

    public void setbVoz_Km_500_Msg(boolean bVoz_Km_500_Msg) {
        this.bVoz_Km_500_Msg = bVoz_Km_500_Msg;
    }


    //......................................afer


    public boolean isbVoz_Km_010_Afer() {
        return bVoz_Km_010_Afer;
    }

    public void setbVoz_Km_010_Afer(boolean bVoz_Km_010_Afer) {
        this.bVoz_Km_010_Afer = bVoz_Km_010_Afer;
    }

    public boolean isbVoz_Km_020_Afer() {
        return bVoz_Km_020_Afer;
    }

    public void setbVoz_Km_020_Afer(boolean bVoz_Km_020_Afer) {
        this.bVoz_Km_020_Afer = bVoz_Km_020_Afer;
    }

    public boolean isbVoz_Km_030_Afer() {
        return bVoz_Km_030_Afer;
    }

    public void setbVoz_Km_030_Afer(boolean bVoz_Km_030_Afer) {
        this.bVoz_Km_030_Afer = bVoz_Km_030_Afer;
    }

    public boolean isbVoz_Km_050_Afer() {
        return bVoz_Km_050_Afer;
    }

    public void setbVoz_Km_050_Afer(boolean bVoz_Km_050_Afer) {
        this.bVoz_Km_050_Afer = bVoz_Km_050_Afer;
    }

    public boolean isbVoz_Km_100_Afer() {
        return bVoz_Km_100_Afer;
    }

    public void setbVoz_Km_100_Afer(boolean bVoz_Km_100_Afer) {
        this.bVoz_Km_100_Afer = bVoz_Km_100_Afer;
    }

    public boolean isbVoz_Km_200_Afer() {
        return bVoz_Km_200_Afer;
    }

    public void setbVoz_Km_200_Afer(boolean bVoz_Km_200_Afer) {
        this.bVoz_Km_200_Afer = bVoz_Km_200_Afer;
    }

    public boolean isbVoz_Km_300_Afer() {
        return bVoz_Km_300_Afer;
    }

    public void setbVoz_Km_300_Afer(boolean bVoz_Km_300_Afer) {
        this.bVoz_Km_300_Afer = bVoz_Km_300_Afer;
    }

    public boolean isbVoz_Km_500_Afer() {
        return bVoz_Km_500_Afer;
    }

    public void setbVoz_Km_500_Afer(boolean bVoz_Km_500_Afer) {
        this.bVoz_Km_500_Afer = bVoz_Km_500_Afer;
    }


    // _______________________________________________________________________________  TEMPO
                     //   ABA TEMPO

    public boolean isbVoz_Tempo_010_Tempo() {
        // Same plain pattern for the time-step flags. The 20seg variants sit at the end of each
        // group.
        return bVoz_Tempo_010_Tempo;
    }

    public void setbVoz_Tempo_010_Tempo(boolean bVoz_Tempo_010_Tempo) {
        this.bVoz_Tempo_010_Tempo = bVoz_Tempo_010_Tempo;
    }

    public boolean isbVoz_Tempo_020_Tempo() {
        return bVoz_Tempo_020_Tempo;
    }

    public void setbVoz_Tempo_020_Tempo(boolean bVoz_Tempo_020_Tempo) {
        this.bVoz_Tempo_020_Tempo = bVoz_Tempo_020_Tempo;
    }

    public boolean isbVoz_Tempo_030_Tempo() {
        return bVoz_Tempo_030_Tempo;
    }

    public void setbVoz_Tempo_030_Tempo(boolean bVoz_Tempo_030_Tempo) {
        this.bVoz_Tempo_030_Tempo = bVoz_Tempo_030_Tempo;
    }

    public boolean isbVoz_Tempo_050_Tempo() {
        return bVoz_Tempo_050_Tempo;
    }

    public void setbVoz_Tempo_050_Tempo(boolean bVoz_Tempo_050_Tempo) {
        this.bVoz_Tempo_050_Tempo = bVoz_Tempo_050_Tempo;
    }

    public boolean isbVoz_Tempo_100_Tempo() {
        return bVoz_Tempo_100_Tempo;
    }

    public void setbVoz_Tempo_100_Tempo(boolean bVoz_Tempo_100_Tempo) {
        this.bVoz_Tempo_100_Tempo = bVoz_Tempo_100_Tempo;
    }

    public boolean isbVoz_Tempo_200_Tempo() {
        return bVoz_Tempo_200_Tempo;
    }

    public void setbVoz_Tempo_200_Tempo(boolean bVoz_Tempo_200_Tempo) {
        this.bVoz_Tempo_200_Tempo = bVoz_Tempo_200_Tempo;
    }

    public boolean isbVoz_Tempo_300_Tempo() {
        return bVoz_Tempo_300_Tempo;
    }

    public void setbVoz_Tempo_300_Tempo(boolean bVoz_Tempo_300_Tempo) {
        this.bVoz_Tempo_300_Tempo = bVoz_Tempo_300_Tempo;
    }
    
    
    public boolean isbVoz_Tempo_20seg_Tempo() {
        return bVoz_Tempo_20seg_Tempo;
    }

    public void setbVoz_Tempo_20seg_Tempo(boolean bVoz_Tempo_20seg_Tempo) {
        this.bVoz_Tempo_20seg_Tempo = bVoz_Tempo_20seg_Tempo;
    }    
 
    //......................... msg vocalizada
    public boolean isbVoz_Tempo_010_Msg() {
        return bVoz_Tempo_010_Msg;
    }

    public void setbVoz_Tempo_010_Msg(boolean bVoz_Tempo_010_Msg) {
        this.bVoz_Tempo_010_Msg = bVoz_Tempo_010_Msg;
    }

    public boolean isbVoz_Tempo_020_Msg() {
        return bVoz_Tempo_020_Msg;
    }

    public void setbVoz_Tempo_020_Msg(boolean bVoz_Tempo_020_Msg) {
        this.bVoz_Tempo_020_Msg = bVoz_Tempo_020_Msg;
    }

    public boolean isbVoz_Tempo_030_Msg() {
        return bVoz_Tempo_030_Msg;
    }

    public void setbVoz_Tempo_030_Msg(boolean bVoz_Tempo_030_Msg) {
        this.bVoz_Tempo_030_Msg = bVoz_Tempo_030_Msg;
    }

    public boolean isbVoz_Tempo_050_Msg() {
        return bVoz_Tempo_050_Msg;
    }

    public void setbVoz_Tempo_050_Msg(boolean bVoz_Tempo_050_Msg) {
        this.bVoz_Tempo_050_Msg = bVoz_Tempo_050_Msg;
    }

    public boolean isbVoz_Tempo_100_Msg() {
        return bVoz_Tempo_100_Msg;
    }

    public void setbVoz_Tempo_100_Msg(boolean bVoz_Tempo_100_Msg) {
        this.bVoz_Tempo_100_Msg = bVoz_Tempo_100_Msg;
    }

    public boolean isbVoz_Tempo_200_Msg() {
        return bVoz_Tempo_200_Msg;
    }

    public void setbVoz_Tempo_200_Msg(boolean bVoz_Tempo_200_Msg) {
        this.bVoz_Tempo_200_Msg = bVoz_Tempo_200_Msg;
    }

    public boolean isbVoz_Tempo_300_Msg() {
        return bVoz_Tempo_300_Msg;
    }

    public void setbVoz_Tempo_300_Msg(boolean bVoz_Tempo_300_Msg) {
        this.bVoz_Tempo_300_Msg = bVoz_Tempo_300_Msg;
    }
    
        public boolean isbVoz_Tempo_20seg_Msg() {
        return bVoz_Tempo_20seg_Msg;
    }


	public String getStrNomeArquivoRBE() 
	{
		// An empty string is returned when opTipoProva is neither a conference nor a survey type.
		String strNome = "";
		
		// The conference test runs first, so if both tests accepted a type, the conference name
		// would win.
		if (EnumTipoProva.isbConferencia(opTipoProva) == true )
		{
			strNome = strNomeArquivoRBC;
		}
		else if (EnumTipoProva.isbLevantamento(opTipoProva) == true )
		{
			strNome = strNomeArquivoRBL; 
		}
		return strNome;
	}

	public boolean isbNumRefGrandeSeNaoTemTulipa() {
		return bNumRefGrandeSeNaoTemTulipa;
	}
	public void setbNumRefGrandeSeNaoTemTulipa(boolean bNumRefGrandeSeNaoTemTulipa) {
		this.bNumRefGrandeSeNaoTemTulipa = bNumRefGrandeSeNaoTemTulipa;
	}

	public EnumOrigemRelogio getOpOrigemRelogiox() {
		return opOrigemRelogio;
	}
	public void setOpOrigemRelogio(EnumOrigemRelogio opOrigemRelogio) {
		this.opOrigemRelogio = opOrigemRelogio;
	}
	public EnumTipoMoveConferencia getOpTipoMoveConferencia() {
		return opTipoMoveConferencia;
	}
	public void setOpTipoMoveConferencia(EnumTipoMoveConferencia opTipoMoveConferencia) {
		this.opTipoMoveConferencia = opTipoMoveConferencia;
	}

	// Para o Tela de configuração de canetas Cor + Classica acoplado a FundoNavegaor 
	public int getiCorZerado_ParaFundo_Selecionada()
	{
		// Picks the clear pen for a white navigator background and the dark pen for any other
		// background value; the next two methods follow the same rule.
		int iCorZerado_FundoSelecioado;
		if ( getOpCorFundoNavegador().equals(EnumCorFundoNavegador.CTE_COR_FUNDO_NAVEG_BRANCO) == true )
		{ iCorZerado_FundoSelecioado = iCorZerado_CorClara; }
		else 
		{ iCorZerado_FundoSelecioado = iCorZerado_CorEscura; }
		
		return iCorZerado_FundoSelecioado;
	}
	
	public int getiCorAtrasado_ParaFundo_Selecionada()
	{
		int iCorAtrasado_FundoSelecioado;
		if ( getOpCorFundoNavegador().equals(EnumCorFundoNavegador.CTE_COR_FUNDO_NAVEG_BRANCO) == true )
		{ iCorAtrasado_FundoSelecioado = iCorAtrasado_CorClara; }
		else 
		{ iCorAtrasado_FundoSelecioado = iCorAtrasado_CorEscura; }
		
		return iCorAtrasado_FundoSelecioado;
	}
	public int getiCorAdiantado_ParaFundo_Selecionada()
	{
		int iCorAdiantado_FundoSelecioado;
		if ( getOpCorFundoNavegador().equals(EnumCorFundoNavegador.CTE_COR_FUNDO_NAVEG_BRANCO) == true )
		{ iCorAdiantado_FundoSelecioado = iCorAdiantado_CorClara; }
		else 
		{ iCorAdiantado_FundoSelecioado = iCorAdiantado_CorEscura; }
		
		return iCorAdiantado_FundoSelecioado;
	}

	/**
	 * Reverses the background rule for text: dark pen on a white background, clear pen otherwise.
	 * For example, with CTE_COR_FUNDO_NAVEG_BRANCO this returns iCorZerado_CorEscura.
	 */
	public int getiCorZerado_ParaTexto_Selecionada()
	{
		int iCorZerado_TextoSelecioado;
		
		// Se fundo Branco -> Usa Canetas Cores Theme Escuras
		if ( getOpCorFundoNavegador().equals(EnumCorFundoNavegador.CTE_COR_FUNDO_NAVEG_BRANCO) == true )
		{ iCorZerado_TextoSelecioado = iCorZerado_CorEscura; }
		else 
		{ iCorZerado_TextoSelecioado = iCorZerado_CorClara; }
		
		return iCorZerado_TextoSelecioado;
	}
	
	public int getiCorAtrasado_ParaTexto_Selecionada()
	{
		int iCorAtrasado_TextoSelecioado;
		if ( getOpCorFundoNavegador().equals(EnumCorFundoNavegador.CTE_COR_FUNDO_NAVEG_BRANCO) == true )
		{ iCorAtrasado_TextoSelecioado = iCorAtrasado_CorEscura; }
		else 
			{ iCorAtrasado_TextoSelecioado = iCorAtrasado_CorClara; }
		
		return iCorAtrasado_TextoSelecioado;
	}
	public int getiCorAdiantado_ParaTexto_Selecionada()
	{
		int iCorAdiantado_TextoSelecioado;
		if ( getOpCorFundoNavegador().equals(EnumCorFundoNavegador.CTE_COR_FUNDO_NAVEG_BRANCO) == true )
		{ iCorAdiantado_TextoSelecioado = iCorAdiantado_CorEscura; }
		else 
		{ iCorAdiantado_TextoSelecioado = iCorAdiantado_CorClara; }
		
		return iCorAdiantado_TextoSelecioado;
	}
	// ------------------	
	
	public int getiCorZerado_CorClara() {
		return iCorZerado_CorClara;
	}
	/**
	 * The parameter is named _Receptiva, but the value goes into the clear zeroed colour.
	 */
	public void setiCorZerado_CorClara(int iCorZerado_Receptiva) {
		this.iCorZerado_CorClara = iCorZerado_Receptiva;
	}
	public int getiCorAtrasado_CorClara() {
		return iCorAtrasado_CorClara;
	}
	public void setiCorAtrasado_CorClara(int iCorAtrasado_Receptiva) {
		this.iCorAtrasado_CorClara = iCorAtrasado_Receptiva;
	}
	public int getiCorAdiantado_CorClara() {
		return iCorAdiantado_CorClara;
	}
	public void setiCorAdiantado_CorClara(int iCorAdiantado_Receptiva) {
		this.iCorAdiantado_CorClara = iCorAdiantado_Receptiva;
	}

	// -----------------
	public int getiCorZerado_CorEscura() {
		return iCorZerado_CorEscura;
	}
	public void setiCorZerado_CorEscura(int iCorZerado_Receptiva) {
		this.iCorZerado_CorEscura = iCorZerado_Receptiva;
	}
	public int getiCorAtrasado_CorEscura() {
		return iCorAtrasado_CorEscura;
	}
	public void setiCorAtrasado_CorEscura(int iCorAtrasado_Receptiva) {
		this.iCorAtrasado_CorEscura = iCorAtrasado_Receptiva;
	}
	public int getiCorAdiantado_CorEscura() {
		return iCorAdiantado_CorEscura;
	}
	public void setiCorAdiantado_CorEscura(int iCorAdiantado_Receptiva) {
		this.iCorAdiantado_CorEscura = iCorAdiantado_Receptiva;
	}

	
	public int getiCorMarcacaoPiscanteCorFixa() {
		return iCorMarcacaoPiscanteCorFixa;
	}
	public void setiCorMarcacaoPiscanteCorFixa(int iCorMarcacaoPiscanteCorFixa) {
		this.iCorMarcacaoPiscanteCorFixa = iCorMarcacaoPiscanteCorFixa;
	}

	public EnumMarcacaoPiscanteOrigemCorFundo getOpMarcacaoPiscanteOrigemCorFundo() {
		return opMarcacaoPiscanteOrigemCorFundo;
	}
	public void setOpMarcacaoPiscanteOrigemCorFundo(EnumMarcacaoPiscanteOrigemCorFundo opMarcacaoPiscanteOrigemCorFundo) {
		this.opMarcacaoPiscanteOrigemCorFundo = opMarcacaoPiscanteOrigemCorFundo;
	}
	
	public EnumClickRBFuncao getOpClickRBFuncao() {
		return opClickRBFuncao;
	}
	public void setOpClickRBFuncao(EnumClickRBFuncao opClickRBFuncao) {
		this.opClickRBFuncao = opClickRBFuncao;
	}

	public EnumFaixaDistPiscarInicio getOpFaixaDistPiscarInicio() {
		return opFaixaDistPiscarInicio;
	}
	public void setOpFaixaDistPiscarInicio(EnumFaixaDistPiscarInicio opFaixaDistPiscarInicio) {
		this.opFaixaDistPiscarInicio = opFaixaDistPiscarInicio;
	}
	public EnumComboRegrTipoBarra getOpComboRegrTipoBarra() {
		return opComboRegrTipoBarra;
	}
	public void setOpComboRegrTipoBarra(EnumComboRegrTipoBarra opComboRegrTipoBarra) {
		this.opComboRegrTipoBarra = opComboRegrTipoBarra;
	}
	public EnumComboRegrTipoMarcacao getOpComboRegrTipoMarcacao() {
		return opComboRegrTipoMarcacao;
	}
	public void setOpComboRegrTipoMarcacao(EnumComboRegrTipoMarcacao opComboRegrTipoMarcacao) {
		this.opComboRegrTipoMarcacao = opComboRegrTipoMarcacao;
	}
	public EnumComboRegrTipoCorBarra getOpComboRegrTipoCorBarra() {
		return opComboRegrTipoCorBarra;
	}
	public void setOpComboRegrTipoCorBarra(EnumComboRegrTipoCorBarra opComboRegrTipoCorBarra) {
		this.opComboRegrTipoCorBarra = opComboRegrTipoCorBarra;
	}

	public int getiCorComboBarraCorFixa() {
		return iCorComboBarraCorFixa;
	}
	public void setiCorComboBarraCorFixa(int iCorComboBarraCorFixa) {
		this.iCorComboBarraCorFixa = iCorComboBarraCorFixa;
	}
	public boolean isbPiscaMarcacaoFixa() {
		return bPiscaMarcacaoFixa;
	}
	public void setbPiscaMarcacaoFixa(boolean bPiscaMarcacaoFixa) {
		this.bPiscaMarcacaoFixa = bPiscaMarcacaoFixa;
	}
	public void setbVoz_Tempo_20seg_Msg(boolean bVoz_Tempo_20seg_Msg) {
		this.bVoz_Tempo_20seg_Msg = bVoz_Tempo_20seg_Msg;
	}
	public boolean isbVoz_Tempo_010_Afer() {
		return bVoz_Tempo_010_Afer;
	}
	public void setbVoz_Tempo_010_Afer(boolean bVoz_Tempo_010_Afer) {
		this.bVoz_Tempo_010_Afer = bVoz_Tempo_010_Afer;
	}
	public boolean isbVoz_Tempo_020_Afer() {
		return bVoz_Tempo_020_Afer;
	}
	public void setbVoz_Tempo_020_Afer(boolean bVoz_Tempo_020_Afer) {
		this.bVoz_Tempo_020_Afer = bVoz_Tempo_020_Afer;
	}
	public boolean isbVoz_Tempo_030_Afer() {
		return bVoz_Tempo_030_Afer;
	}
	public void setbVoz_Tempo_030_Afer(boolean bVoz_Tempo_030_Afer) {
		this.bVoz_Tempo_030_Afer = bVoz_Tempo_030_Afer;
	}
	public boolean isbVoz_Tempo_050_Afer() {
		return bVoz_Tempo_050_Afer;
	}
	public void setbVoz_Tempo_050_Afer(boolean bVoz_Tempo_050_Afer) {
		this.bVoz_Tempo_050_Afer = bVoz_Tempo_050_Afer;
	}
	public boolean isbVoz_Tempo_100_Afer() {
		return bVoz_Tempo_100_Afer;
	}
	public void setbVoz_Tempo_100_Afer(boolean bVoz_Tempo_100_Afer) {
		this.bVoz_Tempo_100_Afer = bVoz_Tempo_100_Afer;
	}
	public boolean isbVoz_Tempo_200_Afer() {
		return bVoz_Tempo_200_Afer;
	}
	public void setbVoz_Tempo_200_Afer(boolean bVoz_Tempo_200_Afer) {
		this.bVoz_Tempo_200_Afer = bVoz_Tempo_200_Afer;
	}
	public boolean isbVoz_Tempo_300_Afer() {
		return bVoz_Tempo_300_Afer;
	}
	public void setbVoz_Tempo_300_Afer(boolean bVoz_Tempo_300_Afer) {
		this.bVoz_Tempo_300_Afer = bVoz_Tempo_300_Afer;
	}
	public boolean isbVoz_Tempo_20seg_Afer() {
		return bVoz_Tempo_20seg_Afer;
	}
	public void setbVoz_Tempo_20seg_Afer(boolean bVoz_Tempo_20seg_Afer) {
		this.bVoz_Tempo_20seg_Afer = bVoz_Tempo_20seg_Afer;
	}
	public void setOpKmRegressivoFormat(EnumKmFormatComInteiro opKmRegressivoFormat) {
		this.opKmRegressivoFormat = opKmRegressivoFormat;
	}
	
	// -------------------- 
	// Metodos focados em Migração de Versão anteriores
	// -------------------- 
	public EnumModoTrabalhoCompatibilidade Converte_Config_Nova_To_Old() 
	{
		// Result when no branch matches, such as a DROID_ROADBOOK kernel with another data source,
		// or an origin other than GPS, sensor or simulator.
		EnumModoTrabalhoCompatibilidade opHodom = EnumModoTrabalhoCompatibilidade.opHodomDebugGPS;
		
		// Cleared first, and only the simulator branches set it true again, so after this call
		// bModoSimulador reflects the current origin.
		bModoSimulador = false;
		
		if ( opCfg_KernelEqto.equals(EnumCfg_KernelEqto.CTE_KERNEL_COMPARADA_NUMERO) )
		{
			opHodom = EnumModoTrabalhoCompatibilidade.opComparadoAferivel;
		}
		else if ( opCfg_KernelEqto.equals(EnumCfg_KernelEqto.CTE_KERNEL_COMPARADA_ROADBOOK) )
		{
			opHodom = EnumModoTrabalhoCompatibilidade.opHodomComparadoComRoadBookx;
		}
		else if ( opCfg_KernelEqto.equals(EnumCfg_KernelEqto.CTE_KERNEL_DROID_NUMERO) )
		{
			opHodom = EnumModoTrabalhoCompatibilidade.opDroidPilotox;
		}

		else if ( opCfg_KernelEqto.equals(EnumCfg_KernelEqto.CTE_KERNEL_DROID_ROADBOOK) )
		{
			// Only the two data sources tested here give a droid-roadbook mode; any other falls
			// back to opHodomDebugGPS.
			if ( opCfg_OrigemDados.equals(EnumCfg_OrigemDados.CTE_CFG_ORIGEM_DADOS_OUTRO_DROIDx))
			{
				opHodom = EnumModoTrabalhoCompatibilidade.opDroidPilotoRoadBook;
			}
			else if ( opCfg_OrigemDados.equals(EnumCfg_OrigemDados.CTE_CFG_ORIGEM_DADOS_COLOSSO_EVO))
			{
				opHodom = EnumModoTrabalhoCompatibilidade.opRoadBook_Com_ColossoEvo;
			}

		}

		else if ( opCfg_KernelEqto.equals(EnumCfg_KernelEqto.CTE_KERNEL_HODOM_DIGITAL) )
		{
			if ( opOrigemHodomx.equals(EnumOrigemHodom.opHodom_FROM_ANTENA_GPS) == true )
			{
				opHodom= EnumModoTrabalhoCompatibilidade.opHodomDigitalGPS;
			}
			else if ( opOrigemHodomx.equals(EnumOrigemHodom.opHodom_FROM_SENSOR_BLUE) == true )
			{
				opHodom= EnumModoTrabalhoCompatibilidade.opHodomDigitalSensor;
			}
			else if ( opOrigemHodomx.equals(EnumOrigemHodom.opHodom_FROM_SIMULADOR) == true )
			{
				// The simulator origin on the digital kernel maps to the sensor mode plus
				// bModoSimulador, so Converte_Config_OLD_To_Nova turns it back into the simulator
				// origin.
				opHodom= EnumModoTrabalhoCompatibilidade.opHodomDigitalSensor;
				bModoSimulador = true; 
			}
		}
		else if ( opCfg_KernelEqto.equals(EnumCfg_KernelEqto.CTE_KERNEL_NAVEGADOR_NUMERO) )
		{
			if ( opOrigemHodomx.equals(EnumOrigemHodom.opHodom_FROM_ANTENA_GPS) == true )
			{
				opHodom= EnumModoTrabalhoCompatibilidade.opHodomNavegadorGps;
			}
			else if ( opOrigemHodomx.equals(EnumOrigemHodom.opHodom_FROM_SENSOR_BLUE) == true )
			{
				opHodom= EnumModoTrabalhoCompatibilidade.opHodomNavegadorSensorx;
			}
			else if ( opOrigemHodomx.equals(EnumOrigemHodom.opHodom_FROM_SIMULADOR) == true )
			{
				opHodom= EnumModoTrabalhoCompatibilidade.opHodomNavegadorSensorx;
				bModoSimulador = true; 
			}
		}
		else if ( opCfg_KernelEqto.equals(EnumCfg_KernelEqto.CTE_KERNEL_NAVEGADOR_ROADBOOK) )
		{
			if ( opOrigemHodomx.equals(EnumOrigemHodom.opHodom_FROM_ANTENA_GPS) == true )
			{
				opHodom= EnumModoTrabalhoCompatibilidade.opHodomNavegadorGpsComRoadBook;
			}
			else if ( opOrigemHodomx.equals(EnumOrigemHodom.opHodom_FROM_SENSOR_BLUE) == true )
			{
				opHodom= EnumModoTrabalhoCompatibilidade.opHodomNavegadorSensorRoadBookx;
			}
			else if ( opOrigemHodomx.equals(EnumOrigemHodom.opHodom_FROM_SIMULADOR) == true )
			{
				// The simulator on the roadbook navigator maps to the GPS-with-roadbook mode,
				// whereas the two other kernels map it to their sensor mode.
				opHodom= EnumModoTrabalhoCompatibilidade.opHodomNavegadorGpsComRoadBook;
				bModoSimulador = true; 
			}
		}
		return opHodom;
	}

	public void setStrNomeArquivoRBE(String s) 
	{
		// Mirrors getStrNomeArquivoRBE: conference first, then survey. For other test types the
		// name is not stored.
		if (EnumTipoProva.isbConferencia(opTipoProva) == true )
		{
			strNomeArquivoRBC = s; 
		}
		else if (EnumTipoProva.isbLevantamento(opTipoProva) == true )
		{
			strNomeArquivoRBL = s; 
		}
	}

	public boolean isbMostraDialogErrosConferencia() {
		return bMostraDialogErrosConferencia;
	}
	public boolean isbMostraRefLatLon() {
		
		return bMostraRefLatLon;
	}
	public void setbMostraRefLatLon(boolean bMostraRefLatLon) {
		this.bMostraRefLatLon = bMostraRefLatLon;
	}
	public void setbMostraDialogErrosConferencia(boolean bMostraDialogErrosConferencia) {
		this.bMostraDialogErrosConferencia = bMostraDialogErrosConferencia;
	}
	public boolean isbMostrarMsgDicaCadastroOrganizador() {
		return bMostrarMsgDicaCadastroOrganizador;
	}
	public void setbMostrarMsgDicaCadastroOrganizador(boolean bMostrarMsgDicaCadastroOrganizador) {
		this.bMostrarMsgDicaCadastroOrganizador = bMostrarMsgDicaCadastroOrganizador;
	}
	
	public boolean isbReceptivaBeep() {
		return bReceptivaBeep;
	}
	public void setbReceptivaBeep(boolean bReceptivaBeep) {
		this.bReceptivaBeep = bReceptivaBeep;
	}
	public boolean isbConfEmCm() {
		return bConfEmCm;
	}
	public void setbConfEmCm(boolean bConfEmCm) {
		this.bConfEmCm = bConfEmCm;
	}
	public EnumTipoRefReceptiva getOpTipoRefReceptiva() {
		return opTipoRefReceptiva;
	}
	public void setOpTipoRefReceptiva(EnumTipoRefReceptiva opTipoRefReceptiva) {
		this.opTipoRefReceptiva = opTipoRefReceptiva;
	}
	/**
	 * Default 0 from the JSON loader. It is saved under iContadorDeUso.
	 */
	public int getiContadorDeUso() {
		return iContadorDeUso;
	}
	public void setiContadorDeUso(int iContadorDeUso) {
		this.iContadorDeUso = iContadorDeUso;
	}

    
    public EnumBotAuxFuncao getOpClickSimplesHodom() {
        return opClickSimplesHodom;
    }

    public void setOpClickSimplesHodom(EnumBotAuxFuncao opClickSimplesHodom) {
        this.opClickSimplesHodom = opClickSimplesHodom;
    }

    public EnumBotAuxFuncao getOpLongTNav() {
        return opLongTNav;
    }

    public void setOpLongTNav(EnumBotAuxFuncao opLongTNav) {
        this.opLongTNav = opLongTNav;
    }

    public EnumBotAuxFuncao getOpClickSimplesTNav() {
        return opClickSimplesTNav;
    }

    public void setOpClickSimplesTNav(EnumBotAuxFuncao opClickSimplesTNav) {
        this.opClickSimplesTNav = opClickSimplesTNav;
    }

    public EnumClickRBFuncao getOpClickBotaoMenuFuncao() {
        return opClickBotaoMenuFuncao;
    }

    public void setOpClickBotaoMenuFuncao(EnumClickRBFuncao opClickBotaoMenuFuncao) {
        this.opClickBotaoMenuFuncao = opClickBotaoMenuFuncao;
    }

    public EnumMarkToolsPosition getOpMarkToolsPosition() {
        return opMarkToolsPosition;
    }

    public void setOpMarkToolsPosition(EnumMarkToolsPosition opMarkToolsPosition) {
        this.opMarkToolsPosition = opMarkToolsPosition;
    }

    public EnumMarkRBSize getOpMarkRBSize() {
        return opMarkRBSize;
    }

    public void setOpMarkRBSize(EnumMarkRBSize opMarkRBSize) {
        this.opMarkRBSize = opMarkRBSize;
    }

    public boolean isbModoSimulador_Copiar_Em_Hodom_Control() {
        // Returns the flag that Converte_Config_Nova_To_Old rewrites on each call and that every
        // JSON load sets to false.
        return bModoSimulador;
    }
    public void setbModoSimulador(boolean bModoSimulador) {
        this.bModoSimulador = bModoSimulador;
    }

    public int getiCorFundoRefEstouAqui() {
        return iCorFundoRefEstouAqui;
    }

    public void setiCorFundoRefEstouAqui(int iCorFundoRefEstouAqui) {
        this.iCorFundoRefEstouAqui = iCorFundoRefEstouAqui;
    }

    public boolean isbMostrarBotaoHelp() {
        return bMostrarBotaoHelp;
    }

    public void setbMostrarBotaoHelp(boolean bMostrarBotaoHelp) {
        this.bMostrarBotaoHelp = bMostrarBotaoHelp;
    }

    public int getiCorKmRegressivo_ProxRef_CorClara() {
        return iCorKmRegressivo_ProxRef_CorClara;
    }

    public void setiCorKmRegressivo_ProxRef_CorClara(int iCorKmRegressivo_ProxRef_CorClara) {
        this.iCorKmRegressivo_ProxRef_CorClara = iCorKmRegressivo_ProxRef_CorClara;
    }

    public int getiCorKmRegressivo_ProxRef_CorEscura() {
        return iCorKmRegressivo_ProxRef_CorEscura;
    }

    public void setiCorKmRegressivo_ProxRef_CorEscura(int iCorKmRegressivo_ProxRef_CorEscura) {
        this.iCorKmRegressivo_ProxRef_CorEscura = iCorKmRegressivo_ProxRef_CorEscura;
    }

    public void setbMostraBarraTNavGrafico(boolean bMostraBarraTNavGrafico) {
        this.bMostraBarraTNavGrafico = bMostraBarraTNavGrafico;
    }

    public boolean isbMostraRefID() {
        return bMostraRefID;
    }

    public void setbMostraRefID(boolean bMostraRefID) {
        this.bMostraRefID = bMostraRefID;
    }

    public EnumOrgMenuConfiguravel getOpFuncaoOrgTulipaClick() {
        return opFuncaoOrgTulipaClick;
    }

    public void setOpFuncaoOrgTulipaClick(EnumOrgMenuConfiguravel opFuncaoOrgTulipaClick) {
        this.opFuncaoOrgTulipaClick = opFuncaoOrgTulipaClick;
    }

    public EnumOrgMenuConfiguravel getOpFuncaoOrgTulipaLong() {
        return opFuncaoOrgTulipaLong;
    }

    public void setOpFuncaoOrgTulipaLong(EnumOrgMenuConfiguravel opFuncaoOrgTulipaLong) {
        this.opFuncaoOrgTulipaLong = opFuncaoOrgTulipaLong;
    }

    public EnumOrgMenuConfiguravel getOpFuncaoOrgEsqCimaCurecaClick() {
        return opFuncaoOrgEsqCimaCurecaClick;
    }

    public void setOpFuncaoOrgEsqCimaCurecaClick(EnumOrgMenuConfiguravel opFuncaoOrgEsqCimaCurecaClick) {
        this.opFuncaoOrgEsqCimaCurecaClick = opFuncaoOrgEsqCimaCurecaClick;
    }

    public EnumOrgMenuConfiguravel getOpFuncaoOrgEsqBaixoVelClick() {
        return opFuncaoOrgEsqBaixoVelClick;
    }

    public void setOpFuncaoOrgEsqBaixoVelClick(EnumOrgMenuConfiguravel opFuncaoOrgEsqBaixoVelClick) {
        this.opFuncaoOrgEsqBaixoVelClick = opFuncaoOrgEsqBaixoVelClick;
    }

    public EnumOrgMenuConfiguravel getOpFuncaoOrgDirCimaObsClick() {
        return opFuncaoOrgDirCimaObsClick;
    }

    public void setOpFuncaoOrgDirCimaObsClick(EnumOrgMenuConfiguravel opFuncaoOrgDirCimaObsClick) {
        this.opFuncaoOrgDirCimaObsClick = opFuncaoOrgDirCimaObsClick;
    }

    public EnumOrgMenuConfiguravel getOpFuncaoOrgDirCimaObsLong() {
        return opFuncaoOrgDirCimaObsLong;
    }

    public void setOpFuncaoOrgDirCimaObsLong(EnumOrgMenuConfiguravel opFuncaoOrgDirCimaObsLong) {
        this.opFuncaoOrgDirCimaObsLong = opFuncaoOrgDirCimaObsLong;
    }

    public EnumCapturaMaozinhaClickOuLong getOpCapturaMaozinhaClickOuLong() {
        return opCapturaMaozinhaClickOuLong;
    }

    public void setOpCapturaMaozinhaClickOuLong(EnumCapturaMaozinhaClickOuLong opCapturaMaozinhaClickOuLong) {
        this.opCapturaMaozinhaClickOuLong = opCapturaMaozinhaClickOuLong;
    }

    public boolean isbSequenciaTelaAutoOrganizadorAtivada() {
        return bSequenciaTelaAutoOrganizadorAtivada;
    }

    public void setbSequenciaTelaAutoOrganizadorAtivada(boolean bSequenciaTelaAutoOrganizadorAtivada) {
        this.bSequenciaTelaAutoOrganizadorAtivada = bSequenciaTelaAutoOrganizadorAtivada;
    }

    public EnumOrgPassoTela getOpTelaPasso01() {
        return opTelaPasso01;
    }

    public void setOpTelaPasso01(EnumOrgPassoTela opTelaPasso01) {
        this.opTelaPasso01 = opTelaPasso01;
    }

    public EnumOrgPassoTela getOpTelaPasso02() {
        return opTelaPasso02;
    }

    public void setOpTelaPasso02(EnumOrgPassoTela opTelaPasso02) {
        this.opTelaPasso02 = opTelaPasso02;
    }

    public EnumOrgPassoTela getOpTelaPasso03() {
        return opTelaPasso03;
    }

    public void setOpTelaPasso03(EnumOrgPassoTela opTelaPasso03) {
        this.opTelaPasso03 = opTelaPasso03;
    }

    public EnumOrgPassoTela getOpTelaPasso04() {
        return opTelaPasso04;
    }

    public void setOpTelaPasso04(EnumOrgPassoTela opTelaPasso04) {
        this.opTelaPasso04 = opTelaPasso04;
    }

    public EnumOrgPassoTela getOpTelaPasso05() {
        return opTelaPasso05;
    }

    public void setOpTelaPasso05(EnumOrgPassoTela opTelaPasso05) {
        this.opTelaPasso05 = opTelaPasso05;
    }

    public EnumOrgMediaAnteriorSugerida getOpOrgMediaAnteriorSugerida() {
        return opOrgMediaAnteriorSugerida;
    }

    public void setOpOrgMediaAnteriorSugerida(EnumOrgMediaAnteriorSugerida opOrgMediaAnteriorSugerida) {
        this.opOrgMediaAnteriorSugerida = opOrgMediaAnteriorSugerida;
    }

    public EnumOrgMenuConfiguravel getOpFuncaoOrgEsqBaixoVelLong() {
        return opFuncaoOrgEsqBaixoVelLong;
    }

    public void setOpFuncaoOrgEsqBaixoVelLong(EnumOrgMenuConfiguravel opFuncaoOrgEsqBaixoVelLong) {
        this.opFuncaoOrgEsqBaixoVelLong = opFuncaoOrgEsqBaixoVelLong;
    }

    public EnumOrgMenuConfiguravel getOpFuncaoOrgEsqCimaCurecaLong() {
        return opFuncaoOrgEsqCimaCurecaLong;
    }

    public void setOpFuncaoOrgEsqCimaCurecaLong(EnumOrgMenuConfiguravel opFuncaoOrgEsqCimaCurecaLong) {
        this.opFuncaoOrgEsqCimaCurecaLong = opFuncaoOrgEsqCimaCurecaLong;
    }

    public EnumOrgMenuConfiguravel getOpFuncaoOrgMenuPopupRefLong() {
        return opFuncaoOrgMenuPopupRefLong;
    }

    public void setOpFuncaoOrgMenuPopupRefLong(EnumOrgMenuConfiguravel opFuncaoOrgMenuPopupRefLong) {
        this.opFuncaoOrgMenuPopupRefLong = opFuncaoOrgMenuPopupRefLong;
    }

    public int getiCorQtdeColunaGridSigla() {
        return iCorQtdeColunaGridSigla;
    }

    public void setiCorQtdeColunaGridSigla(int iCorQtdeColunaGridSigla) {
        this.iCorQtdeColunaGridSigla = iCorQtdeColunaGridSigla;
    }

    public int getiCorQtdeColunaGridTulipa() {
        return iCorQtdeColunaGridTulipa;
    }

    public void setiCorQtdeColunaGridTulipa(int iCorQtdeColunaGridTulipa) {
        this.iCorQtdeColunaGridTulipa = iCorQtdeColunaGridTulipa;
    }

    public EnumOrgFuncoesErroConfHodomCapt getOpFuncaoOrgErroConfClick() {
        return opFuncaoOrgErroConfClick;
    }

    public void setOpFuncaoOrgErroConfClick(EnumOrgFuncoesErroConfHodomCapt opFuncaoOrgErroConfClick) {
        this.opFuncaoOrgErroConfClick = opFuncaoOrgErroConfClick;
    }

    public EnumOrgFuncoesErroConfHodomCapt getOpFuncaoOrgErroConfLong() {
        return opFuncaoOrgErroConfLong;
    }

    public void setOpFuncaoOrgErroConfLong(EnumOrgFuncoesErroConfHodomCapt opFuncaoOrgErroConfLong) {
        this.opFuncaoOrgErroConfLong = opFuncaoOrgErroConfLong;
    }

    public EnumOrgFuncoesErroConfHodomCapt getOpFuncaoOrgHodomConfClick() {
        return opFuncaoOrgHodomConfClick;
    }

    public void setOpFuncaoOrgHodomConfClick(EnumOrgFuncoesErroConfHodomCapt opFuncaoOrgHodomConfClick) {
        this.opFuncaoOrgHodomConfClick = opFuncaoOrgHodomConfClick;
    }

    public EnumOrgFuncoesErroConfHodomCapt getOpFuncaoOrgHodomConfLong() {
        return opFuncaoOrgHodomConfLong;
    }

    public void setOpFuncaoOrgHodomConfLong(EnumOrgFuncoesErroConfHodomCapt opFuncaoOrgHodomConfLong) {
        this.opFuncaoOrgHodomConfLong = opFuncaoOrgHodomConfLong;
    }

    public boolean isbLogTNav() {
        return bLogTNav;
    }

    public void setbLogTNav(boolean bLogTNav) {
        this.bLogTNav = bLogTNav;
    }

    public boolean isbPrimeiraInstalacao() {
        // bPrimeiraInstalacao is neither loaded nor saved, so it is false for a new bean until the
        // setter runs.
        return bPrimeiraInstalacao;
    }

    public void setbPrimeiraInstalacao(boolean bPrimeiraInstalacao) {
        this.bPrimeiraInstalacao = bPrimeiraInstalacao;
    }

    public int getiCorRoadBookMoldura() {
        return iCorRoadBookMoldura;
    }

    public void setiCorRoadBookMoldura(int iCorRoadBookMoldura) {
        this.iCorRoadBookMoldura = iCorRoadBookMoldura;
    }

    public EnumMolduraEspessura getOpMolduraEspessura() {
        return opMolduraEspessura;
    }

    public void setOpMolduraEspessura(EnumMolduraEspessura opMolduraEspessura) {
        this.opMolduraEspessura = opMolduraEspessura;
    }

    public EnumPassoIncDecRelogio getOpPassoIncDecRelogio() {
        return opPassoIncDecRelogio;
    }

    public void setOpPassoIncDecRelogio(EnumPassoIncDecRelogio opPassoIncDecRelogio) {
        this.opPassoIncDecRelogio = opPassoIncDecRelogio;
    }

    public boolean isbHoraOficialCapturaCentesimo() {
        return bHoraOficialCapturaCentesimo;
    }

    public void setbHoraOficialCapturaCentesimo(boolean bHoraOficialCapturaCentesimo) {
        this.bHoraOficialCapturaCentesimo = bHoraOficialCapturaCentesimo;
    }

    public boolean isbBlue_I_On() {
        return bBlue_I_On;
    }

    public void setbBlue_I_On(boolean bBlue_I_On) {
        this.bBlue_I_On = bBlue_I_On;
    }

    public String getStrBlue_I_DeviceAdress() {
        return strBlue_I_DeviceAdress;
    }

    public void setStrBlue_I_DeviceAdress(String strBlue_I_DeviceAdress) {
        this.strBlue_I_DeviceAdress = strBlue_I_DeviceAdress;
    }

    public String getStrBlue_I_DeviceName() {
        return strBlue_I_DeviceName;
    }

    public void setStrBlue_I_DeviceName(String strBlue_I_DeviceName) {
        this.strBlue_I_DeviceName = strBlue_I_DeviceName;
    }

    public boolean isbAplicaMarcacaoMoveAuto() {
        return bAplicaMarcacaoMoveAuto;
    }

    public void setbAplicaMarcacaoMoveAuto(boolean bAplicaMarcacaoMoveAuto) {
        this.bAplicaMarcacaoMoveAuto = bAplicaMarcacaoMoveAuto;
    }

    public boolean isbMostraBotaoIsoladoSobeDesce() {
        return bMostraBotaoIsoladoSobeDesce;
    }

    public void setbMostraBotaoIsoladoSobeDesce(boolean bMostraBotaoIsoladoSobeDesce) {
        this.bMostraBotaoIsoladoSobeDesce = bMostraBotaoIsoladoSobeDesce;
    }

    public int getiCorMarcacaoCorFixa() {
        return iCorMarcacaoCorFixa;
    }

    public void setiCorMarcacaoCorFixa(int iCorMarcacaoCorFixa) {
        this.iCorMarcacaoCorFixa = iCorMarcacaoCorFixa;
    }

    public EnumModoMarcacaoOpacidade getOpModoMarcacaoOpacidade() {
        return opModoMarcacaoOpacidade;
    }

    public void setOpModoMarcacaoOpacidade(EnumModoMarcacaoOpacidade opModoMarcacaoOpacidade) {
        this.opModoMarcacaoOpacidade = opModoMarcacaoOpacidade;
    }

    public int getiMarkIndLinhaAbaixoDoTopo() {
        return iMarkIndLinhaAbaixoDoTopo;
    }

    public void setiMarkIndLinhaAbaixoDoTopo(int iMarkIndLinhaAbaixoDoTopo) {
        this.iMarkIndLinhaAbaixoDoTopo = iMarkIndLinhaAbaixoDoTopo;
    }

    public EnumOrgPmmMaisQualVel getOpOrgPmmMaisQualVel() {
        return opOrgPmmMaisQualVel;
    }

    public void setOpOrgPmmMaisQualVel(EnumOrgPmmMaisQualVel opOrgPmmMaisQualVel) {
        this.opOrgPmmMaisQualVel = opOrgPmmMaisQualVel;
    }
    
    public boolean isbTemAlarmeEnergiaBlueBox()
    {
        // Always returns true; no preference field backs it.
        return true;
    }

   
} // Public class Preferences Bean
