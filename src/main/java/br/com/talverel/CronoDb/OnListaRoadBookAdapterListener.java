/*
 * Callbacks an adapter uses to have its host redraw the direction icon or one tulipa's background
 * bitmap.
 */
package br.com.talverel.CronoDb;

import android.graphics.Bitmap;

public interface OnListaRoadBookAdapterListener {
    void onRefreshIconeDirecaoNoMain( int iSentido_Direcao_PositionTulipaClicada);
    void onRefreshFundoTulipaIsolada(int pPosicao, int pSentido, Bitmap pBmpFundo );
}
