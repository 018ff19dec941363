/*
 * Robolectric tests that run MainActivity against BlueBoxStandIn, which answers at MAC. Setup
 * grants permissions, turns the shadow Bluetooth adapter on, saves a config that picks the
 * digital-sensor mode and this box, then starts the box. Teardown turns the app's link off, stops
 * the box and destroys the activity. roda moves time forward by sleeping for real and idling the
 * main looper in 100 ms steps until a condition holds. Results are read from on-screen TextViews,
 * shown dialogs, the saved JSON config and the commands the box received.
 */
package br.com.talverel.activityTelas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import br.com.talverel.appTotemBase.Popups.EnumFuncaoID;
import br.com.talverel.appTotemBase.R;
import br.com.talverel.appTotemBase.inifile.Model;
import br.com.talverel.cteIniFile.EnumBotAuxFuncao;
import br.com.talverel.hodom.bean.TRegBotaoECaptura;
import br.com.talverel.inijson.JsonFileUtil;
import br.com.talverel.cteIniFile.EnumModoTrabalhoCompatibilidade;
import br.com.talverel.packAndroidScreen.DeviceUtils;
import br.com.talverel.packFile.ConstFilePathExt;
import br.com.talverel.stubs.BlueBoxStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * From the start: the Blue Box (stand-in) is the chosen odometer source; MainActivity connects
 * to it by itself, its frames move the odometer on the main screen, and a box that asks for a newer
 * app makes the app warn and close.
 * With no device chosen, the app's own list shows the bonded box; choosing it stores the
 * address and connects, and a long press on its status restarts the link.
 * Button box: a press on the box's + button runs the function set for it.
 */
@RunWith(RobolectricTestRunner.class)
public class BlueBoxMainActivityTest {

    /**
     * The same address is stored in the preferences and given to the box, and the device-list test
     * expects it in the "name\nMAC" entry.
     */
    private static final String MAC = "00:11:22:33:44:77";
    private BlueBoxStandIn box;
    private ActivityController<MainActivity> tela;

    @Before
    public void escolheOBox() {
        Context ctx = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.RECORD_AUDIO);
        // The shadow adapter reports Bluetooth as on.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        box = new BlueBoxStandIn("BlueBox-1001", MAC);

        // The config folder must exist before the config is saved into it.
        new java.io.File(ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_INIFILE_SEM_BARRAx).mkdirs();
        Model.init_VerboseAvisoLeConfigFromHD(ctx, "teste", ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_INIFILE_SEM_BARRAx + "/Cfg_FullTotem_R3.ini");
        Model.getPreferences().setOpModoTrabalhox(EnumModoTrabalhoCompatibilidade.opHodomDigitalSensor);
        Model.getPreferences().setbBlue_B_Box_On(true);
        Model.getPreferences().setStrBlue_B_DeviceName("BlueBox-1001");
        Model.getPreferences().setStrBlue_B_DeviceAdress(MAC);
        // The preferences are written to disk before any activity is built, so each test starts
        // with this box chosen unless it overwrites them first.
        Model.savePreferencesToHD("teste");
        // The box is given the W value the app has selected, so both sides use the same figure.
        box.setW(Model.getPreferences().getiWSensorBlue_Selecionado());
        box.liga();
    }

    @After
    public void desliga() {
        // desliga o link do app (e o seu retry) para ele nao reconectar durante o proximo teste
        if (MainActivity.mHodomControl != null)
            MainActivity.mHodomControl.getBlueSNS().setBlueDadosELigaOuOFFSePrecisar(true, true,
                    MainActivity.mHodomControl.getRegCfgBlueSNS(), MainActivity.mHodomControl.getRegCfgBlueSNS(), false, "", "");
        // Order matters: the app link and its retry are stopped first, then the box, then the
        // activity is destroyed.
        box.desliga();
        if (tela != null) tela.pause().stop().destroy();
    }

    private static void roda(long ms, BooleanSupplier fim) throws InterruptedException {
        // The condition is checked before each step, so a test waits at most ms plus one step.
        // roda(1000, () -> false) always runs 10 steps.
        for (long t = 0; t < ms && !fim.getAsBoolean(); t += 100) {
            // Real sleep gives background threads time to run while the looper moves virtual time
            // by the same 100 ms.
            Thread.sleep(100);
            try {
                // A System.exit blocked by a test's SecurityManager surfaces here as a
                // SecurityException. It is swallowed so the wait can go on and check the finishing
                // state.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            } catch (SecurityException fechou) {
                // System.exit do app, barrado abaixo
            }
        }
    }

    /**
     * Depth-first walk that collects every TextView's text in the tree, one per line, for
     * searching dialog contents.
     */
    private static String textos(View v) {
        StringBuilder sb = new StringBuilder();
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(textos(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    private static double km(Activity a) {
        // The display may use a decimal comma, so "0,05" is parsed as 0.05.
        return Double.parseDouble(((TextView) a.findViewById(br.com.talverel.appTotemBase.R.id.idNav_mText_HodomGPS)).getText().toString().replace(',', '.'));
    }

    @Test
    public void odometroEVelocidadeDaTelaSeguemOsFramesEFrameComChecksumErradoEhDescartado() throws Exception {
        // 72 km/h is 20 m/s, so the 0.05 km (50 m) wait is reached after about 2.5 s.
        box.setVelocidadeKmH(72);
        tela = Robolectric.buildActivity(MainActivity.class).setup();
        Activity a = tela.get();
        roda(15000, () -> km(a) >= 0.05);
        assertEquals("72", ((TextView) a.findViewById(br.com.talverel.appTotemBase.R.id.idNav_mText_VelGPS)).getText().toString());

        box.setVelocidadeKmH(0);
        roda(1000, () -> false);
        assertTrue(km(a) >= 0.05);
        // After the box stops, the display must agree with the box's own metres to within 10 m.
        assertEquals(box.getMetros() / 1000, km(a), 0.01);

        // Periodic data is switched off so only the hand-built frames below reach the app.
        box.setTransmiteDados(false);
        byte[] quadro = BlueBoxStandIn.montaFrameParaApp(new byte[] { (byte) 0xB4, 0, 0x07, (byte) 0xA1, 0x20, 50, 0, 0, 120 });   // 500 km
        // XOR 0x55 corrupts the last byte, the check. The frame must be dropped, leaving the
        // odometer unchanged.
        quadro[quadro.length - 1] ^= 0x55;
        box.enviaBytes(quadro);
        roda(1000, () -> false);
        assertEquals(box.getMetros() / 1000, km(a), 0.01);

        // A second XOR with the same value restores the byte, since x ^ k ^ k = x.
        quadro[quadro.length - 1] ^= 0x55;   // o mesmo quadro com o check certo
        box.enviaBytes(quadro);
        roda(2000, () -> km(a) >= 500);
        assertEquals(500.0, km(a), 0.01);
    }

    @Test
    public void quadroComMaisDe127BytesNaoEngoleOQuadroSeguinte() throws Exception {
        tela = Robolectric.buildActivity(MainActivity.class).setup();
        Activity a = tela.get();
        // Waits for the first connection, then lets its start-up traffic settle before sending raw
        // bytes.
        roda(15000, () -> conexoes() >= 1);
        roda(2000, () -> false);
        box.setTransmiteDados(false);
        roda(500, () -> false);

        byte[] longo = BlueBoxStandIn.montaFrameParaApp(new byte[130]);   // tamanho 130: byte de tamanho 0x82
        byte[] km500 = BlueBoxStandIn.montaFrameParaApp(new byte[] { (byte) 0xB4, 0, 0x07, (byte) 0xA1, 0x20, 50, 0, 0, 120 });
        byte[] ambos = java.util.Arrays.copyOf(longo, longo.length + km500.length);
        System.arraycopy(km500, 0, ambos, longo.length, km500.length);
        // Both frames go out in one write, so the 500 km result proves the parser found the second
        // frame right after the long one.
        box.enviaBytes(ambos);
        roda(2000, () -> km(a) >= 500);
        assertEquals(500.0, km(a), 0.01);
    }

    @Test
    public void boxQuePedeAppMaisNovoFazOAppAvisarEFechar() throws Exception {
        int iVersaoApp = DeviceUtils.getAPKVersionCode(RuntimeEnvironment.getApplication());
        // The last argument is set one above the installed version code.
        box.setVersao(4, 10, 6, 1001, 1, 0, iVersaoApp + 1);
        tela = Robolectric.buildActivity(MainActivity.class).setup();
        Activity a = tela.get();
        SecurityManager antes = System.getSecurityManager();
        // exit is turned into an exception; checkPermission is empty, so every other check passes.
        System.setSecurityManager(new SecurityManager() {   // o app fecha com System.exit(2): barrado aqui
            @Override public void checkPermission(java.security.Permission p) { }
            @Override public void checkExit(int status) { throw new SecurityException("exit " + status); }
        });
        try {
            // Up to 30 s for the activity to start finishing; the manager is restored even if the
            // wait throws.
            roda(30000, a::isFinishing);
        } finally {
            System.setSecurityManager(antes);
        }
        StringBuilder avisos = new StringBuilder();
        // All dialogs shown during the run are searched, not only the latest one.
        for (Dialog d : ShadowDialog.getShownDialogs()) avisos.append(textos(d.getWindow().getDecorView()));
        assertTrue(avisos.toString(), avisos.toString().contains("A vers\u00e3o minima para funcionar com seu Sensor Blue/Blue Box \u00e9 " + (iVersaoApp + 1)));
        assertTrue(a.isFinishing());
    }

    // pedidos de versao que o app faz a cada conexao trazem um id novo
    private long conexoes() {
        // Counts distinct third bytes among received commands that start with 'W'; a reconnect
        // shows up as a new id.
        return box.getComandosRecebidos().stream().filter(p -> p[0] == 'W').map(p -> p[2]).distinct().count();
    }

    @Test
    public void listaDeDevicesDoAppEscolheOBoxEReconectaPeloStatus() throws Exception {
        // Clearing name and address leaves the app with no device chosen.
        Model.getPreferences().setStrBlue_B_DeviceName("");
        Model.getPreferences().setStrBlue_B_DeviceAdress("");
        Model.savePreferencesToHD("teste");
        tela = Robolectric.buildActivity(MainActivity.class).setup();
        Activity a = tela.get();
        roda(500, () -> false);
        // abre e fecha a configuracao: o app confere o Sensor Blue e pede o device
        ReflectionHelpers.callInstanceMethod(a, "ExecutaFuncao_FuncaoID", ClassParameter.from(EnumFuncaoID.class, EnumFuncaoID.CTE_FUNCAO_ID_CONFIGURACAO_NEW),
                ClassParameter.from(boolean.class, false), ClassParameter.from(TRegBotaoECaptura.class, null));
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.popup_window_linear_parte_texto).performClick();
        roda(200, () -> false);
        // Confirms the "selecione seu Sensor Blue" notice, which is followed by the device list.
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d.isShowing() && textos(d.getWindow().getDecorView()).contains("selecione seu Sensor Blue"))
                d.findViewById(R.id.dlgfndcor_btnOk).performClick();
        ListView lv = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.bluedl_paired_devices);
        // The list holds exactly one entry: the bonded box, as its name, a newline, then the
        // address.
        assertEquals(1, lv.getCount());
        assertEquals("BlueBox-1001\n" + MAC, lv.getItemAtPosition(0));
        // Choosing the entry must store it in the saved JSON file, not only in memory.
        lv.performItemClick(lv.getAdapter().getView(0, null, lv), 0, 0);
        org.json.JSONObject salvo = JsonFileUtil.readJsonFromHD(Model.getINIFILE_PATH_NOME_Extensao_INI_From_Flavor());
        assertEquals(MAC, salvo.getString("strBlue_B_DeviceAdress"));
        assertEquals("BlueBox-1001", salvo.getString("strBlue_B_DeviceName"));
        roda(15000, () -> conexoes() >= 1);
        roda(3000, () -> false);
        assertTrue(conexoes() >= 1);

        // A long press on the status text must cause exactly one new connection, with the box
        // connected afterwards.
        long antes = conexoes();
        a.findViewById(R.id.idNav_mText_BlueStatus_B).performLongClick();
        roda(15000, () -> conexoes() > antes);
        assertEquals(antes + 1, conexoes());
        assertTrue(box.isConectado());
    }

    @Test
    public void botaoMaisDaBotoeiraDoBoxSomaOPassoNoHodometro() throws Exception {
        // A dry press of + is set to the increment function.
        Model.getPreferences().setOpBotMaisToqueSeco(EnumBotAuxFuncao.CTE_BOTAUX_INCREMENTA);
        Model.savePreferencesToHD("teste");
        tela = Robolectric.buildActivity(MainActivity.class).setup();
        Activity a = tela.get();
        roda(15000, () -> conexoes() >= 1);
        roda(2000, () -> false);

        box.apertaBotao(BlueBoxStandIn.BOTAO_INC, 1);
        roda(5000, () -> km(a) >= 0.01);
        // One press adds about 10 m on the box and 0.01 km on the display.
        assertEquals(10.0, box.getMetros(), 0.5);
        assertEquals(0.01, km(a), 0.0001);
    }

    // Evo Link button packet (0xA2): a first repeat ([3] = 177) runs the + hold function, whatever its sequence number
    @Test
    public void primeiraRepeticaoDaBotoeiraEvoLinkRodaOApertaESegura() throws Exception {
        // Holding + is set to the zero-km function.
        Model.getPreferences().setOpBotMaisKeyHold(EnumBotAuxFuncao.CTE_BOTAUX_ZERAR_KM_LONG);
        Model.savePreferencesToHD("teste");
        // The odometer is first moved above zero, so the reset to 0 is observable.
        box.setVelocidadeKmH(72);
        tela = Robolectric.buildActivity(MainActivity.class).setup();
        Activity a = tela.get();
        roda(15000, () -> km(a) >= 0.05);
        box.setVelocidadeKmH(0);
        roda(1000, () -> false);

        box.enviaBytes(BlueBoxStandIn.montaFrameParaApp(new byte[] { (byte) 0xA2, (byte) BlueBoxStandIn.BOTAO_INC, 5, (byte) 177, (byte) 178 }));
        // Passes only if the display returns to exactly 0.
        roda(5000, () -> km(a) == 0);
        assertEquals(0.0, km(a), 0);
    }
}
