package br.com.talverel.libgps;

import android.location.Location;

import br.com.talverel.packFormatacoes.EnumCalFormat;
import br.com.talverel.packFormatacoes.FormatCalendar;

import java.math.BigDecimal;
import java.util.Calendar;

/**
 *  Esta classe é a Base para todas opercoes que envolvam Location e Latitude e Longitude
 *  Ao envés de colocar funcoes soltas, vamos colocar tudo dentro dessa classe
 *
 */
public class GPSUtil {
    public static final String CTE_ABRE_CONTATO = "[";
    public static final String CTE_FECHA_CONTATO = "]";

    /**
     * Distancia entre dois Wpts, em metros. Retorna 0 se algum for nulo ou der erro.
     */
    public static float DistBetween(Location wptCentral, Location wptMomento )
    {   float[] aFloat = new float[3];

        // A null on either side gives 0, the same value as two identical points.
        if ((wptCentral == null) || (wptMomento == null)) {
            return 0.0f;
        }
        try
        {
            // The distance in metres lands in element 0 of the array. The other elements hold
            // bearings and are not used.
            Location.distanceBetween(wptCentral.getLatitude(),wptCentral.getLongitude(), wptMomento.getLatitude(),wptMomento.getLongitude(), aFloat  );
        }
        catch (Exception ex)
        {
            return 0.0f ;
        }
        return aFloat[0];
    }

    /**
     *    Converte um ângulo trigonométrico (graus, a partir do leste, anti-horário)
     * para azimute (graus, a partir do norte, horário).
     */
    public static float AnguloDegreeToAzimuteDegree(float inDegrees)
    {   float fAux = inDegrees + 360.0f - 90.0f;
        // Only one turn is added or removed, so the input must stay within -360 to 720. For
        // example, 0 (east) gives 270 here and then azimuth 90, and 90 (north) gives 360, which is
        // kept, so the result is 0.
        fAux = limitAngleDegree(fAux);
        return (360.0f - fAux);
    }
    public static float AzimuteRadToAnguloRad(float inAzimute)
    {   float fAux = inAzimute + 360.0f - 90.0f;
        fAux = limitAngleDegree(fAux);
        return (360.0f - fAux);
    }

    /**
     *     Bearing, dá angulo com a direção North, da origem para o destino.
     *     Retorna 0 se algum Wpt for nulo e -1 se der Erro.
     */
    public static float BearingBetween_Origem_Destino(Location wptOrigem, Location wptDestino)
    {
        // A null gives 0 and an exception gives -1, and both are also valid bearings.
        if ((wptOrigem == null) || (wptDestino == null)) {
            return 0.0f;
        }
        try
        { return wptOrigem.bearingTo( wptDestino);
        }
        catch (Exception ex)
        {
            return -1;
        }
    }


    /**
     * Velocidade do GPS vem em valor fracionado (m/s), que é cortado SEMPRE para baixo
     * @return inteiro final em KM/h
     */
    public static int VelMs_To_VelInteiraKmHr(Location inLocalzitation)
    {   double fCalc;
        try
        {   fCalc = (double)(inLocalzitation.getSpeed());
            // The speed in m/s is multiplied by 3.6 and then floored, so 5.5 m/s gives 19.8 and
            // returns 19. A null location throws inside the try and returns 0.
            fCalc = fCalc * 3.6;
            return (int) Math.floor(fCalc);
        }
        catch (Exception ex)
        {   return 0;  }
    }

    public static boolean WptsIguais(Location wptA, Location wptB)
    {   double dDelta_lat = Math.abs(wptA.getLatitude() - wptB.getLatitude());
        // Both latitude and longitude must differ by strictly less than the tolerance. There is no
        // null check, so both waypoints must be non-null.
        if (dDelta_lat < toleranciaUsar)
        {   double dDelta_lon = Math.abs(wptA.getLongitude() - wptB.getLongitude());
            if (dDelta_lon < toleranciaUsar)
                return true;
        }
        return false;
    }

    public static double round(double inval, int places, int roundMode)
    {   BigDecimal bd = new BigDecimal(inval);
        bd = bd.setScale(places, roundMode);
        return bd.doubleValue();
    }

    public static String LocationToString(Location inLocation)
    {   if (inLocation == null) {return "Wpt Nulo"; }

        return "lat=" + round(inLocation.getLatitude(),7,BigDecimal.ROUND_HALF_UP)+
                " / lon=" + round(inLocation.getLongitude(),7,BigDecimal.ROUND_HALF_UP);
    }

    public static String LocationToTrackMakerSentence(Location inLocation, boolean bImEvo)
    {   if (inLocation == null) {return "Wpt Nulo"; }

        Calendar cal = Calendar.getInstance();
        // The date and time come from the fix time of the Location, not from the current clock.
        cal.setTimeInMillis(inLocation.getTime());
        String sAuxEvo;
        if (bImEvo) {sAuxEvo = "1";} else {sAuxEvo = "0";}

        // The fields are "t,d", latitude, longitude, date, time, altitude truncated to an integer,
        // and a 1 or 0 flag. Latitude and longitude use 7 decimal places.
        return "t,d,"+
                round(inLocation.getLatitude(),7,BigDecimal.ROUND_HALF_UP)+","+
                round(inLocation.getLongitude(),7,BigDecimal.ROUND_HALF_UP)+","+
                FormatCalendar.CalendarToStr(cal, EnumCalFormat.opCAL_Data) + ","+
                FormatCalendar.CalendarToStr(cal, EnumCalFormat.opCAL_HMS) + ","+
                (int)inLocation.getAltitude() + ","+
                sAuxEvo;
    }


    /**
     * The null check comes before the validity flag, so a null location always reads "Wpt Nulo".
     */
    public static String LocationValidToStringSimples(boolean bValda, Location inLocation)
    {   if (inLocation == null)
            { return "Wpt Nulo"; }

        if (bValda )
            { return LocationToStringSimples(inLocation); }

        return "Wpt Invalido";
    }

    public static String LocationToStringSimples(Location inLocation)
    {   if (inLocation == null) {return "Wpt Nulo"; }

        return round(inLocation.getLatitude(),7,BigDecimal.ROUND_HALF_UP)+
                " / " + round(inLocation.getLongitude(),7,BigDecimal.ROUND_HALF_UP);
    }

    public static String LocationToStringRasterStatus(Location inLocation) {
        if (inLocation == null) {return "Wpt Nulo"; }

        return "lat=" + round(inLocation.getLatitude(),7,BigDecimal.ROUND_HALF_UP)+
                "\n" +
                "lon=" + round(inLocation.getLongitude(),7,BigDecimal.ROUND_HALF_UP);
    }

    /**
     * The result is wrapped only once, so the sum must stay within one turn of the 0 to 360 range.
     */
    public static float SomaAngleDegreeELimita(float valFonte, float valDelta)
    {   float fAngGraus = valFonte + valDelta;
        return limitAngleDegree(fAngGraus);
    }

    /**
     *    Ângulos, na maioria das funções VETORIAIS, os ângulos trabalham de zero para cima e
     * mais, sem limite. Já no GPS, quase tudo, é feito entre 0 e 360, conforme agulha da
     * bússola, e isso complica nas somas (ou subtrações de ângulos).
     *   Essa função traz de volta para a faixa entre 0 e 360 um ângulo que passou uma volta
     * para cima ou para baixo, mantendo a mesma direção.
     */
    public static float limitAngleDegree(float inGraus)
    {   if (inGraus > 360.0f) { inGraus -= 360.0f; }
        else
        if (inGraus < 0.0f) { inGraus += 360.0f; }

        return inGraus;
    }

    /**
     * Tolerância maxima de diferença de lat/lon para considerar dois Wpts iguais
     */
    static private final double toleranciaUsar = 1e-06;

    public static String WptToStr(double lat, double lon)
    {   return
                 "lat=" + round(lat,7,BigDecimal.ROUND_HALF_UP)+
                " / lon=" + round(lon,7,BigDecimal.ROUND_HALF_UP);
    }

    // Sem arredondamento das casas decimais
    public static String WptToStrIlimitado(double lat, double lon)
    {   return
                "lat=" + lat+
                        " / lon=" + lon;
    }


    public static String LatLonToStr(double geoCoord)
    {   return "" + round(geoCoord,7,BigDecimal.ROUND_HALF_UP);
    }
}
