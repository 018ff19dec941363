/*
 * Maps each shortcut-click choice to an EnumFuncaoID and takes its text and numeric ID from that
 * value rather than storing its own. getItems, getItemsSummary and getTags build parallel arrays
 * indexed by ordinal, so entry i in one array belongs to the same constant as entry i in the
 * others. fromTag turns a stored ID back into a constant and falls back to CTE_ATALHO_NADA when no
 * constant carries it.
 */
package br.com.talverel.cteIniFile;

import br.com.talverel.appTotemBase.Popups.EnumFuncaoID;

public enum EnumClickAtalhoFuncao {

    CTE_ATALHO_NADA(               EnumFuncaoID.CTE_FUNCAO_ID_SEM_FUNCAO),
    CTE_ATALHO_MENU_NAVEGACAO(     EnumFuncaoID.CTE_FUNCAO_ID_MENU_NAVEGACAO),
    CTE_ATALHO_MENU_AUXILIAR(      EnumFuncaoID.CTE_FUNCAO_ID_MENU_AUXILIAR),
    CTE_ATALHO_MENU_PERSONALISADO( EnumFuncaoID.CTE_FUNCAO_ID_MENU_PERSONALIZADO),
    CTE_ATALHO_MENU_FLUTUANTE(     EnumFuncaoID.CTE_FUNCAO_ID_MENU_FLUTUANTE),
    CTE_ATALHO_OUTRAS_FUNCOES(     EnumFuncaoID.CTE_FUNCAO_ID_OUTRAS_FUNCOES);

    public final static String CTE_NOME = "EnumClickAtalhoFuncao";
    /**
     * Fallback that fromTag returns when no constant's function ID equals the given tag.
     */
    public final static EnumClickAtalhoFuncao CTE_VALOR_SEGURANCA = CTE_ATALHO_NADA;

    private final EnumFuncaoID opFuncaoID;

    EnumClickAtalhoFuncao(EnumFuncaoID op) {
        this.opFuncaoID = op;
    }
    public EnumFuncaoID getOpFuncaoID() {return opFuncaoID; }

    public String getItemDescricao() {
        return opFuncaoID.getStrItemDescricao();
    }
    public String getItemSummary(){
        return opFuncaoID.getStrItemSummary();
    }

    /**
     * Each slot is filled at its constant's ordinal, so the array follows declaration order and
     * lines up with getItemsSummary and getTags.
     */
    public static CharSequence[] getItems() {
        String[] modosExibicao = new String[values().length];
        for (EnumClickAtalhoFuncao item: values()) {
            modosExibicao[item.ordinal()] = item.getItemDescricao() ;
        }
        return modosExibicao;
    }
    public static CharSequence[] getItemsSummary() {
        String[] summarys = new String[values().length];
        for (EnumClickAtalhoFuncao item: values()) {
            summarys[item.ordinal()] = item.getItemSummary() ;
        }
        return summarys;
    }

    /**
     * Tags are EnumFuncaoID numbers, not ordinals, so reordering the constants moves a tag's
     * position in this array but not the tag itself.
     */
    public static int[] getTags() {
        int[] aTags = new int[values().length];
        for (EnumClickAtalhoFuncao item: values()) {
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
     * Linear search that returns the first constant whose function ID equals iTag. For example, a
     * tag that no constant carries returns CTE_ATALHO_NADA.
     */
    public static EnumClickAtalhoFuncao fromTag(int iTag){
        for (EnumClickAtalhoFuncao e : values()) {
            if( e.getiTag() == iTag) { return e; }
        }
         return CTE_VALOR_SEGURANCA;
    }

}
