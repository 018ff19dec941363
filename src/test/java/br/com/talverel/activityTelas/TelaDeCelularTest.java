/*
 * Checks that a portrait phone screen can be used by touch alone. Starting from launch, it taps
 * its way through the start dialogs, the navigation screen, the LAP editor, the menus, WiFi,
 * configuration, the colour picker and the clock. At each step confere finds each control in the
 * topmost shown window, read by reflection from WindowManagerGlobal, and checks it has a size and
 * lies inside the activity's screen. For controls that take taps, confere also hit-tests the
 * control's centre the way a window dispatches touches. toca runs the same check and then sends a
 * real down/up MotionEvent pair to the view's window. Native graphics mode and the 360 × 740 dp
 * qualifiers make the layout measure real sizes.
 */
package br.com.talverel.activityTelas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import br.com.talverel.appTotemBase.R;

/**
 * A phone of 360 x 740 dp held upright: from the start, by finger taps only, each screen a few
 * touches away shows the controls its code uses with a size, inside the screen, and takes their taps.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-port")
public class TelaDeCelularTest extends AppEmExecucao {

    /**
     * MENU and LEGENDAS are parallel: the caption at an index belongs to the image button at the
     * same index, which tocaLegenda relies on.
     */
    private static final int[] MENU = {R.id.sub_btn_Image_A, R.id.sub_btn_Image_B, R.id.sub_btn_Image_C, R.id.sub_btn_Image_D,
            R.id.sub_btn_Image_E, R.id.sub_btn_Image_F, R.id.sub_btn_Image_G, R.id.sub_btn_Image_H, R.id.sub_btn_Image_I, R.id.sub_btn_Image_J};
    private static final int[] LEGENDAS = {R.id.sub_btn_Texto_A, R.id.sub_btn_Texto_B, R.id.sub_btn_Texto_C, R.id.sub_btn_Texto_D,
            R.id.sub_btn_Texto_E, R.id.sub_btn_Texto_F, R.id.sub_btn_Texto_G, R.id.sub_btn_Texto_H, R.id.sub_btn_Texto_I, R.id.sub_btn_Texto_J};

    @Test
    public void caminhoPeloToque() throws Exception {
        // the start offers the scenarios
        confere(R.id.idPena_btn_Regularidade_Moto, R.id.idPena_btn_Regularidade_Carro_Navegador, R.id.idPena_btn_Regularidade_Carro_Piloto,
                R.id.idPena_btn_Regularidade_MitCup_Navegador, R.id.idPena_btn_Regularidade_MitCup_Piloto, R.id.idPena_btn_cancelar);
        // The two start dialogs are closed in the order they appear, each through its own button.
        toca(R.id.idPena_btn_cancelar);
        toca(R.id.dlgfndcor_btnOk);
        confere(R.id.idNav_mText_HodomGPS, R.id.idNav_mText_TNav, R.id.idNav_mText_VelGPS, R.id.idNav_mText_Relogio,
                R.id.idNav_mText_TipoNumTrecho, R.id.idNav_mText_KmRegrProxRef, R.id.idNav_list_view_RBEx,
                R.id.idNav_btn_MenosKmx, R.id.idNav_btn_MaisKm, R.id.idNav_btn_Lap, R.id.idNav_btn_Funcoes);

        // LAP: the number editor, its short and its full keypad
        toca(R.id.idNav_btn_Lap);
        confere(R.id.idEditorNum_TextMain_E_Editor, R.id.idEditorNum_btn_Menos, R.id.idEditorNum_btn_Mais,
                R.id.idEditorNum_btn_Esc_Cancela, R.id.idEditorNum_btn_Enter_Ok);
        // Tapping the number text opens the full keypad checked next.
        toca(R.id.idEditorNum_TextMain_E_Editor);
        confere(R.id.idEditorNum_btn_Zero, R.id.idEditorNum_btn_Hum, R.id.idEditorNum_btn_Dois, R.id.idEditorNum_btn_Tres,
                R.id.idEditorNum_btn_Quatro, R.id.idEditorNum_btn_Cinco, R.id.idEditorNum_btn_Seis, R.id.idEditorNum_btn_Sete,
                R.id.idEditorNum_btn_Oito, R.id.idEditorNum_btn_Nove, R.id.idEditorNum_btn_Ponto, R.id.idEditorNum_btn_BackSpace,
                R.id.idEditorNum_btn_Enter_Ok, R.id.idEditorNum_btn_Esc_Cancela);
        toca(R.id.idEditorNum_btn_Esc_Cancela);
        // null means no shown window still holds the editor after Esc.
        assertEquals(null, acha(R.id.idEditorNum_btn_Enter_Ok));

        // the navigation menu and the auxiliary menu
        toca(R.id.idNav_btn_Funcoes);
        confere(MENU);
        confere(LEGENDAS);
        tocaLegenda("MENU AUX");
        confere(MENU);
        tocaLegenda("WI FI");
        confere(R.id.mainWiFi_btnImageMenu, R.id.mainWiFi_editIPNumber, R.id.mainWiFi_btnRefreshArquivos,
                R.id.mainWiFi_btnDiagnostico, R.id.mainWiFi_listViewKmLog, R.id.mainWiFi_btnSair);
        toca(R.id.mainWiFi_btnSair);
        fechaDialogos();   // "WiFi não conectada"
        assertEquals(null, acha(R.id.mainWiFi_btnSair));

        // the configuration, a page of it and the colour picker of one of its rows
        toca(R.id.idNav_btn_Funcoes);
        tocaLegenda("CONFIG");
        confere(R.id.popup_window_linear_parte_texto, R.id.popup_window_Titulo);
        toca(texto("TELA, COR E FORMATO"));
        toca(texto("Cor Adiantado (clara)"));
        confere(R.id.dialog_cor_mixed_btn_CorOriginal, R.id.dialog_cor_mixed_btn_CorFinal_Nova,
                R.id.dialog_cor_mixed_btn_L1C1, R.id.dialog_cor_mixed_btn_L1C4, R.id.dialog_cor_mixed_btn_L2C2,
                R.id.dialog_cor_mixed_btn_L3C3, R.id.dialog_cor_mixed_btn_L4C1, R.id.dialog_cor_mixed_btn_L4C4);
        toca(R.id.dialog_cor_mixed_btn_CorOriginal);
        toca(R.id.popup_window_linear_parte_texto);
        toca(R.id.popup_window_linear_parte_texto);
        fechaDialogos();
        assertEquals(null, acha(R.id.popup_window_Titulo));

        // the list of every function: the clock
        toca(R.id.idNav_btn_Funcoes, true);
        AlertDialog lista = ShadowAlertDialog.getLatestAlertDialog();
        toca(linha(lista.getListView(), "Hora do Dia (Relógio)"));
        confere(R.id.idPopRelogio_btn_clock_ajuste_relogio_oficial, R.id.idPopRelogio_btn_MiliSegundosMenos,
                R.id.idPopRelogio_btn_MiliSegundosMais, R.id.idPopRelogio_btn_ir_hora_largada, R.id.idPopRelogio_btn_clock_sair,
                R.id.idPopRelogio_relogioOficial, R.id.idPopRelogio_Hora_Largada);
        toca(R.id.idPopRelogio_btn_clock_ajuste_relogio_oficial);
        // A dialog with its own Ok comes before the h/m/s editor and has to be dismissed to reach
        // it.
        toca(R.id.dlgnsomst_btnOk);
        confere(R.id.idHms_btn_Hor_Mais, R.id.idHms_btn_Hor_Valor, R.id.idHms_btn_Hor_Menos, R.id.idHms_btn_Min_Mais,
                R.id.idHms_btn_Min_Valor, R.id.idHms_btn_Min_Menos, R.id.idHms_btn_Seg_Mais, R.id.idHms_btn_Seg_Valor,
                R.id.idHms_btn_Seg_Menos, R.id.idHms_btn_Confirma, R.id.idHms_btn_clock_sair);
        toca(R.id.idHms_btn_clock_sair);
        toca(R.id.idPopRelogio_btn_clock_sair);
        assertEquals(null, acha(R.id.idPopRelogio_btn_clock_sair));
    }

    /** Every window on the screen (the activity, dialogs, popup windows), bottom to top. */
    @SuppressWarnings("unchecked")
    private static List<View> janelas() {
        // mViews is a private field of WindowManagerGlobal read by reflection; windows are kept in
        // the order it lists them, and only shown ones.
        Object wmg = ReflectionHelpers.callStaticMethod(android.view.WindowManagerGlobal.class, "getInstance");
        List<View> out = new ArrayList<>();
        for (View w : (List<View>) ReflectionHelpers.getField(wmg, "mViews")) if (w.isShown()) out.add(w);
        return out;
    }

    /** The view with this id in the topmost window that holds a shown one. */
    private View acha(int id) {
        List<View> js = janelas();
        // Search runs from the last window down, so a dialog or popup wins over the activity
        // behind it.
        for (int i = js.size() - 1; i >= 0; i--) {
            View v = js.get(i).findViewById(id);
            // isShown is needed because a lower window may still hold a hidden view with the same
            // id.
            if (v != null && v.isShown()) return v;
        }
        return null;
    }

    /** Each control is shown, has a size, lies inside the screen and, if it takes taps, a tap at its centre reaches it. */
    private void confere(int... ids) {
        for (int id : ids) {
            View v = acha(id);
            assertNotNull(app.getResources().getResourceEntryName(id) + " não aparece", v);
            confere(v);
        }
    }

    private void confere(View v) {
        // The activity's decor view gives the screen size that every window's controls must fit
        // within.
        View tela = app.getWindow().getDecorView();
        int[] p = new int[2];
        v.getLocationOnScreen(p);
        String onde = (v.getId() == View.NO_ID ? v.toString() : app.getResources().getResourceEntryName(v.getId()))
                + " em " + p[0] + "," + p[1] + " " + v.getWidth() + "x" + v.getHeight();
        assertTrue(onde + ": 0 px", v.getWidth() > 0 && v.getHeight() > 0);
        // Screen coordinates are used here, so a control in a dialog is checked against the whole
        // screen, not against its dialog.
        assertTrue(onde + ": fora da tela", p[0] >= 0 && p[1] >= 0
                && p[0] + v.getWidth() <= tela.getWidth() && p[1] + v.getHeight() <= tela.getHeight());
        // Only views that take taps are hit-tested; labels are checked just for size and position.
        if (tocavel(v)) {
            int[] w = new int[2];
            v.getLocationInWindow(w);
            // The centre is taken in window coordinates because alvo starts from the window root.
            // For example, a view at 100,200 of size 80 × 40 is hit at 140,220.
            View alvo = alvo(v.getRootView(), w[0] + v.getWidth() / 2, w[1] + v.getHeight() / 2);
            // A descendant is accepted because a child that takes taps may cover the centre of its
            // parent.
            assertTrue(onde + ": o toque vai para " + alvo, alvo == v || contem(v, alvo));
        }
    }

    private static boolean tocavel(View v) {
        // mListenerInfo is a private View field that is null until some listener is set, so a null
        // here means no touch listener.
        Object info = ReflectionHelpers.getField(v, "mListenerInfo");
        return v.isClickable() || v.isLongClickable() || (info != null && ReflectionHelpers.getField(info, "mOnTouchListener") != null);
    }

    private static boolean contem(View pai, View v) {
        // Walks up the parents until one is not a View (the window's root holder) and reports
        // whether pai was met on the way.
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) if (p == pai) return true;
        return false;
    }

    /** The view that takes a tap at x,y of its window: the topmost one there that takes taps, as the window dispatches it. */
    private static View alvo(View v, float x, float y) {
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Children are tried from last to first because later children are drawn on top and
            // get the touch first.
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View c = g.getChildAt(i);
                // Moves the point into the child's coordinates: scroll is added, and position and
                // translation are taken away. For example, x = 150 in a group with no scroll and a
                // child at left 100 becomes 50. Scale and rotation are not considered.
                float cx = x + g.getScrollX() - c.getLeft() - c.getTranslationX(), cy = y + g.getScrollY() - c.getTop() - c.getTranslationY();
                if (c.getVisibility() == View.VISIBLE && cx >= 0 && cy >= 0 && cx < c.getWidth() && cy < c.getHeight()) {
                    View a = alvo(c, cx, cy);
                    if (a != null) return a;
                }
            }
        }
        // When no child claims the point, the view itself answers if it takes taps. Otherwise null
        // lets the caller try the siblings underneath.
        return tocavel(v) ? v : null;
    }

    private void toca(int id) throws Exception {
        toca(id, false);
    }

    private void toca(int id, boolean longo) throws Exception {
        View v = acha(id);
        assertNotNull(app.getResources().getResourceEntryName(id) + " não aparece", v);
        toca(v, longo);
    }

    private void toca(View v) throws Exception {
        toca(v, false);
    }

    /** A finger on the centre of v, sent to its window as the screen sends it. */
    private void toca(View v, boolean longo) throws Exception {
        // Checking first makes a hidden or covered control fail with its name and place, instead
        // of the tap silently going elsewhere.
        confere(v);
        int[] w = new int[2];
        v.getLocationInWindow(w);
        float x = w[0] + v.getWidth() / 2f, y = w[1] + v.getHeight() / 2f;
        // Both events share down time t, as one gesture does; the up gets the current time as its
        // event time.
        long t = SystemClock.uptimeMillis();
        View janela = v.getRootView();
        janela.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Holding 800 ms makes a long press; 100 ms makes a plain tap.
        roda(longo ? 800 : 100);
        janela.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        // Half a second after the release gives the app time to open the next screen before
        // anything is looked up.
        roda(500);
    }

    /** Taps the menu button whose caption is this text. */
    private void tocaLegenda(String legenda) throws Exception {
        // The caption is matched exactly against the shown LEGENDAS, and the MENU button at the
        // same index is tapped.
        for (int i = 0; i < LEGENDAS.length; i++) {
            View l = acha(LEGENDAS[i]);
            if (l != null && legenda.equals(((TextView) l).getText().toString())) {
                toca(MENU[i]);
                return;
            }
        }
        throw new AssertionError("o menu não tem " + legenda);
    }

    /** The shown text view, in the topmost window, that reads this text. */
    private View texto(String texto) {
        List<View> js = janelas();
        // Topmost window first, so text in a dialog wins over the same text behind it.
        for (int i = js.size() - 1; i >= 0; i--) {
            View v = texto(js.get(i), texto);
            if (v != null) return v;
        }
        throw new AssertionError("a tela não mostra " + texto);
    }

    private static View texto(View v, String texto) {
        // Depth-first in child order, so within one window the first matching shown TextView found
        // is returned.
        if (v instanceof TextView && v.isShown() && texto.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View t = texto(((ViewGroup) v).getChildAt(i), texto);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** The row of a list with this text, scrolled into view as a finger does. */
    private View linha(ListView lista, String texto) throws Exception {
        for (int i = 0; i < lista.getCount(); i++) {
            if (texto.equals(lista.getItemAtPosition(i).toString())) {
                // setSelection scrolls the row into view, and after the short run the row's child
                // index is its position minus the first visible position: row 12 with first
                // visible 10 is child 2.
                lista.setSelection(i);
                roda(100);
                return lista.getChildAt(i - lista.getFirstVisiblePosition());
            }
        }
        throw new AssertionError("a lista não tem " + texto);
    }
}
