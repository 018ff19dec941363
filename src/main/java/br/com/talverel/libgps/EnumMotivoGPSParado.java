/*
 * Lists the reasons for judging that the GPS position is stopped, each with a short label and a
 * full description. opGpsParado_Indefinido carries the placeholder "x-x" in both.
 */
package br.com.talverel.libgps;

public enum EnumMotivoGPSParado {
    opGpsParado_Indefinido ("x-x", "x-x"),
    opGpsParado_WptIguais ("WptIgual", "Wpts Iguais"),
    opGpsParado_PaneGPSSinal ("PaneGPS", "Pane GPS Sinal"),
    opGpsParado_VelZerada ("VelZero", "Vels zerada");

    private String strGpsMotivoParadoAbreviado;
    private String strGpsMotivoParado;

    EnumMotivoGPSParado(String strGpsMotivoParadoAbreviado, String strGpsMotivoParado) {
        this.strGpsMotivoParadoAbreviado = strGpsMotivoParadoAbreviado;
        this.strGpsMotivoParado = strGpsMotivoParado;
    }

    public String getStrGpsMotivoParadoAbreviado() {
        return strGpsMotivoParadoAbreviado;
    }

    /**
     * Both setters change the text on the shared constant instance, so every holder of that
     * constant sees the new text for the rest of the process.
     */
    public void setStrGpsMotivoParadoAbreviado(String strGpsMotivoParadoAbreviado) {
        this.strGpsMotivoParadoAbreviado = strGpsMotivoParadoAbreviado;
    }

    public String getStrGpsMotivoParado() {
        return strGpsMotivoParado;
    }

    public void setStrGpsMotivoParado(String strGpsMotivoParado) {
        this.strGpsMotivoParado = strGpsMotivoParado;
    }

}
