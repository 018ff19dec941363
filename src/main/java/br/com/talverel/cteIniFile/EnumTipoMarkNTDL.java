/*
 * Six marking modes declared as bare constants, with no labels, fallback or index helpers. Callers
 * have only the built-in name() and ordinal().
 */
package br.com.talverel.cteIniFile;

public enum EnumTipoMarkNTDL
{
    CTE_TIPOMRKNTDL_NAOMARCAR,
    CTE_TIPOMRKNTDL_MARCARTULIPA,
    CTE_TIPOMRKNTDL_MARCARREFERENCIA,
    CTE_TIPOMRKNTDL_MARCADAGUA_TULIPA_INTEIRA,
    CTE_TIPOMRKNTDL_MARCADAGUA_TULIPA_CANTO_DIREITO,
    CTE_TIPOMRKNTDL_REGIAOKM
}
