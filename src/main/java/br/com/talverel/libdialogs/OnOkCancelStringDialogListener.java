/*
 * Ok returns the entered text and Cancel returns nothing; used by the text prompts.
 */
package br.com.talverel.libdialogs;

public interface OnOkCancelStringDialogListener
{
	public void onOk(String Result);
	public void onCancel();
}
