/*
 * Enumerates the kinds of km log correction events. Each constant carries a numeric tag, a short
 * label, a longer description and the EnumTipoPtoFisico kind of physical point it produces.
 * fromTag turns an int back into a constant and falls back to CTE_KM_LOG_NONE when no constant
 * carries that tag. The tag is therefore the lookup key, while the two strings are only text.
 */
package br.com.talverel.hodom.AutoW;

public enum EnumTipoKmCorrecao 
{
	//--------------------------------------------------------------------------------------------------------------------------
	//CTE_KM_LOG_NONE = 0 eh o valor de seguranca

	CTE_KM_LOG_NONE(0,"NONE",					"FUNCAO VAZIA",								EnumTipoPtoFisico.CTE_PTO_FISICO_NONE),

	/**
	 * Labels are not unique: INC and DEC each appear twice. The dynamic and static variants share
	 * them and differ only in tag and physical point kind (APLICA_DELTA against EXATO), so only
	 * the tag tells them apart.
	 */
	CTE_KM_LOG_INCREMENTA_DINAMICO(1,"INC",		"NCREMENTA_DINAMICO",							EnumTipoPtoFisico.CTE_PTO_FISICO_APLICA_DELTA),
	CTE_KM_LOG_DECREMENTA_DINAMICO(2,"DEC",		"DECREMENTA_DINAMICO",						EnumTipoPtoFisico.CTE_PTO_FISICO_APLICA_DELTA),	
	CTE_KM_LOG_INCREMENTA_ESTATICO(3,"INC",		"INCREMENTA_ESTATICO",						EnumTipoPtoFisico.CTE_PTO_FISICO_EXATO),	
	CTE_KM_LOG_DECREMENTA_ESTATICO(4,"DEC",		"DECREMENTA_ESTATICO",						EnumTipoPtoFisico.CTE_PTO_FISICO_EXATO),	

	CTE_KM_LOG_LAP_NORMAL(5,					"LAP",									"LAP",				EnumTipoPtoFisico.CTE_PTO_FISICO_EXATO),

	CTE_KM_LOG_AUTO_LAPx(6,			"AUTO_LAP",    			 "AUTO_LAP",					EnumTipoPtoFisico.CTE_PTO_FISICO_EXATO),

	CTE_KM_LOG_ONDE_ESTOU(7,"ONDE",      		"ONDE ESTOU",		EnumTipoPtoFisico.CTE_PTO_FISICO_EXATO),
	         			         			         			    				
	CTE_KM_LOG_IR_REF(8,					"IR REF",									"IR REFERENCIA", 				EnumTipoPtoFisico.CTE_PTO_FISICO_EXATO),

	CTE_KM_LOG_KM_DISPARAR_TRECHOxx(9,					"TRECHO",									"DISPARAR TRECHO", 				EnumTipoPtoFisico.CTE_PTO_FISICO_EXATO),
	
	CTE_KM_LOG_KM_REGRESSIVO_INICIO(10,					"KMREG_I",					"KM REGRESSIVO INICIO",		EnumTipoPtoFisico.CTE_PTO_FISICO_DESTRUIDOR_PERNA),
	CTE_KM_LOG_KM_REGRESSIVO_FIM(11,					"KMREG_F",					"KM REGRESSIVO FIM",		EnumTipoPtoFisico.CTE_PTO_FISICO_DESTRUIDOR_PERNA),
	
	CTE_KM_LOG_LARGADA_MANUAL(12,		"LARGMAN",  					 "LARGADA MANUAL",             EnumTipoPtoFisico.CTE_PTO_FISICO_EXATO),

	/**
	 * No constant uses tag 13, so fromTag(13) falls through to CTE_VALOR_SEGURANCA.
	 */
	CTE_KM_LOG_ANDROID_ON(14,		"AppON",							"APP_ON",			EnumTipoPtoFisico.CTE_PTO_FISICO_DESTRUIDOR_PERNA),

	CTE_KM_LOG_AFERE(15,				"AFERE", 			    "NOVA AFER - EXECUTOU AFERE",   EnumTipoPtoFisico.CTE_PTO_FISICO_EXATO),


	CTE_KM_LOG_RESET(16,        "RST",          "RESET MAGIC W",         EnumTipoPtoFisico.CTE_PTO_FISICO_DESTRUIDOR_PERNA),

	CTE_KM_LOG_AFER_CHANGED_MANUAL(17,				"AFER MANUAL",		    "NOVA AFER - ALTERADO MANUALMENTE",   EnumTipoPtoFisico.CTE_PTO_FISICO_DESTRUIDOR_PERNA),		   


	CTE_KM_LOG_AFER_CHANGED_WFINO(18,				"WFINO",		 "NOVA AFER - EXECUTOU W FINO",         EnumTipoPtoFisico.CTE_PTO_FISICO_DESTRUIDOR_PERNA),		   

	CTE_KM_LOG_AFER_CHANGED_AUTO_W_MANUAL(19,				"MAGICO MANUAL",		    "NOVA AFER - ACEITOU MAGIC W MANUALMENTE",   EnumTipoPtoFisico.CTE_PTO_FISICO_DESTRUIDOR_PERNA),		   

	CTE_KM_LOG_LAP_CONF_ZERAMENTO(20, "LAP CONF ZERO",	     "LAP CONF ZERO",   EnumTipoPtoFisico.CTE_PTO_FISICO_DESTRUIDOR_PERNA),
	 

	CTE_KM_LOG_ZERAR_KM(21,"ZERA",		"ZERAR HODOM",						EnumTipoPtoFisico.CTE_PTO_FISICO_EXATO),
	
	
	CTE_KM_LOG_ESTOU_AQUI_ORG(     22,				"ESTOU AQUI ORG",							"ESTOU AQUI ORG",           EnumTipoPtoFisico.CTE_PTO_FISICO_EXATO);

	
	//---------------------------------------------------------------------------------------------------------

	public static final String CTE_NOME = "EnumTipoKmCorrecao" ;

	//---------------------------------------------------------------------------------------------------------
	//Variaveis de instancia

	private final EnumTipoPtoFisico opTipoPtoFisico ;

	private final String strItemDescricao ;
	private final String strItemAbreviado ;
	private final int iTag ;

	//---------------------------------------------------------------------------------------------------------

	EnumTipoKmCorrecao(int iTag,String InStrAbreviado,String InstrItemDescricao, EnumTipoPtoFisico InOpTipoPtoFisico)
	{		
		this.strItemDescricao=InstrItemDescricao ;

		this.strItemAbreviado=InStrAbreviado ;
		
		this.opTipoPtoFisico=InOpTipoPtoFisico ;

		this.iTag=iTag ;
	}

	//---------------------------------------------------------------------------------------------------------
	
	public int getiTag(){return iTag ;}

	public String getStrItemDescricao() {return strItemDescricao ;}

	public String getStrItemAbreviado(){return strItemAbreviado ;}
	
	public EnumTipoPtoFisico getOpTipoPtoFisico(){return opTipoPtoFisico;}

	//---------------------------------------------------------------------------------------------------------
	
	public static final EnumTipoKmCorrecao CTE_VALOR_SEGURANCA = CTE_KM_LOG_NONE ;
	
	// Varre os itens pelo iTag; se nao achar retorna CTE_VALOR_SEGURANCA
	public static EnumTipoKmCorrecao fromTag(int iTag)
	{
		// values() returns a new array on each call, and the scan returns the first constant whose
		// tag matches. The shown tags are all distinct, so that is the only match. Example:
		// fromTag(21) returns CTE_KM_LOG_ZERAR_KM, and fromTag(-1) returns CTE_KM_LOG_NONE.
		EnumTipoKmCorrecao[] opArrayItens = EnumTipoKmCorrecao.values();
		for (EnumTipoKmCorrecao opItem : opArrayItens) 
		{
			if ( opItem.getiTag() == iTag )
			{
				return opItem ;
			} 
		}                                                  
		return CTE_VALOR_SEGURANCA ;
	}

	//---------------------------------------------------------------------------------------------------------
}
