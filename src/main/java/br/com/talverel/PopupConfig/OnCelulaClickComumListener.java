/*
 * Callback for a plain cell tap, passing the cell's integer tag.
 */
package br.com.talverel.PopupConfig;

public interface OnCelulaClickComumListener {
    void onClick(int iTAG_Selecionado);
}
