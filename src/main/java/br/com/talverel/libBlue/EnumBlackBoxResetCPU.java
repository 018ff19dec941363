/*
 * Maps the one-byte reset-cause code sent by the black box to a constant with a short label for
 * display. frombyTag does a linear search over the declared constants and returns the first whose
 * tag equals the byte.
 */
package br.com.talverel.libBlue;

/**
 * Causa do ultimo reset da CPU do black box, recebida no alerta de pane (0xBB). Os tags sao os
 * codigos CTE_RESET_CPU_* de BlueTx.
 */
public enum EnumBlackBoxResetCPU
{
	  CTE_ENUM_RESET_CPU_INDEFINIDO				( BlueTx.CTE_RESET_CPU_INDEFINIDO,          "IND" )
	, CTE_ENUM_RESET_CPU_POWERDOWN				( BlueTx.CTE_RESET_CPU_POWERDOWN,           "PWR" )
	, CTE_ENUM_RESET_CPU_WDT					( BlueTx.CTE_RESET_CPU_WDT,                 "WDT" )
	, CTE_ENUM_RESET_CPU_RESET_POR_SOFT			( BlueTx.CTE_RESET_CPU_RESET_POR_SOFT,      "SOFT" )
	, CTE_ENUM_RESET_CPU_BROWN_OUT				( BlueTx.CTE_RESET_CPU_BROWN_OUT,           "BOR" )
	, CTE_ENUM_RESET_CPU_FALHA_DISCOVERY		( BlueTx.CTE_RESET_CPU_FALHA_DISCOVERYx,    "DISC" )
	, CTE_ENUM_RESET_CPU_LIMPADO				( BlueTx.CTE_RESET_CPU_LIMPADO,             "LIMPO" )
	, CTE_ENUM_RESET_CPU_RESET_PIN_EXTERNO		( BlueTx.CTE_RESET_CPU_RESET_PIN_EXTERNOx,  "PIN" )
	, CTE_ENUM_RESET_CPU_WDT_FALSO_POWER_DOWN	( BlueTx.CTE_RESET_CPU_WDT_FALSO_POWER_DOWN, "WDT_PWR" )
	;

	/**
	 * Each tag is taken from the matching BlueTx code; if two codes were equal, frombyTag would
	 * always return the constant declared first.
	 */
	private final byte byTag;
	private final String strAbreviado;

	EnumBlackBoxResetCPU(byte byTag, String strAbreviado) { this.byTag = byTag; this.strAbreviado = strAbreviado; }

	public byte   getByTag() { return this.byTag; }
	public String getStrAbreviado() { return this.strAbreviado; }

	// byte nao listado devolve INDEFINIDO
	public static EnumBlackBoxResetCPU frombyTag(byte paramByte)
	{
		for (EnumBlackBoxResetCPU operacao : EnumBlackBoxResetCPU.values())
		{
			// Bytes are compared as signed values, so codes at 0x80 and above must match the
			// stored byte exactly.
			if (operacao.getByTag() == paramByte) { return operacao; }
		}
		return EnumBlackBoxResetCPU.CTE_ENUM_RESET_CPU_INDEFINIDO;
	}
}
