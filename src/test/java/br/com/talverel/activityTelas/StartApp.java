package br.com.talverel.activityTelas;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts the app as its host does (README: mvn -q test -Dtest=StartApp): the user allows the
 * permissions MainActivity asks for, Android creates and resumes MainActivity, and the main looper
 * runs for a few seconds while the app's own clock thread and timers tick. Then it prints the
 * visible texts of the main screen and of the dialogs open over it, and writes target/StartApp.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land")   // a phone lying landscape on the dashboard
public class StartApp {

    @Test
    public void start() throws Exception {
        // Granted before the activity is built, so MainActivity finds the permissions already
        // allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.RECORD_AUDIO);

        // the sound files are real clips; Robolectric's player needs to be told their length
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(50, 0));
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        for (int i = 0; i < 40; i++) {   // ~4 s: real time for the app's threads, looper time for its handler
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }

        View root = activity.getWindow().getDecorView();
        printTexts(root);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Shown dialogs include dismissed ones, so only those still showing are printed.
            if (dialog.isShowing()) printTexts(dialog.getWindow().getDecorView());
        }

        // createBitmap rejects zero width or height, so a 1-pixel minimum covers an unmeasured
        // root.
        Bitmap bmp = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        // Written to the buildDir system property, or to "target" relative to the working
        // directory.
        File png = new File(System.getProperty("buildDir", "target"), "StartApp.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen " + root.getWidth() + "x" + root.getHeight() + " -> " + png);
    }

    private static void printTexts(View v) {
        // Hidden subtrees are skipped, so only visible text is printed.
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            String id = "-";
            try {
                // Views with no id print "-". An id with no resource entry falls back to hex.
                if (v.getId() != View.NO_ID) id = v.getResources().getResourceEntryName(v.getId());
            } catch (RuntimeException e) {
                id = Integer.toHexString(v.getId());
            }
            System.out.println(id + " = " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) printTexts(((ViewGroup) v).getChildAt(i));
        }
    }
}
