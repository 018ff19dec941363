/*
 * Callback with a single method for a completed check-in; SelfRallyController keeps one instance
 * from its constructor.
 */
package br.com.talverel.packSelfRally;

public interface OnSelfRallyControlerListener
{
  public void onChekinRealizado();

}
