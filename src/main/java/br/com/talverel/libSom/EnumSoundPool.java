/*
 * Lists every sound that LibSoundPoolUtil preloads into its SoundPool, each holding the resource
 * id of the same-named Sounds constant. getiSomHashIndice gives the key LibSoundPoolUtil uses in
 * its map, getiPrioridade gives the play priority, and fromResID_Null_Nao_Achou maps a resource id
 * back to its constant.
 */
package br.com.talverel.libSom;

public enum EnumSoundPool {

	BEEP                	( Sounds.BEEP				.getResId()),
	ALARME_A_1G_2F			( Sounds.ALARME_A_1G_2F		.getResId()),
	BEEP_AGUDO_FAST			( Sounds.BEEP_AGUDO_FAST	.getResId()),
	ALARME_B_3F				( Sounds.ALARME_B_3F		.getResId()),
	ALARME_C_2MR			( Sounds.ALARME_C_2MR		.getResId()),
	ALARME_D_2G				( Sounds.ALARME_D_2G		.getResId()),
	ALARME_E_2F				( Sounds.ALARME_E_2F		.getResId()),
	ALARME_F_1G				( Sounds.ALARME_F_1G		.getResId()),
	ALARMEPIUPIU			( Sounds.ALARMEPIUPIU		.getResId()),
	ALARMESININHOS_BLUE_CONNECT	( Sounds.ALARMESININHOS_BLUE_CONNECT .getResId()),
	ALARMEWELWEL			( Sounds.ALARMEWELWEL	 	.getResId()),
	EXPLOSAO				( Sounds.EXPLOSAO	 		.getResId()),
	CANCELAR				( Sounds.CANCELAR 			.getResId()),
	BEEP_AGUDO_NB			( Sounds.BEEP_AGUDO_NB 		.getResId()),
	BEEP_MEME				( Sounds.BEEP_MEME 			.getResId()),
	BEEP_PIRI				( Sounds.BEEP_PIRI 			.getResId()),
	BEEP_EVO_SIMPLES		( Sounds.BEEP_EVO_SIMPLES 	.getResId()),
	BEEP_EVO_TRIPLO			( Sounds.BEEP_EVO_TRIPLO 	.getResId()),
	ALARME_POLICIA			( Sounds.ALARME_POLICIA 	.getResId()),
	ALARME_POLICIA_TOM_TOM	( Sounds.ALARME_POLICIA_TOM_TOM 	.getResId()),
	ALARME_BATERIA_BLUE		( Sounds.ALARME_BATERIA_BLUE .getResId());

	private int res;

	private EnumSoundPool(int res){
		this.res = res;
	}

	public int getResId(){
		return res;
	}

	// Chave usada no mapa do SoundPool (começa em 1)
	public int getiSomHashIndice(){
		// Ordinal plus one, so BEEP gets 1 and ALARME_BATERIA_BLUE, the 21st constant, gets 21;
		// reordering constants changes the keys.
		return (this.ordinal() + 1);
	}

	public int getiPrioridade(){
		// Every constant gets the same priority, 5.
		return EnumSomPriority.CTE_SOM_PRIORIDADE_5.getiSomPrioridade();
	}

	public static EnumSoundPool fromResID_Null_Nao_Achou(int iResID)
	{
		// Scans in declaration order, so if two constants share a resource id the earlier one is
		// returned; null means no match.
		for (EnumSoundPool at : EnumSoundPool.values())
		{
			if ( at.getResId() == iResID  )
			{			
				return at;
			}
		}

		return null;	// - Não achou
	}	

}
