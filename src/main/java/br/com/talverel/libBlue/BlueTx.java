/*
 * Builds framed command packets, hands them to BlueController.writeToBT, and turns packet bytes
 * into readable labels. Each public Tx method builds a payload whose first byte is a command code.
 * It then calls one of three wrappers, and each wrapper picks a pair of start bytes and a checksum
 * mode for the private framer. The framer adds a three-byte header and a trailing checksum before
 * writing. PackToK22ToString labels outgoing frames, reading the command at frame byte 3.
 * PackFromBlueBoxToString labels received data, reading the command at byte 0. Every method is
 * static and many are synchronized on the class, so those calls never interleave across threads.
 */
package br.com.talverel.libBlue;

import br.com.talverel.libBlueOutros.EnumTipoDevice;
import br.com.talverel.packFormatacoes.FormatacoesUtils;
import br.com.talverel.packUtilsTotem.StringUtilTotem;
import br.com.talverel.packUtilsTotem.UnsignedUtils;

/**
 * Holds only constants and static methods, with no instance fields, so callers share no state here
 * except the class lock taken by the synchronized methods.
 */
public class BlueTx {

    /**
     * Sub-command codes of the 'g' command. PackToK22ToString matches them against frame byte 7,
     * which is payload byte 4, the button slot filled by MontaPacoteComandoSensorBlue.
     */
    public final static byte CTE_SUB_COM_BT_TO_K22_APLICAR_DELTAx = (byte) 0xF3;
    public final static byte CTE_SUB_COM_BT_TO_K22_CORRIGIRx = (byte) 0xA3;
    public final static byte CTE_SUB_COM_BT_TO_K22_ENTRA_MODO = (byte) 'A';
    public final static byte CTE_SUB_COM_BT_TO_K22_GET_W_CONFIG = (byte) 0xF2;
    public final static byte CTE_SUB_COM_BT_TO_K22_PINGx = (byte) 0xA9;
    public final static byte CTE_SUB_COM_BT_TO_K22_SETA_CONFIGx = (byte) 0xF1;
    public final static byte CTE_SUB_COM_BT_TO_K22_SETA_Wx = (byte) 0xDE;
    public final static byte CTE_SUB_COM_BT_TO_K22_TOTEXIT_GERAL = (byte) 0xDF;

    /**
     * Command byte placed first in the 20-byte sensor payload. When a frame carries it,
     * PackToK22ToString also decodes the sub-command.
     */
    public final static byte CTE_COMMAND_TO_K22_SNS_AJUSTES = (byte) 'g';

    /**
     * Keep-alive command sent by TxPacoteBlueAlive. Its label is shown only when bExibeKm is true.
     */
    public final static byte CTE_COMMAND_TO_K22_BLUE_ALIVE = (byte) 'Y';

    /**
     * Command used by TxPacote_Teste_ParaAndroid. It is labelled by PackToK22ToString but has no
     * sub-command decoding.
     */
    public final static byte CTE_COMMAND_DROID_TO_DROID_DADOS = (byte) 'f';

    public final static byte CTE_DUMMY_POS_PACOTE = 0x32; // 50
    public final static byte CTE_DUMMY_DADOS_ALIVE = (byte) 'A';

    /**
     * Button codes stored at payload byte 4. BOT_DEC, BOT_AUX and BOT_AUX2 share values with
     * SETA_CONFIGx, GET_W_CONFIG and APLICAR_DELTAx, so a sensor frame sent with BOT_AUX2 is
     * labelled "/ CTE_SUB_COM_BT_TO_K22_APLICAR_DELTAx". BOT_AUX2 is also the only button that
     * makes MontaPacoteComandoSensorBlue choose block type 2.
     */
    public final static byte BOT_NONE = (byte) 0x00;
    public final static byte BOT_INC = (byte) 0xF0;
    public final static byte BOT_DEC = (byte) 0xF1;
    public final static byte BOT_AUX = (byte) 0xF2; // 242
    public final static byte BOT_AUX2 = (byte) 0xF3; // 243

    public final static byte CTE_VALUE_SETA_NS_COM_RESET = 51; // 51 = 0x33
    public final static byte CTE_VALUE_SETA_NS_SEM_RESET = 0;

    // transmitidos
    public final static byte MPC_TO_PAINEL = (byte) 0xEE;

    public final static byte MPC_K22_TO_BT_TABLET_STATUS = (byte) 0xE8;
    public final static byte MPC_K22_TO_BT_TABLET_REGISTRODETEMPO_SEM_REFRESH = (byte) 0xEB; // 235

    // evolink
    public final static byte RX_COMMAND_BOTOEIRA_EVO_LINK = (byte) 0xA2;
    public final static byte RX_FROM_EVO_LISTA_TRC_RX = (byte) 0x3F;
    public final static byte RX_FROM_EVO_COMMAND = (byte) 0xA5;
    public final static byte RX_FROM_EVO_COMMAND_PING_A = (byte) ':';
    public final static byte RX_FROM_EVO_COMMAND_TESTE = (byte) '<';
    public final static byte RX_FROM_EVO_COMMAND_PING_B = (byte) ';';
    public final static byte RX_FROM_EVO_COMMAND_TRC_ACK = (byte) '>';
    public final static byte RX_FROM_EVO_COMMAND_RET_KM = (byte) '=';

    // sensorblue
    public final static byte RX_COMMAND_BOTOEIRA_SENSORBLUE = (byte) 0xB3;

    public final static byte RX_FROM_K22_IR_SENSOR_PRESENCA = (byte) 0xA8;

    public final static byte RX_FROM_K22_LEITOR_BARRA = (byte) 0xAA;
    public final static byte RX_FROM_K22_LEITOR_RFID = (byte) 0xA9;
    public final static byte RX_FROM_K22_LEITOR_RFID_HEX = (byte) 0xAC;

    public final static byte RX_FROM_K22_LOOP_BACK = (byte) 0xA6;
    public final static byte RX_FROM_K22_LOOP_BACK_FIM = (byte) 0xA7;
    public final static byte RX_FROM_K22_PACKEVO_VIA_EVOLINK = (byte) 0xA1;
    public final static byte RX_FROM_K22_PACOTE_DEBUG = (byte) 0xA4;

    public final static byte NOTE_CRONONOW_TO_BT_TABLET_PEDE_FAIXA = (byte) 0xED;
    public static final byte RX_FROM_K22_IR_TRIGGER = (byte) 0xAB;
    public static final byte RX_FROM_K22_PACKEVO_VIA_SENSORBLUE = (byte) 0xB1;
    public final static byte NOTE_CRONONOW_TO_BT_TABLET_PING = (byte) 0xEC;
    public final static byte MPC_K22_TO_BT_TABLET_REGISTRODETEMPO_COM_REFRESH = (byte) 0xE9; // 233
    public final static byte MPC_K22_TO_BT_TABLET_AVISO_ERRO = (byte) 0xEA; // 234 decimal

    /**
     * Start-byte pair 'A','K' used by TxPacoteMasterToK22x. TxPacoteAndroidToNoteCronoNow sends
     * with the same pair, because it delegates there.
     */
    private final static byte STXA_TX_TO_K22x = (byte) 0x41; // ASCII maiusculo A ...
    private final static byte STXB_TX_TO_K22x = (byte) 0x4B; // ASCII maiusculo K ...
    /**
     * Start-byte pair 'K','E' used only by TxPacoteAndroidToMPC.
     */
    private final static byte CTE_STXA_FROM_ANDROID_TO_MPC = (byte) 0x4B; // ASCII maiusculo K (75)
    private final static byte CTE_STXB_FROM_ANDROID_TO_MPC = (byte) 0x45; // ASCII maiusculo E(69)

    /**
     * Start-byte pair 'A','B', which TxPacoteAndroidToAndroidx writes in frame bytes 0 and 1.
     */
    private final static byte CTE_STXA_FROM_K22_or_FROM_ANDROID_SLAVE = (byte) 0x41; // ASCII maiusculo A (65)
    private final static byte CTE_STXB_FROM_K22_or_FROM_ANDROID_SLAVE = (byte) 0x42; // ASCII maiusculo B (66)

    // checksum: XOR dos bytes uteis, com ou sem +1
    private final static boolean CTE_CHECK_TIPO_ANDROID_TO_K22_TRUE = true;
    /**
     * The framer compares its flag only against CTE_CHECK_TIPO_MPC_XOR_MAIS_HUM (true). The two
     * true constants therefore both add one to the XOR, and only this false value leaves the plain
     * XOR.
     */
    private final static boolean CTE_CHECK_TIPO_K22_TO_ANDROID_FALSE = false;
    private final static boolean CTE_CHECK_TIPO_MPC_XOR_MAIS_HUM = true;

    public static final byte K22_TO_BT_SNS_KMx = (byte) 0xB4; // 180

    // TIPO DE COMANDO: K22 >> BT
    public static final byte FROM_K22_TO_BT_ULTRASOM = (byte) 0xB5; // 181
    /**
     * The only received command whose byte 1 is decoded further, by the sub-response switch in
     * PackFromBlueBoxToString.
     */
    public static final byte K22_TO_BT_SNS_COMANDOS_GERAIS = (byte) 0xB0;

    public static final byte SUB_COM_AUTOTESTE_SETA_NS = 0x01;
    public static final byte SUB_COM_AUTOTESTE_TESTA_HODOM = 0x02;

    /**
     * These two codes and K22_TO_BT_SNS_KMx give an empty label unless bExibeKm is true.
     */
    public static final byte K22_TO_BT_SNS_KM_SYNC_DEU_SEC_EXATO = (byte) 0xB8; // 184
    public static final byte K22_TO_BT_SNS_KM_SYNC_DEU_SEC_ADIANTADO = (byte) 0xB9; // 185
    public static final byte K22_TO_BT_TMP_CAPT_CENT = (byte) 0xB6; // 182

    // versao
    public final static byte K22_TO_BT_VERSAO_TIPO_HARD_RESP_DROID = (byte) 0xA3; // 163
    /**
     * Sub-response codes, matched against byte 1 only when byte 0 is
     * K22_TO_BT_SNS_COMANDOS_GERAIS.
     */
    public final static byte K22_TO_BT_SUBCOMANDO_RESP_APLICAR_DELTA = (byte) 0x24; // (36)
    public final static byte K22_TO_BT_SUBCOMANDO_RESP_CORRIGIR_KM = (byte) 0x1D; // (29)
    public final static byte K22_TO_BT_SUBCOMANDO_RESP_TOTEXIT_GERAL = (byte) 0x21; // (33)
    public final static byte K22_TO_BT_SUBCOMANDO_RESP_GET_CONFIG_W = (byte) 0x13; // 19
    public final static byte K22_TO_BT_SUBCOMANDO_RESP_SETA_W = (byte) 0x1C; // 28

    public final static byte K22_TO_BT_SUBCOMANDO_AUTO_TESTE_CAPTURA_SNS = (byte) 0x11; // 17

    public final static byte K22_TO_BT_SNS_COMANDOS_AUTO_TESTE = (byte) 0xBC; // (188)
    public final static byte K22_TO_BT_SUBCOMANDO_RESP_ENTRA_MODO = (byte) 0x20; // 32

    // alertas
    public final static byte K22_TO_BT_PANES_ALERTAS = (byte) 0xBB; // 187
    public final static byte K22_TO_BT_SUBCOMANDO_AVISO_ERRO = (byte) 0x17; // (23)
    public final static byte K22_TO_BT_SUBCOMANDO_AVISO_RESET_PWRUP_OU_BOR = (byte) 0x22; // 34

    /**
     * Clock command. For frames carrying it, PackToK22ToString labels frame byte 7 with the
     * SUB_COM_RTC codes below.
     */
    public static final byte BT_TO_K22_COM_CLK_COMANDS = (byte) 'i'; // 105

    public final static byte K22_TO_BT_RFID_HEX_MAIS_TIPO = (byte) 0xAD; // 173

    public final static byte CTE_COMMAND_DROID_TO_COMMAND_BUSCA_COLETA = (byte) 0xD3;

    public final static byte CTE_COMMAND_DROID_TO_MPC_COMMAND_POLAR_BIPAR = (byte) 0xD1;
    public final static byte CTE_COMMAND_DROID_TO_MPC_COMMAND_MSG = (byte) 0xD2;

    /**
     * These share the values 'p' and 'q' with BT_TO_K22_COM_DEBUG_TESTE and
     * BT_TO_K22_SESSAO_ID_POS_CONECT, so PackToK22ToString shows such frames under the BT_TO_K22
     * names.
     */
    public final static byte CTE_COMMAND_DROID_TO_NOTE_CRONONOW_REG_TEMPO = (byte) 'p'; // 112
    public final static byte CTE_COMMAND_DROID_TO_NOTE_CRONONOW_REG_STATUS = (byte) 'q'; // 113

    public final static byte CTE_PIC_HLVD_INDEFINIDO = 0;
    public final static byte CTE_PIC_HLVD_BAIXA_VOLTAGEM_DIRETOx = 1;
    public final static byte CTE_PIC_HLVD_BAIXA_VOLTAGEM_PERSISTENT = 2;

    public final static byte CTE_RESET_CPU_INDEFINIDO = 0;
    public final static byte CTE_RESET_CPU_POWERDOWN = 1;
    public final static byte CTE_RESET_CPU_WDT = 2;
    public final static byte CTE_RESET_CPU_RESET_POR_SOFT = 3;
    public final static byte CTE_RESET_CPU_BROWN_OUT = 4;
    public final static byte CTE_RESET_CPU_FALHA_DISCOVERYx = 5;
    public final static byte CTE_RESET_CPU_LIMPADO = 6;
    public final static byte CTE_RESET_CPU_RESET_PIN_EXTERNOx = 7;
    public final static byte CTE_RESET_CPU_WDT_FALSO_POWER_DOWN = 8;

    public final static byte CTE_RESET_MODULO_BLUE_INDEFINIDO = 0;
    public final static byte CTE_RESET_MODULO_BLUE_LIMPADO = 1;
    public final static byte CTE_RESET_MODULO_BLUE_FALHA_ALIVE = 2;
    public final static byte CTE_RESET_MODULO_BLUE_SLEEP = 3;
    public final static byte CTE_RESET_MODULO_BLUE_PONTE = 4;
    public final static byte CTE_RESET_MODULO_BLUE_POR_CAUSA_BROWNOUT = 5;
    public final static byte CTE_RESET_MODULO_BLUE_POR_CAUSA_PWRDOWN = 6;

    public static final byte BT_TO_K22_PANE_ALERTA_RECEBIDO = (byte) 'r'; // 114
    public static final byte BT_TO_K22_COM_AUTO_TESTE_COMANDS = (byte) 's'; // 115
    /**
     * Command of the five-byte session payload built by TxPacoteSessaoIDPosConect.
     */
    public static final byte BT_TO_K22_SESSAO_ID_POS_CONECT = (byte) 'q'; // 113
    public static final byte CTE_COMMAND_BT_TO_K22_COM_VERSAO_REQUEST = (byte) 'W'; // 87
    public static final byte BT_TO_K22_COM_DEBUG_TESTE = (byte) 'p'; // 112

    public static final byte CTE_ERRO_1_PACOTE_PAINEL_ERRADO = 1;
    public static final byte CTE_ERRO_2_PACOTE_SUPER_CAP = 2;
    public static final byte CTE_ERRO_3_PACOTE_CONTADOR = 3;

    /**
     * Clock sub-command values 1 to 12, read from frame byte 7 of 'i' frames by PackToK22ToString.
     */
    public static final byte SUB_COM_RTC_CAPTURA_ON_OBSOLETO = 1;
    public static final byte SUB_COM_RTC_CAPTURA_OFF_OBSOLETO = 2;
    public static final byte SUB_COM_RTC_SYNC_ON_OBSOLETO = 3;
    public static final byte SUB_COM_RTC_CANCELA_SYNC_E_CAPT_PULSO_OBSOLETO = 4;
    public static final byte SUB_COM_RTC_SETA_AGINGx = 5;
    public static final byte SUB_COM_RTC_GET_CAPTURA_STATUS = 6;
    public static final byte SUB_COM_RTC_SETA_HORAx = 7;
    public static final byte SUB_COM_RTC_GET_AGING = 8;

    public static final byte SUB_COM_RTC_INC_50MS = 9;
    public static final byte SUB_COM_RTC_DEC_50MS = 10;

    public static final byte SUB_COM_RTC_SETA_DELAY_ANDROID_OBSOLETO = 11;
    public static final byte SUB_COM_RTC_SYNC_ON_OFF_OU_CAPT_ON_OFF = 12;

    public static final byte CTE_ORIGEM_SUB_COM_RTC_GET_CAPTURA_STATUS = 1;
    public static final byte CTE_ORIGEM_SUB_COM_RTC_GET_AGING = 3;

    public static final byte CTE_ORIGEM_SUB_COM_RTC_INTERRUPCAO_CAPT = 2;
    public static final byte CTE_ORIGEM_SUB_COM_RTC_POS_SETAR_AGING = 4;

    public static final byte CTE_ORIGEM_SUB_COM_RTC_POS_INIT_CLOCK = 5;
    public static final byte CTE_ORIGEM_SUB_COM_RTC_POS_CONECT = 6;

    public static final byte CTE_ORIGEM_SUB_COM_RTC_SYNC_LIGOU = 7;
    public static final byte CTE_ORIGEM_SUB_COM_RTC_SYNC_CANCEL = 8;

    public static final byte CTE_ORIGEM_SUB_COM_RTC_SYNC_TOMOU_PULSO = 9;

    public static final byte CTE_ORIGEM_SUB_COM_RTC_CAPT_ON = 0x10;
    public static final byte CTE_ORIGEM_SUB_COM_RTC_CAPT_OFF = 0x11;

    public static final byte CTE_MOTIVO_NONE_INDEFINIDO = 0;

    public static final byte CTE_MOTIVO_TMR_8HZ = 1;
    public static final byte CTE_MOTIVO_TMR_10HZ = 2;

    public static final byte CTE_MOTIVO_PULSO = 3; // motivo de captura por pulso
    public static final byte CTE_MOTIVO_DEU_SEC_EXATO = 4;
    public static final byte CTE_MOTIVO_TX_HORA_FORCADOx = 5;
    public static final byte CTE_MOTIVO_TX_PARADO_FORCADO = 6;
    public static final byte CTE_MOTIVO_TX_PING = 7;
    public static final byte CTE_MOTIVO_DEU_SEC_ADIANTADO = 8;

    /**
     * Expects a complete frame as built by the framer: two start bytes and a length byte, so the
     * command sits at index 3 and payload byte 4 sits at index 7. It returns a main label, plus "
     * / " and a sub label for 'g' and 'i' frames. For example, a 'g' frame with 0xA9 at byte 7
     * gives "CTE_COMMAND_TO_K22_SNS_AJUSTES / CTE_SUB_COM_BT_TO_K22_PINGx".
     */
    public static String PackToK22ToString(boolean bExibeKm, byte[] ArrPackBlue) {
        if (ArrPackBlue == null) {
            return "falha Pack Tx";
        }

        // Only null and empty arrays get the failure text. Arrays of length 1 to 3 throw
        // ArrayIndexOutOfBoundsException on index 3, and 'g' or 'i' frames shorter than 8 bytes
        // throw on index 7.
        if (ArrPackBlue.length == 0) {
            return "falha Pack Tx";
        }

        String sSaidaTela = "";

        // Byte 3 is payload byte 0, which every Tx method here fills with a command code.
        switch (ArrPackBlue[3]) {
            case CTE_COMMAND_BT_TO_K22_COM_VERSAO_REQUEST:
                sSaidaTela = "CTE_COMMAND_BT_TO_K22_COM_VERSAO_REQUEST ";
                break;

            case BT_TO_K22_COM_DEBUG_TESTE:
                sSaidaTela = "BT_TO_K22_COM_DEBUG_TESTE       ";
                break;

            case BT_TO_K22_SESSAO_ID_POS_CONECT:
                sSaidaTela = "BT_TO_K22_SESSAO_ID_POS_CONECT       ";
                break;

            case BT_TO_K22_PANE_ALERTA_RECEBIDO:
                sSaidaTela = "BT_TO_K22_PANE_ALERTA_RECEBIDO       ";
                break;

            case CTE_COMMAND_TO_K22_SNS_AJUSTES: // g
                sSaidaTela = "CTE_COMMAND_TO_K22_SNS_AJUSTES  ";
                break;

            case CTE_COMMAND_DROID_TO_DROID_DADOS: // f
                sSaidaTela = "CTE_COMMAND_DROID_TO_DROID_DADOS";
                break;

            // An alive frame with bExibeKm false gives an empty result. The 'Y' code matches
            // neither sub-switch, so nothing is appended and "" is returned.
            case CTE_COMMAND_TO_K22_BLUE_ALIVE: // Y
                if (bExibeKm) {
                    sSaidaTela = "CTE_COMMAND_TO_K22_BLUE_ALIVE   ";
                } else {
                    sSaidaTela = "";
                }
                break;

            case BT_TO_K22_COM_CLK_COMANDS:
                sSaidaTela = "BT_TO_K22_COM_CLK_COMANDS       ";
                break;

            case BT_TO_K22_COM_AUTO_TESTE_COMANDS:
                sSaidaTela = "BT_TO_K22_COM_AUTO_TESTE_COMANDS       ";
                break;

            default:
                sSaidaTela = "";
        }

        // Labels carry padding spaces; trimming here, before " / " is appended, keeps the
        // separator next to the main label.
        sSaidaTela = sSaidaTela.trim();

        // Sub labels come from frame byte 7. Any unmatched value falls to the default case.
        if (ArrPackBlue[3] == CTE_COMMAND_TO_K22_SNS_AJUSTES) {
            switch (ArrPackBlue[7]) {

                case CTE_SUB_COM_BT_TO_K22_TOTEXIT_GERAL:
                    sSaidaTela += " / CTE_SUB_COM_BT_TO_K22_TOTEXIT_GERAL ";
                    break;

                case CTE_SUB_COM_BT_TO_K22_SETA_Wx:
                    sSaidaTela += " / CTE_SUB_COM_BT_TO_K22_SETA_Wx       ";
                    break;

                case CTE_SUB_COM_BT_TO_K22_CORRIGIRx:
                    sSaidaTela += " / CTE_SUB_COM_BT_TO_K22_CORRIGIRx     ";
                    break;

                case CTE_SUB_COM_BT_TO_K22_ENTRA_MODO:
                    sSaidaTela += " / CTE_SUB_COM_BT_TO_K22_ENTRA_MODO    ";
                    break;

                case CTE_SUB_COM_BT_TO_K22_PINGx:
                    sSaidaTela += " / CTE_SUB_COM_BT_TO_K22_PINGx         ";
                    break;

                case CTE_SUB_COM_BT_TO_K22_GET_W_CONFIG:
                    sSaidaTela += " / CTE_SUB_COM_BT_TO_K22_GET_W_CONFIG  ";
                    break;

                case CTE_SUB_COM_BT_TO_K22_SETA_CONFIGx:
                    sSaidaTela += " / CTE_SUB_COM_BT_TO_K22_SETA_CONFIGx  ";
                    break;

                case CTE_SUB_COM_BT_TO_K22_APLICAR_DELTAx:
                    sSaidaTela += " / CTE_SUB_COM_BT_TO_K22_APLICAR_DELTAx";
                    break;

                default:
                    // Byte concatenation prints a signed decimal. An unknown 0x80 appears as "sub
                    // indefinico -128", and 0x05 appears as "sub indefinico 5".
                    sSaidaTela += " / sub indefinico " + ArrPackBlue[7];
            }
        }

        // Clock frames are decoded here from the same byte 7. The code 'i' never equals 'g', so at
        // most one of the two sub-switches runs.
        if (ArrPackBlue[3] == BT_TO_K22_COM_CLK_COMANDS) {
            switch (ArrPackBlue[7]) {

                case SUB_COM_RTC_CAPTURA_ON_OBSOLETO:
                    sSaidaTela += " / SUB_COM_RTC_CAPTURA_ON_OBSOLETO        ";
                    break;

                case SUB_COM_RTC_CAPTURA_OFF_OBSOLETO:
                    sSaidaTela += " / SUB_COM_RTC_CAPTURA_OFF_OBSOLETO       ";
                    break;

                case SUB_COM_RTC_SYNC_ON_OFF_OU_CAPT_ON_OFF:
                    sSaidaTela += " / SUB_COM_RTC_SYNC_ON_OFF_OU_CAPT_ON_OFF";
                    break;

                case SUB_COM_RTC_SETA_AGINGx:
                    sSaidaTela += " / SUB_COM_RTC_SETA_AGINGx       ";
                    break;

                case SUB_COM_RTC_GET_CAPTURA_STATUS:
                    sSaidaTela += " / SUB_COM_RTC_GET_CAPTURA_STATUS";
                    break;

                case SUB_COM_RTC_GET_AGING:
                    sSaidaTela += " / SUB_COM_RTC_GET_AGING         ";
                    break;

                case SUB_COM_RTC_SETA_HORAx:
                    sSaidaTela += " / SUB_COM_RTC_SETA_HORAx        ";
                    break;

                case SUB_COM_RTC_CANCELA_SYNC_E_CAPT_PULSO_OBSOLETO:
                    sSaidaTela += " / SUB_COM_RTC_CANCELA_SYNC_E_CAPT_PULSO_OBSOLETO";
                    break;

                // The text printed for SUB_COM_RTC_SYNC_ON_OBSOLETO is not that constant's own
                // name.
                case SUB_COM_RTC_SYNC_ON_OBSOLETO:
                    sSaidaTela += " / SUB_COM_RTC_PREPARA_SYNC_PULSO_OBSOLETO_OBSOLETO";
                    break;

                case SUB_COM_RTC_INC_50MS:
                    sSaidaTela += " / SUB_COM_RTC_INC_50MS          ";
                    break;

                case SUB_COM_RTC_DEC_50MS:
                    sSaidaTela += " / SUB_COM_RTC_DEC_50MS          ";
                    break;

                case SUB_COM_RTC_SETA_DELAY_ANDROID_OBSOLETO:
                    sSaidaTela += " / SUB_COM_RTC_SETA_DELAY_ANDROID_OBSOLETO";
                    break;

                default:
                    sSaidaTela += " / sub indefinico " + ArrPackBlue[7];
            }
        }

        // The final trim removes the padding of the sub label, so the result never ends in spaces.
        sSaidaTela = sSaidaTela.trim();

        return sSaidaTela;

    }

    /**
     * Reads the command from byte 0, with no header, unlike PackToK22ToString. Only null or empty
     * arrays return "falha Pack".
     */
    public static String PackFromBlueBoxToString(boolean bExibeKm, byte[] ArrPackBlue) {
        if (ArrPackBlue == null) {
            return "falha Pack";
        }

        if (ArrPackBlue.length == 0) {
            return "falha Pack";
        }

        String sSaidaTela = "";

        // Each known code maps to a fixed label. An unknown code falls to the default case, which
        // names the byte in hex.
        switch (ArrPackBlue[0]) {
            case RX_FROM_K22_PACKEVO_VIA_EVOLINK: // 0xA1
                sSaidaTela = "RX_FROM_K22_PACKEVO_VIA_EVOLINK        ";
                break;

            case RX_COMMAND_BOTOEIRA_EVO_LINK:
                sSaidaTela = "RX_COMMAND_BOTOEIRA_EVO_LINK           ";
                break;

            // 0xA3
            case K22_TO_BT_VERSAO_TIPO_HARD_RESP_DROID:
                sSaidaTela = "K22_TO_BT_VERSAO_TIPO_HARD_RESP_DROID";
                break;

            case RX_FROM_K22_PACOTE_DEBUG: // 0xA4
                sSaidaTela = "RX_FROM_K22_PACOTE_DEBUG               ";
                break;

            case RX_FROM_EVO_COMMAND: // 0xA5
                sSaidaTela = "RX_FROM_EVO_COMMAND                    ";
                break;

            case RX_FROM_K22_LOOP_BACK: // 0xA6
                sSaidaTela = "RX_FROM_K22_LOOP_BACK                  ";
                break;

            case RX_FROM_K22_LOOP_BACK_FIM: // 0xA7
                sSaidaTela = "RX_FROM_K22_LOOP_BACK_FIM              ";
                break;

            case RX_FROM_K22_IR_SENSOR_PRESENCA: // 0xA8
                sSaidaTela = "RX_FROM_K22_IR_SENSOR_PRESENCA         ";
                break;

            case RX_FROM_K22_LEITOR_RFID: // 0xA9
                sSaidaTela = "RX_FROM_K22_LEITOR_RFID                ";
                break;

            case RX_FROM_K22_LEITOR_BARRA: // 0xAA
                sSaidaTela = "RX_FROM_K22_LEITOR_BARRA               ";
                break;

            case RX_FROM_K22_IR_TRIGGER: // 0xAB
                sSaidaTela = "RX_FROM_K22_IR_TRIGGER                 ";
                break;

            case RX_FROM_K22_LEITOR_RFID_HEX: // 0xAC
                sSaidaTela = "RX_FROM_K22_LEITOR_RFID_HEX            ";
                break;

            case K22_TO_BT_RFID_HEX_MAIS_TIPO:
                sSaidaTela = "K22_TO_BT_RFID_HEX_MAIS_TIPO           ";
                break;

            case RX_COMMAND_BOTOEIRA_SENSORBLUE:
                sSaidaTela = "RX_COMMAND_BOTOEIRA_SENSORBLUE         ";
                break;

            case K22_TO_BT_PANES_ALERTAS:
                sSaidaTela = "K22_TO_BT_PANES_ALERTAS";
                break;

            //
            // sensor blue
            //
            case K22_TO_BT_SNS_COMANDOS_AUTO_TESTE:
                sSaidaTela = "K22_TO_BT_SNS_COMANDOS_AUTO_TESTE";
                break;

            case K22_TO_BT_SNS_COMANDOS_GERAIS:
                sSaidaTela = "K22_TO_BT_SNS_COMANDOS_GERAIS          ";
                break;

            // Km-related codes yield "" when bExibeKm is false. The sub-response switch runs only
            // for 0xB0, so these stay empty.
            case K22_TO_BT_SNS_KM_SYNC_DEU_SEC_EXATO: // B8
                if (bExibeKm) {
                    sSaidaTela = "K22_TO_BT_SNS_KM_SYNC_DEU_SEC_EXATO    ";
                } else {
                    sSaidaTela = "";
                }
                break;

            case K22_TO_BT_SNS_KM_SYNC_DEU_SEC_ADIANTADO:
                if (bExibeKm) {
                    sSaidaTela = "K22_TO_BT_SNS_KM_SYNC_DEU_SEC_ADIANTADO";
                } else {
                    sSaidaTela = "";
                }
                break;

            case K22_TO_BT_SNS_KMx:
                if (bExibeKm) {
                    sSaidaTela = "K22_TO_BT_SNS_KMx                      ";
                } else {
                    sSaidaTela = "";
                }
                break;

            case K22_TO_BT_TMP_CAPT_CENT:
                sSaidaTela = "K22_TO_BT_TMP_CAPT_CENT                ";
                break;

            case FROM_K22_TO_BT_ULTRASOM:
                sSaidaTela = "FROM_K22_TO_BT_ULTRASOM                ";
                break;
            //
            // sensor blue
            //

            case RX_FROM_K22_PACKEVO_VIA_SENSORBLUE: // B1
                sSaidaTela = "RX_FROM_K22_PACKEVO_VIA_SENSORBLUE     ";
                break;

            default:
                // The only label here built from data: FormatacoesUtils.sp_hex formats the
                // unmatched command byte.
                sSaidaTela = "comando não reconhecido = " + FormatacoesUtils.sp_hex(ArrPackBlue[0]);
        } // switch

        sSaidaTela = sSaidaTela.trim();

        // identificar sub comando
        if (ArrPackBlue[0] == K22_TO_BT_SNS_COMANDOS_GERAIS) {
            // Reads byte 1, so an array holding just 0xB0 throws ArrayIndexOutOfBoundsException.
            // This switch has no default, so an unlisted sub-response leaves only
            // "K22_TO_BT_SNS_COMANDOS_GERAIS".
            switch (ArrPackBlue[1]) {

                case K22_TO_BT_SUBCOMANDO_RESP_ENTRA_MODO:
                    sSaidaTela += " / RESP_ENTRA_MODO         ";
                    break;

                case K22_TO_BT_SUBCOMANDO_RESP_TOTEXIT_GERAL:
                    sSaidaTela += " / RESP_TOTEXIT_GERAL      ";
                    break;

                case K22_TO_BT_SUBCOMANDO_AVISO_RESET_PWRUP_OU_BOR:
                    sSaidaTela += " / AVISO_RESET_PWRUP_OU_BOR";
                    break;

                case K22_TO_BT_SUBCOMANDO_RESP_SETA_W:
                    sSaidaTela += " / RESP_SETA_W             ";
                    break;

                case K22_TO_BT_SUBCOMANDO_AVISO_ERRO:
                    sSaidaTela += " / AVISO_ERRO              ";
                    break;

                case K22_TO_BT_SUBCOMANDO_RESP_GET_CONFIG_W:
                    sSaidaTela += " / RESP_GET_CONFIG_W       ";
                    break;

                case K22_TO_BT_SUBCOMANDO_RESP_CORRIGIR_KM:
                    sSaidaTela += " / RESP_CORRIGIR_KM        ";
                    break;

                case K22_TO_BT_SUBCOMANDO_RESP_APLICAR_DELTA:
                    sSaidaTela += " / RESP_APLICAR_DELTA      ";
                    break;

            } // switch sub
        }

        // The trim drops the trailing padding of the appended sub label.
        sSaidaTela = sSaidaTela.trim();

        return sSaidaTela;

    }

    /**
     * Private framer reached through the wrappers below. It builds [StxTx, StxRx, payload length,
     * payload..., checksum] and passes the whole array to writeToBT in one call. A null ArrParam
     * throws NullPointerException after the controller check.
     */
    private static synchronized boolean TxPacoteViaBT_Nao_Chamar_direto(byte StxTx,
            byte StxRx, boolean bCheckTipoAndroidK22, BlueController BlueCtrl,
            byte[] ArrParam) {

        int ipLoopByte = 0;
        int ipTamToTx = 0;
        int iCheckSum = 0;

        // A null controller is the only case reported as false. Once the frame has been handed to
        // writeToBT, the method returns true.
        if (BlueCtrl == null) {
            return false;
        } else {

            // Monta pacote
            ipTamToTx = (ArrParam.length + 3) + 1; // 3 bytes de cabecalho + 1 byte do check

            // The frame is the payload length plus four bytes. For example, a 3-byte version
            // request becomes a 7-byte frame.
            byte[] ArrPackTx = new byte[ipTamToTx];

            ArrPackTx[0] = StxTx;
            ArrPackTx[1] = StxRx;
            // The length is cast to byte, so payloads of 128 to 255 bytes store negative values
            // and longer ones wrap modulo 256.
            ArrPackTx[2] = (byte) (ArrParam.length);

            // The XOR covers only the payload, not the start bytes or the length. Sign extension
            // of bytes to int does not change the low eight bits kept by the later cast.
            for (ipLoopByte = 0; ipLoopByte < ArrParam.length; ipLoopByte++) {
                iCheckSum = iCheckSum ^ ArrParam[ipLoopByte]; // check na parte util
                ArrPackTx[ipLoopByte + 3] = ArrParam[ipLoopByte]; // pulando 3 bytes iniciais
            } // for

            // With the +1 mode, a payload of 'W', 1, 0x05 XORs to 0x53 and sends 0x54 as its
            // checksum. An XOR whose low byte is 0xFF wraps to 0x00 after the cast.
            if (bCheckTipoAndroidK22 == CTE_CHECK_TIPO_MPC_XOR_MAIS_HUM) {
                iCheckSum = iCheckSum + 1;
            }

            // After the loop, ipLoopByte equals the payload length, so this index is the last slot
            // of the frame.
            ArrPackTx[ipLoopByte + 3] = (byte) iCheckSum;

            BlueCtrl.writeToBT(ArrPackTx);

        }

        return true;
    }

    /**
     * Sends the text raw, with no header or checksum. A null sTxt throws on length() before
     * anything is written.
     */
    public static synchronized boolean TxPrinterTexto(BlueController BlueCtrl, String sTxt) {

        if (BlueCtrl == null) {
            return false;
        }

        byte[] ArrTx = StringUtilTotem.StringToByteArrayTamDefinido(sTxt, sTxt.length());

        BlueCtrl.writeToBT(ArrTx);

        return true;
    }

    /**
     * Writes the caller's bytes as they are, with no framing. Only a null controller returns
     * false.
     */
    public static synchronized boolean TxPrinter_ByteArray(BlueController BlueCtrl, byte[] ByArrayParm) {

        if (BlueCtrl == null) {
            return false;
        }

        BlueCtrl.writeToBT(ByArrayParm);

        return true;
    }

    /**
     * Frames the payload with 'K','E' and the XOR+1 checksum.
     */
    public static synchronized boolean TxPacoteAndroidToMPC(BlueController BlueCtrl, byte[] ArrByParam) {

        return TxPacoteViaBT_Nao_Chamar_direto(CTE_STXA_FROM_ANDROID_TO_MPC, CTE_STXB_FROM_ANDROID_TO_MPC,
                CTE_CHECK_TIPO_MPC_XOR_MAIS_HUM, BlueCtrl, ArrByParam);
    }

    /**
     * Uses exactly the K22 framing ('A','K', XOR+1), so the receiver sees it as a K22 frame.
     */
    public static synchronized boolean TxPacoteAndroidToNoteCronoNow(BlueController BlueCtrl, byte[] ArrByParam) {
        return TxPacoteMasterToK22x(BlueCtrl, ArrByParam);
    }

    /**
     * Frames the payload with 'A','B' and the plain XOR checksum, with no +1.
     */
    public static synchronized boolean TxPacoteAndroidToAndroidx(BlueController BlueCtrl, byte[] ArrByParam) {
        return TxPacoteViaBT_Nao_Chamar_direto(CTE_STXA_FROM_K22_or_FROM_ANDROID_SLAVE,
                CTE_STXB_FROM_K22_or_FROM_ANDROID_SLAVE,
                CTE_CHECK_TIPO_K22_TO_ANDROID_FALSE, BlueCtrl, ArrByParam);
    }

    /**
     * Frames the payload with 'A','K' and XOR+1. Most command builders below end here.
     */
    public static synchronized boolean TxPacoteMasterToK22x(BlueController BlueCtrl, byte[] ArrByParam) {

        return TxPacoteViaBT_Nao_Chamar_direto(STXA_TX_TO_K22x, STXB_TX_TO_K22x,
                CTE_CHECK_TIPO_ANDROID_TO_K22_TRUE, BlueCtrl, ArrByParam);
    }

    public static synchronized boolean TxPacoteVersaoK22Request(BlueController BlueCtrl, byte byModeloEquip) {
        if (BlueCtrl == null) {
            return false;
        }

        // The payload is 'W', 1, model. For model 0x05 the full frame is 41 4B 03 57 01 05 54.
        byte[] ArrByParam = new byte[3];
        ArrByParam[0] = CTE_COMMAND_BT_TO_K22_COM_VERSAO_REQUEST;
        ArrByParam[1] = 1;
        ArrByParam[2] = byModeloEquip;

        return TxPacoteMasterToK22x(BlueCtrl, ArrByParam);
    }

    public static synchronized boolean TxPacoteSessaoIDPosConect(BlueController BlueCtrl,
            int lIdSessao) {
        if (BlueCtrl == null) return false;

        // The command byte is followed by the four bytes produced by int3, int2, int1 and
        // int0_LSB, taken in that order from the session id.
        byte[] ArrByParam = new byte[5];
        ArrByParam[0] = BT_TO_K22_SESSAO_ID_POS_CONECT;
        ArrByParam[1] = UnsignedUtils.int3(lIdSessao);
        ArrByParam[2] = UnsignedUtils.int2(lIdSessao);
        ArrByParam[3] = UnsignedUtils.int1(lIdSessao);
        ArrByParam[4] = UnsignedUtils.int0_LSB(lIdSessao);

        return TxPacoteMasterToK22x(BlueCtrl, ArrByParam);
    }

    public static synchronized boolean TxPacoteAvisaRecebiuAlertaPaneFromBlackBox(BlueController BlueCtrl,
            int iPane) {
        if (BlueCtrl == null)
            return false;

        // Same layout as the session payload, but with command 'r' and the alert value split into
        // four bytes.
        byte[] ArrByParam = new byte[5];
        ArrByParam[0] = BT_TO_K22_PANE_ALERTA_RECEBIDO;
        ArrByParam[1] = UnsignedUtils.int3(iPane);
        ArrByParam[2] = UnsignedUtils.int2(iPane);
        ArrByParam[3] = UnsignedUtils.int1(iPane);
        ArrByParam[4] = UnsignedUtils.int0_LSB(iPane);

        return TxPacoteMasterToK22x(BlueCtrl, ArrByParam);
    }

    // numero do pacote circula: acima de 30 volta para 1
    public static synchronized byte DevolvePacoteIncrementado(byte byPacoteAtual) {
        // Byte arithmetic. Inputs 0 to 29 return the next value, and any input from 30 to 126
        // returns 1, so a counter started in 1..30 cycles 1..30 and back to 1.
        byte byProximo = (byte) (byPacoteAtual + 1);
        return byProximo > 30 ? (byte) 1 : byProximo;
    }

    /**
     * Builds only the 20-byte 'g' payload and sends nothing. The caller passes it to a framing
     * method, after which byBotao lands at frame byte 7 for PackToK22ToString. A null EP or
     * eEnumOrigemCmdSns throws NullPointerException.
     */
    public static synchronized byte[] MontaPacoteComandoSensorBlue(byte byBotao,
            EnumOrigemCmdSns eEnumOrigemCmdSns, TRegParSensor EP) {

        // The array starts zeroed, so bytes 1 and 2 and any byte a block leaves unset go out as 0.
        byte[] byArr = new byte[20];

        final byte CTE_TAM_BLOCO = 1;

        // BOT_AUX2 envia o bloco de erro de km (tipo 2), os demais a configuracao (tipo 1)
        byte byTipoComandoSensor;
        // The type byte is 2 only for BOT_AUX2 and 1 for every other button, and it selects which
        // block fills bytes 5 to 15.
        if (byBotao == BOT_AUX2) {
            byTipoComandoSensor = 2;
        } else {
            byTipoComandoSensor = CTE_TAM_BLOCO;
        }

        byArr[0] = BlueTx.CTE_COMMAND_TO_K22_SNS_AJUSTES; //// g
        byArr[1] = 0;
        byArr[2] = 0;
        byArr[3] = byTipoComandoSensor;
        byArr[4] = byBotao;

        // Type 1 block: odometer in bytes 5 to 8, section in bytes 9 and 10 (only its two low
        // bytes), WA in bytes 11 to 14, then a flags byte.
        if (byTipoComandoSensor == CTE_TAM_BLOCO) {

            byArr[5] = UnsignedUtils.int3(EP.getlOdom());
            byArr[6] = UnsignedUtils.int2(EP.getlOdom());
            byArr[7] = UnsignedUtils.int1(EP.getlOdom());
            byArr[8] = UnsignedUtils.int0_LSB(EP.getlOdom());

            byArr[9] = UnsignedUtils.int1(EP.getiTrecho());
            byArr[10] = UnsignedUtils.int0_LSB(EP.getiTrecho());

            byArr[11] = UnsignedUtils.int3(EP.getiWA());
            byArr[12] = UnsignedUtils.int2(EP.getiWA());
            byArr[13] = UnsignedUtils.int1(EP.getiWA());
            byArr[14] = UnsignedUtils.int0_LSB(EP.getiWA());

            byte byCheckIncremExclusivo = 0;

            byCheckIncremExclusivo |= EP.getByIncDec();

            // The compound |= narrows back to byte. With inc/dec 1 and hold 1 the flags byte is
            // 0x09. A hold value at or above 32 loses its top bits in the shift.
            byCheckIncremExclusivo |= (EP.getByCfgBotAuxHoldx() << 3);

            byArr[15] = UnsignedUtils.int0_LSB(byCheckIncremExclusivo);

        } else if (byTipoComandoSensor == 2) {

            // Type 2 block: each delta keeps only its three low bytes, so values above 0xFFFFFF
            // are truncated. Byte 11 is forced to 0 before the three-byte accumulated pulses.
            byArr[5] = UnsignedUtils.int2(EP.getRegErroKmBlackBox().getiDelta_Positivo_Metro());
            byArr[6] = UnsignedUtils.int1(EP.getRegErroKmBlackBox().getiDelta_Positivo_Metro());
            byArr[7] = UnsignedUtils.int0_LSB(EP.getRegErroKmBlackBox().getiDelta_Positivo_Metro());

            byArr[8] = UnsignedUtils.int2(EP.getRegErroKmBlackBox().getiDelta_Negativo_Metro());
            byArr[9] = UnsignedUtils.int1(EP.getRegErroKmBlackBox().getiDelta_Negativo_Metro());
            byArr[10] = UnsignedUtils.int0_LSB(EP.getRegErroKmBlackBox().getiDelta_Negativo_Metro());

            byArr[11] = 0;
            byArr[12] = UnsignedUtils.int2(EP.getRegErroKmBlackBox().getiPulAcu_Positivo());
            byArr[13] = UnsignedUtils.int1(EP.getRegErroKmBlackBox().getiPulAcu_Positivo());
            byArr[14] = UnsignedUtils.int0_LSB(EP.getRegErroKmBlackBox().getiPulAcu_Positivo());

            // Byte 15 is 1 when the accumulated pulses should be cleared, and 0 otherwise.
            if (EP.getRegErroKmBlackBox().isbZerarPulAcu()) {
                byArr[15] = 1;
            } else {
                byArr[15] = 0;
            }

        }

        // The packet number is copied as stored in EP. DevolvePacoteIncrementado is what keeps
        // such a counter in the 1..30 cycle.
        byArr[16] = EP.getByNumPacote();
        // getiCode is cast to byte, so codes above 255 keep only their low byte.
        byArr[17] = (byte) eEnumOrigemCmdSns.getiCode();

        byArr[18] = EP.getByBlackBoxModo();

        // Bit 0 holds the boolean option, and the dry-touch value is shifted left by one above it.
        // For example, true with toque seco 1 gives 0x03.
        int iCfgDisparaTotExitAntes = (EP.isbDisparaTotExitAntes() ? 1 : 0);

        iCfgDisparaTotExitAntes |= EP.getByCfgBotAuxToqueSeco() << 1;
        byArr[19] = UnsignedUtils.int0_LSB(iCfgDisparaTotExitAntes);

        return byArr;

    }

    /**
     * Sends 'Y' plus the antenna byte. Nothing is sent when the controller is null, transmission
     * is disallowed, or the device is neither EVOLINK nor ANDROID.
     */
    public static synchronized boolean TxPacoteBlueAlive(BlueController BlueCtrl) {

        if (BlueCtrl == null) {
            return false;
        }

        // This check comes before any getter on the controller, so a blocked link builds no
        // payload.
        if (BlueCtrl.isPodeTxViaBlue() == false) {
            return false;
        }

        byte[] ArrByParam = new byte[2];
        ArrByParam[0] = CTE_COMMAND_TO_K22_BLUE_ALIVE;
        // The antenna type from the controller's device record is sent as a single byte.
        ArrByParam[1] = BlueCtrl.getmRegBlueDevice().getByTipoAntenaA_B().getByValue();

        BlueCtrl.getmRegBlueDevice().getByTipoAntenaA_B();
        EnumTipoBlueDevice eTipoBlueDevice = EnumTipoBlueDevice.Tipo_Tablet_Nonex;

        // The device type picks the framing: EVOLINK uses the K22 pair with XOR+1, and ANDROID
        // uses 'A','B' with the plain XOR.
        if (BlueCtrl.getmTipoDevice() == EnumTipoDevice.opTipoDeviceBlue_EVOLINK) {
            return TxPacoteMasterToK22x(BlueCtrl, ArrByParam);
        } else if (BlueCtrl.getmTipoDevice() == EnumTipoDevice.opTipoDeviceBlue_ANDROID) {
            return TxPacoteAndroidToAndroidx(BlueCtrl, ArrByParam);
        }

        // Any other device type returns false without writing.
        return false;
    }

    /**
     * Same guards and device routing as TxPacoteBlueAlive, with a 3-byte 'p' payload.
     */
    public static synchronized boolean TxPacoteDebugTestes(BlueController BlueCtrl, int iPar1) {

        if (BlueCtrl == null) {
            return false;
        }
        if (BlueCtrl.isPodeTxViaBlue() == false) {
            return false;
        }

        int i0 = 0;

        byte[] ArrByParam = new byte[3];

        ArrByParam[i0++] = BT_TO_K22_COM_DEBUG_TESTE;

        // The low byte comes before the next byte here, the reverse of the most-significant-first
        // order used for the session id. Bits above 16 of iPar1 are not sent.
        ArrByParam[i0++] = UnsignedUtils.int0_LSB(iPar1);
        ArrByParam[i0++] = UnsignedUtils.int1(iPar1);

        if (BlueCtrl.getmTipoDevice() == EnumTipoDevice.opTipoDeviceBlue_EVOLINK) {
            return TxPacoteMasterToK22x(BlueCtrl, ArrByParam);
        } else if (BlueCtrl.getmTipoDevice() == EnumTipoDevice.opTipoDeviceBlue_ANDROID) {
            return TxPacoteAndroidToAndroidx(BlueCtrl, ArrByParam);
        }

        return false;

    }

    // teste android
    public static synchronized boolean TxPacote_Teste_ParaAndroid(BlueController BlueCtrl, byte byTeste) {

        // There is no isPodeTxViaBlue check and no device routing, and a null controller still
        // returns false inside the framer.
        byte[] ArrByParam = new byte[2];
        ArrByParam[0] = CTE_COMMAND_DROID_TO_DROID_DADOS;
        ArrByParam[1] = byTeste;

        // Always uses the 'A','B' framing with the plain XOR checksum.
        return TxPacoteAndroidToAndroidx(BlueCtrl, ArrByParam);
    }
}
