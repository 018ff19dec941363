/*
 * Lists the three GPS simulator modes, from CTE_SIMU_GPS_DESLIGADO_OFF to waypoint generation.
 */
package br.com.talverel.libgps;

public enum EnumGpsTipoSimulador
{
    CTE_SIMU_GPS_DESLIGADO_OFF,
    CTE_SIMU_GPS_NORMAL_COMNTROLAVEL,
    CTE_SIMU_GPS_GERADOR_WPT

}
