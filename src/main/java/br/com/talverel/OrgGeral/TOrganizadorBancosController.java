/*
 * Gates access to the organizer mode with an activation token tied to this device's ANDROID_ID.
 * The constructor reads the device ID and loads the stored token from a JSON file with a backup,
 * decoding it into RegTokenOrg. DialogoDigitarTokenAutorizacao prompts with a time-based
 * challenge, decodes the typed token, and saves it only when its check value matches the
 * challenge. isLiberadoOrganizador runs a fixed chain of checks (configuration, token, device, GPS
 * signal, GPS time against expiry, demo limit) and returns the first failing status. Boolean flags
 * make each notice appear once and latch full mode until LimpaChecagensFeitas resets them.
 */
package br.com.talverel.OrgGeral;

import android.content.Context;
import android.provider.Settings;

import br.com.talverel.CronoDb.EnumTipoProtecaoOrg;
import br.com.talverel.appTotemBase.inifile.Model;
import br.com.talverel.cteIniFile.EnumModoTrabalhoCompatibilidade;
import br.com.talverel.cteIniFile.EnumOrigemHodom;
import br.com.talverel.inijson.EnumJsonReadError;
import br.com.talverel.inijson.EnumJsonSaveError;
import br.com.talverel.inijson.JsonFileUtil;
import br.com.talverel.inijson.TRegIniFileJson;
import br.com.talverel.libBlue.BlueController;
import br.com.talverel.libdialogs.Dlgs;
import br.com.talverel.libdialogs.OnOkCancelStringDialogListener;
import br.com.talverel.libgps.EnumGPSNivel;
import br.com.talverel.libgps.GPSTotem;
import br.com.talverel.packFile.ConstFilePathExt;
import br.com.talverel.packFormatacoes.EnumCalFormat;
import br.com.talverel.packFormatacoes.FormatCalendar;
import br.com.talverel.packUtilsTotem.StringUtilTotem;
import br.com.talverel.packUtilsTotem.UIDUtil;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class TOrganizadorBancosController
{

    /**
     * Main token file and its backup are used for reading; the save helper also gets the temporary
     * file.
     */
    private final static String FILE_TOKEN    = ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_ORG_TOKEN_SEM_BARRA + "/SenhaOrg.ini";
    private final static String FILE_TEMP     = ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_ORG_TOKEN_SEM_BARRA + "/SenhaOrg.tmp";
    private final static String FILE_BACKUP   = ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_ORG_TOKEN_SEM_BARRA + "/SenhaOrg.bck";

    /**
     * Gets OnTokenDigitado after a typed token is saved, and onAvisoPedirToken on the first check
     * that finds no token.
     */
    private OnOrganizadorBancosListener listenerExterno;

    private Context     mContext;

    /**
     * Once true, isLiberadoOrganizador returns full mode at its second test and skips every later
     * check, including GPS; only LimpaChecagensFeitas clears it.
     */
    private boolean      bModoFullAtivado;
    private boolean      bAvisouModoTeste;

    /**
     * Set after the first missing-token notice; later notices show only when bMostraErro is true,
     * and LimpaChecagensFeitas does not reset this flag.
     */
    private boolean      bJaAvisouPeirToken;
    private boolean      bJaAvisouModoOrgFull;
    private boolean      bJaAvisouModoDemo;
    /**
     * True once GPS quality and GPS time against the expiry have passed; later calls skip that
     * whole block until LimpaChecagensFeitas.
     */
    private boolean      bChecouDataGPS;

    /**
     * Milliseconds from the GPS fix time to the token expiry, set when the date check passes and
     * used for the day count in the full-mode notice.
     */
    private long         lMsParaExpirar = -1;

    /**
     * Raw device ID captured at construction and compared with the ID decoded from the token.
     */
    private String       mStrImeiDesteDroid;
    /**
     * Decoded token state; starts cleared with iRandom -1 and is overwritten by every decode,
     * whether from the file or from a typed token.
     */
    private TRegTokenOrg RegTokenOrg = new TRegTokenOrg();


    /**
     * The context must be stored before getIDDesteDevice reads its content resolver, and
     * LimpaChecagensFeitas runs before the token is loaded so every check starts unset.
     */
    public TOrganizadorBancosController( Context mContext, OnOrganizadorBancosListener listenerExterno)
    {

        this.listenerExterno = listenerExterno;

        this.mContext = mContext;
        mStrImeiDesteDroid = getIDDesteDevice();
        LimpaChecagensFeitas();

        // True only after a clean read of the main file, even if the decode then cleared the
        // record; on false the record is reset here.
        if (!LeFileToken_DescompactaDados())
        {
            RegTokenOrg.Limpa();  // Falha!
        }

    }

    /**
     * Reads Settings.Secure.ANDROID_ID; its value is both saved in hex as IDHEXA and compared with
     * the decoded token ID.
     */
    private String getIDDesteDevice()
    {
       String strDeviceID = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);

       return strDeviceID;
    }


    public boolean isbModoFullAtivado()
    {
      return bModoFullAtivado;
    }


    // Lê arquivo e descompacta dados
    // Usar o Converte campos, depois.
    private boolean LeFileToken_DescompactaDados()
    {
        try
        {

            // The result carries both the parsed JSON and a status telling how the main and backup
            // files were read.
            TRegIniFileJson RegIniFileJson = JsonFileUtil.readConfig_E_Backup_SePrecisarJson( FILE_TOKEN, FILE_BACKUP);

            JSONObject jsonRead = RegIniFileJson.getJsonConfig();

            switch (RegIniFileJson.getOpErroLeitura())
            {
              case CTE_READINIFILE_ERROR_NONE_OK:
              case CTE_READINIFILE_ERROR_PANE_MAIN_BACKUP_OK_USA_BACKUP:
               break;

              default:
               String sMensagem = "Falha no arquivo de configuração.\n" +
                                  "A configuração retornou para o padrão de fábrica.\n" +
                                  "Erro="+ RegIniFileJson.getOpErroLeitura().getStrItemDescricaox();
            }

            // Only CTE_READINIFILE_ERROR_NONE_OK decodes the token; every other status, including
            // a read served from the backup, ends with false.
            if ( RegIniFileJson.getOpErroLeitura().equals( EnumJsonReadError.CTE_READINIFILE_ERROR_NONE_OK ) )
            {
               // getString throws JSONException when a key is absent, which the catch below turns
               // into false.
               ConverteTokenStringUnicaParaCampos( jsonRead.getString( "TOKEN"), jsonRead.getString( "IDHEXA") );
              return true;
            }

        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        return false;
    }


    /**
     * Saves the typed token with the hex form of this device's ID; true only when the helper
     * reports saved or unchanged, false on any other status, on a JSONException, or on anything
     * thrown by the save.
     */
    private boolean saveFileToken( String strToken)
    {
        boolean bRet = false;
        try
        {
            JSONObject jsonSave = new JSONObject();

            jsonSave.put( "TOKEN",  strToken);
            jsonSave.put( "IDHEXA", StringUtilTotem.StringToHexaDisplay( getIDDesteDevice() ) );

            EnumJsonSaveError op;
            try
            {
              // Any Throwable from the save is mapped to the grave-exception status, so the caller
              // sees false instead of a crash.
              op = JsonFileUtil.saveJsonConfig_E_JsonBackup_ToHD( jsonSave, FILE_TOKEN, FILE_BACKUP, FILE_TEMP);
            }
            catch (Throwable t)
            {
              op = EnumJsonSaveError.CTE_JSONSAVE_ERROR_GRAVE_EXCECAO_NA_GRAVACAO;
            }


            if ( (op.equals(EnumJsonSaveError.CTE_JSONSAVE_ERROR_NONE_TUDO_SALVO_OK)) ||
                 (op.equals(EnumJsonSaveError.CTE_JSONSAVE_ERROR_NONE_ERAIGUAL_NAOSALVOU)) )
            {
              bRet = true;
            }

        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        return bRet;
    }


    /**
     * Decodes a base-26 token: the ID comes from the hex field, the number is rotated so its last
     * four digits lead, then split into a check value and a day count for the expiry date; an
     * empty token, an empty ID or a rotated value below 10 clears the record.
     */
    private void ConverteTokenStringUnicaParaCampos(String strTokenBase26, String strTokenIDHexa)
    {
        long    iToken;
        long    iTokenArrumado;
        int     iRandom;

        if ( StringUtilTotem.StringVazia( strTokenBase26) )
        {
            RegTokenOrg.Limpa();
            return;
        }

        if ( StringUtilTotem.StringVazia( strTokenIDHexa) )
        {
            RegTokenOrg.Limpa();
            return;
        }
        // Written before the validity test below; a later Limpa replaces it with the placeholder.
        RegTokenOrg.strIMEI = StringUtilTotem.HexaDisplayToString( strTokenIDHexa);


        iToken = UIDUtil.stringToNumberBase26_ARRUMADO( strTokenBase26.toUpperCase() );

        // Passa os 4 últimos dígitos para a frente
        long iEsquerda         = iToken / 10000;
        // Example: token number 95004200 gives a left part of 9500 and right digits 4200, so
        // 42000000 + 9500 = 42009500; with a left part of five or more digits the two halves
        // overlap instead of just swapping.
        long iDireita4Digitos  = iToken % 10000;
        iDireita4Digitos = iDireita4Digitos * 10000;
        iTokenArrumado = iDireita4Digitos + iEsquerda;

        iRandom = (int) iTokenArrumado;  // A parte alta está jogada fora!

        if ( iTokenArrumado < 10)  // Token inválido
        {
            RegTokenOrg.Limpa();
            return;
        }

        // Continuing the example, 42009500 splits into check value 42 and day count 9500, which
        // getCalendarFromDateTotemDiasFrom1999 turns into the expiry date.
        RegTokenOrg.iRandom = iRandom / 1000000; // Separa o iRandom e as datas
        RegTokenOrg.calDataExpiracao = UIDUtil.getCalendarFromDateTotemDiasFrom1999( iRandom % 1000000);
    }


    /**
     * The challenge is the last four digits of the current time in milliseconds, raised by 100
     * when below 100, so a remainder of 42 becomes 142; it is shown in the prompt title.
     */
    public void DialogoDigitarTokenAutorizacao()
    {
        Calendar calLong   = Calendar.getInstance();

        long lVal = calLong.getTimeInMillis();
        lVal = (long)(lVal % 10000);
        if (lVal < 100)
        {
            lVal += 100;
        }
        final int iRandom4DigitosFinal = (int) lVal;

        // The prompt returns at once; the typed text is handled later in onOk or onCancel.
        Dlgs.EditTextPrompt( mContext, "Senha ativação ( Token="+lVal+")", "", new OnOkCancelStringDialogListener()
        {
            @Override
            public void onOk( String strEditResult)
            {
                String strImei;

                try
                {
                    // The typed token is decoded against this device's own ID, so the ID in a
                    // typed token always matches at the later device check.
                    strImei = StringUtilTotem.StringToHexaDisplay( getIDDesteDevice() );

                    ConverteTokenStringUnicaParaCampos( strEditResult, strImei  );

                    // Only the last two digits of the challenge are compared: challenge 7342 needs
                    // a decoded check value of 42; the expiry date is not checked here.
                    if (RegTokenOrg.iRandom ==  iRandom4DigitosFinal % 100)
                    {
                        if ( saveFileToken( strEditResult) )
                        {
                          // The listener is told only after the token is on disk, so a restart
                          // reloads the same token.
                          listenerExterno.OnTokenDigitado();
                        }
                        else
                        {
                          RegTokenOrg.Limpa();
                          Dlgs.ShowErro( "Falha na gravação da senha");
                        }
                    }
                    else
                    {
                        Dlgs.ShowErro( "Senha digitada está corrompida");
                    }

                }
                catch (Throwable t)
                {
                    Dlgs.ShowErro( mContext, "Falha na geração do Token", null);
                }
            }

            @Override
            public void onCancel()
            {
                Dlgs.ShowErro( mContext, "Operação cancelada!", null);
            }
        });
    }


    /**
     * Reads the same ANDROID_ID as getIDDesteDevice and serves getIDDesteDevice_Com5Numeros.
     */
    private String getIDDesteDevicex()
    {
        String strDeviceID;
        strDeviceID = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);

        return strDeviceID;
    }


    /**
     * Returns the live record itself, so changes by a caller affect later checks.
     */
    public TRegTokenOrg getRegTokenOrg()
    {
        return RegTokenOrg;
    }

    /**
     * Returns the last four characters of the device ID, or an empty string when the ID is null or
     * shorter than four characters.
     */
    private String getIDDesteDevice_Com5Numeros()
    {
        String strImei;
        String strChar4;

        strImei = getIDDesteDevicex();

        if (strImei == null)
            return "";

        if (strImei.length() >= 4)
        {
            strChar4 = strImei.substring(strImei.length() - 4, strImei.length());
        }
        else
        {
            strChar4 = "";
        }

        return  strChar4;
    }


    /**
     * Resets the notice flags and the full-mode latch so the next isLiberadoOrganizador call runs
     * every check again, GPS date included; bJaAvisouPeirToken stays as it is.
     */
    public void LimpaChecagensFeitas()
    {
        bChecouDataGPS         = false;  // Se true GPS ok
        bJaAvisouModoDemo      = false;  // Se true já entrou no modo demo
        bJaAvisouModoOrgFull   = false;  // Se true modo full ok
        bModoFullAtivado       = false;
        bAvisouModoTeste       = false;
    }


    /**
     * More than 35 stored events blocks with the limit status (36 blocks, 35 passes); otherwise
     * returns demo OK, showing the demo notice only on the first call since the last reset,
     * whatever bMostraErro is.
     */
    private EnumTipoProtecaoOrg TestaQuantidade( boolean bMostraErro, int iQuantEventosGuardadosSemNaoEnviados)
    {
        String strRetErro;
        EnumTipoProtecaoOrg iEnumRet;

        if (iQuantEventosGuardadosSemNaoEnviados > 35) // Limite do modo demo
        {

            iEnumRet = EnumTipoProtecaoOrg.CTE_PROTECAO_ORG_MODO_DEMO_MAXIMO_ATINGIDO;
            strRetErro = StringUtilTotem.HexaDisplayToString( iEnumRet.getStrHexaDisplay() );

            if ( bMostraErro)
            {
                Dlgs.ShowErro( mContext, strRetErro, null);
            }
            return iEnumRet;
        }

        if (!bJaAvisouModoDemo)
        {
            bJaAvisouModoDemo = true;  // Avisa só na primeira vez
            iEnumRet   = EnumTipoProtecaoOrg.CTE_PROTECAO_ORG_MODO_DEMO_OK;
            strRetErro = StringUtilTotem.HexaDisplayToString( iEnumRet.getStrHexaDisplay() );

            Dlgs.ShowAviso( mContext, strRetErro, null);
        }


        return EnumTipoProtecaoOrg.CTE_PROTECAO_ORG_MODO_DEMO_OK;
    }

    /**
     * Checks run in this order and the first failure returns its status, with a dialog only if
     * bMostraErro: simulator odometer source, full-mode latch, organizer test type, token present,
     * token ID equal to this device, GPS signal, then once per reset GPS quality and GPS time
     * before expiry, and last the demo limit in one work mode; passing everything latches full
     * mode.
     */
    public EnumTipoProtecaoOrg isLiberadoOrganizador(String strOrigemDaChamada, EnumOrigemChecarModoNum OpOrigemChecaModoNumero,
                                                     boolean bMostraErro,  int iQuantEventosGuardadosSemNaoEnviados, BlueController blueController, GPSTotem gpsTotem)
            throws Throwable
    {
        EnumTipoProtecaoOrg iEnumRet;
        String strRetErro;

        try
        {

            // With the simulator as odometer source, every other check is skipped and full mode is
            // latched at once.
            if (Model.getPreferences().getOpOrigemHodom().equals(EnumOrigemHodom.opHodom_FROM_SIMULADOR))
            {
                bModoFullAtivado = true;

                if (!bJaAvisouModoOrgFull)
                {
                    bJaAvisouModoOrgFull = true;

                    iEnumRet = EnumTipoProtecaoOrg.CTE_PROTECAO_ORG_MODO_DEMO_OK;
                    strRetErro = StringUtilTotem.HexaDisplayToString(iEnumRet.getStrHexaDisplay());

                    Dlgs.ShowAviso(mContext, strRetErro, null);
                }
                return EnumTipoProtecaoOrg.CTE_PROTECAO_ORG_MODO_FULL_OK;
            }

            // Once latched, full mode is kept without consulting GPS, which is what the full-mode
            // notice promises.
            if (bModoFullAtivado)
            {
                return EnumTipoProtecaoOrg.CTE_PROTECAO_ORG_MODO_FULL_OK;
            }


      /*
          ############################ Aqui não tem ORG full ainda ##############################################################################################
      */

            if ( !Model.getPreferences().getOpTipoProva().isbOrganizador() )
            {
                iEnumRet = EnumTipoProtecaoOrg.CTE_PROTECAO_ORG_CONFIG_ERRADA_USAR_TIPO_OTG;
                strRetErro = StringUtilTotem.HexaDisplayToString( iEnumRet.getStrHexaDisplay() );

                if (bMostraErro)
                {
                    Dlgs.ShowErro( mContext, strRetErro, null);
                }
                return iEnumRet;
            }

            // -1 is the value TRegTokenOrg.Limpa sets, so no valid token was loaded or typed.
            if (RegTokenOrg.iRandom == -1)
            {
               if (!bJaAvisouPeirToken)  // Avisa apenas 1 vez
               {
                 iEnumRet   = EnumTipoProtecaoOrg.CTE_PROTECAO_ORG_NAO_TEM_TOKEN;
                 strRetErro = StringUtilTotem.HexaDisplayToString( iEnumRet.getStrHexaDisplay() );

                 // The first notice goes to the listener instead of a dialog, whatever bMostraErro
                 // is.
                 listenerExterno.onAvisoPedirToken( strRetErro);
                 bJaAvisouPeirToken = true;
               }
               else
               if (bMostraErro)
               {
                   iEnumRet   = EnumTipoProtecaoOrg.CTE_PROTECAO_ORG_NAO_TEM_TOKEN;
                   strRetErro = StringUtilTotem.HexaDisplayToString( iEnumRet.getStrHexaDisplay() );
                   Dlgs.ShowErro( mContext, strRetErro, null);
               }
               return EnumTipoProtecaoOrg.CTE_PROTECAO_ORG_NAO_TEM_TOKEN;
            }

            // Both sides are the raw ID form, since strIMEI is decoded from hex; a null device ID
            // throws here and is reported as CTE_PROTECAO_ORG_ERRO_PANE by the outer catch.
            if ( !mStrImeiDesteDroid.equals(RegTokenOrg.strIMEI))
            {
                iEnumRet   = EnumTipoProtecaoOrg.CTE_PROTECAO_ORG_TOKEN_DE_OUTRO_DROID;
                strRetErro = StringUtilTotem.HexaDisplayToString( iEnumRet.getStrHexaDisplay() );

                if ( bMostraErro)
                {
                    Dlgs.ShowErro( mContext, strRetErro, null);
                }
                return iEnumRet;
            }

/*
      Testa o sinal do GPS.
      A data só é verificada até a primeira vez que a checagem pelo GPS dá certo.
*/
            try
            {
                // A null gpsTotem counts as no signal; an exception while reading the level
                // becomes CTE_PROTECAO_ORG_GPS_PANE.
                if (gpsTotem == null || gpsTotem.getOpGPSNivel_ConsultaErroGPS().equals(EnumGPSNivel.CTE_GPS_NIVEL_SEMSINAL) )
                {
                    iEnumRet = EnumTipoProtecaoOrg.CTE_PROTECAO_ORG_GPS_SEM_SINAL;
                    strRetErro = StringUtilTotem.HexaDisplayToString(iEnumRet.getStrHexaDisplay()) +
                                 "\nPosicione o Android com visada do céu para receber sinal de GPS.";

                    if (bMostraErro)
                    {
                        Dlgs.ShowErro(mContext, strRetErro, null);
                    }
                    return iEnumRet;
                }
            }
            catch (Exception e)
            {
                iEnumRet = EnumTipoProtecaoOrg.CTE_PROTECAO_ORG_GPS_PANE;
                strRetErro = StringUtilTotem.HexaDisplayToString(iEnumRet.getStrHexaDisplay());

                if (bMostraErro)
                {
                    Dlgs.ShowErro(mContext, strRetErro, null);
                }
                return iEnumRet;
            }


            if (!bChecouDataGPS)  // Só precisa se confirmar 1x
            {
                long lAgora, lExpira;
                Calendar calGps;
                int iEpeAtual;

                calGps = Calendar.getInstance();
                // The fix time from the GPS location, not the device clock, is what gets compared
                // with the expiry.
                calGps.setTimeInMillis( gpsTotem.getRegGps().getLocation_WPT_Atual().getTime() );
                iEpeAtual = (int) gpsTotem.getRegGps().getLocation_WPT_Atual().getAccuracy();

                strRetErro = "GPS="+ iEpeAtual +"m "+ FormatCalendar.CalendarToStr( calGps, EnumCalFormat.opCAL_DataHMS);

                if ( !EnumGPSNivel.isTemNoMinimoXisPalitoInclusive( gpsTotem.getOpGPSNivel_ConsultaErroGPS(), 1) ) // Precisa no mínimo 1 palito
                {
                    iEnumRet   = EnumTipoProtecaoOrg.CTE_PROTECAO_ORG_GPS_EPE_ALTO;
                    strRetErro = StringUtilTotem.HexaDisplayToString( iEnumRet.getStrHexaDisplay() );

                    if ( bMostraErro)
                    {
                        Dlgs.ShowErro( mContext, strRetErro, null);
                    }
                    return iEnumRet;
                }


                // Both values are epoch milliseconds, so the comparison below is direct.
                lAgora  = gpsTotem.getRegGps().getLocation_WPT_Atual().getTime();
                lExpira = RegTokenOrg.calDataExpiracao.getTimeInMillis();

                // The test is inclusive: a fix time equal to the expiry millisecond already fails.
                if (lAgora >= lExpira)
                {
                    iEnumRet = EnumTipoProtecaoOrg.CTE_PROTECAO_ORG_GPS_DATA_FORA_LIMITE;
                    strRetErro = StringUtilTotem.HexaDisplayToString(iEnumRet.getStrHexaDisplay());

                    if ( bMostraErro)
                    {
                        Dlgs.ShowErro( mContext, strRetErro, null);
                    }
                    return iEnumRet;
                }

                // From here the date is not checked again until LimpaChecagensFeitas, so
                // lMsParaExpirar keeps the value from this check.
                bChecouDataGPS = true;          // Se true GPS e hora ok

                lMsParaExpirar = lExpira - lAgora;
            }

   /*
            AQUI TEM GPS E DATA OK !
   */

            if (Model.getPreferences().getOpModoTrabalho().equals( EnumModoTrabalhoCompatibilidade.opHodomNavegadorSensorRoadBookx )
                    && Model.getPreferences().isbModoSimulador_Copiar_Em_Hodom_Control() )
            {
              return TestaQuantidade( bMostraErro, iQuantEventosGuardadosSemNaoEnviados);
            }
/*
          MODO FULL
*/
            if (!bJaAvisouModoOrgFull)  // Se true modo full ok, avisa 1x
            {
                bJaAvisouModoOrgFull = true;   // se true já entrou no modo full

                iEnumRet = EnumTipoProtecaoOrg.CTE_PROTECAO_ORG_MODO_FULL_OK;
                strRetErro = StringUtilTotem.HexaDisplayToString( iEnumRet.getStrHexaDisplay() );

                strRetErro = strRetErro + "\n"
                        + "A partir de agora o modo Organizador fica ativado mesmo que haja falha no sinal do GPS.\n\n\n"
                        + "*** Token ( senha de uso ) expira em " + (Long) ( lMsParaExpirar / (24 * 3600 * 1000) ) + " dias. ***";

                Dlgs.ShowAviso( mContext, strRetErro, null);
            }

            // Latched here, so later calls return at the bModoFullAtivado test without needing
            // GPS.
            bModoFullAtivado = true;
/*
          AQUI ESTÁ TUDO OK !!!!
*/
        }
        catch (Exception e)
        {
            // Only Exception is caught here; Errors pass on through the throws clause.
            iEnumRet = EnumTipoProtecaoOrg.CTE_PROTECAO_ORG_ERRO_PANE;
            strRetErro = StringUtilTotem.HexaDisplayToString( iEnumRet.getStrHexaDisplay() ) + "e="+ e.getLocalizedMessage();

            if ( bMostraErro)
            {
                Dlgs.ShowErro( mContext, strRetErro, null);
            }
            return iEnumRet;
        }

        return EnumTipoProtecaoOrg.CTE_PROTECAO_ORG_MODO_FULL_OK;
    }
}
