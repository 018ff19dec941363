/*
 * Callback contract for a submenu dialog: onClick reports the pressed button and item count, while
 * onCancel reports where a cancellation came from.
 */
package br.com.talverel.packsubmenu;

import br.com.talverel.packBean.EnumOrigemBotaoClick;

public interface OnDlgSubMenuListener {

    void onClick(int iBotao, int iQtdeMenuSubItens, EnumOrigemBotaoClick enumOrigemBotaoClick, Object dialogInterface);

    void onCancel(EnumSubMenuCancelOrigem vEnumSubMenuCancelOrigem);

}
