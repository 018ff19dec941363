package br.com.talverel.appTotemBase.inifile;

import static org.junit.Assert.assertEquals;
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

import br.com.talverel.packFile.ConstFilePathExt;

/**
 * Configuração em Totem/IniFile/Cfg_FullTotem_R3.ini: um arquivo legível cujo checksum não confere
 * não é usado; a leitura da partida (Model.init_VerboseAvisoLeConfigFromHD) volta ao .bck.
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
    public void checksumErradoLeOBackup() throws Exception {
        Model.getPreferences().setStrBlue_A_DeviceName("primeiro");
        // The first save writes "primeiro" into the main file.
        assertTrue(Model.savePreferencesToHD(""));
        Model.getPreferences().setStrBlue_A_DeviceName("segundo");     // o principal anterior vira .bck
        assertTrue(Model.savePreferencesToHD(""));

        String sIni = Model.getINIFILE_PATH_NOME_Extensao_INI_From_Flavor();
        JSONObject json = new JSONObject(new String(Files.readAllBytes(Paths.get(sIni)), "UTF-8"));
        // Only the checksum changes. The file stays readable JSON, so falling back proves the
        // checksum alone is checked.
        json.put("checkSumJsonCompleto", "0000");
        FileWriter w = new FileWriter(sIni);
        w.write(json.toString());
        // Closing flushes the writer before the file is read again.
        w.close();

        Model.init_VerboseAvisoLeConfigFromHD(ctx, "");
        // "primeiro" exists only in the .bck, so this proves the backup was read.
        assertEquals("primeiro", Model.getPreferences().getStrBlue_A_DeviceName());
    }
}
