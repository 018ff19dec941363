/*
 * Holds a retry cycle's result: the outcome, the attempt count, an optional payload and a name.
 * The defaults INDEFINIDO, 0, null and "x-x" remain in any field a producer leaves unset.
 */
package br.com.talverel.libBlueRetry;

public class TRegTxRetryResponse
{
    private EnumErrorFromRetry opEnumError       =EnumErrorFromRetry.CTE_RETRY_ERROR_INDEFINIDO;
    private int                iQtdeTentativas   =0;
    private byte[]             vetPayload        =null;
    private String             strNome           ="x-x";

    public String ToStringTotem()
    {
        // For example, name "Ping" after exhausting 3 attempts gives "Ping
        // CTE_RETRY_ERROR_QTDE_TENTATIVAS Tnt=3". The payload is never included.
        return strNome + " " + opEnumError.getStrItemDescricao() + " Tnt=" + iQtdeTentativas;
    }


    public EnumErrorFromRetry getOpEnumError() {
        return opEnumError;
    }

    public void setOpEnumError(EnumErrorFromRetry opEnumError) {
        this.opEnumError = opEnumError;
    }

    public int getiQtdeTentativas() {
        return iQtdeTentativas;
    }

    public void setiQtdeTentativas(int iQtdeTentativas) {
        this.iQtdeTentativas = iQtdeTentativas;
    }

    public byte[] getVetPayload() {
        return vetPayload;
    }

    public void setVetPayload(byte[] vetPayload) {
        // Keeps the caller's array reference; no copy is made.
        this.vetPayload = vetPayload;
    }

    public String getStrNome() {
        return strNome;
    }

    public void setStrNome(String strNome) {
        this.strNome = strNome;
    }
}
