/*
 * Lists where data comes from: two choices, each holding a numeric tag plus description and
 * summary texts. getTags and fromTag go by tag, and getItems goes by ordinal. Tags 0 and 1 equal
 * the ordinals, so matching positions in both arrays refer to the same constant.
 */
package br.com.talverel.cteIniFile;

import android.support.annotation.Keep;

@Keep
public enum EnumCfg_OrigemDados
{
	@Keep CTE_CFG_ORIGEM_DADOS_COLOSSO_EVO( 0, "Origem Colosso EVO", "Origem Colosso EVO" ),

	@Keep CTE_CFG_ORIGEM_DADOS_OUTRO_DROIDx( 1, "Origem Outro Android", "Origem Outro Android" );


	//constantes do Enum - dados FORA do Enum
	@Keep public static final String CTE_NOME = "EnumCfg_OrigemDados";
	/**
	 * The fallback of fromTag is the second choice, not the first; for example, fromTag(5) yields
	 * CTE_CFG_ORIGEM_DADOS_OUTRO_DROIDx.
	 */
	@Keep public static final EnumCfg_OrigemDados CTE_VALOR_SEGURANCA = CTE_CFG_ORIGEM_DADOS_OUTRO_DROIDx;

	//dados do Enum 
	private final int iTag;
	private final String strItemDescricao;
	private final String strItemSummary;


	@Keep private EnumCfg_OrigemDados( int newTag, String newItemDescricao, String newItemSummary )
	{
		iTag               = newTag;
		strItemDescricao   = newItemDescricao;
		strItemSummary     = newItemSummary;
	}


	@Keep
	public static final int[] getTags()
	{
		final EnumCfg_OrigemDados[] try_ots = EnumCfg_OrigemDados.values();
	   final int[] try_ret = new int[ try_ots.length ];

	   for ( EnumCfg_OrigemDados ito : EnumCfg_OrigemDados.values() )
	   {
	      // With the current tags the result is {0, 1}.
	      try_ret[ ito.ordinal() ] = ito.getiTag();
	   }

	   return try_ret;
	}


	@Keep public int getiTag() { return iTag; }
	@Keep 
	public static EnumCfg_OrigemDados fromTag( int newTag )
	{
		for ( EnumCfg_OrigemDados ITAG_ETMP : EnumCfg_OrigemDados.values() )
		{
			// Tag 0 gives the first choice; tag 1 and every other value give the second.
			if( ITAG_ETMP.getiTag() == newTag )
				return ITAG_ETMP;
		}
		return CTE_VALOR_SEGURANCA;
	}
	
	
	//=========  opcoes ================================================================================= 
	@Keep public String getItemDescricao() { return strItemDescricao; }
	@Keep public String getItemSummary() { return strItemSummary; }

	
	@Keep
	public static final CharSequence[] getItems()
	{
		final EnumCfg_OrigemDados[] try_ots = EnumCfg_OrigemDados.values();
		String[] try_ret = new String[ try_ots.length ];

		for ( EnumCfg_OrigemDados ito : EnumCfg_OrigemDados.values() )
		{
			// Array order equals declaration order, the same order getTags uses.
			try_ret[ ito.ordinal() ] = ito.getItemDescricao();
		}

		return try_ret;
	}
	
	
}
