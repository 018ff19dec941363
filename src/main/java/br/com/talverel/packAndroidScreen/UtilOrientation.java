/*
 * Reports the current screen orientation as 1 or 0 from the display's width and height. The
 * rotation is read, but both branches of the check compare width with height in the same way, so a
 * square display counts as 1.
 */
package br.com.talverel.packAndroidScreen;

import android.graphics.Point;
import android.view.Display;
import android.view.Surface;

public class UtilOrientation
{
	final public static int reverseLandscape = 8 ;
	final public static int reversePortait   = 9 ;
	
	/* *********************************************************************************** */
	@SuppressWarnings("deprecation")
	public static int OrientacaoAtual(Display display)
	{
		int iRotation = display.getRotation(); 
		Point point = new Point();
		// getWidth and getHeight are deprecated Display getters, which is why the method
		// suppresses deprecation warnings.
		point.set(display.getWidth(),display.getHeight());
		
		boolean isPortrait =
        		(iRotation != Surface.ROTATION_0
        			&& iRotation != Surface.ROTATION_180)
        			? point.x <= point.y
        			: point.x <= point.y;

		// 1 when width <= height, otherwise 0
		return (isPortrait) ? 1 : 0 ;
	}
}
