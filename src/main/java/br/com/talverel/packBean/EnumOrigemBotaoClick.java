/*
 * Lists where a button click came from, each constant with a description, a summary label and an
 * integer tag. Lookups by tag or by ordinal scan all constants and return the first match. Input
 * that matches nothing returns the NONE constant instead of null, so callers always get a usable
 * value. Ordinals follow declaration order, so reordering or inserting constants changes what
 * getIdx returns and what fromIdxXX finds. Tags are set explicitly, so fromTag is not affected by
 * reordering. For now each tag equals its ordinal, from 0 for NONE to 3.
 */
package br.com.talverel.packBean;

/* *********************************************************************************** 
 * 
 * ATENCAO !!!
 * 
 * Nao Mexa aqui sem entender as consequencias !
 * 
 */

public enum EnumOrigemBotaoClick	
{
	/**
	 * The tag is the third argument; fromTag matches on it, so keep tags unique.
	 */
	CTE_ORIGEM_CLICK_NONE         ("xxxx","NONE"                 , 0), 
	CTE_ORIGEM_CLICK_VIDRO        ("xxxx","CLICK NO VIDRO"       , 1), 
	CTE_ORIGEM_CLICK_FONE_OUVIDO  ("xxxx","FONE DE OUVIDO"       , 2), 
	CTE_ORIGEM_CLICK_BLACKBOX     ("xxxx","BOTOEIRA SNS BLUE"    , 3);
	
	public final static String CTE_NOME = "EnumOrigemBotaoClick";
	
	/**
	 * Fallback returned by both lookups when nothing matches.
	 */
	final public static EnumOrigemBotaoClick CTE_VALOR_SEGURANCA = CTE_ORIGEM_CLICK_NONE;
	
	private final String strItemDescricao;
	private final String strItemSummary;
	private final int iTag;
	
	/* *********************************************************************************** */
	EnumOrigemBotaoClick(String strItemDescricao, String strItemSummary, int iTag)
	{
		this.strItemDescricao      = strItemDescricao;
		this.strItemSummary        = strItemSummary;
		this.iTag = iTag;
	}
	
	/* *********************************************************************************** */
	public int getIdx()
	{
		// Position in declaration order, not the tag; the two only agree while tags keep matching
		// ordinals.
		return this.ordinal();
	}
	
	/* *********************************************************************************** */
	public int getiTag() {
		return iTag;
	}

	/* *********************************************************************************** */
	public String getStrItemDescricao() {
		return strItemDescricao;
	}
	
	/* *********************************************************************************** */
	public String getStrItemSummary() {
		return strItemSummary;
	}
	
	/* *********************************************************************************** */
	public static EnumOrigemBotaoClick fromTag(int iTagPesquisa) 
	{
		for (EnumOrigemBotaoClick item : EnumOrigemBotaoClick.values()) 
		{
			if (item.getiTag() == iTagPesquisa) 
			{
				return item;
			}
		}
		
	    // For example fromTag(7) matches no constant and returns CTE_ORIGEM_CLICK_NONE.
	    return CTE_VALOR_SEGURANCA;
	}
	
	/* *********************************************************************************** */
	public static EnumOrigemBotaoClick fromIdxXX(int iIdxPesquisa) 
	{
		// Compares the ordinal; negative or out-of-range values match nothing and fall through to
		// NONE.
		for (EnumOrigemBotaoClick item : EnumOrigemBotaoClick.values()) 
		{
			if (item.getIdx() == iIdxPesquisa) 
			{
				return item;
			}
		}
		
	    return CTE_VALOR_SEGURANCA;
	}
	
}
