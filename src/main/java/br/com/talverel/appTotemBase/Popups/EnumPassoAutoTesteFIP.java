/*
 * Steps of an auto-test sequence in declaration order, each with a display text and two integers;
 * getItems lists the texts by ordinal so entry i names values()[i].
 */
package br.com.talverel.appTotemBase.Popups;

public enum EnumPassoAutoTesteFIP {
	CTE_PASSO_INDEFINIDO(		0,	"INDEFINIDO",				0),
	CTE_PASSO_INICIO(			0,	"Inicio",					0),
	CTE_PASSO_GRAVA_ANTENA(		0,	"Gravar Antena",			0),
	/**
	 * Only the three button steps carry nonzero integers: iBotCountIni 10, 20, 30 and
	 * iBotQtdeClick 1, 2, 3; every other step has 0 for both.
	 */
	CTE_PASSO_TESTA_BOT_AUX(	10,	"Botão AUX",				1),
	CTE_PASSO_TESTA_BOT_INC(	20,	"Botão INC",				2),
	CTE_PASSO_TESTA_BOT_DEC(	30,	"Botão DEC",				3),
	CTE_PASSO_VOTAGEM(			0,	"Voltagem",					0),
	CTE_PASSO_SENSOR(			0,	"Sensores",					0),
	CTE_PASSO_FINALIZADO(		0,	"FINALIZADO",				0);

	public final static String 			CTE_NOME 								= "EnumPassoAutoTesteFIP";
	
	/**
	 * The fallback is CTE_PASSO_INICIO, not CTE_PASSO_INDEFINIDO, which stays first by ordinal.
	 */
	public static final EnumPassoAutoTesteFIP			CTE_VALOR_SEGURANCA		= CTE_PASSO_INICIO;
	
	private final int 			iBotCountIni;
	private final String 		strItemDescricao;
	private final int 			iBotQtdeClick;
	
	EnumPassoAutoTesteFIP( int iBotCountIni, String strItemDescricao, int iBotQtdeClick ){
		this.iBotCountIni			= iBotCountIni;
		this.strItemDescricao		= strItemDescricao;
		this.iBotQtdeClick			= iBotQtdeClick;
	}

	public String getItemDescricao() { return strItemDescricao; }
	public int getiBotQtdeClick() { return iBotQtdeClick; }
	public int getiBotCountIni() { return iBotCountIni; }
	
	public static CharSequence[] getItems(){
		String[] strItems = new String[EnumPassoAutoTesteFIP.values().length ];
		for( EnumPassoAutoTesteFIP menuEnum :  EnumPassoAutoTesteFIP.values() ) {
			strItems[ menuEnum.ordinal() ] = menuEnum.getItemDescricao();
		}//for
		return strItems;
	}//getItems();

}//enum
