/*
 * Holds one road-book error, made of its kind and a free-text description. Both start at the
 * no-error state, so a new record formats as a success.
 */
package br.com.talverel.liberoad;

public class TRegErroRB
{
	private EnumTipoRBErro opErro        = EnumTipoRBErro.CTE_RBERRO_NONE_OK;
	private String strDescricao = "";


	public TRegErroRB()
	{
	}

	
	/**
	 * Joins the kind's short summary and the description with one space. For example,
	 * CTE_RBERRO_BAIXOUKM with description "X" gives "Hodom Diminuiu X", and a new record gives
	 * "Tudo OK " with a trailing space.
	 */
	public String ToStringTotem() {return "" + opErro.getStrItemSummary()
			+ " "
			+ strDescricao ;                    
	}
	
	// getters and setters ===================================================================
	public EnumTipoRBErro getOpErro()
	{
		return opErro;
	}

	public void setOpErro(EnumTipoRBErro opErro)
	{
		this.opErro = opErro;
	}
	
	public String getStrDescricao()
	{
		return strDescricao;
	}

	public void setStrDescricao(String strDescricao)
	{
		this.strDescricao = strDescricao;
	}

}
