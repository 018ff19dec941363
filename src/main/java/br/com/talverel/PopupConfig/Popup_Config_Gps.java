/*
 * Builds a full-screen popup for the GPS movement settings: the stopped-speed threshold, the drift
 * distance, the moving-speed threshold and two GPS-failure alert checkboxes. The constructor
 * inflates the shared generic layout, fills the header, then adds one row per setting to the
 * container. Each row reads its starting value from the PreferencesBean passed in and writes edits
 * straight back to that same object. A numeric row highlights itself through LinearLayoutAlterado,
 * then builds a Popup_Config_Editor_Utils whose callback stores the converted value and rewrites
 * that row's summary. Nothing is visible until show() is called.
 */
package br.com.talverel.PopupConfig;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import br.com.talverel.appTotemBase.R;
import br.com.talverel.appTotemBase.config.EnumTipoProximoItem;
import br.com.talverel.appTotemBase.constante.EnumConfigNivel;
import br.com.talverel.appTotemBase.inifile.PreferencesBean;
import br.com.talverel.libEditorGenerico.DlgEdtCustom;
import br.com.talverel.libSom.EnumTipoTeclado;
import br.com.talverel.libSom.Som;
import br.com.talverel.packFormatacoes.ConversoesUtil;

public class Popup_Config_Gps 
{
	private final Context mContext;

	private PopupWindow popupWindow;		
	private View popUpLayout;	
	
    /**
     * Kept as a field because it sizes the window and is also handed to each numeric editor when
     * its row is tapped.
     */
    final DisplayMetrics displayMetrics;	
	
	/**
	 * Supplies the header formatting and the default and last-changed background colours; the same
	 * instance is passed to every row.
	 */
	private ConfigUtilNovo Config;
	
	private final OnPopupConfigGenericoListener listenerExterno;
	
	private View_Celula_Titulo_Summary 	Celula_GPSAfastamento   = null;
	/**
	 * Each summary TextView is taken from its cell so the matching Refresh method can rewrite the
	 * text after an edit without rebuilding the row.
	 */
	private TextView 					mTextSummaryGPSAfastamento;	
	
	private View_Celula_Titulo_Summary 	Celula_GPSVelMinIndicaAndar   = null;
	private TextView 					mTextSummaryGPSVelMinIndicaAndar;
			
	
	private View_Celula_CheckBox 		Celula_GPSAlarmeFalha_Verbose;
	
	private View_Celula_CheckBox Celula_GPSAlarmeFalha_Som;

	private View_Celula_Titulo_Summary 	Celula_VelMaxParado   = null;
	private TextView 					mTextSummaryVelMaxParado;	
	
	/**
	 * Holds the row currently painted with the last-changed colour, so the next click can restore
	 * its default colour; null until the first numeric row is clicked.
	 */
	public LinearLayout LinearLayoutUltimoClicado;
	/**
	 * Edits are written straight into this caller-owned bean as they happen; this class neither
	 * copies nor saves it.
	 */
	private PreferencesBean configBeanTemp;
	
	private LayoutInflater inflater;
    private final DlgEdtCustom 		etdCustomConfig;
	
    public Popup_Config_Gps(final Context context, final String strTitulo, final Bitmap bmImageCenter,
    		final DlgEdtCustom _DlgEdtCustomConfig,
    		final PreferencesBean _configBeanTemp,
    		final OnPopupConfigGenericoListener _listenerExterno)
    {    
    	mContext = context;
		displayMetrics = mContext.getResources().getDisplayMetrics();    

    	configBeanTemp = _configBeanTemp;
    	
		etdCustomConfig  = _DlgEdtCustomConfig; 
				
		inflater         = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);	
				
    	// The layout must exist before the PopupWindow is built at the next step, because the
    	// window wraps this view and every findViewById below searches inside it.
    	popUpLayout = inflate(R.layout.popup_config_generico, R.id.popup_window_root);
    	listenerExterno = _listenerExterno;
    	Config = new ConfigUtilNovo(mContext);        
    	
    	// Window size is the full display in pixels, so it covers the screen; the final true makes
    	// it focusable, so it receives touches and the back key.
    	popupWindow = new PopupWindow(popUpLayout, displayMetrics.widthPixels, displayMetrics.heightPixels, true);
    	popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() 
    	{
			@Override
			public void onDismiss() 
			{
				// Runs on every dismissal (header tap, back key or any other dismiss) and forwards
				// it only if a listener was supplied.
				if (listenerExterno != null)
				{   
					listenerExterno.onDismis();
				}				
			}
		});

        ImageView popup_window_Imagem_Esq    = (ImageView)popUpLayout.findViewById(R.id.popup_window_Imagem_Esq);
        ImageView popup_window_Imagem_Centro = (ImageView)popUpLayout.findViewById(R.id.popup_window_Imagem_Centro);    	
        TextView popup_window_Titulo         = (TextView)popUpLayout.findViewById(R.id.popup_window_Titulo);
        
        // The left image is fixed to the back-arrow drawable; only the centre image and the title
        // come from the caller.
        Bitmap bm = BitmapFactory.decodeResource(context.getResources(), R.drawable.img_cfg_left_arrow_back_popup_branco);
        popup_window_Imagem_Esq.setImageBitmap(bm);
        
        popup_window_Titulo.setText(strTitulo);

        // With a null bitmap the centre image keeps whatever the layout defines.
        if (bmImageCenter != null)
        {
          popup_window_Imagem_Centro.setImageBitmap(bmImageCenter);
        }
                
    	LinearLayout popup_window_linear_parte_texto = (LinearLayout)popUpLayout.findViewById(R.id.popup_window_linear_parte_texto);     	
    	popup_window_linear_parte_texto.setOnClickListener(new View.OnClickListener() 
    	{
			@Override
			public void onClick(View v) 
			{
		    	// Tapping the header acts as a back button: a key sound, then dismiss, which in
		    	// turn fires the dismiss listener above.
		    	Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
		    	
				popupWindow.dismiss();
			}
		});    
    	
        Config.FormatImagemTituloPopup(popup_window_Imagem_Esq, popup_window_Imagem_Centro, popup_window_Titulo);
        Config.FormatTituloPopupLinearLayout(popup_window_linear_parte_texto);        
        
		// +---------------------------------------------------------------------+
		// | Container principal                                                 |
		// +---------------------------------------------------------------------+    	
    	final LinearLayout LinearLayout_temp = (LinearLayout)popUpLayout.findViewById(R.id.popup_window_container); 
    	// Clears anything the XML placed in the container, so only the rows added below appear, in
    	// the order they are added.
    	LinearLayout_temp.removeAllViews();
    	
		final OnCelulaClickComumListener lambda_Celula_VelMaxParado_onClickListener        = new OnCelulaClickComumListener()
		{
			@Override
			public void onClick(int idx)
			{
				// Reads the Celula_VelMaxParado field, which is assigned after this listener is
				// created; this works because onClick only runs on a later user click.
				LinearLayoutAlterado(Celula_VelMaxParado.getLinearMain());
				DialogVelAbaixoDeIndicaParou(mContext, displayMetrics);
			}	
		};		
		
		Celula_VelMaxParado = new View_Celula_Titulo_Summary(
				mContext, Config, 
				EnumConfigNivel.opCfgNivel_0,   // E MENOS 0 , IGUAL O MENU PAI
				EnumTipoProximoItem.opProx_Nivel_0,  // E MENOS 0, IGUAL O MENU PAI
				
				"Vel indica parado",
				"xxx",
				null);		

		Celula_VelMaxParado.setListener(lambda_Celula_VelMaxParado_onClickListener);
		
		mTextSummaryVelMaxParado = Celula_VelMaxParado.getSummaryText();
		// Must come after the summary TextView is captured on the line above; the placeholder
		// "xxx" is replaced here before the row is ever shown.
		RefreshSummaryVelMaxParado();		
		LinearLayout_temp.addView(Celula_VelMaxParado);	

		
		
		// +----------------------------------------------------------------------+		
		// | GPS afastamento                                                       |
		// +-----------------------------------------------------------------------+
		final OnCelulaClickComumListener lambda_Celula_GPSAfastamento_onClickListener        = new OnCelulaClickComumListener()
		{
			@Override
			public void onClick(int idx)
			{
				LinearLayoutAlterado(Celula_GPSAfastamento.getLinearMain());
				DialogGPSAfastamento(mContext, displayMetrics);
			}	
		};		
		
		Celula_GPSAfastamento = new View_Celula_Titulo_Summary(
				mContext, 
				Config, 
				EnumConfigNivel.opCfgNivel_0,   // E MENOS 0 , IGUAL O MENU PAI
				EnumTipoProximoItem.opProx_Nivel_0,  // E MENOS 0, IGUAL O MENU PAI

				"Afastamento (metros)",
				"xxx",
				null);		 

		Celula_GPSAfastamento.setListener(lambda_Celula_GPSAfastamento_onClickListener);
		
		mTextSummaryGPSAfastamento = Celula_GPSAfastamento.getSummaryText();
		// Same order as the first row: capture the summary view, then fill it from the bean.
		RefreshSummaryGPSAfastamento();		
		
		LinearLayout_temp.addView(Celula_GPSAfastamento);		
		
		
		// +----------------------------------------------------------------------+		
		// | Quando ele acha que está andando                                                      |
		// +-----------------------------------------------------------------------+
		final OnCelulaClickComumListener lambda_Celula_GPSVelMinIndicaAndar_onClickListener        = new OnCelulaClickComumListener()
		{
			@Override
			public void onClick(int idx)
			{
				LinearLayoutAlterado(Celula_GPSVelMinIndicaAndar.getLinearMain());
				DialogGPSVelAcimeDeIndicaAndou(mContext, displayMetrics);
			}	
		};		
		
		Celula_GPSVelMinIndicaAndar = new View_Celula_Titulo_Summary(
				mContext, 
				Config, 
				EnumConfigNivel.opCfgNivel_0,   // E MENOS 0 , IGUAL O MENU PAI
				EnumTipoProximoItem.opProx_Nivel_0,  // E MENOS 0, IGUAL O MENU PAI

				"Vel indica Andando",
				"xxx",
				null);		 

		Celula_GPSVelMinIndicaAndar.setListener(lambda_Celula_GPSVelMinIndicaAndar_onClickListener);
		
		mTextSummaryGPSVelMinIndicaAndar = Celula_GPSVelMinIndicaAndar.getSummaryText();
		RefreshSummaryGPSVelMinIndicaAndar();		
		LinearLayout_temp.addView(Celula_GPSVelMinIndicaAndar);		

		
		// +----------------------------------------------------------------------+		
		// | GPS alarme falha                                                      |
		// +-----------------------------------------------------------------------+				
		final OnCelulaCheckListener Lambda_Celula_GPSAlarmeFalha_Verbose_Click = new OnCelulaCheckListener()		
		{
			@Override
			public void onClickCheck(boolean isCheck) 
			{
				// The checkbox writes the bean immediately on each toggle, with no confirm step;
				// its initial state came from the same getter.
				configBeanTemp.setbGPSAlarmeFalha_Verbose(isCheck);
			}						
		};
				
		Celula_GPSAlarmeFalha_Verbose = new View_Celula_CheckBox(
				mContext, 
				Config, 
				EnumConfigNivel.opCfgNivel_0,   // E MENOS 0 , IGUAL O MENU PAI
				EnumTipoProximoItem.opProx_Nivel_0,  // E MENOS 0, IGUAL O MENU PAI

				"Alerta visual se GPS sem sinal",
				"", "",
				configBeanTemp.isbGPSAlarmeFalha_Verbose(),
				Lambda_Celula_GPSAlarmeFalha_Verbose_Click);	
		
		LinearLayout_temp.addView(Celula_GPSAlarmeFalha_Verbose);		

		
		// +----------------------------------------------------------------------+		
		// | GPS Alarme sonoro                                                    |
		// +-----------------------------------------------------------------------+				
		final OnCelulaCheckListener Lambda_Celula_GPSAlarmeFalha_Som_Click = new OnCelulaCheckListener()		
		{
			@Override
			public void onClickCheck(boolean isCheck) 
			{
				configBeanTemp.setbGPSAlarmeFalha_Som(isCheck);
			}						
		};
				
		Celula_GPSAlarmeFalha_Som = new View_Celula_CheckBox(
				mContext, 
				Config, 
				EnumConfigNivel.opCfgNivel_0,   // E MENOS 0 , IGUAL O MENU PAI
				EnumTipoProximoItem.opProx_Nivel_0,  // E MENOS 0, IGUAL O MENU PAI

				"Alerta sonoro se GPS sem sinal",
				"", "",
				configBeanTemp.isbGPSAlarmeFalha_Som(),
				Lambda_Celula_GPSAlarmeFalha_Som_Click);	
		
		LinearLayout_temp.addView(Celula_GPSAlarmeFalha_Som);		
		
		
    }
	    
         
    /**
     * Can be called after construction; it installs the back-key handler and displays the window
     * anchored at the top-left corner with no gravity.
     */
    public void show()
    {
       	// Make Inactive Items outside Of PopupWindow
        popupWindow.setFocusable(true);    	
        
        // The content view must be focusable in touch mode, or the key listener set next would not
        // receive the back key.
        popupWindow.getContentView().setFocusableInTouchMode(true);
        popupWindow.getContentView().setOnKeyListener(new View.OnKeyListener() 
        {            
	        @Override
	        public boolean onKey(View arg0, int keyCode, KeyEvent event) {
	            //close the pw here
	        	
	            if((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0) && (event.getAction() == KeyEvent.ACTION_DOWN))
	            {
	            	// The check on repeat count zero and ACTION_DOWN means one press dismisses
	            	// once; repeats from a held key and the key-up are not acted on. Returning
	            	// true consumes the event.
	            	Som.PlayEvento(EnumTipoTeclado.opTecCancelar);
	                popupWindow.dismiss();
	                return true;	                
	            }
	             
	            // Any other key is left to the normal handling.
	            return false;
	        }
	    });        

        // Mostra Rotina
        popupWindow.showAtLocation(popUpLayout, Gravity.NO_GRAVITY, 0, 0);        
    }    
    
    /**
     * Inflates with no parent view, so the hierarchy has no parent until the PopupWindow takes it
     * as content.
     */
    private View inflate(final int layout, final int root) 
    {
		// inflate a new view hierarchy from the specified xml resource.
		return inflater.inflate(layout, null);
	}	      

    /**
     * Keeps a single highlighted row: the previous one goes back to the default colour before the
     * new one is painted. Passing the same row twice resets and repaints it, leaving it
     * highlighted.
     */
    public void LinearLayoutAlterado(final LinearLayout linear)
    {
    	if (LinearLayoutUltimoClicado != null)
    	{
    		LinearLayoutUltimoClicado.setBackgroundColor(Config.getCorFundo_Default());
        }
    	
        linear.setBackgroundColor(Config.getCorFundo_UltimoAlterado());
    	
    	LinearLayoutUltimoClicado = linear;
    }  
    
    // +----------------------------------------------------------------------+		
	// | Velocidade para considerar parado                                                   |
	// +-----------------------------------------------------------------------+		
	private void DialogVelAbaixoDeIndicaParou(final Context context,
			final DisplayMetrics displayMetrics) 
	{
		// The bean holds metres per second, while the editor works on an integer in tenths of
		// km/h: if the conversion gives 1.8, iVar is round(18.0) = 18.
		final int iVar = (int)Math.round(ConversoesUtil.MetroSeg_To_KmHr(configBeanTemp.getdVelAbaixoDeIndicaParouMetroSegundo()) * 10);
				
		final OnCelulaClickComumListener celulaex_GPSVelMax_onClickListener        = new OnCelulaClickComumListener()
		{
			@Override
			public void onClick(int idx)
			{
				// Reverses the tenths scaling before converting back: an edited 25 becomes 25 *
				// 1.0F / 10 = 2.5, then is converted to m/s and stored. The float division can add
				// small rounding error to the stored double.
				final double dTemp = ConversoesUtil.KmHr_To_MetroSeg(idx * 1.0F / 10);
				configBeanTemp.setdVelAbaixoDeIndicaParouMetroSegundo(dTemp);
				RefreshSummaryVelMaxParado();
			}	
		};		
		
		// The instance is not kept; the result reaches the bean only through the callback passed
		// as the last argument.
		Popup_Config_Editor_Utils dlgEditorUtils = 
				new Popup_Config_Editor_Utils(
						mContext, 
						displayMetrics, 
						etdCustomConfig,						
						"Vel Max Parado (Km/h)", 
						iVar, 
						"99.9",
						celulaex_GPSVelMax_onClickListener);	
	}  	  
	
	// +----------------------------------------------------------------------+		
	// | Afastamento para considerar movimento                                                       |
	// +-----------------------------------------------------------------------+
	private void DialogGPSAfastamento(final Context context,
			final DisplayMetrics displayMetrics) 
	{
		// The distance is stored as a whole number and handed to the editor unchanged, with no
		// tenths scaling unlike the two speed editors.
		final int iVar = configBeanTemp.getiGPSAfastamento();
				
		final OnCelulaClickComumListener celulaex_GPSAfastamento_onClickListener        = new OnCelulaClickComumListener()
		{
			@Override
			public void onClick(int idx)
			{
				configBeanTemp.setiGPSAfastamento(idx);
				RefreshSummaryGPSAfastamento();
			}	
		};		
		
		Popup_Config_Editor_Utils dlgEditorUtils = 
				new Popup_Config_Editor_Utils(
						mContext, 
						displayMetrics, 
						etdCustomConfig,						
						"GPS Afastamento", 
						iVar, 
						"99",
						celulaex_GPSAfastamento_onClickListener);
				
	}		
	
	private void DialogGPSVelAcimeDeIndicaAndou(final Context context,
			final DisplayMetrics displayMetrics) 
	{
		// Same tenths-of-km/h scaling as the stopped-speed editor, applied to the moving-speed
		// threshold.
		final int iVar = (int)Math.round(ConversoesUtil.MetroSeg_To_KmHr(configBeanTemp.getdVelAcimaDeIndicaAndouMetroSegundo()) * 10);
				
		final OnCelulaClickComumListener celulaex_GPSVelMinIndicaAndar_onClickListener        = new OnCelulaClickComumListener()
		{
			@Override
			public void onClick(int idx)
			{
				// 12 from the editor becomes 1.2 before conversion to m/s, mirroring the scaling
				// on the way in.
				final double dTemp = ConversoesUtil.KmHr_To_MetroSeg(idx * 1.0F / 10);
				configBeanTemp.setdVelAcimaDeIndicaAndouMetroSegundo(dTemp);
				RefreshSummaryGPSVelMinIndicaAndar();
			}	
		};		
		
		Popup_Config_Editor_Utils dlgEditorUtils = 
				new Popup_Config_Editor_Utils(
						mContext, 
						displayMetrics, 
						etdCustomConfig,						
						"Vel Min p/ Andar (km/h)", 
						iVar, 
						"99.9",
						celulaex_GPSVelMinIndicaAndar_onClickListener);	
	}		

	public void RefreshSummaryGPSAfastamento()
	{		
		// Example: with 15 in the bean the summary reads "Se estiver parado, considera movimento
		// se afastar 15m do pto de parada".
		final String strTexto = "Se estiver parado, considera movimento se afastar "
				+ configBeanTemp.getiGPSAfastamento() + "m do pto de parada";
		
		mTextSummaryGPSAfastamento.setText(strTexto);
	}	
	
	public void RefreshSummaryVelMaxParado()
	{		
		// The displayed text comes from the stored m/s value through ConversoesUtil, so the
		// summary reflects what was actually saved after the float round trip, not the raw editor
		// entry.
		final String strTamLetra = ConversoesUtil.strMetroSeg_To_KmHr_1Casa(configBeanTemp.getdVelAbaixoDeIndicaParouMetroSegundo(), Boolean.TRUE);
		
		final String strTexto = "Se estiver andando, considera parado abaixo de "
				+ strTamLetra;
		
		mTextSummaryVelMaxParado.setText(strTexto);
	}	
	
	public void RefreshSummaryGPSVelMinIndicaAndar()
	{				
		// Same formatting as the stopped-speed summary, here for the moving-speed threshold.
		final String strTamLetra = ConversoesUtil.strMetroSeg_To_KmHr_1Casa(configBeanTemp.getdVelAcimaDeIndicaAndouMetroSegundo(), Boolean.TRUE);

		final String strTexto = "Se estiver parado, considera andando acima de "
				+ strTamLetra;
		
		mTextSummaryGPSVelMinIndicaAndar.setText(strTexto);
	}		
}
