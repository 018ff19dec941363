/*
 * Two ways of marking the Estou Aqui notation: the button at position 0 and the odometer border at
 * position 1. getItems fills a text array by getIdx, which is the ordinal, and fromIdx maps a
 * position back to its constant.
 */
package br.com.talverel.cteIniFile;

/**
 * Enum - Tipo de Notacao Estou Aqui
 *
 **/

public enum EnumTipoNotacaoEstouAqui {
	CTE_ESTOUAQUI_BOTAO_VERDE_PADRAO( "Botão [ Estou Aqui ]",  "Botão [ Estou Aqui ]"),
	CTE_ESTOUAQUI_BORDA_TULIPA(       "Borda no Hodômetro", "Borda no Hodômetro");

	// Informações para o ENUM
	public final static String                     CTE_NOME                  = "EnumTipoNotacaoEstouAqui";

	private final String itemDescricao;
	private final String itemSummary;

	EnumTipoNotacaoEstouAqui(String itemDescricao, String itemSummary) {
		this.itemDescricao = itemDescricao;
		this.itemSummary = itemSummary;
	}

	/**
	 * Returned by fromIdx for any index other than 0 or 1, so a bad stored value falls back to the
	 * button style.
	 */
	public static final EnumTipoNotacaoEstouAqui CTE_VALOR_SEGURANCA = CTE_ESTOUAQUI_BOTAO_VERDE_PADRAO;

    public final int getIdx()         { return this.ordinal(); }
	public final String getItemDescricao() { return itemDescricao; }
	public final String getItemSummary() { return itemSummary; }
	
	public static EnumTipoNotacaoEstouAqui fromIdx (final int idx)
    {
		for (EnumTipoNotacaoEstouAqui item : values()) {
			if (item.getIdx() == idx) {
                return item;
            }
        }
		
		return CTE_VALOR_SEGURANCA;
    }
	
	public static CharSequence[] getItems() {
		String[] descs = new String[values().length];

		for (EnumTipoNotacaoEstouAqui item : values()) {
			// Writing by index rather than appending keeps each array position equal to the value
			// fromIdx expects.
			descs[item.getIdx()] = item.getItemDescricao();
		}

		return descs;
	}

}
