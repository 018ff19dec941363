/*
 * Shows a full-screen popup for choosing the W value, with four framed panels (current W, the
 * automatic "magic" W, the base W and an auto status line) above a list of past automatic
 * corrections. The constructor inflates the layout, fills the list from the controller newest
 * first, finds the views and wires their clicks. showPopUp must run next: it rebuilds every panel
 * rect from the given metrics, lays out and fills the views, sets visibility from the rects, and
 * builds the selectable button list. The BotaoExterno_* methods move a highlighted selection among
 * the visible buttons and act on it. Accepting, keeping or resetting is reported to the
 * OnPopupAutoWListener, and every dismissal also reaches its onDismiss.
 */
package br.com.talverel.appTotemBase.Popups;

import android.app.Activity;
import android.content.Context;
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
import android.widget.ListView;
import android.widget.PopupWindow;

import br.com.talverel.VwTotLib.DrawUtils;
import br.com.talverel.VwTotLib.TRegBordaCfg;
import br.com.talverel.VwTotLib.TelaAux;
import br.com.talverel.VwTotLib.Vtf;
import br.com.talverel.appTotemBase.R;
import br.com.talverel.appTotemBase.calculos.EnumTipoAfericao;
import br.com.talverel.appTotemBase.calculos.FormataNavTotem;
import br.com.talverel.appTotemBase.constante.CteNavTotem;
import br.com.talverel.hodom.AutoW.EnumTipoPernaAutoW;
import br.com.talverel.hodom.AutoW.TAutoWController;
import br.com.talverel.hodom.AutoW.TRegAutoW;
import br.com.talverel.hodom.AutoW.TelaELista.ListaWAdapter;
import br.com.talverel.libBotaoSlice.BtnUtil;
import br.com.talverel.packBean.TRegBotFundo;
import br.com.talverel.packUtilsTotem.PxDpUtil;
import br.com.talverel.packUtilsTotem.StringUtilTotem;
import br.com.talverel.pakLayout.LayoutUtil;
import br.com.talverel.pakLayout.RectUtil;

import java.util.ArrayList;
import java.util.List;

public class PopupAutoW {

	private DisplayMetrics mDisplayMetrics;
	/**
	 * Created once in the constructor at the screen size known then; showPopUp shows this same
	 * window again, so any layout change happens inside the content view, not in the window size.
	 */
	private PopupWindow PopupWindowGlobal;
	private final EnumTipoAfericao mOpTipoAfer;
	private final TAutoWController mAutoWController;

	private View popUpLayout;
	private Context mContext;
	/**
	 * Positions inside listaBotoes, assigned in showPopUp to match the order in which the buttons
	 * are added there; they are zero until showPopUp has run.
	 */
	private int iInd_Botao_W_AUTO_ACEITAR;
	private int iInd_Botao_W_AUTO_RESET;
	private int iInd_Botao_W_ATUAL_MANTER;

	/**
	 * Buttons the selection can land on, each paired with its normal background; cleared and
	 * rebuilt on every showPopUp so a repeated show does not add duplicates.
	 */
	private List<TRegBotFundo> listaBotoes = new ArrayList<TRegBotFundo>();
	/**
	 * Background painted on the selected button in place of its normal one; set to the white slice
	 * in showPopUp.
	 */
	private Drawable mDrawableFundoSelected;

	/**
	 * Index into listaBotoes of the highlighted button; it starts at 0 and is not reset by
	 * showPopUp, so the selection carries over between shows.
	 */
	private int iIndSelected;
	private View mFundoTela;
	
	/**
	 * Receives accept, keep, reset and dismiss events; stays null until showPopUp supplies it, and
	 * the click handlers call it without a null check, so showPopUp must run before any button can
	 * be used.
	 */
	private OnPopupAutoWListener listenerExterno;
	
	private Vtf mText_Titulo; 
	private ListView mListView;
	
	// =========== W ATUAL
	private View mView_WAtual_Fundo;
	private Vtf mText_WAtual_Editor;
	private Vtf mText_WAtual_AvisoMarcara;
	private Vtf mText_WAtual_ErroMporKm;
	private Vtf mText_WAtual_Precisao;
	private Vtf btn_WAtual_Manter;
	private Vtf btn_WAtual_BotaoEspecial;
	private Vtf btn_WAtual_BotaoWFino;
	private Vtf mText_WAtual_AvisoEspecial;
			
	// =========== W MAGICO - AUTOMATICO
	private View mView_WAutomatico_Fundo;
	private Vtf mText_WAutomatico_Editor;
	private Vtf mText_WAutomatico_AvisoMarcara;
	private Vtf mText_WAutomatico_ErroMporKm;
	private Vtf mText_WAutomatico_Precisao;
	private Vtf btn_WAutomatico_Manter;
	private Vtf btn_WAutomatico_BotaoEspecial;
	private Vtf mText_WAutomatico_AvisoEspecial;
	
	// =========== W PADRÃO BASE
	private View mView_WBase_Fundo;
	private Vtf mText_WBase_Editor;
	private Vtf mText_WBase_AvisoMarcara;
	private Vtf mText_WBase_ErroMporKm;
	private Vtf mText_WBase_Precisao;
	private Vtf btn_WBase_BotaoUsarEste;
	private Vtf btn_WBase_BotaoEspecial;
	private Vtf mText_WBase_AvisoEspecial;
	
	// =========== STATUS W
	private View mView_WStatus_Fundo;
	private Vtf mText_WStatus_Editor;
	private Vtf mText_WStatus_AvisoMarcara;
	private Vtf btn_WStatus_BotaoWFino;
	private Vtf btn_WAuto_Reset;
	
	// === RECTs DA TELA
	private Rect RectTitulo;
	/**
	 * These rect fields are replaced with new objects on each CalculaRects call; any not
	 * positioned there stay at (0,0,0,0).
	 */
	private Rect RectListView;
	// =========== W ATUAL
	private Rect Rect_WAtual_Fundo;
	private Rect Rect_WAtual_Editor;
	private Rect Rect_WAtual_AvisoMarcara;
	private Rect Rect_WAtual_ErroMporKm;
	private Rect Rect_WAtual_Precisao;
	private Rect Rect_WAtual_BotaoUsarEste;
	private Rect Rect_WAtual_BotaoEspecial;
	private Rect Rect_WAtual_BotaoWFino;
	private Rect Rect_WAtual_AvisoEspecial;
	// =========== W MAGICO - AUTOMATICO
	private Rect Rect_WAutomatico_Fundo;
	private Rect Rect_WAutomatico_Editor;
	private Rect Rect_WAutomatico_AvisoMarcara;
	private Rect Rect_WAutomatico_ErroMporKm;
	private Rect Rect_WAutomatico_Precisao;
	private Rect Rect_WAutomatico_BotaoUsarEste;
	private Rect Rect_WAutomatico_BotaoEspecial;
	private Rect Rect_WAutomatico_AvisoEspecial;
	// =========== W PADRÃO BASE
	private Rect Rect_WBase_Fundo;
	private Rect Rect_WBase_Editor;
	private Rect Rect_WBase_AvisoMarcara;
	private Rect Rect_WBase_ErroMporKm;
	private Rect Rect_WBase_Precisao;
	private Rect Rect_WBase_BotaoUsarEste;
	private Rect Rect_WBase_BotaoEspecial;
	private Rect Rect_WBase_BotaoWFino;
	private Rect Rect_WBase_AvisoEspecial;
	// =========== STATUS W
	private Rect Rect_WStatus_Fundo;
	private Rect Rect_WStatus_Editor;
	private Rect Rect_WStatus_AvisoMarcara;
	private Rect Rect_WStatus_BotaoUsarEste;
	private Rect Rect_WAuto_Reset; // BOTAO de reset do W MAGICO
	private Rect Rect_WStatus_BotaoWFino;
	private Rect Rect_WStatus_AvisoEspecial;
	private Rect Rect_WStatus_ErroMporKm;
	private Rect Rect_WStatus_Precisao;

	/**
	 * The context must be an Activity, because it is cast to Activity to find the layout root; the
	 * controller's list is read once here, so corrections added later do not show until a new
	 * popup is built.
	 */
	public PopupAutoW(Context _context, 
					  DisplayMetrics _util_metrics, 
					  TRegBordaCfg regBordaCfg,
					  EnumTipoAfericao opTipoAfer,
					  TAutoWController autoWController) {

		mContext = _context;
		mDisplayMetrics = _util_metrics;
		mOpTipoAfer = opTipoAfer;
		mAutoWController = autoWController;
        
        LayoutInflater layoutInflater = (LayoutInflater) mContext
                						.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        // The found root view is only passed as the parent for layout parameters; the inflated
        // tree becomes the popup content itself.
        popUpLayout = layoutInflater.inflate(R.layout.popup_auto_w,
                (ViewGroup) ((Activity) mContext).findViewById(R.id.idPopAutoW_popup_root));
        
        // The final true makes the window focusable at creation; showPopUp later turns that off
        // before showing.
        PopupWindowGlobal = new PopupWindow(popUpLayout, 
        									mDisplayMetrics.widthPixels,
											mDisplayMetrics.heightPixels, true);
        
        PopupWindowGlobal.setOnDismissListener(new PopupWindow.OnDismissListener() 
        {
            @Override
            public void onDismiss() 
            {
            	// Runs for every kind of dismissal, including ForcaHide_SemSom after accept or
            	// keep, so the listener gets onManter_WAtual or onNovo_MagicW first and onDismiss
            	// right after.
            	if (listenerExterno != null)
                	listenerExterno.onDismiss();
            }
        });

        mFundoTela =  (View)        popUpLayout.findViewById(R.id.idPopAutoW_viewFundo);
        
        ArrayList<TRegAutoW> listAux = new ArrayList<TRegAutoW>();
        // Copies the controller list in reverse, so index 0 of listAux is the controller's last
        // entry.
        for (int i_aux=0; i_aux < autoWController.getListAutoW().size(); i_aux++)
        {
        	// Lista invertida: os ultimos lançados aparecem no começo da lista
        	listAux.add(autoWController.getListAutoW().get( (autoWController.getListAutoW().size()-1 ) -i_aux));
        	// The break fires after the entry at i_aux 51 is added, so at most 52 records are
        	// shown, followed by one marker record. Example: 100 corrections give listAux entries
        	// 99 down to 48, then the marker; 10 corrections give all 10 and no marker.
        	if (i_aux > 50)
        	{
        		// Registro que marca o limite de dados exibidos na tela
        		TRegAutoW regAux = new TRegAutoW();
        		// The marker is an empty record told apart only by this leg type, which the
        		// adapter reads to draw the limit row.
        		regAux.getRegLogCorrecao().getRegErroKmTodos().getRegDadosCalc().getRegAferCalc().setOpTipoPerna(EnumTipoPernaAutoW.CTE_AFER_LIMITE_DADOS_TELAx);
        		listAux.add(regAux);
        		break;
        	}
        }
        // The adapter keeps listAux; since this is a fresh copy, later changes to the controller
        // list do not reach the screen.
        ListaWAdapter lista_WAdapter = new ListaWAdapter(mContext,
        												 listAux,
														 regBordaCfg);
        this.mListView = (ListView) popUpLayout.findViewById(R.id.idPopAutoW_ListView);
        this.mListView.setAdapter(lista_WAdapter);
		
        // Valores setados via showPopUp()
        mText_Titulo =        (Vtf) popUpLayout.findViewById(R.id.idPopAutoW_title); 
        // =========== W ATUAL
        mView_WAtual_Fundo =  		(View)        				popUpLayout.findViewById(R.id.idPopAutoW_WAtual_Fundo);
        mText_WAtual_Editor = 		(Vtf) 			popUpLayout.findViewById(R.id.idPopAutoW_WAtual_Editor);
        mText_WAtual_AvisoMarcara= 	(Vtf) 			popUpLayout.findViewById(R.id.idPopAutoW_WAtual_AvisoMarcara);
        mText_WAtual_ErroMporKm= 	(Vtf) 			popUpLayout.findViewById(R.id.idPopAutoW_WAtual_ErroMporKm);
        mText_WAtual_Precisao=		(Vtf) 			popUpLayout.findViewById(R.id.idPopAutoW_WAtual_Precisao);
        btn_WAtual_Manter= 			(Vtf) 			popUpLayout.findViewById(R.id.idPopAutoW_WAtual_BotaoUsarEste);
        btn_WAtual_BotaoEspecial=	(Vtf) 			popUpLayout.findViewById(R.id.idPopAutoW_WAtual_BotaoEspecial);
        btn_WAtual_BotaoWFino= 		(Vtf) 			popUpLayout.findViewById(R.id.idPopAutoW_WAtual_WFino);
        mText_WAtual_AvisoEspecial=	(Vtf) 			popUpLayout.findViewById(R.id.idPopAutoW_WAtual_AvisoEspecial);
		
        // =============
        btn_WAtual_Manter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            	Trata_Click_W_Atual_Manter();
            }
        });

        // This click handler is empty, so the button only shows its text and takes part in layout.
        btn_WAtual_BotaoEspecial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        
        btn_WAtual_BotaoWFino.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        
        // =========== W MAGICO - AUTOMATICO
        mView_WAutomatico_Fundo = 		(View)        popUpLayout.findViewById(R.id.idPopAutoW_WAutomatico_Fundo);
        mText_WAutomatico_Editor = 		(Vtf) popUpLayout.findViewById(R.id.idPopAutoW_WAutomatico_Editor);
        mText_WAutomatico_AvisoMarcara= (Vtf) popUpLayout.findViewById(R.id.idPopAutoW_WAutomatico_AvisoMarcara);
        mText_WAutomatico_ErroMporKm= 	(Vtf) popUpLayout.findViewById(R.id.idPopAutoW_WAutomatico_ErroMporKm);
        mText_WAutomatico_Precisao= 	(Vtf) popUpLayout.findViewById(R.id.idPopAutoW_WAutomatico_Precisao);
        btn_WAutomatico_Manter = 		(Vtf) popUpLayout.findViewById(R.id.idPopAutoW_WAutomatico_BotaoUsarEste);
        btn_WAutomatico_BotaoEspecial = (Vtf) popUpLayout.findViewById(R.id.idPopAutoW_WAutomatico_BotaoEspecial);
        mText_WAutomatico_AvisoEspecial=(Vtf) popUpLayout.findViewById(R.id.idPopAutoW_WAutomatico_AvisoEspecial);
        
        // =============
        btn_WAutomatico_Manter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            	Trata_Click_W_Auto_Aceitar();
            }
        });

        btn_WAutomatico_BotaoEspecial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        
        // =========== W PADRÃO BASE
        mView_WBase_Fundo = 		   (View)        popUpLayout.findViewById(R.id.idPopAutoW_WBase_Fundo);
        mText_WBase_Editor = 		   (Vtf) popUpLayout.findViewById(R.id.idPopAutoW_WBase_Editor);
        mText_WBase_AvisoMarcara=	   (Vtf) popUpLayout.findViewById(R.id.idPopAutoW_WBase_AvisoMarcara);
        mText_WBase_ErroMporKm=		   (Vtf) popUpLayout.findViewById(R.id.idPopAutoW_WBase_ErroMporKm);
        mText_WBase_Precisao=		   (Vtf) popUpLayout.findViewById(R.id.idPopAutoW_WBase_Precisao);
        btn_WBase_BotaoUsarEste=       (Vtf) popUpLayout.findViewById(R.id.idPopAutoW_WBase_BotaoUsarEste);
        btn_WBase_BotaoEspecial=       (Vtf) popUpLayout.findViewById(R.id.idPopAutoW_WBase_BotaoEspecial);
        mText_WBase_AvisoEspecial=	   (Vtf) popUpLayout.findViewById(R.id.idPopAutoW_WBase_AvisoEspecial);
        
        // =============
        btn_WBase_BotaoUsarEste.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        btn_WBase_BotaoEspecial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        
        // =========== STATUS W
        mView_WStatus_Fundo = 		 (View)        popUpLayout.findViewById(R.id.idPopAutoW_WStatus_Fundo);
        mText_WStatus_Editor= 		 (Vtf) popUpLayout.findViewById(R.id.idPopAutoW_WStatus_Editor);
        mText_WStatus_AvisoMarcara= (Vtf) popUpLayout.findViewById(R.id.idPopAutoW_WStatus_AvisoMarcara);
        btn_WAuto_Reset= 			 (Vtf) popUpLayout.findViewById(R.id.idPopAutoW_WStatus_BotaoEspecial);
        
        // Reset only notifies the listener and leaves the popup open, unlike keep and accept.
        btn_WAuto_Reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            	Trata_Click_W_Auto_Reset();
            }
        });

	}

	/**
	 * Reports the keep choice, then closes the popup, which also triggers onDismiss.
	 */
	private  void Trata_Click_W_Atual_Manter() {
		listenerExterno.onManter_WAtual();
		ForcaHide_SemSom();
	}

	/**
	 * Passes the controller's current magic value at the moment of the click, not a copy taken
	 * when the popup was shown.
	 */
	private  void Trata_Click_W_Auto_Aceitar() {
		listenerExterno.onNovo_MagicW(mAutoWController.getdAfer_Magico());
		ForcaHide_SemSom();
	}

	/**
	 * Does not refresh the magic W texts; the panel keeps the values written by the last
	 * showPopUp.
	 */
	private void Trata_Click_W_Auto_Reset() {
		listenerExterno.onReset_MagicW();
	}

	/**
	 * Styles one Vtf to fill rectCircleVtf: a legend only when strComentario is non-empty, text
	 * size fitted to the mask, and a rounded background from reg_BordaCfg, or magenta when it is
	 * null. It clears the text, so callers must set the value after calling it.
	 */
	public void FormataVtf( Vtf vtf, Rect rectCircleVtf, String strComentario, String strMascaraEditor, int iCor_Texto, TRegBordaCfg reg_BordaCfg)
	{
		// A rect treated as empty by Vazio_Dummy leaves the view untouched; showPopUp hides the
		// same views through the same test.
		if (RectUtil.Vazio_Dummy(rectCircleVtf))
			return;
		
	    boolean bTemLegenda = ( !StringUtilTotem.StringVazia(strComentario) );
	    
	    vtf.setbTemLegenda(bTemLegenda);
	    vtf.setLegendaColor(Color.WHITE);
	    vtf.setLegendaText(strComentario);
	    // Legend spacing and size values passed straight to the Vtf.
	    vtf.setLegendaFolgaAndSize(8, 30);
	        
	    vtf.setTextColor(iCor_Texto); // Cor do editor
	    // Stretches glyphs horizontally by 20 percent; the fitted size below is computed after
	    // this so the scale is in effect.
	    vtf.setTextScaleX(1.2f);
	        
	    // The view is positioned purely by frame layout params built from the rect, in pixels of
	    // the popup content.
	    vtf.setLayoutParams(LayoutUtil.NovoFrameLayout(rectCircleVtf));

	    // Fits strMascaraEditor into the rect's width and height; the 0.2 and 0.1 factors and the
	    // 1000 limit are passed as they stand to the Vtf sizing routine.
	    float fTamTexto = vtf.calcRefitTextSize("", 
	    										strMascaraEditor, 
	    										rectCircleVtf.width(), rectCircleVtf.height(), 
												0.2f, 0.1f, 1000 );
	        
	    // Set in raw pixels because the rect is in pixels; a sp or dp unit would scale it again.
	    vtf.setTextSize(TypedValue.COMPLEX_UNIT_PX, fTamTexto);
	        
	    // Auto size is on only when no mask was given, since with a mask the size fitted above
	    // already covers the widest expected text.
	    vtf.setAutoSize(StringUtilTotem.StringVazia(strMascaraEditor));
	    vtf.setText("");
	    // A null config marks views whose caller paints its own background afterwards, as the
	    // title does right after this call.
	    if (reg_BordaCfg != null)
    	{
	    	vtf.setBackgroundDrawable(DrawUtils.RectRoundCorner(reg_BordaCfg));
	    }
	    else 
	    {
	    	vtf.setBackgroundColor(Color.MAGENTA);
	    }
	    	
	}

	/**
	 * Must run after the constructor and before any click or BotaoExterno call, as it sets the
	 * listener and the rects and button indices those paths use. Repeated calls redo the whole
	 * layout from the metrics given.
	 */
	public void showPopUp(DisplayMetrics _util_metrics, 
						  TRegBordaCfg reg_BordaCfg, 
						  OnPopupAutoWListener _listenerExterno) 
	{
		// Kept for later use; the window itself was sized by the constructor's metrics.
		mDisplayMetrics = _util_metrics;
		listenerExterno = _listenerExterno;
		
		Drawable Drawable_Verde  = mContext.getResources().getDrawable(R.drawable.btn_slice_base_100_verde);
		Drawable Drawable_Branco  = mContext.getResources().getDrawable(R.drawable.btn_slice_base_100_branco);
		Drawable Drawable_Amarelo  = mContext.getResources().getDrawable(R.drawable.btn_slice_base_100_amarelo);
		
		// Full-screen rect with origin at the top left, used both for the background and as the
		// base for CalculaRects.
		Rect r_Total = new Rect(0,0,_util_metrics.widthPixels, _util_metrics.heightPixels);
		
		Rect r_Total_Fundo = new Rect(r_Total);
		// Must come before any FormataVtf or visibility call below, since those read the rect
		// fields this fills.
		CalculaRects(r_Total);
		
		FrameLayout.LayoutParams layParams_Total_Fundo = LayoutUtil.NovoFrameLayout(r_Total_Fundo); 
		mFundoTela.setLayoutParams(layParams_Total_Fundo);
		mFundoTela.setBackgroundColor(mContext.getResources().getColor(R.color.azul_bem_escuro));
		
		// ==== TITULO
		String strComentario="";
		String strMascaraEditor="";
		int iCor_Texto= Color.BLACK;
		
		// Null border config here gives magenta, which is overwritten by the orange color on the
		// next line.
		FormataVtf(mText_Titulo,			// cx display
	    		RectTitulo,
	    		strComentario, // legenda - vazia = não colocar
	    		strMascaraEditor, // definir um texto padrão para máscara
	    		iCor_Texto,
	    		null
			  );
		mText_Titulo.setBackgroundColor(mContext.getResources().getColor(R.color.laranja_medio));
		// The count shown is the full controller list size, which can be larger than the at most
		// 52 rows the list shows.
		mText_Titulo.setText("W MAGICO - " 
							+ "CORREÇÕES" 
							+ " (" 
							+ mAutoWController.getListAutoW().size() 
							+ ")"

							);
		
		// ==== LISTA
		FrameLayout.LayoutParams layParamsLista = LayoutUtil.NovoFrameLayout(RectListView);
		
		// The list takes the space below the panel row, down to the bottom of the screen.
		mListView.setLayoutParams(layParamsLista);
		mListView.setBackgroundColor(mContext.getResources().getColor(R.color.preto));
		
		// ==== TELA - W ATUAL
		FrameLayout.LayoutParams layParamsWAtual_Fundo = LayoutUtil.NovoFrameLayout(Rect_WAtual_Fundo);
		// The panel frame is a separate view under the editor and button; its position comes from
		// Rect_WAtual_Fundo, which encloses them.
		mView_WAtual_Fundo.setLayoutParams(layParamsWAtual_Fundo);
		// A copy, so changing the fill color to yellow does not alter the caller's config that the
		// other views share.
		TRegBordaCfg reg_BordaCfgWAtual_Fundo = new TRegBordaCfg(reg_BordaCfg);
		reg_BordaCfgWAtual_Fundo.setiCor_FundoShape(Color.YELLOW);
		mView_WAtual_Fundo.setBackgroundDrawable(DrawUtils.RectRoundCorner(reg_BordaCfg));
		
		// ==== TELA - W ATUAL EDITOR
		strComentario="W ATUAL";
		strMascaraEditor="";
		// The editor gets the yellow copy, so its rounded box is yellow with black text and, after
		// the next call, a black legend.
		FormataVtf(mText_WAtual_Editor,			// cx display
	    		Rect_WAtual_Editor,
	    		strComentario, // legenda - vazia = não colocar
	    		strMascaraEditor, // definir um texto padrão para máscara
	    		iCor_Texto, 
	    		reg_BordaCfgWAtual_Fundo
			  );
		// Set after FormataVtf because that method forces the legend to white.
		mText_WAtual_Editor.setLegendaColor(Color.BLACK);
		
		// ==== TELA - W ATUAL AVISO MARCARA
		strComentario="";
		strMascaraEditor="";
		FormataVtf(mText_WAtual_AvisoMarcara,			// cx display
	    		Rect_WAtual_AvisoMarcara,
	    		strComentario, // legenda - vazia = não colocar
	    		strMascaraEditor, // definir um texto padrão para máscara
	    		Color.WHITE,
	    		reg_BordaCfg
			  );
		// ==== TELA - W ATUAL ERRO M POR KM
		strComentario="AO ACEITAR MARCARA";
		strMascaraEditor="";
		FormataVtf(mText_WAtual_ErroMporKm,			// cx display
	    		Rect_WAtual_ErroMporKm,
	    		strComentario, // legenda - vazia = não colocar
	    		strMascaraEditor, // definir um texto padrão para máscara
	    		Color.WHITE,
	    		reg_BordaCfg
			  );
		// ==== TELA - W ATUAL PRECISAO
		strComentario="PRECISAO DO W";
		// These precision fields share a fixed mask so their text size is fitted to it rather than
		// grown freely.
		strMascaraEditor=CteNavTotem.CTE_STR_MASC_EDITOR_PRECISAO_W_OU_FATOR;
		FormataVtf(mText_WAtual_Precisao,			// cx display
	    		Rect_WAtual_Precisao,
	    		strComentario, // legenda - vazia = não colocar
	    		strMascaraEditor, // definir um texto padrão para máscara
	    		Color.WHITE,
	    		reg_BordaCfg
			  );
		
		// ==== TELA - W ATUAL AVISO ESPECIAL
		strComentario="";
		strMascaraEditor="";
		FormataVtf(mText_WAtual_AvisoEspecial,			// cx display
	    		Rect_WAtual_AvisoEspecial,
	    		strComentario, // legenda - vazia = não colocar
	    		strMascaraEditor, // definir um texto padrão para máscara
	    		Color.WHITE,
	    		reg_BordaCfg
			  );
		
		// ==== TELA - W ATUAL BOTAO USAR ESTE
		btn_WAtual_Manter.setLayoutParams(LayoutUtil.NovoFrameLayout(Rect_WAtual_BotaoUsarEste));
		// The keep button has no background set here; its drawable comes later from listaBotoes
		// through RefreshFundosDosBotoes.
		String strTextoDoBotao = "MANTER";
		// Fits the label inside the button rect with black text.
		BtnUtil.AjustaTextoBotao(btn_WAtual_Manter, strTextoDoBotao, Rect_WAtual_BotaoUsarEste, Color.BLACK);
		
		// ==== TELA - W ATUAL BOTAO ESPECIAL
		btn_WAtual_BotaoEspecial.setLayoutParams(LayoutUtil.NovoFrameLayout(Rect_WAtual_BotaoEspecial));
		btn_WAtual_BotaoEspecial.setBackgroundDrawable(Drawable_Amarelo);
		strTextoDoBotao = "DIGITAR";
		BtnUtil.AjustaTextoBotao(btn_WAtual_BotaoEspecial, strTextoDoBotao, Rect_WAtual_BotaoEspecial, Color.BLACK);
		
		// ==== TELA - W ATUAL BOTAO W FINO
		btn_WAtual_BotaoWFino.setLayoutParams(LayoutUtil.NovoFrameLayout(Rect_WAtual_BotaoWFino));
		btn_WAtual_BotaoWFino.setBackgroundDrawable(Drawable_Amarelo);
		strTextoDoBotao = "W FINO (%W)";
		BtnUtil.AjustaTextoBotao(btn_WAtual_BotaoWFino, strTextoDoBotao, Rect_WAtual_BotaoWFino, Color.BLACK);
		
		// =========== W MAGICO - AUTOMATICO
		FrameLayout.LayoutParams layParamsWAuto_Fundo = LayoutUtil.NovoFrameLayout(Rect_WAutomatico_Fundo);
		mView_WAutomatico_Fundo.setLayoutParams(layParamsWAuto_Fundo);
		TRegBordaCfg reg_BordaCfgWAuto_Fundo = new TRegBordaCfg(reg_BordaCfg);
		reg_BordaCfgWAuto_Fundo.setiCor_FundoShape(Color.GREEN);
		mView_WAutomatico_Fundo.setBackgroundDrawable(DrawUtils.RectRoundCorner(reg_BordaCfg));
		
		// ==== TELA - W AUTO EDITOR
		strComentario="W MAGICO";
		strMascaraEditor="";
		FormataVtf(mText_WAutomatico_Editor,			// cx display
	    		Rect_WAutomatico_Editor,
	    		strComentario, // legenda - vazia = não colocar
	    		strMascaraEditor, // definir um texto padrão para máscara
	    		iCor_Texto, 
	    		reg_BordaCfgWAuto_Fundo
			  );
		mText_WAutomatico_Editor.setLegendaColor(Color.BLACK);
				
		// ==== TELA - W AUTO AVISO MARCARA
		strComentario="";
		strMascaraEditor="";
		FormataVtf(mText_WAutomatico_AvisoMarcara,			// cx display
	    		Rect_WAutomatico_AvisoMarcara,
	    		strComentario, // legenda - vazia = não colocar
	    		strMascaraEditor, // definir um texto padrão para máscara
	    		Color.WHITE,
	    		reg_BordaCfg
			  );
				
		// ==== TELA - W AUTO ERRO M POR KM
		strComentario="AO ACEITAR MARCARA";
		strMascaraEditor="";
		FormataVtf(mText_WAutomatico_ErroMporKm,			// cx display
	    		Rect_WAutomatico_ErroMporKm,
	    		strComentario, // legenda - vazia = não colocar
	    		strMascaraEditor, // definir um texto padrão para máscara
	    		Color.WHITE,
	    		reg_BordaCfg
			  );
		
		// ==== TELA - W PRECISAO
		strComentario="PRECISAO DO W";
		strMascaraEditor=CteNavTotem.CTE_STR_MASC_EDITOR_PRECISAO_W_OU_FATOR;
		FormataVtf(mText_WAutomatico_Precisao,			// cx display
	    		Rect_WAutomatico_Precisao,
	    		strComentario, // legenda - vazia = não colocar
	    		strMascaraEditor, // definir um texto padrão para máscara
	    		Color.WHITE,
	    		reg_BordaCfg
			  );
						
		// ==== TELA - W AUTO AVISO ESPECIAL
		strComentario="";
		strMascaraEditor="";
		FormataVtf(mText_WAutomatico_AvisoEspecial,			// cx display
	    		Rect_WAutomatico_AvisoEspecial,
	    		strComentario, // legenda - vazia = não colocar
	    		strMascaraEditor, // definir um texto padrão para máscara
	    		Color.WHITE,
	    		reg_BordaCfg
			  );
		
		// ==== TELA - W AUTO BOTAO USAR ESTE
		btn_WAutomatico_Manter.setLayoutParams(LayoutUtil.NovoFrameLayout(Rect_WAutomatico_BotaoUsarEste));
		// As with keep, the background of this button is applied later through listaBotoes, with
		// green as its normal drawable.
		strTextoDoBotao = "USAR AUTO";
		BtnUtil.AjustaTextoBotao(btn_WAutomatico_Manter, strTextoDoBotao, Rect_WAutomatico_BotaoUsarEste, Color.BLACK);
		
		// ==== TELA - W AUTO BOTAO ESPECIAL
		btn_WAutomatico_BotaoEspecial.setLayoutParams(LayoutUtil.NovoFrameLayout(Rect_WAutomatico_BotaoEspecial));
		btn_WAutomatico_BotaoEspecial.setBackgroundDrawable(Drawable_Amarelo);
		strTextoDoBotao = "DIGITAR";
		BtnUtil.AjustaTextoBotao(btn_WAutomatico_BotaoEspecial, strTextoDoBotao, Rect_WAutomatico_BotaoEspecial, Color.BLACK);	
		
		// =========== W MAGICO
		mText_WAutomatico_Editor.setText(mAutoWController.strAfer_Magico(mOpTipoAfer));
		
		// =========== W MAGICO
		mText_WAutomatico_Precisao.setText("x1.25%");
		
		// =========== W MAGICO
		mText_WAutomatico_AvisoMarcara.setText("xmarcará menos");
		
		// =========== W MAGICO
		mText_WAutomatico_ErroMporKm.setText("x-1.2m/km");
		
		// =========== W PADRÃO BASE
		int iCor_WPadraoBase = mContext.getResources().getColor(R.color.azul_claro_medio);
		// The base and status panels follow the same pattern as the two above: a frame view, a
		// colored config copy for the editor, then the smaller fields.
		FrameLayout.LayoutParams layParamsWBase_Fundo = LayoutUtil.NovoFrameLayout(Rect_WBase_Fundo);
		mView_WBase_Fundo.setLayoutParams(layParamsWBase_Fundo);
		TRegBordaCfg reg_BordaCfgWBase_Fundo = new TRegBordaCfg(reg_BordaCfg);
		reg_BordaCfgWBase_Fundo.setiCor_FundoShape(iCor_WPadraoBase);
		mView_WBase_Fundo.setBackgroundDrawable(DrawUtils.RectRoundCorner(reg_BordaCfg));
		
		// ==== TELA - W PADRÃO BASE EDITOR
		strComentario="W BASE";
		strMascaraEditor="";
		FormataVtf(mText_WBase_Editor,			// cx display
	    		Rect_WBase_Editor,
	    		strComentario, // legenda - vazia = não colocar
	    		strMascaraEditor, // definir um texto padrão para máscara
	    		iCor_Texto, 
	    		reg_BordaCfgWBase_Fundo
			  );
		mText_WBase_Editor.setLegendaColor(Color.BLACK);
		
		// ==== TELA - W PADRÃO BASE EDITOR AVISO MARCARA
		strComentario="";
		strMascaraEditor="";
		FormataVtf(mText_WBase_AvisoMarcara,			// cx display
	    		Rect_WBase_AvisoMarcara,
	    		strComentario, // legenda - vazia = não colocar
	    		strMascaraEditor, // definir um texto padrão para máscara
	    		Color.WHITE,
	    		reg_BordaCfg
			  );
		// ==== TELA - W PADRÃO BASE ERRO M POR KM
		strComentario="AO ACEITAR MARCARA";
		strMascaraEditor="";
		FormataVtf(mText_WBase_ErroMporKm,			// cx display
	    		Rect_WBase_ErroMporKm,
	    		strComentario, // legenda - vazia = não colocar
	    		strMascaraEditor, // definir um texto padrão para máscara
	    		Color.WHITE,
	    		reg_BordaCfg
			  );
		// ==== TELA - W PADRÃO BASE PRECISAO
		strComentario="PRECISAO DO W";
		strMascaraEditor=CteNavTotem.CTE_STR_MASC_EDITOR_PRECISAO_W_OU_FATOR;
		FormataVtf(mText_WBase_Precisao,			// cx display
	    		Rect_WBase_Precisao,
	    		strComentario, // legenda - vazia = não colocar
	    		strMascaraEditor, // definir um texto padrão para máscara
	    		Color.WHITE,
	    		reg_BordaCfg
			  );
		// ==== TELA - W PADRÃO BASE - AVISO ESPECIAL
		strComentario="";
		strMascaraEditor="";
		FormataVtf(mText_WBase_AvisoEspecial,			// cx display
	    		Rect_WBase_AvisoEspecial,
	    		strComentario, // legenda - vazia = não colocar
	    		strMascaraEditor, // definir um texto padrão para máscara
	    		Color.WHITE,
	    		reg_BordaCfg
			  );
				
		// ==== TELA - W PADRÃO BASE - BOTAO USAR ESTE - não tem
		// ==== TELA - W PADRÃO BASE - BOTAO ESPECIAL
		btn_WBase_BotaoEspecial.setLayoutParams(LayoutUtil.NovoFrameLayout(Rect_WBase_BotaoEspecial));
		btn_WBase_BotaoEspecial.setBackgroundDrawable(Drawable_Amarelo);
		strTextoDoBotao = "DIGITAR";
		BtnUtil.AjustaTextoBotao(btn_WBase_BotaoEspecial, strTextoDoBotao, Rect_WBase_BotaoEspecial, Color.BLACK);
		
		// =========== W PADRÃO BASE
		mText_WBase_Editor.setText("10034");
		
		// =========== STATUS W
		int iCor_WStatusW = mContext.getResources().getColor(R.color.rosa_dialog2);
		// Status panel colored from the dialog pink resource; the reset label uses this same
		// color.
		FrameLayout.LayoutParams layParamsWStatus_Fundo = LayoutUtil.NovoFrameLayout(Rect_WStatus_Fundo);
		mView_WStatus_Fundo.setLayoutParams(layParamsWStatus_Fundo);
		TRegBordaCfg reg_BordaCfgWStatus_Fundo = new TRegBordaCfg(reg_BordaCfg);
		reg_BordaCfgWStatus_Fundo.setiCor_FundoShape(iCor_WStatusW);
		mView_WStatus_Fundo.setBackgroundDrawable(DrawUtils.RectRoundCorner(reg_BordaCfg));
		
		// =========== STATUS W EDITOR
		strComentario="STATUS AUTO";
		strMascaraEditor="";
		FormataVtf(mText_WStatus_Editor,			// cx display
	    		Rect_WStatus_Editor,
	    		strComentario, // legenda - vazia = não colocar
	    		strMascaraEditor, // definir um texto padrão para máscara
	    		iCor_Texto, 
	    		reg_BordaCfgWStatus_Fundo
			  );
		mText_WStatus_Editor.setLegendaColor(Color.BLACK);
		
		// =========== STATUS W EDITOR AVISO MARCARA
		strComentario="";
		strMascaraEditor="";
		FormataVtf(mText_WStatus_AvisoMarcara,			// cx display
	    		Rect_WStatus_AvisoMarcara,
	    		strComentario, // legenda - vazia = não colocar
	    		strMascaraEditor, // definir um texto padrão para máscara
	    		Color.WHITE,
	    		reg_BordaCfg
			  );
		
		// ==== TELA - STATUS W - BOTAO RESET
		btn_WAuto_Reset.setLayoutParams(LayoutUtil.NovoFrameLayout(Rect_WAuto_Reset));
		btn_WAuto_Reset.setBackgroundDrawable(Drawable_Amarelo);
		strTextoDoBotao = "RESET";
		// The reset label takes the panel's color rather than black, while its background is the
		// yellow slice.
		BtnUtil.AjustaTextoBotao(btn_WAuto_Reset, strTextoDoBotao, Rect_WAuto_Reset, iCor_WStatusW);

		// ==== TELA - STATUS W - TEXTO
		strMascaraEditor="DENTRO DA FAIXA";
		// The string is reused here as the status text, not as a mask.
		mText_WStatus_Editor.setText(strMascaraEditor);

		// Each view is shown only when its rect is not empty under Vazio_Dummy, so rects that
		// CalculaRects leaves at zero hide their views.
		mListView.setVisibility(TelaAux.Visivel(!RectUtil.Vazio_Dummy(RectListView)));
		
		// =========== W ATUAL
		mView_WAtual_Fundo.setVisibility(TelaAux.Visivel(!RectUtil.Vazio_Dummy(Rect_WAtual_Fundo)));
		// Runs after all FormataVtf calls so layout and visibility come from the same rect values.
		mText_WAtual_Editor.setVisibility(TelaAux.Visivel(!RectUtil.Vazio_Dummy(Rect_WAtual_Editor)));
		mText_WAtual_AvisoMarcara.setVisibility(TelaAux.Visivel(!RectUtil.Vazio_Dummy(Rect_WAtual_AvisoMarcara)));
		mText_WAtual_ErroMporKm.setVisibility(TelaAux.Visivel(!RectUtil.Vazio_Dummy(Rect_WAtual_ErroMporKm)));
		mText_WAtual_Precisao.setVisibility(TelaAux.Visivel(!RectUtil.Vazio_Dummy(Rect_WAtual_Precisao)));
		btn_WAtual_Manter.setVisibility(TelaAux.Visivel(!RectUtil.Vazio_Dummy(Rect_WAtual_BotaoUsarEste)));
		btn_WAtual_BotaoEspecial.setVisibility(TelaAux.Visivel(!RectUtil.Vazio_Dummy(Rect_WAtual_BotaoEspecial)));
		btn_WAtual_BotaoWFino.setVisibility(TelaAux.Visivel(!RectUtil.Vazio_Dummy(Rect_WAtual_BotaoWFino)));
		// =========== W AUTO
		mView_WAutomatico_Fundo.setVisibility(TelaAux.Visivel(!RectUtil.Vazio_Dummy(Rect_WAutomatico_Fundo)));
		mText_WAutomatico_Editor.setVisibility(TelaAux.Visivel(!RectUtil.Vazio_Dummy(Rect_WAutomatico_Editor)));
		mText_WAutomatico_AvisoMarcara.setVisibility(TelaAux.Visivel(!RectUtil.Vazio_Dummy(Rect_WAutomatico_AvisoMarcara)));
		mText_WAutomatico_ErroMporKm.setVisibility(TelaAux.Visivel(!RectUtil.Vazio_Dummy(Rect_WAutomatico_ErroMporKm)));
		mText_WAutomatico_Precisao.setVisibility(TelaAux.Visivel(!RectUtil.Vazio_Dummy(Rect_WAutomatico_Precisao)));
		btn_WAutomatico_BotaoEspecial.setVisibility(TelaAux.Visivel(!RectUtil.Vazio_Dummy(Rect_WAutomatico_BotaoEspecial)));
		// The accept button is not driven by its rect: it shows only while the controller reports
		// a valid magic value for this measurement type.
		SetaVisibilidadeBotao_WAuto_Manter();
		// =========== W BASE (PADRÃO)
		mView_WBase_Fundo.setVisibility(TelaAux.Visivel(!RectUtil.Vazio_Dummy(Rect_WBase_Fundo)));
		mText_WBase_Editor.setVisibility(TelaAux.Visivel(!RectUtil.Vazio_Dummy(Rect_WBase_Editor)));
		mText_WBase_AvisoMarcara.setVisibility(TelaAux.Visivel(!RectUtil.Vazio_Dummy(Rect_WBase_AvisoMarcara)));
		mText_WBase_ErroMporKm.setVisibility(TelaAux.Visivel(!RectUtil.Vazio_Dummy(Rect_WBase_ErroMporKm)));
		mText_WBase_Precisao.setVisibility(TelaAux.Visivel(!RectUtil.Vazio_Dummy(Rect_WBase_Precisao)));
		btn_WBase_BotaoUsarEste.setVisibility(TelaAux.Visivel(!RectUtil.Vazio_Dummy(Rect_WBase_BotaoUsarEste)));
		btn_WBase_BotaoEspecial.setVisibility(TelaAux.Visivel(!RectUtil.Vazio_Dummy(Rect_WBase_BotaoEspecial)));
		// =========== STATUS W
		mView_WStatus_Fundo.setVisibility(TelaAux.Visivel(!RectUtil.Vazio_Dummy(Rect_WStatus_Fundo)));
		mText_WStatus_Editor.setVisibility(TelaAux.Visivel(!RectUtil.Vazio_Dummy(Rect_WStatus_Editor)));
		mText_WStatus_AvisoMarcara.setVisibility(TelaAux.Visivel(!RectUtil.Vazio_Dummy(Rect_WStatus_AvisoMarcara)));
		btn_WAuto_Reset.setVisibility(TelaAux.Visivel(!RectUtil.Vazio_Dummy(Rect_WAuto_Reset)));
		
		// ==============
		// ==============
		// ==============

		mText_WAtual_Editor.setText( FormataNavTotem.strW_Ou_Fator_As_Config() );

		// ===========================================
		// INI Seleção do fundo
		// ===========================================
		mDrawableFundoSelected =  Drawable_Branco;
		// Built after visibility is final, because RefreshFundosDosBotoes and
		// IncDecIndice_SemRefresh skip buttons that are not VISIBLE.
		listaBotoes.clear();
		
		// Add order fixes the indices: keep at 0 with yellow, accept at 1 with green, reset at 2
		// with yellow.
		TRegBotFundo regBot = new TRegBotFundo(btn_WAtual_Manter, Drawable_Amarelo);
		listaBotoes.add(regBot);
		regBot = new TRegBotFundo(btn_WAutomatico_Manter, Drawable_Verde);
		listaBotoes.add(regBot);
		regBot = new TRegBotFundo(btn_WAuto_Reset, Drawable_Amarelo);
		listaBotoes.add(regBot);
		
		// Indices dos botoes na listaBotoes
		iInd_Botao_W_ATUAL_MANTER = 0;
		// These must match the add order above; BotaoExterno_AUX dispatches on them.
		iInd_Botao_W_AUTO_ACEITAR = 1;
		iInd_Botao_W_AUTO_RESET = 2;
		
		// Isto aqui faz o refresh
		RefreshFundosDosBotoes();
		
		// ===========================================
		// FIM Seleção do fundo
		// ===========================================
		
		RefreshHelp();
		// Refreshes for the current selection before the window appears.
		RefreshModo();
		// A non-null background is given to the PopupWindow before it is shown.
		PopupWindowGlobal.setBackgroundDrawable(new BitmapDrawable());
		// Non-focusable, so key events stay with the activity, which can drive the selection
		// through the BotaoExterno_* methods.
		PopupWindowGlobal.setFocusable(false);
		// Centered on the screen; the window already spans the full screen size given at
		// construction.
		PopupWindowGlobal.showAtLocation(popUpLayout, Gravity.CENTER, 0, 0);
	}


	/**
	 * Called on each showPopUp, so the button appears or hides as the controller's magic value
	 * becomes valid or not.
	 */
	private void SetaVisibilidadeBotao_WAuto_Manter() {
		// Decided per mOpTipoAfer, the same measurement type used for the text of the magic
		// editor.
		btn_WAutomatico_Manter.setVisibility(TelaAux.Visivel(mAutoWController.isAfer_MagicoValido(mOpTipoAfer)));
	}



	/**
	 * Recomputes every panel rect from r_Total in pixels. Only the title, list, current W and
	 * magic W panels get positions; the base and status rects keep (0,0,0,0).
	 */
	private void CalculaRects(Rect r_Total) 
	{
		// Base unit: the x pixel count for 10 mm, so the layout keeps physical size across screen
		// densities. Example: at 10 px per mm this is 100 px.
		int iTamQuadradinho = PxDpUtil.convertMMToPx((float) (1*10), mContext).x;

		// Scratch rects filled by the split helpers; r_LinhaBase and r_LinhaStatus are never
		// positioned, so copies of them stay empty.
		Rect r_barra_botao = new Rect();
		Rect r_EditIssoe = new Rect();
		Rect r_LinhaStatus = new Rect();
		Rect r_LinhaBase = new Rect();
		Rect r_LinhaDir = new Rect();
		Rect r_LinhaEsq = new Rect();

		{
			// Every rect is replaced by a new zero rect first, so nothing from an earlier call,
			// with other metrics, carries over.
			RectTitulo = new Rect ( 0,0,0,0);
			RectListView = new Rect ( 0,0,0,0);

			Rect r_LinhaAtual_Aux = new Rect ( 0,0,0,0);
			Rect_WAtual_Fundo = new Rect ( 0,0,0,0);
			Rect_WAtual_Editor = new Rect ( 0,0,0,0);
			Rect_WAtual_AvisoMarcara = new Rect ( 0,0,0,0);
			Rect_WAtual_ErroMporKm = new Rect ( 0,0,0,0);
			Rect_WAtual_Precisao = new Rect ( 0,0,0,0);
			Rect_WAtual_BotaoUsarEste = new Rect ( 0,0,0,0);
			Rect_WAtual_BotaoEspecial = new Rect ( 0,0,0,0);
			Rect_WAtual_BotaoWFino = new Rect ( 0,0,0,0);
			Rect_WAtual_AvisoEspecial = new Rect ( 0,0,0,0);
			
			Rect r_LinhaAuto_Aux = new Rect ( 0,0,0,0);
			Rect_WAutomatico_Fundo = new Rect ( 0,0,0,0);
			Rect_WAutomatico_Editor = new Rect ( 0,0,0,0);
			Rect_WAutomatico_AvisoMarcara = new Rect ( 0,0,0,0);
			Rect_WAutomatico_ErroMporKm = new Rect ( 0,0,0,0);
			Rect_WAutomatico_Precisao = new Rect ( 0,0,0,0);
			Rect_WAutomatico_BotaoUsarEste = new Rect ( 0,0,0,0);
			Rect_WAutomatico_BotaoEspecial = new Rect ( 0,0,0,0);
			Rect_WAutomatico_AvisoEspecial = new Rect ( 0,0,0,0);
			
			Rect r_LinhaBase_Aux = new Rect ( 0,0,0,0);
			Rect_WBase_Fundo = new Rect ( 0,0,0,0);
			Rect_WBase_Editor = new Rect ( 0,0,0,0);
			Rect_WBase_AvisoMarcara = new Rect ( 0,0,0,0);
			Rect_WBase_ErroMporKm = new Rect ( 0,0,0,0);
			Rect_WBase_Precisao = new Rect ( 0,0,0,0);
			Rect_WBase_BotaoUsarEste = new Rect ( 0,0,0,0);
			Rect_WBase_BotaoEspecial = new Rect ( 0,0,0,0);
			Rect_WBase_BotaoWFino = new Rect ( 0,0,0,0);
			Rect_WBase_AvisoEspecial = new Rect ( 0,0,0,0);
			
			Rect r_LinhaStatus_Aux = new Rect ( 0,0,0,0);
			Rect_WStatus_Fundo = new Rect ( 0,0,0,0);
			Rect_WStatus_Editor = new Rect ( 0,0,0,0);
			Rect_WStatus_AvisoMarcara = new Rect ( 0,0,0,0);
			Rect_WStatus_ErroMporKm = new Rect ( 0,0,0,0);
			Rect_WStatus_Precisao = new Rect ( 0,0,0,0);
			Rect_WStatus_BotaoUsarEste = new Rect ( 0,0,0,0);
			Rect_WAuto_Reset = new Rect ( 0,0,0,0);
			Rect_WStatus_AvisoEspecial = new Rect ( 0,0,0,0);

			// Gap of 6 dp between areas, turned into pixels for this screen.
			int iPx6Dp = (int)PxDpUtil.convertDpToPixel(6f, mContext);

			// ======== RECT TITULO
			RectTitulo.set(r_Total);
			// Title height is 0.7 units. Example: with a 100 px unit the title covers rows 0 to
			// 70.
			RectTitulo.bottom= RectTitulo.top+ (int)(iTamQuadradinho*0.7);

			// ======== RECT ABAIXO DO TITULO
			Rect r_Corpo = new Rect(r_Total);
			// The body starts at the title bottom, then loses one gap at the top.
			r_Corpo.top = RectTitulo.bottom;
			RectUtil.TiraCima(r_Corpo, iPx6Dp);

			// ======== RECT LINHA DOS QUADROS (esquerda e direita)
			Rect r_Linha0 = new Rect(r_Corpo);
			// The panel row is 2.5 units tall. Example: 100 px unit, 1080 px high screen: title 0
			// to 70, body from 70 plus the gap, panel row 250 px tall.
			r_Linha0.bottom = r_Linha0.top + (int) (2.5*iTamQuadradinho);
			// Splits the panel row into r_LinhaEsq for the current W and r_LinhaDir for the magic
			// W, with 0.5 as the left weight.
			RectUtil.DistribuiHorizontalPesoEsq(r_LinhaEsq, (float) 0.5, r_LinhaDir, 	r_Linha0, (float) 0.0, true);

			// ======== RECT LISTA (abaixo da linha dos quadros)
			RectListView.set(r_Corpo);
			// The list starts under the panel row and keeps the body's bottom, so it takes all
			// remaining height.
			RectListView.top = r_Linha0.bottom;
			RectUtil.TiraCima(RectListView, iPx6Dp);

			// Left panel loses a gap on the right and bottom, separating it from the right panel
			// and the list.
			r_LinhaAtual_Aux.set(r_LinhaEsq);
			RectUtil.TiraDir(r_LinhaAtual_Aux, iPx6Dp);
			RectUtil.TiraBaixo(r_LinhaAtual_Aux, iPx6Dp);

			// The right panel loses only a bottom gap, so it reaches the right screen edge.
			r_LinhaAuto_Aux.set(r_LinhaDir);
			RectUtil.TiraBaixo(r_LinhaAuto_Aux, iPx6Dp);

			// r_LinhaBase is still zero here, so the base rect copy stays empty.
			r_LinhaBase_Aux.set(r_LinhaBase);
			RectUtil.TiraDir(r_LinhaAuto_Aux, iPx6Dp);
			r_LinhaStatus_Aux.set(r_LinhaStatus);

			// ======= RECTs - W ATUAL
			Rect_WAtual_Fundo.set(r_LinhaAtual_Aux);
			// Inner area inset by one gap on every side, so the editor and button sit inside the
			// colored frame.
			Rect r_WAtual_Interno = new Rect(Rect_WAtual_Fundo);
			RectUtil.TiraTodosLados(r_WAtual_Interno, iPx6Dp);

			// Top 0.6 of the inner area goes to the editor, the rest to the button bar.
			RectUtil.DistribuiVerticalPesoCima(r_EditIssoe, (float) 0.6, 	r_barra_botao, 		r_WAtual_Interno, 	true);
			// Gap between the editor and the button below it.
			RectUtil.TiraBaixo(r_EditIssoe, iPx6Dp);

			// Only the editor and keep button are placed; the other current W fields stay zero and
			// are therefore hidden.
			Rect_WAtual_Editor.set(r_EditIssoe);
			Rect_WAtual_BotaoUsarEste.set(r_barra_botao);

			// ======= RECTs - W AUTO
			Rect_WAutomatico_Fundo.set(r_LinhaAuto_Aux);
			// Same split as the left panel, reusing the same scratch rects, so the left values
			// must be copied out before this point, as they are above.
			Rect r_WAuto_Interno = new Rect(Rect_WAutomatico_Fundo);
			RectUtil.TiraTodosLados(r_WAuto_Interno, iPx6Dp);

			// Overwrites r_EditIssoe and r_barra_botao; the current W rects hold their own copies
			// from set() above.
			RectUtil.DistribuiVerticalPesoCima(r_EditIssoe, (float) 0.6, 	r_barra_botao, 		r_WAuto_Interno, 	true);
			RectUtil.TiraBaixo(r_EditIssoe, iPx6Dp);

			Rect_WAutomatico_Editor.set(r_EditIssoe);
			Rect_WAutomatico_BotaoUsarEste.set(r_barra_botao);
		} // ======= RECTs
		
	}


	// Aplica o fundo selecionado ou o original nos botoes visiveis
	public void RefreshFundosDosBotoes() 
	{
		// Exceptions are caught and ignored, so a failure partway leaves the remaining buttons
		// with their previous backgrounds.
		try
		{
			// Hidden buttons are skipped and keep whatever background they had.
			for (int i=0;i<listaBotoes.size();i++)
			{
				// Aproveita e vai aplicando em todos
				if (listaBotoes.get(i).getVwView().getVisibility()==View.VISIBLE )
					SetaFundoDrawable(i, listaBotoes.get(i), iIndSelected);
			}
		} catch (Exception e) 
		{
		}
	}

	/**
	 * Moves the highlight to the next visible button, wrapping at the end, then repaints the
	 * backgrounds.
	 */
	public void BotaoExterno_Incrementa() 
	{
		IncDecIndice_SemRefresh(true);
		RefreshFundosDosBotoes();
		RefreshHelp();
	}
	
	/**
	 * Same as the increment, going backwards and wrapping from 0 to the last button.
	 */
	public void BotaoExterno_Decrementa() 
	{
		IncDecIndice_SemRefresh(false);
		RefreshFundosDosBotoes();
		RefreshHelp();
	}
	
	public void RefreshModo() 
	{
		if (iIndSelected==iInd_Botao_W_ATUAL_MANTER)
		{
		} else
		if (iIndSelected==iInd_Botao_W_AUTO_ACEITAR)
		{
		} else
		if (iIndSelected==iInd_Botao_W_AUTO_RESET)
		{
		}
	}
	
	
	/**
	 * Acts on the highlighted button as its click would. With the default indices of 0, 1 and 2,
	 * an index outside them matches no branch and only RefreshHelp runs.
	 */
	public void BotaoExterno_AUX()
	{
		
		// Keep and accept close the popup inside their handlers, so the RefreshModo after them
		// runs on an already dismissed window.
		if (iIndSelected==iInd_Botao_W_ATUAL_MANTER)
		{
			Trata_Click_W_Atual_Manter();
			RefreshModo();
		} else
		if (iIndSelected==iInd_Botao_W_AUTO_ACEITAR)
		{
			Trata_Click_W_Auto_Aceitar();
			RefreshModo();
		} else
		if (iIndSelected==iInd_Botao_W_AUTO_RESET)
		{
			Trata_Click_W_Auto_Reset();
			RefreshModo();
		} 

		RefreshHelp();
	}
	
	/**
	 * Closes without choosing anything; the listener gets only onDismiss.
	 */
	public void BotaoExterno_AUX_2()
	{
		ForcaHide_SemSom();
	}

	/**
	 * Any dismissal goes through the window's dismiss listener, which forwards onDismiss.
	 */
	public void ForcaHide_SemSom() 
	{
		// PopupWindow.dismiss on a window that is not showing has no effect.
		PopupWindowGlobal.dismiss();
	}

	private void IncDecIndice_SemRefresh(boolean bSoma) 
	{
		// Tries at most size steps, so with every other button hidden the selection comes back
		// to where it started. Example: with 3 buttons and only index 0 visible, one increment goes
		// 0→1→2→0 and stops on 0. If no button is visible, the index makes a full turn and ends
		// where it started.
		for (int i=0; i<listaBotoes.size();i++)
		{
			// Forward step wraps from the last index back to 0.
			if (bSoma)
			{
				iIndSelected++;
				if (iIndSelected >= listaBotoes.size())
					iIndSelected=0;
			} else
			{
				// Backward step wraps from 0 to the last index.
				iIndSelected--;
				if (iIndSelected < 0)
					iIndSelected=listaBotoes.size()-1;
			}
			// Stops on the first visible button reached; hidden ones are stepped over.
			if (listaBotoes.get(iIndSelected).getVwView().getVisibility()==View.VISIBLE )
				break;
		}		
	}

	/**
	 * Compares the row index with the iIndSelected field: the match gets the selected drawable,
	 * all others get their own normal drawable.
	 */
	private void SetaFundoDrawable(int iIndLinha, TRegBotFundo regFundoAlt, int iIndBotao) throws Exception 
	{
		if (iIndLinha == iIndSelected)
			regFundoAlt.getVwView().setBackgroundDrawable(mDrawableFundoSelected);
		else
			regFundoAlt.getVwView().setBackgroundDrawable(regFundoAlt.getDrawFundoOriginal());
		
	}
	
	
	public boolean isShowing()
	{
		boolean bExiste=false;
		try
		{
			// False when the window was never created or the check throws.
			bExiste= (PopupWindowGlobal!=null)?PopupWindowGlobal.isShowing():false;
		} catch (Exception e) 
		{
		}
		
		return bExiste;
	}
	
	public void RefreshHelp()
	{

	}


}
