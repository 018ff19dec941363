/*
 * Builds a full-screen popup for editing colour, font, format and bar settings kept in a
 * PreferencesBean, and writes each change straight into that bean as the user makes it. The
 * constructor inflates the layout and fills one container with cells in a fixed order. It wires
 * each cell's listener to a bean setter and registers the Hodom/GPS colour rows with a
 * ConfigVisibleUtils that shares the mListGONE_HodomGPS list. Item-choice and font cells highlight
 * the row last touched and rerun Lista_Atualiza_Visibility_FromModoTrabalho, which works out from
 * current bean values which dependent cells are shown. Numeric settings open
 * Popup_Config_Editor_Utils editors, some chained one after another, and refresh a summary line
 * after each value. Callers construct the object and then call show(); closing by title tap or
 * BACK runs the external onDismis.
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

import br.com.talverel.VwTotLib.TelaAux;
import br.com.talverel.appTotemBase.R;
import br.com.talverel.appTotemBase.config.EnumGrupoModoTrabalho;
import br.com.talverel.appTotemBase.config.EnumTipoProximoItem;
import br.com.talverel.appTotemBase.config.TRegItemCfg;
import br.com.talverel.appTotemBase.constante.EnumConfigNivel;
import br.com.talverel.appTotemBase.inifile.PreferencesBean;
import br.com.talverel.colorpicker.builder.EnumPaletaDialogoCor;
import br.com.talverel.cteIniFile.EnumComboRegrTipoBarra;
import br.com.talverel.cteIniFile.EnumComboRegrTipoCorBarra;
import br.com.talverel.cteIniFile.EnumComboRegrTipoMarcacao;
import br.com.talverel.cteIniFile.EnumCorFundoNavegador;
import br.com.talverel.cteIniFile.EnumFaixaDistPiscarInicio;
import br.com.talverel.cteIniFile.EnumMarcacaoPiscanteOrigemCorFundo;
import br.com.talverel.cteIniFile.EnumTNavCorVariavel;
import br.com.talverel.cteIniFile.EnumTelaOrientacao;
import br.com.talverel.cteIniFile.EnumTempoFormat;
import br.com.talverel.libEditorGenerico.DlgEdtCustom;
import br.com.talverel.libSom.EnumTipoTeclado;
import br.com.talverel.libSom.Som;
import br.com.talverel.libdialogs.Dlgs;
import br.com.talverel.libfonts.EnumFont;
import br.com.talverel.libfonts.libFont;
import br.com.talverel.packFormatacoes.FormatacoesUtils;
import br.com.talverel.packUtilsTotem.PxDpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Every cell is kept in a field, not a local, because a listener created inside a cell's own
 * constructor call refers back to that cell. A Java local would not yet be definitely assigned at
 * that point. The visibility pass also reaches cells from every group after construction.
 */
@SuppressWarnings("DanglingJavadoc")
public class Popup_Config_Tela_Cor_Formato
{
	/**
	 * Used to inflate the layout, build every cell and open every value editor.
	 */
	@SuppressWarnings("FieldCanBeLocal")
	private final Context                      mContext;

	/**
	 * Created in the constructor over mListGONE_HodomGPS and configBeanTemp; all registration and
	 * visibility passes for the Hodom/GPS rows go through it.
	 */
	private final ConfigVisibleUtils           CfgVis;

	/**
	 * May be null; it is only invoked from the popup's dismiss listener, whichever way the popup
	 * was closed.
	 */
	private final OnPopupConfigGenericoListener listenerExterno;

	/**
	 * Null until the first change; afterwards holds the row currently painted with
	 * Config.getCorFundo_UltimoAlterado(), so LinearLayoutAlterado can repaint it with the default
	 * colour when another row changes.
	 */
	public        LinearLayout                 LinearLayoutUltimoClicado;

	/**
	 * Root view inflated once in the constructor; it is both the popup's content and the anchor
	 * passed to showAtLocation.
	 */
	private       View                   popUpLayout;
	private       LayoutInflater         inflater;
	/**
	 * Sized to the full display width and height and created focusable, so it covers the screen
	 * and takes key input.
	 */
	private       PopupWindow            popupWindow;

	/**
	 * The bean handed in by the caller, stored by reference. Each listener and editor callback
	 * writes into this same object, so the caller sees the edits; nothing here saves or reverts
	 * them.
	 */
	private final PreferencesBean        configBeanTemp;

	/**
	 * Passed unchanged to each Popup_Config_Editor_Utils this class opens.
	 */
	private final DlgEdtCustom           etdCustomConfig;

	/**
	 * Supplies title formatting plus the default and last-changed row background colours used by
	 * LinearLayoutAlterado.
	 */
	private       ConfigUtilNovo         Config;

	/** Celulas */

	private       View_Celula_Item_Escolha               Celula_TelaOrientacao;
	private       View_Celula_CheckBox                   Celula_TemLegenda;
	private       View_Celula_Item_Escolha               Celula_CorFundoNavegador;

	/**
	 * Summary cell for the TNav colour limits; clicking it starts a two-step editor chain in
	 * DialogLimiteAdianAtrasCorTNav.
	 */
	private View_Celula_Titulo_Summary     Celula_LimitesAdianAtrasCorTNav    = null;
	/**
	 * Must be assigned before RefreshSummaryLimitesAdianAtrasTNavCor runs, since that method
	 * writes into it.
	 */
	private TextView                       mTextSummaryLimitesAdianAtrasCorTNav;

	/**
	 * Light colour choices for the ahead, zero and behind states; these three and the dark ones
	 * below are not registered with CfgVis.
	 */
	private       View_Celula_Seletor_Cor                Celula_CorAdiantado_CorClara;
	private       View_Celula_Seletor_Cor                Celula_CorZerado_CorClara;
	private       View_Celula_Seletor_Cor                Celula_CorAtrasado_CorClara;

	/**
	 * Dark counterparts of the three cells above, each with its own bean setter.
	 */
	private       View_Celula_Seletor_Cor                Celula_CorAdiantado_CorEscura;
	private       View_Celula_Seletor_Cor                Celula_CorZerado_CorEscura;
	private       View_Celula_Seletor_Cor                Celula_CorAtrasado_CorEscura;

	// Hodometro e GPS
	private       View_Celula_Item_Escolha               Celula_TNavCorVariavel;             // Cor Variavel TNav
		/**
		 * Light colour rows for the Hodom/GPS fields. Each is registered with CfgVis under
		 * mLinearCorClara_DUMMY, so the background colour choice toggles them as one group.
		 */
		private       View_Celula_Seletor_Cor    Celula_CorClaraKmPrincipal;
		private       View_Celula_Seletor_Cor    Celula_CorClaraKmIdeal;
		private       View_Celula_Seletor_Cor    Celula_CorClaraKmVeiculo;
		private       View_Celula_Seletor_Cor    Celula_CorClaraVelInst;
		private       View_Celula_Seletor_Cor    Celula_CorClaraKmRegressivo;
		private       View_Celula_Seletor_Cor    Celula_CorClaraVelTrcAtual;
		private       View_Celula_Seletor_Cor    Celula_CorClaraVelTrcProx;
		private       View_Celula_Seletor_Cor    Celula_CorClaraCronometro;

	        private       View_Celula_Seletor_Cor  Celula_CorClaraRelogio;

			/**
			 * Dark colour rows for the same fields, registered under mLinearCorEscura_DUMMY so
			 * they toggle as a group separate from the light ones.
			 */
			private       View_Celula_Seletor_Cor    Celula_CorEscuraKmPrincipal;
			private       View_Celula_Seletor_Cor    Celula_CorEscuraKmIdeal;
			private       View_Celula_Seletor_Cor    Celula_CorEscuraKmVeiculo;
			private       View_Celula_Seletor_Cor    Celula_CorEscuraVelInst;
			private       View_Celula_Seletor_Cor    Celula_CorEscuraKmRegressivo;
			private       View_Celula_Seletor_Cor    Celula_CorEscuraVelTrcAtual;
			private       View_Celula_Seletor_Cor    Celula_CorEscuraVelTrcProx;
			private       View_Celula_Seletor_Cor    Celula_CorEscuraCronometro;

	            private       View_Celula_Seletor_Cor  Celula_CorEscuraRelogio;

			/**
			 * Font choice cells that preview the chosen typeface on sample digits.
			 */
			private View_Celula_Dig_Gde_Com_Escolha Celula_FontKmPrincipal;
			private       View_Celula_Dig_Gde_Com_Escolha Celula_FontKmIdeal;
			private       View_Celula_Dig_Gde_Com_Escolha Celula_FontKmVeiculo;

				/**
				 * Time format choice for the ideal time shown per stretch.
				 */
				private       View_Celula_Item_Escolha                Celula_HoraIdealFormat;

			// COMBO - KM Regressivo + MARCACOES
			private       View_Celula_Item_Escolha       Celula_ComboRegrTipoMarcacao;
			/**
			 * When set to CTE_COMBO_BARRA_NAO_MOSTRARO, the dependency pass hides the bar colour
			 * origin, the start-distance summary and the fixed bar colour cells.
			 */
			private       View_Celula_Item_Escolha       Celula_ComboRegrTipoBarra;

				/**
				 * Summary cell for the distance in metres before the reference; shown only while a
				 * bar type other than CTE_COMBO_BARRA_NAO_MOSTRARO is chosen.
				 */
				private View_Celula_Titulo_Summary     Celula_KmValueInicialProgBarKmRegressivo;
				private TextView                       mTextSummaryKmValueInicialProgBarKmRegressivo;

				/**
				 * Shown only while the chosen marking type reports isbPodePiscar() true.
				 */
				private       View_Celula_CheckBox           Celula_PiscaMarcacaoFixa;
				/**
				 * Shown only when a bar is chosen and its colour origin is
				 * CTE_COMBO_BARRA_COR_FIXA.
				 */
				private       View_Celula_Seletor_Cor        Celula_CorComboBarraCorFixa;
				private       View_Celula_Item_Escolha       Celula_ComboRegrTipoCorBarra; // Aparece apenas se houver barra

				/**
				 * Distance range at which blinking starts; written to the bean through
				 * EnumFaixaDistPiscarInicio.fromIdx.
				 */
				private       View_Celula_Item_Escolha       Celula_FaixaDistPiscarInicio;
				/**
				 * Its value decides whether Celula_CorMarcacaoPiscanteCorFixa is visible.
				 */
				private       View_Celula_Item_Escolha       Celula_MarcacaoPiscanteOrigemCorFundo;
				/**
				 * Visible only while the background origin above equals
				 * EnumMarcacaoPiscanteOrigemCorFundo.CTE_COMBO_BARRA_COR_FIXA.
				 */
				private       View_Celula_Seletor_Cor        Celula_CorMarcacaoPiscanteCorFixa;   // Aparece apenas no EvoPiscanteOrigemCorFundo = COR_FIXA

			// BARRA GRAFICA TNAV
			private View_Celula_Titulo_Summary     Celula_LimitesAdianAtrasBarraTNav   = null;
			/**
			 * Must be set before RefreshSummaryLimitesAdianAtrasBarraTNav runs; it receives the
			 * two-line ahead/behind summary.
			 */
			private TextView                        mTextSummaryLimitesAdianAtrasBarraTNav;
			/**
			 * Summary cell for the bar tolerance; clicking opens a single editor with mask "99.9".
			 */
			private View_Celula_Titulo_Summary     Celula_ToleranciaBarraTNav   = null;
			/**
			 * Must be set before RefreshSummaryToleranciaBarraTNav runs.
			 */
			private TextView                       mTextSummaryToleranciaBarraTNav;

			/** Fim celulas */


		// Centraliza controle do visible dos componentes Hodom/GPS
			private List<TRegItemCfg>              mListGONE_HodomGPS            = new ArrayList<>();

			/**
			 * Static layouts used only as group keys: cells are registered under them through
			 * Lista_HodomGPS_Add and switched together through Lista_Atualiza_Dependentes. They
			 * are never added to the view tree here.
			 */
			private static LinearLayout                     mLinearCorClara_DUMMY;
			private static LinearLayout                     mLinearCorEscura_DUMMY;

	/**
	 * Order matters in this constructor. Config and CfgVis must exist before any cell is built or
	 * registered, and each summary TextView must be captured before its refresh call. The closing
	 * visibility pass must run after all cells exist, because it touches cells from several
	 * groups.
	 */
	public Popup_Config_Tela_Cor_Formato(Context context, String parTitleString, Bitmap parBitmapIcone, DlgEdtCustom etdCustomConfig, PreferencesBean arg_configBeanTemp, OnPopupConfigGenericoListener arg_listenerExterno)
	{
		this.mContext = context;
			this.etdCustomConfig = etdCustomConfig;
		// The inflater must be set before the next line, because the inflate helper reads this
		// field.
		inflater      = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		popUpLayout   = inflate(R.layout.popup_config_generico, R.id.popup_window_root);

			// Kept so the dismiss listener below can forward the close to the caller.
			this.listenerExterno = arg_listenerExterno; // Usado para executar OnDismis() externo
			this.configBeanTemp = arg_configBeanTemp;

			// DUMMY
			mLinearCorClara_DUMMY  = new LinearLayout(mContext);
			mLinearCorEscura_DUMMY = new LinearLayout(mContext);

		// Built before the first cell, because each cell receives this object for its colours and
		// formatting.
		Config =  new ConfigUtilNovo(mContext);
		// Receives the same list and bean this class holds, so rows registered later in the
		// constructor land in the list this helper reads.
		CfgVis = new ConfigVisibleUtils(mListGONE_HodomGPS, configBeanTemp);

		// Se precisar medidas em PX
			final DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();

		// Create our PopupWindow
		popupWindow = new PopupWindow(
				popUpLayout, displayMetrics.widthPixels, displayMetrics.heightPixels, true);
			// Runs for each way the popup closes (title tap, BACK key or any other dismiss()), so
			// the external onDismis fires exactly once per close.
			popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
				@Override
				public void onDismiss()
				{
					// Executa listener externo com o OK da popup
					if (listenerExterno != null)
						listenerExterno.onDismis();
				}
			});

		// Largura de referencia dos digitos grandes
		final int iLarguraDigito   = PxDpUtil.convertMMToPx(23.0F, mContext).x;
		// The digit width is 23 mm converted to pixels, taking the x component; the indent is 30 %
		// of it, truncated by the int cast. For example, 200 px gives 60 and 215 px gives 64.5,
		// which becomes 64.
		final int iAjusteTabulacao = (int) (iLarguraDigito * 0.3F);

		ImageView popup_window_Imagem_Esq    = (ImageView) popUpLayout.findViewById(R.id.popup_window_Imagem_Esq);
		final ImageView popup_window_Imagem_Centro  = (ImageView) popUpLayout.findViewById(R.id.popup_window_Imagem_Centro);
		TextView    popup_window_Titulo       = (TextView)  popUpLayout.findViewById(R.id.popup_window_Titulo);

			// The left arrow image is always set; the centre image changes only when an icon
			// bitmap was given, otherwise it keeps what the layout provides.
			popup_window_Imagem_Esq.setImageBitmap(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.img_cfg_left_arrow_back_popup_branco));
			popup_window_Titulo.setText(parTitleString);

			if (parBitmapIcone != null)
				popup_window_Imagem_Centro.setImageBitmap(parBitmapIcone);

			// The whole title strip acts as the close control: it plays the common key sound and
			// dismisses, which in turn runs the dismiss listener.
			LinearLayout linearToFormat = (LinearLayout) popUpLayout.findViewById(R.id.popup_window_linear_parte_texto);
			linearToFormat.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
					popupWindow.dismiss();
				}
			});

		// Applied after the images and title text are set, so the formatting works on the final
		// contents.
		Config.FormatImagemTituloPopup(popup_window_Imagem_Esq, popup_window_Imagem_Centro, popup_window_Titulo);
		Config.FormatTituloPopupLinearLayout(linearToFormat);


		// Monta popup_window_container, itens a mostrar na popup

	    LinearLayout linearContainer = (LinearLayout) popUpLayout.findViewById(R.id.popup_window_container);
			// Clears any children the layout file placed in the container, so only the cells added
			// below appear, in the order added.
			linearContainer.removeAllViews();

			// The initial selection is the bean's current enum index, and the same
			// EnumTelaOrientacao.getItems() list serves as both the labels and the choices.
			Celula_TelaOrientacao = new View_Celula_Item_Escolha(mContext , Config, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0, "Orientação da Tela", "Orientação da Tela", configBeanTemp.getOpTelaOrientacao().getIdx(), EnumTelaOrientacao.getItems(), EnumTelaOrientacao.getItems(), null, new OnCelulaItemEscolhaListener()
			{
				@Override
				public void onSingleChoice(int indice)
				{
					// Maps the chosen position back to an enum with fromIdx, so positions must
					// match the order of getItems().
					configBeanTemp.setOpTelaOrientacao(EnumTelaOrientacao.fromIdx(indice));
					// Marks this row as the last changed, clearing the mark on the previous one.
					LinearLayoutAlterado(Celula_TelaOrientacao.getLinearMain());
					// Reruns the whole visibility pass so cells that depend on bean values reflect
					// this change at once.
					Lista_Atualiza_Visibility_FromModoTrabalho();
				}
			});
			linearContainer.addView(Celula_TelaOrientacao);

			// Only writes the bean: it neither highlights the row nor reruns visibility, and no
			// rule in Lista_Atualiza_Todos_Dependentes_LOCAL_NAO_CHAMAR_DIRETO reads this flag.
			Celula_TemLegenda = new View_Celula_CheckBox(mContext, Config, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0, "Legenda dos campos", "", "", configBeanTemp.isbMostraLegendax(), new OnCelulaCheckListener()
			{
				@Override
				public void onClickCheck(boolean novoValor)
				{
					configBeanTemp.setbMostraLegenda(novoValor);
				}

			});
			linearContainer.addView (Celula_TemLegenda);

			// This choice drives which colour set is shown. CTE_COR_FUNDO_NAVEG_PRETO switches on
			// the light-colour rows and CTE_COR_FUNDO_NAVEG_BRANCO the dark ones, through the
			// dependency pass.
			Celula_CorFundoNavegador = new View_Celula_Item_Escolha(mContext , Config, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Grupo_Cabec, "Cor do Fundo - Dados Numéricos", "Cor do Fundo - Dados Numéricos", configBeanTemp.getOpCorFundoNavegador().getIdx(), EnumCorFundoNavegador.getItems(), EnumCorFundoNavegador.getItems(), null, new OnCelulaItemEscolhaListener()
			{
				@Override
				public void onSingleChoice(int indice)
				{
					configBeanTemp.setOpCorFundoNavegador(EnumCorFundoNavegador.fromIdx(indice));
					LinearLayoutAlterado(Celula_CorFundoNavegador.getLinearMain());
					// Without this rerun, the light and dark colour rows would keep the visibility
					// of the previous background choice.
					Lista_Atualiza_Visibility_FromModoTrabalho();
				}
			});
			linearContainer.addView(Celula_CorFundoNavegador);

		// CORES ADIANTADO/ATRASADO FRENTEAFRENTE
		linearContainer.addView(new View_Celula_Titulo_Grupo(mContext , Config, "COR ADIANTADO / ATRASADO"));

			// LimitesAdianAtrasCorTNav
			Celula_LimitesAdianAtrasCorTNav = new View_Celula_Titulo_Summary(mContext,
					Config, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0, "Limites Cor TNav Adian/Atras", "xxx", null);
				// A click marks the row and starts the editor chain at opIniAdian; the chain then
				// moves to opIniAtras on its own.
				Celula_LimitesAdianAtrasCorTNav.setListener(new OnCelulaClickComumListener()
				{
					@Override
					public void onClick(int indice)
					{
						LinearLayoutAlterado(Celula_LimitesAdianAtrasCorTNav.getLinearMain());
						DialogLimiteAdianAtrasCorTNav(EnumTipoLimiteAdianAtras.opIniAdian, mContext, displayMetrics);
					}
				});
				// Captured before the refresh on the next line, because that refresh writes into
				// this field and would fail on a null reference.
				mTextSummaryLimitesAdianAtrasCorTNav = Celula_LimitesAdianAtrasCorTNav.getSummaryText();
				// Replaces the placeholder "xxx" given to the cell with the real limits.
				RefreshSummaryLimitesAdianAtrasTNavCor();
			linearContainer.addView(Celula_LimitesAdianAtrasCorTNav);
			// FIM LimitesAdianAtrasCorTNav

			/** corAdiantado */
			Celula_CorAdiantado_CorClara = new View_Celula_Seletor_Cor(true, mContext, Config, displayMetrics, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0, "Cor Adiantado (clara)", "", iAjusteTabulacao, configBeanTemp.getiCorAdiantado_CorClara(), EnumPaletaDialogoCor.CTE_PALETA_SOLIDA_CORES_CLARAS, new OnCelulaClickComumListener()
			{
				@Override
				public void onClick(int indice)
				{
					// Ok configBeanTemp
					configBeanTemp.setiCorAdiantado_CorClara(indice);
				}
			});
			// Unlike the field colour rows below, the six ahead/zero/behind cells pass a leading
			// true, are not registered with CfgVis, and are not read by the dependency pass.
			linearContainer.addView (Celula_CorAdiantado_CorClara);

			/** corZerado */
			Celula_CorZerado_CorClara    = new View_Celula_Seletor_Cor(true, mContext, Config, displayMetrics, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0, "Cor Zerado (clara)", "", iAjusteTabulacao, configBeanTemp.getiCorZerado_CorClara(), EnumPaletaDialogoCor.CTE_PALETA_SOLIDA_CORES_CLARAS, new OnCelulaClickComumListener()
			{
				@Override
				public void onClick(int indice)
				{
					// Ok configBeanTemp
					configBeanTemp.setiCorZerado_CorClara(indice);
				}
			});
			linearContainer.addView (Celula_CorZerado_CorClara);

			/** corAtrasado */
			Celula_CorAtrasado_CorClara  = new View_Celula_Seletor_Cor(true, mContext, Config, displayMetrics, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0, "Cor Atrasado (clara)", "", iAjusteTabulacao, configBeanTemp.getiCorAtrasado_CorClara(), EnumPaletaDialogoCor.CTE_PALETA_SOLIDA_CORES_CLARAS, new OnCelulaClickComumListener()
			{
				@Override
				public void onClick(int indice)
				{
					// Ok configBeanTemp
					configBeanTemp.setiCorAtrasado_CorClara(indice);
				}
			});
			linearContainer.addView (Celula_CorAtrasado_CorClara);

			/** corAdiantado */
			Celula_CorAdiantado_CorEscura = new  View_Celula_Seletor_Cor(true, mContext, Config, displayMetrics, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0, "Cor Adiantado (escuro)", "", iAjusteTabulacao, configBeanTemp.getiCorAdiantado_CorEscura(), EnumPaletaDialogoCor.CTE_PALETA_SOLIDA_CORES_CLARAS, new OnCelulaClickComumListener()
			{
				@Override
				public void onClick(int indice)
				{
					// Ok configBeanTemp
					configBeanTemp.setiCorAdiantado_CorEscura(indice);
				}
			});
			// The dark ahead/zero/behind cells still pass CTE_PALETA_SOLIDA_CORES_CLARAS, the same
			// palette as the light ones above.
			linearContainer.addView (Celula_CorAdiantado_CorEscura);

			/** corZerado */
			Celula_CorZerado_CorEscura    = new  View_Celula_Seletor_Cor( true, mContext, Config, displayMetrics, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0, "Cor Zerado (escuro)", "", iAjusteTabulacao, configBeanTemp.getiCorZerado_CorEscura(), EnumPaletaDialogoCor.CTE_PALETA_SOLIDA_CORES_CLARAS, new OnCelulaClickComumListener()
			{
				@Override
				public void onClick(int indice)
				{
					// Ok configBeanTemp
					configBeanTemp.setiCorZerado_CorEscura(indice);
				}
			});
			linearContainer.addView (Celula_CorZerado_CorEscura);

			/** corAtrasado */
			Celula_CorAtrasado_CorEscura  = new View_Celula_Seletor_Cor(true, mContext, Config, displayMetrics, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Grupo_Cabec, "Cor Atrasado (escuro)", "", iAjusteTabulacao, configBeanTemp.getiCorAtrasado_CorEscura(), EnumPaletaDialogoCor.CTE_PALETA_SOLIDA_CORES_CLARAS, new OnCelulaClickComumListener()
			{
				@Override
				public void onClick(int indice)
				{
					// Ok configBeanTemp
					configBeanTemp.setiCorAtrasado_CorEscura(indice);
				}
			});
			// This cell passes opProx_Grupo_Cabec where its neighbours pass opProx_Nivel_0; it is
			// the last one before the "COR DOS CAMPOS" group title.
			linearContainer.addView (Celula_CorAtrasado_CorEscura);

			// FIM CORES ADIANTADO/ATRASADO FRENTEAFRENTE

		/** CORES DO NAVEGADOR FRENTARFRENTE */

		linearContainer.addView(new View_Celula_Titulo_Grupo(mContext , Config, "COR DOS CAMPOS"));

			// Cor Variavel TNav
			Celula_TNavCorVariavel = new View_Celula_Item_Escolha(mContext , Config, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0, "Cor variável com TNav", "Cor variável com TNav", configBeanTemp.getOpTNavCorVariavel().getIdx(), EnumTNavCorVariavel.getItems(), EnumTNavCorVariavel.getItems(), null, new OnCelulaItemEscolhaListener()
			{
				@Override
				public void onSingleChoice(int indice)
				{
					// Stored through fromIdx; the surrounding colour rows are registered with
					// CfgVis, so the rerun below may change what is shown.
					configBeanTemp.setOpTNavCorVariavel(EnumTNavCorVariavel.fromIdx(indice));
					LinearLayoutAlterado(Celula_TNavCorVariavel.getLinearMain());
					Lista_Atualiza_Visibility_FromModoTrabalho();
				}
			});
			// Added before the light and dark field colour rows that follow.
			linearContainer.addView(Celula_TNavCorVariavel);

				/** Cores claras */
				Celula_CorClaraKmPrincipal = new View_Celula_Seletor_Cor(mContext, Config, displayMetrics, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0, "Hodom Principal (claro)", "", iAjusteTabulacao, configBeanTemp.getiCorKmGPS_CorClara(), EnumPaletaDialogoCor.CTE_PALETA_SOLIDA_CORES_CLARAS, new OnCelulaClickComumListener()
				{
					@Override
					public void onClick(int indice)
					{
						// Only writes the bean; a colour pick does not affect any visibility rule,
						// so no rerun is done here.
						configBeanTemp.setiCorKmGPS_CorClara(indice);
					}
				});
				// Registers the cell's main row, not the cell itself, with a name string, the
				// EnumExclusivo_EXCETO_Comparado group and the light-colour key layout. The name
				// strings repeat the field names, so keep them in step when renaming.
				CfgVis.Lista_HodomGPS_Add(
						Celula_CorClaraKmPrincipal.getLinearMain(),
						"Celula_CorClaraKmPrincipal",
						EnumGrupoModoTrabalho.EnumExclusivo_EXCETO_Comparado, mLinearCorClara_DUMMY, "mLinearCorClara_DUMMY");
				// The cell itself goes into the container, while CfgVis works on its inner row
				// registered above.
				linearContainer.addView(Celula_CorClaraKmPrincipal);

				Celula_CorClaraKmIdeal     = new View_Celula_Seletor_Cor(mContext, Config, displayMetrics, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0, "Hodômetro Ideal (claro)",          "", iAjusteTabulacao, configBeanTemp.getiCorKmIdeal_CorClara(),    EnumPaletaDialogoCor.CTE_PALETA_SOLIDA_CORES_CLARAS, new OnCelulaClickComumListener()
				{
					@Override
					public void onClick(int indice)
					{
						configBeanTemp.setiCorKmIdeal_CorClara(indice);
					}
				});
				CfgVis.Lista_HodomGPS_Add(
						Celula_CorClaraKmIdeal.getLinearMain(),
						"Celula_CorClaraKmIdeal",
						EnumGrupoModoTrabalho.EnumExclusivo_EXCETO_Comparado, mLinearCorClara_DUMMY, "mLinearCorClara_DUMMY");
				// Same registration pattern as the row above: light key layout,
				// EnumExclusivo_EXCETO_Comparado group.
				linearContainer.addView(Celula_CorClaraKmIdeal);

				Celula_CorClaraKmVeiculo   = new View_Celula_Seletor_Cor(mContext, Config, displayMetrics, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0, "Hodômetro Veículo (claro)",        "", iAjusteTabulacao, configBeanTemp.getiCorKmVeiculo_CorClara(),    EnumPaletaDialogoCor.CTE_PALETA_SOLIDA_CORES_CLARAS, new OnCelulaClickComumListener()
				{
					@Override
					public void onClick(int indice)
					{
						configBeanTemp.setiCorKmVeiculo_CorClara(indice);
					}
				});
				CfgVis.Lista_HodomGPS_Add(
						Celula_CorClaraKmVeiculo.getLinearMain(),
						"Celula_CorClaraKmVeiculo",
						EnumGrupoModoTrabalho.EnumExclusivo_EXCETO_Comparado, mLinearCorClara_DUMMY, "mLinearCorClara_DUMMY");
				linearContainer.addView(Celula_CorClaraKmVeiculo);


				Celula_CorClaraVelInst       = new View_Celula_Seletor_Cor(mContext, Config, displayMetrics, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0, "Velocidade Instantânea (claro)", "", iAjusteTabulacao, configBeanTemp.getiCorVelInst_CorClara(),       EnumPaletaDialogoCor.CTE_PALETA_SOLIDA_CORES_CLARAS, new OnCelulaClickComumListener()
				{
					@Override
					public void onClick(int indice)
					{
						configBeanTemp.setiCorVelInst_CorClara(indice);
					}
				});
				CfgVis.Lista_HodomGPS_Add(
						Celula_CorClaraVelInst.getLinearMain(),
						"Celula_CorClaraVelInst",
						EnumGrupoModoTrabalho.EnumExclusivo_EXCETO_Comparado, mLinearCorClara_DUMMY, "mLinearCorClara_DUMMY");
				// Each light row writes its own bean field and joins the same key group, so all of
				// them show or hide together.
				linearContainer.addView(Celula_CorClaraVelInst);

				Celula_CorClaraKmRegressivo  = new View_Celula_Seletor_Cor(mContext, Config, displayMetrics, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0, "Hodom Regressivo Prox Ref (claro)",      "", iAjusteTabulacao, configBeanTemp.getiCorKmRegressivo_ProxRef_CorClara(), EnumPaletaDialogoCor.CTE_PALETA_SOLIDA_CORES_CLARAS, new OnCelulaClickComumListener()
				{
					@Override
					public void onClick(int indice)
					{
						configBeanTemp.setiCorKmRegressivo_ProxRef_CorClara(indice);
					}
				});
				CfgVis.Lista_HodomGPS_Add(
						Celula_CorClaraKmRegressivo.getLinearMain(),
						"Celula_CorClaraKmRegressivo",
						EnumGrupoModoTrabalho.EnumExclusivo_EXCETO_Comparado, mLinearCorClara_DUMMY, "mLinearCorClara_DUMMY");
				linearContainer.addView(Celula_CorClaraKmRegressivo);

				Celula_CorClaraVelTrcAtual   = new View_Celula_Seletor_Cor(mContext, Config, displayMetrics, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0, "Média Trc Atual (claro)",             "", iAjusteTabulacao, configBeanTemp.getiCorVelTrcAtual_CorClara(),  EnumPaletaDialogoCor.CTE_PALETA_SOLIDA_CORES_CLARAS, new OnCelulaClickComumListener()
				{
					@Override
					public void onClick(int indice)
					{
						configBeanTemp.setiCorVelTrcAtual_CorClara(indice);
					}
				});
				CfgVis.Lista_HodomGPS_Add(
						Celula_CorClaraVelTrcAtual.getLinearMain(),
						"Celula_CorClaraVelTrcAtual",
						EnumGrupoModoTrabalho.EnumExclusivo_EXCETO_Comparado, mLinearCorClara_DUMMY, "mLinearCorClara_DUMMY");
				linearContainer.addView(Celula_CorClaraVelTrcAtual);

				Celula_CorClaraVelTrcProx    = new View_Celula_Seletor_Cor(mContext, Config, displayMetrics, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0, "Média Proximo Trc (claro)",           "", iAjusteTabulacao, configBeanTemp.getiCorVelTrcProx_CorClara(),  EnumPaletaDialogoCor.CTE_PALETA_SOLIDA_CORES_CLARAS, new OnCelulaClickComumListener()
				{
					@Override
					public void onClick(int indice)
					{
						configBeanTemp.setiCorVelTrcProx_CorClara(indice);
					}
				});
				CfgVis.Lista_HodomGPS_Add(
						Celula_CorClaraVelTrcProx.getLinearMain(),
						"Celula_CorClaraVelTrcProx",
						EnumGrupoModoTrabalho.EnumExclusivo_EXCETO_Comparado, mLinearCorClara_DUMMY, "mLinearCorClara_DUMMY");
				linearContainer.addView(Celula_CorClaraVelTrcProx);

				Celula_CorClaraCronometro  = new View_Celula_Seletor_Cor(mContext, Config, displayMetrics, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0, "Cronometro (claro)", "", iAjusteTabulacao, configBeanTemp.getiCorCrono_CorClara(),    EnumPaletaDialogoCor.CTE_PALETA_SOLIDA_CORES_CLARAS, new OnCelulaClickComumListener()
				{
					@Override
					public void onClick(int indice)
					{
						configBeanTemp.setiCorCrono_CorClara(indice);
					}
				});
				CfgVis.Lista_HodomGPS_Add(
						Celula_CorClaraCronometro.getLinearMain(),
						"Celula_CorClaraCronometro",
						EnumGrupoModoTrabalho.EnumExclusivo_EXCETO_Comparado, mLinearCorClara_DUMMY, "mLinearCorClara_DUMMY");
				linearContainer.addView(Celula_CorClaraCronometro);

				Celula_CorClaraRelogio  = new View_Celula_Seletor_Cor(mContext, Config, displayMetrics, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Grupo_Cabec, "Relogio (claro)", "", iAjusteTabulacao, configBeanTemp.getiCorRelogio_CorClarax(),    EnumPaletaDialogoCor.CTE_PALETA_SOLIDA_CORES_CLARAS, new OnCelulaClickComumListener()
				{
					@Override
					public void onClick(int indice)
					{
						configBeanTemp.setiCorRelogio_CorClarax(indice);
					}
				});
				// The last light row; like the others it is grouped under mLinearCorClara_DUMMY.
				CfgVis.Lista_HodomGPS_Add(
						Celula_CorClaraRelogio.getLinearMain(),
						"Celula_CorClaraRelogio",
						EnumGrupoModoTrabalho.EnumExclusivo_EXCETO_Comparado, mLinearCorClara_DUMMY, "mLinearCorClara_DUMMY");
				linearContainer.addView(Celula_CorClaraRelogio);

				/** Cores escuras */
				Celula_CorEscuraKmPrincipal  = new View_Celula_Seletor_Cor(mContext, Config, displayMetrics, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0, "Hodom Principal (escuro)",      "", iAjusteTabulacao, configBeanTemp.getiCorKmGPS_CorEscura(),   EnumPaletaDialogoCor.CTE_PALETA_SOLIDA_CORES_ESCURAS, new OnCelulaClickComumListener()
				{
					@Override
					public void onClick(int indice)
					{
						configBeanTemp.setiCorKmGPS_CorEscura(indice);
					}
				});
				// Dark rows use CTE_PALETA_SOLIDA_CORES_ESCURAS and the mLinearCorEscura_DUMMY
				// key, so the background choice toggles them apart from the light rows.
				CfgVis.Lista_HodomGPS_Add(
						Celula_CorEscuraKmPrincipal.getLinearMain(),
						"Celula_CorEscuraKmPrincipal",
						EnumGrupoModoTrabalho.EnumExclusivo_EXCETO_Comparado, mLinearCorEscura_DUMMY, "mLinearCorEscura_DUMMY");
				linearContainer.addView(Celula_CorEscuraKmPrincipal);

				Celula_CorEscuraKmIdeal      = new View_Celula_Seletor_Cor(mContext, Config, displayMetrics, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0, "Hodômetro Ideal (escuro)",          "", iAjusteTabulacao, configBeanTemp.getiCorKmIdeal_CorEscura(),    EnumPaletaDialogoCor.CTE_PALETA_SOLIDA_CORES_ESCURAS, new OnCelulaClickComumListener()
				{
					@Override
					public void onClick(int indice)
					{
						configBeanTemp.setiCorKmIdeal_CorEscura(indice);
					}
				});
				CfgVis.Lista_HodomGPS_Add(
						Celula_CorEscuraKmIdeal.getLinearMain(),
						"Celula_CorEscuraKmIdeal",
						EnumGrupoModoTrabalho.EnumExclusivo_EXCETO_Comparado, mLinearCorEscura_DUMMY, "mLinearCorEscura_DUMMY");
				linearContainer.addView(Celula_CorEscuraKmIdeal);

				Celula_CorEscuraKmVeiculo    = new View_Celula_Seletor_Cor(mContext, Config, displayMetrics, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0, "Hodômetro Veículo (escuro)",        "", iAjusteTabulacao, configBeanTemp.getiCorKmVeiculo_CorEscura(),    EnumPaletaDialogoCor.CTE_PALETA_SOLIDA_CORES_ESCURAS, new OnCelulaClickComumListener()
				{
					@Override
					public void onClick(int indice)
					{
						configBeanTemp.setiCorKmVeiculo_CorEscura(indice);
					}
				});
				CfgVis.Lista_HodomGPS_Add(
						Celula_CorEscuraKmVeiculo.getLinearMain(),
						"Celula_CorEscuraKmVeiculo",
						EnumGrupoModoTrabalho.EnumExclusivo_EXCETO_Comparado, mLinearCorEscura_DUMMY, "mLinearCorEscura_DUMMY");
				linearContainer.addView(Celula_CorEscuraKmVeiculo);

				Celula_CorEscuraVelInst      = new View_Celula_Seletor_Cor(mContext, Config, displayMetrics, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0, "Velocidade Instantânea (escuro)", "", iAjusteTabulacao, configBeanTemp.getiCorVelInst_CorEscura(),       EnumPaletaDialogoCor.CTE_PALETA_SOLIDA_CORES_ESCURAS, new OnCelulaClickComumListener()
				{
					@Override
					public void onClick(int indice)
					{
						configBeanTemp.setiCorVelInst_CorEscura(indice);
					}
				});
				CfgVis.Lista_HodomGPS_Add(
						Celula_CorEscuraVelInst.getLinearMain(),
						"Celula_CorEscuraVelInst",
						EnumGrupoModoTrabalho.EnumExclusivo_EXCETO_Comparado, mLinearCorEscura_DUMMY, "mLinearCorEscura_DUMMY");
				// Same dark-row pattern: own bean setter, dark palette, dark key group.
				linearContainer.addView(Celula_CorEscuraVelInst);

				Celula_CorEscuraKmRegressivo = new View_Celula_Seletor_Cor(mContext, Config, displayMetrics, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0, "Hodom Regressivo Prox Ref (escuro)",       "", iAjusteTabulacao, configBeanTemp.getiCorKmRegressivo_ProxRef_CorEscura(), EnumPaletaDialogoCor.CTE_PALETA_SOLIDA_CORES_ESCURAS, new OnCelulaClickComumListener()
				{
					@Override
					public void onClick(int indice)
					{
						configBeanTemp.setiCorKmRegressivo_ProxRef_CorEscura(indice);
					}
				});
				CfgVis.Lista_HodomGPS_Add(
						Celula_CorEscuraKmRegressivo.getLinearMain(),
						"Celula_CorEscuraKmRegressivo",
						EnumGrupoModoTrabalho.EnumExclusivo_EXCETO_Comparado, mLinearCorEscura_DUMMY, "mLinearCorEscura_DUMMY");
				linearContainer.addView(Celula_CorEscuraKmRegressivo);

				Celula_CorEscuraVelTrcAtual  = new View_Celula_Seletor_Cor(mContext, Config, displayMetrics, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0, "Média Trc Atual (escuro)",              "", iAjusteTabulacao, configBeanTemp.getiCorVelTrcAtual_CorEscura(),  EnumPaletaDialogoCor.CTE_PALETA_SOLIDA_CORES_ESCURAS, new OnCelulaClickComumListener()
				{
					@Override
					public void onClick(int indice)
					{
						configBeanTemp.setiCorVelTrcAtual_CorEscura(indice);
					}
				});
				CfgVis.Lista_HodomGPS_Add(
						Celula_CorEscuraVelTrcAtual.getLinearMain(),
						"Celula_CorEscuraVelTrcAtual",
						EnumGrupoModoTrabalho.EnumExclusivo_EXCETO_Comparado, mLinearCorEscura_DUMMY, "mLinearCorEscura_DUMMY");
				linearContainer.addView(Celula_CorEscuraVelTrcAtual);

				Celula_CorEscuraVelTrcProx   = new View_Celula_Seletor_Cor(mContext, Config, displayMetrics, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0, "Média Proximo Trc (escuro)",            "", iAjusteTabulacao, configBeanTemp.getiCorVelTrcProx_CorEscura(),  EnumPaletaDialogoCor.CTE_PALETA_SOLIDA_CORES_ESCURAS, new OnCelulaClickComumListener()
				{
					@Override
					public void onClick(int indice)
					{
						configBeanTemp.setiCorVelTrcProx_CorEscura(indice);
					}
				});
				CfgVis.Lista_HodomGPS_Add(
						Celula_CorEscuraVelTrcProx.getLinearMain(),
						"Celula_CorEscuraVelTrcProx",
						EnumGrupoModoTrabalho.EnumExclusivo_EXCETO_Comparado, mLinearCorEscura_DUMMY, "mLinearCorEscura_DUMMY");
				linearContainer.addView(Celula_CorEscuraVelTrcProx);

				Celula_CorEscuraCronometro   = new View_Celula_Seletor_Cor(mContext, Config, displayMetrics, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0, "Cronometro (escuro)",                "", iAjusteTabulacao, configBeanTemp.getiCorCrono_CorEscura(),    EnumPaletaDialogoCor.CTE_PALETA_SOLIDA_CORES_ESCURAS, new OnCelulaClickComumListener()
				{
					@Override
					public void onClick(int indice)
					{
						configBeanTemp.setiCorCrono_CorEscura(indice);
					}
				});
				CfgVis.Lista_HodomGPS_Add(
						Celula_CorEscuraCronometro.getLinearMain(),
						"Celula_CorEscuraCronometro",
						EnumGrupoModoTrabalho.EnumExclusivo_EXCETO_Comparado, mLinearCorEscura_DUMMY, "mLinearCorEscura_DUMMY");
				linearContainer.addView(Celula_CorEscuraCronometro);

				Celula_CorEscuraRelogio   = new View_Celula_Seletor_Cor(mContext, Config, displayMetrics, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Grupo_Cabec, "Relogio (escuro)",                "", iAjusteTabulacao, configBeanTemp.getiCorRelogio_CorEscurax(),    EnumPaletaDialogoCor.CTE_PALETA_SOLIDA_CORES_ESCURAS, new OnCelulaClickComumListener()
				{
					@Override
					public void onClick(int indice)
					{
						configBeanTemp.setiCorRelogio_CorEscurax(indice);
					}
				});
				// Last dark row, registered like the others before being added to the container.
				CfgVis.Lista_HodomGPS_Add(
						Celula_CorEscuraRelogio.getLinearMain(),
						"Celula_CorEscuraRelogio",
						EnumGrupoModoTrabalho.EnumExclusivo_EXCETO_Comparado, mLinearCorEscura_DUMMY, "mLinearCorEscura_DUMMY");
				linearContainer.addView(Celula_CorEscuraRelogio);

			// Fonts
			linearContainer.addView(new View_Celula_Titulo_Grupo(mContext , Config, "FONT - TIPO DE NÚMERO"));

				// Passes the digit width computed above together with 0.4f and the "9.999"
				// pattern. The bean's font index is the initial choice, and the listener maps
				// positions back with EnumFont.fromInt.
				Celula_FontKmPrincipal  = new View_Celula_Dig_Gde_Com_Escolha(mContext, Config, displayMetrics, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0, "Font Hodom Principal", "Font Hodom Principal", configBeanTemp.getOpFontKmGPS().getIdx(),       EnumFont.getItems(), null, iLarguraDigito, 0.4f, "9.999", new OnCelulaItemEscolhaListener()
				{
					@Override
					public void onSingleChoice(int indice)
					{
						configBeanTemp.setOpFontKmGPS(EnumFont.fromInt(indice));
						// Reapplies the typeface at once so the sample digits preview the font
						// just chosen.
						Celula_FontKmPrincipal.getmText_Valor().setTypeface(libFont.getFontFromOpConfig("CFG_Hodom", configBeanTemp.getOpFontKmGPS()));
						LinearLayoutAlterado(Celula_FontKmPrincipal.getLinearMain());
						Lista_Atualiza_Visibility_FromModoTrabalho();
					}
				});
				// Sample text is set after construction, so it replaces whatever text the cell
				// started with.
				Celula_FontKmPrincipal.getmText_Valor().setText("1.234");
				// Applies the stored font before the popup opens, so the preview matches the bean
				// from the start.
				Celula_FontKmPrincipal.getmText_Valor().setTypeface(libFont.getFontFromOpConfig("CFG_Hodom", configBeanTemp.getOpFontKmGPS()));
			linearContainer.addView(Celula_FontKmPrincipal);

				Celula_FontKmIdeal  =  new View_Celula_Dig_Gde_Com_Escolha(mContext, Config, displayMetrics, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0, "Font Hodom Ideal",     "Font Hodom Ideal",     configBeanTemp.getOpFontKmIdeal().getIdx(),     EnumFont.getItems(), null, iLarguraDigito, 0.4f,  "9.999", new OnCelulaItemEscolhaListener()
				{
					@Override
					public void onSingleChoice(int indice)
					{
						configBeanTemp.setOpFontKmIdeal(EnumFont.fromInt(indice));
						Celula_FontKmIdeal.getmText_Valor().setTypeface(libFont.getFontFromOpConfig("CFG_Ideal", configBeanTemp.getOpFontKmIdeal()));
						LinearLayoutAlterado(Celula_FontKmIdeal.getLinearMain());
						Lista_Atualiza_Visibility_FromModoTrabalho();
					}
				});
				// The ideal-km preview uses the "CFG_Ideal" key for libFont.getFontFromOpConfig,
				// where the main-km preview uses "CFG_Hodom".
				Celula_FontKmIdeal.getmText_Valor().setText("1.234");
				Celula_FontKmIdeal.getmText_Valor().setTypeface(libFont.getFontFromOpConfig("CFG_Ideal", configBeanTemp.getOpFontKmIdeal()));
			linearContainer.addView (Celula_FontKmIdeal);

				Celula_FontKmVeiculo  = new View_Celula_Dig_Gde_Com_Escolha(mContext, Config, displayMetrics, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0, "Font Hodom Veiculo", "Font Hodom Veiculo", configBeanTemp.getOpFontKmVeiculo().getIdx(), EnumFont.getItems(), null, iLarguraDigito, 0.4f, "9.999", new OnCelulaItemEscolhaListener()
				{
					@Override
					public void onSingleChoice(int indice)
					{
						configBeanTemp.setOpFontKmVeiculo(EnumFont.fromInt(indice));
						Celula_FontKmVeiculo.getmText_Valor().setTypeface(libFont.getFontFromOpConfig("CFG_Ideal", configBeanTemp.getOpFontKmVeiculo()));
						LinearLayoutAlterado(Celula_FontKmVeiculo.getLinearMain());
						Lista_Atualiza_Visibility_FromModoTrabalho();
					}
				});
				// Sample digits and stored font for the vehicle-km preview, set the same way as
				// the two cells above.
				Celula_FontKmVeiculo.getmText_Valor().setText("1.234");
				Celula_FontKmVeiculo.getmText_Valor().setTypeface(libFont.getFontFromOpConfig("CFG_Ideal", configBeanTemp.getOpFontKmVeiculo()));
			linearContainer.addView (Celula_FontKmVeiculo);

		 		// Passes opProx_Grupo_Cabec as the last cell before the combo group title; the
		 		// choice maps back with EnumTempoFormat.fromInt.
		 		Celula_HoraIdealFormat  = new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Grupo_Cabec, "Formato Hora Ideal (Trechos)", "Formato Hora Ideal (Trechos)", configBeanTemp.getOpHoraIdealFormat().getIdx(), EnumTempoFormat.getItems(), EnumTempoFormat.getItems(), null, new OnCelulaItemEscolhaListener()
					{
						@Override
						public void onSingleChoice(int indice)
						{
							configBeanTemp.setOpHoraIdealFormat(EnumTempoFormat.fromInt(indice));
							LinearLayoutAlterado(Celula_HoraIdealFormat.getLinearMain());
							Lista_Atualiza_Visibility_FromModoTrabalho();
						}
					});
		 		linearContainer.addView(Celula_HoraIdealFormat);

		// COMBO - KM Regressivo + MARCACOES
		linearContainer.addView(new View_Celula_Titulo_Grupo(mContext , Config, "COMBO KM REGR + MARCAÇÃO"));
			Celula_ComboRegrTipoMarcacao  = new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0, "Tipo Marcação", "Tipo Marcação", configBeanTemp.getOpComboRegrTipoMarcacao().getIdx(), EnumComboRegrTipoMarcacao.getItems(), EnumComboRegrTipoMarcacao.getItems(), null, new OnCelulaItemEscolhaListener()
				{
					@Override
					public void onSingleChoice(int indice)
					{
						// The stored marking type decides, through its isbPodePiscar(), whether
						// the blink checkbox is shown, so the rerun below is needed.
						configBeanTemp.setOpComboRegrTipoMarcacao(EnumComboRegrTipoMarcacao.fromIdx(indice));
						LinearLayoutAlterado(Celula_ComboRegrTipoMarcacao.getLinearMain());
						Lista_Atualiza_Visibility_FromModoTrabalho();
					}
				});
			linearContainer.addView(Celula_ComboRegrTipoMarcacao);

			Celula_ComboRegrTipoBarra  = new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0, "Tipo Barra Hodom Regressivo", "Tipo Barra Hodom Regressivo", configBeanTemp.getOpComboRegrTipoBarra().getIdx(), EnumComboRegrTipoBarra.getItems(), EnumComboRegrTipoBarra.getItems(), null,
				new OnCelulaItemEscolhaListener()
					{
						@Override
						public void onSingleChoice(int indice)
						{
							// Changing the bar type can show or hide three cells, which the rerun
							// below applies.
							configBeanTemp.setOpComboRegrTipoBarra(EnumComboRegrTipoBarra.fromIdx(indice));
							LinearLayoutAlterado(Celula_ComboRegrTipoBarra.getLinearMain());
							Lista_Atualiza_Visibility_FromModoTrabalho();
						}
					});
			linearContainer.addView(Celula_ComboRegrTipoBarra);

			// "x_depois_x" is only a placeholder; RefreshSummaryiKmValueInicialProgBarKmRegressivo
			// replaces it a few lines later.
			Celula_KmValueInicialProgBarKmRegressivo  = new View_Celula_Titulo_Summary(mContext, Config, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0, "Quando mostrar Barra Hodom Regressivo", "x_depois_x", null);
				Celula_KmValueInicialProgBarKmRegressivo.setListener(new OnCelulaClickComumListener()
				{
					@Override
					public void onClick(int indice)
					{
						LinearLayoutAlterado(Celula_KmValueInicialProgBarKmRegressivo.getLinearMain());
						// Opens a single editor; its callback stores the value and refreshes this
						// row's summary.
						DialogKmValueInicialProgBarKmRegressivo(mContext, displayMetrics);
					}
				});
				// Must come before the refresh call below, which writes into this field.
				mTextSummaryKmValueInicialProgBarKmRegressivo = Celula_KmValueInicialProgBarKmRegressivo.getSummaryText();
				RefreshSummaryiKmValueInicialProgBarKmRegressivo();
			linearContainer.addView(Celula_KmValueInicialProgBarKmRegressivo);

				Celula_PiscaMarcacaoFixa = new View_Celula_CheckBox(mContext, Config, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0, "Pisca Marcação Fixa", "", "", configBeanTemp.isbPiscaMarcacaoFixa(), new OnCelulaCheckListener()
				{
					@Override
					public void onClickCheck(boolean novoValor)
					{
						// Only stores the flag; visibility of this cell is decided elsewhere by
						// the marking type.
						configBeanTemp.setbPiscaMarcacaoFixa(novoValor);
					}
				});
			linearContainer.addView(Celula_PiscaMarcacaoFixa);

				// Barra Cor Fixa

				Celula_CorComboBarraCorFixa = new View_Celula_Seletor_Cor(true, mContext, Config, displayMetrics, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0, "Cor Barra Regressiva", "", iAjusteTabulacao, configBeanTemp.getiCorComboBarraCorFixa(), EnumPaletaDialogoCor.CTE_PALETA_SOLIDA_CORES_CLARAS, new OnCelulaClickComumListener()
				{
					@Override
					public void onClick(int indice)
					{
						// The stored colour is used only while this cell is visible, that is when
						// a bar is shown with a fixed colour origin.
						configBeanTemp.setiCorComboBarraCorFixa(indice);
					}
				});
			linearContainer.addView(Celula_CorComboBarraCorFixa);

				// Cor Barra Origem
				Celula_ComboRegrTipoCorBarra  = new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Grupo_Cabec, "Cor da Barra Regressiva", "Cor da Barra Regressiva", configBeanTemp.getOpComboRegrTipoCorBarra().getIdx(), EnumComboRegrTipoCorBarra.getItems(), EnumComboRegrTipoCorBarra.getItems(), null, new OnCelulaItemEscolhaListener()
				{
					@Override
					public void onSingleChoice(int indice)
					{
						// Switching between a fixed and another colour origin shows or hides
						// Celula_CorComboBarraCorFixa once the rerun below runs.
						configBeanTemp.setOpComboRegrTipoCorBarra(EnumComboRegrTipoCorBarra.fromIdx(indice));
						LinearLayoutAlterado(Celula_ComboRegrTipoCorBarra.getLinearMain());
						Lista_Atualiza_Visibility_FromModoTrabalho();
					}
				});
			linearContainer.addView(Celula_ComboRegrTipoCorBarra);

		// MARCAÇÃO PISCANTE ESTILO EVO
		linearContainer.addView(new View_Celula_Titulo_Grupo(mContext , Config, "MARCAÇÃO PISCANTE (estilo EVO)"));

		Celula_FaixaDistPiscarInicio  = new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0, "Dist. para começar a piscar", "Dist. para começar a piscar", configBeanTemp.getOpFaixaDistPiscarInicio().getIdx(), EnumFaixaDistPiscarInicio.getItems(), EnumFaixaDistPiscarInicio.getItems(), null, new OnCelulaItemEscolhaListener()
			{
				@Override
				public void onSingleChoice(int indice)
				{
					// Stored through fromIdx like the other choice cells; the row is marked and
					// visibility recomputed.
					configBeanTemp.setOpFaixaDistPiscarInicio(EnumFaixaDistPiscarInicio.fromIdx(indice));
					LinearLayoutAlterado(Celula_FaixaDistPiscarInicio.getLinearMain());
					Lista_Atualiza_Visibility_FromModoTrabalho();
				}
			});
		linearContainer.addView(Celula_FaixaDistPiscarInicio);

		Celula_MarcacaoPiscanteOrigemCorFundo  = new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0, "Origem da cor do fundo", "Origem da cor do fundo", configBeanTemp.getOpMarcacaoPiscanteOrigemCorFundo().getIdx(), EnumMarcacaoPiscanteOrigemCorFundo.getItems(), EnumMarcacaoPiscanteOrigemCorFundo.getItems(), null, new OnCelulaItemEscolhaListener()
			{
				@Override
				public void onSingleChoice(int indice)
				{
					// Picking CTE_COMBO_BARRA_COR_FIXA here makes the fixed background colour cell
					// below visible after the rerun.
					configBeanTemp.setOpMarcacaoPiscanteOrigemCorFundo(EnumMarcacaoPiscanteOrigemCorFundo.fromIdx(indice));
					LinearLayoutAlterado(Celula_MarcacaoPiscanteOrigemCorFundo.getLinearMain());
					Lista_Atualiza_Visibility_FromModoTrabalho();
				}
			});
		linearContainer.addView(Celula_MarcacaoPiscanteOrigemCorFundo);

		// Cor Fixa
		Celula_CorMarcacaoPiscanteCorFixa = new View_Celula_Seletor_Cor(true, mContext, Config, displayMetrics, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Grupo_Cabec, "Cor Fundo marcação Piscante", "", iAjusteTabulacao, configBeanTemp.getiCorMarcacaoPiscanteCorFixa(), EnumPaletaDialogoCor.CTE_PALETA_SOLIDA_CORES_CLARAS, new OnCelulaClickComumListener()
		{
			@Override
			public void onClick(int indice)
			{
				configBeanTemp.setiCorMarcacaoPiscanteCorFixa(indice);
			}
		});
		// Added last in its group; the dependency pass sets its visibility from the origin choice
		// above.
		linearContainer.addView(Celula_CorMarcacaoPiscanteCorFixa);

		// BARRA GRAFICA TNAV
		linearContainer.addView(new View_Celula_Titulo_Grupo(mContext , Config, "BARRA GRAFICA TNAV"));

			// LimitesAdianAtrasBarraTNav
			Celula_LimitesAdianAtrasBarraTNav = new View_Celula_Titulo_Summary(mContext, Config, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0, "Limites Barra TNav Adian/Atras", "xxx", null);
			// A click marks the row and starts a four-step editor chain at opIniAdian.
			Celula_LimitesAdianAtrasBarraTNav.setListener(new OnCelulaClickComumListener()
			{
				@Override
				public void onClick(int indice)
				{
					LinearLayoutAlterado(Celula_LimitesAdianAtrasBarraTNav.getLinearMain());
					DialogLimiteAdianAtrasBarraTNav( EnumTipoLimiteAdianAtras.opIniAdian, mContext, displayMetrics);
				}
			});
			// Captured before the refresh below, which fills both summary lines.
			mTextSummaryLimitesAdianAtrasBarraTNav = Celula_LimitesAdianAtrasBarraTNav.getSummaryText();
			RefreshSummaryLimitesAdianAtrasBarraTNav();
		linearContainer.addView(Celula_LimitesAdianAtrasBarraTNav);

			// ToleranciaBarraTNav
			Celula_ToleranciaBarraTNav = new View_Celula_Titulo_Summary(mContext, Config, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Grupo_Cabec, "Tolerância Barra TNav (seg)", "x-sera-setado-abaixo-x", null);
				// A click opens one editor for the tolerance; its callback stores the value and
				// rewrites this summary.
				Celula_ToleranciaBarraTNav.setListener(new OnCelulaClickComumListener()
				{
					@Override
					public void onClick(int indice)
					{
						LinearLayoutAlterado(Celula_ToleranciaBarraTNav.getLinearMain());
						DialogToleranciaBarraTNav(mContext, displayMetrics);
					}
				});
				mTextSummaryToleranciaBarraTNav = Celula_ToleranciaBarraTNav.getSummaryText();
				// Replaces the "x-sera-setado-abaixo-x" placeholder with the stored tolerance.
				RefreshSummaryToleranciaBarraTNav();
			linearContainer.addView(Celula_ToleranciaBarraTNav);

		// Runs only after every cell exists, because the dependency pass dereferences cells from
		// several groups; calling it earlier would hit unassigned fields.
		Lista_Atualiza_Visibility_FromModoTrabalho();
	}

	/**
	 * Call after construction to put the popup on screen; closing it later runs the external
	 * listener through the dismiss listener set in the constructor.
	 */
	public void show()
	{
		// Make PopupWindow focusable so BACK button can be used to dismiss popup winodw
		popupWindow.setFocusable(true);

		// Lets the content view take focus in touch mode, so the key listener below receives the
		// BACK key.
		popupWindow.getContentView().setFocusableInTouchMode(true);
		popupWindow.getContentView().setOnKeyListener(new View.OnKeyListener()
		{
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event)
			{
				// Reacts only to the first key-down of a BACK press. A held key repeats with a
				// non-zero count, and the key-up has another action, so neither closes the popup
				// again.
				if (keyCode == KeyEvent.KEYCODE_BACK
						&& event.getRepeatCount() == 0 && event.getAction() == KeyEvent.ACTION_DOWN)
				{
					// Plays the cancel sound, unlike the title tap, which plays the common key
					// sound, before closing.
					Som.PlayEvento(EnumTipoTeclado.opTecCancelar);
					popupWindow.dismiss();
					// Consumes the event so the BACK press does not also reach the activity.
					return true;
				}

				// Other keys are left unconsumed for normal handling.
				return false;
			}
		});

		// Show your popup
		popupWindow.showAtLocation(popUpLayout, Gravity.NO_GRAVITY, 0, 0);

	}

/**
 * Inflates with a null parent, so the returned view is not attached to any hierarchy; the
 * PopupWindow attaches it as its content.
 */
private View inflate(int layout, int root)
{
	return inflater.inflate(layout, null);
}

/**
 * Repaints the previous row with the default background, then paints the given row with the
 * last-changed colour and remembers it. If the same row is passed twice, it is reset and then
 * painted again, so it stays highlighted.
 */
public void LinearLayoutAlterado(LinearLayout arg_LinearLayout)
{
	// Seta de 'volta' ao normal o anterior
	if (LinearLayoutUltimoClicado != null)
		LinearLayoutUltimoClicado.setBackgroundColor(Config.getCorFundo_Default());

	// Ajusta o atual para indicar que mudou
	arg_LinearLayout.setBackgroundColor(Config.getCorFundo_UltimoAlterado());
	// Lembra este como o ulitmo usado pau assinalar no em q ficar clicado
	LinearLayoutUltimoClicado = arg_LinearLayout;
}

/**
 * Builds one line from the stored tolerance formatted by FormatacoesUtils.IntVelToStr1Casa;
 * mTextSummaryToleranciaBarraTNav must already be set.
 */
public void RefreshSummaryToleranciaBarraTNav()
{
	// Considera zerado abaixo de sXX.x seg
	String msg =  "Considera zerado abaixo de " + FormatacoesUtils.IntVelToStr1Casa(this.configBeanTemp.getiToleranciaBarraDecimo()) + " seg";
	this.mTextSummaryToleranciaBarraTNav.setText(msg);
}

/**
 * Opens an editor with mask "99.9" on the current tolerance. The callback stores the new value and
 * then refreshes the summary, in that order, so the text shows the new value.
 */
private void DialogToleranciaBarraTNav(Context context, DisplayMetrics displayMetrics)
{
	int       iDadoAtual = configBeanTemp.getiToleranciaBarraDecimo();
	String    titulo     = "Tolerância Barra TNav (seg)";

	new Popup_Config_Editor_Utils(mContext, displayMetrics, etdCustomConfig, titulo, iDadoAtual, "99.9", new OnCelulaClickComumListener()
	{
		@Override
		public void onClick(int novoValor)
		{
			// ok configBeanTemp
			configBeanTemp.setiToleranciaBarraDecimo(novoValor);

			//  Atualiza sumario na tela
			RefreshSummaryToleranciaBarraTNav();
		}
	});
}

/**
 * Writes two lines, ahead range then behind range, each from a start and an end field of
 * getRegLimitesBarraTNav(). All four values go through FormatacoesUtils.IntVelToStr1Casa.
 */
public void RefreshSummaryLimitesAdianAtrasBarraTNav()
{
	// Indica adiantado de XX a XX
	// Indica atrasado de XX a XX
	String msg =  "Indica Adiantado de " + FormatacoesUtils.IntVelToStr1Casa(this.configBeanTemp.getRegLimitesBarraTNav().iIniAdianDecimo) + " a " + FormatacoesUtils.IntVelToStr1Casa(this.configBeanTemp.getRegLimitesBarraTNav().iFimAdianDecimo) + " seg";
		msg += "\n";
		msg += "Indica Atrasado de " + FormatacoesUtils.IntVelToStr1Casa(this.configBeanTemp.getRegLimitesBarraTNav().iIniAtrasDecimo) + " a " + FormatacoesUtils.IntVelToStr1Casa(this.configBeanTemp.getRegLimitesBarraTNav().iFimAtrasDecimo) + " seg";

		this.mTextSummaryLimitesAdianAtrasBarraTNav.setText(msg);
}

/**
 * One step of a four-editor chain: each confirmed value is stored, the summary is refreshed, and
 * the next editor opens from inside the callback. The chain runs opIniAdian, opFimAdian,
 * opIniAtras, opFimAtras.
 */
private void DialogLimiteAdianAtrasBarraTNav(final EnumTipoLimiteAdianAtras parTipo, final Context context, final DisplayMetrics displayMetrics)
{
	String titulo;
	int iDadoAtual;

	// Chooses the title and starting value for this step; any value other than the four cases gets
	// title "x-x" and 0.
	switch (parTipo)
	{
		case opIniAdian:
				iDadoAtual = configBeanTemp.getRegLimitesBarraTNav().iIniAdianDecimo;
				titulo = "Ini Adiantado (seg)";
			break;

		case opFimAdian:
				iDadoAtual = configBeanTemp.getRegLimitesBarraTNav().iFimAdianDecimo;
				titulo = "Fim Adiantado (seg)";
			break;

		case opIniAtras:
				iDadoAtual = configBeanTemp.getRegLimitesBarraTNav().iIniAtrasDecimo;
				titulo = "Inicio Atrasado (seg)";
			break;

		case opFimAtras:
				iDadoAtual = configBeanTemp.getRegLimitesBarraTNav().iFimAtrasDecimo;
				titulo = "Fim Atrasado (seg)";
			break;

		default:
				titulo = "x-x";
				iDadoAtual = 0;
				break;
	}

	new Popup_Config_Editor_Utils(mContext, displayMetrics, etdCustomConfig, titulo, iDadoAtual, "99.9", new OnCelulaClickComumListener()
	{
		@Override
		public void onClick(int novoValor)
		{
			// Switches on the captured parTipo, which is final for that reason, so each editor
			// writes back to the field it was opened for.
			switch (parTipo)
			{
				// Writes straight into the record returned by getRegLimitesBarraTNav(), so the
				// change lives in the bean's record; then the chain moves on to opFimAdian.
				case opIniAdian:
						// Ok configBeanTemp
						configBeanTemp.getRegLimitesBarraTNav().iIniAdianDecimo = novoValor;

						//  Atualiza sumario na tela
						RefreshSummaryLimitesAdianAtrasBarraTNav();

						// Chama proximo
						DialogLimiteAdianAtrasBarraTNav( EnumTipoLimiteAdianAtras.opFimAdian, context, displayMetrics);
					break;

				case opFimAdian:
						// Ok configBeanTemp
						configBeanTemp.getRegLimitesBarraTNav().iFimAdianDecimo = novoValor;

						//  Atualiza sumario na tela
						RefreshSummaryLimitesAdianAtrasBarraTNav();

						// Chama proximo
						DialogLimiteAdianAtrasBarraTNav( EnumTipoLimiteAdianAtras.opIniAtras, context, displayMetrics);
					break;

				// Third step: stores the behind start and opens the last editor, opFimAtras.
				case opIniAtras:
						// Ok configBeanTemp
						configBeanTemp.getRegLimitesBarraTNav().iIniAtrasDecimo = novoValor;

						//  Atualiza sumario na tela
						RefreshSummaryLimitesAdianAtrasBarraTNav();

						DialogLimiteAdianAtrasBarraTNav( EnumTipoLimiteAdianAtras.opFimAtras, context, displayMetrics);
					break;

				// Last step: stores the behind end and refreshes; no further editor is opened,
				// which ends the chain.
				case opFimAtras:
						// Ok configBeanTemp
						configBeanTemp.getRegLimitesBarraTNav().iFimAtrasDecimo = novoValor;

						//  Atualiza sumario na tela
						RefreshSummaryLimitesAdianAtrasBarraTNav();

						// Ultimo nao tem pr ox
					break;

				default: { }
			}
		}
	});
}

/**
 * Builds three lines from two stored values, with the middle line using each value minus 1. For
 * example, with iIniAdianDecimo 50 and iIniAtrasDecimo 30, the lines are formatted from 50, then
 * from 49 and 29, then from 30.
 */
public void RefreshSummaryLimitesAdianAtrasTNavCor()
{
	// Cor adiantada aa tal
	String msg =  "Cor Adiantado abaixo de -" + FormatacoesUtils.IntVelToStr1Casa(this.configBeanTemp.getRegLimitesCorTNav().iIniAdianDecimo) + " seg";
			msg += "\n";
			msg += "Cor TNav zerado de -"      + FormatacoesUtils.IntVelToStr1Casa(this.configBeanTemp.getRegLimitesCorTNav().iIniAdianDecimo-1) + " a +"      + FormatacoesUtils.IntVelToStr1Casa(this.configBeanTemp.getRegLimitesCorTNav().iIniAtrasDecimo-1) + " seg";
			msg += "\n";
			msg += "Cor Atrasado acima de +"   + FormatacoesUtils.IntVelToStr1Casa(this.configBeanTemp.getRegLimitesCorTNav().iIniAtrasDecimo) + " seg";

	this.mTextSummaryLimitesAdianAtrasCorTNav.setText(msg);
}

/**
 * A two-step chain, opIniAdian then opIniAtras, with the same store, refresh, open-next pattern as
 * the bar version but over getRegLimitesCorTNav().
 */
private void DialogLimiteAdianAtrasCorTNav(final EnumTipoLimiteAdianAtras parTipo, final Context context, final DisplayMetrics displayMetrics)
{
	String titulo;
	int iDadoAtual;

	switch (parTipo)
	{
		case opIniAdian:
				iDadoAtual = configBeanTemp.getRegLimitesCorTNav().iIniAdianDecimo;
				titulo = "Cor TNav Ini Adian (seg)";
			break;

		case opIniAtras:
				iDadoAtual = configBeanTemp.getRegLimitesCorTNav().iIniAtrasDecimo;
				titulo = "Cor TNav Ini Atras (seg)";
			break;

		// Both end cases call Dlgs.ShowErro and then fall through to default, so an editor still
		// opens with title "x-x" and value 0. The callback below ignores any value returned for
		// these cases.
		case opFimAdian:
		    //Fall through
		case opFimAtras:
				Dlgs.ShowErro("Opcao não existe");
		    //Fall through

		default:
				titulo = "x-x";
				iDadoAtual = 0;
				break;
	}

	new Popup_Config_Editor_Utils(mContext, displayMetrics, etdCustomConfig, titulo, iDadoAtual, "99.9", new OnCelulaClickComumListener()
	{
		@Override
		public void onClick(int novoValor)
		{
			// Switches on the same captured parTipo; only the two start cases store anything.
			switch (parTipo)
			{
				// Stores the ahead limit, refreshes the three-line summary, then opens the
				// opIniAtras step.
				case opIniAdian:
						// Ok configBeanTemp
						configBeanTemp.getRegLimitesCorTNav().iIniAdianDecimo = novoValor;

						//  Atualiza sumario na tela
						RefreshSummaryLimitesAdianAtrasTNavCor();

						// Chama proximo
						DialogLimiteAdianAtrasCorTNav( EnumTipoLimiteAdianAtras.opIniAtras, context, displayMetrics);
					break;

				// Final step of this chain: stores the behind limit and refreshes without opening
				// another editor.
				case opIniAtras:
						// Ok configBeanTemp
						configBeanTemp.getRegLimitesCorTNav().iIniAtrasDecimo = novoValor;

						//  Atualiza sumario na tela
						RefreshSummaryLimitesAdianAtrasTNavCor();

						// Ultimo nao tem pr ox
					break;

				case opFimAdian:
				case opFimAtras:
				default: { }
			}
		}
	});
}

// Atualiza o Visible dos dependentes apenas daqui
public void Lista_Atualiza_Visibility_FromModoTrabalho()
{
		// Runs four passes in a fixed order: the registered Hodom/GPS rows are first made visible,
		// then the local dependency rules run, then CfgVis hides rows by work mode, then the
		// screen-type menu pass runs. Each pass starts from what the previous one left.
		CfgVis.Lista_HodomGPS_Tudo_Visivel();

		// Applies the bean-driven rules between the reset and the work-mode pass.
		Lista_Atualiza_Todos_Dependentes_LOCAL_NAO_CHAMAR_DIRETO();

		// Runs after the dependency rules, so its work-mode result is applied on top of what those
		// rules set.
		CfgVis.Lista_HodomGPS_Gone_Por_ModoTRabalho();

	CfgVis.Lista_Atualiza_Visibility_MenusTipoTela();
}

public void Lista_Atualiza_Visibility_MenusTipoTela()
{
}

/**
 * Called only from Lista_Atualiza_Visibility_FromModoTrabalho, between the reset and the work-mode
 * pass; it dereferences cells from every group, so all of them must already exist.
 */
private void Lista_Atualiza_Todos_Dependentes_LOCAL_NAO_CHAMAR_DIRETO()
{
		boolean bVisivel;
			boolean bVerdade;
			boolean bFalso;

	// Cor Barra Fixa
	bVerdade = ! configBeanTemp.getOpComboRegrTipoBarra().equals(EnumComboRegrTipoBarra.CTE_COMBO_BARRA_NAO_MOSTRARO);
	// bVerdade is true when a bar is shown, and bFalso is true when the bar colour origin is
	// fixed. For example, a bar type other than CTE_COMBO_BARRA_NAO_MOSTRARO with origin
	// CTE_COMBO_BARRA_COR_FIXA gives true and true, so the fixed colour cell shows.
	bFalso   =   configBeanTemp.getOpComboRegrTipoCorBarra().equals(EnumComboRegrTipoCorBarra.CTE_COMBO_BARRA_COR_FIXA);
		// Both conditions must hold: with no bar, the fixed colour cell stays hidden whatever
		// colour origin is stored.
		bVisivel = bVerdade && bFalso;
			// The colour origin choice and the start-distance summary depend only on whether a bar
			// is shown.
			Celula_ComboRegrTipoCorBarra.setVisibility(       TelaAux.Visivel(bVerdade));
			Celula_KmValueInicialProgBarKmRegressivo.setVisibility( TelaAux.Visivel(bVerdade));
				Celula_CorComboBarraCorFixa.setVisibility(    TelaAux.Visivel(bVisivel));

	// The marking enum itself reports through isbPodePiscar() whether blinking applies, and the
	// checkbox follows it.
	bVerdade          = configBeanTemp.getOpComboRegrTipoMarcacao().isbPodePiscar();
		Celula_PiscaMarcacaoFixa.setVisibility(TelaAux.Visivel(bVerdade));

	// Marcacao Piscante Origem cor
	bVerdade = configBeanTemp.getOpMarcacaoPiscanteOrigemCorFundo().equals(EnumMarcacaoPiscanteOrigemCorFundo.CTE_COMBO_BARRA_COR_FIXA);
		// Shows the fixed background colour only when the blink origin is
		// CTE_COMBO_BARRA_COR_FIXA.
		Celula_CorMarcacaoPiscanteCorFixa.setVisibility(TelaAux.Visivel(bVerdade));

	/** --- hodometro x gps - [Dentro de grupos] */
	bVerdade = (configBeanTemp.getOpCorFundoNavegador() == EnumCorFundoNavegador.CTE_COR_FUNDO_NAVEG_PRETO);
		// The light-colour group gets true only when the background is CTE_COR_FUNDO_NAVEG_PRETO;
		// any other value gives false.
		CfgVis.Lista_Atualiza_Dependentes(mLinearCorClara_DUMMY, "mLinearCorClara_DUMMY", bVerdade);

	bVerdade = (configBeanTemp.getOpCorFundoNavegador() == EnumCorFundoNavegador.CTE_COR_FUNDO_NAVEG_BRANCO);
		// The dark-colour group gets true only when the background is CTE_COR_FUNDO_NAVEG_BRANCO,
		// so a background that is neither gives false to both groups.
		CfgVis.Lista_Atualiza_Dependentes(mLinearCorEscura_DUMMY, "mLinearCorEscura_DUMMY", bVerdade);

}

/**
 * Concatenates the stored integer without formatting; for example 300 gives "Mostrar 300 metros
 * antes da referência". mTextSummaryKmValueInicialProgBarKmRegressivo must already be set.
 */
public void RefreshSummaryiKmValueInicialProgBarKmRegressivo()
{
	String msg =  "Mostrar " + this.configBeanTemp.getiKmValueInicialProgBarKmRegressivo() + " metros antes da referência";
	this.mTextSummaryKmValueInicialProgBarKmRegressivo.setText(msg);
}

/**
 * Opens an editor with mask "999" on the stored distance. The callback stores the value and then
 * refreshes the summary so the row shows it at once.
 */
private void DialogKmValueInicialProgBarKmRegressivo(Context context, DisplayMetrics displayMetrics)
{
	int       iDadoAtual = configBeanTemp.getiKmValueInicialProgBarKmRegressivo();
	String    titulo     = "Barra de Km Regressivo (metros)";

	new Popup_Config_Editor_Utils(mContext, displayMetrics, etdCustomConfig, titulo, iDadoAtual, "999", new OnCelulaClickComumListener()
	{
		@Override
		public void onClick(int novoValor)
		{
			// ok configBeanTemp
			configBeanTemp.setiKmValueInicialProgBarKmRegressivo(novoValor);

			//  Atualiza sumario na tela
			RefreshSummaryiKmValueInicialProgBarKmRegressivo();
		}
	});
}

} // Fim classe
