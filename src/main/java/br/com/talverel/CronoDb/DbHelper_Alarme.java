/*
 * Defines the single alarm table and creates it through Android's SQLiteOpenHelper.
 * DbManager_Alarme builds its inserts and queries from these column-name constants.
 */
package br.com.talverel.CronoDb;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DbHelper_Alarme extends SQLiteOpenHelper 
{
  public static final String TABLE_NAME_ALM        = "TB_ALARME";
  public static final String CTE_ALM_CODIGO_ID            = "_id";
  public static final String CTE_ALM_DATE_TIME_MS         = "ALM_DATE_TIME_MS";
  public static final String CTE_ALM_USER_TEXT            = "ALM_USER_TEXT";
  public static final String CTE_ALM_ID_ALARME            = "ALM_ID_ALARME";
  public static final String CTE_ALM_BLUE_VOLT_UMA_CASA   = "ALM_BLUE_VOLT_UMA_CASA";
  public static final String CTE_ALM_RESET_BLUE           = "ALM_RESET_BLUE";
  public static final String CTE_ALM_RESET_CPU            = "ALM_RESET_CPU";

  // onUpgrade nao migra nada; base existente fica como esta
  private static final int DATABASE_VERSION = 1;
  /**
   * The user text column is NOT NULL, so every inserted record needs a non-null text; SQLite fills
   * in _id through AUTOINCREMENT.
   */
  public static final String CREATE_TABLE_TRK = 
	  "create table "  + TABLE_NAME_ALM + 
	  "(" +
	  CTE_ALM_CODIGO_ID  		 + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
	  CTE_ALM_DATE_TIME_MS       + " INTEGER, " +
	  CTE_ALM_USER_TEXT          + " TEXT NOT NULL, " +

	  CTE_ALM_ID_ALARME          + " INTEGER, " +
	  CTE_ALM_BLUE_VOLT_UMA_CASA + " INTEGER, " +
	  CTE_ALM_RESET_BLUE         + " INTEGER, " +
	  CTE_ALM_RESET_CPU          + " INTEGER "  +
	  
	  " );";
	
  
  /**
   * The caller supplies the database file name, so the same table layout can back more than one
   * file; the null cursor factory keeps the default cursors.
   */
  public DbHelper_Alarme(Context context, String strNome_DBase) 
  {
	  super(context, strNome_DBase, null, DATABASE_VERSION);
  }

  /**
   * Runs only when the database file does not exist yet, during the first getWritableDatabase or
   * getReadableDatabase call.
   */
  @Override
  public void onCreate(SQLiteDatabase database) 
  {
    database.execSQL(CREATE_TABLE_TRK);
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
  {
  }
  
}
