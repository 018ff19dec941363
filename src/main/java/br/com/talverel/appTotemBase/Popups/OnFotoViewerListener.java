package br.com.talverel.appTotemBase.Popups;

/**
 * Callback chamado quando o visualizador de foto é fechado.
 */
public interface OnFotoViewerListener {
	/**
	 * Called when the photo viewer closes.
	 */
	void onDismiss();
}
