/*
 * Two states, disabled at position 0 and enabled at position 1, each with a display text and
 * summary. getItems lists the texts by ordinal for a selection list, and fromInt turns a selected
 * position back into a constant.
 */
package br.com.talverel.cteIniFile;

/**
 * Enum - Habilita Guia de navegação "on the fly"
 *
 **/

public enum EnumRBOnTheFly {
	CTE_RB_ONTHEFLY_NONE_DESATIVADO( "Desativado",  "Desativado"),
	CTE_RB_ONTHEFLY_ATIVADO( "Ativado", "Ativado");

	private String itemDescricao;
	private String itemSummary;

	EnumRBOnTheFly(String itemDescricao, String itemSummary) {
		this.itemDescricao = itemDescricao;
		this.itemSummary = itemSummary;
	}

    public final int getIdx()         { return this.ordinal(); }
	public final String getItemDescricao() { return itemDescricao; }
	public final String getItemSummary() { return itemSummary; }
	
	public static EnumRBOnTheFly fromInt (final int idx)
    {
		for (EnumRBOnTheFly item : values()) {
			if (item.ordinal() == idx) {
                return item;
            }
        }
		
		// Any index other than 0 or 1 returns null here, so callers must check the result before
		// use.
		return null;
    }
	
	public static CharSequence[] getItems() {
		String[] descs = new String[values().length];

		for (EnumRBOnTheFly item : values()) {
			descs[item.ordinal()] = item.getItemDescricao();
		}

		return descs;
	}

}
