package br.com.talverel.roadBook;

import android.graphics.Bitmap;
import android.graphics.Rect;

import br.com.talverel.pakLayout.RectUtil;

/** Converte obj em escalas reais e obj em escala de tela Android.  */

public class AspectUtils {
	
	/** R1 Converte uma altura proporcional entre obj em escala real e a correspondente Android. */

	public static int pixelRealParaAndroid(int realMax, int AndroidMax, int hReal) {
		// Scale factor is AndroidMax/realMax; e.g. realMax 1000, AndroidMax 480, hReal 250 gives
		// 0.48 * 250 = 120. A realMax of zero makes the float factor infinite or NaN, and the int
		// cast then saturates or yields 0.
		float RtoA = (float)AndroidMax / (float)realMax;
		// Floor truncates toward the smaller value, so results never round up past the scaled
		// size.
		return (int)Math.floor((float)hReal * RtoA);
	}

	/** R1 Pega um retangulo e devolve seu correspondente na tela Android. */

	public static Rect ConverteRectParaAndroid(int realMax, int AndroidMax, Rect rRect) {
		// Each edge is scaled independently with the same factor, so width and height both shrink
		// by AndroidMax/realMax.
		Rect rResult = new Rect();
		rResult.left = pixelRealParaAndroid(realMax, AndroidMax, rRect.left);
		rResult.right = pixelRealParaAndroid(realMax, AndroidMax, rRect.right);
		rResult.top = pixelRealParaAndroid(realMax, AndroidMax, rRect.top);
		rResult.bottom = pixelRealParaAndroid(realMax, AndroidMax, rRect.bottom);
		return rResult;
	}

	/** R2 Converte uma altura proporcional entre bobj em escala real e a correspondente Android. Com margem */

	public static int pixelRealParaAndroidR2(int realMax, int AndroidMax, int marge, int hReal) {
		// recalcula a escala usando apenas a area util da tela Android, descontando a margem
		int androidUtil = AndroidMax - 2*marge;  // uma margem de cada lado
		// With AndroidMax 500, marge 10 and realMax 1000, the usable span is 480 and hReal 1000
		// maps to 10 + 480 = 490, leaving the right margin free.
		float RtoA = (float)androidUtil / (float)realMax;
		return  marge + (int)Math.floor((float)hReal * RtoA);
	}

	/** R2 Pega um retangulo e devolve seu correspondente na tela Android. */

	public static Rect ConverteRectParaAndroidR2(int realMaxX, int realMaxY, int AndroidMaxX, int AndroidMaxY, int mar, Rect rRect) {
		// X edges use the X scales and Y edges the Y scales, so the aspect ratio can change when
		// the two ratios differ.
		Rect rResult = new Rect(0,0,0,0);
		rResult.left = pixelRealParaAndroidR2(realMaxX, AndroidMaxX, mar, rRect.left);
		rResult.right = pixelRealParaAndroidR2(realMaxX, AndroidMaxX, mar, rRect.right);
		rResult.top = pixelRealParaAndroidR2(realMaxY, AndroidMaxY, mar, rRect.top);
		rResult.bottom = pixelRealParaAndroidR2(realMaxY, AndroidMaxY, mar, rRect.bottom);
		return rResult;
	}

	/** R3 Pega um retangulo e devolve seu correspondente na tela Android. */

	public static Rect ConverteRectParaAndroidR3(Rect rectPaiAndroidZerado, Rect rRectLocalInterno, Rect rRectReal) {
		
		Rect rResult = new Rect(0, 0, 0, 0);
		
		// An empty parent would give a zero width or height as the divisor, so the result stays
		// all zeros instead.
		if ( ! RectUtil.Vazio_Dummy(rectPaiAndroidZerado) ) {    // evita divisao por zero se o pai for vazio !

			// Real coordinates are taken relative to the parent, scaled to the local rectangle and
			// then offset by its left and top.
			float RtoA = (float) rRectLocalInterno.width() / rectPaiAndroidZerado.width();

			rResult.left = rRectLocalInterno.left + (int) (rRectReal.left * RtoA);
			// Right comes from left plus the scaled width, not from scaling right on its own, so
			// truncation affects only the size.
			rResult.right = rResult.left + (int) (rRectReal.width()  * RtoA); // pega a largura no retangulo real e aplica no android

			RtoA = (float) rRectLocalInterno.height() / rectPaiAndroidZerado.height();

			rResult.top = rRectLocalInterno.top + (int) (rRectReal.top * RtoA);
			rResult.bottom = rResult.top + (int) (rRectReal.height() * RtoA); // pega a altura no retangulo real e aplica no android
		}
		
		return rResult;
	}

	/**
	 * Unlike pixelRealParaAndroid, the cast truncates toward zero, so negative inputs round up
	 * instead of down.
	 */
	public static int pixelRealParaAndroidR3(int realMax, int AndroidMax, int hReal) {
		float RtoA = (float)AndroidMax / (float)realMax;
		return  (int)( (float)hReal * RtoA);
	}

	public static int calculaHeightFromWidthPropBitmap(Bitmap tBitmap, int wBase) {
		/*
		 * A proporçao é : h/w = originalHeight / originalWidth
		 * Entao: h = w * (originalHeight / originalWidth)
		 * */
		float fProporcao =   (float)tBitmap.getHeight()  /(float) tBitmap.getWidth();  // h/w

		// For a 200x100 bitmap and wBase 300, the ratio is 0.5 and the height is 150. A zero-width
		// bitmap gives an infinite ratio.
		return ( (int) Math.floor( (float)wBase * fProporcao ));
	}


	public static int calculaWidthFromHeightPropBitmap(Bitmap tBitmap, int hAltura) {
		/*
		 * A proporçao é : h/w = originalHeight / originalWidth
		 * Entao: w = h / (originalHeight / originalWidth)
		 * */
		float fProporcao =   (float)tBitmap.getHeight()  /(float) tBitmap.getWidth();  // h/w

		// For a 200x100 bitmap and hAltura 50, the width is 50 / 0.5 = 100. A zero-height bitmap
		// divides by a zero ratio.
		return ( (int) Math.floor( (float)hAltura / fProporcao ));  
	}
	
}
