/*
 * Maps the byte value stored by the black box to one of three odometer states. fromValorNaBlackBok
 * decodes a byte back into a constant.
 */
package br.com.talverel.hodom;

public enum EnumBlackBoxEstado
{
	/**
	 * 123 is the fallback that fromValorNaBlackBok returns for any unmatched byte, for example 3,
	 * as well as for 123 itself.
	 */
	CTE_BLACKBOX_ESTADO_INDEFINIDO          ((byte) 123)
	, CTE_BLACKBOX_ESTADO_NONE_NORMAL		((byte)  0)
	, CTE_BLACKBOX_ESTADO_KM_REGRESSIVO		((byte)  1)
	, CTE_BLACKBOX_ESTADO_KM_TRAVADO		((byte)  2)
	;
	
	private final byte byValorNaBlackBok;
	
	EnumBlackBoxEstado(byte byValorNaBlackBok) { this.byValorNaBlackBok=byValorNaBlackBok; }
	
	public byte  getByValorNaBlackBok() { return this.byValorNaBlackBok; }
	
	public static EnumBlackBoxEstado fromValorNaBlackBok(byte paramByValorNaBlackBok)
	{
		EnumBlackBoxEstado[] Itera=EnumBlackBoxEstado.values();
		
		for (EnumBlackBoxEstado operacao : Itera)
		{
			if (operacao.getByValorNaBlackBok()==paramByValorNaBlackBok) { return operacao; }
		}
		return EnumBlackBoxEstado.CTE_BLACKBOX_ESTADO_INDEFINIDO;
	}

}
