package br.com.talverel.libSom;

import android.media.MediaPlayer;

/**
 * Mutable state of one player slot, written directly by TRunnableMediaPlayer.
 */
public class TRegPlayer {
    // --------------------------------------
    // Objeto Player
    // --------------------------------------
    public MediaPlayer mediaPlayer; // Player MediaPlayer

    // --------------------------------------
    // Posição deste Player
    // --------------------------------------
    public int iIdx;

    // --------------------------------------
    // true se o Player já está preparado para
    // iniciar a reproducao
    // --------------------------------------
    public boolean bPreparado;


    // --------------------------------------
    // 0 a 1 volumes de Play
    // --------------------------------------
    float fVolume_VozFixa_0_1Fx;
    /**
     * Float fields start at 0 unless set, so a player whose volumes were never assigned plays
     * silently.
     */
    float fVolume_VozGravada_0_1F;
    float ffVolume_BeepAlarme_0_1F;


    // --------------------------------------------------------
    // Som atual sendo reproduzido
    // --------------------------------------------------------
    public TRegSom RegSom;




    // --------------------------------------
    // Construtor
    // --------------------------------------
    public TRegPlayer()
    {
        bPreparado   = false;

        // -1 marks a slot that has not been given a position yet.
        iIdx = -1;
    };

}
