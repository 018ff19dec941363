/*
 * Callbacks for TimerThreadSimples: onTimer on each tick, and onFinalizado once its loop has
 * ended.
 */
package br.com.talverel.libTimer;

public interface OnTimerSimplesListener {
   
	public void onFinalizado();	

	public void onTimer();	
}
