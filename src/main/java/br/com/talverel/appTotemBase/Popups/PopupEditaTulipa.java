/*
 * Builds a full-screen PopupWindow that edits one row read from a cursor with RBE_ columns: a
 * tulip image with up to three modifier images and two freehand layers, the segment type and its
 * value, odometer readings, cureca, Afer/Zerar flags and PC fields. The constructor inflates the
 * layout, finds every view and wires all click handlers once. showPopUp must then run for each
 * edit: it creates the working TRegEditaTulipaResult, sizes every view from rectangles built by
 * CalculaRects, loads the row into that record and shows the window. Most handlers write into the
 * record and refresh the screen, while the two library grids are requeried through LibOrgDBManager
 * and their usage counters raised on each copy. OK folds the drawings and modifier positions into
 * the record and hands it to the OnPopupEditaTulipaListener, CONTINUA and ESC report without it,
 * and any dismissal also calls onDismiss when a listener is set.
 */
package br.com.talverel.appTotemBase.Popups;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ToggleButton;

import br.com.talverel.CronoDb.BlobImgUtils;
import br.com.talverel.CronoDb.DBAppTotemUtils;
import br.com.talverel.CronoDb.DBUtilsTotem;
import br.com.talverel.CronoDb.FormataCamposUtils;
import br.com.talverel.CronoDb.LibOrgDBManager;
import br.com.talverel.CronoDb.ModOrgGridCustomCursorAdapter;
import br.com.talverel.CronoDb.RBEDBManager;
import br.com.talverel.CronoDb.TRegEditaTulipaResult;
import br.com.talverel.CronoDb.TRegModificador;
import br.com.talverel.OrgFiltroLib.EnumFiltroModificadorTipo;
import br.com.talverel.OrgFiltroLib.EnumFiltroTulipaEstilo;
import br.com.talverel.OrgFiltroLib.EnumFiltroTulipaSentido;
import br.com.talverel.OrgFiltroLib.EnumFiltroTulipaTipo;
import br.com.talverel.VwCustom.FrameButton;
import br.com.talverel.VwCustom.ImageViewDobleTapMove;
import br.com.talverel.VwCustom.OnImageViewDobleTapMoveListener;
import br.com.talverel.VwCustom.PvvX;
import br.com.talverel.VwCustom.TRegFrameButtom;
import br.com.talverel.VwTotLib.DrawUtils;
import br.com.talverel.VwTotLib.TRegBordaCfg;
import br.com.talverel.VwTotLib.TelaAux;
import br.com.talverel.VwTotLib.Vtf;
import br.com.talverel.appTotemBase.R;
import br.com.talverel.appTotemBase.TelaUtil.TelaUIRam;
import br.com.talverel.appTotemBase.calculos.FormataNavTotem;
import br.com.talverel.appTotemBase.calculos.TCalculoUtils;
import br.com.talverel.appTotemBase.inifile.Model;
import br.com.talverel.cteIniFile.EnumPaintCor;
import br.com.talverel.cteIniFile.EnumPaintPen;
import br.com.talverel.editorrotinas.EditorUtils;
import br.com.talverel.libBotaoSlice.BtnBmp;
import br.com.talverel.libBotaoSlice.BtnUtil;
import br.com.talverel.libEditorGenerico.DlgEdtCustom;
import br.com.talverel.libEditorGenerico.EnumEditorCancelOrigem;
import br.com.talverel.libEditorGenerico.EnumOpcoesLayoutTeclado;
import br.com.talverel.libEditorGenerico.EnumTeclaEditor;
import br.com.talverel.libEditorGenerico.EnumTipoEdicaoCustom;
import br.com.talverel.libEditorGenerico.OnDlgEdtCustomListener;
import br.com.talverel.libEditorGenerico.TRegEditorCfg;
import br.com.talverel.libSom.EnumTipoTeclado;
import br.com.talverel.libSom.Som;
import br.com.talverel.libSom.Sounds;
import br.com.talverel.libdialogs.Dlgs;
import br.com.talverel.libdialogs.OnOkCancelStringDialogListener;
import br.com.talverel.packBean.EnumOrigemBotaoClick;
import br.com.talverel.packBmp.BmpUtils;
import br.com.talverel.packConst.EnumKmFormat;
import br.com.talverel.packFormatacoes.HoraHMSC;
import br.com.talverel.packUtilsTotem.EvoUtils;
import br.com.talverel.packUtilsTotem.PxDpUtil;
import br.com.talverel.packUtilsTotem.StringUtilTotem;
import br.com.talverel.pakLayout.LayoutUtil;
import br.com.talverel.pakLayout.RectUtil;

import java.util.ArrayList;
import java.util.Calendar;

public class PopupEditaTulipa {

    /**
     * Layout rectangles in pixels, all reset and rebuilt by CalculaRects on each showPopUp. The
     * ones derived there from the zero-origin copy of the tab area (drawing area, tool groups,
     * modifier grid and filter, data and PC fields) are relative to their tab container; the
     * bottom buttons, the tab strip, the tab area itself and the whole tulip selector come from
     * the full-screen rect. Every view's visibility is then decided by RectUtil.Vazio_Dummy on its
     * rect, so a rect left at (0,0,0,0) governs whether its view appears.
     */
    private Rect Rect_Bot_Okx; // Botao OK ( salva e sai )
    private Rect Rect_Bot_Continua; // Botao CONTINUA
    private Rect Rect_Bot_Cancelar_Geral;
    private Rect Rect_Bot_Todos;
    private Rect Rect_Bot_Cancelar_Seletor_tulipa;
    private Rect Rect_Editor_Obs_Referencia;
    private Rect Rect_Editor_PC_Num;
    private Rect Rect_Editor_Wpt_PC_Num;
    private Rect Rect_Editor_Obs_PC;
    private Rect Rect_Tools_Superior;
    private Rect Rect_Tools_Qual_Grid;
    private Rect Rect_Cor_Caneta;
    private Rect Rect_Fundo_Imagem_GIF; // Area de desenho
    private Rect Rect_Imagem_GIF_Container; // Area de Desenho
    private Rect Rect_Grid_Mod;
    private Rect Rect_Grid_Tulipa;
    private Rect Rect_Zerar;
    private Rect Rect_Afer;
    private Rect Rect_grupo_cureca;
    private Rect Rect_Filtro_Sentido_Tulipa;
    private Rect Rect_Filtro_Tipo_Tulipa;
    private Rect Rect_Filtro_Estilo_Tulipa;
    private Rect Rect_Filtro_Mod_dele_mesmo;
    private Rect Rect_grupo_tipo_trc;
    private Rect Rect_Edit_Hodom_REF;
    private Rect Rect_Edit_HodomConferencia_REF;
    private Rect Rect_Edit_HodomConferencia_PC;
    private Rect Rect_Edit_Hodom_PC;
    private Rect Rect_Dados_vs_Tulipa;
    private Rect Rect_Frames_Tabs;
    private Rect Rect_Frames_Seletor_Tulipa;
    private Rect Rect_Filtro_Mod_para_seletor_tulipa;
    private Rect Rect_mEditVel_Tnt_Tdl;
    private Rect Rect_viewFundo_TipoTrc;
    private Rect Rect_Editor_NomeRef;

    /**
     * Bitmap received as bmpFundoTela in showPopUp; Refresh_Tela_FromRegEditor shows it in
     * imgTulipaGIF whenever the row's stored tulip bytes fail the validity check.
     */
    private Bitmap mBmpVazioFundoTulipa;

    private DisplayMetrics mDisplayMetrics;
    /**
     * WPT number as loaded in showPopUp. FechaJanelaComOk compares it with RegEditor.iNumWPT, so
     * changing 12 to 15 and back to 12 reports no change.
     */
    private int iNumWPT_EntrouNoEditor;
    /**
     * Set on every showPopUp. The dismiss listener checks it for null, but the foto, audio, ESC,
     * OK and CONTINUA handlers call it directly, so those paths need showPopUp to have run first.
     */
    private OnPopupEditaTulipaListener listenerExterno;
    /**
     * Working copy of the row, recreated and filled on each showPopUp. Handlers write their edits
     * here and FechaJanelaComOk passes this object to the listener; the handlers wired in the
     * constructor dereference it, so no click may be handled before the first showPopUp.
     */
    private TRegEditaTulipaResult RegEditor;
    /**
     * Both are loaded from the row in showPopUp, stay null when the row has none or the read
     * fails, and are set to null by DeletarCoisas; on OK, new strokes are joined with them when
     * present.
     */
    private Bitmap bmpImg_MaoLivre_ALL_FIXA_Descarte; // Join das fotos de marcacao a mao livre descarte
    private Bitmap bmpImg_MaoLivre_ALL_FIXA_Valida; // Join das fotos de marcacao a mao livre valida
    /**
     * Set by showPopUp before CalculaRects reads it: true gives the bottom strip three buttons
     * (ESC, CONTINUA, OK), false gives ESC and OK and leaves the CONTINUA rect at zero.
     */
    private boolean mbModoVariasTelasEmSequencia;
    /**
     * Must be positioned on the row being edited: showPopUp reads every column from its current
     * row, and the foto and audio buttons hand it to the listener as is.
     */
    private Cursor mCursorTulipaSelected; // Cursor da tulipa selecionada
    /**
     * Replaced with a new PopupEditarHMS on every EDITA_HMS call.
     */
    private PopupEditarHMS mRamPopupHMS;

    /**
     * Filter for the modifier grid in the graphic tab, applied by
     * Modificador_Filtra_Requery_Refresh; LimpaFiltros does not reset it, and showPopUp only
     * clears its icon mark.
     */
    private EnumFiltroModificadorTipo mOpFiltroModificadorTipo_dele_mesmo = EnumFiltroModificadorTipo.CTE_tipo_modificador_TODOS;
    private EnumFiltroTulipaTipo mOpFiltroTulipaTipo = EnumFiltroTulipaTipo.CTE_tipo_tulipa_TODOS;
    private EnumFiltroTulipaSentido mOpFiltroTulipaSentido = EnumFiltroTulipaSentido.CTE_tulipa_sentido_TODOS;
    private EnumFiltroModificadorTipo mOpFiltroModificadorTipo_para_seletor_tulipa = EnumFiltroModificadorTipo.CTE_tipo_modificador_TODOS;
    private EnumFiltroTulipaEstilo mOpFiltroTulipaEstilo = EnumFiltroTulipaEstilo.CTE_tulipa_estilo_TODOS;

    /**
     * Numeric editor dialog created lazily by the first EDITA_* call and reused by all of them,
     * including as the keypad handed to PopupEditarHMS.
     */
    private DlgEdtCustom edtCustomMain = null;


    private Context mContext;
    /**
     * Both grids use the same adapter class. A CursorAdapter's changeCursor closes the previous
     * cursor, so a row cursor taken from a grid must be read before that grid is requeried.
     */
    private ModOrgGridCustomCursorAdapter customAdapterMod;
    private ModOrgGridCustomCursorAdapter customAdapterTulipa;
    /**
     * Rebuilt in showPopUp with an empty button list; the BotaoExterno_* methods step its index
     * and redraw button backgrounds through it.
     */
    private PopupUtils mPopupUtils;
    private LibOrgDBManager mDbManagerLibOrg;
    private final RBEDBManager mDbManagerRBE;
    private final TelaUIRam mUiVw;
    private View popUpLayout;
    private PopupWindow PopupWindowGlobal;
    private View mFundoTela;
    private Vtf mEditObsReferencia;
    private View viewFundo_TipoTrc;
    private Vtf mEditObsPC;
    private Vtf mEditPCNumero;
    private Vtf mEditPCWpt;
    private Vtf mEditNomeReferencia;
    private FrameButton mFrame_Container_grupo_tipo_trc;
    private ImageView img_trc_tipo_vel;
    private ImageView img_trc_tipo_desloc;
    private ImageView img_trc_tipo_neutro;
    private ImageView img_trc_tipo_a_definir;
    private ImageView img_trc_tipo_nao_eh_inicio;
    private Vtf mTextDummy;
    private Vtf mEditVel_Tnt_Tdl;
    private Vtf mEdit_Hodom_REF;
    private Vtf mEdit_Hodom_PC;
    private Vtf mEdit_HodomConferencia_REF;
    private Vtf mEdit_HodomConferencia_PC;
    private FrameButton mFrame_Container_grupo_cureca;
    private ImageView img_cureca_zero;
    private ImageView img_cureca_hum;
    private ImageView img_cureca_dois;
    private ImageView img_cureca_tres;
    private ToggleButton btn_Afer;
    private ToggleButton btn_Zerar;
    private FrameButton mFrame_Container_grupo_tools_superior;
    private FrameButton mFrame_Container_grupo_cor_caneta;
    private ImageView img_cor_caneta_vermelha;
    private ImageView img_cor_caneta_preta;
    private FrameButton mFrame_Container_grupo_qual_grid;
    private ImageView img_grid_tulipa;
    private ImageView img_grid_modificador;
    private ImageView img_botao_frame_tulipa;
    private ImageView img_botao_frame_dados;
    private ImageView img_botao_frame_pc;
    private ImageView img_botao_foto;
    private ImageView img_botao_audio;
    private ImageView img_botao_deletar;
    private FrameLayout mFrame_Container_Parte_Grafica;
    private FrameLayout mFrame_Container_Parte_Dados;
    private FrameLayout mFrame_Container_Parte_PC;
    private FrameLayout mFrame_Container_SeletorTulipa;
    private FrameButton mFrame_Container_dado_vs_tulipa;
    public FrameButton mFrame_Container_grupo_filtro_tulipa_tipo;
    public ImageView img_tipo_tulipa_a_reto;
    public ImageView img_tipo_tulipa_b_te;
    public ImageView img_tipo_tulipa_c_y;
    public ImageView img_tipo_tulipa_d_esse;
    public ImageView img_tipo_tulipa_e_curva;
    public ImageView img_tipo_tulipa_f_saida_90_graus;
    public ImageView img_tipo_tulipa_g_saida_inclinada_frente;
    public ImageView img_tipo_tulipa_h_saida_inclinada_tras;
    public ImageView img_tipo_tulipa_i_cruzamento;

    public FrameButton mFrame_Container_grupo_filtro_tulipa_sentido;
    public ImageView img_tulipa_sentido_direita;
    public ImageView img_tulipa_sentido_esquerda;
    public ImageView img_tulipa_sentido_frente;

    public FrameButton mFrame_Container_grupo_filtro_tulipa_estilo;
    public ImageView img_tulipa_estilo_linhas_paralelas;
    public ImageView img_tulipa_estilo_linhas_lisas;
    public ImageView img_tulipa_estilo_linhas_tremidas;

    private FrameButton mFrame_Container_grupo_filtro_modificador_para_seletor_tulipa;
    private ImageView img_tipo_modificador_para_seletor_tulipa_a;
    private ImageView img_tipo_modificador_para_seletor_tulipa_b;
    private ImageView img_tipo_modificador_para_seletor_tulipa_c;
    private ImageView img_tipo_modificador_para_seletor_tulipa_d;
    private ImageView img_tipo_modificador_para_seletor_tulipa_e;
    private ImageView img_tipo_modificador_para_seletor_tulipa_f;
    private ImageView img_tipo_modificador_para_seletor_tulipa_g;
    private ImageView img_tipo_modificador_para_seletor_tulipa_h;
    private ImageView img_tipo_modificador_para_seletor_tulipa_i;
    private ImageView img_tipo_modificador_para_seletor_tulipa_j;
    private FrameButton mFrame_Container_grupo_filtro_modificador_dele_mesmo;
    private ImageView img_tipo_modificador_dele_mesmo_a;
    private ImageView img_tipo_modificador_dele_mesmo_b;
    private ImageView img_tipo_modificador_dele_mesmo_c;
    private ImageView img_tipo_modificador_dele_mesmo_d;
    private ImageView img_tipo_modificador_dele_mesmo_e;
    private ImageView img_tipo_modificador_dele_mesmo_f;
    private ImageView img_tipo_modificador_dele_mesmo_g;
    private ImageView img_tipo_modificador_dele_mesmo_h;
    private ImageView img_tipo_modificador_dele_mesmo_i;
    private ImageView img_tipo_modificador_dele_mesmo_j;
    private Vtf btn_Ok;
    private Vtf btn_Continua;
    private Vtf btn_Cancela_Geral;
    private Vtf btn_Todos;
    private Vtf btn_Cancelar_para_seletor_tulipa;
    private View ViewFundoTulipa;
    private FrameLayout mFrameEditorTulipa;
    private GridView gridModificadores;
    private GridView gridTulipas;
    private ImageView imgTulipaGIF;
    private ImageView imgTulipaMao_Livre_FIXA_Descarte;
    private ImageView imgTulipaMao_Livre_FIXA_Valida;
    /**
     * Two stacked freehand drawing layers over the tulip; on OK the black one feeds
     * RegEditor.bmpFixaValida and the red one RegEditor.bmpFixaDescarte. Whichever was brought to
     * front last is drawn on top and, as a FrameLayout child, is offered touches first.
     */
    private PvvX imgTulipaMao_Livre_EDITOR_Valida_Preta;
    private PvvX imgTulipaMao_Livre_EDITOR_Descarta_Vermelha;
    /**
     * Up to three modifier images over the tulip, one per REG_MODIFICADOR_A/B/C record; each
     * record is bound to its view with setImgModificador, and a double tap on the view enlarges
     * it.
     */
    private ImageViewDobleTapMove imgModificador_A;
    private ImageViewDobleTapMove imgModificador_B;
    private ImageViewDobleTapMove imgModificador_C;


    // ##############################################################################
    //                          onClick dos itens da tela
    // ##############################################################################

    // Clique numa imagem da grid de modificadores: copia o modificador para a tulipa em edicao
    private View.OnClickListener ClickListener_SIMPLES_IMAGEM_MODIFICADOR = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            try {

                Som.playSound(Sounds.ALARME_E_2F);
                int iPosicao;
                Cursor cursor;

                // The adapter puts the item's grid position in the view tag as an Integer; a
                // missing or non-Integer tag throws here and ends in the error dialog below.
                iPosicao = (Integer) v.getTag();
                // For a CursorAdapter, getItemAtPosition returns the adapter's own cursor moved to
                // that row, so it is read at once by the copy method before any requery closes it.
                cursor = (Cursor) gridModificadores.getItemAtPosition(iPosicao);
                CopiaFromLibModificadorParaTulipaEmEdicao(cursor);
            } catch (Exception e) {
                Dlgs.ShowErro(mContext, "Falha. Não foi possível copiar imagem!", null);
            }
        }

    };


    // Clique simples numa tulipa da biblioteca: copia para o editor de tulipas
    private final View.OnClickListener ClickListener_SIMPLES_IMAGEM_TULIPA = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            int iPosicao;

            iPosicao = (Integer) v.getTag();

            try {
                // A plain tap passes bForca=false, so a tulip already in the record is kept and
                // the selector stays open; only a successful copy returns to the graphic area with
                // the modifier grid.
                if (CopiaImagemLibOrgParaRoadBook(false, iPosicao)) {
                    Click_Seletor_SAI_Seletor_Tulipa_Codigo();
                }
            } catch (Exception e) {
                Dlgs.ShowErro(mContext, "Falha na inserção da imagem", null);
            }
        }

    };

    // Clique longo numa tulipa da biblioteca: copia para o editor mesmo se ja existir tulipa
    private final View.OnLongClickListener ClickListener_LONG_IMAGEM_TULIPA = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            int iPosicao;

            iPosicao = (Integer) v.getTag();

            try {
                // A long press forces the copy over an existing tulip; returning true consumes the
                // long press, so the plain-tap handler does not also run.
                if (CopiaImagemLibOrgParaRoadBook(true, iPosicao)) {
                    Click_Seletor_SAI_Seletor_Tulipa_Codigo();
                }
            } catch (Exception e) {
                Dlgs.ShowErro(mContext, "Falha na inserção da imagem", null);
            }
            return true;
        }

    };


    /**
     * Assigned in the instance initializer below. Instance initializers run before the constructor
     * body, so it is already set when the constructor attaches it to the ten modifier-filter
     * icons.
     */
    private View.OnClickListener ClickListener_Filtro_Modificador_Tipo_dele_mesmo;


    {
        ClickListener_Filtro_Modificador_Tipo_dele_mesmo = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
                // Marks the tapped icon within its group before the filter value is derived from
                // the same view's id.
                mFrame_Container_grupo_filtro_modificador_dele_mesmo.ClickAvisa(v);

                // Maps the view id to a filter value; this listener is attached only to the ten
                // dele_mesmo icons, so only their ids reach this call. The grid is requeried at
                // once with the new filter.
                mOpFiltroModificadorTipo_dele_mesmo = EnumFiltroModificadorTipo.fromIDView_EditorDeTulipa_SeletorModificador(v.getId());
                Modificador_Filtra_Requery_Refresh(mOpFiltroModificadorTipo_dele_mesmo);
            }
        };
    }


    /**
     * Shared by the nine tulip-type icons; the handler tells them apart by view id.
     */
    private View.OnClickListener ClickListener_Filtro_Tulipa_Tipo = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
            ClickListener_Filtro_Tulipa_Tipo_Codigo(v);
        }
    };

    /**
     * Shared by the ten modifier-group icons of the tulip selector.
     */
    private View.OnClickListener ClickListener_Filtro_Modificador_Tipo_para_seletor_tulipa = new
            View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
                    ClickListener_Filtro_Tulipa_Modificador_Seletor_Tulipa(v);
                }
            };


    /**
     * Shared by the three direction icons of the tulip selector.
     */
    private View.OnClickListener ClickListener_Filtro_Tulipa_Sentido = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
            ClickListener_Filtro_Tulipa_Sentido_Codigox(v);
        }
    };

    /**
     * Shared by the three line-style icons of the tulip selector.
     */
    private View.OnClickListener ClickListener_Filtro_Tulipa_estilo = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
            ClickListener_Filtro_Tulipa_Estilo_Codigo(v);
        }
    };

    /**
     * Builds the popup once: inflates the layout, finds every view, wires every click handler and
     * fills both library grids with unfiltered cursors. No sizes or row data are set here;
     * showPopUp does that for each edit. The context is cast to Activity, so it must be one.
     */
    public PopupEditaTulipa(Context context,
                            LibOrgDBManager dbManagerLibOrg,
                            RBEDBManager dbManagerRBE,
                            DisplayMetrics displayMetrics,
                            TelaUIRam uiVw) {

        mContext = context;
        mDisplayMetrics = displayMetrics;
        mDbManagerLibOrg = dbManagerLibOrg;
        mDbManagerRBE = dbManagerRBE;
        mUiVw = uiVw;

        // The inflater comes from the same context, which also supplies the root view looked up by
        // id for the inflate call.
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popUpLayout = layoutInflater.inflate(R.layout.popup_org_edita_tulipa,
                (ViewGroup) ((Activity) mContext).findViewById(R.id.idPopTulipa_popup_root));

        // Este popup fica sobre a tela toda...
        PopupWindowGlobal = new PopupWindow(popUpLayout, mDisplayMetrics.widthPixels, mDisplayMetrics.heightPixels, true);
        // Every dismiss path ends here: OK, CONTINUA and ESC after their own callback,
        // ForcaHide_SemSom without any. With a listener set, onDismiss therefore comes after the
        // specific callback.
        PopupWindowGlobal.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (listenerExterno != null) {
                    listenerExterno.onDismiss();
                }
            }
        });

        mFundoTela = popUpLayout.findViewById(R.id.idPopTulipa_viewFundo);
        mEditObsReferencia = (Vtf) popUpLayout.findViewById(R.id.idPopTulipa_EditObs);
        viewFundo_TipoTrc = popUpLayout.findViewById(R.id.idPopTulipa_viewFundo_TipoTrc);
        mEditObsPC = (Vtf) popUpLayout.findViewById(R.id.idPopTulipa_EditObsPC);
        mEditPCNumero = (Vtf) popUpLayout.findViewById(R.id.idPopTulipa_Edit_PC_Numero);
        mEditPCWpt = (Vtf) popUpLayout.findViewById(R.id.idPopTulipa_Edit_PC_Wpt_Num);
        mEditNomeReferencia = (Vtf) popUpLayout.findViewById(R.id.idPopTulipa_EditNomeRef);

        // Tipo de trecho
        mFrame_Container_grupo_tipo_trc = (FrameButton) popUpLayout.findViewById(R.id.idPopTulipa_grupo_tipo_trc);
        img_trc_tipo_vel = (ImageView) popUpLayout.findViewById(R.id.idPopTulipa_img_trc_tipo_vel);
        img_trc_tipo_desloc = (ImageView) popUpLayout.findViewById(R.id.idPopTulipa_img_trc_tipo_desloc);
        img_trc_tipo_neutro = (ImageView) popUpLayout.findViewById(R.id.idPopTulipa_img_trc_tipo_neutro);
        img_trc_tipo_a_definir = (ImageView) popUpLayout.findViewById(R.id.idPopTulipa_img_trc_tipo_a_definir);
        img_trc_tipo_nao_eh_inicio = (ImageView) popUpLayout.findViewById(R.id.idPopTulipa_img_trc_tipo_nao_eh_inicio);

        // Each segment-type icon stores its code in RegEditor.iTipoTrc: 0 average speed, 1
        // displacement time, 2 neutral time, 4 to be defined, -1 not a segment start, as labelled
        // in EditaOqueTiverQueEditar. The value field is then relabelled and shown or hidden for
        // the new type.
        img_trc_tipo_vel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Som.PlayEvento(EnumTipoTeclado.opBeepCurto);
                mFrame_Container_grupo_tipo_trc.ClickAvisa(v);
                RegEditor.iTipoTrc = 0;
                Refresh_EditVel_Tnt_Tdl();
                Abre_Editor_Instantaneo_Se_For_O_Caso_Vel_Tnt_Tdl();
            }
        });

        img_trc_tipo_desloc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Som.PlayEvento(EnumTipoTeclado.opBeepCurto);
                mFrame_Container_grupo_tipo_trc.ClickAvisa(v);
                RegEditor.iTipoTrc = 1;
                Refresh_EditVel_Tnt_Tdl();
                Abre_Editor_Instantaneo_Se_For_O_Caso_Vel_Tnt_Tdl();
            }
        });

        img_trc_tipo_neutro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Som.PlayEvento(EnumTipoTeclado.opBeepCurto);
                mFrame_Container_grupo_tipo_trc.ClickAvisa(v);
                RegEditor.iTipoTrc = 2;
                Refresh_EditVel_Tnt_Tdl();
                Abre_Editor_Instantaneo_Se_For_O_Caso_Vel_Tnt_Tdl();
            }
        });

        img_trc_tipo_a_definir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Som.PlayEvento(EnumTipoTeclado.opBeepCurto);
                mFrame_Container_grupo_tipo_trc.ClickAvisa(v);
                RegEditor.iTipoTrc = 4;
                Refresh_EditVel_Tnt_Tdl();
                Abre_Editor_Instantaneo_Se_For_O_Caso_Vel_Tnt_Tdl();
            }
        });

        img_trc_tipo_nao_eh_inicio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Som.PlayEvento(EnumTipoTeclado.opBeepCurto);
                mFrame_Container_grupo_tipo_trc.ClickAvisa(v);
                RegEditor.iTipoTrc = -1;
                Refresh_EditVel_Tnt_Tdl();
                Abre_Editor_Instantaneo_Se_For_O_Caso_Vel_Tnt_Tdl();
            }
        });

        // Helper field: showPopUp formats it into a small rect only to read back a fitted text
        // size for the Afer and Zerar toggles.
        mTextDummy = (Vtf) popUpLayout.findViewById(R.id.idPopTulipa_Text_DUMMY);

        mEditVel_Tnt_Tdl = (Vtf) popUpLayout.findViewById(R.id.idPopTulipa_EditVel_TNT_TDL);
        // Tapping the value opens the editor matching the current iTipoTrc, or a prompt to choose
        // a type first.
        mEditVel_Tnt_Tdl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditaOqueTiverQueEditar();
            }
        });

        // Hodometros: clique simples apenas avisa, clique longo edita
        mEdit_Hodom_REF = (Vtf) popUpLayout.findViewById(R.id.idPopTulipa_EditKm_REF);
        mEdit_Hodom_REF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Som.playSound(Sounds.ALARME_D_2G);
                Dlgs.ToastLong(mContext, "EDITAR HODOM É ARRISCADO!!\nPara editar use click longo.");
            }
        });
        // The long click returns true, so the warning toast of the plain click is not also shown.
        // The REF and PC odometer fields both edit RegEditor.iHodom, and
        // Refresh_Tela_FromRegEditor writes that value into both.
        mEdit_Hodom_REF.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Som.PlayEvento(EnumTipoTeclado.opBeepCurto);
                EDITA_HODOM();
                return true;
            }
        });

        mEdit_Hodom_PC = (Vtf) popUpLayout.findViewById(R.id.idPopTulipa_EditKm_PC);
        mEdit_Hodom_PC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Som.playSound(Sounds.ALARME_D_2G);
                Dlgs.ToastLong(mContext, "EDITAR HODOM É ARRISCADO!!\nPara editar use click longo.");
            }
        });
        mEdit_Hodom_PC.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Som.PlayEvento(EnumTipoTeclado.opBeepCurto);
                EDITA_HODOM();
                return true;
            }
        });

        // Conference odometer for the reference; like the PC one below, it edits
        // RegEditor.dRBE_CONF_KM_APARENTE_DECIMAL, which both conference fields display.
        mEdit_HodomConferencia_REF = (Vtf) popUpLayout.findViewById(R.id.idPopTulipa_EditKmConferencia_REF);
        mEdit_HodomConferencia_REF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Som.playSound(Sounds.ALARME_D_2G);
                Dlgs.ToastLong(mContext, "EDITAR HODOM DA CONFERENCIA É ARRISCADO!!\nPara editar use click longo.");
            }
        });
        mEdit_HodomConferencia_REF.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Som.PlayEvento(EnumTipoTeclado.opBeepCurto);
                // The warning is shown and the editor opened in the same handler; nothing here
                // waits for the warning to be acknowledged.
                Dlgs.ShowMessage(mContext,
                        "Alterar o Hodometro da conferência é arriscado!\nO waypoint marcada não estará casado com o hodômetro.\nUse com cautela. O ideal é voltar e refazer a medição.",
                        null);
                EDITA_HODOM_CONFERENCIA();
                return true;
            }
        });

        mEdit_HodomConferencia_PC = (Vtf) popUpLayout.findViewById(R.id.idPopTulipa_EditKmConferencia_PC);
        mEdit_HodomConferencia_PC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Som.playSound(Sounds.ALARME_D_2G);
                Dlgs.ToastLong(mContext, "EDITAR HODOM DA CONFERENCIA É ARRISCADO!!\nPara editar use click longo.");
            }
        });
        mEdit_HodomConferencia_PC.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Som.PlayEvento(EnumTipoTeclado.opBeepCurto);
                Dlgs.ShowMessage(mContext,
                        "Alterar o Hodometro da conferência é arriscado!\nO waypoint marcada não estará casado com o hodômetro.\nUse com cautela. O ideal é voltar e refazer a medição.",
                        null);
                EDITA_HODOM_CONFERENCIA();
                return true;
            }
        });

        // Cureca
        mFrame_Container_grupo_cureca = (FrameButton) popUpLayout.findViewById(R.id.idPopTulipa_grupo_cureca);
        img_cureca_zero = (ImageView) popUpLayout.findViewById(R.id.idPopTulipa_img_cureca_zero);
        img_cureca_hum = (ImageView) popUpLayout.findViewById(R.id.idPopTulipa_img_cureca_hum);
        img_cureca_dois = (ImageView) popUpLayout.findViewById(R.id.idPopTulipa_img_cureca_dois);
        img_cureca_tres = (ImageView) popUpLayout.findViewById(R.id.idPopTulipa_img_cureca_tres);

        // The four icons set RegEditor.iCurecaQtde to 0, 1, 2 or 3; the zero icon plays the cancel
        // sound. showPopUp marks the icon matching the stored value and clears the mark for any
        // value outside that range.
        img_cureca_zero.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Som.PlayEvento(EnumTipoTeclado.opTecCancelar);
                mFrame_Container_grupo_cureca.ClickAvisa(v);
                RegEditor.iCurecaQtde = 0;
            }
        });

        img_cureca_hum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Som.PlayEvento(EnumTipoTeclado.opBeepCurto);
                mFrame_Container_grupo_cureca.ClickAvisa(v);
                RegEditor.iCurecaQtde = 1;
            }
        });

        img_cureca_dois.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Som.PlayEvento(EnumTipoTeclado.opBeepCurto);
                mFrame_Container_grupo_cureca.ClickAvisa(v);
                RegEditor.iCurecaQtde = 2;
            }
        });

        img_cureca_tres.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Som.PlayEvento(EnumTipoTeclado.opBeepCurto);
                mFrame_Container_grupo_cureca.ClickAvisa(v);
                RegEditor.iCurecaQtde = 3;
            }
        });

        btn_Afer = (ToggleButton) popUpLayout.findViewById(R.id.idPopTulipa_Afer);
        // A ToggleButton has already flipped its state when onClick runs, so isChecked gives the
        // new value: it picks the beep for on or the alarm for off and is copied into
        // RegEditor.bAfer.
        btn_Afer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (btn_Afer.isChecked()) {
                    Som.playSound(Sounds.BEEP);
                } else {
                    Som.playSound(Sounds.ALARME_D_2G);
                }
                RegEditor.bAfer = btn_Afer.isChecked();
            }
        });

        btn_Zerar = (ToggleButton) popUpLayout.findViewById(R.id.idPopTulipa_Zerar);
        // Same pattern as Afer, for RegEditor.bZera.
        btn_Zerar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (btn_Zerar.isChecked()) {
                    Som.playSound(Sounds.BEEP);
                } else {
                    Som.playSound(Sounds.ALARME_D_2G);
                }
                RegEditor.bZera = btn_Zerar.isChecked();
            }
        });

        // Reference observation, edited through a text prompt that starts with the current text.
        mEditObsReferencia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Som.PlayEvento(EnumTipoTeclado.opBeepCurto);
                PedeObservacaoReferencia();
            }
        });

        // PC observation. Both observation fields show RegEditor.strObs, so text entered here also
        // appears in the reference field.
        mEditObsPC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Som.PlayEvento(EnumTipoTeclado.opBeepCurto);
                PedeObservacaoPC();
            }
        });

        // PC number, edited through the shared numeric editor.
        mEditPCNumero.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Som.PlayEvento(EnumTipoTeclado.opBeepCurto);
                EDITA_PC_NUM();
            }
        });

        // WPT number of the PC; a changed value is reported as such on OK.
        mEditPCWpt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Som.PlayEvento(EnumTipoTeclado.opBeepCurto);
                EDITA_WPT_PC_NUM();
            }
        });

        // Reference name, edited through a text prompt.
        mEditNomeReferencia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Som.PlayEvento(EnumTipoTeclado.opBeepCurto);
                PedeNomeRef();
            }
        });

        // Ferramentas superiores
        mFrame_Container_grupo_tools_superior = (FrameButton) popUpLayout.findViewById(R.id.idPopTulipa_grupo_tools_superior);
        mFrame_Container_grupo_cor_caneta = (FrameButton) popUpLayout.findViewById(R.id.idPopTulipa_grupo_cor_caneta);
        img_cor_caneta_vermelha = (ImageView) popUpLayout.findViewById(R.id.idPopTulipa_img_caneta_vermelha);
        img_cor_caneta_preta = (ImageView) popUpLayout.findViewById(R.id.idPopTulipa_img_caneta_preta);
        mFrame_Container_grupo_qual_grid = (FrameButton) popUpLayout.findViewById(R.id.idPopTulipa_grupo_qual_grid);
        img_grid_tulipa = (ImageView) popUpLayout.findViewById(R.id.idPopTulipa_img_grid_tulipa);
        img_grid_modificador = (ImageView) popUpLayout.findViewById(R.id.idPopTulipa_img_grid_modificador);
        img_botao_frame_tulipa = (ImageView) popUpLayout.findViewById(R.id.idPopTulipa_botao_frame_tulipa);
        img_botao_frame_dados = (ImageView) popUpLayout.findViewById(R.id.idPopTulipa_botao_frame_dados);
        img_botao_frame_pc = (ImageView) popUpLayout.findViewById(R.id.idPopTulipa_botao_frame_pc);

        img_botao_foto = (ImageView) popUpLayout.findViewById(R.id.idPopTulipa_botao_foto);
        // Passes the row cursor to the listener; showPopUp shows this button only when the row has
        // a photo.
        img_botao_foto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listenerExterno.onClickFoto(mCursorTulipaSelected);
            }
        });

        img_botao_audio = (ImageView) popUpLayout.findViewById(R.id.idPopTulipa_botao_audio);
        // Same as the photo button, shown only when the row has a voice message.
        img_botao_audio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listenerExterno.onClickAudio(mCursorTulipaSelected);
            }
        });

        img_botao_deletar = (ImageView) popUpLayout.findViewById(R.id.idPopTulipa_botao_deletar);
        // Erases drawings and modifiers in the record and on screen; the tulip image and the data
        // fields stay.
        img_botao_deletar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeletarCoisas();
            }
        });

        // Opens the tulip selector in place of the graphic area.
        img_grid_tulipa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Som.playSound(Sounds.BEEP);
                Click_Seletor_ENTRA_Seletor_Tulipa_Codigo();
            }
        });

        // Returns the lower part of the graphic tab to the modifier grid.
        img_grid_modificador.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Som.playSound(Sounds.BEEP);
                Click_Seletor_Mod_vs_Tulipa_Setado_Modificador_Codigo();
            }
        });

        // Caneta vermelha: a camada vermelha fica por cima da preta
        img_cor_caneta_vermelha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Som.playSound(Sounds.BEEP);
                mFrame_Container_grupo_cor_caneta.ClickAvisa(v);
                // bringToFront moves a child to the end of the FrameLayout's list, so the last
                // call wins: black, then red, then the three modifiers leaves red above black and
                // the modifiers above both, and the red layer is offered touches before the black
                // one.
                imgTulipaMao_Livre_EDITOR_Valida_Preta.bringToFront();
                imgTulipaMao_Livre_EDITOR_Descarta_Vermelha.bringToFront();
                imgModificador_A.bringToFront();
                imgModificador_B.bringToFront();
                imgModificador_C.bringToFront();
                mFrameEditorTulipa.invalidate();
            }
        });

        // Caneta preta: a camada preta fica por cima da vermelha
        img_cor_caneta_preta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Som.playSound(Sounds.BEEP);
                mFrame_Container_grupo_cor_caneta.ClickAvisa(v);
                // Mirror of the red pen: red first and black after, so black is on top; the
                // modifiers are raised again every time, so a pen change never covers them.
                imgTulipaMao_Livre_EDITOR_Descarta_Vermelha.bringToFront();
                imgTulipaMao_Livre_EDITOR_Valida_Preta.bringToFront();
                imgModificador_A.bringToFront();
                imgModificador_B.bringToFront();
                imgModificador_C.bringToFront();
                mFrameEditorTulipa.invalidate();
            }
        });

        // Containers das abas
        mFrame_Container_Parte_Grafica = (FrameLayout) popUpLayout.findViewById(R.id.idPopTulipa_Frame_Container_Tulipa_Grafica);
        mFrame_Container_Parte_Dados = (FrameLayout) popUpLayout.findViewById(R.id.idPopTulipa_Frame_Container_Dados);
        mFrame_Container_Parte_PC = (FrameLayout) popUpLayout.findViewById(R.id.idPopTulipa_Frame_Container_PC);
        mFrame_Container_SeletorTulipa = (FrameLayout) popUpLayout.findViewById(R.id.idPopTulipa_Frame_Container_Seletor_Tulipa);
        mFrame_Container_dado_vs_tulipa = (FrameButton) popUpLayout.findViewById(R.id.idPopTulipa_grupo_tulipa_vs_dado);

        // The three tab buttons switch which of the graphic, data and PC containers is visible;
        // they share one group so only the tapped tab is marked.
        img_botao_frame_tulipa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
                Click_Seletor_Edicao_Tulipa_Codigo();
            }
        });

        img_botao_frame_dados.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
                Click_Seletor_Dados_Codigo();
            }
        });

        img_botao_frame_pc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
                Click_Seletor_PC_Codigo();
            }
        });

        // Filtro tipo tulipa
        mFrame_Container_grupo_filtro_tulipa_tipo = (FrameButton) popUpLayout.findViewById(R.id.idPopTulipa_grupo_filtro_tulipa_tipo);
        img_tipo_tulipa_a_reto = (ImageView) popUpLayout.findViewById(R.id.idPopTulipa_img_tipo_tulipa_a_reto);
        img_tipo_tulipa_b_te = (ImageView) popUpLayout.findViewById(R.id.idPopTulipa_img_tipo_tulipa_b_te);
        img_tipo_tulipa_c_y = (ImageView) popUpLayout.findViewById(R.id.idPopTulipa_img_tipo_tulipa_c_y);
        img_tipo_tulipa_d_esse = (ImageView) popUpLayout.findViewById(R.id.idPopTulipa_img_tipo_tulipa_d_esse);
        img_tipo_tulipa_e_curva = (ImageView) popUpLayout.findViewById(R.id.idPopTulipa_img_tipo_tulipa_e_curva);
        img_tipo_tulipa_f_saida_90_graus = (ImageView) popUpLayout.findViewById(R.id.idPopTulipa_img_tipo_tulipa_f_saida_90_graus);
        img_tipo_tulipa_g_saida_inclinada_frente = (ImageView) popUpLayout.findViewById(R.id.idPopTulipa_img_tipo_tulipa_g_saida_inclinada_frente);
        img_tipo_tulipa_h_saida_inclinada_tras = (ImageView) popUpLayout.findViewById(R.id.idPopTulipa_img_tipo_tulipa_h_saida_inclinada_tras);
        img_tipo_tulipa_i_cruzamento = (ImageView) popUpLayout.findViewById(R.id.idPopTulipa_img_tipo_tulipa_i_cruzamento);
        // One shared listener for all nine type icons, which it tells apart by view id.
        img_tipo_tulipa_a_reto.setOnClickListener(ClickListener_Filtro_Tulipa_Tipo);
        img_tipo_tulipa_b_te.setOnClickListener(ClickListener_Filtro_Tulipa_Tipo);
        img_tipo_tulipa_c_y.setOnClickListener(ClickListener_Filtro_Tulipa_Tipo);
        img_tipo_tulipa_d_esse.setOnClickListener(ClickListener_Filtro_Tulipa_Tipo);
        img_tipo_tulipa_e_curva.setOnClickListener(ClickListener_Filtro_Tulipa_Tipo);
        img_tipo_tulipa_f_saida_90_graus.setOnClickListener(ClickListener_Filtro_Tulipa_Tipo);
        img_tipo_tulipa_g_saida_inclinada_frente.setOnClickListener(ClickListener_Filtro_Tulipa_Tipo);
        img_tipo_tulipa_h_saida_inclinada_tras.setOnClickListener(ClickListener_Filtro_Tulipa_Tipo);
        img_tipo_tulipa_i_cruzamento.setOnClickListener(ClickListener_Filtro_Tulipa_Tipo);

        // Filtro sentido tulipa
        mFrame_Container_grupo_filtro_tulipa_sentido = (FrameButton) popUpLayout.findViewById(R.id.idPopTulipa_grupo_filtro_tulipa_sentido);
        img_tulipa_sentido_direita = (ImageView) popUpLayout.findViewById(R.id.idPopTulipa_img_tulipa_sentido_direita);
        img_tulipa_sentido_esquerda = (ImageView) popUpLayout.findViewById(R.id.idPopTulipa_img_tulipa_sentido_esquerda);
        img_tulipa_sentido_frente = (ImageView) popUpLayout.findViewById(R.id.idPopTulipa_img_tulipa_sentido_frente);
        img_tulipa_sentido_direita.setOnClickListener(ClickListener_Filtro_Tulipa_Sentido);
        img_tulipa_sentido_esquerda.setOnClickListener(ClickListener_Filtro_Tulipa_Sentido);
        img_tulipa_sentido_frente.setOnClickListener(ClickListener_Filtro_Tulipa_Sentido);

        // Filtro estilo tulipa
        mFrame_Container_grupo_filtro_tulipa_estilo = (FrameButton) popUpLayout.findViewById(R.id.idPopTulipa_grupo_filtro_tulipa_estilo);
        img_tulipa_estilo_linhas_paralelas = (ImageView) popUpLayout.findViewById(R.id.idPopTulipa_img_tulipa_estilo_linhas_paralelas);
        img_tulipa_estilo_linhas_lisas = (ImageView) popUpLayout.findViewById(R.id.idPopTulipa_img_tulipa_estilo_linhas_lisas);
        img_tulipa_estilo_linhas_tremidas = (ImageView) popUpLayout.findViewById(R.id.idPopTulipa_img_tulipa_estilo_linhas_tremidas);
        img_tulipa_estilo_linhas_paralelas.setOnClickListener(ClickListener_Filtro_Tulipa_estilo);
        img_tulipa_estilo_linhas_lisas.setOnClickListener(ClickListener_Filtro_Tulipa_estilo);
        img_tulipa_estilo_linhas_tremidas.setOnClickListener(ClickListener_Filtro_Tulipa_estilo);

        // Filtro modificador (seletor de tulipa)
        mFrame_Container_grupo_filtro_modificador_para_seletor_tulipa = (FrameButton) popUpLayout.findViewById(R.id.idPopTulipa_grupo_filtro_modificador_para_seletor_tulipa);
        img_tipo_modificador_para_seletor_tulipa_a = (ImageView) popUpLayout.findViewById(R.id.idPopTulipa_img_tipo_modificador_para_seletor_tulipa_a);
        img_tipo_modificador_para_seletor_tulipa_b = (ImageView) popUpLayout.findViewById(R.id.idPopTulipa_img_tipo_modificador_para_seletor_tulipa_b);
        img_tipo_modificador_para_seletor_tulipa_c = (ImageView) popUpLayout.findViewById(R.id.idPopTulipa_img_tipo_modificador_para_seletor_tulipa_c);
        img_tipo_modificador_para_seletor_tulipa_d = (ImageView) popUpLayout.findViewById(R.id.idPopTulipa_img_tipo_modificador_para_seletor_tulipa_d);
        img_tipo_modificador_para_seletor_tulipa_e = (ImageView) popUpLayout.findViewById(R.id.idPopTulipa_img_tipo_modificador_para_seletor_tulipa_e);
        img_tipo_modificador_para_seletor_tulipa_f = (ImageView) popUpLayout.findViewById(R.id.idPopTulipa_img_tipo_modificador_para_seletor_tulipa_f);
        img_tipo_modificador_para_seletor_tulipa_g = (ImageView) popUpLayout.findViewById(R.id.idPopTulipa_img_tipo_modificador_para_seletor_tulipa_g);
        img_tipo_modificador_para_seletor_tulipa_h = (ImageView) popUpLayout.findViewById(R.id.idPopTulipa_img_tipo_modificador_para_seletor_tulipa_h);
        img_tipo_modificador_para_seletor_tulipa_i = (ImageView) popUpLayout.findViewById(R.id.idPopTulipa_img_tipo_modificador_para_seletor_tulipa_i);
        img_tipo_modificador_para_seletor_tulipa_j = (ImageView) popUpLayout.findViewById(R.id.idPopTulipa_img_tipo_modificador_para_seletor_tulipa_j);
        // One listener serves the ten modifier-group icons of the selector; their ids map to
        // EnumFiltroModificadorTipo values that filter the tulip grid.
        img_tipo_modificador_para_seletor_tulipa_a.setOnClickListener(ClickListener_Filtro_Modificador_Tipo_para_seletor_tulipa);
        img_tipo_modificador_para_seletor_tulipa_b.setOnClickListener(ClickListener_Filtro_Modificador_Tipo_para_seletor_tulipa);
        img_tipo_modificador_para_seletor_tulipa_c.setOnClickListener(ClickListener_Filtro_Modificador_Tipo_para_seletor_tulipa);
        img_tipo_modificador_para_seletor_tulipa_d.setOnClickListener(ClickListener_Filtro_Modificador_Tipo_para_seletor_tulipa);
        img_tipo_modificador_para_seletor_tulipa_e.setOnClickListener(ClickListener_Filtro_Modificador_Tipo_para_seletor_tulipa);
        img_tipo_modificador_para_seletor_tulipa_f.setOnClickListener(ClickListener_Filtro_Modificador_Tipo_para_seletor_tulipa);
        img_tipo_modificador_para_seletor_tulipa_g.setOnClickListener(ClickListener_Filtro_Modificador_Tipo_para_seletor_tulipa);
        img_tipo_modificador_para_seletor_tulipa_h.setOnClickListener(ClickListener_Filtro_Modificador_Tipo_para_seletor_tulipa);
        img_tipo_modificador_para_seletor_tulipa_i.setOnClickListener(ClickListener_Filtro_Modificador_Tipo_para_seletor_tulipa);
        img_tipo_modificador_para_seletor_tulipa_j.setOnClickListener(ClickListener_Filtro_Modificador_Tipo_para_seletor_tulipa);

        // Filtro modificador (grid de modificadores)
        mFrame_Container_grupo_filtro_modificador_dele_mesmo = (FrameButton) popUpLayout.findViewById(R.id.idPopTulipa_grupo_filtro_modificador);
        img_tipo_modificador_dele_mesmo_a = (ImageView) popUpLayout.findViewById(R.id.idPopTulipa_img_tipo_modificador_dele_mesmo_a);
        img_tipo_modificador_dele_mesmo_b = (ImageView) popUpLayout.findViewById(R.id.idPopTulipa_img_tipo_modificador_dele_mesmo_b);
        img_tipo_modificador_dele_mesmo_c = (ImageView) popUpLayout.findViewById(R.id.idPopTulipa_img_tipo_modificador_dele_mesmo_c);
        img_tipo_modificador_dele_mesmo_d = (ImageView) popUpLayout.findViewById(R.id.idPopTulipa_img_tipo_modificador_dele_mesmo_d);
        img_tipo_modificador_dele_mesmo_e = (ImageView) popUpLayout.findViewById(R.id.idPopTulipa_img_tipo_modificador_dele_mesmo_e);
        img_tipo_modificador_dele_mesmo_f = (ImageView) popUpLayout.findViewById(R.id.idPopTulipa_img_tipo_modificador_dele_mesmo_f);
        img_tipo_modificador_dele_mesmo_g = (ImageView) popUpLayout.findViewById(R.id.idPopTulipa_img_tipo_modificador_dele_mesmo_g);
        img_tipo_modificador_dele_mesmo_h = (ImageView) popUpLayout.findViewById(R.id.idPopTulipa_img_tipo_modificador_dele_mesmo_h);
        img_tipo_modificador_dele_mesmo_i = (ImageView) popUpLayout.findViewById(R.id.idPopTulipa_img_tipo_modificador_dele_mesmo_i);
        img_tipo_modificador_dele_mesmo_j = (ImageView) popUpLayout.findViewById(R.id.idPopTulipa_img_tipo_modificador_dele_mesmo_j);
        // The ten modifier-group icons of the graphic tab filter the modifier grid instead of the
        // tulip grid.
        img_tipo_modificador_dele_mesmo_a.setOnClickListener(ClickListener_Filtro_Modificador_Tipo_dele_mesmo);
        img_tipo_modificador_dele_mesmo_b.setOnClickListener(ClickListener_Filtro_Modificador_Tipo_dele_mesmo);
        img_tipo_modificador_dele_mesmo_c.setOnClickListener(ClickListener_Filtro_Modificador_Tipo_dele_mesmo);
        img_tipo_modificador_dele_mesmo_d.setOnClickListener(ClickListener_Filtro_Modificador_Tipo_dele_mesmo);
        img_tipo_modificador_dele_mesmo_e.setOnClickListener(ClickListener_Filtro_Modificador_Tipo_dele_mesmo);
        img_tipo_modificador_dele_mesmo_f.setOnClickListener(ClickListener_Filtro_Modificador_Tipo_dele_mesmo);
        img_tipo_modificador_dele_mesmo_g.setOnClickListener(ClickListener_Filtro_Modificador_Tipo_dele_mesmo);
        img_tipo_modificador_dele_mesmo_h.setOnClickListener(ClickListener_Filtro_Modificador_Tipo_dele_mesmo);
        img_tipo_modificador_dele_mesmo_i.setOnClickListener(ClickListener_Filtro_Modificador_Tipo_dele_mesmo);
        img_tipo_modificador_dele_mesmo_j.setOnClickListener(ClickListener_Filtro_Modificador_Tipo_dele_mesmo);

        // Botoes
        btn_Ok = (Vtf) popUpLayout.findViewById(R.id.idPopTulipa_Botao_OK);
        btn_Continua = (Vtf) popUpLayout.findViewById(R.id.idPopTulipa_Botao_Continua);
        btn_Cancela_Geral = (Vtf) popUpLayout.findViewById(R.id.idPopTulipa_Botao_Cancelar);
        btn_Todos = (Vtf) popUpLayout.findViewById(R.id.idPopTulipa_Botao_Todos);
        btn_Cancelar_para_seletor_tulipa = (Vtf) popUpLayout.findViewById(R.id.idPopTulipa_Botao_Cancelar_Seletor_Tulipas);

        // Background behind the tulip image and the frame holding every drawing layer; both are
        // sized in showPopUp.
        ViewFundoTulipa = popUpLayout.findViewById(R.id.idPopTulipa_viewFundoTulipaEditor);
        mFrameEditorTulipa = (FrameLayout) popUpLayout.findViewById(R.id.idPopTulipa_Frame_Container_TulipaEditor);

        // Grid dos modificadores
        gridModificadores = (GridView) popUpLayout.findViewById(R.id.idPopTulipa_grid_view_ModOrg);
        // Starts unfiltered with the fetch ordered by usage count;
        // Modificador_Filtra_Requery_Refresh later swaps this cursor and the adapter closes it.
        Cursor cursorModificadores = mDbManagerLibOrg.fetch_Modificadores_Order_ContadorUso_First();
        customAdapterMod = new ModOrgGridCustomCursorAdapter(mContext, cursorModificadores, 0, mUiVw,
                ClickListener_SIMPLES_IMAGEM_MODIFICADOR, null);
        gridModificadores.setAdapter(customAdapterMod);
        customAdapterMod.notifyDataSetChanged();

        // Grid das tulipas
        gridTulipas = (GridView) popUpLayout.findViewById(R.id.idPopTulipa_grid_view_Tulipas);
        Cursor cursorTulipas = mDbManagerLibOrg.fetch_Tulipas_Order_ContadorUso_First();
        // Tulip items get both a tap and a long-press handler, modifier items only a tap, since
        // null is passed for its long press above.
        customAdapterTulipa = new ModOrgGridCustomCursorAdapter(mContext, cursorTulipas, 0, mUiVw,
                ClickListener_SIMPLES_IMAGEM_TULIPA, ClickListener_LONG_IMAGEM_TULIPA);
        gridTulipas.setAdapter(customAdapterTulipa);
        customAdapterTulipa.notifyDataSetChanged();

        // Area de desenho
        imgTulipaGIF = (ImageView) popUpLayout.findViewById(R.id.idPopTulipa_Img_GIF);
        imgTulipaMao_Livre_FIXA_Descarte = (ImageView) popUpLayout.findViewById(R.id.idPopTulipa_Img_MaoLivre_Fixo_Descarte);
        imgTulipaMao_Livre_FIXA_Valida = (ImageView) popUpLayout.findViewById(R.id.idPopTulipa_Img_MaoLivre_Fixo_Valido);
        imgTulipaMao_Livre_EDITOR_Valida_Preta = (PvvX) popUpLayout.findViewById(R.id.idPopTulipa_Editor_Mao_Livre_VALIDO_PRETA);
        imgTulipaMao_Livre_EDITOR_Descarta_Vermelha = (PvvX) popUpLayout.findViewById(R.id.idPopTulipa_Editor_Mao_Livre_DESCARTE_VERMELHA);
        imgModificador_A = (ImageViewDobleTapMove) popUpLayout.findViewById(R.id.idPopTulipa_Img_Modificador_A);
        imgModificador_B = (ImageViewDobleTapMove) popUpLayout.findViewById(R.id.idPopTulipa_Img_Modificador_B);
        imgModificador_C = (ImageViewDobleTapMove) popUpLayout.findViewById(R.id.idPopTulipa_Img_Modificador_C);

        // Duplo toque num modificador aumenta o tamanho dele
        imgModificador_A.setDoubleClickListener(new OnImageViewDobleTapMoveListener() {
            @Override
            public void onDoubleTap() {
                Som.playSound(Sounds.ALARME_E_2F);
                // Reads RegEditor.REG_MODIFICADOR_A at tap time, so after showPopUp or
                // DeletarCoisas replace that record the new one is the one enlarged.
                ChangeSizeModificador(RegEditor.REG_MODIFICADOR_A);
            }
        });

        imgModificador_B.setDoubleClickListener(new OnImageViewDobleTapMoveListener() {
            @Override
            public void onDoubleTap() {
                Som.playSound(Sounds.ALARME_E_2F);
                ChangeSizeModificador(RegEditor.REG_MODIFICADOR_B);
            }
        });

        imgModificador_C.setDoubleClickListener(new OnImageViewDobleTapMoveListener() {
            @Override
            public void onDoubleTap() {
                Som.playSound(Sounds.ALARME_E_2F);
                ChangeSizeModificador(RegEditor.REG_MODIFICADOR_C);
            }
        });

        // OK writes the drawings and modifier positions into RegEditor, reports it and closes.
        btn_Ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FechaJanelaComOk();
            }
        });

        // CONTINUA reports and closes without passing the record.
        btn_Continua.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FechaJanelaComContinua();
            }
        });

        btn_Cancela_Geral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ESC reports the cancel and closes; RegEditor is not passed, and the dismiss
                // listener then sends onDismiss.
                listenerExterno.onFinalizouComCancela();
                PopupWindowGlobal.dismiss();
            }
        });

        btn_Todos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
                LimpaFiltros();
            }
        });

        // Leaves the selector without copying anything.
        btn_Cancelar_para_seletor_tulipa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Som.PlayEvento(EnumTipoTeclado.opTecCancelar);
                Click_Seletor_SAI_Seletor_Tulipa_Codigo();
            }
        });
    }

    // #######################################################################################
    //
    //
    //                                 METODOS ROTINAS
    //
    //
    // #######################################################################################

    private void LimpaFiltros() {

        mFrame_Container_grupo_filtro_modificador_para_seletor_tulipa.ClickAvisa(null);

        mFrame_Container_grupo_filtro_tulipa_sentido.ClickAvisa(null);

        mFrame_Container_grupo_filtro_tulipa_tipo.ClickAvisa(null);

        mFrame_Container_grupo_filtro_tulipa_estilo.ClickAvisa(null);

        mOpFiltroModificadorTipo_para_seletor_tulipa = EnumFiltroModificadorTipo.CTE_tipo_modificador_TODOS;
        mOpFiltroTulipaSentido = EnumFiltroTulipaSentido.CTE_tulipa_sentido_TODOS;
        mOpFiltroTulipaTipo = EnumFiltroTulipaTipo.CTE_tipo_tulipa_TODOS;
        mOpFiltroTulipaEstilo = EnumFiltroTulipaEstilo.CTE_tulipa_estilo_TODOS;

        Tulipas_Filtra_Requery_Refresh(mOpFiltroTulipaTipo, mOpFiltroTulipaSentido, mOpFiltroModificadorTipo_para_seletor_tulipa, mOpFiltroTulipaEstilo);
    }

    /**
     * Selects the tulip tab first, which hides the data and PC tabs and the selector, then swaps
     * the graphic area for the selector and shows its grid and four filter rows. The order
     * matters: Click_Seletor_Edicao_Tulipa_Codigo hides the selector, so it must run before the
     * selector is made visible.
     */
    private void Click_Seletor_ENTRA_Seletor_Tulipa_Codigo() {

        Click_Seletor_Edicao_Tulipa_Codigo();
        mFrame_Container_Parte_Grafica.setVisibility(View.GONE);
        mFrame_Container_SeletorTulipa.setVisibility(View.VISIBLE);

        gridTulipas.setVisibility(View.VISIBLE);
        mFrame_Container_grupo_filtro_tulipa_sentido.setVisibility(View.VISIBLE);
        mFrame_Container_grupo_filtro_tulipa_tipo.setVisibility(View.VISIBLE);
        mFrame_Container_grupo_filtro_tulipa_estilo.setVisibility(View.VISIBLE);
        mFrame_Container_grupo_filtro_modificador_para_seletor_tulipa.setVisibility(View.VISIBLE);
    }

    /**
     * Back from the selector: the tulip tab shows the graphic area again and its lower part
     * returns to the modifier grid with its filter.
     */
    private void Click_Seletor_SAI_Seletor_Tulipa_Codigo() {

        Click_Seletor_Edicao_Tulipa_Codigo();
        Click_Seletor_Mod_vs_Tulipa_Setado_Modificador_Codigo();
    }

    /**
     * Marks the tulip icon in the grid chooser, hides the modifier grid and its filter, and shows
     * the selector container with its grid and filters.
     */
    private void Click_Seletor_Mod_vs_Tulipa_Setado_Tulipa_Codigoxxxx() {

        mFrame_Container_grupo_qual_grid.ClickAvisa(img_grid_tulipa);

        gridModificadores.setVisibility(View.GONE);
        mFrame_Container_grupo_filtro_modificador_dele_mesmo.setVisibility(View.GONE);

        mFrame_Container_SeletorTulipa.setVisibility(View.VISIBLE);
        gridTulipas.setVisibility(View.VISIBLE);
        mFrame_Container_grupo_filtro_tulipa_sentido.setVisibility(View.VISIBLE);
        mFrame_Container_grupo_filtro_tulipa_tipo.setVisibility(View.VISIBLE);
        mFrame_Container_grupo_filtro_tulipa_estilo.setVisibility(View.VISIBLE);
        mFrame_Container_grupo_filtro_modificador_para_seletor_tulipa.setVisibility(View.VISIBLE);
    }


    // Marca o botao da aba de edicao da tulipa e deixa visivel apenas o container da parte grafica
    private void Click_Seletor_Edicao_Tulipa_Codigo() {

        mFrame_Container_dado_vs_tulipa.ClickAvisa(img_botao_frame_tulipa);

        mFrame_Container_Parte_Dados.setVisibility(View.GONE);
        mFrame_Container_Parte_PC.setVisibility(View.GONE);

        mFrame_Container_Parte_Grafica.setVisibility(View.VISIBLE);
        mFrame_Container_SeletorTulipa.setVisibility(View.GONE);
    }

    /**
     * Data tab: marks its tab button and shows only the data container.
     */
    private void Click_Seletor_Dados_Codigo() {

        mFrame_Container_dado_vs_tulipa.ClickAvisa(img_botao_frame_dados);

        mFrame_Container_Parte_Dados.setVisibility(View.VISIBLE);
        mFrame_Container_Parte_PC.setVisibility(View.GONE);

        mFrame_Container_Parte_Grafica.setVisibility(View.GONE);
        mFrame_Container_SeletorTulipa.setVisibility(View.GONE);
    }

    /**
     * PC tab: marks its tab button and shows only the PC container.
     */
    private void Click_Seletor_PC_Codigo() {

        mFrame_Container_dado_vs_tulipa.ClickAvisa(img_botao_frame_pc);

        mFrame_Container_Parte_PC.setVisibility(View.VISIBLE);
        mFrame_Container_Parte_Dados.setVisibility(View.GONE);

        mFrame_Container_Parte_Grafica.setVisibility(View.GONE);
        mFrame_Container_SeletorTulipa.setVisibility(View.GONE);
    }

    /**
     * Marks the modifier icon, shows the modifier grid and its filter and hides the tulip
     * selector; it does not change which tab is visible.
     */
    private void Click_Seletor_Mod_vs_Tulipa_Setado_Modificador_Codigo() {

        mFrame_Container_grupo_qual_grid.ClickAvisa(img_grid_modificador);

        gridModificadores.setVisibility(View.VISIBLE); // grid do modificador
        mFrame_Container_grupo_filtro_modificador_dele_mesmo.setVisibility(View.VISIBLE); // filtro da grid do modificador
        mFrame_Container_SeletorTulipa.setVisibility(View.GONE);
    }

    // Aumenta em 25% o zoom do modificador
    private void ChangeSizeModificador(TRegModificador modif) {
        double dEscalaZoom;

        // The zoom is multiplied, not added: 1.0 becomes 1.25, then 1.5625, then about 1.95 after
        // three double taps. This method sets no upper limit, and
        // RefreshImageViewFromRegModificador recomputes the view's rect from the new zoom.
        dEscalaZoom = modif.getdEscalaZoom();
        dEscalaZoom *= 1.25;
        modif.setdEscalaZoom(dEscalaZoom);

        RefreshImageViewFromRegModificador(modif);
    }

    /**
     * Clears both freehand editors, hides and forgets the stored freehand layers, and replaces the
     * three modifier records with empty ones bound to the same views. The tulip image and text
     * fields stay, and bApagouCoisas is set so the record carries the fact that something was
     * erased.
     */
    private void DeletarCoisas() {

        Som.playSound(Sounds.ALARME_D_2G);

        imgTulipaMao_Livre_EDITOR_Descarta_Vermelha.clean();
        imgTulipaMao_Livre_EDITOR_Valida_Preta.clean();

        imgTulipaMao_Livre_FIXA_Descarte.setVisibility(View.GONE);
        bmpImg_MaoLivre_ALL_FIXA_Descarte = null;

        imgTulipaMao_Livre_FIXA_Valida.setVisibility(View.GONE);
        bmpImg_MaoLivre_ALL_FIXA_Valida = null;

        // Each fresh record must be bound to its ImageView again, since
        // RefreshImageViewFromRegModificador reaches the view only through the record.
        RegEditor.REG_MODIFICADOR_A = new TRegModificador();
        RegEditor.REG_MODIFICADOR_A.setImgModificador(imgModificador_A);
        RefreshImageViewFromRegModificador(RegEditor.REG_MODIFICADOR_A);

        RegEditor.REG_MODIFICADOR_B = new TRegModificador();
        RegEditor.REG_MODIFICADOR_B.setImgModificador(imgModificador_B);
        RefreshImageViewFromRegModificador(RegEditor.REG_MODIFICADOR_B);

        RegEditor.REG_MODIFICADOR_C = new TRegModificador();
        RegEditor.REG_MODIFICADOR_C.setImgModificador(imgModificador_C);
        RefreshImageViewFromRegModificador(RegEditor.REG_MODIFICADOR_C);

        RegEditor.bApagouCoisas = true;
    }


    /**
     * Redraws the value field from RegEditor: the text is formatted from the type together with
     * the one-decimal speed and the hundredths time field, the legend follows the type, and
     * FormataCamposUtils.EditorVisivel decides whether the field is shown at all for that type.
     */
    private void Refresh_EditVel_Tnt_Tdl() {
        mEditVel_Tnt_Tdl.setText(FormataCamposUtils.FormataVel_Tdl_Tnt_NovaUnidade(RegEditor.iTipoTrc, RegEditor.iVelMedia_1Casa, RegEditor.iTdl_Tnt_Cent));
        mEditVel_Tnt_Tdl.setLegendaText(FormataCamposUtils.FormataLegendaTipoTrc(RegEditor.iTipoTrc));
        mEditVel_Tnt_Tdl.setVisibility(TelaAux.Visivel(
                FormataCamposUtils.EditorVisivel(RegEditor.iTipoTrc)));

    }

    private void EditaOqueTiverQueEditar() {

        // Picks the editor from iTipoTrc: 0 edits speed; 1 and 2 both edit the shared time field
        // iTdl_Tnt_Cent, titled with the type's legend; -1, 3 and 4 only ask the user to pick a
        // type; any other code reports an error.
        switch (RegEditor.iTipoTrc) {

            case 0: // Velocidade media
                Som.PlayEvento(EnumTipoTeclado.opBeepCurto);
                EDITA_VEL();
                break;

            case 1: // Tempo de deslocamento
                Som.PlayEvento(EnumTipoTeclado.opBeepCurto);
                EDITA_HMS(FormataCamposUtils.FormataLegendaTipoTrc(RegEditor.iTipoTrc));
                break;
            case 2: // Tempo neutro
                Som.PlayEvento(EnumTipoTeclado.opBeepCurto);
                EDITA_HMS(FormataCamposUtils.FormataLegendaTipoTrc(RegEditor.iTipoTrc));
                break;
            case -1: // Nao eh inicio de trecho
            case 3:
            case 4: // A definir
                Som.playSound(Sounds.ALARME_D_2G);
                Dlgs.ToastShort(mContext, "Indique tipo de trecho ");
                break;
            default:
                Som.playSound(Sounds.EXPLOSAO);
                Dlgs.ToastShort(mContext, "Erro tipo de trecho");
        }
    }

    /**
     * Copies every displayed field from RegEditor and decodes the tulip image again; it is the
     * common refresh after an edit. The two observation fields both show strObs, and the REF and
     * PC odometer pairs show the same two values.
     */
    private void Refresh_Tela_FromRegEditor() {
        mEditObsReferencia.setText(RegEditor.strObs);
        Refresh_EditVel_Tnt_Tdl();
        btn_Afer.setChecked(RegEditor.bAfer);
        btn_Zerar.setChecked(RegEditor.bZera);
        mEditObsPC.setText(RegEditor.strObs);
        mEditPCNumero.setText("" + RegEditor.iNumPC);
        mEditPCWpt.setText("" + RegEditor.iNumWPT);
        mEditNomeReferencia.setText(RegEditor.strNomeRef);
        mEdit_Hodom_REF.setText(FormataNavTotem.strHodom(RegEditor.iHodom, EnumKmFormat.op3Casa_1m));
        mEdit_HodomConferencia_REF.setText(DBAppTotemUtils.strKm_Aparente_Decimal(RegEditor.dRBE_CONF_KM_APARENTE_DECIMAL));
        mEdit_Hodom_PC.setText(FormataNavTotem.strHodom(RegEditor.iHodom, EnumKmFormat.op3Casa_1m));
        mEdit_HodomConferencia_PC.setText(DBAppTotemUtils.strKm_Aparente_Decimal(RegEditor.dRBE_CONF_KM_APARENTE_DECIMAL));

        try {
            // Only bytes that pass the validity check are decoded; otherwise the screen background
            // bitmap given to showPopUp is shown. A decode failure is caught and reported, leaving
            // the previous image in place.
            if (BlobImgUtils.isByteArrayImagemValida(RegEditor.vet_RBE_TULIPA_IMG_GIF_CRIPTO)) {
                Bitmap bmpTulipa = BlobImgUtils.getBitmapFromByteArray(RegEditor.vet_RBE_TULIPA_IMG_GIF_CRIPTO,
                        -1, -1, true, true);
                imgTulipaGIF.setImageBitmap(bmpTulipa);
                imgTulipaGIF.setVisibility(View.VISIBLE);
            } else {
                imgTulipaGIF.setImageBitmap(mBmpVazioFundoTulipa);
            }
        } catch (Throwable e) {
            Dlgs.ShowErro("Falha refresh imagem");
        }
    }


    /**
     * Prepares and shows the editor for the row under cursorTulipa. Order matters: CalculaRects
     * must run before any layout call, since every view is sized from its rects; FormataVtf blanks
     * each field, so the row values are loaded and Refresh_Tela_FromRegEditor runs only after all
     * formatting; the initial tab is chosen after showAtLocation, with bAbrePC taking precedence
     * over eAbreEditorTulipa.
     */
    public void showPopUp(DisplayMetrics displayMetrics,
                          TRegBordaCfg regBordaCfg,
                          Bitmap bmpFundoTela,
                          boolean bAbrePC,
                          Cursor cursorTulipa,
                          boolean bModoVariasTelasEmSequencia,
                          EnumComoAbreEditorTulipa eAbreEditorTulipa,
                          OnPopupEditaTulipaListener listenerOuvindo) {

        mDisplayMetrics = displayMetrics;
        listenerExterno = listenerOuvindo;
        mCursorTulipaSelected = cursorTulipa;
        mBmpVazioFundoTulipa = bmpFundoTela;
        // Stored before CalculaRects runs, because it decides the bottom button layout there.
        mbModoVariasTelasEmSequencia = bModoVariasTelasEmSequencia;

        // A new record each time, so nothing from a previous edit carries over.
        RegEditor = new TRegEditaTulipaResult();

        // The cursor must already be on the row; its _id is kept as lIDBanco in the record handed
        // back on OK.
        RegEditor.lIDBanco = mCursorTulipaSelected.getInt(mCursorTulipaSelected.getColumnIndex("_id"));

        Drawable RectRoundBottonBackGroundSoltoVerde =
                mContext.getResources().getDrawable(R.drawable.btn_slice_base_100_verde);

        Drawable RectRoundBottonBackGroundSoltoBranco =
                mContext.getResources().getDrawable(R.drawable.btn_slice_base_100_branco);

        Drawable RectRoundBottonBackGroundSoltoVermelho =
                mContext.getResources().getDrawable(R.drawable.btn_slice_base_100_vermelho);
        Drawable RectRoundBottonBackGroundSoltoAzul =
                mContext.getResources().getDrawable(R.drawable.btn_slice_base_100_azul);

        Rect RectTela;

        // Full screen with origin at zero, matching the popup placed at (0,0) by showAtLocation.
        RectTela = new Rect(0, 0, mDisplayMetrics.widthPixels, mDisplayMetrics.heightPixels);

        Rect RectCentral = new Rect(RectTela);


        try {

            // If reading a modifier fails, an empty one is used so the editor still opens. That
            // fallback is linked to the same ImageView.
            RegEditor.REG_MODIFICADOR_A = RBEDBManager.getRegModificador_A(mCursorTulipaSelected, 100, 100);

            RegEditor.REG_MODIFICADOR_A.setImgModificador(imgModificador_A);
        } catch (Throwable e) {
            RegEditor.REG_MODIFICADOR_A = new TRegModificador();
            RegEditor.REG_MODIFICADOR_A.setImgModificador(imgModificador_A);
        }


        try {

            RegEditor.REG_MODIFICADOR_B = RBEDBManager.getRegModificador_B(mCursorTulipaSelected, 100, 100);

            RegEditor.REG_MODIFICADOR_B.setImgModificador(imgModificador_B);
        } catch (Throwable e) {
            RegEditor.REG_MODIFICADOR_B = new TRegModificador();
            RegEditor.REG_MODIFICADOR_B.setImgModificador(imgModificador_B);

        }
        try {

            RegEditor.REG_MODIFICADOR_C = RBEDBManager.getRegModificador_C(mCursorTulipaSelected, 100, 100);

            RegEditor.REG_MODIFICADOR_C.setImgModificador(imgModificador_C);
        } catch (Throwable e) {

            RegEditor.REG_MODIFICADOR_C = new TRegModificador();
            RegEditor.REG_MODIFICADOR_C.setImgModificador(imgModificador_C);
        }

        // Every rect used below is rebuilt here; nothing else in this method sizes a view without
        // them.
        CalculaRects(RectTela);

        // *************************************************************************************************
        // Botoes
        mFundoTela.setLayoutParams(LayoutUtil.NovoFrameLayout(RectCentral));

        btn_Ok.setLayoutParams(LayoutUtil.NovoFrameLayout(Rect_Bot_Okx));
        btn_Ok.setBackgroundDrawable(RectRoundBottonBackGroundSoltoVerde);
        // AjustaTextoBotao fits the label into the button's rect, so each rect must be final
        // before this call.
        BtnUtil.AjustaTextoBotao(btn_Ok, "OK", Rect_Bot_Okx, Color.BLACK);


        btn_Continua.setLayoutParams(LayoutUtil.NovoFrameLayout(Rect_Bot_Continua));
        btn_Continua.setBackgroundDrawable(RectRoundBottonBackGroundSoltoAzul);
        BtnUtil.AjustaTextoBotao(btn_Continua, "CONTINUA", Rect_Bot_Continua, Color.BLACK);

        btn_Cancela_Geral.setLayoutParams(LayoutUtil.NovoFrameLayout(Rect_Bot_Cancelar_Geral));
        btn_Cancela_Geral.setBackgroundDrawable(RectRoundBottonBackGroundSoltoVermelho);
        BtnUtil.AjustaTextoBotao(btn_Cancela_Geral, "ESC", Rect_Bot_Cancelar_Geral, Color.BLACK);


        btn_Todos.setLayoutParams(LayoutUtil.NovoFrameLayout(Rect_Bot_Todos));
        btn_Todos.setBackgroundDrawable(RectRoundBottonBackGroundSoltoAzul);
        BtnUtil.AjustaTextoBotao(btn_Todos, "TODOS", Rect_Bot_Todos, Color.BLACK);

        btn_Cancelar_para_seletor_tulipa.setLayoutParams(LayoutUtil.NovoFrameLayout(Rect_Bot_Cancelar_Seletor_tulipa));
        btn_Cancelar_para_seletor_tulipa.setBackgroundDrawable(RectRoundBottonBackGroundSoltoVermelho);
        BtnUtil.AjustaTextoBotao(btn_Cancelar_para_seletor_tulipa, "CANCELAR", Rect_Bot_Cancelar_Seletor_tulipa, Color.BLACK);

        // Background view behind the tulip image, sized from the square-fitted drawing rect.
        ViewFundoTulipa.setLayoutParams(LayoutUtil.NovoFrameLayout(Rect_Fundo_Imagem_GIF));

        // *****************************************************************************************************
        // **** Area de desenho
        // *****************************************************************************************************

        mFrameEditorTulipa.setLayoutParams(LayoutUtil.NovoFrameLayout(Rect_Imagem_GIF_Container));

        // Limite de toque relativo ao container (origem zero)
        Rect RectLimiteToque = new Rect(Rect_Imagem_GIF_Container);
        // Example: a container at (40, 60, 440, 460) becomes (0, 0, 400, 400), the coordinate
        // space of the views inside the drawing frame.
        RectUtil.TopLeftZero(RectLimiteToque);

        imgTulipaMao_Livre_EDITOR_Valida_Preta.setRectLimiteToque(RectLimiteToque);

        gridModificadores.setLayoutParams(LayoutUtil.NovoFrameLayout(Rect_Grid_Mod));
        // Five fixed modifier columns, each the grid width over five minus the inner margin: an
        // 800-pixel grid with a 10-pixel margin gives 150-pixel columns. The adapter receives the
        // same rect and count so its cells match.
        gridModificadores.setNumColumns(5);

        gridModificadores.setColumnWidth(Rect_Grid_Mod.width() / 5 - mUiVw.Grid_FolgaDirEsqInterna);
        gridModificadores.setVerticalSpacing(mUiVw.Grid_VerticalSpacing);
        gridModificadores.setHorizontalSpacing(mUiVw.Grid_HorizontalSpacing);


        customAdapterMod.setmRectListView(Rect_Grid_Mod);
        customAdapterMod.setiQtdeColunas(5);

        int Modelo_iCorQtdeColunaGridTulipa;
        // The tulip grid's column count comes from the preferences and divides the grid width
        // below, so it must be at least 1.
        Modelo_iCorQtdeColunaGridTulipa = Model.getPreferences().getiCorQtdeColunaGridTulipa();

        gridTulipas.setLayoutParams(LayoutUtil.NovoFrameLayout(Rect_Grid_Tulipa));
        gridTulipas.setLayoutParams(LayoutUtil.NovoFrameLayout(Rect_Grid_Tulipa));
        gridTulipas.setNumColumns(Modelo_iCorQtdeColunaGridTulipa);


        gridTulipas.setColumnWidth(Rect_Grid_Tulipa.width() / Modelo_iCorQtdeColunaGridTulipa - mUiVw.Grid_FolgaDirEsqInterna);
        gridTulipas.setVerticalSpacing(mUiVw.Grid_VerticalSpacing);
        gridTulipas.setHorizontalSpacing(mUiVw.Grid_HorizontalSpacing);

        // The adapter gets the same rect and column count as the grid so its cells match the
        // columns.
        customAdapterTulipa.setmRectListView(Rect_Grid_Tulipa);
        customAdapterTulipa.setiQtdeColunas(Modelo_iCorQtdeColunaGridTulipa);

        // Container das partes Dados, Grafica e PC
        mFrame_Container_Parte_Grafica.setLayoutParams(
                LayoutUtil.NovoFrameLayout(Rect_Frames_Tabs));

        mFrame_Container_Parte_Dados.setLayoutParams(
                LayoutUtil.NovoFrameLayout(Rect_Frames_Tabs));

        mFrame_Container_Parte_PC.setLayoutParams(
                LayoutUtil.NovoFrameLayout(Rect_Frames_Tabs));

        // Seletor Tulipas
        mFrame_Container_SeletorTulipa.setLayoutParams(
                LayoutUtil.NovoFrameLayout(Rect_Frames_Seletor_Tulipa));


        Drawable BorderCircleIconSoltoa;
        Drawable BorderCircleIconApertadoa;

        // Filtro modificadores
        BorderCircleIconSoltoa = mContext.getResources().getDrawable(R.drawable.border_circle_laranja_escuro);
        BorderCircleIconApertadoa = mContext.getResources().getDrawable(R.drawable.border_circle_branco_gelo);
        // Each filter and tool group is given its own rect plus two border drawables, one for the
        // released icon state and one for the pressed state.
        mFrame_Container_grupo_filtro_modificador_para_seletor_tulipa.setLayoutParams(
                LayoutUtil.NovoFrameLayout(Rect_Filtro_Mod_para_seletor_tulipa));

        mFrame_Container_grupo_filtro_modificador_para_seletor_tulipa.setDrawSoltoApertado(
                BorderCircleIconSoltoa,
                BorderCircleIconApertadoa);

        mFrame_Container_grupo_filtro_modificador_para_seletor_tulipa.setRect(Rect_Filtro_Mod_dele_mesmo, true, .1f, .17f);

        // Filtro_dele_mesmo
        BorderCircleIconSoltoa = mContext.getResources().getDrawable(R.drawable.border_circle_laranja_escuro);
        BorderCircleIconApertadoa = mContext.getResources().getDrawable(R.drawable.border_circle_branco_gelo);
        mFrame_Container_grupo_filtro_modificador_dele_mesmo.setLayoutParams(
                LayoutUtil.NovoFrameLayout(Rect_Filtro_Mod_dele_mesmo));

        mFrame_Container_grupo_filtro_modificador_dele_mesmo.setDrawSoltoApertado(
                BorderCircleIconSoltoa,
                BorderCircleIconApertadoa);

        mFrame_Container_grupo_filtro_modificador_dele_mesmo.setRect(Rect_Filtro_Mod_dele_mesmo, true, .1f, .17f);

        // Sentido tulipa: direita/esquerda/frente
        BorderCircleIconSoltoa = mContext.getResources().getDrawable(R.drawable.border_circle_laranja_escuro);
        BorderCircleIconApertadoa = mContext.getResources().getDrawable(R.drawable.border_circle_branco_gelo);
        mFrame_Container_grupo_filtro_tulipa_sentido.setLayoutParams(
                LayoutUtil.NovoFrameLayout(Rect_Filtro_Sentido_Tulipa));
        mFrame_Container_grupo_filtro_tulipa_sentido.setDrawSoltoApertado(
                BorderCircleIconSoltoa,
                BorderCircleIconApertadoa);

        mFrame_Container_grupo_filtro_tulipa_sentido.setRect(Rect_Filtro_Sentido_Tulipa, true, .1f, .17f);

        // Filtro_tulipa_estilo
        // tremida / lisa / paralela
        BorderCircleIconSoltoa = mContext.getResources().getDrawable(R.drawable.border_circle_amarelo_linha);
        BorderCircleIconApertadoa = mContext.getResources().getDrawable(R.drawable.border_circle_branco_gelo);
        mFrame_Container_grupo_filtro_tulipa_estilo.setLayoutParams(
                LayoutUtil.NovoFrameLayout(Rect_Filtro_Estilo_Tulipa));

        mFrame_Container_grupo_filtro_tulipa_estilo.setDrawSoltoApertado(
                BorderCircleIconSoltoa,
                BorderCircleIconApertadoa);
        mFrame_Container_grupo_filtro_tulipa_estilo.setRect(Rect_Filtro_Estilo_Tulipa, true, .1f, .17f);


        // Filtro_tulipa_tipo
        BorderCircleIconSoltoa = mContext.getResources().getDrawable(R.drawable.border_circle_laranja_escuro);
        BorderCircleIconApertadoa = mContext.getResources().getDrawable(R.drawable.border_circle_branco_gelo);
        mFrame_Container_grupo_filtro_tulipa_tipo.setLayoutParams(
                LayoutUtil.NovoFrameLayout(Rect_Filtro_Tipo_Tulipa));

        mFrame_Container_grupo_filtro_tulipa_tipo.setDrawSoltoApertado(
                BorderCircleIconSoltoa,
                BorderCircleIconApertadoa);

        mFrame_Container_grupo_filtro_tulipa_tipo.setRect(Rect_Filtro_Tipo_Tulipa, true, .1f, .17f);

        // grupo tools (mesmos drawables para o grupo qual_grid)
        BorderCircleIconSoltoa = mContext.getResources().getDrawable(R.drawable.border_circle_laranja_escuro);
        BorderCircleIconApertadoa = mContext.getResources().getDrawable(R.drawable.border_circle_branco_gelo);
        mFrame_Container_grupo_tools_superior.setLayoutParams(LayoutUtil.NovoFrameLayout(Rect_Tools_Superior));

        mFrame_Container_grupo_tools_superior.setDrawSoltoApertado(
                BorderCircleIconSoltoa,
                BorderCircleIconApertadoa);

        mFrame_Container_grupo_tools_superior.setRect(Rect_Tools_Superior, true, .1f, -1);


        // grupo_qual_grid
        mFrame_Container_grupo_qual_grid.setLayoutParams(LayoutUtil.NovoFrameLayout(Rect_Tools_Qual_Grid));

        mFrame_Container_grupo_qual_grid.setDrawSoltoApertado(
                BorderCircleIconSoltoa,
                BorderCircleIconApertadoa);

        mFrame_Container_grupo_qual_grid.setRect(Rect_Tools_Qual_Grid, true, .1f, .17f);

        // canetas
        BorderCircleIconSoltoa = mContext.getResources().getDrawable(R.drawable.border_circle_cinza_medio);
        BorderCircleIconApertadoa = mContext.getResources().getDrawable(R.drawable.border_circle_branco_gelo);
        // Pen-colour group, with grey released borders instead of the orange ones used by the
        // filters.
        mFrame_Container_grupo_cor_caneta.setLayoutParams(LayoutUtil.NovoFrameLayout(Rect_Cor_Caneta));
        mFrame_Container_grupo_cor_caneta.setDrawSoltoApertado(
                BorderCircleIconSoltoa,
                BorderCircleIconApertadoa);

        mFrame_Container_grupo_cor_caneta.setRect(Rect_Cor_Caneta, true, .1f, .17f);

        // grupo_cureca
        Drawable BorderCircleLinhaSoltoa;
        Drawable BorderCircleLinhaApertadoa;


        BorderCircleLinhaSoltoa = mContext.getResources().getDrawable(R.drawable.border_rect_round_laranja_escuro);
        BorderCircleLinhaApertadoa = mContext.getResources().getDrawable(R.drawable.border_rect_round_branco_gelo);

        // The cureca group uses rounded-rect borders instead of circles.
        mFrame_Container_grupo_cureca.setLayoutParams(LayoutUtil.NovoFrameLayout(Rect_grupo_cureca));
        mFrame_Container_grupo_cureca.setDrawSoltoApertado(
                BorderCircleLinhaSoltoa,
                BorderCircleLinhaApertadoa);

        mFrame_Container_grupo_cureca.setRect(Rect_grupo_cureca, false, 0.06f, 0.05f);

        // Abas dados / tulipa / pc
        mFrame_Container_dado_vs_tulipa.setLayoutParams(LayoutUtil.NovoFrameLayout(Rect_Dados_vs_Tulipa));


        BorderCircleLinhaSoltoa = mContext.getResources().getDrawable(R.drawable.border_rect_top_round_cinza_medio);
        BorderCircleLinhaApertadoa = mContext.getResources().getDrawable(R.drawable.border_rect_top_round_branco);

        mFrame_Container_dado_vs_tulipa.setDrawSoltoApertado(
                BorderCircleLinhaSoltoa,
                BorderCircleLinhaApertadoa);

        // The tab strip is laid out through a TRegFrameButtom instead of setRect, with no outer
        // margin and a spacing value of 0.2 between the tab buttons.
        TRegFrameButtom regFrameButtom = new TRegFrameButtom();
        regFrameButtom.setRectFrame(Rect_Dados_vs_Tulipa);
        regFrameButtom.setbEnquadra(false);
        regFrameButtom.setfMargemPorcTodosLados(0);
        regFrameButtom.setfPaddingPorc(-1);
        regFrameButtom.setfMargemEntreObjetos(0.2f);

        mFrame_Container_dado_vs_tulipa.setParametros(regFrameButtom);

        // ************************************************************************************************
        //                                   VIEW_TIPO_TRECHO
        // ************************************************************************************************
        viewFundo_TipoTrc.setLayoutParams(LayoutUtil.NovoFrameLayout(Rect_viewFundo_TipoTrc));

        mEditVel_Tnt_Tdl.setLayoutParams(LayoutUtil.NovoFrameLayout(Rect_mEditVel_Tnt_Tdl));
        // The legend given here is replaced by Refresh_EditVel_Tnt_Tdl, which sets it from the
        // current iTipoTrc.
        FormataVtf(
                mEditVel_Tnt_Tdl,
                Rect_mEditVel_Tnt_Tdl,
                "TMP DESLOC",
                "",
                Color.WHITE,
                regBordaCfg);

        // Tipo Trc , Vel, Deslocamento e Neutro
        BorderCircleIconSoltoa = mContext.getResources().getDrawable(R.drawable.border_circle_laranja_escuro);
        BorderCircleIconApertadoa = mContext.getResources().getDrawable(R.drawable.border_circle_branco_gelo);

        mFrame_Container_grupo_tipo_trc.setLayoutParams(LayoutUtil.NovoFrameLayout(Rect_grupo_tipo_trc));

        mFrame_Container_grupo_tipo_trc.setDrawSoltoApertado(
                BorderCircleIconSoltoa,
                BorderCircleIconApertadoa);

        mFrame_Container_grupo_tipo_trc.setRect(Rect_grupo_tipo_trc, true, .03f, -1f);

        // ************************************************************************************************
        //                                   Afer e Zerar
        // ************************************************************************************************
        btn_Afer.setLayoutParams(LayoutUtil.NovoFrameLayout(Rect_Afer));
        btn_Zerar.setLayoutParams(LayoutUtil.NovoFrameLayout(Rect_Zerar));

        // Usa o campo dummy para calcular o tamanho do texto dos toggles
        Rect RectTextoToggle = new Rect(Rect_Afer);
        // The helper rect is the top 30% of the Afer rect, so a 100-pixel-tall toggle gives a
        // 30-pixel rect; the size fitted to "SIM AFER" there is copied to both toggles so they
        // match.
        RectTextoToggle.bottom = RectTextoToggle.top + (int) (RectTextoToggle.height() * 0.3f);
        FormataVtf(mTextDummy, RectTextoToggle, "SIM AFER", "SIM AFER", Color.WHITE, regBordaCfg);
        float fTamanhoTexto = mTextDummy.getTextSize();
        btn_Afer.setTextSize(TypedValue.COMPLEX_UNIT_PX, fTamanhoTexto);
        btn_Zerar.setTextSize(TypedValue.COMPLEX_UNIT_PX, fTamanhoTexto);


        mEdit_Hodom_REF.setLayoutParams(LayoutUtil.NovoFrameLayout(Rect_Edit_Hodom_REF));

        // Each FormataVtf call sizes its text to the sample string it receives, here a six-digit
        // odometer with separator.
        FormataVtf(
                mEdit_Hodom_REF,
                Rect_Edit_Hodom_REF,
                "HODOMETRO",
                "999.999",
                Color.WHITE,
                regBordaCfg);


        mEdit_HodomConferencia_REF.setLayoutParams(LayoutUtil.NovoFrameLayout(Rect_Edit_HodomConferencia_REF));

        FormataVtf(
                mEdit_HodomConferencia_REF,
                Rect_Edit_HodomConferencia_REF,
                "HODOM CONFERENCIA",
                "999.999",
                Color.YELLOW,
                regBordaCfg);

        mEdit_Hodom_PC.setLayoutParams(LayoutUtil.NovoFrameLayout(Rect_Edit_Hodom_PC));

        FormataVtf(
                mEdit_Hodom_PC,
                Rect_Edit_Hodom_PC,
                "PC HODOMETRO",
                "999.999",
                Color.WHITE,
                regBordaCfg);

        mEdit_HodomConferencia_PC.setLayoutParams(LayoutUtil.NovoFrameLayout(Rect_Edit_HodomConferencia_PC));

        FormataVtf(
                mEdit_HodomConferencia_PC,
                Rect_Edit_HodomConferencia_PC,
                "PC HODOM CONFERENCIA",
                "999.999",
                Color.YELLOW,
                regBordaCfg);

        // Observacao REF
        mEditObsReferencia.setLayoutParams(LayoutUtil.NovoFrameLayout(Rect_Editor_Obs_Referencia));

        // Observation fields are sized to a sample sentence, the name field below to a sample of
        // similar length.
        FormataVtf(
                mEditObsReferencia,
                Rect_Editor_Obs_Referencia,
                "Observação REF",
                "CUIDADO TRONCOS A DIREITA",
                Color.WHITE,
                regBordaCfg);

        // Observacao PC
        mEditObsPC.setLayoutParams(LayoutUtil.NovoFrameLayout(Rect_Editor_Obs_PC));

        FormataVtf(
                mEditObsPC,
                Rect_Editor_Obs_PC,
                "OBSERVAÇÃO PC",
                "CUIDADO TRONCOS A DIREITA",
                Color.WHITE,
                regBordaCfg);

        // Numero do PC
        mEditPCNumero.setLayoutParams(LayoutUtil.NovoFrameLayout(Rect_Editor_PC_Num));

        FormataVtf(
                mEditPCNumero,
                Rect_Editor_PC_Num,
                "NÚMERO PC",
                "999",
                Color.WHITE,
                regBordaCfg);

        // Numero do WPT
        mEditPCWpt.setLayoutParams(LayoutUtil.NovoFrameLayout(Rect_Editor_Wpt_PC_Num));

        FormataVtf(
                mEditPCWpt,
                Rect_Editor_Wpt_PC_Num,
                "NUMERO WPT",
                "9999",
                Color.WHITE,
                regBordaCfg);

        // Nome Referencia
        mEditNomeReferencia.setLayoutParams(LayoutUtil.NovoFrameLayout(Rect_Editor_NomeRef));

        FormataVtf(
                mEditNomeReferencia,
                Rect_Editor_NomeRef,
                "NOME DA REFERENCIA",
                "CUIDADO TRONCOS XXXA",
                Color.WHITE,
                regBordaCfg);


        mEditObsPC = (Vtf) popUpLayout.findViewById(R.id.idPopTulipa_EditObsPC);
        mEditPCNumero = (Vtf) popUpLayout.findViewById(R.id.idPopTulipa_Edit_PC_Numero);
        mEditPCWpt = (Vtf) popUpLayout.findViewById(R.id.idPopTulipa_Edit_PC_Wpt_Num);
        mEditNomeReferencia = (Vtf) popUpLayout.findViewById(R.id.idPopTulipa_EditNomeRef);


        // Posiciona os modificadores
        imgModificador_A.setLayoutParams(
                LayoutUtil.NovoFrameLayout(
                        RegEditor.REG_MODIFICADOR_A.getRectPixel_From_RectEscala_Zoom_RectBase(Rect_Imagem_GIF_Container)));

        imgModificador_B.setLayoutParams(
                LayoutUtil.NovoFrameLayout(
                        RegEditor.REG_MODIFICADOR_B.getRectPixel_From_RectEscala_Zoom_RectBase(Rect_Imagem_GIF_Container)));

        imgModificador_C.setLayoutParams(
                LayoutUtil.NovoFrameLayout(
                        RegEditor.REG_MODIFICADOR_C.getRectPixel_From_RectEscala_Zoom_RectBase(Rect_Imagem_GIF_Container)));


        // The three modifiers use the same zero-origin touch limit as the black freehand layer.
        imgModificador_A.setRectLimiteToque(RectLimiteToque);
        imgModificador_B.setRectLimiteToque(RectLimiteToque);
        imgModificador_C.setRectLimiteToque(RectLimiteToque);


        // A modifier is shown only when RectUtil.Vazio_Dummy rejects its mapped rect as empty;
        // RefreshImageViewFromRegModificador repeats this check after each change.
        imgModificador_A.setVisibility(TelaAux.Visivel(
                !RectUtil.Vazio_Dummy(
                        RegEditor.REG_MODIFICADOR_A.getRectPixel_From_RectEscala_Zoom_RectBase(
                                Rect_Imagem_GIF_Container))));

        imgModificador_B.setVisibility(TelaAux.Visivel(
                !RectUtil.Vazio_Dummy(
                        RegEditor.REG_MODIFICADOR_B.getRectPixel_From_RectEscala_Zoom_RectBase(
                                Rect_Imagem_GIF_Container))));

        imgModificador_C.setVisibility(TelaAux.Visivel(
                !RectUtil.Vazio_Dummy(
                        RegEditor.REG_MODIFICADOR_C.getRectPixel_From_RectEscala_Zoom_RectBase(
                                Rect_Imagem_GIF_Container))));


        // Fields and buttons follow the same rect test; this is also what decides whether
        // CONTINUA, whose rect is only filled in sequence mode, is shown.
        mEditObsReferencia.setVisibility(TelaAux.Visivel(
                !RectUtil.Vazio_Dummy(Rect_Editor_Obs_Referencia)));
        mEditObsPC.setVisibility(TelaAux.Visivel(
                !RectUtil.Vazio_Dummy(Rect_Editor_Obs_PC)));
        mEditPCNumero.setVisibility(TelaAux.Visivel(
                !RectUtil.Vazio_Dummy(Rect_Editor_PC_Num)));
        mEditPCWpt.setVisibility(TelaAux.Visivel(
                !RectUtil.Vazio_Dummy(Rect_Editor_Wpt_PC_Num)));
        mEditNomeReferencia.setVisibility(TelaAux.Visivel(
                !RectUtil.Vazio_Dummy(Rect_Editor_NomeRef)));


        ViewFundoTulipa.setVisibility(TelaAux.Visivel(
                !RectUtil.Vazio_Dummy(Rect_Fundo_Imagem_GIF)));
        mFrameEditorTulipa.setVisibility(TelaAux.Visivel(
                !RectUtil.Vazio_Dummy(Rect_Imagem_GIF_Container)));

        imgTulipaGIF.setVisibility(TelaAux.Visivel(
                !RectUtil.Vazio_Dummy(Rect_Imagem_GIF_Container)));
        imgTulipaMao_Livre_FIXA_Valida.setVisibility(TelaAux.Visivel(
                !RectUtil.Vazio_Dummy(Rect_Imagem_GIF_Container)));

        imgTulipaMao_Livre_FIXA_Descarte.setVisibility(TelaAux.Visivel(
                !RectUtil.Vazio_Dummy(Rect_Imagem_GIF_Container)));

        imgTulipaMao_Livre_EDITOR_Descarta_Vermelha.setVisibility(TelaAux.Visivel(
                !RectUtil.Vazio_Dummy(Rect_Imagem_GIF_Container)));
        imgTulipaMao_Livre_EDITOR_Valida_Preta.setVisibility(TelaAux.Visivel(
                !RectUtil.Vazio_Dummy(Rect_Imagem_GIF_Container)));

        // botoes inferiores
        btn_Ok.setVisibility(TelaAux.Visivel(
                !RectUtil.Vazio_Dummy(Rect_Bot_Okx)));

        btn_Continua.setVisibility(TelaAux.Visivel(
                !RectUtil.Vazio_Dummy(Rect_Bot_Continua)));

        btn_Cancela_Geral.setVisibility(TelaAux.Visivel(
                !RectUtil.Vazio_Dummy(Rect_Bot_Cancelar_Geral)));

        btn_Todos.setVisibility(TelaAux.Visivel(
                !RectUtil.Vazio_Dummy(Rect_Bot_Todos)));

        btn_Cancelar_para_seletor_tulipa.setVisibility(TelaAux.Visivel(
                !RectUtil.Vazio_Dummy(Rect_Bot_Cancelar_Seletor_tulipa)));


        // Decoded modifier bitmaps from the records; a record built by a fallback carries whatever
        // its default holds.
        imgModificador_A.setImageBitmap(RegEditor.REG_MODIFICADOR_A.getBmpGIFAberta());
        imgModificador_B.setImageBitmap(RegEditor.REG_MODIFICADOR_B.getBmpGIFAberta());
        imgModificador_C.setImageBitmap(RegEditor.REG_MODIFICADOR_C.getBmpGIFAberta());

        // Espessura da caneta fina: 3% da largura da area de desenho, minimo 2 pixels
        final int iEspessuraCanetaFina = Math.max((int) (Rect_Imagem_GIF_Container.width() * 0.03f), 2);


        // Each layer is cleared here, so strokes from a previous opening never carry over; stored
        // strokes return only through the fixed image views.
        imgTulipaMao_Livre_EDITOR_Descarta_Vermelha.setDrawingCacheEnabled(true);
        imgTulipaMao_Livre_EDITOR_Descarta_Vermelha.clean();

        // Caneta preta : valida o desenho
        imgTulipaMao_Livre_EDITOR_Valida_Preta.setColorPaintPenFromEnumCor(EnumPaintCor.PAINT_COR_PRETO);
        imgTulipaMao_Livre_EDITOR_Valida_Preta.setPaintPen(EnumPaintPen.PAINT_PEN_CANETA_FINAx);
        imgTulipaMao_Livre_EDITOR_Valida_Preta.setEspessuraCanetaFinax(iEspessuraCanetaFina);


        // Espessura da caneta media: 4% da largura da area de desenho, minimo 4 pixels
        final int iEspessuraCanetaMedia = Math.max((int) (Rect_Imagem_GIF_Container.width() * 0.04f), 4);


        imgTulipaMao_Livre_EDITOR_Valida_Preta.setDrawingCacheEnabled(true);
        imgTulipaMao_Livre_EDITOR_Valida_Preta.clean();


        // Caneta vermelha : descarta o desenho
        imgTulipaMao_Livre_EDITOR_Descarta_Vermelha.setColorPaintPenFromEnumCor(EnumPaintCor.PAINT_COR_VERMELHO);
        imgTulipaMao_Livre_EDITOR_Descarta_Vermelha.setPaintPen(EnumPaintPen.PAINT_PEN_CANETA_MEDIAx);
        imgTulipaMao_Livre_EDITOR_Descarta_Vermelha.setEspessuraCanetaMediax(iEspessuraCanetaMedia);


        // The tulip bytes must be in the record before Refresh_Tela_FromRegEditor decodes them,
        // and CopiaImagemLibOrgParaRoadBook tests this field to decide whether a tulip already
        // exists.
        RegEditor.vet_RBE_TULIPA_IMG_GIF_CRIPTO =
                DBUtilsTotem.getBlobNullProtected(mCursorTulipaSelected, "RBE_TULIPA_IMG");


        RegEditor.vet_RBE_TULIPA_IMG_VETOR =
                DBUtilsTotem.getBlobNullProtected(mCursorTulipaSelected, "RBE_TULIPA_IMG_VETOR");


        // Marcacoes a mao livre ja gravadas
        try {
            // A failed read is ignored; a null bitmap hides the fixed layer, and on OK a null
            // stored layer means nothing is joined with the new strokes.
            bmpImg_MaoLivre_ALL_FIXA_Valida = RBEDBManager.getBitmap_MAO_LIVRE_VALIDA(mCursorTulipaSelected, -1, -1);

            if (bmpImg_MaoLivre_ALL_FIXA_Valida == null) {
                imgTulipaMao_Livre_FIXA_Valida.setVisibility(View.GONE);
            } else {
                imgTulipaMao_Livre_FIXA_Valida.setImageBitmap(bmpImg_MaoLivre_ALL_FIXA_Valida);
                imgTulipaMao_Livre_FIXA_Valida.setVisibility(View.VISIBLE);
            }

        } catch (Throwable e) {
        }


        try {

            bmpImg_MaoLivre_ALL_FIXA_Descarte = RBEDBManager.getBitmap_MAO_LIVRE_DESCARTE(mCursorTulipaSelected, -1, -1);

            if (bmpImg_MaoLivre_ALL_FIXA_Descarte == null) {
                imgTulipaMao_Livre_FIXA_Descarte.setVisibility(View.GONE);
            } else {
                imgTulipaMao_Livre_FIXA_Descarte.setImageBitmap(bmpImg_MaoLivre_ALL_FIXA_Descarte);

                imgTulipaMao_Livre_FIXA_Descarte.setVisibility(View.VISIBLE);
            }

        } catch (Throwable e) {
        }


        // Values are read by column name from the cursor's current row; getColumnIndex returns -1
        // for a missing column, so every name here must be part of the row's query.
        RegEditor.strObs = mCursorTulipaSelected.getString(mCursorTulipaSelected.getColumnIndex("RBE_OBS"));

        RegEditor.iTipoTrc = mCursorTulipaSelected.getInt(mCursorTulipaSelected.getColumnIndex("RBE_TRC_TIPO"));
        RegEditor.iTdl_Tnt_Cent = mCursorTulipaSelected.getInt(mCursorTulipaSelected.getColumnIndex("RBE_TRC_TNT_TDL_CENT"));
        RegEditor.iVelMedia_1Casa = mCursorTulipaSelected.getInt(mCursorTulipaSelected.getColumnIndex("RBE_TRC_VEL_MEDIA_1_CASA"));

        RegEditor.iCurecaQtde = mCursorTulipaSelected.getInt(mCursorTulipaSelected.getColumnIndex("RBE_CURECA_QTDE"));

        RegEditor.bAfer = RBEDBManager.getBooleanFromBase(mCursorTulipaSelected, "RBE_EH_AFER");

        RegEditor.bZera = RBEDBManager.getBooleanFromBase(mCursorTulipaSelected, "RBE_ZERA_HODOM");

        RegEditor.iHodom = mCursorTulipaSelected.getInt(mCursorTulipaSelected.getColumnIndex("RBE_HODOMETRO"));


        // Read through the null-protected helper, unlike the plain getInt calls around it.
        RegEditor.dRBE_CONF_KM_APARENTE_DECIMAL = DBUtilsTotem.getDoubleNullProtected(
                mCursorTulipaSelected,
                "RBE_CONF_HODOM_APARENTE_DECIMAL");


        RegEditor.strNomeRef = mCursorTulipaSelected.getString(mCursorTulipaSelected.getColumnIndex("RBE_NOME_REF"));
        RegEditor.iNumPC = mCursorTulipaSelected.getInt(mCursorTulipaSelected.getColumnIndex("RBE_PC_NUM_DIG"));
        RegEditor.iNumWPT = mCursorTulipaSelected.getInt(mCursorTulipaSelected.getColumnIndex("RBE_PC_WPT_NUM_DIG"));

        // Guarda o WPT de entrada para saber, no OK, se foi alterado
        iNumWPT_EntrouNoEditor = RegEditor.iNumWPT;

        // Runs after all FormataVtf calls, which blank the text, and after the record is filled,
        // so every field shows the row's values.
        Refresh_Tela_FromRegEditor();

        // Marks the stored cureca count; any value outside 0 to 3 clears the group's mark.
        switch (RegEditor.iCurecaQtde) {
            case 0:
                mFrame_Container_grupo_cureca.ClickAvisa(img_cureca_zero);
                break;
            case 1:
                mFrame_Container_grupo_cureca.ClickAvisa(img_cureca_hum);
                break;
            case 2:
                mFrame_Container_grupo_cureca.ClickAvisa(img_cureca_dois);
                break;
            case 3:
                mFrame_Container_grupo_cureca.ClickAvisa(img_cureca_tres);
                break;

            default:
                mFrame_Container_grupo_cureca.ClickAvisa(null);
                break;
        }

        // Marks the stored segment type; code 3 and unknown codes fall to default, which leaves
        // the group's mark as it was.
        switch (RegEditor.iTipoTrc) {

            case 0: // Velocidade media
                mFrame_Container_grupo_tipo_trc.ClickAvisa(img_trc_tipo_vel);
                break;

            case 1: // Tempo de deslocamento
                mFrame_Container_grupo_tipo_trc.ClickAvisa(img_trc_tipo_desloc);
                break;
            case 2: // Tempo neutro
                mFrame_Container_grupo_tipo_trc.ClickAvisa(img_trc_tipo_neutro);
                break;
            case 4: // A definir
                mFrame_Container_grupo_tipo_trc.ClickAvisa(img_trc_tipo_a_definir);
                break;
            case -1: // Nao eh inicio de trecho
                mFrame_Container_grupo_tipo_trc.ClickAvisa(img_trc_tipo_nao_eh_inicio);
                break;
            default:
                break;
        }

        // The audio and photo buttons appear only when the row holds that content.
        img_botao_audio.setVisibility(TelaAux.Visivel(
                RBEDBManager.RBE_MSG_VOZ_Exists(mCursorTulipaSelected)));

        img_botao_foto.setVisibility(TelaAux.Visivel(
                RBEDBManager.RBE_FOTO_Exists(mCursorTulipaSelected)));


        // A fresh PopupUtils per opening, with its button list emptied.
        mPopupUtils = new PopupUtils(
                mContext, RectRoundBottonBackGroundSoltoBranco, 0);


        mPopupUtils.getListaBotoes().clear();


        // Focus is turned off before showing even though the window was built focusable; the popup
        // covers the screen from (0,0).
        PopupWindowGlobal.setBackgroundDrawable(new BitmapDrawable());
        PopupWindowGlobal.setFocusable(false);

        PopupWindowGlobal.showAtLocation(popUpLayout, 0, 0, 0);


        // Before a tab is chosen, the modifier filter mark is cleared and the lower area set to
        // the modifier grid; the filter value itself and the grid's cursor are not reset here.
        mFrame_Container_grupo_filtro_modificador_dele_mesmo.ClickAvisa(null);
        Click_Seletor_Mod_vs_Tulipa_Setado_Modificador_Codigo();


        // bAbrePC shows only the PC tab and hides the other two tab buttons. Otherwise
        // eAbreEditorTulipa picks data, graphic or selector, any other value keeps the state set
        // just above, and only the tulip and data tab buttons are offered.
        if (bAbrePC) {
            Click_Seletor_PC_Codigo();

            img_botao_frame_tulipa.setVisibility(View.GONE);
            img_botao_frame_dados.setVisibility(View.GONE);

            img_botao_frame_pc.setVisibility(View.VISIBLE);
        } else {
            switch (eAbreEditorTulipa) {
                case CTE_EDITOR_TULIPA_ABRE_DADOS:
                    Click_Seletor_Dados_Codigo();

                    break;

                case CTE_EDITOR_TULIPA_ABRE_EDICAO_TULIPA:
                    Click_Seletor_Edicao_Tulipa_Codigo();
                    break;

                case CTE_EDITOR_TULIPA_ABRE_SELETOR_TULIPA:
                    Click_Seletor_ENTRA_Seletor_Tulipa_Codigo();

                    break;

                default:
                    break;
            }

            img_botao_frame_tulipa.setVisibility(View.VISIBLE);
            img_botao_frame_dados.setVisibility(View.VISIBLE);

            img_botao_frame_pc.setVisibility(View.GONE);

        }

        // Only the pen group's mark is set to black here; the layer stacking stays as the layout
        // or the last pen tap left it.
        mFrame_Container_grupo_cor_caneta.ClickAvisa(img_cor_caneta_preta); // Aciona preta

    }


    /**
     * Copies the library tulip at grid position iPosicao into RegEditor, unless the record already
     * holds a valid tulip and bForca is false, in which case it warns and returns false. On
     * success it redraws the screen, adds one to the library row's usage counter, requeries the
     * selector with the current filters and returns true.
     */
    private boolean CopiaImagemLibOrgParaRoadBook(boolean bForca, int iPosicao) throws Exception {

        byte[] VetImgGifCripto;
        byte[] VetImgVetor;
        int iContador;
        long lIDBancoRegistroAtual;
        Cursor CursorTulipaMarcada;


        CursorTulipaMarcada = (Cursor) gridTulipas.getItemAtPosition(iPosicao);

        VetImgGifCripto = CursorTulipaMarcada.getBlob(CursorTulipaMarcada.getColumnIndex("LIB_TULIPA_IMG"));
        VetImgVetor = CursorTulipaMarcada.getBlob(CursorTulipaMarcada.getColumnIndex("LIB_TULIPA_IMG_VETOR"));

        // Se ja existe tulipa e nao esta forcando, nao deixa seguir
        try {
            // A failure in the validity check is swallowed and treated as no existing tulip, so
            // the copy goes ahead.
            if (BlobImgUtils.isByteArrayImagemValida(RegEditor.vet_RBE_TULIPA_IMG_GIF_CRIPTO) && !bForca) {

                Som.PlayEvento(EnumTipoTeclado.opFalhaOperacao);
                // The number shown is the 1-based grid position, so the item at position 0 is
                // reported as #1.
                Dlgs.ShowMessage("Já existe Tulipa na referência #" + (iPosicao + 1) + "\nPara trocar a tulipa APERTE E SEGURE na tulipa da biblioteca.");

                return false;
            }
        } catch (Throwable e) {
        }

        // Image bytes and vector bytes are replaced together, so both describe the same library
        // tulip.
        RegEditor.vet_RBE_TULIPA_IMG_GIF_CRIPTO = VetImgGifCripto;
        RegEditor.vet_RBE_TULIPA_IMG_VETOR = VetImgVetor;

        Refresh_Tela_FromRegEditor();


        // Incrementa contador de uso da tulipa na biblioteca
        iContador = CursorTulipaMarcada.getInt(CursorTulipaMarcada.getColumnIndex("LIB_CONTADOR_USO"));
        iContador++;

        lIDBancoRegistroAtual = LibOrgDBManager.getIDBanco_Na_Tabela_Position_Atual(CursorTulipaMarcada, "inc counter");


        mDbManagerLibOrg.update_Contador(lIDBancoRegistroAtual, iContador);

        Tulipas_Filtra_Requery_Refresh(mOpFiltroTulipaTipo,
                mOpFiltroTulipaSentido,
                mOpFiltroModificadorTipo_para_seletor_tulipa,
                mOpFiltroTulipaEstilo);

        Som.playSound(Sounds.ALARME_C_2MR);

        return true;
    }

    // Copia o modificador da biblioteca para o primeiro modificador livre da tulipa em edicao
    private void CopiaFromLibModificadorParaTulipaEmEdicao(Cursor CursorTulipaMarcada) {
        byte[] VetImgVetor;
        byte[] VetImgGifCripto;
        Bitmap BMPEditorGIFAberta;


        // Library modifiers are read from the same LIB_TULIPA_* image columns as library tulips.
        VetImgGifCripto = CursorTulipaMarcada.getBlob(CursorTulipaMarcada.getColumnIndex("LIB_TULIPA_IMG"));
        VetImgVetor = CursorTulipaMarcada.getBlob(CursorTulipaMarcada.getColumnIndex("LIB_TULIPA_IMG_VETOR"));

        try {
            // A bitmap that cannot be decoded leaves BMPEditorGIFAberta null; the modifier is
            // still placed, with no image.
            BMPEditorGIFAberta =
                    LibOrgDBManager.getBitmap_IMG_GIF(CursorTulipaMarcada, 100, 100);
        } catch (Throwable e) {
            BMPEditorGIFAberta = null;
        }


        // With all three slots in use, an error is shown and nothing is copied or counted.
        TRegModificador RegModificador = ProcuraModificadorVazio();

        if (RegModificador == null) {
            Dlgs.ShowErro(mContext,
                    "Desculpe, o sistema suporte até 3 modificadores!",
                    null);
            return;
        }

        // Posicao inicial : canto inferior direito
        RegModificador.setRectEscalaPorc(new RectF(0.6f, 0.6f, 0.98f, 0.98f));
        RegModificador.setVetImgVetor(VetImgVetor);
        RegModificador.setVetImgGifCripto(VetImgGifCripto);
        RegModificador.setBmpGIFAberta(BMPEditorGIFAberta);

        RefreshImageViewFromRegModificador(RegModificador);


        // Incrementa contador de uso do modificador na biblioteca
        int iContador;
        long lIDBancoRegistroAtual;

        // As with tulips, the counter is read before the grid is requeried and its cursor closed;
        // a counter of 3 is written back as 4.
        iContador = CursorTulipaMarcada.getInt(CursorTulipaMarcada.getColumnIndex("LIB_CONTADOR_USO"));
        iContador++;

        lIDBancoRegistroAtual = LibOrgDBManager.getIDBanco_Na_Tabela_Position_Atual(CursorTulipaMarcada, "inc mod count");
        mDbManagerLibOrg.update_Contador(lIDBancoRegistroAtual, iContador);

        Modificador_Filtra_Requery_Refresh(mOpFiltroModificadorTipo_dele_mesmo);
    }

    // Retorna o primeiro modificador (A, B ou C) ainda nao exibido, ou null se todos estao em uso
    private TRegModificador ProcuraModificadorVazio() {

        // Slots are tried in order A, B, C: with A and C on screen and B free, B is returned.
        if (RegEditor.REG_MODIFICADOR_A.isPrintadoNaTela() == false) {

            return (RegEditor.REG_MODIFICADOR_A);

        } else if (RegEditor.REG_MODIFICADOR_B.isPrintadoNaTela() == false) {

            return (RegEditor.REG_MODIFICADOR_B);
        } else if (RegEditor.REG_MODIFICADOR_C.isPrintadoNaTela() == false) {

            return (RegEditor.REG_MODIFICADOR_C);
        }

        return (null);
    }

    // Renova imagem exibida seja ela de um modificador acabado de inserir
    // ou seja ela de redimensionamento por alteracao de tamanho
    private void RefreshImageViewFromRegModificador(TRegModificador RegModificador) {
        // The view is reached through the record, so the record must have been bound with
        // setImgModificador first, as showPopUp, DeletarCoisas and the fallbacks do.
        RegModificador.getImgModificador().setImageBitmap(RegModificador.getBmpGIFAberta());
        RegModificador.getImgModificador().setLayoutParams(LayoutUtil.NovoFrameLayout(RegModificador.getRectPixel_From_RectEscala_Zoom_RectBase(Rect_Imagem_GIF_Container)));
        RegModificador.getImgModificador().setVisibility(
                TelaAux.Visivel(
                        !RectUtil.Vazio_Dummy(RegModificador.getRectPixel_From_RectEscala_Zoom_RectBase(Rect_Imagem_GIF_Container))));

        RegModificador.getImgModificador().invalidate();
    }

    // Converte a posicao atual da imagem (layout params) para a escala relativa ao container
    private void ImageViewPositionToRegModificacao(ImageView imagem, TRegModificador reg) {
        Rect rectPixel_From_RectEscala;
        FrameLayout.LayoutParams layoutParams;

        // Reading the live layout params picks up wherever the view sits now, so a position change
        // made on screen reaches the record's scale values on OK.
        layoutParams = (FrameLayout.LayoutParams) imagem.getLayoutParams();
        rectPixel_From_RectEscala = LayoutUtil.RectFromFrameLayout(layoutParams);

        reg.setRectEscala_From_RectPixel_RectBasex(rectPixel_From_RectEscala, Rect_Imagem_GIF_Container);
    }

    /**
     * CONTINUA tells the listener and closes without handing RegEditor over, so edits from this
     * session are not passed back through this path.
     */
    private void FechaJanelaComContinua() {
        listenerExterno.onFinalizouComContinua();
        PopupWindowGlobal.dismiss();
    }

    private void FechaJanelaComOk() {

        // Order of steps: the freehand layers are finalised and the three modifier positions read
        // back before the listener runs, so the record it receives is complete; dismiss comes last
        // and triggers onDismiss.
        Som.playSound(Sounds.ALARME_C_2MR);

        // Prepara os bmps das marcacoes a mao livre
        FinalizaECriaMarcacaoMaoLivre_SeTivelAlgoDesenhado();

        ImageViewPositionToRegModificacao(imgModificador_A, RegEditor.REG_MODIFICADOR_A);
        ImageViewPositionToRegModificacao(imgModificador_B, RegEditor.REG_MODIFICADOR_B);
        ImageViewPositionToRegModificacao(imgModificador_C, RegEditor.REG_MODIFICADOR_C);


        boolean bNumWPT_Alterado;

        // Compared with the WPT loaded on entry: 12 in and 15 out reports true; 12 in, changed to
        // 15 and back to 12 reports false.
        if (iNumWPT_EntrouNoEditor != RegEditor.iNumWPT) {
            bNumWPT_Alterado = true;
        } else {
            bNumWPT_Alterado = false;
        }

        listenerExterno.onOkEditaTulipa(RegEditor, bNumWPT_Alterado);
        PopupWindowGlobal.dismiss();
    }

    // Junta o que foi desenhado a mao livre no editor com as marcacoes fixas ja existentes
    private void FinalizaECriaMarcacaoMaoLivre_SeTivelAlgoDesenhado() {
        Bitmap bmpEditor;

        // For each layer: nothing drawn gives null even when stored strokes exist; something drawn
        // gives the new bitmap alone, or joined with the stored layer by BmpUtils.joinBitmaps when
        // one was loaded.
        bmpEditor = imgTulipaMao_Livre_EDITOR_Descarta_Vermelha.getBitmap();

        if (!imgTulipaMao_Livre_EDITOR_Descarta_Vermelha.isbAlgoDesenhado()) {
            RegEditor.bmpFixaDescarte = null;
        } else {
            RegEditor.bmpFixaDescarte = bmpEditor;

            if (bmpImg_MaoLivre_ALL_FIXA_Descarte != null) {
                RegEditor.bmpFixaDescarte =
                        BmpUtils.joinBitmaps(bmpImg_MaoLivre_ALL_FIXA_Descarte, bmpEditor);

            }
        }


        bmpEditor = imgTulipaMao_Livre_EDITOR_Valida_Preta.getBitmap();

        if (!imgTulipaMao_Livre_EDITOR_Valida_Preta.isbAlgoDesenhado()) {
            RegEditor.bmpFixaValida = null;
        } else {
            RegEditor.bmpFixaValida = bmpEditor;

            if (bmpImg_MaoLivre_ALL_FIXA_Valida != null) {
                RegEditor.bmpFixaValida =
                        BmpUtils.joinBitmaps(bmpImg_MaoLivre_ALL_FIXA_Valida, bmpEditor);

            }
        }
    }

    /**
     * Resets every layout rect to empty and recomputes it from the screen rect. iLarguraLinha is
     * 10 mm in pixels and sets the strip heights: if 10 mm is 160 px, the bottom button strip and
     * the top tab strip are 128 px tall (80%), and the tab area fills the space between them.
     */
    private void CalculaRects(Rect RectTela) {
        int iLarguraLinha;
        int iTempValor;
        int iFolga;


        iLarguraLinha = PxDpUtil.convertMMToPx(10, mContext).x;

        Rect RectAux = new Rect();
        Rect RectAux2 = new Rect();
        Rect RectAux3 = new Rect();
        Rect RectAux4 = new Rect();
        Rect RectAux5 = new Rect();
        Rect RectAux6 = new Rect();

        Rect_Imagem_GIF_Container = new Rect(0, 0, 0, 0);
        Rect_Fundo_Imagem_GIF = new Rect(0, 0, 0, 0);
        Rect_Filtro_Mod_dele_mesmo = new Rect(0, 0, 0, 0);
        Rect_Filtro_Tipo_Tulipa = new Rect(0, 0, 0, 0);
        Rect_Filtro_Sentido_Tulipa = new Rect(0, 0, 0, 0);
        Rect_Filtro_Estilo_Tulipa = new Rect(0, 0, 0, 0);
        Rect_Cor_Caneta = new Rect(0, 0, 0, 0);
        Rect_Grid_Mod = new Rect(0, 0, 0, 0);
        Rect_Grid_Tulipa = new Rect(0, 0, 0, 0);
        Rect_Editor_Obs_Referencia = new Rect(0, 0, 0, 0);
        Rect_Editor_Obs_PC = new Rect(0, 0, 0, 0);
        Rect_Editor_NomeRef = new Rect(0, 0, 0, 0);
        Rect_Editor_Wpt_PC_Num = new Rect(0, 0, 0, 0);
        Rect_Editor_PC_Num = new Rect(0, 0, 0, 0);
        Rect_Bot_Okx = new Rect(0, 0, 0, 0);
        Rect_Bot_Continua = new Rect(0, 0, 0, 0);
        Rect_Bot_Cancelar_Geral = new Rect(0, 0, 0, 0);
        Rect_Filtro_Mod_para_seletor_tulipa = new Rect(0, 0, 0, 0);
        Rect_Bot_Cancelar_Seletor_tulipa = new Rect(0, 0, 0, 0);
        Rect_Bot_Todos = new Rect(0, 0, 0, 0);

        Rect_Tools_Superior = new Rect(0, 0, 0, 0);
        Rect_Tools_Qual_Grid = new Rect(0, 0, 0, 0);


        Rect_Dados_vs_Tulipa = new Rect(0, 0, 0, 0);
        Rect_Frames_Tabs = new Rect(0, 0, 0, 0);
        Rect_Frames_Seletor_Tulipa = new Rect(0, 0, 0, 0);

        Rect_viewFundo_TipoTrc = new Rect(0, 0, 0, 0);
        Rect_grupo_tipo_trc = new Rect(0, 0, 0, 0);
        Rect_mEditVel_Tnt_Tdl = new Rect(0, 0, 0, 0);
        Rect_Edit_Hodom_REF = new Rect(0, 0, 0, 0);
        Rect_Edit_HodomConferencia_REF = new Rect(0, 0, 0, 0);
        Rect_Edit_Hodom_PC = new Rect(0, 0, 0, 0);
        Rect_Edit_HodomConferencia_PC = new Rect(0, 0, 0, 0);

        Rect_grupo_cureca = new Rect(0, 0, 0, 0);

        Rect_Afer = new Rect(0, 0, 0, 0);
        Rect_Zerar = new Rect(0, 0, 0, 0);


        // A 3 dp margin, cut between neighbouring rects throughout this method.
        iFolga = (int) PxDpUtil.convertDpToPixel(3, mContext);


        // Faixa inferior : linha dos botoes
        RectAux.set(RectTela);
        RectAux.top = RectAux.bottom;
        iTempValor = (int) ((float) iLarguraLinha * 0.8f);
        RectAux.top -= iTempValor;

        // Sequence mode splits the strip into ESC, CONTINUA and OK with weight 0.55 for the
        // middle; otherwise ESC gets weight 0.30 and OK the rest, and CONTINUA keeps the zero rect
        // set above.
        if (mbModoVariasTelasEmSequencia) {
            RectUtil.DistribuiHorizontalTresPesoMeio(Rect_Bot_Cancelar_Geral, Rect_Bot_Continua, 0.55f, Rect_Bot_Okx, RectAux, 0, true);

            RectUtil.TiraDirEsq(Rect_Bot_Continua, iFolga);
        } else {
            RectUtil.DistribuiHorizontalPesoEsq(Rect_Bot_Cancelar_Geral, 0.30f, Rect_Bot_Okx, RectAux, 0, true);

            RectUtil.TiraEsq(Rect_Bot_Okx, iFolga);
        }


        // Faixa superior : abas
        Rect_Dados_vs_Tulipa.set(RectTela);
        // Top strip for the tab buttons, as tall as the bottom strip and trimmed by the margin at
        // its top.
        Rect_Dados_vs_Tulipa.bottom = Rect_Dados_vs_Tulipa.top + iTempValor;
        RectUtil.TiraCima(Rect_Dados_vs_Tulipa, iFolga);

        // ************ Area comum a todas as abas ***********

        Rect_Frames_Tabs.set(RectTela);
        // Tab area between the two strips, with a margin above the button strip.
        Rect_Frames_Tabs.top = Rect_Dados_vs_Tulipa.bottom;
        Rect_Frames_Tabs.bottom = (RectAux.top - iFolga);

        RectAux2.set(Rect_Frames_Tabs);

        // Coordenadas relativas ao container das abas
        RectUtil.TopLeftZero(RectAux2);
        RectUtil.TiraTodosLados(RectAux2, iFolga);

        // Graphic tab: an upper block with weight 0.55, holding the drawing area and tool row,
        // over the modifier area; the upper block gives weight 0.80 to the drawing background and
        // the rest to the tool row.
        RectUtil.DistribuiVerticalPesoCima(RectAux3, 0.55f, RectAux6, RectAux2, true);
        RectUtil.DistribuiVerticalPesoCima(Rect_Fundo_Imagem_GIF, 0.80f, RectAux4, RectAux3, true);
        RectUtil.TiraCimaBaixo(RectAux4, iFolga);

        RectUtil.Enquadra(Rect_Fundo_Imagem_GIF);
        Rect_Imagem_GIF_Container.set(Rect_Fundo_Imagem_GIF);
        // The drawing container is the background rect inset by a tenth of iLarguraLinha on every
        // side, 16 px when 10 mm is 160 px.
        RectUtil.TiraTodosLados(Rect_Imagem_GIF_Container, iLarguraLinha / 10);

        // Tool row: weight 0.42857 (3/7) to the upper tool group, the rest split evenly between
        // pen colours and the grid chooser.
        RectUtil.DistribuiHorizontalPesoEsq(Rect_Tools_Superior, 0.42857142857f, RectAux5, RectAux4, 0, true);
        RectUtil.DistribuiHorizontalPesoEsq(Rect_Cor_Caneta, 0.5f, Rect_Tools_Qual_Grid, RectAux5, 0, true);

        // Modifier area: weight 0.18 to the modifier filter icons, the rest to the modifier grid.
        RectUtil.DistribuiVerticalPesoCima(Rect_Filtro_Mod_dele_mesmo, 0.18f, Rect_Grid_Mod, RectAux6, true);

        RectUtil.TiraDir(Rect_Cor_Caneta, iFolga);

        RectUtil.TiraDir(Rect_Tools_Superior, iFolga);


        // The selector covers the whole screen rect, so its rects are in screen coordinates.
        Rect_Frames_Seletor_Tulipa.set(RectTela);
        CalculaRectsSeletorTulipa(Rect_Frames_Seletor_Tulipa);


        Rect RectTmp1 = new Rect();
        Rect RectTmp2 = new Rect();
        Rect RectTmp3 = new Rect();


        // Aba dados : 7 linhas verticais
        ArrayList<Rect> vetRects;

        vetRects = new ArrayList<Rect>();

        // Same zero-origin area as the graphic tab, since all three tab containers share
        // Rect_Frames_Tabs and only one is visible at a time.
        RectUtil.DistribuiVertical_N(vetRects, 7, RectAux2, false);


        // Linhas [0] e [1] : tipo de trecho
        RectTmp1.set(vetRects.get(0));
        RectTmp2.set(vetRects.get(1));

        Rect_viewFundo_TipoTrc.set(RectTmp1);
        Rect_viewFundo_TipoTrc.bottom = RectTmp2.bottom;

        RectTmp3.set(Rect_viewFundo_TipoTrc);
        RectUtil.TiraTodosLados(RectTmp3, iFolga);

        // The segment-type block, inset by the margin, gives half to the type icons and half to
        // the value field below them.
        RectUtil.DistribuiVerticalPesoCima(Rect_grupo_tipo_trc, 0.5f, Rect_mEditVel_Tnt_Tdl, RectTmp3, true);

        RectUtil.TiraCima(Rect_mEditVel_Tnt_Tdl, iFolga);

        // [2] cureca
        Rect_grupo_cureca.set(vetRects.get(2));
        RectUtil.TiraCima(Rect_grupo_cureca, iFolga);


        // [3] afer e zerar
        RectUtil.TiraCima(vetRects.get(3), iFolga);

        // Afer and Zerar share the row half and half, with a margin cut from Afer's right edge
        // between them.
        RectUtil.DistribuiHorizontalPesoEsq(Rect_Afer, 0.5f, Rect_Zerar, vetRects.get(3), 0f, true);

        RectUtil.TiraDir(Rect_Afer, iFolga);


        // [4] Obs referencia
        Rect_Editor_Obs_Referencia.set(vetRects.get(4));
        // [5] hodometro e hodometro de conferencia
        Rect RectLinhaHodomRef = new Rect(vetRects.get(5));
        RectUtil.TiraCima(RectLinhaHodomRef, iFolga);
        // Odometer and conference odometer split the row, with the margin taken from the
        // conference field's left edge.
        RectUtil.DistribuiHorizontal(Rect_Edit_Hodom_REF, Rect_Edit_HodomConferencia_REF, RectLinhaHodomRef, 0, true);
        RectUtil.TiraEsq(Rect_Edit_HodomConferencia_REF, iFolga);

        // [6] Nome referencia
        Rect_Editor_NomeRef.set(vetRects.get(6));
        RectUtil.TiraCima(Rect_Editor_NomeRef, iFolga);

        // Aba PC : 4 linhas verticais
        vetRects = new ArrayList<Rect>();

        // Reuses RectAux2, so the PC tab rows cover the same area as the data tab rows.
        RectUtil.DistribuiVertical_N(vetRects, 4, RectAux2, false);

        // [0] Obs PC
        Rect_Editor_Obs_PC.set(vetRects.get(0));

        // [1] Numero do WPT do PC
        Rect_Editor_Wpt_PC_Num.set(vetRects.get(1));
        RectUtil.TiraCima(Rect_Editor_Wpt_PC_Num, iFolga);

        // [2] Hodometro e hodometro de conferencia do PC
        RectUtil.DistribuiHorizontal(Rect_Edit_Hodom_PC, Rect_Edit_HodomConferencia_PC, vetRects.get(2), 0, true);
        RectUtil.TiraEsq(Rect_Edit_HodomConferencia_PC, iFolga);

    }

    /**
     * Lays out the full-screen tulip selector: a cancel strip 1.2 line widths tall at the bottom,
     * a filter band at the top whose height is 40% of the screen width, and the tulip grid between
     * them. Example: an 800x1280 screen with 160 px per 10 mm gives a 320-px band and a 192-px
     * cancel strip, and the grid runs from 320 to 1088 less a 32-px bottom margin.
     */
    private void CalculaRectsSeletorTulipa(Rect RectTela) {

        int iLarguraLinha;
        int iFolga;

        iLarguraLinha = PxDpUtil.convertMMToPx(10, mContext).x;

        Rect RectFaixaFiltros = new Rect(0, 0, 0, 0);

        Rect_Grid_Tulipa = new Rect(0, 0, 0, 0);


        Rect RectTmp1 = new Rect(0, 0, 0, 0);
        Rect RectTmp2 = new Rect(0, 0, 0, 0);
        Rect RectTmp3 = new Rect(0, 0, 0, 0);
        Rect RectTmp4 = new Rect(0, 0, 0, 0);

        Rect_Filtro_Mod_para_seletor_tulipa = new Rect(0, 0, 0, 0);
        Rect_Filtro_Tipo_Tulipa = new Rect(0, 0, 0, 0);
        Rect_Filtro_Sentido_Tulipa = new Rect(0, 0, 0, 0);

        Rect_Bot_Todos = new Rect(0, 0, 0, 0);
        Rect_Bot_Cancelar_Seletor_tulipa = new Rect(0, 0, 0, 0);


        // The margin here is a tenth of iLarguraLinha (16 px in the example), not the 3 dp used by
        // CalculaRects.
        iFolga = (int) (0.1f * iLarguraLinha);

        // Faixa inferior : botao cancelar
        RectTmp1.set(RectTela);
        RectTmp1.top = RectTmp1.bottom - (int) (1.2f * iLarguraLinha);

        Rect_Bot_Cancelar_Seletor_tulipa.set(RectTmp1);

        // Faixa superior : filtros
        RectFaixaFiltros.set(RectTela);
        RectFaixaFiltros.bottom = RectTela.top + (int) (RectTela.width() * 0.4f);


        // Grid entre os filtros e o botao cancelar
        Rect_Grid_Tulipa.set(RectTela);
        Rect_Grid_Tulipa.top = RectFaixaFiltros.bottom;
        Rect_Grid_Tulipa.bottom = RectTmp1.top;
        RectUtil.TiraBaixo(Rect_Grid_Tulipa, (int) (0.2f * iLarguraLinha));


        // Tres linhas de filtros
        RectUtil.DistribuiVerticalTresPesoMeio(
                RectTmp2, RectTmp3, 0.33333f, RectTmp4, RectFaixaFiltros, true);

        RectUtil.TiraBaixo(RectTmp2, iFolga);
        RectUtil.TiraBaixo(RectTmp3, iFolga);
        RectUtil.TiraBaixo(RectTmp4, iFolga);


        Rect RectSobra = new Rect();
        // Primeira linha : botao todos, estilo e sentido
        RectUtil.DistribuiHorizontalPesoEsq(Rect_Bot_Todos, 0.35f, RectSobra, RectTmp2, 0, true);
        RectUtil.DistribuiHorizontalPesoEsq(Rect_Filtro_Estilo_Tulipa, 0.50f, Rect_Filtro_Sentido_Tulipa, RectSobra, 0, true);
        RectUtil.TiraDir(Rect_Bot_Todos, iFolga);
        RectUtil.TiraDir(Rect_Filtro_Estilo_Tulipa, iFolga);


        // The remaining two rows go whole to the modifier-group filter and the tulip-type filter.
        Rect_Filtro_Mod_para_seletor_tulipa.set(RectTmp4);

        Rect_Filtro_Tipo_Tulipa.set(RectTmp3);

    }


    /**
     * External button hooks forward to the PopupUtils built in showPopUp, so they need showPopUp
     * to have run.
     */
    public void RefreshFundosDosBotoes() {
        mPopupUtils.RefreshFundosDosBotoes();
    }

    public void IncDecIndice_SemRefresh(boolean bIncrementa) {
        mPopupUtils.IncDecIndice_SemRefresh(bIncrementa);
    }

    /**
     * Steps the index forward, then redraws the button backgrounds; the decrement hook below does
     * the same backwards.
     */
    public void BotaoExterno_Incrementa() {
        IncDecIndice_SemRefresh(true);
        RefreshFundosDosBotoes();
        RefreshHelp();
    }

    public void RefreshModo() {
    }

    public void RefreshHelp() {
    }

    public void BotaoExterno_Decrementa() {
        IncDecIndice_SemRefresh(false);
        RefreshFundosDosBotoes();
        RefreshHelp();
    }

    public void BotaoExterno_AUX() {
        RefreshHelp();
    }

    /**
     * AUX_2 and ESCAPE close the window without any result callback, so the listener gets only
     * onDismiss.
     */
    public void BotaoExterno_AUX_2() {
        ForcaHide_SemSom();
    }

    public void BotaoExterno_ESCAPE() {
        ForcaHide_SemSom();
    }

    // Força o fechamento da janela
    public void ForcaHide_SemSom() {
        PopupWindowGlobal.dismiss();
    }

    // Verifica se a janela esta exibida
    public boolean isShowing() {
        boolean bIsShowing;

        bIsShowing = false;

        try {
            if (PopupWindowGlobal != null) {
                bIsShowing = PopupWindowGlobal.isShowing();
            }
        } catch (Exception e) {

        }

        return (bIsShowing);
    }

    /**
     * Prepares a Vtf for a rect: legend enabled only for a non-empty legend, text sized by
     * calcRefitTextSize to fit the sample in the rect, auto size on only when no sample is given,
     * text cleared, and a rounded border from regBordaCfg or a magenta background when it is null.
     * An empty rect returns at once and leaves the view as it was; because the text is cleared,
     * callers refresh contents afterwards.
     */
    public void FormataVtf(Vtf vtf,
                           Rect RectAlvo,
                           String sLegenda,
                           String strExemplo,
                           int iCorTexto,
                           TRegBordaCfg regBordaCfg) {

        if (RectUtil.Vazio_Dummy(RectAlvo)) return;

        vtf.setbTemLegenda(!StringUtilTotem.StringVazia(sLegenda));
        vtf.setLegendaColor(Color.WHITE);
        vtf.setLegendaText(sLegenda);
        vtf.setLegendaFolgaAndSize(8, 30);

        vtf.setTextColor(iCorTexto);
        vtf.setTextScaleX(1.2f);
        vtf.setLayoutParams(LayoutUtil.NovoFrameLayout(RectAlvo));

        vtf.setTextSize(TypedValue.COMPLEX_UNIT_PX, vtf.calcRefitTextSize(
                "", strExemplo, RectAlvo.width(), RectAlvo.height(), 0.3f, 0.1f, 1000));

        vtf.setAutoSize(StringUtilTotem.StringVazia(strExemplo));
        vtf.setText("");

        if (regBordaCfg != null) {
            vtf.setBackgroundDrawable(DrawUtils.RectRoundCorner(regBordaCfg));
        } else {
            vtf.setBackgroundColor(Color.MAGENTA);

        }
    }


    /**
     * An empty answer sets strObs to an empty string; other text is stored and the screen
     * refreshed. Cancel only shows a message and keeps the old text.
     */
    private void PedeObservacaoReferencia() {

        Dlgs.EditTextPrompt(mContext, "Observação REF", RegEditor.strObs,
                new OnOkCancelStringDialogListener() {
                    @Override
                    public void onOk(String strObs) {

                        if (StringUtilTotem.StringVazia(strObs)) {

                            RegEditor.strObs = "";
                        } else {

                            RegEditor.strObs = strObs;
                            Refresh_Tela_FromRegEditor();
                        }
                    }

                    @Override
                    public void onCancel() {
                        Dlgs.ShowErro(mContext, "Operação cancelada!", null);
                    }
                });

    }

    /**
     * The prompt starts without text; an empty answer keeps the previous strObs, and a non-empty
     * one replaces the same strObs field used by the reference observation.
     */
    private void PedeObservacaoPC() {

        Dlgs.EditTextPrompt(mContext, "Observação PC",
                new OnOkCancelStringDialogListener() {
                    @Override
                    public void onOk(String strObs) {

                        if (!StringUtilTotem.StringVazia(strObs)) {

                            RegEditor.strObs = strObs;
                            Refresh_Tela_FromRegEditor();
                        }
                    }

                    @Override
                    public void onCancel() {
                        Dlgs.ShowErro(mContext, "Operação cancelada!", null);
                    }
                });


    }

    /**
     * Same rules as the reference observation, for strNomeRef, but the prompt starts without text.
     */
    private void PedeNomeRef() {

        Dlgs.EditTextPrompt(mContext, "Nome Referência / Análise Balaio",
                new OnOkCancelStringDialogListener() {
                    @Override
                    public void onOk(String strNomeRef) {

                        if (StringUtilTotem.StringVazia(strNomeRef)) {

                            RegEditor.strNomeRef = "";
                        } else {

                            RegEditor.strNomeRef = strNomeRef;
                            Refresh_Tela_FromRegEditor();
                        }
                    }

                    @Override
                    public void onCancel() {
                        Dlgs.ShowErro(mContext, "Operação cancelada!", null);
                    }
                });
    }

    /**
     * Opens the shared numeric editor on RegEditor.iNumPC, sized with the "999" template; OK
     * stores the value and refreshes the screen, cancel leaves the record untouched.
     */
    private void EDITA_PC_NUM() {

        if (edtCustomMain == null) {
            edtCustomMain = new DlgEdtCustom(mContext,
                    mDisplayMetrics, "Editor Main");
        }


        int iEditorValor;
        String strTitulo;
        TRegEditorCfg regEditorCfg;
        String strBaseParaTamanho;


        iEditorValor = RegEditor.iNumPC;


        strBaseParaTamanho = "999";

        strTitulo = "NUMERO DO PC";
        regEditorCfg = EditorUtils.getCfgEditorNumerosPadrao(
                mContext, mDisplayMetrics, strTitulo);

        regEditorCfg.setOpTipoEdicao(EnumTipoEdicaoCustom.CTE_EDIT_SIMPLES_COM_INCDEC);

        regEditorCfg.setOpOpcoesLayout(EnumOpcoesLayoutTeclado.CTE_TEC_A_NUMGDE_B_SIMPLESREDUZIDO);

        edtCustomMain.ShowEditor(
                iEditorValor,
                strBaseParaTamanho,
                regEditorCfg,
                -1,
                new OnDlgEdtCustomListener() {
                    @Override
                    public void onOk(int iEditorValor,
                                     EnumOrigemBotaoClick enumOrigemBotaoClick,
                                     Object ObjAux) {

                        RegEditor.iNumPC = iEditorValor;
                        Refresh_Tela_FromRegEditor();
                    }

                    @Override
                    public void onCancel(EnumEditorCancelOrigem enumEditorCancel) {
                    }

                    @Override
                    public void onVoltaCampo() {
                    }

                    @Override
                    public void onClickEmAlgo(EnumTeclaEditor enumTecla,
                                              EnumOrigemBotaoClick enumOrigemBotaoClick) {
                    }
                });

    }

    /**
     * Same as EDITA_PC_NUM for RegEditor.iNumWPT with a "9999" template; a different value on OK
     * makes FechaJanelaComOk report the WPT as changed.
     */
    private void EDITA_WPT_PC_NUM() {

        if (edtCustomMain == null) {
            edtCustomMain = new DlgEdtCustom(mContext,
                    mDisplayMetrics, "Editor Main");
        }


        int iEditorValor;
        String strTitulo;
        TRegEditorCfg regEditorCfg;
        String strBaseParaTamanho;


        iEditorValor = RegEditor.iNumWPT;


        strBaseParaTamanho = "9999";

        strTitulo = "WPT DO PC";
        regEditorCfg = EditorUtils.getCfgEditorNumerosPadrao(
                mContext, mDisplayMetrics, strTitulo);

        regEditorCfg.setOpTipoEdicao(EnumTipoEdicaoCustom.CTE_EDIT_SIMPLES_COM_INCDEC);

        regEditorCfg.setOpOpcoesLayout(EnumOpcoesLayoutTeclado.CTE_TEC_A_NUMGDE_B_SIMPLESREDUZIDO);

        edtCustomMain.ShowEditor(
                iEditorValor,
                strBaseParaTamanho,
                regEditorCfg,
                -1,
                new OnDlgEdtCustomListener() {
                    @Override
                    public void onOk(int iEditorValor,
                                     EnumOrigemBotaoClick enumOrigemBotaoClick,
                                     Object ObjAux) {

                        RegEditor.iNumWPT = iEditorValor;
                        Refresh_Tela_FromRegEditor();
                    }

                    @Override
                    public void onCancel(EnumEditorCancelOrigem enumEditorCancel) {
                    }

                    @Override
                    public void onVoltaCampo() {
                    }

                    @Override
                    public void onClickEmAlgo(EnumTeclaEditor enumTecla,
                                              EnumOrigemBotaoClick enumOrigemBotaoClick) {
                    }
                });

    }

    /**
     * Edits the conference odometer. The start value is the stored conference value truncated by
     * TCalculoUtils.TruncaHodometro when DBAppTotemUtils.isConferenciaValida accepts it; otherwise
     * a notice is shown and the survey odometer iHodom is offered instead.
     */
    private void EDITA_HODOM_CONFERENCIA() {

        if (edtCustomMain == null) {
            edtCustomMain = new DlgEdtCustom(mContext,
                    mDisplayMetrics, "Editor Main");
        }


        int iEditorValor;
        String strTitulo;
        TRegEditorCfg regEditorCfg;
        String strBaseParaTamanho;


        // Sem conferencia valida, sugere o hodometro do levantamento
        if (DBAppTotemUtils.isConferenciaValida(RegEditor.dRBE_CONF_KM_APARENTE_DECIMAL)) {
            iEditorValor = TCalculoUtils.TruncaHodometro(RegEditor.dRBE_CONF_KM_APARENTE_DECIMAL);
        } else {

            Dlgs.ShowAviso(mContext, "Não existia hodômetro de conferência e o valor sugerido é o hodômetro (do levantamento).", null);

            iEditorValor = RegEditor.iHodom;

        }

        strBaseParaTamanho = "999.999";

        strTitulo = "HODÔMETRO CONFERÊNCIA";
        regEditorCfg = EditorUtils.getCfgEditorNumerosPadrao(
                mContext, mDisplayMetrics, strTitulo);

        regEditorCfg.setOpTipoEdicao(EnumTipoEdicaoCustom.CTE_EDIT_SIMPLES_COM_INCDEC);

        regEditorCfg.setOpOpcoesLayout(EnumOpcoesLayoutTeclado.CTE_TEC_A_NUMGDE_B_SIMPLESREDUZIDO);

        edtCustomMain.ShowEditor(
                iEditorValor,
                strBaseParaTamanho,
                regEditorCfg,
                -1,
                new OnDlgEdtCustomListener() {
                    @Override
                    public void onOk(int iEditorValor,
                                     EnumOrigemBotaoClick enumOrigemBotaoClick,
                                     Object ObjAux) {

                        // The editor returns an int, stored directly in the double field.
                        RegEditor.dRBE_CONF_KM_APARENTE_DECIMAL = iEditorValor;
                        Refresh_Tela_FromRegEditor();
                    }

                    @Override
                    public void onCancel(EnumEditorCancelOrigem enumEditorCancel) {
                    }

                    @Override
                    public void onVoltaCampo() {
                    }

                    @Override
                    public void onClickEmAlgo(EnumTeclaEditor enumTecla,
                                              EnumOrigemBotaoClick enumOrigemBotaoClick) {
                    }


                });

    }


    /**
     * Edits RegEditor.iHodom with a "999.999" template; after the refresh both odometer fields
     * show the result.
     */
    private void EDITA_HODOM() {

        if (edtCustomMain == null) {
            edtCustomMain = new DlgEdtCustom(mContext,
                    mDisplayMetrics, "Editor Main");
        }


        int iEditorValor;
        String strTitulo;
        TRegEditorCfg regEditorCfg;
        String strBaseParaTamanho;


        iEditorValor = RegEditor.iHodom;

        strBaseParaTamanho = "999.999";

        strTitulo = "HODOMETRO";
        regEditorCfg = EditorUtils.getCfgEditorNumerosPadrao(
                mContext, mDisplayMetrics, strTitulo);

        regEditorCfg.setOpTipoEdicao(EnumTipoEdicaoCustom.CTE_EDIT_SIMPLES_COM_INCDEC);

        regEditorCfg.setOpOpcoesLayout(EnumOpcoesLayoutTeclado.CTE_TEC_A_NUMGDE_B_SIMPLESREDUZIDO);

        edtCustomMain.ShowEditor(
                iEditorValor,
                strBaseParaTamanho,
                regEditorCfg,
                -1,
                new OnDlgEdtCustomListener() {
                    @Override
                    public void onOk(int iEditorValor,
                                     EnumOrigemBotaoClick enumOrigemBotaoClick,
                                     Object ObjAux) {

                        RegEditor.iHodom = iEditorValor;
                        Refresh_Tela_FromRegEditor();
                    }

                    @Override
                    public void onCancel(EnumEditorCancelOrigem enumEditorCancel) {
                    }

                    @Override
                    public void onVoltaCampo() {
                    }

                    @Override
                    public void onClickEmAlgo(EnumTeclaEditor enumTecla,
                                              EnumOrigemBotaoClick enumOrigemBotaoClick) {
                    }
                });

    }

    private void EDITA_VEL() {

        if (edtCustomMain == null) {
            edtCustomMain = new DlgEdtCustom(mContext,
                    mDisplayMetrics, "Editor Main");
        }


        int iEditorValor;
        String strTitulo;
        TRegEditorCfg regEditorCfg;
        String strBaseParaTamanho;

        // Velocidade guardada com uma casa decimal; o editor trabalha com inteiros
        iEditorValor = RegEditor.iVelMedia_1Casa / 10;
        strBaseParaTamanho = "999";

        strTitulo = "VELOCIDADE MEDIA";
        regEditorCfg = EditorUtils.getCfgEditorNumerosPadrao(
                mContext, mDisplayMetrics, strTitulo);

        regEditorCfg.setOpTipoEdicao(EnumTipoEdicaoCustom.CTE_EDIT_SIMPLES_COM_INCDEC);

        regEditorCfg.setOpOpcoesLayout(EnumOpcoesLayoutTeclado.CTE_TEC_A_NUMGDE_B_SIMPLESREDUZIDO);

        edtCustomMain.ShowEditor(
                iEditorValor,
                strBaseParaTamanho,
                regEditorCfg,
                -1,
                new OnDlgEdtCustomListener() {
                    @Override
                    public void onOk(int iVelocidade,
                                     EnumOrigemBotaoClick enumOrigemBotaoClick,
                                     Object ObjAux) {

                        // Back to one-decimal storage, so 80 becomes 800; only the value field is
                        // redrawn.
                        RegEditor.iVelMedia_1Casa = iVelocidade * 10;
                        Refresh_EditVel_Tnt_Tdl();
                    }

                    @Override
                    public void onCancel(EnumEditorCancelOrigem enumEditorCancel) {
                    }

                    @Override
                    public void onVoltaCampo() {
                    }

                    @Override
                    public void onClickEmAlgo(EnumTeclaEditor enumTecla,
                                              EnumOrigemBotaoClick enumOrigemBotaoClick) {
                    }
                });
    }

    /** Edita o tempo (deslocamento ou neutro) do trecho */
    public void EDITA_HMS(String sLegenda) {

        BtnBmp btnBmp;

        btnBmp = new BtnBmp(mContext.getResources());


        if (edtCustomMain == null) {
            edtCustomMain = new DlgEdtCustom(mContext, mDisplayMetrics, "Editor Main");
        }


        boolean bShowMilesionPorParametro = true;

        HoraHMSC hs = EvoUtils.CentToHMSC(RegEditor.iTdl_Tnt_Cent, bShowMilesionPorParametro);
        boolean bUsaSegundos = true;

        mRamPopupHMS = new PopupEditarHMS(mContext, mDisplayMetrics, null, btnBmp);
        mRamPopupHMS.showPopUp(mContext,
                mDisplayMetrics,
                sLegenda,
                hs,
                bUsaSegundos,
                edtCustomMain,
                false,
                false,
                true,
                "SINCRONIZA JÁ",
                false,
                "",
                "",
                new OnPopupEditarHMSListener() {
                    @Override
                    public void onBotaoConfirma(int iCentesimos, boolean bMudouAlgo,
                                                boolean bAux,
                                                Calendar mAgoraOuInicio2) {
                        RegEditor.iTdl_Tnt_Cent = iCentesimos;
                        Refresh_EditVel_Tnt_Tdl();
                    }

                    @Override
                    public void onBotaoSair() {
                    }

                    @Override
                    public void onShowPopup() {
                    }

                    @Override
                    public void onDismissPopupHMS() {
                    }

                    @Override
                    public void onEditorHMSChange(int iHora) {
                    }
                });

    }

    private void ClickListener_Filtro_Tulipa_Tipo_Codigo(View v) {

        // Marks the tapped type icon, derives the filter from its id and requeries with the other
        // three filters unchanged.
        mFrame_Container_grupo_filtro_tulipa_tipo.ClickAvisa(v);

        mOpFiltroTulipaTipo = EnumFiltroTulipaTipo.fromIDView_EditorTulipa(v.getId());


        Tulipas_Filtra_Requery_Refresh(mOpFiltroTulipaTipo,
                mOpFiltroTulipaSentido,
                mOpFiltroModificadorTipo_para_seletor_tulipa,
                mOpFiltroTulipaEstilo);

    }


    private void ClickListener_Filtro_Tulipa_Modificador_Seletor_Tulipa(View v) {

        // Same pattern for the selector's modifier-group filter.
        mFrame_Container_grupo_filtro_modificador_para_seletor_tulipa.ClickAvisa(v);

        mOpFiltroModificadorTipo_para_seletor_tulipa = EnumFiltroModificadorTipo.fromIDView_EditorDeTulipa_SeletorTulipa(v.getId());

        Tulipas_Filtra_Requery_Refresh(mOpFiltroTulipaTipo,
                mOpFiltroTulipaSentido,
                mOpFiltroModificadorTipo_para_seletor_tulipa,
                mOpFiltroTulipaEstilo);
    }

    private void ClickListener_Filtro_Tulipa_Sentido_Codigox(View v) {

        // Same pattern for the direction filter.
        mFrame_Container_grupo_filtro_tulipa_sentido.ClickAvisa(v);

        mOpFiltroTulipaSentido = EnumFiltroTulipaSentido.fromIDView_EditorTulipa(v.getId());


        Tulipas_Filtra_Requery_Refresh(mOpFiltroTulipaTipo,
                mOpFiltroTulipaSentido,
                mOpFiltroModificadorTipo_para_seletor_tulipa,
                mOpFiltroTulipaEstilo);

    }

    private void ClickListener_Filtro_Tulipa_Estilo_Codigo(View v) {

        // Same pattern for the line-style filter.
        mFrame_Container_grupo_filtro_tulipa_estilo.ClickAvisa(v);

        mOpFiltroTulipaEstilo = EnumFiltroTulipaEstilo.fromIDView_EditorTulipa(v.getId());


        Tulipas_Filtra_Requery_Refresh(mOpFiltroTulipaTipo,
                mOpFiltroTulipaSentido,
                mOpFiltroModificadorTipo_para_seletor_tulipa,
                mOpFiltroTulipaEstilo);
    }


    // Monta a clausula WHERE a partir dos filtros ativos e recarrega a grid de tulipas
    private void Tulipas_Filtra_Requery_Refresh(EnumFiltroTulipaTipo opFiltroTulipaTipo,
                                                EnumFiltroTulipaSentido opFiltroTulipaSentido,
                                                EnumFiltroModificadorTipo opFiltroModificadorTipo,
                                                EnumFiltroTulipaEstilo opFiltroTulipaEstilo) {


        String RestricoesSQl;
        Cursor CursorGridAlvo;

        RestricoesSQl = ""; // Vazio


        if (opFiltroTulipaTipo.equals(EnumFiltroTulipaTipo.CTE_tipo_tulipa_TODOS)) {
            // Sem restricao
        } else {
            RestricoesSQl = "(LIB_TULIPA_TIPO=" + opFiltroTulipaTipo.getiValorEmBanco() + ")";
        }

        if (opFiltroTulipaSentido.equals(EnumFiltroTulipaSentido.CTE_tulipa_sentido_TODOS)) {
            // Sem restricao
        } else {
            if (!StringUtilTotem.StringVazia(RestricoesSQl)) {
                RestricoesSQl += " and ";
            }
            RestricoesSQl += "(LIB_TULIPA_SENTIDO=" + opFiltroTulipaSentido.getiValorEmBanco() + ")";
        }


        if (opFiltroModificadorTipo.equals(EnumFiltroModificadorTipo.CTE_tipo_modificador_TODOS)) {
            // Sem restricao
        } else {
            if (!StringUtilTotem.StringVazia(RestricoesSQl)) {
                RestricoesSQl += " and ";
            }
            RestricoesSQl = RestricoesSQl + "(LIB_GRUPO_MODIFICADOR=" + opFiltroModificadorTipo.getiValorEmBanco() + ")";
        }


        if (opFiltroTulipaEstilo.equals(EnumFiltroTulipaEstilo.CTE_tulipa_estilo_TODOS)) {
            // Sem restricao
        } else {
            if (!StringUtilTotem.StringVazia(RestricoesSQl)) {
                RestricoesSQl += " and ";
            }
            RestricoesSQl = RestricoesSQl + "(LIB_TULIPA_ESTILO=" + opFiltroTulipaEstilo.getiValorEmBanco() + ")";
        }


        // The new cursor replaces the adapter's, which closes the old one; the grid is then set to
        // its first item and the adapter notified.
        CursorGridAlvo = mDbManagerLibOrg.fetch_Tulipas_Order_ContadorUso_First_Com_SQL(RestricoesSQl);
        customAdapterTulipa.changeCursor(CursorGridAlvo);

        gridTulipas.setSelection(0);
        customAdapterTulipa.notifyDataSetChanged();
        customAdapterTulipa.notifyDataSetInvalidated();
    }


    private void Modificador_Filtra_Requery_Refresh(EnumFiltroModificadorTipo opFiltroModificadorTipo) {

        String RestricoesSQl;
        Cursor CursorGridAlvo;


        // Todos os modificadores
        if (opFiltroModificadorTipo.equals(EnumFiltroModificadorTipo.CTE_tipo_modificador_TODOS)) {
            CursorGridAlvo = mDbManagerLibOrg.fetch_Modificadores_Order_ContadorUso_First();
        } else {
            RestricoesSQl = "(LIB_GRUPO_MODIFICADOR=" + opFiltroModificadorTipo.getiValorEmBanco() + ")";

            // Apenas registros de imagem tipo 2
            RestricoesSQl = RestricoesSQl + " and (LIB_TIPO_IMAGEM=2)";
            CursorGridAlvo = mDbManagerLibOrg.QyeryFromWhere_Order_ContadorUso_First(RestricoesSQl);
        }
        customAdapterMod.changeCursor(CursorGridAlvo);

        scrollMyListViewToTop_ComRefreshVidro();

    }


    private void scrollMyListViewToTop_ComRefreshVidro() {
        // Posting to the grid's message queue runs the scroll and the notifications after the
        // current event has finished, once the cursor change has been handled.
        gridModificadores.post(new Runnable() {
            @Override
            public void run() {

                gridModificadores.setSelection(0);
                customAdapterMod.notifyDataSetChanged();
                customAdapterMod.notifyDataSetInvalidated();
            }
        });
    }


    private void Abre_Editor_Instantaneo_Se_For_O_Caso_Vel_Tnt_Tdl() {
    }
}
