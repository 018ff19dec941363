/*
 * Identifies menus by constant, mapping to and from declaration-order indices and falling back to
 * CTE_MENU_ID_NONE for unknown ones.
 */
package br.com.talverel.appTotemBase.constante;

public enum EnumMenuID 
{
	CTE_MENU_ID_NONE,
	CTE_MENU_ID_PERSONALISADAO,
	CTE_MENU_ID_NAVEGACAO,
	CTE_MENU_ID_FLUTUANTE,
	CTE_MENU_ID_ORGANIZADOR,
	CTE_MENU_ID_AUXILIAR,
	CTE_MENU_ID_SELF_DISPLAY,
	CTE_MENU_ID_ACIONAMENTO_DIRETO_COM_ESCx,
	CTE_MENU_ID_ACIONAMENTO_DIRETO_COM_AUTO_LAPx;

	public static final String CTE_NOME=     "EnumMenuID";
	public static final EnumMenuID CTE_VALOR_SEGURANCA = CTE_MENU_ID_NONE;
	
	// ToDo: Melhorar...
	public int getIdx()
	{
		// Only the constant equal to this sets iRet, so the result equals ordinal().
		int iRet = -999;
		for( EnumMenuID e : EnumMenuID.values() )
		{
			if( e == (this) )
				iRet = e.ordinal();
		}
		return iRet;
	}	
	public static EnumMenuID fromIdx( int idx ) 
	{
		for(EnumMenuID e : EnumMenuID.values())
		{
	    	 if (e.ordinal()==idx)
				return e;
		}
		// Any index outside 0 to 8 lands here, so fromIdx(9) gives CTE_MENU_ID_NONE; adding
		// constants widens this range.
		return CTE_VALOR_SEGURANCA;
	 }

};
