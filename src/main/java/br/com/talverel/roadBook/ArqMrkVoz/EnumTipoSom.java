/*
 * Classifies each marking's sound as undefined, a numbered fixed sound, or user-recorded audio.
 */
package br.com.talverel.roadBook.ArqMrkVoz;

public enum EnumTipoSom
{
	CTE_TIPO_SOM_INDEFINIDO,

	CTE_TIPO_SOM_FIXO,

	/**
	 * Used when the marking has a recorded-audio pointer, which overrides its fixed sound number.
	 */
	CTE_TIPO_SOM_GRAVADO_USER,
}
