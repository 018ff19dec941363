package br.com.talverel.libgps;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import br.com.talverel.appTotemBase.inifile.Model;
import br.com.talverel.cteIniFile.EnumOrigemHodom;
import br.com.talverel.hodom.AutoW.TAutoWController;
import br.com.talverel.hodom.HodomController;
import br.com.talverel.libAdapter.BlueAdapterController;
import br.com.talverel.packFile.ConstFilePathExt;
import br.com.talverel.stubs.RotaGps;
import br.com.talverel.stubs.ShadowAntenaGps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * J2: fixes do GPS_PROVIDER (ShadowLocationManager) -> GPSTotem -> mensagem 1055 -> odômetro do
 * HodomController, ligados como MainActivity.7 (construtor) e MainActivity.3 (case 1055) fazem.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAntenaGps.class)
public class GPSTotemHodomTest {

    @Test
    public void odometroGpsAvancaPelaDistanciaEntreDoisFixes() {
        Context ctx = RuntimeEnvironment.getApplication();
        Model.init_VerboseAvisoLeConfigFromHD(ctx, "teste", ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_INIFILE_SEM_BARRAx + "/Cfg_FullTotem_R3.ini");
        Model.getPreferences().setOpOrigemHodom(EnumOrigemHodom.opHodom_FROM_ANTENA_GPS);

        final HodomController[] hodom = new HodomController[1];
        Handler ui = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1055) hodom[0].EmpurraVel_Km_ParaHodom_From_GPS_FromHandler(msg.arg1, (Double) msg.obj);
            }
        };
        hodom[0] = new HodomController(ctx, ui, 1044, 1055, 1066, 20003, 3011, 3022, 3023,
                                       new BlueAdapterController(ctx, null), new TAutoWController(null), null, null);
        try {
            Location a = RotaGps.fix(1000L, -22.9056000, -47.0608000, 12.0f, 5f);
            Location b = RotaGps.fix(2000L, -22.9046000, -47.0608000, 12.0f, 5f);   // ~111 m ao norte
            RotaGps.envia(ctx, a);
            RotaGps.envia(ctx, b);

            assertEquals((int) Math.floor(a.distanceTo(b)), hodom[0].getiHodomAcu());
            assertEquals(43, hodom[0].getiVelSelecionada());   // 12 m/s = 43,2 km/h
        } finally {
            hodom[0].getGpsTotem().GPS_Destroy();
        }
    }
}
