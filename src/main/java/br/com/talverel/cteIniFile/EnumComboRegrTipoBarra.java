/*
 * Lists the bar styles offered in a combo, each with a description, a summary and three flags:
 * continuous, with squares, and on top. getItems and getItemsSummary build ordinal-indexed arrays
 * for the choice list. getIdx and fromIdx convert between a constant and that ordinal, so the
 * index a caller keeps depends on declaration order. Any index outside the range maps to
 * CTE_COMBO_BARRA_NAO_MOSTRARO, whose three flags are all false.
 */
package br.com.talverel.cteIniFile;

public enum EnumComboRegrTipoBarra {

	/**
	 * At most one of the continuous and squares flags is true per constant; bBarraEmCima is true
	 * only for the two "Em Cima" entries, false for the "Atras" ones.
	 */
	CTE_COMBO_BARRA_NAO_MOSTRARO(      "Não mostrar",                     "Não mostrar",                      false, false, false),
	CTE_COMBO_BARRA_CONTINUA_CIMA(     "Contínua - Em Cima",              "Contínua - Em Cima",               true , false, true ),
	CTE_COMBO_BARRA_CONTINUA_ATRAS(    "Contínua - Atras do Km Regr",     "Contínua - Atras do Km Regr",      true , false, false),
	CTE_COMBO_BARRA_QUADRADINHO_CIMA(  "Com Quadradinhos - Em Cima",      "Com Quadradinhos - Em Cima",       false, true , true ),
	CTE_COMBO_BARRA_QUADRADINHO_ATRAS( "Com Quadradinhos - Atras do Km Regr", "Com Quadradinhos - Atras do Km Regr", false, true, false);

	public final static String CTE_NOME = "EnumComboRegrTipoBarra";
	public final static EnumComboRegrTipoBarra CTE_VALOR_SEGURANCA = CTE_COMBO_BARRA_NAO_MOSTRARO;

	private final String strItemDescricao;
	private final String strItemSummary;
    private final boolean bBarraContinua;
	private final boolean bBarraQuadradinho;
	private final boolean bBarraEmCima;

	EnumComboRegrTipoBarra( String strItemDescricao, String strItemSummary,
							boolean bBarraContinua, boolean bBarraQuadradinho, boolean bBarraEmCima) {
		this.strItemDescricao = strItemDescricao;
		this.strItemSummary   = strItemSummary;
		this.bBarraContinua   = bBarraContinua;
		this.bBarraQuadradinho = bBarraQuadradinho;
		this.bBarraEmCima = bBarraEmCima;
	}

	public String getItemDescricao() {
		return strItemDescricao;
	}
	public String getItemSummary(){
		return strItemSummary;
	}

	public static CharSequence[] getItems() {
		String[] opcoes = new String[values().length];
		for (EnumComboRegrTipoBarra item: values()) {
			opcoes[item.ordinal()] = item.getItemDescricao() ;
		}
		return opcoes;
	}
	public static CharSequence[] getItemsSummary() {
		String[] summarys = new String[values().length];
		for (EnumComboRegrTipoBarra item: values()) {
			summarys[item.ordinal()] = item.getItemSummary() ;
		}
		return summarys;
	}

	/**
	 * Returns the ordinal, so inserting or reordering constants changes the index that fromIdx
	 * maps back.
	 */
	public int getIdx() { return this.ordinal(); }

	/**
	 * Scans the constants instead of indexing values(), so a negative or too large iIdx returns
	 * the fallback instead of throwing; e.g. 4 gives the last "Atras" style, 5 gives
	 * CTE_COMBO_BARRA_NAO_MOSTRARO.
	 */
	public static EnumComboRegrTipoBarra fromIdx(int iIdx){
		for (EnumComboRegrTipoBarra e : values()) {
			if( e.ordinal() == iIdx) { return e; }
		}
		return CTE_VALOR_SEGURANCA;
	}
	public boolean isbBarraQuadradinho() {
		return bBarraQuadradinho;
	}
	public boolean isbBarraEmCima() { return bBarraEmCima;  }
	public boolean isbBarraContinua() { return bBarraContinua; }
}
