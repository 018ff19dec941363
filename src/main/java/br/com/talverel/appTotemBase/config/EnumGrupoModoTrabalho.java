/*
 * Defines named groups of work modes, each held as a bit mask built by OR-ing the getlMaskBit
 * values of EnumModoTrabalhoCompatibilidade constants when this enum class is initialized. Callers
 * pass a group and one mode to isModoPertenceAEsteGrupo, which ANDs the two masks and reports
 * membership when any bit is shared. Groups overlap freely, so one mode can belong to many groups.
 * Each group's mask is fixed once its constant is built, since nothing else writes it. Two groups
 * do not come from mode masks: one uses a fixed literal mask and one uses an empty mask.
 */
package br.com.talverel.appTotemBase.config;

import br.com.talverel.cteIniFile.EnumModoTrabalhoCompatibilidade;

/**
 * Each constant is either a single mode or a union of modes. Every union lists the modes it admits
 * explicitly, including the groups whose names contain EXCETO; nothing is subtracted. For example,
 * EnumExclusivo_EXCETO_Comparado admits both DroidPiloto modes and opRoadBook_Com_ColossoEvo, and
 * opHodomDebugGPS appears in several unions. A mode added later to EnumModoTrabalhoCompatibilidade
 * joins none of these unions until its getlMaskBit is OR-ed into each one by hand. It can only
 * fall into the literal-mask group above if its bit lies within that mask.
 */
public enum EnumGrupoModoTrabalho {

	//Mascara local definido no TOTEM
	EnumTodos( 0xFFFFFF ),
	/**
	 * With a zero mask, the AND in isModoPertenceAEsteGrupo is zero for every mode, so this group
	 * never contains a mode. The constant just above uses 0xFFFFFF, which matches any mode whose
	 * mask has a bit in the low 24 bits.
	 */
	EnumNenhum_Apagado( 0 ),

	//Modo exclusivos ou compostos
	EnumExclusivoNavegadores( EnumModoTrabalhoCompatibilidade.opHodomNavegadorSensorx.getlMaskBit() | EnumModoTrabalhoCompatibilidade.opHodomNavegadorGps.getlMaskBit() )
	,EnumExclusivo_Navegador_Com_RoadBook(
			  EnumModoTrabalhoCompatibilidade.opHodomNavegadorSensorRoadBookx.getlMaskBit()
			| EnumModoTrabalhoCompatibilidade.opHodomNavegadorGpsComRoadBook.getlMaskBit() )

	//modos que usam o Droid Piloto
	,EnumModo_TemNavegacao_E_DroidPiloto(
			  EnumModoTrabalhoCompatibilidade.opHodomNavegadorSensorx.getlMaskBit()
			| EnumModoTrabalhoCompatibilidade.opHodomNavegadorGps.getlMaskBit()
			| EnumModoTrabalhoCompatibilidade.opDroidPilotox.getlMaskBit()
		//RoadBook
			| EnumModoTrabalhoCompatibilidade.opHodomNavegadorSensorRoadBookx.getlMaskBit()
			| EnumModoTrabalhoCompatibilidade.opHodomNavegadorGpsComRoadBook.getlMaskBit()
			| EnumModoTrabalhoCompatibilidade.opDroidPilotoRoadBook.getlMaskBit()
			)
	,EnumExclusivoNavegadorSensorxx( EnumModoTrabalhoCompatibilidade.opHodomNavegadorSensorx.getlMaskBit() )
	,EnumExclusivoNavegadorSensor_RoadBookx(
			  EnumModoTrabalhoCompatibilidade.opHodomNavegadorSensorx.getlMaskBit()
			| EnumModoTrabalhoCompatibilidade.opHodomNavegadorSensorRoadBookx.getlMaskBit() )
	
	,EnumGrupo_TemNavegacao( 		
			  EnumModoTrabalhoCompatibilidade.opHodomNavegadorSensorx.getlMaskBit()
			| EnumModoTrabalhoCompatibilidade.opHodomNavegadorGps.getlMaskBit()
			| EnumModoTrabalhoCompatibilidade.opHodomNavegadorSensorRoadBookx.getlMaskBit()
			| EnumModoTrabalhoCompatibilidade.opHodomNavegadorGpsComRoadBook.getlMaskBit()		
			)
	,EnumGrupo_HodometroGPS_HodometroSensor(
			  EnumModoTrabalhoCompatibilidade.opHodomDigitalSensor.getlMaskBit()
			| EnumModoTrabalhoCompatibilidade.opHodomDigitalGPS.getlMaskBit()
			)

	,EnumExclusivo_TemRoadBook(
			  EnumModoTrabalhoCompatibilidade.opDroidPilotoRoadBook.getlMaskBit()			
			| EnumModoTrabalhoCompatibilidade.opHodomNavegadorSensorRoadBookx.getlMaskBit()
			| EnumModoTrabalhoCompatibilidade.opHodomComparadoComRoadBookx.getlMaskBit()
			| EnumModoTrabalhoCompatibilidade.opHodomNavegadorGpsComRoadBook.getlMaskBit()			
			| EnumModoTrabalhoCompatibilidade.opRoadBook_Com_ColossoEvo.getlMaskBit()
			)

	,Enum_Modo_Tem_SensorBlue(
			  EnumModoTrabalhoCompatibilidade.opHodomNavegadorSensorx.getlMaskBit()
			| EnumModoTrabalhoCompatibilidade.opHodomDigitalSensor.getlMaskBit()
	//RoadBook		
			| EnumModoTrabalhoCompatibilidade.opHodomNavegadorSensorRoadBookx.getlMaskBit()
	)
	
	,Enum_Modo_CONFIGURA_SensorBlue(
			  EnumModoTrabalhoCompatibilidade.opHodomNavegadorSensorx.getlMaskBit()
			| EnumModoTrabalhoCompatibilidade.opHodomDigitalSensor.getlMaskBit()
		//RoadBook		
			| EnumModoTrabalhoCompatibilidade.opHodomNavegadorSensorRoadBookx.getlMaskBit()
		//ColossoEvo
			| EnumModoTrabalhoCompatibilidade.opRoadBook_Com_ColossoEvo.getlMaskBit()
	)
	
	,EnumExclusivo_TemAfericao // Alias para tipo de hodometro aferivel
					(
						  EnumModoTrabalhoCompatibilidade.opComparadoOriginal.getlMaskBit() //versao primitiva do Hodom Comparado
						| EnumModoTrabalhoCompatibilidade.opHodomNavegadorSensorx.getlMaskBit()
						| EnumModoTrabalhoCompatibilidade.opHodomDigitalSensor.getlMaskBit()
						| EnumModoTrabalhoCompatibilidade.opHodomNavegadorGps.getlMaskBit()
						| EnumModoTrabalhoCompatibilidade.opHodomDigitalGPS.getlMaskBit()
					//RoadBook		
						| EnumModoTrabalhoCompatibilidade.opHodomNavegadorSensorRoadBookx.getlMaskBit()
						| EnumModoTrabalhoCompatibilidade.opHodomNavegadorGpsComRoadBook.getlMaskBit()
					//Apenas DEBUG
						| EnumModoTrabalhoCompatibilidade.opHodomDebugGPS.getlMaskBit()
					)
	
	,EnumExclusivoHodomOriginal( EnumModoTrabalhoCompatibilidade.opComparadoOriginal.getlMaskBit() ) 
	,EnumExclusivoComparado_ComOuSemRB( 
			EnumModoTrabalhoCompatibilidade.opComparadoAferivel.getlMaskBit()
    	  | EnumModoTrabalhoCompatibilidade.opComparadoOriginal.getlMaskBit()
    	  | EnumModoTrabalhoCompatibilidade.opHodomComparadoComRoadBookx.getlMaskBit()
			)
	
	
	
	//Navegadores mas nao inclui navegadores com RoadBook
	,EnumExclusivoComparadoOriginal_Navegadores(
			  EnumModoTrabalhoCompatibilidade.opComparadoOriginal.getlMaskBit()
			| EnumModoTrabalhoCompatibilidade.opHodomNavegadorSensorx.getlMaskBit()
			| EnumModoTrabalhoCompatibilidade.opHodomNavegadorGps.getlMaskBit()
			| EnumModoTrabalhoCompatibilidade.opHodomDebugGPS.getlMaskBit()
			)
	
	,EnumExclusivoComparadoOriginal_NavegadorGPS(
			  EnumModoTrabalhoCompatibilidade.opComparadoOriginal.getlMaskBit()
			| EnumModoTrabalhoCompatibilidade.opHodomNavegadorGps.getlMaskBit()
			| EnumModoTrabalhoCompatibilidade.opHodomDebugGPS.getlMaskBit()
			)
	
	,EnumExclusivo_UsaGPS(
			  EnumModoTrabalhoCompatibilidade.opHodomNavegadorGps.getlMaskBit()
			| EnumModoTrabalhoCompatibilidade.opHodomDigitalGPS.getlMaskBit()
		//RoadBook		
			| EnumModoTrabalhoCompatibilidade.opHodomNavegadorGpsComRoadBook.getlMaskBit()
		//DEBUG		
			| EnumModoTrabalhoCompatibilidade.opHodomDebugGPS.getlMaskBit()
					)
	
	//Acesso tanto do Droid Piloto quanto modo Colosso que pode apresentar Droid Piloto
	,EnumExclusivo_DroidPilotoComOuSemRB(
			  EnumModoTrabalhoCompatibilidade.opDroidPilotox.getlMaskBit()
			| EnumModoTrabalhoCompatibilidade.opDroidPilotoRoadBook.getlMaskBit()
			| EnumModoTrabalhoCompatibilidade.opRoadBook_Com_ColossoEvo.getlMaskBit()		
			| EnumModoTrabalhoCompatibilidade.opHodomDebugGPS.getlMaskBit() //debug
		)
	
		
	,EnumExclusivo_EXCETO_Comparado_e_EXCETO_DroidPiloto(
			  EnumModoTrabalhoCompatibilidade.opHodomNavegadorSensorx.getlMaskBit()
			| EnumModoTrabalhoCompatibilidade.opHodomDigitalSensor.getlMaskBit()
			| EnumModoTrabalhoCompatibilidade.opHodomNavegadorGps.getlMaskBit()
			| EnumModoTrabalhoCompatibilidade.opHodomDigitalGPS.getlMaskBit()
		//RoadBook		
			| EnumModoTrabalhoCompatibilidade.opHodomNavegadorSensorRoadBookx.getlMaskBit()
			| EnumModoTrabalhoCompatibilidade.opHodomNavegadorGpsComRoadBook.getlMaskBit()
		//debug
			| EnumModoTrabalhoCompatibilidade.opHodomDebugGPS.getlMaskBit()
			)
	
		
	,EnumExclusivo_EXCETO_Comparado_e_EXCETO_DroidPiloto_IncluiRoadBookEvoLink(
			  EnumModoTrabalhoCompatibilidade.opHodomNavegadorSensorx.getlMaskBit()
			| EnumModoTrabalhoCompatibilidade.opHodomDigitalSensor.getlMaskBit()
			| EnumModoTrabalhoCompatibilidade.opHodomNavegadorGps.getlMaskBit()
			| EnumModoTrabalhoCompatibilidade.opHodomDigitalGPS.getlMaskBit()
		//RoadBook		
			| EnumModoTrabalhoCompatibilidade.opHodomNavegadorSensorRoadBookx.getlMaskBit()
			| EnumModoTrabalhoCompatibilidade.opHodomNavegadorGpsComRoadBook.getlMaskBit()
			| EnumModoTrabalhoCompatibilidade.opRoadBook_Com_ColossoEvo.getlMaskBit()
		//debug
			| EnumModoTrabalhoCompatibilidade.opHodomDebugGPS.getlMaskBit()
			)
	
	,EnumExclusivo_EXCETO_Comparado_e_EXCETO_DroidPiloto_ExcetoHodometro(
			  EnumModoTrabalhoCompatibilidade.opHodomNavegadorSensorx.getlMaskBit()
			| EnumModoTrabalhoCompatibilidade.opHodomNavegadorGps.getlMaskBit()
		//RoadBook		
			| EnumModoTrabalhoCompatibilidade.opHodomNavegadorSensorRoadBookx.getlMaskBit()
			| EnumModoTrabalhoCompatibilidade.opHodomNavegadorGpsComRoadBook.getlMaskBit()
		//debug
			| EnumModoTrabalhoCompatibilidade.opHodomDebugGPS.getlMaskBit()
			)
	
	,EnumExclusivo_EXCETO_DroidPiloto( 
			  EnumModoTrabalhoCompatibilidade.opComparadoAferivel.getlMaskBit()
			| EnumModoTrabalhoCompatibilidade.opComparadoOriginal.getlMaskBit()		
			| EnumModoTrabalhoCompatibilidade.opHodomNavegadorSensorx.getlMaskBit()
			| EnumModoTrabalhoCompatibilidade.opHodomDigitalSensor.getlMaskBit()
			| EnumModoTrabalhoCompatibilidade.opHodomNavegadorGps.getlMaskBit()
			| EnumModoTrabalhoCompatibilidade.opHodomDigitalGPS.getlMaskBit()
		//RoadBook		
			| EnumModoTrabalhoCompatibilidade.opHodomNavegadorSensorRoadBookx.getlMaskBit()
			| EnumModoTrabalhoCompatibilidade.opHodomComparadoComRoadBookx.getlMaskBit()
			| EnumModoTrabalhoCompatibilidade.opHodomNavegadorGpsComRoadBook.getlMaskBit()
			//debug
			| EnumModoTrabalhoCompatibilidade.opHodomDebugGPS.getlMaskBit()
			)
	
	,EnumExclusivo_EXCETO_Hodometro( 
			  EnumModoTrabalhoCompatibilidade.opComparadoAferivel.getlMaskBit()
			| EnumModoTrabalhoCompatibilidade.opComparadoOriginal.getlMaskBit()		
			| EnumModoTrabalhoCompatibilidade.opHodomNavegadorSensorx.getlMaskBit()
			| EnumModoTrabalhoCompatibilidade.opHodomNavegadorGps.getlMaskBit()
			| EnumModoTrabalhoCompatibilidade.opDroidPilotox.getlMaskBit()
		//RoadBook		
			| EnumModoTrabalhoCompatibilidade.opHodomNavegadorSensorRoadBookx.getlMaskBit()
			| EnumModoTrabalhoCompatibilidade.opHodomComparadoComRoadBookx.getlMaskBit()
			| EnumModoTrabalhoCompatibilidade.opHodomNavegadorGpsComRoadBook.getlMaskBit()
			| EnumModoTrabalhoCompatibilidade.opDroidPilotoRoadBook.getlMaskBit()
			| EnumModoTrabalhoCompatibilidade.opRoadBook_Com_ColossoEvo.getlMaskBit()
			//debug
			| EnumModoTrabalhoCompatibilidade.opHodomDebugGPS.getlMaskBit()
			)
	
    
	,EnumExclusivo_EXCETO_Comparado( 	(
			  EnumModoTrabalhoCompatibilidade.opHodomNavegadorSensorx.getlMaskBit()
			| EnumModoTrabalhoCompatibilidade.opHodomDigitalSensor.getlMaskBit()
			| EnumModoTrabalhoCompatibilidade.opHodomNavegadorGps.getlMaskBit()
			| EnumModoTrabalhoCompatibilidade.opHodomDigitalGPS.getlMaskBit() 
			| EnumModoTrabalhoCompatibilidade.opDroidPilotox.getlMaskBit() 
			| EnumModoTrabalhoCompatibilidade.opDroidPilotoRoadBook.getlMaskBit() 		
		//RoadBook		
			| EnumModoTrabalhoCompatibilidade.opHodomNavegadorSensorRoadBookx.getlMaskBit()
			| EnumModoTrabalhoCompatibilidade.opHodomNavegadorGpsComRoadBook.getlMaskBit()
			| EnumModoTrabalhoCompatibilidade.opRoadBook_Com_ColossoEvo.getlMaskBit()
			//debug
			| EnumModoTrabalhoCompatibilidade.opHodomDebugGPS.getlMaskBit()
			)
	 )
	
	,EnumExclusivo_Comparado_Navegadores( 
			  EnumModoTrabalhoCompatibilidade.opComparadoAferivel.getlMaskBit()   
			| EnumModoTrabalhoCompatibilidade.opComparadoOriginal.getlMaskBit() 
			| EnumModoTrabalhoCompatibilidade.opHodomNavegadorSensorx.getlMaskBit() 
			| EnumModoTrabalhoCompatibilidade.opHodomNavegadorGps.getlMaskBit()
		//RoadBook		
			| EnumModoTrabalhoCompatibilidade.opHodomNavegadorSensorRoadBookx.getlMaskBit()
			| EnumModoTrabalhoCompatibilidade.opHodomComparadoComRoadBookx.getlMaskBit()
			//debug
			| EnumModoTrabalhoCompatibilidade.opHodomDebugGPS.getlMaskBit()		
			)
	
	;

	
	/**
	 * Union of the mask bits of every mode in the group. It is a long, so bits up to position 63
	 * fit. Only the constructor writes it, and no setter exists, so it never changes after class
	 * initialization.
	 */
	private long lBitModosAtivos; //representacao em bits dos modos que pertencem ao grupo

	/**
	 * Runs once per constant during enum class initialization. It receives the already combined
	 * mask, so every getlMaskBit call in the list above is evaluated at that moment.
	 */
	private EnumGrupoModoTrabalho ( long lBits) {        
		lBitModosAtivos = lBits;
	}

	/**
	 * Returns the declaration position. Inserting, removing or reordering constants above a group
	 * shifts its index, so any index kept elsewhere would then name a different group.
	 */
	public int getIdx() { return this.ordinal(); }

	/**
	 * Exposes the raw mask so callers can test or combine groups directly, without going through
	 * isModoPertenceAEsteGrupo.
	 */
	public long getlBitModosAtivos() {
		return lBitModosAtivos;
	}

	//Verifica se o bit do modo esta presente na mascara do grupo
	public static boolean isModoPertenceAEsteGrupo( EnumGrupoModoTrabalho enumGrupoModoTrabalho, EnumModoTrabalhoCompatibilidade opModo ) {

		// Stays false unless the masked value computed below survives the test.
		boolean bRetorno=false;
		long lValor;
		long lValorAvaliado;

		// Reading the group mask dereferences the group argument, so a null group throws
		// NullPointerException here. A null opModo throws on the next line.
		lValor = enumGrupoModoTrabalho.getlBitModosAtivos(); 

		// Example: a group mask of 0b0110 with a mode mask of 0b0100 gives 0b0100, so the mode is
		// a member. A mode mask of 0b1000 gives 0, so it is not. If a mode mask holds several
		// bits, one shared bit is enough.
		lValorAvaliado = lValor & opModo.getlMaskBit(); //deixa somente valor de interesse					

		// Only whether some bit survived matters here, not which bit or how many. For
		// EnumNenhum_Apagado the value is always 0, so this branch is never taken.
		if ( lValorAvaliado > 0 )
			bRetorno = true;

		return bRetorno;

	}

}
