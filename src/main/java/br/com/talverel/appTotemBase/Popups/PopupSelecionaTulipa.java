/*
 * Shows a full-screen popup where the user picks one tulip image from the library database,
 * narrowing the grid with four combinable filters: tipo, sentido, modificador and estilo. The
 * constructor inflates the layout, finds every view, wires the listeners and binds the grid
 * adapter to a cursor ordered by usage count. showPopUp must be called next: it stores the result
 * listener, starts a fresh TRegEditaTulipaResult for the target row, lays out every view from
 * rects computed by CalculaRects, shows the window and clears the filters, which runs the first
 * query. Each filter click changes one of four enum fields, rebuilds a WHERE fragment and swaps
 * the adapter's cursor. A tile click copies that row's image blobs into the result, increments its
 * usage counter, reports OK and dismisses, while the footer buttons and the BotaoExterno_* methods
 * finish with continue or cancel.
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
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;

import br.com.talverel.CronoDb.LibOrgDBManager;
import br.com.talverel.CronoDb.ModOrgGridCustomCursorAdapter;
import br.com.talverel.CronoDb.RBEDBManager;
import br.com.talverel.CronoDb.TRegEditaTulipaResult;
import br.com.talverel.OrgFiltroLib.EnumFiltroModificadorTipo;
import br.com.talverel.OrgFiltroLib.EnumFiltroTulipaEstilo;
import br.com.talverel.OrgFiltroLib.EnumFiltroTulipaSentido;
import br.com.talverel.OrgFiltroLib.EnumFiltroTulipaTipo;
import br.com.talverel.VwCustom.FrameButton;
import br.com.talverel.VwTotLib.TelaAux;
import br.com.talverel.VwTotLib.Vtf;
import br.com.talverel.appTotemBase.R;
import br.com.talverel.appTotemBase.TelaUtil.TelaUIRam;
import br.com.talverel.appTotemBase.inifile.Model;
import br.com.talverel.libBotaoSlice.BtnUtil;
import br.com.talverel.libEditorGenerico.DlgEdtCustom;
import br.com.talverel.libSom.EnumTipoTeclado;
import br.com.talverel.libSom.Som;
import br.com.talverel.libSom.Sounds;
import br.com.talverel.libdialogs.Dlgs;
import br.com.talverel.packUtilsTotem.PxDpUtil;
import br.com.talverel.packUtilsTotem.StringUtilTotem;
import br.com.talverel.pakLayout.LayoutUtil;
import br.com.talverel.pakLayout.RectUtil;

/**
 * Built once and then shown through showPopUp; the views, adapter and window live as long as this
 * object, and every show starts again from cleared filters.
 */
public class PopupSelecionaTulipa  {

	/**
	 * Screen size: the constructor uses it to size the window, and showPopUp replaces it with its
	 * argument, whose width and height become the full-screen rect that all layout rects are cut
	 * from.
	 */
	private DisplayMetrics mDisplayMetrics;

	/**
	 * Receives the outcome; it is set only in showPopUp, and the finishing methods call it without
	 * a null check, so showPopUp must run before any of them. The dismiss handler does check for
	 * null.
	 */
	private OnPopupSelecionaTulipaListener listenerExterno;

    private Context mContext;
    /**
     * Root of the inflated layout; it is the popup's content, the parent for every findViewById
     * below, and the anchor passed to showAtLocation.
     */
    private View popUpLayout;

    /**
     * Background view; showPopUp gives it the whole-screen rect.
     */
    private View mFundoTela;
    
	// ---- dados do banco de dados para MONTAR A TU
	private LibOrgDBManager mDbManagerLibOrg ;
	private final RBEDBManager mDbManagerRBE ;

	private PopupEditarHMS mRamPopupHMS;
	/**
	 * Set by showPopUp before CalculaRects runs. When true the footer is split between cancel and
	 * continue; when false cancel takes the whole footer and Rect_Bot_Continua keeps its all-zero
	 * rect.
	 */
	private boolean mbModoVariasTelasEmSequencia;
	
	// ---- View usadas 
	private final TelaUIRam mUiVw;
	
	// ---- botoes da parte de baixo, para confirmar ou desistir
	private Vtf btn_Todosx;
	private Vtf btn_Continua;
	private Vtf btn_Cancela;
	
	/**
	 * Created focusable in the constructor; showPopUp turns focus off just before showing it.
	 */
	private PopupWindow PopupWindowGlobal;
	/**
	 * Result handed to onOkSelecionaTulipa. showPopUp creates it with the target row's _id, and a
	 * tile click fills in the two image blobs.
	 */
	private TRegEditaTulipaResult RegEditor;

    // ---- helper para edicoes dos campos
	private PopupUtils mPopupUtils;
    
    // ---- grid da lista de tulipas
    private GridView gridTulipas;
	/**
	 * Takes both tile listeners. Filter changes swap its cursor with changeCursor, so it always
	 * reflects the current filters.
	 */
	private ModOrgGridCustomCursorAdapter customAdapterTulipa;
    
	// ---- tipos de filtros para modos das tulipas...
	private EnumFiltroModificadorTipo mOpFiltroTulipaGrupoModificador = EnumFiltroModificadorTipo.CTE_tipo_modificador_TODOS;
	private EnumFiltroTulipaTipo mOpFiltroTulipaTipo                  = EnumFiltroTulipaTipo.CTE_tipo_tulipa_TODOS;
	private EnumFiltroTulipaSentido mOpFiltroTulipaSentido            = EnumFiltroTulipaSentido.CTE_tulipa_sentido_TODOS;
	private EnumFiltroTulipaEstilo mOpFiltroTulipaEstilo              = EnumFiltroTulipaEstilo.CTE_tulipa_estilo_TODOS;
	
	// ---- desenho dos botoes de filtros
	public FrameButton mFrame_Container_grupo_filtro_tulipa_tipo;

	/**
	 * Nine tipo buttons sharing one listener; the clicked view's id picks the enum value.
	 */
	public ImageView img_tipo_tulipa_a_reto;
	public ImageView img_tipo_tulipa_b_te;
	public ImageView img_tipo_tulipa_c_y;
	public ImageView img_tipo_tulipa_d_esse;
	public ImageView img_tipo_tulipa_e_curva;
	public ImageView img_tipo_tulipa_f_saida_90_graus;
	public ImageView img_tipo_tulipa_g_saida_inclinada_frente;
	public ImageView img_tipo_tulipa_h_saida_inclinada_tras;
	public ImageView img_tipo_tulipa_i_cruzamento;
	
	/**
	 * Group frame and three buttons for the sentido filter.
	 */
	public FrameButton mFrame_Container_grupo_filtro_tulipa_sentido;
	public ImageView img_tulipa_sentido_direita;
	public ImageView img_tulipa_sentido_esquerda;
	public ImageView img_tulipa_sentido_frente;
	
	/**
	 * Group frame and three buttons for the estilo filter.
	 */
	public FrameButton mFrame_Container_grupo_filtro_tulipa_estilo;
	public ImageView img_tulipa_estilo_linhas_paralelas;
	public ImageView img_tulipa_estilo_linhas_lisas;
	public ImageView img_tulipa_estilo_linhas_tremidas;
	
	/**
	 * Group frame for the ten modificador buttons below; LimpaFiltros and showPopUp clear its
	 * pressed state with ClickAvisa(null).
	 */
	private FrameButton mFrame_Container_grupo_filtro_grupo_modificador;

	/**
	 * Ten modificador buttons, all wired to ClickListener_Filtro_Modificador_Tipo in the
	 * constructor.
	 */
	private ImageView img_tipo_modificador_a;
	private ImageView img_tipo_modificador_b;
	private ImageView img_tipo_modificador_c;
	private ImageView img_tipo_modificador_d;
	private ImageView img_tipo_modificador_e;
	private ImageView img_tipo_modificador_f;
	private ImageView img_tipo_modificador_g;
	private ImageView img_tipo_modificador_h;
	private ImageView img_tipo_modificador_i;
	private ImageView img_tipo_modificador_j;
    
	// ----- acessorios para layout
	
	private Rect Rect_Filtro_Modx; // parte para colocar filtros
	/**
	 * Filter areas in screen pixels; CalculaRects creates them again on every showPopUp.
	 */
	private Rect Rect_Filtro_Estilo_Tulipa; // parte para colocar filtros
	private Rect Rect_Filtro_Sentido_Tulipa; // parte para colocar filtros
	private Rect Rect_Filtro_Tipo_Tulipa; // parte para colocar filtros
	
	/**
	 * Grid area between the filter header and the button footer.
	 */
	private Rect Rect_Grid_Tulipa; // parte para colocar o Grid de tulipas
	
	
	/**
	 * Footer and header button areas. A button is hidden when RectUtil.Vazio_Dummy reports its
	 * rect as empty.
	 */
	private Rect Rect_Bot_Todosx;
	private Rect Rect_Bot_Continua;
	private Rect Rect_Bot_Cancelar;
	
    
	private DlgEdtCustom edtCustomMain = null;
	
	
	
	/**
	 * Plays a sound, copies the chosen row into RegEditor, bumps its counter, then reports OK and
	 * closes. If the copy throws, an error dialog appears, FinalizaComOk_ClickNaTulipa is not
	 * reached and the popup stays open.
	 */
	final private View.OnClickListener ClickListener_SIMPLES_IMAGEM_TULIPA =  new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			// The tag must be an Integer holding the tile's position in the grid's current cursor,
			// since CopiaImagemLibOrgParaRoadBook reads that position back from the grid. Any
			// other tag makes the cast throw before the try block.
			int iPosicaoLista = ((Integer)v.getTag()).intValue();
			
			try {
				Som.playSound(Sounds.ALARME_C_2MR);
				
				CopiaImagemLibOrgParaRoadBook(iPosicaoLista);
				
				FinalizaComOk_ClickNaTulipa();
				
			} catch (Exception ex) {
				Dlgs.ShowErro(mContext, "Falha na inserção da imagem e="+ex.getMessage(), null);
			}
			
		}
	};

	/**
	 * Returns true so the long press counts as handled; its only effect is a message dialog.
	 */
	final private View.OnLongClickListener ClickListener_LONG_IMAGEM_TULIPA =  new View.OnLongClickListener() {
		
		@Override
		public boolean onLongClick(View v) {
			int iPosicaoLista = ((Integer)v.getTag()).intValue();
			
			try {
				Dlgs.ShowErro("Long click não tem função");
			} catch (Exception ex) {
				Dlgs.ShowErro(mContext, "Falha na inserção da imagem", null);
			}
			
			return true;
			
		}
	};
	
    
	// ----------------------------------------------------------
	// ---- LISTENERS PARA CLIQUE NOS BOTOES DE FILTRO -- ini
	// ----------------------------------------------------------
	
	private void ClickListener_Filtro_Tulipa_Tipo_Codigo_Comum(View view) {
		// Marks the pressed child in its group frame, then maps the view id to an enum value. Only
		// this criterion changes: the other three keep their values, so the filters combine.
		mFrame_Container_grupo_filtro_tulipa_tipo.ClickAvisa(view);
		
		mOpFiltroTulipaTipo = EnumFiltroTulipaTipo.fromIDView_SeletorDeTulipa(view.getId());
		Tulipas_Filtra_Requery_Refresh(mOpFiltroTulipaTipo, mOpFiltroTulipaSentido, mOpFiltroTulipaGrupoModificador, mOpFiltroTulipaEstilo);
	}

	/**
	 * Same steps as the tipo routine, for the modificador group and its field.
	 */
	private void ClickListener_Filtro_Tulipa_Grupo_Modificador_Codigo_Comum(View view) {
		mFrame_Container_grupo_filtro_grupo_modificador.ClickAvisa(view);
		
		mOpFiltroTulipaGrupoModificador = EnumFiltroModificadorTipo.fromIDView_SeletorDeTulipa(view.getId());
		Tulipas_Filtra_Requery_Refresh(mOpFiltroTulipaTipo, mOpFiltroTulipaSentido, mOpFiltroTulipaGrupoModificador, mOpFiltroTulipaEstilo);
	}
	
	/**
	 * Same steps for the sentido group.
	 */
	private void ClickListener_Filtro_Tulipa_Sentido_Codigo_Comum(View view) {
		mFrame_Container_grupo_filtro_tulipa_sentido.ClickAvisa(view);
		
		mOpFiltroTulipaSentido = EnumFiltroTulipaSentido.fromIDView_SeletorDeTulipa(view.getId());
		Tulipas_Filtra_Requery_Refresh(mOpFiltroTulipaTipo, mOpFiltroTulipaSentido, mOpFiltroTulipaGrupoModificador,  mOpFiltroTulipaEstilo);
	}
	
	/**
	 * Same steps for the estilo group.
	 */
	private void ClickListener_Filtro_Tulipa_Estilo_Codigo_Comum(View view) {
		mFrame_Container_grupo_filtro_tulipa_estilo.ClickAvisa(view);
		
		mOpFiltroTulipaEstilo = EnumFiltroTulipaEstilo.fromIDView_SeletorDeTulipa(view.getId());
		Tulipas_Filtra_Requery_Refresh(mOpFiltroTulipaTipo, mOpFiltroTulipaSentido, mOpFiltroTulipaGrupoModificador, mOpFiltroTulipaEstilo);
	}
	
	// ----------------------------------------------------------
	// ---- LISTENERS PARA CLIQUE NOS BOTOES DE FILTRO -- fim	
	// ----------------------------------------------------------
	
	private View.OnClickListener ClickListener_Filtro_Modificador_Tipo = new View.OnClickListener() {
		
		// Each of the four filter listeners plays the common key sound and then hands the view to
		// its matching common routine.
		@Override
		public void onClick(View view) {
			Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
			
			ClickListener_Filtro_Tulipa_Grupo_Modificador_Codigo_Comum(view);
		}
	};

	
	private View.OnClickListener ClickListener_Filtro_Tulipa_Tipo = new View.OnClickListener() {
		
		@Override
		public void onClick(View view) {
			Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
			
			ClickListener_Filtro_Tulipa_Tipo_Codigo_Comum(view);
		}
	};
	
	private View.OnClickListener ClickListener_Filtro_Tulipa_Sentido= new View.OnClickListener() {
		
		@Override
		public void onClick(View view) {
			Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
			
			ClickListener_Filtro_Tulipa_Sentido_Codigo_Comum(view);
		}
	};

	private View.OnClickListener ClickListener_Filtro_Tulipa_estilo= new View.OnClickListener() {
		
		@Override
		public void onClick(View view) {
			Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
			
			ClickListener_Filtro_Tulipa_Estilo_Codigo_Comum(view);
		}
	};

	
		
		
    /**
     * Builds everything that does not depend on the showPopUp arguments. ctx must be an Activity,
     * since it is cast to find the popup root, and every view id below must exist in the layout,
     * or the lookup returns null and the setOnClickListener call fails.
     */
    public PopupSelecionaTulipa(Context ctx, LibOrgDBManager libOrg, RBEDBManager RBE, DisplayMetrics displayMetrics, TelaUIRam ram) {

    	// ---- identificando contextos de trabalho
    	this.mContext = ctx;
    	this.mDisplayMetrics = displayMetrics;
    	
    	// ---- pegando DB
    	mDbManagerRBE = RBE;
    	mDbManagerLibOrg = libOrg;
    	
		// ---- objeto com tamanhos
    	mUiVw = ram;

    	// The inflater comes from the context's system service and expands the popup layout.
    	LayoutInflater layoutInflater = (LayoutInflater)this.mContext
			.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    	// inflate the custom popup layout
    	popUpLayout = layoutInflater.inflate(R.layout.popup_org_seleciona_tulipa,
    			(ViewGroup)((Activity)this.mContext).findViewById(R.id.idPopSelectTulipa_popup_root));

    	// create the PopUpWindow
    	PopupWindowGlobal = new PopupWindow(popUpLayout,
    			this.mDisplayMetrics.widthPixels ,
    			this.mDisplayMetrics.heightPixels,
    			true);
    	
    	// quando fecha a janela
    	PopupWindowGlobal.setOnDismissListener(new PopupWindow.OnDismissListener() {
			// Runs on every dismissal, including those done by the finishing methods, so the
			// listener gets onDismiss after its onOk or onFinalizou call.
			@Override
			public void onDismiss() {
	    		// ---- idicou que a janela foi encerrada
    			if(listenerExterno != null)
					listenerExterno.onDismiss();
			}
		});

		// ---- view de fundo da tela
    	mFundoTela = popUpLayout.findViewById(R.id.idPopSelectTulipa_viewFundo);

    	// ---- 9 possibilidades para o ID Tulipa
    	mFrame_Container_grupo_filtro_tulipa_tipo = (FrameButton) popUpLayout.findViewById(R.id.idPopSelectTulipa_grupo_filtro_tulipa_tipo);

    	// Looks up the nine tipo buttons; each is cast to ImageView.
    	img_tipo_tulipa_a_reto = (ImageView)popUpLayout.findViewById(R.id.idPopSelectTulipa_img_tipo_tulipa_a_reto);
    	img_tipo_tulipa_b_te   = (ImageView)popUpLayout.findViewById(R.id.idPopSelectTulipa_img_tipo_tulipa_b_te);
    	img_tipo_tulipa_c_y   = (ImageView)popUpLayout.findViewById(R.id.idPopSelectTulipa_img_tipo_tulipa_c_y);
    	img_tipo_tulipa_d_esse = (ImageView)popUpLayout.findViewById(R.id.idPopSelectTulipa_img_tipo_tulipa_d_esse);
    	img_tipo_tulipa_e_curva = (ImageView)popUpLayout.findViewById(R.id.idPopSelectTulipa_img_tipo_tulipa_e_curva);
    	img_tipo_tulipa_f_saida_90_graus = (ImageView)popUpLayout.findViewById(R.id.idPopSelectTulipa_img_tipo_tulipa_f_saida_90_graus);
    	img_tipo_tulipa_g_saida_inclinada_frente = (ImageView)popUpLayout.findViewById(R.id.idPopSelectTulipa_img_tipo_tulipa_g_saida_inclinada_frente);
    	img_tipo_tulipa_h_saida_inclinada_tras = (ImageView)popUpLayout.findViewById(R.id.idPopSelectTulipa_img_tipo_tulipa_h_saida_inclinada_tras);
		img_tipo_tulipa_i_cruzamento = (ImageView)popUpLayout.findViewById(R.id.idPopSelectTulipa_img_tipo_tulipa_i_cruzamento);
		    	
		// One shared listener for all nine tipo buttons; the view id tells them apart.
		img_tipo_tulipa_a_reto.setOnClickListener(ClickListener_Filtro_Tulipa_Tipo);
		img_tipo_tulipa_b_te.setOnClickListener(ClickListener_Filtro_Tulipa_Tipo);
		img_tipo_tulipa_c_y.setOnClickListener(ClickListener_Filtro_Tulipa_Tipo);
		img_tipo_tulipa_d_esse.setOnClickListener(ClickListener_Filtro_Tulipa_Tipo);
		img_tipo_tulipa_e_curva.setOnClickListener(ClickListener_Filtro_Tulipa_Tipo);
		img_tipo_tulipa_f_saida_90_graus.setOnClickListener(ClickListener_Filtro_Tulipa_Tipo);
		img_tipo_tulipa_g_saida_inclinada_frente.setOnClickListener(ClickListener_Filtro_Tulipa_Tipo);
		img_tipo_tulipa_h_saida_inclinada_tras.setOnClickListener(ClickListener_Filtro_Tulipa_Tipo);
		img_tipo_tulipa_i_cruzamento.setOnClickListener(ClickListener_Filtro_Tulipa_Tipo);
    	
    	// ---- 3 possibilidades para o sentido da Tulipa
    	mFrame_Container_grupo_filtro_tulipa_sentido = (FrameButton) popUpLayout.findViewById(R.id.idPopSelectTulipa_grupo_filtro_tulipa_sentido);

    	// Three sentido buttons.
    	img_tulipa_sentido_direita = (ImageView)popUpLayout.findViewById(R.id.idPopSelectTulipa_img_tulipa_sentido_direita);
    	img_tulipa_sentido_esquerda = (ImageView)popUpLayout.findViewById(R.id.idPopSelectTulipa_img_tulipa_sentido_esquerda);
    	img_tulipa_sentido_frente = (ImageView)popUpLayout.findViewById(R.id.idPopSelectTulipa_img_tulipa_sentido_frente);

    	// Shared sentido listener.
    	img_tulipa_sentido_direita.setOnClickListener(ClickListener_Filtro_Tulipa_Sentido);
    	img_tulipa_sentido_esquerda.setOnClickListener(ClickListener_Filtro_Tulipa_Sentido);
    	img_tulipa_sentido_frente.setOnClickListener(ClickListener_Filtro_Tulipa_Sentido);
    	
    	mFrame_Container_grupo_filtro_tulipa_estilo = (FrameButton) popUpLayout.findViewById(R.id.idPopSelectTulipa_grupo_filtro_tulipa_estilo);
    	
    	// Three estilo buttons.
    	img_tulipa_estilo_linhas_paralelas = (ImageView)popUpLayout.findViewById(R.id.idPopSelectTulipa_img_tulipa_estilo_linhas_paralelas);
    	img_tulipa_estilo_linhas_lisas = (ImageView)popUpLayout.findViewById(R.id.idPopSelectTulipa_img_tulipa_estilo_linhas_lisas);
    	img_tulipa_estilo_linhas_tremidas = (ImageView)popUpLayout.findViewById(R.id.idPopSelectTulipa_img_tulipa_estilo_linhas_tremidas);
    	
    	// Shared estilo listener.
    	img_tulipa_estilo_linhas_paralelas.setOnClickListener(ClickListener_Filtro_Tulipa_estilo);
    	img_tulipa_estilo_linhas_lisas.setOnClickListener(ClickListener_Filtro_Tulipa_estilo);
    	img_tulipa_estilo_linhas_tremidas.setOnClickListener(ClickListener_Filtro_Tulipa_estilo);
    	
    	// ---- 10 possibilidades para Modificador 
    	mFrame_Container_grupo_filtro_grupo_modificador = (FrameButton) popUpLayout.findViewById(R.id.idPopSelectTulipa_grupo_filtro_modificador);

    	// Ten modificador buttons.
    	img_tipo_modificador_a = (ImageView)popUpLayout.findViewById(R.id.idPopSelectTulipa_img_tipo_modificador_a);
    	img_tipo_modificador_b   = (ImageView)popUpLayout.findViewById(R.id.idPopSelectTulipa_img_tipo_modificador_b);
    	img_tipo_modificador_c = (ImageView)popUpLayout.findViewById(R.id.idPopSelectTulipa_img_tipo_modificador_c);
    	img_tipo_modificador_d = (ImageView)popUpLayout.findViewById(R.id.idPopSelectTulipa_img_tipo_modificador_d);
    	img_tipo_modificador_e = (ImageView)popUpLayout.findViewById(R.id.idPopSelectTulipa_img_tipo_modificador_e);
    	img_tipo_modificador_f = (ImageView)popUpLayout.findViewById(R.id.idPopSelectTulipa_img_tipo_modificador_f);
    	img_tipo_modificador_g = (ImageView)popUpLayout.findViewById(R.id.idPopSelectTulipa_img_tipo_modificador_g);
    	img_tipo_modificador_h = (ImageView)popUpLayout.findViewById(R.id.idPopSelectTulipa_img_tipo_modificador_h);
    	img_tipo_modificador_i = (ImageView)popUpLayout.findViewById(R.id.idPopSelectTulipa_img_tipo_modificador_i);
    	img_tipo_modificador_j = (ImageView)popUpLayout.findViewById(R.id.idPopSelectTulipa_img_tipo_modificador_j);
    	
		// Shared modificador listener.
		img_tipo_modificador_a.setOnClickListener(ClickListener_Filtro_Modificador_Tipo);
		img_tipo_modificador_b.setOnClickListener(ClickListener_Filtro_Modificador_Tipo);
		img_tipo_modificador_c.setOnClickListener(ClickListener_Filtro_Modificador_Tipo);
		img_tipo_modificador_d.setOnClickListener(ClickListener_Filtro_Modificador_Tipo);
		img_tipo_modificador_e.setOnClickListener(ClickListener_Filtro_Modificador_Tipo);
		img_tipo_modificador_f.setOnClickListener(ClickListener_Filtro_Modificador_Tipo);
		img_tipo_modificador_g.setOnClickListener(ClickListener_Filtro_Modificador_Tipo);
		img_tipo_modificador_h.setOnClickListener(ClickListener_Filtro_Modificador_Tipo);
		img_tipo_modificador_i.setOnClickListener(ClickListener_Filtro_Modificador_Tipo);
		img_tipo_modificador_j.setOnClickListener(ClickListener_Filtro_Modificador_Tipo);
	
		// ---- botoes da parte de baixo, para confirmar ou desistir
		
		btn_Todosx = (Vtf)popUpLayout.findViewById(R.id.idPopSelectTulipa_Todos);
		// The footer buttons are cast to Vtf; their click handlers are set further below.
		btn_Continua = (Vtf)popUpLayout.findViewById(R.id.idPopSelectTulipa_Continua);
		btn_Cancela = (Vtf)popUpLayout.findViewById(R.id.idPopSelectTulipa_Botao_Cancelar);
    	
		// ---- parte principal -- grid das tulipas
		
    	gridTulipas = (GridView)popUpLayout.findViewById(R.id.idPopSelectTulipa_grid_view_Tulipas);
    	
    	// ---- cursor para Grid de Tulipas
    	Cursor cursorTulipas = mDbManagerLibOrg.fetch_Tulipas_Order_ContadorUso_First();
    	
    	// The first cursor has no filter and is ordered by usage count. showPopUp replaces it
    	// through LimpaFiltros with the result of an empty WHERE fragment.
    	customAdapterTulipa = new ModOrgGridCustomCursorAdapter(this.mContext, cursorTulipas, 0, this.mUiVw,
    			ClickListener_SIMPLES_IMAGEM_TULIPA, ClickListener_LONG_IMAGEM_TULIPA);
    	
    	gridTulipas.setAdapter(customAdapterTulipa);
    	// Notifies the grid that the adapter's data has changed.
    	customAdapterTulipa.notifyDataSetChanged();
		
		btn_Todosx.setOnClickListener(new View.OnClickListener() {
			
			@Override 
			public void onClick(View v) {
				Som.PlayEvento(EnumTipoTeclado.opTeclaComum);

				// o filtro todos é ele ter as 4 partes como valor TODOS 
				LimpaFiltros();			
			}
		});
        
    	
		// Continue ends the popup without a pick and reports onFinalizouComContinua.
		btn_Continua.setOnClickListener(new View.OnClickListener() {
			
			@Override 
			public void onClick(View v) {
				Som.PlayEvento(EnumTipoTeclado.opTeclaComum);

				FinalizaEFechaJanelaComContinua();
			}
		});
		
		// Cancel uses its own sound event and then finishes with onFinalizouComCancela.
		btn_Cancela.setOnClickListener(new View.OnClickListener() {
			
			@Override 
			public void onClick(View v) {
				Som.PlayEvento(EnumTipoTeclado.opTecCancelar);

				FinalizaEFechaJanelaComCancelar();
			}
		});
	
		
    }
    
    /**
     * The cursor must already sit on the row being edited, because only its _id column is read
     * from the current row. Everything below depends on the metrics passed in: rects are computed
     * first, views are sized and styled, the window is shown at the top-left, and then the filters
     * are cleared, which runs the first query. This must run before any finishing method, since it
     * sets listenerExterno and RegEditor.
     */
    public void showPopUp(DisplayMetrics sqpDisplayMetrics, boolean sqpbModoVariasTelasEmSequencia,
    		Cursor sqpCursor_Com_Campos_RBE, 
    		OnPopupSelecionaTulipaListener sqpListener) {
    	
    	// Replaces the constructor's metrics; from here on every rect is based on this value.
    	mDisplayMetrics = sqpDisplayMetrics;
    	
    	// ---- guardando qual é o listener que devera ser chamdo ao final
    	listenerExterno = sqpListener;
    	
    	mbModoVariasTelasEmSequencia = sqpbModoVariasTelasEmSequencia;
    	
    	// A new record on each show, so blobs from an earlier pick never carry over.
    	RegEditor = new TRegEditaTulipaResult();
    	
    	// ---- editor está trabalhando com apenas um registro da TULIPA
    	RegEditor.lIDBanco        = sqpCursor_Com_Campos_RBE.getInt(sqpCursor_Com_Campos_RBE.getColumnIndex("_id"));

    	// ---------------------------------------------------------------------
    	// ---- pinturas usadas para geracao
    	// ---------------------------------------------------------------------
    	
    	Drawable drawableOpImgVerde = mContext.getResources().getDrawable(R.drawable.btn_slice_base_100_verde);
    	// The white drawable is applied to no button here; it goes to PopupUtils further down.
    	Drawable drawableOpImgBranco = mContext.getResources().getDrawable(R.drawable.btn_slice_base_100_branco);
    	Drawable drawableOpImgVermelho = mContext.getResources().getDrawable(R.drawable.btn_slice_base_100_vermelho);
    	Drawable drawableOpImgAzul = mContext.getResources().getDrawable(R.drawable.btn_slice_base_100_azul);

    	// ====================================================================
    	// ====================================================================
    	// ====================================================================
    	
    	// ---- trabalhando com fundos redimensionados
    	Rect RectFundo = new Rect( 0, 0, mDisplayMetrics.widthPixels, mDisplayMetrics.heightPixels);

    	// ---------------------------------------------------------------
    	// parte maior, com o conteudo da window -- trabalhando o FUNDO 
    	// ---------------------------------------------------------------
    	FrameLayout.LayoutParams ParamsFrameFundo;

    	// A separate copy of the full-screen rect for the background view's params.
    	Rect RectFrameFundo = new Rect(RectFundo);
    	
    	// Must run before any setLayoutParams below, because it creates every Rect_* field. It
    	// reads mbModoVariasTelasEmSequencia, which is already set above.
    	CalculaRects(RectFundo);

    	// ---- layout do fundo
    	ParamsFrameFundo = LayoutUtil.NovoFrameLayout(RectFrameFundo);
    	// The background view covers the whole screen.
    	mFundoTela.setLayoutParams(ParamsFrameFundo);

    	// --- botao Todosx
    	btn_Todosx.setLayoutParams(LayoutUtil.NovoFrameLayout(Rect_Bot_Todosx));
    	btn_Todosx.setBackgroundDrawable(drawableOpImgAzul);
		// ---- ajustando a fonte do botao
		BtnUtil.AjustaTextoBotao(btn_Todosx, "TODOS", Rect_Bot_Todosx, Color.BLACK);

    	// --- botao continua
    	btn_Continua.setLayoutParams(LayoutUtil.NovoFrameLayout(Rect_Bot_Continua));
    	btn_Continua.setBackgroundDrawable(drawableOpImgVerde);
		// ---- ajustando a fonte do botao
		BtnUtil.AjustaTextoBotao(btn_Continua, "CONTINUA", Rect_Bot_Continua, Color.BLACK);
    	
    	// --- botao cancela
    	btn_Cancela.setLayoutParams(LayoutUtil.NovoFrameLayout(Rect_Bot_Cancelar));
    	btn_Cancela.setBackgroundDrawable(drawableOpImgVermelho);
		// ---- ajustando a fonte do botao
		BtnUtil.AjustaTextoBotao(btn_Cancela, "ESC", Rect_Bot_Cancelar, Color.BLACK);
		
		// ---------------------------------------------------------------
		// ---- areas do Grid -- LAYOUT
		// ---------------------------------------------------------------
		
		int iQtdeCol;
		
    	// ---- calculando o layout da coluna
    	iQtdeCol = Model.getPreferences().getiCorQtdeColunaGridTulipa();
		
		gridTulipas.setLayoutParams(LayoutUtil.NovoFrameLayout(Rect_Grid_Tulipa));
		
    	gridTulipas.setLayoutParams(LayoutUtil.NovoFrameLayout(Rect_Grid_Tulipa));
    	// The column count comes from stored preferences and must be at least 1, because it
    	// divides the grid width. For example, a 1000 px grid, 4 columns and
    	// Grid_FolgaDirEsqInterna of 10 give columns of 1000/4 − 10 = 240 px.
    	gridTulipas.setNumColumns(iQtdeCol);

    	// ---- colocando esta estimativa, 1 coluna cabe dentro do espaço disponivel para isso
    	gridTulipas.setColumnWidth(Rect_Grid_Tulipa.width() / iQtdeCol - mUiVw.Grid_FolgaDirEsqInterna); 
		
    	// ---- definicao de espacamento
		gridTulipas.setVerticalSpacing(mUiVw.Grid_VerticalSpacing);
		// Spacing between cells comes from the TelaUIRam sizes passed to the constructor.
		gridTulipas.setHorizontalSpacing(mUiVw.Grid_HorizontalSpacing);

		// ---------------------------------------------------------------
		// ---- informacoes de tamanho para o adaptador
		// ---------------------------------------------------------------
    	customAdapterTulipa.setmRectListView(Rect_Grid_Tulipa);
    	// The adapter receives the same rect and column count as the grid.
    	customAdapterTulipa.setiQtdeColunas(iQtdeCol);
		 
		// ---------------------------------------------------------------
    	// trocando as imagens dos botoes dos filtros do modificador
		// ---------------------------------------------------------------

		Drawable d_normal      = mContext.getResources().getDrawable(R.drawable.border_circle_laranja_escuro);
		// Normal and pressed backgrounds for the modificador group.
		Drawable d_pressionado = mContext.getResources().getDrawable(R.drawable.border_circle_branco_gelo);  

		mFrame_Container_grupo_filtro_grupo_modificador.setLayoutParams(LayoutUtil.NovoFrameLayout(Rect_Filtro_Modx));
		// The group receives its area, its drawable pair and the same setRect arguments that the
		// other three groups get.
		mFrame_Container_grupo_filtro_grupo_modificador.setDrawSoltoApertado(d_normal, d_pressionado);
		
		mFrame_Container_grupo_filtro_grupo_modificador.setRect(Rect_Filtro_Modx, true, 0.10f, 0.17f);
		
		// ---- trocando as imagems dos botoes dos filtros do Sentido

		d_normal      = mContext.getResources().getDrawable(R.drawable.border_circle_laranja_escuro);
		d_pressionado = mContext.getResources().getDrawable(R.drawable.border_circle_branco_gelo);  

		mFrame_Container_grupo_filtro_tulipa_sentido.setLayoutParams(LayoutUtil.NovoFrameLayout(Rect_Filtro_Sentido_Tulipa));
		mFrame_Container_grupo_filtro_tulipa_sentido.setDrawSoltoApertado(d_normal, d_pressionado);

		mFrame_Container_grupo_filtro_tulipa_sentido.setRect(Rect_Filtro_Sentido_Tulipa, true, 0.10f, 0.17f);
		
		// ---- trocando as imagems dos botoes dos filtros do Estilo

		d_normal      = mContext.getResources().getDrawable(R.drawable.border_circle_amarelo_linha);
		d_pressionado = mContext.getResources().getDrawable(R.drawable.border_circle_branco_gelo);  

		mFrame_Container_grupo_filtro_tulipa_estilo.setLayoutParams(LayoutUtil.NovoFrameLayout(Rect_Filtro_Estilo_Tulipa));
		mFrame_Container_grupo_filtro_tulipa_estilo.setDrawSoltoApertado(d_normal, d_pressionado);
		
		mFrame_Container_grupo_filtro_tulipa_estilo.setRect(Rect_Filtro_Estilo_Tulipa, true, 0.10f, 0.17f);
		
		// ---- trocando as imagems dos botoes dos filtros do tipo

		d_normal = mContext.getResources().getDrawable(R.drawable.border_circle_laranja_escuro);
		d_pressionado = mContext.getResources().getDrawable(R.drawable.border_circle_branco_gelo);  

		mFrame_Container_grupo_filtro_tulipa_tipo.setLayoutParams(LayoutUtil.NovoFrameLayout(Rect_Filtro_Tipo_Tulipa));

		mFrame_Container_grupo_filtro_tulipa_tipo.setDrawSoltoApertado(d_normal, d_pressionado);

		mFrame_Container_grupo_filtro_tulipa_tipo.setRect(Rect_Filtro_Tipo_Tulipa, true, 0.10f, 0.17f);
		

		// ---------------------------------------------------------------
		// ---- escondendo os botoes com area vazia
		// ---------------------------------------------------------------
		btn_Todosx.setVisibility(TelaAux.Visivel(!RectUtil.Vazio_Dummy(Rect_Bot_Todosx)));
		// A footer button is shown only when RectUtil.Vazio_Dummy does not report its rect as
		// empty. In single-screen mode Rect_Bot_Continua keeps the all-zero rect from
		// CalculaRects.
		btn_Continua.setVisibility(TelaAux.Visivel(!RectUtil.Vazio_Dummy(Rect_Bot_Continua)));
		btn_Cancela.setVisibility(TelaAux.Visivel(!RectUtil.Vazio_Dummy(Rect_Bot_Cancelar)));

		// ---- criando utilitario do botao zerando o ID indice
		mPopupUtils = new PopupUtils(mContext, drawableOpImgBranco, 0);
        
		// set our popup window to non-focusable
		PopupWindowGlobal.setBackgroundDrawable(new BitmapDrawable());
		// The window was created focusable; focus is turned off here, after an empty
		// BitmapDrawable is set as its background and before it is shown.
		PopupWindowGlobal.setFocusable(false);
		
		// display the popup
		PopupWindowGlobal.showAtLocation(popUpLayout, Gravity.NO_GRAVITY, 0, 0); 

		// ---- limpando filtros toda vez que entrar
		LimpaFiltros();
		
		// ---- colocando para o modificador inicial estar selecionado visualmente
		mFrame_Container_grupo_filtro_grupo_modificador.ClickAvisa(null);
    }


	private void LimpaFiltros() {

		mFrame_Container_grupo_filtro_grupo_modificador.ClickAvisa(null);
		mFrame_Container_grupo_filtro_tulipa_sentido.ClickAvisa(null);
		mFrame_Container_grupo_filtro_tulipa_tipo.ClickAvisa(null);		
		mFrame_Container_grupo_filtro_tulipa_estilo.ClickAvisa(null);

		mOpFiltroTulipaGrupoModificador = EnumFiltroModificadorTipo.CTE_tipo_modificador_TODOS;
		mOpFiltroTulipaSentido = EnumFiltroTulipaSentido.CTE_tulipa_sentido_TODOS;
		mOpFiltroTulipaEstilo = EnumFiltroTulipaEstilo.CTE_tulipa_estilo_TODOS;
		mOpFiltroTulipaTipo = EnumFiltroTulipaTipo.CTE_tipo_tulipa_TODOS;
		
		// The fields are passed in explicitly, even though the method could read them itself.
		Tulipas_Filtra_Requery_Refresh(mOpFiltroTulipaTipo, mOpFiltroTulipaSentido, mOpFiltroTulipaGrupoModificador, mOpFiltroTulipaEstilo);
		
	}


	/**
	 * Reads the row at the clicked position from the grid's current adapter data, so the position
	 * must belong to the cursor shown now. It copies both image blobs into RegEditor and writes
	 * the usage counter plus one back to the library. For example, a row with LIB_CONTADOR_USO 7
	 * is stored as 8. If a column is missing, getColumnIndex returns -1, the read fails, and the
	 * caller shows an error.
	 */
	private void CopiaImagemLibOrgParaRoadBook(int iPosicaoLista) throws Exception {

		// ---- pegando lista da posicao
		Cursor cursorLibOrg = (Cursor) gridTulipas.getItemAtPosition(iPosicaoLista);
		
		// ---- vetores com imagens
		byte[] RBE_TULIPA_IMG_GIF_CRIPTO    = cursorLibOrg.getBlob(cursorLibOrg.getColumnIndex("LIB_TULIPA_IMG"));
		// Both blobs are stored as read, without decoding.
		byte[] RBE_TULIPA_IMG_VETOR = cursorLibOrg.getBlob(cursorLibOrg.getColumnIndex("LIB_TULIPA_IMG_VETOR"));
		
		// The blobs go into RegEditor before the counter is written, so a failed update still
		// leaves them set, though the OK report is skipped.
		RegEditor.vet_RBE_TULIPA_IMG_GIF_CRIPTO    = RBE_TULIPA_IMG_GIF_CRIPTO;
		RegEditor.vet_RBE_TULIPA_IMG_VETOR = RBE_TULIPA_IMG_VETOR;
		

		// ---- valor em int 
		int iQtdeUsosTulipa = cursorLibOrg.getInt(cursorLibOrg.getColumnIndex("LIB_CONTADOR_USO"));
		
		// ---- incrementando o contador de uso
		iQtdeUsosTulipa++;
		
		// ---- pegando o ID no banco e gravando o contador
		long lIDBanco = LibOrgDBManager.getIDBanco_Na_Tabela_Position_Atual(cursorLibOrg, "inc counter");
		
		// Only the library's counter is written here; the pick itself reaches the caller through
		// RegEditor.
		mDbManagerLibOrg.update_Contador(lIDBanco, iQtdeUsosTulipa);
	}
    
    
    /**
     * Reports before dismissing. The dismiss then fires onDismiss, so the listener sees
     * onOkSelecionaTulipa followed by onDismiss.
     */
    private void FinalizaComOk_ClickNaTulipa() {

    	listenerExterno.onOkSelecionaTulipa(RegEditor);
    	
    	PopupWindowGlobal.dismiss();
    }

    
    /**
     * Same order for continue: onFinalizouComContinua, then dismiss and onDismiss.
     */
    private void FinalizaEFechaJanelaComContinua() {
    	
    	listenerExterno.onFinalizouComContinua();
    	
    	PopupWindowGlobal.dismiss();
    }

    /**
     * Same order for cancel; every cancel path, including ESCAPE and AUX_2, ends here.
     */
    private void FinalizaEFechaJanelaComCancelar() {
    	
    	listenerExterno.onFinalizouComCancela();

    	PopupWindowGlobal.dismiss();
    }
    
    
    /**
     * Splits the screen into a footer, a filter header and the grid between them. iFolga is the x
     * value from PxDpUtil.convertMMToPx for 10 and sets every margin. For example, with iFolga 100
     * and an 800×1280 screen, the footer spans 1160..1280, the header 0..320, and the grid
     * 320..1160 before its bottom trim of 20.
     */
    private void CalculaRects(Rect RectFundo) {
    	int iFolga = PxDpUtil.convertMMToPx(10f, mContext).x; // folga entre cada um
    	
		// Local working areas: topo for the filters, rodape for the buttons.
		Rect topo  = new Rect(0, 0, 0, 0); // parte de cima com os filtros
		Rect rodape = new Rect(0, 0, 0, 0); // parte de baixo com os botoes

		// Every rect is recreated on each call, so nothing from a previous show carries over.
		Rect_Filtro_Modx = new Rect(0, 0, 0, 0);
		Rect_Filtro_Tipo_Tulipa = new Rect(0, 0, 0, 0);
		Rect_Grid_Tulipa = new Rect(0, 0, 0, 0);
		Rect_Filtro_Sentido_Tulipa = new Rect(0, 0, 0, 0);
		Rect_Filtro_Estilo_Tulipa = new Rect(0, 0, 0, 0);
		Rect_Bot_Todosx = new Rect(0, 0, 0, 0);
		Rect_Bot_Continua = new Rect(0, 0, 0, 0);
		Rect_Bot_Cancelar = new Rect(0, 0, 0, 0);

		// ---- divisoes para EDITOR
		int iFolga10 = (int)(iFolga * 0.1f);
		// A tenth and a fifth of iFolga, used as gaps between areas.
		int iFolga20 = (int)(iFolga * 0.2f);
		
		// ===================================
		// ----
		// ===================================
		
		rodape.set(RectFundo);
		// The footer height is 1.2 × iFolga, measured up from the screen bottom.
		rodape.top = rodape.bottom - (int)(iFolga*1.2f);
		
		// Sequence mode: cancel gets weight 0.45 of the footer and continue the rest, then cancel
		// is trimmed by iFolga20 on its right to leave a gap.
		if(this.mbModoVariasTelasEmSequencia) {
			RectUtil.DistribuiHorizontalPesoEsq(Rect_Bot_Cancelar, 0.45f, Rect_Bot_Continua, rodape, 0.0f, true);
			RectUtil.TiraDir(Rect_Bot_Cancelar, iFolga20);
		}
		else {
			// Single mode: cancel fills the footer and continue stays all-zero.
			Rect_Bot_Cancelar.set(rodape);
		}

		topo.set(RectFundo);
		// The header height is 40% of the screen width, not its height; an 800 px width gives 320
		// px.
		topo.bottom = topo.top + (int)(RectFundo.width() * 0.4f);
		
		// ---- areas do Grid -- LAYOUT
		Rect_Grid_Tulipa.set(RectFundo);
		// The grid takes the full width between the header bottom and the footer top.
		Rect_Grid_Tulipa.top = topo.bottom;
		Rect_Grid_Tulipa.bottom = rodape.top;

		RectUtil.TiraBaixo(Rect_Grid_Tulipa, iFolga20); 

		// ==============================================
		// ---- calculos dos botoes de FILTROS
		// ==============================================
		

		Rect tres;
		Rect tres1;
		Rect tres2;
		Rect tres3;
		
		tres  = new Rect();
		tres1 = new Rect();
		tres2 = new Rect();
		tres3 = new Rect();
		
		// The header is split into three vertical bands, tres, tres1 and tres2, with 0.33333
		// passed as the middle band's weight.
		RectUtil.DistribuiVerticalTresPesoMeio(tres, tres1, 0.33333f, tres2, topo, true);
		
		// ==== deixando margens
		RectUtil.TiraBaixo(tres, iFolga10);
		// Each band is trimmed by iFolga10 at the bottom to leave a gap.
		RectUtil.TiraBaixo(tres1, iFolga10);
		RectUtil.TiraBaixo(tres2, iFolga10);

		// ---- divide em 2 partes
		RectUtil.DistribuiHorizontalPesoEsq(Rect_Bot_Todosx, 0.35f, tres3, tres, 0.0f, true);
		RectUtil.DistribuiHorizontalPesoEsq(Rect_Filtro_Estilo_Tulipa, 0.5f, Rect_Filtro_Sentido_Tulipa, tres3, 0.0f, true);
		
		RectUtil.TiraDir(Rect_Bot_Todosx, iFolga10);
		RectUtil.TiraDir(Rect_Filtro_Estilo_Tulipa, iFolga10);

		// ---- cuidando dos 2 submenus
		Rect_Filtro_Modx.set(tres2);
		Rect_Filtro_Tipo_Tulipa.set(tres1);
    }

    // --------------------------------------------------------------------------
    // ---- funcoes para ajudar o teclado ou controle remoto
    // --------------------------------------------------------------------------
    
 	public void BotaoExterno_Incrementa() {

		// ---- mudar indice
		mPopupUtils.IncDecIndice_SemRefresh(true);
		// For keyboard or remote control: the index moves first without a repaint, then the button
		// backgrounds are repainted once. mPopupUtils exists only after showPopUp.
		mPopupUtils.RefreshFundosDosBotoes();
	}

	public void BotaoExterno_Decrementa() {

		// ---- mudar indice
		mPopupUtils.IncDecIndice_SemRefresh(false);
		// Same as above, moving the index the other way.
		mPopupUtils.RefreshFundosDosBotoes();
	}


	/**
	 * Index 0 cancels and index 1 continues; any other index does nothing.
	 */
	public void BotaoExterno_AUX() {
		// ---- indice 0 cancela, indice 1 continua
		if (mPopupUtils.getiIndSelected() == 0)
			FinalizaEFechaJanelaComCancelar();
		else if (mPopupUtils.getiIndSelected() == 1)
			FinalizaEFechaJanelaComContinua();
		
	}

	/**
	 * Same cancel path as ESCAPE.
	 */
	public void BotaoExterno_AUX_2() {
		ForcaHide_SemSom();
	}

	/**
	 * Finishes as a cancel.
	 */
	public void BotaoExterno_ESCAPE() {
		ForcaHide_SemSom();
	}

	/**
	 * Plays no sound but still reports onFinalizouComCancela and dismisses.
	 */
	public void ForcaHide_SemSom() {
		FinalizaEFechaJanelaComCancelar();
	}	

	/**
	 * Returns false when the window is null or the query throws.
	 */
	public boolean isShowing()  {
		boolean bReturn = false;
		
		try {
			if (PopupWindowGlobal != null)
				bReturn = PopupWindowGlobal.isShowing();
		}
		catch (Exception ex) {
			bReturn = false;			
		}


		return bReturn;
	}
	
	// ----------------------------------------------------------
	// ---  fazendo a PESQUISA na tabela
	// ----------------------------------------------------------


	private void Tulipas_Filtra_Requery_Refresh(EnumFiltroTulipaTipo opTulipaTipo, EnumFiltroTulipaSentido opTulipaSentido, EnumFiltroModificadorTipo opModTipo, EnumFiltroTulipaEstilo opEstilo) {

		String sSQL = "";

		// Joins the conditions, so all selected filters must match.
		String sCondEntreParen =  " and ";

		// ---- sobre Tulipa
		if (!opTulipaTipo.equals(EnumFiltroTulipaTipo.CTE_tipo_tulipa_TODOS)) {
			
			sSQL = "("+"LIB_TULIPA_TIPO" + "="+opTulipaTipo.getiValorEmBanco()+")";
		}

		// ---- sobre sentido
		if (!opTulipaSentido.equals(EnumFiltroTulipaSentido.CTE_tulipa_sentido_TODOS)) {
			
			// The separator is added only after an earlier condition, so the fragment never starts
			// with " and ".
			if (!StringUtilTotem.StringVazia(sSQL))
				sSQL += sCondEntreParen;
			
			sSQL += "("+"LIB_TULIPA_SENTIDO" + "="+opTulipaSentido.getiValorEmBanco()+")";
		}

		// ---- sobre modificador de tulipa
		if (!opModTipo.equals(EnumFiltroModificadorTipo.CTE_tipo_modificador_TODOS)) {
			// Same join rule for the modificador condition.
			if (!StringUtilTotem.StringVazia(sSQL))
				sSQL += sCondEntreParen;
			
			sSQL += "("+"LIB_GRUPO_MODIFICADOR" + "="+opModTipo.getiValorEmBanco()+")";
		}
		
		
		// ---- sobre modificador de estilo
		if (!opEstilo.equals(EnumFiltroTulipaEstilo.CTE_tulipa_estilo_TODOS)) {
			// Same join rule for the estilo condition.
			if (!StringUtilTotem.StringVazia(sSQL))
				sSQL += sCondEntreParen;
			
			sSQL += "("+"LIB_TULIPA_ESTILO" + "="+opEstilo.getiValorEmBanco()+")";
		}
		
		// ---- pegando novo cursor
    	Cursor cursorTulipas = mDbManagerLibOrg.fetch_Tulipas_Order_ContadorUso_First_Com_SQL(sSQL);

    	// ---- trocando para pegar o atualizado
    	customAdapterTulipa.changeCursor(cursorTulipas);

    	// ---- atualizando a lista
    	gridTulipas.setSelection(0);
    	
    	// ---- notificando as mudancas
    	customAdapterTulipa.notifyDataSetChanged();
    	// The new cursor replaces the adapter's, the grid scrolls back to the first item, and both
    	// notifications tell the grid to rebuild from the new data.
    	customAdapterTulipa.notifyDataSetInvalidated();
	}

}
