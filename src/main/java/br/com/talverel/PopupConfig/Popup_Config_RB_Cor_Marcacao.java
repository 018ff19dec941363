/*
 * Builds a full-screen popup for editing road-book colours and marking options on a
 * PreferencesBean that the caller passes in. The constructor inflates a generic layout and wires
 * the title strip and the dismiss listener. It then stacks cells into one container; each cell's
 * callback writes the user's choice straight into configBeanTemp. Choice callbacks also highlight
 * the touched row through LinearLayoutAlterado and rerun
 * Lista_Atualiza_Visibility_FromModoTrabalho, which shows or hides the cells that depend on the
 * new option. Nothing appears until show() is called; the back key and a tap on the title dismiss
 * the popup, and either way the optional external listener's onDismis runs.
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

import br.com.talverel.appTotemBase.R;
import br.com.talverel.appTotemBase.config.TRegItemCfg;
import br.com.talverel.appTotemBase.constante.EnumConfigNivel;
import br.com.talverel.appTotemBase.inifile.Model;
import br.com.talverel.appTotemBase.inifile.PreferencesBean;
import br.com.talverel.colorpicker.builder.EnumPaletaDialogoCor;
import br.com.talverel.cteIniFile.EnumCorMarcadaOnde;
import br.com.talverel.cteIniFile.EnumCorQuaisRefsCorMarcada;
import br.com.talverel.cteIniFile.EnumIconeVozDirecao;
import br.com.talverel.cteIniFile.EnumMarkAutoDL;
import br.com.talverel.cteIniFile.EnumMarkRefCurta;
import br.com.talverel.libEditorGenerico.DlgEdtCustom;
import br.com.talverel.libSom.EnumTipoTeclado;
import br.com.talverel.libSom.Som;
import br.com.talverel.packFormatacoes.FormatacoesUtils;
import br.com.talverel.packUtilsTotem.PxDpUtil;

import java.util.ArrayList;
import java.util.List;

import static br.com.talverel.appTotemBase.config.EnumTipoProximoItem.opProx_Grupo_Cabec;
import static br.com.talverel.appTotemBase.config.EnumTipoProximoItem.opProx_Nivel_0;
import static br.com.talverel.appTotemBase.config.EnumTipoProximoItem.opProx_Nivel_1;

public class Popup_Config_RB_Cor_Marcacao
{
    /**
     * Helper built from the context; it formats the title area and supplies the default and
     * highlight row colours that LinearLayoutAlterado paints.
     */
    private ConfigUtilNovo Config;
    private final Context mContext;
    private PopupWindow popupWindow;
    private LayoutInflater inflater;

    /**
     * Row currently painted with the highlight colour, and null until the first change.
     * LinearLayoutAlterado repaints it with the default colour before highlighting the newly
     * touched row, so at most one row is highlighted at a time. It is public, so code outside can
     * read or replace it.
     */
    public LinearLayout LinearLayoutUltimoClicado;      //Link externo
    private View popUpLayout;
    /**
     * The bean being edited in place: its getters seed every cell's initial state and every
     * callback calls one of its setters. Nothing in this class persists it, so whatever the caller
     * does with it after dismissal decides whether the edits are kept.
     */
    private PreferencesBean configBeanTemp = null;
    /**
     * May be null; its onDismis is the only method called on it, from the dismiss listener.
     */
    private final OnPopupConfigGenericoListener listenerExterno;
    /**
     * Editor object handed to every numeric dialog opened from the summary cells.
     */
    private final DlgEdtCustom etdCustomConfig;

    /**
     * Plain colour-picker cells for the past, current and future references; the road-book
     * background picker follows them.
     */
    private View_Celula_Seletor_Cor Celula_CorRefPassada            = null;
    private View_Celula_Seletor_Cor Celula_CorRefDaVez              = null;
    private View_Celula_Seletor_Cor Celula_CorRefFutura             = null;
    private View_Celula_Seletor_Cor Celula_RBFundo                  = null;

    /**
     * Colour pickers for the voice and hands-free marking group, built one level deeper
     * (opCfgNivel_1) and always added to the container.
     */
    private View_Celula_Seletor_Cor Celula_CorMarkDireita           = null;
    private View_Celula_Seletor_Cor Celula_CorMarkEsquerda          = null;
    private View_Celula_Seletor_Cor Celula_CorMarkEmFrente          = null;
    private View_Celula_Seletor_Cor Celula_CorMarkAtencao           = null;
    private View_Celula_Seletor_Cor Celula_CorMarkPerigo            = null;
    private View_Celula_Seletor_Cor Celula_CorMarkVozGravada        = null;

    /**
     * Cells that pair a single-choice list with a colour picker; their two callbacks store the
     * option and the colour separately.
     */
    private View_Celula_Cor_Com_Escolha Celula_MarkAutoDL           = null;
    private View_Celula_Cor_Com_Escolha Celula_MarkAutoNT           = null;
    private View_Celula_Cor_Com_Escolha Celula_MarkAutoRefAfer      = null;
    private View_Celula_Cor_Com_Escolha Celula_MarkAutoTrechoAfer   = null;

    /**
     * Choice-only cells; the last two of them drive the dependency rules in
     * Lista_Atualiza_Todos_Dependentes_LOCAL_NAO_CHAMAR_DIRETO.
     */
    private View_Celula_Item_Escolha    Celula_IconeVozDirecao      = null;
    private View_Celula_Item_Escolha    Celula_OpCorQuaisRefsCorMarcada = null;
    private View_Celula_Item_Escolha    Celula_OpCorMarcadaOnde     = null;

    /**
     * Short-reference (laço) group: the option that turns it on, two numeric summary cells and two
     * colour pickers whose visibility follows that option.
     */
    private View_Celula_Item_Escolha    Celula_OpMarkRefCurta       = null;
    private View_Celula_Titulo_Summary  Celula_MarkRefCurtaKm       = null;
    private View_Celula_Titulo_Summary  Celula_DistaEntreGruposBaixoKm_x10_MM = null;
    private View_Celula_Seletor_Cor     Celula_CorMarkRefCurta_Borda      = null;
    private View_Celula_Seletor_Cor     Celula_CorMarkRefCurta_Fundo      = null;

    /**
     * Summary TextViews taken from the two numeric cells, so the Refresh methods can rewrite them
     * after each edit without going back to the cells.
     */
    private TextView mTextSummaryMarkRefCurtaKm               = null;
    private TextView mTextSummaryDistaEntreGruposBaixoKm_x10_MM = null;

    /**
     * Items whose layouts are shown or hidden by the current work mode;
     * Lista_Atualiza_Visibility_FromModoTrabalho walks this list twice on every update.
     */
    private List<TRegItemCfg> mListGONE_HodomGPS             = new ArrayList<TRegItemCfg>();

    //----------------------------------------------------------------------------------------------------------------------------
    public Popup_Config_RB_Cor_Marcacao(final Context context, String titulo, Bitmap imgCentroTitulo, final DlgEdtCustom pEtdCustomConfig,
                                        boolean parExibirCelulas,
                                        PreferencesBean pConfigBeanTemp, final OnPopupConfigGenericoListener parListener)
    {
        // Stored first, because the inflater, the Config helper and every cell below are built
        // from it.
        mContext = context;
        // Screen metrics are used to size the popup to the whole display and are passed to each
        // cell and numeric editor.
        DisplayMetrics mDisplay = context.getResources().getDisplayMetrics();
        //----------------------------------------------------------------------------------------------------------------------------
        etdCustomConfig = pEtdCustomConfig;
        // Must be assigned before the inflate call on the next line, since the inflate helper
        // reads this field.
        inflater        = (LayoutInflater) mContext.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
        // The root id argument is ignored by the helper; the layout is inflated with no parent
        // view.
        popUpLayout     = inflate(R.layout.popup_config_generico, R.id.popup_window_root);
        listenerExterno = parListener;
        Config          = new ConfigUtilNovo(mContext);

        // Sized in pixels to the full display width and height, and focusable (last argument
        // true), so the popup covers the screen and receives input.
        popupWindow     = new PopupWindow(popUpLayout, mDisplay.widthPixels, mDisplay.heightPixels, true);

        // Every dismissal path, title tap, back key or any other, ends here, so the external
        // listener hears about each of them.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener()
        {
            @Override
            public void onDismiss()
            {
                // The listener is optional, so a null one is skipped instead of being called.
                if (listenerExterno != null) listenerExterno.onDismis();
            }
        });

        //------------------------------------------------------------------------------------------------------------------------
        // Inicia as Celulas deste menu

        configBeanTemp = pConfigBeanTemp;

        // Equivale a 30% do tamanho de uma celula de item de menu
        float dParte = 0.30f;
        // Size in millimetres that is converted to pixels on the next line.
        float dTamAse = 23.0f;
        // The x component of the converted size is scaled by 0.30 and truncated by the int cast.
        // For example, if 23 mm came out as 300 px, the selector would be (int)(300 * 0.30) = 90
        // px.
        int iTamCelulaSeletorCor = (int) ( PxDpUtil.convertMMToPx(dTamAse, mContext).x * dParte);
        //----------------------------------------------------------------------------------------------------------------------------
        TextView PopUpTextViewTitulo = popUpLayout.findViewById(R.id.popup_window_Titulo);
        ImageView PopUpImagemEsq     = popUpLayout.findViewById(R.id.popup_window_Imagem_Esq);
        ImageView PopUpImagemCentro  = popUpLayout.findViewById(R.id.popup_window_Imagem_Centro);

        // The left image always shows the back arrow, whatever title image the caller passes.
        PopUpImagemEsq.setImageBitmap(
                BitmapFactory.decodeResource(context.getResources(), R.drawable.img_cfg_left_arrow_back_popup_branco)
        );
        PopUpTextViewTitulo.setText(titulo);

        // Without a caller image, the centre ImageView keeps whatever the layout gives it.
        if ( imgCentroTitulo != null ) PopUpImagemCentro.setImageBitmap(imgCentroTitulo);   // Imagem pode ser nula

        //----------------------------------------
        LinearLayout ll_parte_texto = (LinearLayout) popUpLayout.findViewById(R.id.popup_window_linear_parte_texto);
        // The whole title strip acts as a cancel zone: one tap plays the common key sound and
        // closes the popup. The edits already written to configBeanTemp stay there.
        ll_parte_texto.setOnClickListener(new View.OnClickListener() // Cancela no HotZone do titulo
        {
            @Override
            public void onClick(View v)
            {
                Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
                popupWindow.dismiss();
            }
        });

        // Styling is applied after the bitmaps and text are set, so it acts on the final content.
        Config.FormatImagemTituloPopup(PopUpImagemEsq, PopUpImagemCentro ,PopUpTextViewTitulo);
        Config.FormatTituloPopupLinearLayout(ll_parte_texto);

        //--------------------------------------------------
        LinearLayout PopupWindow_Container = (LinearLayout) popUpLayout.findViewById(R.id.popup_window_container);
        // Empties the container so that only the cells added below appear, in the order they are
        // added.
        PopupWindow_Container.removeAllViews();

        //----------------------------------------------------------------------------------------------------------------------------
        // Inicia as CELULAS
        //----------------------------------------------------------------------------------------------------------------------------
        Celula_RBFundo = new View_Celula_Seletor_Cor(true, mContext, Config, mDisplay, EnumConfigNivel.opCfgNivel_0, opProx_Nivel_0,
                "Fundo do Road Book","", iTamCelulaSeletorCor, configBeanTemp.getiCorRBFundo(),
                EnumPaletaDialogoCor.CTE_PALETA_SOLIDA_CORES_ESCURAS,
                new OnCelulaClickComumListener() {
                    // The picker hands back the chosen colour in posTotalLista, and it is stored
                    // as is. This callback neither highlights the row nor recomputes visibility.
                    @Override public void onClick(final int posTotalLista) {
                        configBeanTemp.setiCorRBFundo(posTotalLista);
                    }});
        // When parExibirCelulas is false, the cell is still built and its callback still exists,
        // but it is never put on screen.
        if ( parExibirCelulas ) PopupWindow_Container.addView(Celula_RBFundo);

        //----------------------------------------------------------------------------------------------------------------------------
        Celula_CorRefPassada = new View_Celula_Seletor_Cor(true, mContext, Config, mDisplay, EnumConfigNivel.opCfgNivel_0, opProx_Nivel_0,
                "Referência PASSADA","", iTamCelulaSeletorCor, configBeanTemp.getiCorRefPassada(),
                EnumPaletaDialogoCor.CTE_PALETA_SOLIDA_CORES_CLARAS,
                new OnCelulaClickComumListener() {
                    @Override public void onClick(final int posTotalLista) {
                        configBeanTemp.setiCorRefPassada(posTotalLista);
                    }});
        if ( parExibirCelulas ) PopupWindow_Container.addView(Celula_CorRefPassada);

        //----------------------------------------------------------------------------------------------------------------------------
        Celula_CorRefDaVez = new View_Celula_Seletor_Cor(true, mContext, Config, mDisplay, EnumConfigNivel.opCfgNivel_0, opProx_Nivel_0,
                "Referência DA VEZ","", iTamCelulaSeletorCor, configBeanTemp.getiCorRefDaVez(),
                EnumPaletaDialogoCor.CTE_PALETA_SOLIDA_CORES_CLARAS,
                new OnCelulaClickComumListener() {
                    @Override public void onClick(final int posTotalLista) {
                        configBeanTemp.setiCorRefDaVez(posTotalLista);
                    }});
        if ( parExibirCelulas ) PopupWindow_Container.addView(Celula_CorRefDaVez);

        //----------------------------------------------------------------------------------------------------------------------------
        Celula_CorRefFutura = new View_Celula_Seletor_Cor(true, mContext, Config, mDisplay, EnumConfigNivel.opCfgNivel_0, opProx_Grupo_Cabec,
                "Referência FUTURA","", iTamCelulaSeletorCor, configBeanTemp.getiCorRefFutura(),
                EnumPaletaDialogoCor.CTE_PALETA_SOLIDA_CORES_CLARAS,
                new OnCelulaClickComumListener() {
                    @Override public void onClick(final int posTotalLista) {
                        configBeanTemp.setiCorRefFutura(posTotalLista);
                    }});
        // Like each cell placed last before a group header (this one, Trecho Aferição, Referência
        // AFER, Voz Gravada and the final Cor do Fundo), this cell was built with
        // opProx_Grupo_Cabec instead of a plain level constant.
        if ( parExibirCelulas ) PopupWindow_Container.addView(Celula_CorRefFutura);

        //------------------------------------------------------------------------------------------------------------------------
        View_Celula_Titulo_Grupo Celula_TituloGrupo_TipoTrecho = new View_Celula_Titulo_Grupo(mContext, Config, "TIPO DE TRECHO");
        // Group headers are gated by the same flag as their cells, except for the MARCAÇÃO header
        // further down.
        if ( parExibirCelulas ) PopupWindow_Container.addView(Celula_TituloGrupo_TipoTrecho); // Cabecalho

        //------------------------------------------------------------------------------------------------------------------------
        Celula_MarkAutoDL = new View_Celula_Cor_Com_Escolha(mContext, Config, mDisplay, EnumConfigNivel.opCfgNivel_0, opProx_Nivel_0,
                "Marcação Deslocamento", "Marcação Deslocamento",
                configBeanTemp.getOpMarkAutoDL().getIdx(), EnumMarkAutoDL.getItems(), null,
                iTamCelulaSeletorCor,
                configBeanTemp.getiCorMarkAutoDL(), EnumPaletaDialogoCor.CTE_PALETA_MISTA_CORES_CLARAS,
                new OnCelulaItemEscolhaECorListener() {
                    // The list position becomes an EnumMarkAutoDL through fromIdx and is stored
                    // before the visibility pass runs, so that pass reads the new option. The row
                    // is highlighted in between.
                    @Override    public void onSingleChoice(final int posTotalLista)    {
                        configBeanTemp.setOpMarkAutoDL(EnumMarkAutoDL.fromIdx(posTotalLista));
                        LinearLayoutAlterado(Celula_MarkAutoDL.getLinearMain());
                        Lista_Atualiza_Visibility_FromModoTrabalho();
                    }
                    // A colour change only stores the colour; it does not highlight the row or
                    // touch visibility.
                    @Override    public void onColorSelect(final int posCor){
                        configBeanTemp.setiCorMarkAutoDL(posCor);}
                });
        // Added only when parExibirCelulas is true; the same holds for the other option-and-colour
        // cells in this group.
        if ( parExibirCelulas ) PopupWindow_Container.addView(Celula_MarkAutoDL);

        //------------------------------------------------------------------------------------------------------------------------
        Celula_MarkAutoNT = new View_Celula_Cor_Com_Escolha(mContext, Config, mDisplay, EnumConfigNivel.opCfgNivel_0, opProx_Nivel_0,
                "Marcação Neutralizado", "Marcação Neutralizado",
                configBeanTemp.getOpMarkAutoNT().getIdx(), EnumMarkAutoDL.getItems(), null,
                iTamCelulaSeletorCor, configBeanTemp.getiCorMarkAutoNT(), EnumPaletaDialogoCor.CTE_PALETA_MISTA_CORES_CLARAS,
                new OnCelulaItemEscolhaECorListener() {
                    // Uses the same EnumMarkAutoDL item list and fromIdx conversion as the
                    // deslocamento cell, and stores the result through setOpMarkAutoNT.
                    @Override    public void onSingleChoice(final int posTotalLista)    {
                        configBeanTemp.setOpMarkAutoNT(EnumMarkAutoDL.fromIdx(posTotalLista));
                        LinearLayoutAlterado(Celula_MarkAutoNT.getLinearMain());
                        Lista_Atualiza_Visibility_FromModoTrabalho();
                    }
                    @Override    public void onColorSelect(final int posCor){
                        // Stores the neutralizado colour only, with no highlight or visibility
                        // change.
                        configBeanTemp.setiCorMarkAutoNT(posCor);
                    }
                });

        // Added only when parExibirCelulas is true.
        if ( parExibirCelulas ) PopupWindow_Container.addView( Celula_MarkAutoNT );

        //------------------------------------------------------------------------------------------------------------------------
        Celula_MarkAutoTrechoAfer = new View_Celula_Cor_Com_Escolha(mContext, Config, mDisplay, EnumConfigNivel.opCfgNivel_0, opProx_Grupo_Cabec,
                "Marcação Trecho Aferição", "Marcação Trecho Aferição",
                configBeanTemp.getOpMarkAutoTrechoAfer().getIdx(), EnumMarkAutoDL.getItems(), null,
                iTamCelulaSeletorCor,
                configBeanTemp.getiCorMarkAutoTrechoAfer(), EnumPaletaDialogoCor.CTE_PALETA_MISTA_CORES_CLARAS,
                new OnCelulaItemEscolhaECorListener() {
                    // Follows the same order as the other choice cells: store the option,
                    // highlight the row, then recompute visibility.
                    @Override    public void onSingleChoice(final int posTotalLista)    {
                        configBeanTemp.setOpMarkAutoTrechoAfer( EnumMarkAutoDL.fromIdx(posTotalLista) );
                        LinearLayoutAlterado(Celula_MarkAutoTrechoAfer.getLinearMain());
                        Lista_Atualiza_Visibility_FromModoTrabalho();
                    }
                    @Override    public void onColorSelect(final int posCor){
                        // Stores the trecho aferição colour only.
                        configBeanTemp.setiCorMarkAutoTrechoAfer(posCor);
                    }
                });

        // Added only when parExibirCelulas is true, like the header that follows.
        if ( parExibirCelulas ) PopupWindow_Container.addView(Celula_MarkAutoTrechoAfer);

        //------------------------------------------------------------------------------------------------------------------------
        View_Celula_Titulo_Grupo Celula_TituloGrupo_RefAfer = new View_Celula_Titulo_Grupo(mContext, Config, "REFERÊNCIA AFER");
        // Header for the AFER reference group, gated by the same flag as its cell.
        if ( parExibirCelulas ) PopupWindow_Container.addView(Celula_TituloGrupo_RefAfer); // Cabecalho

        //------------------------------------------------------------------------------------------------------------------------
        Celula_MarkAutoRefAfer = new View_Celula_Cor_Com_Escolha(mContext, Config, mDisplay, EnumConfigNivel.opCfgNivel_0, opProx_Grupo_Cabec,
                "Marcação Referência AFER", "Marcação Referência AFER",
                configBeanTemp.getOpMarkAutoRefAfer().getIdx(), EnumMarkAutoDL.getItems(), null, iTamCelulaSeletorCor,
                configBeanTemp.getiCorMarkAutoRefAfer(), EnumPaletaDialogoCor.CTE_PALETA_MISTA_CORES_CLARAS,
                new OnCelulaItemEscolhaECorListener() {
                    // Stores the AFER reference option through EnumMarkAutoDL.fromIdx, highlights
                    // the row, then recomputes visibility.
                    @Override public void onSingleChoice(final int posTotalLista){
                        configBeanTemp.setOpMarkAutoRefAfer( EnumMarkAutoDL.fromIdx(posTotalLista) );
                        LinearLayoutAlterado(Celula_MarkAutoRefAfer.getLinearMain());
                        Lista_Atualiza_Visibility_FromModoTrabalho();
                    }
                    @Override    public void onColorSelect(final int posCor){
                        // Stores the AFER reference colour only.
                        configBeanTemp.setiCorMarkAutoRefAfer(posCor);
                    }
                });
        // Added only when parExibirCelulas is true.
        if ( parExibirCelulas ) PopupWindow_Container.addView(Celula_MarkAutoRefAfer);

        //------------------------------------------------------------------------------------------------------------------------
        // Cabecalho "MARCACAO" (voz e mao livre), sempre visivel
        //------------------------------------------------------------------------------------------------------------------------
        View_Celula_Titulo_Grupo Celula_TituloGrupo_MarcaVoz = new View_Celula_Titulo_Grupo(mContext, Config, "MARCAÇÃO (voz e mão livre)");
        // Added whatever parExibirCelulas says. The header and every cell up to Marcação Voz
        // Gravada are always on screen.
        PopupWindow_Container.addView(Celula_TituloGrupo_MarcaVoz);

        //------------------------------------------------------------------------------------------------------------------------
        Celula_IconeVozDirecao = new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0,
                opProx_Nivel_0,
                "Icone Direção (setinhas do Evo)", "Icone Direção (setinhas do Evo)",
                configBeanTemp.getOpIconeVozDirecao().getIdx(), EnumIconeVozDirecao.getItems(), EnumIconeVozDirecao.getItemsSummary(),
                null,
                new OnCelulaItemEscolhaListener() {
                    // Only stores the option and highlights the row. Neither dependency rule reads
                    // this option, so visibility is not recomputed.
                    @Override public void onSingleChoice(final int posTotalLista) {
                        configBeanTemp.setOpIconeVozDirecao(EnumIconeVozDirecao.fromIdx(posTotalLista));
                        // Highlighting happens after the store, so the highlighted row already
                        // shows the new value.
                        LinearLayoutAlterado(Celula_IconeVozDirecao.getLinearMain());
                    }
                });
        // Always added, whatever parExibirCelulas says.
        PopupWindow_Container.addView(Celula_IconeVozDirecao);


        //------------------------------------------------------------------------------------------------------------------------
        Celula_OpCorQuaisRefsCorMarcada = new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0,
                opProx_Nivel_0, "Colorir quais Referências", "Colorir quais Referências",
                configBeanTemp.getOpCorQuaisRefsCorMarcada().getIdx(),
                EnumCorQuaisRefsCorMarcada.getItems(), EnumCorQuaisRefsCorMarcada.getItems(), null,
                new OnCelulaItemEscolhaListener() {
                // Picking the CTE_COR_REF_OFF_NAO_MARCAR entry makes the next visibility pass hide
                // the "Colorir o que ?" cell; any other entry shows it again.
                @Override    public void onSingleChoice(final int posTotalLista)
                {
                    configBeanTemp.setOpCorQuaisRefsCorMarcada( EnumCorQuaisRefsCorMarcada.fromIdx(posTotalLista) );
                    LinearLayoutAlterado(Celula_OpCorQuaisRefsCorMarcada.getLinearMain());
                    // This is the call that applies that rule.
                    Lista_Atualiza_Visibility_FromModoTrabalho();
                }
            });
        //------------------------------------------------------------------------------------------------------------------------
        PopupWindow_Container.addView(Celula_OpCorQuaisRefsCorMarcada);

        //------------------------------------------------------------------------------------------------------------------------
        Celula_OpCorMarcadaOnde = new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0,
                opProx_Nivel_0, "Colorir o que ?", "Colorir o que ?", configBeanTemp.getOpCorMarcadaOnde().getIdx(),
                EnumCorMarcadaOnde.getItems(), EnumCorMarcadaOnde.getItems(), null,
                new OnCelulaItemEscolhaListener() {
                    @Override    public void onSingleChoice(final int posTotalLista)
                    {
                        // The list position is converted through EnumCorMarcadaOnde.fromInt, not
                        // fromIdx, before it is stored.
                        configBeanTemp.setOpCorMarcadaOnde( EnumCorMarcadaOnde.fromInt(posTotalLista) );
                        LinearLayoutAlterado(Celula_OpCorMarcadaOnde.getLinearMain());
                        // Visibility is recomputed even though no dependency rule reads this
                        // option, so the work-mode pass also runs again.
                        Lista_Atualiza_Visibility_FromModoTrabalho();
                    }
                });
        //------------------------------------------------------------------------------------------------------------------------
        PopupWindow_Container.addView(Celula_OpCorMarcadaOnde);

        //------------------------------------------------------------------------------------------------------------------------
        Celula_CorMarkDireita = new View_Celula_Seletor_Cor(true, mContext, Config, mDisplay, EnumConfigNivel.opCfgNivel_1,
                opProx_Nivel_1,
                "Marcação DIREITA","", iTamCelulaSeletorCor, configBeanTemp.getiCorMarkDireita(),
                EnumPaletaDialogoCor.CTE_PALETA_SOLIDA_CORES_CLARAS, new OnCelulaClickComumListener() {
                // Marking colours are stored straight into the bean, with no highlight or
                // visibility step.
                @Override public void onClick(final int posTotalLista) {
                    configBeanTemp.setiCorMarkDireita(posTotalLista);
                }});
        // Always added; these per-direction pickers sit one level deeper (opCfgNivel_1).
        PopupWindow_Container.addView(Celula_CorMarkDireita);

        //------------------------------------------------------------------------------------------------------------------------
        Celula_CorMarkEsquerda = new View_Celula_Seletor_Cor(true, mContext, Config, mDisplay, EnumConfigNivel.opCfgNivel_1,
                opProx_Nivel_1,
                "Marcação ESQUERDA","", iTamCelulaSeletorCor, configBeanTemp.getiCorMarkEsquerda(),
                EnumPaletaDialogoCor.CTE_PALETA_SOLIDA_CORES_CLARAS, new OnCelulaClickComumListener() {
                @Override public void onClick(final int posTotalLista) {
                    // Stores the colour for the left marking.
                    configBeanTemp.setiCorMarkEsquerda(posTotalLista);
                }});
        PopupWindow_Container.addView(Celula_CorMarkEsquerda);

        //------------------------------------------------------------------------------------------------------------------------
        Celula_CorMarkEmFrente = new View_Celula_Seletor_Cor(true, mContext, Config, mDisplay, EnumConfigNivel.opCfgNivel_1,
                opProx_Nivel_1,
                "Marcação EM FRENTE","", iTamCelulaSeletorCor, configBeanTemp.getiCorMarkEmFrente(),
                EnumPaletaDialogoCor.CTE_PALETA_SOLIDA_CORES_CLARAS, new OnCelulaClickComumListener() {
                @Override public void onClick(final int posTotalLista) {
                    // Stores the colour for the straight-ahead marking.
                    configBeanTemp.setiCorMarkEmFrente(posTotalLista);
                }});
        PopupWindow_Container.addView(Celula_CorMarkEmFrente);

        //------------------------------------------------------------------------------------------------------------------------
        Celula_CorMarkAtencao = new View_Celula_Seletor_Cor(true, mContext, Config, mDisplay, EnumConfigNivel.opCfgNivel_1,
                opProx_Nivel_1,
                "Marcação ATENÇÃO","", iTamCelulaSeletorCor, configBeanTemp.getiCorMarkAtencao(),
                EnumPaletaDialogoCor.CTE_PALETA_SOLIDA_CORES_CLARAS, new OnCelulaClickComumListener() {
                @Override public void onClick(final int posTotalLista) {
                    // Stores the colour for the attention marking.
                    configBeanTemp.setiCorMarkAtencao(posTotalLista);
                }});
        PopupWindow_Container.addView(Celula_CorMarkAtencao);

        //------------------------------------------------------------------------------------------------------------------------
        Celula_CorMarkPerigo = new View_Celula_Seletor_Cor(true, mContext, Config, mDisplay, EnumConfigNivel.opCfgNivel_1,
                opProx_Nivel_1,
                "Marcação PERIGO","", iTamCelulaSeletorCor, configBeanTemp.getiCorMarkPerigo(),
                EnumPaletaDialogoCor.CTE_PALETA_SOLIDA_CORES_CLARAS, new OnCelulaClickComumListener() {
                @Override public void onClick(final int posTotalLista) {
                    // Stores the colour for the danger marking.
                    configBeanTemp.setiCorMarkPerigo(posTotalLista);
                }});
        PopupWindow_Container.addView(Celula_CorMarkPerigo);

        //------------------------------------------------------------------------------------------------------------------------
        Celula_CorMarkVozGravada = new View_Celula_Seletor_Cor(true, mContext, Config, mDisplay, EnumConfigNivel.opCfgNivel_1,
                opProx_Grupo_Cabec,
                "Marcação Voz Gravada","", iTamCelulaSeletorCor, configBeanTemp.getiCorMarkVozGravada(),
                EnumPaletaDialogoCor.CTE_PALETA_SOLIDA_CORES_CLARAS, new OnCelulaClickComumListener() {
                @Override public void onClick(final int posTotalLista) {
                    // Stores the colour for the recorded-voice marking.
                    configBeanTemp.setiCorMarkVozGravada(posTotalLista);
                }});
        // Last always-visible cell; everything after it depends on parExibirCelulas again.
        PopupWindow_Container.addView(Celula_CorMarkVozGravada);

        //------------------------------------------------------------------------------------------------------------------------
        // Cabecalho "PARCIAL CURTA E LACO"
        //------------------------------------------------------------------------------------------------------------------------
        View_Celula_Titulo_Grupo Celula_TituloGrupo_ParciaisCurtaELaco = new View_Celula_Titulo_Grupo(mContext, Config, "PARCIAL CURTA E LAÇO");
        //------------------------------------------------------------------------------------------------------------------------
        if ( parExibirCelulas ) PopupWindow_Container.addView( Celula_TituloGrupo_ParciaisCurtaELaco ); // Cabecalho

        //------------------------------------------------------------------------------------------------------------------------
        // Laco
        //------------------------------------------------------------------------------------------------------------------------
        Celula_OpMarkRefCurta = new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0, opProx_Nivel_0,
                "Ref com Parcial Baixa ( laço )", "Parcial Baixa", configBeanTemp.getOpMarkRefCurta().getIdx(),
                EnumMarkRefCurta.getItems(), EnumMarkRefCurta.getItems(), null,
                new OnCelulaItemEscolhaListener() {
                @Override    public void onSingleChoice(final int posTotalLista)
                {
                    // Converted through EnumMarkRefCurta.fromInt. The visibility pass then shows
                    // or hides the distance cell and both colour pickers of this group, and the
                    // background picker also depends on isbTemFundo.
                    configBeanTemp.setOpMarkRefCurta( EnumMarkRefCurta.fromInt(posTotalLista) );
                    LinearLayoutAlterado(Celula_OpMarkRefCurta.getLinearMain());
                    Lista_Atualiza_Visibility_FromModoTrabalho();
                }
            });
        // Added only when parExibirCelulas is true.
        if ( parExibirCelulas ) PopupWindow_Container.addView(Celula_OpMarkRefCurta);

        //------------------------------------------------------------------------------------------------------------------------
        Celula_MarkRefCurtaKm = new View_Celula_Titulo_Summary(mContext, Config, EnumConfigNivel.opCfgNivel_1, opProx_Nivel_1,
                "Marcação Dist. Parcial", "x-setado-abaixo-x", null);
        //------------------------------------------------------------------------------------------------------------------------
        Celula_MarkRefCurtaKm.setListener(new OnCelulaClickComumListener() {
            @Override
            public void onClick(final int posTotalLista) {
                // Highlights the row first and then opens the numeric editor. The summary is
                // refreshed later, from the editor's callback, not here.
                LinearLayoutAlterado(Celula_MarkRefCurtaKm.getLinearMain());
                DialogMarkRefCurtaDistancia(mContext, mDisplay);
            }});

        //------------------------------------------------------------------------------------------------------------------------
        mTextSummaryMarkRefCurtaKm = Celula_MarkRefCurtaKm.getSummaryText();
        // Must run after the TextView field above is assigned, or the refresh would write to a
        // null view. It replaces the placeholder summary given to the constructor.
        RefreshSummaryMarkRefCurtaKm();
        // Added only when parExibirCelulas is true; the dependency rule still sets its visibility
        // either way.
        if ( parExibirCelulas ) PopupWindow_Container.addView(Celula_MarkRefCurtaKm);

        //------------------------------------------------------------------------------------------------------------------------
        Celula_DistaEntreGruposBaixoKm_x10_MM = new View_Celula_Titulo_Summary(mContext, Config,
                                                                               EnumConfigNivel.opCfgNivel_1, opProx_Nivel_1,
                "Distância entre grupos","x-setado-abaixo-x", null);
        //------------------------------------------------------------------------------------------------------------------------
        Celula_DistaEntreGruposBaixoKm_x10_MM.setListener(new OnCelulaClickComumListener() {
            @Override    public void onClick(final int posTotalLista)
            {
                // Same order as the distance cell: highlight the row, then open the editor, whose
                // callback refreshes the summary.
                LinearLayoutAlterado( Celula_DistaEntreGruposBaixoKm_x10_MM.getLinearMain() );
                DialogDistEntreGrupos(mDisplay);
            }});

        //------------------------------------------------------------------------------------------------------------------------
        mTextSummaryDistaEntreGruposBaixoKm_x10_MM = Celula_DistaEntreGruposBaixoKm_x10_MM.getSummaryText();
        // Fills the summary right away, which requires the field assignment above to have happened
        // first.
        RefreshSummaryDistaEntreGruposBaixoKm_x10_MM();
        // Added only when parExibirCelulas is true. No dependency rule touches this cell, so it
        // stays visible whatever the short-reference option is.
        if ( parExibirCelulas ) PopupWindow_Container.addView(Celula_DistaEntreGruposBaixoKm_x10_MM);
        //------------------------------------------------------------------------------------------------------------------------

        //------------------------------------------------------------------------------------------------------------------------
        Celula_CorMarkRefCurta_Borda = new View_Celula_Seletor_Cor(true, mContext, Config, mDisplay, EnumConfigNivel.opCfgNivel_1,
                opProx_Nivel_1,
                "Cor da Borda","", iTamCelulaSeletorCor, configBeanTemp.getiCorMarkRefCurta_Borda(),
                EnumPaletaDialogoCor.CTE_PALETA_SOLIDA_CORES_CLARAS, new OnCelulaClickComumListener() {
                @Override public void onClick(final int posTotalLista)
                {
                    // Stores the border colour for short references.
                    configBeanTemp.setiCorMarkRefCurta_Borda(posTotalLista);
                }});
        // Shown only while the short-reference option is not CTE_MARCAR_OFF_NONE.
        if ( parExibirCelulas ) PopupWindow_Container.addView(Celula_CorMarkRefCurta_Borda);

        //------------------------------------------------------------------------------------------------------------------------
        Celula_CorMarkRefCurta_Fundo = new View_Celula_Seletor_Cor(true, mContext, Config, mDisplay, EnumConfigNivel.opCfgNivel_1,
                opProx_Grupo_Cabec,
                "Cor do Fundo","", iTamCelulaSeletorCor, configBeanTemp.getiCorMarkRefCurta_Fundo(),
                EnumPaletaDialogoCor.CTE_PALETA_SOLIDA_CORES_CLARAS, new OnCelulaClickComumListener() {
                @Override public void onClick(final int posTotalLista)
                {
                    // Stores the background colour for short references.
                    configBeanTemp.setiCorMarkRefCurta_Fundo(posTotalLista);
                }});
        // Shown only when the option is on and reports isbTemFundo().
        if ( parExibirCelulas ) PopupWindow_Container.addView(Celula_CorMarkRefCurta_Fundo);

        //------------------------------------------------------------------------------------------------------------------------
        Lista_Atualiza_Visibility_FromModoTrabalho();

        //------------------------------------------------------------------------------------------------------------------------

    } // Fim do construtor

    /**
     * Shows the prepared popup: it makes the content view focusable so it can receive key events,
     * attaches a back-key handler that plays the cancel sound and dismisses, then places the popup
     * at the top-left corner. It can be called again after a dismissal, and it replaces the key
     * listener each time.
     */
    public void show()
    {
        // Focus on both the window and its content view is needed for the key listener below to
        // receive the back key.
        popupWindow.setFocusable(true);
        popupWindow.getContentView().setFocusableInTouchMode(true);

        // Tecla voltar fecha o popup
        popupWindow.getContentView().setOnKeyListener(new View.OnKeyListener()
        {
            @Override public boolean onKey(View v, int keyCode, KeyEvent event)
            {
                // Reacts only to the first ACTION_DOWN of the back key. Auto-repeats and the key
                // release fall through, so a long press dismisses only once.
                if ((keyCode == KeyEvent.KEYCODE_BACK)
                        && (event.getRepeatCount() == 0)
                        && (event.getAction() == KeyEvent.ACTION_DOWN))
                {
                    Som.PlayEvento(EnumTipoTeclado.opTecCancelar);
                    popupWindow.dismiss();

                    // Returning true consumes the key, so nothing else also handles that back
                    // press.
                    return true;
                }

                // Every other key is left for normal handling.
                return false;
            }});

        // No gravity at offset 0,0 puts the full-screen window at the top-left, so it covers the
        // whole display.
        popupWindow.showAtLocation(popUpLayout, Gravity.NO_GRAVITY, 0, 0);
    }

    /**
     * The root argument is not used. Inflating with a null parent returns the layout's own root
     * view without attaching it anywhere.
     */
    private View inflate(int layout, int root) {
        return inflater.inflate(layout, null);
    }

    //-----------------------------------------------------------------------------------------------------------------
    public void LinearLayoutAlterado(LinearLayout parLinearClicado)  // Link externo
    {
        // Recolore fundo anterior
        if (LinearLayoutUltimoClicado != null) LinearLayoutUltimoClicado.setBackgroundColor(Config.getCorFundo_Default());
        // Recolore fundo novo
        parLinearClicado.setBackgroundColor(Config.getCorFundo_UltimoAlterado());
        // Atualize o ultimo alterado
        LinearLayoutUltimoClicado = parLinearClicado;
    }

    //-----------------------------------------------------------------------------------------------------------------
    public void Lista_Atualiza_Visibility_FromModoTrabalho()
    {
        // Mostre tudo para depois desligar se nao eh do modo de trabalho selecionado
        for (TRegItemCfg item : mListGONE_HodomGPS) {
            // First pass: every work-mode item is made visible, so that a mode change can bring
            // back rows hidden by the earlier mode.
            item.getEsteLinearLayout().setVisibility(View.VISIBLE);}

        // Dependency rules run between the two passes, so an item hidden by the work mode below
        // stays hidden even if a dependency rule had shown it.
        Lista_Atualiza_Todos_Dependentes_LOCAL_NAO_CHAMAR_DIRETO();
        // Second pass: each item is kept only if its active-modes mask shares a bit with the
        // current mode's mask.
        for (TRegItemCfg item : mListGONE_HodomGPS) {
            // Desligue somente os que configBeanTemp nao esta ativo
            boolean bDeste_Modo_Ativo = ((item.getTipoLinear().getlBitModosAtivos() & configBeanTemp.getOpModoTrabalho().getlMaskBit()) > 0);
            // For example, an item with modes 0b0101 under a mode bit of 0b0100 gives 4, which is
            // greater than 0, so it stays visible. Under 0b0010 the AND gives 0, and the item
            // falls through to GONE.
            if (bDeste_Modo_Ativo) continue;
            item.getEsteLinearLayout().setVisibility(View.GONE);
        }

        // Runs last, after both visibility passes.
        Lista_Atualiza_Visibility_MenusTipoTela();
    }

    //-----------------------------------------------------------------------------------------------------------------
    // Codigo que atualiza todos os dependentes caso um desvie o outro
    //-----------------------------------------------------------------------------------------------------------------
    private void Lista_Atualiza_Todos_Dependentes_LOCAL_NAO_CHAMAR_DIRETO()
    {

        //-----------------------------------------------------------------------------------------------------------------
        // Referencia Curta
        //-----------------------------------------------------------------------------------------------------------------
        if ( configBeanTemp.getOpMarkRefCurta().equals(EnumMarkRefCurta.CTE_MARCAR_OFF_NONE) )
        {
            // With short references off, the distance summary and both colour pickers of the group
            // are hidden; the group-distance cell is not part of this rule.
            Celula_MarkRefCurtaKm.setVisibility(View.GONE);
            Celula_CorMarkRefCurta_Borda.setVisibility(View.GONE);
            Celula_CorMarkRefCurta_Fundo.setVisibility(View.GONE);
        }
        else
        {
            // With any other option, the distance and border cells are shown, and only the
            // background picker depends on the chosen option.
            Celula_MarkRefCurtaKm.setVisibility(View.VISIBLE);
            Celula_CorMarkRefCurta_Borda.setVisibility(View.VISIBLE);

            // Cor de fundo so aparece se a opcao tiver fundo
            if (configBeanTemp.getOpMarkRefCurta().isbTemFundo()) Celula_CorMarkRefCurta_Fundo.setVisibility(View.VISIBLE);
            else Celula_CorMarkRefCurta_Fundo.setVisibility(View.GONE);
        }

        //-----------------------------------------------------------------------------------------------------------------
        // Se desligamos a colocacao desobrigamos a escolher onde
        //-----------------------------------------------------------------------------------------------------------------
        if ( configBeanTemp.getOpCorQuaisRefsCorMarcada().equals(EnumCorQuaisRefsCorMarcada.CTE_COR_REF_OFF_NAO_MARCAR) )
        { Celula_OpCorMarcadaOnde.setVisibility(View.GONE); } else { Celula_OpCorMarcadaOnde.setVisibility(View.VISIBLE); }
    }

    /**
     * Opens the numeric editor for the short-reference distance in metres, starting from the value
     * currently held in configBeanTemp. The callback stores the new value and refreshes the
     * summary line at once, so the menu shows the edit without rebuilding.
     */
    private void DialogMarkRefCurtaDistancia(Context context, DisplayMetrics parDisplay)
    {
        // Starting value for the editor, read from the bean being edited.
        int iDistanciaSendoEditada = configBeanTemp.getiMarkRefCurtaKm();
        //----------------------------------------------------------------------------------------------------------------------------------------------------
        Popup_Config_Editor_Utils pPopUpEdit = new Popup_Config_Editor_Utils(mContext, parDisplay,
                etdCustomConfig, "Distância Parcial Máxima (metros)", iDistanciaSendoEditada, "999", new OnCelulaClickComumListener() {
            @Override
            public void onClick(final int posTotalLista) {
                // The editor returns the number in posTotalLista, and it is stored before the
                // summary is rebuilt, so the text shows the new value.
                configBeanTemp.setiMarkRefCurtaKm(posTotalLista);

                //Atualiza o menu com a alteracao feita aqui dentro
                RefreshSummaryMarkRefCurtaKm();
            }});
        //----------------------------------------------------------------------------------------------------------------------------------------------------
    }// Fim do metodo

    /**
     * Opens the numeric editor for the spacing between groups. The callback writes the result into
     * configBeanTemp and refreshes the summary line.
     */
    private void DialogDistEntreGrupos(DisplayMetrics mDisplay)
    {
        // Factor applied to the starting value on the line below.
        int MinimoAsMetrica = 1;
        // The starting value comes from the preferences held by Model; the edited value is written
        // to configBeanTemp by the callback below.
        int son = Model.getPreferences().getiDistaEntreGruposBaixoKm_x10_MMx();
        // Multiplying by 1 and rounding returns the same whole number; for example, 15 stays 15.
        son = Math.round(son*MinimoAsMetrica);
        //----------------------------------------------------------------------------------------------------------------------------------------------------
        Popup_Config_Editor_Utils pPopUpEdit = new Popup_Config_Editor_Utils(mContext, mDisplay,
                etdCustomConfig, "Dist. entre grupos (milimetro)",
                son, "99.9", new OnCelulaClickComumListener() {
            @Override
            public void onClick(final int posTotalLista)
            {
                // Stores the edited number and then rewrites the summary, in that order, so the
                // text reflects it.
                configBeanTemp.setiDistaEntreGruposBaixoKm_x10_MM(posTotalLista);
                RefreshSummaryDistaEntreGruposBaixoKm_x10_MM();
            }});
        //----------------------------------------------------------------------------------------------------------------------------------------------------
    }// Fim do metodo

    //-----------------------------------------------------------------------------------------------------------------
    public void RefreshSummaryMarkRefCurtaKm()
    {
        // Builds the summary from the stored integer; for example, 150 gives "Agrupa refs. com
        // distância parcial menor do que 150 m."
        String FinalSummary = "Agrupa refs. com distância parcial menor do que " + configBeanTemp.getiMarkRefCurtaKm() + " m.";

        // Writes to the TextView taken from the distance cell, so that field must be set before
        // this is called.
        mTextSummaryMarkRefCurtaKm.setText(FinalSummary);
    }
    public void RefreshSummaryDistaEntreGruposBaixoKm_x10_MM()
    {
        // A stored 0 shows the disabled text. Any other value, negative ones included, goes
        // through IntVelToStr1Casa for display.
        String FinalSummary;
        if (configBeanTemp.getiDistaEntreGruposBaixoKm_x10_MMx() == 0)
        {
            FinalSummary = "desabilitado (sem folga).";
        }
        else
        {
            FinalSummary = "Folga de " + FormatacoesUtils.IntVelToStr1Casa( configBeanTemp.getiDistaEntreGruposBaixoKm_x10_MMx() ) + " mm antes e depois de um grupo.";
        }

        // Writes to the TextView taken from the group-distance cell, so that field must be set
        // before this is called.
        mTextSummaryDistaEntreGruposBaixoKm_x10_MM.setText(FinalSummary);
    }

    /**
     * Invoked last by Lista_Atualiza_Visibility_FromModoTrabalho. With an empty body it leaves
     * visibility exactly as the earlier passes set it.
     */
    public void Lista_Atualiza_Visibility_MenusTipoTela()
    {
    }// Fim do metodo
}
