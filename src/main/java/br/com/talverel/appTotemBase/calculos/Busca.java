package br.com.talverel.appTotemBase.calculos;

import br.com.talverel.CronoDb.DBAppTotemUtils;
import br.com.talverel.appTotemBase.inifile.Model;
import br.com.talverel.liberoad.LibERoadFacade;
import br.com.talverel.liberoad.TRegRef;
import br.com.talverel.liberoad.UnitRegTrc;
import br.com.talverel.roadBook.EnumRBEstado;

/**
 * Static helpers that map a cumulative odometer value onto REF and trecho indices of the
 * LibERoadFacade lists. Several methods share static scratch fields, which is why most of them are
 * synchronized.
 */
public class Busca {

	
	// Dependendo da tela, e do modo homologatório, não faz atualização do screen
	static public boolean PermiteRefreshTelaQdoMudaRefAuto (EnumRBEstado iEstadoOper)
	{
		// Only NAVEGACAO allows the refresh. Every other state returns false.
		if (iEstadoOper.equals(EnumRBEstado.NAVEGACAO))
		{
			return true;
		}
		
		return false;
	}
		
	/**
	 * A REF owns the half-open range (acumulado - parcial anterior, acumulado]. For example,
	 * acumulado 1500 with parcial 300 covers 1201..1500. The upper end is excluded when the REF's
	 * trecho is type 2.
	 */
	private static synchronized boolean EstaDentroDaFaixaDaRefIndx(int iKmAcumulado_AParaTrecho, int indObjRef)
	{
		// This writes a shared static scratch field, so every caller must hold the class lock.
		iKmAcumuladoAnteriorTemp = LibERoadFacade.getRegRef(indObjRef).getiKmAcumulado() - LibERoadFacade.getRegRef(indObjRef).getiParcialAntParaEstaRef();
		
		if (iKmAcumulado_AParaTrecho <= LibERoadFacade.getRegRef(indObjRef).getiKmAcumulado() && iKmAcumulado_AParaTrecho >= iKmAcumuladoAnteriorTemp )
        {
			// Está dentro da faixa. Mas elimina o ponto de WayPoint (tipo 2), pois ele ocorre ao final de um trecho
			if (LibERoadFacade.getRegRef(indObjRef).getiKmAcumulado() == iKmAcumulado_AParaTrecho)
				return  (getTrcTipoFromIndRef(indObjRef) != 2);
				
			// O acumulado anterior (inicio da faixa) não pertence a esta REF
            return iKmAcumulado_AParaTrecho > iKmAcumuladoAnteriorTemp;
        }
		
		
        // Não estava dentro da faixa do objeto XX	    
	    return false;
	}
	
	
    // Procura o indObjRef que contem acumulado. Retorna -1 se não achou
    private synchronized static  int TrataBuscaAutomatica_PorFaixax (int iKmAcumulado_AParaTrecho, int indiceDoQueIniciaFaixa, int indiceDoQueTerminaFaixa)
    {
        int ii;

        // The scan is linear and inclusive at both ends. The first REF whose range matches wins.
        for (ii=indiceDoQueIniciaFaixa; ii <= indiceDoQueTerminaFaixa; ii++)
        {
            if (EstaDentroDaFaixaDaRefIndx(iKmAcumulado_AParaTrecho, ii))
            {
                return ii;
            }
        }

        return -1;
    }

	

	// Quando o acumulado está exatamente sobre a REF, transfere seus valores para iIndTrcAparente, iKmAparente
	// Senão, considera o objeto de referencia anterior como TrcAparente e calcula iKmAparente a partir dele
	// Se não conseguiu preencher os dados Aparentes, coloca -1 em ambos
    public synchronized static void AcumuladoParaTrechoEKm_ConhecoRefAtualx (int indObjRef, int iKmAcumulado_AParaTrecho, TRegTrcKm km )
    {

		// REF zero always maps to trecho 0, km 0. Without this early return, the else branch would
		// read REF -1.
		if (indObjRef == 0)
        {
            km.setiIndTrcAparente(0);
            km.setiKmAparente(0);
            return ;
        }	

		if ( iKmAcumulado_AParaTrecho == LibERoadFacade.getRegRef(indObjRef).getiKmAcumulado() )
		{
			km.setiIndTrcAparente( LibERoadFacade.getRegRef(indObjRef).getTrcIndex() );
			km.setiKmAparente( LibERoadFacade.getRegRef(indObjRef).getlOdom_CorrigidoParaZero_SeZeramento() );
		}
		else
		{
			// Off the REF point, the km is measured from the previous REF. For example, with
			// acumulado 1250, previous REF acumulado 1000 and odometer 400, the km is 650.
			iIndRefAnterior = indObjRef -1;

			// An out-of-range previous index or a missing record lands here, and both outputs
			// become -1.
			try
			{			
			    km.setiIndTrcAparente( LibERoadFacade.getRegRef(iIndRefAnterior).getTrcIndex() );
			    lHodomAparente = iKmAcumulado_AParaTrecho - LibERoadFacade.getRegRef(iIndRefAnterior).getiKmAcumulado() + LibERoadFacade.getRegRef(iIndRefAnterior).getlOdom_CorrigidoParaZero_SeZeramento();
			    km.setiKmAparente( lHodomAparente );				
			}
			catch (Exception ee)
			{
				km.setiIndTrcAparente( -1);
				km.setiKmAparente( -1 );				
			}			
		}

		
		return;
	}

	
	// Busca TrcAparente e KmAparente a partir do iKmAcumulado_AParaTrecho
	// iIndRefSugerida só é usado como uma sugestão para iniciar a busca
	public static synchronized TRegTrcKm BuscaTrcEKmAparenteFromAcumulado_ComSugestaoIndRef(int iKmAcumulado_AParaTrecho, int iIndRefSugerida)
	{
		
		TRegTrcKm km = new  TRegTrcKm();
		
		// This never returns -1, because the search falls back to the last REF. The trecho and km
		// may therefore come from a forced REF.
		int indRefProvavel = TrataBuscaAutomatica_DevolveRefDaVezx(iKmAcumulado_AParaTrecho, iIndRefSugerida);
		AcumuladoParaTrechoEKm_ConhecoRefAtualx( indRefProvavel , iKmAcumulado_AParaTrecho, km);
		return km;
	}
	
	
	
	// Devolve o indice da REF que contem o acumulado, começando pela REF indicada, depois +-3 REFs em volta, depois a lista toda
	// Se não achar, devolve a ultima REF da lista
public synchronized static int TrataBuscaAutomatica_DevolveRefDaVezx (int iKmAcumulado_AParaTrecho, int indiceQueEhOObjIniciadorDaBuscaPQContemPontualmenteORegRef)
{
	int indiceQueEhOObjRefDaVez = 0;
	int iIndiceQueEhOObjRefDaVezTemp;
		
	
	// Acumulado zero aponta sempre para a REF zero
	if (iKmAcumulado_AParaTrecho == 0)
	    return indiceQueEhOObjRefDaVez;

	
    // Confirma se ainda está na referencia
    if (EstaDentroDaFaixaDaRefIndx(iKmAcumulado_AParaTrecho, indiceQueEhOObjIniciadorDaBuscaPQContemPontualmenteORegRef))
        return indiceQueEhOObjIniciadorDaBuscaPQContemPontualmenteORegRef;

    // Vai atrás de onde está
    iIndiceQueEhOObjRefDaVezTemp = TrataBuscaAutomatica_PorFaixax (iKmAcumulado_AParaTrecho, indiceQueEhOObjIniciadorDaBuscaPQContemPontualmenteORegRef -3 < 0 ? 0 : indiceQueEhOObjIniciadorDaBuscaPQContemPontualmenteORegRef-3, indiceQueEhOObjIniciadorDaBuscaPQContemPontualmenteORegRef+3 > (LibERoadFacade.getListaRegRefSize()-1) ? LibERoadFacade.getListaRegRefSize()-1 :indiceQueEhOObjIniciadorDaBuscaPQContemPontualmenteORegRef+3 );

    if (iIndiceQueEhOObjRefDaVezTemp != -1)    // Achou a REF
    {
		indiceQueEhOObjRefDaVez = iIndiceQueEhOObjRefDaVezTemp;		
		return  indiceQueEhOObjRefDaVez;
    }
		
    // Vai do ZERO tentar achar o objeto de referencia
    iIndiceQueEhOObjRefDaVezTemp = TrataBuscaAutomatica_PorFaixax (iKmAcumulado_AParaTrecho, 0, LibERoadFacade.getListaRegRefSize()-1);

    if (iIndiceQueEhOObjRefDaVezTemp != -1)    // Achou a REF
    {
		indiceQueEhOObjRefDaVez = iIndiceQueEhOObjRefDaVezTemp;		
		return  indiceQueEhOObjRefDaVez;
    }

	
	// FORÇA UM ACUMULADO DENTRO DO ULTIMO TRECHO POSSIVEL
	iIndiceQueEhOObjRefDaVezTemp = (LibERoadFacade.getListaRegRefSize()-1);

	indiceQueEhOObjRefDaVez = iIndiceQueEhOObjRefDaVezTemp;		
	return indiceQueEhOObjRefDaVez;		
}

	

    /**
     * These are static scratch fields shared across calls. ProcuraIndiceObjfReceptiva is not
     * synchronized, so concurrent calls can clobber each other.
     */
    private static int iKmAcuDelta_Ant;
    private static int iKmAcuDelta_Vez;
    private static int iKmAcuDelta_Pos;
    
    private static int iKmAcuDelta_Aux = 0;
    
    private static boolean bDentroDaFaixa_Ant = false;
    private static boolean bDentroDaFaixa_Vez = false;
    private static boolean bDentroDaFaixa_Pos = false;
    
    private static boolean bTemConferenciaValida_Ant = false;
    private static boolean bTemConferenciaValida_Vez = false;
    private static boolean bTemConferenciaValida_Pos = false;
	
	
	// Lida com o hodometro recebido para procurar um objeto proximo (anterior, atual ou posterior). Devolve o indice correto, ou -1 se nada achou...
	// No modo CTE_RECEPTIVA_SE_TEM_CONF_NAO_VALEx, um objeto dentro da faixa que já tem Conferencia válida é ignorado
	public static int ProcuraIndiceObjfReceptiva(int indRef, int hodom, int toleranciaEstacao) 
	{
	    // Distancia "infinita" ate que o objeto seja validado
	    iKmAcuDelta_Ant  = 1000009;
        iKmAcuDelta_Vez  = 1000009;
        iKmAcuDelta_Pos  = 1000009;
	    
	    int indiceQueFoiAchado = -1;
	    
	    // indRef-1 and indRef+1 are read without bounds checks, so callers must pass 0 < indRef <
	    // size-1.
	    int indiceAnterior = indRef -1;
	    int indiceDelta  = indRef + 0;
	    int proxIndRef   = indRef + 1;
	    
	    switch (Model.getPreferences().getOpTipoRefReceptiva())
	    {
	        case CTE_RECEPTIVA_SE_TEM_CONF_NAO_VALEx:
                if (LibERoadFacade.getRegRef(indiceAnterior).isbDadoValido())
                    iKmAcuDelta_Ant  =  LibERoadFacade.getRegRef(indiceAnterior).getiKmAcumulado() - hodom;

                
                if (LibERoadFacade.getRegRef(indiceDelta).isbDadoValido())
                    iKmAcuDelta_Vez  =  LibERoadFacade.getRegRef(indiceDelta).getiKmAcumulado() - hodom;              
                
                
                
                if (LibERoadFacade.getRegRef(proxIndRef).isbDadoValido())
                    iKmAcuDelta_Pos  =   LibERoadFacade.getRegRef(proxIndRef).getiKmAcumulado() - hodom;
	             
                                
                bDentroDaFaixa_Ant  = (Math.abs(iKmAcuDelta_Ant) <= toleranciaEstacao) ;
                bDentroDaFaixa_Vez  = (Math.abs(iKmAcuDelta_Vez) <= toleranciaEstacao) ;
                bDentroDaFaixa_Pos  = (Math.abs(iKmAcuDelta_Pos) <= toleranciaEstacao) ;     
                
                bTemConferenciaValida_Ant = DBAppTotemUtils.isConferenciaValida (LibERoadFacade.getRegRef(indiceAnterior).getdRBE_CONF_KM_APARENTE_DECIMALx());
                bTemConferenciaValida_Vez = DBAppTotemUtils.isConferenciaValida (LibERoadFacade.getRegRef(indiceDelta).getdRBE_CONF_KM_APARENTE_DECIMALx());
                bTemConferenciaValida_Pos = DBAppTotemUtils.isConferenciaValida (LibERoadFacade.getRegRef(proxIndRef).getdRBE_CONF_KM_APARENTE_DECIMALx());
                
                
                // If all REFs in range already have a valid Conferencia, the result stays -1.
                if (bDentroDaFaixa_Ant || bDentroDaFaixa_Vez || bDentroDaFaixa_Pos)
                {
                    // Prioridade ao 'Ant', depois 'Vez', depois 'Pos', desde que sem Conferencia válida
                    if (bDentroDaFaixa_Ant && !bTemConferenciaValida_Ant)
                        indiceQueFoiAchado = indiceAnterior;
                    else
                    if (bDentroDaFaixa_Vez && !bTemConferenciaValida_Vez)
                        indiceQueFoiAchado = indiceDelta;
                    else                    
                    if (bDentroDaFaixa_Pos && !bTemConferenciaValida_Pos)
                        indiceQueFoiAchado = proxIndRef;                 
                }

                return indiceQueFoiAchado;


	        case CTE_RECEPTIVA_SOMENTE_KM:
	            if (LibERoadFacade.getRegRef(indiceAnterior).isbDadoValido())
	                iKmAcuDelta_Ant  =  LibERoadFacade.getRegRef(indiceAnterior).getiKmAcumulado() - hodom;
	             
	            if (LibERoadFacade.getRegRef(indiceDelta).isbDadoValido())
	                iKmAcuDelta_Vez  =  LibERoadFacade.getRegRef(indiceDelta).getiKmAcumulado() - hodom;
	            
	            if (LibERoadFacade.getRegRef(proxIndRef).isbDadoValido())
	                iKmAcuDelta_Pos  =   LibERoadFacade.getRegRef(proxIndRef).getiKmAcumulado() - hodom;
	    

	            
	            // Menor distancia entre os tres objetos
	            iKmAcuDelta_Aux = Math.min(Math.abs(iKmAcuDelta_Ant), Math.min(Math.abs(iKmAcuDelta_Vez), Math.abs(iKmAcuDelta_Pos)));
	                    
	            // All three deltas exceeding the tolerance, including the sentinels, gives -1.
	            if (iKmAcuDelta_Aux > toleranciaEstacao)
	                return indiceQueFoiAchado;  // -1
	         
	            // Prioridade ao 'anterior'
	            if (iKmAcuDelta_Aux == Math.abs(iKmAcuDelta_Ant))
	            {
	                indiceQueFoiAchado = indiceAnterior;
	                return indiceQueFoiAchado;
	            }

	            if (iKmAcuDelta_Aux == Math.abs(iKmAcuDelta_Vez))
	            {
	                indiceQueFoiAchado = indiceDelta;
	                return indiceQueFoiAchado;
	            }

	            if (iKmAcuDelta_Aux == Math.abs(iKmAcuDelta_Pos))
	            {
	                indiceQueFoiAchado = proxIndRef;
	                return indiceQueFoiAchado;
	            }	  	            
	            
	        // Any other receptiva mode always returns -1. This case is also reached by
	        // fall-through from above, which still yields the current result.
	        default:
	            return indiceQueFoiAchado;

	    }
	    
	    
	       
	}
	
	
	// Dado o indObjRef, retorna o Indice do próximo objeto do tipo
	public static int ProcuraIndiceProximoObjetoDoTipoXisAPartirDeExclusive (int indObjRef, int xis)
	{
		// Procura o proximo objeto, acima da REF atual
		for (int ii = indObjRef+1; ii < LibERoadFacade.getListaRegRefSize();  ++ii)
		{			
			if ( LibERoadFacade.getRegRef(ii).getiTipoRegistro() == xis ) 
			{
				return ii;
			}			
		}
		
		return -1;
		
	}

	
	// O trecho de aferição é o tipo 3
	public static boolean isTemTrechoAfericao() {
	    return getTrcTipoFromIndRef(0) == 3;
	}

	
	
	private static UnitRegTrc RegTrcTemp = new UnitRegTrc();  

	// Retorna 3 (aferição) quando o trecho real é zero, o tipo do trecho, ou -1 se o dado não é válido
	public synchronized static byte getTrcTipoFromIndRef(int indRef) 
	{
			 try
			 {
				 // Any exception, such as a bad index, is swallowed and mapped to -1.
				 TRegRef regRef = LibERoadFacade.getRegRef(indRef);				 
				 						
				if (regRef.isbDadoValido())
				{
					// A trecho with real number 0 is treated as aferição (3) regardless of its own
					// tipo.
					if (regRef.getTrcNumReal() == 0)
						return 3;
					
					return LibERoadFacade.getRegTrc(LibERoadFacade.getRegRef(indRef).getTrcIndex()).getTipo();
				}
				
				return -1;
			 }  
			 catch (Exception ee)
			 {}
			 
			 return -1;
	}

	public static int getTrcIndiceFromIndRef(int indRef)
	{
	        try
	        {
	            return LibERoadFacade.getRegRef(indRef).getTrcIndex();
	        }           
	        catch (Exception ee)
	        {}
	        
	        return -1;		
	}
	

	// Retorna o kmAcumulado da REF do trecho, ou 0 em caso de erro
	public synchronized static int KmAcumulado_From_IndTrc( int indTrc )
	{
		try
		{
		    // The trecho's own REF gives its acumulado. Errors return 0, which cannot be told
		    // apart from a real zero.
		    int indRefAtingida =  LibERoadFacade.getRegTrc(indTrc).getiIndRef();
		    return LibERoadFacade.getRegRef(indRefAtingida).getiKmAcumulado();
		}
		
		catch (Exception ee)
		{}
		
		return 0;
	}

	// Dado o TRecho Aparente, retorna um acumulado correto, ou -1
	public synchronized static int KmAcumulado_From_RegTrcKmAparente(TRegTrcKm km )
	{
		 try
	     {
	        RegTrcTemp = LibERoadFacade.getRegTrc(km.getiIndTrcAparente());			
	        
	        if (RegTrcTemp == null) return -1;
	        
	        int iKmAcumuladoDoTrc = LibERoadFacade.getRegRef(RegTrcTemp.getiIndRef()).getiKmAcumulado();
	                        
	        // The aparente km is taken relative to the trecho's Ki. A negative offset, meaning the
	        // km lies before the trecho start, yields -1.
	        int iTempd = km.getiKmAparente() - RegTrcTemp.getKi();
	        
	        if (iTempd >= 0 )
	        	return iKmAcumuladoDoTrc + iTempd; 
		 }
		 
	     catch (Exception ee)
	     {}

		return -1;		
	}
	
	
	  	  
	  // Com ZERAMENTO: a partir da REF do acumulado atual, retorna a primeira REF com Zeramento dentro dos proximos Xis metros, ou -1
	  public synchronized static int getiIndRef_ComZeramento_ProximosXisMetros_FromAcumulado_IndRefSugerida ( int iKmAcumuladoAtual_GPSAproximado , int iXisMetros, int indRefSugerida )
	  {
	      int indRefInicial = Busca.TrataBuscaAutomatica_DevolveRefDaVezx(iKmAcumuladoAtual_GPSAproximado, indRefSugerida);
	      
	      // The walk goes forward from the REF found for this acumulado. It stops at the first
	      // invalid REF, behind-position REF, or one at least iXisMetros ahead.
	      for (int ii=indRefInicial; ii < LibERoadFacade.getListaRegRefSize(); ii++)
	      {
	          TRegRef regRef = LibERoadFacade.getRegRef(ii);

	          if (! regRef.isbDadoValido()) return -1;
	          
	          int iDelta = LibERoadFacade.getRegRef(ii).getiKmAcumulado() - iKmAcumuladoAtual_GPSAproximado;
  
	          // The REF found may sit behind the acumulado. A negative delta aborts immediately
	          // rather than skipping ahead.
	          if (iDelta < 0)
	              return -1;
	          
	          if  (iDelta >= iXisMetros)
	              return -1;
	          
	          if (regRef.isbZeramento()) return ii;                    
	      
	      }      
	      
	      
	      return -1;
	  }	
	  	  
		
	// Procura PARA TRÁS, a partir de indReferencia, a REF com Zeramento. Se o acumulado está exatamente em cima da REF, ela é incluida
	// Nunca retorna -1, no mínimo retorna a REF zero
	  public static int BuscaIndRef_ParaTras_Zeramento_IncluiRefSeEmCima( int indReferencia , double acumuladoEmQue )
	   {
	        int iIndSuspeito = indReferencia;
	        
	        // The acumulado is truncated first so the exact-on-REF test compares it with the
	        // integer acumulado.
	        double acumuladoEmQueTrunc = TCalculoUtils.TruncaHodometro(acumuladoEmQue);

	        // When the acumulado is not exactly on the REF, the REF itself is excluded.
	        if (acumuladoEmQueTrunc != LibERoadFacade.getRegRef(iIndSuspeito).getiKmAcumulado())
	        	iIndSuspeito = iIndSuspeito-1;	                
	        
	        while (iIndSuspeito >= 0)
	        {
	            if  (LibERoadFacade.getRegRef(iIndSuspeito).isbZeramento())
	                return iIndSuspeito;
	            
	            iIndSuspeito--;
	        }
	        return 0;
	    }


	/**
	 * These are scratch values shared by the synchronized methods above and are not meaningful
	 * between calls.
	 */
	static private int iKmAcumuladoAnteriorTemp = 0;

	static private int iIndRefAnterior = 0;
	
	static private int lHodomAparente = 0;
    
}
