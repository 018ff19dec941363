/*
 * Key and feedback events that LibSomTeclado.PlaySom turns into sounds.
 */
package br.com.talverel.libSom;

public enum EnumTipoTeclado {

		opTecBotaoDialogs,
		opTecMenu,
		opTecCancelar,
		opTeclaComum,
		opFalhaOperacao,
		opBeepCurto,
		opFalhaGraveSistema,
}
