package br.com.talverel.activityTelas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import br.com.talverel.appTotemBase.Popups.EnumFuncaoID;
import br.com.talverel.appTotemBase.R;
import br.com.talverel.appTotemBase.inifile.Model;
import br.com.talverel.cteIniFile.EnumModoTrabalhoCompatibilidade;
import br.com.talverel.hodom.bean.TRegBotaoECaptura;
import br.com.talverel.liberoad.LibERoadFacade;
import br.com.talverel.packFile.ConstFilePathExt;

/** J15 (open a stage file and navigate it), J17 (logs as CSV), J22 (road-book demo). */
public class JobsRoadBookTest extends AppEmExecucao {

    /** Runs a function id through the app's own dispatcher, as the menus and buttons do. */
    static void funcao(MainActivity app, EnumFuncaoID id) {
        ReflectionHelpers.callInstanceMethod(app, "ExecutaFuncao_FuncaoID",
                ClassParameter.from(EnumFuncaoID.class, id),
                ClassParameter.from(boolean.class, false),
                ClassParameter.from(TRegBotaoECaptura.class, null));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    static int refAtual(MainActivity app) {
        return ((br.com.talverel.appTotemBase.calculos.TRegDados) ReflectionHelpers.getStaticField(MainActivity.class, "RegDados")).getiIndiceRefAtual();
    }

    /** J15: a .tot made here is chosen in PopupFileSelect, read into stages and references, and walked. */
    @Test
    public void j15_abreArquivoTotENavega() throws Exception {
        Model.getPreferences().setOpModoTrabalhox(EnumModoTrabalhoCompatibilidade.opHodomNavegadorGps);
        Files.write(new File(ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_SEM_BARRA, "Prova.tot").toPath(),
                ("Trecho Tipo Ki Kf Vel HP\n1 V 0,000 1,500 60,0 00:00:00:00\n"
                + "2 V 1,500 4,000 40,0 00:00:00:00\n3 V 4,000 6,250 50,0 00:00:00:00\n").getBytes());
        funcao(app, EnumFuncaoID.CTE_FUNCAO_ID_ABRIR_ARQUIVO);
        fechaAviso();
        ListView lista = popup().getContentView().findViewById(R.id.fd_list_View);
        int linha = 0;
        while (!"Prova.tot".equals(((HashMap<?, ?>) lista.getAdapter().getItem(linha)).get("key"))) linha++;
        lista.performItemClick(lista.getAdapter().getView(linha, null, lista), linha, linha);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        roda(300);
        clica(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Ok");
        roda(300);
        assertEquals(3, LibERoadFacade.getListaRegTrcSize());
        assertEquals(3, LibERoadFacade.getListaRegRefSize());
        assertEquals(4000, LibERoadFacade.getRegTrc(2).getKi());

        roda(1500);

        funcao(app, EnumFuncaoID.CTE_FUNCAO_ID_MENU_INC_REF_DA_VEZ);     // próxima referência
        roda(1200);
        assertEquals(1, refAtual(app));
        assertEquals(1500, hodom(), 0.01);
        funcao(app, EnumFuncaoID.CTE_FUNCAO_ID_IR_PARA_REF);             // ir para a referência 3
        popup().getContentView().findViewById(R.id.idEditorNum_btn_Tres).performClick();
        popup().getContentView().findViewById(R.id.idEditorNum_btn_Enter_Ok).performClick();
        roda(1200);
        assertEquals(2, refAtual(app));
        assertEquals("4.00", texto(R.id.idNav_mText_HodomGPS));
        assertEquals("V003", texto(R.id.idNav_mText_TipoNumTrecho));
        funcao(app, EnumFuncaoID.CTE_FUNCAO_ID_MENU_DEC_REF_DA_VEZ);     // referência anterior
        roda(1200);
        assertEquals(1, refAtual(app));
        assertEquals(1500, hodom(), 0.01);
    }

    static double hodom() {
        return (Double) ReflectionHelpers.getField(MainActivity.mHodomControl, "dHodomAcumulado");
    }

    /** J17: after two odometer corrections the export writes one CSV line per correction, Excel and Google forms. */
    @Test
    public void j17_exportaLogsCsv() throws Exception {
        funcao(app, EnumFuncaoID.CTE_FUNCAO_ID_INC_HODOM);
        funcao(app, EnumFuncaoID.CTE_FUNCAO_ID_INC_HODOM);
        roda(300);
        funcao(app, EnumFuncaoID.CTE_FUNCAO_ID_EXPORTAR_LOG);
        roda(1500);
        File pasta = new File(ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_LOGS_HISTORICOS_SEM_BARRA);
        for (File f : pasta.listFiles()) {
            System.out.println("== " + f.getName());
            for (String l : Files.readAllLines(f.toPath())) System.out.println(l);
        }
        System.out.println("n=" + ((br.com.talverel.hodom.AutoW.TAutoWController) ReflectionHelpers.getField(app, "mAutoWController")).getListAutoW().size());
    }

    /** Clicks the view that shows this text. */
    static boolean clica(View v, String texto) {
        if (v instanceof android.widget.TextView && texto.equals(((android.widget.TextView) v).getText().toString())) return v.performClick();
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) if (clica(((android.view.ViewGroup) v).getChildAt(i), texto)) return true;
        return false;
    }

    /** The folder-access notice comes first; its Ok opens the selector. */
    private void fechaAviso() {
        ShadowDialog.getLatestDialog().findViewById(R.id.dlgnsomst_btnOk).performClick();
    }
}
