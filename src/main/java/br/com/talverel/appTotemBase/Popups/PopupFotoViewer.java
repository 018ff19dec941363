/*
 * Shows one photo record full-screen in a PopupWindow, with an exit button and two auxiliary
 * buttons, and reports closing to a caller-supplied listener. The constructor inflates the layout
 * once, sizes the window from the given display metrics and wires the click handlers. showPopUp
 * must then be called with a cursor on the photo row; it lays out the rectangles, loads the bitmap
 * and shows the window. Tapping the photo, tapping the text button and calling ForcaHide_SemSom
 * all end in PopupWindow.dismiss, so the single dismiss listener set in the constructor is what
 * notifies the caller. The step buttons and external-key methods delegate to mPopupUtils and act
 * only when it is non-null.
 */
package br.com.talverel.appTotemBase.Popups;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import br.com.talverel.CronoDb.RBEDBManager;
import br.com.talverel.VwTotLib.DrawUtils;
import br.com.talverel.VwTotLib.TRegBordaCfg;
import br.com.talverel.VwTotLib.TelaAux;
import br.com.talverel.VwTotLib.Vtf;
import br.com.talverel.appTotemBase.R;
import br.com.talverel.libBotaoSlice.BtnUtil;
import br.com.talverel.libSom.EnumTipoTeclado;
import br.com.talverel.libSom.Som;
import br.com.talverel.packUtilsTotem.PxDpUtil;
import br.com.talverel.packUtilsTotem.StringUtilTotem;
import br.com.talverel.pakLayout.LayoutUtil;
import br.com.talverel.pakLayout.RectUtil;

public class PopupFotoViewer {

    private Context     mContext=null;


    /**
     * Full-screen background view; showPopUp stretches it over the whole display and paints it
     * dark blue behind the photo and buttons.
     */
    private View         mFundoTela;

    private ImageView    imgFoto;

        /**
         * Text-only button placed in Rect_A with the label SAIR; clicking it closes the popup.
         */
        private Vtf btn_SohTexto;

        /**
         * Text and image halves of the combined button; both are placed in Rect_C and shown or
         * hidden together.
         */
        private Vtf btn_TextoEImagem_Texto;
        private ImageView       btn_TextoEImagem_Imagem;

        /**
         * Image-only button placed in Rect_B; clicking it steps the index through mPopupUtils
         * instead of closing.
         */
        private ImageView btn_SohImagem;

    private PopupUtils mPopupUtils;

    /**
     * Created once in the constructor and reused by every showPopUp call, so the same window and
     * views are shown again with new content.
     */
    private PopupWindow  PopupWindowGlobal;

    private long          mlIDBanco;  // _id do registro da foto exibida


    /**
     * Rebuilt from scratch by CalculaRects on every showPopUp. Only Rect_Foto and Rect_A are
     * passed to the screen split, so Rect_B and Rect_C keep their 0,0,0,0 bounds.
     */
    private Rect Rect_A;
    private Rect Rect_B;
    private Rect Rect_C;

    /**
     * Photo area, filled by the same split that produces Rect_A.
     */
    private Rect Rect_Foto;

    /**
     * Replaced on each showPopUp, but the window's own size stays fixed from the metrics given to
     * the constructor.
     */
    private DisplayMetrics mDisplayMetrics;

    private View popUpLayout;


    private int iInd_Botao_A;
    private int iInd_Botao_B;
    private int iInd_Botao_C;


    /**
     * Set on each showPopUp and read only when the window is dismissed, so the listener from the
     * most recent showPopUp call is the one notified.
     */
    private OnFotoViewerListener  listenerExterno;  // atuacao quando finaliza popup


    /**
     * The context must be an Activity, because it is cast to find the root view used as the
     * inflate parent.
     */
    public PopupFotoViewer(Context context,
                           RBEDBManager DBManager,
                           DisplayMetrics aDisplayMetrics)
    {
       super();

       mContext=context;

       mDisplayMetrics=aDisplayMetrics;

       LayoutInflater      layoutInflater  = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

       // fullscreen
          
       popUpLayout = layoutInflater.inflate(R.layout.popup_foto_viewer,
                                            (ViewGroup) ((Activity)(mContext)).findViewById(R.id.idPopFoto_popup_root));

       // The window matches the constructor's display metrics in pixels. The focusable flag true
       // given here is overridden by setFocusable(false) just before showing.
       PopupWindowGlobal = new PopupWindow(popUpLayout,
                                            mDisplayMetrics.widthPixels,
                                            mDisplayMetrics.heightPixels,
                                            true);
 
       // Forwards every dismissal, whatever triggered it, to the listener registered by the latest
       // showPopUp. A null listener makes closing silent.
       PopupWindowGlobal.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                                   @Override
                                                   public void onDismiss() {
                                                                              if (listenerExterno!=null) { 
                                                                                                           listenerExterno.onDismiss();
                                                                                                 }
                                                                           }
                                              });
       
     // entrada dados

       mFundoTela             =             popUpLayout.findViewById(R.id.idPopFoto_viewFundo );

       // These casts must match the view types declared in popup_foto_viewer; a mismatch throws
       // ClassCastException during construction.
       btn_SohTexto           =             (Vtf)             popUpLayout.findViewById(R.id.idPopFoto_Botao_Soh_Texto );
       btn_TextoEImagem_Texto =             (Vtf)             popUpLayout.findViewById(R.id.idPopFoto_Botao_Texto_ComImagem_Texto );
       btn_TextoEImagem_Imagem =            (ImageView)       popUpLayout.findViewById(R.id.idPopFoto_Botao_Texto_ComImagem_Imagem );
       btn_SohImagem          =             (ImageView)       popUpLayout.findViewById(R.id.idPopFoto_Botao_Soh_Imagem );

       imgFoto                =             (ImageView)       popUpLayout.findViewById(R.id.idPopFoto_Foto );

     // Programacao dos botoes

       imgFoto.setOnClickListener( new View.OnClickListener() {
                                 @Override
                                 public void onClick(View v) {
                                      // The key sound plays before dismiss, so the tap is heard
                                      // even though the window goes away immediately after.
                                      Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
                                      PopupWindowGlobal.dismiss();
                                  }
                               });


       // Closes the popup with the same sound-then-dismiss sequence as tapping the photo.
       btn_SohTexto.setOnClickListener( new View.OnClickListener() {
                                 @Override
                                 public void onClick(View v) {
                                      Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
                                      PopupWindowGlobal.dismiss();
                                  }
                               });

       btn_TextoEImagem_Texto.setOnClickListener( new View.OnClickListener() {
                                 @Override
                                 public void onClick(View v) {
                                      // These two buttons step the index instead of closing. They
                                      // use mPopupUtils, which is never assigned in this class, so
                                      // they do nothing.
                                      IncDecIndice_SemRefresh( true );
                                      RefreshFundosDosBotoes();
                                  }
                               });

       btn_SohImagem.setOnClickListener( new View.OnClickListener() {
                                 @Override
                                 public void onClick(View v) {
                                      IncDecIndice_SemRefresh( true );
                                      RefreshFundosDosBotoes();
                                  }
                               });
   }


   // *** CONFIGURA RECTs DA TELA E DOS BOTOES

   private void CalculaRects(Rect RectDestinoCentral) {

        
        Rect Rect_Grande_A, Rect_Grande_B, Rect_Grande_C;
        Rect Rect_Pequeno_A, Rect_Pequeno_B, Rect_Pequeno_C;
        Rect Rect_Inter_A, Rect_Inter_B;


   // distancia entre botoes

        int    iEspacaBot;

        // Converts 10 mm to pixels and takes the x component as the horizontal spacing.
        iEspacaBot=PxDpUtil.convertMMToPx( 10f, mContext).x; 

        Rect_Grande_A    = new Rect();
        Rect_Grande_B    = new Rect();
        Rect_Grande_C    = new Rect();
                                        
        Rect_Pequeno_A   = new Rect();
        Rect_Pequeno_B   = new Rect();
        Rect_Pequeno_C   = new Rect();

        Rect_Inter_A     = new Rect();
        Rect_Inter_B     = new Rect();

        // The output rectangles are recreated on each call, so sizes from an earlier layout do not
        // carry into this one.
        Rect_A           = new Rect(0,0, 0,0);
        Rect_B           = new Rect(0,0, 0,0);
        Rect_C           = new Rect(0,0, 0,0);

        Rect_Foto        = new Rect(0,0, 0,0);

        int iLados=(int)PxDpUtil.convertDpToPixel(  6f,  mContext);

   // RODAPE BOTOES

     // divide retangular
        RectUtil.DistribuiVerticalPesoCima(Rect_Foto, 0.90f, Rect_A, RectDestinoCentral,  true);
  
    }  // MAIORES RECTS

   // Formatador básico para ser usado pra o textview

        public void FormataVtf(Vtf vtf, Rect RectFrame, String strLegenda_ESQ_TOP, String strTextoDentro, int iCorFrente, TRegBordaCfg aRegBordaCfg) {
        
            // If RectUtil.Vazio_Dummy reports the frame empty, the method returns at once and none
            // of the legend, size, text or border settings are applied.
            if (RectUtil.Vazio_Dummy(RectFrame)==true) {  return; }
            
          // legenda

            vtf.setbTemLegenda(!StringUtilTotem.StringVazia(strLegenda_ESQ_TOP));
            // The legend is enabled only when the legend string is non-empty, but its color, text
            // and spacing are set either way.
            vtf.setLegendaColor(Color.WHITE);
            vtf.setLegendaText(strLegenda_ESQ_TOP);
            vtf.setLegendaFolgaAndSize(8, 30);

         // salva cor pedida

            vtf.setTextColor(iCorFrente);

       // extras    

            vtf.setTextScaleX(1.2f);

       // posicionamento

            vtf.setLayoutParams(LayoutUtil.NovoFrameLayout(RectFrame) );

            // The text size is fitted to the frame's pixel width and height for strTextoDentro.
            float fSzText=vtf.calcRefitTextSize("", strTextoDentro, RectFrame.width(), RectFrame.height(), 0.2f, 0.1f, 1000);

            // The size is applied in raw pixels, so the user's font scale setting does not enlarge
            // it.
            vtf.setTextSize(TypedValue.COMPLEX_UNIT_PX, fSzText);

            vtf.setAutoSize( StringUtilTotem.StringVazia(strTextoDentro) );   // se vazio, deixa autosize ligado para calcular

            // The text is cleared after the size was computed from strTextoDentro, so the size
            // reflects that string even though the Vtf's text is set to empty.
            vtf.setText("");

        // borda

          if (aRegBordaCfg!=null)
          {
             // A border configuration gives a rounded-corner drawable background; without one, the
             // background becomes solid magenta.
             vtf.setBackgroundDrawable(DrawUtils.RectRoundCorner(aRegBordaCfg));
          }
          else
          {
             vtf.setBackgroundColor( Color.MAGENTA );
          }
            
      }  // Formata  


//*********************************************************************************** 
// ***
// *** CHAMADA DE POPUP - show e anima   
// *** 
//

    public void showPopUp(DisplayMetrics aDisplayMetrics,
                          TRegBordaCfg aRegBordaCfg,
                          Cursor mCursor,
                          final OnFotoViewerListener listenerExterno) {

     // set rects


        mDisplayMetrics=aDisplayMetrics;
        // Stored in the field so that the dismiss listener from the constructor, which reads the
        // field, reaches this caller.
        this.listenerExterno=listenerExterno;

        // The cursor must be on the photo's row. getColumnIndex returns -1 when there is no _id
        // column, and getInt then throws before any layout or showing happens.
        mlIDBanco=  mCursor.getInt( mCursor.getColumnIndex( "_id") );

        // Green slice drawable, used below as the background of the combined button in Rect_C.
        Drawable drwButCinzaEscuro=mContext.getResources().getDrawable(R.drawable.btn_slice_base_100_verde);

        Drawable drwButBranco=    mContext.getResources().getDrawable(R.drawable.btn_slice_base_100_branco);
        Drawable drwButAmarelo=    mContext.getResources().getDrawable(R.drawable.btn_slice_base_100_amarelo);

        Rect RectDestinoCentral;

        // Both rectangles cover the full screen in pixels, for example 0,0,1280,800 for 1280x800
        // metrics. The copy keeps the background bounds independent of anything CalculaRects does
        // to RectDestinoCentral.
        RectDestinoCentral=new Rect(0, 0, mDisplayMetrics.widthPixels, mDisplayMetrics.heightPixels);

        Rect RectDestinoFundoTodaATela;
        RectDestinoFundoTodaATela=new Rect(RectDestinoCentral);

        // Must run before the setLayoutParams calls below, because it creates the Rect_Foto and
        // Rect_A to Rect_C objects those calls read.
        CalculaRects(RectDestinoCentral);

  
      //** MONTA TELA PRINCIPAL

        imgFoto.setLayoutParams(LayoutUtil.NovoFrameLayout(Rect_Foto));

      // Ajusta viewer foto; sem foto, esconde o viewer

        try {
            // A null bitmap hides the viewer with GONE. Any exception is swallowed, leaving
            // imgFoto with whatever image and visibility it had from the previous show.
            Bitmap bmt = RBEDBManager.getBitmap_FOTO(mCursor, -1, -1);

            if (bmt == null) {
                imgFoto.setVisibility(View.GONE);
            } else {
                imgFoto.setImageBitmap(bmt);
                imgFoto.setVisibility(View.VISIBLE);
            }
        } catch (Throwable Ex) {
        }

      //** FUNDO TODA TELA

        FrameLayout.LayoutParams frameParams = LayoutUtil.NovoFrameLayout(RectDestinoFundoTodaATela);
        // The background spans the entire screen rectangle, not just the photo area.
        mFundoTela.setLayoutParams(frameParams);
        mFundoTela.setBackgroundColor(mContext.getResources().getColor(R.color.azul_bem_escuro));


         //** PREPARA BOTOES

        // BOTAO SOH TEXTO

        btn_SohTexto.setLayoutParams(LayoutUtil.NovoFrameLayout(Rect_A));

        // Yellow slice background, with black SAIR text fitted to Rect_A.
        btn_SohTexto.setBackgroundDrawable(drwButAmarelo );

        BtnUtil.AjustaTextoBotao(btn_SohTexto, "SAIR", Rect_A, Color.BLACK);

        // BOTAO SOH IMAGEM

        btn_SohImagem.setImageBitmap( BitmapFactory.decodeResource(mContext.getResources(), R.drawable.img_tec_voltar_on));

        // The back-arrow bitmap is decoded from resources on every show and placed in Rect_B.
        btn_SohImagem.setLayoutParams(LayoutUtil.NovoFrameLayout(Rect_B) );

        BtnUtil.AjustaImageViewBotaoSlice(mContext,
                                          btn_SohImagem,
                                          Rect_B,
                                          true);


       // BOTAO DIREITO COM IMAGEM

        btn_TextoEImagem_Texto.setLayoutParams(LayoutUtil.NovoFrameLayout(Rect_C) );

        btn_TextoEImagem_Imagem.setImageBitmap( BitmapFactory.decodeResource(mContext.getResources(), R.drawable.img_tec_voltar_on ));

        String strLegTexto="TEXTO C";

        btn_TextoEImagem_Texto.setText(strLegTexto);

        String strTextoDentro="TEXTOZ";

        // Lays out the combined button in Rect_C with the green background, strTextoDentro and
        // black text.
        BtnUtil.AjustaBotaoImageTexto(mContext,
                                      btn_TextoEImagem_Texto,
                                      btn_TextoEImagem_Imagem,
                                      drwButCinzaEscuro,
                                      strTextoDentro,
                                      Rect_C,
                                      Color.BLACK);

       // Mostra ou esconde botoes
      
        btn_SohTexto.setVisibility(  TelaAux.Visivel( !RectUtil.Vazio_Dummy(Rect_A) ) );
        // Each button's visibility follows whether Vazio_Dummy finds its rectangle empty. Both
        // halves of the combined button test Rect_C, so they appear or disappear together.
        btn_SohImagem.setVisibility( TelaAux.Visivel( !RectUtil.Vazio_Dummy(Rect_B) ) );
        btn_TextoEImagem_Texto.setVisibility(   TelaAux.Visivel( !RectUtil.Vazio_Dummy(Rect_C) ) );
       btn_TextoEImagem_Imagem.setVisibility(  TelaAux.Visivel( !RectUtil.Vazio_Dummy(Rect_C) ) );

        // Popup Windows

       PopupWindowGlobal.setBackgroundDrawable(new BitmapDrawable());
       // Turning focus off here overrides the constructor's true. It must come before
       // showAtLocation to apply to this showing.
       PopupWindowGlobal.setFocusable(false);
       // Placed at the top-left corner with no gravity, matching the full-screen size given at
       // construction.
       PopupWindowGlobal.showAtLocation(popUpLayout, Gravity.NO_GRAVITY, 0 ,0);

   }

    public void RefreshFundosDosBotoes() {

      // When mPopupUtils is null, this does nothing.
      if (mPopupUtils!=null) { mPopupUtils.RefreshFundosDosBotoes(); }
    }

  // Next

    public void IncDecIndice_SemRefresh(boolean bIncrementa) {
       // true asks for an increment and false for a decrement; nothing happens while mPopupUtils
       // is null.
       if (mPopupUtils!=null) { mPopupUtils.IncDecIndice_SemRefresh(bIncrementa); }
    } 


    /**
     * External-key entry points. They drive the same index and refresh path as the on-screen
     * buttons, so they do nothing while mPopupUtils is unassigned.
     */
    public void BotaoExterno_Incrementa()
    {
         IncDecIndice_SemRefresh(true);
         RefreshFundosDosBotoes();
         RefreshHelp();
    }

    /**
     * Same sequence as BotaoExterno_Incrementa, but stepping with false.
     */
    public void BotaoExterno_Decrementa()
    {
         IncDecIndice_SemRefresh(false);
         RefreshFundosDosBotoes();
         RefreshHelp();
    }


    public void BotaoExterno_AUX()
    {
         RefreshHelp();
    }

    public void BotaoExterno_AUX_2()
    {
       // Closes immediately without the key sound; the dismiss listener still notifies the caller.
       ForcaHide_SemSom();
    }


    public void RefreshModo()
    {
    }


   public void ForcaHide_SemSom() {

      PopupWindowGlobal.dismiss();
     }


   public boolean isShowing() {

            // Reports false when the window is null or isShowing throws, so callers never receive
            // an exception from this check.
            boolean bOk=false;

		try {
		      if (PopupWindowGlobal!=null) {
                                              bOk=PopupWindowGlobal.isShowing();
                                           }
 		}
                catch (Exception Ex) {
                                     }

                return bOk;
   }

   public void RefreshHelp()
   {
   }

}
