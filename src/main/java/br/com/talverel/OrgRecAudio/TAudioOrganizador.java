/*
 * Wraps a TRecordAudioController and relays its three callbacks to an optional external listener,
 * adding the prefix "Audio Baixo=" to debug text. Recording is started by index, then stopped to
 * get a TRegSomGravado with the captured bytes, and raw byte arrays can be played back. Most entry
 * points catch Throwable, so failures show up as null or false results instead of exceptions.
 */
package br.com.talverel.OrgRecAudio;

import br.com.talverel.libSom.TRegSom;

public class TAudioOrganizador {

    // =============================================================================================
    // Declaracao e Gerenciador de Audio
    // Controla API baixo nivel

    private OnAudioOrganizadorListener listenerExterno;
    /**
     * Stays null if the controller constructor throws, because that Throwable is swallowed below;
     * isbGravando checks for this case.
     */
    private TRecordAudioController mAudioBaixoNivel;

    public TAudioOrganizador (OnAudioOrganizadorListener listenerExterno) {
        this.listenerExterno = listenerExterno;

        if (this.listenerExterno != null) {
            this.listenerExterno.onDebugStr("Audio Alto Nivel Controller criado");
        }

        try {
            // Each callback checks the external listener at call time, so a missing listener just
            // drops the events.
            mAudioBaixoNivel = new TRecordAudioController(new OnRecordAudioListener() {
                @Override
                public void onDebugStr(String strDebug) {
                    if (TAudioOrganizador.this.listenerExterno != null) {
                        TAudioOrganizador.this.listenerExterno.onDebugStr("Audio Baixo="+strDebug);
                    }

                }

                @Override
                public void onRecorderChange(boolean bGravando) {
                    if (TAudioOrganizador.this.listenerExterno != null) {
                        TAudioOrganizador.this.listenerExterno.onRecorderChange(bGravando);
                    }

                }

                @Override
                public void onGravouEDeuTempoMaximo(TRegSomGravado RegSomGravado) {

                    if (TAudioOrganizador.this.listenerExterno != null) {
                        TAudioOrganizador.this.listenerExterno.onGravouEDeuTempoMaximo(RegSomGravado);
                    }

                }

            });
        } catch (Throwable e) {}

    }

    // =============================================================================================

    public boolean isbGravando () {
        // Reports not recording when the controller was never created, instead of dereferencing
        // null.
        if (mAudioBaixoNivel == null) {
            return false;
        }

        return mAudioBaixoNivel.isbGravando();
    }


    // ---------------------------------------------------------------------------------------------
    public synchronized void startRecordingIndex(int iRefIndex) {
        if (this.listenerExterno != null) {
            this.listenerExterno.onDebugStr("Start ALTO - GRAVANDO");
        }

        // Any failure is swallowed, including a null controller, or a thread without a Looper when
        // the controller creates its Handler. The caller learns the outcome only through
        // onRecorderChange.
        try {
            this.mAudioBaixoNivel.startRecording(iRefIndex);
        } catch (Throwable e) {}
    }

    // ---------------------------------------------------------------------------------------------
    public TRegSomGravado StopGravacaoAtual_LeArq_ParaByteArray () {
        TRegSomGravado RegSomGravado = null;

        try {
            // The returned record is never null from the controller, so reading its code below is
            // valid; a null controller throws here and lands in the catch.
            RegSomGravado = this.mAudioBaixoNivel.StopGravacaoAtual_LeArq_ParaByteArray();

            if (this.listenerExterno != null) {
                String strDebug = RegSomGravado.getOpAudioErro_Pos_Gravacao().getStrItemDescricao();
                this.listenerExterno.onDebugStr("Audio Baixo="+strDebug);
            }

        } catch (Throwable e) {
            e.printStackTrace();
            // Null means the controller was missing or the stop itself threw; every other outcome
            // comes back as a record with a result code.
            RegSomGravado = null;
        }

        return RegSomGravado;

    }

    // ---------------------------------------------------------------------------------------------

    public synchronized TRegSom PlaySomVetBytes (byte[] vetGenerico) {

        // A null array returns null before the controller is touched.
        if (vetGenerico == null) {
            return null;
        }
        return this.mAudioBaixoNivel.PlaySomVetBytes (vetGenerico);

    }

}
