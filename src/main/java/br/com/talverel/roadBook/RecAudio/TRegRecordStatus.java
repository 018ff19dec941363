/*
 * Mutable recording state held by AudioController: whether it is recording, which index is being
 * recorded and when recording started. Construction and Reset_Poe_Idle_Status both set the idle
 * values.
 */
package br.com.talverel.roadBook.RecAudio;

import java.util.Calendar;

public class TRegRecordStatus {

    private boolean bRecording;
    private int iRefIndexEmGravacao;
    private Calendar calHoraInicialGravacao;


    public TRegRecordStatus() {

        Reset_Poe_Idle_Status();
    }

    /**
     * Idle means false, -1 and null; a null start time makes stopRecording compute a duration of 0
     * and report a short recording.
     */
    public void  Reset_Poe_Idle_Status() {
        bRecording = false;
        iRefIndexEmGravacao = -1;
        calHoraInicialGravacao = null;
    }

    public boolean isbRecording() {
        return bRecording;
    }

    public void setbRecording(boolean bRecording) {
        this.bRecording = bRecording;
    }

    public int getiRefIndexEmGravacao() {
        return iRefIndexEmGravacao;
    }

    public void setiRefIndexEmGravacao(int iRefIndexEmGravacao) {
        this.iRefIndexEmGravacao = iRefIndexEmGravacao;
    }

    public Calendar getCalHoraInicialGravacao() {
        return calHoraInicialGravacao;
    }

    public void setCalHoraInicialGravacao(Calendar calHoraInicialGravacao) {
        this.calHoraInicialGravacao = calHoraInicialGravacao;
    }
}
