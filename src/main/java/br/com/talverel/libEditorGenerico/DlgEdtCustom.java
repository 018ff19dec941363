/*
 * Shows a numeric keypad or a simple button panel as a PopupWindow centred on the screen, edits a
 * value as text in a single Vtf view, and reports the outcome to an OnDlgEdtCustomListener. The
 * constructor inflates the views once and routes every on-screen key to TrataDigitacao_ComSom as a
 * logical key. ShowEditor stores the TRegEditorCfg and derives the digit limits from the mask. It
 * then builds all view rectangles through Tela_Resize_Visibility, which runs one of two layout
 * builders and then applies the rectangles to the views. Finally it shows the popup with the
 * suggested value. Enter converts the text back to an integer through EditorParaRAM and calls
 * onOk; Esc, Voltar and an unexplained dismiss call onCancel or onVoltaCampo. ShowEditor must run
 * before any method that reads the configuration.
 */
package br.com.talverel.libEditorGenerico;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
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
import br.com.talverel.libBotaoSlice.BtnUtil;
import br.com.talverel.libSom.EnumTipoTeclado;
import br.com.talverel.libSom.Som;
import br.com.talverel.libSom.Sounds;
import br.com.talverel.libdialogs.Dlgs;
import br.com.talverel.packBean.EnumOrigemBotaoClick;
import br.com.talverel.packFormatacoes.FormatacoesUtils;
import br.com.talverel.packUtilsTotem.PxDpUtil;
import br.com.talverel.pakLayout.LayoutUtil;
import br.com.talverel.pakLayout.RectUtil;

import java.util.ArrayList;

/**
 * One instance owns a single popup and view tree that are reused across many ShowEditor calls, so
 * every call resets its per-session flags, configuration and listener rather than rebuilding
 * views.
 */
public class DlgEdtCustom {

	private static final String TAG_DIGITA = "DIGITA";
	
	/**
	 * Cleared at the start of ShowEditor and set by the Esc cases of TrataDigitacao_ComSom;
	 * ShowEditor shows the popup only while it is still false after the layout pass.
	 */
	private boolean bPediuFechamentoExterno = false;
	/**
	 * Held true while ShowEditor runs so isShowing already reports an open editor before the popup
	 * itself is showing.
	 */
	private boolean bEmCriacao = false;
	
	// Variaveis globais -------------------------------
	private View popUpView = null;
	/**
	 * Reset to the undefined motive each time the popup is shown; every editor key that closes the
	 * popup sets its own motive before calling dismiss, so the dismiss listener reports a Back
	 * cancel only when no key claimed the close.
	 */
	private EnumMotivoDismiss mMotivoDismiss = EnumMotivoDismiss.CTE_MOTIVO_DISMISS_BOTAO_INDEFINIDO;
	/**
	 * Starts as the constructor's Activity and is replaced in ShowEditor by the configuration's
	 * context, which then supplies resources, toasts and error dialogs.
	 */
	private Context  mContext = null;
	/**
	 * Taken from the configuration in ShowEditor; its pixel width and height become the base
	 * rectangle and the popup size.
	 */
	private DisplayMetrics mDisplayMetricsX = null;
	/**
	 * Caller's identifier of the field being edited, stored by ShowEditor and handed back by
	 * getiEditadoID.
	 */
	private int          iEditadoID;
	/**
	 * Null until the first ShowEditor; isEditorDeNumero and the layout code read it, so any key or
	 * external button handled before that call has no configuration to consult.
	 */
	TRegEditorCfg mRegEditorCfg;
	
	/**
	 * All four backgrounds are created once in the constructor and re-filled by
	 * DrawUtils.AplicaDadosDrawable on every layout pass, so the views keep the same drawable
	 * objects between sessions.
	 */
	private GradientDrawable drawFundoEditorCompleto;				//!<Fundo usado no editor Completo
	private GradientDrawable drawFundoText_Main;					//!<Fundo no text do valor a editar
	private GradientDrawable drawFundoText_Secundario;				//!<Fundo no text secundario
	private GradientDrawable drawFundoText_Terciario;				//!<Fundo no text terciario
	
	/**
	 * Integer value shown when the editor opens and restored by a long click on the main text; in
	 * the 10-metre mode ShowEditor stores it divided by 10.
	 */
	private int mValorSugerido;
	/**
	 * Number of digits the mask allows after the point, for example 2 for "999.99"; it pads the
	 * fraction in EditorParaRAM and sets the power of ten in InteiroDecimalParaEditor.
	 */
	private int mMascMaximoDigParteFrac;
	/**
	 * Number of digits the mask allows before the point, for example 3 for "999.99";
	 * QtdeDigitosAdequado refuses a new digit once the integer part reaches it.
	 */
	private int mMascMaximoDigParteInteira;
	/**
	 * Mask text in force; besides giving the digit limits it is the sample string used to size the
	 * main text's font.
	 */
	private String mStrMarcaraEditor;	
	private String mNomeEditor = "x-x";
	/**
	 * Flipped by MudaLayout_Resize when the configuration offers an alternative layout, and reset
	 * to A by ShowEditor.
	 */
	private boolean bSelecionadoOpcao_A = true;	//indicador da opcao de layout selecionada (A ou B)
	/**
	 * True when the mask contains a point; it switches the formatting, the point key and the
	 * conversion between decimal and plain integer handling.
	 */
	boolean bTemPontoDecimal;
	/**
	 * True right after opening, after a long-click restore and after Mais or Menos; the next digit
	 * or point key then replaces the whole text instead of appending to it.
	 */
	private boolean bPrimeiraTecla = true;
	/**
	 * Set only for the number editor from the edit type in the configuration; in the text editor
	 * it keeps whatever value the previous session left.
	 */
	boolean bTemBotaoVoltar;
	boolean bTemBotaoIncDec;
	
	// Objetos globais ---------------------------------
	private OnDlgEdtCustomListener listenerExterno = null;
	private PopupWindow          PopupWindowGlobal;         //!< Objeto principal
	private View                 mView_Fundo;				//!<Preenche todo o editor
	/**
	 * Its text is the only store of the value being edited: key handlers read it, change it and
	 * write it back, and Enter converts it.
	 */
	private Vtf                  mText_Main_E_Editor;       //!< Mostra texto em cima do teclado
	
	private Vtf                  mText_Secundario;			//!< Mostra texto opcional 1
	private Vtf                  mText_Terciario;			//!< Mostra texto opcional 2

	private ImageView btn_Enter_Ok;
	private ImageView btn_Esc_Cancela;
	private ImageView btn_Volta_Campo;
	private ImageView btn_Mais;
	private ImageView btn_Menos;
	private ImageView btn_Zero; 
	
	private ImageView btn_Hum;
	private ImageView btn_Dois;
	private ImageView btn_Tres;
	
	private ImageView btn_Quatro;
	private ImageView btn_Cinco;
	private ImageView btn_Seis;
	
	private ImageView btn_Sete;
	private ImageView btn_Oito;
	private ImageView btn_Nove;
	
	private ImageView btn_BackSpace;
	private ImageView btn_Ponto;
	
	/**
	 * Holds the target rectangle of every view; the layout builders fill it and setVisibilidade
	 * hides each view whose rectangle RectUtil.Vazio_Dummy reports as empty.
	 */
	private TRegRect RegRect;
	//-------------------------------------------------
	
	/**
	 * Construtor
	 * @param context
	 * @param ppDisplayMetrics
	 * @param pNomeEditor
	 */
	public DlgEdtCustom(Context context, DisplayMetrics ppDisplayMetrics, String pNomeEditor) 
	{
		// Builds the view tree once and attaches the click listeners, while the main text's
		// listeners are set later on each layout pass because they depend on the editor type; the
		// context must be an Activity because of the cast used for the inflate root.
		mContext = context;
		RegRect = new TRegRect();
		
		mNomeEditor = pNomeEditor;
		
		// Componentes -------------------------------------
		LayoutInflater layoutInflater = 
			(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// With a non-null root, LayoutInflater attaches the new views to it and returns that root;
		// when the Activity has no view with this id the root is null and the detached inflated
		// tree is returned, ready to become the popup content.
		popUpView = layoutInflater.inflate(R.layout.dialog_edicao_custom, (ViewGroup) ((Activity) mContext).findViewById(R.id.idEditorNum_popup_root));

		
		// A default border configuration only gives the four drawables an initial state;
		// AplicaRectsNosFrameESetaVisibilidade applies the real border settings later.
		TRegBordaCfg RegBordaCfg = new TRegBordaCfg();
		
		drawFundoEditorCompleto     = DrawUtils.RectRoundCorner(RegBordaCfg);
		drawFundoText_Main          = DrawUtils.RectRoundCorner(RegBordaCfg);
		drawFundoText_Secundario    = DrawUtils.RectRoundCorner(RegBordaCfg);
		drawFundoText_Terciario     = DrawUtils.RectRoundCorner(RegBordaCfg);
		
		
		//---------------------------------------------------------------
		PopupWindowGlobal = new PopupWindow( this.mContext);
		// Runs for every dismiss, including the ones started by the editor's own keys, so it stops
		// the cursor in all cases but reports a cancel only when the motive is still undefined.
		PopupWindowGlobal.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				// The cursor blink timer is created when a number editor is shown, so it is
				// stopped here on any close to avoid a timer running behind a hidden popup.
				mText_Main_E_Editor.Cursor_Gone();
				mText_Main_E_Editor.Cursor_Disable_DestroyTimer();
				
				// Fechado sem botao do editor: considera o Back do Android
				if ( listenerExterno != null)
				{
					// Esc, Voltar and Enter set their motive before dismissing, so this branch
					// fires only for closes no key claimed, and the listener is not told twice
					// about one close.
					if ( mMotivoDismiss == EnumMotivoDismiss.CTE_MOTIVO_DISMISS_BOTAO_INDEFINIDO )
					{
						// The motive is changed before the callback, so a second dismiss of the
						// same session does not report another cancel.
						mMotivoDismiss = EnumMotivoDismiss.CTE_MOTIVO_DISMISS_BACK_DO_DROID;
						listenerExterno.onCancel(EnumEditorCancelOrigem.CTE_ESC_FROM_DROID_BACK_BUTTON);
					}
				}
			}
		});
		//-------------------------------------------------------------------
		//Solo
		mView_Fundo =      popUpView.findViewById(R.id.idEditorNum_mView_Fundo);
		
		// Mostra o texto conforme o valor selecionado ------
		mText_Main_E_Editor = ((Vtf)  popUpView.findViewById(R.id.idEditorNum_TextMain_E_Editor));

		//ProgOpcional
		mText_Secundario   = ((Vtf)popUpView.findViewById(R.id.idEditorNum_TextSecundario));
		// The secondary and tertiary texts act as keys: in the text editor the click reaches the
		// listener through onClickEmAlgo, in the number editor it only beeps.
		mText_Secundario.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View view) {
	        	TrataDigitacao_ComSom(EnumTeclaEditor.CTE_CLICK_TEXT_SEGUNDO, EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_VIDRO, null);
	        }
        });
		
		mText_Terciario   = ((Vtf)popUpView.findViewById(R.id.idEditorNum_TextTerciario));
		mText_Terciario.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View view) {
	        	TrataDigitacao_ComSom(EnumTeclaEditor.CTE_CLICK_TEXT_TERCEIRO, EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_VIDRO, null);
	        }
        });  
		
		// Botoes cantos
		btn_Enter_Ok = ((ImageView) popUpView.findViewById(R.id.idEditorNum_btn_Enter_Ok));
		// Each on-screen key only maps itself to a logical key with origin CTE_ORIGEM_CLICK_VIDRO;
		// all behaviour lives in TrataDigitacao_ComSom, so adding a key means adding a case there.
		btn_Enter_Ok.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View view) {
	        	TrataDigitacao_ComSom(EnumTeclaEditor.CTE_ENTER, EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_VIDRO, null);
	        }
        });  
		
		btn_Esc_Cancela = ((ImageView) popUpView.findViewById(R.id.idEditorNum_btn_Esc_Cancela));
		btn_Esc_Cancela.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View view) {
	        	// The on-screen Esc uses CTE_ESCx, which TrataDigitacao_ComSom reports as an Esc
	        	// from the glass, unlike the forced Esc sent by BotaoExterno_ESC.
	        	TrataDigitacao_ComSom(EnumTeclaEditor.CTE_ESCx, EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_VIDRO, null);
	        }
        });  

		btn_Volta_Campo = ((ImageView) popUpView.findViewById(R.id.idEditorNum_btn_Volta_Campo));
		btn_Volta_Campo.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View view) {
	        	// Voltar closes the editor only when the edit type enables it; otherwise the
	        	// handler plays the failure sound and leaves the popup open.
	        	TrataDigitacao_ComSom(EnumTeclaEditor.CTE_VOLTAR, EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_VIDRO, null);
	        }
        });  

		btn_Mais = ((ImageView) popUpView.findViewById(R.id.idEditorNum_btn_Mais));
		btn_Mais.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View view) {
	        	// Mais and Menos step the converted value by one unit of the last mask digit and
	        	// are handled only by the number editor.
	        	TrataDigitacao_ComSom(EnumTeclaEditor.CTE_BOTAO_MAIS, EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_VIDRO, null);
	        }
        });  

		btn_Menos = ((ImageView) popUpView.findViewById(R.id.idEditorNum_btn_Menos));
		btn_Menos.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View view) {
	        	TrataDigitacao_ComSom(EnumTeclaEditor.CTE_BOTAO_MENOS, EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_VIDRO, null);
	        }
        });  
		
		
		// Botaoes numericos
		btn_Zero = ((ImageView) popUpView.findViewById(R.id.idEditorNum_btn_Zero));
		btn_Zero.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View view) {
	        	TrataDigitacao_ComSom(EnumTeclaEditor.CTE_ZERO, EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_VIDRO, null);
	        }
        });  
		
		btn_Hum = ((ImageView) popUpView.findViewById(R.id.idEditorNum_btn_Hum));
		btn_Hum.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View view) {
	        	TrataDigitacao_ComSom(EnumTeclaEditor.CTE_HUM, EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_VIDRO, null);
	        }
        });  

		btn_Dois = ((ImageView) popUpView.findViewById(R.id.idEditorNum_btn_Dois));
		btn_Dois.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View view) {
	        	TrataDigitacao_ComSom(EnumTeclaEditor.CTE_DOIS, EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_VIDRO, null);
	        }
        });  
		
		btn_Tres = ((ImageView) popUpView.findViewById(R.id.idEditorNum_btn_Tres));
		btn_Tres.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View view) {
	        	TrataDigitacao_ComSom(EnumTeclaEditor.CTE_TRES, EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_VIDRO, null);
	        }
        });  
		
		
		btn_Quatro = ((ImageView) popUpView.findViewById(R.id.idEditorNum_btn_Quatro));
		btn_Quatro.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View view) {
	        	TrataDigitacao_ComSom(EnumTeclaEditor.CTE_QUATRO, EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_VIDRO, null);
	        }
        });  

		btn_Cinco = ((ImageView) popUpView.findViewById(R.id.idEditorNum_btn_Cinco));
		btn_Cinco.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View view) {
	        	TrataDigitacao_ComSom(EnumTeclaEditor.CTE_CINCO, EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_VIDRO, null);
	        }
        });  
		
		btn_Seis = ((ImageView) popUpView.findViewById(R.id.idEditorNum_btn_Seis));
		btn_Seis.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View view) {
	        	TrataDigitacao_ComSom(EnumTeclaEditor.CTE_SEIS, EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_VIDRO, null);
	        }
        });  
		
		btn_Sete = ((ImageView) popUpView.findViewById(R.id.idEditorNum_btn_Sete));
		btn_Sete.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View view) {
	        	TrataDigitacao_ComSom(EnumTeclaEditor.CTE_SETE, EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_VIDRO, null);
	        }
        });  

		btn_Oito = ((ImageView) popUpView.findViewById(R.id.idEditorNum_btn_Oito));
		btn_Oito.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View view) {
	        	TrataDigitacao_ComSom(EnumTeclaEditor.CTE_OITO, EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_VIDRO, null);
	        }
        });  
		
		btn_Nove = ((ImageView) popUpView.findViewById(R.id.idEditorNum_btn_Nove));
		btn_Nove.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View view) {
	        	TrataDigitacao_ComSom(EnumTeclaEditor.CTE_NOVE, EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_VIDRO, null);
	        }
        });  
		
		
		// Botaoes Backspace e Ponto
		btn_BackSpace = ((ImageView) popUpView.findViewById(R.id.idEditorNum_btn_BackSpace));
		btn_BackSpace.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View view) {
	        	TrataDigitacao_ComSom(EnumTeclaEditor.CTE_BACKSPACE, EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_VIDRO, null);
	        }
        });  
		
		btn_Ponto = ((ImageView) popUpView.findViewById(R.id.idEditorNum_btn_Ponto));
		btn_Ponto.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View view) {
	        	TrataDigitacao_ComSom(EnumTeclaEditor.CTE_PONTO_DECIMAL, EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_VIDRO, null);
	        }
        });  
	}
	//#################################################################################################################
	
	/**
	 * 
	 * @param pValorSugerido
	 * @param pMarcaraEditor
	 * @param pRegEditorCfg
	 * @param pIDEditando
	 * @param pListener
	 * @return
	 */
	public boolean ShowEditor(int pValorSugerido, String pMarcaraEditor, TRegEditorCfg pRegEditorCfg, int pIDEditando, OnDlgEdtCustomListener pListener)
	{
		
		// Order matters: close a stale popup, reset the session flags, store the configuration,
		// derive mask limits and key flags, build and apply the layout, then show the popup and
		// fill in the value. Any exception shows an error and returns false.
		try 
		{
			// Also true while bEmCriacao is set; the dismiss runs before the listener is replaced,
			// so the previous caller's listener receives the Back cancel when no key had set a
			// motive.
			if ( isShowing() )
			{
				Dlgs.ShowErro(mContext, "Editor ID" + pIDEditando + " já estava aberto  e foi fechado", null);
				PopupWindowGlobal.dismiss();
			}
			
			// Cleared here so that an Esc from an earlier session cannot keep this session's popup
			// from showing.
			bPediuFechamentoExterno = false; 
			
			// Makes isShowing report true during the whole setup, before the popup itself is
			// visible.
			bEmCriacao = true;
			this.iEditadoID = pIDEditando;
			// Ensures the first digit typed replaces the suggested value instead of being appended
			// to it.
			bPrimeiraTecla = true;                //Usuário ainda não digitou nada
			
			
			// Configuracao global
			mRegEditorCfg   = pRegEditorCfg; 
			// From here on resources, toasts and dialogs use the configuration's context instead
			// of the one given to the constructor.
			mContext        = mRegEditorCfg.getContextOndeShow();
			mDisplayMetricsX = mRegEditorCfg.getDisplayMetrics();
			
			// Configuracao Editor
			listenerExterno = pListener;
			mValorSugerido = pValorSugerido;
			mStrMarcaraEditor = pMarcaraEditor;
			
			// Inicialmente usa a opcao A como referencia
			bSelecionadoOpcao_A = true;
			
			// Only the number editor needs mask limits and key flags; the text editor keeps the
			// stored mask and the key flags left by earlier sessions.
			if ( isEditorDeNumero() )
			{
				// Opcoes basicas
				switch ( mRegEditorCfg.getOpFuncEspecial() ) 
				{
					// The 10-metre mode forces two fraction digits and drops the last digit of the
					// value: 12345 becomes 1234, shown as "12.34"; on Enter EditorParaRAM turns
					// "12.34" into 1234 and multiplies it by 10, giving 12340.
					case CTE_FUNC_EDICAOKM_10_METRO:  mStrMarcaraEditor = "999.99";   mValorSugerido = pValorSugerido/10;  break;
					// The 1-metre mode keeps the value and shows three fraction digits, so 12345
					// appears as "12.345" and converts back to 12345.
					case CTE_FUNC_EDICAOKM_1_METRO:   mStrMarcaraEditor = "999.999";  break;
					default: break;
				}
				
				//--------------------------------------------
				mMascMaximoDigParteInteira           = CalcQtdeInt(mStrMarcaraEditor);
				mMascMaximoDigParteFrac              = CalcQtdeFrac(mStrMarcaraEditor);
				bTemPontoDecimal                     = JahTemPonto(mStrMarcaraEditor);
				mText_Main_E_Editor.getText().toString();
				
				
				// Both flags start false so an edit type outside the four cases leaves neither
				// Voltar nor Mais and Menos enabled.
				bTemBotaoVoltar = false;
				bTemBotaoIncDec = false;
				switch ( mRegEditorCfg.getOpTipoEdicao()) 
				{
				case CTE_EDIT_SIMPLES:
					bTemBotaoVoltar = false;
					bTemBotaoIncDec = false;					
				break;
				
				case CTE_EDIT_SIMPLES_COM_INCDEC:
					bTemBotaoVoltar = false;
					bTemBotaoIncDec = true;
				break;
				
				case CTE_EDIT_COM_TEC_VOLTAR:
					bTemBotaoVoltar = true;
					bTemBotaoIncDec = false;					
				break;

				case CTE_EDIT_COM_TEC_VOLTAR_COM_INCDEC:
					bTemBotaoVoltar = true;
					bTemBotaoIncDec = true;					
				break;
				}
				
			} //[isEditorDeNumero()]
			
			//-----------------------------------------------------------
			//Configura visibilidade
			Rect RectDestino= Tela_Resize_Visibility();
			
			//Tornar visivel
			if ( !bPediuFechamentoExterno )
			{
				// Show popup -----------------------------
				MostraTelaNoVidro_ShowPopup(RectDestino);
				
				if ( isEditorDeNumero() )
				{
					// The value is written only after the popup is shown and the layout applied,
					// because the layout pass clears the main text in text mode and sizes its
					// font.
					String sText = ValorParaEditorX(bTemPontoDecimal, mValorSugerido);
					mText_Main_E_Editor.setText(sText);
				}
				else
				{
					// The text editor shows no blinking cursor; its main text was emptied during
					// the layout pass.
					mText_Main_E_Editor.Cursor_Gone();
				}		
				
			} //[if ( !bPediuFechamentoExterno )]
			
		} 
		catch (Exception e) 
		{
			// Any exception in the setup ends here: the user sees the message and the caller gets
			// false.
			Dlgs.ShowErro(mContext, "Falha na inicialização do editor.\n" + e.getMessage(), null );
			return false;
		}
		
		// Only the successful path clears the creation flag and returns true.
		bEmCriacao = false;
		return true;
	}
	
	//###########################################################
	private boolean isEditorDeNumero()
	{
		// Compares the configured operation type with the number editor constant, so the
		// configuration must already be stored.
		return  mRegEditorCfg.getOpTipoOperacao().equals(EnumTipoOperacao.CTE_OPERACAO_EDITOR_DE_NUMERO);
	}	
	//###########################################################
	
	
	//###########################################################
	/**
	 * Tipo de layout numerico permite Mais e Menos
	 */
	public boolean isUsaTeclasMaisEMenos()
	{
		// The number editor always allows Mais and Menos; the text editor asks the selected layout
		// enum through isbUsaMaisEMenos.
		boolean bUsaMaisMenos;
		
		if (isEditorDeNumero())
		{
			bUsaMaisMenos = true;
		}
		else
		{
			bUsaMaisMenos = mRegEditorCfg.getOpTipoLayoutEdiWait().isbUsaMaisEMenos();
		}

		return bUsaMaisMenos;
	}//[]
	
	
	/**
	 * 
	 * @return
	 */
	public int getiEditadoID() 
	{
		return iEditadoID;
	}
	
	/**
	 * 
	 * @param pStr
	 */
	public void setTextMain_E_Editor(String pStr)
	{
		mText_Main_E_Editor.setText(pStr);
	}		

	/**
	 * 
	 * @param pStr
	 */
	public void setTextSegundo(String pStr)
	{
		mText_Secundario.setText(pStr);
	}	
	
	/**
	 * 
	 * @param pStr
	 */
	public void setTextTerceiro(String pStr)
	{
		mText_Terciario.setText(pStr);
	}	
	
	/**
	 * Dimensiona a tela base.
	 * @return A Largura e altura da tela de aplicacao
	 */
	private Rect Tela_Resize_Visibility()
	{
		// The full display in pixels is the starting base and is returned unchanged so the popup
		// covers the screen, even though the keys may use a smaller configured area.
		Rect rectDestino   = new Rect(0, 0, mDisplayMetricsX.widthPixels, mDisplayMetricsX.heightPixels);
		EnumTipoLayoutEditor tipoLayout;
		
		// Pega tipo layout pela referencia de opcao. O tipo de layout auto cicla pelo proprio editor
		if ( isEditorDeNumero() )
		{
			// The number editor takes layout A or B according to bSelecionadoOpcao_A; when the
			// chosen option is missing the large numeric keypad is used and an error is shown.
			tipoLayout = mRegEditorCfg.getOpOpcoesLayout().getLayoutSelecionado(bSelecionadoOpcao_A); 
			if ( tipoLayout == null )
			{
				tipoLayout = EnumTipoLayoutEditor.CTE_LAYOUT_EDITOR_TECLADO_NUMERICO_GRANDE;
				Dlgs.ShowErro(mContext, "Falha seleção de tipo layout.", null);
			}
			
		}
		else
		{
			// The text editor always uses the single layout given for it in the configuration.
			tipoLayout = mRegEditorCfg.getOpTipoLayoutEdiWait();
		}
		
		// Orientation comes from the display's shape: taller than wide counts as vertical and
		// changes key arrangement and images.
		boolean bVertical = (rectDestino.height() > rectDestino.width());

		
		//#################################################################################################
		RegRect.LimpaRects();
		// RegRect is cleared through LimpaRects, then its base is set to the whole screen; each
		// case below replaces the base with the area configured for its layout.
		RegRect.RectBaseUtil.set(rectDestino);
		
		// Enter starts transparent and gets its image from the first switch; for the numeric
		// keypads the grid builder sets the Enter and Backspace images again.
		btn_Enter_Ok.setBackgroundColor(0);      //Todos os Teclados comecam transparentes
		
		//Os textos -WAIT pedem background
		switch ( tipoLayout )
		{
		case CTE_LAYOUT_EDITOR_TECLADO_NUMERICO_GRANDE:			
		case CTE_LAYOUT_EDITOR_TECLADO_NUMERICO_REDUZIDO:
			if ( bVertical )
			{
				btn_Enter_Ok.setImageBitmap(BitmapFactory.decodeResource(mContext.getResources() , R.drawable.img_tec_enter));
				btn_BackSpace.setImageBitmap(BitmapFactory.decodeResource(mContext.getResources() , R.drawable.img_tec_backspace));
			}
			else
			{
				btn_Enter_Ok.setImageBitmap(BitmapFactory.decodeResource(mContext.getResources() , R.drawable.img_tec_enter_hor));
				btn_BackSpace.setImageBitmap(BitmapFactory.decodeResource(mContext.getResources() , R.drawable.img_tec_backspace_hor));	
			}
		break;
		
		case CTE_LAYOUT_EDITOR_SIMPLIFICADO_REDUZIDO:
		case CTE_LAYOUT_EDI_WAIT_DOIS_TEXTOS_QUATRO_TECLAS_BOTAO_MAIS_MENOS_ALTO_EVITAR:
		case CTE_LAYOUT_EDI_WAIT_DOIS_TEXTOS_QUATRO_TECLAS_TODAS_EMBAIXO:
		case CTE_LAYOUT_EDI_WAIT_DOIS_TEXTOS_QUATRO_TECLAS_WIDE_HORIZONTAL:
		case CTE_LAYOUT_EDI_WAIT_HUM_TEXTO_QUATRO_TECLAS_ESTREITO:
		case CTE_LAYOUT_EDI_WAIT_TRES_TEXTOS_QUATRO_TECLAS_ESTREITO:
		case CTE_LAYOUT_EDI_WAIT_HUM_TEXTO_QUATRO_TECLAS_WIDEx:			
		case CTE_LAYOUT_EDI_WAIT_DOIS_TEXTOS_DUAS_TECLAS_WIDE:
		case CTE_LAYOUT_EDI_WAIT_HUM_TEXTO_DUAS_TECLAS_ESC_OK_ESTREITO_E_WIDE:
		case CTE_LAYOUT_EDI_WAIT_DOIS_TEXTOS_DUAS_TECLAS_ESTREITO:
		case CTE_LAYOUT_EDI_WAIT_TRES_TEXTOS_DUAS_TECLAS_ESC_OK_ESTREITO:
		case CTE_LAYOUT_EDI_WAIT_TRES_TEXTOS_DUAS_TECLAS_ESC_OK_WIDE:			
			// The panel layouts show Enter as a blue slice button with an OK text image instead of
			// the keypad's Enter symbol.
			btn_Enter_Ok.setBackgroundResource(R.drawable.btn_slice_base_100_azul);
			btn_Enter_Ok.setImageBitmap(BitmapFactory.decodeResource(mContext.getResources() , R.drawable.img_texto_ok));
			break;
		
		default: break;
		}
		
		//#####################################################################
		
		switch ( tipoLayout )
		{

			// Both numeric keypads share the grid builder and differ only in the configured area
			// and, in vertical mode, in how tall the main text is.
			case CTE_LAYOUT_EDITOR_TECLADO_NUMERICO_REDUZIDO:
			{ 
				// Definido no INIT
				RegRect.RectBaseUtil.set(mRegEditorCfg.getRectTecladoNumericoPequeno());     
				Tela_Resize_Visibility_Teclado_COMPLETOx_NAO_CHAMAR_DIRETO(bVertical, tipoLayout, mContext); 
			}
			break;
			
			case CTE_LAYOUT_EDITOR_TECLADO_NUMERICO_GRANDE:
			{ 
				RegRect.RectBaseUtil.set(mRegEditorCfg.getRectTecladoNumericoGrande());       //Definido no INIT
				Tela_Resize_Visibility_Teclado_COMPLETOx_NAO_CHAMAR_DIRETO(bVertical, tipoLayout, mContext);
			} 
			break;

			case CTE_LAYOUT_EDITOR_SIMPLIFICADO_REDUZIDO:
			{
				RegRect.RectBaseUtil.set(mRegEditorCfg.getRectTeclado_Reduzido_E_Wait());  //Definido no INIT
				// The simplified layout reuses the panel builder with a sub-layout chosen in the
				// configuration; a sub-layout that is itself a numeric keypad makes the panel
				// builder show an error.
				Tela_Resize_Visibility_Teclado_WAIT(mContext, mRegEditorCfg.getOpTipoLayoutTecladoSimplesReduzido()); 
			}
			break;
			
			case CTE_LAYOUT_EDI_WAIT_DOIS_TEXTOS_QUATRO_TECLAS_BOTAO_MAIS_MENOS_ALTO_EVITAR:
			case CTE_LAYOUT_EDI_WAIT_DOIS_TEXTOS_QUATRO_TECLAS_TODAS_EMBAIXO:
			case CTE_LAYOUT_EDI_WAIT_DOIS_TEXTOS_QUATRO_TECLAS_WIDE_HORIZONTAL:
			case CTE_LAYOUT_EDI_WAIT_HUM_TEXTO_QUATRO_TECLAS_ESTREITO:
			case CTE_LAYOUT_EDI_WAIT_TRES_TEXTOS_QUATRO_TECLAS_ESTREITO:
			case CTE_LAYOUT_EDI_WAIT_HUM_TEXTO_QUATRO_TECLAS_WIDEx:
			case CTE_LAYOUT_EDI_WAIT_DOIS_TEXTOS_DUAS_TECLAS_WIDE:
			case CTE_LAYOUT_EDI_WAIT_HUM_TEXTO_DUAS_TECLAS_ESC_OK_ESTREITO_E_WIDE:
			case CTE_LAYOUT_EDI_WAIT_DOIS_TEXTOS_DUAS_TECLAS_ESTREITO:
			case CTE_LAYOUT_EDI_WAIT_TRES_TEXTOS_DUAS_TECLAS_ESC_OK_ESTREITO:
			case CTE_LAYOUT_EDI_WAIT_TRES_TEXTOS_DUAS_TECLAS_ESC_OK_WIDE:
			{   
				// Every panel layout shares one configured area and is split by the panel builder
				// according to its enum.
				RegRect.RectBaseUtil.set(mRegEditorCfg.getRectTeclado_Reduzido_E_Wait());
				Tela_Resize_Visibility_Teclado_WAIT(mContext, tipoLayout);
			}
			break;
			
			default: break;
		} //[]  
		
		
		// Runs after the builders so the views receive the finished rectangles and the final Esc
		// images.
		AplicaRectsNosFrameESetaVisibilidade(bVertical);
		
		
		return rectDestino;
	}

	
	/**
	 * 
	 * @param pbVertical
	 */
	private void AplicaRectsNosFrameESetaVisibilidade(boolean pbVertical)
	{

		//#########################################################
		//Organiza o frame inteiro
		FrameLayout.LayoutParams FrameParamV;
		
		// The background view covers the base rectangle of the chosen layout, not the whole popup.
		FrameParamV = LayoutUtil.NovoFrameLayout(RegRect.RectBaseUtil);
		mView_Fundo.setLayoutParams(FrameParamV);
		// A configured border for the popup background is applied to the shared drawable; without
		// one, a dark grey solid colour is used.
		if ( mRegEditorCfg.getRegBordaCfgFundoDoPopup() != null)
		{
			DrawUtils.AplicaDadosDrawable(drawFundoEditorCompleto, mRegEditorCfg.getRegBordaCfgFundoDoPopup());
			mView_Fundo.setBackgroundDrawable(drawFundoEditorCompleto);
		}
		else
		{
			mView_Fundo.setBackgroundColor(mContext.getResources().getColor(R.color.cinza_bem_escuro));
		}
		
		// Texto Main
		FrameParamV = LayoutUtil.NovoFrameLayout(RegRect.RectTextMain_E_Edior);
		mText_Main_E_Editor.setLayoutParams(FrameParamV);
		DrawUtils.AplicaDadosDrawable(drawFundoText_Main, mRegEditorCfg.getRegBordaCfgTextoMain());
		mText_Main_E_Editor.setBackgroundDrawable(drawFundoText_Main);
		mText_Main_E_Editor.setTextColor(mRegEditorCfg.getiTextoMainTextColor());
		mText_Main_E_Editor.setRegCgfLegenda(mRegEditorCfg.getRegCfgLegenda_Main());
		
		
		mText_Main_E_Editor.setTextScaleX(1.3f);
		// The mask is the sample text for sizing, so the font is chosen to fit the longest value
		// the mask allows inside the main text's rectangle.
		float fTextMain = mText_Main_E_Editor.calcRefitTextSize("Main", mStrMarcaraEditor, FrameParamV.width, FrameParamV.height, 0.250f, 0.150f, 1000);
		mText_Main_E_Editor.setTextSize(TypedValue.COMPLEX_UNIT_PX, fTextMain);
		
		// The number editor keeps that fixed font size; the text editor empties the main text and
		// lets the view size its font itself.
		if ( isEditorDeNumero() )
		{
			mText_Main_E_Editor.setAutoSize(false);
		}
		else
		{
			mText_Main_E_Editor.setText("");
			mText_Main_E_Editor.setAutoSize(true);	
		}


		//Editor de numero: clique muda layout, clique longo recupera o valor sugerido
		if ( isEditorDeNumero() )
		{
			// Listeners are replaced on every layout pass, so switching one instance between
			// number and text editing also switches what a click on the main text does.
			mText_Main_E_Editor.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// A click on the value cycles to the alternative layout, keeping the typed
					// text.
					Som.PlayEvento(EnumTipoTeclado.opBeepCurto);
					MudaLayout_Resize();
				}
			});
			mText_Main_E_Editor.setOnLongClickListener(new View.OnLongClickListener() {
				@Override
				public boolean onLongClick(View view) {

					// A long click brings back the value given to ShowEditor and re-arms the
					// first-key flag, so the next digit replaces it.
					String sText = ValorParaEditorX(bTemPontoDecimal, mValorSugerido);
					mText_Main_E_Editor.setText(sText);
					bPrimeiraTecla = true;
					Dlgs.ToastLong(mContext, "Recuperou valor sugerido = " + sText);

					Som.playSound(Sounds.ALARME_B_3F);
					return true;
				}
			});
		}
		else
		{
			mText_Main_E_Editor.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view)
				{
					// In the text editor a click on the main text is forwarded to the listener as
					// CTE_CLICK_TEXT_MAIN.
					TrataDigitacao_ComSom(EnumTeclaEditor.CTE_CLICK_TEXT_MAIN, EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_VIDRO, null);
				}
			});
			// The long-click restore belongs to the number editor only and is removed here.
			mText_Main_E_Editor.setOnLongClickListener(null);  //Tira do Main
		}

				
		//Secundario
		FrameParamV = LayoutUtil.NovoFrameLayout(RegRect.RectTextSecundario);
		mText_Secundario.setLayoutParams(FrameParamV);
		DrawUtils.AplicaDadosDrawable(drawFundoText_Secundario, mRegEditorCfg.getRegBordaCfgTextoSecundario());
		mText_Secundario.setBackgroundDrawable(drawFundoText_Secundario);
		
		mText_Secundario.setRegCgfLegenda(mRegEditorCfg.getRegCfgLegenda_Secundario());
		
		
		mText_Secundario.setTextScaleX(1.3f);
		// The secondary text is then set to a 10-pixel font with auto sizing enabled, and cleared,
		// so callers fill it through setTextSegundo after ShowEditor.
		mText_Secundario.calcRefitTextSize("Secundario", "xxx", RegRect.RectTextSecundario.width(), RegRect.RectTextSecundario.height(), 0.250f, 0.150f, 1000);
		mText_Secundario.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) 10);
		mText_Secundario.setText("");
		mText_Secundario.setAutoSize(true);
		mText_Secundario.setTextColor(mRegEditorCfg.getiTextoSecondTextColor());
		
		//Terciario
		FrameParamV = LayoutUtil.NovoFrameLayout(RegRect.RectTextTerciario);
		mText_Terciario.setLayoutParams(FrameParamV);
		DrawUtils.AplicaDadosDrawable(drawFundoText_Terciario, mRegEditorCfg.getRegBordaCfgTextoTerciario());
		mText_Terciario.setBackgroundDrawable(drawFundoText_Terciario);
		mText_Terciario.setRegCgfLegenda(mRegEditorCfg.getRegCfgLegenda_Terciario());
		
		
		mText_Terciario.setTextScaleX(1.3f);
		// The tertiary text gets the same treatment as the secondary one: fixed 10-pixel start,
		// auto sizing and empty text.
		mText_Terciario.calcRefitTextSize("Terciario", "xxx", FrameParamV.width, FrameParamV.height, 0.250f, 0.150f, 1000);
		mText_Terciario.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) 10);
		mText_Terciario.setText("");
		mText_Terciario.setAutoSize(true);
		mText_Terciario.setTextColor(mRegEditorCfg.getiTextoTerciarioTextColor());
		
		//###########################################
		//Organiza o frame dos botoes
		FrameParamV = LayoutUtil.NovoFrameLayout(RegRect.RectTeclaMenosx); 
		btn_Menos.setLayoutParams(FrameParamV);
		
		FrameParamV = LayoutUtil.NovoFrameLayout(RegRect.RectTeclaMais); 
		btn_Mais.setLayoutParams(FrameParamV);
		
		// The slice images of Mais and Menos are fitted to their rectangles after the layout
		// parameters are set.
		BtnUtil.AjustaImageViewBotaoSlice(mContext, btn_Mais, RegRect.RectTeclaMais, true); //Normal
		BtnUtil.AjustaImageViewBotaoSlice(mContext, btn_Menos, RegRect.RectTeclaMenosx, true); //Normal
			
		FrameParamV = LayoutUtil.NovoFrameLayout(RegRect.RectTeclaEnter); 
		btn_Enter_Ok.setLayoutParams(FrameParamV);
		
		FrameParamV = LayoutUtil.NovoFrameLayout(RegRect.RectTeclaEsc_CANCELA); 
		btn_Esc_Cancela.setLayoutParams(FrameParamV);
		
		//###########################################################################

		FrameParamV = LayoutUtil.NovoFrameLayout(RegRect.RectHum); 
		btn_Hum.setLayoutParams(FrameParamV);
		
		FrameParamV = LayoutUtil.NovoFrameLayout(RegRect.RectDois); 
		btn_Dois.setLayoutParams(FrameParamV);
		
		FrameParamV = LayoutUtil.NovoFrameLayout(RegRect.RectTres); 
		btn_Tres.setLayoutParams(FrameParamV);
		
		FrameParamV = LayoutUtil.NovoFrameLayout(RegRect.RectQuatro); 
		btn_Quatro.setLayoutParams(FrameParamV);
		
		FrameParamV = LayoutUtil.NovoFrameLayout(RegRect.RectCinco); 
		btn_Cinco.setLayoutParams(FrameParamV);
		
		FrameParamV = LayoutUtil.NovoFrameLayout(RegRect.RectSeis); 
		btn_Seis.setLayoutParams(FrameParamV);
		
		FrameParamV = LayoutUtil.NovoFrameLayout(RegRect.RectSete); 
		btn_Sete.setLayoutParams(FrameParamV);
		
		FrameParamV = LayoutUtil.NovoFrameLayout(RegRect.RectOito); 
		btn_Oito.setLayoutParams(FrameParamV);
		
		FrameParamV = LayoutUtil.NovoFrameLayout(RegRect.RectNove); 
		btn_Nove.setLayoutParams(FrameParamV);

		FrameParamV = LayoutUtil.NovoFrameLayout(RegRect.RectZero); 
		btn_Zero.setLayoutParams(FrameParamV);
		
		FrameParamV = LayoutUtil.NovoFrameLayout(RegRect.RectPonto); 
		btn_Ponto.setLayoutParams(FrameParamV);
		
		//###########################################################################	
		FrameParamV = LayoutUtil.NovoFrameLayout(RegRect.RectVolta_Campo); 
		btn_Volta_Campo.setLayoutParams(FrameParamV);
		
		FrameParamV = LayoutUtil.NovoFrameLayout(RegRect.RectBackSpace); 
		btn_BackSpace.setLayoutParams(FrameParamV);
		
		// Texto Editor 
		FrameParamV = LayoutUtil.NovoFrameLayout(RegRect.RectTextMain_E_Edior); 
		mText_Main_E_Editor.setLayoutParams(FrameParamV);
	
		//Secundario
		FrameParamV = LayoutUtil.NovoFrameLayout(RegRect.RectTextSecundario);
		mText_Secundario.setLayoutParams(FrameParamV);

		//Terciario
		FrameParamV = LayoutUtil.NovoFrameLayout(RegRect.RectTextTerciario);
		mText_Terciario.setLayoutParams(FrameParamV);
		
		//#########################################################################################
		// Botao cancela
		btn_Esc_Cancela.setBackgroundResource(R.drawable.btn_slice_base_100_vermelho);
		btn_Esc_Cancela.setImageBitmap(BitmapFactory.decodeResource(mContext.getResources() , R.drawable.img_texto_esc));	
		
		//#########################################################################################
		setVisibilidade();
	
	}//[]
	
	//#################################################################################################################
	private void setVisibilidade()
	{
		// Each view is visible only when its rectangle is not empty, so a builder hides a key
		// simply by leaving its rectangle empty.
		btn_Ponto.setVisibility(TelaAux.Visivel(!RectUtil.Vazio_Dummy(RegRect.RectPonto)));
		btn_BackSpace.setVisibility(TelaAux.Visivel(!RectUtil.Vazio_Dummy(RegRect.RectBackSpace)));
		
		btn_Esc_Cancela.setVisibility(TelaAux.Visivel(!RectUtil.Vazio_Dummy(RegRect.RectTeclaEsc_CANCELA)));  
		btn_Volta_Campo.setVisibility(TelaAux.Visivel(!RectUtil.Vazio_Dummy(RegRect.RectVolta_Campo)));
		btn_Enter_Ok.setVisibility(TelaAux.Visivel(!RectUtil.Vazio_Dummy(RegRect.RectTeclaEnter)));
		
		btn_Hum.setVisibility(TelaAux.Visivel(!RectUtil.Vazio_Dummy(RegRect.RectHum)));   
		btn_Dois.setVisibility(TelaAux.Visivel(!RectUtil.Vazio_Dummy(RegRect.RectDois)));
		btn_Tres.setVisibility(TelaAux.Visivel(!RectUtil.Vazio_Dummy(RegRect.RectTres)));  
		btn_Quatro.setVisibility(TelaAux.Visivel(!RectUtil.Vazio_Dummy(RegRect.RectQuatro)));
		btn_Cinco.setVisibility(TelaAux.Visivel(!RectUtil.Vazio_Dummy(RegRect.RectCinco)));
		btn_Seis.setVisibility(TelaAux.Visivel(!RectUtil.Vazio_Dummy(RegRect.RectSeis)));      
		btn_Sete.setVisibility(TelaAux.Visivel(!RectUtil.Vazio_Dummy(RegRect.RectSete)));
		btn_Oito.setVisibility(TelaAux.Visivel(!RectUtil.Vazio_Dummy(RegRect.RectOito)));
		btn_Nove.setVisibility(TelaAux.Visivel(!RectUtil.Vazio_Dummy(RegRect.RectNove)));      
		btn_Zero.setVisibility(TelaAux.Visivel(!RectUtil.Vazio_Dummy(RegRect.RectZero)));

		btn_Mais.setVisibility(TelaAux.Visivel(!RectUtil.Vazio_Dummy(RegRect.RectTeclaMais)));    
		btn_Menos.setVisibility(TelaAux.Visivel(!RectUtil.Vazio_Dummy(RegRect.RectTeclaMenosx)));
		
		mText_Main_E_Editor.setVisibility(TelaAux.Visivel(!RectUtil.Vazio_Dummy(RegRect.RectTextMain_E_Edior)));
		mText_Secundario.setVisibility(TelaAux.Visivel(!RectUtil.Vazio_Dummy(RegRect.RectTextSecundario)));
		mText_Terciario.setVisibility(TelaAux.Visivel(!RectUtil.Vazio_Dummy(RegRect.RectTextTerciario)));
	}
	
	//###########################################
	// Coluna inexistente devolve um Rect vazio
	private Rect getRectBotaoFrommArrayColuna(ArrayList<Rect> ListBase, int iNumColuna, int iXEspacoCanto_V_2)
	{
		// A column the row does not have yields an empty rectangle, which later hides the key; an
		// existing cell is copied and shrunk on every side by the gap, for example a 100-pixel
		// cell with a 2-pixel gap gives a 96-pixel key.
		Rect RectBotao = new Rect(0,0,0,0);
		
		if ( iNumColuna < ListBase.size() )
		{
			RectBotao.set(ListBase.get(iNumColuna));
			RectUtil.TiraTodosLados(RectBotao, iXEspacoCanto_V_2);
		}
		
		return RectBotao;
	}
	//#################################################################################################################
	//COLUNAS como quadrados em pe
	//#################################################################################################################
	private void Tela_Resize_Visibility_Teclado_COMPLETOx_NAO_CHAMAR_DIRETO(boolean bVertical, EnumTipoLayoutEditor pEdiTip, Context pContext)
	{
		// Copies the base so the margins and splits below do not change RegRect.RectBaseUtil,
		// which the background view still uses.
		Rect RectBaseTemp = new Rect(RegRect.RectBaseUtil); //Ja recebe o deslocado passado pelo Init
		
		// Varaveis de controle
		boolean bMostraTextoSecTerTecladoGrandeNumerico = mRegEditorCfg.isbMostraTextoSecTerTecladoGrandeNumerico();
		int iTecFrom, iSobraForm1, iSobraForm2, iAltTecla, iAltLinha, iFator_AlEntreTexto, iAlturaMinEntreUtil, iOnde_Iniciar_Teclado, iEspacoCanto_V_2, iNumLinhasForm, iAlturaGrade, iNumColForm;
		float fProporcaoGrade, fProporcaoRect, fProporcaoPath, fFatorTextSecundario;
		int iAltTextMain, iAlturaTextSeclando;
		Rect RectGrade;
		ArrayList<Rect> ListLinhas;
		ArrayList<Rect> ListCol0 = new ArrayList<>();
		Rect RectQuad0_0, RectQuad0_1, RectQuad0_2, RectQuad0_3,  
			 RectQuad0_4, RectQuad0_5;
		
		
		ArrayList<Rect> ListCol1 = new ArrayList<>();  
		Rect RectQuad1_0, RectQuad1_1, RectQuad1_2, RectQuad1_3,  
			 RectQuad1_4, RectQuad1_5;
		
		ArrayList<Rect> ListCol2 = new ArrayList<>();   
		Rect RectQuad2_0, RectQuad2_1, RectQuad2_2, RectQuad2_3,  
			 RectQuad2_4, RectQuad2_5;
		
		ArrayList<Rect> ListCol3 = new ArrayList<>();   
		Rect RectQuad3_0, RectQuad3_1, RectQuad3_2;  
		 
		ArrayList<Rect> ListCol4 = new ArrayList<>();    
		Rect RectQuad4_0, RectQuad4_1, RectQuad4_2, RectQuad4_3;  
	
	
		//#######################################
		iEspacoCanto_V_2 = (int) PxDpUtil.convertMMToPx(2.0f, pContext).x;  //Margem em volta do teclado
		// A 2 mm margin is cut from every side of the keypad area before any split.
		RectUtil.TiraTodosLados(RectBaseTemp, iEspacoCanto_V_2);
		
		// This 1 mm value acts as the minimum gap between the texts and the key grid in vertical
		// mode.
		iFator_AlEntreTexto =  (int) PxDpUtil.convertMMToPx(1.0f, pContext).x;  //Espaco entre texto, fixo
		
		fFatorTextSecundario = 0.0f;
				
		if ( bVertical )
		{
			// In vertical mode the main text is 1.35 rows tall, or 2.7 rows in the reduced keypad;
			// the gap is 3% of the height but never below 1 mm.
			fProporcaoPath = 1.35f;
			
			iAlturaMinEntreUtil = Math.max( (int)(RectBaseTemp.height() * 0.03f), iFator_AlEntreTexto);  //Espaço entre grade e texto...
			
			if ( pEdiTip.equals(EnumTipoLayoutEditor.CTE_LAYOUT_EDITOR_TECLADO_NUMERICO_REDUZIDO) )
			{
				fProporcaoPath = 2.7f;
			}
				
			if ( bTemBotaoIncDec )
			{
				// Mais and Menos need a fifth row in vertical mode; otherwise four rows of four
				// columns hold digits, Esc, Backspace, Enter, point and Voltar.
				iNumLinhasForm = 5;
			}
			else
			{
				iNumLinhasForm = 4;
			}
			
			if ( bMostraTextoSecTerTecladoGrandeNumerico )
			{
				// When configured, the secondary and tertiary texts get a band 1.4 rows tall below
				// the main text.
				fFatorTextSecundario = 1.4f;
			}

			iNumColForm = 4;
		}
		else
		{
			// Espaco entre utilidades e teclado
			iAlturaMinEntreUtil = PxDpUtil.convertMMToPx(0.6f, pContext).x;
			
			// Horizontal mode uses three rows of six columns with a main text one row tall and no
			// band for the other texts.
			fProporcaoPath = 1.0f;
			iNumLinhasForm = 3;
			iNumColForm = 6;
		}
		
		// Altura de uma linha do teclado: o texto principal e o secundario contam como fracoes de linha
		iAltLinha = (int) Math.floor((RectBaseTemp.height() - iAlturaMinEntreUtil) / (iNumLinhasForm * 1.0f + fFatorTextSecundario + fProporcaoPath));
		
		// Example in vertical mode: height 1000, gap 30, 4 rows and no band give a row of
		// floor(970 / 5.35) = 181, a main text of 244 and a grid of 724.
		iAltTextMain = (int) Math.floor(fProporcaoPath * iAltLinha);
		iAlturaTextSeclando = (int) Math.floor(fFatorTextSecundario * iAltLinha); //Soma do texto menor...
		iAlturaGrade = iAltLinha * iNumLinhasForm;
		
		RectGrade = new Rect(RectBaseTemp);
		RectGrade.bottom = RectGrade.top + iAlturaGrade;
		
		
		// The aspect a square-key grid needs: 4/4 = 1.0 in vertical mode and 6/3 = 2.0 in
		// horizontal mode.
		fProporcaoGrade = ((float) iNumColForm * 1.0f)/ (iNumLinhasForm * 1.0f);
		
		
		// Pega dimensoes da grade
		fProporcaoRect = ((float) RectGrade.width() * 1.0f)/ (RectGrade.height() * 1.0f);
		
		Rect RectGridReduced = new Rect(RectGrade);
		
		// A narrower area shortens the grid to width divided by aspect, for example width 600
		// gives height 600; a wider one narrows it to height times aspect and centres it.
		if ( fProporcaoRect < fProporcaoGrade )
		{
			RectGridReduced.bottom = RectGridReduced.top + ((int) (RectBaseTemp.width()/fProporcaoGrade));  //Teclado super reduzido
		}
		else
		{
			RectGridReduced.right = RectGridReduced.left + ((int) (RectGrade.height()*fProporcaoGrade));
			
			RectUtil.CentralizaHorizontal(RectGridReduced, RectBaseTemp);
		}
		
		//Espaco entre as teclas
		iAltTecla = (int) (Math.min(RectGridReduced.height(), RectGridReduced.width()) * 0.008f);
					
		//#######################################################################
		//Espaco sobrando depois de textos, teclado e espaco entre eles
		iSobraForm1 = RectBaseTemp.height() - iAltTextMain - iAlturaTextSeclando - RectGridReduced.height() - iAlturaMinEntreUtil;
		
		// A negative remainder means the text, grid and gap do not fit, so the main text gets only
		// what the grid and gap leave; otherwise it keeps its full height.
		if
		(
			iSobraForm1 < 0    				
		)
		{
			iTecFrom = RectBaseTemp.height() - RectGridReduced.height() - iAlturaMinEntreUtil;
		}
		else
		{
			iTecFrom = iAltTextMain;
		}
		
		
		// Half of the remainder moves the text down, centring text and grid vertically; with 1000
		// - 244 - 600 - 30 = 126 the shift is 63.
		iSobraForm2 = iSobraForm1 / 2;
		
		// Textos -----------------------
		RegRect.RectTextMain_E_Edior.set(RectBaseTemp);
		RegRect.RectTextMain_E_Edior.bottom = RegRect.RectTextMain_E_Edior.top + iTecFrom;
		
		RectUtil.RectDesloca_Baixo(RegRect.RectTextMain_E_Edior, iSobraForm2);
		
		// The grid starts under the main text unless the secondary band is inserted below.
		iOnde_Iniciar_Teclado = RegRect.RectTextMain_E_Edior.bottom;
			
		//Dependendo da configuracao, mostra os textos secundario e terciario abaixo do main
		if ( bMostraTextoSecTerTecladoGrandeNumerico )
		{
			// The band below the main text is split evenly between secondary and tertiary texts,
			// each trimmed on top by the key gap, and the grid then starts under the band.
			iOnde_Iniciar_Teclado = RegRect.RectTextMain_E_Edior.bottom;
			Rect RectTextSecTerceiro = new Rect( RectBaseTemp );
			RectTextSecTerceiro.top = iOnde_Iniciar_Teclado;
			RectTextSecTerceiro.bottom = RectTextSecTerceiro.top + iAlturaTextSeclando;
			
			RectUtil.DistribuiVerticalPesoCima(RegRect.RectTextSecundario, 0.5f, RegRect.RectTextTerciario, RectTextSecTerceiro, true);
			
			//Separa texto secundario e terciario
			RectUtil.TiraCima(RegRect.RectTextSecundario, iAltTecla);
			RectUtil.TiraCima(RegRect.RectTextTerciario, iAltTecla);
			
			iOnde_Iniciar_Teclado = (int) (RegRect.RectTextMain_E_Edior.bottom + iAlturaTextSeclando);
		}	
		
		
		//Deslocando para baixo (Inicio onde é o topo do teclado)
		RectUtil.TopLeftZero(RectGridReduced);
		
		// The grid is moved back to the origin, then down to its start plus the gap, right to the
		// base's left edge, and centred horizontally.
		RectUtil.RectDesloca_Baixo(RectGridReduced, iOnde_Iniciar_Teclado + iAlturaMinEntreUtil);

		RectUtil.RectDesloca_Direita(RectGridReduced, RectBaseTemp.left);
		
		RectUtil.CentralizaHorizontal(RectGridReduced, RectBaseTemp);

		//######################################################################
		ListLinhas = new ArrayList<>();
		RectUtil.DistribuiVertical_N(ListLinhas, iNumLinhasForm, RectGridReduced, false); //Monta as linhas
			
		ListCol0.clear();
		// Every row is split into the full column count; rows with fewer columns than six give
		// empty rectangles for the missing indices.
		RectUtil.DistribuiHorizontal_N(ListCol0, iNumColForm, ListLinhas.get(0), false);
	
		RectQuad0_0 = getRectBotaoFrommArrayColuna(ListCol0, 0,  iAltTecla); 
		RectQuad0_1 = getRectBotaoFrommArrayColuna(ListCol0, 1,  iAltTecla);
		RectQuad0_2 = getRectBotaoFrommArrayColuna(ListCol0, 2,  iAltTecla);
		RectQuad0_3 = getRectBotaoFrommArrayColuna(ListCol0, 3,  iAltTecla);
		RectQuad0_4 = getRectBotaoFrommArrayColuna(ListCol0, 4,  iAltTecla); 
		RectQuad0_5 = getRectBotaoFrommArrayColuna(ListCol0, 5,  iAltTecla);
		
		ListCol1.clear();
		RectUtil.DistribuiHorizontal_N(ListCol1, iNumColForm, ListLinhas.get(1), false);
			
		RectQuad1_0 = getRectBotaoFrommArrayColuna(ListCol1, 0,  iAltTecla); 
		RectQuad1_1 = getRectBotaoFrommArrayColuna(ListCol1, 1,  iAltTecla);
		RectQuad1_2 = getRectBotaoFrommArrayColuna(ListCol1, 2,  iAltTecla);
		RectQuad1_3 = getRectBotaoFrommArrayColuna(ListCol1, 3,  iAltTecla);
		RectQuad1_4 = getRectBotaoFrommArrayColuna(ListCol1, 4,  iAltTecla); 
		RectQuad1_5 = getRectBotaoFrommArrayColuna(ListCol1, 5,  iAltTecla);
		
		ListCol2.clear();
		RectUtil.DistribuiHorizontal_N(ListCol2, iNumColForm, ListLinhas.get(2), false);
			
		RectQuad2_0 = getRectBotaoFrommArrayColuna(ListCol2, 0,  iAltTecla); 
		RectQuad2_1 = getRectBotaoFrommArrayColuna(ListCol2, 1,  iAltTecla);
		RectQuad2_2 = getRectBotaoFrommArrayColuna(ListCol2, 2,  iAltTecla);
		RectQuad2_3 = getRectBotaoFrommArrayColuna(ListCol2, 3,  iAltTecla);
		RectQuad2_4 = getRectBotaoFrommArrayColuna(ListCol2, 4,  iAltTecla); 
		RectQuad2_5 = getRectBotaoFrommArrayColuna(ListCol2, 5,  iAltTecla);
		
		ListCol3.clear();
		// Row 3 exists only with at least four rows, so in horizontal mode its list stays empty
		// and its three cells come back empty.
		if ( iNumLinhasForm > 3 )
		{
			RectUtil.DistribuiHorizontal_N(ListCol3, iNumColForm, ListLinhas.get(3), false);
		}
		
		RectQuad3_0 = getRectBotaoFrommArrayColuna(ListCol3, 0,  iAltTecla); 
		RectQuad3_1 = getRectBotaoFrommArrayColuna(ListCol3, 1,  iAltTecla);
		RectQuad3_2 = getRectBotaoFrommArrayColuna(ListCol3, 2,  iAltTecla);
		
		ListCol4.clear();
		// Row 4 exists only in vertical mode with Mais and Menos, so in every other case its cells
		// stay empty and those keys are hidden.
		if ( iNumLinhasForm > 4 )
		{
			RectUtil.DistribuiHorizontal_N(ListCol4, iNumColForm, ListLinhas.get(4), false);
		}		
		
		
		RectQuad4_0 = getRectBotaoFrommArrayColuna(ListCol4, 0,  iAltTecla); 
		RectQuad4_1 = getRectBotaoFrommArrayColuna(ListCol4, 1,  iAltTecla);
		RectQuad4_2 = getRectBotaoFrommArrayColuna(ListCol4, 2,  iAltTecla);
		RectQuad4_3 = getRectBotaoFrommArrayColuna(ListCol4, 3,  iAltTecla); 
		
		
		//##################################################################################### ATRIBUINDO AS KEYS NUMERICAS
	 if ( bVertical )
	 {
		// Vertical arrangement: 7 8 9 Esc, 4 5 6 Backspace, 1 2 3 Enter, then 0, point and Voltar;
		// the fourth cell of the last row is never taken, leaving room for Enter.
		RegRect.RectSete.set(RectQuad0_0);
		RegRect.RectOito.set(RectQuad0_1);
		RegRect.RectNove.set(RectQuad0_2);  
		RegRect.RectTeclaEsc_CANCELA.set(RectQuad0_3);
		
		RegRect.RectQuatro.set(RectQuad1_0);
		RegRect.RectCinco.set(RectQuad1_1);
		RegRect.RectSeis.set(RectQuad1_2);  
		RegRect.RectBackSpace.set(RectQuad1_3);
		
		RegRect.RectHum.set(RectQuad2_0);
		RegRect.RectDois.set(RectQuad2_1);
		RegRect.RectTres.set(RectQuad2_2);
		
		//Enter ocupa duas linhas
		RectQuad2_3.bottom = RectQuad2_3.top + (RectQuad2_3.height() * 2);
		RegRect.RectTeclaEnter.set(RectQuad2_3); 

		RegRect.RectZero.set(RectQuad3_0);
		RegRect.RectPonto.set(RectQuad3_1);
		RegRect.RectVolta_Campo.set(RectQuad3_2);
		
	 }
	 else
	 {
		// Horizontal arrangement: Esc 7 8 9 Backspace, Voltar 4 5 6 point, 0 1 2 3 Enter;
		// Backspace and Enter each span the last two columns.
		RegRect.RectTeclaEsc_CANCELA.set(RectQuad0_0);
		RegRect.RectSete.set(RectQuad0_1);
		RegRect.RectOito.set(RectQuad0_2);  
		RegRect.RectNove.set(RectQuad0_3);
		
		//Backspace ocupa duas colunas
		RectQuad0_4.right = RectQuad0_4.left + (RectQuad0_4.width() * 2);
		RegRect.RectBackSpace.set(RectQuad0_4);
		
		RegRect.RectVolta_Campo.set(RectQuad1_0);
		RegRect.RectQuatro.set(RectQuad1_1);
		RegRect.RectCinco.set(RectQuad1_2);  
		RegRect.RectSeis.set(RectQuad1_3);
		
		RegRect.RectPonto.set(RectQuad1_4);
		// Enter copies the fifth cell of the last row and then takes twice its width at the same
		// height.
		RegRect.RectTeclaEnter.set(RectQuad2_4); //Pega quadrado base para dimensionar
		
		//Enter ocupa duas colunas na ultima linha
		RegRect.RectTeclaEnter.right = RegRect.RectTeclaEnter.left + (RectQuad2_4.width() * 2);
		RegRect.RectTeclaEnter.bottom = RegRect.RectTeclaEnter.top + RectQuad2_4.height();

	
		RegRect.RectZero.set(RectQuad2_0);
		RegRect.RectHum.set(RectQuad2_1);
		RegRect.RectDois.set(RectQuad2_2);
		RegRect.RectTres.set(RectQuad2_3);
	 }
	 
	 // Mais and Menos are cleared first so they stay hidden unless this edit type enables them.
	 RegRect.RectTeclaMais.set(0,0,0,0);
	 RegRect.RectTeclaMenosx.set(0,0,0,0);
	 
	 if ( bTemBotaoIncDec )
	 {
		 if ( bVertical )
		 {
			// In vertical mode Menos takes the first two cells of the fifth row and Mais the last
			// two.
			RegRect.RectTeclaMais.set(RectUtil.JuntaRect(RectQuad4_2, RectQuad4_3));
			RegRect.RectTeclaMenosx.set(RectUtil.JuntaRect(RectQuad4_0, RectQuad4_1));
		 }
		 else
		 {
			// In horizontal mode each key takes 20% of the main text at its ends, and the text
			// shrinks between them: width 500 gives 100-pixel keys and leaves the text from 100
			// plus the gap to 400 minus the gap.
			int iTecLarg = (int) ((float) RegRect.RectTextMain_E_Edior.width() * 0.2f);
			RegRect.RectTeclaMais.set(RegRect.RectTextMain_E_Edior);
			RegRect.RectTeclaMais.left = RegRect.RectTeclaMais.right - iTecLarg;
			
			RegRect.RectTeclaMenosx.set(RegRect.RectTextMain_E_Edior);
			RegRect.RectTeclaMenosx.right = RegRect.RectTeclaMenosx.left + iTecLarg;
				
		 	//Diminui o texto para caber	
		 	RegRect.RectTextMain_E_Edior.left = RegRect.RectTeclaMenosx.right + iAltTecla;
		 	RegRect.RectTextMain_E_Edior.right = RegRect.RectTeclaMais.left - iAltTecla;
		 }
	 }
	 
	 
	 //#################################################################################################################
	 //################ Imagens dos botoes individuais
	 //#################################################################################################################

	 btn_Esc_Cancela.setBackgroundColor(0);
	 // This Esc image is replaced when AplicaRectsNosFrameESetaVisibilidade runs right after this
	 // builder.
	 btn_Esc_Cancela.setImageBitmap(BitmapFactory.decodeResource(pContext.getResources() , R.drawable.img_tec_escape));
	 
	 btn_Enter_Ok.setBackgroundColor(0);
	 
	 if ( bVertical )
	 {
		 btn_Enter_Ok.setImageBitmap(BitmapFactory.decodeResource(pContext.getResources() , R.drawable.img_tec_enter));
		 btn_BackSpace.setImageBitmap(BitmapFactory.decodeResource(pContext.getResources() , R.drawable.img_tec_backspace));	 
	 }
	 else 
	 {		 
		 btn_Enter_Ok.setImageBitmap(BitmapFactory.decodeResource(pContext.getResources() , R.drawable.img_tec_enter_hor));
		 btn_BackSpace.setImageBitmap(BitmapFactory.decodeResource(pContext.getResources() , R.drawable.img_tec_backspace_hor));		 
	 }
	 
	 if ( bTemBotaoVoltar )
	 {
		 // Voltar stays visible in both cases; only its image shows whether it works, and pressing
		 // it while disabled plays the failure sound.
		 btn_Volta_Campo.setImageBitmap(BitmapFactory.decodeResource(pContext.getResources() , R.drawable.img_tec_voltar_on));	 
	 }
	 else
	 {
		 btn_Volta_Campo.setImageBitmap(BitmapFactory.decodeResource(pContext.getResources() , R.drawable.img_tec_voltar_off));
	 }
	 
	 
	 if ( bTemPontoDecimal )
	 {
		 // The point key is always laid out; its image reflects whether the mask allows a
		 // fraction.
		 btn_Ponto.setImageBitmap(BitmapFactory.decodeResource(pContext.getResources() , R.drawable.img_tec_dp_on));
	 }
	 else
	 {
		 btn_Ponto.setImageBitmap(BitmapFactory.decodeResource(pContext.getResources() , R.drawable.img_tec_dp_off));
	 }
	 //#################################################################################################################
} //Tela_Resize_Visibility_Teclado


//#################################################################################################################
private void Tela_Resize_Visibility_Teclado_WAIT(Context pContext, EnumTipoLayoutEditor pEdiTip)
{
	float fPesoJuntura;
	// A 3 dp unit sets every gap here, and the area is first shrunk by four units on each side.
	int iEspMinimo = (int) PxDpUtil.convertDpToPixel(3, pContext);  //Espaco entre utilidades...
	
	Rect RectBaseReduc = new Rect();
	RectBaseReduc.set(RegRect.RectBaseUtil);    // Fixo completo area da tela considerada
	
	RectUtil.TiraTodosLados(RectBaseReduc, 4 * iEspMinimo);
	
	// All working rectangles start as copies of the shrunk area; the RectUtil split calls write
	// their results into the rectangles given first, which later steps split again.
	Rect RectReduc = new Rect(RectBaseReduc);  //Core
	Rect RectCentro = new Rect(RectBaseReduc);
	Rect RectTopo = new Rect(RectBaseReduc);
	Rect RectBase1 = new Rect(RectBaseReduc);
	Rect RectBase2 = new Rect(RectBaseReduc);
	Rect RectBaseEsq = new Rect(RectBaseReduc); 
	Rect RectBaseDir = new Rect(RectBaseReduc);
	
	
	switch ( pEdiTip )
	{
		case CTE_LAYOUT_EDITOR_TECLADO_NUMERICO_REDUZIDO:
		case CTE_LAYOUT_EDITOR_TECLADO_NUMERICO_GRANDE: 
		case CTE_LAYOUT_EDITOR_SIMPLIFICADO_REDUZIDO: 
			// The numeric keypads do not belong to this builder; the error is shown and no
			// rectangle is computed here.
			Dlgs.ShowErro(mContext, "Chamada Errada de layout", null);
			break;
		
		case CTE_LAYOUT_EDI_WAIT_DOIS_TEXTOS_QUATRO_TECLAS_WIDE_HORIZONTAL:
		{
			//##########################################
			//### Teclas Menos e Cancela a esquerda, Enter e Mais a direita
			fPesoJuntura = 0.5f;
			// Three columns with half the width in the middle: Menos and Esc share the left
			// column, Enter and Mais the right, and the middle holds the main text over the
			// secondary text at 60/40.
			RectUtil.DistribuiHorizontalTresPesoMeio(RectBaseEsq, RectCentro, fPesoJuntura, RectBaseDir, RectReduc, 0.0f, true);
			RectUtil.TiraDirEsq(RectCentro, iEspMinimo);   //Deixa espaco entre texto e teclas
			
			RectUtil.DistribuiHorizontal(RegRect.RectTeclaMenosx, RegRect.RectTeclaEsc_CANCELA, RectBaseEsq, 0.0f, true);
			RectUtil.TiraDir(RegRect.RectTeclaMenosx, iEspMinimo);
			
			RectUtil.DistribuiHorizontal(RegRect.RectTeclaEnter, RegRect.RectTeclaMais, RectBaseDir, 0.0f, true);
			RectUtil.TiraEsq(RegRect.RectTeclaMais, iEspMinimo);
			
			//### Texto Main 60% e secundario 40% embaixo
			RectUtil.DistribuiVerticalPesoCima(RegRect.RectTextMain_E_Edior, 0.6f, RegRect.RectTextSecundario, RectCentro, true);
			RectUtil.TiraBaixo(RegRect.RectTextMain_E_Edior, iEspMinimo);
		}
		break;
		
		case CTE_LAYOUT_EDI_WAIT_HUM_TEXTO_DUAS_TECLAS_ESC_OK_ESTREITO_E_WIDE:
		{
			// Only Esc and Enter exist here, at either side of a centre weighted 0.65 that the
			// main text fills alone.
			RegRect.RectTeclaMais.set(0, 0, 0, 0);
			RegRect.RectTeclaMenosx.set(0, 0, 0, 0);
			
			fPesoJuntura = 0.65f;
			RectUtil.DistribuiHorizontalTresPesoMeio(RectBaseEsq, RectCentro, fPesoJuntura, RectBaseDir, RectReduc, 0.0f, true);
			RectUtil.TiraDirEsq(RectCentro, iEspMinimo);   //Deixa espaco entre texto e teclas
			
			RegRect.RectTeclaEsc_CANCELA.set(RectBaseEsq);   
			RectUtil.TiraDir(RegRect.RectTeclaEsc_CANCELA, iEspMinimo);
			
			RegRect.RectTeclaEnter.set(RectBaseDir);
			RectUtil.TiraEsq(RegRect.RectTeclaEnter, iEspMinimo);
			
			RegRect.RectTextMain_E_Edior.set(RectCentro); 
		}
		break;
		
		case CTE_LAYOUT_EDI_WAIT_DOIS_TEXTOS_DUAS_TECLAS_ESTREITO:
		{
			// Define areas
			RegRect.RectTeclaMais.set(0, 0, 0, 0);
			RegRect.RectTeclaMenosx.set(0, 0, 0, 0);
			
			fPesoJuntura = 0.65f;
			RectUtil.DistribuiHorizontalTresPesoMeio(RectBaseEsq, RectCentro, fPesoJuntura, RectBaseDir, RectReduc, 0.0f, true);
			RectUtil.TiraDirEsq(RectCentro, iEspMinimo);   //Deixa espaco entre texto e teclas
			
			RegRect.RectTeclaEsc_CANCELA.set(RectBaseEsq);   
			RectUtil.TiraDir(RegRect.RectTeclaEsc_CANCELA, iEspMinimo);
			
			RegRect.RectTeclaEnter.set(RectBaseDir);
			RectUtil.TiraEsq(RegRect.RectTeclaEnter, iEspMinimo);
		
			//##########################################
			//### Texto Main 60% e secundario 40% embaixo
			RectUtil.DistribuiVerticalPesoCima(RegRect.RectTextMain_E_Edior, 0.60f, RegRect.RectTextSecundario, RectCentro, true);
			RectUtil.TiraBaixo(RegRect.RectTextMain_E_Edior, iEspMinimo);
		}
		break;
		
		case CTE_LAYOUT_EDI_WAIT_DOIS_TEXTOS_DUAS_TECLAS_WIDE:
		{
			// Define areas
			RegRect.RectTeclaMais.set(0, 0, 0, 0);
			RegRect.RectTeclaMenosx.set(0, 0, 0, 0);
			
			fPesoJuntura = 0.65f;
			RectUtil.DistribuiHorizontalTresPesoMeio(RectBaseEsq, RectCentro, fPesoJuntura, RectBaseDir, RectReduc, 0.0f, true);
			RectUtil.TiraDirEsq(RectCentro, iEspMinimo);   //Deixa espaco entre texto e teclas
			
			RegRect.RectTeclaEsc_CANCELA.set(RectBaseEsq);   
			RectUtil.TiraDir(RegRect.RectTeclaEsc_CANCELA, iEspMinimo);
			
			RegRect.RectTeclaEnter.set(RectBaseDir);
			RectUtil.TiraEsq(RegRect.RectTeclaEnter, iEspMinimo);
		
			//##########################################
			//### Texto Main 65% e secundario 35% ao lado
			RectUtil.DistribuiHorizontalPesoEsq(RegRect.RectTextMain_E_Edior, 0.65f, RegRect.RectTextSecundario, RectCentro, 0.0f, true);
			RectUtil.TiraDir(RegRect.RectTextMain_E_Edior, iEspMinimo);
		}
		break;
		
		case CTE_LAYOUT_EDI_WAIT_HUM_TEXTO_QUATRO_TECLAS_WIDEx:
		{	
			//##########################################
			//### Teclas Menos e Cancela a esquerda, Enter e Mais a direita
			fPesoJuntura = 0.5f;
			// Same four-key arrangement as the wide two-text layout, with the main text filling
			// the whole centre.
			RectUtil.DistribuiHorizontalTresPesoMeio(RectBaseEsq, RectCentro, fPesoJuntura, RectBaseDir, RectReduc, 0.0f, true);
			RectUtil.TiraDirEsq(RectCentro, iEspMinimo);   //Deixa espaco entre texto e teclas
			
			RectUtil.DistribuiHorizontal(RegRect.RectTeclaMenosx, RegRect.RectTeclaEsc_CANCELA, RectBaseEsq, 0.0f, true);
			RectUtil.TiraDir(RegRect.RectTeclaMenosx, iEspMinimo);
			
			RectUtil.DistribuiHorizontal(RegRect.RectTeclaEnter, RegRect.RectTeclaMais, RectBaseDir, 0.0f, true);
			RectUtil.TiraEsq(RegRect.RectTeclaMais, iEspMinimo);
			
			RegRect.RectTextMain_E_Edior.set(RectCentro);
		}
		break;
		
		case CTE_LAYOUT_EDI_WAIT_HUM_TEXTO_QUATRO_TECLAS_ESTREITO:
		{
			//############################################
			RegRect.RectTeclaMenosx.set(RectReduc); 
			RegRect.RectTeclaMais.set(RectReduc);
			RegRect.RectTeclaEnter.set(RectReduc);
			RegRect.RectTeclaEsc_CANCELA.set(RectReduc);
			
			RegRect.RectTextMain_E_Edior.set(RectReduc);
			
			//#####################
			//### Texto 50% em cima, teclas 50% embaixo
			RectUtil.DistribuiVerticalPesoCima(RegRect.RectTextMain_E_Edior, 0.5f, RectBase1, RectTopo, true);
			RectUtil.TiraBaixo(RegRect.RectTextMain_E_Edior, iEspMinimo);
				
			//##########################################
			//### Teclas Menos, Cancela/Enter e Mais
			RectUtil.DistribuiHorizontalTres(RegRect.RectTeclaMenosx, RectCentro, RegRect.RectTeclaMais, RectBase1, 0.0f, true);
			RectUtil.TiraDirEsq(RectCentro, iEspMinimo);
			
			RectUtil.DistribuiVerticalPesoCima(RegRect.RectTeclaEsc_CANCELA, 0.4f, RegRect.RectTeclaEnter, RectCentro, true);
			RectUtil.TiraBaixo(RegRect.RectTeclaEnter, iEspMinimo);
			
		}
		break;
		
		
		
		case CTE_LAYOUT_EDI_WAIT_TRES_TEXTOS_QUATRO_TECLAS_ESTREITO:
		{
			//############################################
			RegRect.RectTeclaMenosx.set(RectReduc); 
			RegRect.RectTeclaMais.set(RectReduc);
			RegRect.RectTeclaEnter.set(RectReduc);
			RegRect.RectTeclaEsc_CANCELA.set(RectReduc);
			
			RegRect.RectTextMain_E_Edior.set(RectReduc);
			
			//#####################
			//### Textos 55% em cima, teclas embaixo
			RectUtil.DistribuiVerticalPesoCima(RectTopo, 0.55f, RectBase2, RectReduc, true);
			RectUtil.TiraBaixo(RectTopo, iEspMinimo);
			
			//#####################
			//### Texto Proporcao 60% 40%
			RectUtil.DistribuiHorizontalPesoEsq(RegRect.RectTextMain_E_Edior, 0.6f, RectBase1, RectTopo, 0.0f, true);
			RectUtil.TiraDir(RegRect.RectTextMain_E_Edior, iEspMinimo);
			
			RectUtil.DistribuiVerticalPesoCima(RegRect.RectTextSecundario, 0.5f, RegRect.RectTextTerciario, RectBase1, true);
			RectUtil.TiraBaixo(RegRect.RectTextSecundario, iEspMinimo);
			
					
			//##########################################
			//### Teclas Menos, Cancela/Enter e Mais
			RectUtil.DistribuiHorizontalTresPesoMeio(RegRect.RectTeclaMenosx, RectCentro, 0.5f, RegRect.RectTeclaMais, RectBase2, 0.0f, true);
			RectUtil.TiraDirEsq(RectCentro, iEspMinimo);
			
			RectUtil.DistribuiVerticalPesoCima(RegRect.RectTeclaEsc_CANCELA, 0.5f, RegRect.RectTeclaEnter, RectCentro, true);
			RectUtil.TiraBaixo(RegRect.RectTeclaEnter, iEspMinimo);
			
		}
		break;
		
		
		
		case CTE_LAYOUT_EDI_WAIT_TRES_TEXTOS_DUAS_TECLAS_ESC_OK_WIDE:
		{	
			//##########################################
			RegRect.RectTeclaMais.set(0, 0, 0, 0);
			RegRect.RectTeclaMenosx.set(0, 0, 0, 0);
			
			fPesoJuntura = 0.75f;
			RectUtil.DistribuiHorizontalTresPesoMeio(RectBaseEsq, RectCentro, fPesoJuntura, RectBaseDir, RectReduc, 0.0f, true);
			RectUtil.TiraDirEsq(RectCentro, iEspMinimo);   //Deixa espaco entre texto e teclas
			
			RegRect.RectTeclaEsc_CANCELA.set(RectBaseEsq);   
			RectUtil.TiraDir(RegRect.RectTeclaEsc_CANCELA, iEspMinimo);
			
			RegRect.RectTeclaEnter.set(RectBaseDir);
			RectUtil.TiraEsq(RegRect.RectTeclaEnter, iEspMinimo);
			
			//#########################################
			//### Texto Proporcao 65% 35%
			RectUtil.DistribuiHorizontalPesoEsq(RegRect.RectTextMain_E_Edior, 0.65f, RectBaseDir, RectCentro, 0.0f, true);
			RectUtil.TiraDir(RegRect.RectTextMain_E_Edior, iEspMinimo);
			
			RectUtil.DistribuiVerticalPesoCima(RegRect.RectTextSecundario, 0.6f, RegRect.RectTextTerciario, RectBaseDir, true);
			RectUtil.TiraBaixo(RegRect.RectTextSecundario, iEspMinimo);
		}		
		break;
		
		
		case CTE_LAYOUT_EDI_WAIT_TRES_TEXTOS_DUAS_TECLAS_ESC_OK_ESTREITO:
		{
			//##########################################
			//### Textos 75% em cima, teclas embaixo
			fPesoJuntura = 0.75f;
			// Narrow layout: texts take the top 75%, with secondary over tertiary on the left at
			// 40% and the main text on the right; Esc and Enter share the bottom at 40/60.
			RectUtil.DistribuiVerticalPesoCima(RectTopo, fPesoJuntura, RectBase2, RectReduc, true);
			RectUtil.TiraBaixo(RectTopo, iEspMinimo);
			
			
			fPesoJuntura = 0.4f;
			//#########################################
			//### Texto Proporcao 40% 60%
			RectUtil.DistribuiHorizontalPesoEsq(RectBase1, fPesoJuntura, RegRect.RectTextMain_E_Edior, RectTopo, 0, true);
			RectUtil.TiraDir(RectBase1, iEspMinimo);
			
			RectUtil.DistribuiVerticalPesoCima(RegRect.RectTextSecundario, 0.5f, RegRect.RectTextTerciario, RectBase1, true);
			RectUtil.TiraBaixo(RegRect.RectTextSecundario, iEspMinimo);
			
			//##########################################
			//### Teclas Esc e Enter 40 60
			RectUtil.DistribuiHorizontalPesoEsq(RegRect.RectTeclaEsc_CANCELA, 0.4f, RegRect.RectTeclaEnter, RectBase2, 0.0f, true);
			RectUtil.TiraEsq(RegRect.RectTeclaEnter, iEspMinimo);
		}
		break;
	
		case CTE_LAYOUT_EDI_WAIT_DOIS_TEXTOS_QUATRO_TECLAS_BOTAO_MAIS_MENOS_ALTO_EVITAR:            // ((--))   X   (+) de cima
		{
			// Menos and Mais take the side columns; the 60% centre puts the texts in its upper 60%
			// (main over secondary at 60/40) and Esc beside Enter at 40/60 underneath.
			RegRect.RectTeclaMenosx.set(RectReduc); 
			RegRect.RectTeclaMais.set(RectReduc);
			RegRect.RectTeclaEnter.set(RectReduc);
			RegRect.RectTeclaEsc_CANCELA.set(RectReduc);
			
			RegRect.RectTextMain_E_Edior.set(RectReduc);
			RegRect.RectTextSecundario.set(RectReduc);
			
			//##########################################
			//### Teclas Menos e Mais nas laterais, 60% no centro
			fPesoJuntura = 0.6f;
			RectUtil.DistribuiHorizontalTresPesoMeio(RegRect.RectTeclaMenosx, RectCentro, fPesoJuntura, RegRect.RectTeclaMais, RectReduc, 0.0f, true);
			RectUtil.TiraDirEsq(RectCentro, iEspMinimo);

			//###########################################
			//### Centro: textos em cima, Cancela e OK embaixo
			RectUtil.DistribuiVerticalPesoCima(RectBase1, fPesoJuntura, RectBase2, RectCentro, true);
			RectUtil.TiraBaixo(RectBase1, iEspMinimo); 
			
			RectUtil.DistribuiVerticalPesoCima(RegRect.RectTextMain_E_Edior, fPesoJuntura, RegRect.RectTextSecundario, RectBase1, true);
			RectUtil.TiraBaixo(RegRect.RectTextMain_E_Edior, iEspMinimo);
	
			//###############################################
			//### Os Botoes de Cancela e OK formando uma Linha
			fPesoJuntura = 0.4f;
			RectUtil.DistribuiHorizontalPesoEsq(RegRect.RectTeclaEsc_CANCELA, fPesoJuntura, RegRect.RectTeclaEnter, RectBase2, 0.0f, true);
			RectUtil.TiraDir(RegRect.RectTeclaEsc_CANCELA, iEspMinimo); 
		}
		break;
		
		case CTE_LAYOUT_EDI_WAIT_DOIS_TEXTOS_QUATRO_TECLAS_TODAS_EMBAIXO:         //       [--)  ((+) de baixo
		{
			// Texts take the top 60% (main over secondary at 60/40); the bottom row has Menos, a
			// middle column with Esc above Enter at 50/50, and Mais.
			RegRect.RectTeclaMenosx.set(RectReduc); 
			RegRect.RectTeclaMais.set(RectReduc);
			RegRect.RectTeclaEnter.set(RectReduc);
			RegRect.RectTeclaEsc_CANCELA.set(RectReduc);
		
			RegRect.RectTextMain_E_Edior.set(RectReduc);
			
			//#########################################
			//### Textos 60% em cima, teclas embaixo
			fPesoJuntura = 0.6f;
			RectUtil.DistribuiVerticalPesoCima(RectTopo, fPesoJuntura, RectBase1, RectReduc, true);
			RectUtil.TiraBaixo(RectTopo, iEspMinimo);
			
			
			//#######################
			//### Valor em cima separado
			RectUtil.DistribuiVerticalPesoCima(RegRect.RectTextMain_E_Edior, fPesoJuntura, RegRect.RectTextSecundario, RectTopo, true);
			RectUtil.TiraBaixo(RegRect.RectTextMain_E_Edior, iEspMinimo);
			
			//#########################
			//### Teclas Menos e Mais nas laterais
			fPesoJuntura = 0.50f;
			RectUtil.DistribuiHorizontalTresPesoMeio(RegRect.RectTeclaMenosx, RectCentro, fPesoJuntura, RegRect.RectTeclaMais, RectBase1, 0.0f, true); 
			RectUtil.TiraDirEsq(RectCentro, iEspMinimo);
				
			//###########################
			//### As teclas Esc e OK no centro
			RectUtil.DistribuiVerticalPesoCima(RegRect.RectTeclaEsc_CANCELA, fPesoJuntura, RegRect.RectTeclaEnter, RectCentro, true);
			RectUtil.TiraBaixo(RegRect.RectTeclaEnter, iEspMinimo);	
		}
		break;
		
		default: break;
	}
}//	Tela_Resize_Visibility_Teclado_WAIT

/**
 * 
 */
public void Destroy() 
{
	// Stops the cursor timer and drops the listener; a later dismiss of this popup then reports
	// nothing, since the dismiss listener checks the listener first.
	mText_Main_E_Editor.Cursor_Disable_DestroyTimer();
	
	popUpView.destroyDrawingCache();
	listenerExterno = null;
}

/**
 * 
 * @param pRectDestino
 */
private void MostraTelaNoVidro_ShowPopup(Rect pRectDestino)
{
	// Resetting the motive before showing means any later dismiss that no key claims is reported
	// as a Back cancel.
	mMotivoDismiss = EnumMotivoDismiss.CTE_MOTIVO_DISMISS_BOTAO_INDEFINIDO;
	
	PopupWindowGlobal.setContentView(popUpView);
	PopupWindowGlobal.setBackgroundDrawable(new BitmapDrawable());
	// Not focusable, so the popup does not take input focus from the window beneath it.
	PopupWindowGlobal.setFocusable(false);
	
	// The popup takes the full display size; the keys occupy only the area chosen by the layout
	// inside it.
	PopupWindowGlobal.setWidth (pRectDestino.width());
	PopupWindowGlobal.setHeight(pRectDestino.height());

	PopupWindowGlobal.showAtLocation(popUpView, Gravity.CENTER, 0, 0);
	
	// The cursor is hidden, and the number editor then creates its blink timer and shows it; the
	// dismiss listener destroys that timer again.
	mText_Main_E_Editor.Cursor_Gone();
	
	if ( isEditorDeNumero() )
	{
		mText_Main_E_Editor.Cursor_Enable_CriaTimer();
		mText_Main_E_Editor.Cursor_Visivel();
	}
}

//############################################################################################
// Retorna TRUE apenas na primeira tecla apos abrir/recuperar o valor
public boolean TrataPrimeiraTecla()
{
	// Read-and-clear: true only for the first call after the flag was armed, so the first digit or
	// point clears the text and later keys append.
	boolean bRet ;
	
	bRet = bPrimeiraTecla;
	bPrimeiraTecla = false;	
	
	return bRet;
}

// Retornar TRUE significa que ainda cabe mais um digito
public boolean QtdeDigitosAdequado( String sEditorValor)
{
	// True means one more digit fits: with mask "999.99", "12.3" accepts a digit (1 fraction
	// digit), "12.34" does not (2 > 1), and "123" without a point does not (3 > 2).
	if ( bTemPontoDecimal )
	{
		if ( JahTemPonto(sEditorValor) )
		{
			if ( CalcQtdeFrac(sEditorValor) > (mMascMaximoDigParteFrac-1))
			{
				return false;  //Não aceita digitacao
			}
			else
			{
				return true;
			}
		}
		else
		{
			if ( CalcQtdeInt(sEditorValor) > (mMascMaximoDigParteInteira-1))
			{
				return false;  //Não aceita digitacao
			}
			else
			{
				return true;
			}
		}
	}
	else
	{
		// Without a point in the mask only the text length counts: with "9999", "123" still
		// accepts a fourth digit and "1234" does not.
		if ( CalcQtdeInt( sEditorValor ) > (mMascMaximoDigParteInteira-1))
		{
			return false;  //Não aceita digitacao
		}
		else
		{
			return true;
		}
	}
}

/**
 * 
 */
public void BotaoExterno_Incrementa()
{
	// External buttons reach the same key handler as the glass keys, with origin
	// CTE_ORIGEM_CLICK_NONE.
	TrataDigitacao_ComSom(EnumTeclaEditor.CTE_BOTAO_MAIS, EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_NONE, null);
}

/**
 * 
 */
public void BotaoExterno_Decrementa()
{
	TrataDigitacao_ComSom(EnumTeclaEditor.CTE_BOTAO_MENOS, EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_NONE, null);
}

/**
 * 
 */
public void BotaoExterno_Enter(EnumOrigemBotaoClick pOrigemBotao, Object pParamOpcional)
{
	// The origin and optional parameter given here are passed unchanged to onOk when the
	// conversion succeeds.
	TrataDigitacao_ComSom(EnumTeclaEditor.CTE_ENTER, pOrigemBotao, pParamOpcional);
}

/**
 * 
 */
public void BotaoExterno_ESC()
{
	// The forced Esc closes like the on-screen one but reports CTE_ESC_FROM_FORCADO_EXTERNO to the
	// listener.
	TrataDigitacao_ComSom(EnumTeclaEditor.CTE_ESC_FORCADO_EXTERNO, EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_NONE, null);
}


/**
 * Recebido um clique no texto do valor principal do editor de numero
 * ou chamado pela aplicacao.
 */
public void MudaLayout_Resize()
{
	// A layout change happens only when the configuration has a layout for the other option;
	// otherwise the user hears the failure sound and sees a toast.
	boolean bOperAbortada = true;  //Para avisar o usuario nao foi permitido o Resize
	
	//Teste de possibilidade de Mudanca de Layout
	if ( mRegEditorCfg.getOpOpcoesLayout().getLayoutSelecionado( ! bSelecionadoOpcao_A) != null  )
	{
		// The typed text is saved before the layout pass and written back afterwards, so switching
		// layouts does not lose the value being edited.
		String sTextValor = new String((String) mText_Main_E_Editor.getText());
		
		// Muda o selecionado mudando propriamente o layout
		bSelecionadoOpcao_A = !bSelecionadoOpcao_A;
		
		//Atualiza a visualizacao da tela usando layout
		Tela_Resize_Visibility();

		// Devolve o valor anterior, pois o Resize limpa os textos
		mText_Main_E_Editor.setText(sTextValor);
		
		// Reaching this point means the alternative layout was applied, so no failure is
		// signalled.
		bOperAbortada = false;
	}
	
	if ( bOperAbortada )
	{
		Som.PlayEvento(EnumTipoTeclado.opFalhaOperacao);
		if ( mContext != null )
		{
			Dlgs.ToastLong(mContext, "Operação não permitida!");
		}
	}
}


/**
 * Result record of EditorParaRAM: a success flag and the integer value in the mask's units.
 */
private class TRegConversao
{
	public boolean bConversaoOk;
	public int     iValorConvertido;
}

//########################################################################################################
/**
 * 
 * @return
 */
public boolean isShowing()
{
	// True during ShowEditor's setup; otherwise the PopupWindow answers, and any exception while
	// asking counts as not showing.
	if ( bEmCriacao )
	{
		return true;
	}
	
	boolean bRet = false;
	try 
	{
		if ( PopupWindowGlobal != null ) 
		{
			bRet = PopupWindowGlobal.isShowing();
		}
	} 
	catch (Exception e) 
	{	}
	
	
	return bRet;
}//[]

//######################
// Trata a tecla logica recebida
private synchronized void TrataDigitacao_ComSom(EnumTeclaEditor pTeclaLogica, EnumOrigemBotaoClick pOrigemBotao, Object pParamOpcional)
{	
	// Pega texto atual
	String sEditorValor =  mText_Main_E_Editor.getText().toString();
	// Set by the closing keys so the text is not written back into a view whose popup has just
	// been dismissed.
	boolean bFechouAi = false;
	
	// No editor de texto so as teclas ESC e ENTER sao tratadas aqui
	if ( isEditorDeNumero() || pTeclaLogica.equals(EnumTeclaEditor.CTE_ESCx) || pTeclaLogica.equals(EnumTeclaEditor.CTE_ESC_FORCADO_EXTERNO) || pTeclaLogica.equals(EnumTeclaEditor.CTE_ENTER) )
	{
		// The number editor handles every key here; the text editor handles only Esc, forced Esc
		// and Enter, and forwards all other keys to onClickEmAlgo.
		switch ( pTeclaLogica )
		{
		//Textos que podem estar clicaveis
		case CTE_CLICK_TEXT_MAIN:
		case CTE_CLICK_TEXT_SEGUNDO:
		case CTE_CLICK_TEXT_TERCEIRO:
			// In the number editor the clickable texts only give feedback; they do not change the
			// value.
			Som.PlayEvento(EnumTipoTeclado.opBeepCurto);
		break;  
		//Fechamentos
		case CTE_ESCx:	                 
		case CTE_ESC_FORCADO_EXTERNO:
		{	
			// The motive is set before dismiss so the dismiss listener stays silent, and onCancel
			// follows with the origin matching the key that was used.
			bPediuFechamentoExterno = true;
			Som.PlayEvento(EnumTipoTeclado.opTecCancelar);
			mMotivoDismiss = EnumMotivoDismiss.CTE_MOTIVO_DISMISS_BOTAO_ESC;
			
			mText_Main_E_Editor.Cursor_Gone();
			PopupWindowGlobal.dismiss();   //Dispara dismiss
			bFechouAi = true;
			
			// Define o origem evento
			if (listenerExterno != null)
			{
				if ( pTeclaLogica == EnumTeclaEditor.CTE_ESCx )
				{
					listenerExterno.onCancel(EnumEditorCancelOrigem.CTE_ESC_FROM_TECLA_ESC_VIDRO);   
				}
				else
				{
					listenerExterno.onCancel(EnumEditorCancelOrigem.CTE_ESC_FROM_FORCADO_EXTERNO);   //Avisa motivo receptor
				}	
			}
		} //[]
		break;
		
	
		case CTE_VOLTAR:
			// Closes with onVoltaCampo only when the edit type enables Voltar; otherwise the
			// editor stays open and plays the failure sound.
			if ( bTemBotaoVoltar )
			{
				Som.PlayEvento(EnumTipoTeclado.opBeepCurto);
				mMotivoDismiss = EnumMotivoDismiss.CTE_MOTIVO_DISMISS_BOTAO_VOLTAR;
				
				mText_Main_E_Editor.Cursor_Gone();
				PopupWindowGlobal.dismiss();   //Dispara dismiss
				bFechouAi = true;
				
				// Define o origem evento
				if (listenerExterno != null)
				{
					listenerExterno.onVoltaCampo();   
				}				
			}
			else
			{
				Som.PlayEvento(EnumTipoTeclado.opFalhaOperacao);
			}
		break;
		
		case CTE_ENTER:
			// The number editor converts the text; the text editor always succeeds with value 0.
			// Empty text converts to 0 when the mask has a point ("" padded to "00") but fails
			// without one, leaving the editor open with a failure toast.
			TRegConversao uValorFinal = new TRegConversao();
			
			if ( this.isEditorDeNumero() )
			{
				// Converte, desconvertendo as marcacoes externas de formatacao
				EditorParaRAM(uValorFinal);
			}
			else	
			{
				uValorFinal.bConversaoOk = true;
				uValorFinal.iValorConvertido = 0;  //Não tem valor
			}
			
			if (uValorFinal.bConversaoOk == true )
			{
				Som.PlayEvento(EnumTipoTeclado.opBeepCurto);
				mMotivoDismiss = EnumMotivoDismiss.CTE_MOTIVO_DISMISS_BOTAO_ENTER;
				
				mText_Main_E_Editor.Cursor_Gone();
				PopupWindowGlobal.dismiss();   //Dispara dismiss
				bFechouAi = true;
					
				// Define o origem evento
				if (listenerExterno != null)
				{
					// The dismiss comes before onOk, so the listener receives the value with the
					// popup already closed and the motive set to Enter.
					listenerExterno.onOk(uValorFinal.iValorConvertido, pOrigemBotao, pParamOpcional);   //No Ok os parametro opcionais são usados
				}
			}
			else
			{
				Som.PlayEvento(EnumTipoTeclado.opFalhaOperacao);
				if ( mContext != null )
				{
					Dlgs.ToastLong(mContext, "Falha na digitação");
				}
			}
		break;
		
		case CTE_ZERO:
			// Each digit goes through the same append rule; the first-key flag is already cleared
			// inside TrataZero_Nove_ComSom.
			sEditorValor = TrataZero_Nove_ComSom(sEditorValor, "0");
			bPrimeiraTecla=false;
		break;
		
		case CTE_HUM: 
			sEditorValor = TrataZero_Nove_ComSom(sEditorValor, "1");
			bPrimeiraTecla=false;
		break;
		
		case CTE_DOIS: 
			sEditorValor = TrataZero_Nove_ComSom(sEditorValor, "2");
			bPrimeiraTecla=false;
		break;
		
		case CTE_TRES: 
			sEditorValor = TrataZero_Nove_ComSom(sEditorValor, "3");
			bPrimeiraTecla=false;
		break;
		
		case CTE_QUATRO: 
			sEditorValor = TrataZero_Nove_ComSom(sEditorValor, "4");
			bPrimeiraTecla=false;
		break;
		
		case CTE_CINCO: 
			sEditorValor = TrataZero_Nove_ComSom(sEditorValor, "5");
			bPrimeiraTecla=false;
		break;
		
		case CTE_SEIS: 
			sEditorValor = TrataZero_Nove_ComSom(sEditorValor, "6");
			bPrimeiraTecla=false;
		break;
		
		
		case CTE_SETE: 
			sEditorValor = TrataZero_Nove_ComSom(sEditorValor, "7");
			bPrimeiraTecla=false;
		break;
		
		case CTE_OITO: 
			sEditorValor = TrataZero_Nove_ComSom(sEditorValor, "8");
			bPrimeiraTecla=false;
		break;
		
		case CTE_NOVE: 
			sEditorValor = TrataZero_Nove_ComSom(sEditorValor, "9");
			bPrimeiraTecla=false;
		break;
		
		case CTE_PONTO_DECIMAL:
			sEditorValor =  TrataPontoDecimal_ComSom(sEditorValor);
			// When the mask has no point, the key is refused and the first-key flag stays armed.
			if ( bTemPontoDecimal )
			{
				bPrimeiraTecla=false;
			}
		break;
		
		case CTE_BOTAO_MAIS:
			// The flag is re-armed so a digit typed after a step replaces the stepped value
			// instead of extending it.
			bPrimeiraTecla = true;
			sEditorValor = TrataIncDec_ComSom (sEditorValor, true);
		break;
	
		case CTE_BOTAO_MENOS:
			bPrimeiraTecla = true;
			sEditorValor = TrataIncDec_ComSom (sEditorValor, false);
		break;
		
		case CTE_BACKSPACE:
			// Deletes the last character, or plays the failure sound on empty text; either way
			// later digits append instead of clearing.
			if ( ! TextUtils.isEmpty(sEditorValor) )
			{
				Som.PlayEvento(EnumTipoTeclado.opBeepCurto);
				sEditorValor = sEditorValor.substring(0, sEditorValor.length()-1);
			}
			else
			{
				Som.PlayEvento(EnumTipoTeclado.opFalhaOperacao);
			}
			bPrimeiraTecla=false;
		break;
		
		default: break;
		} //[Switch]
		
		// Every key that leaves the popup open writes the possibly changed text back to the view.
		if ( ! bFechouAi )
		{
			mText_Main_E_Editor.setText(sEditorValor);
		}
	}
	else
	{
		//Editor de texto: so repassa o clique
		Som.PlayEvento(EnumTipoTeclado.opBeepCurto);
		
		// Define o origem evento
		if (listenerExterno != null)
		{
			// The logical key is forwarded with origin CTE_ORIGEM_CLICK_NONE whatever origin the
			// caller passed.
			listenerExterno.onClickEmAlgo(pTeclaLogica, EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_NONE);  //Avisa qual clique
		}
	}
}

//############################################################################################
private boolean JahTemPonto(String pStr)
{
	// Any point anywhere in the text counts; both masks and typed values use this test.
	return pStr.indexOf(".") > -1;
}
//############################################################################################
private int CalcQtdeInt(String pStr)
{
	// Digits before the first point, or the whole length without one: "123.4" gives 3, "" gives 0.
	int iQtdeInt = 0;
	
	int iValor = pStr.indexOf(".");
	
	if ( iValor == -1 )   // Sem ponto: todo o texto e parte inteira
	{
		iQtdeInt = pStr.length();  
	}
	else
	{
		iQtdeInt = iValor;                      //Digitos antes do ponto
	}
	
	return iQtdeInt;
}
//############################################################################################
private int CalcQtdeFrac(String pStr)
{
	// Characters after the first point: "1234.567" gives 8 - 1 - 4 = 3, and "12." gives 0.
	int iQtdeFrac = 0;
	int iValor = pStr.indexOf(".");
	
	if ( iValor == -1 )                  //Não existe ponto
	{
		iQtdeFrac = 0;                   
	}
	else                                 //-1 pra tirar o ponto
	{
		iQtdeFrac = pStr.length()-1-iValor;  //Sempre tudo depois do ponto   1234.567
	}
	
	return iQtdeFrac;
}

//######################################################################
private String TrataPontoDecimal_ComSom(String pStr)
{
	// With a point allowed, the first key after opening starts from empty text; "" becomes "0.",
	// "12" becomes "12.", and a second point is refused with the failure sound.
	String  sRet    = pStr;
	
	if ( bTemPontoDecimal )
	{
		if ( TrataPrimeiraTecla() )
		{
			sRet="";
		}
		
		if ( JahTemPonto(sRet) )
		{
			Som.PlayEvento(EnumTipoTeclado.opFalhaOperacao);
		}
		else
		{
			Som.PlayEvento(EnumTipoTeclado.opBeepCurto);
			
			if ( TextUtils.isEmpty(sRet) )
			{
				sRet = sRet + "0";
			}
			
			sRet = sRet + ".";
		}
	}
	else
	{
		Som.PlayEvento(EnumTipoTeclado.opFalhaOperacao);
	}
	
	return sRet;
}
//############################################################################################
private String TrataIncDec_ComSom(String  pStr,  boolean pbMais)
{
	String sRet;

	// The conversion reads the view's current text; the 10-metre mode's multiplication by 10 is
	// undone here, so "12.34" steps to "12.35", and Menos never goes below 0.
	Som.PlayEvento(EnumTipoTeclado.opBeepCurto);
	
	TRegConversao uValorAtual = new TRegConversao();
	
	// Converte para a base e realiza operacao de 10metros
	EditorParaRAM(uValorAtual);
	
	if ( uValorAtual.bConversaoOk )
	{
		if ( mRegEditorCfg.getOpFuncEspecial() == EnumEditorFuncEspecial.CTE_FUNC_EDICAOKM_10_METRO )
		{
			uValorAtual.iValorConvertido = (int) uValorAtual.iValorConvertido / 10;
		}
		
			
		if ( pbMais )
		{
			uValorAtual.iValorConvertido = (int) uValorAtual.iValorConvertido + 1;
		}
		else
		{
			uValorAtual.iValorConvertido = (int) uValorAtual.iValorConvertido -1;
				
			if ( uValorAtual.iValorConvertido < 0 ) 
			{  
				uValorAtual.iValorConvertido = 0;
			}
		}
		
		//Volta a Montar o valor pra exibicao com mascara
		sRet = ValorParaEditorX(bTemPontoDecimal, uValorAtual.iValorConvertido);
	}
	else
	{
		// When the text cannot be converted, the result is this fixed string instead of a stepped
		// value.
		sRet = "9999999";
	}
	
	return sRet;
	
}
//#####################
// Converte o texto do editor para inteiro, completando a parte fracionaria conforme a mascara
private void EditorParaRAM(TRegConversao pRegLimite)
{
	// Starts as success with 0 and is marked as failed only when parsing throws, including for
	// values beyond the int range.
	pRegLimite.bConversaoOk = true;
	pRegLimite.iValorConvertido = 0;
	
	try 
	{
		if ( bTemPontoDecimal )
		{
			String sUseNoValor = mText_Main_E_Editor.getText().toString();
			
			int iQtdeFracDeNumero = CalcQtdeFrac(sUseNoValor);   // qtde fracao Deste valor -> 0.3425 = 4 , 0.34 = 2
			
			// Completa com zeros a direita ate a qtde da mascara
			String sFraco = "";
			// Pads the fraction with zeros up to the mask length: with two mask digits "12.3"
			// becomes "12.30", then "1230" once the point is removed.
			for ( int i = iQtdeFracDeNumero; i < mMascMaximoDigParteFrac;  i++ )
			{
				sFraco = sFraco +  ("0");
			}
			
			sUseNoValor = sUseNoValor + sFraco;
			
			sUseNoValor = sUseNoValor.replace(".", ""); // Sobra valor puro
			
			pRegLimite.iValorConvertido = Integer.parseInt(sUseNoValor);
	
			switch ( mRegEditorCfg.getOpFuncEspecial() )
			{
			// The 10-metre mode multiplies by 10 to undo the division ShowEditor applied to the
			// suggested value.
			case CTE_FUNC_EDICAOKM_10_METRO:pRegLimite.iValorConvertido = pRegLimite.iValorConvertido * 10; break;   //10 metros deve tratar
			default: break;
			}
		}
		else // Inteiro
		{
			// Without a point the trimmed text is parsed directly, so an empty text fails.
			pRegLimite.iValorConvertido = Integer.parseInt( mText_Main_E_Editor.getText().toString().trim());
		}
	} 
	catch (NumberFormatException e) 
	{
		pRegLimite.bConversaoOk = false;
	}
}

//##############################################################################
// Converte inteiro para texto com mMascMaximoDigParteFrac casas decimais
public String InteiroDecimalParaEditor(int pValorRetorno)
{
	// Splits the value by 10 to the power of the mask's fraction digits: 1234 with two digits
	// gives 12 and 34, and the fraction is formatted by FormatacoesUtils.sp_0ux with that digit
	// count before joining with a point.
	int     iInteiro    = 0;
	int iFracao = 0;
	
	int     iCasaDecimais = mMascMaximoDigParteFrac;
	
	int     iQtdeFrac   = iCasaDecimais;
		
	int i;
	int iAcuraLocal;
	
	iAcuraLocal = 1;
	
	for ( i = 0; i < iCasaDecimais; i++ )
	{
		iAcuraLocal = iAcuraLocal * 10;
	}
	
	iInteiro    = (int)    (pValorRetorno / iAcuraLocal);
	iFracao     = (int)   (pValorRetorno - (iInteiro*iAcuraLocal));
	
	
	String sStrEx = FormatacoesUtils.sp_0ux(iQtdeFrac,iFracao);
	

	String     sRetorno;
	sRetorno = iInteiro + "." + sStrEx;

	
	return sRetorno;
}
//######################
private String ValorParaEditorX(boolean bTemPontoDecimal, int pValor)
{
	// The parameter hides the field of the same name; callers always pass the field, so the mask
	// decides between decimal formatting and a plain number such as 42 becoming "42".
	String sValor = "";
	
	if ( bTemPontoDecimal )
	{
		sValor = InteiroDecimalParaEditor(pValor);
	}
	else
	{
		sValor = "" + pValor;
	}	
	
	return sValor;
}

//####################################################################################################################
private String TrataZero_Nove_ComSom(String pStr, String pNum)
{
	// The first key after opening clears the text before the capacity test, so with "12.34" and
	// mask "999.99" typing 5 gives "5"; after "567" a fourth integer digit is refused.
	String sRet = pStr;
	
	if ( TrataPrimeiraTecla() )
	{
		sRet = "";
	}
	
	if ( QtdeDigitosAdequado(sRet) )
	{
		sRet = sRet + pNum;
		Som.PlayEvento(EnumTipoTeclado.opBeepCurto);
	}
	else
	{
		Som.PlayEvento(EnumTipoTeclado.opFalhaOperacao);
	}
	
	return sRet;
}//[]
}
