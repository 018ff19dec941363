/*
 * Shows a message panel in a full-screen PopupWindow. The constructor inflates the layout once and
 * wraps it in that window, and each showPopUp overload passes its arguments to showPopUp_GENERICO,
 * which lays the panel out, fills it and shows it. CalculaRects writes the layout into the Rect
 * fields, and showPopUp_GENERICO then turns them into FrameLayout parameters for each child view,
 * so CalculaRects must run before those views are placed. The OK button and every BotaoExterno_
 * method dismiss the window, and the dismiss callback forwards to the listener saved by the latest
 * show call.
 */
package br.com.talverel.appTotemBase.Popups;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import br.com.talverel.VwTotLib.DrawUtils;
import br.com.talverel.VwTotLib.TRegBordaCfg;
import br.com.talverel.VwTotLib.TelaAux;
import br.com.talverel.VwTotLib.Vtf;
import br.com.talverel.appTotemBase.R;
import br.com.talverel.libBotaoSlice.BtnUtil;
import br.com.talverel.packBean.TRegBotFundo;
import br.com.talverel.packUtilsTotem.PxDpUtil;
import br.com.talverel.packUtilsTotem.StringUtilTotem;
import br.com.talverel.pakLayout.LayoutUtil;
import br.com.talverel.pakLayout.RectUtil;

public class PopupMsgBoxCustom
{
	/**
	 * Must be an Activity, because the constructor casts it to look up the inflate root; a plain
	 * Context fails there with ClassCastException.
	 */
	private Context        mContext;

	private		View						popUpLayout;
	private		DisplayMetrics	mDisplayMetrics;
	
	private     PopupWindow			 PopupWindowGlobal;

	/**
	 * Filled by CalculaRects and replaced by new objects on every show; a Rect left at 0,0,0,0
	 * marks a part that gets no space, such as RectTitulo when the title is empty.
	 */
	private		Rect	RectFundoVisivel, RectTitulo, Rect_TextoPrincipal, Rect_LinhaDivisoria, Rect_BotaoOk;

	
	private		View								mFundoTela;
	private		Vtf				mText_Titulo;
	private		TextView								mTexto_TextView;
	private		Vtf				mText_DummyCalculo;
	private		View								mView_LinhaDivisoria;
	
	private		Vtf		btn_BotaoOk;
	
	/**
	 * Overwritten on every show by showPopUp_GENERICO, so a show without a listener clears one
	 * left by an earlier call.
	 */
	private		OnPopupMsgBoxListener	listenerExterno;
	
	// construtor
	public PopupMsgBoxCustom(Context context, DisplayMetrics displayDimension)
	{
		mContext = context;
		
		mDisplayMetrics = displayDimension;
		
		LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		popUpLayout = layoutInflater.inflate
											(
												  R.layout.popup_message_box_custom
										    , (ViewGroup) ( (Activity) mContext).findViewById(R.id.idPopMsg_popup_root)
										    );

		// Sized from the metrics given to the constructor, not from the screenDims later passed to
		// showPopUp; the focusable flag given here is replaced before showing.
		PopupWindowGlobal = new PopupWindow
        ( popUpLayout
        , mDisplayMetrics.widthPixels
        , mDisplayMetrics.heightPixels
        , true
        );
		// Runs on every close path, including the OK button and the BotaoExterno_ methods, since
		// they all end in PopupWindow.dismiss.
		PopupWindowGlobal.setOnDismissListener(new PopupWindow.OnDismissListener()
		{
			@Override
			public void onDismiss()
			{
				 if (listenerExterno != null)
      		  listenerExterno.onDismiss();
			}
		});

		mFundoTela= popUpLayout.findViewById(R.id.idPopMsg_viewFundo);
		
		mText_Titulo  = (Vtf)popUpLayout.findViewById(R.id.idPopMsg_title);
		mText_DummyCalculo = (Vtf)popUpLayout.findViewById(R.id.idPopMsg_Dummy);
		mTexto_TextView = (TextView) popUpLayout.findViewById(R.id.idPopMsg_TextoPrincipal_TextView);
		
		mView_LinhaDivisoria = popUpLayout.findViewById(R.id.idPopMsg_viewLinhaDivisoria);
		
		btn_BotaoOk = (Vtf)popUpLayout.findViewById(R.id.idPopMsg_BotaoOK);
		
		
		btn_BotaoOk.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				ForcaHide_SemSom();
		}	});
		
		
		
	}	// Fim do construtor

	/**
	 * Places the Vtf on rect and fits its font: calcRefitTextSize measures strTextoIn against the
	 * rect's width and height, and the result is set in pixels and returned so callers can reuse
	 * it on other views. The text is cleared, so callers must set it afterwards. Returns 0 and
	 * changes nothing when RectUtil.Vazio_Dummy reports the rect as empty.
	 */
	public float FormataVtf
	             ( Vtf  vtf
	             , Rect   rect
	             , String strLegenda
	             , String strTextoIn      // Vazio significa AUTO fit
	             , int    rFontColor
	             , TRegBordaCfg RegBorda
	             )
   {
		if (RectUtil.Vazio_Dummy(rect)) return 0;  // algo não visível retorna zero

		vtf.setbTemLegenda(StringUtilTotem.StringVazia(strLegenda) == false);
		vtf.setLegendaColor(Color.WHITE);
		vtf.setLegendaText(strLegenda);
		vtf.setLegendaFolgaAndSize(8, 30);
		
		vtf.setTextColor(rFontColor);
		vtf.setTextScaleX(1.20f);

		vtf.setLayoutParams(LayoutUtil.NovoFrameLayout(rect)); 
	
// Calcula o tamanho da fonte e ajusta
		float fontSize = vtf.calcRefitTextSize
		                 ( ""
		               		, strTextoIn
		                 , rect.width()
		                 , rect.height()
		                 , 0.2f
		                 , 0.1f,1000
		                 );
		vtf.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);				
		
		// An empty strTextoIn turns auto size on, so the title, which is formatted with an empty
		// string, keeps refitting to the text set on it later.
		vtf.setAutoSize(StringUtilTotem.StringVazia(strTextoIn) == true); 	// se Vazio é true (autoFit)
		vtf.setText("");
		
		// With no border config the view gets a magenta background; the title caller paints it
		// black right after.
		if (RegBorda != null)
		 		vtf.setBackgroundDrawable(DrawUtils.RectRoundCorner(RegBorda));
		else
     	vtf.setBackgroundColor(Color.MAGENTA);

		return fontSize;
	}		

	
	/**
	 * Shows tituloMsgBox as the main text, not as a title: the title slot is passed empty, so no
	 * title band is laid out.
	 */
	public void showPopUp(DisplayMetrics screenDims, String tituloMsgBox, int bkraundColorCombo)
	{
		showPopUp_GENERICO
		( screenDims
		, ""
		, tituloMsgBox
		, bkraundColorCombo
		, null
		);
	}

	
	/**
	 * Main text on a yellow panel, with no title and no listener.
	 */
	public void showPopUp(DisplayMetrics screenDims, String bigTextYellow)
	{
		showPopUp_GENERICO
		( screenDims
		, ""
		, bigTextYellow
		, Color.YELLOW
		, null
		);
	}

	
	public void showPopUp(DisplayMetrics screenDims, String tituloMsgBox, String bigText, int bkraundColorCombo)
	{
		showPopUp_GENERICO
		( screenDims
		, tituloMsgBox
		, bigText
		, bkraundColorCombo
		, null
		);
	}


	/**
	 * The only overload that takes a listener, which is called when the window is dismissed.
	 */
	public void showPopUp(DisplayMetrics screenDims, String tituloMsgBox, String bigText, int bkraundColorCombo, OnPopupMsgBoxListener listener)
	{
		showPopUp_GENERICO
		( screenDims
	  , ""
		, bigText    // pode ser vazio, não desaparece 
		, bkraundColorCombo
		, listener
		);
	}	
		
	
	private void showPopUp_GENERICO
	             ( DisplayMetrics screenDims
	             , String tituloMsgBox  									// pode ser vazio, não desaparece
	             , String strTextoParaLegendaIn
	             , int    bkraundColorCombo
	             , OnPopupMsgBoxListener listener
	             )
	{
		// Replaces the constructor metrics for layout only; the PopupWindow keeps the size it was
		// created with.
		mDisplayMetrics  = screenDims;
		listenerExterno = listener;
			
		Rect rectTela;
		rectTela = new Rect(0,0,mDisplayMetrics.widthPixels, mDisplayMetrics.heightPixels);
		
		// A non-empty title makes CalculaRects reserve a title band above the text; an empty one
		// leaves RectTitulo at 0,0,0,0, which later hides the title view.
		boolean bTemModosDeUso = StringUtilTotem.StringVazia(tituloMsgBox) == false;
		CalculaRects(rectTela, bTemModosDeUso);
		
		
		// mFundoTela
		mFundoTela.setLayoutParams(LayoutUtil.NovoFrameLayout(RectFundoVisivel));
		mFundoTela.setVisibility(View.VISIBLE);
		
		mFundoTela.setBackgroundColor(bkraundColorCombo);

		int rFontColorFF = Color.WHITE;
		
		// Título			
		FormataVtf(mText_Titulo, RectTitulo, "", "", rFontColorFF, null);
		mText_Titulo.setBackgroundColor(Color.BLACK);
		mText_Titulo.setText(tituloMsgBox);
		
		// DummyCalculo
		mText_DummyCalculo.setLayoutParams(LayoutUtil.NovoFrameLayout(Rect_TextoPrincipal));

		// The font size is measured on this fixed sample, not on the message, so it depends only
		// on the size of Rect_TextoPrincipal and not on the message length.
		String MainStringParaMedicao = "01234567890 01234567890";
		
		float fontSize = FormataVtf(mText_DummyCalculo, Rect_TextoPrincipal, "", MainStringParaMedicao, Color.BLACK, null);

		mText_DummyCalculo.setText(strTextoParaLegendaIn);
		mText_DummyCalculo.setTextColor(Color.BLACK);

		// Texto principal			
		mTexto_TextView.setLayoutParams(LayoutUtil.NovoFrameLayout(Rect_TextoPrincipal));
		mTexto_TextView.setText(strTextoParaLegendaIn);
		mTexto_TextView.setTextColor(Color.BLACK);
		mTexto_TextView.setVisibility(View.VISIBLE);
		// Applies the size measured on the dummy Vtf to the visible TextView.
		mTexto_TextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
		
		// mView_LinhaDivisoria
		mView_LinhaDivisoria.setLayoutParams(LayoutUtil.NovoFrameLayout(Rect_LinhaDivisoria));

		// btn_BotaoOk
		btn_BotaoOk.setLayoutParams(LayoutUtil.NovoFrameLayout(Rect_BotaoOk));
		BtnUtil.AjustaTextoBotao(btn_BotaoOk, "OK", Rect_BotaoOk, Color.BLACK);


			
// visibilidade
		mText_Titulo.setVisibility(TelaAux.Visivel(!RectUtil.Vazio_Dummy(RectTitulo)));
		
// atualiza botões
	RefreshFundosDosBotoes()	;
	RefreshHelp();
	RefreshModo();

	// Sets an explicit background drawable before showing; on older Android versions PopupWindow
	// only handles outside touches and Back when it has one.
	PopupWindowGlobal.setBackgroundDrawable(new BitmapDrawable());
	// Focusability is read when the window is shown, so this replaces the true from the
	// constructor and the popup opens non-focusable.
	PopupWindowGlobal.setFocusable(false);

	PopupWindowGlobal.showAtLocation(popUpLayout, Gravity.CENTER, 0, 0);
}


	/**
	 * Lays the panel out inside rect using minSeparador, which is 10 mm in pixels. Example with
	 * minSeparador = 160 px on a 1080x1920 screen: the panel is 640 px tall (4 units), narrowed
	 * with 48 px given to TiraDirEsq, then centred vertically. A title takes 80 px (half a unit),
	 * the button band takes 128 px (0.8 unit) at the bottom, and the text fills the space above a
	 * divider.
	 */
	private void CalculaRects(Rect rect, boolean TemModosDeUso)
  {
		int minSeparador = PxDpUtil.convertMMToPx(10.0f, mContext).x;
		
		Rect rectA = new Rect(rect);

		rectA.top = rectA.bottom - (4 * minSeparador);
		
		// If the screen is shorter than 4 units, the panel falls back to the whole screen.
		if (rectA.top < 0) 
					rectA.set(rect);
		
		RectUtil.TiraDirEsq(rectA, (int)(0.30f * minSeparador));
		RectUtil.CentralizaVertical(rectA, rect);
		
		Rect rectB = new Rect();
		Rect rectDummy = new Rect();
		
		RectTitulo       = new Rect(0, 0, 0, 0);
		Rect_TextoPrincipal = new Rect(0, 0, 0, 0);
		Rect_BotaoOk      = new Rect(0, 0, 0, 0);
		
		RectFundoVisivel = new Rect(0, 0, 0, 0);
		Rect_LinhaDivisoria = new Rect(0, 0, 0, 0);
		
		RectFundoVisivel.set(rectA);
		
		int intTamLinhaDivisoria = (int) PxDpUtil.convertDpToPixel(6, mContext);
		
		Rect rectCentral = new Rect(rectA);
		
		int TamTituloDescricao = (int) (minSeparador * 0.8f);
		
		if (TemModosDeUso)
		{
			RectTitulo.set(rectA);
			RectTitulo.bottom = RectTitulo.top + (int) (minSeparador * 0.5);
			rectCentral.top = RectTitulo.bottom;
			
			// Leaves a gap of one divider thickness between the title and the text.
			RectUtil.TiraCima(rectCentral, intTamLinhaDivisoria);  // para ficar entre RectTitulo e rect
		}
		
		rectB.set(rectCentral);
		rectB.top = rectB.bottom - TamTituloDescricao;
		RectUtil.TiraBaixo(rectB, intTamLinhaDivisoria); // para ficar entre rectB e rect
		
		Rect_TextoPrincipal.set(rectCentral);
		// With divider thickness d, the text ends 3d above the button band and the divider line
		// spans from 2d to d above it, which leaves a gap of d on each side of the line.
		Rect_TextoPrincipal.bottom = rectB.top - (3 * intTamLinhaDivisoria);
		
		Rect_LinhaDivisoria.set(rectCentral);
		Rect_LinhaDivisoria.top = Rect_TextoPrincipal.bottom + intTamLinhaDivisoria;
		Rect_LinhaDivisoria.bottom = Rect_LinhaDivisoria.top + intTamLinhaDivisoria;
		
		// Rect_BotaoOk receives the middle slice of rectB with weight 0.4; rectDummy is passed for
		// both outer slices, so their results are thrown away.
		RectUtil.DistribuiHorizontalTresPesoMeio(rectDummy, Rect_BotaoOk, 0.4f, rectDummy, rectB, 0.0f, true);
  }

	public void setMainText(String strMainText)
	{
 		 mTexto_TextView.setText(strMainText);		
	}

	public void BotaoExterno_Incrementa()
	{
  	ForcaHide_SemSom();
	}
	
	public void BotaoExterno_Decrementa()
	{
  	ForcaHide_SemSom();
	}

	public void BotaoExterno_AUX()
	{
  	ForcaHide_SemSom();
  	
  	// redesenha o Help
		RefreshHelp();
	}

	public void BotaoExterno_AUX_2()
	{
  	ForcaHide_SemSom();
	}

  /**
   * Every close path ends here; dismiss triggers the OnDismissListener set in the constructor,
   * which calls listenerExterno.
   */
  public void ForcaHide_SemSom()
  {
  	PopupWindowGlobal.dismiss();
  }
  	
  	
  	
  private void IncDecIndice(boolean BtnIncremento)
  {
  	RefreshFundosDosBotoes();	
  }
  
	/**
	 * Returns false when the window is null or the check throws; the exception is swallowed.
	 */
	public boolean isShowing()
	{
		boolean resultado = false;
		
		try
    {
    	if (PopupWindowGlobal != null)
    	{
    		resultado = PopupWindowGlobal.isShowing();
    	}
    }
    catch (Exception e) { }
    
    return resultado;
	}
	
	
	
	private void SetaFundoDrawable(int codigoData, TRegBotFundo fundoPadrao, int RawUnless)
	throws Exception
	{
	}
	
	
	/////////////////////////////////////////////////////////////////////////////////////////////////////
	public void RefreshHelp ()   { }
	/**
	 * These empty methods, RefreshHelp included, are called at the end of every show and do
	 * nothing unless a subclass overrides them.
	 */
	public void RefreshModo ()   { }
	public void RefreshFundosDosBotoes()   {}
}
