/*
 * Drives the Vsd layout editor with synthetic touch events. One record per EnumCampos value is
 * built and the odometer field gets a rectangle. A listener plays the host part: it hit-tests each
 * down with SelfDisplayCalc and answers the view, and it writes every moved or resized rectangle
 * back into the list. The test drags the field, then resizes it by its corner, checking the
 * rectangle after each gesture.
 */
package br.com.talverel.Sdl;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;

import br.com.talverel.SelfDisplay.EnumCampos;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Screen-layout editor: a finger on a field in Vsd drags it, a finger on its lower-right
 * handle resizes it. The host part (hit test and answer to the view) is wired as MainActivity wires it.
 */
@RunWith(RobolectricTestRunner.class)
public class VsdEditorTest {

    @Test
    public void moveEEscalaCampoESalvaLayout() throws Exception {
        Activity act = Robolectric.buildActivity(Activity.class).setup().get();
        final Vsd vsd = new Vsd(act);
        vsd.layout(0, 0, 1000, 800);

        final List<TRegCampo> lista = new ArrayList<TRegCampo>();
        for (EnumCampos e : EnumCampos.values()) {
            // The listener looks records up by getIdx(), so this relies on each field's index
            // matching its position in enum order.
            lista.add(new TRegCampo(e, null, new Rect(), e.getiOrdemZx()));
        }
        final TRegCampo hodom = lista.get(EnumCampos.CTE_CAMPO_HODOMETRO.getIdx());
        hodom.getRectAplicacao().set(100, 100, 300, 200);

        TRegSelfDisplayCfg cfg = new TRegSelfDisplayCfg();
        cfg.setiGridPx(10);
        cfg.setiEscalaTouchDiametro(40);
        cfg.setiFolgaTouchMoveOffSet(20);
        cfg.setiPxMinimoLargura(50);
        cfg.setiPxMinimoAltura(30);
        vsd.setRegCfg(cfg);

        vsd.setListener(new OnSelfDisplayListener() {
            @Override
            public void OnMoveOuZoomCampo(Rect r, TRegClickCampo click) {
                lista.get(click.getOpCampoSelected_Pode_Ser_Null().getIdx()).getRectAplicacao().set(r);
            }

            @Override
            public void onTouchDown(int x, int y, TRegSelfDisplayCfg c, TRegClickCampo atual) {
                // The same list goes in as both list arguments, together with the field selected
                // now; with no field hit the view is told to clear and redraw.
                TRegClickCampo r = SelfDisplayCalc.ProcuraClickNoCampos(lista, lista, x, y, c, atual.getOpCampoSelected_Pode_Ser_Null());
                if (r.getOpCampoSelected_Pode_Ser_Null() == null) vsd.NadaSelecionado_Invalidate();
                else vsd.RespostaFromOnTouchDown(lista.get(r.getOpCampoSelected_Pode_Ser_Null().getIdx()).getRectAplicacao(), r);
            }
        });

        toque(vsd, MotionEvent.ACTION_DOWN, 150, 150);
        // Moving by (+100, +40) shifts the whole rectangle, so (100,100,300,200) becomes
        // (200,140,400,240).
        toque(vsd, MotionEvent.ACTION_MOVE, 250, 190);
        toque(vsd, MotionEvent.ACTION_UP, 250, 190);
        assertEquals(new Rect(200, 140, 400, 240), hodom.getRectAplicacao());

        // (405,245) is 5 px past the moved corner (400,240), inside the resize handle; the move to
        // (500,300) adds (+95,+55) to right and bottom only, giving (200,140,495,295).
        toque(vsd, MotionEvent.ACTION_DOWN, 405, 245);
        toque(vsd, MotionEvent.ACTION_MOVE, 500, 300);
        assertEquals(new Rect(200, 140, 495, 295), hodom.getRectAplicacao());
    }

    private static void toque(Vsd vsd, int acao, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // Built with metaState 0 at the current uptime and recycled once onTouchEvent has
        // returned.
        MotionEvent ev = MotionEvent.obtain(t, t, acao, x, y, 0);
        vsd.onTouchEvent(ev);
        ev.recycle();
    }
}
