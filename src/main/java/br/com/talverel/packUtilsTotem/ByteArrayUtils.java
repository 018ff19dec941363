package br.com.talverel.packUtilsTotem;

import java.util.Arrays;

/**
 * Copias de vetores de bytes (pacotes recebidos) e texto para log.
 */
public class ByteArrayUtils {

    /** Copia do vetor inteiro; null devolve null. */
    public static byte[] ClonarEste(byte[] vetOrigem) {
        if (vetOrigem == null)
            return null;

        // The elements are primitives, so the clone shares nothing with the source.
        return vetOrigem.clone();
    }

    /** Copia dos primeiros iQtdeBytes do vetor (o payload real dentro do buffer de recepcao). */
    public static byte[] ClonarEsteQtdeBytes(byte[] vetOrigem, int iQtdeBytes) {
        if (vetOrigem == null)
            return null;

        // A count above the length pads with zeros. A negative count throws
        // NegativeArraySizeException.
        return Arrays.copyOf(vetOrigem, iQtdeBytes);
    }

    /** Texto para log: "null" ou o tamanho e os bytes em hexa, ex.: "[3] 01 a0 ff". */
    public static String ByteArrayToStringTotem(byte[] vet) {
        if (vet == null)
            return "null";

        StringBuilder sb = new StringBuilder("[" + vet.length + "]");
        for (byte by : vet)
            sb.append(' ').append(UnsignedUtils.byteToHex_00(by));

        return sb.toString();
    }
}
