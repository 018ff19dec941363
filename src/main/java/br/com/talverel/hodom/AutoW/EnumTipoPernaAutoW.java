/*
 * Classifies the state of an AutoW leg (perna). Each constant carries a short label, a description
 * and a flag telling whether the leg yields a suggested W. Only the two OK constants, CORRIGIDA
 * and OK, set that flag. Every unused, invalid, calculation-failure, out-of-range or untreated
 * state clears it, so callers can test isbTemWSugerido instead of listing constants.
 */
package br.com.talverel.hodom.AutoW;

public enum EnumTipoPernaAutoW
{
	CTE_PERNA_OK_COM_CORRECAO(		"CORRIGIDA",		"CORRIGIDA",       true),

	CTE_PERNA_NORMAL_OK(					"OK",			"OK",       true),

	CTE_PERNA_NONE_INDEFINIDO(		"SEM USO",		"PERNA NONE",       false),	

	CTE_PERNA_INVALIDA_DIGITADO_ZERADO(		"DIG ZERO",		"DIGITADO ZERADO",       false),

	CTE_PERNA_INVALIDA_DIST_PISTA_AFERICAO_ZERADA(		"DIST AFER ZERADA",		"DIST AFER ZERADA",       false),

	CTE_PERNA_INVALIDA_PTO_DESTRUIDOR(		"INVALIDA",		"INVALIDA",       false),

	CTE_PERNA_INVALIDA_BAIXA_DIST(		"POUCA DIST",		"POUCA DIST",       false),

	CTE_PERNA_PANE_CALCULO(			"PANE CALC",		"PANE CALCULO",       false),

	CTE_AFER_OUT_RANGE(					"OUT RANGE",		"OUT RANGE",			false)	,

	CTE_AFER_LIMITE_DADOS_TELAx(		"LIMITE DADOS TELA",		"LIMITE DADOS TELA",			false)	,

	CTE_PERNA_NAO_TRATADA(		"NAO TRATADO",		"NAO TRATADA",			false);

	//*****************************************************************************
	
	public String getStrItemDescricao() 
	{
		return strItemDescricao;
	}

	public String getStrItemAbreviado() 
	{
		return strItemAbreviado;
	}

	public boolean isbTemWSugerido() 
	{
		return bTemWSugerido;
	}

	//*****************************************************************************

	private EnumTipoPernaAutoW(String InStrAbreviado,String InstrItemDescricao, boolean InbTemWSugerido)
	{		
		this.strItemDescricao=InstrItemDescricao ;		
		this.strItemAbreviado=InStrAbreviado ;
		bTemWSugerido=InbTemWSugerido ;
	}

	private  final String strItemDescricao ;
	private  final String strItemAbreviado ;
	private  final boolean bTemWSugerido ;

	//*****************************************************************************
	
}
