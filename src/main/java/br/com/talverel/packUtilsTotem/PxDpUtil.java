package br.com.talverel.packUtilsTotem;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;

public class PxDpUtil {
    
    // CONVERTE DE DP PARA PIXEL
    // densityDpi = pontos por polegada
    // (em 160 dpi, 1dp = 1px)
    public static float convertDpToPixel(float dp, Context context){
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // With densityDpi 320 the factor is 2, so 10 dp becomes 20 px; at 160 dpi the value is
        // unchanged.
        float px = dp * (metrics.densityDpi / 160f);
        return px;
    }
    
    //converte pixel para dp
    public static float convertPixelsToDp(float px, Context context){
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Inverse of convertDpToPixel, so 20 px at 320 dpi gives 10 dp.
        float dp = px / (metrics.densityDpi / 160f);
        return dp;
    }
    
    // Diagonal da tela calculada a partir das dimensoes em mm
    public static double getScreenSizeMmNominal(Context ctx) {
        DisplayMetrics dm = ctx.getResources().getDisplayMetrics();
        float xMm = convertPxToMM(dm.widthPixels, ctx);
        float yMm = convertPxToMM(dm.heightPixels, ctx);
        double screenMm = 0;
        try {
            screenMm = Math.hypot((double)xMm, (double)yMm);
        } catch (Exception e) {}
        return screenMm;
    }
    
    // Converte PX para MM
    public static float convertPxToMM(int px, Context ctx) {
        DisplayMetrics dm = ctx.getResources().getDisplayMetrics();
        float xdpi = dm.xdpi;
        // 1 inch = 25,4 mm. Divida por 25,4 aproximadamente 0,03937008
        return (px / (xdpi * 0.03937008f)); // mm
    }       
        
    /**
     * Returns X and Y pixel counts separately because the two densities can differ; the fractions
     * are truncated toward zero.
     */
    public static Point convertMMToPx(float mm, Context ctx) {
        DisplayMetrics dm = ctx.getResources().getDisplayMetrics();
        float xdpi = dm.xdpi;
        float ydpi = dm.ydpi;
        float pixelsX = xdpi * mm * 0.03937008f;
        float pixelsY = ydpi * mm * 0.03937008f;
        return(new Point((int)pixelsX, (int)pixelsY));
    }

}
