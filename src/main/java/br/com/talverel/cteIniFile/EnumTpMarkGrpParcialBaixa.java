/*
 * Five plain constants without fields or methods; their ordinals run 0 to 4 in declared order.
 */
package br.com.talverel.cteIniFile;

public enum EnumTpMarkGrpParcialBaixa 
{
	CTE_TIPOMRKGRPPARCIAL_NAOMARCAR,
	 
	CTE_TIPOMRKGRPPARCIAL_MARCARTULIPA,
	CTE_TIPOMRKGRPPARCIAL_MARCARREGIAOKM,
	CTE_TIPOMRKGRPPARCIAL_MARCARREFERENCIA,
	
	CTE_TIPOMRKGRPPARCIAL_LINHAS
	
}
