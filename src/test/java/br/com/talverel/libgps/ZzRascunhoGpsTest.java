package br.com.talverel.libgps;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import br.com.talverel.stubs.RotaGps;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ZzRascunhoGpsTest {
    @Test
    public void gps() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        final double[] soma = new double[1];
        Handler ui = new Handler(Looper.getMainLooper()) {
            @Override public void handleMessage(Message msg) {
                System.out.println("MSG " + msg.what + " a1=" + msg.arg1 + " a2=" + msg.arg2 + " obj=" + msg.obj);
                if (msg.what == 1055) soma[0] += (Double) msg.obj;
            }
        };
        GPSTotem g = new GPSTotem(ctx, ui, 1044, 1055, 1066, false);
        android.location.LocationManager lm = (android.location.LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE);
        System.out.println("LISTENERS " + shadowOf(lm).getLocationUpdateListeners().size() + " gpsStatus=" + shadowOf(lm).getGpsStatusListeners().size() + " enabled=" + g.isGPSAndroidLigadox());
        try { lm.addGpsStatusListener(e -> {}); System.out.println("ADD OK"); } catch (Throwable t) { System.out.println("ADD FALHOU " + t); }
        System.out.println("DIALOGS " + org.robolectric.shadows.ShadowDialog.getShownDialogs().size() + " " + org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog());
        java.util.List<Location> rota = RotaGps.le();
        for (Location l : rota) RotaGps.envia(ctx, l);
        System.out.println("SOMA " + soma[0] + " esperado " + rota.get(0).distanceTo(rota.get(rota.size()-1)) + " parado=" + g.getRegGps().isbGPSParado() + " nivel=" + g.getOpGPSNivel_ConsultaErroGPS() + " erro=" + g.getRegGps().getErroGPS());
        g.GPS_Destroy();
    }
}
