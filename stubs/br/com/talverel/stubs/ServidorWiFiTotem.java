// Stand-in para o servidor WiFiTotem da secretaria de prova (http://<ip>:8080/DivulgacaoWiFi/):
// servidor HTTP do JDK (com.sun.net.httpserver) que escuta somente em 127.0.0.1:8080 e serve os
// arquivos da pasta stubs/wifitotem (DivulgacaoWiFi/TotemMenuWiFi.txt e os arquivos que ele lista).
// Uso: digitar 127.0.0.1 no IP do PopupWiFi (menu [ Digitar IP ]) e clicar em atualizar.
package br.com.talverel.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class ServidorWiFiTotem {

    public static final String IP = "127.0.0.1";
    public static final int PORTA = 8080;      // porta fixa do PopupWiFi (PORTA_SEM_DOISPONTOS)

    private final HttpServer server;
    private final File pastaRaiz;

    // serve a pasta stubs/wifitotem (relativa ao diretório do projeto)
    public static ServidorWiFiTotem inicia() throws IOException {
        return new ServidorWiFiTotem(new File("stubs/wifitotem"));
    }

    public ServidorWiFiTotem(File pastaRaiz) throws IOException {
        this.pastaRaiz = pastaRaiz.getCanonicalFile();
        server = HttpServer.create(new InetSocketAddress(IP, PORTA), 0);
        server.createContext("/", this::responde);
        server.start();
    }

    private void responde(HttpExchange troca) throws IOException {
        File arq = new File(pastaRaiz, troca.getRequestURI().getPath()).getCanonicalFile();
        boolean ok = "GET".equals(troca.getRequestMethod()) && arq.isFile()
                && arq.getPath().startsWith(pastaRaiz.getPath() + File.separator);
        byte[] corpo = ok ? Files.readAllBytes(arq.toPath()) : "404".getBytes();
        troca.sendResponseHeaders(ok ? 200 : 404, corpo.length);
        try (OutputStream out = troca.getResponseBody()) { out.write(corpo); }
    }

    public void para() {
        server.stop(0);
    }
}
