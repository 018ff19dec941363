/*
 * Builds and shows a popup submenu of twelve button slots, named A to L and indexed 0 to 11. Each
 * slot is a text view plus an image view taken from one inflated layout. ShowFunction stores the
 * per-slot records and the configuration, classifies each slot, computes a grid from the menu
 * type, gives every label the same text size and shows the PopupWindow over the menu area or over
 * the whole screen. Slots fire on touch or through the external INC, DEC, ENTER and ESCAPE
 * methods, which move or fire a selected index. An optional one-second timer counts down a close
 * timeout and posts to a Handler that updates the title and closes the menu. Closes started by
 * this class record a reason in mMotivoDismiss before dismissing, so the dismiss listener treats a
 * close with no recorded reason as the Android back button and reports it through onCancel.
 */
package br.com.talverel.packsubmenu;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import br.com.talverel.VwTotLib.DrawUtils;
import br.com.talverel.VwTotLib.TelaAux;
import br.com.talverel.VwTotLib.Vtf;
import br.com.talverel.libBotaoSlice.BtnUtil;
import br.com.talverel.libBotaoSlice.TRegBotao;
import br.com.talverel.libSom.EnumTipoTeclado;
import br.com.talverel.libSom.Som;
import br.com.talverel.libTimer.OnTimerSimplesListener;
import br.com.talverel.libTimer.TimerThreadSimples;
import br.com.talverel.packBean.EnumOrigemBotaoClick;
import br.com.talverel.packBean.EnumTipoBotao;
import br.com.talverel.packUtilsTotem.PxDpUtil;
import br.com.talverel.packUtilsTotem.StringUtilTotem;
import br.com.talverel.pakLayout.LayoutUtil;
import br.com.talverel.pakLayout.RectUtil;

/**
 * This class is used to control sub menu dialog windows.
 * 12 buttons at most
 */
public class DlgSubMenu
/*-------------------------------------*/
{

	/**
	 * Sentinel the countdown gets after a close, or when no timeout is set, so the timer's >= test
	 * cannot fire again soon; from -20000, a 30-second timeout would need 20030 more ticks to
	 * trip.
	 */
	private static final int CTE_TIMEOUT_INVALIDO = -20000 ;

	/**
	 * Message what codes posted from the timer to mHandlerUpdateVidro: 1 closes the menu for
	 * timeout, 2 refreshes the countdown in the title, with arg1 carrying the seconds left.
	 */
	private static final int opMainUI_Fechar_Por_Timeout = 1 ;
	private static final int opMainUI_MostrarRegressivo  = 2 ;


    // parameters
    private OnDlgSubMenuListener listenerExterno ;
    
    /**
     * Background for the slot whose index equals iIndSelected; when null, SetaFundoDrawable falls
     * back to the slot's own background or the common one.
     */
    private Drawable mDrawableSelectedx ;
    /**
     * Index of the highlighted or fired slot, 0 to 11. IncDecIndice wraps it within
     * mTipoMenu.getiQtdeBotoes(), the direct-mode keys set it to 0, 1 or 2, and
     * TrataClickExternoDoIndSelected fires the slot it names.
     */
    private int      iIndSelected ;

    /**
     * Per-slot records from the latest ShowFunction call; A..L match indexes 0..11 and Jx is slot
     * J, index 9. A null record makes BotaoExiste classify that slot as absent, so its views stay
     * hidden.
     */
    private TRegBotao mRegBotao_A ;
    private TRegBotao mRegBotao_B ;
    private TRegBotao mRegBotao_C ;
    private TRegBotao mRegBotao_D ;
    private TRegBotao mRegBotao_E ;
    private TRegBotao mRegBotao_F ;
    private TRegBotao mRegBotao_G ;
    private TRegBotao mRegBotao_H ;
    private TRegBotao mRegBotao_I ;
    private TRegBotao mRegBotao_Jx ;
    private TRegBotao mRegBotao_K ;
    private TRegBotao mRegBotao_L ;
    /**
     * Menu configuration read by the layout, the title refresh and the timer: title, timeout,
     * colours, height fraction, forced rect, click-outside flag and the button inset weight.
     */
    private TRegCfgSubMenu mRegCfgSubMenu ;

    /**
     * Fallback background for any present slot whose record returns null from getDrawFundo().
     */
    private Drawable mDrawableFundoBotaoComum ;

    // Valores de retorno
	private int 					iMenuID = -1 ;
    /**
     * Why the popup last closed. MostraTelaNoVidro resets it to BOTAO_INDEFINIDO on every show and
     * the dismiss listener reads it, so each close path in this class sets it before the window is
     * dismissed.
     */
    private EnumSubMenuMotivoDismiss  mMotivoDismiss = EnumSubMenuMotivoDismiss.CTE_MOTIVO_DISMISS_BOTAO_INDEFINIDO ;

    // Internal use
    private View       popUpView = null ;
    
    /**
     * One PopupWindow per instance, holding popUpView; each ShowFunction call resizes and reshows
     * it.
     */
    private PopupWindow PopupWindowGlobal = null ;

    // Internal use - menu info

    private Rect RectVidro              = null ;

    /**
     * Selects the grid's row and column counts, where each slot is placed, which slots are sized
     * and shown, and whether the external keys fire fixed slots directly.
     */
    private EnumTipoSubMenu mTipoMenu   = EnumTipoSubMenu.CTE_SUB_MENU_INDEFINIDO ;
    private Context         mContext    = null ;

    
    //--------------------------------
    private EnumTipoBotao    bBot_A_Existe ;
    /**
     * Slot classifications from BotaoExiste (absent, text only, text with image), computed in
     * ShowFunction and read by SetaValores, the sizing pass and SetaFundoDrawable; bBot_J_Existe
     * belongs to the Jx slot.
     */
    private EnumTipoBotao    bBot_B_Existe ;
    private EnumTipoBotao    bBot_C_Existe ;
    private EnumTipoBotao    bBot_D_Existe ;
    private EnumTipoBotao    bBot_E_Existe ;
    private EnumTipoBotao    bBot_F_Existe ;
    private EnumTipoBotao    bBot_G_Existe ;
    private EnumTipoBotao    bBot_H_Existe ;
    private EnumTipoBotao    bBot_I_Existe ;
    private EnumTipoBotao    bBot_J_Existe ;
    private EnumTipoBotao    bBot_K_Existe ;
    private EnumTipoBotao    bBot_L_Existe ;
    
    //--------------------------------
    private Vtf btn_Texto_A ;
    private Vtf btn_Texto_B ;
    private Vtf btn_Texto_C ;
    private Vtf btn_Texto_D ;
    private Vtf btn_Texto_E ;
    private Vtf btn_Texto_F ;
    private Vtf btn_Texto_G ;
    private Vtf btn_Texto_H ;
    private Vtf btn_Texto_I ;
    private Vtf btn_Texto_Jx ;
    private Vtf btn_Texto_K ;
    private Vtf btn_Texto_L ;
    
    //--------------------------------
    private ImageView btn_Image_A ;
    /**
     * Text and image views of the same letter form one slot; both get click handlers that report
     * the same index.
     */
    private ImageView btn_Image_B ;
    private ImageView btn_Image_C ;
    private ImageView btn_Image_D ;
    private ImageView btn_Image_E ;
    private ImageView btn_Image_F ;
    private ImageView btn_Image_G ;
    private ImageView btn_Image_H ;
    private ImageView btn_Image_I ;
    private ImageView btn_Image_Jx ;
    private ImageView btn_Image_K ;
    private ImageView btn_Image_L ;
    
    //--------------------------------
    // Internal : botoes
    private Rect Rect_A = new Rect() ;
    /**
     * Slot rects in popup coordinates. ResizeTela_RectBase replaces all twelve with fresh empty
     * rects on each show, so a slot the current layout does not place keeps an empty rect.
     */
    private Rect Rect_B = new Rect() ;
    private Rect Rect_C = new Rect() ;
    private Rect Rect_D = new Rect() ;
    private Rect Rect_E = new Rect() ;
    private Rect Rect_F = new Rect() ;
    private Rect Rect_G = new Rect() ;
    private Rect Rect_H = new Rect() ;
    private Rect Rect_I = new Rect() ;
    private Rect Rect_J = new Rect() ;
    private Rect Rect_K = new Rect() ;
    private Rect Rect_L = new Rect() ;
    
    //--------------------------------
    private View mView_FundoView_Soh_Menu ;
    /**
     * Title strip view. mView_FundoView_Soh_Menu, above, is the background that spans the title
     * strip and the button area together.
     */
    private View mView_FundoTitulo ;
    
    //--------------------------------
    private Vtf mText_Titulo ;
    

    /**
     * Seconds counted since the last reset. The timer tick increments it,
     * ResetContadorTimeOut_SePrecisar sets it to 0, and FechaMenuDeFato or a show without timeout
     * sets it to CTE_TIMEOUT_INVALIDO, so it is written from both the timer and the UI side.
     */
    private int miCntTimeOutSegundos ;
    /**
     * Timer created by the latest show that has a timeout; stopped by the dismiss listener, by
     * FechaMenuDeFato and by a show without timeout.
     */
    private TimerThreadSimples mTimerSimples ;


    /**
     * Inflates the layout once, wires the PopupWindow and its dismiss listener, and attaches click
     * handlers to all 24 slot views, so the same instance can be shown repeatedly with different
     * records.
     */
    public DlgSubMenu ( final Context contextIn )
    /*-----------------------------------------*/
    {
        // mContext is kept for the inflater, the dp and mm conversions, colour resources and the
        // BtnUtil calls made during later shows.
        this.mContext = contextIn ;

        popUpView = ( ( LayoutInflater ) this.mContext.getSystemService ( Context.LAYOUT_INFLATER_SERVICE ) )
                        .inflate ( R.layout.dialog_submenu_custom , null ) ;

        PopupWindowGlobal = new PopupWindow ( contextIn ) ;
        PopupWindowGlobal.setContentView ( popUpView ) ;
        PopupWindowGlobal.setBackgroundDrawable ( new BitmapDrawable() ) ;
        // Not focusable, so the popup does not take input focus; the BotaoExterno_* methods let
        // outside code move the selection, fire it or close the menu.
        PopupWindowGlobal.setFocusable ( false ) ;
        PopupWindowGlobal.setOnDismissListener ( new PopupWindow.OnDismissListener()
        {
            @Override
            public void onDismiss()
            /*-------------------*/
            {
                // Stops the countdown on every dismissal, including ones not started by this
                // class.
                if ( mTimerSimples != null )
                    mTimerSimples.stopDestroy() ;

                // Fechado sem motivo definido = back do android
                if ( ( listenerExterno != null )
                        && mMotivoDismiss.equals ( EnumSubMenuMotivoDismiss.CTE_MOTIVO_DISMISS_BOTAO_INDEFINIDO ) )
                {
                    // Reached only with a listener and when no close path recorded a reason; with
                    // no listener the reason stays BOTAO_INDEFINIDO and no sound is played.
                    Som.PlayEvento ( EnumTipoTeclado.opTecCancelar ) ;
                    mMotivoDismiss = EnumSubMenuMotivoDismiss.CTE_MOTIVO_DISMISS_BACK_DO_DROID ;
                    // The DROID_BACK_BUTTON origin lets the listener tell this close from a slot
                    // press or an ESCAPE, neither of which calls onCancel.
                    listenerExterno.onCancel ( EnumSubMenuCancelOrigem.CTE_ESC_FROM_DROID_BACK_BUTTON ) ;
                } ;
            }
        } ) ;

        //--------------------------------
        mView_FundoView_Soh_Menu = popUpView.findViewById ( R.id.sub_View_Fundo ) ;
        mView_FundoTitulo        = popUpView.findViewById ( R.id.sub_View_Fundo_Titulo ) ;
        mText_Titulo             = ( Vtf ) popUpView.findViewById ( R.id.sub_text_titulo ) ;

        //--------------------------------
        btn_Texto_A  = ( Vtf ) popUpView.findViewById ( R.id.sub_btn_Texto_A ) ;
        btn_Texto_B  = ( Vtf ) popUpView.findViewById ( R.id.sub_btn_Texto_B ) ;
        btn_Texto_C  = ( Vtf ) popUpView.findViewById ( R.id.sub_btn_Texto_C ) ;
        btn_Texto_D  = ( Vtf ) popUpView.findViewById ( R.id.sub_btn_Texto_D ) ;
        btn_Texto_E  = ( Vtf ) popUpView.findViewById ( R.id.sub_btn_Texto_E ) ;
        btn_Texto_F  = ( Vtf ) popUpView.findViewById ( R.id.sub_btn_Texto_F ) ;
        btn_Texto_G  = ( Vtf ) popUpView.findViewById ( R.id.sub_btn_Texto_G ) ;
        btn_Texto_H  = ( Vtf ) popUpView.findViewById ( R.id.sub_btn_Texto_H ) ;
        btn_Texto_I  = ( Vtf ) popUpView.findViewById ( R.id.sub_btn_Texto_I ) ;
        // Slot J's views use the _J ids but live in the Jx fields and answer as index 9.
        btn_Texto_Jx = ( Vtf ) popUpView.findViewById ( R.id.sub_btn_Texto_J ) ;
        btn_Texto_K  = ( Vtf ) popUpView.findViewById ( R.id.sub_btn_Texto_K ) ;
        btn_Texto_L  = ( Vtf ) popUpView.findViewById ( R.id.sub_btn_Texto_L ) ;

        //--------------------------------
        btn_Image_A  = ( ImageView ) popUpView.findViewById ( R.id.sub_btn_Image_A ) ;
        btn_Image_B  = ( ImageView ) popUpView.findViewById ( R.id.sub_btn_Image_B ) ;
        btn_Image_C  = ( ImageView ) popUpView.findViewById ( R.id.sub_btn_Image_C ) ;
        btn_Image_D  = ( ImageView ) popUpView.findViewById ( R.id.sub_btn_Image_D ) ;
        btn_Image_E  = ( ImageView ) popUpView.findViewById ( R.id.sub_btn_Image_E ) ;
        btn_Image_F  = ( ImageView ) popUpView.findViewById ( R.id.sub_btn_Image_F ) ;
        btn_Image_G  = ( ImageView ) popUpView.findViewById ( R.id.sub_btn_Image_G ) ;
        btn_Image_H  = ( ImageView ) popUpView.findViewById ( R.id.sub_btn_Image_H ) ;
        btn_Image_I  = ( ImageView ) popUpView.findViewById ( R.id.sub_btn_Image_I ) ;
        btn_Image_Jx = ( ImageView ) popUpView.findViewById ( R.id.sub_btn_Image_J ) ;
        btn_Image_K  = ( ImageView ) popUpView.findViewById ( R.id.sub_btn_Image_K ) ;
        btn_Image_L  = ( ImageView ) popUpView.findViewById ( R.id.sub_btn_Image_L ) ;

        //--------------------------------
        // Clicks nas imagens
        btn_Image_A.setOnClickListener ( new View.OnClickListener() {
            @Override
            public void onClick ( View v ) {
                // The record field is read when the click happens, so it reflects the latest
                // ShowFunction call. Every touch reports origin CLICK_VIDRO and no object.
                TrataMenuClick_ComSom ( "bot A" , 0 , mRegBotao_A , EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_VIDRO , null ) ;
            }
        } ) ;
        btn_Image_B.setOnClickListener ( new View.OnClickListener() {
            @Override
            public void onClick ( View v ) {
                TrataMenuClick_ComSom ( "bot B" , 1 , mRegBotao_B , EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_VIDRO , null ) ;
            }
        } ) ;
        btn_Image_C.setOnClickListener ( new View.OnClickListener() {
            @Override
            public void onClick ( View v ) {
                TrataMenuClick_ComSom ( "bot C" , 2 , mRegBotao_C , EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_VIDRO , null ) ;
            }
        } ) ;
        btn_Image_D.setOnClickListener ( new View.OnClickListener() {
            @Override
            public void onClick ( View v ) {
                TrataMenuClick_ComSom ( "bot D" , 3 , mRegBotao_D , EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_VIDRO , null ) ;
            }
        } ) ;
        btn_Image_E.setOnClickListener ( new View.OnClickListener() {
            @Override
            public void onClick ( View v ) {
                TrataMenuClick_ComSom ( "bot E" , 4 , mRegBotao_E , EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_VIDRO , null ) ;
            }
        } ) ;
        btn_Image_F.setOnClickListener ( new View.OnClickListener() {
            @Override
            public void onClick ( View v ) {
                TrataMenuClick_ComSom ( "bot F" , 5 , mRegBotao_F , EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_VIDRO , null ) ;
            }
        } ) ;
        btn_Image_G.setOnClickListener ( new View.OnClickListener() {
            @Override
            public void onClick ( View v ) {
                TrataMenuClick_ComSom ( "bot G" , 6 , mRegBotao_G , EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_VIDRO , null ) ;
            }
        } ) ;
        btn_Image_H.setOnClickListener ( new View.OnClickListener() {
            @Override
            public void onClick ( View v ) {
                TrataMenuClick_ComSom ( "bot H" , 7 , mRegBotao_H , EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_VIDRO , null ) ;
            }
        } ) ;
        btn_Image_I.setOnClickListener ( new View.OnClickListener() {
            @Override
            public void onClick ( View v ) {
                TrataMenuClick_ComSom ( "bot I" , 8 , mRegBotao_I , EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_VIDRO , null ) ;
            }
        } ) ;
        btn_Image_Jx.setOnClickListener ( new View.OnClickListener() {
            @Override
            public void onClick ( View v ) {
                // Index 9 pairs with mRegBotao_Jx. Indexes 10 and 11 pair with K and L, which are
                // null after the ten-slot ShowFunction, so those views are hidden and cannot be
                // clicked.
                TrataMenuClick_ComSom ( "bot J" , 9 , mRegBotao_Jx , EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_VIDRO , null ) ;
            }
        } ) ;
        btn_Image_K.setOnClickListener ( new View.OnClickListener() {
            @Override
            public void onClick ( View v ) {
                TrataMenuClick_ComSom ( "bot K" , 10 , mRegBotao_K , EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_VIDRO , null ) ;
            }
        } ) ;
        btn_Image_L.setOnClickListener ( new View.OnClickListener() {
            @Override
            public void onClick ( View v ) {
                TrataMenuClick_ComSom ( "bot L" , 11 , mRegBotao_L , EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_VIDRO , null ) ;
            }
        } ) ;

        //--------------------------------
        // Clicks nos textos
        btn_Texto_A.setOnClickListener ( new View.OnClickListener() {
            @Override
            public void onClick ( View v ) {
                // Text clicks mirror the image clicks of the same slot; only the tag string
                // differs.
                TrataMenuClick_ComSom ( "text A" , 0 , mRegBotao_A , EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_VIDRO , null ) ;
            }
        } ) ;
        btn_Texto_B.setOnClickListener ( new View.OnClickListener() {
            @Override
            public void onClick ( View v ) {
                TrataMenuClick_ComSom ( "text B" , 1 , mRegBotao_B , EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_VIDRO , null ) ;
            }
        } ) ;
        btn_Texto_C.setOnClickListener ( new View.OnClickListener() {
            @Override
            public void onClick ( View v ) {
                TrataMenuClick_ComSom ( "text C" , 2 , mRegBotao_C , EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_VIDRO , null ) ;
            }
        } ) ;
        btn_Texto_D.setOnClickListener ( new View.OnClickListener() {
            @Override
            public void onClick ( View v ) {
                TrataMenuClick_ComSom ( "text D" , 3 , mRegBotao_D , EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_VIDRO , null ) ;
            }
        } ) ;
        btn_Texto_E.setOnClickListener ( new View.OnClickListener() {
            @Override
            public void onClick ( View v ) {
                TrataMenuClick_ComSom ( "text E" , 4 , mRegBotao_E , EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_VIDRO , null ) ;
            }
        } ) ;
        btn_Texto_F.setOnClickListener ( new View.OnClickListener() {
            @Override
            public void onClick ( View v ) {
                TrataMenuClick_ComSom ( "text F" , 5 , mRegBotao_F , EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_VIDRO , null ) ;
            }
        } ) ;
        btn_Texto_G.setOnClickListener ( new View.OnClickListener() {
            @Override
            public void onClick ( View v ) {
                TrataMenuClick_ComSom ( "text G" , 6 , mRegBotao_G , EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_VIDRO , null ) ;
            }
        } ) ;
        btn_Texto_H.setOnClickListener ( new View.OnClickListener() {
            @Override
            public void onClick ( View v ) {
                TrataMenuClick_ComSom ( "text H" , 7 , mRegBotao_H , EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_VIDRO , null ) ;
            }
        } ) ;
        btn_Texto_I.setOnClickListener ( new View.OnClickListener() {
            @Override
            public void onClick ( View v ) {
                TrataMenuClick_ComSom ( "text I" , 8 , mRegBotao_I , EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_VIDRO , null ) ;
            }
        } ) ;
        btn_Texto_Jx.setOnClickListener ( new View.OnClickListener() {
            @Override
            public void onClick ( View v ) {
                TrataMenuClick_ComSom ( "text J" , 9 , mRegBotao_Jx , EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_VIDRO , null ) ;
            }
        } ) ;
        btn_Texto_K.setOnClickListener ( new View.OnClickListener() {
            @Override
            public void onClick ( View v ) {
                TrataMenuClick_ComSom ( "text K" , 10 , mRegBotao_K , EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_VIDRO , null ) ;
            }
        } ) ;
        btn_Texto_L.setOnClickListener ( new View.OnClickListener() {
            @Override
            public void onClick ( View v ) {
                TrataMenuClick_ComSom ( "text L" , 11 , mRegBotao_L , EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_VIDRO , null ) ;
            }
        } ) ;
    }
    /*---------*/

        
    public boolean ShowFunction ( final DisplayMetrics dm ,
			// Parameters
			final Context                 contextIn      ,
			final TRegCfgSubMenu          registroCfgMenu,
			final int                     MenuID         ,
			final Drawable                drawBotaoComum ,
			final EnumTipoSubMenu         tipoMenu       ,
	        final Drawable                drawBotaoSelectedx   ,
	        final int                     iIndSelectedIn ,
			// valores de botoes (sem K e L)
			//----------------------
			final TRegBotao               regBotao_A ,
			final TRegBotao               regBotao_B ,
			final TRegBotao               regBotao_C ,
			final TRegBotao               regBotao_D ,
			final TRegBotao               regBotao_E ,
			final TRegBotao               regBotao_F ,
			final TRegBotao               regBotao_G ,
			final TRegBotao               regBotao_H ,
			final TRegBotao               regBotao_I ,
			final TRegBotao               regBotao_Jx ,
            //----------------------
            // Events
            final OnDlgSubMenuListener               dialogListener
			) 
    /*-------------------------------*/
	{
		// Ten-slot variant. It forwards with null records for K and L, which BotaoExiste
		// classifies as absent, so those two slots stay hidden.
		return ShowFunction ( dm , contextIn , registroCfgMenu , MenuID , drawBotaoComum , tipoMenu ,
				              drawBotaoSelectedx , iIndSelectedIn ,
				              regBotao_A , regBotao_B , regBotao_C , regBotao_D , regBotao_E ,
				              regBotao_F , regBotao_G , regBotao_H , regBotao_I , regBotao_Jx ,
				              null , null ,
				              dialogListener ) ;
	}

	
    /**
     * Stores every parameter, starts or stops the timeout timer, classifies and fills the twelve
     * slots, computes the layout and shows the popup. It returns false if any step throws and true
     * otherwise; state set before the failing step is kept.
     */
    public boolean ShowFunction ( 
    		final DisplayMetrics                  dm               ,
    		// Parameters
			final Context                 contextIn      ,
			final TRegCfgSubMenu          registroCfgMenu,
			final int                     MenuID         ,
			final Drawable                drawBotaoComum ,
			final EnumTipoSubMenu         tipoMenu       ,
	        final Drawable                drawBotaoSelectedx   ,
	        final int                     iIndSelectedIn ,
			// valores de botoes.
			//----------------------
			final TRegBotao               regBotao_A ,
			final TRegBotao               regBotao_B ,
			final TRegBotao               regBotao_C ,
			final TRegBotao               regBotao_D ,
			final TRegBotao               regBotao_E ,
			final TRegBotao               regBotao_F ,
			final TRegBotao               regBotao_G ,
			final TRegBotao               regBotao_H ,
			final TRegBotao               regBotao_I ,
			final TRegBotao               regBotao_Jx ,
			final TRegBotao               regBotao_K ,
			final TRegBotao               regBotao_L ,
            //----------------------
            // Events
            final OnDlgSubMenuListener               dialogListener
			) 
    /*-------------------------------*/
    {
        try
        {

        	// Just store the parameters, no UI action
        	//-------------------------------
            iMenuID               = MenuID ;
            // The listener is replaced on each show; it gets onClick for slot presses and onCancel
            // for closes with no recorded reason.
            this.listenerExterno = dialogListener ;
            

            //-------------------------------
            mTipoMenu            = tipoMenu ;
            
            //-------------------------------
            mRegCfgSubMenu = registroCfgMenu ;

            // mRegCfgSubMenu must not be null; a null config throws here, and the method returns
            // false before anything is shown.
            if ( this.mRegCfgSubMenu.isTemTimeOutFechamento())
            {
                // Inicia contador
        		this.ResetContadorTimeOut_SePrecisar();
            	        	
        		// define listener para thread
				this.mTimerSimples = new TimerThreadSimples( "timeout sub menu" ,
						                                     1000 /* ms */ ,
						                                     true ,
						                                     // e cria instancia
						                                     new OnTimerSimplesListener() 
				                                             /***************************/
				                                             {
				                                                 /*-----------------*/ 
																 @Override
																 public void onTimer() 
																 /*-----------------*/
																 {
					                                                 // The flag is checked again on each tick, so
					                                                 // clearing the config's timeout while the menu is
					                                                 // open stops the countdown without stopping the
					                                                 // thread.
					                                                 if ( mRegCfgSubMenu.isTemTimeOutFechamento() )
					                                                 {
																           // No views are touched here; the tick only posts
																           // messages to mHandlerUpdateVidro.
																           miCntTimeOutSegundos ++ ;
																           
																           // Example with a 10-second timeout: the first tick
																           // posts 9, and the tenth posts 0 and then the close
																           // message.
																           sendMsg_What_Tipo_ParaMainUI ( opMainUI_MostrarRegressivo, 
																			                              mRegCfgSubMenu.getiTimeOut_Segundos_Fechar() - miCntTimeOutSegundos ) ;
																           
																           if ( miCntTimeOutSegundos >= mRegCfgSubMenu.getiTimeOut_Segundos_Fechar() )
																           {
																        	  // Set to the sentinel before the close is posted, so
																        	  // a tick that arrives before the timer stops counts
																        	  // up from -20000 and cannot post a second close.
																        	  miCntTimeOutSegundos = CTE_TIMEOUT_INVALIDO ;
																        	  sendMsg_What_Tipo_ParaMainUI ( opMainUI_Fechar_Por_Timeout, -1 ) ;
																           } ;
						                                                 }
					                                                 } ;
				                                                     /*-----------------*/
																

				                                                 /*-----------------*/ 
																 @Override
																 public void onFinalizado() {} ;
				                                                 /*-----------------*/
				                                                 
				        } ) ;
				        /***************************/
				        
				// Run timer
				new Thread ( this.mTimerSimples ).start(); 
            }
	        else
	        {
	        	// Without a timeout the counter holds the sentinel, and any timer left running
	        	// from an earlier show of this instance is stopped.
	        	this.miCntTimeOutSegundos = CTE_TIMEOUT_INVALIDO ;
	        	
	        	if ( mTimerSimples != null )
	        		mTimerSimples.stopDestroy() ;
	        } ;


			//-------------------------------
            mDrawableFundoBotaoComum = drawBotaoComum ;
            mDrawableSelectedx       = drawBotaoSelectedx ;
			
            // Records are stored before layout because the click handlers, RefreshSelected and the
            // external key methods read these fields after this call returns.
            this.mRegBotao_A = regBotao_A ;
            this.mRegBotao_B = regBotao_B ;
            this.mRegBotao_C = regBotao_C ;
            this.mRegBotao_D = regBotao_D ;
            this.mRegBotao_E = regBotao_E ;
            this.mRegBotao_F = regBotao_F ;
            this.mRegBotao_G = regBotao_G ;
            this.mRegBotao_H = regBotao_H ;
            this.mRegBotao_I = regBotao_I ;
            this.mRegBotao_Jx = regBotao_Jx ;
            this.mRegBotao_K = regBotao_K ;
            this.mRegBotao_L = regBotao_L ;

            // Classification must come before SetaValores and ResizeTela_RectBase, which both
            // switch on these values.
            this.bBot_A_Existe = this.BotaoExiste ( this.mRegBotao_A ) ;
            this.bBot_B_Existe = this.BotaoExiste ( this.mRegBotao_B ) ;
            this.bBot_C_Existe = this.BotaoExiste ( this.mRegBotao_C ) ;
            this.bBot_D_Existe = this.BotaoExiste ( this.mRegBotao_D ) ;
            this.bBot_E_Existe = this.BotaoExiste ( this.mRegBotao_E ) ;
            this.bBot_F_Existe = this.BotaoExiste ( this.mRegBotao_F ) ;
            this.bBot_G_Existe = this.BotaoExiste ( this.mRegBotao_G ) ;
            this.bBot_H_Existe = this.BotaoExiste ( this.mRegBotao_H ) ;
            this.bBot_I_Existe = this.BotaoExiste ( this.mRegBotao_I ) ;
            this.bBot_J_Existe = this.BotaoExiste ( this.mRegBotao_Jx ) ;
            this.bBot_K_Existe = this.BotaoExiste ( this.mRegBotao_K ) ;
            this.bBot_L_Existe = this.BotaoExiste ( this.mRegBotao_L ) ;
            
            // Slots classified absent are left untouched here; ResizeTela_RectBase hides them.
            SetaValores ( btn_Texto_A ,  btn_Image_A , this.bBot_A_Existe , regBotao_A ) ;
            SetaValores ( btn_Texto_B ,  btn_Image_B , this.bBot_B_Existe , regBotao_B ) ;
            SetaValores ( btn_Texto_C ,  btn_Image_C , this.bBot_C_Existe , regBotao_C ) ;
            SetaValores ( btn_Texto_D ,  btn_Image_D , this.bBot_D_Existe , regBotao_D ) ;
            SetaValores ( btn_Texto_E ,  btn_Image_E , this.bBot_E_Existe , regBotao_E ) ;
            SetaValores ( btn_Texto_F ,  btn_Image_F , this.bBot_F_Existe , regBotao_F ) ;
            SetaValores ( btn_Texto_G ,  btn_Image_G , this.bBot_G_Existe , regBotao_G ) ;
            SetaValores ( btn_Texto_H ,  btn_Image_H , this.bBot_H_Existe , regBotao_H ) ;
            SetaValores ( btn_Texto_I ,  btn_Image_I , this.bBot_I_Existe , regBotao_I ) ;
            SetaValores ( btn_Texto_Jx , btn_Image_Jx , this.bBot_J_Existe , regBotao_Jx ) ;
            SetaValores ( btn_Texto_K ,  btn_Image_K , this.bBot_K_Existe , regBotao_K ) ;
            SetaValores ( btn_Texto_L ,  btn_Image_L , this.bBot_L_Existe , regBotao_L ) ;
            
			//-------------------------------
            // Limites da tela
            Rect RectMenu = this.ResizeTela_RectBase( dm ) ;
        
            //-------------------------------
            iIndSelected         = iIndSelectedIn ;
            // The highlight is drawn only for menus moved through by INC and DEC; in direct mode
            // the keys fire fixed slots and no slot is highlighted. RefreshSelected reads the
            // Rect_* fields, so it must run after ResizeTela_RectBase.
            if ( ! this.mTipoMenu.isbAcionamentoDireto() )
   			   this.RefreshSelected() ;
            
            
            //-------------------------------
   			this.MostraTelaNoVidro ( RectMenu ) ;
        	
        }
        catch ( Exception excNo )
        {
    		// An exception from setup, layout or showing ends here, and the caller only gets
    		// false.
    		return false ;
        }
    	
    	
        return  true ;

    }
    /*----------------------------*/

    private void RefreshTituloMenu ( final int segundosRestantes )
    /*-----------------------------------------------------------*/
    {
    	final String strTituloBase  ;
    	final String strTituloFinal ;
    	
    	// Example: title "Menu" with 7 seconds left and a timeout set gives "Menu ( 7 )". Without
    	// a timeout the title is shown bare and the count is ignored.
    	strTituloBase = this.mRegCfgSubMenu.getStrTituloMenu() ;
    	if ( this.mRegCfgSubMenu.isTemTimeOutFechamento() )
    		strTituloFinal =  strTituloBase + " ( " + segundosRestantes + " )" ;
    	else
    		strTituloFinal = strTituloBase ;
    	
	    this.mText_Titulo.setText ( strTituloFinal ) ;
    }
    /*--------------------------*/
    
    private void sendMsg_What_Tipo_ParaMainUI ( final int what  ,
			                                    final int valor )
    /*----------------------------------------------------------*/
    {
		// Informa para main ui
		this.mHandlerUpdateVidro.obtainMessage ( what ,
				                                 valor ,
				                                 -1 ).sendToTarget() ;
    }
    /*---------------------*/
    
	private final Handler mHandlerUpdateVidro = new Handler () 
	/*-----------------  */
	{                                                               
	   // Built with the no-argument Handler constructor when the instance is created, so its
	   // messages run on the Looper of the thread that built DlgSubMenu, not on the timer thread.
	   @Override                                                    
	   public void handleMessage ( final Message msg )              
	   /*--------------------------------------------*/            
	   {                                                            
		   // Any Throwable from closing or from the title refresh is swallowed, so a failed update
		   // neither crashes nor blocks later messages.
		   try
		   {
			   // UI thread
		       switch ( msg.what ) 
		       {

		       case opMainUI_Fechar_Por_Timeout:
		    	   // Click, no return
		    	   Som.PlayEvento ( EnumTipoTeclado.opTecCancelar  ) ;
		    	   // The TIMEOUT reason is recorded before FechaMenuDeFato, so the dismiss
		    	   // listener does not report this close through onCancel.
		    	   mMotivoDismiss = EnumSubMenuMotivoDismiss.CTE_MOTIVO_DISMISS_TIMEOUT ;
		    	   FechaMenuDeFato() ;
		    	   break ;
		    	   
		       case opMainUI_MostrarRegressivo:
		    	   // arg1 holds the seconds left; RefreshTituloMenu shows it only while the config
		    	   // still has a timeout.
		    	   RefreshTituloMenu( msg.arg1 ) ;
		    	   break ;

		       } ;
		   }
		   catch ( Throwable ignored ) {} ;
	   }                                                            
	   /*----------*/                                                 
	} ;
	/*-*/

    private void FechaMenuDeFato ()
    /*----------------------------*/
    {
        // Dismissing leads to the dismiss listener, which reads mMotivoDismiss, so every caller
        // sets the reason first.
        PopupWindowGlobal.dismiss() ;
        // The sentinel keeps any further tick from reaching the close threshold before the timer
        // has stopped.
        this.miCntTimeOutSegundos = CTE_TIMEOUT_INVALIDO ;

    	if ( mTimerSimples != null )
    		mTimerSimples.stopDestroy() ;
    }
    
	/**
	 * The MenuID given to the latest ShowFunction call; -1 before the first call.
	 */
	public int getiMenuID() 
	/*--------------------*/
	{
		return iMenuID;
	}
    
    /**
     * Closes with the FORCADO_EXTERNO reason and plays no sound itself, so the dismiss listener
     * does not call onCancel; BotaoExterno_ESCAPE plays the cancel sound before calling this.
     */
    private void ForcaHide_SemSom_NAO_CHAMAR_DIRETO()
    /*---------------------------------------------*/
    {
        // Forcado. Nao precisa do campo customizado
        this.mMotivoDismiss = EnumSubMenuMotivoDismiss.CTE_MOTIVO_DISMISS_FORCADO_EXTERNO ;
        this.FechaMenuDeFato() ;
    }


    /**
     * Copies a record's text, and its bitmap when the slot has an image, into the slot's views.
     * Absent slots are skipped, so the record is read only after BotaoExiste found it non-null
     * with text.
     */
    private void SetaValores ( final Vtf               text_texto_bot    ,
    		                   final ImageView         text_imagem_bot   ,
    		                   final EnumTipoBotao     tipoBotao ,
    		                   final TRegBotao         regBotao )
    /*-----------------------------------------------------------------*/ 
    {
	   switch ( tipoBotao )
	   {
	      case CTE_BOTAO_SOMENTE_TEXTO:
	          text_texto_bot.setText ( regBotao.getStrTextoBotao() ) ;
			  break ;
			  
	      case CTE_BOTAO_TEXTO_COM_IMAGEM:
	    	  text_texto_bot.setText (  regBotao.getStrTextoBotao() ) ;
			  text_imagem_bot.setImageBitmap (  regBotao.getBmpImageBotao() ) ;
			  break ;

	      default:
	    	  break ;
	   }  ;
    }
    /*---------*/ 

    private void SetaFundoDrawable(final int      ind , 
    		                       final ImageView        text_imagem_bot   ,
    		                       final Vtf              text_texto_bot    ,
    		                       final Rect             rectPai           ,
    		                       final EnumTipoBotao    tipoBotao ,
    		                       final TRegBotao        regBotao )
	/*----------------------------------------------------------------------*/
    {
		// Picks the slot background: the selected drawable when this slot's index equals
		// iIndSelected and one was given, otherwise the record's own background, otherwise the
		// common one. BtnUtil.AjustaBotaoImageTexto then applies it to both views within rectPai.
		// Text-only slots share this path by falling through, and absent slots are skipped.
		final Drawable drawFundo ;
	   
 	   switch ( tipoBotao )
	   {
		   case CTE_BOTAO_NAO_EXISTE:
			   break ;
			  
		   case CTE_BOTAO_SOMENTE_TEXTO:
			   
		   case CTE_BOTAO_TEXTO_COM_IMAGEM:
			   
	 		   if ( ((ind == iIndSelected)
	 					   && (mDrawableSelectedx != null)) )
			   {
		    	  // teste em cima, nao precisa null teste inteno if
				  drawFundo = mDrawableSelectedx ;
			   }
			   else
			   {
		    	   // Example: iIndSelected 2, this slot index 3 and no background of its own gives
		    	   // mDrawableFundoBotaoComum.
		    	   if ( regBotao.getDrawFundo() == null )
				     // Sem fundo proprio, usa o fundo comum
					 drawFundo = mDrawableFundoBotaoComum ;
		    	   else
					 drawFundo = regBotao.getDrawFundo() ;
			   } ;
			  
			   // The letter colour comes from the config's getiCor_Letra, the same value the
			   // sizing pass uses.
			   BtnUtil.AjustaBotaoImageTexto( mContext                ,
					                          text_texto_bot          ,
					                          text_imagem_bot         ,
					                          drawFundo               ,
					                          regBotao.getStrTextoBotao()    ,
					                          rectPai                 ,
					                          mRegCfgSubMenu.getiCor_Letra()  ) ;

			  break ;

		   default:
			  break ;
	   } ;

    }
    /*---------*/ 
   
  
    
    private EnumTipoBotao BotaoExiste ( final TRegBotao regraBotao )
	/*-----------------------------------------------------------------*/ 
	{
       // Big blackbox - possible problem
		if ( regraBotao == null )
		   return ( EnumTipoBotao.CTE_BOTAO_NAO_EXISTE ) ;

		// No big problems
		if ( regraBotao.getStrTextoBotao() == null )
		   return ( EnumTipoBotao.CTE_BOTAO_NAO_EXISTE ) ;

		// Textu Empty = Button unuseful
		if ( StringUtilTotem.StringVazia ( regraBotao.getStrTextoBotao() ) ) 
		    return ( EnumTipoBotao.CTE_BOTAO_NAO_EXISTE ) ;
		
	    // A slot is present only with a non-null record and text that StringUtilTotem.StringVazia
	    // does not report as empty. The bitmap then only decides between text-only and
	    // text-with-image.
	    if ( regraBotao.getBmpImageBotao() == null )
	    {
		    return ( EnumTipoBotao.CTE_BOTAO_SOMENTE_TEXTO ) ;
	    }
	    else
	    {
	    	return ( EnumTipoBotao.CTE_BOTAO_TEXTO_COM_IMAGEM ) ;
	    }
	}
		
      

	/**
	 * Computes all geometry for one show: the screen rect, the menu rect, the title strip, the
	 * button grid and each slot's rect. It then hides every slot, shows and sizes only the slots
	 * the layout places, gives all labels the smallest fitted size, and styles the title and
	 * background views. It returns the menu rect in screen coordinates for MostraTelaNoVidro and
	 * must run after the bBot_* fields are set.
	 */
	private Rect ResizeTela_RectBase ( final DisplayMetrics dm )
	/*---------------------------------------------------------*/ 
	{
		// Todos os parametros internos
		final int iLinhas ;
		final int iColunas ;
		final Rect RectMenu ;
		final Rect RectTitulo ;
		final Rect RectBotoes ;
		final Rect RectTituloFundo ;
		final Rect RectTituloTexto ;
		final int iTH ;
		final int iEspacoAux ;
		final int folga_border ;
		final int raio ;
		final int iVertical ;
		final int iEspacoEntreY ;
		final int iEspacoEntreX ;
		int iLarguraTotal ;
	    final int iLarguraBotao ;
		final int iAlturaBotao ;
		final int iCorFundo ;
		final int iCorBorda ;
		int iFolga ;
		
		//--------------------------------
	    this.RectVidro = new Rect ( 0 ,
	    		                    0 ,
	    		                    dm.widthPixels  ,
	    		                    dm.heightPixels  ) ;
	
		//--------------------------------
	    raio = ( int ) PxDpUtil.convertDpToPixel ( 8 , mContext ) ;
	    // raio (8 dp) is the corner radius. iEspacoAux (4 dp) serves as border width, title text
	    // inset and grid inset, which is why folga_border equals it.
	    iEspacoAux = ( int ) PxDpUtil.convertDpToPixel ( 4 , mContext ) ;
	    folga_border = iEspacoAux ;
	    iCorFundo = this.mRegCfgSubMenu.getiCor_FundoShape() ;
	    iCorBorda = this.mRegCfgSubMenu.getiCor_BordaShape() ;


		//--------------------------------
		RectMenu = new Rect ( this.RectVidro ) ;
		// With no forced rect, per RectUtil.Vazio_Dummy, the menu spans the screen width and a
		// fraction of its height from the bottom. Height 1920 with fPorcVertical 0.4 gives iAltura
		// 768 and top 1152; a fraction above 1 is clamped to top 0.
		if ( RectUtil.Vazio_Dummy ( mRegCfgSubMenu.getRect_Forcado() ) )
		{
			// Altura pela porcentagem vertical, a partir de baixo
		    final int iAltura = ( int ) ( dm.heightPixels *  mRegCfgSubMenu.getfPorcVertical() ) ;
		    
			// Starts from the full screen before the top edge is moved.
			RectMenu.set ( this.RectVidro ) ;
	    	RectMenu.top = RectMenu.bottom - iAltura ;
	    	if ( RectMenu.top < 0 )
	    	   RectMenu.top = 0 ;
		}
		else
		{
			// Forcado
			RectMenu.set ( mRegCfgSubMenu.getRect_Forcado() ) ;
		} ;
		

		//@@@@@@@@@@@@@@@@@@@@@
		// Rect do fundo do menu
		//@@@@@@@@@@@@@@@@@@@@@
		RectTitulo = new Rect ( RectMenu ) ;
	    // iTH is the title strip height, 5.5 mm converted to pixels along y. With a title, both
	    // rects grow upward by it, clamped at 0, so the title does not take height from the
	    // buttons.
	    iTH = PxDpUtil.convertMMToPx ( 5.5f , mContext ).y ;
		if ( mRegCfgSubMenu.isbTemTitulo() )
		{
	    	// Ajustar 5,5mm extra em cima do fundo para o titulo
	         RectTitulo.top = RectTitulo.top - iTH ;
	         if ( RectTitulo.top < 0 )
	   	       RectTitulo.top = 0 ;

	         // RectMenu grows by the same amount, so the popup position returned at the end
	         // includes the title strip.
	         RectMenu.top = RectMenu.top - iTH ;
	         if ( RectMenu.top < 0 )
		       RectMenu.top = 0 ;
		} ;
		

		//--------------------------------
		if ( mRegCfgSubMenu.isbPermiteClickForaDoMenu() )
		{
			// Fundo relativo a janela, que tem o tamanho do menu
			RectUtil.TopLeftZero ( RectTitulo ) ;
		} ;
		
		//@@@@@@@@@@@@@@@@@@@@@
		// Rect do fundo dos botoes
		//@@@@@@@@@@@@@@@@@@@@@
		RectBotoes      = new Rect ( RectTitulo ) ;
		// RectBotoes, RectTituloFundo and RectTituloTexto come from RectTitulo after any
		// TopLeftZero, so they share its coordinates: relative to the window when the popup covers
		// only the menu, relative to the screen when it covers the whole screen.
		RectTituloTexto = new Rect ( 0 , 0 , 0 , 0 ) ;
		RectTituloFundo = new Rect ( 0 , 0 , 0 , 0 ) ;
		if ( mRegCfgSubMenu.isbTemTitulo() )
		{
	         // Buttons start below the title strip. The strip becomes the title background, and
	         // the text rect is that strip passed through RectUtil.TiraCimaBaixo with iEspacoAux.
	         RectBotoes.top = RectTitulo.top + iTH ;
	         // Space - Limited top title text 
		     RectTituloFundo.set ( RectTitulo ) ;
		     RectTituloFundo.bottom = RectBotoes.top ;

	         RectTituloTexto.set ( RectTituloFundo ) ;
	         
	         RectUtil.TiraCimaBaixo ( RectTituloTexto , iEspacoAux ) ;
		} ;


	    //--------------------------------
	    iVertical = ( RectBotoes.height() > RectBotoes.width() ) ? 1:0 ;
		// Rows and columns per type. The types that pick their shape use iVertical (button area
		// taller than wide): six positions give 3 rows by 2 when vertical and 2 by 3 otherwise.
		// These counts only size the cells; the placement switch below decides which cells get
		// slots.
		switch ( this.mTipoMenu )
		{
			case CTE_SUB_MENU_INDEFINIDO:
				 iColunas = 1 ;
				 iLinhas = 1 ;
				 break ;
				 
			case CTE_SUB_MENU_HUMA_LINHA_DUAS_COLUNAS:
				 iLinhas = 1 ;
				 iColunas = 2 ;
				 break ;
				 
			case CTE_SUB_MENU_TRES_POSICOES_VERTICALx:

			case CTE_SUB_MENU_TRES_POSICOES_VERTICAL_ACIONAMENTO_DIRETO: 
				 iLinhas  = 3 ;
				 iColunas = 1 ;
				 break ;
				 
			case CTE_SUB_MENU_QUATRO_POSICOES_HORIZONTALx:

			case CTE_SUB_MENU_QUATRO_POSICOES_HORIZONTAL_ACIONAMENTO_DIRETO: 
				 iLinhas  = 1 ;
				 iColunas = 4 ;
				 break ;
			case CTE_SUB_MENU_QUATRO_POSICOES_QUALQUER:
				if ( iVertical == 1 )
				{
					iLinhas  = 2 ;
					iColunas = 2 ;
				}
				else
					// Horizontal
				{
					iLinhas  = 1 ;
					iColunas = 4 ;
				} ;
				break ;

			case CTE_SUB_MENU_SEIS_POSICOES:
				if ( iVertical == 1 )
				{
					iLinhas = 3 ;
					iColunas = 2 ;
				}
				else
					// Horizontal
				{
					iLinhas  = 2 ;
					iColunas = 3 ;
				} ;
				break ;
			case CTE_SUB_MENU_SEIS_POSICOES_HORIZONTAL:
				iLinhas  = 1 ;
				iColunas = 6 ;
				break ;

			case CTE_SUB_MENU_OITO_POSICOESx:
				 if ( iVertical == 1 )
				 {
					// Vertical
					iLinhas = 4 ;
					iColunas = 2 ;
				 }
				 else
				 {
					// Horizontal
					iLinhas  = 2 ;
					iColunas = 4 ;
				 } ;
				 break ;
			case CTE_SUB_MENU_OITO_POSICOES_HORIZONTAL:
				 iLinhas  = 1 ;
				 iColunas = 8 ;
				break ;
				
			case CTE_SUB_MENU_DEZ_POSICOES_AUTO:
				 if ( iVertical == 1 )
				 {
					// Vertical
					iLinhas  = 5 ;
					iColunas = 2 ;
				 }
				 else
				 {
					// Horizontal
				    iLinhas  = 2 ;
					iColunas = 5 ;
				 } ;
				 break ;

			case CTE_SUB_MENU_DOZE_POSICOES:
				 if ( iVertical == 1 )
				 {
					// Vertical
					iLinhas = 6 ;
					iColunas = 2 ;
				 }
				 else
				 {
					// Horizontal
					iLinhas  = 2 ;
					iColunas = 6 ;
				 } ;
				 break ;
			default:
				 iColunas = 1 ;
				 iLinhas = 1 ;
				 break ;
		} ;
		

		// Espaco entre os botoes
		iEspacoEntreY = 0 ;

		iEspacoEntreX = 0 ;

		

        // iLarguraTotal holds the height first and the width after. Example: a 1080x768 button
        // area with folga_border 8 gives iFolga 16; two rows make iAlturaBotao (768-16)/2 = 376
        // and six columns make iLarguraBotao (1080-16)/6 = 177 after integer division. Both gap
        // terms are zero.
        iLarguraTotal = RectBotoes.height() ;
		iFolga        = folga_border*2 ;

		
        iAlturaBotao  = ( ( iLarguraTotal - iFolga )  - ((iLinhas-1)*iEspacoEntreY) ) / iLinhas ;

        iLarguraTotal = RectBotoes.width() ;
		iFolga        = folga_border*2 ;
		
        iLarguraBotao = ( ( iLarguraTotal - iFolga )  - ((iColunas-1)*iEspacoEntreX) ) / iColunas ;

        // Criar rects dos botoes
        
		btn_Texto_A.setVisibility( View.GONE ) ;
		// All text views are hidden before layout, so slots left from an earlier, larger menu on
		// this instance do not stay visible.
		btn_Texto_B.setVisibility( View.GONE ) ;
		btn_Texto_C.setVisibility( View.GONE ) ;
		btn_Texto_D.setVisibility( View.GONE ) ;
		btn_Texto_E.setVisibility( View.GONE ) ;
		btn_Texto_F.setVisibility( View.GONE ) ;
		btn_Texto_G.setVisibility( View.GONE ) ;
		btn_Texto_H.setVisibility( View.GONE ) ;
		btn_Texto_I.setVisibility( View.GONE ) ;
		btn_Texto_Jx.setVisibility( View.GONE ) ;
		btn_Texto_K.setVisibility( View.GONE ) ;
		btn_Texto_L.setVisibility( View.GONE ) ;

        
        // Fresh empty rects on each show; a slot the switch below does not place keeps its empty
        // rect through the later RectUtil calls.
        this.Rect_A = new Rect ( 0 , 0 , 0 , 0 ) ;
        this.Rect_B = new Rect ( 0 , 0 , 0 , 0 ) ;
        this.Rect_C = new Rect ( 0 , 0 , 0 , 0 ) ;
        this.Rect_D = new Rect ( 0 , 0 , 0 , 0 ) ;
        this.Rect_E = new Rect ( 0 , 0 , 0 , 0 ) ;
        this.Rect_F = new Rect ( 0 , 0 , 0 , 0 ) ;
        this.Rect_G = new Rect ( 0 , 0 , 0 , 0 ) ;
        this.Rect_H = new Rect ( 0 , 0 , 0 , 0 ) ;
        this.Rect_I = new Rect ( 0 , 0 , 0 , 0 ) ;
        this.Rect_J = new Rect ( 0 , 0 , 0 , 0 ) ;
        this.Rect_K = new Rect ( 0 , 0 , 0 , 0 ) ;
        this.Rect_L = new Rect ( 0 , 0 , 0 , 0 ) ;
        

        //---------
	    Rect_A.left = RectBotoes.left + iEspacoAux ;
	    // Slot A is the top-left cell, inset by iEspacoAux from the button area, which matches the
	    // folga_border taken off each side when the cell size was computed.
	    Rect_A.right = Rect_A.left + iLarguraBotao ;
        Rect_A.top = RectBotoes.top + iEspacoAux ;
        Rect_A.bottom = Rect_A.top + iAlturaBotao ;
        //---------
        switch ( this.mTipoMenu )
        {
        	// Each other slot copies a placed neighbour and shifts it by one cell width or height.
        	// Letters go around a loop rather than row by row, so the layout code below fixes
        	// which index lands in which cell.
        	case CTE_SUB_MENU_INDEFINIDO:
        		break ;
        		
			case CTE_SUB_MENU_HUMA_LINHA_DUAS_COLUNAS:
	   	    	// Two columns: B is A shifted right by one cell.
	   	    	Rect_B.set(Rect_A) ;
				RectUtil.RectDesloca_Direita(Rect_B, iLarguraBotao+iEspacoEntreX) ;
				break;
				
			case CTE_SUB_MENU_TRES_POSICOES_VERTICALx:

			case CTE_SUB_MENU_TRES_POSICOES_VERTICAL_ACIONAMENTO_DIRETO:
	   	    	// Three positions: A, B and C stacked in one column.
	   	    	Rect_B.set(Rect_A) ;
				RectUtil.RectDesloca_Baixo(Rect_B, iAlturaBotao+iEspacoEntreY) ;
	   	    	Rect_C.set(Rect_B) ;
			    RectUtil.RectDesloca_Baixo(Rect_C, iAlturaBotao+iEspacoEntreY) ;
				break ;
				
			case CTE_SUB_MENU_QUATRO_POSICOES_HORIZONTALx:

			case CTE_SUB_MENU_QUATRO_POSICOES_HORIZONTAL_ACIONAMENTO_DIRETO:
		   	    // Four in one row, A to D from left to right.
		   	    Rect_B.set(Rect_A) ;
			    RectUtil.RectDesloca_Direita(Rect_B, iLarguraBotao+iEspacoEntreX) ;
		   	    Rect_C.set(Rect_B) ;
			    RectUtil.RectDesloca_Direita(Rect_C, iLarguraBotao+iEspacoEntreX) ;
		   	    Rect_D.set(Rect_C) ;
			    RectUtil.RectDesloca_Direita(Rect_D, iLarguraBotao+iEspacoEntreX) ;
				break ;
				
			case CTE_SUB_MENU_QUATRO_POSICOES_QUALQUER:
				if ( iVertical == 1 )
				{
			   	    // Vertical four: top row A B, bottom row D C.
			   	    Rect_B.set(Rect_A) ;
					RectUtil.RectDesloca_Direita(Rect_B, iLarguraBotao+iEspacoEntreX) ;
			   	    Rect_C.set(Rect_B) ;
					RectUtil.RectDesloca_Baixo(Rect_C, iAlturaBotao+iEspacoEntreY) ;
			   	    Rect_D.set(Rect_A) ;
					RectUtil.RectDesloca_Baixo(Rect_D, iAlturaBotao+iEspacoEntreY) ;
				}
				else
				// Horizontal
				{
			   	    Rect_B.set(Rect_A) ;
				    RectUtil.RectDesloca_Direita(Rect_B, iLarguraBotao+iEspacoEntreX) ;
			   	    Rect_C.set(Rect_B) ;
				    RectUtil.RectDesloca_Direita(Rect_C, iLarguraBotao+iEspacoEntreX) ;
			   	    Rect_D.set(Rect_C) ;
				    RectUtil.RectDesloca_Direita(Rect_D, iLarguraBotao+iEspacoEntreX) ;
				} ;
				break ;

			case CTE_SUB_MENU_SEIS_POSICOES:
				if ( iVertical == 1 )
				{
			   	    // Vertical six: left column A F E, right column B C D.
			   	    Rect_B.set(Rect_A) ;
					RectUtil.RectDesloca_Direita(Rect_B, iLarguraBotao+iEspacoEntreX) ;
			   	    Rect_C.set(Rect_B) ;
					RectUtil.RectDesloca_Baixo(Rect_C, iAlturaBotao+iEspacoEntreY) ;
			   	    Rect_D.set(Rect_C) ;
					RectUtil.RectDesloca_Baixo(Rect_D, iAlturaBotao+iEspacoEntreY) ;

			   	    Rect_E.set(Rect_D) ;
					RectUtil.RectDesloca_Esquerda( Rect_E , iLarguraBotao+iEspacoEntreX ) ;
			   	    Rect_F.set(Rect_A) ;
					RectUtil.RectDesloca_Baixo(Rect_F, iAlturaBotao+iEspacoEntreY) ;

				}
				else
					// Horizontal
				{
			   	    // Horizontal six: top row A B C, bottom row F E D, each bottom cell under the
			   	    // top cell of its column.
			   	    Rect_B.set(Rect_A) ;
				    RectUtil.RectDesloca_Direita(Rect_B, iLarguraBotao+iEspacoEntreX) ;
			   	    Rect_C.set(Rect_B) ;
				    RectUtil.RectDesloca_Direita(Rect_C, iLarguraBotao+iEspacoEntreX) ;

			   	    Rect_D.set(Rect_C) ;
				    RectUtil.RectDesloca_Baixo(Rect_D, iAlturaBotao+iEspacoEntreY) ;
			   	    Rect_E.set(Rect_B) ;
				    RectUtil.RectDesloca_Baixo(Rect_E, iAlturaBotao+iEspacoEntreY) ;
			   	    Rect_F.set(Rect_A) ;
				    RectUtil.RectDesloca_Baixo(Rect_F, iAlturaBotao+iEspacoEntreY) ;

				} ;
				break ;
		        
			case CTE_SUB_MENU_SEIS_POSICOES_HORIZONTAL:
		   	    // Six in one row, A to F from left to right.
		   	    Rect_B.set(Rect_A) ;
			    RectUtil.RectDesloca_Direita(Rect_B, iLarguraBotao+iEspacoEntreX) ;
		   	    Rect_C.set(Rect_B) ;
			    RectUtil.RectDesloca_Direita(Rect_C, iLarguraBotao+iEspacoEntreX) ;
		   	    Rect_D.set(Rect_C) ;
			    RectUtil.RectDesloca_Direita(Rect_D, iLarguraBotao+iEspacoEntreX) ;
		   	    Rect_E.set(Rect_D) ;
			    RectUtil.RectDesloca_Direita(Rect_E, iLarguraBotao+iEspacoEntreX) ;
		   	    Rect_F.set(Rect_E) ;
			    RectUtil.RectDesloca_Direita(Rect_F, iLarguraBotao+iEspacoEntreX) ;
			    break ;
		        
			case CTE_SUB_MENU_OITO_POSICOESx:
				if ( iVertical == 1 )
				{
			   	    // Vertical eight: left column A H G F, right column B C D E.
			   	    Rect_B.set(Rect_A) ;
					RectUtil.RectDesloca_Direita(Rect_B, iLarguraBotao+iEspacoEntreX) ;
			   	    Rect_C.set(Rect_B) ;
					RectUtil.RectDesloca_Baixo(Rect_C, iAlturaBotao+iEspacoEntreY) ;
			   	    Rect_D.set(Rect_C) ;
					RectUtil.RectDesloca_Baixo(Rect_D, iAlturaBotao+iEspacoEntreY) ;
			   	    Rect_E.set(Rect_D) ;
					RectUtil.RectDesloca_Baixo(Rect_E, iAlturaBotao+iEspacoEntreY) ;

			   	    Rect_H.set(Rect_A) ;
					RectUtil.RectDesloca_Baixo(Rect_H, iAlturaBotao+iEspacoEntreY) ;
			   	    Rect_G.set(Rect_H) ;
					RectUtil.RectDesloca_Baixo( Rect_G , iAlturaBotao+iEspacoEntreY ) ;
				    Rect_F.set(Rect_G) ;
				    RectUtil.RectDesloca_Baixo(Rect_F, iAlturaBotao+iEspacoEntreY) ;
				}
				else
					// Horizontal
				{
			   	    // Horizontal eight: top row A B C D, bottom row H G F E.
			   	    Rect_B.set(Rect_A) ;
				    RectUtil.RectDesloca_Direita(Rect_B, iLarguraBotao+iEspacoEntreX) ;
			   	    Rect_C.set(Rect_B) ;
				    RectUtil.RectDesloca_Direita(Rect_C, iLarguraBotao+iEspacoEntreX) ;
			   	    Rect_D.set(Rect_C) ;
				    RectUtil.RectDesloca_Direita(Rect_D, iLarguraBotao+iEspacoEntreX) ;
			   	    Rect_E.set(Rect_D) ;
				    RectUtil.RectDesloca_Baixo(Rect_E, iAlturaBotao+iEspacoEntreY) ;

			   	    Rect_F.set(Rect_C) ;
				    RectUtil.RectDesloca_Baixo(Rect_F, iAlturaBotao+iEspacoEntreY) ;

			   	    Rect_G.set(Rect_B) ;
				    RectUtil.RectDesloca_Baixo( Rect_G , iAlturaBotao + iEspacoEntreY ) ;
			   	    Rect_H.set(Rect_A) ;
				    RectUtil.RectDesloca_Baixo(Rect_H, iAlturaBotao+iEspacoEntreY) ;
				} ;
				break ;
								
			case CTE_SUB_MENU_OITO_POSICOES_HORIZONTAL:
		   	    // Eight in one row, A to H from left to right.
		   	    Rect_B.set(Rect_A) ;
			    RectUtil.RectDesloca_Direita(Rect_B, iLarguraBotao+iEspacoEntreX) ;
		   	    Rect_C.set(Rect_B) ;
			    RectUtil.RectDesloca_Direita(Rect_C, iLarguraBotao+iEspacoEntreX) ;
		   	    Rect_D.set(Rect_C) ;
			    RectUtil.RectDesloca_Direita(Rect_D, iLarguraBotao+iEspacoEntreX) ;
		   	    Rect_E.set(Rect_D) ;
			    RectUtil.RectDesloca_Direita(Rect_E, iLarguraBotao+iEspacoEntreX) ;
		   	    Rect_F.set(Rect_E) ;
			    RectUtil.RectDesloca_Direita(Rect_F, iLarguraBotao+iEspacoEntreX) ;
		   	    Rect_G.set(Rect_F) ;
			    RectUtil.RectDesloca_Direita(Rect_G, iLarguraBotao+iEspacoEntreX) ;
		   	    Rect_H.set(Rect_G) ;
			    RectUtil.RectDesloca_Direita(Rect_H, iLarguraBotao+iEspacoEntreX) ;
			    break ;
		        
			case CTE_SUB_MENU_DEZ_POSICOES_AUTO:
				if ( iVertical == 1 )
				{
			   	    // Vertical ten: left column A J I H G, right column B C D E F.
			   	    Rect_B.set(Rect_A) ;
					RectUtil.RectDesloca_Direita(Rect_B, iLarguraBotao+iEspacoEntreX) ;
			   	    Rect_C.set(Rect_B) ;
					RectUtil.RectDesloca_Baixo(Rect_C, iAlturaBotao+iEspacoEntreY) ;
			   	    Rect_D.set(Rect_C) ;
					RectUtil.RectDesloca_Baixo(Rect_D, iAlturaBotao+iEspacoEntreY) ;
			   	    Rect_E.set(Rect_D) ;
					RectUtil.RectDesloca_Baixo(Rect_E, iAlturaBotao+iEspacoEntreY) ;
			   	    Rect_F.set(Rect_E) ;
					RectUtil.RectDesloca_Baixo(Rect_F, iAlturaBotao+iEspacoEntreY) ;

			   	    Rect_J.set(Rect_A) ;
					RectUtil.RectDesloca_Baixo(Rect_J, iAlturaBotao+iEspacoEntreY) ;
			   	    Rect_I.set(Rect_J) ;
					RectUtil.RectDesloca_Baixo( Rect_I, iAlturaBotao+iEspacoEntreY ) ;
			   	    Rect_H.set(Rect_I) ;
					RectUtil.RectDesloca_Baixo(Rect_H, iAlturaBotao+iEspacoEntreY) ;
				    Rect_G.set(Rect_H) ;
				    RectUtil.RectDesloca_Baixo(Rect_G, iAlturaBotao+iEspacoEntreY) ;
				}
				else
					// Horizontal
				{
			   	    // Horizontal ten: top row A B C D E, bottom row J I H G F.
			   	    Rect_B.set(Rect_A) ;
				    RectUtil.RectDesloca_Direita(Rect_B, iLarguraBotao+iEspacoEntreX) ;
			   	    Rect_C.set(Rect_B) ;
				    RectUtil.RectDesloca_Direita(Rect_C, iLarguraBotao+iEspacoEntreX) ;
			   	    Rect_D.set(Rect_C) ;
				    RectUtil.RectDesloca_Direita(Rect_D, iLarguraBotao+iEspacoEntreX) ;
			   	    Rect_E.set(Rect_D) ;
				    RectUtil.RectDesloca_Direita(Rect_E, iLarguraBotao+iEspacoEntreX) ;
			   	    Rect_F.set(Rect_E) ;

				    RectUtil.RectDesloca_Baixo(Rect_F, iAlturaBotao+iEspacoEntreY) ;

			   	    Rect_G.set(Rect_D) ;
				    RectUtil.RectDesloca_Baixo(Rect_G, iAlturaBotao+iEspacoEntreY) ;
			   	    Rect_H.set(Rect_C) ;
				    RectUtil.RectDesloca_Baixo( Rect_H , iAlturaBotao+iEspacoEntreY ) ;
			   	    Rect_I.set(Rect_B) ;
				    RectUtil.RectDesloca_Baixo(Rect_I, iAlturaBotao+iEspacoEntreY) ;
			   	    Rect_J.set(Rect_A) ;
				    RectUtil.RectDesloca_Baixo(Rect_J, iAlturaBotao+iEspacoEntreY) ;
				} ;
				break ;

			case CTE_SUB_MENU_DOZE_POSICOES:
				if ( iVertical == 1 )
				{
			   	    // Vertical twelve: the ten-slot loop plus a sixth row, giving left column A J
			   	    // I H G K and right column B C D E F L.
			   	    Rect_B.set(Rect_A) ;
					RectUtil.RectDesloca_Direita(Rect_B, iLarguraBotao+iEspacoEntreX) ;
			   	    Rect_C.set(Rect_B) ;
					RectUtil.RectDesloca_Baixo(Rect_C, iAlturaBotao+iEspacoEntreY) ;
			   	    Rect_D.set(Rect_C) ;
					RectUtil.RectDesloca_Baixo(Rect_D, iAlturaBotao+iEspacoEntreY) ;
			   	    Rect_E.set(Rect_D) ;
					RectUtil.RectDesloca_Baixo(Rect_E, iAlturaBotao+iEspacoEntreY) ;
			   	    Rect_F.set(Rect_E) ;
					RectUtil.RectDesloca_Baixo(Rect_F, iAlturaBotao+iEspacoEntreY) ;

			   	    Rect_J.set(Rect_A) ;
					RectUtil.RectDesloca_Baixo(Rect_J, iAlturaBotao+iEspacoEntreY) ;
			   	    Rect_I.set(Rect_J) ;
					RectUtil.RectDesloca_Baixo( Rect_I, iAlturaBotao+iEspacoEntreY ) ;
			   	    Rect_H.set(Rect_I) ;
					RectUtil.RectDesloca_Baixo(Rect_H, iAlturaBotao+iEspacoEntreY) ;
				    Rect_G.set(Rect_H) ;
				    RectUtil.RectDesloca_Baixo(Rect_G, iAlturaBotao+iEspacoEntreY) ;

			   	    Rect_K.set(Rect_G) ;
				    RectUtil.RectDesloca_Baixo(Rect_K, iAlturaBotao+iEspacoEntreY) ;
			   	    Rect_L.set(Rect_F) ;
				    RectUtil.RectDesloca_Baixo(Rect_L, iAlturaBotao+iEspacoEntreY) ;
				}
				else
					// Horizontal
				{
			   	    // Horizontal twelve: the ten-slot loop plus a sixth column, giving top row A B
			   	    // C D E K and bottom row J I H G F L.
			   	    Rect_B.set(Rect_A) ;
				    RectUtil.RectDesloca_Direita(Rect_B, iLarguraBotao+iEspacoEntreX) ;
			   	    Rect_C.set(Rect_B) ;
				    RectUtil.RectDesloca_Direita(Rect_C, iLarguraBotao+iEspacoEntreX) ;
			   	    Rect_D.set(Rect_C) ;
				    RectUtil.RectDesloca_Direita(Rect_D, iLarguraBotao+iEspacoEntreX) ;
			   	    Rect_E.set(Rect_D) ;
				    RectUtil.RectDesloca_Direita(Rect_E, iLarguraBotao+iEspacoEntreX) ;
			   	    Rect_F.set(Rect_E) ;

				    RectUtil.RectDesloca_Baixo(Rect_F, iAlturaBotao+iEspacoEntreY) ;

			   	    Rect_G.set(Rect_D) ;
				    RectUtil.RectDesloca_Baixo(Rect_G, iAlturaBotao+iEspacoEntreY) ;
			   	    Rect_H.set(Rect_C) ;
				    RectUtil.RectDesloca_Baixo( Rect_H , iAlturaBotao+iEspacoEntreY ) ;
			   	    Rect_I.set(Rect_B) ;
				    RectUtil.RectDesloca_Baixo(Rect_I, iAlturaBotao+iEspacoEntreY) ;
			   	    Rect_J.set(Rect_A) ;
				    RectUtil.RectDesloca_Baixo(Rect_J, iAlturaBotao+iEspacoEntreY) ;

			   	    Rect_K.set(Rect_E) ;
				    RectUtil.RectDesloca_Direita(Rect_K, iLarguraBotao+iEspacoEntreX) ;
			   	    Rect_L.set(Rect_F) ;
				    RectUtil.RectDesloca_Direita(Rect_L, iLarguraBotao+iEspacoEntreX) ;
				} ;
				break ;
				
			default:
				break ;
        } ;
        

        // Folga entre fundos dos botoes
        final int iFolgaLadosBotoes = ( int ) ( mRegCfgSubMenu.getfPesoFolgaLateralBotao() * Math.min( Rect_A.width() , Rect_A.height() ) ) ;
     	// All cells share A's size, so one inset, fPesoFolgaLateralBotao times A's shorter side,
     	// goes to RectUtil.TiraTodosLados for every slot. Example: a 177x376 cell with weight 0.05
     	// gives (int) 8.85 = 8.
     	RectUtil.TiraTodosLados ( Rect_A , iFolgaLadosBotoes ) ;
     	RectUtil.TiraTodosLados ( Rect_B , iFolgaLadosBotoes ) ;
     	RectUtil.TiraTodosLados ( Rect_C , iFolgaLadosBotoes ) ;
     	RectUtil.TiraTodosLados ( Rect_D , iFolgaLadosBotoes ) ;
     	RectUtil.TiraTodosLados ( Rect_E , iFolgaLadosBotoes ) ;
     	RectUtil.TiraTodosLados ( Rect_F , iFolgaLadosBotoes ) ;
     	RectUtil.TiraTodosLados ( Rect_G , iFolgaLadosBotoes ) ;
     	RectUtil.TiraTodosLados ( Rect_H , iFolgaLadosBotoes ) ;
     	RectUtil.TiraTodosLados ( Rect_I , iFolgaLadosBotoes ) ;
     	RectUtil.TiraTodosLados ( Rect_J , iFolgaLadosBotoes ) ;
     	RectUtil.TiraTodosLados ( Rect_K , iFolgaLadosBotoes ) ;
     	RectUtil.TiraTodosLados ( Rect_L , iFolgaLadosBotoes ) ;
     	
     	// Deixar inteiro (><) 
     	RectUtil.Enquadra ( Rect_A ) ;
     	// RectUtil.Enquadra runs on every slot rect after the inset, including rects the layout
     	// left empty.
     	RectUtil.Enquadra ( Rect_B ) ;
     	RectUtil.Enquadra ( Rect_C ) ;
     	RectUtil.Enquadra ( Rect_D ) ;
     	RectUtil.Enquadra ( Rect_E ) ;
     	RectUtil.Enquadra ( Rect_F ) ;
     	RectUtil.Enquadra ( Rect_G ) ;
     	RectUtil.Enquadra ( Rect_H ) ;
     	RectUtil.Enquadra ( Rect_I ) ;
     	RectUtil.Enquadra ( Rect_J ) ;
     	RectUtil.Enquadra ( Rect_K ) ;
     	RectUtil.Enquadra ( Rect_L ) ;

     	

     	// First pass: a zero rect with the ABSENT type hides both views of every slot and returns
     	// 999999, so images from an earlier show disappear as well.
     	final Rect ResRectZero = new Rect ( 0 , 0 , 0 , 0 ) ;
     	// Esconde todos os botoes antes de exibir so os do menu atual,
     	// util principalmente qdo se troca os menus.
     	
     	this.Resize_Visible_Botao( btn_Texto_A, btn_Image_A, mRegBotao_A, ResRectZero ,  EnumTipoBotao.CTE_BOTAO_NAO_EXISTE );
     	this.Resize_Visible_Botao( btn_Texto_B, btn_Image_B, mRegBotao_B, ResRectZero ,  EnumTipoBotao.CTE_BOTAO_NAO_EXISTE );
     	this.Resize_Visible_Botao( btn_Texto_C, btn_Image_C, mRegBotao_C, ResRectZero ,  EnumTipoBotao.CTE_BOTAO_NAO_EXISTE );
     	this.Resize_Visible_Botao( btn_Texto_D, btn_Image_D, mRegBotao_D, ResRectZero ,  EnumTipoBotao.CTE_BOTAO_NAO_EXISTE );
     	this.Resize_Visible_Botao( btn_Texto_E, btn_Image_E, mRegBotao_E, ResRectZero ,  EnumTipoBotao.CTE_BOTAO_NAO_EXISTE );
     	this.Resize_Visible_Botao( btn_Texto_F, btn_Image_F, mRegBotao_F, ResRectZero ,  EnumTipoBotao.CTE_BOTAO_NAO_EXISTE );
     	this.Resize_Visible_Botao( btn_Texto_G, btn_Image_G, mRegBotao_G, ResRectZero ,  EnumTipoBotao.CTE_BOTAO_NAO_EXISTE );
     	this.Resize_Visible_Botao( btn_Texto_H, btn_Image_H, mRegBotao_H, ResRectZero ,  EnumTipoBotao.CTE_BOTAO_NAO_EXISTE );
     	this.Resize_Visible_Botao( btn_Texto_I, btn_Image_I, mRegBotao_I, ResRectZero ,  EnumTipoBotao.CTE_BOTAO_NAO_EXISTE );
     	this.Resize_Visible_Botao( btn_Texto_Jx, btn_Image_Jx, mRegBotao_Jx, ResRectZero ,  EnumTipoBotao.CTE_BOTAO_NAO_EXISTE );
     	this.Resize_Visible_Botao( btn_Texto_K, btn_Image_K, mRegBotao_K, ResRectZero ,  EnumTipoBotao.CTE_BOTAO_NAO_EXISTE );
     	this.Resize_Visible_Botao( btn_Texto_L, btn_Image_L, mRegBotao_L, ResRectZero ,  EnumTipoBotao.CTE_BOTAO_NAO_EXISTE );

     	// Stays 0 for INDEFINIDO and for types not listed below, which size no slot and so leave
     	// every slot hidden.
     	float fTamanhoMenorTexto = 0 ;
     	
        // Resize e compara pelo texto menor
        switch ( this.mTipoMenu )
        {
        	case CTE_SUB_MENU_INDEFINIDO:
        		break ;
        		
	    	case CTE_SUB_MENU_HUMA_LINHA_DUAS_COLUNAS:
	    		// Each call shows and lays out one slot and returns its fitted text size; absent
	    		// slots return 999999, so they never lower the minimum. Example: A fits 40 px and
	    		// B fits 32 px, so every label is set to 32 px.
	    		fTamanhoMenorTexto = Math.min(
	    				this.Resize_Visible_Botao( btn_Texto_A, btn_Image_A, mRegBotao_A, Rect_A ,  bBot_A_Existe ) ,
	    				this.Resize_Visible_Botao( btn_Texto_B, btn_Image_B, mRegBotao_B, Rect_B  , bBot_B_Existe )  ) ;
	    		break;
	    		
			case CTE_SUB_MENU_TRES_POSICOES_VERTICALx:

			case CTE_SUB_MENU_TRES_POSICOES_VERTICAL_ACIONAMENTO_DIRETO: 
				// Three-position menus also pass D, E and F through the minimum; whether those
				// show depends on their records, and the placement switch gave them no cell.
				fTamanhoMenorTexto = Math.min(
						                 Math.min(
							     	        Math.min(
							      	           Math.min(
					        		             Math.min(
					        		              this.Resize_Visible_Botao( btn_Texto_A, btn_Image_A, mRegBotao_A, Rect_A , bBot_A_Existe ) ,
					        		              this.Resize_Visible_Botao( btn_Texto_B, btn_Image_B, mRegBotao_B, Rect_B , bBot_B_Existe ) ) ,
							                      this.Resize_Visible_Botao( btn_Texto_C, btn_Image_C, mRegBotao_C, Rect_C , bBot_C_Existe ) )  ,
							         	     this.Resize_Visible_Botao( btn_Texto_D, btn_Image_D, mRegBotao_D, Rect_D , bBot_D_Existe ) )  ,
				        		     this.Resize_Visible_Botao( btn_Texto_E, btn_Image_E, mRegBotao_E, Rect_E , bBot_E_Existe ) )  ,
				        		     this.Resize_Visible_Botao( btn_Texto_F, btn_Image_F, mRegBotao_F, Rect_F , bBot_F_Existe ) )   ;
				break ;
				
			case CTE_SUB_MENU_QUATRO_POSICOES_HORIZONTALx:

			case CTE_SUB_MENU_QUATRO_POSICOES_HORIZONTAL_ACIONAMENTO_DIRETO:
				fTamanhoMenorTexto = Math.min(
				                       Math.min(
				                     	  Math.min(
				                		         this.Resize_Visible_Botao( btn_Texto_A, btn_Image_A, mRegBotao_A, Rect_A , bBot_A_Existe ) ,
				                		         this.Resize_Visible_Botao( btn_Texto_B, btn_Image_B, mRegBotao_B, Rect_B , bBot_B_Existe ) )  ,
				                 	      this.Resize_Visible_Botao( btn_Texto_C, btn_Image_C, mRegBotao_C, Rect_C , bBot_C_Existe ) ) ,
				                	   this.Resize_Visible_Botao( btn_Texto_D, btn_Image_D, mRegBotao_D, Rect_D , bBot_D_Existe ) ) ;
				break ;
			case CTE_SUB_MENU_QUATRO_POSICOES_QUALQUER:
				fTamanhoMenorTexto = Math.min(
				                       Math.min(
				                    	  Math.min(
				                	         this.Resize_Visible_Botao( btn_Texto_A, btn_Image_A, mRegBotao_A, Rect_A , bBot_A_Existe ) ,
				                	         this.Resize_Visible_Botao( btn_Texto_B, btn_Image_B, mRegBotao_B, Rect_B , bBot_B_Existe ) )  ,
				                	      this.Resize_Visible_Botao( btn_Texto_C, btn_Image_C, mRegBotao_C, Rect_C , bBot_C_Existe ) ) ,
				                	  this.Resize_Visible_Botao( btn_Texto_D, btn_Image_D, mRegBotao_D, Rect_D , bBot_D_Existe ) ) ;
				break ;

			case CTE_SUB_MENU_SEIS_POSICOES:

			case CTE_SUB_MENU_SEIS_POSICOES_HORIZONTAL:
	    		// Both six-position types share this A..F pass.
	    		fTamanhoMenorTexto = Math.min(
	                                   Math.min(
	        		                      Math.min(
	        		                   	   Math.min(
	        		                	         Math.min(
	        		                	           this.Resize_Visible_Botao( btn_Texto_A, btn_Image_A, mRegBotao_A, Rect_A , bBot_A_Existe ) ,
	        		                	           this.Resize_Visible_Botao( btn_Texto_B, btn_Image_B, mRegBotao_B, Rect_B , bBot_B_Existe ) )  ,
	        		                	    this.Resize_Visible_Botao( btn_Texto_C, btn_Image_C, mRegBotao_C, Rect_C , bBot_C_Existe ) ) ,
	        		                	this.Resize_Visible_Botao( btn_Texto_D, btn_Image_D, mRegBotao_D, Rect_D , bBot_D_Existe ) )  ,
	        		                 this.Resize_Visible_Botao( btn_Texto_E, btn_Image_E, mRegBotao_E, Rect_E  , bBot_E_Existe ) )  ,
	        		              this.Resize_Visible_Botao( btn_Texto_F, btn_Image_F, mRegBotao_F, Rect_F  , bBot_F_Existe ) ) ;
	    		break ;

			case CTE_SUB_MENU_OITO_POSICOESx:
			case CTE_SUB_MENU_OITO_POSICOES_HORIZONTAL:
	    		// Both eight-position types share this A..H pass.
	    		fTamanhoMenorTexto = Math.min(
	                                   Math.min(
	                                    Math.min(
	                                     Math.min(
	                                      Math.min(
	                                       Math.min(
	                                        Math.min(
	                                          this.Resize_Visible_Botao( btn_Texto_A, btn_Image_A, mRegBotao_A, Rect_A , bBot_A_Existe ) ,
	                                          this.Resize_Visible_Botao( btn_Texto_B, btn_Image_B, mRegBotao_B, Rect_B , bBot_B_Existe ) ) ,
	                                         this.Resize_Visible_Botao( btn_Texto_C, btn_Image_C, mRegBotao_C, Rect_C , bBot_C_Existe ) ) ,
	                                        this.Resize_Visible_Botao( btn_Texto_D, btn_Image_D, mRegBotao_D, Rect_D , bBot_D_Existe ) ) ,
	                                       this.Resize_Visible_Botao( btn_Texto_E, btn_Image_E, mRegBotao_E, Rect_E , bBot_E_Existe ) ) ,
	                                      this.Resize_Visible_Botao( btn_Texto_F, btn_Image_F, mRegBotao_F, Rect_F , bBot_F_Existe ) ) ,
	                                     this.Resize_Visible_Botao( btn_Texto_G, btn_Image_G, mRegBotao_G, Rect_G , bBot_G_Existe ) ) ,
	                                    this.Resize_Visible_Botao( btn_Texto_H, btn_Image_H, mRegBotao_H, Rect_H , bBot_H_Existe ) ) ;
	    		break ;
	    		

			case CTE_SUB_MENU_DEZ_POSICOES_AUTO:
	    		// Ten positions size A..J; K and L stay hidden from the first pass.
	    		fTamanhoMenorTexto = Math.min(
	                                   Math.min(
	                                    Math.min(
	                                     Math.min(
	                                      Math.min(
	                                       Math.min(
	                                        Math.min(
	                                         Math.min(
	                                          Math.min(
	                                            this.Resize_Visible_Botao( btn_Texto_A, btn_Image_A, mRegBotao_A, Rect_A , bBot_A_Existe ) ,
	                                            this.Resize_Visible_Botao( btn_Texto_B, btn_Image_B, mRegBotao_B, Rect_B , bBot_B_Existe ) ) ,
	                                           this.Resize_Visible_Botao( btn_Texto_C, btn_Image_C, mRegBotao_C, Rect_C , bBot_C_Existe ) ) ,
	                                          this.Resize_Visible_Botao( btn_Texto_D, btn_Image_D, mRegBotao_D, Rect_D , bBot_D_Existe ) ) ,
	                                         this.Resize_Visible_Botao( btn_Texto_E, btn_Image_E, mRegBotao_E, Rect_E , bBot_E_Existe ) ) ,
	                                        this.Resize_Visible_Botao( btn_Texto_F, btn_Image_F, mRegBotao_F, Rect_F , bBot_F_Existe ) ) ,
	                                       this.Resize_Visible_Botao( btn_Texto_G, btn_Image_G, mRegBotao_G, Rect_G , bBot_G_Existe ) ) ,
	                                      this.Resize_Visible_Botao( btn_Texto_H, btn_Image_H, mRegBotao_H, Rect_H , bBot_H_Existe ) ) ,
	                                     this.Resize_Visible_Botao( btn_Texto_I, btn_Image_I, mRegBotao_I, Rect_I , bBot_I_Existe ) ) ,
	                                    this.Resize_Visible_Botao( btn_Texto_Jx, btn_Image_Jx, mRegBotao_Jx, Rect_J , bBot_J_Existe ) ) ;
	    		break ;

			case CTE_SUB_MENU_DOZE_POSICOES:
	    		fTamanhoMenorTexto = Math.min(
	                                   Math.min(
	                                    Math.min(
	                                     Math.min(
	                                      Math.min(
	                                       Math.min(
	                                        Math.min(
	                                         Math.min(
	                                          Math.min(
	                                           Math.min(
	                                            Math.min(
	                                              this.Resize_Visible_Botao( btn_Texto_A, btn_Image_A, mRegBotao_A, Rect_A , bBot_A_Existe ) ,
	                                              this.Resize_Visible_Botao( btn_Texto_B, btn_Image_B, mRegBotao_B, Rect_B , bBot_B_Existe ) ) ,
	                                             this.Resize_Visible_Botao( btn_Texto_C, btn_Image_C, mRegBotao_C, Rect_C , bBot_C_Existe ) ) ,
	                                            this.Resize_Visible_Botao( btn_Texto_D, btn_Image_D, mRegBotao_D, Rect_D , bBot_D_Existe ) ) ,
	                                           this.Resize_Visible_Botao( btn_Texto_E, btn_Image_E, mRegBotao_E, Rect_E , bBot_E_Existe ) ) ,
	                                          this.Resize_Visible_Botao( btn_Texto_F, btn_Image_F, mRegBotao_F, Rect_F , bBot_F_Existe ) ) ,
	                                         this.Resize_Visible_Botao( btn_Texto_G, btn_Image_G, mRegBotao_G, Rect_G , bBot_G_Existe ) ) ,
	                                        this.Resize_Visible_Botao( btn_Texto_H, btn_Image_H, mRegBotao_H, Rect_H , bBot_H_Existe ) ) ,
	                                       this.Resize_Visible_Botao( btn_Texto_I, btn_Image_I, mRegBotao_I, Rect_I , bBot_I_Existe ) ) ,
	                                      this.Resize_Visible_Botao( btn_Texto_Jx, btn_Image_Jx, mRegBotao_Jx, Rect_J , bBot_J_Existe ) ) ,
	                                     this.Resize_Visible_Botao( btn_Texto_K, btn_Image_K, mRegBotao_K, Rect_K , bBot_K_Existe ) ) ,
	                                    this.Resize_Visible_Botao( btn_Texto_L, btn_Image_L, mRegBotao_L, Rect_L , bBot_L_Existe ) ) ;
	    		break ;

			default:
				break ;
        } ;
        
        // Set in pixels on all twelve labels, hidden ones included. If every slot in the layout is
        // absent, the minimum stays 999999 and that size is applied.
        btn_Texto_A.setTextSize ( TypedValue.COMPLEX_UNIT_PX, fTamanhoMenorTexto ) ;
        btn_Texto_B.setTextSize ( TypedValue.COMPLEX_UNIT_PX, fTamanhoMenorTexto ) ;
        btn_Texto_C.setTextSize ( TypedValue.COMPLEX_UNIT_PX, fTamanhoMenorTexto ) ;
        btn_Texto_D.setTextSize ( TypedValue.COMPLEX_UNIT_PX, fTamanhoMenorTexto ) ;
        btn_Texto_E.setTextSize ( TypedValue.COMPLEX_UNIT_PX, fTamanhoMenorTexto ) ;
        btn_Texto_F.setTextSize ( TypedValue.COMPLEX_UNIT_PX, fTamanhoMenorTexto ) ;
        btn_Texto_G.setTextSize ( TypedValue.COMPLEX_UNIT_PX, fTamanhoMenorTexto ) ;
        btn_Texto_H.setTextSize ( TypedValue.COMPLEX_UNIT_PX, fTamanhoMenorTexto ) ;
        btn_Texto_I.setTextSize ( TypedValue.COMPLEX_UNIT_PX, fTamanhoMenorTexto ) ;
        btn_Texto_Jx.setTextSize ( TypedValue.COMPLEX_UNIT_PX, fTamanhoMenorTexto ) ;
        btn_Texto_K.setTextSize ( TypedValue.COMPLEX_UNIT_PX, fTamanhoMenorTexto ) ;
        btn_Texto_L.setTextSize ( TypedValue.COMPLEX_UNIT_PX, fTamanhoMenorTexto ) ;

		//------------------
	    //------------------
        if ( mRegCfgSubMenu.isbTemTitulo() )
        {	
            // The title background is black with the configured border colour and border width
            // folga_border, sized to RectTituloFundo.
            this.mView_FundoTitulo.setLayoutParams ( LayoutUtil.NovoFrameLayout ( RectTituloFundo ) ) ;
            this.mView_FundoTitulo.setBackgroundDrawable ( DrawUtils.RectRoundCorner ( Color.BLACK , 
		                                             iCorBorda , 
		                                             /* int iEspesBorda */ folga_border,
		                                             raio ) ) ;

		    //------------------
       	    this.mText_Titulo.setLayoutParams ( LayoutUtil.NovoFrameLayout ( RectTituloTexto ) ) ;

        	// The size is fitted to the title text rect from fixed sample strings and ratios, not
        	// from the real title, so it stays the same as the title text or countdown changes.
        	float fTextSizeFinal = mText_Titulo.calcRefitTextSize("velprox", "999999999999999999", RectTituloTexto.width(), RectTituloTexto.height(), 0.5f, 0.2f , 1000) ;
       	    mText_Titulo.setTextSize(TypedValue.COMPLEX_UNIT_PX, fTextSizeFinal) ;

        	// Para pincel
		    this.mText_Titulo.setTextColor ( mContext.getResources().getColor(R.color.cinza_claro ) ) ;
		    // Colour 0 is fully transparent, so the text view draws no background of its own.
		    this.mText_Titulo.setBackgroundColor ( 0 ) ;

            // RefreshTituloMenu replaces this text at once; with a timeout it shows the full
            // number of seconds, such as "Menu ( 30 )".
            this.mText_Titulo.setText ( this.mRegCfgSubMenu.getStrTituloMenu() ) ;
            this.RefreshTituloMenu( mRegCfgSubMenu.getiTimeOut_Segundos_Fechar() ) ;
        } ;
        

		//------------------
	    //------------------
        mView_FundoView_Soh_Menu.setLayoutParams ( LayoutUtil.NovoFrameLayout ( RectTitulo ) ) ;
        // The background covers RectTitulo, the title strip and button area together, with the
        // configured fill and border colours.
        mView_FundoView_Soh_Menu.setBackgroundDrawable ( DrawUtils.RectRoundCorner ( iCorFundo , 
		                                                         iCorBorda , 
		                                                         folga_border ,
		                                                         raio ) ) ;
		//------------------
		// Tamanho correto, switch OK
        mView_FundoView_Soh_Menu.setVisibility ( View.VISIBLE );

		//-------------------------
		// Visible/gone     
        this.mView_FundoTitulo.setVisibility ( TelaAux.Visivel ( mRegCfgSubMenu.isbTemTitulo() ) ) ;
        // Title views show only when the config has a title; without one, RectTituloFundo and
        // RectTituloTexto stay empty.
        this.mText_Titulo.setVisibility ( TelaAux.Visivel ( mRegCfgSubMenu.isbTemTitulo() ) ) ;
        
        // RectMenu is returned without the TopLeftZero shift, because placing the popup needs
        // screen coordinates.
        return ( RectMenu ) ;
	}
	/*-*/
	
    private float Resize_Visible_Botao ( final Vtf                    texto  ,
    		                             final ImageView              imagem ,
    		                             final TRegBotao              regBotao ,
    		                             final Rect                   rectBot ,
    		                             final EnumTipoBotao          TipoBotao )
   	/*--------------------------------*/
    {
  	    Vtf                  texto_aux  ; 
     	ImageView            imagem_aux ; 
    	TRegBotao            bot_aux    ;
  
    	// Shows or hides one slot's views by type, sets its layout params and background, and
    	// returns the label size that fits rectBot. The 999999 for absent slots keeps them out of
    	// the caller's minimum, and regBotao is read only for present types.
    	switch ( TipoBotao )
	    {
    	   case CTE_BOTAO_NAO_EXISTE:
    		   // Absent: both views are gone and the record is not read, so a null regBotao is
    		   // fine here.
    		   texto.setVisibility ( View.GONE ) ;
    		   imagem.setVisibility ( View.GONE ) ;
    		   return ( 999999 ) ;
    		   
		   case CTE_BOTAO_SOMENTE_TEXTO:
			  bot_aux    = regBotao ;
			  texto_aux  = texto ;
              
		      texto.setVisibility ( View.VISIBLE ) ;
		      imagem.setVisibility ( View.GONE ) ;
	    	  
	    	  // Text-only slots fit the text alone through BtnUtil.AjustaTextoBotao, then give the
	    	  // text view the record's own background or the common one.
	    	  texto_aux.setLayoutParams ( LayoutUtil.NovoFrameLayout ( rectBot ) ) ;

	    	  // Codigo de impressao separado igual a impressao
	    	  float fTextSizeFinal = BtnUtil.AjustaTextoBotao ( texto_aux                  ,
                                                                bot_aux.getStrTextoBotao()  , 
                                                                rectBot                     , 
			                                                    mRegCfgSubMenu.getiCor_Letra() ) ;
      	  	  
	    	  if ( bot_aux.getDrawFundo() == null )
		      {
	    		  // Sem fundo proprio, usa o fundo comum
	    		  texto_aux.setBackgroundDrawable(mDrawableFundoBotaoComum ) ;
	          }
	    	  else
	    		  texto_aux.setBackgroundDrawable(bot_aux.getDrawFundo() ) ;
	    	  return ( fTextSizeFinal ) ;
	    	  
		   case CTE_BOTAO_TEXTO_COM_IMAGEM:

		      texto.setVisibility ( View.VISIBLE ) ;
		      imagem.setVisibility ( View.VISIBLE ) ;
			   
	 		  bot_aux    = regBotao ;
			  texto_aux  = texto ;
			  imagem_aux = imagem ;

		      // Setar fundo e resize icon/texto
		      final Drawable drawFundoComum ;
		      // Same background rule as the text-only case: the record's own drawable, else the
		      // common one.
		      if ( bot_aux.getDrawFundo() == null )
			     // Sem fundo proprio, usa o fundo comum
			     drawFundoComum = mDrawableFundoBotaoComum ;
			  else
		         drawFundoComum = bot_aux.getDrawFundo() ;
			  
			  // With an image, BtnUtil.AjustaBotaoImageTexto lays out both views with the chosen
			  // background and returns the text size used for the minimum.
			  return ( BtnUtil.AjustaBotaoImageTexto ( mContext                                     ,
					                                   texto_aux                                    ,
			                                           imagem_aux                                   , 
			                                           drawFundoComum                               ,
			                                           bot_aux.getStrTextoBotao()                   , 
			                                           rectBot                                      ,
			                                           mRegCfgSubMenu.getiCor_Letra()              ) ) ;

		   default:
			  break ;
	    } ;

        return ( 999999 ) ;
    }
    /*---------*/

    private void RefreshSelected()
    /*-----------------------------*/ 
    {
    	// whatever, if fail, it fail.. that's ok
    	try
    	{
             // Indexes 0..11 map to slots A..L in the same order as the click handlers, so only
             // the slot whose index equals iIndSelected gets the selected background. The Rect_*
             // used here come from the latest layout, and any exception leaves the remaining slots
             // unrefreshed.
             SetaFundoDrawable( 0 , 
	                   btn_Image_A , 
			           btn_Texto_A , 
			           Rect_A , 
                       bBot_A_Existe ,
                       mRegBotao_A ) ;

             SetaFundoDrawable( 1 , 
		               btn_Image_B , 
		               btn_Texto_B , 
		               Rect_B , 
	                   bBot_B_Existe ,
	                   mRegBotao_B ) ;

    	     SetaFundoDrawable( 2 , 
		               btn_Image_C , 
		               btn_Texto_C , 
		               Rect_C ,
	                   bBot_C_Existe ,
	                   mRegBotao_C ) ;

    	     SetaFundoDrawable( 3 , 
		               btn_Image_D , 
		               btn_Texto_D , 
		               Rect_D ,
	                   bBot_D_Existe ,
	                   mRegBotao_D ) ;

    	     SetaFundoDrawable( 4 , 
		               btn_Image_E , 
		               btn_Texto_E , 
		               Rect_E ,
	                   bBot_E_Existe ,
	                   mRegBotao_E ) ;

    	     SetaFundoDrawable( 5 , 
		               btn_Image_F , 
		               btn_Texto_F , 
		               Rect_F ,
	                   bBot_F_Existe ,
	                   mRegBotao_F ) ;

    	     SetaFundoDrawable( 6 , 
		               btn_Image_G , 
		               btn_Texto_G , 
		               Rect_G ,
	                   bBot_G_Existe ,
	                   mRegBotao_G ) ;

    	     SetaFundoDrawable( 7 , 
		               btn_Image_H , 
		               btn_Texto_H , 
		               Rect_H ,
	                   bBot_H_Existe ,
	                   mRegBotao_H ) ;

    	     SetaFundoDrawable( 8 , 
		               btn_Image_I , 
		               btn_Texto_I , 
		               Rect_I ,
	                   bBot_I_Existe ,
	                   mRegBotao_I ) ;
    	     
    	     SetaFundoDrawable( 9 , 
		               btn_Image_Jx , 
		               btn_Texto_Jx , 
		               Rect_J ,
	                   bBot_J_Existe ,
	                   mRegBotao_Jx ) ;

    	     SetaFundoDrawable( 10 , 
		               btn_Image_K , 
		               btn_Texto_K , 
		               Rect_K ,
	                   bBot_K_Existe ,
	                   mRegBotao_K ) ;
    	     
    	     SetaFundoDrawable( 11 , 
		               btn_Image_L , 
		               btn_Texto_L , 
		               Rect_L ,
	                   bBot_L_Existe ,
	                   mRegBotao_L ) ;
    	     
    	}
    	catch ( Exception exc )
    	{
    		// don't care
    	} ;
    }
    /*--------------*/

    private void IncDecIndice ( final boolean bInc )
    /*-------------------------------------------*/
    {
        if ( bInc == true )
        {
	        // Wraps within the type's button count: with 4 buttons, index 3 goes to 0 on increment
	        // and 0 goes to 3 on decrement.
	        iIndSelected = iIndSelected + 1 ;
	        if ( iIndSelected >= mTipoMenu.getiQtdeBotoes() )
	           iIndSelected = 0 ;
        }
        else
        {
	        iIndSelected = iIndSelected - 1 ;
	        if ( iIndSelected < 0 )
	           iIndSelected = mTipoMenu.getiQtdeBotoes() - 1 ;
        } ;
        
        this.RefreshSelected() ;
    }


    private void TrataClickExternoDoIndSelected ( final Object objetoClick )
    /*--------------------------------------------------------------------*/ 
    {
    	try
    	{
	        // Fires the slot named by iIndSelected with origin BLACKBOX and passes objetoClick on
	        // to the listener. An index outside 0..11 does nothing, and any exception from the
	        // click handling, such as a null record for the slot, is swallowed.
	        switch ( this.iIndSelected )
	        {
		       case 0:
		    	   this.TrataMenuClick_ComSom( "click externo A" ,
		    			                       0            ,
		    			                       mRegBotao_A  ,
		    			                       EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_BLACKBOX ,
		    			                       objetoClick ) ;
	               break ;
	               
		       case 1:
		    	   this.TrataMenuClick_ComSom( "click externo B" ,
		    			                       1                 ,
		    			                       mRegBotao_B       ,
		    			                       EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_BLACKBOX ,
		    			                       objetoClick ) ;
		               break ;
		               
		       case 2:
		    	   this.TrataMenuClick_ComSom( "click externo C" ,
		    			                       2            ,
		    			                       mRegBotao_C  ,
		    			                       EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_BLACKBOX ,
		    			                       objetoClick ) ;
	               break ;
	               
		       case 3:
		    	   this.TrataMenuClick_ComSom( "click externo D" ,
		    			                       3            ,
		    			                       mRegBotao_D  ,
		    			                       EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_BLACKBOX ,
		    			                       objetoClick ) ;
	               break ;
	               
		       case 4:
		    	   this.TrataMenuClick_ComSom( "click externo E" ,
		    			                       4            ,
		    			                       mRegBotao_E  ,
		    			                       EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_BLACKBOX ,
		    			                       objetoClick ) ;
	               break ;
	               
		       case 5:
		    	   this.TrataMenuClick_ComSom( "click externo F" ,
		    			                       5            ,
		    			               mRegBotao_F  ,
		    			                       EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_BLACKBOX ,
		    			                       objetoClick ) ;
	               break ;
	               
		       case 6:
		    	   this.TrataMenuClick_ComSom( "click externo G" ,
		    			                       6            ,
		    			                       mRegBotao_G  ,
		    			                       EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_BLACKBOX ,
		    			                       objetoClick ) ;
	               break ;
	               
		       case 7:
		    	   this.TrataMenuClick_ComSom( "click externo H" ,
		    			                       7            ,
		    			                       mRegBotao_H  ,
		    			                       EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_BLACKBOX ,
		    			                       objetoClick ) ;
	               break ;
	               
		       case 8:
		    	   this.TrataMenuClick_ComSom( "click externo I" ,
		    			                       8             ,
		    			                       mRegBotao_I ,
		    			                       EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_BLACKBOX ,
		    			                       objetoClick ) ;
	               break ;

		       case 9:
		    	   this.TrataMenuClick_ComSom( "click externo J" ,
		    			                       9             ,
		    			                       mRegBotao_Jx  ,
		    			                       EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_BLACKBOX ,
		    			                       objetoClick ) ;
		               break ;
		               
		       case 10:
		    	   this.TrataMenuClick_ComSom( "click externo K" ,
		    			                       10             ,
		    			                       mRegBotao_K  ,
		    			                       EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_BLACKBOX ,
		    			                       objetoClick ) ;
		               break ;

		       case 11:
		    	   this.TrataMenuClick_ComSom( "click externo L" ,
		    			                       11             ,
		    			                       mRegBotao_L  ,
		    			                       EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_BLACKBOX ,
		    			                       objetoClick ) ;
		               break ;

		       default:
		    	   break ;
	        } ;
    	}
    	catch ( Exception ignored )
    	{
    		// don't care
    	} ;
    }
    /*-*/
    
    
    private void ResetContadorTimeOut_SePrecisar()
    /*------------------------------------------*/
    {
    	// Propriedades podem ser mudadas a qq momento, entao é feita tratativa
    	// na thread de timer, mas é preciso resetar o contador sempre.
        this.miCntTimeOutSegundos = 0 ;
    }

    //**************************************************
    public void BotaoExterno_INC()
    /*--------------------------*/
    {
        // Click, no return
		if ( this.mTipoMenu.isbAcionamentoDireto() )
	    {
	       // Direct mode: INC fires slot 0 (A) at once. TrataMenuClick_ComSom plays the sound, so
	       // none is played here.
	       this.iIndSelected = 0 ;
           TrataClickExternoDoIndSelected ( null ) ;
	    }
		else
		{
            // Navigation mode: short beep, move the highlight forward, then restart the countdown
            // from zero. With a 10-second timeout, a press at second 8 gives another full 10
            // seconds.
            Som.PlayEvento ( EnumTipoTeclado.opBeepCurto ) ;
	        this.IncDecIndice ( true ) ;
            this.ResetContadorTimeOut_SePrecisar() ;
		}  ;
	}
    /*-------------*/
    
    public void BotaoExterno_DEC()
    /*--------------------------*/
    {
        // Click, no return
		if ( this.mTipoMenu.isbAcionamentoDireto() )
	    {
	       // Direct mode: DEC fires slot 2 (C) with no object.
	       this.iIndSelected = 2 ;
           this.TrataClickExternoDoIndSelected ( null ) ;
	    }
		else
		{
	        // Navigation mode: same as INC, but the highlight moves backward.
	        Som.PlayEvento ( EnumTipoTeclado.opBeepCurto ) ;
	        this.IncDecIndice ( false ) ;
            this.ResetContadorTimeOut_SePrecisar() ;
		} ;
	}
    /*-------------*/

    public void BotaoExterno_ESCAPE()
    /*---------------------------------*/
    {
        //Click - sem return
        Som.PlayEvento ( EnumTipoTeclado.opTecCancelar  ) ;
    	// Fechar sem "valor"
        this.ForcaHide_SemSom_NAO_CHAMAR_DIRETO ();
	}
    /*-------------*/

    public void BotaoExterno_ENTER_SELECTED ( final Object tag_RetornaObjeto )
    /*---------------------------------------------------------------------*/
    {
		if ( this.mTipoMenu.isbAcionamentoDireto() )
	    {
	       // Direct mode: ENTER fires slot 1 (B). In both modes the given object reaches the
	       // listener's onClick; in navigation mode the highlighted slot fires.
	       this.iIndSelected = 1 ;
           this.TrataClickExternoDoIndSelected ( tag_RetornaObjeto ) ;
	    }
		else
		{
           this.TrataClickExternoDoIndSelected ( tag_RetornaObjeto ) ;
		} ;
    }

    //**************************************************
	
    private void MostraTelaNoVidro ( final Rect rect_menu )
    /*---------------------------------------------------*/
    {

        // Clearing the reason on each show means the dismiss listener sees only a reason set
        // during this show.
        this.mMotivoDismiss = EnumSubMenuMotivoDismiss.CTE_MOTIVO_DISMISS_BOTAO_INDEFINIDO ;

        if  ( mRegCfgSubMenu.isbPermiteClickForaDoMenu() )
        {
			// Resize and show popupwindow only over the menu area
	        PopupWindowGlobal.setWidth ( rect_menu.width() ) ;
	        PopupWindowGlobal.setHeight ( rect_menu.height() ) ;
	
	        // Click-outside mode: the window has the menu's size, at x 0 and y rect_menu.top, so
	        // touches outside it reach the views behind. The view rects were shifted by
	        // TopLeftZero to match this origin.
	        PopupWindowGlobal.showAtLocation ( popUpView , 
		                                       Gravity.NO_GRAVITY ,
		                                       0, 
		                                       rect_menu.top ) ;
        }
        else
        {
	        // Pedido de bloqueio da tela toda
	        // Fundo completo no tamanho da tela, posicao 0x0 ,
	        // assim evita interface por tras da popupwindow
			PopupWindowGlobal.setWidth ( RectVidro.width() ) ;
			PopupWindowGlobal.setHeight ( RectVidro.height() ) ;
			// Blocking mode: the window covers the whole screen from 0,0, so the screen-relative
			// view rects line up and touches outside the menu land on the popup.
			PopupWindowGlobal.showAtLocation ( popUpView , 
	                                           Gravity.NO_GRAVITY , 
	                                           0 ,
	                                           0 ) ;
        } ;

    }
    /*---------*/
  
    public boolean isShowing()
    /*-----------------------*/
    {
    	// False when the window is missing or the query throws.
    	boolean bRet ;
    	bRet = false ;
    	
        try
        {
            if ( PopupWindowGlobal != null )
            	 bRet = PopupWindowGlobal.isShowing() ;
        }
        catch ( Exception except )
        {
      	  
        } ;
        
    	return ( bRet ) ;
    }
    /*--------------*/


    private void TrataMenuClick_ComSom ( final String TagClick   ,
    		                             final int ind_menu_click , 
                                         final TRegBotao reg_botao_click ,
                                         final EnumOrigemBotaoClick origem_click  ,
                                         final Object objeto_debug)
    /*---------------------------------------------------------------*/
    {
    	// @@@@@@@@@@@@@@@@@@@@@@@@@
    	this.mMotivoDismiss = EnumSubMenuMotivoDismiss.CTE_MOTIVO_DISMISS_TECLA_QUALQUER ;

    	// @@@@@@@@@@@@@@@@@@@@@@@@@
        if ( reg_botao_click.isbTipoCancelamento() ) 
      	  // Som diferente para botao de cancelamento
      	  Som.PlayEvento ( EnumTipoTeclado.opTecCancelar  ) ;
      	else	
      	  Som.PlayEvento ( EnumTipoTeclado.opBeepCurto  ) ;
    		
    		
   		// Fechar janela antes de avisar o listener
	    if ( reg_botao_click.isbFechaMenu() )
	    {
		   // The menu closes before the listener is told, and the TECLA_QUALQUER reason set above
		   // keeps the dismiss listener from calling onCancel. Buttons without isbFechaMenu leave
		   // the menu open with its countdown still running. The listener then gets the slot
		   // index, the record's getiID(), the click origin and the passed object.
		   this.FechaMenuDeFato() ;
	    } ;
	    
   		// @@@@@@@@@@@@@@@@@@@@@@@@@
	    if ( listenerExterno != null )
    	   this.listenerExterno.onClick ( ind_menu_click                 , 
                                          reg_botao_click.getiID()       ,
                                          origem_click                   ,
                                          objeto_debug ) ;
    }
    /*---------*/

}
/*-------*/
