/*
 * Builds editor configuration records for an on-screen numeric editor and its wait or confirmation
 * popup, sized in physical millimetres of the current Android display. Init_Captura must run
 * first: it turns the display metrics into static millimetre sizes, a 10 mm pixel unit, border
 * sizes, legend sizes and two border templates, and the other methods read these.
 * getTipoTelaConfirmacao picks a layout type from the requested field count and from whether the
 * screen is wider than 75 mm. It returns a bottom-anchored rectangle whose height is a multiple of
 * 10 mm. Both config builders call it, then fill a new TRegEditorCfg with operation type,
 * rectangles, popup border, up to three legends and text colors.
 */
package br.com.talverel.editorrotinas;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.DisplayMetrics;

import br.com.talverel.VwTotLib.TRegBordaCfg;
import br.com.talverel.libEditorGenerico.EnumEditorFuncEspecial;
import br.com.talverel.libEditorGenerico.EnumTipoEdicaoCustom;
import br.com.talverel.libEditorGenerico.EnumTipoLayoutEditor;
import br.com.talverel.libEditorGenerico.EnumTipoOperacao;
import br.com.talverel.libEditorGenerico.R;
import br.com.talverel.libEditorGenerico.TRegEditorCfg;
import br.com.talverel.packUtilsTotem.PxDpUtil;
import br.com.talverel.packUtilsTotem.StringUtilTotem;

/**
 * All state is static and shared by every caller, so one Init_Captura call sets the sizes used by
 * every config built afterwards.
 */
public class EditorUtils
{
    /**
     * Horizontal pixel count of 10 mm, used as the unit for every band height in the getters;
     * while it is 0 each computed top equals the bottom.
     */
    public static int        iPx10mm         = 0;
    /**
     * Fills the static sizes from the display and must run before any getter, since the getters
     * only read them. If a conversion throws, the exception is swallowed and the fields not yet
     * reached keep their previous values, which are 0 or null on the first call.
     */
    public  static void Init_Captura(Context ctx, DisplayMetrics DispInfo)
    {
        try
        {
            // These widths and heights feed the 75 mm and 80 mm thresholds in the getters.
            fVidroLargMM=(float)PxDpUtil.convertPxToMM( DispInfo.widthPixels,ctx);
            fVidroAltMM =(float)PxDpUtil.convertPxToMM( DispInfo.heightPixels,ctx);

            // Updates the shared Rect in place rather than replacing the object.
            RectVidro.set(0,0,DispInfo.widthPixels,DispInfo.heightPixels);

            // For example, if 10 mm is 100 px, a 3x band in getTipoTelaConfirmacao is 300 px tall.
            iPx10mm         =(int) (PxDpUtil.convertMMToPx(10f,ctx).x);

            // Border sizes are given in dp so they scale with density; the popup borders use twice
            // the radius and thickness.
            iRaioBorda      =(int) (PxDpUtil.convertDpToPixel(4f, ctx));
            iEspessuraBorda =(int) (PxDpUtil.convertDpToPixel(2f, ctx));
            iFolgaEntreBordas=(int) (PxDpUtil.convertDpToPixel(3f, ctx));

            // Template holding only corner radius and line thickness; the configs build copies of
            // it with the copy constructor and then set colors.
            RegRoundRect_Default=new TRegBordaCfg();
            RegRoundRect_Default.setiShapeCornerRadiusPx(iRaioBorda);
            RegRoundRect_Default.setiShapeLineEspessuraPx(iEspessuraBorda);

            // Built from the default template, with green fill and black border set on top; used
            // for the main text box of the numeric editor.
            RegRoundRect_Editor_Fundo_Verde=new TRegBordaCfg(RegRoundRect_Default);
            RegRoundRect_Editor_Fundo_Verde.setiCor_FundoShape(Color.GREEN);
            RegRoundRect_Editor_Fundo_Verde.setiCor_BordaShape(Color.BLACK);

            //Dependendo do tamanho da tela...
            if(PxDpUtil.getScreenSizeMmNominal(ctx)<160.01999999999998d)
            {
                // Screens whose nominal size is below the threshold get a 0.5 mm gap and 2 mm
                // text; larger ones get 1.2 mm and 3.8 mm. Only getCfgEditorNumerosPadrao reads
                // these two values.
                iLegendaFolga =(int)PxDpUtil.convertMMToPx(0.5f ,ctx).x;
                iLegendaTextSize=(int)PxDpUtil.convertMMToPx(2f ,ctx).x;
            }
            else
            {
                iLegendaFolga =(int)PxDpUtil.convertMMToPx(1.2f ,ctx).x;
                iLegendaTextSize=(int)PxDpUtil.convertMMToPx(3.8f ,ctx).x;
            }
        }
        catch (Exception E)
        {
        }
    }
    /**
     * The comparison is strictly greater than, so a screen exactly 75 mm wide is treated as
     * narrow.
     */
    public     static final  int CTE_LARGURA_ESTREITA_MAXIMA_MM=75;
    //largura da tela CONSIDERANDO que DPI SEJA O MESMO EM H e W
    public     static        float     fVidroLargMM =0    ;

    //altura da tela CONSIDERANDO que DPI SEJA O MESMO EM H e W
    public     static        float     fVidroAltMM  =0    ;

    /**
     * Whole display in pixels, from (0,0) to width and height; getCfgEditorNumerosPadrao hands
     * this same object to the large numeric keyboard.
     */
    public     static        Rect RectVidro = new Rect();

    /**
     * Pixel sizes for 2 dp, 3 dp and 4 dp on this and the next two lines, set by Init_Captura.
     */
    public     static int iEspessuraBorda=0;
    public     static int iFolgaEntreBordas=0;
    public     static int iRaioBorda=0;
    /**
     * Chosen by screen size in Init_Captura.
     */
    public     static int iLegendaFolga=0;
    public     static int iLegendaTextSize=0;

    /**
     * Both stay null until Init_Captura runs.
     */
    public     static TRegBordaCfg RegRoundRect_Default=null;
    public     static TRegBordaCfg RegRoundRect_Editor_Fundo_Verde=null;

    /**
     * Reads only fVidroLargMM and iPx10mm from the statics, plus the height from DispInfo. The
     * returned rectangle always spans the full width and ends at the screen bottom; only its top
     * moves.
     */
    public static TRegLayoutWaitRect getTipoTelaConfirmacao(DisplayMetrics DispInfo,
                                                            EnumQtdeCamposTelaConfirmacao QtdeCamposTelaConfirmacao)
    {
        TRegLayoutWaitRect Reg_SubTelaConfirmacao=new TRegLayoutWaitRect();

        //Prepara RECTs principais
        Rect  RectDaTela     =new Rect(0,0,DispInfo.widthPixels,DispInfo.heightPixels);

        EnumTipoLayoutEditor OpTipoTela=null;
        // Starts as a copy of the whole screen; each case raises the bottom band by lowering the
        // top to bottom minus N times 10 mm.
        Rect    RectEditor   =new Rect(RectDaTela);

        switch (QtdeCamposTelaConfirmacao)
        {
            // Example with a 1920 px tall display and iPx10mm = 100: a wide screen gets top 1920 -
            // 300 = 1620, a narrow one 1920 - 500 = 1420.
            case CTE_TELA_EDITOR_SIMPLES_REDUZIDO_DOIS_CAMPOS_QUATRO_TECLAS:
            {
                if (fVidroLargMM>CTE_LARGURA_ESTREITA_MAXIMA_MM)
                {
                    OpTipoTela= EnumTipoLayoutEditor.CTE_LAYOUT_EDI_WAIT_DOIS_TEXTOS_QUATRO_TECLAS_WIDE_HORIZONTAL;
                    RectEditor.top = RectEditor.bottom - (int)(iPx10mm * 3);
                }
                else
                {
                    OpTipoTela=EnumTipoLayoutEditor.CTE_LAYOUT_EDI_WAIT_DOIS_TEXTOS_QUATRO_TECLAS_TODAS_EMBAIXO;
                    RectEditor.top = RectEditor.bottom - (int)(iPx10mm *5);
                }
                break;
            }
            case CTE_TELA_EDITOR_SIMPLES_REDUZIDO_HUM_CAMPO_QUATRO_TECLAS:
            {
                if (fVidroLargMM>CTE_LARGURA_ESTREITA_MAXIMA_MM)
                {
                    OpTipoTela=EnumTipoLayoutEditor.CTE_LAYOUT_EDI_WAIT_HUM_TEXTO_QUATRO_TECLAS_WIDEx;
                    // The int cast truncates fractional bands: with iPx10mm = 63, 2.5 units is
                    // 157.5, so 157 px.
                    RectEditor.top = RectEditor.bottom - (int)(iPx10mm *2.5);
                }
                else
                {
                    OpTipoTela=EnumTipoLayoutEditor.CTE_LAYOUT_EDI_WAIT_HUM_TEXTO_QUATRO_TECLAS_ESTREITO;
                    RectEditor.top = RectEditor.bottom - (int)(iPx10mm *4);
                }
                break;
            }
            case CTE_TELA_CONFIRMA_HUM_CAMPO_SOH_EDITOR_DUAS_TECLAS:
            {
                // Same two layout types as the reduced one-field case, with a shorter band of 2 or
                // 2.5 units.
                if (fVidroLargMM>CTE_LARGURA_ESTREITA_MAXIMA_MM)
                {
                    OpTipoTela=EnumTipoLayoutEditor.CTE_LAYOUT_EDI_WAIT_HUM_TEXTO_QUATRO_TECLAS_WIDEx;
                    RectEditor.top = RectEditor.bottom - (int)(iPx10mm * 2);
                }
                else
                {
                    OpTipoTela=EnumTipoLayoutEditor.CTE_LAYOUT_EDI_WAIT_HUM_TEXTO_QUATRO_TECLAS_ESTREITO;
                    RectEditor.top = RectEditor.bottom - (int)(iPx10mm * 2.5);
                }

                break;
            }

            case CTE_TELA_CONFIRMA_DOIS_CAMPOS_DUAS_TECLAS:
            {
                if (fVidroLargMM>CTE_LARGURA_ESTREITA_MAXIMA_MM)
                {
                    OpTipoTela=EnumTipoLayoutEditor.CTE_LAYOUT_EDI_WAIT_DOIS_TEXTOS_DUAS_TECLAS_WIDE;
                    RectEditor.top = RectEditor.bottom - (int)(iPx10mm * 2.5);
                }
                else
                {
                    OpTipoTela=EnumTipoLayoutEditor.CTE_LAYOUT_EDI_WAIT_DOIS_TEXTOS_DUAS_TECLAS_ESTREITO;
                    RectEditor.top = RectEditor.bottom - (int)(iPx10mm * 3.5);
                }
                break;
            }
            case CTE_TELA_CONFIRMA_TRES_CAMPOS_DUAS_TECLAS:
            {
                if (fVidroLargMM>CTE_LARGURA_ESTREITA_MAXIMA_MM)
                {
                    OpTipoTela=EnumTipoLayoutEditor.CTE_LAYOUT_EDI_WAIT_TRES_TEXTOS_DUAS_TECLAS_ESC_OK_WIDE;
                    RectEditor.top = RectEditor.bottom - (int)(iPx10mm * 3.0);
                }
                else
                {
                    OpTipoTela=EnumTipoLayoutEditor.CTE_LAYOUT_EDI_WAIT_TRES_TEXTOS_DUAS_TECLAS_ESC_OK_ESTREITO;
                    RectEditor.top = RectEditor.bottom - (int)(iPx10mm * 4.5);
                }
                break;
            }
            // Sets only the layout type; the top is left untouched, so the rectangle stays the
            // full screen.
            default:
            {
                OpTipoTela=
                        EnumTipoLayoutEditor.CTE_LAYOUT_EDI_WAIT_DOIS_TEXTOS_QUATRO_TECLAS_BOTAO_MAIS_MENOS_ALTO_EVITAR;
            }

        }//switch (QtdeCamposTelaConfirmacao)

        Reg_SubTelaConfirmacao.setOpTipoTela(OpTipoTela);
        // Clamps when the band is taller than the screen, e.g. 400 px height with a 5 x 100 px
        // band would give -100.
        if (RectEditor.top<0)
            RectEditor.top=0;

        Reg_SubTelaConfirmacao.setRectEditorWait(RectEditor);
        return Reg_SubTelaConfirmacao;
    }//public static TRegLayoutWaitRect getTipoTelaConfirmacao(...


    //uso geral...
    public static TRegEditorCfg getCfgEditorWaitTelaConfirmacao(
            Context ctx,
            DisplayMetrics DispInfo,
            EnumQtdeCamposTelaConfirmacao QtdeCamposTelaConfirmacao
    )
    {
        // Delegates with empty strings for all three legend texts.
        return getCfgEditorWaitTelaConfirmacao(ctx,DispInfo,QtdeCamposTelaConfirmacao,"","","");
    }
    //Digitar chute (strB1) e Confirmar o Número digitado em strB2?
    public static TRegEditorCfg getCfgEditorWaitTelaConfirmacao(
            Context ctx,
            DisplayMetrics DispInfo,
            EnumQtdeCamposTelaConfirmacao QtdeCamposTelaConfirmacao,
            String strB1,
            String strB2,
            String strB3 //pode ter o campo B3...
    )
    {
        //tamanho do texto das legendas
        int iLettersMainLineMaxSizeX=PxDpUtil.convertMMToPx(2f,ctx).x ;

        //folga vertical entre as linhas
        int  iTemp= PxDpUtil.convertMMToPx(0.6f, ctx).x;

        // The popup's layout type and band rectangle both come from getTipoTelaConfirmacao; the
        // legend text size of 2 mm and gap of 0.6 mm above are fixed, not screen-dependent.
        TRegLayoutWaitRect Reg_SubTelaConfirmacao=
                getTipoTelaConfirmacao(DispInfo,QtdeCamposTelaConfirmacao);

        // A new config per call; nothing built here is stored in the static fields.
        TRegEditorCfg Reg_CfgEdit =new TRegEditorCfg(ctx,DispInfo);

        //Wait correto...
        Reg_CfgEdit.setOpTipoOperacao(EnumTipoOperacao.CTE_OPERACAO_EDI_WAIT);

        Reg_CfgEdit.setiFolgaTopo(0);

        // Passes the same Rect object that Reg_SubTelaConfirmacao holds.
        Reg_CfgEdit.setRectTeclado_Reduzido_E_Wait(Reg_SubTelaConfirmacao.getRectEditorWait());

        // Built from the default template with resource colors, then doubled: a 4 dp radius and 2
        // dp line become 8 dp and 4 dp worth of pixels.
        TRegBordaCfg RegBordaCfg_FundoDoPopup =new TRegBordaCfg(RegRoundRect_Default);
        RegBordaCfg_FundoDoPopup.setiCor_FundoShape(      ctx.getResources().getColor(R.color.azul_bem_escuro));
        RegBordaCfg_FundoDoPopup.setiCor_BordaShape(      ctx.getResources().getColor(R.color.amarelo_2));
        RegBordaCfg_FundoDoPopup.setiShapeCornerRadiusPx( iRaioBorda*2);
        RegBordaCfg_FundoDoPopup.setiShapeLineEspessuraPx(iEspessuraBorda*2);
        Reg_CfgEdit.setRegBordaCfgFundoDoPopup(RegBordaCfg_FundoDoPopup);

        // The layout type goes into the wait-layout slot; the numeric builder uses the
        // reduced-keyboard slot instead.
        Reg_CfgEdit.setOpTipoLayoutEdiWait(Reg_SubTelaConfirmacao.getOpTipoTela());

        //Legenda do número a ser digitado
        Reg_CfgEdit.getRegCfgLegenda_Main().setbTemLegenda(!StringUtilTotem.StringVazia(strB1));
        // Each legend is marked present only when StringVazia rejects its string, yet the text is
        // set regardless.
        Reg_CfgEdit.getRegCfgLegenda_Main().setStrLegendaTexto(strB1);
        Reg_CfgEdit.getRegCfgLegenda_Main().setiLegendaTextColor(Color.WHITE);
        Reg_CfgEdit.getRegCfgLegenda_Main().setiLegendaFolgaVertical(iTemp);
        Reg_CfgEdit.getRegCfgLegenda_Main().setiLegendaTextSize(iLettersMainLineMaxSizeX);

        //Legenda a ser CONFIRMADA...
        Reg_CfgEdit.getRegCfgLegenda_Secundario().setbTemLegenda(!StringUtilTotem.StringVazia(strB2));
        Reg_CfgEdit.getRegCfgLegenda_Secundario().setStrLegendaTexto(strB2);
        Reg_CfgEdit.getRegCfgLegenda_Secundario().setiLegendaTextColor(ctx.getResources().getColor(R.color.branco_gelo));
        Reg_CfgEdit.getRegCfgLegenda_Secundario().setiLegendaFolgaVertical(iTemp);
        Reg_CfgEdit.getRegCfgLegenda_Secundario().setiLegendaTextSize(iLettersMainLineMaxSizeX);

        //Legenda adicional...
        Reg_CfgEdit.getRegCfgLegenda_Terciario().setbTemLegenda(!StringUtilTotem.StringVazia(strB3));
        // Secondary and tertiary legends share the same resource color; the main one is white.
        Reg_CfgEdit.getRegCfgLegenda_Terciario().setStrLegendaTexto(strB3);
        Reg_CfgEdit.getRegCfgLegenda_Terciario().setiLegendaTextColor(ctx.getResources().getColor(R.color.branco_gelo));
        Reg_CfgEdit.getRegCfgLegenda_Terciario().setiLegendaFolgaVertical(iTemp);
        Reg_CfgEdit.getRegCfgLegenda_Terciario().setiLegendaTextSize(iLettersMainLineMaxSizeX);

        //Aspectos de digitação... mais simples possíveis, a digitação não tem nenhum cuidado especial
        Reg_CfgEdit.setRegBordaCfgTextoMain(      new TRegBordaCfg(RegRoundRect_Default));
        // The main, secondary and tertiary text boxes each get their own new TRegBordaCfg built
        // from the default template.
        Reg_CfgEdit.setRegBordaCfgTextoSecundario(new TRegBordaCfg(RegRoundRect_Default));
        Reg_CfgEdit.setRegBordaCfgTextoTerciario(  new TRegBordaCfg(RegRoundRect_Default));

        // Text colors repeat the legend colors: white for main, the resource color for the other
        // two.
        Reg_CfgEdit.setiTextoMainTextColor(    Color.WHITE);
        Reg_CfgEdit.setiTextoSecondTextColor(  ctx.getResources().getColor(R.color.branco_gelo));
        Reg_CfgEdit.setiTextoTerciarioTextColor(ctx.getResources().getColor(R.color.branco_gelo));

        return Reg_CfgEdit;
    }//public static TRegEditorCfg getCfgEditorWaitTelaConfirmacao(...

    /**
     * Builds a numeric-entry config with two keyboard rectangles, the whole display for the large
     * keyboard and a bottom band for the small one, plus the reduced one-field layout. Depends on
     * Init_Captura for RectVidro, the mm sizes and the legend sizes.
     */
    public static TRegEditorCfg getCfgEditorNumerosPadrao(Context ctx
            ,DisplayMetrics DispInfo
            , String strLegenda)
    {
        TRegEditorCfg Reg_EditorCfg =new TRegEditorCfg(ctx,DispInfo);
        Reg_EditorCfg.setOpTipoOperacao(EnumTipoOperacao.CTE_OPERACAO_EDITOR_DE_NUMERO);
        Reg_EditorCfg.setOpTipoEdicao(EnumTipoEdicaoCustom.CTE_EDIT_SIMPLES);
        Reg_EditorCfg.setOpFuncEspecial(EnumEditorFuncEspecial.CTE_FUNC_NONE);
        Reg_EditorCfg.setiFolgaTopo(0);

        //O teclado numérico grande ocupa a tela inteira
        Reg_EditorCfg.setRectTecladoNumericoGrande(RectVidro);

       //Prepara o retângulo "pequeno" para o teclado numérico...
        Rect RectAux=new Rect();

        //Vidro grande o suficiente???? rect compactado longe da borda... 8cm... do bottom...
        if ((fVidroLargMM<80) || (fVidroAltMM<80))
        {
            // Screens under 80 mm in either direction get a 6-unit band, others 7.5; with iPx10mm
            // = 100 and 1920 px height, the top becomes 1320 or 1170, clamped at 0.
            RectAux.set(RectVidro);
            RectAux.top=RectAux.bottom-(int)(iPx10mm * 6); //6 cm
            if (RectAux.top<0) RectAux.top=0;
        }
        else
        {
            RectAux.set(RectVidro);
            RectAux.top=RectAux.bottom-(int)(iPx10mm * 7.5); //7.5 cm
            if (RectAux.top<0) RectAux.top=0;
        }
        // RectAux is a new Rect filled by set, so the small rectangle is a separate object from
        // RectVidro.
        Reg_EditorCfg.setRectTecladoNumericoPequeno(RectAux);

        // Always asks for the one-field four-key case, so the reduced keyboard follows that case's
        // 75 mm width rule and band of 2.5 or 4 units.
        TRegLayoutWaitRect Reg_SubTelaConfirmacao=
                getTipoTelaConfirmacao(DispInfo,
                        EnumQtdeCamposTelaConfirmacao.CTE_TELA_EDITOR_SIMPLES_REDUZIDO_HUM_CAMPO_QUATRO_TECLAS);

        Reg_EditorCfg.setRectTeclado_Reduzido_E_Wait(Reg_SubTelaConfirmacao.getRectEditorWait());
        // Stored in the reduced-keyboard layout slot, unlike the wait config, which fills the
        // wait-layout slot.
        Reg_EditorCfg.setOpTipoLayoutTecladoSimplesReduzido(Reg_SubTelaConfirmacao.getOpTipoTela());

        // Same doubled radius and thickness as the wait popup, with different resource colors.
        TRegBordaCfg RegBordaCfg_FundoDoPopup =new TRegBordaCfg(RegRoundRect_Default);
        RegBordaCfg_FundoDoPopup.setiCor_FundoShape(      ctx.getResources().getColor(R.color.preto));
        RegBordaCfg_FundoDoPopup.setiCor_BordaShape(      ctx.getResources().getColor(R.color.cinza_escuro));
        RegBordaCfg_FundoDoPopup.setiShapeCornerRadiusPx( iRaioBorda*2);
        RegBordaCfg_FundoDoPopup.setiShapeLineEspessuraPx(iEspessuraBorda*2);
        Reg_EditorCfg.setRegBordaCfgFundoDoPopup(RegBordaCfg_FundoDoPopup);


        //Legenda principal
        Reg_EditorCfg.getRegCfgLegenda_Main().setbTemLegenda(!StringUtilTotem.StringVazia(strLegenda));
        // Present only when strLegenda passes StringVazia; uses the screen-dependent legend gap
        // and size from Init_Captura.
        Reg_EditorCfg.getRegCfgLegenda_Main().setStrLegendaTexto(strLegenda);
        Reg_EditorCfg.getRegCfgLegenda_Main().setiLegendaTextColor(Color.BLACK);
        Reg_EditorCfg.getRegCfgLegenda_Main().setiLegendaFolgaVertical(iLegendaFolga);
        Reg_EditorCfg.getRegCfgLegenda_Main().setiLegendaTextSize(iLegendaTextSize);

        //Sem legendas adicionais...
        Reg_EditorCfg.getRegCfgLegenda_Secundario().setbTemLegenda(false);
        // Secondary and tertiary legends are switched off but still get sizes and a text color.
        Reg_EditorCfg.getRegCfgLegenda_Secundario().setStrLegendaTexto("");
        Reg_EditorCfg.getRegCfgLegenda_Secundario().setiLegendaTextColor(Color.WHITE);
        Reg_EditorCfg.getRegCfgLegenda_Secundario().setiLegendaFolgaVertical(iLegendaFolga);
        Reg_EditorCfg.getRegCfgLegenda_Secundario().setiLegendaTextSize(iLegendaTextSize);

        Reg_EditorCfg.getRegCfgLegenda_Terciario().setbTemLegenda(false);
        Reg_EditorCfg.getRegCfgLegenda_Terciario().setStrLegendaTexto("");
        Reg_EditorCfg.getRegCfgLegenda_Terciario().setiLegendaTextColor(Color.WHITE);
        Reg_EditorCfg.getRegCfgLegenda_Terciario().setiLegendaFolgaVertical(iLegendaFolga);
        Reg_EditorCfg.getRegCfgLegenda_Terciario().setiLegendaTextSize(iLegendaTextSize);

        //Aspectos de digitação...
        Reg_EditorCfg.setRegBordaCfgTextoMain(      RegRoundRect_Editor_Fundo_Verde);
        // The main text box above takes the shared green template object itself, while these two
        // get new objects built from the default.
        Reg_EditorCfg.setRegBordaCfgTextoSecundario(new TRegBordaCfg(RegRoundRect_Default));
        Reg_EditorCfg.setRegBordaCfgTextoTerciario( new TRegBordaCfg(RegRoundRect_Default));
        // Black text goes on the green main box; the unused boxes get white.
        Reg_EditorCfg.setiTextoMainTextColor(       Color.BLACK);
        Reg_EditorCfg.setiTextoSecondTextColor(     Color.WHITE);
        Reg_EditorCfg.setiTextoTerciarioTextColor(  Color.WHITE);

        return Reg_EditorCfg;
    }
 };
