/*
 * Separate callbacks report state changes of the left, centre and right checkboxes.
 */
package br.com.talverel.PopupConfig;

public interface OnCelulaTresCheckListener {
    void onClickCheckEsq(boolean bState);

    void onClickCheckCentro(boolean bState);

    void onClickCheckDir(boolean bState);
}
