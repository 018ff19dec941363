package br.com.talverel.colorpicker.renderer;

import android.graphics.Canvas;

import java.util.List;

/**
 * Monta e desenha a roda de cores do ColorPickerView.
 */
public interface ColorWheelRenderer {

    /**
     * Bolinhas da roda para o centro e raio dados; iDensidade = numero de aneis em volta do
     * centro.
     */
    List<BolinhaCor> MontaBolinhas(float fCentroX, float fCentroY, float fRaioRoda, int iDensidade);

    /**
     * Desenha as bolinhas com a luminosidade (0..1) e o alpha (0..1) atuais.
     */
    void Desenha(Canvas canvas, List<BolinhaCor> listaBolinhas, float fLuminosidade, float fAlpha);
}
