package br.com.talverel.packConst;

/**
 * Como EnumKmFormat, mais dois formatos inteiros (sem ponto decimal): metros, ou dezenas de
 * metros. Usado no km regressivo. Gravado na configuração pelo índice (ordinal).
 */
public enum EnumKmFormatComInteiro
{
	/**
	 * The first three entries have the same ordinals and texts as EnumKmFormat. Stored values
	 * depend on this order, so new entries go at the end.
	 */
	op1Casa_100m("0.0   (100m)"),
	op2Casas_10m("0.00  (10m)"),
	op3Casa_1m("0.000 (1m)"),
	opInteiro_10m("000   (10m)"),
	opInteiro_1m("0000  (1m)");

	/**
	 * fromInt volta para duas casas (10m) quando o índice é desconhecido.
	 */
	public static final EnumKmFormatComInteiro CTE_VALOR_SEGURANCA = EnumKmFormatComInteiro.op2Casas_10m;

	private final String strItemDescricao;

	//-----------------------------------------------------------------------------
	EnumKmFormatComInteiro(String strItemDescricaox)
	{
		strItemDescricao = strItemDescricaox;
	}

	public String getItemDescricao()      { return strItemDescricao; }

	public static CharSequence[] getItems()
	{
		// Posição na lista = ordinal, assim o item escolhido vai direto para fromInt.
		String strItemsLocal[] = new String[EnumKmFormatComInteiro.values().length];

		for( EnumKmFormatComInteiro itemKm : EnumKmFormatComInteiro.values() )
			strItemsLocal[ itemKm.ordinal() ] = itemKm.getItemDescricao();

		return( strItemsLocal );
	}

	public int getIdx()      { return( ordinal() ); }

	/**
	 * A negative or too-large index falls back to CTE_VALOR_SEGURANCA, two decimals.
	 */
	public static EnumKmFormatComInteiro fromInt(int iIdx)
	{
		for( EnumKmFormatComInteiro opTipo: EnumKmFormatComInteiro.values() )
		  if( opTipo.ordinal() == iIdx )
		     return( opTipo );

		return( CTE_VALOR_SEGURANCA );
	}
}
