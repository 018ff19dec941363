/*
 * Maps each auxiliary-button choice to an EnumFuncaoID, from which it reads its description,
 * summary and numeric ID. The static helpers build parallel arrays indexed by ordinal:
 * descriptions, summaries and function IDs. A choice list can show the first two and keep the
 * third. fromTag maps a stored ID back to its constant, returning CTE_BOTAUX_NADA when no constant
 * matches.
 */
package br.com.talverel.cteIniFile;

import br.com.talverel.appTotemBase.Popups.EnumFuncaoID;

public enum EnumClickRBFuncao {

    CTE_BOTAUX_NADA(              EnumFuncaoID.CTE_FUNCAO_ID_SEM_FUNCAO),
    CTE_BOTAUX_MENU_NAVEGACAO(    EnumFuncaoID.CTE_FUNCAO_ID_MENU_NAVEGACAO),
    CTE_BOTAUX_MENU_AUXILIAR(     EnumFuncaoID.CTE_FUNCAO_ID_MENU_AUXILIAR),
    CTE_BOTAUX_MENU_PERSONALISADO(EnumFuncaoID.CTE_FUNCAO_ID_MENU_PERSONALIZADO),
    CTE_BOTAUX_MENU_FLUTUANTE(    EnumFuncaoID.CTE_FUNCAO_ID_MENU_FLUTUANTE),
    CTE_BOTAUX_MENU_OUTRAS_FUNCOES(EnumFuncaoID.CTE_FUNCAO_ID_OUTRAS_FUNCOES);

    public final static String CTE_NOME = "EnumBotAuxKeyHold";
    /**
     * Fallback that fromTag returns for any tag no constant carries.
     */
    public final static EnumClickRBFuncao CTE_VALOR_SEGURANCA = CTE_BOTAUX_NADA;

    private final EnumFuncaoID opFuncaoID;

    EnumClickRBFuncao(EnumFuncaoID opFuncaoID) {
        this.opFuncaoID = opFuncaoID;
    }
    public EnumFuncaoID getOpFuncaoID() {return opFuncaoID; }

    public String getItemDescricao() {
        return opFuncaoID.getStrItemDescricao();
    }
    public String getItemSummary(){
        return opFuncaoID.getStrItemSummary();
    }

    /**
     * Ordinal indexing keeps this array aligned with getItemsSummary and getTags.
     */
    public static CharSequence[] getItems() {
        String[] modosExibicao = new String[values().length];
        for (EnumClickRBFuncao item: values()) {
            modosExibicao[item.ordinal()] = item.getItemDescricao() ;
        }
        return modosExibicao;
    }
    public static CharSequence[] getItemsSummary() {
        String[] summarys = new String[values().length];
        for (EnumClickRBFuncao item: values()) {
            summarys[item.ordinal()] = item.getItemSummary() ;
        }
        return summarys;
    }

    /**
     * Holds function IDs from EnumFuncaoID, not ordinals. A saved tag therefore keeps its meaning
     * if constants are reordered, as long as the IDs themselves stay the same.
     */
    public static int[] getTags() {
        int[] aTags = new int[values().length];
        for (EnumClickRBFuncao item: values()) {
            aTags[item.ordinal()] = item.getiTag() ;
        }
        return aTags;
    }
    public int getiTag() {
        return opFuncaoID.getiFuncaoID();
    }
    public int getTag() {
        return opFuncaoID.getiFuncaoID();
    }
    /**
     * Scans values() in declaration order and returns the first constant whose ID matches; any
     * other value, e.g. a negative tag, yields CTE_BOTAUX_NADA.
     */
    public static EnumClickRBFuncao fromTag(int iTag){
        for (EnumClickRBFuncao e : values()) {
            if( e.getiTag() == iTag) { return e; }
        }
         return CTE_VALOR_SEGURANCA;
    }

}
