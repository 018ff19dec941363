/*
 * Names three transition outcomes: CTE_SOBE, CTE_DESCE and CTE_NADA.
 */
package br.com.talverel.appTotemBase.constante;

public enum EnumTransicaoTrc 
{
	CTE_SOBE,
	CTE_DESCE,
	CTE_NADA;
} ;
