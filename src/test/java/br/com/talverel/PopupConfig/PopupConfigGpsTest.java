/*
 * Opens the GPS configuration popup under Robolectric with a preferences bean whose
 * sound-on-signal-loss flag starts off. It finds the check-box cell by its title text and taps the
 * cell's row twice, checking after each tap that the flag in the same bean has flipped. The popup
 * is fetched through the shadow application, so show() and a main-looper idle come first.
 */
package br.com.talverel.PopupConfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import br.com.talverel.appTotemBase.inifile.PreferencesBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Configuration popups: in the GPS popup, as Popup_Config_Main opens it, a tap on the
 * "Alerta sonoro se GPS sem sinal" check-box row turns the setting on and a second tap off.
 */
@RunWith(RobolectricTestRunner.class)
public class PopupConfigGpsTest {

    @Test
    public void cliqueNaCelulaMudaConfig() {
        Activity act = Robolectric.buildActivity(Activity.class).setup().get();
        PreferencesBean bean = new PreferencesBean();
        bean.setbGPSAlarmeFalha_Som(false);

        new Popup_Config_Gps(act, "GPS", null, null, bean, null).show();
        // Runs the tasks queued on the main looper before the latest popup window is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow janela = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();

        View_Celula_CheckBox celula = acha(janela.getContentView(), "Alerta sonoro se GPS sem sinal");
        assertNotNull(celula);
        // The click goes to the cell's main row, not to a check box; the bean is the instance
        // handed to the popup, so the change is read straight from it.
        celula.getLinearMain().performClick();
        assertEquals(true, bean.isbGPSAlarmeFalha_Som());
        celula.getLinearMain().performClick();
        assertEquals(false, bean.isbGPSAlarmeFalha_Som());
    }

    /** The check-box cell whose title has the given text. */
    private static View_Celula_CheckBox acha(View v, String titulo) {
        // Depth-first search: a TextView whose text equals the title is the anchor, and its
        // parents are walked up to the first View_Celula_CheckBox; if none encloses it, the search
        // goes on through the remaining children.
        if (v instanceof TextView && titulo.equals(((TextView) v).getText().toString())) {
            for (View p = v; p != null; p = (p.getParent() instanceof View) ? (View) p.getParent() : null) {
                if (p instanceof View_Celula_CheckBox) return (View_Celula_CheckBox) p;
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View_Celula_CheckBox achou = acha(((ViewGroup) v).getChildAt(i), titulo);
                if (achou != null) return achou;
            }
        }
        return null;
    }
}
