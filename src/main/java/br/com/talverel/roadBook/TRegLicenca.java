/*
 * Keeps the licence state passed in through the setters: an error code and two day offsets counted
 * from a fixed reference day held in a Calendar built by the constructor. The offsets become dates
 * by cloning that reference and adding days. Their difference gives the days left, shown to the
 * user as text. getDataOSAndroidInt goes the other way and turns the device clock into a day
 * offset from the same reference.
 */
package br.com.talverel.roadBook;

import br.com.talverel.packFormatacoes.EnumCalFormat;
import br.com.talverel.packFormatacoes.FormatCalendar;

import java.util.Calendar;

public class TRegLicenca {
	private int iErroLicenca_FromEvoLink;
	private int iErroLicenca_DataError;

	private int iDelta_DataAtual_FromEvoLink;
	private int iDelta_DataLimite_FromEvoLink;

	private Calendar cal_Hum_Jun_2014;

	public TRegLicenca() {
		cal_Hum_Jun_2014 = Calendar.getInstance();  // hoje
		cal_Hum_Jun_2014.set(2014, 5, 1, 0, 0, 0);  // mes é base zero - 5 é junho
	}

	public int getiDelta_DataAtual_FromEvoLink() {
		return iDelta_DataAtual_FromEvoLink;
	}

	public void setiDelta_DataAtual_FromEvoLink(int ui32Delta_DataAtual_FromEvoLink) {
		this.iDelta_DataAtual_FromEvoLink = ui32Delta_DataAtual_FromEvoLink;
	}

	public int getiDelta_DataLimite_FromEvoLink() {
		return iDelta_DataLimite_FromEvoLink;
	}

	public void setiDelta_DataLimite_FromEvoLink(int ui32Delta_DataLimite_FromEvoLink) {
		this.iDelta_DataLimite_FromEvoLink = ui32Delta_DataLimite_FromEvoLink;
	}

	public int getiErroLicenca_FromEvoLink() {
		return iErroLicenca_FromEvoLink;
	}

	public void setiErroLicenca_FromEvoLink(int ui8ErroLicenca_FromEvoLink) {
		this.iErroLicenca_FromEvoLink = ui8ErroLicenca_FromEvoLink;
	}

	public void LimpaValoresRam() {
		iErroLicenca_FromEvoLink = LicencaCte.ERRO_LICENCA_ERRO_CRIADO_VAZIO;
		// The limit is one below the current offset, so getiResta returns -1 and a cleared record
		// reads as expired by one day.
		iDelta_DataAtual_FromEvoLink	= 250;
		iDelta_DataLimite_FromEvoLink	= 249;
	}

	public Calendar getCalendar_DataAtual_FromEvoLink() {
		// Cloning keeps add from moving the shared reference that every other date is computed
		// from.
		Calendar calRet = (Calendar) cal_Hum_Jun_2014.clone();
		calRet.add(Calendar.DAY_OF_MONTH, getiDelta_DataAtual_FromEvoLink());
		return calRet;
	}

	public Calendar getCalendar_DataLimite_FromEvoLink() {
		Calendar calRet = (Calendar) cal_Hum_Jun_2014.clone();
		calRet.add(Calendar.DAY_OF_MONTH, getiDelta_DataLimite_FromEvoLink());
		return calRet;
	}

	/**
	 * @return dias decorridos desde 01/jun/2014 pela data do Android, ou 0 se a data atual for anterior
	 */

	public int getDataOSAndroidInt() { 
		Calendar calHoje = Calendar.getInstance();

		long lTamanhoTotalRef = cal_Hum_Jun_2014.getTimeInMillis();
		long lTamanhoAtual =  calHoje.getTimeInMillis();

		if( lTamanhoAtual >= lTamanhoTotalRef) {    // proteçao se data atual for menor que referencia fixa
			// Integer division truncates to whole days, e.g. 10.5 days' worth of milliseconds
			// gives 10.
			return ( (int) ((lTamanhoAtual - lTamanhoTotalRef) / 86400000l) ) ; // milissegundos em um dia
		} else {
			return 0;
		}
	}

	/**
	 * Positive while the limit offset lies after the current offset, and zero on the last day.
	 */
	public int getiResta() {
		return getiDelta_DataLimite_FromEvoLink() - getiDelta_DataAtual_FromEvoLink();
	}
	
	public String getStrRestaOuSobra() { 
		int iResta = getiResta();
		String strResp = "";
		
		// A negative remainder is printed as its magnitude, so -3 gives 3 days expired; above 30
		// days, months are approximated by integer division, so 45 days gives 1.
		if( iResta < 0) {
			strResp = "Expirada a " + (iResta * -1) + " dia(s)";
		} else {
			strResp = "Restam " + iResta + " dia(s)";
			if(iResta > 30) {
				strResp = strResp + "( aprox. " + (iResta / 30) + " mes(es)";
			}
		}
		
		return strResp;
	}

	public int getiErroLicenca_DataError() {
		return iErroLicenca_DataError;
	}

	public void setiErroLicenca_DataError(int ui16ErroLicenca_DataError) {
		this.iErroLicenca_DataError = ui16ErroLicenca_DataError;
	}
	
	public String getStrCalendar_DataAtual_FromEvoLink() {
		return FormatCalendar.CalendarToStr( getCalendar_DataAtual_FromEvoLink(), EnumCalFormat.opCAL_Data);
	}
	
	public String getStrCalendar_DataLimite_FromEvoLink() {
		return FormatCalendar.CalendarToStr( getCalendar_DataLimite_FromEvoLink(), EnumCalFormat.opCAL_Data);
	}
}
