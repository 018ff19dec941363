/*
 * Holds the display settings for a numeric on-screen editor, covering the editing mode, keyboard
 * layouts, the screen areas given to each keyboard, three legend configurations and the border and
 * text colours of three text boxes. The constructor fills in every default, reading the screen
 * size from the DisplayMetrics and two grey tones from the Context's colour resources. After that
 * the class only stores values, and each getter hands back the same object it holds. The screen
 * size is used only at construction, so the keyboard areas are never recomputed later.
 */
package br.com.talverel.libEditorGenerico;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.DisplayMetrics;

import br.com.talverel.VwTotLib.TRegBordaCfg;
import br.com.talverel.packBean.TRegCfgLegenda;

public class TRegEditorCfg {

    /**
     * Starts at 0 and is stored with no range check, so negative or oversized values pass through
     * unchanged.
     */
    private int iFolgaTopo = 0; // Espaco no topo

    /**
     * Set here rather than in the constructor, so it holds CTE_FUNC_NONE until setOpFuncEspecial
     * is called.
     */
    private EnumEditorFuncEspecial opFuncEspecial = EnumEditorFuncEspecial.CTE_FUNC_NONE;


    /**
     * The constructor reads colours from its parameter, not from this field, so replacing the
     * Context later does not change the colours already set.
     */
    private Context ContextOndeShow;

    private EnumTipoEdicaoCustom opTipoEdicao;

    private EnumOpcoesLayoutTeclado opOpcoesLayout;

    private EnumTipoOperacao opTipoOperacao;


    /**
     * Read only in the constructor to size the three keyboard areas, so a later setDisplayMetrics
     * leaves those Rects at the old screen size.
     */
    private DisplayMetrics displayMetrics;

    private EnumTipoLayoutEditor opTipoLayoutEdiWait;


    private EnumTipoLayoutEditor  opTipoLayoutTecladoSimplesReduzido;

    private boolean bMostraTextoSecTerTecladoGrandeNumerico;

    /**
     * Package-private, unlike most fields, so code in this package can reach it without the
     * getter.
     */
    TRegBordaCfg RegBordaCfgFundoDoPopup;
    /**
     * All three areas start as copies of the full screen; see the constructor.
     */
    private Rect RectTecladoNumericoPequeno;
    private Rect RectTecladoNumericoGrande;
    private Rect RectTeclado_Reduzido_E_Wait;
    private TRegCfgLegenda RegCfgLegenda_Main;
    private TRegCfgLegenda RegCfgLegenda_Secundario;
    private TRegCfgLegenda RegCfgLegenda_Terciario;
    
    TRegBordaCfg RegBordaCfgTextoMain;

    private int iTextoMainTextColor;

    TRegBordaCfg RegBordaCfgTextoSecundario;
    private int iTextoSecondTextColor;

    
    TRegBordaCfg RegBordaCfgTextoTerciario;
    private int iTextoTerciarioTextColor;


    /**
     * Both arguments must be non-null, because the constructor reads widthPixels and heightPixels
     * and calls getResources() on the Context.
     */
    public TRegEditorCfg(Context _ContextOndeShow, DisplayMetrics _DisplayMetrics) {
        displayMetrics = _DisplayMetrics;
        ContextOndeShow = _ContextOndeShow;

        opTipoEdicao                = EnumTipoEdicaoCustom.CTE_EDIT_SIMPLES;
        opOpcoesLayout              = EnumOpcoesLayoutTeclado.CTE_TEC_A_NUMGDE_B_NULL;

        opTipoOperacao = EnumTipoOperacao.CTE_OPERACAO_EDITOR_DE_NUMERO;

        // The wait layout and the reduced simple-keyboard layout get separate defaults, so
        // changing one never affects the other.
        opTipoLayoutEdiWait = EnumTipoLayoutEditor.CTE_LAYOUT_EDI_WAIT_DOIS_TEXTOS_QUATRO_TECLAS_WIDE_HORIZONTAL;
        opTipoLayoutTecladoSimplesReduzido = EnumTipoLayoutEditor.CTE_LAYOUT_EDI_WAIT_HUM_TEXTO_QUATRO_TECLAS_WIDEx;
        
        
        // Starts false, so the secondary and tertiary texts are off until
        // setbMostraTextoSecTerTecladoGrandeNumerico(true) is called.
        bMostraTextoSecTerTecladoGrandeNumerico = false;

        // Takes whatever defaults TRegBordaCfg's own constructor gives, unlike the text borders
        // below, which get explicit colours.
        RegBordaCfgFundoDoPopup = new TRegBordaCfg();

        // Por padrao os teclados ocupam a tela inteira
        Rect RectBaseTela = new Rect(0,0, displayMetrics.widthPixels , displayMetrics.heightPixels );
        //noinspection ResourceType
        RectTecladoNumericoPequeno = new Rect(RectBaseTela);
        //noinspection ResourceType
        RectTecladoNumericoGrande       = new Rect(RectBaseTela);
        //noinspection ResourceType
        RectTeclado_Reduzido_E_Wait  = new Rect(RectBaseTela);


        // Each of the three legends gets its own default instance, so they can be styled
        // independently.
        RegCfgLegenda_Main       = new TRegCfgLegenda();
        RegCfgLegenda_Secundario            = new TRegCfgLegenda();
        RegCfgLegenda_Terciario         = new TRegCfgLegenda();


        RegBordaCfgTextoMain            = new TRegBordaCfg();


        // The main text box gets a black border on a green fill, with the hard-coded Color
        // constants in ARGB form.
        RegBordaCfgTextoMain.setiCor_BordaShape( Color.BLACK );
        RegBordaCfgTextoMain.setiCor_FundoShape( Color.GREEN );
        

        iTextoMainTextColor = Color.BLACK;


        RegBordaCfgTextoSecundario = new TRegBordaCfg();
        // Resources.getColor throws if the resource id is missing, which would abort construction.
        RegBordaCfgTextoSecundario.setiCor_BordaShape( _ContextOndeShow.getResources().getColor(R.color.cinza_bem_escuro));
        RegBordaCfgTextoSecundario.setiCor_FundoShape( _ContextOndeShow.getResources().getColor(R.color.cinza_claro));

        
        iTextoSecondTextColor = Color.BLACK ;



        // Uses the same grey pair as the secondary box, but in a separate instance, so restyling
        // one box leaves the other unchanged.
        RegBordaCfgTextoTerciario = new TRegBordaCfg();
        RegBordaCfgTextoTerciario.setiCor_BordaShape( _ContextOndeShow.getResources().getColor(R.color.cinza_bem_escuro));
        RegBordaCfgTextoTerciario.setiCor_FundoShape( _ContextOndeShow.getResources().getColor(R.color.cinza_claro));


        iTextoTerciarioTextColor = Color.BLACK;

    }


    public EnumTipoLayoutEditor getOpTipoLayoutTecladoSimplesReduzido() {
        return opTipoLayoutTecladoSimplesReduzido;
    }

    public boolean isbMostraTextoSecTerTecladoGrandeNumerico() {
        return bMostraTextoSecTerTecladoGrandeNumerico;
    }
    public void setbMostraTextoSecTerTecladoGrandeNumerico(boolean bMostraTextoSecTerTecladoGrandeNumerico) {
        this.bMostraTextoSecTerTecladoGrandeNumerico = bMostraTextoSecTerTecladoGrandeNumerico;
    }

    public void setOpTipoLayoutTecladoSimplesReduzido(EnumTipoLayoutEditor opTipoLayoutTecladoSimplesReduzido) {
        this.opTipoLayoutTecladoSimplesReduzido = opTipoLayoutTecladoSimplesReduzido;
    }

    public EnumTipoOperacao getOpTipoOperacao() {
        return opTipoOperacao;
    }
    /**
     * Returns the stored object itself, so changes made through it change this configuration
     * directly.
     */
    public TRegBordaCfg getRegBordaCfgFundoDoPopup() {
        return RegBordaCfgFundoDoPopup;
    }
    /**
     * Keeps the caller's reference without copying, so the caller and this class then share one
     * object; null is accepted.
     */
    public void setRegBordaCfgFundoDoPopup(TRegBordaCfg RegBordaCfgCfgPopup) {RegBordaCfgFundoDoPopup = RegBordaCfgCfgPopup;
    }

    public void setOpTipoOperacao(EnumTipoOperacao opTipoOperacao) {
        this.opTipoOperacao = opTipoOperacao;
    }

    public int getiFolgaTopo() {return iFolgaTopo; }
    public void setiFolgaTopo(int iFolgaTopo) { this.iFolgaTopo = iFolgaTopo; }

    public EnumEditorFuncEspecial getOpFuncEspecial() { return opFuncEspecial; }
    public void setOpFuncEspecial(EnumEditorFuncEspecial opFuncEspecial) { this.opFuncEspecial = opFuncEspecial; }


    /**
     * Returns the metrics given at construction or by the last setDisplayMetrics call.
     */
    public DisplayMetrics getDisplayMetrics() {
        return displayMetrics;
    }
    /**
     * Only replaces the stored reference; the keyboard Rects keep the size computed in the
     * constructor.
     */
    public void setDisplayMetrics(DisplayMetrics displayMetrics) {
        this.displayMetrics = displayMetrics;
    }

    public Context getContextOndeShow() {
        return ContextOndeShow;
    }
    public void setContextOndeShow(Context contextOndeShow) {
        ContextOndeShow = contextOndeShow;
    }

    /**
     * Defaults to CTE_EDIT_SIMPLES from the constructor.
     */
    public EnumTipoEdicaoCustom getOpTipoEdicao() {
        return opTipoEdicao;
    }
    public void setOpTipoEdicao(EnumTipoEdicaoCustom opTipoEdicao) {
        this.opTipoEdicao = opTipoEdicao;
    }

    /**
     * The legend objects are returned as they are held, so a caller can restyle a legend in place
     * without calling the setter.
     */
    public TRegCfgLegenda getRegCfgLegenda_Main() {
        return RegCfgLegenda_Main;
    }
    public void setRegCfgLegenda_Main(TRegCfgLegenda regCfgLegenda_Main) {
        this.RegCfgLegenda_Main = regCfgLegenda_Main;
    }


    public TRegCfgLegenda getRegCfgLegenda_Secundario() {
        return RegCfgLegenda_Secundario;
    }
    public void setRegCfgLegenda_Secundario(TRegCfgLegenda regCfgLegenda_Secundario) {
        this.RegCfgLegenda_Secundario = regCfgLegenda_Secundario;
    }

    public TRegCfgLegenda getRegCfgLegenda_Terciario() {
        return RegCfgLegenda_Terciario;
    }
    public void setRegCfgLegenda_Terciario(TRegCfgLegenda regCfgLegenda_Terciario) {
        this.RegCfgLegenda_Terciario = regCfgLegenda_Terciario;
    }





    public TRegBordaCfg getRegBordaCfgTextoMain()                           {  return RegBordaCfgTextoMain;   }
    public void setRegBordaCfgTextoMain(TRegBordaCfg regBordaCfgMain)       {  this.RegBordaCfgTextoMain = regBordaCfgMain; }

    public TRegBordaCfg getRegBordaCfgTextoSecundario()                       {  return RegBordaCfgTextoSecundario;   }
    public void setRegBordaCfgTextoSecundario(TRegBordaCfg regBordaCfgSecundario)    {  this.RegBordaCfgTextoSecundario = regBordaCfgSecundario; }

    public TRegBordaCfg getRegBordaCfgTextoTerciario()                   {  return RegBordaCfgTextoTerciario;   }
    public void setRegBordaCfgTextoTerciario(TRegBordaCfg regBordaCfgTerciario) {  this.RegBordaCfgTextoTerciario = regBordaCfgTerciario; }



    /**
     * Defaults to CTE_TEC_A_NUMGDE_B_NULL from the constructor.
     */
    public EnumOpcoesLayoutTeclado getOpOpcoesLayout() {
        return opOpcoesLayout;
    }
    public void setOpOpcoesLayout(EnumOpcoesLayoutTeclado opOpcoesLayout) {
        this.opOpcoesLayout = opOpcoesLayout;
    }


    /**
     * Returns the live Rect, so calling set() on it resizes the stored area with no setter call.
     */
    public Rect getRectTecladoNumericoPequeno() {
        return RectTecladoNumericoPequeno;
    }
    public void setRectTecladoNumericoPequeno(Rect rectTecladoNumericoPequeno) {
        this.RectTecladoNumericoPequeno = rectTecladoNumericoPequeno;
    }


    public Rect getRectTecladoNumericoGrande() {
        return RectTecladoNumericoGrande;
    }
    public void setRectTecladoNumericoGrande(Rect rectTecladoNumericoGrande) {
        this.RectTecladoNumericoGrande = rectTecladoNumericoGrande;
    }


    public Rect getRectTeclado_Reduzido_E_Wait() {
        return RectTeclado_Reduzido_E_Wait;
    }
    /**
     * The parameter name differs from the field, but it assigns RectTeclado_Reduzido_E_Wait; the
     * Rect is stored without copying.
     */
    public void setRectTeclado_Reduzido_E_Wait(Rect rectTecladoReduzidoESimples) {
        this.RectTeclado_Reduzido_E_Wait = rectTecladoReduzidoESimples;
    }


    /**
     * Colours here are ARGB ints like the Color constants; all three text colours start as
     * Color.BLACK.
     */
    public int getiTextoSecondTextColor() {
        return iTextoSecondTextColor;
    }
    public void setiTextoSecondTextColor(int iTextoSecondTextColor) {
        this.iTextoSecondTextColor = iTextoSecondTextColor;
    }


    public int getiTextoMainTextColor() {
        return iTextoMainTextColor;
    }
    public void setiTextoMainTextColor(int iTextoMainTextColor) {
        this.iTextoMainTextColor = iTextoMainTextColor;
    }


    public int getiTextoTerciarioTextColor() {            return iTextoTerciarioTextColor;        }
    public void setiTextoTerciarioTextColor(int iTextoTerciarioTextColor) {            this.iTextoTerciarioTextColor = iTextoTerciarioTextColor;        }


    /**
     * Defaults to CTE_LAYOUT_EDI_WAIT_DOIS_TEXTOS_QUATRO_TECLAS_WIDE_HORIZONTAL.
     */
    public EnumTipoLayoutEditor getOpTipoLayoutEdiWait() {
        return opTipoLayoutEdiWait;
    }

    /**
     * Stores the value with no null check, so a null layout is returned as null by the getter.
     */
    public void setOpTipoLayoutEdiWait(EnumTipoLayoutEditor opTipoLayoutEdiWait) {        this.opTipoLayoutEdiWait = opTipoLayoutEdiWait;    }
}
