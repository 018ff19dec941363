/*
 * Builds the MediaPlayer for one TRegPlayer slot, stores it in that slot's mediaPlayer field and
 * reports the outcome to the listener by slot index. For a Sounds origin it loads the resource id
 * and applies the beep/alarm or fixed-voice volume according to the constant's flag. For any other
 * origin it loads the file named in TRegSom and uses the recorded-voice volume. Any exception,
 * including a null RegSom, leads to onFalha instead.
 */
package br.com.talverel.libSom;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

public class TRunnableMediaPlayer implements Runnable {


    private final Context mContext;
    private final int mIdx;
    private final TRegPlayer mRegPlayer;
    private final String mStrNome;
    private final OnRunnablePlayerListener listenerExterno;


    public TRunnableMediaPlayer (Context AContext, int AIdx, TRegPlayer ARegPlayer,
                          String AStrNome, OnRunnablePlayerListener AListenerExterno)
    {
        listenerExterno = AListenerExterno;
        mStrNome      = AStrNome;
        mRegPlayer    = ARegPlayer;
        mIdx          = AIdx;
        mContext      = AContext;
    }


    @Override
    public void run()
    {
        try {

            if (mRegPlayer.RegSom.getOpOrigemSom().equals(EnumOrigemSom.CTE_SOM_ORIGEM_SOUNDS_CTE)) {
                // MediaPlayer.create returns an already prepared player, or null on failure; a
                // null makes the next line throw, and the catch turns that into onFalha.
                mRegPlayer.mediaPlayer = MediaPlayer.create(mContext, mRegPlayer.RegSom.getiSoundID());
                mRegPlayer.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

                // Beeps/alarmes e vozes fixas tem volumes separados
                float Volume;

                if (mRegPlayer.RegSom.getOpSound().isBeepAlarme())
                    Volume = mRegPlayer.ffVolume_BeepAlarme_0_1F;
                else
                    Volume = mRegPlayer.fVolume_VozFixa_0_1Fx;

                mRegPlayer.mediaPlayer.setVolume(Volume, Volume);


                if (listenerExterno != null) listenerExterno.onPrepared(mIdx);

            } else { // Nesta opcao (CTE_SOM_ORIGEM_VOZ_GRAVADA), o som vem de um arquivo

                mRegPlayer.mediaPlayer = new MediaPlayer();
                mRegPlayer.mediaPlayer.setDataSource(mRegPlayer.RegSom.getStrFileNameString());
                mRegPlayer.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                // prepare() is synchronous, so run blocks until the file is ready; the stream type
                // is set before this call, as MediaPlayer requires.
                mRegPlayer.mediaPlayer.prepare();
                mRegPlayer.mediaPlayer.setVolume(mRegPlayer.fVolume_VozGravada_0_1F, mRegPlayer.fVolume_VozGravada_0_1F);


                if (listenerExterno != null) listenerExterno.onPrepared(mIdx);

            }
        }
        catch (Exception e){
            // The listener learns only the slot index, not the exception's cause.
            if (listenerExterno != null) listenerExterno.onFalha(mIdx);
        }

    }
}
