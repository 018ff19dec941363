/*
 * Lists the two latitude/longitude display formats, decimal degrees and degrees-minutes-seconds.
 */
package br.com.talverel.libgps;

public enum EnumLatLonFormat
{
    CTE_LATLON_GRAUS_DECIMAL,
    CTE_LATLON_GRAUS_MINUTO_SEGUNDO

}
