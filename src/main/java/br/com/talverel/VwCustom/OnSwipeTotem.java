/*
 * Touch listener that turns a drag into at most one directional swipe callback per gesture.
 * onTouch hands each event to a GestureDetector. Its inner listener clears a one-shot flag on
 * every down event. On scroll it compares the total offset and calls one of four empty onSwipe
 * hooks once the dominant axis passes 100 px. Subclasses override those hooks to react.
 */
package br.com.talverel.VwCustom;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class OnSwipeTotem implements View.OnTouchListener {
    private final GestureDetector gestureDetector;
    /**
     * Applies to whichever axis dominates: the offset must exceed 100 px, so exactly 100 does not
     * fire.
     */
    private final int fDistMinimaValidarPx = 100;  // precisa arrastar no mínimo essa distância para ser chamado o evento de deslize
    private final int fRaioMaximoDaPistaPx = 100;  // precisa arrastar tão usualmente perto do eixo de deslizar, ou seja, se for para o lado, então cima e baixo pouco

    // Os valores recebidos sao ignorados, valem os fixos acima
    public OnSwipeTotem(Context ctx, int fDistMinimaValidarPx2, int fRaioMaximoDaPistaPx2) {
        gestureDetector = new GestureDetector(ctx, new GestureListener());
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return gestureDetector.onTouchEvent(motionEvent);
    }

    /**
     * Empty hooks for subclasses to override; onScroll calls at most one of them per gesture.
     */
    public void onSwipeRight() {
    }

    public void onSwipeLeft() {
    }

    public void onSwipeTop() {
    }

    public void onSwipeBottom() {
    }

    private final class GestureListener extends GestureDetector.SimpleOnGestureListener {
        private boolean bDisparouEventoSwipe = false;

        @Override
        public boolean onDown(MotionEvent e) {
            // Re-arms the one-shot flag for the new gesture; returning true lets the detector go
            // on delivering the scroll events that follow.
            bDisparouEventoSwipe = false;
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Não deixa tremer, pede softreset pra continuar vivo
            if (bDisparouEventoSwipe) {
                return true;
            }

            boolean result = false;
            try {
                // Offsets are taken from the down event e1, not from the previous scroll step, so
                // a slow drag keeps accumulating distance.
                float diffY = e2.getY() - e1.getY();
                float diffX = e2.getX() - e1.getX();
                // Example: diffX=-130 and diffY=40 pick the horizontal branch, and since 130 > 100
                // with diffX negative, onSwipeLeft runs; equal magnitudes fall to the vertical
                // branch.
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    if (Math.abs(diffX) > fDistMinimaValidarPx) {
                        if (diffX > 0) {
                            bDisparouEventoSwipe = true;
                            onSwipeRight();
                        } else {
                            bDisparouEventoSwipe = true;
                            onSwipeLeft();
                        }
                    }
                } else {
                    if (Math.abs(diffY) > fDistMinimaValidarPx) {
                        if (diffY > 0) {
                            bDisparouEventoSwipe = true;
                            onSwipeBottom();
                        } else {
                            bDisparouEventoSwipe = true;
                            onSwipeTop();
                        }
                    }
                }
                result = true;
            } catch (Exception Excecao) {
                Excecao.printStackTrace();
            }
            return result;
        }

        @Override
        public boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
            // Flings are not consumed; swipes come only from onScroll.
            boolean result = false;
            return result;
        }

    }
}
