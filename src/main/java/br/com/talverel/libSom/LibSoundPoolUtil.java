/*
 * Holds one shared Android SoundPool with every EnumSoundPool sound preloaded, and plays them at
 * one shared volume. init must run first: it creates the pool, sets the volume to 0.5 and fills
 * mSoundPoolMap with the ids that load returns. PlaySoundPoolLocal looks a sound up by its
 * getiSomHashIndice key and plays it once. setiVolume_BeepAlarme_0_100 changes the volume used by
 * later plays. All state is static and shared by every caller.
 */
package br.com.talverel.libSom;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;

public class LibSoundPoolUtil {

	/**
	 * SoundPool loop count: 0 means no repeat, so the sound plays once.
	 */
	private final static int 	LOOP_1_TIME	= 0;

	private static SoundPool 	mSoundPool;
	/**
	 * Used as both left and right volume on every play, in the range 0 to 1.
	 */
	private static float 		fVolumeFloat_0_1F;

	// Chave: getiSomHashIndice(), valor: id devolvido por SoundPool.load
	private static HashMap<Integer, Integer> mSoundPoolMap;

	public static void init(Context ctx){

		// The pool plays at most two streams at once; when more are asked for, SoundPool stops or
		// refuses a stream by priority.
		int iStreamVoz 	= 2;
		int mNumFiles	= iStreamVoz;

		// Sounds go to the music stream; the last argument is the sample-rate quality, with 0 as
		// the default.
		mSoundPool 	= new SoundPool(mNumFiles, AudioManager.STREAM_MUSIC , 0);

		fVolumeFloat_0_1F = 0.5F;

		mSoundPoolMap 							= new HashMap<Integer, Integer>();
		// load is asynchronous and returns a sound id at once, and the trailing 1 is the load
		// priority. Every EnumSoundPool constant needs its own line here, or PlaySoundPoolLocal
		// finds no entry for it.
		mSoundPoolMap.put(EnumSoundPool.BEEP					.getiSomHashIndice(), 	  mSoundPool.load(ctx, EnumSoundPool.BEEP					.getResId(), 1));
		mSoundPoolMap.put(EnumSoundPool.ALARME_A_1G_2F			.getiSomHashIndice(), 	  mSoundPool.load(ctx, EnumSoundPool.ALARME_A_1G_2F			.getResId(), 1));
		mSoundPoolMap.put(EnumSoundPool.BEEP_AGUDO_FAST			.getiSomHashIndice(), 	  mSoundPool.load(ctx, EnumSoundPool.BEEP_AGUDO_FAST		.getResId(), 1));
		mSoundPoolMap.put(EnumSoundPool.ALARME_B_3F				.getiSomHashIndice(), 	  mSoundPool.load(ctx, EnumSoundPool.ALARME_B_3F			.getResId(), 1));
		mSoundPoolMap.put(EnumSoundPool.ALARME_C_2MR			.getiSomHashIndice(), 	  mSoundPool.load(ctx, EnumSoundPool.ALARME_C_2MR			.getResId(), 1));
		mSoundPoolMap.put(EnumSoundPool.ALARME_D_2G				.getiSomHashIndice(), 	  mSoundPool.load(ctx, EnumSoundPool.ALARME_D_2G			.getResId(), 1));
		mSoundPoolMap.put(EnumSoundPool.ALARME_E_2F				.getiSomHashIndice(), 	  mSoundPool.load(ctx, EnumSoundPool.ALARME_E_2F			.getResId(), 1));
		mSoundPoolMap.put(EnumSoundPool.ALARME_F_1G				.getiSomHashIndice(), 	  mSoundPool.load(ctx, EnumSoundPool.ALARME_F_1G			.getResId(), 1));
		mSoundPoolMap.put(EnumSoundPool.ALARMEPIUPIU			.getiSomHashIndice(), 	  mSoundPool.load(ctx, EnumSoundPool.ALARMEPIUPIU			.getResId(), 1));
		mSoundPoolMap.put(EnumSoundPool.ALARMESININHOS_BLUE_CONNECT	.getiSomHashIndice(), mSoundPool.load(ctx, EnumSoundPool.ALARMESININHOS_BLUE_CONNECT	.getResId(), 1));
		mSoundPoolMap.put(EnumSoundPool.ALARMEWELWEL			.getiSomHashIndice(), 	  mSoundPool.load(ctx, EnumSoundPool.ALARMEWELWEL			.getResId(), 1));
		mSoundPoolMap.put(EnumSoundPool.EXPLOSAO				.getiSomHashIndice(), 	  mSoundPool.load(ctx, EnumSoundPool.EXPLOSAO				.getResId(), 1));
		mSoundPoolMap.put(EnumSoundPool.CANCELAR				.getiSomHashIndice(), 	  mSoundPool.load(ctx, EnumSoundPool.CANCELAR				.getResId(), 1));
		mSoundPoolMap.put(EnumSoundPool.BEEP_AGUDO_NB			.getiSomHashIndice(), 	  mSoundPool.load(ctx, EnumSoundPool.BEEP_AGUDO_NB			.getResId(), 1));
		mSoundPoolMap.put(EnumSoundPool.BEEP_MEME				.getiSomHashIndice(), 	  mSoundPool.load(ctx, EnumSoundPool.BEEP_MEME				.getResId(), 1));
		mSoundPoolMap.put(EnumSoundPool.BEEP_PIRI				.getiSomHashIndice(), 	  mSoundPool.load(ctx, EnumSoundPool.BEEP_PIRI				.getResId(), 1));
		mSoundPoolMap.put(EnumSoundPool.BEEP_EVO_SIMPLES		.getiSomHashIndice(), 	  mSoundPool.load(ctx, EnumSoundPool.BEEP_EVO_SIMPLES		.getResId(), 1));
		mSoundPoolMap.put(EnumSoundPool.BEEP_EVO_TRIPLO			.getiSomHashIndice(), 	  mSoundPool.load(ctx, EnumSoundPool.BEEP_EVO_TRIPLO		.getResId(), 1));
		mSoundPoolMap.put(EnumSoundPool.ALARME_POLICIA			.getiSomHashIndice(), 	  mSoundPool.load(ctx, EnumSoundPool.ALARME_POLICIA			.getResId(), 1));
		mSoundPoolMap.put(EnumSoundPool.ALARME_POLICIA_TOM_TOM	.getiSomHashIndice(), 	  mSoundPool.load(ctx, EnumSoundPool.ALARME_POLICIA_TOM_TOM	.getResId(), 1));
		mSoundPoolMap.put(EnumSoundPool.ALARME_BATERIA_BLUE		.getiSomHashIndice(), 	  mSoundPool.load(ctx, EnumSoundPool.ALARME_BATERIA_BLUE	.getResId(), 1));

	}

	public static void setiVolume_BeepAlarme_0_100(int iVolume){
		// Converts 0..100 to 0..1 through VozUtil.CalcVolumeLog_0_1F; only plays started after
		// this call use the new value.
		fVolumeFloat_0_1F = VozUtil.CalcVolumeLog_0_1F(iVolume);
	}

	public static void PlaySoundPoolLocal(EnumSoundPool oEnumSound)
	{

		try
		{
			// For example, BEEP_AGUDO_NB has ordinal 13, so its key is 14; it plays with equal
			// left and right volume, priority 5, no loop and rate 1f (normal speed). If init never
			// ran or the key is missing, the null causes an exception that the catch swallows, and
			// nothing plays.
			mSoundPool.play(mSoundPoolMap.get(oEnumSound.getiSomHashIndice()), fVolumeFloat_0_1F, fVolumeFloat_0_1F, oEnumSound.getiPrioridade(), LOOP_1_TIME, 1f);
		}
		catch (Exception e) {}

	}


}
