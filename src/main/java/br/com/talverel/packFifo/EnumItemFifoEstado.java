/*
 * Lists the three controller states reported through onChangeState, each with a short mnemonic;
 * CTE_NOME holds the enum's name as text.
 */
package br.com.talverel.packFifo;

public enum EnumItemFifoEstado {

    CTE_FIFO_ESTADO_IDLE_NADA_ACONTECENDO ("Idle"),
    CTE_FIFO_ESTADO_EM_PROCESSAMENTO("Exec"),
    CTE_FIFO_ESTADO_EM_ESPERA_INTERVALO_ENTRE_EVENTO("Wait");

	public static final String CTE_NOME="EnumItemFifoEstado";

    private final String strLetraID;
    EnumItemFifoEstado(String strLetraID) {
        this.strLetraID = strLetraID;
    }
    public  String getStrMnemonico() {
        return this.strLetraID;
    }
    

    

}
