/*
 * Holds the two ways the "Estou aqui" control is triggered: a plain click, or only press-and-hold.
 * Labels and summaries are exposed as ordinal-indexed arrays. fromIdx maps a stored index back and
 * defaults to the click option.
 */
package br.com.talverel.cteIniFile;

@SuppressWarnings("WeakerAccess")
public enum EnumEstouAquiLongOuClick
{
	CTE_ESTOU_AQUI_SOH_CLICK("Aciona com click","Aciona com click"),
	CTE_ESTOU_AQUI_SOH_LONG("Necessário apertar e segurar","Necessário apertar e segurar");

	public static final String CTE_NOME = "EnumEstouAquiLongOuClick";
	/**
	 * fromIdx returns this for any index outside 0..1.
	 */
	public static final EnumEstouAquiLongOuClick CTE_VALOR_SEGURANCA = CTE_ESTOU_AQUI_SOH_CLICK;

	private final String strItemDescricao;
	private final String strItemSummary;

	EnumEstouAquiLongOuClick(String strItemDescricao, String strItemSummary)
	{
		this.strItemDescricao = strItemDescricao;
		this.strItemSummary = strItemSummary;
	}

	public String getItemDescricao()
		{return strItemDescricao;}

	public String getItemSummary()
		{return strItemSummary;}

	public static CharSequence[] getItems()
	{
		final String[] strReturn = new String[EnumEstouAquiLongOuClick.values().length];
		for (EnumEstouAquiLongOuClick item : EnumEstouAquiLongOuClick.values())
		{
			strReturn[item.ordinal()] = item.getItemDescricao();
		}
		return strReturn;
	}

	/**
	 * Uses the same order as getItems, so the two arrays serve as parallel entries and summaries
	 * for one list.
	 */
	public static CharSequence[] getItemsSummary()
	{
		final String[] strReturn = new String[EnumEstouAquiLongOuClick.values().length];
		for (EnumEstouAquiLongOuClick item : EnumEstouAquiLongOuClick.values())
		{
			strReturn[item.ordinal()] = item.getItemSummary();
		}
		return strReturn;
	}

	public int getIdx()
	{
		return this.ordinal();
	}

	public static EnumEstouAquiLongOuClick fromIdx(int i)
	{
		for (EnumEstouAquiLongOuClick item : EnumEstouAquiLongOuClick.values())
		{
			if (item.ordinal() == i)
			{
				return item;
			}
		}

		return CTE_VALOR_SEGURANCA;
	}
}
