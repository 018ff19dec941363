package br.com.talverel.activityTelas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import android.widget.SeekBar;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import br.com.talverel.appTotemBase.R;
import br.com.talverel.appTotemBase.inifile.Model;
import br.com.talverel.appTotemBase.Popups.EnumFuncaoID;
import br.com.talverel.cteIniFile.EnumBotoeiraIncDec;
import br.com.talverel.cteIniFile.EnumOrigemHodom;
import br.com.talverel.hodom.bean.TRegBotaoECaptura;

/** Odometer jobs on the running app. */
public class JobsOdometroTest extends AppEmExecucao {

    private byte[] ini;

    @Before
    public void guardaConfig() throws Exception { ini = leConfig(); }

    @After
    public void repoeConfig() throws Exception { repoeConfig(ini); }

    /** The saved configuration file, so a test's settings do not reach the next app start. */
    static byte[] leConfig() throws IOException {
        File f = new File(Model.getINIFILE_PATH_NOME_Extensao_INI_From_Flavor());
        return f.exists() ? Files.readAllBytes(f.toPath()) : null;
    }

    static void repoeConfig(byte[] ini) throws IOException {
        File f = new File(Model.getINIFILE_PATH_NOME_Extensao_INI_From_Flavor());
        if (ini == null) f.delete(); else Files.write(f.toPath(), ini);
    }

    /**
     * Odometer source = simulator, set as the configuration screen does (its choice, save on dismiss,
     * then the app's own re-apply); closes the simulator warning the app then shows.
     */
    static void modoSimulador(AppEmExecucao t) throws InterruptedException {
        Model.getPreferences().setOpOrigemHodom(EnumOrigemHodom.opHodom_FROM_SIMULADOR);
        Model.getPreferences().Converte_Config_Nova_To_Old();
        Model.savePreferencesToHD("pos config ou afericao");
        ReflectionHelpers.callInstanceMethod(t.app, "AtitudesDepoisPosAlteracaoConfigMontaEsqueletoResizeTela",
                ClassParameter.from(String.class, "mPopup_Config Dismiss"), ClassParameter.from(boolean.class, false));
        t.roda(200);
        t.fechaDialogos();
    }

    /** Moves the simulator speed slider (its button on the main screen) and presses Ok. */
    static void velSimulador(MainActivity app, int progresso) {
        app.findViewById(R.id.idNav_btn_VelSimulador).performClick();
        Dialog slider = ShadowDialog.getLatestDialog();
        ((SeekBar) slider.findViewById(R.id.idLibSlider_seekBarMain)).setProgress(progresso);
        slider.findViewById(R.id.idLibSlider_btnOk).performClick();
    }

    private double km() {
        return Double.parseDouble(texto(R.id.idNav_mText_HodomGPS).replace(',', '.'));
    }

    // Simulator speed typed on the slider moves the odometer at that speed
    @Test
    public void simuladorAndaNaVelocidadeEscolhida() throws Exception {
        modoSimulador(this);
        velSimulador(app, 100);
        roda(3000);
        assertEquals("120", texto(R.id.idNav_mText_VelGPS));
        assertTrue(km() > 0.05 && km() < 0.2);   // 120 km/h for ~3 s = ~0.1 km
        velSimulador(app, 0);   // stop, wait, resume: only the time driven counts
        roda(300);
        double parado = km();
        roda(3000);
        velSimulador(app, 100);
        roda(1000);
        assertTrue("andou " + (km() - parado), km() - parado < 0.07);   // ~1 s at 120 km/h = ~0.03 km
    }

    /** Runs a function as its button / menu item does, through the app's dispatcher. */
    static void funcao(MainActivity app, EnumFuncaoID id) {
        ReflectionHelpers.callInstanceMethod(app, "ExecutaFuncao_FuncaoID", ClassParameter.from(EnumFuncaoID.class, id),
                ClassParameter.from(boolean.class, false), ClassParameter.from(TRegBotaoECaptura.class, null));
    }

    /** The popup window the app showed last (number editor, clock, stage list...). */
    static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Types the digits on the number editor and presses its Ok. */
    static void digita(String digitos) {
        View ed = popup();
        int[] teclas = {R.id.idEditorNum_btn_Zero, R.id.idEditorNum_btn_Hum, R.id.idEditorNum_btn_Dois, R.id.idEditorNum_btn_Tres,
                R.id.idEditorNum_btn_Quatro, R.id.idEditorNum_btn_Cinco, R.id.idEditorNum_btn_Seis, R.id.idEditorNum_btn_Sete,
                R.id.idEditorNum_btn_Oito, R.id.idEditorNum_btn_Nove};
        for (char c : digitos.toCharArray()) ed.findViewById(c == '.' ? R.id.idEditorNum_btn_Ponto : teclas[c - '0']).performClick();
        ed.findViewById(R.id.idEditorNum_btn_Enter_Ok).performClick();
    }

    // +/- buttons step the odometer by the configured 10 m, a lap sets the typed km, zeroing clears it
    @Test
    public void incDecLapEZera() throws Exception {
        modoSimulador(this);   // parado, o simulador refresca a tela
        funcao(app, EnumFuncaoID.CTE_FUNCAO_ID_INC_HODOM);
        funcao(app, EnumFuncaoID.CTE_FUNCAO_ID_INC_HODOM);
        funcao(app, EnumFuncaoID.CTE_FUNCAO_ID_DEC_HODOM);
        roda(500);
        assertEquals("0.01", texto(R.id.idNav_mText_HodomGPS));
        funcao(app, EnumFuncaoID.CTE_FUNCAO_ID_LAP_COMUMx);
        digita("1.23");
        roda(500);
        assertEquals("1.23", texto(R.id.idNav_mText_HodomGPS));
        funcao(app, EnumFuncaoID.CTE_FUNCAO_ID_ZERAR_KM_LONG);
        roda(500);
        assertEquals("0.00", texto(R.id.idNav_mText_HodomGPS));
    }

    // With the 100 m step, minus between marks goes to the mark just below (1.25 -> 1.20)
    @Test
    public void decrementaAteAMarcaAbaixo() throws Exception {
        modoSimulador(this);
        Model.getPreferences().setOpBotoeiraIncDec(EnumBotoeiraIncDec.BotIncDec_100m);
        funcao(app, EnumFuncaoID.CTE_FUNCAO_ID_LAP_COMUMx);
        digita("1.25");
        funcao(app, EnumFuncaoID.CTE_FUNCAO_ID_DEC_HODOM);
        roda(500);
        assertEquals("1.20", texto(R.id.idNav_mText_HodomGPS));
    }

    // Zero at the start of the track, drive, type the real length: the GPS factor becomes real/measured
    @Test
    public void aferePelaPista() throws Exception {
        modoSimulador(this);
        funcao(app, EnumFuncaoID.CTE_FUNCAO_ID_ZERAR_KM_LONG);
        velSimulador(app, 100);
        roda(2000);
        velSimulador(app, 0);
        roda(300);
        double medido = MainActivity.mHodomControl.getdHodomAcumulado();
        double fator = Model.getPreferences().getdAferCALGPS();
        funcao(app, EnumFuncaoID.CTE_FUNCAO_ID_AFERE);
        int real = (int) Math.round(medido * 1.05);
        digita(String.format(Locale.US, "%.3f", real / 1000.0));
        popup().findViewById(R.id.idEditorNum_btn_Enter_Ok).performClick();   // tela de confirmacao
        roda(300);
        assertEquals(fator * real / medido, Model.getPreferences().getdAferCALGPS(), 1e-4);
    }

    // Calibration needs an exact point at the track start; after a reset W there is none,
    // so Afere only warns and leaves the factor alone
    @Test
    public void afereSemPontoDeInicioSoAvisa() throws Exception {
        modoSimulador(this);
        funcao(app, EnumFuncaoID.CTE_FUNCAO_ID_ZERAR_KM_LONG);
        funcao(app, EnumFuncaoID.CTE_FUNCAO_ID_MENU_RESETA_W_MAGICO);
        velSimulador(app, 100);
        roda(1000);
        velSimulador(app, 0);
        double fator = Model.getPreferences().getdAferCALGPS();
        funcao(app, EnumFuncaoID.CTE_FUNCAO_ID_AFERE);
        digita("0.500");
        roda(300);
        TextView aviso = ShadowDialog.getLatestDialog().findViewById(R.id.dlgfndcor_mText_Aviso);
        assertTrue(aviso.getText().toString().startsWith("Para aferir é necessário corrigir o hodômetro"));
        assertEquals(fator, Model.getPreferences().getdAferCALGPS(), 0);
    }
}
