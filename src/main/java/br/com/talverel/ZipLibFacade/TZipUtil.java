/*
 * Extracts the entries of a ZIP file under a target directory and returns how many regular files
 * it wrote. Entry names are read as Cp1252 unless a Unicode extra field supplies the name. Any
 * entry whose canonical path falls outside the target is skipped. Directories are created as they
 * appear, and a file's parent folders are created before the file is written.
 */
package br.com.talverel.ZipLibFacade;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import org.apache.commons.compress.archivers.ArchiveEntry;
import org.apache.commons.compress.archivers.zip.ZipArchiveInputStream;

public class TZipUtil
{
    private static final int BUFFER_SIZE = 4096;
   public static final String TAG = "TOTEM_ZIP";

    public int unzip( File zipFile, File targetDirectory ) throws IOException
    {
        byte[] vetor = new byte[8*1024];
        int lu;
        int count=0;
        FileOutputStream fos;

        // Uncompressing the ZIP file

        FileInputStream fileInputStream = new FileInputStream(zipFile);

        ZipArchiveInputStream zipInputStream ;
        // nomes em Cp1252, com useUnicodeExtraFields
        zipInputStream = new ZipArchiveInputStream(fileInputStream, "Cp1252", true);

        // entradas que resolvem para fora do destino sao ignoradas
        String destinoCanonico = (targetDirectory != null ? targetDirectory : new File("")).getCanonicalPath() + File.separator;

        ArchiveEntry ze;
        while((ze = zipInputStream.getNextEntry()) != null) {

            File saida = new File(targetDirectory, ze.getName());
            Log.v(TAG, "extract: "+saida.toString());

            // The prefix is the target's canonical path plus a trailing separator. The separator
            // keeps a sibling such as /data/out2 from passing the test for /data/out, and an entry
            // that resolves to the target itself is skipped as well. With a null target, both
            // sides resolve against the current working directory.
            if(!saida.getCanonicalPath().startsWith(destinoCanonico)) {
                continue;
            }

            if(ze.isDirectory()) {
                saida.mkdirs();
            } else {
                count++;
                saida.getParentFile().mkdirs();

                fos = new FileOutputStream(saida);

                // read returns -1 at the end of the current entry, not of the whole archive, so
                // each output file gets only its own bytes.
                while( (lu = zipInputStream.read(vetor,0,vetor.length)) != -1)
                    fos.write(vetor,0,lu);

                fos.close();
            }
        }

        try
        {
            zipInputStream.close();
            fileInputStream.close();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return count;
    }
}
