package br.com.talverel.activityTelas;

import android.app.Activity;
import br.com.talverel.appTotemBase.arquivo.TArquivoController;
import br.com.talverel.roadBook.RecAudio.AudioController;

/**
*   Atividade principal
 */

public class MainActivity extends Activity
{
   // Controles -----------------------------------------------------

   public static AudioController AudioControlx;

   /**
    * Shared through static fields so other screens reach the same file and audio controllers; both
    * stay null until something assigns them, so readers must tolerate null.
    */
   public static TArquivoController ArqFileControl; ;


   // ------------------------------------------------------------------------------
   // ------------------------------------------------------------------------------

   public static final boolean CTE_DESABILITA_MUDANCA_AUTO = false;

   /**
    * These switches are compile-time constants, so any code guarded by a false flag is dropped
    * from the build; flipping one needs a rebuild, not a runtime change.
    */
   public static final boolean CTE_LOG_CATCH_TIMERS = false;

   public static final boolean CTE_DEBUG_KNAV               = false;
   public static final boolean AVISO_FORA_DE_LINHA          = false;

   public static final boolean CTE_DEBUG_TEXT_ROADBOOK = false;
   public static final boolean CTE_DEBUG_MOSTRA_RB_AREAS = false;
   private static final boolean CTE_DIRETIVA_LOGCAT_ELAPSED = false;
   public static final boolean CTE_DIRETIVA_TEM_CHIP_RELOGIO   = true;

   public static final boolean CTE_DIRETIVA_TESTES_FABRICA = false;

   public static final boolean CTE_DIRETIVA_AVISO_VERSAO_BETA = false;

   public static final boolean CTE_DIRETIVA_TESTE_MARCELO_APERTA_SEGURA_VEL = true;
   public static final boolean CTE_DIRETIVA_DEBUG_SENHAACESSO_DATA = false;

   public static final boolean CTE_TEM_MODO_EQUIPAMENTO_DEBUG_GPS = false;

   public static final boolean CTE_DIRETIVA_NOVAS_CORES = false;

   public static final boolean CTE_DIRETIVA_TESTE_W = false;
   public static final boolean CTE_DIRETIVA_MENU_DE_TESTE = false;

   public static final boolean CTE_DIRETIVA_TEM_COXADA_DELAY = true;

   public static final boolean CTE_DIRETIVA_AVISA_DALLAS_PERDIDO = true;
   public static final boolean CTE_DIRETIVA_ORG_POPUP_TRATA_BOTOEIRA = false;

   private static final boolean CTE_TEM_DEBUG_GPS_TELA_DEBUG = false;

   public static final boolean CTE_DIRETIVA_TEM_IMPRESSORAx = true;
   private static final boolean CTE_TEM_DEBUG_ERRO_LAP_NA_TELA = false;

   /**
    * Interval of 10 minutes in milliseconds: 10 * 60 * 1000 = 600000. It is a long so that adding
    * it to a millisecond timestamp never overflows int arithmetic.
    */
   private static final long CTE_DELTA_LOG_BAT_MS              =  10*60*1000;

   /**
    * Same 600000 ms spacing, kept separate so the battery voltage alarm log can be retuned without
    * changing the plain battery log.
    */
   private static final long CTE_DELTA_LOG_ALARME_BAT_VOLT_MS  = 10*60*1000;

   /**
    * Access levels compared as numbers: factory (2) is above user (1), so a check of "level >=
    * user" admits both.
    */
   public static final  int CTE_NIVEL_USER                   =  1;
   public static final  int CTE_NIVEL_FABRICA                =  2;

   public static final  boolean CTE_MOSTRA_TNAV_DECIMOxxx = false;

   public static final boolean CTE_DEBUG_LYOUT_LISTA_W_DEBUG = false;

   public static final boolean CTE_DEBUG_FORCA_PANE_SIMULADOR  = false;

   public static final boolean CTE_TEM_RXTX_FILE_BLUE = false;

   public static final boolean CTE_DIRETIVA_MODO_MARCACAO_NOVO = true;

   public static final boolean CTE_REFRESH_CLOCKS_W_SIM            =  false;
   public static final boolean CTE_REFRESH_KMIDEAL_W_SIM           =  false;
   public static final boolean CTE_REFRESH_SETADESL_W_SIM          =  false;
   public static final boolean CTE_REFRESH_TELA_____W_SIM          =  false;
   public static final boolean CTE_REFRESH_EV_PMM_W_SIM            =  false;
   public static final boolean CTE_REFRESH_VOZPMM_W_SIM            =  false;

   public static final boolean CTE_REFRESH_CLOCKS_I_NAO                = false;
   public static final boolean CTE_REFRESH_KMIDEAL_I_NAO               = false;
   public static final boolean CTE_REFRESH_SETADESL_I_NAO              = false;
   public static final boolean CTE_REFRESH_TELA_____I_NAO              = false;
   public static final boolean CTE_REFRESH_EV_PMM_I_NAO                = false;
   public static final boolean CTE_REFRESH_VOZPMM_I_NAO                = false;

   public static final boolean CTE_REFRESH_CLOCKS_D_PROC  =  false;
   public static final boolean CTE_REFRESH_KMIDEAL_D_PROC =  false;
   public static final boolean CTE_REFRESH_SETADESL_D_PROC=  false;
   public static final boolean CTE_REFRESH_TELA_____D_PROC=  false;
   public static final boolean CTE_REFRESH_EV_PMM_D_PROC  =  false;
   public static final boolean CTE_REFRESH_VOZPMM_D_PROC  =  false;

   public static final boolean CTE_REFRESH_CLOCKS_V_INIFIM            = false;
   public static final boolean CTE_REFRESH_KMIDEAL_V_INIFIM           = false;
   public static final boolean CTE_REFRESH_SETADESL_V_INIFIM          = false;
   public static final boolean CTE_REFRESH_TELA_____V_INIFIM          = false;
   public static final boolean CTE_REFRESH_EV_PMM_V_INIFIM            = false;
   public static final boolean CTE_REFRESH_VOZPMM_V_INIFIM            = false;

   public static final boolean CTE_TEM_DEBUG_VISUAL_PROTECAO = false;
   public static final boolean CTE_TEM_DEBUG_PROTECAO_ANDROID_MAIN = false;

   // ---------------------------------------------------------------------------
   //  Versoes do SensorBlue
   // ---------------------------------------------------------------------------
   private static final int    CTE_MINIMA_SENSORBLUE_INCLUSIVE_VERSAO           = 2;
   /**
    * The minimum accepted SensorBlue firmware is the pair version 2, revision 8. Compare version
    * first and revision only on equal versions, since 2.8 must pass and 3.0 must also pass
    * although 0 < 8.
    */
   private static final int    CTE_MINIMA_SENSORBLUE_INCLUSIVE_REVISAO          = 8;
   /**
    * A second, higher minimum (3.2) is held apart from the 2.8 floor; keep the pair ordered the
    * same way as the plain minimum when editing.
    */
   private static final int    CTE_MINIMA_SENSORBLUE_INCLUSIVE_LIBERADA_VERSAO  = 3;
   private static final int    CTE_MINIMA_SENSORBLUE_INCLUSIVE_LIBERADA_REVISAO = 2;

   /**
    * Suggested level 3.0 sits between the two minimums; "inclusive" means a unit reporting exactly
    * 3.0 already meets it.
    */
   private static final int CTE_SUGERIDA_SENSORBLUE_INCLUSIVE_VERSAO          = 3;
   private static final int CTE_SUGERIDA_SENSORBLUE_INCLUSIVE_REVISAO         = 0;
   // ---------------------------------------------------------------------------
   public static final boolean DEBUG_EDITA_NS_MUDAR_ANTENA = false;
   public static final boolean DEBUG_E_SOM_MIXED = false;

   /**
    * File name of an asset bundled with the app; renaming it requires renaming the asset too.
    */
   private static final String ASSET_NAME            =  "pdf-sample.pdf";
   /**
    * Display strings only. Their formats differ (with and without the extra leading digit), so
    * nothing should parse them as a fixed pattern.
    */
   public static final String CTE_FONE_TOTEM        =  "(00)0000-0000";
   public static final String CTE_FONE_DIB          =  "(00)0.0000-0001";
   public static final String CTE_FONE_BOKA         =  "(00)0.0000-0002";
   public static final String CTE_FONE_BORAZO        =  "(00)0.0000-0003";
   public static final String CTE_FONE_CASCAES        =  "(00)0.0000-0004";
   public static final String CTE_FONE_LAZARETTI        =  "(00)0.0000-0005";
   public static final String CTE_FONE_GUAZELLI       =  "(00)0.0000-0006";
   public static final String CTE_FONE_GAZELA           =  "(00)0.0000-0007";


   public static final String CTE_FONE_ENGENHARIA           =  "(00)0000-0000";
   /**
    * Fallback number for an undefined point of sale, paired with the undefined name below.
    */
   public static final String CTE_FONE_INDEFINIDO           =  "(99)9.9999-9999";

   /**
    * Each seller name pairs with the phone constant of the same suffix; add or rename both
    * together.
    */
   public static final String CTE_NOME_TOTEM        =  "Fabricante Exemplo";
   public static final String CTE_NOME_DIB          =  "Revendedor B (Apelido B)";
   public static final String CTE_NOME_BOKA         =  "Revendedor A (Apelido A)";
   public static final String CTE_NOME_ENGENHARIA   =  "Fabricante Exemplo Tecnica";
   public static final String CTE_NOME_LAZARETTI    =  "Revendedor G";
   public static final String CTE_NOME_BORAZO       =  "Revendedor C";
   public static final String CTE_NOME_GUAZELLI     =  "Revendedor F";
   public static final String CTE_NOME_INDEFINIDO   =  "Pto Venda Indefinido";

   public static final String CTE_NOME_CASCAES   =  "Revendedor D";

   public static final boolean CTE_DEBUG_TESTE_REC_AUDIO = false;
   public static final boolean CTE_DEBUG_TESTE_FINAL_REFRESH_RB = false;

   public static final String CTE_NOME_GAZELA   =  "Revendedor E";
   public static final String CTE_GABINETE_PRETO_DESCRICAO   =  "gabinete Preto";

   // Impressora bluetooth
   public static final int CTE_BLUE_TAG_I_Impressora = 9;
   /**
    * A printer is recognized by tag 9 together with this name prefix; the dash and parentheses are
    * part of the match, so changing either breaks recognition of already-named devices.
    */
   public static final String CTE_PREFIXO_BLUE_I_Impressora = "(Prn)-";

   /**
    * Day counts for warnings ahead of expiry: the expiry warning starts 30 days before and the
    * license warning 40 days before, so the license warning appears first.
    */
   public static final int CTE_DIAS_AVISAR_APODRECE = 30;
   public static final int CTE_DIAS_AVISAR_LICENCA = 40;

   /**
    * A message is shown once the use count reaches 3.
    */
   private static final int CTE_QTDE_USO_MOSTRA_MSG_PROPAGANDA = 3;

   private static final boolean CTE_TEM_DEBUG_NO_TEXT_A = false;
   private static final boolean CTE_ABRE_ESPACO_DEBUG_TELAx = false;

   // --------------------------------------------------------------
   // --- Logs em arquivo --------------------------------------------------------
   // --------------------------------------------------------------
   public static final boolean CTE_DIRETIVA_log_Debugger_LogCath = false;

   /**
    * Writing logs to a file needs this master switch; the user and factory switches below select
    * which text log is kept.
    */
   private static final boolean CTE_DIRETIVA_log_EM_ARQUIVO = false;
   private static final boolean CTE_DIRETIVA_log_txt_User       = false;
   private static final boolean CTE_DIRETIVA_log_txt_Fabrica  = false;
   private static final boolean CTE_DEBUG_FORCA_LOG_EM_ARQUIVO = false;
   // --------------------------------------------------------------
   // --------------------------------------------------------------

   public static final boolean CTE_BEEP_TESTE_TANAV = false;
   private static final boolean CTE_DEBUG_TMP_CAPTURADO = false;

   private static final boolean CTE_DEBUG_RESPOSTA_VIDROx = false;

   public static final boolean CTE_DEBUG_RETRY_BLACKBOX = false;
   public static final boolean CTE_DEBUG_ENTRA_SIMULADOR = false;
   public static final boolean CTE_DEBUG_BTN_SIMULADOR_ENTRA_MARCACAO_VOZ = false;
   public static final boolean CTE_DEBUG_MAIS_ENTRA_MODO_MARCACAO_VOZ = false;

   public static final boolean CTE_DEBUG_APAGAR_CAMPO = false;
   public static final boolean CTE_DEBUG_AVISO_TOAST_DEBUG = false;
   public static final boolean CTE_DEBUG_QUIRELA_SENSOR = false;
   public static final boolean CTE_DEBUG_STATUS_RX_CONFIG_W = false;

   // ------------------------------------------------------------------------------------------------
   public static final boolean CTE_BIPE_BEEP_AO_RX_KM = false;

   /**
    * Buffer length in bytes for sharing, 1024 = 1 KiB per read or write chunk.
    */
   public static final int BUFFER_SIZE_SHARE = 1024;

   public static final boolean DEBUG_ORIGEM_HPC = false;

   public static final boolean DEBUG_LOG_CATH = false;
   public static final boolean DEBUG_KM_CONF_ORIGINAL = false;

   public static final boolean DEBUG_PERMITIDOx = false;
   public static final boolean DEBUG_LIGA_DESLIGA_ALIVE = false;
   public static final boolean DEBUG_ON_TOP_ATIVADO = false;
   public static final boolean DEBUG_LIBERA_USO_ORGANIZADOR_COM_GPS   = true;
   public static final boolean DEBUG_FABRICA          = false;
   public static final boolean DEBUG_CAPTURA_EM_MILI_SEG     = false;

   // Controles de Debug opcoes
   public static final boolean DEBUG_PROIBE_BLOCO_ON_CREATE_COMPLETO = false;
   public static final boolean DEBUG_FABRICA_OPERACAO = false;
   public static final boolean DEBUG_HANDLER_VIDRO_ISOLADO = false;
   public static final boolean DEBUG_PROIBE_EVENTO_HANDLER_VIDRO = false;
   public static final boolean DEBUG_PROIBE_BLOCO_ON_RESUME_COMPLETO = false;

   public static final boolean DEBUG_BATERIA          = false;

   public static final boolean CTE_TEM_DESCABELA_REFRESH_RB = false;

   public static final boolean DEBUG_LOGVERSAO                  = false;

   public static final boolean DEBUG_CONTA_DESCONEXAO_TEXT_B = false;

   public static final boolean DEBUG_MODO_MARCACAO = false;

   public static final boolean DEBUG_PASSO_TMP_REGR_VOZ = false;

   public static final boolean DEBUG_CLK_SETA_HORA = false;

   public static final boolean DEBUG_BIPE_HISTERESE = false;

   public static final boolean DEBUG_BOTOES_COR_DIALOG = false;

   public static final boolean DEBUG_INI_AFER_TEXT_B  = false;
   public static final boolean DEBUG_PROIBE_BLOCO_001_TELAUIVW = false;
   public static final boolean DEBUG_PROIBE_BLOCO_001_LOGGER_FABRICA = false;

   public static final boolean DEBUG_ACUMULDO_DOUBLE = false;
   public static final boolean DEBUG_ALARMES_NA_TELA_ABERTURA = false;
   public static final boolean DEBUG_ALARMES_NA_TELA_BATERIA_DROID = false;
   public static final boolean DEBUG_ALARMES_NA_TELA_BLUE_STATE = false;
   public static final boolean DEBUG_ALARMES_NA_TELA_ENERGIA_BLUEBOX = false;
   public static final boolean DEBUG_ALARMES_NA_TELA_FECHAMENTO = false;
   public static final boolean DEBUG_ALARMES_NA_TELA_FLUXO = false;
   public static final boolean DEBUG_ALARMES_NA_TELA_PANE_BLACK_BOX = false;
   public static final boolean DEBUG_AVISO_ALPHA = false;
   public static final boolean DEBUG_BDEUSEC = false;
   public static final boolean DEBUG_BEEP_BDEU_SECx = false;
   public static final boolean DEBUG_BEEP_CAPTURA_P2 = false;
   public static final boolean DEBUG_BEEP_ID_SEC = false;
   public static final boolean DEBUG_BEEP_RAPIDO_BOTOEIRA = false;
   public static final boolean DEBUG_BEEP_REFRESH = false;
   public static final boolean DEBUG_BEEP_RX_DROID_PILOTO = false;
   public static final boolean DEBUG_BEEP_TX_DROID_PILOTO_A = false;
   public static final boolean DEBUG_BOTOES_COM_BLUE = false;
   public static final boolean DEBUG_BOTOES_STOP_HANDLER = false;
   public static final boolean DEBUG_BOTOES_TX_FILE = false;
   public static final boolean DEBUG_BOTOES_TX_GET_W = false;
   public static final boolean DEBUG_CLICK_A_ANALISA_LISTA = false;
   public static final boolean DEBUG_CLICK_A_INI_IND_BEEPS = false;
   public static final boolean DEBUG_CLICK_B_INI_IND_VOZ = false;
   public static final boolean DEBUG_CLICK_B_LIST_ALARME = false;
   public static final boolean DEBUG_CLICK_C_INI_IND_NUMERO = false;
   public static final boolean DEBUG_CLICK_D_PROX_SOM = false;
   public static final boolean DEBUG_CONTAR_BOTOEIRA_TEXT_B = false;
   public static final boolean DEBUG_CRIA_ARQUIVO_LEVANTA_AMOSTRA_CONTROLADA = false;
   public static final boolean DEBUG_CRIA_LISTA_AUTOW_FICTICIA = false;
   public static final boolean DEBUG_DESCONEXAO_LOG_FILE = false;
   public static final boolean DEBUG_DIST_FAIXA = false;
   public static final boolean DEBUG_ESTADO_MAQUINA_DEU_SEC = false;
   public static final boolean DEBUG_EXPORTA_LOG_TESTE = false;
   public static final boolean DEBUG_FAB_REFRESH = false;
   public static final boolean DEBUG_FORCA_SIMULADOR = false;
   public static final boolean DEBUG_GAZELA = false;
   public static final boolean DEBUG_HISTERESE_BAIXA_EM_DEBUG = false;
   public static final boolean DEBUG_HORA_FROM_BLUE_CAPTURADA = false;
   public static final boolean DEBUG_HORA_FROM_BLUE_EVO_LINK = false;
   public static final boolean DEBUG_HORA_FROM_BLUE_RX = false;
   public static final boolean DEBUG_IND_RB_MARCACAO = false;
   public static final boolean DEBUG_IND_REF_IND_RECEPTIVA = false;
   public static final boolean DEBUG_LAP_CONF = false;
   private static final boolean DEBUG_LAP_ENVIA_ZERAR_KM = false;
   public static final boolean DEBUG_LENTIDAO_SE_ATIVADO_CONFIG = false;
   public static final boolean DEBUG_LEVEL_BATERIA_DROID_EH_HODOMx = false;
   public static final boolean DEBUG_LEVEL_ENERGIA_BLUEBOX = false;
   public static final boolean DEBUG_MATA_EXECUCAO_LOGGER = false;
   public static final boolean DEBUG_MOSTRA_ALARME_SINAL = false;
   public static final boolean DEBUG_MOSTRA_TUDO_POPUP_W = false;
   public static final boolean DEBUG_NOVA_CONFIG_BOTAO_CONFIG = false;
   public static final boolean DEBUG_NUM_TRC = false;
   public static final boolean DEBUG_NUNCA_PROIBE_EVENTO_HANDLER_VIDRO_POPUP_RELOGIO = false;
   public static final boolean DEBUG_ONOFF_BLUE_DROID = false;
   public static final boolean DEBUG_ORG_CLICKS = false;
   public static final boolean DEBUG_PRINTER_STATUS = false;
   public static final boolean DEBUG_PRINTER_TESTE = false;

   // Blocos que podem ser desligados para depuracao
   public static final boolean DEBUG_PROIBE_BLOCO_ASSET = false;
   public static final boolean DEBUG_PROIBE_BLOCO_AUTO_W = false;
   public static final boolean DEBUG_PROIBE_BLOCO_BATERIA = false;
   public static final boolean DEBUG_PROIBE_BLOCO_BLUETOOTH = false;
   public static final boolean DEBUG_PROIBE_BLOCO_CONFIGURACAO = false;
   public static final boolean DEBUG_PROIBE_BLOCO_FILE_LER_ARQUIVO_PLANILHA = false;
   public static final boolean DEBUG_PROIBE_BLOCO_GPS = false;
   public static final boolean DEBUG_PROIBE_BLOCO_HODOM_CONTROL = false;
   public static final boolean DEBUG_PROIBE_BLOCO_KEEPON = false;
   public static final boolean DEBUG_PROIBE_BLOCO_MENUS_BOT_LISTENER = false;
   public static final boolean DEBUG_PROIBE_BLOCO_MENU_FLUTUANTE = false;
   public static final boolean DEBUG_PROIBE_BLOCO_ON_CREATE = false;
   public static final boolean DEBUG_PROIBE_BLOCO_ON_DESTROY = false;
   public static final boolean DEBUG_PROIBE_BLOCO_ON_PAUSE = false;
   public static final boolean DEBUG_PROIBE_BLOCO_ON_RESUME = false;
   public static final boolean DEBUG_PROIBE_BLOCO_ON_RESUME_ID_SEC = false;
   public static final boolean DEBUG_PROIBE_BLOCO_ON_RESUME_PISCA_VEL = false;
   public static final boolean DEBUG_PROIBE_BLOCO_ORGANIZADOR_BANCO = false;
   public static final boolean DEBUG_PROIBE_BLOCO_PAINT_MAO_LIVRE = false;
   public static final boolean DEBUG_PROIBE_BLOCO_POSCFG_ESQUELETO_RESIZE_TELA = false;
   public static final boolean DEBUG_PROIBE_BLOCO_RB_CONTROL = false;
   public static final boolean DEBUG_PROIBE_BLOCO_RECALCULAR = false;
   public static final boolean DEBUG_PROIBE_BLOCO_REFRESH = false;
   public static final boolean DEBUG_PROIBE_BLOCO_SELF_DISPLAY = false;
   public static final boolean DEBUG_PROIBE_BLOCO_SINAL_CONTROL = false;
   public static final boolean DEBUG_PROIBE_BLOCO_TELA_BLOQUEADA = false;
   public static final boolean DEBUG_PROIBE_BLOCO_XXX_CONTROLS_GERAIS = false;
   public static final boolean DEBUG_PROIBE_CRIAR_AUTOW_LOG_ON = false;

   // Origens de posicionamento
   private static final int CTE_SET_POS_ORIGEM_DEBUG_CLICK       = 0;
   private static final int CTE_SET_POS_ORIGEM_LOOP_REFRESH_MAIN = 1;
   private static final int CTE_SET_POS_ORIGEM_RB_TRAVADO        = 2;
   private static final int CTE_SET_POS_ORIGEM_INIT_BSE          = 3;
   private static final int CTE_SET_POS_ORIGEM_POS_INSERE_PC     = 4;
   private static final int CTE_SET_POS_ORIGEM_POS_INSERE_REF    = 5;
   private static final int CTE_SET_POS_TRAVA_FROM_RB_VOLTAR     = 6;
   private static final int CTE_SET_POS_ORIGEM_APONTADOR_CLICK = 7;
   private static final int CTE_SET_POS_ORIGEM_FIM_MARCACAO     = 8;
   private static final int CTE_SET_POS_ORIGEM_VOLTAR_GONE_RB   = 9;
   private static final int CTE_SET_POS_ORIGEM_RefreshRoadBook  = 10;


   // Origens de refresh
   private static final int CTE_REFRESH_FROM_REINICIA_NAVEGACAO  = 2;
   private static final int CTE_REFRESH_FROM_SIMULADOR_GPS       = 3;
   private static final int CTE_REFRESH_FROM_ID_SEC_DROID_INTERNOx = 4;
   private static final int CTE_REFRESH_FROM_ID_SEC_DO_DROID_PILOTO= 5;
   private static final int CTE_REFRESH_FROM_POS_CONFIG          = 6;
   private static final int CTE_REFRESH_FROM_FIM_AUTO_LAP        = 7;
   private static final int CTE_REFRESH_FROM_INI_AUTO_LAP        = 8;
   private static final int CTE_REFRESH_FROM_DISPARO_TRECHO      = 9;
   private static final int CTE_REFRESH_FROM_RX_KIT_PILOTO_OUTRO_DROID = 10;
   private static final int CTE_REFRESH_FROM_COLOSSO_EVO_VIA_EVO_LINK  = 11;
   private static final int CTE_REFRESH_FROM_SELF_DISPLAY        = 12;
   private static final int CTE_REFRESH_FROM_SETA_RECEPTIVA_MANUAL        = 13;
   private static final int CTE_REFRESH_FROM_ANTENA_GPS_HODOM             = 14;
   private static final int CTE_REFRESH_FROM_INDEFINIDO_HODOM             = 15;
   private static final int CTE_REFRESH_FROM_SENSORBLUE_HODOM             = 16;
   private static final int CTE_REFRESH_FROM_SIMULADOR_HODOM              = 17;
   private static final int CTE_REFRESH_FROM_COLOSSO_EVO_VIA_SENSORBLUE   = 18;

   /**
    * These later origins continue the same sequence, so they share the same number space as the
    * codes above.
    */
   private static final int CTE_REFRESH_FROM_SELF_MOVE                 = 19;
   private static final int CTE_REFRESH_FROM_REFRESH_ROAD_BOOK_ANTIGO  = 20;
   private static final int CTE_REFRESH_FROM_ID_SEC_DROID_INTERNO_COMPARADO  = 21;
   private static final int CTE_REFRESH_FROM_ON_DEU_SEC_FUNCTION       = 22;

   /**
    * Divisor of 2 applied to pointer clicks; integer division drops the remainder, so 7 becomes 3.
    */
   private static final int CTE_DIVIDE_APONTADOR_CLICK        = 2;

 }
