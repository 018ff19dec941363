/*
 * Minimal callback contract whose only method, onDismiss, reports that a popup has closed.
 */
package br.com.talverel.appTotemBase.Popups;

public interface OnPopupBaseListener 
{
	   public abstract void onDismiss();    

}
