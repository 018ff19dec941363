/*
 * Formats a Calendar as text in one of the fixed patterns chosen by EnumCalFormat, returning x-x
 * for a null Calendar.
 */
package br.com.talverel.packFormatacoes;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class FormatCalendar {

	public static String CalendarToStr(Calendar parCal, EnumCalFormat parFormato) {
		String FinalFormat;
		
		if(parCal == null) return  "x-x";
		
		switch (parFormato) {  
		    case opCAL_HMS: FinalFormat = "HH:mm:ss"; break;
			case opCAL_DIA_HMS: FinalFormat = "dd)HH:mm:ss"; break;
			case opCAL_DataHMS: FinalFormat = "dd/MM/yyyy HH:mm:ss"; break;
			case opCAL_Data: FinalFormat = "dd/MM/yyyy"; break;
			
			case opCAL_aYYYYmMMdDDHHhMMmSSs: FinalFormat = "yyyy_MM_dd_HH_mm_ss"; break;
			case opCAL_aYYYYmMMdDD:          FinalFormat = "yyyy_MM_dd"; break;
				
			case opCAL_DataHMSmili: FinalFormat = "dd/MM/yyyy HH:mm:ss.SSS"; break;
			case opCAL_HMSmili:     FinalFormat = "HH:mm:ss.SSS"; break;
			
			default: FinalFormat = "falha";
			}

		// Locale.US keeps digits ASCII regardless of device locale; only the instant is passed, so
		// the default time zone applies, not the Calendar's own.
		SimpleDateFormat formattedTime = new SimpleDateFormat(FinalFormat, Locale.US);

		return formattedTime.format(parCal.getTime());		
	}
}
