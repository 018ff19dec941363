package br.com.talverel.CronoDb;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

/**
 * Inserts, updates, reads and deletes rows of TB_TRACKLOG. Call open before any other method.
 */
public class TRKDBManager
{
	/**
	 * This is a reference to our database. It is set by open().
	 */
	private SQLiteDatabase database;

	/**
	 * This is a reference to our Database Helper, passed in open().
	 */
	private RBEDatabaseHelper dbHelper;

	private Context context;

	private int iQtdePontosLogados = 0;
	/**
	 * @param context The context from which the data source was called.
	 */
	public TRKDBManager(Context context) {
		this.context = context;
	}

	public TRKDBManager open(RBEDatabaseHelper pi_RBEDatabaseHelper) throws SQLException 
	{
		dbHelper = pi_RBEDatabaseHelper;
		// Returns the writable database from the helper, which may open or create the file.
		database = dbHelper.getWritableDatabase();
		return this;
	}  // public void open 

	public void close()
	{
		// Closes the helper, which also closes the database obtained in open.
		dbHelper.close();
	} // public void close

	/**
	 * Fills the ContentValues with the column names and values of the
	 * tracklog record.
	 */
	public void CopiaRegTRK_Para_ContentValues(TRegTRK pi_REG,ContentValues pio_values)
	{

		pio_values.put(RBEDatabaseHelper.CTE_TRK_WPT_LATITUDE  ,pi_REG.dWPT_LATITUDE   );
		pio_values.put(RBEDatabaseHelper.CTE_TRK_WPT_LONGITUDE ,pi_REG.dWPT_LONGITUDE  );
		pio_values.put(RBEDatabaseHelper.CTE_TRK_WPT_PRECISAO ,pi_REG.fWPT_PRECISAO  );
		pio_values.put(RBEDatabaseHelper.CTE_TRK_VELO_INST ,pi_REG.iVELO_INST   );

		pio_values.put(RBEDatabaseHelper.CTE_TRK_ALTITUDE ,pi_REG.iAltitude  );
		
		pio_values.put(RBEDatabaseHelper.CTE_TRK_WPT_DATE_TIME ,pi_REG.lWPT_DATE_TIME  );


	}

	public void insert(TRegTRK pi_REG) 
	{
		ContentValues vpValues;  vpValues = new ContentValues();  // Alimentando o values
		CopiaRegTRK_Para_ContentValues(pi_REG,vpValues); // Alimentando o values
		// The return value is ignored. The result is -1 if the insert fails.
		database.insert(RBEDatabaseHelper.TABLE_NAME_TRK, null, vpValues);
	}


	public int update(long piId,TRegTRK pi_REG)
	{
		ContentValues vpValues;  vpValues = new ContentValues();  // Alimentando o values
		CopiaRegTRK_Para_ContentValues(pi_REG,vpValues);

		// The id is joined into the SQL text directly. That is acceptable here only because it is
		// a long, not a string.
		String strWHERE; strWHERE =  RBEDatabaseHelper.CTE_TRK_CODIGO_ID + " = " + piId;
		int vRetorno; vRetorno = database.update(RBEDatabaseHelper.TABLE_NAME_TRK, vpValues,strWHERE, null);
		return vRetorno; // quantidade de linhas alteradas

	}

	/**
	 * The cursor belongs to the caller, who must close it. Row order is not specified.
	 */
	public Cursor fetchNovoQuery() // todas as colunas
	{
		Cursor   vCursor;

		vCursor = database.query( RBEDatabaseHelper.TABLE_NAME_TRK,
				null, // colunas
				null, // where
				null, // argumentos do where
				null, // group by
				null, // having
				null ); // order by

		return (Cursor)vCursor;
	}  // public Cursor query()

	
	
	public void delete(long rowId) {
		database.delete(RBEDatabaseHelper.TABLE_NAME_TRK, RBEDatabaseHelper.CTE_TRK_CODIGO_ID + "=" + rowId, null);
	}

	public int getiQtdePontosLogados() {
		return iQtdePontosLogados;
	}

	/**
	 * This counter lives only in memory. It is not tied to the number of rows in the table.
	 */
	public void INCiQtdePontosLogados() {this.iQtdePontosLogados++;}
	public void setiQtdePontosLogados(int iQtdePontosLogados) {this.iQtdePontosLogados = iQtdePontosLogados;}
}
