/*
 * Defines the two step sizes for typing a km value. Each constant bundles a menu label, a summary,
 * an increment (1 or 10), the editor special function to trigger and the km display format.
 * getItems fills a choice list, getIdx gives the index to store, and fromInt turns a stored index
 * back into a constant.
 */
package br.com.talverel.cteIniFile;

import br.com.talverel.libEditorGenerico.EnumEditorFuncEspecial;
import br.com.talverel.packConst.EnumKmFormat;

public enum EnumDigitarKmCasas
	{
	//						(Item Descricao, ItemSummary, iPassoIncDec, EnumEditorFuncEspecial opFuncDigitarKm, EnumKmFormat)
	DigitarKms_1m			("1m em 1m", "1m em 1m", 1, EnumEditorFuncEspecial.CTE_FUNC_EDICAOKM_1_METRO, EnumKmFormat.op3Casa_1m),
	DigitarKms_10m			("10m em 10m", "10m em 10m", 10, EnumEditorFuncEspecial.CTE_FUNC_EDICAOKM_10_METRO, EnumKmFormat.op2Casas_10m);

	public static final String CTE_NOME = "EnumDigitarKmCasas";
	/**
	 * Returned by fromInt when no constant has the requested ordinal.
	 */
	public static final EnumDigitarKmCasas CTE_VALOR_SEGURANCA = DigitarKms_1m;

	private final String strItemDescricao;
	private final String strItemSummary;
	private final EnumKmFormat opKmFormat;

	private final int iPassoIncDec;
	private final EnumEditorFuncEspecial opFuncDigitarKm;

	EnumDigitarKmCasas(String strItemDescricao,
			String strItemSummary,
			int iPassoIncDecInicial,
			EnumEditorFuncEspecial ia_opFuncDigitarKm,
			EnumKmFormat ia_opKmFormat)
	{
		this.strItemDescricao = strItemDescricao;
		this.strItemSummary = strItemSummary;
		this.iPassoIncDec = iPassoIncDecInicial;
		this.opFuncDigitarKm = ia_opFuncDigitarKm;
		this.opKmFormat = ia_opKmFormat;
	}

	public String getItemDescricao()
		{return strItemDescricao;}

	public String getItemSummary()
		{return strItemSummary;}

	public EnumKmFormat getOpKmFormat()
		{return opKmFormat;}

	public EnumEditorFuncEspecial getOpFuncDigitarKm()
		{return opFuncDigitarKm;}

	/**
	 * Returns the constructor's increment: 1 for DigitarKms_1m, 10 for DigitarKms_10m.
	 */
	public int getiPassoIncDecxxxxxxx()
		{return iPassoIncDec;}

	/**
	 * Each slot equals the constant's ordinal, so list position i holds the label of the constant
	 * that fromInt(i) returns.
	 */
	public static CharSequence[] getItems()
	{
		final String[] strReturn = new String[EnumDigitarKmCasas.values().length];
		for (EnumDigitarKmCasas item : EnumDigitarKmCasas.values())
		{
			strReturn[item.ordinal()] = item.getItemDescricao();
		}
		return strReturn;
	}

	public int getIdx()
	{
		return this.ordinal();
	}

	/**
	 * Linear scan over values(). Any index without a matching ordinal, such as -1 or 2, yields
	 * CTE_VALOR_SEGURANCA instead of throwing.
	 */
	public static EnumDigitarKmCasas fromInt(int i)
	{
		for (EnumDigitarKmCasas ea : EnumDigitarKmCasas.values())
		{
			if (ea.ordinal() == i)
			{
				return ea;
			}
		}

		return CTE_VALOR_SEGURANCA;
	}
}
