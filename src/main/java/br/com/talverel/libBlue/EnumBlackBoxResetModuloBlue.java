package br.com.talverel.libBlue;

/**
 * Causa do ultimo reset do modulo bluetooth do black box, recebida no alerta de pane (0xBB). Os
 * tags sao os codigos CTE_RESET_MODULO_BLUE_* de BlueTx.
 */
public enum EnumBlackBoxResetModuloBlue
{
	  /**
	   * Tags must be distinct. frombyTag returns the first match in declaration order, so a
	   * repeated tag would hide the later constant.
	   */
	  CTE_RESET_MODULO_BLUE_INDEFINIDOx				( BlueTx.CTE_RESET_MODULO_BLUE_INDEFINIDO,         "IND" )
	, CTE_RESET_MODULO_BLUE_LIMPADO					( BlueTx.CTE_RESET_MODULO_BLUE_LIMPADO,            "LIMPO" )
	, CTE_RESET_MODULO_BLUE_FALHA_ALIVE				( BlueTx.CTE_RESET_MODULO_BLUE_FALHA_ALIVE,        "ALIVE" )
	, CTE_RESET_MODULO_BLUE_SLEEP					( BlueTx.CTE_RESET_MODULO_BLUE_SLEEP,              "SLEEP" )
	, CTE_RESET_MODULO_BLUE_PONTE					( BlueTx.CTE_RESET_MODULO_BLUE_PONTE,              "PONTE" )
	, CTE_RESET_MODULO_BLUE_POR_CAUSA_BROWNOUT		( BlueTx.CTE_RESET_MODULO_BLUE_POR_CAUSA_BROWNOUT, "BOR" )
	, CTE_RESET_MODULO_BLUE_POR_CAUSA_PWRDOWN		( BlueTx.CTE_RESET_MODULO_BLUE_POR_CAUSA_PWRDOWN,  "PWR" )
	;

	private final byte byTag;
	private final String strAbreviado;

	EnumBlackBoxResetModuloBlue(byte byTag, String strAbreviado) { this.byTag = byTag; this.strAbreviado = strAbreviado; }

	public byte   getByTag() { return this.byTag; }
	/**
	 * Short label for display.
	 */
	public String getStrAbreviado() { return this.strAbreviado; }

	// byte nao listado devolve INDEFINIDO
	public static EnumBlackBoxResetModuloBlue frombyTag(byte paramByte)
	{
		// Linear search over all values on every call. values() returns a new array each time.
		for (EnumBlackBoxResetModuloBlue operacao : EnumBlackBoxResetModuloBlue.values())
		{
			if (operacao.getByTag() == paramByte) { return operacao; }
		}
		// An unknown byte cannot be told apart from a real INDEFINIDO code.
		return EnumBlackBoxResetModuloBlue.CTE_RESET_MODULO_BLUE_INDEFINIDOx;
	}
}
