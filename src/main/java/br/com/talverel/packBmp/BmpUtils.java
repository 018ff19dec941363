package br.com.talverel.packBmp;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;

import java.io.ByteArrayOutputStream;

public class BmpUtils {

    /**
     * Le um drawable no tamanho do arquivo (sem escala por densidade) e com um byte por pixel
     * (ALPHA_8, so o alfa: a cor vem do Paint ao desenhar), como o BmpCtes.
     */
    public static Bitmap LoadBitmap1Px_FromRes(Resources res, int iIdRes) {
        BitmapFactory.Options option = new BitmapFactory.Options();
        // Full resolution and no density scaling, so the bitmap's pixel size is the file's pixel
        // size on every screen.
        option.inSampleSize = 1;
        option.inScaled = false;
        option.inDither = true;
        // This is a preference: the decoder may still return another config, which is why the
        // ALPHA_8 path below checks the config.
        option.inPreferredConfig = Bitmap.Config.ALPHA_8;
        return BitmapFactory.decodeResource(res, iIdRes, option);
    }

    /** Recicla o bitmap se existir e ainda nao foi reciclado. */
    public static void BitmapDestroyReciclavel(Bitmap bmp) {
        if (bmp != null && !bmp.isRecycled())
            bmp.recycle();
    }

    /** Bitmap comprimido em PNG (iQualidade e ignorada pelo PNG, que nao perde nada). */
    public static byte[] BitmapToByteArray_PNG(Bitmap bmp, int iQualidade) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, iQualidade, stream);
        return stream.toByteArray();
    }

    /** Decodifica a imagem e a forca para iLargura x iAltura. */
    public static Bitmap getBmpFromArray_ForcaSize(byte[] vet, int iLargura, int iAltura) {
        // Unreadable data gives null here, and that null is passed through unchanged by forcaSize
        // and the ALPHA_8 variant.
        Bitmap bmp = BitmapFactory.decodeByteArray(vet, 0, vet.length);
        return forcaSize(bmp, iLargura, iAltura);
    }

    /** Como getBmpFromArray_ForcaSize, mas com um byte por pixel (ALPHA_8). */
    public static Bitmap getBmpFromArray_ForcaSize_and_Alpha8(byte[] vet, int iLargura, int iAltura) {
        Bitmap bmp = getBmpFromArray_ForcaSize(vet, iLargura, iAltura);
        // Already ALPHA_8 means no extraction, so the bitmap is never recycled and then returned.
        if (bmp == null || bmp.getConfig() == Bitmap.Config.ALPHA_8)
            return bmp;
        Bitmap bmpA8 = toAlpha8(bmp);
        // The intermediate full-colour bitmap belongs to this method and is freed as soon as the
        // alpha copy exists.
        bmp.recycle();
        return bmpA8;
    }

    private static Bitmap forcaSize(Bitmap bmp, int iLargura, int iAltura) {
        // The size check matters: createScaledBitmap may return the source itself when nothing
        // changes, and recycling that would destroy the result.
        if (bmp == null || (bmp.getWidth() == iLargura && bmp.getHeight() == iAltura))
            return bmp;
        Bitmap bmpNovo = Bitmap.createScaledBitmap(bmp, iLargura, iAltura, true);
        bmp.recycle();
        return bmpNovo;
    }

    /** Novo bitmap redimensionado para iNovaLargura x iNovaAltura (ordem: altura, largura). */
    public static Bitmap getResizedBitmap(Bitmap bmp, int iNovaAltura, int iNovaLargura) {
        Matrix matrix = new Matrix();
        // Example: a 200x100 bitmap to largura 100, altura 100 scales x by 0.5 and y by 1.0.
        // Filter false gives nearest-pixel sampling with no smoothing.
        matrix.postScale(((float) iNovaLargura) / bmp.getWidth(), ((float) iNovaAltura) / bmp.getHeight());
        return Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, false);
    }

    /** Copia (ARGB_8888) com todo pixel da cor iCorAntiga trocado por iCorNova. */
    public static Bitmap changeColor(Bitmap bmp, int iCorAntiga, int iCorNova) {
        int iLargura = bmp.getWidth();
        int iAltura = bmp.getHeight();
        int[] pixels = new int[iLargura * iAltura];
        // Stride equals the width, so rows are packed in the array. Matches compare the whole ARGB
        // int, so a colour that differs only in alpha is not replaced.
        bmp.getPixels(pixels, 0, iLargura, 0, 0, iLargura, iAltura);
        for (int i = 0; i < pixels.length; i++)
            if (pixels[i] == iCorAntiga)
                pixels[i] = iCorNova;
        Bitmap bmpNovo = Bitmap.createBitmap(iLargura, iAltura, Bitmap.Config.ARGB_8888);
        bmpNovo.setPixels(pixels, 0, iLargura, 0, 0, iLargura, iAltura);
        return bmpNovo;
    }

    /** So o canal alfa do bitmap, um byte por pixel. */
    public static Bitmap toAlpha8(Bitmap bmp) {
        return bmp.extractAlpha();
    }

    /**
     * Resultado no tamanho e config de bit01, com bit02 desenhado por cima na origem (cortado se
     * maior).
     */
    public static Bitmap joinBitmaps(Bitmap bit01, Bitmap bit02) {
        Bitmap bmpFinal = Bitmap.createBitmap(bit01.getWidth(), bit01.getHeight(), bit01.getConfig());
        Canvas canvas = new Canvas(bmpFinal);
        // An identity matrix draws bit01 at the origin at its own size.
        canvas.drawBitmap(bit01, new Matrix(), null);
        canvas.drawBitmap(bit02, 0, 0, null);
        return bmpFinal;
    }
}
