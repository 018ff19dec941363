package br.com.talverel.Sdl;

import android.graphics.Rect;
import android.view.View;

import br.com.talverel.SelfDisplay.EnumCampos;
import br.com.talverel.pakLayout.RectUtil;

/**
 * Um campo da tela no editor: o enum, a view que o mostra, o Rect da aplicacao (o mesmo objeto
 * que o TRegTelaRects usa, nao uma copia) e a ordem Z (1 = mais na frente).
 */
public class TRegCampo {

    private final EnumCampos opEnumCampo;
    private final View viewCampo;
    /**
     * Shared with whoever passed it in: final only fixes the reference, and the coordinates
     * changed here are the application's own.
     */
    private final Rect RectAplicacao;
    /**
     * The only mutable field; setiOrderZ changes it on this record alone.
     */
    private int iOrderZ;

    public TRegCampo(EnumCampos opCampo, View vwCampo, Rect rectAplicacao, int iOrderZx) {
        opEnumCampo = opCampo;
        viewCampo = vwCampo;
        RectAplicacao = rectAplicacao;
        iOrderZ = iOrderZx;
    }

    /**
     * Copia para as listas ordenadas: novo registro, mas a view e o Rect continuam os mesmos.
     */
    public TRegCampo(TRegCampo campoOrigem) {
        // The copy shares the view and the Rect; only iOrderZ is independent from the original
        // afterwards.
        this(campoOrigem.opEnumCampo, campoOrigem.viewCampo, campoOrigem.RectAplicacao, campoOrigem.iOrderZ);
    }

    public EnumCampos getOpEnumCampo() {
        return opEnumCampo;
    }

    public View getViewCampo() {
        return viewCampo;
    }

    public Rect getRectAplicacao() {
        return RectAplicacao;
    }

    public int getiOrderZ() {
        return iOrderZ;
    }

    public void setiOrderZ(int iOrderZx) {
        iOrderZ = iOrderZx;
    }

    public String ToStringTotem() {
        return "" + opEnumCampo + " RectApp" + RectUtil.ToString(RectAplicacao) + " OrderZ=" + iOrderZ;
    }
}
