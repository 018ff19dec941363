/*
 * Static helpers for odometer measurement math. They convert between the ratio of exact to
 * measured distance, a W or GPS factor value, and signed metres per km, and compare doubles with a
 * fixed tolerance. They also classify a leg between two exact points and compute its suggested W
 * or factor, suggest a reference point by comparing the truncated accumulated odometer with
 * reference kms, and total segment times and kms. No instance state is kept: reference and segment
 * data are read through LibERoadFacade, MKM margins through Model preferences, and results are
 * written into the records passed in or returned.
 */
package br.com.talverel.appTotemBase.calculos;

import br.com.talverel.appTotemBase.afer.AferUtils;
import br.com.talverel.appTotemBase.inifile.Model;
import br.com.talverel.cteIniFile.EnumOrigemHodom;
import br.com.talverel.hodom.AutoW.EnumTipoPernaAutoW;
import br.com.talverel.hodom.AutoW.TRegAutoW;
import br.com.talverel.hodom.AutoW.TelaELista.TRegUltimoPtoExato;
import br.com.talverel.hodom.bean.TRegBotaoECaptura;
import br.com.talverel.liberoad.LibERoadFacade;
import br.com.talverel.liberoad.UnitRegTrc;
import br.com.talverel.packFormatacoes.ConversoesUtil;

public class TCalculoUtils {
	//Distância mínima (metros) para a perna ser considerada válida
	public static final int CTE_DISTANCIA_MINIMA_PERNA          =   30;   
	
	/**
	 * Returned by Calcula_AFER_W_From_Perc_WNew_Sobre_WOld when its calculation throws.
	 */
	public static final int CTE_W_SENSOR_BLUE_INVALIDO    = 65000;
	
	public static final int CTE_COXADA_TNAV_CENT_PARA_DROID_PILOTO = 0;
	public static final int CTE_COXADA_TNAV_CENT_PARA_SENSOR_BLUE = 0;
	
	public static final int CTE_COXADA_DELAY_BLUE_SENSOR_BLUE_CENT = 11;
		
	public static final int CTE_TNAV_NAO_DISPONIVEL  = -5;
	
	public static final int CTE_TNAV_FIM_PROVA    = -6;
	
	public static final int CTE_TNAV_SEM_NAVEGACAO    = -7;
	
	public static final double CTE_QUIRELA_HODOM = 0.000005;   
	
	public static final int CTE_TRECHO_AVISAR_NEUTRO_INVALIDO = -1;
	
	public static final int CTE_GAMBI_AJUSTE_DELTA_CENT_ACERTO_RELOGIO = 20;   
	
	public static final int CTE_HORA_OU_CRONO_INVALIDO = -10;
	/**
	 * Returned by the ratio helpers when their calculation throws, and passed through unchanged by
	 * PorcContinuoToMPorKmComSinal and PorcContinuoToPorcComSinal.
	 */
	public static final double CTE_PORC_RAZAO_MPORKM_INVALIDO = 999999.99;
	public static final int CTE_VEL_INVALIDA   = -2;
	public static final String CTE_STR_VEL_INVALIDA = "n.e";
	public static final int CTE_KM_INVALIDO    = 1000099;   
	public static final int CTE_KM_REGRESSIVO_INVALIDO = 1000099;

	public static final int CTE_TRC_INVALIDO = 9999;
	public static final int CTE_REF_INVALIDO = 999999;
	public static final int CTE_VALOR_DIG_NAO_EXISTE = -1;
	
	public static final String CTE_STRING_SEPARADOR_DEFAULT            = "   ";   //Espaços
	public static final String CTE_STRING_PONTO_DECIMAL_PLANILHA_GOOGLEx = "."; //Ponto
	public static final String CTE_STRING_SEPARADOR_PLANILHAS_GOOGLEx  = ",";   //Vírgula
	public static final String CTE_STRING_PONTO_DECIMAL_EXCELx  = ",";          //Vírgula
	public static final String CTE_STRING_SEPARADOR_EXCELx  = ";";              //Ponto-e-vírgula
	
	//Um dia em centésimos de segundo
	public static final int CTE_TEMPO_INFINITO = 100 * 60 * 60 * 24;
	
	/**
	 * Absolute tolerance for DoubleIguais and the two strict comparisons built on it; it is not
	 * scaled to the size of the operands.
	 */
	public static final double EPS = 1e-05;
	
	/**
	 * With true, "1.5   2.3" becomes "1,5;2,3": dots become commas and each run of three spaces
	 * becomes a semicolon. With false, "1,5   2,3" becomes "1.5,2.3".
	 */
	public static String CorrigePontoDecimal_E_Separador(String sInput, boolean bCorrigeParaExcelPtBR_Ao_InvesDeParaPlanilhaGoogle_Ou_ExcelUS){
		String sReturn;

		sReturn = sInput;
		if (bCorrigeParaExcelPtBR_Ao_InvesDeParaPlanilhaGoogle_Ou_ExcelUS){
			sReturn = sReturn.replace(CTE_STRING_PONTO_DECIMAL_PLANILHA_GOOGLEx,CTE_STRING_PONTO_DECIMAL_EXCELx); //Primeiro ponto por vírgula
		    sReturn = sReturn.replace(CTE_STRING_SEPARADOR_PLANILHAS_GOOGLEx,    CTE_STRING_PONTO_DECIMAL_EXCELx); //Segundo vírgula por vírgula
		    sReturn = sReturn.replace(CTE_STRING_SEPARADOR_DEFAULT    ,          CTE_STRING_SEPARADOR_EXCELx);   //Terceiro espaços para ponto-e-vírgula
		}else {
			//Corrige para o padrão da planilha GOOGLE (ou Excel inglês)
		    sReturn = sReturn.replace(CTE_STRING_PONTO_DECIMAL_PLANILHA_GOOGLEx,CTE_STRING_PONTO_DECIMAL_PLANILHA_GOOGLEx); 
		    // This comma-to-dot step must run before spaces are turned into commas, otherwise the
		    // new separators would also become dots.
		    sReturn = sReturn.replace(CTE_STRING_PONTO_DECIMAL_EXCELx, CTE_STRING_PONTO_DECIMAL_PLANILHA_GOOGLEx); 
		    sReturn = sReturn.replace(CTE_STRING_SEPARADOR_DEFAULT,     CTE_STRING_SEPARADOR_PLANILHAS_GOOGLEx);   
		}
		return sReturn;
	}//CorrigePontoDecimal_E_Separador(...)	
	
	
	/**
	 * Math.round rounds halves upward (1010.5 gives 1011, -2.5 gives -2), and the long result is
	 * cast to int.
	 */
	public static int Converte_W_Double_To_Int(double dInput){
						
		return (int)Math.round(dInput);
		
	}//Converte_W_Double_To_Int(...)

	
	//dPerc é o W ou fator atual
	public  static double Calcula_AFER_From_Perc_DExata_Sobre_DMedidax(
			EnumTipoAfericao opTipoAfericao,
			double dDistanciaExata,
			double dDistanciaMedida, 
			double  dPerc){
		// Example: exact 990, measured 1000 gives a ratio of 0.99. A W of 1000 becomes
		// round(1000/0.99) = 1010, while a factor of 1.0 becomes 0.99. W is divided by the ratio
		// and the factor is multiplied by it.
		double    dRazao = dDistanciaExata/dDistanciaMedida;
		
		// A null opTipoAfericao throws on equals and lands in the catch, which returns
		// CTE_PORC_RAZAO_MPORKM_INVALIDO.
		try{

			if (opTipoAfericao.equals(EnumTipoAfericao.CTE_AFER_W_SENSORBLUE))
				 return (double)Math.round(dPerc/dRazao);
			else
			     return dPerc*dRazao;
			
		}catch(Exception E){return TCalculoUtils.CTE_PORC_RAZAO_MPORKM_INVALIDO;}
		
	}//Calcula_AFER_From_Perc_DExata_Sobre_DMedidax
	

	public  static int Calcula_AFER_W_From_Perc_WNew_Sobre_WOld(
			double    dW_Ini_Aferido_Old,
			double    dW_Digitado_New,           
			double  dPerc                
		       ){
		
		try{
		
		 // Equivalent to dPerc * new / old, then rounded. Example: dPerc 1000, old 1000, new 1010
		 // gives 1010.
		 return Converte_W_Double_To_Int( dPerc/ (dW_Ini_Aferido_Old / dW_Digitado_New)     );
		 
		 }catch(Exception e){
			 return TCalculoUtils.CTE_W_SENSOR_BLUE_INVALIDO;
		 }
		
	}//Calcula_AFER_W_From_Perc_WNew_Sobre_WOld
	
	/**
	 * Tempo em centésimos de segundo para percorrer iDeltaDistanciaMediaMetros metros
	 * a iVelocidadeDouble km/h. Abaixo de 3 km/h, ou se o tempo passar do limite,
	 * retorna CTE_TEMPO_INFINITO.
	 */
	public static int CalculaTempoCentFromVelKm(int iVelocidadeDouble, int iDeltaDistanciaMediaMetros){
		// Metres times 360 divided by km/h gives hundredths of a second. Example: 100 m at 36 km/h
		// gives 1000, which is 10 s. Speeds under 3 km/h keep the one-day cap.
		int iThorasPlus = CTE_TEMPO_INFINITO;
		if (iVelocidadeDouble>=   3){
			iThorasPlus = (int)(1D* iDeltaDistanciaMediaMetros * 360D / (iVelocidadeDouble * 1D));
			if (iThorasPlus > CTE_TEMPO_INFINITO) iThorasPlus = CTE_TEMPO_INFINITO;
		}
		return  iThorasPlus;	
	}//CalculaTempoCentFromVelKm(...)				
	
	
	public static double MPorKmComSinal_From_AferANTIGO_Afer_Novo(
        EnumTipoAfericao  opTipoAfericao,
		double       dMPorKmCorrente,
		double       dMPorKmFuturo 		
	              ){

		double dRazao;
		try{
			// The ratio is inverted for W because W varies inversely with distance, as in
			// Calcula_AFER_From_Perc_DExata_Sobre_DMedidax. Example: W 1000 to 1010 gives
			// 0.990099, about -9.9 m/km, while factor 1.0 to 1.01 gives +10 m/km.
			if (opTipoAfericao.equals(EnumTipoAfericao.CTE_AFER_W_SENSORBLUE))
				dRazao = dMPorKmCorrente/dMPorKmFuturo;
			else	
				dRazao = dMPorKmFuturo/dMPorKmCorrente;
        }catch(Exception E){return TCalculoUtils.CTE_PORC_RAZAO_MPORKM_INVALIDO;}

		return  MPorKmComSinal_From_PorcCont_DExata_Sobre_DMedida(dRazao);
	}//MPorKmComSinal_From_AferANTIGO_Afer_Novo(...)		

	
	/**
	 * Maps a ratio of 1 to 0 m/km. Example: 1.012 gives 12 and 0.99 gives -10.
	 */
	public static double MPorKmComSinal_From_PorcCont_DExata_Sobre_DMedida(
			double dPorcDExata_Sobre_DMedida			
			){
		//retorna Razão em 1000 e começa em 0
		double dMPorKm = (dPorcDExata_Sobre_DMedida * 1000D) -1000D; 				
		
		//O retorno não é aplicado a dMPorKm
		ConversoesUtil.LimitaCasasAfer(dMPorKm, 1);
		
		return dMPorKm;
	}//MPorKmComSinal_From_PorcCont_DExata_Sobre_DMedida(...)

	
	public static double   PorcCont_DExata_Sobre_DMedida_From_MPorKmComSinal(double dMPorKmComSinal){
		// Inverse of MPorKmComSinal_From_PorcCont_DExata_Sobre_DMedida. Example: -9.9 gives
		// 0.9901.
		return (dMPorKmComSinal + 1000D)/1000D;
	}//PorcCont_DExata_Sobre_DMedida_From_MPorKmComSinal

	
	public static double   PorcContinuoToMPorKmComSinal(double dPorcContinuaHYPERBACUS){
		
		if (DoubleIguais(dPorcContinuaHYPERBACUS,TCalculoUtils.CTE_PORC_RAZAO_MPORKM_INVALIDO)) return TCalculoUtils.CTE_PORC_RAZAO_MPORKM_INVALIDO;

		// Example: 1.02 gives 0.02, times 1000 gives 20. The sentinel is returned as is and is not
		// scaled.
		return PorcContinuoToPorcComSinal(dPorcContinuaHYPERBACUS) * 1000d;  		
	}//PorcContinuoToMPorKmComSinal
	
	
	public static double   PorcContinuoToPorcComSinal(double dPorcContinuaHYPERBACUS){
		
		if (DoubleIguais(dPorcContinuaHYPERBACUS,TCalculoUtils.CTE_PORC_RAZAO_MPORKM_INVALIDO)) return TCalculoUtils.CTE_PORC_RAZAO_MPORKM_INVALIDO;

		// Both branches yield the input minus 1. Example: 1.02 gives 0.02 and 0.97 gives -0.03.
		if (dPorcContinuaHYPERBACUS >= 1D) return dPorcContinuaHYPERBACUS - 1D;
		return (1D - dPorcContinuaHYPERBACUS) * -1D;
	}//PorcContinuoToPorcComSinal
	
	
	public static int TruncaHodometro(double dHodom){
		// Math.floor rounds toward negative infinity, so -0.5 gives -1 and not 0.
		return (int)Math.floor(dHodom);
	}//TruncaHodometro

	
	public static boolean DoubleIguais(double dA, double dB){
		return (Math.abs(dA-dB)<EPS);
	
	}//DoubleIguais
	
	public static boolean Double_A_Maior_B(double dA,double dB){
		
		// Values within EPS count as equal, so the result is true only when dA exceeds dB by at
		// least EPS.
		if (DoubleIguais(dA,  dB)) return false;
		return dA>dB;		
		
	}//Double_A_Maior_B
	
	public static boolean Double_A_Menor_B(double dA,double dB){
		
		if (DoubleIguais(dA,  dB)) return false;
		return dA<dB;
	}//Double_A_Menor_B
	
	
	public static boolean isFatorRangeOk(EnumTipoAfericao opTipoAfericao, double dDistanciaFator){

		// Both bounds are inclusive. A W must lie between 500 and
		// AferUtils.getCTE_DOUBLE_W_MAXIMO(), and any other type is treated as a factor between
		// 0.2 and 5.0.
		if ((opTipoAfericao.equals(EnumTipoAfericao.CTE_AFER_W_SENSORBLUE))){
			
			return (((dDistanciaFator >= 500)   ) & 
					((dDistanciaFator <= AferUtils.getCTE_DOUBLE_W_MAXIMO())));
		}else{								
			return (((dDistanciaFator >= 0.2) ) & 
					((dDistanciaFator <= 5.0) ));
		}	
	}//isFatorRangeOk

	
	public  static void CalculaAfericaoPelaPerna_Anterior_Atual(TRegUltimoPtoExato RegUltimoPtoExatoAnterior,TRegAutoW RegAutoW_Atual)
	{			
		// Uses the previous exact point's AutoW record and its accumulated correction sum.
		// CTE_PERNA_NORMAL_OK is only the starting class, and CalculaDadosDaPerna may overwrite
		// it.
		CalculaDadosDaPerna("CalculaAferPelaPerna",
				true,
				RegUltimoPtoExatoAnterior.RegAutoW,
				RegAutoW_Atual,
				RegUltimoPtoExatoAnterior.dLoop_Soma_CORRECAO_Aplicada_NaPerna,
				EnumTipoPernaAutoW.CTE_PERNA_NORMAL_OK);
		
	
	}//CalculaAfericaoPelaPerna_Anterior_Atual
	
	//Parte do indice de referência e para trás para encontrar qual seria o melhor MKM
	public static void VerificaSeDentroMKM_RetornoNoRegMKM(TRegBotaoECaptura captBotECaptura,int indRefFuturo, TRegMkmStatus regMkmStatus){
		// Cleared first, so a call that finds no reference, including indRefFuturo 0, leaves the
		// status marked outside. Its other suggestion fields are left as they were.
		regMkmStatus.setbPontoDentroDoMKM(false);
		
		int hodomAcumuladoParaAlinhar =  captBotECaptura.getRegCapture().getiHodomAcumulado_Truncado();
		
		if (indRefFuturo != 0){
			
			int indRefPassado = indRefFuturo -1;
			
			int ikmAnterior = LibERoadFacade.getRegRef(indRefPassado).getiKmAcumulado();
			int ikmAtual    = LibERoadFacade.getRegRef(indRefFuturo).getiKmAcumulado();
	    
			int iDiferenca_A = Math.abs(ikmAnterior-hodomAcumuladoParaAlinhar);
			int iDiferenca_B =  Math.abs(ikmAtual-hodomAcumuladoParaAlinhar);
			
			 boolean ehDesencosto = false;

			// Example: odometer 1050, references at 1000 and 1200 km, margin before 100, margin
			// after 80. B is 150, which is at least 100, and A is 50, which is below 80, so the
			// previous reference is suggested. An exact hit on the current reference (B 0) also
			// sets ehDesencosto.
			if (0  != iDiferenca_B)
			{	
				if (iDiferenca_B >= Model.getPreferences().getiSugestaoMkmAntes())
				{
					//Fora do MKM da referência atual: tenta a anterior
					if (
						(iDiferenca_A < Model.getPreferences().getiSugestaoMkmDepois())
					   ) 
					{
						indRefFuturo = indRefPassado;
						ehDesencosto = true;
					}else
					{
						// Too far from both references, so nothing is suggested.
						indRefFuturo = -1;
					}
				}
			}else
				ehDesencosto = true;

			if ((indRefFuturo>-1))
			{
				regMkmStatus.setbPontoDentroDoMKM(true);
				// When ehDesencosto is set, the zeroing-corrected odometer is suggested, and
				// otherwise the raw lOdom.
				regMkmStatus.setiHodomAparenteSugerido(ehDesencosto ? LibERoadFacade.getRegRef(indRefFuturo).getlOdom_CorrigidoParaZero_SeZeramento() : LibERoadFacade.getRegRef(indRefFuturo).getlOdom());
				regMkmStatus.setiHodomAcumuladoSugerido(LibERoadFacade.getRegRef(indRefFuturo).getiKmAcumulado());
				regMkmStatus.setiIndRefSugerida(indRefFuturo);
			}

		}
	      
	}//VerificaSeDentroMKM_RetornoNoRegMKM


	//Calcula os dados da perna entre o ponto anterior e o atual e classifica a perna atual
	public static void CalculaDadosDaPerna(String sProcDebug,boolean ehAnterior,TRegAutoW RegAutoW_Anterior,
	                                                           TRegAutoW RegAutoW_Atual,  
	                                                           double dSomaCorrecoesNaPernaParaSubtrair,
	                                                           EnumTipoPernaAutoW opTipoPerna
	                                                           ){
        
		// The measured start is the previous point's typed accumulated value, not its odometer
		// reading. So the dry length runs from that typed value to the current odometer reading.
		double dHodomFinal      = RegAutoW_Atual.getRegLogCorrecao().getRegPtoFisicoBotECapt().getRegCapture().getdHodomAcumulado();
		double dDExataIni       = RegAutoW_Anterior.getRegLogCorrecao().getiValorDigitadoAcumulado();
		double dComprimentoSeco = dHodomFinal - dDExataIni;
		double dComprimentoExato = RegAutoW_Atual.getRegLogCorrecao().getiValorDigitadoAcumulado()
				- RegAutoW_Anterior.getRegLogCorrecao().getiValorDigitadoAcumulado();

		// Set first as a default. The checks below run in order, and the first one that matches
		// replaces it.
		RegAutoW_Atual.setOpTipoPerna(opTipoPerna);

		RegAutoW_Atual.getRegCalcAutoW().
		                                  getRegPerna().
		                                  setdComprimentoSeco(dComprimentoSeco);
		RegAutoW_Atual.getRegCalcAutoW().
		                                  getRegPerna().
		                                  setdSomaCorrAplicNoTrajetoSecox(dSomaCorrecoesNaPernaParaSubtrair);
		RegAutoW_Atual.getRegCalcAutoW().
		                                  getRegPerna().
		                                  setdDistMedidaFinalComCorrecoes(dComprimentoSeco - dSomaCorrecoesNaPernaParaSubtrair);
		RegAutoW_Atual.getRegCalcAutoW().
		                                  getRegPerna().
		                                  setdComprimentoExato(dComprimentoExato);

		EnumOrigemHodom opAppOrigemHodom = RegAutoW_Atual.getRegLogCorrecao().
		                                  getRegPtoFisicoBotECapt().
		                                  getRegCapture().
		                                  getOpOrigemHodom();

		// Example: previous typed 1000, current typed 2000, odometer 2020, corrections 10. Dry
		// length is 1020, measured is 1010, exact is 1000, and the ratio is 0.990099, so a W of
		// 1000 gives 1010, which is in range. The zero check comes before the minimum-distance
		// check, so a zero leg is not classed as short.
		if (DoubleIguais(RegAutoW_Atual.getRegCalcAutoW().
		                                           getRegPerna().
		                                           getdDistMedidaFinalComCorrecoes(),0)){
			RegAutoW_Atual.setOpTipoPerna(EnumTipoPernaAutoW.CTE_PERNA_INVALIDA_DIST_PISTA_AFERICAO_ZERADA);
		}else if (RegAutoW_Atual.getRegLogCorrecao().getiValorDigitadoAcumulado() <1){
			RegAutoW_Atual.setOpTipoPerna(EnumTipoPernaAutoW.CTE_PERNA_INVALIDA_DIGITADO_ZERADO);
		}else if (RegAutoW_Atual.getRegCalcAutoW().
		                                           getRegPerna().getdDistMedidaFinalComCorrecoes() < TCalculoUtils.CTE_DISTANCIA_MINIMA_PERNA){
			RegAutoW_Atual.setOpTipoPerna(EnumTipoPernaAutoW.CTE_PERNA_INVALIDA_BAIXA_DIST);
		}else    //Calcula o AFER 
		    try {   
				double dDistPistaMedidax = RegAutoW_Atual.getRegCalcAutoW().
				                                            getRegPerna().getdDistMedidaFinalComCorrecoes();
				RegAutoW_Atual.
				                                 getRegLogCorrecao().
				                                 getRegErroKmTodos().
				                                 getRegDadosCalc().
				                                 getRegAferCalc().
				                                 setdRazaoDExata_Por_DMedida(RazaoDExata_Por_DMedida_FromDistancias(dComprimentoExato,  dDistPistaMedidax));

				// The type and the current W or factor are both read from the current point's
				// capture.
				double dDExataWOuFator = Calcula_AFER_From_Perc_DExata_Sobre_DMedidax(
						RegAutoW_Atual.getRegLogCorrecao().getRegPtoFisicoBotECapt().getRegCapture().getOpOrigemHodom().getOpTipoAfericao(),
						dComprimentoExato,
						dDistPistaMedidax,
						RegAutoW_Atual.getRegLogCorrecao().getRegPtoFisicoBotECapt().getRegCapture().getdW_Ou_FatorGPS());

				RegAutoW_Atual.getRegLogCorrecao().getRegErroKmTodos().getRegDadosCalc().getRegAferCalc().setdAFER_Novo_Ou_Sugerido(dDExataWOuFator);

				if (!TCalculoUtils.isFatorRangeOk(opAppOrigemHodom.getOpTipoAfericao(), dDExataWOuFator)){
					RegAutoW_Atual.setOpTipoPerna(EnumTipoPernaAutoW.CTE_AFER_OUT_RANGE);
				}
			
       }catch(Exception e){
           // Any exception from the nested getters or the calculation classes the leg as a
           // calculation failure instead of propagating.
           RegAutoW_Atual.setOpTipoPerna(EnumTipoPernaAutoW.CTE_PERNA_PANE_CALCULO);
       }
		
	}//CalculaDadosDaPerna
	
	
	public static  double RazaoDExata_Por_DMedida_FromDistancias(double dDistanciaExata,double dDistanciaMedida){
		
	     // Plain double division. In CalculaDadosDaPerna it is reached only after the measured
	     // distance has passed the zero and minimum checks.
	     return (dDistanciaExata   /dDistanciaMedida);		
	}//RazaoDExata_Por_DMedida_FromDistancias

	public static TRegEstatistica CalculaEstatistica(int iIndReferTrc){
		
		
		TRegEstatistica         r   = new TRegEstatistica();
		int iTempoMax  = 0;
		// trc.getTipo() = 2 então é Inicio de neutro
		// trc.getTipo() = 1 então é Deslocamento
		// trc.getTipo() = 0 então é Navegacao
	
		int               iTemp;       
		int               iTemp2;
		int                i = 0;
		UnitRegTrc    trc, 
		             trcx;
	              
		// Stops one short of the list size, so each segment is paired with the next one. The last
		// segment is only used as trcx.
		while (i < (LibERoadFacade.getListaRegTrcSize()-1))
		{
			trc = LibERoadFacade.getRegTrc(i);
			
			trcx = LibERoadFacade.getRegTrc(i+1);
			if (trcx == null)
				trcx = trc;
				
			// Neutral time is counted for every neutral. The strict comparison keeps the earliest
			// of equal maxima after the reference: times 500, 800, 800 choose the first 800, and a
			// zero time is never chosen.
			if (trc.getTipo()==2){
				iTemp = trc.getTmp();
				if ((iTemp>iTempoMax) && (i > iIndReferTrc)){
					// Guarda o maior neutro depois da referência
					r.setiIndTrc_NeutroPrincipal(i);
					iTempoMax = iTemp;
				}
				// Only the first neutral after the reference is recorded, while the value is still
				// -1.
				if ((r.getiIndTrc_ProxNeutro()==-1) && (i > iIndReferTrc))
					r.setiIndTrc_ProxNeutro(i);
				r.getRegNeutro().AddTempo(iTemp);
			}else if (trc.getTipo()==1){
				iTemp  = (trc.getKf() - trc.getKi());   // = distancia em KM
				// If the next segment is null, trcx falls back to this one, so the time adds 0.
				iTemp2 = (trcx.getHP() - trc.getHP()); // = tempo navegado   
				r.getRegDesloc().AddTempo(iTemp2);
				r.getRegDesloc().AddKm(iTemp );
			}else if (trc.getTipo()==0){                                                                                                         
				iTemp  = (trc.getKf() - trc.getKi());   // = distancia em KM
				iTemp2 = (trcx.getHP() - trc.getHP()); // = tempo navegado   
				r.getRegNaveg().AddTempo(iTemp2);
				r.getRegNaveg().AddKm(iTemp );   
		      }
	         i++;                                      
		}//while (i < (LibERoadFacade.getListaRegTrcSize()-1))
		
		
		// Total time sums all three kinds, but total km adds only travel and navigation, never
		// neutral km. Averages are computed only after all sums are in.
		r.getRegTotal(). AddTempo(r.getRegNaveg().getiTmpCent());
		r.getRegTotal(). AddTempo(r.getRegNeutro().getiTmpCent());
		r.getRegTotal(). AddTempo(r.getRegDesloc().getiTmpCent());
		r.getRegTotal(). AddKm   (r.getRegDesloc().getdKm());
		r.getRegTotal(). AddKm   (r.getRegNaveg().getdKm());		
		r.getRegTotal().CalcVm();
		r.getRegNaveg().CalcVm();
		r.getRegNeutro().CalcVm();
		r.getRegDesloc().CalcVm();
		
		return r;		
		                                                                                        
	}//CalculaEstatistica 

}//classe
