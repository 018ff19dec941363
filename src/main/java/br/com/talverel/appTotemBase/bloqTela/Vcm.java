/*
 * Draws a slide-to-unlock bar: a rounded background with a draggable arrow circle on the left and
 * a padlock circle on the right. A touch that starts over the arrow lets ACTION_MOVE drag it
 * horizontally. When the arrow gets near the padlock, UnlockListener.OnDesbloqueado fires once per
 * touch; otherwise jumps larger than 10 px send OnMoveSeta. On release, a background thread slides
 * the arrow back to zero in steps and posts each redraw to the UI thread through the Activity
 * context. Geometry is recomputed on layout and size changes and then read by onDraw.
 */
package br.com.talverel.appTotemBase.bloqTela;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import br.com.talverel.appTotemBase.R;
import br.com.talverel.packUtilsTotem.PxDpUtil;
import br.com.talverel.pakLayout.RectUtil;

public class Vcm extends View 
{

	
	// PAINTS
	private final static Paint PAINT_VOID = new Paint();	
	/**
	 * This paint is static, so all instances share it. onDraw sets style, color and stroke width
	 * before every shape because each setting carries over to the next one.
	 */
	private final static Paint PAINT_COLOR = new Paint();
  
		private String textPositionX = "";
		private String textPositionY = "";

		private String textAction = "";
		private String textLOG = "";

		private Bitmap arrow;
		/**
		 * The pixels moved per step of the return animation: one thirtieth of the view width.
		 */
		int iPxPassoRetornoSeta; 

		private Bitmap bmpCadeado;
			
		private boolean arrowTouched = false;
		
		private Context context;
		private Rect RectArrowDraw;
		private Rect RectCadeadoDraw;
		private Rect RectBase;
		private RectF RectBaseFloat;
    int iPxEspessuraLinhaExterna; 
    int iPxEspessuraBordaExterna;

    
    private     Rect RectInternoUtil;  
    private RectF RectInternoUtilFloat;
    
  	/**
  	 * The arrow's left offset in pixels. It is written by the touch handler and by the
  	 * return-animation thread.
  	 */
  	private int arrowX;
  	/**
  	 * The arrow position at the previous MOVE outside the unlock zone, used for the 10 px
  	 * OnMoveSeta threshold.
  	 */
  	private int arrowXOld;

  	private int iCorFundo;
  	private int iCorHilight;
  	
    
		private Rect RectArrowBitmap;
		private Rect RectCadeadoBitmap;
		
		private int halfHeight;
		/**
		 * Incremented on each ACTION_DOWN. iSessaoUltimoEnvio holds the touch that already sent
		 * OnDesbloqueado; it starts at -1, so the first touch (session 1) can send.
		 */
		private int iSessaoAtual;
		private int iSessaoUltimoEnvio;
		
		private UnlockListener unlockListener;

		// CONSTRUCTORS
		public Vcm(Context context) 
		{
			super(context);
			// Must be set before initResources, which decodes the bitmaps through this context.
			this.context = context;
			initPaints();
			initResources();
		}


		public Vcm(Context context, AttributeSet attrs, int defStyleAttr) 
		{
			super(context, attrs, defStyleAttr);
			this.context = context;
			initPaints();
			initResources();
		}
	
	
		public Vcm(Context context, AttributeSet attrs) 
		{
			super(context, attrs);
			this.context = context;
			initPaints();
			initResources();
		}
		
		
	
	// PUBLIC	
	public void setUnlockListener(UnlockListener listener)
	{
		unlockListener = listener;
	}
	
	public void setColorFundo(int cor) 
	{
	  this.iCorFundo=cor;
	}

  public void setColorFrenteCirculo(int cor) 
  {
    this.iCorHilight=cor;
  }
  
	
	// PRIVATE	
	// INIT
	private void initResources()
	{
	
	
    BitmapFactory.Options opt = new BitmapFactory.Options();

    opt.inSampleSize=1;
    opt.inScaled = false;

    opt.inPurgeable = true;
    opt.inDither    = true; // dithered decode on 16-bit displays for better image quality (default=false)
    opt.inJustDecodeBounds=false;
    
    // ALPHA_8 keeps only the alpha channel of each decoded drawable.
    opt.inPreferredConfig = Bitmap.Config.ALPHA_8; 
    
		arrow = BitmapFactory.decodeResource( context.getResources(), R.drawable.bloqueio_seta_1px,opt);
		halfHeight = arrow.getHeight() / 2;
		RectArrowBitmap = new Rect(0, 0, arrow.getWidth(), arrow.getHeight());
  	    arrowX = 0;
	    arrowXOld=0;
  

		bmpCadeado = BitmapFactory.decodeResource( context.getResources(), R.drawable.bloqueio_cadeado_1px,opt);
		RectCadeadoBitmap = new Rect(0, 0, bmpCadeado.getWidth(), bmpCadeado.getHeight());

		setBackgroundColor(Color.TRANSPARENT);
		// The view starts hidden; it draws only after other code makes it visible.
		setVisibility(View.GONE); //By Default .. not active 
	} 
	
	private void initPaints()
	{
    iSessaoAtual=0;
    iSessaoUltimoEnvio=-1;

    RectArrowDraw   = new  Rect (0,0,0,0);
    RectCadeadoDraw = new  Rect (0,0,0,0);
    RectBase        = new  Rect (0,0,0,0);
    RectBaseFloat   = new  RectF(0,0,0,0);
    
    RectInternoUtil       = new  Rect (0,0,0,0);
    RectInternoUtilFloat  = new  RectF(0,0,0,0);

    
    iCorFundo = Color.DKGRAY;
    iCorHilight = Color.LTGRAY;
    		
	}
	
	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) 
	{
		RecalculaDimensoesAoMudarSizeOuLayout();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) 
	{
		RecalculaDimensoesAoMudarSizeOuLayout();
	}

	private void RecalculaDimensoesAoMudarSizeOuLayout()
	{
	 	// For example, a width of 600 px gives 20 px steps, and a width under 30 px gives 0.
	 	iPxPassoRetornoSeta = getWidth()/30; 
	   
	  RectBase.set(0, 0, getWidth(), getHeight()); 
	  RectBaseFloat=new RectF(RectBase);
	  
  	iPxEspessuraLinhaExterna     = PxDpUtil.convertMMToPx(1f, context).x; // 1 milímetro
  	iPxEspessuraBordaExterna     = PxDpUtil.convertMMToPx(2f, context).x; // 2 milímetros 
    
    RectInternoUtil.set(RectBase);
    RectUtil.TiraTodosLados(RectInternoUtil,iPxEspessuraBordaExterna);
    RectInternoUtilFloat=new RectF(RectInternoUtil);
    
    // The padlock is a square whose side equals the inner height, anchored at the right edge, then
    // shifted by the border width through RectUtil.
    RectCadeadoDraw.set(getWidth()-RectInternoUtil.height(),0,getWidth(),RectInternoUtil.height());
    RectUtil.RectDesloca_Esquerda(RectCadeadoDraw,iPxEspessuraBordaExterna);
    RectUtil.RectDesloca_Baixo    (RectCadeadoDraw,iPxEspessuraBordaExterna);
	}

  @Override
  protected void onDraw(Canvas canvas) 
  {
    super.onDraw(canvas);
    
    //Fundo e moldura
    
    PAINT_COLOR.setStyle(Paint.Style.FILL);
    PAINT_COLOR.setColor(this.iCorFundo);
    PAINT_COLOR.setStrokeWidth(0f); // preciso a linha cheia até a borda
    // The corner radius is centerY, and since this rect starts at top 0 that equals half the
    // height, which gives fully rounded ends.
    canvas.drawRoundRect(RectBaseFloat, RectBaseFloat.centerY(), RectBaseFloat.centerY(), PAINT_COLOR);

    
    PAINT_COLOR.setStyle(Paint.Style.STROKE);
    PAINT_COLOR.setColor(this.iCorHilight);
    PAINT_COLOR.setStrokeWidth(iPxEspessuraLinhaExterna);
    canvas.drawRoundRect(RectInternoUtilFloat, RectInternoUtilFloat.centerY(), RectInternoUtilFloat.centerY(), PAINT_COLOR);
		
    //Seta
    RectArrowDraw.set(arrowX+0, 0, arrowX + RectInternoUtil.height(), RectInternoUtil.height());
    RectUtil.RectDesloca_Direita (RectArrowDraw,iPxEspessuraBordaExterna);
    RectUtil.RectDesloca_Baixo  (RectArrowDraw,iPxEspessuraBordaExterna);
    
    //*****SETA
    //caixa
    PAINT_COLOR.setStyle(Paint.Style.FILL);
    PAINT_COLOR.setColor(this.iCorHilight);
    PAINT_COLOR.setStrokeWidth(0f);    
    canvas.drawCircle(RectArrowDraw.exactCenterX(), RectArrowDraw.exactCenterY(), RectArrowDraw.height()/2, PAINT_COLOR);
		
    //Borda Interna Circulo 
    PAINT_COLOR.setStyle(Paint.Style.STROKE);
    PAINT_COLOR.setColor(this.iCorHilight);
    PAINT_COLOR.setStrokeWidth(iPxEspessuraLinhaExterna);
    canvas.drawCircle(RectArrowDraw.exactCenterX(), RectArrowDraw.exactCenterY(), RectArrowDraw.height()/2, PAINT_COLOR);

    //Bitmap Seta
    canvas.drawBitmap(arrow, RectArrowBitmap, RectArrowDraw, PAINT_VOID);        
    
    //*****CADEADO
    PAINT_COLOR.setStyle(Paint.Style.FILL);
    PAINT_COLOR.setColor(iCorHilight);
    PAINT_COLOR.setStrokeWidth(0f);
    canvas.drawCircle(RectCadeadoDraw.exactCenterX(), RectCadeadoDraw.exactCenterY(), RectCadeadoDraw.height()/2, PAINT_COLOR);
    
    //Borda Interna Circulo 
    PAINT_COLOR.setStyle(Paint.Style.STROKE);
    PAINT_COLOR.setColor(this.iCorHilight);
    PAINT_COLOR.setStrokeWidth(iPxEspessuraLinhaExterna);
    canvas.drawCircle(RectCadeadoDraw.exactCenterX(), RectCadeadoDraw.exactCenterY(), RectCadeadoDraw.height()/2, PAINT_COLOR);
    
    canvas.drawBitmap(bmpCadeado, RectCadeadoBitmap, RectCadeadoDraw, PAINT_VOID);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event)
  {
  	// The super result is ignored, and true is always returned so that MOVE and UP events keep
  	// arriving after DOWN.
  	super.onTouchEvent(event);
  
  	switch (event.getAction()) 
  	{
  		case MotionEvent.ACTION_DOWN:
  			textAction = "DOWN";
  			touchedOnArrow(event);
  			iSessaoAtual++;
  			break;
  
  		case MotionEvent.ACTION_MOVE: // 2
  			int x = (int) event.getX();
  			int y = (int) event.getY();
  
  			textPositionX = "x: " + x;
  			textPositionY = "y: " + y;
  
  			if (arrowTouched) 
  			{
  				// Centers the arrow under the finger. For example, an arrow width of 80 and x =
  				// 300 give arrowX = 260.
  				arrowX = x-(RectArrowDraw.width()/2);
  
  				if (checkUnlockColision()) 
  				{
  					// MOVE events keep arriving while the arrow sits in the unlock zone; the
  					// session check limits OnDesbloqueado to the first of them in each touch.
  					if (unlockListener != null && iSessaoAtual!=iSessaoUltimoEnvio)
  					{		
  						unlockListener.OnDesbloqueado(); // Avisa uma única vez por toque
  						iSessaoUltimoEnvio=iSessaoAtual;
  					}
  				}
  				else
  				{
  					// The threshold compares against the previous MOVE, not the last report. A
  					// jump from 100 to 115 sends OnMoveSeta; 100 to 105 does not, and 105 becomes
  					// the new reference.
  					if(Math.abs(arrowX-arrowXOld)> 10 && unlockListener!=null)
  					{
  						unlockListener.OnMoveSeta();//Envia que moveu a seta
  					}	
  					
  		      arrowXOld=arrowX;
  				}
  			}
  			invalidate();
  
  			break;
  
  		case MotionEvent.ACTION_UP:
  			textAction = "UP";
  			arrowTouched = false;
  			// Runs on every release, even when the arrow was not grabbed; in that case arrowX is
  			// already 0 and nothing moves.
  			backArrow();
  			break;
  	}
  	
  	return true;
  }

  private void touchedOnArrow(MotionEvent event)
  {
    int x = (int) event.getX();
    
    // The test uses the arrow's rest position at the left edge, not its current position: x must
    // lie between 0 and the arrow width plus the line width.
    if (x > 0 && x < ( 0 + RectArrowDraw.width()+iPxEspessuraLinhaExterna) ) // Centrou OK Com a Borda 
    {
      arrowTouched = true;
      textAction = "arrowTouched";
    }
  }

  private void backArrow()
  {
    new Thread(new Runnable() 
    {
      @Override
      public void run() 
      {
        // Each step waits 10 ms. For example, arrowX = 500 with 20 px steps gives 25 frames, about
        // 250 ms, before the final reset to 0.
        for (int i = arrowX; i > 0; i -= (iPxPassoRetornoSeta)) 
        {
          arrowX = i;
          invalidateUI();
          sleep(10);
        }
        arrowX = 0;
        invalidateUI();
      }
    }).start();
  }

  private void sleep(long mils) 
  {
    try {
      Thread.sleep(mils);
    } catch (InterruptedException e) {
      e.printStackTrace();
    }
  }

  private void invalidateUI() 
  {
    ((Activity) context).runOnUiThread(new Runnable()
    {
      @Override
      public void run()
      {
        invalidate();
      }
    });
  }

  private boolean checkUnlockColision()
  {
    if (arrowX > (RectCadeadoDraw.left - iPxEspessuraBordaExterna -iPxEspessuraLinhaExterna)
     && arrowX < (getWidth()) ) return true;
    else
                                     return false;
  }
}
