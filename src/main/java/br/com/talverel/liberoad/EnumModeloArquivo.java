/*
 * Lists the file models the library can open and ties each one to the EnumGrupoDeArquivo whose
 * data layout it shares. Code can then branch on the group instead of on every model; for example,
 * the TXT/TOT and PMM trecho models both give CTE_GRUPO_ARQ_TRECHOSx.
 */
package br.com.talverel.liberoad;

    public enum EnumModeloArquivo
	{
    	CTE_ARQUIVO_MODELO_INDEFINIDO(EnumGrupoDeArquivo.CTE_GRUPO_ARQ_NONE),
    	
        CTE_ARQUIVO_DE_TRECHOS_DUMMY_HUM_TRC(EnumGrupoDeArquivo.CTE_GRUPO_ARQ_DUMMY_UM_TRC      ),
    	
        // todos estes aqui sao um grupo grande de trechos
        CTE_ARQUIVO_DE_TRECHOS_EXTENSAO_TXT_TOTx(EnumGrupoDeArquivo.CTE_GRUPO_ARQ_TRECHOSx),
        CTE_ARQUIVO_DE_TRECHOS_EXTENSAO_PMM(EnumGrupoDeArquivo.CTE_GRUPO_ARQ_TRECHOSx       ),
        
        
        CTE_ARQUIVO_DE_ROAD_BOOK_EXTENSAO_BINx(EnumGrupoDeArquivo.CTE_GRUPO_ARQ_ROADBOOK),
                                                                                
        CTE_ARQUIVO_DE_ROAD_BOOK_EXTENSAO_NBP_SULx(EnumGrupoDeArquivo.CTE_GRUPO_ARQ_ROADBOOK),
        CTE_ARQUIVO_DE_ROAD_BOOK_EDITAVEL_EXTENSAO_RBE(EnumGrupoDeArquivo.CTE_GRUPO_ARQ_ROADBOOK); // RoadBook Editavel
        
        /**
         * Fixed per constant at construction, so the undefined model yields CTE_GRUPO_ARQ_NONE
         * rather than null.
         */
        private final EnumGrupoDeArquivo opGrupoDoArquivoAberto;
        
        EnumModeloArquivo(EnumGrupoDeArquivo opGrupoDoArquivoAberto)
        {
    		this.opGrupoDoArquivoAberto   = opGrupoDoArquivoAberto;
        }
        
    	public EnumGrupoDeArquivo getOpGrupoDoArquivoAberto(){
    		return opGrupoDoArquivoAberto;
    	}
        
    }
