package br.com.talverel.packUtilsTotem;

import java.util.Calendar;

public class CalendarUtilTotem {

    /** Hora do dia do calendario em centesimos (0 a 8639999); os milesimos sao truncados. */
    public static int CalendarToHoraCent(Calendar cal) {
        // Example: 01:02:03.456 gives ((1*60+2)*60+3)*100+45 = 372345.
        return ((cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE)) * 60
                + cal.get(Calendar.SECOND)) * 100
                + cal.get(Calendar.MILLISECOND) / 10;
    }
}
