/*
 * Names nine origins of a refresh, each with a description string.
 */
package br.com.talverel.libgps;

public enum EnumOrigemRefreshVelKm {
    opFrom_Xis_OrigemHodom("opFrom_Xis_OrigemHodom"),
    opFrom_AntenaGPS_StatusErroGPS("opFrom_AntenaGPS_StatusErroGPS"),
    opFrom_DecrementaHodom("opFrom_DecrementaHodom"),
    opFrom_IncrementaHodom("opFrom_IncrementaHodom"),
    opFrom_ZerarOdom("opFrom_ZerarOdom"),
    opFrom_setiHodom("opFrom_setiHodom"),
    opFrom_IncrementaPulsos("opFrom_IncrementaPulsos"),
    opFrom_LigouSimulador("opFrom_LigouSimulador"),
    opFrom_Lap_AplicaDeslocamento("opFrom_Lap_AplicaDeslocamento");

    private String strOrigemDescricao;

    EnumOrigemRefreshVelKm(String strOrigemDescricao) {
        this.strOrigemDescricao = strOrigemDescricao;
    }

    /**
     * Each description equals its constant's name, so this returns the same text as name() unless
     * a constant is renamed without its string.
     */
    public String getStrOrigemDescricao() {
        return strOrigemDescricao;
    }
}
