/*
 * Callbacks from FifoController: onDisparoDeEvento when an item starts, onChangeState on each
 * transition with the queue size, onRemovidoPorTimeOut on every removal, onDialogErroDebug when a
 * disabled timing is replaced.
 */
package br.com.talverel.packFifo;

public interface OnFifoControllerListener {
	public void onDialogErroDebug( String msg );
	public void onToastAvisoDebug(String msg);
	public void onToastAvisoUser(String msg);
	public void onDisparoDeEvento(TRegItemFifo RegFIFOPacksTXx);
	
	public void onRemovidoPorTimeOut(long idItemEmExecucao, EnumMotivoRemoveItem motivo);
	
	public void onChangeState(
			EnumItemFifoEstado novoEstado
			, long lIDItem
			, int  i_NovoSizeFifo
			);
}
