package br.com.talverel.CronoDb;

/**
 * Version - informacao de "controle" da tabela
 * 
 *
 */


public class TRegVersion {


	
	/**
	 * Stored together with iVersao.
	 */
	public long		lIdBanco;  // chave
	
	public int		iVersao ;					/**< Nº Versao atual da base ou simplesmente .version */


	
	
	
	
	
}
