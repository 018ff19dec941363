/*
 * Keeps this device's self-rally token in memory and on disk, and decides step by step whether
 * self-rally mode may be switched on. LeFileToken_SELFRALLY fills one shared record from a JSON
 * file, with a backup as fallback, and saveFileToken_SELFRALLY_LimparRegTokenSePertinente writes
 * that record back through a main, backup and temp path trio. The GPS number sits in a 28-byte
 * little-endian block padded with clock values, and that block, the device signature and the web
 * ID are stored as hex after XOR with a fixed byte. isLiberadoSelfRallyCheckin runs its checks in
 * a fixed order and records the first failure, or activation, in one status field. Every status
 * change goes through setOpTipoProtecaoSelfRallyAtual, which notifies the listener only on a real
 * change; LiberaParaRecalcularTudo puts the status back to undefined so the checks run again.
 */
package br.com.talverel.libnaveroad.packToken;

import android.content.Context;
import android.os.SystemClock;
import android.provider.Settings;

import br.com.talverel.libdialogs.Dlgs;
import br.com.talverel.libgps.EnumGPSNivel;
import br.com.talverel.libgps.GPSTotem;
import br.com.talverel.packIniJson.EnumJsonReadError;
import br.com.talverel.packIniJson.EnumJsonSaveError;
import br.com.talverel.packIniJson.JsonFileUtil;
import br.com.talverel.packIniJson.JsonUtil;
import br.com.talverel.packIniJson.TRegIniFileJson;
import br.com.talverel.packUtilsTotem.StringUtilTotem;
import br.com.talverel.packUtilsTotem.UIDUtil;
import br.com.talverel.packUtilsTotem.UtilHexDump;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Calendar;

import org.json.JSONObject;

/**
 * One instance owns one token record and the three file paths given at construction. All decisions
 * read the same in-memory record, so changes made through the setters are seen by the next check
 * without reading the file.
 */
public class TTokenSelfRallyController
{
    /**
     * Set once the GPS time has been found inside the event window. Later checks skip the date
     * step until ResetaChecagensParaEstadoInicial clears this flag.
     */
    private boolean bChecouDataDoPerfil;
    /**
     * Makes the activation notice be built at most once per reset, even when its dialog is
     * suppressed.
     */
    private boolean bJaAvisouModoOrgFull;

    /**
     * Milliseconds from the GPS fix time to the event end, filled only when the window check finds
     * the period active; it is -1 until then. Example: an end of 10,000 and a fix at 7,000 give
     * 3,000.
     */
    private long lMsParaExpirar = -1;

    /**
     * Final, so getRegTokenSelfRally hands out this same object, and outside changes to it reach
     * the checks and the next save.
     */
    private final TRegTokenSelfRally RegTokenSelfRally = new TRegTokenSelfRally();

    /**
     * Web ID of the opened file, compared case-insensitively with the checked-in web ID of the
     * token. It stays empty until setStrWebId is called.
     */
    private String strArquivoAbertoWebId = "";
    /**
     * Current outcome of the checks. It starts undefined, which is also the value
     * LiberaParaRecalcularTudo restores.
     */
    private EnumTipoProtecaoSelfRally opTipoProtecaoSelfRallyAtualx = EnumTipoProtecaoSelfRally.CTE_PROTECAO_ORG_ERRO_INDEFINIDO;

    /**
     * Reading uses the main path with the backup as fallback; saving hands all three paths to
     * JsonFileUtil; deletion removes all three files.
     */
    private final String FILE_TOKEN_SELFRALLY_MAIN;
    private final String FILE_TOKEN_SELFRALLY_TEMP;
    private final String FILE_TOKEN_SELFRALLY_BACKUP;

    /**
     * Receives the alarm-changed and force-check callbacks and is called without a null check, so
     * it must be supplied.
     */
    private OnTokenSelfRallyControllerListener listenerExterno;
    private Context mContext;

    /**
     * Device ID captured once in the constructor. A token is accepted only when the signature
     * stored in it equals this string.
     */
    private String mStrImeiDesteDroid;

    /**
     * Order matters: the context is stored before the device ID is read, and the reset runs before
     * the file read. The status already holds the undefined value here, so the reset fires no
     * listener callback; the file read then fills the record or clears it.
     */
    public TTokenSelfRallyController(Context mContext,
                                     String main,
                                     String aTemp,
                                     String aBackup,
                                     OnTokenSelfRallyControllerListener aListenerExterno)
    {
        this.FILE_TOKEN_SELFRALLY_MAIN = main;
        this.FILE_TOKEN_SELFRALLY_TEMP = aTemp;
        this.FILE_TOKEN_SELFRALLY_BACKUP = aBackup;

        this.listenerExterno = aListenerExterno;
        this.mContext = mContext;

        mStrImeiDesteDroid = getIDDesteDevice();

        ResetaChecagensParaEstadoInicial(false, "ori construtor");
        LeFileToken_SELFRALLY("construtor");
    }

    public String getmStrImeiDesteDroid()
    {
        return mStrImeiDesteDroid;
    }

    private String getIDDesteDevice()
    {
        // This is the Android ID, a 64-bit number (as a hex string) that is randomly
        // generated when the user first sets up the device and should remain constant
        // for the lifetime of the user's device.
        // The value may change if a factory reset is performed on the device.
        return Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * True only for the fully activated status. isLiberadoSelfRallyCheckin returns at once on this
     * status, so activation lasts until a reset.
     */
    public boolean isbModoSelfRallyAtivado()
    {
        return opTipoProtecaoSelfRallyAtualx.equals(EnumTipoProtecaoSelfRally.CTE_PROTECAO_SELF_MODO_FULL_SELF_RALLY_ATIVADO_OK);
    }

    public EnumTipoProtecaoSelfRally getOpTipoProtecaoSelfRallyAtual()
    {
        return opTipoProtecaoSelfRallyAtualx;
    }

    /**
     * Reads the check-in web ID from the in-memory record, which can differ from the file after
     * the RAM-only setter below.
     */
    public String getStrWebIDQueTemCheckin()
    {
        return RegTokenSelfRally.RegCheckinSelfRallyDados.strWebIDQueTemCheckin;
    }

    /**
     * Changes memory only and saves nothing, so the next ForcaLerArquivo restores the value kept
     * on disk.
     */
    public void setStrWebIDQueTemCheckinTemporarioRamPorCausaSegundoPlano(String aStrWebIDQueTemCheckin)
    {
        RegTokenSelfRally.RegCheckinSelfRallyDados.strWebIDQueTemCheckin = aStrWebIDQueTemCheckin;
    }

    /**
     * Needs a positive GPS number, so 0 gives false here. isLiberadoSelfRallyCheckin rejects only
     * exactly -1, so a 0 still passes that step.
     */
    public boolean  isbTokenArquivoSelfRallyOkEGPSNumOk()
    {
        return  (RegTokenSelfRally.iGpsVirtualNSx > 0) ;
    }
    
    public int getiGpsVirtualNS()
    {
        return RegTokenSelfRally.iGpsVirtualNSx;
    }

    public TRegTokenSelfRally getRegTokenSelfRally()
    {
        return RegTokenSelfRally;
    }

    /**
     * Clears only the check-in part of the record, keeps the GPS number, creation date and device
     * signature, and writes the whole record back. The result of the save is not passed back to
     * the caller.
     */
    public void WebCheckin_Destroi_E_Salva()
    {
        RegTokenSelfRally.Limpa_Soh_DadosCheckin();

        // Hora de SALVAR
        saveFileToken_SELFRALLY_LimparRegTokenSePertinente("WebCheckin_Destroi_E_Salva");
    }

    /**
     * Stores the caller's object itself, so later changes the caller makes to it also change this
     * record. The save writes it together with the GPS number, date and signature, which stay
     * unchanged.
     */
    public void WebCheckin_Seta_E_Salva_NaoMexeEmGPSID(TRegCheckinSelfRallyDados aRegCheckinSelfRallyDados)
    {
        RegTokenSelfRally.RegCheckinSelfRallyDados = aRegCheckinSelfRallyDados;

        // Hora de SALVAR
        saveFileToken_SELFRALLY_LimparRegTokenSePertinente("WebCheckin_Destroi_E_Salva");
    }

    /**
     * Replaces in-memory edits with the content on disk. The status is not reset, so an active
     * mode stays active.
     */
    public void ForcaLerArquivo(String aMotivoPraLog)
    {
        LeFileToken_SELFRALLY("ForcaLerArquivo_"+aMotivoPraLog);
    }

    /**
     * Clears both once-only flags before resetting the status, so the next check repeats the
     * date-window test and can show the activation notice again.
     */
    public void ResetaChecagensParaEstadoInicial(boolean aSetarTokenParaErroAguardoOk, String aMotivoPraLog)
    {
        bChecouDataDoPerfil = false;
        bJaAvisouModoOrgFull = false;

        LiberaParaRecalcularTudo(aSetarTokenParaErroAguardoOk, aMotivoPraLog); // Por ultimo pois poe mensagem pro Handler se solicitado
    }

    /**
     * Leaves the date and notice flags as they are, so a recheck after this runs every step except
     * those the flags already skip. With true, the listener is asked to check the token after any
     * alarm callback that the status change caused.
     */
    public void LiberaParaRecalcularTudo(boolean aSetarTokenParaErroAguardoOk, String aMotivoPraLog)
    {
        setOpTipoProtecaoSelfRallyAtual(EnumTipoProtecaoSelfRally.CTE_PROTECAO_ORG_ERRO_INDEFINIDO);

        if ( aSetarTokenParaErroAguardoOk )
            listenerExterno.onForcaChecarToken();
    }

    /**
     * Clears the GPS number and check-in data in memory first, then deletes the backup, temp and
     * main files, then resets all checks without asking the listener for a new check. Returns true
     * when no exception was raised; the results of the delete calls do not change it.
     */
    public boolean  ApagarArquivoDoToken()
    {
        RegTokenSelfRally.Limpa_GpsID_E_DadosCheckin();

        boolean bRetoOk = false;

        try
        {
            // Apagando o BACKUP
            File myFile = new File(FILE_TOKEN_SELFRALLY_BACKUP);

            if ( myFile.exists() )
                myFile.delete();

            // Apagando o TEMP
            File myFileTemp = new File(FILE_TOKEN_SELFRALLY_TEMP);

            if ( myFileTemp.exists() )
                myFileTemp.delete();

            // Apagando o MAIN
            File myFileMain = new File(FILE_TOKEN_SELFRALLY_MAIN);

            if ( myFileMain.exists() )
                myFileMain.delete();

            ResetaChecagensParaEstadoInicial(false, "apagar token interno");

            bRetoOk = true;
        }
        catch (Exception e)
        {
        }

        return bRetoOk;
    }

    /**
     * Only stores the web ID that later checks compare with the token; it does not rerun them, so
     * call LiberaParaRecalcularTudo if the status must follow.
     */
    public void setStrWebId(String strArquivoAbertoWebId)
    {
        this.strArquivoAbertoWebId = strArquivoAbertoWebId;
    }

    /**
     * Resets the status and asks for a new token check, then always fires the alarm callback. When
     * the status really changed, listeners therefore get two alarm callbacks in a row.
     */
    public void onResume_Handler()
    {
        LiberaParaRecalcularTudo(true, "on resume");

        disparaOnChangeAlarme();
    }

    private void disparaOnChangeAlarme()
    {
        listenerExterno.onSelfRallyAlarmeChanged();
    }

    /**
     * The only place where the status changes. The alarm callback fires only when the new value
     * differs, so setting GPS_SEM_SINAL twice in a row notifies once.
     */
    private void setOpTipoProtecaoSelfRallyAtual(EnumTipoProtecaoSelfRally opTipoProtecaoSelfRallyAtual)
    {
        boolean bMudouOAlarme = !this.opTipoProtecaoSelfRallyAtualx.equals(opTipoProtecaoSelfRallyAtual);

        this.opTipoProtecaoSelfRallyAtualx = opTipoProtecaoSelfRallyAtual;

        if ( bMudouOAlarme ) disparaOnChangeAlarme();
    }

    /**
     * Fills the record from the main file, or from the backup when the reader reports that main
     * failed. Fields are parsed only when the read result is exactly NONE_OK. Any other result,
     * including the backup-used one, clears the GPS number and check-in data and returns false,
     * and so does any throwable raised while parsing.
     */
    private boolean LeFileToken_SELFRALLY(String aMotivoPraLog)
    {
        boolean bRetoOk;

        try
        {
            TRegIniFileJson RegRead  =  JsonFileUtil.readConfig_E_Backup_SePrecisarJson(FILE_TOKEN_SELFRALLY_MAIN,
                                                                                        FILE_TOKEN_SELFRALLY_BACKUP);

            JSONObject loJsonObjetcx = RegRead.getJsonConfig();

            // The two accepted results fall through; every other read result builds an error text
            // here.
            switch ( RegRead.getOpErroLeitura() )
            {
                case CTE_READINIFILE_ERROR_NONE_OK:
                case CTE_READINIFILE_ERROR_PANE_MAIN_BACKUP_OK_USA_BACKUP:
                    break;

                // Se no caso a leitura falhou, nem vai adiante jah que teremos erro de qualquer forma
                default:
                    String sMensagemErro =     ("Falha no arquivo de SELF RALLY."                                         + "\n" +
                                                "A configuração retornou para o padrão de fábrica."                       + "\n" +
                                                "Erro=" + RegRead.getOpErroLeitura().getStrItemDescricaox());
            }

            if ( RegRead.getOpErroLeitura().equals(EnumJsonReadError.CTE_READINIFILE_ERROR_NONE_OK) )
            {
                String sHexa = "";
                byte[] RetoBytes;

                // Key of the 28-byte GPS block. A missing key gives the empty default and so the
                // -1 no-token value.
                sHexa           = JsonUtil.BuscaString("HEXAGPDTIDTF4", loJsonObjetcx, "");

                if ( StringUtilTotem.StringVazia(sHexa) )
                {
                    RegTokenSelfRally.iGpsVirtualNSx = -1;
                }
                else
                {
                    RetoBytes = UtilHexDump.HexaDisplayToByteArray(sHexa);

                    // Any length other than 28 bytes (8+8+4+8) marks the token as absent with -1,
                    // so the buffer reads never run past the data.
                    if ( RetoBytes.length != 28 )
                        RegTokenSelfRally.iGpsVirtualNSx = -1;
                    else
                    {
                        //  Desembaralhande
                        for (int x = 0; x < RetoBytes.length; x++)
                            RetoBytes[x] ^= 0x5A; // Para voltar basta aplicar novamenet

                        //  --------------------------------
                        //  Parsendo o decodificado
                        //  --------------------------------
                        ByteBuffer XX = ByteBuffer.allocate(28); // Byte=1, Short=2, Integer=4, Float=4, Long=8, Double=8
                        // Must match the little-endian order used when saving, or the int would
                        // come back byte-swapped: 1 would read as 16777216.
                        XX.order(ByteOrder.LITTLE_ENDIAN);

                        XX.put(RetoBytes);
                        // put leaves the position at 28, so it is rewound before the reads.
                        XX.position(0); // indo para o inicio da única tacada realizada

                            // The reads follow the saved layout: two filler longs, the GPS number
                            // as an int at offset 16, then one last filler long. Dropping a read
                            // would shift the int.
                            long lTemp1 = XX.getLong();     // vezes para descartar
                            long lTemp2 = XX.getLong();
                        RegTokenSelfRally.iGpsVirtualNSx          = XX.getInt();
                            long lTemp3 = XX.getLong();

                        // The filler values are used only to decide a 1 ms sleep; they are not
                        // stored.
                        if ( (lTemp1+lTemp2+lTemp3) > 100 )
                            SystemClock.sleep(1);
                    }
                }

                // Recuperando as datas
                long    ldatacriaarq;

                // A missing key gives 0, so the creation date becomes the epoch start rather than
                // a null calendar.
                ldatacriaarq    = JsonUtil.BuscaLong("DATACRIAARQ", loJsonObjetcx, 0L);

                Calendar calTemp = Calendar.getInstance();
                calTemp.setTimeInMillis( ldatacriaarq );
                RegTokenSelfRally.calDataCriacaoArquivoEGPSID = calTemp;

                // Recuperando o IMEI que assinou o arquivo, entao, se mudar device token fica invalido
                String sImeiAssinaturaArquivo = JsonUtil.BuscaString("HEXAIM", loJsonObjetcx, "");

                // The signature bytes are restored with XOR 0xAA, the same byte the save path
                // uses, since XOR with the same byte undoes itself.
                RetoBytes = UtilHexDump.HexaDisplayToByteArray(sImeiAssinaturaArquivo);

                //  Desembaralhando o IMEI codificado
                for (int x = 0; x < RetoBytes.length; x++)
                    RetoBytes[x] ^= 0xAA; // Para voltar basta aplicar novamente

                String sIMEI = StringUtilTotem.StringUtilFromByteArray( RetoBytes );

                RegTokenSelfRally.strIMEIAssinaturaDoArquivo = sIMEI;

                // Destrinchando a DATA
                String sHexaInicial;
                String sHexaFinal;

                sHexaInicial    = JsonUtil.BuscaString("HEXDTI", loJsonObjetcx, "");
                // The event window's start and end are kept as base-26 text and converted back to
                // milliseconds. The window check later compares the GPS fix time with these two
                // values.
                RegTokenSelfRally.RegCheckinSelfRallyDados.lPeriodoProva_StartDateMS = UIDUtil.stringToNumberBase26_ARRUMADO( sHexaInicial );
                sHexaFinal      = JsonUtil.BuscaString("HEXDTF", loJsonObjetcx, "");
                RegTokenSelfRally.RegCheckinSelfRallyDados.lPeriodoProva_EndDateMS   = UIDUtil.stringToNumberBase26_ARRUMADO( sHexaFinal );

                // Recuperando o Web ID que tem checkin
                String sHexaCodUma = "";

                // The web ID uses a third XOR byte, 0x55, which must match the one in the save
                // path.
                sHexaCodUma     = JsonUtil.BuscaString("HEXAWI2", loJsonObjetcx, "");
                // Desembaralhando
                RetoBytes = UtilHexDump.HexaDisplayToByteArray(sHexaCodUma);

                for (int x = 0; x < RetoBytes.length; x++)   RetoBytes[x] ^= 0x55; // Para voltar basta aplicar novamenet

                String sWebIdTemCheckin = StringUtilTotem.StringUtilFromByteArray( RetoBytes );

                RegTokenSelfRally.RegCheckinSelfRallyDados.strWebIDQueTemCheckin = sWebIdTemCheckin;

                // Recuperando o Nome e resto do evento
                String  sNomeProvaHexaDisplay = "";
                sNomeProvaHexaDisplay   = JsonUtil.BuscaString("HEXANP", loJsonObjetcx, "");
                // The event name is stored as hex display text rather than XOR-scrambled bytes.
                RegTokenSelfRally.RegCheckinSelfRallyDados.strNomeProva = StringUtilTotem.HexaDisplayToString(sNomeProvaHexaDisplay);

                // Contact and crew fields are plain JSON strings with empty defaults; the
                // competitor number below defaults to -1.
                RegTokenSelfRally.RegCheckinSelfRallyDados.strOrganizadorNome   =       JsonUtil.BuscaString("Organizador_NOME", loJsonObjetcx, "");
                RegTokenSelfRally.RegCheckinSelfRallyDados.strOrganizadorEmail  =       JsonUtil.BuscaString("Organizador_EMAIL", loJsonObjetcx, "");
                RegTokenSelfRally.RegCheckinSelfRallyDados.strOrganizadorFone   =       JsonUtil.BuscaString("Organizador_FONE", loJsonObjetcx, "");
                RegTokenSelfRally.RegCheckinSelfRallyDados.strCronometristaNome =       JsonUtil.BuscaString("Cronometrista_NOME", loJsonObjetcx, "");
                RegTokenSelfRally.RegCheckinSelfRallyDados.strCronometristaEmail=       JsonUtil.BuscaString("Cronometrista_EMAIL", loJsonObjetcx, "");
                RegTokenSelfRally.RegCheckinSelfRallyDados.strCronometristaFone =       JsonUtil.BuscaString("Cronometrista_FONE", loJsonObjetcx, "");

                RegTokenSelfRally.RegCheckinSelfRallyDados.strPilNome           =       JsonUtil.BuscaString("strPilNome", loJsonObjetcx, "");
                RegTokenSelfRally.RegCheckinSelfRallyDados.strNavNome           =       JsonUtil.BuscaString("strNavNome", loJsonObjetcx, "");
                RegTokenSelfRally.RegCheckinSelfRallyDados.iCmpNum              =       JsonUtil.BuscaInt("CmpNum", loJsonObjetcx, -1);

                bRetoOk = true;
            }
            else
            {
                // On a read error the GPS number and check-in data are cleared, so later checks
                // see no token.
                RegTokenSelfRally.Limpa_GpsID_E_DadosCheckin();
                bRetoOk = false;
            }
        }
        catch ( Throwable e )
        {
            e.printStackTrace();
            RegTokenSelfRally.Limpa_GpsID_E_DadosCheckin();
            bRetoOk = false;
        }

        return bRetoOk;
    }

    /**
     * When the record had no token (a negative number), this stamps the creation date as now and
     * signs it with this device's ID before storing the new number; an existing token keeps its
     * first date and signature. After the save, the file is read back, so the record holds what
     * the file now contains.
     */
    public void setaGPSID_SalvaToken_LeEmSeguidax(int aGPSID)
    {
        // atualiza os dados do Android
        if ( RegTokenSelfRally.iGpsVirtualNSx < 0 ) // Se culpa do mesmo android eh menor que zero
        {
            RegTokenSelfRally.calDataCriacaoArquivoEGPSID = Calendar.getInstance();
            RegTokenSelfRally.strIMEIAssinaturaDoArquivo  = getmStrImeiDesteDroid();
        }

        RegTokenSelfRally.iGpsVirtualNSx = aGPSID;

        // Hora de SALVAR
        saveFileToken_SELFRALLY_LimparRegTokenSePertinente("setaGPSID_SalvaToken_LeEmSeguida");

        // Relendo o arquivo logo apos salvar
        {
            // Para poder receber o resto de campos do arquivo
            LeFileToken_SELFRALLY("setaGPSID_SalvaToken_LeEmSeguidax");
        }
    }

    // Valor baseado no tempo, usado para preencher o token
    public long givenUsingPlainJava_whenGeneratingRandomLongBounded_thenCorrect()
    {
        // Current time in milliseconds divided by 3, for example 3,000 ms gives 1,000. It is used
        // only as filler in the GPS block.
        Calendar calCodigoBaseadoNoTempo = Calendar.getInstance();
        long lTempoAtual = calCodigoBaseadoNoTempo.getTimeInMillis();

        return (lTempoAtual / 3L);
    }

    /**
     * Builds a new JSON object from the whole record and hands it to JsonFileUtil with all three
     * paths. Returns true when the file was written or already held the same content. A failed
     * save, or any throwable while the object is built, returns false, and the in-memory record is
     * left as it was in every case.
     */
    private boolean saveFileToken_SELFRALLY_LimparRegTokenSePertinente(String aMotivoPraLog)
    {
        boolean bRetoOk = false;

        try
        {
            int             iTamBuffer;
            ByteBuffer      XX;
            String          sHexaTemp;

            byte[] RetoBytes;
            JSONObject ObjJson = new JSONObject();

            // --------------------
            // Campos BUR do GPS
            // --------------------
            {
                // Usando ByteBuffer juntinho

                iTamBuffer = 8 + 8 + 4 + 8;
                // 28 bytes: two filler longs, the GPS number, then one more filler long. The
                // reader expects exactly this size and order.
                XX = ByteBuffer.allocate(iTamBuffer); // Byte=1, Short=2, Integer=4, Float=4, Long=8, Double=8
                XX.order(ByteOrder.LITTLE_ENDIAN);

                // The fillers come from the clock, so the scrambled hex can differ between saves
                // even for the same GPS number.
                XX.putLong( givenUsingPlainJava_whenGeneratingRandomLongBounded_thenCorrect() );  // para balancear retirada
                XX.putLong( givenUsingPlainJava_whenGeneratingRandomLongBounded_thenCorrect() );  // para balancear retirada
                XX.putInt( RegTokenSelfRally.iGpsVirtualNSx );

                XX.putLong( givenUsingPlainJava_whenGeneratingRandomLongBounded_thenCorrect() );  // para balancear retirada

                RetoBytes   = XX.array();

                //  Embaralhando
                for (int x = 0; x < RetoBytes.length; x++)   RetoBytes[x] ^= 0x5A; // Para voltar basta aplicar novamente
                // The block is XORed with 0x5A before hex conversion, the byte
                // LeFileToken_SELFRALLY applies again to restore it.
                sHexaTemp = UtilHexDump.byteArrayToHexString(RetoBytes);
                JsonUtil.PutString(ObjJson, "HEXAGPDTIDTF4", sHexaTemp);
            }

            // --------------------
            //  DATA CRIAR ARQUIVO
            // --------------------
            JsonUtil.PutLong(ObjJson, "DATACRIAARQ", RegTokenSelfRally.calDataCriacaoArquivoEGPSID.getTimeInMillis() );

            // --------------------
            // IMEI DO APARELHO DESTE DROID
            // --------------------

            // Convertendo de STRING para BYTE []
            RetoBytes = StringUtilTotem.StringToByteArrayComBytesEstranhos(RegTokenSelfRally.strIMEIAssinaturaDoArquivo);

            // Embaralhando o IMEI para colocar no arquivo
            for (int x = 0; x < RetoBytes.length; x++)
                RetoBytes[x] ^= 0xAA; // Para voltar basta aplicar novamente

            // Convertendo para STRING e gravando no Json HEXA
            sHexaTemp = UtilHexDump.byteArrayToHexString(RetoBytes);
            // Signature bytes are XORed with 0xAA, the same byte the reader uses to restore them.
            JsonUtil.PutString(ObjJson, "HEXAIM", sHexaTemp);

            // --------------------
            // Data .
            // --------------------
            sHexaTemp = UIDUtil.numberToStringBase26( RegTokenSelfRally.RegCheckinSelfRallyDados.lPeriodoProva_StartDateMS );
            // Dates are written as base-26 text, the reverse of the conversion applied on reading.
            JsonUtil.PutString(ObjJson, "HEXDTI", sHexaTemp);

            sHexaTemp = UIDUtil.numberToStringBase26( RegTokenSelfRally.RegCheckinSelfRallyDados.lPeriodoProva_EndDateMS );
            JsonUtil.PutString(ObjJson, "HEXDTF", sHexaTemp);


            // Convertendo de STRING para BYTE []
            RetoBytes = StringUtilTotem.StringToByteArrayComBytesEstranhos( RegTokenSelfRally.RegCheckinSelfRallyDados.strWebIDQueTemCheckin );

            // Embaralhando o Web ID para gravar no arquivo
            for (int x = 0; x < RetoBytes.length; x++)
                RetoBytes[x] ^= 0x55; // Para voltar basta aplicar novamente

            // Convertendo para STRING e gravando no Json HEXA
            sHexaTemp = UtilHexDump.byteArrayToHexString(RetoBytes);
            // The web ID is scrambled with 0x55 to match the reader.
            JsonUtil.PutString(ObjJson, "HEXAWI2", sHexaTemp);

            // --------------------
            // Gravando restante dos dados
            // --------------------
            JsonUtil.PutString(ObjJson, "HEXANP",                   StringUtilTotem.StringToHexaDisplay( RegTokenSelfRally.RegCheckinSelfRallyDados.strNomeProva ));

            // Plain-text fields, read back under the same keys with empty defaults.
            JsonUtil.PutString(ObjJson, "Organizador_NOME",         RegTokenSelfRally.RegCheckinSelfRallyDados.strOrganizadorNome);
            JsonUtil.PutString(ObjJson, "Organizador_EMAIL",        RegTokenSelfRally.RegCheckinSelfRallyDados.strOrganizadorEmail);
            JsonUtil.PutString(ObjJson, "Organizador_FONE",         RegTokenSelfRally.RegCheckinSelfRallyDados.strOrganizadorFone);

            JsonUtil.PutString(ObjJson, "Cronometrista_NOME",       RegTokenSelfRally.RegCheckinSelfRallyDados.strCronometristaNome);
            JsonUtil.PutString(ObjJson, "Cronometrista_EMAIL",      RegTokenSelfRally.RegCheckinSelfRallyDados.strCronometristaEmail);
            JsonUtil.PutString(ObjJson, "Cronometrista_FONE",       RegTokenSelfRally.RegCheckinSelfRallyDados.strCronometristaFone);

            JsonUtil.PutString(ObjJson, "Cronometrista_FONE",       RegTokenSelfRally.RegCheckinSelfRallyDados.strCronometristaFone);

            JsonUtil.PutString(ObjJson, "strPilNome",               RegTokenSelfRally.RegCheckinSelfRallyDados.strPilNome);
            JsonUtil.PutString(ObjJson, "strNavNome",               RegTokenSelfRally.RegCheckinSelfRallyDados.strNavNome);
            // Read back with -1 as the default when the key is missing.
            JsonUtil.PutInt   (ObjJson, "CmpNum",                   RegTokenSelfRally.RegCheckinSelfRallyDados.iCmpNum);

            EnumJsonSaveError opErroSave;

            try
            {
                // A failure inside the save call itself is mapped to the grave-exception result,
                // so the success test below sees false instead of jumping to the outer catch.
                opErroSave  = JsonFileUtil.saveJsonConfig_E_JsonBackup_ToHD(ObjJson,
                                                                              FILE_TOKEN_SELFRALLY_MAIN,
                                                                              FILE_TOKEN_SELFRALLY_BACKUP,
                                                                              FILE_TOKEN_SELFRALLY_TEMP );
            }
            catch ( Throwable e )
            {
                opErroSave = EnumJsonSaveError.CTE_JSONSAVE_ERROR_GRAVE_EXCECAO_NA_GRAVACAO;
            }

            // Both the written result and the unchanged result count as success.
            if ( opErroSave.equals(EnumJsonSaveError.CTE_JSONSAVE_ERROR_NONE_TUDO_SALVO_OK) ||
                 opErroSave.equals(EnumJsonSaveError.CTE_JSONSAVE_ERROR_NONE_ERAIGUAL_NAOSALVOU))
            {
                bRetoOk = true;
            }
        }
        catch ( Throwable e )
        {
            e.printStackTrace();
        }

        return bRetoOk;
    }

    /**
     * Runs the activation checks in order and stops at the first failure, storing that result as
     * the status and returning it. An active status skips every check. With bForcarUmErro set,
     * each failing step also shows an error dialog. The date window is tested only until it passes
     * once, the activation notice is prepared once per reset, and aSuprimirAvisoModoIncial hides
     * only its dialog. Any exception ends as ERRO_PANE.
     */
    public EnumTipoProtecaoSelfRally isLiberadoSelfRallyCheckin(String aNomeQuemChama,
                                                                boolean aSuprimirAvisoModoIncial,
                                                                boolean bTemArquivo,
                                                                EnumOrigemChecarModoNum aOrigemQuemChama,
                                                                boolean bForcarUmErro,
                                                                GPSTotem GPSProjeto)
    {
        // Initial value only; every path below sets the result before returning.
        EnumTipoProtecaoSelfRally opTipoProtecaoSelfRallyAtual = EnumTipoProtecaoSelfRally.CTE_PROTECAO_ORG_ERRO_INDEFINIDO; // Evitar warning do compilador, depois de setar sai antes se nao tiver setado...

        try
        {
            //  --------------------------------
            // -[1] Testark se modo SELF RALLY jah esta liberado com dados
            //  --------------------------------
            if ( isbModoSelfRallyAtivado() )
                return EnumTipoProtecaoSelfRally.CTE_PROTECAO_SELF_MODO_FULL_SELF_RALLY_ATIVADO_OK;

            //  --------------------------------
            // -[2] Testark se o arquivo eh SELF e tem GPSID calculado nele
            //  --------------------------------
            if ( ! bTemArquivo )
            {
                // Without a file the result is not-self-rally, whatever token is loaded.
                opTipoProtecaoSelfRallyAtual = EnumTipoProtecaoSelfRally.CTE_PROTECAO_SELF_ARQ_NAO_EH_SELFRALLY;
                setOpTipoProtecaoSelfRallyAtual(opTipoProtecaoSelfRallyAtual);
                return opTipoProtecaoSelfRallyAtualx;
            }

            // Only exactly -1 means no token here; 0 and other negative values go on to the device
            // check.
            if ( RegTokenSelfRally.iGpsVirtualNSx == -1 )
            {
                opTipoProtecaoSelfRallyAtual = EnumTipoProtecaoSelfRally.CTE_PROTECAO_ORG_NAO_TEM_TOKEN; // TEM arquivo mas nao tem token
                setOpTipoProtecaoSelfRallyAtual(opTipoProtecaoSelfRallyAtual);
                return opTipoProtecaoSelfRallyAtualx;
            }

            //  --------------------------------
            // -[3] Arquivo, sem GPSID do Android, tem que ser do mesmo Android
            //  --------------------------------
            if ( ! mStrImeiDesteDroid.equals(RegTokenSelfRally.strIMEIAssinaturaDoArquivo) )
            {
                // A token signed with a different device ID is refused, for example after a
                // factory reset changes the Android ID.
                if ( bForcarUmErro )
                {
                    String sMensagemErro = EnumTipoProtecaoSelfRally.CTE_PROTECAO_ORG_TOKEN_DE_OUTRO_DROID.getStrHexaDisplay_TextoAberto();
                    Dlgs.ShowErro(mContext, sMensagemErro, null);
                }

                opTipoProtecaoSelfRallyAtual =  EnumTipoProtecaoSelfRally.CTE_PROTECAO_ORG_TOKEN_DE_OUTRO_DROID;

                setOpTipoProtecaoSelfRallyAtual(opTipoProtecaoSelfRallyAtual);

                return opTipoProtecaoSelfRallyAtualx;
            }

            //  --------------------------------
            // -[1] Testark se o WEB id que o organizador pede checkin eh o mesmo que o arquivo br
            //  --------------------------------
            if ( ! StringUtilTotem.sameTextTotemCaseInsensitive(strArquivoAbertoWebId, RegTokenSelfRally.RegCheckinSelfRallyDados.strWebIDQueTemCheckin) )
            {
                if ( bForcarUmErro )
                {
                    String sTemp = "Erro web ID diferente do Token";
                    Dlgs.ShowErro(mContext, sTemp, null);
                }

                // The opened web ID and the checked-in web ID differ; an empty opened ID against a
                // non-empty checked-in ID also ends here.
                opTipoProtecaoSelfRallyAtual =  EnumTipoProtecaoSelfRally.CTE_PROTECAO_SELF_WEBID_ABERTO_DIFERENTE_ID_DO_TOKEN;

                setOpTipoProtecaoSelfRallyAtual(opTipoProtecaoSelfRallyAtual);
                return opTipoProtecaoSelfRallyAtualx;
            }

            //  --------------------------------
            // -[2] Testark o WEB id no token eh vazio
            //  --------------------------------
            if ( StringUtilTotem.StringVazia( RegTokenSelfRally.RegCheckinSelfRallyDados.strWebIDQueTemCheckin ) )
            {
                // Reached only when the comparison above accepted the two IDs; an empty checked-in
                // ID still blocks activation.
                if ( bForcarUmErro )
                {
                    String sTemp = "CHECKIN não existe";
                    Dlgs.ShowErro(mContext, sTemp, null);
                }

                opTipoProtecaoSelfRallyAtual =  EnumTipoProtecaoSelfRally.CTE_PROTECAO_SELF_CHECKIN_VAZIO;

                setOpTipoProtecaoSelfRallyAtual(opTipoProtecaoSelfRallyAtual);
                return opTipoProtecaoSelfRallyAtualx;
            }

            //  --------------------------------
            // -[3] testark que WEB ID que o organizador pede checkin eh o mesmo que tem que webid salvo no Arquivo
            //  --------------------------------
            if ( ! StringUtilTotem.sameTextTotemCaseInsensitive(strArquivoAbertoWebId, RegTokenSelfRally.RegCheckinSelfRallyDados.strWebIDQueTemCheckin) )
            {
                if ( bForcarUmErro )
                {
                    String sTemp = "Erro web ID diferente do CHECKIN";
                    Dlgs.ShowErro(mContext, sTemp, null);
                }

                opTipoProtecaoSelfRallyAtual =  EnumTipoProtecaoSelfRally.CTE_PROTECAO_SELF_WEBID_ABERTO_DIFERENTE_ID_DO_CHECKINx;
                setOpTipoProtecaoSelfRallyAtual(opTipoProtecaoSelfRallyAtual);

                return opTipoProtecaoSelfRallyAtualx;
            }

            //  --------------------------------
            // -[8] Testark se o GPS tem sinal e esta online
            //  --------------------------------
            try
            {
                // A null GPS object counts as no signal, which also means GPSProjeto is non-null
                // in the date step below.
                if ( (GPSProjeto == null) || GPSProjeto.getOpGPSNivel_ConsultaErroGPS().equals(EnumGPSNivel.CTE_GPS_NIVEL_SEMSINAL) )
                {
                    if ( bForcarUmErro )
                    {
                        String sMensagemBatteryoff  = "A ativacao do modo [ SELF RALLY ] necessita de boa qualidade de sinal de GPS. Por favor feche esta tela e posicione o Android com visada do céu.";
                        String sTemp                =  StringUtilTotem.HexaDisplayToString(sMensagemBatteryoff) + "\n" + "Posicione o Android com visada do céu para receber sinal de GPS.";
                        Dlgs.ShowErro(mContext,  sTemp, null);
                    }

                    opTipoProtecaoSelfRallyAtual =  EnumTipoProtecaoSelfRally.CTE_PROTECAO_ORG_GPS_SEM_SINAL;
                    setOpTipoProtecaoSelfRallyAtual(opTipoProtecaoSelfRallyAtual);
                    return opTipoProtecaoSelfRallyAtualx;
                }
            }
            catch (Exception ee)
            {
                // Any exception while reading the GPS level is reported as a GPS failure instead
                // of the general failure.
                if ( bForcarUmErro )
                {
                    String sMensagemPane    =  EnumTipoProtecaoSelfRally.CTE_PROTECAO_ORG_GPS_PANE.getStrHexaDisplay_TextoAberto();
                    Dlgs.ShowErro(mContext, sMensagemPane, null);
                }

                opTipoProtecaoSelfRallyAtual =  EnumTipoProtecaoSelfRally.CTE_PROTECAO_ORG_GPS_PANE;
                setOpTipoProtecaoSelfRallyAtual(opTipoProtecaoSelfRallyAtual);
                return opTipoProtecaoSelfRallyAtualx;
            }

            //  --------------------------------
            // -[8] Testark se a DATA de entrada está ok e periodo ok.
            //  --------------------------------
            if ( ! bChecouDataDoPerfil )
            {
                // Para extrair a data valida, minimo deve ser EPE ZERO (1).
                if ( ! EnumGPSNivel.isTemNoMinimoXisPalitoInclusive(GPSProjeto.getOpGPSNivel_ConsultaErroGPS(), 1) )
                {
                    // The fix must reach at least level 1 on the GPS scale before its time is used
                    // for the date test.
                    if ( bForcarUmErro )
                    {
                        String sMensagemPane = EnumTipoProtecaoSelfRally.CTE_PROTECAO_ORG_GPS_EPE_ALTOx.getStrHexaDisplay_TextoAberto();
                        Dlgs.ShowErro(mContext, sMensagemPane, null);
                    }

                    opTipoProtecaoSelfRallyAtual = EnumTipoProtecaoSelfRally.CTE_PROTECAO_ORG_GPS_EPE_ALTOx;

                    setOpTipoProtecaoSelfRallyAtual(opTipoProtecaoSelfRallyAtual);

                    return opTipoProtecaoSelfRallyAtualx;
                }

                // Testark GPS.DATA estah dentro da faixa de start/end date
                Long  lTempoWpt = GPSProjeto.getRegGps().getLocation_WPT_Atual().getTime();

                EnumDatePeriodTimelineStatus OpDatePeriodTimelineStatus;

                // Sorts the GPS fix time against the stored start and end; only the active period
                // lets the checks go on.
                OpDatePeriodTimelineStatus = TokenDateUtils.getOpDatePeriodTimelineStatus("tokrn self",
                                                                                          lTempoWpt,
                                                                                          RegTokenSelfRally.RegCheckinSelfRallyDados.lPeriodoProva_StartDateMS,
                                                                                          RegTokenSelfRally.RegCheckinSelfRallyDados.lPeriodoProva_EndDateMS);

                boolean bSair;
                bSair  = false;

                switch (OpDatePeriodTimelineStatus)
                {
                    // ================================================================
                    //  01 - Dados temporais consistentes e dentro do período o o GPS deve assumir totalmente, bMitigaErroNivelGPS=false, GPS esta na sua máxima capacidade - C000
                    // ================================================================
                    case CTE_TIMELINE_PERIODO_ATIVO:
                        // Data e GPS estao OK, saindo do laco
                        bSair = false;
                        // Marks the date as checked, so later calls skip this block even if GPS
                        // quality drops afterwards.
                        bChecouDataDoPerfil = true;

                        // Example: an end of 1,000,000 and a fix at 400,000 leave 600,000 ms.
                        lMsParaExpirar = RegTokenSelfRally.RegCheckinSelfRallyDados.lPeriodoProva_EndDateMS - lTempoWpt;
                    break;

                    case CTE_TIMELINE_PERIODO_JAFOI_PASSADO:
                        // Data esta errada, nao eh futura
                        opTipoProtecaoSelfRallyAtual = EnumTipoProtecaoSelfRally.CTE_PROTECAO_ORG_GPS_DATA_PROVA_JA_PASSOU;
                        setOpTipoProtecaoSelfRallyAtual(opTipoProtecaoSelfRallyAtual);
                        bSair = true;
                    break;

                    case CTE_TIMELINE_PERIODO_SERAH_FUTURO:
                        // Data esta errada, nao terminou ainda
                        opTipoProtecaoSelfRallyAtual = EnumTipoProtecaoSelfRally.CTE_PROTECAO_ORG_GPS_DATA_PROVA_COMECAO_NO_FURURO;
                        setOpTipoProtecaoSelfRallyAtual(opTipoProtecaoSelfRallyAtual);
                        bSair = true;
                    break;

                    default:
                        // Data esta errada, GPS falhou ao lesr entradas
                        opTipoProtecaoSelfRallyAtual = EnumTipoProtecaoSelfRally.CTE_PROTECAO_ORG_GPS_DATA_FALHA_NA_ANALISE;
                        setOpTipoProtecaoSelfRallyAtual(opTipoProtecaoSelfRallyAtual);
                        bSair = true;
                    break;
                }

                // bSair is true for every result except the active period.
                if ( bSair ) return opTipoProtecaoSelfRallyAtualx;
            }

            // Quer dizer que eh um arquivo de organizador e pode ativar o modo auto check-in se as condicoes acima forem satisfeitas
            if ( ! bJaAvisouModoOrgFull )
            {
                // Set before the dialog, so the notice is prepared only once per reset, even when
                // the dialog is suppressed.
                bJaAvisouModoOrgFull = true;

                String sMensagemAlerta = EnumTipoProtecaoSelfRally.CTE_PROTECAO_SELF_MODO_FULL_SELF_RALLY_ATIVADO_OK.getStrHexaDisplay_TextoAberto();
                if ( ! aSuprimirAvisoModoIncial  )
                {
                    sMensagemAlerta +=
                                          "\n" + "A partir de agora o modo SELF RALLY fica ativado mesmo que haja falha no sinal do GPS."              +
                                          "\n" + "Neste modo o App grava o track log e faz rastreamento ( opcional ).\n"                               +
                                          "\n" + getRegTokenSelfRally().RegCheckinSelfRallyDados.ToStringTotem_Evento_FriendlyComPulaLinha()           +
                                          "\n\n" + getRegTokenSelfRally().RegCheckinSelfRallyDados.ToStringTotem_Data_FriendlyComPulaLinha();

                    // The dialog adds the event and date summaries of the record to the base text.
                    Dlgs.ShowAvisoVerde(mContext, sMensagemAlerta,  null);
                }
            }

            // Eh o modo certo e pode excutar, pode pegar o alarme
            opTipoProtecaoSelfRallyAtual = EnumTipoProtecaoSelfRally.CTE_PROTECAO_SELF_MODO_FULL_SELF_RALLY_ATIVADO_OK;

            // Reaching this point stores the activated status, which makes later calls return at
            // the first step.
            setOpTipoProtecaoSelfRallyAtual(opTipoProtecaoSelfRallyAtual);

            return opTipoProtecaoSelfRallyAtualx;
        }
        catch (Exception e)
        {
            // General failure path: the error dialog, with the exception text added, is shown only
            // when errors are forced.
            if ( bForcarUmErro )
            {
                String sMensagemErro = EnumTipoProtecaoSelfRally.CTE_PROTECAO_ORG_ERRO_PANE.getStrHexaDisplay_TextoAberto();
                Dlgs.ShowErro(mContext,  sMensagemErro + "e=" + e.getLocalizedMessage(),null);
            }

            opTipoProtecaoSelfRallyAtual = EnumTipoProtecaoSelfRally.CTE_PROTECAO_ORG_ERRO_PANE;
            setOpTipoProtecaoSelfRallyAtual(opTipoProtecaoSelfRallyAtual);
            return opTipoProtecaoSelfRallyAtualx;
        }
    }
}
