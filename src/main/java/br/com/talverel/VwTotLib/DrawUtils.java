/*
 * Builds Android GradientDrawable shapes from four values: fill colour, border colour, border
 * width and corner radius. The values come either as plain ints or from a TRegBordaCfg record. The
 * record overload passes its getters to the int overload. AplicaDadosDrawable writes the same four
 * values into an existing drawable instead of creating one.
 */
package br.com.talverel.VwTotLib;

import android.graphics.drawable.GradientDrawable;

public class DrawUtils
{

    public static GradientDrawable RectRoundCorner(TRegBordaCfg RegRoundCircle_Cfg)
    {
        return RectRoundCorner(
            RegRoundCircle_Cfg.getiCor_FundoShape(),
            RegRoundCircle_Cfg.getiCor_BordaShape(),
            RegRoundCircle_Cfg.getiShapeLineEspessuraPx(),
            RegRoundCircle_Cfg.getiShapeCornerRadiusPx()
        );
    }

    /**
     * Changes the given drawable in place, so every view already holding it shows the new look on
     * its next draw.
     */
    public static void AplicaDadosDrawable(GradientDrawable drawable, TRegBordaCfg RegRoundCircle_Cfg)
    {
        drawable.setColor(RegRoundCircle_Cfg.getiCor_FundoShape());
        drawable.setCornerRadius(RegRoundCircle_Cfg.getiShapeCornerRadiusPx());
        drawable.setStroke(
            RegRoundCircle_Cfg.getiShapeLineEspessuraPx(),
            RegRoundCircle_Cfg.getiCor_BordaShape());
    }

    public static GradientDrawable RectRoundCorner(int Fill, int Stroke, int penSize, int round)
    {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(Fill); //cor de fundo
        shape.setCornerRadius(round);
        shape.setStroke(penSize, Stroke);

        return shape;
    }
}
