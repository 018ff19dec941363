/*
 * Lists how many seconds ahead the sliding arrow is shown: never, or 20, 15, 10 or 5 seconds, with
 * a description and a summary for each. getItems gives the descriptions in ordinal order, matching
 * getIdx and fromInt.
 */
package br.com.talverel.cteIniFile;

public enum EnumSetaDeslizante
{
	Aviso_NaoAvisar ("Não mostrar","Não mostrar"),
	Aviso_20seg ("20 seg antes do PMM","Mostrar 20 seg antes da nova média"),
	Aviso_15seg ("15 seg antes do PMM","Mostrar 15 seg antes da nova média"),
	Aviso_10seg ("10 seg antes do PMM","Mostrar 10 seg antes da nova média"),
	Aviso_5seg  ("5 seg antes do PMM","Mostrar 5 seg antes da nova média");
	
	/**
	 * Descriptions feed getItems, while the summary is read only through getItemSummary.
	 */
	private String strItemDescricao;
	private String strItemSummary;

	public static final String CTE_NOME  = "EnumSetaDeslizante";
	public static final EnumSetaDeslizante CTE_VALOR_SEGURANCA = Aviso_NaoAvisar;
	
	private EnumSetaDeslizante(String strItemDescricao,String strItemSummary)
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
		CharSequence retVal[]=new String[EnumSetaDeslizante.values().length];
		for (EnumSetaDeslizante p : EnumSetaDeslizante.values())
		{
			retVal[p.ordinal()] = p.getItemDescricao();
		}
		return(retVal);
	}

	public int getIdx()
		{return(ordinal());}

	/**
	 * Lookup is by ordinal, and an index outside 0..4 yields CTE_VALOR_SEGURANCA, so fromInt(9)
	 * gives Aviso_NaoAvisar, the same as fromInt(0).
	 */
	public static EnumSetaDeslizante fromInt(int iIdx)
	{
		for (EnumSetaDeslizante p : EnumSetaDeslizante.values())
		{
			if (p.ordinal()==iIdx)
				return (p);
		}
		return(CTE_VALOR_SEGURANCA);
	}
}
