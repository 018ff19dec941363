/*
 * Holds one entry's result: the reference bitmap, an optional free-hand overlay bitmap and an
 * outcome code. The constructor sets the code to OK, and BmpCreatorAux sets both bitmaps after
 * loading.
 */
package br.com.talverel.roadBook.bmp;

import android.graphics.Bitmap;

public class TRegBmp
{
    private Bitmap bmpRef = null;
    /**
     * Set by BmpCreatorAux from ArqPaint and may be null.
     */
    private Bitmap bmpMaoLivre;
    private EnumErroBmpRB opErroBmp;



    /**
     * Reports only the outcome code and leaves out both bitmaps.
     */
    public String ToStringTotem()
    {
        return
            "opErroBmp=" + opErroBmp
            ;
    }


    public TRegBmp()
    {
        opErroBmp =  EnumErroBmpRB.CTE_ERRO_RB_BMP_NONE_OK;
    }

    public Bitmap getBmpRef()
    {
        return bmpRef;
    }

    public Bitmap getBmpMaoLivre()
    {
        return bmpMaoLivre;
    }

    public void setBmpMaoLivre(Bitmap bmpMaoLivre)
    {
        this.bmpMaoLivre = bmpMaoLivre;
    }

    public void setBmpRef(Bitmap bmpRef)
    {
        this.bmpRef = bmpRef;
    }

    public EnumErroBmpRB getOpErroBmp()
    {
        return opErroBmp;
    }

    public void setOpErroBmp(EnumErroBmpRB opErroBmp)
    {
        this.opErroBmp = opErroBmp;
    }
}
