/*
 * Callbacks TRecordAudioController sends its owner: debug text, recording state changes, and
 * time-limit results.
 */
package br.com.talverel.OrgRecAudio;

public interface OnRecordAudioListener {
    void onDebugStr(String strDebug);
    void onRecorderChange(boolean bGravando);
    void onGravouEDeuTempoMaximo(TRegSomGravado RegSomGravado);

}
