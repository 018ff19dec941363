package br.com.talverel.VwTotLib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.ImageView;

import br.com.talverel.libTimer.OnTimerSimplesListener;
import br.com.talverel.libTimer.TimerThreadSimples;

/**
 * ImageView that blinks its image by skipping the normal draw on every other timer tick.
 */
public class ImgBitmapPiscante extends ImageView
{
    public static final int opMainUI_Invalidate = 1;

    private int iDelay = 250;
    Paint paintTotem = new Paint();
    private Rect RectTmp;
    String strName = "x-x";
    private boolean bAceso;

    private TimerThreadSimples mTimerBmPiscante;

	private Handler handler = new Handler();
  
  public ImgBitmapPiscante(Context context, AttributeSet attrs)
  {
    super(context, attrs);

    InitInterno(context);
  }

  public ImgBitmapPiscante(Context context)
  {
    super(context);
    InitInterno(context);
  }

  private void InitInterno(Context context)
  {
    paintTotem.setAntiAlias(true);
    paintTotem.setFilterBitmap(true);
    paintTotem.setDither(true);

    bAceso = true;

    RectTmp = new Rect();
  }

  public void setName(String strNomeIn)
  {
    strName = strNomeIn;
  }


    /**
     * Timer ticks arrive on the timer thread; routing them through this handler makes the toggle
     * and invalidate run on the UI thread.
     */
    private final Handler mHandlerUpdateVidro = new Handler()
    {
        @Override
        public void  handleMessage(Message msg)
        {
            try
            {
                // alterna aceso/apagado a cada tick do timer
                switch(msg.what)
                {
                    case opMainUI_Invalidate:
                        bAceso = !bAceso;
                        invalidate();
                        break;

                    default:
                        break;
                }

            }
            catch(Exception e)
            { }

        }

    };

    /**
     * Stops any running timer first, so repeated calls never leave two timers toggling the same
     * flag.
     */
    public void startAnimation()
    {
        try
        {
            if( mTimerBmPiscante != null)
              stopAnimation();

            mTimerBmPiscante =  new TimerThreadSimples("bmp piscante", iDelay, true, new OnTimerSimplesListener()
            {

                @Override
                public void onTimer()
                {
                    sendMsg_What_Tipo_ParaMainUI(opMainUI_Invalidate, -1);
                }

                @Override
                public void onFinalizado()
                {

                }
            });

            // The timer runs on its own thread; the view keeps only the timer reference, which
            // stopAnimation uses to stop it.
            Thread threadCapturaAFotoBase64 = new Thread(mTimerBmPiscante);
            threadCapturaAFotoBase64.start();

        }
        catch(Throwable e)
        { }
    }

    public void stopAnimation()
    {
        finishDeFato();
    }


    //
//    Permite gerar (sem travar caso o cliente esteja "ocupado" ou demorando na resposta)
//
    private void sendMsg_What_Tipo_ParaMainUI(int iWhat_Operacao, int iFinalizacao)
    {
        // Posts without waiting, so the timer thread never blocks on a busy UI thread.
        Message msg = mHandlerUpdateVidro.obtainMessage(iWhat_Operacao, iFinalizacao, -1);
        msg.sendToTarget();
    }


    private void finishDeFato()
    {

        if( mTimerBmPiscante != null)
        {
            mTimerBmPiscante.stopDestroy();
            mTimerBmPiscante = null;
        }
        // Leaves the image visible after stopping, whatever phase the blink was in.
        bAceso = true;
        invalidate();
    }
  
  @Override
  protected void onDraw(Canvas canvas)
  {
    // While bAceso is false nothing is drawn, which produces the "off" half of the blink.
    if (bAceso)
    {
      super.onDraw(canvas);
    }
  }
}
