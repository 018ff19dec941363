/*
 * Describes one queued entry: its id, payload, pause to keep after it finishes and protection
 * timeout, both in milliseconds, with 99999 in either replaced by a default at dispatch or
 * removal.
 */
package br.com.talverel.packFifo;

import java.util.Calendar;

public class TRegItemFifo {
    public static final long CTE_ID_FIFO_INVALIDO  = -1;  

	public  EnumTipoItemFifo opTipoItemFifo =  EnumTipoItemFifo.CTE_FIFO_ITEM_NORMAL;
	public  Calendar calEntradaNaFifo = Calendar.getInstance();
	
	public  long  lIDItem;
	public  Object objItem;
	
	public  int     iTmpProtecaoExtraMili;
	
	public  int     iTmpFolgaEntreFimDste_e_ProximoEvento;
	

	/**
	 * Arguments give the pause first and the timeout second, the reverse of the field order.
	 */
	public TRegItemFifo(
			long lLocal_ID_Item
			, Object objLocal_Item
			, int tmpFolgaEntreFimDste_e_ProximoEvento
			, int tmpTopProtecao
			
	)
	{
		lIDItem = lLocal_ID_Item;
		objItem = objLocal_Item;
		
		iTmpProtecaoExtraMili    = tmpTopProtecao ;
		iTmpFolgaEntreFimDste_e_ProximoEvento = tmpFolgaEntreFimDste_e_ProximoEvento;
		
		
	}
	
	
    /**
     * Gives only the id, e.g. "lIDItem=42".
     */
    public synchronized String ToStringTotem() {
    	String rettxt = "";
    	rettxt =     rettxt + "lIDItem="+lIDItem;

    	return rettxt;
    }

}
