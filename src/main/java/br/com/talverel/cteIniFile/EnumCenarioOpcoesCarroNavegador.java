/*
 * Lists the car profiles offered to the navigator. Each profile is a thin wrapper around one
 * EnumCenarioPadrao entry, which supplies its description and summary and, through
 * getOpCenarioPadrao, its example config file. The constant order is the index space: getItems
 * yields the descriptions by ordinal, and fromIdx turns a position back into a constant. A
 * position taken from getItems therefore maps back to the same constant through fromIdx.
 */
package br.com.talverel.cteIniFile;

import android.support.annotation.Keep;

/*
 * Perfils de Carro chamados para Navegador
 * 
 */
@Keep
public enum EnumCenarioOpcoesCarroNavegador {

	/**
	 * Position in this list is the index used by getIdx and fromIdx, so inserting or reordering
	 * constants shifts the meaning of any index held elsewhere.
	 */
	@Keep CTE_CENARIO_NOVATO_LIGHT( EnumCenarioPadrao.CTE_CENARIO_CARRO_LIGHTx ), 

	@Keep CTE_CENARIO_CARRO_TELA_Minimalista( EnumCenarioPadrao.CTE_CENARIO_CARRO_TELA_Minimalista ),
		
	@Keep CTE_CENARIO_CARRO_TELA_Simples( EnumCenarioPadrao.CTE_CENARIO_CARRO_TELA_Simples ),

	@Keep CTE_CENARIO_CARRO_TELA_COMPLETA( EnumCenarioPadrao.CTE_CENARIO_CARRO_TELA_COMPLETA ),
	
	@Keep CTE_CENARIO_CARRO_TELA_Trc_Km_Tnav( EnumCenarioPadrao.CTE_CENARIO_CARRO_TELA_Trc_Km_Tnav ),
	
	@Keep CTE_CENARIO_CARRO_TELA_Trc_Km_Tnav_Vi_Vtrc_Vprox( EnumCenarioPadrao.CTE_CENARIO_CARRO_TELA_Trc_Km_Tnav_Vi_Vtrc_Vprox ),

	@Keep CTE_CENARIO_CARRO_TELA_Trc_Km_Tnav_Vi_VTrc_RegrProx_Crono( EnumCenarioPadrao.CTE_CENARIO_CARRO_TELA_Trc_Km_Tnav_Vi_VTrc_RegrProx_Crono ),
	
	@Keep CTE_CENARIO_MITCUP_NAVEGADOR( EnumCenarioPadrao.CTE_CENARIO_MITCUP_NAVEGADOR );

	//constantes do Enum - dados FORA do Enum
	@Keep public static final String 						 CTE_NOME          = "EnumCenarioOpcoesCarro";
	/**
	 * Fallback returned by fromIdx; as the first constant it is also index 0.
	 */
	@Keep public static final EnumCenarioOpcoesCarroNavegador CTE_VALOR_SEGURANCA = CTE_CENARIO_NOVATO_LIGHT;	

	//dados do Enum: opcao do Enum Base, que define o arquivo de configuração default desta opção 
	private final EnumCenarioPadrao opCenarioPadrao;

	@Keep private EnumCenarioOpcoesCarroNavegador( EnumCenarioPadrao opCenarioExemloConfig ) {
		opCenarioPadrao    = opCenarioExemloConfig;
	}

	/**
	 * Text is read from the wrapped EnumCenarioPadrao, so CTE_CENARIO_NOVATO_LIGHT shows "Carro -
	 * Novato - Light", and editing the text there changes it here too.
	 */
	@Keep public String getItemDescricao() { return opCenarioPadrao.getItemDescricao(); }
	/**
	 * Indexes differ between the two enums: CTE_CENARIO_CARRO_TELA_Minimalista has getIdx 1 here,
	 * while its EnumCenarioPadrao entry has getIdx 8.
	 */
	@Keep public EnumCenarioPadrao getOpCenarioPadrao() { return opCenarioPadrao; }
	
	//=========  opcoes ================================================================================= 
	@Keep public String getItemSummary() { return opCenarioPadrao.getItemSummary(); }
	
	@Keep
	public static final CharSequence[] getItems() {
		final EnumCenarioOpcoesCarroNavegador[] try_ots = EnumCenarioOpcoesCarroNavegador.values();
		String[] try_ret = new String[ try_ots.length ];
	
		for ( EnumCenarioOpcoesCarroNavegador ito : EnumCenarioOpcoesCarroNavegador.values() ) {
			// Slot i receives the description of the constant with ordinal i, so the array follows
			// declaration order and pairs with fromIdx(i).
			try_ret[ ito.ordinal() ] = ito.getItemDescricao();
		}
	
		return try_ret;
	}
	
	@Keep public int getIdx() { return this.ordinal(); }
	@Keep
	public static EnumCenarioOpcoesCarroNavegador fromIdx( int newIdx ) {
		// Linear scan over the eight constants; any index outside 0..7, such as -1 or 8, falls
		// through to CTE_VALOR_SEGURANCA.
		for ( EnumCenarioOpcoesCarroNavegador ITAG_ETMP : EnumCenarioOpcoesCarroNavegador.values() ) {
			if( ITAG_ETMP.ordinal() == newIdx )
				return ITAG_ETMP;
		}
		return CTE_VALOR_SEGURANCA;
	}

}
