/*
 * Identifies which menu is open, with NONE at ordinal 0; getIdx and fromIdx convert between a
 * constant and its ordinal, and the last three constants continue at 4, 5 and 6.
 */
package br.com.talverel.fullRallyTotem.constante;

public enum EnumMenuID {
	CTE_MENU_ID_NONE,                       // 0

	CTE_MENU_ID_DE_USUARIO,                 // 1
	CTE_MENU_ID_NAVEGACAO,                  // 2
	CTE_MENU_ID_AUXILIAR,                   // 3
	CTE_MENU_ID_SELF_DISPLAY,

	CTE_MENU_ID_ACIONAMENTO_DIRETO_COM_ESCx,
	CTE_MENU_ID_ACIONAMENTO_DIRETO_COM_AUTO_LAPx;	
	
	public static final String                     CTE_NOME                  = "EnumMenuID";	
	public static final EnumMenuID      CTE_VALOR_SEGURANCA       = CTE_MENU_ID_NONE;

	
    public final int getIdx()         { return this.ordinal(); }
	
	public static EnumMenuID fromIdx (final int idx)
    {
		for (EnumMenuID item : values()) {
			if (item.ordinal() == idx) {
                return item;
            }
        }
		// Any index outside 0 to 6 maps to NONE rather than null or an exception.
		return CTE_VALOR_SEGURANCA;
    }
}
