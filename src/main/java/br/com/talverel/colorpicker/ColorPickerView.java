/*
 * Draws a wheel of colour dots built by a pluggable renderer and keeps one chosen dot, whose hue
 * and saturation combine with the lightness and alpha sliders into the selected colour. Touches,
 * slider moves and valid text typed in the linked EditText change the choice. Each of these paths
 * then refreshes, as it needs, the sliders' base colour, the hex text and the listener. The dots
 * are rebuilt on every size, renderer or density change. A colour asked for before the view has a
 * size is kept in hsvCorPedida and matched to the nearest dot once the dots exist.
 */
package br.com.talverel.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import br.com.talverel.colorpicker.builder.ColorWheelRendererBuilder;
import br.com.talverel.colorpicker.renderer.BolinhaCor;
import br.com.talverel.colorpicker.renderer.ColorWheelRenderer;
import br.com.talverel.colorpicker.slider.AlphaSlider;
import br.com.talverel.colorpicker.slider.LightnessSlider;

import java.util.ArrayList;
import java.util.List;

/**
 * Roda de cores: o toque escolhe a bolinha mais perto (matiz e saturacao), a barra de
 * luminosidade e a de alpha, se ligadas, completam a cor. Arrastar avisa onColorMoved, soltar
 * avisa onColorSelected.
 */
public class ColorPickerView extends View {

    public enum WHEEL_TYPE {
        FLOWER, CIRCLE
    }

    private ColorWheelRenderer renderer = ColorWheelRendererBuilder.getRenderer(WHEEL_TYPE.FLOWER);
    /**
     * Ring count handed to the renderer; setDensity never lets it drop below 2.
     */
    private int iDensidade = 10;

    private List<BolinhaCor> listaBolinhas = new ArrayList<BolinhaCor>();
    private BolinhaCor bolinhaSelecionada = null;
    private float[] hsvCorPedida = null;   // cor inicial pedida antes da roda ter tamanho

    private LightnessSlider lightnessSlider = null;
    private AlphaSlider alphaSlider = null;
    private EditText colorEdit = null;
    /**
     * Set only while AtualizaEdit writes the text, so afterTextChanged ignores the view's own
     * writes instead of re-selecting from them.
     */
    private boolean bAtualizandoEdit = false;
    private int iCorTextoEdit = Color.BLACK;

    private OnColorSelectedListener listenerExterno = null;

    private final Paint paintMarca = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Scratch buffer overwritten by every getSelectedColor call.
     */
    private final float[] hsvTemp = new float[3];

    public ColorPickerView(Context context) {
        super(context);
        // Stroke style makes the selection marker a ring, not a filled disc.
        paintMarca.setStyle(Paint.Style.STROKE);
    }

    public void setRenderer(ColorWheelRenderer pRenderer) {
        renderer = pRenderer;
        MontaRoda();
    }

    /**
     * Numero de aneis de bolinhas em volta do centro.
     */
    public void setDensity(int pDensidade) {
        // setDensity(0) or a negative value gives 2 rings.
        iDensidade = Math.max(2, pDensidade);
        MontaRoda();
    }

    public void setLightnessSlider(LightnessSlider pSlider) {
        lightnessSlider = pSlider;
        if (lightnessSlider != null) {
            lightnessSlider.setColorPicker(this);
        }
    }

    public void setAlphaSlider(AlphaSlider pSlider) {
        alphaSlider = pSlider;
        if (alphaSlider != null) {
            alphaSlider.setColorPicker(this);
        }
    }

    public void setColorEditTextColor(int iCor) {
        iCorTextoEdit = iCor;
        if (colorEdit != null) {
            colorEdit.setTextColor(iCor);
        }
    }

    /**
     * Campo com a cor em hexadecimal (#AARRGGBB): mostra a cor atual e, quando digitada uma cor
     * valida, passa a escolher por ele (bolinha pela matiz e saturacao, barras pelo brilho e alpha).
     */
    public void setColorEdit(EditText pEdit) {
        colorEdit = pEdit;
        if (colorEdit == null) return;

        colorEdit.setTextColor(iCorTextoEdit);
        colorEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (bAtualizandoEdit) return;
                int iCor;
                try {
                    // Color.parseColor throws IllegalArgumentException on text it cannot read,
                    // such as a half-typed "#12", so nothing changes until the text is a full
                    // colour.
                    iCor = Color.parseColor(s.toString().trim());
                } catch (Exception e) {
                    return;   // ainda incompleta
                }
                // The dot is chosen before AtualizaBarras, so the base colour handed to the
                // sliders already carries the typed hue and saturation.
                SelecionaPelaCor(iCor);
                if (lightnessSlider != null) lightnessSlider.setColor(iCor);
                if (alphaSlider != null) alphaSlider.setColor(iCor);
                AtualizaBarras();
                invalidate();
                if (listenerExterno != null) {
                    // This path reports with false, while touch release and slider release report
                    // with true.
                    listenerExterno.onColorSelected(getSelectedColor(), false);
                }
            }
        });
    }

    public void setOnColorSelectedListener(OnColorSelectedListener pListener) {
        listenerExterno = pListener;
    }

    /**
     * Cor atual: matiz e saturacao da bolinha escolhida, luminosidade e alpha das barras (1 se a
     * barra nao existe).
     */
    public int getSelectedColor() {
        // With no dot yet, hue and saturation are 0. With no sliders either, the result is HSV(0,
        // 0, 1) at alpha 255, opaque white 0xFFFFFFFF.
        hsvTemp[0] = (bolinhaSelecionada == null) ? 0f : bolinhaSelecionada.getMatiz();
        hsvTemp[1] = (bolinhaSelecionada == null) ? 0f : bolinhaSelecionada.getSaturacao();
        hsvTemp[2] = getLuminosidade();
        // Alpha goes from 0..1 to 0..255 by rounding: 0.5 gives round(127.5) = 128.
        return Color.HSVToColor(Math.round(getAlphaValor() * 255), hsvTemp);
    }

    private float getLuminosidade() {
        return (lightnessSlider == null) ? 1f : lightnessSlider.getValor();
    }

    private float getAlphaValor() {
        return (alphaSlider == null) ? 1f : alphaSlider.getValor();
    }

    /**
     * Chamado pelas barras quando o dedo as move; bSoltou = o dedo saiu da barra.
     */
    public void OnSliderMudou(boolean bSoltou) {
        AtualizaBarras();
        AtualizaEdit();
        invalidate();
        if (listenerExterno == null) return;
        // Release reports onColorSelected; every move before it reports onColorMoved.
        if (bSoltou)
            listenerExterno.onColorSelected(getSelectedColor(), true);
        else
            listenerExterno.onColorMoved(getSelectedColor());
    }

    /**
     * Cor inicial vinda das barras (setColor delas): so vale enquanto nada foi escolhido.
     */
    public void AdotaCorInicialSeNaoTem(int iCor) {
        // Only the first colour offered applies; after a dot exists, later calls are ignored.
        if (bolinhaSelecionada != null) return;
        SelecionaPelaCor(iCor);
        AtualizaEdit();
        invalidate();
    }

    /**
     * Marca a bolinha mais parecida com a cor (matiz e saturacao); a roda ainda sem tamanho
     * guarda a cor para quando for montada.
     */
    private void SelecionaPelaCor(int iCor) {
        // The HSV is kept so MontaRoda can re-match it after each rebuild. With no dots yet,
        // BolinhaMaisParecida returns null and the selection stays empty until the wheel is built.
        hsvCorPedida = new float[3];
        Color.colorToHSV(iCor, hsvCorPedida);
        bolinhaSelecionada = BolinhaMaisParecida(hsvCorPedida);
    }

    private BolinhaCor BolinhaMaisParecida(float[] hsv) {
        BolinhaCor melhor = null;
        double dMelhor = Double.MAX_VALUE;
        // compara no plano da roda: angulo = matiz, raio = saturacao
        double ax = hsv[1] * Math.cos(Math.toRadians(hsv[0]));
        double ay = hsv[1] * Math.sin(Math.toRadians(hsv[0]));
        for (BolinhaCor b : listaBolinhas) {
            double bx = b.getSaturacao() * Math.cos(Math.toRadians(b.getMatiz()));
            double by = b.getSaturacao() * Math.sin(Math.toRadians(b.getMatiz()));
            // Squared distance is enough to rank dots, so no square root is taken.
            double d = (ax - bx) * (ax - bx) + (ay - by) * (ay - by);
            // Strict comparison: on a tie the dot earlier in the list wins.
            if (d < dMelhor) {
                dMelhor = d;
                melhor = b;
            }
        }
        return melhor;
    }

    private void AtualizaBarras() {
        int iCor = getSelectedColor();
        if (lightnessSlider != null) lightnessSlider.AtualizaCorBase(iCor);
        if (alphaSlider != null) alphaSlider.AtualizaCorBase(iCor);
    }

    private void AtualizaEdit() {
        if (colorEdit == null) return;
        bAtualizandoEdit = true;
        // %08X prints 8 uppercase hex digits, alpha first, and writes negative ints as unsigned.
        // Opaque red 0xFFFF0000 becomes "#FFFF0000".
        colorEdit.setText("#" + String.format("%08X", getSelectedColor()));
        bAtualizandoEdit = false;
    }

    private void MontaRoda() {
        // The smaller side bounds the wheel. For a 400x300 view, the centre is (200, 150) and the
        // radius is 150.
        int iLado = Math.min(getWidth(), getHeight());
        // Before layout the size is 0, so the list is emptied. Touches are then ignored and colour
        // matching finds no dot.
        if (iLado <= 0 || renderer == null) {
            listaBolinhas = new ArrayList<BolinhaCor>();
            return;
        }
        listaBolinhas = renderer.MontaBolinhas(getWidth() / 2f, getHeight() / 2f, iLado / 2f, iDensidade);
        // A pending requested colour is matched against the new dots, because the previous dot
        // objects are no longer in the list.
        if (hsvCorPedida != null) {
            bolinhaSelecionada = BolinhaMaisParecida(hsvCorPedida);
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // This is where the wheel first gets built, once the view has a real size.
        MontaRoda();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (renderer == null) return;

        // Lightness and alpha are read at draw time, which is why the slider paths only need
        // invalidate().
        renderer.Desenha(canvas, listaBolinhas, getLuminosidade(), getAlphaValor());

        if (bolinhaSelecionada != null) {
            float fRaio = bolinhaSelecionada.getRaio();
            // Stroke is 30% of the dot radius with a 2 px floor: radius 5 gives 2, radius 20 gives
            // 6.
            paintMarca.setStrokeWidth(Math.max(2f, fRaio * 0.3f));
            // Black ring over bright dots, white when lightness is 0.5 or less.
            paintMarca.setColor(getLuminosidade() > 0.5f ? Color.BLACK : Color.WHITE);
            // The ring radius is 1.3 times the dot's own radius, so it surrounds the dot.
            canvas.drawCircle(bolinhaSelecionada.getX(), bolinhaSelecionada.getY(), fRaio * 1.3f, paintMarca);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Down, move and up all snap to the nearest dot, even when the finger is outside the
        // wheel.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP: {
                BolinhaCor maisPerto = null;
                float fMenor = Float.MAX_VALUE;
                for (BolinhaCor b : listaBolinhas) {
                    float d = b.Distancia2(event.getX(), event.getY());
                    if (d < fMenor) {
                        fMenor = d;
                        maisPerto = b;
                    }
                }
                // Empty dot list; the event is still consumed.
                if (maisPerto == null) return true;   // roda ainda sem tamanho

                bolinhaSelecionada = maisPerto;
                // A touched dot replaces any requested colour, so a later rebuild does not
                // re-match the old request.
                hsvCorPedida = null;
                AtualizaBarras();
                AtualizaEdit();
                invalidate();

                if (listenerExterno != null) {
                    // Only lifting the finger confirms the choice; down and move report it as
                    // moving.
                    if (event.getAction() == MotionEvent.ACTION_UP)
                        listenerExterno.onColorSelected(getSelectedColor(), true);
                    else
                        listenerExterno.onColorMoved(getSelectedColor());
                }
                return true;
            }
        }
        // Other actions, such as cancel, fall through to View's default handling.
        return super.onTouchEvent(event);
    }
}
