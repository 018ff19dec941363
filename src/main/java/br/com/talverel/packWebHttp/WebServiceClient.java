/*
 * Static HTTP helpers that return a response body as a string or throw. GET runs either through
 * the Apache HttpClient (callGET) or through HttpURLConnection (callGETNoWebTotem). POST sends a
 * JSON body through HttpURLConnection, and callPOSTNoWebTotem can add one extra header. Every call
 * blocks until the reply is read; WebTotemController wraps the WebTotem variants in worker
 * threads.
 */
package br.com.talverel.packWebHttp;

import br.com.talverel.packUtilsTotem.StringUtilTotem;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class WebServiceClient
{

    public static String callGET(String strUrl) throws Throwable
    {
        return getFromGateway(strUrl);
    }

    /**
     * callPOST goes through HttpURLConnection, not the Apache client that callGET uses.
     */
    public static String callPOST(String strUrl, String urlParameters) throws Throwable
    {
        return postNoGateway(strUrl, urlParameters);
    }

    /**
     * Any failure is printed and thrown on to the caller; callGET declares it.
     */
    private static String getFromGateway (String strUrl) throws Exception
    {
        HttpClient 		client 		= new DefaultHttpClient();
        HttpGet  		get_request = null;

        String strResposta = "";

        try
        {
            get_request = new HttpGet();
            get_request.setURI(new URI(strUrl));

            HttpResponse getResponse = client.execute(get_request);

            BufferedReader reader = new BufferedReader ( new InputStreamReader(getResponse.getEntity().getContent()));

            // Only the first line of the body is returned. readLine gives null for an empty body,
            // so the caller can receive null.
            strResposta = reader.readLine();
            System.out.println();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw e;
        }

        return strResposta;
    }

    /**
     * Sends urlParameters as a UTF-8 JSON body and returns every response line joined with no
     * separators, so a reply of "a\nb" comes back as "ab".
     */
    private static  String postNoGateway(String strUrl, String urlParameters) throws Throwable
    {

        String         inputLine;
        StringBuffer   response        = new StringBuffer();

        URL url = new URL(strUrl);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();

        // public void setRequestProperty (String field, String newValue)
        //     field - the keyword by which the request is known (e.g., "accept").
        //     newValue - the value associated with it.

        // O "Content-Type" diz o tipo de dado que está sendo mandado para o server

        conn.setRequestMethod("POST");
        conn.setRequestProperty("Content-Type", "application/json");
        conn.setRequestProperty("charset", "UTF-8");
        conn.setDoOutput(true);

        DataOutputStream wr = new DataOutputStream (conn.getOutputStream());

        // A null or empty body sends no bytes, but the request is still a POST with its output
        // stream opened and closed.
        if (   (urlParameters == null)
            || (urlParameters.equals(""))
           )
        {
            // nada a fazer
        }
        else
        {
            // envio os dados do POST
            wr.write(urlParameters.getBytes("UTF-8"));
        }
        wr.flush();

        wr.close();

        // For an error status, HttpURLConnection throws an IOException from getInputStream, so
        // only successful replies are read. The reader decodes with the platform default charset.
        BufferedReader in = new BufferedReader( new InputStreamReader(conn.getInputStream()));
        while ((inputLine = in.readLine()) != null)
        {
            response.append(inputLine);
        }

        in.close();

        //
        // post da resposta
        //
        return response.toString();
    }


    public static String callPOSTNoWebTotem(String strUrl, String urlParameters, String strHeaderNome, String strHeaderValor) throws Throwable
    {
        return postNoWebTotem(strUrl, urlParameters, strHeaderNome, strHeaderValor);
    }

    /**
     * Same flow as postNoGateway, plus an Accept header, an optional caller-named header, and a
     * disconnect once the body has been read.
     */
    public static  String postNoWebTotem(String strUrl, String urlParameters, String strHeaderNome, String strHeaderValor) throws Throwable
    {
        URL            url;
        HttpURLConnection connection = null;

        String         inputLine;
        StringBuffer   response        = new StringBuffer();

        url = new URL(strUrl);
        connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod("POST"); // <<<<<< POST >>>>>>

        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("charset", "UTF-8");
        connection.setRequestProperty("Accept", "application/json");

        // When StringUtilTotem.StringVazia reports the header name empty, strHeaderValor is
        // ignored.
        if ( StringUtilTotem.StringVazia(strHeaderNome) )
        {
            // sem header extra; o nome do header vem como parametro de entrada
            // (por exemplo "Authorization")
        }
        else
        {
            connection.setRequestProperty(strHeaderNome, strHeaderValor);
        }

        connection.setDoOutput(true);

        DataOutputStream wr = new DataOutputStream (connection.getOutputStream());

        if (   (urlParameters == null)
                || (urlParameters.equals(""))
                )
        {
            // nada a fazer
        }
        else
        {
            // envio os dados do POST
            wr.write(urlParameters.getBytes("UTF-8"));
        }
        wr.flush();

        wr.close();

        BufferedReader in = new BufferedReader( new InputStreamReader(connection.getInputStream()));
        while ((inputLine = in.readLine()) != null)
        {
            response.append(inputLine);
        }
        in.close();

        //
        // post da resposta
        //
        String strResposta = response.toString();

        // The disconnect runs only on the success path, after the body has been copied into
        // strResposta.
        connection.disconnect();
        return strResposta;
    }



    public static String callGETNoWebTotem(String strUrl) throws Throwable
    {
        return getFromWebTotem(strUrl);
    }

    /**
     * Plain GET with HttpURLConnection defaults. Only status 200 is accepted, so even a 204 ends
     * in the IOException, whose message then reads "Invalid response from server: 204". Body lines
     * are joined without separators.
     */
    private static String getFromWebTotem(String pUrl) throws Throwable
    {
        URL            url;
        HttpURLConnection connection = null;

        url = new URL(pUrl);
        connection = (HttpURLConnection) url.openConnection();

        int responseCode = connection.getResponseCode();

        if (responseCode == HttpURLConnection.HTTP_OK)
        {
            BufferedReader in = new BufferedReader(
                    new InputStreamReader(connection.getInputStream()));
            StringBuffer   response        = new StringBuffer();
            String         inputLine;

            while ((inputLine = in.readLine()) != null)
            {
                response.append(inputLine);
            }
            in.close();

            //
            // putting back the response.
            //
            String strResposta = response.toString();

            connection.disconnect();
            return strResposta;

        }
        else
        {
            throw new IOException("Invalid response from server: " + responseCode);
        }

    }

}
