/*
 * Enumerates where the soft menu may sit on screen, or that it is hidden, with a description and a
 * summary per position. getItems returns the descriptions ordered by ordinal, so a picked slot can
 * be turned back into a constant with fromIdx and stored again through getIdx.
 */
package br.com.talverel.cteIniFile;

public enum EnumSoftMenuPosicao {
	CTE_SOFT_MENU_NAO_MOSTRAR("Não mostrar", "Não mostrar"),
	CTE_SOFT_MENU_CIMA_ESQx("Canto Cima Esquerda","Canto Cima Esquerda"),
	CTE_SOFT_MENU_CIMA_DIR("Canto Cima Direita","Canto Cima Direita"),
	CTE_SOFT_MENU_BAIXO_ESQ("Canto Baixo Esquerda","Canto Baixo Esquerda"),
	CTE_SOFT_MENU_BAIXO_DIRx("Canto Baixo Direita","Canto Baixo Direita"),
	CTE_SOFT_MENU_BAIXO_ESQ_MEIO("Centro da borda esquerda","Centro da borda esquerda"),
	CTE_SOFT_MENU_BAIXO_DIR_MEIO("Centro da borda direita","Centro da borda direita");

	private final String strItemDescricao;
	private final String strItemSummary;

	public static final String CTE_NOME = "EnumSoftMenuPosicao";
	/**
	 * The fallback is a corner position, not CTE_SOFT_MENU_NAO_MOSTRAR, so an unknown index still
	 * shows the menu.
	 */
	public static final EnumSoftMenuPosicao CTE_VALOR_SEGURANCA = CTE_SOFT_MENU_CIMA_ESQx;

	private EnumSoftMenuPosicao(String strItemDescricao, String strItemSummary) {
		this.strItemDescricao = strItemDescricao;
		this.strItemSummary = strItemSummary;
	}

	public String getItemDescricao()
		{return(strItemDescricao);};
	
	public String getItemSummary()
		{return(strItemSummary);};
	
	public static CharSequence[] getItems()
	{
		CharSequence retVal[]=new String[EnumSoftMenuPosicao.values().length];
		for (EnumSoftMenuPosicao p : EnumSoftMenuPosicao.values())
		{
			retVal[p.ordinal()]=p.getItemDescricao();
		}
		return(retVal);
	}

	public int getIdx()
		{return(ordinal());}
	
	/**
	 * Any index outside 0..6 falls back, so fromIdx(7) gives CTE_SOFT_MENU_CIMA_ESQx.
	 */
	public static EnumSoftMenuPosicao fromIdx(int iIdx)
	{
		for (EnumSoftMenuPosicao p : EnumSoftMenuPosicao.values())
		{
			if (p.ordinal()==iIdx)
				return (p);
		}
		return(CTE_VALOR_SEGURANCA);
	}
}
