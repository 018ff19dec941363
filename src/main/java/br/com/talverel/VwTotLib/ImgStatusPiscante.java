/*
 * Shows a status as a coloured rounded shape, and some states make it blink. setOpTipoEstado
 * stores the new EnumTipoEstadoBlue, and for a blinking state it starts a DrawThread. That thread
 * posts a flip of bEstadoOn to the handler every 300 ms. onDraw then chooses between the state's
 * drawable and drawFundoMorto according to that flag. The thread stops at its next check once
 * control is cleared or drawThread no longer refers to it.
 */
package br.com.talverel.VwTotLib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ImageView;

import br.com.talverel.libtotem.R;
import br.com.talverel.packUtilsTotem.PxDpUtil;
import br.com.talverel.pakLayout.RectUtil;

public class ImgStatusPiscante extends ImageView
{
	
  private EnumTipoEstadoBlue opTipoEstado_Anterior;
  private EnumTipoEstadoBlue opTipoEstado_Atual;

  /**
   * Blink phase, flipped by the posted Runnable; while true, blinking states draw drawFundoMorto
   * instead of their own colour.
   */
  private boolean         bEstadoOn;

  Paint                   paint = new Paint();
	private Drawable        drawFundoMorto;
  private Drawable        drawFundoQuasePane;
  private Drawable        drawFundoPane;
  private Drawable        drawFundoPesquisando;
	private Drawable        drawFundoOk;
  private Drawable        drawFundoOff;
  /**
   * RectBase and RectTmp are reused by each onDraw call rather than allocated per frame.
   */
  private Rect            RectBase;
  private Rect            RectTmp;
  
  private String          mNome = "x-x";

  //
  //  altera a imagem inteira ou deixa corretamente cortada nas bordas ??
  //
  private boolean         bEnquadra = true;
  
  private TRegBordaCfg RegRoundCircle_Default;
  
  /**
   * Blink half-period in milliseconds: the phase flips every 300 ms, so one full on/off cycle
   * takes 600 ms.
   */
  private static final int  DELAY = 300;
  /**
   * True while a blinking state is active; DrawThread loops only while it stays true, and
   * onAttachedToWindow restarts a thread when it is set.
   */
  private boolean           control = false;
  /**
   * Current loop thread; a thread exits once this no longer refers to it, so assigning a new
   * thread or null retires the old one.
   */
  private volatile DrawThread drawThread;
	/**
	 * Created on the constructing thread, so posted toggles run on that thread's looper.
	 */
	private Handler           handler = new Handler();
	
	
	public ImgStatusPiscante(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		InitInterno(context);
	}

	public ImgStatusPiscante(Context context)
 	{
		super(context);
    InitInterno(context);
	}

  public void setDrawFundoMorto(Drawable mDrawFundoMorto) {
    this.drawFundoMorto = mDrawFundoMorto;
  }

  public void setdrawFundoQuasePane(Drawable mDrawFundoPane) {
    this.drawFundoQuasePane = mDrawFundoPane;
  }

  public void setDrawFundoPane(Drawable mDrawFundoPane) {
    this.drawFundoPane = mDrawFundoPane;
  }

  public void setDrawFundoOk(Drawable mDrawFundoOk) {
    this.drawFundoOk = mDrawFundoOk;
  }

  public void setDrawFundoPesquisando(Drawable mDrawFundoPesquisando) {
    this.drawFundoPesquisando = mDrawFundoPesquisando;
  }

  public void setNome(String mNome) {
    this.mNome = mNome;
  }

  public void setDrawFundoOff(Drawable mDrawFundoOff) {
    this.drawFundoOff = mDrawFundoOff;
  }

  public void setbEnquadra(boolean bEnquadra) {
    this.bEnquadra = bEnquadra;
  }

  //
  //   Config Config Config Config Config Config Config Config Config Config Config Config
  //
  private void InitInterno(Context context)
  {
    control = false;
  
    paint.setAntiAlias(true);
    
    // Starts in the pane state with no thread running and bEstadoOn false, so drawFundoPane is
    // shown steadily until setOpTipoEstado is called.
    opTipoEstado_Anterior = EnumTipoEstadoBlue.CTE_ESTADO_PANE;
    opTipoEstado_Atual = EnumTipoEstadoBlue.CTE_ESTADO_PANE;
    
    // One config object is mutated between RectRoundCorner calls, and each call reads its values
    // at that moment. So all six drawables share the dark grey border, 2 dp width and radius, and
    // differ only in fill colour.
    RegRoundCircle_Default = new TRegBordaCfg();
    RegRoundCircle_Default.setiCor_BordaShape(context.getResources().getColor(R.color.cinza_bem_escuro));
    RegRoundCircle_Default.setiShapeLineEspessuraPx((int)PxDpUtil.convertDpToPixel(2.0F, context));
    RegRoundCircle_Default.setiCor_FundoShape(context.getResources().getColor(R.color.cinza_pastel));
    // GradientDrawable limits the radius to half the shorter side, so 1000 px gives fully round
    // ends on views of ordinary size.
    RegRoundCircle_Default.setiShapeCornerRadiusPx(1000);
    drawFundoMorto = DrawUtils.RectRoundCorner(RegRoundCircle_Default);
    RegRoundCircle_Default.setiCor_FundoShape(context.getResources().getColor(R.color.vermelho_claro));
    drawFundoPane = DrawUtils.RectRoundCorner(RegRoundCircle_Default);
    RegRoundCircle_Default.setiCor_FundoShape(context.getResources().getColor(R.color.azul_claro_medio));
    drawFundoQuasePane = DrawUtils.RectRoundCorner(RegRoundCircle_Default);
    RegRoundCircle_Default.setiCor_FundoShape(context.getResources().getColor(R.color.amarelo));
    drawFundoPesquisando = DrawUtils.RectRoundCorner(RegRoundCircle_Default);
    RegRoundCircle_Default.setiCor_FundoShape(context.getResources().getColor(R.color.verde_claro));
    drawFundoOk = DrawUtils.RectRoundCorner(RegRoundCircle_Default);
    RegRoundCircle_Default.setiCor_FundoShape(context.getResources().getColor(R.color.laranja_claro));
    drawFundoOff = DrawUtils.RectRoundCorner(RegRoundCircle_Default);
    RectBase = new Rect();
    RectTmp = new Rect();
  }
  
  public EnumTipoEstadoBlue getOpTipoEstado()
  {
    return opTipoEstado_Atual;
  }
  
  /**
   * Starts a thread only when entering a blinking state while control is false. For example, PANE
   * to PESQUISANDO keeps the same thread and its phase. PESQUISANDO to OK clears control, and the
   * thread ends after its current sleep.
   */
  public void setOpTipoEstado(EnumTipoEstadoBlue opTipoEstado_In)
  {
    opTipoEstado_Anterior = opTipoEstado_Atual;
    opTipoEstado_Atual = opTipoEstado_In;
    if (!opTipoEstado_Atual.isbTemPiscameto() )
    {
      control = false;
    }
    else
    {
      if (control == false)
      {
        startTimer();
      }
    }
    // Redraws at once, so a non-blinking state appears immediately even though no toggle follows.
    invalidate();
  }

  /**
   * Sets control before start so the new thread's first loop check passes; replacing drawThread
   * also retires any earlier thread still sleeping.
   */
  private void startTimer()
  {
    control = true;
    drawThread = new DrawThread();
    drawThread.start();
  }

  /**
   * Stops blinking without redrawing; the running thread exits after its current sleep.
   */
  private void finishDeFato()
  {
    control = false;
  }

  @Override
  protected void onAttachedToWindow()
  {
    super.onAttachedToWindow();
    // control survives detachment, so a view detached while blinking resumes on reattach with a
    // fresh thread.
    if (control)
    {
      startTimer();
    }
  }

  @Override
  protected void onDetachedFromWindow()
  {
    // Nulling the reference makes the loop fail its drawThread == this check and stop, while
    // control is kept for reattachment.
    drawThread = null;
    super.onDetachedFromWindow();
  }


  // alterna bEstadoOn na UI enquanto control estiver ativo
  private class DrawThread extends Thread
    {

    @Override
      public void run()
      {
        // Conditions are checked once per 300 ms cycle, so a stop request takes effect within one
        // sleep.
        while (control && drawThread == this)
        {

            handler.post(new Runnable()
            {

                @Override
                public void run()
                {
                  // Runs on the handler's thread, so bEstadoOn is flipped and invalidate is called
                  // only there.
                  bEstadoOn = !bEstadoOn;
                  invalidate();
                }
              }
            );
        
            try
            {
              // An interrupt is swallowed and the loop just rechecks its conditions.
              Thread.sleep(DELAY);
            } catch (InterruptedException e)
            {
            }
          }
      }
    }

    @Override
	protected void onDraw(Canvas canvas)
	{
    final int iLarg = this.getWidth();
    final int iAltu = this.getHeight();

    // Uses the view's full size from 0,0 and ignores padding.
    RectBase.set(0, 0, iLarg, iAltu);

    RectTmp.set(RectBase);
    if( bEnquadra )
    {
      // RectTmp is a copy, so whatever RectUtil.Enquadra changes leaves RectBase as the full view
      // area.
      RectUtil.Enquadra(RectTmp);
    }

    // Blinking states draw drawFundoMorto when bEstadoOn is true and their own colour when false;
    // OFF and OK always draw one drawable.
    switch (opTipoEstado_Atual)
    {
      case CTE_ESTADO_OFF:
      {
        drawFundoOff.setBounds(RectTmp);
        drawFundoOff.draw(canvas);
      }
      break;
			case CTE_ESTADO_OK:
      {
        drawFundoOk.setBounds(RectTmp);
        drawFundoOk.draw(canvas);
      }
			break;
      case CTE_ESTADO_PESQUISANDO:
      {
        if (bEstadoOn)
        {
          drawFundoMorto.setBounds(RectTmp);
          drawFundoMorto.draw(canvas);
        }
        else
        {
          drawFundoPesquisando.setBounds(RectTmp);
          drawFundoPesquisando.draw(canvas);
        }
      }
      break;

      case CTE_ESTADO_MELHOR_QUE_PANE:
      {
        if (bEstadoOn)
        {
          drawFundoMorto.setBounds(RectTmp);
          drawFundoMorto.draw(canvas);
        }
        else
        {
          drawFundoQuasePane.setBounds(RectTmp);
          drawFundoQuasePane.draw(canvas);
        }
      }
      break;

      case CTE_ESTADO_PANE:
      {
        if (bEstadoOn)
        {
          drawFundoMorto.setBounds(RectTmp);
          drawFundoMorto.draw(canvas);
        }
        else
        {
          drawFundoPane.setBounds(RectTmp);
          drawFundoPane.draw(canvas);
        }
      }
      break;

      default:
        break;
    }
		// The ImageView's own image is drawn afterwards, so it appears on top of the status shape.
		super.onDraw(canvas);
	}
}
