package br.com.talverel.colorpicker;

/**
 * Dialogo de cor fechado sem escolha.
 */
public interface OnCancelListener {
    /**
     * Takes no color: a cancel reports no choice.
     */
    void onCancel();
}
