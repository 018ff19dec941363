/*
 * Separate callbacks report state changes of the left and right checkboxes.
 */
package br.com.talverel.PopupConfig;

public interface OnCelulaDoisCheckListener {
    void onClickCheckEsq(boolean bState);
    void onClickCheckDir(boolean bState);
}
