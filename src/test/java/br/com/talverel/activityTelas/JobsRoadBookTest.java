package br.com.talverel.activityTelas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import br.com.talverel.appTotemBase.Popups.EnumFuncaoID;
import br.com.talverel.appTotemBase.R;
import br.com.talverel.appTotemBase.inifile.Model;
import br.com.talverel.appTotemBase.util.ERoadFileUtil;
import br.com.talverel.cteIniFile.EnumModoTrabalhoCompatibilidade;
import br.com.talverel.cteIniFile.EnumOrigemHodom;
import br.com.talverel.hodom.AutoW.TAutoWController;
import br.com.talverel.hodom.bean.TRegBotaoECaptura;
import br.com.talverel.liberoad.EnumGrupoDeArquivo;
import br.com.talverel.liberoad.LibERoadFacade;
import br.com.talverel.packFile.ConstFilePathExt;

/** Opening a stage file and navigating it, logs as CSV, and the road-book demo. */
public class JobsRoadBookTest extends AppEmExecucao {

    /** Runs a function id through the app's own dispatcher, as the menus and buttons do. */
    static void funcao(MainActivity app, EnumFuncaoID id) {
        // Calls the app's private dispatcher by reflection with false and no capture record, the
        // same for every function run here.
        ReflectionHelpers.callInstanceMethod(app, "ExecutaFuncao_FuncaoID",
                ClassParameter.from(EnumFuncaoID.class, id),
                ClassParameter.from(boolean.class, false),
                ClassParameter.from(TRegBotaoECaptura.class, null));
        // Idles the main looper so work posted by the function runs before the caller checks
        // anything.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    static int refAtual(MainActivity app) {
        // The reference index counts from zero: reference 3 is index 2.
        return ((br.com.talverel.appTotemBase.calculos.TRegDados) ReflectionHelpers.getStaticField(MainActivity.class, "RegDados")).getiIndiceRefAtual();
    }

    /** A .tot made here is chosen in PopupFileSelect, read into stages and references, and walked. */
    @Test
    public void abreArquivoTotENavega() throws Exception {
        Model.getPreferences().setOpModoTrabalhox(EnumModoTrabalhoCompatibilidade.opHodomNavegadorGps);
        // Ki and Kf are in km with comma decimals, and the app keeps them in metres: 4,000 becomes
        // 4000.
        Files.write(new File(ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_SEM_BARRA, "Prova.tot").toPath(),
                ("Trecho Tipo Ki Kf Vel HP\n1 V 0,000 1,500 60,0 00:00:00:00\n"
                + "2 V 1,500 4,000 40,0 00:00:00:00\n3 V 4,000 6,250 50,0 00:00:00:00\n").getBytes());
        funcao(app, EnumFuncaoID.CTE_FUNCAO_ID_ABRIR_ARQUIVO);
        fechaAviso();
        ListView lista = popup().getContentView().findViewById(R.id.fd_list_View);
        int linha = 0;
        while (!"Prova.tot".equals(((HashMap<?, ?>) lista.getAdapter().getItem(linha)).get("key"))) linha++;
        lista.performItemClick(lista.getAdapter().getView(linha, null, lista), linha, linha);
        // The positive button confirms opening the chosen file. The "Ok" dialog after it must also
        // be closed before the stages exist.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        roda(300);
        clica(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Ok");
        roda(300);
        assertEquals(3, LibERoadFacade.getListaRegTrcSize());
        assertEquals(3, LibERoadFacade.getListaRegRefSize());
        assertEquals(4000, LibERoadFacade.getRegTrc(2).getKi());
        roda(1500);                                                    // o disparo do trecho 1 (hodômetro zerado) chega depois

        funcao(app, EnumFuncaoID.CTE_FUNCAO_ID_MENU_INC_REF_DA_VEZ);     // próxima referência
        roda(1200);
        assertEquals(1, refAtual(app));
        // The second reference starts at km 1,500, so the odometer is put at 1500 m.
        assertEquals(1500, hodom(), 0.01);
        funcao(app, EnumFuncaoID.CTE_FUNCAO_ID_IR_PARA_REF);             // ir para a referência 3
        popup().getContentView().findViewById(R.id.idEditorNum_btn_Tres).performClick();
        popup().getContentView().findViewById(R.id.idEditorNum_btn_Enter_Ok).performClick();
        roda(1200);
        assertEquals(2, refAtual(app));
        assertEquals(4000, hodom(), 0.01);
        funcao(app, EnumFuncaoID.CTE_FUNCAO_ID_MENU_DEC_REF_DA_VEZ);     // referência anterior
        roda(1200);
        assertEquals(1, refAtual(app));
        assertEquals(1500, hodom(), 0.01);
    }

    static double hodom() {
        // Reads the field itself, in metres, rather than the text on screen.
        return (Double) ReflectionHelpers.getField(MainActivity.mHodomControl, "dHodomAcumulado");
    }

    /** After two odometer corrections the export writes one CSV line per correction, Excel and Google forms. */
    @Test
    public void exportaLogsCsv() throws Exception {
        funcao(app, EnumFuncaoID.CTE_FUNCAO_ID_INC_HODOM);
        funcao(app, EnumFuncaoID.CTE_FUNCAO_ID_INC_HODOM);
        roda(300);
        funcao(app, EnumFuncaoID.CTE_FUNCAO_ID_EXPORTAR_LOG);
        roda(1500);
        List<String> excel = Files.readAllLines(new File(ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_LOGS_HISTORICOS_SEM_BARRA,
                ERoadFileUtil.strFileNameSohNomeComExtensao_LogTxtCorrecoes_Excel).toPath());
        List<String> google = Files.readAllLines(new File(ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_LOGS_HISTORICOS_SEM_BARRA,
                ERoadFileUtil.strFileNameSohNomeComExtensao_LogTxtCorrecoes_PlanilhaGoogle).toPath());
        int n = excel.size();                                         // cabeçalho + uma linha por correção
        // The CSV holds one header line plus one line per entry the AutoW controller keeps.
        assertEquals(1 + ((TAutoWController) ReflectionHelpers.getField(app, "mAutoWController")).getListAutoW().size(), n);
        assertTrue(excel.get(0).startsWith("Hora (cent);Hora do Dia;"));
        String[] antes = excel.get(n - 2).split(";"), ultima = excel.get(n - 1).split(";");
        assertEquals("INC +10,0", ultima[5] + " " + ultima[6]);
        // Each INC adds 10 m, so column 4 rises by 0.010 km between the two last lines. The comma
        // decimals are turned into dots before parsing.
        assertEquals(0.010, Double.parseDouble(ultima[4].replace(',', '.')) - Double.parseDouble(antes[4].replace(',', '.')), 1e-6);
        // The Google form separates with commas and writes dot decimals, so its column 4 equals
        // the Excel value with the comma swapped.
        assertEquals(ultima[4].replace(',', '.'), google.get(n - 1).split(",")[4]);
    }

    /**
     * "Ok,Demo" switches to the simulator and opens the sample RB_Ex_Carro_Droid_PILOTO.bin
     * (assets/RBAmostras, copied to /Totem by the start): its five references are the list's rows,
     * their km accumulated from the file, and no failure notice comes up.
     */
    @Test
    public void roadBookDemo() throws Exception {
        funcao(app, EnumFuncaoID.CTE_FUNCAO_ID_ROADBOOK_DEMO);
        clica(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Ok,Demo");
        roda(1500);
        assertEquals(EnumOrigemHodom.opHodom_FROM_SIMULADOR, Model.getPreferences().getOpOrigemHodom());
        assertEquals(EnumGrupoDeArquivo.CTE_GRUPO_ARQ_ROADBOOK, Model.getPreferences().getOpModoTrabalho().getOpGrupoArquivo());
        assertTrue(Model.getPreferences().getUltimoArquivoAberto().endsWith("/Totem/RB_Ex_Carro_Droid_PILOTO.bin"));
        // Every shown dialog is checked, since the failure notice need not be the latest one.
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            View aviso = d.findViewById(R.id.dlgfndcor_mText_Aviso);
            assertTrue(aviso == null || !((android.widget.TextView) aviso).getText().toString().contains("Falha grave"));
        }
        assertEquals(5, LibERoadFacade.getListaRegRefSize());
        ListView rb = (ListView) ReflectionHelpers.getField(ReflectionHelpers.getStaticField(MainActivity.class, "UiVw"), "listViewRoadBook");
        assertEquals(5, rb.getAdapter().getCount());
        // The fifth reference, index 4, carries 4200 as its accumulated km.
        assertEquals(4200, LibERoadFacade.getRegRef(4).getiKmAcumulado());
    }

    /**
     * Road book made here as the app reads a .nbp: a zip holding one .tpl (line;ref;type;ki;speed;hp;stage;kf;arrow).
     * It is the last file opened in road-book mode, so the next start opens it.
     */
    static void abreRoadBookNbp(AppEmExecucao t) throws Exception {
        // The eighth column is Kf in km, so the four references sit at 0, 400, 900 and 1300 m.
        abreRoadBookNbp(t, "1;1;V;0,000;60,0;00:00:00:00;1;0,400;0\n2;2;V;0,400;60,0;00:00:00:00;1;0,900;1\n"
                + "3;3;V;0,900;60,0;00:00:00:00;1;1,300;2\n4;4;V;1,300;60,0;00:00:00:00;1;1,700;0\n");
    }

    static void abreRoadBookNbp(AppEmExecucao t, String tpl) throws Exception {
        File nbp = new File(ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_SEM_BARRA, "Trilha.nbp");
        // Closing the stream writes the zip's central directory. The app could not read an
        // unclosed .nbp.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(nbp))) {
            zip.putNextEntry(new ZipEntry("Trilha.tpl"));
            zip.write(tpl.getBytes());
        }
        Model.getPreferences().setOpModoTrabalhox(EnumModoTrabalhoCompatibilidade.opHodomNavegadorGpsComRoadBook);
        Model.getPreferences().setUltimoArquivoAberto(nbp.getPath());
        // Saved to disk so the new activity finds this mode and last file.
        Model.savePreferencesToHD("teste");
        // The road book is opened only on start, so the old activity is torn down and a fresh one
        // is built, reading the preferences just saved.
        t.controller.pause().stop().destroy();
        t.controller = org.robolectric.Robolectric.buildActivity(MainActivity.class).setup();
        t.app = t.controller.get();
        t.roda(1500);
        t.fechaDialogos();
    }

    /** A .nbp road book: its references are the list's rows; "Estou aqui" on the second row puts the odometer at its km. */
    @Test
    public void roadBookNbpEstouAqui() throws Exception {
        abreRoadBookNbp(this);
        ListView rb = (ListView) ReflectionHelpers.getField(ReflectionHelpers.getStaticField(MainActivity.class, "UiVw"), "listViewRoadBook");
        assertEquals(4, rb.getAdapter().getCount());
        funcao(app, EnumFuncaoID.CTE_FUNCAO_ID_REF_ONDE_ESTOU_VIDRO);
        roda(300);
        // Row 1 is the second reference, whose Ki 0,400 puts the odometer at 400 m.
        rb.getChildAt(1).findViewById(R.id.idRef_mText_btn_seletor_ref).performClick();
        roda(1200);
        assertEquals(400, hodom(), 0.01);
        assertEquals(1, refAtual(app));
    }

    /** A .nbp whose stages skip a number (1, then 3) cannot link its stages: the opening fails with that error. */
    @Test
    public void roadBookNbpTrechoPuladoFalha() throws Exception {
        // The seventh column is the stage number, and it goes 1, then 3.
        abreRoadBookNbp(this, "1;1;V;0,000;60,0;00:00:00:00;1;0,400;0\n2;2;V;0,400;60,0;00:00:00:00;3;0,900;1\n"
                + "3;3;V;0,900;60,0;00:00:00:00;3;1,300;2\n");
        boolean falhou = false;
        for (android.app.Dialog d : ShadowDialog.getShownDialogs())
            falhou |= JobsOrganizadorTest.texto(d.getWindow().getDecorView()).contains("falha no vinculo dos trechos");
        assertTrue(falhou);
        abreRoadBookNbp(this);   // the next test in this JVM starts with a good last file
    }

    /** Clicks the view that shows this text. */
    static boolean clica(View v, String texto) {
        // Searches depth first and clicks only the first view whose text matches exactly. Returns
        // what performClick returns.
        if (v instanceof android.widget.TextView && texto.equals(((android.widget.TextView) v).getText().toString())) return v.performClick();
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) if (clica(((android.view.ViewGroup) v).getChildAt(i), texto)) return true;
        return false;
    }

    /** The folder-access notice comes first; its Ok opens the selector. */
    private void fechaAviso() {
        ShadowDialog.getLatestDialog().findViewById(R.id.dlgnsomst_btnOk).performClick();
    }
}
