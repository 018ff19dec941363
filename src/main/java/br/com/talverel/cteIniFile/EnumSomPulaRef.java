/*
 * Lists what happens when a reference is skipped: nothing, or an alert beep. The description and
 * summary arrays are both indexed by ordinal, so slot i in either one matches fromIdx(i) and
 * getIdx.
 */
package br.com.talverel.cteIniFile;

public enum EnumSomPulaRef
{
	CTE_SOM_PULA_REF_NONE_NAO_EMITIR("Fazer nada", "Fazer nada"),
	
	CTE_SOM_PULA_REF_BEEP("Emitir bipe de alerta", "Emitir bipe de alerta");

	private final String strItemDescricao;
	private final String strItemSummary;
	public static final String CTE_NOME  = "EnumSomPulaRef";
	
	/**
	 * The beep is the fallback, so an unreadable index still produces an alert.
	 */
	public static final EnumSomPulaRef CTE_VALOR_SEGURANCA = CTE_SOM_PULA_REF_BEEP;

	private EnumSomPulaRef(String strItemDescricao,String strItemSummary)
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
		CharSequence retVal[]=new String[EnumSomPulaRef.values().length];
		for (EnumSomPulaRef p : EnumSomPulaRef.values())
		{
			retVal[p.ordinal()] = p.getItemDescricao();
		}
		return(retVal);
	}
	
	/**
	 * Has the same length and order as getItems and differs only in which text fills each slot.
	 */
	public static CharSequence[] getItemsSummary()
	{
		CharSequence retVal[]=new String[EnumSomPulaRef.values().length];
		for (EnumSomPulaRef p : EnumSomPulaRef.values())
		{
			retVal[p.ordinal()] = p.getItemSummary();
		}
		return(retVal);
	}

	public int getIdx()
		{return(ordinal());}

	/**
	 * Only 0 and 1 match; fromIdx(2) or a negative index returns CTE_SOM_PULA_REF_BEEP.
	 */
	public static EnumSomPulaRef fromIdx(int iIdx)
	{
		for (EnumSomPulaRef p : EnumSomPulaRef.values())
		{
			if (p.ordinal()==iIdx)
				return (p);
		}
		return(CTE_VALOR_SEGURANCA);
	}
}
