/*
 * Holds the description of a file being sent and converts it to and from a fixed 95-byte layout
 * used as a packet payload. The fields are size, a 50-byte name, a 32-byte text field and three
 * extra fields. They are packed in declaration order using ByteBuffer's default big-endian
 * integers, unlike the little-endian packet number that UDPUtils puts in the header.
 */
package br.com.talverel.packUDP;

import br.com.talverel.packUtilsTotem.StringUtilTotem;

import java.nio.ByteBuffer;

public class TRegUDPFileTxHeader {

    /**
     * 4 + 50 + 32 + 4 + 4 + 1 = 95 bytes: file size, name, text field, two ints and one type byte,
     * in the order ToByteArray writes them.
     */
    public static final int CTE_QTDE_BYTES_HEADER_PACK = 4+50+32+4+4+1;

    private int iFileSize;   //Define o tamanho do arquivo a ser recebido
    private String strFileName50Char;
    private String strMD532Char;

    private int iNsDevice;     //Opcional
    private int iTamPayloadFileUtil;
    private byte byTipoEnvio;


    public void setiNsDevice(int iNsDevice) {
        this.iNsDevice = iNsDevice;
    }


    public byte getByTipoEnvio() {
        return byTipoEnvio;
    }

    public void setByTipoEnvio(byte byTipoEnvio) {
        this.byTipoEnvio = byTipoEnvio;
    }

    public int getiTamPayloadFileUtil() {
        return iTamPayloadFileUtil;
    }

    public void setiTamPayloadFileUtil(int iTamPayloadFileUtil) {
        this.iTamPayloadFileUtil = iTamPayloadFileUtil;
    }

    public int getiNsDevice() {
        return iNsDevice;
    }

    public int getiFileSize() {
        return iFileSize;
    }

    public void setiFileSize(int iFileSize) {
        this.iFileSize = iFileSize;
    }

    public String getStrFileName50Char() {
        return strFileName50Char;
    }

    public void setStrFileName50Char(String strFileName50Char) {
        this.strFileName50Char = strFileName50Char;
    }

    public String getStrMD532Char() {
        return strMD532Char;
    }

    public void setStrMD532Char(String strMD532Char) {
        this.strMD532Char = strMD532Char;
    }

    /**
     * Any exception while packing is swallowed, so the returned 95-byte array keeps zeros from the
     * failing field onward.
     */
    public byte[] ToByteArray() {
        ByteBuffer byteBufferBack = ByteBuffer.allocate(CTE_QTDE_BYTES_HEADER_PACK);
        byte[] ret;
        try {
            byteBufferBack.putInt(iFileSize);
            byteBufferBack.put(StringUtilTotem.StringToByteArrayTamDefinido(strFileName50Char, 50));
            byteBufferBack.put(StringUtilTotem.StringToByteArrayTamDefinido(strMD532Char, 32));

            byteBufferBack.putInt(iNsDevice);
            byteBufferBack.putInt(iTamPayloadFileUtil);
            byteBufferBack.put(getByTipoEnvio());

        } catch (Exception e) {
        }
        ret = byteBufferBack.array();
        return ret;
    }

    /**
     * Reads only the size, name and text field, and the last three fields keep their current
     * values. A too-short or null array throws inside and is swallowed, so only the fields read
     * before the failure change.
     */
    public void FromByteArray(byte[] byteArray) {
        try {
            ByteBuffer byteBufferBack = ByteBuffer.wrap(byteArray);
            byteBufferBack.rewind();

            iFileSize = byteBufferBack.getInt();
            byte[] bytes50 = new byte[50];
            byteBufferBack.get(bytes50);
            strFileName50Char = StringUtilTotem.StringUtilFromByteArray(bytes50);

            byte[] bytes32 = new byte[32];
            byteBufferBack.get(bytes32);
            strMD532Char = StringUtilTotem.StringUtilFromByteArray(bytes32);
        } catch (Exception e) {
        }
    }

}
