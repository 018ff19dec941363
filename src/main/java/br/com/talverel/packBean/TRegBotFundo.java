/*
 * Pairs a View with a Drawable, both set once in the constructor and only read afterwards, since
 * the fields are final and have no setters.
 */
package br.com.talverel.packBean;

import android.graphics.drawable.Drawable;
import android.view.View;

public class TRegBotFundo
{
	private final View vwView;
	private final Drawable drawFundoOriginal;
	
	public TRegBotFundo (View vwView, Drawable drawFundoOriginal)
	{
		this.vwView = vwView;
		this.drawFundoOriginal = drawFundoOriginal;
	}

	public View getVwView() {
		return vwView;
	}

	public Drawable getDrawFundoOriginal() {
		return drawFundoOriginal;
	}
	
}
