/*
 * Three self-test outcome constants, each with a display text and an integer that is 0 for all of
 * them; getItems lists the texts for a picker.
 */
package br.com.talverel.appTotemBase.Popups;

public enum EnumAutoTesteResult {
	CTE_TST_INDEFINIDO(		0,	"INDEFINIDO"),
	CTE_TST_OK(				0,	"OK"),
	CTE_TST_PANE_GERAL(		0,	"PANE");

	public final static String 			CTE_NOME 							= "EnumAutoTesteResult";
	
	public static final EnumAutoTesteResult			CTE_VALOR_SEGURANCA		= CTE_TST_INDEFINIDO;

	private final int 	iBotCountIni;
	private final String 		strItemDescricao;
	
	EnumAutoTesteResult( int iBotCountIni, String strItemDescricao ){
		this.iBotCountIni			= iBotCountIni;
		this.strItemDescricao		= strItemDescricao;
	}

	public String getItemDescricao() { return strItemDescricao; }
	public int getiBotCountIni() { return iBotCountIni; }
	
	/**
	 * Fills the array by ordinal, so entry i is the text of values()[i] and a chosen index maps
	 * straight back, e.g. index 2 gives CTE_TST_PANE_GERAL.
	 */
	public static CharSequence[] getItems(){
		String[] strItems = new String[EnumAutoTesteResult.values().length ];
		for( EnumAutoTesteResult menuEnum :  EnumAutoTesteResult.values() ) {
			strItems[ menuEnum.ordinal() ] = menuEnum.getItemDescricao();
		}//for
		return strItems;
	}//getItems();

	
}//enum
