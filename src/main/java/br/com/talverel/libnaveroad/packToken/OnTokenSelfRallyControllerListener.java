/*
 * Callbacks for self rally token events: messages, token requests, token entry, forced checks and
 * alarm changes.
 */
package br.com.talverel.libnaveroad.packToken;

public interface OnTokenSelfRallyControllerListener
    {
    void onAvisoStr(String strDebug);
    void onAvisoPedirToken_SELFRALLY(String strmensagemAViso, int  iClassOrdinal);
    void OnTokenDigitado_SELFRALLY();
    void onForcaChecarToken();
    void onSelfRallyAlarmeChanged();
    }
