/*
 * Builds and shows a full-screen statistics popup over an Activity, with a title, an exit button,
 * a progress bar and a grid of labelled value fields. The constructor inflates the layout, creates
 * the PopupWindow and looks up every view once. Each showPopUp call then recomputes all rectangles
 * from the given screen metrics in CalculaRects, formats each field through FormataVtf and hides
 * fields whose rectangle stays dummy-empty. It also rebuilds the PopupUtils button list and shows
 * the window. Outside code fills the public value fields, and because formatting clears their
 * text, values must be written after showPopUp.
 */
package br.com.talverel.appTotemBase.Popups;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import br.com.talverel.VwTotLib.DrawUtils;
import br.com.talverel.VwTotLib.TRegBordaCfg;
import br.com.talverel.VwTotLib.TRegProgBarCfg;
import br.com.talverel.VwTotLib.TelaAux;
import br.com.talverel.VwTotLib.Vpb;
import br.com.talverel.VwTotLib.Vtf;
import br.com.talverel.appTotemBase.R;
import br.com.talverel.libBotaoSlice.BtnUtil;
import br.com.talverel.packBean.EnumTipoBotao;
import br.com.talverel.packUtilsTotem.PxDpUtil;
import br.com.talverel.packUtilsTotem.StringUtilTotem;
import br.com.talverel.pakLayout.LayoutUtil;
import br.com.talverel.pakLayout.RectUtil;

public class PopupEstatistica
{
	private Context mContext;
	/**
	 * Created once in the constructor and reused for every show. Its dismiss listener reads
	 * listenerExterno at dismiss time, so it reaches whichever listener the latest showPopUp
	 * stored.
	 */
	private PopupWindow PopupWindowGlobal;
	/**
	 * Null until the first showPopUp, which builds a new one on each call. The refresh and index
	 * methods delegate to it, so they need a prior show.
	 */
	private PopupUtils mPopupUtils;
	
	private OnPopupEstatisticaListener listenerExterno;
	/**
	 * Replaced on each showPopUp; the rectangles and the window size follow the new metrics.
	 */
	private DisplayMetrics mDisplayMetrics;

	
	private View popUpLayout;
	private View mFundoTela;
	private Vtf mText_Titulo;
	private Vtf btn_Sair;
	/**
	 * Public so outside code can write the statistic values. FormataVtf sets their text to empty
	 * on every showPopUp, so values written before a show are overwritten.
	 */
	public Vtf mText_KmAcumulado;
	public Vtf mText_KmFalta;
	public Vtf mText_Total_Km;
	public Vtf mText_Total_Media;
	public Vtf mText_Total_Tempo;
	public Vtf mText_Naveg_Km;
	public Vtf mText_Naveg_Media;
	public Vtf mText_Naveg_Tempo;
	public Vtf mText_Desloc_Km;
	public Vtf mText_Desloc_Media;
	public Vtf mText_Desloc_Tempo;
	public Vtf mText_Qtde_Trc;
	public Vtf mText_Neutro_Tempo;
	public Vtf mText_Prox_Neutro_Tempo;
	public Vtf mText_Prox_Neutro_Daqui_Dist;
	public Vtf mText_Prox_Neutro_Daqui_Tempo;
	
	public Vtf mText_Neutro_Principal_Tempo;
	public Vtf mText_Neutro_Principal_Daqui_Dist;
	public Vtf mText_Neutro_Principal_Daqui_Tempo;
	
	public Vpb mPb_ProvaPorc;
	public Vtf mText_NomeDaProva;
	
	/**
	 * Layout rectangles in screen pixels, replaced by new objects on every CalculaRects call. A
	 * rect left dummy-empty makes FormataVtf skip the matching view and showPopUp hide it.
	 */
	private Rect RectTitulo;
	private Rect RectKmAcumulado;
	private Rect RectKmFalta;
	
	private Rect RectTotal_Km;
	private Rect RectTotal_Media;
	private Rect RectTotal_Tempo;
	
	private Rect RectNaveg_Km;
	private Rect RectNaveg_Media;
	private Rect RectNaveg_Tempo;
	
	private Rect RectDesloc_Km;
	private Rect RectDesloc_Media;
	private Rect RectDesloc_Tempo;
	
	private Rect RectQtde_Trc;
	private Rect RectNeutro_Tempo;
	
	private Rect RectProx_Neutro_Tempo;
	private Rect RectProx_Neutro_Daqui_Dist;
	private Rect RectProx_Neutro_Daqui_Tempo;
	
	private Rect RectNeutro_Principal_Tempo;
	private Rect RectNeutro_Principal_Daqui_Dist;
	private Rect RectNeutro_Principal_Daqui_Tempo;
	
	private Rect RectBotaoSair;
	private Rect RectProgressProvaPerc;
	private Rect RectNomeDaProva;
	
	
	public PopupEstatistica(Context pContext, DisplayMetrics pDisplayMetrics)
	{
		this.mContext = pContext;
		this.mDisplayMetrics = pDisplayMetrics;
		
		// The context is cast to Activity on the next line, so it must be one; the popup_root view
		// found in it is passed as the inflate parent.
		LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		popUpLayout = layoutInflater.inflate( R.layout.popup_estatistica, (ViewGroup) ((Activity) this.mContext).findViewById(R.id.idPopEstat_popup_root));
		// The window covers the whole screen, and showPopUp resizes it to the current metrics. It is created
		// focusable, but showPopUp turns focus off before every show.
		PopupWindowGlobal = new PopupWindow( popUpLayout, mDisplayMetrics.widthPixels, mDisplayMetrics.heightPixels, true);
		PopupWindowGlobal.setOnDismissListener(new PopupWindow.OnDismissListener()
		{
	        @Override
	        public void onDismiss()
	        {
	        	// The field is null until showPopUp stores a listener, and also when the caller
	        	// passed null.
	        	if (listenerExterno != null)
	        		listenerExterno.onDismiss();
	        }
	    });
     
		mFundoTela = (View) popUpLayout.findViewById(R.id.idPopEstat_viewFundo);
		
		mText_Titulo =	(Vtf) popUpLayout.findViewById(R.id.idPopEstat_title);

		mText_KmAcumulado = (Vtf) popUpLayout.findViewById(R.id.idPopEstat_Text_Km_Acumulado);
		mText_KmFalta = (Vtf) popUpLayout.findViewById(R.id.idPopEstat_Text_Km_Falta);
		
		mText_Total_Km = (Vtf) popUpLayout.findViewById(R.id.idPopEstat_Text_Total_Km);
		mText_Total_Media = (Vtf) popUpLayout.findViewById(R.id.idPopEstat_Text_Total_Media);
		mText_Total_Tempo = (Vtf) popUpLayout.findViewById(R.id.idPopEstat_Text_Total_Tempo);
		
		mText_Naveg_Km = (Vtf) popUpLayout.findViewById(R.id.idPopEstat_Text_Naveg_Km);
		mText_Naveg_Media = (Vtf) popUpLayout.findViewById(R.id.idPopEstat_Text_Naveg_Media);
		mText_Naveg_Tempo = (Vtf) popUpLayout.findViewById(R.id.idPopEstat_Text_Naveg_Tempo);
		
		mText_Desloc_Km = (Vtf) popUpLayout.findViewById(R.id.idPopEstat_Text_Desloc_Km);
		mText_Desloc_Media = (Vtf) popUpLayout.findViewById(R.id.idPopEstat_Text_Desloc_Media);
		mText_Desloc_Tempo = (Vtf) popUpLayout.findViewById(R.id.idPopEstat_Text_Desloc_Tempo);
		
		mText_Qtde_Trc = (Vtf) popUpLayout.findViewById(R.id.idPopEstat_Text_Qtde_Trc);
		mText_Neutro_Tempo = (Vtf) popUpLayout.findViewById(R.id.idPopEstat_Text_Neutro_Tempo);
		
		mText_Prox_Neutro_Tempo = (Vtf) popUpLayout.findViewById(R.id.idPopEstat_Text_Prox_Neutro_Tempo);
		mText_Prox_Neutro_Daqui_Dist = (Vtf) popUpLayout.findViewById(R.id.idPopEstat_Text_Prox_Neutro_Daqui_Dist);
		mText_Prox_Neutro_Daqui_Tempo = (Vtf) popUpLayout.findViewById(R.id.idPopEstat_Text_Prox_Neutro_Daqui_Tempo);
		
		mText_Neutro_Principal_Tempo = (Vtf) popUpLayout.findViewById(R.id.idPopEstat_Text_Neutro_Principal_Tempo);
		mText_Neutro_Principal_Daqui_Dist = (Vtf) popUpLayout.findViewById(R.id.idPopEstat_Text_Neutro_Principal_Daqui_Dist);
		mText_Neutro_Principal_Daqui_Tempo = (Vtf) popUpLayout.findViewById(R.id.idPopEstat_Text_Neutro_Principal_Daqui_Tempo);
		
		mText_NomeDaProva = (Vtf) popUpLayout.findViewById(R.id.idPopEstat_Text_NomeDaProva);
		
		mPb_ProvaPorc = (Vpb) popUpLayout.findViewById(R.id.idNav_ProgressBar_ProvaPorc);
		
		btn_Sair = (Vtf) popUpLayout.findViewById(R.id.idPopEstat_Botao_Sair);
		// The exit button dismisses the window, which in turn fires the dismiss listener set
		// above.
		btn_Sair.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				ForcaHide_SemSom();
			}
		});
	}


	/**
	 * Styles one field: legend, text colour, placement at pRect, and a text size fitted to the
	 * sample string pTextoLimitante. The sample sets the widest value expected, e.g. "999.999" for
	 * kilometres or "00:00:00" for times.
	 */
	public void FormataVtf(	Vtf vtf,
			Rect pRect,
			String pLegenda,
			String pTextoLimitante,
			int pCorTextoFinal,
			TRegBordaCfg pCfgBordas)
	{

		// A dummy-empty rect means the field has no place in this layout. The view is left as it
		// was, and showPopUp hides it.
		if (RectUtil.Vazio_Dummy(pRect))
			return;

		// The legend is shown only for a non-empty label; the title and race name pass "" and get
		// none.
		vtf.setbTemLegenda(!StringUtilTotem.StringVazia(pLegenda));
		vtf.setLegendaColor(Color.WHITE);
		vtf.setLegendaText(pLegenda);
		vtf.setLegendaFolgaAndSize(8, 30);

		vtf.setTextColor(pCorTextoFinal);
		vtf.setTextScaleX(1.2f);

		vtf.setLayoutParams(LayoutUtil.NovoFrameLayout(pRect));
		// The size is computed in pixels from the sample string and the rect's width and height,
		// so it scales with the rect CalculaRects produced.
		vtf.setTextSize(TypedValue.COMPLEX_UNIT_PX, vtf.calcRefitTextSize(	"",
				pTextoLimitante,
				pRect.width(),
				pRect.height(),
				0.35f,
				0.1f,
				1000));
		// Auto-size is turned on only when no sample string is given, as for the title and race
		// name.
		vtf.setAutoSize(StringUtilTotem.StringVazia(pTextoLimitante));
		vtf.setText("");

		// Only the title passes null and lands in the magenta branch; showPopUp then replaces that
		// with the orange title background.
		if (pCfgBordas != null)
			vtf.setBackgroundDrawable(DrawUtils.RectRoundCorner(pCfgBordas));
		else
			vtf.setBackgroundColor(Color.MAGENTA);

	}

	/**
	 * Rebuilds the whole popup for the given metrics on every call, so it can run again after the
	 * screen changes. The order matters: rects first, then formatting and visibility that read
	 * them, then the button list, then the show.
	 */
	public void showPopUp(	DisplayMetrics pDisplayMetrics,
			TRegBordaCfg pCfgBordasEstoriaWhenPainel,
			String pStringCompDestino,
			OnPopupEstatisticaListener pListenerExterno)
	{
		mDisplayMetrics = pDisplayMetrics;
		listenerExterno = pListenerExterno;
		
		// Three button backgrounds are loaded per call. Green goes into the exit button's list
		// entry, white is PopupUtils' normal background, and yellow is applied to the exit button
		// directly.
		Drawable mFundo_Voltar = mContext.getResources().getDrawable( R.drawable.btn_slice_base_100_verde);
		Drawable mFundo_Normal = mContext.getResources().getDrawable( R.drawable.btn_slice_base_100_branco);
		Drawable mFundo_Destaque = mContext.getResources().getDrawable( R.drawable.btn_slice_base_100_amarelo);
	
		

		// The whole screen is the layout area, and the background view fills the same rect.
		Rect RectPai = new Rect(0, 0, mDisplayMetrics.widthPixels, mDisplayMetrics.heightPixels);
		Rect mRectFundo = new Rect( RectPai);
		
		// Must come before every use of the Rect fields below, since it replaces all of them with
		// new objects.
		CalculaRects(  RectPai);

		FrameLayout.LayoutParams lParams;
		
		lParams = LayoutUtil.NovoFrameLayout(mRectFundo);
		mFundoTela.setLayoutParams(lParams);

		mFundoTela.setBackgroundColor(mContext.getResources().getColor(R.color.azul_bem_escuro));

		FormataVtf(	mText_Titulo, RectTitulo,
				"", "", Color.BLACK, null);
		mText_Titulo.setBackgroundColor(mContext.getResources().getColor(R.color.laranja_medio));
		// Java string concatenation turns a null suffix into the text "null", giving
		// "ESTATISTICAnull".
		mText_Titulo.setText("ESTATISTICA" + pStringCompDestino);

		
		btn_Sair.setLayoutParams(LayoutUtil.NovoFrameLayout(RectBotaoSair));
		btn_Sair.setBackgroundDrawable(mFundo_Destaque);
		
		BtnUtil.AjustaTextoBotao(btn_Sair, "SAIR", RectBotaoSair, Color.BLACK);

		
		// One border config, built from the caller's, is shared by every statistic field and the
		// race name.
		TRegBordaCfg mLocalCfgBorda = new TRegBordaCfg( pCfgBordasEstoriaWhenPainel);
		
		// Kilometre fields use a "999.999" sample, averages "999.9", times "00:00:00" and the
		// Daqui times "0h:00". Each font size therefore follows its own value format, and fields
		// in one row can get different sizes.
		FormataVtf(	mText_KmAcumulado, RectKmAcumulado,
				"Acumulado", "999.999", Color.WHITE, mLocalCfgBorda);
		FormataVtf(	mText_KmFalta, RectKmFalta,
				"Para Fim", "999.999", Color.WHITE, mLocalCfgBorda);
		
		
		FormataVtf(	mText_Total_Km, RectTotal_Km,
				"Total Km", "999.999", Color.WHITE, mLocalCfgBorda);
		FormataVtf(	mText_Total_Media, RectTotal_Media,
				"M\u00e9dia", "999.9", Color.WHITE, mLocalCfgBorda);
		FormataVtf(	mText_Total_Tempo, RectTotal_Tempo,
				"Total Tempo", "00:00:00", Color.WHITE, mLocalCfgBorda);
		
		FormataVtf(	mText_Naveg_Km, RectNaveg_Km,
				"Naveg Km", "999.999", Color.WHITE, mLocalCfgBorda);
		FormataVtf(	mText_Naveg_Media, RectNaveg_Media,
				"M\u00e9dia", "999.9", Color.WHITE, mLocalCfgBorda);
		FormataVtf(	mText_Naveg_Tempo, RectNaveg_Tempo,
				"Naveg Tempo", "00:00:00", Color.WHITE, mLocalCfgBorda);
		
		FormataVtf(	mText_Desloc_Km, RectDesloc_Km,
				"Desloc Km", "999.999", Color.WHITE, mLocalCfgBorda);
		FormataVtf(	mText_Desloc_Media, RectDesloc_Media,
				"M\u00e9dia", "999.9", Color.WHITE, mLocalCfgBorda);
		FormataVtf(	mText_Desloc_Tempo, RectDesloc_Tempo,
				"Desloc Tempo", "00:00:00", Color.WHITE, mLocalCfgBorda);
		
		FormataVtf(	mText_Prox_Neutro_Tempo, RectProx_Neutro_Tempo,
				"Prox. Neutro", "00:00:00", Color.WHITE, mLocalCfgBorda);
		FormataVtf(	mText_Prox_Neutro_Daqui_Dist, RectProx_Neutro_Daqui_Dist,
				"Daqui (Km)", "999.999", Color.WHITE, mLocalCfgBorda);
		FormataVtf(	mText_Prox_Neutro_Daqui_Tempo, RectProx_Neutro_Daqui_Tempo,
				"Daqui", "0h:00", Color.WHITE, mLocalCfgBorda);
		
		FormataVtf(	mText_Neutro_Principal_Tempo, RectNeutro_Principal_Tempo,
				"NT PRINCIPAL", "00:00:00", Color.WHITE, mLocalCfgBorda);
		FormataVtf(	mText_Neutro_Principal_Daqui_Dist, RectNeutro_Principal_Daqui_Dist,
				"Daqui (Km)", "999.999", Color.WHITE, mLocalCfgBorda);
		FormataVtf(	mText_Neutro_Principal_Daqui_Tempo, RectNeutro_Principal_Daqui_Tempo,
				"Daqui", "0h:00", Color.WHITE, mLocalCfgBorda);
		
		FormataVtf(	mText_Qtde_Trc, RectQtde_Trc,
				"Qt Trcs", "999", Color.WHITE, mLocalCfgBorda);
		FormataVtf(	mText_Neutro_Tempo, RectNeutro_Tempo,
				"Total NT", "00:00:00", Color.WHITE, mLocalCfgBorda);

		// The race name has neither a legend nor a sample string, so it is the one bordered field
		// that auto-sizes.
		FormataVtf(	mText_NomeDaProva, RectNomeDaProva,
				"", "", Color.WHITE, mLocalCfgBorda);

		// A new progress bar config is built each show. Colours come from resources except the
		// active element, and sizes are converted from dp so they hold across screen densities.
		TRegProgBarCfg mCfgProgBar = new TRegProgBarCfg();
		mCfgProgBar.setiCorFundoShape( mContext.getResources().getColor(R.color.preto));
		mCfgProgBar.setiCorFundoLinhaBorda( mContext.getResources().getColor(R.color.preto));
		mCfgProgBar.setiCorElementoShape_Off( mContext.getResources().getColor(R.color.cinza_bem_escuro));
		mCfgProgBar.setiCorElementoLinhaBorda_Off( mContext.getResources().getColor(R.color.cinza_medio));
		mCfgProgBar.setiCorElementoShape_Ativado( Color.YELLOW);
		mCfgProgBar.setiCorElementoLinhaBorda_Ativado( mContext.getResources().getColor(R.color.cinza_medio));
		
		mCfgProgBar.setiMetadeFolgaEntreElementosPx( (int) PxDpUtil.convertDpToPixel(1, mContext));
		mCfgProgBar.setiEspessuraLinhaBordaFundoPx( 0);
		mCfgProgBar.setiEspessuraLinhasPx( (int)PxDpUtil.convertDpToPixel(1, mContext));
		mCfgProgBar.setiQtdePalitos( 25);
		mPb_ProvaPorc.setParametersX(mCfgProgBar);
		
		mPb_ProvaPorc
				.setLayoutParams(LayoutUtil.NovoFrameLayout(RectProgressProvaPerc));
		
		
		// Each view is shown only when its rect from CalculaRects is not dummy-empty, which
		// matches the early return in FormataVtf.
		btn_Sair.setVisibility(TelaAux.Visivel(!RectUtil.Vazio_Dummy( RectBotaoSair)));

		mText_KmAcumulado.setVisibility(TelaAux.Visivel(!RectUtil.Vazio_Dummy( RectKmAcumulado)));
		mText_KmFalta.setVisibility(TelaAux.Visivel(!RectUtil.Vazio_Dummy( RectKmFalta)));
		
		mText_Total_Km.setVisibility(TelaAux.Visivel(!RectUtil.Vazio_Dummy( RectTotal_Km)));
		mText_Total_Media.setVisibility(TelaAux.Visivel(!RectUtil.Vazio_Dummy( RectTotal_Media)));
		mText_Total_Tempo.setVisibility(TelaAux.Visivel(!RectUtil.Vazio_Dummy( RectTotal_Tempo)));
		
		mText_Naveg_Km.setVisibility(TelaAux.Visivel(!RectUtil.Vazio_Dummy( RectNaveg_Km)));
		mText_Naveg_Media.setVisibility(TelaAux.Visivel(!RectUtil.Vazio_Dummy( RectNaveg_Media)));
		mText_Naveg_Tempo.setVisibility(TelaAux.Visivel(!RectUtil.Vazio_Dummy( RectNaveg_Tempo)));
		
		mText_Desloc_Km.setVisibility(TelaAux.Visivel(!RectUtil.Vazio_Dummy( RectDesloc_Km)));
		mText_Desloc_Media.setVisibility(TelaAux.Visivel(!RectUtil.Vazio_Dummy( RectDesloc_Media)));
		mText_Desloc_Tempo.setVisibility(TelaAux.Visivel(!RectUtil.Vazio_Dummy( RectDesloc_Tempo)));
		
		
		mText_Qtde_Trc.setVisibility(TelaAux.Visivel(!RectUtil.Vazio_Dummy( RectQtde_Trc)));
		mText_Neutro_Tempo.setVisibility(TelaAux.Visivel(!RectUtil.Vazio_Dummy( RectNeutro_Tempo)));
		
		mText_Prox_Neutro_Tempo.setVisibility(TelaAux.Visivel(!RectUtil.Vazio_Dummy( RectProx_Neutro_Tempo)));
		mText_Prox_Neutro_Daqui_Dist.setVisibility(TelaAux.Visivel(!RectUtil.Vazio_Dummy( RectProx_Neutro_Daqui_Dist)));
		mText_Prox_Neutro_Daqui_Tempo.setVisibility(TelaAux.Visivel(!RectUtil.Vazio_Dummy( RectProx_Neutro_Daqui_Tempo)));

		
		mText_Neutro_Principal_Tempo.setVisibility(TelaAux.Visivel(!RectUtil.Vazio_Dummy( RectNeutro_Principal_Tempo)));
		mText_Neutro_Principal_Daqui_Dist.setVisibility(TelaAux.Visivel(!RectUtil.Vazio_Dummy( RectNeutro_Principal_Daqui_Dist)));
		mText_Neutro_Principal_Daqui_Tempo.setVisibility(TelaAux.Visivel(!RectUtil.Vazio_Dummy( RectNeutro_Principal_Daqui_Tempo)));
		
		
		mText_NomeDaProva.setVisibility(TelaAux.Visivel(!RectUtil.Vazio_Dummy( RectNomeDaProva)));
		mPb_ProvaPorc.setVisibility(TelaAux.Visivel(!RectUtil.Vazio_Dummy( RectProgressProvaPerc)));
		TRegBotaoCfg tmpCfgBotao;


		// A new PopupUtils is built per show, with white as the normal background and 0 as the
		// last argument; the previous instance is dropped.
		mPopupUtils = new PopupUtils(	mContext,
				mFundo_Normal,
				0);
		// Clearing leaves the exit button, added next, as the only list entry.
		mPopupUtils.getListaBotoes().clear();

		tmpCfgBotao = new TRegBotaoCfg(btn_Sair, null, mFundo_Voltar, EnumTipoBotao.CTE_BOTAO_SOMENTE_TEXTO, Color.BLACK,
				"SAIR", RectBotaoSair);
		mPopupUtils.getListaBotoes().add( tmpCfgBotao);

		
		// Init runs only after the list is filled, and the refresh calls follow Init.
		mPopupUtils.Init();
		RefreshFundosDosBotoes();
		RefreshHelp();
		RefreshModo();
		
		// An empty drawable is set as the window background before showing.
		PopupWindowGlobal.setBackgroundDrawable(new BitmapDrawable());
		// Without focus, the popup window does not take key input, which stays with the activity
		// underneath; the BotaoExterno methods give that activity a way to drive the popup.
		PopupWindowGlobal.setFocusable(false);
		// Width and height are reset from the current metrics, because the constructor sized the
		// window from the metrics it had then.
		PopupWindowGlobal.setWidth(mDisplayMetrics.widthPixels);
		PopupWindowGlobal.setHeight(mDisplayMetrics.heightPixels);
		// Shown at the top-left corner, anchored to its own inflated layout.
		PopupWindowGlobal.showAtLocation(popUpLayout, Gravity.NO_GRAVITY, 0, 0);
	}

	/**
	 * Splits pRectParent into every field rect. A title strip sits on top, and below it a
	 * statistics side and an auxiliary side are further divided into rows and columns. Each
	 * RectUtil split writes into rects passed in, so the targets must exist before the call.
	 */
	private void CalculaRects( Rect pRectParent)
	{

		// Ten millimetres in pixels along x; only half of it is used, as the title height.
		int iSepMargens = PxDpUtil.convertMMToPx(10, mContext).x;
		Rect RectResto = new Rect();
		Rect RectResto2 = new Rect();
		Rect RectResto3 = new Rect();
		Rect RectResto4 = new Rect();
		Rect RectResto5 = new Rect();

		
		Rect RectResto6 = new Rect( 0,0,0,0);
		Rect RectResto7 = new Rect( 0,0,0,0);
		Rect RectResto8 = new Rect( 0,0,0,0);
		Rect RectResto9 = new Rect( 0,0,0,0);
		Rect RectResto10 = new Rect( 0,0,0,0);
		Rect RectResto11 = new Rect( 0,0,0,0);
		Rect RectResto12 = new Rect( 0,0,0,0);
		Rect RectResto13 = new Rect( 0,0,0,0);
		Rect RectResto14 = new Rect( 0,0,0,0);
		Rect RectResto15 = new Rect( 0,0,0,0);
 
		
		RectTitulo = new Rect( 0,0,0,0);
		RectKmAcumulado = new Rect( 0,0,0,0); 
		RectKmFalta= new Rect( 0,0,0,0);
		
		RectTotal_Km= new Rect( 0,0,0,0);
		RectTotal_Media= new Rect( 0,0,0,0);
		RectTotal_Tempo= new Rect( 0,0,0,0);
		
		RectNaveg_Km= new Rect( 0,0,0,0);
		RectNaveg_Media= new Rect( 0,0,0,0);
		RectNaveg_Tempo= new Rect( 0,0,0,0);
		
		RectDesloc_Km= new Rect( 0,0,0,0);
		RectDesloc_Media= new Rect( 0,0,0,0);
		RectDesloc_Tempo= new Rect( 0,0,0,0);
		
		RectQtde_Trc = new Rect( 0,0,0,0);
		RectNeutro_Tempo = new Rect( 0,0,0,0);
		
		RectProx_Neutro_Tempo= new Rect( 0,0,0,0);
		RectProx_Neutro_Daqui_Dist= new Rect( 0,0,0,0);
		RectProx_Neutro_Daqui_Tempo= new Rect( 0,0,0,0);
		
		RectNeutro_Principal_Tempo= new Rect( 0,0,0,0);
		RectNeutro_Principal_Daqui_Dist= new Rect( 0,0,0,0);
		RectNeutro_Principal_Daqui_Tempo= new Rect( 0,0,0,0);
		
		RectNomeDaProva= new Rect( 0,0,0,0);
		
		RectBotaoSair = new Rect( 0,0,0,0);
		
		
		RectProgressProvaPerc  = new Rect( 0,0,0,0);
		

		// A 6 dp gap trimmed between neighbouring rects; at density 2.0 that is 12 px. The
		// progress bar is trimmed by three times this amount.
		int iFolgaParaAutoSizeTxt = (int) PxDpUtil.convertDpToPixel( 6, mContext);


		
		
		RectTitulo.set(pRectParent);
		// The cast truncates: a 10 mm value of 63 px gives a 31 px title strip.
		RectTitulo.bottom = RectTitulo.top + (int) (iSepMargens * 0.5);

		// area abaixo do titulo
		Rect RectAreaUtil = new Rect(pRectParent);
		// The usable area starts right under the title, then loses one gap at the top.
		RectAreaUtil.top = RectTitulo.bottom;
        RectUtil.TiraCima( RectAreaUtil, iFolgaParaAutoSizeTxt);

        // Portrait only when height strictly exceeds width, so a square screen takes the landscape
        // branch. For example, 800x1280 is portrait and 1280x800 is landscape.
        boolean bModoPortrait = ( pRectParent.height() > pRectParent.width());
        // Portrait splits vertically into the statistics side RectResto2, which gets the 0.55
        // weight, and the auxiliary side RectResto. Landscape splits horizontally with no spacing.
        if ( bModoPortrait == true) // orientacao portrait
        {
        	//separacao horizontal
            RectUtil.DistribuiVerticalPesoCima( RectResto2, 0.55f, RectResto, RectAreaUtil, true);
        }
        else  // orientacao Landscape
        {
           //separacao Vertical
        	RectUtil.DistribuiHorizontal( RectResto2, RectResto, RectAreaUtil, 0, true);
            // Each landscape half loses one gap: RectResto on its left, RectResto2 on its right.
            RectUtil.TiraEsq( RectResto, iFolgaParaAutoSizeTxt);
            RectUtil.TiraDir( RectResto2, iFolgaParaAutoSizeTxt);
         }

        
		// auxiliares independentes
        RectUtil.DistribuiVerticalPesoCima( RectResto3, 0.5f, RectResto4, RectResto, true);
        
      
		// rect acumulado e PB
        RectUtil.DistribuiVerticalPesoCima( RectResto8, 0.28f, RectResto5, RectResto2, true);  
        // The statistics side has just been split with weight 0.28 into the kilometre-and-bar
        // block RectResto8 and the three-row block RectResto5. Each is trimmed at the bottom.
        RectUtil.TiraBaixo( RectResto8, iFolgaParaAutoSizeTxt);
        RectUtil.TiraBaixo( RectResto5, iFolgaParaAutoSizeTxt);
        
		// separa as tres linhas de estatistica (total, naveg, desloc)
        RectUtil.DistribuiVerticalTresPesoMeio( RectResto9, RectResto10, 0.38f, RectResto11, RectResto5,  true);
        // The three rows are RectResto9, 10 and 11, with weight 0.38 on the middle one. Only the
        // middle row is trimmed top and bottom, which puts a gap on each side of it.
        RectUtil.TiraCimaBaixo( RectResto10, iFolgaParaAutoSizeTxt);

        
        
        // RectResto3, half of the auxiliary side, is halved into the race-name rect RectResto15
        // and the Prox_Neutro row RectResto13.
        RectUtil.DistribuiVerticalPesoCima( RectResto15, 0.5f, RectResto13, RectResto3,  true);
        
        RectUtil.TiraBaixo( RectResto12, iFolgaParaAutoSizeTxt);
        RectUtil.TiraBaixo( RectResto13, iFolgaParaAutoSizeTxt);
        // RectResto4, the other auxiliary half, is halved into the Neutro_Principal row
        // RectResto14 and the exit/count row RectResto12.
        RectUtil.DistribuiVerticalPesoCima( RectResto14, 0.5f, RectResto12, RectResto4,  true);
        
        RectUtil.TiraBaixo( RectResto14, iFolgaParaAutoSizeTxt);
        RectUtil.TiraBaixo( RectResto15, iFolgaParaAutoSizeTxt);
        
		
        
        // separa acumulado/falta da PB
        RectUtil.DistribuiVerticalPesoCima(RectResto6, 0.80f, RectResto7, RectResto8, true);
        // RectResto8 splits with weight 0.80 into the kilometre pair RectResto6 and the bar strip
        // RectResto7; the pair loses a bottom gap.
        RectUtil.TiraBaixo( RectResto6, iFolgaParaAutoSizeTxt);
        
        // separa acumulado de falta
        RectUtil.DistribuiHorizontalPesoEsq( RectKmAcumulado, 0.5f, RectKmFalta, RectResto6, 0, true);
        // Only the Acumulado rect is trimmed on the right, leaving one gap between the pair.
        RectUtil.TiraDir( RectKmAcumulado, iFolgaParaAutoSizeTxt);
        RectProgressProvaPerc.set( RectResto7);
        RectUtil.TiraDirEsq( RectProgressProvaPerc, iFolgaParaAutoSizeTxt*3);
        
        
        
        // separa as tres colunas de visao estatistica
        RectUtil.DistribuiHorizontalTresPesoMeio(RectTotal_Km, RectTotal_Media, 0.25f ,RectTotal_Tempo, RectResto9, 0, true);
        
        // In each statistics row, the middle Media column takes weight 0.25 and is trimmed on both
        // sides, so gaps appear between the three columns.
        RectUtil.TiraDirEsq( RectTotal_Media, iFolgaParaAutoSizeTxt);

        RectUtil.DistribuiHorizontalTresPesoMeio(RectNaveg_Km, RectNaveg_Media, 0.25f ,RectNaveg_Tempo, RectResto10, 0, true);
        
        RectUtil.TiraDirEsq( RectNaveg_Media, iFolgaParaAutoSizeTxt);
	    
        RectUtil.DistribuiHorizontalTresPesoMeio(RectDesloc_Km, RectDesloc_Media, 0.25f ,RectDesloc_Tempo, RectResto11, 0, true);

        
        RectUtil.TiraDirEsq( RectDesloc_Media, iFolgaParaAutoSizeTxt);

        
        // nome da prova
        RectNomeDaProva.set( RectResto15);
	  
	    // botao sair, qtde de trechos e total de neutro
	    RectUtil.DistribuiHorizontalTresPesoMeio(RectBotaoSair, RectQtde_Trc, 0.33f ,RectNeutro_Tempo, RectResto12, 0, true);
		
	    // The exit button, the count and the Total NT field share RectResto12, with weight 0.33 on
	    // the middle one.
	    RectUtil.TiraDirEsq( RectQtde_Trc, iFolgaParaAutoSizeTxt);
	    
	    // proximo neutro TODOS 
	    RectUtil.DistribuiHorizontalTresPesoMeio(RectProx_Neutro_Tempo, RectProx_Neutro_Daqui_Dist, 0.33f ,RectProx_Neutro_Daqui_Tempo, RectResto13, 0, true);
      
        RectUtil.TiraDirEsq( RectProx_Neutro_Daqui_Dist, iFolgaParaAutoSizeTxt);
	    
        // neutro principal
	    RectUtil.DistribuiHorizontalTresPesoMeio(RectNeutro_Principal_Tempo, RectNeutro_Principal_Daqui_Dist, 0.33f ,RectNeutro_Principal_Daqui_Tempo, RectResto14, 0, true);
	    
	    RectUtil.TiraDirEsq( RectNeutro_Principal_Daqui_Dist, iFolgaParaAutoSizeTxt);

	}

	/**
	 * Delegates to the PopupUtils built in showPopUp, so it needs a prior show.
	 */
	public void RefreshFundosDosBotoes()
	{
		mPopupUtils.RefreshFundosDosBotoes();
	}
	
	public void RefreshHelp()
	{
	}
	
	public void RefreshModo()
	{

	}
	
	/**
	 * Moves the selected button index in PopupUtils without redrawing. Callers follow it with
	 * RefreshFundosDosBotoes, as both step methods below do.
	 */
	public void IncDecIndice_SemRefresh(boolean pInc)
	{
		mPopupUtils.IncDecIndice_SemRefresh(pInc);
	}

	/**
	 * Steps the index forward, then redraws the button backgrounds. The list holds only the exit
	 * button.
	 */
	public void BotaoExterno_Incrementa()
	{
		IncDecIndice_SemRefresh( true);
		RefreshFundosDosBotoes();
		RefreshHelp();
	}

	public void BotaoExterno_Decrementa()
	{
		IncDecIndice_SemRefresh( false);
		RefreshFundosDosBotoes();
		RefreshHelp();
		
	}

	public void BotaoExterno_AUX()
	{
		RefreshHelp();
	}

	/**
	 * Closes the popup the same way the exit button does.
	 */
	public void BotaoExterno_AUX_2()
	{
		ForcaHide_SemSom();
	}

	/**
	 * Dismissing fires the listener set in the constructor, which forwards to the caller's
	 * listener when one was given.
	 */
	public void ForcaHide_SemSom()
	{

		PopupWindowGlobal.dismiss();
	}

	public boolean isShowing()
	{
		// Returns false when the window is null or the check throws, so callers always get a plain
		// boolean.
		boolean bRet;
		bRet = false;

		try
		{
			if (PopupWindowGlobal != null)
				bRet = PopupWindowGlobal.isShowing();
		}
		catch (Exception e)
		{

		}
		return bRet;

	}

}
