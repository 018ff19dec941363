/*
 * Static string helpers for null and empty checks, null-tolerant comparisons, leading-zero
 * removal, integer checks, case-insensitive search, space padding, and conversion between strings,
 * zero-padded byte buffers and hex text. The hex routines go through UtilHexDump.
 * StringToHexaDisplay first encodes the string into a buffer sized by
 * StringToByteArrayTamDefinido, then hex-encodes that buffer. HexaDisplayToString decodes the hex
 * back to bytes and builds a String with the platform default charset. The class has no fields, so
 * every call depends only on its arguments.
 */
package br.com.talverel.packUtilsTotem;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.Locale;

public class StringUtilTotem {
    
    
    /**
     * Returns true for null or a zero-length string; a string of only spaces counts as not empty,
     * because nothing is trimmed.
     */
    public static boolean StringVazia(String Value) {
        if (Value == null) {
            return true;
        } else {
            if (TextUtils.isEmpty(Value)) {
                return true;
            } else {
                return false;
            }
        }
    }
    
    /**
     * Null on either side gives false, so two nulls are not treated as equal; otherwise the
     * strings are equal when compareToIgnoreCase returns 0.
     */
    public static boolean sameTextTotemCaseInsensitive(String Val1, String Val2) {
        if (Val1 == null || Val2 == null) {
            return false;
        } else {
            return (Val1.compareToIgnoreCase(Val2) == 0);
        }
    }
    
    /**
     * Same null rule as the case-insensitive variant, but uses plain compareTo, so for non-null
     * inputs the result matches equals.
     */
    public static boolean sameTextTotemCaseSensitiva(String Val1, String Val2) {
        if (Val1 == null || Val2 == null) {
            return false;
        } else {
            return (Val1.compareTo(Val2) == 0);
        }
    }  
    
    // REMOVE ZEROS A ESQUERDA
    public static String TiraZeroAEsquerda(String value) {
         // Trims, then removes only the run of zeros at the start: " 007 " becomes "7", and "000"
         // becomes empty, which the next line turns into "0". A null value throws
         // NullPointerException.
         String new_value = value.trim().replaceFirst("^0*","");
         if (new_value.isEmpty()) { new_value = "0"; }
         return new_value;
    }
    
    // VERIFICA SE É NÚMERO
    public static boolean StrEhNum(String string_numero) {
        // Only text that Integer.parseInt accepts counts: "12.5", " 12" and "3000000000" (beyond
        // int range) give false, and so does null, since parseInt throws NumberFormatException for
        // it.
        boolean ret = true ;
        try {
            Integer.parseInt(string_numero);
        } catch (NumberFormatException nfe) {
            ret = false;
        }
        return ret;

    }
    
    // ----------------------
    // CONVERSÃO PARA HEXA
    //  UtilHexDump.HexaDisplayToByteArray
    //  UtilHexDump.byteArrayToHexString
    // ----------------------
    // STRING TO HEXA DISPLAY
    public static String StringToHexaDisplay(String Valor) {
        // The buffer size is the character count, while the bytes copied come from the default
        // charset, so a character that encodes to several bytes pushes the last bytes past the
        // buffer end. An empty string gives an empty buffer, which byteArrayToHexString turns into
        // null.
        int TamMapa = Valor.length();
        byte[] MemMapaFixo = StringToByteArrayTamDefinido(Valor, TamMapa);
        return UtilHexDump.byteArrayToHexString(MemMapaFixo);
    }       
    
    // HEXA DISPLAY TO STRING
    public static String HexaDisplayToString(String HexaDisplay) {
        byte[] MemMapaFixo = null;
        MemMapaFixo = UtilHexDump.HexaDisplayToByteArray(HexaDisplay);
        // Stays "" when the hex text cannot be parsed; "Falha" is returned only if building the
        // String throws.
        String FinalToWrite = "";
        if (MemMapaFixo != null) {
            FinalToWrite = "Falha";
            try {
               FinalToWrite = new String(MemMapaFixo);
            } catch (Exception e) {}    
        }
        return FinalToWrite;
    }
    
   
    
    // *****************************************
    // PROCESAMENTO EM TEXTO
    // *****************************************

    public static int IndexOfInsensitive(String ConteudoOriginal, String Comparando) {
       // Both sides are lowercased with the English locale, so the match does not depend on the
       // device locale; null on either side throws NullPointerException.
       return ConteudoOriginal.toLowerCase(Locale.ENGLISH).indexOf(Comparando.toLowerCase(Locale.ENGLISH));
    }

    public static boolean EncontrouTexto(String ConteudoOriginal, String Comparando) {
        // Any index from 0 up counts as found, so an empty search string always gives true.
        int Hora = IndexOfInsensitive(ConteudoOriginal, Comparando);
        return (Hora > -1);
    }
    
    public static byte[] StringToByteArrayTamDefinido(String Texto1, int TamFixo) {
        byte[] bret = new byte[TamFixo];
        for (int ii = 0; ii < bret.length; ii++) {
            bret[ii] = 0x00;
        }        
        int TamFinal;
        // Copies at most TamFixo bytes of the default-charset encoding and leaves the rest 0x00:
        // "AB" with TamFixo 4 gives 41 42 00 00, and "ABCDE" with 4 gives 41 42 43 44.
        if (Texto1.getBytes().length > TamFixo) {
            TamFinal = TamFixo;
        } else {
            TamFinal = Texto1.getBytes().length;
        }
        for (int ii = 0; ii < TamFinal; ii++) {
            bret[ii] = Texto1.getBytes()[ii];
        }        
        return bret;
    }    
    
    public static String StringUtilFromByteArray(byte[] Mem) {
        String Valor;
        
        // o texto termina no primeiro 0x00 do array
        Valor = null;
        try {
            // IdxParada ends at the index of the first zero byte, or at the array length when
            // there is none: for 41 42 00 43 it stops at 2 and yields "AB". A null array throws
            // inside the try, and the method returns null.
            int IdxParada = 0;
            for (int ii = 0; ii < Mem.length; ii++) {
                if (Mem[ii] == 0) {
                    IdxParada = ii;
                    break;
                }   
                IdxParada = ii + 1;
            }
            byte[] RetMemRem = new byte[IdxParada];
            for (int ii = 0; ii < RetMemRem.length; ii++) {
                RetMemRem[ii] = Mem[ii];
            }
            Valor = new String(RetMemRem);
        } catch (Exception e) {}   
       
        return Valor;
    }


    public static String RepeatChar(char chr, int qtde) {
        // A negative qtde throws NegativeArraySizeException; zero gives an empty string.
        char[] realMsg = new char[qtde];
        Arrays.fill(realMsg, chr);
        return (String.valueOf(realMsg));
    }
    
    public static String ForcaTamString(String texto, int tamanhoStringFinal) {
        // Defaults to placing the padding before the text.
        return ForcaTamString(texto, tamanhoStringFinal, false);
    }
    
    public static String ForcaTamString(String texto, int tamanhoStringFinal, boolean pelaEsquerda) {
        String resultado = new String(texto); // DESTACO variavel que será usada como "resultado" do método
        // Pads with spaces only when the text is shorter than tamanhoStringFinal; longer text
        // comes back whole. With pelaEsquerda true the spaces go after the text, otherwise before
        // it: "ab" to size 5 gives "ab   " or "   ab".
        int faltamChars = tamanhoStringFinal - resultado.length();
        if (faltamChars > 0) {
            String strWrite = RepeatChar(' ', faltamChars);
            if (pelaEsquerda) {
                resultado = resultado + strWrite;
            } else {
                resultado = strWrite + resultado;
            }
        }
        return resultado;
    }    






}
