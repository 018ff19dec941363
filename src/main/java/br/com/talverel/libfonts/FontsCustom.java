package br.com.talverel.libfonts;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FontsCustom {
    private static Context context = null;

    // Valor do XOR aplicado aos bytes do resource (0 = sem ofuscação)
    private static byte byXor;
    /**
     * Must run before any other call here; the context and key are shared by every caller.
     */
    public static void Init(Context context, byte byXor) {
        FontsCustom.context = context;
        FontsCustom.byXor = byXor;
    }

    // Copia um arquivo do apk, via resource, para o diretório de arquivos externos do app,
    // desfazendo a ofuscação opcional por XOR. Retorna null em caso de falha.
    public static File createExternalStoragePrivateFile(int IdRawBytes, String strNomeArquivo) {
        File arquivoRetorno = null;

        // Without Init no path can be built, so every method here returns early.
        if (context == null)
            return null;
        // Create a path where we will place our private file on external
        // storage.
        File arquivo = new File(context.getExternalFilesDir(null), strNomeArquivo);
        try {
            InputStream in = context.getResources().openRawResource(IdRawBytes);
            OutputStream out = new FileOutputStream(arquivo);
            // available() is taken as the whole resource size; the buffer is read once and written
            // as is.
            int size = in.available();

            byte[] buffer = new byte[size];

            // Read the data from the raw resource into the buffer
            in.read(buffer);

            // A zero key leaves bytes unchanged, so skipping the loop gives the same output.
            if (FontsCustom.byXor != 0) {
                // Aplica o XOR nos bytes
                for (int i = 0; i < buffer.length; i++)
                    buffer[i] = (byte) (buffer[i] ^ FontsCustom.byXor);
            }

            out.write(buffer);

            in.close();
            out.close();
            arquivoRetorno = arquivo;
        } catch (IOException e) {
        }

        return arquivoRetorno;
    }

    public static void deleteExternalStoragePrivateFile() {
        if (context == null)
            return;
        // Works on the fixed name "DemoFile.jpg", not on the names passed to
        // createExternalStoragePrivateFile.
        File filePath = new File(context.getExternalFilesDir(null), "DemoFile.jpg");
        filePath.delete();
    }

    public static boolean hasExternalStoragePrivateFile() {
        if (context == null)
            return false;
        // Get path for the file on external storage.
        File file = new File(context.getExternalFilesDir(null), "DemoFile.jpg");

        return file.exists();
    }

}
