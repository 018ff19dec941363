/*
 * Draws a rounded-rectangle outline that fills the view, stroking one path up to twice: first with
 * the lower record's Paint, then with the upper's. SetParameters must run first. It stores both
 * TRegPbf records and sets each Paint's color, width and optional dash. It also flags a line
 * absent when its type is CTE_NAO_EXISTE. Its half-stroke inset and the corner radius come from
 * the lower record only. onDraw rebuilds the path from the current size on every pass, so a resize
 * needs no new setup.
 */
package br.com.talverel.VwCustom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class Pbf extends View {
    private String mStrNome;
    private final Paint Paint_Linha_DeBaixo = new Paint();
    private final Paint Paint_Linha_DeCima = new Paint();
    private final Path mPathBorda = new Path();
    private TRegPbf RegParLinhaDeBaixo;
    private TRegPbf RegParLinhaDeCima;

    /**
     * Half of the lower line's stroke width by integer division, e.g. a 5 px stroke gives 2; used
     * to inset the outline so the stroke stays inside the view.
     */
    private int iMeioStrokeAux;
    /**
     * Reused on every draw instead of being allocated; holds the inset bounds the path is built
     * from.
     */
    private RectF RectExternal = new RectF();

    private boolean bExisteLinhaCima, bExisteLinhaBaixo;

    public Pbf(Context context, AttributeSet aSet) {
        super(context, aSet);
        Init(context);
    }

    public Pbf(Context context) {
        super(context);
        Init(context);
    }

    private void Init(Context context) {
    }

    /**
     * Dash and gap lengths are multiples of the record's stroke width. With a stroke of 4, the
     * default gives 8 on and 12 off, and CTE_TRACEJADO_E gives 12 on and 12 off.
     */
    private DashPathEffect getDashEffectPeloTipoTracejado(TRegPbf RegPbfLocal) {

        // Defalt
        DashPathEffect DashResp = new DashPathEffect(new float[]{RegPbfLocal.iStrokeLinha * 2, RegPbfLocal.iStrokeLinha * 3}, 0);

        switch (RegPbfLocal.opTipoTracejado) {
            case CTE_TRACEJADO_A:
                DashResp = new DashPathEffect(new float[]{RegPbfLocal.iStrokeLinha * 0.5f, RegPbfLocal.iStrokeLinha * 0.5f}, 0);
                break;
            case CTE_TRACEJADO_B:
                DashResp = new DashPathEffect(new float[]{RegPbfLocal.iStrokeLinha * 1, RegPbfLocal.iStrokeLinha * 1}, 0);
                break;
            case CTE_TRACEJADO_C:
                DashResp = new DashPathEffect(new float[]{RegPbfLocal.iStrokeLinha * 1.5f, RegPbfLocal.iStrokeLinha * 1, 5}, 0);
                break;
            case CTE_TRACEJADO_D_MEDIO:
                // Default eh este, ja foi inicializado acima
                break;
            case CTE_TRACEJADO_E:
                DashResp = new DashPathEffect(new float[]{RegPbfLocal.iStrokeLinha * 3, RegPbfLocal.iStrokeLinha * 3}, 0);
                break;
        }
        return DashResp;
    }

    /**
     * Both records are dereferenced here, so neither may be null; call before the view draws or
     * the outline stays empty.
     */
    public void SetParameters(String strNome, TRegPbf RegPbfBaixo, TRegPbf RegPbfCima) {
        mStrNome = strNome;
        RegParLinhaDeBaixo = RegPbfBaixo;
        RegParLinhaDeCima = RegPbfCima;

        // Considerando so 1  espessura de linha, divido por 2 pra bater certo, pois o path daw pro eixo da linha
        iMeioStrokeAux = RegParLinhaDeBaixo.iStrokeLinha / 2;

        // Each existence flag starts false and turns true only when that record's line type is
        // something other than CTE_NAO_EXISTE.
        bExisteLinhaBaixo = false;
        if (Paint_Linha_DeBaixo == null) {
            bExisteLinhaBaixo = false;
        } else if (RegParLinhaDeBaixo.opTipoLinha.equals(TRegPbf.EnumTipoLinha.CTE_NAO_EXISTE)) {
            bExisteLinhaBaixo = false;
        } else {
            bExisteLinhaBaixo = true;
            Paint_Linha_DeBaixo.setAntiAlias(true);
            Paint_Linha_DeBaixo.setDither(true);
            Paint_Linha_DeBaixo.setColor(RegParLinhaDeBaixo.iCorLinha);
            Paint_Linha_DeBaixo.setStyle(Paint.Style.STROKE);
            Paint_Linha_DeBaixo.setStrokeWidth(RegParLinhaDeBaixo.iStrokeLinha);
            // Only CTE_LINHA_TRACEJADA sets a dash effect on this Paint; other types skip the
            // call.
            if (RegParLinhaDeBaixo.opTipoLinha.equals(TRegPbf.EnumTipoLinha.CTE_LINHA_TRACEJADA)) {
                Paint_Linha_DeBaixo.setPathEffect(getDashEffectPeloTipoTracejado(RegParLinhaDeBaixo));
            }
        }

        bExisteLinhaCima = false;
        if (Paint_Linha_DeCima == null) {
            bExisteLinhaCima = false;
        } else if (RegParLinhaDeCima.opTipoLinha.equals(TRegPbf.EnumTipoLinha.CTE_NAO_EXISTE)) {
            bExisteLinhaCima = false;
        } else {
            // The upper line takes its own color, width and dash, but is stroked on the path inset
            // by the lower stroke's half width.
            bExisteLinhaCima = true;
            Paint_Linha_DeCima.setAntiAlias(true);
            Paint_Linha_DeCima.setDither(true);
            Paint_Linha_DeCima.setColor(RegParLinhaDeCima.iCorLinha);
            Paint_Linha_DeCima.setStyle(Paint.Style.STROKE);
            Paint_Linha_DeCima.setStrokeWidth(RegParLinhaDeCima.iStrokeLinha);
            if (RegParLinhaDeCima.opTipoLinha.equals(TRegPbf.EnumTipoLinha.CTE_LINHA_TRACEJADA)) {
                Paint_Linha_DeCima.setPathEffect(getDashEffectPeloTipoTracejado(RegParLinhaDeCima));
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Os parametros podem ainda nao ter sido definidos quando o onDraw eh invocado
        try {
            onDraw_Local(canvas);
        } catch (Exception Kabuz) {

        }
    }

    private void onDraw_Local(Canvas cv) {
        // The size is read on every draw, so the outline follows layout changes without another
        // SetParameters call.
        final int iWidthRect = getWidth();
        final int iHeightRect = getHeight();

        RectExternal.set(0, 0, iWidthRect, iHeightRect);

        // Without this reset, each draw would append another rectangle to the path and earlier
        // sizes would remain visible.
        mPathBorda.reset();

        // Recua meia espessura para a linha nao sair da view
        RectExternal.top += iMeioStrokeAux;
        RectExternal.left += iMeioStrokeAux;
        RectExternal.right -= iMeioStrokeAux;
        RectExternal.bottom -= iMeioStrokeAux;
        // Both corner radii come from the lower record's iRaio. Example: a 100x60 view with a 4 px
        // lower stroke gets bounds (2,2,98,58).
        mPathBorda.addRoundRect(RectExternal, RegParLinhaDeBaixo.iRaio, RegParLinhaDeBaixo.iRaio, Path.Direction.CW);

        // The lower line is drawn first, so where both exist the upper stroke paints over it along
        // the same path.
        if (bExisteLinhaBaixo) {
            cv.drawPath(mPathBorda, Paint_Linha_DeBaixo);
        }
        if (bExisteLinhaCima) {
            cv.drawPath(mPathBorda, Paint_Linha_DeCima);
        }
    }
}
