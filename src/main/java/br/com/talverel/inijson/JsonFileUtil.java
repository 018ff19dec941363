/*
 * Saves a configuration JSONObject to disk with an embedded SHA-1 checksum and loads it back with
 * verification and fallback to a backup copy. A save writes only when the content differs from the
 * main file, goes to a temporary path first, is re-read and verified up to three times, then the
 * old main file becomes the backup and the temporary file becomes main. A load accepts the main
 * file, else the backup, when its checksum matches. The comparison and checksum helpers strip the
 * checksum key from the objects passed to them.
 */
package br.com.talverel.inijson;

import br.com.talverel.packFile.FileUtilTotem;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.ObjectOutputStream;
import java.security.MessageDigest;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonFileUtil 
{
	private static final String CTE_KEY_NAME_CHECK_SUM	  = "checkSumJsonCompleto";
	
	/**
	 * Strips the checksum key from js itself before rendering, so the caller's object loses that
	 * key as a side effect.
	 */
	private static String getStringSemCampoCheckFromJson(JSONObject js)  
	{	
		removeCheckSuOnJson(js);
		return js.toString().trim();
	}
	
	/**
	 * Sorting the characters makes the result independent of key order: {"a":1,"b":2} and
	 * {"b":2,"a":1} hold the same characters and sort to the same string.
	 */
	private static String getStringOrdenadaSemCampoCheckFromJsonSomenteParaChechSum(JSONObject js) 
	{
		removeCheckSuOnJson(js);
		String strJsonFriendly = js.toString();
		char[] arrayChar = strJsonFriendly.toCharArray();
		Arrays.sort(arrayChar);
		String strResult = new String(arrayChar);
		return strResult.trim();
	}	

	/**
	 * Two nulls count as equal and one null as different; otherwise both objects lose their
	 * checksum key and their texts are compared, any exception meaning different.
	 */
	private static boolean JsonIguais(JSONObject props1, JSONObject props2) 
	{
		boolean bRetorno = false;

		if(props1 == null && props2 == null ) {return true;}
		
		if(props1 != null && props2 == null ) {return false;}

		if(props1 == null && props2 != null ) {return false;}

		if(props1 != null && props2 != null )
			{
			try { if(getStringSemCampoCheckFromJson(props1).equals(getStringSemCampoCheckFromJson(props2))) 
				   {bRetorno = true; }} 
			
			catch(Exception e) { bRetorno = false; 	}
			}

		return bRetorno; 
		}
	
	public static EnumJsonSaveError saveJsonConfig_E_JsonBackup_ToHD(JSONObject propsToHDSave, String strPathFicheiroConfiguracoes, String strPathFicheiroConfiguracoesBackup, String strPathFicheiroConfiguracoesTemporario) throws Throwable 
	{
			EnumJsonSaveError RetVal = EnumJsonSaveError.CTE_JSONSAVE_ERROR_INDEFINIDO;

			return saveJsonConfig_E_JsonBackup_ToHD_Local(propsToHDSave,  strPathFicheiroConfiguracoes,  strPathFicheiroConfiguracoesBackup,  strPathFicheiroConfiguracoesTemporario);
	}
	
		/**
		 * Returns ERAIGUAL_NAOSALVOU when nothing needs writing, TUDO_SALVO_OK after a verified
		 * write and rotation, and PANE_GERAL_NAO_CONSEGUIU_SALVAR after three failed
		 * verifications.
		 */
		private static EnumJsonSaveError saveJsonConfig_E_JsonBackup_ToHD_Local(JSONObject propsToHDSave, String strPathFicheiroConfiguracoes, String strPathFicheiroConfiguracoesBackup, String strPathFicheiroConfiguracoesTemporario) throws Throwable 
		{
				EnumJsonSaveError RetVal = EnumJsonSaveError.CTE_JSONSAVE_ERROR_INDEFINIDO;

				// A missing or unparsable main file gives null here, which never equals a non-null
				// object, so a save is forced.
				JSONObject PropsHD =  ( readJsonFromHD(strPathFicheiroConfiguracoes) );

				if(JsonIguais(propsToHDSave, PropsHD) == false)
				{
					//Tem que por o campo CTE_KEY_NAME_CHECK_SUM antes de jogar no HD, 
					//sendo calculado na RAM
					addCampoCheckSunOnJson( propsToHDSave );
					// Counts failed read-backs; three of them end the loop with RetVal still
					// INDEFINIDO, which is then mapped to the general failure status.
					int iContaSavePanes = 0;

					boolean bSaiuLoopSalvandoOnHD = false;

					// Ate 3 tentativas de gravar o temporario de forma integra
					do
					{

						//Salva no HD no temporario e confere lendo de volta
						saveFileFisicamenteNoHD(propsToHDSave, strPathFicheiroConfiguracoesTemporario);

						//Error de PANE: nao salvou integro
						if(JsonFileNoHDEstaIntegro(strPathFicheiroConfiguracoesTemporario) == false)
						{
							iContaSavePanes++;
						}
						else {

							//Se chegou aqui esta integro o arquivo
							//salva de permanente ( troca nomes e extencions)
							File fileBackup_FlagClear = new File(strPathFicheiroConfiguracoes);

							// An existing main file becomes the backup; the old backup is deleted
							// first because File.renameTo might not succeed when the target
							// already exists.
							if(fileBackup_FlagClear.exists()) 
							{
								// O arquivo principal atual passa a ser o backup
								File fileNoHDParaBackup = new File(strPathFicheiroConfiguracoes);
								File fileBackupNovoExtencao = new File(strPathFicheiroConfiguracoesBackup);
								fileBackupNovoExtencao.delete();
								fileNoHDParaBackup.renameTo(fileBackupNovoExtencao);
							}
							else {
								//Salva Arquivo Configuracao Backup tbm de cara
								File fileNoHDParaBackup = new File(strPathFicheiroConfiguracoesBackup);
								// With no main file yet, the backup is written straight from the
								// in-memory object so both copies exist after the first save.
								if(fileNoHDParaBackup.exists()) 	{fileNoHDParaBackup.delete();}

								saveFileFisicamenteNoHD(propsToHDSave, strPathFicheiroConfiguracoesBackup);
							}

							// In both branches the main path is now free, renamed away or never
							// present, so the verified temporary file can take its name.
							File fileTemporario = new File(strPathFicheiroConfiguracoesTemporario);
							// O temporario vira o arquivo principal
							fileTemporario.renameTo(new File(strPathFicheiroConfiguracoes));

							RetVal = EnumJsonSaveError.CTE_JSONSAVE_ERROR_NONE_TUDO_SALVO_OK;
							bSaiuLoopSalvandoOnHD = true;
						}
					} while(bSaiuLoopSalvandoOnHD == false && iContaSavePanes < 3 );

					if(RetVal.equals(EnumJsonSaveError.CTE_JSONSAVE_ERROR_NONE_TUDO_SALVO_OK) == false) 
					{RetVal = EnumJsonSaveError.CTE_JSONSAVE_ERROR_NONE_PANE_GERAL_NAO_CONSEGUIU_SALVAR  ;}
				}
				else
				{
					RetVal = EnumJsonSaveError.CTE_JSONSAVE_ERROR_NONE_ERAIGUAL_NAOSALVOU; 
				}

				return RetVal;
	}

	/**
	 * The digest is taken after any existing checksum key is removed, then the fresh value is put
	 * on the same object; if put fails, later verification rejects the object.
	 */
	private static JSONObject addCampoCheckSunOnJson(JSONObject JsObject) 
	{
		JSONObject resp = JsObject;
	    String strCheckSun = calcStringCheckSumFromJsonStringOrdenadoSemCampoCheck(JsObject);
	    try {
			JsObject.put( CTE_KEY_NAME_CHECK_SUM, strCheckSun);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	  
	    return resp;
	}


	private static JSONObject removeCheckSuOnJson(JSONObject jsFixoCheckSun)  
	{
		JSONObject resp = jsFixoCheckSun;
		   jsFixoCheckSun.remove(CTE_KEY_NAME_CHECK_SUM);
		return resp; 
	}
	
	/**
	 * Deletes any existing file, then writes the compact text; exceptions are printed and
	 * swallowed, so a failed write shows only when the file is read back.
	 */
	public static void saveFileFisicamenteNoHD(JSONObject JsonToSave, String PathOut)  
	{	
		File fileConfiguracao = new File(PathOut);

		if(fileConfiguracao.exists()) 
		{
			fileConfiguracao.delete();
		}

		BufferedWriter Fisico;
		try 
		{
			Fisico = new BufferedWriter(new FileWriter(fileConfiguracao));
			Fisico.write(JsonToSave.toString());
			Fisico.close();
		} catch (Exception e) 
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Tries the main file, then the backup, each accepted only on a matching checksum; the main
	 * file's existence separates first installation from both files failing. Accepted objects come
	 * back without the checksum key.
	 */
	public static TRegIniFileJson readConfig_E_Backup_SePrecisarJson(String strPathConfig, String strPathBackup) 
	{
		TRegIniFileJson RetVal = new TRegIniFileJson(); 

		boolean bExisteArquivoFishal = (new File(strPathConfig)).exists();

		JSONObject PropFicha = readJsonFromHD(strPathConfig); 
		boolean bChecaOkPropFicha =  JsonRAMEstaIntegro(PropFicha); 

		if(bChecaOkPropFicha) 
		{ 
			RetVal.setJsonConfig(PropFicha); 
			RetVal.setOpErroLeitura(EnumJsonReadError.CTE_READINIFILE_ERROR_NONE_OK);
		}
		else 
		{
			JSONObject PropBackup = readJsonFromHD(strPathBackup); 
			boolean bChecaOkPropBackup = JsonRAMEstaIntegro(PropBackup); 

			if(bChecaOkPropBackup) 
			{
				RetVal.setJsonConfig(PropBackup);
				RetVal.setOpErroLeitura(EnumJsonReadError.CTE_READINIFILE_ERROR_PANE_MAIN_BACKUP_OK_USA_BACKUP);
			}
			else 
			{
				// Se o arquivo principal existe, nenhum funcionou; senao e primeira instalacao
				if(bExisteArquivoFishal) { RetVal.setOpErroLeitura(EnumJsonReadError.CTE_READINIFILE_ERROR_PANE_NENHUM_ARQUIVO_FUNCIONOUx); }
				else 					 { RetVal.setOpErroLeitura(EnumJsonReadError.CTE_READINIFILE_ERROR_PANE_PRIMEIRA_INSTALACAO); }
			} 
		} 

		return RetVal;
	}
	
	/**
	 * Returns null for a missing file or any read or parse error; lines are joined without
	 * separators, and files written by saveFileFisicamenteNoHD hold a single line.
	 */
	public static JSONObject readJsonFromHD(String path)
	{ 
		JSONObject resp = null;
		
		File ArquivoConfiguracao = new File(path);
		if(!ArquivoConfiguracao.exists()) {return null;}

		try { 

			StringBuffer stbStringConfig = new StringBuffer();
			BufferedReader brEscritorForaConfig = new BufferedReader(new FileReader(ArquivoConfiguracao));
			String strLeiStringBuffer = null;

			while((strLeiStringBuffer = brEscritorForaConfig.readLine())!=null)  	{ stbStringConfig.append(strLeiStringBuffer); }

			brEscritorForaConfig.close();
			JSONObject jFishal = new JSONObject(stbStringConfig.toString());
			
			resp=jFishal;
			} 
		
		catch (Exception e) 
			{
			e.printStackTrace();
			}

		return resp;
	}
	
	/**
	 * Feeds the sorted checksum-free text, serialised by ObjectOutputStream, to SHA-1 in 1024-byte
	 * chunks and renders lowercase hex; exceptions leave the initial value.
	 */
	private static String calcStringCheckSumFromJsonStringOrdenadoSemCampoCheck(JSONObject properties) 
	{
		String RetVal = "";

		try 
		{
			byte[] byte_StringProperties = objectToByteArrayJson(getStringOrdenadaSemCampoCheckFromJsonSomenteParaChechSum(properties));
			MessageDigest digest = MessageDigest.getInstance("SHA1");

			ByteArrayInputStream mInpStreamDentroRAM = new ByteArrayInputStream(byte_StringProperties);

			byte[] dataBytes = new byte[1024];

			int nread = 0; 
			while ((nread = mInpStreamDentroRAM.read(dataBytes))!= -1)
			{
				digest.update(dataBytes, 0, nread);
			};

			byte[] resumoDigest = digest.digest();
			// Digest em hexadecimal, dois digitos por byte
			StringBuffer sb = new StringBuffer("");

			for (byte b : resumoDigest) 
			{
				// Adding 0x100 forces three hex digits and substring(1) drops the leading 1,
				// keeping a zero pad: byte 0x0A gives 266, "10a", then "0a"; byte -1 gives 511,
				// "1ff", then "ff".
				sb.append(Integer.toString((b & 0xff) + 0x100, 16).substring(1));
			}

			mInpStreamDentroRAM.close();

			RetVal = sb.toString();
		} catch (Exception e) 
		{
			e.printStackTrace();		
		}

		return RetVal;
	}
	
	
	
	/**
	 * Java-serialises the object, so the bytes include the serialisation stream header as well as
	 * the string data; returns null if writing fails.
	 */
	private static byte[] objectToByteArrayJson(Object objetoLogs) 
	{
		byte[] resposta;
		
		try 
		{ 
			ByteArrayOutputStream MethodBaop = new ByteArrayOutputStream(); 
			ObjectOutputStream MethodMos = new ObjectOutputStream(MethodBaop);
			MethodMos.writeObject(objetoLogs);
			resposta =  MethodBaop.toByteArray();
		} 
		catch (Exception e)
		{
			resposta = null;
			e.printStackTrace();
		}
		return resposta;
	}
	
	
	private static boolean JsonFileNoHDEstaIntegro(String strPathCompletoFicha)  
	{
		boolean bRetorno = false;
		
		JSONObject propsRAM = readJsonFromHD(strPathCompletoFicha); 
		 
		if( JsonRAMEstaIntegro(propsRAM) ) {bRetorno = true;} 
		
		return bRetorno; 
	}


	/**
	 * A null object or a missing checksum key yields false; the stored value must be read before
	 * recomputing, because the recomputation removes the key from the object.
	 */
	private static boolean JsonRAMEstaIntegro(JSONObject JsonObject) 
	{
		boolean bRetorno = false;

		String strCheckSum;
		String strCal;

		if(JsonObject == null) {return bRetorno;}

		try 
		{
			strCheckSum = (String) JsonObject.getString(CTE_KEY_NAME_CHECK_SUM);
			
			strCal = calcStringCheckSumFromJsonStringOrdenadoSemCampoCheck(JsonObject);

			if(strCal.equals(strCheckSum)) {return true;}

		} 
		catch (JSONException e) 
		{
			e.printStackTrace();
			return false;
		}

		return bRetorno;      
	}

}
