package br.com.talverel.packWebHttp;

import static org.junit.Assert.assertTrue;

import java.net.ConnectException;
import java.net.ServerSocket;

import org.junit.Test;

/** A GET that cannot reach its server reports the failure; it is not an empty reply. */
public class WebServiceClientTest {

    @Test
    public void getSemServidorFalha() throws Exception {
        int porta;
        try (ServerSocket livre = new ServerSocket(0)) { porta = livre.getLocalPort(); }   // porta sem servidor
        Throwable erro = null;
        try {
            WebServiceClient.callGET("http://127.0.0.1:" + porta + "/");
        } catch (Throwable t) {
            erro = t;
        }
        assertTrue("a falha de conexão voltou como resposta: " + erro, erro instanceof ConnectException);
    }
}
