package br.com.talverel.packUtilsTotem;

import br.com.talverel.packFormatacoes.HoraHMSC;

/**
 * Conversoes de tempo em centesimos de segundo <-> horas, minutos, segundos e centesimos, e o
 * texto curto do tipo de trecho.
 */
public class EvoUtils {

    private static final int CTE_CENT_POR_SEG  = 100;
    private static final int CTE_CENT_POR_MIN  = 60 * CTE_CENT_POR_SEG;
    /**
     * 360000 hundredths per hour.
     */
    private static final int CTE_CENT_POR_HORA = 60 * CTE_CENT_POR_MIN;

    /**
     * Separa o tempo em H:M:S.C. Com bArredonda o tempo vai ao segundo mais proximo (meio segundo
     * sobe) e os centesimos ficam zero. As horas nao dao a volta em 24; um tempo negativo da campos
     * negativos.
     */
    public static HoraHMSC CentToHMSC(long lCentesimos, boolean bArredonda) {
        HoraHMSC hora = new HoraHMSC();

        if (bArredonda)
            lCentesimos = ((lCentesimos + CTE_CENT_POR_SEG / 2) / CTE_CENT_POR_SEG) * CTE_CENT_POR_SEG;

        hora.setiHor((int) (lCentesimos / CTE_CENT_POR_HORA));
        hora.setiMin((int) ((lCentesimos % CTE_CENT_POR_HORA) / CTE_CENT_POR_MIN));
        hora.setiSec((int) ((lCentesimos % CTE_CENT_POR_MIN) / CTE_CENT_POR_SEG));
        hora.setiCent((int) (lCentesimos % CTE_CENT_POR_SEG));

        return hora;
    }

    /** Centesimos para segundos inteiros; com bArredonda o meio segundo sobe, senao trunca. */
    public static int CentToSec(int iCentesimos, boolean bArredonda) {
        if (bArredonda)
            iCentesimos += CTE_CENT_POR_SEG / 2;

        return iCentesimos / CTE_CENT_POR_SEG;
    }

    /** Junta H:M:S.C em centesimos. Ex.: 1:02:03.04 da 372304. */
    public static int HMSCToCent(int iHor, int iMin, int iSec, int iCent) {
        // The result is an int, so this holds up to about 5965 hours.
        return iHor * CTE_CENT_POR_HORA + iMin * CTE_CENT_POR_MIN + iSec * CTE_CENT_POR_SEG + iCent;
    }

    /**
     * Letra do tipo de trecho, a mesma da planilha: 0 = velocidade (V), 1 = deslocamento (D),
     * 2 = neutro (N). Outro tipo mostra o numero.
     */
    public static String strTipoTrecho(byte byTipo) {
        switch (byTipo) {
            case 0:  return "V";
            case 1:  return "D";
            case 2:  return "N";
            // Any other value shows its decimal number, for example 5 gives "5" and -3 gives "-3".
            default: return "" + byTipo;
        }
    }
}
