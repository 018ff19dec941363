package br.com.talverel.packCheckSum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** WiFiTotem download check: the file's MD5 as 32 hex digits, compared ignoring case with the JSON md5. */
public class Md5UtilTest {

    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void md5DoArquivoEmHexa() throws Exception {
        File f = tmp.newFile("rb.bin");
        FileOutputStream out = new FileOutputStream(f);
        out.write("The quick brown fox jumps over the lazy dog".getBytes("US-ASCII"));
        out.close();
        assertEquals("9e107d9d372bb6826bd81d3542a419d6", md5Util.md5StringFromFile(f.getPath()));

        // digitos zero a esquerda mantidos (MD5 de "a" = 0cc1...)
        out = new FileOutputStream(f);
        out.write('a');
        out.close();
        assertEquals("0cc175b9c0f1b6a831c399e269772661", md5Util.md5StringFromFile(f.getPath()));

        assertNull(md5Util.md5StringFromFile(new File(tmp.getRoot(), "naoExiste").getPath()));
    }
}
