/*
 * Callbacks the controller uses to report a saved token and warnings.
 */
package br.com.talverel.OrgGeral;

public interface OnOrganizadorBancosListener
{
    void OnTokenDigitado();

    void onAvisoPedirToken(String strTextoAviso);

    void onAvisoStr( String strTextoAviso);
}
