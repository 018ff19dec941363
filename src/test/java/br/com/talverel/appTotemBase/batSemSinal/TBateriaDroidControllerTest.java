package br.com.talverel.appTotemBase.batSemSinal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import br.com.talverel.appTotemBase.inifile.Model;
import br.com.talverel.packFile.ConstFilePathExt;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J21: leituras de bateria entregues como o battery_receiver da MainActivity faz (preenche a
 * leitura atual e chama DadoBateriaRecebidoDoOS); o alarme de bateria mínima só dispara abaixo do
 * nível configurado.
 */
@RunWith(RobolectricTestRunner.class)
public class TBateriaDroidControllerTest {

    private final List<String> avisos = new ArrayList<>();
    private TRegAlarmeStatusVisual alarme;

    @Test
    public void alarmeDeBateriaMinimaDisparaAbaixoDoNivelENaoAcima() {
        Model.init_VerboseAvisoLeConfigFromHD(RuntimeEnvironment.getApplication(), "teste", ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_INIFILE_SEM_BARRAx + "/Cfg_FullTotem_R3.ini");
        Model.getPreferences().setiBatNivelPercMedio(30);
        Model.getPreferences().setiBatNivelPercMinimo(15);

        TBateriaDroidController bat = new TBateriaDroidController(new OnBateriaDroidControllerListener() {
            public void onAlarmeChanged(TRegAlarmeStatusVisual reg) { alarme = reg; }
            public void onNeedRefresh() { }
            public void onToastUser(String strMsg) { avisos.add(strMsg); }
            public void onCaiuEnergiaExterna() { }
            public void onEntrouEnergiaExterna() { }
        });

        leitura(bat, 16);
        leitura(bat, 16);
        assertEquals(EnumAlarmeBatAtivado.CTE_BATALARME_FALHA_NIVEL_MEDIO_BATERIA, alarme.opAlarmeBatAtivado);
        assertFalse(avisos.contains("Bateria abaixo de 15%"));

        leitura(bat, 14);
        assertEquals(EnumAlarmeBatAtivado.CTE_BATALARME_FALHA_NIVEL_MINIMO_BATERIA, alarme.opAlarmeBatAtivado);
        assertTrue(avisos.contains("Bateria abaixo de 15%"));
    }

    // o que o battery_receiver faz com um ACTION_BATTERY_CHANGED sem carregador (status 3, plugged 0)
    private void leitura(TBateriaDroidController bat, int iNivel) {
        TRegBateriaDroid reg = bat.getRegBateriaLeituraAtual();
        reg.setbBat_Dado_Valido(true);
        reg.setbBat_Is_Charging(false);
        reg.setbBat_UsbCharge(false);
        reg.setbBat_AC_Charge(false);
        reg.setiBat_BatteryLevel(iNivel);
        bat.DadoBateriaRecebidoDoOS();
    }
}
