/*
 * Popup-level callbacks: a command with an untyped parameter, and notice of closing.
 */
package br.com.talverel.PopupConfig;

public interface OnPopupConfigGenericoListener {
    void OnComando(EnumComandoConfigListener eComando, Object objParam);

    void onDismis();
}
