/*
 * Runs BlueController against BlueBoxStandIn's thread with real sleeps. espera drives the main
 * looper so that messages posted by the controller's threads reach the test's Handler. The test
 * connects, drops the link, waits for the lost status and the loss count, then waits for a
 * reconnect.
 */
package br.com.talverel.libBlue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import br.com.talverel.libAdapter.BlueAdapterController;
import br.com.talverel.stubs.BlueBoxStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * BlueController + BluetoothChatService over Robolectric's RFCOMM shadows against the Blue
 * Box stand-in: choosing the bonded box connects; a dropped link is reported as lost (3022) and the
 * retry timer connects again.
 */
@RunWith(RobolectricTestRunner.class)
public class BluetoothChatServiceTest {

    private static final String MAC = "00:11:22:33:44:55";
    private BlueBoxStandIn box;

    @After
    public void desliga() {
        // Null when the test failed before creating the box; desliga waits up to 2 s for its
        // thread.
        if (box != null) box.desliga();
    }

    /**
     * Polls cond until it holds or the time runs out, idling the main looper every 20 ms. It never
     * fails by itself; the caller asserts.
     */
    private static void espera(long ms, BooleanSupplier cond) throws InterruptedException {
        long fim = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < fim && !cond.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // A last idle delivers messages posted during the final sleep, even on timeout.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void linkPerdidoReportaEstadoERetryReconecta() throws Exception {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        box = new BlueBoxStandIn("BlueBox-1001", MAC);
        box.liga();
        List<EnumBlueStatus> status = new ArrayList<>();
        // A one-element array lets the Handler, built first, reach the controller created after
        // it.
        BlueController[] blue = new BlueController[1];
        Handler ui = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // The status is read when the message is handled, so each 3022 records the state
                // at that moment.
                if (msg.what == 3022) status.add(blue[0].getBlueStatusX());
            }
        };
        // The 3022 passed here is the message id the Handler listens for.
        blue[0] = new BlueController(RuntimeEnvironment.getApplication(), ui, 3011, 3022, "", 3023, new TRegCfgBlue(3),
                "", "", "", "Totem", new BlueAdapterController(RuntimeEnvironment.getApplication(), null), true, null);

        // The name and MAC match the device BlueBoxStandIn bonded to the adapter.
        blue[0].OnRequestBlueDeviceListOk("", "BlueBox-1001", MAC);
        espera(3000, () -> box.isConectado() && blue[0].isConectado_E_LinkOk());
        assertTrue(box.isConectado() && blue[0].isConectado_E_LinkOk());

        // The box thread closes its side, so the app reads end of stream.
        box.derrubaLink();
        espera(3000, () -> status.contains(EnumBlueStatus.CTE_BLUE_STATUS_PANE_LOST));
        assertTrue(status.contains(EnumBlueStatus.CTE_BLUE_STATUS_PANE_LOST));
        assertEquals(1, blue[0].getiCntConnectionLost());

        // BlueBoxStandIn clears the shadow socket after a link ends, so the retry gets a fresh
        // socket.
        espera(12000, () -> box.isConectado() && blue[0].isConectado_E_LinkOk());
        assertTrue(box.isConectado() && blue[0].isConectado_E_LinkOk());
        blue[0].setBlueDadosELigaOuOFFSePrecisar(true, true, blue[0].getRegCfgBlue(), blue[0].getRegCfgBlue(), false, "", "");
    }
}
