/*
 * Result codes for finishing a registration; TRegFinalizarInscricaoReturn starts with
 * CTE_RETURN_FIMINSC_INDEFINIDO, and its toStringTotem prints the constant name.
 */
package br.com.talverel.packSelfRally;

public enum EnumHttpFinalizarInscricaoReturn
{
  CTE_RETURN_FIMINSC_INDEFINIDO,

  CTE_RETURN_FIMINSC_INSCRICAO_OK, CTE_RETURN_FIMINSC_FALHA_DE_BANCO,
  CTE_RETURN_FIMINSC_NAO_ENCONTROU_INSCRICAO_PENDENTE,
  CTE_RETURN_FIMINSC_TOKEN10_VAZIO_OU_NULL
}
