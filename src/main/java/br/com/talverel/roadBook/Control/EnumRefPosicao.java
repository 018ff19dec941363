package br.com.talverel.roadBook.Control;

/**
 * Classifies a reference index against the current navigation reference, counting transitions.
 */
public enum EnumRefPosicao {

    // Indice de referencia invalido (negativo)
	  CTE_REF_POSICAO_INVALIDA
	  // Apontando justamente a ref da vez
	, CTE_REF_DA_VEZ
	// Ref futura
	, CTE_REF_DA_FUTURA
	// Ref passada
	, CTE_REF_DA_PASSADA
	;

}
