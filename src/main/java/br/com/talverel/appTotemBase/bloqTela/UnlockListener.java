/*
 * Receives Vcm's events: arrow reached the padlock, or arrow moved.
 */
package br.com.talverel.appTotemBase.bloqTela;

public interface UnlockListener 
{
		public void OnDesbloqueado();
		public void OnMoveSeta();
}
