/*
 * Callbacks TAudioOrganizador forwards to its client: debug text, recording on/off, and the result
 * of a time-limited recording.
 */
package br.com.talverel.OrgRecAudio;

public interface OnAudioOrganizadorListener {
    void onDebugStr(String strDebug);
    void onRecorderChange(boolean bGravando);
    void onGravouEDeuTempoMaximo(TRegSomGravado RegSomGravado);
}
