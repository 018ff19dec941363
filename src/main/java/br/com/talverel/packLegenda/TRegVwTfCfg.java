/*
 * Holds the settings that LegendaUtil.AjustaCampoLegendaNoFrame applies to the main text field:
 * font, colour, horizontal scale, bold, and the inputs for fitting the text size. The constructor
 * takes the fitting inputs. It sets the rest to defaults: a 1000 px size cap, no font, white text,
 * scale 1.0 and regular weight.
 */
package br.com.talverel.packLegenda;

import android.graphics.Color;
import android.graphics.Typeface;

public class TRegVwTfCfg
{

    /**
     * strIDAux and textBase are passed to calcRefitTextSize. textBase only sets the computed size,
     * since the field's text is cleared afterwards.
     */
    private String strIDAux;
    private String textBase;
    private float vertMargemPerc;
    private float horiMargemPerc;
    private int TextSizeMaximoPx;
    private boolean bAutoSize;
    /**
     * When null and bBold is false, the field keeps its current typeface.
     */
    private Typeface TextFont;
    private int iTextColor;
    private float fTextScale;
    private boolean bBold;

    public TRegVwTfCfg(String strIDAux, String textBase, float vertMargemPerc, float horiMargemPerc, boolean bAutoSize)
    {
        this.strIDAux = strIDAux;
        this.textBase = textBase;
        this.vertMargemPerc = vertMargemPerc;
        this.horiMargemPerc = horiMargemPerc;
        // Upper bound in pixels for the fitted text size.
        this.TextSizeMaximoPx = 1000;
        this.bAutoSize = bAutoSize;

        this.TextFont = null;
        this.iTextColor = Color.WHITE;
        this.fTextScale = (float)1.0;
        this.bBold=false;
    }

    public String getStrIDAux() {
        return strIDAux;
    }

    public void setStrIDAux(String strIDAux) {
        this.strIDAux = strIDAux;
    }

    public String getTextBase() {
        return textBase;
    }

    public void setTextBase(String textBase) {
        this.textBase = textBase;
    }

    public float getVertMargemPerc() {
        return vertMargemPerc;
    }

    public void setVertMargemPerc(float vertMargemPerc) {
        this.vertMargemPerc = vertMargemPerc;
    }

    public float getHoriMargemPerc() {
        return horiMargemPerc;
    }

    public void setHoriMargemPerc(float horiMargemPerc) {
        this.horiMargemPerc = horiMargemPerc;
    }

    public int getTextSizeMaximoPx() {
        return TextSizeMaximoPx;
    }

    public void setTextSizeMaximoPx(int textSizeMaximoPx) {
        TextSizeMaximoPx = textSizeMaximoPx;
    }

    public boolean isbAutoSize() {
        return bAutoSize;
    }

    public void setbAutoSize(boolean bAutoSize) {
        this.bAutoSize = bAutoSize;
    }

    public Typeface getTextFont() {
        return TextFont;
    }

    public void setTextFont(Typeface textFont) {
        TextFont = textFont;
    }

    public int getiTextColor() {
        return iTextColor;
    }

    public void setiTextColor(int iTextColor) {
        this.iTextColor = iTextColor;
    }

    public float getfTextScale() {
        return fTextScale;
    }

    public void setfTextScale(float fTextScale) {
        this.fTextScale = fTextScale;
    }

    public boolean isbBold() {
        return bBold;
    }

    public void setbBold(boolean bBold) {
        this.bBold = bBold;
    }

}
