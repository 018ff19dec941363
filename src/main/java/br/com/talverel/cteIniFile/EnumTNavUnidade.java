/*
 * Chooses whether TNav is shown in seconds or in tenths, with display texts for each. getItems
 * lists the descriptions by ordinal, matching getIdx and fromInt.
 */
package br.com.talverel.cteIniFile;

public enum EnumTNavUnidade
{
	CTE_TNAV_SEGUNDO("TNav em segundos", "TNav em segundos"),
	CTE_TNAV_DECIMOS("TNav em décimos","TNav em décimos");


	public static final String CTE_NOME = "EnumTNavUnidade";
	public static final EnumTNavUnidade CTE_VALOR_SEGURANCA = CTE_TNAV_SEGUNDO;
	
	private String strItemDescricao;
	private String strItemSummary;

	private EnumTNavUnidade(String strItemDescricao,String strItemSummary)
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
		CharSequence retVal[]=new String[EnumTNavUnidade.values().length];
		for (EnumTNavUnidade p : EnumTNavUnidade.values())
		{
			retVal[p.ordinal()]=p.getItemDescricao();
		}
		return(retVal);
	}

	public int getIdx()
		{return(ordinal());};

	/**
	 * Matches on the ordinal, like getIdx. fromInt(1) gives CTE_TNAV_DECIMOS, and any value other
	 * than 0 or 1 yields CTE_TNAV_SEGUNDO.
	 */
	public static EnumTNavUnidade fromInt(int iIdx)
	{
		for (EnumTNavUnidade p : EnumTNavUnidade.values())
		{
			if (p.ordinal()==iIdx)
				return (p);
		}
		return(CTE_VALOR_SEGURANCA);
	}

}
