/*
 * Rebuilds the in-memory road book from a database cursor. BaseDeDados_Para_ListaRef_e_Trc_RAM
 * drives the flow: rows are copied into a temporary TRegCamposRBE list, section starts and numbers
 * are recomputed, changed start flags are written back to the base, accumulated HP is computed,
 * and then the section list (UnitRegTrc) and reference list (TRegRef) kept by LibERoadFacade are
 * filled. Later steps read fields set by earlier ones, so the order matters. Reference errors are
 * then scanned over the LibERoadFacade list, which must already hold the new references.
 */
package br.com.talverel.CronoDbRam;

import android.database.Cursor;
import android.os.SystemClock;

import br.com.talverel.CronoDb.DBUtilsTotem;
import br.com.talverel.CronoDb.RBEDBManager;
import br.com.talverel.CronoDb.TRegRBE;
import br.com.talverel.OrgDbRamErro.ErroRBController;
import br.com.talverel.appTotemBase.util.FlavorUtils;
import br.com.talverel.liberoad.EnumModeloArquivo;
import br.com.talverel.liberoad.EnumTipoRBErro;
import br.com.talverel.liberoad.LibERoadFacade;
import br.com.talverel.liberoad.TRegRef;
import br.com.talverel.liberoad.UnitRegTrc;
import br.com.talverel.roadBook.markEstatico.ListaAcumuladoUtil;
import br.com.talverel.roadBook.markEstatico.MarkEstaticoUtils;

import java.util.ArrayList;

/**
 * Conjunto de funcoes que montam em RAM as listas de Refs e de Trechos a partir da base
 *
 *
 */
public class RBE_RAM_Data {


	
	/**
	 * Guarda em listRBErro_RefIndice apenas marcacoes de retrocesso de odom sem zeramento na Ref anterior
	 */
    public static void ProcuraErrosRB( ErroRBController pCtrlErroRB ){

    	// Cleared first so indices from an earlier scan do not survive.
    	pCtrlErroRB.listRBErro_RefIndice.clear();
    	
 		
 		for (int iX=0 ; iX < LibERoadFacade.getListaRegRefSize(); iX++ )
 		{
 			try{
 				TRegRef pRegRefAnt= LibERoadFacade.getRegRef( iX-1 );
 				TRegRef pRegRef=LibERoadFacade.getRegRef( iX );

 				// Each reference is reset to no error before testing, so the flag reflects only
 				// this pass; any exception skips the rest of that index.
 				LibERoadFacade.getRegRef( iX ).getRegErroRB().setOpErro(  EnumTipoRBErro.CTE_RBERRO_NONE_OK);
 				// Example: previous odometer 1500 and current 1200, both valid, previous not a
 				// zeroing, so the current reference gets the dropped-odometer error and its index
 				// is listed.
 				if ( pRegRef.isbDadoValido() && pRegRefAnt.isbDadoValido()  )
 					if ( pRegRef.getlOdom() < pRegRefAnt.getlOdom() )
 						if ( pRegRefAnt.isbZeramento() != true )
 						{
 							LibERoadFacade.getRegRef( iX ).getRegErroRB().setOpErro(   EnumTipoRBErro.CTE_RBERRO_BAIXOUKM );
 							LibERoadFacade.getRegRef( iX ).getRegErroRB().setStrDescricao("");
 							
 							pCtrlErroRB.listRBErro_RefIndice.add(iX ) ;
 						}
 				

 			}
 			catch( Exception e)
 			{
 			}
 		}
    	
    }
	
	
    
    
    /**
     * convertedor da base pra realidade de RAM
     * - Da lista de elementos da curva
     * - e da listaRef 
     */
    public static synchronized void BaseDeDados_Para_ListaRef_e_Trc_RAM( 
    			String pstrTAG ,
    			RBEDBManager pRBEDBManager ,
    			Cursor pCursor,
    			ErroRBController pCtrlErroRB,
    			ArrayList<TRegCamposRBE> listCamposRBETemp 
    		 ) throws Throwable {
    	
    	// Outside the organizer flavor nothing is loaded and the lists keep their old contents.
    	if ( FlavorUtils.isSoftOrganizadorx() != true   )
    		return ;	
     
     

    		

		
 		// All three lists are emptied so repeated loads do not accumulate entries.
 		listCamposRBETemp.clear() ;
 		LibERoadFacade.getListaRefs().clear() ;
 		LibERoadFacade.getListaRegTrc().clear() ;
 		
 		
		BaseDeDados_Para_ListDadosRBE( pCursor , listCamposRBETemp);

 		
 		// Also resets iHP and iTrcNum, so it must run before BaseRAM_CalculaHP.
 		BaseRAM_AcertaIniTrcENumTrc( listCamposRBETemp );

		

 		
 		
//------------ Questao do InicioTrecho pronto,agora vem certo

 		
 		if ( true == SalvaIniTrc_Se_Precisar( pRBEDBManager , pCursor , listCamposRBETemp ) )
 		{

 			// Refreshes the cursor after rows were updated so later readers see the saved start
 			// flags.
 			pCursor.requery();

 		}
 		
		// Depends on iTrcNum and bInicioTrecho set by BaseRAM_AcertaIniTrcENumTrc.
		BaseRAM_CalculaHP( listCamposRBETemp );
		

//------------ Questao do mostrador pronta 
		
 		ExtraiListaTrechos_From_ListaCamposRBE( listCamposRBETemp , LibERoadFacade.getListaRegTrc() );

 		// Built from the same temporary list and in the same order, so reference indices match
 		// section iIndRef values.
 		ExtraiListaCompleta_Para_ListaRef_From_ListaCamposRBE( listCamposRBETemp , LibERoadFacade.getListaRefs() );


 		LibERoadFacade.getRegDadosArquivo().setOpModeloArquivoAberto(EnumModeloArquivo.CTE_ARQUIVO_DE_ROAD_BOOK_EDITAVEL_EXTENSAO_RBE) ;
 		
 		ListaAcumuladoUtil.CalculaDadosRefEmRam();
    		
 		// Runs after the reference list is filled, because it reads references through
 		// LibERoadFacade.
 		ProcuraErrosRB( pCtrlErroRB );
    
 		
 		MarkEstaticoUtils.CalculaIdentificaGruposLacos();
		
 		MarkEstaticoUtils.Debug_Listra_TipoElementoLaco() ;
		
    
 		return ;
    
    
 		
    } // BaseDeDados_Para_ListaRef_e_Trc_RAM
    
    
    


    
    
    
    
    // Utilitario que so transporta da base em quase formato natural pra uma lista, de acordo com a Cursor fornecida
    /**
     * Transfere dados da BaseRBE para ListaCamposRBE, considerando a Cursor passada
     */
    public static synchronized void BaseDeDados_Para_ListDadosRBE( Cursor pCursor , ArrayList<TRegCamposRBE> listCamposRBETemp)
    {
    	// Appends one entry per row in cursor order; the list itself is not cleared here, so the
    	// caller clears it.
    	pCursor.moveToFirst();
		
		while (pCursor.isAfterLast() == false) 
		{
			
			TRegCamposRBE pRegCamposRBE= new TRegCamposRBE() ;

			pRegCamposRBE.iNumRegDebug= pCursor.getPosition() ;
			// The id is read as an int and widened into the long field.
			pRegCamposRBE.lIDBanco= pCursor.getInt(pCursor.getColumnIndex( "_id")) ;
			pRegCamposRBE.iOrder_ID= pCursor.getInt(pCursor.getColumnIndex( "RBE_ORDER_ID")) ;
			pRegCamposRBE.iWin_ID= pCursor.getInt(pCursor.getColumnIndex( "RBE_REF_WIN_ID")) ;

			pRegCamposRBE.dRBE_CONF_KM_APARENTE_DECIMAL= DBUtilsTotem.getDoubleNullProtected( pCursor, "RBE_CONF_HODOM_APARENTE_DECIMAL" ) ;


			
			pRegCamposRBE.lOdom= pCursor.getInt(pCursor.getColumnIndex( "RBE_HODOMETRO")) ;

 			pRegCamposRBE.bZeramento= RBEDBManager.getBooleanFromBase( pCursor , "RBE_ZERA_HODOM") ;
			
			pRegCamposRBE.iTipoRegistro= pCursor.getInt(pCursor.getColumnIndex( "RBE_TIPO_REGISTRO")) ;
			
			try{
				// The HP column is optional: getColumnIndex returns -1 when it is absent, and the
				// field then keeps its default.
				int iColIndex_HP_CENT= pCursor.getColumnIndex("RBE_HP_CENT" ) ;
				if ( iColIndex_HP_CENT != -1  )
					pRegCamposRBE.iHP= pCursor.getInt( iColIndex_HP_CENT) ;
					
			}catch(Exception e)
			{
				pRegCamposRBE.iHP= -1; 
			}
				
				
			pRegCamposRBE.strNomeRef= pCursor.getString(pCursor.getColumnIndex( "RBE_NOME_REF" )) ;
			
			pRegCamposRBE.bInicioTrecho= RBEDBManager.getBooleanFromBase( pCursor , "RBE_EH_INICIO_TRC") ;
			
			pRegCamposRBE.dLat = pCursor.getDouble(pCursor.getColumnIndex( "RBE_WPT_LATITUDE" )) ;
			pRegCamposRBE.dLon = pCursor.getDouble(pCursor.getColumnIndex( "RBE_WPT_LONGITUDE" )) ;
			pRegCamposRBE.iTrcNum= pCursor.getInt(pCursor.getColumnIndex( "RBE_TRECHO_NUM" )) ;

			
			pRegCamposRBE.iTrcTipo= pCursor.getInt(pCursor.getColumnIndex( "RBE_TRC_TIPO" )) ;
			// Type 0 keeps only the velocity with one decimal and zeroes the time; any other type
			// reads the time column and zeroes the velocity.
			if ( pRegCamposRBE.iTrcTipo == 0) // Trecho por velocidade media
			{
				pRegCamposRBE.iTmp_Tdl_Tnt_Cent =0 ;
				pRegCamposRBE.iVel_1Casa =pCursor.getInt(pCursor.getColumnIndex( "RBE_TRC_VEL_MEDIA_1_CASA" )) ;
			}else
			{
				pRegCamposRBE.iTmp_Tdl_Tnt_Cent=pCursor.getInt(pCursor.getColumnIndex( "RBE_TRC_TNT_TDL_CENT" )) ;
 				pRegCamposRBE.iVel_1Casa =0 ;
			}

			
			listCamposRBETemp.add( pRegCamposRBE);
			pCursor.moveToNext() ;
			
		}
		
	} //  BaseDeDados_Para_ListDadosRBE
    
    
    /**
     * Walks the cursor and the temporary list together by position, so both must hold the same
     * rows in the same order. Returns true when at least one row was updated.
     */
    public static synchronized boolean SalvaIniTrc_Se_Precisar( 
    		RBEDBManager pRBEDBManager,
    		Cursor pCursor,
    		ArrayList<TRegCamposRBE> listCamposRBETemp
    		)
    {
    	int iCont =0 ;
    	boolean bSalvou=false ;
    	
    	pCursor.moveToFirst();
		while (pCursor.isAfterLast() == false) 
		{
			
			TRegCamposRBE pRegCamposRBE= listCamposRBETemp.get(iCont ) ;
			boolean bTesteDaQuestao = RBEDBManager.getBooleanFromBase( pCursor , "RBE_EH_INICIO_TRC") ;
			
			if ( pRegCamposRBE.bInicioTrecho == bTesteDaQuestao )
			{
			 
			}
			else // A ser atualizado ...
			{
		
				// Only iBooleanIniTrc is set, to 1 when the recomputed flag is a start and 0
				// otherwise; all other fields keep their TRegRBE defaults.
				TRegRBE pTRegRBE= new TRegRBE() ;
				
				pTRegRBE.iBooleanIniTrc=0 ;
				if ( pRegCamposRBE.bInicioTrecho == true)
					pTRegRBE.iBooleanIniTrc=1 ;
				
				long lID= pCursor.getInt(pCursor.getColumnIndex( "_id"));
				long lID_fromRAM= pRegCamposRBE.lIDBanco ;
				
				pRBEDBManager.update( lID , pTRegRBE) ;
				
				bSalvou=true ;

			}
			
			iCont++ ;
			pCursor.moveToNext() ;
		}
    	
    	
    	
    	return  bSalvou ;  
    	
    }
    
    
    /**
     * Recomputes bInicioTrecho and iTrcNum for every row from the rows' own data, ignoring the
     * stored flags.
     */
    private static synchronized void BaseRAM_AcertaIniTrcENumTrc( ArrayList<TRegCamposRBE> plistCamposRBETemp) 
    {
    	TRegCamposRBE pRegCorr= null ;
    	int iNumTrc=0 ;
    	boolean bJaAchouPrimeiroTrecho ;
    	

    	bJaAchouPrimeiroTrecho=false ;
        for (int iCont=0 ; iCont<=plistCamposRBETemp.size()-1; iCont++){
        	

        	TRegCamposRBE pRegAtual= plistCamposRBETemp.get( iCont) ;
        	
        	
        	
        	if ( iCont > 0)
            	pRegCorr= plistCamposRBETemp.get( iCont-1) ;
        	else
        		pRegCorr=null ;


        	// Zeroing iHP here means HP must be recalculated afterwards.
        	pRegAtual.bInicioTrecho= false ;
    		pRegAtual.iHP = 0 ;
    		pRegAtual.iTrcNum=0 ;
        	
        	
        	boolean bIniTrecho =false ;
        	
        	// The first row starts a section only if it is also a type 1 record, since the test
        	// below overrides this.
        	if ( iCont == 0 )
        	{
        		bIniTrecho =true ;
        	}
        	
			// pRegCorr is always the row just before, whatever its record type, so comparisons can
			// be against a non-type-1 row.
			if (pRegAtual.iTipoRegistro !=  1 ) // So registros do tipo 1 podem iniciar trecho
			{
				bIniTrecho =false ;
			}
        	else
        	{
				// A type 1 record starts a section when its section type is 2, when the section
				// type differs from the previous row, when it zeroes the odometer and its type is
				// not 3, or when the time (type 1) or velocity (type 0) differs from a previous
				// row of the same type.
				if ( pRegAtual.iTrcTipo == 2)
        		{
        			bIniTrecho=true ;
	        	}else
				if ( pRegCorr != null && pRegCorr.iTrcTipo != pRegAtual.iTrcTipo )
				{
					bIniTrecho =true ;
				}
				else if ( 
						 	( pRegAtual.iTrcTipo != 3 )  &&

				 			( pRegAtual.bZeramento == true )  
						 )
				{
					bIniTrecho =true ;
				}
				else if ( 
			    			( pRegCorr != null )&&				
			    			( pRegCorr.iTrcTipo == 1 ) &&    					
			    			( pRegAtual.iTrcTipo == 1 )    					
			    			)
				{
					if ( pRegCorr.iTmp_Tdl_Tnt_Cent   !=   pRegAtual.iTmp_Tdl_Tnt_Cent  )
						bIniTrecho =true ;
					
				}
				
				else if ( 
    			    	(  pRegCorr != null )&&				
			    		(  pRegCorr.iTrcTipo == 0 ) &&    					
			    		( pRegAtual.iTrcTipo == 0 )    					
			    		) 
				{
					if ( pRegCorr.iVel_1Casa !=  pRegAtual.iVel_1Casa)
						bIniTrecho =true ;
				}
			}
				
				


			// Numbering begins only at the first row of any record type whose section type is 0, 1
			// or 2; starts before that keep iTrcNum 0.
			if ( bJaAchouPrimeiroTrecho != true )
			{
				if ( (pRegAtual.iTrcTipo == 0) ||
					 (pRegAtual.iTrcTipo == 1) ||
					
					 (pRegAtual.iTrcTipo == 2) 
					 )
				{
				

					bJaAchouPrimeiroTrecho= true ;
					
				}
			}
			
		
       		
        	if ( bIniTrecho == true && bJaAchouPrimeiroTrecho == true)
        		iNumTrc++ ;

        	

        	

        	
        	// Example: a first row of type 3 is a start with number 0; a next type 0 row is a
        	// start because the type changed, numbered 1; a later type 0 row with a different
        	// velocity becomes number 2.
        	pRegAtual.iTrcNum= iNumTrc ;
        	pRegAtual.bInicioTrecho=bIniTrecho ;
        	

        }
        
		
    }

  

  

 
    
    
    /**
     * The origin begins as a blank record with type 2 and time 0, so the first numbered row adds
     * the origin's time of 0 to an HP of 0.
     */
    private static synchronized void BaseRAM_CalculaHP( ArrayList<TRegCamposRBE> plistCamposRBETemp) 
    { 
     	
    	
    	TRegCamposRBE pRegCorrOrigemTrecho= new TRegCamposRBE() ;
		pRegCorrOrigemTrecho.iTrcTipo = 2 ;
		pRegCorrOrigemTrecho.iTmp_Tdl_Tnt_Cent=0 ;
		int iHPUltimoValido=0 ;
		
        for (int iCont=0 ; iCont<=plistCamposRBETemp.size()-1; iCont++){
        	
        	
        	TRegCamposRBE pCampoRBEAtual= plistCamposRBETemp.get( iCont) ;
        	
        	if ( pCampoRBEAtual.iTrcNum !=0 ) 
        	{
				
				if ( pCampoRBEAtual.iTrcNum == 2)
				{
					SystemClock.sleep(1);
				}
				
				// Uses the origin's type, odometer, time and velocity. Rows with iTrcNum 0 skip
				// this and keep the last HP, initially 0.
				iHPUltimoValido = rCalcHF( pRegCorrOrigemTrecho.iHP , pRegCorrOrigemTrecho.iTrcTipo , pRegCorrOrigemTrecho.getlOdom_CorrigidoParaZero_SeZeramento() , pCampoRBEAtual.lOdom , pRegCorrOrigemTrecho.iTmp_Tdl_Tnt_Cent,pRegCorrOrigemTrecho.iVel_1Casa  ) ;
				
	    	}
        		
        	
        	// Sem trecho, repete o ultimo HP calculado
        	pCampoRBEAtual.iHP=iHPUltimoValido ;
        	
 
        	
        	// A start row gets its HP from the previous origin before becoming the new origin; the
        	// origin is the list entry itself, so its iHP is the value just stored.
        	if ( pCampoRBEAtual.bInicioTrecho == true)
            	pRegCorrOrigemTrecho=pCampoRBEAtual ;
        	
        	

        	
        }
		return ;
    	
    }
    

    
    private static int rCalcHF( 
    		int piHPAcumulado ,  // piHFOrigem  
    		int piTipoTrc ,  // Tipo do Trecho anterior
    		int plKmOrigemTrecho , int plCampoRBEAtual ,
		    int plTeorKm, int plVelMedia_1Casa
    		)        
    { 
    	int iAcrescimoHF=0 ;
    	

    	// Example for type 0: origin HP 100, odometer difference 1000 and velocity 600 give
    	// (36000*1000/600)/10 = 6000, so HP 6100. The product is int arithmetic and overflows once
    	// the difference exceeds 59652.
    	switch ( piTipoTrc)
    	{
    	case 0:   // Velocidade media com 1 casa decimal
    		if ( plVelMedia_1Casa != 0) // Protecao Div 0
        		iAcrescimoHF= (3600*(10)*(plCampoRBEAtual-plKmOrigemTrecho)/plVelMedia_1Casa) / 10  ;  /// em seg
    		
    		break ;
    	// Types 1 and 2 add the origin's time value whatever the distance; other types, and a
    	// velocity of 0, add nothing.
    	case 1:
    	case 2:
    		iAcrescimoHF=plTeorKm ;
    		break ;
    		
    	default:
    		iAcrescimoHF=0 ;
    	}

    	
    	piHPAcumulado += iAcrescimoHF ;
    	
        return piHPAcumulado ;
    	
    	
    	
     	
    }
    
    
    
    public static void Debug_ListaRef_No_Main( String pStrTag )
	{
		TRegRef pReg ;
		for (int iCont=0 ; iCont<=  LibERoadFacade.getListaRegRefSize()-1; iCont++) 
		{
			pReg= LibERoadFacade.getRegRef(iCont) ;

		}
	
	}
    
  
    public static void Debug_ListaTrecho_No_Main( String pStrTag )
	{
		UnitRegTrc pRegTrc= new UnitRegTrc() ;
		for (int iCont=0 ; iCont< LibERoadFacade.getListaRegTrcSize(); iCont++) {
			pRegTrc = LibERoadFacade.getRegTrc(iCont ) ;
		
		
		}
	
	}
    
    
    
    
    
    /**
     * Adds one section per start row except type 3 starts, which neither create a section nor
     * close the previous one.
     */
    private static void ExtraiListaTrechos_From_ListaCamposRBE( ArrayList<TRegCamposRBE> plistTempRBERef , ArrayList<UnitRegTrc> plistTempTrecho )       {     
 
    	plistTempTrecho.clear() ;
    	
 
		TRegCamposRBE pRegTempRBERef ;
		TRegCamposRBE pRegTempRBERefSeguinte=null ;
		for (int iCont=0 ; iCont<= plistTempRBERef.size()-1; iCont++) 
		{              	
			pRegTempRBERef = plistTempRBERef.get( iCont ) ;

			pRegTempRBERefSeguinte= null ;

			if ( iCont == plistTempRBERef.size()-1)
			{
				// The last row has no follower, so a blank record stands in for the next row.
				pRegTempRBERefSeguinte= new TRegCamposRBE() ;  // Em branco, pois eh a ultima posicao
			}
			else
			{
				pRegTempRBERefSeguinte = plistTempRBERef.get( iCont+1 ) ;
			}


			if ( pRegTempRBERef.bInicioTrecho == true )            
			{   
				if ( pRegTempRBERef.iTrcTipo == 3 )
					continue ;

				
				// Fecha o Kf do trecho anterior com o odom do inicio deste
				try
				{
					// The earlier section is the last one added; only a non-type-2
					// earlier section gets its end set to this start's odometer.
					int iCont2 = plistTempTrecho.size();					
					if ( iCont2 > 0)
						if ( plistTempTrecho.get( iCont2-1).getTipo() != 2 )
							plistTempTrecho.get( iCont2-1).setKf( pRegTempRBERef.lOdom ) ;
					 
				} catch( Exception e)
				{
				}


				UnitRegTrc pRegTrc= new UnitRegTrc() ;


				// The index points into the temporary list, which lines up with the reference list
				// built later.
				pRegTrc.setiIndRef( iCont );
				pRegTrc.setHP(  pRegTempRBERef.iHP ) ;
				
					
				pRegTrc.setTipo(   (byte) pRegTempRBERef.iTrcTipo ) ;
				
				
				if (  pRegTrc.getTipo() ==   0)
					pRegTrc.setVel_Vez10( pRegTempRBERef.iVel_1Casa ) ;
				else
					pRegTrc.setTmp(   pRegTempRBERef.iTmp_Tdl_Tnt_Cent ) ;
				
				
					
				// Sections other than type 2 begin at the start row's odometer, corrected to zero
				// when it zeroes.
				if ( pRegTrc.getTipo() != 2 ) 
				{
					pRegTrc.setKi( pRegTempRBERef.getlOdom_CorrigidoParaZero_SeZeramento()  ) ;
				}    
				else{
					
					// A type 2 section takes both Ki and Kf from the raw odometer of the next row
					// when that row is a real record with a nonzero corrected odometer; otherwise
					// both are 0.
					if ( pRegTempRBERefSeguinte.iTipoRegistro != -1  && pRegTempRBERefSeguinte.getlOdom_CorrigidoParaZero_SeZeramento() != 0 )
					{
						pRegTrc.setKi(  pRegTempRBERefSeguinte.lOdom  ) ;
	    				pRegTrc.setKf( pRegTempRBERefSeguinte.lOdom ) ;  // já recebe um KF aqui, que pode ser modificado depois   
	    				
					}
					else
					{
						pRegTrc.setKi(  0  ) ;
	    				pRegTrc.setKf( 0  ) ;  // já recebe um KF aqui, que pode ser modificado depois 
	    				
					}
				} 				
		
				//*****************************************************
				plistTempTrecho.add( pRegTrc ) ;
				//*****************************************************				
				
				
			}   
		}
		
		// ultimo kf
		if ( plistTempTrecho.size() > 0 )
		{
			// The last section always ends at 999999, overriding any Kf set above.
			plistTempTrecho.get( plistTempTrecho.size() -1  ).setKf( 999999 );
		}
		
    	
    	


    } 
    
    
    
    /**
     * Creates one TRegRef per temporary row, in order, so reference indices match those used by
     * ProcuraErrosRB and iIndRef.
     */
    private static void ExtraiListaCompleta_Para_ListaRef_From_ListaCamposRBE(
    		ArrayList<TRegCamposRBE> plistTempRBERef , ArrayList<TRegRef> plistTempRefCompleta )       {     
 
    	plistTempRefCompleta.clear() ;
    	
 

		 
		TRegRef pRegRef ;
		for (int iCont=0 ; iCont<=  plistTempRBERef.size()-1; iCont++) 
		{	

			pRegRef = new TRegRef() ; 

			pRegRef.setbInicioTrecho( plistTempRBERef.get( iCont ).bInicioTrecho);
			pRegRef.setbZeramento( plistTempRBERef.get( iCont ).bZeramento);
			
			pRegRef.setlOdom( plistTempRBERef.get( iCont ).lOdom) ; 
			// The reference stores the section number computed by BaseRAM_AcertaIniTrcENumTrc.
			pRegRef.setlTrc( plistTempRBERef.get( iCont ).iTrcNum) ;
			pRegRef.setiTipoRegistro( plistTempRBERef.get( iCont ).iTipoRegistro) ;
			pRegRef.setStrNomeRef(  plistTempRBERef.get( iCont ).strNomeRef ) ;			
	    	
			pRegRef.setdLat(  plistTempRBERef.get( iCont ).dLat ) ; 
			pRegRef.setdLon(  plistTempRBERef.get( iCont ).dLon  ) ;

			
			pRegRef.setiTrcTipo(  plistTempRBERef.get( iCont ).iTrcTipo  ) ;	
			
			
			pRegRef.setiHP( plistTempRBERef.get( iCont ).iHP   );
			pRegRef.setiVel_1Casa( plistTempRBERef.get( iCont ).iVel_1Casa   );
			pRegRef.setiTmp_Tdl_Tnt_Cent( plistTempRBERef.get( iCont ).iTmp_Tdl_Tnt_Cent   );
			
			 
			pRegRef.setlIDBanco( plistTempRBERef.get( iCont ).lIDBanco   );  
			pRegRef.setiOrder_ID( plistTempRBERef.get( iCont ).iOrder_ID   );
			pRegRef.setdRBE_CONF_KM_APARENTE_DECIMALx( plistTempRBERef.get( iCont ).dRBE_CONF_KM_APARENTE_DECIMAL   );
			
			
			plistTempRefCompleta.add( pRegRef);

		}

    	


    }    
    
    
    
    
    
    
    public static void Debug_ListaCamposRBE( String pStrTag , ArrayList<TRegCamposRBE> plistTempRBE , String pstrMsgComplemento )
	{
	}
    
}
