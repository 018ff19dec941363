package br.com.talverel.colorpicker.slider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import br.com.talverel.colorpicker.ColorPickerView;

/**
 * Barra horizontal com valor de 0 (esquerda) a 1 (direita) ligada a um ColorPickerView: o dedo
 * arrasta a bolinha e o picker recalcula a cor. As filhas dizem o degrade da barra e como a cor
 * vira valor.
 */
public abstract class BarraSlider extends View {

    /**
     * Starts at 1, full lightness or opaque, until setColor or a touch changes it.
     */
    protected float fValor = 1f;
    protected int iCorBase = Color.WHITE;

    /**
     * Set by ColorPickerView.setLightnessSlider or setAlphaSlider; without it a touch only moves
     * the knob.
     */
    private ColorPickerView mColorPicker = null;

    private final Paint paintBarra = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintBolinha = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rectBarra = new RectF();

    public BarraSlider(Context context) {
        super(context);
        paintBolinha.setStyle(Paint.Style.STROKE);
    }

    /**
     * Cor que a barra mostra e posicao da bolinha tiradas da cor dada. Se o picker ainda nao tem
     * cor escolhida, ela passa a ser a cor inicial dele.
     */
    public void setColor(int iCor) {
        // Value and base are set before the picker is told, because AdotaCorInicialSeNaoTem reads
        // this bar back through getValor.
        fValor = ValorDaCor(iCor);
        iCorBase = CorBaseDaCor(iCor);
        if (mColorPicker != null) {
            mColorPicker.AdotaCorInicialSeNaoTem(iCor);
        }
        invalidate();
    }

    /**
     * So o degrade muda (a cor atual do picker), a bolinha fica onde esta.
     */
    public void AtualizaCorBase(int iCor) {
        iCorBase = CorBaseDaCor(iCor);
        invalidate();
    }

    public float getValor() {
        return fValor;
    }

    public void setColorPicker(ColorPickerView pColorPicker) {
        mColorPicker = pColorPicker;
    }

    protected abstract float ValorDaCor(int iCor);

    protected abstract int CorBaseDaCor(int iCor);

    /**
     * Cor da barra no ponto fPos (0..1).
     */
    protected abstract int CorNaPosicao(float fPos);

    private float RaioBolinha() {
        // The knob radius is 80% of half the height; a 50 px bar gets 20.
        return getHeight() / 2f * 0.8f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final float fRaio = RaioBolinha();
        final float fIni = fRaio;
        // The track is inset by the knob radius at both ends, so the knob stays inside the view at
        // 0 and at 1.
        final float fFim = getWidth() - fRaio;
        // A view too narrow for the knob draws nothing.
        if (fFim <= fIni) return;

        // degrade em faixas de 2px
        rectBarra.top = getHeight() / 2f - fRaio / 2f;
        // The track is as tall as the knob radius, centered vertically.
        rectBarra.bottom = getHeight() / 2f + fRaio / 2f;
        for (float x = fIni; x < fFim; x += 2f) {
            // Normalized over the inset track, so the first stripe is at 0.
            paintBarra.setColor(CorNaPosicao((x - fIni) / (fFim - fIni)));
            rectBarra.left = x;
            // The last stripe is clipped to the track end.
            rectBarra.right = Math.min(x + 2f, fFim);
            canvas.drawRect(rectBarra, paintBarra);
        }

        float fX = fIni + fValor * (fFim - fIni);
        // A black ring with a thinner white ring on top keeps the knob visible over light and dark
        // gradients.
        paintBolinha.setStrokeWidth(fRaio * 0.25f);
        paintBolinha.setColor(Color.BLACK);
        canvas.drawCircle(fX, getHeight() / 2f, fRaio * 0.75f, paintBolinha);
        paintBolinha.setColor(Color.WHITE);
        paintBolinha.setStrokeWidth(fRaio * 0.10f);
        canvas.drawCircle(fX, getHeight() / 2f, fRaio * 0.75f, paintBolinha);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP: {
                final float fRaio = RaioBolinha();
                final float fLargura = getWidth() - 2 * fRaio;
                // On a view too narrow for the knob the value stays as it was, but the picker is
                // still notified.
                if (fLargura > 0) {
                    // Same mapping as onDraw: x at fRaio gives 0, x at width minus fRaio gives 1,
                    // and anything beyond is clamped.
                    float v = (event.getX() - fRaio) / fLargura;
                    fValor = Math.max(0f, Math.min(1f, v));
                }
                invalidate();
                if (mColorPicker != null) {
                    // A release reports onColorSelected; DOWN and MOVE report onColorMoved.
                    mColorPicker.OnSliderMudou(event.getAction() == MotionEvent.ACTION_UP);
                }
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
