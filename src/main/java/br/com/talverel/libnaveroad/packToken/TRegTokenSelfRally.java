/*
 * Self rally token record: a virtual GPS number, the file creation date, the IMEI that signs the
 * file and a CPF, plus a nested check-in record. Limpa_GpsID_E_DadosCheckin resets all of them,
 * while Limpa_Soh_DadosCheckin resets only the check-in part. The ToStringTotem methods compose
 * multi-line text from both; the complete version stacks the token, check-in and contact blocks.
 */
package br.com.talverel.libnaveroad.packToken;

import br.com.talverel.packFormatacoes.EnumCalFormat;
import br.com.talverel.packFormatacoes.FormatCalendar;
import br.com.talverel.packUtilsTotem.StringUtilTotem;

import java.util.Calendar;

public class TRegTokenSelfRally
    {
    public int iGpsVirtualNSx;
    public Calendar calDataCriacaoArquivoEGPSID;  // Data de criação do arquivo do GPS
    public String strIMEIAssinaturaDoArquivo;

    /**
     * Initialized at declaration, which runs before the constructor body, so the Limpa call made
     * there finds the nested record already created.
     */
    public TRegCheckinSelfRallyDados RegCheckinSelfRallyDados = new TRegCheckinSelfRallyDados();

    public String strCPF;

    public TRegTokenSelfRally()
        {
        Limpa_GpsID_E_DadosCheckin();
        }

    public void Limpa_GpsID_E_DadosCheckin()
        {
        calDataCriacaoArquivoEGPSID = Calendar.getInstance();
        // Calendar months start at 0, so this is 1 February 2000 at the current time of day.
        calDataCriacaoArquivoEGPSID.set(2000,1,1);  // ano, mes, dia
        strIMEIAssinaturaDoArquivo ="invalida";
        iGpsVirtualNSx=-1;

        RegCheckinSelfRallyDados.Limpa();

        strCPF="";
        }

    /**
     * Keeps the GPS number, date, IMEI and CPF; only the nested check-in record is cleared.
     */
    public void Limpa_Soh_DadosCheckin()
        {
        RegCheckinSelfRallyDados.Limpa();
        }

    public String ToStringTotem()
        {
        String strRet;

        // Gives the same text as ToStringTotemFriendlyComPulaLinha_Completo.
        strRet = ToStringTotemFriendlyComPulaLinha_Completo();

        return strRet;
        }


    public String ToStringTotemSohDadosGPSID()
        {
        String strRet;

        strRet = " iGps=" + iGpsVirtualNSx + " dtCriaArq=" + FormatCalendar.CalendarToStr(calDataCriacaoArquivoEGPSID, EnumCalFormat.opCAL_DataHMS) +
                " strIMEIAssinatura=" + this.strIMEIAssinaturaDoArquivo;

        return strRet;
        }


    public String ToStringTotemFriendlyComPulaLinha_SohToken()
        {
        String strRet;

          strRet = "GPS NS=" + iGpsVirtualNSx + "\n CmpNum=" + RegCheckinSelfRallyDados.iCmpNum + "\nArq Criado=" + FormatCalendar.CalendarToStr(calDataCriacaoArquivoEGPSID, EnumCalFormat.opCAL_DataHMS);

        return strRet;
        }

    public String ToStringTotemFriendlyComPulaLinha_SohCheckin()
        {
        String strRet;

            strRet =  RegCheckinSelfRallyDados.ToStringTotem_Evento_FriendlyComPulaLinha() + "\n" + RegCheckinSelfRallyDados.ToStringTotem_Data_FriendlyComPulaLinha();

        return strRet;
        }

    public String ToStringTotemFriendlyComPulaLinha_Completo()
        {
        String strRet;

        strRet = ToStringTotemFriendlyComPulaLinha_SohToken() + "\n" +
                ToStringTotemFriendlyComPulaLinha_SohCheckin() + "\n" +
                RegCheckinSelfRallyDados.ToStringTotem_Contatos_FriendlyComPulaLinha();

        return strRet;
        }

    public String ToStringTotem_GPSID_Porta_FriendlyComPulaLinha()
        {
        String strRet;

        String strPil;
        String strNav;

        boolean bPilVazio;

        // The pilot line appears only when the pilot name is not empty. The navigator name gets
        // the same prefix only if a pilot line exists; otherwise it is appended right after the
        // CmpNum value with no newline.
        bPilVazio = StringUtilTotem.StringVazia(RegCheckinSelfRallyDados.strPilNome);

        strPil="";
        strNav="";
        if (bPilVazio==false)
            strPil="\nNome]="+ RegCheckinSelfRallyDados.strPilNome;

        if (StringUtilTotem.StringVazia(RegCheckinSelfRallyDados.strNavNome)==false)
        {
            strNav= RegCheckinSelfRallyDados.strNavNome;
            if (StringUtilTotem.StringVazia(strPil)==false)
                strNav="\nNome]=" + strNav;
        }

        strRet = "=== IDENTIFICAÇÃO ==="  + "\n" +

                 "[GPS ID]=" + iGpsVirtualNSx + "\n" +
                 "[CmpNum]=" + RegCheckinSelfRallyDados.iCmpNum +
                 strPil + strNav;

        return strRet;
        }

    }
