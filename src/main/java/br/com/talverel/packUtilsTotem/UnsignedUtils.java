/*
 * Helpers that treat Java's signed byte, short and int as unsigned. Masking widens them without
 * sign extension, and bytes can be written as hex with or without a leading zero. int0_LSB through
 * int3 pick out each byte of an int, least significant first.
 */
package br.com.talverel.packUtilsTotem;

public class UnsignedUtils {

    public static String byteToHex(byte caractere) {
        // Masking turns byte -1 into 255, so the result is "ff"; values below 16 give a single
        // digit, e.g. 10 gives "a".
        int unsignedByteToUnsignedInt = caractere & 0xff;
        return Integer.toHexString(unsignedByteToUnsignedInt);        
    }
    
    public static String byteToHex_00(byte caractere) {
        int caractereNatural = unsignedByteToUnsignedInt(caractere);
        String RETORNO = "";
        // Pads to two lowercase digits: 10 gives "0a", 200 gives "c8".
        if (caractereNatural < 16) {
            RETORNO = "0" + Integer.toHexString(caractereNatural);
        } else {
            RETORNO = Integer.toHexString(caractereNatural);
        }
        return RETORNO;
    }    
    
    public static char byteToChr(int caractere) {
        // Keeps only the low 8 bits, so both 0x141 and 0x41 give 'A'.
        short unsignedByteToUnsignedInt = (short) (caractere & 0xff);
        char RETORNO = '0';
        RETORNO = (char) unsignedByteToUnsignedInt;
        return RETORNO;
    }        
    
   
    public static byte int0_LSB(int value) {
        // The byte cast keeps the low 8 bits of the shifted value: for 0x12345678, int0_LSB gives
        // 0x78, int1 0x56, int2 0x34 and int3 0x12.
        return (byte) (value >> 0x0000);
    }

    public static byte int1(int value) {
        return (byte) (value >> 0x0008);
    }

    public static byte int2(int value) {
        return (byte) (value >> 0x0010);
    }

    public static byte int3(int value) {
        return (byte) (value >> 0x0018);
    }
    
    
    public static int unsignedByteToUnsignedInt(byte caractere) {
        // Shift and & bind tighter than |, so the shifted zero adds nothing and the result is just
        // the masked value, 0 to 255.
        return 0x00 << 24 | caractere & 0xff;
    }
    
    public static int unsignedShortToUnsignedInt(short caractere) {
        return 0x00 << 16 | caractere & 0xffff;
    }
    
    public static long unsignedIntToUnsignedLong(int caractere) {
        // The long mask widens the int before masking, so -1 becomes 4294967295.
        return 0x00 << 32 | caractere & 0xffffffffL;
    }    
    
   
    
    
    
}
