/*
 * Tests stage (trecho) jobs on a stage file. Each test writes Prova.tot, one stage per line: type
 * and number, start km, end km, a speed or a time, and the HP. abreTrechos switches to the numbers
 * navigator on the simulator and opens the file through the app's file-select path. The tests then
 * fire functions through the JobsOdometroTest helpers and read the navigation screen fields. hp
 * builds HPs relative to the saved start hour so the expected lateness is known. tnavSeg turns the
 * TNav text into signed seconds. After each test the config is written back and the stage file
 * deleted.
 */
package br.com.talverel.activityTelas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import br.com.talverel.appTotemBase.R;
import br.com.talverel.appTotemBase.Popups.EnumFuncaoID;
import br.com.talverel.appTotemBase.inifile.Model;
import br.com.talverel.cteIniFile.EnumCfg_KernelEqto;
import br.com.talverel.libSom.Sounds;
import br.com.talverel.packFile.ConstFilePathExt;

/** Stage (trecho) jobs on the running app, with a stage file (.tot) opened. */
public class JobsTrechoTest extends AppEmExecucao {

    /**
     * Config file bytes read before the test and restored after it.
     */
    private byte[] ini;

    @Before
    public void guardaConfig() throws Exception { ini = JobsOdometroTest.leConfig(); }

    @After
    public void repoeConfig() throws Exception {
        JobsOdometroTest.repoeConfig(ini);
        // Deleting the file keeps the stage list of one test out of the next; tot is a field set
        // at construction, so it is available here.
        tot.delete();
    }

    private final File tot = new File(ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_SEM_BARRA, "Prova.tot");

    /** Navigator by numbers on the simulator, then the stage file opened as the file selector does. */
    private void abreTrechos(String... linhas) throws Exception {
        // The kernel is set before simulator mode and the file opening, so both see the numbers
        // navigator.
        Model.getPreferences().setOpCfg_KernelEqto(EnumCfg_KernelEqto.CTE_KERNEL_NAVEGADOR_NUMERO);
        JobsOdometroTest.modoSimulador(this);
        try (FileWriter w = new FileWriter(tot)) {
            for (String l : linhas) w.write(l + "\n");
        }
        app.FinalizaFileSelect_AbreArquivoDeFato(true, tot.getPath());
        roda(500);
        // Closes whatever dialogs the file loading opened, so the functions fired later find the
        // navigation screen on top.
        fechaDialogos();
    }

    /** HP "hh:mm:ss:cc" (time since the start hour) that the clock reaches this many seconds from now. */
    private static String hp(int segundos) {
        Calendar c = Calendar.getInstance();
        // Seconds of the day now, minus the start hour (centiseconds / 100), plus the offset.
        // Adding two days keeps the sum positive before % 86400 when the start is later than now
        // or segundos is negative. For example, now 10:00:00, start 09:00 and segundos -180 give
        // 3420 → "00:57:00:00".
        long seg = c.get(Calendar.HOUR_OF_DAY) * 3600 + c.get(Calendar.MINUTE) * 60 + c.get(Calendar.SECOND)
                - Model.getPreferences().getlHoraLargadaCent() / 100 + segundos + 2 * 86400;
        seg %= 86400;
        // Centiseconds are always 00, so HPs made here fall on whole seconds.
        return String.format("%02d:%02d:%02d:00", seg / 3600, seg / 60 % 60, seg % 60);
    }

    /** TNav on the screen ("+2m08" late, "-1m59" early, "+1" s, "-3h36") in seconds, late positive. */
    private int tnavSeg() {
        // Groups: sign, optional hours before "h", optional minutes before "m", and trailing
        // digits. With hours the trailing digits count as minutes, so "-3h36" is -(3×3600 + 36×60)
        // = -12960. Otherwise they are seconds, so "+2m08" is 128 and "+1" is 1.
        Matcher m = Pattern.compile("([+-])(?:(\\d+)h)?(?:(\\d+)m)?(\\d*)").matcher(texto(R.id.idNav_mText_TNav));
        assertTrue(texto(R.id.idNav_mText_TNav), m.matches());
        int seg = m.group(2) != null ? Integer.parseInt(m.group(2)) * 3600 + Integer.parseInt(m.group(4)) * 60
                : (m.group(3) != null ? Integer.parseInt(m.group(3)) * 60 : 0) + Integer.parseInt(m.group(4));
        return m.group(1).equals("+") ? seg : -seg;
    }

    // Stage typed by number starts at its km; being 2 min past its HP shows 2 min late
    @Test
    public void disparaTrechoPeloNumero() throws Exception {
        // start hour 1 h ago: past 18 h since the start hour the app takes the start as the next day's
        Calendar c = Calendar.getInstance();
        // Whole minutes one hour back, in centiseconds: at 10:15 this stores 09:15 → 33,300 s →
        // 3,330,000.
        Model.getPreferences().setiHoraLargadaCent(((c.get(Calendar.HOUR_OF_DAY) + 23) % 24 * 3600 + c.get(Calendar.MINUTE) * 60) * 100);
        // V002's HP lies 120 s in the past, so firing it now should read about 2 min late. V001 is
        // further back and D003 is still ahead.
        abreTrechos("V001 0.000 1.000 60.0 " + hp(-180), "V002 1.000 3.000 36.0 " + hp(-120), "D003 3.000 4.000 00:02:00 " + hp(200));
        JobsOdometroTest.funcao(app, EnumFuncaoID.CTE_FUNCAO_ID_TRECHO);
        JobsOdometroTest.digita("2");
        roda(1500);
        assertEquals("V002", texto(R.id.idNav_mText_TipoNumTrecho));
        assertEquals("1.00", texto(R.id.idNav_mText_HodomGPS));
        // The upper bound leaves a few seconds for the steps and roda calls since the HP was
        // built; the text is read once for each bound.
        assertTrue(tnavSeg() >= 120 && tnavSeg() <= 126);
    }

    // Stage 0 with no calibration stage in the file fires stage 1 (with a tip that it is not needed)
    @Test
    public void trechoZeroSemAfericaoDisparaTrecho1() throws Exception {
        abreTrechos("V001 0.000 1.000 60.0 00:00:00:00", "V002 1.000 3.000 36.0 00:01:00:00");
        JobsOdometroTest.funcao(app, EnumFuncaoID.CTE_FUNCAO_ID_TRECHO);
        // Stage 2 is fired first, so stage 0 below has to move the app back to stage 1 and not
        // simply leave it where it was.
        JobsOdometroTest.digita("2");
        JobsOdometroTest.funcao(app, EnumFuncaoID.CTE_FUNCAO_ID_TRECHO);
        JobsOdometroTest.digita("0");
        roda(1000);
        // The tip is read from the most recent dialog, which stage 0 has just opened.
        TextView dica = ShadowDialog.getLatestDialog().findViewById(R.id.dlgnsomst_mText_Aviso);
        assertTrue(dica.getText().toString().contains("Não é mais necessário disparar o Trecho ZERO"));
        assertEquals("V001", texto(R.id.idNav_mText_TipoNumTrecho));
        assertEquals("0.00", texto(R.id.idNav_mText_HodomGPS));
    }

    // Manual start takes now as start time (stage 1, TNav ~0); +1 min on the start-time popup makes it 1 min early
    @Test
    public void largadaManualEHoraDeLargada() throws Exception {
        abreTrechos("V001 0.000 1.000 36.0 00:00:00:00", "V002 1.000 3.000 36.0 00:01:40:00");
        JobsOdometroTest.funcao(app, EnumFuncaoID.CTE_FUNCAO_ID_TRECHO);
        JobsOdometroTest.digita("2");
        JobsOdometroTest.funcao(app, EnumFuncaoID.CTE_FUNCAO_ID_LARGADA_MANUAL);
        JobsOdometroTest.popup().findViewById(R.id.idLrgMan_btn_largmanual_disparalargada).performClick();
        roda(1000);
        fechaDialogos();
        assertEquals("V001", texto(R.id.idNav_mText_TipoNumTrecho));
        assertEquals("0.00", texto(R.id.idNav_mText_HodomGPS));
        assertTrue(Math.abs(tnavSeg()) <= 3);
        // Start time as the manual start stored it, in centiseconds.
        long largada = Model.getPreferences().getlHoraLargadaCent();
        JobsOdometroTest.funcao(app, EnumFuncaoID.CTE_FUNCAO_ID_HORA_LARGADA);
        JobsOdometroTest.popup().findViewById(R.id.idHms_btn_Min_Mais).performClick();
        JobsOdometroTest.popup().findViewById(R.id.idHms_btn_Confirma).performClick();
        roda(1000);
        fechaDialogos();
        // For example, a start of 10:59:30.45 gives seg 39570 and min (59 + 1) % 60 = 0, so nova
        // is 10:00:30.00 (3,603,000). The hour is unchanged and the centiseconds are dropped.
        long seg = largada / 100, min = (seg / 60 % 60 + 1) % 60;   // o campo dos minutos gira sozinho, sem centesimos
        long nova = ((seg / 3600 * 60 + min) * 60 + seg % 60) * 100;
        assertEquals(nova, Model.getPreferences().getlHoraLargadaCent());
        // TNav must move by the change of start time: with the usual +60 s, TNav goes to about -60
        // s, so the sum stays within 4 s of zero.
        assertTrue(Math.abs(tnavSeg() + (nova - largada / 100 * 100) / 100) <= 4);
    }


    // The stage list shows one row per stage of the file
    @Test
    public void listaDeTrechos() throws Exception {
        abreTrechos("V001 0.000 1.000 60.0 00:00:00:00", "V002 1.000 3.000 36.0 00:01:00:00", "D003 3.000 4.000 00:02:00 00:04:20:00");
        JobsOdometroTest.funcao(app, EnumFuncaoID.CTE_FUNCAO_ID_LISTA_TRCS_CONFERENCIA);
        roda(300);
        ListView lista = JobsOdometroTest.popup().findViewById(R.id.idListaTrc_ListView);
        // Row 4 is V002 because rows 0 to 2 are the title, the total time and the start, and row 3
        // is V001.
        assertEquals(3 + 3, lista.getAdapter().getCount());   // titulo, tempo total, largada + um por trecho
        assertEquals("V002 Ki=  1.000 Kf=  3.000\n   36km/h\n  Hp=00:01:00", lista.getAdapter().getItem(4));
    }

    // Auto-lap set on the next reference puts the odometer on its km when Ok is pressed there;
    // countdown mode then makes the odometer run backwards
    @Test
    public void autoLapEKmRegressivo() throws Exception {
        abreTrechos("V001 0.000 1.000 36.0 00:00:00:00", "V002 1.000 3.000 36.0 00:01:40:00");
        // Driving for a moment first moves the odometer away from 0, so reaching 1.00 below can
        // only come from the auto-lap.
        JobsOdometroTest.velSimulador(app, 100);
        roda(1500);
        JobsOdometroTest.velSimulador(app, 0);
        JobsOdometroTest.funcao(app, EnumFuncaoID.CTE_FUNCAO_ID_AUTOLAP_INICIAR_ESPERA_TIPO_EDI_WAIT_NORMAL);
        roda(300);
        View espera = JobsOdometroTest.popup();
        // The waiting editor proposes the km of the next reference, V002's start at 1.000.
        assertEquals("1.00", ((TextView) espera.findViewById(R.id.idEditorNum_TextMain_E_Editor)).getText().toString());
        espera.findViewById(R.id.idEditorNum_btn_Enter_Ok).performClick();   // passando na referencia
        roda(500);
        assertEquals("1.00", texto(R.id.idNav_mText_HodomGPS));
        JobsOdometroTest.funcao(app, EnumFuncaoID.CTE_FUNCAO_ID_KM_REGRESSIVO);
        JobsOdometroTest.velSimulador(app, 100);
        roda(2000);
        // Starting from 1.00 in countdown mode, moving forward must lower the reading; the bounds
        // allow for the time the simulator speed takes.
        double km = Double.parseDouble(texto(R.id.idNav_mText_HodomGPS));
        assertTrue(km > 0.85 && km < 0.97);   // 120 km/h por ~2 s, para tras
    }

    // Voice alert: the stage change speaks its whole phrase, also when the clips after "agora" are
    // ready only once "agora" has ended
    @Test
    public void avisoDeVozFalaAFraseToda() throws Exception {
        abreTrechos("V001 0.000 1.000 36.0 00:00:00:00", "V002 1.000 3.000 60.0 00:01:00:00");
        // The "agora" clip is named by its resource URI, the form ShadowMediaPlayer compares data
        // sources in.
        DataSource agora = DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + Sounds.VOZ_AGORA.getResId());
        // Every clip except "agora" takes 300 ms to prepare and all last 50 ms, so the clips that
        // follow "agora" are ready only after it ends.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> {
            if (!ds.equals(agora)) try { Thread.sleep(300); } catch (InterruptedException e) { }   // preparo mais lento
            return new ShadowMediaPlayer.MediaInfo(50, 0);
        });
        List<ShadowMediaPlayer> tocados = new ArrayList<>();
        // Records the shadow of every media player the app creates, including those it has already
        // released.
        ShadowMediaPlayer.setCreateListener((mp, shadow) -> tocados.add(shadow));
        JobsOdometroTest.funcao(app, EnumFuncaoID.CTE_FUNCAO_ID_TRECHO);
        JobsOdometroTest.digita("2");
        roda(2000);
        List<String> falados = new ArrayList<>();
        for (ShadowMediaPlayer t : tocados)
            if (t.getState() == ShadowMediaPlayer.State.END) falados.add(app.getResources().getResourceEntryName(t.getSourceResId()));   // tocou e foi liberado
        // containsAll checks only that each clip was played, not the order in which they were
        // played.
        assertTrue(falados.toString(), falados.containsAll(Arrays.asList("v_agora_tum", "v_subir_para_tum", "v60")));
    }
}
