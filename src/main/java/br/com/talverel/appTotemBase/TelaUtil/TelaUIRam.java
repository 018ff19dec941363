package br.com.talverel.appTotemBase.TelaUtil;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import br.com.talverel.Sdl.Vsd;
import br.com.talverel.VwCustom.FrameButton;
import br.com.talverel.VwCustom.BordaComFundos;
import br.com.talverel.VwCustom.PvvX;
import br.com.talverel.VwCustom.ScrollDisabledListView;
import br.com.talverel.VwTotLib.DrawUtils;
import br.com.talverel.VwTotLib.EnumTNavEstado;
import br.com.talverel.VwTotLib.EnumTipoEstadoBlue;
import br.com.talverel.VwTotLib.ImgBitmapPiscante;
import br.com.talverel.VwTotLib.ImgStatusPiscante;
import br.com.talverel.VwTotLib.TRegBordaCfg;
import br.com.talverel.VwTotLib.TRegProgBarCfg;
import br.com.talverel.VwTotLib.TelaAux;
import br.com.talverel.VwTotLib.Vav;
import br.com.talverel.VwTotLib.Vpb;
import br.com.talverel.VwTotLib.Vrc;
import br.com.talverel.VwTotLib.Vsq;
import br.com.talverel.VwTotLib.Vtf;
import br.com.talverel.appTotemBase.R;
import br.com.talverel.appTotemBase.bloqTela.Vcm;
import br.com.talverel.appTotemBase.calculos.TCalculoUtils;
import br.com.talverel.appTotemBase.inifile.Model;
import br.com.talverel.appTotemBase.util.FlavorUtils;
import br.com.talverel.cteIniFile.EnumCorFundoNavegador;
import br.com.talverel.cteIniFile.EnumMarkRBSize;
import br.com.talverel.cteIniFile.EnumMarkToolsPosition;
import br.com.talverel.cteIniFile.EnumOrigemHodom;
import br.com.talverel.cteIniFile.EnumTipoProva;
import br.com.talverel.editorrotinas.EditorUtils;
import br.com.talverel.libBotaoSlice.BtnUtil;
import br.com.talverel.libfonts.EnumFont;
import br.com.talverel.libfonts.libFont;
import br.com.talverel.packUtilsTotem.PxDpUtil;
import br.com.talverel.pakLayout.LayoutUtil;
import br.com.talverel.pakLayout.RectUtil;

import java.util.ArrayList;

public class TelaUIRam
  {
   /**
    * Horizontal stretch factors passed to setTextScaleX: 1.1 for the chronometer, clock and speed
    * boxes, 1.2 for secondary km values and TNAV, and 1.3 for the main odometer and the
    * accumulated km, so the most important numbers are drawn widest.
    */
   private static final float   fTextScaleCronoHora   = 1.1f;
   private static final float   fTextScaleKmOutros    = 1.2f;
   private static final float   fTextScaleKmPrincipal = 1.3f;
   private static final float   fTextScaleTNAV        = 1.2f;
   private static final float   fTextScaleVel         = 1.1f;

   /**
    * Context used for dp and mm conversions, resource lookups and the BtnUtil calls; it is held
    * for the whole life of this object.
    */
   private Context              mContext;
   /**
    * Resources given to the constructor and used for most color and drawable lookups; mResource
    * below holds the same object, assigned once as final.
    */
   private Resources            mResouces;

   /**
    * Receives the rects of the road book list and the library list from their resize methods; the
    * constructor stores it without a null check, so those two methods fail with a
    * NullPointerException if null was passed.
    */
   private OnTelaUIRamListener listenerExterno;

   /**
    * Public grid spacing and margins in pixels that callers can read or override; the constructor
    * fills them from 3 dp spacing, 5 dp top and bottom margins and a 6 dp inner side margin, so at
    * density 2.0 they hold 6, 10 and 12 px.
    */
   public int                  Grid_HorizontalSpacing;
   public int                  Grid_VerticalSpacing;
   public int                  Grid_Folga_Top;
   public int                  Grid_Folga_Bottom;
   public int                  Grid_FolgaDirEsqInterna;
   /**
    * After construction this holds EditorUtils.iFolgaEntreBordas, not the constructor argument;
    * Resize_TulipaIsolada uses it doubled as the inset of the tulip image.
    */
   private int                  iFolgaEntreBordas;

   final private Resources      mResource;
   /**
    * Border thickness and corner radius in pixels from the constructor; every border record built
    * here copies them, so they set the outline of almost every box on the screen.
    */
   private int                  mIShapeLineEspessuraPx;
   private int                  mIShapeCornerRadiusPx;

   /**
    * Keeps the margin value passed to the constructor, which iFolgaEntreBordas no longer holds
    * once construction ends.
    */
   private int                  mIFolgaEntreBordasTmp;

   /**
    * Legend settings copied into each Vtf text box when it is resized: the on/off flag, spacing
    * and text size from EditorUtils, and a light and a dark color that GetCorClaraEscura chooses
    * between on every call.
    */
   private boolean              bTemLegenda;
   private int                  iLegendaFolga;
   private int                  iLegendaTextSize;
   private int                  iLegendaCorClara;
   private int                  iLegendaCorEscura;

   /**
    * Slack fractions passed to calcRefitTextSize as horizontal and vertical room around the text:
    * 0.1 and 0.2 after construction; the combo box doubles the vertical one to 0.4, and a few
    * boxes pass their own values.
    */
   public float                 fFolgaTextHorizontal;
   public float                 fFolgaTextVertical;

   /**
    * Backgrounds for the three TNav states used by the Seta_Cor*_CorTNavVariavel methods; they
    * start with fixed fills and RectsAdiantadoAtrasado_UpdateCores replaces those with the
    * preference colors.
    */
   public TRegBordaCfg RegRoundRect_Adiantado;
   public TRegBordaCfg RegRoundRect_Zerado;
   public TRegBordaCfg RegRoundRect_Atrasadox;
   /**
    * Style with twice the constructor's line thickness, a dark red border and a translucent yellow
    * fill.
    */
   public TRegBordaCfg RegRoundRect_SombraEstouAqui;
   /**
    * Base style for almost every text box and container; Seta_CoresDefault rewrites its radius,
    * thickness, fill and border, and getRegRoundRect_Default hands out this same object, so
    * changes made through it reach every later resize.
    */
   private TRegBordaCfg RegRoundRect_Default;
   /**
    * Receives the same four values as RegRoundRect_Default on each Seta_CoresDefault call.
    */
   public TRegBordaCfg RegRoundRect_Temp;

   /**
    * Only radius and thickness are set in the constructor, and Seta_CoresDefault never touches
    * this record, so switching palettes leaves the three Bluetooth status boxes that use it
    * unchanged.
    */
   public TRegBordaCfg RegRoundRect_FundoPretoSempre;
   /**
    * Round style derived from the editor default; the marking tool panel copies it for its grey
    * round buttons and for the pill-shaped recording label.
    */
   private TRegBordaCfg RegRoundCircle_Default;
   /**
    * Copy of RegRoundRect_Default with a yellow fill and black border, used by the editor rather
    * than by any resize method here.
    */
   public TRegBordaCfg RegRoundRect_Editor_Fundo_Amarelo_Deu_MKM;

   // -------------------------------------------------------------------
   // Todas as cores de visualizacao ficam aqui, para centralizar
   //  gerenciamento
   // ---------------------------------------
   public           int iCor_FundoTela;
   /**
    * Filled by Seta_CoresDefault and read by the Resize_ methods when they run, so views already
    * laid out keep their old colors until resized again after a palette change.
    */
   public           int iCor_FundoShape;
   public           int iCor_BordaShape;
   public           int iCor_OutrosTextos;
   public           int iCor_Xoxo;
   public           int iCor_GPS_Pane;
   public           int iCor_LetraBotoesCustom;
   // -------------------------------------------------------------------

   public Vav mAnima_Combo_RegressivoComBarra; // Animacao da borda da Combo
   /**
    * Two alternative bars for the combo box, one drawn in 10 segments and one platform
    * ProgressBar; Resize_ComboRegrBarra decides from preferences which of them shows.
    */
   public Vpb mProgressBar_ComboRegressivoComBarrax;
   public ProgressBar mProgressBar_ComboRegressivoComBarraDroid;
   public Vtf mText_Combo_RegressivoComBarra;
   public ImgStatusPiscante img_Combo_Marcacao; // Marcacao fixa da Combo
   public FrameLayout mFrame_Container_Combo_RegressivoComBarra;
   public View mView_Combo_Borda_Animacao;

   public Vtf   mText_Audio_Texto_Gravando;

   public FrameLayout mFrame_Container_EditorPaintMaoLivre;
   public FrameLayout mFrame_MainGeral;
   public PvvX paintEditorView_TemFrame;  // View de desenho sobre a roadbook, dentro do BordaComFundos
   public BordaComFundos vwBordaEditorPaint;  // Editor reduzido, com bordas

   /**
    * Layer raised first in Ativa_e_Resize_Modo_Marcacao, so after the later raises it sits below
    * the road book, the paint frame and the tool panel.
    */
   public View mFundoGeral_LayerIsolamento_Marcacao;

   public ImageView btn_MenosKm;
   public ImageView btn_MaisKm;
   public ImageView btn_ZerarKm_Click;
   public ImageView btn_ZerarKm_Long;

   public ImgStatusPiscante mView_BordaGPSStatus;

   public  Vsq mVw_GPSSinal;
   public Vtf mText_GPSStatus;
   public FrameLayout mFrame_Container_GPSStatus;
   public ImageView   img_Raster_Transfer;

   public Vtf     btn_Esc_Km_Regressivo;
   public Vtf     btn_Esc_Km_Travaxxxxx;

   /**
    * Road book list; Resize_ListRBE_RoadBook_ORG_OU_COMPETIDOR sets its frame and leaves the
    * fitting of its content to listenerExterno.
    */
   public ScrollDisabledListView listViewRoadBook;
   public ListView         listViewLibOrg;

   public ImageView     btn_Org_DispararFoto_Obsoleto;
   public FrameLayout   mFrame_Container_Camera_Preview_Obsoleto;
   public FrameLayout   mFrame_Container_SelfDisplay;
   public Vsd mView_SelfDisplay; // FONTE DAS IMAGENS
   public Vcm mView_BloqueioTelax;

   public Vtf     mText_Aux_A;
   public Vtf     mText_Aux_B;
   public Vtf     mText_Aux_C;
   public Vtf     mText_Aux_D;
   public Vtf     mText_Aux_E;


   public ImageView     btn_Lap_MKM;
   public Vtf     btn_Lap_Comum;
   public ImageView     btn_Funcoes;
   public ImageView     btn_VelSimulador;

   public FrameLayout mFrame_Container_Producao;
   public Vtf btn_Producao_AutoTeste_Apre_Popup;

   public FrameLayout mFrame_Container_BotoesDebug;
   public Button      mButton_Debug_Botao_Debug_A;
   public Button      mButton_Debug_Botao_Debug_B;
   public Button      mButton_Debug_Botao_Debug_C;
   public Button      mButton_Debug_Botao_Debug_D;
   public Button      mButton_Debug_Botao_Debug_E;

   public View        mView_BordaAvisoDeLargada;
   public Vtf mText_AvisoLargada_A;
   public Vtf mText_AvisoLargada_B;
   public Vtf mText_AvisoLargada_C;
   public Vtf mText_AvisoLargada_D;
   public ImgBitmapPiscante img_IconDirecao_Tipo_Evoxx;
   public FrameLayout mFrame_Container_IconDirecao_Tipo_Evoxx;   // Moldura que delimite o Rect
   public FrameLayout mFrame_Container_TulipaIsolada;   // Moldura que delimite o Rect
   public ImageView   img_TulipaIsolada;
   /**
    * Two backgrounds for the isolated tulip frame built by Resize_TulipaIsolada: the normal border
    * and one with a red border three times as thick; that method only applies the normal one.
    */
   public Drawable drawFundoTulipaIsolada_Normal;
   public Drawable drawFundoTulipaIsolada_Transicao;
   public ImageView     img_tipo_tulipa_a_reto;
   public ImageView     img_tipo_tulipa_b_te;
   public ImageView     img_tipo_tulipa_c_y;
   public ImageView     img_tipo_tulipa_d_esse;
   public ImageView     img_tipo_tulipa_e_curva;
   public ImageView     img_tipo_tulipa_f_saida_90_graus;
   public ImageView     img_tipo_tulipa_g_saida_inclinada_frente;
   public ImageView     img_tipo_tulipa_h_saida_inclinada_tras;
   public ImageView     img_tipo_tulipa_i_cruzamento;
   public ImageView     img_tulipa_sentido_frente;
   public ImageView     img_tulipa_sentido_esquerda;
   public ImageView     img_tulipa_sentido_direita;


   public FrameButton mFrame_Container_grupo_filtro_tulipa_sentido;
   public FrameButton mFrame_Container_grupo_filtro_tulipa_tipo;

   public FrameLayout mFrame_Container_ImgVels;
   public View        mView_BordaImgVelsx;
   public Vtf mText_VelTntProximo_DasImgs;
   public Vtf mText_VelTntProximo_SohTexto;
   public Vtf mText_VelTntAtual_DasImgs;
   public ImageView     img_TipoVelProximoTrecho;
   public ImageView     img_TipoVelTrc;
   public Bitmap        bmpTipoVelTrc_Normal;
   public Bitmap        bmpTipoVelTrc_Invertido;
   public  Vtf mText_VelTntAtual_SohTexto;

   public Vtf mText_VelInst;
   public TextView        mText_VelSimulada_Alerta;

   public TextView      mText_Debug_OnTop;
   public Vtf  mText_Debug_Na_Tela_A;
   public Vtf  mText_Debug_Na_Tela_B;

   public TextView      mText_BlueStatus_Ax;      // Texto de uso livre no topo da tela
   public TextView      mText_BlueStatus_B;       // Texto de uso livre no topo da tela
   public TextView      mText_BlueStatus_C_DroidB; // Texto de uso livre no topo da tela

   public Vtf             mText_ErroKmConferencia;
   public Vtf             mText_VelMediaMedida;

   public Vtf mText_HodomGPS;
   public Vtf mText_KmIdealx;
   public Vtf mText_KmRegrProxRefx;
   public Vtf mText_KmRegrProxTrc;
   public Vtf mText_KmVeiculo;

   public Vtf mText_Cronometrox;
   public Vtf mText_Relogio;
   public Vtf mText_TmpRegrProxTrcx;
   public Vtf mText_TmpRegrProxRef;

   public Vtf  mText_TNav;
   public Vrc   TNavGrafico;
   public Vtf  mText_KmFinal; // Km do final do trecho
   public Vtf  mText_KmLevantamento;
   public Vtf  mText_KNav;

   public Vtf             mText_KmAcumuldo;
   public Vpb mProgressBar_RegrProxRefx;
   public Vtf             mText_TipoNumTrecho;
   public Vtf             mText_TrechoComNumRef;
   public Vtf             mText_NumReferencia;
   public Vtf             mText_HodomRefDaVez;
   public Vtf             mText_KmParaFimDaProva;
   public Vtf             mText_KmRegrProxPC;

   public View          mViewFundoGrupo_A;
   public View          mViewFundoGrupo_B;
   public View          mViewFundoGrupo_C;

   public Vtf      btn_Org_PC;
   public Vtf      btn_Org_REFx;
   public Vtf      btn_Org_PMMx;
   public Vtf      btn_Org_Lap_Conferenciax;
   public ImageView      img_BotMicrofoneOrgx;
   public ImageView     mText_BotMark_EmFrente;
   public ImageView     mText_BotMark_Perigo;
   public ImageView     mText_BotMark_Atencaox;
   public ImageView     mText_BotMark_Esq;
   public ImageView     mText_BotMark_Dir;
   public ImageView     mText_BotMark_Audio_Play;
   public ImageView     mText_BotMark_Audio_Gravar;
   public ImageView     mText_BotMark_Audio_Remover;
   public ImageView     mText_BotMark_Audio_Silencio_Geral; // Inclui o proprio Play e Gravacao de Voz
   public ImageView     img_BotMark_ConfigModoMarcacao;
   public ImageView     img_BotMark_CorFixaPincel;
   public ImageView     img_BotMark_IrPara;
   public ImageView     img_BotMark_Mais_encapsulado;
   public ImageView     img_BotMark_Mais_isolado;
   public ImageView     img_BotMark_Menos_encapsulado;
   public ImageView     img_BotMark_Menos_isolado;
   public ImageView     img_BotMark_Posicao_Tools;
   public ImageView     img_BotMark_ResizeRBx;
   public FrameButton   mFrame_Container_tools_caneta_espessura;
   public FrameButton   mFrame_Container_tools_caneta_cor;
   public FrameButton   mFrame_Container_tools_marcacao_outros;
   public FrameButton   mFrame_Container_tools_voz_gravar;
   public FrameButton   mFrame_Container_tools_voz_direcaox;
   public FrameButton   mFrame_Container_tools_sobe_desce_encapsulado;
   public FrameButton   mFrame_Container_tools_sobe_desce_isolado;
   /**
    * Marking tool panel; Resize_BotoesInternos_DashBoard places the FrameButton groups inside it
    * in coordinates measured from its top left corner.
    */
   public FrameLayout   mFrame_DashBoard_Geral_TollsMarcacao;

   public ImageView     mBot_Paint_CorVermelhax;
   public ImageView     mBot_Paint_CorAzul;
   public ImageView     mBot_Paint_CorVerde;
   public ImageView     mBot_Paint_CorAmarela;
   public ImageView     mBot_Paint_CorBranca;
   public ImageView     mBot_Paint_CanetaFina;
   public ImageView     mBot_Paint_CanetaMedia;
   public ImageView     mBot_Paint_CanetaMarcador;
   public ImageView     mBot_Paint_LixeiraApagar;

   
   public ImageView     img_Zerar_No_Comparado;

   // Alarmes blue
   public ImgBitmapPiscante img_Alarme_Bateria_Droidx;  // Bateria do droid do piloto
   public ImgBitmapPiscante img_Alarme_Energia_BlueBox; // Blue da Box sem energia eletrica ( ou erro de comunicacao )

   public ImgBitmapPiscante img_Botao_Help;

   public ImageView img_BotaoAutoW;
   public  FrameLayout  mFrame_Container_BotaoAutoW;
   public  Vtf     mText_BotaoAutoW;

   public ImageView  img_BotaoAutoLap;
   public  FrameLayout  mFrame_Container_BotaoAutoLap;
   public  Vtf     mText_BotaoAutoLap;

   public ImageView  img_BotaoKmRegressivoxx;
   public  FrameLayout  mFrame_Container_BotaoKmRegressivoxx;
   public  Vtf     mText_BotaoKmRegressivoxx;

   public ImageView  img_BotaoPorcW;
   public  FrameLayout  mFrame_Container_BotaoPorcW;
   public  Vtf     mText_BotaoPorcW;
   //  -----------

   public ImageView  img_BotaoDaVezLinha1;
   public  FrameLayout  mFrame_Container_BotaoDaVezLinha1;
   public  Vtf     mText_BotaoDaVezLinha1;

   public ImageView  img_BotaoDaVezLinha2;
   public  FrameLayout  mFrame_Container_BotaoDaVezLinha2;
   public  Vtf     mText_BotaoDaVezLinha2;

   public ImageView  img_BotaoDaVezLinha3;
   public  FrameLayout  mFrame_Container_BotaoDaVezLinha3;
   public  Vtf     mText_BotaoDaVezLinha3;

   public ImageView  img_BotaoDaVezLinhaMudar;
   public  FrameLayout  mFrame_Container_BotaoDaVezLinhaMudarx;
   public  Vtf     mText_BotaoDaVezLinhaMudar;

   public ImageView  img_BotaoMenuPerson;
   public  FrameLayout  mFrame_Container_BotaoMenuPerson;
   public  Vtf     mText_BotaoMenuPerson;

   public ImageView  img_BotaoMenuNavegacao;
   public  FrameLayout  mFrame_Container_BotaoMenuNavegacao;
   public  Vtf     mText_BotaoMenuNavegacao;

   public ImageView  img_BotaoMenuAuxiliar;
   public  FrameLayout  mFrame_Container_BotaoMenuAuxiliar;
   public  Vtf     mText_BotaoMenuAuxiliar;

   public ImageView  img_BotaoMenuFlutuante;
   public  FrameLayout  mFrame_Container_BotaoMenuFlutuante;
   public  Vtf     mText_BotaoMenuFlutuante;
   //  --

   public  Vtf     mText_AvisoSemSinal;
   public  Vtf     mText_BotaoExitAutoEstouAquix;

   // Views da bateria
   public TRegBateriaViews RegBateriaViews = new TRegBateriaViews();
   
   public boolean isbTemLegenda()
       {
         return bTemLegenda;
       }

       /**
        * The new value only reaches boxes resized after the change, because each Resize_ method
        * copies the flag into its own view with setbTemLegenda.
        */
       public void setbTemLegenda(final boolean bTemLegenda)
       {
         this.bTemLegenda = bTemLegenda;
       }
     
     
   /**
    * Chooses between two theme colors from the background preference: with the white background it
    * returns the dark color so text stays readable on light boxes, and with any other background
    * the light one. Example: the legend colors branco_gelo and preto give preto on the white
    * background and branco_gelo on the black one.
    */
   public int GetCorClaraEscura(final int iCorTemaClaro, final int iCorTemaEscuro)
     {
       // Read from Model on each call, so a change of preference affects the next resize with no
       // other step.
       if(Model.getPreferences().getOpCorFundoNavegador().equals(EnumCorFundoNavegador.CTE_COR_FUNDO_NAVEG_BRANCO))
         return iCorTemaEscuro;
         else
           return iCorTemaClaro;
     
     }
   
   /**
    * Builds the fixed styling state: grid spacing from dp, legend defaults, the border records and
    * finally the white-background palette through Seta_CoresDefault. The user's background
    * preference is not read here, so callers wanting the black palette must call Seta_CoresDefault
    * again before laying out views.
    */
   public TelaUIRam(final Context mContext, final Resources piResouces, final int IShapeCornerRadiusPx, final int IShapeLineEspessuraPx, final int iFolgaEntreBordas, final OnTelaUIRamListener mListener)
     {
       this.mContext   = mContext;
       this.mResouces  = piResouces;
       this.listenerExterno = mListener;

       // The int cast truncates the converted value, so a fractional pixel result such as 4.5
       // becomes 4.
       Grid_HorizontalSpacing = (int) PxDpUtil.convertDpToPixel(3, mContext); // pre default
       Grid_VerticalSpacing   = (int) PxDpUtil.convertDpToPixel(3, mContext); // pre default

       Grid_Folga_Top         = (int) PxDpUtil.convertDpToPixel(5, mContext); // pre default
       Grid_Folga_Bottom      = (int) PxDpUtil.convertDpToPixel(5, mContext); // pre default

       
       Grid_FolgaDirEsqInterna = (int) PxDpUtil.convertDpToPixel(6, mContext);
       // ------------------------------

       this.iFolgaEntreBordas = iFolgaEntreBordas;

       mResource          = piResouces;
       mIShapeLineEspessuraPx = IShapeLineEspessuraPx;
       mIShapeCornerRadiusPx = IShapeCornerRadiusPx;

       mIFolgaEntreBordasTmp = iFolgaEntreBordas;

       // ----------------------------------------
       // Legenda
       bTemLegenda = false;
       // Legend spacing and size come from the editor's constants so both screens label their
       // boxes alike.
       iLegendaFolga    = EditorUtils.iLegendaFolga;
       iLegendaTextSize = EditorUtils.iLegendaTextSize;
       // Near-white legend color for the black palette and black for the white one;
       // GetCorClaraEscura picks one on each resize.
       iLegendaCorClara  = mResouces.getColor(R.color.branco_gelo);
       iLegendaCorEscura = mResouces.getColor(R.color.preto);
       // ----------------------------------------

       fFolgaTextHorizontal = 0.1f;
       fFolgaTextVertical   = 0.2f;

       // Replaces the constructor argument stored just above with the EditorUtils default;
       // mIFolgaEntreBordasTmp is the field that still holds the argument.
       this.iFolgaEntreBordas = EditorUtils.iFolgaEntreBordas; // Esta cfg default

       // The three TNav state records start with fixed fills (laranja, yellow and green) and the
       // shared radius and thickness; RectsAdiantadoAtrasado_UpdateCores later swaps in the user's
       // colors.
       RegRoundRect_Adiantado = new TRegBordaCfg();  
       RegRoundRect_Adiantado.setiShapeCornerRadiusPx(mIShapeCornerRadiusPx);
       RegRoundRect_Adiantado.setiShapeLineEspessuraPx(mIShapeLineEspessuraPx);
       RegRoundRect_Adiantado.setiCor_FundoShape(mResouces.getColor(R.color.laranja));

       RegRoundRect_Zerado = new TRegBordaCfg();
       RegRoundRect_Zerado.setiShapeCornerRadiusPx(mIShapeCornerRadiusPx);
       RegRoundRect_Zerado.setiShapeLineEspessuraPx(mIShapeLineEspessuraPx);
       RegRoundRect_Zerado.setiCor_FundoShape(Color.YELLOW);

       RegRoundRect_Atrasadox = new TRegBordaCfg();
       RegRoundRect_Atrasadox.setiShapeCornerRadiusPx(mIShapeCornerRadiusPx);
       RegRoundRect_Atrasadox.setiShapeLineEspessuraPx(mIShapeLineEspessuraPx);
       RegRoundRect_Atrasadox.setiCor_FundoShape(Color.GREEN);

       RegRoundRect_SombraEstouAqui = new TRegBordaCfg();
       RegRoundRect_SombraEstouAqui.setiShapeCornerRadiusPx(mIShapeCornerRadiusPx);
       // Twice the constructor thickness, so a 3 px outline becomes 6 px for this style.
       RegRoundRect_SombraEstouAqui.setiShapeLineEspessuraPx(mIShapeLineEspessuraPx*2);
       RegRoundRect_SombraEstouAqui.setiCor_BordaShape(mResouces.getColor(R.color.vermelho_escuro));
       RegRoundRect_SombraEstouAqui.setiCor_FundoShape(mResouces.getColor(R.color.sombra_amarela_transparencia_alta));

       // Starts as a copy of the editor default with a yellow border; Seta_CoresDefault at the end
       // of the constructor overwrites radius, thickness, fill and border, so the yellow border is
       // gone once construction ends.
       RegRoundRect_Default = new TRegBordaCfg(EditorUtils.RegRoundRect_Default);
       RegRoundRect_Default.setiCor_BordaShape(Color.YELLOW);

       RegRoundRect_Temp = new TRegBordaCfg();

       RegRoundRect_FundoPretoSempre = new TRegBordaCfg();
       RegRoundRect_FundoPretoSempre.setiShapeCornerRadiusPx(mIShapeCornerRadiusPx);
       RegRoundRect_FundoPretoSempre.setiShapeLineEspessuraPx(mIShapeLineEspessuraPx);
       //-------------------------------------------------------------

       RegRoundCircle_Default = new TRegBordaCfg(EditorUtils.RegRoundRect_Default);
       // The circle's line is a fixed 2 dp, independent of the thickness given to the constructor.
       RegRoundCircle_Default.setiCor_BordaShape(Color.BLACK);
       RegRoundCircle_Default.setiShapeLineEspessuraPx((int) PxDpUtil.convertDpToPixel(2, mContext));
       RegRoundCircle_Default.setiCor_FundoShape(mResouces.getColor(R.color.azul_claro_medio));
       // valor grande ja é o suficiente para ser circulo
       RegRoundCircle_Default.setiShapeCornerRadiusPx(1000);
       //-------------------------------------------------------------

       RegRoundRect_Editor_Fundo_Amarelo_Deu_MKM = new TRegBordaCfg(RegRoundRect_Default);
       // Built before Seta_CoresDefault runs, so this copy takes RegRoundRect_Default with its
       // yellow border at that moment, then changes fill and border; later palette changes do not
       // reach it.
       RegRoundRect_Editor_Fundo_Amarelo_Deu_MKM.setiCor_FundoShape(Color.YELLOW);
       RegRoundRect_Editor_Fundo_Amarelo_Deu_MKM.setiCor_BordaShape(Color.BLACK);

       // Always the white-background palette at construction, whatever the preference says.
       Seta_CoresDefault(EnumCorFundoNavegador.CTE_COR_FUNDO_NAVEG_BRANCO);
   }

   /**
    * Copies the user's three state fill colors from preferences into the TNav state records;
    * backgrounds already on views keep the old colors until a Seta_Cor*_CorTNavVariavel call
    * builds new drawables.
    */
   public void RectsAdiantadoAtrasado_UpdateCores()
   {
     RegRoundRect_Adiantado.setiCor_FundoShape(Model.getPreferences().getiCorAdiantado_ParaFundo_Selecionada());
     RegRoundRect_Zerado.setiCor_FundoShape(Model.getPreferences().getiCorZerado_ParaFundo_Selecionada());
     RegRoundRect_Atrasadox.setiCor_FundoShape(Model.getPreferences().getiCorAtrasado_ParaFundo_Selecionada());
   
   }
   
   
   /**
    * Maps a correction value to a color with two thresholds checked by TCalculoUtils: above 0.5
    * gives laranja_claro, below -0.5 gives verde_claro_medio, and everything in between gives
    * amarelo_1. For example 0.8 gives laranja_claro, -0.9 gives verde_claro_medio and -0.3 gives
    * amarelo_1; values right at ±0.5 depend on how Double_A_Maior_B and Double_A_Menor_B compare.
    */
   public int getiColorCorrecaoAplicadaAbsoluto(final double dCorrecao)
   {
     if (TCalculoUtils.Double_A_Maior_B(dCorrecao, 0.5))
       return mContext.getResources().getColor(R.color.laranja_claro);

     if (TCalculoUtils.Double_A_Menor_B(dCorrecao, -0.5))
       return mContext.getResources().getColor(R.color.verde_claro_medio);

     return mContext.getResources().getColor(R.color.amarelo_1);
   }
   
     
   /**
    * Sets the seven palette colors for the black or white background option, then pushes radius,
    * thickness, fill and border into RegRoundRect_Default and RegRoundRect_Temp. A value matching
    * neither case keeps the previous palette but still reapplies it to both records. Views keep
    * their old drawables until their own Resize_ method runs again.
    */
   public void Seta_CoresDefault(final EnumCorFundoNavegador opCorFundoNavegador_p)
   {
     
     switch (opCorFundoNavegador_p)
     {
       case CTE_COR_FUNDO_NAVEG_PRETO:
         iCor_FundoTela     = mResouces.getColor(R.color.preto);
         iCor_FundoShape    = mResouces.getColor(R.color.preto);
         iCor_BordaShape    = mResouces.getColor(R.color.cinza_escuro);
         iCor_OutrosTextos  = mResouces.getColor(R.color.branco);
         iCor_Xoxo          = mResouces.getColor(R.color.branco);
         // The GPS pane color and the custom button letter color are the same in both palettes, so
         // only screen, box, border and text colors really change.
         iCor_GPS_Pane      = mResouces.getColor(R.color.azul_bem_escuro);
         iCor_LetraBotoesCustom = mResouces.getColor(R.color.preto);
         
         break;

       case CTE_COR_FUNDO_NAVEG_BRANCO:
         iCor_FundoTela     = mResouces.getColor(R.color.cinza_pastel);
         iCor_FundoShape    = mResouces.getColor(R.color.branco);
         iCor_BordaShape    = mResouces.getColor(R.color.cinza_medio);
         iCor_OutrosTextos  = mResouces.getColor(R.color.preto);
         iCor_Xoxo          = mResouces.getColor(R.color.cinza_bem_escuro);
         iCor_GPS_Pane      = mResouces.getColor(R.color.azul_bem_escuro);
         iCor_LetraBotoesCustom = mResouces.getColor(R.color.preto);
         break;
     }

     RegRoundRect_Default.setiShapeCornerRadiusPx(mIShapeCornerRadiusPx);
     RegRoundRect_Default.setiShapeLineEspessuraPx(mIShapeLineEspessuraPx);
     RegRoundRect_Default.setiCor_FundoShape(iCor_FundoShape);
     RegRoundRect_Default.setiCor_BordaShape(iCor_BordaShape);

     // Copia para temp
     RegRoundRect_Temp.setiShapeCornerRadiusPx(mIShapeCornerRadiusPx);
     RegRoundRect_Temp.setiShapeLineEspessuraPx(mIShapeLineEspessuraPx);
     RegRoundRect_Temp.setiCor_FundoShape(iCor_FundoShape);
     RegRoundRect_Temp.setiCor_BordaShape(iCor_BordaShape);
     
   }

   /**
    * Applies the rounded background of the given TNav state and forces black text, building a new
    * drawable on every call; a state outside the three cases leaves the view as it was.
    */
   public void Seta_CorFundo_Para_TextView_CorTNavVariavel(final Vtf mTextView, final EnumTNavEstado opTNavEstado)
    {
      switch (opTNavEstado)
      {
        case CTE_TNAV_ADIANTADO:
          mTextView.setBackgroundDrawable(DrawUtils.RectRoundCorner(RegRoundRect_Adiantado));
          mTextView.setTextColor(Color.BLACK);
          break;

        case CTE_TNAV_ATRASADO:
          mTextView.setBackgroundDrawable(DrawUtils.RectRoundCorner(RegRoundRect_Atrasadox));
          mTextView.setTextColor(Color.BLACK);
          break;

        case CTE_TNAV_ZERADO_CENTRAL:
          mTextView.setBackgroundDrawable(DrawUtils.RectRoundCorner(RegRoundRect_Zerado));
          mTextView.setTextColor(Color.BLACK);
          break;
      }
    }
   
   /**
    * Sets only the text color, taking the light or dark preference color for the state through
    * GetCorClaraEscura; the background is left alone, unlike the method above.
    */
   public void Seta_CorTexto_CorTNavVariavel(final Vtf mTextView, final EnumTNavEstado opTNavEstado)
   {
     switch (opTNavEstado)
     {
       case CTE_TNAV_ADIANTADO:
         mTextView.setTextColor(GetCorClaraEscura(Model.getPreferences().getiCorAdiantado_CorClara(),Model.getPreferences().getiCorAdiantado_CorEscura()));
         break;

       case CTE_TNAV_ATRASADO:
         mTextView.setTextColor(GetCorClaraEscura(Model.getPreferences().getiCorAtrasado_CorClara(),Model.getPreferences().getiCorAtrasado_CorEscura()));
         break;

       case CTE_TNAV_ZERADO_CENTRAL:
         mTextView.setTextColor(GetCorClaraEscura(Model.getPreferences().getiCorZerado_CorClara(),Model.getPreferences().getiCorZerado_CorEscura()));
         break;
     }
   }
     
     
     

     /**
      * Background-only variant using the same three state records; the text color is left as it
      * was, which suits text colored by Seta_CorTexto_CorTNavVariavel.
      */
     public void Seta_CorFundo_CorTNavVariavel(final Vtf mTextView, final EnumTNavEstado opTNavEstado)
    {
      switch (opTNavEstado)
      {
        case CTE_TNAV_ADIANTADO:
          mTextView.setBackgroundDrawable(DrawUtils.RectRoundCorner(RegRoundRect_Adiantado));
          break;

        case CTE_TNAV_ATRASADO:
          mTextView.setBackgroundDrawable(DrawUtils.RectRoundCorner(RegRoundRect_Atrasadox));
          break;

        case CTE_TNAV_ZERADO_CENTRAL:
          mTextView.setBackgroundDrawable(DrawUtils.RectRoundCorner(RegRoundRect_Zerado));
          break;
      }
    }

     /**
      * Lays out the TNAV box with the default border, palette text color and legend, then fits the
      * text size to a nineteen-character sample. A thirteen-character placeholder is shown and
      * auto sizing turned on, so the view can adjust when real values replace it.
      */
     public void Resize_TNav(final Rect mRectTNav)
     {
       // Visibility rule repeated across this class: the view gets TelaAux.Visivel of the negated
       // RectUtil.Vazio_Dummy result for its rect, while the layout params are applied in either
       // case so the geometry is ready if the view is shown later.
       final boolean bVisible = (!RectUtil.Vazio_Dummy(mRectTNav));

       final FrameLayout.LayoutParams mFrameLayoutTNav_GPS = LayoutUtil.NovoFrameLayout(mRectTNav);
       mText_TNav.setLayoutParams(mFrameLayoutTNav_GPS);
       mText_TNav.setBackgroundDrawable(DrawUtils.RectRoundCorner(RegRoundRect_Default));
       mText_TNav.setTextColor(iCor_OutrosTextos);
       mText_TNav.setTextScaleX(fTextScaleTNAV);
       // Legend block repeated for every text box: caption, the shared on/off flag, the
       // theme-dependent legend color and the EditorUtils spacing and size.
       mText_TNav.setLegendaText("TNAV");
       mText_TNav.setbTemLegenda(bTemLegenda);
       mText_TNav.setLegendaColor(GetCorClaraEscura(iLegendaCorClara, iLegendaCorEscura));
       mText_TNav.setLegendaFolgaAndSize(iLegendaFolga, iLegendaTextSize);

       // The arguments are a label, the sample text, the frame width and height, vertical slack
       // 0.2, horizontal slack 0.1 and 1000, the same last value used in every call in this class.
       float fTextSize = mText_TNav.calcRefitTextSize("Tnav", "xxxxxxxxxxxxxxxxxxx" ,mFrameLayoutTNav_GPS.width, mFrameLayoutTNav_GPS.height, fFolgaTextVertical, fFolgaTextHorizontal, 1000);
       // The fitted size is in pixels, so it is applied with COMPLEX_UNIT_PX to keep it from being
       // scaled again by the density.
       mText_TNav.setTextSize(TypedValue.COMPLEX_UNIT_PX, fTextSize);

       mText_TNav.setText("xxxxxxxxxxxxx");
       mText_TNav.setAutoSize(true);
       mText_TNav.setbConfereSizePx(true);

       mText_TNav.setVisibility(TelaAux.Visivel(bVisible));

     }

     /**
      * Places the simulator button and sizes its slice image for the same rect; neither parameter
      * changes visibility, so the button keeps whatever visibility it had.
      */
     public void Resize_BotaoSimulador(final boolean bTemSimulador, final Rect mRectSimulador)
      {
        RectUtil.Vazio_Dummy(mRectSimulador);

        final FrameLayout.LayoutParams mFrameLayoutBotDesloca = LayoutUtil.NovoFrameLayout(mRectSimulador);
        btn_VelSimulador.setLayoutParams(mFrameLayoutBotDesloca);
        BtnUtil.AjustaImageViewBotaoSlice(mContext, btn_VelSimulador, mRectSimulador, true);
      }
     
     /**
      * Microphone button: the layout uses a copy of the rect passed through RectUtil.Enquadra,
      * while the padding comes from the original rect as 10 dp plus a tenth of its shorter side. A
      * 100 by 80 rect at density 2 gives 20 + 8 = 28 px on each side.
      */
     public void Resize_Org_BotMicrofoneOrg(final Rect mRectMicrofone)
       {
         final boolean bVisible = (!RectUtil.Vazio_Dummy(mRectMicrofone));

         final Rect RectEnquadrado = new Rect(mRectMicrofone);
         RectUtil.Enquadra(RectEnquadrado);

         int iPadding_EspessuraGorda_Dp = (int) PxDpUtil.convertDpToPixel(10, mContext);
         iPadding_EspessuraGorda_Dp += ((int) (Math.min(mRectMicrofone.width(), mRectMicrofone.height()) * 0.1f));

         img_BotMicrofoneOrgx.setPadding(iPadding_EspessuraGorda_Dp, iPadding_EspessuraGorda_Dp, iPadding_EspessuraGorda_Dp, iPadding_EspessuraGorda_Dp);

         final FrameLayout.LayoutParams mFrameLayout = LayoutUtil.NovoFrameLayout(RectEnquadrado);
         img_BotMicrofoneOrgx.setLayoutParams(mFrameLayout);
         img_BotMicrofoneOrgx.setVisibility(TelaAux.Visivel(bVisible));
       }
     
     
   /**
    * Text button laid out in the rect with the caption "PC+" in black through
    * BtnUtil.AjustaTextoBotao; the REF+, PMM+ and LAP CONF buttons below repeat the same steps
    * with their own caption.
    */
   public void Resize_Org_BotaoPC(final Rect mRect)
    {
      final boolean bVisible = (!RectUtil.Vazio_Dummy(mRect));

      final FrameLayout.LayoutParams mFrame = LayoutUtil.NovoFrameLayout(mRect);
      btn_Org_PC.setLayoutParams(mFrame);

      BtnUtil.AjustaTextoBotao(btn_Org_PC, "PC+", mRect,Color.BLACK);
      btn_Org_PC.setVisibility(TelaAux.Visivel(bVisible));
    }

     /**
      * Production panel: the container takes the rect in parent coordinates and its button uses a
      * copy moved to the origin, trimmed with 30 px through TiraDirEsq and with a quarter of the
      * height through TiraCimaBaixo; a rect 80 px tall gives 20. Visibility depends only on
      * FlavorUtils.isSoftProducao(), not on whether the rect is empty.
      */
     public void Resize_Producao(final Rect mRect)
     {   
       mFrame_Container_Producao.setLayoutParams(LayoutUtil.NovoFrameLayout(mRect));

       // ----
       final Rect mRectLocal = new Rect(mRect);
       // Children of a FrameLayout are positioned relative to it, so inner rects are measured from
       // the container's top left corner.
       RectUtil.TopLeftZero(mRectLocal);

       int iDeltaY = mRectLocal.height() / 4;
       
       final Rect mRectBotao = new Rect(mRectLocal);
        RectUtil.TiraDirEsq(mRectBotao,30);
        
        RectUtil.TiraCimaBaixo(mRectBotao,iDeltaY);
        btn_Producao_AutoTeste_Apre_Popup.setLayoutParams(LayoutUtil.NovoFrameLayout(mRectBotao));
        BtnUtil.AjustaTextoBotao(btn_Producao_AutoTeste_Apre_Popup, "AUTO TESTE", mRectBotao,Color.BLACK);

        mFrame_Container_Producao.setVisibility(TelaAux.Visivel(FlavorUtils.isSoftProducao()));
       
     }         
   
   public void Resize_Org_BotaoREFx(final Rect mRect)
   {
     final boolean bVisible = (!RectUtil.Vazio_Dummy(mRect));

     final FrameLayout.LayoutParams mFrame = LayoutUtil.NovoFrameLayout(mRect);
     btn_Org_REFx.setLayoutParams(mFrame);

     BtnUtil.AjustaTextoBotao(btn_Org_REFx, "REF+", mRect,Color.BLACK);
     btn_Org_REFx.setVisibility(TelaAux.Visivel(bVisible));
   }
     
   public void Resize_Org_BotaoPMMx(final Rect mRect)
      {
        final boolean bVisible = (!RectUtil.Vazio_Dummy(mRect));

        final FrameLayout.LayoutParams mFrame = LayoutUtil.NovoFrameLayout(mRect);
        btn_Org_PMMx.setLayoutParams(mFrame);
        
        BtnUtil.AjustaTextoBotao(btn_Org_PMMx, "PMM+", mRect,Color.BLACK);
        btn_Org_PMMx.setVisibility(TelaAux.Visivel(bVisible));
      }

     public void Resize_Org_Botao_LapConferenciax(final Rect mRect)
     {
       final boolean bVisible = (!RectUtil.Vazio_Dummy(mRect));

       final FrameLayout.LayoutParams mFrame = LayoutUtil.NovoFrameLayout(mRect);
       btn_Org_Lap_Conferenciax.setLayoutParams(mFrame);

       BtnUtil.AjustaTextoBotao(btn_Org_Lap_Conferenciax, "LAP CONF", mRect,Color.BLACK);
       btn_Org_Lap_Conferenciax.setVisibility(TelaAux.Visivel(bVisible));
     }

     

     /**
      * Sets the list's frame, then lets listenerExterno adapt the list to the new rect before
      * visibility changes; Ativa_e_Resize_Modo_Marcacao also calls this with the reduced road book
      * rect of the marking mode.
      */
     public void Resize_ListRBE_RoadBook_ORG_OU_COMPETIDOR(final Rect mRectRB)
    {
      final boolean bVisible = (!RectUtil.Vazio_Dummy(mRectRB));

      final FrameLayout.LayoutParams mFrame = LayoutUtil.NovoFrameLayout(mRectRB);
      listViewRoadBook.setLayoutParams(mFrame);
      
      listenerExterno.onResizeListRBE(mRectRB);

      listViewRoadBook.setVisibility(TelaAux.Visivel(bVisible));
    }

   /**
    * Same three steps for the library list, reporting the rect through onResizeListLibOrg.
    */
   public void Resize_Org_List_Lib_Tulipax(final Rect mRect)
     {
       final boolean bVisible = (!RectUtil.Vazio_Dummy(mRect));

       final FrameLayout.LayoutParams mFrame = LayoutUtil.NovoFrameLayout(mRect);
       listViewLibOrg.setLayoutParams(mFrame);

       listenerExterno.onResizeListLibOrg(mRect);
       
       listViewLibOrg.setVisibility(TelaAux.Visivel(bVisible));
     }
     
   /**
    * Photo button laid out in the rect, with its slice image sized by BtnUtil for that same rect.
    */
   public void Resize_BotDisparaFoto(final Rect mRect)
     {
       final boolean bVisible = (!RectUtil.Vazio_Dummy(mRect));
          
       FrameLayout.LayoutParams mFrameLayoutBotDisparaFoto_Obsoleto = LayoutUtil.NovoFrameLayout(mRect);
       btn_Org_DispararFoto_Obsoleto.setLayoutParams(mFrameLayoutBotDisparaFoto_Obsoleto);
       BtnUtil.AjustaImageViewBotaoSlice(mContext,btn_Org_DispararFoto_Obsoleto,mRect,true);
       
       btn_Org_DispararFoto_Obsoleto.setVisibility(TelaAux.Visivel(bVisible));

     }

    /**
     * Only geometry and visibility are set for this container; nothing inside it is styled here.
     */
    public void Resize_FrameContainer_CameraPreview_Obsoleto(final Rect mRect)
    {
      final boolean bVisible = (!RectUtil.Vazio_Dummy(mRect));

      final FrameLayout.LayoutParams mFrame = LayoutUtil.NovoFrameLayout(mRect);
      mFrame_Container_Camera_Preview_Obsoleto.setLayoutParams(mFrame);
      mFrame_Container_Camera_Preview_Obsoleto.setVisibility(TelaAux.Visivel(bVisible));
    }
   
   /**
    * Direction filter group: new ring drawables for the released (dark orange) and pressed (near
    * white) states on each call, then FrameButton.setRect with the rect and the factors 0.05 and
    * 0.16, the same values as the type filter below.
    */
   public void Resize_Org_Filtro_Sentido(final Rect mRect)
   {
     boolean bVisible = (!RectUtil.Vazio_Dummy(mRect));

     FrameLayout.LayoutParams mFrame = LayoutUtil.NovoFrameLayout(mRect);
     mFrame_Container_grupo_filtro_tulipa_sentido.setLayoutParams(mFrame);

     Drawable mDrawableTMP_Solto          = mContext.getResources().getDrawable(R.drawable.border_circle_laranja_escuro);
     Drawable mDrawableTMP_Apertado       = mContext.getResources().getDrawable(R.drawable.border_circle_branco_gelo);

     mFrame_Container_grupo_filtro_tulipa_sentido.setDrawSoltoApertado(mDrawableTMP_Solto, mDrawableTMP_Apertado);
     mFrame_Container_grupo_filtro_tulipa_sentido.setRect(mRect,true,0.05f,0.16f);

     mFrame_Container_grupo_filtro_tulipa_sentido.setVisibility(TelaAux.Visivel(bVisible));
   }
   
   
   public void Resize_Org_Filtro_Tipo(final Rect mRect)
   {
     boolean bVisible = (!RectUtil.Vazio_Dummy(mRect));

     FrameLayout.LayoutParams mFrame = LayoutUtil.NovoFrameLayout(mRect);
     mFrame_Container_grupo_filtro_tulipa_tipo.setLayoutParams(mFrame);
     
     Drawable mDrawableTMP_Solto           = mContext.getResources().getDrawable(R.drawable.border_circle_laranja_escuro);
     Drawable mDrawableTMP_Apertado        = mContext.getResources().getDrawable(R.drawable.border_circle_branco_gelo);
     
     mFrame_Container_grupo_filtro_tulipa_tipo.setDrawSoltoApertado(mDrawableTMP_Solto,mDrawableTMP_Apertado);
     mFrame_Container_grupo_filtro_tulipa_tipo.setRect(mRect,true,0.05f,0.16f);

     mFrame_Container_grupo_filtro_tulipa_tipo.setVisibility(TelaAux.Visivel(bVisible));
   }
   
   /**
    * Instant speed and the simulated-speed alert share one rect, each getting its params from its
    * own NovoFrameLayout call, so both views cover the same area. The text is fitted to "199", the
    * font comes from libFont with the Android default option, and auto size is off so the fitted
    * size stays fixed.
    */
   public void Resize_VelInstantanea(final Rect mRect)
     {
       boolean bVisible = (!RectUtil.Vazio_Dummy(mRect));
       FrameLayout.LayoutParams mFrame = LayoutUtil.NovoFrameLayout(mRect);
       mText_VelInst.setLayoutParams(mFrame);

       FrameLayout.LayoutParams mFrameAlerta = LayoutUtil.NovoFrameLayout(mRect);
       mText_VelSimulada_Alerta.setLayoutParams(mFrameAlerta);

       mText_VelInst.setBackgroundDrawable(DrawUtils.RectRoundCorner(RegRoundRect_Default));
       mText_VelInst.setLegendaText("VEL");
       mText_VelInst.setbTemLegenda(bTemLegenda);
       mText_VelInst.setLegendaColor(GetCorClaraEscura(iLegendaCorClara, iLegendaCorEscura));
       mText_VelInst.setLegendaFolgaAndSize(iLegendaFolga, iLegendaTextSize);
       mText_VelInst.setTypeface(libFont.getFontFromOpConfig("Vel", EnumFont.opFontPadraoAndroid));

       mText_VelInst.setTextColor(GetCorClaraEscura(Model.getPreferences().getiCorVelInst_CorClara(), Model.getPreferences().getiCorVelInst_CorEscura()));

       mText_VelInst.setTextScaleX(fTextScaleVel);
       
       float fTextSize = mText_VelInst.calcRefitTextSize("VelGPS", "199" ,mFrame.width, mFrame.height, fFolgaTextVertical, fFolgaTextHorizontal, 1000);
       mText_VelInst.setTextSize(TypedValue.COMPLEX_UNIT_PX, fTextSize);
       mText_VelInst.setText("");
         
       mText_VelInst.setAutoSize(false);
       mText_VelInst.setVisibility(TelaAux.Visivel(bVisible));
     }

   /**
    * The lock view shows only when the caller asks for it and the rect is not flagged by
    * Vazio_Dummy; the layout is applied in either case.
    */
   public void Resize_BloqueioDeTela(final boolean bMostraDialogBloqueioTela, final Rect mRectDialogBloqueioTela)
     {
       final boolean bVisible = (!RectUtil.Vazio_Dummy(mRectDialogBloqueioTela)) && bMostraDialogBloqueioTela;

       final FrameLayout.LayoutParams mFrame = LayoutUtil.NovoFrameLayout(mRectDialogBloqueioTela);
       
       mView_BloqueioTelax.setLayoutParams(mFrame);
       
       mView_BloqueioTelax.setVisibility(TelaAux.Visivel(bVisible));
     }
   
     /**
      * Warning caption in yellow letters with auto size on; shown only when the caller asks for it
      * and the rect passes the emptiness check.
      */
     public void Resize_KitAvisoSemSinal(final boolean bMostraAvisoSemSinal, final Rect mRectAvisoSemSinal)
     {
       final boolean bVisible = (!RectUtil.Vazio_Dummy(mRectAvisoSemSinal));

       final FrameLayout.LayoutParams mFrameLayoutAvisoSemSinal = LayoutUtil.NovoFrameLayout(mRectAvisoSemSinal);
       mText_AvisoSemSinal.setLayoutParams(mFrameLayoutAvisoSemSinal);
       
       BtnUtil.AjustaTextoBotao(mText_AvisoSemSinal, "SEM SINAL BLUETOOTH", mRectAvisoSemSinal,Color.YELLOW);

       mText_AvisoSemSinal.setAutoSize(true);
       
       mText_AvisoSemSinal.setVisibility(TelaAux.Visivel(bMostraAvisoSemSinal && bVisible));
     }
     
    /**
     * Exit button anchored at the bottom right of the given rect, 10 mm tall and 14 mm wide, both
     * taken from the x component of PxDpUtil.convertMMToPx. BtnUtil sizes the caption "SAIR (30s)"
     * for that inner rect, then the text is replaced by "xx". A rect smaller than the button lets
     * the inner rect reach past its left or top edge.
     */
    public void Resize_BotaoSairEstouAqui(final boolean bEstouAqui, final Rect mRectBotaoSair)
     {
       final boolean bVisible = (!RectUtil.Vazio_Dummy(mRectBotaoSair));

       final int iAltura  = PxDpUtil.convertMMToPx(10f, mContext).x;
       final int iLargura = PxDpUtil.convertMMToPx(14f, mContext).x;
       
       final Rect mRectInternoSair = new Rect(mRectBotaoSair);
       mRectInternoSair.top = mRectInternoSair.bottom - iAltura;
       mRectInternoSair.left = mRectInternoSair.right - iLargura;
       
       final FrameLayout.LayoutParams mFrameLayoutAutoSair = LayoutUtil.NovoFrameLayout(mRectInternoSair);
       mText_BotaoExitAutoEstouAquix.setLayoutParams(mFrameLayoutAutoSair);
       
       BtnUtil.AjustaTextoBotao(mText_BotaoExitAutoEstouAquix, "SAIR (30s)", mRectInternoSair,Color.YELLOW);
       mText_BotaoExitAutoEstouAquix.setAutoSize(true);

       mText_BotaoExitAutoEstouAquix.setText("xx");

       mText_BotaoExitAutoEstouAquix.setVisibility(TelaAux.Visivel(bEstouAqui && bVisible)); 
     }
    
   /**
    * Group A background with the shared radius and thickness; its fill ends as the fixed dark blue
    * whatever the palette. Groups B and C follow the same steps with cinza_medio and
    * vermelho_escuro.
    */
   public void Resize_GrupoDashA(final Rect mRect)
     {
       final boolean bVisible = (!RectUtil.Vazio_Dummy(mRect));

       final FrameLayout.LayoutParams mFrameLocal = LayoutUtil.NovoFrameLayout(mRect);
       mViewFundoGrupo_A.setLayoutParams(mFrameLocal);

       TRegBordaCfg mRegTMPAzul = new TRegBordaCfg();
       mRegTMPAzul.setiShapeCornerRadiusPx(mIShapeCornerRadiusPx);
       mRegTMPAzul.setiShapeLineEspessuraPx(mIShapeLineEspessuraPx);
       mRegTMPAzul.setiCor_FundoShape(iCor_FundoShape);
       mRegTMPAzul.setiCor_FundoShape(mResouces.getColor(R.color.azul_bem_escuro));

       mViewFundoGrupo_A.setBackgroundDrawable(DrawUtils.RectRoundCorner(mRegTMPAzul));

       mViewFundoGrupo_A.setVisibility(TelaAux.Visivel(bVisible));
     }

   public void Resize_GrupoDashB(final Rect mRect)
   {
     final boolean bVisible = (!RectUtil.Vazio_Dummy(mRect));

     final FrameLayout.LayoutParams mFrameLocal = LayoutUtil.NovoFrameLayout(mRect);

     TRegBordaCfg mRegTMPCinza = new TRegBordaCfg();
     mRegTMPCinza.setiShapeCornerRadiusPx(mIShapeCornerRadiusPx);
     mRegTMPCinza.setiShapeLineEspessuraPx(mIShapeLineEspessuraPx);
     mRegTMPCinza.setiCor_FundoShape(iCor_FundoShape);
     mRegTMPCinza.setiCor_FundoShape(mResouces.getColor(R.color.cinza_medio));

     mViewFundoGrupo_B.setLayoutParams(mFrameLocal);
     mViewFundoGrupo_B.setBackgroundDrawable(DrawUtils.RectRoundCorner(mRegTMPCinza));
     mViewFundoGrupo_B.setVisibility(TelaAux.Visivel(bVisible));
   }

   public void Resize_GrupoDashC(final Rect mRect)
     {
       final boolean bVisible = (!RectUtil.Vazio_Dummy(mRect));

       final FrameLayout.LayoutParams mFrameLocal = LayoutUtil.NovoFrameLayout(mRect);
       
       TRegBordaCfg mRegTMPPink = new TRegBordaCfg();
       mRegTMPPink.setiShapeCornerRadiusPx(mIShapeCornerRadiusPx);
       mRegTMPPink.setiShapeLineEspessuraPx(mIShapeLineEspessuraPx);
       mRegTMPPink.setiCor_FundoShape(iCor_FundoShape);
       mRegTMPPink.setiCor_FundoShape(mResouces.getColor(R.color.vermelho_escuro));
        
       mViewFundoGrupo_C.setLayoutParams(mFrameLocal);
       mViewFundoGrupo_C.setBackgroundDrawable(DrawUtils.RectRoundCorner(mRegTMPPink));

       mViewFundoGrupo_C.setVisibility(TelaAux.Visivel(bVisible));
     }
     
   /**
    * Final km box fitted to "88.88" with the secondary km stretch; the text is cleared so nothing
    * shows until a value arrives.
    */
   public void Resize_KmDoFimTrecho(final Rect mRect)
    {
      final boolean bVisible = (!RectUtil.Vazio_Dummy(mRect));

      final FrameLayout.LayoutParams mFrame = LayoutUtil.NovoFrameLayout(mRect);
      mText_KmFinal.setLayoutParams(mFrame);
      
      mText_KmFinal.setLegendaText("Km Final Trc");
      mText_KmFinal.setbTemLegenda(bTemLegenda);
      mText_KmFinal.setLegendaColor(GetCorClaraEscura(iLegendaCorClara, iLegendaCorEscura));
      mText_KmFinal.setLegendaFolgaAndSize(iLegendaFolga, iLegendaTextSize);
      mText_KmFinal.setTextScaleX(fTextScaleKmOutros);
      
      float fTextSize = mText_KmFinal.calcRefitTextSize("km final", "88.88" ,mFrame.width, mFrame.height, fFolgaTextVertical, fFolgaTextHorizontal, 1000);
      mText_KmFinal.setText("");
      mText_KmFinal.setTextColor(iCor_OutrosTextos);
      mText_KmFinal.setTextSize(TypedValue.COMPLEX_UNIT_PX, fTextSize);

      mText_KmFinal.setBackgroundDrawable(DrawUtils.RectRoundCorner(RegRoundRect_Default));
      mText_KmFinal.setVisibility(TelaAux.Visivel(bVisible));

    }
   
   /**
    * Time to the next reference, fitted to "88:88" with the palette text color; the end-of-section
    * variant below differs only in view, caption and label.
    */
   public void Resize_TmpRegressivoProxRef(final Rect mRect)
   {
     final boolean bVisible = (!RectUtil.Vazio_Dummy(mRect));

     FrameLayout.LayoutParams mFrame = LayoutUtil.NovoFrameLayout(mRect);
     mText_TmpRegrProxRef.setLayoutParams(mFrame);

     mText_TmpRegrProxRef.setBackgroundDrawable(DrawUtils.RectRoundCorner(RegRoundRect_Default));

     mText_TmpRegrProxRef.setLegendaText("Tmp Prox Ref");
     mText_TmpRegrProxRef.setbTemLegenda(bTemLegenda);
     mText_TmpRegrProxRef.setLegendaColor(GetCorClaraEscura(iLegendaCorClara, iLegendaCorEscura));
     mText_TmpRegrProxRef.setLegendaFolgaAndSize(iLegendaFolga, iLegendaTextSize);

     float fTextSize = mText_TmpRegrProxRef.calcRefitTextSize("tmpregref", "88:88" ,mFrame.width, mFrame.height, fFolgaTextVertical, fFolgaTextHorizontal, 1000);
     mText_TmpRegrProxRef.setTextSize(TypedValue.COMPLEX_UNIT_PX, fTextSize);
     mText_TmpRegrProxRef.setTextColor(iCor_OutrosTextos);
     mText_TmpRegrProxRef.setVisibility(TelaAux.Visivel(bVisible));
   }

  public void Resize_TmpRegressivoFimTrechox(final Rect mRect)
  {
    final boolean bVisible = (!RectUtil.Vazio_Dummy(mRect));

    FrameLayout.LayoutParams mFrame = LayoutUtil.NovoFrameLayout(mRect);
    mText_TmpRegrProxTrcx.setLayoutParams(mFrame);

    mText_TmpRegrProxTrcx.setBackgroundDrawable(DrawUtils.RectRoundCorner(RegRoundRect_Default));
    mText_TmpRegrProxTrcx.setLegendaText("Tmp Prox Trc");
    mText_TmpRegrProxTrcx.setbTemLegenda(bTemLegenda);
    mText_TmpRegrProxTrcx.setLegendaColor(GetCorClaraEscura(iLegendaCorClara, iLegendaCorEscura));
    mText_TmpRegrProxTrcx.setLegendaFolgaAndSize(iLegendaFolga, iLegendaTextSize);

    float fTextSize = mText_TmpRegrProxTrcx.calcRefitTextSize("tmpregress", "88:88" ,mFrame.width, mFrame.height, fFolgaTextVertical, fFolgaTextHorizontal, 1000);
    mText_TmpRegrProxTrcx.setTextSize(TypedValue.COMPLEX_UNIT_PX, fTextSize);
    mText_TmpRegrProxTrcx.setTextColor(iCor_OutrosTextos);
    mText_TmpRegrProxTrcx.setVisibility(TelaAux.Visivel(bVisible));
  }
  
  /**
   * Graph parameters are set only when visible: thickness is 5% of the width, so 200 px gives 10,
   * with fixed colors for the background and the four parts. When hidden, the old layout and
   * parameters stay untouched.
   */
  public void Resize_TNavGrafico(final Rect mRect)
     {
       final boolean bVisible = (!RectUtil.Vazio_Dummy(mRect));
       
       if(bVisible)
       {
         final FrameLayout.LayoutParams mFrame = LayoutUtil.NovoFrameLayout(mRect);
         TNavGrafico.setLayoutParams(mFrame);
   
   		   TNavGrafico.setParameters(
   		       	(int) (mRect.width() * 0.05f)  // Grossura
   		       	, mResouces.getColor(R.color.cinza_escuro)  // Fundo
   		       	, mResouces.getColor(R.color.branco) // Ext Esq
   		       	, Color.GREEN                       // Int Esq
   	            , Color.RED                         // Int Dir
   	            , mResouces.getColor(R.color.amarelo_1)  // Ext Dir
   	            );
       }
       
       TNavGrafico.setVisibility(TelaAux.Visivel(bVisible));

     }

 
   /**
    * Layout only; the alarm image is set to GONE on every resize, even if it was showing, and the
    * energy alarm below does the same.
    */
   public void Resize_Alarme_Bateria_Droid(final Rect mRect)
   {
     final FrameLayout.LayoutParams mFrameLayout = LayoutUtil.NovoFrameLayout(mRect);
     img_Alarme_Bateria_Droidx.setLayoutParams(mFrameLayout);

     // So configuracao inicial, ajustada posteriormente
     img_Alarme_Bateria_Droidx.setVisibility(View.GONE);

   }
  
   public void Resize_Alarme_Energia_BlueBox(final Rect mRect)
   {
     final FrameLayout.LayoutParams mFrameLayout = LayoutUtil.NovoFrameLayout(mRect);
     img_Alarme_Energia_BlueBox.setLayoutParams(mFrameLayout);

     // So configuracao inicial, ajustada posteriormente
     img_Alarme_Energia_BlueBox.setVisibility(View.GONE);

   }

   /**
    * Help button gets its layout only; its visibility is not changed here.
    */
   public void Resize_Botao_Help(final Rect mRect)
   {
     final FrameLayout.LayoutParams mFrameLayout = LayoutUtil.NovoFrameLayout(mRect);
     img_Botao_Help.setLayoutParams(mFrameLayout);
   }
   
   /**
    * Plus, zero (click and long press) and minus km buttons share one pattern: layout, slice image
    * sized by BtnUtil for the same rect, visibility from the rect.
    */
   public void Resize_BotMais(final Rect mRect)
   {
     final boolean bVisible = (!RectUtil.Vazio_Dummy(mRect));

     final FrameLayout.LayoutParams mFrameLayout = LayoutUtil.NovoFrameLayout(mRect);
     btn_MaisKm.setLayoutParams(mFrameLayout);
     
     BtnUtil.AjustaImageViewBotaoSlice(mContext,btn_MaisKm,mRect, true);
     
     btn_MaisKm.setVisibility(TelaAux.Visivel(bVisible));
   }

   public void Resize_BotZerarKm_Click(final Rect mRect)
   {
     final boolean bVisible = (!RectUtil.Vazio_Dummy(mRect));

     final FrameLayout.LayoutParams mFrameLayout = LayoutUtil.NovoFrameLayout(mRect);
     btn_ZerarKm_Click.setLayoutParams(mFrameLayout);
     
     BtnUtil.AjustaImageViewBotaoSlice(mContext,btn_ZerarKm_Click,mRect, true);
     
     btn_ZerarKm_Click.setVisibility(TelaAux.Visivel(bVisible));
   }
   
   public void Resize_BotZerarKm_Long(final Rect mRect)
   {
     final boolean bVisible = (!RectUtil.Vazio_Dummy(mRect));

     final FrameLayout.LayoutParams mFrameLayout = LayoutUtil.NovoFrameLayout(mRect);
     btn_ZerarKm_Long.setLayoutParams(mFrameLayout);
     
     BtnUtil.AjustaImageViewBotaoSlice(mContext,btn_ZerarKm_Long,mRect, true);
     
     btn_ZerarKm_Long.setVisibility(TelaAux.Visivel(bVisible));
   }

   public void Resize_BotMenos(final Rect mRect)
   {
     final boolean bVisible = (!RectUtil.Vazio_Dummy(mRect));

     final FrameLayout.LayoutParams mFrameLayout = LayoutUtil.NovoFrameLayout(mRect);
     btn_MenosKm.setLayoutParams(mFrameLayout);
     
     BtnUtil.AjustaImageViewBotaoSlice(mContext,btn_MenosKm,mRect, true);
     
     btn_MenosKm.setVisibility(TelaAux.Visivel(bVisible));
   }
   
   /**
    * Sets the isolated up/down group's visibility from the preference alone, while
    * Resize_DashBoardBoardModoMarcacaoFrameExternoxx sets it from its rect; whichever of the two
    * runs last decides.
    */
   public void Refresh_Visivel_Ou_Nao_Frame_Botoes_Isolados()
     {
       mFrame_Container_tools_sobe_desce_isolado.setVisibility(TelaAux.Visivel(Model.getPreferences().isbMostraBotaoIsoladoSobeDesce()));
     }

   // ----------------------------------------------------
   // Colocacao da paleta e ferramentas do modo marcacao
   // ------------------------------------
   public void Ativa_e_Resize_Modo_Marcacao(DisplayMetrics metrics, final EnumMarkToolsPosition opMarkToolsPosition, final EnumMarkRBSize opMarkRBSize, final Rect mRectUtilTotalMapa)
     {
       // Splits the map area between the road book and the marking tool panel by the tool position
       // and road book size options, places the isolated up/down box and the recording tooltip
       // strip, raises the marking views and resizes them. These Rects start empty and are filled
       // by the RectUtil distribution calls below.
       final Rect mRectLocalRB = new Rect();
       final Rect mRectPainelTolls_Vertical = new Rect();
       final Rect mRectLocalRoadBook = new Rect();
       
       // Usado para definir o tamanho da caixa dos botoes

       final int iWRB_16mm = PxDpUtil.convertMMToPx(16, mContext).x;
       final int iHRB_16mm = (int) (iWRB_16mm * 2.0f);

       final Rect mRectLocal = new Rect(mRectUtilTotalMapa);
       
       final int iWSD_3mm = PxDpUtil.convertMMToPx(3, mContext).x;
       final int iH_SD_9mm = PxDpUtil.convertMMToPx(9, mContext).x;

       // Tooltip strip: top set to two thirds of the map height, 9 mm tall, moved up by half its
       // height so its middle sits on that line, then trimmed with 3 mm on the sides.
       final Rect mRect_TOOLTIP_SobeDesce = new Rect(mRectUtilTotalMapa);

       mRect_TOOLTIP_SobeDesce.top = ( mRectUtilTotalMapa.height() * 2) / 3;
       mRect_TOOLTIP_SobeDesce.bottom = mRect_TOOLTIP_SobeDesce.top + iH_SD_9mm;
       RectUtil.RectDesloca_Cima(mRect_TOOLTIP_SobeDesce,iH_SD_9mm/2);
       RectUtil.TiraDirEsq(mRect_TOOLTIP_SobeDesce,iWSD_3mm);


       // Top and bottom positions give the panel the 0.2 part of the height and narrow the road
       // book: width 1000 with fPorcRB 0.7 passes (0.3 × 1000) / 2 = 150 to TiraDirEsq. Right and
       // left positions give the road book fPorcRB × 0.8 of the width and skip the narrowing.
       // mRectLocal then becomes the isolated box at the bottom left (top, right), top left
       // (bottom) or bottom right (left) of the map.
       switch (opMarkToolsPosition)
       {
         case CTE_TOOLS_EM_CIMA:
           RectUtil.DistribuiVerticalPesoCima(mRectPainelTolls_Vertical, (1.0f - 0.8f), mRectLocalRB, mRectUtilTotalMapa, true);
           mRectLocalRoadBook.set(mRectLocalRB);

           RectUtil.TiraDirEsq(mRectLocalRoadBook, (int) ((1.0f - opMarkRBSize.getfPorcRB()) * mRectLocalRB.width()) / 2);

           mRectLocal.top = mRectLocal.bottom - iWRB_16mm;
           mRectLocal.right = mRectLocal.left + iHRB_16mm;
           break;
           
         case CTE_TOOLS_EM_DIREITA:
           RectUtil.DistribuiHorizontalPesoEsq(mRectLocalRB, (opMarkRBSize.getfPorcRB() * 0.8f), mRectPainelTolls_Vertical, mRectUtilTotalMapa, 0.0f, true);
           mRectLocalRoadBook.set(mRectLocalRB);

           mRectLocal.top = mRectLocal.bottom - iWRB_16mm;
           mRectLocal.right = mRectLocal.left + iHRB_16mm;
           break;
           
         case CTE_TOOLS_EM_BAIXO:
           RectUtil.DistribuiVerticalPesoCima(mRectLocalRB, 0.8f, mRectPainelTolls_Vertical, mRectUtilTotalMapa, true);
           mRectLocalRoadBook.set(mRectLocalRB);

           RectUtil.TiraDirEsq(mRectLocalRoadBook, (int) ((1.0f - opMarkRBSize.getfPorcRB()) * mRectLocalRB.width()) / 2);

           mRectLocal.bottom = mRectLocal.top + iWRB_16mm;
           mRectLocal.right = mRectLocal.left + iHRB_16mm;

           break;
           
         case CTE_TOOLS_EM_ESQUERDA:
           RectUtil.DistribuiHorizontalPesoEsq(mRectPainelTolls_Vertical, (1.0f - (opMarkRBSize.getfPorcRB() * 0.8f)), mRectLocalRB, mRectUtilTotalMapa, 0.0f, true);
           mRectLocalRoadBook.set(mRectLocalRB);

           mRectLocal.top = mRectLocal.bottom - iWRB_16mm;
           mRectLocal.left = mRectLocal.right - iHRB_16mm;
           break;
       }

       // be sure this view is always on front
       mFundoGeral_LayerIsolamento_Marcacao.bringToFront();
       // Each bringToFront moves its view to the top of its parent, so the order of these calls
       // sets the stacking: isolation layer lowest, then road book, paint frame, and the tool
       // panel on top.
       mFundoGeral_LayerIsolamento_Marcacao.invalidate();

       // be sure this view is always on front
       listViewRoadBook.bringToFront();
       listViewRoadBook.invalidate(); // OBRIGATORIO

       mFrame_Container_EditorPaintMaoLivre.bringToFront();
       mFrame_Container_EditorPaintMaoLivre.invalidate();  // OBRIGATORIO

       // be sure this view is always on front
       mFrame_DashBoard_Geral_TollsMarcacao.bringToFront();
       mFrame_DashBoard_Geral_TollsMarcacao.invalidate(); // OBRIGATORIO

       // Road book first, then the panel, which also receives mRectLocal as the isolated box and
       // may empty it.
       Resize_ListRBE_RoadBook_ORG_OU_COMPETIDOR(mRectLocalRoadBook);
       
       Resize_DashBoardBoardModoMarcacaoFrameExternoxx(true, mRectPainelTolls_Vertical,mRectLocal, mRect_TOOLTIP_SobeDesce);
      // -------------------------------------------------------------------

     }
   
   
   /**
    * Shows the tool panel in its rect unless Vazio_Dummy flags that rect. When the panel is
    * hidden, the isolated box rect is zeroed in place, which also changes the caller's Rect
    * object. The isolated group's visibility follows that possibly emptied rect, and the inner
    * buttons are laid out even when the panel is hidden.
    */
   public void Resize_DashBoardBoardModoMarcacaoFrameExternoxx(boolean bVisivel, final Rect mRectPainelTolls_Vertical, final Rect TEST_AREA_TOOL_Direita, final Rect mRect_TOOLTIP_SobeDesce)
     {
       if( RectUtil.Vazio_Dummy(mRectPainelTolls_Vertical))
         bVisivel = false;
       
       final FrameLayout.LayoutParams mFrameLayout = LayoutUtil.NovoFrameLayout(mRectPainelTolls_Vertical);
       mFrame_DashBoard_Geral_TollsMarcacao.setLayoutParams(mFrameLayout);
       
       mFrame_DashBoard_Geral_TollsMarcacao.setVisibility(TelaAux.Visivel(bVisivel)); 

       if (!bVisivel)
         {
           // Forcando o vazio na area isolada
           TEST_AREA_TOOL_Direita.set(0, 0, 0, 0);
         }

       mFrame_Container_tools_sobe_desce_isolado.setVisibility(TelaAux.Visivel(!RectUtil.Vazio_Dummy(TEST_AREA_TOOL_Direita) ) );
       final FrameLayout.LayoutParams mFrameLayoutSobeDesceIsolado = LayoutUtil.NovoFrameLayout(TEST_AREA_TOOL_Direita);
       mFrame_Container_tools_sobe_desce_isolado.setLayoutParams(mFrameLayoutSobeDesceIsolado);

       Resize_BotoesInternos_DashBoard(mRectPainelTolls_Vertical,TEST_AREA_TOOL_Direita, mRect_TOOLTIP_SobeDesce);
     }

   /**
    * Lays out the six grouped tools, the isolated group and the recording label, measured from the
    * panel's top left corner. A panel narrower than tall is cut into 12 rows, otherwise into 12
    * columns; cells 0-2, 3-6 and 7-11 form groups of 3, 4 and 5 cells, each split in two. The
    * pairs differ by orientation: vertical pairs up/down with other marks and pen width with voice
    * record, horizontal pairs pen width with other marks and up/down with voice record.
    */
   private void Resize_BotoesInternos_DashBoard(final Rect mRectBaseTEMP, final Rect mRectAreaTotalTools_Sobe_Desce_Isolado, final Rect mRectTextoSomenteUmaLinha)
   {
     final Rect mRectPE = new Rect(mRectBaseTEMP);

     final boolean bModoVertical = (mRectBaseTEMP.width() < mRectBaseTEMP.height());

     RectUtil.TopLeftZero(mRectPE);
     // ------------------------------------

     new Rect(mRectPE);
     new Rect(mRectPE);
     new Rect(mRectPE);
     new Rect(mRectPE);
     new Rect(mRectPE);
     new Rect(mRectPE);
     new Rect(mRectPE);
     new Rect(mRectPE);
     new Rect(mRectPE);
     new Rect(mRectPE);

     final Rect mRectVozGravar             = new Rect(mRectPE);
     final Rect mRectVozDirecao            = new Rect(mRectPE);
     final Rect mRectMarcacaoOutros        = new Rect(mRectPE);
     final Rect mRectCanetaEspessura       = new Rect(mRectPE);
     final Rect mRectCanetaCor             = new Rect(mRectPE);
     final Rect mBotonSueDesce_Encapsulado = new Rect(mRectPE);
     new Rect(0, 0, 0, 0);

     // In vertical mode each group is split side by side with DistribuiHorizontal and 0.0f; in
     // horizontal mode each is split top over bottom with weight 0.5.
     if(bModoVertical)
     {
       final ArrayList<Rect> mArrayRectGrid_Vertical = new ArrayList<Rect>();
       RectUtil.DistribuiVertical_N(mArrayRectGrid_Vertical, 12, mRectPE,false);

       final Rect mRectGrupo1 = new Rect(RectUtil.JuntaRect(mArrayRectGrid_Vertical.get(0), mArrayRectGrid_Vertical.get(2)));
       final Rect mRectGrupo2 = new Rect(RectUtil.JuntaRect(mArrayRectGrid_Vertical.get(3), mArrayRectGrid_Vertical.get(6)));
       final Rect mRectGrupo3 = new Rect(RectUtil.JuntaRect(mArrayRectGrid_Vertical.get(7), mArrayRectGrid_Vertical.get(11)));

       RectUtil.DistribuiHorizontal(mBotonSueDesce_Encapsulado, mRectMarcacaoOutros, mRectGrupo1, 0.0f, true);
       RectUtil.DistribuiHorizontal(mRectCanetaEspessura, mRectVozGravar, mRectGrupo2, 0.0f, true);
       RectUtil.DistribuiHorizontal(mRectVozDirecao, mRectCanetaCor, mRectGrupo3, 0.0f, true);
     }
     else
     {
       final ArrayList<Rect> mArrayRectGrid_Horizontal = new ArrayList<Rect>();
       RectUtil.DistribuiHorizontal_N(mArrayRectGrid_Horizontal, 12, mRectPE, false);

       final Rect mRectGrupo1 = new Rect(RectUtil.JuntaRect(mArrayRectGrid_Horizontal.get(0), mArrayRectGrid_Horizontal.get(2)));
       final Rect mRectGrupo2 = new Rect(RectUtil.JuntaRect(mArrayRectGrid_Horizontal.get(3), mArrayRectGrid_Horizontal.get(6)));
       final Rect mRectGrupo3 = new Rect(RectUtil.JuntaRect(mArrayRectGrid_Horizontal.get(7), mArrayRectGrid_Horizontal.get(11)));

       RectUtil.DistribuiVerticalPesoCima(mRectCanetaEspessura, 0.5f, mRectMarcacaoOutros, mRectGrupo1, true);
       RectUtil.DistribuiVerticalPesoCima(mBotonSueDesce_Encapsulado, 0.5f, mRectVozGravar, mRectGrupo2, true);
       RectUtil.DistribuiVerticalPesoCima(mRectVozDirecao, 0.5f, mRectCanetaCor, mRectGrupo3, true);
     }

     // The recording label sits in the tooltip strip, starts hidden, and is fitted to a
     // five-character sample with 0.2 slack both ways; the real caption is set after auto size is
     // turned on.
     mText_Audio_Texto_Gravando.setLayoutParams(LayoutUtil.NovoFrameLayout(mRectTextoSomenteUmaLinha));
     mText_Audio_Texto_Gravando.setVisibility(View.GONE);

     float fTextSize = mText_Audio_Texto_Gravando.calcRefitTextSize("grav", "xxxxx", mRectTextoSomenteUmaLinha.width(), mRectTextoSomenteUmaLinha.height(), 0.2f, 0.2f, 1000);
     mText_Audio_Texto_Gravando.setTextSize(TypedValue.COMPLEX_UNIT_PX, fTextSize);

     mText_Audio_Texto_Gravando.setText("");
     mText_Audio_Texto_Gravando.setAutoSize(true);

     mText_Audio_Texto_Gravando.setText("GRAVANDO VOZ...");
     // --------------------

     TRegBordaCfg mRectangle_RegistroGrupoTools = new TRegBordaCfg(RegRoundCircle_Default);
     mRectangle_RegistroGrupoTools.setiCor_FundoShape(mContext.getResources().getColor(R.color.azul_bem_escuro));
     // A radius of half the height minus one gives a pill outline: a strip 40 px tall gets 19 px.
     mRectangle_RegistroGrupoTools.setiShapeCornerRadiusPx((mRectTextoSomenteUmaLinha.height() / 2) - 1 );

     GradientDrawable mGradientDrawableRectangle_ = DrawUtils.RectRoundCorner(mRectangle_RegistroGrupoTools);
     mText_Audio_Texto_Gravando.setBackgroundDrawable(mGradientDrawableRectangle_);

     mText_Audio_Texto_Gravando.setTextColor(mContext.getResources().getColor(R.color.branco_gelo));

     // ====

     mFrame_Container_tools_caneta_espessura.setLayoutParams(LayoutUtil.NovoFrameLayout(mRectCanetaEspessura));
     mFrame_Container_tools_marcacao_outros.setLayoutParams(LayoutUtil.NovoFrameLayout(mRectMarcacaoOutros));

     mFrame_Container_tools_voz_gravar.setLayoutParams(LayoutUtil.NovoFrameLayout(mRectVozGravar));
     mFrame_Container_tools_voz_direcaox.setLayoutParams(LayoutUtil.NovoFrameLayout(mRectVozDirecao));

     mFrame_Container_tools_caneta_cor.setLayoutParams(LayoutUtil.NovoFrameLayout(mRectCanetaCor));
     mFrame_Container_tools_sobe_desce_encapsulado.setLayoutParams(LayoutUtil.NovoFrameLayout(mBotonSueDesce_Encapsulado));
     mFrame_Container_tools_sobe_desce_isolado.setLayoutParams(LayoutUtil.NovoFrameLayout(mRectAreaTotalTools_Sobe_Desce_Isolado));

     // Pen width gets a grey round background when released and the near-white ring when pressed;
     // other groups use ring drawables from resources for both states.
     mRectangle_RegistroGrupoTools = new TRegBordaCfg(RegRoundCircle_Default);
     mRectangle_RegistroGrupoTools.setiCor_FundoShape(Color.GRAY);  // Cinza para as canetas de espessura

     mGradientDrawableRectangle_ = DrawUtils.RectRoundCorner(mRectangle_RegistroGrupoTools);

     // Every group gets the same sequence: setDrawSoltoApertado, then setRect with 0.03 and 0.19
     // and this 2 dp limit, then InitCorFundo; only the isolated group passes 0.1 and 0.15.
     final int iLimite = (int) PxDpUtil.convertDpToPixel(2, mContext);

     Drawable mDrawableTMP_Apertado        = mContext.getResources().getDrawable(R.drawable.border_circle_branco_gelo);
     mFrame_Container_tools_caneta_espessura.setDrawSoltoApertado(mGradientDrawableRectangle_, mDrawableTMP_Apertado);
     mFrame_Container_tools_caneta_espessura.setRect(mRectCanetaEspessura ,true,0.03f,0.19f , iLimite );
     mFrame_Container_tools_caneta_espessura.InitCorFundo();

     Drawable mDrawableTMP_Solto             = mContext.getResources().getDrawable(R.drawable.border_circle_laranja_claro);
     mDrawableTMP_Apertado                   = mContext.getResources().getDrawable(R.drawable.border_circle_branco_gelo);

     mFrame_Container_tools_caneta_cor.setDrawSoltoApertado(mDrawableTMP_Solto, mDrawableTMP_Apertado);
     mFrame_Container_tools_caneta_cor.setRect(mRectCanetaCor ,true,0.03f , 0.19f , iLimite);
     mFrame_Container_tools_caneta_cor.InitCorFundo();

     mDrawableTMP_Solto   = mContext.getResources().getDrawable(R.drawable.border_circle_laranja_escuro);
     mDrawableTMP_Apertado = mContext.getResources().getDrawable(R.drawable.border_circle_branco_gelo);
     mFrame_Container_tools_marcacao_outros.setDrawSoltoApertado(mDrawableTMP_Solto, mDrawableTMP_Apertado);
     mFrame_Container_tools_marcacao_outros.setRect(mRectMarcacaoOutros ,true,0.03f , 0.19f , iLimite);
     mFrame_Container_tools_marcacao_outros.InitCorFundo();

     mDrawableTMP_Solto  = mContext.getResources().getDrawable(R.drawable.border_circle_laranja_escuro);
     // Voice record gets only a released drawable; null is passed for the pressed one.
     mFrame_Container_tools_voz_gravar.setDrawSoltoApertado(mDrawableTMP_Solto, null);
     mFrame_Container_tools_voz_gravar.setRect(mRectVozGravar ,true,0.03f , 0.19f , iLimite);
     mFrame_Container_tools_voz_gravar.InitCorFundo();

     // -----------------
     mRectangle_RegistroGrupoTools = new TRegBordaCfg(RegRoundCircle_Default);
     mRectangle_RegistroGrupoTools.setiCor_FundoShape(Color.GRAY);

     mGradientDrawableRectangle_ = DrawUtils.RectRoundCorner(mRectangle_RegistroGrupoTools);

     mDrawableTMP_Apertado = mContext.getResources().getDrawable(R.drawable.border_circle_branco_gelo);
     mFrame_Container_tools_voz_direcaox.setDrawSoltoApertado(mGradientDrawableRectangle_, mDrawableTMP_Apertado);
     mFrame_Container_tools_voz_direcaox.setRect(mRectVozDirecao ,true,0.03f , 0.19f , iLimite);
     mFrame_Container_tools_voz_direcaox.InitCorFundo();

     // -----------------

     mDrawableTMP_Solto    = mContext.getResources().getDrawable(R.drawable.border_circle_cinza_medio);
     mDrawableTMP_Apertado  = mContext.getResources().getDrawable(R.drawable.border_circle_branco_gelo);

     mFrame_Container_tools_sobe_desce_encapsulado.setDrawSoltoApertado(mDrawableTMP_Solto, mDrawableTMP_Apertado);
     mFrame_Container_tools_sobe_desce_encapsulado.setRect(mBotonSueDesce_Encapsulado,true, 0.03f, 0.19f , iLimite);
     mFrame_Container_tools_sobe_desce_encapsulado.InitCorFundo();

     // -----------------

     mDrawableTMP_Solto    = mContext.getResources().getDrawable(R.drawable.border_circle_preto_solto);
     mDrawableTMP_Apertado  = mContext.getResources().getDrawable(R.drawable.border_circle_preto_apertado);

     mFrame_Container_tools_sobe_desce_isolado.setDrawSoltoApertado(mDrawableTMP_Solto, mDrawableTMP_Apertado);
     // The isolated group uses black released and pressed rings and the rect that the caller may
     // have zeroed.
     mFrame_Container_tools_sobe_desce_isolado.setRect(mRectAreaTotalTools_Sobe_Desce_Isolado,true, 0.1f, 0.15f , iLimite);
     mFrame_Container_tools_sobe_desce_isolado.InitCorFundo();
   }

/**
 * Shown only when asked and when the rect passes the check; the letters use the palette's button
 * color, which is black in both palettes.
 */
public void Resize_BotaoEscKmRegressivox(final boolean bVisivel, final Rect mRectTMP_Esc_Km_Regressivo)
   {
     final boolean bVisivel_Evitanto_Vazio = (!RectUtil.Vazio_Dummy(mRectTMP_Esc_Km_Regressivo))
                                              && bVisivel;
     final FrameLayout.LayoutParams mFrameLayout = LayoutUtil.NovoFrameLayout(mRectTMP_Esc_Km_Regressivo);
     btn_Esc_Km_Regressivo.setLayoutParams(mFrameLayout);
     
     BtnUtil.AjustaTextoBotao(btn_Esc_Km_Regressivo, "ESC REGR", mRectTMP_Esc_Km_Regressivo, iCor_LetraBotoesCustom);

     
     btn_Esc_Km_Regressivo.setVisibility(TelaAux.Visivel(bVisivel_Evitanto_Vazio)); 
   }

/**
 * LAP text button with the palette's button letter color; visibility follows the rect.
 */
public void Resize_BotaoLap_Comum(final Rect mRect)
   {
     final boolean bVisivel = (!RectUtil.Vazio_Dummy(mRect));

     final FrameLayout.LayoutParams mFrameLayout = LayoutUtil.NovoFrameLayout(mRect);
     btn_Lap_Comum.setLayoutParams(mFrameLayout);
     
     BtnUtil.AjustaTextoBotao(btn_Lap_Comum, "LAP", mRect, iCor_LetraBotoesCustom);

     btn_Lap_Comum.setVisibility(TelaAux.Visivel(bVisivel));
   }

   /**
    * MKM lap button drawn as a slice image sized by BtnUtil for its rect.
    */
   public void Resize_BotaoLap_MKM(final Rect mRect)
   {
     final boolean bVisivel = (!RectUtil.Vazio_Dummy(mRect));

     final FrameLayout.LayoutParams mFrameLayout = LayoutUtil.NovoFrameLayout(mRect);
     btn_Lap_MKM.setLayoutParams(mFrameLayout);
   
     BtnUtil.AjustaImageViewBotaoSlice(mContext,btn_Lap_MKM,mRect,true);
  
     btn_Lap_MKM.setVisibility(TelaAux.Visivel(bVisivel)); 
   }

   /**
    * Function button: no image sizing, only vertical padding from the height, so a 50 px tall rect
    * gets 5 px top and bottom.
    */
   public void Resize_Botao2ndF(final Rect mRect)
   {
     final boolean bVisivel = (!RectUtil.Vazio_Dummy(mRect));
     final FrameLayout.LayoutParams mFrameLayout = LayoutUtil.NovoFrameLayout(mRect);
     btn_Funcoes.setLayoutParams(mFrameLayout);

     // 10 % em cima e embaixo
     final int iPaddingY;
     iPaddingY = (int) (mRect.height() * 0.1);
     btn_Funcoes.setPadding(0,iPaddingY,0,iPaddingY);
     
     btn_Funcoes.setVisibility(TelaAux.Visivel(bVisivel)); 
   }

   /**
    * Bluetooth status text A: layout, the RegRoundRect_FundoPretoSempre background and visibility
    * from the rect; the C and B boxes below repeat the same steps, so the palette never changes
    * these three.
    */
   public void Resize_BlueStatus_Ax(final Rect mRect)
  {
    final boolean bVisivel = (!RectUtil.Vazio_Dummy(mRect));

    final FrameLayout.LayoutParams mFrameLayout = LayoutUtil.NovoFrameLayout(mRect);
    mText_BlueStatus_Ax.setLayoutParams(mFrameLayout);

    mText_BlueStatus_Ax.setBackgroundDrawable(DrawUtils.RectRoundCorner(RegRoundRect_FundoPretoSempre));

    mText_BlueStatus_Ax.setVisibility(View.VISIBLE);

    mText_BlueStatus_Ax.setVisibility(TelaAux.Visivel(bVisivel));
  }

   public void Resize_BlueStatus_C_Droid_B(final Rect mRect)
   {
     final boolean bVisivel = (!RectUtil.Vazio_Dummy(mRect));

     final FrameLayout.LayoutParams mFrameLayout = LayoutUtil.NovoFrameLayout(mRect);
     mText_BlueStatus_C_DroidB.setLayoutParams(mFrameLayout);

     mText_BlueStatus_C_DroidB.setBackgroundDrawable(DrawUtils.RectRoundCorner(RegRoundRect_FundoPretoSempre));

     mText_BlueStatus_C_DroidB.setVisibility(View.VISIBLE);

     mText_BlueStatus_C_DroidB.setVisibility(TelaAux.Visivel(bVisivel));
   }

   public void Resize_BlueStatus_B(final Rect mRect)
  {
    final boolean bVisivel = (!RectUtil.Vazio_Dummy(mRect));

    final FrameLayout.LayoutParams mFrameLayout = LayoutUtil.NovoFrameLayout(mRect);
    mText_BlueStatus_B.setLayoutParams(mFrameLayout);

    mText_BlueStatus_B.setBackgroundDrawable(DrawUtils.RectRoundCorner(RegRoundRect_FundoPretoSempre));

    mText_BlueStatus_B.setVisibility(View.VISIBLE);

    mText_BlueStatus_B.setVisibility(TelaAux.Visivel(bVisivel));
  }
     
   
   /**
    * Set the colors for the ProgressBar progress and background.
    * 
    * @param progressBar
    *            target ProgressBar
    * @param progressColor
    *            color for the progress bar
    * @param backgroundColor
    *            color for the background
    */
   public void colorProgressBar(final ProgressBar progressBar, final int progressColor, final int backgroundColor)
   {
     // Casts the bar's progress drawable to LayerDrawable, which throws ClassCastException for any
     // other drawable type, and mutates it so this bar stops sharing drawable state with other
     // bars loaded from the same resource.
     final LayerDrawable layerDrawable;
     layerDrawable = (LayerDrawable) progressBar.getProgressDrawable();
     layerDrawable.mutate();

     // Corner radius of 4 dp in pixels from densityDpi: at 320 dpi it is 320 / 160 × 4 = 8 px, and
     // the same value fills all eight radii, x and y for each corner.
     final float cornerRadius = progressBar.getContext().getResources().getDisplayMetrics().densityDpi / 160.0f * 4.0f;
     final float[] roundedCorners = new float[] { cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius };
     final ShapeDrawable backgroundShape = new ShapeDrawable(new RoundRectShape(roundedCorners, null, null));

     backgroundShape.getPaint().setColor(backgroundColor);
     layerDrawable.setDrawableByLayerId(android.R.id.background, backgroundShape);

     final ShapeDrawable shape = new ShapeDrawable(new RoundRectShape(roundedCorners, null, null));

     shape.getPaint().setColor(progressColor);
     final Drawable progressDrawable;
     // The progress shape is wrapped in a ClipDrawable clipped horizontally from the left, so the
     // bar shows only the share given by its progress level; 50 of 100 reveals half the width.
     progressDrawable = new ClipDrawable(shape, Gravity.LEFT, ClipDrawable.HORIZONTAL);
     layerDrawable.setDrawableByLayerId(android.R.id.progress, progressDrawable);

     // Setting the mutated drawable back makes the bar use the two replaced layers.
     progressBar.setProgressDrawable(layerDrawable);

   }
   
     /**
      * Builds the combined regressive box: a text, a bar drawn in segments or as a continuous
      * ProgressBar, and a marker that can be fixed, animated or both. All sub-rects are measured
      * from the container's origin and come from the bar and marker options in preferences. Four
      * visibility flags at the end pair each option with a rect that passes the emptiness check.
      */
     public void Resize_ComboRegrBarra(final Rect mRect)
     {
       final boolean bVisivel = (!RectUtil.Vazio_Dummy(mRect));

       mFrame_Container_Combo_RegressivoComBarra.setLayoutParams(LayoutUtil.NovoFrameLayout(mRect));
       
       final Rect mRectLocal = new Rect(mRect);
       RectUtil.TopLeftZero(mRectLocal);

       final Rect mRectCombo_Texto         = new Rect(mRectLocal);
       // These rects start at zero, so an option that never assigns one leaves it empty and its
       // view hidden.
       final Rect mRectCombo_Barra_SegmentProgress = new Rect(0, 0, 0, 0);
       final Rect mRectCombo_Barra_Reta    = new Rect(0, 0, 0, 0);
       final Rect mRectCombo_Marcacao_Fixa   = new Rect(0, 0, 0, 0);
       final Rect mRectCombo_Marcacao_Piscante   = new Rect(0, 0, 0, 0);
       final Rect mRectTMP_MSG = new Rect(0, 0, 0, 0);
       
       // -------------
       final boolean bCfgBarraCima         = Model.getPreferences().getOpComboRegrTipoBarra().isbBarraEmCima();
       final boolean  bCfgBarraReta        = Model.getPreferences().getOpComboRegrTipoBarra().isbBarraContinua();
       final boolean  bCfgBarraSegmProgress= Model.getPreferences().getOpComboRegrTipoBarra().isbBarraQuadradinho();
       
       final boolean  bCfgMarcacaoEmbaixo  = Model.getPreferences().getOpComboRegrTipoMarcacao().isbEmbaixo();
       final boolean  bCfgMarcacaoFixa     = Model.getPreferences().getOpComboRegrTipoMarcacao().isbFixa();
       final boolean  bCfgMarcacaoAnimada  = Model.getPreferences().getOpComboRegrTipoMarcacao().isbAnimada();
       

       // -----------
       final Rect mBaseTotal = new Rect(mRectLocal);
       
       // Bar on top with the marker below: the bar takes the 0.25 part of the box and the rest
       // splits 0.60 for the text and the remainder for the marker. Bar on top without that
       // option: the bar takes the 0.7 part, the text shares the bar's rect and the marker gets
       // the remainder.
       if(bCfgBarraCima)
       {
         if(bCfgMarcacaoEmbaixo)
         {
           // > Barra
           RectUtil.DistribuiVerticalPesoCima(mRectCombo_Barra_SegmentProgress, 0.25f, mRectTMP_MSG, mBaseTotal, true);
           mRectCombo_Barra_Reta.set(mRectCombo_Barra_SegmentProgress);

           // >> Marcacao - ultima a ficar embaixo
           RectUtil.DistribuiVerticalPesoCima(mRectCombo_Texto, 0.60f, mRectCombo_Marcacao_Piscante, mRectTMP_MSG, true);
         }
         else
         {
           RectUtil.DistribuiVerticalPesoCima(mRectCombo_Barra_SegmentProgress, 0.7f, mRectCombo_Marcacao_Piscante, mBaseTotal, true);
           mRectCombo_Barra_Reta.set(mRectCombo_Barra_SegmentProgress);
           mRectCombo_Texto.set(mRectCombo_Barra_SegmentProgress);
         }

       }
       else
       {
         // Bar not on top: with the marker below the text gets the 0.70 part and the marker the
         // rest, otherwise text and marker both cover the whole box; in both cases the two bar
         // rects copy the text rect and overlap it.
         if(bCfgMarcacaoEmbaixo)
         {
           // >> Marcacao
           RectUtil.DistribuiVerticalPesoCima(mRectCombo_Texto, 0.70f, mRectCombo_Marcacao_Piscante, mBaseTotal, true);
         } 
         else
         {
           mRectCombo_Texto.set(mBaseTotal);
           mRectCombo_Marcacao_Piscante.set(mBaseTotal);
         }
         
         mRectCombo_Barra_Reta.set(mRectCombo_Texto);
         mRectCombo_Barra_SegmentProgress.set(mRectCombo_Texto);
       }
      
       
       // -------------

       mRectCombo_Marcacao_Fixa.set(mRectCombo_Marcacao_Piscante);

       // Without the animation option the blinking rect is zeroed, which empties the animated
       // view's layout and makes bVisivel_Tres false; the fixed marker keeps the copy taken just
       // before.
       if ( !bCfgMarcacaoAnimada )
         mRectCombo_Marcacao_Piscante.set(0, 0, 0, 0);

       // -------------------
       
       // --- Borda de FUNDO
       TRegBordaCfg mRegFundoComold = new TRegBordaCfg(RegRoundRect_Default);
       mFrame_Container_Combo_RegressivoComBarra.setBackgroundDrawable(DrawUtils.RectRoundCorner(mRegFundoComold));

       // --- Marcacao fixa
       img_Combo_Marcacao.setLayoutParams(LayoutUtil.NovoFrameLayout(mRectCombo_Marcacao_Fixa));
       img_Combo_Marcacao.setBackgroundDrawable(DrawUtils.RectRoundCorner(mRegFundoComold));
       
       // Padding of twice the line thickness keeps the marker image inside the border: a 3 px line
       // gives 6 px.
       final int mPadding_iPorc = RegRoundRect_Default.getiShapeLineEspessuraPx()*2;
       img_Combo_Marcacao.setPadding(mPadding_iPorc, mPadding_iPorc, mPadding_iPorc, mPadding_iPorc);

       // One record is reused for three marker backgrounds: setDrawFundoOk gets the palette screen
       // color, setDrawFundoPane vermelho_claro and setDrawFundoMorto laranja_claro.
       TRegBordaCfg mRegMarcacaoFixa_cfgterno = new TRegBordaCfg(RegRoundRect_Default);
       mRegMarcacaoFixa_cfgterno.setiCor_FundoShape(iCor_FundoTela);
       img_Combo_Marcacao.setDrawFundoOk(DrawUtils.RectRoundCorner(mRegMarcacaoFixa_cfgterno));

       mRegMarcacaoFixa_cfgterno.setiCor_FundoShape(mContext.getResources().getColor(R.color.vermelho_claro));
       img_Combo_Marcacao.setDrawFundoPane(DrawUtils.RectRoundCorner(mRegMarcacaoFixa_cfgterno));

       mRegMarcacaoFixa_cfgterno.setiCor_FundoShape(mContext.getResources().getColor(R.color.laranja_claro));
       img_Combo_Marcacao.setDrawFundoMorto(DrawUtils.RectRoundCorner(mRegMarcacaoFixa_cfgterno));


       // Initial marker state from isbPodePiscar: CTE_ESTADO_PANE when it is true, CTE_ESTADO_OK
       // otherwise.
       if(Model.getPreferences().getOpComboRegrTipoMarcacao().isbPodePiscar())
         img_Combo_Marcacao.setOpTipoEstado(EnumTipoEstadoBlue.CTE_ESTADO_PANE);
       else
         img_Combo_Marcacao.setOpTipoEstado(EnumTipoEstadoBlue.CTE_ESTADO_OK);
       
       // --- Marcacao animada
       mView_Combo_Borda_Animacao.setLayoutParams(LayoutUtil.NovoFrameLayout(mRectCombo_Marcacao_Piscante));

       final int  mPadding_iPorc_Piscante;
       // Animated view padding: 8% of its height when isbAtras, so a 50 px rect gives 4 px,
       // otherwise twice the line thickness.
       if (Model.getPreferences().getOpComboRegrTipoMarcacao().isbAtras()) 
         mPadding_iPorc_Piscante = (int) (mRectCombo_Marcacao_Piscante.height() * 0.08f);
       else
         mPadding_iPorc_Piscante = RegRoundRect_Default.getiShapeLineEspessuraPx()*2;
         
       mAnima_Combo_RegressivoComBarra.setPadding( mPadding_iPorc_Piscante,  mPadding_iPorc_Piscante,  mPadding_iPorc_Piscante,  mPadding_iPorc_Piscante);
       
       mAnima_Combo_RegressivoComBarra.setLayoutParams(LayoutUtil.NovoFrameLayout(mRectCombo_Marcacao_Piscante));

       // The animation is stopped and its background cleared on every resize.
       mAnima_Combo_RegressivoComBarra.stopAnimation();
       mAnima_Combo_RegressivoComBarra.setBackgroundColor(Color.TRANSPARENT);

       
       // The animated border view shows only with the marker-below option, reusing the container's
       // border style.
       mView_Combo_Borda_Animacao.setVisibility(View.GONE);
       if(Model.getPreferences().getOpComboRegrTipoMarcacao().isbEmbaixo())
       {
         
         mView_Combo_Borda_Animacao.setBackgroundDrawable(DrawUtils.RectRoundCorner(mRegFundoComold));
         mView_Combo_Borda_Animacao.setVisibility(View.VISIBLE);
       }

       // -------------------------------------------------------
       final int mPadding_iPorc_Barra = RegRoundRect_Default.getiShapeLineEspessuraPx()*1;
       // Platform bar: padding of one line thickness, max 100 with 50 as starting progress,
       // transparent background, and the preference's fixed bar color as fill through
       // colorProgressBar.
       mProgressBar_ComboRegressivoComBarraDroid.setPadding(mPadding_iPorc_Barra, mPadding_iPorc_Barra, mPadding_iPorc_Barra, mPadding_iPorc_Barra);
       mProgressBar_ComboRegressivoComBarraDroid.setLayoutParams(LayoutUtil.NovoFrameLayout(mRectCombo_Barra_Reta));
       mProgressBar_ComboRegressivoComBarraDroid.setMax(100);
       mProgressBar_ComboRegressivoComBarraDroid.setProgress(50);

       mProgressBar_ComboRegressivoComBarraDroid.setBackgroundColor(Color.TRANSPARENT); // background transparente
       
       colorProgressBar(mProgressBar_ComboRegressivoComBarraDroid, Model.getPreferences().getiCorComboBarraCorFixa(), Color.TRANSPARENT);

       // With the bar on top, the platform bar also gets its own bordered background.
       if(Model.getPreferences().getOpComboRegrTipoBarra().isbBarraEmCima())
         mProgressBar_ComboRegressivoComBarraDroid.setBackgroundDrawable(DrawUtils.RectRoundCorner(mRegFundoComold));
       
       // -------------------------------------------------------

       
       RectUtil.TiraTodosLados(mRectCombo_Barra_SegmentProgress, RegRoundRect_Default.getiShapeLineEspessuraPx() * 2);
       // The segment bar's rect goes through TiraTodosLados with twice the line thickness before
       // layout; its config gives 10 segments, 3 px lines, no gaps, and the preference's bar color
       // for active segments.
       mProgressBar_ComboRegressivoComBarrax.setLayoutParams(LayoutUtil.NovoFrameLayout(mRectCombo_Barra_SegmentProgress));
       
       mProgressBar_ComboRegressivoComBarrax.setStrName("Pg Combo");
       final TRegProgBarCfg mTRegProgBarCfg = new TRegProgBarCfg();
       mTRegProgBarCfg.setiCorFundoShape(iCor_FundoShape);
       mTRegProgBarCfg.setiCorFundoLinhaBorda(mContext.getResources().getColor(R.color.azul_dialog2));
       mTRegProgBarCfg.setiCorElementoShape_Off(iCor_FundoShape);
       mTRegProgBarCfg.setiCorElementoLinhaBorda_Off(mContext.getResources().getColor(R.color.cinza_medio));

       mTRegProgBarCfg.setiCorElementoShape_Ativado(Model.getPreferences().getiCorComboBarraCorFixa());
       mTRegProgBarCfg.setiCorElementoLinhaBorda_Ativado(mContext.getResources().getColor(R.color.cinza_medio));
       mTRegProgBarCfg.setiMetadeFolgaEntreElementosPx(0);
       mTRegProgBarCfg.setiEspessuraLinhaBordaFundoPx(0);
       mTRegProgBarCfg.setiEspessuraLinhasPx(3);
       mTRegProgBarCfg.setiQtdePalitos(10);

       mProgressBar_ComboRegressivoComBarrax.setParametersX(mTRegProgBarCfg);
        
      // Starts at 50 within the 0..100 range.
      mProgressBar_ComboRegressivoComBarrax.setPosition_E_Limites(50, 0, 100, true);

       mText_Combo_RegressivoComBarra.setLayoutParams(LayoutUtil.NovoFrameLayout(mRectCombo_Texto));
       mText_Combo_RegressivoComBarra.setTypeface(libFont.getFontFromOpConfig("ComboKmRegProxRef", Model.getPreferences().getOpFontKmGPS()));
       mText_Combo_RegressivoComBarra.setTextColor(iCor_OutrosTextos);
       mText_Combo_RegressivoComBarra.setTextScaleX(fTextScaleKmOutros);
       mText_Combo_RegressivoComBarra.setBackgroundColor(Color.TRANSPARENT);

       // Vertical slack is doubled, 0.4 with the default 0.2, and the size is fitted to "199.99".
       float fTextSize = mText_Combo_RegressivoComBarra.calcRefitTextSize("regrcombo", "199.99" ,mRectCombo_Texto.width(), mRectCombo_Texto.height(), fFolgaTextVertical * 2.0f, fFolgaTextHorizontal, 1000);
       mText_Combo_RegressivoComBarra.setTextSize(TypedValue.COMPLEX_UNIT_PX,fTextSize);

       mText_Combo_RegressivoComBarra.setText("");
       mText_Combo_RegressivoComBarra.setAutoSize(true);

    mText_Combo_RegressivoComBarra.setVisibility(View.VISIBLE);

     // Each bar and marker shows only when its option is on and its rect passes the check; the
     // text is always visible inside the container, whose own visibility follows the whole rect.
     final boolean bVisivel_Um = (bCfgBarraSegmProgress && (!RectUtil.Vazio_Dummy(mRectCombo_Barra_SegmentProgress)));
     mProgressBar_ComboRegressivoComBarrax.setVisibility(TelaAux.Visivel(bVisivel_Um));

     final boolean bVisivel_Dois = (bCfgBarraReta && (!RectUtil.Vazio_Dummy(mRectCombo_Barra_Reta)));
     mProgressBar_ComboRegressivoComBarraDroid.setVisibility(TelaAux.Visivel(bVisivel_Dois));
     
     final boolean bVisivel_Tres = (bCfgMarcacaoAnimada && (!RectUtil.Vazio_Dummy(mRectCombo_Marcacao_Piscante)));
     mAnima_Combo_RegressivoComBarra.setVisibility(TelaAux.Visivel(bVisivel_Tres));

     final boolean bVisivel_Quatro = (bCfgMarcacaoFixa && (!RectUtil.Vazio_Dummy(mRectCombo_Marcacao_Fixa)));
     img_Combo_Marcacao.setVisibility(TelaAux.Visivel(bVisivel_Quatro));
     
     mFrame_Container_Combo_RegressivoComBarra.setVisibility(TelaAux.Visivel(bVisivel));
     
   }

   /**
    * Lays out the GPS status box: the border view covers the local rect, the status text sits at
    * the bottom left of a centered area, and the signal view fills the rest of that area to its
    * right. The inner rect is reduced by the line thickness and then by a tenth of its height
    * through TiraTodosLados. The area's ideal width is 3.5 times its height, centered when that is
    * less than the width available, otherwise the full width.
    */
   public void Resize_GPSStatus(final Rect mRect)
  {
    final boolean bVisivel = (!RectUtil.Vazio_Dummy(mRect));
    
    mFrame_Container_GPSStatus.setLayoutParams(LayoutUtil.NovoFrameLayout(mRect));
    
    final Rect mRectLocal = new Rect(mRect);
    RectUtil.TopLeftZero(mRectLocal);

    // The bottom is reduced by half the line thickness plus one: a 4 px line gives 3 px.
    RectUtil.TiraBaixo(mRectLocal, (RegRoundRect_Default.getiShapeLineEspessuraPx()/2) + 1);

     int iPadding = RegRoundRect_Default.getiShapeLineEspessuraPx();

     final Rect mRectBordaInterna = new Rect(mRectLocal);
     RectUtil.TiraTodosLados(mRectBordaInterna,iPadding);

     final int iAjuste = (int) (mRectBordaInterna.height() * 0.1f);
     RectUtil.TiraTodosLados(mRectBordaInterna,iAjuste);
     
     // 3.5 para 1 proporcao ideal
     int iAreaUtilMedia = (int)(mRectBordaInterna.height() * 3.5f);
     
     final int iOffsetCentralizeArea;
     // Example: an inner rect 188 by 25 gives an ideal width of 87 (25 × 3.5 = 87.5 truncated),
     // less than 188, so the offset (188 - 87) / 2 = 50 centers it.
     if(iAreaUtilMedia < mRectBordaInterna.width() )
       {
          iOffsetCentralizeArea = (mRectBordaInterna.width() - iAreaUtilMedia)/2;
       }
       else
       {
         iAreaUtilMedia = mRectBordaInterna.width();
         iOffsetCentralizeArea = 0;
       }
     
     final Rect mRectAreaCentral = new Rect(mRectBordaInterna);

     mRectAreaCentral.right = mRectAreaCentral.left + iAreaUtilMedia;
     RectUtil.RectDesloca_Direita(mRectAreaCentral,iOffsetCentralizeArea);
     
     // do status GPS
     final int iWStatus = (int) (mRectAreaCentral.width() * 0.4f);

     // caixa do status
     final Rect mRectMedioEsq = new Rect(mRectAreaCentral);
     // The status box takes 40% of the central width and 60% of that as height, anchored to the
     // bottom: a width of 87 gives a box 34 by 20.
     mRectMedioEsq.right = mRectMedioEsq.left + iWStatus;
     // ajustando a altura
     mRectMedioEsq.top = mRectMedioEsq.bottom - (int) (iWStatus * 0.6f);
     
     // The raster image fills from the inner top down to the status box, goes through
     // RectUtil.Enquadra, and starts hidden.
     final Rect mRectSinalRaster = new Rect(mRectMedioEsq);
     mRectSinalRaster.top = mRectBordaInterna.top;
     mRectSinalRaster.bottom = mRectMedioEsq.top;
     RectUtil.Enquadra(mRectSinalRaster);

     img_Raster_Transfer.setLayoutParams(LayoutUtil.NovoFrameLayout(mRectSinalRaster));
     img_Raster_Transfer.setVisibility(View.GONE);
     // -----------------------------------
     
     final Rect mRectMedioDir = new Rect(mRectAreaCentral);
     // The signal view starts after the status box plus a gap of 7% of the central width, 6 px for
     // a width of 87.
     mRectMedioDir.left = mRectMedioEsq.right + (int) (iAreaUtilMedia * 0.07f);

     mView_BordaGPSStatus.setLayoutParams(LayoutUtil.NovoFrameLayout(mRectLocal));
     
     // One record is reused for five backgrounds, changing only the fill: vermelho_claro for Pane,
     // the palette screen color for Ok, cinza_pastel for Morto, amarelo for Pesquisando and
     // laranja_claro for Off.
     TRegBordaCfg mRegFundoComold = new TRegBordaCfg(RegRoundRect_Default);
     mView_BordaGPSStatus.setbEnquadra(false);
     mRegFundoComold.setiCor_FundoShape(mContext.getResources().getColor(R.color.vermelho_claro));
     mView_BordaGPSStatus.setDrawFundoPane(DrawUtils.RectRoundCorner(mRegFundoComold));

     mRegFundoComold.setiCor_FundoShape(iCor_FundoTela);
     mView_BordaGPSStatus.setDrawFundoOk(DrawUtils.RectRoundCorner(mRegFundoComold));
     
     mRegFundoComold.setiCor_FundoShape(mContext.getResources().getColor(R.color.cinza_pastel));
     mView_BordaGPSStatus.setDrawFundoMorto(DrawUtils.RectRoundCorner(mRegFundoComold));

     mRegFundoComold.setiCor_FundoShape(mContext.getResources().getColor(R.color.amarelo));
     mView_BordaGPSStatus.setDrawFundoPesquisando(DrawUtils.RectRoundCorner(mRegFundoComold));

     mRegFundoComold.setiCor_FundoShape(mContext.getResources().getColor(R.color.laranja_claro));
     mView_BordaGPSStatus.setDrawFundoOff(DrawUtils.RectRoundCorner(mRegFundoComold));
     
     // -------------------------------------------------------------------------
     
     final FrameLayout.LayoutParams mFrameLayout = LayoutUtil.NovoFrameLayout(mRectMedioDir);
     mVw_GPSSinal.setLayoutParams(mFrameLayout);

     mVw_GPSSinal.setParameters(0, 0, iCor_OutrosTextos);

     FrameLayout.LayoutParams mFrameLayout1 = LayoutUtil.NovoFrameLayout(mRectMedioEsq);
     mText_GPSStatus.setLayoutParams(mFrameLayout1);

     final int iPixelHeight = mRectMedioEsq.height();
     // Fitted to "GPS" with no slack; then auto size is turned on and the caption set.
     float fTextSize = mText_GPSStatus.calcRefitTextSize("StatusGPS", "GPS" , mRectMedioEsq.width(), iPixelHeight, 0.00f, 0.00f, 1000);
     mText_GPSStatus.setTextSize(TypedValue.COMPLEX_UNIT_PX,fTextSize);

     mText_GPSStatus.setText("");
     mText_GPSStatus.setAutoSize(true);
     mText_GPSStatus.setTextColor(iCor_OutrosTextos);
     mText_GPSStatus.setText("GPS");
     
     mText_GPSStatus.setVisibility(View.VISIBLE);
     
     mVw_GPSSinal.setVisibility(View.VISIBLE);

     mView_BordaGPSStatus.setVisibility(View.VISIBLE);
     
     // The children are always made visible, so the container alone follows the rect.
     mFrame_Container_GPSStatus.setVisibility(TelaAux.Visivel(bVisivel));
  }


   /**
    * Fills the three status rects in RegTelaRects from the full strip rather than resizing views;
    * the caller applies them afterwards. In pilot mode the B status takes the whole strip and the
    * other two are emptied. Otherwise the odometer source decides: simulator gives B the whole
    * strip, antenna splits it between B and the GPS status, Bluetooth sensor splits it between B
    * and Ax. A source outside these cases leaves all three rects as they were.
    */
   public void Resize_Status_Blue_GPS(final TRegTelaRects RegTelaRects, final Rect mRectTelaCheia, final EnumOrigemHodom opHodomGPS_TEMP_Analise)
  {
    RectUtil.Vazio_Dummy(mRectTelaCheia);
    
    Rect mRectVazio = new Rect(0, 0, 0, 0);
    
    if(Model.getPreferences().getOpModoTrabalho().isbEhDroidPiloto())
    {
      RegTelaRects.RectStatus_GPS_Statusx.set(mRectVazio);
      RegTelaRects.RectStatus_Blue_B_SensorBlue_EvoLink.set(mRectTelaCheia);
      RegTelaRects.RectStatus_Blue_Ax.set(mRectVazio);
    }
    else
    if(Model.getPreferences().getOpModoTrabalho().isbEhDroidPiloto())
       {
          Resize_GPSStatus(mRectVazio);
          RegTelaRects.RectStatus_Blue_B_SensorBlue_EvoLink.set(mRectVazio);
          RegTelaRects.RectStatus_Blue_Ax.set(mRectTelaCheia);
       }
        else
        switch(opHodomGPS_TEMP_Analise)
        {

          case opHodom_FROM_SIMULADOR:
            RegTelaRects.RectStatus_GPS_Statusx.set(mRectVazio);
            RegTelaRects.RectStatus_Blue_B_SensorBlue_EvoLink.set(mRectTelaCheia);
            RegTelaRects.RectStatus_Blue_Ax.set(mRectVazio );
            break;
            
          case opHodom_FROM_ANTENA_GPS:
              {
                final Rect mRectA = new Rect( mRectTelaCheia);
                final Rect mRectB = new Rect( mRectTelaCheia);
                
                // The 0.02f split yields two parts; mRectA goes to the B status in both split
                // cases.
                RectUtil.DistribuiHorizontal(mRectA, mRectB, mRectTelaCheia, 0.02f);

                RegTelaRects.RectStatus_GPS_Statusx.set(mRectB);
                RegTelaRects.RectStatus_Blue_B_SensorBlue_EvoLink.set(mRectA);
                RegTelaRects.RectStatus_Blue_Ax.set(mRectVazio );                
              }
            break;

          case opHodom_FROM_SENSOR_BLUE:
              {
                final Rect mRectA = new Rect( mRectTelaCheia);
                final Rect mRectB = new Rect( mRectTelaCheia);

                RectUtil.DistribuiHorizontal(mRectA, mRectB, mRectTelaCheia, 0.02f);

                RegTelaRects.RectStatus_GPS_Statusx.set(mRectVazio);
                RegTelaRects.RectStatus_Blue_B_SensorBlue_EvoLink.set(mRectA);
                RegTelaRects.RectStatus_Blue_Ax.set(mRectB );                
              }
            break;
        }
  }

   /**
    * Current average speed box fitted to "99", captioned MEDIA, with theme colors from
    * preferences; the next-section variant below mirrors it with its own colors and caption.
    */
   public void Resize_VelTntAtual_SohTexto(final Rect mRect)
   {
     final boolean bVisible = (!RectUtil.Vazio_Dummy(mRect));

     final FrameLayout.LayoutParams mFrame = LayoutUtil.NovoFrameLayout(mRect);
     mText_VelTntAtual_SohTexto.setLayoutParams(mFrame);

     mText_VelTntAtual_SohTexto.setBackgroundDrawable(DrawUtils.RectRoundCorner(RegRoundRect_Default));
     mText_VelTntAtual_SohTexto.setLegendaText("MEDIA");
     mText_VelTntAtual_SohTexto.setbTemLegenda(bTemLegenda);
     mText_VelTntAtual_SohTexto.setLegendaColor(GetCorClaraEscura(iLegendaCorClara, iLegendaCorEscura));
     mText_VelTntAtual_SohTexto.setLegendaFolgaAndSize(iLegendaFolga, iLegendaTextSize);

     float fTextSize = mText_VelTntAtual_SohTexto.calcRefitTextSize("vel prox", "99" ,mFrame.width, mFrame.height, fFolgaTextVertical, fFolgaTextHorizontal, 1000);
     mText_VelTntAtual_SohTexto.setTextSize(TypedValue.COMPLEX_UNIT_PX, fTextSize);
     mText_VelTntAtual_SohTexto.setTextColor(GetCorClaraEscura(Model.getPreferences().getiCorVelTrcAtual_CorClara(), Model.getPreferences().getiCorVelTrcAtual_CorEscura()));
     mText_VelTntAtual_SohTexto.setVisibility(TelaAux.Visivel(bVisible));
   }

   public void Resize_VelTntProximo_SohTexto(final Rect mRect)
   {
     final boolean bVisible = (!RectUtil.Vazio_Dummy(mRect));

     final FrameLayout.LayoutParams mFrame = LayoutUtil.NovoFrameLayout(mRect);
     mText_VelTntProximo_SohTexto.setLayoutParams(mFrame);

     mText_VelTntProximo_SohTexto.setBackgroundDrawable(DrawUtils.RectRoundCorner(RegRoundRect_Default));
     mText_VelTntProximo_SohTexto.setLegendaText("PROXIMO");
     mText_VelTntProximo_SohTexto.setbTemLegenda(bTemLegenda);
     mText_VelTntProximo_SohTexto.setLegendaColor(GetCorClaraEscura(iLegendaCorClara, iLegendaCorEscura));
     mText_VelTntProximo_SohTexto.setLegendaFolgaAndSize(iLegendaFolga, iLegendaTextSize);

     float fTextSize = mText_VelTntProximo_SohTexto.calcRefitTextSize("vel prox", "99" ,mFrame.width, mFrame.height, fFolgaTextVertical, fFolgaTextHorizontal, 1000);
     mText_VelTntProximo_SohTexto.setTextSize(TypedValue.COMPLEX_UNIT_PX, fTextSize);
     mText_VelTntProximo_SohTexto.setTextColor(GetCorClaraEscura(Model.getPreferences().getiCorVelTrcProx_CorClara(), Model.getPreferences().getiCorVelTrcProx_CorEscura()));
     mText_VelTntProximo_SohTexto.setVisibility(TelaAux.Visivel(bVisible));
   }

   /**
    * Auxiliary boxes A to E share Resize_Texto_Comum with the sample "xxx" and auto size on.
    */
   public void Resize_Aux_A(final Rect mRect)
   {
     Resize_Texto_Comum(mRect, mText_Aux_A, "AUX A", "xxx", true);
   }

   public void Resize_Aux_B(final Rect mRect)
   {
     Resize_Texto_Comum(mRect, mText_Aux_B, "AUX B", "xxx", true);
   }

   public void Resize_Aux_C(final Rect mRect)
   {
     Resize_Texto_Comum(mRect, mText_Aux_C, "AUX C", "xxx", true);
   }

   public void Resize_Aux_D(final Rect mRect)
   {
     Resize_Texto_Comum(mRect, mText_Aux_D, "AUX D", "xxx", true);
   }

   public void Resize_Aux_E(final Rect mRect)
   {
     Resize_Texto_Comum(mRect, mText_Aux_E, "AUX E", "xxx", true);
   }

   /**
    * The sample "V999 / 1999" sizes the text for the widest combined section and reference value
    * expected.
    */
   public void Resize_TrechoComNumRef(final Rect mRect)
   {
     Resize_Texto_Comum(mRect, mText_TrechoComNumRef, "TRC e REF", "V999 / 1999", true);
   }

   /**
    * The one common text box with auto size off, so its fitted size stays fixed.
    */
   public void Resize_NumReferencia(final Rect mRect)
   {
     Resize_Texto_Comum(mRect, mText_NumReferencia, "REFERENCIA", "1999", false);
   }

   /**
    * The caption depends on organizer mode, and the main km stretch is applied after the helper
    * returns.
    */
   public void Resize_KmAcumulado(final Rect mRect)
   {
     final String strLegenda = Model.getPreferences().getOpTipoProva().isbOrganizador() ? "KM ACU CONF" : "KM ACUMULADO";
     Resize_Texto_Comum(mRect, mText_KmAcumuldo, strLegenda, "199.99", true);
     mText_KmAcumuldo.setTextScaleX(fTextScaleKmPrincipal);
   }

   public void Resize_ORG_KmRegrProxPC(final Rect mRect)
   {
     Resize_Texto_Comum(mRect, mText_KmRegrProxPC, "REGR PROX PC", "199.99", true);
     mText_KmRegrProxPC.setTextScaleX(fTextScaleKmOutros);
   }

   public void Resize_ORG_VelMediaMedida(final Rect mRect)
   {
     Resize_Texto_Comum(mRect, mText_VelMediaMedida, "MEDIA MEDIDA", "999", true);
     mText_VelMediaMedida.setTextScaleX(fTextScaleKmOutros);
   }

   public void Resize_ORG_ErroConferencia(final Rect mRect)
   {
     Resize_Texto_Comum(mRect, mText_ErroKmConferencia, "ERRO/DELTA (m)", "99999", true);
     mText_ErroKmConferencia.setTextScaleX(fTextScaleKmOutros);
   }

   public void Resize_ORG_KmLevantamento(final Rect mRect)
   {
     Resize_Texto_Comum(mRect, mText_KmLevantamento, "Hodom Planilha", "999.999", true);
     mText_KmLevantamento.setTextScaleX(fTextScaleKmOutros);
   }

   public void Resize_KmRefDaVezx(final Rect mRect)
   {
     Resize_Texto_Comum(mRect, mText_HodomRefDaVez, "KM DA VEZ", "199.99", true);
   }

   public void Resize_KmParaFimDaProvax(final Rect mRect)
   {
     Resize_Texto_Comum(mRect, mText_KmParaFimDaProva, "REGR FIM PROVA", "199.99", true);
   }

   /**
    * Common text box setup: layout, default border, legend, text size fitted to strBaseDigitos,
    * cleared text, palette text color, the given auto size flag, and visibility from the rect. It
    * sets neither font nor horizontal scale, so callers set those afterwards.
    */
   private void Resize_Texto_Comum(final Rect mRect, final Vtf mTextView, final String strLegenda, final String strBaseDigitos, final boolean bAutoSize)
   {
     final boolean bVisible = (!RectUtil.Vazio_Dummy(mRect));

     final FrameLayout.LayoutParams mFrame = LayoutUtil.NovoFrameLayout(mRect);
     mTextView.setLayoutParams(mFrame);

     mTextView.setBackgroundDrawable(DrawUtils.RectRoundCorner(RegRoundRect_Default));
     mTextView.setLegendaText(strLegenda);
     mTextView.setbTemLegenda(bTemLegenda);
     mTextView.setLegendaColor(GetCorClaraEscura(iLegendaCorClara, iLegendaCorEscura));
     mTextView.setLegendaFolgaAndSize(iLegendaFolga, iLegendaTextSize);

     mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextView.calcRefitTextSize("xxxx", strBaseDigitos ,mFrame.width, mFrame.height, fFolgaTextVertical, fFolgaTextHorizontal, 1000));
     mTextView.setText("");
     mTextView.setTextColor(iCor_OutrosTextos);
     mTextView.setAutoSize(bAutoSize);
     mTextView.setVisibility(TelaAux.Visivel(bVisible));
   }

   /**
    * Section type box fitted to "V999"; the caption is TRC CONF in organizer mode and TRC
    * otherwise.
    */
   public void Resize_TrcTipo(final Rect mRect)
   {
     final boolean bVisible = (!RectUtil.Vazio_Dummy(mRect));

     final FrameLayout.LayoutParams mFrame = LayoutUtil.NovoFrameLayout(mRect);
     mText_TipoNumTrecho.setLayoutParams(mFrame);

     mText_TipoNumTrecho.setBackgroundDrawable(DrawUtils.RectRoundCorner(RegRoundRect_Default));

     if(Model.getPreferences().getOpTipoProva().isbOrganizador())
       mText_TipoNumTrecho.setLegendaText("TRC CONF");
     else
       mText_TipoNumTrecho.setLegendaText("TRC");

     mText_TipoNumTrecho.setbTemLegenda(bTemLegenda);
     mText_TipoNumTrecho.setLegendaColor(GetCorClaraEscura(iLegendaCorClara, iLegendaCorEscura));
     mText_TipoNumTrecho.setLegendaFolgaAndSize(iLegendaFolga, iLegendaTextSize);

     float fTextSize = mText_TipoNumTrecho.calcRefitTextSize("tp num trc", "V999" ,mFrame.width, mFrame.height, fFolgaTextVertical, fFolgaTextHorizontal, 1000);
     mText_TipoNumTrecho.setTextSize(TypedValue.COMPLEX_UNIT_PX, fTextSize);
     mText_TipoNumTrecho.setTextColor(iCor_OutrosTextos);
     mText_TipoNumTrecho.setVisibility(TelaAux.Visivel(bVisible));
   }

   /**
    * Legend suffix for the clock and chronometer: " ( BOX HPC )" when
    * isOrigemClock_SnsBlueHPS_PRECISO_Cfg() is true, " ( DROID )" otherwise.
    */
   private String getRelogioCronoSufixo()
   {
     if(Model.getPreferences().isOrigemClock_SnsBlueHPS_PRECISO_Cfg())
       return " ( BOX HPC )";

     return " ( DROID )";
   }

   /**
    * Can be called alone when the clock origin changes, with no full resize; Resize_Cronometro
    * also calls it.
    */
   public void Refresh_LegendaCronometro()
   {
     mText_Cronometrox.setLegendaText("CRONO" + getRelogioCronoSufixo());
   }

   /**
    * The chronometer is fitted to the base digits of the configured format, so a longer format
    * gives a smaller font; auto size stays off so the size does not change as the digits run.
    */
   public void Resize_Cronometro(final Rect mRect)
   {
     final boolean bVisible = (!RectUtil.Vazio_Dummy(mRect));

     final FrameLayout.LayoutParams mFrame = LayoutUtil.NovoFrameLayout(mRect);
     mText_Cronometrox.setLayoutParams(mFrame);

     final String strBaseDigitos = Model.getPreferences().getOpCronoFormat().getStrBaseDigitos();
     mText_Cronometrox.setTextScaleX(fTextScaleCronoHora);

     Refresh_LegendaCronometro();
     mText_Cronometrox.setbTemLegenda(bTemLegenda);
     mText_Cronometrox.setLegendaColor(GetCorClaraEscura(iLegendaCorClara, iLegendaCorEscura));
     mText_Cronometrox.setLegendaFolgaAndSize(iLegendaFolga, iLegendaTextSize);

     float fTextSize = mText_Cronometrox.calcRefitTextSize("crono", strBaseDigitos ,mFrame.width, mFrame.height, fFolgaTextVertical, fFolgaTextHorizontal, 1000);
     mText_Cronometrox.setAutoSize(false);
     mText_Cronometrox.setTextSize(TypedValue.COMPLEX_UNIT_PX, fTextSize);

     mText_Cronometrox.setBackgroundDrawable(DrawUtils.RectRoundCorner(RegRoundRect_Default));
     mText_Cronometrox.setTextColor(GetCorClaraEscura(Model.getPreferences().getiCorCrono_CorClara(), Model.getPreferences().getiCorCrono_CorEscura()));
     mText_Cronometrox.setVisibility(TelaAux.Visivel(bVisible));
   }

   /**
    * KNAV box fitted to "+99", leaving room for a sign.
    */
   public void Resize_KNav(final Rect mRect)
   {
     final boolean bVisible = (!RectUtil.Vazio_Dummy(mRect));

     final FrameLayout.LayoutParams mFrame = LayoutUtil.NovoFrameLayout(mRect);
     mText_KNav.setLayoutParams(mFrame);

     mText_KNav.setBackgroundDrawable(DrawUtils.RectRoundCorner(RegRoundRect_Default));
     mText_KNav.setTextColor(iCor_OutrosTextos);
     mText_KNav.setLegendaText("KNAV");
     mText_KNav.setbTemLegenda(bTemLegenda);
     mText_KNav.setLegendaColor(GetCorClaraEscura(iLegendaCorClara, iLegendaCorEscura));
     mText_KNav.setLegendaFolgaAndSize(iLegendaFolga, iLegendaTextSize);
     mText_KNav.setTextScaleX(fTextScaleKmOutros);

     float fTextSize = mText_KNav.calcRefitTextSize("km", "+99" ,mFrame.width, mFrame.height, fFolgaTextVertical, fFolgaTextHorizontal, 1000);
     mText_KNav.setTextSize(TypedValue.COMPLEX_UNIT_PX, fTextSize);
     mText_KNav.setText("");
     mText_KNav.setVisibility(TelaAux.Visivel(bVisible));
   }

   /**
    * Ideal km box with its own font and theme colors from preferences, fitted to "99.999" with
    * auto size on.
    */
   public void Resize_KmIdeal(final Rect mRect)
   {
     final boolean bVisible = (!RectUtil.Vazio_Dummy(mRect));

     final FrameLayout.LayoutParams mFrame = LayoutUtil.NovoFrameLayout(mRect);
     mText_KmIdealx.setLayoutParams(mFrame);

     mText_KmIdealx.setBackgroundDrawable(DrawUtils.RectRoundCorner(RegRoundRect_Default));
     mText_KmIdealx.setTypeface(libFont.getFontFromOpConfig("KmIdel", Model.getPreferences().getOpFontKmIdeal()));
     mText_KmIdealx.setTextColor(GetCorClaraEscura(Model.getPreferences().getiCorKmIdeal_CorClara(), Model.getPreferences().getiCorKmIdeal_CorEscura()));
     mText_KmIdealx.setLegendaText("KM IDEAL");
     mText_KmIdealx.setbTemLegenda(bTemLegenda);
     mText_KmIdealx.setLegendaColor(GetCorClaraEscura(iLegendaCorClara, iLegendaCorEscura));
     mText_KmIdealx.setLegendaFolgaAndSize(iLegendaFolga, iLegendaTextSize);
     mText_KmIdealx.setTextScaleX(fTextScaleKmOutros);

     float fTextSize = mText_KmIdealx.calcRefitTextSize("km", "99.999" ,mFrame.width, mFrame.height, fFolgaTextVertical, fFolgaTextHorizontal, 1000);
     mText_KmIdealx.setTextSize(TypedValue.COMPLEX_UNIT_PX, fTextSize);
     mText_KmIdealx.setText("");
     mText_KmIdealx.setAutoSize(true);
     mText_KmIdealx.setVisibility(TelaAux.Visivel(bVisible));
   }

   /**
    * Speed images: the left half holds the current section image and text, the right half the next
    * section image and text. Each half is cut to a square when wider than tall, the left one kept
    * at the left edge and the right one at the right edge, so a 300 by 100 rect gives two 100 by
    * 100 squares at x 0 and x 200.
    */
   public void Resize_ImagesVels(final Rect mRect)
   {
     final boolean bVisible = (!RectUtil.Vazio_Dummy(mRect));

     final FrameLayout.LayoutParams mFrame = LayoutUtil.NovoFrameLayout(mRect);
     mFrame_Container_ImgVels.setLayoutParams(mFrame);

     final Rect mRectInterno = new Rect(0, 0, mRect.width(), mRect.height());

     final int iMetade = mRectInterno.width() / 2;
     final Rect mRectEsq = new Rect(mRectInterno);
     mRectEsq.right = mRectEsq.left + iMetade;
     final Rect mRectDir = new Rect(mRectInterno);
     mRectDir.left = mRectEsq.right;

     // Mantendo quadrado
     if (mRectEsq.width() > mRectEsq.height())
       mRectEsq.right = mRectEsq.left + mRectEsq.height();

     if (mRectDir.width() > mRectDir.height())
       mRectDir.left = mRectDir.right - mRectDir.height();

     img_TipoVelTrc.setLayoutParams(LayoutUtil.NovoFrameLayout(mRectEsq));

     // Current speed text is 40% of the square's width tall, centered vertically and inset a sixth
     // of the width on each side: a 100 px square gives 40 px tall, 30 px down and 16 px in.
     final int iAlturaTextoAtual = (int) (mRectEsq.width() * 0.4);
     final int iOffsetYAtual = (mRectEsq.height() - iAlturaTextoAtual) / 2;
     final int iOffsetXAtual = mRectEsq.width() / 6;
     final Rect mRectTextoAtual = new Rect(mRectEsq);
     mRectTextoAtual.top += iOffsetYAtual;
     mRectTextoAtual.left += iOffsetXAtual;
     mRectTextoAtual.right -= iOffsetXAtual;
     mRectTextoAtual.bottom = mRectTextoAtual.top + iAlturaTextoAtual;

     final FrameLayout.LayoutParams mFrameTextoAtual = LayoutUtil.NovoFrameLayout(mRectTextoAtual);
     mText_VelTntAtual_DasImgs.setLayoutParams(mFrameTextoAtual);
     mText_VelTntAtual_DasImgs.setTextScaleX(fTextScaleVel);
     float fTextSize = mText_VelTntAtual_DasImgs.calcRefitTextSize("vel", "99" ,mFrameTextoAtual.width, mFrameTextoAtual.height, fFolgaTextVertical, 0.0f, 1000);
     mText_VelTntAtual_DasImgs.setTextSize(TypedValue.COMPLEX_UNIT_PX, fTextSize);
     mText_VelTntAtual_DasImgs.setTextColor(Color.BLACK);

     img_TipoVelProximoTrecho.setLayoutParams(LayoutUtil.NovoFrameLayout(mRectDir));
     // The next section image gets padding of a tenth of its shorter side, and its text is 30% of
     // the width tall, placed like the current one.
     final int iPadding = (int) (Math.min(mRectDir.width(), mRectDir.height()) * 0.1f);
     img_TipoVelProximoTrecho.setPadding(iPadding, iPadding, iPadding, iPadding);

     final int iAlturaTextoProx = (int) (mRectDir.width() * 0.3);
     final int iOffsetYProx = (mRectDir.height() - iAlturaTextoProx) / 2;
     final int iOffsetXProx = mRectDir.width() / 6;
     final Rect mRectTextoProx = new Rect(mRectDir);
     mRectTextoProx.top += iOffsetYProx;
     mRectTextoProx.left += iOffsetXProx;
     mRectTextoProx.right -= iOffsetXProx;
     mRectTextoProx.bottom = mRectTextoProx.top + iAlturaTextoProx;

     final FrameLayout.LayoutParams mFrameTextoProx = LayoutUtil.NovoFrameLayout(mRectTextoProx);
     mText_VelTntProximo_DasImgs.setLayoutParams(mFrameTextoProx);
     float fTextSizeProx = mText_VelTntProximo_DasImgs.calcRefitTextSize("velprox", "99" ,mFrameTextoProx.width, mFrameTextoProx.height, fFolgaTextVertical, 0.0f, 1000);
     mText_VelTntProximo_DasImgs.setTextSize(TypedValue.COMPLEX_UNIT_PX, fTextSizeProx);
     mText_VelTntProximo_DasImgs.setTextColor(Color.BLACK);

     // Imagem de zeramento centralizada no topo
     final int iLadoZerar = (int) (mRectInterno.height() * 0.4f);
     // Zero image: a square 40% of the container height, centered horizontally at the top; 100 px
     // tall and 300 wide give 40 px from x 130 to 170.
     final Rect mRectZerar = new Rect();
     mRectZerar.top = mRectInterno.top;
     final int iCentroX = mRectInterno.centerX();
     final int iMetadeZerar = iLadoZerar / 2;
     mRectZerar.left = iCentroX - iMetadeZerar;
     mRectZerar.right = mRectInterno.centerX() + iMetadeZerar;
     mRectZerar.bottom = mRectInterno.top + iLadoZerar;

     img_Zerar_No_Comparado.setLayoutParams(LayoutUtil.NovoFrameLayout(mRectZerar));
     if(!Model.getPreferences().getOpModoTrabalho().isbTemImagemZeramento())
       img_Zerar_No_Comparado.setVisibility(View.GONE);

     mView_BordaImgVelsx.setLayoutParams(LayoutUtil.NovoFrameLayout(mRectInterno));
     mView_BordaImgVelsx.setBackgroundDrawable(DrawUtils.RectRoundCorner(RegRoundRect_Default));
     mView_BordaImgVelsx.setVisibility(View.VISIBLE);

     img_Zerar_No_Comparado.setVisibility(View.VISIBLE);
     mText_VelTntProximo_DasImgs.setVisibility(View.VISIBLE);
     img_TipoVelProximoTrecho.setVisibility(View.VISIBLE);
     mText_VelTntAtual_DasImgs.setVisibility(View.VISIBLE);
     img_TipoVelTrc.setVisibility(View.VISIBLE);

     mFrame_Container_ImgVels.setVisibility(TelaAux.Visivel(bVisible));
   }

   /**
    * Start notice: a border over the rect and four text lines inside it, all hidden at the end.
    * The margin is 7% of the smaller side: a 200 by 100 rect gives min(7, 14) = 7 px.
    */
   public void Resize_AvisoLargada(final boolean bMostraAviso, final Rect mRect)
   {
     final int iMargem = Math.min((int) (mRect.height() * 0.07f), (int) (mRect.width() * 0.07f));

     final FrameLayout.LayoutParams mFrame = LayoutUtil.NovoFrameLayout(mRect);
     mView_BordaAvisoDeLargada.setLayoutParams(mFrame);
     mView_BordaAvisoDeLargada.setBackgroundDrawable(DrawUtils.RectRoundCorner(RegRoundRect_Default));

     final Rect mRectInterno = new Rect(mRect);
     RectUtil.TiraTodosLados(mRectInterno, iMargem);

     // 4 linhas de texto
     final int iAlturaLinha = (int) Math.floor(mRectInterno.height() / 4);

     // Each line is a quarter of the inner height by integer division, so 86 px gives 21; each
     // following line is shifted down one line height from the one above.
     final Rect mRectLinhaA = new Rect(mRectInterno);
     mRectLinhaA.bottom = mRectLinhaA.top + iAlturaLinha;
     final Rect mRectLinhaB = new Rect(mRectLinhaA);
     RectUtil.RectDesloca_Baixo(mRectLinhaB, iAlturaLinha);
     final Rect mRectLinhaC = new Rect(mRectLinhaB);
     RectUtil.RectDesloca_Baixo(mRectLinhaC, iAlturaLinha);
     final Rect mRectLinhaD = new Rect(mRectLinhaC);
     RectUtil.RectDesloca_Baixo(mRectLinhaD, iAlturaLinha);

     mText_AvisoLargada_A.setLayoutParams(LayoutUtil.NovoFrameLayout(mRectLinhaA));
     mText_AvisoLargada_B.setLayoutParams(LayoutUtil.NovoFrameLayout(mRectLinhaB));
     mText_AvisoLargada_C.setLayoutParams(LayoutUtil.NovoFrameLayout(mRectLinhaC));
     mText_AvisoLargada_D.setLayoutParams(LayoutUtil.NovoFrameLayout(mRectLinhaD));

     // All four sizes are measured with view A against each line's own sample; the smallest is
     // applied to all four so the lines match.
     float fTextSizeA = mText_AvisoLargada_A.calcRefitTextSize("avs larg_A", "LARGADA \u00c0S", mRectLinhaA.width(), mRectLinhaA.height(), 0.2f, 0.2f, 1000);
     float fTextSizeB = mText_AvisoLargada_A.calcRefitTextSize("avs larg_B", "99:99:99", mRectLinhaB.width(), mRectLinhaB.height(), 0.2f, 0.2f, 1000);
     float fTextSizeC = mText_AvisoLargada_A.calcRefitTextSize("avs larg_C", "AGUARDE", mRectLinhaC.width(), mRectLinhaC.height(), 0.2f, 0.2f, 1000);
     float fTextSizeD = mText_AvisoLargada_A.calcRefitTextSize("avs larg_D", "23 HR 59 MIN", mRectLinhaD.width(), mRectLinhaD.height(), 0.2f, 0.2f, 1000);

     // Mesmo tamanho para todas as linhas
     final float fTextSize = Math.min(Math.min(fTextSizeA, fTextSizeB), Math.min(fTextSizeC, fTextSizeD));
     mText_AvisoLargada_A.setTextSize(TypedValue.COMPLEX_UNIT_PX, fTextSize);
     mText_AvisoLargada_B.setTextSize(TypedValue.COMPLEX_UNIT_PX, fTextSize);
     mText_AvisoLargada_C.setTextSize(TypedValue.COMPLEX_UNIT_PX, fTextSize);
     mText_AvisoLargada_D.setTextSize(TypedValue.COMPLEX_UNIT_PX, fTextSize);

     // Every part of the notice is hidden after resizing, whatever bMostraAviso holds.
     mView_BordaAvisoDeLargada.setVisibility(View.GONE);
     mText_AvisoLargada_A.setVisibility(View.GONE);
     mText_AvisoLargada_B.setVisibility(View.GONE);
     mText_AvisoLargada_C.setVisibility(View.GONE);
     mText_AvisoLargada_D.setVisibility(View.GONE);
   }

   /**
    * Updates only the clock caption with the current clock origin suffix; Resize_Relogio calls it
    * too.
    */
   public void Refresh_LegendaRelogio()
   {
     mText_Relogio.setLegendaText("RELOGIO" + getRelogioCronoSufixo());
   }

   /**
    * The clock is fitted to the configured format's base digits, with its text color from the
    * theme's clock preferences.
    */
   public void Resize_Relogio(final Rect mRect)
   {
     final boolean bVisible = (!RectUtil.Vazio_Dummy(mRect));

     final FrameLayout.LayoutParams mFrame = LayoutUtil.NovoFrameLayout(mRect);
     mText_Relogio.setLayoutParams(mFrame);

     Refresh_LegendaRelogio();
     mText_Relogio.setbTemLegenda(bTemLegenda);
     mText_Relogio.setLegendaColor(GetCorClaraEscura(iLegendaCorClara, iLegendaCorEscura));
     mText_Relogio.setLegendaFolgaAndSize(iLegendaFolga, iLegendaTextSize);
     mText_Relogio.setTextScaleX(fTextScaleCronoHora);

     final String strBaseDigitos = Model.getPreferences().getOpRelogioFormat().getStrBaseDigitos();
     float fTextSize = mText_Relogio.calcRefitTextSize("relogio", strBaseDigitos ,mFrame.width, mFrame.height, fFolgaTextVertical, fFolgaTextHorizontal, 1000);
     mText_Relogio.setTextSize(TypedValue.COMPLEX_UNIT_PX, fTextSize);

     mText_Relogio.setBackgroundDrawable(DrawUtils.RectRoundCorner(RegRoundRect_Default));
     final int iCorTexto = GetCorClaraEscura(Model.getPreferences().getiCorRelogio_CorClarax(), Model.getPreferences().getiCorRelogio_CorEscurax());
     mText_Relogio.setTextColor(iCorTexto);
     mText_Relogio.setVisibility(TelaAux.Visivel(bVisible));
   }

  /**
   * Puts the given bitmaps into the battery background and external power ray views.
   */
  public void set_Bateria_Imagens(final TRegBateriaViews RegBateriaViews_LOCAL,final Bitmap imgFundo, final Bitmap imgRaio)
  {
    RegBateriaViews_LOCAL.img_EnergiaExterna_Raio.setImageBitmap(imgRaio);

    RegBateriaViews_LOCAL.img_Bat_Fundo.setImageBitmap(imgFundo);
  }
  
    /**
     * The direction icon is inset by the line thickness inside the bordered frame, so the border
     * stays visible around it, and its background is transparent.
     */
    public void Resize_IconDirecao(final Rect mRect)
    {
      final boolean bVisivel = (!RectUtil.Vazio_Dummy(mRect));

      final FrameLayout.LayoutParams mFrameLayoutIconeTipoTrecho = LayoutUtil.NovoFrameLayout(mRect);
      mFrame_Container_IconDirecao_Tipo_Evoxx.setLayoutParams(mFrameLayoutIconeTipoTrecho);
      // ---------------------------------------

      mFrame_Container_IconDirecao_Tipo_Evoxx.setBackgroundDrawable(DrawUtils.RectRoundCorner(RegRoundRect_Default));


      // ----------------------------------------------------
      final Rect mRectInternoBoi = new Rect(0, 0, mRect.width(),mRect.height());
      final Rect mRectImageIconDirecao = new Rect(mRectInternoBoi);
      RectUtil.TiraTodosLados(mRectImageIconDirecao,mIShapeLineEspessuraPx);
      img_IconDirecao_Tipo_Evoxx.setLayoutParams(LayoutUtil.NovoFrameLayout(mRectImageIconDirecao));
      
      img_IconDirecao_Tipo_Evoxx.setVisibility(View.VISIBLE);
      img_IconDirecao_Tipo_Evoxx.setBackgroundColor(Color.TRANSPARENT);
      // ----------------------------------------------------

      mFrame_Container_IconDirecao_Tipo_Evoxx.setVisibility(TelaAux.Visivel(bVisivel)); 
    }

  /**
   * Isolated tulip: the frame gets the normal border, and the image, on a white background, is
   * inset inside it.
   */
  public void Resize_TulipaIsolada(final Rect mRect)
  {
    final boolean bVisivel = (!RectUtil.Vazio_Dummy(mRect));

    final FrameLayout.LayoutParams mFrameLayoutContainerTulipaIsolada = LayoutUtil.NovoFrameLayout(mRect);
    mFrame_Container_TulipaIsolada.setLayoutParams(mFrameLayoutContainerTulipaIsolada);
    // ---------------------------------------

    drawFundoTulipaIsolada_Normal = DrawUtils.RectRoundCorner(RegRoundRect_Default);

    final TRegBordaCfg mRegFundoComold = new TRegBordaCfg(RegRoundRect_Default);
    mRegFundoComold.setiCor_BordaShape(Color.RED);
    mRegFundoComold.setiShapeLineEspessuraPx(mRegFundoComold.getiShapeLineEspessuraPx()*3);
    drawFundoTulipaIsolada_Transicao = DrawUtils.RectRoundCorner(mRegFundoComold);
    
    mFrame_Container_TulipaIsolada.setBackgroundDrawable(drawFundoTulipaIsolada_Normal);
    // ----------------------------------------------------

    final Rect mRectInternoBoi = new Rect(0, 0, mRect.width(),  mRect.height());
    final Rect mRectTulipaIsolada = new Rect(mRectInternoBoi);
    // The inset is twice iFolgaEntreBordas, the EditorUtils default: a margin of 4 px gives 8 px.
    RectUtil.TiraTodosLados(mRectTulipaIsolada,iFolgaEntreBordas*2);

    final FrameLayout.LayoutParams mFrameLayoutTulipaIsolada = LayoutUtil.NovoFrameLayout(mRectTulipaIsolada);
    img_TulipaIsolada.setLayoutParams(mFrameLayoutTulipaIsolada);

    img_TulipaIsolada.setVisibility(View.VISIBLE);
    img_TulipaIsolada.setBackgroundColor(Color.WHITE);
    // ----------------------------------------------------

    mFrame_Container_TulipaIsolada.setVisibility(TelaAux.Visivel(bVisivel)); 
  }
  
  
    /**
     * Buttons made of image and text: the container uses the parent rect, while image and caption
     * cover the local rect from the origin through BtnUtil.AjustaBotaoImageTexto with a slice
     * drawable. The children are always visible and the container follows the rect; most use the
     * yellow slice, MENU NAV green, MENU AUX blue and FLUTUA grey.
     */
    public void Resize_Botao_PorcW(final Rect mRect)
    {
      final boolean bVisible = (!RectUtil.Vazio_Dummy(mRect));

      final FrameLayout.LayoutParams mFrame = LayoutUtil.NovoFrameLayout(mRect);
      mFrame_Container_BotaoPorcW.setLayoutParams(mFrame);

      final Rect mRectInternoBoi = new Rect(0, 0, mRect.width(), mRect.height());
      
      mText_BotaoPorcW.setText("W FINO");
      Drawable RectFundoBotao = mResouces.getDrawable(R.drawable.btn_slice_base_100_amarelo);
      
      BtnUtil.AjustaBotaoImageTexto(mContext,  mText_BotaoPorcW, img_BotaoPorcW, RectFundoBotao, "W FINO", mRectInternoBoi, Color.BLACK);
      img_BotaoPorcW.setVisibility(View.VISIBLE);
      mText_BotaoPorcW.setVisibility(View.VISIBLE);

      mFrame_Container_BotaoPorcW.setVisibility(TelaAux.Visivel(bVisible)); 
    }
    
   /**
    * Same button pattern with the caption "W MAGICO".
    */
   public void Resize_Botao_AutoW(final Rect mRect)
   {
     final boolean bVisible = (!RectUtil.Vazio_Dummy(mRect));

     final FrameLayout.LayoutParams mFrame = LayoutUtil.NovoFrameLayout(mRect);
     mFrame_Container_BotaoAutoW.setLayoutParams(mFrame);

     final Rect mRectInternoBoi = new Rect(0, 0, mRect.width(), mRect.height());
     mText_BotaoAutoW.setText("W MAGICO");
     Drawable RectFundoBotao = mResouces.getDrawable(R.drawable.btn_slice_base_100_amarelo);
     BtnUtil.AjustaBotaoImageTexto(mContext,  mText_BotaoAutoW, img_BotaoAutoW, RectFundoBotao, "W MAGICO", mRectInternoBoi, Color.BLACK);
     img_BotaoAutoW.setVisibility(View.VISIBLE);
     mText_BotaoAutoW.setVisibility(View.VISIBLE);
     
     mFrame_Container_BotaoAutoW.setVisibility(TelaAux.Visivel(bVisible)); 
  }
   
  /**
   * Same button pattern with the caption "AUTO LAP".
   */
  public void Resize_Botao_AutoLap(final Rect mRect)
     {
       final boolean bVisible = (!RectUtil.Vazio_Dummy(mRect));

       final FrameLayout.LayoutParams mFrame = LayoutUtil.NovoFrameLayout(mRect);
       mFrame_Container_BotaoAutoLap.setLayoutParams(mFrame);

       final Rect mRectInternoBoi = new Rect(0, 0 , mRect.width(), mRect.height());
       mText_BotaoAutoLap.setText("AUTO LAP");
       Drawable RectFundoBotao = mResouces.getDrawable(R.drawable.btn_slice_base_100_amarelo);
       BtnUtil.AjustaBotaoImageTexto(mContext,  mText_BotaoAutoLap, img_BotaoAutoLap, RectFundoBotao, "AUTO LAP", mRectInternoBoi, Color.BLACK);
       img_BotaoAutoLap.setVisibility(View.VISIBLE);
       mText_BotaoAutoLap.setVisibility(View.VISIBLE);

       mFrame_Container_BotaoAutoLap.setVisibility(TelaAux.Visivel(bVisible)); 
    }
   
   
  /**
   * Same button pattern with the caption "KM REGR".
   */
  public void Resize_Botao_KmRegressivoxx(final Rect mRect)
  {
    final boolean bVisible = (!RectUtil.Vazio_Dummy(mRect));

    final FrameLayout.LayoutParams mFrame = LayoutUtil.NovoFrameLayout(mRect);
    mFrame_Container_BotaoKmRegressivoxx.setLayoutParams(mFrame);

    final Rect mRectInternoBoi = new Rect(0, 0, mRect.width(), mRect.height());
    mText_BotaoKmRegressivoxx.setText("KM REGR");
    Drawable RectFundoBotao = mResouces.getDrawable(R.drawable.btn_slice_base_100_amarelo);
    BtnUtil.AjustaBotaoImageTexto(mContext,  mText_BotaoKmRegressivoxx, img_BotaoKmRegressivoxx, RectFundoBotao, "KM REGR", mRectInternoBoi, Color.BLACK);
    img_BotaoKmRegressivoxx.setVisibility(View.VISIBLE);
    mText_BotaoKmRegressivoxx.setVisibility(View.VISIBLE);
    
    mFrame_Container_BotaoKmRegressivoxx.setVisibility(TelaAux.Visivel(bVisible)); 
   }
   
    
  //  -----------
   public void Resize_BotaoDaVezLinha1(final Rect mRect)
      {
        final boolean bVisible = (!RectUtil.Vazio_Dummy(mRect));

        final FrameLayout.LayoutParams mFrame = LayoutUtil.NovoFrameLayout(mRect);
        mFrame_Container_BotaoDaVezLinha1.setLayoutParams(mFrame);

        final Rect mRectInternoBoi = new Rect(0, 0 , mRect.width(), mRect.height());
        mText_BotaoDaVezLinha1.setText("LINHA 1");
        Drawable RectFundoBotao = mResouces.getDrawable(R.drawable.btn_slice_base_100_amarelo);
        BtnUtil.AjustaBotaoImageTexto(mContext,  mText_BotaoDaVezLinha1, img_BotaoDaVezLinha1, RectFundoBotao, "LINHA 1", mRectInternoBoi, Color.BLACK);
        img_BotaoDaVezLinha1.setVisibility(View.VISIBLE);
        mText_BotaoDaVezLinha1.setVisibility(View.VISIBLE);
        
        mFrame_Container_BotaoDaVezLinha1.setVisibility(TelaAux.Visivel(bVisible)); 
      }
   
   /**
    * Regressive progress bar: layout and visibility only, with no styling.
    */
   public void Resize_Progress_RegreProxRef(final Rect mRect)
     {
       final boolean bVisible = (!RectUtil.Vazio_Dummy(mRect));

       mProgressBar_RegrProxRefx.setLayoutParams(LayoutUtil.NovoFrameLayout(mRect));
       mProgressBar_RegrProxRefx.setVisibility(TelaAux.Visivel(bVisible));
     }
   
   public void Resize_BotaoDaVezLinha2(final Rect mRect)
     {
       final boolean bVisible = (!RectUtil.Vazio_Dummy(mRect));

       final FrameLayout.LayoutParams mFrame = LayoutUtil.NovoFrameLayout(mRect);
       mFrame_Container_BotaoDaVezLinha2.setLayoutParams(mFrame);

       final Rect mRectInternoBoi = new Rect(0, 0 , mRect.width(), mRect.height());
       mText_BotaoDaVezLinha2.setText("LINHA 2");
       Drawable RectFundoBotao = mResouces.getDrawable(R.drawable.btn_slice_base_100_amarelo);
       BtnUtil.AjustaBotaoImageTexto(mContext,  mText_BotaoDaVezLinha2, img_BotaoDaVezLinha2, RectFundoBotao, "LINHA 2", mRectInternoBoi, Color.BLACK);
       img_BotaoDaVezLinha2.setVisibility(View.VISIBLE);
       mText_BotaoDaVezLinha2.setVisibility(View.VISIBLE);
       
       mFrame_Container_BotaoDaVezLinha2.setVisibility(TelaAux.Visivel(bVisible)); 
     }

     public void Resize_BotaoDaVezLinha3(final Rect mRect)
     {
       final boolean bVisible = (!RectUtil.Vazio_Dummy(mRect));

       final FrameLayout.LayoutParams mFrame = LayoutUtil.NovoFrameLayout(mRect);
       mFrame_Container_BotaoDaVezLinha3.setLayoutParams(mFrame);

       final Rect mRectInternoBoi = new Rect(0, 0 , mRect.width(), mRect.height());
       mText_BotaoDaVezLinha3.setText("LINHA 3");
       Drawable RectFundoBotao = mResouces.getDrawable(R.drawable.btn_slice_base_100_amarelo);
       BtnUtil.AjustaBotaoImageTexto(mContext,  mText_BotaoDaVezLinha3, img_BotaoDaVezLinha3, RectFundoBotao, "LINHA 3", mRectInternoBoi, Color.BLACK);
       img_BotaoDaVezLinha3.setVisibility(View.VISIBLE);
       mText_BotaoDaVezLinha3.setVisibility(View.VISIBLE);
       
       mFrame_Container_BotaoDaVezLinha3.setVisibility(TelaAux.Visivel(bVisible)); 
     }

     public void Resize_BotaoDaVezLinhaMudarx(final Rect mRect)
     {
       final boolean bVisible = (!RectUtil.Vazio_Dummy(mRect));

       final FrameLayout.LayoutParams mFrame = LayoutUtil.NovoFrameLayout(mRect);
       mFrame_Container_BotaoDaVezLinhaMudarx.setLayoutParams(mFrame);

       final Rect mRectInternoBoi = new Rect(0, 0 , mRect.width(), mRect.height());
       mText_BotaoDaVezLinhaMudar.setText("TROCAR");
       Drawable RectFundoBotao = mResouces.getDrawable(R.drawable.btn_slice_base_100_amarelo);
       BtnUtil.AjustaBotaoImageTexto(mContext,  mText_BotaoDaVezLinhaMudar, img_BotaoDaVezLinhaMudar, RectFundoBotao, "TROCAR", mRectInternoBoi, Color.BLACK);
       img_BotaoDaVezLinhaMudar.setVisibility(View.VISIBLE);
       mText_BotaoDaVezLinhaMudar.setVisibility(View.VISIBLE);
       
       mFrame_Container_BotaoDaVezLinhaMudarx.setVisibility(TelaAux.Visivel(bVisible)); 
     }
   
     /**
      * MENU PERSON button using the yellow slice.
      */
     public void Resize_BotaoMenuPerson(final Rect mRect)
     {
       final boolean bVisible = (!RectUtil.Vazio_Dummy(mRect));

       final FrameLayout.LayoutParams mFrame = LayoutUtil.NovoFrameLayout(mRect);
       mFrame_Container_BotaoMenuPerson.setLayoutParams(mFrame);

       final Rect mRectInternoBoi = new Rect(0, 0 , mRect.width(), mRect.height());
       mText_BotaoMenuPerson.setText("MENU PERSON");
       Drawable RectFundoBotao = mResouces.getDrawable(R.drawable.btn_slice_base_100_amarelo);
       BtnUtil.AjustaBotaoImageTexto(mContext,  mText_BotaoMenuPerson, img_BotaoMenuPerson, RectFundoBotao, "MENU PERSON", mRectInternoBoi, Color.BLACK);
       img_BotaoMenuPerson.setVisibility(View.VISIBLE);
       mText_BotaoMenuPerson.setVisibility(View.VISIBLE);
       
       mFrame_Container_BotaoMenuPerson.setVisibility(TelaAux.Visivel(bVisible)); 
     }
     
     /**
      * MENU NAV button using the green slice instead of the yellow one.
      */
     public void Resize_BotaoMenuNavegacao(final Rect mRect)
     {
       final boolean bVisible = (!RectUtil.Vazio_Dummy(mRect));

       final FrameLayout.LayoutParams mFrame = LayoutUtil.NovoFrameLayout(mRect);
       mFrame_Container_BotaoMenuNavegacao.setLayoutParams(mFrame);

       final Rect mRectInternoBoi = new Rect(0, 0 , mRect.width(), mRect.height());
       mText_BotaoMenuNavegacao.setText("MENU NAV");
       Drawable RectFundoBotao = mResouces.getDrawable(R.drawable.btn_slice_base_100_verde);
       BtnUtil.AjustaBotaoImageTexto(mContext,  mText_BotaoMenuNavegacao, img_BotaoMenuNavegacao, RectFundoBotao, "MENU NAV", mRectInternoBoi, Color.BLACK);
       img_BotaoMenuNavegacao.setVisibility(View.VISIBLE);
       mText_BotaoMenuNavegacao.setVisibility(View.VISIBLE);
       
       mFrame_Container_BotaoMenuNavegacao.setVisibility(TelaAux.Visivel(bVisible)); 
     }
     
     /**
      * MENU AUX button using the blue slice.
      */
     public void Resize_BotaoMenuAuxiliar(final Rect mRect)
     {
       final boolean bVisible = (!RectUtil.Vazio_Dummy(mRect));

       final FrameLayout.LayoutParams mFrame = LayoutUtil.NovoFrameLayout(mRect);
       mFrame_Container_BotaoMenuAuxiliar.setLayoutParams(mFrame);

       final Rect mRectInternoBoi = new Rect(0, 0 , mRect.width(), mRect.height());
       mText_BotaoMenuAuxiliar.setText("MENU AUX");
       Drawable RectFundoBotao = mResouces.getDrawable(R.drawable.btn_slice_base_100_azul);
       BtnUtil.AjustaBotaoImageTexto(mContext,  mText_BotaoMenuAuxiliar, img_BotaoMenuAuxiliar, RectFundoBotao, "MENU AUX", mRectInternoBoi, Color.BLACK);
       img_BotaoMenuAuxiliar.setVisibility(View.VISIBLE);
       mText_BotaoMenuAuxiliar.setVisibility(View.VISIBLE);
       
       mFrame_Container_BotaoMenuAuxiliar.setVisibility(TelaAux.Visivel(bVisible)); 
     }
     
     /**
      * FLUTUA button using the grey slice.
      */
     public void Resize_BotaoMenuFlutuante(final Rect mRect)
     {
       final boolean bVisible = (!RectUtil.Vazio_Dummy(mRect));

       final FrameLayout.LayoutParams mFrame = LayoutUtil.NovoFrameLayout(mRect);
       mFrame_Container_BotaoMenuFlutuante.setLayoutParams(mFrame);

       final Rect mRectInternoBoi = new Rect(0, 0 , mRect.width(), mRect.height());
       mText_BotaoMenuFlutuante.setText("FLUTUA");
       Drawable RectFundoBotao = mResouces.getDrawable(R.drawable.btn_slice_base_100_cinza);
       BtnUtil.AjustaBotaoImageTexto(mContext,  mText_BotaoMenuFlutuante, img_BotaoMenuFlutuante, RectFundoBotao, "FLUTUA", mRectInternoBoi, Color.BLACK);
       img_BotaoMenuFlutuante.setVisibility(View.VISIBLE);
       mText_BotaoMenuFlutuante.setVisibility(View.VISIBLE);
       
       mFrame_Container_BotaoMenuFlutuante.setVisibility(TelaAux.Visivel(bVisible)); 
     }
   // -----------
   
   
    public void Resize_Bateriax(final Rect mRectBateriaIcone, final TRegBateriaViews RegBateriaViews_LOCAL)
  {
    // Battery icon: a background image over the whole local rect, a segmented bar inside the body,
    // and external power images centered and hidden at first. The bar is inset 6% of the width on
    // the left and 10% on the right and is 70% of the height, centered vertically: 100 by 50 gives
    // left 6, width 84 and height 35.
    final boolean bVisivel = (!RectUtil.Vazio_Dummy(mRectBateriaIcone));

    final FrameLayout.LayoutParams mFrameLayoutBateriaDroid = LayoutUtil.NovoFrameLayout(mRectBateriaIcone);
    RegBateriaViews_LOCAL.mFrame_Container_BateriaIconex.setLayoutParams(mFrameLayoutBateriaDroid);
    // ---------------------------------------

    final Rect mRectLocal = new Rect(0, 0, mRectBateriaIcone.width(), mRectBateriaIcone.height());
    final Rect mRectBateria = new Rect(mRectLocal);

    // Barra de progresso dentro do corpo da bateria
    final Rect mRectBarBateria = new Rect(mRectLocal);
    final int iDifLeft  = (int) (mRectBarBateria.width() * 0.06f);
    final int iDifRight = (int) (mRectBarBateria.width() * 0.1f);
    final int iLarguraProgresso = mRectBarBateria.width() - iDifRight - iDifLeft;
    final int iAlturaProgresso  = (int) (mRectBarBateria.height() * 0.7f);

    mRectBarBateria.left     += iDifLeft;
    mRectBarBateria.right     = mRectBarBateria.left + iLarguraProgresso;
    mRectBarBateria.bottom    = mRectBarBateria.top + iAlturaProgresso;
    RectUtil.CentralizaVertical(mRectBarBateria, mRectLocal);

    // Raio de energia externa, centralizado
    final Rect mRectInternoRaio = new Rect(mRectLocal);
    // The ray image is 65% of the width and 80% of the bar height, centered both ways: 65 by 28
    // for the example above.
    final int iLarguraRaio = (int) (mRectInternoRaio.width() * 0.65f);
    mRectInternoRaio.right = mRectInternoRaio.left + iLarguraRaio;
    mRectInternoRaio.bottom = mRectInternoRaio.top + (int) (iAlturaProgresso * 0.8f);
    RectUtil.CentralizaVertical_E_Horizontal(mRectInternoRaio, mRectLocal);

    RegBateriaViews_LOCAL.img_EnergiaExterna_Raio.setLayoutParams(LayoutUtil.NovoFrameLayout(mRectInternoRaio));

    // The wall plug image uses the ray rect after RectUtil.Enquadra.
    final Rect mRectFonteParedinha = new Rect(mRectInternoRaio);
    RectUtil.Enquadra(mRectFonteParedinha);
    RegBateriaViews_LOCAL.img_EnergiaExterna_FonteParede.setLayoutParams(LayoutUtil.NovoFrameLayout(mRectFonteParedinha));

    RegBateriaViews_LOCAL.img_Bat_Fundo.setLayoutParams(LayoutUtil.NovoFrameLayout(mRectBateria));

    RegBateriaViews_LOCAL.mVwProgress_BatProgress.setLayoutParams(LayoutUtil.NovoFrameLayout(mRectBarBateria));
    RegBateriaViews_LOCAL.mVwProgress_BatProgress.setStrName("Pg Bat");

    // Bar config: black background, dark grey inactive segments, light green active ones, 10
    // segments and 1 dp lines; its position starts at 0 within 0..100.
    final TRegProgBarCfg mTRegProgBarCfg = new TRegProgBarCfg();
    mTRegProgBarCfg.setiCorFundoShape(mContext.getResources().getColor(R.color.preto));
    mTRegProgBarCfg.setiCorFundoLinhaBorda(mContext.getResources().getColor(R.color.preto));
    mTRegProgBarCfg.setiCorElementoShape_Off(mContext.getResources().getColor(R.color.cinza_bem_escuro));
    mTRegProgBarCfg.setiCorElementoLinhaBorda_Off(mContext.getResources().getColor(R.color.cinza_medio));
    mTRegProgBarCfg.setiCorElementoShape_Ativado(mContext.getResources().getColor(R.color.verde_claro_medio));
    mTRegProgBarCfg.setiCorElementoLinhaBorda_Ativado(mContext.getResources().getColor(R.color.cinza_medio));
    mTRegProgBarCfg.setiMetadeFolgaEntreElementosPx(0);
    mTRegProgBarCfg.setiEspessuraLinhaBordaFundoPx(0);
    mTRegProgBarCfg.setiEspessuraLinhasPx((int) PxDpUtil.convertDpToPixel(1, mContext));
    mTRegProgBarCfg.setiQtdePalitos(10);

    RegBateriaViews_LOCAL.mVwProgress_BatProgress.setParametersX(mTRegProgBarCfg);
    RegBateriaViews_LOCAL.mVwProgress_BatProgress.setPosition_E_Limites(0, 0, 100, true);

    RegBateriaViews_LOCAL.img_Bat_Fundo.setVisibility(View.VISIBLE);
    RegBateriaViews_LOCAL.img_EnergiaExterna_FonteParede.setVisibility(View.GONE);
    RegBateriaViews_LOCAL.img_EnergiaExterna_Raio.setVisibility(View.GONE);
    RegBateriaViews_LOCAL.mVwProgress_BatProgress.setVisibility(View.VISIBLE);

    RegBateriaViews_LOCAL.mFrame_Container_BateriaIconex.setVisibility(TelaAux.Visivel(bVisivel));
  }

    /**
     * Vehicle km box with its own font and theme colors, fitted to "199.99" with the secondary
     * stretch and auto size on.
     */
    public void Resize_KmVeiculo(final Rect mRect)
    {
      final boolean bVisible = (!RectUtil.Vazio_Dummy(mRect));

      final FrameLayout.LayoutParams mFrame = LayoutUtil.NovoFrameLayout(mRect);
      mText_KmVeiculo.setLayoutParams(mFrame);

      mText_KmVeiculo.setBackgroundDrawable(DrawUtils.RectRoundCorner(RegRoundRect_Default));
      mText_KmVeiculo.setLegendaText("KM VEICULO");
      mText_KmVeiculo.setbTemLegenda(bTemLegenda);
      mText_KmVeiculo.setLegendaColor(GetCorClaraEscura(iLegendaCorClara, iLegendaCorEscura));
      mText_KmVeiculo.setLegendaFolgaAndSize(iLegendaFolga, iLegendaTextSize);

      mText_KmVeiculo.setVisibility(View.VISIBLE);
      mText_KmVeiculo.setTypeface(libFont.getFontFromOpConfig("KmVeiculo", Model.getPreferences().getOpFontKmVeiculo()));
      mText_KmVeiculo.setTextColor(GetCorClaraEscura(Model.getPreferences().getiCorKmVeiculo_CorClara(), Model.getPreferences().getiCorKmVeiculo_CorEscura()));
      mText_KmVeiculo.setTextScaleX(fTextScaleKmOutros);

      float fTextSize = mText_KmVeiculo.calcRefitTextSize("km", "199.99" ,mFrame.width, mFrame.height, fFolgaTextVertical, fFolgaTextHorizontal, 1000);
      mText_KmVeiculo.setTextSize(TypedValue.COMPLEX_UNIT_PX, fTextSize);
      mText_KmVeiculo.setText("");
      mText_KmVeiculo.setAutoSize(true);
      mText_KmVeiculo.setVisibility(TelaAux.Visivel(bVisible)); 
  }

   /**
    * Km to the next section, with the GPS km font and the palette text color, fitted to "199.99".
    */
   public void Resize_KmRegrProxTrc(final Rect mRect)
   {
     final boolean bVisible = (!RectUtil.Vazio_Dummy(mRect));

     final FrameLayout.LayoutParams mFrame = LayoutUtil.NovoFrameLayout(mRect);
     mText_KmRegrProxTrc.setLayoutParams(mFrame);
     mText_KmRegrProxTrc.setVisibility(View.VISIBLE);
     
     mText_KmRegrProxTrc.setTypeface(libFont.getFontFromOpConfig("KmRegProxTrc", Model.getPreferences().getOpFontKmGPS()));
     mText_KmRegrProxTrc.setTextColor(iCor_OutrosTextos);
     mText_KmRegrProxTrc.setTextScaleX(fTextScaleKmOutros);

     mText_KmRegrProxTrc.setLegendaText("REGR PROX TRC");
     mText_KmRegrProxTrc.setbTemLegenda(bTemLegenda);
     mText_KmRegrProxTrc.setLegendaColor(GetCorClaraEscura(iLegendaCorClara, iLegendaCorEscura));
     mText_KmRegrProxTrc.setLegendaFolgaAndSize(iLegendaFolga, iLegendaTextSize);

     float fTextSize = mText_KmRegrProxTrc.calcRefitTextSize("kmProxTrc", "199.99" ,mFrame.width, mFrame.height, fFolgaTextVertical, fFolgaTextHorizontal, 1000);
     mText_KmRegrProxTrc.setTextSize(TypedValue.COMPLEX_UNIT_PX, fTextSize);

     mText_KmRegrProxTrc.setText("");
     mText_KmRegrProxTrc.setAutoSize(true);
     
     mText_KmRegrProxTrc.setBackgroundDrawable(DrawUtils.RectRoundCorner(RegRoundRect_Default));
     mText_KmRegrProxTrc.setVisibility(TelaAux.Visivel(bVisible)); 
   }
   
   /**
    * Km to the next reference, with the GPS km font; the palette text color is replaced right
    * after by this value's theme colors from preferences.
    */
   public void Resize_KmRegrProxRefx(final Rect mRect)
   {
     final boolean bVisible = (!RectUtil.Vazio_Dummy(mRect));

     final FrameLayout.LayoutParams mFrame = LayoutUtil.NovoFrameLayout(mRect);
     mText_KmRegrProxRefx.setLayoutParams(mFrame);
     mText_KmRegrProxRefx.setVisibility(View.VISIBLE);
     
     mText_KmRegrProxRefx.setTypeface(libFont.getFontFromOpConfig("KmRegProxRef", Model.getPreferences().getOpFontKmGPS()));
     
     mText_KmRegrProxRefx.setTextColor(iCor_OutrosTextos);
     
     mText_KmRegrProxRefx.setTextColor(GetCorClaraEscura(Model.getPreferences().getiCorKmRegressivo_ProxRef_CorClara(), Model.getPreferences().getiCorKmRegressivo_ProxRef_CorEscura()));
     
     mText_KmRegrProxRefx.setTextScaleX(fTextScaleKmOutros);

     mText_KmRegrProxRefx.setLegendaText("REGR PROX REF");
     mText_KmRegrProxRefx.setbTemLegenda(bTemLegenda);
     mText_KmRegrProxRefx.setLegendaColor(GetCorClaraEscura(iLegendaCorClara, iLegendaCorEscura));
     mText_KmRegrProxRefx.setLegendaFolgaAndSize(iLegendaFolga, iLegendaTextSize);

     
     float fTextSize = mText_KmRegrProxRefx.calcRefitTextSize("kmProxRef", "199.99" ,mFrame.width, mFrame.height, fFolgaTextVertical, fFolgaTextHorizontal, 1000);
     mText_KmRegrProxRefx.setTextSize(TypedValue.COMPLEX_UNIT_PX, fTextSize);

     mText_KmRegrProxRefx.setText("");
     mText_KmRegrProxRefx.setAutoSize(true);

     
     mText_KmRegrProxRefx.setBackgroundDrawable(DrawUtils.RectRoundCorner(RegRoundRect_Default));
     mText_KmRegrProxRefx.setVisibility(TelaAux.Visivel(bVisible)); 
   }
   
   /**
    * Odometer caption from the mode and the origin's mini legend in parentheses: HODOM CONFERENCIA
    * in organizer conference mode, HODOM LEVANTAMENTO in other organizer modes, HODOMETRO outside
    * organizer mode.
    */
   public void Refresh_LegendaHodometro()
   {
     String strSufixoComTecnico = " ( " + Model.getPreferences().getOpOrigemHodom().getMiniLegenda() + " )";
     
     if(Model.getPreferences().getOpTipoProva().isbOrganizador())
     {
        if(EnumTipoProva.isbConferencia(Model.getPreferences().getOpTipoProva()))
          mText_HodomGPS.setLegendaText("HODOM CONFERENCIA" + strSufixoComTecnico);
          else
            mText_HodomGPS.setLegendaText("HODOM LEVANTAMENTO" + strSufixoComTecnico);
     }
     else 
       mText_HodomGPS.setLegendaText("HODOMETRO" + strSufixoComTecnico);
   }
   
   /**
    * Main odometer: always set VISIBLE whatever the rect, with the largest stretch of 1.3, the GPS
    * km font and theme colors, and a size fitted to "199.99".
    */
   public void Resize_HodomGPS(final Rect mRect, final String strReserva4LegendasConferencia)
   {
     RectUtil.Vazio_Dummy(mRect);

     final FrameLayout.LayoutParams mFrame = LayoutUtil.NovoFrameLayout(mRect);
     mText_HodomGPS.setLayoutParams(mFrame);
     
     mText_HodomGPS.setBackgroundDrawable(DrawUtils.RectRoundCorner(RegRoundRect_Default));
     
     Refresh_LegendaHodometro();
     mText_HodomGPS.setbTemLegenda(bTemLegenda);
     mText_HodomGPS.setLegendaColor(GetCorClaraEscura(iLegendaCorClara, iLegendaCorEscura));
     mText_HodomGPS.setLegendaFolgaAndSize(iLegendaFolga, iLegendaTextSize);
     
     mText_HodomGPS.setVisibility(View.VISIBLE);
     mText_HodomGPS.setTypeface(libFont.getFontFromOpConfig("HodomGPS", Model.getPreferences().getOpFontKmGPS()));
     mText_HodomGPS.setTextColor(GetCorClaraEscura(Model.getPreferences().getiCorKmGPS_CorClara(), Model.getPreferences().getiCorKmGPS_CorEscura()));
     mText_HodomGPS.setTextScaleX(fTextScaleKmPrincipal);

     float fTextSize = mText_HodomGPS.calcRefitTextSize("km", "199.99" ,mFrame.width, mFrame.height, fFolgaTextVertical, fFolgaTextHorizontal, 1000);
     mText_HodomGPS.setTextSize(TypedValue.COMPLEX_UNIT_PX, fTextSize);
     mText_HodomGPS.setText("");
     mText_HodomGPS.setAutoSize(true);
   }

   /**
    * Legend text size as 90% of the rect height, rounded: 50 px gives 45.
    */
   public int CalcLegendaTextSize( final Rect mRectTudo)
   {
     return (int) Math.round(mRectTudo.height() * 0.90);
   }

   /**
    * Legend strip near the bottom: its height is 8% of the rect and its top sits at the bottom
    * minus 90% of that height minus 5 dp. A rect from 0 to 100 at density 2 gives height 8,
    * adjustment round(7.2) = 7, top 100 - 7 - 10 = 83 and bottom 91.
    */
   public Rect CalcRectLegenda(final Rect mRectTotal )
   {
     final Rect mRectLegenda         = new Rect(mRectTotal);

     int iAlturaLegenda = Math.round(mRectTotal.height() * 0.08f);
     int iAjuste        = (int) Math.round(iAlturaLegenda * 0.9);

     mRectLegenda.top = Math.round((mRectTotal.top + mRectTotal.height()) - iAjuste - PxDpUtil.convertDpToPixel(5, mContext));
     mRectLegenda.bottom = mRectLegenda.top + iAlturaLegenda;
   
     return mRectLegenda;
   }
   
   /**
    * Small legend size: 15% of the height with a 10 dp floor, so a 40 px rect gives 6, raised to
    * 20 px at density 2.
    */
   public int CalcLegendaPequenaTextSize(final Rect mRectTudo)
   {
     int iFloorSize =(int) PxDpUtil.convertDpToPixel(10, mContext);
     
     int iCalc = (int) (mRectTudo.height() * 0.15f);

     if(iCalc < iFloorSize)
       iCalc = iFloorSize;
     
     return iCalc;
   }

   /**
    * Strip at the top of the rect whose height is the small legend size from
    * CalcLegendaPequenaTextSize.
    */
   public Rect CalcLegendaRectPequena(final Rect mRectTotal )
   {
     final Rect mRectLegenda         = new Rect(mRectTotal);
     
     int iAlturaFontHeight = CalcLegendaPequenaTextSize(mRectTotal);

     mRectLegenda.bottom = mRectLegenda.top + iAlturaFontHeight;
   
     return mRectLegenda;
   }

   /**
    * Text area below the legend: the top moves down by the legend height plus 2 dp, so a 20 px
    * legend at density 2 moves it by 24 px.
    */
   public Rect CalcParteUtilTexto(final Rect mRectCompleto, final Rect mRectLegenda )
   {
     // Folga para evitar pequenas colisoes dependendo do dispositivo
     final Rect mRectUtil = new Rect(mRectCompleto);
     int iAjuste = (int) PxDpUtil.convertDpToPixel(2, mContext);
     
     mRectUtil.top += (mRectLegenda.height() + iAjuste);
     return mRectUtil;
   }

   /**
    * Returns the live record, not a copy; changes made through it reach every later resize, and
    * Seta_CoresDefault resets its radius, thickness and colors.
    */
   public TRegBordaCfg getRegRoundRect_Default()
   {
     return this.RegRoundRect_Default;
   }
   
   /**
    * Returns the live circle record, so the marking panel buttons built later see any change made
    * through it.
    */
   public TRegBordaCfg getRegRoundCircle_Default()
   {
     return this.RegRoundCircle_Default;
   
   }
  }
