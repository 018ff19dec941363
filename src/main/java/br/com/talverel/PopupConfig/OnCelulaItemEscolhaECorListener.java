/*
 * Callbacks for a single-choice tag pick and for a chosen colour value.
 */
package br.com.talverel.PopupConfig;

public interface OnCelulaItemEscolhaECorListener {
    void onSingleChoice(int iTAG_Selecionado);

    void onColorSelect(int iCOR_Selecionado);
}
