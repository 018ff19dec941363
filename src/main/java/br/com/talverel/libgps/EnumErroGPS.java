/*
 * Enumerates GPS reading outcomes, each with a short label, a longer description and an int value:
 * 0 for OK, 1 for undefined and -4 to -7 for the failure cases. Only opGpsErro_OK_NONE counts as
 * success.
 */
package br.com.talverel.libgps;

public enum EnumErroGPS {
    opGpsErro_INDEFINIDO("Indefinido", "x-x", 1),
    opGpsErro_OK_NONE("Ok", "x-x", 0),
    opGpsErro_Timeout("Sem Dados", "TimeOut sem dado GPS", -4),
    opGpsErro_GPSOFF("OFF", "GPS Android Desligado", -5),
    opGpsErro_ValorIgual("Muitos Iguas", "Lat Lon travada", -6),
    opGpsErro_SemSinal("Sem Sinal", "Sinal GPS muito fraco", -7);

    private String strGpsErroAbreviado;
    private String strGpsErro;
    private int iValorFicticio;

    EnumErroGPS(String strGpsErroAbreviado, String strGpsErro, int iValorFicticio) {
        this.strGpsErroAbreviado = strGpsErroAbreviado;
        this.strGpsErro = strGpsErro;
        this.iValorFicticio = iValorFicticio;
    }

    public String getStrGpsErroAbreviado() {
        return strGpsErroAbreviado;
    }

    /**
     * Enum constants are single shared instances, so these setters change the text or value for
     * every holder of that constant for the rest of the process.
     */
    public void setStrGpsErroAbreviado(String strGpsErroAbreviado) {
        this.strGpsErroAbreviado = strGpsErroAbreviado;
    }

    public String getStrGpsErro() {
        return strGpsErro;
    }

    public void setStrGpsErro(String strGpsErro) {
        this.strGpsErro = strGpsErro;
    }

    public int getiValorFicticio() {
        return iValorFicticio;
    }

    public void setiValorFicticio(int iValorFicticio) {
        this.iValorFicticio = iValorFicticio;
    }

    /**
     * opGpsErro_INDEFINIDO is not ok even though its value, 1, is not negative.
     */
    public boolean isOk()
    {
        return this.equals(opGpsErro_OK_NONE);
    }
}
