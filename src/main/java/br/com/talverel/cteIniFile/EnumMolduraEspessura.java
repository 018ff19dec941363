package br.com.talverel.cteIniFile;

/**
 * Selectable frame thickness options; each constant carries its label, summary text and a
 * thickness value in millimetres.
 */
public enum EnumMolduraEspessura
{
  CTE_MOLDURA_0("Moldura fina", "Moldura fina", 0.5f),
  CTE_MOLDURA_1("Moldura média", "Moldura média", 0.7f),
  CTE_MOLDURA_2("Moldura larga", "Moldura larga", 1.2f),
  CTE_MOLDURA_3("Moldura extra larga", "Moldura extra larga", 1.6f),
  CTE_MOLDURA_4("Moldura GGG", "Moldura GGG", 1.9f),
;

  public static final String CTE_NOME = "EnumMolduraEspessura";

  /**
   * Fallback returned by fromIdx when the index matches no constant, so a stored bad index yields
   * the medium frame.
   */
  public static final EnumMolduraEspessura CTE_VALOR_SEGURANCA = CTE_MOLDURA_1;

  private final String strItemDescricao;
  private final String strItemSummary;
  private final float  fEspessuraMM;

  private EnumMolduraEspessura(String item, String itemSummary, float fEspessuraMM)
  {
    this.strItemDescricao = item;
    this.strItemSummary = itemSummary;
    this.fEspessuraMM = fEspessuraMM;
  }

  public String getItemDescricao()
  {
    return strItemDescricao;
  }

  public String getItemSummary()
  {
    return strItemSummary;
  }

  public static CharSequence[] getItems()
  {
    // The array is sized from values() and filled by ordinal, so slot i always holds the label of
    // the constant with ordinal i; reordering constants changes which label a stored index maps
    // to.
    CharSequence[] items = new String[EnumMolduraEspessura.values().length];

    for (EnumMolduraEspessura valor : EnumMolduraEspessura.values())
    {
      //- O 'valor' não pode ser negativo nem superior ao ultimo item
      items[valor.ordinal()] = valor.getItemDescricao();
    } // Roda os possiveis valores

    return items;
  } // Fim de [getItems]

  public static CharSequence[] getItemsSummary()
  {
    CharSequence[] items = new String[EnumMolduraEspessura.values().length];

    for (EnumMolduraEspessura valor : EnumMolduraEspessura.values())
    {
      //- O 'valor' não pode ser negativo nem superior ao ultimo item
      items[valor.ordinal()] = valor.getItemSummary();
    } // Roda os possiveis valores

    return items;
  } // Fim de [getItemsSummary]

  public float getfEspessuraMM()
  {
    return fEspessuraMM;
  }

  public int getIdx()
  {
    return this.ordinal();
  } // Fim de [getIdx]

  /**
   * Maps a list position back to a constant; any out-of-range value, including negatives, returns
   * CTE_VALOR_SEGURANCA instead of throwing.
   */
  public static EnumMolduraEspessura fromIdx(int valor)
  {
    for ( EnumMolduraEspessura estado : EnumMolduraEspessura.values() )
    {
      if (estado.ordinal() == valor)
        return estado;
    } // Roda todo Enum

    return EnumMolduraEspessura.CTE_VALOR_SEGURANCA;
  } // Fim de [fromIdx]


} // Fim do [enum]
