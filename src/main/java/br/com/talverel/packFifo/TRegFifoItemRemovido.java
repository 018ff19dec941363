/*
 * Pairs an entry taken out of TFifoLista with the index it held when removed.
 */
package br.com.talverel.packFifo;

public class TRegFifoItemRemovido {
	public  final  TRegItemFifo  RegItemFifo;
	public  final  int           iIndice;
	
	public TRegFifoItemRemovido(
			int indice , 
			TRegItemFifo objItemRemovidox 
			){
		RegItemFifo = objItemRemovidox;
		iIndice     = indice;
	}	
}
