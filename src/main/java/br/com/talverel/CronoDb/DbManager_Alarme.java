/*
 * Stores and loads alarm records (TRegAlarme) in the table defined by DbHelper_Alarme. Call open
 * before insert, getAllComments or getDatabase, because they use the database handle that open
 * obtains. On write, a record's fields are copied into ContentValues and the two enum fields are
 * stored as their tag bytes. On read, each row is rebuilt field by field through DBUtilsTotem, and
 * the tags are turned back into enum values.
 */
package br.com.talverel.CronoDb;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import br.com.talverel.libBlue.EnumBlackBoxResetCPU;
import br.com.talverel.libBlue.EnumBlackBoxResetModuloBlue;

import java.util.ArrayList;
import java.util.List;

public class DbManager_Alarme 
{
    private SQLiteDatabase database;
    private DbHelper_Alarme dbHelper;
    /**
     * Columns are read back by name, so this order does not need to match the table's column
     * order.
     */
    private String[] allColumns = {
    		DbHelper_Alarme.CTE_ALM_CODIGO_ID,
    		DbHelper_Alarme.CTE_ALM_DATE_TIME_MS,
    		DbHelper_Alarme.CTE_ALM_USER_TEXT,

    		DbHelper_Alarme.CTE_ALM_BLUE_VOLT_UMA_CASA,
    		DbHelper_Alarme.CTE_ALM_RESET_BLUE,
    		DbHelper_Alarme.CTE_ALM_RESET_CPU,
    		DbHelper_Alarme.CTE_ALM_ID_ALARME
    		};

    public DbManager_Alarme(Context context, String strNome_DBase) 
    {
        dbHelper = new DbHelper_Alarme(context, strNome_DBase);
    }

    public void open() throws SQLException 
    {
        database = dbHelper.getWritableDatabase();
    }
    public void close() 
    {
        dbHelper.close();
    }

    /**
     * _id is left out so that SQLite assigns it on insert; the enums are stored through getByTag
     * and restored with frombyTag in cursorToRegTrk.
     */
    public void CopiaRegTRK_Para_ContentValues( TRegAlarme vTRC_ori, ContentValues vTRC_dest )
    {
  	    vTRC_dest.put( DbHelper_Alarme.CTE_ALM_DATE_TIME_MS       , vTRC_ori.lAlarme_DATE_TIME_MS      );
  	    vTRC_dest.put( DbHelper_Alarme.CTE_ALM_USER_TEXT          , vTRC_ori.strUserText               );

  	    vTRC_dest.put( DbHelper_Alarme.CTE_ALM_ID_ALARME          , vTRC_ori.iIdAlarme );
  	    vTRC_dest.put( DbHelper_Alarme.CTE_ALM_BLUE_VOLT_UMA_CASA , vTRC_ori.iBlueVolt1Casa );
  	    vTRC_dest.put( DbHelper_Alarme.CTE_ALM_RESET_BLUE         , vTRC_ori.opBlackBoxResetModuloBlue.getByTag() );
  	    vTRC_dest.put( DbHelper_Alarme.CTE_ALM_RESET_CPU          , vTRC_ori.opBlackBoxResetCPU.getByTag() );
    }

    public void insert(TRegAlarme vTRC) 
    {
    	ContentValues values = 
    			new ContentValues(); 
    	
    	CopiaRegTRK_Para_ContentValues( vTRC, values );
    	database.insert(DbHelper_Alarme.TABLE_NAME_ALM, null, values);
    }

    public List<TRegAlarme> getAllComments()
    { 
    	List<TRegAlarme> comments = new ArrayList<TRegAlarme>();

    	Cursor cursor = database.query(DbHelper_Alarme.TABLE_NAME_ALM,
    			allColumns, null, null, null, null, null);

    	// On an empty table, moveToFirst leaves the cursor after the last row, so the loop is
    	// skipped and an empty list is returned.
    	cursor.moveToFirst();
    	while (!cursor.isAfterLast()) 
    	{
    		TRegAlarme comment = cursorToRegTrk(cursor);
    		comments.add(comment);
    		cursor.moveToNext();
    	} // make sure to close the cursor
    	cursor.close();
    	return comments;
    }

    private TRegAlarme cursorToRegTrk(Cursor vCursorSQL)
    {
    	TRegAlarme vTRK = new TRegAlarme();

    	vTRK.iIdBanco_Somente_RAM = DBUtilsTotem.getIntNullProtected( vCursorSQL, DbHelper_Alarme.CTE_ALM_CODIGO_ID);
    	vTRK.lAlarme_DATE_TIME_MS = DBUtilsTotem.getLongNullProtected( vCursorSQL, DbHelper_Alarme.CTE_ALM_DATE_TIME_MS );
    	
    	vTRK.iIdAlarme            = DBUtilsTotem.getIntNullProtected( vCursorSQL, DbHelper_Alarme.CTE_ALM_ID_ALARME );
    	vTRK.iBlueVolt1Casa       = DBUtilsTotem.getIntNullProtected( vCursorSQL, DbHelper_Alarme.CTE_ALM_BLUE_VOLT_UMA_CASA );
    	
    	vTRK.opBlackBoxResetModuloBlue = EnumBlackBoxResetModuloBlue.frombyTag( (byte) DBUtilsTotem.getIntNullProtected( vCursorSQL, DbHelper_Alarme.CTE_ALM_RESET_BLUE ));
    	
    	vTRK.opBlackBoxResetCPU   = EnumBlackBoxResetCPU.frombyTag( (byte) DBUtilsTotem.getIntNullProtected( vCursorSQL, DbHelper_Alarme.CTE_ALM_RESET_CPU) );
    	// Keeps the raw byte of the CPU reset column alongside the enum form read on the previous
    	// line.
    	vTRK.byDebugCpu           = (byte) DBUtilsTotem.getIntNullProtected( vCursorSQL, DbHelper_Alarme.CTE_ALM_RESET_CPU);
    	vTRK.strUserText          = DBUtilsTotem.getStringNullProtected( vCursorSQL, DbHelper_Alarme.CTE_ALM_USER_TEXT );

    	// An id outside the description array, or any other failure of the lookup, gives a
    	// fallback text; for example, an id of -1 yields "falha ID Alarme (-1)".
    	try
    	{
        	vTRK.strDescricao_Somente_RAM  = AlarmeCte.vetAlarmeDescricao[ vTRK.iIdAlarme ];
    	}
    	catch ( Exception e )
    	{
        	vTRK.strDescricao_Somente_RAM  = "falha ID Alarme (" + vTRK.iIdAlarme + ")";
    	}
			
    	return(vTRK);
    }

	public SQLiteDatabase getDatabase() 
	{
		return database;
	}

}
