/*
 * Callbacks from DlgEdtNum; onOk gets the parsed value and zero for the unused one.
 */
package br.com.talverel.libdialogedicaobasica;

public interface OnDlgEdtNumListener 
{
	public void onOk(int valorInt, float valorFloat);
	public void onCancel();
}
