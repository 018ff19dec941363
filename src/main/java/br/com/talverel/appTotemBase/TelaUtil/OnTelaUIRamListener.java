/*
 * Callback interface with two resize notifications, each receiving the new size as a Rect.
 */
package br.com.talverel.appTotemBase.TelaUtil;

import android.graphics.Rect;

public interface OnTelaUIRamListener {

	public void onResizeListRBE(Rect rTamanho);

	public void onResizeListLibOrg(Rect rTamanho);
}
