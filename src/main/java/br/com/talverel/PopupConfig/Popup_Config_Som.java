/*
 * Builds a full-screen sound settings popup with three volume sliders, a checkbox that plays a
 * sample sequence, and two single-choice cells for sound destination and Bluetooth headset action.
 * Each control writes its new value straight into the PreferencesBean passed to the constructor.
 * Volume changes are also applied to Som at once and play a test sound at the new level. The
 * constructor builds and wires every view, show() displays the window and installs Back handling,
 * and every dismissal is reported to the external listener.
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

import br.com.talverel.activityTelas.MainActivity;
import br.com.talverel.appTotemBase.R;
import br.com.talverel.appTotemBase.config.EnumTipoProximoItem;
import br.com.talverel.appTotemBase.config.TRegItemCfg;
import br.com.talverel.appTotemBase.constante.EnumConfigNivel;
import br.com.talverel.appTotemBase.inifile.PreferencesBean;
import br.com.talverel.cteIniFile.EnumSomDestino;
import br.com.talverel.libSom.EnumFoneBlueAcao;
import br.com.talverel.libSom.EnumOrigemSom;
import br.com.talverel.libSom.EnumSomPriority;
import br.com.talverel.libSom.EnumSoundPool;
import br.com.talverel.libSom.EnumTipoTeclado;
import br.com.talverel.libSom.Som;
import br.com.talverel.libSom.Sounds;
import br.com.talverel.libSom.TRegSom;

import java.util.ArrayList;
import java.util.List;

public class Popup_Config_Som
{
	private final   Context mContext;
	private LayoutInflater inflater; 
	private View popUpLayout;
	private final OnPopupConfigGenericoListener listenerExterno;
    private ConfigUtilNovo Config;
    private PopupWindow popupWindow;
	/**
	 * Same object the caller passed in; controls write into it as they change, and this class has
	 * no separate commit or cancel step.
	 */
	private PreferencesBean configBeanTemp;
    /**
     * The one cell row currently highlighted as last changed; null until the first change, so
     * LinearLayoutAlterado has nothing to reset the first time.
     */
    public LinearLayout LinearLayoutUltimoClicado;
    
	public Popup_Config_Som (Context c, String Titulo, Bitmap Imagem, PreferencesBean config, OnPopupConfigGenericoListener listener )
	{
		mContext = c;
		
		inflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// inflate ignores its second argument and inflates with no parent, so the window's size
		// comes from the PopupWindow constructor below.
		popUpLayout = inflate(R.layout.popup_config_generico, R.id.popup_window_root );
		
		listenerExterno = listener;
		
        Config = new ConfigUtilNovo(mContext);

        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        
    	// Sized to the full display in pixels, and focusable so the window can receive key events.
    	popupWindow = new PopupWindow(popUpLayout, dm.widthPixels ,  dm.heightPixels,  true);
		
		// Runs on every dismissal path (title tap, Back key or any other dismiss), so the caller
		// hears about each close once; the null check lets the popup work without a listener.
		popupWindow.setOnDismissListener( new PopupWindow.OnDismissListener()
		{
			@Override
			public void onDismiss() 
			{
				if ( listenerExterno != null)
				{
					listenerExterno.onDismis();
				}
			}
		});
		
        configBeanTemp = config;
        
        ImageView imgEsq   = (ImageView) popUpLayout.findViewById(R.id.popup_window_Imagem_Esq);
		ImageView imgCentro = (ImageView) popUpLayout.findViewById(R.id.popup_window_Imagem_Centro);
		TextView  txtTitulo 	= (TextView) popUpLayout.findViewById(R.id.popup_window_Titulo);
		
	     // usa uma imagem generica para a esquerda do titulo
        Bitmap image = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.img_cfg_left_arrow_back_popup_branco);
        imgEsq.setImageBitmap(image);

        txtTitulo.setText(Titulo);
        
	    // With a null image the centre ImageView keeps whatever the layout gives it.
	    if ( Imagem != null)
	    {
	    	imgCentro.setImageBitmap(Imagem);
	    }

		LinearLayout flinear_parteTexto = (LinearLayout) popUpLayout.findViewById(R.id.popup_window_linear_parte_texto);
        
		// The title area works as the back arrow: it plays the common key sound and closes the
		// popup.
		flinear_parteTexto.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
	            Som.PlayEvento( EnumTipoTeclado.opTeclaComum );
				popupWindow.dismiss();
			}
		});
		
        Config.FormatImagemTituloPopup   (imgEsq, imgCentro, txtTitulo);
        Config.FormatTituloPopupLinearLayout(flinear_parteTexto);
        
        LinearLayout linearContainer = 	(LinearLayout) popUpLayout.findViewById(R.id.popup_window_container);
        
        // Cells appear in the order of the addView calls below, so reordering those calls reorders
        // the screen.
        linearContainer.removeAllViews();
        
        // The listener reads the field Celula_VolumeDoSomVozFixa, which is assigned on this line
        // and only read later when the user moves the slider; the slider range is 0 to 100 and it
        // starts at the stored percentage.
        Celula_VolumeDoSomVozFixa = new View_Celula_Titulo_Seek(mContext, Config,	EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0, "Volume ( VOZ FIXA ) ", " %", configBeanTemp.getiVolumePerc_0_100_VozFixa(), 0, 100,	new OnCelulaClickComumListener()
        {
			@Override
			public void onClick(int iPosicao) 
			{
				LinearLayoutAlterado( Celula_VolumeDoSomVozFixa.getLinearMain() ); // altera cor de fundo
				
				// Order per change: store the value in the bean, apply it to Som, then play a
				// sample so the user hears the new level.
				configBeanTemp.setiVolumePerc_0_100_VozFixa( iPosicao );
				
				Som.setVolume_VozFixa_0_100(iPosicao );  	            
	            Som.playSound (Sounds.VOZ_DIREITA);
			}
		});
        linearContainer.addView( Celula_VolumeDoSomVozFixa );
       
        Celula_VolumeDoSomBeepAlarme = new View_Celula_Titulo_Seek(mContext, Config,	EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0, "Volume ( BEEP e ALARME ) ", " %", configBeanTemp.getiVolumePerc_0_100_BeepAlarme(), 0, 100,	new OnCelulaClickComumListener()
        {
			@Override
			public void onClick(int iPosicao) 
			{
				LinearLayoutAlterado( Celula_VolumeDoSomBeepAlarme.getLinearMain() ); // altera cor de fundo
				
				configBeanTemp.setiVolumePerc_0_100_BeepAlarme( iPosicao );
				
				Som.setVolume_BeepAlarme_0_100(iPosicao );  	            
	            // Beep and alarm volume is previewed with a short sound-pool beep rather than a
	            // voice clip.
	            Som.PlayFast(EnumSoundPool.BEEP_AGUDO_FAST);
			}
		});
        linearContainer.addView( Celula_VolumeDoSomBeepAlarme );

        Celula_VolumeVozGravada = new View_Celula_Titulo_Seek(mContext, Config,	EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0, "Volume ( VOZ GRAVADA ) ", " %", configBeanTemp.getiVolumePerc_0_100_VozGravada(), 0, 100,	new OnCelulaClickComumListener()
        {
			@Override
			public void onClick(int iPosicao) 
			{
				LinearLayoutAlterado( Celula_VolumeVozGravada.getLinearMain() ); // altera cor de fundo
				
				configBeanTemp.setiVolumePerc_0_100_VozGravada( iPosicao );
				
				Som.setVolume_VozGravada_0_100(iPosicao );  	            
				// Recorded-voice volume is previewed through the static player held by
				// MainActivity, playing a recorded file at the new level.
				MainActivity.AudioControlx.startPlaying_QualquerArquivo();
			}
		});
        linearContainer.addView( Celula_VolumeVozGravada );
        
        
        // The checkbox value is not stored and bChecked is not read, so each click, checking or
        // unchecking, plays the same sample.
        View_Celula_CheckBox Celula_AmostraSom = new View_Celula_CheckBox(mContext, Config,	EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0, "Click no quadradinho para ouvir amostra","", "", false,  new OnCelulaCheckListener() 
        {
			@Override
			public void onClickCheck(boolean bChecked) 
			{
        		// Six sounds mixing voices, beeps and an alarm, so one click previews all three
        		// volume channels together.
        		ArrayList<TRegSom> lstPedidoDeSom = new ArrayList<TRegSom>(); 
			
    		 	TRegSom regSom1 = new TRegSom();										
    		    regSom1.setOpSound(Sounds.VOZ_URGENTE);										
    		    regSom1.setOpOrigemSom(EnumOrigemSom.CTE_SOM_ORIGEM_SOUNDS_CTE );										
    		    lstPedidoDeSom.add( regSom1 );
    		    
    		    TRegSom regSom2 = new TRegSom();										
    		    regSom2.setOpSound(Sounds.BEEP_PIRI);										
    		    regSom2.setOpOrigemSom(EnumOrigemSom.CTE_SOM_ORIGEM_SOUNDS_CTE );										
    		    lstPedidoDeSom.add( regSom2 );
    		    
    		    TRegSom regSom3 = new TRegSom();										
    		    regSom3.setOpSound(Sounds.VOZ_39);										
    		    regSom3.setOpOrigemSom(EnumOrigemSom.CTE_SOM_ORIGEM_SOUNDS_CTE );										
    		    lstPedidoDeSom.add( regSom3 );
    		    
    		    
    		    TRegSom regSom4 = new TRegSom();										
    		    regSom4.setOpSound(Sounds.BEEP_EVO_TRIPLO);										
    		    regSom4.setOpOrigemSom(EnumOrigemSom.CTE_SOM_ORIGEM_SOUNDS_CTE );										
    		    lstPedidoDeSom.add( regSom4 );
    		    
    		    TRegSom regSom5 = new TRegSom();										
    		    regSom5.setOpSound(Sounds.VOZ_PROXIMOTRECHO);										
    		    regSom5.setOpOrigemSom(EnumOrigemSom.CTE_SOM_ORIGEM_SOUNDS_CTE );										
    		    lstPedidoDeSom.add( regSom5 );
    		    
    		    TRegSom regSom6 = new TRegSom();										
    		    regSom6.setOpSound(Sounds.ALARME_A_1G_2F);										
    		    regSom6.setOpOrigemSom(EnumOrigemSom.CTE_SOM_ORIGEM_SOUNDS_CTE );										
    		    lstPedidoDeSom.add( regSom6 );    		    

    		    // Queued in list order as one sequence at priority 3, labelled "voz config".
    		    Som.playSoundSequenceFromListaRegSom("voz config", EnumSomPriority.CTE_SOM_PRIORIDADE_3, lstPedidoDeSom );
		    				
			}
		});
        linearContainer.addView( Celula_AmostraSom );
        
              
        View_Celula_Titulo_Grupo Celula_Titulo_DestinoSom = new View_Celula_Titulo_Grupo(mContext, Config, "DESTINO x FONE BLUE");
        linearContainer.addView( Celula_Titulo_DestinoSom );
        
        // The starting selection is the current enum's index; fromIdx maps the chosen position
        // back, so list order and index values must match.
        Celula_SomDestino = new View_Celula_Item_Escolha(mContext, Config,	EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0, "Destino do som", "Destino do som", configBeanTemp.getOpSomDestino().getIdx(), EnumSomDestino.getItems(), EnumSomDestino.getItems(), null,  new OnCelulaItemEscolhaListener() 
        {
			@Override
			public void onSingleChoice(int iPosicao ) 
			{
				configBeanTemp.setOpSomDestino( EnumSomDestino.fromIdx( iPosicao ) );
				
				LinearLayoutAlterado( Celula_SomDestino.getLinearMain() ); // altera cor de fundo
				
				// A destination change can alter which items apply, so visibility is recomputed
				// right after storing the value.
				Lista_Atualiza_Visibility_FromModoTrabalho(); 
			}
		});
        linearContainer.addView( Celula_SomDestino );

        Celula_FoneBlueAcao = new View_Celula_Item_Escolha(mContext, Config,	EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0, "Fone de Ouvido Bluetooth", "Fone de Ouvido Bluetooth", configBeanTemp.getOpFoneBlueAcao().getIdx(), EnumFoneBlueAcao.getItems(), EnumFoneBlueAcao.getItems(), null,  new OnCelulaItemEscolhaListener() 
        {
			@Override
			public void onSingleChoice(int iPosicao ) 
			{
				configBeanTemp.setOpFoneBlueAcao( EnumFoneBlueAcao.fromIdx( iPosicao ) );
				
				LinearLayoutAlterado( Celula_FoneBlueAcao.getLinearMain() ); // altera cor de fundo
				
				Lista_Atualiza_Visibility_FromModoTrabalho(); 
			}
		});
        linearContainer.addView( Celula_FoneBlueAcao );


        // Run once at construction so the starting visibility matches the stored work mode before
        // the popup is shown.
        Lista_Atualiza_Visibility_FromModoTrabalho();
        
	}

	public void show()
	{
		// Focus on the window and on its content view lets the content view receive the Back key
		// sent to the listener below.
		popupWindow.setFocusable(true);
		popupWindow.getContentView().setFocusableInTouchMode(true);

		
        // setOnKeyListener = BACK fecha o popup
        popupWindow.getContentView().setOnKeyListener(new View.OnKeyListener()
        {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) 
			{
				boolean bTratado = false;
				
		    	// Only the first ACTION_DOWN of Back is handled; repeats and the ACTION_UP return
		    	// false, so one press plays the cancel sound and dismisses once.
		    	if( keyCode == KeyEvent.KEYCODE_BACK  && event.getRepeatCount() == 0 && (event.getAction() == KeyEvent.ACTION_DOWN)) 
				{
		            bTratado = true;
		            Som.PlayEvento( EnumTipoTeclado.opTecCancelar);

		            popupWindow.dismiss();
				}
		    	     
				return bTratado;
			}
		});
        
        // Placed at 0,0 with no gravity; with the full-display size this covers the screen.
        popupWindow.showAtLocation(popUpLayout, Gravity.NO_GRAVITY, 0, 0);
	}

	/**
	 * ResIdViewPai is not used; the layout is inflated with a null parent.
	 */
	private View inflate(int resId, int ResIdViewPai) 
	{
		return inflater.inflate(resId, null);
	}

	/**
	 * Keeps at most one highlighted row: the previous row goes back to the default colour, then
	 * the given row gets the highlight. Passing the same row twice resets it and highlights it
	 * again, so it stays highlighted.
	 */
	public void LinearLayoutAlterado( LinearLayout linear )
    {
    	if ( LinearLayoutUltimoClicado != null)
    	{
    		LinearLayoutUltimoClicado.setBackgroundColor( Config.getCorFundo_Default());
    	}
    	
    	linear.setBackgroundColor( Config.getCorFundo_UltimoAlterado() );
    	LinearLayoutUltimoClicado = linear;
    }
	
	

	/**
	 * These field initializers run before the constructor body, so the null values do not
	 * overwrite the cells the constructor assigns.
	 */
	private View_Celula_Titulo_Seek Celula_VolumeDoSomVozFixa       	= null;
	private View_Celula_Titulo_Seek Celula_VolumeDoSomBeepAlarme        = null;
	private View_Celula_Titulo_Seek Celula_VolumeVozGravada             = null;
	private View_Celula_Item_Escolha   Celula_SomDestino                = null; 
	private View_Celula_Item_Escolha   Celula_FoneBlueAcao              = null; 



	// Atualiza a visibilidade dos itens com base no modo de trabalho
	private List<TRegItemCfg> mListGONE_HodomGPS   = new ArrayList<TRegItemCfg>();
	/**
	 * Two passes over mListGONE_HodomGPS: first every item is made visible, then items whose mode
	 * bits do not match the current work mode are hidden. Because the list field is initialized
	 * before the constructor body runs, the call at the end of the constructor sees an empty list
	 * rather than null.
	 */
	public void Lista_Atualiza_Visibility_FromModoTrabalho()
	{
         // se estiver em GONE estavel, mudar para VISIVEL e seus dependentes tb
        for (TRegItemCfg item: mListGONE_HodomGPS ) 
        {
        	// Resetting to VISIBLE first lets an item hidden under an earlier mode show again when
        	// the new mode allows it.
        	item.getEsteLinearLayout().setVisibility( View.VISIBLE );
        }
        
	   	 // atualiza todos os itens dos modos em CADEIA
	   	Lista_Atualiza_Todos_Dependentes_LOCAL_NAO_CHAMAR_DIRETO();
	   	 
	    for (TRegItemCfg item: mListGONE_HodomGPS ) 
	    {
	    	boolean bEhParaMudarVisibilidade = false;
	    	
	    	// Valida MODO trabalho
	   		bEhParaMudarVisibilidade = ( ( item.getTipoLinear().getlBitModosAtivos() & configBeanTemp.getOpModoTrabalho().getlMaskBit() ) > 0) ;
	      	
	   		if ( bEhParaMudarVisibilidade )
	   		{
	   			continue; // este funciona, nao se faz nada	
	   		}
	      	
	   		// modo trabalho, nao foi e deixa linear de sair
	   		item.getEsteLinearLayout().setVisibility( View.GONE );

	    }	    

	    // The screen-type pass runs last, after the work-mode pass has set visibility.
	    Lista_Atualiza_Visibility_MenusTipoTela();
	} 
	
    private void Lista_Atualiza_Todos_Dependentes_LOCAL_NAO_CHAMAR_DIRETO()
    {
    }
    

	public void Lista_Atualiza_Visibility_MenusTipoTela()
	{
	}

	

}
