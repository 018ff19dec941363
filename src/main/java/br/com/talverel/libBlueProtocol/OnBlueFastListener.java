/*
 * Declares one no-argument callback, onBlue_Rx_PacoteBeep, for implementers to be notified
 * through.
 */
package br.com.talverel.libBlueProtocol;

public interface OnBlueFastListener {
    public void onBlue_Rx_PacoteBeep(               );
}
