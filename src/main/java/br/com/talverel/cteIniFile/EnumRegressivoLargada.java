/*
 * Lists the choices for the start countdown warning, each with a longer description and a short
 * summary, and converts between a constant and its position. getItems and getItemsSummary build
 * label arrays where slot i holds the constant of ordinal i, so the two arrays line up with each
 * other and with getIdx and fromIdx.
 */
package br.com.talverel.cteIniFile;

public enum EnumRegressivoLargada
{
	opReglarg_NaoAvisa ("Não Avisar","Não Avisar"),
	opReglarg_10_5_3_1min_30Seg ("Voz com 15m, 10m, 5m, 1m, 30seg, 5, 4, 3, 2, 1","Avisa à partir de 15 min");


	private String strItemDescricao;
	private String strItemSummary;

	public static final String CTE_NOME  = "EnumRegressivoLargada";
	public static final EnumRegressivoLargada CTE_VALOR_SEGURANCA = opReglarg_10_5_3_1min_30Seg;

	private EnumRegressivoLargada(String strItemDescricao,String strItemSummary)
	{
		this.strItemDescricao=strItemDescricao;
		this.strItemSummary=strItemSummary;
	}

	public String getItemDescricao()
		{return(strItemDescricao);};

	public String getItemSummary()
		{return(strItemSummary);};

	public static CharSequence[] getItems()
	{
		CharSequence retVal[]=new String[EnumRegressivoLargada.values().length];
		for (EnumRegressivoLargada p : EnumRegressivoLargada.values())
		{
			retVal[p.ordinal()] = p.getItemDescricao();
		}
		return(retVal);
	}

	public static CharSequence[] getItemsSummary()
	{
		CharSequence retVal[]=new String[EnumRegressivoLargada.values().length];
		for (EnumRegressivoLargada p : EnumRegressivoLargada.values())
		{
			retVal[p.ordinal()] = p.getItemSummary();
		}
		return(retVal);
	}

	public int getIdx()
		{return(ordinal());}

	/**
	 * Any index outside 0..1, including negatives, falls back to CTE_VALOR_SEGURANCA; for example
	 * fromIdx(7) returns opReglarg_10_5_3_1min_30Seg.
	 */
	public static EnumRegressivoLargada fromIdx(int iIdx)
	{
		for (EnumRegressivoLargada p : EnumRegressivoLargada.values())
		{
			if (p.ordinal()==iIdx)
				return (p);
		}
		return(CTE_VALOR_SEGURANCA);
	}
};
