/*
 * Sorts a signed position, measured against the centre, into ahead (ADIANTADO), central
 * (ZERADO_CENTRAL) or behind (ATRASADO), using two thresholds. It also reports whether that state
 * changed since the last update. SetaLimites should run before the first update; until then both
 * thresholds are 0, so any negative position counts as ahead and zero or above counts as behind.
 */
package br.com.talverel.VwTotLib;

public class TRegNavEstado {

	/* Armazena o estado da navegacao (atrasado/adiantado) em relacao ao centro */
	private int iIniAdiantadoCentPos;
	private int iIniAtrasadoCentPos;

	private EnumTNavEstado opTNavEstado_Old   = EnumTNavEstado.CTE_TNAV_INDEFINIDO;
	private EnumTNavEstado opTNavEstado_Atual = EnumTNavEstado.CTE_TNAV_INDEFINIDO;

	private final String mNome;

	public TRegNavEstado( String inNome ) { ResetaStatus();   mNome = inNome; }

	// -----------------------------------------------------------
	public void ResetaStatus() { opTNavEstado_Old = opTNavEstado_Atual = EnumTNavEstado.CTE_TNAV_INDEFINIDO; }

	// -----------------------------------------------------------
	public EnumTNavEstado getOpTNavEstado_Atual() { return opTNavEstado_Atual; }
	/**
	 * Old is left as it is, so the next update still compares against the last computed state, not
	 * this value.
	 */
	public void setOpTNavEstado_Atual( EnumTNavEstado inTNavEstado ) { opTNavEstado_Atual = inTNavEstado; }

	// -----------------------------------------------------------
	public void SetaLimites( int inIniAdiantadoCentPos, int inIniAtrasadoCentPos ) {
	
		iIniAdiantadoCentPos  = inIniAdiantadoCentPos;
		iIniAtrasadoCentPos   = inIniAtrasadoCentPos;
		
		// Resetting Old to INDEFINIDO makes the next update report a change, because getEstadoTNav
		// never returns INDEFINIDO.
		ResetaStatus();
	}

	// -----------------------------------------------------------
	public boolean AtualizaTNavEstado_IndicaSeMudou( int inFitaPos_VsCentro  ) {
	
		opTNavEstado_Atual = getEstadoTNav( inFitaPos_VsCentro );
		
		// This is true on the first update after a reset, and afterwards only when the band
		// changes.
		boolean bMudouTTab = opTNavEstado_Old != opTNavEstado_Atual;
		opTNavEstado_Old = opTNavEstado_Atual; /* Prepara para a proxima analize do estado */
		
		return( bMudouTTab );		
	}

	// -------------------------------
	/* Retorna se indica se está: Adiantado, Zerador Central, Atrasado (wrt Centro da tela) */
	public EnumTNavEstado getEstadoTNav( int inFitaPos_VsCentro  ) {
		// With limits 10 and 15: -12 gives ADIANTADO (12 >= 10), -5 gives ZERADO, 15 gives
		// ATRASADO and 14 gives ZERADO.
		EnumTNavEstado opTNavEstadoCalc = EnumTNavEstado.CTE_TNAV_ZERADO_CENTRAL;
		if( inFitaPos_VsCentro<0 ) {
			if( Math.abs( inFitaPos_VsCentro ) >=iIniAdiantadoCentPos ) opTNavEstadoCalc = EnumTNavEstado.CTE_TNAV_ADIANTADO;}
		else /* Se número positivo */
		{ if( inFitaPos_VsCentro>=iIniAtrasadoCentPos ) opTNavEstadoCalc = EnumTNavEstado.CTE_TNAV_ATRASADO; }
		return( opTNavEstadoCalc );
	}

}
