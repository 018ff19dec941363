/*
 * Lists the countdown sequences offered, from one starting at 15 seconds down to a plain 3, 2, 1.
 * Each has a label and an identical summary spelling out the seconds. Chooser arrays come from
 * getItems and getItemsSummary by ordinal. fromIdx converts a stored index back, falling back to
 * the shortest countdown.
 */
package br.com.talverel.cteIniFile;

public enum EnumFimTrcContagem
	{

	opFimTrcCont_15_10_5_4_3_2_1	("15..10..5, 4, 3, 2, 1 seg", "15..10..5, 4, 3, 2, 1 seg"),
	opFimTrcCont_10_3_2_1			("10..3, 2, 1 seg"		, 	  "10..3, 2, 1 seg"),
	opFimTrcCont_5_4_3_2_1			("5, 4, 3, 2, 1 seg"	, 	  "5, 4, 3, 2, 1 seg"),
	opFimTrcCont_3_2_1				("3, 2, 1 seg", "3, 2, 1 seg");

	public static final String CTE_NOME = "EnumFimTrcContagem";
	/**
	 * The fallback is the last constant (ordinal 3), the shortest sequence.
	 */
	public static final EnumFimTrcContagem CTE_VALOR_SEGURANCA = opFimTrcCont_3_2_1;

	private String strItemDescricao;
	private String strItemSummary;

	EnumFimTrcContagem(String strItemDescricao, String strItemSummary)
	{
		this.strItemDescricao = strItemDescricao;
		this.strItemSummary = strItemSummary;
	}

	public String getItemDescricao()
	{
		return strItemDescricao;
	}

	public String getItemSummary()
	{
		return strItemSummary;
	}

	public static CharSequence[] getItems()
	{
		final String[] strReturn = new String[EnumFimTrcContagem.values().length];
		for (EnumFimTrcContagem item : EnumFimTrcContagem.values())
		{
			strReturn[item.ordinal()] = item.getItemDescricao();
		}
		return strReturn;
	}

	public static CharSequence[] getItemsSummary()
	{
		final String[] strReturn = new String[EnumFimTrcContagem.values().length];
		for (EnumFimTrcContagem item : EnumFimTrcContagem.values())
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
	 * Index 0 gives the 15-second sequence; 4 or -1 give CTE_VALOR_SEGURANCA.
	 */
	public static EnumFimTrcContagem fromIdx(int i)
	{
		for (EnumFimTrcContagem item : EnumFimTrcContagem.values())
		{
			if (item.ordinal() == i)
			{
				return item;
			}
		}

		return CTE_VALOR_SEGURANCA;
	}

}
