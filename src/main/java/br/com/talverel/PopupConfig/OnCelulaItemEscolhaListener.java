/*
 * Callback that receives the integer tag chosen in a single-choice cell.
 */
package br.com.talverel.PopupConfig;

public interface OnCelulaItemEscolhaListener {
    void onSingleChoice(int iTAG_Selecionado);
}
