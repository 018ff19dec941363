/*
 * Receives one file over UDP on a worker thread, writes it into a destination folder and reports
 * every stage through a DownLoadCallBack. run first waits for a request packet whose payload is a
 * TRegUDPFileTxHeader with the name and size. It then takes numbered data packets in strict order,
 * acknowledging each through UDPUtils, and finally waits for an end-of-file packet. Data stays in
 * memory until that end packet arrives, so a lost packet or a missing end marker leaves nothing on
 * disk. UDPUtils.Init must already have opened the shared socket, and failures are reported as
 * NOK.
 */
package br.com.talverel.packUDP;

import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;

/**
 *
 * Receber Arquivo a partir de Client
 */
public class DownloadFileThreadUDP extends Thread implements Runnable {

    private static final boolean D = false;  // eliminar debugs
    private static final String TESTE = "RXserver";
    private static final String TAG = "down";

    /**
     * This is the overall wait, in milliseconds, given to every receive below. UDPUtils reads with
     * a 700 ms socket timeout and checks this deadline only after each read, so a silent wait ends
     * after one read of about 700 ms.
     */
    private static final int CTE_TIMEOUT_RX = 500;

    private String strFileNameComPath = "";
    private String strPastaDestinoComBarra;

    private DownLoadCallBack callback;

    /**
     * strPastaDestinoComBarra is joined to the received name with no separator added, so it must
     * already end in one: "/data/dl/" plus "a.bin" gives "/data/dl/a.bin".
     */
    public DownloadFileThreadUDP(DownLoadCallBack callback, String strPastaDestinoComBarra) {
        super();

        this.callback = callback;
        this.strPastaDestinoComBarra = strPastaDestinoComBarra;
    }

    @Override
    public void run() {

        boolean result = true;

        try {

            // para a Activity Atualizar o Abrir a janela de progresso
            callback.onDownloadCallBack(DownloadResult.START_THREAD, "");

            callback.onDownloadCallBack(DownloadResult.MSG_STR, "DownloadFileThreadUDP Vai aguardar client...");
            if (D) Log.d(TAG, "DownloadFileThreadUDP Vai aguardar client...");
            callback.onDownloadCallBack(DownloadResult.MSG_STR, "DownloadFileThreadUDP aguarda client...");

            // Vamos aguardar ate que o TOTEM avise que eh o dono dah bronca para baixar o arquivo
            DatagramPacket packRecebidoUDP;
            //timeout curto, pois eh fundamental que de reget
            packRecebidoUDP = UDPUtils.ReceiveComTimeOutHeaderR3(CTE_TIMEOUT_RX , UDPUtils.com_Tipo_REQ_CHAMADA_FROM_CLIENT, UDPUtils.mOrigemDesteDevice, UDPUtils.com_CTE_VALE_QUALQUER_NUMPACK, UDPUtils.com_Tipo_ACK_CHAMADA_FROM_CLIENT);
            String strErro = "";
            int iFileSize = -1;
            // The call above accepts only a REQ_CHAMADA packet from the other role, with any
            // packet number, and has already sent ACK_CHAMADA back to its sender. A null result
            // means nothing matched within the wait.
            if (packRecebidoUDP == null) {
                result = false;
                strErro = "Nada recebido";
            }
            else {
                // Pacote com informacoes sobre o arquivo
                TRegPacote tRegPacoteRecebido = UDPUtils.DesmontaPacote(packRecebidoUDP.getData(), packRecebidoUDP.getLength());
                TRegUDPFileTxHeader tRegUDPFileTxHeaderTopico = new TRegUDPFileTxHeader();
                tRegUDPFileTxHeaderTopico.FromByteArray(tRegPacoteRecebido.getBuffer());
                strFileNameComPath = strPastaDestinoComBarra + tRegUDPFileTxHeaderTopico.getStrFileName50Char();
                iFileSize = tRegUDPFileTxHeaderTopico.getiFileSize();
                // After canonicalisation this rejects names that resolve outside the folder, such
                // as "../x". The RECEIVE_CHAMADA callback below still fires, but no download
                // starts.
                if (!arquivoDentroDaPasta(strPastaDestinoComBarra, strFileNameComPath)) {
                    result = false;
                    strErro = "Nome de arquivo invalido";
                }

                if (D) Log.d(TAG, "DownloadFileThreadUDP Recebeu client...");
                if (D) Log.d(TAG, "DownloadFileThreadUDP arquivo a ser recebido:" + strFileNameComPath);
                callback.onDownloadCallBack(DownloadResult.RECEIVE_CHAMADA_FROM_CLIENTE, tRegUDPFileTxHeaderTopico.getStrFileName50Char());
            }

            if (result) {
                callback.onDownloadCallBack(DownloadResult.START_DOWNLOAD, "xx");
                // Agora sim, vamos receber o arquivo
                File FileFinal = new File(strFileNameComPath);

                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

                int iQtdeAcum = 0;

                // comeca valendo true, se qualquer erro passa a ser false e abate o loop
                int iQtdePackFinal = (iFileSize / UDPUtils.PACK_UDP_SIZE_PAYLOAD);
                int iNumPacote = 0;
                boolean boTudoRecebido = true;
                // A size of 0 skips the loop and goes straight to the end-of-file exchange, which
                // produces an empty file.
                while (iQtdeAcum < iFileSize) {

                    // Only a SEND_FILE_PACK carrying exactly iNumPacote is accepted and
                    // acknowledged with that number; any other number is ignored. If the right
                    // packet does not arrive within the wait, the download fails.
                    packRecebidoUDP = UDPUtils.ReceiveComTimeOutHeaderR3(CTE_TIMEOUT_RX, UDPUtils.com_Tipo_SEND_FILE_PACK, UDPUtils.mOrigemDesteDevice,
                            (short) iNumPacote, UDPUtils.com_Tipo_ACK_SEND_FILE_PACK);

                    if (packRecebidoUDP == null) {
                        strErro = "Pacote intermeriario não recebido Recebido=" + iQtdeAcum;
                        callback.onDownloadCallBack(DownloadResult.MSG_STR, "UDP Rx Ack vazio pau ");
                        boTudoRecebido = false;
                        break;
                    } else {
                        TRegPacote tRegPacote = UDPUtils.DesmontaPacote(packRecebidoUDP.getData(), packRecebidoUDP.getLength());
                        // The payload size comes from the datagram length, so a short last packet
                        // adds only its real bytes: 10000 = 4096 + 4096 + 1808. A header-only
                        // packet has a null buffer here, and the resulting exception ends the run
                        // with NOK.
                        iQtdeAcum += tRegPacote.getBuffer().length;
                        byteArrayOutputStream.write(tRegPacote.getBuffer()); //Adiciona parte atual a um buffer

                        if (D) Log.d(TAG, "DownloadP: " + iQtdeAcum + "/" + iFileSize);
                        callback.onDownloadCallBack(DownloadResult.MSG_STR, "Recebei Pacote : " + iNumPacote + " qtde=" + tRegPacote.getBuffer().length);
                        iNumPacote++;
                        iNumPacote = (short) iNumPacote;

                        // Example with a 10000-byte file: iQtdePackFinal is 2, so the three
                        // packets report 33, 66 and 100 percent.
                        int ipercent = (iNumPacote * 100) / (iQtdePackFinal + 1);
                        callback.onDownloadCallBack(DownloadResult.LOOP_DOWNLOAD, "" + ipercent);
                    }
                }

                // e agora? vai haver outra resposta
                if (boTudoRecebido) {
                    packRecebidoUDP = UDPUtils.ReceiveComTimeOutHeaderR3(CTE_TIMEOUT_RX, UDPUtils.com_Tipo_SEND_FILE_FIM_ARQUIVO, UDPUtils.mOrigemDesteDevice,
                            (short) UDPUtils.com_CTE_VALE_QUALQUER_NUMPACK, UDPUtils.com_Tipo_ACK_SEND_FILE_FIM_ARQUIVO);
                    if (packRecebidoUDP == null) {
                        callback.onDownloadCallBack(DownloadResult.MSG_STR, "UDP Rx Ack vazio pau ");
                        strErro = "Falha Rx aviso fim";
                        boTudoRecebido = false;
                    }
                }

                if (boTudoRecebido)
                {
                    // A file with the same name is replaced only now, after every data packet and
                    // the end marker have arrived.
                    if (FileFinal.exists()) {
                        FileFinal.delete();
                        callback.onDownloadCallBack(DownloadResult.MSG_STR, "FileFinal.delete()");
                        Log.d(TAG, "FileFinal.delete()");
                    }

                    FileOutputStream fileOutputStream = new FileOutputStream(FileFinal);
                    BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
                    try {
                        bufferedOutputStream.write(byteArrayOutputStream.toByteArray(), 0, iQtdeAcum);
                        bufferedOutputStream.flush();
                    } finally {
                        bufferedOutputStream.close();
                    }
                    callback.onDownloadCallBack(DownloadResult.OK, "");
                }
                result = boTudoRecebido;
            }
            if (!result) {
                if (D) Log.d(TAG, "DownloadFileThreadUDP ERROR....");
                callback.onDownloadCallBack(DownloadResult.NOK, strErro);
            }
        } catch (Exception e) {
            if (D) Log.d(TAG, "DownloadFileThreadUDP Nok=" + e.getMessage());
            callback.onDownloadCallBack(DownloadResult.NOK, "e=" + e.getMessage());
        }
    }

    /**
     * Returns true only when the canonical file path starts with the canonical folder path, which
     * resolves ".." segments. The added trailing separator stops "/data/dl" from accepting
     * "/data/dl2/x". A null or empty folder means the current directory. IOException from
     * canonicalisation reaches run's catch and is reported as NOK.
     */
    private static boolean arquivoDentroDaPasta(String strPasta, String strArquivo) throws IOException {
        String strBase = (strPasta == null || strPasta.isEmpty()) ? "." : strPasta;
        String strBaseCanonica = new File(strBase).getCanonicalPath();
        if (!strBaseCanonica.endsWith(File.separator)) {
            strBaseCanonica = strBaseCanonica + File.separator;
        }
        String strArquivoCanonico = new File(strArquivo).getCanonicalPath();
        return strArquivoCanonico.startsWith(strBaseCanonica);
    }
}
