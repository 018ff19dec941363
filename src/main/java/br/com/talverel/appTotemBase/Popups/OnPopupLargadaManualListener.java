/*
 * Two-method button contract that tells the listener whether onBotaoSair or onBotaoLargadaManual
 * was pressed.
 */
package br.com.talverel.appTotemBase.Popups;

public interface OnPopupLargadaManualListener 
{
	   public abstract void onBotaoSair();
	   public abstract void onBotaoLargadaManual(); 	   
}
