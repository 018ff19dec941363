package br.com.talverel.colorpicker.builder;

import android.content.DialogInterface;

/**
 * Botao do dialogo de cor: recebe a cor escolhida em lastSelectedColor, todas as cores dos
 * seletores e um parametro livre de quem montou o dialogo.
 */
public interface ColorPickerClickListener {
    /**
     * param is declared as Object; cast it to whatever the dialog's builder supplied.
     */
    void onClick(DialogInterface dialog, int lastSelectedColor, Integer[] allColors, Object param);
}
