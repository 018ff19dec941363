/*
 * Marks where a TRegSom entry's sound comes from.
 */
package br.com.talverel.libSom;

public enum EnumOrigemSom {

	CTE_SOM_ORIGEM_SOUNDS_CTE,
	CTE_SOM_ORIGEM_VOZ_GRAVADA;

}
