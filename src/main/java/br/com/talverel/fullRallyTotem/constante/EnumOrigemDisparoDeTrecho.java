package br.com.talverel.fullRallyTotem.constante;

/**
 * Enum - Possiveis origens para disparo de um novo trecho
 *         Indica qual eh o origem da chamada para iniciar um novo trecho
 **/

public enum EnumOrigemDisparoDeTrecho {

	// Seq. 0 - Acionamento por veiculo parado ligando caixinha
    CTE_DISPARO_FROM_PWR_UP_CAIXINHA ("CTE_DISPARO_FROM_PWR_UP_CAIXINHA" ),                             // 0

    // Seq. 1 - Proximo Trecho via digitação
    CTE_DISPARO_FROM_DIGITACAO_TRECHO ("CTE_DISPARO_FROM_DIGITACAO_TRECHO" ),                           // 1

    // Seq. 2 - Proximo Trecho via LeituraDeTrechos Automatica
    CTE_DISPARO_TRC_LEITURA_DE_TRECHOS ("CTE_DISPARO_TRC_LEITURA_DE_TRECHOS" ),	                        // 2

    // Seq. 3 - Largada Manual
    CTE_DISPARO_FROM_LARGADA_MANUAL ("CTE_DISPARO_FROM_LARGADA_MANUAL" ),                               // 3

    // Seq. 4 - Deteccao de diferenca de trecho pela caixinha
    CTE_DISPARO_FROM_DIFERENCA_TRC_BLACK_BOX ("CTE_DISPARO_FROM_DIFERENCA_TRC_BLACK_BOX" ),             // 4

    // Seq. 5 - Acionado manual via Lap sem usar a caixinha
    CTE_DISPARO_FROM_LAP_NAO_MEXER_CAIXINHA ("CTE_DISPARO_FROM_LAP_NAO_MEXER_CAIXINHA" ), 	            // 5

    // Seq. 6 - Mudanca automatica de trecho
    CTE_DISPARO_FROM_MUDANCA_AUTOMATICA_DE_TRECHO ("CTE_DISPARO_FROM_MUDANCA_AUTOMATICA_DE_TRECHO" ),   // 6

	/**
	 * The lone semicolon closes the constant list, so new origins can be added above it with a
	 * trailing comma.
	 */
	;

	// Informações para o ENUM
	private String itemDescricao;

	/**
	 * The description is the constant's own name, so it serves as a readable tag in logs or
	 * comparisons.
	 */
	EnumOrigemDisparoDeTrecho(String itemDescricao) {
		this.itemDescricao = itemDescricao;
	}

	public final String getItemDescricao()  { return itemDescricao; }
	/**
	 * Returns the same string as getItemDescricao.
	 */
	public final String getStrItemDescricao()  { return itemDescricao; }  // Mesmo valor de getItemDescricao
}
