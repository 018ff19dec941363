/*
 * Called when the timed popup from DlgTemporizado has been dismissed.
 */
package br.com.talverel.libdialogs;

public interface OnToastTotemListener
{
	public void onDismissTotem();
}
