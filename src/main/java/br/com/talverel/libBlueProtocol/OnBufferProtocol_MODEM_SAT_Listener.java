/*
 * Declares two callbacks that each receive the originating BufferProtocol_MODEM_SAT;
 * onPayloadValido also receives a byte array.
 */
package br.com.talverel.libBlueProtocol;

public interface OnBufferProtocol_MODEM_SAT_Listener
{
    public void onRxByteTimeOut   (BufferProtocol_MODEM_SAT pPreRx       );
    public void onPayloadValido   (BufferProtocol_MODEM_SAT pPreRx, byte[] vetByteRxBuffer );
}
