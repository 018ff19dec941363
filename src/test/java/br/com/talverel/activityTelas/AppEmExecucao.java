package br.com.talverel.activityTelas;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The app as the job tests meet it: permissions allowed as a user taps Allow, MainActivity created
 * and resumed by its host, its clock thread and timers running.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public abstract class AppEmExecucao {

    protected ActivityController<MainActivity> controller;
    protected MainActivity app;

    @Before
    public void iniciaApp() throws Exception {
        // Granted before the activity is built, so its start finds the permissions already
        // allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.RECORD_AUDIO);
        // the sound files are real clips; Robolectric's player needs to be told their length
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(50, 0));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        app = controller.get();
        // Half a second of startup first, so the notices the start shows are open before they are
        // closed.
        roda(500);
        fechaDialogos();
    }

    @After
    public void fechaApp() {
        // Stops the activity's threads and timers so they do not run into the next test.
        controller.pause().stop().destroy();
    }

    /** Lets real time pass for the app's threads and looper time for its handlers. */
    protected void roda(int ms) throws InterruptedException {
        // Each 50 ms step sleeps so the real threads run, then moves the paused looper clock by
        // the same amount so delayed handlers fire. ms is rounded up: roda(120) runs 150 ms.
        for (int i = 0; i < ms; i += 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Closes the notices that the start shows (as a user taps Ok). */
    protected void fechaDialogos() {
        // getShownDialogs also lists dialogs already closed, hence the isShowing check.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) d.dismiss();
        }
        // Runs the callbacks posted by the dismissals.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected String texto(int id) {
        return ((TextView) app.findViewById(id)).getText().toString();
    }
}
