package br.com.talverel.fullRallyTotem.constante;

/**
 * Enum - Opcoes do que fazer com o Disparo do novo trecho no Acertador no final da largada 
 **/

public enum EnumDisparoTrcOQueFazer {

    /**
     * The trailing numbers are ordinals; inserting a constant above shifts them all.
     */
    CTE_DISPARO_TRC_FAZER_NADA ("CTE_DISPARO_TRC_FAZER_NADA" ),                                     // 0

    // --- Acopla somente o Novo Trecho
    CTE_DISPARO_TRC_ACERTAR_SOMENTE_TRECHO("CTE_DISPARO_TRC_ACERTAR_SOMENTE_TRECHO" ),              // 1

    // --- Acerta o trecho e subtrai o delta da Distancia Percorrida 
    CTE_DISPARO_TRC_ACERTAR_TRECHO_SUBTRAIR_DELTA_KM_CONSUMIR("CTE_DISPARO_TRC_ACERTAR_TRECHO_SUBTRAIR_DELTA_KM_CONSUMIR" ),  // 2
	
    CTE_DISPARO_TRC_ACERTAR_TRECHO_PLUS_KM ("CTE_DISPARO_TRC_ACERTAR_TRECHO_PLUS_KM" );            // 3

	// Informações para o ENUM
	private String itemDescricao;

	EnumDisparoTrcOQueFazer(String itemDescricao) {
		this.itemDescricao = itemDescricao;
	}

	public final String getItemDescricao()  { return itemDescricao; }
	/**
	 * Returns the same string as getItemDescricao, which is the constant's own name text.
	 */
	public final String getStrItemDescricao()  { return itemDescricao; }  // Mesmo valor de getItemDescricao
}
