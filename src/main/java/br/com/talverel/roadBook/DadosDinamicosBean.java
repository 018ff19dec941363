/*
 * Holds the markers that flag dynamic readings as invalid, plus one record whose accumulated
 * odometer starts at the invalid marker until a caller sets it.
 */
package br.com.talverel.roadBook;

public class DadosDinamicosBean {
	/**
	 * Each invalid marker sets every bit of its field width: 0x00ffffff is 16777215 for the 24-bit
	 * values, and 0x0000ffff is 65535 for the 16-bit ones.
	 */
	final static public int CTE_ODOMETRO_QUALQUER_INVALIDO = 0x00ffffff;
	final static public int CTE_ODOMREGRESSIVO_INVALIDO = 0x00ffffff;
	final static public int CTE_ODOMKIT_INVALIDO_FF = 0x00ffffff; // 24 bits
	final static public int CTE_ODOMACUMULADO_INVALIDO_FF = 0x00ffffff; // 24 bits
	final static public int CTE_VELKIT_INVALIDO_FF = 0x0000ffff; // 16 bits
	final static public int CTE_TRCKIT_INVALIDO_FF = 0x0000ffff; // 16 bits
	final static public int CTE_IND_REGRESSIVO_INVALIDO = -1; // o indice so vai de 0 a n.

	private int lOdomAcumulado;
	private boolean bTemVelSeta;

	public DadosDinamicosBean() {
		super();
		this.lOdomAcumulado = CTE_ODOMACUMULADO_INVALIDO_FF;
		this.bTemVelSeta = false;
	}

	public int getlOdomAcumulado() {
		return lOdomAcumulado;
	}

	public void setlOdomAcumulado(int lOdomAcumulado) {
		this.lOdomAcumulado = lOdomAcumulado;
	}
}
