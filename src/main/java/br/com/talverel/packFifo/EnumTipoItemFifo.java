/*
 * Holds the single item kind; incluiNaLista queues only this kind, which TRegItemFifo sets by
 * default.
 */
package br.com.talverel.packFifo;

public enum EnumTipoItemFifo {
	
    CTE_FIFO_ITEM_NORMAL        ("N");

	public static final String CTE_NOME="EnumTipoPacoteMsg";

    private final String strLetraID;
    EnumTipoItemFifo(String strLetraID) {
        this.strLetraID = strLetraID;
    }
    public  String getStrLetraID() {
        return this.strLetraID;
    }
    

    

}
