/*
 * Runs a small send-and-acknowledge protocol over one static UDP socket shared by every method, so
 * Init must succeed before anything else. Each datagram starts with a 4-byte header built by
 * MontaPacote (origin role, type and little-endian packet number), followed by up to 4096 payload
 * bytes. Senders use writeAguardaAckR3, which sends and then waits for a matching reply. Receivers
 * use ReceiveComTimeOutHeaderR3, which filters incoming packets by origin, type and number and can
 * send the acknowledgement itself. LimpaSocketx drains stale datagrams before each send attempt.
 */
package br.com.talverel.packUDP;

import android.content.Context;
import android.text.TextUtils;

import br.com.talverel.packWiFi.WiFiUtils;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Calendar;

/**
 *
 * Implementa protocolo UDP para comunicacao entre Servidor e Totem
 */
// O send qdo tem o IP BroadCast (x.x.x.255) faz o papel de um multicast
public class UDPUtils {

    public static final int PACK_UDP_SIZE_PAYLOAD = 4096;
    public static final int PACK_MIN_SIZE_COMPLETA_COM_DUMMY = 0;
    /**
     * 4096 payload bytes plus the 4-byte header, so one receive buffer holds any full packet.
     */
    public static final int PACK_BUFRX_UDP_SIZE_COM_HEADER = 4100;


    /**
     * Room for 21 full packets, 86100 bytes, requested as the socket's send and receive buffer
     * sizes in Init.
     */
    public static final int BUFFERSIZE_SEND_UDP = PACK_BUFRX_UDP_SIZE_COM_HEADER * 21;
    public static final int BUFFERSIZE_RECEIVE_UDP = PACK_BUFRX_UDP_SIZE_COM_HEADER * 21;
    public static final byte com_ORIGEM_SERVERx = 50;
    public static final byte com_ORIGEM_CLIENTx = 51;
    /**
     * Set only by Init: com_ORIGEM_SERVERx on the portal server side, com_ORIGEM_CLIENTx
     * otherwise. It is stamped into every header and passed by receivers as the origin to reject,
     * so packets from the same role are dropped.
     */
    public static byte mOrigemDesteDevice;
    public static final int CTE_TIMEOUT_RX_ACK = 1500;
    public static final int CTE_TIMEOUT_SOCKET = 700;
    public static final int CTE_TIMEOUT_LIMPA = 1 ;  //pode ser 1, KKKK.
    // ele vai varrer atah que nao tenha mais nada e o tempo que falta pode estourar x qualquer

    public static final short com_CTE_VALE_QUALQUER_NUMPACK = -1;
    public static final byte com_ORIGEM_VALE_TODAS = (byte) 100;
    public static final byte com_Tipo_ACK_TESTE = (byte) 5;

    public static final byte com_Tipo_TESTExx = (byte) 1;
    public static final byte com_Tipo_REQ_CHAMADA_FROM_CLIENT = (byte) 2;
    public static final byte com_Tipo_SEND_FILE_PACK = (byte) 3;
    public static final byte com_Tipo_SEND_FILE_FIM_ARQUIVO = (byte) 4;

    public static final byte com_Tipo_ACK_FROMSERVER = (byte) 6;
    public static final byte com_Tipo_ACK_CHAMADA_FROM_CLIENT = (byte) 7;
    public static final byte com_Tipo_ACK_SEND_FILE_PACK = (byte) 8;
    public static final byte com_Tipo_ACK_SEND_FILE_FIM_ARQUIVO = (byte) 9;

    /**
     * Both sentinels are -1 but go to different parameters: as byAck it means no acknowledgement
     * is sent, and as the expected type it means any type matches.
     */
    public static final byte com_Tipo_NAO_USA_ACK = (byte) -1;
    public static final byte com_Tipo_ACEITA_TODOS_TIPOS = (byte) -1;



    /**
     * This is both the local bound port and the destination port of every send, so both ends must
     * use the same number.
     */
    private static int mUDPPORT;

    public static InetAddress myFixedIPDestinox;
    private static DatagramSocket mSocket;
    public static InetAddress myBcastIP;
    public static InetAddress myLocalIP;

    private static String strErroInit = "";

    public static void Close() {
        if (mSocket != null) {
            mSocket.close();
        }
    }

    public static String PaneAbertura() {
        return strErroInit;
    }

    /**
     * Records the role and addresses, then binds the socket to iPortKey. A blank strFixedIPDestino
     * leaves myFixedIPDestinox as it was, and an unresolvable one sets it to null. If the
     * broadcast address cannot be found, myBcastIP is null and later broadcasts return false.
     * Returns false when the socket cannot be bound, and keeps the message for PaneAbertura.
     */
    public static boolean Init(Context context, String strFixedIPDestino, int iPortKey, boolean portalserver) {

        mUDPPORT = iPortKey;

        WiFiUtils.InitSeNecessario(context);

        if (portalserver) {
            mOrigemDesteDevice = com_ORIGEM_SERVERx;
        } else {
            mOrigemDesteDevice = com_ORIGEM_CLIENTx;
        }

        myLocalIP = WiFiUtils.getLocalAddressFromWiFi();
        if (!TextUtils.isEmpty(strFixedIPDestino)) {
            myFixedIPDestinox = null;
            try {
                myFixedIPDestinox = InetAddress.getByName(strFixedIPDestino);
            } catch (Exception e) {
                myFixedIPDestinox = null;
            }
        }

        try {
            myBcastIP = WiFiUtils.getBroadcastAddress();
        } catch (Exception e) {
            myBcastIP = null;
        }

        boolean result = false;
        try {
            mSocket = new DatagramSocket(mUDPPORT);
            mSocket.setSendBufferSize(BUFFERSIZE_SEND_UDP);
            mSocket.setReceiveBufferSize(BUFFERSIZE_RECEIVE_UDP);
            result = true;
        } catch (Exception e) {
            strErroInit = String.valueOf(e.getMessage());
        }
        return result;
    }

    // um wrap, apenas para deixar o programa principal menos confuso
    public static boolean writeAguardaAckR3
            (
                    InetAddress clientIP,
                    byte byTipoPacoteEsperado,
                    byte byOrigemEsperados,
                    short iNumPackEsperados,
                    byte[] byteArrayTransmitir,
                    int iTentativasTotais) {
        return writeAguardaAckR3(clientIP,
                byTipoPacoteEsperado,
                byOrigemEsperados,
                iNumPackEsperados,
                byteArrayTransmitir,
                null, iTentativasTotais);
    }

    // envia e espera ACK
    public static boolean writeAguardaAckR3
            (
                    InetAddress clientIPAddress,
                    byte byTipoPacoteEsperado,
                    byte byOrigemEsperados,
                    short iNumPackEsperados,
                    byte[] byteArrayTransmitir,
                    InetAddress ipacketReceived,
                    int iTentativasTotais) {

        String response;
        DatagramPacket packRecebidoUDP;

        boolean ok = false;
        // Each attempt drains old datagrams, sends once and waits at least 1500 ms for a reply of
        // the expected type, origin filter and number, without acknowledging it. With
        // iTentativasTotais 3, three silent attempts return false. A value of zero or less returns
        // false without sending anything.
        while (!ok && (iTentativasTotais > 0)) {

            UDPUtils.LimpaSocketx();
            if (
                    // Envia a requisicao ao server
                    UDPUtils.write(clientIPAddress, byteArrayTransmitir)

                            // Se Enviou a Requisicao, aguarda pelo tempo pre coloado
                            && (
                            (packRecebidoUDP = UDPUtils.ReceiveComTimeOutHeaderR3(CTE_TIMEOUT_RX_ACK, byTipoPacoteEsperado,
                                    byOrigemEsperados, iNumPackEsperados, com_Tipo_NAO_USA_ACK)
                            ) != null
                    )
                            // Se estah aqui eh pq estah tudo certo;
                            ) {
                ok = true;
                InetAddress iDeviceServer = packRecebidoUDP.getAddress();
                response = new String(packRecebidoUDP.getData(), 0, packRecebidoUDP.getLength()); //Separa a Resposta de acordo com o Buffer Recebido
            } else {
                --iTentativasTotais;
                UDPUtils.LimpaSocketx();
            }
        }
        return ok;
    }

    // Aguarda um unico pacote qualquer ate o timeout
    public static DatagramPacket ReceiveQualquerPack(int iTimeout) {
        // Makes one receive with iTimeout as the socket timeout and returns the first datagram of
        // any kind, even one from this device. It returns null on timeout or on an IO error.
        byte[] buffer = new byte[PACK_BUFRX_UDP_SIZE_COM_HEADER];
        DatagramPacket packRecebidoUDP = new DatagramPacket(buffer, buffer.length);

        boolean retorno = true;
        long ini = Calendar.getInstance().getTimeInMillis();

        try {
            mSocket.setSoTimeout(iTimeout);
            retorno = false;
            try {
                mSocket.receive(packRecebidoUDP);
                retorno = true;
            } catch (
                    SocketTimeoutException e) {
                // Nothing received
            }
            if (retorno) {
                packRecebidoUDP.getAddress().equals(myLocalIP);
            }
            long timeout = Calendar.getInstance().getTimeInMillis() - ini;
        } catch (IOException e) {
            e.printStackTrace();
            retorno = false;
        }
        return (retorno ? packRecebidoUDP : null);
    }

    // mais generico, devolve o proprio pacote estah tudo pronto.
    // So aceita pacotes cuja origem seja diferente de byOrigemEsperados
    // Se encontrado retorna pacote
    // Se nao encontrado retorna null
    public static DatagramPacket ReceiveComTimeOutHeaderR3
            (
                    int iTimeout,
                    byte byTipoPacoteEsperado,
                    byte byOrigemEsperados,
                    short iNumPackEsperados,
                    byte byAck) {
        // Each call uses a fresh 4100-byte buffer, and the returned packet refers to it, so its
        // data stays valid after later receives.
        byte[] buffer = new byte[PACK_BUFRX_UDP_SIZE_COM_HEADER];
        DatagramPacket packRecebidoUDP = new DatagramPacket(buffer, buffer.length);

        boolean retorno = false;
        long ini = Calendar.getInstance().getTimeInMillis();
        try {

            // Each read blocks for at most 700 ms, and the overall deadline is checked only after
            // a read. The call can therefore run up to about 700 ms past iTimeout; with iTimeout
            // 500 and a silent network it returns null after one read.
            int iTimeOutSmallx = CTE_TIMEOUT_SOCKET;
            mSocket.setSoTimeout(iTimeOutSmallx);

            while (true) {

                retorno = false;
                // Recebe o pacote do Client ou Server
                try {
                    mSocket.receive(packRecebidoUDP);
                    retorno = true;

                } catch (SocketTimeoutException e) {
                    // Nothing received
                }
                // Datagrams from this device's own address, such as its own broadcasts, are
                // dropped before decoding.
                if (retorno && packRecebidoUDP.getAddress().equals(myLocalIP)) {
                    // elimina o proprio device
                    continue;
                }
                if (retorno) {
                    // A datagram shorter than 4 bytes decodes to null. The exception this causes
                    // below is swallowed, and the packet counts as not found.
                    TRegPacote tRegPacote = DesmontaPacote(packRecebidoUDP.getData(), packRecebidoUDP.getLength());
                    // Vamos ver se eh o pacote que estah aguardando

                    retorno = false;
                    try {
                        String strBufRecebido = new String(packRecebidoUDP.getData());

                        boolean booAchei1 = true;
                        // Callers pass their own mOrigemDesteDevice here, so a packet stamped with
                        // the same role never matches.
                        if (!(byOrigemEsperados == com_ORIGEM_VALE_TODAS)) {
                            booAchei1 = tRegPacote.getByOrigem() != byOrigemEsperados;
                        }

                        boolean booAchei2 = booAchei1;
                        if (booAchei1) {
                            if (!(byTipoPacoteEsperado == com_Tipo_ACEITA_TODOS_TIPOS)) {
                                booAchei2 = tRegPacote.getByTipoPacote() == byTipoPacoteEsperado;
                            }
                        }

                        boolean booAchei3 = booAchei2;
                        short iNumPackEsperadoEncontradoNaRX = -1;
                        if (booAchei2) {
                            iNumPackEsperadoEncontradoNaRX = tRegPacote.getiNumPack();
                            // mais ou menos, se eh necessario compara
                            if (iNumPackEsperados == UDPUtils.com_CTE_VALE_QUALQUER_NUMPACK) {
                                booAchei3 = true;
                            } else {
                                booAchei3 = (iNumPackEsperadoEncontradoNaRX == iNumPackEsperados);
                            }
                        }

                        if (booAchei3) {
                            // Achei, o pacote estah certo, mas em principio vou devolver ACK
                            // O RX eh definitivo, nao recebo ACK
                            if (byAck == com_Tipo_NAO_USA_ACK) {
                                retorno = true;
                            } else {
                                // ACK devolvido a quem enviou, com o mesmo numero de pacote
                                buffer = MontaPacote(byAck, iNumPackEsperadoEncontradoNaRX, new byte[0], 0);
                                if (write(packRecebidoUDP.getAddress(), buffer) == true) {
                                    retorno = true;
                                }
                            }
                        }

                    } catch (Exception e) {
                    }
                }
                if (retorno) {
                    break;
                }

                long timeout = Calendar.getInstance().getTimeInMillis() - ini;
                if (timeout > iTimeout) {
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            retorno = false;
        }
        return (retorno ? packRecebidoUDP : null);
    }


    // Send Post Broadcast ou Unicast
    public static boolean write(InetAddress ipSrcDevice, byte[] byBufToSend) {
        boolean boOk = false;
        try {

            {
                String str = new String(byBufToSend);
                InetAddress ipDestino;

                DatagramPacket packToSend;
                // A null address sends to myBcastIP, reaching every device on the subnet; any
                // other address gets a unicast. Both go to mUDPPORT.
                if (ipSrcDevice == null) {
                    ipDestino = myBcastIP;
                    packToSend = new DatagramPacket(
                            byBufToSend, byBufToSend.length, ipDestino, mUDPPORT
                    );
                } else {
                    ipDestino = ipSrcDevice;
                    packToSend = new DatagramPacket(
                            byBufToSend, byBufToSend.length, ipDestino, mUDPPORT
                    );
                }

                mSocket.send(packToSend);

                boOk = true;
            }
        } catch (Exception e) {
            // Any failure returns false instead of throwing, including a null broadcast address or
            // a socket that was never opened.
            boOk = false;
        }

        return boOk;
    }

    // descarta os pacotes que ficaram pendentes no socket
    public static void LimpaSocketx() {
        byte[] buffer = new byte[PACK_BUFRX_UDP_SIZE_COM_HEADER];
        boolean retorno = true;

        DatagramPacket packRecebidoUDP = new DatagramPacket(buffer, buffer.length);
        try {
            // A 1 ms timeout makes each receive fail almost at once when nothing is queued, so the
            // loop below reads and discards datagrams until none is waiting. The timeout stays at
            // 1 ms afterwards, and each receive method sets its own before reading.
            mSocket.setSoTimeout(CTE_TIMEOUT_LIMPA);
        } catch (Exception e) {
            return;
        }

        while (retorno) {
            try {
                mSocket.receive(packRecebidoUDP);
            } catch (Exception e) {
                retorno = false;
            }
        }
    }

    public static byte[] MontaPacote(byte byTipoPacote, short iNumpac, byte[] byArrayData, int iTamAlternativo) {
        byte xx[] = new byte[2];
        byte[] bytearrayReturn = new byte[2 + xx.length + 0];

        // Byte 0 is this device's origin, byte 1 the type, and bytes 2 and 3 the packet number in
        // little-endian order; for example, number 258 gives 0x02 then 0x01.
        bytearrayReturn[0] = mOrigemDesteDevice;
        bytearrayReturn[1] = byTipoPacote;
        // XX = Numpac...
        ByteBuffer bytebuffer = ByteBuffer.allocate(2);
        bytebuffer.order(ByteOrder.LITTLE_ENDIAN);
        bytebuffer.rewind();
        bytebuffer.putShort(iNumpac);
        xx[0] = bytebuffer.array()[0];
        xx[1] = bytebuffer.array()[1];

        // mOrigemDesteDevice + Tipo + XX

        bytearrayReturn[2] = xx[0];
        bytearrayReturn[3] = xx[1];

        // A payload longer than 4096 bytes is dropped and only the 4-byte header is returned, with
        // no error signalled. An empty payload, checked below, gives the same result.
        if (byArrayData.length > PACK_UDP_SIZE_PAYLOAD) {
            return bytearrayReturn;
        }

        if ((byArrayData == null) || (byArrayData.length == 0)) {
            return bytearrayReturn;
        }

        // An iTamAlternativo of 0 copies the whole payload; any other value copies only that many
        // leading bytes. For example, 100 with a 4096-byte array gives a 104-byte packet.
        if (iTamAlternativo == 0) {
            bytearrayReturn = concat(bytearrayReturn, byArrayData, byArrayData.length);
        } else {
            bytearrayReturn = concat(bytearrayReturn, byArrayData, iTamAlternativo);
        }
        return bytearrayReturn;
    }

    // Inverse MontaPacote()
    public static TRegPacote DesmontaPacote(
            byte[] resultado,
            int iLen) {
        TRegPacote tRegPacoteReturnBoll = new TRegPacote();
        // iLen, not the array length, limits the decode because receive buffers are always 4100
        // bytes. Under 4 bytes the result is null, exactly 4 gives a null buffer, and anything
        // longer copies iLen - 4 payload bytes.
        if (iLen < 4) {
            tRegPacoteReturnBoll = null;
        } else {
            tRegPacoteReturnBoll.setByOrigem(resultado[0]);
            tRegPacoteReturnBoll.setByTipoPacote(resultado[1]);
            byte[] xx = new byte[2];
            xx[0] = resultado[2];
            xx[1] = resultado[3];

            ByteBuffer bytebuffer = ByteBuffer.wrap(xx);
            bytebuffer.order(ByteOrder.LITTLE_ENDIAN);
            bytebuffer.rewind();
            short iNumpac = bytebuffer.getShort();

            tRegPacoteReturnBoll.setiNumPack(iNumpac);
            tRegPacoteReturnBoll.setBuffer(null);

            if (iLen > 4) {
                byte[] byteNew = new byte[iLen - 4];
                System.arraycopy(resultado, 4, byteNew, 0, byteNew.length);
                tRegPacoteReturnBoll.setBuffer(byteNew);
            }
        }
        return tRegPacoteReturnBoll;
    }

    /**
     * Copies all of byteArray1 followed by the first iTamByteArray2Util bytes of byteArray2. A
     * count larger than byteArray2's length makes System.arraycopy throw
     * IndexOutOfBoundsException.
     */
    public static byte[] concat(byte[] byteArray1, byte[] byteArray2, int iTamByteArray2Util) {
        byte[] bytesConcatenados = new byte[byteArray1.length + iTamByteArray2Util];
        System.arraycopy(byteArray1, 0, bytesConcatenados, 0, byteArray1.length);
        System.arraycopy(byteArray2, 0, bytesConcatenados, byteArray1.length, iTamByteArray2Util);
        return bytesConcatenados;
    }
}
