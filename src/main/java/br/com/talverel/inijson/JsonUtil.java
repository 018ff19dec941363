/*
 * Static shortcuts for reading typed values from a JSONObject with a fallback and for writing
 * values without checked exceptions.
 */
package br.com.talverel.inijson;

import org.json.JSONObject;

public class JsonUtil 
{
	/**
	 * Each Busca method returns the fallback when the key is missing or its value cannot be
	 * converted; a null json makes any of them throw NullPointerException.
	 */
	public static boolean  BuscaBoolean( String chave, final JSONObject json, boolean  defaut) { return json.optBoolean(chave,defaut); }
	public static int      BuscaInt(     String chave, final JSONObject json, int      defaut) { return json.optInt(chave, defaut); }
	public static long     BuscaLong(    String chave, final JSONObject json, long     defaut) { return json.optLong(chave, defaut); }
	public static Double   BuscaDouble(  String chave, final JSONObject json, double   defaut) { return json.optDouble(chave,defaut); }
	public static String   BuscaString(  String chave, final JSONObject json, String   defaut) { return json.optString(chave,defaut); }
	 
	/**
	 * Any exception from put, including one caused by a null json, is caught and dropped, so
	 * callers cannot tell whether the value was stored.
	 */
	public static void PutBoolean(final JSONObject json, String chave, boolean  valor) { try{json.put(chave, valor); } catch(Exception e) {} }
	public static void PutInt(    final JSONObject json, String chave, int      valor) { try{json.put(chave, valor); } catch(Exception e) {} }
	public static void PutLong(   final JSONObject json, String chave, long     valor) { try{json.put(chave, valor); } catch(Exception e) {} }
	public static void PutDouble( final JSONObject json, String chave, double   valor) { try{json.put(chave, valor); } catch(Exception e) {} }
	public static void PutString( final JSONObject json, String chave, String   valor) { try{json.put(chave, valor); } catch(Exception e) {} }

}
