/*
 * Enumerates button identifiers, each holding a fixed label string that the private constructor
 * stores once and getStrLegenda returns unchanged.
 */
package br.com.talverel.hodom.bean;

public enum EnumBotaoBotoeira 
{
	CTE_BOT_NONE("") ,
	CTE_BOT_AUX("BotAux"),
	CTE_BOT_INC("BotInc"),
	CTE_BOT_DEC("BotDec") , 
	
	CTE_BOT_AUX_KEY_DOWN("CTE_BOT_AUX_KEY_DOWN") , 
	
	CTE_BOT_AUX_DOIS("BotAuxDois");
	
	private final String strLegenda;

	private EnumBotaoBotoeira(String strLegenda) 
	{
		this.strLegenda = strLegenda;
	};

	public String getStrLegenda() {
		return this.strLegenda;
	}


}
