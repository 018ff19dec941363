/*
 * Lists the equipment kernels, each with a numeric tag, a flag saying whether it is a DroidPiloto
 * mode, and display texts. Two lookups coexist: getTags and fromTag work on the stored tag, while
 * getItems is ordered by ordinal. The tags currently equal the ordinals 0 to 6, which keeps
 * getTags()[i] and getItems()[i] describing the same constant.
 */
package br.com.talverel.cteIniFile;

import android.support.annotation.Keep;

@Keep 
public enum EnumCfg_KernelEqto {
	@Keep CTE_KERNEL_HODOM_DIGITAL( 0, false, "Hodômetro Digital", "Hodômetro Digital" ),
	
	@Keep CTE_KERNEL_NAVEGADOR_NUMERO( 1, false, "Navegador (só numeros)", "Navegador (só números)" ),
	
	@Keep CTE_KERNEL_NAVEGADOR_ROADBOOK( 2, false, "Navegador + Road Book", "Navegador + Road Book" ),

	/**
	 * Only this constant and the next set the DroidPiloto flag to true, with tags 3 and 4.
	 */
	@Keep CTE_KERNEL_DROID_NUMERO( 3, true, "Droid Piloto (só números)", "Droid Piloto (só números)" ),
	
	@Keep CTE_KERNEL_DROID_ROADBOOK( 4, true, "Droid Piloto + Road Book", "Droid Piloto + Road Book" ),

	@Keep CTE_KERNEL_COMPARADA_NUMERO( 5, false, "Navegação Comparada\n(só números)", "Navegação Comparada (só números)" ),
	
	@Keep CTE_KERNEL_COMPARADA_ROADBOOK( 6, false, "Navegegação Comparada\nCom Road Book", "Navegação Comparada + Road Book" );

   
	//constantes do Enum - dados FORA do Enum
	@Keep public static final String CTE_NOME = "EnumCfg_KernelEqto";
	/**
	 * Fallback of fromTag: an unknown tag such as 9 yields the navigator with road book, tag 2.
	 */
	@Keep public static final EnumCfg_KernelEqto CTE_VALOR_SEGURANCA = CTE_KERNEL_NAVEGADOR_ROADBOOK;	

	//dados do Enum 
	private final int iTag;
	private final String strItemDescricao;
	private final String strItemSummary;
	private final boolean bEhDroidPiloto;

	@Keep private EnumCfg_KernelEqto( int newTag, boolean newbEhDroidPiloto, String newItemDescricao, String newItemSummary ) {
		iTag               = newTag;
		strItemDescricao   = newItemDescricao;
		strItemSummary     = newItemSummary;
		bEhDroidPiloto      = newbEhDroidPiloto;
	}


	@Keep 
	public static final int[] getTags() {
		final EnumCfg_KernelEqto[] try_ots = EnumCfg_KernelEqto.values();
	    final int[] try_ret = new int[ try_ots.length ];

	    for ( EnumCfg_KernelEqto ito : EnumCfg_KernelEqto.values() ) {
	       // Each tag is placed at its constant's ordinal, so with the current values the result
	       // is {0,1,2,3,4,5,6}.
	       try_ret[ ito.ordinal() ] = ito.getiTag();
	    }

	    return try_ret;
	}
	
	@Keep
	public boolean isbEhDroidPiloto() {
		return bEhDroidPiloto;
	}

	@Keep public int getiTag() { return iTag; }
	@Keep 
	public static EnumCfg_KernelEqto fromTag( int newTag ) {
		for ( EnumCfg_KernelEqto ITAG_ETMP : EnumCfg_KernelEqto.values() ) {
			// Matches the stored tag rather than the ordinal; if tags ever repeated, the first
			// constant in declaration order would win.
			if( ITAG_ETMP.getiTag() == newTag )
				return ITAG_ETMP;
		}
		return CTE_VALOR_SEGURANCA;
	}
	
	//=========  opcoes ================================================================================= 
	@Keep public String getItemDescricao() { return strItemDescricao; }
	@Keep public String getItemSummary() { return strItemSummary; }

	
	@Keep
	public static final CharSequence[] getItems() {
		final EnumCfg_KernelEqto[] try_ots = EnumCfg_KernelEqto.values();
		String[] try_ret = new String[ try_ots.length ];

		for ( EnumCfg_KernelEqto ito : EnumCfg_KernelEqto.values() ) {
			// Descriptions by ordinal; the two comparison entries contain \n in their
			// descriptions, while their summaries stay on one line.
			try_ret[ ito.ordinal() ] = ito.getItemDescricao();
		}

		return try_ret;
	}

}
