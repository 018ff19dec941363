/*
 * Opens the tulipa library database file through SQLiteOpenHelper at version 1. It also defines
 * the names the manager and adapter share: table and column names, the LIB_TIPO_IMAGEM values that
 * split library tulipas from modifiers, and the glossary CREATE statement. onCreate and onUpgrade
 * do nothing, so the helper creates no tables itself. The glossary table is created by
 * LibOrgDBManager when it is absent.
 */
package br.com.talverel.CronoDb;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import br.com.talverel.packFile.ConstFilePathExt;

public class LibOrgDatabaseHelper extends SQLiteOpenHelper {
	
	final static  String DB_FILE_NAME = ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_LIB_TULIPAS_SEM_BARRA+ "/LibTulipasTotemR5.tul";
	static final int DB_VERSION = 1;



    /**
     * Stored in LIB_TIPO_IMAGEM; the manager's fetch methods filter on 1 for library tulipas and
     * on 2 for modifiers.
     */
    public static final int CTE_TIPO_IMAGEM_BIBLIOTECA_DE_TULIPA    = 1;
	public static final int CTE_TIPO_IMAGEM_MODIFICADOR             = 2;
	
	/**
	 * Both tables key on a column named _id, which CursorAdapter requires of any cursor it binds.
	 */
	public static final String CTE_LIB_CODIGO_ID						    = "_id";
	public static final String CTE_LIB_TULIPA_SENTIDO                       = "LIB_TULIPA_SENTIDO";
	public static final String CTE_LIB_GRUPO_MODIFICADOR                    = "LIB_GRUPO_MODIFICADOR";
	public static final String CTE_LIB_TULIPA_IMG                           = "LIB_TULIPA_IMG";
	public static final String CTE_LIB_TULIPA_IMG_VETOR                     = "LIB_TULIPA_IMG_VETOR";
	public static final String CTE_LIB_TULIPA_ESTILO                        = "LIB_TULIPA_ESTILO";
	public static final String CTE_LIB_TULIPA_TIPO                          = "LIB_TULIPA_TIPO";
	public static final String CTE_LIB_TIPO_IMAGEM                          = "LIB_TIPO_IMAGEM";
	public static final String CTE_LIB_AUX_A                                = "LIB_AUX_A";
	public static final String CTE_LIB_AUX_B                                = "LIB_AUX_B";
	public static final String CTE_LIB_AUX_C                                = "LIB_AUX_C";
	public static final String CTE_LIB_AUX_D                                = "LIB_AUX_D";
	public static final String CTE_LIB_CONTADOR_USO                         = "LIB_CONTADOR_USO";
	
	public final static String TABLE_NAME_IMAGENS = "TB_TULIPA";
	
	
	public static final String CTE_GLO_CODIGO_ID		    	= "_id";
	public static final String CTE_GLO_SIGLA                  	= "GLO_SIGLA";
	public static final String CTE_GLO_DESCRICAO           		= "GLO_DESCRICAO";
	
    public final static String TABLE_NAME_GLOSSARIO = "TB_GLOSSARIO";
    
	/**
	 * Declared INTEGER PRIMARY KEY, _id becomes the SQLite rowid, so inserts that omit it are
	 * given a new id.
	 */
	public static final String CREATE_TABLE_GLOSSARIO = 
       		"CREATE TABLE  "+TABLE_NAME_GLOSSARIO+"("+
       		CTE_GLO_CODIGO_ID	  	+" INTEGER PRIMARY KEY, "+
       		CTE_GLO_SIGLA     	+" TEXT , "+
       		CTE_GLO_DESCRICAO   +" TEXT ); "; 
	
	public LibOrgDatabaseHelper(Context context) {
		super(context, DB_FILE_NAME, null, DB_VERSION);
	}

	/**
	 * Left empty, so a newly created file starts with no tables.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	/**
	 * With DB_VERSION at 1 this is not called; raising the version would run it with nothing
	 * migrated.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
	}
	
}
