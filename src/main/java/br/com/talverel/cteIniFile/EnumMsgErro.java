package br.com.talverel.cteIniFile;

/**
 * Error messages keyed by an explicit tag rather than by ordinal, so lookups by tag survive
 * reordering of the constants.
 */
public enum EnumMsgErro
{
  CTE_ERRO_000(0, "Indefinido"),
  CTE_ERRO_001(1, "Relogio Oficial não fornece hora. Precisa ser atualizado."),
  ;

  public static final String CTE_NOME = "EnumMsgErro";

  /**
   * Returned by fromTag for any unknown tag, e.g. fromTag(7) gives CTE_ERRO_000.
   */
  public static final EnumMsgErro CTE_VALOR_SEGURANCA = CTE_ERRO_000;

  private final int iTag;
  private final String strItemDescricao;

  private EnumMsgErro(final int tagInt, final String strMsgErro)
  {
    iTag = tagInt;
    strItemDescricao = strMsgErro;
  }

  public int getiTag()
  {
    return iTag;
  }

  /**
   * Linear search on iTag; if two constants shared a tag, the first declared would win.
   */
  public static EnumMsgErro fromTag(int valor)
  {
    for (EnumMsgErro estado : EnumMsgErro.values())
    {
      if (estado.getiTag() == valor)
        return estado;
    } // Roda todo Enum

    return EnumMsgErro.CTE_VALOR_SEGURANCA;
  } // Fim de [fromTag]


  public String getItemDescricao()
  {
    return strItemDescricao;
  }

  /**
   * Indexed by ordinal, not by iTag; the two coincide only while tags stay equal to declaration
   * order.
   */
  public static CharSequence[] getItems()
  {
    CharSequence[] items = new String[EnumMsgErro.values().length];

    for (EnumMsgErro valor : EnumMsgErro.values())
    {
      //- O 'valor' não pode ser negativo nem superior ao ultimo item
      items[valor.ordinal()] = valor.getItemDescricao();
    } // Roda os possiveis valores

    return items;
  } // Fim de [getItems]

  public int getIdx()
  {
    return this.ordinal();
  } // Fim de [getIdx]



} // Fim do [enum]
