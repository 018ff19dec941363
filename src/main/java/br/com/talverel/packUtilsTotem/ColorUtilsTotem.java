package br.com.talverel.packUtilsTotem;

import android.graphics.Color;

public class ColorUtilsTotem {

    /** A mesma cor com o alfa trocado por iAlpha (0 = transparente, 255 = opaco). */
    public static int AplicaTransparenciaAlpha(int iAlpha, int iCor) {
        // iAlpha should be 0..255. The original alpha of iCor is discarded.
        return Color.argb(iAlpha, Color.red(iCor), Color.green(iCor), Color.blue(iCor));
    }
}
