/*
 * Plays sequences of Sounds through SoundWrap objects, using three volumes and an on/off flag held
 * in static state. initLocal must run first: it stores the Context, sets every volume to 0.70 and
 * creates the list of running wraps. Each playSound overload leads to
 * playSoundSequenceLocalListIds, which turns the Sounds into TRegSom entries for
 * playSoundSequenceLocalListRegSom. That method gives the sequence a new id, registers a fresh
 * SoundWrap and starts it. The wrap later removes itself through RemoveWrapEmExecucao; the entry
 * points are synchronized on the class and swallow exceptions.
 */
package br.com.talverel.libSom;

import android.content.Context;
import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LibSoundUtil {

	private static boolean 	bSomHabilitado;

	private static Context 	ctx;

	private static float 	fVolume_VozFixa_0_1F;		// - Sons "fixos"
	private static float 	fVolume_VozGravada_0_1F;	// - Sons gravados
	private static float 	fVolume_BeepAlarme_0_1F;

	/**
	 * Incremented before use, so the first sequence gets id 1 and the tag "som_1".
	 */
	private static int 		idUnique	= 0;

	private static long		lElapsed_0	= 0;
	private static long		lElapsed_1	= 0;
	private static long 	lElapsed_2	= 0;
	private static long 	lElapsed_Inicio = 0;

	private static SoundWrap WrapSoundRamX;

	public static void initLocal(Context ctx, boolean bSomHabilitado) {

		try
		{
			LibSoundUtil.ctx = ctx;
			LibSoundUtil.bSomHabilitado = bSomHabilitado;

			fVolume_VozFixa_0_1F 	= 0.70F;
			fVolume_VozGravada_0_1F = 0.70F;
			fVolume_BeepAlarme_0_1F	= 0.70F;

			listSonsEmExecucao = new ArrayList<SoundWrap>();

		} catch (Throwable e) { }


	}

	public static void setiVolume_VozFixa_0_100(int iVolume){
		// All three setters use the same log curve from 0..100 to 0..1 and affect only sequences
		// started afterwards.
		fVolume_VozFixa_0_1F = VozUtil.CalcVolumeLog_0_1F(iVolume);
	}

	public static void setiVolume_VozGravada_0_100(int iVolume){
		fVolume_VozGravada_0_1F = VozUtil.CalcVolumeLog_0_1F(iVolume);
	}	

	public static void setiVolume_BeepAlarme_0_100(int iVolume){
		fVolume_BeepAlarme_0_1F = VozUtil.CalcVolumeLog_0_1F(iVolume);
	}

	public static void DestroiMediaPlayer(String strTag, MediaPlayer mPlayer) 
	{
		// Null is ignored; stop runs only while playing, then reset and release, and any failure
		// is caught, so a player in any state can be passed.
		if (mPlayer == null) return;

		try 
		{
			if (mPlayer.isPlaying()) mPlayer.stop();
			mPlayer.reset();
			mPlayer.release();
		} 
		catch (Throwable e) { }
	}	

	public static void SetSomhabilitadoLocal(boolean bSomHabilitado) {
		LibSoundUtil.bSomHabilitado = bSomHabilitado;	
	}

	private static List<SoundWrap> listSonsEmExecucao;

	public static void playSound(final Sounds sound) 
	{
		playSound("", sound);
	}

	public static void playSound(final String strTag, final Sounds sound) 
	{
		playSound(strTag, 0, sound);
	}

	public static void playSound(final String strTag, final int iSequencia, final Sounds sound) 
	{
		playSoundSequenceLocalSounds(iSequencia, strTag, sound);
	}

	public synchronized static void playSoundSequenceLocalSounds(final int iSequencia, String strTag, Sounds... sounds)
	{
		try
		{
			// Arrays.asList wraps the varargs array as a fixed-size list, so
			// playSound(Sounds.CANCELAR) gives a one-element list.
			List<Sounds> listSons = Arrays.asList(sounds);
			playSoundSequenceLocalListIds(strTag, iSequencia, listSons);
		}
		catch (Throwable e) { }
	}

	public synchronized static void playSoundSequenceLocalListRegSom(String strTag, int iSequencia, ArrayList<TRegSom> listSons)
	{

		try
		{

			// The flag is false until initLocal or SetSomhabilitadoLocal sets it, so nothing plays
			// before then. When it is off, no id is used and no wrap is created.
			if (!bSomHabilitado) return;

			if (listSons.size() == 0) return;

			idUnique++;

			String strIdSom = "som_" + idUnique;

			// Holds only the newest wrap; older running wraps stay reachable through
			// listSonsEmExecucao.
			WrapSoundRamX = new SoundWrap();
			// The wrap stays in the list until its sequence ends or fails; SoundWrap then removes it.
			listSonsEmExecucao.add(WrapSoundRamX);

			// Passes the id both inside strIdSom and as a number, along with the three volumes as
			// they are at this moment.
			WrapSoundRamX.play_FromListaRegSom(ctx, strIdSom, 0, listSons, idUnique,
					fVolume_VozFixa_0_1F, fVolume_VozGravada_0_1F, fVolume_BeepAlarme_0_1F);

		}
		catch (Throwable e) { }

	}

	// Converte a lista de Sounds em TRegSom e toca a sequência
	public synchronized static void playSoundSequenceLocalListIds(String strTag, int iSequencia, List<Sounds> listIds)
	{

		try
		{	  

			// An empty list returns before any TRegSom or wrap is built.
			if (listIds.size() == 0) return;

			ArrayList<TRegSom> listSons = new ArrayList<TRegSom>();

			for (Sounds tag: listIds)
			{
				// Each Sounds becomes a TRegSom marked as a fixed sound, keeping the list order.
				TRegSom oSomTemp 			= new TRegSom();
				oSomTemp			.setOpSound(tag);
				oSomTemp.setOpOrigemSom(EnumOrigemSom.CTE_SOM_ORIGEM_SOUNDS_CTE);
				listSons.add(oSomTemp);
			}

			playSoundSequenceLocalListRegSom(strTag, iSequencia, listSons);		

		}catch (Throwable e) {}
	}


	
	// Called by the wrap, holding its own lock; nothing here calls into a wrap while holding this one
	public synchronized static void RemoveWrapEmExecucao(SoundWrap Wrap)
	{
		// A wrap that is not in the list leaves the list unchanged.
		listSonsEmExecucao.remove(Wrap);
	}

	public synchronized static void ShowMapWrap(String strTag)
	{

		for (int idx=0; idx < listSonsEmExecucao.size();idx++)
		{
			SoundWrap Wrapator = listSonsEmExecucao.get(idx);

			if (Wrapator == null) break;

		}

	}

}
