package br.com.talverel.liberoad;

// Agrupa os modelos de arquivo (EnumModeloArquivo) que compartilham o mesmo layout de dados
    public enum EnumGrupoDeArquivo
    {
    	/**
    	 * CTE_GRUPO_ARQ_NONE is the group of CTE_ARQUIVO_MODELO_INDEFINIDO, so no real file layout
    	 * maps here.
    	 */
    	CTE_GRUPO_ARQ_NONE,
        
        CTE_GRUPO_ARQ_DUMMY_UM_TRC      ,
    	
        CTE_GRUPO_ARQ_TRECHOSx,

        CTE_GRUPO_ARQ_ROADBOOK         
    }
