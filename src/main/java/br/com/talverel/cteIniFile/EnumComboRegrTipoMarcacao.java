/*
 * Lists the marking styles: not shown, animated behind the Km Regr, and animated below. Each style
 * has a description, a summary and four flags. Every constant sets bPodePiscar and bFixa to false.
 * bAnimada is true for both animated styles, and bEmbaixo only for the "Em Baixo" one. Choice-list
 * arrays and getIdx/fromIdx work by ordinal, with CTE_COMBO_BARRA_NAO_MOSTRAR as the fallback.
 */
package br.com.talverel.cteIniFile;

public enum EnumComboRegrTipoMarcacao {

	CTE_COMBO_BARRA_NAO_MOSTRAR(              "Não mostrar",                  "Não mostrar",                  false, false, false, false),
	CTE_COMBO_BARRA_MARCACAO_ATRAS_ANIMADA(   "Animada - Atras do Km Regr",   "Animada - Atras do Km Regr",   false, false, true,  false),
	CTE_COMBO_BARRA_MARCACAO_EMBAIXO_ANIMADA( "Animada - Em Baixo",           "Animada - Em Baixo",           false, true,  true,  false);

	public final static String CTE_NOME = "EnumComboRegrTipoMarcacao";
	/**
	 * Returned by fromIdx when the index matches no ordinal.
	 */
	public final static EnumComboRegrTipoMarcacao CTE_VALOR_SEGURANCA = CTE_COMBO_BARRA_NAO_MOSTRAR;

	private final String strItemDescricao;
	private final String strItemSummary;
	private final boolean bPodePiscar;
	private final boolean bEmbaixo;
	private final boolean bAnimada;
	private final boolean bFixa;

	EnumComboRegrTipoMarcacao( String strItemDescricao, String strItemSummary, boolean bPodePiscar, boolean bEmbaixo, boolean bAnimada, boolean bFixa ) {
		this.strItemDescricao = strItemDescricao;
		this.strItemSummary = strItemSummary;
		this.bPodePiscar = bPodePiscar;
		this.bEmbaixo = bEmbaixo;
		this.bAnimada = bAnimada;
		this.bFixa = bFixa;
	}

	public String getItemDescricao() {
		return strItemDescricao;
	}
	public String getItemSummary(){
		return strItemSummary;
	}

	public static CharSequence[] getItems() {
		String[] opcoes = new String[values().length];
		for (EnumComboRegrTipoMarcacao item: values()) {
			opcoes[item.ordinal()] = item.getItemDescricao() ;
		}
		return opcoes;
	}
	public static CharSequence[] getItemsSummary() {
		String[] summarys = new String[values().length];
		for (EnumComboRegrTipoMarcacao item: values()) {
			summarys[item.ordinal()] = item.getItemSummary() ;
		}
		return summarys;
	}

	public int getIdx() { return this.ordinal(); }

	/**
	 * Out-of-range input, e.g. 3 or -1, returns CTE_COMBO_BARRA_NAO_MOSTRAR instead of throwing.
	 */
	public static EnumComboRegrTipoMarcacao fromIdx(int iIdx){
		for (EnumComboRegrTipoMarcacao e : values()) {
			if( e.ordinal() == iIdx) { return e; }
		}
		return CTE_VALOR_SEGURANCA;
	}

	public boolean isbEmbaixo() {
		return bEmbaixo;
	}
	/**
	 * Unlike the other tests, this one checks the constant's identity rather than a stored flag.
	 * It is true only for CTE_COMBO_BARRA_MARCACAO_ATRAS_ANIMADA, so any other constant, including
	 * an added one, returns false.
	 */
	public boolean isbAtras(){
             return( this.equals(CTE_COMBO_BARRA_MARCACAO_ATRAS_ANIMADA) );
        }
         public boolean isbAnimada() {
             return bAnimada;
         }
         public boolean isbFixa() {  return bFixa;  }
	public boolean isbPodePiscar() {
        	return bPodePiscar;
	}
}
