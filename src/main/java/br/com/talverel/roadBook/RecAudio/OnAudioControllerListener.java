/*
 * Optional callbacks; AudioController calls only onToastDebug here.
 */
package br.com.talverel.roadBook.RecAudio;

public interface OnAudioControllerListener {

    void onAudioErro(EnumErroAudio regAudioErro);
    void onToastDebug(String strMensagem);
}
