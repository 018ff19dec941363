/*
 * Holds one public constant, a per-page maximum set to 10.
 */
package br.com.talverel.roadBook;

public class RBCtes {
	
	final public static int CTE_QTDE_TEX_MAXIMA_POR_PAGINA = 10;
}
