/*
 * Reads one typed value by column name from the current row of an Android Cursor, and returns a
 * fixed default instead of failing when the column is missing or the read throws. Each of the six
 * helpers follows the same steps: look up the index by name, return the default on -1, and
 * otherwise read the value with the matching Cursor getter. DbManager_Alarme rebuilds its records
 * through these helpers.
 */
package br.com.talverel.CronoDb;

import android.database.Cursor;

public class DBUtilsTotem 
{
	/**
	 * Returns 0 both for a missing column and for a failed read, so a caller cannot tell either
	 * case from a stored 0; for example, a cursor with no column named X gives 0 for X.
	 */
	public static int getIntNullProtected(Cursor vCursorSQL, String strColumnName_pube)
	{
		int iIndiceColuna;
		int iRetorno=0;
		
		try
		{
			iIndiceColuna = vCursorSQL.getColumnIndex(strColumnName_pube);
			if (iIndiceColuna == -1) return(iRetorno);  // com -1 diz que nao ha
			iRetorno = vCursorSQL.getInt(iIndiceColuna);
		}
		catch (Exception e) {
			return(iRetorno);
		}
		return(iRetorno);
	}
	
	public static long getLongNullProtected(Cursor vCursorSQL, String strColumnName_pube)
	{
		int iIndiceColuna;
		long lRetorno=0L;
		
		try
		{
			iIndiceColuna = vCursorSQL.getColumnIndex(strColumnName_pube);
			if (iIndiceColuna == -1) return(lRetorno);  // com -1 diz que nao ha
			lRetorno = vCursorSQL.getLong(iIndiceColuna);
		}
		catch (Exception e) {
			return(lRetorno);
		}
		return(lRetorno);
	}
	
	/**
	 * Unlike the numeric helpers, the default here is null, so callers must check for null before
	 * using the array.
	 */
	public static byte[] getBlobNullProtected(Cursor vCursorSQL, String strColumnName_pube)
	{
		int iIndiceColuna;
		byte[] vBufoRetorno=null;
		
		try
		{
			iIndiceColuna = vCursorSQL.getColumnIndex(strColumnName_pube);
			if (iIndiceColuna == -1) return(vBufoRetorno);  // com -1 diz que nao ha
			vBufoRetorno = vCursorSQL.getBlob(iIndiceColuna);
		}
		catch (Exception e) {
			return(vBufoRetorno);
		}
		
		return(vBufoRetorno);
	}
	
	public static float getFloatNullProtected(Cursor vCursorSQL, String strColumnName_pube)
	{
		int	  iIndiceColuna;
		float fRetorno = (float)0.0;
		
		try
		{
			iIndiceColuna = vCursorSQL.getColumnIndex(strColumnName_pube);
			if (iIndiceColuna == -1) return(fRetorno);  // com -1 diz que nao ha
			fRetorno = vCursorSQL.getFloat(iIndiceColuna);
		}
		catch (Exception e){
			return(fRetorno);
		}
		return(fRetorno);
	}
	
	public static double getDoubleNullProtected(Cursor vCursorSQL, String strColumnName_pube)
	{
		int    iIndiceColuna;
		double dRetorno = 0.0;
		
		try
		{
			iIndiceColuna = vCursorSQL.getColumnIndex(strColumnName_pube);
			if (iIndiceColuna == -1) return(dRetorno);  // com -1 diz que nao ha
			dRetorno = vCursorSQL.getDouble(iIndiceColuna);
		}
		catch (Exception e){
			return(dRetorno);
		}
		return(dRetorno);
	}
	
	/**
	 * The default is the empty string, not null, when the column is missing or the read throws.
	 */
	public static String getStringNullProtected(Cursor vCursorSQL, String strColumnName_pube)
	{
		int    iIndiceColuna;
		String strRetorno = "";
		
		try
		{
			iIndiceColuna = vCursorSQL.getColumnIndex(strColumnName_pube);
			if (iIndiceColuna == -1) return(strRetorno);  // com -1 diz que nao ha
			strRetorno = vCursorSQL.getString(iIndiceColuna);
		}
		catch (Exception e){
			return(strRetorno);
		}
		
		return(strRetorno);
	}
	
}
