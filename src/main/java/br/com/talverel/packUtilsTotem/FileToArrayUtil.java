/*
 * Reads a whole file into a byte array and writes a byte array out as a file, closing each stream
 * in a finally block even when the read or write throws.
 */
package br.com.talverel.packUtilsTotem;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileToArrayUtil {

    /** Le o arquivo inteiro para um vetor. */
    public static byte[] fileToByteArray(File fArq) throws IOException {
        // readFully either fills this buffer, sized from the length at this moment, or throws
        // EOFException if the file ends first.
        byte[] vet = new byte[(int) fArq.length()];
        DataInputStream dis = new DataInputStream(new FileInputStream(fArq));
        try {
            dis.readFully(vet);
        } finally {
            dis.close();
        }
        return vet;
    }

    /** Grava o vetor no arquivo, substituindo o conteudo anterior. */
    public static void byteArrayToFile(File fArq, byte[] vet) throws IOException {
        // Opening FileOutputStream this way truncates an existing file, so the old content is
        // replaced rather than appended.
        FileOutputStream fos = new FileOutputStream(fArq);
        try {
            fos.write(vet);
        } finally {
            fos.close();
        }
    }
}
