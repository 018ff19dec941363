/*
 * Builds a modal color-choice dialog that offers two pickers side by side or one at a time: a 4x4
 * grid of fixed swatch buttons and a ColorPickerView wheel, with optional lightness and alpha
 * sliders and a hex edit field. The static with factory runs the private constructor, which
 * inflates the content view, sizes every region from the screen's DisplayMetrics, fills and wires
 * the swatch table, creates the wheel and hands the view to an AlertDialog.Builder. The dialog is
 * then produced by buildCreatebuilderDoAlertDialog, which also appends the optional sliders and
 * edit field, or shown directly by showDialog. Each swatch tap and each wheel event goes through
 * AtualizaCorFinal, which stores the color in iColorPaleta and repaints the "new color" button.
 * Tapping that button, or any swatch tap or wheel selection when the auto-close flag is set,
 * passes iColorPaleta to the external listener's onOk and dismisses the dialog.
 */
package br.com.talverel.colorpicker.builder;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.InputFilter;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import br.com.talverel.VwTotLib.DrawUtils;
import br.com.talverel.VwTotLib.Vtf;
import br.com.talverel.colorpicker.ColorPickerView;
import br.com.talverel.colorpicker.OnCancelListener;
import br.com.talverel.colorpicker.OnColorSelectedListener;
import br.com.talverel.colorpicker.OnDlgCor_ParaPicker_Listener;
import br.com.talverel.colorpicker.R;
import br.com.talverel.colorpicker.renderer.ColorWheelRenderer;
import br.com.talverel.colorpicker.slider.AlphaSlider;
import br.com.talverel.colorpicker.slider.LightnessSlider;
import br.com.talverel.packUtilsTotem.PxDpUtil;
import br.com.talverel.pakLayout.LayoutUtil;
import br.com.talverel.pakLayout.RectUtil;

import java.util.ArrayList;

/**
 * One instance serves one dialog: the content view is inflated once in the constructor and
 * attached to a single AlertDialog.Builder, and every listener created here reads and writes this
 * instance's fields.
 */
@SuppressWarnings("unused")
public class ColorPickerDialogBuilder {
	
	/**
	 * Mode fixed at construction; the constructor reads it to show or hide btnMuda, and
	 * UpgradeFlowerOuPaletaAtivado reads it to decide which of the grid and the wheel is visible.
	 */
	final EnumTipoDialogCor mOpEnumTipoDialogCor; 
	/**
	 * Toggle that flips bLayoutTipoFlower; it is VISIBLE in three modes and GONE only in
	 * CTE_DIALOG_MIXED_DOIS_AO_MESMO_TEMPO, where both pickers are always shown.
	 */
	final TextView        btnMuda;
	/**
	 * Dashboard button painted once with the starting color; tapping it dismisses the dialog
	 * without calling the external listener.
	 */
	final View            vwCorOriginal;           
	final Vtf             mText_CorOriginalxx;
	final ImageView       imgBolinhaCorOriginal;
	
	/**
	 * Dashboard button repainted by AtualizaCorFinal with every new pick; tapping it confirms the
	 * current color and dismisses the dialog.
	 */
	final View            vwCorFinal_Nova;           
	final Vtf             mText_CorNova;
	final ImageView       imgBolinhaCorNova;
	/**
	 * Sits in the middle slot of the dashboard strip, between the original-color and new-color
	 * buttons.
	 */
	final ImageView       imgSetaCentral; 

	    /**
	     * Root container of the inflated layout; its background follows the palette type chosen in
	     * the constructor.
	     */
	    private final LinearLayout mLayout_Container_Geral;
	    /**
	     * Top strip that holds the two color buttons; the constructor sets its height to that of
	     * the computed top rectangle.
	     */
	    private final FrameLayout  mLayout_Container_DashBoard_Top;
	
	// layout da paleta de cores antiga 
	    private final FrameLayout     mLayout_Container_Paleta;

		/**
		 * Sixteen swatch colors in row-major order: row r and column c (both 1 to 4) use index
		 * (r-1)*4 + (c-1), so L3C2 reads index 9. Filled by Trata_Paleta_Antiga; a palette type
		 * with no matching case leaves every entry at 0.
		 */
		int[] tabCor = new int [ 16 ];
		/**
		 * Currently chosen color: it starts as the initial color and is overwritten by
		 * AtualizaCorFinal, and it is the value that FechaDialogEnviaEventoOk passes to onOk.
		 */
		int iColorPaleta; 
	    private final Context mContext;
		private final DisplayMetrics mDisplayMetrics;
		
	    // layout da flor 
	    private final LinearLayout mLayout_Container_Flower;

	    
	    /**
	     * Created by Trata_Flower inside the constructor, so wheelType, density and
	     * setColorEditTextColor can be called on the builder as soon as with returns.
	     */
	    private ColorPickerView  colorPickerViewFlorBolinhas;
	    private AlphaSlider      alphaSlider;
	    private LightnessSlider  lightnessSlider;
	    private LinearLayout     colorPreviewContainer;
	    private LinearLayout     colorPreview;
	    private EditText         colorEdit;

	    private Object              tag;
	    
	    /**
	     * Null until showDialog or buildCreatebuilderDoAlertDialog assigns it; until then
	     * closeDialog does nothing.
	     */
	    private AlertDialog         dialogGlobal;
		
	    private AlertDialog.Builder builderDoAlertDialog;
	    private OnCancelListener    onCancelListener;

	    /**
	     * These four flags are read only inside buildCreatebuilderDoAlertDialog, so changing them
	     * after that call has no effect on the dialog.
	     */
	    private boolean isLightnessSliderEnabled = true;
	    private boolean isAlphaSliderEnabled     = true;
	    private boolean isColorEditEnabled       = false;
	    private boolean isPreviewEnabled         = false;
	    
	    private int pickerCount = 1; 
	    /**
	     * Set by Trata_Flower from a dimension resource and then used as the left and right
	     * margins of the sliders.
	     */
	    private int defaultMargin = 0;
	    /**
	     * When true, a single swatch tap or wheel selection confirms and closes the dialog
	     * immediately; dragging on the wheel never closes it.
	     */
	    final boolean mbFimOnClickCor;
	    
	    /**
	     * Must be non-null whenever the dialog can be confirmed, because FechaDialogEnviaEventoOk
	     * calls onOk on it directly.
	     */
	    private final OnDlgCor_ParaPicker_Listener listenerExterno;
	    
	    /**
	     * Used only in CTE_DIALOG_MIXED_DOIS_UM_OU_OUTRO mode: true shows the wheel and hides the
	     * grid, false does the reverse.
	     */
	    private boolean bLayoutTipoFlower;
	    /**
	     * Five slots, with slot 0 seeded by the constructor; getStartColor chooses one entry as
	     * the starting color of the sliders and of the hex field.
	     */
	    private Integer[] initialColor = new Integer[] { null, null, null, null, null };
	
	    	    
	/**
	 * Runs every setup step in a fixed order. View lookups come first, because AtualizaCorFinal
	 * and the layout helpers touch those fields; the rectangles are computed before the Trata_
	 * methods that consume them; Trata_Flower creates the wheel and posts the mode-based
	 * visibility update that later replaces the both-visible state set at the end.
	 */
	private ColorPickerDialogBuilder(Context ctx, DisplayMetrics pDMetrics,
			boolean pERROR_ParaRemover_TanSliderslangeDeCorAutomatico, 
			EnumTipoDialogCor pOp, 
			boolean pbLayout,
			EnumPaletaDialogoCor pEnumPaletaDialogoCor,
			int pinicColorpaleta,
			    OnDlgCor_ParaPicker_Listener pListenerExterno) {

		bLayoutTipoFlower = pbLayout;
		
		mContext                 = ctx;
		mDisplayMetrics          = pDMetrics;
	    mbFimOnClickCor          = pERROR_ParaRemover_TanSliderslangeDeCorAutomatico;
	    mOpEnumTipoDialogCor     = pOp; 
	    
		listenerExterno          = pListenerExterno;
	    
		// A zero initial color, which is fully transparent black, is replaced by Color.WHITE and a
		// toast is shown, so the dialog never starts on that value.
		if ( pinicColorpaleta == 0 ) {
			Toast.makeText(mContext,"cor inicial forçada para branco", Toast.LENGTH_LONG).show();
			pinicColorpaleta = Color.WHITE; 
		}
		
			iColorPaleta = pinicColorpaleta;
	        // Mirrors the start color into slot 0 so that the sliders and the hex field built
	        // later begin on the same color as the buttons.
	        initialColor[0] = iColorPaleta;

	    builderDoAlertDialog = new AlertDialog.Builder(ctx);

        // Obtains the inflater from the context's system services, so mContext must be able to
        // provide LAYOUT_INFLATER_SERVICE.
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
        // Inflated with a null parent; AlertDialog.Builder.setView at the end of the constructor
        // supplies where it is placed.
        @SuppressLint("InflateParams")
		View contenView = inflater.inflate(R.layout.dialog_cor_mixed, null);
        
        mLayout_Container_Paleta = (FrameLayout) contenView.findViewById(R.id.dialog_cor_mixed_container_paleta);
		
        btnMuda           = (TextView)contenView.findViewById(R.id.dialog_mixed_btn_muda_layout);

        vwCorOriginal         = contenView.findViewById(R.id.dialog_cor_mixed_btn_CorOriginal);
        mText_CorOriginalxx   = (Vtf) contenView.findViewById(R.id.dialog_cor_mixed_text_CorOriginal);
        imgBolinhaCorOriginal = (ImageView) contenView.findViewById(R.id.dialog_cor_mixed_bolinha_cor_original);
        
        vwCorFinal_Nova   = contenView.findViewById(R.id.dialog_cor_mixed_btn_CorFinal_Nova);
        mText_CorNova     = (Vtf) contenView.findViewById(R.id.dialog_cor_mixed_text_Cor_nova);
        imgBolinhaCorNova = (ImageView) contenView.findViewById(R.id.dialog_cor_mixed_bolinha_cor_nova);

        imgSetaCentral    = (ImageView) contenView.findViewById(R.id.dialog_cor_mixed_imgSetaCentral);
        
        // layout da flor 
	        mLayout_Container_Flower = (LinearLayout) contenView.findViewById(R.id.dialog_mixed_cor_container_flower);

        mLayout_Container_Geral = (LinearLayout) contenView.findViewById(R.id.dialog_mixed_cor_mLinearLayoutPrincipal);
        
        mLayout_Container_DashBoard_Top = (FrameLayout) contenView.findViewById(R.id.dialog_cor_mixed_container_dash_board);

    	// The original-color button is painted only here, so later picks leave it unchanged and it
    	// keeps showing the starting color.
    	vwCorOriginal.setBackgroundDrawable(DrawUtils.RectRoundCorner(iColorPaleta, 
        		Color.BLACK, 2, 10));

    	// Paints the new-color button with the same starting color, so both dashboard buttons
    	// match until the first pick.
    	AtualizaCorFinal( iColorPaleta ); 

		// Background shared by the palette, flower and root containers; the switch below may
		// replace it depending on the palette type.
		int iCorFundoLayouts = Color.WHITE; 
    	
    	// Traced cases: the two solid light palettes give a light gray dashboard and black
    	// containers; the dark and mixed-all palettes give a gray dashboard and keep the white
    	// containers; the mixed-light and transparent palettes turn everything white; any other
    	// value gives black containers and leaves the dashboard background as inflated.
    	switch ( pEnumPaletaDialogoCor ) {
    	
			case CTE_PALETA_SOLIDA_CORES_CLARAS:
		    case CTE_PALETA_SOLIDA_CORES_FUNDO_REF:
				mLayout_Container_DashBoard_Top.setBackgroundColor(mContext.getResources().getColor(R.color.cinza_claro));
				iCorFundoLayouts = Color.BLACK; 
				break;

	        case CTE_PALETA_SOLIDA_CORES_ESCURAS:
				mLayout_Container_DashBoard_Top.setBackgroundColor(mContext.getResources().getColor(R.color.cinza_claro));
				break;

			case CTE_PALETA_MISTA_CORES_TODAS:
				mLayout_Container_DashBoard_Top.setBackgroundColor(mContext.getResources().getColor(R.color.cinza_claro));
				break;

				
			case CTE_PALETA_MISTA_CORES_CLARAS: 
				
				iCorFundoLayouts = Color.WHITE; 
				mLayout_Container_DashBoard_Top.setBackgroundColor(iCorFundoLayouts);
				break;

			case CTE_PALETA_TRANSPARENTE_COM_TRANSPRENTE:
				iCorFundoLayouts = Color.WHITE; 
				mLayout_Container_DashBoard_Top.setBackgroundColor(iCorFundoLayouts);
				break;
				
			default:
				iCorFundoLayouts = Color.BLACK; 
				break;
    	}

    	mLayout_Container_Paleta.setBackgroundColor( iCorFundoLayouts );
    	mLayout_Container_Flower.setBackgroundColor( iCorFundoLayouts );
    	mLayout_Container_Geral.setBackgroundColor( iCorFundoLayouts );
	
    	boolean bRemoverSliders = mbFimOnClickCor; 
		
		// Only the both-at-once mode hides the toggle; in the other modes it stays visible, even
		// though the single-picker modes ignore it in UpgradeFlowerOuPaletaAtivado.
		switch ( mOpEnumTipoDialogCor ) {
		
    		case CTE_DIALOG_SOH_FLOWER:
    		case CTE_DIALOG_SOH_PALETA:
    		case CTE_DIALOG_MIXED_DOIS_UM_OU_OUTRO:

           	btnMuda.setVisibility(  View.VISIBLE );
            	
    			break;

    		case CTE_DIALOG_MIXED_DOIS_AO_MESMO_TEMPO:
    			
            	btnMuda.setVisibility(  View.GONE );

    			break;
    		default:
    			
            	break;
		}
    	
	    // Confirm path: reports iColorPaleta to the external listener, then dismisses the dialog.
	    vwCorFinal_Nova.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {

		    	FechaDialogEnviaEventoOk();
		    	
			}
		});
    	
    	// Cancel path: dismisses the dialog only, so the listener receives nothing and the chosen
    	// color is discarded.
    	vwCorOriginal.setOnClickListener(new View.OnClickListener() {
	
			@Override
			public void onClick(View v) {
		
		    	closeDialog();
		    	
			}
		});
    	
    	// Flips the flag and reapplies visibility. Only CTE_DIALOG_MIXED_DOIS_UM_OU_OUTRO reads
    	// the flag, so in the single-picker modes a tap changes nothing visible.
    	btnMuda.setOnClickListener(new View.OnClickListener() {
			
	    			@Override
			public void onClick(View v) {
		    	
		    		bLayoutTipoFlower = !bLayoutTipoFlower; 
		    		Toast.makeText(mContext, "btnMuda Foi para ="+bLayoutTipoFlower,  Toast.LENGTH_LONG).show();
		
		    		UpgradeFlowerOuPaletaAtivado();
		    		
				}
			});


		  // Full-screen rectangle from the passed DisplayMetrics; every region of the dialog is
		  // sized as a fraction of this rectangle rather than by the layout's own measuring.
		  Rect   rTelaCheiaViewMain   = new Rect( 0,0,pDMetrics.widthPixels,pDMetrics.heightPixels);
    	
		Rect   rTelaMenosBotoes   = new Rect( rTelaCheiaViewMain ); 

		float fPesoTop      = 0.10f;

		float fPesoReduzDir = 0.11f;

		// Example on a 1080x1920 screen: 1920 * 0.10 gives 192 px, which is passed to
		// RectUtil.TiraCimaBaixo.
		int iDistancia =(int)(rTelaCheiaViewMain.height() * fPesoTop );
		RectUtil.TiraCimaBaixo( rTelaMenosBotoes , iDistancia ); 
		
		// On the same screen, 1080 * 0.11 = 118.8 is truncated to 118 px and passed to
		// RectUtil.TiraDirEsq.
		iDistancia =(int)(rTelaCheiaViewMain.width() * fPesoReduzDir );
		RectUtil.TiraDirEsq( rTelaMenosBotoes , iDistancia );

		// coloca em CIMA
		RectUtil.TopLeftZero( rTelaMenosBotoes  );
		 
		// Three independent copies of the trimmed area; the branch below reshapes them into the
		// top strip, the wheel area and the grid area.
		Rect rParaLayoutsDeCima = new Rect( rTelaMenosBotoes ); 
		Rect rFlower            = new Rect( rTelaMenosBotoes );
		Rect rPaleta            = new Rect( rTelaMenosBotoes );

		// Weight given to rFlower when the area below the top strip is split between the wheel and
		// the grid.
		float fPesoParaBolinha = 0.60f;
		
		// se for modo celular
		if ( pDMetrics.widthPixels < pDMetrics.heightPixels ) {
			
			fPesoTop = 0.10f;
			// The top strip takes 10% of the trimmed height; with a trimmed height of 1536 px that
			// is 153 px.
			int iAltura = (int)(rTelaMenosBotoes.height()* fPesoTop);
		    rParaLayoutsDeCima.bottom = rParaLayoutsDeCima.top + iAltura;     		

		    // retangulo da parte de baixo usado só para dividir entre flower e paleta 
			Rect rParteDeBaixo = new Rect(rTelaMenosBotoes);
			rParteDeBaixo.top = rParaLayoutsDeCima.bottom;
			
			boolean bFlowerPrimeiro = true;

			// Portrait: the area below the strip is split vertically, with rFlower first and
			// weighted by 0.60 and rPaleta taking the remainder.
			RectUtil.DistribuiVerticalPesoCima(rFlower, fPesoParaBolinha, rPaleta, rParteDeBaixo, bFlowerPrimeiro ); 

			
		} else {

			fPesoTop = 0.10f;
			
			int iAltura = (int)(rTelaMenosBotoes.height()* fPesoTop);
		    rParaLayoutsDeCima.bottom = rParaLayoutsDeCima.top + iAltura;     		
    
			Rect rParteDeBaixo = new Rect(rTelaMenosBotoes);
    	    rParteDeBaixo.top = rParaLayoutsDeCima.bottom;     		
		    
		    // Landscape: the same area is split by DistribuiHorizontalPesoEsq, again with weight
		    // 0.60 on rFlower.
		    RectUtil.DistribuiHorizontalPesoEsq( rFlower , fPesoParaBolinha, rPaleta , rParteDeBaixo, 0.0f , true );
			
		}
		
	    // Lays out the dashboard buttons, labels and arrow inside the top rectangle; it runs
	    // before the strip's own height is set below.
	    Trata_Dash_Botoes(pDMetrics, contenView, pEnumPaletaDialogoCor, rParaLayoutsDeCima);

    	// The cast requires the dashboard's parent in the XML layout to be a LinearLayout; only
    	// the height is forced, while the width keeps its XML value.
    	LinearLayout.LayoutParams paramLayoutContainerDashBoard = (LinearLayout.LayoutParams)  mLayout_Container_DashBoard_Top.getLayoutParams();
    	paramLayoutContainerDashBoard.height = rParaLayoutsDeCima.height();
    	mLayout_Container_DashBoard_Top.setLayoutParams( paramLayoutContainerDashBoard );
		   
    	// Colors, listeners and positions for the sixteen swatches, fitted inside rPaleta.
    	Trata_Paleta_Antiga(contenView, pEnumPaletaDialogoCor, rPaleta);
		
		// Must run before any builder call that touches colorPickerViewFlorBolinhas, because this
		// is where the wheel is created.
		Trata_Flower(pDMetrics, pOp, contenView, pEnumPaletaDialogoCor, rFlower );
		
		// Both containers start visible; the runnable posted by Trata_Flower later applies the
		// mode's real visibility.
		mLayout_Container_Flower.setVisibility(View.VISIBLE);
		mLayout_Container_Paleta.setVisibility(View.VISIBLE);

		builderDoAlertDialog.setView(contenView);
	}
	
	/**
	 * Applies the mode to the two containers. It is called from the btnMuda toggle and once
	 * through the runnable posted in Trata_Flower.
	 */
	public void UpgradeFlowerOuPaletaAtivado() {
		
		switch ( mOpEnumTipoDialogCor ) {
		

			case CTE_DIALOG_SOH_FLOWER:
				
				Flower_Visible( true );
				Paleta_Visible( false );
				break;

	
			case CTE_DIALOG_SOH_PALETA:
				
				Flower_Visible( false );
				Paleta_Visible( true );
				break;

			
				case CTE_DIALOG_MIXED_DOIS_UM_OU_OUTRO: 
					
					boolean bFlower = true; 
					boolean bPaleta = true; 
					
				 // Example: with the flag false the grid stays on and the wheel goes off; with the
				 // flag true the wheel stays on and the grid goes off.
				 if ( ! bLayoutTipoFlower ) {
					 bFlower = false;
				 } else {
					 bPaleta = false;
				 }
				 
				 Flower_Visible( bFlower );
				 Paleta_Visible( bPaleta );
				 
				 break; 
				  
			  
			  case CTE_DIALOG_MIXED_DOIS_AO_MESMO_TEMPO:
			  
					Flower_Visible( true );
					Paleta_Visible( true );
					
			  	break;
			  default: 
	    			
	            	break;
		}
				
	
	}

	/**
	 * Sets the label's color and a 1.3 horizontal scale, asks Vtf.calcRefitTextSize for a pixel
	 * size fitting the string in the rectangle, applies that size and the text, and returns the
	 * size so the caller can match two labels.
	 */
	public static float AjustaTextoBotao(Vtf pTextView,
			String pString , Rect pRect,
	    	int pCorDoTextView ) {
		
		pTextView.setTextColor( pCorDoTextView );
		pTextView.setTextScaleX(1.3f);
		
		float fpResult = pTextView.calcRefitTextSize( "picker", pString, pRect.width() , pRect.height() , 0.35f , 0.20f , 1000 ); 
		pTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fpResult);
		pTextView.setText( pString );
		pTextView.setAutoSize(true);
		
		return fpResult;
	}
	
	/**
	 * Keeps the container VISIBLE in both cases. Turning it off replaces its layout params with a
	 * 1x1 px box instead of using GONE, and turning it on sets MATCH_PARENT on both axes,
	 * discarding any params from XML.
	 */
	private void Flower_Visible(boolean pbAtivar) {
		
		mLayout_Container_Flower.setVisibility( View.VISIBLE );

		boolean bLib = pbAtivar; 
		
		if ( bLib ) {
			
			mLayout_Container_Flower.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.MATCH_PARENT ));
			
		} else { 
			// cria um layout mínimo que não aparece na tela
			mLayout_Container_Flower.setLayoutParams(new LinearLayout.LayoutParams(1,1));
		}
		
	}
	
	/**
	 * Unlike Flower_Visible, this one hides the grid by setting it GONE, which removes it from
	 * layout.
	 */
	private void Paleta_Visible(boolean pbAtivar) {
		
		
		boolean bLib = pbAtivar; 
				if ( bLib ) {
					mLayout_Container_Paleta.setVisibility(View.VISIBLE);
					
				} else { 
					mLayout_Container_Paleta.setVisibility(View.GONE);
				}

	}
	 /**
	  * The only public way to get an instance; every argument is passed straight to the private
	  * constructor.
	  */
	 public static ColorPickerDialogBuilder with(Context context,
			 DisplayMetrics pDisplayMetrics,
			 boolean pERROR_ParaRemover_TanSliderslangeDeCorAutomatico,
			 EnumTipoDialogCor pOp,
			 boolean pbFlower_TestePadrao,
			 EnumPaletaDialogoCor pEnumPaletaDialogoCor,
			 int pinicColorPaletaCor , 
			 OnDlgCor_ParaPicker_Listener pListener 
	    		) {
	        return new ColorPickerDialogBuilder(context, pDisplayMetrics ,
	        		pERROR_ParaRemover_TanSliderslangeDeCorAutomatico , 
	        		pOp, pbFlower_TestePadrao, pEnumPaletaDialogoCor, pinicColorPaletaCor, pListener );
	    }

	    /**
	     * Passes the title straight to the wrapped AlertDialog.Builder; it must be called before
	     * the dialog is created to take effect.
	     */
	    public ColorPickerDialogBuilder setTitle(String title) {
	    	builderDoAlertDialog.setTitle(title);
	        return this;
	    }

	    public Object getTag() {
	        return tag;
	    }

	    public void setTag(Object tag) {
	        this.tag = tag;
	    }

	    /**
	     * Overwrites only slot 0 of initialColor; iColorPaleta and the two dashboard buttons keep
	     * the color given to with.
	     */
	    public ColorPickerDialogBuilder initialColorxxxxxxx(int initialColorPos) {
	        initialColor[0] = initialColorPos;
	        return this;
	    }

	    /**
	     * sets initial colors, amount of colors need to be equal to amount of color pickers users wants
	     *
	     * @param colors color intigers
	     * @return builder
	     */
	    public ColorPickerDialogBuilder initialColors(int[] colors) {
	        // Copies at most five entries; extra entries are ignored and a shorter array leaves
	        // the remaining slots as they were, while a null array throws a NullPointerException.
	        for (int i = 0; i < colors.length; i++) {
	            if (i < initialColor.length) {
	                initialColor[i] = colors[i];
	            } else {
	                break;
	            }
	        }
	        return this;
	    }

	    /**
	     * Passes the renderer from ColorWheelRendererBuilder to the wheel created in the
	     * constructor.
	     */
	    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE type) {
	        ColorWheelRenderer renderer = ColorWheelRendererBuilder.getRenderer(type);
	        colorPickerViewFlorBolinhas.setRenderer(renderer);
	        return this;
	    }

	    public ColorPickerDialogBuilder density(int density) {
	    	colorPickerViewFlorBolinhas.setDensity(density);
	        return this;
	    }

	    /**
	     * Turns both sliders off; like the other slider setters, it only takes effect if called
	     * before buildCreatebuilderDoAlertDialog.
	     */
	    public ColorPickerDialogBuilder noSliders() {
	        isLightnessSliderEnabled = false;
	        isAlphaSliderEnabled = false;
	        return this;
	    }

	    public ColorPickerDialogBuilder alphaSliderOnly() {
	        isLightnessSliderEnabled = false;
	        isAlphaSliderEnabled = true;
	        return this;
	    }

	    public ColorPickerDialogBuilder lightnessSliderOnly() {
	        isLightnessSliderEnabled = true;
	        isAlphaSliderEnabled = false;
	        return this;
	    }

	    public ColorPickerDialogBuilder showAlphaSlider(boolean showAlphaSlider) {
	        isAlphaSliderEnabled = showAlphaSlider;
	        return this;
	    }

	    public ColorPickerDialogBuilder showLightnessSlider(boolean showLightnessSlider) {
	        isLightnessSliderEnabled = showLightnessSlider;
	        return this;
	    }

	    public ColorPickerDialogBuilder showColorEdit(boolean showColorEdit) {
	        isColorEditEnabled = showColorEdit;
	        return this;
	    }

	    public ColorPickerDialogBuilder setColorEditTextColor(int color) {
	    	colorPickerViewFlorBolinhas.setColorEditTextColor(color);
	        return this;
	    }

	    public ColorPickerDialogBuilder showColorPreview(boolean showColorPreview) {
	        isPreviewEnabled = showColorPreview;
	        if (!isPreviewEnabled) {
	            pickerCount = 1;
	        }
	        return this;
	    }

	    public ColorPickerDialogBuilder setPositiveButton(CharSequence text,
	                                                      final ColorPickerClickListener colorPickerClickListener) {
	        return this;
	    }

	    public ColorPickerDialogBuilder setNegativeButton(CharSequence text, ColorPickerClickListener colorPickerClickListener) {
	        return this;
	    }

	    public ColorPickerDialogBuilder setOnCancelListener(OnCancelListener onCancelListener) {
	        this.onCancelListener = onCancelListener;
	        return this;
	    }

	    /**
	     * Accepts 1 to 5; for example 0 or 6 throws IndexOutOfBoundsException, and any value above
	     * 1 also turns isPreviewEnabled on.
	     */
	    public ColorPickerDialogBuilder setPickerCountxxxxxxxxxxx(int pickerCount) throws IndexOutOfBoundsException {
	        if (pickerCount < 1 || pickerCount > 5) {
	            throw new IndexOutOfBoundsException("Picker Can Only Support 1-5 Colors");
	        } else {
	            this.pickerCount = pickerCount;
	            if (this.pickerCount > 1) {
	                isPreviewEnabled = true;
	            }
	        }
	        return this;
	    }

	    

	    /**
	     * dialogGlobal is assigned by showDialog and by buildCreatebuilderDoAlertDialog, so the
	     * dialog from either one is dismissed here.
	     */
	    public void closeDialog(){
	        if (dialogGlobal != null){
	        	dialogGlobal.dismiss();
	        }
	    }

	    /**
	     * Uses the builder's own show, which creates and displays a dialog in one step; the
	     * sliders and hex field are appended only by buildCreatebuilderDoAlertDialog, so a dialog
	     * shown without that call has none of them.
	     */
	    public void showDialog(){
	    	dialogGlobal = builderDoAlertDialog.show();
	    }

	    /**
	     * Appends the enabled extras below the wheel in a fixed order, lightness slider, alpha
	     * slider and then hex field, because the flower container is vertical and the wheel was
	     * added first. It then creates the dialog and stores it for closeDialog.
	     */
	    public AlertDialog buildCreatebuilderDoAlertDialog() {
	        final Context context = mContext;

	        if (isLightnessSliderEnabled) {
	            LinearLayout.LayoutParams lightTextLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getDimensionAsPx(context, R.dimen.default_slider_height));
	            lightTextLayoutParams.setMargins(defaultMargin, 0, defaultMargin, 0);
	            lightnessSlider = new LightnessSlider(context);
	            lightnessSlider.setLayoutParams(lightTextLayoutParams);
	            mLayout_Container_Flower.addView(lightnessSlider);
	            // Links the slider to the wheel, so the wheel is the object that receives the
	            // slider's adjustments.
	            colorPickerViewFlorBolinhas.setLightnessSlider(lightnessSlider);
	            lightnessSlider.setColor(getStartColor(initialColor));
	        }

	        if (isAlphaSliderEnabled) {
	            LinearLayout.LayoutParams alphaTextLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getDimensionAsPx(context, R.dimen.default_slider_height));
	            alphaTextLayoutParams.setMargins(defaultMargin, 0, defaultMargin, 0);
	            alphaSlider = new AlphaSlider(context);
	            alphaSlider.setLayoutParams(alphaTextLayoutParams);
	            mLayout_Container_Flower.addView(alphaSlider);
	            colorPickerViewFlorBolinhas.setAlphaSlider(alphaSlider);
	            alphaSlider.setColor(getStartColor(initialColor));
	        }

	        if (isColorEditEnabled) {
	            LinearLayout.LayoutParams editTextLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
	            editTextLayoutParams.rightMargin = editTextLayoutParams.leftMargin = getDimensionAsPx(context, R.dimen.default_padding_side);
	            // The field is inflated from its own layout without a parent; the params built
	            // just above are applied when it is added.
	            colorEdit = (EditText) View.inflate(context, R.layout.picker_edit, null);
	            colorEdit.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
	            colorEdit.setSingleLine();
	            // The hex field is added in GONE state, so it is created and linked to the wheel
	            // but not shown.
	            colorEdit.setVisibility(View.GONE);
	            // Nine characters are room for a '#' followed by eight hex digits of an ARGB
	            // value, for example #FFFFFFFF for white.
	            colorEdit.setFilters(new InputFilter[] {new InputFilter.LengthFilter(9)});
	            mLayout_Container_Flower.addView(colorEdit, editTextLayoutParams);
	            // configure initial color in edit text
	            colorEdit.setText("#" + Integer.toHexString(getStartColor(initialColor)).toUpperCase());
	                  
	            // initialize the view in picker view
	            colorPickerViewFlorBolinhas.setColorEdit(colorEdit);
	        }
	        
		   // Creating from the builder attaches the content view from the constructor, which now
		   // includes any extras appended above.
		   AlertDialog alertDialog = builderDoAlertDialog.create();
		   dialogGlobal = alertDialog;
	       
	       return alertDialog ; 
	    }

	    /**
	     * Walks the slots until the first null and returns half the count of non-null slots before
	     * it, rounded down. Example: one set slot gives 0, three set slots give 1, five set slots
	     * give 2.
	     */
	    private Integer getStartOffset(Integer[] initialColors) {
	        Integer offset = 0;
	        int i = 0;
	        while (i < initialColors.length) {
	            if (initialColors[i] == null) {
	                break;
	            }
	            i++;
	            offset = (i / 2);
	        }
	        return offset;
	    }

	    /**
	     * Returns the slot chosen by getStartOffset; with only slot 0 set, as after construction,
	     * this is the initial color.
	     */
	    private int getStartColor( Integer[] ptabColorsFont ) {
	        Integer startOffset = getStartOffset(ptabColorsFont);
	        return startOffset == null ? Color.WHITE : ptabColorsFont[startOffset];
	    }

	    /**
	     * Converts the dimension to whole pixels by adding 0.5 and truncating: 12.6 becomes 13 and
	     * 12.4 becomes 12.
	     */
	    private static int getDimensionAsPx(Context ctx, int dimen) {
	        return (int) (ctx.getResources().getDimension(dimen) + 0.5f);
	    }

	    /**
	     * Takes a color resource id, not a color value, and repaints only the flower container,
	     * overriding the background chosen in the constructor.
	     */
	    public ColorPickerDialogBuilder setDialogBackgroundColor(int colorRes) {
	        mLayout_Container_Flower.setBackgroundColor(mContext.getResources().getColor(colorRes));
	        return this;
	    }

	    /**
	     * Stores the color before the null check, so iColorPaleta is updated even when the
	     * new-color button does not exist.
	     */
	    private void AtualizaCorFinal( int iCorNova ) {
	    	
	    	iColorPaleta = iCorNova;
	    	
	    	if ( vwCorFinal_Nova == null ) return; 

	    	vwCorFinal_Nova.setBackgroundDrawable(DrawUtils.RectRoundCorner( iCorNova , 
               		 Color.BLACK, 2, 10));
	    	
	    }
		/**
		 * Decides whether a pick also closes the dialog: it confirms only when the auto-close flag
		 * given to with is true.
		 */
		public void ClickCor_VeSePrecisaFecharDialog() {

			if ( mbFimOnClickCor )
	    		FechaDialogEnviaEventoOk();
			
		}
		
		/**
		 * Calls the listener before dismissing; if onOk throws, the exception propagates and the
		 * dismissal line is never reached.
		 */
		private void FechaDialogEnviaEventoOk() {
    		
			listenerExterno.onOk(getColorPaleta() );
			closeDialog(); 
   			
		}
		
		private int getColorPaleta() {
			
			return iColorPaleta; 
			
		}
		
		/**
		 * Sets up the flower container as a vertical, horizontally centered column with 30 px
		 * padding, creates the wheel as a square sized to the given rectangle, and connects its
		 * events to the color state.
		 */
		private void Trata_Flower(DisplayMetrics pDisplayMetrics, 
				EnumTipoDialogCor pEnum,
				View pContenView,
				EnumPaletaDialogoCor pEnumPaletaDialogoCor,
				Rect pRect) {  
		
			Context context = mContext; 
		
			mLayout_Container_Flower.setOrientation(LinearLayout.VERTICAL);
			mLayout_Container_Flower.setGravity(Gravity.CENTER_HORIZONTAL);
			mLayout_Container_Flower.setPadding(30, 30, 30, 30);

		    // Read here because the wheel's setup is the first point where the slider margins are
		    // needed; buildCreatebuilderDoAlertDialog uses the stored value.
		    defaultMargin = getDimensionAsPx(context, R.dimen.default_slider_margin);

		    colorPickerViewFlorBolinhas = new ColorPickerView(context);

		    // Square side is 90% of the smaller side of the rectangle: a 972x1000 area gives 972 *
		    // 0.90 = 874.8, truncated to 874 px.
		    int size = (int) (Math.min(pRect.height() , pRect.width()) * 0.90F  ); 
		    
		    colorPickerViewFlorBolinhas.setLayoutParams(new LinearLayout.LayoutParams(size,size));
		    
		    // A selection updates the color and may also close the dialog, while a move only
		    // updates the color, so dragging never confirms.
		    colorPickerViewFlorBolinhas.setOnColorSelectedListener(new OnColorSelectedListener() {
		        
		        @Override
		        public void onColorSelected(int selectedColor, boolean bApertouSoltou) {
		        	
			        Toast.makeText(mContext,"onColorSelected="+selectedColor, Toast.LENGTH_LONG).show();

	    	    	AtualizaCorFinal( selectedColor ); 

	    	    	ClickCor_VeSePrecisaFecharDialog();
		        }
		        
		        @Override
		        public void onColorMoved(int selectedColor) {
		        	AtualizaCorFinal( selectedColor ); 
		        }

		    });
		    
		    // Deferred through the wheel's post, so the mode-based visibility is applied after the
		    // constructor has finished and replaces the both-visible state it sets at the end.
		    colorPickerViewFlorBolinhas.post(new Runnable() {
				@Override
				public void run() {
					
					UpgradeFlowerOuPaletaAtivado(  );
					
				}
			});
		    
		    // Added before any slider, so buildCreatebuilderDoAlertDialog's additions appear below
		    // the wheel.
		    mLayout_Container_Flower.addView(colorPickerViewFlorBolinhas);
			
		}
	
		/**
		 * Shrinks a copy of the rectangle by the margin on every side and applies it as
		 * FrameLayout params, so the view's parent must be a FrameLayout.
		 */
		void setLayoutComMargem(View pView, int pMargem, Rect pRect) {
			
			Rect rDentro = new Rect( pRect );
			RectUtil.TiraTodosLados( rDentro, pMargem );
			pView.setLayoutParams( LayoutUtil.NovoFrameLayout( rDentro ) );
			
		}		
		
	/** vai trata o layout superior que a parte de cima que indica qual color vai ser selecionada */

	private void Trata_Dash_Botoes(DisplayMetrics pDisplayMetrics, View pContenView 	, EnumPaletaDialogoCor pEnumPaletaDialogoCor	, Rect pRect) {
		
		// Base spacing unit is 0.5 mm converted to pixels through the x component of the
		// converter's result; the strip's padding uses twice that.
		int iTotalPixelsLados = PxDpUtil.convertMMToPx(0.5f, mContext).x;
		
		int iMargem = iTotalPixelsLados * 2;
		mLayout_Container_DashBoard_Top.setPadding(iMargem, iMargem, iMargem, iMargem); 

		Rect rDentro = new Rect( pRect );
		// The inner area is moved to the origin because the children are positioned relative to
		// the padded strip, not to the screen.
		RectUtil.TiraTodosLados( rDentro , iMargem ); 
		RectUtil.TopLeftZero( rDentro );

		ArrayList<Rect> lstDivisao = new ArrayList<Rect>(); 
		// Eleven equal slots: slots 0 to 4 are merged into the original-color button, slot 5 holds
		// the arrow and slots 6 to 10 form the new-color button.
		int iQtdRects = 11;
		boolean bUsarTodoEspacoHorizontal = false; 
		RectUtil.DistribuiHorizontal_N(lstDivisao, iQtdRects , rDentro , bUsarTodoEspacoHorizontal );

		Rect rBotaoOrigi = new Rect(RectUtil.JuntaRect( lstDivisao.get(0) , lstDivisao.get(4)  ));
		Rect rTextSetaCentral = new Rect(RectUtil.JuntaRect( lstDivisao.get(5) , lstDivisao.get(5)  ));
		Rect rBotaoNovo = new Rect(RectUtil.JuntaRect( lstDivisao.get(6), lstDivisao.get(10)  ));
		
		// The original button is trimmed on one side only and the new button on both, leaving a
		// gap around the central arrow.
		RectUtil.TiraDir(  rBotaoOrigi , iTotalPixelsLados );
		RectUtil.TiraDirEsq( rBotaoNovo , iTotalPixelsLados );

		// areas de base usadas para dividir texto e bolinha
		Rect rBaseOriginal          = new Rect( rBotaoOrigi );
		Rect rBaseNova              = new Rect( rBotaoNovo );

		Rect rTextoAtual_Original   = new Rect( rBotaoOrigi );
		// Stays a 0x0 rectangle unless the palette has transparency, which keeps the ball image
		// with no area on solid palettes.
		Rect rBolinhaAtual_Original = new Rect(0,0,0,0 );
		
		Rect rTextoNova_Nova           = new Rect( rBotaoNovo );
		Rect rBolinhaNovaCreio         = new Rect(0,0,0,0 );
		
		// For transparent palettes each button is split into a text part weighted 0.7 and a ball
		// part, and each ball is then inset by three spacing units on every side.
		if ( pEnumPaletaDialogoCor.isbTemTransparencia()  ) {
			
			float fPesoTamTexto = 0.7f;
			
			RectUtil.DistribuiHorizontalPesoEsq( rTextoAtual_Original , fPesoTamTexto , rBolinhaAtual_Original , rBaseOriginal , 0.0f , true );
			RectUtil.DistribuiHorizontalPesoEsq( rTextoNova_Nova , fPesoTamTexto , rBolinhaNovaCreio , rBaseNova , 0.0f , true );

			RectUtil.TiraTodosLados( rBolinhaAtual_Original , iTotalPixelsLados * 3 );
			RectUtil.TiraTodosLados( rBolinhaNovaCreio , iTotalPixelsLados * 3 );

		} 

		// coloc em posicoes 
		vwCorOriginal.setLayoutParams( LayoutUtil.NovoFrameLayout( rBotaoOrigi ));
		imgSetaCentral.setLayoutParams( LayoutUtil.NovoFrameLayout( rTextSetaCentral ));
		vwCorFinal_Nova.setLayoutParams( LayoutUtil.NovoFrameLayout( rBotaoNovo ));

		   imgBolinhaCorOriginal.setLayoutParams( LayoutUtil.NovoFrameLayout( rBolinhaAtual_Original));
		   mText_CorOriginalxx.setLayoutParams( LayoutUtil.NovoFrameLayout( rTextoAtual_Original));
		   // The returned sizes of the two labels are compared below so both end up with the same
		   // font size.
		   float fTam1 = AjustaTextoBotao( mText_CorOriginalxx , "ATUAL ESC", rTextoAtual_Original, Color.BLACK); 

		   imgBolinhaCorNova.setLayoutParams( LayoutUtil.NovoFrameLayout( rBolinhaNovaCreio));
		   mText_CorNova.setLayoutParams( LayoutUtil.NovoFrameLayout( rTextoNova_Nova ));

		   float fTam2 = AjustaTextoBotao( mText_CorNova , "NOVA OK", rTextoNova_Nova, Color.BLACK); 
		   // Both labels get the smaller fitted size, so they match; for example fitted sizes of
		   // 40 px and 36 px make both 36 px.
		   mText_CorNova.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.min(fTam1,fTam2) );
		   
		   mText_CorOriginalxx   .setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.min(fTam1,fTam2) );

		}

	public ColorPickerDialogBuilder setAlphaValuex(float alphaValue) {
	       return this;
	}

	public ColorPickerDialogBuilder setLightnessValuex( float lightnessValue ) {
	       return this;
	}

	/**
	 * Fills tabCor for the palette type, paints each button with its swatch, makes each button
	 * report its swatch through AtualizaCorFinal, and lays out a 4x4 grid inside pRect with
	 * buttons and overlay images inset separately.
	 */
	private void Trata_Paleta_Antiga(View pContenView, EnumPaletaDialogoCor pEnum, Rect pRect) {  
		// Setar as funcionalidade de cada cor
		Button tab_Btn_L1C1    = (Button) pContenView.findViewById(R.id.dialog_cor_mixed_btn_L1C1);
		Button tab_Btn_L1C2    = (Button) pContenView.findViewById(R.id.dialog_cor_mixed_btn_L1C2);
		Button tab_Btn_L1C3    = (Button) pContenView.findViewById(R.id.dialog_cor_mixed_btn_L1C3);
		Button tab_Btn_L1C4    = (Button) pContenView.findViewById(R.id.dialog_cor_mixed_btn_L1C4);
		
		Button tab_Btn_L2C1    = (Button) pContenView.findViewById(R.id.dialog_cor_mixed_btn_L2C1);
		Button tab_Btn_L2C2    = (Button) pContenView.findViewById(R.id.dialog_cor_mixed_btn_L2C2);
		Button tab_Btn_L2C3    = (Button) pContenView.findViewById(R.id.dialog_cor_mixed_btn_L2C3);
		Button tab_Btn_L2C4    = (Button) pContenView.findViewById(R.id.dialog_cor_mixed_btn_L2C4);
		
		Button tab_Btn_L3C1    = (Button) pContenView.findViewById(R.id.dialog_cor_mixed_btn_L3C1);
		Button tab_Btn_L3C2    = (Button) pContenView.findViewById(R.id.dialog_cor_mixed_btn_L3C2);
		Button tab_Btn_L3C3    = (Button) pContenView.findViewById(R.id.dialog_cor_mixed_btn_L3C3);
		Button tab_Btn_L3C4    = (Button) pContenView.findViewById(R.id.dialog_cor_mixed_btn_L3C4);
		
		Button tab_Btn_L4C1    = (Button) pContenView.findViewById(R.id.dialog_cor_mixed_btn_L4C1);
		Button tab_Btn_L4C2    = (Button) pContenView.findViewById(R.id.dialog_cor_mixed_btn_L4C2);
		Button tab_Btn_L4C3    = (Button) pContenView.findViewById(R.id.dialog_cor_mixed_btn_L4C3);
		Button tab_Btn_L4C4    = (Button) pContenView.findViewById(R.id.dialog_cor_mixed_btn_L4C4);
	
		ImageView tab_Img_L1C1    = (ImageView) pContenView.findViewById(R.id.dialog_cor_mixed_img_L1C1);
		ImageView tab_Img_L1C2    = (ImageView) pContenView.findViewById(R.id.dialog_cor_mixed_img_L1C2);
		ImageView tab_Img_L1C3    = (ImageView) pContenView.findViewById(R.id.dialog_cor_mixed_img_L1C3);
		ImageView tab_Img_L1C4    = (ImageView) pContenView.findViewById(R.id.dialog_cor_mixed_img_L1C4);
		
		ImageView tab_Img_L2C1    = (ImageView) pContenView.findViewById(R.id.dialog_cor_mixed_img_L2C1);
		ImageView tab_Img_L2C2    = (ImageView) pContenView.findViewById(R.id.dialog_cor_mixed_img_L2C2);
		ImageView tab_Img_L2C3    = (ImageView) pContenView.findViewById(R.id.dialog_cor_mixed_img_L2C3);
		ImageView tab_Img_L2C4    = (ImageView) pContenView.findViewById(R.id.dialog_cor_mixed_img_L2C4);
		
		ImageView tab_Img_L3C1    = (ImageView) pContenView.findViewById(R.id.dialog_cor_mixed_img_L3C1);
		ImageView tab_Img_L3C2    = (ImageView) pContenView.findViewById(R.id.dialog_cor_mixed_img_L3C2);
		ImageView tab_Img_L3C3    = (ImageView) pContenView.findViewById(R.id.dialog_cor_mixed_img_L3C3);
		ImageView tab_Img_L3C4    = (ImageView) pContenView.findViewById(R.id.dialog_cor_mixed_img_L3C4);
		
		ImageView tab_Img_L4C1    = (ImageView) pContenView.findViewById(R.id.dialog_cor_mixed_img_L4C1);
		ImageView tab_Img_L4C2    = (ImageView) pContenView.findViewById(R.id.dialog_cor_mixed_img_L4C2);
		ImageView tab_Img_L4C3    = (ImageView) pContenView.findViewById(R.id.dialog_cor_mixed_img_L4C3);
		ImageView tab_Img_L4C4    = (ImageView) pContenView.findViewById(R.id.dialog_cor_mixed_img_L4C4);

		// Each case fills all sixteen entries; the default case writes none, so each swatch keeps
		// whatever value tabCor already held.
		switch ( pEnum ) {

			case CTE_PALETA_SOLIDA_CORES_CLARAS:
	    		
	    		tabCor[0] = mContext.getResources().getColor( R.color.branco );
	    		tabCor[1] = mContext.getResources().getColor( R.color.vermelho_dialog_1 );
	    		tabCor[2] = mContext.getResources().getColor( R.color.vermelho_dialog_2 );
	    		tabCor[3] = mContext.getResources().getColor( R.color.vermelho_dialog_3 );
	    		
	    		tabCor[4] = mContext.getResources().getColor( R.color.azul_dialog1 );
	    		tabCor[5] = mContext.getResources().getColor( R.color.verde_dialog_1 );
	    		tabCor[6] = mContext.getResources().getColor( R.color.verde_dialog_2 );
	    		tabCor[7] = mContext.getResources().getColor( R.color.verde_dialog_3 );        		

	    		tabCor[8] = mContext.getResources().getColor( R.color.azul_dialog2 );
	    		tabCor[9] = mContext.getResources().getColor( R.color.amarelo_dialog1 );
	    		tabCor[10]= mContext.getResources().getColor( R.color.amarelo_dialog2 );
	    		tabCor[11]= mContext.getResources().getColor( R.color.amarelo_dialog3 );
	    		
	    		
	    		tabCor[12]= mContext.getResources().getColor( R.color.laranja_dialog1 );
	    		tabCor[13]= mContext.getResources().getColor( R.color.laranja_dialog2 );
	    		tabCor[14]= mContext.getResources().getColor( R.color.rosa_dialog1 );
	    		tabCor[15]= mContext.getResources().getColor( R.color.rosa_dialog2 );

				break;

			case CTE_PALETA_SOLIDA_CORES_FUNDO_REF:
	    		
	    		tabCor[0] = mContext.getResources().getColor( R.color.branco );
	    		tabCor[1] = mContext.getResources().getColor( R.color.vermelho_dialog_1 );
	    		tabCor[2] = mContext.getResources().getColor( R.color.vermelho_dialog_2 );
	    		tabCor[3] = mContext.getResources().getColor( R.color.vermelho_dialog_3 );
	    		
	    		tabCor[4] = mContext.getResources().getColor( R.color.cinza_pastel );
	    		tabCor[5] = mContext.getResources().getColor( R.color.verde_dialog_1 );
	    		tabCor[6] = mContext.getResources().getColor( R.color.verde_dialog_2 );
	    		tabCor[7] = mContext.getResources().getColor( R.color.verde_dialog_3 );
	    		        		
	    		tabCor[8] = mContext.getResources().getColor( R.color.cinza_claro );
	    		tabCor[9] = mContext.getResources().getColor( R.color.amarelo_dialog1 );
	    		tabCor[10]= mContext.getResources().getColor( R.color.amarelo_dialog2 );
	    		tabCor[11]= mContext.getResources().getColor( R.color.amarelo_dialog3 );

	    		tabCor[12]= mContext.getResources().getColor( R.color.laranja_dialog1 );
	    		tabCor[13]= mContext.getResources().getColor( R.color.laranja_dialog2 );
	    		tabCor[14]= mContext.getResources().getColor( R.color.rosa_dialog1 );
	    		tabCor[15]= mContext.getResources().getColor( R.color.branco_gelo );

				break;
				
			
						
			case CTE_PALETA_SOLIDA_CORES_ESCURAS:
	    		
	    		tabCor[0] = mContext.getResources().getColor( R.color.preto );
	    		tabCor[1] = mContext.getResources().getColor( R.color.cinza_escuro );
	    		tabCor[2] = mContext.getResources().getColor( R.color.cinza_medio );
	    		tabCor[3] = mContext.getResources().getColor( R.color.vermelho_escuro );
	    		
	    		tabCor[4] = mContext.getResources().getColor( R.color.azul_super_escuro );
	    		tabCor[5] = mContext.getResources().getColor( R.color.verde_super_escuro );
	    		tabCor[6] = mContext.getResources().getColor( R.color.verde_escuro );
	    		tabCor[7] = mContext.getResources().getColor( R.color.rosa_escuro );        		

	    		tabCor[8] = mContext.getResources().getColor( R.color.azul_escuro );
	    		tabCor[9] = mContext.getResources().getColor( R.color.marrom_escuro );
	    		tabCor[10]= mContext.getResources().getColor( R.color.violeta_escuro );
	    		tabCor[11]= mContext.getResources().getColor( R.color.preto );

	    		tabCor[12]= mContext.getResources().getColor( R.color.preto );
	    		tabCor[13]= mContext.getResources().getColor( R.color.preto );
	    		tabCor[14]= mContext.getResources().getColor( R.color.preto );
	    		tabCor[15]= mContext.getResources().getColor( R.color.preto );

				break;

			case CTE_PALETA_MISTA_CORES_TODAS:
	    		
	    		tabCor[0] = mContext.getResources().getColor( R.color.trans_BX_vermelho_dialog_3 );
	    		tabCor[1] = mContext.getResources().getColor( R.color.vermelho_dialog_1 );
	    		tabCor[2] = mContext.getResources().getColor( R.color.vermelho_dialog_2 );
	    		tabCor[3] = mContext.getResources().getColor( R.color.vermelho_dialog_3 );
	    		
	    		tabCor[4] = mContext.getResources().getColor( R.color.azul_dialog1 );
	    		tabCor[5] = mContext.getResources().getColor( R.color.trans_BX_verde_dialog_3 );
	    		tabCor[6] = mContext.getResources().getColor( R.color.verde_dialog_2 );
	    		tabCor[7] = mContext.getResources().getColor( R.color.verde_dialog_3 );
	    		        		
	    		tabCor[8] = mContext.getResources().getColor( R.color.azul_dialog2 );
	    		tabCor[9] = mContext.getResources().getColor( R.color.trans_BX_amarelo_dialog3 );
	    		tabCor[10]= mContext.getResources().getColor( R.color.amarelo_dialog2 );
	    		tabCor[11]= mContext.getResources().getColor( R.color.amarelo_dialog3 );

	    		tabCor[12]= mContext.getResources().getColor( R.color.trans_BX_laranja_dialog2 );
	    		tabCor[13]= mContext.getResources().getColor( R.color.laranja_dialog2 );
	    		tabCor[14]= mContext.getResources().getColor( R.color.rosa_dialog1 );
	    		tabCor[15]= mContext.getResources().getColor( R.color.rosa_dialog2 );

				break;				
			
			case CTE_PALETA_MISTA_CORES_CLARAS:

	    		tabCor[0] = mContext.getResources().getColor( R.color.trans_AL_cinza_1 );

	    		tabCor[1] = mContext.getResources().getColor( R.color.trans_MD_vermelho_dialog_1 );
	    		tabCor[2] = mContext.getResources().getColor( R.color.trans_MD_vermelho_dialog_2 );
	    		tabCor[3] = mContext.getResources().getColor( R.color.trans_BX_vermelho_dialog_3 );

	    		tabCor[4] = mContext.getResources().getColor( R.color.trans_MD_azul_dialog1 );
	    		tabCor[5] = mContext.getResources().getColor( R.color.trans_MD_verde_dialog_1 );
	    		tabCor[6] = mContext.getResources().getColor( R.color.trans_MD_verde_dialog_2 );
	    		tabCor[7] = mContext.getResources().getColor( R.color.trans_BX_verde_dialog_3 );

	    		tabCor[8] = mContext.getResources().getColor( R.color.trans_BX_azul_dialog2 );
	    		tabCor[9] = mContext.getResources().getColor( R.color.trans_MD_amarelo_dialog1 );
	    		tabCor[10]= mContext.getResources().getColor( R.color.trans_MD_amarelo_dialog2 );
	    		tabCor[11]= mContext.getResources().getColor( R.color.trans_BX_amarelo_dialog3 );

	    		tabCor[12]= mContext.getResources().getColor( R.color.trans_MD_laranja_dialog1 );
	    		tabCor[13]= mContext.getResources().getColor( R.color.trans_BX_laranja_dialog2 );
	    		tabCor[14]= mContext.getResources().getColor( R.color.trans_MD_rosa_dialog1 );
	    		tabCor[15]= mContext.getResources().getColor( R.color.trans_BX_rosa_dialog2 );

				break;

			case CTE_PALETA_TRANSPARENTE_COM_TRANSPRENTE:
				
	    		// Entry 0 is literally 0, which is fully transparent; choosing it sends 0 to onOk,
	    		// because the zero-to-white rule applies only to the initial color.
	    		tabCor[0] = 0;

	    		tabCor[1] = mContext.getResources().getColor( R.color.trans_MD_vermelho_dialog_1 );
	    		tabCor[2] = mContext.getResources().getColor( R.color.trans_AL_vermelho_dialog_2 );
	    		tabCor[3] = mContext.getResources().getColor( R.color.trans_AL_vermelho_dialog_3 );

	    		tabCor[4] = mContext.getResources().getColor( R.color.trans_AL_azul_dialog1 );
	    		tabCor[5] = mContext.getResources().getColor( R.color.trans_MD_verde_dialog_1 );
	    		tabCor[6] = mContext.getResources().getColor( R.color.trans_AL_verde_dialog_2 );
	    		tabCor[7] = mContext.getResources().getColor( R.color.trans_AL_verde_dialog_3 );

	    		tabCor[8] = mContext.getResources().getColor( R.color.trans_MD_azul_dialog2 );
	    		tabCor[9] = mContext.getResources().getColor( R.color.trans_MD_amarelo_dialog1 );
	    		tabCor[10]= mContext.getResources().getColor( R.color.trans_AL_amarelo_dialog2 );
	    		tabCor[11]= mContext.getResources().getColor( R.color.trans_AL_amarelo_dialog3 );

	    		tabCor[12]= mContext.getResources().getColor( R.color.trans_MD_laranja_dialog1 );
	    		tabCor[13]= mContext.getResources().getColor( R.color.trans_AL_laranja_dialog2 );
	    		tabCor[14]= mContext.getResources().getColor( R.color.trans_MD_rosa_dialog1 );
	    		tabCor[15]= mContext.getResources().getColor( R.color.trans_AL_rosa_dialog2 );
	    		
				 break; 
				default: 
		    			
		            	break;
	    	}
	    	
	    	// Each button's background is built from the swatch value at setup time; the listeners
	    	// below read tabCor again when tapped.
	    	tab_Btn_L1C1.setBackgroundDrawable(DrawUtils.RectRoundCorner( tabCor[0] , 
	            		 Color.BLACK, 2, 10));
	         
	    	tab_Btn_L1C2.setBackgroundDrawable(DrawUtils.RectRoundCorner( tabCor[1] , 
	          		 Color.BLACK, 2, 10));
	    	
	    	tab_Btn_L1C3.setBackgroundDrawable(DrawUtils.RectRoundCorner( tabCor[2] , 
	        		 Color.BLACK, 2, 10));

	    	tab_Btn_L1C4.setBackgroundDrawable(DrawUtils.RectRoundCorner( tabCor[3] , 
	       		 Color.BLACK, 2, 10));

	    	tab_Btn_L2C1.setBackgroundDrawable(DrawUtils.RectRoundCorner( tabCor[4] , 
	          		 Color.BLACK, 2, 10));

	    	tab_Btn_L2C2.setBackgroundDrawable(DrawUtils.RectRoundCorner( tabCor[5] , 
	        		 Color.BLACK, 2, 10));

	    	tab_Btn_L2C3.setBackgroundDrawable(DrawUtils.RectRoundCorner( tabCor[6] , 
	      		 Color.BLACK, 2, 10));

	    	tab_Btn_L2C4.setBackgroundDrawable(DrawUtils.RectRoundCorner( tabCor[7] , 
	      		 Color.BLACK, 2, 10));

	    	tab_Btn_L3C1.setBackgroundDrawable(DrawUtils.RectRoundCorner( tabCor[8] , 
	         		 Color.BLACK, 2, 10));

	    	tab_Btn_L3C2.setBackgroundDrawable(DrawUtils.RectRoundCorner( tabCor[9] , 
	        		 Color.BLACK, 2, 10));

	    	tab_Btn_L3C3.setBackgroundDrawable(DrawUtils.RectRoundCorner( tabCor[10] , 
	       		 Color.BLACK, 2, 10));

	    	tab_Btn_L3C4.setBackgroundDrawable(DrawUtils.RectRoundCorner( tabCor[11] , 
	       		 Color.BLACK, 2, 10));

	    	tab_Btn_L4C1.setBackgroundDrawable(DrawUtils.RectRoundCorner( tabCor[12] , 
	          		 Color.BLACK, 2, 10));

	    	tab_Btn_L4C2.setBackgroundDrawable(DrawUtils.RectRoundCorner( tabCor[13] , 
	        		 Color.BLACK, 2, 10));

	    	tab_Btn_L4C3.setBackgroundDrawable(DrawUtils.RectRoundCorner( tabCor[14] , 
	          		 Color.BLACK, 2, 10));
	    	
	    	tab_Btn_L4C4.setBackgroundDrawable(DrawUtils.RectRoundCorner( tabCor[15] , 
	           		 Color.BLACK, 2, 10));

			// Efeito do OnclickeDaPaleta
	    	
			tab_Btn_L1C1.setOnClickListener(new View.OnClickListener() {

				// Each handler stores its own tabCor entry as the current color and then closes
				// the dialog only if auto-close is on; the sixteen handlers differ only in the
				// index.
				@Override
				public void onClick(View pView) {

					AtualizaCorFinal( tabCor[0] ); 

					ClickCor_VeSePrecisaFecharDialog();
					
				}
			});

			tab_Btn_L1C2.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View pView) {
					
					AtualizaCorFinal( tabCor[1] ); 

					ClickCor_VeSePrecisaFecharDialog();
					
				}
			});
			
			tab_Btn_L1C3.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View pView) {
					
					AtualizaCorFinal( tabCor[2] ); 

					ClickCor_VeSePrecisaFecharDialog();
					
				}
			});
			
			tab_Btn_L1C4.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View pView) {
					
					AtualizaCorFinal( tabCor[3] ); 

					ClickCor_VeSePrecisaFecharDialog();
					
				}
			});
			
			tab_Btn_L2C1.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View pView) {
					
					AtualizaCorFinal( tabCor[4] ); 

					ClickCor_VeSePrecisaFecharDialog();
					
				}
			});
			
			tab_Btn_L2C2.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View pView) {
					
					AtualizaCorFinal( tabCor[5] ); 

					ClickCor_VeSePrecisaFecharDialog();
					
				}
			});
			
			tab_Btn_L2C3.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View pView) {
					
					AtualizaCorFinal( tabCor[6] ); 

					ClickCor_VeSePrecisaFecharDialog();
					
				}
			});
			
			tab_Btn_L2C4.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View pView) {
					
					AtualizaCorFinal( tabCor[7] ); 

					ClickCor_VeSePrecisaFecharDialog();
					
				}
			});
			
			tab_Btn_L3C1.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View pView) {
					
					AtualizaCorFinal( tabCor[8] ); 

					ClickCor_VeSePrecisaFecharDialog();
					
				}
			});
			
			tab_Btn_L3C2.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View pView) {
					
					AtualizaCorFinal( tabCor[9] ); 

					ClickCor_VeSePrecisaFecharDialog();
					
				}
			});
			
			tab_Btn_L3C3.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View pView) {
					
					AtualizaCorFinal( tabCor[10] ); 

					ClickCor_VeSePrecisaFecharDialog();
					
				}
			});
			
			tab_Btn_L3C4.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View pView) {
					
					AtualizaCorFinal( tabCor[11] ); 

					ClickCor_VeSePrecisaFecharDialog();
					
				}
			});
			
			tab_Btn_L4C1.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View pView) {
					
					AtualizaCorFinal( tabCor[12] ); 

					ClickCor_VeSePrecisaFecharDialog();
					
				}
			});
			
			tab_Btn_L4C2.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View pView) {
						
					AtualizaCorFinal( tabCor[13] ); 
						
					ClickCor_VeSePrecisaFecharDialog();
						
				}
			});
						
			tab_Btn_L4C3.setOnClickListener(new View.OnClickListener() {
	
				@Override
				public void onClick(View pView) {
							
					AtualizaCorFinal( tabCor[14] ); 
							
					ClickCor_VeSePrecisaFecharDialog();
							
				}
			});
							
			tab_Btn_L4C4.setOnClickListener(new View.OnClickListener() {
		
				@Override
				public void onClick(View pView) {
								
					AtualizaCorFinal( tabCor[15] ); 
								
					ClickCor_VeSePrecisaFecharDialog();
								
				}
			});

			// Palette spacing uses the same 0.5 mm unit as the dashboard, but the container
			// padding is three units instead of two.
			int iTotalPixelsLados = PxDpUtil.convertMMToPx(0.5f, mContext).x;
			
			int iMargem = iTotalPixelsLados * 3;
			mLayout_Container_Paleta.setPadding(iMargem, iMargem, iMargem, iMargem); 

			Rect rParteDentro = new Rect( pRect ) ;
			RectUtil.TiraTodosLados( rParteDentro, iMargem );
			// The inner area is moved to the origin because the buttons are positioned inside the
			// padded palette container.
			RectUtil.TopLeftZero( rParteDentro );
			
			Rect rLinha1 =new Rect( rParteDentro );
			Rect rLinha2 =new Rect( rParteDentro );
			Rect rLinha3 =new Rect( rParteDentro );
			Rect rLinha4 =new Rect( rParteDentro );

			// Splits the inner area into four stacked rows, one for each row of swatches.
			RectUtil.DistribuiVerticalQuatro( rLinha1, rLinha2, rLinha3, rLinha4, rParteDentro );

			ArrayList<Rect> lstDividido1 = new ArrayList<Rect>(); 
			boolean bSemEspacoHorizontal = false;
			// Each row is split into four cells; the lists are indexed 0 to 3 from the first
			// column to the last.
			RectUtil.DistribuiHorizontal_N(  lstDividido1 , 4 , rLinha1 , bSemEspacoHorizontal );

			ArrayList<Rect> lstDividido2 = new ArrayList<Rect>(); 
			RectUtil.DistribuiHorizontal_N(  lstDividido2 , 4 , rLinha2 , bSemEspacoHorizontal );

			ArrayList<Rect> lstDividido3 = new ArrayList<Rect>(); 
			RectUtil.DistribuiHorizontal_N(  lstDividido3 , 4 , rLinha3 , bSemEspacoHorizontal );

			ArrayList<Rect> lstDividido4 = new ArrayList<Rect>(); 
			RectUtil.DistribuiHorizontal_N(  lstDividido4 , 4 , rLinha4 , bSemEspacoHorizontal );

			// Buttons are inset by one spacing unit inside their cells, which leaves a visible gap
			// between neighboring swatches.
			setLayoutComMargem( tab_Btn_L1C1 , iTotalPixelsLados , lstDividido1.get(0)  );
			setLayoutComMargem( tab_Btn_L1C2 , iTotalPixelsLados , lstDividido1.get(1)  );
			setLayoutComMargem( tab_Btn_L1C3 , iTotalPixelsLados , lstDividido1.get(2)  );
			setLayoutComMargem( tab_Btn_L1C4 , iTotalPixelsLados , lstDividido1.get(3)  );

			setLayoutComMargem( tab_Btn_L2C1 , iTotalPixelsLados , lstDividido2.get(0)  );
			setLayoutComMargem( tab_Btn_L2C2 , iTotalPixelsLados , lstDividido2.get(1)  );
			setLayoutComMargem( tab_Btn_L2C3 , iTotalPixelsLados , lstDividido2.get(2)  );
			setLayoutComMargem( tab_Btn_L2C4 , iTotalPixelsLados , lstDividido2.get(3)  );

			setLayoutComMargem( tab_Btn_L3C1 , iTotalPixelsLados , lstDividido3.get(0)  );
			setLayoutComMargem( tab_Btn_L3C2 , iTotalPixelsLados , lstDividido3.get(1)  );
			setLayoutComMargem( tab_Btn_L3C3 , iTotalPixelsLados , lstDividido3.get(2)  );
			setLayoutComMargem( tab_Btn_L3C4 , iTotalPixelsLados , lstDividido3.get(3)  );

			setLayoutComMargem( tab_Btn_L4C1 , iTotalPixelsLados , lstDividido4.get(0)  );
			setLayoutComMargem( tab_Btn_L4C2 , iTotalPixelsLados , lstDividido4.get(1)  );
			setLayoutComMargem( tab_Btn_L4C3 , iTotalPixelsLados , lstDividido4.get(2)  );
			setLayoutComMargem( tab_Btn_L4C4 , iTotalPixelsLados , lstDividido4.get(3)  );
			

			// Overlay images are inset by 20% of the smaller side of the first cell; for a 200x180
			// cell that is 180 * 0.20 = 36 px on every side.
			float fPorcentagemImagem = 0.20f; 
			// Only the first cell is measured, and every image uses the same inset on the
			// assumption that all cells match its size.
			int iMinimo = Math.min(lstDividido1.get(0).height() , lstDividido1.get(0).width());
			
			int iMargemImagem = (int)( iMinimo * fPorcentagemImagem );
			
			setLayoutComMargem( tab_Img_L1C1 , iMargemImagem , lstDividido1.get(0)  );
			setLayoutComMargem( tab_Img_L1C2 , iMargemImagem , lstDividido1.get(1)  );
			setLayoutComMargem( tab_Img_L1C3 , iMargemImagem , lstDividido1.get(2)  );
			setLayoutComMargem( tab_Img_L1C4 , iMargemImagem , lstDividido1.get(3)  );
			setLayoutComMargem( tab_Img_L2C1 , iMargemImagem , lstDividido2.get(0)  );
			setLayoutComMargem( tab_Img_L2C2 , iMargemImagem , lstDividido2.get(1)  );
			setLayoutComMargem( tab_Img_L2C3 , iMargemImagem , lstDividido2.get(2)  );
			setLayoutComMargem( tab_Img_L2C4 , iMargemImagem , lstDividido2.get(3)  );
			setLayoutComMargem( tab_Img_L3C1 , iMargemImagem , lstDividido3.get(0)  );
			setLayoutComMargem( tab_Img_L3C2 , iMargemImagem , lstDividido3.get(1)  );
			setLayoutComMargem( tab_Img_L3C3 , iMargemImagem , lstDividido3.get(2)  );
			setLayoutComMargem( tab_Img_L3C4 , iMargemImagem , lstDividido3.get(3)  );
			setLayoutComMargem( tab_Img_L4C1 , iMargemImagem , lstDividido4.get(0)  );
			setLayoutComMargem( tab_Img_L4C2 , iMargemImagem , lstDividido4.get(1)  );
			setLayoutComMargem( tab_Img_L4C3 , iMargemImagem , lstDividido4.get(2)  );
			setLayoutComMargem( tab_Img_L4C4 , iMargemImagem , lstDividido4.get(3)  );

		}

		private void MargemBtn( Button pBtn, int pMargemQualquer ) 
		{
		}



	
	}
