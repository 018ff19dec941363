/*
 * Describes the actions offered for an organizer screen step, each tied to one EnumFuncaoID
 * constant plus a fixed suffix added to its labels. Both label getters join the EnumFuncaoID text
 * with that suffix, and getItems and getItemsSummary collect those joined labels into arrays
 * indexed by ordinal. fromIdx maps a list position back to a constant and from_FuncaoID maps a
 * stored numeric id back; both fall back to the no-function entry when nothing matches.
 */
package br.com.talverel.cteIniFile;

import br.com.talverel.appTotemBase.Popups.EnumFuncaoID;

public enum EnumOrgPassoTela
{

  CTE_TELA_ITEM_SEM_FUNCAO(                                               EnumFuncaoID.CTE_FUNCAO_ID_SEM_FUNCAO,                                        ""),
  CTE_TELA_ITEM_ORG_ABRIR_EDITOR_COMPLETO_NA_EDICAO_TULIPA(               EnumFuncaoID.CTE_FUNCAO_ID_ORG_ABRIR_EDITOR_COMPLETO_NA_EDICAO_TULIPA,        ""),

  CTE_TELA_ITEM_ORG_ABRIR_EDITOR_COMPLETO_NA_SELECAO_TULIPA(              EnumFuncaoID.CTE_FUNCAO_ID_ORG_ABRIR_EDITOR_COMPLETO_NO_SELETOR_TULIPA,       ""),

  CTE_TELA_ITEM_ORG_ABRIR_EDITOR_COMPLETO_NOS_DADOS(                      EnumFuncaoID.CTE_FUNCAO_ID_ORG_ABRIR_EDITOR_COMPLETO_NOS_DADOS,               ""),
  CTE_TELA_ITEM_ORG_ABRIR_EDITOR_CURECA(                                  EnumFuncaoID.CTE_FUNCAO_ID_ORG_ABRIR_EDITOR_CURECA,                           ""),
  CTE_TELA_ITEM_ORG_ABRIR_SELETOR_TULIPA(                                 EnumFuncaoID.CTE_FUNCAO_ID_ORG_ABRIR_SELETOR_TULIPA,                          ""),
  CTE_TELA_ITEM_ORG_ABRIR_EDITOR_MEDIA_DO_TRC(                            EnumFuncaoID.CTE_FUNCAO_ID_ORG_ABRIR_EDITOR_MEDIA_DO_TRC,                     " (nos PMM)"),
  CTE_TELA_ITEM_ORG_ABRIR_EDITOR_MEDIA_DO_TRC_ANTERIOR(                   EnumFuncaoID.CTE_FUNCAO_ID_ORG_ABRIR_EDITOR_MEDIA_DO_TRC_ANTERIOR,            " (nos PMM)"),
  CTE_TELA_ITEM_ORG_ABRIR_EDITOR_OBS_SIGLA(                               EnumFuncaoID.CTE_FUNCAO_ID_ORG_ABRIR_EDITOR_OBS_SIGLA,                        ""),
  ;

  public static final String CTE_NOME = "EnumOrgPassoTela";

  /**
   * Fallback for both lookups; it is ordinal 0 and the constant tied to the no-function id.
   */
  public static final EnumOrgPassoTela CTE_VALOR_SEGURANCA = CTE_TELA_ITEM_SEM_FUNCAO;

  private final EnumFuncaoID opFuncaoID;
  /**
   * Appended unchanged after both labels; an empty string leaves the EnumFuncaoID text as it is.
   */
  private final String       strExtraLegenda;

  private EnumOrgPassoTela(EnumFuncaoID opFuncaoWiFid, String strFinal)
  {
    this.opFuncaoID = opFuncaoWiFid;
    this.strExtraLegenda = strFinal;
  }

  public String getItemDescricao()
  {
    // Example: for CTE_TELA_ITEM_ORG_ABRIR_EDITOR_MEDIA_DO_TRC the result is its EnumFuncaoID
    // description followed by " (nos PMM)"; for CTE_TELA_ITEM_SEM_FUNCAO it is the description
    // alone.
    return opFuncaoID.getStrItemDescricao() + strExtraLegenda;
  }

  public String getItemSummary()
  {
    // Gets the same suffix as the description, so both list styles show the same marker.
    return opFuncaoID.getStrItemSummary() + strExtraLegenda;
  }

  public EnumFuncaoID getOpFuncaoID()
  {
    return opFuncaoID;
  }

  public int getiFuncaoID()
  {
    return getOpFuncaoID().getiFuncaoID();
  }

  public static CharSequence[] getItems()
  {
    // Holds the joined labels; the array is String[] at runtime, so only String values can be
    // stored, and slot i matches fromIdx(i).
    CharSequence[] items = new String[EnumOrgPassoTela.values().length];

    for (EnumOrgPassoTela valor : EnumOrgPassoTela.values())
    {
      //- O 'valor' não pode ser negativo nem superior ao ultimo item
      items[valor.ordinal()] = valor.getItemDescricao();
    } // Roda os possiveis valores

    return items;
  } // Fim de [getItems]

  public static CharSequence[] getItemsSummary()
  {
    CharSequence[] items = new String[EnumOrgPassoTela.values().length];

    for (EnumOrgPassoTela valor : EnumOrgPassoTela.values())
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

  public static EnumOrgPassoTela from_FuncaoID(int FuncaoID)
  {
    for (EnumOrgPassoTela estado : EnumOrgPassoTela.values())
    {
      // The first constant in declaration order with a matching id wins; the suffix plays no part
      // in this match.
      if (estado.getiFuncaoID() == FuncaoID)
        return estado;
    } // Roda todo Enum

    return CTE_VALOR_SEGURANCA;
  } // Fim de [from_FuncaoID]

  public static EnumOrgPassoTela fromIdx(int posicaoItemSelecionadoIdx)
  {
    for (EnumOrgPassoTela estado : EnumOrgPassoTela.values())
    {
      if (estado.ordinal() == posicaoItemSelecionadoIdx)
        return estado;
    } // Roda todo Enum

    // Reached for any position outside 0 to 8, for example 9 or -1, returning the no-function
    // entry instead of throwing.
    return CTE_VALOR_SEGURANCA;
  } // Fim de [fromIdx]


} // Fim do [enum]
