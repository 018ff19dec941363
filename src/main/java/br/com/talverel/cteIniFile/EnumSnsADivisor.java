/*
 * Defines the divisor choices from 1 to 10, each carrying display texts and the divisor as a byte.
 * A stored value can be resolved by position through getIdx and fromIdx, or by the divisor itself
 * through fromDivisorValue. With the current declaration order the ordinal is always the divisor
 * minus one.
 */
package br.com.talverel.cteIniFile;

public enum EnumSnsADivisor
{
	CTE_DIVISOR_OFF_1("Divisor Desligado (1:1)", "(1:1)",(byte)(1)),	
	CTE_DIVISOR_POR_2("Divide por 2 (1:2)", "(1:2)",(byte)(2)),
	CTE_DIVISOR_POR_3("Divide por 3 (1:3)", "(1:3)",(byte)(3)),
	CTE_DIVISOR_POR_4("Divide por 4 (1:4)", "(1:4)",(byte)(4)),	
	CTE_DIVISOR_POR_5("Divide por 5 (1:5)", "(1:5)",(byte)(5)),	
	CTE_DIVISOR_POR_6("Divide por 6 (1:6)", "(1:6)",(byte)(6)),
	CTE_DIVISOR_POR_7("Divide por 7 (1:7)", "(1:7)",(byte)(7)),
	CTE_DIVISOR_POR_8("Divide por 8 (1:8)", "(1:8)",(byte)(8)),
	CTE_DIVISOR_POR_9("Divide por 9 (1:9)", "(1:9)",(byte)(9)),
	CTE_DIVISOR_POR_10("Divide por 10 (1:10)", "(1:10)",(byte)(10));

	private final String strItemDescricao;
	private final String strItemSummary;
	public static final String CTE_NOME  = "EnumWFinoPrecisao";
	public static final EnumSnsADivisor CTE_VALOR_SEGURANCA = CTE_DIVISOR_OFF_1;

	/**
	 * Values run from 1 to 10, so they fit in a byte without overflow.
	 */
	private final byte byDivisor;
	
	private EnumSnsADivisor(String strItemDescricao,String strItemSummary,byte byDivisor)
	{
		this.strItemDescricao=strItemDescricao;
		this.strItemSummary=strItemSummary;
		this.byDivisor=byDivisor;
	}

	public String getItemDescricao()
		{return(strItemDescricao);};

	public String getItemSummary()
		{return(strItemSummary);};

	public byte getByDivisor()	
	{return(byDivisor);};
	

	public static CharSequence[] getItems()
	{
		CharSequence retVal[]=new String[EnumSnsADivisor.values().length];
		for (EnumSnsADivisor p : EnumSnsADivisor.values())
		{
			retVal[p.ordinal()] = p.getItemDescricao();
		}
		return(retVal);
	}

	public int getIdx()
		{return(ordinal());}

	/**
	 * Index 3 resolves to CTE_DIVISOR_POR_4, and an index past 9 falls back to division by 1.
	 */
	public static EnumSnsADivisor fromIdx(int iIdx)
	{
		for (EnumSnsADivisor p : EnumSnsADivisor.values())
		{
			if (p.ordinal()==iIdx)
				return (p);
		}
		return(CTE_VALOR_SEGURANCA);
	}	
	
	/**
	 * The byte divisor is widened to int for the comparison, so fromDivisorValue(4) returns
	 * CTE_DIVISOR_POR_4, while an unmatched value such as 0 or 12 returns CTE_DIVISOR_OFF_1.
	 */
	public static EnumSnsADivisor fromDivisorValue(int iDivisor)
	{
		for (EnumSnsADivisor p : EnumSnsADivisor.values())
		{
			if (p.getByDivisor()==iDivisor)
				return (p);
		}
		return(CTE_VALOR_SEGURANCA);
	}
}
