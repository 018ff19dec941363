package br.com.talverel.roadBook.ArqMrkVoz;

/**
 * Um audio gravado lido do arquivo de marcacoes: indice da referencia, duracao em ms e os bytes.
 */
public class RAFBean {

    private int index;
    private int duration;
    /**
     * getAudio returns this same array, so changes made through it show in the bean.
     */
    private byte[] audio;

    public void setIndex(int index) {
        this.index = index;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public byte[] getAudio() {
        return audio;
    }

    public void setAudio(byte[] audio) {
        this.audio = audio;
    }
}
