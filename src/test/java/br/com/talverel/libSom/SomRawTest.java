package br.com.talverel.libSom;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.io.InputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import br.com.talverel.libNomeConverter.NomeConverter;

/** Uma voz toca pelo nome, como o programa chama, a partir do som em res/raw. */
@RunWith(RobolectricTestRunner.class)
public class SomRawTest {

    @Test
    public void vozTocaDoRaw() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        List<ShadowMediaPlayer> criados = new CopyOnWriteArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(50, 0));
        ShadowMediaPlayer.setCreateListener((mp, sh) -> criados.add(sh));

        Som.init_som(ctx, true, EnumFoneBlueAcao.CTE_SOM_BLUE_FAZ_NADA);
        Som.playSound(Sounds.VOZ_5);

        // o player e preparado numa thread propria
        long fim = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < fim
                && (criados.isEmpty() || criados.get(0).getState() != ShadowMediaPlayer.State.STARTED))
            Thread.sleep(20);

        assertEquals(ShadowMediaPlayer.State.STARTED, criados.get(0).getState());
        assertEquals(NomeConverter.v5, criados.get(0).getSourceResId());
        byte[] cab = new byte[4];
        try (InputStream in = ctx.getResources().openRawResource(NomeConverter.v5)) {
            assertEquals(4, in.read(cab));
        }
        assertArrayEquals("RIFF".getBytes("US-ASCII"), cab);
    }
}
