/*
 * Lists the variable color options for TNav: a fixed color, or a changing background or number, on
 * TNav alone or on the odometer too. getItems exposes the descriptions by ordinal, and getIdx and
 * fromIdx convert between a constant and that slot.
 */
package br.com.talverel.cteIniFile;

public enum EnumTNavCorVariavel
{
	CTE_COR_VARIAVEL_NAO_USAR ("Não ativar (cor fixa)","Não ativar (cor fixa)"),
	CTE_COR_VARIAVEL_FUNDO_TNAV ("Muda cor do fundo\nSomente TNav","Muda cor do fundo\nSomente TNav"),
	CTE_COR_VARIAVEL_FUNDO_TNAV_HODOM ("Muda cor do fundo\nTNav e Hodômetro","Muda cor do fundo\nTNav e Hodômetro"),
	CTE_COR_VARIAVEL_NUMERO_TNAV ("Muda cor do número\nSomente TNav","Muda cor do número\nSomente TNav"),
	CTE_COR_VARIAVEL_NUMERO_TNAV_HODOM ("Muda cor do número\nTNav e Hodômetro","Muda cor do número\nTNav e Hodômetro");


	private final String strItemDescricao;
	private final String strItemSummary;
	public static final String CTE_NOME  = "EnumTNavCorVariavel";
	/**
	 * The fallback changes the number color on TNav only; it is not the fixed-color option at
	 * ordinal 0.
	 */
	public static final EnumTNavCorVariavel CTE_VALOR_SEGURANCA = CTE_COR_VARIAVEL_NUMERO_TNAV;

	private EnumTNavCorVariavel(String strItemDescricao,String strItemSummary)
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
		CharSequence retVal[]=new String[EnumTNavCorVariavel.values().length];
		for (EnumTNavCorVariavel p : EnumTNavCorVariavel.values())
		{
			retVal[p.ordinal()] = p.getItemDescricao();
		}
		return(retVal);
	}

	public int getIdx()
		{return(ordinal());}

	/**
	 * Indexes outside 0..4 fall back, so fromIdx(5) returns CTE_COR_VARIAVEL_NUMERO_TNAV.
	 */
	public static EnumTNavCorVariavel fromIdx(int iIdx)
	{
		for (EnumTNavCorVariavel p : EnumTNavCorVariavel.values())
		{
			if (p.ordinal()==iIdx)
				return (p);
		}
		return(CTE_VALOR_SEGURANCA);
	}

}
