/*
 * Builds a full-screen popup that edits the Road Book settings held in a PreferencesBean, laid out
 * as a vertical list of setting cells under group headers. The constructor inflates the layout,
 * creates each cell in on-screen order, fills its summary from the bean, and attaches a listener
 * that writes the user's choice straight back into that same bean. Choice cells then rerun
 * Lista_Atualiza_Visibility_FromModoTrabalho, so rows that do not apply to the current mode and
 * orientation are hidden, and LinearLayoutAlterado highlights the row touched last. Numeric rows
 * open sliders or numeric editors whose callbacks update the bean and redraw the summary text.
 * Callers construct the object and then call show(); every dismissal is reported to the external
 * listener.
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
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import br.com.talverel.appTotemBase.R;
import br.com.talverel.appTotemBase.config.EnumTipoProximoItem;
import br.com.talverel.appTotemBase.constante.EnumConfigNivel;
import br.com.talverel.appTotemBase.inifile.PreferencesBean;
import br.com.talverel.colorpicker.builder.EnumPaletaDialogoCor;
import br.com.talverel.cteIniFile.EnumDivVidroRBNaveg;
import br.com.talverel.cteIniFile.EnumEstouAquiLongOuClick;
import br.com.talverel.cteIniFile.EnumExitAutoEstouAqui;
import br.com.talverel.cteIniFile.EnumLayoutTela;
import br.com.talverel.cteIniFile.EnumLinhaRefDaVez;
import br.com.talverel.cteIniFile.EnumProgBarKmRegressivo;
import br.com.talverel.cteIniFile.EnumSentidoSeletorRef;
import br.com.talverel.libEditorGenerico.DlgEdtCustom;
import br.com.talverel.libSom.EnumTipoTeclado;
import br.com.talverel.libSom.Som;
import br.com.talverel.libdialogslider.DlgSlider;
import br.com.talverel.libdialogslider.OnDlgSliderListener;
import br.com.talverel.packUtilsTotem.PxDpUtil;

// Janela POP-UP de configuração dos itens do Road Book
public class Popup_Config_RB_Geral
{
    /**
     * Context used for inflation, resources, dialogs and every cell; it is fixed for the popup's
     * whole life.
     */
    private final Context mContext;
    /**
     * Shared formatting helper passed to every cell and dialog; it also supplies the default and
     * highlight row colours used by LinearLayoutAlterado.
     */
    private ConfigUtilNovo Config;
    /**
     * Screen metrics read once in the constructor; they size the popup window and are passed to
     * the colour cells and numeric editors.
     */
    final DisplayMetrics displayMetrics;
    private LayoutInflater inflater;
    /**
     * The window that hosts popUpLayout; show() displays it and the title tap or back key
     * dismisses it.
     */
    private PopupWindow popupWindow;
    private View popUpLayout;
    /**
     * Parent editor handed unchanged to each Popup_Config_Editor_Utils opened by the numeric rows.
     */
    private final DlgEdtCustom etdCustomConfig;
    /**
     * The bean every listener reads and writes in place. The reference comes from the constructor,
     * so edits land on the caller's object as soon as a choice is confirmed; this class has no
     * save or cancel step of its own.
     */
    private PreferencesBean configBeanTemp;
    /**
     * Row currently painted with the "last changed" colour, or null before the first change; only
     * LinearLayoutAlterado reassigns it.
     */
    public LinearLayout LinearLayoutUltimoClicado;
    /**
     * Optional callback told when the popup closes; it may be null, and the dismiss listener
     * checks for that.
     */
    private final OnPopupConfigGenericoListener listenerExterno;

    /**
     * Each Titulo_Summary cell below is paired with the TextView from its getSummaryText(); the
     * refresh methods and slider callbacks write through these TextView fields, so each one must
     * be assigned before its first refresh.
     */
    private View_Celula_Titulo_Summary Celula_TransicaoAfastamento = null;
    private TextView mTextSummaryTransicaoAfastamento;
    private View_Celula_Titulo_Summary Celula_TransicaoTempoMaximoCent = null;
    private TextView mTextSummaryTransicaoTempoMaximoCent;
    private View_Celula_Titulo_Summary Celula_RefTransicaoDistMinimaParaProxRef = null;
    private TextView mTextSummaryRefTransicaoDistMinimaParaProxRef;
    private View_Celula_Item_Escolha Celula_DivVidroRBNaveg_OrientacaoPosicao = null;
    private View_Celula_Item_Escolha Celula_EstouAquiLongOuClick = null;
    private View_Celula_Item_Escolha Celula_ExitAutoEstouAqui = null;
    private View_Celula_Seletor_Cor Celula_CorFundoRefEstouAqui = null;
    private View_Celula_Seletor_Cor Celula_CorBordaTulipaEstouAqui = null;
    private View_Celula_Seletor_Cor Celula_CorFundoRefPonteiro = null;
    private View_Celula_Seletor_Cor Celula_CorBordaTulipaPonteiro = null;
    private View_Celula_Item_Escolha Celula_ProgBarKmRegressivo = null;
    private View_Celula_Item_Escolha Celula_SentidoSeletorRef = null;
    private View_Celula_Item_Escolha Celula_LinhaRefDaVez = null;
    private View_Celula_Seletor_Cor Celula_CorProgBarKmRegressivox = null;
    private View_Celula_Titulo_Summary Celula_Perc_0_100_PercRB_ModoEstouAqui = null;
    private TextView mTextSummaryPercRB_ModoEstouAqui;
    private View_Celula_Titulo_Summary Celula_Perc_0_100_PercRB_OrientacaoVert = null;
    private TextView mTextSummaryPercRB_OrientacaoVert;
    private View_Celula_Titulo_Summary Celula_Perc_0_100_PercRBMargemGeral_OrientacaoVert = null;
    private TextView mTextSummaryPercRBMargemGeral_OrientacaoVert;
    private View_Celula_Titulo_Summary Celula_Perc_0_100_PercRBMargemParcial_OrientacaoVert = null;
    private TextView mTextSummaryPercRBMargemParcial_OrientacaoVert;
    private View_Celula_Titulo_Summary Celula_Perc_0_100_PercRBReducaoRefPassada_OrientacaoVert = null;
    private TextView mTextSummaryPercRBReducaoRefPassada_OrientacaoVert;
    private View_Celula_Titulo_Summary Celula_Perc_0_100_PercRB_OrientacaoHor = null;
    private TextView mTextSummaryPercRB_OrientacaoHor;
    private View_Celula_Titulo_Summary Celula_Perc_0_100_PercRBMargemGeral_OrientacaoHor = null;
    private TextView mTextSummaryPercRBMargemGeral_OrientacaoHor;
    private View_Celula_Titulo_Summary Celula_Perc_0_100_PercRBMargemParcial_OrientacaoHor = null;
    private TextView mTextSummaryPercRBMargemParcial_OrientacaoHor;
    private View_Celula_Titulo_Summary Celula_Perc_0_100_PercRBReducaoRefPassada_OrientacaoHor = null;
    private TextView mTextSummaryPercRBReducaoRefPassada_OrientacaoHor;
    private View_Celula_Titulo_Summary Celula_KmValueInicialProgBarKmRegressivo = null;
    private TextView mTextSummaryKmValueInicialProgBarKmRegressivo;

    /**
     * Colour cell for the border around the whole reference in Estou Aqui mode; unlike the other
     * colour cells it is never hidden by the visibility rules.
     */
    private View_Celula_Seletor_Cor Celula_CorBordaFundoGeralEstouAqui = null;



    // =====================================================================================
    // CONSTRUTOR
    // =====================================================================================
    public Popup_Config_RB_Geral(Context context, String sTitulo, Bitmap bmIcone, DlgEdtCustom etdPai,
                                 PreferencesBean configBeanTemporario, OnPopupConfigGenericoListener configGenericoListener)
    {
        // Stored before anything else because the inflater, ConfigUtilNovo, the dialogs and every
        // cell below use it.
        mContext 			= context;
        displayMetrics = context.getResources().getDisplayMetrics();
        etdCustomConfig 	= etdPai;

        // The inflater must exist before inflate() is called on the next line, because that helper
        // reads this field.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated without a parent view; its size comes from the PopupWindow
        // created below, not from the XML root.
        popUpLayout =  inflate(R.layout.popup_config_generico, R.id.popup_window_root);
        listenerExterno     = configGenericoListener;

        // Config must be created before any cell, since each cell and the title formatting calls
        // receive it.
        Config = new ConfigUtilNovo(mContext);

        // Criar a popup com o mesmo tamanho da janela
        popupWindow = new PopupWindow(popUpLayout, displayMetrics.widthPixels , displayMetrics.heightPixels, true );
        // Runs on every dismissal, whether it comes from the title tap, the back key in show(), or
        // a dismiss() call from elsewhere, so the caller hears about each close exactly once per
        // dismiss.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (listenerExterno != null) {
                    listenerExterno.onDismis();
                }
            }
        });

        // Assigned before the first cell is built, because every cell constructor and listener
        // below reads this field.
        configBeanTemp = configBeanTemporario;
        // Width of the colour swatch shown in each colour cell: 30% of the pixel width of 23 mm.
        // For example, if 23 mm converts to 200 px, then 200 × 0.3f ≈ 60.000002, and the int cast
        // truncates that to 60 px.
        int iTamColor = (int)(PxDpUtil.convertMMToPx(23, mContext).x * 0.3f);  // 30% do tamanho da linha

        ImageView mImagemIconeEsq   = (ImageView) popUpLayout.findViewById(R.id.popup_window_Imagem_Esq);
        ImageView mImagemIconeCentro= (ImageView) popUpLayout.findViewById(R.id.popup_window_Imagem_Centro);
        TextView  mTextTitulo       = (TextView) popUpLayout.findViewById(R.id.popup_window_Titulo);
        // The left icon is always the white back arrow; only the centre icon depends on the
        // caller.
        mImagemIconeEsq.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.img_cfg_left_arrow_back_popup_branco));
        mTextTitulo.setText(sTitulo);

        // Colocar ícones, se fornecidos
        if (bmIcone!=null)
        {
            // With a null icon the centre image keeps whatever the layout defines.
            mImagemIconeCentro.setImageBitmap(bmIcone);
        }


        // Fechar a tela com a contribuição do 'titulo' na tela
        final LinearLayout titulo = popUpLayout.findViewById(R.id.popup_window_linear_parte_texto);
        // The whole title strip, including the back arrow, closes the popup, so it acts as the
        // back button.
        titulo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
                // dismiss() triggers the OnDismissListener set above, which notifies the external
                // listener.
                popupWindow.dismiss();
            }
        });

        // Edição da parte de texto do título (sup)
        Config.FormatImagemTituloPopup(mImagemIconeEsq, mImagemIconeCentro, mTextTitulo);
        // Formatting is applied after the texts and images are set, and to the same views the
        // click listener uses.
        Config.FormatTituloPopupLinearLayout(titulo);
        ViewGroup containerScroll0 = popUpLayout.findViewById(R.id.popup_window_container);
        // Empties the container so it holds only the cells added below; the order of the addView
        // calls is the order on screen.
        containerScroll0.removeAllViews();


        // Choice cell whose initial selection is the index of the enum stored in the bean; the
        // items and summaries come from the same enum, so index N of the list maps back through
        // fromIdx(N).
        Celula_LinhaRefDaVez = (new View_Celula_Item_Escolha(   mContext, Config, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Grupo_Cabec,
                "Linha da Referência DA VEZ",    "Linha da Ref. DA VEZ",
                (configBeanTemp.getOpLinhaRefDaVez().getIdx()),
                EnumLinhaRefDaVez.getItems(),
                EnumLinhaRefDaVez.getItemsSummary(), null, new OnCelulaItemEscolhaListener()
        {
            @Override
            public void onSingleChoice(int which)
            {
                // Converts the selected list index back to the enum and stores it. This choice has
                // no visibility rule, so unlike the other choice cells it does not refresh
                // visibility.
                configBeanTemp.setOpLinhaRefDaVez(EnumLinhaRefDaVez.fromIdx(which));
                // Refers to the field rather than a local variable, because the listener runs only
                // after the constructor has assigned the field.
                LinearLayoutAlterado(Celula_LinhaRefDaVez.getLinearMain());
            }
        }));
        containerScroll0.addView(Celula_LinhaRefDaVez);

        // =========================================================================================================
        // Detalhes da referência ATUAL "ESTOU AQUI"
        // =========================================================================================================
        View_Celula_Titulo_Grupo Grupo_modo = new View_Celula_Titulo_Grupo(mContext, Config, "MODO ESTOU AQUI");
        // Group headers are plain cells with no listener; they only split the list visually.
        containerScroll0.addView(Grupo_modo);


        // Choice for returning to navigation from Estou Aqui mode; after storing the enum it
        // refreshes visibility like the other mode-related choices.
        Celula_ExitAutoEstouAqui = (new View_Celula_Item_Escolha(   mContext, Config, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0,
                "Voltar para Navegação (travar Road Book)",    "Voltar para Navegação",
                (configBeanTemp.getOpExitAutoEstouAqui().getIdx()),
                EnumExitAutoEstouAqui.getItems(),
                EnumExitAutoEstouAqui.getItemsSummary(), null, new OnCelulaItemEscolhaListener()
        {
            @Override
            public void onSingleChoice(int which)
            {
                configBeanTemp.setOpExitAutoEstouAqui(EnumExitAutoEstouAqui.fromIdx(which));
                // Visibility is recomputed before the row is highlighted; the enum is already in
                // the bean, so the rules see the new value.
                Lista_Atualiza_Visibility_FromModoTrabalho();
                LinearLayoutAlterado(Celula_ExitAutoEstouAqui.getLinearMain());
            }
        }));
        containerScroll0.addView(Celula_ExitAutoEstouAqui);


        // Percentage row whose summary shows the value with a "%" suffix; the placeholder summary
        // text is replaced a few lines below, before the cell is added.
        Celula_Perc_0_100_PercRB_ModoEstouAqui = new View_Celula_Titulo_Summary(mContext, Config, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0,
                "Redução Ref Modo Estou Aqui",    "x-seta-depois-x", null);
        Celula_Perc_0_100_PercRB_ModoEstouAqui.setListener(new OnCelulaClickComumListener()
        {
            @Override
            public void onClick(int index)
            {
                // Opens a slider from 0 to 100 that starts at the stored percentage. Only onOk
                // changes the bean; cancelling or moving the slider leaves the setting as it was.
                DlgSlider DlgSlider = new DlgSlider(mContext,
                        "Redução Ref Modo Estou Aqui",
                        "Redução Ref Modo Estou Aqui",
                        configBeanTemp.getiPerc_0_100_PercRB_ModoEstouAqui(),
                        "999", 0, 100, new OnDlgSliderListener() {

                    @Override
                    public void onOk(int progress) {
                        // The chosen progress is stored as-is; the slider's 0 to 100 range bounds
                        // it.
                        configBeanTemp.setiPerc_0_100_PercRB_ModoEstouAqui(progress);
                        mTextSummaryPercRB_ModoEstouAqui.setText(configBeanTemp.getiPerc_0_100_PercRB_ModoEstouAqui() + "%");
                    }

                    public void onTecMais(int progress) {}
                    public void onTecMenos(int progress) { }
                    public void onCancel() { }
                    public void onStopTrackingTouch(int progress) { }
                });
                DlgSlider.DummyFunction();
                // Redraws the summary from the bean's current value as soon as the slider is
                // opened; a newly confirmed value reaches the summary through onOk above.
                mTextSummaryPercRB_ModoEstouAqui.setText(configBeanTemp.getiPerc_0_100_PercRB_ModoEstouAqui() + "%");

            } });
        // Captures the summary view that onOk and the click handler write to; it must be assigned
        // here, before the first setText and before any click can happen.
        mTextSummaryPercRB_ModoEstouAqui = Celula_Perc_0_100_PercRB_ModoEstouAqui.getSummaryText();
        // Initial summary, for example "35%" when the bean holds 35.
        mTextSummaryPercRB_ModoEstouAqui.setText(configBeanTemp.getiPerc_0_100_PercRB_ModoEstouAqui() + "%");
        containerScroll0.addView(Celula_Perc_0_100_PercRB_ModoEstouAqui);



        // Choice for how the Estou Aqui button responds (long press or click, by its enum). Like
        // the other choice cells it stores the enum, refreshes visibility and highlights the row.
        Celula_EstouAquiLongOuClick = new View_Celula_Item_Escolha(   mContext, Config, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0,
                "Botão [ Estou AQUI ]",    "Botão [ Estou AQUI ]",
                (configBeanTemp.getOpEstouAquiLongOuClick().getIdx()),
                EnumEstouAquiLongOuClick.getItems(),
                EnumEstouAquiLongOuClick.getItemsSummary(), null, new OnCelulaItemEscolhaListener()
        {
            @Override
            public void onSingleChoice(int which)
            {
                configBeanTemp.setOpEstouAquiLongOuClick(EnumEstouAquiLongOuClick.fromIdx(which));
                Lista_Atualiza_Visibility_FromModoTrabalho();
                LinearLayoutAlterado(Celula_EstouAquiLongOuClick.getLinearMain());
            }
        });
        containerScroll0.addView(Celula_EstouAquiLongOuClick);



        // =============================    Cor borda fundo geral
        Celula_CorBordaFundoGeralEstouAqui = new View_Celula_Seletor_Cor(true, mContext, Config, displayMetrics,
                EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0,
                "Borda na Ref inteira no [ Estou Aqui ]", "",
                iTamColor,
                (configBeanTemp.getiCorBordaFundoGeralEstouAqui()),
                EnumPaletaDialogoCor.CTE_PALETA_SOLIDA_CORES_CLARAS,
                new OnCelulaClickComumListener()
                {
                    @Override
                    public void onClick(int index)
                    {
                        // The colour cell's callback argument is stored directly as the colour
                        // value; colour rows neither highlight the row nor change visibility.
                        configBeanTemp.setiCorBordaFundoGeralEstouAqui(index);
                    }
                });
        // The two colour rows that follow are shown or hidden by
        // Lista_Atualiza_Visibility_FromModoTrabalho, according to whether the fixed Estou Aqui
        // visual type has a border and a painted background.
        containerScroll0.addView(Celula_CorBordaFundoGeralEstouAqui);



        // =====================
        Celula_CorBordaTulipaEstouAqui = new View_Celula_Seletor_Cor(true, mContext, Config, displayMetrics,
                EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Grupo_Cabec,
                "Borda na tulipa no [ Estou Aqui ]", "",
                iTamColor,
                (configBeanTemp.getiCorBordaTulipaEstouAqui()),
                EnumPaletaDialogoCor.CTE_PALETA_SOLIDA_CORES_CLARAS,
                new OnCelulaClickComumListener()
                {
                    @Override
                    public void onClick(int index)
                    {
                        configBeanTemp.setiCorBordaTulipaEstouAqui(index);
                    }
                });
        containerScroll0.addView(Celula_CorBordaTulipaEstouAqui);



        // =============================
        Celula_CorFundoRefEstouAqui= new View_Celula_Seletor_Cor(true, mContext, Config, displayMetrics,
                EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Grupo_Cabec,
                "Cor do Fundo ref [ Estou Aqui ]", "",
                iTamColor,
                (configBeanTemp.getiCorFundoRefEstouAqui()),
                EnumPaletaDialogoCor.CTE_PALETA_SOLIDA_CORES_CLARAS,
                new OnCelulaClickComumListener()
                {
                    @Override
                    public void onClick(int index)
                    {
                        configBeanTemp.setiCorFundoRefEstouAqui(index);
                    }
                });
        containerScroll0.addView(Celula_CorFundoRefEstouAqui);



        // =========================================================================================================
        // Detalhes da referência ATUAL sinalizada por PONTEIRO (Botoeira)
        // =========================================================================================================
        View_Celula_Titulo_Grupo Grupo_modo_BT = new View_Celula_Titulo_Grupo(mContext, Config, "MODO ESTOU AQUI (BOTOEIRA)");
        // Pointer (button box) section: its direction choice and two colour rows mirror the Estou
        // Aqui section above.
        containerScroll0.addView(Grupo_modo_BT);

        // Direction of the reference pointer; the choice is stored and visibility refreshed,
        // although no visibility rule reads this value.
        Celula_SentidoSeletorRef = new View_Celula_Item_Escolha(   mContext, Config, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0,
                "Sentido Apontador de Refs (botoeira)",    "Sentido Apontador Refs",
                (configBeanTemp.getOpSentidoSeletorRef().getIdx()),
                EnumSentidoSeletorRef.getItems(),
                EnumSentidoSeletorRef.getItemsSummary(), null, new OnCelulaItemEscolhaListener()
        {
            @Override
            public void onSingleChoice(int which)
            {
                configBeanTemp.setOpSentidoSeletorRef(EnumSentidoSeletorRef.fromIdx(which));
                Lista_Atualiza_Visibility_FromModoTrabalho();
                LinearLayoutAlterado(Celula_SentidoSeletorRef.getLinearMain());
            }
        });
        containerScroll0.addView(Celula_SentidoSeletorRef);


        // =============================
        Celula_CorBordaTulipaPonteiro= new View_Celula_Seletor_Cor(true, mContext, Config, displayMetrics,
                EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Grupo_Cabec,
                "Borda na tulipa no [ PONTEIRO ]", "",
                iTamColor,
                (configBeanTemp.getiCorBordaTulipaPonteiro()),
                EnumPaletaDialogoCor.CTE_PALETA_SOLIDA_CORES_CLARAS,
                new OnCelulaClickComumListener()
                {
                    @Override
                    public void onClick(int index)
                    {
                        configBeanTemp.setiCorBordaTulipaPonteiro(index);
                    }
                });
        containerScroll0.addView(Celula_CorBordaTulipaPonteiro);


        // =============================
        Celula_CorFundoRefPonteiro= new View_Celula_Seletor_Cor(true, mContext, Config, displayMetrics,
                EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Grupo_Cabec,
                "Cor do Fundo ref [ PONTEIRO ]", "",
                iTamColor,
                (configBeanTemp.getiCorFundoRefPonteiro()),
                EnumPaletaDialogoCor.CTE_PALETA_SOLIDA_CORES_CLARAS,
                new OnCelulaClickComumListener()
                {
                    @Override
                    public void onClick(int index)
                    {
                        configBeanTemp.setiCorFundoRefPonteiro(index);
                    }
                });
        containerScroll0.addView(Celula_CorFundoRefPonteiro);



        // =========================================================================================================
        // Redução / zoom das referências
        // =========================================================================================================
        View_Celula_Titulo_Grupo Grupo_reducao = new View_Celula_Titulo_Grupo(mContext, Config, "REDUÇÃO / ZOOM REFS");
        containerScroll0.addView(Grupo_reducao);


        // Navigator versus Road Book split. Its orientation flag decides whether the vertical or
        // the horizontal set of percentage rows is shown, so this choice must refresh visibility.
        Celula_DivVidroRBNaveg_OrientacaoPosicao = new View_Celula_Item_Escolha(   mContext, Config, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0,
                "Navegador x Road Book",    "Navegador x Road Book",
                (configBeanTemp.getOpDivVidroRBNaveg_OrientacaoPosicao().getIdx()),
                EnumDivVidroRBNaveg.getItems(),
                EnumDivVidroRBNaveg.getItemsSummary(), null, new OnCelulaItemEscolhaListener()
        {
            @Override
            public void onSingleChoice(int which)
            {
                // Stored before the refresh so that isbOrientacaoVertical() in the visibility
                // method reads the new choice.
                configBeanTemp.setOpDivVidroRBNaveg_OrientacaoPosicao(EnumDivVidroRBNaveg.fromIdx(which));
                Lista_Atualiza_Visibility_FromModoTrabalho();
                LinearLayoutAlterado(Celula_DivVidroRBNaveg_OrientacaoPosicao.getLinearMain());
            }
        });
        containerScroll0.addView(Celula_DivVidroRBNaveg_OrientacaoPosicao);



        // (+) Orientação Vertical

        Celula_Perc_0_100_PercRB_OrientacaoVert = new View_Celula_Titulo_Summary(mContext, Config, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0,
                "Espaço para Road Book (vert)",    "x-seta-depois-x", null);
        // First of four vertical-orientation percentage rows; each follows the same slider pattern
        // as the Estou Aqui row, differing only in the bean getter and setter it uses.
        Celula_Perc_0_100_PercRB_OrientacaoVert.setListener(new OnCelulaClickComumListener()
        {
            @Override
            public void onClick(int index)
            {
                DlgSlider DlgSlider = new DlgSlider(mContext,
                        "Redução Ref. Passada (vert)", "Redução Ref. Passada (vert)",
                        configBeanTemp.getiPerc_0_100_PercRB_OrientacaoVert(),
                        "999", 0, 100, new OnDlgSliderListener() {

                    @Override
                    public void onOk(int progress) {
                        configBeanTemp.setiPerc_0_100_PercRB_OrientacaoVert(progress);
                        mTextSummaryPercRB_OrientacaoVert.setText(configBeanTemp.getiPerc_0_100_PercRB_OrientacaoVert() + "%");
                    }

                    public void onTecMais(int progress) {}
                    public void onTecMenos(int progress) { }
                    public void onCancel() { }
                    public void onStopTrackingTouch(int progress) { }
                });
                DlgSlider.DummyFunction();
                mTextSummaryPercRB_OrientacaoVert.setText(configBeanTemp.getiPerc_0_100_PercRB_OrientacaoVert() + "%");

            } });
        // The summary view is assigned after setListener but before any click can happen, so the
        // listener's references to it are always set when they run.
        mTextSummaryPercRB_OrientacaoVert = Celula_Perc_0_100_PercRB_OrientacaoVert.getSummaryText();
        mTextSummaryPercRB_OrientacaoVert.setText(configBeanTemp.getiPerc_0_100_PercRB_OrientacaoVert() + "%");
        containerScroll0.addView(Celula_Perc_0_100_PercRB_OrientacaoVert);

        // (+) Margem geral (vert)
        Celula_Perc_0_100_PercRBMargemGeral_OrientacaoVert = new View_Celula_Titulo_Summary(mContext, Config, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0,
                "Margem Geral (todas Refs) (vert)",    "x-seta-depois-x", null);
        Celula_Perc_0_100_PercRBMargemGeral_OrientacaoVert.setListener(new OnCelulaClickComumListener()
        {
            @Override
            public void onClick(int index)
            {
                DlgSlider DlgSlider = new DlgSlider(mContext,
                        "Redução Ref. Passada (vert)", "Redução Ref. Passada (vert)",
                        configBeanTemp.getiPerc_0_100_PercRBMargemGeral_OrientacaoVert(),
                        "999", 0, 100, new OnDlgSliderListener() {

                    @Override
                    public void onOk(int progress) {
                        configBeanTemp.setiPerc_0_100_PercRBMargemGeral_OrientacaoVert(progress);
                        mTextSummaryPercRBMargemGeral_OrientacaoVert.setText(configBeanTemp.getiPerc_0_100_PercRBMargemGeral_OrientacaoVert() + "%");
                    }

                    public void onTecMais(int progress) {}
                    public void onTecMenos(int progress) { }
                    public void onCancel() { }
                    public void onStopTrackingTouch(int progress) { }
                });
                DlgSlider.DummyFunction();
                mTextSummaryPercRBMargemGeral_OrientacaoVert.setText(configBeanTemp.getiPerc_0_100_PercRBMargemGeral_OrientacaoVert() + "%");

            } });
        mTextSummaryPercRBMargemGeral_OrientacaoVert = Celula_Perc_0_100_PercRBMargemGeral_OrientacaoVert.getSummaryText();
        mTextSummaryPercRBMargemGeral_OrientacaoVert.setText(configBeanTemp.getiPerc_0_100_PercRBMargemGeral_OrientacaoVert() + "%");
        containerScroll0.addView(Celula_Perc_0_100_PercRBMargemGeral_OrientacaoVert);


        // (+) Redução ref passada (vert)
        Celula_Perc_0_100_PercRBReducaoRefPassada_OrientacaoVert = new View_Celula_Titulo_Summary(mContext, Config, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0,
                "Redução Ref Passada (vert)",    "x-seta-depois-x", null);
        Celula_Perc_0_100_PercRBReducaoRefPassada_OrientacaoVert.setListener(new OnCelulaClickComumListener()
        {
            @Override
            public void onClick(int index)
            {
                DlgSlider DlgSlider = new DlgSlider(mContext,
                        "Redução Ref. Passada (vert)", "Redução Ref. Passada (vert)",
                        configBeanTemp.getiPerc_0_100_PercRBReducaoRefPassada_OrientacaoVert(),
                        "999", 0, 100, new OnDlgSliderListener() {

                    @Override
                    public void onOk(int progress) {
                        configBeanTemp.setiPerc_0_100_PercRBReducaoRefPassada_OrientacaoVert(progress);
                        mTextSummaryPercRBReducaoRefPassada_OrientacaoVert.setText(configBeanTemp.getiPerc_0_100_PercRBReducaoRefPassada_OrientacaoVert() + "%");
                    }

                    public void onTecMais(int progress) {}
                    public void onTecMenos(int progress) { }
                    public void onCancel() { }
                    public void onStopTrackingTouch(int progress) { }
                });
                DlgSlider.DummyFunction();
                mTextSummaryPercRBReducaoRefPassada_OrientacaoVert.setText(configBeanTemp.getiPerc_0_100_PercRBReducaoRefPassada_OrientacaoVert() + "%");

            } });
        mTextSummaryPercRBReducaoRefPassada_OrientacaoVert = Celula_Perc_0_100_PercRBReducaoRefPassada_OrientacaoVert.getSummaryText();
        mTextSummaryPercRBReducaoRefPassada_OrientacaoVert.setText(configBeanTemp.getiPerc_0_100_PercRBReducaoRefPassada_OrientacaoVert() + "%");
        containerScroll0.addView(Celula_Perc_0_100_PercRBReducaoRefPassada_OrientacaoVert);



        // (+) Celula_Perc_0_100_PercRBMargemParcial (+) Orientação Vertical
        Celula_Perc_0_100_PercRBMargemParcial_OrientacaoVert = new View_Celula_Titulo_Summary(mContext, Config, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Grupo_Cabec,
                "Redução Refs Futuras (vert)",    "x-seta-depois-x", null);
        // Vertical row shown in both the custom-layout and the vertical split modes; see the
        // visibility method.
        Celula_Perc_0_100_PercRBMargemParcial_OrientacaoVert.setListener(new OnCelulaClickComumListener()
        {
            @Override
            public void onClick(int index)
            {
                DlgSlider DlgSlider = new DlgSlider(mContext,
                        "Redução Ref. Futura (vert)", "Redução Ref. Futura (vert)",
                        configBeanTemp.getiPerc_0_100_PercRBMargemParcial_OrientacaoVert(),
                        "999", 0, 100, new OnDlgSliderListener() {

                    @Override
                    public void onOk(int progress) {
                        configBeanTemp.setiPerc_0_100_PercRBMargemParcial_OrientacaoVert(progress);
                        mTextSummaryPercRBMargemParcial_OrientacaoVert.setText(configBeanTemp.getiPerc_0_100_PercRBMargemParcial_OrientacaoVert() + "%");
                    }

                    public void onTecMais(int progress) {}
                    public void onTecMenos(int progress) { }
                    public void onCancel() { }
                    public void onStopTrackingTouch(int progress) { }
                });
                DlgSlider.DummyFunction();
                mTextSummaryPercRBMargemParcial_OrientacaoVert.setText(configBeanTemp.getiPerc_0_100_PercRBMargemParcial_OrientacaoVert() + "%");

            } });
        mTextSummaryPercRBMargemParcial_OrientacaoVert = Celula_Perc_0_100_PercRBMargemParcial_OrientacaoVert.getSummaryText();
        mTextSummaryPercRBMargemParcial_OrientacaoVert.setText(configBeanTemp.getiPerc_0_100_PercRBMargemParcial_OrientacaoVert() + "%");
        containerScroll0.addView(Celula_Perc_0_100_PercRBMargemParcial_OrientacaoVert);



        // (+) Orientação Horizontal

        // Celula_Perc_0_100_PercRB
        Celula_Perc_0_100_PercRB_OrientacaoHor = new View_Celula_Titulo_Summary(mContext, Config, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0,
                "Espaço para Road Book (Hor)",    "x-seta-depois-x", null);
        // Horizontal counterparts of the four vertical rows; at most one of the two sets is
        // visible at a time.
        Celula_Perc_0_100_PercRB_OrientacaoHor.setListener(new OnCelulaClickComumListener()
        {
            @Override
            public void onClick(int index)
            {
                DlgSlider DlgSlider = new DlgSlider(mContext,
                        "Redução Ref. Passada (Hor)", "Redução Ref. Passada (Hor)",
                        configBeanTemp.getiPerc_0_100_PercRB_OrientacaoHor(),
                        "999", 0, 100, new OnDlgSliderListener() {

                    @Override
                    public void onOk(int progress) {
                        configBeanTemp.setiPerc_0_100_PercRB_OrientacaoHor(progress);
                        mTextSummaryPercRB_OrientacaoHor.setText(configBeanTemp.getiPerc_0_100_PercRB_OrientacaoHor() + "%");
                    }

                    public void onTecMais(int progress) {}
                    public void onTecMenos(int progress) { }
                    public void onCancel() { }
                    public void onStopTrackingTouch(int progress) { }
                });
                DlgSlider.DummyFunction();
                mTextSummaryPercRB_OrientacaoHor.setText(configBeanTemp.getiPerc_0_100_PercRB_OrientacaoHor() + "%");

            } });
        mTextSummaryPercRB_OrientacaoHor = Celula_Perc_0_100_PercRB_OrientacaoHor.getSummaryText();
        mTextSummaryPercRB_OrientacaoHor.setText(configBeanTemp.getiPerc_0_100_PercRB_OrientacaoHor() + "%");
        containerScroll0.addView(Celula_Perc_0_100_PercRB_OrientacaoHor);

        // Celula_Perc_0_100_PercRBMargemGeral_OrientacaoHor
        Celula_Perc_0_100_PercRBMargemGeral_OrientacaoHor = new View_Celula_Titulo_Summary(mContext, Config, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0,
                "Margem Geral (todas Refs) (hor)",    "x-seta-depois-x", null);
        Celula_Perc_0_100_PercRBMargemGeral_OrientacaoHor.setListener(new OnCelulaClickComumListener()
        {
            @Override
            public void onClick(int index)
            {
                DlgSlider DlgSlider = new DlgSlider(mContext,
                        "Redução Ref. Passada (Hor)", "Redução Ref. Passada (Hor)",
                        configBeanTemp.getiPerc_0_100_PercRBMargemGeral_OrientacaoHor(),
                        "999", 0, 100, new OnDlgSliderListener() {

                    @Override
                    public void onOk(int progress) {
                        configBeanTemp.setiPerc_0_100_PercRBMargemGeral_OrientacaoHor(progress);
                        mTextSummaryPercRBMargemGeral_OrientacaoHor.setText(configBeanTemp.getiPerc_0_100_PercRBMargemGeral_OrientacaoHor() + "%");
                    }

                    public void onTecMais(int progress) {}
                    public void onTecMenos(int progress) { }
                    public void onCancel() { }
                    public void onStopTrackingTouch(int progress) { }
                });
                DlgSlider.DummyFunction();
                mTextSummaryPercRBMargemGeral_OrientacaoHor.setText(configBeanTemp.getiPerc_0_100_PercRBMargemGeral_OrientacaoHor() + "%");

            } });
        mTextSummaryPercRBMargemGeral_OrientacaoHor = Celula_Perc_0_100_PercRBMargemGeral_OrientacaoHor.getSummaryText();
        mTextSummaryPercRBMargemGeral_OrientacaoHor.setText(configBeanTemp.getiPerc_0_100_PercRBMargemGeral_OrientacaoHor() + "%");
        containerScroll0.addView(Celula_Perc_0_100_PercRBMargemGeral_OrientacaoHor);

        // Celula_Perc_0_100_PercRBReducaoRefPassada_OrientacaoHor
        Celula_Perc_0_100_PercRBReducaoRefPassada_OrientacaoHor = new View_Celula_Titulo_Summary(mContext, Config, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0,
                "Redução Ref Passada (hor)",    "x-seta-depois-x", null);
        Celula_Perc_0_100_PercRBReducaoRefPassada_OrientacaoHor.setListener(new OnCelulaClickComumListener()
        {
            @Override
            public void onClick(int index)
            {
                DlgSlider DlgSlider = new DlgSlider(mContext,
                        "Redução Ref. Passada (Hor)", "Redução Ref. Passada (Hor)",
                        configBeanTemp.getiPerc_0_100_PercRBReducaoRefPassada_OrientacaoHor(),
                        "999", 0, 100, new OnDlgSliderListener() {

                    @Override
                    public void onOk(int progress) {
                        configBeanTemp.setiPerc_0_100_PercRBReducaoRefPassada_OrientacaoHor(progress);
                        mTextSummaryPercRBReducaoRefPassada_OrientacaoHor.setText(configBeanTemp.getiPerc_0_100_PercRBReducaoRefPassada_OrientacaoHor() + "%");
                    }

                    public void onTecMais(int progress) {}
                    public void onTecMenos(int progress) { }
                    public void onCancel() { }
                    public void onStopTrackingTouch(int progress) { }
                });
                DlgSlider.DummyFunction();
                mTextSummaryPercRBReducaoRefPassada_OrientacaoHor.setText(configBeanTemp.getiPerc_0_100_PercRBReducaoRefPassada_OrientacaoHor() + "%");

            } });
        mTextSummaryPercRBReducaoRefPassada_OrientacaoHor = Celula_Perc_0_100_PercRBReducaoRefPassada_OrientacaoHor.getSummaryText();
        mTextSummaryPercRBReducaoRefPassada_OrientacaoHor.setText(configBeanTemp.getiPerc_0_100_PercRBReducaoRefPassada_OrientacaoHor() + "%");
        containerScroll0.addView(Celula_Perc_0_100_PercRBReducaoRefPassada_OrientacaoHor);

        // Celula_Perc_0_100_PercRBMargemParcial_OrientacaoHor
        Celula_Perc_0_100_PercRBMargemParcial_OrientacaoHor = new View_Celula_Titulo_Summary(mContext, Config, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Grupo_Cabec,
                "Redução Refs Futuras (hor)",    "x-seta-depois-x", null);
        Celula_Perc_0_100_PercRBMargemParcial_OrientacaoHor.setListener(new OnCelulaClickComumListener()
        {
            @Override
            public void onClick(int index)
            {
                DlgSlider DlgSlider = new DlgSlider(mContext,
                        "Redução Ref. Futura (Hor)", "Redução Ref. Futura (Hor)",
                        configBeanTemp.getiPerc_0_100_PercRBMargemParcial_OrientacaoHor(),
                        "999", 0, 100, new OnDlgSliderListener() {

                    @Override
                    public void onOk(int progress) {
                        configBeanTemp.setiPerc_0_100_PercRBMargemParcial_OrientacaoHor(progress);
                        mTextSummaryPercRBMargemParcial_OrientacaoHor.setText(configBeanTemp.getiPerc_0_100_PercRBMargemParcial_OrientacaoHor() + "%");
                    }

                    public void onTecMais(int progress) {}
                    public void onTecMenos(int progress) { }
                    public void onCancel() { }
                    public void onStopTrackingTouch(int progress) { }
                });
                DlgSlider.DummyFunction();
                mTextSummaryPercRBMargemParcial_OrientacaoHor.setText(configBeanTemp.getiPerc_0_100_PercRBMargemParcial_OrientacaoHor() + "%");

            } });
        mTextSummaryPercRBMargemParcial_OrientacaoHor = Celula_Perc_0_100_PercRBMargemParcial_OrientacaoHor.getSummaryText();
        mTextSummaryPercRBMargemParcial_OrientacaoHor.setText(configBeanTemp.getiPerc_0_100_PercRBMargemParcial_OrientacaoHor() + "%");
        containerScroll0.addView(Celula_Perc_0_100_PercRBMargemParcial_OrientacaoHor);


        // =========================================================================================================
        // TRANSIÇÃO REFERÊNCIAS
        // =========================================================================================================
        View_Celula_Titulo_Grupo teste_toggle1 = new View_Celula_Titulo_Grupo(mContext, Config, "ROAD BOOK REF TRANSICAO");
        // Transition section: three numeric rows that edit through Popup_Config_Editor_Utils
        // instead of a slider.
        containerScroll0.addView(teste_toggle1);

        // The placeholder summary is overwritten by RefreshSummaryRefTransicaoAfastamento before
        // the cell is added.
        Celula_TransicaoAfastamento = new View_Celula_Titulo_Summary(mContext, Config, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0,
                "Fim por AFASTAMENTO",    "xxx", null);
        Celula_TransicaoAfastamento.setListener(new OnCelulaClickComumListener() {
            @Override
            public void onClick(int index) {
                // Marca a célula como a última alterada
                LinearLayoutAlterado(Celula_TransicaoAfastamento.getLinearMain());

                // The row is highlighted before the editor opens, so it stays marked even if the
                // edit is cancelled.
                DialogRefTransicaoAfastamentoM(mContext, displayMetrics);
            }
        });
        // Captured before the refresh on the next line, which writes through this field.
        mTextSummaryTransicaoAfastamento = Celula_TransicaoAfastamento.getSummaryText();
        // Writes the initial summary from the stored distance in metres.
        RefreshSummaryRefTransicaoAfastamento();
        containerScroll0.addView(Celula_TransicaoAfastamento);

        Celula_TransicaoTempoMaximoCent = new View_Celula_Titulo_Summary(mContext, Config, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0,
                "Fim por TEMPO",    "xxx", null);
        Celula_TransicaoTempoMaximoCent.setListener(new OnCelulaClickComumListener() {
            @Override
            public void onClick(int index) {
                // Marca a célula como a última alterada
                LinearLayoutAlterado(Celula_TransicaoTempoMaximoCent.getLinearMain());

                DialogoRefTransicaoTempoMaximoCent(mContext, displayMetrics);
            }
        });
        mTextSummaryTransicaoTempoMaximoCent = Celula_TransicaoTempoMaximoCent.getSummaryText();
        RefreshSummaryRefTransicaoTempoMaximoCent();
        containerScroll0.addView(Celula_TransicaoTempoMaximoCent);



        // Row for ending the transition by nearness to the next reference; it uses the same
        // highlight-then-edit pattern as the two rows above.
        Celula_RefTransicaoDistMinimaParaProxRef = new View_Celula_Titulo_Summary(mContext, Config, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Grupo_Cabec,
                "Fim por proximidade prox. Ref.",    "xxx", null);
        Celula_RefTransicaoDistMinimaParaProxRef.setListener(new OnCelulaClickComumListener() {
            @Override
            public void onClick(int index) {
                // Marca a célula como a última alterada
                LinearLayoutAlterado(Celula_RefTransicaoDistMinimaParaProxRef.getLinearMain());

                DialogRefTransicaoDistMinimaParaProxRef(mContext, displayMetrics);
            }
        });
        mTextSummaryRefTransicaoDistMinimaParaProxRef = Celula_RefTransicaoDistMinimaParaProxRef.getSummaryText();
        RefreshSummaryRefTransicaoDistMinimaParaProxRef();
        containerScroll0.addView(Celula_RefTransicaoDistMinimaParaProxRef);



        // (+) PROG BARRA KM REGRESSIVO _________________________________________________________________

        View_Celula_Titulo_Grupo ProgBarKmRegressivo = new View_Celula_Titulo_Grupo(mContext, Config, "HODOMETRO REGRESSIVO");
        containerScroll0.addView(ProgBarKmRegressivo);

        // Choice that decides whether the countdown bar rows are visible; the "don't show" value
        // hides both the start-distance row and the colour row.
        Celula_ProgBarKmRegressivo = (new View_Celula_Item_Escolha(   mContext, Config, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0,
                "Barra Hodômetro Regressivo",    "Barra Hodômetro Regressivo",
                (configBeanTemp.getOpProgBarKmRegressivo().getIdx()),
                EnumProgBarKmRegressivo.getItems(),
                EnumProgBarKmRegressivo.getItemsSummary(),
                null,
                new OnCelulaItemEscolhaListener()
        {
            @Override
            public void onSingleChoice(int which)
            {
                configBeanTemp.setOpProgBarKmRegressivo(EnumProgBarKmRegressivo.fromIdx(which));
                Lista_Atualiza_Visibility_FromModoTrabalho();
                LinearLayoutAlterado(Celula_ProgBarKmRegressivo.getLinearMain());
            }
        }));
        containerScroll0.addView(Celula_ProgBarKmRegressivo);


        //KM REGRESSIVO
        Celula_KmValueInicialProgBarKmRegressivo = new View_Celula_Titulo_Summary(mContext, Config, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0,
                "Mostrar Barra Km Regressivo",    "x_depois_x", null);
        // The start-distance row is hidden whenever the bar is set to not show; see the visibility
        // method.
        Celula_KmValueInicialProgBarKmRegressivo.setListener(new OnCelulaClickComumListener() {
            @Override
            public void onClick(int index) {
                // Marca a célula como a última alterada
                LinearLayoutAlterado(Celula_KmValueInicialProgBarKmRegressivo.getLinearMain());

                DialogKmValueInicialProgBarKmRegressivo(mContext, displayMetrics);
            }
        });
        mTextSummaryKmValueInicialProgBarKmRegressivo = Celula_KmValueInicialProgBarKmRegressivo.getSummaryText();
        RefreshSummaryiKmValueInicialProgBarKmRegressivo();
        containerScroll0.addView(Celula_KmValueInicialProgBarKmRegressivo);



        // Cor barra km regressivo
        Celula_CorProgBarKmRegressivox = new View_Celula_Seletor_Cor(true, mContext, Config, displayMetrics,
                EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Grupo_Cabec,
                "Barra Km Regressivo", "", iTamColor,
                (configBeanTemp.getiCorProgBarKmRegressivox()),
                EnumPaletaDialogoCor.CTE_PALETA_SOLIDA_CORES_CLARAS,
                new OnCelulaClickComumListener()
                {
                    @Override
                    public void onClick(int index)
                    {
                        // Stores the picked colour. The getter used to seed this cell and this
                        // setter have slightly different names, so check both when renaming the
                        // bean's fields.
                        configBeanTemp.setiCorProgBarKmRegressivo(index);
                    }
                });
        // The constructor ends by running the visibility rules once, after every cell field has
        // been assigned, because that method dereferences them all.
        containerScroll0.addView(Celula_CorProgBarKmRegressivox);


        // Atualiza visibilidades com base no que está habilitado ou não
        Lista_Atualiza_Visibility_FromModoTrabalho();
    }



    // =====================================================================================
    // abre popup
    // =====================================================================================
    public void show()
    {
        // Focus is required for the content view to receive the back-key events handled below.
        popupWindow.setFocusable(true);
        // Without focus in touch mode, key events would not reach the content view's OnKeyListener
        // while the user is touching the screen.
        popupWindow.getContentView().setFocusableInTouchMode(true);
        // A new listener is set on each call, replacing the previous one, so calling show() more
        // than once does not stack handlers.
        popupWindow.getContentView().setOnKeyListener(new View.OnKeyListener()
        {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event)
            {
                // Acts only on the first press-down of BACK: repeats from a held key and the
                // key-up are ignored, so one press closes the popup and plays the cancel sound
                // only once.
                if( (keyCode == KeyEvent.KEYCODE_BACK ) && (event.getRepeatCount() == 0) && (event.getAction() == KeyEvent.ACTION_DOWN) )
                {
                    Som.PlayEvento(EnumTipoTeclado.opTecCancelar);
                    popupWindow.dismiss();
                    return true;
                }
                // Every other key is left unconsumed so normal handling still applies.
                return false;
            }
        });

        // The window already has the full screen size, so it is placed with no gravity at the
        // top-left corner.
        popupWindow.showAtLocation(popUpLayout, Gravity.NO_GRAVITY , 0, 0);
    }



    // =====================================================================================
    // Inflate
    // =====================================================================================
    private View inflate (int layout_xml, int idViewConteiner)
    {
        // Inflates with no parent; the result becomes the popup's content view. The caller passes
        // a container id in the second argument, but only the layout id is used here.
        return inflater.inflate(layout_xml, null );
    }

    // ========================================================================================================================
    // Marca qual foi a última linha alterada
    // ========================================================================================================================
    private void LinearLayoutAlterado (LinearLayout Editex)
    {
        // Returns the previously highlighted row to the default colour; on the first change there
        // is none. When the same row is passed again, it is reset and then highlighted again, so
        // it stays marked.
        if (LinearLayoutUltimoClicado != null)
            LinearLayoutUltimoClicado.setBackgroundColor(Config.getCorFundo_Default());
        // Marks the new row and remembers it, so that exactly one row carries the highlight colour
        // at a time.
        Editex.setBackgroundColor(Config.getCorFundo_UltimoAlterado());
        LinearLayoutUltimoClicado = Editex;
    }



    // ========================================================================================================================
    // Habilita e desabilita campos conforme o modo de operação setado
    // ========================================================================================================================
    private void Lista_Atualiza_Visibility_FromModoTrabalho()
    {
        // Barra de km regressivo visível ou não
        if( configBeanTemp.getOpProgBarKmRegressivo().equals(EnumProgBarKmRegressivo.CTE_PROGBAR_KMREGRESS_NAOMOSTRAR) ) {
            // Applies every visibility rule from the bean's current values. It dereferences all
            // the cell fields, so it may run only after the constructor has built them, and it
            // reruns after each choice that changes a rule's input. The countdown bar rows are
            // visible only when the bar option is not "don't show".
            Celula_CorProgBarKmRegressivox.setVisibility(View.GONE);
            Celula_KmValueInicialProgBarKmRegressivo.setVisibility(View.GONE);
        }
        else {
            Celula_CorProgBarKmRegressivox.setVisibility(View.VISIBLE);
            Celula_KmValueInicialProgBarKmRegressivo.setVisibility(View.VISIBLE);
        }


        // Ocultar tudo
        Celula_DivVidroRBNaveg_OrientacaoPosicao.setVisibility(View.GONE);
        // All nine layout rows are hidden first and then reshown by mode, so switching mode or
        // orientation never leaves rows from the previous mode visible.
        Celula_Perc_0_100_PercRB_OrientacaoVert.setVisibility(View.GONE);
        Celula_Perc_0_100_PercRBMargemGeral_OrientacaoVert.setVisibility(View.GONE);
        Celula_Perc_0_100_PercRBMargemParcial_OrientacaoVert.setVisibility(View.GONE);
        Celula_Perc_0_100_PercRBReducaoRefPassada_OrientacaoVert.setVisibility(View.GONE);
        Celula_Perc_0_100_PercRB_OrientacaoHor.setVisibility(View.GONE);
        Celula_Perc_0_100_PercRBMargemGeral_OrientacaoHor.setVisibility(View.GONE);
        Celula_Perc_0_100_PercRBMargemParcial_OrientacaoHor.setVisibility(View.GONE);
        Celula_Perc_0_100_PercRBReducaoRefPassada_OrientacaoHor.setVisibility(View.GONE);


        // TELA CUSTOMIZADA
        if (configBeanTemp.getOpLayoutTela().equals(EnumLayoutTela.CTE_LYT_TELA_CUSTOM_USER))
        {
            // In the user's custom screen layout, only the vertical future-reduction and
            // past-reduction rows apply; the split choice and the other percentage rows stay
            // hidden.
            Celula_Perc_0_100_PercRBMargemParcial_OrientacaoVert.setVisibility(View.VISIBLE);
            Celula_Perc_0_100_PercRBReducaoRefPassada_OrientacaoVert.setVisibility(View.VISIBLE);
        }
        else {
            // For the other layouts the split choice is visible, and its orientation picks one
            // full set of four rows. For example, a vertical split shows the four Vert rows and
            // leaves the four Hor rows hidden.
            Celula_DivVidroRBNaveg_OrientacaoPosicao.setVisibility(View.VISIBLE);

            // Reads the value just stored by the split choice's listener, because that listener
            // saves the enum before calling this method.
            if (configBeanTemp.getOpDivVidroRBNaveg_OrientacaoPosicao().isbOrientacaoVertical()) {
                Celula_Perc_0_100_PercRB_OrientacaoVert.setVisibility(View.VISIBLE);
                Celula_Perc_0_100_PercRBMargemGeral_OrientacaoVert.setVisibility(View.VISIBLE);
                Celula_Perc_0_100_PercRBMargemParcial_OrientacaoVert.setVisibility(View.VISIBLE);
                Celula_Perc_0_100_PercRBReducaoRefPassada_OrientacaoVert.setVisibility(View.VISIBLE);
            } else {
                Celula_Perc_0_100_PercRB_OrientacaoHor.setVisibility(View.VISIBLE);
                Celula_Perc_0_100_PercRBMargemGeral_OrientacaoHor.setVisibility(View.VISIBLE);
                Celula_Perc_0_100_PercRBMargemParcial_OrientacaoHor.setVisibility(View.VISIBLE);
                Celula_Perc_0_100_PercRBReducaoRefPassada_OrientacaoHor.setVisibility(View.VISIBLE);
            }
        }

        // ________________________      Define quais cores podem ser escolhidas pelo usuário
        if (configBeanTemp.getOpEstouAquiTipoVisual_FIXO().isbTemBorcaCor())
            Celula_CorBordaTulipaEstouAqui.setVisibility(View.VISIBLE);
        else
            Celula_CorBordaTulipaEstouAqui.setVisibility(View.GONE);

        // The background colour row appears only when the fixed Estou Aqui visual type paints the
        // background; the border row above follows the same rule for the border.
        if (configBeanTemp.getOpEstouAquiTipoVisual_FIXO().isbTemFundoPintado())
            Celula_CorFundoRefEstouAqui.setVisibility(View.VISIBLE);
        else
            Celula_CorFundoRefEstouAqui.setVisibility(View.GONE);



        // Same two rules for the pointer's fixed visual type, controlling the pointer border and
        // background colour rows.
        if (configBeanTemp.getOpPonteiroTipoVisual_FIXO().isbTemBorcaCor())
            Celula_CorBordaTulipaPonteiro.setVisibility(View.VISIBLE);
        else
            Celula_CorBordaTulipaPonteiro.setVisibility(View.GONE);

        if (configBeanTemp.getOpPonteiroTipoVisual_FIXO().isbTemFundoPintado())
            Celula_CorFundoRefPonteiro.setVisibility(View.VISIBLE);
        else
            Celula_CorFundoRefPonteiro.setVisibility(View.GONE);

    }


    // ========================================================================================================================
    // Popup de configuração da referência transição por tempo
    // ========================================================================================================================
    private void DialogoRefTransicaoTempoMaximoCent (Context context, DisplayMetrics displayMetrics)
    {
        // The bean stores this time in hundredths of a second, and the editor works in whole
        // seconds; integer division drops the remainder, so 1250 shows as 12.
        int iSegundos = configBeanTemp.getiRefTransicaoTempoMaximoCentx() / 100;


        // Janela popup
        // ======================================================================================================================
        Popup_Config_Editor_Utils pop = new Popup_Config_Editor_Utils( mContext , displayMetrics, etdCustomConfig,
                "Transição Ref Atraso (seg)", iSegundos, "99", new OnCelulaClickComumListener()
        {
            @Override
            public void onClick(int index)
            {
                // Converts seconds back to hundredths, so 12 is stored as 1200; a remainder such
                // as the 50 in 1250 is not kept after an edit is confirmed.
                configBeanTemp.setiRefTransicaoTempoMaximoCent( index * 100 );
                // Redraws the summary right after storing, so the row shows the new value when the
                // editor closes.
                RefreshSummaryRefTransicaoTempoMaximoCent();
            }
        } );
    }



    // ========================================================================================================================
    // Popup de configuração da referência transição por distância de afastamento
    // ========================================================================================================================
    private void DialogRefTransicaoAfastamentoM (Context context, DisplayMetrics displayMetrics)
    {
        // Distance in metres, edited and stored without conversion.
        int iAfasMetros = configBeanTemp.getiRefTransicaoAfastamentoM();

        Popup_Config_Editor_Utils pop = new Popup_Config_Editor_Utils( mContext , displayMetrics, etdCustomConfig,
                "Afastamento (m)", iAfasMetros, "99", new OnCelulaClickComumListener()
        {
            @Override
            public void onClick(int index)
            {
                // The editor's result goes into the bean unchanged, and the summary is refreshed
                // from the bean rather than from the argument.
                configBeanTemp.setiRefTransicaoAfastamentoM(index);
                RefreshSummaryRefTransicaoAfastamento();
            }
        } );
    }



    // ========================================================================================================================
    // Popup de configuração da referência fim da transição
    // ========================================================================================================================
    private void DialogRefTransicaoDistMinimaParaProxRef (Context context, DisplayMetrics displayMetrics)
    {
        // Minimum distance to the next reference, in metres, also edited without conversion.
        int iAfasMetros = configBeanTemp.getiRefTransicaoDistMinimaParaProxRef();

        Popup_Config_Editor_Utils pop = new Popup_Config_Editor_Utils( mContext , displayMetrics, etdCustomConfig,
                "Minimo Km para Prox (metros)", iAfasMetros, "99", new OnCelulaClickComumListener()
        {
            @Override
            public void onClick(int index)
            {
                // Stores the new minimum distance and redraws the row's summary from the bean.
                configBeanTemp.setiRefTransicaoDistMinimaParaProxRef(index);
                RefreshSummaryRefTransicaoDistMinimaParaProxRef();
            }
        } );
    }



    // ========================================================================================================================
    // Atualiza visor do sumário
    // ========================================================================================================================
    public void RefreshSummaryRefTransicaoAfastamento()
    {
        // Public so that other code can redraw the summary after changing the bean; it always
        // reads from the bean, never from a dialog.
        String sAfastM = "Ref da VEZ mantém-se em transição até que você se afaste dela pelo menos " +
                configBeanTemp.getiRefTransicaoAfastamentoM() + " metros.";
        mTextSummaryTransicaoAfastamento.setText(sAfastM);
    }

    public void RefreshSummaryRefTransicaoTempoMaximoCent()
    {
        // Shows whole seconds using the same division by 100 as the editor, so a stored 1250 reads
        // "12 segundos".
        String sAfastM = "Ref da VEZ mantém-se em transição até no máximo " +
                (configBeanTemp.getiRefTransicaoTempoMaximoCentx() / 100 ) + " segundos.";
        mTextSummaryTransicaoTempoMaximoCent.setText(sAfastM);
    }

    public void RefreshSummaryRefTransicaoDistMinimaParaProxRef()
    {
        // Builds the sentence from the stored distance in metres, for example 150 gives "… à menos
        // de 150 metros".
        String sAfastM = "Interrompe transição se próxima referência estiver à menos de " +
                configBeanTemp.getiRefTransicaoDistMinimaParaProxRef() + " metros";
        mTextSummaryRefTransicaoDistMinimaParaProxRef.setText(sAfastM);
    }



    // ========================================================================================================================
    // Atualiza visor do sumário Barra Km Regressivo
    // ========================================================================================================================
    public void RefreshSummaryiKmValueInicialProgBarKmRegressivo()
    {
        // Summary for the countdown bar start, in metres before the reference; for example, 500
        // reads "Mostrar 500 metros antes da referência".
        String sAfastM = "Mostrar " + configBeanTemp.getiKmValueInicialProgBarKmRegressivo() + " metros antes da referência";
        mTextSummaryKmValueInicialProgBarKmRegressivo.setText(sAfastM);
    }

    // ========================================================================================================================
    // Popup Barra Km Regressivo
    // ========================================================================================================================
    private void DialogKmValueInicialProgBarKmRegressivo(Context context, DisplayMetrics displayMetrics) {
        // The stored distance is passed straight to the editor as its starting value, with no unit
        // conversion.
        int iValor= configBeanTemp.getiKmValueInicialProgBarKmRegressivo();
        Popup_Config_Editor_Utils pop = new Popup_Config_Editor_Utils( mContext , displayMetrics, etdCustomConfig,
                "Barra de Km Regressivo (metros)", iValor, "999", new OnCelulaClickComumListener()
        {
            @Override
            public void onClick(int index)
            {
                // Saves the edited distance and redraws the summary; whether the row is visible is
                // still decided only by the bar choice.
                configBeanTemp.setiKmValueInicialProgBarKmRegressivo(index);
                RefreshSummaryiKmValueInicialProgBarKmRegressivo();
            }
        } );


    }

}
