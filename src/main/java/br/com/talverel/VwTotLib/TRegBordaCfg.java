/*
 * Holds the four values a bordered shape needs: fill colour, border colour, border width and
 * corner radius, both sizes in pixels. The defaults are black fill, grey border, width 5 and
 * radius 10. The copy constructor duplicates all four fields, so either copy can be changed
 * without affecting the other. DrawUtils reads these values through the getters.
 */
package br.com.talverel.VwTotLib;

import android.graphics.Color;

public class TRegBordaCfg
{
    private int     iCor_FundoShape;
    private int     iCor_BordaShape;
    private int     iShapeLineEspessuraPx;
    private int     iShapeCornerRadiusPx;

    public TRegBordaCfg()
    {
        iCor_FundoShape = Color.BLACK;
        iCor_BordaShape = Color.GRAY;
        iShapeLineEspessuraPx = 5;
        iShapeCornerRadiusPx = 10;
    }

    /**
     * Reads the fill colour through its getter and the other three fields directly; a null
     * argument throws.
     */
    public TRegBordaCfg(TRegBordaCfg RegCfg)
    {
        iCor_FundoShape = RegCfg.getiCor_FundoShape();
        iCor_BordaShape = RegCfg.iCor_BordaShape;
        iShapeLineEspessuraPx = RegCfg.iShapeLineEspessuraPx;
        iShapeCornerRadiusPx = RegCfg.iShapeCornerRadiusPx;
    }


    public int getiCor_FundoShape() {
        return iCor_FundoShape;
    }

    public void setiCor_FundoShape(int iCor_FundoShape) {
        this.iCor_FundoShape = iCor_FundoShape;
    }

    public int getiCor_BordaShape() {
        return iCor_BordaShape;
    }

    public void setiCor_BordaShape(int iCor_BordaShape) {
        this.iCor_BordaShape = iCor_BordaShape;
    }

    public int getiShapeLineEspessuraPx() {
        return iShapeLineEspessuraPx;
    }

    public void setiShapeLineEspessuraPx(int iShapeLineEspessuraPx) {
        this.iShapeLineEspessuraPx = iShapeLineEspessuraPx;
    }

    public int getiShapeCornerRadiusPx() {
        return iShapeCornerRadiusPx;
    }

    public void setiShapeCornerRadiusPx(int iShapeCornerRadiusPx) {
        this.iShapeCornerRadiusPx = iShapeCornerRadiusPx;
    }
}
