/*
 * Lists the screen orientation choices, each with display texts and an orientation code. A
 * constant can be recovered in two ways: fromIdx uses its position in the getItems list, and
 * fromIntScreenOrientationValue uses its code. The two numbers differ, so a maintainer must keep
 * track of which one is being stored.
 */
package br.com.talverel.cteIniFile;

public enum EnumTelaOrientacao
{
	opOriPortrait(1,"Travado em Pé","Travado em Pé"),																// Valor corespondendo a  ActivityInfo.SCREEN_ORIENTATION_*, tela em pé
	opOriLandscape(0,"Travado Deitado","Travado Deitado"),															// Valor corespondendo a  ActivityInfo.SCREEN_ORIENTATION_*, tela deitado
	opOriPortraitReverso(9,"Travado Em Pé Invertido","Travado Em Pé Invertido"),									// Valor corespondendo a  ActivityInfo.SCREEN_ORIENTATION_*,
	opOriLandscapeReverso(8,"Travado Deitado Invertido","Travado Deitado Invertido"),								// Valor corespondendo a  ActivityInfo.SCREEN_ORIENTATION_*,
	opOriOrientacaoUser(2,"Livre (não recomendado)","Livre (não recomendado)");										// Valor corespondendo a  ActivityInfo.SCREEN_ORIENTATION_*

			
	private String strItemDescricao;
	private String strItemSummary;

	/**
	 * The codes in this table are 1, 0, 9, 8 and 2, and for no constant does the ordinal equal the
	 * code.
	 */
	private int iIntScreenOrientationValue;

	public static final String CTE_NOME  = "EnumTelaOrientacao";
	public static final EnumTelaOrientacao CTE_VALOR_SEGURANCA = opOriOrientacaoUser;

	private EnumTelaOrientacao(int iIntScreenOrientationValue,String strItemDescricao,String strItemSummary)
		{
		this.strItemDescricao=strItemDescricao;
		this.strItemSummary=strItemSummary;
		this.iIntScreenOrientationValue=iIntScreenOrientationValue; // Valor corespondendo a ActivityInfo.SCREEN_ORIENTATION_*
		}

	public String getItemDescricao()
	{return(strItemDescricao);};

	public String getItemSummary()
	{return(strItemSummary);};
	
	public static CharSequence[] getItems()
	{
		CharSequence retVal[]=new String[EnumTelaOrientacao.values().length];
		for (EnumTelaOrientacao p : EnumTelaOrientacao.values())
			{
			retVal[p.ordinal()]=p.getItemDescricao();
			}
		return(retVal);
	}

	public int getIdx()
	{return(ordinal());}

	public int getiIntScreenOrientationValue()
		{return(iIntScreenOrientationValue);}

	/**
	 * fromIntScreenOrientationValue(1) gives opOriPortrait while fromIdx(1) gives opOriLandscape.
	 * A code not in the table, such as 4, falls back to opOriOrientacaoUser.
	 */
	public static EnumTelaOrientacao fromIntScreenOrientationValue(int iIntScreenOrientationValue)
	{
		for (EnumTelaOrientacao p : EnumTelaOrientacao.values())
		{
			if (p.iIntScreenOrientationValue==iIntScreenOrientationValue)
				return (p);
		}
		return(CTE_VALOR_SEGURANCA);
	}
	
	/**
	 * Indexes 0..4 follow declaration order, and any other index returns opOriOrientacaoUser, the
	 * free orientation.
	 */
	public static EnumTelaOrientacao fromIdx(int iIdx)
	{
		for (EnumTelaOrientacao p : EnumTelaOrientacao.values())
		{
			if (p.ordinal()==iIdx)
				return (p);
		}
		return(CTE_VALOR_SEGURANCA);
	}
}
