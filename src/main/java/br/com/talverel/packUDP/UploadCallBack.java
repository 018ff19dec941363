package br.com.talverel.packUDP;

/**
 *
 * CallBacks para o clienteServer Saber que o Server Baixou o Arquivo ok
 */
public interface UploadCallBack {
    /**
     * Reports an upload result; link holds any data that goes with it.
     */
    void onUploadCallBack(UploadResult result, Object link);
}
