/*
 * Holds one auto-lap setup: its stage, the wait-screen kind, a snapshot of the current reference
 * for display, and the accumulated km to apply later. CapturaEAtivaAutoLap arms it by reading the
 * controller's current reference, setting the stage to CTE_AUTOLAP_AGUARDA_CLICK_NA_REF and
 * filling the visual fields and target km. The accessors let callers read these values or move the
 * stage on afterwards. ToStringTotem renders everything as three lines of text.
 */
package br.com.talverel.appTotemBase.autoLap;

import br.com.talverel.liberoad.LibERoadFacade;
import br.com.talverel.liberoad.TRegRef;
import br.com.talverel.roadBook.Control.RoadBookController;

public class TRegAutoLap
{
	/**
	 * Both enums start at their first constant, so a fresh instance is disarmed until
	 * CapturaEAtivaAutoLap runs.
	 */
	private EnumTipoTelaEsperaAutoLap	opTipoTelaEsperaAutoLap = EnumTipoTelaEsperaAutoLap.CTE_AUTO_LAP_ESPERA_INDEFINIDOxxxxxx;
	private EnumAutoLapEstagio			opEstagio				= EnumAutoLapEstagio.CTE_AUTOLAP_DESARMADO_OFF;
	/**
	 * Target km; it starts as the current reference's accumulated value and may be replaced for
	 * type-2 segments.
	 */
	private int						iHodomAcumuladoParaSetar;
	/**
	 * Reset to -1 on each capture.
	 */
	private int						iIndexTrcParaSetarx;

	/**
	 * Odometer, segment index and reference index captured from the reference current at arming
	 * time.
	 */
	private int						iHodomVisual;
	private int						iIndexTrcVisual;
	private int 					iIdxRefBordaVisual; 

	
	
// ---------------------------------------------------------------------------------
	public String ToStringTotem()
	{
		String sS_ = "";
		
		// Line one is the stage, line two the visual snapshot, line three the target values
		// followed by the wait-screen kind.
		sS_=sS_+ "opEstagio="+ opEstagio + "\n";
		
		sS_=sS_+ " Visual Km=" 	+iHodomVisual+" TrcIdx="+iIndexTrcVisual + " IdxRef="+iIdxRefBordaVisual + "\n";
		sS_=sS_+ " Para Set Km="+iHodomAcumuladoParaSetar+" TrcIdx="+iIndexTrcParaSetarx +" " + opTipoTelaEsperaAutoLap;

		return sS_;
		
	}
// ---------------------------------------------------------------------------------

	public EnumTipoTelaEsperaAutoLap getOpTipoTelaEsperaAutoLap()
	{
		return this.opTipoTelaEsperaAutoLap;
	}
	
	public void setOpTipoTelaEsperaAutoLap(EnumTipoTelaEsperaAutoLap xopTipoTelaEsperaAutoLap )
	{
		this.opTipoTelaEsperaAutoLap = xopTipoTelaEsperaAutoLap;
	}
	
// ---------------------------------------------------------------------------------
	public void CapturaEAtivaAutoLap( RoadBookController myRoadBookController )
	{
		// Odometer, segment index and accumulated km are all read from this one reference record.
		TRegRef myRegRefVB = myRoadBookController.getReferenciaDaVez();
		
		this.opEstagio = EnumAutoLapEstagio.CTE_AUTOLAP_AGUARDA_CLICK_NA_REF;

		iHodomVisual 		= myRegRefVB.getlOdom();
		iIndexTrcVisual 	= myRegRefVB.getTrcIndex();
		
		// Index of the current reference; its successor (index + 1) is looked up below for type-2
		// segments.
		iIdxRefBordaVisual = myRoadBookController.getIndiceRefAtual_NAVEGACAO_SECO();
		
		this.iHodomAcumuladoParaSetar = myRegRefVB.getiKmAcumulado();
	
		this.iIndexTrcParaSetarx = -1;
		
		int ixxTrc = iIndexTrcVisual;
		int     iTipTrcx  = LibERoadFacade.getRegTrc(ixxTrc).getTipo();
		
		// For segment type 2 the target km comes from the next reference when that record reports
		// valid data; otherwise the current reference's value set above stays. E.g. current
		// reference at index 7 holding 1200 and a valid reference 8 holding 1350 gives 1350.
		if  (iTipTrcx==2)
		{ // trecho do tipo 2: usa o km acumulado da referencia seguinte, se valida
			TRegRef myRegRefSeletivo;
			myRegRefSeletivo = LibERoadFacade.getRegRef( iIdxRefBordaVisual+1 );
			
			if (myRegRefSeletivo.isbDadoValido())
			{
				this.iHodomAcumuladoParaSetar = myRegRefSeletivo.getiKmAcumulado();
			}
		
		} else {
			
			myRegRefVB.isbZeramento();
			
		}		//if  (iTipTrcx==2)
		
	} // CapturaEAtivaAutoLap()
// ---------------------------------------------------------------------------------

	public int getiIdxRefBordaVisual()
	{
		return this.iIdxRefBordaVisual;
	}
	
	public void setiIdxRefBordaVisual(int xiIdxRefBordaVisual )
	{
		this.iIdxRefBordaVisual = xiIdxRefBordaVisual;
	}
	
// ------------------------------------------------------------------	
	public int getiIndexTrcVisual()
	{
		return this.iIndexTrcVisual;
	}
	
	public void setiIndexTrcVisual( int xiIndexTrcVisual )
	{
		this.iIndexTrcVisual	= xiIndexTrcVisual;
	}
	
// ------------------------------------------------------------------
   public int getiHodomVisual()
	{
		return this.iHodomVisual;
	}
	
	public void setiHodomVisual( int xlHodom )
	{
		this.iHodomVisual	= xlHodom;
	}
	
// ------------------------------------------------------------------
		
	public EnumAutoLapEstagio getOpEstagio()
	{
		return this.opEstagio;
	}
	public void setOpEstagio( EnumAutoLapEstagio xopEstagio )
	{
		this.opEstagio	= xopEstagio;
	}

// ----------------------------------------------------------------------------
	public int getiHodomAcumuladoParaSetar()
	{
		return this.iHodomAcumuladoParaSetar;
	}
	public void setiHodomAcumuladoParaSetar( int xiHodomAcumuladoParaSetar )
	{
		this.iHodomAcumuladoParaSetar	= xiHodomAcumuladoParaSetar;
	}
// ----------------------------------------------------------------------------
	
}
