/*
 * Chooses which references get the marked colour: none, all, only the current one, current and
 * past, or current and future. Besides the ordinal-indexed description list and getIdx/fromIdx,
 * isPosicaoValidaParaColorir combines a choice with the EnumRefPosicao of the reference being
 * touched to decide whether that reference may be coloured. The fallback is colouring all
 * references, which is the second constant, not the first.
 */
package br.com.talverel.cteIniFile;

import br.com.talverel.roadBook.Control.EnumRefPosicao;

public enum EnumCorQuaisRefsCorMarcada {

	CTE_COR_REF_OFF_NAO_MARCAR(   "Não colorir",              "Não colorir"),
	CTE_COR_REF_TODAS_REFS(       "Todas Refs. Marcadas",     "Todas Refs. Marcadas"),
	CTE_COR_REF_DA_VEZ(           "Somente Referência da Vez", "Somente Referência da Vez"),
	CTE_COR_REF_DA_VEZ_E_PASSADA( "Ref. da Vez e Passada",  "Ref. da Vez e Passada"),
	CTE_COR_REF_DA_VEZ_E_FUTURA(  "Ref. da Vez e Futura",   "Ref. da Vez e Futura");

	public final static String CTE_NOME = "EnumCorQuaisRefs";
	public final static EnumCorQuaisRefsCorMarcada CTE_VALOR_SEGURANCA = CTE_COR_REF_TODAS_REFS;

	private final String strItemDescricao;
	private final String strItemSummary;

	EnumCorQuaisRefsCorMarcada(String strItemDescricao, String strItemSummary) {
		this.strItemDescricao = strItemDescricao;
		this.strItemSummary   = strItemSummary;
	}

	public String getItemDescricao() {
		return strItemDescricao;
	}
	public String getItemSummary(){
		return strItemSummary;
	}

	public static CharSequence[] getItems() {
		String[] formato = new String[values().length];
		for (EnumCorQuaisRefsCorMarcada item: values()) {
			formato[item.ordinal()] = item.getItemDescricao() ;
		}
		return formato;
	}
	/**
	 * Both arguments must be non-null, since equals is called on the position and the switch reads
	 * the choice. An invalid position is rejected first, so even CTE_COR_REF_TODAS_REFS returns
	 * false for it. The two "and" modes use negated tests: DA_VEZ_E_FUTURA accepts any position
	 * that isn't past, and DA_VEZ_E_PASSADA any that isn't future. For example, a future ref under
	 * DA_VEZ_E_FUTURA returns true. CTE_COR_REF_OFF_NAO_MARCAR reaches default and returns false.
	 */
	public static boolean isPosicaoValidaParaColorir(EnumCorQuaisRefsCorMarcada qualCorMarcada,
			                                            EnumRefPosicao tipoRefSendoTocada ){
		if( tipoRefSendoTocada.equals(EnumRefPosicao.CTE_REF_POSICAO_INVALIDA) ){
			return false;
		}

		switch( qualCorMarcada ){
			case CTE_COR_REF_TODAS_REFS:  return true;
			case CTE_COR_REF_DA_VEZ:      if( tipoRefSendoTocada.equals(EnumRefPosicao.CTE_REF_DA_VEZ) ){ return true;  }
						break;
			case CTE_COR_REF_DA_VEZ_E_FUTURA:  if( !tipoRefSendoTocada.equals(EnumRefPosicao.CTE_REF_DA_PASSADA) ){ return true;  }
						break;
			case CTE_COR_REF_DA_VEZ_E_PASSADA: if( !tipoRefSendoTocada.equals(EnumRefPosicao.CTE_REF_DA_FUTURA) ){ return true;  }
						break;
			default:
						break;
		}
		return false;
	}
	public int getIdx() { return this.ordinal(); }

	/**
	 * Any iIdx outside 0 to 4 returns CTE_COR_REF_TODAS_REFS.
	 */
	public static EnumCorQuaisRefsCorMarcada fromIdx(int iIdx){
		for (EnumCorQuaisRefsCorMarcada e : values()) {
			if( e.ordinal() == iIdx) { return e; }
		}
		return CTE_VALOR_SEGURANCA;
	}
}
