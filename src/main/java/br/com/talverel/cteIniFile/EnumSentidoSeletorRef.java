/*
 * Holds the two ways the plus button can move through references, each with display texts and a
 * flag telling whether the selector moves up. The label arrays are filled by ordinal, so slot i
 * always describes fromIdx(i), and getIdx returns that same ordinal.
 */
package br.com.talverel.cteIniFile;

public enum EnumSentidoSeletorRef
{
	CTE_SELETOR_BOTMAIS_KMMAIS_DESCE_NO_VIDRO       ("Botão ( + ) próxima REF\nSeletor desce no vidro"   ,"Botão ( + ) próxima\nSeletor desce no vidro"   ,false),
	CTE_SELETOR_BOTMAIS_KMMENOS_SOBE_NO_VIDRO       ("Botão ( + ) REF anterior\nSeletor sobe no vidro"  ,"Botão ( + ) anterior\nSeletor sobe no vidro"  ,true )
	;
	
	private final String strItemDescricao;
	private final String strItemSummary;

	/**
	 * True only for CTE_SELETOR_BOTMAIS_KMMENOS_SOBE_NO_VIDRO, the constant whose texts say the
	 * selector goes up.
	 */
	private final boolean bSentidoCima;
	
	public static final String CTE_NOME  = "EnumSentidoSeletorRef";
	public static final EnumSentidoSeletorRef CTE_VALOR_SEGURANCA = CTE_SELETOR_BOTMAIS_KMMENOS_SOBE_NO_VIDRO;

	private EnumSentidoSeletorRef(String strItemDescricao,String strItemSummary,boolean bSentidoCima)
	{
		this.strItemDescricao=strItemDescricao;
		this.strItemSummary=strItemSummary;
		this.bSentidoCima=bSentidoCima;
	}

	public String getItemDescricao()
		{return(strItemDescricao);};

	public String getItemSummary()
		{return(strItemSummary);};

	/**
	 * Each text carries an embedded newline, which splits the label into two lines.
	 */
	public static CharSequence[] getItems()
	{
		CharSequence retVal[]=new String[EnumSentidoSeletorRef.values().length];
		for (EnumSentidoSeletorRef p : EnumSentidoSeletorRef.values())
		{
			retVal[p.ordinal()] = p.getItemDescricao();
		}
		return(retVal);
	}

	public static CharSequence[] getItemsSummary()
	{
		CharSequence retVal[]=new String[EnumSentidoSeletorRef.values().length];
		for (EnumSentidoSeletorRef p : EnumSentidoSeletorRef.values())
		{
			retVal[p.ordinal()] = p.getItemSummary();
		}
		return(retVal);
	}

	public boolean isbSentidoCima()
		{return(bSentidoCima);}

	public int getIdx()
		{return(ordinal());}

	/**
	 * Ordinals other than 0 and 1 return CTE_VALOR_SEGURANCA, the upward constant; fromIdx(-1) is
	 * one example.
	 */
	public static EnumSentidoSeletorRef fromIdx(int iIdx)
	{
		for (EnumSentidoSeletorRef p : EnumSentidoSeletorRef.values())
		{
			if (p.ordinal()==iIdx)
				return (p);
		}
		return(CTE_VALOR_SEGURANCA);
	}
}
