/*
 * Two menu entries, each with a display text and a numeric tag; getItems builds the list shown to
 * the user by ordinal and fromTag maps a tag back to its entry.
 */
package br.com.talverel.appTotemBase.Popups;

public enum EnumMenuWiFiTotem {
	CTE_MENU_DIGITAR_IP(		"Digitar IP",			1),
	CTE_MENU_SELECIONAR_WIFI(	"Selecionar WiFi",		2);


	public final static String 			CTE_NOME 							= "EnumMenuOutrasFuncoes";
	
	public static final EnumMenuWiFiTotem					CTE_VALOR_SEGURANCA		= CTE_MENU_DIGITAR_IP;		

	private final String 		strItemDescricao;
	/**
	 * Tags are 1 and 2 but ordinals are 0 and 1: passing list index 1 to fromTag yields
	 * CTE_MENU_DIGITAR_IP, not CTE_MENU_SELECIONAR_WIFI.
	 */
	private final int 			iTag;
	
	EnumMenuWiFiTotem( String strItemDescricao, int iTag ){
		this.strItemDescricao		= strItemDescricao;
		this.iTag					= iTag;
	}

	public String getItemDescricao() { return strItemDescricao; }
	public int getiTag() { return iTag; }
	
	public static CharSequence[] getItems(){
		String[] strItems = new String[EnumMenuWiFiTotem.values().length ];
		for( EnumMenuWiFiTotem menuEnum :  EnumMenuWiFiTotem.values() ) {
			strItems[ menuEnum.ordinal() ] = menuEnum.getItemDescricao();
		}//for
		return strItems;
	}//getItems();
	
	
	/**
	 * Unknown tags such as 0 or 3 fall back to CTE_VALOR_SEGURANCA.
	 */
	public static EnumMenuWiFiTotem fromTag( int iTagInput ) {
		for( EnumMenuWiFiTotem valor :  EnumMenuWiFiTotem.values() ) {
			if( valor.getiTag() == iTagInput ) {
				return valor;
			}//if
		}//for
		return CTE_VALOR_SEGURANCA;
	}//fromTag

}//enum
