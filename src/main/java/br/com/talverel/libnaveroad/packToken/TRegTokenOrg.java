/*
 * Organizer token record with a random number, an expiry date and a device ID, reset by Limpa,
 * which the constructor calls.
 */
package br.com.talverel.libnaveroad.packToken;

import br.com.talverel.packFormatacoes.EnumCalFormat;
import br.com.talverel.packFormatacoes.FormatCalendar;

import java.util.Calendar;

public class TRegTokenOrg
    {
    public int iRandom;
    public Calendar calDataExpiracao;
    public String strIMEI;

    public TRegTokenOrg()
        {
        Limpa();
        }

    public void Limpa()
        {
        iRandom = -1;
        calDataExpiracao = Calendar.getInstance();
        // Calendar months start at 0, so this is 1 February 2000, and the time of day stays as
        // returned by getInstance.
        calDataExpiracao.set(2000,1,1);  // ano, mes, dia

        strIMEI="invalida";
        }

    public String ToStringTotem()
        {
        String strRet;

        strRet = "Rnd=" + iRandom + "dtexp="+FormatCalendar.CalendarToStr(calDataExpiracao, EnumCalFormat.opCAL_DataHMS);

        return strRet;
        }

    }
