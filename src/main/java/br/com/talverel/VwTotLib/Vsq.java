/*
 * Draws a four-bar signal indicator, or a bitmap when the level is negative. setPosition stores
 * the level and requests a redraw only when it changes, setParameters sets padding and colors, and
 * setBmpGPSSemSinal supplies the bitmap. onDraw calls RecalculaMedidas on every pass to rebuild
 * the background and bar rectangles from the current size. It then fills the background and draws
 * the bars filled up to the level and only outlined above it.
 */
package br.com.talverel.VwTotLib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import br.com.talverel.packUtilsTotem.PxDpUtil;
import br.com.talverel.pakLayout.RectUtil;

public class Vsq extends View
{
	private Rect RectBase;
	private Rect RectExterno;

	private Rect RectBitmap;

	private Rect RectPalito_1;
	private Rect RectPalito_2;
	private Rect RectPalito_3;
	private Rect RectPalito_4;

	private int iEspessuraLinhaPalitoMinima;
	/**
	 * The bar stroke width is computed once in Init from the view width, with floors of 1 dp and 2
	 * px, and RecalculaMedidas insets each bar by half of it.
	 */
	private int iEspessuraLinhaPalito;

	Paint paint = new Paint();

	private Bitmap bmpGPSSemSinal;

	// The view's dimensions and padding
	private int iPaddingLateral = 0;
	private int iCorFundo = Color.BLACK;
	private int iCorPalito = Color.WHITE;
	/**
	 * The level starts at -2, so the bitmap path is drawn until a level of zero or more arrives.
	 */
	private int iSinalPosition;

	public Vsq(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		Init(context);
	}

	public Vsq(Context context)
	{
		super(context);

		Init(context);
	}

	private void Init(Context context)
	{
		bmpGPSSemSinal = null;

		iSinalPosition = -2;

		iEspessuraLinhaPalitoMinima = Math.max( 1, (int) PxDpUtil.convertDpToPixel(1, context));
		iEspessuraLinhaPalito =  Math.max( iEspessuraLinhaPalitoMinima, (int) (getWidth() * .1f));
		iEspessuraLinhaPalito = Math.max( 2, iEspessuraLinhaPalito);

		RectBase = new Rect();
		RectExterno = new Rect();
		RectBitmap = new Rect();

		RectPalito_1 = new Rect();
		RectPalito_2 = new Rect();
		RectPalito_3 = new Rect();
		RectPalito_4 = new Rect();
		
	}

	/**
	 * Passing the same level again causes no redraw.
	 */
	public void setPosition(int pSinalPosition)
	{
		if(iSinalPosition != pSinalPosition)
		{
			invalidate();
			iSinalPosition = pSinalPosition;
			
		}
	}

	public void setParameters(int pPaddingLateral, int pCorFundo, int pCorPalito)
	{
		iPaddingLateral = pPaddingLateral;
		this.iCorFundo = pCorFundo;
		iCorPalito = pCorPalito;

		invalidate();
	}

	public void setBmpGPSSemSinal(Bitmap pBmpGPSSemSinal)
	{
		bmpGPSSemSinal = pBmpGPSSemSinal;
	}

	/**
	 * onDraw runs this method so the rectangles follow the current size and padding.
	 */
	public void RecalculaMedidas()
	{
		int iLeftX;
		int iTopY;
		int iLargura;
		int iAltura;
	
		int iXDelta;

		int iWxPalito; 
		int iMetadeEspessuraLinha;
		
		iLeftX = 0;
		iTopY = 0;
		iLargura = getWidth();
		iAltura = getHeight();
		RectExterno.set(iLeftX, iTopY, iLeftX + iLargura, iTopY + iAltura);

		// aplica o padding lateral
		RectExterno.left += iPaddingLateral;
		RectExterno.right -= iPaddingLateral;

		RectBase.set(RectExterno);

		// 4 palitos; a fracao a mais sobra para as folgas entre eles
		float fQtdePalitos = 4.9f;

		// Dividing the width by 4.9 gives each bar, and the rest is split into three gaps. For
		// example, 500 px gives bars of 102, gaps of (500 - 408) / 3 = 30 and a step of 132.
		iWxPalito = (int) (RectBase.width() / fQtdePalitos);

		// divide o espaco que sobra igualmente entre os 4 palitos
		iXDelta = (RectBase.width() - iWxPalito *  4) / 3;
		
		// From here on this value is the distance from one bar's left edge to the next.
		iXDelta += iWxPalito;

		int iYDeltaPalito1;
		int iYDeltaPalito2;
		int iYDeltaPalito3;
		int iYDeltaPalito4;
		int iIncrementoAltura;

		// palito 1 com 1/4 da altura, os demais crescem em passos iguais ate' a altura toda
		iYDeltaPalito1 = (int) (RectBase.height() * 0.25f);
		// For example, height 100 gives 25 for bar 1 and an increment of 25, hence 50 and 75. Bar
		// 4 takes the full height directly, so integer division can't leave it short.
		iIncrementoAltura = (RectBase.height() - iYDeltaPalito1) / 3;

		iYDeltaPalito2 = iYDeltaPalito1 + iIncrementoAltura;
		iYDeltaPalito3 = iYDeltaPalito2 + iIncrementoAltura;
		iYDeltaPalito4 = RectBase.height();

		// Each bar is bottom-aligned with the base and copies the previous bar before
		// RectUtil.RectDesloca_Direita moves it by one step.
		RectPalito_1.set(RectBase);
		RectPalito_1.right = RectPalito_1.left + iWxPalito;
		RectPalito_1.top = RectPalito_1.bottom - iYDeltaPalito1;

		RectPalito_2.set(RectPalito_1);

		RectUtil.RectDesloca_Direita( RectPalito_2, iXDelta);
		RectPalito_2.top = RectPalito_2.bottom - iYDeltaPalito2;

		RectPalito_3.set(RectPalito_2);
		
		RectUtil.RectDesloca_Direita( RectPalito_3, iXDelta);
		RectPalito_3.top = RectPalito_3.bottom - iYDeltaPalito3;

		RectPalito_4.set(RectPalito_3);
		
		RectUtil.RectDesloca_Direita( RectPalito_4, iXDelta);
		RectPalito_4.top = RectPalito_4.bottom - iYDeltaPalito4;

		// reduz meia espessura de linha para a moldura caber dentro do palito
		iMetadeEspessuraLinha = iEspessuraLinhaPalito / 2;

		RectUtil.TiraTodosLados( RectPalito_1, iMetadeEspessuraLinha);
		RectUtil.TiraTodosLados( RectPalito_2, iMetadeEspessuraLinha);
		RectUtil.TiraTodosLados( RectPalito_3, iMetadeEspessuraLinha);
		RectUtil.TiraTodosLados( RectPalito_4, iMetadeEspessuraLinha);
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);

		RecalculaMedidas();

		// retangulo solido de fundo (1 retang)
		paint.setStyle( Paint.Style.FILL);
		paint.setColor( iCorFundo);
		paint.setStrokeWidth( 0); // sem borda
		canvas.drawRect(RectExterno, paint);

		// GPS sem sinal: desenha o bitmap
		if(iSinalPosition < 0)
		{
			if (bmpGPSSemSinal != null)
			{
				// The paint still holds the background color, and a fully transparent one would
				// give the bitmap zero alpha too, so an opaque color is set first.
				if(iCorFundo == Color.TRANSPARENT)
				{
					paint.setStyle(Paint.Style.FILL);
					paint.setColor(Color.MAGENTA); 
				}
				
				
				// The bitmap is scaled into RectBase after RectUtil.Enquadra adjusts it.
				RectBitmap.set(RectBase);
				RectUtil.Enquadra(RectBitmap);
				canvas.drawBitmap(bmpGPSSemSinal, null, RectBitmap, paint);
			}
		}
		else
			// 4 palitos com sinal; cheios ate' o nivel do sinal, vazados acima
		{
			// Bar n is filled and stroked when the level is at least n and only outlined
			// otherwise. A level of 0 outlines all four bars, 2 fills bars 1 and 2, and 4 or more
			// fills all of them.
			if(iSinalPosition >= 1)
			{
				paint.setStyle(Paint.Style.FILL_AND_STROKE);
			}
			else
			{
				paint.setStyle(Paint.Style.STROKE);
			}

			paint.setColor( iCorPalito); 
			paint.setStrokeWidth(iEspessuraLinhaPalito);
			canvas.drawRect(RectPalito_1, paint);

			if(iSinalPosition >= 2)
			{
				paint.setStyle(Paint.Style.FILL_AND_STROKE);
			}
			else
			{
				paint.setStyle(Paint.Style.STROKE);				
			}

			paint.setColor( iCorPalito);
			paint.setStrokeWidth(iEspessuraLinhaPalito);
			canvas.drawRect(RectPalito_2, paint);

			if(iSinalPosition >= 3)
			{
				paint.setStyle(Paint.Style.FILL_AND_STROKE);
			}
			else
					{
						paint.setStyle(Paint.Style.STROKE);				
					}
			paint.setColor( iCorPalito);
			paint.setStrokeWidth(iEspessuraLinhaPalito);
			canvas.drawRect(RectPalito_3, paint);

			if(iSinalPosition >= 4)
						{
							paint.setStyle(Paint.Style.FILL_AND_STROKE);
						}
						else
							{
								paint.setStyle(Paint.Style.STROKE);				
							}
			paint.setColor( iCorPalito);
			paint.setStrokeWidth(iEspessuraLinhaPalito);
			canvas.drawRect(RectPalito_4, paint);
		}
	}
}
