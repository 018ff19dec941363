package br.com.talverel.activityTelas;

import static br.com.talverel.activityTelas.JobsInicioConfigTest.funcao;
import static br.com.talverel.activityTelas.JobsInicioConfigTest.reinicia;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.security.Permission;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import br.com.talverel.appTotemBase.Popups.EnumFuncaoID;
import br.com.talverel.appTotemBase.R;
import br.com.talverel.appTotemBase.inifile.Model;
import br.com.talverel.cteIniFile.EnumBotAuxFuncao;
import br.com.talverel.cteIniFile.EnumMenuOutrasFuncoes;
import br.com.talverel.cteIniFile.EnumModoTrabalhoCompatibilidade;
import br.com.talverel.libSom.LibSoundUtil;
import br.com.talverel.libTimer.TimerThreadTotem;
import br.com.talverel.packFile.ConstFilePathExt;

/** Statistics, auto-test, about box, and menus, keys and closing the app. */
public class JobsMenusTelasTest extends AppEmExecucao {

    @Before
    @After   // nada fica para os testes seguintes
    public void limpa() throws Exception {
        reinicia(this, true);
    }

    /** A stage file (.tot) of a former session, opened again by the next start. */
    private void abreTrechos() throws Exception {
        File tot = new File(ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_SEM_BARRA, "Prova_Teste.tot");
        Files.write(tot.toPath(), ("V001 0.000 1.800 36.0 09:00:00:00\n"
                + "D002 1.800 4.250 00:02:27 09:03:00:00\n"
                + "V003 4.250 6.000 42.0 09:05:27:00\n").getBytes("UTF-8"));
        Model.getPreferences().setOpModoTrabalhox(EnumModoTrabalhoCompatibilidade.opHodomNavegadorGps);
        Model.getPreferences().setUltimoArquivoAberto(tot.getPath());
        Model.savePreferencesToHD("teste");
        reinicia(this, false);
    }

    private View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private String texto(View raiz, int id) {
        return ((TextView) raiz.findViewById(id)).getText().toString();
    }

    /** The statistics popup sums the stages of the open file (refs at 0, 1.80 and 4.25 km). */
    @Test
    public void estatistica() throws Exception {
        abreTrechos();
        funcao(app, EnumFuncaoID.CTE_FUNCAO_ID_ESTATISTICA);
        View p = popup();
        assertEquals("3", texto(p, R.id.idPopEstat_Text_Qtde_Trc));
        assertEquals("4.25", texto(p, R.id.idPopEstat_Text_Km_Falta));
        assertEquals("1.80", texto(p, R.id.idPopEstat_Text_Naveg_Km));
        assertEquals("2.45", texto(p, R.id.idPopEstat_Text_Desloc_Km));
        assertEquals("00:05:27", texto(p, R.id.idPopEstat_Text_Total_Tempo));
    }

    /** With the auto-test open, each press of the button box (volume up = INC) is counted; a tap's sound, once played, leaves the (private) list of sounds in execution. */
    @Test
    public void autoTeste() throws Exception {
        funcao(app, EnumFuncaoID.CTE_FUNCAO_ID_AUTO_TESTE);
        tecla(KeyEvent.KEYCODE_VOLUME_UP);
        tecla(KeyEvent.KEYCODE_VOLUME_UP);
        assertEquals("2", texto(popup(), R.id.idPopAutoTeste_text_count_mais));

        popup().findViewById(R.id.idPopAutoTeste_text_auto_teste_passos).performClick();   // toca "cancelar"
        roda(500);
        assertEquals(List.of(), ReflectionHelpers.getStaticField(LibSoundUtil.class, "listSonsEmExecucao"));
    }

    /** The about box reports the app version and the open file with its stage count. */
    @Test
    public void sobre() throws Exception {
        abreTrechos();
        funcao(app, EnumFuncaoID.CTE_FUNCAO_ID_SOBRE);
        String s = ((TextView) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).getText().toString();
        String versao = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        assertTrue(s, s.contains(" (" + versao + ") ") && s.contains("Prova_Teste.tot\n"));
        assertTrue(s, s.contains("Qtde Trechos: 3 / Qtde Refs: 3"));
    }

    private Object estado() {
        return ReflectionHelpers.callInstanceMethod(app, "getEstadoMaquina");
    }

    private void tecla(int codigo) throws Exception {
        app.onKeyDown(codigo, new KeyEvent(KeyEvent.ACTION_DOWN, codigo));
        app.onKeyUp(codigo, new KeyEvent(KeyEvent.ACTION_UP, codigo));
        roda(100);
    }

    /** MENU key, headset (as set for the button box) and Back/ESC open and close the menus; the other-functions list runs the picked function; "Fechar App" ends the app. */
    @Test
    public void menusTeclasFechar() throws Exception {
        tecla(KeyEvent.KEYCODE_MENU);
        assertEquals("CTE_MENU_NAVEGACAO", estado().toString());
        tecla(KeyEvent.KEYCODE_BACK);
        assertEquals("CTE_ESPERAFUNC_NONE", estado().toString());
        Model.getPreferences().setOpBotAuxToqueSeco(EnumBotAuxFuncao.CTE_BOTAUX_KEYHOLD_MENU_DE_BOTOEIRAx);
        tecla(KeyEvent.KEYCODE_HEADSETHOOK);
        assertEquals("CTE_STATE_MENU_ACIONAMENTO_DIRETO_COM_ESC", estado().toString());
        funcao(app, EnumFuncaoID.CTE_FUNCAO_ID_ESC);
        roda(100);
        assertEquals("CTE_ESPERAFUNC_NONE", estado().toString());

        funcao(app, EnumFuncaoID.CTE_FUNCAO_ID_OUTRAS_FUNCOES);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(EnumMenuOutrasFuncoes.CTE_MENU_FECHAR.ordinal());
        Dialog pergunta = ShadowDialog.getLatestDialog();
        assertEquals("Deseja sair?", ((TextView) pergunta.findViewById(R.id.dlgfndcor_mText_Aviso)).getText().toString());
        for (Dialog d : ShadowDialog.getShownDialogs()) assertTrue(!(d instanceof AlertDialog) || !d.isShowing());   // a lista fechou
        SecurityManager sm = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {   // System.exit do app não derruba a JVM do teste
            @Override public void checkPermission(Permission p) { }
            @Override public void checkExit(int status) { throw new SecurityException("exit " + status); }
        });
        try {
            pergunta.findViewById(R.id.dlgfndcor_btnOk).performClick();
            roda(100);
        } catch (SecurityException fim) {
        } finally {
            System.setSecurityManager(sm);
        }
        assertTrue(app.isFinishing());
    }

    private static Set<Thread> threadsDeTimer() {
        Set<Thread> s = new HashSet<>();
        Thread.getAllStackTraces().forEach((t, pilha) -> {
            for (StackTraceElement f : pilha)
                if (f.getClassName().equals(TimerThreadTotem.class.getName()) && f.getMethodName().equals("run")) s.add(t);
        });
        return s;
    }

    /** A part's private timer (its thread has no public handle, so stopping the timer tells whether the thread still ran). */
    private TimerThreadTotem timer(String parte, String campo) {
        return ReflectionHelpers.getField(ReflectionHelpers.getField(app, parte), campo);
    }

    /** Closing the activity ends the threads of the road book's, the floating menu button's, the speed blink's and the delayed close's timers: stopping those timers afterwards ends no thread. */
    @Test
    public void fecharEncerraTimersDaTela() throws Exception {
        TimerThreadTotem rb = timer("RB", "mTimerExitAutoEstouAqui");
        TimerThreadTotem menu = timer("SoftBotaoMenuFlutuanteControl", "mTimerSoftMenu");
        TimerThreadTotem pisca = ReflectionHelpers.getField(app, "mPiscaVelAtual");
        TimerThreadTotem fim = ReflectionHelpers.getField(app, "mTimerFimProg");
        controller.pause().stop().destroy();
        roda(1500);
        Set<Thread> vivas = threadsDeTimer();
        rb.stopDestroy();
        menu.stopDestroy();
        pisca.stopDestroy();
        fim.stopDestroy();
        roda(1500);
        vivas.removeAll(threadsDeTimer());
        controller = Robolectric.buildActivity(MainActivity.class).setup();   // para o @After
        app = controller.get();
        assertEquals(Set.of(), vivas);
    }
}
