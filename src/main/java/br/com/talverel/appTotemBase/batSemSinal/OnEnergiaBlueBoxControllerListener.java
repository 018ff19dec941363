/*
 * Callbacks an implementer receives for alarm changes, current and reported voltage data, user
 * toasts, and external power falling or returning.
 */
package br.com.talverel.appTotemBase.batSemSinal;

public interface OnEnergiaBlueBoxControllerListener {
	 void onAlarmeChanged(       	TRegAlarmeStatusVisual iRegTRegAlarmeStatusVisual );
	
	 void onBlueBoxVoltsAtual( TRegBlueBoxEnergiaDados xmBlueBoxVoltsReports); 
	
	 void onBlueBoxVoltsReports( TRegBlueBoxEnergiaDados xmBlueBoxVoltsReports);
	
	// -- Envia Toasts ao usuario..
	 void onToastUser( String xsMsgSaida);
	 void onCaiuEnergiaExterna(); 
	 void onEntrouEnergiaExterna();
}
