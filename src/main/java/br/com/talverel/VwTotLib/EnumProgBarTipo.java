/*
 * Two progress-bar kind constants: an undefined one and a squares one.
 */
package br.com.talverel.VwTotLib;

public enum EnumProgBarTipo
{
	CTE_PROGRESS_TIPO_INDEFINIDO,
	CTE_PROGRESS_TIPO_QUADRADINHOS;
	
	
  EnumProgBarTipo()
  {
    
  }
}
