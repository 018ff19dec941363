/*
 * Ok/Cancel callbacks without data, used by DlgSimNaoColor and its message wrappers.
 */
package br.com.talverel.libdialogs;

public interface OnOkCancelDialogListener
{
	public void onOk();
	public void onCancel();
}
