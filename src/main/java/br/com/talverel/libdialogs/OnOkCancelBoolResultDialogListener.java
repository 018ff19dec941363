/*
 * Ok/Cancel callbacks that also carry DlgNaoMostrar's checkbox state.
 */
package br.com.talverel.libdialogs;

public interface OnOkCancelBoolResultDialogListener
{
	public void onOk(boolean  ResultBool);
	public void onCancel(boolean  ResultBool);
}
