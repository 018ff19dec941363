/*
 * Builds a full-screen popup for the marking-mode settings: three single-choice rows (tool button
 * position, road book size, opacity for unused refs) and two checkboxes (auto move on marking,
 * isolated up/down button). The constructor inflates the shared generic layout, fills the header
 * and adds the rows in that order. Each row writes its change straight into the PreferencesBean
 * passed in. Once every row exists, Lista_Atualiza_Visibility_FromModoTrabalho runs the
 * ConfigVisibleUtils passes over a list shared with CfgVis. show() displays the window, and any
 * dismissal is forwarded to the external listener if one was given.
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
import br.com.talverel.appTotemBase.config.TRegItemCfg;
import br.com.talverel.appTotemBase.constante.EnumConfigNivel;
import br.com.talverel.appTotemBase.inifile.PreferencesBean;
import br.com.talverel.cteIniFile.EnumMarkRBSize;
import br.com.talverel.cteIniFile.EnumMarkToolsPosition;
import br.com.talverel.cteIniFile.EnumModoMarcacaoOpacidade;
import br.com.talverel.libEditorGenerico.DlgEdtCustom;
import br.com.talverel.libSom.EnumTipoTeclado;
import br.com.talverel.libSom.Som;
import br.com.talverel.packUtilsTotem.PxDpUtil;

import java.util.ArrayList;
import java.util.List;

public class Popup_Config_Modo_Marcacao 
{
	private final Context mContext;
	
	private PopupWindow popupWindow;		
	private View popUpLayout;	
	
	private ConfigUtilNovo Config;	
	
	private final OnPopupConfigGenericoListener listenerExterno;
		
	private View_Celula_Item_Escolha 	Celula_MarkToolsPosition	= null;
	private View_Celula_Item_Escolha 	Celula_MarkRBSize			= null;

	// Modo marcação
	private View_Celula_Item_Escolha 	Celula_ModoMarcacaoOpacidade = null;	
	private View_Celula_CheckBox 		Celula_AplicaMarcacaoMoveAuto 			= null;
	private View_Celula_CheckBox 		Celula_MostraBotaoIsoladoSobeDesce	 	= null;	
	
	/**
	 * Row last painted with the last-changed colour by LinearLayoutAlterado; null until that
	 * method is first called.
	 */
	public LinearLayout LinearLayoutUltimoClicado;
	/**
	 * Caller-owned settings object; every row listener writes to it directly and CfgVis receives
	 * the same reference.
	 */
	private PreferencesBean configBeanTemp;

	private final DlgEdtCustom 		etdCustomConfig;	
	
	private LayoutInflater inflater;	

	/**
	 * This list is created here and owned by this class, but CfgVis is given the same reference,
	 * so its visibility passes act on this list.
	 */
	private List<TRegItemCfg> mListGONE_HodomGPS;	
	private ConfigVisibleUtils CfgVis;
	
	public Popup_Config_Modo_Marcacao(final Context context, final String strTitulo, final Bitmap bmImageCenter,
    		final DlgEdtCustom _DlgEdtCustomConfig,
    		final PreferencesBean _configBeanTemp,
    		final OnPopupConfigGenericoListener _listenerExterno)
    {
		mContext = context;
    	
		etdCustomConfig  = _DlgEdtCustomConfig;  
    	
		inflater         = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
    	// The layout must exist before the PopupWindow below wraps it and before the header views
    	// are looked up inside it.
    	popUpLayout = inflate(R.layout.popup_config_generico, R.id.popup_window_root);
    	listenerExterno = _listenerExterno;
    	configBeanTemp = _configBeanTemp;
    	Config = new ConfigUtilNovo(mContext);    
    	
		mListGONE_HodomGPS = new ArrayList<TRegItemCfg>();
		// Built after configBeanTemp is assigned on the line above, otherwise CfgVis would receive
		// null.
		CfgVis = new ConfigVisibleUtils(mListGONE_HodomGPS, configBeanTemp);    	
    	
		final DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();    	
        
        // Full-display size and focusable, as in the GPS popup; the metrics are local here because
        // no numeric editor needs them later.
        popupWindow = new PopupWindow(popUpLayout, displayMetrics.widthPixels, displayMetrics.heightPixels, true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() 
        {
			@Override
			public void onDismiss() 
			{
				// Forwards every dismissal (header tap, back key or other) only when a listener
				// was supplied.
				if (listenerExterno != null)
				{   
					listenerExterno.onDismis();
				}				
			}
		});
        
        final int iSepara = (int)PxDpUtil.convertMMToPx(23, mContext).x;
        
        final ImageView popup_window_Imagem_Esq    = (ImageView)popUpLayout.findViewById(R.id.popup_window_Imagem_Esq);
        final ImageView popup_window_Imagem_Centro = (ImageView)popUpLayout.findViewById(R.id.popup_window_Imagem_Centro);    	
        final TextView popup_window_Titulo         = (TextView)popUpLayout.findViewById(R.id.popup_window_Titulo);
        
        final Bitmap bm = BitmapFactory.decodeResource(context.getResources(), R.drawable.img_cfg_left_arrow_back_popup_branco);
        popup_window_Imagem_Esq.setImageBitmap(bm);
        
        popup_window_Titulo.setText(strTitulo);

        if (bmImageCenter != null)
        {
        	popup_window_Imagem_Centro.setImageBitmap(bmImageCenter);
        }
                
    	final LinearLayout popup_window_linear_parte_texto = (LinearLayout)popUpLayout.findViewById(R.id.popup_window_linear_parte_texto);     	
    	popup_window_linear_parte_texto.setOnClickListener(new View.OnClickListener() 
    	{
			@Override
			public void onClick(View v) 
			{
		    	// The header doubles as a back button: a key sound, then dismiss, which also
		    	// triggers the dismiss listener.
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
    	// Clears any XML children so the container holds exactly the five rows added below, in
    	// this order.
    	LinearLayout_temp.removeAllViews();
 
    	//===============================================================================
    	// MODO MARCAÇÃO
    	
		// +----------------------------------------------------------------------+		
		// | Posição dos botões                                               |
		// +-----------------------------------------------------------------------+				
		final OnCelulaItemEscolhaListener lambda_Celula_MarkToolsPosition_Click   = new OnCelulaItemEscolhaListener()
		{
			@Override
			public void onSingleChoice(final int choice)
			{				
				// The chosen index is turned back into the enum with fromInt; the cell's starting
				// selection comes from getIdx, so both must use the same numbering as getItems.
				configBeanTemp.setOpMarkToolsPosition(EnumMarkToolsPosition.fromInt(choice));
			}	
		};				
		
		// The same getItems array is passed for both list arguments, so the option texts and the
		// values offered come from one source.
		Celula_MarkToolsPosition = new View_Celula_Item_Escolha(mContext, 
				Config, EnumConfigNivel.opCfgNivel_0, 
				EnumTipoProximoItem.opProx_Nivel_0, 
				"Posição dos botões ( ferramentas )", 
				"Posição dos botões ( ferramentas )",
				configBeanTemp.getOpMarkToolsPosition().getIdx(),
				EnumMarkToolsPosition.getItems(), 
				EnumMarkToolsPosition.getItems(), 
				null,
				lambda_Celula_MarkToolsPosition_Click);		
				
		LinearLayout_temp.addView(Celula_MarkToolsPosition);	 				
 
 		
		// +----------------------------------------------------------------------+		
		// | Tamanho do Road Book                                                  |
		// +-----------------------------------------------------------------------+				
		final OnCelulaItemEscolhaListener lambda_Celula_MarkRBSize_Click   = new OnCelulaItemEscolhaListener()
		{
			@Override
			public void onSingleChoice(final int choice)
			{				
				configBeanTemp.setOpMarkRBSize(EnumMarkRBSize.fromInt(choice));
			}	
		};				
		
		Celula_MarkRBSize = new View_Celula_Item_Escolha(mContext, 
				Config, EnumConfigNivel.opCfgNivel_0, 
				EnumTipoProximoItem.opProx_Nivel_0, 
				"Tamanho do Road Book", 
				"Tamanho do Road Book",
				configBeanTemp.getOpMarkRBSize().getIdx(),
				EnumMarkRBSize.getItems(), 
				EnumMarkRBSize.getItems(), 
				null,
				lambda_Celula_MarkRBSize_Click);		
				
		LinearLayout_temp.addView(Celula_MarkRBSize);	 				
 
 		
		// +----------------------------------------------------------------------+		
		// | Modo marcação Opacidade ( em "sem uso" )                                                     |
		// +-----------------------------------------------------------------------+				
		final OnCelulaItemEscolhaListener lambda_Celula_ModoMarcacaoOpacidade_Click   = new OnCelulaItemEscolhaListener()
		{
			@Override
			public void onSingleChoice(final int choice)
			{				
				// This row maps the index back with fromIdx, while the other two choice rows use
				// fromInt.
				configBeanTemp.setOpModoMarcacaoOpacidade(EnumModoMarcacaoOpacidade.fromIdx(choice));
			}	
		};				
		
		Celula_ModoMarcacaoOpacidade = new View_Celula_Item_Escolha(mContext, 
				Config, EnumConfigNivel.opCfgNivel_0, 
				EnumTipoProximoItem.opProx_Nivel_0, 
				"Refs sem uso / Opacidade", 
				"Refs sem uso / Opacidade",
				configBeanTemp.getOpModoMarcacaoOpacidade().getIdx(),
				EnumModoMarcacaoOpacidade.getItems(), 
				EnumModoMarcacaoOpacidade.getItems(), 
				null,
				lambda_Celula_ModoMarcacaoOpacidade_Click);		
				
		LinearLayout_temp.addView(Celula_ModoMarcacaoOpacidade);	 				
		
		// +----------------------------------------------------------------------+		
		// | Move automático ao marcar                                             |
		// +-----------------------------------------------------------------------+		
		final OnCelulaCheckListener lambda_Celula_AplicaMarcacaoMoveAuto_Click = new OnCelulaCheckListener()		
		{
			@Override
			public void onClickCheck(boolean isCheck) 
			{
				// Toggling writes the bean at once; the initial checked state came from
				// isbAplicaMarcacaoMoveAuto.
				configBeanTemp.setbAplicaMarcacaoMoveAuto(isCheck);
			}						
		};				
		
		Celula_AplicaMarcacaoMoveAuto = new View_Celula_CheckBox(
				mContext,  
				Config, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0, 
				"Move automático ao Marcar", 
				"",
				"",
				configBeanTemp.isbAplicaMarcacaoMoveAuto(), 
				lambda_Celula_AplicaMarcacaoMoveAuto_Click);		
		
		LinearLayout_temp.addView(Celula_AplicaMarcacaoMoveAuto);				
		
		// +----------------------------------------------------------------------+		
		// | Mostra botão isolado                      |
		// +-----------------------------------------------------------------------+
		final OnCelulaCheckListener Lambda_Celula_MostraBotaoIsoladoSobeDesce_Click = new OnCelulaCheckListener()		
		{
			@Override
			public void onClickCheck(boolean isCheck) 
			{
				configBeanTemp.setbMostraBotaoIsoladoSobeDesce(isCheck);
			}						
		};
						
		Celula_MostraBotaoIsoladoSobeDesce = new View_Celula_CheckBox(
				mContext, 
				Config, 
				EnumConfigNivel.opCfgNivel_0,   // E MENOS 0 , IGUAL O MENU PAI
				EnumTipoProximoItem.opProx_Nivel_0,  // E MENOS 0, IGUAL O MENU PAI

				"Mostra Botão Sobe/Desce isolado",
				"", "",
				configBeanTemp.isbMostraBotaoIsoladoSobeDesce(),
				Lambda_Celula_MostraBotaoIsoladoSobeDesce_Click);
		
		// Added last, so it appears at the bottom; the visibility passes run only after this, once
		// every row is in place.
		LinearLayout_temp.addView(Celula_MostraBotaoIsoladoSobeDesce);
		
		//===============================================================================		
		Lista_Atualiza_Visibility_FromModoTrabalho();		
    } 
    
    
    public void show()
    {
       	// Make Inactive Items outside Of PopupWindow
        popupWindow.setFocusable(true);    	
        
        // Needed so the content view can receive the back key through the listener set next.
        popupWindow.getContentView().setFocusableInTouchMode(true);
        popupWindow.getContentView().setOnKeyListener(new View.OnKeyListener() 
        {            
	        @Override
	        public boolean onKey(View arg0, int keyCode, KeyEvent event) {
	            //close the pw here
	        	
	            if((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0) && (event.getAction() == KeyEvent.ACTION_DOWN))
	            {
	            	// One back press (first ACTION_DOWN, no repeats) plays the cancel sound and
	            	// closes the window; the event is consumed.
	            	Som.PlayEvento(EnumTipoTeclado.opTecCancelar);
	                popupWindow.dismiss();
	                return true;	                
	            }
	             
	            // Other keys, and repeats of a held back key, pass through unhandled.
	            return false;
	        }
	    });        

        // Mostra Rotina
        popupWindow.showAtLocation(popUpLayout, Gravity.NO_GRAVITY, 0, 0);        
    }
    
    /**
     * Inflates without a parent; the PopupWindow then becomes the holder of the hierarchy.
     */
    private View inflate(final int layout, final int root) 
    {
		return inflater.inflate(layout, null);
	}	  
    
    /**
     * Keeps one highlighted row: the previous one is reset to the default colour before the new
     * one is painted.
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
    
    /**
     * The order matters: everything is made visible first, dependents are updated, then rows are
     * hidden by work mode, and the menu-type pass runs last, so it sees the result of the earlier
     * passes.
     */
    public void Lista_Atualiza_Visibility_FromModoTrabalho()
	{    		
		CfgVis.Lista_HodomGPS_Tudo_Visivel();	// NÃO sabe se algo aqui começa em visible

		// Runs between the all-visible pass and the work-mode pass.
		Lista_Atualiza_Todos_Dependentes_LOCAL_NAO_CHAMAR_DIRETO();	
		
		CfgVis.Lista_HodomGPS_Gone_Por_ModoTRabalho();
		
		// Calls the CfgVis version of this pass, not the method of the same name in this class.
		CfgVis.Lista_Atualiza_Visibility_MenusTipoTela();    		
	}
	
	private void Lista_Atualiza_Todos_Dependentes_LOCAL_NAO_CHAMAR_DIRETO()
	{
	}
	
	public void Lista_Atualiza_Visibility_MenusTipoTela()
	{
	}
}
