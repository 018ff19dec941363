package br.com.talverel.activityTelas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import br.com.talverel.appTotemBase.Popups.EnumFuncaoID;
import br.com.talverel.appTotemBase.R;
import br.com.talverel.appTotemBase.inifile.Model;
import br.com.talverel.cteIniFile.EnumTipoProva;
import br.com.talverel.hodom.bean.TRegBotaoECaptura;
import br.com.talverel.packFile.ConstFilePathExt;
import br.com.talverel.packFile.FileUtilTotem;

/** The start and the configuration (saved, read back, sample import, factory restore). */
public class JobsInicioConfigTest extends AppEmExecucao {

    /** The start made the /Totem folders, copied the sample config, wrote the config file and shows the clock. */
    @Test
    public void inicio() throws Exception {
        assertTrue(new File(ConstFilePathExt.ARQUIVO_CFG_SAMPLE_SEMPRE_NA_PASTA).isFile());
        assertTrue(new File(ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_LIB_TULIPAS_SEM_BARRA).isDirectory());
        JSONObject cfg = arquivoConfig();
        assertEquals(1, cfg.getInt("iContadorDeUso"));
        assertEquals(188, cfg.getInt("iUltimaVersaoAbertaR2"));
        for (int i = 0; i < 30 && texto(R.id.idNav_mText_Relogio).isEmpty(); i++) roda(100);   // primeiro segundo do relógio
        String hm = texto(R.id.idNav_mText_Relogio).substring(0, 5);   // relógio do Android, minuto atual ou o anterior
        SimpleDateFormat f = new SimpleDateFormat("HH:mm");
        assertTrue(hm, hm.equals(f.format(new Date())) || hm.equals(f.format(new Date(System.currentTimeMillis() - 60000))));
    }

    /** Without permissions the start asks storage, audio and location one at a time and builds the app only after the last "Permitir". */
    @Test
    public void permissoesUmaAUma() throws Exception {
        controller.pause().stop().destroy();
        ShadowApplication sa = shadowOf(RuntimeEnvironment.getApplication());
        String[] ordem = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION};
        sa.denyPermissions(ordem);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        app = controller.get();
        for (String p : ordem) {
            assertFalse(MainActivity.bOnCreateFinalizado);
            ShadowActivity.PermissionsRequest pedido = shadowOf(app).getLastRequestedPermission();
            assertEquals(p, pedido.requestedPermissions[0]);
            sa.grantPermissions(p);
            app.onRequestPermissionsResult(pedido.requestCode, pedido.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        }
        assertTrue(MainActivity.bOnCreateFinalizado);
    }

    /** A refused permission shows "O App vai fechar" and its Ok closes the app. */
    @Test
    public void permissaoNegadaOkFecha() throws Exception {
        controller.pause().stop().destroy();
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        app = controller.get();
        ShadowActivity.PermissionsRequest pedido = shadowOf(app).getLastRequestedPermission();
        app.onRequestPermissionsResult(pedido.requestCode, pedido.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        Dialog aviso = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) aviso.findViewById(R.id.dlgfndcor_mText_Aviso)).getText().toString().contains("O App vai fechar"));
        SecurityManager sm = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {   // System.exit do app não derruba a JVM do teste
            @Override public void checkPermission(java.security.Permission p) { }
            @Override public void checkExit(int status) { throw new SecurityException("exit " + status); }
        });
        try {
            aviso.findViewById(R.id.dlgfndcor_btnOk).performClick();
            roda(100);
        } catch (SecurityException fim) {
        } finally {
            System.setSecurityManager(sm);
        }
        assertTrue(app.isFinishing());
    }

    /** A choice in Popup_Config_Main is saved on close and read back by the next start; the sample import and the factory restore undo it. */
    @Test
    public void configSalvaRelidaImportaRestaura() throws Exception {
        funcao(app, EnumFuncaoID.CTE_FUNCAO_ID_RESTAURAR_CONFIG_FABRICA);   // confirma: volta ao padrão e grava
        ShadowDialog.getLatestDialog().findViewById(R.id.dlgfndcor_btnOk).performClick();
        assertEquals(0, arquivoConfig().getInt("iContadorDeUso"));

        funcao(app, EnumFuncaoID.CTE_FUNCAO_ID_CONFIGURACAO_NEW);
        PopupWindow cfg = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        clica(cfg.getContentView(), "Tipo de Prova");
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(EnumTipoProva.CTE_PROVA_VELO.getiTag());
        cfg.dismiss();
        roda(100);
        assertEquals(EnumTipoProva.CTE_PROVA_VELO.getiTag(), arquivoConfig().getInt("opTipoProva_Idx"));

        reinicia(this, false);                        // próxima partida lê o arquivo
        assertEquals(EnumTipoProva.CTE_PROVA_VELO, Model.getPreferences().getOpTipoProva());

        funcao(app, EnumFuncaoID.CTE_FUNCAO_ID_CENARIO_BASICO);          // PopupPeninha: cenário Moto (amostra dos assets)
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.idPena_btn_Regularidade_Moto).performClick();
        roda(100);
        assertEquals(EnumTipoProva.CTE_PROVA_REGULARIDADEx, Model.getPreferences().getOpTipoProva());
        assertEquals(EnumTipoProva.CTE_PROVA_REGULARIDADEx.getiTag(), arquivoConfig().getInt("opTipoProva_Idx"));
    }

    /** The light colour picked in the "Relogio (claro)" row goes to the clock and leaves the chronometer's as it was. */
    @Test
    public void corClaraDoRelogio() throws Exception {
        int crono = Model.getPreferences().getiCorCrono_CorClara();
        funcao(app, EnumFuncaoID.CTE_FUNCAO_ID_CONFIGURACAO_NEW);
        clica(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "TELA, COR E FORMATO");
        clica(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "Relogio (claro)");
        Dialog cor = ShadowDialog.getLatestDialog();
        cor.findViewById(R.id.dialog_cor_mixed_btn_L1C2).performClick();          // vermelho
        cor.findViewById(R.id.dialog_cor_mixed_btn_CorFinal_Nova).performClick(); // confirma
        assertEquals(app.getResources().getColor(R.color.vermelho_dialog_1), Model.getPreferences().getiCorRelogio_CorClarax());
        assertEquals(crono, Model.getPreferences().getiCorCrono_CorClara());
    }

    /** Scenario "Moto, Quadri" -> "Moto - Avançado" -> "Mudar" opens the advanced moto sample file. */
    @Test
    public void cenarioMotoAvancado() throws Exception {
        funcao(app, EnumFuncaoID.CTE_FUNCAO_ID_CONFIGURACAO_NEW);
        clica(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "CENARIO / CONFIG EXEMPLO");
        clica(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "Cenário (clique aqui para mudar)");
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);   // Moto, Quadri - Somente Piloto
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);   // Moto - Avançado
        ShadowDialog.getLatestDialog().findViewById(R.id.dlgfndcor_btnOk).performClick();   // Mudar
        roda(100);
        TextView aviso = ShadowDialog.getLatestDialog().findViewById(R.id.dlgfndcor_mText_Aviso);
        assertEquals("Abriu arquivo de Configuração Exemplo\nCfg_Ex_Moto_Avancado_Com_Regressivo.ini", aviso.getText().toString());
    }

    /** A corrupted config file is recovered from its backup copy at the next start, and the user is told. */
    @Test
    public void configCorrompidaVoltaDoBackup() throws Exception {
        Files.write(new File(Model.getINIFILE_PATH_NOME_Extensao_INI_From_Flavor()).toPath(), "{corrompido".getBytes("UTF-8"));
        reinicia(this, false);
        boolean avisou = false;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView t = d.findViewById(R.id.dlgfndcor_mText_Aviso);
            avisou |= t != null && t.getText().toString().startsWith("Arquivo de configuração principal está corrompido");
        }
        assertTrue(avisou);
        assertEquals(2, Model.getPreferences().getiContadorDeUso());   // 1 do backup + esta partida
    }

    /**
     * Closes the app and starts it again, on an empty /Totem (as on a first install) if asked: the
     * suite shares one JVM, so the /Totem path (fixed at class load) keeps files other tests left.
     */
    static void reinicia(AppEmExecucao t, boolean apagaTotem) throws Exception {
        t.controller.pause().stop().destroy();
        if (apagaTotem) FileUtilTotem.deleteDirectoryCompleto(new File(ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_SEM_BARRA));
        t.controller = Robolectric.buildActivity(MainActivity.class).setup();
        t.app = t.controller.get();
        t.roda(500);
        t.fechaDialogos();
    }

    @Before
    @After   // nada fica para os testes seguintes
    public void limpa() throws Exception {
        reinicia(this, true);
    }

    static JSONObject arquivoConfig() throws Exception {
        return new JSONObject(new String(Files.readAllBytes(new File(Model.getINIFILE_PATH_NOME_Extensao_INI_From_Flavor()).toPath()), "UTF-8"));
    }

    /** Runs a function id through the app's own dispatcher, as the menus and buttons do. */
    static void funcao(MainActivity app, EnumFuncaoID id) {
        ReflectionHelpers.callInstanceMethod(app, "ExecutaFuncao_FuncaoID",
                ClassParameter.from(EnumFuncaoID.class, id),
                ClassParameter.from(boolean.class, false),
                ClassParameter.from(TRegBotaoECaptura.class, null));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Clicks the view that handles a tap on the text shown (the text itself or its nearest clickable parent). */
    static boolean clica(View v, String texto) {
        if (v instanceof TextView && texto.equals(((TextView) v).getText().toString())) {
            for (View p = v; p != null; p = (p.getParent() instanceof View) ? (View) p.getParent() : null) {
                if (p.hasOnClickListeners()) return p.performClick();
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (clica(((ViewGroup) v).getChildAt(i), texto)) return true;
            }
        }
        return false;
    }
}
