/*
 * Opens the file named as the last opened file in preferences and loads it into the LibERoadFacade
 * in-memory lists, choosing a reader by file group and then by extension. The public entry point
 * stores the chosen reader's result in bJahLeuArquivoOk, then tells the listener whether an
 * opening message should be shown. A road book arrives either as a zipped .nbp, unzipped into its
 * own folder and read from a single .tpl file, or as a .bin read together with the user digital
 * file, voice and paint marks and a one-shot password warning. Segment files (.pmm, .sit, .txt,
 * .tot, or a one-segment dummy) are read and then turned into a reference list with accumulated
 * data. Failures show an error dialog whose OK button asks the listener to open the file selector;
 * exceptions in the lower readers also clear and save the last-file preference.
 */
package br.com.talverel.appTotemBase.arquivo;

import android.content.Context;

import br.com.talverel.ZipLibFacade.TZipUtil;
import br.com.talverel.appTotemBase.calculos.FormataNavTotem;
import br.com.talverel.appTotemBase.inifile.Model;
import br.com.talverel.appTotemBase.util.ERoadFileUtil;
import br.com.talverel.libAux.TRegRetLerArqTxt;
import br.com.talverel.libTimer.OnTimerListener;
import br.com.talverel.libTimer.TimerThreadTotem;
import br.com.talverel.libdialogs.Dlgs;
import br.com.talverel.libdialogs.OnOkDialogListener;
import br.com.talverel.liberoad.EnumGrupoDeArquivo;
import br.com.talverel.liberoad.EnumLibError;
import br.com.talverel.liberoad.EnumTipoProg;
import br.com.talverel.liberoad.LibERoadFacade;
import br.com.talverel.packAndroidScreen.DeviceUtils;
import br.com.talverel.packFile.ConstFilePathExt;
import br.com.talverel.packFile.FileUtilTotem;
import br.com.talverel.packUtilsTotem.StringUtilTotem;
import br.com.talverel.roadBook.ArqMrkPaint.ArqPaint;
import br.com.talverel.roadBook.ArqMrkVoz.ArqVoz;
import br.com.talverel.roadBook.TRegUserDig;
import br.com.talverel.roadBook.bmp.TopoUtils;
import br.com.talverel.roadBook.markEstatico.ListaAcumuladoUtil;
import br.com.talverel.roadBook.markEstatico.MarkEstaticoUtils;

import java.io.File;
import java.util.Calendar;

/**
 * Keeps one context, one user digital record and one listener for its lifetime. The library is
 * initialised for the totem program type here, and the .bin, .pmm/.sit and .txt/.tot readers
 * initialise it again before reading, the .bin one with the road book type.
 */
public class TArquivoController {

    private OnArquivoControllerListener listenerExterno;
    private Context mContext;
    private TRegUserDig mRegUserDig;
    /**
     * Result of the last open. It is true only when the chosen reader succeeded, and set to false
     * for the NONE and dummy groups. It keeps its previous value when the extension matches none
     * of the tested ones.
     */
    private boolean bJahLeuArquivoOk;
    /**
     * Timer for the one-shot password warning. It is replaced on each .bin load and cleared by its
     * own callback once it fires.
     */
    private TimerThreadTotem mTimerThreadAvisoSeguranca;

    /**
     * Only stores collaborators and initialises the library; nothing is read until
     * AbrirArquivoPlanilha_Ou_Trechos is called.
     */
    public TArquivoController(Context appContext, TRegUserDig regUserDig,
                              OnArquivoControllerListener listenerExt) {
        listenerExterno = listenerExt;
        this.mContext = appContext;
        this.mRegUserDig = regUserDig;
        this.bJahLeuArquivoOk = false;

        LibERoadFacade.Initx(DeviceUtils.getAPKVersionCode(mContext), EnumTipoProg.CTE_NAVTOTEM);
    }

    /**
     * iOpcaoMsg becomes 1 only in the road book and segment groups, whether or not the read
     * succeeded. So the listener gets true only when the caller asked for the message and one of
     * those groups ran. For example, ROADBOOK with bOpcaoMsgAbertura true gives true, while DUMMY
     * with true gives false.
     */
    public void AbrirArquivoPlanilha_Ou_Trechos(final EnumGrupoDeArquivo enumGrupoArq, final boolean bOpcaoMsgAbertura) {
        // a opção de mensagem de abertura só vale para road book e trechos
        int iOpcaoMsg = 0;

        switch (enumGrupoArq) {
            case CTE_GRUPO_ARQ_NONE:
                bJahLeuArquivoOk = false;
                break;

            case CTE_GRUPO_ARQ_ROADBOOK:
                // Without a name there is nothing to dispatch on, so the user is sent to the file
                // selector once the error dialog is closed.
                if (Model.getPreferences().getUltimoArquivoAberto() != null) {
                    String strExt = FileUtilTotem.getExtensaoComPonto(Model.getPreferences().getUltimoArquivoAberto());
                    // Extensions are compared ignoring case, so ".NBP" also takes the zipped topo
                    // path. An extension other than .nbp or .bin runs no reader.
                    if (StringUtilTotem.sameTextTotemCaseInsensitive(strExt, ".nbp")) {
                        this.bJahLeuArquivoOk = LerArquivo_RoadBookTopoParaRAM();
                    } else if (StringUtilTotem.sameTextTotemCaseInsensitive(strExt, ".bin")) {

                        this.bJahLeuArquivoOk = LerArquivoBin_Aditivos_LogConf_ROAD_BOOK_TOTEM();
                    }
                } else {
                    bJahLeuArquivoOk = false;
                    Dlgs.ShowErro(mContext, "Falha no nome do arquivo de Road Book!",
                            new OnOkDialogListener() {
                                @Override
                                public void onOk() {
                                    listenerExterno.onAbrirFileSelector();
                                }
                            });
                }
                iOpcaoMsg = 1;
                break;
            case CTE_GRUPO_ARQ_TRECHOSx:
                if (Model.getPreferences().getUltimoArquivoAberto() != null) {
                    String strExt = FileUtilTotem.getExtensaoComPonto(Model.getPreferences().getUltimoArquivoAberto());
                    // .sit and .pmm share the binary segment reader, and .txt and .tot share the
                    // text reader; any other extension leaves the flag untouched.
                    if (
                            StringUtilTotem.sameTextTotemCaseInsensitive(strExt, ".sit") ||
                                    StringUtilTotem.sameTextTotemCaseInsensitive(strExt, ".pmm")) {
                        bJahLeuArquivoOk = LerArquivoBin_Aditivos_LogConf_SohTrechos_PMM_SIT();
                    } else if (StringUtilTotem.sameTextTotemCaseInsensitive(strExt, ".txt") ||
                            StringUtilTotem.sameTextTotemCaseInsensitive(strExt, ".tot")) {
                        bJahLeuArquivoOk = LerArquivoTotTxt_SohTrechos();

                    }
                } else {
                    bJahLeuArquivoOk = false;
                    Dlgs.ShowErro(mContext, "Falha no nome do arquivo de trecho !",
                            new OnOkDialogListener() {
                                @Override
                                public void onOk() {
                                    listenerExterno.onAbrirFileSelector();
                                }
                            });
                }
                iOpcaoMsg = 1;
                break;

            case CTE_GRUPO_ARQ_DUMMY_UM_TRC:
                bJahLeuArquivoOk = false;
                // The dummy name is the totem root plus a fixed base name and the .vaz extension.
                // It is stored in preferences as the last opened file before the one-segment list
                // is built.
                String nomeArqTemp = ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_SEM_BARRA + "/" + "TrechosPmmVazio" + ".vaz";
                ERoadFileUtil.CriaNomesDosArquivosLigadosAoBin(nomeArqTemp, ".vaz", false);
                Model.getPreferences().setUltimoArquivoAberto(nomeArqTemp);
                CriaListaComUmTrecho_DUMMY(nomeArqTemp);
                break;

            default:
                break;
        }

        listenerExterno.onArquivoAberto_OpcaoMsgAbertura(bOpcaoMsgAbertura && iOpcaoMsg != 0);
    }

    // vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv Área relacionada ao tipo ROAD_BOOK vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv

    private boolean LerArquivo_RoadBookTopoParaRAM() {
        // Reads a zipped .nbp in steps: unzip, derive the linked names, find the single .tpl, then
        // hand it to the library. Every failure, including an exception, ends with bLeituraOk
        // false and a message, so a single check below decides the outcome.
        TRegRetLerArqTxt regRetorno = new TRegRetLerArqTxt();
        // Starts as a failure so that a null file name, which skips the whole block, is still
        // reported through the error dialog.
        regRetorno.setbLeituraOk(false);
        try {
            if (Model.getPreferences().getUltimoArquivoAberto() != null) {
                String nomeArqNBP = Model.getPreferences().getUltimoArquivoAberto();

                if (DescompactaArqNBP(nomeArqNBP)) {
                    ERoadFileUtil.CriaNomesDosArquivosLigadosAoBin(nomeArqNBP, ".nbp", false);
                    File fileTpl = GetFileNameTLPTopoFromFileNameNBP(nomeArqNBP);

                    // Null means the topo folder is missing, holds zero or several .tpl files, or
                    // the lookup threw.
                    if (fileTpl == null) {
                        regRetorno.setbLeituraOk(false);
                        regRetorno.setStrMsgErro("Falha na identificação do nome do arquivo TPL\n" +
                                "Copie o arquivoNBP para a pasta TOTEM");
                    } else if (!fileTpl.exists()) {
                        regRetorno.setbLeituraOk(false);
                        regRetorno.setStrMsgErro("Não encontrou arquivo (deveria estar dentro do NBP) *.tpl\n" +
                                fileTpl.getPath());
                    } else {
                        // The library's record replaces the local one, bringing its own success
                        // flag and message.
                        regRetorno = LibERoadFacade.LerArquivo_RoadBookTopoParaRAM(fileTpl);
                    }
                } else {
                    regRetorno.setbLeituraOk(false);
                    regRetorno.setStrMsgErro("Falha na descompactação do arquivo");
                }
            }

        } catch (Exception ex) { // Em caso de exceção grave...
            regRetorno.setbLeituraOk(false);
            regRetorno.setStrMsgErro("" + ex.getMessage());
        }

        boolean bRetorno = false;

        // Mark files are opened sized by the reference list count before the accumulated data,
        // loop groups and mark copy are computed. This is the same order the .bin reader uses.
        if (regRetorno.isbLeituraOk()) {
            ArqVoz.AbreArqMarcacoesLoadPonteiros(LibERoadFacade.getListaRegRefSize());
            ArqPaint.AbreArqMarcacoesLoadPonteirosx(LibERoadFacade.getListaRegRefSize());
            ListaAcumuladoUtil.CalculaDadosRefEmRam();
            MarkEstaticoUtils.CalculaIdentificaGruposLacos();
            MarkEstaticoUtils.Debug_Listra_TipoElementoLaco();
            ArqVoz.Debug_ListaMarcacao("ANTES COPIA NBP");
            MarkEstaticoUtils.CopiaMarcacaoFromDelphi_Para_ArqMarcacao();
            ArqVoz.Debug_ListaMarcacao("DEPOIS COPIA NBP");

            listenerExterno.onReiniciaNavegacao_NavTotem();
            bRetorno = true;

        } else {
            bRetorno = false;
            String strMsgTemp = "Falha grave na abertura do arquivo (nbp)!\n"
                    + ERoadFileUtil.fileNameBin + "\n"
                    + "Erro=" + regRetorno.getStrMsgErro();

            // On this error path the dialog's OK hands control back to the listener so another
            // file can be picked.
            Dlgs.ShowErro(mContext, strMsgTemp,
                    new OnOkDialogListener() {
                        @Override
                        public void onOk() {
                            listenerExterno.onAbrirFileSelector();
                        }
                    });
        }

        return bRetorno;
    }

    /**
     * The folder is the totem root joined with the name stripped of its extension by
     * getNomeSemExtensao. Two files with the same base name therefore share one folder.
     */
    public String GetPastaArquivosTopoFromFileNameNBP(String strFNBP) {
        return (   ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_SEM_BARRA + "/"
                + FileUtilTotem.getNomeSemExtensao(strFNBP));
    }

    /**
     * Returns the .tpl only when the topo folder exists and holds exactly one such file. Zero
     * files, several files or an exception all give null, which the caller reports as a naming
     * failure.
     */
    public File GetFileNameTLPTopoFromFileNameNBP(String aFileNameNBP) {
        String strDirTopo = TopoUtils.GetDirTopoFromFileNameNBP(aFileNameNBP);
        File resultFile = null;

        try {
            File dirTopo = new File(strDirTopo);

            if (dirTopo.exists()) {
                File[] listaTPL = FileUtilTotem.ListaFilesAtDir(strDirTopo, ".tpl");

                if (listaTPL.length == 1)
                    resultFile = listaTPL[0];
                // else 0 = não achou, >1 = achou mais de 1 arquivo
            }
        } catch (Exception EX) {

        }

        return resultFile;
    }

    /**
     * The previous folder is cleared first so files from an earlier .nbp are not mixed with the
     * new ones. If the delete fails, nothing is unzipped and false is returned.
     */
    private boolean DescompactaArqNBP(String strFNBP) {
        boolean bDescomprimidoOK = true;
        File fileNBP = new File(strFNBP);

        // apaga arquivos do NBP anterior para descompactar novos
        String strDirTopo = GetPastaArquivosTopoFromFileNameNBP(strFNBP);
        File dirTopo = new File(strDirTopo);

        if (dirTopo.exists()) {
            if (!FileUtilTotem.deleteDirectoryCompleto(dirTopo)) {
                bDescomprimidoOK = false;
            }
        }

        if (bDescomprimidoOK) { // tenta descompactar...

            TZipUtil zipUtil = new TZipUtil();
            File dirPastaUnZipAuxiliar = new File(strDirTopo);

            // After a successful delete the folder is gone, so it is created again before
            // unzipping into it.
            if (!dirPastaUnZipAuxiliar.exists())
                dirPastaUnZipAuxiliar.mkdir();

            // Reset to false so only an unzip that finishes returns true; any Throwable from unzip
            // leaves it false.
            bDescomprimidoOK = false;

            try {
                zipUtil.unzip(fileNBP, dirPastaUnZipAuxiliar);
                bDescomprimidoOK = true;
            } catch (Throwable t) {

            }
        }


        return bDescomprimidoOK;
    }

    private boolean LerArquivoBin_Aditivos_LogConf_ROAD_BOOK_TOTEM() {
        // Starts as undefined, so a null file name or a caught exception falls into the error
        // dialog below.
        EnumLibError liberror = EnumLibError.CTE_ERROR_INDEFINIDO;

        try {
            if (Model.getPreferences().getUltimoArquivoAberto() != null) {
                liberror = loadRandomAccessFile_PLANILHA(Model.getPreferences().getUltimoArquivoAberto());
            }
        } catch (Exception ex) { // Em caso de exceção grave...
            liberror = EnumLibError.CTE_ERROR_INDEFINIDO;
        }

        boolean bRetorno = true;

        if (liberror.equals(EnumLibError.CTE_ERROR_NONE_OK)) {
            bRetorno = true;
            // Only a CTE_ERROR_NONE_OK result restarts navigation; any other code shows its
            // message and offers the file selector.
            listenerExterno.onReiniciaNavegacao_NavTotem();
        } else {
            bRetorno = false;
            String strMsgTemp = "Falha grave na abertura do arquivo (bin)!\n"
                    + ERoadFileUtil.fileNameBin + "\n"
                    + "Erro=" + liberror.getMessage();

            Dlgs.ShowErro(mContext, strMsgTemp,
                    new OnOkDialogListener() {
                        @Override
                        public void onOk() {
                            listenerExterno.onAbrirFileSelector();
                        }
                    });
        }

        return bRetorno;
    }

    // ^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^ Área relacionada ao tipo ROAD_BOOK ^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^

    // vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv Área relacionada ao tipo TROECHO PMM e SIT vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv
    private boolean LerArquivoBin_Aditivos_LogConf_SohTrechos_PMM_SIT() {
        // The listener is told before reading starts. On success the reference list is built from
        // the segments; on failure a dialog offers the selector.
        listenerExterno.onAntesAbrirArquivo();

        boolean bRetorno = false;

        try {
            if (Model.getPreferences().getUltimoArquivoAberto() != null) {
                bRetorno = loadRandomAccessFile_Soh_Trecho_PMM_SIT(Model.getPreferences().getUltimoArquivoAberto());
            }
        } catch (Exception ex) { // Em caso de exceção grave...
        }

        // A false result from the lower reader, a null name or an exception caught here all lead
        // to the same not-found message.
        if (bRetorno == false) {
            Dlgs.ShowErro(mContext, "Aplicativo não encontrou arquivo de trechos (*.pmm) ou (*.sit).\n" +
                            "Indique a pasta onde está o arquivo e selecione-o.\n" +
                            "No site www.site-amostras.example existem arquivos de amostra.",
                    new OnOkDialogListener() {
                        @Override
                        public void onOk() {
                            listenerExterno.onAbrirFileSelector();
                        }
                    });
        } else {
            // Builds the reference list from the segment list first, then computes accumulated
            // data over it. The .txt/.tot and dummy paths use the same pair of calls.
            ListaAcumuladoUtil.CriaListaRefFromListaTrechox();
            ListaAcumuladoUtil.CalculaDadosRefEmRam();
        }

        return bRetorno;
    }

    /**
     * Notifies the listener and restarts navigation before the library creates the single dummy
     * segment, then derives references as for real segment files. It always returns true.
     */
    private boolean CriaListaComUmTrecho_DUMMY(String strNomeArqTemp) {
        listenerExterno.onAntesAbrirArquivo();
        listenerExterno.onReiniciaNavegacao_NavTotem();
        LibERoadFacade.LerArquivo_Dummy_Trechos_Unicox(strNomeArqTemp);
        ListaAcumuladoUtil.CriaListaRefFromListaTrechox();
        ListaAcumuladoUtil.CalculaDadosRefEmRam();
        return true;
    }

    private boolean LerArquivoTotTxt_SohTrechos() {
        // Follows the same flow as the .pmm/.sit reader, but reads through the text loader.
        listenerExterno.onAntesAbrirArquivo();

        boolean bRetorno = false;

        try {
            if (Model.getPreferences().getUltimoArquivoAberto() != null) {
                bRetorno = loadArqTxtTotMaisBaixoNivel(Model.getPreferences().getUltimoArquivoAberto());
            }
        } catch (Exception ex) { // Em caso de exceção grave...
        }

        if (bRetorno == false) {
            Dlgs.ShowErro(mContext, "Aplicativo não encontrou arquivo de trechos (*.tot) ou (*.txt)." +
                            "\nIndique a pasta onde está o arquivo e selecione-o." +
                            "\nNo site www.site-amostras.example existem arquivos de amostra.",
                    new OnOkDialogListener() {
                        @Override
                        public void onOk() {
                            listenerExterno.onAbrirFileSelector();
                        }
                    });
        } else {
            ListaAcumuladoUtil.CriaListaRefFromListaTrechox();
            ListaAcumuladoUtil.CalculaDadosRefEmRam();
        }

        return bRetorno;
    }

    private boolean loadArqTxtTotMaisBaixoNivel(String strNomeArqTxt) {
        // Reads a text or .tot file and succeeds only if the library's bLeituraOk is set. On an
        // exception, the saved file name is removed and preferences are written, so the failing
        // name is not kept as the last opened file. It then returns false after showing its own
        // dialog.
        LibERoadFacade.Initx(DeviceUtils.getAPKVersionCode(mContext), EnumTipoProg.CTE_NAVTOTEM);

        TRegRetLerArqTxt regRetorno = new TRegRetLerArqTxt();
        boolean bRetorno = false;

        try {
            // Memory is logged before and after the read so the cost of loading the file can be
            // compared.
            listenerExterno.onCaptureAndLogMemory("Antes loadRandomAccessFile", false);

            ERoadFileUtil.CriaNomesDosArquivosLigadosAoBin(strNomeArqTxt, "", false);

            regRetorno = LibERoadFacade.LerArquivo_TotTxtPmm(new File(strNomeArqTxt));
            bRetorno = regRetorno.isbLeituraOk();

            listenerExterno.onCaptureAndLogMemory("Dep_ois loadRandomAccessFile / Antes Marcacoes", false);

        } catch (Exception ex) { // Em caso de exceção grave...
            ex.printStackTrace();
            Model.getPreferences().removeUltimoArquivoAberto();
            Model.savePreferencesToHD("exceção, salvo nome arq null");

            String strMsgTemp = "Falha na abertura do arquivo!\n" + "Erro=" + ex.getMessage();

            Dlgs.ShowErro(mContext, strMsgTemp,
                    new OnOkDialogListener() {
                        @Override
                        public void onOk() {
                            listenerExterno.onAbrirFileSelector();
                        }
                    });

            return false;
        }

        // Navigation restarts only after a successful read; otherwise the record's own text is
        // shown as a warning.
        if (bRetorno) {
            listenerExterno.onReiniciaNavegacao_NavTotem();
        } else {
            bRetorno = false;
            String strMsgTemp = "Atenção\n" + regRetorno.ToStringTotem();

            Dlgs.ShowErro(mContext, strMsgTemp,
                    new OnOkDialogListener() {
                        @Override
                        public void onOk() {
                            listenerExterno.onAbrirFileSelector();
                        }
                    });
        }

        return bRetorno;
    }

    private boolean loadRandomAccessFile_Soh_Trecho_PMM_SIT(String strNomeArqPMM) {
        // Returns true only for CTE_ERROR_NONE_OK and shows the library error's message otherwise.
        // Exceptions are handled as in the text reader: the preference is cleared and saved, a
        // dialog is shown and false is returned.
        EnumLibError liberror = EnumLibError.CTE_ERROR_INDEFINIDO;

        LibERoadFacade.Initx(DeviceUtils.getAPKVersionCode(mContext), EnumTipoProg.CTE_NAVTOTEM);
        boolean bRetorno = false;

        try {
            ERoadFileUtil.CriaNomesDosArquivosLigadosAoBin(strNomeArqPMM, "", false);

            liberror = LibERoadFacade.LerArquivo_TrechosTipoPmmParaRAM(strNomeArqPMM);
            // This restart runs right after the read, whatever code the library returned.
            listenerExterno.onReiniciaNavegacao_NavTotem();

        } catch (Exception ex) { // Em caso de exceção grave...
            ex.printStackTrace();
            Model.getPreferences().removeUltimoArquivoAberto();
            Model.savePreferencesToHD("exceção, salvo nome arq null");

            String strMsgTemp = "Falha na abertura do arquivo!\n" + "Erro=" + ex.getMessage();

            Dlgs.ShowErro(mContext, strMsgTemp,
                    new OnOkDialogListener() {
                        @Override
                        public void onOk() {
                            listenerExterno.onAbrirFileSelector();
                        }
                    });

            return false;
        }

        if (liberror.equals(EnumLibError.CTE_ERROR_NONE_OK)) {
            listenerExterno.onReiniciaNavegacao_NavTotem();
            bRetorno = true;
        } else {
            String strMsgTemp = "Atenção\n" + liberror.getMessage();

            Dlgs.ShowErro(mContext, strMsgTemp,
                    new OnOkDialogListener() {
                        @Override
                        public void onOk() {
                            listenerExterno.onAbrirFileSelector();
                        }
                    });
        }

        return bRetorno;
    }

    // ^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^ Área relacionada ao tipo TROECHO PMM e SIT ^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^

    // vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv compartilhado entre BIN e PMM vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv

    public static String strTempoTotalProva() {
        // Formats the HP of the last segment as the total race time. With 5 segments, idxFinal is
        // 4. If the lookup or the formatting throws, the default "x-x" is returned.
        String strRetorno = "x-x";

        try {
            int idxFinal = LibERoadFacade.getListaRegTrcSize() - 1;
            int mHP = LibERoadFacade.getRegTrc(idxFinal).getHP();

            strRetorno = FormataNavTotem.strHMSC(mHP);
        } catch (Exception ex) { // Em caso de exceção grave...
        }

        return strRetorno;
    }

    // ^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^ compartilhado entre BIN e PMM ^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^

    public boolean isbJahLeuArquivoOk() {
        // Reflects only the most recent AbrirArquivoPlanilha_Ou_Trechos call.
        return bJahLeuArquivoOk;
    }

    private EnumLibError loadRandomAccessFile_PLANILHA(String ArqPlanilhaBin) {
        // Loads a .bin road book with the library set to the road book program type, then its user
        // digital file, marks and derived data. The steps after the read run whatever code the
        // library returned. Any exception clears and saves the last-file preference and returns
        // CTE_ERROR_EXCECAO_ALTO_NIVEL; otherwise the library's code is returned.
        listenerExterno.onSetaIndiceAntesAbrirPlanilha();

        // carrega o Rand Access File
        EnumLibError ziRet = EnumLibError.CTE_ERROR_INDEFINIDO;

        LibERoadFacade.Initx(DeviceUtils.getAPKVersionCode(mContext), EnumTipoProg.CTE_ROADBOOK);

        try {
            // This call passes true, unlike the .nbp, segment and dummy paths, which pass false.
            ERoadFileUtil.CriaNomesDosArquivosLigadosAoBin(ArqPlanilhaBin, ".bin", true);

            ziRet = LibERoadFacade.LerArquivo_RoadBookParaRAM(ArqPlanilhaBin);

            // Carrega User define o digital
            mRegUserDig.LeArquivoParaRam(ERoadFileUtil.fileNameUserDig);

            // A layout version below 5 only triggers a notice; loading continues normally.
            if (LibERoadFacade.getiVersaoLayoutArquivo() < 5) {
                Dlgs.ShowAviso(mContext, "O programa TotemPlanilha que gerou o arquivo digital deve ser atualizado !!"
                        + "\nFavor avisar o organizador!!\n" +
                        "Road Book funciona normalmente, sem problemas, mas\n" +
                        "é interessante que o organizador atualize seu programa!!", null);
            }

            ArqVoz.AbreArqMarcacoesLoadPonteiros(LibERoadFacade.getListaRegRefSize());
            ArqVoz.Debug_ListaMarcacao("MARC BIN");
            ArqPaint.AbreArqMarcacoesLoadPonteirosx(LibERoadFacade.getListaRegRefSize());

            // aviso ao usuário, disparado uma única vez pelo timer, quando o arquivo tem senha e o acesso não foi liberado
            if (mTimerThreadAvisoSeguranca != null) {
                mTimerThreadAvisoSeguranca.stopDestroy();
                mTimerThreadAvisoSeguranca = null;
            }

            // The callback stops and clears the timer itself, so the warning fires at most once
            // per load. The onError callback does nothing.
            mTimerThreadAvisoSeguranca = new TimerThreadTotem(false, "tst", 500, 2000, false,
                    new OnTimerListener() {
                        @Override
                        public void onTimer() {
                            // Warns only when the file has the hidden-reference password flag and
                            // the user's access has not been released. The text comes from a hex
                            // display string.
                            if (LibERoadFacade.getRegDadosArquivo().isbSenhaOcultaRefAtivado()) {
                                if (!mRegUserDig.getSenhaAcessoLiberada()) {
                                    String strAviso =
                                            StringUtilTotem.HexaDisplayToString(
                                                    "45737465206172717569766F2074656D207265666572656E636961732070726F7465676964617320706F722053454E48412E0A0A496E666F726D652D736520636F6D206F206F7267616E697A61646F72207175616E646F20612073656E6861207365726120646976756C6761646121");

                                    listenerExterno.onAvisoUser(strAviso);
                                }
                            }

                            if (mTimerThreadAvisoSeguranca != null) {
                                mTimerThreadAvisoSeguranca.stopDestroy();
                                mTimerThreadAvisoSeguranca = null;
                            }
                        }

                        @Override
                        public void onError(String strMsgErro) {

                        }
                    });

            (new Thread(mTimerThreadAvisoSeguranca)).start(); // inicia thread timer
            // The timer runs on its own thread, and restartTimer is called after that thread is
            // started.
            mTimerThreadAvisoSeguranca.restartTimer();

            // data de criação do arquivo, em dias contados a partir de 01/06/2014
            Calendar dataCalendarReferencia2014 = Calendar.getInstance();
            int different_daysAtualiza = LibERoadFacade.getRegDadosArquivo().getiDataCriacaoCripto();
            different_daysAtualiza = different_daysAtualiza ^ 0x5957;
            dataCalendarReferencia2014.set(2014, 5, 1, 0, 0, 0); // Junho 1o dia
            dataCalendarReferencia2014.add(Calendar.DATE, different_daysAtualiza);

            // Derived data and the mark copy run after the mark files are opened, in the same
            // sequence as the .nbp reader.
            ListaAcumuladoUtil.CalculaDadosRefEmRam();
            MarkEstaticoUtils.CalculaIdentificaGruposLacos();
            MarkEstaticoUtils.Debug_Listra_TipoElementoLaco();
            ArqVoz.Debug_ListaMarcacao("ANTES COPIA BIN");
            MarkEstaticoUtils.CopiaMarcacaoFromDelphi_Para_ArqMarcacao();
            ArqVoz.Debug_ListaMarcacao("DEPOIS COPIA BIN");

        } catch (Exception ex) { // Em caso de exceção grave...
            ex.printStackTrace();
            // The file that threw is dropped from preferences, and the change is written to
            // storage before the error code is returned.
            Model.getPreferences().removeUltimoArquivoAberto();
            Model.savePreferencesToHD("exceção, salvo nome arq null");

            return EnumLibError.CTE_ERROR_EXCECAO_ALTO_NIVEL;
        }

        return (ziRet.equals(EnumLibError.CTE_ERROR_NONE_OK)) ? EnumLibError.CTE_ERROR_NONE_OK : ziRet;
    }

}
