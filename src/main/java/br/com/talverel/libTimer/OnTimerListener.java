/*
 * Callbacks that TimerThreadTotem calls: onError for invalid timing values, onTimer when a
 * countdown expires.
 */
package br.com.talverel.libTimer;

public interface OnTimerListener {
	
	public void onError(   	  String Mens);	

	public void onTimer();	
}
