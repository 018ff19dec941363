package br.com.talverel.Sdl;

/**
 * Parametros do editor de tela (Vsd), todos em pixels exceto as cores; MainActivity os preenche
 * a partir do tamanho de 10 mm da tela.
 */
public class TRegSelfDisplayCfg {

    private int iCorBorda;
    private int iCorFundoEscala;
    /**
     * Default 1 px, which halves to 0, so the border rect then matches the field.
     */
    private int iEspessuraBorda = 1;
    /**
     * Both default to 0: no tolerance area beyond the field, and empty handles that Rect.contains
     * never hits, until set.
     */
    private int iFolgaTouchMoveOffSet;
    private int iEscalaTouchDiametro;
    private int iPxMinimoAltura;
    private int iPxMinimoLargura;
    private int iGridPx = 1;

    public TRegSelfDisplayCfg() {
    }

    public int getiCorBorda() {
        return iCorBorda;
    }

    public void setiCorBorda(int iCor) {
        iCorBorda = iCor;
    }

    public int getiCorFundoEscala() {
        return iCorFundoEscala;
    }

    public void setiCorFundoEscala(int iCor) {
        iCorFundoEscala = iCor;
    }

    public int getiEspessuraBorda() {
        return iEspessuraBorda;
    }

    public void setiEspessuraBorda(int iPx) {
        iEspessuraBorda = iPx;
    }

    /**
     * Folga em volta do campo que ainda conta como toque nele (retangulo tracejado).
     */
    public int getiFolgaTouchMoveOffSet() {
        return iFolgaTouchMoveOffSet;
    }

    public void setiFolgaTouchMoveOffSet(int iPx) {
        iFolgaTouchMoveOffSet = iPx;
    }

    /**
     * Diametro das bolinhas de escala dos cantos.
     */
    public int getiEscalaTouchDiametro() {
        return iEscalaTouchDiametro;
    }

    public void setiEscalaTouchDiametro(int iPx) {
        iEscalaTouchDiametro = iPx;
    }

    public int getiPxMinimoAltura() {
        return iPxMinimoAltura;
    }

    public void setiPxMinimoAltura(int iPx) {
        iPxMinimoAltura = iPx;
    }

    public int getiPxMinimoLargura() {
        return iPxMinimoLargura;
    }

    public void setiPxMinimoLargura(int iPx) {
        iPxMinimoLargura = iPx;
    }

    public int getiGridPx() {
        return iGridPx;
    }

    public void setiGridPx(int iPx) {
        iGridPx = iPx;
    }
}
