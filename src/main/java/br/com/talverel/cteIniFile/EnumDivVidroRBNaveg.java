/*
 * Lists the four ways the screen is split between the navigation area and the road book. Each has
 * a menu label, a longer summary and a flag telling whether the split is vertical (one above the
 * other) or horizontal (side by side). getItems and getItemsSummary produce parallel label arrays
 * indexed by ordinal. getIdx gives the index to store, and fromIdx restores it, falling back to
 * navigation on top.
 */
package br.com.talverel.cteIniFile;

public enum EnumDivVidroRBNaveg
	{

	CTE_LYT_NAVEG_CIMA_RB_BAIXO	("Naveg Cima / Road Book Baixo", "Naveg Cima / Road Book Baixo (vert)", true),
	CTE_LYT_NAVEG_BAIXO_RB_CIMA	("Naveg Baixo / Road Book Cima", "Naveg Baixo / Road Book Cima (vert)", true),
	CTE_LYT_NAVEG_DIR_RB_ESQ		("Naveg Dir / Road Book Esq", "Naveg Dir / Road Book Esq (hor)", false),
	CTE_LYT_NAVEG_ESQ_RB_DIR		("Naveg Esq / Road Book Dir", "Naveg Esq / Road Book Dir (hor)", false);

	public static final String CTE_NOME = "EnumDivVidroRBNaveg";
	public static final EnumDivVidroRBNaveg CTE_VALOR_SEGURANCA = CTE_LYT_NAVEG_CIMA_RB_BAIXO;

	private final String strItemDescricao;
	private final String strItemSummary;
	/**
	 * True for the two top/bottom layouts, false for the left/right ones, matching the "(vert)"
	 * and "(hor)" suffixes in the summaries.
	 */
	private final boolean bOrientacaoVertical;

	int iBiparACada;
	int iDivisorKm;

	EnumDivVidroRBNaveg(String strItemDescricao, String strItemSummary, boolean bOrientacaoVertical)
	{
		this.strItemDescricao = strItemDescricao;
		this.strItemSummary = strItemSummary;
		this.bOrientacaoVertical = bOrientacaoVertical;
	}

	public String getItemDescricao()
		{return strItemDescricao;}

	public String getItemSummary()
		{return strItemSummary;}

	public static CharSequence[] getItems()
	{
		final String[] strReturn = new String[EnumDivVidroRBNaveg.values().length];
		for (EnumDivVidroRBNaveg item : EnumDivVidroRBNaveg.values())
		{
			strReturn[item.ordinal()] = item.getItemDescricao();
		}
		return strReturn;
	}

	public static CharSequence[] getItemsSummary()
	{
		final String[] strReturn = new String[EnumDivVidroRBNaveg.values().length];
		for (EnumDivVidroRBNaveg item : EnumDivVidroRBNaveg.values())
		{
			strReturn[item.ordinal()] = item.getItemSummary();
		}
		return strReturn;
	}

	public boolean isbOrientacaoVertical()
		{return bOrientacaoVertical;}

	public int getIdx()
	{
		return this.ordinal();
	}

	/**
	 * An index with no matching ordinal, for example 4, returns CTE_LYT_NAVEG_CIMA_RB_BAIXO.
	 */
	public static EnumDivVidroRBNaveg fromIdx(int i)
	{
		for (EnumDivVidroRBNaveg item : EnumDivVidroRBNaveg.values())
		{
			if (item.ordinal() == i)
			{
				return item;
			}
		}

		return CTE_VALOR_SEGURANCA;
	}


}
