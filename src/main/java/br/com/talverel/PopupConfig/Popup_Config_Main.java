/*
 * Builds and shows a full-screen configuration menu as a PopupWindow, with its rows created in
 * code inside one container. Choice rows write straight into the PreferencesBean passed in,
 * highlight themselves as the last changed row and rerun the visibility pass. That pass hides or
 * shows rows by equipment type, odometer source, test type, screen layout and the work-mode rules
 * held by ConfigVisibleUtils. Page rows each open a child configuration popup built over
 * Model.getPreferences() and relay that child's commands to the outer listener. Closing by the
 * title bar, the back key or a close-all command ends in the outer listener's onDismis when a
 * listener was given.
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

import br.com.talverel.appTotemBase.PopupFileDialog.OnPopupFileSelectListener;
import br.com.talverel.appTotemBase.PopupFileDialog.PopupFileSelect;
import br.com.talverel.appTotemBase.PopupFileDialog.TRegDialogFileSelect;
import br.com.talverel.appTotemBase.R;
import br.com.talverel.appTotemBase.config.EnumGrupoModoTrabalho;
import br.com.talverel.appTotemBase.config.EnumTipoProximoItem;
import br.com.talverel.appTotemBase.config.TRegItemCfg;
import br.com.talverel.appTotemBase.constante.BmpCtes;
import br.com.talverel.appTotemBase.constante.EnumConfigNivel;
import br.com.talverel.appTotemBase.inifile.Model;
import br.com.talverel.appTotemBase.inifile.PreferencesBean;
import br.com.talverel.cteIniFile.EnumCfg_KernelEqto;
import br.com.talverel.cteIniFile.EnumCfg_OrigemDados;
import br.com.talverel.cteIniFile.EnumLayoutTela;
import br.com.talverel.cteIniFile.EnumOrigemHodom;
import br.com.talverel.cteIniFile.EnumOrigemRelogio;
import br.com.talverel.cteIniFile.EnumTipoProva;
import br.com.talverel.libEditorGenerico.DlgEdtCustom;
import br.com.talverel.libSom.EnumTipoTeclado;
import br.com.talverel.libSom.Som;
import br.com.talverel.libdialogs.Dlgs;
import br.com.talverel.packFile.ConstFilePathExt;
import br.com.talverel.packFile.FileUtilTotem;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one configuration screen: the popup window, its inflated layout, every row view and the
 * bean they edit. An instance is built once and then shown with show(). The rows kept as fields
 * are the ones the visibility pass and the refresh methods reach back into after construction.
 */
public class Popup_Config_Main
{

    // Conteúdo
    public LinearLayout LinearLayoutUltimoClicado;
    /**
     * Choice rows kept as fields so the visibility pass can hide or show them, and so each row's
     * own listener can pass its main layout to LinearLayoutAlterado.
     */
    private View_Celula_Item_Escolha Celula_KernelEqto = null;
    private View_Celula_Item_Escolha Celula_OrigemHodom = null;
    private View_Celula_Item_Escolha Celula_OrigemRelogio = null;
    private View_Celula_Item_Escolha Celula_OrigemDados = null;
    private View_Celula_Item_Escolha mCfg_OpTipoProva = null;
    /**
     * Summary row for the screen-definition file; its text is rewritten by
     * Refresh_NomeArquivoTelaConfig, and it is visible only when the bean's screen layout is the
     * user custom one.
     */
    private View_Celula_Titulo_Summary Celula_NomeArquivoTelaConfig = null;
    /**
     * Rows that open child popups. Organizador is reached again by the visibility pass, while
     * RB_Geral and RB_Cor_Marcacao hand their main layouts to CfgVis during construction.
     */
    private View_Celula_Abre_Outra_Pagina Celula_AbrePagina_Cor_Formato = null;
    private View_Celula_Abre_Outra_Pagina Celula_AbrePagina_Organizador = null;
    private View_Celula_Abre_Outra_Pagina Celula_AbrePagina_GPS = null;
    private View_Celula_Abre_Outra_Pagina Celula_AbrePagina_Som = null;
    private View_Celula_Abre_Outra_Pagina Celula_AbrePagina_AlertaSonoro = null;
    private View_Celula_Abre_Outra_Pagina Celula_AbrePagina_Precisa_Digitacao = null;
    private View_Celula_Abre_Outra_Pagina Celula_AbrePagina_RB_Cor_Marcacao = null;
    private View_Celula_Abre_Outra_Pagina Celula_AbrePagina_RB_Geral = null;
    private View_Celula_Abre_Outra_Pagina Celula_AbrePagina_Uso_Avancado = null;
    private View_Celula_Abre_Outra_Pagina Celula_AbrePagina_Cenario = null;
    private View_Celula_Abre_Outra_Pagina Celula_AbrePagina_Bluetooth = null;
    private View_Celula_Abre_Outra_Pagina Celula_AbrePagina_Afericao = null;
    /**
     * Last Bluetooth child popup opened, kept so RefreshPopupBluetooth can update it in place;
     * null until that page is opened for the first time.
     */
    private Popup_Config_Bluetooth mPopup_Bluetooth = null;

    /**
     * Sized to the full display and focusable; its dismiss listener is the single place that
     * reports closing to the outer listener.
     */
    private PopupWindow popupWindow;

    /**
     * Root view inflated from popup_config_generico; it holds the title bar and the row container
     * and is the anchor view passed to showAtLocation.
     */
    private View popUpLayout;
    private LayoutInflater inflater;

    /**
     * Checked for null before the dismiss callback; child popup commands are handed to it from the
     * page openers.
     */
    private final OnPopupConfigGenericoListener listenerExterno;
    private final Context mContext;

    /**
     * Supplies shared bitmaps for the title image and for several rows, and those same bitmaps
     * also serve as the titles of the matching child popups.
     */
    private final BmpCtes mBmpCtes;
    /**
     * Editor passed unchanged to the child popups whose constructors take one.
     */
    private final DlgEdtCustom etdCustomConfig;

    /**
     * Bean edited in place by the choice rows and the file picker. It is the caller's object, so
     * each pick changes it at once; nothing in this class saves it separately.
     */
    private PreferencesBean configBeanTemp;             // Temporaria

    /**
     * Formatting helper that supplies the title styling and the default and last-changed
     * background colours used by LinearLayoutAlterado.
     */
    private ConfigUtilNovo Config;
    /**
     * Visibility helper that shares mListGONE_HodomGPS and the bean; the rows registered in that
     * list are the ones its work-mode passes act on.
     */
    private ConfigVisibleUtils CfgVis;

    /**
     * Filled through CfgVis.Lista_HodomGPS_Add during construction. The same list instance is
     * handed to CfgVis, so rows registered after CfgVis is built are still seen by it.
     */
    private List<TRegItemCfg> mListGONE_HodomGPS = new ArrayList<>();

    // Imagens das Celulas
    private Bitmap bmpBluetooth;
    /**
     * Decoded once in the constructor and reused, both as row icons and as the title images of the
     * matching child popups.
     */
    private Bitmap bmpCores;
    private Bitmap bmpBotoeira;
    private Bitmap bmpAlertaSonoro;
    private Bitmap bmpRB_Cor_Marcacao;
    private Bitmap bmpGPS;
    private Bitmap bmpSom;
    private Bitmap bmpCenario;
    private Bitmap bmpUsoAvancado;


    // #################################################################################################################

    public Popup_Config_Main(  Context contextX
                            , String sTituloX
                            , BmpCtes bmpCtes
                            , DlgEdtCustom  dlgEdtCustom
                            , PreferencesBean configBeanX
                            , OnPopupConfigGenericoListener listenerX)
    {
        // The context must be set first, because the inflater, the helpers and every row below are
        // built from it.
        mContext = contextX;

        mBmpCtes = bmpCtes;
        etdCustomConfig = dlgEdtCustom;

        // Must be assigned before inflate runs on the next line, since inflate reads this field.
        inflater =  (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popUpLayout  = inflate(R.layout.popup_config_generico, R.id.popup_window_root);
        listenerExterno = listenerX;

        // Assigned by reference, so every setter the rows call changes the caller's bean directly.
        configBeanTemp = configBeanX;

        Config = new ConfigUtilNovo(mContext);

        // Built after the bean is assigned because CfgVis receives it here; building it before the
        // assignment would hand it null.
        CfgVis = new ConfigVisibleUtils(mListGONE_HodomGPS, configBeanTemp);

        // Width and height come from the display metrics, so the popup covers the whole screen,
        // e.g. 1080 by 1920 pixels on a display of that size. The final true makes the window
        // focusable so it can receive the back key.
        DisplayMetrics displayMetrics = contextX.getResources().getDisplayMetrics();
        popupWindow = new PopupWindow(popUpLayout,
                displayMetrics.widthPixels  // Largura
                , displayMetrics.heightPixels // Altura
                , true); // Foco

        // Every way this menu closes (title bar, back key, close-all command from a child) goes
        // through dismiss and therefore through this listener.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Of the outer listener's callbacks, only this one is guarded against a null
                // listener.
                if (listenerExterno != null) {
                    listenerExterno.onDismis();
                }
            }
        });

        final ImageView imagemEsq    = (ImageView)popUpLayout.findViewById(R.id.popup_window_Imagem_Esq);
        final ImageView imagemCentro = (ImageView)popUpLayout.findViewById(R.id.popup_window_Imagem_Centro);
        final TextView  tituloTexto  = (TextView)popUpLayout.findViewById(R.id.popup_window_Titulo);

        Bitmap bmpx = BitmapFactory.decodeResource( mContext.getResources(),   R.drawable.img_cfg_left_arrow_back_popup_branco );
        imagemEsq.setImageBitmap(bmpx);

        tituloTexto.setText(sTituloX);
        imagemCentro.setImageBitmap(mBmpCtes.getBmpImgmenu_100_preto_config());

        LinearLayout lyCentral = (LinearLayout)popUpLayout.findViewById(R.id.popup_window_linear_parte_texto);
        // The whole central title area acts as a close button: it plays the common key sound and
        // dismisses, which reaches onDismis through the listener above.
        lyCentral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
                popupWindow.dismiss();
            }
        });

        // Applies the shared title styling to the back arrow, the centre image, the title text and
        // the title bar, after their images and text have been set.
        Config.FormatImagemTituloPopup(imagemEsq, imagemCentro, tituloTexto);
        Config.FormatTituloPopupLinearLayout(lyCentral);

        LinearLayout llContainer = (LinearLayout) popUpLayout.findViewById(R.id.popup_window_container);
        // Cleared so the container holds only the rows added below; the order of the addView calls
        // is the order shown on screen.
        llContainer.removeAllViews();

        // Equipment type row: it starts at the bean's current tag and offers the enum's items with
        // their tags, so a pick comes back as a tag that fromTag turns into the stored constant.
        Celula_KernelEqto = new View_Celula_Item_Escolha(mContext,
                Config,
                EnumConfigNivel.opCfgNivel_0,
                EnumTipoProximoItem.opProx_Nivel_0,
                "Tipo de equipamento", "Tipo de equipamento", configBeanTemp.getOpCfg_KernelEqto().getiTag(),
                EnumCfg_KernelEqto.getItems(),
                EnumCfg_KernelEqto.getItems(),
                EnumCfg_KernelEqto.getTags(),
                new OnCelulaItemEscolhaListener() {
                    @Override
                    public void onSingleChoice(int iResultado) {
                        configBeanTemp.setOpCfg_KernelEqto(EnumCfg_KernelEqto.fromTag(iResultado));
                        // Runs right after the setter, so the values the bean derives follow the
                        // new equipment type before the highlight and the visibility pass read the
                        // bean.
                        configBeanTemp.Converte_Config_Nova_To_Old();

                        LinearLayoutAlterado(Celula_KernelEqto.getLinearMain());

                        // Equipment type decides which of the odometer, data source and test type
                        // rows are shown, so the visibility pass must rerun after every change
                        // here.
                        Lista_Atualiza_Visibility_FromModoTrabalho();
                    }
                });
        // Added first, so the equipment type is the top row of the list.
        llContainer.addView(Celula_KernelEqto);

    // ###################################################################################################################
        Celula_OrigemHodom = new View_Celula_Item_Escolha(mContext,
                Config,
                EnumConfigNivel.opCfgNivel_0,
                EnumTipoProximoItem.opProx_Nivel_0,
                "Origem Hodômetro", "Origem Hodômetro", configBeanTemp.getOpOrigemHodom().getiTag(),
                EnumOrigemHodom.getItems(),
                EnumOrigemHodom.getItems(),
                EnumOrigemHodom.getTags(),
                new OnCelulaItemEscolhaListener() {
                    @Override
                    public void onSingleChoice(int iResultado)
                    {
                        configBeanTemp.setOpOrigemHodom(EnumOrigemHodom.fromTag(iResultado));
                        // Same follow-up as for the equipment type: first the bean's derived
                        // values, then the highlight, then visibility.
                        configBeanTemp.Converte_Config_Nova_To_Old();

                        LinearLayoutAlterado(Celula_OrigemHodom.getLinearMain());

                        Lista_Atualiza_Visibility_FromModoTrabalho();
                    }
                });
        llContainer.addView(Celula_OrigemHodom);

    // ###################################################################################################################
        Celula_OrigemRelogio = new View_Celula_Item_Escolha(mContext,
                Config,
                EnumConfigNivel.opCfgNivel_0,
                EnumTipoProximoItem.opProx_Nivel_0,
                "Origem do Relógio", "Origem do Relógio", configBeanTemp.getOpOrigemRelogiox().getIdx(),
                EnumOrigemRelogio.getItems(),
                EnumOrigemRelogio.getItems(),
                null,
                new OnCelulaItemEscolhaListener() {
                    @Override
                    public void onSingleChoice(int iResultado) {
                        configBeanTemp.setOpOrigemRelogio(EnumOrigemRelogio.fromInt(iResultado));
                        LinearLayoutAlterado(Celula_OrigemRelogio.getLinearMain());
                        Lista_Atualiza_Visibility_FromModoTrabalho();
                    }
                });
        // Added now, but whether it shows is settled by the visibility pass at the end of the
        // constructor, based on the odometer source.
        llContainer.addView(Celula_OrigemRelogio);


    // ###################################################################################################################
        Celula_OrigemDados = new View_Celula_Item_Escolha(mContext,
                Config,
                EnumConfigNivel.opCfgNivel_0,
                EnumTipoProximoItem.opProx_Nivel_0,
                "Origem dos Dados ( Droid Piloto)", "Origem dos Dados", configBeanTemp.getOpCfg_OrigemDados().getiTag(),
                EnumCfg_OrigemDados.getItems(),
                EnumCfg_OrigemDados.getItems(),
                EnumCfg_OrigemDados.getTags(),
                new OnCelulaItemEscolhaListener() {
                    @Override
                    public void onSingleChoice(int iResultado) {
                        configBeanTemp.setOpCfg_OrigemDados(EnumCfg_OrigemDados.fromTag(iResultado));
                        configBeanTemp.Converte_Config_Nova_To_Old();

                        LinearLayoutAlterado(Celula_OrigemDados.getLinearMain());
                        Lista_Atualiza_Visibility_FromModoTrabalho();
                    }
                });

        llContainer.addView(Celula_OrigemDados);

    // ###################################################################################################################
        mCfg_OpTipoProva = new View_Celula_Item_Escolha(mContext,
                Config,
                EnumConfigNivel.opCfgNivel_0,
                EnumTipoProximoItem.opProx_Nivel_0,
                "Tipo de Prova", "Tipo de Prova", configBeanTemp.getOpTipoProva().getiTag(),
                EnumTipoProva.getItemsFromFlavor(),
                EnumTipoProva.getItemsFromFlavor(),
                EnumTipoProva.getTagsFromFlavor(),
                new OnCelulaItemEscolhaListener() {
                    @Override
                    public void onSingleChoice(int iResultado)
                    {
                        // The result is mapped with fromTag, matching the initial value from
                        // getiTag and the tags passed in. Both must agree for the current
                        // option to be shown as selected.
                        configBeanTemp.setOpTipoProva(EnumTipoProva.fromTag(iResultado));
                        // A test type change can show or hide the Organizador row, so the
                        // visibility pass follows the highlight.
                        LinearLayoutAlterado(mCfg_OpTipoProva.getLinearMain());
                        Lista_Atualiza_Visibility_FromModoTrabalho();
                    }
                });
        llContainer.addView(mCfg_OpTipoProva);



// ###################################################################################################################
        Celula_NomeArquivoTelaConfig = new View_Celula_Titulo_Summary(
                mContext,
                Config,
                EnumConfigNivel.opCfgNivel_0,
                EnumTipoProximoItem.opProx_Nivel_0,
                "Arquivo de Definição de Tela",
                FileUtilTotem.getNomeSemExtensao(configBeanTemp.getStrNomeArquivoCfgTela()),
                null);

        // The listener is set after construction because null was passed for it in the constructor
        // call.
        Celula_NomeArquivoTelaConfig.setListener(new OnCelulaClickComumListener() {
            @Override
            public void onClick(int iResultado) {

                LinearLayoutAlterado(Celula_NomeArquivoTelaConfig.getLinearMain());
                // The highlight comes first, so the row is marked even if the picker is cancelled;
                // the bean changes only when the picker reports success.
                DialogFileSelect_ConfigLayoutDeTela(); // Seta o nome do layout de arquivo de tela

            }
        });

        // Must run after the cell exists, since it writes through this field's getSummaryText.
        Refresh_NomeArquivoTelaConfig();
        llContainer.addView(Celula_NomeArquivoTelaConfig);

    // ###################################################################################################################
        bmpBluetooth = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.img_cfg_bluetooth_50_50_4px);

        Celula_AbrePagina_Bluetooth = new View_Celula_Abre_Outra_Pagina(
                mContext,
                Config,
                EnumConfigNivel.opCfgNivel_0,
                EnumTipoProximoItem.opProx_Nivel_0,
                "BLUETOOTH", bmpBluetooth, null,
                new OnCelulaClickComumListener(){
                    @Override
                    public void onClick(int iResultado) {
                        AbrirPopup_Bluetooth();
                    }
                });

        llContainer.addView(Celula_AbrePagina_Bluetooth);
    // ###################################################################################################################
        Celula_AbrePagina_Organizador = new View_Celula_Abre_Outra_Pagina(
                mContext,
                Config,
                EnumConfigNivel.opCfgNivel_0,
                EnumTipoProximoItem.opProx_Nivel_0,
                "ORGANIZADOR", mBmpCtes.getBitmapNotepad(), mContext.getResources().getDrawable(R.drawable.border_rect_round_2dp_azul_claro),
                new OnCelulaClickComumListener(){
                    @Override
                    public void onClick(int iResultado) {
                        AbrirPopup_Organizador();
                    }
                });

        llContainer.addView(Celula_AbrePagina_Organizador);

    // ###################################################################################################################


        Celula_AbrePagina_Afericao = new View_Celula_Abre_Outra_Pagina(
                mContext,Config, EnumConfigNivel.opCfgNivel_0,  EnumTipoProximoItem.opProx_Nivel_0,
                "AFERIÇÃO DO HODÔMETRO", mBmpCtes.getBmpImgmenu_100_preto_auto_w(),    null,
                new OnCelulaClickComumListener(){
                    @Override
                    public void onClick(int iResultado) {
                        AbrirPopup_Afericao();
                    }
                });

        llContainer.addView(Celula_AbrePagina_Afericao);


    // ###################################################################################################################
        bmpCores = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_menu_100_preto_cor_fixa_b_1px);

        // From here to the end, each row only opens a child popup, and each row's icon is the same
        // bitmap its child shows in its title.
        Celula_AbrePagina_Cor_Formato = new View_Celula_Abre_Outra_Pagina(
                mContext,
                Config,
                EnumConfigNivel.opCfgNivel_0,
                EnumTipoProximoItem.opProx_Nivel_0,
                "TELA, COR E FORMATO", bmpCores, null,
                new OnCelulaClickComumListener(){
                    @Override
                    public void onClick(int iResultado) {
                        AbrirPopup_Cores_Formatos();
                    }
                });

        llContainer.addView(Celula_AbrePagina_Cor_Formato);
    // ###################################################################################################################
        Celula_AbrePagina_Precisa_Digitacao = new View_Celula_Abre_Outra_Pagina(
                mContext,
                Config,
                EnumConfigNivel.opCfgNivel_0,
                EnumTipoProximoItem.opProx_Nivel_0,
                "PRECISÃO E DIGITAÇÃO", mBmpCtes.getBmpImgmenu_100_preto_afere(), null,
                new OnCelulaClickComumListener(){
                    @Override
                    public void onClick(int iResultado) {
                        AbrirPopup_Precisao_Digitacao();
                    }
                });
            llContainer.addView(Celula_AbrePagina_Precisa_Digitacao);

    // ###################################################################################################################
        bmpBotoeira = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.img_cfg_botoeira_50_50_4px);
        Celula_AbrePagina_Cor_Formato = new View_Celula_Abre_Outra_Pagina(
                mContext,
                Config,
                EnumConfigNivel.opCfgNivel_0,
                EnumTipoProximoItem.opProx_Nivel_0,
                "BOTOEIRA, MENU E ATALHOS", bmpBotoeira, null,
                new OnCelulaClickComumListener(){
                    @Override
                    public void onClick(int iResultado) {
                        AbrirPopup_Botoeira();
                    }
                });
            llContainer.addView(Celula_AbrePagina_Cor_Formato);
    // ###################################################################################################################
        bmpAlertaSonoro = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.img_cfg_alarme_sonoro_50_50_4px);


        Celula_AbrePagina_AlertaSonoro = new View_Celula_Abre_Outra_Pagina(
                mContext,
                Config,
                EnumConfigNivel.opCfgNivel_0,
                EnumTipoProximoItem.opProx_Nivel_0,
                "ALERTA SONORO E VOZ", bmpAlertaSonoro, null,
                new OnCelulaClickComumListener(){
                    @Override
                    public void onClick(int iResultado) {
                        AbrirPopup_AlertaSonoro();
                    }
                });
            llContainer.addView(Celula_AbrePagina_AlertaSonoro);

// ##################################################################################################################################

        Celula_AbrePagina_RB_Geral = new View_Celula_Abre_Outra_Pagina(
                mContext, Config, EnumConfigNivel.opCfgNivel_0,  EnumTipoProximoItem.opProx_Nivel_0,
                "ROAD BOOK - GERAL", mBmpCtes.getBmpImgmenu_100_preto_ir_ref(), null,
                new OnCelulaClickComumListener() {
                    @Override
                    public void onClick(int iResultado) {
                        AbrirPopup_RB_Geral();
                    }
                });

        // Registration must happen before the visibility pass at the end of the constructor,
        // otherwise the first pass would not include this row.
        CfgVis.Lista_HodomGPS_Add(  Celula_AbrePagina_RB_Geral.getLinearMain(),
                                    "Celula_AbrePagina_RB_Geral",
                                    EnumGrupoModoTrabalho.EnumExclusivo_TemRoadBook, null,  "null");
        llContainer.addView(Celula_AbrePagina_RB_Geral);

// ##################################################################################################################################

        bmpRB_Cor_Marcacao = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_menu_100_preto_cor_fixa_a_1px);

            Celula_AbrePagina_RB_Cor_Marcacao = new View_Celula_Abre_Outra_Pagina(
                    mContext,
                    Config,
                    EnumConfigNivel.opCfgNivel_0,
                    EnumTipoProximoItem.opProx_Nivel_0,
                    "RB - COR E MARCAÇÃO", bmpRB_Cor_Marcacao, null,
                    new OnCelulaClickComumListener() {
                        @Override
                        public void onClick(int iResultado) {
                            AbrirPopup_RB_Cor_Marcacao();
                        }
                    });

// ##############################
        CfgVis.Lista_HodomGPS_Add(  Celula_AbrePagina_RB_Cor_Marcacao.getLinearMain(),
                "Celula_AbrePagina_RB_Cor_Marcacao",
                EnumGrupoModoTrabalho.EnumExclusivo_TemRoadBook, null,  "null");

        llContainer.addView(Celula_AbrePagina_RB_Cor_Marcacao);

// ##################################################################################################################################

        bmpGPS = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.img_cfg_gps_50_50_4px);
        Celula_AbrePagina_GPS = new View_Celula_Abre_Outra_Pagina(
                mContext,
                Config,
                EnumConfigNivel.opCfgNivel_0,
                EnumTipoProximoItem.opProx_Nivel_0,
                "GPS", bmpGPS, null,
                new OnCelulaClickComumListener(){
                    @Override
                    public void onClick(int iResultado) {
                        AbrirPopup_GPS();
                    }
                });
        llContainer.addView(Celula_AbrePagina_GPS);
    // ###################################################################################################################
        bmpSom = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ico_voz_som_gravado_1px);
        Celula_AbrePagina_Som = new View_Celula_Abre_Outra_Pagina(
                mContext,
                Config,
                EnumConfigNivel.opCfgNivel_0,
                EnumTipoProximoItem.opProx_Nivel_0,
                "SOM VOLUME", bmpSom, null,
                new OnCelulaClickComumListener(){
                    @Override
                    public void onClick(int iResultado) {
                        AbrirPopup_Som();
                    }
                });
        llContainer.addView(Celula_AbrePagina_Som);
    // ###################################################################################################################
        bmpCenario = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.img_notepad_100_100_4px);
        // Scenario page row; its child can send a close-all command, which AbrirPopup_Cenario
        // handles by dismissing this menu.
        Celula_AbrePagina_Cenario = new View_Celula_Abre_Outra_Pagina(
                mContext, Config, EnumConfigNivel.opCfgNivel_0,
                EnumTipoProximoItem.opProx_Nivel_0,
                "CENARIO / CONFIG EXEMPLO", bmpCenario, null,
                new OnCelulaClickComumListener(){
                    @Override
                    public void onClick(int iResultado) {
                        AbrirPopup_Cenario();
                    }
                });
        llContainer.addView(Celula_AbrePagina_Cenario);
    // ###################################################################################################################
        bmpUsoAvancado = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.bloqueio_cadeado_1px);
        // Advanced use page row; like Cenario, its child can close this whole menu through a
        // close-all command.
        Celula_AbrePagina_Uso_Avancado = new View_Celula_Abre_Outra_Pagina(
                mContext,
                Config,
                EnumConfigNivel.opCfgNivel_0,
                EnumTipoProximoItem.opProx_Nivel_0,
                "USO AVANÇADO", bmpUsoAvancado, null,
                new OnCelulaClickComumListener(){
                    @Override
                    public void onClick(int iResultado) {
                        AbrirPopup_Uso_Avancado();
                    }
                });
            // Last row added. The visibility pass that follows dereferences the row fields, so it
            // can only run once every row has been created.
            llContainer.addView(Celula_AbrePagina_Uso_Avancado);
    // ###################################################################################################################

        Lista_Atualiza_Visibility_FromModoTrabalho();
    }

    // ##########################################################################################
    private View inflate(int layout, int root) {
        // Inflates with a null parent, so the layout params written on the XML root are not
        // applied; the size given to the PopupWindow in the constructor governs instead.
        return inflater.inflate(layout, null);
    }
    // ##########################################################################################
    public void LinearLayoutAlterado(LinearLayout lyNovo)
    {
        // Limpa layout ultimo alterado
        if (LinearLayoutUltimoClicado != null) {
            // Only one row is highlighted at a time: the previous one returns to the default
            // colour before the new one is marked. E.g. choosing the equipment type and then the
            // odometer source leaves only the odometer row highlighted. Picking the same row twice
            // just resets and re-marks it.
            LinearLayoutUltimoClicado.setBackgroundColor(Config.getCorFundo_Default());
        }

        // Marca layout atual
        lyNovo.setBackgroundColor(Config.getCorFundo_UltimoAlterado());

        // Remembered so the next call can clear it; it starts null, so the first call only marks a
        // row.
        LinearLayoutUltimoClicado = lyNovo;
    }
    // ##########################################################################################
    public boolean isShowing() {
        // Reports false when the window is null or when the check throws, so callers always get a
        // plain boolean back.
        boolean bamostrar = false;
        try {
            if (popupWindow != null) bamostrar = popupWindow.isShowing();
        } catch (Exception e){
        }
        return bamostrar;
    }
    // ##########################################################################################
    private void AbrirPopup_Cores_Formatos()
    {

// Each page opener builds a new child popup on every call and passes Model.getPreferences(), not
// configBeanTemp, as the settings to edit. The child's onDismis is left empty, so closing a child
// does not close this menu.
Popup_Config_Tela_Cor_Formato popCores = new Popup_Config_Tela_Cor_Formato(mContext, "CORES E FORMATOS", bmpCores,etdCustomConfig,
                Model.getPreferences(),new OnPopupConfigGenericoListener() {

                    @Override
                    public void onDismis() {
                    }

                    @Override
                    public void OnComando(EnumComandoConfigListener opCmd, Object objParam) {
                        // The child's commands are forwarded unchanged with their parameter
                        // object; this page does not act on them itself.
                        listenerExterno.OnComando(opCmd, objParam);
                    }
                });
        popCores.show();
    }

    // ##########################################################################################
    private void AbrirPopup_Botoeira()
    {
        // Unlike the colour page, this child takes no editor argument.
        Popup_Config_Botoeira_Menu popBoteira = new Popup_Config_Botoeira_Menu(mContext, "BOTOEIRA E MENU", bmpBotoeira,
                Model.getPreferences(),new OnPopupConfigGenericoListener() {

            @Override
            public void onDismis() {
            }

            @Override
            public void OnComando(EnumComandoConfigListener opCmd, Object objParam) {
                listenerExterno.OnComando(opCmd, objParam);
            }
        });

        popBoteira.show();
    }

    // ##########################################################################################
    public void RefreshPopupBluetooth() {
        // Does nothing until the Bluetooth page has been opened once. After that it refreshes the
        // most recently opened instance, and any exception is reported with a long toast instead
        // of being thrown.
        try
        {
            if (mPopup_Bluetooth != null) mPopup_Bluetooth.RefreshExterno();
        }
        catch (Exception e){
            Dlgs.ToastLong(mContext, " RefreshPopupBluetooth Falha!");
        }
    }
    // ##########################################################################################
    private  void DialogFileSelect_ConfigLayoutDeTela()
    {
int iFormatoFiltro=1;

        TRegDialogFileSelect tregPar = new TRegDialogFileSelect();
        // Picker setup: it starts in the screen-config folder, offers files only, filters to the
        // .lyt extension and does not copy the chosen file into the totem folder.
        tregPar.strStartPath = ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_CONFIG_TELA_SEM_BARRAx;
        tregPar.iSelectionMode = iFormatoFiltro;
        tregPar.bForcaCopiarArquivoParaPastaTotem = false;
        tregPar.bCanSelectDir = false; // nao permite selecionar pastas
        tregPar.vetFormatFilter = new String[] {".lyt"};

        PopupFileSelect popupFile = new PopupFileSelect(mContext, tregPar);
        // Runs when the picker closes. On failure the bean and the summary stay as they were.
        popupFile.showPopUp(mContext, new OnPopupFileSelectListener() {
            @Override
            public void onRESULT_PATH(boolean bSucesso, String strPathArquivoComExtensao) {
                if (bSucesso) {
                    // Stores the full path with extension; the summary is then rebuilt from it
                    // through getNomeSemExtensao.
                    configBeanTemp.setStrNomeArquivoCfgTela(strPathArquivoComExtensao);
                    Refresh_NomeArquivoTelaConfig();
                }
            }
        });
    }


    // ##########################################################################################
    private void AbrirPopup_Som() {

        // Sound page; like the Botoeira page, this child takes no editor argument.
        Popup_Config_Som popSom = new Popup_Config_Som(mContext, "Som", bmpSom,
                Model.getPreferences(),new OnPopupConfigGenericoListener() {
            @Override
            public void onDismis() {
            }

            @Override
            public void OnComando(EnumComandoConfigListener opCmd, Object objParam) {
                listenerExterno.OnComando(opCmd, objParam);
            }
        });
        popSom.show();
    }

    // ##########################################################################################
    private void AbrirPopup_GPS()
    {
        Popup_Config_Gps popGps = new Popup_Config_Gps(mContext, "GPS", bmpGPS,etdCustomConfig,
                Model.getPreferences(),new OnPopupConfigGenericoListener() {
                    @Override
                    public void onDismis() {
                    }

                    @Override
                    public void OnComando(EnumComandoConfigListener opCmd, Object objParam) {
                        listenerExterno.OnComando(opCmd, objParam);
                    }
                });

        popGps.show();

    }

    // ######################################################################################################################
    private void AbrirPopup_RB_Geral()
    {
        Popup_Config_RB_Geral popRBG = new Popup_Config_RB_Geral(mContext, "ROAD BOOK - GERAL",
                mBmpCtes.getBmpImgmenu_100_preto_ir_ref(), etdCustomConfig,
                Model.getPreferences(),new OnPopupConfigGenericoListener() {
                    @Override
                    public void onDismis() {
                    }

                    @Override
                    public void OnComando(EnumComandoConfigListener opCmd, Object objParam) {
                        listenerExterno.OnComando(opCmd, objParam);
                    }
                });

        popRBG.show();

    }

    // ##########################################################################################
    private void AbrirPopup_Organizador()
    {
        // Reached only from the Organizador row, which is visible only for test types that report
        // isbOrganizador.
        Popup_Config_Organizador pop = new Popup_Config_Organizador(
                                            mContext,
                                            "Organizador",
                                            mBmpCtes.getBitmapNotepad(),
                                            etdCustomConfig,
                                            Model.getPreferences(),
                                            new OnPopupConfigGenericoListener()
                                            {
                                                    @Override
                                                    public void onDismis() {
                                                    }

                                                    @Override
                                                    public void OnComando(EnumComandoConfigListener opCmd, Object objParam) {
                                                        listenerExterno.OnComando(opCmd, objParam);
                                                    }
                                            });

        pop.show();
    }

    // ##########################################################################################
    private void AbrirPopup_Bluetooth()
    {
        // guarda a instancia, para poder atualizar a tela sem instanciar novamente
            mPopup_Bluetooth = new Popup_Config_Bluetooth(mContext, "BLUETOOTH", bmpBluetooth,
                    Model.getPreferences(), new OnPopupConfigGenericoListener() {
                        @Override
                        public void onDismis() {
                        }

                        @Override
                        public void OnComando(EnumComandoConfigListener opCmd, Object objParam) {
                            listenerExterno.OnComando(opCmd, objParam);
                        }
                    });
            // Each open replaces the stored instance, so RefreshPopupBluetooth reaches only the
            // latest Bluetooth popup.
            mPopup_Bluetooth.show();
    }

    // ##########################################################################################
    private void AbrirPopup_Afericao()
    {
        Popup_Config_Afericao pop = new Popup_Config_Afericao(mContext, "AFERIÇÃO HODÔMETRO",
                mBmpCtes.getBmpImgmenu_100_preto_auto_w(),
                Model.getPreferences(),new OnPopupConfigGenericoListener() {
            @Override
            public void onDismis() {
            }

            @Override
            public void OnComando(EnumComandoConfigListener opCmd, Object objParam) {
                listenerExterno.OnComando(opCmd, objParam);
            }
        });
        pop.show();
    }

    // ##########################################################################################
    private void AbrirPopup_Uso_Avancado() {

        Popup_Config_Uso_Avancado popUso = new Popup_Config_Uso_Avancado(mContext, "USO AVANÇADO", bmpUsoAvancado, etdCustomConfig,
                Model.getPreferences(),new OnPopupConfigGenericoListener() {
            @Override
            public void onDismis() {
            }

            @Override
            public void OnComando(EnumComandoConfigListener opCmd, Object objParam) {

                // For a command flagged to close every popup, this menu is dismissed first. That
                // runs the constructor's dismiss listener, which calls onDismis on the outer
                // listener, and only then is the command forwarded.
                if (opCmd.isbFechaTodosPopus()) popupWindow.dismiss(); // Fecha o Pupou de menus de Config

                listenerExterno.OnComando(opCmd, objParam);
            }

        });
        popUso.show();
    }
    // ##########################################################################################
    private void AbrirPopup_Cenario()
    {
        Popup_Config_Cenario pop = new Popup_Config_Cenario(mContext, "CENARIO / CONFIG. EXEMPLO", bmpCenario, etdCustomConfig,
                Model.getPreferences(),new OnPopupConfigGenericoListener() {
            @Override
            public void onDismis() {
            }

            @Override
            public void OnComando(EnumComandoConfigListener opCmd, Object objParam) {
                // Same close-all order as the advanced use page: dismiss this menu first, then
                // forward the command.
                if (opCmd.isbFechaTodosPopus()) popupWindow.dismiss(); // Fecha o Pupou de menus de Config
                listenerExterno.OnComando(opCmd, objParam);
            }

        });
        pop.show();
    }

    // ##########################################################################################
    private void AbrirPopup_AlertaSonoro() {
        Popup_Config_AlertaSonoro pop = new Popup_Config_AlertaSonoro(mContext, "ALERTA SONORO", bmpAlertaSonoro, etdCustomConfig,
                Model.getPreferences(), new OnPopupConfigGenericoListener() {
                    @Override
                    public void onDismis() {
                    }

                    @Override
                    public void OnComando(EnumComandoConfigListener opCmd, Object objParam) {
                        listenerExterno.OnComando(opCmd, objParam);
                    }
                });

        pop.show();
    }

    // ##########################################################################################
    private void AbrirPopup_Precisao_Digitacao()
    {
        Popup_Config_Precisao_Digitacao pop = new Popup_Config_Precisao_Digitacao(
                                                                        mContext, "PRECISÃO E DIGITAÇÃO",
                mBmpCtes.getBmpImgmenu_100_preto_afere(), etdCustomConfig,
                Model.getPreferences(),new OnPopupConfigGenericoListener() {
            @Override
            public void onDismis() {
            }

            @Override
            public void OnComando(EnumComandoConfigListener opCmd, Object objParam) {
                listenerExterno.OnComando(opCmd, objParam);
            }
        });
        pop.show();
    }

    // ######################################################################################################################
    private void AbrirPopup_RB_Cor_Marcacao()
    {
        Popup_Config_RB_Cor_Marcacao popRBCon = new Popup_Config_RB_Cor_Marcacao(mContext, "RB - COR E MARCAÇÃO",
                                                            bmpRB_Cor_Marcacao, etdCustomConfig,true,
                    Model.getPreferences(),new OnPopupConfigGenericoListener() {
                @Override
                public void onDismis() {
                }

                @Override
                public void OnComando(EnumComandoConfigListener opCmd, Object objParam) {
                    listenerExterno.OnComando(opCmd, objParam);
                }
            });
        popRBCon.show();

    }

    // ##########################################################################################
    private void Refresh_NomeArquivoTelaConfig()
    {
        // Rebuilt from the bean on every call, so calling it after any change keeps the summary in
        // step; the text is the Arquivo prefix followed by the stored name without extension.
        Celula_NomeArquivoTelaConfig.getSummaryText().setText( "Arquivo : " + FileUtilTotem.getNomeSemExtensao(configBeanTemp.getStrNomeArquivoCfgTela()));
    }
    // ##########################################################################################
    public void Lista_Atualiza_Visibility_FromModoTrabalho()
    {
        // Order matters: the local rules run between the reset and the work-mode pass. For a row
        // handled by both, the later CfgVis pass sets its final visibility.
        CfgVis.Lista_HodomGPS_Tudo_Visivel();               // Retorna para VISIBLE tudo !!!!!
        Lista_Atualiza_Todos_Dependentes_LOCAL_NAO_CHAMAR_DIRETO();
        CfgVis.Lista_HodomGPS_Gone_Por_ModoTRabalho();      // Volta conforme Config de Hodom/GPS

        // The screen-type menu rules run last, so they have the final say over the rows they
        // cover. This method is called after every choice and once at the end of the constructor.
        CfgVis.Lista_Atualiza_Visibility_MenusTipoTela();
    }

    // ##########################################################################################
    private void Lista_Atualiza_Todos_Dependentes_LOCAL_NAO_CHAMAR_DIRETO()
    {
        // An internal step that sets rows to fixed states and relies on its caller to run the
        // CfgVis passes around it; the file summary is refreshed first.
        Refresh_NomeArquivoTelaConfig();

        // The Organizador row follows the test type: it is visible only when
        // getOpTipoProva().isbOrganizador() is true.
        if (!configBeanTemp.getOpTipoProva().isbOrganizador()) {
            Celula_AbrePagina_Organizador.getLinearMain().setVisibility(View.GONE);
        } else {
            Celula_AbrePagina_Organizador.getLinearMain().setVisibility(View.VISIBLE);
        }

        // The clock source row is shown only when the odometer comes from the Bluetooth sensor;
        // every other odometer source hides it.
        if (configBeanTemp.getOpOrigemHodom().equals(EnumOrigemHodom.opHodom_FROM_SENSOR_BLUE) ){
            Celula_OrigemRelogio.getLinearMain().setVisibility(View.VISIBLE);
        } else {
            Celula_OrigemRelogio.getLinearMain().setVisibility(View.GONE);
        }

        // Equipment type decides three rows. DROID types show only the data source row; NAVEGADOR
        // types show the odometer source and the test type; HODOM_DIGITAL shows only the odometer
        // source; COMPARADA types hide all three. E.g. switching from NAVEGADOR_NUMERO to
        // DROID_ROADBOOK hides the odometer and test type rows and reveals the data source row.
        switch (configBeanTemp.getOpCfg_KernelEqto())
        {
            case CTE_KERNEL_DROID_NUMERO:
            case CTE_KERNEL_DROID_ROADBOOK:

                // In this switch, setVisibility acts on the row views themselves, while the rules
                // above act on their getLinearMain layouts.
                Celula_OrigemDados.setVisibility(View.VISIBLE);
                Celula_OrigemHodom.setVisibility(View.GONE);
                mCfg_OpTipoProva.setVisibility(View.GONE);
                break;

            //---------------------------------------------------------------
            case CTE_KERNEL_NAVEGADOR_NUMERO:
            case CTE_KERNEL_NAVEGADOR_ROADBOOK:

                Celula_OrigemDados.setVisibility(View.GONE);
                Celula_OrigemHodom.setVisibility(View.VISIBLE);
                mCfg_OpTipoProva.setVisibility(View.VISIBLE);

                break;

            //---------------------------------------------------------------
            case CTE_KERNEL_HODOM_DIGITAL:

                Celula_OrigemDados.setVisibility(View.GONE);
                Celula_OrigemHodom.setVisibility(View.VISIBLE);
                mCfg_OpTipoProva.setVisibility(View.GONE);

                break;

            //---------------------------------------------------------------
            case CTE_KERNEL_COMPARADA_NUMERO:
            case CTE_KERNEL_COMPARADA_ROADBOOK:

                Celula_OrigemDados.setVisibility(View.GONE);
                Celula_OrigemHodom.setVisibility(View.GONE);
                mCfg_OpTipoProva.setVisibility(View.GONE);

                break;

            // Any other equipment type leaves these three rows as they were before this method
            // ran.
            default:
                break;
        }

        // Hidden by default and shown only when the bean's screen layout is
        // CTE_LYT_TELA_CUSTOM_USER, so the file picker row can be reached only with that layout.
        Celula_NomeArquivoTelaConfig.setVisibility(View.GONE);
        if (configBeanTemp.getOpLayoutTela().equals(EnumLayoutTela.CTE_LYT_TELA_CUSTOM_USER)){
            Celula_NomeArquivoTelaConfig.setVisibility(View.VISIBLE);
        }
    }
    // ##########################################################################################
    public void show()
    {
        // A focusable window and touch-mode focus on the content view let it receive key events,
        // which the back-key listener below depends on.
        popupWindow.setFocusable(true);
        popupWindow.getContentView().setFocusableInTouchMode(true);
        popupWindow.getContentView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View arg0, int keyCode, KeyEvent event) {
                // Acts only on the first key-down of a back press; repeats and the key-up are
                // ignored, so one press closes the menu once.
                if (keyCode == KeyEvent.KEYCODE_BACK
                        && event.getRepeatCount() == 0
                        && event.getAction() == KeyEvent.ACTION_DOWN) {
                        // Plays the cancel sound, dismisses through the same listener as every
                        // other close and consumes the event. Other keys return false and pass on.
                        Som.PlayEvento(EnumTipoTeclado.opTecCancelar);
                        popupWindow.dismiss();
                    return true;
                }
                return false;
            }
        });

        // Placed at 0,0 with no gravity; together with the full-display size from the constructor,
        // this makes the menu cover the screen.
        popupWindow.showAtLocation(popUpLayout, Gravity.NO_GRAVITY, 0, 0);
    }

}
