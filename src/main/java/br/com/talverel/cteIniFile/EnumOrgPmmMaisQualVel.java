package br.com.talverel.cteIniFile;

/**
 * Choice of which average goes with a PMM; list position equals ordinal.
 */
public enum EnumOrgPmmMaisQualVel
{
  CTE_ORG_PMM_QUAL_MEDIA_A_DEFINIR("Média a Definir", "Média a Definir"),
  CTE_ORG_PMM_QUAL_MEDIA_MEDIDA(   "Média medida",    "Média medida"),
  ;

  public static final String CTE_NOME = "EnumOrgPmmMaisQualVel";
  /**
   * Fallback for fromIdx, so an invalid position means the average is still to be defined.
   */
  public static final EnumOrgPmmMaisQualVel CTE_VALOR_SEGURANCA = CTE_ORG_PMM_QUAL_MEDIA_A_DEFINIR;

  private final String strItemDescricao;
  private final String strItemSummary;

  private EnumOrgPmmMaisQualVel(String item, String itemSummary)
  {
    this.strItemDescricao = item;
    this.strItemSummary   = itemSummary;
  }

  public String getItemDescricao()
  {
    return strItemDescricao;
  }

  public String getItemSummary()
  {
    return strItemSummary;
  }


  /**
   * Slot i carries the description of ordinal i, matching getIdx.
   */
  public static CharSequence[] getItems()
  {
    CharSequence[] items = new String[EnumOrgPmmMaisQualVel.values().length];

    for (EnumOrgPmmMaisQualVel valor : EnumOrgPmmMaisQualVel.values())
    {
      //- O 'valor' não pode ser negativo nem superior ao ultimo item
      items[valor.ordinal()] = valor.getItemDescricao();
    } // Roda os possiveis valores

    return items;
  } // Fim de [getItems]


  public static CharSequence[] getItemsSummary()
  {
    CharSequence[] items = new String[EnumOrgPmmMaisQualVel.values().length];

    for (EnumOrgPmmMaisQualVel valor : EnumOrgPmmMaisQualVel.values())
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


  /**
   * Only positions 0 and 1 match; anything else returns CTE_VALOR_SEGURANCA.
   */
  public static EnumOrgPmmMaisQualVel fromIdx(int posicaoItemSelecionado)
  {
    for (EnumOrgPmmMaisQualVel estado : EnumOrgPmmMaisQualVel.values())
    {
      if (estado.ordinal() == posicaoItemSelecionado)
        return estado;
    } // Roda todo Enum

    return EnumOrgPmmMaisQualVel.CTE_VALOR_SEGURANCA;
  } //-( fromIdx )-------------------------------------------------------------


} // Fim do [enum]
