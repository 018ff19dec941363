/*
 * Builds a full-screen configuration popup for up to four Bluetooth links: two pilot destinations,
 * a sensor box and, in the production flavor only, a printer. Each link is a checkbox row followed
 * by a summary row for the chosen device. Toggling a checkbox writes the flag into the shared
 * PreferencesBean, recomputes row visibility and the summary text, then either opens the device
 * picker when no device is stored or asks the external listener to restart Bluetooth devices. A
 * picked device is not stored here: its name and address go to the listener together with a
 * command saying which link it is for, and RefreshExterno re-reads the bean afterwards to show the
 * result.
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
import br.com.talverel.appTotemBase.config.EnumGrupoModoTrabalho;
import br.com.talverel.appTotemBase.config.EnumTipoProximoItem;
import br.com.talverel.appTotemBase.config.TRegItemCfg;
import br.com.talverel.appTotemBase.constante.EnumConfigNivel;
import br.com.talverel.appTotemBase.inifile.PreferencesBean;
import br.com.talverel.appTotemBase.util.FlavorUtils;
import br.com.talverel.libBlue.OnPopupBlueDeviceListListener;
import br.com.talverel.libBlue.PopupBlueDeviceList;
import br.com.talverel.libBlueOutros.TRegBlueID;
import br.com.talverel.libSom.EnumTipoTeclado;
import br.com.talverel.libSom.Som;
import br.com.talverel.packUtilsTotem.PxDpUtil;
import br.com.talverel.packUtilsTotem.StringUtilTotem;

import java.util.ArrayList;
import java.util.List;

/**
 * Popup controller for the Bluetooth links; the constructor builds the whole view tree, and show()
 * must be called to display it.
 */
public class Popup_Config_Bluetooth {
	private final Context mContext;
	private ConfigUtilNovo Config;
	/**
	 * Row currently highlighted as the last one clicked; LinearLayoutAlterado restores its default
	 * background before highlighting a new row. Null until the first summary row is clicked.
	 */
	public LinearLayout LinearLayoutUltimoClicado;
	
	
	/**
	 * Visibility helper; it shares mListGONE_HodomGPS and configBeanTemp by reference, so rows
	 * registered through it and flags written to the bean are seen by its later passes.
	 */
	private ConfigVisibleUtils CfgVis;
	/**
	 * Registry of summary rows and the checkbox rows they depend on, filled through
	 * CfgVis.Lista_HodomGPS_Add during construction.
	 */
	private List<TRegItemCfg> mListGONE_HodomGPS = new ArrayList<TRegItemCfg>();
	
	//=============================================================
	private View_Celula_CheckBox      Celula_DroidPiloto_A_Enable = null;
	/**
	 * The pilot B row reads and writes the bean's Blue_C fields, not Blue_B; Blue_B belongs to the
	 * sensor box row.
	 */
	private View_Celula_CheckBox      Celula_DroidPiloto_B_Enable = null;
	private View_Celula_CheckBox      Celula_SensorBlueEnable     = null;
	
	/**
	 * Printer cells stay null unless FlavorUtils.isSoftProducao() was true during construction, so
	 * code that touches them must be guarded by the same check.
	 */
	private View_Celula_CheckBox      Celula_ImpressoraBlueEnable = null;
	
	
	/**
	 * Summary rows show either the stored device name, a prompt to choose one, or a disabled
	 * notice; they have no next screen and open the device picker when clicked.
	 */
	private View_Celula_Titulo_Summary Celula_BlueDeviceDroidPiloto_A = null;
	private View_Celula_Titulo_Summary Celula_BlueDeviceDroidPiloto_B = null;
	private View_Celula_Titulo_Summary Celula_BlueDeviceSensorBlue = null;
	
	/**
	 * Created only in the production flavor, like Celula_ImpressoraBlueEnable, and it is not
	 * registered with CfgVis, so the visibility passes do not touch it.
	 */
	private View_Celula_Titulo_Summary Celula_Blue_Nome_I_Impressora = null;  //Nome do Blue printer

	
	
	//=============================================================
	private  PopupWindow    popupWindow;  
	/**
	 * Receives commands (restart devices, device chosen for a link) and the dismiss notice; the
	 * checkbox, picker and RefreshExterno paths call it without a null check, so a non-null
	 * listener is required there, while onDismiss alone tolerates null.
	 */
	private  final OnPopupConfigGenericoListener listenerExterno;
	/**
	 * Holds the caller's bean by reference: every checkbox writes straight into it, with no copy
	 * and no cancel step.
	 */
	private  PreferencesBean configBeanTemp;
	
	private LayoutInflater inflater;
	private View popUpLayout;
	
	
	public Popup_Config_Bluetooth(Context context,
			String PopupTitulo,
			Bitmap Imagem_Centro,
			PreferencesBean cfgBean,
			OnPopupConfigGenericoListener listenerAbrirPopupConfig) {

		mContext = context;
		inflater = (LayoutInflater) this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The root id argument is not used by inflate; the layout is inflated without a parent and
		// becomes the PopupWindow content below.
		popUpLayout = inflate(R.layout.popup_config_generico, R.id.popup_window_root);       //INSTANCIA O LAYOUT NA MEMORIA
		
		listenerExterno = listenerAbrirPopupConfig;
		
		configBeanTemp = cfgBean;
		Config= new ConfigUtilNovo(mContext);
		
		// Must be created after configBeanTemp is assigned, since the helper receives the bean
		// reference at construction.
		CfgVis = new ConfigVisibleUtils(mListGONE_HodomGPS, configBeanTemp);
		
		DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
		
		// Sized to the full display in pixels and focusable, so the popup covers the screen and
		// can receive the back key handled in show().
		popupWindow = new PopupWindow( popUpLayout
	                                 , metrics.widthPixels    //x
	                                 , metrics.heightPixels   //y
	                                 , true); 
		
		// Any dismissal, whether from the title bar, the back key or outside code, reaches the
		// listener's onDismis here.
		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() { 
			@Override 
			public void onDismiss() {
				if (listenerExterno != null) listenerExterno.onDismis();  //dispara o listener

                 }
               });

		// === PARTE TITULO POPUP BAR ===
        int mLarguraGrande=  PxDpUtil.convertMMToPx(23,  mContext).x;
		
		
		ImageView Popup_Imagem_Esq    = (ImageView) popUpLayout.findViewById(R.id.popup_window_Imagem_Esq); 
		ImageView Popup_Imagem_Centro = (ImageView) popUpLayout.findViewById(R.id.popup_window_Imagem_Centro); 
		TextView  Popup_Titulo        = (TextView) popUpLayout.findViewById(R.id.popup_window_Titulo); 
	
		// The left image is always the back arrow; the centre image is set only when one is
		// passed, otherwise the layout's own image remains.
		Popup_Imagem_Esq.setImageBitmap(BitmapFactory.decodeResource (context.getResources(), R.drawable.img_cfg_left_arrow_back_popup_branco));
		Popup_Titulo.setText(PopupTitulo);
		if (Imagem_Centro != null) Popup_Imagem_Centro.setImageBitmap(Imagem_Centro); 
		
		LinearLayout Popup_LinearParteTexto = (LinearLayout) popUpLayout.findViewById(R.id.popup_window_linear_parte_texto);
		// The whole title text area acts as a back button: it plays the normal key sound and
		// dismisses, which in turn fires the dismiss listener.
		Popup_LinearParteTexto.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick (View v) {
				Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
				popupWindow.dismiss();
			}
		});
		
				
		// Formatting runs after the images and title are set, so it applies to the final content
		// of the title bar.
		Config.FormatImagemTituloPopup(Popup_Imagem_Esq, Popup_Imagem_Centro, Popup_Titulo);
		Config.FormatTituloPopupLinearLayout(Popup_LinearParteTexto);
		
		
		// === INICIO PARTE MEIO CELULAS ===
		LinearLayout Popup_Linear_Meio_Celulas = (LinearLayout) popUpLayout.findViewById(R.id.popup_window_container);  	 
		
		 // ================================================
		 //==== INICIO CONFIGS ================================	
		 // ================================================
		
		//=============================================
		Popup_Linear_Meio_Celulas.removeAllViews();
		//=============================================
		Popup_Linear_Meio_Celulas.addView(new View_Celula_Titulo_Grupo( mContext, Config,  "ENVIAR PARA DROID PILOTO A"));
		
		// Pilot A checkbox: starts from the bean's Blue_A flag, and its callback runs only after
		// construction has finished, so every cell field it uses is already built.
		Celula_DroidPiloto_A_Enable = new  View_Celula_CheckBox(mContext, // context
				Config,
				EnumConfigNivel.opCfgNivel_0,
				EnumTipoProximoItem.opProx_Nivel_1, 
				"Envia dados para Droid Piloto A",
				"", // categoria
				"",   //nomeTela
				configBeanTemp.isbBlue_A_On(),  //onOff
				new OnCelulaCheckListener() {
		
					@Override
					public void onClickCheck(boolean IsLigado) {
		        		// The order in this callback matters: the flag is written first so that
		        		// the visibility pass and the summary refresh below read the new value.
		        		configBeanTemp.setbBlue_A_On(IsLigado);     //TODO: conferir se Atualiza dialog aberto usando o config antigo!
		        		
		 
		
		        
		        		Lista_Atualiza_Visibility_FromModoTrabalho();
		        		
		        		RefreshSummaryBluePiloto_A_Blue_A();
		        		
		        		// Turning the link on with no stored device (empty name or empty address)
		        		// opens the picker; every other case, including turning it off, asks the
		        		// listener to restart Bluetooth devices. Example: on with name set but
		        		// address empty opens the picker.
		        		if ((isBlue_A_NAO_Selecionado()) && (IsLigado == true)) {
		        			// ================================
		        					
		        			DialogPopupBlueDeviceList(EnumComandoConfigListener.CTE_CMD_ESCOLHEU_BLUE_A_PILOTO_A_NO_MAIN);
		  		        }
		        		
		        		else
		        		{
		        			// The restart command carries no device record; null is passed as the
		        			// second argument.
		        			listenerExterno.OnComando(EnumComandoConfigListener.CTE_CMD_RESTARTA_BLUE_DEVICES, null);
		        		}
		
					}
		        });
		
		Popup_Linear_Meio_Celulas.addView(Celula_DroidPiloto_A_Enable);
				
	
		// The "xxx" summary is only a placeholder; RefreshSummaryBluePiloto_A_Blue_A overwrites it
		// a few lines below, before the row is added.
		Celula_BlueDeviceDroidPiloto_A = new View_Celula_Titulo_Summary( mContext, Config, 
				EnumConfigNivel.opCfgNivel_1, 
				EnumTipoProximoItem.opProx_Grupo_Cabec,
				"Droid Piloto destino:", "xxx", null);  //xxx não tem proxima tela, pois vai abrir uma tela nova de escolha de device blue
		
		// Clicking the summary highlights this row and opens the picker for pilot A, whether or
		// not the link is enabled or a device is already stored.
		Celula_BlueDeviceDroidPiloto_A.setListener(new OnCelulaClickComumListener() {
		
			@Override
			public void onClick(int posicao) {
				LinearLayoutAlterado(Celula_BlueDeviceDroidPiloto_A.getLinearMain());
				DialogPopupBlueDeviceList(EnumComandoConfigListener.CTE_CMD_ESCOLHEU_BLUE_A_PILOTO_A_NO_MAIN);
		
		         }
		       });
		
		// Registers the summary row as dependent on the pilot A checkbox row, so the visibility
		// passes can hide or show it with that checkbox.
		CfgVis.Lista_HodomGPS_Add(Celula_BlueDeviceDroidPiloto_A.getLinearMain(),  
				"Celula_BlueDeviceDroidPiloto_A", 
				EnumGrupoModoTrabalho.EnumExclusivo_EXCETO_Comparado,
				Celula_DroidPiloto_A_Enable.getLinearMain(), 
				"Celula_DroidPiloto_A_Enable");
		
		// Sets the real summary text from the bean before the row is shown.
		RefreshSummaryBluePiloto_A_Blue_A();
		 Popup_Linear_Meio_Celulas.addView(Celula_BlueDeviceDroidPiloto_A);						
		
		
		
		
	
		//==========================================
		Popup_Linear_Meio_Celulas.addView(new View_Celula_Titulo_Grupo( mContext, Config,  "ENVIAR PARA DROID PILOTO B"));
		
		// Pilot B repeats the pilot A pattern but is backed by the bean's Blue_C flag, name and
		// address.
		Celula_DroidPiloto_B_Enable = new  View_Celula_CheckBox( mContext, // context
				Config,
				EnumConfigNivel.opCfgNivel_0,
				EnumTipoProximoItem.opProx_Nivel_1, 
				"Envia dados para Droid Piloto B",
				"", // categoria
				"",   //nomeTela
				configBeanTemp.isbBlue_C_On(),  //onOff
				new OnCelulaCheckListener() {
		
					@Override
					public void onClickCheck(boolean IsLigado) {
		        		// Flag first, then visibility and summary, then picker or restart, in the
		        		// same order and for the same reason as pilot A.
		        		configBeanTemp.setbBlue_C_On(IsLigado);     //TODO: conferir se Atualiza dialog aberto usando o config antigo!
		        		
		
		        
		        		Lista_Atualiza_Visibility_FromModoTrabalho();
		        		
		        		RefreshSummaryBluePiloto_B_Blue_C();
		        		
		        		// Same rule as pilot A, on the Blue_C fields: picker only when turning on
		        		// with name or address empty, otherwise restart.
		        		if ((isBlue_C_NAO_Selecionado()) && (IsLigado == true)) {
		        			// ================================
		        					
		        			DialogPopupBlueDeviceList(EnumComandoConfigListener.CTE_CMD_ESCOLHEU_BLUE_C_PILOTO_B_NO_MAIN);
		  		        }
		        		
		        		else
		        		{
		        			listenerExterno.OnComando(EnumComandoConfigListener.CTE_CMD_RESTARTA_BLUE_DEVICES, null);
		        		}
		
					}
		        });
		
		
		Popup_Linear_Meio_Celulas.addView(Celula_DroidPiloto_B_Enable);
				
		// Placeholder summary, replaced by RefreshSummaryBluePiloto_B_Blue_C before the row is
		// added.
		Celula_BlueDeviceDroidPiloto_B = new View_Celula_Titulo_Summary( mContext, Config, 
				EnumConfigNivel.opCfgNivel_1, 
				EnumTipoProximoItem.opProx_Grupo_Cabec,
				"Droid Piloto destino:", "xxx", null);  //xxx não tem proxima tela, pois vai abrir uma tela nova de escolha de device blue
		
		Celula_BlueDeviceDroidPiloto_B.setListener(new OnCelulaClickComumListener() {
		
			@Override
			public void onClick(int posicao) {
				LinearLayoutAlterado(Celula_BlueDeviceDroidPiloto_B.getLinearMain());
				DialogPopupBlueDeviceList(EnumComandoConfigListener.CTE_CMD_ESCOLHEU_BLUE_C_PILOTO_B_NO_MAIN);
		
		         }
		       });
		
		
		// Links the pilot B summary row to the pilot B checkbox row for the visibility passes.
		CfgVis.Lista_HodomGPS_Add(Celula_BlueDeviceDroidPiloto_B.getLinearMain(),  
				"Celula_BlueDeviceDroidPiloto_B", 
				EnumGrupoModoTrabalho.EnumExclusivo_EXCETO_Comparado,
				Celula_DroidPiloto_B_Enable.getLinearMain(), 
				"Celula_DroidPiloto_B_Enable");
		
		
		RefreshSummaryBluePiloto_B_Blue_C();
		
		Popup_Linear_Meio_Celulas.addView(Celula_BlueDeviceDroidPiloto_B);						
		
		 
		
		//=============================================
		Popup_Linear_Meio_Celulas.addView(new View_Celula_Titulo_Grupo( mContext, Config,  "SENSOR BLUE / BLUE BOX"));
		
		// Sensor box row: backed by the bean's Blue_B_Box flag and the Blue_B name and address
		// fields.
		Celula_SensorBlueEnable = new  View_Celula_CheckBox( mContext, // context
				Config,
				EnumConfigNivel.opCfgNivel_0,
				EnumTipoProximoItem.opProx_Nivel_1, 
				"Conectar com BLUE BOX",
				"", // categoria
				"",   //nomeTela
				configBeanTemp.isbBlue_B_Box_On(),  //onOff
				new OnCelulaCheckListener() {
		
						@Override
						public void onClickCheck(boolean IsLigado) {
		        		// Same order as the other checkboxes: store the flag, recompute visibility
		        		// and summary, then choose picker or restart.
		        		configBeanTemp.setbBlue_B_Box_On(IsLigado);     //TODO: conferir se Atualiza dialog aberto usando o config antigo!
		        		
		
		        		Lista_Atualiza_Visibility_FromModoTrabalho();
		        		
		        		RefreshSummaryBlue_B();
		        		
		        		if ((isBlue_B_NAO_Selecionado()) && (IsLigado == true)) {
		        			// ================================
		        					
		        			DialogPopupBlueDeviceList(EnumComandoConfigListener.CTE_CMD_ESCOLHEU_BLUE_B_SENSOR_BLUE);
		  		        }
		        		
		        		else
		        		{
		        			listenerExterno.OnComando(EnumComandoConfigListener.CTE_CMD_RESTARTA_BLUE_DEVICES, null);
		        		}
		
					}
		        });
		
		        Popup_Linear_Meio_Celulas.addView(Celula_SensorBlueEnable);
		        

				// Summary placeholder for the sensor box code, replaced by RefreshSummaryBlue_B
				// before the row is added.
				Celula_BlueDeviceSensorBlue = new View_Celula_Titulo_Summary( mContext, Config, 
						                                                              EnumConfigNivel.opCfgNivel_1, 
						                                                              EnumTipoProximoItem.opProx_Grupo_Cabec,
						                                                              "C\u00f3digo do Blue Box:", "xxx", null);  //xxx não tem proxima tela, pois vai abrir uma tela nova de escolha de device blue
		
		        Celula_BlueDeviceSensorBlue.setListener(new OnCelulaClickComumListener() {
		
							@Override
							public void onClick(int posicao) {
								LinearLayoutAlterado(Celula_BlueDeviceSensorBlue.getLinearMain());
								DialogPopupBlueDeviceList(EnumComandoConfigListener.CTE_CMD_ESCOLHEU_BLUE_B_SENSOR_BLUE);
		
							         }
		                                             });
		
		        // Links the sensor box summary row to its checkbox row in the visibility registry.
		        CfgVis.Lista_HodomGPS_Add(Celula_BlueDeviceSensorBlue.getLinearMain(),
		                                              "Celula_BlueDeviceSensorBlue", 
		                                              EnumGrupoModoTrabalho.EnumExclusivo_EXCETO_Comparado,
		                                              Celula_SensorBlueEnable.getLinearMain(), 
		                                              "Celula_SensorBlueEnable");
		
		
		        RefreshSummaryBlue_B();
				Popup_Linear_Meio_Celulas.addView(Celula_BlueDeviceSensorBlue);						

				//=============================================
				if (FlavorUtils.isSoftProducao())
				{
					
					// The printer group is built only in the production flavor; in other flavors
					// both printer fields stay null.
					Popup_Linear_Meio_Celulas.addView(new View_Celula_Titulo_Grupo( mContext, Config,  "BLUE C - IMPRESSORA"));
	    		      						
	    		      						// Printer checkbox backed by the bean's Blue_I flag;
	    		      						// unlike the other rows, its chosen device is reported
	    		      						// with the printer selector command rather than a
	    		      						// "chose" command.
	    		      						Celula_ImpressoraBlueEnable = new  View_Celula_CheckBox( mContext, // context
	    		      								Config,
	    		      								EnumConfigNivel.opCfgNivel_0,
	    		      								EnumTipoProximoItem.opProx_Nivel_1, 
	    		      								"BLUE I Impressora",
	    		      								"", // categoria
	    		      								"",   //nomeTela
	    		      								configBeanTemp.isbBlue_I_On(),  //onOff
	    		      								new OnCelulaCheckListener() {
	    		      		
	    		      						@Override
	    		      						public void onClickCheck(boolean IsLigado) {
	    		      		        		// Flag first so that RefreshSummaryBlue_I_Impressora
	    		      		        		// below reads the new value.
	    		      		        		configBeanTemp.setbBlue_I_On(IsLigado);     //TODO: conferir se Atualiza dialog aberto usando o config antigo!
	    		      		        		
	    		      		
	    		      		        		Lista_Atualiza_Visibility_FromModoTrabalho();
	    		      		        		
	    		      		        		RefreshSummaryBlue_I_Impressora();
	    		      		        		
	    		      		        		// Picker only when turning on with name or address
	    		      		        		// empty; otherwise the restart command is sent, as for
	    		      		        		// the other links.
	    		      		        		if ((isBlue_I_NAO_Selecionado()) && (IsLigado == true)) {
	    		      		        			// ================================
	    		      		        					
	    		      		        			DialogPopupBlueDeviceList(EnumComandoConfigListener.CTE_CMD_FINALIZA_SELETOR_IMPRESSORA_BLUETOOTH_I);
	    		      		  		        }
	    		      		        		
	    		      		        		else
	    		      		        		{
	    		      		        			listenerExterno.OnComando(EnumComandoConfigListener.CTE_CMD_RESTARTA_BLUE_DEVICES, null);
	    		      		        		}
	    		      		
	    		      					}
	    		      		        });
	    		      		
	    		      		        Popup_Linear_Meio_Celulas.addView(Celula_ImpressoraBlueEnable);
	    		      		        

	    		      				// Printer summary placeholder, overwritten by
	    		      				// RefreshSummaryBlue_I_Impressora before the row is added.
	    		      				Celula_Blue_Nome_I_Impressora = new View_Celula_Titulo_Summary( mContext, Config, 
	    		      						                                                              EnumConfigNivel.opCfgNivel_1, 
	    		      						                                                              EnumTipoProximoItem.opProx_Grupo_Cabec,
	    		      						                                                              "BlueTooth Impressora I:", "xxx", null);  //xxx não tem proxima tela, pois vai abrir uma tela nova de escolha de device blue
	    		      		
	    		      		        // Clicking highlights this row and opens the picker with the
	    		      		        // printer selector command.
	    		      		        Celula_Blue_Nome_I_Impressora.setListener(new OnCelulaClickComumListener() {
	    		      		
	    		      							@Override
	    		      							public void onClick(int posicao) {
	    		      								LinearLayoutAlterado(Celula_Blue_Nome_I_Impressora.getLinearMain());
	    		      								DialogPopupBlueDeviceList(EnumComandoConfigListener.CTE_CMD_FINALIZA_SELETOR_IMPRESSORA_BLUETOOTH_I);
	    		      		
	    		      							         }
	    		      			                                             });
	    		      			
	    		      			
	    		      		// Refreshing here is safe because this line sits inside the same
	    		      		// flavor check that created the printer cells.
	    		      		RefreshSummaryBlue_I_Impressora();
	    		      		Popup_Linear_Meio_Celulas.addView(Celula_Blue_Nome_I_Impressora);
	    		      		
				}
		        
				
				// Runs last because the visibility pass dereferences the pilot A, pilot B and
				// sensor box checkbox fields, which are all assigned by now.
				Lista_Atualiza_Visibility_FromModoTrabalho();
	    		      					
	}

	
	/**
	 * Opens the Bluetooth device list; the command passed in is stored in the callback and tells
	 * the listener which link the chosen device belongs to.
	 */
	public void DialogPopupBlueDeviceList(final EnumComandoConfigListener parComandExterno)
	{
		// A new picker instance is created on each call, so repeated clicks open separate lists.
		PopupBlueDeviceList DialogEscolhaDevice = new  PopupBlueDeviceList();
		
		DialogEscolhaDevice.AbrirListaDeviceParaConectar
		                 ( mContext,
		                   new OnPopupBlueDeviceListListener() {
		                     @Override
		                     public void onOkSelectedDevice(String NomeDeviceEscolhido, String StrMACAdress) 
		    		         {
		    		          // Wraps the chosen name and MAC address in a device record; nothing
		    		          // is written to configBeanTemp here, and the summaries keep their
		    		          // old text until RefreshExterno runs.
		    		          TRegBlueID RegDevice = new TRegBlueID();
		    		          
		    		          RegDevice.setStrDeviceName(NomeDeviceEscolhido);
		    		    	  RegDevice.setStrDeviceAdress(StrMACAdress);
		    		      	
		    		    	  // Forwards the record with the link's command so the listener can
		    		    	  // store or use it.
		    		    	  listenerExterno.OnComando(parComandExterno, RegDevice);   //avisa main que é pra fazer algume coisa com isso ... 
		                                           }
		    		
		    		
		                     @Override
		    		         public void onBotaoSair() 
		    		         {
		    		         }
		     });
	
	}
	
	
	// ---------------------------------------------------------------------------
	public void RefreshExterno()  //não tem next tela, então dá refresh no summary ao sair do dialog
	{
		
		// Re-reads the bean for each summary after the listener has had a chance to store a chosen
		// device.
		RefreshSummaryBluePiloto_A_Blue_A();
		RefreshSummaryBluePiloto_B_Blue_C();
		RefreshSummaryBlue_B();
		// The printer summary is refreshed only in the production flavor, the only case where its
		// cell exists.
		if (FlavorUtils.isSoftProducao()) RefreshSummaryBlue_I_Impressora();
		
		// Always ends by asking the listener to restart Bluetooth devices, whatever changed.
		listenerExterno.OnComando(EnumComandoConfigListener.CTE_CMD_RESTARTA_BLUE_DEVICES, null);
	}
	
	
	// ---------------------------------------------------------------------------
	public void RefreshSummaryBluePiloto_B_Blue_C() 
	{
		// Pilot B summary: off gives "Desabilitado"; on with name or address empty gives the
		// selection prompt; on with both stored shows the stored name.
		String StrParaSumario ;
		
		boolean IsLigado = configBeanTemp.isbBlue_C_On();
		
		if (IsLigado) 
		              { 
			            // Example: on, name "X" and address empty, so the prompt is shown rather
			            // than "X", because both values are needed for a selection.
			            if ((isBlue_C_NAO_Selecionado())) StrParaSumario = "Clique Aqui\nPara selecionar";
			            else                                    StrParaSumario = this.configBeanTemp.getStrBlue_C_DeviceName();
		               }
		
		else       StrParaSumario = "Desabilitado";
		
		// Requires Celula_BlueDeviceDroidPiloto_B to exist, which holds after the constructor has
		// created it.
		Celula_BlueDeviceDroidPiloto_B.getSummaryText().setText(StrParaSumario);
	}
	
	// ---------------------------------------------------------------------------
	public void RefreshSummaryBluePiloto_A_Blue_A() 
	{
		String StrParaSumario ;
		
		// Same three-way rule as pilot B, applied to the bean's Blue_A fields.
		boolean IsLigado = configBeanTemp.isbBlue_A_On();
		
		if (IsLigado) 
		              { 
			            if ((isBlue_A_NAO_Selecionado())) StrParaSumario = "Clique Aqui\nPara selecionar";
			            else                                    StrParaSumario = this.configBeanTemp.getStrBlue_A_DeviceName();
		               }
		
		else       StrParaSumario = "Desabilitado";
		
		Celula_BlueDeviceDroidPiloto_A.getSummaryText().setText(StrParaSumario);
	}
	
	// ---------------------------------------------------------------------------
	public void RefreshSummaryBlue_B() 
	{
		String StrParaSumario ;
		
		// The sensor box is enabled by the Blue_B_Box flag, but its device name and address come
		// from the Blue_B fields.
		boolean IsLigado = configBeanTemp.isbBlue_B_Box_On();
		
		if (IsLigado) 
		              { 
			            if ((isBlue_B_NAO_Selecionado())) StrParaSumario = "Clique Aqui\nPara selecionar";
			            else                                    StrParaSumario = this.configBeanTemp.getStrBlue_B_DeviceName();
		               }
		
		else             StrParaSumario = "Desabilitado";
		
		Celula_BlueDeviceSensorBlue.getSummaryText().setText(StrParaSumario);
	}	
	
	// ---------------------------------------------------------------------------
	public void RefreshSummaryBlue_I_Impressora()
	{
		String StrParaSumario ;
		
		// Same rule for the printer; call only in the production flavor, since
		// Celula_Blue_Nome_I_Impressora is null otherwise.
		boolean IsLigado = configBeanTemp.isbBlue_I_On();
		
		if (IsLigado) 
		              { 
			            if ((isBlue_I_NAO_Selecionado())) StrParaSumario = "Clique Aqui\nPara selecionar";
			            else                                    StrParaSumario = this.configBeanTemp.getStrBlue_I_DeviceName();
		               }
		
		else             StrParaSumario = "Desabilitado";
		
		Celula_Blue_Nome_I_Impressora.getSummaryText().setText(StrParaSumario);
	}	
	
	// ---------------------------------------------------------------------------
	private    boolean isBlue_A_NAO_Selecionado()
	{
	 // A device counts as not selected when either its name or its address is empty according to
	 // StringUtilTotem.StringVazia; both must be present to count as selected.
	 return   (  (StringUtilTotem.StringVazia(this.configBeanTemp.getStrBlue_A_DeviceName() )) 
				      ||
				      (StringUtilTotem.StringVazia(this.configBeanTemp.getStrBlue_A_DeviceAdress() )) 
			       );

		
	}

	// ---------------------------------------------------------------------------
	private    boolean isBlue_B_NAO_Selecionado()
	{
	 // Same check on the sensor box name and address fields.
	 return   (  (StringUtilTotem.StringVazia(this.configBeanTemp.getStrBlue_B_DeviceName() )) 
				      ||
				      (StringUtilTotem.StringVazia(this.configBeanTemp.getStrBlue_B_DeviceAdress() )) 
			       );

		
	}

	// ---------------------------------------------------------------------------
	private    boolean isBlue_C_NAO_Selecionado()
	{
	 // Same check on the Blue_C fields that back pilot B.
	 return   (  (StringUtilTotem.StringVazia(this.configBeanTemp.getStrBlue_C_DeviceName() )) 
				      ||
				      (StringUtilTotem.StringVazia(this.configBeanTemp.getStrBlue_C_DeviceAdress() )) 
			       );

		
	}
	
	// ---------------------------------------------------------------------------
	private    boolean isBlue_I_NAO_Selecionado()
	{
	 // Same check on the printer name and address fields.
	 return   (  (StringUtilTotem.StringVazia(this.configBeanTemp.getStrBlue_I_DeviceName() )) 
				      ||
				      (StringUtilTotem.StringVazia(this.configBeanTemp.getStrBlue_I_DeviceAdress() )) 
			       );

		
	}
	
	
	// ---------------------------------------------------------------------------
	public void show() 
    {
		// Focus on the popup and its content is needed so the key listener below receives the back
		// key.
		popupWindow.setFocusable(true);
		popupWindow.getContentView().setFocusableInTouchMode(true);
		
		popupWindow.getContentView().setOnKeyListener(new View.OnKeyListener()
		{
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event)
			{
				// Only the first ACTION_DOWN of the back key is handled: repeats and ACTION_UP
				// return false, so one press dismisses once. Other keys also return false and are
				// left to the system.
				if ((keyCode == KeyEvent.KEYCODE_BACK)
						         && (event.getRepeatCount() == 0)
						         && (event.getAction() == KeyEvent.ACTION_DOWN))
				{
					Som.PlayEvento(EnumTipoTeclado.opTecCancelar);
					popupWindow.dismiss();
					return true;
				} else
					return false;
			}
			
		});
		
		// Shown at the top-left with no gravity; with the full-screen size set in the constructor
		// this covers the whole display.
		popupWindow.showAtLocation(popUpLayout, Gravity.NO_GRAVITY, 0, 0);
    }
	
	private View inflate(int layout_resource, int root_id) 
    {
         // A null root means the layout's root attributes are not tied to any parent; the view
         // gets its size from the PopupWindow instead.
         return this.inflater.inflate(layout_resource, null);   //Inflate on a null root
    }
	
	
	
	
	public void LinearLayoutAlterado(LinearLayout LinearLayoutClicado)
	{
		// Restores the default background of the previous row first, so at most one row carries
		// the highlight colour at a time.
		if (LinearLayoutUltimoClicado != null) LinearLayoutUltimoClicado.setBackgroundColor(Config.getCorFundo_Default());
		
		LinearLayoutClicado.setBackgroundColor(Config.getCorFundo_UltimoAlterado());
		this.LinearLayoutUltimoClicado = LinearLayoutClicado;
	}
	

	 public void Lista_Atualiza_Visibility_FromModoTrabalho() 
	 		{
		 		     // The four visibility passes run in a fixed order: first the one that makes
		 		     // the registered rows visible, then the checkbox-dependent pass, then the
		 		     // work-mode pass, then the menu-type pass; each later pass acts on the result
		 		     // of the earlier ones.
		 		     CfgVis.Lista_HodomGPS_Tudo_Visivel();
	 				 
	 				 // Must not be called by itself; on its own it only changes visibility from
	 				 // the current flags and depends on the reset done just before.
	 				 Lista_Atualiza_Todos_Dependentes_LOCAL_NAO_CHAMAR_DIRETO();  //ele apenas "sujara" a visibilidade, dependendo do valor do momento do sistema

	 				 
	 				 // Runs after the dependents pass, so what it applies is not undone by the
	 				 // checkbox states.
	 				 CfgVis.Lista_HodomGPS_Gone_Por_ModoTRabalho();
	 				 
	                 CfgVis.Lista_Atualiza_Visibility_MenusTipoTela();
	 		}
	

	
	 private void Lista_Atualiza_Todos_Dependentes_LOCAL_NAO_CHAMAR_DIRETO()
	 {
		 // Passes each checkbox row, a name and its current bean flag to the helper; the pilot B
		 // row is paired with the Blue_C flag and the sensor box with Blue_B_Box.
		 CfgVis.Lista_Atualiza_Dependentes(Celula_DroidPiloto_A_Enable.getLinearMain()   , "Celula_DroidPilotoEnable", configBeanTemp.isbBlue_A_On()  );
	 	 CfgVis.Lista_Atualiza_Dependentes(Celula_SensorBlueEnable.getLinearMain()       , "Celula_SensorBlueEnable",     configBeanTemp.isbBlue_B_Box_On()  );
	 	 CfgVis.Lista_Atualiza_Dependentes(Celula_DroidPiloto_B_Enable.getLinearMain()   , "Celula_DroidPilotoEnable", configBeanTemp.isbBlue_C_On()  );
	 	
	 }

	
	
}
