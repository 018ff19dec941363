/*
 * Callback that receives the new checked state when a checkbox cell is toggled.
 */
package br.com.talverel.PopupConfig;

public interface OnCelulaCheckListener {
    void onClickCheck(boolean bState);
}
