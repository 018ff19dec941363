package br.com.talverel.appTotemBase.util;

/**
 * Both callbacks fire before the change, so the listener can prepare the view in advance.
 */
public interface OnSoftMenuListener {
	void onSoftMenu_Show(); // Chamado pelo MenuButton antes de exibir o menu free
	void onSoftMenu_Hide(); // Chamado pelo MenuButton antes de ocultar o menu free
}
