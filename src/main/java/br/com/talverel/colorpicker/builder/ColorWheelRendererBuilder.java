package br.com.talverel.colorpicker.builder;

import br.com.talverel.colorpicker.ColorPickerView;
import br.com.talverel.colorpicker.renderer.ColorWheelRenderer;
import br.com.talverel.colorpicker.renderer.RodaBolinhasRenderer;

/**
 * Desenhista da roda para cada tipo: FLOWER com bolinhas que crescem para a borda, CIRCLE com
 * bolinhas iguais.
 */
public class ColorWheelRendererBuilder {

    public static ColorWheelRenderer getRenderer(ColorPickerView.WHEEL_TYPE wheelType) {
        switch (wheelType) {
            case CIRCLE:
                return new RodaBolinhasRenderer(false);
            case FLOWER:
            // Any other type falls back to FLOWER; a null wheelType throws NullPointerException at
            // the switch.
            default:
                return new RodaBolinhasRenderer(true);
        }
    }
}
