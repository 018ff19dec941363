/*
 * Turns image blobs read from a database cursor into Android bitmaps. It can first write a
 * six-byte GIF header over the start of the blob, and it can force the output size through
 * BmpUtils. Blobs of 20 bytes or less give null, and so does any Exception thrown while decoding.
 */
package br.com.talverel.CronoDb;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import br.com.talverel.packBmp.BmpUtils;

import org.apache.http.util.EncodingUtils;

public class BlobImgUtils
{

  /**
   * The six ASCII bytes that DecriptaImg copies over the start of a blob.
   */
  private static byte [] vetGIF = EncodingUtils.getAsciiBytes("GIF87a");

  /** Restaura o cabecalho GIF nos 6 primeiros bytes (altera o proprio array). **/
  public static byte[] DecriptaImg(byte[] barray)
  {

    if (vetGIF == null)
      return null;

    // Writes in place, so the caller's array changes, and the array must hold at least six bytes.
    barray[0] = vetGIF[0];
    barray[1] = vetGIF[1];
    barray[2] = vetGIF[2];
    barray[3] = vetGIF[3];
    barray[4] = vetGIF[4];
    barray[5] = vetGIF[5];

    return barray;
  }

  public static boolean isByteArrayImagemValida(byte[] barray) throws Throwable
  {
    return !(barray == null || barray.length <= 20);
  }

  public static Bitmap getBitmapFromCursor(Cursor cursor, String stringNomeCampo, int iWidthBMP, int iLenghtBMP, boolean bDecriptar, boolean bForcaAlpha8) throws Throwable
  {
    byte[] blob = cursor.getBlob(cursor.getColumnIndex(stringNomeCampo));
    return getBitmapFromByteArray(blob, iWidthBMP, iLenghtBMP, bDecriptar, bForcaAlpha8);
  }

  public static Bitmap getBitmapFromByteArray(byte[] blob, int iWidthBMP, int iLenghtBMP, boolean bDecriptar, boolean bForcaAlpha8) throws Throwable
  {
    Bitmap imgInterno = null;

    try
    {
      if (isByteArrayImagemValida(blob))
      {
        // The header is written into blob itself before decoding, so any caller that reuses the
        // array afterwards sees the restored header.
        if (bDecriptar )
          DecriptaImg(blob); //fere o blob

        // A zero or negative height decodes the image at its own size and ignores both iWidthBMP
        // and bForcaAlpha8.
        if( iLenghtBMP <= 0 )
        {
          //NUNCA forca size
          imgInterno = BitmapFactory.decodeByteArray(blob, 0, blob.length);
        }
        else
        {
            if( bForcaAlpha8 )
              imgInterno = BmpUtils.getBmpFromArray_ForcaSize_and_Alpha8(blob , iWidthBMP, iLenghtBMP);
            else
              imgInterno = BmpUtils.getBmpFromArray_ForcaSize(blob , iWidthBMP, iLenghtBMP);
        }

      }
    } catch (Exception e)
    {
      imgInterno = null;
    }

    return imgInterno;
  }
}
