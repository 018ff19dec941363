package br.com.talverel.cteIniFile;

/**
 * Choices for which previous average is suggested; list position equals ordinal.
 */
public enum EnumOrgMediaAnteriorSugerida
{
  CTE_MEDIA_ANT_FAZ_NADA("Zero ( não sugere )", "Zero ( não sugere )"),
  CTE_MEDIA_ANT_SUG_DIGITADA("Média previamente digitada", "Média previamente digitada"),
  CTE_MEDIA_ANT_MEDIA_MEDIDA("Média Medida", "Média Medida"),
  ;

  /**
   * This name string differs from the enum's own name; code that keys on CTE_NOME sees the value
   * as written.
   */
  public static final String CTE_NOME = "EnumTNavUnidade";

  /**
   * Fallback for fromInt, so a bad stored position selects the previously typed average, not the
   * zero option listed first.
   */
  public static final EnumOrgMediaAnteriorSugerida CTE_VALOR_SEGURANCA = CTE_MEDIA_ANT_SUG_DIGITADA;

  /**
   * Set only in the constructor, though not declared final.
   */
  private String strItemDescricao;
  private String strItemSummary;

  private EnumOrgMediaAnteriorSugerida(String item, String itemSummary)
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


  public static CharSequence[] getItems()
  {
    CharSequence[] items = new String[EnumOrgMediaAnteriorSugerida.values().length];

    for (EnumOrgMediaAnteriorSugerida valor : EnumOrgMediaAnteriorSugerida.values())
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


  /**
   * Takes a list position; any value outside 0..2 returns CTE_VALOR_SEGURANCA.
   */
  public static EnumOrgMediaAnteriorSugerida fromInt(int posicaoItemSelecionado)
  {
    for (EnumOrgMediaAnteriorSugerida estado : EnumOrgMediaAnteriorSugerida.values())
    {
      if (estado.ordinal() == posicaoItemSelecionado)
        return estado;
    } // Roda todo Enum

    return EnumOrgMediaAnteriorSugerida.CTE_VALOR_SEGURANCA;
  } // Fim de [fromInt]

    /**
     * Built by ordinal, so summaries line up with getItems at the same index.
     */
    public static CharSequence[] getItemsSummary()
  {
    CharSequence[] items = new String[EnumOrgMediaAnteriorSugerida.values().length];

    for (EnumOrgMediaAnteriorSugerida valor : EnumOrgMediaAnteriorSugerida.values())
    {
      //- O 'valor' não pode ser negativo nem superior ao ultimo item
      items[valor.ordinal()] = valor.getItemSummary();
    } // Roda os possiveis valores

    return items;
  } // getItemsSummary

} // Fim do [enum]
