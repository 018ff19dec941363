/*
 * Loads and saves the app's preferences as a JSON config file, keeping them in one static
 * PreferencesBean shared by the whole process. The flavor picks one of three config paths, and
 * every load and save uses that path plus a .bck backup (and a .tmp file when saving) built from
 * it. Loading rebuilds the bean and turns the read status into a message that is shown in an error
 * dialog when it is not empty. The init method must run before getPreferences,
 * CorrigeConfigSimuladorSeNecessario or savePreferencesToHD, because until then the bean field is
 * null.
 */
package br.com.talverel.appTotemBase.inifile;

import android.content.Context;
import android.content.res.Resources;

import br.com.talverel.appTotemBase.util.FlavorUtils;
import br.com.talverel.inijson.EnumJsonSaveError;
import br.com.talverel.inijson.JsonFileUtil;
import br.com.talverel.inijson.TRegIniFileJson;
import br.com.talverel.libdialogs.Dlgs;
import br.com.talverel.packFile.ConstFilePathExt;
import br.com.talverel.packFile.FileUtilTotem;
import br.com.talverel.packUtilsTotem.StringUtilTotem;

public class Model 

{

    /**
     * Set on each init call and used later to get Resources while parsing.
     */
    private static Context    mContext;

    /**
     * The single shared preferences instance; each load replaces it with a new object, so
     * references taken before a reload keep the old data.
     */
    private static PreferencesBean   preferencesBean;

    /**
     * The three paths share one root folder and differ only in the file name chosen per flavor.
     */
    private final static String    INIFILE_FULL_RALLY_JSON_REV3    = ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_INIFILE_SEM_BARRAx +  "/Cfg_FullTotem_R3.ini"; // Configuração FullTotem
    private final static String    INIFILE_ORGANIZADOR_JSON_REV3   = ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_INIFILE_SEM_BARRAx +  "/Cfg_RoadBookMaker_R3.ini";// Configuração Organizador Totem
    private final static String    INIFILE_PRODUCAO_JSON_REV3      = ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_INIFILE_SEM_BARRAx +  "/Cfg_RoadBook_Producao_R3.ini";// Configuração Produção

    /**
     * Convenience overload that resolves the path from the current flavor.
     */
    public static void init_VerboseAvisoLeConfigFromHD(Context context, String CodigoVeiculox)
    {
        String sFilePathNomeExt_Config = getINIFILE_PATH_NOME_Extensao_INI_From_Flavor();
        init_VerboseAvisoLeConfigFromHD(context, CodigoVeiculox, sFilePathNomeExt_Config);
    }

    /**
     * Any read problem is reported to the user through a dialog on the given context rather than
     * thrown, so callers always continue with whatever the bean now holds.
     */
    public static void init_VerboseAvisoLeConfigFromHD(Context context, String CodigoVeiculox, String sFilePathNomeExt_Config)
    {
        mContext = context;

         String TxtErro_LeConfig = loadPreferencesFromHD(mContext, sFilePathNomeExt_Config);   // Retorna vazio se não houve erro, ou o texto com o ERRO

         if(!StringUtilTotem.StringVazia(TxtErro_LeConfig) )
         {
             Dlgs.ShowErro(context, TxtErro_LeConfig, null);
         }
    }

    /**
     * Production wins over organizer; any other flavor falls back to the full config file.
     */
    public static String getINIFILE_PATH_NOME_Extensao_INI_From_Flavor()
    {
        String sRet;
        if (FlavorUtils.isSoftProducao())
            sRet = INIFILE_PRODUCAO_JSON_REV3;
        else if (FlavorUtils.isSoftOrganizadorx())
            sRet = INIFILE_ORGANIZADOR_JSON_REV3;
        else
            sRet = INIFILE_FULL_RALLY_JSON_REV3;
        return sRet;
    }

    private static String get_TMP_FROM_INI(String _sFile_EXT_INI)
    {
        return FileUtilTotem.changeExtensao(_sFile_EXT_INI, ".tmp");
    }

    private static String get_BCK_FROM_INI(String _sFile_EXT_INI)
    {
        return FileUtilTotem.changeExtensao(_sFile_EXT_INI, ".bck");
    }

    /**
     * Delegates to the loaded bean, so it needs a prior init call.
     */
    public static boolean CorrigeConfigSimuladorSeNecessario()
    {
        return getPreferences().CorrigeConfigSimuladorSeNecessario();
    }

	private static String	loadPreferencesFromHD(Context context, String sFilePathNomeExt_Config)
		{
            // A fresh bean is created so that no value from an earlier load survives into this
            // one.
            preferencesBean = new PreferencesBean(); // Zera geral
            return LePreferencesFromJson(context, sFilePathNomeExt_Config);
		}

	private static String LePreferencesFromJson(Context context, String sFilePathNomeExt_Config)
		{
            String	TxtErro_LeConfig = ""; // Retorna o ERRO se houve um erro, vazio se não houve erro

            Resources res = context.getResources();

			// The backup path is passed so the reader can fall back to it, and the read status is
			// reported in the returned object.
			TRegIniFileJson iniFileJson	= JsonFileUtil.readConfig_E_Backup_SePrecisarJson(sFilePathNomeExt_Config, get_BCK_FROM_INI(sFilePathNomeExt_Config));
            // The JSON is applied to the bean before the status is checked, for every status, so
            // the bean is filled even when the switch below reports an error.
            preferencesBean.JsonConfigParaPreferences_Rev3(res, iniFileJson.getJsonConfig());

			// Reset here so that only the first-install case below sets the flag to true.
			preferencesBean.setbPrimeiraInstalacao(false);
			switch (iniFileJson.getOpErroLeitura())
            {
              case CTE_READINIFILE_ERROR_PANE_PRIMEIRA_INSTALACAO:
                  preferencesBean.setbPrimeiraInstalacao(true);
                  // MANTER: Deixar passar para o PRÓXIMO CASE que mantém o txt vazio
            case CTE_READINIFILE_ERROR_NONE_OK:
                    break;

            // The main file failed but the backup was read: the user is told to review the config.
            case CTE_READINIFILE_ERROR_PANE_MAIN_BACKUP_OK_USA_BACKUP:
                {
					TxtErro_LeConfig = "Arquivo de configuração principal está corrompido.\nO programa recuperou a configuração de uma cópia de segurança.\nFavor revisar a configuração!";
					break;
                }
            // Any other status gets a message that includes the status description from the enum.
            default:
                	TxtErro_LeConfig = "Falha no arquivo de configuração.\nA configuração retornou para o padrão de fábrica.\nErro=" + iniFileJson.getOpErroLeitura().getStrItemDescricaox();
						break;
            }

            return TxtErro_LeConfig;
		}

	// ============================================================================================================================
	//  T O T E M    G R A V A    N  O    J S O N   S E M P R E
	// ============================================================================================================================


    public static boolean savePreferencesToHD(String sUnused)
    {
        // Uses the same flavor-based path as loading, so a save writes the file that init read.
        return savePreferencesToHD(sUnused, getINIFILE_PATH_NOME_Extensao_INI_From_Flavor());
    }

    /**
     * Returns true both when the file was written and when the content was equal and nothing was
     * written; any other result shows an error dialog and returns false.
     */
    public static boolean savePreferencesToHD(String sUnused, String sFilePathNomeExt_Config)
    {
        boolean bRet = false;

        String sMsgExceptionNaGravacao = "";

        EnumJsonSaveError vRet;
        try
        {
            // The bean is serialized first, then written to the main path together with the backup
            // and temporary paths derived from it.
            vRet = JsonFileUtil.saveJsonConfig_E_JsonBackup_ToHD(
                    preferencesBean.PreferencesParaJSon_R3(),
                    sFilePathNomeExt_Config,
                    get_BCK_FROM_INI(sFilePathNomeExt_Config),
                    get_TMP_FROM_INI(sFilePathNomeExt_Config)
            );
        }
        catch (Throwable e)
        {
            // Any Throwable, including errors thrown while the bean is serialized, is turned into
            // the GRAVE enum value so that it reaches the dialog below instead of propagating.
            sMsgExceptionNaGravacao = e.getMessage();
            vRet = EnumJsonSaveError.CTE_JSONSAVE_ERROR_GRAVE_EXCECAO_NA_GRAVACAO;
        }

        if (vRet.equals(EnumJsonSaveError.CTE_JSONSAVE_ERROR_NONE_TUDO_SALVO_OK)) {
            bRet = true;
        } else if (vRet.equals(EnumJsonSaveError.CTE_JSONSAVE_ERROR_NONE_ERAIGUAL_NAOSALVOU)) {
            bRet = true;
        } else {
            // The message holds the enum value and, only when an exception was caught, its message
            // text.
            Dlgs.ShowErro("Falha na gravação da configuração\n" + vRet + "\ne=" + sMsgExceptionNaGravacao);
        }
        return bRet;
    }

    /**
     * Returns null before the first init call.
     */
    public static PreferencesBean getPreferences()
		{
		return preferencesBean;
		}
	}
