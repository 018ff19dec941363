/*
 * Callback contract for HTTP results; WebTotemController reports each request through
 * onWebTotemReturn, called on its worker thread.
 */
package br.com.talverel.packWebHttp;

public interface OnWebTotemControlerListener
{
    void onWebTotemTx(String strMensagem);
    void onWebTotemTx_Erro(String strMensagem);
    void onWebTotemTx_OK(String strMensagem);
    void onWebTotemReturn(EnumHttpPacoteID opPacote, String strReturn, EnumHttpError opHttpError);
}
