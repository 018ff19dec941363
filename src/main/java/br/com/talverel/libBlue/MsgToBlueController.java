/*
 * Holds int message codes for a handler: connection events and connection states use 1001 to 1006,
 * and TIPO_DUMMY sits apart at 2000.
 */
package br.com.talverel.libBlue;

public class MsgToBlueController {

    // -------------------------------------------------------------------------------
    // Constantes for trocar mensagens para o handler
    public static final int MSG_CONNECTION_LOST        = 1001;
    public static final int MSG_CONNECTION_FAILED      = 1002;
    public static final int MSG_CNGSTATE_CONNECTED_DEVICE_NAME   = 1003;

    public static final int MSG_CNGSTATE_NONE          = 1004;
    public static final int MSG_CNGSTATE_LISTEN        = 1005;
    public static final int MSG_CNGSTATE_CONNECTING    = 1006;

    public static final int TIPO_DUMMY                 = 2000;


}
