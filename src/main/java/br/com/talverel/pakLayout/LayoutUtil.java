/*
 * Converts between android.graphics.Rect values and FrameLayout.LayoutParams that place a child by
 * top and left margins plus an explicit size, and trims such params horizontally.
 */
package br.com.talverel.pakLayout;

import android.graphics.Rect;
import android.view.Gravity;
import android.widget.FrameLayout;

public class LayoutUtil {


    // =============================================================================================
    public static FrameLayout.LayoutParams NovoFrameLayout( int left, int top, int height, int width ) {
        // The 1x1 size is overwritten below; note the argument order is height before width.
        FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(1,1);
        // Atribuo a esquerda e altura
        p.leftMargin = left;
        p.topMargin = top;
        p.height = height;
        p.width = width;
        // E gravidade...
        p.gravity = Gravity.TOP + Gravity.LEFT;
        return p;
    }
    public static FrameLayout.LayoutParams NovoFrameLayout( Rect r ) {
        FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(1,1);
        // Atribuo a esquerda e altura
        p.leftMargin = r.left;
        p.topMargin = r.top;
        p.height = r.bottom - r.top;
        p.width = r.right - r.left;
        // E gravidade...
        p.gravity = Gravity.TOP + Gravity.LEFT;
        return p;
    }

    // =============================================================================================
    public static Rect RectFromFrameLayout( FrameLayout.LayoutParams p ) {
        // Width and height must be pixel sizes here, since a negative special value such as
        // MATCH_PARENT would give right < left.
        return new Rect(
                p.leftMargin,
                p.topMargin,
                p.leftMargin + p.width,
                p.topMargin + p.height
        );
    }
    // =============================================================================================
    static public void FrameLayout_FolgaEsqDir( FrameLayout.LayoutParams f, int FolgaTotal ) {
        // Distribuo o espaço da folga na esquerda e na direita
        f.leftMargin+= FolgaTotal;
        // Width loses twice the amount so each side shrinks by FolgaTotal: left 10, width 100 and
        // FolgaTotal 5 give left 15, width 90.
        f.width-= ( FolgaTotal * 2 );
    }
}
