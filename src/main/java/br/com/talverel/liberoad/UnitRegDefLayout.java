/*
 * Holds four layout rectangles and creates each one lazily: a getter that finds its field null
 * stores a new empty Rect and returns it, so the getters never return null, even after a setter
 * was given null.
 */
package br.com.talverel.liberoad;

import android.graphics.Rect;

public class UnitRegDefLayout {
    private Rect rectBordaOdom;
    private Rect rectProgress;
    private Rect rectEstouAqui;
    private Rect rectTulipa;
    /**
     * The returned Rect is the stored instance, so a caller that changes its bounds changes the
     * layout kept here.
     */
    public Rect getrectBordaOdom() {
        if (rectBordaOdom == null)
            rectBordaOdom = new Rect(0, 0, 0, 0);
        return rectBordaOdom;
    }
    public void setrectBordaOdom(Rect rectBordaOdom) {
        this.rectBordaOdom = rectBordaOdom;
    }

    public Rect getRectProgress() {
        if (rectProgress == null)
            rectProgress = new Rect(0,0, 0, 0);
        return rectProgress;
    }
    public void setRectProgress(Rect rectProgress) {
        this.rectProgress = rectProgress;
    }

    public Rect getRectEstouAqui() {
        if (rectEstouAqui == null )
            rectEstouAqui = new Rect(0,0, 0, 0);
        return rectEstouAqui;
    }
    public void setRectEstouAqui(Rect rectEstouAqui) {
        this.rectEstouAqui = rectEstouAqui;
    }

    public Rect getRectTulipa() {
        if (rectTulipa == null )
            rectTulipa = new Rect(0,0, 0, 0);
        return rectTulipa;
    }

    public void setRectTulipa(Rect iEspTop_Velocidade_Brist) {
        this.rectTulipa = iEspTop_Velocidade_Brist;
    }
}
