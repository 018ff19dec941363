package br.com.talverel.roadBook.ArqMrkVoz;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import br.com.talverel.roadBook.RecAudio.AudioController;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Voice marks: a recorded clip saved into the road book's .mrk file and extracted back. */
@RunWith(RobolectricTestRunner.class)
public class ArqVozTest {

    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void vozGravadaSalvaNoArquivoUnicoEExtraidaIgual() throws Throwable {
        File mrk = new File(tmp.getRoot(), "rb.mrk");
        ArqVoz.initRandom(mrk, 4);

        byte[] clip = { 0, 0, 0, 0x18, 'f', 't', 'y', 'p', '3', 'g', 'p', (byte) 0xFE };
        File wav = tmp.newFile("temp.3gp");
        FileOutputStream out = new FileOutputStream(wav);
        out.write(clip);
        out.close();

        AudioController audio = new AudioController(null, null);
        audio.Salvar_WavPathTemp_Em_HdFileUnico(2, wav.getPath());

        ArqVoz.initRandom(mrk, 4);   // reabre: ponteiros lidos do disco
        File extraido = new File(tmp.getRoot(), "out.3gp");
        TRegRecAudio reg = audio.ExtrairAudio_From_HdFileUnico_To_File(2, extraido.getPath());
        assertEquals(2, reg.getIndex());
        assertArrayEquals(clip, Files.readAllBytes(extraido.toPath()));
        assertEquals(99999, ArqVoz.readRegRecAudioFromHdFileUnico(2).getDuration());

        assertNull(audio.ExtrairAudio_From_HdFileUnico_To_File(1, extraido.getPath()));
    }
}
