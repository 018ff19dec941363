/*
 * One GPS fix in single precision, with altitude, accuracy and integer speed, plus a validity flag
 * that is set only when the fix is filled from an Android Location. Records start zeroed and
 * invalid. CopiaValoresFromLocation fills them, and the ToString methods format them through
 * GPSUtil.
 */
package br.com.talverel.packWebHttp;

import android.location.Location;

import br.com.talverel.libgps.GPSUtil;

public class TRegGPSPosition
{
    public float  fLat;
    public float  fLon;
    public float  fWPT_PRECISAO;
    public int    iAltitude;
    public int    iVelKmHr;

    // indica se o dado é válido
    public boolean  bDadoValido_NotNull_NotVazio       = false;

    public int       iEqtoRemetenteCriador_Repetidoxxxxxx;


    public TRegGPSPosition()
    {
        LimpaDados();
    }

    /**
     * Only latitude, longitude, speed and the validity flag are carried over; the copy's altitude
     * and accuracy stay 0.
     */
    public TRegGPSPosition(TRegGPSPosition RegGPSPosition)
    {
        LimpaDados();

        this.fLat  =  RegGPSPosition.fLat;
        this.fLon  =  RegGPSPosition.fLon;
        this.iVelKmHr = RegGPSPosition.iVelKmHr;
        this.bDadoValido_NotNull_NotVazio = RegGPSPosition.bDadoValido_NotNull_NotVazio;
    }

    //
    // Copia a Wpt de um Objeto Location
    //
    public boolean   CopiaValoresFromLocation(Location locLocal)
    {
        // A null Location returns false and leaves the current values untouched.
        if (null == locLocal)
            return false;

        LimpaDados();

        // The double coordinates are narrowed to float, which keeps about seven significant
        // digits.
        fLat = (float)locLocal.getLatitude();
        fLon = (float)locLocal.getLongitude();
        iVelKmHr = GPSUtil.VelMs_To_VelInteiraKmHr(locLocal);
        iAltitude = (int)locLocal.getAltitude();
        fWPT_PRECISAO = locLocal.getAccuracy();
        bDadoValido_NotNull_NotVazio        = true;

        return true;
    }

    //
    // Pergunta se o registro tem algum dado ( lat, lon ou velocidade diferentes de zero )
    //

    public boolean  isAnalisaSeTemDado()
    {
        // The validity flag is not consulted here. A record at lat 0, lon 0 with speed 5 counts as
        // having data, while one with all three at zero counts as empty even when it was filled
        // from a Location.
        if (     (fLat == 0.0)
             &&  (fLon == 0.0)
             &&  (iVelKmHr == 0 )
           )
            return false;
        else
            return true;
    }

    //
    // Comandos internos
    //

    private void LimpaDados()
    {
        // Altitude and accuracy are not reset here.
        fLat  =  0;
        fLon  =  0;
        iVelKmHr = 0;

        bDadoValido_NotNull_NotVazio = false;
    }

    public String  ToStringTotem()
    {
        return
                GPSUtil.WptToStr(fLat,fLon)
                + " V=" + iVelKmHr
                ;
    }

    public String  ToStringTotemParaUser()
    {
        return
                GPSUtil.WptToStr(fLat,fLon)
                + " V=" + iVelKmHr+" Km/h"
            ;
    }

    public String  ToStringTotemParaUserPulalinha()
    {
        return  "lat = " + GPSUtil.LatLonToStr(fLat) + "\n" +   "lon = " + GPSUtil.LatLonToStr(fLon)+ "\n" + "vel = " + iVelKmHr + " Km/h"
                ;
    }

    public String  ToStringTotemParaUserPulalinhaParaGridVisual(String strPrefixo)
    {
        return  strPrefixo + " vel = " + iVelKmHr + " Km/h" + "\n" + "lat = " + GPSUtil.LatLonToStr(fLat) +  "\n" +  "lon = " + GPSUtil.LatLonToStr(fLon)
                ;
    }

}
