/*
 * Holds the fields decoded from an activation token: a check value, an expiry date and the device
 * ID. Limpa puts all three into a cleared state that the controller treats as no token.
 */
package br.com.talverel.OrgGeral;

import br.com.talverel.packFormatacoes.EnumCalFormat;
import br.com.talverel.packFormatacoes.FormatCalendar;

import java.util.Calendar;

public class TRegTokenOrg
{
    public  Calendar calDataExpiracao;
    public  int      iRandom;
    public  String   strIMEI;

    public TRegTokenOrg()
    {
        Limpa();
    }

    public void Limpa()
    {
        // -1 is the marker isLiberadoOrganizador tests for a missing token.
        iRandom  = -1;
        calDataExpiracao = Calendar.getInstance();
        calDataExpiracao.set( 2000, 1, 1);  // fev/2000, vencimento data
        strIMEI = "invalida";
    }


    public String ToStringTotem()
    {
        String strRet;
        strRet = "Rnd=" + iRandom + "dtexp="+ FormatCalendar.CalendarToStr( calDataExpiracao, EnumCalFormat.opCAL_DataHMS);

        return strRet;
    }
}
