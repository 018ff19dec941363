/*
 * Shows a full-screen popup where the user picks a quantity from 0 to 3 by tapping one of four
 * image buttons, or leaves through Continue or Cancel buttons in a strip along the bottom edge.
 * The constructor inflates the layout once and wires every click. showPopUp must run before any
 * click or hardware-button call, because it creates the result record from the cursor's _id,
 * stores the listener and builds the PopupUtils that the hardware handlers read. Each exit path
 * calls its listener method first and then dismisses the window, whose dismiss listener then
 * reports onDismiss.
 */
package br.com.talverel.appTotemBase.Popups;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import br.com.talverel.CronoDb.LibOrgDBManager;
import br.com.talverel.CronoDb.RBEDBManager;
import br.com.talverel.CronoDb.TRegEditaTulipaResult;
import br.com.talverel.VwTotLib.TRegBordaCfg;
import br.com.talverel.VwTotLib.TelaAux;
import br.com.talverel.VwTotLib.Vtf;
import br.com.talverel.appTotemBase.R;
import br.com.talverel.appTotemBase.TelaUtil.TelaUIRam;
import br.com.talverel.libBotaoSlice.BtnUtil;
import br.com.talverel.libEditorGenerico.DlgEdtCustom;
import br.com.talverel.libSom.EnumTipoTeclado;
import br.com.talverel.libSom.Som;
import br.com.talverel.libSom.Sounds;
import br.com.talverel.packUtilsTotem.PxDpUtil;
import br.com.talverel.pakLayout.LayoutUtil;
import br.com.talverel.pakLayout.RectUtil;

public class PopupSelecionaCureca 
{
	// ***************************************************************************************************
	private Context mContext = null;
	private LibOrgDBManager mDbManagerLibOrg;
	private final RBEDBManager mDbManagerRBE;
	private final TelaUIRam mUiVw;
  // ***************************************************************************************************
	private DlgEdtCustom edtCustomMain = null;
	/**
	 * Sized to the screen from the constructor's DisplayMetrics; later showPopUp calls change only
	 * the layout rectangles inside it, not the window size.
	 */
	private PopupWindow PopupWindowGlobal;
	private View popUpLayout;
	private PopupEditarHMS mRamPopupHMS;
  // ***************************************************************************************************
	// Screen
	private DisplayMetrics mDisplayMetrics;

  // ***************************************************************************************************
	// Popup
  // ***************************************************************************************************
  private PopupUtils mPopupUtils;

  //*************************************************
	// Interfaces
  //*************************************************
	private OnPopupSelecionaCurecaListener listenerExterno;
  //******************************************
	private TRegEditaTulipaResult RegEditor;
  /**
   * Set on each showPopUp call and read by CalculaRects: true puts Cancel and Continue side by
   * side in the bottom strip, false gives the whole strip to Cancel.
   */
  private boolean mbModoVariasTelasEmSequencia;
  
  // ***************************************************************************************************
  // Variáveis gerais
  // ***************************************************************************************************
  private View mFundoTela;
  /**
   * The four quantity buttons; their clicks write 0, 1, 2 and 3 into RegEditor.iCurecaQtde before
   * finishing.
   */
  private ImageView img_cureca_zero;
  private ImageView img_cureca_hum;
  private ImageView img_cureca_dois;
  private ImageView img_cureca_tres;  
  private Vtf btn_Continua;
  private Vtf btn_Cancela;  

  
  // ***************************************************************************************************
  // Rects
  // ***************************************************************************************************
  private Rect Rect_Cureca_Zero;
  private Rect Rect_Cureca_Hum;
  private Rect Rect_Cureca_Dois;
  private Rect Rect_Cureca_Tres;

  /**
   * Rebuilt by CalculaRects on every showPopUp; showPopUp tests each with RectUtil.Vazio_Dummy to
   * decide whether its button is visible.
   */
  private Rect Rect_Bot_Continua;
  private Rect Rect_Bot_Cancelar;
  
  // ***************************************************************************************************
  // Construtores / destrutores
  // ***************************************************************************************************
  public PopupSelecionaCureca(Context contextThemeWrapper,
      LibOrgDBManager dbManagerLibOrg, RBEDBManager dbManagerRBE, DisplayMetrics dm, TelaUIRam lmUiVw)
  {
    super();

    mContext = contextThemeWrapper;
    mDisplayMetrics = dm;
  
    mDbManagerRBE = dbManagerRBE;
    mDbManagerLibOrg = dbManagerLibOrg;
    mUiVw = lmUiVw;
    
    // The cast requires the context to be an Activity; here it is used only to find the root view
    // passed to inflate.
    final Activity activity = (Activity) mContext;
    LayoutInflater layoutInflater = (LayoutInflater) mContext
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    popUpLayout = layoutInflater.inflate(R.layout.popup_org_seleciona_cureca, (ViewGroup) activity.findViewById(R.id.idPopSelectCureca_popup_root));
    // The final true makes the window focusable at creation; showPopUp turns that off again before
    // showing.
    PopupWindowGlobal = new PopupWindow(popUpLayout, mDisplayMetrics.widthPixels, mDisplayMetrics.heightPixels, true);
    
    // Runs on every dismissal, including those started by the Finaliza methods, so the listener
    // gets onDismiss after its result callback.
    PopupWindowGlobal.setOnDismissListener(new PopupWindow.OnDismissListener() {
      @Override
      public void onDismiss()
      {
        if (listenerExterno != null)
        {
        	listenerExterno.onDismiss();
        }
      }
    });  
    
    // ***************************************************************************************************
    // Capturando View's - Parte recorrentemente estáticas
    // ***************************************************************************************************
    mFundoTela =                popUpLayout.findViewById(R.id.idPopSelectCureca_viewFundo);
	  img_cureca_zero = (ImageView) popUpLayout.findViewById(R.id.idPopTulipa_img_cureca_zero);
    img_cureca_hum = (ImageView) popUpLayout.findViewById(R.id.idPopTulipa_img_cureca_hum);
    img_cureca_dois = (ImageView) popUpLayout.findViewById(R.id.idPopTulipa_img_cureca_dois);
    img_cureca_tres = (ImageView) popUpLayout.findViewById(R.id.idPopTulipa_img_cureca_tres);
    
    btn_Continua =    (Vtf) popUpLayout.findViewById(R.id.idPopSelectCureca_Continua);	
    btn_Cancela =     (Vtf) popUpLayout.findViewById(R.id.idPopSelectCureca_Botao_Cancelar);	

    // ***************************************************************************************************
    // Listener e OnClick
    // ***************************************************************************************************
    // Interceptador de botão continua
    btn_Continua.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v)
      {
      	Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
        FinalizaEFechaJanelaComContinua();
      }
    });
    
    // Interceptadores das curecas (quantidade 0 a 3)
    img_cureca_zero.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v)
      {
	     	// Each quantity click plays the same alarm sound, writes its value into the record
	     	// built by showPopUp and reports it through onOkSelecionaCureca.
	     	Som.playSound(Sounds.ALARME_C_2MR);
   	    RegEditor.iCurecaQtde = 0;
        FinalizaComOk_ClickNaCureca();
      }
    });
    
    img_cureca_hum.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v)
      {
	     	Som.playSound(Sounds.ALARME_C_2MR);
        RegEditor.iCurecaQtde = 1;
        FinalizaComOk_ClickNaCureca();
      }
    });
    
    img_cureca_dois.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v)
      {
	     	Som.playSound(Sounds.ALARME_C_2MR);
        RegEditor.iCurecaQtde = 2;
        FinalizaComOk_ClickNaCureca();
      }
    });
    
    img_cureca_tres.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v)
      {
	     	Som.playSound(Sounds.ALARME_C_2MR);
        RegEditor.iCurecaQtde = 3;
        FinalizaComOk_ClickNaCureca();
      }
    });
    
    // Interceptador de botão cancela
    btn_Cancela.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v)
      {
      	// Cancel plays its own key sound; the forced-hide path further down reaches the same exit
      	// without any sound.
      	Som.PlayEvento(EnumTipoTeclado.opTecCancelar);            
        FinalizaEFechaJanelaComCancelar();
      }
    });
  }

  // ***************************************************************************************************
  // Fim dos construtores / destrutores
  // ***************************************************************************************************
  


  // ***************************************************************************************************
  // Seção: Funcionalidades do popUp tulipa
  // ***************************************************************************************************
  public void showPopUp(DisplayMetrics dm, TRegBordaCfg bordas, boolean modoVariasTelasEmSequencia, 
	                      Cursor cursorSoLeituraComResults, OnPopupSelecionaCurecaListener listenerEntrada)
  {
    mDisplayMetrics = dm;
    listenerExterno = listenerEntrada;
    // Stored before CalculaRects runs, because CalculaRects reads this flag to pick the button
    // layout.
    mbModoVariasTelasEmSequencia = modoVariasTelasEmSequencia;

    // *******************************************************************
    // cursorSoLeituraComResults é o cursor com os dados que o pai precisa para trabalhar
    // *******************************************************************
    RegEditor = new TRegEditaTulipaResult();
    // A fresh record for each showing, holding only the row id from the caller's cursor, which
    // must already sit on that row and have an _id column; a click adds iCurecaQtde later.
    int idCursor = cursorSoLeituraComResults.getColumnIndex("_id");
    RegEditor.lIDBanco = cursorSoLeituraComResults.getInt(idCursor);
    
    // Green and red back the bottom buttons, blue marks the zero choice and yellow the other
    // three; white goes to PopupUtils as the highlight for the hardware-selected button.
    Drawable drawVerde =    mContext.getResources().getDrawable(R.drawable.btn_slice_base_100_verde);
    Drawable drawBranco =   mContext.getResources().getDrawable(R.drawable.btn_slice_base_100_branco);
    Drawable drawVermelho = mContext.getResources().getDrawable(R.drawable.btn_slice_base_100_vermelho);
    Drawable drawAzul =     mContext.getResources().getDrawable(R.drawable.btn_slice_base_100_azul);
    Drawable drawAmareolo = mContext.getResources().getDrawable(R.drawable.btn_slice_base_100_amarelo);

    // ***************************************************************************************
    // O fundo ocupa a tela inteira
    // ***************************************************************************************
    Rect RectFull = new Rect(0, 0, mDisplayMetrics.widthPixels, mDisplayMetrics.heightPixels);
    Rect RectTemp = new Rect(RectFull);

    // Fills all six Rect fields from the full-screen rectangle; everything below only places views
    // into them.
    CalculaRects(RectFull);

    // Ajustando fundo à tela
    FrameLayout.LayoutParams newFrame = LayoutUtil.NovoFrameLayout(RectTemp);
    mFundoTela.setLayoutParams(newFrame);
      
    // ***************************************************************************************************
    // Posicionando as coisas no seu lugar
    // ***************************************************************************************************
    
    newFrame = LayoutUtil.NovoFrameLayout(Rect_Bot_Continua);
    btn_Continua.setLayoutParams(newFrame);
    btn_Continua.setBackgroundDrawable(drawVerde);
    BtnUtil.AjustaTextoBotao(btn_Continua, "CONTINUA", Rect_Bot_Continua, Color.BLACK);
    
    newFrame = LayoutUtil.NovoFrameLayout(Rect_Bot_Cancelar);
    btn_Cancela.setLayoutParams(newFrame);
    btn_Cancela.setBackgroundDrawable(drawVermelho);
    BtnUtil.AjustaTextoBotao(btn_Cancela, "ESC", Rect_Bot_Cancelar, Color.BLACK);
      
    newFrame = LayoutUtil.NovoFrameLayout(Rect_Cureca_Zero);
    img_cureca_zero.setLayoutParams(newFrame);
    newFrame = LayoutUtil.NovoFrameLayout(Rect_Cureca_Hum);
    img_cureca_hum.setLayoutParams(newFrame);
    newFrame = LayoutUtil.NovoFrameLayout(Rect_Cureca_Dois);
    img_cureca_dois.setLayoutParams(newFrame);
    newFrame = LayoutUtil.NovoFrameLayout(Rect_Cureca_Tres);
    img_cureca_tres.setLayoutParams(newFrame);

    img_cureca_zero.setBackgroundDrawable(drawAzul);
    img_cureca_hum.setBackgroundDrawable(drawAmareolo);
    img_cureca_dois.setBackgroundDrawable(drawAmareolo);
    img_cureca_tres.setBackgroundDrawable(drawAmareolo);
    
    // Padding is 20% of the zero button's height and is applied to every side of all four images
    // so they look alike; e.g. a 200 px tall slot gets 40 px on each side, leaving 120 px for the
    // image.
    int l = (int) (Rect_Cureca_Zero.height() * 0.2f);
	  img_cureca_zero.setPadding(l,l,l,l);
	  img_cureca_hum.setPadding (l,l,l,l);
    img_cureca_dois.setPadding(l,l,l,l);
    img_cureca_tres.setPadding(l,l,l,l);

    // In single-screen mode CalculaRects leaves Continue at (0,0,0,0), and that is the value
    // checked here to decide its visibility.
    if (!RectUtil.Vazio_Dummy(Rect_Bot_Continua)) btn_Continua.setVisibility(TelaAux.Visivel(true)); else btn_Continua.setVisibility(TelaAux.Visivel(false));
    if (!RectUtil.Vazio_Dummy(Rect_Bot_Cancelar)) btn_Cancela.setVisibility(TelaAux.Visivel(true)); else btn_Cancela.setVisibility(TelaAux.Visivel(false));
              
    img_cureca_zero.setVisibility(View.VISIBLE);
    img_cureca_hum.setVisibility(View.VISIBLE);
    img_cureca_dois.setVisibility(View.VISIBLE);
    img_cureca_tres.setVisibility(View.VISIBLE);
    
    // A new helper for each showing, with the white highlight and selection index 0, which
    // BotaoExterno_AUX maps to Cancel.
    mPopupUtils = new PopupUtils(mContext, drawBranco, 0);    
    
    PopupWindowGlobal.setBackgroundDrawable(new BitmapDrawable());
    // Not focusable, so the popup does not take focus and key events stay with the window beneath
    // it.
    PopupWindowGlobal.setFocusable(false); 
    
    // Placed at the screen's top-left with no gravity, matching the full-screen window size.
    PopupWindowGlobal.showAtLocation(popUpLayout, Gravity.NO_GRAVITY, 0, 0);                 
  }
        
  
  private void FinalizaComOk_ClickNaCureca()
  {
    // Reports the record carrying both the row id and the chosen quantity.
    listenerExterno.onOkSelecionaCureca(RegEditor);
    PopupWindowGlobal.dismiss();
  }              
  
  private void FinalizaEFechaJanelaComContinua()
  {
    listenerExterno.onFinalizouComContinua();
    PopupWindowGlobal.dismiss();
  }              
  
  /**
   * Shared exit for the Cancel button, BotaoExterno_AUX at index 0, and every forced hide (AUX_2,
   * ESCAPE).
   */
  private void FinalizaEFechaJanelaComCancelar()
  {
    listenerExterno.onFinalizouComCancela();
    PopupWindowGlobal.dismiss();
  }              
  
  /**
   * Splits the screen into a bottom button strip and a content area above it, with sizes based on
   * physical millimetres so they stay the same across densities.
   */
  private void CalculaRects(Rect RectFull)
  {
    // Pixel width of 10 mm, taken from the x value of the conversion; e.g. at 10 px per mm this is
    // 100, which makes INTER_DEDO 20 px and the strip 120 px tall.
    final int miCentimetroPx = PxDpUtil.convertMMToPx(10,mContext). x;
    
    Rect RectFundoTulipao = new Rect(0,0,0,0);
    Rect RectFundoConteudo = new Rect(0,0,0,0);

    Rect_Bot_Continua = new Rect(0,0,0,0);
    Rect_Bot_Cancelar = new Rect(0,0,0,0);

    Rect_Cureca_Zero = new Rect(0,0,0,0);
    Rect_Cureca_Hum = new Rect(0,0,0,0);
    Rect_Cureca_Dois = new Rect(0,0,0,0);
    Rect_Cureca_Tres = new Rect(0,0,0,0);
        
    final int INTER_DEDO = (int) (miCentimetroPx * 0.2f);
    
    // *******************************************************************
    // Área reservada aos botões no fundo da tela
    // *******************************************************************
    RectFundoTulipao.set(RectFull);
    // The strip takes the bottom 12 mm of the screen; on a 1080 px high screen with the 100 px
    // example it runs from y 960 to 1080.
    RectFundoTulipao.top = RectFundoTulipao.bottom - (int) (miCentimetroPx * 1.2f);

    // *******************************************************************
    // Finalizando a área de botoes
    // *******************************************************************
    if (mbModoVariasTelasEmSequencia)
    {
    	// In sequence mode the helper divides the strip between Cancel and Continue with 0.45 as
    	// the weight argument, and TiraDir is then given INTER_DEDO for Cancel.
    	RectUtil.DistribuiHorizontalPesoEsq(Rect_Bot_Cancelar,0.45f, Rect_Bot_Continua, RectFundoTulipao, 0, true);
   	  RectUtil.TiraDir(Rect_Bot_Cancelar, INTER_DEDO);
    } else
    {
    	// Single mode: Cancel fills the whole strip and Continue keeps its all-zero rectangle.
    	Rect_Bot_Cancelar.set(RectFundoTulipao);
    }
 
    // *******************************************************************
    // Área de conteúdo: curecas 0, 1, 2, 3
    // *******************************************************************
    RectFundoConteudo.set(RectFull);
    // Content stops at the strip's top edge, so the quantity buttons sit above the bottom buttons.
    RectFundoConteudo.bottom = RectFundoTulipao.top;
    RectUtil.TiraTodosLados(RectFundoConteudo,INTER_DEDO); 
    
    // The content area is shared among the four quantity rectangles, and each one then passes
    // INTER_DEDO to TiraBaixo for its bottom edge.
    RectUtil.DistribuiVerticalQuatro(Rect_Cureca_Zero , Rect_Cureca_Hum, Rect_Cureca_Dois, Rect_Cureca_Tres, RectFundoConteudo); 
    
  	  RectUtil.TiraBaixo(Rect_Cureca_Zero, INTER_DEDO);
  	  RectUtil.TiraBaixo(Rect_Cureca_Hum, INTER_DEDO);
  	  RectUtil.TiraBaixo(Rect_Cureca_Dois, INTER_DEDO);
  	  RectUtil.TiraBaixo(Rect_Cureca_Tres, INTER_DEDO);
    
  }
    
  // ***************************************************************************************************
  // Seção: Interceptação dos botões hardware
  // ***************************************************************************************************

  public void BotaoExterno_Incrementa() 
  { 
  	// Moves the selection forward to the next visible registered button, then repaints the
  	// backgrounds so the highlight follows; it needs showPopUp to have created mPopupUtils.
  	mPopupUtils.IncDecIndice_SemRefresh(true); 
  	mPopupUtils.RefreshFundosDosBotoes();
  }
 
  public void BotaoExterno_Decrementa() 
  { 
  	mPopupUtils.IncDecIndice_SemRefresh(false); 
  	mPopupUtils.RefreshFundosDosBotoes();
  }
  
  /**
   * Acts on the PopupUtils selection: index 0 cancels, 1 continues, and any other index leaves the
   * popup open.
   */
  public void BotaoExterno_AUX() 
  {
  	if (mPopupUtils.getiIndSelected() == 0)
  	{
  		FinalizaEFechaJanelaComCancelar();
  	} else if (mPopupUtils.getiIndSelected() == 1)
  	{
  		FinalizaEFechaJanelaComContinua();
  	}
  	
  }

  public void BotaoExterno_AUX_2() 
  {
  	ForcaHide_SemSom();
  }
  
  public void BotaoExterno_ESCAPE()
  {
  	ForcaHide_SemSom();
  }

  /**
   * Same exit as the Cancel button but silent, because the key sound is played only in the click
   * handler.
   */
  public void ForcaHide_SemSom()
  {
  	FinalizaEFechaJanelaComCancelar();
  }
  
  public boolean isShowing() 
  {
  	// Gives false when no window exists or the query throws, so callers can poll it at any time.
  	boolean bRet = false;
	  try
	  {
	  	if (PopupWindowGlobal != null)
	  	{
	  		bRet = PopupWindowGlobal.isShowing();
	  	}
	  }catch(Exception e)	{ }

    return bRet;
	}    
  
}
