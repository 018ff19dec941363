/*
 * Builds a full-screen settings popup whose rows edit a PreferencesBean in place: each checkbox,
 * choice list, numeric editor and color picker writes the user's pick straight into configBeanTemp
 * through its callback. The constructor inflates the layout, wires the title bar, fills the
 * container with four titled groups of rows in a fixed order, and then runs the visibility pass
 * once. show() must be called afterwards to install back-key handling and put the window on
 * screen. Numeric rows open a Popup_Config_Editor_Utils dialog and, when a value comes back, store
 * it and rebuild that row's summary text from the bean. Any dismissal, whether by the title bar,
 * the back key or otherwise, reaches the external listener.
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

import br.com.talverel.VwTotLib.TelaAux;
import br.com.talverel.appTotemBase.R;
import br.com.talverel.appTotemBase.config.EnumTipoProximoItem;
import br.com.talverel.appTotemBase.config.TRegItemCfg;
import br.com.talverel.appTotemBase.constante.EnumConfigNivel;
import br.com.talverel.appTotemBase.inifile.PreferencesBean;
import br.com.talverel.colorpicker.builder.EnumPaletaDialogoCor;
import br.com.talverel.cteIniFile.EnumCapturaMaozinhaClickOuLong;
import br.com.talverel.cteIniFile.EnumOrgFuncoesErroConfHodomCapt;
import br.com.talverel.cteIniFile.EnumOrgMediaAnteriorSugerida;
import br.com.talverel.cteIniFile.EnumOrgMenuConfiguravel;
import br.com.talverel.cteIniFile.EnumOrgPassoTela;
import br.com.talverel.cteIniFile.EnumOrgPmmMaisQualVel;
import br.com.talverel.cteIniFile.EnumTipoRefReceptiva;
import br.com.talverel.libEditorGenerico.DlgEdtCustom;
import br.com.talverel.libSom.EnumTipoTeclado;
import br.com.talverel.libSom.Som;
import br.com.talverel.packUtilsTotem.PxDpUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Rows that later callbacks or the visibility pass must reach again are kept as fields. One-off
 * rows are only added to the container and are not stored anywhere, so nothing can refresh or hide
 * them after construction.
 */
public class Popup_Config_Organizador {

    /**
     * Context handed to every row, to the ConfigUtilNovo helper, to resource lookups and to the
     * editor dialogs. The Dialog methods also pass this field on rather than their own context
     * parameter.
     */
    private final Context 			    mContext;
    /**
     * Editor handed unchanged to each Popup_Config_Editor_Utils that the numeric rows open.
     */
    private final DlgEdtCustom          etdCustomConfig;

    /**
     * May be null. When set, it is told about each dismissal of the window through the dismiss
     * listener installed in the constructor.
     */
    private final OnPopupConfigGenericoListener      listenerExterno;

    /**
     * Formatting helper built from the context. Every row receives this same instance, and its
     * default and highlight background colors are what LinearLayoutAlterado switches between.
     */
    private ConfigUtilNovo 			    Config;

    /**
     * Row currently painted with the highlight color, or null before the first highlighted change.
     * Because it is public, outside code that replaces it changes which row the next
     * LinearLayoutAlterado call restores to the default color.
     */
    public LinearLayout     LinearLayoutUltimoClicado;

    /**
     * Kept as a field because its click listener, attached after construction, refers back to it
     * in order to highlight the row before opening the editor.
     */
    private View_Celula_Titulo_Summary        Celula_FolgaObjReceptivoMetros = null;
    /**
     * Each color row writes the chosen color into its own bean field through its click callback.
     */
    private View_Celula_Seletor_Cor           Celula_CorObjReceptivo = null;
    private View_Celula_Seletor_Cor           Celula_CorObjConferido = null;
    private View_Celula_Seletor_Cor           Celula_CorPMM = null;
    private View_Celula_Seletor_Cor           Celula_CorPC = null;

    /**
     * Preferences being edited. The reference is stored as given, not copied here, so each change
     * lands directly in the object the caller passed, and the caller sees it without any save step
     * in this class.
     */
    private PreferencesBean					      configBeanTemp;
    /**
     * Rows filtered by working mode in Lista_Atualiza_Visibility_FromModoTrabalho. Each entry
     * carries its own layout and the bit set of the modes it belongs to.
     */
    private List<TRegItemCfg> 				      mListGONE_HodomGPS = new ArrayList<>();

    /**
     * Obtained from the system service in the constructor and used only by inflate.
     */
    private LayoutInflater inflater;
    /**
     * Full-screen, focusable window built once. Calling dismiss() on it is what triggers the
     * external listener.
     */
    private PopupWindow popupWindow;
    /**
     * Root of the inflated layout. It serves both as the PopupWindow content and as the anchor
     * passed to showAtLocation.
     */
    private View popUpLayout;

    /**
     * Summary labels are taken from their rows so that the Refresh methods can rewrite them after
     * an edit. They must be assigned before the matching Refresh method runs, or that method
     * dereferences null.
     */
    private TextView mTextSummaryFolgaObjReceptivoMetros;
    private TextView mTextSummaryQtdeColunaGridTulipa;
    private TextView mTextSummaryQtdeColunaGridSigla;


    /**
     * Kept as a field because its own choice listener highlights it through getLinearMain().
     */
    private View_Celula_Item_Escolha    Celula_TipoRefReceptiva;
    /**
     * Checkbox rows. Each callback copies the new checked state into the matching bean flag and
     * does nothing else.
     */
    private View_Celula_CheckBox 		Celula_ReceptivaBeep;
    private View_Celula_CheckBox 		Celula_ConfEmCm;
    private View_Celula_CheckBox        Celula_MostraRefID;
    private View_Celula_CheckBox        Celula_MostraRefLatLon;
    private View_Celula_CheckBox        Celula_MostraDialogErrosConferencia;
    /**
     * The five step rows are fields because
     * Lista_Atualiza_Todos_Dependentes_LOCAL_NAO_CHAMAR_DIRETO shows or hides them together from
     * the sequence flag. All five must exist before the first visibility pass runs.
     */
    private View_Celula_Item_Escolha    Celula_TelaPasso01;
    private View_Celula_Item_Escolha    Celula_TelaPasso02;
    private View_Celula_Item_Escolha    Celula_TelaPasso03;
    private View_Celula_Item_Escolha    Celula_TelaPasso04;
    private View_Celula_Item_Escolha    Celula_TelaPasso05;

    /**
     * Builds the whole window eagerly, and each setting row is seeded with PrefBeanTemp's value at
     * this moment. Neither Titulo nor PrefBeanTemp is checked here. PrefBeanTemp is read by nearly
     * every row below, so it has to be a usable bean.
     */
    public Popup_Config_Organizador(Context context, String Titulo, Bitmap ImgAux_em_mM, DlgEdtCustom etdCustom, PreferencesBean PrefBeanTemp, final OnPopupConfigGenericoListener listenerExt)
    {
        mContext 		    = context;
        etdCustomConfig     = etdCustom;

        // The inflater must exist before inflate() runs on the next statement.
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // inflate ignores its second argument, so the layout is inflated with no parent.
        popUpLayout = inflate(R.layout.popup_config_generico, R.id.popup_window_root);

        listenerExterno = listenerExt;

        Config = new ConfigUtilNovo(mContext);
        // Screen size in pixels is used for the window size and is also passed to the editor
        // dialogs and to the color rows.
        final DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();
        // Width and height equal the display, so the popup covers the full screen. The last
        // argument makes it focusable, which it needs in order to receive the back key.
        popupWindow = new PopupWindow(popUpLayout, displayMetrics.widthPixels, displayMetrics.heightPixels, true);
        // Every dismissal passes through here, including the title-bar tap and the back key
        // handled in show().
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override public void onDismiss(){
                if (listenerExterno != null)
                    listenerExterno.onDismis();
            }
        });

        // Assigned before any row is built, because each setting row below reads its initial value
        // from it.
        configBeanTemp = PrefBeanTemp;

        // Thumbnail size for the color rows: 30 percent of the pixel x value returned for 23 mm.
        // For example, if 23 mm converts to 300 px, 300 × 0.3 = 90, and the int cast truncates
        // toward zero.
        int iSizeH3 = (int)(PxDpUtil.convertMMToPx(23.0F, mContext).x * 0.3F);

        LinearLayout Main;
        // Header views: the left arrow image, the central image and the title text.
        ImageView ImagemEsq         = (ImageView)popUpLayout.findViewById(R.id.popup_window_Imagem_Esq);
        ImageView ImagemCentral     = (ImageView)popUpLayout.findViewById(R.id.popup_window_Imagem_Centro);
        TextView  TituloLegenda     = (TextView)popUpLayout.findViewById(R.id.popup_window_Titulo);

        ImagemEsq.setImageBitmap(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.img_cfg_left_arrow_back_popup_branco));
        TituloLegenda.setText(Titulo);
        // Without an image, the central view keeps whatever the layout defines.
        if (ImgAux_em_mM != null)
            ImagemCentral.setImageBitmap(ImgAux_em_mM);

        // The whole text area of the title bar acts as a back button.
        final LinearLayout LinearParteTexto = (LinearLayout) popUpLayout.findViewById( R.id.popup_window_linear_parte_texto );
        // A tap plays the ordinary key sound and then dismisses, which in turn notifies the
        // external listener.
        LinearParteTexto.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view){  Som.PlayEvento(EnumTipoTeclado.opTeclaComum);  popupWindow.dismiss();       }});

        // Applies the helper's header styling to the three filled views and to the title
        // container.
        Config.FormatImagemTituloPopup(ImagemEsq, ImagemCentral, TituloLegenda);
        Config.FormatTituloPopupLinearLayout(LinearParteTexto);       // ajusta o Layout do topo com o TITULO

        Main = (LinearLayout) popUpLayout.findViewById( R.id.popup_window_container );
        // Clears any children the layout defines, so the rows added below are the container's only
        // content and appear in the order they are added.
        Main.removeAllViews();

        // CONFERENCIA
        {
            // Group header row. The rows added after it appear beneath it until the next header.
            Main.addView(new View_Celula_Titulo_Grupo(mContext, Config, "CONFERENCIA"));

            // Funcionamento Ref Receptiva
            Celula_TipoRefReceptiva = new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0, "Funcionamento Ref Receptiva", "Funcionamento Ref Receptiva",
                    configBeanTemp.getOpTipoRefReceptiva().getIdx(), EnumTipoRefReceptiva.getItems(), EnumTipoRefReceptiva.getItemsSummary(),
                    null, new OnCelulaItemEscolhaListener() {
                // Besides storing the choice, this row highlights itself. The listener reads the
                // field, which is already assigned by the time a user can pick an option.
                @Override public void onSingleChoice(int idxItemEscolhido) { configBeanTemp.setOpTipoRefReceptiva(EnumTipoRefReceptiva.fromIdx(idxItemEscolhido)); LinearLayoutAlterado(Celula_TipoRefReceptiva.getLinearMain());}});
            Main.addView(Celula_TipoRefReceptiva);

            // base para FAIXA de CONFERENCIA
            Celula_FolgaObjReceptivoMetros = new View_Celula_Titulo_Summary(mContext, Config, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0, "Folga na FAIXA de conferência (metros)", "xxx", null);
            // The listener is attached after construction because it refers to the row field. A
            // click highlights the row first and then opens the numeric editor.
            Celula_FolgaObjReceptivoMetros.setListener(new OnCelulaClickComumListener() {
                @Override  public void onClick(int Indice){  LinearLayoutAlterado(Celula_FolgaObjReceptivoMetros.getLinearMain());   DialogFolgaObjReceptivoMetros(mContext, displayMetrics); }});
            // The summary label is captured before the refresh so that the placeholder "xxx" is
            // replaced at once. Calling the refresh before this assignment would dereference null.
            mTextSummaryFolgaObjReceptivoMetros = Celula_FolgaObjReceptivoMetros.getSummaryText();
            RefreshSummaryFolgaObjReceptivoMetros();
            Main.addView(Celula_FolgaObjReceptivoMetros);

            // Botao Maozinha
            Main.addView(new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0, "Botão Captura Manual (mãozinha)", "Botão Captura Manual (mãozinha)",
                    configBeanTemp.getOpCapturaMaozinhaClickOuLong().getIdx(), EnumCapturaMaozinhaClickOuLong.getItems(), EnumCapturaMaozinhaClickOuLong.getItemsSummary(),
                    null, new OnCelulaItemEscolhaListener() {
                // One-off row, not kept anywhere. It only maps the chosen position through fromIdx
                // and writes the result into the bean.
                @Override public void onSingleChoice(int idxItemEscolhido) { configBeanTemp.setOpCapturaMaozinhaClickOuLong(EnumCapturaMaozinhaClickOuLong.fromIdx(idxItemEscolhido)); }}));

            // Notifica ReceptivaBeep
            Celula_ReceptivaBeep = new View_Celula_CheckBox(mContext, Config, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_1, "Bipe quando ref ficar receptiva", "","", configBeanTemp.isbReceptivaBeep(), new OnCelulaCheckListener() {
                @Override public void onClickCheck(boolean bNovoCheck) { configBeanTemp.setbReceptivaBeep(bNovoCheck); }} );
            Main.addView(Celula_ReceptivaBeep);

            // Celula_ConfEmCm
            Celula_ConfEmCm = new View_Celula_CheckBox(mContext, Config, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0, "Mostrar Erro em centímetro", "","", configBeanTemp.isbConfEmCm(), new OnCelulaCheckListener() {
                @Override public void onClickCheck(boolean bNovoCheck) { configBeanTemp.setbConfEmCm(bNovoCheck); }} );
            Main.addView(Celula_ConfEmCm);

            // Celula_MostraRefID
            Celula_MostraRefID = new View_Celula_CheckBox(mContext, Config, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0, "Mostra e Edita ID (num. único)", "ID apresentado (somente conferência)","", configBeanTemp.isbMostraRefID(), new OnCelulaCheckListener() {
                @Override public void onClickCheck(boolean bNovoCheck) { configBeanTemp.setbMostraRefID(bNovoCheck); }} );
            Main.addView(Celula_MostraRefID);

            // Lat,Lon na REF
            Celula_MostraRefLatLon = new View_Celula_CheckBox(mContext, Config, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0, "Mostra Lat,Lon na REF", "","", configBeanTemp.isbMostraRefLatLon(), new OnCelulaCheckListener() {
                @Override public void onClickCheck(boolean bNovoCheck) { configBeanTemp.setbMostraRefLatLon(bNovoCheck); }} );
            Main.addView(Celula_MostraRefLatLon);

            // mostra dialogo com erros de conferencia
            Celula_MostraDialogErrosConferencia = new View_Celula_CheckBox(mContext, Config, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0, "Mostra Erros na conferência", "","", configBeanTemp.isbMostraDialogErrosConferencia(), new OnCelulaCheckListener() {
                @Override public void onClickCheck(boolean bNovoCheck) { configBeanTemp.setbMostraDialogErrosConferencia(bNovoCheck); }} );
            Main.addView(Celula_MostraDialogErrosConferencia);

            // Media anterior sugerida
            Main.addView(new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0, "Sugestão na Média do Trc Anterior", "Sugestão na Média do Trc Anterior",
                    configBeanTemp.getOpOrgMediaAnteriorSugerida().getIdx(), EnumOrgMediaAnteriorSugerida.getItems(), EnumOrgMediaAnteriorSugerida.getItemsSummary(), null, new OnCelulaItemEscolhaListener() {
                @Override public void onSingleChoice(int idxItemEscolhido) { configBeanTemp.setOpOrgMediaAnteriorSugerida(EnumOrgMediaAnteriorSugerida.fromInt(idxItemEscolhido)); }}));

            // PMM+ velocidade
            Main.addView(new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0, "PMM+ usar qual velocidade", "PMM+ usar qual velocidade",
                    configBeanTemp.getOpOrgPmmMaisQualVel().getIdx(), EnumOrgPmmMaisQualVel.getItems(), EnumOrgPmmMaisQualVel.getItemsSummary(), null, new OnCelulaItemEscolhaListener() {
                @Override public void onSingleChoice(int idxItemEscolhido) { configBeanTemp.setOpOrgPmmMaisQualVel(EnumOrgPmmMaisQualVel.fromIdx(idxItemEscolhido)); }}));

            // qtde colunas na Grid Seletor de TULIPAS
            View_Celula_Titulo_Summary celTulipa = new View_Celula_Titulo_Summary(mContext, Config, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0, "Qtde de colunas no Seletor de Tulipa", "xxx", null);
            celTulipa.setListener(new OnCelulaClickComumListener() {
                // There is no highlight call here, unlike the tolerance row, so the previously
                // highlighted row keeps its color.
                @Override public void onClick(int Indice){  DialogQtdeColunaGridTulipa(mContext, displayMetrics);   }});
            mTextSummaryQtdeColunaGridTulipa = celTulipa.getSummaryText();
            RefreshSummaryQtdeColunaGridTulipa();
            Main.addView(celTulipa);

            // qtde colunas na Grid Seletor de SIGLA
            View_Celula_Titulo_Summary celSigla = new View_Celula_Titulo_Summary(mContext, Config, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Grupo_Cabec, "Qtde de colunas no Seletor de Sigla", "xxx", null);
            celSigla.setListener(new OnCelulaClickComumListener() {
                @Override public void onClick(int Indice){  DialogQtdeColunaGridSigla(mContext, displayMetrics);   }});
            mTextSummaryQtdeColunaGridSigla = celSigla.getSummaryText();
            RefreshSummaryQtdeColunaGridSigla();
            Main.addView(celSigla);
        }


        // ATALHOS para TELAS
        {
            // Each shortcut row offers the same EnumOrgMenuConfiguravel list. The click and
            // press-and-hold variants of each screen area store into separate bean fields.
            Main.addView(new View_Celula_Titulo_Grupo(mContext, Config, "ATALHO PARA TELAS DE EDIÇÃO"));

            // Tulipa Click
            Main.addView(new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0, "Tulipa Click", "Tulipa Click",
                    configBeanTemp.getOpFuncaoOrgTulipaClick().getIdx(), EnumOrgMenuConfiguravel.getItems(), EnumOrgMenuConfiguravel.getItemsSummary(),
                    null, new OnCelulaItemEscolhaListener() {
                @Override
                public void onSingleChoice(int idxItemEscolhido) {
                    // The row was seeded with getIdx() and the same getItems() list, so the
                    // returned position is turned back into an enum with fromIdx.
                    configBeanTemp.setOpFuncaoOrgTulipaClick(EnumOrgMenuConfiguravel.fromIdx(idxItemEscolhido));
                }
            }));

            // Tulipa Aperta e Segura
            Main.addView(new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0, "Tulipa Aperta e Segura", "Tulipa Aperta e Segura",
                    configBeanTemp.getOpFuncaoOrgTulipaLong().getIdx(), EnumOrgMenuConfiguravel.getItems(), EnumOrgMenuConfiguravel.getItemsSummary(),
                    null, new OnCelulaItemEscolhaListener() {
                @Override
                public void onSingleChoice(int idxItemEscolhido) {
                    configBeanTemp.setOpFuncaoOrgTulipaLong(EnumOrgMenuConfiguravel.fromIdx(idxItemEscolhido));
                }
            }));

            // Coluna Esq Cima (Cureca)
            Main.addView(new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0, "Coluna Esquerda Cima (Cureca) Click", "Coluna Esquerda Cima (Cureca) Click",
                    configBeanTemp.getOpFuncaoOrgEsqCimaCurecaClick().getIdx(), EnumOrgMenuConfiguravel.getItems(), EnumOrgMenuConfiguravel.getItemsSummary(),
                    null, new OnCelulaItemEscolhaListener() {
                @Override
                public void onSingleChoice(int idxItemEscolhido) {
                    configBeanTemp.setOpFuncaoOrgEsqCimaCurecaClick(EnumOrgMenuConfiguravel.fromIdx(idxItemEscolhido));
                }
            }));

            // Coluna Esq Cima (Cureca) Aperta e Segura
            Main.addView(new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0, "Col. Esq. Cima (Cureca) Aperta e Segura", "Col. Esq. Cima (Cureca) Aperta e Segura",
                    configBeanTemp.getOpFuncaoOrgEsqCimaCurecaLong().getIdx(), EnumOrgMenuConfiguravel.getItems(), EnumOrgMenuConfiguravel.getItemsSummary(),
                    null, new OnCelulaItemEscolhaListener() {
                @Override
                public void onSingleChoice(int idxItemEscolhido) {
                    configBeanTemp.setOpFuncaoOrgEsqCimaCurecaLong(EnumOrgMenuConfiguravel.fromIdx(idxItemEscolhido));
                }
            }));

            // Coluna Esq Baixo (Media)
            Main.addView(new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0, "Coluna Esquerda Baixo (Media) Click", "Coluna Esquerda Baixo (Media) Click",
                    configBeanTemp.getOpFuncaoOrgEsqBaixoVelClick().getIdx(), EnumOrgMenuConfiguravel.getItems(), EnumOrgMenuConfiguravel.getItemsSummary(),
                    null, new OnCelulaItemEscolhaListener() {
                @Override
                public void onSingleChoice(int idxItemEscolhido) {
                    configBeanTemp.setOpFuncaoOrgEsqBaixoVelClick(EnumOrgMenuConfiguravel.fromIdx(idxItemEscolhido));
                }
            }));

            // Coluna Esq Baixo (Media) - Aperta e Segura
            Main.addView(new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0, "Col. Esq. Baixo (Media) Aperta e Segura", "Col. Esq. Baixo (Media) Aperta e Segura",
                    configBeanTemp.getOpFuncaoOrgEsqBaixoVelLong().getIdx(), EnumOrgMenuConfiguravel.getItems(), EnumOrgMenuConfiguravel.getItemsSummary(),
                    null, new OnCelulaItemEscolhaListener() {
                @Override
                public void onSingleChoice(int idxItemEscolhido) {
                    configBeanTemp.setOpFuncaoOrgEsqBaixoVelLong(EnumOrgMenuConfiguravel.fromIdx(idxItemEscolhido));
                }
            }));

            // Coluna Dir Cima (Obs)
            Main.addView(new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0, "Coluna Direita Cima (Obs) Click", "Coluna Direita Cima (Obs) Click",
                    configBeanTemp.getOpFuncaoOrgDirCimaObsClick().getIdx(), EnumOrgMenuConfiguravel.getItems(), EnumOrgMenuConfiguravel.getItemsSummary(),
                    null, new OnCelulaItemEscolhaListener() {
                @Override
                public void onSingleChoice(int idxItemEscolhido) {
                    configBeanTemp.setOpFuncaoOrgDirCimaObsClick(EnumOrgMenuConfiguravel.fromIdx(idxItemEscolhido));
                }
            }));

            // Coluna Dir Cima (Obs) - Aperta e Segura
            Main.addView(new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0, "Col. Dir. Cima (Obs) Aperta e Segura", "Col. Dir. Cima (Obs) Aperta e Segura",
                    configBeanTemp.getOpFuncaoOrgDirCimaObsLong().getIdx(), EnumOrgMenuConfiguravel.getItems(), EnumOrgMenuConfiguravel.getItemsSummary(),
                    null, new OnCelulaItemEscolhaListener() {
                @Override
                public void onSingleChoice(int idxItemEscolhido) {
                    configBeanTemp.setOpFuncaoOrgDirCimaObsLong(EnumOrgMenuConfiguravel.fromIdx(idxItemEscolhido));
                }
            }));

            // acao para Hodometro
            Main.addView(new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_1, "Hodom Conferência Click", "Hodom Conferência Click",
                    configBeanTemp.getOpFuncaoOrgHodomConfClick().getIdx(), EnumOrgFuncoesErroConfHodomCapt.getItems(), EnumOrgFuncoesErroConfHodomCapt.getItemsSummary(),
                    null, new OnCelulaItemEscolhaListener() {
                @Override
                public void onSingleChoice(int idxItemEscolhido) {
                    configBeanTemp.setOpFuncaoOrgHodomConfClick(EnumOrgFuncoesErroConfHodomCapt.fromIdx(idxItemEscolhido));
                }
            }));

            // The odometer and conference-error rows use EnumOrgFuncoesErroConfHodomCapt, a
            // different option list from the other shortcuts, and they pass opProx_Nivel_1.
            Main.addView(new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_1, "Hodom Conferência Aperta e Segura", "Hodom Conferência Aperta e Segura",
                    configBeanTemp.getOpFuncaoOrgHodomConfLong().getIdx(), EnumOrgFuncoesErroConfHodomCapt.getItems(), EnumOrgFuncoesErroConfHodomCapt.getItemsSummary(),
                    null, new OnCelulaItemEscolhaListener() {
                @Override
                public void onSingleChoice(int idxItemEscolhido) {
                    configBeanTemp.setOpFuncaoOrgHodomConfLong(EnumOrgFuncoesErroConfHodomCapt.fromIdx(idxItemEscolhido));
                }
            }));

            // Erro Confer
            Main.addView(new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_1, "Erro Conferência Click", "Erro Conferência Click",
                    configBeanTemp.getOpFuncaoOrgErroConfClick().getIdx(), EnumOrgFuncoesErroConfHodomCapt.getItems(), EnumOrgFuncoesErroConfHodomCapt.getItemsSummary(),
                    null, new OnCelulaItemEscolhaListener() {
                @Override
                public void onSingleChoice(int idxItemEscolhido) {
                    configBeanTemp.setOpFuncaoOrgErroConfClick(EnumOrgFuncoesErroConfHodomCapt.fromIdx(idxItemEscolhido));
                }
            }));

            Main.addView(new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_1, "Erro Conferência Aperta e Segura", "Erro Conferência Aperta e Segura",
                    configBeanTemp.getOpFuncaoOrgErroConfLong().getIdx(), EnumOrgFuncoesErroConfHodomCapt.getItems(), EnumOrgFuncoesErroConfHodomCapt.getItemsSummary(),
                    null, new OnCelulaItemEscolhaListener() {
                @Override
                public void onSingleChoice(int idxItemEscolhido) {
                    configBeanTemp.setOpFuncaoOrgErroConfLong(EnumOrgFuncoesErroConfHodomCapt.fromIdx(idxItemEscolhido));
                }
            }));

            // Menu Popup Ref - Aperta e Segura
            Main.addView(new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Grupo_Cabec, "Botão Menu na Ref (quadrado vermelho) Aperta e Segura", "Botão Menu na Ref (quadrado vermelho) Aperta e Segura",
                    configBeanTemp.getOpFuncaoOrgMenuPopupRefLong().getIdx(), EnumOrgMenuConfiguravel.getItems(), EnumOrgMenuConfiguravel.getItemsSummary(),
                    null, new OnCelulaItemEscolhaListener() {
                @Override
                public void onSingleChoice(int idxItemEscolhido) {
                    configBeanTemp.setOpFuncaoOrgMenuPopupRefLong(EnumOrgMenuConfiguravel.fromIdx(idxItemEscolhido));
                }
            }));
        }


        // SEQUENCIA AUTOMATICA
        {
            // Group whose step rows depend on the checkbox that follows. The five rows are shown
            // only while the sequence flag in the bean is on.
            Main.addView(new View_Celula_Titulo_Grupo(mContext, Config, "SEQUÊNCIA AUTO DE TELAS"));

            // Sequencia Telas AUTO - ativa/desativa
            Main.addView(new View_Celula_CheckBox(mContext, Config, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_1, "Sequência automática de Telas",
                    "Telas quando PMM+, REF+, PC+ ou LapCONF", "",
                    configBeanTemp.isbSequenciaTelaAutoOrganizadorAtivada(), new OnCelulaCheckListener() {
                @Override
                public void onClickCheck(boolean bNovoCheck) {
                    configBeanTemp.setbSequenciaTelaAutoOrganizadorAtivada(bNovoCheck);
                    // Re-runs the full visibility pass so that the five step rows appear or vanish
                    // together. The flag must be stored first, because the pass reads it from the
                    // bean and not from the checkbox.
                    Lista_Atualiza_Visibility_FromModoTrabalho();
                }
            }));

            // Each of the five step rows writes its own bean field from the EnumOrgPassoTela list.
            // Their visibility is set later by the dependent pass, not here.
            Celula_TelaPasso01 = new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0, "Tela Passo 01", "Tela Passo 01",
                    configBeanTemp.getOpTelaPasso01().getIdx(), EnumOrgPassoTela.getItems(), EnumOrgPassoTela.getItemsSummary(),
                    null, new OnCelulaItemEscolhaListener() {
                @Override
                public void onSingleChoice(int idxItemEscolhido) {
                    configBeanTemp.setOpTelaPasso01(EnumOrgPassoTela.fromIdx(idxItemEscolhido));
                }
            });
            Main.addView(Celula_TelaPasso01);

            Celula_TelaPasso02 = new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0, "Tela Passo 02", "Tela Passo 02",
                    configBeanTemp.getOpTelaPasso02().getIdx(), EnumOrgPassoTela.getItems(), EnumOrgPassoTela.getItemsSummary(),
                    null, new OnCelulaItemEscolhaListener() {
                @Override
                public void onSingleChoice(int idxItemEscolhido) {
                    configBeanTemp.setOpTelaPasso02(EnumOrgPassoTela.fromIdx(idxItemEscolhido));
                }
            });
            Main.addView(Celula_TelaPasso02);

            Celula_TelaPasso03 = new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0, "Tela Passo 03", "Tela Passo 03",
                    configBeanTemp.getOpTelaPasso03().getIdx(), EnumOrgPassoTela.getItems(), EnumOrgPassoTela.getItemsSummary(),
                    null, new OnCelulaItemEscolhaListener() {
                @Override
                public void onSingleChoice(int idxItemEscolhido) {
                    configBeanTemp.setOpTelaPasso03(EnumOrgPassoTela.fromIdx(idxItemEscolhido));
                }
            });
            Main.addView(Celula_TelaPasso03);

            Celula_TelaPasso04 = new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0, "Tela Passo 04", "Tela Passo 04",
                    configBeanTemp.getOpTelaPasso04().getIdx(), EnumOrgPassoTela.getItems(), EnumOrgPassoTela.getItemsSummary(),
                    null, new OnCelulaItemEscolhaListener() {
                @Override
                public void onSingleChoice(int idxItemEscolhido) {
                    configBeanTemp.setOpTelaPasso04(EnumOrgPassoTela.fromIdx(idxItemEscolhido));
                }
            });
            Main.addView(Celula_TelaPasso04);

            Celula_TelaPasso05 = new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Grupo_Cabec, "Tela Passo 05", "Tela Passo 05",
                    configBeanTemp.getOpTelaPasso05().getIdx(), EnumOrgPassoTela.getItems(), EnumOrgPassoTela.getItemsSummary(),
                    null, new OnCelulaItemEscolhaListener() {
                @Override
                public void onSingleChoice(int idxItemEscolhido) {
                    configBeanTemp.setOpTelaPasso05(EnumOrgPassoTela.fromIdx(idxItemEscolhido));
                }
            });
            Main.addView(Celula_TelaPasso05);
        }

        {
            // The color rows share the thumbnail size iSizeH3 and the light solid palette. The
            // Indice a callback receives is stored directly as the color value.
            Main.addView(new View_Celula_Titulo_Grupo(mContext, Config, "CORES"));

            // linha Receptiva
            Celula_CorObjReceptivo = new View_Celula_Seletor_Cor(true, mContext, Config, displayMetrics, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0, "Linha Receptiva", "Linha que recebe Lap Conferência",
                    iSizeH3, configBeanTemp.getiCorRefReceptiva(), EnumPaletaDialogoCor.CTE_PALETA_SOLIDA_CORES_CLARAS, new OnCelulaClickComumListener() {
                @Override
                public void onClick(int Indice) {
                    configBeanTemp.setiCorRefReceptiva(Indice);
                }
            });
            Main.addView(Celula_CorObjReceptivo);

            // já conferido
            Celula_CorObjConferido = new View_Celula_Seletor_Cor(true, mContext, Config, displayMetrics, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0, "Linha já Conferida", "",
                    iSizeH3, configBeanTemp.getiCorObjConferido(), EnumPaletaDialogoCor.CTE_PALETA_SOLIDA_CORES_CLARAS, new OnCelulaClickComumListener() {
                @Override
                public void onClick(int Indice){ configBeanTemp.setiCorObjConferido(Indice); }
            });
            Main.addView(Celula_CorObjConferido);

            // cor PMM
            Celula_CorPMM = new View_Celula_Seletor_Cor(true, mContext, Config, displayMetrics, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0, "PMM (pto mudança de média)", "",
                    iSizeH3, configBeanTemp.getiCorPMM(), EnumPaletaDialogoCor.CTE_PALETA_SOLIDA_CORES_CLARAS, new OnCelulaClickComumListener() {
                @Override public void onClick(int Indice){ configBeanTemp.setiCorPMM(Indice); }});
            Main.addView(Celula_CorPMM);

            // cor PC
            Celula_CorPC = new View_Celula_Seletor_Cor(true, mContext, Config, displayMetrics, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0, "PC (posto de cronometragem)", "",
                    iSizeH3, configBeanTemp.getiCorPC(), EnumPaletaDialogoCor.CTE_PALETA_SOLIDA_CORES_CLARAS, new OnCelulaClickComumListener() {
                @Override public void onClick(int Indice){ configBeanTemp.setiCorPC(Indice); }});
            Main.addView(Celula_CorPC);
        }

        // Runs once after every row exists, so the step rows start shown or hidden according to
        // the stored flag. Moving this call earlier would reach step fields that are still null.
        Lista_Atualiza_Visibility_FromModoTrabalho();
    }

    /**
     * Installs back-key handling and puts the window on screen. It is meant to run after
     * construction, and each call sets a new key listener on the content view.
     */
    public void show()
    {
        popupWindow.setFocusable(true);
        // Focus in touch mode lets the content view receive the back key through the listener set
        // below.
        popupWindow.getContentView().setFocusableInTouchMode(true);
        popupWindow.getContentView().setOnKeyListener(new View.OnKeyListener() {
            @Override public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the first ACTION_DOWN of the back key counts. Repeats from a held key, the
                // matching ACTION_UP and all other keys fall through and return false.
                if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                    Som.PlayEvento(EnumTipoTeclado.opTecCancelar);
                    popupWindow.dismiss();
                    // Returning true consumes the press, so no further handler in the popup acts
                    // on it.
                    return true;
                }
                return false;
            }
        });
        // The anchor only supplies the window token. With NO_GRAVITY and offsets 0,0, the
        // full-screen window sits at the top-left corner.
        popupWindow.showAtLocation(popUpLayout, Gravity.NO_GRAVITY, 0, 0);
    }

    /**
     * Inflates with a null parent, so the view stays detached until it becomes the PopupWindow
     * content.
     */
    private View inflate(int layout, int rootView)
                 {View view = inflater.inflate(layout, null);     		return view;       }

    /**
     * Passing the row that is already highlighted first resets it and then repaints it, so it
     * stays highlighted. Within this class, only the receptive-mode choice row and the tolerance
     * row call this method, so other rows never take the highlight.
     */
    public void LinearLayoutAlterado(LinearLayout LinearAlterado)
    {
        // este metodo lembra do ultimo LinearLayout modificado, muda de cor a anterior para a original, e muda cor deste novo recebido
        // ao final, atualiza o ultimolinearAlterado para o atual recebido

        if (LinearLayoutUltimoClicado != null )
            LinearLayoutUltimoClicado.setBackgroundColor(Config.getCorFundo_Default());

        LinearAlterado.setBackgroundColor(Config.getCorFundo_UltimoAlterado());
        LinearLayoutUltimoClicado = LinearAlterado;
    }

    /**
     * Opens the numeric editor seeded with the current tulip column count, passing the literal
     * "99". The bean changes only when the editor calls back with a value.
     */
    private void DialogQtdeColunaGridTulipa(Context context, final DisplayMetrics displayMetrics)
    {
        int iValorAtual;
        iValorAtual = configBeanTemp.getiCorQtdeColunaGridTulipa();

        new Popup_Config_Editor_Utils(mContext, displayMetrics, etdCustomConfig, "Qtde coluna Seletor Tulipa", iValorAtual,"99", new OnCelulaClickComumListener() {
            // The value is stored before the refresh because the refresh reads the bean. In the
            // reverse order, the row would show the old count.
            @Override public void onClick(int Indice) {  configBeanTemp.setiCorQtdeColunaGridTulipa(Indice);   RefreshSummaryQtdeColunaGridTulipa();  }});
    }
    /*-----------------------------------------------------------------------------------------------*/
    public void RefreshSummaryQtdeColunaGridTulipa()
    {
        String StrAux;
        // Rebuilds the whole summary from the bean on each call. For example, a stored value of 4
        // yields "Grade do seletor de tulipas com 4 colunas".
        StrAux = "Grade do seletor de tulipas com "+ configBeanTemp.getiCorQtdeColunaGridTulipa() + " colunas";
        mTextSummaryQtdeColunaGridTulipa.setText(StrAux);
    }
    /*-----------------------------------------------------------------------------------------------*/

    private void DialogQtdeColunaGridSigla(Context context, final DisplayMetrics displayMetrics)
    {
        // Mirror of the tulip column dialog: it reads and writes the sigla column count and
        // refreshes the sigla summary.
        int iValorAtual;
        iValorAtual = configBeanTemp.getiCorQtdeColunaGridSigla();

        new Popup_Config_Editor_Utils(mContext, displayMetrics, etdCustomConfig, "Qtde coluna Seletor Sigla", iValorAtual,"99", new OnCelulaClickComumListener() {
            @Override public void onClick(int Indice) {  configBeanTemp.setiCorQtdeColunaGridSigla(Indice);   RefreshSummaryQtdeColunaGridSigla();  }});
    }
    /*-----------------------------------------------------------------------------------------------*/
    public void RefreshSummaryQtdeColunaGridSigla()
    {
        String StrAux;
        // For example, a stored value of 6 gives "Grade do seletor de Siglas com 6 colunas". The
        // label must have been captured in the constructor before this runs.
        StrAux = "Grade do seletor de Siglas com "+ configBeanTemp.getiCorQtdeColunaGridSigla() + " colunas";
        mTextSummaryQtdeColunaGridSigla.setText(StrAux);
    }
    /*-----------------------------------------------------------------------------------------------*/


    public void Lista_Atualiza_Visibility_FromModoTrabalho()
    {
        // Two-phase visibility pass. Every mode-filtered row is first made visible, then the
        // sequence-dependent rows are set, and finally rows whose mode bits do not overlap the
        // current working mode are hidden. The reset to VISIBLE lets a row hidden under an earlier
        // mode return when the mode changes, since the hiding loop never makes anything visible.
        TRegItemCfg   Item;

        // dados no Hodometro
        {
            Iterator<TRegItemCfg> itr = mListGONE_HodomGPS.iterator();
            while (itr.hasNext()) {
                Item = itr.next();
                Item.getEsteLinearLayout().setVisibility(LinearLayout.VISIBLE);
            }
        }

        // Runs between the two loops, so for any row held in the list the mode filter decides
        // last.
        Lista_Atualiza_Todos_Dependentes_LOCAL_NAO_CHAMAR_DIRETO();

        {
            Iterator<TRegItemCfg> itr = mListGONE_HodomGPS.iterator();
            while (itr.hasNext()) {
                Item = itr.next();
                // A row stays visible when at least one of its mode bits matches the current mode
                // mask. For example, modes 0b0101 with mask 0b0100 give 4, so the row is visible;
                // with mask 0b0010 they give 0, so it is hidden.
                boolean bVisivel = (Item.getTipoLinear().getlBitModosAtivos() & configBeanTemp.getOpModoTrabalho().getlMaskBit()) > 0;

                if (!bVisivel)
                    Item.getEsteLinearLayout().setVisibility(LinearLayout.GONE);
            }
        }

        Lista_Atualiza_Visibility_MenusTipoTela();
    }

    /*-----------------------------------------------------------------------------------------------*/
    private void Lista_Atualiza_Todos_Dependentes_LOCAL_NAO_CHAMAR_DIRETO()
    {
        // Each step row's visibility follows the sequence flag alone, converted to a visibility
        // value by TelaAux.Visivel. In this class it is reached only through
        // Lista_Atualiza_Visibility_FromModoTrabalho, which is why all five step fields must
        // already be set.
        Celula_TelaPasso01.setVisibility( TelaAux.Visivel( configBeanTemp.isbSequenciaTelaAutoOrganizadorAtivada() ) );
        Celula_TelaPasso02.setVisibility( TelaAux.Visivel( configBeanTemp.isbSequenciaTelaAutoOrganizadorAtivada() ) );
        Celula_TelaPasso03.setVisibility( TelaAux.Visivel( configBeanTemp.isbSequenciaTelaAutoOrganizadorAtivada() ) );
        Celula_TelaPasso04.setVisibility( TelaAux.Visivel( configBeanTemp.isbSequenciaTelaAutoOrganizadorAtivada() ) );
        Celula_TelaPasso05.setVisibility( TelaAux.Visivel( configBeanTemp.isbSequenciaTelaAutoOrganizadorAtivada() ) );
    }

    /*-----------------------------------------------------------------------------------------------*/

    public void Lista_Atualiza_Visibility_MenusTipoTela()
    {
    }

    public void RefreshSummaryFolgaObjReceptivoMetros()
    {
        String StrAux;
        // For example, a stored tolerance of 15 gives "... à menos de 15 m". Like the other
        // summaries, it reads the bean on each call instead of keeping a cached value.
        StrAux = "Referência recebe hodômetro capturado se estiver à menos de "+ configBeanTemp.getiFolgaObjReceptivoMetros() + " m";
        mTextSummaryFolgaObjReceptivoMetros.setText(StrAux);
    }
    /*-----------------------------------------------------------------------------------------------*/
    private void DialogFolgaObjReceptivoMetros(Context context, final DisplayMetrics displayMetrics)
    {
        // Same pattern as the column dialogs, seeded with the current tolerance in meters and
        // passing "999" instead of "99". The row was already highlighted by its click listener
        // before this runs.
        int iValorAtual;
        iValorAtual = configBeanTemp.getiFolgaObjReceptivoMetros();

        new Popup_Config_Editor_Utils(mContext, displayMetrics, etdCustomConfig, "Folga Faixa Conferência (m)", iValorAtual,"999", new OnCelulaClickComumListener() {
            // Only a value coming back from the editor changes the bean. The summary is then
            // rebuilt from the bean so the row shows the stored number.
            @Override public void onClick(int Indice) {  configBeanTemp.setiFolgaObjReceptivoMetros(Indice);   RefreshSummaryFolgaObjReceptivoMetros();  }});
    }
    /*-----------------------------------------------------------------------------------------------*/

}
