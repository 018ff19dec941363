/*
 * Callback pair that delivers debug text, one method for AutoW and one for TNav.
 */
package br.com.talverel.hodom.AutoW;

public interface OnAutoWControllerListener 
{	
		public abstract void onDebugMsg(String InMessage) ;
		public abstract void onDebugTNav(String InMessage) ;		
}
