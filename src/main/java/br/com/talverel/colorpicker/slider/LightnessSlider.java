/*
 * Ties the bar value to a color's HSV brightness, keeping hue and saturation from the base color.
 */
package br.com.talverel.colorpicker.slider;

import android.content.Context;
import android.graphics.Color;

/**
 * Barra de luminosidade: do preto (0) a cor com brilho total (1).
 */
public class LightnessSlider extends BarraSlider {

    private final float[] hsvTemp = new float[3];

    public LightnessSlider(Context context) {
        super(context);
    }

    @Override
    protected float ValorDaCor(int iCor) {
        Color.colorToHSV(iCor, hsvTemp);
        return hsvTemp[2];
    }

    @Override
    protected int CorBaseDaCor(int iCor) {
        Color.colorToHSV(iCor, hsvTemp);
        // Base color at full brightness, so the bar's right end shows the brightest form of the
        // color.
        hsvTemp[2] = 1f;
        return Color.HSVToColor(hsvTemp);
    }

    @Override
    protected int CorNaPosicao(float fPos) {
        Color.colorToHSV(iCorBase, hsvTemp);
        // Brightness set to the bar position: fPos 0 gives black whatever the hue.
        hsvTemp[2] = fPos;
        return Color.HSVToColor(hsvTemp);
    }
}
