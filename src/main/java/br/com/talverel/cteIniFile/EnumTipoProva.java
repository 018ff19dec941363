/*
 * Enumerates four test types, each with a numeric tag, a description, a summary, flags and a
 * database file extension, and filters them by application flavor. getItemsFromFlavor and
 * getTagsFromFlavor return parallel arrays holding only the constants whose bOrganizador equals
 * FlavorUtils.isSoftOrganizadorx(), so the description at a position maps to the tag at the same
 * position. fromTag turns such a tag back into a constant and fromIdx does the same by ordinal;
 * both return CTE_VALOR_SEGURANCA when nothing matches.
 */
package br.com.talverel.cteIniFile;

import br.com.talverel.appTotemBase.util.FlavorUtils;

public enum EnumTipoProva 
{
	/**
	 * The arguments are, in order: tag, description, summary, bOrganizador, bCarregaRBE_Para_Ram,
	 * bUsaListView_True_Usa_FrameAntigo_False, database extension and
	 * bForcaCopiarArquivoParaPastaTotem. The two constants that are not organizer types have an
	 * empty extension.
	 */
	CTE_PROVA_REGULARIDADEx(         0, "Regularidade", "Regularidade", false, false, false, "", true),
	CTE_PROVA_VELO(                  1, "Velocidade/Cross Country", "Velocidade/Cross Country", false, false, false, "", true),
	
	/**
	 * Tags here equal the ordinals (0 to 3), so fromTag and fromIdx give the same constant for the
	 * same number. A constant whose tag differs from its position would make the two lookups
	 * disagree.
	 */
	CTE_PROVA_ORG_LEVANTAMENTO(      2, "Organizador - Levantamento", "Organizador - Levantamento", true, false, true, ".rbl", false),
	CTE_PROVA_ORG_CONFERENCIA(       3, "Organizador - Conferência",  "Organizador - Conferência",  true, true,  true, ".rbc", false);
	
	public static final String CTE_NOME = "EnumTipoProva"; 
	public static final EnumTipoProva CTE_VALOR_SEGURANCA = EnumTipoProva.CTE_PROVA_REGULARIDADEx;
	
	
	private final String    strItemDescricao;
	private final String    strItemSummary;
	private final boolean   bOrganizador;
	private final boolean   bCarregaRBE_Para_Ram;
	private final boolean   bUsaListView_True_Usa_FrameAntigo_False;
	private final String    strExtensaoBaseDados;
	
	private final boolean   bForcaCopiarArquivoParaPastaTotem;
	
	/**
	 * This is the number fromTag matches and getTagsFromFlavor returns. It is set explicitly
	 * rather than taken from ordinal().
	 */
	private final int       iTag;

	//-----------------------------------------------------------------------------
	EnumTipoProva(
			int       iTagx,
			String    strItemDescricaox, 
			String    strItemSummaryx,
			boolean   bOrganizadorx,
			boolean   bCarregaRBE_Para_Ramx,
			boolean   bUsaListView_True_Usa_FrameAntigo_Falsex,
			String    strExtensaoBaseDadosx, 
			boolean   bForcaCopiarArquivoParaPastaTotemx
			)
	{
		strItemDescricao     = strItemDescricaox;
		strItemSummary       = strItemSummaryx;
		bOrganizador         = bOrganizadorx;
		bCarregaRBE_Para_Ram = bCarregaRBE_Para_Ramx;
		bUsaListView_True_Usa_FrameAntigo_False = bUsaListView_True_Usa_FrameAntigo_Falsex;
		strExtensaoBaseDados = strExtensaoBaseDadosx;
		
		bForcaCopiarArquivoParaPastaTotem = bForcaCopiarArquivoParaPastaTotemx; 
		
		iTag = iTagx; 
	}
	
	//-----------------------------------------------------------------------------
	public String  getItemDescricao()               { return strItemDescricao;     }

	//-----------------------------------------------------------------------------
	public boolean isbForcaCopiarArquivoParaPastaTotem()   { return bForcaCopiarArquivoParaPastaTotem;     }

	//-----------------------------------------------------------------------------
	public String  getStrExtensaoBaseDados()        { return strExtensaoBaseDados; }

	//-----------------------------------------------------------------------------
	public boolean isbUsaListView_True_Usa_FrameAntigo_Falsex()  { return bUsaListView_True_Usa_FrameAntigo_False; } 
	
	//-----------------------------------------------------------------------------
	public boolean isbCarregaRBE_Para_Ramx()        { return bCarregaRBE_Para_Ram; }

	//-----------------------------------------------------------------------------
	public boolean isbOrganizador()                 { return bOrganizador;         }
	
	//-----------------------------------------------------------------------------
	public String  getItemSummary()                 { return strItemSummary;       }
	
	//-----------------------------------------------------------------------------
	public int     getiTag()                        { return iTag;                 }
 
	//-----------------------------------------------------------------------------
	public static CharSequence[] getItemsFromFlavor()
	{
		// The first pass only counts matching constants so the array can be sized exactly. For
		// example, when isSoftOrganizadorx() is false, the two constants with bOrganizador false
		// match and the array has length 2.
		int iContItems = 0;
		
		for( EnumTipoProva itemTipoProva : EnumTipoProva.values() ) 
		 if( ( itemTipoProva.isbOrganizador() == FlavorUtils.isSoftOrganizadorx() ) )   
		    iContItems++;
		
		String strItemsLocal[] = new String[iContItems]; 
		  
		// The counter is reset so it becomes the write position. The second pass must apply the
		// same test as the first so that it fills exactly the slots counted, in declaration order.
		iContItems = 0;  
		for( EnumTipoProva itemTipoProva : EnumTipoProva.values() )  
	    {
		  if( ( itemTipoProva.isbOrganizador() == FlavorUtils.isSoftOrganizadorx() ) )
		  {	  		    
			strItemsLocal[ iContItems ] = itemTipoProva.getItemDescricao();  
			iContItems++;  
		  }
	    }
		
		return( strItemsLocal ); 
	}

	//-----------------------------------------------------------------------------
	public static int[] getTagsFromFlavor()
	{
		int iContItems = 0;
		
		for( EnumTipoProva itemTipoProva : EnumTipoProva.values() ) 
		 if( ( ( itemTipoProva.isbOrganizador() == FlavorUtils.isSoftOrganizadorx() ) ) )   
		    iContItems++;
		
		// This array is sized with the same filter as getItemsFromFlavor. When
		// isSoftOrganizadorx() is true it holds {2, 3}, in step with the descriptions Organizador
		// - Levantamento and Organizador - Conferência.
		int iTagsLocal[] = new int[iContItems]; 
		   
		iContItems = 0;   
		for( EnumTipoProva itemTipoProva : EnumTipoProva.values() )
		{
		  if( ( itemTipoProva.isbOrganizador() == FlavorUtils.isSoftOrganizadorx() ) )
		  {	
			iTagsLocal[ iContItems ] = itemTipoProva.getiTag();  
			iContItems++;  
		  }
		}
		  
		return( iTagsLocal ); 
	}

	//-----------------------------------------------------------------------------
	public static boolean isbConferencia(EnumTipoProva opTipoProva)
	{
		// equals is called on the argument, so a null opTipoProva throws NullPointerException
		// instead of returning false.
		return( opTipoProva.equals( EnumTipoProva.CTE_PROVA_ORG_CONFERENCIA ) );
	}
	
	
	//-----------------------------------------------------------------------------
	public static boolean isbLevantamento(EnumTipoProva opTipoProva)
	{ 
		return( opTipoProva.equals( EnumTipoProva.CTE_PROVA_ORG_LEVANTAMENTO ) );
	}
	
	
	//-----------------------------------------------------------------------------
	// Retorna o enumerado dado o idx 
	public static EnumTipoProva fromIdx(int iIdx)
	{
		// This is a linear search by ordinal. fromIdx(1) gives CTE_PROVA_VELO, while -1 or 4 falls
		// through to the fallback instead of throwing as values()[iIdx] would.
		for( EnumTipoProva opTipoProva: EnumTipoProva.values() )
		  if( opTipoProva.ordinal() == iIdx )
		     return( opTipoProva );
		
		return( CTE_VALOR_SEGURANCA );
	}
	
	
	//-----------------------------------------------------------------------------
	public static EnumTipoProva fromTag(int iTag)
	{
		// The match is on iTag, not position: fromTag(3) gives CTE_PROVA_ORG_CONFERENCIA and
		// fromTag(9) gives CTE_PROVA_REGULARIDADEx.
		for( EnumTipoProva opTipoProva: EnumTipoProva.values() )
		  if( opTipoProva.getiTag() == iTag )
		     return( opTipoProva );
		
		return( CTE_VALOR_SEGURANCA );
	}
	
}
// Fim do arquivo //
