/*
 * Names the overall GPS states with short display labels; getIdx exposes the ordinal as an index.
 */
package br.com.talverel.libgps;

public enum EnumGpsEstadoGeral
{
    // Nunca mudar a ordem
    CTE_GPS_ESTADO_PANE("GPS PANE"),
    CTE_GPS_ESTADO_PESQUISANDO("GPS PESQUISANDO"),
    CTE_GPS_ESTADO_OK("GPS OK");



    private String strDescricaoAbreviado;

    EnumGpsEstadoGeral(String strDescricaoAbreviado) {
        this.strDescricaoAbreviado = strDescricaoAbreviado;
    }

    public String getStrDescricaoAbreviado() {
        return strDescricaoAbreviado;
    }

    /**
     * PANE is 0, PESQUISANDO 1 and OK 2, so reordering the constants changes these indices.
     */
    public int getIdx() {
        return this.ordinal();
    }
}
