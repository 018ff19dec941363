/*
 * Checks whether the organizer mode may be used, based on an activation token kept in a JSON file
 * with a backup copy. The constructor loads and decodes the token into RegTokenOrg.
 * DialogoDigitarTokenAutorizacao asks for a new token and saves it. isLiberadoOrganizador runs an
 * ordered chain of tests: debug flags, full mode, token presence, device ID, Bluetooth sensor, GPS
 * signal, expiry date and demo quantity. It returns the first failing EnumTipoProtecaoOrg, or full
 * mode. A group of boolean fields makes some notices and the date check happen only once, until
 * LimpaChecagensFeitas resets them.
 */
package br.com.talverel.libnaveroad.packToken;

import android.content.Context;
import android.provider.Settings;

import br.com.talverel.libBlue.BlueController;
import br.com.talverel.libdialogs.Dlgs;
import br.com.talverel.libdialogs.OnOkCancelStringDialogListener;
import br.com.talverel.libgps.EnumGPSNivel;
import br.com.talverel.libgps.GPSTotem;
import br.com.talverel.packFormatacoes.EnumCalFormat;
import br.com.talverel.packFormatacoes.FormatCalendar;
import br.com.talverel.inijson.EnumJsonReadError;
import br.com.talverel.inijson.EnumJsonSaveError;
import br.com.talverel.inijson.JsonFileUtil;
import br.com.talverel.inijson.TRegIniFileJson;
import br.com.talverel.packUtilsTotem.StringUtilTotem;
import br.com.talverel.packUtilsTotem.UIDUtil;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;


public class TTokenSenhaController
{
	
/**
 * Stays -1 until a date check passes; then it holds the milliseconds from the checked time to
 * token expiry, used for the days-left notice.
 */
private long lMsParaExpirar = (long)-1;
	
/**
 * Decoded token: iRandom, device ID (strIMEI) and expiry calendar; iRandom of -1 is treated below
 * as "no token".
 */
private TRegTokenOrg RegTokenOrg = new TRegTokenOrg();
			
private final EnumPerfilDeProtecao opPerfilDeProtecao;
	
/**
 * Main, temp and backup paths are passed as-is to JsonFileUtil for both reading and the save
 * sequence.
 */
private final String FILE_TOKEN_MAIN;
private final String FILE_TOKEN_TEMP;
private final String FILE_TOKEN_BACKUP;
		
private OnTokenSenhaControllerListener listenerExterno;
private Context mContext;

/**
 * Read once at construction and compared with the token's stored ID when ActivChecaFuturo is set.
 */
private String mStrImeiDesteDroid;

private final boolean FORCA_LIBERAR_MODO_ORGANIZADOR;
private final boolean PERMITE_USO_ORGANIZADOR;
private final boolean DEBUG_LIBERA_USO_ORGANIZADOR_COM_GPS; 

/**
 * LimpaChecagensFeitas resets the first five of these flags; bJaAvisouPeirToken is not reset
 * there, so the token-request callback fires once per instance.
 */
private boolean bChecouDataDoPerfil;			// permite apenas uma vez
private boolean bJaAvisouModoDemo;				// permite apenas uma vez
private boolean bJaAvisouModoOrgFull;			// permite apenas uma vez
/**
 * Once true, isLiberadoOrganizador returns full mode before any token, GPS or date test.
 */
private boolean bModoFullAtivado;				// permite apenas uma vez
private boolean bAvisouModoTeste;				// permite apenas uma vez
private boolean bJaAvisouPeirToken;				// permite apenas uma vez

public boolean isbModoFullAtivado()
{
	return bModoFullAtivado;
}
	
//---------------------------------------------------------------------------------
//	Le o arquivo de Token e descompacta os dados na memoria
//
// Retorna 
//				true = inciou sem problemas
//				false= arquivo vazio ou com erros
//		
private boolean LeFileToken_DescompactaDados()
{
	try
	{
		// Reads the main file and falls back to the backup when the main one fails.
		TRegIniFileJson reg =JsonFileUtil.readConfig_E_Backup_SePrecisarJson(	FILE_TOKEN_MAIN, FILE_TOKEN_BACKUP );
		JSONObject JsonConfig = reg.getJsonConfig();
	
		
		switch( reg.getOpErroLeitura() )
		{
		case CTE_READINIFILE_ERROR_NONE_OK:
			break;		// OK
		case CTE_READINIFILE_ERROR_PANE_MAIN_BACKUP_OK_USA_BACKUP:
			break;		// Leu o BackUp ok, converteu pronto para usar
		default:
			String msgErro = "Falha no arquivo de configuração.\nA configuração retornou para o padrão de fábrica.\nErro="+reg.getOpErroLeitura().getStrItemDescricaox();	
			break;
		}
		
			
		// Only a clean read of the main file is decoded; every other result, including the
		// backup-read case, returns false, and the constructor then clears the record.
		if( reg.getOpErroLeitura().equals(EnumJsonReadError.CTE_READINIFILE_ERROR_NONE_OK) )
		{
			// getString throws JSONException when TOKEN or IDHEXA is missing, which lands in the
			// catch and returns false.
			ConverteTokenStringUnicaParaCampos( JsonConfig.getString("TOKEN"), JsonConfig.getString("IDHEXA") );
			return true;
		}
		else
			return false;
	}
	catch (JSONException e1 )
	{
			e1.printStackTrace();
			return false;
	}
}


/**
 * Writes the typed token plus this device's ID through the main/temp/backup save sequence; returns
 * true only if the library reports a save or identical content.
 */
private boolean saveFileToken( String STRSenha )
{
	boolean bSalvou = false;
	
	try
	{	 
	  JSONObject node = new JSONObject();
	  EnumJsonSaveError opResult;
	  
		node.put( "TOKEN" 		, STRSenha ) ;
		// Stored in hex display form so that ConverteTokenStringUnicaParaCampos can turn it back
		// with HexaDisplayToString on the next load.
		node.put( "IDHEXA" 	, StringUtilTotem.StringToHexaDisplay( getIDDesteDevice() ) ) ;
		
		try
		{
		// Any Throwable from the save is mapped to the grave-exception result, so it counts as
		// failure rather than propagating.
		opResult = 
				
				JsonFileUtil.saveJsonConfig_E_JsonBackup_ToHD( 	node,
																FILE_TOKEN_MAIN,
																FILE_TOKEN_BACKUP,
																FILE_TOKEN_TEMP );
		}
		catch (Throwable t)
		{
			opResult = EnumJsonSaveError.CTE_JSONSAVE_ERROR_GRAVE_EXCECAO_NA_GRAVACAO; 
		}
		
		// O conteúdo não pode ser salvo atualmente
		if( 	(!opResult.equals(EnumJsonSaveError.CTE_JSONSAVE_ERROR_NONE_TUDO_SALVO_OK) )&&
				(!opResult.equals(EnumJsonSaveError.CTE_JSONSAVE_ERROR_NONE_ERAIGUAL_NAOSALVOU) ) )
				
				
		{
		bSalvou = false;
		}		
		else
		{
		bSalvou = true;
		} 
	
		
	} catch (JSONException e1) 	{				e1.printStackTrace();			}
	
	return bSalvou;
}


/**
 * The device ID is read before the file is loaded; if the load fails, RegTokenOrg is cleared so
 * the no-token branch applies.
 */
public TTokenSenhaController(
							Context context,
							EnumPerfilDeProtecao opPerfilDeProtecao,
							String STR_FILE_TOKEN_MAIN,
							String STR_FILE_TOKEN_TEMP,
							String STR_FILE_TOKEN_BACKUP,
							boolean forcaLiberarModoOrganizador,
							boolean permiteUsoOrganizador,
							boolean debugLiberaUsoOrganizadorComGps,
							OnTokenSenhaControllerListener listener
							)
{
	super();

	this.opPerfilDeProtecao = opPerfilDeProtecao;
		
	FILE_TOKEN_MAIN 	= STR_FILE_TOKEN_MAIN;
	FILE_TOKEN_TEMP 	= STR_FILE_TOKEN_TEMP;
	FILE_TOKEN_BACKUP = STR_FILE_TOKEN_BACKUP;
	listenerExterno = listener;
	
	mContext = context;
	
	FORCA_LIBERAR_MODO_ORGANIZADOR = forcaLiberarModoOrganizador;

	PERMITE_USO_ORGANIZADOR = permiteUsoOrganizador;
	DEBUG_LIBERA_USO_ORGANIZADOR_COM_GPS = debugLiberaUsoOrganizadorComGps;
	
	mStrImeiDesteDroid = getIDDesteDevice();
	
	LimpaChecagensFeitas();
	
	if( !LeFileToken_DescompactaDados() )
			RegTokenOrg.Limpa();	

}
	

/**
 * An empty token or ID clears the record and returns early, leaving iRandom at its cleared value.
 */
private void ConverteTokenStringUnicaParaCampos( String STRToken , String STRIDHexa )
{
	
if ( StringUtilTotem.StringVazia( STRToken ) )
	{
	RegTokenOrg.Limpa();
	return;
	}

if ( StringUtilTotem.StringVazia( STRIDHexa ) )
	{
	RegTokenOrg.Limpa();
	return;
	}

		
// Sets the ID from the string given, so the dialog path always records the current device's ID.
RegTokenOrg.strIMEI = StringUtilTotem.HexaDisplayToString(STRIDHexa);

// The token text is read as a base-26 number; everything below splits its decimal digits.
long lToken = UIDUtil.stringToNumberBase26_ARRUMADO( STRToken.toUpperCase() );

// The last four digits move to the front. Example: lToken 80004203 gives 8000 and 4203*10000 =
// 42030000, summed to 42038000.
long lRandomToken = lToken / 10000L;
			
long lDataEmDias_Invertido = (lToken % 10000L)*10000L;

long lDataEmDias = lDataEmDias_Invertido + lRandomToken;

// Any value below 10 is treated as an invalid token and clears the record.
int iDataEmDias = (int)lDataEmDias;

// Valor pequeno demais: token invalido
if( lDataEmDias <10 )
	{
	RegTokenOrg.Limpa();
	return;
	}

// Continuing the example, 42038000 / 1000000 = 42 is the check number, and 42038000 % 1000000 =
// 38000 is days since the 1999 base passed to UIDUtil.
RegTokenOrg.iRandom = iDataEmDias / 1000000;
RegTokenOrg.calDataExpiracao = UIDUtil.getCalendarFromDateTotemDiasFrom1999( iDataEmDias % 1000000 );

}

	
//------------------------------------------------------------------------------------------------
//	Pede a senha de ativacao e valida contra o numero aleatorio mostrado e o ID do aparelho

	
public void DialogoDigitarTokenAutorizacao()
	{
	// The challenge shown to the user is the last four digits of the current time in milliseconds.
	final int iRandom4DigitosFinal = (int)(Calendar.getInstance().getTimeInMillis() % 10000L);
	
	final int iRandom5Digitos;											
	// Values under 100 get 100 added; the later % 100 still yields the same two digits. Example:
	// 57 is shown as 157, and 157 % 100 = 57.
	if(  iRandom4DigitosFinal < 100 )iRandom5Digitos = 100+iRandom4DigitosFinal;
	else										iRandom5Digitos = iRandom4DigitosFinal;
	
	Dlgs.EditTextPrompt( mContext, "Senha ativação ( Token="+iRandom5Digitos+")" , "", 
			new OnOkCancelStringDialogListener()
			{ 
		  public void onOk( String value )
			{
			try
				{
				// Decodes the typed text against this device's ID; only the two-digit check number
				// is compared with the challenge.
				String STRIDHexa = StringUtilTotem.StringToHexaDisplay( getIDDesteDevice() );
				
				// Vai analisar se é válido o código digitado de acordo com o ID e com o Token
				
				ConverteTokenStringUnicaParaCampos( value , STRIDHexa ); 	
					
				// Example: challenge 7342 needs a token whose decoded iRandom is 42.
				if ( RegTokenOrg.iRandom == iRandom5Digitos % 100 )
					{
					// The listener is notified only after a successful save; a failed save clears
					// the decoded record.
					if ( saveFileToken( value ) )
						listenerExterno.OnTokenDigitado();
					else
						{
						RegTokenOrg.Limpa();
						Dlgs.ShowErro( "Falha na gravação da senha" );
						}
					}
				else
					Dlgs.ShowErro( "Senha digitada está corrompida" );
				}
			catch ( Throwable e1 )
				{
				// Any exception from decoding, saving or the listener ends here with a generic
				// message.
				Dlgs.ShowErro( mContext, "Falha na geração do Token", null );
				}
			}

		  public void onCancel()
			{
			Dlgs.ShowErro( mContext, "Operação cancelada!", null );
			}
			});	// Final do Alert Text
	
	
	}


private String getIDDesteDevicex()
{
return  Settings.Secure.getString(mContext.getContentResolver(),Settings.Secure.ANDROID_ID); 
}


private String getIDDesteDevice()
{
return  Settings.Secure.getString(mContext.getContentResolver(),Settings.Secure.ANDROID_ID); 
}



public TRegTokenOrg getRegTokenOrg()
{
return RegTokenOrg;
}
	
/**
 * Returns the last four characters of the Android ID, or "" when the ID is null or shorter than
 * four characters.
 */
private String getIDDesteDevice_Com5Numeros()
{
String TelefoneID = getIDDesteDevicex();
if( TelefoneID==null)
	return "";
if( TelefoneID.length() >= 4 )
	return TelefoneID.substring( TelefoneID.length() - 4, TelefoneID.length() );
else
	return "";	
}

	
/**
 * Calling this lets the date check, the once-only notices and the full-mode shortcut run again on
 * the next isLiberadoOrganizador call.
 */
public void LimpaChecagensFeitas()
{
bChecouDataDoPerfil = false;			// permite apenas uma vez
bJaAvisouModoDemo = false;				// permite apenas uma vez
bJaAvisouModoOrgFull = false;			// permite apenas uma vez
bModoFullAtivado = false;				// permite apenas uma vez
bAvisouModoTeste = false;				// permite apenas uma vez
}		


	
//	Limite de quantidade do modo DEMO
private EnumTipoProtecaoOrg TestaQuantidade( boolean bMostrarMSG, int posQuantidadeTripLeg )
{

// A count of exactly 35 still passes; 36 and above returns the maximum-reached result.
if ( posQuantidadeTripLeg> 35 )
	{
	if (bMostrarMSG)
	Dlgs.ShowErro( mContext, 
														StringUtilTotem.HexaDisplayToString( EnumTipoProtecaoOrg.CTE_PROTECAO_ORG_MODO_DEMO_MAXIMO_ATINGIDO.getStrHexaDisplay()	 ), null	);		
	return EnumTipoProtecaoOrg.CTE_PROTECAO_ORG_MODO_DEMO_MAXIMO_ATINGIDO;
	}			

// The demo notice appears once per reset, whatever the value of bMostrarMSG.
if ( ! bJaAvisouModoDemo )
	{
	bJaAvisouModoDemo = true;
	Dlgs.ShowAviso( mContext, 
						StringUtilTotem.HexaDisplayToString( EnumTipoProtecaoOrg.CTE_PROTECAO_ORG_MODO_DEMO_OK.getStrHexaDisplay() ), null );
	}
return EnumTipoProtecaoOrg.CTE_PROTECAO_ORG_MODO_DEMO_OK;
}


/**
 * Tests run in a fixed order and the first failure returns. Only the last step and the full-mode
 * window set bModoFullAtivado. Any exception becomes ERRO_PANE.
 */
public EnumTipoProtecaoOrg isLiberadoOrganizador( 	String strNomeOpArquivo,
													boolean bAvisoJaMostreiEmGravacoesSucessivas,
													EnumOrigemChecarModoNum opOrgimChecagem,
													boolean bMostrarMSG,
													int iPosQuantidadeLeg,	
													boolean bJanelaModoOrganizador_ModoFull,
													boolean bControlaJustificativaOK,
													boolean bOpcaoExternaTemSensorBlue,
													boolean bTestaQuantidade,
													BlueController mBlueController,
													boolean ActivChecaFuturo,
													GPSTotem gpsTotem
													)
	{
	
	try
	{
	
	
	// The force flag wins over every other test, including PERMITE_USO_ORGANIZADOR.
	if ( FORCA_LIBERAR_MODO_ORGANIZADOR )
		{
		if ( ! bAvisouModoTeste )
			{
			bAvisouModoTeste = true;
			Dlgs.ShowErro( mContext, 
					StringUtilTotem.HexaDisplayToString( EnumTipoProtecaoOrg.CTE_PROTECAO_ORG_USO_FORCADO_DEBUG_LIVRE.getStrHexaDisplay()	), null	);					
			}
		return EnumTipoProtecaoOrg.CTE_PROTECAO_ORG_USO_FORCADO_DEBUG_LIVRE;
		}
	
	if ( ! PERMITE_USO_ORGANIZADOR )
		{
		if (bMostrarMSG)
			Dlgs.ShowErro( mContext, 
						StringUtilTotem.HexaDisplayToString( EnumTipoProtecaoOrg.CTE_PROTECAO_ORG_NAO_EXISTE_OPCAO.getStrHexaDisplay()	 ),null 			);
		return EnumTipoProtecaoOrg.CTE_PROTECAO_ORG_NAO_EXISTE_OPCAO;
		}

	
	// Opening the full-mode window skips all token, GPS and date tests and turns on the full-mode
	// shortcut for later calls.
	if ( bJanelaModoOrganizador_ModoFull )
		{
		bModoFullAtivado = true;
		
		if ( ! bJaAvisouModoOrgFull )
			{
			bJaAvisouModoOrgFull = true;
			
			Dlgs.ShowAviso( mContext, 
									StringUtilTotem.HexaDisplayToString( EnumTipoProtecaoOrg.CTE_PROTECAO_ORG_MODO_DEMO_OK.getStrHexaDisplay() ),null	);						
			}
				
		return EnumTipoProtecaoOrg.CTE_PROTECAO_ORG_MODO_FULL_OK;
		}


	// Depois te teste LOW-Profile e Modo Full
	if ( bModoFullAtivado )
		return EnumTipoProtecaoOrg.CTE_PROTECAO_ORG_MODO_FULL_OK;
	
	// Checked before the token, so a false value here hides a missing token.
	if( 	! bControlaJustificativaOK )
		{
		if (bMostrarMSG)
			Dlgs.ShowErro(mContext, 
								StringUtilTotem.HexaDisplayToString( EnumTipoProtecaoOrg.CTE_PROTECAO_ORG_CONFIG_ERRADA_USAR_TIPO_OTG.getStrHexaDisplay()	 ), null				);
		return EnumTipoProtecaoOrg.CTE_PROTECAO_ORG_CONFIG_ERRADA_USAR_TIPO_OTG;
		}
	
	
	//--------------------------------------------------------------------------------------------------------------------
	//	Antes de comparar data, verifica o Token e o ID
	if ( RegTokenOrg.iRandom == -1 )
		{
		// The first time, a missing token goes to the listener so it can ask for one; later calls
		// only show an error when bMostrarMSG is set.
		if ( !bJaAvisouPeirToken )
			{
			listenerExterno.onAvisoPedirToken( 
					StringUtilTotem.HexaDisplayToString( EnumTipoProtecaoOrg.CTE_PROTECAO_ORG_NAO_TEM_TOKEN.getStrHexaDisplay() )
					);
			bJaAvisouPeirToken = true;
			}
		else
			if (bMostrarMSG)
			Dlgs.ShowErro(mContext, 
					StringUtilTotem.HexaDisplayToString( EnumTipoProtecaoOrg.CTE_PROTECAO_ORG_NAO_TEM_TOKEN.getStrHexaDisplay()	 ), null				);
		return EnumTipoProtecaoOrg.CTE_PROTECAO_ORG_NAO_TEM_TOKEN;
		}
	

	// Se optar pode comparar o ID desta máquina ou não
	if ( ActivChecaFuturo )
		if ( ! mStrImeiDesteDroid.equals( RegTokenOrg.strIMEI ) )
			{
			// Reached only when ActivChecaFuturo is set and the stored ID differs from the one
			// read at construction.
			if (bMostrarMSG)
				Dlgs.ShowErro(	mContext, 
									StringUtilTotem.HexaDisplayToString(	EnumTipoProtecaoOrg.CTE_PROTECAO_ORG_TOKEN_DE_OUTRO_DROIDx.getStrHexaDisplay()), null	);
			return EnumTipoProtecaoOrg.CTE_PROTECAO_ORG_TOKEN_DE_OUTRO_DROIDx;
			}

	
	//--Testa se o sensor Blue está presente!
	if ( opPerfilDeProtecao.equals(EnumPerfilDeProtecao.CTE_PROTECAO_ROAD_BOOK_MAKER ) )
		if ( ! DEBUG_LIBERA_USO_ORGANIZADOR_COM_GPS )
			if ( ! bOpcaoExternaTemSensorBlue ) 
				{
				// Applies only to the road book maker profile, and only when the GPS debug flag is
				// off.
				if (bMostrarMSG)
					Dlgs.ShowErro(	mContext, 
							StringUtilTotem.HexaDisplayToString(	
							EnumTipoProtecaoOrg.CTE_PROTECAO_ORG_CONFIG_ERRADA_USAR_SENSOR_BLUE.getStrHexaDisplay()	 ), null	);
				return EnumTipoProtecaoOrg.CTE_PROTECAO_ORG_CONFIG_ERRADA_USAR_SENSOR_BLUE;
				}

	//--Testa se o GPS está presente!
	if ( opPerfilDeProtecao.isbChecaDataGPS() )
		try
		{
		// A null gpsTotem counts as no signal, which guarantees the GPS date branch below gets a
		// non-null gpsTotem.
		if ( ( gpsTotem == null ) ||
				gpsTotem.getOpGPSNivel_ConsultaErroGPS().equals( EnumGPSNivel.CTE_GPS_NIVEL_SEMSINAL ) )
			{
			if (bMostrarMSG)
				Dlgs.ShowErro(	
						mContext, 
						StringUtilTotem.HexaDisplayToString( EnumTipoProtecaoOrg.CTE_PROTECAO_ORG_GPS_SEM_SINALx.getStrHexaDisplay()) +
						"\nPosicione o Android com visada do céu para receber sinal de GPS.",
						null	);
			return EnumTipoProtecaoOrg.CTE_PROTECAO_ORG_GPS_SEM_SINALx;
			}
		}
		catch ( Exception e2 )
			{
			if (bMostrarMSG)
				Dlgs.ShowErro(	mContext, 
						StringUtilTotem.HexaDisplayToString( EnumTipoProtecaoOrg.CTE_PROTECAO_ORG_GPS_PANE.getStrHexaDisplay()	), null	);
			return EnumTipoProtecaoOrg.CTE_PROTECAO_ORG_GPS_PANE;
			}

	//------------------------
	if ( ! bChecouDataDoPerfil )
		{
		// The expiry test runs until it passes once; after that, later calls skip it until
		// LimpaChecagensFeitas.
		if ( opPerfilDeProtecao.isbChecaDataGPS() )
			{
		
			Calendar c = Calendar.getInstance();
			// The time comes from the current GPS fix, not the device clock.
			c.setTimeInMillis( gpsTotem.getRegGps().getLocation_WPT_Atual().getTime() );
						
			String strMSG = 
					"GPS=" +
					(int)	gpsTotem.getRegGps().getLocation_WPT_Atual().getAccuracy() + "m " + 																		 		 		 		 		 
					FormatCalendar.CalendarToStr(c,EnumCalFormat.opCAL_DataHMS);
			
			
			// Consulta erro máximo para liberar uso
			if (!EnumGPSNivel.isTemNoMinimoXisPalitoInclusive(	gpsTotem.getOpGPSNivel_ConsultaErroGPS() , 1	))				
				{
				// The fix must pass EnumGPSNivel's level test with a minimum of 1 before its time
				// is trusted.
				if (bMostrarMSG)
					Dlgs.ShowErro(	
							mContext, 
							StringUtilTotem.HexaDisplayToString(	
									EnumTipoProtecaoOrg.CTE_PROTECAO_ORG_GPS_EPE_ALTOx.getStrHexaDisplay()	 ), null	);
				
				return EnumTipoProtecaoOrg.CTE_PROTECAO_ORG_GPS_EPE_ALTOx;
				}
				
			Long lGPS = gpsTotem.getRegGps().getLocation_WPT_Atual().getTime();
			Long lTokenValidoAte = RegTokenOrg.calDataExpiracao.getTimeInMillis();
			
			// Equal times count as expired: a fix time equal to the expiry fails.
			if (lGPS.compareTo( lTokenValidoAte )>=0)
				{
				if (bMostrarMSG)
					Dlgs.ShowErro(	
							mContext, 
							StringUtilTotem.HexaDisplayToString(
									EnumTipoProtecaoOrg.CTE_PROTECAO_ORG_GPS_DATA_FORA_LIMITE.getStrHexaDisplay()	), null	);
				return EnumTipoProtecaoOrg.CTE_PROTECAO_ORG_GPS_DATA_FORA_LIMITE;
				}
			else
				{
				bChecouDataDoPerfil = true;
				lMsParaExpirar = lTokenValidoAte - lGPS;
				}
			}
		else
			{
			// Se usar a data e hora do Android
			Long lGPS = Calendar.getInstance().getTimeInMillis();
			// Profiles without the GPS date check compare the device clock with the expiry in the
			// same way.
			Long lTokenValidoAte = RegTokenOrg.calDataExpiracao.getTimeInMillis();
			
			if (lGPS.compareTo( lTokenValidoAte )>=0)
				{
				if (bMostrarMSG)
					Dlgs.ShowErro(	
							mContext, 
							StringUtilTotem.HexaDisplayToString( EnumTipoProtecaoOrg.CTE_PROTECAO_ORG_GPS_DATA_FORA_LIMITE.getStrHexaDisplay()	), null	);
				
				return EnumTipoProtecaoOrg.CTE_PROTECAO_ORG_GPS_DATA_FORA_LIMITE;
				}
			else
				{
				bChecouDataDoPerfil = true;
				lMsParaExpirar = lTokenValidoAte - lGPS;
				}
			}
		}
	
			// Checa o totalizador de utilização até 35 para modelo DEMO	
	if ( bTestaQuantidade )
		return TestaQuantidade( bMostrarMSG, iPosQuantidadeLeg );

	
	// Reached only when bTestaQuantidade is false, since the demo path returns above without
	// setting full mode.
	if ( (		opPerfilDeProtecao.equals(	EnumPerfilDeProtecao.CTE_PROTECAO_ROAD_BOOK_MAKER ) ) &&
			(		!DEBUG_LIBERA_USO_ORGANIZADOR_COM_GPS	) )
		{
		boolean bChecouBlue;
		// Here the sensor must actually be connected, whereas the earlier test only checked the
		// external option flag.
		bChecouBlue = mBlueController.isBlueTudoOkEConectado();
		if ( !bChecouBlue)
			{
			if (bMostrarMSG)
			{
			Dlgs.ShowErro(	mContext, 
					 						StringUtilTotem.HexaDisplayToString(  EnumTipoProtecaoOrg.CTE_PROTECAO_ORG_COMO_ENTRAR_MODO_DEMO.getStrHexaDisplay()	), null	);
			Dlgs.ShowErro(	mContext, 
											StringUtilTotem.HexaDisplayToString(  EnumTipoProtecaoOrg.CTE_PROTECAO_ORG_SENSORBLUE_NAO_CONECTADO.getStrHexaDisplay()	),
											null	);
			}

			return EnumTipoProtecaoOrg.CTE_PROTECAO_ORG_SENSORBLUE_NAO_CONECTADO;


			}
		}
	
				
	// The full-mode notice with the days left is shown once, and skipped when the caller says it
	// was already shown.
	if ( ! bJaAvisouModoOrgFull )
		{
		bJaAvisouModoOrgFull = true;
		
		String strModoUsoSenha = StringUtilTotem.HexaDisplayToString( EnumTipoProtecaoOrg.CTE_PROTECAO_ORG_MODO_FULL_OK.getStrHexaDisplay() );
		
		if ( ! bAvisoJaMostreiEmGravacoesSucessivas )
			{
			
			String strMSG = 	strModoUsoSenha +	
					"\nA partir de agora o modo Organizador fica ativado mesmo que haja falha no sinal do GPS." +
					"\n\n"
					;
			
			// Integer division truncates: 129600000 ms (1.5 days) shows as 1 day.
			strMSG = strMSG + "\n*** Token ( senha de uso ) expira em "+ (lMsParaExpirar/(86400000)) +" dias. ***";
			Dlgs.ShowAviso( mContext,strMSG, null	);				
			}
		}
	
	// From here on, every call returns full mode at the early shortcut, so later GPS loss does not
	// block use.
	bModoFullAtivado = true;		// Não testa mais nunca + a GPS nem data
	return EnumTipoProtecaoOrg.CTE_PROTECAO_ORG_MODO_FULL_OK;
	
	
	}
	catch ( Exception  e1 )
	{
	
	// Any exception in the chain, such as a null mBlueController or a missing GPS location, is
	// reported with its message and returns the error result.
	if (bMostrarMSG)
		Dlgs.ShowErro(	mContext, 
	 		StringUtilTotem.HexaDisplayToString( EnumTipoProtecaoOrg.CTE_PROTECAO_ORG_ERRO_PANE.getStrHexaDisplay() ) + 	
	 		"e="+e1.getLocalizedMessage(), null																	);
	
	return EnumTipoProtecaoOrg.CTE_PROTECAO_ORG_ERRO_PANE;
	
	
	}

	

	}
	
}
