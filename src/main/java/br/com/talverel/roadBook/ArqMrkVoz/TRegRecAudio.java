package br.com.talverel.roadBook.ArqMrkVoz;

import br.com.talverel.roadBook.RecAudio.EnumErroAudio;

/**
 * Resultado de uma gravacao de voz do road book (AudioController): indice -1 e duracao 0 ate
 * serem setados. Gemeo de OrgRecAudio.TRegSomGravado, com o enum de erro do RecAudio.
 */
public class TRegRecAudio {

    /**
     * -1 marks an index not yet set.
     */
    private int index = -1;
    private int duration = 0;
    /**
     * A record that never gets an error set reads as a success.
     */
    private EnumErroAudio opAudioErro_Pos_Gravacao = EnumErroAudio.CTE_ERRO_AUDIO_NONE_OK;

    // FileName path traco soh para mostrar !
    private String strPathComFileName;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setStrPathComFileName(String strPathComFileName) {
        this.strPathComFileName = strPathComFileName;
    }

    public EnumErroAudio getOpAudioErro_Pos_Gravacao() {
        return opAudioErro_Pos_Gravacao;
    }

    public void setOpAudioErro_Pos_Gravacao(EnumErroAudio opAudioErro_Pos_Gravacao) {
        this.opAudioErro_Pos_Gravacao = opAudioErro_Pos_Gravacao;
    }
}
