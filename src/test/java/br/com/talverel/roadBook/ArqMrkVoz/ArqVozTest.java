/*
 * Saves a small clip into slot 2 of a .mrk file through AudioController, reopens the file with
 * initRandom, extracts slot 2 and compares the bytes.
 */
package br.com.talverel.roadBook.ArqMrkVoz;

import static org.junit.Assert.assertArrayEquals;

import br.com.talverel.roadBook.RecAudio.AudioController;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Voice marks: a clip saved into the road book's .mrk file is found again after the file is reopened. */
@RunWith(RobolectricTestRunner.class)
public class ArqVozTest {

    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void vozGravadaSalvaNoArquivoUnicoEExtraidaIgual() throws Throwable {
        // Each test gets its own folder, so the .mrk always starts absent.
        File mrk = new File(tmp.getRoot(), "rb.mrk");
        ArqVoz.initRandom(mrk, 4);

        byte[] clip = { 0, 0, 0, 0x18, 'f', 't', 'y', 'p', '3', 'g', 'p', (byte) 0xFE };
        File wav = tmp.newFile("temp.3gp");
        FileOutputStream out = new FileOutputStream(wav);
        out.write(clip);
        out.close();

        // The controller is given no file, so it works on the .mrk that initRandom opened.
        AudioController audio = new AudioController(null, null);
        audio.Salvar_WavPathTemp_Em_HdFileUnico(2, wav.getPath());

        // Reopening with the same arguments means the extraction relies only on what was written
        // to disk.
        ArqVoz.initRandom(mrk, 4);   // reabre: ponteiros lidos do disco
        File extraido = new File(tmp.getRoot(), "out.3gp");
        audio.ExtrairAudio_From_HdFileUnico_To_File(2, extraido.getPath());
        // Exact byte equality shows that nothing was added to or cut from the clip.
        assertArrayEquals(clip, Files.readAllBytes(extraido.toPath()));
    }
}
