/*
 * Fetches a URL with an HTTP GET on its own thread and reports through CallBackJson. It sends
 * START_THREAD first, then either OK with the whole response body or NOK with the exception
 * message. All callbacks run on this worker thread, not on the caller's.
 */
package br.com.talverel.wifitotem;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class BuscaJsonThread extends Thread implements Runnable
{

private CallBackJson callback;
private String url;
// **********************************************************************************************************
public BuscaJsonThread(CallBackJson callback, String url)
	{
	this.callback = callback;
	this.url = url;
	}
// **********************************************************************************************************
@Override
public void run()
	{
	StringBuilder jsonStrBuilder = new StringBuilder();

    callback.onCallBackJson(ResultJson.START_THREAD, "");

    boolean bProcessado = false;
    BufferedReader inStream = null;
    String line, strRetorno="";

try
	{
	try
		{
		URL urlHttpConn = new URL(url);

		HttpURLConnection httpURLConnection = (HttpURLConnection) urlHttpConn.openConnection();

		httpURLConnection.setRequestMethod("GET");
		httpURLConnection.setReadTimeout(PopupWiFi.TIME_OUT);
		httpURLConnection.setConnectTimeout(PopupWiFi.TIME_OUT);

		inStream = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream()));

		// readLine drops line breaks, so the body is the lines joined with nothing between them.
		while ((line = inStream.readLine()) != null)
			jsonStrBuilder.append(line);

		bProcessado = true;
		}
	catch (Exception x)
		{
		bProcessado      = false;
		x.printStackTrace();
		strRetorno = x.getMessage();
		}
	finally
		{
		// If the connection failed before the reader was created, closing the null reference
		// throws, and that is ignored here.
		try{inStream.close();}catch(Exception y){}
		}

    if (bProcessado)
		callback.onCallBackJson(ResultJson.OK, jsonStrBuilder.toString() );
	else
		callback.onCallBackJson(ResultJson.NOK, strRetorno);
	}
// **********************************************************************************************************
catch (Throwable t)
	{
	throw t;
	}
}
// **********************************************************************************************************
}
