/*
 * Combines an integer part and a fraction into one decimal value.
 */
package br.com.talverel.hodom.AutoW;

public class TLogCorrecaoUtils
	{
	
	public static double CapturaBlackBoxToHodomDecimal( int iInteiro, int iNumerador64Ava, int iDenominador )
		{
		// The cast makes the division fractional: 12, 32, 64 gives 12.5.
		return iInteiro + ( (double) iNumerador64Ava/iDenominador );
		}

}
