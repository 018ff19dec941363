/*
 * Exchanges fixed 24-byte data frames with another Android device through a BlueController built
 * in the constructor. Incoming payloads are drained from the controller's receive FIFO on a worker
 * thread, and each frame with header 0x66 and length 24 is decoded into the shared RegKitPacoteRx
 * record. Outgoing records are framed as one 0x66 header byte plus the 23-byte TRegKitPacote
 * layout and sent with BlueTx. The receive, decode and send methods are synchronized on this
 * object, so a decode never runs at the same time as another decode or a send through this
 * instance.
 */
package br.com.talverel.appTotemBase.kit;

import android.content.Context;
import android.os.Handler;

import br.com.talverel.appTotemBase.blue.EnumResultTrataPayloadSerial;
import br.com.talverel.libAdapter.BlueAdapterController;
import br.com.talverel.libBlue.BlueController;
import br.com.talverel.libBlue.BlueTx;
import br.com.talverel.libBlue.TRegCfgBlue;
import br.com.talverel.packUtilsTotem.ByteArrayUtils;

public class BlueDroidPilotoController

{

    // *****************************************************
    // O android recebe do main
    // *****************************************************
    private BlueController BlueKit;

    /**
     * The record to be sent; callers read or replace it through the getter and setter, and the
     * send method takes the record as an argument.
     */
    private TRegKitPacote               RegKitPacote_Tx; // Registro DADOS prontos a serem enviados para o KIT
    /**
     * Overwritten in place by each valid received frame; getRegKitPacoteRx returns this same
     * object.
     */
    private TRegKitPacote               RegKitPacoteRx;

    // HANDLERS
    private final Handler mHandlerUpdateVidro;


    // APP
    private final int  mopMainUI_DroidPiloto_A_on_Rx_Dado;
    /**
     * The three message codes are kept here and also passed to BlueController together with the UI
     * handler.
     */
    private final int  mopMainUI_DroidPiloto_A_onBlueStateChange;
    private final int  mopMainUI_DroidPiloto_A_onBlueDroidPilotoMaxRetry;


    // =================================================================
    //  C O N S T R U T O R
    // =================================================================
    public BlueDroidPilotoController(Context context, BlueAdapterController BlueOSController, Handler _mHandlerUpdateVidro
                                    , int _mopMainUI_DroidPiloto_A_on_Rx_Dado
                                    , int _mopMainUI_DroidPiloto_A_onBlueStateChange, int _mopMainUI_DroidPiloto_A_onBlueDroidPilotoMaxRetry
                                    , TRegCfgBlue CfgBlueDroidPiloto)

        {
        // Created before BlueController so the receive record exists before any frame can be
        // decoded.
        RegKitPacoteRx = new TRegKitPacote();


        mHandlerUpdateVidro = _mHandlerUpdateVidro;
        mopMainUI_DroidPiloto_A_on_Rx_Dado                  = _mopMainUI_DroidPiloto_A_on_Rx_Dado;
        mopMainUI_DroidPiloto_A_onBlueStateChange           = _mopMainUI_DroidPiloto_A_onBlueStateChange;
        mopMainUI_DroidPiloto_A_onBlueDroidPilotoMaxRetry   = _mopMainUI_DroidPiloto_A_onBlueDroidPilotoMaxRetry;


        RegKitPacote_Tx = new TRegKitPacote();


        boolean bConfiguraFile = true;
        // The handler, the three message codes, the config and the OS adapter controller are
        // passed to BlueController along with the fixed strings and the file flag.
        BlueKit = new BlueController(context,
                                    _mHandlerUpdateVidro,_mopMainUI_DroidPiloto_A_on_Rx_Dado,_mopMainUI_DroidPiloto_A_onBlueStateChange,
                                    "x-x", _mopMainUI_DroidPiloto_A_onBlueDroidPilotoMaxRetry, CfgBlueDroidPiloto,
                                    "xyz", "abc",
                                    "xyz A", "xyz B",
                                    BlueOSController, bConfiguraFile,
                                    null
                                     );

        }

    // ************** OCORRE NO WORKER THREAD VIA FIFO ************

    public synchronized EnumResultTrataPayloadSerial TrataFIFO_ou_PAYLOAD(BlueController pBlueKitDroidPiloto)
        {

        // Stays NONE unless at least one main data frame is decoded below.
        EnumResultTrataPayloadSerial vRetTrata = EnumResultTrataPayloadSerial.CTE_RESULT_PAYLOAD_NONE;

        // "Loop" para limpar toda FIFO
        byte [] payloadx;
        // The size is read once, so at most this many payloads are taken; payloads that arrive
        // during the loop stay in the FIFO for the next call.
        int iSizeLoop = pBlueKitDroidPiloto.getFifoBlueRx().filaRxBlock.size();
        int iQtdePacProc = 0; // Contador quantos pacotes válidos foram processados

        if (iSizeLoop > 0)
        {
            int iContador = 0;
            // The counter advances even when a payload is null, so null entries still use up one
            // pass of the snapshot size.
            while(iContador < iSizeLoop)
            {
                payloadx = ByteArrayUtils.ClonarEste(pBlueKitDroidPiloto.getFifoBlueRx().fifoRX_Extract());
                if (payloadx != null)
                {
                    try {
                        // Exceptions from one payload are swallowed so that the remaining payloads
                        // in the snapshot are still processed.
                        EnumResultTrataPayloadSerial vRetPayload = TrataPayloadRxSerial(payloadx);

                        if (vRetPayload.equals(EnumResultTrataPayloadSerial.CTE_RESULT_PAYLOAD_RX_PACOTE_DEDADOS_PRINCIPAL))
                            iQtdePacProc++;

                    } catch (Throwable ignored) { }
                }
                iContador++;
            }
            // ******* FIM DO LOOP **********
        }

        // With 3 payloads of which 2 decode as data frames, iQtdePacProc is 2 and the result is
        // PRINCIPAL; with 0 it stays NONE.
        if (iQtdePacProc > 0)
            vRetTrata = EnumResultTrataPayloadSerial.CTE_RESULT_PAYLOAD_RX_PACOTE_DEDADOS_PRINCIPAL;

        return vRetTrata; // PRINCIPAL se ao menos um pacote de dados válido foi processado na fifo

    }

    /**
     * Decodes one received frame into RegKitPacoteRx, returning PRINCIPAL only for a 24-byte frame
     * whose first byte is 0x66 and NONE for null or any other frame.
     */
    private synchronized EnumResultTrataPayloadSerial TrataPayloadRxSerial(byte[] payloadRx)
        {

        EnumResultTrataPayloadSerial vRetTrata = EnumResultTrataPayloadSerial.CTE_RESULT_PAYLOAD_NONE;

        if (payloadRx == null)
            return vRetTrata;

        int iTamRx = payloadRx.length;

        // Header da trama
        byte b = payloadRx[0];

        // The cast is needed because 0xB0 is 176 as an int while the byte b is promoted to a
        // negative int, so comparing without the cast would never match.
        if (b == (byte) 0xB0)
        {
            byte bulk = payloadRx[1];
        }
        else if ((b == 0x66) && (iTamRx == 24)) // header + corpo de TRegKitPacote.CTE_ARRAY_SIZEx bytes
        {
            // For a 24-byte frame the body is 23 bytes, matching TRegKitPacote.CTE_ARRAY_SIZEx.
            byte [] bArrayBody = new byte [iTamRx - 1];
            System.arraycopy(payloadRx, 1, bArrayBody, 0, bArrayBody.length);

            // The shared receive record is updated in place, so readers see the new values as soon
            // as this returns.
            RegKitPacoteRx.setDadosFromByteArrayTotem(bArrayBody);

            vRetTrata = EnumResultTrataPayloadSerial.CTE_RESULT_PAYLOAD_RX_PACOTE_DEDADOS_PRINCIPAL;
        }

            return vRetTrata;
        }

    // =========================================================
    //  G E T T E R S - S E T T E R S
    // =========================================================

    public BlueController getBlueKit(){
        return BlueKit;
    }



    public TRegKitPacote getRegKitPacote_Tx() {
        return RegKitPacote_Tx;
    }

    public void setRegKitPacote_Tx(TRegKitPacote pRegKitPacote_Tx) {
        this.RegKitPacote_Tx = pRegKitPacote_Tx;
    }

    /**
     * Builds the same frame shape that TrataPayloadRxSerial accepts, so two devices running this
     * code can decode each other's frames.
     */
    public synchronized void Dispara_TxDado(TRegKitPacote RegKitPacoteDroidPilotoTx)
        {

        byte b_VHEADER8 = 0x66;
        // 24 bytes are one header byte plus the 23 bytes returned by getByteArrayTotem.
        byte [] bArrayBytes = new byte [24];

        bArrayBytes[0] = b_VHEADER8; // header, seguido do registro inteiro

        // TUDO DO REGISTRO
        byte [] bArrayDadoInViajando = RegKitPacoteDroidPilotoTx.getByteArrayTotem();
        // The record bytes go into positions 1 to 23, right after the header.
        System.arraycopy(bArrayDadoInViajando, 0, // SRC
                        bArrayBytes, 1, // DEST
                        bArrayDadoInViajando.length); // quantos bytes vai copiar

        BlueTx.TxPacoteAndroidToAndroidx(BlueKit, bArrayBytes);

        }

    public TRegKitPacote getRegKitPacoteRx() {
        return RegKitPacoteRx;
    }
} // FIM da Classe
