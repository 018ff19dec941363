package br.com.talverel.libSom;

import android.content.Context;
import android.media.MediaPlayer;

import br.com.talverel.libTimer.TimerThreadTotem;

import java.util.ArrayList;

/**
 * Plays a list of TRegSom in order: every MediaPlayer is prepared in parallel, playback starts
 * when player 0 is ready, and each completion starts the next player. Any failure releases every
 * player in the list. When the sequence ends or fails the wrap leaves LibSoundUtil's list.
 */
public class SoundWrap
{
    public static final boolean CTE_DIRETIVA_LOGCAT_TIMER = false;

    private static final int CTE_PASSO_TIMER_TIMEOUT = 1000;
    private static final int CTE_TIMEOUT_SOM_MAXIMO = 5000;
    private TimerThreadTotem mTimerThreadTimerOutSom;

    private ArrayList<TRegPlayer> mListRegPlayer;
    private int index;
    private boolean[] mbPreparado;

    private Context ctx;
    private String mStrNome;


    private long lElapsed_Inicio;
    private long lElapsed_0, lElapsed_1, lElapsed_2, lElapsed_3, lElapsed_4;

    /**
     * Each call replaces the list and resets the index, so one instance handles one sequence at a
     * time. An empty list starts no thread and plays nothing.
     */
    public void play_FromListaRegSom(Context pal_ctx, String pal_sNome, int pal_iPrioridade, ArrayList<TRegSom> pal_RegSomList, int pal_iSerialDefault, float fpal_Volume_fVoz_0_1, float fpal_Volume_fGravada_0_1, float fpal_Volume_fBeep_0_1)
    {
        index = 0;
        mListRegPlayer = new ArrayList<TRegPlayer>();

        for(TRegSom RegSom : pal_RegSomList)
        {
            TRegPlayer regPlayer = new TRegPlayer();

            regPlayer.RegSom = RegSom;

            regPlayer.fVolume_VozFixa_0_1Fx = fpal_Volume_fVoz_0_1;
            regPlayer.fVolume_VozGravada_0_1F = fpal_Volume_fGravada_0_1;
            regPlayer.ffVolume_BeepAlarme_0_1F = fpal_Volume_fBeep_0_1;

            mListRegPlayer.add(regPlayer);
        }

        // The name is saved before the threads start because the callbacks pass it to
        // DestroiMediaPlayer.
        mStrNome = new String(pal_sNome);

        this.ctx = pal_ctx;
        mbPreparado = new boolean[mListRegPlayer.size()];

        try
        {
            int iControle = 0;
            for(TRegPlayer regPlayer : mListRegPlayer)
            {
                // Cada player e preparado em sua propria thread; o primeiro pronto inicia a sequencia
                TRunnableMediaPlayer runnableMediaPlayer = new TRunnableMediaPlayer(pal_ctx, iControle, regPlayer, mStrNome, new OnRunnablePlayerListener()
                {
                    @Override
                    public void onPrepared(int pala_index)
                    {
                        // A player starts here when its turn has already come; otherwise it is
                        // started from the completion callback of the previous player.
                        synchronized(SoundWrap.this)
                        {
                            mbPreparado[pala_index] = true;
                            if(pala_index==index)
                            {
                                if(!PlayHumSound())
                                {
                                        //destroi mp
                                        PaneDestroiCompleto();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFalha(int pala_index)
                    {
                        PaneDestroiCompleto();
                    }
                });

                Thread threadPlayer = new Thread(runnableMediaPlayer);
                threadPlayer.start();

                iControle++;
            }
        }
        catch(Exception ex)
        {
        }
    }


    //----------------------
    //-- Support Methods
    //----------------------

    private void PaneDestroiCompleto()
    {
        try
        {
            for(TRegPlayer regPlayer : mListRegPlayer)
            {
                //Libera o Sons disparados
                LibSoundUtil.DestroiMediaPlayer(mStrNome, regPlayer.mediaPlayer);
            }
        }
        catch(Exception ex)
        {
        }
        LibSoundUtil.RemoveWrapEmExecucao(this);
    }

    /**
     * Starts the player at the current index. It returns false if that player is still null or
     * throws, and the caller then releases everything.
     */
    private boolean PlayHumSound()
    {
        boolean bRet = false;

        try
        {
            TRegPlayer regPlayer = mListRegPlayer.get(index);
            MediaPlayer mediaPlayer = regPlayer.mediaPlayer;

            if(mediaPlayer == null)
            {
                return false;
            }

            // Ao terminar, libera este player e toca o proximo da lista
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
            {
                @Override
                public void onCompletion(MediaPlayer mp)
                {
                    try
                    {
                        //Libera o Sons disparados
                        LibSoundUtil.DestroiMediaPlayer(mStrNome, mp);
                    }
                    catch(Exception ex)
                    {
                        PaneDestroiCompleto();
                    }

                    // index is advanced only after the finished player has been released; once it
                    // passes the end of the list the chain stops and the wrap leaves the list of
                    // sounds in execution. A next player that is not prepared yet is started by
                    // onPrepared.
                    synchronized(SoundWrap.this)
                    {
                        index ++;
                        if(index < mListRegPlayer.size() && mbPreparado[index])
                        {
                            if(!PlayHumSound())
                            {
                                //destroi mp
                                PaneDestroiCompleto();
                            }
                        }
                        else if(index >= mListRegPlayer.size())
                        {
                            LibSoundUtil.RemoveWrapEmExecucao(SoundWrap.this);
                        }
                    }
                }
            });

            mediaPlayer.start();
            bRet = true;
        }
        catch(Exception ex)
        {
            //nao faz nada
        }

        return bRet;
    }
}
