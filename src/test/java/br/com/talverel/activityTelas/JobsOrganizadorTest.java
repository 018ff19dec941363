package br.com.talverel.activityTelas;

import static br.com.talverel.activityTelas.JobsRoadBookTest.funcao;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import br.com.talverel.appTotemBase.Popups.EnumFuncaoID;
import br.com.talverel.appTotemBase.R;
import br.com.talverel.appTotemBase.inifile.Model;
import br.com.talverel.appTotemBase.inifile.PreferencesBean;
import br.com.talverel.cteIniFile.EnumOrigemHodom;
import br.com.talverel.cteIniFile.EnumPaintCor;
import br.com.talverel.cteIniFile.EnumPaintPen;
import br.com.talverel.cteIniFile.EnumTipoProva;
import br.com.talverel.packFile.ConstFilePathExt;
import br.com.talverel.roadBook.ArqMrkPaint.ArqPaint;
import br.com.talverel.roadBook.ArqMrkVoz.ArqVoz;
import br.com.talverel.roadBook.ArqMrkVoz.RAFBean;

/** Marking mode, organiser, and sounds by name. */
public class JobsOrganizadorTest extends AppEmExecucao {

    /** Organiser survey ("Levantamento") saved in the configuration; the next start opens its database. */
    private void organizador() throws Exception {
        // The type and the screen are saved before the restart because the start reads them from
        // the file.
        Model.getPreferences().setOpTipoProva(EnumTipoProva.CTE_PROVA_ORG_LEVANTAMENTO);
        Model.getPreferences().setStrNomeArquivoCfgTela(PreferencesBean.CTE_TELA_EXEMPLO_ORGANIZADOR_LEVANTAMENTO);   // a tela do organizador (arquivos são comuns aos testes)
        Model.savePreferencesToHD("teste");
        // Restarts without deleting /Totem, unlike reinicia(this, true).
        controller.pause().stop().destroy();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        app = controller.get();
        roda(500);
        fechaDialogos();
    }

    /** Organiser with the simulator odometer chosen in the configuration (passes the organiser token check). */
    private void organizadorSimulador() throws Exception {
        organizador();
        // Set only after the organiser start, so that start ran with the GPS odometer; the
        // re-apply uses the configuration dismiss tag.
        Model.getPreferences().setOpOrigemHodom(EnumOrigemHodom.opHodom_FROM_SIMULADOR);   // hodômetro simulador, como na configuração
        Model.getPreferences().Converte_Config_Nova_To_Old();
        ReflectionHelpers.callInstanceMethod(app, "AtitudesDepoisPosAlteracaoConfigMontaEsqueletoResizeTela",
                ClassParameter.from(String.class, "mPopup_Config Dismiss"), ClassParameter.from(boolean.class, false));
        roda(300);
        fechaDialogos();
    }

    /** Types a name in the app's text prompt and presses its Ok. */
    private void digita(String nome) {
        // The name prompt is the latest AlertDialog; the idle runs the work the Ok button posted.
        android.app.AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) d.findViewById(R.id.editTextDialogUserInput)).setText(nome);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Rows of the open road book, as the organiser's own query reads them. */
    private int linhas() {
        return ((Cursor) ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(app, "dbManagerRBE"), "fetchNovoQueryALL_Last")).getCount();
    }

    /** Without the organiser token (GPS odometer) the start asks for it and a REF capture is refused with an error: nothing is written. */
    @Test
    public void semTokenRecusa() throws Exception {
        organizador();
        boolean pediu = false;
        // The token request is searched across the full text of every shown dialog, because other
        // dialogs can appear after it.
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) pediu |= texto(d.getWindow().getDecorView()).contains("Pedir Senha");
        assertTrue(pediu);
        // Row and dialog counts taken before the capture: the capture must add one dialog (the
        // error) and no row.
        int antes = linhas(), avisos = ShadowDialog.getShownDialogs().size();
        funcao(app, EnumFuncaoID.CTE_FUNCAO_ID_ORG_CRIA_REF);
        roda(300);
        assertEquals(antes, linhas());
        assertEquals(avisos + 1, ShadowDialog.getShownDialogs().size());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** New .rbl, REF and PC captured into it (simulator odometer), saved as a copy that is then the open one. */
    @Test
    public void novoCapturaSalvaComo() throws Exception {
        organizadorSimulador();
        funcao(app, EnumFuncaoID.CTE_FUNCAO_ID_ORG_CRIA_NOVO_ARQUIVO);
        digita("Levanta1");
        assertEquals(0, linhas());
        fechaDialogos();
        funcao(app, EnumFuncaoID.CTE_FUNCAO_ID_ORG_CRIA_REF);
        roda(300);
        fechaDialogos();
        funcao(app, EnumFuncaoID.CTE_FUNCAO_ID_ORG_CAPTURA_PC);
        roda(300);
        fechaDialogos();
        funcao(app, EnumFuncaoID.CTE_FUNCAO_ID_ORG_SALVAR_COMO);
        digita("Levanta2");
        File copia = new File(ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_ROADBOOKEDITAVEL, "Levanta2.rbl");
        // After Save As, the copy is the file that is open.
        assertEquals(copia.getPath(), Model.getPreferences().getStrNomeArquivoRBE());
        assertEquals(2, linhas());
        // Opened read-only from disk to confirm the copy itself holds both rows in capture order.
        Cursor c = SQLiteDatabase.openDatabase(copia.getPath(), null, SQLiteDatabase.OPEN_READONLY)
                .rawQuery("SELECT RBE_TIPO_REGISTRO FROM TB_ROADBOOK ORDER BY RBE_ORDER_ID", null);
        String tipos = "";
        while (c.moveToNext()) tipos += c.getInt(0);
        assertEquals("12", tipos);                                   // 1 = referência, 2 = PC
    }

    /** Organiser .rbl with refs REFs, opened from the organiser's file selector (another, empty one open before); the road-book list. */
    private ListView abreRblComRef(String nome, int refs) throws Exception {
        organizadorSimulador();
        funcao(app, EnumFuncaoID.CTE_FUNCAO_ID_ORG_CRIA_NOVO_ARQUIVO);
        digita(nome);
        fechaDialogos();
        for (int i = 0; i < refs; i++) {
            funcao(app, EnumFuncaoID.CTE_FUNCAO_ID_ORG_CRIA_REF);
            roda(300);
            fechaDialogos();
        }
        // Another file is left open, so the selector has to actually switch to the wanted one.
        funcao(app, EnumFuncaoID.CTE_FUNCAO_ID_ORG_CRIA_NOVO_ARQUIVO);          // outro arquivo, vazio, fica aberto
        digita(nome + "0");
        fechaDialogos();
        return abreRbl(nome);
    }

    /** The .rbl chosen in the organiser's file selector, as a user opens it; the road-book list. */
    private ListView abreRbl(String nome) throws Exception {
        funcao(app, EnumFuncaoID.CTE_FUNCAO_ID_ORG_ABRIR_ARQUIVO);
        ListView arquivos = JobsRoadBookTest.popup().getContentView().findViewById(R.id.fd_list_View);
        int linha = 0;
        while (!(nome + ".rbl").equals(((HashMap<?, ?>) arquivos.getAdapter().getItem(linha)).get("key"))) linha++;
        arquivos.performItemClick(arquivos.getAdapter().getView(linha, null, arquivos), linha, linha);
        // Confirms the open in the dialog the selector shows after the tap.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        roda(300);
        return (ListView) ReflectionHelpers.getField(ReflectionHelpers.getStaticField(MainActivity.class, "UiVw"), "listViewRoadBook");
    }

    /** An .rbl chosen in the organiser's file selector opens with its rows; a cureca picked from a row's corner is written to that row. */
    @Test
    public void abreRblEditaCureca() throws Exception {
        ListView rb = abreRblComRef("Abre1", 1);
        assertTrue(Model.getPreferences().getStrNomeArquivoRBE().endsWith("Abre1.rbl"));
        assertEquals(1, rb.getAdapter().getCount());
        // The top of the left column of row 0 opens the cureca popup, and picking "dois" writes 2.
        rb.getAdapter().getView(0, null, rb).findViewById(R.id.idNav_ViewParaClick_ColEsq_ParteCima).performClick();
        JobsRoadBookTest.popup().getContentView().findViewById(R.id.idPopTulipa_img_cureca_dois).performClick();
        Cursor c = ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(app, "dbManagerRBE"), "fetchNovoQueryALL_Last");
        c.moveToFirst();
        assertEquals(2, c.getInt(c.getColumnIndex("RBE_CURECA_QTDE")));
    }

    /** In a row's tulip editor, a free-hand stroke lifted outside the drawing area, then another stroke: Ok saves both. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void maoLivreTracoAcabaFora() throws Exception {
        ListView rb = abreRblComRef("Mao1", 1);
        rb.getAdapter().getView(0, null, rb).findViewById(R.id.idRBE_Frame_Container_Fundo_Tulipa).performLongClick();   // editor completo
        roda(200);
        View pop = JobsRoadBookTest.popup().getContentView();
        View editor = pop.findViewById(R.id.idPopTulipa_Editor_Mao_Livre_VALIDO_PRETA);
        // The sizes come from the laid-out editor; NATIVE graphics mode gives the saved PNG real
        // pixels to check.
        int w = editor.getWidth(), h = editor.getHeight();
        long t = SystemClock.uptimeMillis();
        editor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, w / 4, h / 4, 0));
        editor.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, w / 2, h / 2, 0));
        // x = w + 50 lies outside the right edge, so the first stroke ends outside the drawing
        // area.
        editor.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, w + 50, h / 2, 0));
        editor.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, w + 50, h / 2, 0));    // levantado fora
        editor.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_DOWN, w / 4, h * 3 / 4, 0));
        editor.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, w / 2, h * 3 / 4, 0));
        editor.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, w / 2, h * 3 / 4, 0));
        pop.findViewById(R.id.idPopTulipa_Botao_OK).performClick();
        roda(300);
        Cursor c = ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(app, "dbManagerRBE"), "fetchNovoQueryALL_Last");
        c.moveToFirst();
        byte[] png = c.getBlob(c.getColumnIndex("RBE_IMG_MAO_LIVRE_VALIDO"));
        Bitmap salvo = BitmapFactory.decodeByteArray(png, 0, png.length);
        // (3w/8, 3h/4) lies on the second stroke, which runs from w/4 to w/2 at 3h/4; this assumes
        // the PNG has the editor's size.
        assertTrue("2nd stroke saved", Color.alpha(salvo.getPixel(w * 3 / 8, h * 3 / 4)) != 0);
        // (3w/8, 3h/8) is the midpoint of the first segment, from (w/4, h/4) to (w/2, h/2).
        assertTrue("1st stroke, lifted outside, saved", Color.alpha(salvo.getPixel(w * 3 / 8, h * 3 / 8)) != 0);
    }

    /** A row selected in an opened .rbl, the organiser's microphone held: the clip goes to its RBE_MSG_VOZ; the row's voice icon plays it. */
    @Test
    public void vozNaLinha() throws Exception {
        ListView rb = abreRblComRef("Voz1", 2);
        assertEquals(2, rb.getAdapter().getCount());
        rb.getAdapter().getView(0, null, rb).findViewById(R.id.idNav_ViewFundoRefUtil).performClick();      // seleciona a primeira (aberto, fica a última)
        View micro = app.findViewById(R.id.idNav_Microfone_Organizador);
        // The touch goes straight to the view, so visibility is asserted to show a user could
        // reach it.
        assertTrue(micro.isShown());
        long t = SystemClock.uptimeMillis();
        micro.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        roda(1500);                                                           // fala por mais que o mínimo de 1 s
        micro.dispatchTouchEvent(MotionEvent.obtain(t, t + 1500, MotionEvent.ACTION_UP, 5, 5, 0));
        Cursor c = SQLiteDatabase.openDatabase(Model.getPreferences().getStrNomeArquivoRBE(), null, SQLiteDatabase.OPEN_READONLY)
                .rawQuery("SELECT RBE_MSG_VOZ FROM TB_ROADBOOK ORDER BY RBE_ORDER_ID", null);
        c.moveToFirst();
        byte[] voz = c.getBlob(0);
        assertTrue(voz != null && voz.length > 8000 * 2);                    // o clip do microfone, na linha escolhida
        c.moveToNext();
        // The other row gets no clip.
        assertNull(c.getBlob(0));
        rb = abreRbl("Voz1");            // a lista só relê o banco no flavor organizador (RBE_RequerySemRefresh): reabre o arquivo
        List<ShadowMediaPlayer> tocados = new ArrayList<>();
        // Registered before the click so that every player created afterwards is captured.
        ShadowMediaPlayer.setCreateListener((mp, shadow) -> tocados.add(shadow));
        View icone = rb.getAdapter().getView(0, null, rb).findViewById(R.id.idRBE_Icone_MSG_VOZ);
        assertEquals(View.VISIBLE, icone.getVisibility());
        icone.performClick();
        roda(500);
        tocados.removeIf(x -> x.getSourceResId() != 0);                                 // fica o que toca um arquivo (o bipe do clique é um som do app)
        assertEquals(1, tocados.size());
        assertEquals(ShadowMediaPlayer.State.END, tocados.get(0).getState());          // tocou e foi liberado
        assertArrayEquals(voz, tocado(tocados.get(0)));                                 // o áudio da linha
    }

    /** Marking mode shows its tools; a colour and a pen picked there become the free-hand pen, kept in the saved configuration. */
    @Test
    public void marcacaoCorECaneta() throws Exception {
        funcao(app, EnumFuncaoID.CTE_FUNCAO_ID_MARCACAO);
        roda(200);
        assertEquals(View.VISIBLE, app.findViewById(R.id.idNav_FrameDashBordPaintMaoLivre).getVisibility());
        app.findViewById(R.id.idNav_btn_paint_cor_azul).performClick();
        app.findViewById(R.id.idNav_btn_paint_caneta_fina).performClick();
        assertEquals(EnumPaintCor.PAINT_COR_AZUL, Model.getPreferences().getOpPaintCor());
        assertEquals(EnumPaintPen.PAINT_PEN_CANETA_FINAx, Model.getPreferences().getOpPaintTipoCaneta());
        // Only a key down is sent, and that is enough to leave marking mode.
        app.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));   // sai da marcação
        roda(200);
        assertEquals(View.GONE, app.findViewById(R.id.idNav_FrameDashBordPaintMaoLivre).getVisibility());
        // The colour and the pen are already in the saved file after leaving marking mode.
        JSONObject cfg = new JSONObject(new String(Files.readAllBytes(new File(Model.getINIFILE_PATH_NOME_Extensao_INI_From_Flavor()).toPath()), "UTF-8"));
        assertEquals(EnumPaintCor.PAINT_COR_AZUL.getIdx(), cfg.getInt("opPaintCor_Idx"));
        assertEquals(EnumPaintPen.PAINT_PEN_CANETA_FINAx.getIdx(), cfg.getInt("opPaintTipoCaneta_Idx"));
    }

    /** In marking mode on a road book, a free-hand stroke on the locked reference is saved as its mark on leaving. */
    @Test
    public void marcacaoMaoLivre() throws Exception {
        JobsRoadBookTest.abreRoadBookNbp(this);
        funcao(app, EnumFuncaoID.CTE_FUNCAO_ID_MARCACAO);
        roda(200);
        app.findViewById(R.id.idNav_tool_menos_isoladox).performClick();     // trava a marcação na primeira referência
        roda(1000);
        View editor = app.findViewById(R.id.idNav_EditorPaintMaoLivre);
        assertEquals(View.VISIBLE, app.findViewById(R.id.idNav_Frame_Container_EditorPaint).getVisibility());
        long t = SystemClock.uptimeMillis();
        editor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, 200, 0));
        editor.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 260, 240, 0));
        editor.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 320, 300, 0));
        // Nothing is saved while drawing; the mark is written only on leaving, and only for the
        // locked reference 0.
        assertFalse(ArqPaint.isTemImagemPaint(0));
        app.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));   // sai da marcação
        roda(300);
        assertTrue(ArqPaint.isTemImagemPaint(0));
        assertFalse(ArqPaint.isTemImagemPaint(1));
    }

    /** In marking mode on a road book, holding the microphone tool records a voice mark into ArqVoz; its play tool plays it back. */
    @Test
    public void marcacaoVoz() throws Exception {
        JobsRoadBookTest.abreRoadBookNbp(this);
        funcao(app, EnumFuncaoID.CTE_FUNCAO_ID_MARCACAO);
        roda(200);
        app.findViewById(R.id.idNav_tool_menos_isoladox).performClick();     // trava a marcação na primeira referência
        roda(1000);
        View grava = app.findViewById(R.id.idNav_tool_audio_gravar);
        long t = SystemClock.uptimeMillis();
        grava.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        roda(1500);                                                           // fala por mais que o mínimo de 1 s
        grava.dispatchTouchEvent(MotionEvent.obtain(t, t + 1500, MotionEvent.ACTION_UP, 5, 5, 0));
        RAFBean voz = ArqVoz.readRegRecAudioFromHdFileUnico(0);
        assertTrue(voz != null && voz.getAudio().length > 8000 * 2);         // o clip do microfone, guardado na referência 0
        assertNull(ArqVoz.readRegRecAudioFromHdFileUnico(1));
        List<ShadowMediaPlayer> tocados = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((mp, shadow) -> tocados.add(shadow));
        app.findViewById(R.id.idNav_tool_audio_play).performClick();
        roda(500);
        assertEquals(1, tocados.size());
        assertEquals(ShadowMediaPlayer.State.END, tocados.get(0).getState());          // tocou e foi liberado
        assertArrayEquals(voz.getAudio(), tocado(tocados.get(0)));                     // o áudio extraído do ArqVoz
    }

    /** Bytes of the audio file the player was given. */
    private static byte[] tocado(ShadowMediaPlayer mp) throws Exception {
        // The audio folder must exist; a player with no matching file gives null.
        for (File f : new File(ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_AUDIO_SEM_BARRA).listFiles())
            if (DataSource.toDataSource(f.getPath()).equals(mp.getDataSource())) return Files.readAllBytes(f.toPath());
        return null;
    }

    /** "Ok,Demo" of the road-book demo speaks Sounds.VOZ_FUTURO: NomeConverter's raw v_futuro, played and released. */
    @Test
    public void sonsPorNome() throws Exception {
        List<ShadowMediaPlayer> tocados = new ArrayList<>();
        // The listener is set before the demo starts, so every player it creates is seen.
        ShadowMediaPlayer.setCreateListener((mp, shadow) -> tocados.add(shadow));
        funcao(app, EnumFuncaoID.CTE_FUNCAO_ID_ROADBOOK_DEMO);
        JobsRoadBookTest.clica(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Ok,Demo");
        roda(500);
        List<String> nomes = new ArrayList<>();
        for (ShadowMediaPlayer t : tocados)
            if (t.getState() == ShadowMediaPlayer.State.END) nomes.add(app.getResources().getResourceEntryName(t.getSourceResId()));   // tocou e foi liberado
        assertTrue(nomes.toString(), nomes.contains("v_futuro"));
    }

    /**
     * Text of every TextView, depth-first, one per line, for matching anywhere in a dialog.
     */
    static String texto(android.view.View v) {
        StringBuilder sb = new StringBuilder();
        if (v instanceof android.widget.TextView) sb.append(((android.widget.TextView) v).getText()).append('\n');
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) sb.append(texto(((android.view.ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }
}
