/*
 * Callbacks TBateriaDroidController invokes for alarm changes, refresh requests, user toasts and
 * external power falling or returning.
 */
package br.com.talverel.appTotemBase.batSemSinal;

public interface OnBateriaDroidControllerListener
{
	     void onAlarmeChanged(       	TRegAlarmeStatusVisual iRegTRegAlarmeStatusVisual ); 
	     void onNeedRefresh( ); 
		
		// -- Envia Toasts ao usuario..
	     void onToastUser( String xsMsgSaida);
	     void onCaiuEnergiaExterna(); 
	     void onEntrouEnergiaExterna(); 
}
