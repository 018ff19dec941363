/*
 * Number helpers: integer parsing with a fallback, rounding to a number of decimal places, and
 * speed conversion between m/s and km/h with optional unit text.
 */
package br.com.talverel.packFormatacoes;

public class ConversoesUtil {
	
	public static int parseIntProtect(String parStr, int parSePanic) {
		int ret = 0;
		
		try {
			ret = Integer.parseInt(parStr);
		} catch (Exception e) {
			// Any failure, including null or non-numeric text, returns the caller's fallback.
			ret = parSePanic;
		}
		
		return ret;
	}

	public static double LimitaCasasAfer(double parValor, int parNumCasas) {
		double e =  Math.round(Math.pow(10, parNumCasas));
		// Example: 12.345 with 1 place gives e = 10, round(123.45) = 123, then 12.3.
		return Math.round(parValor*e)/e; 
	}

	public static String strMetroSeg_To_KmHr_1Casa(double parDouble, boolean parVoltaComUni) {
		// Example: 10 m/s becomes 36.0, so the result is 36.0 Km/h with the unit.
		double metroSeg = ConversoesUtil.LimitaCasasAfer(MetroSeg_To_KmHr(parDouble), 1);
		String strRet = "" + metroSeg;
		
		if (parVoltaComUni) strRet += " Km/h";
		
		return strRet;
	}

	public static String strKmHr_To_MetroSeg_1Casa(double parDouble, boolean parVoltaComUni) {
		double kmHr = ConversoesUtil.LimitaCasasAfer(KmHr_To_MetroSeg(parDouble), 1);
		String strRet = "" + kmHr;
		
		if (parVoltaComUni) strRet += " m/s";
		
		return strRet;
	}
	
	/* 1 m/seg ==   3.6 Km/Hr
	 */

	public static double KmHr_To_MetroSeg(double parKmHr) {
		return parKmHr / 3.6f;
	}

	public static double MetroSeg_To_KmHr(double parMetroSeg) {
		return parMetroSeg * 3.6f;
	}

}
