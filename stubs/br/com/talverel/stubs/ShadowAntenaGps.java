// Stand-in para a API GpsStatus do LocationManager como um aparelho a entrega a um app de
// targetSdk 28 (o do manifesto): o ShadowLocationManager do Robolectric recusa addGpsStatusListener
// acima da API 30 (UnsupportedOperationException), o que o Android só faz para targetSdk > 30.
// Como o Android, liga cada GpsStatus.Listener a um GnssStatus.Callback (eventos STARTED,
// FIRST_FIX, SATELLITE_STATUS, STOPPED na thread de quem registrou) e getGpsStatus devolve os
// satélites do último GnssStatus. Satélites: ShadowLocationManager.simulateGnssStatus (RotaGps.satelites).
// Registrar com @Config(shadows = ShadowAntenaGps.class) ou na linha shadows= do robolectric.properties.
package br.com.talverel.stubs;

import android.location.GnssStatus;
import android.location.GpsStatus;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLocationManager;

import java.util.HashMap;
import java.util.Map;

@Implements(LocationManager.class)
public class ShadowAntenaGps extends ShadowLocationManager {

    private final Map<GpsStatus.Listener, GnssStatus.Callback> mapOuvintes = new HashMap<>();
    private GnssStatus ultimoGnssStatus = new GnssStatus.Builder().build();
    private int iTtffMs = 0;

    @Implementation
    @Override
    protected boolean addGpsStatusListener(final GpsStatus.Listener listener) {
        GnssStatus.Callback callback = new GnssStatus.Callback() {
            @Override public void onStarted() { listener.onGpsStatusChanged(GpsStatus.GPS_EVENT_STARTED); }
            @Override public void onStopped() { listener.onGpsStatusChanged(GpsStatus.GPS_EVENT_STOPPED); }
            @Override public void onFirstFix(int ttffMillis) {
                iTtffMs = ttffMillis;
                listener.onGpsStatusChanged(GpsStatus.GPS_EVENT_FIRST_FIX);
            }
            @Override public void onSatelliteStatusChanged(GnssStatus status) {
                ultimoGnssStatus = status;
                listener.onGpsStatusChanged(GpsStatus.GPS_EVENT_SATELLITE_STATUS);
            }
        };
        mapOuvintes.put(listener, callback);
        Handler handler = new Handler(Looper.myLooper());
        return registerGnssStatusCallback(handler::post, callback);
    }

    @Implementation
    @Override
    protected void removeGpsStatusListener(GpsStatus.Listener listener) {
        GnssStatus.Callback callback = mapOuvintes.remove(listener);
        if (callback != null) unregisterGnssStatusCallback(callback);
    }

    /**
     * The passed status is ignored and a new GpsStatus is always returned, unlike Android, which
     * fills in and returns a non-null argument.
     */
    @Implementation
    protected GpsStatus getGpsStatus(GpsStatus status) {
        return GpsStatus.create(ultimoGnssStatus, iTtffMs);
    }
}
