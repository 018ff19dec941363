/*
 * Checks a colour dialog and a colour picker under Robolectric. The first test shows a DlgCor on a
 * bare activity, finds its ColorPickerView by walking the dialog's view tree, taps the wheel's
 * left edge and checks that the listener gets one opaque, fully saturated cyan. The second test
 * wires a picker to lightness and alpha sliders and an EditText, types a hex colour, and checks
 * the hue, brightness and alpha of the selected colour.
 */
package br.com.talverel.libdialogcor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import br.com.talverel.colorpicker.ColorPickerView;
import br.com.talverel.colorpicker.builder.EnumPaletaDialogoCor;
import br.com.talverel.colorpicker.slider.AlphaSlider;
import br.com.talverel.colorpicker.slider.LightnessSlider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Colour dialog (configuration, marking mode): a colour touched on the wheel of the DlgCor dialog reaches the
 * caller's OnDlgCorListener (this DlgCor form ends on the first pick).
 */
@RunWith(RobolectricTestRunner.class)
public class DlgCorTest {

    @Test
    public void corTocadaNaRodaChegaAoChamador() {
        Activity act = Robolectric.buildActivity(Activity.class).setup().get();
        // The anonymous listener writes into this array: index 0 holds the last colour, index 1
        // counts onOk calls.
        final int[] recebida = {0, 0};
        new DlgCor(act, act.getResources().getDisplayMetrics(), Color.RED,
                EnumPaletaDialogoCor.CTE_PALETA_SOLIDA_CORES_CLARAS, new OnDlgCorListener() {
                    @Override public void onOk(int color) { recebida[0] = color; recebida[1]++; }
                    @Override public void onCancel() { }
                });
        // Runs queued main-thread work so the dialog is shown before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog dlg = ShadowAlertDialog.getLatestAlertDialog();
        ColorPickerView roda = acha(dlg.getWindow().getDecorView());
        assertNotNull(roda);
        // With no width, the coordinates below would collapse to 0, so the view is laid out at its
        // layout-param size.
        if (roda.getWidth() == 0) {
            roda.layout(0, 0, roda.getLayoutParams().width, roda.getLayoutParams().height);
        }

        // borda esquerda da roda, na altura do centro: matiz 180 (ciano), saturacao total
        float r = Math.min(roda.getWidth(), roda.getHeight()) / 2f;
        // The factor 16/16.5 keeps the tap just inside the edge; for a 300 px wheel, r = 150 and x
        // = 150 - 145.45 ≈ 4.55.
        float x = roda.getWidth() / 2f - r * 16f / 16.5f;
        float y = roda.getHeight() / 2f;
        toque(roda, MotionEvent.ACTION_DOWN, x, y);
        toque(roda, MotionEvent.ACTION_UP, x, y);

        // Exactly 1 shows that one tap gives one onOk call.
        assertEquals(1, recebida[1]);
        float[] hsv = new float[3];
        Color.colorToHSV(recebida[0], hsv);
        assertEquals(180f, hsv[0], 6f);
        assertEquals(1f, hsv[1], 0.01f);
        assertEquals(1f, hsv[2], 0.01f);
        assertEquals(255, Color.alpha(recebida[0]));
    }

    @Test
    public void corDigitadaGuardaBrilhoEAlpha() {
        Activity act = Robolectric.buildActivity(Activity.class).setup().get();
        ColorPickerView roda = new ColorPickerView(act);
        roda.layout(0, 0, 300, 300);
        roda.setLightnessSlider(new LightnessSlider(act));
        roda.setAlphaSlider(new AlphaSlider(act));
        EditText edit = new EditText(act);
        roda.setColorEdit(edit);

        // In ARGB this is alpha 0x80 with R 0x40, G 0x80 and B 0x40, so green is highest (hue 120)
        // and V = 0x80/255 ≈ 0.50.
        edit.setText("#80408040");   // verde escuro meio transparente
        int cor = roda.getSelectedColor();
        float[] hsv = new float[3];
        Color.colorToHSV(cor, hsv);
        assertEquals(120f, hsv[0], 12f);
        assertEquals(0x80 / 255f, hsv[2], 0.01f);
        assertEquals(0x80, Color.alpha(cor));
    }

    /**
     * Depth-first search that returns the first ColorPickerView found, or null.
     */
    private static ColorPickerView acha(View v) {
        if (v instanceof ColorPickerView) return (ColorPickerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ColorPickerView achou = acha(((ViewGroup) v).getChildAt(i));
                if (achou != null) return achou;
            }
        }
        return null;
    }

    private static void toque(View v, int acao, float x, float y) {
        long t = SystemClock.uptimeMillis();
        MotionEvent ev = MotionEvent.obtain(t, t, acao, x, y, 0);
        v.onTouchEvent(ev);
        ev.recycle();
    }
}
