/*
 * Draws one of several marker outlines chosen by EnumTipoTotemDrawable. The choices are a rounded
 * rectangle, a U open at the top, a U open at the bottom, or two vertical side lines over a filled
 * rectangle. Each draw rebuilds a fill path and a border path from the current bounds, fills the
 * first and strokes the second over it. Both are inset by half the stroke width so the line stays
 * inside the bounds. All instances share the static PAINT, so draw resets its colour, style and
 * width before each use.
 */
package br.com.talverel.VwTotLib;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.Log;

public class TDrawableMarcacao extends Drawable
{
    /**
     * This Paint is static and shared by all instances. Each constructor overwrites its settings,
     * so draw() resets color, style and width every time.
     */
    public static final Paint PAINT = new Paint();

    private String Nome;
    private final Path mPathBorda = new Path();
    private final Path mPathFundo = new Path();
    private RectF RectAux = new RectF();

    private RectF RectArcDirBaixo = new RectF();
    private RectF RectArcEsqBaixo = new RectF();
    private RectF RectArcEsqCima = new RectF();
    private RectF RectArcDirCima = new RectF();

    private int mStroke = 0;
    private int mRaio = 0;
    private int mCorLinha = 0;
    private int mCorFundo = 0;
    private EnumTipoTotemDrawable mTipo = null;

    public TDrawableMarcacao(EnumTipoTotemDrawable opTipo, int iCorLinha, int iCorFundo, int iStroke, int iRaio)
    {
        // Integer division rounds odd widths down, for example 5 becomes 4 and 1 becomes 0, so
        // half the stroke is always a whole pixel.
        mStroke = (iStroke /2)*2; //não pode ser impar pois duplica a linha.
        mRaio = iRaio;
        mTipo = opTipo;
        mCorLinha = iCorLinha;
        mCorFundo = iCorFundo;

        PAINT.setAntiAlias(true);
        PAINT.setDither( true );
        PAINT.setColor( iCorLinha );
        PAINT.setStyle( Paint.Style.STROKE );
        PAINT.setStrokeWidth( mStroke );

        Log.i("tag", "cor="+ PAINT.getColor());
    }

    @Override
    public void draw(Canvas canvas)
    {
        // Half the even stroke; a line inset by this much has its outer edge on the bounds, e.g.
        // stroke 4 on bounds 0..100 puts lines at 2 and 98.
        int iStrokeHalf = (mStroke/2);

        RectAux.set(getBounds());

        // Both paths are cleared on each call, so the geometry always comes from the current
        // bounds and settings.
        mPathBorda.reset();
        mPathFundo.reset();

        Rect RectTmp = new Rect();
        RectTmp.top = (int)RectAux.top;
        RectTmp.bottom = (int)RectAux.bottom;
        RectTmp.left = (int)RectAux.left;
        RectTmp.right  = (int)RectAux.right;

        // opNone leaves both paths empty, so nothing visible is drawn; a null mTipo throws here.
        switch (mTipo)
        {
            case opRectRound:
            {
                // Insets all four sides by half the stroke: bounds 0,0,100,50 with stroke 4 give a
                // path rectangle of 2,2,98,48, and the stroke spans the full bounds.
                RectAux.bottom = (RectAux.bottom - iStrokeHalf);
                RectAux.left = RectAux.left + iStrokeHalf;
                RectAux.top = RectAux.top + iStrokeHalf;
                RectAux.right = (RectAux.right - iStrokeHalf);

                mPathBorda.addRoundRect(RectAux, mRaio, mRaio, Path.Direction.CW);

                // The fill reuses the border outline, so the background covers exactly the inside
                // of the rounded rectangle.
                mPathFundo.addPath(mPathBorda);
            }
            break;

            case opU_ParaCima:
              {
                // aplica correcs de desenho, ficou muito linha
                  RectArcDirBaixo.bottom = (RectAux.bottom - iStrokeHalf);
                  // Each arc box reaches up 2×mRaio from the bottom; with bottom 100, mRaio 10 and
                  // stroke 4 it runs from 80 to 98.
                  RectArcDirBaixo.top = (RectAux.bottom - (mRaio*2) );
                  RectArcDirBaixo.right = (RectAux.right - iStrokeHalf);
                  RectArcDirBaixo.left = (RectAux.right - (mRaio*2) );

                  RectArcEsqBaixo.bottom = (RectAux.bottom - iStrokeHalf);
                  RectArcEsqBaixo.top = (RectAux.bottom - (mRaio*2) );
                  RectArcEsqBaixo.left = (RectAux.left + iStrokeHalf);
                  RectArcEsqBaixo.right = (RectAux.left + (mRaio*2));

                  // Goes down the right side, then round the bottom-right arc from 0 to 90 degrees
                  // and left along the bottom. It continues round the bottom-left arc from 90 to
                  // 180 degrees and up the left side, leaving the top edge open.
                  mPathBorda.moveTo(RectAux.right - iStrokeHalf, RectAux.top );
                  mPathBorda.lineTo(RectAux.right - iStrokeHalf, RectAux.bottom -mRaio - iStrokeHalf );
                  mPathBorda.arcTo(RectArcDirBaixo, 0, 90);
                  mPathBorda.lineTo(RectAux.left + iStrokeHalf + mRaio, RectAux.bottom - iStrokeHalf); //horizontal
                  mPathBorda.arcTo(RectArcEsqBaixo, 90, 90);
                  mPathBorda.lineTo(RectAux.left + iStrokeHalf, RectAux.top );

                  // The fill path is the same open outline; filling closes it, so the background
                  // spans the U interior up to the top edge.
                  mPathFundo.addPath(mPathBorda);
              }
            break;

            case opU_ParaBaixo:
              {

                  RectArcEsqCima.top = (RectAux.top + iStrokeHalf);
                  RectArcEsqCima.bottom = (RectAux.top + (mRaio*2) );
                  RectArcEsqCima.left = (RectAux.left + iStrokeHalf);
                  RectArcEsqCima.right = (RectAux.left + (mRaio*2) );

                  RectArcDirCima.top = (RectAux.top + iStrokeHalf);
                  RectArcDirCima.bottom = (RectAux.top + (mRaio*2) );
                  RectArcDirCima.right = (RectAux.right - iStrokeHalf);
                  RectArcDirCima.left = (RectAux.right - (mRaio*2) );

                  // Mirrors opU_ParaCima, starting at the bottom left and going up, then round the
                  // top-left arc from 180 to 270 degrees. It then goes across the top, round the
                  // top-right arc from 270 to 360 degrees and down, leaving the bottom edge open.
                  mPathBorda.moveTo(RectAux.left + iStrokeHalf, RectAux.bottom );
                  mPathBorda.lineTo(RectAux.left + iStrokeHalf, RectAux.top + mRaio + iStrokeHalf);
                  mPathBorda.arcTo(RectArcEsqCima, 180, 90);
                  mPathBorda.lineTo(RectAux.right - iStrokeHalf - mRaio, RectAux.top + iStrokeHalf);
                  mPathBorda.arcTo(RectArcDirCima, 270, 90);
                  mPathBorda.lineTo(RectAux.right - iStrokeHalf, RectAux.bottom);

                  mPathFundo.addPath(mPathBorda);

              }
              break;



            case opLinhasVerticais:
            {
                // Only left and right are inset, so the fill keeps the full height and both side
                // strokes lie inside the width.
                RectAux.left = RectAux.left + iStrokeHalf ;
                RectAux.right = (RectAux.right - iStrokeHalf);

                // The fill is a plain rectangle, and the border is two separate vertical subpaths,
                // so no top or bottom line is stroked.
                mPathFundo.addRect(RectAux, Path.Direction.CW);


                mPathBorda.moveTo(RectAux.left, RectAux.top);
                mPathBorda.lineTo(RectAux.left, RectAux.bottom);

                mPathBorda.moveTo(RectAux.right, RectAux.top);
                mPathBorda.lineTo(RectAux.right, RectAux.bottom);
            }
            break;
        }

        // Fill is drawn before stroke so the line lies on top of the background; all three PAINT
        // properties are reset because other instances share it.
        PAINT.setColor( mCorFundo );
        PAINT.setStyle( Paint.Style.FILL );
        canvas.drawPath( mPathFundo, PAINT );  // cobre tudo com a cor de fundo

        PAINT.setColor( mCorLinha );
        PAINT.setStyle( Paint.Style.STROKE );
        PAINT.setStrokeWidth( mStroke );
        canvas.drawPath( mPathBorda, PAINT );  // desenha o stroke

    }

    /**
     * The radius is used by opRectRound and both U types; for the U types it also sets the arc box
     * size to 2×mRaio.
     */
    public void setRaio(int iRaio)
    {
        mRaio = iRaio;
        invalidateSelf();
    }

    public void setTipo(EnumTipoTotemDrawable mTipo)
    {
        this.mTipo = mTipo;
        invalidateSelf();
    }

    public String getNome()
    {
        return Nome;
    }

    public void setNome(String nome) {
        Nome = nome;
    }

    public void setCorLinha_Fundo(int iCorLinha, int iCorFundo)
    {
        mCorLinha = iCorLinha;
        mCorFundo = iCorFundo;
        invalidateSelf();
    }


    /**
     * Requests a redraw because draw derives all of its geometry from getBounds.
     */
    @Override
    protected void onBoundsChange(Rect bounds)
    {
        super.onBoundsChange(bounds);
        invalidateSelf();
    }

    /**
     * Returns true to report a change of appearance, although draw does not read the level.
     */
    @Override
    protected boolean onLevelChange(int level)
    {
        super.onLevelChange(level);
        invalidateSelf();
        return true;
    }

    @Override
    public void setAlpha(int alpha)
    {

    }

    @Override
    public void setColorFilter(ColorFilter cf)
    {

    }

    @Override
    public int getOpacity()
    {
        return 0;
    }
}
