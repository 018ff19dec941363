/*
 * Holds one record made of a label string, a Bitmap, a fixed int id, a fixed background Drawable
 * and two boolean flags. The constructor fixes the id and the background. Text, image and both
 * flags can be changed later through setters, and getters hand back the stored values.
 */
package br.com.talverel.libBotaoSlice;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class TRegBotao
  {
    /**
     * Final and with no setter, so only the constructor decides it.
     */
    private final Drawable drawFundo;
    private String strTextoBotao;
    private boolean bFechaMenu;
    /**
     * Not assigned in the constructor, so it stays false until setbTipoCancelamento is called.
     */
    private boolean bTipoCancelamento;
    private Bitmap bmpImageBotao;
    /**
     * Copied from xiID as given; nothing here checks that ids are unique or positive.
     */
    private final int iID;

    //---------------------------------------------------

    public int getiID ( )
      {
        return iID;
      }

    //---------------------------------------------------

    public TRegBotao ( String strTexto, Bitmap bmp, int xiID, Drawable xdrawFundo )
      {
        super();
        
        // References are kept exactly as passed, with no null checks, so getters may return null.
        bmpImageBotao = bmp;
        strTextoBotao = strTexto;
        iID           = xiID;
        drawFundo     = xdrawFundo;
        // Starts true, while bTipoCancelamento starts false; callers must call
        // setbFechaMenu(false) to change this default.
        bFechaMenu    = true;      
      }

    //---------------------------------------------------

    public void setStrTextoBotao ( String strTextoBotao )
      {
        this.strTextoBotao = strTextoBotao;
      }

    //---------------------------------------------------

    public void setBmpImageBotao ( Bitmap bmpImageBotao )
      {
        this.bmpImageBotao = bmpImageBotao;
      }

    //---------------------------------------------------

    public void setbTipoCancelamento ( boolean bTipoCancelamento )
      {
        this.bTipoCancelamento = bTipoCancelamento;
      }

    //---------------------------------------------------

    public boolean isbFechaMenu ( )
      {
        return bFechaMenu;
      }

    //---------------------------------------------------

    public void setbFechaMenu ( boolean bFechaMenu )
      {
        this.bFechaMenu = bFechaMenu;
      }

    //---------------------------------------------------

    public boolean isbTipoCancelamento ( )
      {
        return bTipoCancelamento;
      }

    //---------------------------------------------------

    public Bitmap getBmpImageBotao ( )
      {
        // Returns the stored Bitmap itself rather than a copy.
        return bmpImageBotao;
      }

    //---------------------------------------------------

    public String getStrTextoBotao ( )
      {
        return strTextoBotao;
      }

    //---------------------------------------------------

    public Drawable getDrawFundo ( )
      {
        return drawFundo;
      }

    //---------------------------------------------------

  }
