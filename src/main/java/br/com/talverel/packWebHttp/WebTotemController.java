/*
 * Runs WebTotem HTTP requests off the caller's thread and reports each outcome to the listener
 * given at construction. Each send starts a new thread that calls WebServiceClient and then
 * onWebTotemReturn with the packet id, the body or error message, and an EnumHttpError. There is
 * no queue, so replies may arrive in any order; the packet id is what ties a reply to its request.
 * A helper also turns a file into Base64 text.
 */
package br.com.talverel.packWebHttp;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class WebTotemController
{
    private OnWebTotemControlerListener             listenerExterno;

    public WebTotemController(OnWebTotemControlerListener listener)
    {
        listenerExterno = listener;
    }

    /**
     * Returns the file's bytes as one Base64 line (NO_WRAP adds no line breaks), or "" when the
     * file cannot be opened or read. For example, a 3-byte file becomes 4 characters.
     */
    public String    getBase64FromPath(String path)
    {
        String strRet;

        try
        {
            File  file      = new File(path);
            // The buffer size comes from File.length(), which is 0 for a missing file; that case
            // then fails in FileInputStream and returns "".
            byte[] bytesReadBuffer = new byte[(int) file.length()];

            FileInputStream fileInputStream = new FileInputStream(file);
            fileInputStream.read(bytesReadBuffer);
            strRet = Base64.encodeToString(bytesReadBuffer, Base64.NO_WRAP);
        }
        catch (IOException e)
        {
            e.printStackTrace();
            strRet = "";
        }

        return strRet;
    }

    public void sendPostGenericoToWebTotem(final EnumHttpPacoteID pacoteID, final String urlAdress, final String parStrJson, final String strKey, final String strKeyValue )
    {
        //--------------------------------------------------------------
        // Rodo em um thread separado
        //--------------------------------------------------------------

        Runnable runnable = new Runnable()
        {
            public void run() {

                EnumHttpError opErro  = EnumHttpError.CTE_HTTP_ERRO_INDEFINIDO;
                String  strRetorno;

                try
                {
                    // The listener is called on this worker thread, not the caller's.
                    strRetorno  = WebServiceClient.callPOSTNoWebTotem(urlAdress, parStrJson ,strKey ,strKeyValue  );
                    opErro      = EnumHttpError.CTE_HTTP_ERRO_NONE_OK;
                    // An exception thrown by the listener here is also caught below, so the
                    // listener is then called again for the same packet with
                    // CTE_HTTP_ERRO_EXCECAO_LOCAL_A.
                    listenerExterno.onWebTotemReturn(pacoteID, strRetorno, opErro);
                }
                catch (Throwable e)
                {
                    try
                    {
                        e.printStackTrace();

                        opErro   = EnumHttpError.CTE_HTTP_ERRO_EXCECAO_LOCAL_A;
                        // getMessage() may be null, so the listener can receive a null body with
                        // an error code.
                        strRetorno = e.getMessage();

                        listenerExterno.onWebTotemReturn(pacoteID, strRetorno, opErro);

                    } catch (Exception e2) {
                        e2.printStackTrace();
                        // This is reached only if the listener throws an Exception during the
                        // LOCAL_A call; a throw from this last call ends the thread uncaught.
                        opErro      = EnumHttpError.CTE_HTTP_ERRO_EXCECAO_LOCAL_B;
                        strRetorno  = e2.getMessage();
                        listenerExterno.onWebTotemReturn(pacoteID, strRetorno, opErro);
                    }
                }
            }
        };

        (new Thread(runnable)).start();
    }

    /**
     * Same thread and callback pattern as the POST sender, but using callGETNoWebTotem, so any
     * status other than 200 arrives as LOCAL_A with the "Invalid response from server" message.
     */
    public void sendWebTotemGetGenerico(final EnumHttpPacoteID pacoteID, final String urlAdress)
    {
        //--------------------------------------------------------------
        // Rodo em um thread separado
        //--------------------------------------------------------------

        Runnable runnable = new Runnable()
        {
            public void run() {

                EnumHttpError opErro  = EnumHttpError.CTE_HTTP_ERRO_INDEFINIDO;
                String  strRetorno;

                try
                {
                    strRetorno = WebServiceClient.callGETNoWebTotem(urlAdress);
                    opErro      = EnumHttpError.CTE_HTTP_ERRO_NONE_OK;
                    listenerExterno.onWebTotemReturn(pacoteID, strRetorno, opErro);
                }
                catch (Throwable e)
                {
                    try
                    {
                        e.printStackTrace();

                        opErro   = EnumHttpError.CTE_HTTP_ERRO_EXCECAO_LOCAL_A;
                        strRetorno = e.getMessage();

                        listenerExterno.onWebTotemReturn(pacoteID, strRetorno, opErro);

                    } catch (Exception e2) {
                        e2.printStackTrace();
                        opErro      = EnumHttpError.CTE_HTTP_ERRO_EXCECAO_LOCAL_B;
                        strRetorno  = e2.getMessage();
                        listenerExterno.onWebTotemReturn(pacoteID, strRetorno, opErro);
                    }
                }
            }
        };

        (new Thread(runnable)).start();
    }
}
