package br.com.talverel.fullRallyTotem.constante;

/**
 * Enum - Estilos existentes de largada regressiva 
 * 
 */

public enum EnumEstiloRegressivoLargada {
	// Estilo de largada regressiva com duas linhas
	CTE_DuasLinhas(     2,  "Aguarde 23 hr 59 min"),      // 0	
	
	// Estilo de largada regressiva com quatro linhas
	CTE_QuatroLinhas(   4,  "23 hr 59 min");              // 1

	/**
	 * Number of vertical lines reserved for the countdown layout, 2 or 4.
	 */
	private int qtdeLinhas; 
	/**
	 * Widest sample text; font size is chosen so this string fits.
	 */
	private String baseText;
	
	private EnumEstiloRegressivoLargada(int qtdeLinhas, String baseText) {
		this.qtdeLinhas = qtdeLinhas;
		this.baseText = baseText;
	}
	
	public final int getiQtdeLinhas() { return qtdeLinhas; }	// Qtde de Linhas na vertical reservada para montagem
	public final String getstrBase() { return baseText; }		// Texto usado para determinar o tamanho maximo da fonte usada na regressiva
}
