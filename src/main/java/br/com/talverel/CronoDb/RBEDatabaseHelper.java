/*
 * Defines, as string constants, the SQLite schema of three tables (TB_TRACKLOG for logged GPS
 * points, TB_ROADBOOK for roadbook entries, TB_CONFIG for name/value settings) and the sentinel
 * numbers that mark an absent or invalid value in their columns. It also provides an
 * SQLiteOpenHelper that opens a database file named by the caller at schema version 6. The create
 * and insert strings are public, and onCreate and onUpgrade have empty bodies, so opening the
 * helper runs none of them. Several column defaults are built by concatenating the sentinels, so
 * the SQL and the Java checks share one value.
 */
package br.com.talverel.CronoDb;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class RBEDatabaseHelper extends SQLiteOpenHelper
{
	private   final Context mContext;
	
	/**
	 * Version written into TB_CONFIG by INSERT_VERSION_ON_TB_CFG_QUANDO_NAO_EXISTE; it is not
	 * passed to SQLiteOpenHelper.
	 */
	static final int DB_VERSION_NAO_TINHA_TABELA = 2;
	/**
	 * Passed to SQLiteOpenHelper as the schema version: a file that stores a lower version
	 * triggers onUpgrade with newVersion 6. The same number is written into TB_CONFIG by
	 * INSERT_VERSION_ON_TB_CFG.
	 */
	static final int DB_VERSION_ATUAL = 6;
	
	public    static final String TABLE_NAME_TRK  = "TB_TRACKLOG";
	
	public    static final String CTE_TRK_CODIGO_ID      = "_id";
	public    static final String CTE_TRK_WPT_LATITUDE   = "TRK_WPT_LATITUDE";
	public    static final String CTE_TRK_WPT_LONGITUDE  = "TRK_WPT_LONGITUDE";
	public    static final String CTE_TRK_WPT_PRECISAO  = "TRK_WPT_PRECISAO";
	public    static final String CTE_TRK_WPT_DATE_TIME = "TRK_WPT_DATE_TIME";
	public    static final String CTE_TRK_ALTITUDE       = "TRK_WPT_ALTITUDE";
	public    static final String CTE_TRK_VELO_INST      = "TRK_VELO_INST";
	
	/**
	 * No column has NOT NULL or DEFAULT, so a value left out of an insert is stored as NULL, not
	 * as one of the sentinels below. _id is INTEGER PRIMARY KEY, an alias of the SQLite rowid, so
	 * an insert without it gets a new id.
	 */
	public    static final String CREATE_TABLE_TRK = "create table " + TABLE_NAME_TRK + "("
		+ CTE_TRK_CODIGO_ID     +                         " INTEGER PRIMARY KEY, " 
		+ CTE_TRK_WPT_LATITUDE  + " REAL , " + CTE_TRK_WPT_LONGITUDE + " REAL , "    
		+ CTE_TRK_WPT_PRECISAO  + " REAL , " 
		+ CTE_TRK_WPT_DATE_TIME + " INTEGER, "
		+ CTE_TRK_ALTITUDE      + " INTEGER, " + CTE_TRK_VELO_INST + " INTEGER );";
	
	public    static final double CTE_DOUBLE_INVALIDO_999K = 999999.0;    // valor double invalido
	public    static final double CTE_HODOM_CONF_NAO_ATIVADO = 999998.0;  // confirmação de hodometro aparente não ativada
	public    static final int    CTE_HP_NEGATIVA_INVALIDA = -1;
	
	/**
	 * Serves as the SQL DEFAULT of the roadbook latitude and longitude columns. 999999.0 lies
	 * outside every valid latitude (-90..90) and longitude (-180..180), so a stored default cannot
	 * be mistaken for a real point.
	 */
	public    static final double CTE_WPT_INVALIDO = CTE_DOUBLE_INVALIDO_999K;
	public    static final float  CTE_WPT_DATE_TIME_INVALIDO = 0; // quando for zero, é invalido
	public    static final float  CTE_WPT_PRECISAO_INVALIDO = 9999999.0F;
	public    static final double CTE_WPT_NAO_ATIVADO = CTE_HODOM_CONF_NAO_ATIVADO;
	
	public    static final int CTE_INTEIRO_INVALIDO_30K = 30000; // valor inteiro invalido genérico
	public    static final int CTE_VEL_INST_NAO_ATIVADO = -2;    // Velocidade instantanea não ativada.
	/**
	 * Both speed markers are negative and differ from each other, so -2 and -5 stay distinct from
	 * zero or positive speeds. CTE_VEL_INVALIDA is also the DEFAULT of RBE_VELO_INST, so a
	 * roadbook row inserted without a speed reads back as -5.
	 */
	public    static final int CTE_VEL_INVALIDA = -5;            // Velocidade invalida.
	
	
	public    static final String TABLE_NAME_RBE  = "TB_ROADBOOK";
	
                 /**
                  * _id is the column name Android's CursorAdapter requires in a cursor it binds,
                  * and all three tables use it for their key.
                  */
                 public    static final String CTE_RBE_CODIGO_ID   = "_id";         
                 
                 public    static final String CTE_RBE_ORDER_ID_REF       = "RBE_ORDER_ID";
                 public    static final String CTE_RBE_TIPO_REGISTRO      = "RBE_TIPO_REGISTRO";
                 public    static final String CTE_RBE_HODOM              = "RBE_HODOMETRO";
                 public    static final String CTE_RBE_WPT_LATITUDE       = "RBE_WPT_LATITUDE";
                 public    static final String CTE_RBE_WPT_LONGITUDE      = "RBE_WPT_LONGITUDE";
                 public    static final String CTE_RBE_WPT_PRECISAOx       = "RBE_WPT_PRECISAO";
                 public    static final String CTE_RBE_WPT_DATE_TIMEx      = "RBE_WPT_DATE_TIME";
                 public    static final String CTE_RBE_MSG_VOZ            = "RBE_MSG_VOZ";
                 public    static final String CTE_RBE_OBS                = "RBE_OBS";
                 
                 public    static final String CTE_RBE_VELO_INST            = "RBE_VELO_INST";
                 public    static final String CTE_RBE_HP_CENT_REV3         = "RBE_HP_CENT";
                 public    static final String CTE_RBE_CONF_KM_APARENTE_DECIMAL_REV3 = "RBE_CONF_HODOM_APARENTE_DECIMAL"; // o nome da coluna difere do nome da constante
                 
                 public    static final String CTE_RBE_WPT_NUM_DIGITADO             = "RBE_PC_WPT_NUM_DIG";
				 public    static final String CTE_RBE_PC_NUM_DIGITADO              = "RBE_PC_NUM_DIG"; 
                 
                 public    static final String CTE_RBE_IMG_FOTO             = "RBE_IMG_FOTO";
				 
				 public    static final String CTE_RBE_IMG_MAO_LIVRE_VALIDO_WIN = "RBE_IMG_MAO_LIVRE_VALIDO_WIN";
                 public    static final String CTE_RBE_IMG_MAO_LIVRE_VALIDO   = "RBE_IMG_MAO_LIVRE_VALIDO";
				 public    static final String CTE_RBE_IMG_MAO_LIVRE_DESCARTE = "RBE_IMG_MAO_LIVRE_DESCARTE";
				 
				 public    static final String CTE_RBE_TRC_TIPO                = "RBE_TRC_TIPO";   // inteiro
				 /**
				  * Neither DEPRECIADO column name appears in CREATE_TABLE_RBE, so a table built
				  * from that string has only the 1_CASA and CENT columns for these values.
				  */
				 public    static final String CTE_RBE_TRC_TNT_TDL_DEPRECIADO  = "RBE_TRC_TNT_TDL";
				 public    static final String CTE_RBE_TRC_VEL_MEDIA_DEPRECIADO = "RBE_TRC_VEL_MEDIA";
				 public    static final String CTE_RBE_TRC_VEL_MEDIA_1_CASA     = "RBE_TRC_VEL_MEDIA_1_CASA"; 
				 public    static final String CTE_RBE_TRC_TNT_TDL_CENT         = "RBE_TRC_TNT_TDL_CENT";
				 
				 public    static final String CTE_RBE_CURECA_QTDE              = "RBE_CURECA_QTDE";
                 public    static final String CTE_RBE_ZERA_HODOM               = "RBE_ZERA_HODOM";
                 public    static final String CTE_RBE_AFER                     = "RBE_EH_AFER"; 
                 public    static final String CTE_RBE_TRC_EH_INICIO            = "RBE_EH_INICIO_TRC"; // indica que o trecho inicia aqui 

				 public    static final String CTE_RBE_TRC_NUM             = "RBE_TRECHO_NUM";
				 public    static final String CTE_RBE_NOME_REF            = "RBE_NOME_REF";
				 
				 public    static final String CTE_RBE_REF_WIN_ID_REV5x         = "RBE_REF_WIN_ID";
				 
				 public    static final String CTE_RBE_TULIPA_IMG_VETOR_PWRCAD = "RBE_TULIPA_IMG_VETOR"; 
				 public    static final String CTE_RBE_TULIPA_IMG               = "RBE_TULIPA_IMG"; 
 /**
  * Three groups, A, B and C, of six columns with the same layout: a GIF blob, a vector blob, and
  * four REAL values named LEFT, RIGHT, TOP and BOTTOM _PORC. TRegEditaTulipaResult holds a
  * matching REG_MODIFICADOR_A, _B and _C.
  */
 public    static final String CTE_RBE_MOD_IMG_GIF_A   = "RBE_MOD_IMG_GIF_A";
 public    static final String CTE_RBE_MOD_IMG_VETOR_A = "RBE_MOD_IMG_VETOR_A";
 public    static final String CTE_RBE_MOD_LEFT_PORC_A = "RBE_MOD_LEFT_PORC_A";
 public    static final String CTE_RBE_MOD_RIGHT_PORC_A= "RBE_MOD_RIGHT_PORC_A";
 public    static final String CTE_RBE_MOD_TOP_PORC_A  = "RBE_MOD_TOP_PORC_A";
 public    static final String CTE_RBE_MOD_BOTTOM_PORC_A= "RBE_MOD_BOTTOM_PORC_A";
 
 public    static final String CTE_RBE_MOD_IMG_GIF_B   = "RBE_MOD_IMG_GIF_B";
 public    static final String CTE_RBE_MOD_IMG_VETOR_B = "RBE_MOD_IMG_VETOR_B";
 public    static final String CTE_RBE_MOD_LEFT_PORC_B = "RBE_MOD_LEFT_PORC_B";
 public    static final String CTE_RBE_MOD_RIGHT_PORC_B= "RBE_MOD_RIGHT_PORC_B";
 public    static final String CTE_RBE_MOD_TOP_PORC_B  = "RBE_MOD_TOP_PORC_B";
 public    static final String CTE_RBE_MOD_BOTTOM_PORC_B= "RBE_MOD_BOTTOM_PORC_B";

 public    static final String CTE_RBE_MOD_IMG_GIF_C   = "RBE_MOD_IMG_GIF_C";
 public    static final String CTE_RBE_MOD_IMG_VETOR_C = "RBE_MOD_IMG_VETOR_C";
 public    static final String CTE_RBE_MOD_LEFT_PORC_C = "RBE_MOD_LEFT_PORC_C";
 public    static final String CTE_RBE_MOD_RIGHT_PORC_C= "RBE_MOD_RIGHT_PORC_C";
 public    static final String CTE_RBE_MOD_TOP_PORC_C  = "RBE_MOD_TOP_PORC_C";
 public    static final String CTE_RBE_MOD_BOTTOM_PORC_C= "RBE_MOD_BOTTOM_PORC_C";
 
 /**
  * RBE_ORDER_ID, RBE_TIPO_REGISTRO and RBE_HODOMETRO are NOT NULL without a default, so an insert
  * lacking any of them fails with a constraint error. Latitude, longitude and
  * RBE_CONF_HODOM_APARENTE_DECIMAL default to 999999.0 (the double concatenates as "REAL DEFAULT
  * 999999.0"). RBE_VELO_INST defaults to -5, RBE_TRC_TIPO and RBE_REF_WIN_ID to -1, and
  * RBE_EH_INICIO_TRC and RBE_TRECHO_NUM to 0; other omitted columns are NULL.
  */
 public final static String CREATE_TABLE_RBE =
		 "create table " + RBEDatabaseHelper.TABLE_NAME_RBE + "("
		 + CTE_RBE_CODIGO_ID       + " INTEGER PRIMARY KEY, "
		 + CTE_RBE_ORDER_ID_REF    + " INTEGER NOT NULL, "
		 + CTE_RBE_TIPO_REGISTRO   + " INTEGER NOT NULL, "
		 + CTE_RBE_HODOM           + " INTEGER NOT NULL, "     
		 + CTE_RBE_WPT_LATITUDE    + " REAL DEFAULT "+ CTE_WPT_INVALIDO+", "
		 + CTE_RBE_WPT_LONGITUDE   + " REAL DEFAULT "+ CTE_WPT_INVALIDO+", "
		 + CTE_RBE_WPT_PRECISAOx   + " REAL , "
		 + CTE_RBE_WPT_DATE_TIMEx  + " INTEGER, "
		 + CTE_RBE_MSG_VOZ         + " BLOB, "   
		 + CTE_RBE_OBS             + " TEXT, "
		 + CTE_RBE_VELO_INST       + " INTEGER DEFAULT " + CTE_VEL_INVALIDA + ", "
		 + CTE_RBE_HP_CENT_REV3    + " INTEGER , "
		 + CTE_RBE_CONF_KM_APARENTE_DECIMAL_REV3       + " REAL DEFAULT "+ CTE_DOUBLE_INVALIDO_999K+", "
		 + CTE_RBE_PC_NUM_DIGITADO + " INTEGER , "
		 + CTE_RBE_WPT_NUM_DIGITADO + " INTEGER , "
		
		 + CTE_RBE_NOME_REF    + " TEXT, "
		 + CTE_RBE_IMG_FOTO    + " BLOB, "
		 + CTE_RBE_IMG_MAO_LIVRE_VALIDO_WIN  + " BLOB, "
		 + CTE_RBE_IMG_MAO_LIVRE_VALIDO    + " BLOB, "
		 + CTE_RBE_IMG_MAO_LIVRE_DESCARTE    + " BLOB, "
		
		 + CTE_RBE_TRC_TIPO                  + " INTEGER DEFAULT -1, "
   + CTE_RBE_TRC_VEL_MEDIA_1_CASA   + " INTEGER , "
   + CTE_RBE_TRC_TNT_TDL_CENT       + " INTEGER , "
		                                                                                          
   + CTE_RBE_CURECA_QTDE      + " INTEGER , "
   + CTE_RBE_ZERA_HODOM       + " INTEGER , "
   + CTE_RBE_AFER             + " INTEGER , "
   + CTE_RBE_TRC_EH_INICIO    + " INTEGER DEFAULT 0, "
   + CTE_RBE_TRC_NUM          + " INTEGER DEFAULT 0, "
   + CTE_RBE_REF_WIN_ID_REV5x        + " INTEGER DEFAULT -1, "
     
   + CTE_RBE_TULIPA_IMG_VETOR_PWRCAD + " BLOB, "
   + CTE_RBE_TULIPA_IMG              + " BLOB,"

	 +CTE_RBE_MOD_IMG_GIF_A   + " BLOB, "
	 +CTE_RBE_MOD_IMG_VETOR_A + " BLOB, "
	 +CTE_RBE_MOD_LEFT_PORC_A + " REAL, "
	 +CTE_RBE_MOD_RIGHT_PORC_A+ " REAL, "
	 +CTE_RBE_MOD_TOP_PORC_A  + " REAL, "
	 +CTE_RBE_MOD_BOTTOM_PORC_A + " REAL, "

	 +CTE_RBE_MOD_IMG_GIF_B + " BLOB, "
	 +CTE_RBE_MOD_IMG_VETOR_B + " BLOB, "
	 +CTE_RBE_MOD_LEFT_PORC_B + " REAL, "
	 +CTE_RBE_MOD_RIGHT_PORC_B+ " REAL, "
	 +CTE_RBE_MOD_TOP_PORC_B+ " REAL, "
	 +CTE_RBE_MOD_BOTTOM_PORC_B + " REAL, "

	 +CTE_RBE_MOD_IMG_GIF_C   + " BLOB, "
	 +CTE_RBE_MOD_IMG_VETOR_C + " BLOB, "
	 +CTE_RBE_MOD_LEFT_PORC_C + " REAL, "
	 +CTE_RBE_MOD_RIGHT_PORC_C+ " REAL, "
	 +CTE_RBE_MOD_TOP_PORC_C + " REAL, "
	 +CTE_RBE_MOD_BOTTOM_PORC_C + " REAL );" ;
	   
 public    static final String CTE_CFG_CODIGO_ID      = "_id";
 public    static final String CTE_CFG_NOME   = "CFG_NOME";   
 public    static final String CTE_CFG_STR_DADO   = "CFG_STR_DADO"; 
 public    static final String CTE_CFG_BLOB   = "CFG_BLOB"; 
 /**
  * Name/value store: CFG_NOME is the key, CFG_STR_DADO a text value and CFG_BLOB a binary one. No
  * column is UNIQUE, so the same name can appear in several rows.
  */
 public static final String TABLE_NAME_CFG  = "TB_CONFIG";
 
                  public static final String CTE_CFG_NOME_VERSAO_RBE       = "CTE_RBE_VERSION"; // valor gravado em CFG_NOME
                 /**
                  * Produces INSERT INTO TB_CONFIG(CFG_NOME,CFG_STR_DADO)
                  * VALUES('CTE_RBE_VERSION','2'). The version is quoted, so it is stored as the
                  * text '2'. Each execution adds a new row.
                  */
                 public static final String INSERT_VERSION_ON_TB_CFG_QUANDO_NAO_EXISTE = "INSERT INTO " + TABLE_NAME_CFG 
                 + "(" + CTE_CFG_NOME + "," + CTE_CFG_STR_DADO + ")"
                 + " VALUES('" + RBEDatabaseHelper.CTE_CFG_NOME_VERSAO_RBE + "','" + RBEDatabaseHelper.DB_VERSION_NAO_TINHA_TABELA + "');"; 
                 
                 /**
                  * Same statement built with DB_VERSION_ATUAL, so it stores '6' where the other
                  * stores '2'.
                  */
                 public static final String INSERT_VERSION_ON_TB_CFG = "INSERT INTO " + TABLE_NAME_CFG 
                                                                                         + "(" + CTE_CFG_NOME + "," + CTE_CFG_STR_DADO + ")"
                                                                                         + " VALUES('" + CTE_CFG_NOME_VERSAO_RBE + "','" + DB_VERSION_ATUAL + "');"; 

 /**
  * Plain CREATE TABLE, which fails with an SQLException if TB_CONFIG already exists. The two
  * spaces after TABLE are ignored by SQLite.
  */
 public static final String CREATE_TABLE_CFG   = "CREATE TABLE " 
                                               + " "  + TABLE_NAME_CFG  
                                               + "(" 
			                                   + CTE_CFG_CODIGO_ID + " INTEGER PRIMARY KEY, "
			                                   + CTE_CFG_NOME  + " TEXT , "
			                                   + CTE_CFG_STR_DADO + " TEXT , " 
			                                   + CTE_CFG_BLOB + " BLOB "
			                                   + ");";

 // corpo comum da tabela de configuração, sem o comando de criação
 private static final String CREATE_TABLE_CFG_BASE = " "  + TABLE_NAME_CFG  
                                               + "(" 
			                                   + CTE_CFG_CODIGO_ID + " INTEGER PRIMARY KEY, "
			                                   + CTE_CFG_NOME  + " TEXT , "
			                                   + CTE_CFG_STR_DADO + " TEXT , " 
			                                   + CTE_CFG_BLOB + " BLOB "
			                                   + ");";

 /**
  * Putting IF NOT EXISTS before the shared body lets this run on a database that already has
  * TB_CONFIG without error, and its rows stay as they are. The columns it declares match
  * CREATE_TABLE_CFG.
  */
 public static final String CREATE_TABLE_CFG_SE_NAO_EXISTE = "CREATE TABLE IF NOT EXISTS " + CREATE_TABLE_CFG_BASE;

 /**
  * nomeBanco names the database file, and the null factory selects the default cursors.
  * SQLiteOpenHelper opens or creates the file on the first getWritableDatabase or
  * getReadableDatabase call, not here.
  */
 public RBEDatabaseHelper(Context context, String nomeBanco)
	{
		super(context, nomeBanco, null, DB_VERSION_ATUAL);
		mContext = context;
	}
	
	/**
	 * Runs when the file has no stored version yet; the empty body creates no table, so the create
	 * strings take effect only where something executes them.
	 */
	@Override
	public void onCreate(SQLiteDatabase database) 
	{
	}

	/**
	 * Called when the stored version is below DB_VERSION_ATUAL. It changes nothing, and
	 * SQLiteOpenHelper records version 6 once it returns.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion)  
	{
	}
	 	 
} // RBEDatabaseHelper
