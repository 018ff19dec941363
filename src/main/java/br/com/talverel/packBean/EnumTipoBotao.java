package br.com.talverel.packBean;

/* *********************************************************************************** 
 * 
 * ATENCAO !!!
 * 
 * Nao Mexa aqui sem entender as consequencias !
 * 
 */

public enum EnumTipoBotao	
{

	/**
	 * Declaration order fixes each ordinal, so keep it if ordinals are stored or compared.
	 */
	CTE_BOTAO_NAO_EXISTE,  		// Botao não existe
	CTE_BOTAO_SOMENTE_TEXTO,   	// Somente texto
	CTE_BOTAO_SOMENTE_IMAGEM,  	// Somente imagem
	CTE_BOTAO_TEXTO_COM_IMAGEM; // Imagem + Texto

}
