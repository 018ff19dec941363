package br.com.talverel.packUtilsTotem;

/**
 * Bits de um long e montagem de inteiros a partir de bytes recebidos (MSB primeiro).
 */
public class BitByteUtil {

    /**
     * Monta um int com os quatro bytes, o primeiro o mais significativo. Cada byte entra sem sinal,
     * entao (0, 0, 0x01, 0xF4) da 500 e nao um valor negativo.
     */
    public static int Quatro_Bytes_To_Int_MSB_LSB(byte byMSB, byte by2, byte by1, byte byLSB) {
        // Without & 0xff a byte such as 0xF4 sign-extends and sets all the high bits. An MSB of
        // 0x80 or more gives a negative int.
        return ((byMSB & 0xff) << 24)
             | ((by2   & 0xff) << 16)
             | ((by1   & 0xff) << 8)
             |  (byLSB & 0xff);
    }

    /** Estado do bit byBit (0 = menos significativo) do valor. */
    public static boolean LongBitXisState(long lValor, byte byBit) {
        // byBit is meant to be 0..63. Java uses only the low 6 bits of a long shift count, so 64
        // acts as 0.
        return ((lValor >> byBit) & 1L) != 0;
    }

    /** Devolve o valor com o bit byBit ligado ou desligado; os outros bits ficam iguais. */
    public static long ReturnLongBitXis(long lValor, byte byBit, boolean bLigado) {
        // 1L, not 1: with an int, bits 32 to 63 could not be reached.
        if (bLigado)
            return lValor | (1L << byBit);
        else
            return lValor & ~(1L << byBit);
    }
}
