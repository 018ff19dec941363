package br.com.talverel.VwCustom;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import br.com.talverel.pakLayout.LayoutUtil;
import br.com.talverel.pakLayout.RectUtil;

/**
 * Image that follows the finger while dragged inside a FrameLayout, can be kept inside a limit
 * rect, and reports double taps.
 */
public class ImageViewDobleTapMove extends ImageView {
    private Rect RectLimiteToque = new Rect(0, 0, 0, 0);
    private Rect RectEsteObjeto = new Rect(0, 0, 0, 0);
    private boolean bTrataLimites = false;
    private GestureDetector mGestureDetector;
    private GestureListener mGestureListener;
    private OnImageViewDobleTapMoveListener listenerExternoDoubleClick;
    private int _xDelta;
    private int _yDelta;
    private boolean bPontoValido = false;

    public ImageViewDobleTapMove(Context context) {
        super(context);
        sharedConstructing(context);
    }

    public ImageViewDobleTapMove(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        sharedConstructing(context);
    }

    public ImageViewDobleTapMove(Context context, AttributeSet attrs) {
        super(context, attrs);
        sharedConstructing(context);
    }

    private void sharedConstructing(Context context) {
        bTrataLimites = false;

        super.setClickable(true);

        mGestureListener = new GestureListener();
        // The detector sees each event before the drag logic, so double-tap detection and dragging
        // work on the same touch.
        mGestureDetector = new GestureDetector(context, mGestureListener, null, true);

        setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mGestureDetector.onTouchEvent(event);
                onTouchGenerico(v, event);
                invalidate();
                // Returning true takes the whole touch sequence, so later events keep coming here.
                return true;
            }
        });
    }

    public void setDoubleClickListener(OnImageViewDobleTapMoveListener mListener) {
        listenerExternoDoubleClick = mListener;
    }

    // Area maxima dentro do EscritorioFundo, isso para que nao fuja da tela
    public Rect getRectLimiteToque() {
        return RectLimiteToque;
    }

    public void setRectLimiteToque(Rect RectNovoLimite) {
        RectLimiteToque = RectNovoLimite;
        // An empty limit rect turns clamping off.
        bTrataLimites = !RectUtil.Vazio_Dummy(RectLimiteToque);
    }

    private boolean onTouchGenerico(View view, MotionEvent event) {
        // Raw screen coordinates are used so the offset stays correct while the view itself moves.
        final int X = (int) event.getRawX();
        final int Y = (int) event.getRawY();

        // Precondition: the parent must be a FrameLayout, or this cast throws.
        final FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();

        bPontoValido = true;
        RectEsteObjeto.set(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.leftMargin + layoutParams.width, layoutParams.topMargin + layoutParams.height);

        // Executando agora as possiveis acoes do toque
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // The finger offset inside the view is stored, so the view does not jump to put
                // its corner under the finger.
                _xDelta = X - layoutParams.leftMargin;
                _yDelta = Y - layoutParams.topMargin;
                break;

            case MotionEvent.ACTION_UP:
                break;

            case MotionEvent.ACTION_MOVE:
                layoutParams.leftMargin = X - _xDelta;
                layoutParams.topMargin = Y - _yDelta;
                // Negative right and bottom margins let the view reach the parent's edge without
                // being squeezed.
                layoutParams.rightMargin = -250;
                layoutParams.bottomMargin = -250;

                RectEsteObjeto.set(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.leftMargin + layoutParams.width, layoutParams.topMargin + layoutParams.height);
                if (bTrataLimites) {
                    VerificaRectObjetoRecalcRect(RectEsteObjeto);
                }
                view.setLayoutParams(LayoutUtil.NovoFrameLayout(RectEsteObjeto));
                break;

            default:
                break;
        }

        view.invalidate();
        return true;
    }

    /**
     * Moves the rect back inside RectLimiteToque and keeps its size. Left and top are checked
     * last, so if the rect is larger than the limit, it ends up against the left and top edges.
     */
    private void VerificaRectObjetoRecalcRect(Rect RectEntrada) {
        // Verificando se eu estou saindo do limite, se quando nao achei um limite
        if (RectEntrada.left < RectLimiteToque.left) {
            // Recupero o tamanho e mudo o rectEntrada
            int iLargura = RectEntrada.width();

            // Bota na borda do limite
            RectEntrada.left = RectLimiteToque.left;
            RectEntrada.right = RectEntrada.left + iLargura;
        }

        // Verificando se eu estou saindo do limite, se quando nao achei um limite
        if (RectEntrada.right > RectLimiteToque.right) {
            // Recupero o tamanho e mudo o rectEntrada
            int iLargura = RectEntrada.width();

            // Bota na borda do limite
            RectEntrada.right = RectLimiteToque.right;
            RectEntrada.left = RectEntrada.right - iLargura;
        }

        // Verificando se eu estou saindo do limite, se quando nao achei um limite
        if (RectEntrada.bottom > RectLimiteToque.bottom) {
            // Recupero o tamanho e mudo o rectEntrada
            int iAltura = RectEntrada.height();

            // Bota na borda do limite
            RectEntrada.bottom = RectLimiteToque.bottom;
            RectEntrada.top = RectEntrada.bottom - iAltura;
        }

        // Verificando se eu estou saindo do limite, se quando nao achei um limite
        if (RectEntrada.top < RectLimiteToque.top) {
            // Recupero o tamanho e mudo o rectEntrada
            int iAltura = RectEntrada.height();

            // Bota na borda do limite
            RectEntrada.top = RectLimiteToque.top;
            RectEntrada.bottom = RectEntrada.top + iAltura;
        }
    }

    public class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            if (listenerExternoDoubleClick != null) {
                listenerExternoDoubleClick.onDoubleTap();
            }
            return true;
        }
    }
}
