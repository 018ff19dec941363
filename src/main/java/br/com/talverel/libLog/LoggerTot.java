package br.com.talverel.libLog;

import br.com.talverel.packFile.ConstFilePathExt;
import br.com.talverel.packFormatacoes.EnumCalFormat;
import br.com.talverel.packFormatacoes.FormatCalendar;

import java.io.File;
import java.io.FileWriter;
import java.util.Calendar;

/**
 * Log de texto em arquivo: uma linha por chamada, com data e hora, acrescentada ao fim de
 * /Totem/Debug/<nome>.log. Falhas de gravacao sao ignoradas.
 */
public class LoggerTot {

    private final File fArqLog;
    private final boolean bHabilitado;

    public LoggerTot(String strNomeLog, boolean bHabilita) {
        // The path is fixed at construction.
        fArqLog = new File(ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_DEBUG_SEM_BARRA, strNomeLog + ".log");
        bHabilitado = bHabilita;
    }

    /**
     * Synchronized per instance only. Two instances with the same name can interleave lines.
     */
    public synchronized void log(String strMsg) {
        if (!bHabilitado)
            return;

        try {
            // Run on every call so a deleted folder is recreated. If it fails, FileWriter throws
            // and the line is lost.
            fArqLog.getParentFile().mkdirs();
            // Opened and closed per line: slower, but no handle stays open and earlier lines
            // survive a crash.
            FileWriter fw = new FileWriter(fArqLog, true);
            try {
                fw.write(FormatCalendar.CalendarToStr(Calendar.getInstance(), EnumCalFormat.opCAL_DataHMSmili) + " " + strMsg + "\n");
            } finally {
                fw.close();
            }
        } catch (Exception e) {
        }
    }
}
