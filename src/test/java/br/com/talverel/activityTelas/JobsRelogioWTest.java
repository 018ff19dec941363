package br.com.talverel.activityTelas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import br.com.talverel.appTotemBase.R;
import br.com.talverel.appTotemBase.Popups.EnumFuncaoID;
import br.com.talverel.appTotemBase.inifile.Model;
import br.com.talverel.appTotemBase.util.CalClock;

/** W (odometer factor) and clock jobs on the running app. */
public class JobsRelogioWTest extends AppEmExecucao {

    private byte[] ini;

    @Before
    public void guardaConfig() throws Exception { ini = JobsOdometroTest.leConfig(); }

    @After
    public void repoeConfig() throws Exception { JobsOdometroTest.repoeConfig(ini); }


    private String txt(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    // W fino +2 m/km scales the GPS factor by 1.002; W magico takes real/measured of the last leg; reset W drops it
    @Test
    public void wFinoWMagicoEReset() throws Exception {
        JobsOdometroTest.modoSimulador(this);
        roda(500);                                                     // a troca de modo termina de aplicar
        JobsOdometroTest.funcao(app, EnumFuncaoID.CTE_FUNCAO_ID_WFINO);
        double f0 = Model.getPreferences().getdAferCALGPS();         // o fator que o popup tomou por base
        View ed = JobsOdometroTest.popup();
        ed.findViewById(R.id.idEditorNum_btn_Mais).performClick();
        ed.findViewById(R.id.idEditorNum_btn_Mais).performClick();
        assertEquals("+2 m/Km", txt(ed, R.id.idEditorNum_TextMain_E_Editor));
        ed.findViewById(R.id.idEditorNum_btn_Enter_Ok).performClick();
        assertEquals(f0 * 1.002, Model.getPreferences().getdAferCALGPS(), 1e-9);

        JobsOdometroTest.funcao(app, EnumFuncaoID.CTE_FUNCAO_ID_ZERAR_KM_LONG);   // inicio da perna
        JobsOdometroTest.velSimulador(app, 100);
        roda(4000);
        JobsOdometroTest.velSimulador(app, 0);
        roda(300);
        double medido = MainActivity.mHodomControl.getdHodomAcumulado();
        int real = (int) Math.ceil(medido * 1.05 / 10) * 10;            // ~5 % mais longa, em 10 m
        JobsOdometroTest.funcao(app, EnumFuncaoID.CTE_FUNCAO_ID_LAP_COMUMx);     // fim da perna
        JobsOdometroTest.digita(String.format(Locale.US, "%.2f", real / 1000.0));
        roda(300);
        JobsOdometroTest.funcao(app, EnumFuncaoID.CTE_FUNCAO_ID_MENU_W_MAGICO);
        JobsOdometroTest.popup().findViewById(R.id.idPopAutoW_WAutomatico_BotaoUsarEste).performClick();
        assertEquals(f0 * 1.002 * real / medido, Model.getPreferences().getdAferCALGPS(), 1e-4);
        assertEquals(Model.getPreferences().getdAferCALGPS(), JobsInicioConfigTest.arquivoConfig().getDouble("dAferCALGPS"), 1e-9);   // gravado
        fechaDialogos();

        JobsOdometroTest.funcao(app, EnumFuncaoID.CTE_FUNCAO_ID_MENU_RESETA_W_MAGICO);
        JobsOdometroTest.funcao(app, EnumFuncaoID.CTE_FUNCAO_ID_MENU_W_MAGICO);
        assertEquals("ND", txt(JobsOdometroTest.popup(), R.id.idPopAutoW_WAutomatico_Editor));
    }

    // W magico not valid yet, so only the keep button is shown: button box + then AUX keeps W and closes the popup
    @Test
    public void wMagicoInvalidoBotoeiraMantem() throws Exception {
        JobsOdometroTest.funcao(app, EnumFuncaoID.CTE_FUNCAO_ID_MENU_W_MAGICO);
        assertEquals("ND", txt(JobsOdometroTest.popup(), R.id.idPopAutoW_WAutomatico_Editor));
        for (int tecla : new int[] { KeyEvent.KEYCODE_VOLUME_UP, KeyEvent.KEYCODE_HEADSETHOOK }) {
            app.onKeyDown(tecla, new KeyEvent(KeyEvent.ACTION_DOWN, tecla));
            app.onKeyUp(tecla, new KeyEvent(KeyEvent.ACTION_UP, tecla));
            roda(1000);
        }
        assertNull("popup do W magico ficou aberto", ReflectionHelpers.getField(app, "edtPopupAutoW"));
    }

    // Typing the official time one hour ahead moves the app clock 1 h; a +5 cent step in
    // calibration mode becomes a drift of 50 ms over the time since that sync
    @Test
    public void sincronizaECalibraRelogio() throws Exception {
        int hora = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        JobsOdometroTest.funcao(app, EnumFuncaoID.CTE_FUNCAO_ID_RELOGIO);
        View rel = JobsOdometroTest.popup();
        rel.findViewById(R.id.idPopRelogio_btn_clock_ajuste_relogio_oficial).performClick();
        JobsOdometroTest.popup().findViewById(R.id.idHms_btn_Hor_Mais).performClick();
        JobsOdometroTest.popup().findViewById(R.id.idHms_btn_Confirma).performClick();
        rel.findViewById(R.id.idPopRelogio_btn_clock_sair).performClick();
        roda(1500);
        fechaDialogos();
        long delta = Model.getPreferences().getlDeltaRelogioCent();
        assertTrue(String.valueOf(delta), Math.abs(Math.floorMod(delta, 8640000L) - 360000) < 100);   // 1 h (-23 h after 23:00), menos o tempo ate o Ok
        int exibida = Integer.parseInt(texto(R.id.idNav_mText_Relogio).substring(0, 2));
        int depois = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);   // a hora cheia pode ter virado durante o teste
        assertTrue(String.valueOf(exibida), exibida == (hora + 1) % 24 || exibida == (depois + 1) % 24);

        int cal = Model.getPreferences().getiCalMiliSegPorHora();
        JobsOdometroTest.funcao(app, EnumFuncaoID.CTE_FUNCAO_ID_CALIBRAR_DROID_CLOC);
        JobsOdometroTest.popup().findViewById(R.id.idPopRelogio_btn_MiliSegundosMais).performClick();   // o 1o toque refresca o tempo desde o sincronismo
        JobsOdometroTest.popup().findViewById(R.id.idPopRelogio_btn_MiliSegundosMais).performClick();
        double esperado = cal + 100 / (CalClock.getlElapsedMiliDesdeOffSet() / 3600000.0);   // 10 cent = 100 ms
        assertEquals(esperado, Model.getPreferences().getiCalMiliSegPorHora(), esperado * 0.02);
        assertEquals(Model.getPreferences().getiCalMiliSegPorHora(), JobsInicioConfigTest.arquivoConfig().getInt("iCalMiliSegPorHora"));   // gravado
    }
}
