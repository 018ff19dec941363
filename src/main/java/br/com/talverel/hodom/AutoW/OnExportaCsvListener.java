/*
 * Callbacks for ExportarCsvThread: onMessage carries progress and error text, and run calls
 * onFinish at the end of both its paths.
 */
package br.com.talverel.hodom.AutoW;

public interface OnExportaCsvListener 
{
	void onFinish() ;
	void onMessage(String msg) ;
}
