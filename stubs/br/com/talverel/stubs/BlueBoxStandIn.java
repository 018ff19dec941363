package br.com.talverel.stubs;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothSocket;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * STAND-IN for the Blue Box / Sensor Blue odometer box (a Bluetooth device). This is NOT the real
 * box nor its firmware: it is a plain stand-in for tests and for starting the app under
 * Robolectric, built on Robolectric's Bluetooth shadows.
 *
 * It registers a bonded device (name and MAC chosen by the caller) in the default adapter and
 * answers the RFCOMM socket the app opens to it (ShadowBluetoothDevice hands out one socket;
 * ShadowBluetoothSocket gives its two pipes):
 * - reads the app's commands, frames 'A' 'K' len payload check (check = XOR of the payload + 1),
 *   and keeps the valid payloads (getComandosRecebidos);
 * - answers the version request (payload 'W', 1, id) with a 0xA3 reply: firmware version, revision,
 *   box type, serial, model, sub-revision, minimum app version (set by the caller), echoed id;
 * - every 125 ms sends a 0xB4 data frame and, on each whole second of its clock, a 0xB8 frame
 *   ('A' 'B' len payload check, check = XOR of the payload), carrying whole metres (24 bits),
 *   speed (km/h), pulses past the last metre (16 bits, metre = W pulses), battery and time of day.
 *   The distance follows the speed the caller gives (setVelocidadeKmH).
 * 'g' settings commands (byte 4 = button): set odometer (0xA3), apply metre/pulse delta (0xF3),
 * set W (0xDE), get W (0xF2), enter mode (byte 18: 1 = counting down) and exit mode (0xDF) change
 * the box's state and are answered with 0xB0 replies (0x1D, 0x24, 0x1C, 0x13, 0x20, 0x21).
 * apertaBotao() sends a button-box press (0xB3: button, sequence, touch kind, speed, metres, pulses).
 * setTransmiteDados(false) pauses the data frames with the link up. derrubaLink() drops the
 * current link (the app sees end of stream); after a link ends the next connect gets a fresh socket.
 */
public class BlueBoxStandIn
{
    private static final int CTE_PERIODO_FRAME_MS = 125;

    private static final byte STX_A = 'A';
    private static final byte STX_B_PARA_APP = 'B';
    private static final byte STX_B_DO_APP = 'K';

    private static final byte CMD_VERSAO = 'W';
    private static final byte CMD_AJUSTES = 'g';
    private static final byte RESP_COMANDOS = (byte) 0xB0;

    // botao (byte 4) do comando 'g' e sub-comando da resposta 0xB0
    private static final int BOTAO_SETA_HODOM = 0xA3, RESP_SETA_HODOM = 0x1D;
    private static final int BOTAO_APLICAR_DELTA = 0xF3, RESP_APLICAR_DELTA = 0x24;
    private static final int BOTAO_SETA_W = 0xDE, RESP_SETA_W = 0x1C;
    private static final int BOTAO_GET_W = 0xF2, RESP_GET_W = 0x13;
    private static final int BOTAO_ENTRA_MODO = 'A', RESP_ENTRA_MODO = 0x20;
    private static final int BOTAO_TOTEXIT = 0xDF, RESP_TOTEXIT = 0x21;
    private static final int ESTADO_KM_REGRESSIVO = 1;
    private static final byte RESP_VERSAO = (byte) 0xA3;
    private static final byte FRAME_KM = (byte) 0xB4;
    private static final byte FRAME_KM_SEGUNDO_EXATO = (byte) 0xB8;
    private static final byte FRAME_BOTOEIRA = (byte) 0xB3;

    /** Button codes of the button box (0xB3 frame). */
    public static final int BOTAO_INC = 0xF0;
    public static final int BOTAO_DEC = 0xF1;
    public static final int BOTAO_AUX = 0xF2;
    public static final int BOTAO_AUX_DOIS = 0xF3;

    private static final int MOTIVO_TMR_8HZ = 1;
    private static final int MOTIVO_DEU_SEC_EXATO = 4;

    // versao (resposta 0xA3)
    private volatile int iVersao = 4;
    private volatile int iRev = 10;
    private volatile int iTipo = 6;
    private volatile int iNumeroSerie = 1001;
    private volatile int iModelo = 1;
    private volatile int iSubRev = 0;
    private volatile int iVersaoMinimaApp = 0;

    // dados
    private volatile int iVelocidadeKmH = 0;
    private volatile int iW = 65000;
    private volatile int iBateriaDecimosVolt = 126;
    private double dMetros = 0;
    private int iEstado = 0;    // 0 normal, 1 km regressivo, 2 km travado

    private final List<byte[]> listaComandos = new ArrayList<>();

    private int iSeqBotoeira = 0;

    private volatile boolean bLigado = false;
    private volatile boolean bDerrubar = false;
    private volatile boolean bTransmiteDados = true;
    private volatile boolean bConectado = false;
    private Thread thread;

    /** Bonds a device with this name and MAC to the default adapter. */
    public BlueBoxStandIn(String strNome, String strEndereco)
    {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice device = adapter.getRemoteDevice(strEndereco);
        shadowOf(device).setName(strNome);
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED);

        Set<BluetoothDevice> pareados = new HashSet<>(adapter.getBondedDevices());
        pareados.add(device);
        shadowOf(adapter).setBondedDevices(pareados);
    }

    /** Fields of the 0xA3 version reply. */
    public void setVersao(int versao, int rev, int tipo, int numeroSerie, int modelo, int subRev, int versaoMinimaApp)
    {
        iVersao = versao;
        iRev = rev;
        iTipo = tipo;
        iNumeroSerie = numeroSerie;
        iModelo = modelo;
        iSubRev = subRev;
        iVersaoMinimaApp = versaoMinimaApp;
    }

    public void setVelocidadeKmH(int velocidadeKmH) { iVelocidadeKmH = velocidadeKmH; }

    /** Pulses per metre, as the app's W. */
    public void setW(int w) { iW = w; }

    public void setBateriaDecimosVolt(int decimosVolt) { iBateriaDecimosVolt = decimosVolt; }

    public synchronized double getMetros() { return dMetros; }

    public boolean isConectado() { return bConectado; }

    /** Valid command payloads received from the app, oldest first. */
    public synchronized List<byte[]> getComandosRecebidos() { return new ArrayList<>(listaComandos); }

    public void liga()
    {
        bLigado = true;
        thread = new Thread(this::roda, "BlueBoxStandIn");
        thread.setDaemon(true);
        thread.start();
    }

    public void desliga()
    {
        bLigado = false;
        try
        {
            if (thread != null) thread.join(2000);
        }
        catch (InterruptedException e)
        {
            Thread.currentThread().interrupt();
        }
    }

    /** Stops (false) or resumes the 0xB4/0xB8 data frames; the link stays up. */
    public void setTransmiteDados(boolean transmite) { bTransmiteDados = transmite; }

    /** Drops the current link as a box switched off would. */
    public void derrubaLink() { bDerrubar = true; }

    /** Builds the frame the box sends: 'A' 'B' len payload XOR. */
    public static byte[] montaFrameParaApp(byte[] payload)
    {
        byte[] frame = new byte[payload.length + 4];
        byte byCheck = 0;
        frame[0] = STX_A;
        frame[1] = STX_B_PARA_APP;
        frame[2] = (byte) payload.length;
        for (int i = 0; i < payload.length; i++)
        {
            frame[3 + i] = payload[i];
            byCheck ^= payload[i];
        }
        frame[frame.length - 1] = byCheck;
        return frame;
    }

    // bytes extras enviados pelo teste, na mesma thread que escreve para o app
    private final ByteArrayOutputStream pendenteParaApp = new ByteArrayOutputStream();

    /** Sends raw bytes to the app on the current link (e.g. a frame with a wrong check). */
    public void enviaBytes(byte[] bytes)
    {
        synchronized (pendenteParaApp)
        {
            pendenteParaApp.write(bytes, 0, bytes.length);
        }
    }

    /** A button-box press; toque: 1 dry touch, 2 first repeat, 3 further repeats. */
    public void apertaBotao(int botao, int toque)
    {
        byte[] payload;
        synchronized (this)
        {
            int iMetros = (int) Math.floor(dMetros);
            int iPulsos = (int) ((dMetros - iMetros) * iW);
            iSeqBotoeira = (iSeqBotoeira + 1) & 0x7F;
            payload = new byte[] {
                    FRAME_BOTOEIRA, (byte) botao, (byte) iSeqBotoeira, (byte) toque,
                    (byte) Math.min(iVelocidadeKmH, 127),
                    (byte) (iMetros >> 24), (byte) (iMetros >> 16), (byte) (iMetros >> 8), (byte) iMetros,
                    (byte) (iPulsos >> 8), (byte) iPulsos
            };
        }
        enviaBytes(montaFrameParaApp(payload));
    }

    private static BluetoothSocket socketAtual()
    {
        return ReflectionHelpers.getStaticField(ShadowBluetoothDevice.class, "bluetoothSocket");
    }

    private void roda()
    {
        while (bLigado)
        {
            BluetoothSocket socket = socketAtual();
            if (socket == null || !socket.isConnected())
            {
                dorme(10);
                continue;
            }

            atende(socket);

            // o proximo connect do app recebe um socket novo
            ReflectionHelpers.setStaticField(ShadowBluetoothDevice.class, "bluetoothSocket", null);
        }
    }

    private void atende(BluetoothSocket socket)
    {
        ShadowBluetoothSocket shadow = shadowOf(socket);
        OutputStream paraApp = shadow.getInputStreamFeeder();
        InputStream doApp = shadow.getOutputStreamSink();
        ByteArrayOutputStream rx = new ByteArrayOutputStream();
        long lUltimo = System.currentTimeMillis();
        long lProximoFrame = lUltimo;
        long lSegundoAnterior = lUltimo / 1000;

        bDerrubar = false;
        bConectado = true;
        synchronized (pendenteParaApp) { pendenteParaApp.reset(); }
        try
        {
            while (bLigado && !bDerrubar && socket.isConnected())
            {
                int n = doApp.available();
                if (n > 0)
                {
                    byte[] buf = new byte[n];
                    int lidos = doApp.read(buf, 0, n);
                    rx.write(buf, 0, lidos);
                    trataComandos(rx, paraApp);
                }

                synchronized (pendenteParaApp)
                {
                    if (pendenteParaApp.size() > 0)
                    {
                        paraApp.write(pendenteParaApp.toByteArray());
                        pendenteParaApp.reset();
                    }
                }

                long lAgora = System.currentTimeMillis();
                if (lAgora >= lProximoFrame)
                {
                    synchronized (this)
                    {
                        double dDelta = iVelocidadeKmH / 3.6 * (lAgora - lUltimo) / 1000.0;
                        if (iEstado == ESTADO_KM_REGRESSIVO)
                            dMetros = Math.max(0, dMetros - dDelta);
                        else if (iEstado == 0)
                            dMetros += dDelta;
                    }
                    lUltimo = lAgora;
                    lProximoFrame = lAgora + CTE_PERIODO_FRAME_MS;

                    if (bTransmiteDados)
                        paraApp.write(montaFrameParaApp(payloadDados(FRAME_KM, MOTIVO_TMR_8HZ, lAgora)));

                    if (lAgora / 1000 != lSegundoAnterior)
                    {
                        lSegundoAnterior = lAgora / 1000;
                        if (bTransmiteDados)
                            paraApp.write(montaFrameParaApp(payloadDados(FRAME_KM_SEGUNDO_EXATO, MOTIVO_DEU_SEC_EXATO, lSegundoAnterior * 1000)));
                    }
                    paraApp.flush();
                }

                dorme(5);
            }
        }
        catch (IOException e)
        {
            // o app fechou o seu lado
        }

        bConectado = false;
        try
        {
            paraApp.close();    // o app le fim de stream
        }
        catch (IOException e)
        {
        }
    }

    // [0] tipo [1] estado [2..4] metros [5] vel [6..7] pulsos [8] bateria [9..11] hora [12..13] fracao/1024 [14] motivo
    private synchronized byte[] payloadDados(byte byTipo, int iMotivo, long lMs)
    {
        int iMetros = (int) Math.floor(dMetros);
        int iPulsos = (int) ((dMetros - iMetros) * iW);
        if (iPulsos > 0xFFFF) iPulsos = 0xFFFF;

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(lMs);
        int iFracao = cal.get(Calendar.MILLISECOND) * 1024 / 1000;

        // leitura bruta do voltimetro, inversa de HodomController.CalcVoltUmaCasa
        int iVoltRaw = ((iBateriaDecimosVolt - 11) * 10000) / 8765;

        return new byte[] {
                byTipo,
                (byte) iEstado,
                (byte) (iMetros >> 16), (byte) (iMetros >> 8), (byte) iMetros,
                (byte) Math.min(iVelocidadeKmH, 255),
                (byte) (iPulsos >> 8), (byte) iPulsos,
                (byte) iVoltRaw,
                (byte) (cal.get(Calendar.SECOND) << 2),
                (byte) (cal.get(Calendar.HOUR_OF_DAY) << 3),
                (byte) (cal.get(Calendar.MINUTE) << 1),
                (byte) (iFracao >> 8), (byte) iFracao,
                (byte) iMotivo
        };
    }

    // 'A' 'K' len payload (XOR + 1); bytes sem sentido sao descartados um a um
    private void trataComandos(ByteArrayOutputStream rx, OutputStream paraApp) throws IOException
    {
        byte[] b = rx.toByteArray();
        int i = 0;
        while (i < b.length)
        {
            if (b[i] != STX_A) { i++; continue; }
            if (i + 1 >= b.length) break;
            if (b[i + 1] != STX_B_DO_APP) { i++; continue; }
            if (i + 2 >= b.length) break;
            int len = b[i + 2] & 0xFF;
            if (i + 3 + len >= b.length) break;

            byte byCheck = 0;
            for (int k = 0; k < len; k++) byCheck ^= b[i + 3 + k];
            byCheck++;
            if (byCheck != b[i + 3 + len]) { i++; continue; }

            byte[] payload = new byte[len];
            System.arraycopy(b, i + 3, payload, 0, len);
            synchronized (this) { listaComandos.add(payload); }
            respondeComando(payload, paraApp);
            i += len + 4;
        }
        rx.reset();
        rx.write(b, i, b.length - i);
    }

    private void respondeComando(byte[] payload, OutputStream paraApp) throws IOException
    {
        if (payload.length >= 3 && payload[0] == CMD_VERSAO)
        {
            byte[] resp = {
                    RESP_VERSAO,
                    (byte) iVersao, (byte) iRev, (byte) iTipo,
                    (byte) (iNumeroSerie >> 8), (byte) iNumeroSerie,
                    (byte) iModelo, (byte) iSubRev,
                    (byte) (iVersaoMinimaApp >> 8), (byte) iVersaoMinimaApp,
                    payload[2]
            };
            paraApp.write(montaFrameParaApp(resp));
            paraApp.flush();
        }
        else if (payload.length >= 20 && payload[0] == CMD_AJUSTES)
        {
            byte[] resp = trataAjustes(payload);
            if (resp != null)
            {
                paraApp.write(montaFrameParaApp(resp));
                paraApp.flush();
            }
        }
    }

    private static int int32(byte[] b, int i)
    {
        return ((b[i] & 0xFF) << 24) | ((b[i + 1] & 0xFF) << 16) | ((b[i + 2] & 0xFF) << 8) | (b[i + 3] & 0xFF);
    }

    // comando 'g' (BlueTx.MontaPacoteComandoSensorBlue): [4] botao, [5..] bloco, [16] numero do pacote, [18] modo
    private synchronized byte[] trataAjustes(byte[] p)
    {
        switch (p[4] & 0xFF)
        {
            case BOTAO_SETA_HODOM:
                dMetros = int32(p, 5);
                return new byte[] { RESP_COMANDOS, RESP_SETA_HODOM, p[16] };

            case BOTAO_APLICAR_DELTA:
            {
                // [5..7] metros a somar, [8..10] metros a tirar, [12..14] pulsos a somar, [15] zera pulsos antes
                int iMetros = (int) Math.floor(dMetros);
                long lPulsos = (long) ((dMetros - iMetros) * iW);
                if (p[15] != 0) lPulsos = 0;
                iMetros += (int32(p, 4) & 0xFFFFFF) - (int32(p, 7) & 0xFFFFFF);
                lPulsos += int32(p, 11) & 0xFFFFFF;
                iMetros += (int) (lPulsos / iW);
                lPulsos %= iW;
                dMetros = Math.max(0, iMetros + (double) lPulsos / iW);
                return new byte[] { RESP_COMANDOS, RESP_APLICAR_DELTA, p[16] };
            }

            case BOTAO_SETA_W:
                iW = int32(p, 11);
                return new byte[] { RESP_COMANDOS, RESP_SETA_W, (byte) (iW >> 8), (byte) iW };

            case BOTAO_GET_W:
                return new byte[] { RESP_COMANDOS, RESP_GET_W, 0, 0, (byte) (iW >> 8), (byte) iW };

            case BOTAO_ENTRA_MODO:
                iEstado = p[18] & 3;
                return new byte[] { RESP_COMANDOS, RESP_ENTRA_MODO, p[16] };

            case BOTAO_TOTEXIT:
                iEstado = 0;
                return new byte[] { RESP_COMANDOS, RESP_TOTEXIT, p[16] };

            default:
                return null;
        }
    }

    private static void dorme(long ms)
    {
        try
        {
            Thread.sleep(ms);
        }
        catch (InterruptedException e)
        {
            Thread.currentThread().interrupt();
        }
    }
}
