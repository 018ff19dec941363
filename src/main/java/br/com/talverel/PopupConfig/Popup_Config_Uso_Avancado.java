/*
 * Builds a full-screen popup of advanced usage settings, with every row bound to the
 * PreferencesBean passed in so that each change is written straight into that bean. The
 * constructor inflates the generic popup layout and fills its container with checkbox, choice and
 * summary rows. Summary rows open numeric or calibration dialogs that update the bean and then
 * refresh their summary text. Rows that depend on the screen-lock type are registered with
 * ConfigVisibleUtils. Lista_Atualiza_Visibility_FromModoTrabalho recomputes their visibility after
 * construction and after every lock-type change. The caller must call show(), and any dismissal is
 * reported through the listener's onDismis.
 */
package br.com.talverel.PopupConfig;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import br.com.talverel.cteIniFile.EnumTipoBloqueioTela;
import br.com.talverel.libEditorGenerico.DlgEdtCustom;
import br.com.talverel.libSom.EnumTipoTeclado;
import br.com.talverel.libSom.Som;
import br.com.talverel.packFormatacoes.EnumHMSC;
import br.com.talverel.packFormatacoes.FormatacoesUtils;

import java.util.ArrayList;
import java.util.List;

public class Popup_Config_Uso_Avancado {
	
	private final Context        	     mContext;
    private PopupWindow                  popupWindow = null;
    private TextView                     mTextSummaryCalibracaoRelogio = null;
	private LayoutInflater               inflater = null;
	private View                         popUpLayout = null;
	/**
	 * Bean that receives every edit made in this popup; cells and dialogs write into it directly,
	 * and nothing in this class copies or persists it.
	 */
	private PreferencesBean              configBeanTemp = null;
    private final OnPopupConfigGenericoListener  listenerExterno;

    private final DlgEdtCustom           etdCustomConfig;
    
    private ConfigUtilNovo               Config = null;
    private ConfigVisibleUtils           CfgVis = null;

    private View_Celula_CheckBox Celula_DigitaLargadaCent = null;
    private View_Celula_CheckBox Celula_bTemSomBloqueioTelaAtivado = null;
    private View_Celula_Item_Escolha Celula_TipoBloqueioTela = null;
    private View_Celula_Titulo_Summary   Celula_CalibracaoRelogio = null;
    private View_Celula_Titulo_Summary   Celula_TmrOutSegundosBloquear = null;
    private View_Celula_Titulo_Summary   Celula_TmrOutSegundosHideSetaMovel = null;

    /**
     * Summary views of the two timeout rows, assigned in the constructor before their refresh
     * methods first run; those methods use them without a null check.
     */
    private TextView mTextSummaryTmrOutSegundosBloquear = null;
    private TextView mTextSummaryTmrOutSegundosHideSetaMovel = null;
    
    private View_Celula_CheckBox Celula_DebugSilencioso = null;
    private View_Celula_CheckBox Celula_DebugFabricaAlarmes = null;
    
    /**
     * The same list object is handed to ConfigVisibleUtils in the constructor, and each
     * Lista_HodomGPS_Add call registers a dependent row in it for the visibility passes.
     */
    private List<TRegItemCfg>            mListGONE_HodomGPS           	= new ArrayList<>();

    /**
     * Row currently highlighted by LinearLayoutAlterado; it stays null until the first row is
     * clicked.
     */
    public LinearLayout                  LinearLayoutUltimoClicado;

    public Popup_Config_Uso_Avancado(final Context context,
    		                           String sTitulo,
                                       Bitmap  bmpIcone,                                       
                                       final DlgEdtCustom        configCustEdit,
                                       final PreferencesBean        configTemp,
                                       OnPopupConfigGenericoListener listenerExterno) {
        mContext = context;

        // Obter largura e altura da tela
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();

        // Stored before any cell is built, because every cell reads its initial value from this
        // bean.
        configBeanTemp = configTemp;
        etdCustomConfig   = configCustEdit;

        // Função para inflar um layout
        inflater     = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popUpLayout  = inflate(R.layout.popup_config_generico, R.id.popup_window_root);

        this.listenerExterno = listenerExterno;

        Config = new ConfigUtilNovo(mContext);
        // Field initializers run before this body, so mListGONE_HodomGPS already exists here and
        // later additions reach CfgVis through the shared list.
        CfgVis = new ConfigVisibleUtils(mListGONE_HodomGPS, configBeanTemp);
        
        // Inicializar a PopupWindow
        popupWindow = new PopupWindow(popUpLayout,
        		displayMetrics.widthPixels, displayMetrics.heightPixels,
                true);

        // Fechar o popup - avisa chamador
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Every dismissal path, whether a title tap or the back key, ends here, so the
                // caller is notified exactly once per dismissal; a null listener is tolerated.
                if (listenerExterno != null) {
                	listenerExterno.onDismis();
                }
            }
        });
        
        ImageView ImageEsq      = popUpLayout.findViewById(R.id.popup_window_Imagem_Esq);
        ImageView ImageCentro   = popUpLayout.findViewById(R.id.popup_window_Imagem_Centro);
        
        TextView  textTitulo    = popUpLayout.findViewById(R.id.popup_window_Titulo);
        ImageEsq.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.img_cfg_left_arrow_back_popup_branco));
        textTitulo.setText(sTitulo);

        if (bmpIcone != null)
        	ImageCentro.setImageBitmap(bmpIcone);

        LinearLayout linearTitulo = popUpLayout.findViewById(R.id.popup_window_linear_parte_texto);
        // onClick que dispensa esse popup
        linearTitulo.setOnClickListener(new View.OnClickListener() {
        	@Override
        	public void onClick(View v) {
        		Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
        		popupWindow.dismiss();
        	}
        });
	    
        Config.FormatImagemTituloPopup(ImageEsq, ImageCentro, textTitulo);
        Config.FormatTituloPopupLinearLayout(linearTitulo);

        // pega o linear com as linhas
        LinearLayout mLinearContainer = popUpLayout.findViewById(R.id.popup_window_container);
        // The container is cleared so that only the rows built below appear, in the order they are
        // added.
        mLinearContainer.removeAllViews();

        // The placeholder summary is overwritten by RefreshSummaryCalibracaoClock a few steps
        // later, once the summary TextView has been captured.
        Celula_CalibracaoRelogio = new View_Celula_Titulo_Summary(this.mContext, 
        		                           Config, 
        		                           EnumConfigNivel.opCfgNivel_0, 
        		                           EnumTipoProximoItem.opProx_Nivel_0,  
        		                           "FATOR de CALIBRAÇÃO do Relógio",
        		                           "x-sera-setado-abaixo-x",
        		                           null);
        // The click highlights this row before opening the dialog; displayMetrics is captured by
        // the anonymous class, which is why it is never reassigned.
        Celula_CalibracaoRelogio.setListener(new OnCelulaClickComumListener() {
        	@Override
        	public void onClick(int iIdTituto) {
        		LinearLayoutAlterado(Celula_CalibracaoRelogio.getLinearMain());
        		DialogCalibRelogio(mContext, displayMetrics);
        	}
        });
        mTextSummaryCalibracaoRelogio = Celula_CalibracaoRelogio.getSummaryText();
        RefreshSummaryCalibracaoClock();
        mLinearContainer.addView(Celula_CalibracaoRelogio);

        
        // The initial checked state comes from the bean, and each toggle writes the new state back
        // to it immediately.
        Celula_DigitaLargadaCent = new View_Celula_CheckBox(this.mContext,
                                                               Config, 
                               EnumConfigNivel.opCfgNivel_0,
                               EnumTipoProximoItem.opProx_Nivel_0,
                                                      "Hr Largada com Centésimos",
                                                      "",
                               "",
                                                      this.configBeanTemp.isbDigitaLargadaCent(),
                                                      new OnCelulaCheckListener() {                                                      
                                                          @Override
                                                          public void onClickCheck(boolean newMarcado) {
                                                              configBeanTemp.setbDigitaLargadaCent(newMarcado);
                                                          }                                                
                                                      });       
        
        mLinearContainer.addView(Celula_DigitaLargadaCent);


        View_Celula_CheckBox  Celula_bHoraOficialCapturaCentesimo = new View_Celula_CheckBox(this.mContext,
                                                                                               Config,
                                                                                               EnumConfigNivel.opCfgNivel_0,
                                                                                               EnumTipoProximoItem.opProx_Nivel_0,
                                                                                               "Captura Relógio Oficial centésimos",
                                                                                               "",
                                                                                               "",
                                                                                               this.configBeanTemp.isbHoraOficialCapturaCentesimo(),
                                                                                               new OnCelulaCheckListener() {
                                                                                                   @Override
                                                                                                   public void onClickCheck(boolean newMarcado) {
                                                                                                       configBeanTemp.setbHoraOficialCapturaCentesimo(newMarcado);
                                                                                                   }
                                                                                               });
        mLinearContainer.addView(Celula_bHoraOficialCapturaCentesimo);


        // This row passes opProx_Grupo_Cabec, as do the other rows placed directly before a group
        // title or at the end of the list.
        View_Celula_CheckBox Celula_bLogTNav = new View_Celula_CheckBox(this.mContext,
                Config,
                EnumConfigNivel.opCfgNivel_0,
                     EnumTipoProximoItem.opProx_Grupo_Cabec,
                "Grava log TNav a cada seg",
                "",
                "",
                this.configBeanTemp.isbLogTNav(),
                new OnCelulaCheckListener() {
                    @Override
                    public void onClickCheck(boolean newMarcado) {
                        configBeanTemp.setbLogTNav(newMarcado);
                    }
                });
        mLinearContainer.addView(Celula_bLogTNav);




        View_Celula_Titulo_Grupo Celula_bGrpBloqueioTela;
        Celula_bGrpBloqueioTela = new View_Celula_Titulo_Grupo(this.mContext, Config, "BLOQUEIO DE TELA (motos)");
        mLinearContainer.addView(Celula_bGrpBloqueioTela);

        // combo com escolha do tipo de bloqueio
        Celula_TipoBloqueioTela = new View_Celula_Item_Escolha(this.mContext,
                                            Config,
                                            EnumConfigNivel.opCfgNivel_0,
                                            EnumTipoProximoItem.opProx_Nivel_0,
                                            "Bloqueio de Tela",
                                            "Bloqueio de Tela",     // B1 SubTitulo                                                              
                                            this.configBeanTemp.getOpTipoBloqueioTela().getIdx(),
                                            EnumTipoBloqueioTela.getItems(),
                                            EnumTipoBloqueioTela.getItems(),                                            
                                            null,
                                            new OnCelulaItemEscolhaListener() {                                            
                                                @Override
                                                public void onSingleChoice(int idx) {
                                                    configBeanTemp.setOpTipoBloqueioTela( EnumTipoBloqueioTela.fromIdx(idx));
                                                    LinearLayoutAlterado(Celula_TipoBloqueioTela.getLinearMain());
                                                    Lista_Atualiza_Visibility_FromModoTrabalho();
                                                }                                                                                          
                                            });
        mLinearContainer.addView(Celula_TipoBloqueioTela);

        // This is a level-1 row registered as a dependent of the lock-type row, so its visibility
        // follows the lock type chosen above.
        Celula_bTemSomBloqueioTelaAtivado = new View_Celula_CheckBox(this.mContext,
                Config,
                EnumConfigNivel.opCfgNivel_1,
                    EnumTipoProximoItem.opProx_Nivel_1,
                "Som no bloqueio de tela",
                "Emite bipe se click recusado",   // B1 SubTitulo
                "",
                this.configBeanTemp.isbTemSomBloqueioTelaAtivado(),
                new OnCelulaCheckListener() {
                    @Override
                    public void onClickCheck(boolean newMarcado) {
                        configBeanTemp.setbTemSomBloqueioTelaAtivado(newMarcado);
                    }
                });
        // Each registration pairs the dependent row's layout and name with its parent row's layout
        // and name under EnumTodos.
        CfgVis.Lista_HodomGPS_Add(Celula_bTemSomBloqueioTelaAtivado.getLinearMain(), "Celula_bTemSomBloqueioTelaAtivado", EnumGrupoModoTrabalho.EnumTodos, Celula_TipoBloqueioTela.getLinearMain(), "Celula_TipoBloqueioTela");
        mLinearContainer.addView(Celula_bTemSomBloqueioTelaAtivado);


        // The "xxx" summary is a placeholder until RefreshSummaryTmrOutSegundosBloquear runs once
        // getSummaryText has been captured.
        Celula_TmrOutSegundosBloquear = new View_Celula_Titulo_Summary(this.mContext,
                Config,
                EnumConfigNivel.opCfgNivel_1,
                EnumTipoProximoItem.opProx_Nivel_1,
                "Tempo para bloqueio",
                "xxx",
                null);
        Celula_TmrOutSegundosBloquear.setListener(new OnCelulaClickComumListener() {
            @Override
            public void onClick(int iIdTituto) {
                LinearLayoutAlterado(Celula_TmrOutSegundosBloquear.getLinearMain());
                DialogTmrOutSegundosBloquear(mContext, displayMetrics);
            }
        });
        // This row is registered against the same lock-type parent as the sound row, so both are
        // shown or hidden together.
        CfgVis.Lista_HodomGPS_Add(Celula_TmrOutSegundosBloquear.getLinearMain(), "Celula_TmrOutSegundosBloquear", EnumGrupoModoTrabalho.EnumTodos, Celula_TipoBloqueioTela.getLinearMain(), "Celula_TipoBloqueioTela");
        mTextSummaryTmrOutSegundosBloquear = Celula_TmrOutSegundosBloquear.getSummaryText();
        RefreshSummaryTmrOutSegundosBloquear();
        mLinearContainer.addView(Celula_TmrOutSegundosBloquear);


        Celula_TmrOutSegundosHideSetaMovel = new View_Celula_Titulo_Summary(this.mContext,
                Config,
                EnumConfigNivel.opCfgNivel_1,
                EnumTipoProximoItem.opProx_Grupo_Cabec,
                "Desbloqueio",
                "xxx",
                null);
        Celula_TmrOutSegundosHideSetaMovel.setListener(new OnCelulaClickComumListener() {
            @Override
            public void onClick(int iIdTituto) {
                LinearLayoutAlterado(Celula_TmrOutSegundosHideSetaMovel.getLinearMain());
                DialogTmrOutSegundosHideSetaMovel(mContext, displayMetrics);
            }
        });
        CfgVis.Lista_HodomGPS_Add(Celula_TmrOutSegundosHideSetaMovel.getLinearMain(), "Celula_TmrOutSegundosHideSetaMovel", EnumGrupoModoTrabalho.EnumTodos, Celula_TipoBloqueioTela.getLinearMain(), "Celula_TipoBloqueioTela");
        mTextSummaryTmrOutSegundosHideSetaMovel = Celula_TmrOutSegundosHideSetaMovel.getSummaryText();
        // The summary must be captured before this refresh, because the refresh dereferences
        // mTextSummaryTmrOutSegundosHideSetaMovel.
        RefreshSummaryTmrOutSegundosHideSetaMovel();
        mLinearContainer.addView(Celula_TmrOutSegundosHideSetaMovel);


        View_Celula_Titulo_Grupo Celula_bGrpDebugFabrica;
        Celula_bGrpDebugFabrica = new View_Celula_Titulo_Grupo(this.mContext, Config, "DEBUG DE FABRICA");
        mLinearContainer.addView(Celula_bGrpDebugFabrica);

        // The subtitle text is passed in both text slots.
        Celula_DebugSilencioso = new View_Celula_CheckBox(this.mContext,
                                                    Config,
                EnumConfigNivel.opCfgNivel_0,
                EnumTipoProximoItem.opProx_Nivel_0,
                "Habilita Auto Teste",
                "Usar sob orientação do suporte técnico",  // B1 SubTitulo
                "Usar sob orientação do suporte técnico",
                this.configBeanTemp.isDebugSilencioso(),
                new OnCelulaCheckListener() {
                    @Override
                    public void onClickCheck(boolean newMarcado) {
                        configBeanTemp.setDebugSilencioso(newMarcado);
                    }
                });
        mLinearContainer.addView(Celula_DebugSilencioso);

        Celula_DebugFabricaAlarmes = new View_Celula_CheckBox(this.mContext,
                Config,
                EnumConfigNivel.opCfgNivel_0,
                EnumTipoProximoItem.opProx_Grupo_Cabec,
                "Grava log de alarmes ",
                "Grava falha na energia, bluetooth status e etc",   // B1 SubTitulo
                "",
                this.configBeanTemp.isbDebugAlarmes(),
                new OnCelulaCheckListener() {
                    @Override
                    public void onClickCheck(boolean newMarcado) {
                        configBeanTemp.setbDebugAlarmes(newMarcado);
                    }
                });
        mLinearContainer.addView(Celula_DebugFabricaAlarmes);

        // The first visibility pass runs only after every row has been added and registered.
        // Before this call, dependent rows are shown regardless of the current lock type.
        Lista_Atualiza_Visibility_FromModoTrabalho();
    }


    // Método para exibir a PopupWindow
    public void show() {
        // Focus on the popup and its content view lets the key listener below receive back-key
        // events.
        popupWindow.setFocusable(true);
        popupWindow.getContentView().setFocusableInTouchMode(true);

        // Listener para a tecla "Voltar"
        popupWindow.getContentView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the first ACTION_DOWN of Back is handled, so auto-repeat or the matching
                // ACTION_UP cannot dismiss twice. Returning true consumes the event, and any other
                // key is passed on.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 && event.getAction() == KeyEvent.ACTION_DOWN) {
                    Som.PlayEvento(EnumTipoTeclado.opTecCancelar);
                    popupWindow.dismiss();
                    return true;
                }
                return false;
            }
        });

        popupWindow.showAtLocation(popUpLayout, Gravity.NO_GRAVITY, 0, 0);
    }

    /**
     * Inflates layoutResID with no parent; the returned root becomes the popup's content view.
     */
    private View inflate(int layoutResID, int anchorID) {
        return inflater.inflate(layoutResID, null);
    }


    /**
     * Keeps a single highlighted row: the previous one returns to the default background and the
     * new one gets the "last altered" color. Clicking the same row twice resets it and then
     * repaints it, leaving it highlighted.
     */
    public void LinearLayoutAlterado(LinearLayout value) {
        if (LinearLayoutUltimoClicado != null)
            LinearLayoutUltimoClicado.setBackgroundColor(Config.getCorFundo_Default());

        value.setBackgroundColor(Config.getCorFundo_UltimoAlterado());
        LinearLayoutUltimoClicado = value;
    }


    /**
     * The editor is seeded with the bean's current seconds. The created object is not kept, so its
     * callback is the only path back. On confirm, the value is stored and the summary text is
     * rebuilt.
     */
    private void DialogTmrOutSegundosBloquear(Context context, DisplayMetrics displayMetrics) {
        int iInicial = configBeanTemp.getiTmrOutSegundosBloquear();

        new Popup_Config_Editor_Utils(mContext,
                displayMetrics,
                etdCustomConfig,
                "Bloquei após(seg)",
                iInicial,
                "99",
                new OnCelulaClickComumListener() {
                    @Override
                    public void onClick(int Value) {
                        configBeanTemp.setiTmrOutSegundosBloquear(Value);
                        RefreshSummaryTmrOutSegundosBloquear();
                    }
                });
    }

    /**
     * Same flow as DialogTmrOutSegundosBloquear, but for the seconds that the unlock state is
     * kept.
     */
    private void DialogTmrOutSegundosHideSetaMovel(Context context, DisplayMetrics displayMetrics) {
        int iInicial = configBeanTemp.getiTmrOutSegundosHideSetaMovel();

        new Popup_Config_Editor_Utils(mContext,
                displayMetrics,
                etdCustomConfig,
                "Desbloqueio mantido por(seg)",
                iInicial,
                "99",
                new OnCelulaClickComumListener() {
                    @Override
                    public void onClick(int Value) {
                        configBeanTemp.setiTmrOutSegundosHideSetaMovel(Value);
                        RefreshSummaryTmrOutSegundosHideSetaMovel();
                    }
                });
    }



    // ############ inicio Calibacao de Relogio
    private void DialogCalibRelogio(final Context context,
                                    DisplayMetrics displayMetrics) {
        // A new Dialog is built on every click, so the edit box starts from the layout's own
        // default rather than the current calibration.
        final Dialog dialog = new Dialog(context);

        dialog.setContentView(R.layout.dialog_digita_calib_clock);
        dialog.setTitle("Calibração Relogio");

        final EditText edtText_CalClock = (EditText) dialog.findViewById(R.id.digita_calib_clock_editCalClock);
        Button btnOk = (Button)dialog.findViewById(R.id.digita_calib_clock_btnOk);
        Button btnCancel = (Button)dialog.findViewById(R.id.digita_calib_clock_btnCancel);

        // if button is clicked, close the custom dialog
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The dialog closes before parsing, so invalid input also closes it. For
                    // example, "abc" throws NumberFormatException and the bean keeps its value,
                    // while " -250 " is trimmed and stored as -250.
                    dialog.dismiss();

                    String cTempString = edtText_CalClock.getText().toString().trim();
                    int    iBpmValor = Integer.parseInt(cTempString);

                    // Stored as milliseconds per hour; the summary is refreshed right after so the
                    // row shows the new value.
                    configBeanTemp.setiCalMiliSegPorHora(iBpmValor);
                    RefreshSummaryCalibracaoClock();
                } catch(NumberFormatException nfe) {
                    // valor digitado invalido: mantem calibracao atual
                }
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }





    /**
     * The sign picks the wording. For example, 0 gives "Calibração desabilitada". With -250, the
     * text starts "Atrasa ", iCal / 10 is integer division, so -25 is handed to strHMSC for the
     * seconds part, and the text ends with "(-250 ms por hora)".
     */
    private void RefreshSummaryCalibracaoClock() {
        // In the constructor the summary view is captured before the first call, so this guard
        // only matters for calls made before that point.
        if (mTextSummaryCalibracaoRelogio != null) {
            String texto;
            int iCal = this.configBeanTemp.getiCalMiliSegPorHora();

            if (iCal == 0)
                texto = "Calibração desabilitada";
            else if (iCal > 0)
                texto = "Adianta ";
            else if (iCal < 0)
                texto = "Atrasa ";
            else
                texto = "x-x";
      
            if (iCal != 0)
                texto += "(" + FormatacoesUtils.strHMSC(Math.round( iCal / 10), EnumHMSC.opHMSC_SINAL_VARIAVEL) + " seg por hora)"  +
                                            "  (" + iCal + " ms por hora)";

            mTextSummaryCalibracaoRelogio.setText(texto);
        }            
    }


    public void RefreshSummaryTmrOutSegundosHideSetaMovel() {
        // Builds the summary from the bean's current value; for example, 5 gives "Ocultar
        // [Seta+Cadeado] após 5 seg de inatividade.".
        String texto = "Ocultar [Seta+Cadeado] após " + configBeanTemp.getiTmrOutSegundosHideSetaMovel() + " seg de inatividade.";
        mTextSummaryTmrOutSegundosHideSetaMovel.setText(texto);
    }

    public void RefreshSummaryTmrOutSegundosBloquear() {
        // For example, a value of 30 reads "Bloquear tela após 30 seg de inatividade.".
        String texto = "Bloquear tela após " + configBeanTemp.getiTmrOutSegundosBloquear() + " seg de inatividade.";
        mTextSummaryTmrOutSegundosBloquear.setText(texto);
    }

    /**
     * Order matters: every registered row is first made visible, then dependents are applied, then
     * rows are hidden by working mode and then by screen-type menus. Because each pass starts from
     * all-visible, a row hidden earlier can reappear.
     */
    public void Lista_Atualiza_Visibility_FromModoTrabalho() {
        CfgVis.Lista_HodomGPS_Tudo_Visivel();
        Lista_Atualiza_Todos_Dependentes_LOCAL_NAO_CHAMAR_DIRETO();
        CfgVis.Lista_HodomGPS_Gone_Por_ModoTRabalho();
        CfgVis.Lista_Atualiza_Visibility_MenusTipoTela();
    }

    /**
     * Não chamar direto: deve ser chamado somente por Lista_Atualiza_Visibility_FromModoTrabalho,
     * que aplica a visibilidade da lista depois de atualizar os dependentes.
     */
    private void Lista_Atualiza_Todos_Dependentes_LOCAL_NAO_CHAMAR_DIRETO()
    {
        boolean bFlag;
        // bFlag is false only when the lock type is CTE_BLOQUEIO_OFF_DESABILITADO. Any other type
        // gives true for the three rows registered under Celula_TipoBloqueioTela.
        bFlag = !(this.configBeanTemp.getOpTipoBloqueioTela().equals(EnumTipoBloqueioTela.CTE_BLOQUEIO_OFF_DESABILITADO));
        CfgVis.Lista_Atualiza_Dependentes(Celula_TipoBloqueioTela.getLinearMain(),  "Celula_TipoBloqueioTela",  bFlag);
    }
}
