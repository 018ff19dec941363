/*
 * Holds the look and behaviour settings of a submenu: fill, border and text colours, vertical and
 * horizontal proportions, a side-gap weight for buttons, a forced rectangle, a close timeout in
 * seconds, whether clicks outside the menu are allowed, and an optional title. The constructor
 * fills in defaults, the accessors read and replace single fields, and isTemTimeOutFechamento
 * derives the timeout switch from the stored seconds.
 */
package br.com.talverel.packsubmenu;

import android.graphics.Rect;

// Configuração do SubMenu
public class TRegCfgSubMenu
    {
    public static int CTE_TimeOut_Ms_Fechar_INVALIDO = -0x00000001;

    private int        iCor_FundoShape;

    private int        iCor_BordaShape;
    private float      fPorcVertical;
    private float      fPorcHorizontal;
    private float      fPesoFolgaLateralBotao;

    private int        iCor_Letra;

    private Rect       Rect_Forcado;

    private int        iTimeOut_Segundos_Fechar;
    private boolean    bPermiteClickForaDoMenu;

    private String     strTituloMenu;
    private boolean    bTemTitulo;

    public TRegCfgSubMenu()
        {
        // Colours are packed ARGB ints; the 0xFF top byte makes the default fill (blue) and border
        // (yellow) fully opaque.
        iCor_FundoShape         = 0xFF0000FF;
        iCor_BordaShape         = 0xFFFFFF00;
        fPorcVertical           = 1.0F; // 1=100%
        fPorcHorizontal         = 1.0F; // 1=100%
        fPesoFolgaLateralBotao  = 0.05F;
        iCor_Letra              = 0XFF000000;
        // Starts as an empty rectangle rather than null, so getRect_Forcado returns an object even
        // when no setter was called.
        Rect_Forcado            = new Rect(0,0,0,0);
        // Zero keeps the close timeout off until a positive value is set.
        iTimeOut_Segundos_Fechar = 0;  // Segundos
        bPermiteClickForaDoMenu = false;
        // strTituloMenu stays null here, and the flag stays false.
        bTemTitulo              = false;
        }

    // <= 0 = sem TimeOut
    public int getiTimeOut_Segundos_Fechar()
        {
        return iTimeOut_Segundos_Fechar;
        }

    // 0=sem TimeOut habilitado
    public void setiTimeOut_Segundos_Fechar(int iTimeOut_Segundos_Fechar)
        {
        this.iTimeOut_Segundos_Fechar = iTimeOut_Segundos_Fechar;
        }

    /**
     * Only strictly positive seconds count: 0 or -5 give false, 10 gives true.
     */
    public boolean isTemTimeOutFechamento()
        {
        if ( iTimeOut_Segundos_Fechar > 0 )
            return true;
        return false;
        }

    public boolean isbPermiteClickForaDoMenu()
        {
        return bPermiteClickForaDoMenu;
        }

    public void setbPermiteClickForaDoMenu(boolean bPermiteClickForaDoMenu)
        {
        this.bPermiteClickForaDoMenu = bPermiteClickForaDoMenu;
        }

    public int getiCor_FundoShape()
        {
        return iCor_FundoShape;
        }

    public void setiCor_FundoShape(int iCor_FundoShape)
        {
        this.iCor_FundoShape = iCor_FundoShape;
        }

    /**
     * Hands out the stored Rect itself, so a caller that changes it changes this configuration
     * too.
     */
    public Rect getRect_Forcado()
        {
        return Rect_Forcado;
        }
    /**
     * Keeps the caller's reference without copying, and accepts null.
     */
    public void setRect_Forcado(Rect rect)
        {
        Rect_Forcado = rect;
        }

    public int getiCor_BordaShape()
        {
        return iCor_BordaShape;
        }

    public void setiCor_BordaShape(int iCor_BordaShape)
        {
        this.iCor_BordaShape = iCor_BordaShape;
        }

    public float getfPorcVertical()
        {
        return fPorcVertical;
        }

    public void setfPorcVertical(float fPorcVertical)
        {
        this.fPorcVertical = fPorcVertical;
        }

    public float getfPesoFolgaLateralBotao()
        {
        return fPesoFolgaLateralBotao;
        }

    public void setfPesoFolgaLateralBotao(float fPesoFolgaLateralBotao)
        {
        this.fPesoFolgaLateralBotao = fPesoFolgaLateralBotao;
        }

    public int getiCor_Letra()
        {
        return iCor_Letra;
        }

    public void setiCor_Letra(int iCor_Letra)
        {
        this.iCor_Letra = iCor_Letra;
        }

    public float getfPorcHorizontal()
        {
        return fPorcHorizontal;
        }

    public void setfPorcHorizontal(float fPorcHorizontal)
        {
        this.fPorcHorizontal = fPorcHorizontal;
        }

    public String getStrTituloMenu()
        {
        return strTituloMenu;
        }

    /**
     * Setting the text does not set bTemTitulo; the two are changed separately.
     */
    public void setStrTituloMenu(String strTituloMenu)
        {
        this.strTituloMenu = strTituloMenu;
        }

    public boolean isbTemTitulo()
        {
        return bTemTitulo;
        }

    public void setbTemTitulo(boolean bTemTitulo)
        {
        this.bTemTitulo = bTemTitulo;
        }

    }
