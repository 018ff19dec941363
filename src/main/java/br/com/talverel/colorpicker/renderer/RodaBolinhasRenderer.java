package br.com.talverel.colorpicker.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

/**
 * Roda de bolinhas em aneis concentricos: o centro eh branco (saturacao 0) e a borda tem as cores
 * puras. Com bFlor as bolinhas crescem do centro para a borda; sem, todas tem o mesmo tamanho.
 */
public class RodaBolinhasRenderer implements ColorWheelRenderer {

    private final boolean bFlor;
    private final Paint paintBolinha = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float[] hsvTemp = new float[3];

    public RodaBolinhasRenderer(boolean pbFlor) {
        bFlor = pbFlor;
        paintBolinha.setStyle(Paint.Style.FILL);
    }

    @Override
    public List<BolinhaCor> MontaBolinhas(float fCentroX, float fCentroY, float fRaioRoda, int iDensidade) {
        List<BolinhaCor> lista = new ArrayList<BolinhaCor>();
        // Empty for no rings or no radius; ColorPickerView treats an empty list as no wheel yet.
        if (iDensidade < 1 || fRaioRoda <= 0) return lista;

        // distancia entre aneis; o ultimo anel fica meio passo para dentro da borda
        float fPasso = fRaioRoda / (iDensidade + 0.5f);

        // The center dot has hue 0 and saturation 0, which is white at full lightness.
        lista.add(new BolinhaCor(fCentroX, fCentroY, RaioBolinha(0, iDensidade, fPasso), 0f, 0f));

        for (int iAnel = 1; iAnel <= iDensidade; iAnel++) {
            // With radius 210 and 10 rings the step is 20, so the outer ring sits at 200, 10 px
            // inside the edge.
            float fRaioAnel = iAnel * fPasso;
            float fRaioBol = RaioBolinha(iAnel, iDensidade, fPasso);
            // quantas bolinhas cabem no perimetro do anel, uma ao lado da outra
            int iQtde = Math.max(6, (int) (2 * Math.PI * fRaioAnel / (2 * fRaioBol)));
            // Saturation grows linearly to 1 on the outer ring; ring 3 of 10 gets 0.3. On ring 1
            // with step 20, flower dots of radius 5.6 fit 11 around it, and at least 6 are always
            // used.
            float fSat = (float) iAnel / iDensidade;

            for (int i = 0; i < iQtde; i++) {
                double dAng = 2 * Math.PI * i / iQtde;
                float x = fCentroX + (float) (fRaioAnel * Math.cos(dAng));
                // Minus because screen y grows downward, so hue rises counterclockwise and 90
                // degrees points up.
                float y = fCentroY - (float) (fRaioAnel * Math.sin(dAng));
                float fMatiz = (float) Math.toDegrees(dAng);
                lista.add(new BolinhaCor(x, y, fRaioBol, fMatiz, fSat));
            }
        }
        return lista;
    }

    private float RaioBolinha(int iAnel, int iDensidade, float fPasso) {
        // Equal dots of 45% of the step leave a gap of 10% of the step between adjacent rings.
        if (!bFlor) return fPasso * 0.45f;
        // flor: de 25% do passo no centro ate 55% na borda
        return fPasso * (0.25f + 0.30f * iAnel / iDensidade);
    }

    @Override
    public void Desenha(Canvas canvas, List<BolinhaCor> listaBolinhas, float fLuminosidade, float fAlpha) {
        // Alpha and lightness are the same for all dots; only hue and saturation vary per dot.
        int iAlpha = Math.round(fAlpha * 255);
        for (BolinhaCor b : listaBolinhas) {
            hsvTemp[0] = b.getMatiz();
            hsvTemp[1] = b.getSaturacao();
            hsvTemp[2] = fLuminosidade;
            paintBolinha.setColor(Color.HSVToColor(iAlpha, hsvTemp));
            canvas.drawCircle(b.getX(), b.getY(), b.getRaio(), paintBolinha);
        }
    }
}
