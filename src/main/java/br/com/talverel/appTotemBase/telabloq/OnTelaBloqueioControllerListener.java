/*
 * Callback contract with two no-argument notifications, onCaiuEnergiaExterna and onNeedRefresh,
 * used for TTelaBloqueioController's listener.
 */
package br.com.talverel.appTotemBase.telabloq;

///////////////////////////////////////////
public interface OnTelaBloqueioControllerListener {
///////////////////////////////////////////
    public void onCaiuEnergiaExterna();
    public void onNeedRefresh();
}
