package br.com.talverel.activityTelas;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileWriter;
import java.util.Calendar;

import org.junit.Test;

import br.com.talverel.appTotemBase.R;
import br.com.talverel.appTotemBase.Popups.EnumFuncaoID;
import br.com.talverel.appTotemBase.inifile.Model;
import br.com.talverel.cteIniFile.EnumCfg_KernelEqto;
import br.com.talverel.packFile.ConstFilePathExt;

/** J6, J7, J8, J10: stage (trecho) jobs on the running app, with a stage file (.tot) opened. */
public class JobsTrechoTest extends AppEmExecucao {

    /** Navigator by numbers on the simulator, then the stage file opened as the file selector does. */
    private void abreTrechos(String... linhas) throws Exception {
        Model.getPreferences().setOpCfg_KernelEqto(EnumCfg_KernelEqto.CTE_KERNEL_NAVEGADOR_NUMERO);
        JobsOdometroTest.modoSimulador(this);
        File tot = new File(ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_SEM_BARRA, "Prova.tot");
        try (FileWriter w = new FileWriter(tot)) {
            for (String l : linhas) w.write(l + "\n");
        }
        app.FinalizaFileSelect_AbreArquivoDeFato(true, tot.getPath());
        roda(500);
        fechaDialogos();
    }

    static void dump(View v) {
        if (v instanceof TextView && ((TextView) v).getText().length() > 0 && v.getId() != View.NO_ID)
            System.out.println(v.getResources().getResourceEntryName(v.getId()) + " = " + ((TextView) v).getText() + (v.isShown() ? "" : " (oculto)"));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i));
    }

    @Test
    public void explora() throws Exception {
        abreTrechos("V001 0.000 1.000 60.0 09:00:00:00", "V002 1.000 3.000 36.0 09:01:00:00", "D003 3.000 4.000 00:02:00 09:04:20:00");
        dump(app.getWindow().getDecorView());
        JobsOdometroTest.funcao(app, EnumFuncaoID.CTE_FUNCAO_ID_TRECHO);
        JobsOdometroTest.digita("2");
        roda(1500);
        System.out.println("-----");
        dump(app.getWindow().getDecorView());
    }
}
