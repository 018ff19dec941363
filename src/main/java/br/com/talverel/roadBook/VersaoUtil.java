package br.com.talverel.roadBook;

import br.com.talverel.liberoad.LibERoadFacade;

public class VersaoUtil {
	
	/**
	 * Indica se o detector de referencias esta disponivel,
	 * ou seja, se a borda do odometro no layout tem altura e largura.
	 * 
	 * @return true se disponivel
	 */
	public static boolean DetetorDeReferenciasDisponivel() {
		// Both dimensions must be positive; a zero or inverted rectangle means no detector.
		return ( LibERoadFacade.getRegDefLayout().getrectBordaOdom().height() > 0 && LibERoadFacade.getRegDefLayout().getrectBordaOdom().width() > 0 ) ;
	}

}
