/*
 * Runs the app's start-up protection checks and turns their results into calls on one
 * OnPodridaoListener. It builds a FakeBytes store with a RAM record over it, a date checker
 * (TRegProtecao) and a license checker (TLicencaController), whose callbacks become onAviso,
 * onAvisoDebug, day counts or onFalhaGeral. The constructor keeps a fixed order: check the OS date
 * against the cutoff date, read the record from disk and compare its stored version, check the
 * saved last-use date, then build the license checker. The app later asks for license verdicts
 * through setaData_Licenca or Licenca_Nula_Com_Problema. A date failure writes the current version
 * into the record, so later starts of this version also stop.
 */
package br.com.talverel.libProtecao.Podridao;

import android.content.Context;

import br.com.talverel.libFakeBytes.EnumErroFakeBytes;
import br.com.talverel.libFakeBytes.EnumTipoAppFake;
import br.com.talverel.libFakeBytes.FakeBytes;
import br.com.talverel.libFakeBytes.OnFakeBytesListener;
import br.com.talverel.libProtecao.Android.EnumErroProtecaoAndroid;
import br.com.talverel.libProtecao.Android.OnRegProtecaoAndroid;
import br.com.talverel.libProtecao.Android.TRegFakeBytesRam;
import br.com.talverel.libProtecao.Android.TRegProtecao;
import br.com.talverel.libProtecao.Licenca.EnumMotivoGravarAviso;
import br.com.talverel.libProtecao.Licenca.LicencaDroidUtils;
import br.com.talverel.libProtecao.Licenca.OnLicencaControllerListener;
import br.com.talverel.libProtecao.Licenca.TLicencaController;
import br.com.talverel.packFormatacoes.EnumCalFormat;
import br.com.talverel.packFormatacoes.FormatCalendar;

import java.util.Calendar;

public class TPodridaoController
    {
    private static final boolean CTE_DEBUG_FORMATA_ARQUIVO_PODRE = true;
    // Private
    private Context mContext;
    private TRegProtecao        RegProtAndroid;
    private TLicencaController  LicencaControl;
    /**
     * RAM copy of the record kept by FakeBytesControl; the date callbacks, the version check and
     * the license controller all read and write through this one instance.
     */
    private TRegFakeBytesRam    RegFakeBytesRamx;
    private FakeBytes           FakeBytesControl;
    private OnPodridaoListener  listenerExterno = null;
    private int mVersaoAtualDesteAPP;

    private EnumTipoAppFake     opTipoAppFake;
    private boolean bFormataFakeBytesSeFalahaCheck;

    /**
     * Static, so the last iNs passed to setaData_Licenca is shared by every instance of the
     * controller.
     */
    private static int mNS = 0;

    /**
     * Month uses Calendar's 0-based index (0 is January) and day is 1-31. The listener is called
     * directly during construction, so it must be ready before the object is created.
     */
    public TPodridaoController(Context mContext, boolean bFormataFakeBytesSeFalahaCheck, int mVersaoAtualDesteAPP,
                               int iDiaPodreExclusive,  // day  = 1-31
                               int iMesPodreExclusive,  // mon  = 0-11
                               int iAnoPodreExclusive,  // year
                               boolean bNaoVerificaPodridaoLicenca_ParaDEBUG,
                               EnumTipoAppFake opTipoAppFake, final OnPodridaoListener listenerExterno)
        {
        this.opTipoAppFake = opTipoAppFake;
        this.listenerExterno = listenerExterno;
        this.mContext = mContext;
        this.mVersaoAtualDesteAPP = mVersaoAtualDesteAPP;
        this.bFormataFakeBytesSeFalahaCheck = bFormataFakeBytesSeFalahaCheck;

        // listener para laenar o callback deste ARQUIVO para controller
        FakeBytesControl = new FakeBytes(mContext, opTipoAppFake, new OnFakeBytesListener()
            {
            @Override
            public void onFalhaGeral(EnumErroFakeBytes erro)
                {
                // CTE_FAKE_ERROR_NONE arrives through the same callback but means no error, so it
                // is filtered out; any other error shows its user text and then stops the app.
                if (erro != EnumErroFakeBytes.CTE_FAKE_ERROR_NONE)
                    {
                    listenerExterno.onAviso(true, erro.getStrDescricaoParaUser());
                    listenerExterno.onFalhaGeral();
                    }
                }

            @Override
            public void onArquivoExistiaOk()
                {
                listenerExterno.onAvisoDebug(false, EnumAvisoProtecao.opAviso_ArquivoRegistroJahExistia.getItemDescricao());
                }

            @Override
            public void onCopyArquivo()
                {
                // Creating the record file is reported with onAviso as a non-error the user sees,
                // while an existing file only goes to debug output.
                listenerExterno.onAviso(false, EnumAvisoProtecao.opAviso_ArquivoRegistroFoiCriado.getItemDescricao());
                }

            @Override
            public void onAviso(String strNota)
                {
                listenerExterno.onAvisoDebug(false,"Aviso Debug PC="+strNota);
                }
            });

        // Called before the RAM record is built on top of FakeBytesControl.
        FakeBytesControl.init();

        // Must exist before RegProtAndroid is created, because its callbacks write through
        // RegFakeBytesRamx.
        RegFakeBytesRamx = new TRegFakeBytesRam(FakeBytesControl);

        RegProtAndroid = new TRegProtecao(mContext, new OnRegProtecaoAndroid()
            {

            // Raised when the system date is behind the stored last-use date; the message shows
            // the last-use day without time, and the app is stopped.
            @Override
            public void onVoltouDataUltimoUso(Calendar calDataSistema, Calendar calDataUltimoUso)
                {
                // Avisar o usuario e parar
                listenerExterno.onAviso(true,
                        EnumAvisoProtecao.opAviso_VoltarDataParte_Ax.getItemDescricao() +"\n" +
                                FormatCalendar.CalendarToStr(calDataUltimoUso, EnumCalFormat.opCAL_Data));
                listenerExterno.onFalhaGeral();
                }

            // Chamado pra gravar, mas nao eh verificacao de podridao. Qualquer data lida eh valida e salva.
            @Override
            public void onSalvarDataUltimoUso(Calendar calDataTempoExterno)
                {
                listenerExterno.onAvisoDebug(false,
                        EnumAvisoProtecao.opAviso_SalvarDataUltimoUso.getItemDescricao() + FormatCalendar.CalendarToStr(calDataTempoExterno, EnumCalFormat.opCAL_DataHMS));

                // TENHO que atualia unicast LOCAL, para depois poder salvar
                int iDeltaDataUltimoUso = LicencaDroidUtils.Calendar_2_DataIntTotem( calDataTempoExterno);

                // The last-use date is stored as the int from Calendar_2_DataIntTotem, the same
                // form the constructor turns back with DataIntTotem_2_Calendar. Every save also
                // resets the daily-use counter to 0 before the whole record is written to disk.
                RegFakeBytesRamx.setiDelta_Data_UltimoUso(iDeltaDataUltimoUso);
                RegFakeBytesRamx.setByQtdeUsoDiario((byte) 0);

                RegFakeBytesRamx.Salva_RegFakeBytesRam_ToHD();
                }

            @Override
            public void onAviso(EnumErroProtecaoAndroid erro)
                {
                // Only two results stop the app: OS date before the record file date, and cutoff
                // date before the OS date, both go to PanePorDataEncontrada_SalvaPodridao. NoneOK
                // and TodasDatasInvalidas only produce debug text, and any other value falls into
                // the empty default.
                switch (erro)
                    {
                    case opErroProtAndroid_NoneOK:
                        listenerExterno.onAvisoDebug(false,
                        EnumAvisoProtecao.opAviso_DatasOk.getItemDescricao());

                        break;

                    case opErroProtAndroid_DataOS_Menor_DataArqBin:
                        listenerExterno.onAvisoDebug(false,
                            EnumAvisoProtecao.opAviso_DataOS_Menor_DataArqBin.getItemDescricao());
                        PanePorDataEncontrada_SalvaPodridao(erro.getStrErroDescricao());
                        break;

                    case opErroProtAndroid_TodasDatasInvalidas:
                        listenerExterno.onAvisoDebug(false,
                        EnumAvisoProtecao.opAviso_TodasDatasInvalidas.getItemDescricao() +"\n"+
                                erro.getStrErroDescricao());
                        break;

                    case opErroProtAndroid_DataExpiracaoPodridao_Menor_DataOS:
                        listenerExterno.onAvisoDebug(false,
                        EnumAvisoProtecao.opAviso_DataExpiracaoPodridao_Menor_DataOS.getItemDescricao()+"\n"+
                                erro.getStrErroDescricao());
                        PanePorDataEncontrada_SalvaPodridao(erro.getStrErroDescricao());
                        break;

                    default:
                    }
                } // onAviso
            }); // RegProtAndroid

        Calendar calDataPodridao = Calendar.getInstance();
        // Time is set to 00:00:00 of the given day; e.g. month 0 and day 1 give midnight at the
        // start of that year.
        calDataPodridao.set(iAnoPodreExclusive, iMesPodreExclusive, iDiaPodreExclusive, 0,0,0);

        listenerExterno.onAvisoDebug(false, EnumAvisoProtecao.opAviso_Apodrece_Em.getItemDescricao()
            + FormatCalendar.CalendarToStr(calDataPodridao, EnumCalFormat.opCAL_DataHMS));

        // Checa aqui se a DATA DO OS estas OK. menor que PODRIDAO mas majot ql o UNICAST
        RegProtAndroid.SetaDataExpiracaoPodridao_ConfereSeOk(calDataPodridao);
        // Reported right after the cutoff has been passed in, whether or not that check raised a
        // failure.
        listenerExterno.onDiasParaAdodrecer(RegProtAndroid.getiDiasParaApodrecer());

        // se ok, vai em BINFILE, le. Verifica se eh a ULTIMA, se NAO, PANE
        // Verifica se a VERSAOPODRE >= Actual, se SIM, PANE
        RefreshStatusLePodridaoEmHDx(EnumMotivoRefreshPodridao.CTE_PODRIDAO_REFRESH_ON_CREATE);

        // Read after the refresh, which calls LeFromHD_RegFakeBytesRam on this same record, so the
        // last-use value comes from that read when it succeeded.
        int iDeltaDataUltimoUso = RegFakeBytesRamx.getiDelta_Data_UltimoUso();
        Calendar calDataUltimoUsoLida = LicencaDroidUtils.DataIntTotem_2_Calendar( iDeltaDataUltimoUso );
        listenerExterno.onAvisoDebug(false,
        EnumAvisoProtecao.opAviso_DataUltimoUsoLida.getItemDescricao()
        + "(" + iDeltaDataUltimoUso +")"
        + FormatCalendar.CalendarToStr(calDataUltimoUsoLida,EnumCalFormat.opCAL_DataHMS));

        // Checa aqui se a DATA DO UNICAST esta OK: Maior que a hd, mas menor ql OS
        RegProtAndroid.SetaDataUltimoUso_ConfereSeOk(calDataUltimoUsoLida);

        // Faz sempre ao criar
        LicencaControl = new TLicencaController(mContext, RegFakeBytesRamx, new OnLicencaControllerListener()
            {
            // The iNs argument is dropped here; only the day count reaches the listener.
            @Override
            public void onDiasParaExpirarLicenca(int iQtdeDiasParaVencer, int iNs)
                {
                listenerExterno.onDiasParaExpirarLicenca(iQtdeDiasParaVencer);
                }

            @Override
            public void onExpirouInclusiveFolga(int iNs)
                {
                String strNota = EnumAvisoProtecao.opAviso_Licenca_FolgaExpirado.getItemDescricao()+" (ns "+iNs+")";
                listenerExterno.onAviso(true, strNota);
                listenerExterno.onFalhaGeral();
                }

            @Override
            public void onDentroDaFolga(int iNs)
                {
                String strNota = EnumAvisoProtecao.opAvisoFolga_Licenca_Parte_A.getItemDescricao() +
                                 EnumAvisoProtecao.opAvisoFolga_Licenca_Parte_B.getItemDescricao() +" (ns "+ iNs+")" ;
                listenerExterno.onAviso(true, strNota);
                }

            @Override
            public void onUsoDiarioExpiradoDuranteFolga(int iNs)
                {
                String strNota = EnumAvisoProtecao.opAviso_Licenca_UsoDiarioExpirado.getItemDescricao()+" (ns "+iNs+")";
                listenerExterno.onAviso(true, strNota);
                listenerExterno.onFalhaGeral();
                }

            @Override
            public void onSalvouDataAviso(EnumMotivoGravarAviso opMotivoGravarAviso, Calendar calDataQueExpirou, int iNs)
                {
                // prenchendo avisos basaods em DataExpiracao
                switch (opMotivoGravarAviso)
                    {
                    // For iNs 3 this builds Expirada_Parte_A + license date + Expirada_Parte_B +
                    // Funcionara_Por_Parte_A + "5" + Funcionara_Por_Parte_B + " (ns 3)"; the day
                    // count is the literal 5.
                    case CTE_MOTIVO_GRAVA_AVISO_PANE_LICENCA_EXPIRADA:
                        String strNota2 = EnumAvisoProtecao.opAviso_Licenca_Expirada_Parte_A.getItemDescricao()
                            + FormatCalendar.CalendarToStr(calDataQueExpirou, EnumCalFormat.opCAL_Data)
                            + EnumAvisoProtecao.opAviso_Licenca_Expirada_Parte_B.getItemDescricao()
                            + EnumAvisoProtecao.opAviso_Licenca_Funcionara_Por_Parte_A.getItemDescricao()
                            + "5"
                            + EnumAvisoProtecao.opAviso_Licenca_Funcionara_Por_Parte_B.getItemDescricao()
                            + " (ns " + iNs + ")";
                        listenerExterno.onAviso(true, strNota2);
                        break;

                    // Same layout without a date, used when no license was found.
                    case CTE_MOTIVO_GRAVA_AVISO_PANE_LICENCA_NULL:
                        String strNota1 =
                        EnumAvisoProtecao.opAviso_Licenca_Nao_Encontrada_Parte_A.getItemDescricao()
                        + EnumAvisoProtecao.opAviso_Licenca_Funcionara_Por_Parte_A.getItemDescricao()
                        + "5"
                        + EnumAvisoProtecao.opAviso_Licenca_Funcionara_Por_Parte_B.getItemDescricao()
                        + "(ns " + iNs + ")";
                        listenerExterno.onAviso(true, strNota1);
                        break;

                    // Other reasons produce no message.
                    default:
                    }
                }
            });
        } // TPodridaoController

    // LOCALIZE onExpirouInclusiveFolga() PARA SE CARECA  DE GRAVAR EM ALGUM PREF OU FILE BYTE O MOTIVO DESTE PANES
    public String getStrDataLicenca()
        {
        // Returns the placeholder "x-x" when the RAM record holds no license date, otherwise the
        // date without time.
        Calendar calDataRamLicensa = RegFakeBytesRamx.getCalDataLicensa_SOMENTE_RAM();
        if (calDataRamLicensa == null)
            { return "x-x";
            }
        else
            { return FormatCalendar.CalendarToStr(calDataRamLicensa, EnumCalFormat.opCAL_Data); }
        }

    public void Licenca_Nula_Com_Problema()
        {
        // Its verdict comes back through the license callbacks set up in the constructor, not as a
        // return value.
        LicencaControl.LicencaNaoEncontrada_Null();
        }

    public void setaData_Licenca(Calendar calDataDaLicenca, int iNs)
        {
        // The static mNS is updated before the license check runs.
        TPodridaoController.mNS = iNs;
        LicencaControl.Verifica_Licenca(calDataDaLicenca, iNs);
        }

    public void RefreshTesteDeDataRegProtAndroid_ForcaVerificacao()
        {
        // Outcomes arrive through the onAviso callback of RegProtAndroid, so a date failure here
        // can save the version as disabled and stop the app.
        RegProtAndroid.ForcaVerificacao();
        }

    public void RefreshStatusLePodridaoEmHDx(EnumMotivoRefreshPodridao opMotivo)
        {
        // opMotivo only labels this debug line; it does not change what the refresh does.
        listenerExterno.onAvisoDebug(false,
        "Refresh from "+opMotivo.getItemDescricao() );

        // Tentando ler igual subida, tentando ler igual destruicao
        if (RegFakeBytesRamx.LeFromHD_RegFakeBytesRam())
            { // conseguiu abrir e o VERSAO OK
            // se o arquivo ja for MAIOR, considera PODRIDAO

            int iVersaoPaneExclusive = RegFakeBytesRamx.getiVersaoPodreAteEstaInclusive();

            listenerExterno.onAvisoDebug(false, "Lido From Fake=" +
                    RegFakeBytesRamx.ToStringTotem("") );

            // The stored value is the highest disabled version, inclusive: with 12 stored, app
            // version 12 gets 12 <= 12 and stops, while version 13 passes.
            if( mVersaoAtualDesteAPP <= iVersaoPaneExclusive)
                {
                listenerExterno.onAviso(true,
                "Esta versão está desativada.\n(VerMinima="+iVersaoPaneExclusive+")" +
                "\nAcesse o site www.fabricante.example e atualize a versão");
                listenerExterno.onFalhaGeral();
                }

            } else
                { // Nao conseguiu ler

                // When the record cannot be read, the file is overwritten only if the app set
                // bFormataFakeBytesSeFalahaCheck; either way the install-signature message is
                // shown and the app stops.
                if ((this.bFormataFakeBytesSeFalahaCheck))
                    { // Esta flag vem do app.
                    listenerExterno.onAvisoDebug(true, EnumAvisoProtecao.opAviso_Formata_Fake.getItemDescricao());
                    RegFakeBytesRamx.FormataArquivoComBytesPodridao();
                    }

                listenerExterno.onAviso(true,
                        EnumAvisoProtecao.opAviso_Assinatura_Instalacao_Nao_Confere.getItemDescricao());
                listenerExterno.onFalhaGeral();
                }

        }

    public boolean Formata_Bytes()
        {
        // Formats only when both the app flag is set and the type is CTE_FAKE_DEBUG. Otherwise it
        // returns false without touching the file or calling the listener.
        if( ! this.bFormataFakeBytesSeFalahaCheck)
            { return false; }

        if( this.opTipoAppFake != EnumTipoAppFake.CTE_FAKE_DEBUG)
            { return false; }

        listenerExterno.onAvisoDebug(true, EnumAvisoProtecao.opAviso_Formata_Fake.getItemDescricao());
        RegFakeBytesRamx.FormataArquivoComBytesPodridao();
        return true;
        }

    public void PanePorDataEncontrada_SalvaPodridao(String strMotivoPodridao)
        {
        // Stores the current version as disabled and saves at once, so every later refresh with
        // the same version fails the check in RefreshStatusLePodridaoEmHDx; the reason is then
        // shown and the app stopped.
        RegFakeBytesRamx.setiVersaoPodreAteEstaInclusive(this.mVersaoAtualDesteAPP);
        RegFakeBytesRamx.Salva_RegFakeBytesRam_ToHD();

        listenerExterno.onAviso(true,
               EnumAvisoProtecao.opAviso_Aplicativo_Expirado_Podridao.getItemDescricao() +"\n"+ strMotivoPodridao );
        listenerExterno.onFalhaGeral();
        }

    } // Class
