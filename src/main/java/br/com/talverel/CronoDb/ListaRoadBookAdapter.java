/*
 * Builds the row views of a list of road-book references. A layered cell layout is inflated once
 * and its subviews are cached in a ViewHolder. On every bind, getViewLocal loads the reference
 * bitmap and an optional free-hand overlay, then computes nested rectangles for the cell, frame,
 * border and usable area. It maps layout rectangles from bitmap space to view space and sets the
 * size, colour and visibility of each overlay layer from the controller state, the preferences and
 * the row's position relative to the current reference. The Refresh helpers read rectangles and
 * scratch records held in adapter fields, so they depend on CalculaRects_Novo and then
 * CalculaRects_Padrao_No_Bmp having just run for the same row. Width, margins and highlighted
 * positions come from the public setters; until those are called, rows use 300 px and -1.
 */
package br.com.talverel.CronoDb;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.talverel.VwCustom.Pbf;
import br.com.talverel.VwCustom.Pvm;
import br.com.talverel.VwCustom.RetanguloComFuroView;
import br.com.talverel.VwCustom.TRegPbf;
import br.com.talverel.VwTotLib.DrawUtils;
import br.com.talverel.VwTotLib.TRegBordaCfg;
import br.com.talverel.VwTotLib.TRegProgBarCfg;
import br.com.talverel.VwTotLib.TelaAux;
import br.com.talverel.VwTotLib.Vpb;
import br.com.talverel.VwTotLib.Vtf;
import br.com.talverel.activityTelas.MainActivity;
import br.com.talverel.appTotemBase.calculos.Busca;
import br.com.talverel.appTotemBase.constante.BmpCtes;
import br.com.talverel.appTotemBase.inifile.Model;
import br.com.talverel.cteIniFile.EnumCorMarcadaOnde;
import br.com.talverel.cteIniFile.EnumCorQuaisRefsCorMarcada;
import br.com.talverel.cteIniFile.EnumIconeVozDirecao;
import br.com.talverel.cteIniFile.EnumMarkAutoDL;
import br.com.talverel.cteIniFile.EnumMarkRefCurta;
import br.com.talverel.cteIniFile.EnumModoMarcacaoOpacidade;
import br.com.talverel.editorrotinas.EditorUtils;
import br.com.talverel.libBotaoSlice.BtnUtil;
import br.com.talverel.liberoad.EnumGrupoDeArquivo;
import br.com.talverel.liberoad.EnumModeloArquivo;
import br.com.talverel.liberoad.EnumTipoLaco;
import br.com.talverel.liberoad.LibERoadFacade;
import br.com.talverel.liberoad.TRegRef;
import br.com.talverel.liberoad.UnitRegDefLayout;
import br.com.talverel.libgps.R;
import br.com.talverel.packUtilsTotem.ColorUtilsTotem;
import br.com.talverel.packUtilsTotem.PxDpUtil;
import br.com.talverel.pakLayout.LayoutUtil;
import br.com.talverel.pakLayout.RectUtil;
import br.com.talverel.roadBook.ArqMrkPaint.ArqPaint;
import br.com.talverel.roadBook.ArqMrkVoz.ArqVoz;
import br.com.talverel.roadBook.ArqMrkVoz.SomRefDir;
import br.com.talverel.roadBook.ArqMrkVoz.TRegMarcacaoManual;
import br.com.talverel.roadBook.AspectUtils;
import br.com.talverel.roadBook.Control.EnumRefPosicao;
import br.com.talverel.roadBook.Control.RoadBookController;
import br.com.talverel.roadBook.EnumRBEstado;
import br.com.talverel.roadBook.bmp.BmpRefUtil;
import br.com.talverel.roadBook.bmp.EnumErroBmpRB;
import br.com.talverel.roadBook.bmp.TRegBmp;
import br.com.talverel.roadBook.bmp.TopoUtils;
import br.com.talverel.roadBook.bufferBmpNew.BmpCreatorAux;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Adapter over TRegRef items, but each bind reads the reference through
 * LibERoadFacade.getRegRef(position), not through getItem, and also writes computed widths, rects
 * and the progress view back into that reference.
 */
public class ListaRoadBookAdapter extends ArrayAdapter<TRegRef>
{
	// Alfa aplicado nas cores desenhadas por cima da referencia em arquivos NBP
	private static final int CTE_ALHA_NBP = 30;
	private static final boolean CTE_DEBUG_FORCA_COR = false;
	private static final boolean CTE_DEBUG_MOSTRA_TEXT = false;

	/**
	 * One progress-bar configuration is shared by every row's Vpb. getViewLocal re-reads the
	 * active element colour from the preferences before each setParametersX, so a colour change
	 * shows on the next bind without calling SetPosConfig again.
	 */
	private TRegProgBarCfg RegProgBarCfg;

	private int iCorFundoMoldura_Tmp;
	private int iCorFundoTulipa_Tmp;
	private int iCorFundoUtilRef_Tmp;

	/**
	 * Vertical gap in px added below a reference that has a bottom divider line. It is converted
	 * from a preference stored in tenths of a millimetre.
	 */
	private int miFolgaEntreRefs;
	/**
	 * Position class of the row currently being bound, relative to iItemPosition_Obj_Da_Vez.
	 * getViewLocal sets it and RefreshRB_GrupoParcialBaixa reads it later in the same bind, so it
	 * is meaningful only inside one getViewLocal call.
	 */
	private EnumRefPosicao opRefPosicao;

	/**
	 * Scratch line specs: a lower solid line and an upper dashed line. They are adapter-wide, not
	 * per row, and are overwritten before each SetParameters call by the editor border and by the
	 * floating border.
	 */
	TRegPbf RegPbfBaixoTmp = new TRegPbf();
	TRegPbf RegPbfCimaTmp = new TRegPbf();

	// Largura px das celulas da ListView
	private int miLarguraPixel = 300;

	/**
	 * Total lateral margins in px (both sides together) for past rows, future rows and the
	 * EstouAqui states. They are derived from the cell width in setMiLarguraPixel_UpdateMargensx
	 * and stay 0 until that is called.
	 */
	private int miFolgaLateralMargemTotalPx_Passada = 0;
	private int miFolgaLateralMargemTotalPx_Futura = 0;
	private int miFolgaLateralMargemTotalPx_ModoEstouAqui = 0;

	/**
	 * Row positions singled out for special drawing; -1 means no row.
	 */
	private int iItemPosition_SelectedTotem = -1;
	/**
	 * Current reference. Rows with a lower or higher position count as past or future, which
	 * chooses their side margins and the gaps in the short-loop marking.
	 */
	private int iItemPosition_Obj_Da_Vez = -1;
	/**
	 * The row at this position shows imgTransicao over its EstouAqui rectangle.
	 */
	private int iItemPosition_Em_Transicao = -1;
	/**
	 * The row at this position shows the red auto-lap rounded border over its tulipa.
	 */
	private int iItemPosition_Borda_Auto_Lap = -1;
	/**
	 * While this is not -1 in MARCACAO_SELECAO_VOZ, this row gets the dashed editor border and the
	 * other rows may be dimmed.
	 */
	private int iItemPosition_MarcacaoEditorAberto = -1;

	/**
	 * 1.2 mm in px, subtracted from miLarguraPixel, so every row is drawn this much narrower than
	 * the stored cell width.
	 */
	private int iFolgaScroll = 0;
	/**
	 * Thickness of the black border between frame and bitmap: 0.4 mm, but never below 2 px.
	 */
	private int iEspessuraLinha = 0;
	/**
	 * Thickness of the outer frame: 0.7 mm. SetPosConfig sets it, so it follows a later call to
	 * that method.
	 */
	private int iEspessuraForaLinha_Eh_Moldura = 0;

	/**
	 * Rectangles in reference-bitmap pixels. RefBmpComMsgTopo holds the whole bitmap size.
	 * RefBmpUtil starts equal to it on each bind and then loses the top offset in
	 * CalculaRects_Padrao_No_Bmp.
	 */
	Rect RectDelhi_RefBmpUtil = new Rect(0, 0, 0, 0);
	Rect RectDelhi_RefBmpComMsgTopo = new Rect(0, 0, 0, 0);
	/**
	 * Debug text area: the left/right of RectDroid_EstouAqui over the top quarter of the usable
	 * area; e.g. usable height 200 gives a 50 px band.
	 */
	Rect RectRBE_Debug = new Rect(0, 0, 0, 0);

	/**
	 * Progress-bar rectangle in view pixels. CalculaRects_Padrao_No_Bmp replaces the object on
	 * each successful mapping, so it holds the last row mapped.
	 */
	Rect RectDroid_Progress = new Rect(0, 0, 0, 0);
	/**
	 * Square corner areas at the bottom of the last mapped tulipa. The DL/NT and AFER marks and
	 * the voice and fixed-colour icons all read these shared fields.
	 */
	Rect RectTulipa_CantoDireitoBaixo = new Rect(0, 0, 0, 0);
	Rect RectTulipa_CantoEsquerdoBaixo = new Rect(0, 0, 0, 0);
	Rect RectIconeVoz_MargemDireita = new Rect(0, 0, 0, 0);
	Rect RectDroid_RefBmpUtil = new Rect(0, 0, 0, 0);
	Rect RectDroid_RefBmpComMsgTopo = new Rect(0, 0, 0, 0);

	/**
	 * The listeners are attached once per inflated cell. The views carry the row position in their
	 * tag, so a listener can tell which reference was tapped.
	 */
	private final View.OnClickListener ClickListener_EstouAqui_MAIS_Apontador_ClickCurto;
	private final View.OnLongClickListener ClickListener_EstouAqui_MAIS_Apontador_Longo;
	private final View.OnClickListener ClickListener_AfereAqui_ClickCurto;

	private final BmpCtes mBmpCtes;
	private final RoadBookController roadBookController;
	/**
	 * Called back only for the row at the controller's current navigation index, with the icon
	 * refresh and the isolated-tulipa colour.
	 */
	private final OnListaRoadBookAdapterListener listenerExterno;
	private final Context mContext;

	int iPx10mm;

	/**
	 * One red rounded-border drawable with three times the editor's default line thickness. It is
	 * built once and applied to whichever row equals iItemPosition_Borda_Auto_Lap.
	 */
	private Drawable drawBordaAutoLap;


	/**
	 * Converts the fixed millimetre sizes to px (only the x component of each converted point is
	 * used) and builds the auto-lap drawable. SetPosConfig runs last because it reads mContext
	 * through getResources, and mContext must already be assigned.
	 */
	public ListaRoadBookAdapter(Context context,
								ArrayList<TRegRef> objects,
								final TRegBordaCfg RegBordaCfg,
								final BmpCtes myBmpCtes,
								RoadBookController roadBookController,
								final View.OnClickListener ItemDestaque_Botao_Delhi,
								final View.OnLongClickListener ItemDestaque_Botao_Delhi_apontador_Longo,
								final View.OnClickListener ItemReferencia_AfereAqui_ClickCurto,
								OnListaRoadBookAdapterListener listenerExterno)
	{
		// Resource id 0 is passed because getViewLocal inflates its own layout and never uses the
		// ArrayAdapter default row.
		super(context, 0, objects);

		ClickListener_EstouAqui_MAIS_Apontador_ClickCurto = ItemDestaque_Botao_Delhi;
		ClickListener_EstouAqui_MAIS_Apontador_Longo = ItemDestaque_Botao_Delhi_apontador_Longo;
		ClickListener_AfereAqui_ClickCurto = ItemReferencia_AfereAqui_ClickCurto;

		mBmpCtes = myBmpCtes;

		this.roadBookController = roadBookController;
		this.listenerExterno = listenerExterno;

		mContext = context;

		iFolgaScroll = PxDpUtil.convertMMToPx(1.2F, context).x;

		iPx10mm = PxDpUtil.convertMMToPx(10.0F, context).x;

		iEspessuraLinha = PxDpUtil.convertMMToPx(0.4F, context).x;
		// Floors the line at 2 px; e.g. if 0.4 mm converts to 1 px on a low-density screen, 2 px
		// is used.
		iEspessuraLinha = Math.max(2, iEspessuraLinha);

		TRegBordaCfg RegRoundRectX = new TRegBordaCfg();

		RegRoundRectX.setiCor_FundoShape(Color.TRANSPARENT);
		RegRoundRectX.setiCor_BordaShape(Color.RED);
		RegRoundRectX.setiShapeLineEspessuraPx(EditorUtils.RegRoundRect_Default.getiShapeLineEspessuraPx() * 3);

		// The drawable is made transparent inside, so only the red border covers the tulipa.
		drawBordaAutoLap = DrawUtils.RectRoundCorner(RegRoundRectX);

		SetPosConfig(context);
	}


	/**
	 * Re-reads the preference-dependent sizes and colours: frame thickness, gap between references
	 * and progress-bar colours. It is public so it can be called again. Rows pick up the new
	 * values on their next bind, and a cell's Vpb gets the rebuilt configuration then too.
	 */
	public void SetPosConfig(Context context)
	{
		iEspessuraForaLinha_Eh_Moldura = PxDpUtil.convertMMToPx(0.7F, context).x;

		RegProgBarCfg = new TRegProgBarCfg();
		RegProgBarCfg.setiCorFundoShape(mContext.getResources().getColor(R.color.preto));
		RegProgBarCfg.setiCorFundoLinhaBorda(mContext.getResources().getColor(R.color.preto));

		RegProgBarCfg.setiCorElementoShape_Off(mContext.getResources().getColor(R.color.cinza_bem_escuro));
		RegProgBarCfg.setiCorElementoLinhaBorda_Off(mContext.getResources().getColor(R.color.cinza_medio));

		RegProgBarCfg.setiCorElementoShape_Ativado(Model.getPreferences().getiCorProgBarKmRegressivox());

		// The stored value is millimetres times ten; e.g. 25 becomes 2.5 mm before the conversion
		// to px.
		miFolgaEntreRefs = PxDpUtil.convertMMToPx(Model.getPreferences().getiDistaEntreGruposBaixoKm_x10_MMx() / 10.0F, mContext).x;

		RegProgBarCfg.setiCorElementoLinhaBorda_Ativado(mContext.getResources().getColor(R.color.cinza_medio));

		// Ten elements with no spacing and no border, each drawn with a 1 dp line.
		RegProgBarCfg.setiMetadeFolgaEntreElementosPx(0);

		RegProgBarCfg.setiEspessuraLinhaBordaFundoPx(0);

		RegProgBarCfg.setiEspessuraLinhasPx((int) PxDpUtil.convertDpToPixel(1.0F, mContext));
		RegProgBarCfg.setiQtdePalitos(10);
	}


	/**
	 * Wraps getViewLocal and turns any Exception thrown while binding into a null return instead
	 * of letting it reach the list.
	 */
	@Override
	public View getView(int mPosition, View mConvertView, ViewGroup parent)
	{
		View mView;

		try
		{
			Calendar.getInstance().getTimeInMillis();

			mView = getViewLocal(mPosition, mConvertView, parent);

			Calendar.getInstance().getTimeInMillis();
		} catch (Exception e)
		{
			mView = null;
		}

		return mView;
	}


	/**
	 * Binds one row. First it gets or creates the holder and loads the bitmaps. Then it picks the
	 * margin and gap, computes the nested and mapped rectangles, runs the Refresh helpers that
	 * depend on those rectangles, and finally sizes and shows the fixed layers for the controller
	 * state. It returns null until MainActivity reports that onCreate has finished.
	 */
	public View getViewLocal(int position, View convertView, ViewGroup parent)
	{
		if (!MainActivity.bOnCreateFinalizado)
		{
			return null;
		}

		ViewHolder var_celula;

		View rowView = convertView;

		// reuse views
		if (rowView == null)
		{
			// Inflates with the parent for correct layout params, but without attaching, as an
			// adapter row must.
			LayoutInflater inflater = LayoutInflater.from(getContext());
			rowView = inflater.inflate(br.com.talverel.appTotemBase.R.layout.referencia_para_listview, parent, false);

			var_celula = new ViewHolder();

			var_celula.view_0_Folga_Entre_Ref = rowView.findViewById(br.com.talverel.appTotemBase.R.id.idRef_0_folga_entre_ref);

			var_celula.view_1_FundoRefTotal_Eh_Moldura = rowView.findViewById(br.com.talverel.appTotemBase.R.id.idRef_1_list_ViewFundoTotal_eh_moldura);

			var_celula.view_1_FundoRefTotal_Eh_Moldura.post(new Runnable()
			{
				@Override
				public void run()
				{
				}
			});

			var_celula.view_2_FundoRefCompleta_Eh_Borda = rowView.findViewById(br.com.talverel.appTotemBase.R.id.idRef_2_list_ViewRefCompleta_Eh_Borda);

			var_celula.view_3_FundoRefUtil_POR_BAIXO_TOTEM = rowView.findViewById(br.com.talverel.appTotemBase.R.id.idRef_3_list_ViewFundoRefUtil_POR_BAIXO_TOTEM);
			var_celula.view_4_FundoRefInteira_OndeEstou_Ponteiro_POR_BAIXO_TOTEM = rowView.findViewById(br.com.talverel.appTotemBase.R.id.idRef_4_list_ViewFundoRefInteira_OndeEstou_Ponteiro_POR_BAIXO_TOTEM);
			var_celula.view_5_FundoCorDirecaoAlerta_POR_BAIXO_TOTEM = rowView.findViewById(br.com.talverel.appTotemBase.R.id.idRef_5_list_ViewFundoCorDirecaoAlerta_POR_BAIXO_TOTEM);
			var_celula.view_5A_FundoTulipa = rowView.findViewById(br.com.talverel.appTotemBase.R.id.idRef_5A_list_ViewFundoTulipa_POR_BAIXO_TOTEM);
			// The casts to Pvm, Vtf, Vpb, RetanguloComFuroView and Pbf must match the view types
			// declared in the row layout, or inflation of a new cell throws ClassCastException.
			var_celula.view_6_MarcacaLacoRefCurta_POR_BAIXO_TOTEM = (Pvm) rowView.findViewById(br.com.talverel.appTotemBase.R.id.idRef_6_list_view_laco_ref_curta_POR_BAIXO_TOTEM);

			var_celula.mText_7_Mark_DL_NT_POR_BAIXO_TOTEM = (Vtf) rowView.findViewById(br.com.talverel.appTotemBase.R.id.idRef_7_list_mText_Mark_NT_DL_POR_BAIXO_TOTEM);

			var_celula.mText_8_Mark_Afer = (Vtf) rowView.findViewById(br.com.talverel.appTotemBase.R.id.idRef_8_list_mText_Mark_Ref_Afer);

			var_celula.img_9_BmpReferencia = (ImageView) rowView.findViewById(br.com.talverel.appTotemBase.R.id.idRef_9_list_img_referencia);
			var_celula.mText_RBE_Debug = (TextView) rowView.findViewById(br.com.talverel.appTotemBase.R.id.idRef_list_Text_Debug);
			// Made visible at creation; RefreshRB_GrupoParcialBaixa hides it again on every bind.
			var_celula.mText_RBE_Debug.setVisibility(View.VISIBLE);

			var_celula.vwMaoLivre_Fundo_Borda = (RetanguloComFuroView) rowView.findViewById(br.com.talverel.appTotemBase.R.id.idRef_list_mao_livre_sombra_editor2d);

			var_celula.vwBordaTracejadaModoMarcacaox = (Pbf) rowView.findViewById(br.com.talverel.appTotemBase.R.id.idRef_borda_modo_marcacao);

			var_celula.vwReferenciaNaoMarkOpaca = rowView.findViewById(br.com.talverel.appTotemBase.R.id.idRef_list_ViewRefForaDaMarcacaoOpaca);

			var_celula.viewFundoRefUtil_POR_CIMA_NBP = rowView.findViewById(br.com.talverel.appTotemBase.R.id.idRef_list_ViewFundoRefUtil_POR_CIMA_NBP);
			var_celula.viewFundoRefInteira_OndeEstou_Ponteiro_POR_CIMA_NBP = rowView.findViewById(br.com.talverel.appTotemBase.R.id.idRef_list_ViewFundoRefInteira_OndeEstou_Ponteiro_POR_CIMA_NBP);

			var_celula.imgBmpMaoLivrePaint = (ImageView) rowView.findViewById(br.com.talverel.appTotemBase.R.id.idRef_list_img_marcacao_paint);

			var_celula.mImgBordaAutoLap = (ImageView) rowView.findViewById(br.com.talverel.appTotemBase.R.id.idRef_list_img_borda_auto_lap);

			var_celula.imgTransicao = (ImageView) rowView.findViewById(br.com.talverel.appTotemBase.R.id.idRef_list_alerta_ref_pendentex);

			var_celula.mText_Mark_DL_NT_POR_CIMA_NBP = (Vtf) rowView.findViewById(br.com.talverel.appTotemBase.R.id.idRef_list_mText_Mark_NT_DL_POR_CIMA_NBP);

			var_celula.mText_BtnSeletorEstouAquix = (Vtf) rowView.findViewById(br.com.talverel.appTotemBase.R.id.idRef_mText_btn_seletor_ref);
			var_celula.mText_BtnAfereAqui = (Vtf) rowView.findViewById(br.com.talverel.appTotemBase.R.id.idRef_mText_btn_afere_aqui);
			var_celula.mText_AfereInicio = (Vtf) rowView.findViewById(br.com.talverel.appTotemBase.R.id.idRef_mText_btn_afere_inicio);

			var_celula.vwMarcacaLacoRefCurta_POR_CIMA_NBP = (Pvm) rowView.findViewById(br.com.talverel.appTotemBase.R.id.idRef_list_view_laco_ref_curta_POR_CIMA_NBP);
			var_celula.vwBordaFlutuante = (Pbf) rowView.findViewById(br.com.talverel.appTotemBase.R.id.idRef_borda_flutuante);
			var_celula.imgIconeVozx = (ImageView) rowView.findViewById(br.com.talverel.appTotemBase.R.id.idRef_list_img_ico_voz_direcao);
			var_celula.imgIconeCorFixa = (ImageView) rowView.findViewById(br.com.talverel.appTotemBase.R.id.idRef_list_img_ico_cor_fixa);

			// -------------- Progress Bar distância
			var_celula.mVwProgress = (Vpb) rowView.findViewById(br.com.talverel.appTotemBase.R.id.idRef_list_viewProgressBar);
			// Applied once here for the new cell; every bind applies the configuration again.
			var_celula.mVwProgress.setParametersX(RegProgBarCfg);

			// Starts hidden. getViewLocal only ever hides this view; it never sets it VISIBLE.
			var_celula.mVwProgress.setVisibility(View.GONE);

			var_celula.mText_BtnSeletorEstouAquix.setOnClickListener(ClickListener_EstouAqui_MAIS_Apontador_ClickCurto);
			var_celula.mText_BtnSeletorEstouAquix.setOnLongClickListener(ClickListener_EstouAqui_MAIS_Apontador_Longo);
			// The tag holds the position at inflation. RefreshRB_Apontador_EstouAqui_e_AFERE_AQUI
			// rewrites it with the bound position whenever it shows the button.
			var_celula.mText_BtnSeletorEstouAquix.setTag(position);

			var_celula.mText_BtnAfereAqui.setOnClickListener(ClickListener_AfereAqui_ClickCurto);
			var_celula.mText_BtnAfereAqui.setTag(position);

			// Stores the holder on the row so a recycled convertView skips the findViewById
			// lookups.
			rowView.setTag(var_celula);

		} else
		{
			var_celula = (ViewHolder) rowView.getTag();
		}

		// For most colour layers this chooses between a layer under the bitmap (POR_BAIXO) and a
		// layer above it (POR_CIMA), whose fill gets alpha CTE_ALHA_NBP.
		final boolean isNBP = LibERoadFacade.isNBP();

		TRegBmp RegBmpDaVez = null;

		try
		{
			Calendar.getInstance().getTimeInMillis();

			// LeBmp_Ref_e_Bmp_MaoLivre catches its own exceptions and returns a record holding the
			// logo bitmap plus an error code when reading fails.
			RegBmpDaVez = LeBmp_Ref_e_Bmp_MaoLivre(position, isNBP);

			Calendar.getInstance().getTimeInMillis();
		} catch (Exception e)
		{
		}

		// Proporcao altura versus largura da referencia
		double AlturaRef_vs_LarguraRef = 0.5d;

		// Height over width of the bitmap; e.g. a 800×600 bitmap gives 0.75. Without a bitmap the
		// 0.5 default stays.
		if (RegBmpDaVez.getBmpRef() != null)
			AlturaRef_vs_LarguraRef = RegBmpDaVez.getBmpRef().getHeight() * 1.0d / RegBmpDaVez.getBmpRef().getWidth();

		// The full bitmap size goes into the bitmap-space rect, and the usable copy is reset from
		// it, so the top trim done later never accumulates across rows.
		RectDelhi_RefBmpComMsgTopo.set(0, 0, RegBmpDaVez.getBmpRef().getWidth(), RegBmpDaVez.getBmpRef().getHeight());
		RectDelhi_RefBmpUtil.set(RectDelhi_RefBmpComMsgTopo);

		Bitmap RefBmpTulipaHightLight = null;

		// Only the row at the current navigation index crops its tulipa. The crop later goes out
		// through onRefreshFundoTulipaIsolada.
		if (position == roadBookController.getIndiceRefAtual_NAVEGACAO_TRATA_TRANSICAO())
		{
			try
			{
				RefBmpTulipaHightLight = ExtraiTulipaIsolada(RegBmpDaVez.getBmpRef());
			} catch (Throwable e)
			{
				// Catches Throwable, so an Error such as OutOfMemoryError from the crop, which
				// ExtraiTulipaIsolada does not catch, also falls back to the logo.
				RefBmpTulipaHightLight = mBmpCtes.getBmpLogoTotemGPSTiming();
			}
		}

		opRefPosicao = AdapterUtils.getOpRefPosicaoPosVsIndDaVez(position, iItemPosition_Obj_Da_Vez);

		int miFolgaLateralMargemTotalPx = 0;

		// Past and future rows take their own margin; the current row and any other class keep 0.
		switch (opRefPosicao)
		{
		case CTE_REF_DA_PASSADA:
			miFolgaLateralMargemTotalPx = miFolgaLateralMargemTotalPx_Passada;
			break;
		case CTE_REF_DA_FUTURA:
			miFolgaLateralMargemTotalPx = miFolgaLateralMargemTotalPx_Futura;
			break;
		default:
			break;
		}

		// The state overrides the position margin. In both EstouAqui states every row uses the
		// EstouAqui margin; in the aferir and voice-marking states no row has a margin.
		switch (roadBookController.getOpRBEstadoAtual())
		{
		case REF_PONTEIRO_BOTOEIRA:
		case REF_ONDE_ESTOU:
			miFolgaLateralMargemTotalPx = miFolgaLateralMargemTotalPx_ModoEstouAqui;
			break;
		case AFERIR_BOTOES_TODAS_REFS:
		case AFERIR_PONTEIRO_BOTOEIRA:
		case MARCACAO_SELECAO_VOZ:
			miFolgaLateralMargemTotalPx = 0;
			break;
		default:
			break;
		}

		int miFolgaEntreRefs_tmp;

		// A gap below the row only exists when the reference has a bottom divider and the state is
		// NAVEGACAO, MOVE_MANUAL or MARCACAO_SELECAO_VOZ; otherwise the gap is 0 and the gap rect
		// stays empty.
		if (LibERoadFacade.getRegRef(position).isbMarkTemLinhaDivisoriaBottom())
		{
			switch (roadBookController.getOpRBEstadoAtual())
			{
			case NAVEGACAO:
			case MOVE_MANUAL:
			case MARCACAO_SELECAO_VOZ:
				miFolgaEntreRefs_tmp = miFolgaEntreRefs;
				break;
			default:
				miFolgaEntreRefs_tmp = 0;
				break;
			}
		} else
		{
			miFolgaEntreRefs_tmp = 0;
		}

		// Must run before CalculaRects_Padrao_No_Bmp, which starts from Rect_D_ViewFundoRefUtil
		// computed here.
		CalculaRects_Novo(miFolgaLateralMargemTotalPx, AlturaRef_vs_LarguraRef, var_celula);

		RectRBE_Debug.set(var_celula.RectDroid_EstouAqui);
		RectRBE_Debug.top = var_celula.Rect_D_ViewFundoRefUtil.top;
		RectRBE_Debug.bottom = RectRBE_Debug.top + var_celula.Rect_D_ViewFundoRefUtil.height() / 4;

		// Computes the tulipa, km, EstouAqui, progress and corner rectangles and the gap
		// rectangle. Every Refresh call below reads them, so this call must come first.
		CalculaRects_Padrao_No_Bmp(RegBmpDaVez.getOpErroBmp(), miFolgaEntreRefs_tmp, RegBmpDaVez.getBmpRef(), var_celula);

		// Stores on the reference the width the bitmap really gets on screen, the cell minus
		// margin, before frame and border.
		LibERoadFacade.getRegRef(position).setiLarguraRefNoVidro(var_celula.Rect_B_ListItemDisponivelSemMargem.width());

		// Draws the D, N or F letter or fill, either under the bitmap or on the upper layer.
		RefreshRB_Marcacao_DL_NT_ANTIGO(position,
										isNBP,
										var_celula.mText_7_Mark_DL_NT_POR_BAIXO_TOTEM,
										var_celula.mText_Mark_DL_NT_POR_CIMA_NBP,
										var_celula);

		RefreshRB_Marcacao_Ref_Afer(position, var_celula.mText_8_Mark_Afer, var_celula);

		// Draws the short-loop group marking over the whole cell rectangle.
		RefreshRB_GrupoParcialBaixa(position, isNBP,
									var_celula.view_6_MarcacaLacoRefCurta_POR_BAIXO_TOTEM,
									var_celula.vwMarcacaLacoRefCurta_POR_CIMA_NBP,
									var_celula);

		RefreshRB_Icone_Voz_Direcao_E_CorFixa(position, var_celula.imgIconeVozx, var_celula.imgIconeCorFixa);

		// Sets the background colours of the usable area and the tulipa, and reports the tulipa
		// colour for the current reference.
		RefreshRB_Fundo_Referencia_Inteira_ANTIGO(position, isNBP, RefBmpTulipaHightLight, var_celula.view_5_FundoCorDirecaoAlerta_POR_BAIXO_TOTEM, var_celula.view_3_FundoRefUtil_POR_BAIXO_TOTEM, var_celula.viewFundoRefUtil_POR_CIMA_NBP);

		RefreshRB_Apontador_EstouAqui_e_AFERE_AQUI(position, isNBP, var_celula);

		// RectDroid_Progress is an adapter field, so it is read right after this row's mapping,
		// before another bind can replace it.
		var_celula.mVwProgress.setLayoutParams(LayoutUtil.NovoFrameLayout(RectDroid_Progress));

		RegProgBarCfg.setiCorElementoShape_Ativado(Model.getPreferences().getiCorProgBarKmRegressivox());
		var_celula.mVwProgress.setParametersX(RegProgBarCfg);

		// Outside NAVEGACAO the progress bar is hidden; inside NAVEGACAO its visibility is left as
		// it was.
		if (!roadBookController.getOpRBEstadoAtual().equals(EnumRBEstado.NAVEGACAO))
			var_celula.mVwProgress.setVisibility(View.GONE);

		// Registers this cell's progress view with the reference. Since cells are recycled, the
		// same Vpb may be registered with several references over time.
		LibERoadFacade.getRegRef(position).setProgBarView(var_celula.mVwProgress);

		if (position == iItemPosition_Borda_Auto_Lap)
		{
			var_celula.mImgBordaAutoLap.setLayoutParams(LayoutUtil.NovoFrameLayout(var_celula.RectDroid_Tulipa));
			var_celula.mImgBordaAutoLap.setVisibility(View.VISIBLE);
			var_celula.mImgBordaAutoLap.setBackgroundDrawable(drawBordaAutoLap);
		} else
			var_celula.mImgBordaAutoLap.setVisibility(View.GONE);

		// Sizes the layers: B for the frame, C for the black border, D for the bitmap, the paint
		// overlay and the colour layers, A for whole-cell overlays, and the gap view below A.
		var_celula.view_1_FundoRefTotal_Eh_Moldura.setLayoutParams(LayoutUtil.NovoFrameLayout(var_celula.Rect_B_ListItemDisponivelSemMargem));
		var_celula.view_2_FundoRefCompleta_Eh_Borda.setLayoutParams(LayoutUtil.NovoFrameLayout(var_celula.Rect_C_view_2_FundoRefCompleta_Eh_Borda));

		var_celula.view_3_FundoRefUtil_POR_BAIXO_TOTEM.setLayoutParams(LayoutUtil.NovoFrameLayout(var_celula.Rect_D_ViewFundoRefUtil));
		var_celula.viewFundoRefUtil_POR_CIMA_NBP.setLayoutParams(LayoutUtil.NovoFrameLayout(var_celula.Rect_D_ViewFundoRefUtil));

		var_celula.view_4_FundoRefInteira_OndeEstou_Ponteiro_POR_BAIXO_TOTEM.setLayoutParams(LayoutUtil.NovoFrameLayout(var_celula.Rect_D_ViewFundoRefUtil));
		var_celula.viewFundoRefInteira_OndeEstou_Ponteiro_POR_CIMA_NBP.setLayoutParams(LayoutUtil.NovoFrameLayout(var_celula.Rect_D_ViewFundoRefUtil));

		// The direction/alert colour layer covers the whole usable area or only the tulipa,
		// following the colour-placement preference.
		if (Model.getPreferences().getOpCorMarcadaOnde().equals(EnumCorMarcadaOnde.CTE_MARCAR_REF_INTEIRA))
			var_celula.view_5_FundoCorDirecaoAlerta_POR_BAIXO_TOTEM.setLayoutParams(LayoutUtil.NovoFrameLayout(var_celula.Rect_D_ViewFundoRefUtil));
		else
			var_celula.view_5_FundoCorDirecaoAlerta_POR_BAIXO_TOTEM.setLayoutParams(LayoutUtil.NovoFrameLayout(var_celula.RectDroid_Tulipa));

		var_celula.view_5A_FundoTulipa.setLayoutParams(LayoutUtil.NovoFrameLayout(var_celula.RectDroid_Tulipa));

		var_celula.img_9_BmpReferencia.setLayoutParams(LayoutUtil.NovoFrameLayout(var_celula.Rect_D_ViewFundoRefUtil));
		var_celula.imgBmpMaoLivrePaint.setLayoutParams(LayoutUtil.NovoFrameLayout(var_celula.Rect_D_ViewFundoRefUtil));

		var_celula.view_0_Folga_Entre_Ref.setLayoutParams(LayoutUtil.NovoFrameLayout(var_celula.RectRef_folga_entre_ref));

		var_celula.vwMaoLivre_Fundo_Borda.setLayoutParams(LayoutUtil.NovoFrameLayout(var_celula.Rect_A_ListItemTotal));
		var_celula.vwBordaTracejadaModoMarcacaox.setLayoutParams(LayoutUtil.NovoFrameLayout(var_celula.Rect_A_ListItemTotal));

		var_celula.vwReferenciaNaoMarkOpaca.setLayoutParams(LayoutUtil.NovoFrameLayout(var_celula.Rect_A_ListItemTotal));

		// Publishes the computed cell, usable and gap rectangles on the reference for use outside
		// the adapter.
		LibERoadFacade.getRegRef(position).setRect_A_ListItemTotal(var_celula.Rect_A_ListItemTotal);
		LibERoadFacade.getRegRef(position).setRect_D_ViewFundoRefUtil(var_celula.Rect_D_ViewFundoRefUtil);
		LibERoadFacade.getRegRef(position).setRectRef_folga_entre_ref(var_celula.RectRef_folga_entre_ref);

		// All three marking overlays are hidden first; the state switch below turns on only those
		// that apply to this row.
		var_celula.vwMaoLivre_Fundo_Borda.setVisibility(View.GONE);
		var_celula.vwBordaTracejadaModoMarcacaox.setVisibility(View.GONE);
		var_celula.vwReferenciaNaoMarkOpaca.setVisibility(View.GONE);

		switch (roadBookController.getOpRBEstadoAtual())
		{
		case MARCACAO_SELECAO_VOZ:
			// Referencia com o editor de marcacao aberto recebe borda tracejada
			if (getiItemPosition_MarcacaoEditorAberto() == position)
			{
				// Half the width difference between cell and usable area is the side inset, used
				// as line width and, times 1.7, as corner radius; e.g. widths 400 and 380 give 10
				// px and radius 17.
				int iEspessuralLinhaOrRaio = (var_celula.Rect_A_ListItemTotal.width() - var_celula.Rect_D_ViewFundoRefUtil.width()) / 2;
				int iRaio = (int) (iEspessuralLinhaOrRaio * 1.7f);

				var_celula.vwMaoLivre_Fundo_Borda.setParametros(iRaio, Color.BLACK, iEspessuralLinhaOrRaio);

				var_celula.vwMaoLivre_Fundo_Borda.setVisibility(View.VISIBLE);

				// The dashed yellow line is half as thick as the solid one; 5 px in the example
				// above.
				final int iEspessuralLinhaPinturaTracejada = iEspessuralLinhaOrRaio / 2;

				RegPbfBaixoTmp.opTipoLinha = TRegPbf.EnumTipoLinha.CTE_LINHA_SOLIDA;
				RegPbfBaixoTmp.iStrokeLinha = iEspessuralLinhaOrRaio;
				RegPbfBaixoTmp.iRaio = iRaio;
				RegPbfBaixoTmp.iCorLinha = Color.DKGRAY;

				RegPbfCimaTmp.opTipoLinha = TRegPbf.EnumTipoLinha.CTE_LINHA_TRACEJADA;
				RegPbfCimaTmp.opTipoTracejado = TRegPbf.EnumTipoTracejado.CTE_TRACEJADO_B;
				RegPbfCimaTmp.iStrokeLinha = iEspessuralLinhaPinturaTracejada;
				RegPbfCimaTmp.iRaio = 0;
				RegPbfCimaTmp.iCorLinha = Color.YELLOW;

				var_celula.vwBordaTracejadaModoMarcacaox.setBackgroundColor(Color.TRANSPARENT);

				var_celula.vwBordaTracejadaModoMarcacaox.SetParameters("Paint pos=" + position, RegPbfBaixoTmp, RegPbfCimaTmp);

				var_celula.vwBordaTracejadaModoMarcacaox.setVisibility(View.VISIBLE);

				var_celula.vwReferenciaNaoMarkOpaca.setVisibility(View.GONE);

			} else
			{
				var_celula.vwMaoLivre_Fundo_Borda.setVisibility(View.GONE);
				var_celula.vwBordaTracejadaModoMarcacaox.setVisibility(View.GONE);

				// Rows other than the one being edited are dimmed only while an editor is open at
				// some position and the opacity preference is not CTE_MARK_OPACO_NADA.
				if (
						(!Model.getPreferences().getOpModoMarcacaoOpacidade().equals(EnumModoMarcacaoOpacidade.CTE_MARK_OPACO_NADA)) && isEditorPaintAberto()
					)
				{
					// As demais referencias recebem um fundo fosco
					switch (Model.getPreferences().getOpModoMarcacaoOpacidade())
					{
						// Higher opacity uses the colour resource named for lower transparency,
						// and the reverse.
						case CTE_MARK_OPACO_ALTA:
							var_celula.vwReferenciaNaoMarkOpaca.setVisibility(View.VISIBLE);
							var_celula.vwReferenciaNaoMarkOpaca.setBackgroundColor(mContext.getResources().getColor(R.color.paint_cinza_sombra_transparencia_baixa));
							break;

						case CTE_MARK_OPACO_MEDIO:
							var_celula.vwReferenciaNaoMarkOpaca.setVisibility(View.VISIBLE);
							var_celula.vwReferenciaNaoMarkOpaca.setBackgroundColor(mContext.getResources().getColor(R.color.paint_cinza_sombra_transparencia_media));
							break;

						case CTE_MARK_OPACO_BAIXO:
							var_celula.vwReferenciaNaoMarkOpaca.setVisibility(View.VISIBLE);
							var_celula.vwReferenciaNaoMarkOpaca.setBackgroundColor(mContext.getResources().getColor(R.color.paint_cinza_sombra_transparencia_alta));
							break;

						default:
							var_celula.vwReferenciaNaoMarkOpaca.setVisibility(View.GONE);
							break;
					}

				} else
				{
					var_celula.vwReferenciaNaoMarkOpaca.setVisibility(View.GONE);
				}
			}
			break;

		default:
			var_celula.vwMaoLivre_Fundo_Borda.setVisibility(View.GONE);
			var_celula.vwBordaTracejadaModoMarcacaox.setVisibility(View.GONE);
			var_celula.vwReferenciaNaoMarkOpaca.setVisibility(View.GONE);
			break;
		}

		var_celula.img_9_BmpReferencia.setImageBitmap(RegBmpDaVez.getBmpRef());

		// The free-hand paint overlay is shown only when a bitmap for it was read; otherwise its
		// view is hidden, so a recycled cell does not keep an old drawing.
		if (RegBmpDaVez.getBmpMaoLivre() != null)
		{
			var_celula.imgBmpMaoLivrePaint.setImageBitmap(RegBmpDaVez.getBmpMaoLivre());
			var_celula.imgBmpMaoLivrePaint.setVisibility(View.VISIBLE);
		} else
		{
			var_celula.imgBmpMaoLivrePaint.setVisibility(View.GONE);
		}

		// Each base layer is hidden when its rectangle is empty by RectUtil.Vazio_Dummy; e.g. with
		// no gap the gap rect stays at zero from LimpaRects, so view_0 is hidden.
		var_celula.view_1_FundoRefTotal_Eh_Moldura.setVisibility(TelaAux.Visivel(!RectUtil.Vazio_Dummy(var_celula.Rect_B_ListItemDisponivelSemMargem)));
		var_celula.view_2_FundoRefCompleta_Eh_Borda.setVisibility(TelaAux.Visivel(!RectUtil.Vazio_Dummy(var_celula.Rect_C_view_2_FundoRefCompleta_Eh_Borda)));
		var_celula.img_9_BmpReferencia.setVisibility(TelaAux.Visivel(!RectUtil.Vazio_Dummy(var_celula.Rect_D_ViewFundoRefUtil)));
		var_celula.view_0_Folga_Entre_Ref.setVisibility(TelaAux.Visivel(!RectUtil.Vazio_Dummy(var_celula.RectRef_folga_entre_ref)));

		// The transition image covers the EstouAqui rectangle of the one row in transition.
		if (position == iItemPosition_Em_Transicao)
		{
			var_celula.imgTransicao.setLayoutParams(LayoutUtil.NovoFrameLayout(var_celula.RectDroid_EstouAqui));
			var_celula.imgTransicao.setVisibility(View.VISIBLE);

		} else
			var_celula.imgTransicao.setVisibility(View.GONE);

		var_celula.mText_RBE_Debug.setLayoutParams(LayoutUtil.NovoFrameLayout(RectRBE_Debug));

		// The border, tulipa and frame colours are reset on every bind, so a recycled cell starts
		// from black border, no tulipa layer and the branco_gelo frame.
		var_celula.view_2_FundoRefCompleta_Eh_Borda.setBackgroundColor(mContext.getResources().getColor(R.color.preto));

		var_celula.view_5A_FundoTulipa.setVisibility(View.GONE);

		var_celula.view_1_FundoRefTotal_Eh_Moldura.setBackgroundColor(mContext.getResources().getColor(R.color.branco_gelo));

		boolean bAplicaTalveRelDestaque = true;

		// Only the EstouAqui, pointer and aferir states replace the frame colour with the
		// preference colour.
		switch (roadBookController.getOpRBEstadoAtual())
		{
		case REF_PONTEIRO_BOTOEIRA:
		case REF_ONDE_ESTOU:
		case AFERIR_BOTOES_TODAS_REFS:
		case AFERIR_PONTEIRO_BOTOEIRA:
			break;

		default:
			bAplicaTalveRelDestaque = false;
			break;
		}

		if (bAplicaTalveRelDestaque)
			var_celula.view_1_FundoRefTotal_Eh_Moldura.setBackgroundColor(Model.getPreferences().getiCorBordaFundoGeralEstouAqui());

		return rowView;
	}


	/**
	 * Zeroes B, C, D and the gap rect. A is fully set right after by CalculaRects_Novo. The
	 * RectDroid rectangles are not cleared here and keep earlier values unless
	 * CalculaRects_Padrao_No_Bmp replaces them.
	 */
	private void LimpaRects(ViewHolder var_celula)
	{
		var_celula.Rect_B_ListItemDisponivelSemMargem.set(0, 0, 0, 0);
		var_celula.Rect_C_view_2_FundoRefCompleta_Eh_Borda.set(0, 0, 0, 0);
		var_celula.Rect_D_ViewFundoRefUtil.set(0, 0, 0, 0);

		var_celula.RectRef_folga_entre_ref.set(0, 0, 0, 0);
	}


	/**
	 * Computes nested rectangles: A is the whole cell; B is A minus half the margin on each side;
	 * C is B minus the frame on every side; D is C minus the border line. The height of A is
	 * chosen so that D keeps the bitmap's aspect ratio.
	 */
	private void CalculaRects_Novo(int miFolgaLateralMargemTotalPx, double AlturaRef_vs_LarguraRef, ViewHolder var_celula)
	{
		LimpaRects(var_celula);

		// E.g. miLarguraPixel 500 and iFolgaScroll 10 give a 490 px wide cell.
		final int LARGURA_TOTAL_PX = miLarguraPixel - iFolgaScroll;

		var_celula.Rect_A_ListItemTotal.set(0, 0, LARGURA_TOTAL_PX,
				iEspessuraForaLinha_Eh_Moldura * 2 + iEspessuraLinha * 2
						+
						(int) (AlturaRef_vs_LarguraRef * (LARGURA_TOTAL_PX - miFolgaLateralMargemTotalPx - iEspessuraForaLinha_Eh_Moldura * 2 - iEspessuraLinha * 2)));

		var_celula.Rect_B_ListItemDisponivelSemMargem.set(var_celula.Rect_A_ListItemTotal);

		// Tira das laterais a margem
		RectUtil.TiraDirEsq(var_celula.Rect_B_ListItemDisponivelSemMargem, miFolgaLateralMargemTotalPx / 2);

		var_celula.Rect_C_view_2_FundoRefCompleta_Eh_Borda.set(var_celula.Rect_B_ListItemDisponivelSemMargem);
		RectUtil.TiraTodosLados(var_celula.Rect_C_view_2_FundoRefCompleta_Eh_Borda, iEspessuraForaLinha_Eh_Moldura);

		var_celula.Rect_D_ViewFundoRefUtil.set(var_celula.Rect_C_view_2_FundoRefCompleta_Eh_Borda);
		RectUtil.TiraTodosLados(var_celula.Rect_D_ViewFundoRefUtil, iEspessuraLinha);
	}


	/**
	 * Maps the layout's rectangles from bitmap pixels to this row's view pixels, from the trimmed
	 * bitmap rect onto the matching part of D. This is done only when a layout is defined and the
	 * bitmap loaded without error. Otherwise the RectDroid rectangles keep their earlier values
	 * and the gap stays empty. Exceptions are swallowed.
	 */
	private void CalculaRects_Padrao_No_Bmp(EnumErroBmpRB OpErroBmp, int folgaEntreRefs, Bitmap bmpSearchPos, ViewHolder var_celula)
	{
		// The destination starts as the usable rectangle D.
		RectDroid_RefBmpComMsgTopo.set(var_celula.Rect_D_ViewFundoRefUtil);

		try
		{
			// For the NBP-model file, the layout rect data is generated from the full bitmap size
			// when needed.
			if (LibERoadFacade.getRegDadosArquivo().getOpModeloArquivoAberto().equals(EnumModeloArquivo.CTE_ARQUIVO_DE_ROAD_BOOK_EXTENSAO_NBP_SULx))
				TopoUtils.GeraDadosRectsArquivo_SePrecisar(RectDelhi_RefBmpComMsgTopo);

			final UnitRegDefLayout regDefLayout = LibERoadFacade.getRegDefLayout();

			int iDeslTopo;

			final Rect RectDelhi_RefNbpApeTulipa = new Rect(RectDroid_RefBmpComMsgTopo);

			if (regDefLayout != null && OpErroBmp == EnumErroBmpRB.CTE_ERRO_RB_BMP_NONE_OK)
			{
				if (LibERoadFacade.getRegDadosArquivo().getOpModeloArquivoAberto().equals(EnumModeloArquivo.CTE_ARQUIVO_DE_ROAD_BOOK_EXTENSAO_NBP_SULx))
				{
					iDeslTopo = 0;
				} else
				{
					// Altura da foto menos a da tulipa eh o deslocamento do topo
					final int iAlturaTulipa_gravado = regDefLayout.getRectTulipa().bottom - regDefLayout.getRectTulipa().top;

					// E.g. a 600 px tall bitmap with a 400 px tulipa gives a 200 px top offset; a
					// bitmap no taller than the tulipa gives 0.
					if (bmpSearchPos.getHeight() > iAlturaTulipa_gravado)
						iDeslTopo = bmpSearchPos.getHeight() - iAlturaTulipa_gravado;
					else
						iDeslTopo = 0;
				}

				if (iDeslTopo > 0)
				{
					// Removes the offset from the bitmap-space source, and from the view
					// destination after converting the offset with the two heights, so both rects
					// then start at the same content line.
					RectUtil.TiraCima(RectDelhi_RefBmpUtil, iDeslTopo);

					RectUtil.TiraCima(RectDelhi_RefNbpApeTulipa,
										AspectUtils.pixelRealParaAndroidR3(RectDelhi_RefBmpComMsgTopo.height(), RectDroid_RefBmpComMsgTopo.height(), iDeslTopo));
				}

				// The layout's rects are passed as copies, so regDefLayout's own rects are not
				// handed to the conversion.
				final Rect RectDelhiKm = new Rect(regDefLayout.getrectBordaOdom());
				var_celula.RectDroid_BordaKm = AspectUtils.ConverteRectParaAndroidR3(RectDelhi_RefBmpUtil, RectDelhi_RefNbpApeTulipa, RectDelhiKm);

				final Rect RectDelhiTulipa = new Rect(regDefLayout.getRectTulipa());
				var_celula.RectDroid_Tulipa = AspectUtils.ConverteRectParaAndroidR3(RectDelhi_RefBmpUtil, RectDelhi_RefNbpApeTulipa, RectDelhiTulipa);

				final Rect RectDelhiEstouAqui = new Rect(regDefLayout.getRectEstouAqui());
				var_celula.RectDroid_EstouAqui = AspectUtils.ConverteRectParaAndroidR3(RectDelhi_RefBmpUtil, RectDelhi_RefNbpApeTulipa, RectDelhiEstouAqui);

				final Rect RectDelhiProgress = new Rect(regDefLayout.getRectProgress());
				RectDroid_Progress = AspectUtils.ConverteRectParaAndroidR3(RectDelhi_RefBmpUtil, RectDelhi_RefNbpApeTulipa, RectDelhiProgress);

				// Cantos inferiores da tulipa, um quarto da largura
				RectTulipa_CantoDireitoBaixo.set(var_celula.RectDroid_Tulipa);
				// The corner side is a quarter of the tulipa width; e.g. a 200 px tulipa gets a
				// 50×50 square at its bottom right.
				final int iLadoCanto = (int) (var_celula.RectDroid_Tulipa.width() * 0.25F);
				RectTulipa_CantoDireitoBaixo.left = RectTulipa_CantoDireitoBaixo.right - iLadoCanto;
				RectTulipa_CantoDireitoBaixo.top = RectTulipa_CantoDireitoBaixo.bottom - iLadoCanto;
				RectUtil.RectDesloca_Esquerda(RectTulipa_CantoDireitoBaixo, 0);
				RectUtil.RectDesloca_Cima(RectTulipa_CantoDireitoBaixo, 0);

				// The left corner is the right corner moved left by tulipa width minus corner
				// side, 200-50 = 150 in the example, which puts it at the bottom left.
				RectTulipa_CantoEsquerdoBaixo.set(RectTulipa_CantoDireitoBaixo);
				RectUtil.RectDesloca_Esquerda(RectTulipa_CantoEsquerdoBaixo, var_celula.RectDroid_Tulipa.width() - RectTulipa_CantoDireitoBaixo.width());

				// The gap rect lies just below A with A's horizontal extent; e.g. A bottom 231 and
				// gap 15 give a rect from 231 to 246.
				if (folgaEntreRefs > 0)
				{
					var_celula.RectRef_folga_entre_ref.set(var_celula.Rect_A_ListItemTotal);
					var_celula.RectRef_folga_entre_ref.bottom += folgaEntreRefs;
					var_celula.RectRef_folga_entre_ref.top = var_celula.Rect_A_ListItemTotal.bottom;
				}
			}

		} catch (Exception e)
		{
		}
	}


	/**
	 * Crops the tulipa region from the bottom of the bitmap. The crop starts at the tulipa's left
	 * edge and bitmap height minus tulipa height, is one pixel narrower than the tulipa, and has
	 * its height; e.g. a 600 px bitmap with tulipa left 10, 300×400 gives (10, 200, 299, 400). An
	 * Exception, such as a crop outside the bitmap, yields the logo instead.
	 */
	private Bitmap ExtraiTulipaIsolada(final Bitmap RefBmp) throws Throwable
	{
		Bitmap RefBmpTulipaHightLight;

		try
		{
			final Rect RectTmpInteira = new Rect(0, 0, RefBmp.getWidth(), RefBmp.getHeight());

			final Rect RectTulipa = LibERoadFacade.getRegDefLayout().getRectTulipa();

			// Tulipa fica na base da referencia
			RefBmpTulipaHightLight = Bitmap.createBitmap(RefBmp, RectTulipa.left, RectTmpInteira.height() - RectTulipa.height(), RectTulipa.width() - 1, RectTulipa.height());

		} catch (Exception e)
		{
			RefBmpTulipaHightLight = mBmpCtes.getBmpLogoTotemGPSTiming();
		}

		return RefBmpTulipaHightLight;
	}


	/**
	 * Returns a TRegBmp that is never null and holds the reference bitmap, the optional free-hand
	 * bitmap and an error code. Without a road book in the work mode, or when the file is of
	 * another group, no reference is read and the logo bitmap is used with a matching error. In
	 * the non-NBP branch the record comes from BmpCreatorAux; in the NBP branch both bitmaps are
	 * read by position with BmpRefUtil and ArqPaint.
	 */
	private TRegBmp LeBmp_Ref_e_Bmp_MaoLivre(int position, final boolean isNBP)
	{
		final boolean isHD = !isNBP;

		TRegBmp RegBmpDaVez = new TRegBmp();

		// Stays as the undefined error unless a branch sets another code.
		RegBmpDaVez.setOpErroBmp(EnumErroBmpRB.CTE_ERRO_RB_BMP_ERRO_INDEFINIDO);

		Bitmap bmpMaoLivre = null;
		Bitmap bmpLido;

		try
		{
			if (Model.getPreferences().getOpModoTrabalho().isbTemRoadBook())
			{
				if (!LibERoadFacade.getRegDadosArquivo().getOpModeloArquivoAberto().getOpGrupoDoArquivoAberto().equals(EnumGrupoDeArquivo.CTE_GRUPO_ARQ_ROADBOOK))
				{
					RegBmpDaVez.setOpErroBmp(EnumErroBmpRB.CTE_ERRO_RB_BMP_TIPO_ARQUIVO_ERRADO);
					bmpLido = mBmpCtes.getBmpLogoTotemGPSTiming();

				} else if (isHD)
				{
					RegBmpDaVez = BmpCreatorAux.CriaRegBmp("main idx=" + position, position, mBmpCtes.getBmpLogoTotemGPSTiming(), isHD);

					// A null record from BmpCreatorAux is replaced by an empty one marked as a
					// null record, with the logo bitmap.
					if (RegBmpDaVez == null)
					{
						RegBmpDaVez = new TRegBmp();
						RegBmpDaVez.setOpErroBmp(EnumErroBmpRB.CTE_ERRO_RB_REG_BMP_NULO);
						bmpLido = mBmpCtes.getBmpLogoTotemGPSTiming();

					} else
					{
						bmpLido = RegBmpDaVez.getBmpRef();
						bmpMaoLivre = RegBmpDaVez.getBmpMaoLivre();
						RegBmpDaVez.setOpErroBmp(RegBmpDaVez.getOpErroBmp());
					}

				} else
				{
					bmpLido = BmpRefUtil.LeBitmapFromHD("List", position);

					bmpMaoLivre = ArqPaint.getBitMapMaoLivreFromHD_Null_SePane(position);

					RegBmpDaVez.setOpErroBmp(EnumErroBmpRB.CTE_ERRO_RB_BMP_NONE_OK);
				}

			} else
			{
				bmpLido = null;
			}

			// Any path that produced no bitmap, including the case without a road book, ends with
			// the logo and a null-read error, which replaces NONE_OK. The wrong-file-type case
			// keeps its own code because the logo is not null.
			if (bmpLido == null)
			{
				RegBmpDaVez.setOpErroBmp(EnumErroBmpRB.CTE_ERRO_RB_BMP_NULO_NO_MAINx);
				bmpLido = mBmpCtes.getBmpLogoTotemGPSTiming();
			}

		} catch (Exception ex)
		{
			RegBmpDaVez.setOpErroBmp(EnumErroBmpRB.CTE_ERRO_RB_EXCECAO_NO_MAINx);

			bmpLido = mBmpCtes.getBmpLogoTotemGPSTiming();
		}

		// The bitmaps are stored at the end, so the record is filled on every path, including
		// after an exception.
		RegBmpDaVez.setBmpRef(bmpLido);
		RegBmpDaVez.setBmpMaoLivre(bmpMaoLivre);

		return RegBmpDaVez;
	}


	/**
	 * Decides whether this row is the EstouAqui or pointed row and then shows at most one button,
	 * the floating tulipa border and the filled background. The button is either the EstouAqui
	 * selector or one of the afer buttons. It locks the adapter, the same monitor as the
	 * synchronized Refresh methods, so these updates of the shared scratch records do not
	 * interleave with those methods.
	 */
	private void RefreshRB_Apontador_EstouAqui_e_AFERE_AQUI(int position, boolean isNBP, ViewHolder var_celula)
	{
		synchronized (this)
		{
			try
			{
				boolean e_bEstouAqui_ou_Apontado;
				boolean bTemBordaCor;
				boolean bTemBotaoEstouAqui;
				boolean ehFundoPreenchido;
				int corFundoRefDoBotaoEstouAqui;
				int corBordaTulipa;

				if (roadBookController.getOpRBEstadoAtual().equals(EnumRBEstado.REF_ONDE_ESTOU)
						|| roadBookController.getOpRBEstadoAtual().equals(EnumRBEstado.AFERIR_BOTOES_TODAS_REFS))
				{
					// In REF_ONDE_ESTOU and AFERIR_BOTOES_TODAS_REFS every row with a valid
					// position qualifies, using the EstouAqui visual preferences.
					e_bEstouAqui_ou_Apontado = (position != -1);

					bTemBordaCor = Model.getPreferences().getOpEstouAquiTipoVisual_FIXO().isbTemBorcaCor();
					bTemBotaoEstouAqui = Model.getPreferences().getOpEstouAquiTipoVisual_FIXO().isbTemBotaoEstouAqui();
					ehFundoPreenchido = Model.getPreferences().getOpEstouAquiTipoVisual_FIXO().isbTemFundoPintado();
					corFundoRefDoBotaoEstouAqui = Model.getPreferences().getiCorFundoRefEstouAqui();
					corBordaTulipa = Model.getPreferences().getiCorBordaTulipaEstouAqui();

				} else if (roadBookController.getOpRBEstadoAtual().equals(EnumRBEstado.REF_PONTEIRO_BOTOEIRA)
						|| roadBookController.getOpRBEstadoAtual().equals(EnumRBEstado.AFERIR_PONTEIRO_BOTOEIRA))
				{
					// In the pointer states only the row at the controller's pointed index
					// qualifies, using the pointer visual preferences.
					e_bEstouAqui_ou_Apontado = (position == roadBookController.getIndice_APONTADO_APONTADOR()) && (position != -1);

					bTemBordaCor = Model.getPreferences().getOpPonteiroTipoVisual_FIXO().isbTemBorcaCor();
					bTemBotaoEstouAqui = Model.getPreferences().getOpPonteiroTipoVisual_FIXO().isbTemBotaoEstouAqui();
					ehFundoPreenchido = Model.getPreferences().getOpPonteiroTipoVisual_FIXO().isbTemFundoPintado();
					corFundoRefDoBotaoEstouAqui = Model.getPreferences().getiCorFundoRefPonteiro();
					corBordaTulipa = Model.getPreferences().getiCorBordaTulipaPonteiro();

				} else
				{
					e_bEstouAqui_ou_Apontado = false;
					bTemBordaCor = false;
					bTemBotaoEstouAqui = false;
					ehFundoPreenchido = false;
					// Other states mark nothing; these values are placeholders that the visibility
					// tests never use.
					corFundoRefDoBotaoEstouAqui = -1;
					corBordaTulipa = Color.BLACK;
				}

				// Referencia do inicio da afericao ganha botao proprio; as anteriores ficam sem botao
				boolean bAFERIR;

				try
				{
					// With an afer button state and a known start point, the row's accumulated km
					// is compared with the value typed at that point. Equal makes it the INI AFER
					// row and forces it to qualify. Smaller removes it. Larger keeps the decision
					// made above.
					if (roadBookController.getOpRBEstadoAtual().isbTemBotaoAfere()
							&& roadBookController.getRegUltimoPtoExatoInicioPista() != null)
					{
						if (LibERoadFacade.getRegRef(position).getiKmAcumulado()
								== roadBookController.getRegUltimoPtoExatoInicioPista().RegAutoW.getRegLogCorrecao().getiValorDigitadoAcumulado())
						{
							bAFERIR = true;
							e_bEstouAqui_ou_Apontado = true;
						} else if (LibERoadFacade.getRegRef(position).getiKmAcumulado()
								< roadBookController.getRegUltimoPtoExatoInicioPista().RegAutoW.getRegLogCorrecao().getiValorDigitadoAcumulado())
						{
							bAFERIR = false;
							e_bEstouAqui_ou_Apontado = false;
						} else
						{
							bAFERIR = false;
						}
					} else
					{
						bAFERIR = false;
					}
				} catch (Exception EX)
				{
					// Any exception reading the start point or its correction record counts as no
					// afer row.
					bAFERIR = false;
				}

				// On NBP files a row without a filled background gets the coloured border instead,
				// so the selected row is still marked.
				if (isNBP && !ehFundoPreenchido)
				{
					bTemBordaCor = true;
				}

				// All three buttons are hidden first; at most one is shown again below.
				var_celula.mText_BtnSeletorEstouAquix.setVisibility(View.GONE);
				var_celula.mText_BtnAfereAqui.setVisibility(View.GONE);
				var_celula.mText_AfereInicio.setVisibility(View.GONE);

				Vtf ButtonRuntimeDinamico;
				int iCorTextoDoEstaoAqui = Color.WHITE;

				// INI AFER text is yellow, AFER AQUI white, and the EstouAqui selector black.
				if (roadBookController.getOpRBEstadoAtual().isbTemBotaoAfere())
				{
					if (bAFERIR)
					{
						ButtonRuntimeDinamico = var_celula.mText_AfereInicio;
						iCorTextoDoEstaoAqui = Color.YELLOW;
					} else
						ButtonRuntimeDinamico = var_celula.mText_BtnAfereAqui;

				} else
				{
					ButtonRuntimeDinamico = var_celula.mText_BtnSeletorEstouAquix;
					iCorTextoDoEstaoAqui = Color.BLACK;
				}

				if (ButtonRuntimeDinamico != null)
				{
					if (bTemBotaoEstouAqui && e_bEstouAqui_ou_Apontado)
					{
						ButtonRuntimeDinamico.setLayoutParams(LayoutUtil.NovoFrameLayout(var_celula.RectDroid_EstouAqui));

						// Text sizing is done with the sample "x-x" inside the EstouAqui rect
						// before the real text is set.
						BtnUtil.AjustaTextoBotao(ButtonRuntimeDinamico, "x-x", var_celula.RectDroid_EstouAqui, iCorTextoDoEstaoAqui);

						ButtonRuntimeDinamico.setAutoSize(true);

						int iIndiceOffset;

						// In pointer states the offset is looked up for the pointed index,
						// otherwise for this row.
						if (roadBookController.getOpRBEstadoAtual().equals(EnumRBEstado.REF_PONTEIRO_BOTOEIRA) || roadBookController.getOpRBEstadoAtual().equals(EnumRBEstado.AFERIR_PONTEIRO_BOTOEIRA))
							iIndiceOffset = roadBookController.getIndice_APONTADO_APONTADOR();
						else
							iIndiceOffset = position;

						// E.g. an offset of 2 shows "ESTOU AQUI (+2)", -1 shows "ESTOU AQUI (-1)"
						// and 0 shows "ESTOU AQUI (0)".
						ButtonRuntimeDinamico.setText(roadBookController.getOpRBEstadoAtual().isbTemBotaoAfere()
								? (bAFERIR ? "INI AFER" : "AFER AQUI")
								: "ESTOU AQUI (" + (roadBookController.getOffSetApontamento(iIndiceOffset) > 0 ? "+" : "")
										+ roadBookController.getOffSetApontamento(iIndiceOffset) + ")");

						ButtonRuntimeDinamico.setTag(position);

						ButtonRuntimeDinamico.setVisibility(View.VISIBLE);
					} else
					{
						ButtonRuntimeDinamico.setVisibility(View.GONE);
					}
				}

				if (bTemBordaCor && e_bEstouAqui_ou_Apontado)
				{
					RegPbfBaixoTmp.opTipoLinha = TRegPbf.EnumTipoLinha.CTE_LINHA_SOLIDA;
					RegPbfBaixoTmp.iStrokeLinha = iEspessuraForaLinha_Eh_Moldura + iEspessuraLinha;
					RegPbfBaixoTmp.iRaio = (int) (var_celula.RectDroid_Tulipa.width() * 0.1);
					RegPbfBaixoTmp.iCorLinha = corBordaTulipa;

					RegPbfCimaTmp.opTipoLinha = TRegPbf.EnumTipoLinha.CTE_LINHA_TRACEJADA;
					RegPbfCimaTmp.iStrokeLinha = iEspessuraForaLinha_Eh_Moldura;
					RegPbfCimaTmp.iRaio = 0;
					RegPbfCimaTmp.iCorLinha = Color.BLACK;

					var_celula.RectBordaFlutuante.set(var_celula.RectDroid_Tulipa);

					// Expande metade da espessura da borda para fora da tulipa
					RectUtil.TiraTodosLados(var_celula.RectBordaFlutuante, RegPbfBaixoTmp.iStrokeLinha / 2 * (-1));

					var_celula.vwBordaFlutuante.SetParameters("i=" + position, RegPbfBaixoTmp, RegPbfCimaTmp);
					var_celula.vwBordaFlutuante.setLayoutParams(LayoutUtil.NovoFrameLayout(var_celula.RectBordaFlutuante));
					var_celula.vwBordaFlutuante.setVisibility(View.VISIBLE);

				} else
				{
					// Even while hidden the border keeps tulipa-sized layout params, so a recycled
					// cell does not hold an expanded rect from an earlier row.
					var_celula.vwBordaFlutuante.setLayoutParams(LayoutUtil.NovoFrameLayout(var_celula.RectDroid_Tulipa));
					var_celula.vwBordaFlutuante.setVisibility(View.GONE);
				}

				if (ehFundoPreenchido && e_bEstouAqui_ou_Apontado)
				{
					if (isNBP)
					{
						// On NBP the fill goes above the bitmap with alpha CTE_ALHA_NBP so the
						// bitmap stays visible; otherwise the opaque fill goes under it.
						int CorTransparencia = ColorUtilsTotem.AplicaTransparenciaAlpha(CTE_ALHA_NBP, corFundoRefDoBotaoEstouAqui);
						var_celula.view_4_FundoRefInteira_OndeEstou_Ponteiro_POR_BAIXO_TOTEM.setVisibility(View.GONE);

						var_celula.viewFundoRefInteira_OndeEstou_Ponteiro_POR_CIMA_NBP.setVisibility(View.VISIBLE);
						var_celula.viewFundoRefInteira_OndeEstou_Ponteiro_POR_CIMA_NBP.setBackgroundColor(CorTransparencia);

					} else
					{
						var_celula.viewFundoRefInteira_OndeEstou_Ponteiro_POR_CIMA_NBP.setVisibility(View.GONE);

						var_celula.view_4_FundoRefInteira_OndeEstou_Ponteiro_POR_BAIXO_TOTEM.setVisibility(View.VISIBLE);
						var_celula.view_4_FundoRefInteira_OndeEstou_Ponteiro_POR_BAIXO_TOTEM.setBackgroundColor(corFundoRefDoBotaoEstouAqui);
					}

				} else
				{
					var_celula.view_4_FundoRefInteira_OndeEstou_Ponteiro_POR_BAIXO_TOTEM.setVisibility(View.GONE);
					var_celula.viewFundoRefInteira_OndeEstou_Ponteiro_POR_CIMA_NBP.setVisibility(View.GONE);
				}

			} catch (Exception e)
			{
			}
		}
	}


	/**
	 * Shows the "A" mark on a reference flagged AFER. The preference must not be NAOMARCAR and the
	 * state must be NAVEGACAO, MOVE_MANUAL or MARCACAO_SELECAO_VOZ. The preference also places it
	 * in a corner square, over the whole tulipa as a letter, or as a plain fill of the tulipa.
	 */
	private synchronized void RefreshRB_Marcacao_Ref_Afer(int position, Vtf mText_8_Mark_Afer, ViewHolder var_celula)
	{
		try
		{
			EnumMarkAutoDL opMarkRefAfer = Model.getPreferences().getOpMarkAutoRefAfer();
			int iCor_Base = Model.getPreferences().getiCorMarkAutoRefAfer();

			boolean bMostraTexto = true;

			boolean bAplicaMarkAfer = LibERoadFacade.getRegRef(position).isbAFER()
										&& !opMarkRefAfer.equals(EnumMarkAutoDL.CTE_TIPOMRKNTDL_NAOMARCAR)
										&& position != -1
										&& (
												roadBookController.getOpRBEstadoAtual().equals(EnumRBEstado.NAVEGACAO)
												|| roadBookController.getOpRBEstadoAtual().equals(EnumRBEstado.MOVE_MANUAL)
												|| roadBookController.getOpRBEstadoAtual().equals(EnumRBEstado.MARCACAO_SELECAO_VOZ)
											);

			if (bAplicaMarkAfer)
			{
				Rect rect;

				// Any placement not listed gets an empty rect and no text, so only a zero-sized
				// fill is laid out.
				switch (opMarkRefAfer)
				{
					case CTE_TIPOMRKNTDL_MARCADAGUA_TULIPA_CANTO_DIREITO:
						rect = RectTulipa_CantoDireitoBaixo;
						break;

					case CTE_TIPOMRKNTDL_MARCADAGUA_TULIPA_CANTO_ESQUERDO:
						rect = RectTulipa_CantoEsquerdoBaixo;
						break;

					case CTE_TIPOMRKNTDL_MARCADAGUA_TULIPA_INTEIRA:
						rect = var_celula.RectDroid_Tulipa;
						break;

					case CTE_TIPOMRKNTDL_MARCAR_FUNDOTULIPA:
						rect = var_celula.RectDroid_Tulipa;
						bMostraTexto = false;
						break;

					default:
						rect = new Rect(0, 0, 0, 0);
						bMostraTexto = false;
						break;
				}

				mText_8_Mark_Afer.setLayoutParams(LayoutUtil.NovoFrameLayout(rect));

				if (bMostraTexto)
				{
					mText_8_Mark_Afer.setBackgroundColor(Color.TRANSPARENT);
					mText_8_Mark_Afer.setTextColor(iCor_Base);
					mText_8_Mark_Afer.setTextScaleX(1.3f);
					// The font size is fitted to the chosen rect with the sample strings "DLNT"
					// and "X", so it follows the corner or tulipa size.
					mText_8_Mark_Afer.setTextSize(TypedValue.COMPLEX_UNIT_PX, mText_8_Mark_Afer.calcRefitTextSize("DLNT", "X", rect.width(), rect.height(), 0.3f, 0.2f, 1000));
					mText_8_Mark_Afer.setText("A");
				} else
				{
					// In fill mode the mark colour becomes the view background and the text is
					// cleared.
					mText_8_Mark_Afer.setBackgroundColor(iCor_Base);
					mText_8_Mark_Afer.setText("");
				}

				mText_8_Mark_Afer.setVisibility(View.VISIBLE);

			} else
			{
				mText_8_Mark_Afer.setVisibility(View.GONE);
			}

		} catch (Exception e)
		{
		}
	}


	/**
	 * Variant of the DL/NT marking that also clears and fills the holder's RegCorMark_DL_NT
	 * record. In fill mode the colour goes into that record's tulipa field instead of onto a view,
	 * and both mark views are hidden.
	 */
	private synchronized void RefreshRB_Marcacao_DL_NT_NOVAS_CORES(int position, boolean isNBP, ViewHolder var_celula)
	{
		try
		{
			var_celula.RegCorMark_DL_NT.limpaCores();

			EnumMarkAutoDL opMarkRefDLNT = EnumMarkAutoDL.CTE_TIPOMRKNTDL_NAOMARCAR;
			int iCor_Base;
			String sDLNTx;
			boolean bAplicaDLNT;
			boolean bMostraTexto = true;

			// Type 1 gives the letter D, 2 gives N and 3 gives F, each with its own placement and
			// colour preferences; any other type gives no mark.
			switch (Busca.getTrcTipoFromIndRef(position))
			{
			case 1:
				opMarkRefDLNT = Model.getPreferences().getOpMarkAutoDL();
				iCor_Base = Model.getPreferences().getiCorMarkAutoDL();
				sDLNTx = "D";
				bAplicaDLNT = true;
				break;

			case 2:
				opMarkRefDLNT = Model.getPreferences().getOpMarkAutoNT();
				iCor_Base = Model.getPreferences().getiCorMarkAutoNT();
				sDLNTx = "N";
				bAplicaDLNT = true;
				break;

			case 3:
				opMarkRefDLNT = Model.getPreferences().getOpMarkAutoTrechoAfer();
				iCor_Base = Model.getPreferences().getiCorMarkAutoTrechoAfer();
				sDLNTx = "F";
				bAplicaDLNT = true;
				break;

			default:
				sDLNTx = "";
				bAplicaDLNT = false;
				iCor_Base = 0;
				break;
			}

			bAplicaDLNT = bAplicaDLNT
							&& !opMarkRefDLNT.equals(EnumMarkAutoDL.CTE_TIPOMRKNTDL_NAOMARCAR)
							&& position != -1
							&& (
									roadBookController.getOpRBEstadoAtual().equals(EnumRBEstado.NAVEGACAO)
									|| roadBookController.getOpRBEstadoAtual().equals(EnumRBEstado.MOVE_MANUAL)
									|| roadBookController.getOpRBEstadoAtual().equals(EnumRBEstado.MARCACAO_SELECAO_VOZ)
									|| roadBookController.getOpRBEstadoAtual().equals(EnumRBEstado.REF_ONDE_ESTOU)
									|| roadBookController.getOpRBEstadoAtual().equals(EnumRBEstado.REF_PONTEIRO_BOTOEIRA)
									|| roadBookController.getOpRBEstadoAtual().equals(EnumRBEstado.AFERIR_BOTOES_TODAS_REFS)
									|| roadBookController.getOpRBEstadoAtual().equals(EnumRBEstado.AFERIR_PONTEIRO_BOTOEIRA)
								);

			if (bAplicaDLNT)
			{
				Rect rect = new Rect();
				Vtf _getmText_MarkDLNT_CIMA_NBP;

				if (isNBP)
				{
					_getmText_MarkDLNT_CIMA_NBP = var_celula.mText_Mark_DL_NT_POR_CIMA_NBP;
					var_celula.mText_7_Mark_DL_NT_POR_BAIXO_TOTEM.setVisibility(View.GONE);
				} else
				{
					_getmText_MarkDLNT_CIMA_NBP = var_celula.mText_7_Mark_DL_NT_POR_BAIXO_TOTEM;
					var_celula.mText_Mark_DL_NT_POR_CIMA_NBP.setVisibility(View.GONE);
				}

				switch (opMarkRefDLNT)
				{
				case CTE_TIPOMRKNTDL_MARCADAGUA_TULIPA_CANTO_DIREITO:
					rect.set(RectTulipa_CantoDireitoBaixo);
					break;

				case CTE_TIPOMRKNTDL_MARCADAGUA_TULIPA_CANTO_ESQUERDO:
					rect.set(RectTulipa_CantoEsquerdoBaixo);
					break;

				case CTE_TIPOMRKNTDL_MARCADAGUA_TULIPA_INTEIRA:
					rect.set(var_celula.RectDroid_Tulipa);
					break;

				case CTE_TIPOMRKNTDL_MARCAR_FUNDOTULIPA:
					rect.set(var_celula.RectDroid_Tulipa);
					bMostraTexto = false;
					break;

				default:
					rect.set(0, 0, 0, 0);
					bMostraTexto = false;
					break;
				}

				_getmText_MarkDLNT_CIMA_NBP.setLayoutParams(LayoutUtil.NovoFrameLayout(rect));

				if (bMostraTexto)
				{
					_getmText_MarkDLNT_CIMA_NBP.setBackgroundColor(Color.TRANSPARENT);
					_getmText_MarkDLNT_CIMA_NBP.setTextColor(iCor_Base);
					_getmText_MarkDLNT_CIMA_NBP.setTextScaleX(1.3f);
					_getmText_MarkDLNT_CIMA_NBP.setTextSize(TypedValue.COMPLEX_UNIT_PX,
							_getmText_MarkDLNT_CIMA_NBP.calcRefitTextSize("DLNT", "X", rect.width(), rect.height(), 0.3f, 0.2f, 1000));
					_getmText_MarkDLNT_CIMA_NBP.setText(sDLNTx);
					_getmText_MarkDLNT_CIMA_NBP.setVisibility(View.VISIBLE);
				} else
				{
					var_celula.RegCorMark_DL_NT.iCor_Fundo_Tulipa = iCor_Base;

					var_celula.mText_7_Mark_DL_NT_POR_BAIXO_TOTEM.setVisibility(View.GONE);
					var_celula.mText_Mark_DL_NT_POR_CIMA_NBP.setVisibility(View.GONE);
				}

				_getmText_MarkDLNT_CIMA_NBP.setVisibility(View.VISIBLE);

			} else
			{
				var_celula.mText_7_Mark_DL_NT_POR_BAIXO_TOTEM.setVisibility(View.GONE);
				var_celula.mText_Mark_DL_NT_POR_CIMA_NBP.setVisibility(View.GONE);
			}

		} catch (Exception e)
		{
		}
	}


	/**
	 * Draws the D, N or F mark of the row's stretch type on the lower view, or on the upper view
	 * for NBP files, and hides the other view. Compared with the AFER mark it is allowed in more
	 * states: the EstouAqui, pointer and aferir states as well as navigation, move and marking.
	 */
	private synchronized void RefreshRB_Marcacao_DL_NT_ANTIGO(int position, boolean isNBP, Vtf mText_7_Mark_DL_NT_POR_BAIXO_TOTEM, Vtf _getmText_MarkDLNT_CIMA_NBP, ViewHolder var_celula)
	{
		Vtf mTextMarkDLNT = mText_7_Mark_DL_NT_POR_BAIXO_TOTEM;

		try
		{
			EnumMarkAutoDL opMarkRefDLNT = EnumMarkAutoDL.CTE_TIPOMRKNTDL_NAOMARCAR;
			int iCor_Base;
			String sDLNTx;
			boolean bAplicaDLNT;
			boolean bMostraTexto = true;

			// The switch returns 1, 2 or 3 for the three marked stretch types. Each picks its own
			// placement preference, colour and letter; any other value leaves the mark off.
			switch (Busca.getTrcTipoFromIndRef(position))
			{
			case 1:
				opMarkRefDLNT = Model.getPreferences().getOpMarkAutoDL();
				iCor_Base = Model.getPreferences().getiCorMarkAutoDL();
				sDLNTx = "D";
				bAplicaDLNT = true;
				break;

			case 2:
				opMarkRefDLNT = Model.getPreferences().getOpMarkAutoNT();
				iCor_Base = Model.getPreferences().getiCorMarkAutoNT();
				sDLNTx = "N";
				bAplicaDLNT = true;
				break;

			case 3:
				opMarkRefDLNT = Model.getPreferences().getOpMarkAutoTrechoAfer();
				iCor_Base = Model.getPreferences().getiCorMarkAutoTrechoAfer();
				sDLNTx = "F";
				bAplicaDLNT = true;
				break;

			default:
				sDLNTx = "";
				bAplicaDLNT = false;
				iCor_Base = 0;
				break;
			}

			bAplicaDLNT = bAplicaDLNT
							&& !opMarkRefDLNT.equals(EnumMarkAutoDL.CTE_TIPOMRKNTDL_NAOMARCAR)
							&& position != -1
							&& (
									roadBookController.getOpRBEstadoAtual().equals(EnumRBEstado.NAVEGACAO)
									|| roadBookController.getOpRBEstadoAtual().equals(EnumRBEstado.MOVE_MANUAL)
									|| roadBookController.getOpRBEstadoAtual().equals(EnumRBEstado.MARCACAO_SELECAO_VOZ)
									|| roadBookController.getOpRBEstadoAtual().equals(EnumRBEstado.REF_ONDE_ESTOU)
									|| roadBookController.getOpRBEstadoAtual().equals(EnumRBEstado.REF_PONTEIRO_BOTOEIRA)
									|| roadBookController.getOpRBEstadoAtual().equals(EnumRBEstado.AFERIR_BOTOES_TODAS_REFS)
									|| roadBookController.getOpRBEstadoAtual().equals(EnumRBEstado.AFERIR_PONTEIRO_BOTOEIRA)
								);

			if (bAplicaDLNT)
			{
				Rect rect = new Rect();

				// mTextMarkDLNT starts as the lower view and is swapped to the upper one only for
				// NBP files.
				if (isNBP)
				{
					mText_7_Mark_DL_NT_POR_BAIXO_TOTEM.setVisibility(View.GONE);
					mTextMarkDLNT = _getmText_MarkDLNT_CIMA_NBP;
				} else
				{
					_getmText_MarkDLNT_CIMA_NBP.setVisibility(View.GONE);
				}

				switch (opMarkRefDLNT)
				{
				case CTE_TIPOMRKNTDL_MARCADAGUA_TULIPA_CANTO_DIREITO:
					rect.set(RectTulipa_CantoDireitoBaixo);
					break;

				case CTE_TIPOMRKNTDL_MARCADAGUA_TULIPA_CANTO_ESQUERDO:
					rect.set(RectTulipa_CantoEsquerdoBaixo);
					break;

				case CTE_TIPOMRKNTDL_MARCADAGUA_TULIPA_INTEIRA:
					rect.set(var_celula.RectDroid_Tulipa);
					break;

				case CTE_TIPOMRKNTDL_MARCAR_FUNDOTULIPA:
					rect.set(var_celula.RectDroid_Tulipa);
					bMostraTexto = false;
					break;

				default:
					rect.set(0, 0, 0, 0);
					bMostraTexto = false;
					break;
				}

				mTextMarkDLNT.setLayoutParams(LayoutUtil.NovoFrameLayout(rect));

				if (bMostraTexto)
				{
					mTextMarkDLNT.setBackgroundColor(Color.TRANSPARENT);
					mTextMarkDLNT.setTextColor(iCor_Base);
					mTextMarkDLNT.setTextScaleX(1.3f);
					mTextMarkDLNT.setTextSize(TypedValue.COMPLEX_UNIT_PX,
							mTextMarkDLNT.calcRefitTextSize("DLNT", "X", rect.width(), rect.height(), 0.3f, 0.2f, 1000));
					mTextMarkDLNT.setText(sDLNTx);
				} else
				{
					// Fill mode paints the whole chosen rect with the base colour; unlike the
					// upper NBP layers, no extra alpha is applied here.
					mTextMarkDLNT.setBackgroundColor(iCor_Base);
					mTextMarkDLNT.setText("");
				}

				mTextMarkDLNT.setVisibility(View.VISIBLE);

			} else
			{
				mText_7_Mark_DL_NT_POR_BAIXO_TOTEM.setVisibility(View.GONE);
				_getmText_MarkDLNT_CIMA_NBP.setVisibility(View.GONE);
			}

		} catch (Exception e)
		{
		}
	}


	/**
	 * Draws the short-loop group marking over the whole cell. It needs a valid position, a loop
	 * type other than NONE, a marking preference other than OFF, and the state NAVEGACAO or
	 * MARCACAO_SELECAO_VOZ. The Pvm receives every nested and mapped rectangle plus side gaps, so
	 * it can draw across neighbouring rows.
	 */
	private synchronized void RefreshRB_GrupoParcialBaixa(int position, boolean isNBP, Pvm view_6_MarcacaLacoRefCurta_POR_BAIXO_TOTEM, Pvm _getvwBordaCelulaMarcada_CIMA_NBP, ViewHolder var_celula)
	{
		Pvm vwLacoRefCurta = _getvwBordaCelulaMarcada_CIMA_NBP;

		try
		{
			EnumTipoLaco opTipoLaco = LibERoadFacade.getRegRef(position).getOpTipoLaco();

			boolean bCondicaoAtiva = (position != -1)
									&& !opTipoLaco.equals(EnumTipoLaco.CTE_GRP_NONE)
									&& !Model.getPreferences().getOpMarkRefCurta().equals(EnumMarkRefCurta.CTE_MARCAR_OFF_NONE)
									&& (roadBookController.getOpRBEstadoAtual().equals(EnumRBEstado.NAVEGACAO) || roadBookController.getOpRBEstadoAtual().equals(EnumRBEstado.MARCACAO_SELECAO_VOZ));

			// The debug text, made visible at inflation, is hidden on every bind here.
			var_celula.mText_RBE_Debug.setVisibility(View.GONE);

			if (bCondicaoAtiva)
			{
				if (!isNBP)
				{
					vwLacoRefCurta = view_6_MarcacaLacoRefCurta_POR_BAIXO_TOTEM;
				}

				vwLacoRefCurta.setLayoutParams(LayoutUtil.NovoFrameLayout(var_celula.Rect_A_ListItemTotal));

				int CorBordaLacoRefCurta = Model.getPreferences().getiCorMarkRefCurta_Borda();

				int CorFundoCorLacoRefCurta = Model.getPreferences().getiCorMarkRefCurta_Fundo();

				int iFolgaEsquerda;
				int iFolgaDireita;

				// Referencias vizinhas da referencia da vez nao recebem folga do lado dela
				switch (opRefPosicao)
				{
				case CTE_REF_DA_FUTURA:
					iFolgaEsquerda = (position - iItemPosition_Obj_Da_Vez == 1 ? 0 : miFolgaLateralMargemTotalPx_Futura);
					iFolgaDireita = miFolgaLateralMargemTotalPx_Futura;
					break;

				case CTE_REF_DA_PASSADA:
					iFolgaDireita = (iItemPosition_Obj_Da_Vez - position == 1 ? 0 : miFolgaLateralMargemTotalPx_Passada);
					iFolgaEsquerda = miFolgaLateralMargemTotalPx_Passada;
					break;

				// The current row takes the past margin on its left and the future margin on its
				// right.
				case CTE_REF_DA_VEZ:
					iFolgaEsquerda = miFolgaLateralMargemTotalPx_Passada;
					iFolgaDireita = miFolgaLateralMargemTotalPx_Futura;
					break;

				default:
					iFolgaEsquerda = 0;
					iFolgaDireita = 0;
					break;
				}

				if (isNBP)
				{
					// On NBP files the fill colour gets alpha CTE_ALHA_NBP and the upper Pvm is
					// used; otherwise the lower one.
					CorFundoCorLacoRefCurta = ColorUtilsTotem.AplicaTransparenciaAlpha(CTE_ALHA_NBP, CorFundoCorLacoRefCurta);
					view_6_MarcacaLacoRefCurta_POR_BAIXO_TOTEM.setVisibility(View.GONE);
				} else
				{
					_getvwBordaCelulaMarcada_CIMA_NBP.setVisibility(View.GONE);
				}

				// Also passes the odometer, the RB background colour, the frame thickness and
				// whether the row has a bottom divider.
				vwLacoRefCurta.SetaParametros(
						"RefInd=" + position,
						LibERoadFacade.getRegRef(position).getlOdom(),
						Model.getPreferences().getOpMarkRefCurta(),
						var_celula.Rect_A_ListItemTotal,
						var_celula.Rect_B_ListItemDisponivelSemMargem,
						var_celula.Rect_C_view_2_FundoRefCompleta_Eh_Borda,
						var_celula.Rect_D_ViewFundoRefUtil,
						var_celula.RectDroid_Tulipa,
						var_celula.RectDroid_BordaKm,
						iFolgaEsquerda, iFolgaDireita,
						opTipoLaco,
						CorBordaLacoRefCurta,
						CorFundoCorLacoRefCurta,
						Model.getPreferences().getiCorRBFundo(),
						iEspessuraForaLinha_Eh_Moldura,
						LibERoadFacade.getRegRef(position).isbMarkTemLinhaDivisoriaBottom()
				);

				vwLacoRefCurta.setVisibility(View.VISIBLE);

			} else
			{
				view_6_MarcacaLacoRefCurta_POR_BAIXO_TOTEM.setVisibility(View.GONE);
				_getvwBordaCelulaMarcada_CIMA_NBP.setVisibility(View.GONE);
			}

		} catch (Exception e)
		{
		}
	}


	/**
	 * Places the voice-direction icon and, in voice-marking mode, the fixed-colour brush icon in
	 * the tulipa's bottom corners. Each is shown on a rounded background with a black 2 px border
	 * and 10% padding. Afterwards it tells the listener when the row is the current navigation
	 * reference.
	 */
	private synchronized void RefreshRB_Icone_Voz_Direcao_E_CorFixa(int position, ImageView imgIconeVoz, ImageView imgIconeFixo)
	{
		try
		{
			final boolean isModoMarcacaoDeVoz = roadBookController.getOpRBEstadoAtual().equals(EnumRBEstado.MARCACAO_SELECAO_VOZ);

			// True when the colour-scope preference allows this row's position class, as resolved
			// by the controller with transition handling.
			boolean bPosicaoAutorizada = EnumCorQuaisRefsCorMarcada.isPosicaoValidaParaColorir(Model.getPreferences().getOpCorQuaisRefsCorMarcada(), roadBookController.getOpRefPosicao_TRATA_TRANSICAO(position));

			// The icon shows in NAVEGACAO or REF_ONDE_ESTOU when the preference enables it and the
			// position is allowed. In MARCACAO_SELECAO_VOZ it shows regardless of both.
			boolean bAplicaIcone = (!Model.getPreferences().getOpIconeVozDirecao().equals(EnumIconeVozDirecao.CTE_ICO_VOZ_DIRECAO_NAOMOSTRAR)
										&& bPosicaoAutorizada
										&& (
												roadBookController.getOpRBEstadoAtual().equals(EnumRBEstado.NAVEGACAO)
												|| roadBookController.getOpRBEstadoAtual().equals(EnumRBEstado.REF_ONDE_ESTOU)
											))
									|| roadBookController.getOpRBEstadoAtual().equals(EnumRBEstado.MARCACAO_SELECAO_VOZ);

			TRegMarcacaoManual regMarcaVoz = ArqVoz.getRegMarcacaoFromRamFromIndex(position);

			EnumIconeVozDirecao opIconeVozDirecao = Model.getPreferences().getOpIconeVozDirecao();

			// In marking mode, or when the preference hides the icon, the placement falls back to
			// the lower-left corner, so the brush icon still has a position.
			if (roadBookController.getOpRBEstadoAtual().equals(EnumRBEstado.MARCACAO_SELECAO_VOZ) || Model.getPreferences().getOpIconeVozDirecao().equals(EnumIconeVozDirecao.CTE_ICO_VOZ_DIRECAO_NAOMOSTRAR))
				opIconeVozDirecao = EnumIconeVozDirecao.CTE_ICO_VOZ_DIRECAO_CANTOESQUERDOINFERIOR;

			if (bAplicaIcone)
			{
				// A null bitmap, i.e. no icon for this record, hides the icon view.
				Bitmap bmpIconeColaterais = SomRefDir.BmpFromTipoSomRefFixox(position, regMarcaVoz, mBmpCtes, false);

				if (bmpIconeColaterais == null)
				{
					imgIconeVoz.setVisibility(View.GONE);

				} else
				{
					Rect rect;

					switch (opIconeVozDirecao)
					{
						case CTE_ICO_VOZ_DIRECAO_CANTOESQUERDOINFERIOR:
							rect = RectTulipa_CantoEsquerdoBaixo;
							break;

						case CTE_ICO_VOZ_DIRECAO_CANTODIREITOINFERIOR:
							rect = RectTulipa_CantoDireitoBaixo;
							break;

						default:
							rect = new Rect(0, 0, 0, 0);
							break;
					}

					if (RectUtil.Vazio_Dummy(rect))
					{
						imgIconeVoz.setVisibility(View.GONE);

					} else
					{
						imgIconeVoz.setLayoutParams(LayoutUtil.NovoFrameLayout(rect));

						// The background colour is the one derived from the row's voice marking
						// type.
						int iCor_Base = SomRefDir.CorFromTipoSomRefFixo(regMarcaVoz);

						TRegBordaCfg RegRoundRect = new TRegBordaCfg();

						RegRoundRect.setiCor_FundoShape(iCor_Base);
						RegRoundRect.setiCor_BordaShape(Color.BLACK);
						RegRoundRect.setiShapeLineEspessuraPx(2);

						imgIconeVoz.setBackgroundDrawable(DrawUtils.RectRoundCorner(RegRoundRect));

						// Padding is 10% of the corner width on every side; e.g. a 50 px corner
						// gives 5 px.
						final int miFolga = (int) (rect.width() * 0.1f);

						imgIconeVoz.setPadding(miFolga, miFolga, miFolga, miFolga);

						imgIconeVoz.setImageBitmap(bmpIconeColaterais);
						imgIconeVoz.setVisibility(View.VISIBLE);
					}
				}

			} else
			{
				imgIconeVoz.setVisibility(View.GONE);
			}

			// The brush icon is shown only in marking mode for a record that has a fixed colour.
			if (isModoMarcacaoDeVoz && regMarcaVoz.isbTemCorFixa())
			{
				Bitmap bmpPincelCorFixa = mBmpCtes.getBitmapPincelCorFixa();

				Rect rect;

				switch (opIconeVozDirecao)
				{
					case CTE_ICO_VOZ_DIRECAO_CANTOESQUERDOINFERIOR:
						rect = RectTulipa_CantoEsquerdoBaixo;
						break;

					case CTE_ICO_VOZ_DIRECAO_CANTODIREITOINFERIOR:
						rect = RectTulipa_CantoDireitoBaixo;
						break;

					default:
						rect = new Rect(0, 0, 0, 0);
						break;
				}

				// Com o icone de voz visivel, o icone de cor fixa sobe para nao sobrepor
				if (!RectUtil.Vazio_Dummy(rect) && imgIconeVoz.getVisibility() == View.VISIBLE)
					RectUtil.RectDesloca_Cima(rect, rect.height());

				// rect is one of the adapter's shared corner fields. When the voice icon is
				// visible, the upward shift by one corner height stays in that field until
				// CalculaRects_Padrao_No_Bmp sets it again on a later bind.
				imgIconeFixo.setLayoutParams(LayoutUtil.NovoFrameLayout(rect));

				regMarcaVoz.getiCorFixa();

				TRegBordaCfg RegRoundRect = new TRegBordaCfg();

				// The brush icon keeps a white background; its colour does not come from the
				// record here.
				RegRoundRect.setiCor_FundoShape(Color.WHITE);
				RegRoundRect.setiCor_BordaShape(Color.BLACK);
				RegRoundRect.setiShapeLineEspessuraPx(2);

				imgIconeFixo.setBackgroundDrawable(DrawUtils.RectRoundCorner(RegRoundRect));

				final int miFolga = (int) (rect.width() * 0.1f);

				imgIconeFixo.setPadding(miFolga, miFolga, miFolga, miFolga);

				imgIconeFixo.setImageBitmap(bmpPincelCorFixa);
				imgIconeFixo.setVisibility(View.VISIBLE);

			} else
			{
				imgIconeFixo.setVisibility(View.GONE);
			}

			// Only the current navigation row tells the listener to refresh the direction icon in
			// the main view.
			if (position == roadBookController.getIndiceRefAtual_NAVEGACAO_TRATA_TRANSICAO())
				listenerExterno.onRefreshIconeDirecaoNoMain(position);

		} catch (Exception e)
		{
		}
	}


	/**
	 * Single-icon form of the voice-direction refresh. Placement comes straight from the
	 * preference, so with NAOMOSTRAR in marking mode the default case gives an empty rect and the
	 * icon is hidden. Layout params are set before the empty check.
	 */
	private synchronized void RefreshRB_Icone_Voz_Direcao(int position, ImageView imgIconeVoz)
	{
		try
		{
			boolean bPosicaoAutorizada = EnumCorQuaisRefsCorMarcada.isPosicaoValidaParaColorir(Model.getPreferences().getOpCorQuaisRefsCorMarcada(), roadBookController.getOpRefPosicao_TRATA_TRANSICAO(position));

			boolean bAplicaIcone = (!Model.getPreferences().getOpIconeVozDirecao().equals(EnumIconeVozDirecao.CTE_ICO_VOZ_DIRECAO_NAOMOSTRAR)
										&& bPosicaoAutorizada
										&& (
												roadBookController.getOpRBEstadoAtual().equals(EnumRBEstado.NAVEGACAO)
												|| roadBookController.getOpRBEstadoAtual().equals(EnumRBEstado.REF_ONDE_ESTOU)
											))
									|| roadBookController.getOpRBEstadoAtual().equals(EnumRBEstado.MARCACAO_SELECAO_VOZ);

			TRegMarcacaoManual regMarcaVoz = ArqVoz.getRegMarcacaoFromRamFromIndex(position);

			if (bAplicaIcone)
			{
				Bitmap bmpIconeColaterais = SomRefDir.BmpFromTipoSomRefFixox(position, regMarcaVoz, mBmpCtes, false);

				if (bmpIconeColaterais == null)
				{
					imgIconeVoz.setVisibility(View.GONE);

				} else
				{
					Rect rect;

					switch (Model.getPreferences().getOpIconeVozDirecao())
					{
						case CTE_ICO_VOZ_DIRECAO_CANTOESQUERDOINFERIOR:
							rect = RectTulipa_CantoEsquerdoBaixo;
							break;

						case CTE_ICO_VOZ_DIRECAO_CANTODIREITOINFERIOR:
							rect = RectTulipa_CantoDireitoBaixo;
							break;

						default:
							rect = new Rect(0, 0, 0, 0);
							break;
					}

					imgIconeVoz.setLayoutParams(LayoutUtil.NovoFrameLayout(rect));

					if (RectUtil.Vazio_Dummy(rect))
					{
						imgIconeVoz.setVisibility(View.GONE);

					} else
					{
						int iCor_Base = SomRefDir.CorFromTipoSomRefFixo(regMarcaVoz);

						TRegBordaCfg RegRoundRect = new TRegBordaCfg();

						RegRoundRect.setiCor_FundoShape(iCor_Base);
						RegRoundRect.setiCor_BordaShape(Color.BLACK);
						RegRoundRect.setiShapeLineEspessuraPx(2);

						imgIconeVoz.setBackgroundDrawable(DrawUtils.RectRoundCorner(RegRoundRect));

						final int miFolga = (int) (rect.width() * 0.1f);

						imgIconeVoz.setPadding(miFolga, miFolga, miFolga, miFolga);

						imgIconeVoz.setImageBitmap(bmpIconeColaterais);
						imgIconeVoz.setVisibility(View.VISIBLE);
					}
				}

			} else
			{
				imgIconeVoz.setVisibility(View.GONE);
			}

			if (position == roadBookController.getIndiceRefAtual_NAVEGACAO_TRATA_TRANSICAO())
				listenerExterno.onRefreshIconeDirecaoNoMain(position);

		} catch (Exception e)
		{
		}
	}


	/**
	 * Fills the holder's TRegCores records instead of views, with 0 meaning no colour. It clears
	 * all six records, returns false at once in the four EstouAqui/aferir states, and returns true
	 * only for the current-reference row. Because of that early return, the position colour is set
	 * only in NAVEGACAO.
	 */
	private synchronized boolean RefreshRB_Fundo_Referencia_Inteira_NOVAS_CORES(ViewHolder var_celula, int position, Bitmap RefBmpTulipaHightLight)
	{
		boolean ehItemApontado_RefAtual_ObservadorCor = false;

		try
		{
			var_celula.RegCorFixa.limpaCores();
			var_celula.RegCorMarcacaoVozSentido.limpaCores();

			var_celula.RegCorPosicao.limpaCores();
			var_celula.RegCorModoMarcacao.limpaCores();

			var_celula.RegCorMark_AFER.limpaCores();
			var_celula.RegCorMark_DL_NT.limpaCores();

			if (roadBookController.getOpRBEstadoAtual().equals(EnumRBEstado.REF_ONDE_ESTOU)
					|| roadBookController.getOpRBEstadoAtual().equals(EnumRBEstado.REF_PONTEIRO_BOTOEIRA)
					|| roadBookController.getOpRBEstadoAtual().equals(EnumRBEstado.AFERIR_BOTOES_TODAS_REFS)
					|| roadBookController.getOpRBEstadoAtual().equals(EnumRBEstado.AFERIR_PONTEIRO_BOTOEIRA))
			{
				return false;
			}

			// Fixed and voice colours are taken only for rows whose position class is allowed, or
			// for any row while marking by voice.
			boolean bAplicaCorFundoUtil = EnumCorQuaisRefsCorMarcada.isPosicaoValidaParaColorir(Model.getPreferences().getOpCorQuaisRefsCorMarcada(), roadBookController.getOpRefPosicao_TRATA_TRANSICAO(position))
					|| roadBookController.getOpRBEstadoAtual().equals(EnumRBEstado.MARCACAO_SELECAO_VOZ);

			if (bAplicaCorFundoUtil)
			{
				TRegMarcacaoManual regMarcaVoz = ArqVoz.getRegMarcacaoFromRamFromIndex(position);

				final int iCor_Fixa = regMarcaVoz.getiCorFixa();

				// -1 indica referencia sem cor
				if (iCor_Fixa == -1)
				{
					var_celula.RegCorFixa.iCor_BASE = 0;
				} else
				{
					var_celula.RegCorFixa.iCor_BASE = iCor_Fixa;
				}

				final int iCor_BASE_Convertido = SomRefDir.CorFromTipoSomRefFixo(regMarcaVoz);

				// A converted voice colour of -1 is stored as 0, the "no colour" value of
				// TRegCores.
				if (iCor_BASE_Convertido == -1)
				{
					var_celula.RegCorMarcacaoVozSentido.iCor_BASE = 0;
				} else
				{
					var_celula.RegCorMarcacaoVozSentido.iCor_BASE = iCor_BASE_Convertido;
				}
			}

			if (roadBookController.getOpRBEstadoAtual().equals(EnumRBEstado.NAVEGACAO)
					|| roadBookController.getOpRBEstadoAtual().equals(EnumRBEstado.REF_ONDE_ESTOU)
					|| roadBookController.getOpRBEstadoAtual().equals(EnumRBEstado.REF_PONTEIRO_BOTOEIRA)
					|| roadBookController.getOpRBEstadoAtual().equals(EnumRBEstado.AFERIR_BOTOES_TODAS_REFS)
					|| roadBookController.getOpRBEstadoAtual().equals(EnumRBEstado.AFERIR_PONTEIRO_BOTOEIRA))
			{
				switch (roadBookController.getOpRefPosicao_TRATA_TRANSICAO(position))
				{
				case CTE_REF_DA_FUTURA:
					var_celula.RegCorPosicao.iCor_BASE = Model.getPreferences().getiCorRefFutura();
					ehItemApontado_RefAtual_ObservadorCor = false;
					break;

				case CTE_REF_DA_PASSADA:
					var_celula.RegCorPosicao.iCor_BASE = Model.getPreferences().getiCorRefPassada();
					ehItemApontado_RefAtual_ObservadorCor = false;
					break;

				case CTE_REF_DA_VEZ:
					var_celula.RegCorPosicao.iCor_BASE = Model.getPreferences().getiCorRefDaVez();
					ehItemApontado_RefAtual_ObservadorCor = true;
					break;

				default:
					ehItemApontado_RefAtual_ObservadorCor = false;
					break;
				}
			} else
			{
				ehItemApontado_RefAtual_ObservadorCor = false;
			}

		} catch (Exception e)
		{
			// On an exception the result so far is returned, and the tulipa and whole-reference
			// fields are not filled.
			return ehItemApontado_RefAtual_ObservadorCor;
		}

		try
		{
			if (roadBookController.getOpRBEstadoAtual().equals(EnumRBEstado.MARCACAO_SELECAO_VOZ) && getiItemPosition_MarcacaoEditorAberto() == position)
			{
				// The row whose marking editor is open gets a light grey whole-reference fill;
				// other rows get 0.
				var_celula.RegCorModoMarcacao.iCor_Fundo_Ref_Inteira = mContext.getResources().getColor(R.color.cinza_ultra_pastel);
			} else
			{
				var_celula.RegCorModoMarcacao.iCor_Fundo_Ref_Inteira = 0;
			}

			// The fixed and voice colours go to the tulipa fields or to the whole-reference
			// fields, following the placement preference.
			switch (Model.getPreferences().getOpCorMarcadaOnde())
			{
			case CTE_MARCAR_TULIPA:
				var_celula.RegCorFixa.iCor_Fundo_Tulipa = var_celula.RegCorFixa.iCor_BASE;
				var_celula.RegCorMarcacaoVozSentido.iCor_Fundo_Tulipa = var_celula.RegCorMarcacaoVozSentido.iCor_BASE;
				break;

			case CTE_MARCAR_REF_INTEIRA:
				var_celula.RegCorFixa.iCor_Fundo_Ref_Inteira = var_celula.RegCorFixa.iCor_BASE;
				var_celula.RegCorMarcacaoVozSentido.iCor_Fundo_Ref_Inteira = var_celula.RegCorMarcacaoVozSentido.iCor_BASE;
				break;

			default:
				break;
			}

			var_celula.RegCorPosicao.iCor_Fundo_Ref_Inteira = var_celula.RegCorPosicao.iCor_BASE;

			if (position == roadBookController.getIndiceRefAtual_NAVEGACAO_TRATA_TRANSICAO())
			{
				// The isolated-tulipa colour prefers the fixed colour, then the voice colour, and
				// stays -1 when both are 0.
				int iCor_Fundo_Tulipa = -1;

				if (var_celula.RegCorFixa.iCor_Fundo_Tulipa != 0)
					iCor_Fundo_Tulipa = var_celula.RegCorFixa.iCor_Fundo_Tulipa;
				else if (var_celula.RegCorMarcacaoVozSentido.iCor_Fundo_Tulipa != 0)
					iCor_Fundo_Tulipa = var_celula.RegCorMarcacaoVozSentido.iCor_Fundo_Tulipa;

				listenerExterno.onRefreshFundoTulipaIsolada(position, iCor_Fundo_Tulipa, RefBmpTulipaHightLight);
			}

		} catch (Exception e)
		{
		}

		return ehItemApontado_RefAtual_ObservadorCor;
	}


	private synchronized void RefreshRB_Fundo_Referencia_Inteira_NOVAS_CORESxxxxx(ViewHolder var_celula, int position, boolean bBaseAutoCoresRB, Bitmap RefBmpTulipaHightLight)
	{
	}


	/**
	 * Paints the usable-area and tulipa backgrounds, using -1 to mean no colour. In the EstouAqui
	 * and aferir states it sets the lower layer to plain white, hides the tulipa and upper layers,
	 * and stops. Otherwise it resolves the fixed, voice and position colours by priority, paints
	 * the matching layers, and reports the tulipa colour for the current navigation reference.
	 */
	private synchronized void RefreshRB_Fundo_Referencia_Inteira_ANTIGO(int position, boolean isNBP, Bitmap RefBmpTulipaHightLight, View VwMarcaTulipa_POR_BAIXO_TOTEM, View _viewFundoRefUtil_POR_BAIXO_TOTEM, View _viewFundoRefUtil_POR_CIMA_NBP)
	{
		try
		{
			if (roadBookController.getOpRBEstadoAtual().equals(EnumRBEstado.REF_ONDE_ESTOU)
					|| roadBookController.getOpRBEstadoAtual().equals(EnumRBEstado.REF_PONTEIRO_BOTOEIRA)
					|| roadBookController.getOpRBEstadoAtual().equals(EnumRBEstado.AFERIR_BOTOES_TODAS_REFS)
					|| roadBookController.getOpRBEstadoAtual().equals(EnumRBEstado.AFERIR_PONTEIRO_BOTOEIRA))
			{
				VwMarcaTulipa_POR_BAIXO_TOTEM.setVisibility(View.GONE);
				_viewFundoRefUtil_POR_CIMA_NBP.setVisibility(View.GONE);

				_viewFundoRefUtil_POR_BAIXO_TOTEM.setBackgroundColor(Color.WHITE);
				_viewFundoRefUtil_POR_BAIXO_TOTEM.setVisibility(View.VISIBLE);

				return;
			}

			_viewFundoRefUtil_POR_BAIXO_TOTEM.setVisibility(View.VISIBLE);

			TRegMarcacaoManual regMarcaVoz = ArqVoz.getRegMarcacaoFromRamFromIndex(position);

			// -1 indica ausencia de cor
			int iCor_Fixa_Nativo;
			int iCor_Fixa_Convertido;

			boolean bAplicaCorFundoUtil = EnumCorQuaisRefsCorMarcada.isPosicaoValidaParaColorir(Model.getPreferences().getOpCorQuaisRefsCorMarcada(), roadBookController.getOpRefPosicao_TRATA_TRANSICAO(position))
					|| roadBookController.getOpRBEstadoAtual().equals(EnumRBEstado.MARCACAO_SELECAO_VOZ);

			if (bAplicaCorFundoUtil)
			{
				// The converted colour combines the voice record with its fixed colour. When there
				// is no fixed colour (-1), it falls back to the colour of the voice type alone.
				iCor_Fixa_Convertido = SomRefDir.CorFromTipoSomRefFixo_e_CorMarcacao(regMarcaVoz, regMarcaVoz.getiCorFixa());

				iCor_Fixa_Nativo = regMarcaVoz.getiCorFixa();

				if (iCor_Fixa_Nativo == -1)
					iCor_Fixa_Convertido = SomRefDir.CorFromTipoSomRefFixo(regMarcaVoz);

			} else
			{
				iCor_Fixa_Convertido = -1;
				iCor_Fixa_Nativo = -1;
			}

			int iCor_Posicao;

			if (roadBookController.getOpRBEstadoAtual().equals(EnumRBEstado.NAVEGACAO)
					|| roadBookController.getOpRBEstadoAtual().equals(EnumRBEstado.REF_ONDE_ESTOU)
					|| roadBookController.getOpRBEstadoAtual().equals(EnumRBEstado.REF_PONTEIRO_BOTOEIRA)
					|| roadBookController.getOpRBEstadoAtual().equals(EnumRBEstado.AFERIR_BOTOES_TODAS_REFS)
					|| roadBookController.getOpRBEstadoAtual().equals(EnumRBEstado.AFERIR_PONTEIRO_BOTOEIRA))
			{
				// The position colour comes from the future, past or current preference; any other
				// class gives -1.
				switch (roadBookController.getOpRefPosicao_TRATA_TRANSICAO(position))
				{
				case CTE_REF_DA_FUTURA:
					iCor_Posicao = Model.getPreferences().getiCorRefFutura();
					break;

				case CTE_REF_DA_PASSADA:
					iCor_Posicao = Model.getPreferences().getiCorRefPassada();
					break;

				case CTE_REF_DA_VEZ:
					iCor_Posicao = Model.getPreferences().getiCorRefDaVez();
					break;

				default:
					iCor_Posicao = -1;
					break;
				}
			} else
			{
				iCor_Posicao = -1;
			}

			int iCor_Fundo_Tulipa;

			// In tulipa mode the fixed colour wins over the converted one and is painted on the
			// tulipa layer. Both are then cleared, so the whole-reference colour falls back to the
			// position colour. E.g. no fixed colour and a red voice colour give a red tulipa and a
			// position-coloured reference.
			if (Model.getPreferences().getOpCorMarcadaOnde().equals(EnumCorMarcadaOnde.CTE_MARCAR_TULIPA))
			{
				if (iCor_Fixa_Nativo != -1)
					iCor_Fixa_Convertido = iCor_Fixa_Nativo;

				if (iCor_Fixa_Convertido == -1)
				{
					VwMarcaTulipa_POR_BAIXO_TOTEM.setVisibility(View.GONE);
				} else
				{
					VwMarcaTulipa_POR_BAIXO_TOTEM.setVisibility(View.VISIBLE);
					VwMarcaTulipa_POR_BAIXO_TOTEM.setBackgroundColor(iCor_Fixa_Convertido);
				}

				iCor_Fundo_Tulipa = iCor_Fixa_Convertido;
				iCor_Fixa_Convertido = -1;
				iCor_Fixa_Nativo = -1;

			} else
			{
				VwMarcaTulipa_POR_BAIXO_TOTEM.setVisibility(View.GONE);
				iCor_Fundo_Tulipa = -1;
			}

			int iCor_Fundo_Ref_Inteira;

			// Priority for the whole reference is fixed colour, then converted colour, then
			// position colour. The fixed-colour variable is updated to carry the chosen marking
			// colour for the isolated tulipa below.
			if (iCor_Fixa_Nativo != -1)
			{
				iCor_Fundo_Ref_Inteira = iCor_Fixa_Nativo;
			} else if (iCor_Fixa_Convertido != -1)
			{
				iCor_Fundo_Ref_Inteira = iCor_Fixa_Convertido;
				iCor_Fixa_Nativo = iCor_Fixa_Convertido;
			} else
			{
				iCor_Fundo_Ref_Inteira = iCor_Posicao;
				iCor_Fixa_Nativo = -1;
			}

			// When nothing applies, -1 is passed as the colour, which as an ARGB int is opaque
			// white.
			_viewFundoRefUtil_POR_BAIXO_TOTEM.setBackgroundColor(iCor_Fundo_Ref_Inteira);

			// On NBP files the lower layer is hidden and the colour goes on the upper layer with
			// alpha CTE_ALHA_NBP, unless it is -1.
			if (isNBP)
			{
				_viewFundoRefUtil_POR_BAIXO_TOTEM.setVisibility(View.GONE);

				if (iCor_Fundo_Ref_Inteira != -1)
				{
					_viewFundoRefUtil_POR_CIMA_NBP.setBackgroundColor(ColorUtilsTotem.AplicaTransparenciaAlpha(CTE_ALHA_NBP, iCor_Fundo_Ref_Inteira));
					_viewFundoRefUtil_POR_CIMA_NBP.setVisibility(View.VISIBLE);
				} else
					_viewFundoRefUtil_POR_CIMA_NBP.setVisibility(View.GONE);

			} else
			{
				_viewFundoRefUtil_POR_BAIXO_TOTEM.setVisibility(View.VISIBLE);
				_viewFundoRefUtil_POR_CIMA_NBP.setVisibility(View.GONE);
			}

			if (position == roadBookController.getIndiceRefAtual_NAVEGACAO_TRATA_TRANSICAO())
			{
				// The listener gets the whole-reference marking colour when there is one,
				// otherwise the tulipa colour. In tulipa mode the former was cleared, so the
				// tulipa colour is sent.
				int iCorTulipaIsolada = (iCor_Fixa_Nativo != -1 ? iCor_Fixa_Nativo : iCor_Fundo_Tulipa);

				listenerExterno.onRefreshFundoTulipaIsolada(position, iCorTulipaIsolada, RefBmpTulipaHightLight);
			}

		} catch (Exception e)
		{
		}
	}


	public int getMiLarguraPixel()
	{
		return miLarguraPixel;
	}

	/**
	 * Computes the three side margins from the new width before storing it. Rows bound afterwards
	 * use both the new width and the new margins; rows already on screen keep the old ones until
	 * they are bound again.
	 */
	public void setMiLarguraPixel_UpdateMargensx(int miLarguraPixel)
	{
		miFolgaLateralMargemTotalPx_Passada = AdapterUtils.getMargemLateralPx_Passada(miLarguraPixel);
		miFolgaLateralMargemTotalPx_Futura = AdapterUtils.getMargemLateralPx_Futura(miLarguraPixel);
		miFolgaLateralMargemTotalPx_ModoEstouAqui = AdapterUtils.getMargemLateralPx_ModoEstouAqui(miLarguraPixel);

		this.miLarguraPixel = miLarguraPixel;
	}

	public int getiEspessuraLinha()
	{
		return iEspessuraLinha;
	}

	public int getiEspessuraForaLinha_Eh_Moldura()
	{
		return iEspessuraForaLinha_Eh_Moldura;
	}

	public int getiItemPosition_SelectedTotem()
	{
		return iItemPosition_SelectedTotem;
	}

	public void setiItemPosition_SelectedTotem(int iItemPosition_SelectedTotem)
	{
		this.iItemPosition_SelectedTotem = iItemPosition_SelectedTotem;
	}

	public int getiItemPosition_Obj_Da_Vez()
	{
		return iItemPosition_Obj_Da_Vez;
	}

	/**
	 * Changing this moves the past/future boundary, and with it the side margins and the
	 * short-loop gaps, for rows bound afterwards.
	 */
	public void setiItemPosition_Obj_Da_Vez(int iItemPosition_Obj_Da_Vez)
	{
		this.iItemPosition_Obj_Da_Vez = iItemPosition_Obj_Da_Vez;
	}

	public int getiItemPosition_Em_Transicao()
	{
		return iItemPosition_Em_Transicao;
	}

	public void setiItemPosition_Em_Transicao(int iItemPosition_Em_Transicao)
	{
		this.iItemPosition_Em_Transicao = iItemPosition_Em_Transicao;
	}

	public int getiItemPosition_Borda_Auto_Lap()
	{
		return iItemPosition_Borda_Auto_Lap;
	}

	public void setiItemPosition_Borda_Auto_Lap(int _iItemPosition_Borda_Auto_Lap)
	{
		iItemPosition_Borda_Auto_Lap = _iItemPosition_Borda_Auto_Lap;
	}

	private int getiItemPosition_MarcacaoEditorAberto()
	{
		return iItemPosition_MarcacaoEditorAberto;
	}

	/**
	 * An editor counts as open while any position other than -1 is stored.
	 */
	private boolean isEditorPaintAberto()
	{
		return getiItemPosition_MarcacaoEditorAberto() != -1;
	}

	public void setiItemPosition_MarcacaoEditorAberto(int _iItemPosition_MarcacaoEditorAberto)
	{
		iItemPosition_MarcacaoEditorAberto = _iItemPosition_MarcacaoEditorAberto;
	}


	/**
	 * Per-cell cache of the inflated subviews, plus the rectangles and colour records computed for
	 * whichever reference the cell is bound to at the moment.
	 */
	private final class ViewHolder
	{
		public ImageView imgBmpMaoLivrePaint;
		public ImageView imgIconeCorFixa;
		public ImageView imgIconeVozx;
		public ImageView imgTransicao;
		public ImageView img_9_BmpReferencia;
		public ImageView mImgBordaAutoLap;
		public Vtf mText_7_Mark_DL_NT_POR_BAIXO_TOTEM;
		public Vtf mText_8_Mark_Afer;
		public Vtf mText_AfereInicio;
		public Vtf mText_BtnAfereAqui;
		public Vtf mText_BtnSeletorEstouAquix;
		public Vtf mText_Mark_DL_NT_POR_CIMA_NBP;
		public TextView mText_RBE_Debug;
		public Vpb mVwProgress;
		public View viewFundoRefInteira_OndeEstou_Ponteiro_POR_CIMA_NBP;
		public View viewFundoRefUtil_POR_CIMA_NBP;
		public View view_0_Folga_Entre_Ref;
		public View view_1_FundoRefTotal_Eh_Moldura;
		public View view_2_FundoRefCompleta_Eh_Borda;
		public View view_3_FundoRefUtil_POR_BAIXO_TOTEM;
		public View view_4_FundoRefInteira_OndeEstou_Ponteiro_POR_BAIXO_TOTEM;
		public View view_5A_FundoTulipa;
		public View view_5_FundoCorDirecaoAlerta_POR_BAIXO_TOTEM;
		public Pvm view_6_MarcacaLacoRefCurta_POR_BAIXO_TOTEM;
		public Pbf vwBordaFlutuante;
		public Pbf vwBordaTracejadaModoMarcacaox;
		public RetanguloComFuroView vwMaoLivre_Fundo_Borda;
		public Pvm vwMarcacaLacoRefCurta_POR_CIMA_NBP;
		public View vwReferenciaNaoMarkOpaca;
		/**
		 * Nested rectangles owned by the cell and overwritten on every bind: A whole cell, B
		 * without margin, C inside the frame, D the usable bitmap area.
		 */
		public Rect Rect_A_ListItemTotal = new Rect(0, 0, 0, 0);
		public Rect Rect_B_ListItemDisponivelSemMargem = new Rect(0, 0, 0, 0);
		public Rect Rect_C_view_2_FundoRefCompleta_Eh_Borda = new Rect(0, 0, 0, 0);
		public Rect Rect_D_ViewFundoRefUtil = new Rect(0, 0, 0, 0);
		/**
		 * Rectangles mapped from layout to view pixels. Each successful mapping replaces them with
		 * new objects; after a failed mapping they keep the previous reference's values.
		 */
		public Rect RectDroid_BordaKm = new Rect(0, 0, 0, 0);
		public Rect RectDroid_EstouAqui = new Rect(0, 0, 0, 0);
		public Rect RectDroid_Tulipa = new Rect(0, 0, 0, 0);
		public Rect RectBordaFlutuante = new Rect(0, 0, 0, 0);
		/**
		 * Gap area below A. It stays empty unless a gap applies to this reference.
		 */
		public Rect RectRef_folga_entre_ref = new Rect(0, 0, 0, 0);
		/**
		 * Colour records filled by RefreshRB_Fundo_Referencia_Inteira_NOVAS_CORES and the DL/NT
		 * variant, one per colour source.
		 */
		public TRegCores RegCorFixa = new TRegCores();
		public TRegCores RegCorMarcacaoVozSentido = new TRegCores();
		public TRegCores RegCorPosicao = new TRegCores();
		public TRegCores RegCorMark_DL_NT = new TRegCores();
		public TRegCores RegCorMark_AFER = new TRegCores();
		public TRegCores RegCorModoMarcacao = new TRegCores();

		public ViewHolder()
		{
		}
	}


	/**
	 * Four colour slots for one colour source, where 0 means no colour. The constructor calls
	 * limpaCores, so a new record starts empty, and callers clear a record before reusing it for
	 * another bind.
	 */
	private final class TRegCores
	{
		public int iCor_BASE;
		public int iCor_Fundo_Ref_Inteira;
		public int iCor_Fundo_Tulipa;
		public int iCor_Moldura;

		public TRegCores()
		{
			limpaCores();
		}

		public void limpaCores()
		{
			iCor_Moldura = 0;

			iCor_Fundo_Ref_Inteira = 0;
			iCor_Fundo_Tulipa = 0;

			iCor_BASE = 0;
		}
	}
}
