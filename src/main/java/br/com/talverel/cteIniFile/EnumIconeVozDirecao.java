/*
 * Positions for a voice-direction icon: hidden, or in the lower-right or lower-left corner inside
 * the tulip. Labels and summaries come out as ordinal-indexed arrays. fromIdx maps a stored index
 * back, defaulting to the lower-right corner.
 */
package br.com.talverel.cteIniFile;

public enum EnumIconeVozDirecao
	{

	CTE_ICO_VOZ_DIRECAO_NAOMOSTRAR				("Não mostrar", "Não mostrar"),
	/**
	 * The description contains a line break, while the summary gives the same place on one line.
	 */
	CTE_ICO_VOZ_DIRECAO_CANTODIREITOINFERIOR	("Dentro da Tulipa\nCanto Direito Inferior", "Canto Direito Inferior da Tulipa"),
	CTE_ICO_VOZ_DIRECAO_CANTOESQUERDOINFERIOR	("Dentro da Tulipa\nCanto Esquerdo Inferior", "Canto Esquerdo Inferior da Tulipa");

	public static final String CTE_NOME = "EnumIconeVoz";
	public static final EnumIconeVozDirecao CTE_VALOR_SEGURANCA = CTE_ICO_VOZ_DIRECAO_CANTODIREITOINFERIOR;

	private final String strItemDescricao;
	private final String strItemSummary;

	int iBiparACada;
	int iDivisorKm;

	EnumIconeVozDirecao(String strItemDescricao, String strItemSummary)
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
		final String[] strReturn = new String[EnumIconeVozDirecao.values().length];
		for (EnumIconeVozDirecao item : EnumIconeVozDirecao.values())
		{
			strReturn[item.ordinal()] = item.getItemDescricao();
		}
		return strReturn;
	}

	/**
	 * Uses the same ordinal order as getItems, so position i in both arrays refers to one
	 * constant.
	 */
	public static CharSequence[] getItemsSummary()
	{
		final String[] strReturn = new String[EnumIconeVozDirecao.values().length];
		for (EnumIconeVozDirecao item : EnumIconeVozDirecao.values())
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
	 * Unknown indexes fall back to the lower-right corner rather than to the hidden option.
	 */
	public static EnumIconeVozDirecao fromIdx(int i)
	{
		for (EnumIconeVozDirecao item : EnumIconeVozDirecao.values())
		{
			if (item.ordinal() == i)
			{
				return item;
			}
		}

		return CTE_VALOR_SEGURANCA;
	}

}
