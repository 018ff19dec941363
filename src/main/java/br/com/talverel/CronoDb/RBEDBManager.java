/*
 * Stores and reads a roadbook in an Android SQLite file, with route records in TB_ROADBOOK, track
 * points in TB_TRACKLOG and a version row in TB_CONFIG. open must run first: it opens or creates
 * the file, and it builds the tables only when the file was not there before.
 * VerificaVersaoDaTabelaEAtualizaSePrecisar upgrades older files using the version kept in
 * TB_CONFIG. Inserts and updates both go through CopiaRegRBE_Para_ContentValues, which skips
 * record fields still holding their "unset" sentinel. Automatic order IDs come from a counter that
 * fetchNovoQueryALL_Last loads and insert advances. The static helpers read blobs, bitmaps,
 * modifier records and flags from a cursor already placed on a row.
 */
package br.com.talverel.CronoDb;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;

import br.com.talverel.appTotemBase.inifile.PreferencesBean;
import br.com.talverel.packUtilsTotem.StringUtilTotem;

import java.io.File;

public class RBEDBManager {


	public static final int CTE_SIZE_SEM_COMPACTACAO = -1;
	public static final int CTE_SIZE_BMP_EDITOR = -1;
	public static final int CTE_SIZE_BMP_TULIPA_RBE_TELA = 100;
	public static final int CTE_SIZE_BMP_FOTO = 40;
	public static final int CTE_SIZE_BMP_TELA_MAO_LIVRE = 100;
	public static final int CTE_SIZE_BMP_MODIFICADOR_LISTVIEW = 50;
	public static final int CTE_SIZE_BMP_MODIFICADOR_NO_EDITOR = 100;

	/**
	 * Amount added to the order counter on each automatic insert. Consecutive automatic rows
	 * therefore sit 2000 apart, for example 4000 then 6000, which leaves 1999 unused values
	 * between them for explicit IDs passed to insert.
	 */
	private static final int CTE_PASSO_ORDER = 2000;

	private SQLiteDatabase dbSqlTotem;
	private RBEDatabaseHelper dbHelper;
	private Context mContext;
	private int iUltimoWptGravado = 0;
	/**
	 * Highest RBE_ORDER_ID known to this instance, starting at 0. fetchNovoQueryALL_Last loads it
	 * from the table, and insert raises it, so automatic IDs are correct only after that fetch has
	 * run on an existing file.
	 */
	private int iOrderID_Maior_UltimoInserido;

	public void Popular(byte[] pbaValuesFromDeflate) {
	}

	public RBEDBManager(Context context) {
		mContext = context;
	}

	/**
	 * Opens the file at the given path, or a preset path when the string is empty, and returns
	 * this so that calls can be chained. Every instance method below uses the database handle set
	 * here, so they fail with a null handle if open was not called first.
	 */
	public RBEDBManager open( String sDB_ROADBOOK ) throws Throwable
	{


		boolean bArquivoJaExistia;

		// An empty path falls back to the sample file name from PreferencesBean rather than
		// failing.
		if ( StringUtilTotem.StringVazia(sDB_ROADBOOK)) sDB_ROADBOOK = PreferencesBean.CTE_ROABBOOK_AMOSTRA_LEVANTAMENTO;

		File arquivo = new File( sDB_ROADBOOK );
		// Existence must be checked before the helper opens the database, because
		// getWritableDatabase creates the file; checking afterwards would always find it and never
		// build the tables.
		bArquivoJaExistia = arquivo.exists();

		// ... o helper do banco e deixe pronto o banco para o uso
		dbHelper = new RBEDatabaseHelper(mContext, sDB_ROADBOOK ) ;
		dbSqlTotem = dbHelper.getWritableDatabase();

		// Tables are created only for a new file. An existing file keeps its schema, and
		// VerificaVersaoDaTabelaEAtualizaSePrecisar is what brings it up to date.
		if (bArquivoJaExistia == false)
		{
			CriaTabelasRBE();
		}

		return this;
	}

	private void CriaTabelasRBE()
	{
		// Several column defaults equal the sentinels that CopiaRegRBE_Para_ContentValues skips,
		// such as 999999.0 for coordinates and -5 for RBE_VELO_INST. An insert that leaves a field
		// unset therefore stores the same value that later reads as unset.
		dbSqlTotem.execSQL("create table TB_ROADBOOK(_id INTEGER PRIMARY KEY, RBE_ORDER_ID INTEGER NOT NULL, RBE_TIPO_REGISTRO INTEGER NOT NULL, RBE_HODOMETRO INTEGER NOT NULL, RBE_WPT_LATITUDE REAL DEFAULT 999999.0, RBE_WPT_LONGITUDE REAL DEFAULT 999999.0, RBE_WPT_PRECISAO REAL , RBE_WPT_DATE_TIME INTEGER, RBE_MSG_VOZ BLOB, RBE_OBS TEXT, RBE_VELO_INST INTEGER DEFAULT -5, RBE_HP_CENT INTEGER , RBE_CONF_HODOM_APARENTE_DECIMAL REAL DEFAULT 999999.0, RBE_PC_NUM_DIG INTEGER , RBE_PC_WPT_NUM_DIG INTEGER , RBE_NOME_REF TEXT, RBE_IMG_FOTO BLOB, RBE_IMG_MAO_LIVRE_VALIDO_WIN BLOB, RBE_IMG_MAO_LIVRE_VALIDO BLOB, RBE_IMG_MAO_LIVRE_DESCARTE BLOB, RBE_TRC_TIPO INTEGER DEFAULT -1, RBE_TRC_VEL_MEDIA_1_CASA INTEGER , RBE_TRC_TNT_TDL_CENT INTEGER , RBE_CURECA_QTDE INTEGER , RBE_ZERA_HODOM INTEGER , RBE_EH_AFER INTEGER , RBE_EH_INICIO_TRC INTEGER DEFAULT 0, RBE_TRECHO_NUM INTEGER DEFAULT 0, RBE_REF_WIN_ID INTEGER DEFAULT -1, RBE_TULIPA_IMG_VETOR BLOB, RBE_TULIPA_IMG BLOB," +

				"RBE_MOD_IMG_GIF_A BLOB, RBE_MOD_IMG_VETOR_A BLOB, RBE_MOD_LEFT_PORC_A REAL, RBE_MOD_RIGHT_PORC_A REAL, RBE_MOD_TOP_PORC_A REAL, RBE_MOD_BOTTOM_PORC_A REAL, " +

				"RBE_MOD_IMG_GIF_B BLOB, RBE_MOD_IMG_VETOR_B BLOB, RBE_MOD_LEFT_PORC_B REAL, RBE_MOD_RIGHT_PORC_B REAL, RBE_MOD_TOP_PORC_B REAL, RBE_MOD_BOTTOM_PORC_B REAL, " +

				"RBE_MOD_IMG_GIF_C BLOB, RBE_MOD_IMG_VETOR_C BLOB, RBE_MOD_LEFT_PORC_C REAL, RBE_MOD_RIGHT_PORC_C REAL, RBE_MOD_TOP_PORC_C REAL, RBE_MOD_BOTTOM_PORC_C REAL );");


		dbSqlTotem.execSQL("create table TB_TRACKLOG(_id INTEGER PRIMARY KEY, TRK_WPT_LATITUDE REAL , TRK_WPT_LONGITUDE REAL , TRK_WPT_PRECISAO REAL , TRK_WPT_DATE_TIME INTEGER, TRK_WPT_ALTITUDE INTEGER, TRK_VELO_INST INTEGER );");

		dbSqlTotem.execSQL("CREATE TABLE  TB_CONFIG(_id INTEGER PRIMARY KEY, CFG_NOME TEXT , CFG_STR_DADO TEXT , CFG_BLOB BLOB );");
		// New files start at version 6, the highest target the upgrade method produces, so they
		// never run a migration step.
		dbSqlTotem.execSQL("INSERT INTO TB_CONFIG(CFG_NOME,CFG_STR_DADO) VALUES('CTE_RBE_VERSION','6');");

	}

	public String getBaseFileName()
	{
		return dbSqlTotem.getPath();
	}
	public RBEDatabaseHelper getDbHelper() {
		return dbHelper;
	}

	public void close() {
		dbHelper.close();
	}

	public int getiUltimoWptGravado() {
		return iUltimoWptGravado;
	}

	public void setiUltimoWptGravado(int iParUltimoWptGravado) {
		iUltimoWptGravado = iParUltimoWptGravado;
	}

	/**
	 * Returns the largest RBE_PC_WPT_NUM_DIG by selecting the rows that equal the subquery MAX and
	 * reading the first one. On an empty table, or when every value is NULL (the comparison with
	 * NULL matches nothing), the cursor has no row, the read throws, and the catch returns 0.
	 */
	public int getBuscaWptMaximo()
	{
		int iWptMax = 0;

		try
		{
			Cursor curDef = dbSqlTotem.query("TB_ROADBOOK",null,
					"RBE_PC_WPT_NUM_DIG=" + "(SELECT MAX(RBE_PC_WPT_NUM_DIG) FROM TB_ROADBOOK)",
					null,
					null, null, null
			);

			if (curDef != null)
			{
				// The return value of moveToFirst is not checked. With no rows the following
				// getInt throws, and that exception is what produces 0.
				curDef.moveToFirst();
				iWptMax = curDef.getInt(curDef.getColumnIndex("RBE_PC_WPT_NUM_DIG" ) );
			}
		}
		catch( Exception e)
		{
			return 0;
		}


		return iWptMax;
	}

	// copia apenas os campos preenchidos do registro
	public void CopiaRegRBE_Para_ContentValues(TRegRBE parRegRBE, ContentValues values)
	{

		// Values of 999998.8 and above count as unset. The column default 999999.0 falls in that
		// range, so a value read back unchanged is not written again.
		if (parRegRBE.dRBE_CONF_KM_APARENTE_DECIMAL < 999998.8)	values.put("RBE_CONF_HODOM_APARENTE_DECIMAL", parRegRBE.dRBE_CONF_KM_APARENTE_DECIMAL);
		if (parRegRBE.iRBE_HP_CENT > -1) 							values.put("RBE_HP_CENT",	parRegRBE.iRBE_HP_CENT );


		// RBE_TIPO_REGISTRO and RBE_HODOMETRO are NOT NULL with no default. When a new record
		// skips them here, SQLiteDatabase.insert fails and returns -1; on update, the skip simply
		// leaves the stored value alone.
		if (parRegRBE.iTIPO_REGISTRO != -1) 		values.put("RBE_TIPO_REGISTRO",	parRegRBE.iTIPO_REGISTRO );
		if (parRegRBE.iHODOM >= 0) 										values.put("RBE_HODOMETRO",	parRegRBE.iHODOM );
		// Math.abs makes both +999999.0 and -999999.0 count as unset, so either sign of the
		// sentinel keeps the coordinate out of the values.
		if (Math.abs(parRegRBE.dWPT_LATITUDE) != 999999.0) 				values.put("RBE_WPT_LATITUDE", parRegRBE.dWPT_LATITUDE );
		if (Math.abs(parRegRBE.dWPT_LONGITUDE) != 999999.0) 			values.put("RBE_WPT_LONGITUDE", parRegRBE.dWPT_LONGITUDE );
		if (Math.abs(parRegRBE.fWPT_PRECISAO) != 9999999.0f)  			values.put("RBE_WPT_PRECISAO",	parRegRBE.fWPT_PRECISAO );
		if ( Math.abs(parRegRBE.lWPT_DATE_TIME) != 0)  					values.put("RBE_WPT_DATE_TIME",	parRegRBE.lWPT_DATE_TIME	 );

		if (parRegRBE.vet_RBE_TULIPA_IMG_GIF_CRIPTO != null) 	values.put("RBE_TULIPA_IMG", parRegRBE.vet_RBE_TULIPA_IMG_GIF_CRIPTO );
		if (parRegRBE.vet_RBE_TULIPA_IMG_VETOR != null)  		values.put("RBE_TULIPA_IMG_VETOR", parRegRBE.vet_RBE_TULIPA_IMG_VETOR );

		if (parRegRBE.vet_RBE_IMG_MAO_LIVRE_DESCARTE != null) 	values.put("RBE_IMG_MAO_LIVRE_DESCARTE", parRegRBE.vet_RBE_IMG_MAO_LIVRE_DESCARTE );
		if (parRegRBE.vet_RBE_IMG_MAO_LIVRE_VALIDO != null)  		values.put("RBE_IMG_MAO_LIVRE_VALIDO", parRegRBE.vet_RBE_IMG_MAO_LIVRE_VALIDO );

		if (parRegRBE.vet_RBE_IMG_MAO_LIVRE_VALIDO_WIN != null) 	values.put("RBE_IMG_MAO_LIVRE_VALIDO_WIN", parRegRBE.vet_RBE_IMG_MAO_LIVRE_VALIDO_WIN );


		if (parRegRBE.vet_RBE_MSG_VOZ != null) 	values.put("RBE_MSG_VOZ", parRegRBE.vet_RBE_MSG_VOZ );

		if (parRegRBE.vet_RBE_IMG_FOTO != null)  		values.put("RBE_IMG_FOTO", parRegRBE.vet_RBE_IMG_FOTO );

		if (parRegRBE.strRBE_OBSERVACAO != null) 				values.put("RBE_OBS", parRegRBE.strRBE_OBSERVACAO );
		if (parRegRBE.str_NOME_REF != null) 					values.put("RBE_NOME_REF", parRegRBE.str_NOME_REF );
		// For the integer fields from here on, 30000 is the "not filled" value; any other number,
		// including 0 or negatives, is written.
		if (parRegRBE.iPC_NUM_DIGITADO != 30000) 				values.put("RBE_PC_NUM_DIG", parRegRBE.iPC_NUM_DIGITADO );
		if (parRegRBE.iWPT_NUM_DIGITADO != 30000) 			values.put("RBE_PC_WPT_NUM_DIG", parRegRBE.iWPT_NUM_DIGITADO );
		if (parRegRBE.iVELO_INST != -5) 			values.put("RBE_VELO_INST", parRegRBE.iVELO_INST);
		if (parRegRBE.iTipoTrc != 30000) 						values.put("RBE_TRC_TIPO", parRegRBE.iTipoTrc );

		if (parRegRBE.iVelMedia_1Casa != 30000) 					values.put("RBE_TRC_VEL_MEDIA_1_CASA", parRegRBE.iVelMedia_1Casa );

		if (parRegRBE.iTdl_Tnt_Cent != 30000) 				values.put("RBE_TRC_TNT_TDL_CENT", parRegRBE.iTdl_Tnt_Cent );
		if (parRegRBE.iCurecaQtde != 30000) 				values.put("RBE_CURECA_QTDE", parRegRBE.iCurecaQtde );
		if (parRegRBE.iBooleanAfer != 30000) 				values.put("RBE_EH_AFER", parRegRBE.iBooleanAfer );
		if (parRegRBE.iBooleanZera != 30000) 				values.put("RBE_ZERA_HODOM", parRegRBE.iBooleanZera );
		if (parRegRBE.iBooleanIniTrc != 30000) 				values.put("RBE_EH_INICIO_TRC", parRegRBE.iBooleanIniTrc );

		// When a modifier object is present, all six of its columns are written together. A null
		// blob from a getter is put as SQL NULL and clears that column; an absent modifier leaves
		// all six untouched.
		if ( parRegRBE.REG_MODIFICADOR_A != null)
		{
			values.put("RBE_MOD_IMG_GIF_A", parRegRBE.REG_MODIFICADOR_A.getVetImgGifCripto() );
			values.put("RBE_MOD_IMG_VETOR_A", parRegRBE.REG_MODIFICADOR_A.getVetImgVetor() );

			values.put("RBE_MOD_LEFT_PORC_A", parRegRBE.REG_MODIFICADOR_A.getRectEscalaPorc().left  );
			values.put("RBE_MOD_RIGHT_PORC_A", parRegRBE.REG_MODIFICADOR_A.getRectEscalaPorc().right );
			values.put("RBE_MOD_TOP_PORC_A", parRegRBE.REG_MODIFICADOR_A.getRectEscalaPorc().top );
			values.put("RBE_MOD_BOTTOM_PORC_A", parRegRBE.REG_MODIFICADOR_A.getRectEscalaPorc().bottom);
		}

		if ( parRegRBE.REG_MODIFICADOR_B != null)
		{
			values.put("RBE_MOD_IMG_GIF_B", parRegRBE.REG_MODIFICADOR_B.getVetImgGifCripto() );
			values.put("RBE_MOD_IMG_VETOR_B", parRegRBE.REG_MODIFICADOR_B.getVetImgVetor() );

			values.put("RBE_MOD_LEFT_PORC_B", parRegRBE.REG_MODIFICADOR_B.getRectEscalaPorc().left  );
			values.put("RBE_MOD_RIGHT_PORC_B", parRegRBE.REG_MODIFICADOR_B.getRectEscalaPorc().right );
			values.put("RBE_MOD_TOP_PORC_B", parRegRBE.REG_MODIFICADOR_B.getRectEscalaPorc().top );
			values.put("RBE_MOD_BOTTOM_PORC_B", parRegRBE.REG_MODIFICADOR_B.getRectEscalaPorc().bottom);
		}

		if ( parRegRBE.REG_MODIFICADOR_C != null)
		{
			values.put("RBE_MOD_IMG_GIF_C", parRegRBE.REG_MODIFICADOR_C.getVetImgGifCripto() );
			values.put("RBE_MOD_IMG_VETOR_C", parRegRBE.REG_MODIFICADOR_C.getVetImgVetor() );

			values.put("RBE_MOD_LEFT_PORC_C", parRegRBE.REG_MODIFICADOR_C.getRectEscalaPorc().left  );
			values.put("RBE_MOD_RIGHT_PORC_C", parRegRBE.REG_MODIFICADOR_C.getRectEscalaPorc().right );
			values.put("RBE_MOD_TOP_PORC_C", parRegRBE.REG_MODIFICADOR_C.getRectEscalaPorc().top );
			values.put("RBE_MOD_BOTTOM_PORC_C", parRegRBE.REG_MODIFICADOR_C.getRectEscalaPorc().bottom);
		}


	}

    /**
     * Inserts one TB_ROADBOOK row. Passing -1 as the order argument asks for an automatic ID; any
     * other value is stored exactly as given.
     */
    public long insert(TRegRBE parRegRBE, int iOrderID_Maior_UltimoInserido_JaFormatado) {

        ContentValues values = new ContentValues();

        CopiaRegRBE_Para_ContentValues(parRegRBE, values);

        // -1: gera o proximo ORDER_ID a partir do maior ja inserido
        if ( iOrderID_Maior_UltimoInserido_JaFormatado == -1)
        {
            // Example: after fetchNovoQueryALL_Last reads a maximum of 6000, the next automatic
            // insert stores 8000, and the one after it stores 10000.
            iOrderID_Maior_UltimoInserido += CTE_PASSO_ORDER;

            values.put("RBE_ORDER_ID",		iOrderID_Maior_UltimoInserido);
        }
        else
        {
            values.put("RBE_ORDER_ID",		iOrderID_Maior_UltimoInserido_JaFormatado);

            // An explicit ID only raises the counter and never lowers it. Inserting 7000 while the
            // counter is at 8000 keeps the next automatic ID at 10000.
            if (iOrderID_Maior_UltimoInserido_JaFormatado > iOrderID_Maior_UltimoInserido) iOrderID_Maior_UltimoInserido = iOrderID_Maior_UltimoInserido_JaFormatado;
        }

        // Returns the new row id, or -1 when SQLite rejects the row, for example when a NOT NULL
        // column was skipped.
        return dbSqlTotem.insert("TB_ROADBOOK", null, values);
    }

	/**
	 * Sets only the cross-reference column of the row with this _id and returns the number of rows
	 * changed, which is 0 when the id is not found.
	 */
	public int update_WinID(long idbanco, int iRBE_REF_WIN_ID) {

		ContentValues values = new ContentValues();
		values.put("RBE_REF_WIN_ID",	iRBE_REF_WIN_ID);

		return dbSqlTotem.update("TB_ROADBOOK", values, "_id = "+idbanco,
				null);
	}

	public int update_OrderID_Droid(long idbanco, int iRBE_ORDER_ID) {

		ContentValues values = new ContentValues();
		values.put("RBE_ORDER_ID",	iRBE_ORDER_ID);


		return dbSqlTotem.update("TB_ROADBOOK", values, "_id = "+idbanco,
				null);
	}

	/**
	 * Writes SQL NULL into the voice column of one row. This is needed because update() cannot
	 * clear a field: it skips null values instead of writing them.
	 */
	public int updateMsgVoz_Apagar_Null(long idbanco)
	{

		ContentValues values = new ContentValues();
		values.putNull("RBE_MSG_VOZ");

		return dbSqlTotem.update("TB_ROADBOOK", values, "_id = "+idbanco,null);
	}

	public int updateFoto_Apagar_Null(long idbanco)
	{

		ContentValues values = new ContentValues();
		values.putNull("RBE_IMG_FOTO");

		return dbSqlTotem.update("TB_ROADBOOK", values, "_id = "+idbanco,null);
	}

	/**
	 * Clears all three freehand image columns at once, so that the valid, the discarded and the
	 * WIN variant cannot get out of step with one another.
	 */
	public int updateImg_Mao_Livre_Valido_Apagar_Null(long idbanco)
	{


		ContentValues values = new ContentValues();
		values.putNull("RBE_IMG_MAO_LIVRE_DESCARTE");
		values.putNull("RBE_IMG_MAO_LIVRE_VALIDO");
		values.putNull("RBE_IMG_MAO_LIVRE_VALIDO_WIN");
		return dbSqlTotem.update("TB_ROADBOOK", values, "_id = "+idbanco,null);
	}

	/**
	 * Partial update: only the fields that pass the sentinel checks are changed, and every other
	 * column of the row keeps its stored value.
	 */
	public int update(long idbanco, TRegRBE parRegRBE) {

		ContentValues values = new ContentValues();

		CopiaRegRBE_Para_ContentValues(parRegRBE, values);

		return dbSqlTotem.update("TB_ROADBOOK", values, "_id = "+idbanco,
				null);
	}

	// todos os registros ordenados por RBE_ORDER_ID; guarda o maior ORDER_ID
	public Cursor fetchNovoQueryALL_Last()
	{
		// Sorts ascending by RBE_ORDER_ID, so the last row holds the highest order ID.
		Cursor curDef = dbSqlTotem.query("TB_ROADBOOK", null,
				null, null, null, null,
				"RBE_ORDER_ID"
				);

		if (curDef != null)
		{
			// Leaves the returned cursor on the last row and loads the insert counter from it.
			// Callers that want to walk every row must move to the first row themselves.
			curDef.moveToLast();
			iOrderID_Maior_UltimoInserido = DBUtilsTotem.getIntNullProtected(curDef, "RBE_ORDER_ID" );
		}

		return curDef;
	}

	/**
	 * Returns a cursor for the row with this _id, already moved to its first row. The empty order
	 * string means no ordering is applied.
	 */
	public Cursor getCursorFromIDBanco(long mRowId)
	{
		String ClausulaWhere = "_id=" + mRowId;

		Cursor curDef = dbSqlTotem.query("TB_ROADBOOK",
				null,			 // colunas, null para TODOS
				ClausulaWhere, // clausulas (WHERE)
				null,				//argumentos  (WHERE)( com ? )
				null,				// String 'group by'
				null,				// String WHERE  da clausula having
				""
				);

		if (curDef != null) {
			curDef.moveToFirst();
		}

		return curDef;
	}

	/**
	 * Both strings go directly into the query: a null where clause returns every row, and a null
	 * order leaves SQLite's default order.
	 */
	public Cursor getCursorFromWhereOrder(String parClausulaWhere, String parOrderBy)
	{
		Cursor curDef = dbSqlTotem.query("TB_ROADBOOK",
				null,			 // colunas, null para TODOS
				parClausulaWhere, // clausulas (WHERE)
				null,				//argumentos  (WHERE)( com ? )
				null,				// String 'group by'
				null,				// String WHERE  da clausula having
				parOrderBy
				);

		if (curDef != null) {
			curDef.moveToFirst();
		}

		return curDef;
	}

	/**
	 * Reports a missing table by catching the SQLException that the query throws for an unknown
	 * table name.
	 */
	private boolean Table_Exists(String TableName)
	{
		try
		{
			dbSqlTotem.query(TableName, null, null, null, null, null, null);
		}
		catch (SQLException e)
		{
			return false;
		}

		return true;
	}

	// atualiza a estrutura da base a partir da versao gravada em TB_CONFIG
	public boolean VerificaVersaoDaTabelaEAtualizaSePrecisar()

	{
		TRegVersion versaoAtualizadaDoBanco;

		versaoAtualizadaDoBanco = getRBETableVersion();

		// Anything below 2 ends here with false, including the error codes -2, -3 and -5 that
		// getRBETableVersion returns when it cannot read the version.
		if ( versaoAtualizadaDoBanco.iVersao < 2 ) return false;

		int iVersaoFutura = versaoAtualizadaDoBanco.iVersao;

		// Adds the two columns introduced in version 3, which covers files that getRBETableVersion
		// has just labeled version 2.
		if (versaoAtualizadaDoBanco.iVersao < 3)
		{
			dbSqlTotem.execSQL("ALTER TABLE TB_ROADBOOK ADD COLUMN RBE_HP_CENT INTEGER;");
			dbSqlTotem.execSQL("ALTER TABLE TB_ROADBOOK ADD COLUMN RBE_CONF_HODOM_APARENTE_DECIMAL REAL DEFAULT 999999.0;");
			iVersaoFutura = 3;
		}

		// Each test compares against the stored version, not iVersaoFutura, so a call performs
		// exactly one step. A version 2 file needs four calls, each returning true, to reach 6,
		// and the fifth call returns false.
		if (versaoAtualizadaDoBanco.iVersao == 3)
		{
			dbSqlTotem.execSQL("ALTER TABLE TB_ROADBOOK ADD COLUMN RBE_EH_INICIO_TRC INTEGER DEFAULT 0;");
			dbSqlTotem.execSQL("ALTER TABLE TB_ROADBOOK ADD COLUMN RBE_TRECHO_NUM INTEGER DEFAULT 0;");

			iVersaoFutura = 4;
		}

		if (versaoAtualizadaDoBanco.iVersao == 4)
		{
			dbSqlTotem.execSQL("ALTER TABLE TB_ROADBOOK ADD COLUMN RBE_REF_WIN_ID INTEGER DEFAULT -1;");


			// RBE_REF_WIN_ID recebe o ORDER_ID atual
			Cursor cur = fetchNovoQueryALL_Last();

			for( cur.moveToFirst() ; !cur.isAfterLast() ;  )
			{
				int iRBE_ID = cur.getInt(cur.getColumnIndex("_id"));

				int iRBE_ORDER_ID = DBUtilsTotem.getIntNullProtected(cur, "RBE_ORDER_ID" );

				// Version 5 starts with RBE_REF_WIN_ID holding each row's current order ID.
				update_WinID(iRBE_ID,iRBE_ORDER_ID);
				cur.moveToNext();
			}

			cur.close();

			iVersaoFutura = 5;
		}

		if (versaoAtualizadaDoBanco.iVersao == 5)
		{
			dbSqlTotem.execSQL("ALTER TABLE TB_ROADBOOK ADD COLUMN RBE_TRC_VEL_MEDIA_1_CASA INTEGER;");
			dbSqlTotem.execSQL("ALTER TABLE TB_ROADBOOK ADD COLUMN RBE_TRC_TNT_TDL_CENT INTEGER;");

			Cursor cur = fetchNovoQueryALL_Last();

			for( cur.moveToFirst() ; !cur.isAfterLast() ;  )
			{
				int iRBE_ID = cur.getInt(cur.getColumnIndex("_id"));

				TRegRBE regGrava = new TRegRBE();
				// Scales the old values by 10 and by 100; for example, a stored 45 becomes 450,
				// and a stored 3 becomes 300.
				regGrava.iVelMedia_1Casa = DBUtilsTotem.getIntNullProtected(cur, "RBE_TRC_VEL_MEDIA" )*10;
				regGrava.iTdl_Tnt_Cent = DBUtilsTotem.getIntNullProtected(cur, "RBE_TRC_TNT_TDL" )*100;

				// This goes through update(), so only the fields that pass the sentinel checks in
				// CopiaRegRBE_Para_ContentValues are written for each row.
				update(iRBE_ID,  regGrava );
				cur.moveToNext();
			}

			cur.close();

			iVersaoFutura = 6;
		}

		// The new version is written back as text to the TB_CONFIG row read earlier, and only when
		// a step actually ran.
		if (iVersaoFutura != versaoAtualizadaDoBanco.iVersao)
		{
			long lIdBancoConfig = versaoAtualizadaDoBanco.lIdBanco;

			ContentValues cv = new ContentValues();
			cv.put("CFG_STR_DADO",	""+iVersaoFutura);

			dbSqlTotem.update("TB_CONFIG", cv, "_id = "+lIdBancoConfig,
					null);

			return true;	// houve atualizacao
		}


		return false; // NAO houve atualizacao

	}

	// le a versao da base em TB_CONFIG; sem TB_CONFIG a base e tratada como versao 2
	private TRegVersion getRBETableVersion()

	{
		// A file without TB_CONFIG gets the table created with version 2, which makes the upgrade
		// path begin at the version 3 step.
		if (Table_Exists("TB_CONFIG") == false)
		{
			dbSqlTotem.execSQL("CREATE TABLE  TB_CONFIG(_id INTEGER PRIMARY KEY, CFG_NOME TEXT , CFG_STR_DADO TEXT , CFG_BLOB BLOB );");
			dbSqlTotem.execSQL("INSERT INTO TB_CONFIG(CFG_NOME,CFG_STR_DADO) VALUES('CTE_RBE_VERSION','2');");
		}

		int iVersao = -2;
		long iIdVersao = -1;

		try
		{
			Cursor curDef = dbSqlTotem.query("TB_CONFIG",null,
					"CFG_NOME='CTE_RBE_VERSION'",
					null,
					null, null, null
			);

			if (curDef != null)
			{
				curDef.moveToFirst();

				// The version row is used only when exactly one row has that name. Zero or several
				// rows give -5, which stops the upgrade.
				if (curDef.getCount() == 1)
				{
					iIdVersao = curDef.getInt(curDef.getColumnIndex("_id"));

					// The version is stored as text, and getInt reads it as a number, so the
					// stored '6' comes back as 6.
					iVersao = curDef.getInt(curDef.getColumnIndex("CFG_STR_DADO"));
				}
				else
				{
					iIdVersao = -1;
					iVersao = -5;
				}
			}
			else
			{
				iIdVersao = -1;
				iVersao = -3;
			}
		}
		catch(Exception ex)
		{
		}

		// When the query threw, the catch leaves the starting values in place, so the result
		// carries version -2 and id -1.
		TRegVersion versaoAtualizadaDoBanco = new TRegVersion();

		versaoAtualizadaDoBanco.lIdBanco = iIdVersao;
		versaoAtualizadaDoBanco.iVersao = iVersao;

		return versaoAtualizadaDoBanco;

	}

	//-------------------------------------------------------------------------------------------
	public static long getIDBanco_Na_Tabela_Position_Atual(Cursor parCursor, String strBuscaNaPosicaoAtual) {


		try
		{
			// Returns -1 for a null or empty cursor or one before its first row. A cursor past its
			// last row makes getInt throw, and the catch also returns -1.
			if (parCursor != null && parCursor.getCount() > 0 && parCursor.getPosition() >= 0)
			{
				return parCursor.getInt(parCursor.getColumnIndex("_id"));
			}
			else
			{
				return -1;
			}
		}
		catch ( Exception ex ) {
			return -1;
		}
	}

	public int deleteFromClausulaWhere(String parWhere) {

		// A null clause deletes every TB_ROADBOOK row. The return value is the number of rows
		// removed.
		return dbSqlTotem.delete("TB_ROADBOOK", parWhere, null);

	}


	public void deleteFromIDBanco(long iParDropRota) {

		dbSqlTotem.delete("TB_ROADBOOK", "_id=" + iParDropRota, null);

	}

	public void DebugTodos() {

		String sql = "SELECT * FROM TB_ROADBOOK";
		// Walks every TB_ROADBOOK row through DebugCursor_CUIDADO_MOVE_POS; the cursor is not
		// returned to the caller.
		Cursor cursor = dbSqlTotem.rawQuery(sql, null);
		DebugCursor_CUIDADO_MOVE_POS(cursor);
	}

	public void DebugCursorValuesCuidadoAchoQueMudaPos(Cursor cursor, String strOndeTa) {

		cursor.getInt(cursor.getColumnIndex("_id"));
		cursor.getInt(cursor.getColumnIndex("RBE_TRC_VEL_MEDIA_1_CASA"));
		cursor.getString(cursor.getColumnIndex("RBE_OBS"));

	}

	// percorre todo o cursor; altera a posicao dele
	public void DebugCursor_CUIDADO_MOVE_POS(Cursor cursor) {

		// When the cursor has rows, the loop ends with it past the last row, so any caller that
		// reuses it must move it back first.
		if ( cursor.moveToFirst() )
		{
			do {
                String str_LinhaCursor = "";

                int idRecord = cursor.getInt(cursor.getColumnIndex("_id"));

                str_LinhaCursor += "id=" + idRecord;


                str_LinhaCursor += " /  Hodom=" + cursor.getInt(cursor.getColumnIndex("RBE_HODOMETRO"));

                str_LinhaCursor += " /  Media1C=" + cursor.getInt(cursor.getColumnIndex("RBE_TRC_VEL_MEDIA_1_CASA"));

			} while (cursor.moveToNext());
		}
	}

	//-------------------------------------------------------------------------------------------
	public static boolean RBE_TULIPA_IMG_Exists(Cursor cursor) {

		// A missing column gives index -1. getBlob then throws inside the try, and the method
		// returns false instead of propagating the error.
		int icIndex = cursor.getColumnIndex("RBE_TULIPA_IMG");

			try	{
				byte[] blob = cursor.getBlob(icIndex);
				if (BlobImgUtils.isByteArrayImagemValida(blob) == true) return true;
			}
			catch(Throwable e) {}

			return false;

	}

	//-------------------------------------------------------------------------------------------
	public static byte[] getRBE_TULIPA_IMG_GIF_ABERTAxxxxx(Cursor cursor) {

		if (RBE_TULIPA_IMG_Exists(cursor))
		{
			// Only a blob that has passed the validity check is handed to
			// BlobImgUtils.DecriptaImg; otherwise the result is null.
			return BlobImgUtils.DecriptaImg(cursor.getBlob(cursor.getColumnIndex("RBE_TULIPA_IMG")));
		}

		return null;

	}

	//-------------------------------------------------------------------------------------------
	public static TRegModificador getRegModificador_A (Cursor cursor, int Largura_Limitador, int Altura_Limitador) throws Throwable {

		// Builds a modifier from the six A columns of the current row. The B and C versions below
		// differ only in the column suffix, and any read failure is thrown to the caller.
		TRegModificador modificador = new TRegModificador();

		modificador.getRectEscalaPorc().left = DBUtilsTotem.getFloatNullProtected(cursor, "RBE_MOD_LEFT_PORC_A");
		modificador.getRectEscalaPorc().right = DBUtilsTotem.getFloatNullProtected(cursor, "RBE_MOD_RIGHT_PORC_A");
		modificador.getRectEscalaPorc().top = DBUtilsTotem.getFloatNullProtected(cursor, "RBE_MOD_TOP_PORC_A");
		modificador.getRectEscalaPorc().bottom = DBUtilsTotem.getFloatNullProtected(cursor, "RBE_MOD_BOTTOM_PORC_A");

		// Uses the same two true flags as the tulip bitmap, while the freehand and photo readers
		// pass false for both.
		Bitmap bmpGIF = BlobImgUtils.getBitmapFromCursor(cursor, "RBE_MOD_IMG_GIF_A", Largura_Limitador, Altura_Limitador, true, true);
		modificador.setBmpGIFAberta(bmpGIF);

		// The raw blobs are kept next to the decoded bitmap, so CopiaRegRBE_Para_ContentValues can
		// write this modifier back with the same bytes.
		modificador.setVetImgVetor(cursor.getBlob(cursor.getColumnIndex("RBE_MOD_IMG_VETOR_A")));
		modificador.setVetImgGifCripto(cursor.getBlob(cursor.getColumnIndex("RBE_MOD_IMG_GIF_A")));

		return modificador;

	}

	//-------------------------------------------------------------------------------------------
	public static TRegModificador getRegModificador_B (Cursor cursor, int Largura_Limitador, int Altura_Limitador) throws Throwable {

		TRegModificador modificador = new TRegModificador();

		modificador.getRectEscalaPorc().left = DBUtilsTotem.getFloatNullProtected(cursor, "RBE_MOD_LEFT_PORC_B");
		modificador.getRectEscalaPorc().right = DBUtilsTotem.getFloatNullProtected(cursor, "RBE_MOD_RIGHT_PORC_B");
		modificador.getRectEscalaPorc().top = DBUtilsTotem.getFloatNullProtected(cursor, "RBE_MOD_TOP_PORC_B");
		modificador.getRectEscalaPorc().bottom = DBUtilsTotem.getFloatNullProtected(cursor, "RBE_MOD_BOTTOM_PORC_B");

		Bitmap bmpGIF = BlobImgUtils.getBitmapFromCursor(cursor, "RBE_MOD_IMG_GIF_B", Largura_Limitador, Altura_Limitador, true, true);
		modificador.setBmpGIFAberta(bmpGIF);

		modificador.setVetImgVetor(cursor.getBlob(cursor.getColumnIndex("RBE_MOD_IMG_VETOR_B")));
		modificador.setVetImgGifCripto(cursor.getBlob(cursor.getColumnIndex("RBE_MOD_IMG_GIF_B")));

		return modificador;

	}

	//-------------------------------------------------------------------------------------------
	public static TRegModificador getRegModificador_C (Cursor cursor, int Largura_Limitador, int Altura_Limitador) throws Throwable {

		TRegModificador modificador = new TRegModificador();

		modificador.getRectEscalaPorc().left = DBUtilsTotem.getFloatNullProtected(cursor, "RBE_MOD_LEFT_PORC_C");
		modificador.getRectEscalaPorc().right = DBUtilsTotem.getFloatNullProtected(cursor, "RBE_MOD_RIGHT_PORC_C");
		modificador.getRectEscalaPorc().top = DBUtilsTotem.getFloatNullProtected(cursor, "RBE_MOD_TOP_PORC_C");
		modificador.getRectEscalaPorc().bottom = DBUtilsTotem.getFloatNullProtected(cursor, "RBE_MOD_BOTTOM_PORC_C");

		Bitmap bmpGIF = BlobImgUtils.getBitmapFromCursor(cursor, "RBE_MOD_IMG_GIF_C", Largura_Limitador, Altura_Limitador, true, true);
		modificador.setBmpGIFAberta(bmpGIF);

		modificador.setVetImgVetor(cursor.getBlob(cursor.getColumnIndex("RBE_MOD_IMG_VETOR_C")));
		modificador.setVetImgGifCripto(cursor.getBlob(cursor.getColumnIndex("RBE_MOD_IMG_GIF_C")));

		return modificador;

	}

	//-------------------------------------------------------------------------------------------
	public static Bitmap getBitmap_Tulipa_IMG_GIF(Cursor cursor,  int iLargMax_Limi, int iAltMax_Limi ) throws Throwable {

		return BlobImgUtils.getBitmapFromCursor(cursor, "RBE_TULIPA_IMG", iLargMax_Limi, iAltMax_Limi, true, true);
	}

	//-------------------------------------------------------------------------------------------
	public static Bitmap getBitmap_MAO_LIVRE_VALIDA(Cursor cursor, int Largura_Limitador, int Altura_Limitador) throws Throwable {

		// Passes the two limit arguments through unchanged with both flags false, as the discard
		// and photo readers below also do.
		return BlobImgUtils.getBitmapFromCursor(cursor, "RBE_IMG_MAO_LIVRE_VALIDO", Largura_Limitador, Altura_Limitador, false, false);
	}

	//-------------------------------------------------------------------------------------------
	public static Bitmap getBitmap_MAO_LIVRE_DESCARTE(Cursor cursor, int Largura_Limitador, int Altura_Limitador) throws Throwable {

		return BlobImgUtils.getBitmapFromCursor(cursor, "RBE_IMG_MAO_LIVRE_DESCARTE", Largura_Limitador, Altura_Limitador, false, false);
	}

	//-------------------------------------------------------------------------------------------
	public static Bitmap getBitmap_FOTO(Cursor cursor, int Largura_Limitador, int Altura_Limitador) throws Throwable {

		return BlobImgUtils.getBitmapFromCursor(cursor, "RBE_IMG_FOTO", Largura_Limitador, Altura_Limitador, false, false);
	}

	//-------------------------------------------------------------------------------------------
	public static boolean RBE_MAO_LIVRE_VALIDO_ExistsX(Cursor cursor) {

		// Returns true only when the blob passes the same image check used for the other columns;
		// a read failure gives false.
		try	{
		    byte[] blob = cursor.getBlob(cursor.getColumnIndex("RBE_IMG_MAO_LIVRE_VALIDO"));
			if (BlobImgUtils.isByteArrayImagemValida(blob) == true) return true;
		}
		catch(Throwable e) {}

		return false;		
	}


	//-------------------------------------------------------------------------------------------
	public static boolean RBE_MSG_VOZ_Exists(Cursor cursor) {

		try
		{
			byte[] blob = cursor.getBlob(cursor.getColumnIndex("RBE_MSG_VOZ"));

			// The voice blob is judged by BlobImgUtils.isByteArrayImagemValida, the same check
			// used for the image columns.
			if (BlobImgUtils.isByteArrayImagemValida(blob) == true) return true;
		}
		catch(Throwable e)
		{

		}

		return false;
	}

	//-------------------------------------------------------------------------------------------
	public static boolean RBE_FOTO_Exists(Cursor cursor) {

		try	{
			if (BlobImgUtils.isByteArrayImagemValida(cursor.getBlob(cursor.getColumnIndex("RBE_IMG_FOTO"))) == true) return true;
		} catch(Throwable e)	{}

		return false;
	}

	// coluna inteira lida como booleano (> 0 e verdadeiro)
	public static boolean getBooleanFromBase(Cursor cursor, String strNomeColuna){

		int iValor; boolean bResp = false;

		try
		{
			// Only a value greater than 0 counts as true, so 0 and negatives give false. A missing
			// column or a failed read also gives false through the catch.
			iValor =  cursor.getInt(cursor.getColumnIndex( strNomeColuna) );

			if (iValor > 0) bResp = true;

		}
		catch(Throwable e1) { }


		return bResp;
	}

	//-------------------------------------------------------------------------------------------
	public static boolean RBE_MAO_LIVRE_DESCARTE_Exists(Cursor cursor) {

		try	{
			if (BlobImgUtils.isByteArrayImagemValida(cursor.getBlob(cursor.getColumnIndex("RBE_IMG_MAO_LIVRE_DESCARTE"))) == true) return true;
		}
		catch(Throwable e)	{}

		return false;

	}

	public void DebugDoAndroidNAOFUNCIONA_MOSTRATUDO_E_NAO_FILTRA(Cursor cursor) {
	}

}
