/*
 * Builds a TRegBmp for one road-book index. It reads the reference bitmap through BmpRefUtil. When
 * bmpARecharger is true it converts that bitmap with BmpUtils.changeColor and then toAlpha8;
 * otherwise it reads the raw bitmap again. A failing step records its own EnumErroBmpRB code, and
 * each later conversion step runs only while the code is still OK. The intermediate bitmaps are
 * passed to BitmapDestroyReciclavel, and then the record gets the chosen bitmap and the free-hand
 * overlay from ArqPaint.
 */
package br.com.talverel.roadBook.bufferBmpNew;

import android.graphics.Bitmap;
import android.graphics.Color;

import br.com.talverel.packBmp.BmpUtils;
import br.com.talverel.roadBook.ArqMrkPaint.ArqPaint;
import br.com.talverel.roadBook.bmp.BmpRefUtil;
import br.com.talverel.roadBook.bmp.EnumErroBmpRB;
import br.com.talverel.roadBook.bmp.TRegBmp;

public class BmpCreatorAux
{

  //=====================================================================================================================================
    public static TRegBmp CriaRegBmp(String adicionalNaThread, int indice, Bitmap bmpA_Changer, boolean bmpARecharger)
    {
        TRegBmp ret = new TRegBmp();
        // The constructor already sets OK; every check below compares against this code.
        ret.setOpErroBmp(EnumErroBmpRB.CTE_ERRO_RB_BMP_NONE_OK);


        Bitmap                  bmpReference                 = null;
        Bitmap                  bmpBufferValammt4A8_ou_ARGB8 = null;
        // resultado usado quando a conversão não chega ao fim
        Bitmap                  bmpReserva                   = null;

        try
        {
            try
            {
                // A null result only sets an error code and is not thrown, so later steps must
                // test both the code and the reference for null.
                bmpReference                   = BmpRefUtil.LeBitmapFromHD("LeituraBuf " + adicionalNaThread, indice);
                if (bmpReference==null)
                {
                    ret.setOpErroBmp(EnumErroBmpRB.CTE_ERRO_RB_BMP_NULO_FROM_ARQUIVO_NA_THREAD);
                }
            }
            catch (Exception exception)
            {
                ret.setOpErroBmp(EnumErroBmpRB.CTE_ERRO_RB_BMP_LEITURA_LIB_HD);
                // On a read exception the caller's bitmap is kept as the fallback result.
                bmpReserva = bmpA_Changer;
            }

            if (!bmpARecharger)
            {
                // sem recarga : relê a referência sem conversão
                bmpA_Changer = BmpRefUtil.LeBitmapFromHD("LeituraBuf", indice);
            }
            else
            {
                // Conversion runs only after a clean, non-null read.
                if (ret.getOpErroBmp().equals(EnumErroBmpRB.CTE_ERRO_RB_BMP_NONE_OK) && (bmpReference!=null))
                {
                    try
                    {
                        // The output is a new intermediate bitmap, released at the end together
                        // with the reference.
                        bmpBufferValammt4A8_ou_ARGB8 = BmpUtils.changeColor(bmpReference, Color.WHITE, 0);
                    }
                    catch (Exception exception)
                    {
                        ret.setOpErroBmp(EnumErroBmpRB.CTE_ERRO_RB_BMP_CONVERTE_TRANSPARENTE_EXCECAO);
                        bmpReserva = bmpA_Changer;
                    }
                }

                // If conversion did not happen, bmpReserva is used. It is the caller's bitmap
                // after an exception, but null when the first read just returned null, so the
                // record then holds no reference bitmap.
                if (ret.getOpErroBmp().equals(EnumErroBmpRB.CTE_ERRO_RB_BMP_NONE_OK) && (bmpBufferValammt4A8_ou_ARGB8!=null))
                {
                    try
                    {
                        bmpA_Changer = BmpUtils.toAlpha8(bmpBufferValammt4A8_ou_ARGB8);
                    }
                    catch (Exception exception)
                    {
                        exception.printStackTrace();
                        // On this failure bmpA_Changer keeps the caller's bitmap.
                        ret.setOpErroBmp(EnumErroBmpRB.CTE_ERRO_RB_BMP_CONVERTE_UM_BYTE_POR_PIXEL);
                    }
                }
                else
                    bmpA_Changer = bmpReserva;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // Overwrites whatever code an earlier step set.
            ret.setOpErroBmp(EnumErroBmpRB.CTE_ERRO_RB_BMP_THREAD_EXCECAO);
        }

        // Both intermediates are released whatever the outcome; the returned bitmap is the
        // separate bitmap held in bmpA_Changer.
        BmpUtils.BitmapDestroyReciclavel(bmpReference);
        BmpUtils.BitmapDestroyReciclavel(bmpBufferValammt4A8_ou_ARGB8);
        BmpUtils.BitmapDestroyReciclavel(null);

        ret.setBmpRef(bmpA_Changer);
        // The overlay is loaded even when the reference failed, and it may be null.
        ret.setBmpMaoLivre(ArqPaint.getBitMapMaoLivreFromHD_Null_SePane(indice));

        return ret;
    }

}
