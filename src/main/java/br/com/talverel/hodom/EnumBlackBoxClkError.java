/*
 * Maps one-byte clock initialisation error codes to constants, each paired with a short uppercase
 * description. fromTag turns a received byte back into its constant. No constant has tag 5, so
 * that byte decodes to the undefined constant.
 */
package br.com.talverel.hodom;

public enum EnumBlackBoxClkError
{
	  CTE_BLACKBOX_INICLK_INDEFINIDO   	     	((byte) -1,"IND")
	, CTE_BLACKBOX_INICLK_SEMERRO_OK 	 	    ((byte) 0, "OK")
	, CTE_BLACKBOX_INICLK_RD_PRIM    	     	((byte) 1, "ERRO PRIMEIRA LEITURA")
	, CTE_BLACKBOX_INICLK_CLK_STOP   	     	((byte) 2, "CLOCK STOP")
	, CTE_BLACKBOX_INICLK_TIMEOUT    	     	((byte) 3, "INI CLOCK TIMEOUT")
	, CTE_BLACKBOX_INICLK_I2C_ERRO   	     	((byte) 4, "CLOCK PROTOCOL ERROR")
	, CTE_BLACKBOX_INICLK_CLK_STOP_REG 	     	((byte) 6, "CLOCK STOP REGISTER ERROR")
	
	;
	
	private final byte byTag;
	private final String strDescricao;
	
	EnumBlackBoxClkError(byte byTag,String strDescricao) {this.byTag=byTag;this.strDescricao=strDescricao;   }
	
	public byte   getByTag() { return this.byTag; }
	public String getStrDescricao() { return this.strDescricao;	}
	
	/**
	 * Linear search over values(). Tags are distinct, so at most one constant can match the given
	 * byte.
	 */
	public static EnumBlackBoxClkError fromTag(byte paramByte)
	{
		EnumBlackBoxClkError[] Itera=EnumBlackBoxClkError.values();
		
		for (EnumBlackBoxClkError operacao : Itera)
		{
			if (operacao.getByTag()==paramByte) { return operacao; }
		}
		// Any unmatched byte, for example 5 or 7, falls back to the tag -1 constant instead of
		// null, so callers can always call getStrDescricao on the result.
		return EnumBlackBoxClkError.CTE_BLACKBOX_INICLK_INDEFINIDO;
	}

	
}
