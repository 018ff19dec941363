/*
 * Callback contract for a popup with three choice callbacks, one of which, onNovo_MagicW, carries
 * a new double value, plus onDismiss.
 */
package br.com.talverel.appTotemBase.Popups;

public interface OnPopupAutoWListener 
{
	   public abstract void onManter_WAtual(); 
	   public abstract void onReset_MagicW(); 
	   public abstract void onNovo_MagicW(double newMW); 
	   public abstract void onDismiss();    

}
