/*
 * A transparent freehand drawing view. Touch events build a smoothed Path, and when the finger
 * lifts the stroke is painted into an off-screen bitmap that is created in onSizeChanged, so
 * onDraw shows the committed strokes plus the stroke in progress. Three pens (fine, medium,
 * marker) are built once, with widths converted from millimetres. The colour, width-scale and
 * active-pen setters all change those same three Paint objects. An optional rectangle limits where
 * touches count, the view starts GONE, and getBitmap hands back the drawing cache of what is
 * rendered.
 */
package br.com.talverel.VwCustom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import br.com.talverel.cteIniFile.EnumPaintCor;
import br.com.talverel.cteIniFile.EnumPaintPen;
import br.com.talverel.libgps.R;
import br.com.talverel.packUtilsTotem.PxDpUtil;
import br.com.talverel.pakLayout.RectUtil;

public class PvvX extends View {

	/**
	 * Holds only the stroke being drawn now: it is reset on each down and again after it is
	 * committed on up.
	 */
	private Path path;
	/**
	 * Always points at one of the three pens below, so changing that pen's colour or width also
	 * affects the live stroke and the next commit.
	 */
	private Paint paintPen;    
	/**
	 * Minimum movement in pixels, on either axis, before a move event extends the path; smaller
	 * jitter is ignored.
	 */
	private static final float TOUCH_TOLERANCE = 1;
	/**
	 * Last accepted touch point, used as the control point of the next curve segment and as the
	 * end point when the finger lifts.
	 */
	private float x,y;
	
	private final Context mContext;
	/**
	 * Unscaled pen widths in pixels. They are kept so that setReducaoPercentual scales from the
	 * base width and not from a width that is already scaled.
	 */
	private int miEspessura_Fina_100PorCento;
	private int miEspessura_Media_100PorCento;
	private int miEspessura_Marcador_100PorCento;
	
	private Paint canetaFina;    
	private Paint canetaMedia;   
	private Paint canetaMarcador;

	private float miReducaoPercentual=1f;
	/**
	 * Becomes true on the first move that passes the tolerance, not on a plain tap, and goes back
	 * to false in clean.
	 */
	private boolean bAlgoDesenhado;
	private String mStrNome;
	/**
	 * Canvas over bitmap, where strokes are committed. Both are replaced on every size change, so
	 * earlier strokes are lost then.
	 */
	private Canvas  canvas;
	private Bitmap  bitmap;
	private Paint   bitmapPaint;
    /**
     * True when setRectLimiteToque last received a rectangle for which RectUtil.Vazio_Dummy
     * returned false; only then are touches checked against RectLimiteToque.
     */
    private boolean bTrataLimites;
    private boolean bPontoValido;  private boolean bFora_Atual;
    private Rect RectLimiteToque=new Rect(0,0,0,0);
	public PvvX(Context context) { super(context); mContext = context; init(); }
	public PvvX(Context context, AttributeSet attrs) {	super(context, attrs); mContext = context;  init();	}
	/**
	 * All three pens share anti-aliasing, dither, stroke style and a placeholder colour from
	 * resources. They differ in width (1, 2 and 3.5 mm, taking the x of PxDpUtil's result), and
	 * the marker uses a square cap and mitre join.
	 */
	private void init() {
		mStrNome="x-x";
		// getBitmap relies on this drawing cache being enabled.
		setDrawingCacheEnabled(true); setDrawingCacheQuality(DRAWING_CACHE_QUALITY_LOW);
        path = new Path();
        paintPen=new Paint();
        bAlgoDesenhado=false;
        bTrataLimites=false;
        miReducaoPercentual=1f;
        miEspessura_Fina_100PorCento=PxDpUtil.convertMMToPx( (float)1.0,mContext).x;
        canetaFina=new Paint();
        canetaFina.setAntiAlias(true); canetaFina.setDither(true); canetaFina.setColor(mContext.getResources().getColor(R.color.paint_cor_dummy));
        canetaFina.setStyle(Paint.Style.STROKE);
        canetaFina.setStrokeJoin(Paint.Join.ROUND); 
        canetaFina.setStrokeCap(Paint.Cap.ROUND);  
        canetaFina.setStrokeWidth(miEspessura_Fina_100PorCento); 
        miEspessura_Media_100PorCento=PxDpUtil.convertMMToPx( (float)2.0,mContext).x;
        canetaMedia=new Paint();
        canetaMedia.setAntiAlias(true); canetaMedia.setDither(true); canetaMedia.setColor(mContext.getResources().getColor(R.color.paint_cor_dummy));
        canetaMedia.setStyle(Paint.Style.STROKE);
        canetaMedia.setStrokeJoin(Paint.Join.ROUND); 
        canetaMedia.setStrokeCap(Paint.Cap.ROUND);  
        canetaMedia.setStrokeWidth(miEspessura_Media_100PorCento); 
        miEspessura_Marcador_100PorCento=PxDpUtil.convertMMToPx((float) 3.5, mContext).x;
        canetaMarcador=new Paint();
        canetaMarcador.setAntiAlias(true); canetaMarcador.setDither(true); canetaMarcador.setColor(mContext.getResources().getColor(R.color.paint_cor_dummy));
        canetaMarcador.setStyle(Paint.Style.STROKE);
        canetaMarcador.setStrokeJoin(Paint.Join.MITER); 
        canetaMarcador.setStrokeCap(Paint.Cap.SQUARE);  
        canetaMarcador.setStrokeWidth(miEspessura_Marcador_100PorCento); 
		this.setBackgroundColor(Color.TRANSPARENT);
		// Starts hidden, so callers must make it visible before it draws or receives touches.
		this.setVisibility(View.GONE);
 
	}
	public Rect getRectLimiteToque() { return RectLimiteToque; }
	/**
	 * Keeps the caller's Rect by reference, so later changes to that object move the limits too.
	 */
	public void setRectLimiteToque(Rect _RectLimiteToque) { 
		RectLimiteToque=_RectLimiteToque; 
 		bTrataLimites=!RectUtil.Vazio_Dummy(RectLimiteToque);
	}
	/**
	 * Any value other than the three pens falls back to the medium pen.
	 */
	private Paint getPenFromEnumPaintPen(EnumPaintPen opEnumPaintPen  ) {
		Paint MinhaPen;
		if (opEnumPaintPen.equals(EnumPaintPen.PAINT_PEN_MARCADORx)) MinhaPen=canetaMarcador;
		else if (opEnumPaintPen.equals(EnumPaintPen.PAINT_PEN_CANETA_MEDIAx)) MinhaPen=canetaMedia;
  		else if (opEnumPaintPen.equals(EnumPaintPen.PAINT_PEN_CANETA_FINAx)) MinhaPen=canetaFina;
		else MinhaPen=canetaMedia;
		return MinhaPen;
	}
 	/**
 	 * Each of these two setters takes an absolute pixel width and also makes that pen the active
 	 * one; a later setReducaoPercentual call overwrites the width.
 	 */
 	public void setEspessuraCanetaFinax(int iEspessuraRisco) { canetaFina.setStrokeWidth(iEspessuraRisco);  setPaintPen(EnumPaintPen.PAINT_PEN_CANETA_FINAx); }
 	public void setEspessuraCanetaMediax(int iEspessuraRisco) { canetaMedia.setStrokeWidth(iEspessuraRisco);  setPaintPen(EnumPaintPen.PAINT_PEN_CANETA_MEDIAx);}
 	/**
 	 * Rescales all three pens from their base widths without changing the active pen; for example,
 	 * 0.5 with a 10 px base fine width gives 5 px.
 	 */
 	public void setReducaoPercentual(float iReducaoPercentual) {
  		canetaFina.setStrokeWidth(iReducaoPercentual*miEspessura_Fina_100PorCento);
		canetaMedia.setStrokeWidth(iReducaoPercentual*miEspessura_Media_100PorCento);
		canetaMarcador.setStrokeWidth(iReducaoPercentual*miEspessura_Marcador_100PorCento);
 	}
	/**
	 * For yellow, green, red and blue, fine and medium share the "caneta" shade and the marker
	 * gets the "marcador" shade. Black and white colour all three alike, and any other value falls
	 * back to the green pair.
	 */
	public void setColorPaintPenFromEnumCor(EnumPaintCor opEnumPaintCor) {
		if (opEnumPaintCor.equals(EnumPaintCor.PAINT_COR_AMARELO)) {
	        canetaMedia.setColor(mContext.getResources().getColor(R.color.paint_amarelo_caneta));
	        canetaMarcador.setColor(mContext.getResources().getColor(R.color.paint_amarelo_marcador));
	        canetaFina.setColor(mContext.getResources().getColor(R.color.paint_amarelo_caneta));
		}
		else if (opEnumPaintCor.equals(EnumPaintCor.PAINT_COR_VERDE)) {
	        canetaMedia.setColor(mContext.getResources().getColor(R.color.paint_verde_caneta));
	        canetaMarcador.setColor(mContext.getResources().getColor(R.color.paint_verde_marcador));
	        canetaFina.setColor(mContext.getResources().getColor(R.color.paint_verde_caneta));
		}
		else if (opEnumPaintCor.equals(EnumPaintCor.PAINT_COR_VERMELHO)) {
	        canetaMedia.setColor(mContext.getResources().getColor(R.color.paint_vermelho_caneta));
	        canetaMarcador.setColor(mContext.getResources().getColor(R.color.paint_vermelho_marcador));
	        canetaFina.setColor(mContext.getResources().getColor(R.color.paint_vermelho_caneta));
		}
		else if (opEnumPaintCor.equals(EnumPaintCor.PAINT_COR_AZUL)) {
	        canetaMedia.setColor(mContext.getResources().getColor(R.color.paint_azul_caneta));
	        canetaMarcador.setColor(mContext.getResources().getColor(R.color.paint_azul_marcador));
	        canetaFina.setColor(mContext.getResources().getColor(R.color.paint_azul_caneta));
		}
		else if (opEnumPaintCor.equals(EnumPaintCor.PAINT_COR_PRETO)) {
	        canetaMedia.setColor(mContext.getResources().getColor(R.color.preto));
	        canetaMarcador.setColor(mContext.getResources().getColor(R.color.preto));
	        canetaFina.setColor(mContext.getResources().getColor(R.color.preto));
		}
		else if (opEnumPaintCor.equals(EnumPaintCor.PAINT_COR_BRANCO)) {
	        canetaMedia.setColor(mContext.getResources().getColor(R.color.branco));
	        canetaMarcador.setColor(mContext.getResources().getColor(R.color.branco));
	        canetaFina.setColor(mContext.getResources().getColor(R.color.branco));
		}
		else {
	        canetaMedia.setColor(mContext.getResources().getColor(R.color.paint_verde_caneta));
	        canetaMarcador.setColor(mContext.getResources().getColor(R.color.paint_verde_marcador));
	        canetaFina.setColor(mContext.getResources().getColor(R.color.paint_verde_caneta));
		}
	}
	/**
	 * Colours all three pens, then makes the requested one active, with medium as the fallback.
	 */
	public void SetCorPen(EnumPaintCor opEnumPaintCor, EnumPaintPen opEnumPaintPen) {
		setColorPaintPenFromEnumCor(opEnumPaintCor);
		paintPen=getPenFromEnumPaintPen(opEnumPaintPen);
	}
	/**
	 * Unlike getPenFromEnumPaintPen, an unmatched value leaves the current pen as it is.
	 */
	public void setPaintPen(EnumPaintPen opPaintPen) {
		switch (opPaintPen) {
		case PAINT_PEN_MARCADORx:		  paintPen=canetaMarcador;    break;
		case PAINT_PEN_CANETA_FINAx:      paintPen=canetaFina;  		  break;
		case PAINT_PEN_CANETA_MEDIAx:     paintPen=canetaMedia;     	  break;
		default: 						  break;
		}
	}
 	@Override
	protected void onSizeChanged( int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
 		// A fresh ARGB_8888 bitmap at full view size; strokes committed before the change are not
 		// carried over.
 		bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
   		canvas = new Canvas(bitmap);        
    }
	@Override
	protected void onDraw(Canvas canvas) {		
		// Nothing is drawn until the first size change creates the bitmap. Committed strokes go
		// down first, then the unfinished path on top with the active pen.
		if (bitmap!=null) {
			canvas.drawColor(0xFFFFFF);		
			canvas.drawBitmap( bitmap, 0, 0, bitmapPaint);
			canvas.drawPath( path,  paintPen);
 		}
	}
    /**
     * Starting a stroke discards any unfinished path and records the anchor point.
     */
    private void touchStart(float x, float y) {
        path.reset();
        path.moveTo(x, y);
        this.x = x;
        this.y = y;
    }
	    private void touchMove(float x, float y) {
	        float dx = Math.abs(x - this.x);
	        float dy = Math.abs(y - this.y);
	        if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
	    	    bAlgoDesenhado = true;
	            // Curves toward the midpoint, with the previous point as control, which smooths
	            // the line. For example, previous (10,10) and new (20,30) give control (10,10) and
	            // end (15,20); touchUp adds the last half segment.
	            path.quadTo(this.x, this.y, (x + this.x)/2, (y + this.y)/2);
	            this.x = x;
	            this.y = y;
	        }
        }
		private void touchUp() {
	        // Closes the stroke to the last accepted point and paints it into the bitmap, then
	        // clears the path so onDraw does not draw it a second time.
	        path.lineTo(this.x, this.y);
	        canvas.drawPath( path,  paintPen);
	        path.reset();
		}
        /**
         * Does nothing before the bitmap exists. CLEAR mode wipes every pixel to transparent, and
         * dropping the drawing cache makes the next getBitmap rebuild it from the cleared view.
         */
        public void clean() {
        	if (null==canvas) return;
        	canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
			destroyDrawingCache();
        	bAlgoDesenhado=false;
        	path.reset();
        	invalidate();
        }
        public Bitmap getBitmap() {  return this.getDrawingCache(); }
        public boolean isbAlgoDesenhado() { return bAlgoDesenhado; }
		@Override
		public boolean dispatchTouchEvent(MotionEvent ev) {
       		super.dispatchTouchEvent(ev);
			return true;
   		}
		@Override
	 	public boolean onTouchEvent(MotionEvent event) {
	        float x = event.getX();
	        float y = event.getY();
		    int actionCode = event.getActionMasked() & MotionEvent.ACTION_MASK;
		    // Every event starts as accepted, and only the bounds check below can reject it.
		    bPontoValido=true;
		    // With bounds active, points outside the rectangle are dropped, except the up event of
		    // a stroke in progress, which commits it at its last accepted point.
		    if (bTrataLimites) {
				if (!(bFora_Atual=!RectLimiteToque.contains((int)x, (int)y))) {
				}
				else {
					// A move outside is just skipped, so the next accepted point inside joins the
					// curve directly from the last accepted one.
					bPontoValido=(actionCode==MotionEvent.ACTION_UP && !path.isEmpty());
				}
			}
			if (bPontoValido) {
	        	// The switch uses the unmasked action, so pointer down and up events from extra
	        	// fingers match no case and are ignored.
	        	switch (event.getAction()) {
	        		case MotionEvent.ACTION_DOWN: touchStart(x, y); invalidate();  break;
	        		case MotionEvent.ACTION_MOVE: touchMove(x, y); invalidate();   break;
	        		case MotionEvent.ACTION_UP: touchUp(); invalidate();    break;
	        	}
			}
	        boolean  bEstagioDeInsideActivity=RectLimiteToque.contains((int)x, (int)y);
			return true;
  		}
 }
