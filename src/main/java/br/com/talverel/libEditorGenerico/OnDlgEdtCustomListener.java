/*
 * Callbacks through which the editor reports a cancel with its origin, a confirmation with its
 * value, a step back one field, and key clicks.
 */
package br.com.talverel.libEditorGenerico;

import br.com.talverel.packBean.EnumOrigemBotaoClick;

public interface OnDlgEdtCustomListener
{
    void onCancel(EnumEditorCancelOrigem bODroidBackComOUBotaoEsc);

    void onOk(int EstadoModo, EnumOrigemBotaoClick enumBotaoOrigemClick, Object objValor);

    void onVoltaCampo();// Chamado quando o botão Voltar volta um campo

    void onClickEmAlgo(EnumTeclaEditor enumTeclaEditor, EnumOrigemBotaoClick enumOrigemBotaoClick);
}
