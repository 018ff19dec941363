package br.com.talverel.cteIniFile;

import br.com.talverel.appTotemBase.afer.EnumTipoAfer;
import br.com.talverel.liberoad.EnumGrupoDeArquivo;

/**
 * Enum - Modo de trabalho no formato antigo (compatibilidade).
 * A configuração grava kernel (EnumCfg_KernelEqto) + origem dos dados (EnumCfg_OrigemDados) +
 * origem do hodômetro (EnumOrigemHodom); PreferencesBean.Converte_Config_Nova_To_Old() traduz
 * esse trio para um destes modos, e o resto do programa pergunta ao modo o que ele tem.
 * Cada modo tem um bit (getlMaskBit) para montar os grupos de EnumGrupoModoTrabalho.
 **/
public enum EnumModoTrabalhoCompatibilidade
{
	//                                 (tipo de aferição                      , grupo de arquivo que o modo abre)
	opComparadoAferivel(               EnumTipoAfer.CTE_AFER_KM_VEICULO       , EnumGrupoDeArquivo.CTE_GRUPO_ARQ_TRECHOSx  ), // Comparando Hodometros aferiveis e nao aferiveis
	/**
	 * Declaration order matters: getlMaskBit uses the ordinal, so reordering or inserting a mode
	 * changes every bit after it. New modes go at the end. Example: opHodomDebugGPS is ordinal 8,
	 * mask 1L << 8 = 0x100. The 13 modes use bits 0 to 12.
	 */
	opComparadoOriginal(               EnumTipoAfer.CTE_AFER_KM_VEICULO       , EnumGrupoDeArquivo.CTE_GRUPO_ARQ_TRECHOSx  ), // versao primitiva do Hodom Comparado
	opHodomNavegadorSensorx(           EnumTipoAfer.CTE_AFER_KM_SENSORBLUE_A  , EnumGrupoDeArquivo.CTE_GRUPO_ARQ_TRECHOSx  ), // Navegador com hodometro do SENSOR
	opHodomDigitalSensor(              EnumTipoAfer.CTE_AFER_KM_SENSORBLUE_A  , EnumGrupoDeArquivo.CTE_GRUPO_ARQ_DUMMY_UM_TRC ), // Hodometro Digital baseado no SENSOR
	opHodomNavegadorGps(               EnumTipoAfer.CTE_AFER_KM_GPS           , EnumGrupoDeArquivo.CTE_GRUPO_ARQ_TRECHOSx  ), // Navegador com hodometro do GPS
	opHodomDigitalGPS(                 EnumTipoAfer.CTE_AFER_KM_GPS           , EnumGrupoDeArquivo.CTE_GRUPO_ARQ_DUMMY_UM_TRC ), // Hodometro Digital baseado no GPS
	opDroidPilotox(                    EnumTipoAfer.CTE_AFER_NONE             , EnumGrupoDeArquivo.CTE_GRUPO_ARQ_TRECHOSx  ), // Droid Piloto: dados vem do outro Android
	opHodomNavegadorSensorRoadBookx(   EnumTipoAfer.CTE_AFER_KM_SENSORBLUE_A  , EnumGrupoDeArquivo.CTE_GRUPO_ARQ_ROADBOOK ), // Navegador com RoadBook e hodometro do SENSOR
	opHodomDebugGPS(                   EnumTipoAfer.CTE_AFER_KM_GPS           , EnumGrupoDeArquivo.CTE_GRUPO_ARQ_TRECHOSx  ), // Apenas DEBUG com o GPS (e o modo de qualquer config nao reconhecida)
	opHodomComparadoComRoadBookx(      EnumTipoAfer.CTE_AFER_KM_VEICULO       , EnumGrupoDeArquivo.CTE_GRUPO_ARQ_ROADBOOK ), // Comparado com RoadBook
	opHodomNavegadorGpsComRoadBook(    EnumTipoAfer.CTE_AFER_KM_GPS           , EnumGrupoDeArquivo.CTE_GRUPO_ARQ_ROADBOOK ), // Navegador com RoadBook e hodometro do GPS
	opDroidPilotoRoadBook(             EnumTipoAfer.CTE_AFER_NONE             , EnumGrupoDeArquivo.CTE_GRUPO_ARQ_ROADBOOK ), // Droid Piloto com RoadBook
	opRoadBook_Com_ColossoEvo(         EnumTipoAfer.CTE_AFER_NONE             , EnumGrupoDeArquivo.CTE_GRUPO_ARQ_ROADBOOK ); // RoadBook com dados do Colosso Evo

	private final EnumTipoAfer       opTipoAfer;
	private final EnumGrupoDeArquivo opGrupoArquivo;

	EnumModoTrabalhoCompatibilidade(EnumTipoAfer opTipoAferx, EnumGrupoDeArquivo opGrupoArquivox)
	{
		opTipoAfer     = opTipoAferx;
		opGrupoArquivo = opGrupoArquivox;
	}

	// Um bit por modo (cabe nos 24 bits de EnumGrupoModoTrabalho.EnumTodos)
	public long getlMaskBit()                     { return( 1L << ordinal() ); }

	/**
	 * CTE_AFER_NONE marks the modes whose distance comes from outside (Droid Piloto and Colosso
	 * Evo).
	 */
	public EnumTipoAfer getOpTipoAfer()           { return opTipoAfer; }

	public EnumGrupoDeArquivo getOpGrupoArquivo() { return opGrupoArquivo; }

	// Grupo EnumExclusivo_TemRoadBook
	public boolean isbTemRoadBook()
	{
		// Decided by file group, so any new mode declared with CTE_GRUPO_ARQ_ROADBOOK is counted
		// here automatically. The other predicates list modes by name and must be updated by hand.
		return( opGrupoArquivo == EnumGrupoDeArquivo.CTE_GRUPO_ARQ_ROADBOOK );
	}

	// Recebe os dados de outro Android (kernel DROID), sem o Colosso Evo
	public boolean isbEhDroidPiloto()
	{
		return( this == opDroidPilotox || this == opDroidPilotoRoadBook );
	}

	public boolean isbEhKitPilotoColossoEvo()
	{
		return( this == opRoadBook_Com_ColossoEvo );
	}

	// Grupo EnumExclusivoComparado_ComOuSemRB
	public boolean isbEhComparado()
	{
		return( this == opComparadoAferivel || this == opComparadoOriginal || this == opHodomComparadoComRoadBookx );
	}

	// Grupo EnumGrupo_HodometroGPS_HodometroSensor: só velocidade e hodometro, sem trechos
	public boolean isbHodomDigitalSimples()
	{
		return( this == opHodomDigitalGPS || this == opHodomDigitalSensor );
	}

	// Grupo Enum_Modo_Tem_SensorBlue
	public boolean isbTemSensorBlue()
	{
		return( this == opHodomNavegadorSensorx || this == opHodomDigitalSensor || this == opHodomNavegadorSensorRoadBookx );
	}

	// Grupo EnumExclusivo_UsaGPS
	public boolean isbUsaGPS()
	{
		return( this == opHodomNavegadorGps || this == opHodomDigitalGPS || this == opHodomNavegadorGpsComRoadBook || this == opHodomDebugGPS );
	}

	// O Droid Piloto recebe pelo Blue A como escravo; o Colosso Evo só usa o sensor
	public boolean isbEhBlueSlave()
	{
		return( isbEhDroidPiloto() );
	}

	// Quem tem o hodometro local envia os pacotes do kit pelo Blue A
	public boolean isbEhBlueMaster()
	{
		// The Colosso Evo mode is neither master nor slave. Every other non-Droid mode is master.
		return( !isbEhDroidPiloto() && !isbEhKitPilotoColossoEvo() );
	}

	// Os modos que olham bModoSimulador em Converte_Config_OLD_To_Nova
	public boolean isbTemSimuladorHodom()
	{
		// Excludes the comparado, Droid Piloto and Colosso Evo modes.
		return( isbHodomDigitalSimples()
				|| this == opHodomNavegadorGps || this == opHodomNavegadorSensorx
				|| this == opHodomNavegadorGpsComRoadBook || this == opHodomNavegadorSensorRoadBookx
				|| this == opHodomDebugGPS );
	}

	// Relogio proprio com hora oficial: fora do hodometro simples e de quem recebe os dados de fora
	public boolean isbTemClockPreciso()
	{
		// Leaves only the comparado modes, the navigators and debug GPS.
		return( !isbHodomDigitalSimples() && isbEhBlueMaster() );
	}

	// Tem hora de largada (trechos): todos menos o hodometro simples
	public boolean isbTemTelaHoraLargada()
	{
		// Droid Piloto and Colosso Evo also answer true here.
		return( !isbHodomDigitalSimples() );
	}

	public boolean isbTemAvisoRegressivoLargada()
	{
		return( !isbHodomDigitalSimples() );
	}

	// Km do veiculo (fator de aferição do veiculo): só o comparado
	public boolean isbTemTelaKmVeiculo()
	{
		return( isbEhComparado() );
	}

	// Imagem de zeramento e avisos da tela do comparado; o debug GPS usa a mesma tela (ResizeTelaRects)
	public boolean isbTemImagemZeramento()
	{
		// isbTemImagemZeramento, isbTemTmpRegressivoFinalTrc and isbTemAvisoPMMAntecipado use the
		// same set of modes. Keep them in step.
		return( isbEhComparado() || this == opHodomDebugGPS );
	}

	public boolean isbTemTmpRegressivoFinalTrc()
	{
		return( isbEhComparado() || this == opHodomDebugGPS );
	}

	public boolean isbTemAvisoPMMAntecipado()
	{
		return( isbEhComparado() || this == opHodomDebugGPS );
	}

	// Grupo EnumExclusivo_EXCETO_Comparado_e_EXCETO_DroidPiloto_ExcetoHodometro: navegadores e debug
	public boolean isbTemLogTNav()
	{
		// Same set as isbTemSimuladorHodom without the two digital hodometer modes.
		return( this == opHodomNavegadorSensorx || this == opHodomNavegadorGps
				|| this == opHodomNavegadorSensorRoadBookx || this == opHodomNavegadorGpsComRoadBook
				|| this == opHodomDebugGPS );
	}

	// A maquina de estado do RoadBook só aceita comandos nos modos com RoadBook
	public boolean isbAceitaComandosRB()
	{
		// Follows isbTemRoadBook only, so it changes whenever a mode's file group changes.
		return( isbTemRoadBook() );
	}
}
