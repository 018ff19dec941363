/*
 * Single-method close callback; PopupBase calls onDismiss from its PopupWindow dismiss listener.
 */
package br.com.talverel.appTotemBase.Popups;

public interface OnPopupEstatisticaListener 
{
	   public abstract void onDismiss();    	   
}
