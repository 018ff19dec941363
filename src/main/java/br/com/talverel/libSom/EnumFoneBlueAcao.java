/*
 * Fixed list of actions for a Bluetooth headset, each with display text, indexed by ordinal.
 * getItems builds the choice list in ordinal order, and getIdx and fromIdx convert between a
 * constant and its position, so a picked position maps straight back to its constant.
 */
package br.com.talverel.libSom;

public enum EnumFoneBlueAcao {

	CTE_SOM_BLUE_FAZ_NADA(				"Nenhuma ação\nFunciona normalmente", 		 "Nenhuma ação\nFunciona normalmente"),
	CTE_SOM_BLUE_PULSO_TIRA_STANDBY(	"Emitir pulso falso\nPara manter fone ativado", "Emitir pulso falso\nPara manter fone ativado");

	public static final String		CTE_NOME 							= "EnumSomBluetooth";

	private final String			strItemDescricao;
	private final String			strItemSummary;

	public final static EnumFoneBlueAcao CTE_VALOR_SEGURANCA 			= CTE_SOM_BLUE_FAZ_NADA;

	EnumFoneBlueAcao(String strItemDescricao, String strItemSummary)
	{
		this.strItemDescricao = strItemDescricao;
		this.strItemSummary = strItemSummary;
	}

	public String getItemDescricao() 					{ return strItemDescricao; }
	public String getItemSummary()						{ return strItemSummary; }

	/**
	 * Fills slot ordinal() with each description, so position 1 holds the
	 * CTE_SOM_BLUE_PULSO_TIRA_STANDBY text and matches getIdx and fromIdx.
	 */
	public static CharSequence[] getItems()
	{
		CharSequence items[] = new String[EnumFoneBlueAcao.values().length];

		for (EnumFoneBlueAcao strParamNum : EnumFoneBlueAcao.values())
		{
			String strParamDescricao = strParamNum.getItemDescricao();

			items[strParamNum.ordinal()] = strParamDescricao;
		}

		return items;
	}

	public int getIdx(){ return this.ordinal(); }

	// Índice desconhecido devolve o valor de segurança
	public static EnumFoneBlueAcao fromIdx(int iTipo)
	{
		// For example, fromIdx(1) returns CTE_SOM_BLUE_PULSO_TIRA_STANDBY, while -1 or 2 fall
		// through to CTE_SOM_BLUE_FAZ_NADA.
		for (EnumFoneBlueAcao at : EnumFoneBlueAcao.values())
		{
			if (at.ordinal() == iTipo) return at;
		}

		return CTE_VALOR_SEGURANCA;
	}
}
