/*
 * Builds a full-screen popup for scenario settings: the constructor inflates the layout, sizes a
 * PopupWindow to the display, fills the title bar and adds cells for changing the scenario,
 * importing an example config and saving the current config as an example. Each cell click
 * dismisses the popup and hands a command to the external listener; import first opens a file
 * picker limited to ".ini" files. Nothing appears until show() is called, which also makes the
 * Back key close the window. LinearLayoutAlterado moves the highlight from the previously clicked
 * cell to the new one.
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

import br.com.talverel.appTotemBase.PopupFileDialog.OnPopupFileSelectListener;
import br.com.talverel.appTotemBase.PopupFileDialog.PopupFileSelect;
import br.com.talverel.appTotemBase.PopupFileDialog.TRegDialogFileSelect;
import br.com.talverel.appTotemBase.R;
import br.com.talverel.appTotemBase.config.EnumTipoProximoItem;
import br.com.talverel.appTotemBase.config.TRegItemCfg;
import br.com.talverel.appTotemBase.constante.EnumConfigNivel;
import br.com.talverel.appTotemBase.inifile.PreferencesBean;
import br.com.talverel.cteIniFile.EnumCenarioPadrao;
import br.com.talverel.libEditorGenerico.DlgEdtCustom;
import br.com.talverel.libSom.EnumTipoTeclado;
import br.com.talverel.libSom.Som;
import br.com.talverel.packFile.ConstFilePathExt;
import br.com.talverel.packFile.FileUtilTotem;

import java.util.ArrayList;
import java.util.List;

public class Popup_Config_Cenario {

	private final Context mContext;
	private PopupWindow popupWindow;
	private View popUpLayout;
	private LayoutInflater inflater;
	
	/**
	 * Cell highlighted by the latest click, kept so the next click can restore its default
	 * background; null until the first click.
	 */
	public LinearLayout LinearLayoutUltimoClicado;
	private ConfigUtilNovo Config;
	private ConfigVisibleUtils CfgVis;

	/**
	 * Receives every command chosen here and the dismiss notice.
	 */
	private final OnPopupConfigGenericoListener listenerExterno;
	private final DlgEdtCustom etdCustomConfig;
	
	/**
	 * Supplies the config file name shown on the import and export cells, and is handed to
	 * ConfigVisibleUtils.
	 */
	private PreferencesBean configBeanTemp;

	private View_Celula_Titulo_Summary Celula_ExportarConfigExemplo = null;
	private View_Celula_Titulo_Summary Celula_ImportarConfigExemplo = null;

	/**
	 * The same list reference is given to ConfigVisibleUtils; this class adds nothing to it
	 * itself.
	 */
	private List<TRegItemCfg> mListGONE_HodomGPS= new ArrayList<TRegItemCfg>();

	/**
	 * Everything is built up front, but the window stays hidden until show();
	 * etdCustomConfigINICIAL is only stored.
	 */
	public Popup_Config_Cenario(  Context context
			                    , String strTituloFull
			                    , Bitmap imgBitmap
			                    , DlgEdtCustom etdCustomConfigINICIAL
			                    , PreferencesBean configBeanTemp
			                    , OnPopupConfigGenericoListener listenerINICIAL)
	{
	    this.mContext = context;
	    // Screen width and height in pixels become the popup size, so it covers the whole display.
	    final DisplayMetrics mDisplayMetrics = context.getResources().getDisplayMetrics();
	    this.configBeanTemp = configBeanTemp;
	    
	    this.etdCustomConfig = etdCustomConfigINICIAL;
	    this.inflater =  (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The parent id is ignored by inflate, so the layout is inflated with no root.
		this.popUpLayout = inflate(R.layout.popup_config_generico, R.id.popup_window_root);
		this.listenerExterno = listenerINICIAL;

		this.Config = new ConfigUtilNovo(this.mContext);
		this.CfgVis = new ConfigVisibleUtils(this.mListGONE_HodomGPS, this.configBeanTemp);
		//------------------------------------------

		popupWindow = new PopupWindow( popUpLayout
  				                     , mDisplayMetrics.widthPixels
  				                     , mDisplayMetrics.heightPixels
  				                     , true 
  					               );

			// Runs on every way of closing (Back key, title tap, cell clicks), so the outer
			// listener always hears about the dismissal.
			popupWindow.setOnDismissListener(
					new PopupWindow.OnDismissListener() {

						@Override
						public void onDismiss() {
							if (listenerExterno != null) listenerExterno.onDismis();
						}
					});

		ImageView Imagem_Esq = (ImageView) popUpLayout.findViewById(R.id.popup_window_Imagem_Esq);
		ImageView Imagem_Centro = (ImageView) popUpLayout.findViewById(R.id.popup_window_Imagem_Centro);
		TextView  Titulo = (TextView) popUpLayout.findViewById(R.id.popup_window_Titulo);
		// The left image is always the back arrow; the centre image changes only when a bitmap is
		// passed, otherwise the layout default remains.
		Imagem_Esq.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.img_cfg_left_arrow_back_popup_branco));

        Titulo.setText(strTituloFull);

        if (imgBitmap != null) Imagem_Centro.setImageBitmap(imgBitmap);

		//--------- alinhamentos
		LinearLayout LinearParteTexto = (LinearLayout) popUpLayout.findViewById(R.id.popup_window_linear_parte_texto);
		// Tapping the title area works like a back button: key sound, then close.
		LinearParteTexto.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
        		popupWindow.dismiss();
			}
		});



		// Formatting is applied after the views are filled in.
		Config.FormatImagemTituloPopup( Imagem_Esq, Imagem_Centro, Titulo);
		Config.FormatTituloPopupLinearLayout(LinearParteTexto);
		
		//======================================

			//adicionar celulas itens cfg ------------





        LinearLayout mLinearContainer;
        mLinearContainer = (LinearLayout) popUpLayout.findViewById(R.id.popup_window_container);
        // Clears any children from the layout so the cells appear only in the order added below.
        mLinearContainer.removeAllViews();

        mLinearContainer.addView( new View_Celula_Titulo_Grupo(this.mContext, Config, "DEFINIÇÃO DE CENÁRIO") );
											
			//Mudar CENARIO ------
			View_Celula_Titulo_Summary Celula = new View_Celula_Titulo_Summary(this.mContext, Config, EnumConfigNivel.opCfgNivel_1, EnumTipoProximoItem.opProx_Nivel_1 ,"Cenário (clique aqui para mudar)", "x-setado-abaixo-x",null);
			// Dismisses first, then sends CTE_CMD_MUDAR_CENARIO with the scenario at index 0 as
			// argument.
			Celula.setListener(new OnCelulaClickComumListener() {
				
				@Override
				public void onClick(int IdDaCelulaClicada) {
					popupWindow.dismiss();
	        		listenerExterno.OnComando(EnumComandoConfigListener.CTE_CMD_MUDAR_CENARIO, EnumCenarioPadrao.fromIdx(0));					
				}
			});
			// Replaces the placeholder summary given to the constructor.
			Celula.getSummaryText().setText("Use o cenário para configurar tudo em poucos clicks");
			mLinearContainer.addView(Celula);
			//------------- ATE AQUI

			mLinearContainer.addView( new View_Celula_Titulo_Grupo(this.mContext, Config, "CONFIGURACAO EXEMPLO") );
			     //Arquivo importar ----------------
		
				Celula_ImportarConfigExemplo = new View_Celula_Titulo_Summary(this.mContext, Config, EnumConfigNivel.opCfgNivel_1, EnumTipoProximoItem.opProx_Nivel_0 ,"Importar Configuração", FileUtilTotem.getNomeSemExtensao(configBeanTemp.getStrNomeArquivoCfgTela()), null);
			    // Highlights, closes this window, then opens the file picker, so the picker is
			    // shown while this popup is already gone.
			    Celula_ImportarConfigExemplo.setListener(new OnCelulaClickComumListener() {
				
				@Override
				public void onClick(int IdDaCelulaClicada) {
					LinearLayoutAlterado(Celula_ImportarConfigExemplo.getLinearMain());
	        		
	        		popupWindow.dismiss();
					DialogFileSelect_AbrirConfigAmostra();
				}
					
			    });
				Celula_ImportarConfigExemplo.getSummaryText().setText("Clique aqui para escolher uma config. exemplo");

			    mLinearContainer.addView(Celula_ImportarConfigExemplo);

			    //EXPORTAR  -- ARQUIVO CONFIG ------------
				Celula_ExportarConfigExemplo = new View_Celula_Titulo_Summary(this.mContext, Config, EnumConfigNivel.opCfgNivel_1, EnumTipoProximoItem.opProx_Nivel_0 ,"Salvar Configuração Atual", FileUtilTotem.getNomeSemExtensao(configBeanTemp.getStrNomeArquivoCfgTela()), null);

				// Unlike import, the command is sent before dismiss, so the listener gets
				// OnComando before onDismis.
				Celula_ExportarConfigExemplo.setListener(new OnCelulaClickComumListener() {
				
				@Override
				public void onClick(int IdDaCelulaClicada) {
					LinearLayoutAlterado(Celula_ExportarConfigExemplo.getLinearMain());
					
	        		listenerExterno.OnComando(EnumComandoConfigListener.CTE_CMD_SALVAR_CONFIG_COMO_EXEMPLO_FECHAR_TODAS_CONFIG, null);										
	        		
	        		popupWindow.dismiss();
				}
			 });

				// Overwrites the file-name summary passed to the constructor with a hint text.
				Celula_ExportarConfigExemplo.getSummaryText().setText("Clique aqui p/ salvar configuração atual como exemplo");
				mLinearContainer.addView(Celula_ExportarConfigExemplo);


			//----------- FIM ARQ EXPORTAR

		//----------------------------------------------------
			
		Lista_Atualiza_Visibility_FromModoTrabalho();
	}

	   /**
	    * Opens a file picker rooted at the example config folder, files only, filtered to ".ini",
	    * without copying the chosen file into the app folder.
	    */
	   private void DialogFileSelect_AbrirConfigAmostra() {

			TRegDialogFileSelect regDialogFileSel = new TRegDialogFileSelect();
			
			regDialogFileSel.strStartPath = ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_CONFIG_EXEMPLO_SEM_BARRA;
			regDialogFileSel.iSelectionMode = 1;
			regDialogFileSel.bForcaCopiarArquivoParaPastaTotem = false;
			regDialogFileSel.bCanSelectDir = false;
			regDialogFileSel.vetFormatFilter = new String[1];
			regDialogFileSel.vetFormatFilter[0] =  ".ini";


		    PopupFileSelect mPopupFileD = new PopupFileSelect(mContext,regDialogFileSel);

		    mPopupFileD.showPopUp(mContext, new OnPopupFileSelectListener() {


				@Override
				public void onRESULT_PATH(boolean bExisteArquivoSelectCorreto, String PathAbsoluto) {

					// Only a picker result flagged as a correct file is forwarded; otherwise
					// nothing happens and this popup stays closed.
					if (bExisteArquivoSelectCorreto) {
						listenerExterno.OnComando(EnumComandoConfigListener.CTE_CMD_IMPORTAR_CONFIG_EXEMPLO, PathAbsoluto);
					}
				}



		    });
	
	}

	
	/**
	 * Focus and the key listener are set on each call, then the window is placed at the top-left
	 * corner (0,0) with no gravity.
	 */
	public void show() {
	    popupWindow.setFocusable(true);
        popupWindow.getContentView().setFocusableInTouchMode(true);
        popupWindow.getContentView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reacts only to the first ACTION_DOWN of Back with no repeat, so holding the key
                // closes once; returning true consumes it.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 && event.getAction() == KeyEvent.ACTION_DOWN) {
                    Som.PlayEvento(EnumTipoTeclado.opTecCancelar);
                    popupWindow.dismiss();
                    return true;
                }

                // Other keys are left to the default handling.
                return  false;
            }
        });
	    
	    popupWindow.showAtLocation( popUpLayout, Gravity.NO_GRAVITY, 0, 0);
	}
	
	/**
	 * parentid is not used.
	 */
	private View inflate(int layoutResID, int parentid) {
		return this.inflater.inflate( layoutResID, null);
	}

	/**
	 * Example: clicking import then export resets import to the default colour and paints export
	 * with the last-changed colour.
	 */
	public void LinearLayoutAlterado(LinearLayout linearLayoutNOVACLICK) {
		if (this.LinearLayoutUltimoClicado != null) 	this.LinearLayoutUltimoClicado.setBackgroundColor(Config.getCorFundo_Default());
		linearLayoutNOVACLICK.setBackgroundColor(Config.getCorFundo_UltimoAlterado());
		this.LinearLayoutUltimoClicado = linearLayoutNOVACLICK;
	}

	/**
	 * Order matters: first everything visible, then dependents, then mode-based hiding so it
	 * overrides anything made visible, then screen-type menus.
	 */
	public void Lista_Atualiza_Visibility_FromModoTrabalho() {
		CfgVis.Lista_HodomGPS_Tudo_Visivel();
		this.Lista_Atualiza_Todos_Dependentes_LOCAL_NAO_CHAMAR_DIRETO();
		//Gone pelo CfgVis é depois [para NUNCA ser visible (com config errada) ganha da lista acima]
		CfgVis.Lista_HodomGPS_Gone_Por_ModoTRabalho();
		CfgVis.Lista_Atualiza_Visibility_MenusTipoTela();
	}





    /**
     * Empty body; it still runs in the visibility update sequence above.
     */
    private void Lista_Atualiza_Todos_Dependentes_LOCAL_NAO_CHAMAR_DIRETO() {
  }


}
