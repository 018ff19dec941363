/*
 * Lists why FifoController ends an execution: protection timeout, reported success or reported
 * failure, each with a short mnemonic.
 */
package br.com.talverel.packFifo;

public enum EnumMotivoRemoveItem {

    CTE_FIFO_REMOVE_POR_TIME_OUT_PROTECAO ("TmrOutExtra"),
    CTE_FIFO_REMOVE_POR_EXEC_OK("ExecOK"),
    CTE_FIFO_REMOVE_POR_EXEC_PANE("ExecPane")
    ;


    private final String strLetraID;
    EnumMotivoRemoveItem(String strLetraID) {
        this.strLetraID = strLetraID;
    }
    public  String getStrMnemonico() {
        return this.strLetraID;
    }
    

    

}
