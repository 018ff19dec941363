/*
 * Callback interface with one notification, raised once a check-in has completed.
 */
package br.com.talverel.SelfRally;

public interface OnSelfRallyControlerListener {

    public void onChekinRealizado();
	
}
