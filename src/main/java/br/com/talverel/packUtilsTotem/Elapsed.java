package br.com.talverel.packUtilsTotem;

import android.os.SystemClock;

/**
 * Marca de tempo do inicio do aplicativo, para medir tempos decorridos.
 */
public class Elapsed {

    private static boolean bHabilitado;
    private static long lInicioMili;

    /** Zera a marca de inicio; bHabilita liga a medicao. */
    public static void Init(boolean bHabilita) {
        bHabilitado = bHabilita;
        // elapsedRealtime counts from boot and ignores changes to the wall clock, so differences
        // from this mark stay correct. Calling Init again restarts the mark.
        lInicioMili = SystemClock.elapsedRealtime();
    }
}
