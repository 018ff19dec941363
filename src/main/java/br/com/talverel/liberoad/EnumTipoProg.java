/*
 * Program kind passed as the second argument of LibERoadFacade.Initx.
 */
package br.com.talverel.liberoad;

public enum EnumTipoProg {
	    CTE_NAVTOTEM,
	    CTE_ROADBOOK;
}
