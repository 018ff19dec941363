package br.com.talverel.appTotemBase.inifile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import br.com.talverel.cteIniFile.EnumBotAuxFuncao;
import br.com.talverel.packFile.ConstFilePathExt;

/**
 * Configuração gravada em Totem/IniFile/Cfg_FullTotem_R3.ini pelo Model.savePreferencesToHD e lida
 * de volta pelo mesmo caminho da partida (Model.init_VerboseAvisoLeConfigFromHD).
 */
@RunWith(RobolectricTestRunner.class)
public class PreferencesBeanGravaLeTest {

    private Activity ctx;

    @Before
    public void setUp() {
        ctx = Robolectric.buildActivity(Activity.class).setup().get();
        Model.init_VerboseAvisoLeConfigFromHD(ctx, "");   // primeira instalação: valores de fábrica
        // como na partida (MainActivity): a pasta Totem/IniFile é criada depois da leitura
        new File(ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_INIFILE_SEM_BARRAx).mkdirs();
    }

    @Test
    public void valorAlteradoGravadoVoltaNaLeitura() {
        PreferencesBean p = Model.getPreferences();
        int iMkm = p.getiSugestaoMkmAntes() + 37;
        boolean bFalar = !p.isbFalarMetros();
        assertNotEquals(EnumBotAuxFuncao.CTE_BOTAUX_LAP_COMUM, p.getOpBotAuxToqueSeco());

        p.setiSugestaoMkmAntes(iMkm);                                   // int
        p.setbFalarMetros(bFalar);                                      // boolean
        p.setOpBotAuxToqueSeco(EnumBotAuxFuncao.CTE_BOTAUX_LAP_COMUM);  // enum gravado pela tag
        p.setiCorPC(0xFF123456);                                        // cor
        p.setStrBlue_A_DeviceName("Blue Box 7");                        // texto
        assertTrue(Model.savePreferencesToHD("teste"));

        Model.init_VerboseAvisoLeConfigFromHD(ctx, "");
        PreferencesBean q = Model.getPreferences();
        assertEquals(iMkm, q.getiSugestaoMkmAntes());
        assertEquals(bFalar, q.isbFalarMetros());
        assertEquals(EnumBotAuxFuncao.CTE_BOTAUX_LAP_COMUM, q.getOpBotAuxToqueSeco());
        assertEquals(0xFF123456, q.getiCorPC());
        assertEquals("Blue Box 7", q.getStrBlue_A_DeviceName());
    }

    @Test
    public void checksumErradoLeOBackup() throws Exception {
        Model.getPreferences().setStrBlue_A_DeviceName("primeiro");
        assertTrue(Model.savePreferencesToHD(""));
        Model.getPreferences().setStrBlue_A_DeviceName("segundo");     // o principal anterior vira .bck
        assertTrue(Model.savePreferencesToHD(""));

        String sIni = Model.getINIFILE_PATH_NOME_Extensao_INI_From_Flavor();
        JSONObject json = new JSONObject(new String(Files.readAllBytes(Paths.get(sIni)), "UTF-8"));
        json.put("checkSumJsonCompleto", "0000");
        FileWriter w = new FileWriter(sIni);
        w.write(json.toString());
        w.close();

        Model.init_VerboseAvisoLeConfigFromHD(ctx, "");
        assertEquals("primeiro", Model.getPreferences().getStrBlue_A_DeviceName());
    }
}
