/*
 * Menu entries for the Self Rally screen, each bound to an EnumFuncaoID that supplies both its
 * label and its numeric id. getItems builds the label list and fromTag maps a numeric id back to
 * an entry.
 */
package br.com.talverel.SelfRally;

import br.com.talverel.appTotemBase.Popups.EnumFuncaoID;

public enum EnumMenuSelfRally {
  CTE_MENU_SELF_RALLY_WEBCHEKIN(EnumFuncaoID.CTE_FUNCAO_ID_SELF_RALLY_WEBCHEKIN),
  CTE_MENU_SELF_RALLY_SERVER_GET_VERSION(EnumFuncaoID.CTE_FUNCAO_ID_SELF_RALLY_SERVER_TESTE_NET),
  CTE_MENU_SELF_RALLY_INFOS(EnumFuncaoID.CTE_FUNCAO_ID_SELF_RALLY_INFOSx),
  CTE_MENU_SELF_RALLY_CONTATOS(EnumFuncaoID.CTE_FUNCAO_ID_SELF_RALLY_CONTATOS),
  CTE_MENU_SELF_RALLY_EXPORTAR_TRACK_LOG(EnumFuncaoID.CTE_FUNCAO_ID_SELF_RALLY_EXPORTAR_TRACK_LOG),
  CTE_MENU_SELF_RALLY_MSG_RASTER_VOU_LARGAR(EnumFuncaoID.CTE_FUNCAO_ID_SELF_RALLY_MSG_RASTER_VOU_LARGARx);

  private final EnumFuncaoID opFuncaoID;

  EnumMenuSelfRally(EnumFuncaoID param_opFuncaoID) {opFuncaoID = param_opFuncaoID;}

  public EnumFuncaoID getOpFuncaoID() {return opFuncaoID;}

  public static final String CTE_NOME                 = "EnumMenuSelfRally";
  /**
   * Entry that fromTag returns when no id matches.
   */
  public static final EnumMenuSelfRally CTE_VALOR_SEGURANCA = CTE_MENU_SELF_RALLY_INFOS;

  /**
   * Each label is stored at its entry's ordinal, so the array follows declaration order and has
   * exactly as many items as there are entries.
   */
  public static CharSequence[] getItems(){
    String[] iRet = new String[values().length];
    for (EnumMenuSelfRally elem : EnumMenuSelfRally.values()) {
      iRet[elem.ordinal()] = elem.getOpFuncaoID().getStrItemDescricao();
    }
    return iRet;
  }

  /**
   * The match is on getiFuncaoID, not on the ordinal. For example, an id that belongs to no entry
   * returns CTE_MENU_SELF_RALLY_INFOS instead of null.
   */
  public static EnumMenuSelfRally fromTag (int position ){
    for (EnumMenuSelfRally elem : EnumMenuSelfRally.values()) {
      if (elem.getOpFuncaoID().getiFuncaoID() == position) return elem;
    }
    return EnumMenuSelfRally.CTE_VALOR_SEGURANCA;
  }

}
