package br.com.talverel.appTotemBase.bloqTela;

/**
 * Callbacks from TBloqTelaController; the boolean tells the host whether to save the state in
 * preferences.
 */
public interface OnBloqTelaControllerListener 
{
	 public void onComandoTeclaRecusada (); //Quando clicou no vidro e a tecla está bloqueada
	 public void onBloqueiaComando      (boolean bSalvaPreferenceRAM); //teclas ficam inactivas 
	 public void onDesBloqueiaComando   (boolean bSalvaPreferenceRAM);
   
	 public void onViewCadeadoModel_Show (boolean bSalvaPreferenceRAM);
   public void onViewCadeadoModel_Hide (boolean bSalvaPreferenceRAM);
}
