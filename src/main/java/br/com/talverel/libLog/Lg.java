package br.com.talverel.libLog;

import android.util.Log;

/**
 * Log de controle para o LogCat, ligado por chamada ou por canal (Init), e opcionalmente copiado
 * para o arquivo /Totem/Debug/<app>.log.
 */
public class Lg {

    /**
     * Before Init all five channels are off and loggerArquivo is null, so only bLigado calls print
     * and nothing goes to file.
     */
    private static boolean[] vetCanalLigado = new boolean[5];
    private static LoggerTot loggerArquivo;
    private static boolean bLogArquivo;

    /** Liga ou desliga cada um dos 5 canais; strNomeApp da nome ao arquivo de log. */
    public static void Init(boolean bCanal0, boolean bCanal1, boolean bCanal2, boolean bCanal3, boolean bCanal4, String strNomeApp) {
        // Calling Init again replaces all channels and creates a new file logger.
        vetCanalLigado = new boolean[] { bCanal0, bCanal1, bCanal2, bCanal3, bCanal4 };
        loggerArquivo = new LoggerTot(strNomeApp, true);
    }

    public static void HabilitaLogArquivo(boolean bHabilita) {
        bLogArquivo = bHabilita;
    }

    /**
     * Registra a mensagem se bLigado ou se o canal iCanal foi ligado no Init. iPrioridade e a do
     * android.util.Log (2 = VERBOSE ... 6 = ERROR).
     */
    public static void LoggerCONTROL(boolean bLigado, int iCanal, int iPrioridade, String strTag, String strMsg) {
        // A channel outside 0..4 counts as off instead of throwing.
        boolean bCanal = iCanal >= 0 && iCanal < vetCanalLigado.length && vetCanalLigado[iCanal];
        if (!bLigado && !bCanal)
            return;

        Log.println(iPrioridade, strTag, strMsg);

        // The file copy needs both HabilitaLogArquivo(true) and a prior Init.
        if (bLogArquivo && loggerArquivo != null)
            loggerArquivo.log(strTag + " " + strMsg);
    }
}
