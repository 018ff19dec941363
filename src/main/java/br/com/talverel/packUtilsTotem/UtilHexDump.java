/*
 * Converts between byte arrays and hexadecimal text. HexaDisplayToByteArray parses pairs of hex
 * digits. byteArrayToHexString writes two uppercase digits per byte. byteArrayToHexStringXisBytes
 * writes a leading slice in lowercase, with a separator after each byte. Failures come back as
 * values instead of exceptions: null from the parser and "erro" from the writers.
 */
package br.com.talverel.packUtilsTotem;

public class UtilHexDump {

    // QUEBRA STRING EM BYTESARRAY
    public static byte[] HexaDisplayToByteArray(String key) {
       byte[] ret;
       try {
            // Only length/2 pairs are read, so a trailing odd character is ignored: "0A1F" gives
            // 0x0A 0x1F, and "0A1" gives 0x0A. A non-hex pair or a null key makes the method
            // return null.
            int len = key.length()/2;
            ret = new byte[len];
            for(int i = 0; i < len; i++){
                ret[i] = ((byte) (Integer.valueOf(key.substring(i*2,i*2+1 +1),16).intValue() & 0xFF));
            }    
       } catch (Exception e) {
           ret = null;
       }
       
       return ret; 
    }
    
    
    public static String byteArrayToHexStringXisBytes(byte[] baData, int descarteSuperior, String Separador) {
        String ret;
        try {
            StringBuffer sb = null;
            boolean Tem1 = false;
            int posicao = 0;
            sb = new StringBuffer();
            // descarteSuperior is how many leading bytes are written; a count beyond the array
            // length throws, and the method returns "erro". With separator " ", {0x0A, 0xFF} and 2
            // give "0a ff ", with the separator after the last byte too.
            for (int ii = 0; ii < descarteSuperior; ii++) {
                posicao = ((int)baData[ii]) & 0xFF;
                Tem1 = (posicao < 0x10);
                if (Tem1) { sb.append(("0")); }
                sb.append(Integer.toHexString(posicao));
                sb.append(Separador);
            }
            ret = sb.toString();
        } catch (Exception e) {
            ret = "erro";
        }
        return ret;
    }
    
    
    // QUEBRA ARRAYBYTES EM STRING
    public static String byteArrayToHexString(byte[] baData) {
        String ret;
        try {        
            // Null or empty input gives null rather than an empty string.
            if (baData == null || baData.length <= 0) {
                ret = null;
            } else {
                String[] caracteresValidos = {"0","1","2","3","4","5","6","7","8","9","A","B","C","D","E","F"};

                int bytelido;
                StringBuffer sb = new StringBuffer(baData.length * 2);
                for(int i = 0; i < baData.length; i++){
                    // The high nibble is masked, shifted and masked again to 0..15, so sign
                    // extension from the byte casts cannot reach the table index; the low nibble
                    // is masked directly. 0xAB gives "A" then "B".
                    bytelido = (byte) baData[i] & 0xF0;
                    bytelido = (byte)((byte) bytelido >>> 4);
                    sb.append(caracteresValidos[(byte) bytelido & 0x0F]);
                    sb.append(caracteresValidos[(byte) baData[i] & 0x0F]);
                }   
                ret = new String(sb);
            }
        } catch (Exception e) {
            ret = "erro";
        }
        return ret;
    }    
    
    
    
}
