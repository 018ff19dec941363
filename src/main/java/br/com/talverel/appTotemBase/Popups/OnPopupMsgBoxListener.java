/*
 * Single-callback contract that notifies, through onDismiss, that a message-box popup has closed.
 */
package br.com.talverel.appTotemBase.Popups;

public interface OnPopupMsgBoxListener
{
	   public abstract void onDismiss();    
}
