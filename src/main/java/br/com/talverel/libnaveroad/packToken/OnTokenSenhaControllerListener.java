/*
 * Callbacks for password token events: token requests, token entry and debug messages.
 */
package br.com.talverel.libnaveroad.packToken;

public interface OnTokenSenhaControllerListener
    {
    void onAvisoPedirToken(String strmensagemAViso);
    void OnTokenDigitado();
    void onAvisoStr(String strDebug);
    }
