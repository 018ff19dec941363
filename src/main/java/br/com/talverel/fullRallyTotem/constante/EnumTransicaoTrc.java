package br.com.talverel.fullRallyTotem.constante;

/**
 * Enum - Direcao da transicao de trecho
 **/

public enum EnumTransicaoTrc {
	/**
	 * Three-way result: move to next, back to previous, or unchanged.
	 */
	CTE_SOBE,           // Trecho Atualizado = Novo Trecho
    CTE_DESCE,			// Trecho = Anterior
    CTE_NADA;			// Nenhum trecho diferente
	};
