/*
 * Lists the actions that can be assigned to a configurable organizer menu slot, each tied to one
 * EnumFuncaoID constant that supplies its labels and numeric id. getItems and getItemsSummary fill
 * arrays by ordinal so a list position matches fromIdx, and from_FuncaoID turns a stored numeric
 * id back into a constant. Unlike the other lookups in this package, unmatched input falls back to
 * the entry that opens the organizer menu rather than to the no-function entry.
 */
package br.com.talverel.cteIniFile;

import br.com.talverel.appTotemBase.Popups.EnumFuncaoID;

public enum EnumOrgMenuConfiguravel
{
  CTE_MENU_ITEM_SEM_FUNCAO(EnumFuncaoID.CTE_FUNCAO_ID_SEM_FUNCAO),

  CTE_MENU_ITEM_ORG_ABRIR_EDITOR_COMPLETO_NA_EDICAO_TULIPA(EnumFuncaoID.CTE_FUNCAO_ID_ORG_ABRIR_EDITOR_COMPLETO_NA_EDICAO_TULIPA),

  CTE_TELA_ITEM_ORG_ABRIR_EDITOR_COMPLETO_NA_SELECAO_TULIPA(EnumFuncaoID.CTE_FUNCAO_ID_ORG_ABRIR_EDITOR_COMPLETO_NO_SELETOR_TULIPA),

  CTE_MENU_ITEM_ORG_ABRIR_EDITOR_COMPLETO_NOS_DADOS(EnumFuncaoID.CTE_FUNCAO_ID_ORG_ABRIR_EDITOR_COMPLETO_NOS_DADOS),

  CTE_MENU_ITEM_ORG_ABRIR_EDITOR_CURECA(EnumFuncaoID.CTE_FUNCAO_ID_ORG_ABRIR_EDITOR_CURECA),
  CTE_MENU_ITEM_ORG_ABRIR_SELETOR_TULIPA(EnumFuncaoID.CTE_FUNCAO_ID_ORG_ABRIR_SELETOR_TULIPA),
  CTE_MENU_ITEM_ORG_ABRIR_EDITOR_MEDIA_DO_TRC(EnumFuncaoID.CTE_FUNCAO_ID_ORG_ABRIR_EDITOR_MEDIA_DO_TRC),
  CTE_MENU_ITEM_ORG_ABRIR_EDITOR_MEDIA_DO_TRC_ANTERIOR(EnumFuncaoID.CTE_FUNCAO_ID_ORG_ABRIR_EDITOR_MEDIA_DO_TRC_ANTERIOR),
  CTE_MENU_ITEM_ORG_ABRIR_EDITOR_OBS_SIGLA(EnumFuncaoID.CTE_FUNCAO_ID_ORG_ABRIR_EDITOR_OBS_SIGLA),
  CTE_MENU_ITEM_ORG_INIAR_SEQUENCIA_AUTOMATICA(EnumFuncaoID.CTE_FUNCAO_ID_ORG_INICAR_SEQUENCIA_AUTO),
  CTE_MENU_ITEM_ORG_ZERA_MEDIA_MEDIDA(EnumFuncaoID.CTE_FUNCAO_ID_ORG_ZERA_MEDIA_MEDIDA),
  CTE_MENU_ITEM_ORG_ABRIR_EDITOR_HODOM_CONFERENCIA_CAPTURADO(EnumFuncaoID.CTE_FUNCAO_ID_ORG_ABRIR_EDITOR_HODOM_CONFERENCIA_CAPTURADO),

  CTE_MENU_ITEM_ORG_ENTRA_ORG_MENU(EnumFuncaoID.CTE_FUNCAO_ID_ORG_ENTRA_MENU_ORG),
  ;

  public static final String CTE_NOME = "EnumMenuOrganizadorConfiguravel";

  /**
   * This is the last constant, ordinal 12 of 13, so any unknown id or position resolves to opening
   * the organizer menu.
   */
  public static final EnumOrgMenuConfiguravel CTE_VALOR_SEGURANCA = CTE_MENU_ITEM_ORG_ENTRA_ORG_MENU;

  /**
   * Only state per constant; all labels and the numeric id are read from it on demand.
   */
  private final EnumFuncaoID opFuncaoID;


  private EnumOrgMenuConfiguravel(EnumFuncaoID opFuncaoWiFid)
  {
    this.opFuncaoID = opFuncaoWiFid;
  }

  public String getItemDescricao()
  {
    return opFuncaoID.getStrItemDescricao();
  }

  public String getItemSummary()
  {
    return opFuncaoID.getStrItemSummary();
  }

  public EnumFuncaoID getOpFuncaoID()
  {
    return opFuncaoID;
  }

  /**
   * Value compared by from_FuncaoID; it comes from the linked EnumFuncaoID, not from the ordinal.
   */
  public int getiFuncaoID()
  {
    return getOpFuncaoID().getiFuncaoID();
  }

  public static CharSequence[] getItems()
  {
    // The runtime type is String[], so slots accept only String values; position i holds the label
    // of the constant with ordinal i, matching what fromIdx(i) returns.
    CharSequence[] items = new String[EnumOrgMenuConfiguravel.values().length];

    for (EnumOrgMenuConfiguravel valor : EnumOrgMenuConfiguravel.values())
    {
      //- O 'valor' não pode ser negativo nem superior ao ultimo item
      items[valor.ordinal()] = valor.getItemDescricao();
    } // Roda os possiveis valores

    return items;
  } // Fim de [getItems]

  public static CharSequence[] getItemsSummary()
  {
    CharSequence[] items = new String[EnumOrgMenuConfiguravel.values().length];

    for (EnumOrgMenuConfiguravel valor : EnumOrgMenuConfiguravel.values())
    {
      //- O 'valor' não pode ser negativo nem superior ao ultimo item
      items[valor.ordinal()] = valor.getItemSummary();
    } // Roda os possiveis valores

    return items;
  } // Fim de [getItemsSummary]


  public int getIdx()
  {
    return this.ordinal();
  } // Fim de [getIdx]

  public static EnumOrgMenuConfiguravel from_FuncaoID(int FuncaoID)
  {
    for (EnumOrgMenuConfiguravel estado : EnumOrgMenuConfiguravel.values())
    {
      // The first match in declaration order is returned, so if two linked EnumFuncaoID constants
      // shared an id, the later menu entry could not be found by id.
      if (estado.getiFuncaoID() == FuncaoID)
        return estado;
    } // Roda todo Enum

    return EnumOrgMenuConfiguravel.CTE_VALOR_SEGURANCA;
  } // Fim de [from_FuncaoID]

  public static EnumOrgMenuConfiguravel fromIdx(int posicaoItemSelecionadoIdx)
  {
    for (EnumOrgMenuConfiguravel estado : EnumOrgMenuConfiguravel.values())
    {
      if (estado.ordinal() == posicaoItemSelecionadoIdx)
        return estado;
    } // Roda todo Enum

    // Example: fromIdx(13) or fromIdx(-1) gives CTE_MENU_ITEM_ORG_ENTRA_ORG_MENU, the same
    // constant fromIdx(12) gives.
    return EnumOrgMenuConfiguravel.CTE_VALOR_SEGURANCA;
  }


} // Fim do [enum]
