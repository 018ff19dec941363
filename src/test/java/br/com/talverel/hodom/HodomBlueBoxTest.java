package br.com.talverel.hodom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import br.com.talverel.appTotemBase.inifile.Model;
import br.com.talverel.cteIniFile.EnumOrigemHodom;
import br.com.talverel.hodom.AutoW.TAutoWController;
import br.com.talverel.libAdapter.BlueAdapterController;
import br.com.talverel.libBlue.BlueTx;
import br.com.talverel.packAndroidScreen.DeviceUtils;
import br.com.talverel.packFile.ConstFilePathExt;
import br.com.talverel.stubs.BlueBoxStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.function.BooleanSupplier;

/**
 * J3: Blue Box stand-in -> RFCOMM link (BlueController, BluetoothChatService) -> message 3011 ->
 * HodomController.TrataFIFO_ou_PAYLOAD, wired as MainActivity.7 (constructor) and MainActivity.3
 * (case 3011) do.
 */
@RunWith(RobolectricTestRunner.class)
public class HodomBlueBoxTest {

    private static final String MAC = "00:11:22:33:44:66";
    private BlueBoxStandIn box;
    private HodomController hodom;
    private int iVersoesRecebidas = 0;

    @Before
    public void conecta() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        Model.init_VerboseAvisoLeConfigFromHD(ctx, "teste", ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_INIFILE_SEM_BARRAx + "/Cfg_FullTotem_R3.ini");
        Model.getPreferences().setOpOrigemHodom(EnumOrigemHodom.opHodom_FROM_SENSOR_BLUE);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);

        box = new BlueBoxStandIn("BlueBox-1001", MAC);
        box.setW(Model.getPreferences().getiWSensorBlue_Selecionado());
        box.liga();

        Handler ui = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 3011) hodom.TrataFIFO_ou_PAYLOAD(hodom.getBlueSNS());
            }
        };
        OnHodomControllerListener ouvinte = (OnHodomControllerListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { OnHodomControllerListener.class }, (p, m, a) -> {
                    if (m.getName().equals("on_RxVerFromBlackBlox")) iVersoesRecebidas++;
                    return null;
                });
        hodom = new HodomController(ctx, ui, 1044, 1055, 1066, 20003, 3011, 3022, 3023,
                new BlueAdapterController(ctx, null), new TAutoWController(null), null, ouvinte);
        hodom.getBlueSNS().OnRequestBlueDeviceListOk("", "BlueBox-1001", MAC);
        espera(3000, () -> hodom.getBlueSNS().isConectado_E_LinkOk());
    }

    @After
    public void desliga() {
        box.desliga();
        hodom.getGpsTotem().GPS_Destroy();
    }

    private static void espera(long ms, BooleanSupplier cond) throws InterruptedException {
        long fim = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < fim && !cond.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void framesMovemOdometroEVelocidadeEFrameComChecksumErradoEhDescartado() throws Exception {
        box.setVelocidadeKmH(72);
        espera(3000, () -> hodom.getdHodomAcumulado() > 20);
        assertEquals(72, hodom.getiVelSelecionada());

        box.setVelocidadeKmH(0);
        espera(600, () -> false);
        assertEquals(0, hodom.getiVelSelecionada());
        assertEquals(box.getMetros(), hodom.getdHodomAcumulado(), 0.01);

        byte[] ruim = BlueBoxStandIn.montaFrameParaApp(new byte[] { (byte) 0xB4, 0, 0x07, (byte) 0xA1, 0x20, 50, 0, 0, 120 });
        ruim[ruim.length - 1] ^= 0x55;
        box.enviaBytes(ruim);
        espera(600, () -> false);
        assertEquals(box.getMetros(), hodom.getdHodomAcumulado(), 0.01);
        assertEquals(0, hodom.getiVelSelecionada());
    }

    @Test
    public void versaoMinimaDoAppPedidaPeloBoxChegaAoControleDeVersao() throws Exception {
        int iVersaoApp = DeviceUtils.getAPKVersionCode(RuntimeEnvironment.getApplication());
        box.setVersao(4, 10, 6, 1001, 1, 0, iVersaoApp + 1);

        BlueTx.TxPacoteVersaoK22Request(hodom.getBlueSNS(), (byte) hodom.getNewID_Pacote_PedidoDeVersao());   // MainActivity case 32
        espera(2000, () -> iVersoesRecebidas > 0);

        assertEquals(1, iVersoesRecebidas);
        assertEquals(410, hodom.getBlueSNS().getmRegBlueDevice().getiVersaoComposta());
        assertTrue(hodom.getBlueSNS().getmRegBlueDevice().getiVersaoMinimaDoAndroidHost() > iVersaoApp);
    }
}
