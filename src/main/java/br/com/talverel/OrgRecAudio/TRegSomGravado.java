/*
 * Result of one stop: the reference index, the duration in milliseconds, the result code, the temp
 * file path, and the recorded bytes. TRecordAudioController fills it and passes it to callers or
 * to onGravouEDeuTempoMaximo.
 */
package br.com.talverel.OrgRecAudio;

public class TRegSomGravado {

    /**
     * Remains -1 when stop found no recorder or threw.
     */
    private int index = -1;
    private int duration = 0;
    // ----------------------------------------------------------------------------------------------
    EnumErroAudioGravado opAudioErro_Pos_Gravacao = EnumErroAudioGravado.CTE_ERRO_AUDIO_NONE_OK; // aqui considera ok o opcional
    // ----------------------------------------------------------------------------------------------

    // FileName path traco soh para mostrar !
    private String strPathComFileName;
    /**
     * Filled only when the code is NONE_OK and the temp file was read; otherwise it stays null.
     */
    private byte[] vetSom = null;

    public byte[] getVetSom() {
        return vetSom;
    }

    public void setVetSom(byte[] vetSom) {
        this.vetSom = vetSom;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getStrPathComFileName() {
        return strPathComFileName;
    }

    public void setStrPathComFileName(String strPathComFileName) {
        this.strPathComFileName = strPathComFileName;
    }

    public EnumErroAudioGravado getOpAudioErro_Pos_Gravacao() {
        return opAudioErro_Pos_Gravacao;
    }

    public void setOpAudioErro_Pos_Gravacao(EnumErroAudioGravado opAudioErro_Pos_Gravacao) {
        this.opAudioErro_Pos_Gravacao = opAudioErro_Pos_Gravacao;
    }
}
