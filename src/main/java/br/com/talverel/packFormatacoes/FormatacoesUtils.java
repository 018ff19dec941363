/*
 * Turns fixed-point integers into display text: times counted in hundredths of a second, tenths of
 * speed or volts, distances in metres shown as km, plus booleans and hex or zero-padded numbers.
 * Each time layout in strHMSC first splits the count into a HoraHMSC through EvoUtils.CentToHMSC,
 * then builds the string from its fields with the layout chosen by the EnumHMSC constant.
 * ArredondaDeFato rounds a raw count on its own and is not called by strHMSC. All methods are
 * static and keep no state. Decimal outputs swap ',' for '.', so the point is the same in any
 * default locale.
 */
package br.com.talverel.packFormatacoes;

import br.com.talverel.packConst.EnumKmFormat;
import br.com.talverel.packUtilsTotem.EvoUtils;

import java.text.DecimalFormat;
import java.util.Arrays;

public class FormatacoesUtils {

	/**
	 * Adds half of the target step, then truncates with integer division. With opHMS, 12345
	 * becomes 12395 and then 12300, while 12351 becomes 12400. opHMSD rounds to steps of 10 the
	 * same way, and any other constant returns the value unchanged.
	 */
	public static int ArredondaDeFato(int dado, EnumHMSC opFormatoHMSC) {
        switch( opFormatoHMSC ) {
        case opHMS:
        	dado += 50;		// 50 centesimos
        	dado = (dado / 100) * 100;
        	break;
        case opHMSD:
        	dado += 5;		// 5 centesimos
        	dado = (dado / 10) * 10;
        	break;
           }		// Fim do switch( opFormatoHMSC )
		
        return dado;
	}


	
	public static String strHMSC(long centesimos, EnumHMSC opFormatoHMSC) {
		String tempo = "";
		boolean inverter = false;
			
		// Any constant without a case below yields "xx-xx".
		switch( opFormatoHMSC ) {
		case opHMSC_SINAL_VARIAVEL:
			// The sign is removed before the split, so the fields come from the absolute value and
			// the sign is put back as a prefix afterwards. A zero count gets no sign at all.
			if( centesimos  < 0) {
				inverter = true;
				centesimos *= -1;
			}

			HoraHMSC hor3;
			hor3 = EvoUtils.CentToHMSC(centesimos, false);

			// Leading units that are zero are left out: hours appear only when nonzero, then
			// minutes; below a minute the seconds are not zero-padded.
			if(hor3.getiHor() > 0)
			 tempo = 	String.format("%02d",hor3.getiHor()) + ":" +
						String.format("%02d",hor3.getiMin()) + ":" +
						String.format("%02d",hor3.getiSec()) + "." +
						String.format("%02d",hor3.getiCent());
			else if(hor3.getiMin() > 0)
			 tempo = 	String.format("%02d",hor3.getiMin()) + ":" +
						String.format("%02d",hor3.getiSec()) + "." +
						String.format("%02d",hor3.getiCent());
			 else
			 tempo = 	String.format("%d",hor3.getiSec()) + "." +
						String.format("%02d",hor3.getiCent());

			if( centesimos != 0 ) {
				if( inverter == true )
					tempo = "-" + tempo; 
				else
					tempo = "+" + tempo; 
				}

			break;
			
		case opHMSC:
			HoraHMSC hor1;
			hor1 = EvoUtils.CentToHMSC(centesimos, false);
			tempo = 	String.format("%02d",hor1.getiHor()) + ":" +
						String.format("%02d",hor1.getiMin()) + ":" +
						String.format("%02d",hor1.getiSec()) + "." +
						String.format("%02d",hor1.getiCent());
			break;

		case opHMSC_SEM_PONTUACAO:
			HoraHMSC hor4;
			hor4 = EvoUtils.CentToHMSC(centesimos, false);
			tempo = 	String.format("%02d",hor4.getiHor()) +
						String.format("%02d",hor4.getiMin()) +
						String.format("%02d",hor4.getiSec()) +
						String.format("%02d",hor4.getiCent());
			break;

		case opHMS:
			HoraHMSC hor2;
			hor2 = EvoUtils.CentToHMSC(centesimos, false);
			tempo = 	String.format("%02d",hor2.getiHor()) + ":" +
						String.format("%02d",hor2.getiMin()) + ":" +
						String.format("%02d",hor2.getiSec());
			break;

		case opHMS_Arred:
			HoraHMSC hor21;
			hor21 = EvoUtils.CentToHMSC(centesimos, true);
			tempo = 	String.format("%02d",hor21.getiHor()) + ":" +
						String.format("%02d",hor21.getiMin()) + ":" +
						String.format("%02d",hor21.getiSec());
			break;
			
		case opHMSD:
			HoraHMSC hor2d;
			hor2d = EvoUtils.CentToHMSC(centesimos, false);
			tempo = 	String.format("%02d",hor2d.getiHor()) + ":" +
						String.format("%02d",hor2d.getiMin()) + ":" +
						String.format("%02d",hor2d.getiSec()) + "." +
						String.format("%01d",hor2d.getiCent()/10);
			break;

		// Rounds hundredths to tenths and then splits them into whole seconds and one decimal,
		// without CentToHMSC: 1234 gives 123.4, rounded to 123, which gives 12 and 3, so "12.3".
		// Minutes and hours are not split out.
		case opHMSC_EM_SEGUNDOS_HUMA_CASA:
			int inteiroCentes = Math.round(centesimos *1.0f/10);
			int casaInteiros = inteiroCentes / 10;
			int casaDecimais = inteiroCentes - casaInteiros * 10;
			tempo = 
					String.format("%d",casaInteiros) + "." +
					String.format("%01d",casaDecimais);
			break;
			
		case opMSC_LetraM:
			HoraHMSC hor35;
			hor35 = EvoUtils.CentToHMSC(centesimos, false);
			tempo = 	String.format("%02d",hor35.getiMin()) + "m" +
					  	String.format("%02d",hor35.getiSec()) + "." +
					  	String.format("%02d",hor35.getiCent());
			break;
			
		case opMSC:
			HoraHMSC hor35a;
			hor35a = EvoUtils.CentToHMSC(centesimos, false);
			tempo = 	String.format("%02d",hor35a.getiMin()) + ":" +
					  	String.format("%02d",hor35a.getiSec()) + "." +
					  	String.format("%02d",hor35a.getiCent());
			break;

		case opMSD:
			HoraHMSC hor35d;
			hor35d = EvoUtils.CentToHMSC(centesimos, false);
			tempo = 	String.format("%02d",hor35d.getiMin()) + ":" +
					  	String.format("%02d",hor35d.getiSec()) + "." +
					  	String.format("%01d",hor35d.getiCent()/10);
			break;
			
		// Only the last digit of the hour is kept, because of %10, and the result is prefixed with
		// "R".
		case opHMS_REGRESSIVO_Arred:
			HoraHMSC hor3b;
			hor3b = EvoUtils.CentToHMSC(centesimos, true);
			tempo = "R" + 
					String.format("%01d",hor3b.getiHor()%10) + ":" +
					String.format("%02d",hor3b.getiMin()) + ":"  +
					String.format("%02d",hor3b.getiSec());
			break;

		case opMS_Arred:
			HoraHMSC hor3c;
			hor3c = EvoUtils.CentToHMSC(centesimos, true);
			tempo = 	String.format("%02d",hor3c.getiMin()) + ":" +
						String.format("%02d",hor3c.getiSec());
			break;

		case opTNav_Decimo_SemSinal:
			HoraHMSC hor6;
			hor6 = EvoUtils.CentToHMSC(centesimos, false);

			// The layout gets coarser as the value grows: "HH:MM" from 10 hours up, "Hh:MM" from 1
			// hour, "MM:SS" above 9990 hundredths, and otherwise seconds with one decimal.
			if( hor6.getiHor() > 9 ) 
				tempo =  
					String.format("%02d",hor6.getiHor()) + ":" +
					String.format("%02d",hor6.getiMin());
			 else
		    if( hor6.getiHor() > 0 ) 
			 tempo =  
					String.format("%01d",hor6.getiHor()) + "h:" +
					String.format("%02d",hor6.getiMin());
		    else
		    if( centesimos > 9990 ) // 99.9s
				tempo = 	
					  	String.format("%02d",hor6.getiMin()) + ":" +
					  	String.format("%02d",hor6.getiSec());
			 else
			 {
				// For example, 987 becomes 98.7, rounded to 99, so aux is 9 and the result is
				// "9.9".
				int dec = Math.round(  centesimos*1.0f /10 );
				int aux;
				aux = dec /10;

				tempo = 	String.format("%d",aux) +				// .0X
				  		 "." + String.format("%01d",dec - aux*10);
			 }
			
			break;



		case opTNav_Decimo_SemSinal_OTIMIZADO:
			HoraHMSC hor4a;
			hor4a = EvoUtils.CentToHMSC(centesimos, false);

			if( hor4a.getiHor() > 9 ) 
				tempo =  
					String.format("%02d",hor4a.getiHor()) + "h" +
					String.format("%02d",hor4a.getiMin());
			 else
		    if( hor4a.getiHor() > 0 ) 
			 tempo =  
					String.format("%01d",hor4a.getiHor()) + "h:" +
					String.format("%02d",hor4a.getiMin());
		    else
		    if( centesimos > 9990 ) // 99.9s
		    {
		    	// A second split is made here with true, the same flag the _Arred cases pass, and
		    	// only its minutes and seconds are shown.
		    	HoraHMSC hor6a = EvoUtils.CentToHMSC(centesimos, true);

		    	tempo = 	
					  	String.format("%02d",hor6a.getiMin()) + ":" +
					  	String.format("%02d",hor6a.getiSec());
		    }
			 else
			 {
				// Below 1000 hundredths only the rounded tenths count is printed, with no point:
				// 987 gives "99". From 1000 to 9990 it prints like the non-optimised case.
				int dec = Math.round(  centesimos*1.0f /10 );
				int aux;
				aux = dec /10;

				// SO VOLTA AO .X ABAIXO DE UM MINUTO
				if( centesimos < 1000 )
					 tempo = String.format("%d",dec);	// .x
				else	// .0x
					 tempo = 	String.format("%d",aux) +				// .0X
					  		 "." + String.format("%01d",dec - aux*10);
			 }
			
			break;

			
			
			

			
		case opTNav_Segundo_SemSinal:
			HoraHMSC hor5;
			hor5 = EvoUtils.CentToHMSC(centesimos, true);

			if( hor5.getiHor() > 9 ) 
				tempo =  
					String.format("%02d",hor5.getiHor()) + ":" +
					String.format("%02d",hor5.getiMin());
			 else
		    if( hor5.getiHor() > 0 ) 
			 tempo =  
					String.format("%01d",hor5.getiHor()) + "h:" +
					String.format("%02d",hor5.getiMin());
		    else
			 tempo =  
					String.format("%02d",hor5.getiMin()) + ":" +
					String.format("%02d",hor5.getiSec());
			
			break;

		case opTNav_Segundo_SemSinal_OTIMIZADO:
			HoraHMSC hor5a;
			hor5a = EvoUtils.CentToHMSC(centesimos, true);

			// Shows only the two largest units with letter separators: "12h05", "3h05", "12m07",
			// "3m07", and below a minute the bare seconds.
			if( hor5a.getiHor() > 9 ) 
				tempo =  
					String.format("%02d",hor5a.getiHor()) + "h" +
					String.format("%02d",hor5a.getiMin());
			 else
		    if( hor5a.getiHor() > 0 ) 
			 tempo =  
					String.format("%01d",hor5a.getiHor()) + "h" +
					String.format("%02d",hor5a.getiMin());
		    else
		    if( hor5a.getiMin() > 9 ) 
				tempo =  
					String.format("%02d",hor5a.getiMin()) + "m" +
					String.format("%02d",hor5a.getiSec());
		    else
		    if( hor5a.getiMin() > 0 ) 
			 tempo =  
					String.format("%01d",hor5a.getiMin()) + "m" +
					String.format("%02d",hor5a.getiSec());
			else
			 tempo =  
					"" + hor5a.getiSec();;
			
			break;

		case opHhMM:
			HoraHMSC hor7;
			hor7 = EvoUtils.CentToHMSC(centesimos, true);

			if( hor7.getiHor() > 9 ) 
				tempo =  
					String.format("%02d",hor7.getiHor()) + ":" +
					String.format("%02d",hor7.getiMin());
			 else
			 tempo =  
					String.format("%01d",hor7.getiHor()) + "h:" +
					String.format("%02d",hor7.getiMin());
			
			break;

		// Precondicao: tempo em centesimos
		case opHr_Min_SegTexto:
			HoraHMSC hor8;
			hor8 = EvoUtils.CentToHMSC(centesimos, false);

			// %2d pads with a space, not a zero. Only the largest nonzero unit and, for hours, the
			// minutes are shown, for example " 1 hr  5 min" or " 7 seg".
			if( hor8.getiHor() > 0 ) 
				tempo =  
					String.format("%2d",hor8.getiHor()) + " hr " +
					String.format("%2d",hor8.getiMin()) + " min";
			 else
				 if( hor8.getiMin() > 0 ) 
					tempo =  
						String.format("%2d",hor8.getiMin()) + " min";
				 else
					tempo =  
						String.format("%2d",hor8.getiSec()) + " seg";
			break;

		default:
			tempo = "xx-xx"; 
		}

		return tempo; 
	}

	public static String sp_hex(int i) {
		return Integer.toHexString(i);
	}
	public static String sp_hex(long i) {
		return Long.toHexString(i);
	}

	/**
	 * The pattern is made of `casas` zeros, so DecimalFormat pads to at least that many digits:
	 * casas 4 and i 42 give "0042". A negative casas throws NegativeArraySizeException when the
	 * array is created.
	 */
	public static String sp_0ux(int casas, int i) {
		char[] c = new char[casas];
		Arrays.fill(c, '0');

		return new DecimalFormat(String.valueOf(c)).format(i);
	}

	
	/**
	 * vel holds tenths. Whole values drop the decimal, so 120 gives "12" and 125 gives "12.5".
	 */
	public static String IntVelToStr1Casa(int vel) {
			float v = vel / 10.0f;
			if( vel % 10 == 0)
				return "" + vel/10;
     		
			return String.format("%.01f", (v)).replace(",", ".");
	}	

	/**
	 * Always prints one decimal, so 120 gives "12.0".
	 */
	public static String IntBlueBoxBatVoltsToStr1Casa(int vel) {
		float v = vel / 10.0f;
		
			return String.format("%.01f", (v)).replace(",", ".");
	}	


	public static String IntKmToStr(int dist, EnumKmFormat format) {
    	
        // A null format throws NullPointerException in the switch. A constant with no case returns
        // "".
        switch( format ) {
        case op1Casa_100m:
        	return IntKmToStr1Casa(dist);
        case op2Casas_10m:
        	return IntKmToStr2Casas(dist);
        case op3Casa_1m:
        	return IntKmToStr3Casas(dist);
           }
        
		return "";
	}	
	
	/**
	 * Metres to km with three decimals, so 12345 gives "12.345".
	 */
	public static String IntKmToStr3Casas(int dist) {
			float km = dist / 1000.0f;
			return String.format("%.03f", (km)).replace(",", ".");
	}

	public static String IntKmToStr2Casas(int dist) {
			// The integer division truncates to whole tens of metres before formatting, so 12349
			// gives "12.34" rather than a rounded value.
			dist = dist / 10;
			float km = dist / 100.0f;
			return String.format("%.02f", (km)).replace(",", ".");
	}

	public static String IntKmToStr1Casa(int dist) {
			// Truncates to hundreds of metres first, so 12399 gives "12.3".
			dist = dist / 100;
			float km = dist / 10.0f;
			return String.format("%.01f", (km)).replace(",", ".");
	}

	/**
	 * True gives uppercase "SIM" and false gives lowercase "n", unlike the other boolean helpers.
	 */
	public static String BoolToStr(boolean dado) {
    	if(dado == true)
    	  return "SIM";
    	
    	return "n";
	}

	public static String BoolToStrCompleto(boolean dado) {
    	if(dado == true)
    	  return "Sim";
    	
    	return "Nao";
	}
	public static String BoolToStrSimNao(boolean dado) {
    	if(dado == true)
    	  return "SIM";
    	
    	return "NAO";
	}
	public static String BoolToStr_Ok_Xis(boolean dado) {
    	if(dado == true)
    		return "Ok";
    	
    	return "x";
	}

}
