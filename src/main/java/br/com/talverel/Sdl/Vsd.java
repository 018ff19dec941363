/*
 * Custom Android view that draws a selected rectangle with four round corner handles and lets one
 * finger drag it or resize it from a corner. ACTION_DOWN stores the touch point and reports it to
 * the external listener; RespostaFromOnTouchDown then receives the touched rectangle and click
 * type and must follow that down event, because it reads downX/downY to compute corner offsets.
 * Each move snaps to the grid if enabled, edits RectObjeto, clamps it in
 * VerificaRectObjetoRecalcRect, rebuilds the drawing rects in RegRectAux and notifies the
 * listener. RegCfg supplies minimum size, grid step and colours to both clamping and drawing.
 */
package br.com.talverel.Sdl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import br.com.talverel.SelfDisplay.EnumCampos;
import br.com.talverel.pakLayout.RectUtil;

public class Vsd extends View {

    /**
     * Returned by getiIndexCampoSelectedx when no field is selected.
     */
    public static final int CTE_NADA_SELECIONADOx = -1;

private boolean bGridAtivado = true;
private OnSelfDisplayListener listenerExterno = null;

private final Paint paintObjeto = new Paint();
private final Paint paintEscala = new Paint();
private final Paint paintFolgaEmVolta = new Paint();

/**
 * downX/downY hold the last touch point; they are set on ACTION_DOWN and overwritten after every
 * move, so dragging works with per-event deltas.
 */
private int iAux, downX, downY;
/**
 * Offset from the finger to the grabbed corner at touch down, so the corner keeps its distance to
 * the finger instead of jumping under it.
 */
private int iDeltaEscalaX, iDeltaEscalaY;
/**
 * Set for each move event and decides whether the listener hears about it.
 */
private boolean bMoveuAlgo;

private DashPathEffect TracejadoLeve;

//Definido por ação de usuário no layout\\\
private boolean canMove = false;

/**
 * Rectangle being edited, in view pixels; RegRectAux holds the border, gap and handle rects
 * derived from it.
 */
private Rect RectObjeto;
private TRegClickCampo RegClick_CampoSelected;
private TRegSelfDisplayCfg RegCfg;
private TRegRectAuxSelfDisplay RegRectAux;

public Vsd(Context context)
{
    super(context);
    init();
}

public Vsd(Context context,
                AttributeSet attrs)
{
    super(context, attrs);
    init();
}

public Vsd(Context context,
                AttributeSet attrs,
                int defStyleAttr)
{
    super(context, attrs, defStyleAttr);
    init();
}

private void init()
{
    // Default config, so clamping and drawing have values before setRegCfg is called.
    RegCfg = new TRegSelfDisplayCfg();

    paintObjeto.setColor(Color.MAGENTA);
    paintObjeto.setStyle(Paint.Style.STROKE);
    // Stroke width and colour here are replaced by setRegCfg.
    paintObjeto.setStrokeWidth(30);

    paintEscala.setColor(Color.YELLOW);
    paintEscala.setStyle(Paint.Style.STROKE);
    paintEscala.setStrokeWidth(5);

    TracejadoLeve = new DashPathEffect(new float[]{5, 10}, 0);
    paintFolgaEmVolta.setColor(Color.BLUE);
    paintFolgaEmVolta.setStyle(Paint.Style.STROKE);
    paintFolgaEmVolta.setStrokeWidth(5);
    paintFolgaEmVolta.setPathEffect(TracejadoLeve);

    RegRectAux = new TRegRectAuxSelfDisplay();
    RectObjeto = new Rect(0, 0, 0, 0);
    RegClick_CampoSelected = new TRegClickCampo();

    // Start with no selection, so onDraw draws nothing until a touch is answered.
    NadaSelecionado_Invalidate();   //chama invalidate();
}   //private void init()

public boolean isbGridAtivado()
{
    return bGridAtivado;
}

public void setbGridAtivado(boolean pbGridAtivado)
{
    bGridAtivado = pbGridAtivado;
}

public EnumCampos getOpCampoSelected_Pode_Ser_Null()
{
    return RegClick_CampoSelected.getOpCampoSelected_Pode_Ser_Null();
}

/**
 * Selection depends only on the selected field being non-null, whatever the click type.
 */
public boolean isTemAlgoSelected()
{
    return (RegClick_CampoSelected.getOpCampoSelected_Pode_Ser_Null() != null);
}

/**
 * Only border colour and width are copied into the paint; grid, minimum sizes and handle fill
 * colour are read from RegCfg each time they are used.
 */
public void setRegCfg(TRegSelfDisplayCfg PRegCfg)
{
    RegCfg = PRegCfg;

    paintObjeto.setColor(RegCfg.getiCorBorda());
    paintObjeto.setStrokeWidth(RegCfg.getiEspessuraBorda());
}

public void setListener(OnSelfDisplayListener plistenerExterno)
{
    this.listenerExterno = plistenerExterno;
}

public void preper()
{   //limpa a seleção
    NadaSelecionado_Invalidate();
}

/**
 * Clears field and click type and turns off canMove, so moves are ignored until the next
 * RespostaFromOnTouchDown.
 */
public void NadaSelecionado_Invalidate()
{
    canMove = false ;
    RegClick_CampoSelected.setOpCampoSelected(null);
    RegClick_CampoSelected.setOpTipoClickCampo(EnumTipoClickCampo.CTE_CLICK_NONE);
    invalidate();   //chama onDraw
}   //public void NadaSelecionado_Invalidate()

public void RespostaFromOnTouchDown(Rect PRectObjetoAtual, TRegClickCampo PRegClick)
{
    RegClick_CampoSelected.setOpCampoSelected(PRegClick.getOpCampoSelected_Pode_Ser_Null());
    RegClick_CampoSelected.setOpTipoClickCampo(PRegClick.getOpTipoClickCampo());

    RectObjeto.set(PRectObjetoAtual);

    // The incoming rect is clamped first, so the corner offsets below are measured against the
    // rect as it will be drawn.
    VerificaRectObjetoRecalcRect();
    canMove = true;

    iDeltaEscalaX = 0;
    iDeltaEscalaY = 0;

    // Each corner case stores corner minus finger; e.g. right=300, downX=290 gives
    // iDeltaEscalaX=10, and a later move to x=350 sets right=360. CTE_CLICK_NO_OBJETO leaves the
    // deltas at 0 with canMove still true.
    switch (RegClick_CampoSelected.getOpTipoClickCampo())
    {
       case CTE_CLICK_NONE:
           canMove = false ;
           break;

       //Mantém sempre o lado que não para conforme move o dedo\\\
       case CTE_CLICK_PARA_ESCALA_DIR_BAIXO:
            iDeltaEscalaX = RectObjeto.right  - downX;
            iDeltaEscalaY = RectObjeto.bottom - downY;
            break;

       case CTE_CLICK_PARA_ESCALA_ESQ_BAIXO:
            iDeltaEscalaX = RectObjeto.left   - downX;
            iDeltaEscalaY = RectObjeto.bottom - downY;
            break;

       case CTE_CLICK_PARA_ESCALA_DIR_CIMA:
            iDeltaEscalaX = RectObjeto.right - downX;
            iDeltaEscalaY = RectObjeto.top   - downY;
            break;

       case CTE_CLICK_PARA_ESCALA_ESQ_CIMA:
            iDeltaEscalaX = RectObjeto.left - downX;
            iDeltaEscalaY = RectObjeto.top - downY;
            break;


    }   //switch (RegClick_CampoSelected.getOpTipoClickCampo())


}   //public void RespostaFromOnTouchDown(Rect PRectObjetoAtual, TRegClickCampo PRegClick)

/**
 * Minimum size is enforced first by growing right/bottom, then the rect is shifted back inside the
 * view with its width and height kept.
 */
private void VerificaRectObjetoRecalcRect()
{
    if(RectObjeto.width() < RegCfg.getiPxMinimoLargura())
    {
        // E.g. left=100, right=120 with a minimum width of 50 gives right=150.
        RectObjeto.right = RectObjeto.left + RegCfg.getiPxMinimoLargura();
    }

    if(RectObjeto.height() < RegCfg.getiPxMinimoAltura())
    {
        RectObjeto.bottom = RectObjeto.top + RegCfg.getiPxMinimoAltura();
    }

    // Shifts without resizing: left=-20, right=80 becomes left=0, right=100.
    if(RectObjeto.left < 0)
    {
        final int ILarguraRect = RectObjeto.width();
        RectObjeto.left = 0;
        RectObjeto.right = RectObjeto.left + ILarguraRect;
    }

    if(RectObjeto.right > getRight())
    {
        final int ILarguraRect = RectObjeto.width();
        RectObjeto.right = getRight();
        RectObjeto.left = RectObjeto.right - ILarguraRect;
    }

    if(RectObjeto.bottom > getBottom())
    {
        final int IHeightRect = RectObjeto.height();
        RectObjeto.bottom = getBottom();
        RectObjeto.top = RectObjeto.bottom - IHeightRect;
    }

    if(RectObjeto.top < 0)
    {
        final int IHeightRect = RectObjeto.height();
        RectObjeto.top = 0;
        RectObjeto.bottom = RectObjeto.top + IHeightRect;
    }

    // The derived rects are rebuilt only after every adjustment, so what is drawn matches the
    // final RectObjeto.
    SelfDisplayCalc.CalcRectObjetoParaRectAuxSelfDisplay(RectObjeto, RegRectAux, RegCfg);

    invalidate();   //chama onDraw()
}   //private void VerificaRectObjetoRecalcRect()

/**
 * Clamps a coordinate to the range 0..getRight().
 */
private int limitaX(int PvlrX)
{
    if(PvlrX < 0)
        PvlrX = 0;
    else if(PvlrX > getRight())
        PvlrX = getRight();

    return PvlrX;
}   //private int limitaX(int PvlrX)

private int limitaY(int PvlrY)
{
    if(PvlrY < 0)
        PvlrY = 0;
    else if(PvlrY > getBottom())
        PvlrY = getBottom();

    return PvlrY;
}   //private int limitaY(int PvlrY)

/**
 * Rounds down to a multiple of the grid step: with a 20 px step, 57 becomes 2.85, floors to 2,
 * returns 40.
 */
private int Ajusta_Ao_Grid(final int PvlrPx)
{
    double dCalcGrid = PvlrPx;
          dCalcGrid = dCalcGrid * 1 / RegCfg.getiGridPx();
          dCalcGrid = Math.floor(dCalcGrid);

    iAux = (int)dCalcGrid;
    return iAux * RegCfg.getiGridPx();

}   //private int Ajusta_Ao_Grid(final int PvlrPx)

@Override
public boolean onTouchEvent(MotionEvent pevent)
{
    // Gestures with more than one finger fall through to the default View handling.
    if (pevent.getPointerCount() == 1)
    {
        final int action = pevent.getAction();
        int x = (int)pevent.getX();                     //Intero
        int y = (int)pevent.getY();

        if (action == MotionEvent.ACTION_DOWN)
        {
            downX = x;
            downY = y;

            // The listener receives the point, config and current selection record; this branch
            // itself changes no selection.
            if (null != listenerExterno)
            listenerExterno.onTouchDown(x, y, RegCfg, RegClick_CampoSelected);

            // Returning true claims the gesture so the following MOVE and UP events reach this
            // view.
            return true;
        }   //if (action == MotionEvent.ACTION_DOWN)

        if (MotionEvent.ACTION_MOVE == action)
        {
            // The finger position is snapped before the corner offset is added, so a corner lands
            // on grid plus its stored offset.
            if (bGridAtivado)
            {
                x = Ajusta_Ao_Grid(x);
                y = Ajusta_Ao_Grid(y);
            }   //if (bGridAtivado)

            if(isTemAlgoSelected())
            if (canMove)
            {
              bMoveuAlgo = true ;

              if(RegClick_CampoSelected.
                 getOpTipoClickCampo().
                 equals(EnumTipoClickCampo.CTE_CLICK_PARA_ESCALA_DIR_BAIXO))
              {
                  // The grabbed corner follows the finger plus its offset, clamped to the view,
                  // then the whole rect is checked again for size and bounds.
                  RectObjeto.bottom = limitaY(iDeltaEscalaY + y);
                  RectObjeto.right  = limitaX(iDeltaEscalaX + x);

                  VerificaRectObjetoRecalcRect(); //chama invalidate();
              }
              else if(RegClick_CampoSelected.
                      getOpTipoClickCampo().
                      equals(EnumTipoClickCampo.CTE_CLICK_PARA_ESCALA_DIR_CIMA))
              {
                  RectObjeto.top   = limitaY(iDeltaEscalaY + y);
                  RectObjeto.right = limitaX(iDeltaEscalaX + x);

                  VerificaRectObjetoRecalcRect(); //chama invalidate();
              }
              else if(RegClick_CampoSelected.
                      getOpTipoClickCampo().
                      equals(EnumTipoClickCampo.CTE_CLICK_PARA_ESCALA_ESQ_BAIXO))
              {
                  RectObjeto.bottom = limitaY(iDeltaEscalaY + y);
                  RectObjeto.left   = limitaX(iDeltaEscalaX + x);

                  VerificaRectObjetoRecalcRect(); //chama invalidate();
              }
              else if(RegClick_CampoSelected.
                      getOpTipoClickCampo().
                      equals(EnumTipoClickCampo.CTE_CLICK_PARA_ESCALA_ESQ_CIMA))
              {
                  RectObjeto.top  = limitaY(iDeltaEscalaY + y);
                  RectObjeto.left = limitaX(iDeltaEscalaX + x);

                  VerificaRectObjetoRecalcRect(); //chama invalidate();
              }
              else if(RegClick_CampoSelected.
                      getOpTipoClickCampo().
                      equals(EnumTipoClickCampo.CTE_CLICK_NO_OBJETO))
              {
                 // Equals x - downX; e.g. downX=100 and x=112 moves the rect 12 px right.
                 final int ideltaX = ((downX - x) * -1) ;
                 final int ideltaY = ((downY - y) * -1) ;

                  RectUtil.RectDesloca_Direita(RectObjeto, ideltaX);
                  RectUtil.RectDesloca_Baixo(RectObjeto, ideltaY);

                  VerificaRectObjetoRecalcRect(); //chama invalidate();
              }
              else
              {
                  // Any other click type moves nothing and skips the listener call.
                  bMoveuAlgo = false ;
              }

              // Moving the reference point each event keeps the drag delta incremental.
              downX = x;
              downY = y;

              if(bMoveuAlgo)
             if (null != listenerExterno)
             listenerExterno.OnMoveOuZoomCampo(RectObjeto,
                                               RegClick_CampoSelected);

            }   //if (canMove) ==> if(isTemAlgoSelected())

            return true;
        }   //if (MotionEvent.ACTION_MOVE == action)

        if (MotionEvent.ACTION_UP == action)
        {
            // Lifting the finger stops moves but keeps the selection and its drawing.
            canMove = false ;
            return true;
        }   //if (MotionEvent.ACTION_UP == action)

    }   //if (pevent.getPointerCount() == 1)

    return super.onTouchEvent(pevent);

}   //public boolean onTouchEvent(MotionEvent pevent)


/**
 * Returns the selected field's index, or CTE_NADA_SELECIONADOx when nothing is selected.
 */
public int getiIndexCampoSelectedx()
{
    int iResult = CTE_NADA_SELECIONADOx;

    if(isTemAlgoSelected())
    iResult = RegClick_CampoSelected.
              getOpCampoSelected_Pode_Ser_Null().
              getIdx();

    return iResult;
}   //public int getiIndexCampoSelectedx()

@Override
protected void onDraw(Canvas canvas)
{
    super.onDraw(canvas);

    // Draws the border, the dashed gap rect and four outlined handles, then fills the handle being
    // dragged.
    if(isTemAlgoSelected())
    {
        canvas.drawRect(RegRectAux.getRectObjetoMenosMeiaEspessura(), paintObjeto);
        canvas.drawRect(RegRectAux.getRectFolgaEmVoltaObjeto(), paintFolgaEmVolta);

        // Resets the paint because the previous draw left it filled in the config colour.
        paintEscala.setColor(Color.YELLOW);
        paintEscala.setStyle(Paint.Style.STROKE);

        canvas.drawCircle(RegRectAux.getRectEscalaDirBaixo().centerX(),
                          RegRectAux.getRectEscalaDirBaixo().centerY(),
                          RegRectAux.getRectEscalaDirBaixo().width()/2,
                          paintEscala);

        canvas.drawCircle(RegRectAux.getRectEscalaDirCima().centerX(),
                          RegRectAux.getRectEscalaDirCima().centerY(),
                          RegRectAux.getRectEscalaDirCima().width()/2,
                          paintEscala);

        canvas.drawCircle(RegRectAux.getRectEscalaEsqBaixo().centerX(),
                          RegRectAux.getRectEscalaEsqBaixo().centerY(),
                          RegRectAux.getRectEscalaEsqBaixo().width()/2,
                          paintEscala);

        canvas.drawCircle(RegRectAux.getRectEscalaEsqCima().centerX(),
                          RegRectAux.getRectEscalaEsqCima().centerY(),
                          RegRectAux.getRectEscalaEsqCima().width()/2,
                          paintEscala);

        paintEscala.setStyle(Paint.Style.FILL);
        paintEscala.setColor(RegCfg.getiCorFundoEscala());

        // Only the four corner click types fill a handle; CTE_CLICK_NO_OBJETO and CTE_CLICK_NONE
        // leave all handles outlined.
        switch(RegClick_CampoSelected.getOpTipoClickCampo())
        {
           case CTE_CLICK_PARA_ESCALA_DIR_BAIXO:
                canvas.drawCircle(RegRectAux.getRectEscalaDirBaixo().centerX(),
                                  RegRectAux.getRectEscalaDirBaixo().centerY(),
                                  RegRectAux.getRectEscalaDirBaixo().width()/2,
                                  paintEscala);
                break;

           case CTE_CLICK_PARA_ESCALA_ESQ_BAIXO:
                canvas.drawCircle(RegRectAux.getRectEscalaEsqBaixo().centerX(),
                                  RegRectAux.getRectEscalaEsqBaixo().centerY(),
                                  RegRectAux.getRectEscalaEsqBaixo().width()/2,
                                  paintEscala);

                break;

           case CTE_CLICK_PARA_ESCALA_DIR_CIMA:
                canvas.drawCircle(RegRectAux.getRectEscalaDirCima().centerX(),
                                  RegRectAux.getRectEscalaDirCima().centerY(),
                                  RegRectAux.getRectEscalaDirCima().width()/2,
                                  paintEscala);
                break;

           case CTE_CLICK_PARA_ESCALA_ESQ_CIMA:
                canvas.drawCircle(RegRectAux.getRectEscalaEsqCima().centerX(),
                                  RegRectAux.getRectEscalaEsqCima().centerY(),
                                  RegRectAux.getRectEscalaEsqCima().width()/2,
                                  paintEscala);

                break;
        }   //switch(RegClick_CampoSelected.getOpTipoClickCampo())

    }   //if(isTemAlgoSelected())

}   //protected void onDraw(Canvas canvas)

}
