/*
 * Drawable that strokes one of four outlines inside its bounds: a U open at the top, a U open at
 * the bottom, a rounded rectangle, or two vertical lines. The path is rebuilt from the current
 * bounds on every draw, inset by half the stroke width so the stroke stays inside. Setters and
 * bounds or level changes update fields and call invalidateSelf, so the new look appears on the
 * next draw.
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

public class TotemDrawable extends Drawable {

	/**
	 * This Paint is static, so every instance shares it. Each constructor call overwrites its
	 * width, so draw restores both the colour and the stroke width of its own instance.
	 */
	public static final Paint PAINT = new Paint();
	private final Path mPath = new Path();
	private boolean mPathIsDirty = true;
	private int mStroke = 0; /* Par ou zero */
	private int mRaio   = 0;

	private EnumTipoTotemDrawable mTipo;

	private int mLineColor = 0;

	public TotemDrawable( EnumTipoTotemDrawable inTipo, int inCorLinha, int inStroke, int inRaio ) {

		// Integer division rounds an odd stroke down, so 5 becomes 4 and 1 becomes 0, and s =
		// mStroke/2 in draw is exact.
		mStroke = (inStroke/2)*2; /* Garante que o stroke é par ou zero */
		mRaio   = inRaio;
		mTipo = inTipo;
		mLineColor = inCorLinha;

		PAINT.setAntiAlias(true);
		PAINT.setDither(true);
		PAINT.setColor(mLineColor);
		PAINT.setStyle(Paint.Style.STROKE);
		PAINT.setStrokeWidth( mStroke );

		Log.i("tag", "cor=" + PAINT.getColor());
	}

	@Override public	void draw(Canvas canvas) {

		final Rect rect = getBounds(); /* Pega o tamanho que eu devo desenhar na tela */
		// A stroke is centred on its path, so moving edges in by half the stroke keeps the whole
		// line inside the bounds.
		int s = mStroke/2;

		RectF rectF = new RectF(rect);

		switch (mTipo) {

			// The path runs down the right edge, arcs 0 to 90 degrees round the bottom-right
			// corner, runs along the bottom, arcs 90 to 180 round the bottom-left corner and goes
			// up the left edge. For bounds 100 by 50 with stroke 4 and radius 10, s is 2, the
			// right edge sits at x 98, and the corner oval spans x 80 to 98 and y 30 to 48.
			case opU_ParaCima:

				this.mPath.reset(); // limpa

				RectF rrect_A = new RectF();
				rrect_A.bottom = rectF.bottom - s;
				rrect_A.top = rectF.bottom - (mRaio * 2);
				rrect_A.right = rectF.right - s;
				rrect_A.left = rectF.right - (mRaio * 2);

				this.mPath.moveTo( rectF.right - s , rectF.top );
				this.mPath.lineTo( rectF.right - s, rectF.bottom - mRaio - s);
				this.mPath.arcTo(rrect_A, 0, 90);
				this.mPath.lineTo( rectF.left + s + mRaio, rectF.bottom - s);

				RectF rrect_A2 = new RectF();
				rrect_A2.bottom = rectF.bottom - s;
				rrect_A2.top = rectF.bottom - (mRaio * 2);
				rrect_A2.left = rectF.left + s;
				rrect_A2.right = rectF.left + (mRaio * 2);
				this.mPath.arcTo(rrect_A2, 90, 90);
				this.mPath.lineTo( rectF.left + s, rectF.top);

				break;

			// This mirrors the upward U. It rises from bottom left, arcs 180 to 270 degrees at the
			// top left, crosses the top, arcs 270 to 360 at the top right and goes down the right
			// edge.
			case opU_ParaBaixo:

				this.mPath.reset(); // limpa

				RectF rrect_B = new RectF();
				rrect_B.top = rectF.top + s;
				rrect_B.bottom = rectF.top + (mRaio * 2);
				rrect_B.left = rectF.left + s;
				rrect_B.right = rectF.left + (mRaio * 2);

				this.mPath.moveTo( rectF.left + s , rectF.bottom );
				this.mPath.lineTo( rectF.left + s, rectF.top + mRaio + s);
				this.mPath.arcTo(rrect_B, 180, 90);
				this.mPath.lineTo( rectF.right - s - mRaio, rectF.top + s);

				RectF rrect_B2 = new RectF();
				rrect_B2.top = rectF.top + s;
				rrect_B2.bottom = rectF.top + (mRaio * 2);
				rrect_B2.right = rectF.right - s;
				rrect_B2.left = rectF.right - (mRaio * 2);
				this.mPath.arcTo(rrect_B2, 270, 90);
				this.mPath.lineTo( rectF.right - s, rectF.bottom);

				break;

			case opRectRound:
				Log.i("tag opRectRound", "cor=" + PAINT.getColor());

				this.mPath.reset(); // limpa

				// Each side moves in by s; with bounds 0 to 100 and stroke 4, the rectangle spans
				// 2 to 98.
				rectF.bottom = rectF.bottom - s;
				rectF.left = rectF.left + s;
				rectF.top = rectF.top + s;
				rectF.right = rectF.right - s;

				this.mPath.addRoundRect(rectF , mRaio, mRaio, Path.Direction.CW);

				break;

			// The lines use 0-based coordinates from the bounds' width and height, not offsets
			// from its left and top.
			case opLinhasVerticais:
				this.mPath.reset(); // limpa
				this.mPath.moveTo(s, 0);
				this.mPath.lineTo(s, rect.height());
				this.mPath.moveTo( rect.width() - s, 0);
				this.mPath.lineTo( rect.width() - s, rect.height());

				break;

		}

		// The colour and stroke width are set again before drawing because another instance may
		// have changed the shared Paint.
		PAINT.setColor(mLineColor);
		PAINT.setStrokeWidth( mStroke );
		canvas.drawPath( this.mPath, PAINT );
	}

	/**
	 * The radius is only read when draw rebuilds the path, which invalidateSelf triggers.
	 */
	public void setRaio( int raioPixels) {
		mRaio = raioPixels;
		mPathIsDirty = true;
		mRectIsDirty = true;
		invalidateSelf();
	}

	public void setTipo( EnumTipoTotemDrawable inTipo ) {
		mTipo = inTipo;
		mPathIsDirty = true;
		mRectIsDirty = true;
		invalidateSelf();
	}


	/**
	 * The colour reaches the shared Paint only inside draw, just before drawPath.
	 */
	public void setLineColor( int inLineColor) {
		mLineColor = inLineColor;
		mPathIsDirty = true;
		mRectIsDirty = true;
		invalidateSelf();
	}

	/**
	 * draw reads getBounds each time, so a redraw is enough to fit the new size.
	 */
	@Override protected	void onBoundsChange(Rect bounds) {
		super.onBoundsChange(bounds);
		mPathIsDirty = true;
		mRectIsDirty = true;
		invalidateSelf();
	}

	/**
	 * Returning true tells the Drawable framework that the level change altered the look, so it is
	 * redrawn.
	 */
	@Override protected boolean onLevelChange(int level) {
		super.onLevelChange(level);
		mRectIsDirty = true; mPathIsDirty = true; invalidateSelf();
		return true;
	}

	@Override public	int getOpacity() { return 0; }
	/**
	 * Alpha and colour-filter requests are ignored, so only the line colour affects how it looks.
	 */
	@Override public	void setAlpha(int alpha) {}
	@Override public	void setColorFilter(ColorFilter cf) {}

	private boolean mRectIsDirty;



}
