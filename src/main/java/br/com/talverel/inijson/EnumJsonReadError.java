/*
 * Lists the outcomes of reading the JSON configuration, each pairing a message with a success
 * flag.
 */
package br.com.talverel.inijson;

public enum EnumJsonReadError 
{
	/**
	 * Two constants report success through isbOk: plain OK and the case where the main file failed
	 * but the backup was loaded, so callers testing isbOk accept backup data.
	 */
	CTE_READINIFILE_ERROR_NONE_OK																("Ok"												, true)
	,CTE_READINIFILE_ERROR_NONE_INDEFINIDO												("Erro indefinido"									, false)
	,CTE_READINIFILE_ERROR_PANE_NENHUM_ARQUIVO_FUNCIONOUx					("Pane nos arquivo de configuração principal e de backup."	, false)
	,CTE_READINIFILE_ERROR_PANE_PRIMEIRA_INSTALACAO									("Erro não encontrou arquivo de configuração. Primeira instalação.", false) 
	,CTE_READINIFILE_ERROR_PANE_MAIN_BACKUP_OK_USA_BACKUP							("Pane arquivo configuração. Está usando arquivo de backup.", true)
	
	;

	private final String strItemDescricao;
	private final boolean bOk;

	private EnumJsonReadError(String strItemDescricao, boolean bOk) 
	{
		this.strItemDescricao = strItemDescricao;
		this.bOk = bOk;
	};

	public String getStrItemDescricaox() {
		return strItemDescricao;
	}

	public boolean isbOk() {
		return bOk;
	}

}
