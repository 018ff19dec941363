package br.com.talverel.packConst;

/**
 * Formato de exibição de um hodômetro (km): número de casas decimais, ou seja, a resolução
 * mostrada (100m, 10m ou 1m). Gravado na configuração pelo índice (ordinal).
 */
public enum EnumKmFormat
{
	/**
	 * The ordinal is what gets stored, so reordering or inserting entries changes saved settings.
	 * New entries go at the end.
	 */
	op1Casa_100m("0.0   (100m)"),
	op2Casas_10m("0.00  (10m)"),
	op3Casa_1m("0.000 (1m)");

	/**
	 * fromInt volta para duas casas (10m) quando o índice é desconhecido.
	 */
	public static final EnumKmFormat CTE_VALOR_SEGURANCA = EnumKmFormat.op2Casas_10m;

	private final String strItemDescricao;

	//-----------------------------------------------------------------------------
	EnumKmFormat(String strItemDescricaox)
	{
		strItemDescricao = strItemDescricaox;
	}

	public String getItemDescricao()      { return strItemDescricao; }

	public static CharSequence[] getItems()
	{
		// Posição na lista = ordinal, assim o item escolhido vai direto para fromInt.
		String strItemsLocal[] = new String[EnumKmFormat.values().length];

		for( EnumKmFormat itemKm : EnumKmFormat.values() )
			strItemsLocal[ itemKm.ordinal() ] = itemKm.getItemDescricao();

		return( strItemsLocal );
	}

	public int getIdx()      { return( ordinal() ); }

	/**
	 * A negative or too-large index, for example from an old or damaged configuration, falls back
	 * to CTE_VALOR_SEGURANCA.
	 */
	public static EnumKmFormat fromInt(int iIdx)
	{
		for( EnumKmFormat opTipo: EnumKmFormat.values() )
		  if( opTipo.ordinal() == iIdx )
		     return( opTipo );

		return( CTE_VALOR_SEGURANCA );
	}
}
