/*
 * Three constants naming whether an audio reference has a recorded voice, is recording, or has
 * none.
 */
package br.com.talverel.OrgRecAudio;

public enum EnumAudioRefStatus {

    CTE_AUDIO_REF_TEM_VOZ_GRAVADA,
    CTE_AUDIO_REF_GRAVANDO,
    CTE_AUDIO_REF_NAO_TEM_VOZ_GRAVADA,

}
