/*
 * A mutable holder of four public int limits, all starting at zero.
 */
package br.com.talverel.cteIniFile;

public class TRegLimitesAdianAtras
{
	public int iIniAdianDecimo = 0;
	public int iIniAtrasDecimo = 0;
	public int iFimAdianDecimo = 0;
	public int iFimAtrasDecimo = 0;
}

// Fim do arquivo //
