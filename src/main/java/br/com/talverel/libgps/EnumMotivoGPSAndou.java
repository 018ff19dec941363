/*
 * Lists the reasons for judging that the GPS position is moving, each with a short label and a
 * full description. opGpsAndou_Indefinido carries the placeholder "x-x" in both.
 */
package br.com.talverel.libgps;

public enum EnumMotivoGPSAndou {
    opGpsAndou_Indefinido ("x-x", "x-x"),
    opGpsAndou_AfastouDoWptDeParada ("Afastou", "Afastou do ponto de parada"),
    opGpsAndou_VelsIndicamAndando ("VelsAlta", "Vels grandes"),
    opGpsAndou_FalhaLocationParadoNull ("NULL", "Falha Location Parado Null");

    private String strGpsMotivoAndouAbreviado;
    private String strGpsMotivoAndou;

    EnumMotivoGPSAndou(String strGpsMotivoAndouAbreviado, String strGpsMotivoAndou) {
        this.strGpsMotivoAndouAbreviado = strGpsMotivoAndouAbreviado;
        this.strGpsMotivoAndou = strGpsMotivoAndou;
    }

    public String getStrGpsMotivoAndouAbreviado() { return strGpsMotivoAndouAbreviado; }

    /**
     * Both setters change the text on the shared constant instance, so every holder of that
     * constant sees the new text for the rest of the process.
     */
    public void setStrGpsMotivoAndouAbreviado(String strGpsMotivoAndouAbreviado) { this.strGpsMotivoAndouAbreviado = strGpsMotivoAndouAbreviado; }

    public String getStrGpsMotivoAndou() { return strGpsMotivoAndou; }

    public void setStrGpsMotivoAndou(String strGpsMotivoAndou) {
        this.strGpsMotivoAndou = strGpsMotivoAndou;
    }
}
