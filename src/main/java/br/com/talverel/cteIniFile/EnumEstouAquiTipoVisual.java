/*
 * Enumerates six visual markings for the "Estou aqui" position. Each combines three independent
 * flags: a coloured border on the tulip, an "Estou AQUI" button, and a painted background over the
 * whole reference. The is… getters expose those flags. getIdx and fromIdx convert to and from the
 * stored ordinal, with border-only as the fallback.
 */
package br.com.talverel.cteIniFile;

public enum EnumEstouAquiTipoVisual
	{

	/**
	 * All three flags are false, so this option shows no marking at all.
	 */
	CTE_ESTOU_AQUI_NADA							("Nenhuma marcação visual", "Nenhuma marcação visual", false, false, false),
	CTE_ESTOU_AQUI_VISUAL_SOH_BORDA				("Somente borda na tulipa", "Somente borda na tulipa", true, false, false),
	CTE_ESTOU_AQUI_VISUAL_SOH_BOTAO_ESTOU_AQUI	("Somente botão [ Estou AQUI ]", "Somente botão [ Estou AQUI ]", false, true, false),
	CTE_ESTOU_AQUI_VISUAL_BORDA_MAIS_BOTAO_ESTOU_AQUI("Borda na tulipa mais Botão", "Borda na tulipa mais Botão", true, true, false),
	/**
	 * In the listed constants, border and painted background are never both true; background
	 * appears alone or together with the button.
	 */
	CTE_ESTOU_AQUI_VISUAL_SOH_FUNDO_INTEIRO("Somente Fundo Ref inteira", "Somente Fundo Ref inteira", false, false, true),
	CTE_ESTOU_AQUI_VISUAL_FUNDO_INTEIRO_MAIS_BOTAO_ESTOU_AQUI("Fundo Ref inteira mais Botão", "Fundo ref inteira mais Botão", false, true, true);

	public static final String CTE_NOME = "EnumEstouAquiTipoVisual";
	/**
	 * The fallback is border-only, not the first constant, so an unknown index still produces a
	 * visible marking.
	 */
	public static final EnumEstouAquiTipoVisual CTE_VALOR_SEGURANCA = CTE_ESTOU_AQUI_VISUAL_SOH_BORDA;

	private final String strItemDescricao;
	private final String strItemSummary;

	private final boolean bTemBorcaCor;
	private final boolean bTemBotaoEstouAqui;
	private final boolean bTemFundoPintado;

	EnumEstouAquiTipoVisual(String strItemDescricao,
			String strItemSummary,
			boolean ia_bTemBorcaCor,
			boolean ia_bTemBotaoEstouAqui,
			boolean ia_bTemFundoPintado)
	{
		this.strItemDescricao = strItemDescricao;
		this.strItemSummary = strItemSummary;
		this.bTemBorcaCor = ia_bTemBorcaCor;
		this.bTemBotaoEstouAqui = ia_bTemBotaoEstouAqui;
		this.bTemFundoPintado = ia_bTemFundoPintado;
	}

	public String getItemDescricao()
		{return strItemDescricao;}

	public boolean isbTemBorcaCor()
		{return bTemBorcaCor;}

	public boolean isbTemFundoPintado()
		{return bTemFundoPintado;}

	public boolean isbTemBotaoEstouAqui()
		{return bTemBotaoEstouAqui;}

	public String getItemSummary()
		{return strItemSummary;}

	public static CharSequence[] getItems()
	{
		final String[] strReturn = new String[EnumEstouAquiTipoVisual.values().length];
		for (EnumEstouAquiTipoVisual item : EnumEstouAquiTipoVisual.values())
		{
			strReturn[item.ordinal()] = item.getItemDescricao();
		}
		return strReturn;
	}

	/**
	 * Follows the same ordinal order as getItems, so entry i describes the same constant in both
	 * arrays.
	 */
	public static CharSequence[] getItemsSummary()
	{
		final String[] strReturn = new String[EnumEstouAquiTipoVisual.values().length];
		for (EnumEstouAquiTipoVisual item : EnumEstouAquiTipoVisual.values())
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
	 * Index 5 gives background plus button; any other out-of-range value gives
	 * CTE_VALOR_SEGURANCA.
	 */
	public static EnumEstouAquiTipoVisual fromIdx(int i)
	{
		for (EnumEstouAquiTipoVisual item : EnumEstouAquiTipoVisual.values())
		{
			if (item.ordinal() == i)
			{
				return item;
			}
		}

		return CTE_VALOR_SEGURANCA;
	}
}
