/*
 * Holds the state of the recording in progress: the reference index and the start time.
 * TRecordAudioController sets both after a successful start, reads them at stop, and resets them
 * to idle after every stop or failed start.
 */
package br.com.talverel.OrgRecAudio;

import java.util.Calendar;

public class TRegRecordStatusOrg {

     public TRegRecordStatusOrg () { Reset_Poe_Idle_Status(); }

        // -----------------------------------------------------------------------------------------
        public void Reset_Poe_Idle_Status() {
            // Idle means index -1 and a null start time; stop treats a null start time as 0 ms
            // elapsed.
            this.iRefIndexEmGravacao = -1;
            this.calHoraInicialGravacao = null;

            // ---------------------------------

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

        // -----------------------------------------------------------------------------------------
        private int iRefIndexEmGravacao;
        private Calendar calHoraInicialGravacao;
        // -----------------------

    }
