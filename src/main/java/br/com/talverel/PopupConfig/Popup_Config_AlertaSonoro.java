/*
 * Builds and runs a full-screen PopupWindow for editing the sound, voice and battery alert
 * settings held in a PreferencesBean. The constructor inflates a generic popup layout and fills
 * its container with one row object per setting. Each row's listener writes its value straight
 * into the bean that was passed in, so the caller sees every edit in that same object. Rows whose
 * visibility depends on other settings or on the work mode are passed to a ConfigVisibleUtils
 * helper, and visibility is reapplied after construction and after each single-choice pick.
 * Numeric settings open editor dialogs whose callbacks update the bean and refresh the row
 * summaries.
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
import br.com.talverel.cteIniFile.EnumAvisoAntecipado;
import br.com.talverel.cteIniFile.EnumAvisoCompact;
import br.com.talverel.cteIniFile.EnumAvisoPMM;
import br.com.talverel.cteIniFile.EnumContaRegQualTrc;
import br.com.talverel.cteIniFile.EnumFimTrcContagem;
import br.com.talverel.cteIniFile.EnumRegFimTrcTipoAviso;
import br.com.talverel.cteIniFile.EnumRegressivoLargada;
import br.com.talverel.cteIniFile.EnumSomPulaRef;
import br.com.talverel.cteIniFile.EnumTipoAlertaAdianAtras;
import br.com.talverel.cteIniFile.EnumVozKmRegrQuaisRefs;
import br.com.talverel.cteIniFile.EnumVozKmRegrTipo;
import br.com.talverel.libEditorGenerico.DlgEdtCustom;
import br.com.talverel.libSom.EnumTipoTeclado;
import br.com.talverel.libSom.Som;
import br.com.talverel.packFormatacoes.FormatacoesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Created once per display: the constructor builds every row and wires its listeners, and show()
 * puts the popup on screen. All edits land in the bean passed to the constructor while the popup
 * is open, so this class holds no separate copy to save or discard.
 */
public class Popup_Config_AlertaSonoro
{
  // XML e Elementos Tela!
  private final Context mContext;
  /**
   * Passed unchanged to every Popup_Config_Editor_Utils opened by DialogBateria and
   * DialogLimiteAdianAtras. Those are the only places it is used.
   */
  private final DlgEdtCustom etdCustomConfig; // Parametro no construtor
  /**
   * Obtained from the context's LAYOUT_INFLATER_SERVICE in the constructor and used only by
   * inflate(). It must be assigned before inflate() is called, which is why the constructor sets
   * it first.
   */
  private LayoutInflater  inflater;
  /**
   * Root view of the inflated popup_config_generico layout. It is both the PopupWindow content and
   * the anchor passed to showAtLocation in show().
   */
  private View            popUpLayout;        // Root
  /**
   * Built in the constructor at the full display width and height in pixels with focusable set to
   * true. Dismissing it, by tapping the title area or pressing back, fires the dismiss listener
   * that forwards to listenerExterno.
   */
  private PopupWindow     popupWindow;
  /**
   * May be null; the dismiss handler checks it before calling onDismis, so a caller can pass null
   * and still use the popup.
   */
  private final OnPopupConfigGenericoListener listenerExterno;

  /**
   * Reference to the caller's bean, stored without copying. Every row listener and editor callback
   * mutates it directly, and every row reads its starting value from it in the constructor.
   */
  private PreferencesBean configBeanTemp;
  /**
   * Built from the context and passed to every row constructor. It supplies the title formatting
   * and the two background colours used by LinearLayoutAlterado to mark the last edited row.
   */
  private ConfigUtilNovo Config;
  /**
   * Built over mListGONE_HodomGPS and the bean. Rows are passed to it with Lista_HodomGPS_Add, and
   * the visibility refresh calls into it before and after this class's own dependency pass.
   */
  private ConfigVisibleUtils CfgVis;

  /**
   * Every row field starts null and is assigned once in the constructor.
   * Lista_Atualiza_Todos_Dependentes_LOCAL_NAO_CHAMAR_DIRETO dereferences many of them, so the
   * visibility refresh may only run after the last row has been assigned, as the constructor's
   * final call does.
   */
  private View_Celula_Item_Escolha Celula_RegressivoLargada=null;
  private View_Celula_Item_Escolha Celula_SomPulaRef=null;
  private View_Celula_Item_Escolha Celula_RegFimTrcTipoAvisoComparado=null;
  private View_Celula_Item_Escolha Celula_RegFimTrcContagem=null;
  private View_Celula_Item_Escolha Celula_ContaRegQualTrc=null;
  private View_Celula_Item_Escolha Celula_AvisoAntecipado=null;
  private View_Celula_Item_Escolha Celula_AvisoCompactAntecipado=null;
  private View_Celula_Item_Escolha Celula_AvisoPMM=null;
  private View_Celula_Item_Escolha Celula_AvisoCompactNoPMM=null;
  private View_Celula_Item_Escolha Celula_VozKmRegrTipo=null;
  private View_Celula_Item_Escolha Celula_VozKmRegrQuaisRefs=null;
  /**
   * Summary rows open an editor on click instead of a choice list. Their TextView is fetched once
   * with getSummaryText and kept in the paired field below so the Refresh methods can rewrite it
   * after each edit.
   */
  private View_Celula_Titulo_Summary Celula_LimitesAdianAtrasBipe=null;
  private TextView                  mTextSummaryLimitesAdianAtrasBipe;
  
  /**
   * Paired with mTextSummaryBatNivelPercMedio, which RefreshSummaryBatNivelPercMedio rewrites from
   * the bean's medium battery level.
   */
  private View_Celula_Titulo_Summary Celula_BatNivelPercMedio=null;
  private TextView                   mTextSummaryBatNivelPercMedio;

  /**
   * Paired with mTextSummaryBatNivelPercMinimo, which RefreshSummaryBatNivelPercMinimo rewrites
   * from the bean's minimum battery level.
   */
  private View_Celula_Titulo_Summary Celula_BatNivelPercMinimo=null;
  private TextView                   mTextSummaryBatNivelPercMinimo;
  
  private View_Celula_Item_Escolha Celula_TipoAlertaAdianAtras=null;   // opTipoAlertaAdianAtras
  /**
   * Unlike the single-choice rows, the two checkbox rows only write their boolean into the bean.
   * They never change the highlight or rerun the visibility refresh.
   */
  private View_Celula_CheckBox     Celula_FalarMetros=null;
  private View_Celula_CheckBox     Celula_TemAlarmeBateria=null;
  /**
   * Eight distance rows. Each holds three checks whose left, centre and right boxes map to the
   * bean's _Dist, _Afer and _Msg flags for that row's suffix. They are shown only when the voice
   * countdown type is CTE_KM_REGRE_POR_DISTANCIA.
   */
  private View_Celula_Tres_Checks Celula_VozKm010 =null;
  private View_Celula_Tres_Checks Celula_VozKm020 =null;
  private View_Celula_Tres_Checks Celula_VozKm030 =null;
  private View_Celula_Tres_Checks Celula_VozKm050 =null;
  private View_Celula_Tres_Checks Celula_VozKm100 =null;
  private View_Celula_Tres_Checks Celula_VozKm200 =null;
  private View_Celula_Tres_Checks Celula_VozKm300 =null;
  private View_Celula_Tres_Checks Celula_VozKm500 =null;

  /**
   * Eight time rows, built the same way as the distance rows but with a _Tempo flag on the left
   * box. They are shown whenever the voice countdown type is anything other than
   * CTE_KM_REGRE_POR_DISTANCIA.
   */
  private View_Celula_Tres_Checks Celula_VozTempo010 =null;
  private View_Celula_Tres_Checks Celula_VozTempo020 =null;
  private View_Celula_Tres_Checks Celula_VozTempo030 =null;
  private View_Celula_Tres_Checks Celula_VozTempo050 =null;
  private View_Celula_Tres_Checks Celula_VozTempo100 =null;
  private View_Celula_Tres_Checks Celula_VozTempo200 =null;
  private View_Celula_Tres_Checks Celula_VozTempo300 =null;
  private View_Celula_Tres_Checks Celula_VozTempo500 =null;

  /**
   * List object handed to the ConfigVisibleUtils constructor. The rows passed to
   * Lista_HodomGPS_Add are registered through the helper built over it.
   */
  private List<TRegItemCfg> mListGONE_HodomGPS = new ArrayList<TRegItemCfg>();

  /**
   * Row whose background currently shows the last-edited colour. It is null until the first
   * change, and LinearLayoutAlterado keeps at most one row marked by resetting this one before
   * marking the next.
   */
  public LinearLayout LinearLayoutUltimoClicado;                   // flag de ultimo linear principal clicado
  
  /**
   * parConfigBean is edited in place, parBitmapCabeca may be null (the centre image is then left
   * as the layout has it), and parListener may be null. Rows are built in display order, and the
   * visibility refresh runs last.
   */
  public Popup_Config_AlertaSonoro
   (
    Context               parContext,
    String                parTitulo,
    Bitmap                parBitmapCabeca,
    DlgEdtCustom            parEtdCustomConfig, 
    PreferencesBean       parConfigBean,
    OnPopupConfigGenericoListener parListener
   )
  {
    mContext           = parContext;
    
    // Read once and used twice: the popup is sized to widthPixels by heightPixels, and the same
    // object is captured by the click listeners and passed on to every editor dialog.
    DisplayMetrics displayMetrics=parContext.getResources().getDisplayMetrics();
    
    etdCustomConfig = parEtdCustomConfig;
    inflater        = (LayoutInflater) parContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // The layout is inflated with no parent. The popup window supplies the size, so the layout's
    // own root layout parameters do not set the popup dimensions.
    popUpLayout     = inflate(R.layout.popup_config_generico, R.id.popup_window_root);
    listenerExterno = parListener ;
    
    // No copy is taken, so cancelling the popup does not undo edits already written by the row
    // listeners.
    configBeanTemp     = parConfigBean;    

    Config              = new ConfigUtilNovo   (mContext);
    // mListGONE_HodomGPS is still empty here. Rows are only passed to CfgVis later in the
    // constructor, which is why the first visibility refresh waits until the end.
    CfgVis = new ConfigVisibleUtils (mListGONE_HodomGPS, configBeanTemp);
    
    // The true flag makes the window focusable, which show() relies on so the back key reaches the
    // content view's key listener.
    popupWindow             = new PopupWindow(popUpLayout, displayMetrics.widthPixels, displayMetrics.heightPixels, true);

    popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener()
     {
      @Override
      public void onDismiss()
       {
         // Runs for every dismissal path, both the title tap and the back key, so the external
         // listener hears about each close exactly through this one handler.
         if (listenerExterno!=null)
           listenerExterno.onDismis();
       }
     });    
    
    // Usa Imagem Esquerda como Seta de retorno menu 
    ImageView ImaEsq    = popUpLayout.findViewById(R.id.popup_window_Imagem_Esq);
    ImageView ImaCentro = popUpLayout.findViewById(R.id.popup_window_Imagem_Centro);
    TextView  TitPopup  = popUpLayout.findViewById(R.id.popup_window_Titulo);

    // The left image is always replaced with the back-arrow drawable, whatever the layout
    // declares. Only the centre image depends on the caller's bitmap.
    Bitmap bitmap_botao = BitmapFactory.decodeResource(parContext.getResources(),
                                                       R.drawable.img_cfg_left_arrow_back_popup_branco);
    ImaEsq.setImageBitmap(bitmap_botao);
    TitPopup.setText(parTitulo);
    if (parBitmapCabeca!=null)
      ImaCentro.setImageBitmap(parBitmapCabeca);

    LinearLayout LinearParteTexto = popUpLayout.findViewById(R.id.popup_window_linear_parte_texto);
    // The whole title text area acts as a close button: a tap plays the common key sound and then
    // dismisses, which in turn fires the dismiss listener.
    LinearParteTexto.setOnClickListener(new View.OnClickListener() 
    {
      @Override
      public void onClick(View v)
      {
        Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
        popupWindow.dismiss();        
      }
    });
    
    // Applied after the images and title text are set, so the formatting helper sees the final
    // content of all three views and the title strip.
    Config.FormatImagemTituloPopup(ImaEsq, ImaCentro, TitPopup);
    Config.FormatTituloPopupLinearLayout(LinearParteTexto);            
     
    LinearLayout LinMaster = popUpLayout.findViewById(R.id.popup_window_container);   // mestre! 
    // Clears anything the layout file placed in the container, so the scrolling list holds only
    // the rows added below, in the order of the addView calls.
    LinMaster.removeAllViews();
    
    // Insercao Celulas Lista Rolavel    
    // *************************************************************************
    Celula_RegressivoLargada  = new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Grupo_Cabec, 
                                                             "Regressivo para Largada", "Regressivo para Largada", configBeanTemp.getOpRegressivoLargada().getIdx(), 
                                                             EnumRegressivoLargada.getItems(), EnumRegressivoLargada.getItemsSummary(), 
                                                             null,  
                                               new OnCelulaItemEscolhaListener()
                                                    {
                                                      public void onSingleChoice(int pos_Selecionado)
                                                         {
                                                           // Each single-choice listener follows the same three
                                                           // steps: store the enum mapped from the picked
                                                           // index, mark this row as last edited, then rerun
                                                           // the whole visibility refresh. The refresh runs
                                                           // even for settings the dependency pass does not
                                                           // read, so every pick leaves the list consistent.
                                                           configBeanTemp.setOpRegressivoLargada(EnumRegressivoLargada.fromIdx(pos_Selecionado));
                                                           LinearLayoutAlterado(Celula_RegressivoLargada.getLinearMain());
                                                           Lista_Atualiza_Visibility_FromModoTrabalho();
                                                         } // OnCelulaItemEscolhaListener
                                                     });
    // The row is added before any group title, so it sits at the top of the list. It is never
    // passed to CfgVis, so the visibility refresh leaves it alone.
    LinMaster.addView(Celula_RegressivoLargada);

    // Group title rows carry no setting. This one is not registered with CfgVis, and neither are
    // the battery rows under it, so they do not change with the work mode.
    LinMaster.addView(new View_Celula_Titulo_Grupo(mContext, Config, "ALARME BATERIA"));
    // Starts from isbTemAlarmeBateriaDroid, and each toggle writes the new state back through
    // setbTemAlarmeBateriaDroid with no highlight or refresh.
    Celula_TemAlarmeBateria = new View_Celula_CheckBox (mContext, Config, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0, "Alarme sonoro e visual", "", "", configBeanTemp.isbTemAlarmeBateriaDroid(),
                                                        new OnCelulaCheckListener   ()
                                                         {
                                                           public void onClickCheck(boolean comando)
                                                              {
                                                                configBeanTemp.setbTemAlarmeBateriaDroid(comando);
                                                              } // OnCelulaCheckListener
                                                         });
    LinMaster.addView(Celula_TemAlarmeBateria);

    // The medium and minimum battery rows share one editor, DialogBateria, selected by its boolean
    // argument. The "xxx" summary passed here is replaced by RefreshSummaryBatNivelPercMedio
    // before the row is added to the list.
    Celula_BatNivelPercMedio = new View_Celula_Titulo_Summary(mContext, Config, EnumConfigNivel.opCfgNivel_1, EnumTipoProximoItem.opProx_Nivel_0, 
                                                              "Alarme Bateria Nível Médio", "xxx", null);
    Celula_BatNivelPercMedio.setListener(new OnCelulaClickComumListener()
    {
      @Override
      public void onClick(int pos)
        {
          // The row is marked first and the editor opened second, so the highlight already points
          // at this row while the editor is shown.
          LinearLayoutAlterado(Celula_BatNivelPercMedio.getLinearMain());
          DialogBateria(true, mContext, displayMetrics);
        }
    });
    // The TextView must be captured before the refresh call below, because
    // RefreshSummaryBatNivelPercMedio writes through this field and would fail on null.
    mTextSummaryBatNivelPercMedio = Celula_BatNivelPercMedio.getSummaryText();
    RefreshSummaryBatNivelPercMedio();
    LinMaster.addView(Celula_BatNivelPercMedio);

    // Same wiring as the medium level row but with false for DialogBateria, so it reads and writes
    // the minimum battery level and its own summary.
    Celula_BatNivelPercMinimo = new View_Celula_Titulo_Summary(mContext, Config, EnumConfigNivel.opCfgNivel_1, EnumTipoProximoItem.opProx_Grupo_Cabec, 
                                                               "Alarme Bateria Nível Mínimo", "xxx", null);
    Celula_BatNivelPercMinimo.setListener(new OnCelulaClickComumListener()
    {
      @Override
      public void onClick(int pos)
        {
          LinearLayoutAlterado(Celula_BatNivelPercMinimo.getLinearMain());
          DialogBateria(false, mContext, displayMetrics);
        }
    });
    // Captured before RefreshSummaryBatNivelPercMinimo for the same reason as the medium row: the
    // refresh writes through this field.
    mTextSummaryBatNivelPercMinimo = Celula_BatNivelPercMinimo.getSummaryText();
    RefreshSummaryBatNivelPercMinimo();
    LinMaster.addView(Celula_BatNivelPercMinimo);

    // ------------------------------------------------------------------
    View_Celula_Titulo_Grupo tCelulaGrupo1 = new View_Celula_Titulo_Grupo(mContext, Config, "ALERTA ANTECIPADO PMM");
    // Lista_HodomGPS_Add takes a row layout, a name string, a work mode group, and an optional
    // parent row layout with its name (null and "null" when there is none). This title and the
    // three COMP rows below share the EnumExclusivoComparado_ComOuSemRB group.
    CfgVis.Lista_HodomGPS_Add(tCelulaGrupo1.getLinearMain(), "Celula_Grupo_COMP_PMM", EnumGrupoModoTrabalho.EnumExclusivoComparado_ComOuSemRB, null, "null");
    LinMaster.addView(tCelulaGrupo1);

    // Its starting index comes from getOpRegFimTrcTipoAvisoComparado, and its "not no-warning"
    // state later controls the Contagem and QualTrc rows through the parent name
    // "Celula_RegFimTrcTipoAvisoComparado".
    Celula_RegFimTrcTipoAvisoComparado  = new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0, 
                                                                       "(COMP) Regressivo para Fim de Trecho", "Regressivo Fim de Trecho", configBeanTemp.getOpRegFimTrcTipoAvisoComparado().getIdx(), 
                                                                       EnumRegFimTrcTipoAviso.getItems(), EnumRegFimTrcTipoAviso.getItemsSummary(), 
                                                                       null,  
                                                         new OnCelulaItemEscolhaListener()
                                                              {
                                                                public void onSingleChoice(int pos_Selecionado)
                                                                      {
                                                                        // Stores through setOpRegFimTrcTipoAviso, and the
                                                                        // refresh then rereads
                                                                        // getOpRegFimTrcTipoAvisoComparado to decide the
                                                                        // dependent rows. Keep both accessors in mind when
                                                                        // changing this row.
                                                                        configBeanTemp.setOpRegFimTrcTipoAviso(EnumRegFimTrcTipoAviso.fromIdx(pos_Selecionado));
                                                                        LinearLayoutAlterado(Celula_RegFimTrcTipoAvisoComparado.getLinearMain());
                                                                        Lista_Atualiza_Visibility_FromModoTrabalho();
                                                                      } // OnCelulaItemEscolhaListener
                                                                }
                                                                );    
    // Registered under the name "Celula_RegFimTrcTipoAviso" with no parent. The dependency call
    // later refers to this row by its layout and the different name
    // "Celula_RegFimTrcTipoAvisoComparado", which is the parent name given to its two children.
    CfgVis.Lista_HodomGPS_Add(Celula_RegFimTrcTipoAvisoComparado.getLinearMain(), "Celula_RegFimTrcTipoAviso", EnumGrupoModoTrabalho.EnumExclusivoComparado_ComOuSemRB, null, "null");
    LinMaster.addView(Celula_RegFimTrcTipoAvisoComparado);
    
    Celula_RegFimTrcContagem  = new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_1, EnumTipoProximoItem.opProx_Nivel_1, 
                                                            "(COMP) Contagem Regressiva Fim Trc", "Contagem Regressiva", configBeanTemp.getOpRegFimTrcContagem().getIdx(), 
                                                             EnumFimTrcContagem.getItems(), EnumFimTrcContagem.getItemsSummary(), 
                                                             null,  
                                               new OnCelulaItemEscolhaListener()
                                                    {
                                                      public void onSingleChoice(int pos_Selecionado)
                                                           {
                                                             configBeanTemp.setOpRegFimTrcContagem(EnumFimTrcContagem.fromIdx(pos_Selecionado));
                                                             LinearLayoutAlterado(Celula_RegFimTrcContagem.getLinearMain());
                                                             Lista_Atualiza_Visibility_FromModoTrabalho();
                                                           } // OnCelulaItemEscolhaListener
                                                 });    
    // Registered with Celula_RegFimTrcTipoAvisoComparado as parent. The dependency pass calls
    // Lista_Atualiza_Dependentes with that same parent name and a flag that is false when the
    // parent is set to opRegFimTrc_NaoAvisar.
    CfgVis.Lista_HodomGPS_Add(Celula_RegFimTrcContagem.getLinearMain(), "Celula_RegFimTrcContagem", EnumGrupoModoTrabalho.EnumExclusivoComparado_ComOuSemRB, 
                              Celula_RegFimTrcTipoAvisoComparado.getLinearMain(), "Celula_RegFimTrcTipoAvisoComparado");
    LinMaster.addView(Celula_RegFimTrcContagem);

    Celula_ContaRegQualTrc  = new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_1, EnumTipoProximoItem.opProx_Grupo_Cabec, 
                                                            "(COMP) Regressivo em Quais Trcs", "Quais Trcs", configBeanTemp.getOpContaRegQualTrc().getIdx(), 
                                                             EnumContaRegQualTrc.getItems(), EnumContaRegQualTrc.getItemsSummary(), 
                                                             null,  
                                               new OnCelulaItemEscolhaListener()
                                                    {
                                                      public void onSingleChoice(int pos_Selecionado)
                                                           {
                                                             configBeanTemp.setOpContaRegQualTrc(EnumContaRegQualTrc.fromIdx(pos_Selecionado));
                                                             LinearLayoutAlterado(Celula_ContaRegQualTrc.getLinearMain());
                                                             Lista_Atualiza_Visibility_FromModoTrabalho();
                                                           } // OnCelulaItemEscolhaListener
                                                 });    
    // Same parent as the Contagem row, so both change together when the regressive end-of-section
    // option changes.
    CfgVis.Lista_HodomGPS_Add(Celula_ContaRegQualTrc.getLinearMain(), "Celula_ContaRegQualTrc", EnumGrupoModoTrabalho.EnumExclusivoComparado_ComOuSemRB, 
                              Celula_RegFimTrcTipoAvisoComparado.getLinearMain(), "Celula_RegFimTrcTipoAvisoComparado");
    LinMaster.addView(Celula_ContaRegQualTrc);

    tCelulaGrupo1 = new View_Celula_Titulo_Grupo(mContext, Config, "ALERTA ANTECIPADO PMM");
    LinMaster.addView(tCelulaGrupo1);
    // Unlike the other group titles, this one is added to the container before it is registered.
    // Registration order and container order therefore differ by one step, and nothing shown here
    // depends on that order.
    CfgVis.Lista_HodomGPS_Add(tCelulaGrupo1.getLinearMain(), "Celula_Grupo_Antecipado", EnumGrupoModoTrabalho.EnumExclusivo_EXCETO_Hodometro, null, "null");

    // Parent of the compact anticipated-warning row. Its value compared with
    // EnumAvisoAntecipado.Aviso_NaoAvisar gives the flag passed to Lista_Atualiza_Dependentes for
    // "Celula_AvisoAntecipado".
    Celula_AvisoAntecipado  = new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_1, 
                                                           "Aviso ANTECIPADO Mudança de Média", "Aviso ANTECIPADO Mudança de Média", configBeanTemp.getOpAvisoAntecipado().getIdx(), 
                                                           EnumAvisoAntecipado.getItems(), EnumAvisoAntecipado.getItemsSummary(), null, 
                                                           new OnCelulaItemEscolhaListener()
                                                                {
                                                                  public void onSingleChoice(int pos_Selecionado)
                                                                    {
                                                                      configBeanTemp.setOpAvisoAntecipado(EnumAvisoAntecipado.fromIdx(pos_Selecionado));
                                                                      LinearLayoutAlterado(Celula_AvisoAntecipado.getLinearMain());
                                                                      Lista_Atualiza_Visibility_FromModoTrabalho();
                                                                    } // OnCelulaItemEscolhaListener
                                                                });
    CfgVis.Lista_HodomGPS_Add(Celula_AvisoAntecipado.getLinearMain(), "Celula_AvisoAntecipado", EnumGrupoModoTrabalho.EnumExclusivo_EXCETO_Hodometro, null, "null");
    LinMaster.addView(Celula_AvisoAntecipado);

    Celula_AvisoCompactAntecipado  = new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_1, EnumTipoProximoItem.opProx_Grupo_Cabec, 
                                                                  "Tipo Aviso Antecipado", "Tipo Aviso Antecipado", configBeanTemp.getOpAvisoCompactAntecipado().getIdx(), 
                                                                  EnumAvisoCompact.getItems(), EnumAvisoCompact.getItemsSummary(), null, 
                                                                  new OnCelulaItemEscolhaListener()
                                                                  {
                                                                    public void onSingleChoice(int pos_Selecionado)
                                                                    {
                                                                      configBeanTemp.setOpAvisoCompactAntecipado(EnumAvisoCompact.fromIdx(pos_Selecionado));
                                                                      LinearLayoutAlterado(Celula_AvisoCompactAntecipado.getLinearMain());
                                                                      Lista_Atualiza_Visibility_FromModoTrabalho();
                                                                    } // OnCelulaItemEscolhaListener
                                                                  });
    // Dependent of Celula_AvisoAntecipado. For example, picking Aviso_NaoAvisar on the parent
    // makes the dependency pass call Lista_Atualiza_Dependentes with false for
    // "Celula_AvisoAntecipado", the parent name recorded here.
    CfgVis.Lista_HodomGPS_Add(Celula_AvisoCompactAntecipado.getLinearMain(), "Celula_AvisoCompactAntecipado", EnumGrupoModoTrabalho.EnumExclusivo_EXCETO_Hodometro, 
                              Celula_AvisoAntecipado.getLinearMain(), "Celula_AvisoAntecipado");
    LinMaster.addView(Celula_AvisoCompactAntecipado);

    // ------------------------------------------------------------------
    tCelulaGrupo1 = new View_Celula_Titulo_Grupo(mContext, Config, "ALERTA NO PMM");
    CfgVis.Lista_HodomGPS_Add(tCelulaGrupo1.getLinearMain(), "Celula_Grupo_PMM", EnumGrupoModoTrabalho.EnumExclusivo_EXCETO_Hodometro, null, "null");
    LinMaster.addView(tCelulaGrupo1);

    // Parent of the compact PMM row, keyed by the name "Celula_AvisoPMM" both here and in the
    // dependency pass. Its flag is false only for EnumAvisoPMM.Aviso_NaoAvisar.
    Celula_AvisoPMM  = new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_1, 
                                                    "Aviso na Mudança de Média", "Aviso na Mudança de Média", configBeanTemp.getOpAvisoPMM().getIdx(), 
                                                    EnumAvisoPMM.getItems(), EnumAvisoPMM.getItemsSummary(), null, 
                                                    new OnCelulaItemEscolhaListener()
                                                         {
                                                           public void onSingleChoice(int pos_Selecionado)
                                                              {
                                                                configBeanTemp.setOpAvisoPMM(EnumAvisoPMM.fromIdx(pos_Selecionado));
                                                                LinearLayoutAlterado(Celula_AvisoPMM.getLinearMain());
                                                                Lista_Atualiza_Visibility_FromModoTrabalho();
                                                              } // OnCelulaItemEscolhaListener
                                                         });
    CfgVis.Lista_HodomGPS_Add(Celula_AvisoPMM.getLinearMain(), "Celula_AvisoPMM", EnumGrupoModoTrabalho.EnumExclusivo_EXCETO_Hodometro, null, "null");
    LinMaster.addView(Celula_AvisoPMM);

    // Uses the same EnumAvisoCompact item lists as the anticipated compact row, but reads and
    // writes the separate NoPMM field of the bean.
    Celula_AvisoCompactNoPMM  = new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_1, EnumTipoProximoItem.opProx_Grupo_Cabec, 
                                                             "Tipo aviso no PMM", "Tipo aviso no PMM", configBeanTemp.getOpAvisoCompactNoPMM().getIdx(), 
                                                             EnumAvisoCompact.getItems(), EnumAvisoCompact.getItemsSummary(), null, 
                                                             new OnCelulaItemEscolhaListener()
                                                                  {
                                                                    public void onSingleChoice(int pos_Selecionado)
                                                                    {
                                                                      configBeanTemp.setOpAvisoCompactNoPMM(EnumAvisoCompact.fromIdx(pos_Selecionado));
                                                                      LinearLayoutAlterado(Celula_AvisoCompactNoPMM.getLinearMain());
                                                                      Lista_Atualiza_Visibility_FromModoTrabalho();
                                                                    } // OnCelulaItemEscolhaListener
                                                                  });
    // Registered with Celula_AvisoPMM as parent under the EXCETO_Hodometro group, like every row
    // in this section.
    CfgVis.Lista_HodomGPS_Add(Celula_AvisoCompactNoPMM.getLinearMain(), "Celula_AvisoCompactNoPMM", EnumGrupoModoTrabalho.EnumExclusivo_EXCETO_Hodometro, 
                              Celula_AvisoPMM.getLinearMain(), "Celula_AvisoPMM");
    LinMaster.addView(Celula_AvisoCompactNoPMM);

    // ------------------------------------------------------------------
    tCelulaGrupo1 = new View_Celula_Titulo_Grupo(mContext, Config, "BIPE ADIANTADO/ATRASADO");
    CfgVis.Lista_HodomGPS_Add(tCelulaGrupo1.getLinearMain(), "Celula_Grupo_TNav", EnumGrupoModoTrabalho.EnumExclusivo_EXCETO_Hodometro, null, "null");
    LinMaster.addView(tCelulaGrupo1);

    // Parent of the limits summary row. The dependency pass passes true for
    // "Celula_TipoAlertaAdianAtras" whenever the chosen value is not opBeep_NaoAvisar.
    Celula_TipoAlertaAdianAtras  = new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_1, 
                                                                "Alerta Adiantado/Atrasado", "Alerta Adiantado/Atrasado", configBeanTemp.getOpTipoAlertaAdianAtras().getIdx(), 
                                                                EnumTipoAlertaAdianAtras.getItems(), EnumTipoAlertaAdianAtras.getItemsSummary(), null, 
                                                                new OnCelulaItemEscolhaListener()
                                                                     {
                                                                       public void onSingleChoice(int pos_Selecionado)
                                                                         {
                                                                           configBeanTemp.setOpTipoAlertaAdianAtras(EnumTipoAlertaAdianAtras.fromIdx(pos_Selecionado));
                                                                           LinearLayoutAlterado(Celula_TipoAlertaAdianAtras.getLinearMain());
                                                                           Lista_Atualiza_Visibility_FromModoTrabalho();
                                                                         } 
                                                                     } );
    CfgVis.Lista_HodomGPS_Add(Celula_TipoAlertaAdianAtras.getLinearMain(), "Celula_TipoAlertaAdianAtras", EnumGrupoModoTrabalho.EnumExclusivo_EXCETO_Hodometro, null, "null");

    LinMaster.addView(Celula_TipoAlertaAdianAtras);

    // Opening this row starts a chain of four editors in DialogLimiteAdianAtras, always beginning
    // with opIniAdian. The "xxx" summary is replaced by RefreshSummaryLimitesAdianAtrasBipe before
    // the row is added.
    Celula_LimitesAdianAtrasBipe = new View_Celula_Titulo_Summary(mContext, Config, EnumConfigNivel.opCfgNivel_1, EnumTipoProximoItem.opProx_Grupo_Cabec, 
                                                                  "Limites Bipe Adian/Atras", "xxx", null);
    Celula_LimitesAdianAtrasBipe.setListener(new OnCelulaClickComumListener()
    {
      @Override
      public void onClick(int pos)
        {
          LinearLayoutAlterado(Celula_LimitesAdianAtrasBipe.getLinearMain());
          DialogLimiteAdianAtras(EnumTipoLimiteAdianAtras.opIniAdian, mContext, displayMetrics);
        }
    });
    // The only summary row given a parent. Its visibility follows Celula_TipoAlertaAdianAtras
    // through the name "Celula_TipoAlertaAdianAtras".
    CfgVis.Lista_HodomGPS_Add(Celula_LimitesAdianAtrasBipe.getLinearMain(), "Celula_LimitesAdianAtrasBipe", 
                              EnumGrupoModoTrabalho.EnumExclusivo_EXCETO_Hodometro, Celula_TipoAlertaAdianAtras.getLinearMain(), "Celula_TipoAlertaAdianAtras");

    // Must be assigned before the refresh on the next line, which writes the two-line limits text
    // through this field.
    mTextSummaryLimitesAdianAtrasBipe = Celula_LimitesAdianAtrasBipe.getSummaryText();
    
    RefreshSummaryLimitesAdianAtrasBipe(); // Atualiza Summary
    LinMaster.addView(Celula_LimitesAdianAtrasBipe);

    // ------------------------------------------------------------------
    tCelulaGrupo1 = new View_Celula_Titulo_Grupo(mContext, Config, "CANTADA PROX REFERENCIA");
    // The voice section's title and rows use the EnumExclusivo_TemRoadBook group. The title is
    // registered under the generic name "View_Celula_Titulo_Grupo".
    CfgVis.Lista_HodomGPS_Add(tCelulaGrupo1.getLinearMain(), "View_Celula_Titulo_Grupo", EnumGrupoModoTrabalho.EnumExclusivo_TemRoadBook, null, "null");
    LinMaster.addView(tCelulaGrupo1);
    
    // Not passed to CfgVis and not touched by the dependency pass, so the shown code never changes
    // this row's visibility.
    Celula_SomPulaRef = new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0,
                                                   "Bipe na mudança de Ref", "Bipe na mudança de Ref", configBeanTemp.getOpSomPulaRef().getIdx(), 
                                                   EnumSomPulaRef.getItems(), EnumSomPulaRef.getItemsSummary(), null,
                                    new OnCelulaItemEscolhaListener()
                                         {
                                           public void onSingleChoice(int pos_Selecionado)
                                              {
                                                // Written through setOpSomPulaRefx while read
                                                // through getOpSomPulaRef. As with every choice row,
                                                // the value comes from EnumSomPulaRef.fromIdx of the
                                                // picked position.
                                                configBeanTemp.setOpSomPulaRefx(EnumSomPulaRef.fromIdx(pos_Selecionado));
                                                LinearLayoutAlterado(Celula_SomPulaRef.getLinearMain());
                                                Lista_Atualiza_Visibility_FromModoTrabalho();
                                              }
                                         });
    LinMaster.addView(Celula_SomPulaRef);
    
    // Its value decides which half of the voice rows is shown: CTE_KM_REGRE_POR_DISTANCIA shows
    // the metres checkbox and the eight distance rows, and any other value shows the eight time
    // rows.
    Celula_VozKmRegrTipo  = new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0, 
                                                         "Voz Regressivo Próxima Ref", "Voz Regressivo Próxima Ref", configBeanTemp.getOpVozKmRegrTipo().getIdx(), 
                                                         EnumVozKmRegrTipo.getItems(), EnumVozKmRegrTipo.getItemsSummary(), null, 
                                                         new OnCelulaItemEscolhaListener()
                                                              {
                                                                public void onSingleChoice(int pos_Selecionado)
                                                                {
                                                                  configBeanTemp.setOpVozKmRegrTipo(EnumVozKmRegrTipo.fromIdx(pos_Selecionado));
                                                                  LinearLayoutAlterado(Celula_VozKmRegrTipo.getLinearMain());
                                                                  // This refresh is what swaps the distance and time
                                                                  // rows after a pick. Without it, the old set would
                                                                  // stay visible until the popup is rebuilt.
                                                                  Lista_Atualiza_Visibility_FromModoTrabalho();
                                                                } // OnCelulaItemEscolhaListener
                                                              });
    CfgVis.Lista_HodomGPS_Add(Celula_VozKmRegrTipo.getLinearMain(), "Celula_VozKmRegrTipo", EnumGrupoModoTrabalho.EnumExclusivo_TemRoadBook, null, "null");
    LinMaster.addView(Celula_VozKmRegrTipo);

    Celula_VozKmRegrQuaisRefs  = new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0, 
                                                            "Alerta Voz em quais referências", "Alerta Voz em quais referências", 
                                                              configBeanTemp.getOpVozKmRegrQuaisRefs().getIdx(), 
                                                            EnumVozKmRegrQuaisRefs.getItems(), EnumVozKmRegrQuaisRefs.getItemsSummary(), null, 
                                                            new OnCelulaItemEscolhaListener()
                                                                 {
                                                                   public void onSingleChoice(int pos_Selecionado)
                                                                   {
                                                                     configBeanTemp.setOpVozKmRegrQuaisRefs(EnumVozKmRegrQuaisRefs.fromIdx(pos_Selecionado));
                                                                     LinearLayoutAlterado(Celula_VozKmRegrQuaisRefs.getLinearMain());
                                                                     Lista_Atualiza_Visibility_FromModoTrabalho();
                                                                   } // OnCelulaItemEscolhaListener
                                                                 });
    CfgVis.Lista_HodomGPS_Add(Celula_VozKmRegrQuaisRefs.getLinearMain(), "Celula_VozKmRegrQuaisRefs", EnumGrupoModoTrabalho.EnumExclusivo_TemRoadBook, null, "null");
    LinMaster.addView(Celula_VozKmRegrQuaisRefs);

    // Visibility is driven only by the dependency pass, which shows it together with the distance
    // rows. It is not registered with CfgVis.
    Celula_FalarMetros = new View_Celula_CheckBox (mContext, Config, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0, "Falar metros após a distância", "", "", configBeanTemp.isbFalarMetros(),
                                                        new OnCelulaCheckListener   ()
                                                         {
                                                           public void onClickCheck(boolean comando)
                                                              {
                                                                configBeanTemp.setbFalarMetros(comando);
                                                              } // OnCelulaCheckListener
                                                         });
    LinMaster.addView(Celula_FalarMetros);
    
    // Labels run left to right as "Dist", "Afer" and "Marcação", and each starts from the matching
    // bean getter. The three callbacks below each set one flag and share nothing else.
    Celula_VozKm010 = new View_Celula_Tres_Checks(mContext, Config, EnumConfigNivel.opCfgNivel_1, EnumTipoProximoItem.opProx_Nivel_1,
                                                       "10m", "Dist", configBeanTemp.isbVoz_Km_010_Dist(), 
                                                       "Afer", configBeanTemp.isbVoz_Km_010_Afer(), 
                                                       "Marcação", configBeanTemp.isbVoz_Km_010_Msg(),
                                                       new OnCelulaTresCheckListener()
                                                        {
                                                          @Override
                                                          public void onClickCheckEsq(boolean comando)
                                                           {
                                                             // The left box maps to _Dist, the centre to _Afer
                                                             // and the right to _Msg. The same mapping repeats
                                                             // for every distance row.
                                                             configBeanTemp.setbVoz_Km_010_Dist(comando);
                                                           }

                                                          @Override
                                                          public void onClickCheckCentro(boolean comando)
                                                           {
                                                             configBeanTemp.setbVoz_Km_010_Afer(comando);
                                                           }
                                                          
                                                          @Override
                                                          public void onClickCheckDir(boolean comando)
                                                           {
                                                             configBeanTemp.setbVoz_Km_010_Msg(comando);
                                                           }
                                                        }
                                                     );
    // Registered under the roadbook group. The dependency pass later overrides its visibility
    // directly with setVisibility, between the two CfgVis steps of the refresh.
    CfgVis.Lista_HodomGPS_Add(Celula_VozKm010.getLinearMain(), "Celula_VozKm010", EnumGrupoModoTrabalho.EnumExclusivo_TemRoadBook, null, "null");
    LinMaster.addView(Celula_VozKm010);

    Celula_VozKm020 = new View_Celula_Tres_Checks(mContext, Config, EnumConfigNivel.opCfgNivel_1, EnumTipoProximoItem.opProx_Nivel_1,
                                                       "20m", "Dist", configBeanTemp.isbVoz_Km_020_Dist(), 
                                                       "Afer", configBeanTemp.isbVoz_Km_020_Afer(), 
                                                       "Marcação", configBeanTemp.isbVoz_Km_020_Msg(),
                                                       new OnCelulaTresCheckListener()
                                                        {
                                                          @Override
                                                          public void onClickCheckEsq(boolean comando)
                                                           {
                                                             configBeanTemp.setbVoz_Km_020_Dist(comando);
                                                           }

                                                          @Override
                                                          public void onClickCheckCentro(boolean comando)
                                                           {
                                                             configBeanTemp.setbVoz_Km_020_Afer(comando);
                                                           }
                                                          
                                                          @Override
                                                          public void onClickCheckDir(boolean comando)
                                                           {
                                                             configBeanTemp.setbVoz_Km_020_Msg(comando);
                                                           }
                                                        }
                                                     );
    CfgVis.Lista_HodomGPS_Add(Celula_VozKm020.getLinearMain(), "Celula_VozKm020", EnumGrupoModoTrabalho.EnumExclusivo_TemRoadBook, null, "null");
    LinMaster.addView(Celula_VozKm020);

    // Same pattern as the 10m row, with every accessor using the 030 suffix.
    Celula_VozKm030 = new View_Celula_Tres_Checks(mContext, Config, EnumConfigNivel.opCfgNivel_1, EnumTipoProximoItem.opProx_Nivel_1,
                                                       "30m", "Dist", configBeanTemp.isbVoz_Km_030_Dist(), 
                                                       "Afer", configBeanTemp.isbVoz_Km_030_Afer(), 
                                                       "Marcação", configBeanTemp.isbVoz_Km_030_Msg(),
                                                       new OnCelulaTresCheckListener()
                                                        {
                                                          @Override
                                                          public void onClickCheckEsq(boolean comando)
                                                           {
                                                             configBeanTemp.setbVoz_Km_030_Dist(comando);
                                                           }

                                                          @Override
                                                          public void onClickCheckCentro(boolean comando)
                                                           {
                                                             configBeanTemp.setbVoz_Km_030_Afer(comando);
                                                           }
                                                          
                                                          @Override
                                                          public void onClickCheckDir(boolean comando)
                                                           {
                                                             configBeanTemp.setbVoz_Km_030_Msg(comando);
                                                           }
                                                        }
                                                     );
    CfgVis.Lista_HodomGPS_Add(Celula_VozKm030.getLinearMain(), "Celula_VozKm030", EnumGrupoModoTrabalho.EnumExclusivo_TemRoadBook, null, "null");    
    LinMaster.addView(Celula_VozKm030);

    Celula_VozKm050 = new View_Celula_Tres_Checks(mContext, Config, EnumConfigNivel.opCfgNivel_1, EnumTipoProximoItem.opProx_Nivel_1,
                                                       "50m", "Dist", configBeanTemp.isbVoz_Km_050_Dist(), 
                                                       "Afer", configBeanTemp.isbVoz_Km_050_Afer(), 
                                                       "Marcação", configBeanTemp.isbVoz_Km_050_Msg(),
                                                       new OnCelulaTresCheckListener()
                                                        {
                                                          @Override
                                                          public void onClickCheckEsq(boolean comando)
                                                           {
                                                             configBeanTemp.setbVoz_Km_050_Dist(comando);
                                                           }

                                                          @Override
                                                          public void onClickCheckCentro(boolean comando)
                                                           {
                                                             configBeanTemp.setbVoz_Km_050_Afer(comando);
                                                           }
                                                          
                                                          @Override
                                                          public void onClickCheckDir(boolean comando)
                                                           {
                                                             configBeanTemp.setbVoz_Km_050_Msg(comando);
                                                           }
                                                        }
                                                     );
    CfgVis.Lista_HodomGPS_Add(Celula_VozKm050.getLinearMain(), "Celula_VozKm050", EnumGrupoModoTrabalho.EnumExclusivo_TemRoadBook, null, "null");
    LinMaster.addView(Celula_VozKm050);

    // Same pattern, with every accessor using the 100 suffix and the label "100m".
    Celula_VozKm100 = new View_Celula_Tres_Checks(mContext, Config, EnumConfigNivel.opCfgNivel_1, EnumTipoProximoItem.opProx_Nivel_1,
                                                       "100m", "Dist", configBeanTemp.isbVoz_Km_100_Dist(), 
                                                       "Afer", configBeanTemp.isbVoz_Km_100_Afer(), 
                                                       "Marcação", configBeanTemp.isbVoz_Km_100_Msg(),
                                                       new OnCelulaTresCheckListener()
                                                        {
                                                          @Override
                                                          public void onClickCheckEsq(boolean comando)
                                                           {
                                                             configBeanTemp.setbVoz_Km_100_Dist(comando);
                                                           }

                                                          @Override
                                                          public void onClickCheckCentro(boolean comando)
                                                           {
                                                             configBeanTemp.setbVoz_Km_100_Afer(comando);
                                                           }
                                                          
                                                          @Override
                                                          public void onClickCheckDir(boolean comando)
                                                           {
                                                             configBeanTemp.setbVoz_Km_100_Msg(comando);
                                                           }
                                                        }
                                                     );
    CfgVis.Lista_HodomGPS_Add(Celula_VozKm100.getLinearMain(), "Celula_VozKm100", EnumGrupoModoTrabalho.EnumExclusivo_TemRoadBook, null, "null");    
    LinMaster.addView(Celula_VozKm100);

    Celula_VozKm200 = new View_Celula_Tres_Checks(mContext, Config, EnumConfigNivel.opCfgNivel_1, EnumTipoProximoItem.opProx_Nivel_1,
                                                       "200m", "Dist", configBeanTemp.isbVoz_Km_200_Dist(), 
                                                       "Afer", configBeanTemp.isbVoz_Km_200_Afer(), 
                                                       "Marcação", configBeanTemp.isbVoz_Km_200_Msg(),
                                                       new OnCelulaTresCheckListener()
                                                        {
                                                          @Override
                                                          public void onClickCheckEsq(boolean comando)
                                                           {
                                                             configBeanTemp.setbVoz_Km_200_Dist(comando);
                                                           }

                                                          @Override
                                                          public void onClickCheckCentro(boolean comando)
                                                           {
                                                             configBeanTemp.setbVoz_Km_200_Afer(comando);
                                                           }
                                                          
                                                          @Override
                                                          public void onClickCheckDir(boolean comando)
                                                           {
                                                             configBeanTemp.setbVoz_Km_200_Msg(comando);
                                                           }
                                                        }
                                                     );
    CfgVis.Lista_HodomGPS_Add(Celula_VozKm200.getLinearMain(), "Celula_VozKm200", EnumGrupoModoTrabalho.EnumExclusivo_TemRoadBook, null, "null");    
    LinMaster.addView(Celula_VozKm200);

    Celula_VozKm300 = new View_Celula_Tres_Checks(mContext, Config, EnumConfigNivel.opCfgNivel_1, EnumTipoProximoItem.opProx_Nivel_1,
                                                       "300m", "Dist", configBeanTemp.isbVoz_Km_300_Dist(), 
                                                       "Afer", configBeanTemp.isbVoz_Km_300_Afer(), 
                                                       "Marcação", configBeanTemp.isbVoz_Km_300_Msg(),
                                                       new OnCelulaTresCheckListener()
                                                        {
                                                          @Override
                                                          public void onClickCheckEsq(boolean comando)
                                                           {
                                                             configBeanTemp.setbVoz_Km_300_Dist(comando);
                                                           }

                                                          @Override
                                                          public void onClickCheckCentro(boolean comando)
                                                           {
                                                             configBeanTemp.setbVoz_Km_300_Afer(comando);
                                                           }
                                                          
                                                          @Override
                                                          public void onClickCheckDir(boolean comando)
                                                           {
                                                             configBeanTemp.setbVoz_Km_300_Msg(comando);
                                                           }
                                                        }
                                                     );
    CfgVis.Lista_HodomGPS_Add(Celula_VozKm300.getLinearMain(), "Celula_VozKm300", EnumGrupoModoTrabalho.EnumExclusivo_TemRoadBook, null, "null");    
    LinMaster.addView(Celula_VozKm300);

    Celula_VozKm500 = new View_Celula_Tres_Checks(mContext, Config, EnumConfigNivel.opCfgNivel_1, EnumTipoProximoItem.opProx_Nivel_1,
                                                       "500m", "Dist", configBeanTemp.isbVoz_Km_500_Dist(), 
                                                       "Afer", configBeanTemp.isbVoz_Km_500_Afer(), 
                                                       "Marcação", configBeanTemp.isbVoz_Km_500_Msg(),
                                                       new OnCelulaTresCheckListener()
                                                        {
                                                          @Override
                                                          public void onClickCheckEsq(boolean comando)
                                                           {
                                                             configBeanTemp.setbVoz_Km_500_Dist(comando);
                                                           }

                                                          @Override
                                                          public void onClickCheckCentro(boolean comando)
                                                           {
                                                             configBeanTemp.setbVoz_Km_500_Afer(comando);
                                                           }
                                                          
                                                          @Override
                                                          public void onClickCheckDir(boolean comando)
                                                           {
                                                             configBeanTemp.setbVoz_Km_500_Msg(comando);
                                                           }
                                                        }
                                                     );
    CfgVis.Lista_HodomGPS_Add(Celula_VozKm500.getLinearMain(), "Celula_VozKm500", EnumGrupoModoTrabalho.EnumExclusivo_TemRoadBook, null, "null");
    LinMaster.addView(Celula_VozKm500);

    // The first time row is labelled "2 seg" while its bean accessors carry the 010 suffix. Each
    // later time row pairs a label with the next suffix in the same way, up to "20 seg".
    Celula_VozTempo010 = new View_Celula_Tres_Checks(mContext, Config, EnumConfigNivel.opCfgNivel_1, EnumTipoProximoItem.opProx_Nivel_1,
                                                       "2 seg", "Tempo", configBeanTemp.isbVoz_Tempo_010_Tempo(), 
                                                       "Afer", configBeanTemp.isbVoz_Tempo_010_Afer(), 
                                                       "Marcação", configBeanTemp.isbVoz_Tempo_010_Msg(),
                                                       new OnCelulaTresCheckListener()
                                                        {
                                                          @Override
                                                          public void onClickCheckEsq(boolean comando)
                                                           {
                                                             // In time rows the left box writes the _Tempo flag
                                                             // instead of _Dist. The centre and right boxes keep
                                                             // the _Afer and _Msg mapping.
                                                             configBeanTemp.setbVoz_Tempo_010_Tempo(comando);
                                                           }

                                                          @Override
                                                          public void onClickCheckCentro(boolean comando)
                                                           {
                                                             configBeanTemp.setbVoz_Tempo_010_Afer(comando);
                                                           }
                                                          
                                                          @Override
                                                          public void onClickCheckDir(boolean comando)
                                                           {
                                                             configBeanTemp.setbVoz_Tempo_010_Msg(comando);
                                                           }
                                                        }
                                                     );    
    CfgVis.Lista_HodomGPS_Add(Celula_VozTempo010.getLinearMain(), "Celula_VozTempo010", EnumGrupoModoTrabalho.EnumExclusivo_TemRoadBook, null, "null");    
    LinMaster.addView(Celula_VozTempo010);

    Celula_VozTempo020 = new View_Celula_Tres_Checks(mContext, Config, EnumConfigNivel.opCfgNivel_1, EnumTipoProximoItem.opProx_Nivel_1,
                                                       "3 seg", "Tempo", configBeanTemp.isbVoz_Tempo_020_Tempo(), 
                                                       "Afer", configBeanTemp.isbVoz_Tempo_020_Afer(), 
                                                       "Marcação", configBeanTemp.isbVoz_Tempo_020_Msg(),
                                                       new OnCelulaTresCheckListener()
                                                        {
                                                          @Override
                                                          public void onClickCheckEsq(boolean comando)
                                                           {
                                                             configBeanTemp.setbVoz_Tempo_020_Tempo(comando);
                                                           }

                                                          @Override
                                                          public void onClickCheckCentro(boolean comando)
                                                           {
                                                             configBeanTemp.setbVoz_Tempo_020_Afer(comando);
                                                           }
                                                          
                                                          @Override
                                                          public void onClickCheckDir(boolean comando)
                                                           {
                                                             configBeanTemp.setbVoz_Tempo_020_Msg(comando);
                                                           }
                                                        }
                                                     );
    CfgVis.Lista_HodomGPS_Add(Celula_VozTempo020.getLinearMain(), "Celula_VozTempo020", EnumGrupoModoTrabalho.EnumExclusivo_TemRoadBook, null, "null");    
    LinMaster.addView(Celula_VozTempo020);

    Celula_VozTempo030 = new View_Celula_Tres_Checks(mContext, Config, EnumConfigNivel.opCfgNivel_1, EnumTipoProximoItem.opProx_Nivel_1,
                                                       "4 seg", "Tempo", configBeanTemp.isbVoz_Tempo_030_Tempo(), 
                                                       "Afer", configBeanTemp.isbVoz_Tempo_030_Afer(), 
                                                       "Marcação", configBeanTemp.isbVoz_Tempo_030_Msg(),
                                                       new OnCelulaTresCheckListener()
                                                        {
                                                          @Override
                                                          public void onClickCheckEsq(boolean comando)
                                                           {
                                                             configBeanTemp.setbVoz_Tempo_030_Tempo(comando);
                                                           }

                                                          @Override
                                                          public void onClickCheckCentro(boolean comando)
                                                           {
                                                             configBeanTemp.setbVoz_Tempo_030_Afer(comando);
                                                           }
                                                          
                                                          @Override
                                                          public void onClickCheckDir(boolean comando)
                                                           {
                                                             configBeanTemp.setbVoz_Tempo_030_Msg(comando);
                                                           }
                                                        }
                                                     );
    CfgVis.Lista_HodomGPS_Add(Celula_VozTempo030.getLinearMain(), "Celula_VozTempo030", EnumGrupoModoTrabalho.EnumExclusivo_TemRoadBook, null, "null");    
    LinMaster.addView(Celula_VozTempo030);
    
    Celula_VozTempo050 = new View_Celula_Tres_Checks(mContext, Config, EnumConfigNivel.opCfgNivel_1, EnumTipoProximoItem.opProx_Nivel_1,
                                                       "5 seg", "Tempo", configBeanTemp.isbVoz_Tempo_050_Tempo(), 
                                                       "Afer", configBeanTemp.isbVoz_Tempo_050_Afer(), 
                                                       "Marcação", configBeanTemp.isbVoz_Tempo_050_Msg(),
                                                       new OnCelulaTresCheckListener()
                                                        {
                                                          @Override
                                                          public void onClickCheckEsq(boolean comando)
                                                           {
                                                             configBeanTemp.setbVoz_Tempo_050_Tempo(comando);
                                                           }

                                                          @Override
                                                          public void onClickCheckCentro(boolean comando)
                                                           {
                                                             configBeanTemp.setbVoz_Tempo_050_Afer(comando);
                                                           }
                                                          
                                                          @Override
                                                          public void onClickCheckDir(boolean comando)
                                                           {
                                                             configBeanTemp.setbVoz_Tempo_050_Msg(comando);
                                                           }
                                                        }
                                                     );
    CfgVis.Lista_HodomGPS_Add(Celula_VozTempo050.getLinearMain(), "Celula_VozTempo050", EnumGrupoModoTrabalho.EnumExclusivo_TemRoadBook, null, "null");    
    LinMaster.addView(Celula_VozTempo050);

    Celula_VozTempo100 = new View_Celula_Tres_Checks(mContext, Config, EnumConfigNivel.opCfgNivel_1, EnumTipoProximoItem.opProx_Nivel_1,
                                                       "8 seg", "Tempo", configBeanTemp.isbVoz_Tempo_100_Tempo(), 
                                                       "Afer", configBeanTemp.isbVoz_Tempo_100_Afer(), 
                                                       "Marcação", configBeanTemp.isbVoz_Tempo_100_Msg(),
                                                       new OnCelulaTresCheckListener()
                                                        {
                                                          @Override
                                                          public void onClickCheckEsq(boolean comando)
                                                           {
                                                             configBeanTemp.setbVoz_Tempo_100_Tempo(comando);
                                                           }

                                                          @Override
                                                          public void onClickCheckCentro(boolean comando)
                                                           {
                                                             configBeanTemp.setbVoz_Tempo_100_Afer(comando);
                                                           }
                                                          
                                                          @Override
                                                          public void onClickCheckDir(boolean comando)
                                                           {
                                                             configBeanTemp.setbVoz_Tempo_100_Msg(comando);
                                                           }
                                                        }
                                                     );
    CfgVis.Lista_HodomGPS_Add(Celula_VozTempo100.getLinearMain(), "Celula_VozTempo100", EnumGrupoModoTrabalho.EnumExclusivo_TemRoadBook, null, "null");    
    LinMaster.addView(Celula_VozTempo100);
    
    Celula_VozTempo200 = new View_Celula_Tres_Checks(mContext, Config, EnumConfigNivel.opCfgNivel_1, EnumTipoProximoItem.opProx_Nivel_1,
                                                       "10 seg", "Tempo", configBeanTemp.isbVoz_Tempo_200_Tempo(), 
                                                       "Afer", configBeanTemp.isbVoz_Tempo_200_Afer(), 
                                                       "Marcação", configBeanTemp.isbVoz_Tempo_200_Msg(),
                                                       new OnCelulaTresCheckListener()
                                                        {
                                                          @Override
                                                          public void onClickCheckEsq(boolean comando)
                                                           {
                                                             configBeanTemp.setbVoz_Tempo_200_Tempo(comando);
                                                           }

                                                          @Override
                                                          public void onClickCheckCentro(boolean comando)
                                                           {
                                                             configBeanTemp.setbVoz_Tempo_200_Afer(comando);
                                                           }
                                                          
                                                          @Override
                                                          public void onClickCheckDir(boolean comando)
                                                           {
                                                             configBeanTemp.setbVoz_Tempo_200_Msg(comando);
                                                           }
                                                        }
                                                     );
    CfgVis.Lista_HodomGPS_Add(Celula_VozTempo200.getLinearMain(), "Celula_VozTempo200", EnumGrupoModoTrabalho.EnumExclusivo_TemRoadBook, null, "null");    
    LinMaster.addView(Celula_VozTempo200);

    Celula_VozTempo300 = new View_Celula_Tres_Checks(mContext, Config, EnumConfigNivel.opCfgNivel_1, EnumTipoProximoItem.opProx_Nivel_1,
                                                       "15 seg", "Tempo", configBeanTemp.isbVoz_Tempo_300_Tempo(), 
                                                       "Afer", configBeanTemp.isbVoz_Tempo_300_Afer(), 
                                                       "Marcação", configBeanTemp.isbVoz_Tempo_300_Msg(),
                                                       new OnCelulaTresCheckListener()
                                                        {
                                                          @Override
                                                          public void onClickCheckEsq(boolean comando)
                                                           {
                                                             configBeanTemp.setbVoz_Tempo_300_Tempo(comando);
                                                           }

                                                          @Override
                                                          public void onClickCheckCentro(boolean comando)
                                                           {
                                                             configBeanTemp.setbVoz_Tempo_300_Afer(comando);
                                                           }
                                                          
                                                          @Override
                                                          public void onClickCheckDir(boolean comando)
                                                           {
                                                             configBeanTemp.setbVoz_Tempo_300_Msg(comando);
                                                           }
                                                        }
                                                     );
    CfgVis.Lista_HodomGPS_Add(Celula_VozTempo300.getLinearMain(), "Celula_VozTempo300", EnumGrupoModoTrabalho.EnumExclusivo_TemRoadBook, null, "null");    
    LinMaster.addView(Celula_VozTempo300);

    // The last time row uses accessors with the 20seg suffix instead of a numeric one like 500,
    // although the field is still named Celula_VozTempo500.
    Celula_VozTempo500 = new View_Celula_Tres_Checks(mContext, Config, EnumConfigNivel.opCfgNivel_1, EnumTipoProximoItem.opProx_Nivel_1,
                                                       "20 seg", "Tempo", configBeanTemp.isbVoz_Tempo_20seg_Tempo(), 
                                                       "Afer", configBeanTemp.isbVoz_Tempo_20seg_Afer(), 
                                                       "Marcação", configBeanTemp.isbVoz_Tempo_20seg_Msg(),
                                                       new OnCelulaTresCheckListener()
                                                        {
                                                          @Override
                                                          public void onClickCheckEsq(boolean comando)
                                                           {
                                                             configBeanTemp.setbVoz_Tempo_20seg_Tempo(comando);
                                                           }

                                                          @Override
                                                          public void onClickCheckCentro(boolean comando)
                                                           {
                                                             configBeanTemp.setbVoz_Tempo_20seg_Afer(comando);
                                                           }
                                                          
                                                          @Override
                                                          public void onClickCheckDir(boolean comando)
                                                           {
                                                             configBeanTemp.setbVoz_Tempo_20seg_Msg(comando);
                                                           }
                                                        }
                                                     );
    // Last row registered. From here on every row field is non-null, which the visibility refresh
    // below requires.
    CfgVis.Lista_HodomGPS_Add(Celula_VozTempo500.getLinearMain(), "Celula_VozTempo500", EnumGrupoModoTrabalho.EnumExclusivo_TemRoadBook, null, "null");    
    LinMaster.addView(Celula_VozTempo500);
    
    
    // Runs only after all rows exist, because the dependency pass dereferences every voice and
    // parent row field. It sets the starting visibility from the bean's current values.
    Lista_Atualiza_Visibility_FromModoTrabalho(); // habilita conforme modo trabalho
  } // Constructor

  //-------------------------------------------
  public void show()
    {
      // Tecla back fecha o popup
      popupWindow.setFocusable(true);
      // Needed along with the focusable window so the content view can hold focus and receive key
      // events, including back.
      popupWindow.getContentView().setFocusableInTouchMode(true);
      
      popupWindow.getContentView().setOnKeyListener(new View.OnKeyListener() 
       {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event)
         {
           // Only the first press of back is handled: ACTION_DOWN with repeat count 0. Holding the
           // key or its ACTION_UP event fall through to return false.
           if (keyCode==KeyEvent.KEYCODE_BACK && event.getRepeatCount()==0 && event.getAction()==KeyEvent.ACTION_DOWN) 
            {
              // back is pressed... 
              Som.PlayEvento(EnumTipoTeclado.opTecCancelar);
              // Plays the cancel key sound, then dismisses, which fires the dismiss listener and
              // so listenerExterno.onDismis.
              popupWindow.dismiss();
              // Returning true consumes the back press, so it does not also reach the activity
              // behind the popup.
              return true; 
            }

           // Any other key or action is left unconsumed for normal handling.
           return false;
         }          
       });
      // Shown at offset 0,0 with NO_GRAVITY, and combined with the full-display size, the popup
      // covers the whole screen.
      popupWindow.showAtLocation(popUpLayout, Gravity.NO_GRAVITY, 0, 0);
    }
  //------------------------------------------------------------------------------------------
  
  // ------------------------------------------------------------------------------------------
  private View inflate(int layoutResourceId, int rootResourceId)
    {
      // Inflates with a null parent, and only the layout id is used. The popup window's size, set
      // in the constructor, decides how large the content is.
      return inflater.inflate(layoutResourceId, null);
    }

  //------------------------------------------------------------------------------------------
  public void LinearLayoutAlterado(LinearLayout pLinearAtual)
    {
      // Volta ultimo clicado com seu fundo correto
      if (LinearLayoutUltimoClicado!=null)
          LinearLayoutUltimoClicado.setBackgroundColor(Config.getCorFundo_Default());

      // Muda fundo desse LinearLayout
      pLinearAtual.setBackgroundColor(Config.getCorFundo_UltimoAlterado());
      // The previous row is first reset to the default colour and the new one then gets the
      // last-edited colour, so at most one row is marked. pLinearAtual must not be null, because
      // its background is set before it is stored.
      LinearLayoutUltimoClicado=pLinearAtual;
    } // LinearLayoutAlterado

  //------------------------------------------------------------------------------------------
  public void RefreshSummaryBatNivelPercMedio()
  {
    // A stored value of 0 means disabled. Any other value, for example 30, produces "Alarme para
    // Bat menor que 30%".
    if (configBeanTemp.getiBatNivelPercMedio() == 0)
      mTextSummaryBatNivelPercMedio.setText("desabilitado");
    else
      mTextSummaryBatNivelPercMedio.setText("Alarme para Bat menor que " + configBeanTemp.getiBatNivelPercMedio() + "%");
  }

  //------------------------------------------------------------------------------------------
  public void RefreshSummaryBatNivelPercMinimo()
  {
    // Same rule as the medium level: 0 shows "desabilitado", and otherwise the value appears with
    // a percent sign, for example 15 gives "Alarme para Bat menor que 15%".
    if (configBeanTemp.getiBatNivelPercMinimo() == 0)
      mTextSummaryBatNivelPercMinimo.setText("desabilitado");
    else
      mTextSummaryBatNivelPercMinimo.setText("Alarme para Bat menor que " + configBeanTemp.getiBatNivelPercMinimo() + "%");
  }

  //------------------------------------------------------------------------------------------
  public void RefreshSummaryLimitesAdianAtrasBipe ()
    {
      String Texto="";
      // All four limits are read fresh from getRegLimitesBipe() on each call and formatted with
      // IntVelToStr1Casa. The first line covers the early (adiantado) start and end.
      Texto=Texto+"Bipe Adiantado de "+FormatacoesUtils.IntVelToStr1Casa(configBeanTemp.getRegLimitesBipe().iIniAdianDecimo)+" a "
                                     +FormatacoesUtils.IntVelToStr1Casa(configBeanTemp.getRegLimitesBipe().iFimAdianDecimo)+" seg";
      // A newline character splits the summary into two lines, one for the early limits and one
      // for the late limits.
      Texto=Texto+'\n';
      Texto=Texto+"Bipe Atrasado de "+FormatacoesUtils.IntVelToStr1Casa(configBeanTemp.getRegLimitesBipe().iIniAtrasDecimo)+" a "
                                     +FormatacoesUtils.IntVelToStr1Casa(configBeanTemp.getRegLimitesBipe().iFimAtrasDecimo)+" seg";
      // Called after each step of the four-editor chain, so the summary shows partial edits even
      // if the chain stops before the last step.
      mTextSummaryLimitesAdianAtrasBipe.setText(Texto);
    } // RefreshSummaryLimitesAdianAtrasBipe

  //------------------------------------------------------------------------------------------
  // Editor do nivel percentual de alarme da bateria (medio ou minimo)
  //
  private void DialogBateria (boolean bNivelMedio,
                              Context         context,
                              DisplayMetrics displayMetrics)
    {
      // The starting value and title are chosen by bNivelMedio, and the same flag is captured by
      // the callback to pick the setter and refresh method.
      int    iValorAtual=0;
      String sTituloTemp="";

      if (bNivelMedio)
      {
        iValorAtual=configBeanTemp.getiBatNivelPercMedio();
        sTituloTemp="Nível Médio Percentual (zero desabilita)";
      }
      else
      {
        iValorAtual=configBeanTemp.getiBatNivelPercMinimo();
        sTituloTemp="Nível Minimo Percentual (zero desabilita)";
      }

      // The editor object is not stored, and its callback is the only link back to this popup. The
      // "99" argument is passed as the editor's pattern, and the starting value is the current
      // bean level.
      new Popup_Config_Editor_Utils (mContext,
                                     displayMetrics,
                                     etdCustomConfig,                                                
                                     sTituloTemp,
                                     iValorAtual,
                                     "99",
                                     new OnCelulaClickComumListener()
                                        {
                                         public void onClick(int pos_Inteiro)
                                           {
                                             // On confirmation the edited integer is written to
                                             // the level chosen at open time, and that row's
                                             // summary is rebuilt. For example, entering 0 here
                                             // makes the summary read "desabilitado".
                                             if (bNivelMedio)
                                             {
                                               configBeanTemp.setiBatNivelPercMedio(pos_Inteiro);
                                               RefreshSummaryBatNivelPercMedio();
                                             }
                                             else
                                             {
                                               configBeanTemp.setiBatNivelPercMinimo (pos_Inteiro);
                                               RefreshSummaryBatNivelPercMinimo();
                                             }
                                           } // onClick
                                        }
                                    );

    } // DialogBateria

  //------------------------------------------------------------------------------------------
  // Edita os quatro limites em sequencia, cada um abre o proximo
  //
  private void DialogLimiteAdianAtras (EnumTipoLimiteAdianAtras parTipo,
                                       Context                  context,
                                       DisplayMetrics           displayMetrics)
    {
      String sTituloTemp="";
      int    iValorAtual=0;

      // Picks which of the four limits to edit. Each case reads the current value from
      // getRegLimitesBipe() and sets the editor title.
      switch (parTipo)
        {
         case opIniAdian   : iValorAtual=configBeanTemp.getRegLimitesBipe().iIniAdianDecimo;   sTituloTemp="Ini Adiantado (seg)"; break;
         case opFimAdian   : iValorAtual=configBeanTemp.getRegLimitesBipe().iFimAdianDecimo;   sTituloTemp="Fim Adiantado (seg)"; break;
         case opIniAtras   : iValorAtual=configBeanTemp.getRegLimitesBipe().iIniAtrasDecimo;   sTituloTemp="Inicio Atrasado (seg)"; break;   
         case opFimAtras   : iValorAtual=configBeanTemp.getRegLimitesBipe().iFimAtrasDecimo;   sTituloTemp="Fim Atrasado (seg)"; break;   
         // Any other constant opens the editor with value 0 and title "x-x", and the matching
         // callback branch stores nothing.
         default : sTituloTemp="x-x"; break;
        }

      // Uses the pattern "99.9", while the other numeric editor uses "99". The integer returned
      // through the callback is stored as-is in the limit fields.
      new Popup_Config_Editor_Utils (mContext,
                                     displayMetrics,
                                     etdCustomConfig,                                                
                                     sTituloTemp,
                                     iValorAtual,
                                     "99.9",
                                     new OnCelulaClickComumListener()
                                         {
                                           // The chain advances only from inside this callback, so
                                           // a step whose callback never fires opens no further
                                           // editor. Example: confirming 15 for opIniAdian stores
                                           // iIniAdianDecimo=15, refreshes the summary and opens
                                           // opFimAdian, then opIniAtras, then opFimAtras.
                                           public void onClick(int pos_Inteiro)
                                             {
                                               switch (parTipo)
                                                 {
                                                  // Each write goes into the object returned by
                                                  // getRegLimitesBipe(), the same getter
                                                  // RefreshSummaryLimitesAdianAtrasBipe reads right
                                                  // after.
                                                  case opIniAdian   : configBeanTemp.getRegLimitesBipe().iIniAdianDecimo =pos_Inteiro;
                                                                      RefreshSummaryLimitesAdianAtrasBipe();
                                                                      // Recursion through a new editor instance, not a
                                                                      // loop. Each step builds a fresh
                                                                      // Popup_Config_Editor_Utils, reusing the captured
                                                                      // context and displayMetrics.
                                                                      DialogLimiteAdianAtras(EnumTipoLimiteAdianAtras.opFimAdian, context, displayMetrics);                                                            break;
                                                  case opFimAdian   : configBeanTemp.getRegLimitesBipe().iFimAdianDecimo =pos_Inteiro;
                                                                      RefreshSummaryLimitesAdianAtrasBipe();
                                                                      DialogLimiteAdianAtras(EnumTipoLimiteAdianAtras.opIniAtras, context, displayMetrics);                                                          break;
                                                  case opIniAtras   : configBeanTemp.getRegLimitesBipe().iIniAtrasDecimo =pos_Inteiro;
                                                                      RefreshSummaryLimitesAdianAtrasBipe();
                                                                      DialogLimiteAdianAtras(EnumTipoLimiteAdianAtras.opFimAtras, context, displayMetrics);                                                          break;   
                                                  // Last link of the chain: it stores and refreshes,
                                                  // but opens no further editor, so the sequence ends
                                                  // after the fourth value.
                                                  case opFimAtras   : configBeanTemp.getRegLimitesBipe().iFimAtrasDecimo =pos_Inteiro;
                                                                      RefreshSummaryLimitesAdianAtrasBipe();                                                                                                                          break;   
                                                  default           : break;
                                                 } // case
                                             } // onClick
                                         }
                                    );

    } // DialogLimiteAdianAtras


  //-------------------------------------------------------------------
  public void Lista_Atualiza_Visibility_FromModoTrabalho()
    {
      // First of four steps whose order matters. This CfgVis call runs before the local dependency
      // pass, so the local pass has the final say over its own rows until the mode step below.
      CfgVis.Lista_HodomGPS_Tudo_Visivel();   // basico
      // The dependency pass is private and is only called from here, between the two CfgVis list
      // steps. Calling it alone would skip the steps this method always runs around it.
      Lista_Atualiza_Todos_Dependentes_LOCAL_NAO_CHAMAR_DIRETO();     // ATENCAO, nao chamar Dependentes acima direto
      // Runs after the local dependency pass, so work-mode rules applied by CfgVis come after, and
      // can override, the VISIBLE settings the dependency pass just made.
      CfgVis.Lista_HodomGPS_Gone_Por_ModoTRabalho();       // return a posicao padrao de acordo com modo trabalho

      // Final step, delegated entirely to CfgVis and run after both the dependency and work-mode
      // steps.
      CfgVis.Lista_Atualiza_Visibility_MenusTipoTela();
    } // Lista_Atualiza_Visibility_FromModoTrabalho

  //---------------------------------------------------------------------------------------------------------
  private void Lista_Atualiza_Todos_Dependentes_LOCAL_NAO_CHAMAR_DIRETO()
    {
      // All 17 voice detail rows are hidden first (the metres checkbox, eight distance and eight
      // time rows). Only one set is then shown, so a switch between distance and time never leaves
      // both sets visible.
      Celula_FalarMetros.setVisibility(View.GONE);
      Celula_VozKm010   .setVisibility(View.GONE);
      Celula_VozKm020   .setVisibility(View.GONE);
      Celula_VozKm030   .setVisibility(View.GONE);
      Celula_VozKm050   .setVisibility(View.GONE);
      Celula_VozKm100   .setVisibility(View.GONE);
      Celula_VozKm200   .setVisibility(View.GONE);
      Celula_VozKm300   .setVisibility(View.GONE);
      Celula_VozKm500   .setVisibility(View.GONE);
      
      Celula_VozTempo010   .setVisibility(View.GONE);
      Celula_VozTempo020   .setVisibility(View.GONE);
      Celula_VozTempo030   .setVisibility(View.GONE);
      Celula_VozTempo050   .setVisibility(View.GONE);
      Celula_VozTempo100   .setVisibility(View.GONE);
      Celula_VozTempo200   .setVisibility(View.GONE);
      Celula_VozTempo300   .setVisibility(View.GONE);
      Celula_VozTempo500   .setVisibility(View.GONE);

      // Compared with equals against CTE_KM_REGRE_POR_DISTANCIA. Example: choosing that value
      // shows 9 rows (metres checkbox plus eight distance rows) and leaves the eight time rows
      // gone.
      if (configBeanTemp.getOpVozKmRegrTipo().equals(EnumVozKmRegrTipo.CTE_KM_REGRE_POR_DISTANCIA))
      {
        Celula_FalarMetros.setVisibility(View.VISIBLE);
        Celula_VozKm010   .setVisibility(View.VISIBLE);
        Celula_VozKm020   .setVisibility(View.VISIBLE);
        Celula_VozKm030   .setVisibility(View.VISIBLE);
        Celula_VozKm050   .setVisibility(View.VISIBLE);
        Celula_VozKm100   .setVisibility(View.VISIBLE);
        Celula_VozKm200   .setVisibility(View.VISIBLE);
        Celula_VozKm300   .setVisibility(View.VISIBLE);
        Celula_VozKm500   .setVisibility(View.VISIBLE);
      } else
      {
        // Any value other than distance, including every other EnumVozKmRegrTipo constant, shows
        // the eight time rows, and the metres checkbox stays hidden.
        Celula_VozTempo010   .setVisibility(View.VISIBLE);
        Celula_VozTempo020   .setVisibility(View.VISIBLE);
        Celula_VozTempo030   .setVisibility(View.VISIBLE);
        Celula_VozTempo050   .setVisibility(View.VISIBLE);
        Celula_VozTempo100   .setVisibility(View.VISIBLE);
        Celula_VozTempo200   .setVisibility(View.VISIBLE);
        Celula_VozTempo300   .setVisibility(View.VISIBLE);
        Celula_VozTempo500   .setVisibility(View.VISIBLE);
      }

     //---------------------------------------------------------------------------------------------------------
      
      CfgVis.Lista_Atualiza_Dependentes(Celula_AvisoPMM.getLinearMain(), "Celula_AvisoPMM", (configBeanTemp.getOpAvisoPMM()!=EnumAvisoPMM.Aviso_NaoAvisar));
      // Each call passes a parent row, the parent name its children were registered with, and
      // whether the parent is set to something other than its no-warning constant. For example,
      // Aviso_NaoAvisar here passes false for "Celula_AvisoAntecipado".
      CfgVis.Lista_Atualiza_Dependentes(Celula_AvisoAntecipado.getLinearMain(), "Celula_AvisoAntecipado", (configBeanTemp.getOpAvisoAntecipado()!=EnumAvisoAntecipado.Aviso_NaoAvisar));
      // The flag is read through getOpRegFimTrcTipoAvisoComparado and compared with
      // opRegFimTrc_NaoAvisar. It covers both the Contagem and QualTrc rows registered under this
      // parent name.
      CfgVis.Lista_Atualiza_Dependentes(Celula_RegFimTrcTipoAvisoComparado.getLinearMain(), "Celula_RegFimTrcTipoAvisoComparado", (configBeanTemp.getOpRegFimTrcTipoAvisoComparado()!=EnumRegFimTrcTipoAviso.opRegFimTrc_NaoAvisar));
      // Controls the limits summary row through the name "Celula_TipoAlertaAdianAtras". The flag
      // is true for every alert type except opBeep_NaoAvisar.
      CfgVis.Lista_Atualiza_Dependentes(Celula_TipoAlertaAdianAtras.getLinearMain(), "Celula_TipoAlertaAdianAtras", (configBeanTemp.getOpTipoAlertaAdianAtras()!=EnumTipoAlertaAdianAtras.opBeep_NaoAvisar)?true:false);
    } // Lista_Atualiza_Todos_Dependentes_LOCAL_NAO_CHAMAR_DIRETO()
  //---------------------------------------------------------------------------------------------------------

  
} // Fim classe Popup_Config_AlertaSonoro
