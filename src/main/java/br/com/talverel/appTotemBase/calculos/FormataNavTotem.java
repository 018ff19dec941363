/*
 * Turns navigation, calibration, distance and time values into display strings. Most methods first
 * catch sentinel or out-of-range inputs and return fixed text, then hand the number to
 * FormatacoesUtils, ConversoesUtil, TCalculoUtils or MessageFormat. strDecimal is the core
 * fixed-point formatter, and strDecimal_ProtegeZeroMenos, strMPorKmComSinal_TrataNDx and the
 * correction formatters build on it. The class has no fields, but strTNav_As_Config and
 * strW_Ou_Fator_As_Config read Model.getPreferences() on every call, so their output follows the
 * current preferences.
 */
package br.com.talverel.appTotemBase.calculos;

import br.com.talverel.appTotemBase.afer.EnumTipoAfer;
import br.com.talverel.appTotemBase.constante.CteNavTotem;
import br.com.talverel.appTotemBase.inifile.Model;
import br.com.talverel.packConst.EnumKmFormat;
import br.com.talverel.packFormatacoes.ConversoesUtil;
import br.com.talverel.packFormatacoes.EnumCalFormat;
import br.com.talverel.packFormatacoes.EnumHMSC;
import br.com.talverel.packFormatacoes.FormatCalendar;
import br.com.talverel.packFormatacoes.FormatacoesUtils;

import java.text.MessageFormat;
import java.util.Calendar;

public class FormataNavTotem {

	/**
	 * Only -1 counts as invalid and shows "..."; every other int is printed as is, negatives
	 * included.
	 */
	public static String getStrVelMediaMedida(final int iVelMediaMedida) {
		String strResult ;
		
		if (isVelMediaMedidaValida(iVelMediaMedida)) {
			strResult = iVelMediaMedida + "" ; 
		} else {
			strResult = "..." ;
		}
		return strResult ;
	}
	
	
	public static synchronized String strHoraRelogio_As_Config(int iHoraRelogio_DIVxHdiarioEmSegundos) {
	    String sTexto ;

	    // The sentinel -10 is tested before formatting, so it never reaches strHMSC.
	    if (iHoraRelogio_DIVxHdiarioEmSegundos == -10) sTexto = "n.e." ;
	    else {
	    	sTexto = FormatacoesUtils.strHMSC(iHoraRelogio_DIVxHdiarioEmSegundos, EnumHMSC.opHMS);
	    }

	    return sTexto ;
	  }

	
	public static synchronized String strTipoRegistro(int iTipo) {
	    String sTipo = "-x-" ;
		    
	    // Maps 1 to "REF", 2 to "PC" and -1 to "-?-"; any other code, including 0, gives "-x-".
	    switch (iTipo) {
		    case -1: 	sTipo = "-?-";
			    		break ;
		    case 1:     sTipo = "REF";
			    		break ;
		    case 2: 	sTipo = "PC";
		    			break ;
		    default: 	sTipo = "-x-";
		    			break ;
	    }

	    return sTipo ;
	  }

	
	public static synchronized String strTNav_As_Config( long lTNavEmDecimosDe2segundos, boolean comSinal ) {
	   String sTexto ;
	   
	   // The sentinels -7, -6 and -5 are checked before the upper bound, so each keeps its own
	   // label; anything at or above 2160000 shows "max".
	   if (lTNavEmDecimosDe2segundos == -7L) {
		   sTexto = "snav"  ; 
	   } else if (lTNavEmDecimosDe2segundos == -6L) {
		   sTexto = "fim"  ; 
	   } else if (lTNavEmDecimosDe2segundos == -5L) {
		   sTexto = "n.e."  ; 
	   } else if ( lTNavEmDecimosDe2segundos >= 2160000L ) {
		   sTexto = "max" ;
	   } else {
		   // The sign comes from comSinal, not from the value, because the strHMSC options used
		   // below are the unsigned ones.
		   if (comSinal) { sTexto = "+" ; } else { sTexto = "-" ; }
	   
		   // Unit and layout are both read from preferences. If either enum holds a constant not
		   // handled here, the result is only the sign character.
		   switch (Model.getPreferences().getOpTNavUnidade()) {
				case CTE_TNAV_DECIMOS:
					
					switch (Model.getPreferences().getOpTNavFormatacao()) {
						case CTE_TNAV_FORMATACAO_COMPLETAx:									
							sTexto +=  FormatacoesUtils.strHMSC(lTNavEmDecimosDe2segundos, EnumHMSC.opTNav_Decimo_SemSinal) ;
							break ;
							
						case CTE_TNAV_FORMATACAO_OTIMIZADA:
							sTexto +=  FormatacoesUtils.strHMSC(lTNavEmDecimosDe2segundos, EnumHMSC.opTNav_Decimo_SemSinal_OTIMIZADO) ;
							break ;
					} 
					break ;
					
				case CTE_TNAV_SEGUNDO:
					
					switch (Model.getPreferences().getOpTNavFormatacao()) {
						case CTE_TNAV_FORMATACAO_COMPLETAx:									
							sTexto +=  FormatacoesUtils.strHMSC(lTNavEmDecimosDe2segundos, EnumHMSC.opTNav_Segundo_SemSinal) ;
							break ;
							
						case CTE_TNAV_FORMATACAO_OTIMIZADA:
							sTexto +=  FormatacoesUtils.strHMSC(lTNavEmDecimosDe2segundos, EnumHMSC.opTNav_Segundo_SemSinal_OTIMIZADO) ;
							break ;
					} 
					break ;
		   } 
	   }

	   return sTexto ;
	}

	
	private static boolean isND_MPorKm_NaoDisponivel(double dMetrosPorKmAfericaoSLGsensorblue) {
		boolean bNaoDisponivel ;
		// Values with a magnitude above 250 in either direction are treated as not available.
		bNaoDisponivel = ( Math.abs(dMetrosPorKmAfericaoSLGsensorblue) > 250 ) ? true : false ;
		return bNaoDisponivel ;
	}
	
	//Controla o atendimento de NDx
	public static String strMPorKmComSinal_TrataNDx(double dMetrosPorKmAfericaoSLGsensorblue, EnumCasasDecimais opDecimais, String sNomeDest) {
		String sResult ;
		
		// An out-of-range value returns "ND" without the suffix in sNomeDest; in-range values get
		// a forced sign and then the suffix, for example 12.34 with two places and "m/km" giving
		// "+12.34m/km".
		if (isND_MPorKm_NaoDisponivel(dMetrosPorKmAfericaoSLGsensorblue)) { sResult = "ND" ; }
		else {
			sResult = strMPorKmComSinal_SemProttecao(dMetrosPorKmAfericaoSLGsensorblue, opDecimais, sNomeDest) ;
		}
		return sResult ;
	}

	private static String strMPorKmComSinal_SemProttecao(double dMetrosPorKmAfericaoSLGsensorblue, EnumCasasDecimais opDecimais, String sNomeDest) {
		String sResult ;
		sResult = "" ;
		
		sResult += FormataNavTotem.strDecimal(dMetrosPorKmAfericaoSLGsensorblue, opDecimais, true) ;
		sResult += sNomeDest ;
		return sResult ;
	}
		
	//Exibe uma porcentagem de tamanho abritrádio de variação        
	public static String strPorcContinua( double dValor, EnumCasasDecimais opDecimais ) { 
		String sResult ;
		
		// The value 999999.99, compared through TCalculoUtils.DoubleIguais, is the not-available
		// marker and shows "NDx".
		if (TCalculoUtils.DoubleIguais(dValor , 999999.99 ))  {
			sResult = "NDx" ; 
		} else {
		
			double PorcDoubleContinuo = TCalculoUtils.PorcContinuoToPorcComSinal(dValor ) ;       
			
			// The % pattern in MessageFormat multiplies by 100 and uses the default locale, so
			// 0.0523 with one place prints as "5.2%". Enum constants past three places fall to
			// "??".
			switch (opDecimais) {
				case CTE_ZERO_INTEIRO:
					sResult = MessageFormat.format("{0,number,#0%}", PorcDoubleContinuo) ;      
					break ;
					
				case CTE_HUMA_CASA:
					sResult = MessageFormat.format("{0,number,#0.0%}", PorcDoubleContinuo) ;      
					break ;
	
				case CTE_DOIS_CASA:
					sResult = MessageFormat.format("{0,number,#0.00%}", PorcDoubleContinuo) ;      
					break ;
	
				case CTE_TRES_CASAS:
					sResult = MessageFormat.format("{0,number,#0.000%}", PorcDoubleContinuo) ;      
					break ;
									
				default :
					sResult = "??" ;
					break ;
			}
		}

		return sResult;
	}
	
	public static String strDecimal_ProtegeZeroMenos(final double dValor, final EnumCasasDecimais opCasasDecimais, final boolean isProtegeZeroMenos) {
		String sSinal ;
		
		// The tail is half a unit in the last shown place. With two places, iPotencia is 100 and
		// dCauda is 0.005.
		int iPotencia = (int) Math.round( Math.pow(10.0D, opCasasDecimais.getiQtdeCasas()) ) ; 
		double dCauda = 0.5 / (1.0D * iPotencia) ;
		if (isProtegeZeroMenos) { sSinal = "+" ; } else { sSinal = "" ;}
		
		//Protege com comparação de caudas - double à caudas tem maiores problemas
		if (TCalculoUtils.Double_A_Menor_B(Math.abs(dValor), dCauda)) {
			//Não chama recursiva para não arredondar
			
			switch (opCasasDecimais) {
				case CTE_ZERO_INTEIRO: 
						return (sSinal + "0");
						
				case CTE_HUMA_CASA: 
						return (sSinal + "0.0");
						
				case CTE_DOIS_CASA: 
						return (sSinal + "0.00");
						
				case CTE_TRES_CASAS: 
						return (sSinal + "0.000");
						
				case CTE_QUATRO_CASAS:
						return (sSinal + "0.0000");
						
				case CTE_CINCO_CASAS:
						return (sSinal + "0.00000");
						
				case CTE_SEIS_CASAS: 
						return (sSinal + "0.000000");
						
				default: return "xnx";
			} 
		} else
		
			return strDecimal(dValor, opCasasDecimais, isProtegeZeroMenos) ;
	} 
	
	
	/**
	 * Zero gets "+" ("+0"), while negatives carry their own minus from the int, so -3 gives "-3".
	 */
	public static String strNumComSinal(int iNum) {
		return ((iNum>=0) ? "+" : "") + iNum ;
	}

	public static String strDecimal(final double dValor, final EnumCasasDecimais opCasasDecimais, final boolean isComSinal) {
		int iStrAuxArred ;
		String sResult ;
		String sSinal ;
		int iCasasDecimais = 0;
		
		iCasasDecimais  = opCasasDecimais.getiQtdeCasas() ;
		// Only values that TCalculoUtils.Double_A_Maior_B finds above zero are positive. Zero and
		// values that round to zero take "-", so callers that may pass near-zero values go through
		// strDecimal_ProtegeZeroMenos.
		if ( TCalculoUtils.Double_A_Maior_B( dValor, 0 ) )  { if (isComSinal)  { sSinal = "+" ; } else { sSinal = "" ;}  
		} else { sSinal = "-" ; } 
			
		
		if (iCasasDecimais==0) {
			sResult = sSinal + Math.abs((int) Math.round(dValor)) ;
		} else {
			int iPotencia = (int) Math.round( Math.pow(10.0D, iCasasDecimais) ); 
			
			// The value is scaled and rounded once, and the integer and fraction parts are split
			// from that one int, so rounding carries correctly. For example, -3.456 with two
			// places gives round(-345.6) = -346, then abs 346, integer part 3 and remainder 46,
			// giving -3.46.
			iStrAuxArred = (int) Math.round(dValor * iPotencia) ; 
			
			//valor absoluto,  com precisão do Total de vezes dasseja colocar de casas
			iStrAuxArred = Math.abs(iStrAuxArred) ; 

			// Integer division truncates; the remainder below is then padded by sp_0ux to
			// iCasasDecimais digits.
			int iStrAuxInt =  iStrAuxArred / iPotencia ;  
			
			sResult = sSinal + iStrAuxInt + "." 
					+ FormatacoesUtils.sp_0ux(iCasasDecimais, Math.abs(iStrAuxArred - (iStrAuxInt * iPotencia))) ;
		} 
		return sResult ;
	} 


	public static String StrPercDoubleParaPorcNegPos_ERRADO_TIRAR_ISSO(double dPorcContinuo_1Zero) {
		String sPorNegPos ;
		final int CTE_CASAS ;
		
		CTE_CASAS = 2 ;
		sPorNegPos = "" ;
		
		double d_Limitado = ConversoesUtil.LimitaCasasAfer(dPorcContinuo_1Zero, CTE_CASAS) ;
		if (d_Limitado >= 1) { sPorNegPos = "" + (d_Limitado-1) ; }
		else { sPorNegPos = ((1-d_Limitado)*(-1)) + "" ; }
		return sPorNegPos ;
	}

	private static boolean isND_CorrecaoAbsolutaEmMetrosAplicada_NaoDisponivel(double dValorCorrecao) {
		boolean bNaoDisponivel ;
		// Corrections above 99 in magnitude, either sign, are replaced by "max".
		bNaoDisponivel = ( Math.abs(dValorCorrecao) > 99 ) ? true : false ;
		return bNaoDisponivel ;
	}

	public static String StrCorrecaoAbsolutaEmMetrosAplicada_TrataMAX(double dValorCorrecao, String sSiglaCansadaDistancia, EnumCasasDecimais opDecimais) {
		String sStrValorDest ;
		
		// The "max" branch returns without the distance suffix, unlike the formatted branch.
		if (isND_CorrecaoAbsolutaEmMetrosAplicada_NaoDisponivel(dValorCorrecao)) { sStrValorDest = "max"  ; }
		else { sStrValorDest = StrCorrecaoAbsolutaEmMetrosAplicada(dValorCorrecao, sSiglaCansadaDistancia, opDecimais) ; }
		return sStrValorDest ;
	}
	
	//Correção OPCIONAL para atender ao cálculo de Navegador e afins
	public static String StrCorrecaoAbsolutaEmMetrosAplicada(final double dValorCorrecao, final String sSiglaCansadaDistancia, final EnumCasasDecimais opDecimais) {
		String sStrValorDest ;
		
		// Only zero and one decimal place are handled, both with a forced plus sign and zero
		// protection. Other enum constants give "?z?", and the suffix is still appended after it.
		switch (opDecimais) {
			case CTE_ZERO_INTEIRO:
				sStrValorDest = FormataNavTotem.strDecimal_ProtegeZeroMenos(dValorCorrecao, opDecimais, true);
				break;
		
			case CTE_HUMA_CASA:
				sStrValorDest = FormataNavTotem.strDecimal_ProtegeZeroMenos(dValorCorrecao, opDecimais, true);
				break;
		
			default:
				sStrValorDest = "?z?";
			}
		
		//Tirar caso venha a implementar multi-unidades de medida
		sStrValorDest += sSiglaCansadaDistancia  ; 
		return sStrValorDest ;
	}
	
	
	//ARRUMAR A FORMATAÇÃO
	public static String StrPercDoubleParaPorcNegPos(double dPorcContinuo_1Zero) {
		double dLiteralmentePorcNegPos ;
		
		//Aproxima antes
		dPorcContinuo_1Zero = ConversoesUtil.LimitaCasasAfer(dPorcContinuo_1Zero, 2) ;
		
		//Pega o valor extremamente bruto
		if (dPorcContinuo_1Zero >= 1) { dLiteralmentePorcNegPos = (dPorcContinuo_1Zero-1) ; }
		else { dLiteralmentePorcNegPos = ((1-dPorcContinuo_1Zero)*(-1)) ; }
	
		// The result is the difference rounded to three places,
		// e.g. 1.05 gives "0.05".
		return "" + ConversoesUtil.LimitaCasasAfer(dLiteralmentePorcNegPos, 3) ;
	}
	
	

	public static double LimitaCasasAfer(double dFatorUmZero) {
		final int CTE_CASAS ;
		
		// The number of places comes from CteNavTotem.CTE_CASAS_LIMITADAS_FATORx, so every factor
		// shown through FormataFator shares that precision.
		CTE_CASAS = CteNavTotem.CTE_CASAS_LIMITADAS_FATORx ;
		return ConversoesUtil.LimitaCasasAfer(dFatorUmZero, CTE_CASAS) ;
	}
	
	//Para usar no lugar de strFator vou dar tanto Fator como W
	//Preciso que ele leia a prefrência de aferição e em cada uma com uma decisão
	public static String strW_Ou_Fator_As_Config() {
		String sRetorno ;
		double dAfer ;
		
		int iWsensorblue ;
		
		// Both sensorblue calibration types, A and B, use the selected int W. Every other
		// calibration type shows the GPS factor instead.
		if ( Model.getPreferences().getOpModoTrabalho().getOpTipoAfer().equals(EnumTipoAfer.CTE_AFER_KM_SENSORBLUE_A) ||
				Model.getPreferences().getOpModoTrabalho().getOpTipoAfer().equals(EnumTipoAfer.CTE_AFER_KM_SENSORBLUE_B) ) 
		{
			iWsensorblue = Model.getPreferences().getiWSensorBlue_Selecionado() ;  
			// The int W widens to double to fit strW_Ou_Fator's single parameter, and
			// strW_Ou_Fator converts it back to int before printing.
			sRetorno = strW_Ou_Fator(iWsensorblue, EnumTipoAfericao.CTE_AFER_W_SENSORBLUE) ;
		} else { 
			dAfer = Model.getPreferences().getdAferCALGPS() ;  
			sRetorno = strW_Ou_Fator(dAfer, EnumTipoAfericao.CTE_AFER_CAL_GPS) ;
		}
		return sRetorno ;
	}
	
	//Recebe o valor como double; para W converte de volta para int
	public static String strW_Ou_Fator(double dAferDoGPS, EnumTipoAfericao opTipoAfericao) {
		String sRetorno ;
		
		// An undefined type gives "xVx" and any unhandled constant gives "xWx", so a bad type is
		// visible on screen rather than thrown.
		switch (opTipoAfericao) {
		case CTE_AFER_INDEFINIDO: 			sRetorno = "xVx" ;	break ;
		case CTE_AFER_CAL_GPS:     			sRetorno = FormataFator(dAferDoGPS) ;	break ;
		case CTE_AFER_W_SENSORBLUE: 		sRetorno = FormataW( TCalculoUtils.Converte_W_Double_To_Int(dAferDoGPS)) ;	break ;		//Veio como double, tem que revolver
		default:							sRetorno = "xWx" ;	break ;
		}
		
		return sRetorno ;
	}
	
	
	
	public static String FormataFator(double dFator) {
		return "" + FormataNavTotem.LimitaCasasAfer(dFator) ;
	}
	
	public static String FormataW(int iW) {
		return "" + iW ;
	}
	
	
	public static String strMiliPorHora(int iMilisegundoPorHora, boolean isZeroDesligado) {
		String sRetorno ;
		
		// Zero becomes "desativado" only when the caller sets isZeroDesligado; otherwise it prints
		// "0ms/hr".
		if (isZeroDesligado && iMilisegundoPorHora==0) sRetorno = "desativado" ; 
		else {
			sRetorno = iMilisegundoPorHora + "ms/hr" ;
		}
		
		return sRetorno ;
	}
	
	
	public static String strMiliToDataHMS(long iMilisegundoEpoch) {
		String sRetorno ;
		 
		// Zero is shown as "nulo" rather than as the epoch start. Other values are placed in a
		// Calendar with the default time zone before formatting.
		if (iMilisegundoEpoch == 0) sRetorno = "nulo" ; 
		else {
			Calendar calendar = Calendar.getInstance() ;
			calendar.setTimeInMillis(iMilisegundoEpoch);
			sRetorno = FormatCalendar.CalendarToStr(calendar, EnumCalFormat.opCAL_DataHMS) ;
		}
		
		return sRetorno ;
	}
	

	public static String strMiliToMin_HoraDecimal(long iMilisegundoEpoch) {
		String sRetorno ;
		int iMinutos ;
		double dHoraDecimal ;
		long DIV_PARA_MIN = 60000L ;			
		double DIV_PARA_HR  = 60.0D ;		
		
		// Minutes are truncated by integer division, so 119999 ms counts as 1 min. Hours come from
		// those whole minutes: 5400000 ms gives "(90min) (1.5hr)".
		iMinutos = (int) (iMilisegundoEpoch / DIV_PARA_MIN) ;
		dHoraDecimal = ConversoesUtil.LimitaCasasAfer(iMinutos / DIV_PARA_HR, 2 ) ;
		
		sRetorno = "(" + iMinutos + "min) (" + dHoraDecimal + "hr)" ;
		return sRetorno ;
	}

	
	public static String strCentToCent_SegDuasCasas(long iCentesimoSegundoEpoch) {
		String sRetorno ;
		double dSegundo ;
		final double DIV_PARA_SEG = 100.0D ;			
		
		// Hundredths are divided by 100 and limited to two places, so 12345 gives "(12345cent)
		// (123.45seg)".
		dSegundo = ConversoesUtil.LimitaCasasAfer(iCentesimoSegundoEpoch / DIV_PARA_SEG, 2 ) ;
		sRetorno = "(" + iCentesimoSegundoEpoch + "cent) (" + dSegundo + "seg)" ;
		return sRetorno ;
	}
	
	
	/**
	 * This wrapper and the two below differ only in the EnumHMSC option passed to
	 * FormatacoesUtils.strHMSC.
	 */
	public static String strHMSC(long lHorasHMSC) {									
		String strTnav ;
		
		strTnav = FormatacoesUtils.strHMSC(lHorasHMSC, EnumHMSC.opHMSC);
		return strTnav ;
	}	
	
	public static String strHMS_Arred(long lHorasCentesimoSegundo) {									
		String strTnav ;
		
		strTnav = FormatacoesUtils.strHMSC(lHorasCentesimoSegundo, EnumHMSC.opHMS_Arred);
		return strTnav ;
	}	
	
	public static  String strHMS(long lHorasHMSC) {									
		String strTnav ;
		
		strTnav = FormatacoesUtils.strHMSC(lHorasHMSC, EnumHMSC.opHMS);
		return strTnav ;
	}	
	
	public static String strHodom(int iMetrosHodometroRelog, EnumKmFormat opFormata_Hodom) {
		//placa distancia
    	String strDestino ;			 
	    
	    // The enum picks the FormatacoesUtils rendering with one, two or three places. Any other
	    // constant yields "x-x".
	    switch (opFormata_Hodom) {
	    	case op3Casa_1m:      strDestino = FormatacoesUtils.IntKmToStr3Casas(iMetrosHodometroRelog); break ;
	    	case op2Casas_10m:    strDestino = FormatacoesUtils.IntKmToStr2Casas(iMetrosHodometroRelog); break ;
	    	case op1Casa_100m:    strDestino = FormatacoesUtils.IntKmToStr1Casa(iMetrosHodometroRelog); break ;
	    	default:              strDestino = "x-x" ; break ;
	    }	      	
	    
	    return strDestino  ;	          
	}	
	
	
	public static boolean isVelMediaMedidaValida(int iVelMediaMedidaVerbetim) {
		boolean bValida ;
		if (iVelMediaMedidaVerbetim==-1) bValida = false;
		else bValida = true ;
		return bValida ;
	}
	
}
