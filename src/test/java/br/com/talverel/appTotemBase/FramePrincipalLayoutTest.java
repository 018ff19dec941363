/*
 * Inflates the main screen layout under Robolectric and checks, for each id in a table, that the
 * inflated view is exactly the class the code expects. It then checks two parent containers, the
 * progress drawable type, and that no popup root sits in this tree.
 */
package br.com.talverel.appTotemBase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.LayerDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import br.com.talverel.Sdl.Vsd;
import br.com.talverel.VwCustom.BordaComFundos;
import br.com.talverel.VwCustom.FrameButton;
import br.com.talverel.VwCustom.PvvX;
import br.com.talverel.VwTotLib.Vav;
import br.com.talverel.VwTotLib.Vpb;
import br.com.talverel.VwTotLib.Vrc;
import br.com.talverel.VwTotLib.Vsq;
import br.com.talverel.VwTotLib.Vtf;
import br.com.talverel.appTotemBase.bloqTela.Vcm;

/** A tela principal infla com cada view da classe para a qual o codigo a converte. */
@RunWith(RobolectricTestRunner.class)
public class FramePrincipalLayoutTest {

    @Test
    public void inflaComAsClassesQueOCodigoUsa() {
        // A plain Activity is enough as the inflater's context; the layout is never attached to
        // its window.
        Activity act = Robolectric.buildActivity(Activity.class).setup().get();
        View raiz = LayoutInflater.from(act).inflate(R.layout.frame_fullrally_principal, null);

        // Each row pairs a view id with its class; the id's entry name becomes the assertion
        // message, so a failure names the view.
        Object[][] esperado = {
            {R.id.idNav_btn_Lap, Vtf.class}, {R.id.idNav_mText_KmVeiculo, Vtf.class},
            {R.id.idNav_viewTNavGrafico, Vrc.class}, {R.id.idNav_list_viewProgressBar, Vpb.class},
            {R.id.idNav_Bat_ProgressBar, Vpb.class}, {R.id.idNav_mVw_GPSSinal, Vsq.class},
            {R.id.idNav_Combo_Animacao, Vav.class}, {R.id.idNav_BloqueioTelaView, Vcm.class},
            {R.id.draw_container_self_display, Vsd.class}, {R.id.idNav_EditorPaintMaoLivre, PvvX.class},
            {R.id.idNav_EditorBordaFlutuante, BordaComFundos.class}, {R.id.idNav_grupo_filtro_caneta_cor, FrameButton.class},
        };
        for (Object[] e : esperado) {
            // A missing id gives null here and getClass() then throws, so the test errors instead
            // of failing the assertion.
            View v = raiz.findViewById((Integer) e[0]);
            // getClass() is compared for equality, so a subclass of the expected class also fails.
            assertEquals(act.getResources().getResourceEntryName((Integer) e[0]), e[1], v.getClass());
        }

        // O codigo posiciona estes com FrameLayout.LayoutParams
        assertTrue(raiz.findViewById(R.id.idNav_btn_Lap).getParent() instanceof FrameLayout);
        assertTrue(raiz.findViewById(R.id.idNav_mText_GPSStatus).getParent() instanceof FrameLayout);
        // FrameButton marca o botao escolhido entre os seus filhos
        assertEquals(raiz.findViewById(R.id.idNav_grupo_filtro_caneta_cor),
                raiz.findViewById(R.id.idNav_btn_paint_cor_azul).getParent());
        // TelaUIRam.colorProgressBar troca camadas do drawable de progresso
        ProgressBar droid = raiz.findViewById(R.id.idNav_ProgressBarDroid);
        // The drawable must be a LayerDrawable, because its layers are what get swapped.
        assertTrue(droid.getProgressDrawable() instanceof LayerDrawable);
        // As raizes dos popups nao podem estar na tela principal
        assertNull(raiz.findViewById(R.id.idPopBase_popup_root));
    }
}
