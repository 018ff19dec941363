package br.com.talverel.colorpicker;

/**
 * Resposta do ColorPickerDialogBuilder para quem abriu o dialogo (DlgCor).
 */
public interface OnDlgCor_ParaPicker_Listener {
    void onCancel();

    /**
     * Receives the final color as an Android ARGB int; onCancel receives none.
     */
    void onOk(int iCorEscolhida);
}
