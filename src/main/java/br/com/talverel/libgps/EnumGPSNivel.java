/*
 * Grades GPS signal from no signal through four bars, each level with a one-character label and a
 * bar count. It also tests whether a level reaches a given bar count.
 */
package br.com.talverel.libgps;

public enum EnumGPSNivel {
    CTE_GPS_NIVEL_SEMSINAL("S", -1),
    CTE_GPS_NIVEL_0_PALITO("0", 0),
    CTE_GPS_NIVEL_1_PALITO("1", 1),
    CTE_GPS_NIVEL_2_PALITO("2", 2),
    CTE_GPS_NIVEL_3_PALITO("3", 3),
    CTE_GPS_NIVEL_4_PALITO("4", 4);

    private String strDescricaoAbreviado;
    private int iQtdePalito;

    EnumGPSNivel(String strDescricaoAbreviado, int iQtdePalito) {
        this.strDescricaoAbreviado = strDescricaoAbreviado;
        this.iQtdePalito = iQtdePalito;
    }

    public String getStrDescricaoAbreviado() {
        return strDescricaoAbreviado;
    }

    /**
     * Passing null throws a NullPointerException at the equals call. For example, with 2 bars the
     * result is true for a minimum of 2 and false for a minimum of 3.
     */
    public static boolean isTemNoMinimoXisPalitoInclusive(EnumGPSNivel GpsNivelAvaliado, int iXisIgualOuMaior)
    {
        // No signal fails even for a minimum of -1, although its count is -1.
        if (GpsNivelAvaliado.equals(EnumGPSNivel.CTE_GPS_NIVEL_SEMSINAL))
            return false;

        return (GpsNivelAvaliado.getiQtdePalito() >= iXisIgualOuMaior);
    }

    /**
     * For each constant the ordinal equals the bar count plus one, from 0 for no signal up to 5
     * for four bars.
     */
    public int getIdx() { return ordinal(); }

    public int getiQtdePalito() {
        return iQtdePalito;
    }
}
