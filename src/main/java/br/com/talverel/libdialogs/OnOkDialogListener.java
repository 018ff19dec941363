/*
 * Single Ok callback for the message dialogs, fired on the button or a long press.
 */
package br.com.talverel.libdialogs;

public interface OnOkDialogListener
{
	public void onOk();
}
