/*
 * Lists configurable display items, each bound to the EnumPaletaDialogoCor palette associated with
 * it. The list runs: a light block and a dark block covering the same eight readouts, then
 * markers, a projection bar, automatic-marker options, and RoadBook reference entries. The palette
 * is stored per constant, set by the constructor and replaceable at runtime through the setter.
 * Nothing here reads the palette; callers fetch it with getOpTipoPaleta.
 */
package br.com.talverel.appTotemBase.config;

import br.com.talverel.colorpicker.builder.EnumPaletaDialogoCor;

public enum EnumTipoKmConfigAux {  //DUPLAS DE VERSAO NOTURNA E DIURNA

	/**
	 * The eight _CorClara entries take the light palette. The eight _CorEscura entries below list
	 * the same readouts in the same order and take the dark palette. The entries after them pick
	 * their palette one by one rather than by block.
	 */
	opTp_KmIdeal_CorClara(EnumPaletaDialogoCor.CTE_PALETA_SOLIDA_CORES_CLARAS)
	, opTp_KmVeiculo_CorClara(EnumPaletaDialogoCor.CTE_PALETA_SOLIDA_CORES_CLARAS)	
	, opTp_KmPrincipal_CorClara(EnumPaletaDialogoCor.CTE_PALETA_SOLIDA_CORES_CLARAS) 
	, opTp_Cronometro_CorClara(EnumPaletaDialogoCor.CTE_PALETA_SOLIDA_CORES_CLARAS)		
	, opTp_Relogio_CorClara (EnumPaletaDialogoCor.CTE_PALETA_SOLIDA_CORES_CLARAS) 
	, opTp_VelInst_CorClara(EnumPaletaDialogoCor.CTE_PALETA_SOLIDA_CORES_CLARAS)     
	, opTp_VelTrcAtual_CorClara(EnumPaletaDialogoCor.CTE_PALETA_SOLIDA_CORES_CLARAS) 
	, opTp_VelTrcProx_CorClara(EnumPaletaDialogoCor.CTE_PALETA_SOLIDA_CORES_CLARAS)  


	, opTp_KmIdeal_CorEscura(EnumPaletaDialogoCor.CTE_PALETA_SOLIDA_CORES_ESCURAS)
	, opTp_KmVeiculo_CorEscura(EnumPaletaDialogoCor.CTE_PALETA_SOLIDA_CORES_ESCURAS)
	, opTp_KmPrincipal_CorEscura(EnumPaletaDialogoCor.CTE_PALETA_SOLIDA_CORES_ESCURAS) 
	, opTp_Cronometro_CorEscura(EnumPaletaDialogoCor.CTE_PALETA_SOLIDA_CORES_ESCURAS)			
	, opTp_Relogio_CorEscurax(EnumPaletaDialogoCor.CTE_PALETA_SOLIDA_CORES_ESCURAS)	
	, opTp_VelInst_CorEscura (EnumPaletaDialogoCor.CTE_PALETA_SOLIDA_CORES_ESCURAS)   
	, opTp_VelTrcAtual_CorEscura(EnumPaletaDialogoCor.CTE_PALETA_SOLIDA_CORES_ESCURAS) 
	, opTp_VelTrcProx_CorEscura (EnumPaletaDialogoCor.CTE_PALETA_SOLIDA_CORES_ESCURAS) 


	//Marcadores
	, opTp_Mark_Dir_CorEscura			(EnumPaletaDialogoCor.CTE_PALETA_SOLIDA_CORES_CLARAS) 
	, opTp_Mark_Esq_CorEscura			(EnumPaletaDialogoCor.CTE_PALETA_SOLIDA_CORES_CLARAS) 
	, opTp_Mark_Atencao_CorEscura		(EnumPaletaDialogoCor.CTE_PALETA_SOLIDA_CORES_CLARAS)
	, opTp_Mark_EmFrente_CorEscura		(EnumPaletaDialogoCor.CTE_PALETA_SOLIDA_CORES_CLARAS)
	, opTp_Mark_Perigo_CorEscura		(EnumPaletaDialogoCor.CTE_PALETA_SOLIDA_CORES_CLARAS)
	, opTp_Mark_VozGravada				(EnumPaletaDialogoCor.CTE_PALETA_SOLIDA_CORES_CLARAS)


	//Barra de projecao relativa
	, opTpCfg_BarrKmRegressivox	(EnumPaletaDialogoCor.CTE_PALETA_SOLIDA_CORES_CLARAS)


	//OPcional FULLSCREEN quais marcadores sao de D|L autom e de N|T autom
	, opTpCfg_MarkAutoDL		(EnumPaletaDialogoCor.CTE_PALETA_SOLIDA_CORES_CLARAS)
	, opTpCfg_MarkAutoNT		(EnumPaletaDialogoCor.CTE_PALETA_SOLIDA_CORES_CLARAS)
	
	
	//Configuracoes de cores individuais para o RoadBook, faixas fundo...
	, opTpCfg_RefPassadax (EnumPaletaDialogoCor.CTE_PALETA_SOLIDA_CORES_FUNDO_REF)
	, opTpCfg_RefDaVez    (EnumPaletaDialogoCor.CTE_PALETA_SOLIDA_CORES_FUNDO_REF)
	, opTpCfg_RefFutura   (EnumPaletaDialogoCor.CTE_PALETA_SOLIDA_CORES_FUNDO_REF)
	, opTpCfg_RefRBFundox (EnumPaletaDialogoCor.CTE_PALETA_SOLIDA_CORES_ESCURAS) 
	, opTpCfg_MarkRefCurtaFundox (EnumPaletaDialogoCor.CTE_PALETA_SOLIDA_CORES_CLARAS) //Cor da cobertura da camada 1
	
	, opTpCfg_MarkRefCurtaBorda(EnumPaletaDialogoCor.CTE_PALETA_SOLIDA_CORES_CLARAS)
	
	;


	/**
	 * Not final. It holds the constructor argument until setOpTipoPaleta replaces it.
	 */
	private EnumPaletaDialogoCor _opTipoPaleta;


	/**
	 * Runs once per constant during class initialization, storing the palette given in the list
	 * above.
	 */
	private EnumTipoKmConfigAux(EnumPaletaDialogoCor lOpTipoPaleta) { 
		_opTipoPaleta = lOpTipoPaleta;
	}

	public EnumPaletaDialogoCor getOpTipoPaleta() { return _opTipoPaleta; }

	/**
	 * Enum constants are single shared instances. Calling this changes the palette seen by every
	 * caller of that constant for the rest of the process, and nothing here restores the declared
	 * value.
	 */
	public void setOpTipoPaleta(EnumPaletaDialogoCor opTipoPaleta) { this._opTipoPaleta = opTipoPaleta; }

}
