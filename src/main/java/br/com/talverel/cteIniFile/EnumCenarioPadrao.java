/*
 * Names the fixed example scenarios, each carrying a description, a summary and the path of its
 * example .ini file. Each path joins the ConstFilePathExt example-config root (kept without a
 * trailing slash) to "/" and a file name. The navigator, DroidPiloto and motorcycle option enums
 * each point at entries here to pick their file. Indexes are ordinals: getItems lists descriptions
 * by ordinal, and fromIdx maps back, falling back to the first entry, the only one with no file.
 */
package br.com.talverel.cteIniFile;

import android.support.annotation.Keep;

import br.com.talverel.packFile.ConstFilePathExt;

/*
 * Enum com nome dos arquivos de cenarios fixos.
 * 
 */ 
@Keep
public enum EnumCenarioPadrao {
	 
	/**
	 * Its path is empty rather than a file name, and it is also the value fromIdx falls back to.
	 */
	@Keep CTE_CENARIO_NONE_NAO_MEXER( "Manter o que está", "Manter o que está", "" ),							//deve ser o primeiro, por isso idx==0
	/**
	 * Path is the example root plus "/Cfg_Ex_Carro_Light_Novato.ini";
	 * EnumCenarioOpcoesCarroNavegador.CTE_CENARIO_NOVATO_LIGHT points here, at index 1.
	 */
	@Keep CTE_CENARIO_CARRO_LIGHTx( "Carro - Novato - Light", 
			                        "Carro - Novato - Light",
			                        ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_CONFIG_EXEMPLO_SEM_BARRA + "/Cfg_Ex_Carro_Light_Novato.ini"  ),

	/**
	 * The \n inside description and summary puts a line break into the text; entries from here to
	 * index 5 back the DroidPiloto option list.
	 */
	@Keep CTE_CENARIO_CARRO_DROID_PILOTO_DUPLO_PARTE_A( "Carro - DroidPiloto Duplo\nParte A",  
			                                    "Carro - DroidPiloto Duplo\nParte A", 
			                                    ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_CONFIG_EXEMPLO_SEM_BARRA + "/Cfg_Ex_Droid_Piloto_Duplo_ParteA.ini"  ),
	 
	@Keep CTE_CENARIO_CARRO_DROID_PILOTO_DUPLO_PARTE_B( "Carro - DroidPiloto Duplo\nParte B", 
					                                    "Carro - DroidPiloto Duplo\nParte B", 
					                                    ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_CONFIG_EXEMPLO_SEM_BARRA + "/Cfg_Ex_Droid_Piloto_Duplo_ParteB.ini"      ),
	    
	@Keep CTE_CENARIO_CARRO_DROID_PILOTO_UNICO_VERTICAL( "Carro - DroidPiloto Unico\nVertical", 
					                                     "Carro - DroidPiloto Unico\nVertical", 
					                                     ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_CONFIG_EXEMPLO_SEM_BARRA + "/Cfg_Ex_Droid_Piloto_Unico_Vertical.ini"  ),
	
	/**
	 * Referenced by EnumCenarioOpcoesDroidPiloto.CTE_CENARIO_KITPILOTO_UNICO_HORIZONTAL; index 5.
	 */
	@Keep CTE_CENARIO_CARRO_DROID_PILOTO_UNICO_HORIZONTALx( "Carro - DroidPiloto Unico\nHorizontal", 
						                                    "Carro - DroidPiloto Unico\nHorizontal", 
						                                    ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_CONFIG_EXEMPLO_SEM_BARRA + "/Cfg_Ex_Droid_Piloto_Unico_Horizontal.ini"  ),
	 
	/**
	 * Constant name and file name differ: this entry loads Cfg_Ex_Moto_Simples_Com_Regressivo.ini
	 * and backs EnumCenarioOpcoesMoto.CTE_CENARIO_MOTO_NOVATO.
	 */
	@Keep CTE_CENARIO_MOTO_5POL( "Moto - Tela Simples",
                                 "Moto - Tela Simples",
                                 ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_CONFIG_EXEMPLO_SEM_BARRA + "/Cfg_Ex_Moto_Simples_Com_Regressivo.ini"  ),
	
	@Keep CTE_CENARIO_MOTO_AVANCADO( "Moto - Avançado",
			                         "Moto - Avançado",
			                         ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_CONFIG_EXEMPLO_SEM_BARRA + "/Cfg_Ex_Moto_Avancado_Com_Regressivo.ini"  ),
	 
	/**
	 * Entries from here to CTE_CENARIO_MITCUP_NAVEGADOR back the navigator list in the same
	 * relative order, at indexes 8 to 14 here versus 1 to 7 there.
	 */
	@Keep CTE_CENARIO_CARRO_TELA_Minimalista( "Carro Avançado\nTela Minimalista", 
		                                      "Carro Avançado\nTela Minimalista", 
		                                      ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_CONFIG_EXEMPLO_SEM_BARRA + "/Cfg_Ex_Carro_Avancado_Tela_Minimalista.ini"  ),
		
	@Keep CTE_CENARIO_CARRO_TELA_Simples( "Carro Avançado\nTela Simples", 
		                                  "Carro Avançado\nTela Simples", 
		                                  ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_CONFIG_EXEMPLO_SEM_BARRA + "/Cfg_Ex_Carro_Avancado_Tela_Simples.ini"  ),

	@Keep CTE_CENARIO_CARRO_TELA_COMPLETA( "Carro Avançado\nTela Completa", 
		                                  "Carro Avançado\nTela Completa", 
		                                  ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_CONFIG_EXEMPLO_SEM_BARRA + "/Cfg_Ex_Carro_Avancado_Tela_Completa.ini"  ),

	@Keep CTE_CENARIO_CARRO_TELA_Trc_Km_Tnav( "Carro Avançado\nTela Trc,Km,Tnav", 
		                                  "Carro Avançado\nTela Trc,Km,Tnav", 
		                                  ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_CONFIG_EXEMPLO_SEM_BARRA + "/Cfg_Ex_Carro_Avancado_Tela_Trc_Km_Tnav.ini"  ),
	
	@Keep CTE_CENARIO_CARRO_TELA_Trc_Km_Tnav_Vi_Vtrc_Vprox( "Carro Avançado\nTela Trc,Km,Tnav,Vi,VTrc,Vprox", 
	                                      "Carro Avançado\nTela Tela Trc,Km,Tnav,Vi,VTrc,Vprox", 
	                                      ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_CONFIG_EXEMPLO_SEM_BARRA + "/Cfg_Ex_Carro_Avancado_Tela_Trc_Km_Tnav_Vi_VTrc_Vprox.ini"  ),
	
	@Keep CTE_CENARIO_CARRO_TELA_Trc_Km_Tnav_Vi_VTrc_RegrProx_Crono( "Carro Avançado\nTela Trc,Km,Tnav,Vi,VTrc,RegrProx,Crono", 
	                                      "Carro Avançado\nTela Trc,Km,Tnav,Vi,VTrc,RegrProx,Crono", 
	                                      ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_CONFIG_EXEMPLO_SEM_BARRA + "/Cfg_Ex_Carro_Avancado_Tela_Trc_Km_Tnav_Vi_VTrc_RegrProx_Crono.ini"  ),
	
	/**
	 * Description and summary differ here: the description holds both the long and the short name,
	 * and the summary holds only the short one.
	 */
	@Keep CTE_CENARIO_MITCUP_NAVEGADOR( "Mitsubishi CUP Navegador\nMit CUP Navegador", "Mit CUP Navegador",
		                                ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_CONFIG_EXEMPLO_SEM_BARRA + "/Cfg_Ex_MitCup_Navegador.ini"  ),
	
	/**
	 * Last entry, index 15; used by EnumCenarioOpcoesDroidPiloto.CTE_CENARIO_MITCUP_PILOTO.
	 */
	@Keep CTE_CENARIO_MITCUP_PILOTO( "Mitsubishi CUP Piloto\nMit CUP Piloto", "Mit CUP Piloto",
		                             ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_CONFIG_EXEMPLO_SEM_BARRA + "/Cfg_Ex_Droid_Piloto_MitCup.ini"  );
	
	//constantes do Enum - dados FORA do Enum
	@Keep public static final String 				  CTE_NOME          = "EnumCenarioPadrao";
	/**
	 * Fallback for fromIdx, so an unknown index yields the entry with an empty path.
	 */
	@Keep public static final EnumCenarioPadrao CTE_VALOR_SEGURANCA = CTE_CENARIO_NONE_NAO_MEXER;	

	//dados do Enum 
	private final String strItemDescricao;
	private final String strItemSummary;
	/**
	 * Full path of the example config, built as root plus file name; it is empty only for
	 * CTE_CENARIO_NONE_NAO_MEXER.
	 */
	private final String strNomeArqConfigExemplo;

	@Keep private EnumCenarioPadrao( String newItemDescricao, String newItemSummary, String newNomeArqConfigExemplo ) {
		strItemDescricao   = newItemDescricao;
		strNomeArqConfigExemplo = newNomeArqConfigExemplo;
		strItemSummary     = newItemSummary;
	}

	@Keep public String getItemDescricao() { return strItemDescricao; }
	@Keep public String getStrNomeArqConfigExemplo() { return strNomeArqConfigExemplo; }

	//=========  opcoes ================================================================================= 
	@Keep public String getItemSummary() { return strItemSummary; }
	
	@Keep
	public static final CharSequence[] getItems() {
		final EnumCenarioPadrao[] try_ots = EnumCenarioPadrao.values();
		String[] try_ret = new String[ try_ots.length ];

		for ( EnumCenarioPadrao ito : EnumCenarioPadrao.values() ) {
			// Array index equals ordinal, so getItems()[i] is the description of fromIdx(i) for i
			// in 0..15.
			try_ret[ ito.ordinal() ] = ito.getItemDescricao();
		}

		return try_ret;
	}

	@Keep public int getIdx() { return this.ordinal(); }
	@Keep
	public static EnumCenarioPadrao fromIdx( int newIdx ) {
		// Scans all sixteen entries; for newIdx outside 0..15 it returns
		// CTE_CENARIO_NONE_NAO_MEXER.
		for ( EnumCenarioPadrao ITAG_ETMP : EnumCenarioPadrao.values() ) {
			if( ITAG_ETMP.ordinal() == newIdx )
				return ITAG_ETMP;
		}
		return CTE_VALOR_SEGURANCA;
	}
	

}
