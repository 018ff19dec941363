/*
 * Static front end for the app's sound output, built on Android's AudioManager and the
 * LibSoundUtil, LibSoundPoolUtil and LibSomTeclado helpers. init_som must run first: it stores the
 * context, sets every volume to 70, sets up the Bluetooth silence pulse, starts the helpers,
 * forces MODE_NORMAL, raises the music stream to its maximum, and only then marks the library
 * initialized and unmuted. Each play method returns early when the mute flag is false, and all
 * except PlayFast also return early before initialization. Exceptions from playback are swallowed,
 * so a failed sound never reaches the caller.
 */
package br.com.talverel.libSom;

import android.content.Context;
import android.media.AudioManager;

import br.com.talverel.libTimer.OnTimerListener;
import br.com.talverel.libTimer.TimerThreadTotem;

import java.util.ArrayList;
import java.util.List;


public class Som
{
    public static final boolean CTE_DEBUG_TIME = false;

	public static final int CTE_PRIORIDADE_UNICA = 0;
	
	/**
	 * Holds the periodic silence pulse; it is null after setOpSomBluetooth receives
	 * CTE_SOM_BLUE_FAZ_NADA.
	 */
	private static TimerThreadTotem mTimerBlueSomPulsoFake;
	
	private static boolean bSomInicializado;
	/**
	 * True means sound is enabled, false means muted; every play method returns early when it is
	 * false.
	 */
	private static boolean bSomAtivo_False_Eh_Mudo = true;

    /**
     * Cached 0 to 100 levels, clamped by the setters and forwarded to the helper libraries.
     */
    private static int iVolume_VozGravada_0_100_Atual;
    private static int iVolume_VozFixa_0_100_Atual;
    private static int iVolume_BeepAlarme_0_100_Atual;

	/**
	 * Read from STREAM_MUSIC before init_som overwrites that stream with its maximum.
	 */
	private static int iVolumeOriginal;
	private static int iVolumeMaximo;
	private static AudioManager mAudioManager;
	
	private static Context mContext;
	private static LibSomTeclado mSomEvento;

	//------------------
	//-- Public Statics
	//------------------
	public static void init_som(Context ctx, boolean bLocal, EnumFoneBlueAcao enumFoneBlueAcao)
	{	
		mContext = ctx;

		iVolume_VozGravada_0_100_Atual = 70;
	    iVolume_VozFixa_0_100_Atual = 70;
	    iVolume_BeepAlarme_0_100_Atual = 70;
	
		// Runs before mAudioManager is assigned; pulses that fire before bSomInicializado becomes
		// true are dropped by playSound's init check.
		setOpSomBluetooth(enumFoneBlueAcao);
		
		LibSoundPoolUtil.init(mContext);
		mSomEvento = new LibSomTeclado();

        LibSoundUtil.initLocal(mContext, bLocal);

		
		mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
		ForcaSomEntreCaixaEBlueFone_Modo_0();
		
		iVolumeOriginal = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		
		iVolumeMaximo = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		int iForceVolumeMaximo = iVolumeMaximo;
		// Flag 0 sets the music stream without showing the volume UI or playing a feedback sound.
		mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, iForceVolumeMaximo, 0);

		MostraStatusSom("pos INIT");

		bSomAtivo_False_Eh_Mudo = true;
		// Set last, so play calls made during init return early instead of using half-initialized
		// helpers.
		bSomInicializado = true;
	} 

	public static boolean isFoneDeOuvidoComFioConectado()
	{
		// Precondition: init_som must have run, otherwise mAudioManager is null and this throws a
		// NullPointerException.
		return mAudioManager.isWiredHeadsetOn();
	}

    public static int ForcaSomNaCaixaDoCelular_AUTO()
    {
            // The same config is applied twice, first with MODE_NORMAL and then with MODE_IN_CALL,
            // so reading the mode back afterwards shows whether the device kept the in-call mode.
            TRegSomDestinoCfg regCfg = new TRegSomDestinoCfg();
            regCfg.setiMode(AudioManager.MODE_NORMAL);
            setAudioManagerDestino(regCfg);

            regCfg.setiMode(AudioManager.MODE_IN_CALL);
            setAudioManagerDestino(regCfg);
            // Se o aparelho aceitou o modo 2, usa-o; senao cai para o modo 3
            if(getAudioManagerDestino().getiMode() == AudioManager.MODE_IN_CALL)
            {
                ForcaSomNaCaixaDoCelular_Modo_2();
                return AudioManager.MODE_IN_CALL;  //2
            } 
            else
            {
                ForcaSomNaCaixaDoCelular_Modo_3();
                return AudioManager.MODE_IN_COMMUNICATION;  //3
            }
    }


	public static void ForcaSomNaCaixaDoCelular_Modo_2()
	{
		mAudioManager.setMode(AudioManager.MODE_IN_CALL); //2
	    mAudioManager.setSpeakerphoneOn(true);

	    mAudioManager.setBluetoothScoOn(false);
	    mAudioManager.setWiredHeadsetOn(false);
	    mAudioManager.setBluetoothA2dpOn(false);

	    MostraStatusSom("ForcaSomNaCaixaDoCelular_Modo_2");
	}

	public static void ForcaSomNaCaixaDoCelular_Modo_3()
	{
		mAudioManager.setMode(AudioManager.MODE_IN_COMMUNICATION); //3
	    mAudioManager.setSpeakerphoneOn(true);

	    mAudioManager.setBluetoothScoOn(false);
	    mAudioManager.setWiredHeadsetOn(false);
	    mAudioManager.setBluetoothA2dpOn(false);

	    MostraStatusSom("ForcaSomNaCaixaDoCelular_Modo_3");
	}

    public static int getiVolume_VozGravada_0_100_Atual() {
        return iVolume_VozGravada_0_100_Atual;
    }

    public static int getiVolume_VozFixa_0_100_Atual() {
        return iVolume_VozFixa_0_100_Atual;
    }

    public static int getiVolume_BeepAlarme_0_100_Atual() {
        return iVolume_BeepAlarme_0_100_Atual;
    }

    public static void ForcaSomEntreCaixaEBlueFone_Modo_0()
	{
		mAudioManager.setMode(AudioManager.MODE_NORMAL); //0
	    mAudioManager.setSpeakerphoneOn(false);

	    mAudioManager.setBluetoothScoOn(false);
	    mAudioManager.setWiredHeadsetOn(false);
	    mAudioManager.setBluetoothA2dpOn(false);

	    MostraStatusSom("ForcaSomEntreCaixaEBlueFone");
	}


    /**
     * Applies the mode first, then the speaker, SCO, wired headset and A2DP flags, in that order.
     */
    public static void setAudioManagerDestino(TRegSomDestinoCfg regCfg)
    {
    	mAudioManager.setMode(regCfg.getiMode());
    	mAudioManager.setSpeakerphoneOn(regCfg.isbSpeakerphoneOn());
    	mAudioManager.setBluetoothScoOn(regCfg.isbBluetoothScoOn());
    	mAudioManager.setWiredHeadsetOn(regCfg.isbWiredHeadsetOn());
    	mAudioManager.setBluetoothA2dpOn(regCfg.isbBluetoothA2dpOn());
    }

    public static int getiMode()
    {    	
    	return getAudioManagerDestino().getiMode();
    }
    
    /**
     * Builds a new snapshot of the current AudioManager routing on every call; changing it does
     * not affect the device until it is passed to setAudioManagerDestino.
     */
    public static TRegSomDestinoCfg getAudioManagerDestino()
    {
        TRegSomDestinoCfg ret = new TRegSomDestinoCfg();

        ret.setiMode(mAudioManager.getMode());
        ret.setbBluetoothA2dpOn(mAudioManager.isBluetoothA2dpOn());
        ret.setbBluetoothScoOn(mAudioManager.isBluetoothScoOn());
        ret.setbSpeakerphoneOn(mAudioManager.isSpeakerphoneOn());
        ret.setbWiredHeadsetOn(mAudioManager.isWiredHeadsetOn());

        return ret;
    }

	/**
	 * Any value other than CTE_SOM_BLUE_FAZ_NADA stops and replaces an existing timer before
	 * creating a new one, so at most one pulse timer runs at a time.
	 */
	public static void setOpSomBluetooth(EnumFoneBlueAcao pal_EnumFoneBlueAcao)
	{	
		if( pal_EnumFoneBlueAcao == EnumFoneBlueAcao.CTE_SOM_BLUE_FAZ_NADA)
		{
			if(mTimerBlueSomPulsoFake != null)
			{
				mTimerBlueSomPulsoFake.stopDestroy();
			}
			mTimerBlueSomPulsoFake = null;
		}
		else
		{
			if(mTimerBlueSomPulsoFake != null)
			{
				mTimerBlueSomPulsoFake.stopDestroy();
				mTimerBlueSomPulsoFake = null;
			}

            // Pulso periodico de silencio para manter o fone bluetooth ativo
            mTimerBlueSomPulsoFake = new TimerThreadTotem(false, "TmrSomBlue", 1000, 2000, true,
                    new OnTimerListener()
                    {
                        @Override
                        public void onTimer()
                        {
                            // Goes through playSound, so the pulse is silent while muted or before
                            // init completes.
                            Som.playSound(EnumSomPriority.CTE_SOM_PRIORIDADE_0_BAIXISSIMA, Sounds.VOZ_SILENCIO_50);
                        }

                        @Override
                        public void onError(String pala_msgErro)
						{

                        }
                    }
            );
            // The timer runs on its own thread, and restartTimer is called after that thread has
            // started.
            Thread threadNextRace = new Thread(mTimerBlueSomPulsoFake);
            threadNextRace.start();
            mTimerBlueSomPulsoFake.restartTimer();
		}
	}
	
	
	/**
	 * Does nothing before init. It forwards to LibSoundUtil and does not touch
	 * bSomAtivo_False_Eh_Mudo.
	 */
	public static void SetSomhabilitadoX(boolean bHabilitado)
	{
		if (!isbSomInicializado())
		{
			return;
		}

		LibSoundUtil.SetSomhabilitadoLocal(bHabilitado);
	}
	
	public static boolean isbSomAtivo_False_Eh_Mudo() 
	{
		return bSomAtivo_False_Eh_Mudo;
	}
	
	public static void setbSomAtivo_False_Eh_Mudo(boolean pal_bSomAtivo_False_Eh_Mudo) 
	{
		bSomAtivo_False_Eh_Mudo = pal_bSomAtivo_False_Eh_Mudo;
	}

	public static boolean isbSomInicializado()
	{
		return bSomInicializado;
	}


	//-------------------------------
	//-- Disparo de 1 unico som Rapido
	//-------------------------------
	public static void PlayFast(EnumSoundPool enumSoundPool)
	{
		// Only the mute flag is checked here, not the init flag, because playSound also calls this
		// method after its own checks.
		if(!bSomAtivo_False_Eh_Mudo)
		{
			return;
		}
		
		try
		{
			LibSoundPoolUtil.PlaySoundPoolLocal(enumSoundPool);
		}
		catch(Exception ex) { }
	}

	
	//------------------------------------------
	//-- Disparo de SomEvento
	//------------------------------------------
	public static void PlayEvento(EnumTipoTeclado iSom)
	{
		if (!isbSomInicializado())
		{
			return;
		}

		if(!bSomAtivo_False_Eh_Mudo)
		{
			return;
		}
	
		try
		{
			mSomEvento.PlaySom(iSom);
		}
		catch(Exception ex)	{ }
	}
	
	
	//------------------------------------------------------------------------------------------------------------------
	//-- Disparo de Som Serializado, com Prioridade
	//------------------------------------------------------------------------------------------------------------------
    public static void playSound( String csNomeFonteTag, EnumSomPriority enumPrioridade, Sounds sSom)
    {
		if (!isbSomInicializado())
		{
			return;
		}

		if(!bSomAtivo_False_Eh_Mudo)
		{
			return;
		}

    	// Stays null unless the sound is a beep whose resource ID maps to a SoundPool entry.
    	// Otherwise the sound goes through LibSoundUtil with its priority.
    	EnumSoundPool enumSoundPoolTemp = null;
    	
    	// BeepAlarme conhecido no SoundPool toca pelo caminho rapido
		if( sSom.isBeepAlarme() )
		{	
	    	// Returns null when the resource is not in the SoundPool. In that case the beep still
	    	// plays, through LibSoundUtil.
	    	enumSoundPoolTemp = EnumSoundPool.fromResID_Null_Nao_Achou(sSom.getResId());
		}
    			
		try
		{
			if (enumSoundPoolTemp != null)
			{
				PlayFast(enumSoundPoolTemp);
			}
    		else
			{
				LibSoundUtil.playSound(csNomeFonteTag, enumPrioridade.getiSomPrioridade(), sSom);
			}
		}
		catch(Exception ex) { }
    }

    public static void playSound( Sounds sSom)
	{
		// Default tag for calls that give no source; the priority default comes from the next
		// overload.
		String csNomeFonteTag = "ni";
		playSound(csNomeFonteTag, sSom);
	}

	public static void playSound( String csNomeFonteTag, Sounds sSom)
	{
		// Default priority used whenever the caller gives only a tag and a sound.
		EnumSomPriority enumPrioridade = EnumSomPriority.CTE_SOM_PRIORIDADE_4;
		playSound(csNomeFonteTag, enumPrioridade, sSom);
	}

	public static void playSound( EnumSomPriority enumPrioridade, Sounds sSom)
	{
		// Different default tag from the one-argument overload, so the two call paths can be told
		// apart.
		String csNomeFonteTag = "ni2";
		playSound(csNomeFonteTag, enumPrioridade, sSom);
	}

    /**
     * Static synchronized methods lock Som.class, so the three sequence methods exclude each other
     * but do not block playSound.
     */
    public static synchronized void playSoundSequence(String csNomeFonteTag, EnumSomPriority enumPrioridade, Sounds... sSegueSom)
    {
		if (!isbSomInicializado())
		{
			return;
		}

		if(!bSomAtivo_False_Eh_Mudo)
		{
			return;
		}

		//---------------------------------------------------------
		//-- Dispara Sequencia de Sons
		//---------------------------------------------------------
		try
		{
			// Note the argument order: priority comes before the tag here, while the List and
			// TRegSom variants pass the tag first.
			LibSoundUtil.playSoundSequenceLocalSounds(enumPrioridade.getiSomPrioridade(), csNomeFonteTag, sSegueSom);
		}
		catch(Exception ex)	{ }
    }

	public static synchronized void playSoundSequence(String csNomeFonteTag, EnumSomPriority enumPrioridade, List<Sounds> sSegueListaSom)
	{
		if (!isbSomInicializado())
		{
			return;
		}

		if(!bSomAtivo_False_Eh_Mudo)
		{
			return;
		}

		try
		{
			LibSoundUtil.playSoundSequenceLocalListIds(csNomeFonteTag, enumPrioridade.getiSomPrioridade(), sSegueListaSom);
		}
		catch(Exception ex)	{ }
	}
    
    public static synchronized void playSoundSequenceFromListaRegSom(String sNomeFonteTag, EnumSomPriority enumPrioridade, ArrayList<TRegSom> vRegSom)
	{
		if (!isbSomInicializado())
		{
			return;
		}

		if(!bSomAtivo_False_Eh_Mudo)
		{
			return;
		}

		try
		{
			LibSoundUtil.playSoundSequenceLocalListRegSom(sNomeFonteTag, enumPrioridade.getiSomPrioridade(), vRegSom);
		}
		catch(Exception ex)	{ }
	}
    

    //------------------------
	//-- Set de Volum Alto/Baixo
	//------------------------
    public static void setVolume_VozFixa_VozGravada_BeepAlarme_0_100(int ipal_iVolume_VozFixa_0_100, int ipal_iVolume_VozGravada_0_100, int ipal_iVolume_Beep_0_100)
    {
        // Each value is clamped on its own; for example (150, -5, 70) is stored as 100, 0 and 70.
        setVolume_VozFixa_0_100(ipal_iVolume_VozFixa_0_100);
        setVolume_VozGravada_0_100(ipal_iVolume_VozGravada_0_100);
        setVolume_BeepAlarme_0_100(ipal_iVolume_Beep_0_100);
    }

	public static void setVolume_VozFixa_0_100(int ipal_iVolume_VozFixa_0_100)
	{
        // Clamps to 0..100 before caching; for example 120 becomes 100 and -3 becomes 0.
        if(ipal_iVolume_VozFixa_0_100 > 100)
        {
            ipal_iVolume_VozFixa_0_100 = 100;
        }

        if(ipal_iVolume_VozFixa_0_100 < 0)
        {
            ipal_iVolume_VozFixa_0_100 = 0;
        }

        iVolume_VozFixa_0_100_Atual = ipal_iVolume_VozFixa_0_100;
        LibSoundUtil.setiVolume_VozFixa_0_100( iVolume_VozFixa_0_100_Atual );
	}

    public static void setVolume_VozGravada_0_100(int ipal_iVolume_VozGravada_0_100)
	{
        if(ipal_iVolume_VozGravada_0_100 > 100)
        {
            ipal_iVolume_VozGravada_0_100 = 100;
        }

        if(ipal_iVolume_VozGravada_0_100 < 0)
        {
            ipal_iVolume_VozGravada_0_100 = 0;
        }

        iVolume_VozGravada_0_100_Atual = ipal_iVolume_VozGravada_0_100;
        LibSoundUtil.setiVolume_VozGravada_0_100( iVolume_VozGravada_0_100_Atual );
	}

    public static void setVolume_BeepAlarme_0_100(int ipal_iVolume_Beep_0_100)
	{
        if(ipal_iVolume_Beep_0_100 > 100)
        {
            ipal_iVolume_Beep_0_100 = 100;
        }

        if(ipal_iVolume_Beep_0_100 < 0)
        {
            ipal_iVolume_Beep_0_100 = 0;
        }

        iVolume_BeepAlarme_0_100_Atual = ipal_iVolume_Beep_0_100;
        LibSoundUtil.setiVolume_BeepAlarme_0_100( iVolume_BeepAlarme_0_100_Atual );
        // The beep volume also goes to LibSoundPoolUtil, because playSound sends known beeps
        // through the SoundPool path in PlayFast.
        LibSoundPoolUtil.setiVolume_BeepAlarme_0_100( iVolume_BeepAlarme_0_100_Atual );
	}

	//--------------------------------------------
	//-- Apenas para DEBUG (sem efeito)
	//--------------------------------------------
	public static void MostraStatusSom(String ptr_cMsg)
	{
	}
	
	public static boolean isLibSomCompleta()
	{
		return true;
	}

}
