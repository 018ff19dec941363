/*
 * Single-callback contract whose only event is onBotaoSair, raised for the popup's exit button.
 */
package br.com.talverel.appTotemBase.Popups;

public interface OnPopupListaTrechoListener 
{
	   public abstract void onBotaoSair();
	     
}
