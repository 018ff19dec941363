/*
 * Callback interface that receives a download return code plus an untyped extra object.
 */
package br.com.talverel.wifitotem;

public interface OnDownloadFileListener
{
	public void onReturnCode( DownloadReturnCode rtDownload , Object dataExtra );
}
