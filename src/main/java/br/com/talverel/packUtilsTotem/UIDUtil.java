/*
 * Numeric encodings built from long and int values: letters-only base 26 with A as 0 and Z as 25,
 * a decimal digit sum, and day counts and calendars built from dates. For positive numbers the two
 * base-26 methods undo each other. Zero encodes to an empty string, and an empty string decodes to
 * 0. The date methods use java.util.Calendar in the default time zone, where months start at 0.
 */
package br.com.talverel.packUtilsTotem;

import java.util.Calendar;

public class UIDUtil {
    
    // -----------------------------------
    // GERA NUMERO NA BASE 26 (ABCDEFGHIJKLMNOPQRSTUVWXYZ)
    // -----------------------------------    
    public static String numberToStringBase26(long number) {
        StringBuilder value = new StringBuilder();
        // Each step maps the lowest base-26 digit to 'A' plus that digit, so digits come out least
        // significant first and are reversed at the end: 27 gives B, then B, so "BB". Zero or
        // negative input skips the loop and gives "".
        for (long num = number; num > 0; num /= 26L) {
            value.append((char)(num % 26L + 65L));
        }
        return value.reverse().toString();
    }

    public static long stringToNumberBase26_ARRUMADO(String value) {
        char[] chars = new StringBuffer(value).reverse().toString().toCharArray();
        long number = 0;
        long multiple = 1;
        for (char c : chars) {
            // Reversing makes the rightmost letter the lowest digit, and each letter minus 'A' is
            // weighted by growing powers of 26: "BB" gives 1*1 + 1*26 = 27.
            number += multiple * (((int) c-65)%26);
            multiple *= 26;
        }
        return (number);
    }  
    
    
    // SOMA OS DIGITOS DECIMAIS DO NUMERO
    public static int somarxxxxxxxxxx(long longEntrada) {
        // Adds up the decimal digits: 1234 gives 10. A negative input throws NumberFormatException
        // on the '-' sign.
        int total = 0;
        String x = Long.toString(longEntrada);
        char[] intLonglinhasdigitadas = x.toCharArray();
        for (char intLonglinhasdigitada : intLonglinhasdigitadas) {
            String temp = String.valueOf(intLonglinhasdigitada);
            total += Integer.parseInt(temp);
        }
        return total;
    }
    
    
    public static long getDateDiasFrom1999(int dd, int MM, int yyyy) {
        Calendar datIniNum = Calendar.getInstance();
        // With months starting at 0, month 12 is resolved by the lenient default calendar into
        // January of the next year; the caller's MM is also passed as given.
        datIniNum.set(1999, 12, 31, 5, 1, 1);
        
        Calendar dataGetting = Calendar.getInstance();
        dataGetting.set(yyyy, MM, dd);               
    
        long mdiff = dataGetting.getTimeInMillis() - datIniNum.getTimeInMillis();
        // set(y, m, d) keeps the current time of day in dataGetting, and integer division by one
        // day's milliseconds truncates toward zero.
        long ret = mdiff / (24 * 60 * 60 * 1000);
        return (ret);
    }
    

    public static Calendar getCalendarFromDateTotemDiasFrom1999(int DateTota) {
        Calendar cal = null;
        cal = Calendar.getInstance();
        
        final int conversory = 2000;
        final int conversorm = 00;
        final int conversord = 00;
        
        // DateTota is read as decimal ddMMyy: 150324 gives year 24, month 3 (stored as 2, since
        // months start at 0) and day 15, that is 15 March 2024 at 12:01:01.
        int yyFromDate = DateTota % 100;
        int MMFromDate = DateTota / 100;
        int ddFromDate = (MMFromDate / 100) % 100;
        MMFromDate = (MMFromDate % 100) -1;
        
        cal.set(yyFromDate + conversory, MMFromDate + conversorm, ddFromDate + conversord, 12, 1, 1);
        
        return (cal);
    }
}
