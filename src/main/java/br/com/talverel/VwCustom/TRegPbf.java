/*
 * Mutable bundle of line-style settings: stroke width, corner radius, colour, line kind and dash
 * pattern. Defaults are a solid line of width 20 and radius 50, with the medium dash pattern
 * preselected.
 */
package br.com.talverel.VwCustom;

public class TRegPbf {
	public int iStrokeLinha;
	public int iRaio;
	public int iCorLinha;
	public EnumTipoLinha opTipoLinha;
	public EnumTipoTracejado opTipoTracejado;
	public enum EnumTipoTracejado { CTE_TRACEJADO_A, CTE_TRACEJADO_B, CTE_TRACEJADO_C, CTE_TRACEJADO_D_MEDIO, CTE_TRACEJADO_E }
	public enum EnumTipoLinha { CTE_NAO_EXISTE,CTE_LINHA_SOLIDA,CTE_LINHA_TRACEJADA }
	public TRegPbf() {
	  iStrokeLinha=20;
	  iRaio=50;
	  iCorLinha=0xffff0000;
	  opTipoLinha=EnumTipoLinha.CTE_LINHA_SOLIDA;
	  opTipoTracejado=EnumTipoTracejado.CTE_TRACEJADO_D_MEDIO;
	}

}
