package br.com.talverel.packUDP;

/**
 *
 * Enviar Callbacks de Download de Arquivo do Server para o clienteServer
 */
public interface DownLoadCallBack {
    /**
     * Called from the download thread's run, not the UI thread. In every shown call, link is a
     * String.
     */
    void onDownloadCallBack(DownloadResult result, Object link);
}
