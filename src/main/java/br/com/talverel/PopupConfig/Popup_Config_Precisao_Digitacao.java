/*
 * Builds a full-screen, focusable PopupWindow listing settings for odometer formats, keypad
 * increment, lap entry, confirmations, TNav, W fino and auto lap, and writes each change straight
 * into the PreferencesBean it was given. Choice cells convert the picked index with the matching
 * enum and call the bean's setter. Numeric cells open Popup_Config_Editor_Utils and then rebuild
 * their summary text from the bean. After every choice the highlight moves to the clicked cell and
 * Lista_Atualiza_Visibility_FromModoTrabalho reruns the visibility passes through
 * ConfigVisibleUtils. Nothing is saved here; closing the popup only notifies the external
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import br.com.talverel.appTotemBase.R;
import br.com.talverel.appTotemBase.config.EnumGrupoModoTrabalho;
import br.com.talverel.appTotemBase.config.EnumTipoProximoItem;
import br.com.talverel.appTotemBase.config.TRegItemCfg;
import br.com.talverel.appTotemBase.constante.EnumConfigNivel;
import br.com.talverel.appTotemBase.inifile.PreferencesBean;
import br.com.talverel.cteIniFile.EnumBotoeiraIncDec;
import br.com.talverel.cteIniFile.EnumDigitarKmCasas;
import br.com.talverel.cteIniFile.EnumTNavFormatacao;
import br.com.talverel.cteIniFile.EnumTNavUnidade;
import br.com.talverel.cteIniFile.EnumTipoAutoLapAutoCancel;
import br.com.talverel.cteIniFile.EnumTipoConfirmarAfericao;
import br.com.talverel.cteIniFile.EnumTipoConfirmarCorrecao;
import br.com.talverel.cteIniFile.EnumWFinoPrecisao;
import br.com.talverel.libEditorGenerico.DlgEdtCustom;
import br.com.talverel.libSom.EnumTipoTeclado;
import br.com.talverel.libSom.Som;
import br.com.talverel.packConst.EnumKmFormat;
import br.com.talverel.packConst.EnumKmFormatComInteiro;

import java.util.ArrayList;
import java.util.List;

/**
 * One popup per instance: the constructor builds everything, then show() displays it. The cell
 * fields stay assigned for the popup's life so the listeners, the summary refreshes and the
 * visibility passes can reach them later.
 */
public class Popup_Config_Precisao_Digitacao
{
    private final Context mContext ;

    /**
     * Passed unchanged to every Popup_Config_Editor_Utils this popup opens (lap range ANTES, lap
     * range DEPOIS and auto-lap cancel distance).
     */
    private final DlgEdtCustom etdCustomConfig ;

    /**
     * Created once in the constructor and sized to the display; both the title tap and the back
     * key in show() close it through dismiss().
     */
    private PopupWindow popupWindow;
    /**
     * Taken from the system service in the constructor and used only by the private inflate
     * helper.
     */
    private LayoutInflater inflater;

    /**
     * The caller's bean, edited in place by every setter call in this class; the constructor only
     * stores the reference, so the caller sees the new values once the popup closes.
     */
    private PreferencesBean configBeanTemp ;
    /**
     * Told through onDismis whenever the popup closes, whatever closed it; may be null.
     */
    private final OnPopupConfigGenericoListener listenerExterno ;

    /**
     * Provides the default and last-changed background colours used by LinearLayoutAlterado and
     * the formatting of the title row.
     */
    private ConfigUtilNovo Config ;
    
    /**
     * Root view of the popup; it is the PopupWindow content and the source of every findViewById
     * lookup in the constructor.
     */
    private View popUpLayout;

    /**
     * Cell that currently shows the last-changed colour; null until the first click. It is public,
     * so outside code can also read or reset it.
     */
    public LinearLayout LinearLayoutUltimoClicado ;
        
    /**
     * Each cell field is read inside its own listener, and that read happens on a click after the
     * constructor has assigned the field, so it is not null there.
     */
    private View_Celula_Item_Escolha Celula_KmGPSFormat = null ;
    private View_Celula_Item_Escolha Celula_KmIdealFormat = null ;
    private View_Celula_Item_Escolha Celula_KmVeiculoFormat = null ;

    /**
     * TNav cells: the unit uses fromInt and the formatting uses fromIdx when converting the chosen
     * index back.
     */
    private View_Celula_Item_Escolha Celula_TNavUnidade = null ;
    private View_Celula_Item_Escolha Celula_TNavFormatacao = null ;
    private View_Celula_Item_Escolha Celula_KmRegressivoFormat = null ;

    /**
     * W fino precision and lap digit-count choice cells.
     */
    private View_Celula_Item_Escolha Celula_WFinoPrecisao = null ;
    private View_Celula_Item_Escolha Celula_DigitarKmCasas = null ;

    /**
     * Summary-style cell for the lap suggestion range; its TextView is kept in
     * mTextSummaryRangeSugestaoLap so the refresh method can rewrite it after each edit.
     */
    private View_Celula_Titulo_Summary Celula_RangeSugestaoLap = null ;
    private TextView mTextSummaryRangeSugestaoLap ;

    /**
     * Confirmation choice cells for odometer correction and for calibration.
     */
    private View_Celula_Item_Escolha Celula_TipoConfirmarCorrecao = null ;
    private View_Celula_Item_Escolha Celula_TipoConfirmarAfericao = null ;

    /**
     * The bean value behind this cell decides the dependency flag that
     * Lista_Atualiza_Todos_Dependentes_LOCAL_NAO_CHAMAR_DIRETO passes for the distance cell below.
     */
    private View_Celula_Item_Escolha Celula_TipoAutoLapAutoCancel = null ;
    private View_Celula_Titulo_Summary Celula_KmCancelAutoLap = null ;
    /**
     * Summary TextView of the cancel-distance cell; RefreshSummaryiKmCancelAutoLap writes into it,
     * so it must be assigned before that method first runs.
     */
    private TextView mTextSummaryKmCancelAutoLap ;

    /**
     * Keypad increment/decrement choice, the only cell in the BOTOEIRA group.
     */
    private View_Celula_Item_Escolha Celula_BotoeiraIncDec = null ;

    /**
     * Visibility manager for every pass; built once in the constructor over mListGONE_HodomGPS and
     * the bean.
     */
    private ConfigVisibleUtils CfgVis ;
    /**
     * Handed to ConfigVisibleUtils at construction; this class does not read or change it directly
     * afterwards.
     */
    private List<TRegItemCfg> mListGONE_HodomGPS = new ArrayList<>();

    /**
     * Build order matters: title row, then each cell in screen order, then the summary fills, then
     * a first visibility pass. The summary TextViews and the auto-cancel cell must exist before
     * their refresh and dependency calls run, which is why those calls come after the cells are
     * created.
     */
    public Popup_Config_Precisao_Digitacao(Context mContext_,
                                           String titulo_,
                                           Bitmap BitmapImgTrocaNome_,
                                           DlgEdtCustom etdCustomConfig_,
                                           PreferencesBean configBeanTemp_,
                                           OnPopupConfigGenericoListener listenerExterno_)
    {
        this.mContext = mContext_;
        // Used for the popup's full-screen size and captured by the summary-cell listeners, which
        // pass it to the numeric editors.
        DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();

        etdCustomConfig = etdCustomConfig_ ;

        // recupera o servico do inflater
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // inflate é o responsável por processar o arquivo de layout XML
        // popUpLayout armazena a View do nosso popup
        popUpLayout = inflate(R.layout.popup_config_generico, R.id.popup_window_root);

        listenerExterno = listenerExterno_ ;
        configBeanTemp = configBeanTemp_ ;

        Config = new ConfigUtilNovo(mContext) ;

        // Indica os valores inicias e que não dependem de configuração
        CfgVis = new ConfigVisibleUtils( mListGONE_HodomGPS, configBeanTemp);

        // É responsavel pela exibição do popup
        // definimos o tamanho do popup e seu conteúdo
        popupWindow = new PopupWindow(popUpLayout, displayMetrics.widthPixels, displayMetrics.heightPixels, true);

        // Runs for every dismissal, from the title tap, from the back key in show(), or from any
        // other dismiss call.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss()
            {
                // The external listener is optional; without this check a caller passing null
                // would fail on every close.
                if (Popup_Config_Precisao_Digitacao.this.listenerExterno != null) {
                    Popup_Config_Precisao_Digitacao.this.listenerExterno.onDismis();
                }
            }
        });

        // These three views form the title row; their images and text are set before
        // FormatImagemTituloPopup runs on them.
        ImageView imgEsq = popUpLayout.findViewById(R.id.popup_window_Imagem_Esq);
        ImageView imgCenter = popUpLayout.findViewById(R.id.popup_window_Imagem_Centro);
        TextView textTitulo = popUpLayout.findViewById(R.id.popup_window_Titulo);

        // The left image is always the white back arrow; only the centre image comes from the
        // caller.
        imgEsq.setImageBitmap( BitmapFactory.decodeResource(mContext.getResources(), R.drawable.img_cfg_left_arrow_back_popup_branco));

        textTitulo.setText( titulo_ );

        // A null bitmap leaves the centre image as the layout defines it.
        if (BitmapImgTrocaNome_ != null) {
            imgCenter.setImageBitmap( BitmapImgTrocaNome_ );
        }

        // The whole title text area acts as a back button.
        LinearLayout linearParteTexto = popUpLayout.findViewById(R.id.popup_window_linear_parte_texto);
        // A tap plays the common key sound and closes the popup; the dismiss listener then informs
        // the caller.
        linearParteTexto.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Som.PlayEvento(EnumTipoTeclado.opTeclaComum);

                popupWindow.dismiss();
            }
        });

        Config.FormatImagemTituloPopup(imgEsq, imgCenter, textTitulo) ;
        // Formatting runs only after the images and title text above are set.
        Config.FormatTituloPopupLinearLayout(linearParteTexto) ;

        // ---------------- Aqui começa a lista de itens ---------------------------------------

        LinearLayout linearContainer = popUpLayout.findViewById(R.id.popup_window_container);

        // Clears whatever the inflated layout placed in the container, so only the cells added
        // below appear, in exactly this order.
        linearContainer.removeAllViews();

        // Pattern used by every choice cell: the initial selection is the bean's current value
        // index from getIdx(), the same item list is given for both list arguments, and the
        // callback maps the chosen index back to the enum. Example: picking index 2 stores
        // EnumKmFormat.fromInt(2) as the main odometer format.
        Celula_KmGPSFormat = new View_Celula_Item_Escolha(mContext, Config,
                                                          EnumConfigNivel.opCfgNivel_0,
                                                          EnumTipoProximoItem.opProx_Nivel_0,
                                                          "Hodômetro Principal",
                                                          "Hodômetro Principal",
                                                          configBeanTemp.getOpKmGPSFormat().getIdx(),
                                                          EnumKmFormat.getItems(),
                                                          EnumKmFormat.getItems(),
                                                          null,
                                                          new OnCelulaItemEscolhaListener() {

                                                                @Override
                                                                public void onSingleChoice(int item)
                                                                {
                                                                    // Order inside every callback: store the value, move
                                                                    // the highlight, then rerun visibility, so the
                                                                    // passes already read the new bean value.
                                                                    configBeanTemp.setOpKmGPSFormat( EnumKmFormat.fromInt( item ) );

                                                                    LinearLayoutAlterado(Celula_KmGPSFormat.getLinearMain());

                                                                    // Rerun after every choice, not only mode-related
                                                                    // ones, so the list always matches the bean after
                                                                    // any change.
                                                                    Lista_Atualiza_Visibility_FromModoTrabalho() ;
                                                                } // onSingleChoice(int item) {
                                                            });

        // Cells appear in the order they are added; the three odometers share EnumKmFormat for
        // both display and conversion.
        linearContainer.addView(Celula_KmGPSFormat);

        // Same build as the main odometer cell, stored in the ideal odometer format field of the
        // bean.
        Celula_KmIdealFormat = new View_Celula_Item_Escolha(mContext, Config,
                                                            EnumConfigNivel.opCfgNivel_0,
                                                            EnumTipoProximoItem.opProx_Nivel_0,
                                                            "Hodom Ideal (comparado)",
                                                            "Hodom Ideal (comparado)",
                                                            configBeanTemp.getOpKmIdealFormat().getIdx(),
                                                            EnumKmFormat.getItems(),
                                                            EnumKmFormat.getItems(),
                                                            null,
                                                            new OnCelulaItemEscolhaListener() {

                                                                @Override
                                                                public void onSingleChoice(int item)
                                                                {
                                                                    configBeanTemp.setOpKmIdealFormat( EnumKmFormat.fromInt( item ) );

                                                                    LinearLayoutAlterado(Celula_KmIdealFormat.getLinearMain());

                                                                    Lista_Atualiza_Visibility_FromModoTrabalho() ;
                                                                } // onSingleChoice(int item) {
                                                        });
        linearContainer.addView(Celula_KmIdealFormat);

        // Same build again for the vehicle odometer format.
        Celula_KmVeiculoFormat = new View_Celula_Item_Escolha(mContext, Config,
                                                            EnumConfigNivel.opCfgNivel_0,
                                                            EnumTipoProximoItem.opProx_Nivel_0,
                                                            "Hodom Veiculo (comparado)",
                                                            "Hodom Veiculo (comparado)",
                                                            configBeanTemp.getOpKmVeiculoFormat().getIdx(),
                                                            EnumKmFormat.getItems(),
                                                            EnumKmFormat.getItems(),
                                                            null,
                                                            new OnCelulaItemEscolhaListener() {

                                                                @Override
                                                                public void onSingleChoice(int item)
                                                                {
                                                                    configBeanTemp.setOpKmVeiculoFormat( EnumKmFormat.fromInt( item ) );

                                                                    LinearLayoutAlterado(Celula_KmVeiculoFormat.getLinearMain());

                                                                    Lista_Atualiza_Visibility_FromModoTrabalho() ;
                                                                } // onSingleChoice(int item) {
                                                            });
        linearContainer.addView(Celula_KmVeiculoFormat);

                // opProx_Grupo_Cabec is given to each cell placed directly before a group title
                // (BOTOEIRA here); the other cells use opProx_Nivel_0, and the last cell in the
                // list uses opProx_Nivel_0 as well.
                Celula_KmRegressivoFormat = new View_Celula_Item_Escolha(mContext, Config,
                                                          EnumConfigNivel.opCfgNivel_0,
                                                          EnumTipoProximoItem.opProx_Grupo_Cabec,
                                                          "Hodômetro Regressivo",
                                                          "Hodômetro Regressivo",
                                                          configBeanTemp.getOpKmRegressivoFormat().getIdx(),
                                                          EnumKmFormatComInteiro.getItems(),
                                                          EnumKmFormatComInteiro.getItems(),
                                                          null,
                                                          new OnCelulaItemEscolhaListener() {

                                                              @Override
                                                              public void onSingleChoice(int item)
                                                              {
                                                                  // This cell uses EnumKmFormatComInteiro, a different
                                                                  // option list from the three odometers above, both
                                                                  // for the options shown and for converting back.
                                                                  configBeanTemp.setOpKmRegressivoFormat( EnumKmFormatComInteiro.fromInt( item ) );

                                                                  LinearLayoutAlterado(Celula_KmRegressivoFormat.getLinearMain());

                                                                  Lista_Atualiza_Visibility_FromModoTrabalho() ;
                                                              } // onSingleChoice(int item) {
                                                          });
        linearContainer.addView(Celula_KmRegressivoFormat);

        // Group titles are plain views with no listener; they are not registered for visibility
        // and stay shown.
        linearContainer.addView(new View_Celula_Titulo_Grupo(mContext, Config, "BOTOEIRA"));

        // The only choice cell whose long and short titles differ.
        Celula_BotoeiraIncDec = new View_Celula_Item_Escolha(mContext, Config,
                                                          EnumConfigNivel.opCfgNivel_0,
                                                          EnumTipoProximoItem.opProx_Grupo_Cabec,
                                                          "Incremento/Decremento (Inc/Dec)",
                                                          "(Inc/Dec)",
                                                          configBeanTemp.getOpBotoeiraIncDecx().getIdx(),
                                                          EnumBotoeiraIncDec.getItems(),
                                                          EnumBotoeiraIncDec.getItems(),
                                                          null,
                                                          new OnCelulaItemEscolhaListener() {

                                                              @Override
                                                              public void onSingleChoice(int item)
                                                              {
                                                                  configBeanTemp.setOpBotoeiraIncDec( EnumBotoeiraIncDec.fromInt( item ) );

                                                                  LinearLayoutAlterado(Celula_BotoeiraIncDec.getLinearMain());

                                                                  Lista_Atualiza_Visibility_FromModoTrabalho() ;
                                                              } // onSingleChoice(int item) {
                                                          });
        linearContainer.addView(Celula_BotoeiraIncDec);

        // Starts the lap entry group: digit count choice followed by the suggestion range summary.
        linearContainer.addView(new View_Celula_Titulo_Grupo(mContext, Config, "DIGITAÇÃO HODOM (LAP)"));

        Celula_DigitarKmCasas = new View_Celula_Item_Escolha(mContext, Config,
                                                  EnumConfigNivel.opCfgNivel_0,
                                                  EnumTipoProximoItem.opProx_Nivel_0,
                                                  "Digitar Hodom ( Lap )",
                                                  "Digitar Hodom ( Lap )",
                                                  configBeanTemp.getOpDigitarKmCasas().getIdx(),
                                                  EnumDigitarKmCasas.getItems(),
                                                  EnumDigitarKmCasas.getItems(),
                                                  null,
                                                  new OnCelulaItemEscolhaListener() {

                                                      @Override
                                                      public void onSingleChoice(int item)
                                                      {
                                                          configBeanTemp.setOpDigitarKmCasas( EnumDigitarKmCasas.fromInt( item ) );

                                                          LinearLayoutAlterado(Celula_DigitarKmCasas.getLinearMain());

                                                          Lista_Atualiza_Visibility_FromModoTrabalho() ;
                                                      } // onSingleChoice(int item) {
                                                  });

        linearContainer.addView(Celula_DigitarKmCasas);

        // Summary cell with no choice list: a click opens the numeric editors, and its text is
        // rebuilt from the bean by RefreshSummaryiRangeSugestaoLapx, replacing the summary given
        // here before the cell is shown.
        Celula_RangeSugestaoLap = new View_Celula_Titulo_Summary(mContext, Config,
                                                                 EnumConfigNivel.opCfgNivel_0,
                                                                 EnumTipoProximoItem.opProx_Grupo_Cabec,
                                                                 "Sugestão Automática ( LAP com MKM )",
                                                                 "x-sera-setado-abaixo-x",
                                                                 null );

        // A click highlights the cell first, then starts the two-step editor chain, ANTES then
        // DEPOIS.
        Celula_RangeSugestaoLap.setListener( new OnCelulaClickComumListener() {

                                                @Override
                                                public void onClick(int opSetorConfig)
                                                {
                                                    LinearLayoutAlterado( Celula_RangeSugestaoLap.getLinearMain() );

                                                    DialogRangeSugestaoLapANTES( mContext, displayMetrics) ;
                                                }
                                            });

        // Must be stored before the refresh call below, which writes into this TextView.
        mTextSummaryRangeSugestaoLap = Celula_RangeSugestaoLap.getSummaryText() ;

        // Fills the summary from the bean values present when the popup opens.
        RefreshSummaryiRangeSugestaoLapx() ;

        linearContainer.addView(Celula_RangeSugestaoLap);

        // Confirmation group: correction and calibration choices, each stored with its own enum's
        // fromInt.
        linearContainer.addView(new View_Celula_Titulo_Grupo(mContext, Config, "CONFIRMAÇÃO"));

        Celula_TipoConfirmarCorrecao = new View_Celula_Item_Escolha(mContext, Config,
                                                                    EnumConfigNivel.opCfgNivel_0,
                                                                    EnumTipoProximoItem.opProx_Nivel_0,
                                                                    "Confirma Correção Hodom",
                                                                    "Confirma Correção Hodom",
                                                                    configBeanTemp.getOpTipoConfirmarCorrecao().getIdx(),
                                                                    EnumTipoConfirmarCorrecao.getItems(),
                                                                    EnumTipoConfirmarCorrecao.getItems(),
                                                                    null,
                                                                    new OnCelulaItemEscolhaListener() {

                                                                         @Override
                                                                         public void onSingleChoice(int item) {
                                                                             configBeanTemp.setOpTipoConfirmarCorrecao( EnumTipoConfirmarCorrecao.fromInt( item ) );

                                                                             LinearLayoutAlterado(Celula_TipoConfirmarCorrecao.getLinearMain());

                                                                             Lista_Atualiza_Visibility_FromModoTrabalho() ;
                                                                         } });
        // The callback above follows the same store, highlight, revisibility order as the other
        // choice cells.
        linearContainer.addView(Celula_TipoConfirmarCorrecao);

        Celula_TipoConfirmarAfericao = new View_Celula_Item_Escolha(mContext, Config,
                                                                    EnumConfigNivel.opCfgNivel_0,
                                                                    EnumTipoProximoItem.opProx_Grupo_Cabec,
                                                                    "Confirmação de AFERIÇÃO",
                                                                    "Confirmação de AFERIÇÃO",
                                                                    configBeanTemp.getOpTipoConfirmarAfericao().getIdx(),
                                                                    EnumTipoConfirmarAfericao.getItems(),
                                                                    EnumTipoConfirmarAfericao.getItems(),
                                                                    null,
                                                                    new OnCelulaItemEscolhaListener() {

                                                                        @Override
                                                                        public void onSingleChoice(int item)
                                                                        {
                                                                            configBeanTemp.setOpTipoConfirmarAfericao( EnumTipoConfirmarAfericao.fromInt( item ) );

                                                                            LinearLayoutAlterado(Celula_TipoConfirmarAfericao.getLinearMain());

                                                                            Lista_Atualiza_Visibility_FromModoTrabalho() ;
                                                                        } });
        linearContainer.addView(Celula_TipoConfirmarAfericao);

        // ---- TNAV
        linearContainer.addView(new View_Celula_Titulo_Grupo(mContext, Config, "TNAV (tempo de navegação)"));

        // Start of the TNav group; its unit choice is converted with fromInt.
        Celula_TNavUnidade = new View_Celula_Item_Escolha(mContext, Config,
                                                          EnumConfigNivel.opCfgNivel_0,
                                                          EnumTipoProximoItem.opProx_Nivel_0,
                                                          "Unidade TNav",
                                                          "Unidade TNav",
                                                          configBeanTemp.getOpTNavUnidade().getIdx(),
                                                          EnumTNavUnidade.getItems(),
                                                          EnumTNavUnidade.getItems(),
                                                          null,
                                                          new OnCelulaItemEscolhaListener() {

                                                              @Override
                                                              public void onSingleChoice(int item)
                                                              {
                                                                  configBeanTemp.setOpTNavUnidade( EnumTNavUnidade.fromInt( item ) );

                                                                  LinearLayoutAlterado(Celula_TNavUnidade.getLinearMain());

                                                                  Lista_Atualiza_Visibility_FromModoTrabalho() ;
                                                              } // onSingleChoice(int item) {
                                                          });
        linearContainer.addView(Celula_TNavUnidade);

        // Last cell of the TNav group, so it carries opProx_Grupo_Cabec before the W FINO title.
        Celula_TNavFormatacao = new View_Celula_Item_Escolha(mContext, Config,
                                                          EnumConfigNivel.opCfgNivel_0,
                                                          EnumTipoProximoItem.opProx_Grupo_Cabec,
                                                          "TNav - Formatação",
                                                          "TNav - Formatação",
                                                          configBeanTemp.getOpTNavFormatacao().getIdx(),
                                                          EnumTNavFormatacao.getItems(),
                                                          EnumTNavFormatacao.getItems(),
                                                          null,
                                                          new OnCelulaItemEscolhaListener() {

                                                              @Override
                                                              public void onSingleChoice(int item)
                                                              {
                                                                  // Converted with fromIdx, unlike most cells here,
                                                                  // which use fromInt; a new TNav option must be
                                                                  // reachable through this converter.
                                                                  configBeanTemp.setOpTNavFormatacao( EnumTNavFormatacao.fromIdx( item ) );

                                                                  LinearLayoutAlterado(Celula_TNavFormatacao.getLinearMain());

                                                                  Lista_Atualiza_Visibility_FromModoTrabalho() ;
                                                              } // onSingleChoice(int item) {
                                                          });
        linearContainer.addView(Celula_TNavFormatacao);

        // ---- W FINO
        linearContainer.addView(new View_Celula_Titulo_Grupo(mContext, Config, "W FINO"));

        // The only cell in the W FINO group, followed by the AUTO LAP title.
        Celula_WFinoPrecisao = new View_Celula_Item_Escolha(mContext, Config,
                                                          EnumConfigNivel.opCfgNivel_0,
                                                          EnumTipoProximoItem.opProx_Grupo_Cabec,
                                                          "Precisão W Fino",
                                                          "Precisão W Fino",
                                                          configBeanTemp.getOpWFinoPrecisao().getIdx(),
                                                          EnumWFinoPrecisao.getItems(),
                                                          EnumWFinoPrecisao.getItems(),
                                                          null,
                                                          new OnCelulaItemEscolhaListener() {

                                                              @Override
                                                              public void onSingleChoice(int item)
                                                              {
                                                                  configBeanTemp.setOpWFinoPrecisao( EnumWFinoPrecisao.fromInt( item ) );

                                                                  LinearLayoutAlterado(Celula_WFinoPrecisao.getLinearMain());

                                                                  Lista_Atualiza_Visibility_FromModoTrabalho() ;
                                                              } // onSingleChoice(int item) {
                                                          });
        linearContainer.addView(Celula_WFinoPrecisao);

        // -- AUTO LAP
        linearContainer.addView(new View_Celula_Titulo_Grupo(mContext, Config, "AUTO LAP (CKM do EVO )"));

        // Auto-cancel mode; its value sets the dependency flag for the distance cell, so the
        // visibility rerun in its callback also shows or hides that cell.
        Celula_TipoAutoLapAutoCancel = new View_Celula_Item_Escolha(mContext, Config,
                                                                    EnumConfigNivel.opCfgNivel_0,
                                                                    EnumTipoProximoItem.opProx_Nivel_0,
                                                                    "Desarme automático",
                                                                    "Desarme automático",
                                                                    configBeanTemp.getOpTipoAutoLapAutoCancel().getIdx(),
                                                                    EnumTipoAutoLapAutoCancel.getItems(),
                                                                    EnumTipoAutoLapAutoCancel.getItems(),
                                                                    null,
                                                                    new OnCelulaItemEscolhaListener() {

                                                                        @Override
                                                                        public void onSingleChoice(int item)
                                                                        {
                                                                            // Same fromIdx conversion as the TNav formatting
                                                                            // cell.
                                                                            configBeanTemp.setOpTipoAutoLapAutoCancel( EnumTipoAutoLapAutoCancel.fromIdx( item ) );

                                                                            LinearLayoutAlterado(Celula_TipoAutoLapAutoCancel.getLinearMain());

                                                                            Lista_Atualiza_Visibility_FromModoTrabalho() ;
                                                                        }
                                                                    });

        // Controla esta celula pelas opções de modo de trabalho
        CfgVis.Lista_HodomGPS_Add(Celula_TipoAutoLapAutoCancel.getLinearMain(),
                                           "Celula_TipoAutoLapAutoCancel", //OPCIONAL
                                          EnumGrupoModoTrabalho.EnumExclusivo_Navegador_Com_RoadBook,
                                                                                null,  // sem celula pai
                                                                               "null"  //OPCIONAL
                                                                              );

        // Registered with ConfigVisibleUtils under the navigator-with-roadbook group, with no
        // parent cell, before being added to the container.
        linearContainer.addView(Celula_TipoAutoLapAutoCancel);

        // The only cell built at opCfgNivel_1; the registration below names the auto-cancel cell
        // as its parent.
        Celula_KmCancelAutoLap = new View_Celula_Titulo_Summary(mContext, Config,
                                                        EnumConfigNivel.opCfgNivel_1,
                                                        EnumTipoProximoItem.opProx_Nivel_0,
                                                        "Distância de desarme",
                                                        "x-sera-setado-abaixo-x",
                                                         null );

        // A click opens a single editor; unlike the lap range there is no second step.
        Celula_KmCancelAutoLap.setListener( new OnCelulaClickComumListener() {

            @Override
            public void onClick(int opSetorConfig)
            {
                LinearLayoutAlterado( Celula_KmCancelAutoLap.getLinearMain() );

                DialogiKmCancelAutoLap( mContext, displayMetrics) ;
            }
        });

        // Controla esta celula pelas opções de modo de trabalho
        CfgVis.Lista_HodomGPS_Add(Celula_KmCancelAutoLap.getLinearMain(),
                                           "Celula_KmCancelAutoLap", //OPCIONAL
                                          EnumGrupoModoTrabalho.EnumExclusivo_Navegador_Com_RoadBook,
                                                                   Celula_TipoAutoLapAutoCancel.getLinearMain(),
                                                                  "Celula_TipoAutoLapAutoCancel" //OPCIONAL
                                                                  );

        // --------------------- JAH está cadastrada
        mTextSummaryKmCancelAutoLap = Celula_KmCancelAutoLap.getSummaryText() ;

        // Registration and summary fill both happen before addView and before the first visibility
        // pass below.
        RefreshSummaryiKmCancelAutoLap() ;

        linearContainer.addView(Celula_KmCancelAutoLap);

        // First visibility pass, run only after every cell is built and registered, so the list
        // shown on open already reflects the bean's work mode and auto-cancel value.
        Lista_Atualiza_Visibility_FromModoTrabalho() ;

     }

    /**
     * Call once after construction; it installs the back-key handler and places the popup at the
     * top-left corner with no gravity, which with the full-screen size covers the display.
     */
    public void show() {

        popupWindow.setFocusable(true);

        // Focus in touch mode lets the content view receive key events such as back while the user
        // is touching the screen.
        popupWindow.getContentView().setFocusableInTouchMode(true);

        popupWindow.getContentView().setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View arg0, int keyCode, KeyEvent event) {

                // Acts only on the first ACTION_DOWN of a back press; repeats and ACTION_UP fall
                // through to false, so one press dismisses once.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0
                        && event.getAction() == KeyEvent.ACTION_DOWN) {

                    // Back uses the cancel sound, while the title tap uses the common key sound.
                    Som.PlayEvento(EnumTipoTeclado.opTecCancelar);

                    popupWindow.dismiss();

                    // Returning true consumes the back event so nothing else handles it.
                    return true;
                }
                return false;
            }
        });

        // The offsets are 0,0 from the screen origin because NO_GRAVITY is given.
        popupWindow.showAtLocation(popUpLayout, Gravity.NO_GRAVITY, 0, 0);
    }
    
    /**
     * Inflates with no parent view; the returned view stays detached until the PopupWindow takes
     * it as its content.
     */
    private View inflate(int layout, int root)
    {
        return inflater.inflate(layout, null);
    }

    /**
     * Moves the highlight: the previous cell goes back to the default colour, the given one takes
     * the last-changed colour and becomes the new reference. Clicking the same cell twice resets
     * it, then highlights it again, so it stays highlighted. The argument must not be null.
     */
    public void LinearLayoutAlterado(LinearLayout LinearLayoutAlterado)
    {
        if (LinearLayoutUltimoClicado != null)
            LinearLayoutUltimoClicado.setBackgroundColor( Config.getCorFundo_Default() ) ;

        LinearLayoutAlterado.setBackgroundColor( Config.getCorFundo_UltimoAlterado() ) ;

        // Kept so the next call can restore this cell's default colour.
        LinearLayoutUltimoClicado = LinearLayoutAlterado ;
    }

    /**
     * First step of the range editor: opens with the current ANTES value and, when the editor
     * reports a value, stores it and opens the DEPOIS step. Editors are built with mContext;
     * context_ is only passed on to the next step.
     */
    private void DialogRangeSugestaoLapANTES(Context context_, DisplayMetrics disp_)
    {
        // ================== ANTES ==============================
        int Posicao_ = configBeanTemp.getiSugestaoMkmAntes() ;

        new Popup_Config_Editor_Utils(mContext,
                                      disp_  ,
                                      etdCustomConfig   ,
                                      "Distância ANTES (metros) (zero desabilita)" ,
                                      Posicao_ ,
                                      "999",
                                      new OnCelulaClickComumListener() {

                                          @Override
                                          public void onClick(int NovoValorInt)
                                          {
                                              // ANTES is already in the bean before DEPOIS opens,
                                              // while the summary is refreshed only in the DEPOIS
                                              // callback.
                                              configBeanTemp.setiSugestaoMkmAntes(NovoValorInt);

                                              DialogRangeSugestaoLapDEPOIS( context_, disp_);
                                          }
                                      });

    } // private void DialogRangeSugestaoLapANTES( Context context_, DisplayMetrics disp_)

    /**
     * Second step, reached only from the ANTES callback; when the editor reports a value it stores
     * DEPOIS and rebuilds the summary from both bean values.
     */
    private void DialogRangeSugestaoLapDEPOIS( Context context_, DisplayMetrics disp_)
    {
        // ================== DEPOIS ==============================
        int Posicao_ = configBeanTemp.getiSugestaoMkmDepois() ;

        new Popup_Config_Editor_Utils(mContext,
                                      disp_  ,
                                      etdCustomConfig   ,
                                      "Distância DEPOIS (metros) (zero desabilita)" ,
                                      Posicao_ ,
                                      "999",
                                      new OnCelulaClickComumListener() {

                                          @Override
                                          public void onClick(int NovoValorInt)
                                          {
                                              configBeanTemp.setiSugestaoMkmDepois(NovoValorInt);

                                              // Runs after both setters, so the summary shows the
                                              // pair the user just entered.
                                              RefreshSummaryiRangeSugestaoLapx() ;
                                          }
                                      });

    } // private void DialogRangeSugestaoLapDEPOIS( Context context_, DisplayMetrics disp_)

    /**
     * Single-step editor for the auto-lap cancel distance in metres; the reported value goes to
     * the bean and the summary is rebuilt.
     */
    private void DialogiKmCancelAutoLap(Context context_, DisplayMetrics disp_)
    {
        int Posicao_ = configBeanTemp.getiKmCancelAutoLap() ;

        new Popup_Config_Editor_Utils(mContext,
                                      disp_  ,
                                      etdCustomConfig   ,
                                      "Desarmar Auto Lap (metros)" ,
                                      Posicao_ ,
                                      "999",
                                      new OnCelulaClickComumListener() {

                                          @Override
                                          public void onClick(int NovoValorInt)
                                          {
                                              configBeanTemp.setiKmCancelAutoLap(NovoValorInt);

                                              RefreshSummaryiKmCancelAutoLap() ;
                                          }
                                      });

    } // private void DialogiKmCancelAutoLap(Context context_, DisplayMetrics disp_)

    /**
     * Shows the disabled text only when both distances are zero; a single zero side still gives
     * the full sentence. Example: ANTES 50 and DEPOIS 0 give "Sugere hodometro da referência que
     * estiver até 50m antes ou 0m depois do ponto do Lap.". Needs mTextSummaryRangeSugestaoLap to
     * be assigned first.
     */
    public void RefreshSummaryiRangeSugestaoLapx()
    {
        String SummaryRangeSugestaoLap ;

        if( (configBeanTemp.getiSugestaoMkmAntes()==0) &&
                (configBeanTemp.getiSugestaoMkmDepois()==0) )
        {
            SummaryRangeSugestaoLap = "Desabilitado (valores zerados)" ;
        }
        else
        {
            // The integers are joined in as plain decimal text with "m" appended, with no unit
            // conversion.
            SummaryRangeSugestaoLap = "Sugere hodometro da referência que estiver até " +
                                         configBeanTemp.getiSugestaoMkmAntes() +
                                         "m antes ou " + configBeanTemp.getiSugestaoMkmDepois() +
                                         "m depois do ponto do Lap." ;
        }

        // Atualiza sumario da celula
        mTextSummaryRangeSugestaoLap.setText( SummaryRangeSugestaoLap  );

    } // public void RefreshSummaryiRangeSugestaoLapx()

    /**
     * Builds the sentence for every value, zero included. Example: 200 gives "Desarmar AutoLap
     * após se distanciar 200 m ou mais da referência.". Needs mTextSummaryKmCancelAutoLap to be
     * assigned first.
     */
    public void RefreshSummaryiKmCancelAutoLap()
    {
        String Regra_Cancel_AutoLap = "Desarmar AutoLap após se distanciar " +
                                      configBeanTemp.getiKmCancelAutoLap() + " m ou mais da referência." ;

        // Atualiza sumario da celula
        mTextSummaryKmCancelAutoLap.setText( Regra_Cancel_AutoLap );

    } // public void RefreshSummaryiKmCancelAutoLap()

    /**
     * Called by every choice callback and once at the end of the constructor. Each run starts from
     * the all-visible pass, then applies the auto-cancel dependency, then the work-mode pass, so a
     * cell hidden on an earlier run can appear again after the bean changes.
     */
    public void Lista_Atualiza_Visibility_FromModoTrabalho() {
        CfgVis.Lista_HodomGPS_Tudo_Visivel() ;

        // Runs between the reset and the work-mode pass, matching the order this private helper
        // expects.
        Lista_Atualiza_Todos_Dependentes_LOCAL_NAO_CHAMAR_DIRETO() ;

        // Acessar o gerente de celulas baseado no modo de trabalho escolhido agora
        CfgVis.Lista_HodomGPS_Gone_Por_ModoTRabalho() ;

        // Manter por último !!!!
        CfgVis.Lista_Atualiza_Visibility_MenusTipoTela() ;
    }

    /**
     * Kept private and called only from Lista_Atualiza_Visibility_FromModoTrabalho. The flag is
     * true for any auto-cancel option except CTE_AUTOLAP_AUTO_CANCEL_OFF_DESABILITADO, and the
     * call needs Celula_TipoAutoLapAutoCancel to be built already.
     */
    private void Lista_Atualiza_Todos_Dependentes_LOCAL_NAO_CHAMAR_DIRETO() {
        // Atualiza visibilidade pela celula dependente (nivel 1)
        CfgVis.Lista_Atualiza_Dependentes( Celula_TipoAutoLapAutoCancel.getLinearMain() ,
                                         "Celula_TipoAutoLapAutoCancel" ,
                                          configBeanTemp.getOpTipoAutoLapAutoCancel() != EnumTipoAutoLapAutoCancel.CTE_AUTOLAP_AUTO_CANCEL_OFF_DESABILITADO
                                         ) ;
    } // private void Lista_Atualiza_Todos_Dependentes_LOCAL_NAO_CHAMAR_DIRETO()

} // public class Popup_Config_Precisao_Digitacao
