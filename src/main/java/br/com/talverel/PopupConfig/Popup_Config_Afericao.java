/*
 * Builds and shows a full-screen popup for setting the sensor and GPS distance factors. The
 * constructor inflates the generic popup layout and wires the title bar so that a tap closes the
 * popup. It then fills the container with a sensor group holding one large input cell and a GPS
 * group holding another. Tapping a cell opens an AferUtils dialog. On confirm, the returned factor
 * is saved, written back into that cell and logged through MainActivity.mHodomControl. Every
 * dismissal reaches the external listener's onDismis, and show() must be called after construction
 * to display the popup.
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

import br.com.talverel.activityTelas.MainActivity;
import br.com.talverel.appTotemBase.R;
import br.com.talverel.appTotemBase.afer.AferUtils;
import br.com.talverel.appTotemBase.afer.EnumKmDigitadoNoAfer;
import br.com.talverel.appTotemBase.afer.EnumTipoAfer;
import br.com.talverel.appTotemBase.afer.OnAferDigitaFatorListener;
import br.com.talverel.appTotemBase.config.EnumTipoProximoItem;
import br.com.talverel.appTotemBase.config.TRegItemCfg;
import br.com.talverel.appTotemBase.constante.CteNavTotem;
import br.com.talverel.appTotemBase.constante.EnumConfigNivel;
import br.com.talverel.appTotemBase.inifile.Model;
import br.com.talverel.appTotemBase.inifile.PreferencesBean;
import br.com.talverel.hodom.AutoW.EnumTipoKmCorrecao;
import br.com.talverel.libSom.EnumTipoTeclado;
import br.com.talverel.libSom.Som;
import br.com.talverel.packBean.EnumOrigemBotaoClick;
import br.com.talverel.packUtilsTotem.PxDpUtil;

import java.util.ArrayList;
import java.util.List;

//--------------------------------------
//aferições do sensor e do GPS

public class Popup_Config_Afericao {
    /**
     * Static, so it is shared by all instances: each new popup replaces it, and the click handlers
     * read it at tap time, so older popups' cells then use the newest AferUtils.
     */
    private static AferUtils mAferUtils;
    private final Context mContext;
    /**
     * Row highlighted by the last LinearLayoutAlterado call; it is reset to the default colour
     * when another row is marked.
     */
    public LinearLayout LinearLayoutUltimoClicado;
    private LayoutInflater inflater;
    private View popUpLayout;
    private View_Celula_Digita_Grande Celula_Afer_A_Sensor_Blue = null;
    private View_Celula_Digita_Grande Celula_Afer_B_Sensor_Blue = null;
    private View_Celula_Digita_Grande Celula_Afer_GPS = null;

    private View_Celula_Item_Escolha Celula_Divisor_Sensor_A = null;
    private View_Celula_CheckBox Celula_Ativa_Sensor_BACKUP;

    private ConfigUtilNovo Config;


    private PopupWindow popupWindow;
    private final OnPopupConfigGenericoListener listenerExterno;

    /**
     * Rows whose visibility Lista_Atualiza_Visibility_FromModoTrabalho sets from each row's
     * active-modes bit mask.
     */
    private List<TRegItemCfg> mListGONE_HodomGPS = new ArrayList<>();

    //--------------------------------------------
    private PreferencesBean configBeanTemp;



    //----------------------------------
    public Popup_Config_Afericao(Context mContext, String sTitulo, Bitmap BitmapTitulo, PreferencesBean configBeanTemp, OnPopupConfigGenericoListener listenerExterno) {
        this.mContext = mContext;
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent view; the PopupWindow created below becomes its host.
        popUpLayout = inflate(R.layout.popup_config_generico, R.id.popup_window_root);

        this.listenerExterno = listenerExterno;

        //----------------------------------
        this.configBeanTemp = configBeanTemp;
        // Supplies the colours and formatting used for the title bar, the group titles and the
        // cells.
        Config = new ConfigUtilNovo(this.mContext);
        //----------------------------------


        // Create a full screen PopupWindow with the inflated layout
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        // Sized to the whole display in pixels, and the final true makes the window focusable so
        // it can receive key events such as Back.
        popupWindow = new PopupWindow(popUpLayout, dm.widthPixels, dm.heightPixels, true);

        // Runs on every close, whether from a title tap, the Back key or another dismiss, so the
        // external listener always hears of it; a null listener is tolerated.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (Popup_Config_Afericao.this.listenerExterno != null) {
                    Popup_Config_Afericao.this.listenerExterno.onDismis();
                }
            }
        });


        //----------------------------------
        mAferUtils = new AferUtils(mContext,
                dm,
                MainActivity.mHodomControl.getiHodomAcumuladoTruncado(),
                MainActivity.mHodomControl.getiHodomAcumuladoTruncado(),
                0D,
                Model.getPreferences().getiWSensorBlue_Selecionado(),
                EnumKmDigitadoNoAfer.CTE_DIG_KM_GPS,
                null
        );


        // Pixel size for the input cells, from 23 mm converted for this display; only the x
        // component of the returned point is used.
        int iAltura_QuaseFullScreen_circulo = PxDpUtil.convertMMToPx(23F, this.mContext).x;

        ImageView imgAAA = (ImageView) popUpLayout.findViewById(R.id.popup_window_Imagem_Esq);
        ImageView IMG_Tipo_Proximo = (ImageView) popUpLayout.findViewById(R.id.popup_window_Imagem_Centro);//opcional
        TextView tvNomeLocal = (TextView) popUpLayout.findViewById(R.id.popup_window_Titulo);


        imgAAA.setImageBitmap(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.img_cfg_left_arrow_back_popup_branco));
        tvNomeLocal.setText(sTitulo);
        // With no title bitmap, the centre image keeps whatever the layout gives it.
        if (BitmapTitulo != null) {
            IMG_Tipo_Proximo.setImageBitmap(BitmapTitulo);
        }

        //-------- CLICK NA PARTE DO MEIO  --------
        LinearLayout linearLayoutTituloClicavel = (LinearLayout) popUpLayout.findViewById(R.id.popup_window_linear_parte_texto);//mas este é clicavel
        // The whole title text area acts as a close button: it plays the key sound, then
        // dismisses, which also fires the dismiss listener above.
        linearLayoutTituloClicavel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
                popupWindow.dismiss();
            }
        });
        //----------------------------------


        Config.FormatImagemTituloPopup(imgAAA, IMG_Tipo_Proximo, tvNomeLocal);
        Config.FormatTituloPopupLinearLayout(linearLayoutTituloClicavel);

        //------------------------------------------
        LinearLayout Container = (LinearLayout) popUpLayout.findViewById(R.id.popup_window_container);
        // Empties the container first, so only the rows added below appear.
        Container.removeAllViews();//Zerar

        //------------------------------
        //---- SENSOR A -------
        String sTituloGrupoSensor = "SENSOR";
        // With two sensors on the black box, the group and the labels below name the sensor "A";
        // otherwise generic sensor labels are used.
        if (Model.getPreferences().getOpTipoBlackBox_Copia_RAM().isbDoisSensores()) {
            sTituloGrupoSensor = "SENSOR A";
        }


        View_Celula_Titulo_Grupo tit_Grupo = new View_Celula_Titulo_Grupo(
                this.mContext,
                Config,
                sTituloGrupoSensor);
        Container.addView(tit_Grupo);


        //------------------------------
        String strNome_2;
        String strLetraDepois_W;
        if (Model.getPreferences().getOpTipoBlackBox_Copia_RAM().isbDoisSensores()) {
            strNome_2 = "FATOR W (A) Sensor";//2 sensores
            strLetraDepois_W = "Aferição (A) do Sensor";
        } else {
            strNome_2 = "FATOR W Sensor Blue";
            strLetraDepois_W = "Aferição do Sensor Blue";
        }


        // Sensor A factor cell. A tap opens the factor dialog for CTE_AFER_KM_SENSORBLUE_A, using
        // the integer W editor mask.
        Celula_Afer_A_Sensor_Blue = new View_Celula_Digita_Grande(this.mContext, Config, dm,
                EnumConfigNivel.opCfgNivel_0,
                EnumTipoProximoItem.opProx_Nivel_0,
                strNome_2,
                strLetraDepois_W,
                iAltura_QuaseFullScreen_circulo,
                (float) 0.4,
                CteNavTotem.CTE_STR_MASC_EDITOR_W_INTEGER,
                new OnCelulaClickComumListener() {
                    @Override
                    public void onClick(int iTAG_Selecionado) {
                        //DIALOGO___A___

                        final OnAferDigitaFatorListener listenerQueRetornouFator = new OnAferDigitaFatorListener() {
                            @Override
                            public void onOk(EnumTipoAfer eAfer, double dFatorW_Salvo) {
                                Celula_Afer_A_Sensor_Blue.getmText_Valor().setLegendaText(" AAAAA ");
                                // Stores the confirmed factor and refreshes the cell's text. The
                                // following log call records this as a manual factor change.
                                mAferUtils.SalvaEColocaNoEditor(EnumTipoAfer.CTE_AFER_KM_SENSORBLUE_A, dFatorW_Salvo, Celula_Afer_A_Sensor_Blue.getmText_Valor());
                                MainActivity.mHodomControl.FUNC_CriaLogSimples("Cfg W A", EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_NONE, EnumTipoKmCorrecao.CTE_KM_LOG_AFER_CHANGED_MANUAL);
                            }
                        };

                        // The listener above runs only when the dialog returns a confirmed value;
                        // cancelling leaves the cell and the stored factor untouched.
                        mAferUtils.DialogoDigitaValor_FATOR_NS(EnumTipoAfer.CTE_AFER_KM_SENSORBLUE_A,
                                listenerQueRetornouFator
                        );


                    }
                });

        //código antes do addbutton
        mAferUtils.ColocaWNoEditor(true, EnumTipoAfer.CTE_AFER_KM_SENSORBLUE_A, Celula_Afer_A_Sensor_Blue.getmText_Valor());
        // The stored factor was written into the cell just before this, so the cell opens showing
        // the current value.
        Container.addView(Celula_Afer_A_Sensor_Blue);



        //---- GPS -------
        String strTituloGrupoGPS = "GPS";
        View_Celula_Titulo_Grupo tit_GrupoGPS = new View_Celula_Titulo_Grupo(
                this.mContext,
                Config,
                strTituloGrupoGPS);
        Container.addView(tit_GrupoGPS);

        //---- GPS1 -------
        String strNome_Gps = "FATOR GPS";
        String strLetraGPS = "Aferição do GPS";


        // GPS factor cell. It follows the same flow as sensor A, but uses CTE_AFER_KM_GPS and the
        // show-factor mask instead of the integer W mask.
        Celula_Afer_GPS = new View_Celula_Digita_Grande(this.mContext, Config, dm,
                EnumConfigNivel.opCfgNivel_0,
                EnumTipoProximoItem.opProx_Nivel_0,
                strNome_Gps,
                strLetraGPS,
                iAltura_QuaseFullScreen_circulo,
                (float) 0.4,
                CteNavTotem.CTE_STR_MASC_SHOW_FATORx,
                new OnCelulaClickComumListener() {
                    @Override
                    public void onClick(int iTAG_Selecionado) {
                        final OnAferDigitaFatorListener listenerQueRetornouFator = new OnAferDigitaFatorListener() {
                            @Override
                            public void onOk(EnumTipoAfer eAfer, double dFatorW_Salvo) {
                                // Same save, refresh and log sequence as sensor A, keyed to the
                                // GPS factor.
                                mAferUtils.SalvaEColocaNoEditor(EnumTipoAfer.CTE_AFER_KM_GPS, dFatorW_Salvo, Celula_Afer_GPS.getmText_Valor());
                                MainActivity.mHodomControl.FUNC_CriaLogSimples("Cfg GPS A", EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_NONE, EnumTipoKmCorrecao.CTE_KM_LOG_AFER_CHANGED_MANUAL);
                            }
                        };

                        mAferUtils.DialogoDigitaValor_FATOR_NS(
                                EnumTipoAfer.CTE_AFER_KM_GPS,
                                listenerQueRetornouFator
                        );

                    }//onClick
                });
        //código antes do addbutton

        mAferUtils.ColocaWNoEditor(true, EnumTipoAfer.CTE_AFER_KM_GPS, Celula_Afer_GPS.getmText_Valor());
        // Added prefilled, like sensor A. The visibility pass runs only after all rows exist, so
        // it sees the final list.
        Container.addView(Celula_Afer_GPS);


        //------------------------------------
        Lista_Atualiza_Visibility_FromModoTrabalho();


    }

    /**
     * Call after construction. Focus settings and the key listener are applied here, just before
     * the window is shown.
     */
    public void show() {
        popupWindow.setFocusable(true);
        // Touch-mode focus lets the content view receive the Back key even while the user is
        // touching the screen.
        popupWindow.getContentView().setFocusableInTouchMode(true); // Request touch focus
        // Optional: Allow dismissing the popup on back press
        popupWindow.getContentView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the first key-down of a Back press closes the popup; repeats and the key-up
                // are ignored. Returning true consumes the event, and any other key falls through
                // with false.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 && event.getAction() == KeyEvent.ACTION_DOWN) {
                    Som.PlayEvento(EnumTipoTeclado.opTecCancelar);
                    popupWindow.dismiss();

                    return true;
                }
                return false;
            }
        });
        // Show the popup at a specific location
        popupWindow.showAtLocation(popUpLayout, Gravity.NO_GRAVITY, 0, 0);
    }

    private View inflate(int layoutResId, int rootId) {
        return inflater.inflate(layoutResId, null);
    }

    /**
     * Restores the previous row's default colour before painting the given row, so passing the
     * same row twice still leaves it highlighted.
     */
    public void LinearLayoutAlterado(LinearLayout linearLayoutTOTAL) {
        LinearLayout LLUltimo = LinearLayoutUltimoClicado;
        if (LLUltimo != null) {
            LLUltimo.setBackgroundColor(Config.getCorFundo_Default());
        }

        linearLayoutTOTAL.setBackgroundColor(Config.getCorFundo_UltimoAlterado());

        LinearLayoutUltimoClicado = linearLayoutTOTAL;


    }

    //----------------------------
    //----------------------------
    public void Lista_Atualiza_Visibility_FromModoTrabalho() {


        //1 aparecem todos
        for (TRegItemCfg LRef : mListGONE_HodomGPS) {
            // Step one makes every listed row visible, so rows hidden under an earlier mode
            // reappear before filtering.
            LRef.getEsteLinearLayout().setVisibility(View.VISIBLE);
        }

        //ajusta os itens dependentes
        Lista_Atualiza_Todos_Dependentes_LOCAL_NAO_CHAMAR_DIRETO();

        //2 Ajusta pelo modo de trabalho: oculta os itens fora do modo atual
        for (TRegItemCfg LRef : mListGONE_HodomGPS) {
            // A row stays visible when its active-modes mask shares a bit with the current work
            // mode's mask. For example, 0b0110 & 0b0100 = 4 keeps the row, while 0b0110 & 0b0001 =
            // 0 hides it. Because this runs after the dependents step, the mode filter has the
            // last word over it.
            if ((LRef.getTipoLinear().getlBitModosAtivos() & configBeanTemp.getOpModoTrabalho().getlMaskBit()) <= 0L) {
                LRef.getEsteLinearLayout().setVisibility(View.GONE);
            }
        }

        //3 Ajusta pelos menus de tipo de tela
        Lista_Atualiza_Visibility_MenusTipoTela();


    }//Lista_Atualiza_Visibility_FromModoTrabalho

    /**
     * Step three of the visibility pass, run after mode filtering; it has no statements, so it
     * changes nothing.
     */
    public void Lista_Atualiza_Visibility_MenusTipoTela() {


    }//Lista_Atualiza_Visibility_MenusTipoTela

    /**
     * Runs between showing all rows and mode filtering; it has no statements.
     */
    private void Lista_Atualiza_Todos_Dependentes_LOCAL_NAO_CHAMAR_DIRETO() {

    }//Lista_Atualiza_Todos_Dependentes_LOCAL_NAO_CHAMAR_DIRETO
}
