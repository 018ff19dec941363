package br.com.talverel.activityTelas;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import br.com.talverel.appTotemBase.R;
import br.com.talverel.appTotemBase.Popups.EnumFuncaoID;
import br.com.talverel.appTotemBase.inifile.Model;
import br.com.talverel.cteIniFile.EnumOrigemHodom;
import br.com.talverel.packFile.ConstFilePathExt;
import br.com.talverel.stubs.RotaGps;
import br.com.talverel.stubs.ServidorWiFiTotem;

/** GPS odometer, GPS status and loss warning; sharing the road book; WiFiTotem; battery and no-signal alarms. */
public class JobsHostsTest extends AppEmExecucao {

    /** Odometer source chosen as the configuration screen does: its choice, save on dismiss, the app's re-apply. */
    private void origemHodom(EnumOrigemHodom origem) throws InterruptedException {
        // Same steps and order as the configuration screen: source, conversion, save, then the
        // app's re-apply with the dismiss label.
        Model.getPreferences().setOpOrigemHodom(origem);
        Model.getPreferences().Converte_Config_Nova_To_Old();
        Model.savePreferencesToHD("pos config ou afericao");
        ReflectionHelpers.callInstanceMethod(app, "AtitudesDepoisPosAlteracaoConfigMontaEsqueletoResizeTela",
                ClassParameter.from(String.class, "mPopup_Config Dismiss"), ClassParameter.from(boolean.class, false));
        roda(200);
        // Dialogs opened by the re-apply are closed so later clicks reach the main screen.
        fechaDialogos();
    }

    // Odometer source GPS (as the configuration screen sets it); the route's fixes move the
    // odometer by the distance between them (also the stretch after the stop in the middle of the route,
    // counted once), the speed follows the fix, the GPS frame shows the satellites
    @Test
    public void odometroEVelocidadePeloGps() throws Exception {
        origemHodom(EnumOrigemHodom.opHodom_FROM_ANTENA_GPS);

        // The GPS status below reports Sat=7.
        RotaGps.satelites(app, 9, 7);
        List<Location> rota = RotaGps.le();
        double metros = envia(rota, 0, 5);
        // 15 m/s × 3.6 = 54 km/h.
        assertEquals("54", texto(R.id.idNav_mText_VelGPS));   // 15 m/s
        // envia counts from the fix before de, so the stretch from fix 4 to fix 5 is added once
        // here.
        metros += envia(rota, 5, rota.size());
        app.findViewById(R.id.idNav_frame_GPSStatus_Containerx).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("GPS  Sat=7 EPE=5m"));
        roda(300);
        assertEquals(metros, MainActivity.mHodomControl.getdHodomAcumulado(), 1.0);
        // Metres floored to whole 10 m and shown in km with two decimals: 1234.5 m gives 123 tens,
        // shown "1.23".
        assertEquals(String.format(Locale.US, "%.2f", Math.floor(metros / 10) / 100), texto(R.id.idNav_mText_HodomGPS));   // resolução 10 m
        // After the last fix the speed shows 0.
        assertEquals("0", texto(R.id.idNav_mText_VelGPS));

        String aviso = "";   // sem fixes por 5 passos do timer do GPS (1,25 s cada): aviso de perda de sinal
        // Polls up to 30 × 0.5 s = 15 s; the latest popup may be absent or lack the status text.
        for (int i = 0; i < 30 && !aviso.equals("Perda de sinal GPS"); i++) {
            roda(500);
            PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            TextView t = p == null ? null : p.getContentView().findViewById(R.id.idNav_mText_GPSStatus);
            if (t != null) aviso = t.getText().toString();
        }
        assertEquals("Perda de sinal GPS", aviso);
    }

    // After the stop, one fix above the moving speed still within 6 m, then one 10 m from the
    // stop point at that speed: distance and speed both say it moved, the 10 m count once
    @Test
    public void saidaDaParadaContaUmaVez() throws Exception {
        origemHodom(EnumOrigemHodom.opHodom_FROM_ANTENA_GPS);
        RotaGps.satelites(app, 9, 7);
        List<Location> rota = RotaGps.le();
        double metros = envia(rota, 0, 10);   // anda e para (fixes 8 e 9 a 0 m/s)
        Location parada = rota.get(9);
        // 0.000027° of latitude is about 3 m north of the stop, still inside the 6 m.
        RotaGps.envia(app, RotaGps.fix(parada.getTime() + 1000, parada.getLatitude() + 0.000027, parada.getLongitude(), 8f, 5f));
        // 0.00009° of latitude is about 10 m from the stop point.
        Location saida = RotaGps.fix(parada.getTime() + 2000, parada.getLatitude() + 0.00009, parada.getLongitude(), 8f, 5f);
        RotaGps.envia(app, saida);
        roda(300);
        // Only the stop-to-exit distance is added; the 3 m fix in between adds nothing of its own.
        assertEquals(metros + parada.distanceTo(saida), MainActivity.mHodomControl.getdHodomAcumulado(), 1.0);
    }

    /** Sends the route's fixes de..ate-1; returns the metres from the fix before de to the last one sent. */
    private double envia(List<Location> rota, int de, int ate) {
        double metros = 0;
        for (int i = de; i < ate; i++) {
            RotaGps.envia(app, rota.get(i));
            // Fix 0 has no fix before it, so nothing is added for it.
            if (i > 0) metros += rota.get(i - 1).distanceTo(rota.get(i));
        }
        return metros;
    }

    // Sharing the last opened road book sends it out as a FileProvider URI that reads back the
    // file; while that file does not exist nothing leaves the app
    @Test
    public void compartilhaArquivoAberto() throws Exception {
        // the app keeps the folders of the first test in this JVM (a static path); the provider is to see the same ones
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(new File(ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_SEM_BARRA).getParentFile().toPath());
        File arq = new File(ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_SEM_BARRA, "Prova.tot");
        Model.getPreferences().setUltimoArquivoAberto(arq.getPath());
        JobsOdometroTest.funcao(app, EnumFuncaoID.CTE_FUNCAO_ID_SHARE_ROADBOOK);
        // While the file does not exist no activity is started.
        assertNull(shadowOf(app).getNextStartedActivity());

        Files.write(arq.toPath(), "Trecho Tipo Ki Kf Vel HP\n1 V 0,000 1,500 60,0 00:00:00:00\n".getBytes());
        JobsOdometroTest.funcao(app, EnumFuncaoID.CTE_FUNCAO_ID_SHARE_ROADBOOK);

        Intent envio = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, envio.getAction());
        assertEquals("Arquivo Totem (Prova.tot)", envio.getStringExtra(Intent.EXTRA_SUBJECT));
        Uri uri = envio.getParcelableExtra(Intent.EXTRA_STREAM);
        // The authority has to match the app's provider, or the receiving app could not open the
        // URI.
        assertEquals("br.com.talverel.fullRallyTotem.provider", uri.getAuthority());
        // Querying through the resolver proves the URI reaches this file: same name and same size.
        try (Cursor c = app.getContentResolver().query(uri, null, null, null, null)) {   // o provider acha o arquivo
            c.moveToFirst();
            assertEquals("Prova.tot", c.getString(c.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(arq.length(), c.getLong(c.getColumnIndex(OpenableColumns.SIZE)));
        }
    }

    // WiFiTotem popup, IP typed (menu "Digitar IP"), phone on a "toteM" Wi-Fi, refresh: the
    // server's menu fills the list and a click downloads the file into the Totem folder (md5 checked),
    // then tells the user so
    @Test
    public void wifiTotemListaEBaixa() throws Exception {
        List<String> outrosHosts = new CopyOnWriteArrayList<>();
        ProxySelector original = ProxySelector.getDefault();
        ProxySelector.setDefault(new ProxySelector() {   // nenhuma conexão sai para outro endereço
            @Override public List<Proxy> select(URI uri) {
                if (ServidorWiFiTotem.IP.equals(uri.getHost())) return List.of(Proxy.NO_PROXY);
                outrosHosts.add(uri.toString());
                throw new IllegalStateException("endereço fora do stand-in: " + uri);
            }
            // Failed connections are left to the app; only the recorded hosts are checked.
            @Override public void connectFailed(URI uri, SocketAddress sa, IOException e) { }
        });
        ServidorWiFiTotem servidor = ServidorWiFiTotem.inicia();
        try {
            JobsOdometroTest.funcao(app, EnumFuncaoID.CTE_FUNCAO_ID_WIFITOTEM);   // Wi-Fi ainda não conectado
            View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            popup.findViewById(R.id.mainWiFi_btnImageMenu).performClick();
            ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);   // [ Digitar IP ]
            ((EditText) popup.findViewById(R.id.mainWiFi_editIPNumber)).setText(ServidorWiFiTotem.IP);

            WifiInfo info = ShadowWifiInfo.newInstance();
            shadowOf(info).setSSID("toteM_Secretaria");
            shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
            shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setNetworkInfo(ConnectivityManager.TYPE_WIFI,
                    ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true));
            popup.findViewById(R.id.mainWiFi_btnRefreshArquivos).performClick();
            roda(1500);
            ListView lista = popup.findViewById(R.id.mainWiFi_listViewKmLog);
            // The server's menu has two entries.
            assertEquals(2, lista.getAdapter().getCount());

            lista.performItemClick(null, 1, 1);
            roda(1500);
            File baixado = new File(ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_SEM_BARRA, "Prova_Demo_Etapa2.tot");
            assertArrayEquals(Files.readAllBytes(new File("stubs/wifitotem/DivulgacaoWiFi/Prova_Demo_Etapa2.tot").toPath()),
                    Files.readAllBytes(baixado.toPath()));
            TextView aviso = ShadowDialog.getLatestDialog().findViewById(R.id.dlgfndcor_mText_Aviso);
            assertEquals("Arquivo salvo com Sucesso: \n\nProva_Demo_Etapa2.tot", aviso == null ? null : aviso.getText().toString());
        } finally {
            // Server stopped and proxy selector restored even when an assertion fails.
            servidor.para();
            ProxySelector.setDefault(original);
        }
        // The app may catch the refusal, so the recorded list is checked here instead.
        assertEquals(List.of(), outrosHosts);
    }

    private void bateria(int nivel) {
        // Scale 100 makes the level the percentage; unplugged and discharging, so the alarms
        // apply.
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, nivel)
                .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_PLUGGED, 0)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING));
        // Lets the receiver run before the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Battery readings from the system (defaults: minimum 10%, medium 30%): the medium alarm
    // below 30 without the minimum one, the minimum alarm below 10; the battery icon shows the level
    @Test
    public void alarmesDeBateria() throws Exception {
        // 40% is above both thresholds: no alarm icon.
        bateria(40);
        assertEquals(View.GONE, app.findViewById(R.id.idNav_img_bateria_alarme).getVisibility());
        // 20% is below 30 but not below 10: only the medium alarm.
        bateria(20);
        assertTrue(ShadowToast.showedToast("Bateria abaixo de 30%"));
        assertFalse(ShadowToast.showedToast("Bateria abaixo de 10%"));
        // 3% is below 10: the minimum alarm and the icon show.
        bateria(3);
        assertTrue(ShadowToast.showedToast("Bateria abaixo de 10%"));
        assertEquals(View.VISIBLE, app.findViewById(R.id.idNav_img_bateria_alarme).getVisibility());

        app.findViewById(R.id.idNav_frame_Bateria_Containerx).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("(r5) 3% / sem carga", ShadowToast.getTextOfLatestToast());
    }

    // Odometer from the Bluetooth sensor, sensor not connected: ESC re-evaluates the link and the
    // no-signal notice shows
    @Test
    public void semSinalDoSensor() throws Exception {
        origemHodom(EnumOrigemHodom.opHodom_FROM_SENSOR_BLUE);
        // No notice before ESC, so the one checked after it comes from the re-evaluation.
        assertEquals(View.GONE, app.findViewById(R.id.idNav_KitAvisoSemSinalx).getVisibility());
        JobsOdometroTest.funcao(app, EnumFuncaoID.CTE_FUNCAO_ID_ESC);
        roda(300);
        assertEquals(View.VISIBLE, app.findViewById(R.id.idNav_KitAvisoSemSinalx).getVisibility());
        assertEquals("SEM SINAL hard Off", texto(R.id.idNav_KitAvisoSemSinalx));   // Bluetooth do aparelho desligado
    }
}
