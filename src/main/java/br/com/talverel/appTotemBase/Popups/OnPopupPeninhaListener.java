/*
 * Button contract with onBotaoSair plus five option callbacks. The chosen option is identified by
 * which method is called, so none of them needs arguments.
 */
package br.com.talverel.appTotemBase.Popups;

public interface OnPopupPeninhaListener
{
	   public abstract void onBotaoSair();	
	   public abstract void onBotaoMitCupPiloto();
	   public abstract void onBotaoMitCupNavegador();	    
	   public abstract void onBotaoRegularidadeMoto();
	   public abstract void onBotaoRegularidadeCarroPiloto();
	   public abstract void onBotaoRegularidadeCarroNavegador();
}
