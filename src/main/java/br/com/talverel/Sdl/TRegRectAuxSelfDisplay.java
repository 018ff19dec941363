package br.com.talverel.Sdl;

import android.graphics.Rect;

/**
 * Retangulos derivados do campo selecionado que o Vsd desenha: a borda (recuada meia
 * espessura), a folga tracejada em volta e as quatro bolinhas de escala dos cantos.
 * Preenchidos por SelfDisplayCalc.CalcRectObjetoParaRectAuxSelfDisplay.
 */
public class TRegRectAuxSelfDisplay {

    /**
     * Allocated once and final; the calc fills them with set() and inset(), so a reference taken
     * from a getter stays valid and sees each recalculation.
     */
    private final Rect RectObjetoMenosMeiaEspessura = new Rect(0, 0, 0, 0);
    private final Rect RectFolgaEmVoltaObjeto = new Rect(0, 0, 0, 0);
    private final Rect RectEscalaDirBaixo = new Rect(0, 0, 0, 0);
    private final Rect RectEscalaDirCima = new Rect(0, 0, 0, 0);
    private final Rect RectEscalaEsqBaixo = new Rect(0, 0, 0, 0);
    private final Rect RectEscalaEsqCima = new Rect(0, 0, 0, 0);

    public TRegRectAuxSelfDisplay() {
    }

    public Rect getRectObjetoMenosMeiaEspessura() {
        return RectObjetoMenosMeiaEspessura;
    }

    public Rect getRectFolgaEmVoltaObjeto() {
        return RectFolgaEmVoltaObjeto;
    }

    public Rect getRectEscalaDirBaixo() {
        return RectEscalaDirBaixo;
    }

    public Rect getRectEscalaDirCima() {
        return RectEscalaDirCima;
    }

    public Rect getRectEscalaEsqBaixo() {
        return RectEscalaEsqBaixo;
    }

    public Rect getRectEscalaEsqCima() {
        return RectEscalaEsqCima;
    }
}
