/*
 * Links each selectable action to one EnumFuncaoID constant and reads its labels and numeric id
 * through that constant. getItems and getItemsSummary build label arrays indexed by ordinal, so a
 * picked list position maps back to a constant through fromIdx, and a stored numeric id maps back
 * through from_FuncaoID. Both lookups scan values() in declaration order and return
 * CTE_VALOR_SEGURANCA when nothing matches, so they never return null.
 */
package br.com.talverel.cteIniFile;

import br.com.talverel.appTotemBase.Popups.EnumFuncaoID;

public enum EnumOrgFuncoesErroConfHodomCapt
{
  CTE_MENU_ITEM_SEM_FUNCAO          ( EnumFuncaoID.CTE_FUNCAO_ID_SEM_FUNCAO ),
  CTE_MENU_ITEM_ORG_RECAPTURA_HODOM_CONFERENCIA_DIRETO
                                    ( EnumFuncaoID.CTE_FUNCAO_ID_ORG_RECAPTURA_HODOM_CONFERENCIA_DIRETO ),
  CTE_MENU_ITEM_ORG_RECAPTURA_HODOM_CONFERENCIA_COM_CONFIRMACAO
                                    ( EnumFuncaoID.CTE_FUNCAO_ID_ORG_RECAPTURA_HODOM_CONFERENCIA_COM_CONFIRMACAO ),
  CTE_MENU_ITEM_ORG_APAGA_HODOM_CONFERENCIA_DIRETO
                                    ( EnumFuncaoID.CTE_FUNCAO_ID_ORG_APAGA_HODOM_CONFERENCIA_DIRETO ),
  CTE_MENU_ITEM_ORG_APAGA_HODOM_CONFERENCIA_COM_CONFIRMACAO
                                    ( EnumFuncaoID.CTE_FUNCAO_ID_ORG_APAGA_HODOM_CONFERENCIA_COM_CONFIRMACAO ),
  CTE_MENU_ITEM_ORG_ABRIR_EDITOR_HODOM_CONFERENCIA_CAPTURADO
                                    ( EnumFuncaoID.CTE_FUNCAO_ID_ORG_ABRIR_EDITOR_HODOM_CONFERENCIA_CAPTURADO  ),
  ;

  public static final String CTE_NOME = "EnumOrgFuncoesErroConfHodomCapt";

  /**
   * Fallback for both lookups; it is the first constant, the one tied to the no-function id.
   */
  public static final EnumOrgFuncoesErroConfHodomCapt CTE_VALOR_SEGURANCA = CTE_MENU_ITEM_SEM_FUNCAO;

  private final EnumFuncaoID opFuncaoID;

  private EnumOrgFuncoesErroConfHodomCapt(EnumFuncaoID opFuncaoWiFid)
  {
    this.opFuncaoID = opFuncaoWiFid;
  }

  /**
   * The text comes wholly from the linked EnumFuncaoID; this enum stores no label of its own.
   */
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
   * Read through the linked EnumFuncaoID on each call; from_FuncaoID compares against this value.
   */
  public int getiFuncaoID()
  {
    return getOpFuncaoID().getiFuncaoID();
  }

  public static CharSequence[] getItems()
  {
    // Created as String[], so only String values can be stored even though the declared type is
    // CharSequence[]; slot i holds the label of the constant with ordinal i.
    CharSequence[] items = new String[EnumOrgFuncoesErroConfHodomCapt.values().length];

    for (EnumOrgFuncoesErroConfHodomCapt valor : EnumOrgFuncoesErroConfHodomCapt.values())
    {
      //- O 'valor' não pode ser negativo nem superior ao ultimo item
      items[valor.ordinal()] = valor.getItemDescricao();
    } // Roda os possiveis valores

    return items;
  } // Fim de [getItems]

  public static CharSequence[] getItemsSummary()
  {
    CharSequence[] items = new String[EnumOrgFuncoesErroConfHodomCapt.values().length];

    for (EnumOrgFuncoesErroConfHodomCapt valor : EnumOrgFuncoesErroConfHodomCapt.values())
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

  public static EnumOrgFuncoesErroConfHodomCapt from_FuncaoID(int FuncaoID)
  {
    for (EnumOrgFuncoesErroConfHodomCapt estado : EnumOrgFuncoesErroConfHodomCapt.values())
    {
      // The first match in declaration order wins, so a later constant reporting the same id would
      // never be returned here.
      if (estado.getiFuncaoID() == FuncaoID)
        return estado;
    } // Roda todo Enum

    return EnumOrgFuncoesErroConfHodomCapt.CTE_VALOR_SEGURANCA;
  } // Fim de [from_FuncaoID]

  public static EnumOrgFuncoesErroConfHodomCapt fromIdx(int posicaoItemSelecionadoIdx)
  {
    for (EnumOrgFuncoesErroConfHodomCapt estado : EnumOrgFuncoesErroConfHodomCapt.values())
    {
      if (estado.ordinal() == posicaoItemSelecionadoIdx)
        return estado;
    } // Roda todo Enum

    // Reached for any index outside 0 to 5, for example -1 or 6, so an out-of-range stored
    // position becomes the no-function entry instead of an exception.
    return EnumOrgFuncoesErroConfHodomCapt.CTE_VALOR_SEGURANCA;
  }


} // Fim do [enum]
