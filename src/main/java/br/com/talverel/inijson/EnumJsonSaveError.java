/*
 * Lists the outcomes of saving the JSON configuration, each with a message and a success flag.
 */
package br.com.talverel.inijson;

public enum EnumJsonSaveError 
{
	/**
	 * isbOk is true both for a completed save and for the case where nothing was written because
	 * the stored content already matched.
	 */
	CTE_JSONSAVE_ERROR_INDEFINIDO														("Erro indefinido"						, false)
	, CTE_JSONSAVE_ERROR_NONE_ERAIGUAL_NAOSALVOU						("Não precisou salvar"					, true)
	,CTE_JSONSAVE_ERROR_GRAVE_EXCECAO_NA_GRAVACAO									("Erro grave na gravação da configuração"		, false)
	, CTE_JSONSAVE_ERROR_NONE_PANE_GERAL_NAO_CONSEGUIU_SALVAR						("Fez 3 tentativas e não conseguiu gravar a configuracao"			, false)
	, CTE_JSONSAVE_ERROR_NONE_TUDO_SALVO_OK										("Tudo salvo Ok"						, true)
	;

	private final String strItemDescricao;
	private final boolean bOk;

	private EnumJsonSaveError(String strItemDescricao, boolean bOk) 
	{
		this.strItemDescricao = strItemDescricao;
		this.bOk = bOk;
	};

	public String getStrItemDescricao() {
		return strItemDescricao;
	}

	public boolean isbOk() {
		return bOk;
	}

}
