/*
 * Callbacks from BlueRetryNumFlag: retry success or failure, gate changes with the sender's name,
 * and link-failure messages.
 */
package br.com.talverel.appTotemBase.blue;

import br.com.talverel.libBlueRetry.TRegTxRetryResponse;

public interface OnBlueRetryNumFlagListener
{
	void onOk( TRegTxRetryResponse response )  ;
	
	void onError( TRegTxRetryResponse response)  ;
	
	void onChangeFlagPackRetorno( String pNomeListener ) ;

	void onPaneConexao( String  pNomePane );
}
