/*
 * Keeps queue entries in an ArrayList whose index 0 is the head, with the two insert methods
 * rejecting an id already present. Most methods are synchronized on the instance; isFifoVazia,
 * getSize and getListaFifo are not, and getListaFifo returns the backing list itself.
 */
package br.com.talverel.packFifo;

import java.util.ArrayList;

public class TFifoLista {
	private final String mStrPrefixo;
	
	
	ArrayList<TRegItemFifo> mListaFifo;
	
	public TFifoLista(
			String nomeListaControle 
			){
		mStrPrefixo=nomeListaControle;
		mListaFifo= new ArrayList<TRegItemFifo>();
	}
	
	public synchronized void clear() {
		mListaFifo.clear();
	}
	
	public synchronized void addPorUltimo(TRegItemFifo novoItem) {
		// Entries with id -1, a null payload or an id already present are ignored with no signal
		// to the caller.
		if ( novoItem.lIDItem != TRegItemFifo.CTE_ID_FIFO_INVALIDO ){
			if ( novoItem.objItem!=null && ! isContains( novoItem.lIDItem ) )
				mListaFifo.add(novoItem);
		}
	}

	private synchronized boolean isIndiceValido( int iInd ) {
		boolean r=false;
		// Accepts size itself, so an index equal to size appends; with 3 entries, 0 to 3 are
		// valid.
		r= (iInd>-1 && iInd<=mListaFifo.size());
		return r;
		
	}
	
	public synchronized void incluiAtInd(
			int iInd,
			TRegItemFifo novoItem
			) {
		if ( novoItem.lIDItem != TRegItemFifo.CTE_ID_FIFO_INVALIDO ){
			if (
					novoItem.objItem!=null 
					&& ! isContains( novoItem.lIDItem ) 
					&& isIndiceValido( iInd )
					)
				mListaFifo.add( iInd , novoItem );
		}
	}	
	
	
	
	/**
	 * Linear scan; returns the first position whose id matches, or -1.
	 */
	public synchronized  int  indexOf(long idProcura) {
		for ( int x=0 ; x<mListaFifo.size(); x++)
		{
			if ( mListaFifo.get(x).lIDItem == idProcura )
				return x;
		}
		return -1;
	}
	
	public boolean isFifoVazia() {
			boolean r = false;

			r = mListaFifo.size()==0;

			return ( r );
	}



	public synchronized TRegItemFifo getPrimeiroDaFila() 
	{
			TRegItemFifo r=null;

			if (  isFifoVazia() ){
			}
			else{
				r = mListaFifo.get ( 0 ) ;		
			}
			return ( r );	
	}	
	public synchronized boolean isContains(long idProcura) 
	{
			return( indexOf(idProcura)!=-1 );
	}


	/**
	 * Returns and removes the head, or null when the list is empty.
	 */
	public synchronized TRegItemFifo fifoRX_ExtractApagaDaLista() {
			TRegItemFifo r=null;
			if ( mListaFifo.size()>0 ){
				r = mListaFifo.get( 0 ) ;
				mListaFifo.remove( 0 );
			}
			return ( r );
	}

	public synchronized TRegItemFifo buscaPrimeiroDaFila_Null_Se_Vazio() {
			if ( mListaFifo.size()==0 ){
				return null;
			}
			return (  mListaFifo.get( 0 ) );
	}

	public ArrayList<TRegItemFifo> getListaFifo()
	{
		return mListaFifo;
	}
	


	/**
	 * Returns the removed entry with the position it held, or null if the id isn't present; the
	 * loop stops at the first match.
	 */
	public synchronized TRegFifoItemRemovido removeFromLista(long idRemove)
	{
		ToStringTotem();

		TRegFifoItemRemovido RegItemRemovidox=null;
		for ( int x=0; x<mListaFifo.size(); x++ ){
			if ( mListaFifo.get(x).lIDItem == idRemove )
			{
				RegItemRemovidox = new TRegFifoItemRemovido( x, mListaFifo.get(x) );
				mListaFifo.remove( x )  ;
				break;
			} 
		}
		return RegItemRemovidox;
	}

	
    /**
     * Example with ids 7 and 9: the banner, then "ind (0) lIDItem=7" and "ind (1) lIDItem=9" on
     * their own lines, then the banner followed by " qtde=2".
     */
    public synchronized String ToStringTotem() {
    	String rettxt ="";

		rettxt = "====================" ;

		for ( int x = 0 ; x < mListaFifo.size() ; x++ ){
    		rettxt=rettxt+"\n"
               +"ind ("+x+") "
               +mListaFifo.get(x).ToStringTotem();
		}

		rettxt=rettxt
			+"\n====================" 
			+ " qtde=" +  mListaFifo.size()
			;
		
		return ( rettxt );
    }

	public int getSize() {
		return mListaFifo.size();
	}
	


}
