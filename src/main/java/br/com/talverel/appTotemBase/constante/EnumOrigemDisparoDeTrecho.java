/*
 * Lists the sources that can trigger a stretch change, each constant holding a description string
 * reachable through two getters.
 */
package br.com.talverel.appTotemBase.constante;

public enum EnumOrigemDisparoDeTrecho 
{
	CTE_DISPARO_FROM_PWR_UP_CAIXINHA ("CTE_DISPARO_FROM_PWR_UP_CAIXINHA"),
	CTE_DISPARO_FROM_DIGITACAO_TRECHO ("CTE_DISPARO_FROM_DIGITACAO_TRECHO"),
	CTE_DISPARO_TRC_LEITURA_DE_TRECHOS ("CTE_DISPARO_TRC_LEITURA_DE_TRECHOS"),
	CTE_DISPARO_FROM_LARGADA_MANUAL ("CTE_DISPARO_FROM_LARGADA_MANUAL"),
	CTE_DISPARO_FROM_DIFERENCA_TRC_BLACK_BOX ("CTE_DISPARO_FROM_DIFERENCA_TRC_BLACK_BOX"),
	CTE_DISPARO_FROM_LAP_NAO_MEXER_CAIXINHA ("CTE_DISPARO_FROM_LAP_NAO_MEXER_CAIXINHA"),
	CTE_DISPARO_FROM_MUDANCA_AUTOMATICA_DE_TRECHO ("CTE_DISPARO_FROM_MUDANCA_AUTOMATICA_DE_TRECHO");

	/**
	 * Set once by the constructor to text identical to the constant's name, so getItemDescricao
	 * and getStrItemDescricao return the same value.
	 */
	private String strItemDescricao;
	
	private EnumOrigemDisparoDeTrecho( String aDescricao ) {
		strItemDescricao = aDescricao;
	}
	
	public String getItemDescricao() {
		return strItemDescricao;
	}	
	public String getStrItemDescricao() {
		return strItemDescricao;
	}	
	
	}
