/*
 * Outcome codes that stopRecording sets on TRegRecAudio, each carrying a short display text
 * returned by getStrItemDescricao.
 */
package br.com.talverel.roadBook.RecAudio;

public enum EnumErroAudio {

    CTE_ERRO_AUDIO_NONE_OK("Audio Ok"),
    CTE_ERRO_AUDIO_RECORDER_NULL("Recorder Nulo"),
    CTE_ERRO_AUDIO_RECORDER_GRAVACAO_TEMPO_CURTO( "Tempo curto demais"),
    CTE_ERRO_AUDIO_RECORDER_EXCECAO("CTE_ERRO_AUDIO_RECORDER_EXCECAO"),
    ;

    private final String strItemDescricao;

    EnumErroAudio(String strItemDescricao) {
        this.strItemDescricao = strItemDescricao;
    }

    public String getStrItemDescricao() {
        return strItemDescricao;
    }
}
