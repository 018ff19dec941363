package br.com.talverel.packCheckSum;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

public class md5Util {

    /**
     * MD5 do arquivo em 32 digitos hexa minusculos (o download compara sem caixa com o MD5 do
     * JSON). Qualquer falha (arquivo ausente, leitura) devolve null.
     */
    public static String md5StringFromFile(String strPathArquivo) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            InputStream in = new FileInputStream(strPathArquivo);
            try {
                byte[] buffer = new byte[8192];
                int iLidos;
                while ((iLidos = in.read(buffer)) != -1)
                    md.update(buffer, 0, iLidos);
            } finally {
                // Closed in finally so the file is released even when a read fails; that exception
                // still reaches the outer catch and gives null.
                in.close();
            }

            StringBuilder sb = new StringBuilder();
            for (byte by : md.digest())
                sb.append(String.format("%02x", by & 0xff));
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
