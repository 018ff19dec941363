// Stand-in para o microfone: sob o Robolectric o MediaRecorder não grava arquivo nenhum. Esta
// sombra do MediaRecorder (registrar com @Config(shadows = ShadowMicrofone.class)) deixa no
// caminho de saída do gravador, quando a gravação para (stop, reset ou release depois do start),
// um clip curto: WAV 8 kHz mono 16 bits, um tom de 440 Hz com a duração da gravação (máx. 10 s).
// O clip também é registrado no ShadowMediaPlayer para que o próprio caminho possa ser tocado.
package br.com.talverel.stubs;

import android.media.MediaRecorder;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.util.DataSource;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Calendar;

@Implements(MediaRecorder.class)
public class ShadowMicrofone extends ShadowMediaRecorder {

    private static final int TAXA = 8000;
    private static final int DURACAO_MAXIMA_MS = 10000;

    private long lInicioMs;

    @Implementation
    @Override
    protected void start() {
        super.start();
        lInicioMs = Calendar.getInstance().getTimeInMillis();   // mesmo relógio com que o app mede a gravação
    }

    @Implementation
    @Override
    protected void stop() {
        deixaClip();
        super.stop();
    }

    @Implementation
    @Override
    protected void reset() {
        deixaClip();
        super.reset();
    }

    @Implementation
    @Override
    protected void release() {
        deixaClip();
        super.release();
    }

    private void deixaClip() {
        if (getState() != STATE_RECORDING || getOutputPath() == null) return;

        int iDuracaoMs = (int) Math.min(Math.max(Calendar.getInstance().getTimeInMillis() - lInicioMs, 0), DURACAO_MAXIMA_MS);
        int iAmostras = TAXA * iDuracaoMs / 1000;

        // The file is always a WAV tone, whatever output format or encoder was set, unlike
        // MediaRecorder, which writes captured audio in the configured container.
        ByteBuffer wav = ByteBuffer.allocate(44 + 2 * iAmostras).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(36 + 2 * iAmostras).put("WAVE".getBytes());
        wav.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
           .putInt(TAXA).putInt(TAXA * 2).putShort((short) 2).putShort((short) 16);
        wav.put("data".getBytes()).putInt(2 * iAmostras);
        for (int i = 0; i < iAmostras; i++)
            wav.putShort((short) (8000 * Math.sin(2 * Math.PI * 440 * i / TAXA)));

        try (FileOutputStream out = new FileOutputStream(getOutputPath())) {
            out.write(wav.array());
        } catch (IOException e) {
            throw new IllegalStateException("microfone: não gravou " + getOutputPath(), e);
        }

        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(getOutputPath()),
                                       new ShadowMediaPlayer.MediaInfo(iDuracaoMs, 0));
    }
}
