package br.com.talverel.roadBook.ArqMrkVoz;

/** comando relacionar ao arquivo de marcacao voz
 * 
 *
 */

public class ArqVozAux
{
	// montar a string para os list view
	// 00 - lado da marcacao
	// 01 - marcha
	// 02 - +++++/  ----
	public static String MontaStringMarkCupxxx 	( final boolean bMarkCupEsquerda
												, final boolean bMarkCupDireita
												, final byte byQtdeMarcas 
												, final boolean bMais
												, final byte byQtde)
	{
		String sRet = "";
		
		// 01 - cortina normal
		if (  !bMarkCupEsquerda && !bMarkCupDireita )
			sRet += "x";
		else
			// ?? cortina duplo click
			if ( bMarkCupEsquerda && bMarkCupDireita )
				sRet += "??";
				// cortina direita
				else
					if ( bMarkCupDireita )
						sRet += "D";
					else
						if ( bMarkCupEsquerda )
							sRet += "E";
		
		// 02 - qtde de voltas
		if ( byQtdeMarcas > 0  )
			sRet += byQtdeMarcas;
		
		// 03 - mais menos
		String s;
		if ( bMais )
			s = "+";
		else
			s = "-";
		
		// Appends one sign per click, e.g. bMais with byQtde 2 gives "++".
		byte n=0;
		while (n < byQtde ) 
		{
			sRet += s;
			n++;
		}
    		
		return sRet;
	}
	
	public static void ClickToolMaisMenos ( boolean bMais, int iNumTela )
	{
		boolean bMaisTmp;
		byte 	byQtdeTmp;
		// funcao mais e menos
		bMaisTmp 	= ArqVoz.read_bit_Futuro_A_FromRam 	( iNumTela, ArqVoz.CTE_BIT_TOOL_MAIS_MENOS );
		byQtdeTmp	= ArqVoz.read_2bits_Futuro_A_FromRam( iNumTela, ArqVoz.CTE_BIT_TOOL_QTDE_MAIS_MENOS );
		
		// 00 pula para o 1
		if ( byQtdeTmp == 0 )
		{
			// inicializa com um click
			byQtdeTmp = (byte) 1; 
			
			// passa para o lado do click
			if ( bMais )
				bMaisTmp = true;
			else
				bMaisTmp = false;			
		}
		else
		{		
			if ( bMais )
				// se era negativo passa para + com um click
				if ( ! bMaisTmp )
				{
					bMaisTmp = true;
					byQtdeTmp = (byte) 1;
				}
				else // ja era + soma um click
					byQtdeTmp++;
		
			else // lado menos
				// se era positivo passa para - com um click
				if ( bMaisTmp )
				{
					bMaisTmp = false;
					byQtdeTmp = (byte) 1;
				}
				else // ja era - soma um click
					byQtdeTmp++;
			
			// The count is capped at 2, though its 2-bit field could hold up to 3.
			if ( byQtdeTmp > 2 )
			{
				byQtdeTmp = 2;
			}			
		}
					
		// The sign bit and count are written to RAM, then the whole A word is saved to disk.
		ArqVoz.write_bit_Futuro_A_ToRam 	( iNumTela, ArqVoz.CTE_BIT_TOOL_MAIS_MENOS, bMaisTmp );
		ArqVoz.write_2bits_Futuro_A_ToRam	( iNumTela, ArqVoz.CTE_BIT_TOOL_QTDE_MAIS_MENOS, byQtdeTmp);
		
		ArqVoz.salvaFuturo_A_ByIndex_ToHD(iNumTela);
		
	}
	
	// FUNCAO: pode ser apenas UMA COR
	public static void  ClickTool_CorFixa	(  int iNumTela
                                             , int iColorIndex
                                             , boolean bGravarJa )
	{

        // setar a cor no campo COR FIXA
        ArqVoz.write_color_Array_Color_ToRam (iNumTela, iColorIndex );
        
        if ( bGravarJa )
        	ArqVoz.salvaCorFixa_ByIndex_ToHD(iNumTela);	
	}
		
	/** guarda o indice
	 * 
	 */
	public static void  ClickTool_Som_Fixo	(  int iNumTela
                                             , byte iIndexSomAlerta
                                             , boolean bGravarJa )
	{
	   	// funcao de audio
    	ArqVoz.write_3bits_Futuro_A_ToRam(  iNumTela, ArqVoz.CTE_BIT_TOOL_AVISO_SOM_FIXO, iIndexSomAlerta);	   	
        if ( bGravarJa )
        	ArqVoz.salvaFuturo_A_ByIndex_ToHD(iNumTela);
		
	}
	
	// funcao de seta esquerda e direita
	public static void ClickToolED( int iNumTela, boolean bMarkEsquerda,  boolean bMarkDireita, boolean bGravarJa )
	{   	
    	ArqVoz.write_bit_Futuro_A_ToRam  ( iNumTela, ArqVoz.CTE_BIT_TOOL_ESQUERDA, bMarkEsquerda);
    	ArqVoz.write_bit_Futuro_A_ToRam  ( iNumTela, ArqVoz.CTE_BIT_TOOL_DIREITA,  bMarkDireita);		
    	
    	// reseta infos de marcha
    	ArqVoz.write_3bits_Futuro_A_ToRam( iNumTela, ArqVoz.CTE_BIT_TOOL_MARCHAx, (byte) 0 );
    	// reseta infos quantidade mais menos
    	ArqVoz.write_2bits_Futuro_A_ToRam( iNumTela, ArqVoz.CTE_BIT_TOOL_QTDE_MAIS_MENOS, (byte) 0 );    	
    	
        if ( bGravarJa )
        	ArqVoz.salvaFuturo_A_ByIndex_ToHD(iNumTela);
	}
	
	// armazena o valor da marcha
	public static void ClickToolMarcha ( int iNumTela, byte iMarcha, boolean bGravarJa  )
	{   	
	    ArqVoz.write_3bits_Futuro_A_ToRam( iNumTela, ArqVoz.CTE_BIT_TOOL_MARCHAx, iMarcha );   
	    // A new gear resets the +/- click count.
	    ArqVoz.write_2bits_Futuro_A_ToRam( iNumTela, ArqVoz.CTE_BIT_TOOL_QTDE_MAIS_MENOS, (byte) 0 );	    
	    
	    if ( bGravarJa )
	    	ArqVoz.salvaFuturo_A_ByIndex_ToHD(iNumTela);	    		
	}
			
}
