/*
 * Maps each EnumTipoTeclado event to a sound. Most events play through LibSoundUtil, but short
 * beeps and common keys use LibSoundPoolUtil's preloaded pool, so both need their init to have
 * run.
 */
package br.com.talverel.libSom;

public class LibSomTeclado {
	
	public void SetaBeepVolume(int iVolume){
	}


	public void PlaySom(EnumTipoTeclado opSom)
	{
		switch (opSom) 
		{
			case opFalhaOperacao: 		LibSoundUtil.playSound(Sounds.BEEP_MEME); 		break;			
			case opFalhaGraveSistema:	LibSoundUtil.playSound(Sounds.BEEP_MEME);		break;
			// opBeepCurto falls through to opTeclaComum, so both play BEEP_AGUDO_NB from the
			// SoundPool.
			case opBeepCurto:				
			case opTeclaComum:			LibSoundPoolUtil.PlaySoundPoolLocal(EnumSoundPool.BEEP_AGUDO_NB); 	break;
			case opTecMenu:				LibSoundUtil.playSound(Sounds.BEEP_PIRI);		break;
			case opTecCancelar:			LibSoundUtil.playSound(Sounds.CANCELAR);		break;

			case opTecBotaoDialogs:
				LibSoundUtil.playSound(Sounds.BEEP_AGUDO_NB); 									
				break;

			default:
				break;
		}
	}

}
