/*
 * Converts between Calendar dates and an integer day count measured from 1 June 2014, and formats
 * either form as date-and-time text.
 */
package br.com.talverel.libProtecao.Licenca;

import br.com.talverel.packFormatacoes.EnumCalFormat;
import br.com.talverel.packFormatacoes.FormatCalendar;
import br.com.talverel.packUtilsTotem.CalendarUtilTotem;

import java.util.Calendar;

public class LicencaDroidUtils {
    public static Calendar DataIntTotem_2_Calendar(int iDataTotem)
    {
        Calendar calOrigem=Calendar.getInstance();
        // Calendar months are zero-based, so 5 is June.
        calOrigem.set(2014, 5, 1, 0, 0,0);   //01/06/2014

        Calendar caldest=(Calendar) calOrigem.clone();
        // For example, 0 gives 1 June 2014 and 30 gives 1 July 2014.
        caldest.add(Calendar.DAY_OF_MONTH,iDataTotem);
        return caldest;
    }

    public static String strData(Calendar data)
    {return FormatCalendar.CalendarToStr(data,EnumCalFormat.opCAL_DataHMS);}

    public static String DataIntTotem_2_String(int iDataTotem)
    {return  "("+iDataTotem+")"+FormatCalendar.CalendarToStr(DataIntTotem_2_Calendar(iDataTotem),EnumCalFormat.opCAL_DataHMS);}

    public static int Calendar_2_DataIntTotem(Calendar calOrigem)
    {
        // A null date maps to 0, the same value as any date on or before the reference day.
        if (calOrigem==null)
        {return 0;}

        Calendar calRef= Calendar.getInstance() ;
        calRef.set(2014, 5, 1, 0, 0,0);   //01/06/2014
        // Works on a clone so the caller's Calendar is not changed.
        Calendar caldest=(Calendar) calOrigem.clone();

        CalendarUtilTotem.ZeraTime(caldest);
        int iDias=0;

        if (caldest.compareTo(calRef)>0)
        {iDias=CalendarUtilTotem.getDaysDifference(calRef, caldest);}
        else
        {iDias=0;}
        return iDias;
    }



    /**
     * Combines version and revision into one number, so version 2 revision 5 gives 205; revisions
     * must stay below 100.
     */
    public static int VerRev_To_IntVersaoUnica(int iVer,int iRev)
    {return  (iVer*100+iRev);}
}
