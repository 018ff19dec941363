/*
 * A ListView that sorts each finger movement into a swipe direction and reports it to a listener,
 * while it can also block its own scrolling. dispatchTouchEvent records the start point on down
 * and runs the swipe test on every move. On up, a gesture that travelled past the click distance
 * becomes a cancel, so it is not taken as an item click. A swipe fires at most once per gesture,
 * and bTravado, true by default, keeps move events from reaching the list.
 */
package br.com.talverel.VwCustom;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

import br.com.talverel.packUtilsTotem.PxDpUtil;

public class ScrollDisabledListView extends ListView {
    private boolean bTravado;
       
    
	private Point Swipe_Pto_Start;  
	private Point Swipe_Pto_Move;   
	private Point Swipe_Pto_Up;   
	private boolean bDisparouEventoSwipe=false;
   
	/**
	 * Minimum travel on each axis before a move counts as a swipe; both are 50 px until
	 * setParameters changes them.
	 */
	private int  iDistMinimaValidarSwipe_Ver_Px;
	private int  iDistMinimaValidarSwipe_Hor_Px;

	/**
	 * Largest travel, 5 mm in pixels, on either axis for which an up still counts as a click.
	 */
	private int iDistMaxParaClickPx;

	private Context mContext;
	
	public ScrollDisabledListView(Context context) { super(context); initTodos(context); }
    public ScrollDisabledListView(Context context, AttributeSet attrs) { super(context, attrs); initTodos(context); }
    public ScrollDisabledListView(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); initTodos(context); }
        
    private EnumSwipeListView opSwipeListViewAux;
	private void initTodos(Context context) {
		mContext=context;  
 		Swipe_Pto_Start=new Point();
		Swipe_Pto_Move=new Point();
		Swipe_Pto_Up=new Point();  
		bTravado=true;     
		iDistMinimaValidarSwipe_Hor_Px=50;
		iDistMinimaValidarSwipe_Ver_Px=50;
		iDistMaxParaClickPx=PxDpUtil.convertMMToPx(5, mContext).x;
 	}
	public void setParameters(Rect PaddingPxGlobalAtual) {
    	// The horizontal threshold is the smaller of 25 mm and half the padding rectangle's width;
    	// only that width is read. The vertical threshold is 10 mm.
    	iDistMinimaValidarSwipe_Hor_Px=Math.min(PxDpUtil.convertMMToPx(25, mContext).x, PaddingPxGlobalAtual.width()/2);
    	iDistMinimaValidarSwipe_Ver_Px=PxDpUtil.convertMMToPx(10, mContext).x;
	}
	/**
	 * Must be set before the first move event, since every move calls the listener, and it gets
	 * CTE_SWIPE_NADA when no swipe is found.
	 */
	public void setListenerExterno(OnScrollDisableListViewListener mainActivityParameter ) { listenerExterno = mainActivityParameter; }
	private OnScrollDisableListViewListener listenerExterno;
    public boolean isbTravado() { return bTravado; }
    public void setbTravado(boolean bTravado) { this.bTravado = bTravado; }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
    	boolean retorno=false;
    	int actionCode = ev.getActionMasked() & MotionEvent.ACTION_MASK;
        if ( actionCode == MotionEvent.ACTION_DOWN) { 
            Swipe_OnDown(ev); retorno=super.dispatchTouchEvent(ev); 
        }
        else  if ( actionCode == MotionEvent.ACTION_MOVE) {
        	Swipe_Pto_Move.x=(int)ev.getX(); Swipe_Pto_Move.y=(int)ev.getY();
            opSwipeListViewAux=Swipe_OnMove( Swipe_Pto_Start, Swipe_Pto_Move);
            listenerExterno.onSwipeListView(opSwipeListViewAux);
        	// Returning false without passing the move to super keeps the list from scrolling
        	// while it is locked.
        	if (bTravado) retorno= false;
        	else retorno= super.dispatchTouchEvent(ev);
        }
        else if ( actionCode == MotionEvent.ACTION_UP) {
        	Swipe_Pto_Up.x=(int)ev.getX(); 
        	Swipe_Pto_Up.y=(int)ev.getY();
        	// For example, with a 30 px click distance, a down at (100,100) and an up at (100,140)
        	// differ by 40 px, so the up becomes a cancel and no item click happens.
        	if (  (Math.abs(Swipe_Pto_Up.x-Swipe_Pto_Start.x)>iDistMaxParaClickPx) || (Math.abs(Swipe_Pto_Up.y-Swipe_Pto_Start.y)>iDistMaxParaClickPx)  ) {
            	ev.setAction(MotionEvent.ACTION_CANCEL);
            	retorno= super.dispatchTouchEvent(ev);
           }
         	else {
          		retorno= super.dispatchTouchEvent(ev);
          	}
         }
        else {
      		retorno=super.dispatchTouchEvent(ev); 
      	}
    	return retorno;
    }
    /**
     * Resets the once-per-gesture flag, so each new down can fire a new swipe.
     */
    private void Swipe_OnDown(MotionEvent ev) {
    	bDisparouEventoSwipe=false;
		Swipe_Pto_Start.x=(int)ev.getX(); Swipe_Pto_Start.y=(int)ev.getY();
  	}
	/**
	 * The larger axis chooses horizontal or vertical, with a tie going vertical, and the sign
	 * chooses the direction. For example, with thresholds of 50, start (100,200) and move
	 * (170,220) give dx 70 and dy 20, so the result is right. Once a swipe fires, later moves in
	 * the same gesture return NADA.
	 */
	private EnumSwipeListView Swipe_OnMove(Point Swipe_Pto_Start_Passed, Point Swipe_Pto_Move_Passed) {
		EnumSwipeListView opSwipe=EnumSwipeListView.CTE_SWIPE_NADA;
 	    	if (bDisparouEventoSwipe) {
	     		opSwipe=EnumSwipeListView.CTE_SWIPE_NADA;
	     	}
 	    	else {
 	    		try { 
 	       		Point Diferenca=new Point(Swipe_Pto_Move_Passed.x, Swipe_Pto_Move_Passed.y);
 	    		Diferenca.x-=Swipe_Pto_Start_Passed.x; Diferenca.y-=Swipe_Pto_Start_Passed.y;
 	    		// When only the smaller axis passes its threshold, the check on the larger axis
 	    		// fails and NADA is returned.
 	    		if (   ( Math.abs(Diferenca.x)>iDistMinimaValidarSwipe_Hor_Px) || ( Math.abs(Diferenca.y)>iDistMinimaValidarSwipe_Ver_Px) )   {
 					if (Math.abs(Diferenca.x)>Math.abs(Diferenca.y) ) {
 						if (Math.abs(Diferenca.x)> iDistMinimaValidarSwipe_Hor_Px ) {
  							if (Diferenca.x>0f) {
 								bDisparouEventoSwipe=true;
 								opSwipe=EnumSwipeListView.CTE_SWIPE_DESLIZAR_PARA_DIREITA;
 							}
 							else  {
 								bDisparouEventoSwipe=true;
 								opSwipe=EnumSwipeListView.CTE_SWIPE_DESLIZAR_PARA_ESQUERDA;
  							}
 						}
 					}
 					else {
 						if (Math.abs(Diferenca.y)> iDistMinimaValidarSwipe_Ver_Px ) {
 	            			if (Diferenca.y>0f) {
 	         					bDisparouEventoSwipe=true;
 	            				opSwipe=EnumSwipeListView.CTE_SWIPE_DESLIZAR_PARA_BAIXO;
 	            			}
 	                		else {
 	                			bDisparouEventoSwipe=true;
 	                			opSwipe=EnumSwipeListView.CTE_SWIPE_DESLIZAR_PARA_CIMA;
 	                		}
 						}
 					}
 	    		}
 	    		}
 	    		catch (Exception e) {
 	    			e.printStackTrace();
 	    		}
 	    	}
 	    	    	
 	     return opSwipe;
 	}
}
