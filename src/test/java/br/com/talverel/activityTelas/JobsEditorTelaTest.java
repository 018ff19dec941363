/*
 * Runs two user-level jobs against the started app: creating a screen layout in the self-display
 * editor, and the screen lock. Each test drives the UI through the function-ID and click helpers
 * of JobsInicioConfigTest. It reads the app's state machine by reflection and advances threads and
 * looper together with roda. reinicia runs before and after every test, so neither test leaves
 * settings or files for the next one.
 */
package br.com.talverel.activityTelas;

import static br.com.talverel.activityTelas.JobsInicioConfigTest.clica;
import static br.com.talverel.activityTelas.JobsInicioConfigTest.funcao;
import static br.com.talverel.activityTelas.JobsInicioConfigTest.reinicia;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import br.com.talverel.SelfDisplay.EnumCampos;
import br.com.talverel.appTotemBase.Popups.EnumFuncaoID;
import br.com.talverel.appTotemBase.R;
import br.com.talverel.appTotemBase.inifile.Model;
import br.com.talverel.packFile.ConstFilePathExt;

/** Screen-layout editor (self display) and screen lock (slide to unlock). */
public class JobsEditorTelaTest extends AppEmExecucao {

    @Before
    @After   // nada fica para os testes seguintes
    public void limpa() throws Exception {
        reinicia(this, true);
    }

    /**
     * getEstadoMaquina is private to the app and is compared through its toString, so the
     * assertions name enum constants as strings.
     */
    private String estado() {
        return ReflectionHelpers.callInstanceMethod(app, "getEstadoMaquina").toString();
    }

    /** A new layout file is named, a field is hidden in the editor and "Salva e Sai" writes the .lyt and selects it. */
    @Test
    public void editorDeTela() throws Exception {
        funcao(app, EnumFuncaoID.CTE_FUNCAO_ID_CRIAR_ALTERAR_LAYOUT);
        ShadowDialog.getLatestDialog().findViewById(R.id.dlgfndcor_btnCancel).performClick();   // "Criar NOVO"
        AlertDialog nome = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) nome.findViewById(R.id.editTextDialogUserInput)).setText("TelaTeste");
        // The typed name becomes the .lyt file name checked at the end; roda gives the app's
        // threads time before the state is read.
        nome.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        roda(100);
        assertEquals("CTE_SELF_DISPLAY_VISIVEL", estado());

        funcao(app, EnumFuncaoID.CTE_FUNCAO_ID_SELF_CAMPOS_ATIVADOS);
        AlertDialog campos = ShadowAlertDialog.getLatestAlertDialog();
        // The first item's label is kept so the hidden field can later be found by matching it
        // against each EnumCampos description.
        String descricao = shadowOf(campos).getItems()[0].toString();
        shadowOf(campos).clickOnItem(0);
        // Selecting item 0 makes that field current, so OCULTAR hides it; SALVAR_SAIR then writes
        // the layout and leaves the editor.
        funcao(app, EnumFuncaoID.CTE_FUNCAO_ID_SELF_OCULTAR);
        funcao(app, EnumFuncaoID.CTE_FUNCAO_ID_SELF_SALVAR_SAIR);
        roda(100);

        // The save writes TelaTeste.lyt to the config folder and stores that path as the active
        // layout in the preferences.
        File lyt = new File(ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_CONFIG_TELA_SEM_BARRAx, "TelaTeste.lyt");
        assertEquals(lyt.getPath(), Model.getPreferences().getStrNomeArquivoCfgTela());
        JSONObject json = new JSONObject(new String(Files.readAllBytes(lyt.toPath()), "UTF-8"));
        EnumCampos oculto = Arrays.stream(EnumCampos.values()).filter(c -> c.getItemDescricao().equals(descricao)).findFirst().get();
        // The hidden field is stored with Right 0, while the Tag_9999 entry keeps a positive
        // Right, showing the save did not zero every field.
        assertEquals(0, json.getInt("Tag_" + oculto.getiTag() + "_Right"));
        assertTrue(json.getInt("Tag_9999_Right") > 0);
    }

    private void menu() throws Exception {
        // MENU goes straight to onKeyDown; the state that follows shows whether the lock let the
        // menu open.
        app.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        roda(100);
    }

    private void toque(View v, int acao, float x) {
        long t = SystemClock.uptimeMillis();
        // Every event sits at half the view's height, so only x changes along the slide.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, acao, x, v.getHeight() / 2f, 0));
    }

    /** With the lock on (Configuração | Uso avançado) the MENU key is refused and the padlock shows; sliding the arrow onto it unlocks until 5 s pass without a touch. */
    @Test
    public void bloqueioDeTela() throws Exception {
        funcao(app, EnumFuncaoID.CTE_FUNCAO_ID_CONFIGURACAO_NEW);
        PopupWindow cfg = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        clica(cfg.getContentView(), "USO AVANÇADO");
        PopupWindow uso = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        clica(uso.getContentView(), "Bloqueio de Tela");
        // Item 1 of the Bloqueio de Tela choice turns the lock on; both popups are then dismissed
        // as a user would, and roda lets the change apply.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        uso.dismiss();
        cfg.dismiss();
        roda(200);

        menu();
        // With the lock on, MENU leaves the state at CTE_ESPERAFUNC_NONE instead of opening the
        // navigation menu.
        assertEquals("CTE_ESPERAFUNC_NONE", estado());
        View cadeado = app.findViewById(R.id.idNav_BloqueioTelaView);
        assertEquals(View.VISIBLE, cadeado.getVisibility());

        // The slide runs from 5 px inside the left edge, through the middle, to 5 px short of the
        // right edge, where the padlock is reached.
        toque(cadeado, MotionEvent.ACTION_DOWN, 5);
        toque(cadeado, MotionEvent.ACTION_MOVE, cadeado.getWidth() / 2f);
        toque(cadeado, MotionEvent.ACTION_MOVE, cadeado.getWidth() - 5);
        toque(cadeado, MotionEvent.ACTION_UP, cadeado.getWidth() - 5);
        roda(100);
        assertEquals(View.GONE, cadeado.getVisibility());
        menu();
        assertEquals("CTE_MENU_NAVEGACAO", estado());

        // BACK leaves the navigation menu before the idle wait, so the next MENU starts from the
        // idle state.
        app.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        roda(7000);                                    // mais de 5 s sem toque: bloqueia de novo
        menu();
        assertEquals("CTE_ESPERAFUNC_NONE", estado());
    }
}
