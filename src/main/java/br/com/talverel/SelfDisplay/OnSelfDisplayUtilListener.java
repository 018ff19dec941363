/*
 * Callbacks signalling that the self display started and that a field's rectangle moved.
 */
package br.com.talverel.SelfDisplay;

import android.graphics.Rect;

public interface OnSelfDisplayUtilListener {
	
	void onAvisaSelfIniciado();
	void onMove(EnumCampos enumUserControladoCampoMoved ,final Rect RectMovedRect);

}
