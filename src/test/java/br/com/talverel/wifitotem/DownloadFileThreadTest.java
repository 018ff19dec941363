/*
 * Takes the first entry of the server's JSON menu and downloads it with DownloadFileThread from
 * the local server. The file must arrive under the Totem folder with the menu's size when the
 * digest matches, and be removed when it does not.
 */
package br.com.talverel.wifitotem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import br.com.talverel.packFile.ConstFilePathExt;
import br.com.talverel.stubs.ServidorWiFiTotem;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Download de um arquivo do menu do servidor WiFiTotem (stand-in em 127.0.0.1:8080), como o
 * PopupWiFi.downloadFileIndListaCompleta monta: registro do menu + endereço base da pasta.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadFileThreadTest {

    /**
     * The thread is given only this folder address; the entry's url names the file within it.
     */
    private static final String BASE = PopupWiFi.PROTOCOLO + ServidorWiFiTotem.IP + ":" + PopupWiFi.PORTA_SEM_DOISPONTOS + PopupWiFi.PATH_WEB;

    @Test
    public void arquivoComMd5DoMenuVaiParaTotemEComMd5DiferenteEhRecusado() throws Exception {
        // The download target is inside this folder, so the folder must exist first.
        new File(ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_COM_BARRA).mkdirs();
        // The path is relative to the working directory, and only entry 0 of the array is used.
        JSONObject item = new JSONArray(new String(Files.readAllBytes(new File("stubs/wifitotem/DivulgacaoWiFi/" + PopupWiFi.ARQUIVO_JSON_WEB).toPath()))).getJSONObject(0);
        File baixado = new File(ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_COM_BARRA + item.getString("url"));

        ServidorWiFiTotem servidor = ServidorWiFiTotem.inicia();
        try {
            assertEquals(DownloadReturnCode.OK, baixa(item, item.getString("md5")));
            assertTrue(baixado.exists());
            assertEquals(item.getLong("size"), baixado.length());

            // A digest that differs from the file's gives MD5_ERROR, and the file saved by the
            // step before is deleted.
            assertEquals(DownloadReturnCode.MD5_ERROR, baixa(item, "00000000000000000000000000000000"));
            assertFalse(baixado.exists());
        } finally {
            // The server is stopped even when an assertion fails, so its port is freed.
            servidor.para();
        }
    }

    private DownloadReturnCode baixa(JSONObject item, String strMd5) {
        final List<DownloadReturnCode> codigos = new ArrayList<>();
        TRegArquivoDadosFromJSON reg = new TRegArquivoDadosFromJSON(item.optString("alias"), item.optString("url"), item.optLong("size"), strMd5, EnumStatusDownload.DOWN_INDEFINIDO, 0);
        // Calling run() instead of start() runs the download on the test thread, so every callback
        // has fired when it returns.
        new DownloadFileThread(reg, BASE, (codigo, obj) -> codigos.add(codigo)).run();
        // Only the last code reported counts; if none was reported, this throws.
        return codigos.get(codigos.size() - 1);
    }
}
