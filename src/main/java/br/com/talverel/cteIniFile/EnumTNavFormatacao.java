/*
 * Offers the two TNav display formats, complete or optimized, each with a description and a
 * summary. getItems orders the descriptions by ordinal, so fromIdx and getIdx map a list slot to a
 * constant and back.
 */
package br.com.talverel.cteIniFile;

public enum EnumTNavFormatacao
{
	CTE_TNAV_FORMATACAO_COMPLETAx ("TNav completo (-9h99/-9:99)","TNav completo (9h99 / 9:99)"),
	CTE_TNAV_FORMATACAO_OTIMIZADA ("TNav otimizado (-9h99/-9) (recomendado)","TNav otimizado (-9h99/-9) (recomendado)");

	private final String strItemDescricao;
	/**
	 * Summaries are read one at a time through getItemSummary, since no summary array is built
	 * here.
	 */
	private final String strItemSummary;
	public static final String CTE_NOME  = "EnumTNavFormatacao";
	public static final EnumTNavFormatacao CTE_VALOR_SEGURANCA = CTE_TNAV_FORMATACAO_OTIMIZADA;
		
	private EnumTNavFormatacao(String strItemDescricao,String strItemSummary)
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
		CharSequence retVal[]=new String[EnumTNavFormatacao.values().length];
		for (EnumTNavFormatacao p : EnumTNavFormatacao.values())
		{
			retVal[p.ordinal()] = p.getItemDescricao();
		}
		return(retVal);
	}

	public int getIdx()
		{return(ordinal());}

	/**
	 * Only 0 and 1 match; anything else, such as -1, returns the optimized format.
	 */
	public static EnumTNavFormatacao fromIdx(int iIdx)
	{
		for (EnumTNavFormatacao p : EnumTNavFormatacao.values())
		{
			if (p.ordinal()==iIdx)
				return (p);
		}
		return(CTE_VALOR_SEGURANCA);
	}

}
