/*
 * Receives the picked color through onOk or a cancellation through onCancel.
 */
package br.com.talverel.libdialogcor;

public interface OnDlgCorListener
{
    void onOk(int color);

    void onCancel();
}
