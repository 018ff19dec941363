/*
 * Wraps one writable SQLite database holding the tulipa image library and its glossary. open()
 * must run before any other instance method, because it creates the helper and stores the
 * connection in dbLibOrg, which the queries, inserts, updates and deletes then use. Image rows
 * live in TB_TULIPA and are read through cursors sorted by LIB_CONTADOR_USO descending, already
 * moved to their first row. Glossary rows come from TB_GLOSSARIO, which is created on demand.
 */
package br.com.talverel.CronoDb;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;

import br.com.talverel.packUtilsTotem.StringUtilTotem;

public class LibOrgDBManager {
	private LibOrgDatabaseHelper dbHelper;
	private Context context;
	private SQLiteDatabase dbLibOrg;

	public static final int CTE_SIZE_BMP_TULIPA_LIB = 100;

	public LibOrgDBManager(Context c) {
		context = c;
	}

	/**
	 * Each call builds a new helper; getWritableDatabase creates or opens the file and throws if
	 * it cannot be opened for writing.
	 */
	public LibOrgDBManager open() throws SQLException {
		dbHelper = new LibOrgDatabaseHelper(context);
		dbLibOrg = dbHelper.getWritableDatabase();



		return this;
	}

	/**
	 * Closes through the helper, so it must follow open(); called first, it fails on the null
	 * helper.
	 */
	public void close() {
		dbHelper.close();
	}

	/**
	 * Creates TB_GLOSSARIO only when it is absent and returns true only in that case; an existing
	 * table is left untouched and false is returned, so repeated calls are harmless.
	 */
	public boolean VerificaVersaoDaTabelaEAtualizaSePrecisar() {
		if (!Table_Exists(LibOrgDatabaseHelper.TABLE_NAME_GLOSSARIO)) {
			String DATABASE_CREATE_GLOSSARIO = LibOrgDatabaseHelper.CREATE_TABLE_GLOSSARIO;
			dbLibOrg.execSQL(DATABASE_CREATE_GLOSSARIO);
			return true;
		}


		return false;
	}

	/**
	 * Probes by querying the table: a missing table makes SQLite throw, which is caught as
	 * SQLException and reported as false.
	 */
	private boolean Table_Exists(String tableName)
	{
		try {
			dbLibOrg.query(tableName, null, null, null, null, null, null);
	    	return true;

	    } catch (SQLException e) {
	    	return false;
	    }
	}

	/**
	 * Adds one TB_TULIPA row that sets only LIB_TULIPA_SENTIDO and LIB_TULIPA_IMG.
	 */
	public void insert(int Sentido, byte[] ImageLib) {
		ContentValues contentValues = new ContentValues();
		contentValues.put(LibOrgDatabaseHelper.CTE_LIB_TULIPA_SENTIDO, Sentido);
		contentValues.put(LibOrgDatabaseHelper.CTE_LIB_TULIPA_IMG, ImageLib  );
		dbLibOrg.insert(LibOrgDatabaseHelper.TABLE_NAME_IMAGENS, null, contentValues);
	}

	public Cursor fetch_Modificadores_Order_ContadorUso_First() {
		return QyeryFromWhere_Order_ContadorUso_First(LibOrgDatabaseHelper.CTE_LIB_TIPO_IMAGEM+"="+LibOrgDatabaseHelper.CTE_TIPO_IMAGEM_MODIFICADOR);
	}

	/**
	 * Always filters on LIB_TIPO_IMAGEM=1, and ANDs on WherePersonalizado as raw SQL unless
	 * StringUtilTotem.StringVazia calls it empty; for example "X>0" gives "LIB_TIPO_IMAGEM=1 and
	 * X>0". A custom clause with OR must be parenthesized, or it binds after the AND.
	 */
	public Cursor fetch_Tulipas_Order_ContadorUso_First_Com_SQL(String WherePersonalizado) {

		String Retorna=LibOrgDatabaseHelper.CTE_LIB_TIPO_IMAGEM+"="+LibOrgDatabaseHelper.CTE_TIPO_IMAGEM_BIBLIOTECA_DE_TULIPA;

		if (!StringUtilTotem.StringVazia(WherePersonalizado)) {
			Retorna += " and "+WherePersonalizado; 
		}
		
		return QyeryFromWhere_Order_ContadorUso_First(Retorna);
	}
	
	public Cursor fetch_Tulipas_Order_ContadorUso_First() {
		return QyeryFromWhere_Order_ContadorUso_First(LibOrgDatabaseHelper.CTE_LIB_TIPO_IMAGEM+"="+LibOrgDatabaseHelper.CTE_TIPO_IMAGEM_BIBLIOTECA_DE_TULIPA);
	}

	/**
	 * The empty selection returns every glossary row, sorted by GLO_SIGLA ascending; when the
	 * table is empty, moveToFirst leaves the cursor with no current row.
	 */
	public Cursor fetch_Siglas() {
		String WHERE_Filter = "";
		Cursor mCursor = dbLibOrg.query(LibOrgDatabaseHelper.TABLE_NAME_GLOSSARIO,
				null, WHERE_Filter, null, null, null, LibOrgDatabaseHelper.CTE_GLO_SIGLA + " ASC");
		
		if (mCursor != null) {
			mCursor.moveToFirst();
		}

		return mCursor;
	}
	
	

	/**
	 * Decodes the LIB_TULIPA_IMG blob of the cursor's current row into a bitmap of the given size
	 * through BlobImgUtils, and passes on anything it throws.
	 */
	static public Bitmap getBitmap_IMG_GIF(Cursor cCursor, int width, int height) throws Throwable {

		return BlobImgUtils.getBitmapFromCursor(cCursor, LibOrgDatabaseHelper.CTE_LIB_TULIPA_IMG, width, height, true, true); 
	}

	/**
	 * The fetch methods pass their WHERE text here unchanged; a null or empty one returns all
	 * TB_TULIPA rows. Rows come most used first, and the cursor is moved to the first row before
	 * it is returned.
	 */
	public Cursor QyeryFromWhere_Order_ContadorUso_First(String querySQLWhere) {
		Cursor mCursor = dbLibOrg.query(
				"TB_TULIPA",
				null,
				querySQLWhere, 
				null, null, null, LibOrgDatabaseHelper.CTE_LIB_CONTADOR_USO + " DESC");
		if (mCursor != null) {
			mCursor.moveToFirst();
		}

		return mCursor;
	}

	/**
	 * Matches the row by _id and returns how many rows changed, which is 0 when no row has that
	 * id.
	 */
	public int update_Sentido_Img(long rowId, int Sentido, byte[]  ImageMap ) {
		ContentValues args = new ContentValues();
		args.put(LibOrgDatabaseHelper.CTE_LIB_TULIPA_SENTIDO, Sentido);
		args.put(LibOrgDatabaseHelper.CTE_LIB_TULIPA_IMG, ImageMap);

		return dbLibOrg.update(LibOrgDatabaseHelper.TABLE_NAME_IMAGENS, args,
				LibOrgDatabaseHelper.CTE_LIB_CODIGO_ID + " = " + rowId, null);
	}
	
	/**
	 * Overwrites the counter with ContUso rather than adding to it, so the caller supplies the new
	 * total; this counter sets the order of the fetch cursors.
	 */
	public int update_Contador(long rowId, int ContUso ) {
		ContentValues args = new ContentValues();
		args.put(LibOrgDatabaseHelper.CTE_LIB_CONTADOR_USO, ContUso);

		return dbLibOrg.update(LibOrgDatabaseHelper.TABLE_NAME_IMAGENS, args,
				LibOrgDatabaseHelper.CTE_LIB_CODIGO_ID + " = " + rowId, null);
	}
	

	public void delete(long rowId) {
		dbLibOrg.delete(LibOrgDatabaseHelper.TABLE_NAME_IMAGENS, LibOrgDatabaseHelper.CTE_LIB_CODIGO_ID + "=" + rowId, null);
	}
	
	/**
	 * Inserts 500 rows sharing one image, with Sentido values 0 to 499.
	 */
	public void Popular(byte[] ImageLib) {

		for (int i = 0; i < 500; i++) {
			insert(i, ImageLib);
		}
	}

	/**
	 * Reading each blob's length needs every row's image to be non-null; a null blob makes the
	 * loop throw.
	 */
	public void DebugImagens() {
		Cursor mCursor = dbLibOrg.rawQuery("SELECT * FROM TB_TULIPA", null);
		if (mCursor.moveToFirst()) {
			do {

				int iSentido = mCursor.getInt(mCursor.getColumnIndex(LibOrgDatabaseHelper.CTE_LIB_TULIPA_SENTIDO));
				byte[]  imgBitmap = mCursor.getBlob(mCursor.getColumnIndex(LibOrgDatabaseHelper.CTE_LIB_TULIPA_IMG));
				int iCodigoIDImage = mCursor.getInt(mCursor.getColumnIndex(LibOrgDatabaseHelper.CTE_LIB_CODIGO_ID));

				String DebugTeste = "";
				DebugTeste += iCodigoIDImage;				
				DebugTeste +=  " /  Sentido=" + iSentido; 								
				DebugTeste +=  " / blob= " + imgBitmap.length ;

				
			} while (mCursor.moveToNext());
		}

	}
	public void DebugGlossario() {
		Cursor mCursor = dbLibOrg.rawQuery("SELECT * FROM TB_GLOSSARIO", null);
		if (mCursor.moveToFirst()) {
			do {

				int iCodigoIDGlossario = mCursor.getInt(mCursor.getColumnIndex(LibOrgDatabaseHelper.CTE_GLO_CODIGO_ID));
				String sSigla = mCursor.getString(mCursor.getColumnIndex(LibOrgDatabaseHelper.CTE_GLO_SIGLA));
				String sDescricao = mCursor.getString(mCursor.getColumnIndex(LibOrgDatabaseHelper.CTE_GLO_DESCRICAO));

				String DebugTeste = "";
				DebugTeste += iCodigoIDGlossario; 				
				DebugTeste +=  " /  Sig=" + sSigla; 				
				DebugTeste +=  " / Text= " + sDescricao;				

			} while (mCursor.moveToNext());
		}

	}


	/**
	 * Returns the _id of the cursor's current row, or -1 when the cursor is null, empty or before
	 * its first row, or when reading throws, as it does past the last row. The int that is read is
	 * widened to long.
	 */
	public static long getIDBanco_Na_Tabela_Position_Atual( Cursor qCursor, String CteCampoID ) {
		int iCodigoIDImage;

		if (qCursor == null ) {
			return -1;
		}

		try {
			if (qCursor.getCount() == 0 ) {
				return -1;
			}

			if (qCursor.getPosition() < 0 ) {
				return -1;
			} else {
				iCodigoIDImage = qCursor.getInt(qCursor.getColumnIndex(LibOrgDatabaseHelper.CTE_LIB_CODIGO_ID));
			}

		} catch (Exception e) {
			return -1;
		}


		return iCodigoIDImage;
	}


}
