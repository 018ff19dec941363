/*
 * Encodes the controller's state in two millisecond timers, where 99999 means disabled: executing
 * when the protection timer is set, pausing when the gap timer is set, idle when both are
 * disabled. Each setter leaves at most one timer enabled and stamps the time of the change, which
 * FifoController's tick compares with that timer.
 */
package br.com.talverel.packFifo;

import java.util.Calendar;

public class TRegItemEmExecucao {
 
    public static final long CTE_ID_IDLE            = -1;   
    /**
     * Because it marks a disabled timer, 99999 can never act as a real duration; FifoController
     * swaps in defaults for it.
     */
    public static final int  CTE_TMR_DESABILITADO   = 99999;   
		public long  lIDItem ;
		
		public int     iTmrProtecaoExtraMili;
		
		public int     iTmrTopIntervaloFolgaEntreEventosMili;
				
		public Calendar calUltimoEventoDisparado_Subida;
		public Calendar calUltimoEventoFinalizado_Descida;

		public TRegItemEmExecucao() {
			setEmIdleNadaAcontecendo();
			// Both timestamps are set at construction so the tick never reads a null one.
			calUltimoEventoDisparado_Subida  = Calendar.getInstance();
			calUltimoEventoFinalizado_Descida= Calendar.getInstance();
		}
        
		public boolean isEmExecucao() {
			return( iTmrProtecaoExtraMili != CTE_TMR_DESABILITADO );
		}

		public boolean isEmEsperaFolgaEntreEventos() {
			return( iTmrTopIntervaloFolgaEntreEventosMili != CTE_TMR_DESABILITADO );
		}

		public boolean isEmIdleNadaAcontecendo() {
			return ! ( isEmExecucao() || isEmEsperaFolgaEntreEventos () );
		}
		
		public void setEmIdleNadaAcontecendo() {
			iTmrProtecaoExtraMili  = CTE_TMR_DESABILITADO;
			iTmrTopIntervaloFolgaEntreEventosMili = CTE_TMR_DESABILITADO;
			lIDItem            = CTE_ID_IDLE; 
		}
        
		public void setEmExecucao(
		  long lLocalIDItem,
		  int  TmrProtecaoExtraMili){
			calUltimoEventoDisparado_Subida = Calendar.getInstance();

			lIDItem                   = lLocalIDItem;			
			iTmrProtecaoExtraMili     = TmrProtecaoExtraMili;
			iTmrTopIntervaloFolgaEntreEventosMili = CTE_TMR_DESABILITADO;
		}
		
		/**
		 * lIDItem is not reset here, so during the pause it still holds the finished item's id.
		 */
		public void setEmEsperaFolgaEntreEventos ( int TmrTopIntervaloFolgaEntreEventosMili ) {
			calUltimoEventoFinalizado_Descida = Calendar.getInstance();

			iTmrTopIntervaloFolgaEntreEventosMili = TmrTopIntervaloFolgaEntreEventosMili; 
			iTmrProtecaoExtraMili                 = CTE_TMR_DESABILITADO;
		}
}
