/*
 * Lists when the "Estou aqui" mode is left: manually, or automatically after 3 to 30 seconds
 * without activity. Each constant carries a label, a summary and the timeout in seconds, with -1
 * marking the manual option. Ordinal-indexed label arrays feed a choice list, and fromIdx restores
 * a stored index, defaulting to 20 seconds.
 */
package br.com.talverel.cteIniFile;

public enum EnumExitAutoEstouAqui
	{

	/**
	 * The -1 here means no timeout rather than a delay, so it must not be treated like the
	 * positive seconds of the other constants.
	 */
	CTE_ExitAuto_Desabilitado	("Manualmente", "Manualmente"			, -1),
	CTE_ExitAuto_3Seg			("Após 3 seg de inatividade", "Automático após 3 seg de inatividade" , 3),
	CTE_ExitAuto_5Seg			("Após 5 seg de inatividade", "Automático após 5 seg de inatividade" , 5),
	CTE_ExitAuto_7Seg			("Após 7 seg de inatividade", "Automático após 7 seg de inatividade" , 7),
	CTE_ExitAuto_10Seg			("Após 10 seg de inatividade", "Automático após 10 seg de inatividade" , 10),
	CTE_ExitAuto_15Seg			("Após 15 seg de inatividade", "Automático após 15 seg de inatividade" , 15),
	CTE_ExitAuto_20Seg			("Após 20 seg de inatividade", "Automático após 20 seg de inatividade" , 20),
	CTE_ExitAuto_25Seg			("Após 25 seg de inatividade", "Automático após 25 seg de inatividade" , 25),
	CTE_ExitAuto_30Seg			("Após 30 seg de inatividade", "Automático após 30 seg de inatividade" , 30),;

	public static final String CTE_NOME = "EnumExitAutoEstouAqui";
	/**
	 * The default is 20 s (ordinal 6), not the manual option.
	 */
	public static final EnumExitAutoEstouAqui CTE_VALOR_SEGURANCA = CTE_ExitAuto_20Seg;

	int iBiparACada;
	int iDivisorKm;

	private final String strItemDescricao;
	private final String strItemSummary;
	private final int iTimeOutSec;

	EnumExitAutoEstouAqui(String strItemDescricao, String strItemSummary, int iTimeOutSec)
		{
		this.strItemDescricao = strItemDescricao;
		this.strItemSummary = strItemSummary;
		this.iTimeOutSec = iTimeOutSec;
		}

	public String getItemDescricao()
		{return strItemDescricao;}

	public String getItemSummary()
		{return strItemSummary;}

	public static CharSequence[] getItems()
	{
		final String[] strReturn = new String[EnumExitAutoEstouAqui.values().length];
		for (EnumExitAutoEstouAqui item : EnumExitAutoEstouAqui.values())
		{
			strReturn[item.ordinal()] = item.getItemDescricao();
		}
		return strReturn;
	}

	public static CharSequence[] getItemsSummary()
	{
		final String[] strReturn = new String[EnumExitAutoEstouAqui.values().length];
		for (EnumExitAutoEstouAqui item : EnumExitAutoEstouAqui.values())
		{
			strReturn[item.ordinal()] = item.getItemSummary();
		}
		return strReturn;
	}

	public int getIdx()
	{
		return this.ordinal();
	}

	/**
	 * A stored index of 0 gives the manual option; values outside 0..8 give the 20-second default.
	 */
	public static EnumExitAutoEstouAqui fromIdx(int i)
	{
		for (EnumExitAutoEstouAqui item : EnumExitAutoEstouAqui.values())
		{
			if (item.ordinal() == i)
			{
				return item;
			}
		}

		return CTE_VALOR_SEGURANCA;
	}

	/**
	 * Seconds of inactivity before exit, for example 15 for CTE_ExitAuto_15Seg, and -1 for
	 * CTE_ExitAuto_Desabilitado.
	 */
	public int getiTimeOutSec()
		{return iTimeOutSec;}
}
