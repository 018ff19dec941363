/*
 * Holds compile-time debug switches for the app's log output, declared as pairs of a tag string
 * and a boolean. Every boolean has the form literal || (literal && PERMITEDEBUG_EM_DBG). The left
 * literal forces the flag on by itself. The right literal lets the master switch
 * PERMITEDEBUG_EM_DBG turn a whole group on at once. With the master switch false as written,
 * CTE_DEBUG_PRE_HPC and CTE_DEBUG_TNAV_ARRED are the two flags that evaluate to true. Every member
 * is static final and set from a constant expression, so javac inlines the values into the classes
 * that read them, and an edit here takes effect in a class only after that class is recompiled.
 */
package br.com.talverel.libDebug;

// Pares de constantes de debug: TAG_xxx e a tag usada no LogCat,
// CTE_xxx / ON_xxx liga ou desliga o log correspondente.
@SuppressWarnings({"ConstantConditions", "unused"})
public class Dbg
{
    // Master switch read by the right-hand term of the flags. While it is false, every (x &&
    // PERMITEDEBUG_EM_DBG) term is false, so each flag equals its left literal. Setting it to true
    // also turns on the flags whose right literal is true: CTE_ARQ_ROAD, CTE_AUTO_LAP_AUTO,
    // CTE_AUTO_LAP, CTE_KM_REGR, CTE_KM_REGR_AVISO_VOZ, CTE_Tempo_REGR_AVISO_VOZ and
    // CTE_DEBUG_LER_ARQ_TOT, in addition to the two flags already forced true.
    public static final boolean PERMITEDEBUG_EM_DBG = false;

    public static final String TAG_ACK_BASE = "ACK_BASE";
    // Worked example of the flag formula: false || (false && false) reduces to false || false,
    // which is false. Both literals are false here, so flipping PERMITEDEBUG_EM_DBG alone cannot
    // enable this flag; only editing the left literal to true would.
    public final static boolean CTE_ACK_BASE = false            || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_AD_OUT = "ADOUT";
    // ADOUT and ADREAD, the tag of the next pair, both start with AD, so a tag-prefix filter on AD
    // shows both streams. Each flag still switches its own stream.
    public final static boolean CTE_AD_OUT = false                  || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_AD_READ = "ADREAD";
    public final static boolean CTE_AD_READ = false                 || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_ALARME_BATERIA = "DBG_ALARME_BATERIA";
    // DBG_ALARME_BATERIA is the leading part of DBG_ALARME_BATERIA_BLACKBOX, the tag of
    // TAG_ALARME_BLACKBOX. A prefix filter on this tag therefore also shows the blackbox lines.
    // This flag is false in both states of the master switch.
    public final static boolean CTE_ALARME_BATERIA = false          || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_AFERICAO = "AFERICAO_SECA_XYZ";
    // The tag ends in _XYZ, like LISTA_AUTO_W_XYZ, LAP_QUIRELA_CORR_XYZ, LOG_KM_XYZ and
    // SELF_ARQUIVO_XYZ, so a regex on XYZ gathers all five in one LogCat view.
    public final static boolean CTE_AFERICAO = false                || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_ALARME_BLACKBOX = "DBG_ALARME_BATERIA_BLACKBOX";
    // Independent of CTE_ALARME_BATERIA even though the two tags overlap by prefix. Turning one
    // flag on leaves the other false, because each is its own constant.
    public final static boolean CTE_ALARME_BLACKBOX = false         || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_ALERTA_BLACK = "ALERTA_BLACK";
    // BLACK appears in ALERTA_BLACK, in BLACK_ESTADO (TAG_ESTADO_BLACK_BOX) and inside
    // DBG_ALARME_BATERIA_BLACKBOX. A substring filter on BLACK therefore mixes these three
    // streams.
    public final static boolean CTE_ALERTA_BLACK = false            || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_ALL_PING = "PING_ALL";
    // PING_ALL is one of several tags containing PING, along with DELAY_HORA_PING, DLY_PING, PING
    // and SMS_PING. A substring filter on PING shows all of them together.
    public final static boolean CTE_ALL_PING = false                || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_ANIMA = "ANIMA_TOTEM";
    // TOTEM occurs in ANIMA_TOTEM, TIMER_TOTEM_BLUE_ALIVE, GPSTOTEM, PISCA_TOTEM, LOCK_TOTEM,
    // TIMER_TOTEM and TOKEN_TOTEM_PROTECAO_ORG, so a filter on that word spans seven tag
    // constants.
    public final static boolean CTE_ANIMA = false                   || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_ARQ_CONFIG = "CONFIG_ARQ_INI_FILE";
    // CONFIG_ARQ_INI_FILE ends with INI_FILE, which is the whole tag of TAG_DEBUG_INI_FILE. A
    // filter on INI_FILE catches both, while their flags stay separate.
    public final static boolean CTE_ARQ_CONFIG = false              || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_ARQ_JSON = "CONFIG_JSON_CFG_LOST_ORG_PROTECAO";
    // The tag contains CFG_LOST, which is the whole value of TAG_CFG. A substring filter on
    // CFG_LOST therefore shows this JSON stream alongside the CTE_CFG stream.
    public final static boolean CTE_ARQ_JSON = false                || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_ARQ_PAINT = "ARQ_PAINT_TST";
    // ARQ_ starts ARQ_PAINT_TST, ARQ_RBE, ARQ_ROAD_FILE_LISTA_REF, ARQ_VOZ_TST and the
    // ARQ_VOZ_REC_ family, so a prefix filter on ARQ_ covers every file-related tag that begins
    // this way.
    public final static boolean CTE_ARQ_PAINT = false               || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_ARQ_RBE = "ARQ_RBE";
    // ARQ_RBE shares RBE with LISTA_RBE_TRC, LISTA_RBE_ORI_ASD and LISTA_RBE_HP, which are matched
    // together by a substring filter on RBE.
    public final static boolean CTE_ARQ_RBE = false                 || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_ARQ_ROAD = "ARQ_ROAD_FILE_LISTA_REF";
    // First flag here whose right literal is true. false || (true && PERMITEDEBUG_EM_DBG) reduces
    // to just PERMITEDEBUG_EM_DBG, so this flag follows the master switch: false now, true as soon
    // as the switch is set.
    public final static boolean CTE_ARQ_ROAD = false                || (true && PERMITEDEBUG_EM_DBG);

    public static final String TAG_ASSET = "ASSET";
    public final static boolean CTE_ASSET = false                   || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_ATU_VEL = "ATU_VEL";
    // Uses the ON_ prefix instead of CTE_ but is declared and evaluated exactly like the CTE_
    // flags; the prefix makes no difference to the compiler or to the value.
    public final static boolean ON_ATU_VEL = false                  || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_AUTOW_LER_GRAVAR_HD = "AUTO_W_HD";
    // AUTO_W_HD and LOG_TNAV_HD (TAG_TNAV_LER_GRAVAR_HD) both end in _HD, so a suffix filter on
    // _HD pairs these two read/write streams.
    public final static boolean CTE_AUTOW_LER_GRAVAR_HD = false     || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_AUTO_LAP_AUTO = "AUTO_LAP_AUTO";
    // Follows the master switch, like CTE_ARQ_ROAD: (true && PERMITEDEBUG_EM_DBG) is true exactly
    // when the switch is true. The tag AUTO_LAP_AUTO begins with AUTO_LAP, so a prefix filter on
    // that also catches AUTO_LAP_FONE.
    public final static boolean CTE_AUTO_LAP_AUTO = false           || (true && PERMITEDEBUG_EM_DBG);

    public static final String TAG_AUTO_LAP = "AUTO_LAP_FONE";
    // Also follows the master switch, so CTE_AUTO_LAP and CTE_AUTO_LAP_AUTO always share one value
    // unless one of their literals is edited.
    public final static boolean CTE_AUTO_LAP = false                || (true && PERMITEDEBUG_EM_DBG);

    public static final String TAG_AUTO_TST = "AUTO_TESTE";
    // AUTO_TESTE is contained in AUTO_TESTE_FIP, BAT_AUTO_TESTE and CFG_BLUE_AUTO_TESTE_FIP, so a
    // substring filter on this tag shows four streams rather than one.
    public final static boolean CTE_AUTO_TST = false                || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_AUTO_TST_FIP = "AUTO_TESTE_FIP";
    // AUTO_TESTE_FIP is a suffix of CFG_BLUE_AUTO_TESTE_FIP (TAG_BLUE_CFG). Filtering on this
    // exact tag still matches that other tag by substring.
    public final static boolean CTE_AUTO_TST_FIP = false             || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_AVISO_NEUTRO = "NEUTRO_AVISO_MUDA_SILENCIO_LAP";
    // MUDA appears in NEUTRO_AVISO_MUDA_SILENCIO_LAP, MUDA_SILENCIO_LAP_ON, MUDA_TRAS_KM_NEGATIVO,
    // TX_BLUE_MUDA_AUTO, DISPARO_DUPLO_RESUMO_MUDA, EMPURRA_MUDA_AUTO_DISPARA_TRC_LAP and
    // VERIFICA_MUDA_AUTO_LAP, so these share one substring filter.
    public final static boolean CTE_AVISO_NEUTRO = false            || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_BATERIA = "DBG_BATERIA";
    // DBG_BATERIA differs from DBG_ALARME_BATERIA, so neither tag is a prefix of the other. A
    // substring filter on BATERIA, though, also catches PISCADOR_ALARME_BATERIA_TIMER.
    public final static boolean CTE_BATERIA = false                 || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_BAT_TST = "BAT_AUTO_TESTE";
    // BAT_AUTO_TESTE contains AUTO_TESTE, so it shows up under the AUTO_TESTE filter described
    // above while keeping its own flag.
    public final static boolean CTE_BAT_TST = false                 || (false && PERMITEDEBUG_EM_DBG);

    // Has no TAG_ constant beside it in this class, like the two flags that follow. All three are
    // false in both states of the master switch.
    public final static boolean CTE_BEEP_PAYLOAD_VALIDOxx = false      || (false && PERMITEDEBUG_EM_DBG);

    public final static boolean CTE_BEEP_RX_BYTE = false            || (false && PERMITEDEBUG_EM_DBG);

    // The last of three tagless BEEP/RX flags. Enabling any of them means editing its left
    // literal, because each right literal is false.
    public final static boolean CTE_DEBUG_BEEP_ON_RX_BYTES = false  || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_BIND_VIEW = "BIND_VIEW";
    public final static boolean CTE_BIND_VIEW = false               || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_BIPE_KM_PERCORRIDO = "BIPE_KM";
    // BIPE also appears in COR_TNAV_BIPE (TAG_DEBUG_COR_TNAV_BIPE), so a filter on BIPE mixes this
    // kilometre stream with that colour stream.
    public final static boolean CTE_BIPE_KM_PERCORRIDO = false      || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_BITMAP_DECODE = "BMP_DECODE";
    // BMP_DECODE and BMP_SIZE share the BMP_ prefix with BMP_ELAPSED, BMP_ELAPSED_ARQ_BIN and
    // BMP_ELAPSED_DESCRICAO_MAOLIVRE, giving five tags under one prefix filter.
    public final static boolean CTE_BITMAP_DECODE = false           || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_BITMAP_SIZE = "BMP_SIZE";
    public final static boolean CTE_BITMAP_SIZE = false             || (false && PERMITEDEBUG_EM_DBG);

    // The string BLUE_STATE is also the value of TAG_BLUE_STATE. Output logged under either
    // constant appears under the same LogCat tag, so a tag filter cannot tell the two apart,
    // although CTE_BLUE_ADAPT and ON_BLUE_STATE still switch independently.
    public static final String TAG_BLUE_ADAPT = "BLUE_STATE";
    public final static boolean CTE_BLUE_ADAPT = false              || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_BLUE_ADAPTER = "BLUE_ADAPTER";
    // BLUE_ADAPTER is a different string from BLUE_STATE, so unlike CTE_BLUE_ADAPT this stream can
    // be isolated by tag.
    public final static boolean ON_BLUE_ADAPTER = false             || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_BLUE_ALIVE = "TIMER_TOTEM_BLUE_ALIVE";
    // TIMER_TOTEM_BLUE_ALIVE begins with TIMER_TOTEM, the whole tag of TAG_TIMER_XIS. A prefix
    // filter on TIMER_TOTEM therefore shows both streams.
    public final static boolean ON_BLUE_ALIVE = false               || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_BLUE_ID_SESSAO = "BLUE_ID_SESSAO_BLUE_COM_VVV";
    // Ends in _VVV, like BLUE_VERSAO_BLUE_COM_VVV, BLUE_COM_RX_VVV, BLUE_COM_TX_VVV and
    // BLUE_ID_VERSAO_VVV, so a regex on VVV collects these five tags.
    public final static boolean ON_BLUE_ID_SESSAO = false               || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_BLUE_VERSAO = "BLUE_VERSAO_BLUE_COM_VVV";
    // BLUE_VERSAO_BLUE_COM_VVV and BLUE_ID_VERSAO_VVV (TAG_ID_VERSAO) both contain VERSAO, but
    // they are paired with separate flags, ON_BLUE_VERSAO and CTE_ID_VERSAO.
    public final static boolean ON_BLUE_VERSAO = false               || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_BLUE_CONTROLLER = "BLUE_CONTROLLER";
    public final static boolean ON_BLUE_CONTROLLER = false          || (false && PERMITEDEBUG_EM_DBG);

    // The tag text starts with ON_BLUE_PROTOCOL, and so does the tag of TAG_BLUE_PROTOCOL_ERROR. A
    // prefix filter on ON_BLUE_PROTOCOL shows both the data and the error streams.
    public static final String TAG_BLUE_PROTOCOL = "ON_BLUE_PROTOCOL_DADO_LLL";
    // Ends up false: the left literal is false and the right term needs both a true literal and a
    // true switch, and here the literal is false.
    public final static boolean ON_BLUE_PROTOCOL = false            || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_PROTOCOL_BYTES_RX = "BLUE_ROC_BYTE_RX";
    // Flag and tag names differ here (CTE_LOG_PROTOCOL_BYTES_RX with TAG_PROTOCOL_BYTES_RX), so a
    // search by common name stem is needed to find the pair.
    public final static boolean CTE_LOG_PROTOCOL_BYTES_RX = false   || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_PROTOCOL_TIME_OUT_PACK = "BLUE_TIMEOUTPACK_XXX";
    // Ends in _XXX, as do BLUE_DLY_CONECT_XXX, BLUE_RETRY_PAU_LINK_XXX, BLUE_FLUXO_XXX,
    // TAG_BLUE_FLUXO_SERVICE_XXX, TIMER_SIMPLES_XXX, SELF_LISTA_XXX and SELF_ORDEM_XXX. The longer
    // TAG_BLUE_FLUXO_ALIVE_XXXXX and TAG_BLUE_FLUXO_AUTO_CO_XXX_YYY also match a regex on XXX.
    public final static boolean CTE_LOG_TIME_OUT_PACK = false       || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_BLUE_CFG = "CFG_BLUE_AUTO_TESTE_FIP";
    // CFG_BLUE_AUTO_TESTE_FIP starts with CFG_BLUE_A, the tag of TAG_BLUE_CFG_A_KIT. A prefix
    // filter on CFG_BLUE_A therefore shows this stream too.
    public final static boolean CTE_BLUE_CFG = false                || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_BLUE_CFG_A_KIT = "CFG_BLUE_A";
    public final static boolean CTE_BLUE_CFG_A_KIT = false          || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_BLUE_CFG_C_KIT = "CFG_BLUE_C";
    // CFG_BLUE_C is not a prefix of the other CFG_BLUE_ tags, so it can be filtered alone, whereas
    // CFG_BLUE_A cannot.
    public final static boolean CTE_BLUE_CFG_C_KIT = false          || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_BLUE_CONFIG = "BLUE_CONFIG_W_CFG";
    // W_CFG is contained in BLUE_CONFIG_W_CFG, W_CFG and TX_BLUE_PWR_UP_W_CFG, so a substring
    // filter on W_CFG shows these three streams together.
    public final static boolean ON_BLUE_CONFIG = false                || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_BLUE_DLY_CONECT = "BLUE_DLY_CONECT_XXX";
    public final static boolean CTE_BLUE_DLY_CONECT = false         || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_BLUE_STATE = "BLUE_STATE";
    // Shares its tag string with TAG_BLUE_ADAPT, as noted there. Turning this flag on leaves
    // CTE_BLUE_ADAPT false, yet in LogCat the two streams would look the same.
    public final static boolean ON_BLUE_STATE = false               || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_BLUE_TX_PACOTE_ORIGEM = "TX_PACK_BLUE";
    // TX_PACK_BLUE has no TX_BLUE_ prefix, so it is not caught by a prefix filter on TX_BLUE_,
    // which matches TX_BLUE_LAP, TX_BLUE_MUDA_AUTO and both TX_BLUE_PWR_UP_ tags.
    public final static boolean ON_BLUE_TX_PACOTE_ORIGEM = false    || (false && PERMITEDEBUG_EM_DBG);

    // The tag string itself begins with CTE_. So do CTE_BLUE_RETRY_DDD, CTE_BLUE_FLUXO_MODULE_DDD,
    // CTE_BLUE_SOH_ESTADO_DDDD_EEE, CTE_BOX_BLUE_EEE and CTE_SERVICE_SOH_ESTADO_JJJ, so a LogCat
    // filter on CTE_ selects these six tags.
    public static final String TAG_BLUE_STOP = "CTE_BLUE_STOP_DDD";
    public final static boolean CTE_BLUE_STOP = false               || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_BLUE_RETRY = "CTE_BLUE_RETRY_DDD";
    // The _DDD suffix is shared with CTE_BLUE_STOP_DDD, TAG_BLUE_FLUXO_AUTO_TM_DDD and
    // CTE_BLUE_FLUXO_MODULE_DDD. The DDDD variants in TAG_BLUE_FLUXO_ESTADO_DDDD and
    // CTE_BLUE_SOH_ESTADO_DDDD_EEE also match a regex on DDD.
    public final static boolean CTE_BLUE_RETRY = false               || (false && PERMITEDEBUG_EM_DBG);

    // BLUE_RETRY is a prefix of BLUE_RETRY_PAU_LINK_XXX (TAG_BLUE_RETRY_PAU_LINK) and is contained
    // in CTE_BLUE_RETRY_DDD. A filter on this tag therefore shows three retry streams.
    public static final String TAG_BLUE_RETRY_MAX = "BLUE_RETRY";
    public final static boolean ON_BLUE_RETRY_MAX = false               || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_BLUE_RETRY_PAU_LINK = "BLUE_RETRY_PAU_LINK_XXX";
    public final static boolean CTE_BLUE_RETRY_PAU_LINK = false     || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_BLUE_TX_PARA_ANDROID = "PAYLOAD_TX_ANDROID";
    // PAYLOAD_TX_ANDROID starts with PAYLOAD_, as do PAYLOAD_HODOM_BLUE, PAYLOAD_KIT_BLUE,
    // PAYLOAD_SENSOR_BLUE and PAYLOAD_TX_RX_NET_ZZZ. BLUE_PAYLOAD_VALIDO contains PAYLOAD but not
    // at the start.
    public final static boolean CTE_BLUE_TX_PARA_ANDROID = false     || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_BLUE_DROID_ENGASGA = "DROID_ENGASGA";
    // DROID_ENGASGA and DROID_PILOTO_HHHH share the DROID_ prefix, and PODRIDAO_DROID contains
    // DROID, so a substring filter on DROID catches all three.
    public final static boolean CTE_BLUE_DROID_ENGASGA = false      || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_BLUE_DROID_PILOTO = "DROID_PILOTO_HHHH";
    // Ends in _HHHH, as do SB_DALLAS_HHHH, SB_DALLAS_PANE_HHHH, ID_SEC_HHHH, LENTO_REGRESH_HHHH,
    // REFRESH_NOVO_HHHH, TMPCAPT_HHHH and CALC_TUDO_NOVO_MAIN_HHHH. A regex on HHH matches these
    // as well as the three-H tags.
    public final static boolean CTE_BLUE_DROID_PILOTO = false      || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_BLUE_REFRESH = "BLUE_REFRESH";
    public final static boolean CTE_BLUE_REFRESH = false            || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_BLUE_COM_FLUXO = "BLUE_COM_RX_VVV";
    // BLUE_COM_RX_VVV and BLUE_COM_TX_VVV differ only in RX/TX, so a filter on BLUE_COM_ shows
    // both directions of the same link together.
    public final static boolean CTE_BLUE_COM_FLUXO = false          || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_BLUE_COM_FLUXO_TX = "BLUE_COM_TX_VVV";
    public final static boolean CTE_BLUE_COM_FLUXO_TX = false       || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_BLUE_FLUXO = "BLUE_FLUXO_XXX";
    // A substring filter on BLUE_FLUXO matches this tag and also the TAG_BLUE_FLUXO_ family below,
    // whose string values literally begin with TAG_BLUE_FLUXO.
    public final static boolean CTE_BLUE_FLUXO = false              || (false && PERMITEDEBUG_EM_DBG);

    // The tag value repeats the constant's own TAG_ prefix, so LogCat shows
    // TAG_BLUE_FLUXO_ALIVE_XXXXX as the tag, not the shorter name.
    public static final String TAG_BLUE_FLUXO_ALIVE = "TAG_BLUE_FLUXO_ALIVE_XXXXX";
    public final static boolean CTE_BLUE_FLUXO_ALIVE = false        || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_BLUE_FLUXO_AUTO_COM = "TAG_BLUE_FLUXO_AUTO_CO_XXX_YYY";
    // This tag carries both the XXX and YYY suffixes, so it appears under a regex for either
    // group.
    public final static boolean CTE_BLUE_FLUXO_AUTO_COM = false     || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_BLUE_FLUXO_AUTO_TMR = "TAG_BLUE_FLUXO_AUTO_TM_DDD";
    public final static boolean CTE_BLUE_FLUXO_AUTO_TMR = false     || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_BLUE_FLUXO_ESTADO = "TAG_BLUE_FLUXO_ESTADO_DDDD";
    public final static boolean CTE_BLUE_FLUXO_ESTADO = false       || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_BLUE_FLUXO_MODULE = "CTE_BLUE_FLUXO_MODULE_DDD";
    // The double space before the parenthesis has no effect. The value is false || (false &&
    // PERMITEDEBUG_EM_DBG), which is false.
    public final static boolean CTE_BLUE_FLUXO_MODULE = false       ||  (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_BLUE_FLUXO_SERVICE = "TAG_BLUE_FLUXO_SERVICE_XXX";
    // Same family as the other TAG_BLUE_FLUXO_ tags, so a filter on TAG_BLUE_FLUXO lists this
    // stream too.
    public final static boolean CTE_BLUE_FLUXO_SERVICE = false       ||  (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_BLUE_PAYLOAD_HODOM = "PAYLOAD_HODOM_BLUE";
    public final static boolean CTE_BLUE_PAYLOAD_HODOM = false      || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_BLUE_PAYLOAD_KIT_VALIDO = "PAYLOAD_KIT_BLUE";
    // PAYLOAD_KIT_BLUE, PAYLOAD_HODOM_BLUE and PAYLOAD_SENSOR_BLUE all end in _BLUE, so a suffix
    // filter groups the three Bluetooth payload streams.
    public final static boolean CTE_BLUE_PAYLOAD_KIT_VALIDO = false      || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_BLUE_PAYLOAD_SNS_BLUE_VALIDO = "PAYLOAD_SENSOR_BLUE";
    public final static boolean CTE_BLUE_PAYLOAD_SNS_BLUE_VALIDO = false || (false && PERMITEDEBUG_EM_DBG);

    // Paired with CTE_BLUE_PAYLOAD_VALIDOx on the next line; the x suffix belongs only to the flag
    // name, not to the tag name.
    public static final String TAG_BLUE_PAYLOAD_VALIDO = "BLUE_PAYLOAD_VALIDO";
    public final static boolean CTE_BLUE_PAYLOAD_VALIDOx = false || (false && PERMITEDEBUG_EM_DBG);

    // REFRESH_TUDO is one of the many tags containing REFRESH, so a broad REFRESH filter is noisy.
    // This exact string is not a prefix of any other tag here.
    public static final String TAG_BLUE_KIT_REFRESH = "REFRESH_TUDO";
    public final static boolean CTE_BLUE_KIT_REFRESH = false        || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_BLUE_SIZE = "BLUE_SIZE";
    public final static boolean CTE_BLUE_SIZE = false                   || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_BLUE_THREAD = "BLUE_THREAD_LLL";
    // Ends in _LLL, like ON_BLUE_PROTOCOL_DADO_LLL, ON_BLUE_PROTOCOL_ERROR_LLL, DELAY_LLL,
    // HODOM_SEQ_FFF_LLL, PACK_ERROR_FFF_LLL, REF_TRANS_TST_LLL and the VOZ/KMREGR tags ending in
    // _LLL. A regex on LLL collects these thirteen.
    public final static boolean ON_BLUE_THREAD = false                || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_BLUE_VER_MINIMA = "VER_MINIMA";
    public final static boolean ON_BLUE_VER_MINIMA = false          || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_BLUE_PROTOCOL_ERROR = "ON_BLUE_PROTOCOL_ERROR_LLL";
    // Enabling this flag alone does not enable ON_BLUE_PROTOCOL, even though their tags share a
    // prefix; each must be edited separately.
    public final static boolean ON_BLUE_PROTOCOL_ERROR = false          || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_BLUE_AUTO = "BLUE_AUTO";
    public final static boolean CTE_BLUE_AUTO = false                   || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_DISPARA_TRC_SNS_BLUE = "DISPARA_PARE_SIGA";
    // DISPARA_PARE_SIGA and DISPARA_SOMENTE_TRC_PARE_SIGA both end in PARE_SIGA, and
    // PARE_SIGA_ESTOU starts with it. A substring filter on PARE_SIGA shows all three.
    public final static boolean ON_DISPARA_TRC_SNS_BLUE = false             || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_DISPARA_SOMENTE_TRC = "DISPARA_SOMENTE_TRC_PARE_SIGA";
    public final static boolean ON_DISPARA_SOMENTE_TRC = false              || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_EMPURRA_TRC_SNS_BLUE = "EMPURRA_MUDA_AUTO_DISPARA_TRC_LAP";
    // The tag contains both MUDA and DISPARA_TRC. It therefore also matches a filter on
    // DISPARA_TRC, the tag of TAG_DISPARA_TRECHO.
    public final static boolean ON_EMPURRA_TRC_SNS_BLUE = false             || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_BLUE_TX_TRC_OU_KMx = "TX_BLUE_LAP";
    // TX_BLUE_LAP falls under the TX_BLUE_ prefix shared with TX_BLUE_MUDA_AUTO,
    // TX_BLUE_PWR_UP_W_CFG and TX_BLUE_PWR_UP_PACOTE.
    public final static boolean ON_BLUE_TX_TRC_OU_KMx = false           || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_TX_ID_UNICO = "ID_UNICO_PARSE_BIN";
    // PARSE_BIN appears in ID_UNICO_PARSE_BIN, PARSE_BIN_ZZZ and SMS_PROT_DEBUG_PARSE_BIN, so
    // those three share one substring filter despite their separate flags.
    public final static boolean CTE_TX_ID_UNICO = false                 || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_MUDANCA_SILENCIO = "MUDA_SILENCIO_LAP_ON";
    // MUDA_SILENCIO_LAP_ON overlaps NEUTRO_AVISO_MUDA_SILENCIO_LAP in MUDA_SILENCIO_LAP, so
    // filtering on that phrase shows both streams.
    public final static boolean ON_MUDANCA_SILENCIO = false             || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_MUDANCA_SILENCIO_TRAS = "MUDA_TRAS_KM_NEGATIVO";
    // MUDA_TRAS_KM_NEGATIVO ends with KM_NEGATIVO, the whole tag of TAG_DEBUG_EVENTO_KM_NEGATIVO
    // on the next pair. A filter on KM_NEGATIVO catches both.
    public final static boolean ON_MUDANCA_SILENCIO_TRAS = false        || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_DEBUG_EVENTO_KM_NEGATIVO = "KM_NEGATIVO";
    public final static boolean ON_DEBUG_EVENTO_KM_NEGATIVO = false     || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_MUDANCA_AUTO = "TX_BLUE_MUDA_AUTO";
    public final static boolean ON_MUDANCA_AUTO = false                 || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_RESUMO_MUDANCA_SILENCIO = "DISPARO_DUPLO_RESUMO_MUDA";
    // DISPARO_DUPLO_RESUMO_MUDA starts with DISPARO_DUPLO, the whole tag of TAG_DISPARO_DUPLO, so
    // a prefix filter on DISPARO_DUPLO shows both.
    public final static boolean ON_RESUMO_MUDANCA_SILENCIO = false      || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_BLUE_SOH_ESTADO = "CTE_BLUE_SOH_ESTADO_DDDD_EEE";
    // Another tag string that starts with CTE_ and carries both the DDDD and EEE suffixes, so it
    // appears under a regex for either group.
    public final static boolean CTE_BLUE_SOH_ESTADO = false         || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_BMP_BUFFER = "ROAD_BUFFER";
    // ROAD_BUFFER is a prefix of ROAD_BUFFER_FLUXO, the tag of the next pair. A prefix filter on
    // ROAD_BUFFER therefore includes both.
    public final static boolean CTE_BMP_BUFFER = false                  || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_BMP_BUFFER_FLUXO = "ROAD_BUFFER_FLUXO";
    public final static boolean CTE_BMP_BUFFER_FLUXO = false            || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_BMP_DESCRICAO_BUFFER = "BMP_ELAPSED_DESCRICAO_MAOLIVRE";
    // BMP_ELAPSED_DESCRICAO_MAOLIVRE starts with BMP_ELAPSED and ends with MAOLIVRE. It appears
    // under both the BMP_ELAPSED filter and the MAOLIVRE filter.
    public final static boolean CTE_BMP_DESCRICAO_BUFFER = false         || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_BMP_ELAPSED = "BMP_ELAPSED";
    // BMP_ELAPSED is a prefix of BMP_ELAPSED_ARQ_BIN and BMP_ELAPSED_DESCRICAO_MAOLIVRE, so
    // filtering on this tag shows three streams.
    public final static boolean CTE_BMP_ELAPSED = false                 || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_BMP_ELAPSED_EM_ARQ_BIN = "BMP_ELAPSED_ARQ_BIN";
    public final static boolean CTE_BMP_ELAPSED_EM_ARQ_BIN = false      || (false && PERMITEDEBUG_EM_DBG);

    // The first of three tagless BMP_SLOW_RAM_ flags, each false in both switch states; any of
    // them changes value only if its left literal is edited.
    public final static boolean CTE_BMP_SLOW_RAM_RECYCLE_LISTA_REMOVE = false           || (false && PERMITEDEBUG_EM_DBG);

    public final static boolean CTE_BMP_SLOW_RAM_SAMPLE_METADE = false           || (false && PERMITEDEBUG_EM_DBG);

    public final static boolean CTE_BMP_SLOW_RAM_SOMENTE_NULL_NOS_BITMAP = false      || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_BORDA_AUTO_LAP = "BORDA_AUTO_LAP";
    // BORDA occurs here and in ROAD_BORDA (TAG_RB_BORDA_KM). A substring filter on BORDA shows
    // both edge streams.
    public final static boolean CTE_BORDA_AUTO_LAP = false           || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_BOTAO_FONE = "BOTAO_FONE";
    // FONE appears in BOTAO_FONE, AUTO_LAP_FONE, FONE_TECLA and FONE_BLUE, which all come through
    // a substring filter on FONE.
    public final static boolean CTE_BOTAO_FONE = false              || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_BOT_ID = "BOTOEIRA_IDENTIFICADA";
    // BOTOEIRA is contained in BOTOEIRA_IDENTIFICADA, BOTOEIRA_OPERACAO, BOTOEIRA, BOTOEIRA_MENU
    // and LAP_CALC_ERRO_BOTOEIRA, so the plain BOTOEIRA tag cannot be isolated by a substring
    // filter.
    public final static boolean CTE_BOT_ID = false                  || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_BOT_HELP = "BOT_HELP";
    // BOT_HELP, BOT_ESTOU and MENU_XIS_BOT_EXTERNO all contain BOT_, and so do the BOTOEIRA_ tags?
    // No: BOTOEIRA_ lacks the underscore after BOT, so a filter on BOT_ skips them.
    public final static boolean CTE_BOT_HELP = false                || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_BOT_OPERACAO = "BOTOEIRA_OPERACAO";
    public final static boolean CTE_BOT_OPERACAO = false                || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_BOX_BLUE_STS = "CTE_BOX_BLUE_EEE";
    // Paired with TAG_BOX_BLUE_STS on the line above; the x suffix belongs only to the flag. The
    // tag string starts with CTE_ and ends in _EEE.
    public final static boolean CTE_BOX_BLUE_STSx = false                || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_BOTOEIRA = "BOTOEIRA";
    public final static boolean CTE_BOTOEIRA = false                || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_BURACO = "FLUXO_BURACO";
    // The missing space after the equals sign changes nothing; the value is false || (false &&
    // false), that is false.
    public final static boolean CTE_BURACO =false                   || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_CALCULOS = "CALCULOS";
    public final static boolean CTE_CALCULOS = false                || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_CALC_AUTOW = "LISTA_AUTO_W_XYZ";
    // LISTA_AUTO_W_XYZ and LISTA_AUTOW_LOG_KM (TAG_LISTA_AUTOW) differ by an underscore, so a
    // filter on LISTA_AUTOW matches only the second.
    public final static boolean CTE_CALC_AUTOW = false                   || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_CALC_BAIXO = "RECALC_BAIXO";
    // RECALC_BAIXO and RECALC_BASE_ASD share the RECALC_ prefix, so one prefix filter shows both
    // recalculation streams.
    public final static boolean CTE_CALC_BAIXO = false              || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_CALC_BASE = "RECALC_BASE_ASD";
    public final static boolean CTE_CALC_BASE = false               || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_CALC_CRONOMETRO = "CALC_TNAV_CRONO_HHH";
    // CALC_TNAV_CRONO_HHH starts with CALC_TNAV_, as do CALC_TNAV_SECO_TUDO and
    // CALC_TNAV_OLD_CALC_TUDO, giving three streams under that prefix.
    public final static boolean CTE_CALC_CRONOMETRO = false               || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_CALC_MEDIA = "MEDIA";
    public final static boolean CTE_CALC_MEDIA = false              || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_CALC_NOVO = "CALC_TUDO_NOVO_BAIXO";
    // CALC_TUDO_NOVO_ begins both CALC_TUDO_NOVO_BAIXO and CALC_TUDO_NOVO_MAIN_HHHH, so those two
    // can be watched together by prefix.
    public final static boolean CTE_CALC_NOVO = false               || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_CALC_NOVO_MAIN = "CALC_TUDO_NOVO_MAIN_HHHH";
    public final static boolean CTE_CALC_NOVO_MAIN = false               || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_CALC_TMP_REGR = "CALC_TMP_REGRES";
    // CALC_TMP_REGRES contains REGR, as do KMREGR, KMREGRVOZ_LLL and TEMPOREGRVOZ_ tags, so a
    // filter on REGR mixes distance and time countdown streams.
    public final static boolean CTE_CALC_TMP_REGR = false               || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_CALC_TNAV = "CALC_TNAV_SECO_TUDO";
    public final static boolean CTE_CALC_TNAV = false               || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_CALC_TNAV_FLUXO = "CALC_TNAV_OLD_CALC_TUDO";
    // CALC_TNAV_OLD_CALC_TUDO contains CALC twice, so it matches a CALC filter from either
    // position; its flag is independent of CTE_CALC_TNAV.
    public final static boolean CTE_CALC_TNAV_FLUXO = false               || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_COMP_CALC_KI = "COMP_CALC";
    // COMP_CALC is a prefix of COMP_CALC_FLUXO (TAG_FLUXO_KM_COMP), so a filter on COMP_CALC
    // returns both streams.
    public final static boolean CTE_COMP_CALC_KI = false            || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_CALIB_APLICA = "CALIB_APLC_";
    // CALIB_APLC_ and CALIB_TELA_ end with an underscore, and CALIB_MAIN_PULSO_P2 shares the
    // CALIB_ prefix, so a CALIB_ prefix filter shows the three calibration streams.
    public final static boolean CTE_CALIB_APLICA = false            || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_CALIB_MAIN = "CALIB_MAIN_PULSO_P2";
    // PULSO_P2 appears in CALIB_MAIN_PULSO_P2, PULSO_P2_HHH and REF_CLOCK_PULSO_P2_HHH, which
    // share one substring filter.
    public final static boolean CTE_CALIB_MAIN = false              || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_CALIB_TELA = "CALIB_TELA_";
    public final static boolean CTE_CALIB_TELA = false              || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_CAMERA = "CAMERA";
    public final static boolean CTE_CAMERA = false                  || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_CELULA = "CELULA";
    public final static boolean CTE_CELULA = false                  || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_CFG = "CFG_LOST";
    // CFG_LOST also sits inside CONFIG_JSON_CFG_LOST_ORG_PROTECAO, so filtering on CFG_LOST shows
    // the JSON stream as well.
    public final static boolean CTE_CFG = false                      || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_CFG_SAMPLE = "CFG_SAMPLE";
    public final static boolean CTE_CFG_SAMPLE = false              || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_CLICK_RB = "CLICK_RB_YYY";
    // Ends in _YYY, like TOUCH_EDITOR_YYY, MAOLIVRE_SALVAR_YYY and TAG_BLUE_FLUXO_AUTO_CO_XXX_YYY,
    // so a regex on YYY groups these four.
    public final static boolean CTE_CLICK_RB =false                  || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_COMPARA = "COMPARA";
    // COMPARA is a prefix of COMPARADO (TAG_COMPARADO) and is contained in VOZ_COMPARADO, so
    // filtering on COMPARA shows three streams.
    public final static boolean CTE_COMPARA = false                  || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_CONFIG_W = "W_CFG";
    // W_CFG is contained in BLUE_CONFIG_W_CFG and TX_BLUE_PWR_UP_W_CFG, so a filter on this short
    // tag is not exclusive to CTE_CONFIG_W.
    public final static boolean CTE_CONFIG_W = false               || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_CONFIG_COR = "CONFIG_COR";
    public final static boolean CTE_CONFIG_COR = false               || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_CONFIG_DEPENDENTES = "CONFIG_DEP";
    public final static boolean CTE_CONFIG_DEPENDENTES = false      || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_CONFIRMACAO = "CONFIRMA_LOG_KM";
    // LOG_KM appears in LAP_DEBUG_LOG_KM_AFERICAO, CONFIRMA_LOG_KM, LISTA_AUTOW_LOG_KM and
    // LOG_KM_XYZ, so these four share one substring filter.
    public final static boolean CTE_CONFIRMACAO = false                  || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_CONVERTE_CFG = "CFGCONVERTE";
    // CFGCONVERTE has no underscore after CFG, so a prefix filter on CFG_ does not include it.
    public final static boolean CTE_CONVERTE_CFG = false            || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_COMPARADO = "COMPARADO";
    public final static boolean CTE_COMPARADO = false               || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_CREATE = "CREATE_RRR";
    // Ends in _RRR, like LIST_VIEW_RRR and MAOLIVRE_MOSTRAR_RRR; a regex on RRR groups these
    // three.
    public final static boolean CTE_CREATE = false                  || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_CRIA_ZERO = "CRIA_ZERO";
    // CRIA_ZERO and CRIA_ANTES_KKK share the CRIA_ prefix, so one prefix filter covers both
    // creation streams.
    public final static boolean CTE_CRIA_ZERO = false               || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_CRUZE_NEUTRO = "CRUZE";
    public final static boolean CTE_CRUZE_NEUTRO = false             || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_CRUZE_TRECHO = "MUDOU_TRECHO";
    // MUDOU_TRECHO contains TRECHO, as does LISTA_TRECHO_ASD; CRUZE on the previous pair shares no
    // text with either.
    public final static boolean CTE_CRUZE_TRECHO = false             || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_SB_DALLAS = "SB_DALLAS_HHHH";
    // SB_DALLAS_ starts both SB_DALLAS_HHHH and SB_DALLAS_PANE_HHHH, so a prefix filter on
    // SB_DALLAS shows both streams.
    public final static boolean CTE_SB_DALLAS = false                 || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_DALLAS_PANE = "SB_DALLAS_PANE_HHHH";
    public final static boolean CTE_DALLAS_PANE = false                 || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_DATA_ZAP = "DATA_ZAP";
    // DATA_ZAP contains ZAP, as do SAT ZAP_BASE, SAT ZAP_BAIXO, ZAP_RECON, ZAP_RX and ZAP_TX,
    // which all come through one substring filter.
    public final static boolean CTE_DATA_ZAP = false                || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_DB_ALARMES = "ALARMES_MMM";
    // Ends in _MMM, like SQL_MANAGER_ASD_MMM and SQL_STRUCT_MMM; a regex on MMM groups these
    // three.
    public final static boolean CTE_DB_ALARMES = false                || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_DEBUG_DUMP_TRECHOS = "TRC_DUMP";
    public final static boolean CTE_DEBUG_DUMP_TRECHOS = false      || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_DEBUG_BOTAO_ESTOU = "BOT_ESTOU";
    // BOT_ESTOU contains ESTOU, as do PARE_SIGA_ESTOU, ROAD_ESTOUAQUI and RB_ESTOU, so a filter on
    // ESTOU shows all four.
    public final static boolean CTE_DEBUG_BOTAO_ESTOU = false      || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_DEBUG_CALC_REF_RAM = "CALC_ACU_REF";
    // CALC_ACU_REF and LISTA_ACU_REF (TAG_DEBUG_LISTA_REF_RAM) share ACU_REF, so a substring
    // filter on ACU_REF pairs them.
    public final static boolean CTE_DEBUG_CALC_REF_RAM = false          || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_DEBUG_COR_TNAV_BARRA = "COR_TNAV_BARRA";
    // COR_TNAV_ begins COR_TNAV_BARRA, COR_TNAV_BIPE and COR_TNAV_COR_TNAV, and all three also
    // contain TNAV, the tag of the forced-true CTE_DEBUG_TNAV_ARRED.
    public final static boolean CTE_DEBUG_COR_TNAV_BARRA = false        || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_DEBUG_COR_TNAV_BIPE = "COR_TNAV_BIPE";
    public final static boolean CTE_DEBUG_COR_TNAV_BIPE = false         || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_DEBUG_COR_TNAV_COR_TNAV = "COR_TNAV_COR_TNAV";
    public final static boolean CTE_DEBUG_COR_TNAV_COR_TNAV = false     || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_FLUXO_COMPARADO_MUDA_TRC = "COMP_MUDA_TRC";
    // COMP_MUDA_TRC contains MUDA, so it appears under the MUDA substring filter along with the
    // MUDA_ tags above.
    public final static boolean CTE_FLUXO_COMPARADO_MUDA_TRC = false    || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_DEBUG_EDIT_CONFIG = "EDIT_CONFIG";
    // Flag and tag names differ here (CTE_TEM_DEBUG_EDIT_CONFIG with TAG_DEBUG_EDIT_CONFIG); they
    // pair by position and stem.
    public final static boolean CTE_TEM_DEBUG_EDIT_CONFIG = false        || (false && PERMITEDEBUG_EM_DBG);

    // Has no TAG_ partner beside it. TAG_PROTECAO_ANDROID, declared at the end of the class,
    // carries the matching stem.
    public final static boolean CTE_TEM_DEBUG_PROTECAO_ANDROID = false || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_DEBUG_EDITOR_CUSTOM = "EDIT_CUSTOM";
    public final static boolean CTE_TEM_DEBUG_EDITOR_CUSTOM = false    || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_DEBUG_FAKEBYTES = "PODRIDAO_FAKE";
    // PODRIDAO starts PODRIDAO_FAKE, PODRIDAO_ULTIMO, PODRIDAO_LICENCA, PODRIDAO and
    // PODRIDAO_DROID, so filtering on the plain PODRIDAO tag shows all five.
    public final static boolean CTE_DEBUG_FAKE_BYTES = false          || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_DEBUG_INI_FILE = "INI_FILE";
    public final static boolean CTE_DEBUG_INI_FILE = false          || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_DELAY = "DELAY_LLL";
    // DELAY_LLL and DELAY_HORA_PING share DELAY_, so a prefix filter on DELAY_ shows both, while
    // DLY_ tags use a different spelling.
    public final static boolean CTE_DELAY = false          || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_DELAY_HORA = "DELAY_HORA_PING";
    public final static boolean CTE_DELAY_HORA = false          || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_DEBUG_LAP = "LAP_DEBUG_LOG_KM_AFERICAO";
    // LAP_DEBUG_LOG_KM_AFERICAO and LAP_CALC_ERRO_BOTOEIRA share LAP_. So do LAP_MKM, LAP_ON,
    // LAP_CONF, LAP_TR_ZERO, LAP_QUIRELA_CORR_XYZ and LAP_RESUMO_DEBUG_LAP_ON, which makes the
    // LAP_ prefix broad.
    public final static boolean CTE_DEBUG_LAP = false          || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_DEBUG_LAP_ERRO = "LAP_CALC_ERRO_BOTOEIRA";
    public final static boolean CTE_DEBUG_LAP_ERRO = false          || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_DEBUG_ULTIMO_USO = "PODRIDAO_ULTIMO";
    public final static boolean CTE_DEBUG_ULTIMO_USO = false          || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_DEBUG_LICENCA_DROID = "PODRIDAO_LICENCA";
    // PODRIDAO_LICENCA and ROAD_LICENCA both contain LICENCA, so a substring filter on it pairs
    // them.
    public final static boolean CTE_DEBUG_LICENCA_DROID = false     || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_DEBUG_MKM = "LAP_MKM";
    public final static boolean CTE_DEBUG_MKM = false               || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_DEBUG_PODRIDAO = "PODRIDAO";
    public final static boolean CTE_DEBUG_PODRIDAO = false          || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_DEBUG_PRE_HPC = "HPC";
    // Forced true: true || (true && PERMITEDEBUG_EM_DBG) is true at compile time, because ||
    // already has a true left side. The master switch cannot turn this flag off; only editing the
    // left literal to false does.
    public final static boolean CTE_DEBUG_PRE_HPC = true            || (true && PERMITEDEBUG_EM_DBG);

    public static final String TAG_DEBUG_PROGRESS_BAR = "PROGRESS";
    public final static boolean CTE_DEBUG_PROGRESS_BAR = false      || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_DEBUG_POS_INSERT = "POS_INS";
    public final static boolean CTE_DEBUG_POS_INSERT = false        || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_DETECTOR_REF = "DETECTOR_REF";
    public final static boolean CTE_DETECTOR_REF = false            || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_DG_CONTROLE = "DIGITO";
    // DIGITO is not contained in any other tag here, so a tag filter on it isolates this stream.
    public final static boolean CTE_DG_CONTROLE = false               || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_DIALOGO_CLOCK = "CLOCK_SEC";
    // CLOCK_SEC contains CLOCK, as does REF_CLOCK_PULSO_P2_HHH, so a filter on CLOCK shows both.
    public final static boolean CTE_DIALOGO_CLOCK = false             || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_DICIONARIO = "DICIONARIO";
    public final static boolean CTE_DICIONARIO = false                || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_DISPARA_TRECHO = "DISPARA_TRC";
    // DISPARA_TRC is contained in EMPURRA_MUDA_AUTO_DISPARA_TRC_LAP, so a filter on it is shared
    // with that stream.
    public final static boolean CTE_DISPARA_TRECHO = false            || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_DISPARO_DUPLO = "DISPARO_DUPLO";
    public final static boolean CTE_DISPARO_DUPLO = false             || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_DLY_HANDLER = "DLY_HANDLER";
    // DLY_HANDLER, DLY_MEIA_PROVA and DLY_PING share the DLY_ prefix; BLUE_DLY_CONECT_XXX contains
    // DLY_ further in.
    public final static boolean CTE_DLY_HANDLER = false               || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_DLY_MEIA_PROVA = "DLY_MEIA_PROVA";
    public final static boolean CTE_DLY_MEIA_PROVA = false            || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_DLY_TOTAL = "DLY_PING";
    public final static boolean CTE_DLY_TOTAL = false                 || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_DOIS_SNS = "DOIS_SNS";
    public final static boolean CTE_DOIS_SNS = false                  || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_DEBUG_RECT_RESIZE = "RECT";
    // RECT is contained in RECT_USER and TOPO_RECT_ZZZ, so the bare RECT tag cannot be isolated by
    // substring.
    public final static boolean CTE_DEBUG_RECT_RESIZE = false                || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_DEBUG_ROAD_REFRESH = "RB_REFRESH_PROGRESS_ZZZ";
    // RB_REFRESH_ begins RB_REFRESH_PROGRESS_ZZZ and RB_REFRESH_MEDIDAS, as well as the ICONE_VOZ,
    // DEBUG_USER, DEBUG_FABRICA, APONTADOR, ALERTA_TRANSICAO and TOOLS_MARCACAO tags below, giving
    // eight streams under one prefix.
    public final static boolean CTE_DEBUG_ROAD_REFRESH = false               || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_DEBUG_ROAD_REFRESH_MEDIDAS = "RB_REFRESH_MEDIDAS";
    public final static boolean CTE_DEBUG_ROAD_REFRESH_MEDIDAS = false       || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_DEBUG_ROAD_RESIZE = "ROAD_RESIZE";
    // ROAD_RESIZE ends with RESIZE, the whole tag of TAG_RESIZE, so filtering on RESIZE shows
    // both.
    public final static boolean CTE_DEBUG_ROAD_RESIZE = false                || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_DEBUG_RB_FLUXO_CRIACAO = "ROAD_CRIACAO_PROGRESS";
    public final static boolean CTE_DEBUG_RB_FLUXO_CRIACAO = false      || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_DEBUG_FILE_NAME = "FILE_NAME";
    public final static boolean CTE_DEBUG_FILE_NAME = false             || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_DEBUV_LIST_BLUE = "BLUE_LIST";
    // The tag constant TAG_DEBUV_LIST_BLUE pairs with CTE_DEBUG_LIST_BLUE; the names differ by one
    // letter, so search by the tag string BLUE_LIST instead.
    public final static boolean CTE_DEBUG_LIST_BLUE = false             || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_FORCA_HODOM = "FORCA_HODOM";
    public final static boolean CTE_FORCA_HODOM = false             || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_FLUXO_KM_COMP = "COMP_CALC_FLUXO";
    // COMP_CALC_FLUXO starts with COMP_CALC, as noted for CTE_COMP_CALC_KI, and ends with FLUXO,
    // joining the broad FLUXO group.
    public final static boolean CTE_FLUXO_KM_COMP = false           || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_LISTA_LIB_ORG = "LIB_ORG_LISTA";
    // LIB_ORG_LISTA and LIB_ORG_RANDOM share LIB_ORG_, so a prefix filter on it shows both.
    public final static boolean CTE_LISTA_LIB_ORG = false               || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_RANDOM_LIB_ORG = "LIB_ORG_RANDOM";
    public final static boolean CTE_RANDOM_LIB_ORG = false              || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_EDITA_TULIPA = "EDITA_TULIPA";
    // TULIPA appears in EDITA_TULIPA, EXTRAI_TULIPA and TULIPA_GDE, so these three share one
    // substring filter.
    public final static boolean CTE_EDITA_TULIPA = false               || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_EDITOR_ABERTO = "EDITOR_ABERTO";
    public final static boolean CTE_EDITOR_ABERTO = false               || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_ESTADO_BOX_BOTOEIRA_MENU = "BOTOEIRA_MENU";
    // BOTOEIRA_MENU falls under the BOTOEIRA substring filter along with the other botoeira tags.
    public final static boolean CTE_ESTADO_BOX_BOTOEIRA_MENU = false    || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_EVENTOS_ANTES = "ANTES_EVENTOS";
    public final static boolean CTE_EVENTOS_ANTES = false               || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_EVO_LINK_DADOS = "EVOLINK_DADOS";
    // EVOLINK_ begins EVOLINK_DADOS and EVOLINK_RX, which share one prefix filter.
    public final static boolean CTE_EVO_LINK_DADOS = false              || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_EVO_LINK_RX = "EVOLINK_RX";
    public final static boolean CTE_EVO_LINK_RX = false                 || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_EXPORTA = "SQL_EXPORTA";
    // EXPORTA appears in SQL_EXPORTA and EXPORTA_TXT, so a substring filter covers both export
    // streams.
    public final static boolean CTE_EXPORTA = false               || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_EXPORTA_TXT = "EXPORTA_TXT";
    public final static boolean CTE_EXPORTA_TXT = false           || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_EXTRAI_TULIPA = "EXTRAI_TULIPA";
    public final static boolean CTE_EXTRAI_TULIPA = false               || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_FAIXA_AUTO = "FAIXAAUTO";
    // FAIXA appears in FAIXAAUTO, FLUXOFAIXAAUTOCTRL, FAIXAAUTOCTRLPENDENTE, FLUXOFAIXACTRL,
    // FAIXACTRLPENDENTE, SMS_PEDE_FAIXA and NET_PEDE_FAIXA. Most of these lack underscores, so
    // filter by substring rather than by underscore-separated word.
    public final static boolean CTE_FAIXA_AUTO = false             || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_FAIXA_AUTO_CONT = "FLUXOFAIXAAUTOCTRL";
    public final static boolean CTE_FAIXA_AUTO_CONT = false           || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_FAIXA_AUTO_PENDENTE = "FAIXAAUTOCTRLPENDENTE";
    // FAIXAAUTOCTRLPENDENTE starts with FAIXAAUTO, so a prefix filter on FAIXAAUTO shows this
    // stream together with CTE_FAIXA_AUTO.
    public final static boolean CTE_FAIXA_AUTO_PENDENTE = false           || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_FAIXA_CONT = "FLUXOFAIXACTRL";
    public final static boolean CTE_FAIXA_CONT = false             || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_FAIXA_PENDENTE = "FAIXACTRLPENDENTE";
    // FAIXACTRLPENDENTE is contained in FAIXAAUTOCTRLPENDENTE? No: the AUTO in between breaks the
    // match, so these two pending streams can be told apart by substring.
    public final static boolean CTE_FAIXA_PENDENTE = false             || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_FIFO_BLUE_RX = "FIFO_BLUE_RX";
    // FIFO_ begins eight tags from FIFO_BLUE_RX through FIFO_TIMER. SAT_RX_TX_SMS_FIFO, SAT_FIFO,
    // SAT_TX_FIFO and FIFO_OCUPADO_ALE also contain FIFO.
    public final static boolean CTE_FIFO_BLUE_RX = false               || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_FIFO_CTRL = "FIFO_CTRL";
    public final static boolean CTE_FIFO_CTRL = false                  || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_FIFO_LISTA = "FIFO_LISTA";
    public final static boolean CTE_FIFO_LISTA = false                 || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_FIFO_MAIN = "FIFO_MAIN";
    public final static boolean CTE_FIFO_MAIN = false                  || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_FIFO_QTDE = "FIFO_QTDE";
    public final static boolean CTE_FIFO_QTDE = false                  || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_FIFO_SAVE = "FIFO_SAVE";
    public final static boolean CTE_FIFO_SAVE = false                  || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_FIFO_SMS = "SAT_RX_TX_SMS_FIFO";
    // SAT_RX_TX_SMS_FIFO starts with SAT_RX_TX, the tag shared by TAG_IRIDIUM_TMR and
    // TAG_SAT_RX_TX, so a filter on that prefix shows this FIFO stream too.
    public final static boolean CTE_FIFO_SMS = false                   || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_FIFO_TIMER = "FIFO_TIMER";
    public final static boolean CTE_FIFO_TIMER = false                 || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_FILE = "FILE_OPEN";
    // FILE_OPEN and FILE_NAME share FILE_, and CONFIG_ARQ_INI_FILE and INI_FILE contain FILE, so a
    // FILE substring filter is broad.
    public final static boolean CTE_FILE = false             || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_FLUXO = "FLUXO_CREATE";
    public final static boolean CTE_FLUXO = false                   || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_FLUXO_RX = "FLUXORX";
    // FLUXORX and FLUXOTX differ only in RX/TX, and FLUXOTXARRAY starts with FLUXOTX, so a filter
    // on FLUXOTX returns two streams.
    public final static boolean CTE_FLUXO_RX = false                || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_FLUXO_MENU = "MENU_XIS_FLUXO_FUNCAO_ID";
    // MENU_XIS_ starts this tag and MENU_XIS_BOT_EXTERNO. FUNCAO_ID, the tag of TAG_FUNCAO_ID, is
    // also a substring of this tag.
    public final static boolean CTE_FLUXO_MENU = false              || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_FLUXO_MSG = "MSG_TEXTO_FLUXO_ZZZ";
    public final static boolean CTE_FLUXO_MSG = false              || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_FLUXO_BLOQUEIO = "BLOQUEIO_FLUXO";
    public final static boolean CTE_FLUXO_BLOQUEIO = false          || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_FLUXO_TMP = "FLUXONOW_ALE";
    // Ends in _ALE, like TRAVA_FLUXO_ALE, MPC_COLETA_ALE and FIFO_OCUPADO_ALE; a suffix filter on
    // _ALE groups these four.
    public final static boolean CTE_FLUXO_TMP = false               || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_FLUXO_TRAVA = "TRAVA_FLUXO_ALE";
    public final static boolean CTE_FLUXO_TRAVA = false             || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_FLUXO_TRAVA_BURACO = "TRAVA_BURACO";
    // TRAVA appears in TRAVA_FLUXO_ALE, TRAVA_BURACO, TRAVA_SMS_TX_RX_TX and
    // SMS_SEND_SEND_TRAVA_TX_RX_TX, so those share a substring filter.
    public final static boolean CTE_FLUXO_TRAVA_BURACO = false      || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_FLUXO_TRAVA_SMS = "TRAVA_SMS_TX_RX_TX";
    // TX_RX_TX appears in this tag, in SMS_SEND_SEND_TRAVA_TX_RX_TX and in
    // SMS_FISICO_TX_RX_TX_ZZZ; SMS_CONCAT_RX_TX_RX does not contain it.
    public final static boolean CTE_FLUXO_TRAVA_SMS = false         || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_FLUXO_TX = "FLUXOTX";
    public final static boolean CTE_FLUXO_TX = false                || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_FONTE_KM = "FONTE_KM";
    // FONTE_KM and FONTE_LETRA share FONTE_, so a prefix filter covers both font streams.
    public final static boolean ON_FONTE_KM = false               || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_FONT_LETRA = "FONTE_LETRA";
    public final static boolean ON_FONT_LETRA = false               || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_FRAME_BUTTON = "BUTTOM";
    public final static boolean CTE_FRAME_BUTTON = false               || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_FUNCAO_ID = "FUNCAO_ID";
    // FUNCAO_ID is contained in MENU_XIS_FLUXO_FUNCAO_ID, so filtering on this tag also shows the
    // menu stream.
    public final static boolean CTE_FUNCAO_ID = false               || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_GAMBI_CORR = "LAP_QUIRELA_CORR_XYZ";
    // Ends in _XYZ and belongs to the XYZ group listed at CTE_AFERICAO; it also starts with LAP_.
    public final static boolean CTE_GAMBI_CORR = false                  || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_GATEWAY = "GATEWAY";
    // GATEWAY appears in GATEWAY, IDNEXT_GATEWAY and SQL_MSG_ID_GATEWAY, so a substring filter on
    // it returns three streams.
    public final static boolean CTE_GATEWAY = false                     || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_GPS_CRIACAO = "GPS_CRIACAO_GPSOFF";
    // GPSOFF is the whole tag of TAG_GPS_DESLIGADO and the suffix of GPS_CRIACAO_GPSOFF and
    // GPS_FLUXO_GPSOFF, so filtering on GPSOFF shows all three.
    public final static boolean CTE_LOG_GPS_CRIACAO = false         || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_GPS_DESLIGADO = "GPSOFF";
    public final static boolean CTE_LOG_GPS_DESLIGADO = false       || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_GPS_FLUXO = "GPS_FLUXO_GPSOFF";
    public final static boolean CTE_LOG_GPS_FLUXO = false           || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_GPS_HODOMCLASS_HANDLER = "GPS_MSG_HL...........";
    // GPS_MSG_ begins GPS_MSG_HL..........., GPS_MSG_BAS and GPS_MSG_MAIN_____________, so a
    // prefix filter shows the three GPS message streams. The dots and underscores are literal
    // characters of the tag.
    public final static boolean CTE_LOG_GPS_HODOMCLASS_HANDLER = false  || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_GPS_MSG = "GPS_MSG_BAS";
    public final static boolean CTE_LOG_GPS_MSG = false             || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_GPS_MSG_MAIN = "GPS_MSG_MAIN_____________";
    public final static boolean CTE_LOG_GPS_MSG_MAIN = false        || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_GPS_ON_STATUS_CHANGED = "GPS_STS__CHG";
    // GPS_STS__CHG has a doubled underscore, so a filter for GPS_STS_CHG with one underscore does
    // not match it.
    public final static boolean CTE_LOG_GPS_ON_STATUS_CHANGED = false  || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_GPS_QUALITY = "GPS_QUALY";
    // Unlike the CTE_LOG_GPS_ flags around it, this flag uses the ON_ prefix; its value is
    // computed the same way and is false.
    public final static boolean ON_GPS_QUALITY = false              || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_GPS_SE_ANDOU = "GPS_SEANDOU";
    // GPS_SEANDOU and GPS_SEPAROU share GPS_SE; GPS____DADO, with four underscores, does not match
    // that prefix.
    public final static boolean CTE_LOG_GPS_SE_ANDOU = false        || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_GPS_SE_ON_LOCATION = "GPS____DADO";
    public final static boolean CTE_LOG_GPS_SE_ON_LOCATION = false  || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_GPS_SE_PAROU = "GPS_SEPAROU";
    public final static boolean CTE_LOG_GPS_SE_PAROU = false        || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_GPS_STATUS = "GPS__STATUS";
    public final static boolean CTE_LOG_GPS_STATUS = false          || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_GPS_TST = "GPSTOTEM";
    // GPSTOTEM falls under both a GPS prefix filter and the TOTEM substring filter.
    public final static boolean CTE_GPS_TST = false                || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_HMS = "HMS";
    public final static boolean CTE_HMS = false                || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_HODOM_SEQ = "HODOM_SEQ_FFF_LLL";
    // HODOM_SEQ_FFF_LLL and PACK_ERROR_FFF_LLL both end in _FFF_LLL, so a regex on FFF pairs them;
    // both are also in the LLL group.
    public final static boolean CTE_HODOM_SEQ = false          || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_KIT_PILOTO_DADOS = "PILOTO";
    // PILOTO is the whole tag here and a prefix of PILOTO_REFRESH and PILOTO_TESTE;
    // DROID_PILOTO_HHHH contains it too, so the bare tag matches four streams.
    public final static boolean CTE_KIT_PILOTO_DADOS = false   || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_KIT_PILOTO_REFRESH = "PILOTO_REFRESH";
    public final static boolean CTE_KIT_PILOTO_REFRESH = false   || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_KIT_PILOTO_TESTE = "PILOTO_TESTE";
    public final static boolean CTE_KIT_PILOTO_TESTE = false   || (false && PERMITEDEBUG_EM_DBG);

    // Declared as final static String rather than static final String; the modifier order has no
    // effect, so this is a compile-time constant like the others.
    public final static String TAG_GPS_ERRO = "GPS_ERRO";
    public final static boolean CTE_GPS_ERRO = false                    || (false && PERMITEDEBUG_EM_DBG);

    public final static String TAG_GPS_HZ = "GPS_HZ";
    public final static boolean CTE_GPS_HZ = false                      || (false && PERMITEDEBUG_EM_DBG);

    public final static String TAG_GPS_LOG_ARQ = "GPS_LOG_ARQ";
    public final static boolean CTE_GPS_LOG_ARQ = false                 || (false && PERMITEDEBUG_EM_DBG);

    public final static String TAG_GPS_SETA = "SETA";
    public final static boolean CTE_GPS_SETA = false                    || (false && PERMITEDEBUG_EM_DBG);

    public final static String TAG_GPS_XIS = "GPSXIS";
    public final static boolean CTE_GPS_XIS = false                     || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_GRAVA_LOG_TNAV = "LOG_TNAV_GRAVA";
    // LOG_TNAV_GRAVA, LOG_TNAV_HD and LOG_TNAV_UNICO share LOG_TNAV_, and each contains TNAV.
    public final static boolean CTE_GRAVA_LOG_TNAV = false                 || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_HISTERESE = "HISTERESE";
    public final static boolean CTE_HISTERESE = false                 || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_KM_REGR = "KMREGR";
    // Follows the master switch: false || (true && PERMITEDEBUG_EM_DBG) equals the switch value.
    // KMREGR is also a prefix of KMREGRVOZ_LLL, so the tag filter spans both.
    public final static boolean CTE_KM_REGR = false                 || (true && PERMITEDEBUG_EM_DBG);

    public static final String TAG_KM_REGR_AVISO_VOZ = "KMREGRVOZ_LLL";
    // Follows the master switch like CTE_KM_REGR, so enabling the switch turns on both
    // regressive-distance flags together.
    public final static boolean CTE_KM_REGR_AVISO_VOZ = false                 || (true && PERMITEDEBUG_EM_DBG);

    public static final String TAG_Tempo_REGR_AVISO_VOZ = "TEMPOREGRVOZ_CALC";
    // Follows the master switch. TEMPOREGRVOZ_CALC and TEMPOREGRVOZ_MAIN_LLL share TEMPOREGRVOZ_,
    // but CTE_VOZ_TEMPO_MAIN stays false when the switch is set because its right literal is
    // false.
    public final static boolean CTE_Tempo_REGR_AVISO_VOZ = false                 || (true && PERMITEDEBUG_EM_DBG);

    public static final String TAG_VOZ_TEMPO_MAIN = "TEMPOREGRVOZ_MAIN_LLL";
    public final static boolean CTE_VOZ_TEMPO_MAIN = false          || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_VOZ_DIST_BAIXO = "VOZ_DIST_BAIXO_LLL";
    public final static boolean CTE_VOZ_DIST_BAIXO = false          || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_VOZ_TEMPO_BAIXO = "VOZ_TMPT_BAIXO_LLL";
    public final static boolean CTE_VOZ_TEMPO_BAIXO = false         || (false && PERMITEDEBUG_EM_DBG);

    // VOZ_Tempo_BAIXO_LLL and VOZ_TMPT_BAIXO_LLL are distinct strings, and LogCat tags are
    // compared as exact text, so these two streams stay apart.
    public static final String TAG_VOZ_Tempo_BAIXO = "VOZ_Tempo_BAIXO_LLL";
    public final static boolean CTE_VOZ_Tempo_BAIXO = false         || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_VOZ_MAIN = "VOZ_MAIN_LLL";
    // VOZ_ begins VOZ_DIST_BAIXO_LLL, VOZ_TMPT_BAIXO_LLL, VOZ_Tempo_BAIXO_LLL, VOZ_MAIN_LLL,
    // VOZ_MARK and VOZ_COMPARADO, so a prefix filter on VOZ_ shows six streams.
    public final static boolean CTE_VOZ_MAIN = false               || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_ID_NEXT = "IDNEXT_GATEWAY";
    public final static boolean CTE_ID_NEXT = false                 || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_ID_SEC = "ID_SEC_HHHH";
    // Ends in _HHHH and joins that suffix group; ID_SEC is not contained in any other tag here.
    public final static boolean CTE_ID_SEC = false                  || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_ID_VERSAO = "BLUE_ID_VERSAO_VVV";
    public final static boolean CTE_ID_VERSAO = false               || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_IMPORTA = "SQL_IMPORTA_ASD";
    // Ends in _ASD, like RECALC_BASE_ASD, LISTA_RBE_ORI_ASD, LISTA_REF_ASD, LISTA_REF_MAIN_ASD,
    // LISTA_TRC_MAIN_ASD, LISTA_TRECHO_ASD and SQL_MANAGER_ASD_MMM; a regex on ASD groups these
    // eight.
    public final static boolean CTE_IMPORTA = false                 || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_IND_OBJ = "OBJ_INDICE";
    public final static boolean CTE_IND_OBJ = false                 || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_INS_ANTES = "CRIA_ANTES_KKK";
    // Ends in _KKK, like LIST_BMP_KKK, MAOIND_KKK, MARC_IND_KKK, SQL_INSERT_KKK and
    // MAOLIVRE_FLUXO_KKK; a regex on KKK groups these six.
    public final static boolean CTE_INS_ANTES = false                 ||  (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_IRIDIUM_ARRAY = "SAT_IRIDIUM_ARRAY";
    // IRIDIUM appears in SAT_IRIDIUM_ARRAY, IRIDIUM_INI, SAT_RX_TX_SAT_IRIDIUM_RX, IRIDIUM_STAT,
    // IRIDIUM_TX and SAT_RX_TX_SAT_SAT_IRIDIUM_TX, so a substring filter on IRIDIUM shows six
    // streams.
    public final static boolean CTE_IRIDIUM_ARRAY = false                 ||  (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_IRIDIUM_INI = "IRIDIUM_INI";
    public final static boolean CTE_IRIDIUM_INI = false                 ||  (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_IRIDIUM_RX_TEXT = "SAT_RX_TX_SAT_IRIDIUM_RX";
    public final static boolean CTE_IRIDIUM_RX_TEXT = false                 ||  (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_IRIDIUM_STAT = "IRIDIUM_STAT";
    public final static boolean CTE_IRIDIUM_STAT = false                 ||  (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_IRIDIUM_TX = "IRIDIUM_TX";
    public final static boolean CTE_IRIDIUM_TX = false                 ||  (false && PERMITEDEBUG_EM_DBG);

    // The string SAT_RX_TX is also the value of TAG_SAT_RX_TX, so both constants log under one
    // LogCat tag. It is also the prefix of the SMS FIFO and both Iridium text tags.
    public static final String TAG_IRIDIUM_TMR = "SAT_RX_TX";
    public final static boolean CTE_IRIDIUM_TMR = false                 ||  (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_IRIDIUM_TX_TEXT = "SAT_RX_TX_SAT_SAT_IRIDIUM_TX";
    public final static boolean CTE_IRIDIUM_TX_TEXT = false                 ||  (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_DEBUG_LER_ARQ_TOT = "LER_ARQ_TOT";
    // Follows the master switch. LER_ARQ_TOT and LER_ARQ_TOPO_BAIXO share LER_ARQ_, so a prefix
    // filter shows both file-read streams.
    public final static boolean CTE_DEBUG_LER_ARQ_TOT = false               || (true && PERMITEDEBUG_EM_DBG);

    public static final String TAG_LAP = "LAP_ON";
    // LAP_ON and LAP_RESUMO_DEBUG_LAP_ON both end in LAP_ON, and MUDA_SILENCIO_LAP_ON also
    // contains it, so filtering on LAP_ON shows three streams.
    public final static boolean ON_LAP = false               || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_LAP_CONF = "LAP_CONF";
    public final static boolean CTE_LAP_CONF = false               || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_LAP_TRC_ZERO = "LAP_TR_ZERO";
    public final static boolean ON_LAP_TRC_ZERO = false               || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_KM_BLUE_SENSOR = "SENSOR";
    // SENSOR also appears in PAYLOAD_SENSOR_BLUE, so a substring filter on SENSOR shows the
    // Bluetooth payload stream too.
    public final static boolean ON_KM_BLUE_SENSOR = false             || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_LENTO_REFRESH = "LENTO_REGRESH_HHHH";
    // The tag reads LENTO_REGRESH_HHHH, so a filter on REFRESH does not match it.
    public final static boolean CTE_LENTO_REFRESH = false             || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_DEBUG_LISTA_INI_NUM_TRC = "LISTA_RBE_TRC";
    // LISTA_ begins LISTA_RBE_TRC, LISTA_MARK, LISTA_RBE_ORI_ASD, LISTA_RBE_HP, LISTA_REF_ASD,
    // LISTA_REF_MAIN_ASD, LISTA_ACU_REF, LISTA_TRC_MAIN_ASD, LISTA_TRECHO_ASD, LISTA_AUTO_W_XYZ
    // and LISTA_AUTOW_LOG_KM.
    public final static boolean CTE_DEBUG_LISTA_INI_NUM_TRC = false    || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_DEBUG_LISTA_LACO = "DEBUG_LACO";
    // DEBUG_LACO and DEBUG_GRUPO_LACO share DEBUG_ and LACO, and MARCAR_LACO also contains LACO,
    // so a LACO filter shows three streams.
    public final static boolean CTE_DEBUG_LISTA_LACO = false          || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_DEBUG_LISTA_MARK = "LISTA_MARK";
    public final static boolean CTE_DEBUG_LISTA_MARK = false                || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_DEBUG_LISTA_RBE = "LISTA_RBE_ORI_ASD";
    // LISTA_RBE_ begins both LISTA_RBE_ORI_ASD and LISTA_RBE_HP, and LISTA_RBE_TRC too, giving
    // three streams under that prefix.
    public final static boolean CTE_DEBUG_LISTA_RBE = false                 || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_DEBUG_LISTA_RBE_HP = "LISTA_RBE_HP";
    public final static boolean CTE_DEBUG_LISTA_RBE_HP = false                 || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_DEBUG_LISTA_REF = "LISTA_REF_ASD";
    // LISTA_REF_ begins LISTA_REF_ASD and LISTA_REF_MAIN_ASD, and ARQ_ROAD_FILE_LISTA_REF ends
    // with LISTA_REF.
    public final static boolean CTE_DEBUG_LISTA_REF = false                 || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_DEBUG_LISTA_REF_MAIN = "LISTA_REF_MAIN_ASD";
    public final static boolean CTE_DEBUG_LISTA_REF_MAIN = false            || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_DEBUG_LISTA_REF_RAM = "LISTA_ACU_REF";
    public final static boolean CTE_DEBUG_LISTA_REF_RAM = false                 || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_DEBUG_LISTA_TRC_MAIN = "LISTA_TRC_MAIN_ASD";
    // LISTA_TRC_MAIN_ASD and LISTA_REF_MAIN_ASD share _MAIN_ASD, so a suffix filter pairs the two
    // main-list streams.
    public final static boolean CTE_DEBUG_LISTA_TRC_MAIN = false            || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_DEBUG_LISTA_TRECHO = "LISTA_TRECHO_ASD";
    public final static boolean CTE_DEBUG_LISTA_TRECHO = false              || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_LV = "LIST_BMP_KKK";
    public final static boolean CTE_LV = false                      || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_MAO_IND = "MAOIND_KKK";
    // MAOIND_KKK and MARC_IND_KKK both contain IND_KKK, so a filter on IND_KKK shows these two
    // streams together.
    public final static boolean CTE_MAO_IND = false                      || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_MARK_EVO = "MARK_EVO";
    // MARK_EVO and MARK_FLUXO share MARK_, and LISTA_MARK and VOZ_MARK contain MARK, so a MARK
    // filter is broad.
    public final static boolean CTE_MARK_EVO = false                || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_MARK_FLUXO = "MARK_FLUXO";
    public final static boolean CTE_MARK_FLUXO = false              || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_MOD = "MODIFICADOR";
    public final static boolean CTE_MOD = false                     || (false && PERMITEDEBUG_EM_DBG);

    // Tagless flag, false in both states of the master switch; nothing in this class pairs a tag
    // with it.
    public final static boolean CTE_MODO_LOOP_BACK = false          || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_MOVE_LINHA = "MOVE_LIN";
    public final static boolean CTE_MOVE_LINHA = false              || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_MPC_COLETA = "MPC_COLETA_ALE";
    // Ends in _ALE, so it shows under the ALE suffix filter along with the fluxo and FIFO streams.
    public final static boolean CTE_MPC_COLETA = false              || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_MEMO = "MEMO";
    public final static boolean CTE_MEMO = false                    || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_MENU_BOT_EXTERNO = "MENU_XIS_BOT_EXTERNO";
    public final static boolean CTE_MENU_BOT_EXTERNO = false       || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_MSG_CTRL_PASSO = "MSG_CTRL_SAT_PASSO_TX_ZZZ";
    // Ends in _ZZZ, like MSG_TEXTO_FLUXO_ZZZ, RB_REFRESH_PROGRESS_ZZZ, PARSE_BIN_ZZZ,
    // PAYLOAD_TX_RX_NET_ZZZ, TX_MSG_FLUXO_ZZZ, TX_MSG_ACK_ZZZ, TX_RX_NET_ZZZ,
    // SMS_FISICO_TX_RX_TX_ZZZ, TIMER_MSG_ZZZ and TOPO_RECT_ZZZ.
    public final static boolean CTE_MSG_CTRL_PASSO = false         || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_MSG_ESTATISTICA = "MSGESTAT";
    // MSGESTAT has no underscore, so a prefix filter on MSG_ (MSG_CTRL_SAT_PASSO_TX_ZZZ,
    // MSG_VERSAO, MSG_TEXTO_FLUXO_ZZZ) leaves it out.
    public final static boolean CTE_MSG_ESTATISTICA = false        || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_MSG_VERSAO = "MSG_VERSAO";
    public final static boolean CTE_MSG_VERSAO = false               || (false && PERMITEDEBUG_EM_DBG);

    public final static String TAG_PING = "PING";
    // PING as a bare tag is contained in every other PING tag, so filtering on it cannot isolate
    // CTE_PING by substring.
    public final static boolean CTE_PING = false                 || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_OCUPADO_SALVANDO = "FIFO_OCUPADO_ALE";
    public final static boolean CTE_OCUPADO_SALVANDO = false     || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_ORIGEM_SNS = "ORIGEM_SNS";
    public final static boolean CTE_ORIGEM_SNS = false           || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_PACK_ERROR = "PACK_ERROR_FFF_LLL";
    // Ends in _FFF_LLL, so it joins both the FFF and LLL groups, like HODOM_SEQ_FFF_LLL.
    public final static boolean CTE_PACK_ERROR = false           || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_PACOTE_KM = "PACOTE_KM_HHH";
    // Ends in _HHH, like CALC_TNAV_CRONO_HHH, PULSO_P2_HHH and REF_CLOCK_PULSO_P2_HHH; a regex on
    // HHH also catches the HHHH tags.
    public final static boolean ON_PACOTE_KM = false                 || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_PAREMAIN = "PARE_MAIN";
    // PARE_MAIN does not contain PARE_SIGA, so it stays out of that filter while sharing the PARE_
    // prefix.
    public final static boolean ON_PAREMAIN = false                  || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_PARESIGA = "PARE_SIGA_ESTOU";
    public final static boolean ON_PARESIGA = false                  || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_PARSE_BIN = "PARSE_BIN_ZZZ";
    public final static boolean CTE_PARSE_BIN = false            || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_PASSO_SAT = "SAT_PASSO_oo";
    // SAT_PASSO_oo ends in lower-case letters. SAT_PASSO_ also begins SAT_PASSO_TX, so a prefix
    // filter on SAT_PASSO_ shows both.
    public final static boolean CTE_PASSO_SAT = false            || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_PAYLOAD = "PAYLOAD_TX_RX_NET_ZZZ";
    public final static boolean CTE_PAYLOAD = false              || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_PROT_BIN = "BIN_PROT";
    // BIN_PROT and PARSE_BIN both contain BIN, as do BMP_ELAPSED_ARQ_BIN and SMS_BIN, so a BIN
    // filter is broad.
    public final static boolean CTE_PROT_BIN = false               || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_PROTECAO_ORG = "PROTECAO_ORG";
    // PROTECAO_ORG is contained in TOKEN_TOTEM_PROTECAO_ORG, so filtering on it shows the token
    // stream too.
    public final static boolean CTE_PROTECAO_ORG = false           || (false && PERMITEDEBUG_EM_DBG);

    public final static String TAG_FONE_TECLA = "FONE_TECLA";
    // FONE_TECLA and FONE_BLUE share FONE_, with BOTAO_FONE and AUTO_LAP_FONE containing FONE
    // further in.
    public final static boolean CTE_FONE_TECLA = false              || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_FONE_BLUE = "FONE_BLUE";
    public final static boolean ON_FONE_BLUE = false                || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_PASSO_NET = "NET_PASSO_DB";
    public final static boolean CTE_PASSO_NET = false               || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_PHONE = "PHONE_SIGNAL";
    public final static boolean CTE_PHONE = false                   || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_PISCA = "PISCA_TOTEM";
    // PISCA_TOTEM, PISCADOR_ALARME_BATERIA_TIMER and TIMER_PISCA all contain PISCA, so a substring
    // filter returns three streams.
    public final static boolean CTE_PISCA = false                   || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_PISCADOR = "PISCADOR_ALARME_BATERIA_TIMER";
    public final static boolean CTE_PISCADOR = false                || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_POPULA = "POPULA_SQL_INSERT";
    // POPULA_SQL_INSERT contains SQL_INSERT, which is the prefix of SQL_INSERT_KKK, so a filter on
    // SQL_INSERT shows both.
    public final static boolean CTE_POPULA = false                  || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_PREFERENCES_PROT = "PREF_SEGU";
    public final static boolean CTE_PREFERENCES_PROT = false              || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_PRN = "PRINTER SAT";
    // The tag PRINTER SAT contains a space, which is part of the tag text; a filter must include
    // it to match exactly.
    public final static boolean CTE_PRN = false                      || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_PROT_ZERAMENTO = "PROT_ZERAMENTO";
    public final static boolean CTE_PROT_ZERAMENTO = false          || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_PULSO_P2 = "PULSO_P2_HHH";
    // PULSO_P2_HHH joins the PULSO_P2 and HHH groups described above.
    public final static boolean CTE_PULSO_P2 = false                || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_ZR = "ZONA_RADAR";
    public final static boolean CTE_ZR = false                      || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_REFRESH_GRUPO_LACO = "DEBUG_GRUPO_LACO";
    // DEBUG_GRUPO_LACO contains LACO and DOWN_GRUPO contains GRUPO, so filters on either word
    // reach beyond this stream.
    public final static boolean CTE_REFRESH_GRUPO_LACO = false                  || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_REFRESH_ROTINA_EM_SI = "REFRESH_ROTINA";
    public final static boolean CTE_REFRESH_ROTINA_EM_SI = false    || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_REFRESH_HANDLER_MAIN = "HANDLER_TOT";
    // HANDLER_TOT and DLY_HANDLER both contain HANDLER, as does GPS_MSG_HL...........? No: HL is
    // not HANDLER, so a HANDLER filter returns two streams.
    public final static boolean CTE_REFRESH_HANDLER_MAIN = false      || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_RASTER = "RASTER";
    // RASTER is a prefix of RASTER_ESTADO, the next pair's tag, so filtering on RASTER shows both.
    public final static boolean CTE_RASTER = false                   || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_RASTER_ESTADO = "RASTER_ESTADO";
    public final static boolean CTE_RASTER_ESTADO = false            || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_RB_ARQ_VOZ = "ARQ_VOZ_TST";
    // ARQ_VOZ_TST starts with ARQ_VOZ_, as do the ARQ_VOZ_REC_ tags, so a prefix filter on
    // ARQ_VOZ_ shows five voice-file streams.
    public final static boolean CTE_RB_ARQ_VOZ = false                   || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_RB_BORDA_KM = "ROAD_BORDA";
    // ROAD_ begins ROAD_BORDA, ROAD_ESTADO, ROAD_LICENCA, ROAD_BUFFER, ROAD_BUFFER_FLUXO,
    // ROAD_RESIZE, ROAD_CRIACAO_PROGRESS, ROAD_APONTAMENTO, ROAD_ESTOUAQUI, ROAD_AUTO_OFF,
    // ROAD_INDICE, ROAD_COMP, ROAD_TECLA, ROAD_REG and ROAD_AUTO_FLUXO.
    public final static boolean CTE_RB_BORDA_KM = false              || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_RB_BUSCA_AUTO = "BUSCA_ROAD_AUTO";
    // BUSCA_ROAD_AUTO contains ROAD_AUTO, as do ROAD_AUTO_OFF and ROAD_AUTO_FLUXO, so a substring
    // filter on ROAD_AUTO shows three streams.
    public final static boolean CTE_RB_BUSCA_AUTO = false              || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_RB_ESTADO = "ROAD_ESTADO";
    public final static boolean CTE_RB_ESTADO = false              || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_RB_OCULTAR = "RB_OCULTAR";
    // RB_OCULTAR and RB_ESTOU share the RB_ prefix with the RB_REFRESH_ family.
    public final static boolean CTE_RB_OCULTAR = false              || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_RB_LICENCA = "ROAD_LICENCA";
    public final static boolean CTE_RB_LICENCA = false              || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_RB_IND = "MARC_IND_KKK";
    public final static boolean CTE_RB_IND = false                 || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_RB_MARCAR_LACO = "MARCAR_LACO";
    // MARCAR_LACO belongs to the LACO group. MARCACAO_FLUXO and MARCACAO_DELPHI share MARCACAO_,
    // and MARCACAO_INDICA also starts with it.
    public final static boolean CTE_RB_MARCAR_LACO = false                 || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_RB_MARCACAO_FLUXO = "MARCACAO_FLUXO";
    public final static boolean CTE_RB_MARCACAO_FLUXO = false                 || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_RB_MARC_DELPHI = "MARCACAO_DELPHI";
    public final static boolean CTE_RB_MARC_DELPHI = false             || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_REFRESH_ERROR = "REFRESH_ERROR";
    // REFRESH_ERROR is one of many REFRESH_ tags. Its text is not a prefix of any other, so an
    // exact tag filter isolates it.
    public final static boolean CTE_REFRESH_ERROR = false                    || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_RB_REFRESH_ICONE_VOZ = "RB_REFRESH_ICONE_VOZ";
    public final static boolean CTE_RB_REFRESH_ICONE_VOZ = false                    || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_REFRESH_TNAV = "REFRESH_TNAV";
    public final static boolean CTE_REFRESH_TNAV = false                    || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_REGR_PROX_REF = "PROX_REF";
    // PROX_REF and PROX_TRC share PROX_, so a prefix filter covers both next-item streams.
    public final static boolean CTE_REGR_PROX_REF = false                   || (false && PERMITEDEBUG_EM_DBG);
    public static final String TAG_REGR_PROX_TRC = "PROX_TRC";
    public final static boolean CTE_REGR_PROX_TRC = false                   || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_RB_REFRESH_DEBUGUSER_NA_REF = "RB_REFRESH_DEBUG_USER";
    // RB_REFRESH_DEBUG_USER and RB_REFRESH_DEBUG_FABRICA share RB_REFRESH_DEBUG_, so one prefix
    // filter shows both debug overlays.
    public final static boolean CTE_RB_REFRESH_DEBUGUSER_NA_REF = false          || (false && PERMITEDEBUG_EM_DBG);
    public static final String TAG_RB_REFRES_DEBUG_NA_REF = "RB_REFRESH_DEBUG_FABRICA";
    // Flag name spells REFRES without the final H, while its tag string RB_REFRESH_DEBUG_FABRICA
    // does not; match the pair by the tag string.
    public final static boolean CTE_RB_REFRES_DEBUG_NA_REF = false               || (false && PERMITEDEBUG_EM_DBG);
    public static final String TAG_RB_REFRESH_APONTADOR_NA_REF = "RB_REFRESH_APONTADOR";
    public final static boolean CTE_RB_REFRESH_APONTADOR_NA_REF = false          || (false && PERMITEDEBUG_EM_DBG);
    public static final String TAG_RB_REFRESH_ALERTA_EM_TRANSICAO = "RB_REFRESH_ALERTA_TRANSICAO";
    public final static boolean CTE_RB_REFRESH_ALERTA_EM_TRANSICAO = false       || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_RB_TOOLS_MARCACAO = "RB_REFRESH_TOOLS_MARCACAO";
    // RB_REFRESH_TOOLS_MARCACAO contains MARCACAO, so it also appears under that substring filter.
    public final static boolean CTE_RB_TOOLS_MARCACAO = false        || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_RB_TOOLS_VOZ_FLUXO = "ARQ_VOZ_REC_FLUXO";
    // ARQ_VOZ_REC_FLUXO starts with ARQ_VOZ_REC_, like the GRAVAR, PLAY and SALVA_EXTRAI tags near
    // the end of the class.
    public final static boolean CTE_RB_TOOLS_VOZ_FLUXO = false       || (false && PERMITEDEBUG_EM_DBG);
    public static final String TAG_RB_TOPO_BMP = "TOPO_BMP";
    // TOPO_ begins TOPO_BMP, TOPO_LE_REF, TOPO_LETRC, TOPO_CONVERTE, TOPO_EXTRACAO, TOPO_CRIPTO
    // and TOPO_RECT_ZZZ. Lista_TOPO_TPL and LER_ARQ_TOPO_BAIXO contain TOPO further in.
    public final static boolean CTE_RB_TOPO_BMP = false              || (false && PERMITEDEBUG_EM_DBG);
    public static final String TAG_RB_TOPO_LE_REF = "TOPO_LE_REF";
    public final static boolean CTE_RB_TOPO_LE_REF = false           || (false && PERMITEDEBUG_EM_DBG);
    public static final String TAG_RB_TOPO_LE_TRC = "TOPO_LETRC";
    // TOPO_LETRC has no underscore between LE and TRC, unlike TOPO_LE_REF, so a prefix filter on
    // TOPO_LE_ matches only the REF stream.
    public final static boolean CTE_RB_TOPO_LE_TRC = false           || (false && PERMITEDEBUG_EM_DBG);
    public static final String TAG_RECEPTIVA = "RECEPTIVA";
    public final static boolean CTE_RECEPTIVA = false                || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_RECT_USER = "RECT_USER";
    public final static boolean CTE_RECT_USER = false                || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_REFRESH_KM_FINAL = "KMFINAL";
    // KMFINAL has no underscore and REFRESH_KM is contained in REFRESH_KM's neighbour
    // REFRESH_ROTINA_KM? No: ROTINA sits between them, so a REFRESH_KM filter shows only its own
    // stream.
    public final static boolean CTE_REFRESH_KM_FINAL = false              || (false && PERMITEDEBUG_EM_DBG);
    public static final String TAG_REFRESH_KMx = "REFRESH_KM";
    public final static boolean CTE_REFRESH_KMx = false              || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_REFRESH_LIST = "LIST_REFRESH";
    public final static boolean CTE_REFRESH_LIST = false              || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_REFRESH_NOVO = "REFRESH_NOVO_HHHH";
    public final static boolean CTE_REFRESH_NOVO = false              || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_REFRESH_CAMPOS_NAO = "REFRESH_NAO";
    // REFRESH_NAO and REFRESH_SIM are separate tags with separate flags, so each branch can be
    // enabled without the other.
    public final static boolean CTE_REFRESH_CAMPOS_NAO = false               || (false && PERMITEDEBUG_EM_DBG);
    public static final String TAG_REFRESH_CAMPOS_SIM = "REFRESH_SIM";
    public final static boolean CTE_REFRESH_CAMPOS_SIM = false               || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_REFRESH_ROTINA_KM = "REFRESH_ROTINA_KM";
    public final static boolean CTE_REFRESH_ROTINA_KM = false               || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_REF_CLOCK = "REF_CLOCK_PULSO_P2_HHH";
    // REF_CLOCK_PULSO_P2_HHH is in the PULSO_P2, HHH and CLOCK groups all at once.
    public final static boolean CTE_REF_CLOCK = false                       || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_REF_TRANSICAO = "REF_TRANSICAO";
    // REF_TRANS is the prefix of both REF_TRANSICAO and REF_TRANS_TST_LLL, so a filter on
    // REF_TRANS shows both.
    public final static boolean CTE_REF_TRANSICAO = false                   || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_REF_TRANS_TST = "REF_TRANS_TST_LLL";
    public final static boolean CTE_REF_TRANS_TST = false                   || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_RENUM_LINHA = "RENUM_LIN";
    // RENUM_LIN and MOVE_LIN both end in _LIN, so a suffix filter pairs them.
    public final static boolean CTE_RENUM_LINHA = false                  || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_REPIQUE_BLOQUEIO = "BLOQUEIO_REPIQUE";
    // BLOQUEIO_REPIQUE starts with BLOQUEIO, the whole tag of TAG_TELA_BLOQUEIO, and
    // BLOQUEIO_FLUXO does too, so that tag filter shows three streams.
    public final static boolean CTE_REPIQUE_BLOQUEIO = false             || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_RESIZE = "RESIZE";
    public final static boolean CTE_RESIZE = false                  || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_RESUMO_DEBUG_LAP = "LAP_RESUMO_DEBUG_LAP_ON";
    // LAP_RESUMO_DEBUG_LAP_ON contains LAP twice and ends in LAP_ON, so it is caught by both the
    // LAP_ prefix and the LAP_ON filters.
    public final static boolean CTE_RESUMO_DEBUG_LAP = false         || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_ROADBOOK_TOPO = "LER_ARQ_TOPO_BAIXO";
    public final static boolean CTE_ROADBOOK_TOPO = false           || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_ROADBOOK_TOPO_CONVERTE = "TOPO_CONVERTE";
    // TOPO_CONVERTE and TOPO_EXTRACAO share TOPO_; CFGCONVERTE also contains CONVERTE.
    public final static boolean CTE_ROADBOOK_TOPO_CONVERTE = false  || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_ROADBOOK_TOPO_EXTRACAO = "TOPO_EXTRACAO";
    public final static boolean CTE_ROADBOOK_TOPO_EXTRACAO = false  || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_ROADBOOK_TPL = "Lista_TOPO_TPL";
    // Lista_TOPO_TPL uses mixed case, so a case-sensitive LISTA_ filter does not match it.
    public final static boolean CTE_ROADBOOK_TPL = false             || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_ROAD_APONTAMENTO = "ROAD_APONTAMENTO";
    public final static boolean CTE_ROAD_APONTAMENTO = false         || (false && PERMITEDEBUG_EM_DBG);

    // The tag constant is named TAGE_ROAD_AUTO_ESTOUAQUI and pairs with CTE_ROAD_AUTO_ESTOUAQUI. A
    // search for TAG_ROAD_AUTO will not find it.
    public final static String TAGE_ROAD_AUTO_ESTOUAQUI = "ROAD_ESTOUAQUI";
    public final static boolean CTE_ROAD_AUTO_ESTOUAQUI = false     || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_ROAD_AUTO_OFF = "ROAD_AUTO_OFF";
    // ROAD_AUTO_OFF is in the ROAD_AUTO group; this flag uses the ON_ prefix and is false like the
    // rest.
    public final static boolean ON_ROAD_AUTO_OFF = false            || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_ROAD_INDICES = "ROAD_INDICE";
    public final static boolean CTE_ROAD_INDICES = false             || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_ROADBOOK_COMPARADO = "ROAD_COMP";
    public final static boolean CTE_ROADBOOK_COMPARADO = false           || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_ROAD_TECLAS_EVENTOS = "ROAD_TECLA";
    public final static boolean CTE_ROAD_TECLAS_EVENTOS = false      || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_RX_MPC_A = "RX_MPC_A";
    // RX_MPC_A and RX_MPC_B share RX_MPC_, and MPC_COLETA_ALE contains MPC, so a filter on MPC
    // shows three streams.
    public final static boolean CTE_RX_MPC_A = false                 || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_RX_MPC_B = "RX_MPC_B";
    public final static boolean CTE_RX_MPC_B = false                 || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_RX_TX_JSON = "RX_TX_JSON";
    // RX_TX_JSON contains RX_TX, as do TX_RX? No: order differs, so TX_RX_SAT, TX_RX_TMP and
    // TX_RX_NET_ZZZ stay out of an RX_TX filter, while SAT_RX_TX tags are in it.
    public final static boolean CTE_RX_TX_JSON = false               || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_LOG_TNAV = "LOG_TNAV_UNICO";
    public final static boolean CTE_LOG_TNAV = false                 || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_TRC_AFER = "TRC_AFER";
    // TRC_AFER and TRC_SNAV share TRC_, and TRC_DUMP does too; AFER also appears in AFER,
    // AFERICAO_SECA_XYZ and LAP_DEBUG_LOG_KM_AFERICAO.
    public final static boolean CTE_TRC_AFER = false                 || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_TRC_SNAV = "TRC_SNAV";
    public final static boolean CTE_TRC_SNAV = false                 || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_SAT = "SAT_THREAD_SAT_ALTO";
    // SAT_THREAD begins SAT_THREAD_SAT_ALTO, SAT_THREAD, SAT_THREAD_INIT, SAT_THREAD_CRC,
    // SAT_THREAD_RESULT and SAT_THREAD_STAT_MSG, and is contained in SAT_INI_MODEM_SAT_THREAD.
    public final static boolean CTE_SAT = false                    || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_SAT_AUTO = "SAT_AUTO";
    public final static boolean CTE_SAT_AUTO = false               || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_SAT_BLUE = "SAT_BLUE";
    // SAT_BLUE, SAT_CON and SATDUPLO: the last has no underscore, so a SAT_ prefix filter skips
    // it.
    public final static boolean CTE_SAT_BLUE = false                || (false && PERMITEDEBUG_EM_DBG);
    public static final String TAG_SAT_CON = "SAT_CON";
    public final static boolean CTE_SAT_CON = false                 || (false && PERMITEDEBUG_EM_DBG);
    public static final String TAG_SAT_DUPLO = "SATDUPLO";
    public final static boolean CTE_SAT_DUPLO = false               || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_SAT_FIFO = "SAT_FIFO";
    public final static boolean CTE_SAT_FIFO = false               || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_SAT_RX = "SAT_RX";
    // SAT_RX is a prefix of SAT_RX_TX and of the SAT_RX_TX_ tags, so filtering on this tag shows
    // several satellite streams at once.
    public final static boolean CTE_SAT_RX = false                 || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_SAT_RX_TX = "SAT_RX_TX";
    // Shares the SAT_RX_TX tag with TAG_IRIDIUM_TMR. Its flag CTE_SAT_RX_TX and CTE_IRIDIUM_TMR
    // switch separately even though their output lands under one tag.
    public final static boolean CTE_SAT_RX_TX = false              || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_SAT_SEND = "SAT_SEND";
    public final static boolean CTE_SAT_SEND = false                 || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_SAT_SINAL = "SAT_SINAL";
    public final static boolean CTE_SAT_SINAL = false                || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_SAT_TX = "SAT_TX_FIFO";
    // SAT_TX_FIFO is in the FIFO substring group and not under the SAT_TX_ prefix of SAT_TX? It
    // is: SAT_TX_ starts both SAT_TX_FIFO and SAT_TX_? No other tag here, so the prefix is
    // exclusive to this stream.
    public final static boolean CTE_SAT_TX = false                 || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_SAT_TX_PASSO = "SAT_PASSO_TX";
    public final static boolean CTE_SAT_TX_PASSO = false           || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_SAT_TX_THREAD = "SAT_THREAD";
    // SAT_THREAD is the whole tag here and the prefix of five other SAT_THREAD_ tags, so this
    // stream cannot be isolated by prefix.
    public final static boolean CTE_SAT_TX_THREAD = false         || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_SAT_INIT = "SAT_THREAD_INIT";
    public final static boolean CTE_SAT_INIT = false         || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_SAT_INI_MODEM = "SAT_INI_MODEM_SAT_THREAD";
    // SAT_INI_MODEM_SAT_THREAD ends with SAT_THREAD, so it appears under that substring filter
    // even though it starts differently.
    public final static boolean CTE_SAT_INI_MODEM = false         || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_SAT_CRC = "SAT_THREAD_CRC";
    public final static boolean CTE_SAT_CRC = false         || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_SAT_RESULT = "SAT_THREAD_RESULT";
    // SAT_THREAD_RESULT and SAT_THREAD_STAT_MSG both start with SAT_THREAD_, joining the
    // satellite-thread group.
    public final static boolean CTE_SAT_RESULT = false         || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_STAT_MSG = "SAT_THREAD_STAT_MSG";
    public final static boolean CTE_STAT_MSG = false         || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_PWR_UP = "TX_BLUE_PWR_UP_W_CFG";
    // TX_BLUE_PWR_UP_ begins TX_BLUE_PWR_UP_W_CFG and TX_BLUE_PWR_UP_PACOTE, so a prefix filter
    // shows both power-up streams.
    public final static boolean ON_PWR_UP = false                 || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_PWR_UP_TX = "TX_BLUE_PWR_UP_PACOTE";
    public final static boolean ON_PWR_UP_TX = false                 || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_TX_RX_SAT = "TX_RX_SAT";
    // TX_RX_SAT, TX_RX_TMP and TX_RX_NET_ZZZ share TX_RX_, so one prefix filter groups these
    // three.
    public final static boolean CTE_TX_RX_SAT = false            || (false && PERMITEDEBUG_EM_DBG);
    public static final String TAG_TX_RX_TMP = "TX_RX_TMP";
    public final static boolean CTE_TX_RX_TMP = false            || (false && PERMITEDEBUG_EM_DBG);
    public static final String TAG_TX_MSG_FLUXO = "TX_MSG_FLUXO_ZZZ";
    public final static boolean CTE_TX_MSG_FLUXO = false         || (false && PERMITEDEBUG_EM_DBG);
    // TX_MSG_FLUXO_ZZZ, TX_MSG_ACK_ZZZ and TX_MSG_SAT share TX_MSG_, so a prefix filter covers the
    // three message-send streams.
    public static final String TAG_TX_MSG_ACK = "TX_MSG_ACK_ZZZ";
    public final static boolean CTE_TX_MSG_ACK = false          || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_TX_MSG_SAT = "TX_MSG_SAT";
    public final static boolean CTE_TX_MSG_SAT = false          || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_TX_RX_NET = "TX_RX_NET_ZZZ";
    public final static boolean CTE_TX_RX_NET = false           || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_TX_ARRAY = "FLUXOTXARRAY";
    // FLUXOTXARRAY starts with FLUXOTX, so it also appears under a filter on the FLUXOTX tag of
    // CTE_FLUXO_TX.
    public final static boolean CTE_TX_ARRAY = false            || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_RB_FLUXO_REGRESSIVO_REF = "ROAD_REG";
    // ROAD_REG and ROAD_AUTO_FLUXO both fall under the ROAD_ prefix group listed at
    // CTE_RB_BORDA_KM.
    public final static boolean CTE_RB_FLUXO_REGRESSIVO_REF = false  || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_RB_FLUXO_AUTO = "ROAD_AUTO_FLUXO";
    public final static boolean CTE_RB_FLUXO_AUTO = false             || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_RB_ESTOU_AQUI = "RB_ESTOU";
    // RB_ESTOU belongs to the ESTOU group along with BOT_ESTOU, PARE_SIGA_ESTOU and
    // ROAD_ESTOUAQUI.
    public final static boolean CTE_RB_ESTOU_AQUI = false             || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_RB_INDICE_MARCACAO = "MARCACAO_INDICA";
    // MARCACAO_INDICA starts with MARCACAO_, so it joins the FLUXO and DELPHI marking streams
    // under that prefix.
    public final static boolean CTE_RB_INDICE_MARCACAO = false                 || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_KEY_CODE = "KEY_CODE";
    // KEY_CODE and KEYDOWN: the second has no underscore, so a KEY_ prefix filter shows only the
    // first.
    public final static boolean CTE_KEY_CODE = false                 || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_KEY_DOWN = "KEYDOWN";
    public final static boolean CTE_KEY_DOWN = false                || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_LIST_EVENTOS = "LIST_EVENTOS";
    public final static boolean CTE_LIST_EVENTOS = false                 || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_LOCK = "LOCK_TOTEM";
    // LOCK_TOTEM is in the TOTEM substring group; no other tag here starts with LOCK.
    public final static boolean CTE_LOCK = false                    || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_LOG_KM = "LOG_KM_XYZ";
    // LOG_KM_XYZ is in both the LOG_KM and the XYZ groups.
    public final static boolean CTE_LOG_KM = false                  || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_LISTA_AUTOW = "LISTA_AUTOW_LOG_KM";
    public final static boolean CTE_LISTA_AUTOW = false             || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_LIST_VIEW = "LIST_VIEW_RRR";
    public final static boolean CTE_LIST_VIEW = false                 || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_SMS = "SMS";
    // SMS is the whole tag here and is contained in every SMS_ tag, in SAT_RX_TX_SMS_FIFO and in
    // TRAVA_SMS_TX_RX_TX, so filtering on it is broad.
    public final static boolean CTE_SMS = false                 || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_SQL_VERSION = "SQL_VERSION";
    // SQL_ begins SQL_EXPORTA, SQL_IMPORTA_ASD, SQL_VERSION, SQL_MSG_ID_GATEWAY, SQL_COPIA,
    // SQL_FILTRO, SQL_INSERT_KKK, SQL_MANAGER_ASD_MMM, SQL_MSG, SQL_REOPEN and SQL_STRUCT_MMM.
    public final static boolean CTE_SQL_VERSION = false                 || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_SQL_ID = "SQL_MSG_ID_GATEWAY";
    public final static boolean CTE_SQL_ID = false                 || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_SQL_COPIA = "SQL_COPIA";
    public final static boolean CTE_SQL_COPIA = false              || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_SQL_FILTRO = "SQL_FILTRO";
    public final static boolean CTE_SQL_FILTRO = false             || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_SQL_INSERT = "SQL_INSERT_KKK";
    public final static boolean CTE_SQL_INSERT = false             || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_SQL_MANAGER = "SQL_MANAGER_ASD_MMM";
    public final static boolean CTE_SQL_MANAGER = false            || (false && PERMITEDEBUG_EM_DBG);

    // SQL_MSG is a prefix of SQL_MSG_ID_GATEWAY, so filtering on this tag also shows the gateway
    // ID stream.
    public static final String TAG_SQL_MSG = "SQL_MSG";
    public final static boolean CTE_SQL_MSG = false                || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_SQL_REOPEN = "SQL_REOPEN";
    public final static boolean CTE_SQL_REOPEN = false             || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_SQL_STRUCT = "SQL_STRUCT_MMM";
    public final static boolean CTE_SQL_STRUCT = false             || (false && PERMITEDEBUG_EM_DBG);

    // This tag constant is named KM_FREQ_KM_PERCORRIDO, without the TAG_ prefix. Its flag partner
    // is CTE_FREQ_KM_PERCORRIDO on the next line.
    public static final String KM_FREQ_KM_PERCORRIDO = "FREQ_KM";
    public final static boolean CTE_FREQ_KM_PERCORRIDO = false      || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_WIFI_DOWN = "DOWN";
    // DOWN is a prefix of DOWN_GRUPO, so filtering on it shows the group stream of CTE_DOWN_GRUPO
    // as well.
    public final static boolean CTE_WIFI_DOWN = false                || (false && PERMITEDEBUG_EM_DBG);

    // Declared before its tag, unlike most pairs; declaration order does not matter for
    // compile-time constants.
    public final static boolean CTE_DOWN_GRUPO = false                   || (false && PERMITEDEBUG_EM_DBG);
    public final static String TAG_DOWN_GRUPO = "DOWN_GRUPO";

    public static final String TAG_SEM_SINAL = "SEM_SINAL";
    public final static boolean CTE_SEM_SINAL = false                || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_SCROLL = "SCROLL";
    public final static boolean CTE_SCROLL = false                   || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_SELF_ARQUIVO = "SELF_ARQUIVO_XYZ";
    // SELF_ begins SELF_ARQUIVO_XYZ, SELF_BUSCA, SELF_CLICK, SELF_DELTA, SELF_ESTADO, SELF_EVENTO,
    // SELF_FLUXO, SELF_LISTA_XXX, SELF_MAIN, SELF_ORDEM_XXX, SELF_SALVAR_LISTA and SELF_MOVE,
    // twelve streams under one prefix.
    public final static boolean CTE_SELF_ARQUIVO = false                   || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_SELF_BUSCA = "SELF_BUSCA";
    public final static boolean CTE_SELF_BUSCA = false                   || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_SELF_CLICK = "SELF_CLICK";
    public final static boolean CTE_SELF_CLICK = false                   || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_SELF_DELTA = "SELF_DELTA";
    public final static boolean CTE_SELF_DELTA = false                || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_SELF_ESTADO = "SELF_ESTADO";
    public final static boolean CTE_SELF_ESTADO = false                   || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_SELF_EVENTO = "SELF_EVENTO";
    public final static boolean CTE_SELF_EVENTO = false                   || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_SELF_FLUXO = "SELF_FLUXO";
    public final static boolean CTE_SELF_FLUXO = false                   || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_SELF_LISTA = "SELF_LISTA_XXX";
    public final static boolean CTE_SELF_LISTA = false                   || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_SELF_MAIN = "SELF_MAIN";
    public final static boolean CTE_SELF_MAIN = false                   || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_SELF_ORDER = "SELF_ORDEM_XXX";
    // The tag spells ORDEM while the constant names say ORDER, so search by the tag string when
    // tracing this stream.
    public final static boolean CTE_SELF_ORDER = false                   || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_SELF_SALVAR = "SELF_SALVAR_LISTA";
    // SELF_SALVAR_LISTA contains SALVAR, as does MAOLIVRE_SALVAR_YYY, so a SALVAR filter pairs
    // them.
    public final static boolean CTE_SELF_SALVAR = false                   || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_SELF_ON_MOVE = "SELF_MOVE";
    public final static boolean CTE_SELF_ON_MOVE = false                 || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_SERVICE_SOH_ESTADO = "CTE_SERVICE_SOH_ESTADO_JJJ";
    // Ends in _JJJ, the only tag here with that suffix, and starts with CTE_, so it is also in the
    // CTE_ group.
    public final static boolean CTE_SERVICE_SOH_ESTADO = false              || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_SNS_COM = "SNS";
    // Written in a different order, PERMITEDEBUG_EM_DBG && (false), but && binds tighter than ||.
    // This parses as false || (PERMITEDEBUG_EM_DBG && false), which is false whatever the switch
    // says.
    public final static boolean ON_SNS_COM = false                      || PERMITEDEBUG_EM_DBG && (false);

    public static final String TAG_SIMULADOR = "SIMULADOR";
    // SIMULADOR is a prefix of nothing else here; PROT_SIMU, GPS_SIMU and SIMTMP contain SIM, so a
    // SIM filter shows four streams.
    public final static boolean CTE_SIMULADOR = false                   || (false && PERMITEDEBUG_EM_DBG);

    public final static String TAG_SIMULA_TMP = "SIMTMP";
    public final static boolean CTE_SIMULA_TMP = false               || (false && PERMITEDEBUG_EM_DBG);

    // Flag declared before its tag TAG_SIMU_GPS; the two form a pair despite the reversed order.
    public final static boolean ON_SIMU_GPS = false             || (false && PERMITEDEBUG_EM_DBG);
    public final static String TAG_SIMU_GPS= "GPS_SIMU";

    public final static boolean CTE_SIMULADOR_PROTECAO = false               || (false && PERMITEDEBUG_EM_DBG);
    public final static String TAG_SIMULADOR_PROTECAO = "PROT_SIMU";

    // Declared before TAG_ESTADO_BLACK_BOX. BLACK_ESTADO joins the BLACK and ESTADO substring
    // groups.
    public final static boolean ON_ESTADO_BLACK_BOX = false               || (false && PERMITEDEBUG_EM_DBG);
    public final static String TAG_ESTADO_BLACK_BOX = "BLACK_ESTADO";

    // SMS_PROT is a prefix of SMS_PROT_DEBUG_PARSE_BIN, so filtering on this tag also shows the
    // parse stream of CTE_SMS_DEB.
    public final static boolean CTE_SMS_PROT = false               || (false && PERMITEDEBUG_EM_DBG);
    public final static String TAG_SMS_PROT = "SMS_PROT";

    // SMS_PEDE_FAIXA and NET_PEDE_FAIXA share PEDE_FAIXA, so a substring filter on PEDE_FAIXA
    // shows both request paths.
    public final static boolean CTE_SMS_PEDE_FAIXA = false               || (false && PERMITEDEBUG_EM_DBG);
    public final static String TAG_SMS_PEDE_FAIXA = "SMS_PEDE_FAIXA";

    public final static boolean CTE_NET_PEDE_FAIXA = false                    || (false && PERMITEDEBUG_EM_DBG);
    public final static String TAG_NET_PEDE_FAIXA = "NET_PEDE_FAIXA";

    public final static boolean CTE_SMS_FORMAT = false               || (false && PERMITEDEBUG_EM_DBG);
    public final static String TAG_SMS_FORMAT = "SMS_FORMAT";

    public final static boolean CTE_SMS_AUTO = false               || (false && PERMITEDEBUG_EM_DBG);
    public final static String TAG_SMS_AUTO = "SMS_AUTO_STATUS";

    public final static boolean CTE_SMS_CONCAT = false               || (false && PERMITEDEBUG_EM_DBG);
    // SMS_CONCAT_RX_TX_RX reads RX_TX_RX, not TX_RX_TX, so it stays out of that substring group.
    public final static String TAG_SMS_CONCAT = "SMS_CONCAT_RX_TX_RX";

    public static final String TAG_TEXTFIT = "TEXTFIT";
    // TEXTFIT is a prefix of TEXTFITERRO, the next pair's tag, so filtering on TEXTFIT shows both.
    public final static boolean ON_TEXTFIT = false                 || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_TEXTFIT_ERRO = "TEXTFITERRO";
    public final static boolean ON_TEXTFIT_ERRO = false                 || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_THREAD_SOM = "SOM_THREAD";
    // SOM_THREAD starts with SOM, the tag shared by TAG_SOM and TAG_SOM_EMITIDO, so a SOM prefix
    // filter includes this stream.
    public final static boolean CTE_THREAD_SOM = false           || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_VOZ_GRAVAR = "ARQ_VOZ_REC_GRAVAR";
    // ARQ_VOZ_REC_GRAVAR, ARQ_VOZ_REC_PLAY and ARQ_VOZ_REC_SALVA_EXTRAI share ARQ_VOZ_REC_ with
    // ARQ_VOZ_REC_FLUXO.
    public final static boolean CTE_VOZ_GRAVAR = false                 || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_VOZ_PLAY = "ARQ_VOZ_REC_PLAY";
    public final static boolean CTE_VOZ_PLAY = false                 || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_VOZ_SALVA_EXTRAI = "ARQ_VOZ_REC_SALVA_EXTRAI";
    public final static boolean CTE_VOZ_SALVA_EXTRAI = false                 || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_VOZ_MARCACAO = "VOZ_MARK";
    // VOZ_MARK is in the VOZ_ prefix group and the MARK substring group.
    public final static boolean CTE_VOZ_MARCACAO = false                 || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_VOZ_COMPARADO = "VOZ_COMPARADO";
    public final static boolean CTE_VOZ_COMPARADO = false               || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_WI_FI = "WIFI";
    // WIFI is a prefix of WIFI_REMOVE and WIFI_RETRY, so filtering on it shows three Wi-Fi
    // streams.
    public final static boolean CTE_WI_FI = false                   || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_WI_FI_REMOVE = "WIFI_REMOVE";
    public final static boolean CTE_WI_FI_REMOVE = false            || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_WI_FI_TOTEM_RETRY = "WIFI_RETRY";
    public final static boolean CTE_WI_FI_TOTEM_RETRY = false        || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_ZAP_BASE = "SAT ZAP_BASE";
    // The tag begins with SAT followed by a space, so a SAT_ prefix filter does not match SAT
    // ZAP_BASE or SAT ZAP_BAIXO.
    public final static boolean CTE_ZAP_BASE = false                || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_ZAP_BAIXO = "SAT ZAP_BAIXO";
    public final static boolean CTE_ZAP_BAIXO = false               || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_DEBUG_TNAV_ARRED = "TNAV";
    // Forced true: true || (false && PERMITEDEBUG_EM_DBG) is true, and its right term is false, so
    // the master switch has no effect. TNAV is contained in every CALC_TNAV_, COR_TNAV_ and
    // LOG_TNAV_ tag and in REFRESH_TNAV.
    public final static boolean CTE_DEBUG_TNAV_ARRED = true            || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_DEBUG_TRC_CRIPTO = "TOPO_CRIPTO";
    // TOPO_CRIPTO and STRING_CRIPTO share CRIPTO, so a substring filter pairs them.
    public final static boolean CTE_DEBUG_TRC_CRIPTO    = false        || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_ZERA = "ZERA";
    public final static boolean CTE_ZERA = false                       || (false && PERMITEDEBUG_EM_DBG);

    public final static String TAG_ZIP_BAIXO = "ZIP_BAIXO";
    // ZIP_BAIXO and ZIP_ALTO share ZIP_; BAIXO also ends SAT ZAP_BAIXO and several VOZ_ tags.
    public final static boolean CTE_ZIP_BAIXO = false               || (false && PERMITEDEBUG_EM_DBG);

    public final static String TAG_ZIP_ALTO = "ZIP_ALTO";
    public final static boolean CTE_ZIP_ALTO = false                || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_ZAP_RECON = "ZAP_RECON";
    // ZAP_RECON, ZAP_RX and ZAP_TX share ZAP_, and DATA_ZAP and both SAT ZAP_ tags contain ZAP.
    public final static boolean CTE_ZAP_RECON = false                || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_ZAP_RX = "ZAP_RX";
    public final static boolean CTE_ZAP_RX = false                || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_ZAP_TX = "ZAP_TX";
    public final static boolean CTE_ZAP_TX = false                || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_SMS_SEND = "SMS_SEND_SEND_TRAVA_TX_RX_TX";
    // SMS_SEND_SEND_TRAVA_TX_RX_TX is in the SMS_, TRAVA and TX_RX_TX groups at once.
    public final static boolean CTE_SMS_SEND = false                || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_SMS_BIN = "SMS_BIN";
    public final static boolean CTE_SMS_BIN = false                || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_SMS_FISICO = "SMS_FISICO_TX_RX_TX_ZZZ";
    // Paired with TAG_SMS_FISICO above; the x suffix belongs only to the flag name.
    public final static boolean CTE_SMS_FISICOx = false                || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_SMS_DEB = "SMS_PROT_DEBUG_PARSE_BIN";
    public final static boolean CTE_SMS_DEB = false                || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_SMS_PING = "SMS_PING";
    // SMS_PING joins the PING group listed at CTE_ALL_PING.
    public final static boolean CTE_SMS_PING = false                || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_TX_DELTA = "TX_DELTA";
    public final static boolean CTE_TX_DELTA = false                || (false && PERMITEDEBUG_EM_DBG);

    // Flag declared before its tag TAG_VERIFICA_AUTO; VERIFICA_MUDA_AUTO_LAP is in the MUDA group.
    public final static boolean ON_VERIFICA_AUTO = false                 || (false && PERMITEDEBUG_EM_DBG);
    public static final String TAG_VERIFICA_AUTO = "VERIFICA_MUDA_AUTO_LAP";

    public static final String TAG_VIEW_MOVE = "MOVE_VIEW";
    public final static boolean CTE_VIEW_MOVE = false                || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_SYSTEM = "SYSTEM";
    public final static boolean CTE_SYSTEM = false               || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_ESTADO_MAQUINA = "ESTADO_MAQUINA";
    // ESTADO_MAQUINA starts with ESTADO; ROAD_ESTADO, RASTER_ESTADO, SELF_ESTADO and BLACK_ESTADO
    // contain it further in.
    public final static boolean CTE_ESTADO_MAQUINA = false               || (false && PERMITEDEBUG_EM_DBG);

    // The string SOM is also the value of TAG_SOM_EMITIDO, so both constants log under the same
    // tag. It also prefixes SOM_DESTINO, SOM_END, SOM_LIB, SOM_THREAD and SOM_________.
    public static final String TAG_SOM = "SOM";
    public final static boolean CTE_SOM = false               || (false && PERMITEDEBUG_EM_DBG);

    // Tagless flag placed among the SOM pairs; it is false in both states of the master switch.
    public final static boolean CTE_SOM_AUDIVEL = false       || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_SOM_DESTINO = "SOM_DESTINO";
    public final static boolean CTE_SOM_DESTINO = false        || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_SOM_EMITIDO = "SOM";
    // Shares the tag SOM with TAG_SOM, so CTE_SOM and CTE_SOM_EMITIDO produce output that LogCat
    // cannot separate by tag.
    public final static boolean CTE_SOM_EMITIDO = false          || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_SOM_END = "SOM_END";
    public final static boolean CTE_SOM_END = false          || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_SOM_LIB = "SOM_LIB";
    public final static boolean CTE_SOM_LIB = false               || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_TOUCH_LIST = "TOUCH_LISTxx";
    // The tag TOUCH_LISTxx ends in lower-case letters; TOUCH_EDITOR_YYY shares TOUCH_.
    public final static boolean CTE_TOUCH_LIST = false               || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_TEM_POOL = "SOM_________";
    // SOM_________ is SOM followed by underscores, so it appears under the SOM prefix filter.
    public final static boolean CTE_TEM_POOL = false               || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_SUPER = "SUPER";
    public final static boolean CTE_SUPER = false               || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_MAOLIVRE_FLUXO = "MAOLIVRE_FLUXO_KKK";
    // MAOLIVRE_ begins MAOLIVRE_FLUXO_KKK, MAOLIVRE_MOSTRAR_RRR, MAOLIVRE_SALVAR_YYY and
    // MAOLIVRE_DEL, and BMP_ELAPSED_DESCRICAO_MAOLIVRE ends with MAOLIVRE.
    public final static boolean CTE_MAOLIVRE_FLUXO = false          || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_MAOLIVRE_MOSTRAR = "MAOLIVRE_MOSTRAR_RRR";
    public final static boolean CTE_MAOLIVRE_MOSTRAR = false        || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_MAOLIVRE_SALVAR = "MAOLIVRE_SALVAR_YYY";
    public final static boolean CTE_MAOLIVRE_SALVAR = false        || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_MAOLIVRE_DEL = "MAOLIVRE_DEL";
    public final static boolean CTE_MAOLIVRE_DEL = false               || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_STRING_CRIPTO = "STRING_CRIPTO";
    public final static boolean CTE_STRING_CRIPTO = false              || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_SWIPE = "SWIPE";
    public final static boolean CTE_SWIPE = false                      || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_SYNC_ON = "SYNC_ON_EEE";
    // SYNC_ON_EEE and SYNC_STS_EEE share SYNC_ and the EEE suffix.
    public final static boolean CTE_SYNC_ON = false                    || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_SYNC_STS = "SYNC_STS_EEE";
    public final static boolean CTE_SYNC_STS = false                   || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_ESTATISTICA = "ESTATISTICA";
    public final static boolean CTE_ESTATISTICA = false                 || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_TELA = "TELA";
    // TELA is a prefix of TELA_CONFIG, and CALIB_TELA_ contains it, so the bare TELA tag matches
    // three streams.
    public final static boolean CTE_TELA = false                        || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_TELA_BLOQUEIO = "BLOQUEIO";
    // BLOQUEIO is the whole tag here and the prefix of BLOQUEIO_REPIQUE and BLOQUEIO_FLUXO.
    public final static boolean CTE_TELA_BLOQUEIO = false               || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_TELA_CONFIG = "TELA_CONFIG";
    public final static boolean CTE_TELA_CONFIG = false                 || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_TELA_TESTE = "CFG_LAYOUT";
    // The tag text is CFG_LAYOUT, which shares no word with the constant names, so search by that
    // string.
    public final static boolean CTE_TELA_TESTE = false                  || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_MOSQ_MAIN = "Mqtt_MAIN";
    // Mqtt_ begins Mqtt_MAIN, Mqtt_CTRL, Mqtt_COM and Mqtt_HELPER, in mixed case, so a
    // case-sensitive MQTT filter in upper case does not match them.
    public final static boolean CTE_MOSQ_MAIN = false                   || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_MOSQ_CTRL = "Mqtt_CTRL";
    public final static boolean CTE_MOSQ_CTRL = false                   || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_MOSQ_COM = "Mqtt_COM";
    public final static boolean CTE_MOSQ_COM = false                   || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_MOSQ_HELP = "Mqtt_HELPER";
    public final static boolean CTE_MOSQ_HELP = false                   || (false && PERMITEDEBUG_EM_DBG);

    public final static String TAG_EVENTO_GPS = "EVENTO_GPS";
    // EVENTO_GPS and GPS_ATU_EVENTO_MAIN both contain EVENTO and GPS, so filters on either word
    // show both GPS event streams.
    public final static boolean ON_EVENTO_GPS = false   || (false && PERMITEDEBUG_EM_DBG);

    public final static String TAG_EVENTO_TO_MAIN = "GPS_ATU_EVENTO_MAIN";
    public final static boolean ON_EVENTO_TO_MAIN = false   || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_TIMER_MSG = "TIMER_MSG_ZZZ";
    // A tab character precedes the operator; whitespace has no effect and the value is false.
    public final static boolean CTE_TIMER_MSG = false        	|| (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_TIMER_PISCA = "TIMER_PISCA";
    // TIMER_ begins TIMER_PISCA, TIMER_SIMPLES_XXX, TIMER_TOTEM and TIMER_TOTEM_BLUE_ALIVE, plus
    // TIMER_MSG_ZZZ above.
    public final static boolean CTE_TIMER_PISCA = false         || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_TIMER_SIMPLES = "TIMER_SIMPLES_XXX";
    public final static boolean CTE_TIMER_SIMPLES = false       || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_TIMER_XIS = "TIMER_TOTEM";
    public final static boolean CTE_TIMER_XIS = false           || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_TIPO_ARQ = "TIPO_ARQ";
    // TIPO_ARQ contains ARQ but not at the start, so the ARQ_ prefix filter leaves it out.
    public final static boolean CTE_TIPO_ARQ = false            || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_TMP_CAPT = "TMPCAPT_HHHH";
    public final static boolean CTE_TMP_CAPT = false            || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_TMP_TX_ACK = "TMP_TX_ACK";
    // TMP_TX_ACK and TX_MSG_ACK_ZZZ both contain ACK, as does ACK_BASE, so an ACK filter shows
    // three streams.
    public final static boolean CTE_TMP_TX_ACK = false          || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_TNAV_LER_GRAVAR_HD = "LOG_TNAV_HD";
    // LOG_TNAV_HD is in both the LOG_TNAV_ and _HD groups.
    public final static boolean CTE_TNAV_LER_GRAVAR_HD = false  || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_TOKEN = "TOKEN_TOTEM_PROTECAO_ORG";
    // TOKEN_TOTEM_PROTECAO_ORG is in the TOTEM and PROTECAO_ORG substring groups.
    public final static boolean CTE_TOKEN = false               || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_TOOLS = "TOOLS";
    public final static boolean CTE_TOOLS = false               || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_TOPO_RECT = "TOPO_RECT_ZZZ";
    public final static boolean CTE_TOPO_RECT = false           || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_TOUCH_EDITOR = "TOUCH_EDITOR_YYY";
    public final static boolean CTE_TOUCH_EDITOR = false        || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_TRACKLOG = "GPS_TRACKLOG";
    // GPS_TRACKLOG starts with GPS_, joining the many GPS_ prefixed streams.
    public final static boolean CTE_TRACKLOG = false            || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_TULIPA_GDE = "TULIPA_GDE";
    public final static boolean CTE_TULIPA_GDE = false          || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_WPT = "WPT";
    // WPT is a prefix of WPT_WPT, so filtering on it shows both waypoint streams.
    public final static boolean CTE_WPT = false                 || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_WPT_NUM = "WPT_WPT";
    public final static boolean CTE_WPT_NUM = false             || (false && PERMITEDEBUG_EM_DBG);

    public static final String TAG_DEBUG_AFER = "AFER";
    // AFER is contained in TRC_AFER, AFERICAO_SECA_XYZ and LAP_DEBUG_LOG_KM_AFERICAO, so this
    // short tag cannot be isolated by substring.
    public final static boolean ON_DEBUG_AFER = false           || (false && PERMITEDEBUG_EM_DBG);

    // Tag with no flag beside it. CTE_TEM_DEBUG_PROTECAO_ANDROID, declared earlier, carries the
    // same stem. PODRIDAO_DROID falls under both the PODRIDAO prefix filter and the DROID
    // substring filter.
    public static final String TAG_PROTECAO_ANDROID = "PODRIDAO_DROID";
}
