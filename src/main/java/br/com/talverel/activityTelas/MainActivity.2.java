package br.com.talverel.activityTelas;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.widget.ImageView;
import android.widget.LinearLayout;
import br.com.talverel.CronoDb.DbManager_Alarme;
import br.com.talverel.CronoDb.LibOrgCustomCursorAdapter;
import br.com.talverel.CronoDb.LibOrgDBManager;
import br.com.talverel.CronoDb.ListaRoadBookAdapter;
import br.com.talverel.CronoDb.RBECustomCursorAdapter;
import br.com.talverel.CronoDb.RBEDBManager;
import br.com.talverel.CronoDb.TRKDBManager;
import br.com.talverel.OrgGeral.TOrganizadorBancosController;
import br.com.talverel.OrgRecAudio.TAudioOrganizador;
import br.com.talverel.SelfDisplay.SelfDisplayUtils;
import br.com.talverel.appTotemBase.Popups.PopupAjusteRelogio;
import br.com.talverel.appTotemBase.Popups.PopupAutoTeste;
import br.com.talverel.appTotemBase.Popups.PopupAutoW;
import br.com.talverel.appTotemBase.Popups.PopupEditarHMS;
import br.com.talverel.appTotemBase.Popups.PopupEstatistica;
import br.com.talverel.appTotemBase.Popups.PopupMsgBoxCustom;
import br.com.talverel.appTotemBase.TelaUtil.TRegTelaRects;
import br.com.talverel.appTotemBase.TelaUtil.TelaUIRam;
import br.com.talverel.appTotemBase.batSemSinal.TBateriaDroidController;
import br.com.talverel.appTotemBase.batSemSinal.TSemSinalController;
import br.com.talverel.appTotemBase.bloqTela.TBloqTelaController;
import br.com.talverel.appTotemBase.botFone.BotoeiraFoneController;
import br.com.talverel.appTotemBase.calculos.TNavegCalcUtils;
import br.com.talverel.appTotemBase.calculos.TRegDados;
import br.com.talverel.appTotemBase.calculos.TRegTrcKm;
import br.com.talverel.appTotemBase.constante.BmpCtes;
import br.com.talverel.appTotemBase.kit.BlueDroidPilotoController;
import br.com.talverel.appTotemBase.util.TRegAtualizacao;
import br.com.talverel.appTotemBase.util.TSoftMenuButton;
import br.com.talverel.hodom.AutoW.TAutoWController;
import br.com.talverel.hodom.HodomController;
import br.com.talverel.libAdapter.BlueAdapterController;
import br.com.talverel.libBlue.BlueController;
import br.com.talverel.libBlueOutros.EnumTipoDevice;
import br.com.talverel.libBotaoSlice.BtnBmp;
import br.com.talverel.libEditorGenerico.DlgEdtCustom;
import br.com.talverel.libFakeBytes.EnumTipoAppFake;
import br.com.talverel.libLog.LoggerTot;
import br.com.talverel.libSom.EnumSomPriority;
import br.com.talverel.libSom.Sounds;
import br.com.talverel.liberoad.UnitRegTrc;
import br.com.talverel.roadBook.Control.RoadBookController;
import br.com.talverel.roadBook.TRegUserDig;

/**
 * Main screen of the app. Most state is held in static fields so other classes can reach it
 * through the class name, and every constant here is compile-time, so changing one needs a
 * rebuild; none can be switched at run time.
 */
public class MainActivity extends Activity
{
  //=============================================
  public static final EnumTipoProduto opTipoProduto = EnumTipoProduto.opCTE_NAVTOTEGPS;
  //=============================================


  public static final EnumTipoDevice CTE_TIPO_DEVICE_I_Impressora = EnumTipoDevice.opTipoDeviceBlue_EVOLINK;

  public static final boolean IS_AUTO_CONNECT_I_Impressora = true;
  public static final boolean IS_MASTER_I_Impressora = true;


  private static final EnumTipoAppFake opPodridaoTipoApp = EnumTipoAppFake.CTE_FAKE_FULL_RALLY;


  public final static boolean DIRETIVA_GPS_TRACKLOG_PARA_COMPETIDOR = false;

  public static final boolean DIRETIVA_ABRE_NBP = false;


  private static final boolean TESTE_DE_PRODUCAO = false;



  public static final boolean FORCA_LIBERAR_MODO_ORGANIZADOR = false;
  public static final boolean PERMITE_USO_ORGANIZADOR = true;


  public static final boolean GAMBI = false;



  public static final boolean FORCA_CENARIO_ORGANIZADOR = false;

  /**
   * Both branches of the conditional yield false, so this flag stays false whatever
   * TESTE_DE_PRODUCAO holds; changing TESTE_DE_PRODUCAO alone never turns it on.
   */
  public static final boolean DEBUG_ZERA_DELTA_ERRO = TESTE_DE_PRODUCAO == true  ? false: false;



  public static final boolean DEBUG_SKIP_LOG_AUTO_W = false;


  public static final boolean DEBUG_TNAV_SECO = false;
  public static final boolean DEBUG_TESTE_TNAV_SECO = false;
  public static final boolean DEBUG_SKIP_LOG_TNAV = false;


  public static final boolean DEBUG_TECLADO_TAMANHO = false;


  public static final boolean DEBUG_W_AUMENTADO_PARA_40K = false;


  public static final boolean DEBUG_TESTE_GPS = false;
  public static final boolean SIMULADOR_HARD_GPS_LAT_LON = false;


  public static final boolean DEBUG_PROIBIDO_EXECUCAO_VIA_PERMISSOES = false;


  public static final boolean DEBUG_PROIBIDO_LOGGER_TOTEM = false;


  public final static boolean DEBUG_PROIBIDO_LAYOUT_COMPLETO = false;


  public static final boolean DEBUG_TELA_COMPLETA_FORCA_TEXT_VIEW = false;


  public static final boolean DEBUG_TIPO_SENSOR_BLUE = false;
  public static final boolean DEBUG_USANDO_LAYOUT_FAKE = false;


  public static final boolean DEBUG_SOM_EM_TESTE = false;

  public static final boolean DEBUG_TELA_CLOCK_PEQUENA = false;

  public static final boolean DEBUG_TTT_SSS_TTT_RESIZE_TELA = false;

  public static final boolean DEBUG_SEQUANCIA_TELA_PASSO = false;

  public static final boolean DEBUG_RTC_TxSyncOn_EM_IR_LARGADA = false;
  public static final boolean DEBUG_VOZ_FOTO_TOAST = false;

  public static final boolean DEBUG_VELO_SOM = false;
  public static final boolean DEBUG_TRC_AFER = false;
  public static final boolean DEBUG_SERIAL_ENCAVALA = false;
  /**
   * Left false on purpose, because turning it on renumbers the RBE records, as the comment beside
   * it warns.
   */
  public static final boolean DEBUG_RENUMERA = false;                   // Renumera RBE, é perigoso
  public static final boolean DEBUG_REGRESSIVO_TEMPO_PROX_REF = false;


  public static final boolean DEBUG_SET_SELECTION = false;
  public static final boolean DEBUG_VOLTS_BLUEBOX = false;
  public static final boolean DEBUG_REF_DA_VEZ = false;
  public static final boolean DEBUG_REFRESH_RATE = false;
  public static final boolean DEBUG_REFRESH_RELOAD_CONTADOR = false;
  public static final boolean DEBUG_REFRESH_SOMENTE_HODOM = false;
  public static final boolean DEBUG_REFRESH_TIME = false;                     // Indica tempo do refresh da tela



  /**
   * Blink timing values. Going by their names, the values here are in milliseconds.
   */
  private final static int DELAY_PISCAVEL = 400;
  /**
   * With 400 between blinks, 6000 gives 15 blinks (6000 / 400 = 15), which matches
   * MAX_CNT_PISCADA. Keep the two in step if either one changes.
   */
  private final static int TEMPO_TOTAL_PISCADA = 6000;
  private final static int PASSO_PISCAVEL = 100;
  private final static int MAX_CNT_PISCADA = 15;

  /**
   * Message codes posted to the main-thread handler. Every code must stay unique, because the
   * handler tells requests apart only by this number. The values are not contiguous and are not
   * sorted, so check the whole list before adding a new one.
   */
  public static final int opMainUI_Beep = 1;
  public static final int opMainUI_Refresh_Tela_Dados = 2;
  public static final int opMainUI_RetryDebug = 3;           // Usado para jogar a coisa para thread principal
  public static final int opMainUI_Refresh_PiscaVelA = 6;  // Usado para jogar a coisa para thread principal
  public static final int opMainUI_FechaEditorHMSRelogioSePuder = 7;  // Usado para jogar a coisa para thread principal
  public static final int opMainUI_AvisoDeErroSomentEmDebug = 9;  // Usado para jogar a coisa para thread principal
  public static final int opMainUI_Aviso_Debug_Temporizado = 10;  // Usado para jogar a coisa para thread principal
  public static final int opMainUI_Refresh_PopupAjusteHora = 11;  // Usado para jogar a coisa para thread principal
  public static final int opMainUI_Refresh_TimerA = 12;  // Usado para jogar a coisa para thread principal



//=============================================================================
  public static final int opMainUI_AbrirPopupPeninha = 100;  // Usado para jogar a coisa para thread principal
//=============================================================================

  public static final int opMainUI_ClockRefresh_Obj_String = 101;
  public static final int opMainUI_Refresh_Blue_Status_I_Impressora_Obj = 102;
  public static final int opMainUI_FechaApp_Imediato_ViaHandler = 104;

  /**
   * These codes reuse the gap left between 12 and 100; 13 to 58 must not collide with the codes
   * declared above.
   */
  public static final int opMainUI_Aviso_Debug_Text_A = 13;  // Usado para jogar a coisa para thread principal
  public static final int opMainUI_Rx_Config_W = 14;  // Usado para jogar a coisa para thread principal
  public static final int opMainUI_Salvou_W_Caixinha = 15;  // Usado para jogar a coisa para thread principal
  public static final int opMainUI_Aviso_Debug_Text_B = 16;  // Usado para jogar a coisa para thread principal
  public static final int opMainUI_PaneFechaLAP_FromBlackBox = 17;  // Usado para jogar a coisa para thread principal
  // Modelos novo para envio de msg para User
  public static final int opMainUI_AvisoDeErroParaUser = 18;  // Usado para jogar a coisa para thread principal
  public static final int opMainUI_RxVerFromBlackBlox = 19;  // Usado para jogar a coisa para thread principal
  public static final int opMainUI_AvisoAmareloParaUser = 20;  // Usado para jogar a coisa para thread principal  // Aviso amarelo bitmap
  public static final int opMainUI_Aviso_User_Toast = 21;  // Usado para jogar a coisa para thread principal
  public static final int opMainUI_BlueKit_MaxRetry_A = 22;  // Usado para jogar a coisa para thread principal
  public static final int opMainUI_BotaoFoneDeOuvido = 23;  // Usado para jogar a coisa para thread principal
  public static final int opMainUI_Aviso_Debug_Toast = 24;

  public static final int opMainUI_SetPostRefreshListViewRoadBook = 25;  // Usado para jogar a coisa para thread principal
  public static final int opMainUI_SetPostPositionx = 26;  // Usado para jogar a coisa para thread principal
  public static final int opMainUI_RefreshCalibracaoChamadaExterna = 27;  // Usado para jogar a coisa para thread principal
  public static final int opMainUI_Refresh_PopupRelogio_ClockStatus = 28;  // Usado para jogar a coisa para thread principal
  public static final int opMainUI_Refresh_RoadBook = 29;  // Usado para jogar a coisa para thread principal
  public static final int opMainUI_Verifica_Modo_Org_Pos_Blue_Conect = 30;  // Usado para jogar a coisa para thread principal
  public static final int opMainUI_RefreshZonaRadar = 31;  // Usado para jogar a coisa para thread principal
  public static final int opMainUI_BlackBox_RequestVersao_Arg1_IDPack = 32;  // Usado para jogar a coisa para thread principal
  public static final int opMainUI_Beep_Use_PlaySoundViaHandler = 33;  // Usado para jogar a coisa para thread principal
  public static final int opMainUI_Refresh_RB_TextDebugNaRef = 34;
  public static final int opMainUI_Refresh_RB_AlertaRefPendente = 35;
  public static final int opMainUI_Beep_Fast = 36;   //  Beep rapido alto-falante
  public static final int opMainUI_Refresh_RB_Marcacao_Algo_Alterado = 37;
  public static final int opMainUI_SoftMenu_Hide = 38;
  public static final int opMainUI_SoftMenu_Show = 39;

  public static final int opMainUI_BotaoExitAutoEstouAqui_Msg = 40;

  public static final int opMainUI_BotaoExitAutoEstouAqui_Visivel = 41;

  public static final int opMainUI_BotaoExitAutoEstouAqui_GONEx = 42;
  public static final int opMainUI_Refresh_Botao_ESC_Km_Regressivo = 43;
  public static final int opMainUI_Aviso_Dialog_Error = 44;  // Usado para jogar a coisa para thread principal
  public static final int opMainUI_Aviso_Temporizado_Amarelo = 46;  // Usado para jogar a coisa para thread principal
  public static final int opMainUI_Refresh_RoadBook_Somente_Apontador_Seletor = 47;  // Usado para jogar a coisa para thread principal
  public static final int opMainUI_OnChanged_RB_Estadox = 48;  // Usado para jogar a coisa para thread principal
  public static final int opMainUI_Refresh_Bateria_Droid = 49;  // Usado para jogar a coisa para thread principal
  public static final int opMainUI_BloqTela_Hide = 50;  // Usado para jogar a coisa para thread principal
  public static final int opMainUI_BloqTela_Show = 51;  // Usado para jogar a coisa para thread principal
  public static final int opMainUI_MsgSemSinal_VISIBLE = 52;  // Usado para jogar a coisa para thread principal
  public static final int opMainUI_MsgSemSinal_GONE = 53;  // Usado para jogar a coisa para thread principal
  public static final int opMainUI_MsgSemSinal_RefreshMensagem = 54;  // Usado para jogar a coisa para thread principal
  public static final int opMainUI_TrataBotoeira = 55;  // Usado para jogar a coisa para thread principal
  public static final int opMainUI_TotExit = 56;  // Usado para jogar a coisa para thread principal
  public static final int opMainUI_Inicia_Views_MarcacaoVoz_E_Paint = 57;  // Usado para jogar a coisa para thread principal
  public static final int opMainUI_Finaliza_Views_MarcacaoVoz_E_Paint_Com_Refresh = 58;  // Usado para jogar a coisa para thread principal

  public static final int opMainUI_Aviso_Dialog = 79;  // Usado para jogar a coisa para thread principal

  public static final int opMainUI_Aviso_Dialog_Erro = 80;  // Usado para jogar a coisa para thread principal
  public static final int opMainUI_Aviso_User_Temporizado_Verde = 81;  // Usado para jogar a coisa para thread principal
  public static final int opMainUI_Aviso_User_Temporizado_Azul = 82;  // Usado para jogar a coisa para thread principal
  public static final int opMainUI_Aviso_User_Temporizado = 83;  // Usado para jogar a coisa para thread principal
  public static final int opMainUI_Aviso_User_Temporizado_ERROR = 84;  // Usado para jogar a coisa para thread principal
  public static final int opMainUI_BlueKit_B_Blue_C_MaxRetry = 86;  // Usado para jogar a coisa para thread principal
  public static final int opMainUI_Alarme_Bateria_Droid_Refresh = 87;  // Usado para jogar a coisa para thread principal
  public static final int opMainUI_Hide_Botao_Help = 88;  // Usado para jogar a coisa para thread principal
  public static final int opMainUI_LockTeclas = 89;  // Usado para jogar a coisa para thread principal



    /**
     * The codes from 73 to 99 are declared out of order across several blocks. 74, 85 and 90 are
     * unused here, so take care not to assume a free number without searching every block.
     */
    public static final int opMainUI_Auto_Lap_CANCELAR_Parametro_CancelaCompleto = 73;  // Usado para jogar a coisa para thread principal
  public static final int opMainUI_ListRBE_Posiciona_No_IndiceDoTopo_ComRefresh = 75;  // Usado para jogar a coisa para thread principal

  public static final int opMainUI_VerificaSeConsegueConfigurarAntenaSensorBlue_SePrecisar = 76;  // Usado para jogar a coisa para thread principal


  public static final int opMainUI_ListRBE_Posiciona_No_IndiceDoTopo_ComRefresh_MAIS_MARCACAOxx = 77;  // Usado para jogar a coisa para thread principal

  public static final int opMainUI_RefreshTela_GPSStatus = 78;  // Usado para jogar a coisa para thread principal



  /**
   * Large values like this one and the 1044-5033 group sit far outside the 1-241 range, so they
   * cannot clash with the smaller codes even if those grow.
   */
  public static final int opMainUI_SimuladorHodomViaHandler = 20003;  // Usado para jogar a coisa para thread principal


  public static final int opMainUI_Tx_SessaoID = 97;  // Usado para jogar a coisa para thread principal
  public static final int opMainUI_Alarme_Energia_BlueBox_Refresh = 98;  // Usado para jogar a coisa para thread principal
  public static final int opMainUI_BlackBox_LogaBateria = 99;  // Usado para jogar a coisa para thread principal


  public static final int opMainUI_Reload_Fake_From_Timer = 95;  // Usado para jogar a coisa para thread principal

  public static final int opMainUI_RxFromBlackBlox_Falha_Ou_Alerta = 96;  // Usado para jogar a coisa para thread principal

  public static final int opMainUI_Tx_Get_W = 92;  // Usado para jogar a coisa para thread principal

  /**
   * The 10xx codes carry GPS events over to the main thread; they are spaced by 11 and must not
   * overlap the 3xxx and 4xxx/5xxx device groups.
   */
  public static final int opMainUI_GpsTotem_onGPSRxLocationPosTotem = 1044;  // Usado para jogar a coisa para thread principal

  public static final int opMainUI_GpsTotem_onDeltaPulsoEVel = 1055;  // Usado para jogar a coisa para thread principal


  public static final int opMainUI_GpsTotem_onGpsStatusChanged = 1066;  // Usado para jogar a coisa para thread principal

  /**
   * Each Bluetooth source has its own thousand block: 3xxx for the box, 4xxx for piloto AA and
   * 5xxx for piloto BB. The last digits follow the same pattern: 011 for data, 022 for state
   * change, and 023 or 033 for max retry.
   */
  public static final int opMainUI_BlueBox_onPayloadValido = 3011;
  public static final int opMainUI_BlueBox_onBlueStateChange_Obj = 3022;
  public static final int opMainUI_BlueBox_onBlueDroidPilotoMaxRetry = 3023;

  public static final int opMainUI_DroidPiloto_AA_on_Rx_Dado = 4011;
  public static final int opMainUI_DroidPiloto_AA_onBlueStateChange_Obj = 4022;
  public static final int opMainUI_DroidPiloto_AA_onBlueDroidPilotoMaxRetry = 4033;

  public static final int opMainUI_DroidPiloto_BB_on_Rx_Dado = 5011;
  public static final int opMainUI_DroidPiloto_BB_onBlueStateChange_Obj = 5022;
  public static final int opMainUI_DroidPiloto_BB_onBlueDroidPilotoMaxRetry = 5033;


  public final static boolean TESTE_TRAVA_CLICK = false;
  /**
   * Newest layout file version this code knows about. Keep it in step with the layout format
   * whenever that format changes.
   */
  public final static int VERSAO_LAYOUT_ARQUIVO_MAIS_RECENTE = 5;


  private final static boolean DebugTelaDadosDaRef  = false;


  private static boolean bOnResumeUmVezPosCreateAchoSemUso;
  private Context mContext;
  /**
   * Static, so its value outlives a single Activity instance and can be read from other classes
   * before or after this one is recreated.
   */
  public  static boolean bOnCreateFinalizado ;
  private LinearLayout LayoutLogoAbertura;


  private final static Sounds wavBotCancel = Sounds.BEEP_MEME;
  private final static Sounds wavBotTimeOut = Sounds.BEEP_MEME;
  private final static Sounds wavEstouAqui = Sounds.BEEP;


  /**
   * Two independent piloto controllers, AA and BB. Their handler codes are kept apart, in the 4xxx
   * and 5xxx blocks.
   */
  public static BlueDroidPilotoController mBlueKitControl_AA;
  public static BlueDroidPilotoController mBlueKitControl_BB;


  /**
   * Shared static data records. They belong to the class rather than to one Activity instance, so
   * they survive the Activity being recreated and are shared by anything that reads them.
   */
  public static TRegDados RegDados;
  public static TRegAtualizacao RegAtux;

  public static LoggerTot LoggerTotFabrica_User;
  public static LoggerTot LoggerTot_Operacaox;


  /**
   * Request code for the Wi-Fi settings result. It must stay distinct from the other request codes
   * this Activity uses when starting activities for a result.
   */
  private static final int REQUEST_WIFI_SETTINGS = 212;
  private BotoeiraFoneController mBotoeiraFoneControl;
  private int iKmAuxTemp;


  private RoadBookController RB;
  private static TRegUserDig RegUserDig;
  private TOrganizadorBancosController OrganizadorBancosControl;
  private TAudioOrganizador AudioOrganizador;
  private DisplayMetrics displayMetrics;
  private ImageView imgSoftMenuButton;
  private TSoftMenuButton SoftBotaoMenuFlutuanteControl;
  private TSemSinalController SemSinalControl;
  private TBloqTelaController BloqTelaControl;
  private TNavegCalcUtils NavegCalcUtils;
  private TBateriaDroidController mBatDroidControl;

  private TAutoWController mAutoWController;

  private BlueAdapterController mBlueAdapterControl;
  public static HodomController mHodomControl;

  private TRegTrcKm RegTrcKm_Temp;
  private UnitRegTrc RefTrcAtual_Temp;
  private UnitRegTrc RefTrcProximo_Temp;
  private UnitRegTrc RefTrcAnterior_Temp;
  private BtnBmp mBtnBmp;
  private BmpCtes mBmpCtes;
  private int iPx10mm;


  /**
   * Elapsed-time markers, apparently used to time the stages of a refresh; the _0 to _9 entries
   * mark points along the way.
   */
  private long lElapsedTotal;
  private long lElapsedRoadBook;
  private long lElapsedLog;
  private long lElapsed_Inicio;


  private long lElapsed_0;
  private long lElapsed_1;
  private long lElapsed_2;
  private long lElapsed_2_2;
  private long lElapsed_2_4;
  private long lElapsed_3;
  private long lElapsed_4;
  private long lElapsed_5;
  private long lElapsed_6;
  private long lElapsed_7;
  private long lElapsed_8; //fim
  private long lElapsed_9; //fim
  private long lElapsed_Vidro; //fim




  /**
   * Static counter, shared by every instance of this Activity.
   */
  private static int iCntRefreshx = 0;
  /**
   * Static popup reference. If it is not cleared, it can keep the popup, and the Context that
   * popup was built with, alive after the Activity is destroyed.
   */
  public static PopupMsgBoxCustom edtPopupMsg  = null;


  public static final String TAG_PROTECAO_ANDROID_MAIN = "PROT MAIN";
  public static final String TAG_REFRESH_SETADESL_D_PROC       = "SETADESL________::::D";
  public static final String TAG_REFRESH_SETADESL_W_SIM        = "SETADESL__SIM______>>>>W";
  public static final String TAG_REFRESH_SETADESL_I_NAO        = "SETADESL__NAO______>>>>I";
  public static final String TAG_REFRESH_SETADESL_V_INIFIM     = "SETADESL________V";

  public static final String TAG_REFRESH_TELA_____D_PROC       = "TELA____________::::D";
  public static final String TAG_REFRESH_TELA_____W_SIM        = "TELA______SIM______>>>>W";
  public static final String TAG_REFRESH_TELA_____I_NAO        = "TELA______NAO______>>>>I";
  public static final String TAG_REFRESH_TELA_____V_INIFIM     = "TELA____________V";

  public static final String TAG_REFRESH_KMIDEAL_D_PROC        = "KMIDEAL__________::::D";
  public static final String TAG_REFRESH_KMIDEAL_W_SIM         = "KMIDEAL____SIM______>>>>W";
  public static final String TAG_REFRESH_KMIDEAL_I_NAO         = "KMIDEAL____NAO______>>>>I";
  public static final String TAG_REFRESH_KMIDEAL_V_INIFIM      = "KMIDEAL__________V";

  public static final String TAG_REFRESH_EV_PMM_D_PROC         = "EV_PMM__________::::D";
  public static final String TAG_REFRESH_EV_PMM_W_SIM          = "EV_PMM____SIM______>>>>W";
  public static final String TAG_REFRESH_EV_PMM_I_NAO          = "EV_PMM____NAO______>>>>I";
  public static final String TAG_REFRESH_EV_PMM_V_INIFIM       = "EV_PMM__________V";

  public static final String TAG_REFRESH_VOZPMM_D_PROC         = "VOZPMM__________::::D";
  public static final String TAG_REFRESH_VOZPMM_W_SIM          = "VOZPMM____SIM______>>>>W";
  public static final String TAG_REFRESH_VOZPMM_I_NAO          = "VOZPMM____NAO______>>>>I";
  public static final String TAG_REFRESH_VOZPMM_V_INIFIM       = "VOZPMM__________V";

  public static final String TAG_REFRESH_CLOCKS_D_PROC         = "CLOCKS__________::::D";
  public static final String TAG_REFRESH_CLOCKS_W_SIM          = "CLOCKS____SIM______>>>>W";
  public static final String TAG_REFRESH_CLOCKS_I_NAO          = "CLOCKS____NAO______>>>>I";
  public static final String TAG_REFRESH_CLOCKS_V_INIFIM       = "CLOCKS__________V";



  private static TRegTelaRects Rc;

  public static TelaUIRam UiVw;



  public static Drawable bitmapFundo3D_Verde;
  public static Drawable bitmapFundo3D_Vermelho;
  public static Drawable bitmapFundo3D_Azul;
  public static Drawable bitmapFundo3D_Cinza;



  /**
   * Priority for the speed-up sound message. Two other constants point to it in a chain: the
   * end-of-section priority refers to this one, and the km-travelled beep refers to that one.
   * Changing this value therefore changes all three.
   */
  private final static EnumSomPriority CTE_PRIORIDA_MSG_VEL_SOBE = EnumSomPriority.CTE_SOM_PRIORIDADE_5;
  private final static Sounds CTE_SOM_FIM_TRECHO = Sounds.ALARME_B_3F;
  private final static EnumSomPriority CTE_PRIORIDA_REG_FIM_TRC = CTE_PRIORIDA_MSG_VEL_SOBE;

  /**
   * Public, unlike the other priorities here, so the clock beep priority can be read from outside
   * this class.
   */
  public final static EnumSomPriority CTE_PRIORIDA_BIPE_RELOGIO = EnumSomPriority.CTE_SOM_PRIORIDADE_8;
  private final static EnumSomPriority CTE_PRIORIDA_KM_PERCORRIDO_BEEP = CTE_PRIORIDA_REG_FIM_TRC;
  private final static EnumSomPriority CTE_PRIORIDA_KM_PERCORRIDO_VOZ = EnumSomPriority.CTE_SOM_PRIORIDADE_1;

  /**
   * Static editor and popup references shared across instances; at most one of each is held at a
   * time.
   */
  private static DlgEdtCustom edtCustomMain  = null;
  private static PopupEditarHMS edtPopupHMS  = null;
  private static UnitRegTrc RefTrcTmp_Atual;
  private static UnitRegTrc RefTrcTmp_Proximo;

  private int iCntBotApontador;


  private int iIdHandler;
  /**
   * Scratch fields with package visibility, reused as temporaries; they carry no state between
   * uses.
   */
  int iAux;
  double dAux;
  boolean bAux;
  long lAux;
  boolean bFaixaValidaTemp;
  boolean bPodeRefresh_IdSec_Temp;
  boolean bPorDistanciaTemp;
  private int iKitAcumulado_Temp;
  private ListaRoadBookAdapter RoadBookRamAdapter;
  private boolean bTemPermissao_RECORD_AUDIO;
  private boolean bTemPermissao_ACCESS_FINE_LOCATION;
  private boolean bTemPermissao_WRITE_EXTERNAL_STORAGE;
  private RBEDBManager dbManagerRBE;
  private TRKDBManager dbManagerTrackLog;
  private RBECustomCursorAdapter customAdapterRBE;
  private LibOrgCustomCursorAdapter customAdapterLibOrg;
  private LibOrgDBManager dbManagerLibOrg;
  private PopupEstatistica edtPopupEstatistica;
  private PopupAutoTeste edtPopupAutoTeste;
  private DbManager_Alarme dbManager_Alarme;
  private SelfDisplayUtils SelfFunc;
  double dHodomAux;
  private PopupAutoW edtPopupAutoW;
  private PopupAjusteRelogio edtPopupAjusteRelogio;
  private boolean bAuxPrecisaEventoHandlerQuandoPopupHora;


  private BlueController mBlueControlPrinter;

}
