/*
 * Draws an outline inside a transparent view. The view bounds are shrunk by half the stroke width
 * so the whole stroke fits, and a rounded rectangle and a square rectangle are both stroked on
 * that box. All instances share one static Paint, set up by the first construction, so
 * setParametros on any instance changes the colour and width for every instance.
 */
package br.com.talverel.VwCustom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class RetanguloComFuroView extends View {
	public  static final Paint PAINT = new Paint();
	/**
	 * Makes sure the shared PAINT is configured only once across all instances.
	 */
	private static boolean bPaintIniciado;
	private final Path mPathBorda = new Path();
	private RectF RectExternal;
	private int iMeioStrokeAux;
	private int iRaio;
	private int iColor;
 	public RetanguloComFuroView(Context context, AttributeSet attrs) {
		super(context, attrs);
		iMeioStrokeAux=20;
		iRaio=50;
		iColor=0xffff00ff;
		RectExternal=new RectF();
		Init(context);
 	}
 	public RetanguloComFuroView(Context context) {
		super(context);
		iMeioStrokeAux=20;
		iRaio=50;
		iColor=0xffff00ff;
		RectExternal=new RectF();
		Init(context);
 	}
    private void Init(Context context) {
 	        if (!bPaintIniciado) {
 	        PAINT.setAntiAlias(true);
 	        PAINT.setDither(true);
 	        PAINT.setColor(0xffff00ff);
 	        PAINT.setStyle(Paint.Style.STROKE);
 	        PAINT.setStrokeWidth(iMeioStrokeAux+iMeioStrokeAux);
 	        bPaintIniciado=true;
 	        }
 	       this.setBackgroundColor(Color.TRANSPARENT);
    }
	/**
	 * The width is halved by integer division and doubled back, so an odd width loses a pixel: 7
	 * gives a half of 3 and a stroke of 6.
	 */
	public void setParametros( int iRaioPassaded, int iColorPassaded, int iEspessura ) {
  		 iRaio=iRaioPassaded;
  		 iColor=iColorPassaded; 
 		 iMeioStrokeAux=iEspessura/2;
 	        PAINT.setColor(iColor);
 	        PAINT.setStrokeWidth(iMeioStrokeAux+iMeioStrokeAux);
	}
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Any exception while drawing is caught and dropped, which leaves the frame undrawn.
		try {
			onDraw_Local( canvas);
		}
		catch (Exception e) {}
	}
	private void onDraw_Local(Canvas canvas) {
		// For example, a 200x100 view with a half-stroke of 20 gives the box (20,20)-(180,80).
		RectExternal.set( 0f,  0f,  this.getWidth(), this.getHeight());
 		mPathBorda.reset(); RectExternal.top+=iMeioStrokeAux; RectExternal.left+=iMeioStrokeAux; 
 		RectExternal.right-=iMeioStrokeAux; RectExternal.bottom-=iMeioStrokeAux;
		mPathBorda.addRoundRect(RectExternal, iRaio, iRaio, Path.Direction.CW);
		// The square rectangle goes into the same path as the rounded one, so the corners show
		// both outlines.
		mPathBorda.addRect(RectExternal, Path.Direction.CW);
		canvas.drawPath(mPathBorda, PAINT);		
	}
}
