package br.com.talverel.activityTelas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import br.com.talverel.appTotemBase.Popups.EnumFuncaoID;
import br.com.talverel.appTotemBase.R;
import br.com.talverel.appTotemBase.inifile.Model;
import br.com.talverel.cteIniFile.EnumTipoProva;
import br.com.talverel.hodom.bean.TRegBotaoECaptura;
import br.com.talverel.packFile.ConstFilePathExt;

/** J1 (the start) and J13 (configuration saved, read back, sample import, factory restore). */
public class JobsInicioConfigTest extends AppEmExecucao {

    /** J1: the start made the /Totem folders, copied the sample config, wrote the config file and shows the clock. */
    @Test
    public void j1_inicio() throws Exception {
        assertTrue(new File(ConstFilePathExt.ARQUIVO_CFG_SAMPLE_SEMPRE_NA_PASTA).isFile());
        assertTrue(new File(ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_LIB_TULIPAS_SEM_BARRA).isDirectory());
        JSONObject cfg = arquivoConfig();
        assertEquals(1, cfg.getInt("iContadorDeUso"));
        assertEquals(188, cfg.getInt("iUltimaVersaoAbertaR2"));
        assertEquals(new SimpleDateFormat("HH:mm").format(new Date()), texto(R.id.idNav_mText_Relogio).substring(0, 5));
    }

    /** J13: a choice in Popup_Config_Main is saved on close and read back by the next start; the sample import and the factory restore undo it. */
    @Test
    public void j13_configSalvaRelidaImportaRestaura() throws Exception {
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

        controller.pause().stop().destroy();          // próxima partida lê o arquivo
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        app = controller.get();
        roda(500);
        fechaDialogos();
        assertEquals(EnumTipoProva.CTE_PROVA_VELO, Model.getPreferences().getOpTipoProva());

        funcao(app, EnumFuncaoID.CTE_FUNCAO_ID_CENARIO_BASICO);          // PopupPeninha: cenário Moto (amostra dos assets)
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.idPena_btn_Regularidade_Moto).performClick();
        roda(100);
        assertEquals(EnumTipoProva.CTE_PROVA_REGULARIDADEx, Model.getPreferences().getOpTipoProva());
        assertEquals(EnumTipoProva.CTE_PROVA_REGULARIDADEx.getiTag(), arquivoConfig().getInt("opTipoProva_Idx"));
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
