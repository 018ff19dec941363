/*
 * Holds one named waypoint: latitude, longitude, a description and a list position that is -1
 * until assigned.
 */
package br.com.talverel.libgps;

public class TRegWptComNome
{
    public  double dLat_Y = 0;
    public  double dLon_X = 0;
    public  String strWptDescricao = "x-x";
    public int iIndice = -1;


    public TRegWptComNome()
    {
    }

}
