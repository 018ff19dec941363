/*
 * Lists the three menu-size choices, each with a display text and an identical summary. getItems
 * returns the texts in declaration order, so a position picked from that array can be passed to
 * fromInt to get the constant back, and getIdx gives that same position the other way.
 */
package br.com.talverel.cteIniFile;

/**
 * Enum - Quantidade de itens exibidos no menu do usuario
 *
 **/

public enum EnumMenuUserQtdeItens {
	CTE_MENU_USER_TRES_OPCOES (  "3 Itens",  "3 Itens"),
	CTE_MENU_USER_QUATRO_OPCOES( "4 Itens",  "4 Itens"),
	CTE_MENU_USER_SEIS_OPCOES(   "6 Itens",  "6 Itens");

	// Informações para o ENUM
	public final static String                     CTE_NOME                  = "EnumMenuUserQtdeItens";

	private String itemDescricao;
	private String itemSummary;

	EnumMenuUserQtdeItens(String itemDescricao, String itemSummary) {
		this.itemDescricao = itemDescricao;
		this.itemSummary = itemSummary;
	}

	/**
	 * Fallback for fromInt: an index outside 0 to 2, such as -1 or 3, yields the three-item option
	 * instead of null.
	 */
	public static final EnumMenuUserQtdeItens CTE_VALOR_SEGURANCA = CTE_MENU_USER_TRES_OPCOES;

    public final int getIdx()         { return this.ordinal(); }
	public final String getItemDescricao() { return itemDescricao; }
	public final String getItemSummary() { return itemSummary; }
	
	public static EnumMenuUserQtdeItens fromInt (final int idx)
    {
		for (EnumMenuUserQtdeItens item : values()) {
			if (item.ordinal() == idx) {
                return item;
            }
        }
		
		return CTE_VALOR_SEGURANCA;
    }
	
	public static CharSequence[] getItems() {
		String[] descs = new String[values().length];

		for (EnumMenuUserQtdeItens item : values()) {
			descs[item.ordinal()] = item.getItemDescricao();
		}

		return descs;
	}

}
