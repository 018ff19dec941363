package br.com.talverel.hodom.bean;

public enum EnumTipoToqueTecla 
{
	/**
	 * Declaration order matters: fromIdx maps ordinals, so inserting or reordering constants
	 * changes which touch an index means.
	 */
	CTE_TOQUE_INDEFINIDO // VALOR CTE_VALOR_SEGURANCA
	, CTE_TOQUE_SECO
	, CTE_PRIMEIRA_REPETENCIA
	, CTE_DEMAIS_REPETENCIAS;
	
	/**
	 * Fallback returned by fromIdx when no ordinal matches.
	 */
	public static final EnumTipoToqueTecla CTE_VALOR_SEGURANCA = CTE_TOQUE_INDEFINIDO;

	//Enums tem contagem de ordinal na ordem em que eles foram criados no codigo
	public static EnumTipoToqueTecla fromIdx(int index) 
	{
		// An index outside 0..3, including negative, yields CTE_TOQUE_INDEFINIDO rather than
		// throwing.
		EnumTipoToqueTecla RetVal = CTE_VALOR_SEGURANCA;

		boolean bAchou = false ;

		for ( EnumTipoToqueTecla x : EnumTipoToqueTecla.values())
					{
			if((bAchou == false) & (x.ordinal() == index))
			{
				bAchou = true;
				RetVal =  x;
			}
		}  
		return RetVal;
	}   
	
	
}
