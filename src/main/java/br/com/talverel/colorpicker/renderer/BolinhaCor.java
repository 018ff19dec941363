package br.com.talverel.colorpicker.renderer;

/**
 * Uma bolinha da roda de cores: posicao, raio e a cor que representa (matiz pelo angulo,
 * saturacao pela distancia ao centro).
 */
public class BolinhaCor {

    private final float fX;
    private final float fY;
    private final float fRaio;
    /**
     * As built by RodaBolinhasRenderer, hue is in degrees in [0, 360) and saturation in 0..1, the
     * ranges Color.HSVToColor takes.
     */
    private final float fMatiz;
    private final float fSaturacao;

    public BolinhaCor(float pX, float pY, float pRaio, float pMatiz, float pSaturacao) {
        fX = pX;
        fY = pY;
        fRaio = pRaio;
        fMatiz = pMatiz;
        fSaturacao = pSaturacao;
    }

    public float getX() {
        return fX;
    }

    public float getY() {
        return fY;
    }

    public float getRaio() {
        return fRaio;
    }

    public float getMatiz() {
        return fMatiz;
    }

    public float getSaturacao() {
        return fSaturacao;
    }

    /**
     * Quadrado da distancia ate o ponto, para achar a bolinha mais perto do dedo.
     */
    public float Distancia2(float pX, float pY) {
        // No square root: the ordering is the same, so nearest-dot comparisons need only this.
        float dx = fX - pX;
        float dy = fY - pY;
        return dx * dx + dy * dy;
    }
}
