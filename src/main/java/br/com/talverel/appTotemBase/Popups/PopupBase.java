/*
 * Shows a full-screen PopupWindow with a title and three button slots: text only, image only, and
 * text plus image. The constructor inflates the layout, creates the window and wires the click and
 * dismiss listeners. showPopUp computes the rectangles, styles the views and registers the three
 * button configs with a fresh PopupUtils in the order A, B, C. Selection changes and background
 * redraws are then delegated to that PopupUtils, so showPopUp must run before any increment,
 * decrement or refresh call. Dismissal, however it happens, is forwarded to the listener passed to
 * showPopUp.
 */
package br.com.talverel.appTotemBase.Popups;

import android.app.Activity;
import android.content.Context;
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

import br.com.talverel.VwTotLib.DrawUtils;
import br.com.talverel.VwTotLib.TRegBordaCfg;
import br.com.talverel.VwTotLib.TelaAux;
import br.com.talverel.VwTotLib.Vtf;
import br.com.talverel.appTotemBase.R;
import br.com.talverel.libBotaoSlice.BtnUtil;
import br.com.talverel.packBean.EnumTipoBotao;
import br.com.talverel.packUtilsTotem.PxDpUtil;
import br.com.talverel.packUtilsTotem.StringUtilTotem;
import br.com.talverel.pakLayout.LayoutUtil;
import br.com.talverel.pakLayout.RectUtil;

public class PopupBase 
{	
	/**
	 * Assigned on every showPopUp and null before the first one; the dismiss listener checks it
	 * for null before forwarding.
	 */
	private OnPopupEstatisticaListener listenerExterno = null;
		
    /**
     * Created once in the constructor, sized from the metrics given there and dismissed by
     * ForcaHide_SemSom.
     */
    private PopupWindow PopupWindowGlobal; 		// PopupWindow usado    
    private View popUpLayout;      				// View raiz do Popup         
    /**
     * Must be an Activity, because the constructor casts it to look up the inflation root.
     */
    private Context mContext;        				
    
    /**
     * Rebuilt on each showPopUp; it is null until then, so RefreshFundosDosBotoes and
     * IncDecIndice_SemRefresh throw NullPointerException if called first.
     */
    private PopupUtils mPopupUtils;    				// Util 
    /**
     * The metrics given to showPopUp only change the layout rectangles; the window keeps the size
     * taken from the constructor's metrics.
     */
    private DisplayMetrics mDisplayMetrics;
    
    private View mFundoTela;

    /**
     * Recomputed by CalculaRects on every show; an empty Rect_A, Rect_B or Rect_C hides its
     * button.
     */
    private Rect RectTitulo;
    private Rect Rect_A;
    private Rect Rect_B;
    private Rect Rect_C;
    
    private Vtf btn_SohTexto;
    
    private Vtf btn_TextoEImagem_Texto;
    private ImageView 		 btn_TextoEImagem_Imagem;
    
    private ImageView 		 btn_SohImagem;
    
    private Vtf mText_Titulo;
    
    /**
     * Set to 0, 1 and 2 to match the order in which the A, B and C configs are added to the
     * PopupUtils list.
     */
    private int iInd_Botao_A;
    private int iInd_Botao_B;
    private int iInd_Botao_C;
            
    public PopupBase(Context cmx, DisplayMetrics mDisplay)
    {
    	mContext = cmx;
    	mDisplayMetrics = mDisplay;

		// With a non-null root, inflate attaches the layout to that root and returns the root;
		// with a null root it returns the new layout itself.
		LayoutInflater mLayoutInflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		popUpLayout = mLayoutInflater.inflate(
				R.layout.popup_base,
				(ViewGroup) ((Activity) mContext).findViewById(R.id.idPopBase_popup_root));
        
		// The final true makes the window focusable at creation; showPopUp later turns focus off
		// before showing.
		PopupWindowGlobal = new PopupWindow(popUpLayout, 
            		mDisplayMetrics.widthPixels, 
            		mDisplayMetrics.heightPixels, true);
       
        // Runs on every dismissal, including ForcaHide_SemSom, and only reaches the listener
        // installed by the latest showPopUp.
        PopupWindowGlobal.setOnDismissListener(new PopupWindow.OnDismissListener() 
        {
            public void onDismiss() // Chama no final, por qq. coisa
            {
            	if (listenerExterno != null)
            		listenerExterno.onDismiss();             	
            }
        });                
                       
        // These casts throw ClassCastException if the layout declares different view types for
        // these ids.
        mFundoTela = popUpLayout.findViewById(R.id.idPopBase_viewFundo);

	    mText_Titulo  	   = (Vtf) popUpLayout.findViewById(R.id.idPopBase_title);

	    btn_SohTexto = (Vtf) popUpLayout.findViewById(R.id.idPopBase_Botao_Soh_Texto); 	    
	    btn_TextoEImagem_Texto = (Vtf) popUpLayout.findViewById(R.id.idPopBase_Botao_Texto_ComImagem_Texto);	    
	    btn_TextoEImagem_Imagem = (ImageView) popUpLayout.findViewById(R.id.idPopBase_Botao_Texto_ComImagem_Imagem);	    	    
	    btn_SohImagem = (ImageView) popUpLayout.findViewById(R.id.idPopBase_Botao_Soh_Imagem);
	    	    
        // Listeners
	    btn_SohTexto.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v) 
            {
            	IncDecIndice_SemRefresh(true);                                		
        		RefreshFundosDosBotoes();
            }
            });
	    
	    btn_TextoEImagem_Texto.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v) 
            {
            	IncDecIndice_SemRefresh(true);                                		
        		RefreshFundosDosBotoes();
            }
            });

	    btn_SohImagem.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v) 
            {
            	IncDecIndice_SemRefresh(true);                                		
        		RefreshFundosDosBotoes();
            }
            });
    }
    
    
    /**
	 * Atualiza o Vtf vtfZinho de acordo com os parametros passados
	 * 
	 * @param vtfZinho     
	 * @param r posicao e tamanho
	 * @param Legenda	legenda sobre o texto
	 * @param TextoModelo texto usado para calcular o tamanho da fonte
	 * @param TextColor cor do texto
	 * @param CfgFundo configuracao do fundo (nulo, fundo magenta)
	 */
    public void FormataVtf(Vtf vtfZinho, Rect r, String Legenda, String TextoModelo, int TextColor, TRegBordaCfg CfgFundo)
    {
		// An empty rectangle returns early and leaves the view untouched, including its text and
		// background.
		if (RectUtil.Vazio_Dummy(r))
			return;
		
        // The legend is turned on only for a non-empty Legenda.
        boolean t = !StringUtilTotem.StringVazia(Legenda);
        vtfZinho.setbTemLegenda(t); // para conter totalmente a legenda
        vtfZinho.setLegendaColor(Color.WHITE);
        vtfZinho.setLegendaText(Legenda);
        vtfZinho.setLegendaFolgaAndSize(8, 30);
    	    
        vtfZinho.setTextColor(TextColor);
        vtfZinho.setTextScaleX(1.2f);
        vtfZinho.setLayoutParams(LayoutUtil.NovoFrameLayout(r));
	    // Fits the font so that TextoModelo fills r's width and height; the size is applied in raw
	    // pixels on the next line.
	    float fCalc = vtfZinho.calcRefitTextSize("", TextoModelo, r.width(), r.height(), 0.2f, 0.1f, 1000);                    
	    vtfZinho.setTextSize(TypedValue.COMPLEX_UNIT_PX, fCalc);
	    // Auto-sizing stays on only when no model text was given; with a model text, the fitted
	    // size computed above is kept.
	    vtfZinho.setAutoSize( StringUtilTotem.StringVazia(TextoModelo) ); // o textoModelo eh usado SOH na formatacao, entao ...                
	    // Clears the text, so callers must set the visible text after this call, as showPopUp does
	    // for the title.
	    vtfZinho.setText("");	
	    // A null CfgFundo paints the view magenta, which marks a view whose background was never
	    // configured.
	    if (CfgFundo != null)
	    	vtfZinho.setBackgroundDrawable(DrawUtils.RectRoundCorner(CfgFundo));
	    else
	    	vtfZinho.setBackgroundColor(Color.MAGENTA); // SHOW BUG
    }   
    
    
    /*************** SHOW Popup  *************************************************/   
    public void showPopUp(DisplayMetrics mDisp, TRegBordaCfg GfxCfgFundoTela, OnPopupEstatisticaListener listenerE) 
    {
    	mDisplayMetrics = mDisp; // Tamanho da Tela
    	
    	listenerExterno = listenerE;
    	    	    	    	   
    	Drawable d1 = mContext.getResources().getDrawable(R.drawable.btn_slice_base_100_verde);
    	Drawable d2 = mContext.getResources().getDrawable(R.drawable.btn_slice_base_100_branco);
    	Drawable d3 = mContext.getResources().getDrawable(R.drawable.btn_slice_base_100_amarelo);
    	    	
        // Fundo da Tela Toda    	        
	    
	    Rect rFundo = new Rect(0,0, mDisplayMetrics.widthPixels, mDisplayMetrics.heightPixels);
	    // A separate copy of the full-screen rectangle is used for the background view's layout.
	    Rect rFundoBalde = new Rect(rFundo);	    	       
	    			
	    // Must run before any view is positioned, because every button and title rectangle comes
	    // from here.
	    CalculaRects(rFundo);
	    
	    FrameLayout.LayoutParams params = LayoutUtil.NovoFrameLayout(rFundoBalde);	
	    mFundoTela.setLayoutParams(params);	    

	    mFundoTela.setBackgroundColor(mContext.getResources().getColor(R.color.azul_bem_escuro));
	             	           
	    // With a null config FormataVtf paints the title magenta, so the color set on the next
	    // line must come after this call.
	    FormataVtf(mText_Titulo, 		RectTitulo, "", "", Color.BLACK, null);	           
 	               
	    mText_Titulo.setBackgroundColor(mContext.getResources().getColor(R.color.laranja_medio));
	    
	    // Set after FormataVtf, which would otherwise clear it.
	    mText_Titulo.setText("TITULO");
	    
	    // Botao Soh Texto
	    btn_SohTexto.setLayoutParams(LayoutUtil.NovoFrameLayout(Rect_A));

	    btn_SohTexto.setBackgroundDrawable(d3);
	    BtnUtil.AjustaTextoBotao(btn_SohTexto, "TEXTO A", Rect_A, Color.BLACK);
	    
	    // Botao Soh Imagem
	    btn_SohImagem.setImageBitmap(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.img_arrow_right));
	    btn_SohImagem.setLayoutParams(LayoutUtil.NovoFrameLayout(Rect_B));
	    BtnUtil.AjustaImageViewBotaoSlice(mContext, btn_SohImagem, Rect_B, true);
	    	           		    			
        // Botao Texto + Imagem
	    btn_TextoEImagem_Texto.setLayoutParams(LayoutUtil.NovoFrameLayout(Rect_C));
	    btn_TextoEImagem_Imagem.setImageBitmap(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.img_tec_voltar_on));
        
	    btn_TextoEImagem_Texto.setText("TEXTO C");
        BtnUtil.AjustaBotaoImageTexto(mContext, btn_TextoEImagem_Texto,
        		btn_TextoEImagem_Imagem, d1, "TEXTOZ", Rect_C, Color.BLACK);
                
        // Each slot is shown only when its rectangle is non-empty; both views of button C follow
        // Rect_C.
        btn_SohTexto.   setVisibility(TelaAux.Visivel( !RectUtil.Vazio_Dummy(Rect_A)));
        btn_SohImagem.  setVisibility(TelaAux.Visivel( !RectUtil.Vazio_Dummy(Rect_B)));
        btn_TextoEImagem_Texto.  setVisibility(TelaAux.Visivel( !RectUtil.Vazio_Dummy(Rect_C)));
        btn_TextoEImagem_Imagem. setVisibility(TelaAux.Visivel( !RectUtil.Vazio_Dummy(Rect_C)));
                     
       
        //****************************************************************************
        // mPopupUtils : Efetivamente atualiza os botoes
                         
	     mPopupUtils = new PopupUtils(mContext, d2, 0);
	     
	     // Empties the list so that only the three configs below are in it, at indices 0, 1 and 2.
	     mPopupUtils.getListaBotoes().clear(); // Limpa antes de recarregar
	     
	     //  ------------ BOTOES A ---------------- 
	     // Refresh dos botoes ...
	     // Aqui nessa tela, serao 3 posicoes de Botao:
	     //     Um botao apenas com Texto
	     //     Um botao apenas com o Icone
	     //     Um botao com Texto e Icone
	     
	     TRegBotaoCfg RegBotaoCfg = 	     
	       new TRegBotaoCfg(btn_SohTexto, null, 
	    		   d1, EnumTipoBotao.CTE_BOTAO_SOMENTE_TEXTO, Color.RED, "A TEXTO", Rect_A);
	     
		 // The list order defines the indices used for selection: A is 0, B is 1 and C is 2.
		 mPopupUtils.getListaBotoes().add(RegBotaoCfg);

   	     //  ------------ BOTOES B ---------------- 
	     RegBotaoCfg = 	
	       new TRegBotaoCfg(null, btn_SohImagem, 
	    		   d1, EnumTipoBotao.CTE_BOTAO_SOMENTE_IMAGEM, Color.RED, "", Rect_B);
	     
		 mPopupUtils.getListaBotoes().add(RegBotaoCfg);
		 
   	     //  ------------ BOTOES C ---------------- 
	     RegBotaoCfg = 	
	       new TRegBotaoCfg(btn_TextoEImagem_Texto, btn_TextoEImagem_Imagem, 
	    		   d3, EnumTipoBotao.CTE_BOTAO_TEXTO_COM_IMAGEM, Color.BLACK, "C TEXTO", Rect_C);
	     
		 mPopupUtils.getListaBotoes().add(RegBotaoCfg);
	     
    	 iInd_Botao_A = 0;
    	 iInd_Botao_B = 1;
    	 iInd_Botao_C = 2;
    	     	     	     
		 // Called only after all three configs are in the list, and before the first background
		 // refresh.
		 mPopupUtils.Init();
		 
		 RefreshFundosDosBotoes();
		 
		 // RefreshHelp and RefreshModo have empty bodies in this class.
		 RefreshHelp();
		 
		 RefreshModo();
				        
		//  ****************************************************************
    	// SET da BASE da Tela

		PopupWindowGlobal.setBackgroundDrawable(new BitmapDrawable());
		// Set before showAtLocation so it takes effect, overriding the focusable flag given at
		// construction.
		PopupWindowGlobal.setFocusable(false);      	
		
    	// Anchored at the top-left corner with no gravity, so the full-screen window covers the
    	// display from (0, 0).
    	PopupWindowGlobal.showAtLocation(popUpLayout, Gravity.NO_GRAVITY, 0, 0);    			
    }	

    
	/**
	 * Lays out the title strip and the three-button row from the screen rectangle, without
	 * changing the argument. Example with xdpi 160 and density 1: ippt is about 63 px (10 mm), the
	 * title runs from 0 to 44 (0.7 × 63, truncated), and iFolga is 6 px. The button row starts at
	 * 44, TiraCima then adjusts its top by iFolga, and the row is 126 px tall (2 × ippt).
	 */
	private void CalculaRects(Rect rFundoBalde)
	{
		// Only the x component of the 10 mm conversion is used, so all heights below scale with
		// the horizontal density.
		int ippt = PxDpUtil.convertMMToPx(10f, mContext).x;

		Rect ssT = new Rect();
        Rect ssA = new Rect();
        Rect ssB = new Rect();
        Rect ssC = new Rect();
        Rect ssD = new Rect();
        Rect ssE = new Rect();
        Rect ssF = new Rect();
        Rect ssG = new Rect();
        
	    // Fresh zero rectangles on each call, so no values from a previous layout are carried
	    // over.
	    RectTitulo	    = new Rect(0, 0, 0, 0);
	    
	    Rect_A			= new Rect(0, 0, 0, 0);
	    Rect_B			= new Rect(0, 0, 0, 0);
	    Rect_C			= new Rect(0, 0, 0, 0);
        
	    int iFolga = (int) PxDpUtil.convertDpToPixel(6f, mContext);
	    
	    RectTitulo.set(rFundoBalde);	    
	    
	    // The int cast truncates the 0.7 × ippt height.
	    RectTitulo.bottom = RectTitulo.top + (int)(ippt * 0.7);
		        
	    
	    Rect rSob_GrupoBotoes = new Rect(rFundoBalde);
	    
        // The row starts where the title ends.
        rSob_GrupoBotoes.top = RectTitulo.bottom;
        	        	     
        RectUtil.TiraCima(rSob_GrupoBotoes, iFolga);
                 
	    ssT.set(rSob_GrupoBotoes);	    
			         
	    // The band height is fixed at two ippt; the screen's bottom is not used, so the row does
	    // not grow with the screen.
	    ssT.bottom = ssT.top + ippt * 2;
	    	    
        // The three button rectangles are filled from this band in left-to-right order A, B, C.
        RectUtil.DistribuiHorizontalTres(Rect_A, Rect_B, Rect_C, ssT, 0,  true);            
			                     				
	}
    
    
	/**
	 * Delegates to PopupUtils, which exists only after showPopUp.
	 */
	public void RefreshFundosDosBotoes()
	{ 		 	 
		mPopupUtils.RefreshFundosDosBotoes();
	}        
	
	public void IncDecIndice_SemRefresh(boolean BotaoInc)
	{ 		
		mPopupUtils.IncDecIndice_SemRefresh(BotaoInc);
	}
	
	/**
	 * Unlike the on-screen click handlers, this external path also calls RefreshHelp.
	 */
	public void BotaoExterno_Incrementa()
	{ 		
		IncDecIndice_SemRefresh(true);
		RefreshFundosDosBotoes();
		RefreshHelp();
	}
	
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
	
	/**
	 * Closing through here fires the dismiss listener, which notifies listenerExterno.
	 */
	public void BotaoExterno_AUX_2()
	{ 		
		ForcaHide_SemSom();		
	}

	
	public void RefreshHelp()
	{ 	
	}	
	
	
    public void RefreshModo()
	{ 	

	}	
    	
	public void ForcaHide_SemSom()
	{ 		
		PopupWindowGlobal.dismiss();
	}
	
    /**
     * Returns false when the window is null or when isShowing throws, since the exception is
     * swallowed.
     */
    public boolean isShowing()
	{ 		
    	boolean bRes = false;
    	try
    	{
    		if (PopupWindowGlobal != null)
    				bRes = PopupWindowGlobal.isShowing();
    	}
    	catch(Exception e)
    	{    		 	 		
    	}
				
		return bRes;
	}	   	
 }
