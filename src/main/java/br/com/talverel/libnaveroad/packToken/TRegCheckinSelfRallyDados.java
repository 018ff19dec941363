/*
 * Holds check-in data for one self rally event: web ID, competitor number, event name, contacts of
 * the organizer and the timekeeper, the event period in milliseconds, and crew names. The
 * constructor calls Limpa, so no String field starts null. The ToStringTotem methods build text
 * blocks from these fields.
 */
package br.com.talverel.libnaveroad.packToken;

import br.com.talverel.packFormatacoes.EnumCalFormat;
import br.com.talverel.packFormatacoes.FormatCalendar;

public class TRegCheckinSelfRallyDados
    {
    public String strWebIDQueTemCheckin;
    public int iCmpNum;

    public String strNomeProva;

    public String strOrganizadorNome;
    public String strOrganizadorFone;
    public String strOrganizadorEmail;

    public String strCronometristaNome;
    public String strCronometristaFone;
    public String strCronometristaEmail;

    /**
     * Start and end of the event period as millisecond values; both are 0 after Limpa and are read
     * by ToStringTotem_Data_FriendlyComPulaLinha.
     */
    public long lPeriodoProva_StartDateMS;
    public long lPeriodoProva_EndDateMS;

    public String strPilNome;
    public String strNavNome;

    public TRegCheckinSelfRallyDados()
        {
        Limpa();
        }

    public void Limpa()
        {
        // Defaults of a cleared record: web ID text "indefinido", iCmpNum -1 and both dates 0.
        strWebIDQueTemCheckin="indefinido";
        strNomeProva="";

        strOrganizadorNome="";
        strOrganizadorFone="";
        strOrganizadorEmail="";

        strCronometristaNome="";
        strCronometristaFone="";
        strCronometristaEmail="";

        lPeriodoProva_StartDateMS=0;
        lPeriodoProva_EndDateMS=0;
        iCmpNum=-1;

        strPilNome = "";
        strNavNome = "";
        }

    public String ToStringTotem()
        {
        String strRet;

            strRet = "strWebID=" + strWebIDQueTemCheckin + " strNomeProva=" + strNomeProva + " Org=" + strOrganizadorNome + " Apu=" + strCronometristaNome;

        return strRet;
        }

    public String ToStringTotem_Contatos_FriendlyComPulaLinha()
        {
        String strRet;

        // Builds a timekeeper section, then an organizer section, then a fixed contact line, with
        // a blank line between sections.
        strRet = "=== Apuração ===\nNome:" + strCronometristaNome + "\nFone:" + strCronometristaFone + "\nemail:" + strCronometristaEmail
                + "\n\n=== Organizador ===\nNome:" + strOrganizadorNome + "\nFone:" + strOrganizadorFone + "\nemail:" + strOrganizadorEmail
                + "\n\n=== Totem ===\nWhatsApp (00)5555-0100";


        return strRet;
        }

    public String ToStringTotem_Evento_FriendlyComPulaLinhaxxxxx()
        {
        String strRet;

        // Event text without a header line, with the web ID labelled as the token's event ID.
        strRet = "[Prova ID Token]=" + strWebIDQueTemCheckin + "\nEvento=" + strNomeProva;

        return strRet;
        }

    public String ToStringTotem_Evento_FriendlyComPulaLinha()
        {
        String strRet;

        // Two lines under an event header; the web ID shows even while it still holds the default
        // text.
        strRet = "=== EVENTO ===\n[Prova ID]=" + strWebIDQueTemCheckin + "\n[Evento]=" + strNomeProva ;

        return strRet;
        }

    public String ToStringTotem_Data_FriendlyComPulaLinha()
        {
        String strRet;

        // Both values go through FormatCalendar with the date-only format, so a 0 left by Limpa is
        // formatted like any other value.
        strRet = "=== DATA ===\n[Inicio]=" + FormatCalendar.CalendarMiliToStr(lPeriodoProva_StartDateMS, EnumCalFormat.opCAL_Data) +
                 "\n[Fim]=" + FormatCalendar.CalendarMiliToStr(lPeriodoProva_EndDateMS, EnumCalFormat.opCAL_Data);

        return strRet;
        }
    }
