/*
 * Binds each cursor row of road-book entries into one inflated row layout whose child views are
 * all placed and sized in code. bindView wraps bindView_Local. That method reads the test type
 * from preferences and tells reference rows from PC rows by RBE_TIPO_REGISTRO. It tags the
 * caller's listeners with the cursor position, then has CalculaRects_Novo refill the shared Rect
 * fields before turning them into layout params. Texts, bitmaps and colours then come from cursor
 * columns, from LibERoadFacade records fetched by position, and from the selection, block,
 * receptive and transition positions set from outside. All Rect and scratch fields are overwritten
 * on every bind.
 */
package br.com.talverel.CronoDb;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.talverel.VwTotLib.DrawUtils;
import br.com.talverel.VwTotLib.TRegBordaCfg;
import br.com.talverel.VwTotLib.TelaAux;
import br.com.talverel.VwTotLib.Vtf;
import br.com.talverel.appTotemBase.calculos.EnumCasasDecimais;
import br.com.talverel.appTotemBase.calculos.FormataNavTotem;
import br.com.talverel.appTotemBase.calculos.TCalculoUtils;
import br.com.talverel.appTotemBase.constante.BmpCtes;
import br.com.talverel.appTotemBase.inifile.Model;
import br.com.talverel.cteIniFile.EnumTipoProva;
import br.com.talverel.editorrotinas.EditorUtils;
import br.com.talverel.liberoad.EnumTipoRBErro;
import br.com.talverel.liberoad.LibERoadFacade;
import br.com.talverel.libgps.GPSUtil;
import br.com.talverel.libgps.R;
import br.com.talverel.packConst.EnumKmFormat;
import br.com.talverel.packFormatacoes.FormatacoesUtils;
import br.com.talverel.packUtilsTotem.PxDpUtil;
import br.com.talverel.packUtilsTotem.StringUtilTotem;
import br.com.talverel.pakLayout.LayoutUtil;
import br.com.talverel.pakLayout.RectUtil;
import br.com.talverel.roadBook.Control.RoadBookController;
import br.com.talverel.roadBook.EnumRBEstado;

import java.util.Calendar;

/**
 * Holds no click logic of its own: every click and long-click handler comes in through the
 * constructor and is only attached to child views here.
 */
public class RBECustomCursorAdapter extends CursorAdapter {
	private final static boolean DEBUG_POSITION_NA_OBS_RBEDITAVEL = false;
	private final static boolean DEBUG_MEDIA_RAM_NA_TELA = false;
	private final static boolean	DEBUG_NUM_REGISTRO_COR_PARA_CONFERIDO_NA_TELA = false;
	private final static boolean DEBUG_ACUMULADO_LISTA_RAM = false;
	private final static boolean CTE_DEBUG_VIEW_ID_BANCO = false;
	
	

	/**
	 * Divider thickness in pixels, from 0.4 mm with a 2 px floor; also passed to TiraTodosLados
	 * when the inner fill rect is derived from the border rect.
	 */
	private int	iEspessuraLinha = 0;
	/**
	 * Pixels for 0.7 mm, passed to TiraTodosLados when the border rect is derived from the row
	 * area.
	 */
	private int	iEspessuraExtraForaLinha = 0;
	/**
	 * Pixels for 1.2 mm, subtracted from miLarguraPixel before any layout is computed.
	 */
	private int	iFolgaScroll = 0;

	/**
	 * Pixels for 10 mm; divided by 15 or 20 to get the small insets around buttons and conference
	 * fields, e.g. 4 px or 3 px when this is 60.
	 */
	private int	iPx10mm = 0;
	private int	iAux;
	private int iHodom;
	private int iHP;
	private int iTdl_Tnt_Cent;
	private int iVelMedia_1Casa;
	private int iVelInst;

	private double dKmConfAparenteAux;
	private double dConfErroMetros;
	private double fWptPrecisaoTemp;
	private double dLatitudeTemp;
	private double dLongitudeTemp;

	/**
	 * Modifier records for the row being bound, replaced on each bind; a default TRegModificador
	 * is used when reading one from the cursor throws.
	 */
	private TRegModificador RegMod_Ax;
	private TRegModificador RegMod_B;
	private TRegModificador RegMod_C;

	/**
	 * Per-row flags rewritten during each bind; CalculaRects_Novo reads bEhReferencia, so it must
	 * be set before the layout is computed.
	 */
	private boolean bEhReferencia;
	private boolean bConferencia;
	private boolean bInicioTrecho;

	/**
	 * True only in conference mode when the row's apparent decimal hodometer passes
	 * isConferenciaValida; it shows the two conference fields, hides the capture button and
	 * selects the conferido colour.
	 */
	private boolean bConfErroVisivel;

	private int iCorFundoRef_Normal;
	private int iCorFundoPC_Normal;
	private String		strTipoTrechoValor;
	

	/**
	 * Output rects filled by CalculaRects_Novo and read by bindView_Local. A single set serves
	 * every row, so each bind overwrites the previous row's geometry.
	 */
	private Rect Rect_Linha_A = new Rect(0, 0, 0, 0);
	private Rect Rect_Linha_B = new Rect(0, 0, 0, 0);
	private Rect Rect_Linha_C = new Rect(0, 0, 0, 0);
	private Rect Rect_Linha_D = new Rect(0, 0, 0, 0);
	private Rect Rect_Linha_E = new Rect(0, 0, 0, 0);
	private Rect Rect_Linha_F = new Rect(0, 0, 0, 0);

	/**
	 * B, C and D are each copied from the one before and then trimmed in CalculaRects_Novo, so
	 * they all follow A.
	 */
	private Rect Rect_A_ListItemTotal = new Rect(0, 0, 0, 0);
	private Rect Rect_B_ListItemDisponivelSemMargem = new Rect(0, 0, 0, 0);
	private Rect Rect_C_ViewBordaRefCompletax = new Rect(0, 0, 0, 0);
	private Rect Rect_D_ViewFundoRefUtil = new Rect(0, 0, 0, 0);
	/**
	 * Touch areas laid out only on reference rows; the PC branch zeroes them because LimpaRects
	 * does not clear them.
	 */
	private Rect Rect_ParaClick_ColEsq_ParteCima = new Rect(0, 0, 0, 0);
	private Rect Rect_ParaClick_ColEsq_ParteBaixox = new Rect(0, 0, 0, 0);
	private Rect Rect_ParaClick_ColDir_ParteCima = new Rect(0, 0, 0, 0);

	private Rect Rect_RBE_TIPO_REGISTRO = new Rect(0, 0, 0, 0);
	private Rect Rect_RBE_WPT_NUM_DIGITADO = new Rect(0, 0, 0, 0);

	private Rect Rect_RBE_HODOM = new Rect(0, 0, 0, 0);
	private Rect Rect_RBE_ID_REF = new Rect(0, 0, 0, 0);
	private Rect Rect_RBE_WPT_LATITUDE = new Rect(0, 0, 0, 0);
	private Rect Rect_RBE_WPT_LONGITUDE = new Rect(0, 0, 0, 0);
	private Rect Rect_RBE_WPT_PRECISAO = new Rect(0, 0, 0, 0);

	private Rect Rect_RBE_ICONE_MSG_VOZ = new Rect(0, 0, 0, 0);
	private Rect Rect_RBE_ICONE_FOTO = new Rect(0, 0, 0, 0);

	private Rect Rect_RBE_OBSERVACAO = new Rect(0, 0, 0, 0);

	private Rect Rect_RBE_HP_CENT = new Rect(0, 0, 0, 0);
	private Rect Rect_RBE_VELO_INST = new Rect(0, 0, 0, 0);

	private Rect Rect_RBE_TULIPA_IMG = new Rect(0, 0, 0, 0);
	private Rect Rect_RBE_TRANSICAOx = new Rect(0, 0, 0, 0);
	private Rect Rect_RBE_ERRO_RB = new Rect(0, 0, 0, 0);
	private Rect Rect_RBE_NUMERO_REGISTRO = new Rect(0, 0, 0, 0);
	private Rect Rect_RBE_IMG_MENU_POPUP = new Rect(0, 0, 0, 0);
	private Rect Rect_RBE_IMG_POPUP_BLOCO = new Rect(0, 0, 0, 0);
	private Rect Rect_RBE_IMG_CAPTURA_MANUAL = new Rect(0, 0, 0, 0);
	private Rect Rect_RBE_NOME_REF = new Rect(0, 0, 0, 0);

	private Rect Rect_Fundo_PC = new Rect(0, 0, 0, 0);

private Rect Rect_RBE_TRC_TIPO_E_VALOR = new Rect(0, 0, 0, 0);
	private Rect Rect_RBE_TRC_NUM = new Rect(0, 0, 0, 0);
	private Rect Rect_RBE_CURECA_QTDE = new Rect(0, 0, 0, 0);
	private Rect Rect_RBE_ZERA_HODOM = new Rect(0, 0, 0, 0);
	private Rect Rect_RBE_AFERx = new Rect(0, 0, 0, 0);

	private Rect Rect_RBE_CONF_HODOM_DECIMAL = new Rect(0, 0, 0, 0);
	private Rect Rect_RBE_CONF_ERRO_HODOM_DECIMAL = new Rect(0, 0, 0, 0);

	/**
	 * Rects for the two debug text views; set only on reference rows.
	 */
	private Rect Rect_ID_Banco_Debug = new Rect(0, 0, 0, 0);
	private Rect Rect_ID_Debug_Ram = new Rect(0, 0, 0, 0);

	/**
	 * Row width in pixels, 300 until setMiLarguraPixelx is called; every rect and the row height
	 * are derived from it.
	 */
	private int miLarguraPixel = 300;		

	private boolean bAfer;
	private boolean bZera;

	private String strObs;
	private String strNomeRef;

	private Drawable drawAux;

	/**
	 * iTrc_Num is displayed only in conference mode, which reads it from the facade record.
	 */
	private int iTrc_Num;
	private int iTrc_Tipo;
	private int iIndPorTipo;



	/**
	 * Border colours, reloaded from resources and adjusted for block and move state on every bind.
	 */
	private int iCorBorda_Normal;
	private int iCorBorda_Selected;
	private int iCorFundoPMM;
	private int iCorTrecho;

	public int getiItemPosition_SelectedTotem() {
		return iItemPosition_SelectedTotem;
	}

	public void setiItemPosition_SelectedTotem(int iItemPosition_SelectedTotem, int iPXRevisorAlvo) {
		this.iItemPosition_SelectedTotem = iItemPosition_SelectedTotem;
	}

	/**
	 * Any position of -1 matches no row, so the selection border disappears on the next bind of
	 * the selected row.
	 */
	public void ocultaSelecao() {
		iItemPosition_SelectedTotem = -1;
	}


	/**
	 * Positions set by the host and compared with cursor.getPosition() in bindView_Local; -1
	 * matches no row. A change shows only after the affected rows are rebound.
	 */
	private int iItemPosition_SelectedTotem = -1;
	private int iItemPosition_Obj_Da_Vez = -1;
	private int iItemPosition_Obj_Receptivo = -1;
	private int iItemPosition_Em_Transicao = -1;

	private RoadBookController RB;

	private int iCorBlocoSelecionado ;
	/**
	 * Inclusive block range; -1 at either end means no block is marked.
	 */
	private int iItemPosition_Bloco_Inicio = -1;
	private int iItemPosition_Bloco_Fim = -1;
	
	private TRegBordaCfg RegRoundRect_Aux;
	

	

	/**
	 * A block counts as marked only when both ends are set and the end is not before the start;
	 * start 5 with end 3 is treated as unmarked.
	 */
	public boolean isBlocoMarcado() {
		if ((iItemPosition_Bloco_Inicio != -1) && (iItemPosition_Bloco_Fim != -1)) {
			if (iItemPosition_Bloco_Fim >= iItemPosition_Bloco_Inicio) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Inclusive range test that does not check isBlocoMarcado; with both ends at -1 only position
	 * -1 would match, so every caller here pairs it with isBlocoMarcado.
	 */
	public boolean isPositionInsideBloco(int iPosition){
		if ((iPosition>=iItemPosition_Bloco_Inicio) &&(iPosition<=iItemPosition_Bloco_Fim) ){
			return true;
		}else{
			return false;
		}
		
	}
	

	/**
	 * Inclusive count, e.g. start 3 and end 7 give 5; 0 when no block is marked.
	 */
	public int getQtdeBloco() {
		if (isBlocoMarcado()) {
			return iItemPosition_Bloco_Fim - iItemPosition_Bloco_Inicio + 1 ;

		}
		return 0;
	}




public int getiItemPosition_Bloco_Inicio() {
	return iItemPosition_Bloco_Inicio;
}

public void setiItemPosition_Bloco_Inicio(int iItemPositionCruzadoX_Ini) {
	this.iItemPosition_Bloco_Inicio = iItemPositionCruzadoX_Ini;
}

public int getiItemPosition_Bloco_Fim() {
	return iItemPosition_Bloco_Fim;
}

public void setiItemPosition_Bloco_Fim(int iItemPosition_Bloco_Fim) {
	this.iItemPosition_Bloco_Fim = iItemPosition_Bloco_Fim;
}
 
/**
 * Resets both ends to -1 so isBlocoMarcado becomes false; rows lose the block colours only after
 * they are rebound.
 */
public void DesmarcarBloco(){
	setiItemPosition_Bloco_Inicio(	-1);
	setiItemPosition_Bloco_Fim(-1);
	
}




	public int getiItemPosition_Em_Transicao() {
		return iItemPosition_Em_Transicao;
	}

	public void setiItemPosition_Em_Transicao(int iItemPosition_Em_Transicao) {
		this.iItemPosition_Em_Transicao = iItemPosition_Em_Transicao;
	}


	public int getiItemPosition_Obj_Receptivo() {
		return iItemPosition_Obj_Receptivo;
	}

	public void setiItemPosition_Obj_Receptivo(int iItemPosition_Obj_Receptivo) {
		this.iItemPosition_Obj_Receptivo = iItemPosition_Obj_Receptivo;
	}

	public int getiItemPosition_Obj_Da_Vez(){
		return iItemPosition_Obj_Da_Vez;
	}

	public void setiItemPosition_Obj_Da_Vezx(int iItemPosition_Obj_Da_Vez) {
		this.iItemPosition_Obj_Da_Vez = iItemPosition_Obj_Da_Vez;
	}

	/**
	 * Obtained once in the constructor and used by newView for every row.
	 */
	private LayoutInflater mInflater;

	/**
	 * Styles for the menu, manual-capture and block buttons, each built from
	 * RegRoundRect_RefOpcoes in the constructor and then given its own fill and border colour.
	 */
	private TRegBordaCfg mRegRoundRect_PopupMenu;
	private TRegBordaCfg mRegRoundRect_CapturaManual;
	private TRegBordaCfg mRegRoundRect_PopupBloco;
	

	/**
	 * Decoded once in the constructor and reused by every row whose RBE_CURECA_QTDE is 1, 2 or 3.
	 */
	private Bitmap bmpCurecaUma;
	private Bitmap bmpCurecaDuas;
	private Bitmap bmpCurecaTres ;




	final private  BmpCtes mBmpCtes;


	/**
	 * Shown in the tulip image when a row has no tulip bitmap; when this is null the image is
	 * hidden instead.
	 */
	private Bitmap bmpVazio;



	/**
	 * Caller-supplied handlers, attached in bindView_Local to the matching child views; the
	 * adapter never calls them itself.
	 */
	final private OnClickListener ClickListener_SIMPLES_ICONE_AUDIO;
	final private OnLongClickListener ClickListener_LONG_ICONE_AUDIO;
	final private OnClickListener ClickListener_SIMPLES_TULIPA;
	final private OnLongClickListener ClickListener_LONG_TULIPA;
	final private OnClickListener ClickListener_SIMPLES_PC;
	final private OnLongClickListener ClickListener_LONG_PC;
	private OnClickListener ClickListener_SIMPLES_ICON_FOTO;
	private OnLongClickListener ClickListener_LONG_ICON_FOTO;
	final private OnLongClickListener ClickListener_LONG_ERRO_CONFERENCIA;
	final private OnClickListener ClickListener_SIMPLES_FUNDO;
	final private OnLongClickListener ClickListener_LONG_FUNDO;
	final private OnClickListener ClickListener_SIMPLES_MENU_REF_POPUP;
	final private OnLongClickListener ClickListener_LONG_MENU_REF_POPUP;
	final private OnClickListener ClickListener_SIMPLES_ERRO_NA_REF;
	final private OnClickListener ClickListener_SIMPLES_POPUP_BLOCO;
	final private OnClickListener ClickListener_SIMPLES_CAPTURA_MANUAL;
	final private OnLongClickListener ClickListener_LONG_CAPTURA_MANUAL;

	final private OnClickListener ClickListener_SIMPLES_Campo_ID_REF;

	final private OnClickListener  	ClickListener_SIMPLES_ColEsq_ParteCima;
	final private OnClickListener  	ClickListener_SIMPLES_ColEsq_ParteBaixo;

	final private OnClickListener 	ClickListener_SIMPLES_Hodom_Conferencia;
    final private OnLongClickListener 	ClickListener_LONG_Hodom_Conferencia;


	final private OnClickListener  	ClickListener_SIMPLES_ColDir_ParteCima;
	final private OnClickListener ClickListener_SIMPLES_ERRO_CONFERENCIA;
	final private OnLongClickListener ClickListener_LONG_ColDir_ParteCimax;
	final private OnLongClickListener ClickListener_LONG_ColEsq_ParteBaixox;
	final private OnLongClickListener ClickListener_LONG_ColEsq_ParteCima;

	/**
	 * Stores the controller, bitmaps and every listener. It then decodes the cureca bitmaps,
	 * converts the millimetre sizes to pixels and builds the button styles once, so bindView only
	 * reads them.
	 */
	public RBECustomCursorAdapter(Context context, Cursor cursorVindo, int flags, TRegBordaCfg RegRoundRect_RefOpcoes, 
			BmpCtes mBmpCtes_Vindo,
			Bitmap bmpVazio,
			RoadBookController RoadBook
			,OnClickListener ClickListener_SIMPLES_PCx
			,OnLongClickListener ClickListener_LONG_PCx
			,OnClickListener ClickListener_SIMPLES_ICONE_AUDIOx
			,OnLongClickListener ClickListener_LONG_ICONE_AUDIOx
			,OnClickListener ClickListener_SIMPLES_TULIPAx
			,OnLongClickListener ClickListener_LONG_TULIPAx
			,OnClickListener ClickListener_SIMPLES_ICON_FOTOx
			,OnLongClickListener ClickListener_LONG_ICON_FOTOx
			,OnLongClickListener ClickListener_LONG_ERRO_CONFERENCIAx
			,OnClickListener ClickListener_SIMPLES_FUNDOx
			,OnLongClickListener ClickListener_LONG_FUNDOx
			,OnClickListener ClickListener_SIMPLES_MENU_REF_POPUPx
			,OnLongClickListener ClickListener_LONG_MENU_REF_POPUPx
			,OnClickListener ClickListener_SIMPLES_ERRO_NA_REFx
			,OnClickListener ClickListener_SIMPLES_POPUP_BLOCOx
			,OnClickListener ClickListener_SIMPLES_CAPTURA_MANUALx
			,OnLongClickListener ClickListener_LONG_CAPTURA_MANUALx

			,OnClickListener ClickListener_SIMPLES_Campo_ID_REFx

			,OnClickListener ClickListener_SIMPLES_ColEsq_ParteCimax
			,OnClickListener ClickListener_SIMPLES_ColEsq_ParteBaixox
			,OnClickListener ClickListener_SIMPLES_Hodom_Conferenciax
			,OnLongClickListener ClickListener_LONG_Hodom_Conferenciax			
			,OnClickListener ClickListener_SIMPLES_ColDir_ParteCimax
			,OnLongClickListener ClickListener_LONG_ColDir_ParteCimaxx
			,OnClickListener ClickListener_SIMPLES_ERRO_CONFERENCIAx
			,OnLongClickListener ClickListener_LONG_ColEsq_ParteBaixoxx
			,OnLongClickListener ClickListener_LONG_ColEsq_ParteCimax
			) 
	{
		// Registers the cursor with CursorAdapter; bindView then receives it moved to each row in
		// turn.
		super(context, cursorVindo);
		
		this.bmpVazio = bmpVazio;
		this.RB = RoadBook;
		this.mBmpCtes=mBmpCtes_Vindo;
		
		this.ClickListener_SIMPLES_ICONE_AUDIO =ClickListener_SIMPLES_ICONE_AUDIOx;
        this.ClickListener_LONG_ICONE_AUDIO  = ClickListener_LONG_ICONE_AUDIOx;

		this.ClickListener_SIMPLES_TULIPA=ClickListener_SIMPLES_TULIPAx;
        this.ClickListener_LONG_TULIPA=ClickListener_LONG_TULIPAx;

		this.ClickListener_SIMPLES_PC=ClickListener_SIMPLES_PCx;
        this.ClickListener_LONG_PC = ClickListener_LONG_PCx;

		
        this.ClickListener_SIMPLES_ICON_FOTO = ClickListener_SIMPLES_ICON_FOTOx;
        this.ClickListener_LONG_ICON_FOTO = ClickListener_LONG_ICON_FOTOx;
        
        this.ClickListener_LONG_ERRO_CONFERENCIA = ClickListener_LONG_ERRO_CONFERENCIAx;
		
        this.ClickListener_SIMPLES_FUNDO=ClickListener_SIMPLES_FUNDOx;
        this.ClickListener_LONG_FUNDO = ClickListener_LONG_FUNDOx;
        
        this.ClickListener_SIMPLES_MENU_REF_POPUP =ClickListener_SIMPLES_MENU_REF_POPUPx;
        this.ClickListener_LONG_MENU_REF_POPUP = ClickListener_LONG_MENU_REF_POPUPx;
        
        this.ClickListener_SIMPLES_ERRO_NA_REF = ClickListener_SIMPLES_ERRO_NA_REFx;
        this.ClickListener_SIMPLES_POPUP_BLOCO = ClickListener_SIMPLES_POPUP_BLOCOx;
        this.ClickListener_SIMPLES_CAPTURA_MANUAL = ClickListener_SIMPLES_CAPTURA_MANUALx;
        this.ClickListener_LONG_CAPTURA_MANUAL = ClickListener_LONG_CAPTURA_MANUALx;
        
        this.ClickListener_SIMPLES_Campo_ID_REF = ClickListener_SIMPLES_Campo_ID_REFx;
        
        


    	this.ClickListener_SIMPLES_ColEsq_ParteCima	=		ClickListener_SIMPLES_ColEsq_ParteCimax;
    	this.ClickListener_SIMPLES_ColEsq_ParteBaixo =		ClickListener_SIMPLES_ColEsq_ParteBaixox;
    	this.ClickListener_SIMPLES_Hodom_Conferencia = 		ClickListener_SIMPLES_Hodom_Conferenciax;
    	this.ClickListener_LONG_Hodom_Conferencia = 			ClickListener_LONG_Hodom_Conferenciax;
        
    	this.ClickListener_SIMPLES_ColDir_ParteCima 	=	ClickListener_SIMPLES_ColDir_ParteCimax;
    	this.ClickListener_SIMPLES_ERRO_CONFERENCIA = ClickListener_SIMPLES_ERRO_CONFERENCIAx;
    	this.ClickListener_LONG_ColDir_ParteCimax 	=	      ClickListener_LONG_ColDir_ParteCimaxx;
    	this.ClickListener_LONG_ColEsq_ParteBaixox 	=		ClickListener_LONG_ColEsq_ParteBaixoxx;
    	this.ClickListener_LONG_ColEsq_ParteCima	=		ClickListener_LONG_ColEsq_ParteCimax;
    	
    	// Fill and border colour for rows inside a marked block.
    	iCorBlocoSelecionado = context.getResources().getColor(R.color.azul_claro);
 
		bmpCurecaUma = BitmapFactory.decodeResource(context.getResources(), br.com.talverel.appTotemBase.R.drawable.img_1_cureca_100_35_4px);
		bmpCurecaDuas = BitmapFactory.decodeResource(context.getResources(),br.com.talverel.appTotemBase.R.drawable.img_2_cureca_200_70_4px);
		bmpCurecaTres = BitmapFactory.decodeResource(context.getResources(), br.com.talverel.appTotemBase.R.drawable.img_3_cureca_200_70_4px);	
		
    	
		
		
    	// Base style for the conference error background; each bind recolours a new TRegBordaCfg
    	// built from it, not this one.
    	RegRoundRect_Aux = new TRegBordaCfg(EditorUtils.RegRoundRect_Default);

		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		// 0.4 mm, raised to at least 2 px, so a conversion that yields 1 px becomes 2.
		iEspessuraLinha = PxDpUtil.convertMMToPx(0.4f, context).x;
		iEspessuraLinha = Math.max(2, iEspessuraLinha);

		iEspessuraExtraForaLinha = PxDpUtil.convertMMToPx(0.7f, context).x;

		iFolgaScroll = PxDpUtil.convertMMToPx(1.2f, context).x;

		iPx10mm = PxDpUtil.convertMMToPx(10.0f, context).x;

		mRegRoundRect_PopupMenu = new TRegBordaCfg(RegRoundRect_RefOpcoes);
		mRegRoundRect_PopupMenu.setiCor_FundoShape(context.getResources().getColor(R.color.vermelho_leve));
		mRegRoundRect_PopupMenu.setiCor_BordaShape(context.getResources().getColor(R.color.azul_bem_escuro));

		mRegRoundRect_CapturaManual = new TRegBordaCfg(RegRoundRect_RefOpcoes);
		mRegRoundRect_CapturaManual.setiCor_FundoShape(context.getResources().getColor(R.color.amarelo_claro_medio));
		mRegRoundRect_CapturaManual.setiCor_BordaShape(context.getResources().getColor(R.color.preto));

		mRegRoundRect_PopupBloco = new TRegBordaCfg(RegRoundRect_RefOpcoes);		
		mRegRoundRect_PopupBloco.setiCor_FundoShape(context.getResources().getColor(R.color.verde_claro_medio));
		mRegRoundRect_PopupBloco.setiCor_BordaShape(context.getResources().getColor(R.color.preto));
	}

	/**
	 * Only inflates; all sizing, content and visibility are set in bindView, which also resets
	 * recycled views.
	 */
	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		
		return mInflater.inflate( br.com.talverel.appTotemBase.R.layout.row_list_road_book_editavel, parent, false);
	}
	

	/**
	 * CalculaRects_Novo reads this on every bind, so a new width applies as rows are rebound.
	 */
	public void setMiLarguraPixelx(int miLarguraPixel) {
		this.miLarguraPixel = miLarguraPixel;
	}

	/**
	 * Any Throwable from binding is caught so one failing row does not stop the list. The row then
	 * shows the debug id view with "Pane ind=" and its position, and keeps whatever the failed
	 * bind had already set.
	 */
	@Override
	public void bindView(View view, Context context, Cursor cursor) {

		
		try {
			Calendar.getInstance().getTimeInMillis();
			
			bindView_Local(view, context, cursor);
			
			Calendar.getInstance().getTimeInMillis();
			
		}catch (Throwable tx){
			
			TextView tvIDbanco = (TextView) view.findViewById(br.com.talverel.appTotemBase.R.id.idRBE_ID_Banco);
			tvIDbanco.setVisibility(View.VISIBLE);
		    tvIDbanco.setText( "Pane ind=" + cursor.getPosition() );
		}
		
	}
	
	/**
	 * Order matters here. Flags, listeners and tags come first, then geometry from
	 * CalculaRects_Novo, then default text sizes and rect-based visibility. The data-driven
	 * visibility and colours come last and override those defaults.
	 */
	private void bindView_Local(View view, Context context, Cursor cursor) throws Throwable{


		
		// Conference mode controls the side margin, where trecho data comes from, the conference
		// fields and the capture button.
		bConferencia =  Model.getPreferences().getOpTipoProva().equals(EnumTipoProva.CTE_PROVA_ORG_CONFERENCIA);


		
		// Type 1 is laid out as a reference row; any other value is laid out as a PC row.
		bEhReferencia = cursor.getInt(cursor.getColumnIndex("RBE_TIPO_REGISTRO"))	== 1;
		
		// Both debug views start hidden on each bind; only the error handler in bindView shows the
		// id one again.
		TextView tvIDbanco = (TextView) view.findViewById(br.com.talverel.appTotemBase.R.id.idRBE_ID_Banco);		
		tvIDbanco.setVisibility(View.GONE);
		
		TextView tvDebugRam = (TextView) view.findViewById(br.com.talverel.appTotemBase.R.id.idRBE_Debug_Ram);
		tvDebugRam.setVisibility(View.GONE);
		
		View viewFundoTotal = view.findViewById(br.com.talverel.appTotemBase.R.id.idNav_ViewFundoTotal);
		View viewBordaRefCompleta = view.findViewById(br.com.talverel.appTotemBase.R.id.idNav_ViewBordaRefCompleta);
		View viewFundoRefUtil = view.findViewById(br.com.talverel.appTotemBase.R.id.idNav_ViewFundoRefUtil);
		View viewClickColEsqCima = view.findViewById(br.com.talverel.appTotemBase.R.id.idNav_ViewParaClick_ColEsq_ParteCima);
		View viewClickColEsqBaixo = view.findViewById(br.com.talverel.appTotemBase.R.id.idNav_ViewParaClick_ColEsq_ParteBaixo);
		View viewClickColDirCima = view.findViewById(br.com.talverel.appTotemBase.R.id.idNav_ViewParaClick_ColDir_ParteCima);
		View linhaDivisorA = view.findViewById(br.com.talverel.appTotemBase.R.id.idRBE_Linha_DivisorA);
		View linhaDivisorB = view.findViewById(br.com.talverel.appTotemBase.R.id.idRBE_Linha_DivisorB);
		View linhaDivisorC = view.findViewById(br.com.talverel.appTotemBase.R.id.idRBE_Linha_DivisorC);
		View linhaDivisorD = view.findViewById(br.com.talverel.appTotemBase.R.id.idRBE_Linha_DivisorD);
		View linhaDivisorE = view.findViewById(br.com.talverel.appTotemBase.R.id.idRBE_Linha_DivisorE);
		View linhaDivisorF = view.findViewById(br.com.talverel.appTotemBase.R.id.idRBE_Linha_DivisorF);
		ImageView imgErro = (ImageView) view.findViewById(br.com.talverel.appTotemBase.R.id.idRBE_ImgErro);	

		ImageView imgAlertaRefPendente = (ImageView) view.findViewById(br.com.talverel.appTotemBase.R.id.idRBE_alerta_ref_pendente);


		ImageView imgGif = (ImageView) view.findViewById(br.com.talverel.appTotemBase.R.id.idRBE_Img_GIF);
		ImageView iconeMsgVoz = (ImageView) view
				.findViewById(br.com.talverel.appTotemBase.R.id.idRBE_Icone_MSG_VOZ);

		ImageView iconeFoto = (ImageView) view
				.findViewById(br.com.talverel.appTotemBase.R.id.idRBE_Icone_FOTO);

		
		
		ImageView imgCureca =(ImageView) view
				.findViewById(br.com.talverel.appTotemBase.R.id.idRBE_Img_Cureca);

		ImageView imgMaoLivreDescarte =(ImageView) view
				.findViewById(br.com.talverel.appTotemBase.R.id.idRBE_Img_MaoLivre_BitmapFixo_Descarte);

		ImageView imgMaoLivreValido =(ImageView) view
				.findViewById(br.com.talverel.appTotemBase.R.id.idRBE_Img_MaoLivre_BitmapFixo_Valido);
		
		ImageView imgMenuPopup   = (ImageView) view
				.findViewById(br.com.talverel.appTotemBase.R.id.idRBE_ImgMenuPopup);			
		
		ImageView imgCapturaManual   = (ImageView) view.findViewById(br.com.talverel.appTotemBase.R.id.idRBE_ImgCapturaManual);
		ImageView imgPopupBloco   = (ImageView) view.findViewById(br.com.talverel.appTotemBase.R.id.idRBE_ImgPopupBloco);
				
		ImageView imgModificadorA = (ImageView) view
				.findViewById(br.com.talverel.appTotemBase.R.id.idRBE_Img_Modificador_A);

		ImageView imgModificadorB = (ImageView) view
				.findViewById(br.com.talverel.appTotemBase.R.id.idRBE_Img_Modificador_B);

		ImageView imgModificadorC = (ImageView) view
				.findViewById(br.com.talverel.appTotemBase.R.id.idRBE_Img_Modificador_C);


		
		
		FrameLayout frameTulipa = (FrameLayout) view
				.findViewById(br.com.talverel.appTotemBase.R.id.idRBE_Frame_Container_Fundo_Tulipa);
		
		
		
		View viewFundoCentralPC = view
				.findViewById(br.com.talverel.appTotemBase.R.id.idRBE_viewFundoCentralPC);

		Vtf vtfTipoRegistro = (Vtf) view
				.findViewById(br.com.talverel.appTotemBase.R.id.idRBE_TipoRegistro);
		
		Vtf vtfWptNumDigitado = (Vtf) view
				.findViewById(br.com.talverel.appTotemBase.R.id.idRBE_WPT_NUM_DIGITADO);
		
		Vtf vtfIdRef = (Vtf) view
				.findViewById(br.com.talverel.appTotemBase.R.id.idReferencia_ID);

		Vtf vtfHodom = (Vtf) view
				.findViewById(br.com.talverel.appTotemBase.R.id.idRBE_HodomO);
		
		Vtf vtfLatitude   = (Vtf) view
				.findViewById(br.com.talverel.appTotemBase.R.id.idRBE_WPT_LATITUDE);
		
		Vtf vtfLongitude = (Vtf) view
				.findViewById(br.com.talverel.appTotemBase.R.id.idRBE_WPT_LONGITUDE);
		
		Vtf vtfPrecisao = (Vtf) view
				.findViewById(br.com.talverel.appTotemBase.R.id.idRBE_WPT_PRECISAO);
		
		Vtf vtfObservacao = (Vtf) view
				.findViewById(br.com.talverel.appTotemBase.R.id.idRBE_OBSERVACAO);
		
		Vtf vtfHpCent = (Vtf) view 
				.findViewById(br.com.talverel.appTotemBase.R.id.idRBE_HP_CENT);
		
		Vtf vtfVeloInst = (Vtf) view
				.findViewById(br.com.talverel.appTotemBase.R.id.idRBE_VELO_INST);	

		Vtf vtfNumeroRegistro = (Vtf) view
				.findViewById(br.com.talverel.appTotemBase.R.id.idRBE_NumeroRegistro);

		Vtf vtfAfer = (Vtf) view
				.findViewById(br.com.talverel.appTotemBase.R.id.idRBE_AFER);

		Vtf vtfZera = (Vtf) view
				.findViewById(br.com.talverel.appTotemBase.R.id.idRBE_ZERA);


		Vtf vtfTipoTrcValor = (Vtf) view
				.findViewById(br.com.talverel.appTotemBase.R.id.idRBE_TIPO_TRC_VALOR);

		Vtf vtfTrcNum = (Vtf) view
				.findViewById(br.com.talverel.appTotemBase.R.id.idRBE_TRC_NUM);

		Vtf vtfNomeRef = (Vtf) view
				.findViewById(br.com.talverel.appTotemBase.R.id.idRBE_NOME_REF);
	
		Vtf vtfConfHodomDecimal = (Vtf) view
				.findViewById(br.com.talverel.appTotemBase.R.id.idRBE_CONF_HODOM_DECIMAL);

		Vtf vtfConfErroHodomDecimal = (Vtf) view
				.findViewById(br.com.talverel.appTotemBase.R.id.idRBE_CONF_ERRO_HODOM_DECIMAL);



		// Each clickable view carries the cursor position as its tag so the shared listeners can
		// tell which row was touched; recycled views receive the new position on every bind.
		iconeMsgVoz.setOnClickListener(ClickListener_SIMPLES_ICONE_AUDIO);
		iconeMsgVoz.setOnLongClickListener(ClickListener_LONG_ICONE_AUDIO);
		iconeMsgVoz.setTag(cursor.getPosition());
		
        frameTulipa.setOnClickListener(ClickListener_SIMPLES_TULIPA);
        frameTulipa.setOnLongClickListener(ClickListener_LONG_TULIPA);
        frameTulipa.setTag(cursor.getPosition());
        
        viewFundoCentralPC.setOnClickListener(ClickListener_SIMPLES_PC);
        viewFundoCentralPC.setOnLongClickListener(ClickListener_LONG_PC);
        viewFundoCentralPC.setTag(cursor.getPosition());
        
        iconeFoto.setOnClickListener(ClickListener_SIMPLES_ICON_FOTO);
        iconeFoto.setOnLongClickListener(ClickListener_LONG_ICON_FOTO);
        iconeFoto.setTag(cursor.getPosition());
        
        vtfConfErroHodomDecimal.setOnClickListener(ClickListener_SIMPLES_ERRO_CONFERENCIA);
        vtfConfErroHodomDecimal.setOnLongClickListener(ClickListener_LONG_ERRO_CONFERENCIA);
        vtfConfErroHodomDecimal.setTag(cursor.getPosition());
		
        viewFundoRefUtil.setOnClickListener(ClickListener_SIMPLES_FUNDO);
        viewFundoRefUtil.setOnLongClickListener(ClickListener_LONG_FUNDO);
        viewFundoRefUtil.setTag(cursor.getPosition());
        
        imgMenuPopup.setOnClickListener(ClickListener_SIMPLES_MENU_REF_POPUP);
        imgMenuPopup.setOnLongClickListener(ClickListener_LONG_MENU_REF_POPUP);
        imgMenuPopup.setTag(cursor.getPosition());
        
        imgCapturaManual.setOnClickListener(ClickListener_SIMPLES_CAPTURA_MANUAL);
        imgCapturaManual.setOnLongClickListener(ClickListener_LONG_CAPTURA_MANUAL);
        imgCapturaManual.setTag(cursor.getPosition());
        
        // The ID field only has a simple click handler.
        vtfIdRef.setOnClickListener(ClickListener_SIMPLES_Campo_ID_REF);
        vtfIdRef.setTag(cursor.getPosition());


        
		imgErro.setOnClickListener(ClickListener_SIMPLES_ERRO_NA_REF);
		imgErro.setTag(cursor.getPosition());

		
		
		

        imgPopupBloco.setOnClickListener(ClickListener_SIMPLES_POPUP_BLOCO);
        imgPopupBloco.setTag(cursor.getPosition());
        
        viewClickColEsqCima.setOnClickListener(ClickListener_SIMPLES_ColEsq_ParteCima);
        viewClickColEsqCima.setOnLongClickListener(ClickListener_LONG_ColEsq_ParteCima);
        viewClickColEsqCima.setTag(cursor.getPosition());

        viewClickColEsqBaixo.setOnClickListener(ClickListener_SIMPLES_ColEsq_ParteBaixo);
        viewClickColEsqBaixo.setOnLongClickListener(ClickListener_LONG_ColEsq_ParteBaixox);
        viewClickColEsqBaixo.setTag(cursor.getPosition());

        viewClickColDirCima.setOnLongClickListener(ClickListener_LONG_ColDir_ParteCimax);
        viewClickColDirCima.setOnClickListener(ClickListener_SIMPLES_ColDir_ParteCima);
        viewClickColDirCima.setTag(cursor.getPosition());
        
        vtfConfHodomDecimal.setOnClickListener(ClickListener_SIMPLES_Hodom_Conferencia);
        vtfConfHodomDecimal.setOnLongClickListener(ClickListener_LONG_Hodom_Conferencia);
        vtfConfHodomDecimal.setTag(cursor.getPosition());
				



		// Side margin from AdapterUtils for this row relative to the current object, based on the
		// usable width. It is forced to 0 outside conference mode.
		int iDescontoPixelMargemLateral;
		
		iDescontoPixelMargemLateral = AdapterUtils.getMargemLateral( miLarguraPixel-iFolgaScroll, cursor.getPosition(), iItemPosition_Obj_Da_Vez);
		
		if (!bConferencia){
			
		
			iDescontoPixelMargemLateral =0;
		}
		
		// While the road book is in MOVE_MANUAL, even conference rows are laid out without a
		// margin.
		if ( bConferencia && !RB.getOpRBEstadoAtual().equals(EnumRBEstado.MOVE_MANUAL)){
			CalculaRects_Novo(iDescontoPixelMargemLateral);
		}else{
			CalculaRects_Novo(0);
		}


		
				
		// Each modifier is read in its own try, so a failure in one still lets the other two load.
		try{

			RegMod_Ax = RBEDBManager.getRegModificador_A(cursor,50, 50);
		}catch (Throwable tx){
			RegMod_Ax = new TRegModificador();
		}

		try{

			RegMod_B = RBEDBManager.getRegModificador_B(cursor,50, 50);
		}catch (Throwable tx){
			RegMod_B = new TRegModificador();
		}

		try{

			RegMod_C = RBEDBManager.getRegModificador_C(cursor,50, 50);
		}catch (Throwable tx){
			RegMod_C = new TRegModificador();
		}

		
		// Modifier rects are scaled against the tulip rect, so they must be computed after
		// CalculaRects_Novo.
		Rect RectMod_A =  RegMod_Ax.getRectPixel_From_RectEscala_Zoom_RectBase(Rect_RBE_TULIPA_IMG);
		Rect RectMod_B =  RegMod_B.getRectPixel_From_RectEscala_Zoom_RectBase(Rect_RBE_TULIPA_IMG);
		Rect RectMod_C =  RegMod_C.getRectPixel_From_RectEscala_Zoom_RectBase(Rect_RBE_TULIPA_IMG);

		

		
		// Every view gets fresh layout params from the rects, so a recycled view never keeps
		// another row's geometry.
		viewFundoTotal.setLayoutParams(LayoutUtil
				.NovoFrameLayout(Rect_B_ListItemDisponivelSemMargem));
		viewBordaRefCompleta.setLayoutParams(LayoutUtil
				.NovoFrameLayout(Rect_C_ViewBordaRefCompletax));
		viewFundoRefUtil.setLayoutParams(LayoutUtil
				.NovoFrameLayout(Rect_D_ViewFundoRefUtil));
		viewClickColEsqCima.setLayoutParams(LayoutUtil
				.NovoFrameLayout(Rect_ParaClick_ColEsq_ParteCima));
		viewClickColEsqBaixo.setLayoutParams(LayoutUtil
				.NovoFrameLayout(Rect_ParaClick_ColEsq_ParteBaixox));
		viewClickColDirCima.setLayoutParams(LayoutUtil
				.NovoFrameLayout(Rect_ParaClick_ColDir_ParteCima));
		linhaDivisorA.setLayoutParams(LayoutUtil.NovoFrameLayout(Rect_Linha_A));
		linhaDivisorB.setLayoutParams(LayoutUtil.NovoFrameLayout(Rect_Linha_B));
		linhaDivisorC.setLayoutParams(LayoutUtil.NovoFrameLayout(Rect_Linha_C));
		linhaDivisorD.setLayoutParams(LayoutUtil.NovoFrameLayout(Rect_Linha_D));
		linhaDivisorE.setLayoutParams(LayoutUtil.NovoFrameLayout(Rect_Linha_E));
		linhaDivisorF.setLayoutParams(LayoutUtil.NovoFrameLayout(Rect_Linha_F));

		tvIDbanco.setLayoutParams(LayoutUtil.NovoFrameLayout(Rect_ID_Banco_Debug));
		tvDebugRam.setLayoutParams(LayoutUtil.NovoFrameLayout(Rect_ID_Debug_Ram));
		frameTulipa.setLayoutParams(LayoutUtil
				.NovoFrameLayout(Rect_RBE_TULIPA_IMG));

		imgAlertaRefPendente.setLayoutParams(LayoutUtil.NovoFrameLayout(Rect_RBE_TRANSICAOx));
		imgErro.setLayoutParams(LayoutUtil.NovoFrameLayout(Rect_RBE_ERRO_RB));

	viewFundoCentralPC.setLayoutParams(LayoutUtil
				.NovoFrameLayout(Rect_Fundo_PC));

		imgModificadorA.setLayoutParams(LayoutUtil
				.NovoFrameLayout(RectMod_A));
		imgModificadorB.setLayoutParams(LayoutUtil
				.NovoFrameLayout(RectMod_B));
		imgModificadorC.setLayoutParams(LayoutUtil
				.NovoFrameLayout(RectMod_C));
		
		imgCapturaManual.setLayoutParams(LayoutUtil
				.NovoFrameLayout(Rect_RBE_IMG_CAPTURA_MANUAL));

		imgPopupBloco.setLayoutParams(LayoutUtil
				.NovoFrameLayout(Rect_RBE_IMG_POPUP_BLOCO));

		
		
		
		
		iconeMsgVoz.setLayoutParams(LayoutUtil
				.NovoFrameLayout(Rect_RBE_ICONE_MSG_VOZ));


		// Padding is an eighth of the icon width, e.g. 10 px on each side for an 80 px icon; the
		// photo icon uses a sixth instead.
		iAux = Rect_RBE_ICONE_MSG_VOZ.width() / 8;
		iconeMsgVoz.setPadding(iAux, iAux, iAux, iAux);


		iconeFoto.setLayoutParams(LayoutUtil.NovoFrameLayout(Rect_RBE_ICONE_FOTO));


		iAux = Rect_RBE_ICONE_FOTO.width()/6;
		iconeFoto.setPadding(iAux, iAux, iAux, iAux);


		imgCureca.setLayoutParams(LayoutUtil.NovoFrameLayout(Rect_RBE_CURECA_QTDE));

		
		vtfTipoRegistro.setLayoutParams(LayoutUtil
				.NovoFrameLayout(Rect_RBE_TIPO_REGISTRO));
		// Text size is fitted by calcRefitTextSize to this rect using the sample "PC"; the other
		// fields are sized the same way from their own samples.
		vtfTipoRegistro
		.setTextSize(
				TypedValue.COMPLEX_UNIT_PX,
				vtfTipoRegistro.calcRefitTextSize("xxxx", "PC", Rect_RBE_TIPO_REGISTRO.width(), Rect_RBE_TIPO_REGISTRO.height(), 0.3f, 0.3f, 1000)	          
				);
		// Fields are blanked before content is filled in, so a recycled row shows nothing stale
		// when a branch below leaves a field untouched.
		vtfTipoRegistro.setText("");
		vtfTipoRegistro.setTextColor(Color.BLACK);
		vtfTipoRegistro.setAutoSize(false);
		
		// PC rows always show the fixed label "PC".
		vtfTipoRegistro.setText("PC");
		
		
		
		vtfIdRef.setLayoutParams(LayoutUtil
				.NovoFrameLayout(Rect_RBE_ID_REF));
		vtfIdRef
		.setTextSize(
				TypedValue.COMPLEX_UNIT_PX,
				vtfIdRef.calcRefitTextSize("xxxx", "x-x", Rect_RBE_ID_REF.width(), Rect_RBE_ID_REF.height(), 0.1f, 0.1f, 1000)				 
				);		
		
		vtfIdRef.setText("");
		vtfIdRef.setTextColor(Color.BLACK);
		
		vtfIdRef.setAutoSize(true);
		
		
		vtfWptNumDigitado.setLayoutParams(LayoutUtil
				.NovoFrameLayout(Rect_RBE_WPT_NUM_DIGITADO));
		vtfWptNumDigitado
		.setTextSize(
				TypedValue.COMPLEX_UNIT_PX,
				vtfWptNumDigitado.calcRefitTextSize("xxxx", "WPT 0000", Rect_RBE_WPT_NUM_DIGITADO.width(), Rect_RBE_WPT_NUM_DIGITADO.height(), 0.1f, 0.2f, 1000)
				);
		
		vtfWptNumDigitado.setText("");
		vtfWptNumDigitado.setTextColor(Color.BLACK);
		vtfWptNumDigitado.setAutoSize(false);
		
		vtfHodom.setLayoutParams(LayoutUtil
				.NovoFrameLayout(Rect_RBE_HODOM));
		vtfHodom
		.setTextSize(
				TypedValue.COMPLEX_UNIT_PX,
				vtfHodom.calcRefitTextSize("xxxx", "999.999", Rect_RBE_HODOM.width(), Rect_RBE_HODOM.height(), 0.1f, 0.2f, 1000)				 
				);
		vtfHodom.setText("");
		vtfHodom.setTextColor(Color.BLACK);		
		
		vtfHodom.setAutoSize(true);		
		
		
		vtfLatitude.setLayoutParams(LayoutUtil
				.NovoFrameLayout(Rect_RBE_WPT_LATITUDE));
		vtfLatitude
		.setTextSize(
				TypedValue.COMPLEX_UNIT_PX,
				vtfLatitude.calcRefitTextSize("xxxx", "-99.1234567", Rect_RBE_WPT_LATITUDE.width(), Rect_RBE_WPT_LATITUDE.height(), 0.1f, 0.3f, 1000)				 
				);
		vtfLatitude.setText("");
		vtfLatitude.setTextColor(Color.BLACK);
		vtfLatitude.setAutoSize(true);
		
		
		
		vtfLongitude.setLayoutParams(LayoutUtil
				.NovoFrameLayout(Rect_RBE_WPT_LONGITUDE));
		vtfLongitude
		.setTextSize(
				TypedValue.COMPLEX_UNIT_PX,
				vtfLongitude.calcRefitTextSize("xxxx", "-99.1234567", Rect_RBE_WPT_LONGITUDE.width(), Rect_RBE_WPT_LONGITUDE.height(), 0.1f, 0.3f, 1000)				 
				);
		vtfLongitude.setText("");
		vtfLongitude.setTextColor(Color.BLACK);
		vtfLongitude.setAutoSize(true);
		
		
		vtfPrecisao.setLayoutParams(LayoutUtil
				.NovoFrameLayout(Rect_RBE_WPT_PRECISAO));
		
		vtfPrecisao
		.setTextSize( TypedValue.COMPLEX_UNIT_PX,
				vtfPrecisao.calcRefitTextSize("xxxx", "EPE=9999.9m", Rect_RBE_WPT_PRECISAO.width(), Rect_RBE_WPT_PRECISAO.height(), 0.1f, 0.3f, 1000)					 
				);
		
		vtfPrecisao.setText("");
		vtfPrecisao.setTextColor(Color.BLACK);
		vtfPrecisao.setAutoSize(false);
		
		vtfVeloInst.setLayoutParams(LayoutUtil
				.NovoFrameLayout(Rect_RBE_VELO_INST));
		vtfVeloInst
		.setTextSize(
				TypedValue.COMPLEX_UNIT_PX,
				vtfVeloInst.calcRefitTextSize("xxxx", "i199", Rect_RBE_VELO_INST.width(), Rect_RBE_VELO_INST.height(), 0.1f, 0.1f, 1000)	
				);
		vtfVeloInst.setText("");
		vtfVeloInst.setTextColor(Color.BLACK);
		vtfVeloInst.setAutoSize(false);
		

		vtfAfer.setLayoutParams(LayoutUtil
				.NovoFrameLayout(Rect_RBE_AFERx));
		vtfAfer
		.setTextSize(
				TypedValue.COMPLEX_UNIT_PX,
				vtfAfer.calcRefitTextSize("xxxx", "AFER", Rect_RBE_AFERx.width(), Rect_RBE_AFERx.height(), 0.1f, 0.3f, 1000)
					
				);
		vtfAfer.setText("");
		vtfAfer.setTextColor(Color.YELLOW);
		vtfAfer.setAutoSize(false);

		vtfConfHodomDecimal.setLayoutParams(LayoutUtil
				.NovoFrameLayout(Rect_RBE_CONF_HODOM_DECIMAL));
		
	vtfConfHodomDecimal
		.setTextSize(
				TypedValue.COMPLEX_UNIT_PX,
				vtfConfHodomDecimal.calcRefitTextSize("xxxx", "xxxxx", Rect_RBE_CONF_HODOM_DECIMAL.width(), Rect_RBE_CONF_HODOM_DECIMAL.height(), 0.1f, 0.2f, 1000)				 
				);
		
		vtfConfHodomDecimal.setText("");
		vtfConfHodomDecimal.setTextColor(Color.BLACK);
		vtfConfHodomDecimal.setAutoSize(true);

		vtfConfErroHodomDecimal.setLayoutParams(LayoutUtil
				.NovoFrameLayout(Rect_RBE_CONF_ERRO_HODOM_DECIMAL));
		
		
		
		vtfConfErroHodomDecimal.
		
				setTextSize(
				TypedValue.COMPLEX_UNIT_PX,
				vtfConfErroHodomDecimal.calcRefitTextSize("xxxx", "xxxxx", Rect_RBE_CONF_ERRO_HODOM_DECIMAL.width(), Rect_RBE_CONF_ERRO_HODOM_DECIMAL.height(), 0.2f, 0.3f, 1000)
				);
		
		
		
		
		
		vtfConfErroHodomDecimal.setText("");
		
		vtfConfErroHodomDecimal.setTextColor(Color.BLACK);
		
		vtfConfErroHodomDecimal.setAutoSize(true);

		vtfZera.setLayoutParams(LayoutUtil
				.NovoFrameLayout(Rect_RBE_ZERA_HODOM));
		
		vtfZera
		.setTextSize(
				TypedValue.COMPLEX_UNIT_PX,
				vtfZera.calcRefitTextSize("xxxx", "0.00", Rect_RBE_ZERA_HODOM.width(), Rect_RBE_ZERA_HODOM.height(), 0.1f, 0.3f, 1000)					
				);
		
		vtfZera.setText("");
		vtfZera.setTextColor(Color.YELLOW);
		vtfZera.setAutoSize(false);



		vtfTipoTrcValor.setLayoutParams(LayoutUtil
				.NovoFrameLayout(Rect_RBE_TRC_TIPO_E_VALOR));

		vtfTipoTrcValor
				.setTextSize(
						TypedValue.COMPLEX_UNIT_PX,
						vtfTipoTrcValor.calcRefitTextSize("xxxx", "xxxxx",
								Rect_RBE_TRC_TIPO_E_VALOR.width(), Rect_RBE_TRC_TIPO_E_VALOR.height(), 0.3f,0.3f, 1000)
						);

		vtfTipoTrcValor.setText("");
		vtfTipoTrcValor.setTextColor(Color.BLACK);
		vtfTipoTrcValor.setAutoSize(true);



		vtfTrcNum.setLayoutParams(LayoutUtil
				.NovoFrameLayout(Rect_RBE_TRC_NUM));

		vtfTrcNum
				.setTextSize(
						TypedValue.COMPLEX_UNIT_PX,
						vtfTrcNum.calcRefitTextSize("xxxx", "T999",
								Rect_RBE_TRC_NUM.width(), Rect_RBE_TRC_NUM.height(), 0.3f, 0.3f,1000)
						);

		vtfTrcNum.setText("");
		vtfTrcNum.setAutoSize(false);

		vtfObservacao.setLayoutParams(LayoutUtil
				.NovoFrameLayout(Rect_RBE_OBSERVACAO));
		
		vtfObservacao
		.setTextSize(
				TypedValue.COMPLEX_UNIT_PX,
				vtfObservacao.calcRefitTextSize("", "xxx9", Rect_RBE_OBSERVACAO.width(), Rect_RBE_OBSERVACAO.height(), 0.2f, 0.1f, 1000)					
				);
		
			vtfObservacao.setText("");
		vtfObservacao.setTextColor(Color.BLACK);
		vtfObservacao.setAutoSize(true);
		
	
	
		
		
		vtfHpCent.setLayoutParams(LayoutUtil
				.NovoFrameLayout(Rect_RBE_HP_CENT));
		
		vtfHpCent
		.setTextSize(
				TypedValue.COMPLEX_UNIT_PX,
				vtfHpCent.calcRefitTextSize("", "00:00:00.99", Rect_RBE_HP_CENT.width(), Rect_RBE_HP_CENT.height(), 0.1f, 0.1f, 1000)					
				);
		
		vtfHpCent.setText("");
		vtfHpCent.setTextColor(Color.BLACK);
		vtfHpCent.setAutoSize(false);
		

		
		vtfNomeRef.setLayoutParams(LayoutUtil
				.NovoFrameLayout(Rect_RBE_NOME_REF));
		vtfNomeRef
		.setTextSize(
				TypedValue.COMPLEX_UNIT_PX,
				vtfNomeRef.calcRefitTextSize("xxxx", "xxx9", Rect_RBE_NOME_REF.width(), Rect_RBE_NOME_REF.height(), 0.3f, 0.1f, 1000)
				);
		
		vtfNomeRef.setText("");
		vtfNomeRef.setTextColor(Color.YELLOW);
		vtfNomeRef.setBackgroundColor(Color.BLACK);
		vtfNomeRef.setAutoSize(true);

		
		// Layout params get a copy of the rect; the field itself is still read below for
		// visibility.
		Rect Rect_RBE_NUMERO_REGISTRO2 ; 
		Rect_RBE_NUMERO_REGISTRO2 = new Rect(Rect_RBE_NUMERO_REGISTRO);
		vtfNumeroRegistro.setLayoutParams(LayoutUtil
				.NovoFrameLayout(Rect_RBE_NUMERO_REGISTRO2));
		vtfNumeroRegistro
				.setTextSize(
						TypedValue.COMPLEX_UNIT_PX,
						vtfNumeroRegistro.calcRefitTextSize("xxxx", "999", Rect_RBE_NUMERO_REGISTRO2.width(), Rect_RBE_NUMERO_REGISTRO2.height(), 0.1f, 0.2f, 1000)					
						);

		vtfNumeroRegistro.setText("");
		vtfNumeroRegistro.setTextColor(Color.BLACK);
		vtfNumeroRegistro.setAutoSize(false);
		
		
		
		// Default visibility: a view shows only when its rect is non-empty, so anything
		// CalculaRects_Novo left at 0,0,0,0 for this row type is hidden. The checks further down
		// can override these.
		frameTulipa.setVisibility( TelaAux.Visivel( !RectUtil.Vazio_Dummy(Rect_RBE_TULIPA_IMG)));
		
		viewFundoCentralPC.setVisibility( TelaAux.Visivel( !RectUtil.Vazio_Dummy(Rect_Fundo_PC)));
		
		viewClickColEsqCima.setVisibility( TelaAux.Visivel( !RectUtil.Vazio_Dummy(Rect_ParaClick_ColEsq_ParteCima)));
		viewClickColEsqBaixo.setVisibility( TelaAux.Visivel( !RectUtil.Vazio_Dummy(Rect_ParaClick_ColEsq_ParteBaixox)));
		viewClickColDirCima.setVisibility( TelaAux.Visivel( !RectUtil.Vazio_Dummy(Rect_ParaClick_ColDir_ParteCima)));				

		imgGif.setVisibility(TelaAux.Visivel( !RectUtil.Vazio_Dummy(Rect_RBE_TULIPA_IMG)));
		
		imgMaoLivreValido.setVisibility(TelaAux.Visivel( !RectUtil.Vazio_Dummy(Rect_RBE_TULIPA_IMG)));	
		
		imgMaoLivreDescarte.setVisibility(TelaAux.Visivel( !RectUtil.Vazio_Dummy(Rect_RBE_TULIPA_IMG)));	
		
		imgModificadorA.setVisibility(TelaAux.Visivel( !RectUtil.Vazio_Dummy(RectMod_A)));

		imgModificadorB.setVisibility(TelaAux.Visivel( !RectUtil.Vazio_Dummy(RectMod_B)));

		imgModificadorC.setVisibility(TelaAux.Visivel( !RectUtil.Vazio_Dummy(RectMod_C)));

		imgAlertaRefPendente.setVisibility( TelaAux.Visivel( !RectUtil.Vazio_Dummy(Rect_RBE_TRANSICAOx)));
		imgErro.setVisibility( TelaAux.Visivel( !RectUtil.Vazio_Dummy(Rect_RBE_ERRO_RB)));
		
		iconeFoto.setVisibility( TelaAux.Visivel( !RectUtil.Vazio_Dummy(Rect_RBE_ICONE_FOTO)));
		
		iconeMsgVoz.setVisibility( TelaAux.Visivel( !RectUtil.Vazio_Dummy(Rect_RBE_ICONE_MSG_VOZ)));

		vtfTipoRegistro.setVisibility( TelaAux.Visivel( !RectUtil.Vazio_Dummy(Rect_RBE_TIPO_REGISTRO)));				
		
		vtfWptNumDigitado.setVisibility( TelaAux.Visivel( !RectUtil.Vazio_Dummy(Rect_RBE_WPT_NUM_DIGITADO)));				

		vtfHodom.setVisibility( TelaAux.Visivel( !RectUtil.Vazio_Dummy(Rect_RBE_HODOM)));
		
		vtfLatitude.setVisibility( TelaAux.Visivel( !RectUtil.Vazio_Dummy(Rect_RBE_WPT_LATITUDE)));
		
		vtfLongitude.setVisibility( TelaAux.Visivel( !RectUtil.Vazio_Dummy(Rect_RBE_WPT_LONGITUDE)));

		vtfPrecisao.setVisibility( TelaAux.Visivel( !RectUtil.Vazio_Dummy(Rect_RBE_WPT_PRECISAO)));
		
		vtfObservacao.setVisibility( TelaAux.Visivel( !RectUtil.Vazio_Dummy(Rect_RBE_OBSERVACAO)));
		
		vtfHpCent.setVisibility( TelaAux.Visivel( !RectUtil.Vazio_Dummy(Rect_RBE_HP_CENT)));
		
		vtfVeloInst.setVisibility( TelaAux.Visivel( !RectUtil.Vazio_Dummy(Rect_RBE_VELO_INST)));

		viewBordaRefCompleta.setVisibility( TelaAux.Visivel( !RectUtil.Vazio_Dummy(Rect_C_ViewBordaRefCompletax)));

		linhaDivisorA.setVisibility( TelaAux.Visivel( !RectUtil.Vazio_Dummy(Rect_Linha_A)));

		linhaDivisorB.setVisibility( TelaAux.Visivel( !RectUtil.Vazio_Dummy(Rect_Linha_B)));
		linhaDivisorC.setVisibility( TelaAux.Visivel( !RectUtil.Vazio_Dummy(Rect_Linha_C)));
		linhaDivisorD.setVisibility( TelaAux.Visivel( !RectUtil.Vazio_Dummy(Rect_Linha_D)));

		linhaDivisorE.setVisibility( TelaAux.Visivel( !RectUtil.Vazio_Dummy(Rect_Linha_E)));
		linhaDivisorF.setVisibility( TelaAux.Visivel( !RectUtil.Vazio_Dummy(Rect_Linha_F)));
		
		viewFundoRefUtil.setVisibility( TelaAux.Visivel( !RectUtil.Vazio_Dummy(Rect_D_ViewFundoRefUtil)));
		vtfNumeroRegistro.setVisibility( TelaAux.Visivel( !RectUtil.Vazio_Dummy(Rect_RBE_NUMERO_REGISTRO)));



		imgCureca.setVisibility( TelaAux.Visivel( !RectUtil.Vazio_Dummy(Rect_RBE_CURECA_QTDE)));

		vtfAfer.setVisibility( TelaAux.Visivel( !RectUtil.Vazio_Dummy(Rect_RBE_AFERx)));

		vtfAfer.setVisibility( TelaAux.Visivel(  !RectUtil.Vazio_Dummy(Rect_RBE_AFERx)));
		vtfConfHodomDecimal.setVisibility( TelaAux.Visivel( !RectUtil.Vazio_Dummy(Rect_RBE_CONF_HODOM_DECIMAL)));
		vtfConfErroHodomDecimal.setVisibility( TelaAux.Visivel(  !RectUtil.Vazio_Dummy(Rect_RBE_CONF_ERRO_HODOM_DECIMAL)));
		vtfZera.setVisibility( TelaAux.Visivel( !RectUtil.Vazio_Dummy(Rect_RBE_ZERA_HODOM)));
		vtfTipoTrcValor.setVisibility( TelaAux.Visivel(  !RectUtil.Vazio_Dummy(Rect_RBE_TRC_TIPO_E_VALOR)));
		vtfTrcNum.setVisibility( TelaAux.Visivel( !RectUtil.Vazio_Dummy(Rect_RBE_TRC_NUM)));





		
		// Kept in a field because the conference error further down is computed from it.
		iHodom =  cursor.getInt(cursor.getColumnIndex("RBE_HODOMETRO"));
		vtfHodom.setText(FormatacoesUtils.IntKmToStr(iHodom, EnumKmFormat.op3Casa_1m));

		strObs = DBUtilsTotem.getStringNullProtected(cursor, "RBE_OBS");
		vtfObservacao.setText(strObs);

		
		
		// The facade index is zero-based and displayed one-based, so index 0 shows "1"; any
		// failure shows "xx".
		try{
			
			iIndPorTipo = LibERoadFacade.getRegRef(cursor.getPosition()).getiIndPorTipoRegistro();
			vtfNumeroRegistro
			.setText("" + (iIndPorTipo+1));
			
		}catch(Exception e){
			vtfNumeroRegistro.setText("xx");
		}


		// AFER and zero-hodometer markers override their rect-based visibility; when absent they
		// are made INVISIBLE, which keeps their space.
		bAfer = RBEDBManager.getBooleanFromBase(cursor, "RBE_EH_AFER");
		if (bAfer){
			vtfAfer.setVisibility(View.VISIBLE);
			vtfAfer.setText("AFER");
		}else{
			vtfAfer.setVisibility(View.INVISIBLE);
		}


		bZera = RBEDBManager.getBooleanFromBase(cursor, "RBE_ZERA_HODOM");
		if (bZera){
			vtfZera.setVisibility(View.VISIBLE);
			vtfZera.setText("0.00");
		}else{
			vtfZera.setVisibility(View.INVISIBLE);
		}

		// Only positive waypoint numbers are shown, e.g. "WPT 12"; 0 or a negative value shows
		// "xx".
		iAux = DBUtilsTotem.getIntNullProtected(cursor, "RBE_PC_WPT_NUM_DIG");
		if (iAux>0){
			vtfWptNumDigitado.setText("WPT " + iAux) ;
		}else{
			vtfWptNumDigitado.setText("xx");
		}
		
		// Values 1 to 3 pick the matching preloaded bitmap; 0 and any other value hide the image.
		int iCurecaQtde =  cursor.getInt(cursor.getColumnIndex("RBE_CURECA_QTDE"));
		
		switch	(iCurecaQtde){
			default : imgCureca.setVisibility(View.GONE);break;
			case 0 : imgCureca.setVisibility(View.GONE);break;
			case 1 : 
				imgCureca.setVisibility(View.VISIBLE);
				imgCureca.setImageBitmap(	bmpCurecaUma);							
				
				break;
			case 2 : 
				imgCureca.setVisibility(View.VISIBLE);
				imgCureca.setImageBitmap(	bmpCurecaDuas);							
				break;
			case 3 : 
				imgCureca.setVisibility(View.VISIBLE);
				imgCureca.setImageBitmap(	bmpCurecaTres);	
				break;
		}
		
		
		// Facade records are fetched by cursor position, not by a database id.
		iHP = LibERoadFacade.getRegRef(cursor.getPosition()).getiHP();

		

		// Only conference mode displays iTrc_Num, and that branch always overwrites this value
		// from the facade.
		iTrc_Num = -2;

		// Conference mode takes trecho number, start flag and type from the facade record;
		// otherwise type and start flag come from the row's own columns.
		if (bConferencia){
			iTrc_Num =  LibERoadFacade.getRegRef(cursor.getPosition()).getlTrc();
			bInicioTrecho = LibERoadFacade.getRegRef(cursor.getPosition()).isbInicioTrecho();
			iTrc_Tipo = LibERoadFacade.getRegRef(cursor.getPosition()).getiTrcTipo();
		}else{
			iTrc_Tipo = DBUtilsTotem.getIntNullProtected(cursor, "RBE_TRC_TIPO");
			bInicioTrecho = RBEDBManager.getBooleanFromBase(cursor, "RBE_EH_INICIO_TRC");
		}	
		

	
		
		iTdl_Tnt_Cent =  cursor.getInt(cursor.getColumnIndex("RBE_TRC_TNT_TDL_CENT"));
		iVelMedia_1Casa =  cursor.getInt(cursor.getColumnIndex("RBE_TRC_VEL_MEDIA_1_CASA"));
		
		// Builds one label from the trecho type, iVelMedia_1Casa and iTdl_Tnt_Cent.
		strTipoTrechoValor = FormataCamposUtils.FormataVel_Tdl_Tnt_Para_Planilha(iTrc_Tipo, iVelMedia_1Casa, iTdl_Tnt_Cent);
		

		
		vtfTipoTrcValor.setText(strTipoTrechoValor);
		
		

		// A RBE_REF_WIN_ID of -1 shows "INSERIDO" on yellow instead of the formatted iHP time.
		if (DBUtilsTotem.getIntNullProtected(cursor, "RBE_REF_WIN_ID")==-1){
			vtfHpCent.setText("INSERIDO");
			vtfHpCent.setBackgroundColor(Color.YELLOW);
		}else{
			vtfHpCent.setText(FormataNavTotem.strHMSC(iHP));
			vtfHpCent.setBackgroundColor(Color.TRANSPARENT);
		}		
		
		// -1 means no trecho colour. Only conference rows that start a trecho with type 0, 1, 2 or
		// 4 replace it with the PMM colour; type 3 and others keep -1.
		iCorFundoPMM = -1;
		
		if ((bConferencia) && (bInicioTrecho) && (iTrc_Tipo!=-1)){
			switch (iTrc_Tipo) {
				case 0: {
					iCorFundoPMM = Model.getPreferences().getiCorPMM();	
				}
			break;

			case 1: {
				iCorFundoPMM = Model.getPreferences().getiCorPMM();
			}
			break;
			case 2:{
				iCorFundoPMM = Model.getPreferences().getiCorPMM();
			} 
			break;
			case 3:
			break;
			case 4:  {
				iCorFundoPMM = Model.getPreferences().getiCorPMM();
			}
			break;
			default : 
			break;
			}			

		}
				
		
		

		// Trecho number and label get the PMM background when one was chosen, otherwise
		// transparent; outside conference mode the number is removed from layout with GONE.
		if (bConferencia){		
			
			vtfTrcNum.setText("T"+ FormatacoesUtils.sp_0ux(3, iTrc_Num));
			vtfTrcNum.setVisibility(View.VISIBLE);

			if (iCorFundoPMM== -1){
				vtfTrcNum.setBackgroundColor( Color.TRANSPARENT);
				vtfTipoTrcValor.setBackgroundColor( Color.TRANSPARENT);
			}else{
				vtfTrcNum.setBackgroundColor( iCorFundoPMM);
				vtfTipoTrcValor.setBackgroundColor( iCorFundoPMM);
			}
		}else{
			vtfTrcNum.setVisibility(View.GONE);
		}
		
		// In LEVANTAMENTO mode the label always gets a background: a resource colour for types 0,
		// 1, 2 and 4, and 0 otherwise, which is fully transparent.
		iCorTrecho=  0;
		
		if (Model.getPreferences().getOpTipoProva().equals(EnumTipoProva.CTE_PROVA_ORG_LEVANTAMENTO)){
			
			if (iTrc_Tipo!=-1){
				switch (iTrc_Tipo) {
				case 0:
					iCorTrecho = context.getResources().getColor(R.color.amarelo);
					break;
				case 1:
					iCorTrecho = context.getResources().getColor(R.color.verde_dialog_2);
					break;
				case 2:
					iCorTrecho = context.getResources().getColor(R.color.rosa_claro);
					break;
				case 4: {
					iCorTrecho = context.getResources().getColor(R.color.vermelho_dialog_1);
				}
					break;
				default:
					break;
				}
			}
			vtfTipoTrcValor.setBackgroundColor(iCorTrecho);
		}
		

		iVelInst = cursor.getInt(cursor.getColumnIndex("RBE_VELO_INST"));		
		
		// Shown with an "i" prefix, e.g. "i85", only when isVelInstValida accepts the value.
		if (DBAppTotemUtils.isVelInstValida(iVelInst)){
			vtfVeloInst.setText("i"+iVelInst);
		}else{
			vtfVeloInst.setText("");
		}		

		// The ID label needs both the preference and conference mode.
		if ((Model.getPreferences().isbMostraRefID()) && (bConferencia)){
			vtfIdRef.setText( "ID " + DBUtilsTotem.getIntNullProtected(cursor, "RBE_ORDER_ID"));
			vtfIdRef.setVisibility(View.VISIBLE);
		}else{
			vtfIdRef.setVisibility(View.GONE);
		}
		
	
		// The name label shows only when StringVazia reports the name as non-empty.
		strNomeRef =  DBUtilsTotem.getStringNullProtected(cursor, "RBE_NOME_REF");
		if (StringUtilTotem.StringVazia(strNomeRef)){
			vtfNomeRef.setVisibility(View.GONE);
		}else{
			vtfNomeRef.setVisibility(View.VISIBLE);
			vtfNomeRef.setText(strNomeRef);
		}

		


			
		

		dLatitudeTemp = DBUtilsTotem.getDoubleNullProtected(cursor, "RBE_WPT_LATITUDE");
		dLongitudeTemp = DBUtilsTotem.getDoubleNullProtected(cursor, "RBE_WPT_LONGITUDE");
		fWptPrecisaoTemp = DBUtilsTotem.getDoubleNullProtected(cursor, "RBE_WPT_PRECISAO");

		// Valid waypoints show latitude, longitude and precision with one decimal, e.g.
		// "Epe=3.5m"; a formatting failure writes "pane" in latitude only. Otherwise latitude is
		// forced visible with "wpt vazio", even if its rect is empty, and the other two are
		// hidden.
		if (DBAppTotemUtils.isWPTValido( dLatitudeTemp,dLongitudeTemp  )){
			try {
				vtfLatitude.setText(GPSUtil.LatLonToStr( dLatitudeTemp ));
				vtfLongitude.setText(GPSUtil.LatLonToStr(dLongitudeTemp));
				
				vtfPrecisao.setText(
						"Epe="
								+ FormataNavTotem.strDecimal( fWptPrecisaoTemp	, EnumCasasDecimais.CTE_HUMA_CASA, false)
								+ "m");
									
									
			} catch (Exception e) {
				vtfLatitude.setText("pane");
			}
		} else {
			vtfLatitude.setVisibility(View.VISIBLE);
			vtfLatitude.setText("wpt vazio");

			vtfLongitude.setVisibility(View.GONE);
			vtfPrecisao.setVisibility(View.GONE);
		}
		
		// The block button shows only on rows inside a marked block; its layout params are set
		// again from the same rect.
		if (isBlocoMarcado()
				&&
					isPositionInsideBloco(cursor.getPosition())
				){
			imgPopupBloco.setLayoutParams(LayoutUtil.NovoFrameLayout(this.Rect_RBE_IMG_POPUP_BLOCO));
			imgPopupBloco.setBackgroundColor( Color.MAGENTA);
			imgPopupBloco.setImageBitmap(mBmpCtes.getBmpImgmenu_100_preto_menu_principal());
			imgPopupBloco.setBackgroundDrawable(DrawUtils.RectRoundCorner(mRegRoundRect_PopupBloco));

			imgPopupBloco.setVisibility(View.VISIBLE);
		}else{
			imgPopupBloco.setVisibility(View.GONE);
		}		

		

		// Reset on every row so a non-conference row never inherits the previous row's value.
		bConfErroVisivel = false;
		if (bConferencia){		

			dKmConfAparenteAux = DBUtilsTotem.getDoubleNullProtected(cursor, "RBE_CONF_HODOM_APARENTE_DECIMAL");
			bConfErroVisivel =  DBAppTotemUtils.isConferenciaValida(	dKmConfAparenteAux );		

			// Computed from the integer hodometer, the apparent decimal value and the zero flag.
			dConfErroMetros = DBAppTotemUtils.CalculaErroConf_FORA(iHodom,   dKmConfAparenteAux 			, bZera);

			if (bConfErroVisivel){
				// With isbConfEmCm both values show one decimal. Otherwise both pass through
				// TruncaHodometro: the value is formatted like the hodometer and the error with a
				// sign.
				if (Model.getPreferences().isbConfEmCm()){
					vtfConfHodomDecimal.setText(FormataNavTotem.strDecimal(dKmConfAparenteAux, EnumCasasDecimais.CTE_HUMA_CASA,false)	);
					vtfConfErroHodomDecimal.setText(FormataNavTotem.strDecimal(dConfErroMetros, EnumCasasDecimais.CTE_HUMA_CASA,true));
				}else{
					vtfConfHodomDecimal.setText(FormatacoesUtils.IntKmToStr (TCalculoUtils.TruncaHodometro(dKmConfAparenteAux), EnumKmFormat.op3Casa_1m));
					vtfConfErroHodomDecimal.setText(FormataNavTotem.strNumComSinal(TCalculoUtils.TruncaHodometro(dConfErroMetros)));
				}


				// Background colour by error: above 0.5 gives laranja_claro, below -0.5 gives
				// green, anything else gives yellow. For example, 1.2 is laranja_claro, -0.8 is
				// green and 0.3 is yellow.
				if (TCalculoUtils.Double_A_Maior_B(dConfErroMetros, 0.5)){


					TRegBordaCfg RegRoundRect_Aux2 = new TRegBordaCfg(RegRoundRect_Aux);
					RegRoundRect_Aux2.setiCor_FundoShape( context.getResources().getColor(R.color.laranja_claro));
					RegRoundRect_Aux2.setiCor_BordaShape(Color.BLACK);								

					drawAux =  DrawUtils.RectRoundCorner(RegRoundRect_Aux2);
					vtfConfErroHodomDecimal.setBackgroundDrawable(drawAux);


				}else if (TCalculoUtils.Double_A_Menor_B(dConfErroMetros, -0.5)){

					TRegBordaCfg RegRoundRect_Aux2 = new TRegBordaCfg(RegRoundRect_Aux);
					RegRoundRect_Aux2.setiCor_FundoShape(   Color.GREEN);
					RegRoundRect_Aux2.setiCor_BordaShape(Color.BLACK);								

					drawAux =  DrawUtils.RectRoundCorner(RegRoundRect_Aux2);
					vtfConfErroHodomDecimal.setBackgroundDrawable(drawAux);
				}else{

					TRegBordaCfg RegRoundRect_Aux2 = new TRegBordaCfg(RegRoundRect_Aux);
					RegRoundRect_Aux2.setiCor_FundoShape(   Color.YELLOW);
					RegRoundRect_Aux2.setiCor_BordaShape(Color.BLACK);								

					drawAux =  DrawUtils.RectRoundCorner(RegRoundRect_Aux2);
					vtfConfErroHodomDecimal.setBackgroundDrawable(drawAux);
				}

			}
		}
		
		// Both conference fields share one visibility, which replaces the rect-based value set
		// earlier.
		vtfConfHodomDecimal.setVisibility(TelaAux.Visivel(bConfErroVisivel));
		vtfConfErroHodomDecimal.setVisibility(TelaAux.Visivel(bConfErroVisivel));			
		
		// The manual capture button appears only on conference rows whose conference fields are
		// hidden, and only when the capture option asks for a button. Its padding is taken from
		// the popup menu style's line thickness.
		if ( (bConferencia && !bConfErroVisivel) && Model.getPreferences().getOpCapturaMaozinhaClickOuLong().isShowBotao() ){
		imgCapturaManual.setVisibility(View.VISIBLE);	
		
		imgCapturaManual.setBackgroundDrawable(DrawUtils.RectRoundCorner(mRegRoundRect_CapturaManual));
		
		imgCapturaManual.setImageBitmap(mBmpCtes.getBmpImgmenu_100_preto_largada_manual());
		
		iAux = mRegRoundRect_PopupMenu.getiShapeLineEspessuraPx() * 2;
		imgCapturaManual.setPadding(iAux, iAux, iAux, iAux);
		}else{
			imgCapturaManual.setVisibility(View.GONE);
		}
		
		
		// Each modifier image shows only when its record returns an open GIF bitmap; a failure is
		// ignored and keeps the rect-based visibility.
		try{			
			Bitmap bmpGIF = RegMod_Ax.getBmpGIFAberta();
			if (bmpGIF == null){					
				imgModificadorA.setVisibility(View.GONE);
			}else{
				imgModificadorA.setImageBitmap(bmpGIF);
				imgModificadorA.setVisibility(View.VISIBLE);

			}
		}catch (Throwable tx){
		}

		try{
			Bitmap bmpGIF = RegMod_B.getBmpGIFAberta();

			if (bmpGIF == null){
				imgModificadorB.setVisibility(View.GONE);
			}else{	
				imgModificadorB.setImageBitmap(bmpGIF);
				imgModificadorB.setVisibility(View.VISIBLE);

			}
		}catch (Throwable tx){
		}

		try{
			Bitmap bmpGIF = RegMod_C.getBmpGIFAberta();

			if (bmpGIF == null){					
				imgModificadorC.setVisibility(View.GONE);
			}else{
				imgModificadorC.setImageBitmap(bmpGIF);
				imgModificadorC.setVisibility(View.VISIBLE);

			}
		}catch (Throwable tx){
		}		
		
		
		// With no tulip bitmap the row shows bmpVazio, and hides the image if that is null too.
		// The bmpVazio path keeps the rect-based visibility set earlier.
		try{
			Bitmap bmpGIF = RBEDBManager.getBitmap_Tulipa_IMG_GIF(cursor, 100, 100);
			if (bmpGIF == null){
				
				if (bmpVazio==null){
					imgGif.setVisibility(View.GONE);
				}else{
					
					bmpGIF=bmpVazio;
					imgGif.setImageBitmap(bmpGIF);
					
				}
			}else{
				imgGif.setImageBitmap(bmpGIF);
				imgGif.setVisibility(View.VISIBLE);
				
			}		
		}catch (Throwable tx){
		}



		// Each MAO_LIVRE image shows only when the cursor yields its bitmap; failures keep the
		// earlier visibility.
		try{

			Bitmap bmpGIF = RBEDBManager.getBitmap_MAO_LIVRE_DESCARTE(cursor, 100, 100);
			if (bmpGIF == null){					
				imgMaoLivreDescarte.setVisibility(View.GONE);
			}else{
				imgMaoLivreDescarte.setImageBitmap(bmpGIF);
				imgMaoLivreDescarte.setVisibility(View.VISIBLE);
				
			}		
		}catch (Throwable tx){
		}		
		


		try{

			Bitmap bmpGIF = RBEDBManager.getBitmap_MAO_LIVRE_VALIDA(cursor, 100, 100);
			if (bmpGIF == null){					
				imgMaoLivreValido.setVisibility(View.GONE);
			}else{
				imgMaoLivreValido.setImageBitmap(bmpGIF);
				imgMaoLivreValido.setVisibility(View.VISIBLE);
				
			}
		}catch (Throwable tx){
		}		
		

		// The photo icon ends hidden on every row, whatever its rect.
		iconeFoto.setVisibility(View.GONE);
		
		

		// The auxiliary menu button is shown on every row; its padding is twice the popup style's
		// line thickness, e.g. 3 px lines give 6 px.
		imgMenuPopup.setLayoutParams(LayoutUtil
				.NovoFrameLayout(Rect_RBE_IMG_MENU_POPUP));
		imgMenuPopup.setVisibility( View.VISIBLE);

		imgMenuPopup.setBackgroundDrawable(DrawUtils.RectRoundCorner(mRegRoundRect_PopupMenu));

		imgMenuPopup.setImageBitmap(mBmpCtes.getBmpImgmenu_100_preto_menu_auxiliar());
		
		iAux = mRegRoundRect_PopupMenu.getiShapeLineEspessuraPx() * 2;
		imgMenuPopup.setPadding(iAux, iAux, iAux,iAux);	
				
		// A voice message counts only when its blob is longer than 10 bytes: null or 8 bytes hides
		// the icon, 11 bytes shows it. Read errors keep the earlier visibility.
		try{
			byte[] vImageData =  cursor.getBlob(cursor.getColumnIndex("RBE_MSG_VOZ"));

			if ((vImageData==null) || (vImageData.length<=10)  ){
				iconeMsgVoz.setVisibility(View.GONE);	
			}else{
				iconeMsgVoz.setVisibility(View.VISIBLE);
			}
		}catch (Exception e){
		}
		
		

		// The pending alert shows only on the row at iItemPosition_Em_Transicao.
		if (cursor.getPosition() == iItemPosition_Em_Transicao)	{
			imgAlertaRefPendente.setVisibility( View.VISIBLE);
		} else {
			imgAlertaRefPendente.setVisibility( View.GONE);
		}
		
		// The error icon shows when the facade record reports anything other than
		// CTE_RBERRO_NONE_OK; an exception while reading hides it.
		try{
			if ((LibERoadFacade.getRegRef( cursor.getPosition()).getRegErroRB().getOpErro().equals(EnumTipoRBErro.CTE_RBERRO_NONE_OK)) ){
				imgErro.setVisibility(View.GONE);	
			}else{
				imgErro.setVisibility(View.VISIBLE);
			}
		}catch (Exception e){
			imgErro.setVisibility(View.GONE);
		}


		
		// Border priority: the selected row always gets vermelho_dialog_3. Otherwise rows inside a
		// marked block get the block colour and rows outside it branco. With no block, MOVE_MANUAL
		// turns every border verde_claro_medio.
		iCorBorda_Normal = context.getResources().getColor(R.color.branco);
		iCorBorda_Selected = context.getResources().getColor(R.color.vermelho_dialog_3);
		
		if (isBlocoMarcado()	){
										
			if (isPositionInsideBloco(cursor.getPosition() )){
				iCorBorda_Normal = iCorBlocoSelecionado;
			}else{
				iCorBorda_Normal = context.getResources().getColor(R.color.branco);
			}
				
		}else if (RB.getOpRBEstadoAtual().equals(EnumRBEstado.MOVE_MANUAL)){
			iCorBorda_Normal = context.getResources().getColor(R.color.verde_claro_medio);
		}
		
		if (bEhReferencia){
			if ((cursor.getPosition() == iItemPosition_SelectedTotem)
				) {
				
				viewFundoTotal.setBackgroundColor(iCorBorda_Selected);		
			} else {
				viewFundoTotal.setBackgroundColor(iCorBorda_Normal);			
							}	
		
		}else{
			if ((cursor.getPosition() == iItemPosition_SelectedTotem)) {
				
				viewFundoTotal.setBackgroundColor(iCorBorda_Selected);		
			} else {
				viewFundoTotal.setBackgroundColor(iCorBorda_Normal);			
							}	
		}	
				
		// Fill starts as white for references and the preference PC colour for PCs; the current
		// object takes the da-vez colour instead. A marked block overrides both, so even the
		// current object turns branco when it is outside the block.
		iCorFundoRef_Normal = Color.WHITE;
		iCorFundoPC_Normal = Model.getPreferences().getiCorPC();
		if (cursor.getPosition() == iItemPosition_Obj_Da_Vez) {			
			iCorFundoRef_Normal= Model.getPreferences().getiCorRefDaVez();
			iCorFundoPC_Normal =  Model.getPreferences().getiCorRefDaVez();
		}else if (bInicioTrecho){
			
			switch (iTrc_Tipo){
			default : break;
			}
		}
		
		if (isBlocoMarcado()	){
										
			if (isPositionInsideBloco(cursor.getPosition() )){
				iCorFundoRef_Normal = iCorBlocoSelecionado;
				iCorFundoPC_Normal = iCorBlocoSelecionado;
			}else{
				iCorFundoRef_Normal = context.getResources().getColor(R.color.branco);
				iCorFundoPC_Normal = context.getResources().getColor(R.color.branco);
			}
				
		}
		
		// References paint the fill and the three touch areas with the reference colour; PC rows
		// use the PC colour, although their touch areas have empty rects and are hidden.
		if (bEhReferencia){
			viewFundoRefUtil.setBackgroundColor(iCorFundoRef_Normal);
			viewClickColEsqCima.setBackgroundColor(iCorFundoRef_Normal);
			viewClickColEsqBaixo.setBackgroundColor(iCorFundoRef_Normal);
			viewClickColDirCima.setBackgroundColor(iCorFundoRef_Normal);
		}else{
			viewFundoRefUtil.setBackgroundColor(iCorFundoPC_Normal);
			viewClickColEsqCima.setBackgroundColor(iCorFundoPC_Normal);
			viewClickColEsqBaixo.setBackgroundColor(iCorFundoPC_Normal);
			viewClickColDirCima.setBackgroundColor(iCorFundoPC_Normal);
		}
		
		// Highlight order for the tulip frame on references or the PC centre on PCs: the receptive
		// position first, then the conferido colour when the conference fields are visible, else
		// the normal fill.
		if (cursor.getPosition()==iItemPosition_Obj_Receptivo){
			
			if (bEhReferencia){				
				frameTulipa.setBackgroundColor( Model.getPreferences().getiCorRefReceptiva());		
			}else{				
				viewFundoCentralPC.setBackgroundColor( Model.getPreferences().getiCorRefReceptiva());					
			}
			
			
		}else if (bEhReferencia){	
			
			if (bConfErroVisivel ){		
				frameTulipa.setBackgroundColor( Model.getPreferences().getiCorObjConferido()	);
			}else{
				frameTulipa.setBackgroundColor(iCorFundoRef_Normal);	
			}
				
		}else{
			
			if (bConfErroVisivel ){		
				viewFundoCentralPC.setBackgroundColor( Model.getPreferences().getiCorObjConferido()	);	
			}else{
				viewFundoCentralPC.setBackgroundColor(iCorFundoPC_Normal);	
			}
			
		}		

	}

	/**
	 * Zeroes every rect that a layout branch may leave unassigned, so no geometry carries over
	 * from the previous row. The rects not listed here are assigned or zeroed on every path of
	 * CalculaRects_Novo.
	 */
	private void LimpaRects() {
		Rect_ID_Banco_Debug.set(0, 0, 0, 0);
		Rect_ID_Debug_Ram.set(0, 0, 0, 0);
		Rect_RBE_TRC_TIPO_E_VALOR.set(0, 0, 0, 0);
		Rect_RBE_TRC_NUM.set(0, 0, 0, 0);
		Rect_RBE_CURECA_QTDE.set(0, 0, 0, 0);
		Rect_RBE_ZERA_HODOM.set(0, 0, 0, 0);
		Rect_RBE_AFERx.set(0, 0, 0, 0);
		Rect_RBE_CONF_HODOM_DECIMAL.set(0, 0, 0, 0);
		Rect_RBE_CONF_ERRO_HODOM_DECIMAL.set(0, 0, 0, 0);
		Rect_RBE_ID_REF.set(0, 0, 0, 0);
		Rect_RBE_TIPO_REGISTRO.set(0, 0, 0, 0);
		Rect_RBE_WPT_NUM_DIGITADO.set(0, 0, 0, 0);
		Rect_RBE_HODOM.set(0, 0, 0, 0);
		Rect_RBE_WPT_LATITUDE.set(0, 0, 0, 0);
		Rect_RBE_WPT_LONGITUDE.set(0, 0, 0, 0);
		Rect_RBE_WPT_PRECISAO.set(0, 0, 0, 0);
		Rect_RBE_ICONE_MSG_VOZ.set(0, 0, 0, 0);
		Rect_RBE_OBSERVACAO.set(0, 0, 0, 0);
		Rect_RBE_HP_CENT.set(0, 0, 0, 0);
		Rect_RBE_NOME_REF.set(0, 0, 0, 0);
		Rect_RBE_TRANSICAOx.set(0, 0, 0, 0);
		Rect_RBE_ERRO_RB.set(0, 0, 0, 0);
		Rect_RBE_VELO_INST.set(0, 0, 0, 0);
		Rect_RBE_TULIPA_IMG.set(0, 0, 0, 0);
		Rect_Fundo_PC.set(0, 0, 0, 0);
		Rect_RBE_IMG_MENU_POPUP.set(0, 0, 0, 0);
		Rect_RBE_IMG_CAPTURA_MANUAL.set(0, 0, 0, 0);
		Rect_RBE_IMG_POPUP_BLOCO.set(0, 0, 0, 0);
		Rect_C_ViewBordaRefCompletax.set(0, 0, 0, 0);
		Rect_Linha_A.set(0, 0, 0, 0);
		Rect_Linha_B.set(0, 0, 0, 0);
		Rect_Linha_C.set(0, 0, 0, 0);
		Rect_Linha_D.set(0, 0, 0, 0);
		Rect_Linha_E.set(0, 0, 0, 0);
		Rect_Linha_F.set(0, 0, 0, 0);
		Rect_D_ViewFundoRefUtil.set(0, 0, 0, 0);
		Rect_RBE_NUMERO_REGISTRO.set(0, 0, 0, 0);

	}

	/**
	 * Scratch rects reused by CalculaRects_Novo; parRectA to parRectD are refilled several times,
	 * so what they hold changes from step to step.
	 */
	private Rect RectDisponivel_Total = new Rect(0, 0, 0, 0);
	private Rect RectDisponivel_Obj_Normal = new Rect(0, 0, 0, 0);
	private Rect RectDisponivel_Extra_Conf_Coluna_4 = new Rect(0, 0, 0, 0);
	private Rect RectEsq = new Rect(0, 0, 0, 0);
	private Rect RectCentro = new Rect(0, 0, 0, 0);
	private Rect RectDir = new Rect(0, 0, 0, 0);

	private Rect parRectA = new Rect(0, 0, 0, 0);
	private Rect parRectB = new Rect(0, 0, 0, 0);
	private Rect parRectC = new Rect(0, 0, 0, 0);
	private Rect parRectD = new Rect(0, 0, 0, 0);
	
	private Rect parRectD_Esquerda = new Rect(0, 0, 0, 0);
	private Rect parRectD_Direita = new Rect(0, 0, 0, 0);
	private Rect parRect_C_Mais_D   = new Rect(0, 0, 0, 0);
	
	

	/**
	 * Fills every Rect field for the current row from miLarguraPixel, the margin and
	 * bEhReferencia, which must already be set. One branch serves references and one serves PCs,
	 * and conference mode adds an extra column filled at the end.
	 */
	private void CalculaRects_Novo( int iDescontoPixelMargemLateral) {
		LimpaRects();

		// The scroll gap is excluded, e.g. 1080 with iFolgaScroll 12 gives 1068.
		int iLarguraTotal = miLarguraPixel - iFolgaScroll;

		boolean bLayoutConferencia;

		// Any test type other than CONFERENCIA gets the non-conference layout; only LEVANTAMENTO
		// also drops the side margin.
		switch (Model.getPreferences().getOpTipoProva()){
		
		case CTE_PROVA_ORG_LEVANTAMENTO:
			// survey layout has no side margin; falls through to the default layout
			iDescontoPixelMargemLateral = 0;
		default:
			bLayoutConferencia = false;
			break;
			
		case CTE_PROVA_ORG_CONFERENCIA:
			bLayoutConferencia = true;
			break;
		}

		// Height is a fixed fraction of the usable width. At 1068 with no margin this gives
		// 1068*4/12 = 356 in conference layout and 1068*4/9 = 474 otherwise, so a larger margin
		// also shortens the row.
		int iLarguraUtil = iLarguraTotal - iDescontoPixelMargemLateral;
		int iAlturaTotal;

		if (bLayoutConferencia){
			iAlturaTotal  = iLarguraUtil*4/12;
		}else{
			iAlturaTotal  = iLarguraUtil*4/9;
		}
		
		// References take the full height; PC rows take 75% in conference layout and 60%
		// otherwise, e.g. 356 gives 267 and 474 gives 284 after truncation.
		if (bEhReferencia){
			
			Rect_A_ListItemTotal.set(0, 0, iLarguraTotal, iAlturaTotal);			

		}else if (bLayoutConferencia){
			
			Rect_A_ListItemTotal.set(0, 0, iLarguraTotal, (int) (iAlturaTotal * 0.75));
		}else{
				
			Rect_A_ListItemTotal.set(0, 0, iLarguraTotal, (int) (iAlturaTotal * 0.6));
		}


		// Half the margin goes to each TiraDirEsq call argument, so a 40 px margin passes 20.
		Rect_B_ListItemDisponivelSemMargem.set(Rect_A_ListItemTotal);
		RectUtil.TiraDirEsq(Rect_B_ListItemDisponivelSemMargem,
				iDescontoPixelMargemLateral / 2);
	

		
		
		Rect_C_ViewBordaRefCompletax.set(Rect_B_ListItemDisponivelSemMargem);
		RectUtil.TiraTodosLados(Rect_C_ViewBordaRefCompletax, iEspessuraExtraForaLinha); 


		Rect_D_ViewFundoRefUtil.set(Rect_C_ViewBordaRefCompletax);
		RectUtil.TiraTodosLados(Rect_D_ViewFundoRefUtil,  iEspessuraLinha); 

		// Everything below is laid out inside the inner fill rect.
		RectDisponivel_Total.set(Rect_D_ViewFundoRefUtil); 
		
		// In conference layout DistribuiHorizontalPesoEsq gets weight 0.75, and its second output
		// becomes the conference column used at the end. Otherwise that column is empty and the
		// object area is the whole rect.
		if (bLayoutConferencia){
			
		RectUtil.DistribuiHorizontalPesoEsq(RectDisponivel_Obj_Normal, 0.75f,
				RectDisponivel_Extra_Conf_Coluna_4, RectDisponivel_Total, 0.0f, true); 			
			
		}else{		
			RectDisponivel_Extra_Conf_Coluna_4.set(0, 0, 0, 0);
			RectDisponivel_Obj_Normal.set(RectDisponivel_Total);
		}
			
		if (   bEhReferencia) {
			
			RectUtil.DistribuiHorizontalTres(RectEsq, RectCentro, RectDir,
					RectDisponivel_Obj_Normal, 0.0f, true);
			
			
			
		// Left and right columns are each split at 0.5 into upper and lower touch areas; the lower
		// right rect is local and not kept.
		RectUtil.DistribuiVerticalPesoCima(Rect_ParaClick_ColEsq_ParteCima, 0.5f,
					Rect_ParaClick_ColEsq_ParteBaixox, RectEsq, true);
			
			Rect Rect_ParaClick_ColDir_ParteBaixo	= new Rect();
			RectUtil.DistribuiVerticalPesoCima(Rect_ParaClick_ColDir_ParteCima, 0.5f,
					Rect_ParaClick_ColDir_ParteBaixo, RectDir, true);
			
			// Divider A takes the last iEspessuraLinha pixels of the left column, e.g. right 356
			// and thickness 3 give left 353, and TiraDir is then given that thickness. Divider B
			// does the same at the right column's left edge.
			Rect_Linha_A.set(RectEsq);
			Rect_Linha_A.left = Rect_Linha_A.right -iEspessuraLinha;
			RectUtil.TiraDir(RectEsq, iEspessuraLinha);
			
			Rect_Linha_B.set(RectDir);
			Rect_Linha_B.right = Rect_Linha_B.left +iEspessuraLinha;
			RectUtil.TiraEsq(RectDir, iEspessuraLinha);
			
			
			// Left column slots hold the hodometer, the cureca image, the AFER and zero markers
			// side by side, and the trecho label.
			RectUtil.DistribuiVerticalQuatro(parRectA, parRectB, parRectC, parRectD, RectEsq);
			
			Rect_RBE_HODOM.set(parRectA);

		
			
			Rect_RBE_CURECA_QTDE.set((parRectB));
		
			RectUtil.DistribuiHorizontal(Rect_RBE_AFERx,
					Rect_RBE_ZERA_HODOM, parRectC, 0f, true);
			
			
			
			
			
			Rect_RBE_TRC_TIPO_E_VALOR.set( parRectD);
			
			// In the centre column the tulip spans slots A to C, leaving slot D for speed and
			// trecho number below a divider.
			RectUtil.DistribuiVerticalQuatro(parRectA, parRectB, parRectC, parRectD, RectCentro);

	Rect_RBE_TULIPA_IMG.set((parRectA));	
	Rect_RBE_TULIPA_IMG.bottom = parRectC.bottom;


	// The record number sits in the tulip's bottom-right corner at 32% of its width and 25% of its
	// height: a 300 by 200 tulip gives a 96 by 50 rect.
	Rect_RBE_NUMERO_REGISTRO.set(Rect_RBE_TULIPA_IMG);
			Rect_RBE_NUMERO_REGISTRO.left = Rect_RBE_NUMERO_REGISTRO.right- (int)(Rect_RBE_TULIPA_IMG.width() * 0.32f);
	Rect_RBE_NUMERO_REGISTRO.top = Rect_RBE_NUMERO_REGISTRO.bottom -(int)(Rect_RBE_TULIPA_IMG.height() * 0.25f);
	
			
			Rect_Linha_C.set(parRectD);
			Rect_Linha_C.bottom = Rect_Linha_C.top+iEspessuraLinha;
			RectUtil.TiraCima(parRectD, iEspessuraLinha);
			
			
			
			// Speed gets weight 0.40 of the bottom strip and the trecho number the rest; divider D
			// is then cut from the speed rect's right edge.
			RectUtil.DistribuiHorizontalPesoEsq( Rect_RBE_VELO_INST, 0.40f ,  Rect_RBE_TRC_NUM,
			parRectD, 0f, true);			
			

			// The debug rects reuse slots D and A of the centre column; parRectD here has already
			// been trimmed by divider C.
			Rect_ID_Banco_Debug.set((parRectD));
			Rect_ID_Debug_Ram.set((parRectA));

			
			Rect_Linha_D.set(Rect_RBE_VELO_INST);
			Rect_Linha_D.left = Rect_Linha_D.right -iEspessuraLinha;
			RectUtil.TiraDir(Rect_RBE_VELO_INST, iEspessuraLinha);
			// Right column slots hold the observation, the name, and C and D joined for the block
			// button and the two icons.
			RectUtil.DistribuiVerticalQuatro(parRectA, parRectB, parRectC, parRectD, RectDir);
			
			Rect_RBE_OBSERVACAO.set((parRectA));
			Rect_RBE_NOME_REF.set((parRectB));

			
			// C and D are joined by stretching C's bottom to D's; the block button is that area
			// inset by iPx10mm/20, e.g. 3 px when that is 60.
			parRect_C_Mais_D.set(parRectC);
			parRect_C_Mais_D.bottom = parRectD.bottom;
			Rect_RBE_IMG_POPUP_BLOCO.set(parRect_C_Mais_D);
			RectUtil.TiraTodosLados(Rect_RBE_IMG_POPUP_BLOCO, (iPx10mm/20) );
			
			
			RectUtil.DistribuiHorizontal(Rect_RBE_ICONE_FOTO,
					Rect_RBE_ICONE_MSG_VOZ, parRect_C_Mais_D, 0f, true);
			
			RectUtil.Enquadra(Rect_RBE_ICONE_MSG_VOZ);
			RectUtil.Enquadra(Rect_RBE_ICONE_FOTO);
			RectUtil.DistribuiHorizontal(parRectD_Esquerda,
					parRectD_Direita, parRectD, 0f, true);

			
			
			// Lat/lon get rects only when the preference asks, and then share slots B and C with
			// the name and the icon area.
			if (Model.getPreferences().isbMostraRefLatLon()) {
				Rect_RBE_WPT_LATITUDE.set((parRectB));
				Rect_RBE_WPT_LONGITUDE.set((parRectC));
			}
			
			// The menu button uses the left half of slot D, stretched up to slot C's top and inset
			// like the block button.
			Rect_RBE_IMG_MENU_POPUP.set((parRectD_Esquerda));				
			Rect_RBE_IMG_MENU_POPUP.top = parRectC.top;
			RectUtil.TiraTodosLados(Rect_RBE_IMG_MENU_POPUP, (iPx10mm/20) );
			
			
			
			
			// The ID field takes the whole of slot D, the same slot the menu button starts from.
			Rect_RBE_ID_REF.set((parRectD));
			
			
			
			
		} else {
			
			// The PC layout zeroes the click areas because LimpaRects does not reset them and a
			// previous reference row may have set them.
			RectUtil.DistribuiHorizontalTres(RectEsq, RectCentro, RectDir,
					RectDisponivel_Obj_Normal, 0.0f, true);

			Rect_ParaClick_ColEsq_ParteCima.set(0,0,0,0);
			Rect_ParaClick_ColEsq_ParteBaixox.set(0,0,0,0);
			Rect_ParaClick_ColDir_ParteCima.set(0,0,0,0);
			


		
			
			
			Rect_Linha_A.set(RectEsq);
			Rect_Linha_A.left = Rect_Linha_A.right -iEspessuraLinha;
			RectUtil.TiraDir(RectEsq, iEspessuraLinha);
			
			Rect_Linha_B.set(RectDir);
			Rect_Linha_B.right = Rect_Linha_B.left +iEspessuraLinha;
			RectUtil.TiraEsq(RectDir, iEspessuraLinha);
			
			
			// The left column's first part, from weight 0.33, holds the hodometer; the second
			// feeds three rows for latitude, longitude and precision, with 0.33 for the middle
			// one.
			RectUtil.DistribuiVerticalPesoCima(parRectA, 	0.33f , parRectD, RectEsq, true);
		
			
			Rect_RBE_HODOM.set(parRectA);


			RectUtil.DistribuiVerticalTresPesoMeio(parRectA, parRectB,0.33f, parRectC, parRectD, true);  
			Rect_RBE_WPT_LATITUDE.set(parRectA);
			Rect_RBE_WPT_LONGITUDE.set(parRectB);
			Rect_RBE_WPT_PRECISAO.set(parRectC);
		
			
			
			// The PC background spans the whole centre column. Its first part at 0.7 holds the
			// type label; the rest, below divider C, holds the waypoint number at 0.60 and the
			// record number.
			RectUtil.DistribuiVerticalPesoCima( parRectA, 0.7f, parRectB, RectCentro, true);
			
			


			
			
			Rect_Fundo_PC.set(RectCentro);	
			Rect_RBE_TIPO_REGISTRO.set((parRectA));
			

			

			Rect_Linha_C.set(parRectB);
			Rect_Linha_C.bottom = Rect_Linha_C.top+iEspessuraLinha;
			RectUtil.TiraCima(parRectB, iEspessuraLinha);

			RectUtil.DistribuiHorizontalPesoEsq(Rect_RBE_WPT_NUM_DIGITADO, 0.60f, Rect_RBE_NUMERO_REGISTRO, parRectB, 0.0f,
					true);
	  
			

			
			Rect_Linha_D.set(Rect_RBE_WPT_NUM_DIGITADO);
			Rect_Linha_D.left = Rect_Linha_D.right -iEspessuraLinha;
			RectUtil.TiraDir(Rect_RBE_WPT_NUM_DIGITADO, iEspessuraLinha);
			
			// In the right column the first part at 0.3 holds the observation; the rest holds the
			// icons and the ID field.
			RectUtil.DistribuiVerticalPesoCima(parRectA, 	0.3f , parRectB, RectDir, true);
		
			Rect_RBE_OBSERVACAO.set((parRectA));
			
			
			
			Rect Rect_RBE_ICONE_MSG_VOZ_Temp =new Rect();
			Rect Rect_RBE_ICONE_FOTO_Temp =new Rect();
			
			
			RectUtil.DistribuiVerticalPesoCima(Rect_RBE_ICONE_MSG_VOZ_Temp, 0.55f, Rect_RBE_ICONE_FOTO_Temp, RectDir, true);
				
			
			
			// The menu and block buttons share the second temp area side by side, each inset by
			// iPx10mm/20.
			RectUtil.DistribuiHorizontal(Rect_RBE_IMG_MENU_POPUP, Rect_RBE_IMG_POPUP_BLOCO, Rect_RBE_ICONE_FOTO_Temp, 0f, true);
			
			RectUtil.TiraTodosLados(Rect_RBE_IMG_MENU_POPUP, (iPx10mm/20) );
		
		
			RectUtil.TiraTodosLados(Rect_RBE_IMG_POPUP_BLOCO, (iPx10mm/20) );
			
			
			// The photo rect is computed and then zeroed, so PC rows never show the photo icon.
			RectUtil.DistribuiHorizontal(Rect_RBE_ICONE_FOTO,
					Rect_RBE_ICONE_MSG_VOZ, parRectB, 0f, true);					
			
			RectUtil.Enquadra(Rect_RBE_ICONE_MSG_VOZ);
			Rect_RBE_ICONE_FOTO.set(0,0,0,0);

			
			
			
			// The voice temp rect is reused as a scratch first output; Rect_RBE_ID_REF takes the
			// second output from parRectB.
			RectUtil.DistribuiVerticalPesoCima(Rect_RBE_ICONE_MSG_VOZ_Temp, 0.5f, Rect_RBE_ID_REF, parRectB, true);
			
		}


		if (bLayoutConferencia){


			
			// In the conference column, slots A and B are joined for the error field and inset by
			// iPx10mm/15, e.g. 4 px for 60. C holds the decimal hodometer, and D is shared by the
			// HP time and the transition alert.
			RectUtil.DistribuiVerticalQuatro(parRectA, parRectB, parRectC,
					parRectD, RectDisponivel_Extra_Conf_Coluna_4);	
			
			
			
			
			
			Rect_RBE_CONF_ERRO_HODOM_DECIMAL.set(RectUtil.JuntaRect(parRectA, parRectB));
				RectUtil.TiraTodosLados(Rect_RBE_CONF_ERRO_HODOM_DECIMAL, iPx10mm/15);
			

			// The error icon rect is cut from the tulip on references and from the type label on
			// PCs, passing half the width and half the height, e.g. 150 and 100 for 300 by 200.
			if (bEhReferencia){
			Rect_RBE_ERRO_RB.set(Rect_RBE_TULIPA_IMG);
			RectUtil.TiraDir(Rect_RBE_ERRO_RB, Rect_RBE_TULIPA_IMG.width()/2);
			RectUtil.TiraCima(Rect_RBE_ERRO_RB, Rect_RBE_TULIPA_IMG.height()/2);
			
			
			}else{
			Rect_RBE_ERRO_RB.set(Rect_RBE_TIPO_REGISTRO);
			
			RectUtil.TiraDir(Rect_RBE_ERRO_RB, Rect_RBE_TIPO_REGISTRO.width()/2);
			RectUtil.TiraCima(Rect_RBE_ERRO_RB, Rect_RBE_TIPO_REGISTRO.height()/2);
			}
			Rect_RBE_CONF_HODOM_DECIMAL.set(parRectC);
			Rect_RBE_HP_CENT.set(parRectD);
			Rect_RBE_TRANSICAOx.set(parRectD);

			// The capture button spans slots A to C, over both conference fields; bindView_Local
			// only shows it when those fields are hidden.
			Rect_RBE_IMG_CAPTURA_MANUAL.set(RectUtil.JuntaRect(parRectA, parRectB));
			
			Rect_RBE_IMG_CAPTURA_MANUAL.set(RectUtil.JuntaRect(Rect_RBE_IMG_CAPTURA_MANUAL, parRectC));
			
			RectUtil.TiraTodosLados(Rect_RBE_IMG_CAPTURA_MANUAL, iPx10mm/20);
			
			
		}

	}




}
