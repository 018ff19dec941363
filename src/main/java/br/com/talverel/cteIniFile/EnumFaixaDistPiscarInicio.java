/*
 * Lists the distances at which blinking starts, from never up to 500 m. Each option maps to a
 * distance band of EnumFaixaDist. getItems and getItemsSummary build ordinal-indexed label arrays
 * for a list. getOpFaixaDist gives the band the chosen option stands for, and fromIdx restores a
 * stored index with never as the fallback.
 */
package br.com.talverel.cteIniFile;

import br.com.talverel.appTotemBase.calculos.EnumFaixaDist;

public enum EnumFaixaDistPiscarInicio
	{

	/**
	 * The never option maps to CTE_FAIXA_ABAIXO_DE_INVALIDA rather than to a real distance band.
	 */
	CTE_PISCA_NUNCA		("Nunca", "Nunca", EnumFaixaDist.CTE_FAIXA_ABAIXO_DE_INVALIDA),
	CTE_PISCA_10m		("10m", "10m", EnumFaixaDist.CTE_FAIXA_ABAIXO_DE_010m),
	CTE_PISCA_20m		("20m", "20m", EnumFaixaDist.CTE_FAIXA_ABAIXO_DE_020m),
	CTE_PISCA_30m		("30m", "30m", EnumFaixaDist.CTE_FAIXA_ABAIXO_DE_030m),
	CTE_PISCA_50m		("50m", "50m", EnumFaixaDist.CTE_FAIXA_ABAIXO_DE_050m),
	CTE_PISCA_100m		("100m", "100m", EnumFaixaDist.CTE_FAIXA_ABAIXO_DE_100m),
	CTE_PISCA_200m		("200m", "200m", EnumFaixaDist.CTE_FAIXA_ABAIXO_DE_200m),
	CTE_PISCA_300m		("300m", "300m", EnumFaixaDist.CTE_FAIXA_ABAIXO_DE_300m),
	CTE_PISCA_500m		("500m", "500m", EnumFaixaDist.CTE_FAIXA_ABAIXO_DE_500m);


	public static final String CTE_NOME = "EnumFaixaDistPiscarInicio";
	/**
	 * fromIdx returns this for unknown indexes, so a bad stored value falls back to the never
	 * option.
	 */
	public static final EnumFaixaDistPiscarInicio CTE_VALOR_SEGURANCA = CTE_PISCA_NUNCA;

	private final String strItemDescricao;
	private final String strItemSummary;
	private final EnumFaixaDist opFaixaDist;

	EnumFaixaDistPiscarInicio(String strItemDescricao, String strItemSummary, EnumFaixaDist ia_opFaixaDist)
		{
		this.strItemDescricao = strItemDescricao;
		this.strItemSummary = strItemSummary;
		this.opFaixaDist = ia_opFaixaDist;
		}

	public String getItemDescricao()
		{return strItemDescricao;}

	public String getItemSummary()
		{return strItemSummary;}

	public static CharSequence[] getItems()
		{
		final String[] strReturn = new String[EnumFaixaDistPiscarInicio.values().length];
		for (EnumFaixaDistPiscarInicio item : EnumFaixaDistPiscarInicio.values())
			{
			strReturn[item.ordinal()] = item.getItemDescricao();
			}
		return strReturn;
		}

	public static CharSequence[] getItemsSummary()
		{
		final String[] strReturn = new String[EnumFaixaDistPiscarInicio.values().length];
		for (EnumFaixaDistPiscarInicio item : EnumFaixaDistPiscarInicio.values())
			{
			strReturn[item.ordinal()] = item.getItemSummary();
			}
		return strReturn;
		}

	/**
	 * Returns the band paired with this option; for example, CTE_PISCA_50m gives
	 * CTE_FAIXA_ABAIXO_DE_050m.
	 */
	public EnumFaixaDist getOpFaixaDist()
		{return opFaixaDist;}

	public int getIdx()
		{
		return this.ordinal();
		}

	/**
	 * Index 3 gives CTE_PISCA_30m; 9 or any negative index gives CTE_PISCA_NUNCA.
	 */
	public static EnumFaixaDistPiscarInicio fromIdx(int i)
		{
		for (EnumFaixaDistPiscarInicio item : EnumFaixaDistPiscarInicio.values())
			{
			if (item.ordinal() == i)
				{
				return item;
				}
			}

		return CTE_VALOR_SEGURANCA;
		}

}
