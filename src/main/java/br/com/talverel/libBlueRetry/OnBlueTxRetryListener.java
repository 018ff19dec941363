/*
 * Callbacks from BlueTxRetry: one call for each actual send, then one final error or success
 * record.
 */
package br.com.talverel.libBlueRetry;

public interface OnBlueTxRetryListener {
    public void onTxDeFato( int iTentativa );
    public void onError   (TRegTxRetryResponse regTxRetryResponse);
    public void onOk      (TRegTxRetryResponse regTxRetryResponse);
}
