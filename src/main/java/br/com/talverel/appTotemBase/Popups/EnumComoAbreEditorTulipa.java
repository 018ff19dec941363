/*
 * Three dataless constants; only identity and declaration order tell them apart.
 */
package br.com.talverel.appTotemBase.Popups;

public enum EnumComoAbreEditorTulipa {
	CTE_EDITOR_TULIPA_ABRE_EDICAO_TULIPA,
	CTE_EDITOR_TULIPA_ABRE_SELETOR_TULIPA,
	CTE_EDITOR_TULIPA_ABRE_DADOS;
}
