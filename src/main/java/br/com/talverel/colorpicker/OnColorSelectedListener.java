package br.com.talverel.colorpicker;

/**
 * Cor escolhida na roda (ou nas barras) do ColorPickerView.
 */
public interface OnColorSelectedListener {

    /**
     * Escolha terminada. bApertouSoltou = true quando veio do dedo (soltou na roda ou numa
     * barra); false quando veio da cor digitada no campo hexadecimal.
     */
    void onColorSelected(int selectedColor, boolean bApertouSoltou);

    /**
     * A cor mudou durante o arrasto, antes de soltar.
     */
    void onColorMoved(int selectedColor);
}
