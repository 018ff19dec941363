// Stand-in para a antena GPS do aparelho: lê a rota curta de stubs/gps/RotaGps.txt (segundo,
// latitude, longitude, velocidade m/s, precisão m) e entrega cada posição ao LocationManager pelo
// ShadowLocationManager do Robolectric, como faria o GPS_PROVIDER, um fix por segundo; antes da
// rota, a antena informa início, primeiro fix e os satélites (GnssStatus; ver ShadowAntenaGps).
package br.com.talverel.stubs;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.GnssStatus;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class RotaGps {

    public static List<Location> le() throws IOException {
        List<Location> rota = new ArrayList<>();
        long lInicioMs = System.currentTimeMillis();
        for (String linha : Files.readAllLines(new File("stubs/gps/RotaGps.txt").toPath())) {
            if (linha.startsWith("#") || linha.trim().isEmpty()) continue;
            String[] c = linha.trim().split("\\s+");
            rota.add(fix(lInicioMs + 1000L * Integer.parseInt(c[0]), Double.parseDouble(c[1]), Double.parseDouble(c[2]),
                         Float.parseFloat(c[3]), Float.parseFloat(c[4])));
        }
        return rota;
    }

    public static Location fix(long lTempoMs, double dLat, double dLon, float fVelMs, float fPrecisaoM) {
        Location loc = new Location(LocationManager.GPS_PROVIDER);
        loc.setTime(lTempoMs);
        loc.setLatitude(dLat);
        loc.setLongitude(dLon);
        loc.setSpeed(fVelMs);
        loc.setAccuracy(fPrecisaoM);
        return loc;
    }

    // entrega um fix ao GPS e deixa a thread principal processar as mensagens que ele gerou
    public static void envia(Context context, Location loc) {
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(loc);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    // iVisiveis satélites GPS no céu, os iUsados primeiros usados no fix
    public static void satelites(Context context, int iVisiveis, int iUsados) {
        GnssStatus.Builder status = new GnssStatus.Builder();
        for (int i = 1; i <= iVisiveis; i++)
            status.addSatellite(GnssStatus.CONSTELLATION_GPS, i, 40f, 45f, 30f * i, true, true, i <= iUsados, false, 0f, false, 0f);
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).simulateGnssStatusStarted();
        shadowOf(lm).simulateGnssStatusFirstFix(1000);
        shadowOf(lm).simulateGnssStatus(status.build());
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void enviaRota(Context context) throws IOException {
        satelites(context, 9, 7);
        for (Location loc : le()) envia(context, loc);
    }
}
