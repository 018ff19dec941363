/*
 * Names the kinds of physical point a km correction can produce, each with a short label and
 * description. EnumTipoKmCorrecao assigns one of these kinds to each of its constants.
 */
package br.com.talverel.hodom.AutoW;

public enum EnumTipoPtoFisico 
{
	 //Sem funçao
	 CTE_PTO_FISICO_NONE(  	"NONE",       "NONE",       false),
	 
	 CTE_PTO_FISICO_EXATO(		"EXATO",			"EXATO",			false),
	 
	 CTE_PTO_FISICO_DESTRUIDOR_PERNA(	"DESTROI",		"DESTROI",		false),
	 
	 CTE_PTO_FISICO_APLICA_DELTA(	"DELTA",	"DELTA",	false);
		
	
	//*****************************************************************************
	private  final String strItemDescricao ;	
	private  final String strItemAbreviado ;
	/**
	 * bAuxFuturo is false for all four constants and has no getter, so nothing outside the enum
	 * reads it.
	 */
	private  final boolean bAuxFuturo ;
	//*****************************************************************************
	
	public String getStrItemDescricao() 
	{
		return strItemDescricao;
	}


	public String getStrItemAbreviado() 
	{
		return strItemAbreviado;
	}

	//*****************************************************************************

	private EnumTipoPtoFisico(String InStrAbreviado,String InstrItemDescricao, boolean InbAuxFuturo)
	{		
		strItemDescricao=InstrItemDescricao ;	
		strItemAbreviado=InStrAbreviado ;
		bAuxFuturo=InbAuxFuturo ;
	}

	//*****************************************************************************
}
