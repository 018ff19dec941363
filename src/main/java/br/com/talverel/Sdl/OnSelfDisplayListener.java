package br.com.talverel.Sdl;

import android.graphics.Rect;

/**
 * Avisos do Vsd (editor de tela) para quem o hospeda: o toque inicial, para procurar o campo
 * tocado, e cada movimento ou escala do campo selecionado.
 */
public interface OnSelfDisplayListener {

    /**
     * Called for each move or scale of the selected field; RegClick tells whether the body or
     * which corner handle was hit.
     */
    void OnMoveOuZoomCampo(Rect RectNovo, TRegClickCampo RegClick);

    /**
     * Called on the first touch, with the current click state, so the host can look for the
     * touched field.
     */
    void onTouchDown(int iPosTouchX, int iPosTouchY, TRegSelfDisplayCfg RegCfg, TRegClickCampo RegClickAtual);
}
