/*
 * General return codes for the totem HTTP calls; the two registration return records start with
 * CTE_RETURN_TOTEM_INDEFINIDO and print the constant name in toStringTotem.
 */
package br.com.talverel.packSelfRally;

public enum EnumHttpReturn
{
  CTE_RETURN_TOTEM_INDEFINIDO,

  CTE_RETURN_TOTEM_OK,
  CTE_RETURN_TOTEM_COMANDO_NAO_EXISTE,

  CTE_RETURN_TOTEM_PROVA_NAO_EXISTE,

  CTE_RETURN_TOTEM_EQUIPE_EXISTENTE_MAS_NAO_INSCRITA,
}
