/*
 * Ties the bar value to a color's alpha channel, running from fully transparent to opaque in the
 * same color.
 */
package br.com.talverel.colorpicker.slider;

import android.content.Context;
import android.graphics.Color;

/**
 * Barra de transparencia: da cor transparente (0) a cor opaca (1).
 */
public class AlphaSlider extends BarraSlider {

    public AlphaSlider(Context context) {
        super(context);
    }

    @Override
    protected float ValorDaCor(int iCor) {
        return Color.alpha(iCor) / 255f;
    }

    @Override
    protected int CorBaseDaCor(int iCor) {
        return iCor | 0xFF000000;
    }

    @Override
    protected int CorNaPosicao(float fPos) {
        // Keeps the base RGB and puts the rounded alpha in the top byte: fPos 0.5 gives 128, alpha
        // 0x80.
        return (iCorBase & 0x00FFFFFF) | (Math.round(fPos * 255) << 24);
    }
}
