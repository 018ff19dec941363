package br.com.talverel.activityTelas;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import br.com.talverel.CronoDb.ListaRoadBookAdapter;
import br.com.talverel.Sdl.OnSelfDisplayListener;
import br.com.talverel.Sdl.SelfDisplayCalc;
import br.com.talverel.Sdl.TRegCampo;
import br.com.talverel.Sdl.TRegClickCampo;
import br.com.talverel.Sdl.TRegSelfDisplayCfg;
import br.com.talverel.SelfDisplay.SelfDisplayUtils;
import br.com.talverel.VwCustom.EnumSwipeListView;
import br.com.talverel.VwCustom.OnScrollDisableListViewListener;
import br.com.talverel.VwCustom.TRegTagFrameButton;
import br.com.talverel.VwTotLib.DrawUtils;
import br.com.talverel.VwTotLib.TRegBordaCfg;
import br.com.talverel.VwTotLib.TelaAux;
import br.com.talverel.appTotemBase.Popups.EnumFuncaoID;
import br.com.talverel.appTotemBase.TelaUtil.TelaUIRam;
import br.com.talverel.appTotemBase.batSemSinal.EnumOrigemEventoSemSinal;
import br.com.talverel.appTotemBase.batSemSinal.TBateriaDroidController;
import br.com.talverel.appTotemBase.batSemSinal.TEnergiaBlueBoxController;
import br.com.talverel.appTotemBase.batSemSinal.TSemSinalController;
import br.com.talverel.appTotemBase.bloqTela.TBloqTelaController;
import br.com.talverel.appTotemBase.bloqTela.UnlockListener;
import br.com.talverel.appTotemBase.calculos.TRegDados;
import br.com.talverel.appTotemBase.constante.EnumMenuID;
import br.com.talverel.appTotemBase.constante.Evento;
import br.com.talverel.appTotemBase.constante.SomCtes;
import br.com.talverel.appTotemBase.inifile.Model;
import br.com.talverel.appTotemBase.kit.BlueDroidPilotoController;
import br.com.talverel.cteIniFile.EnumLinhaRefDaVez;
import br.com.talverel.cteIniFile.EnumMarkRBSize;
import br.com.talverel.cteIniFile.EnumMarkToolsPosition;
import br.com.talverel.hodom.AutoW.EnumTipoKmCorrecao;
import br.com.talverel.hodom.HodomController;
import br.com.talverel.hodom.bean.EnumBotaoBotoeira;
import br.com.talverel.hodom.bean.EnumTipoToqueTecla;
import br.com.talverel.hodom.bean.TRegBotaoECaptura;
import br.com.talverel.hodom.bean.TRegQualBotaoTipoToque;
import br.com.talverel.libBlue.EnumOrigemCmdSns;
import br.com.talverel.libSom.EnumSoundPool;
import br.com.talverel.libSom.EnumTipoTeclado;
import br.com.talverel.libSom.Som;
import br.com.talverel.libSom.Sounds;
import br.com.talverel.libdialogs.Dlgs;
import br.com.talverel.libgps.R;
import br.com.talverel.packBean.EnumOrigemBotaoClick;
import br.com.talverel.packBmp.BmpUtils;
import br.com.talverel.roadBook.ArqMrkVoz.ArqVoz;
import br.com.talverel.roadBook.ArqMrkVoz.ArqVozAux;
import br.com.talverel.roadBook.ArqMrkVoz.TRegMarcacaoManual;
import br.com.talverel.roadBook.Control.RoadBookController;
import br.com.talverel.roadBook.EnumRBEstado;
import br.com.talverel.roadBook.PaintMao.PaintUtil;

/***************************************************
 * Tela principal do aplicativo
 **/
    public class MainActivity extends Activity {

    //Widget
    public static TelaUIRam UiVw;

    //
    // Controllers Para Hodometro
    public static HodomController            mHodomControl;
    public static TRegDados RegDados;

        public static BlueDroidPilotoController mBlueKitControl_AA;
        public static BlueDroidPilotoController mBlueKitControl_BB;
        private TEnergiaBlueBoxController   mEnergiaBlueBoxControlx;
        private TBateriaDroidController     mBatDroidControl;
        
        private TSemSinalController SemSinalControl;
        private TBloqTelaController BloqTelaControl;

    //Controllers do para RoadBook
        private RoadBookController RB;

    private Context mContext;
    private ListaRoadBookAdapter RoadBookRamAdapter;


    // ----------------------
    // Controles para STC
    private SelfDisplayUtils SelfFunc;

    private DisplayMetrics displayMetrics;


    private boolean bMovimentoAnteiorParaCima = true;

    //Listeners das ferramentas de marcacao
    private View.OnClickListener ClickListener_Curto_Tools_BotPerigo;
    private View.OnClickListener ClickListener_Curto_Tools_BotEmFrente;
    private View.OnClickListener ClickListener_Curto_Tools_BotDir;
    private View.OnClickListener ClickListener_Curto_Tools_BotEsq;
    private View.OnClickListener ClickListener_Curto_Tools_BotAtencao;
    private View.OnClickListener ClickListener_Curto_Tools_AudioPlay;
    private View.OnTouchListener TouchListener_Tools_AudioGravar;
    private View.OnClickListener ClickListener_Curto_Tools_Cor_Fixa_COLOCAR;
    private View.OnLongClickListener ClickListener_Long_Tools_Cor_Fixa_Abrir_Dialog_Selecao;
    private View.OnLongClickListener ClickListener_Long_Tools_Cor_Fixa_REMOVERx;
    private View.OnLongClickListener ClickListener_Long_Botoes_Marcacao_Sentido;
    private View.OnLongClickListener ClickListener_Long_Tools_Audio_REMOVERx;
    private View.OnClickListener ClickListener_Curto_Tools_Audio_REMOVER;
    private View.OnClickListener ClickListener_Filtro_Tulipa_Tipo;
    private View.OnClickListener ClickListener_Filtro_Tulipa_Sentido;
    private View.OnTouchListener OnTouchListener_MicrofoneOrg;
    
    
    /**************************
     * Monta Listener pra Click
     **/
    private void MontaSohClickListener(String txt) throws Throwable {

        //---------------------------------------------------
        UiVw.mFrame_MainGeral.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {

                // A touch on the main frame does nothing while the screen-lock controller rejects
                // it; only an accepted touch reaches the configured click function.
                if (BloqTelaControl.OnClickNoVidroVerificaSeTeclaValida() == false)
                { return; } //Testa Clique sem sucesso nao ativa recursos

                ExecutaFuncaoConfigParaClickRoadBookOuTela_SePuder();

          }
        });


        //---------------------------------------------------------------------------------------------------------------------------------
        //Clique curto - copia a imagem da biblioteca para o RoadBook
        UiVw.listViewLibOrg.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                try {

                    // The first argument tells the copy routine which kind of click triggered it:
                    // false here, true on the long-click path.
                    CopiaImagemLibOrgParaRoadBook(false, position);

                } catch (Exception e) {
                    Dlgs.ShowErro(mContext, "Falha na inserção da imagem", null);
                }

          }
        });



       //------------------------------------------------------------------------------
       //Clique longo na lista (onItemLongClick)
       UiVw.listViewLibOrg.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

                try {

                    CopiaImagemLibOrgParaRoadBook(true, position);

                } catch (Exception e) {
                    Dlgs.ShowErro(mContext, "Falha na inserção da imagem", null);
                }

                // consume the event so that the defaul behavior should not happen
                return true;
            }
        });


        
        
        //------------------------------------------------------
        //RoadBook ListView - deslizar o dedo
        UiVw.listViewRoadBook.setListenerExterno(new OnScrollDisableListViewListener() {
            
            @Override
            public void onSwipeListView(EnumSwipeListView enumSwipe) {
                
               switch (enumSwipe)
               {
                   case CTE_SWIPE_DESLIZAR_PARA_BAIXO:
                   case CTE_SWIPE_DESLIZAR_PARA_CIMA:
                         switch (Model.getPreferences().getOpTipoProva()){
                             case CTE_PROVA_ORG_LEVANTAMENTO:
                             case CTE_PROVA_ORG_CONFERENCIA:

                                 //Destrava o Road Book para mover manualmente
                                 if (RB.getOpRBEstadoAtual().equals(EnumRBEstado.NAVEGACAO)) {
                                     Som.PlayFast(EnumSoundPool.BEEP_AGUDO_FAST);
                                     RB.Estado_INICIAR_MOVEMANUAL(UiVw.listViewRoadBook.getFirstVisiblePosition());
                                 }

                                 break;

                             case CTE_PROVA_REGULARIDADEx:
                             case CTE_PROVA_VELO:

                                 // In regularity and speed events, a swipe during navigation only
                                 // warns. Unlocking there takes a press and hold, and this break
                                 // leaves the event-type switch.
                                 if (RB.getOpRBEstadoAtual().equals(EnumRBEstado.NAVEGACAO)) {
                                     ShowToast_ViaHandler("Para DESTRAVAR o Road Book aperte e segure !!");
                                     Som.PlayEvento(EnumTipoTeclado.opFalhaOperacao);
                                     break;
                                 }

                                 // A swipe releases marking only when the voice-marking selection
                                 // is active and locked. In any other state the swipe does
                                 // nothing.
                                 if (RB.getOpRBEstadoAtual().equals(EnumRBEstado.MARCACAO_SELECAO_VOZ)) {
                                     if (RB.isModoMarcacao_TRAVADO()) {

                                         //Encerra a atual
                                         int iIndiceAnterior = RB.getIndiceObjAtual_MARCACAO_VOZ();

                                         // The current voice-marking index is cleared to -1 before
                                         // the previous editor is closed. The editor is then
                                         // closed with no item current, which leaves marking free
                                         // with nothing selected.
                                         RB.setaIndiceObjAtual_ModoMarcacaoVoz_Sem_Refresh(-1);
                                         RoadBookRamAdapter.setiItemPosition_MarcacaoEditorAberto(-1);

                                         // The index saved before clearing is passed here so the
                                         // editor of the previously current item is the one
                                         // closed.
                                         FechaEditor_SP_MoveSP_Com_Refresh(iIndiceAnterior, false, false);

                                         ShowToast_ViaHandler("Modo marcação LIVRE!");
                                         // The new top index is read from the list's first visible
                                         // row after the editor has closed, so it reflects where
                                         // the user's swipe left the list.
                                         int iIndiceTopo_Descendo = UiVw.listViewRoadBook.getFirstVisiblePosition();

                                         //Disparo sem Refresh
                                         RB.setaIndiceTOPO_ModoMarcacaoVoz_Sem_Refresh(iIndiceTopo_Descendo);

                                         // The top index was set without a refresh, so this single
                                         // refresh repositions the list once.
                                         RefreshRoadBook_ComPosicionamento_ViaHandler();

                                       }
                                     }

                                 break;
                             default:

                                 break;

                         }//switch(Model.getOpTipoProva)

                       break;



                  case CTE_SWIPE_DESLIZAR_PARA_ESQUERDA:
                  case CTE_SWIPE_DESLIZAR_PARA_DIREITA:
                      switch (Model.getPreferences().getOpTipoProva()){
                          case CTE_PROVA_ORG_LEVANTAMENTO:
                          case CTE_PROVA_ORG_CONFERENCIA:

                              Som.playSound(Sounds.ALARME_D_2G);

                              // A horizontal swipe acts like the back button on the road-book
                              // state machine.
                              RB.maquinaDeEstado(Evento.CLIQUE_BOTAO_VOLTAR);

                              break;

                          case CTE_PROVA_REGULARIDADEx:
                          case CTE_PROVA_VELO:


                              //Se já estiver modo marcação livre não fecha a atual
                              if (RB.getOpRBEstadoAtual().equals(EnumRBEstado.MARCACAO_SELECAO_VOZ)){ break;}

                              Som.playSound(Sounds.ALARME_D_2G);

                              RB.maquinaDeEstado(Evento.CLIQUE_BOTAO_VOLTAR);



                              break;
                          default:

                              break;

                      }//switch(Model.getOpTipoProva)

                      break;


                   default:
                       ;

               }//switch (enumSwipe)

            }//onSwipeListView

        });// OnScrollDisableListViewListener

        //---------------------------------------------------------------------------------
        //Clique curto na lista do RoadBook
        UiVw.listViewRoadBook.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The touched row becomes the selected item before any mode is checked, so every
                // mode, including the ones that return early, sees the new selection.
                ListTodas_Set_SelectedItemTotem_ComRefresh_ExecucaoDiretax(position);


               // When the configured click function handles the tap, the road-book mode checks
               // below are skipped. The selected item is still updated first, on the line above.
               if (ExecutaFuncaoConfigParaClickRoadBookOuTela_SePuder() == true){ return;}


               // In "where am I" and pointer modes a short click only explains how to leave.
               // Choosing a reference takes a long click.
               if ((RB.getOpRBEstadoAtual().equals(EnumRBEstado.REF_ONDE_ESTOU))
                   ||
                   (RB.getOpRBEstadoAtual().equals(EnumRBEstado.REF_PONTEIRO_BOTOEIRA))) {

                   Som.PlayEvento(EnumTipoTeclado.opTecCancelar);
                   ShowToast_ViaHandler("Para SAIR do MODO ESTOU AQUI:\n:: Use botão [ VOLTAR ]\n:: Esfregue dedo na horizontal\n\nPara SELECIONAR Referência:\n:: Long Click na Referencia");
                   return;
               }

               if ((RB.getOpRBEstadoAtual().equals(EnumRBEstado.AFERIR_BOTOES_TODAS_REFS))
                       ||
                       (RB.getOpRBEstadoAtual().equals(EnumRBEstado.AFERIR_PONTEIRO_BOTOEIRA))) {

                   Som.PlayEvento(EnumTipoTeclado.opTecCancelar);
                   ShowToast_ViaHandler("Para SAIR do MODO AFERE VISUAL:\n:: Use botão [ VOLTAR ]\n:: Esfregue dedo na horizontal\n\nPara AFERIR na Referência:\n:: Long Click na Referencia");


                   return;
               }


               if (RB.getOpRBEstadoAtual().equals(EnumRBEstado.MARCACAO_SELECAO_VOZ)) {

                   Som.PlayEvento(EnumTipoTeclado.opTeclaComum);

                   int indiceDaVez = RB.getIndiceObjAtual_MARCACAO_VOZ();

                   //Guarda a linha clicada em relacao ao topo visivel
                   int iPositionClickNaTela = position- UiVw.listViewRoadBook.getFirstVisiblePosition();
                   // Only offsets from 0 to 20 rows below the visible top are saved to
                   // preferences. A click above the top or farther down leaves the stored value as
                   // it was.
                   if ((iPositionClickNaTela >= 0) && (iPositionClickNaTela <= 20))
                   {
                       Model.getPreferences().setiMarkIndLinhaAbaixoDoTopo(iPositionClickNaTela);
                   }

                   // The clicked row is made current before the previous one is closed. The
                   // close-and-move call then opens the new row's editor, with the index read
                   // beforehand naming the one to close.
                   RB.setaIndiceObjAtual_ModoMarcacaoVoz_Sem_Refresh(position);

                   //Fecha a anterior e abre a nova atual
                   FechaEditor_SP_MoveSP_Com_Refresh(indiceDaVez, false, false);

               }

            }});//ClikListenerRoadBook

       //------------------------------------------------------------------
       //RoadBook ListView - clique longo
       UiVw.listViewRoadBook.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

          @Override
          public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id){

              if (BloqTelaControl.OnClickNoVidroVerificaSeTeclaValida() == false) {
                  // The long click is consumed even when the lock rejects it, so a rejected long
                  // press never falls through to the short-click handler.
                  return true;
              } //Testa Clique sem sucesso nao ativa recursos

              try {
                  Som.playSound(Sounds.ALARME_E_2F);

                  // In reference modes a long click jumps to the pressed reference and then ends
                  // every pointer mode. During navigation it starts "where am I" mode after
                  // closing all menus and editors.
                  if ((RB.getOpRBEstadoAtual().equals(EnumRBEstado.REF_ONDE_ESTOU))
                          ||
                        (RB.getOpRBEstadoAtual().equals(EnumRBEstado.REF_PONTEIRO_BOTOEIRA))) {
                      Som.PlayEvento(EnumTipoTeclado.opBeepCurto);
                      FUNC_IR_REF_NO_MAIN(true, position, EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_VIDRO, EnumTipoKmCorrecao.CTE_KM_LOG_ONDE_ESTOU, null);

                      //Encerra e sai de todos apontadores
                      RB.Estado_FINALIZAR_OnderEstouComum_Ou_Apontador();
                  } else if (RB.getOpRBEstadoAtual().equals(EnumRBEstado.NAVEGACAO)) {
                      //Inicia o modo onde estou
                      Som.PlayFast(EnumSoundPool.BEEP_AGUDO_FAST);
                      FechaTODOS_Menus_E_Editoresx("ini onde estou");
                      RB.Estado_INICIAR_REF_OnderEstou();
                  }

              } catch (Exception e) {

              }


              return true;
            
            }});//ClikListenerRoadBook


        //--------------------------------------------------------------------------------------
        UiVw.listViewRoadBook.setOnScrollListener(new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

        @Override
        public void onScroll(AbsListView view, final int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            // Every scroll counts as activity for the timer that leaves "where am I" mode.
            RB.TimerSairEstouAqui_MexeuAlgo();
            }});


        //-----------------------------------------------------------------------
        //Clique longo no status bluetooth força reconexao
        UiVw.mText_BlueStatus_Ax.setOnLongClickListener(new View.OnLongClickListener() {
            
            @Override
            public boolean onLongClick(View v) {

                Som.PlayEvento(EnumTipoTeclado.opTecCancelar);
                // A long click on a Bluetooth status label forces the matching service to reset
                // and try to reconnect.
                ShowToast_ViaHandler(mBlueKitControl_AA.getBlueKit().getmPrefixo() + "Tenta reconectar ");
                mBlueKitControl_AA.getBlueKit().ResetaBlueServiceForcado_Master_E_Slave("Forcado no MAIN");
                return true;
            }
        });

        //-----------------------------------------------------------------------
        UiVw.mText_BlueStatus_B.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {

                Som.PlayEvento(EnumTipoTeclado.opTecCancelar);
                ShowToast_ViaHandler(mHodomControl.getBlueSNS().getmPrefixo() + "Tenta reconectar ");
                mHodomControl.getBlueSNS().ResetaBlueServiceForcado_Master_E_Slave("Forcado no MAIN");
                return true;
            }
        });



        //-------------------------------------------------------------------------------------------------
        UiVw.mText_BlueStatus_C_DroidB.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {

                Som.PlayEvento(EnumTipoTeclado.opTecCancelar);
                ShowToast_ViaHandler(mBlueKitControl_BB.getBlueKit().getmPrefixo() + "Tenta reconectar ");
                mBlueKitControl_BB.getBlueKit().ResetaBlueServiceForcado_Master_E_Slave("Forcado no MAIN");
                return true;
            }
        });



        //-------------------------------------------------------------------------------------------------
        UiVw.btn_Producao_AutoTeste_Apre_Popup.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
                ExecutaFuncao_FuncaoID(EnumFuncaoID.CTE_FUNCAO_ID_AUTO_TESTE, false, null);
                return;
            }
        });
    

        //------------------------------------------------------------------------------------------------------------------------------------------------
        UiVw.img_BotMicrofoneOrgx.setOnTouchListener(OnTouchListener_MicrofoneOrg);


        //-------------------------------------------
        UiVw.btn_Org_Lap_Conferenciax.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!BloqTelaControl.OnClickNoVidroVerificaSeTeclaValida()) {
                    return;
                } //Testa Clique sem sucesso nao ativa recursos

                // The hodometer data is captured at the moment of the tap and passed with the
                // function call, so the function works with values from the click and not from
                // when it runs.
                TRegBotaoECaptura params = new TRegBotaoECaptura();
                    params.setOpOrigemBotaoClick(EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_VIDRO);
                    //Captura o momento do click
                    mHodomControl.CapturaDados_AquiDoDroid_No_ParaOrigemSelecionada(params.getRegCapture());
                    ExecutaFuncao_FuncaoID(EnumFuncaoID.CTE_FUNCAO_ID_ORG_LAP_CONFERENCIA, false, params);
                    return;

            }
        });



            //------------------------------------------------------
            UiVw.btn_Org_PC.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (!BloqTelaControl.OnClickNoVidroVerificaSeTeclaValida()) {
                        return;
                    } //Testa Clique sem sucesso nao ativa recursos

                    TRegBotaoECaptura params = new TRegBotaoECaptura();
                    params.setOpOrigemBotaoClick(EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_VIDRO);
                    //Captura o momento do click
                    mHodomControl.CapturaDados_AquiDoDroid_No_ParaOrigemSelecionada(params.getRegCapture());
                    ExecutaFuncao_FuncaoID(EnumFuncaoID.CTE_FUNCAO_ID_ORG_CAPTURA_PC, false, params);
                    return;

                }
            });


        //------------------------------------------------------
            UiVw.btn_Org_REFx.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (!BloqTelaControl.OnClickNoVidroVerificaSeTeclaValida()) {
                        return;
                    } //Testa Clique sem sucesso nao ativa recursos

                    TRegBotaoECaptura params = new TRegBotaoECaptura();
                    params.setOpOrigemBotaoClick(EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_VIDRO);
                    //Captura o momento do click
                    mHodomControl.CapturaDados_AquiDoDroid_No_ParaOrigemSelecionada(params.getRegCapture());
                    ExecutaFuncao_FuncaoID(EnumFuncaoID.CTE_FUNCAO_ID_ORG_CRIA_REF, false, params);
                    return;

                }
            });

        //------------------------
        UiVw.btn_Org_PMMx.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!BloqTelaControl.OnClickNoVidroVerificaSeTeclaValida()) {
                    return;
                } //Testa Clique sem sucesso nao ativa recursos

                TRegBotaoECaptura params = new TRegBotaoECaptura();
                params.setOpOrigemBotaoClick(EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_VIDRO);
                //Captura o momento do click
                mHodomControl.CapturaDados_AquiDoDroid_No_ParaOrigemSelecionada(params.getRegCapture());
                ExecutaFuncao_FuncaoID(EnumFuncaoID.CTE_FUNCAO_ID_ORG_CAPTURA_PMM, false, params);
                return;

            }
        });



        //------------------------------------------------------------------
        UiVw.img_Alarme_Energia_BlueBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
                    mEnergiaBlueBoxControlx.OnClickAlarme();


                }
            });


            //------------------------------------------------------------------
            UiVw.img_Alarme_Bateria_Droidx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
                    mBatDroidControl.OnClickAlarme();


                }
            });




            //----------------------------
            UiVw.img_Botao_Help.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
                    AbrirPopupPeninha();
                    ShowToast_ViaHandler("Aperte e segure para ocultar");

                    return;

                }
            });



            //--------------------------------------------------------------------------------------------------
            UiVw.img_Botao_Help.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {

                Som.PlayEvento(EnumTipoTeclado.opTecCancelar);
                BotaoHelp_Ocultar_SePrecisar_ExecucaoDireta(true);


                return true;

            }
        });


            //--------------------------------------------------------------------------------------
            UiVw.mText_ErroKmConferencia.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (BloqTelaControl.OnClickNoVidroVerificaSeTeclaValida() == false)
                    { return; } //Testa Clique sem sucesso nao ativa recursos

                    Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
                    EDITA_Erro_Conferencia();
                    return;

                }
            });


            //--------------------------------------------------------------------------------------
            UiVw.img_tipo_tulipa_a_reto.setOnClickListener(ClickListener_Filtro_Tulipa_Tipo);
            UiVw.img_tipo_tulipa_b_te.setOnClickListener(ClickListener_Filtro_Tulipa_Tipo);
            UiVw.img_tipo_tulipa_c_y.setOnClickListener(ClickListener_Filtro_Tulipa_Tipo);
            UiVw.img_tipo_tulipa_d_esse.setOnClickListener(ClickListener_Filtro_Tulipa_Tipo);
            UiVw.img_tipo_tulipa_e_curva.setOnClickListener(ClickListener_Filtro_Tulipa_Tipo);
            UiVw.img_tipo_tulipa_f_saida_90_graus.setOnClickListener(ClickListener_Filtro_Tulipa_Tipo);
            UiVw.img_tipo_tulipa_g_saida_inclinada_frente.setOnClickListener(ClickListener_Filtro_Tulipa_Tipo);
            UiVw.img_tipo_tulipa_h_saida_inclinada_tras.setOnClickListener(ClickListener_Filtro_Tulipa_Tipo);
            UiVw.img_tipo_tulipa_i_cruzamento.setOnClickListener(ClickListener_Filtro_Tulipa_Tipo);

            //---------------------
            UiVw.img_tulipa_sentido_direita.setOnClickListener(ClickListener_Filtro_Tulipa_Sentido);
            UiVw.img_tulipa_sentido_esquerda.setOnClickListener(ClickListener_Filtro_Tulipa_Sentido);
            UiVw.img_tulipa_sentido_frente.setOnClickListener(ClickListener_Filtro_Tulipa_Sentido);

            //---------
        UiVw.mText_KmIdealx.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (BloqTelaControl.OnClickNoVidroVerificaSeTeclaValida() == false)
                { return; } //Testa Clique sem sucesso nao ativa recursos

                Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
                SubMenu_NAVEGACAO_Show();
                return;

            }
        });



            //------------------
        UiVw.mText_BotaoExitAutoEstouAquix.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                PlaySoundViaHandler("BtnRXExitAuto", Sounds.ALARME_B_3F, SomCtes.CTE_SOM_PRIORITY_BEEP_GERAL);

                RB.Estado_FINALIZAR_OnderEstouComum_Ou_Apontador();

            } });


        //--------------------
            UiVw.btn_MaisKm.setOnClickListener(new View.OnClickListener() {

                @Override

                public void onClick(View v) {
                    if (BloqTelaControl.OnClickNoVidroVerificaSeTeclaValida() == false)
                    { return; } //Testa Clique sem sucesso nao ativa recursos

                    // Plus and minus act as a short press on the button box. The hodometer capture
                    // is taken before the press is handled.
                    TRegQualBotaoTipoToque params = new TRegQualBotaoTipoToque();
                    params.setOpOrigemBotaoClick(EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_VIDRO);
                    params.setOpBotaoBotoeira(EnumBotaoBotoeira.CTE_BOT_INC);
                    params.setOpTipoToqueTecla(EnumTipoToqueTecla.CTE_TOQUE_SECO);
                    mHodomControl.CapturaDados_AquiDoDroid_No_ParaOrigemSelecionada(params.getRegCapture());
                    TrataBotoeira_ExecucaoDireta(params);

                }});


            //-----------------------------------------------------
            UiVw.btn_MenosKm.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (BloqTelaControl.OnClickNoVidroVerificaSeTeclaValida() == false)
                    { return; } //Testa Clique sem sucesso nao ativa recursos

                    TRegQualBotaoTipoToque params = new TRegQualBotaoTipoToque();
                    params.setOpOrigemBotaoClick(EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_VIDRO);
                    params.setOpBotaoBotoeira(EnumBotaoBotoeira.CTE_BOT_DEC);
                    params.setOpTipoToqueTecla(EnumTipoToqueTecla.CTE_TOQUE_SECO);
                    mHodomControl.CapturaDados_AquiDoDroid_No_ParaOrigemSelecionada(params.getRegCapture());
                    TrataBotoeira_ExecucaoDireta(params);

                }});


            //--------------------------
            UiVw.btn_ZerarKm_Click.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (BloqTelaControl.OnClickNoVidroVerificaSeTeclaValida() == false)
                    { return; } //Testa Clique sem sucesso nao ativa recursos

                    Som.PlayEvento(EnumTipoTeclado.opBeepCurto);
                    ExecutaFuncao_FuncaoID(EnumFuncaoID.CTE_FUNCAO_ID_ZERAR_KM_CLICK, false, null);

                }});


        //--------------------------
        UiVw.btn_ZerarKm_Long.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (BloqTelaControl.OnClickNoVidroVerificaSeTeclaValida() == false)
                { return; } //Testa Clique sem sucesso nao ativa recursos

                //Clique curto apenas avisa; zera somente com clique longo
                Som.PlayEvento(EnumTipoTeclado.opTecCancelar);
                Dlgs.ToastLong("Para zerar hodômetro aperte e segure !");

            }});


        //--------------------------
        UiVw.btn_ZerarKm_Long.setOnLongClickListener(new View.OnLongClickListener(){

            @Override
            public boolean onLongClick (View v){
                if (BloqTelaControl.OnClickNoVidroVerificaSeTeclaValida() == false)
                { return true; } //Testa Clique sem sucesso nao ativa recursos

                Som.PlayEvento(EnumTipoTeclado.opBeepCurto);
                ExecutaFuncao_FuncaoID(EnumFuncaoID.CTE_FUNCAO_ID_ZERAR_KM_LONG, false, null);

                return (true); //Consome o evento, nao dispara o clique curto

            }});


        //--------------------------
        UiVw.btn_Esc_Km_Regressivo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Leaving countdown mode from the screen does not check the screen lock.
                mHodomControl.FUNC_ModoRegressivo_Finaliza(EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_VIDRO);
            }
        });




            //----------------------------------------------------
            UiVw.mText_VelMediaMedida.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    Som.PlayEvento(EnumTipoTeclado.opBeepCurto);
                    ExecutaFuncao_FuncaoID(EnumFuncaoID.CTE_FUNCAO_ID_ORG_ZERA_MEDIA_MEDIDA, false, EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_VIDRO, null);
                    return;

                }
            });



            //---------------------------------------------------------------------------------------------------------------------------
            //Clique longo apenas consumido
            UiVw.mText_VelMediaMedida.setOnLongClickListener(new View.OnLongClickListener(){

            @Override
            public boolean onLongClick (View v){
                // The long click on the measured average speed is consumed so it does nothing and
                // does not trigger the short-click reset.
                return true;

            }});



            //----------------------------------------------------
            UiVw.btn_Lap_Comum.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (!BloqTelaControl.OnClickNoVidroVerificaSeTeclaValida()) {
                        return;
                    } //Testa Clique sem sucesso nao ativa recursos

                    TRegBotaoECaptura params = new TRegBotaoECaptura();
                    params.setOpOrigemBotaoClick(EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_VIDRO);
                    //Captura o momento do click
                    mHodomControl.CapturaDados_AquiDoDroid_No_ParaOrigemSelecionada(params.getRegCapture());
                    ExecutaFuncao_FuncaoID(EnumFuncaoID.CTE_FUNCAO_ID_LAP_COMUMx, false, params);
                    return;

                }
            });
            //-----------------------
            UiVw.btn_Lap_MKM.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (!BloqTelaControl.OnClickNoVidroVerificaSeTeclaValida()) {
                        return;
                    } //Testa Clique sem sucesso nao ativa recursos

                    TRegBotaoECaptura params = new TRegBotaoECaptura();
                    params.setOpOrigemBotaoClick(EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_VIDRO);
                    //Captura o momento do click
                    mHodomControl.CapturaDados_AquiDoDroid_No_ParaOrigemSelecionada(params.getRegCapture());
                    ExecutaFuncao_FuncaoID(EnumFuncaoID.CTE_FUNCAO_ID_LAP_MKMx, false, params);
                    return;

                }
            });
            //-------------
            UiVw.btn_VelSimulador.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (BloqTelaControl.OnClickNoVidroVerificaSeTeclaValida() == false)
                    { return; } //Testa Clique sem sucesso nao ativa recursos

                    EditaVelSimulador_SePuder();

                    return;

                }
            });
            //--------------------
            //Listener Interno
            OnSelfDisplayListener  SelfDisplayListeneremMainActivity = new OnSelfDisplayListener () {

            @Override
            public void  OnMoveOuZoomCampo(final Rect aRectSentinela, final TRegClickCampo rClick) {
                   // The move or zoom result is applied on the UI thread, because the listener may
                   // be called from another thread.
                   MainActivity.this.runOnUiThread  (new Runnable() {
                   @Override
                   public void run() {
                   SelfFunc.OnMoveOuZoomCampo(aRectSentinela, rClick.getOpCampoSelected_Pode_Ser_Null());
            }
            });//final .runOnUiThread
            }

                    @Override
                    public void onTouchDown(int iPosTouchX_Android, int iPosTouchY_Android, TRegSelfDisplayCfg aRegSelfCfg, TRegClickCampo rClick) {

                        try {

                            // The fields are re-sorted by Z order, smallest first, before every
                            // hit test, so the search reflects the latest bring-to-front.
                            SelfFunc.CopiaListCamposEOrdenarListaCamposOrdenados_OrderZ_MenorParaMaior();
                            TRegClickCampo rReturnNullSeMiss = SelfDisplayCalc.ProcuraClickNoCampos(
                                    SelfFunc.getListCamposOrdemDoEnum(),
                                    SelfFunc.getListCamposOrdenados(),
                                    iPosTouchX_Android, iPosTouchY_Android,
                                    aRegSelfCfg,
                                    rClick.getOpCampoSelected_Pode_Ser_Null()
                            );



                            //Nenhum campo encontrado no ponto tocado
                            if (rReturnNullSeMiss.getOpCampoSelected_Pode_Ser_Null() == null) {

                                UiVw.mView_SelfDisplay.NadaSelecionado_Invalidate();

                            } else {

                                // The index of the hit field looks it up in the list kept in enum
                                // order, not in the Z-sorted list.
                                int iIdxSelecionado = rReturnNullSeMiss.getOpCampoSelected_Pode_Ser_Null().getIdx();
                                TRegCampo aRegCampoEncontrado = (TRegCampo) SelfFunc.getListCamposOrdemDoEnum().get(iIdxSelecionado);

                                Rect rAligned = null;

                                rAligned =  aRegCampoEncontrado.getRectAplicacao();
                                // The touched field is moved to the top of the Z order, so the
                                // next touch at an overlapping spot finds it first.
                                SelfFunc.setBringToFront(rReturnNullSeMiss.getOpCampoSelected_Pode_Ser_Null().getIdx()); //Seta pra cima da fila

                                UiVw.mView_SelfDisplay.RespostaFromOnTouchDown(rAligned, rReturnNullSeMiss);

                                REFRESH_TUDO_ViaHandler(12);
                            }



                        } catch (final Exception E) {

                        }

                    }//onTouchDown

                };//SelfDisplayListener


            //Seta o listener no control.
            UiVw.mView_SelfDisplay.setListener(SelfDisplayListeneremMainActivity);




    //---------------------------
            UiVw.mFrame_Container_BotaoPorcW.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if (BloqTelaControl.OnClickNoVidroVerificaSeTeclaValida() == false)
            { return; } //Testa Clique sem sucesso nao ativa recursos

            Som.PlayEvento(EnumTipoTeclado.opBeepCurto);
            IniciaPopupWFino();
        }
    } );


            //---------------------------
            UiVw.mFrame_Container_BotaoAutoW.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (BloqTelaControl.OnClickNoVidroVerificaSeTeclaValida() == false)
                    { return; } //Testa Clique sem sucesso nao ativa recursos

                    Som.PlayEvento(EnumTipoTeclado.opBeepCurto);
                    ExecutaFuncao_FuncaoID(EnumFuncaoID.CTE_FUNCAO_ID_MENU_W_MAGICO, false, null);

                }
            } );



            //---------------------------
            UiVw.mFrame_Container_BotaoAutoLap.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (BloqTelaControl.OnClickNoVidroVerificaSeTeclaValida() == false)
                    { return; } //Testa Clique sem sucesso nao ativa recursos

                    // Auto-lap starts waiting in normal edit mode, and no key sound is played
                    // here.
                    ExecutaFuncao_FuncaoID(EnumFuncaoID.CTE_FUNCAO_ID_AUTOLAP_INICIAR_ESPERA_TIPO_EDI_WAIT_NORMAL, false, null);

                }
            } );




            //---------------------------
            UiVw.mFrame_Container_BotaoKmRegressivoxx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (BloqTelaControl.OnClickNoVidroVerificaSeTeclaValida() == false)
                    { return; } //Testa Clique sem sucesso nao ativa recursos

                    Som.PlayEvento(EnumTipoTeclado.opBeepCurto);
                    mHodomControl.FUNC_ModoRegressivo_Inicia(EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_VIDRO, EnumOrigemCmdSns.CTE_CMD_FROM_KM_REGRESSIVO_FROM_VIDRO);


                }
            } );


            //------------------------------------------------------
            //Botoes que escolhem a linha da referencia da vez
            //---------------------------------------------
            UiVw.mFrame_Container_BotaoDaVezLinha1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (BloqTelaControl.OnClickNoVidroVerificaSeTeclaValida() == false)
                    { return; } //Testa Clique sem sucesso nao ativa recursos


                    Som.PlayEvento(EnumTipoTeclado.opBeepCurto);
                    Model.getPreferences().setOpLinhaRefDaVez(EnumLinhaRefDaVez.CTE_REF_DA_VEZ_LINHA_1_TOPO);

                    try {

                        //Recalcula e refresha a tela
                        RB.DisparaProcessamento_Atualizar_RegRBDados_Antes(RegDados.getRegRBIndice_NAVEGACAOx().getiIndiceObjAtual());
                        RefreshRoadBook_ComPosicionamento_ViaHandler();

                    } catch (Exception e) {

                    }

                }
            });

            //---------------------------------------------
            UiVw.mFrame_Container_BotaoDaVezLinha2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (BloqTelaControl.OnClickNoVidroVerificaSeTeclaValida() == false)
                    { return; } //Testa Clique sem sucesso nao ativa recursos


                    Som.PlayEvento(EnumTipoTeclado.opBeepCurto);
                    Model.getPreferences().setOpLinhaRefDaVez(EnumLinhaRefDaVez.CTE_REF_DA_VEZ_LINHA_2);

                    try {

                        //Recalcula e refresha a tela
                        RB.DisparaProcessamento_Atualizar_RegRBDados_Antes(RegDados.getRegRBIndice_NAVEGACAOx().getiIndiceObjAtual());
                        RefreshRoadBook_ComPosicionamento_ViaHandler();

                    } catch (Exception e) {

                    }

                }
            });


            //---------------------------------------------
            UiVw.mFrame_Container_BotaoDaVezLinha3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (BloqTelaControl.OnClickNoVidroVerificaSeTeclaValida() == false)
                    { return; } //Testa Clique sem sucesso nao ativa recursos


                    Som.PlayEvento(EnumTipoTeclado.opBeepCurto);
                    Model.getPreferences().setOpLinhaRefDaVez(EnumLinhaRefDaVez.CTE_REF_DA_VEZ_LINHA_3);

                    try {

                        //Recalcula e refresha a tela
                        RB.DisparaProcessamento_Atualizar_RegRBDados_Antes(RegDados.getRegRBIndice_NAVEGACAOx().getiIndiceObjAtual());
                        RefreshRoadBook_ComPosicionamento_ViaHandler();

                    } catch (Exception e) {

                    }

                }
            });



            //---------------------------------------------
            //Alterna ciclicamente entre as linhas 1, 2 e 3
            UiVw.mFrame_Container_BotaoDaVezLinhaMudarx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (BloqTelaControl.OnClickNoVidroVerificaSeTeclaValida() == false)
                    { return; } //Testa Clique sem sucesso nao ativa recursos


                    Som.PlayEvento(EnumTipoTeclado.opBeepCurto);

                    // The reference line cycles 1 → 2 → 3 → 1. Any other stored value is left
                    // unchanged but still triggers the recalculation below.
                    switch (Model.getPreferences().getOpLinhaRefDaVez()) {

                        case CTE_REF_DA_VEZ_LINHA_1_TOPO:
                            Model.getPreferences().setOpLinhaRefDaVez(EnumLinhaRefDaVez.CTE_REF_DA_VEZ_LINHA_2);
                            break;
                        case CTE_REF_DA_VEZ_LINHA_2:
                        Model.getPreferences().setOpLinhaRefDaVez(EnumLinhaRefDaVez.CTE_REF_DA_VEZ_LINHA_3);
                            break;

                        case CTE_REF_DA_VEZ_LINHA_3:
                        Model.getPreferences().setOpLinhaRefDaVez(EnumLinhaRefDaVez.CTE_REF_DA_VEZ_LINHA_1_TOPO);
                            break;

                        default:
                            break;
                    }

                    try {

                        //Recalcula e refresha a tela
                        RB.DisparaProcessamento_Atualizar_RegRBDados_Antes(RegDados.getRegRBIndice_NAVEGACAOx().getiIndiceObjAtual());
                        RefreshRoadBook_ComPosicionamento_ViaHandler();

                    } catch (Exception e) {

                    }

                }
            });


            //-----------------------------------------------------------------------
            //Botoes de menu
            UiVw.mFrame_Container_BotaoMenuPerson.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if (BloqTelaControl.OnClickNoVidroVerificaSeTeclaValida() == false)
            { return; } //Testa Clique sem sucesso nao ativa recursos


        Som.PlayEvento(EnumTipoTeclado.opBeepCurto);

        SubMenu_UNICO(EnumMenuID.CTE_MENU_ID_PERSONALISADAO);
        return;

    } });



            //--------------------------------------------------------------------------------------------------------
            UiVw.mFrame_Container_BotaoMenuPerson.setOnLongClickListener(new View.OnLongClickListener(){

        @Override
        public boolean onLongClick(View v) {

            if (BloqTelaControl.OnClickNoVidroVerificaSeTeclaValida() == false)
            { return true; } //Testa Clique sem sucesso nao ativa recursos


            Som.PlayEvento(EnumTipoTeclado.opBeepCurto);

            AbrirTelaConfigDeFato_NOVA();

            return true;

        }//OnLongCLick

        });//SetLongListener

            //---------------------------
            UiVw.mFrame_Container_BotaoMenuAuxiliar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (BloqTelaControl.OnClickNoVidroVerificaSeTeclaValida() == false)
                    { return; } //Testa Clique sem sucesso nao ativa recursos

                    Som.PlayEvento(EnumTipoTeclado.opBeepCurto);
                    SubMenu_UNICO(EnumMenuID.CTE_MENU_ID_AUXILIAR);
                }
            } );

            //------------------------------------------------------------------------------------------------------------------------
            UiVw.mFrame_Container_BotaoMenuAuxiliar.setOnLongClickListener(new View.OnLongClickListener(){

                @Override
                public boolean onLongClick(View v) {

                    if (BloqTelaControl.OnClickNoVidroVerificaSeTeclaValida() == false)
                    { return true; } //Testa Clique sem sucesso nao ativa recursos



                    Som.PlayEvento(EnumTipoTeclado.opBeepCurto);

                    AbrirTelaConfigDeFato_NOVA();

                    return true;

                }//OnLongCLick

            });//SetLongListener

        //---------------------------
        UiVw.mFrame_Container_BotaoMenuNavegacao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (BloqTelaControl.OnClickNoVidroVerificaSeTeclaValida() == false)
                { return; } //Testa Clique sem sucesso nao ativa recursos


                Som.PlayEvento(EnumTipoTeclado.opBeepCurto);
                SubMenu_UNICO(EnumMenuID.CTE_MENU_ID_NAVEGACAO);
            }
        } );


            //------------------------------------------------------------------------------------------------------------------------
            UiVw.mFrame_Container_BotaoMenuNavegacao.setOnLongClickListener(new View.OnLongClickListener(){

                @Override
                public boolean onLongClick(View v) {


                    if (BloqTelaControl.OnClickNoVidroVerificaSeTeclaValida() == false)
                    { return true; } //Testa Clique sem sucesso nao ativa recursos


                    Som.PlayEvento(EnumTipoTeclado.opBeepCurto);

                    AbrirTelaConfigDeFato_NOVA();

                    return true;

                }//OnLongCLick

            });//SetLongListener

            //---------------------------
            UiVw.mFrame_Container_BotaoMenuFlutuante.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (BloqTelaControl.OnClickNoVidroVerificaSeTeclaValida() == false)
                    { return; } //Testa Clique sem sucesso nao ativa recursos



                    Som.PlayEvento(EnumTipoTeclado.opBeepCurto);
                    SubMenu_UNICO(EnumMenuID.CTE_MENU_ID_FLUTUANTE);
                }
            } );

            //------------------------------------------------------------------------------------------------------------------------
            UiVw.mFrame_Container_BotaoMenuFlutuante.setOnLongClickListener(new View.OnLongClickListener(){

                @Override
                public boolean onLongClick(View v) {

                    if (BloqTelaControl.OnClickNoVidroVerificaSeTeclaValida() == false)
                    { return true; } //Testa Clique sem sucesso nao ativa recursos



                    Som.PlayEvento(EnumTipoTeclado.opBeepCurto);

                    AbrirTelaConfigDeFato_NOVA();

                    return true;

                }});//OnLongCLick

            //---------------------------
            UiVw.RegBateriaViews.mFrame_Container_BateriaIconex.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    if (BloqTelaControl.OnClickNoVidroVerificaSeTeclaValida() == false)
                    { return; } //Testa Clique sem sucesso nao ativa recursos


                    ShowBateriaStatusToastx();

                }
            } );


            //--------------------------------------------------------------------------------
            //Listeners das ferramentas e botoes de marcacao
            //------------------------------------------------------------------------------------------

            //Listener Click curto nos botoes de Marcacao Principal
            UiVw.mText_BotMark_Dir.setOnClickListener  (ClickListener_Curto_Tools_BotDir);
            UiVw.mText_BotMark_Esq.setOnClickListener  (ClickListener_Curto_Tools_BotEsq);
            UiVw.mText_BotMark_Perigo.setOnClickListener     (ClickListener_Curto_Tools_BotPerigo);
            UiVw.mText_BotMark_EmFrente.setOnClickListener   (ClickListener_Curto_Tools_BotEmFrente);
            UiVw.mText_BotMark_Atencaox.setOnClickListener (ClickListener_Curto_Tools_BotAtencao);

            //Listener Longo nos botoes de Marcacao Principal
            UiVw.mText_BotMark_Dir.setOnLongClickListener     (ClickListener_Long_Botoes_Marcacao_Sentido);
            UiVw.mText_BotMark_Esq.setOnLongClickListener     (ClickListener_Long_Botoes_Marcacao_Sentido);
            UiVw.mText_BotMark_Perigo.setOnLongClickListener    (ClickListener_Long_Botoes_Marcacao_Sentido);
            UiVw.mText_BotMark_EmFrente.setOnLongClickListener  (ClickListener_Long_Botoes_Marcacao_Sentido);
            UiVw.mText_BotMark_Atencaox.setOnLongClickListener(ClickListener_Long_Botoes_Marcacao_Sentido);

             //-----------------------------------------------------------------------------------------------------------------
            //Gravacao de audio
            UiVw.mText_BotMark_Audio_Gravar.setOnTouchListener(TouchListener_Tools_AudioGravar);


            //------------------
            UiVw.mText_BotMark_Audio_Play.setOnClickListener(ClickListener_Curto_Tools_AudioPlay);

            //----------------------------------------------------
            UiVw.mText_BotMark_Audio_Remover.setOnClickListener        (ClickListener_Curto_Tools_Audio_REMOVER);
            UiVw.mText_BotMark_Audio_Remover.setOnLongClickListener   (ClickListener_Long_Tools_Audio_REMOVERx);

            //--------------------------------------------------------
            //Ferramentas Cor Fixa
            UiVw.img_BotMark_CorFixaPincel.setImageBitmap(
                    BmpUtils.LoadBitmap1Px_FromRes(getResources(),
                            br.com.talverel.appTotemBase.R.drawable.ic_menu_100_preto_cor_fixa_b_1px));

            UiVw.img_BotMark_CorFixaPincel    .setOnClickListener      (ClickListener_Curto_Tools_Cor_Fixa_COLOCAR);

            //Clique longo abre a selecao de cores
            UiVw.img_BotMark_CorFixaPincel.setOnLongClickListener(ClickListener_Long_Tools_Cor_Fixa_Abrir_Dialog_Selecao);


            //----------------------------------------------------
            //FERRAMENTA Silencio Geral
            UiVw.mText_BotMark_Audio_Silencio_Geral    .setOnClickListener      (new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    Som.PlayEvento(EnumTipoTeclado.opBeepCurto);

                    // The sound state is flipped from its current value. The icon is refreshed
                    // afterwards to match.
                    setSomAtivadoToastSeMudar(!Som.isbSomAtivo_False_Eh_Mudo());

                    RefreshIconeBotaoSilencio();

                }
            });



            //--------------------------------------------
            //FERRAMENTA Ir Para referencia
            UiVw.img_BotMark_IrPara.setOnClickListener(new View.OnClickListener()
            {@Override public void onClick(View v) {

                Som.PlayEvento(EnumTipoTeclado.opBeepCurto);

                abrirDialogIrParaRefNaMarcacao();

            }});

            //--------------------------------------------
        UiVw.img_BotMark_Mais_encapsulado.setOnClickListener(new View.OnClickListener()
        {@Override public void onClick(View v) {

            Som.PlayEvento(EnumTipoTeclado.opBeepCurto);

                // The direction of the last move is stored before moving, so later code can tell
                // whether the previous step went up (true) or down (false).
                bMovimentoAnteiorParaCima = true;
                MoveModoMarcacaoCima_Mais();
        }});
        //--------------------------------------------
        UiVw.img_BotMark_Menos_encapsulado.setOnClickListener(new View.OnClickListener()
        {@Override public void onClick(View v) {

            Som.PlayEvento(EnumTipoTeclado.opBeepCurto);

            bMovimentoAnteiorParaCima = false;
            MoveModoMarcacaoBaixo_Menos();
        }});

        
        //--------------------------------------------
        UiVw.img_BotMark_Mais_isolado.setOnClickListener(new View.OnClickListener()
        {@Override public void onClick(View v) {

            Som.PlayEvento(EnumTipoTeclado.opBeepCurto);

            bMovimentoAnteiorParaCima = true;
            MoveModoMarcacaoCima_Mais();
        }});
        //--------------------------------------------
        UiVw.img_BotMark_Menos_isolado.setOnClickListener(new View.OnClickListener()
        {@Override public void onClick(View v) {

            Som.PlayEvento(EnumTipoTeclado.opBeepCurto);

            bMovimentoAnteiorParaCima = false;
            MoveModoMarcacaoBaixo_Menos();
        }});


        //--------------------------------------------
        //FERRAMENTA Posicao_Tools alterna para a proxima posicao das ferramentas
        UiVw.img_BotMark_Posicao_Tools.setOnClickListener(new View.OnClickListener()
        {@Override public void onClick(View v) {


            Som.PlayEvento(EnumTipoTeclado.opBeepCurto);

            // The open drawing editor is saved and closed before the layout changes, so drawings
            // are not lost when the road book is resized.
            PaintUtil.Editor_Fechar_E_Salvar_SePrecisar_Sem_Refresh   (RB.getIndiceObjAtual_MARCACAO_VOZ());

            // The next tools position comes from the current one's next index. fromInt turns that
            // index back into the enum, so the order is defined by the enum.
            int iProposto = Model.getPreferences().getOpMarkToolsPosition().getiIdxProximo();
            Model.getPreferences().setOpMarkToolsPosition(EnumMarkToolsPosition.fromInt(iProposto));

            //Area da tela inteira
            Rect aRectLayout = new Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);

            UiVw.Ativa_e_Resize_Modo_Marcacao(displayMetrics, Model.getPreferences().getOpMarkToolsPosition(), Model.getPreferences().getOpMarkRBSize(), aRectLayout);
            RefreshRoadBook_ComPosicionamento_ViaHandler();

        }});

        //--------------------------------------------
        UiVw.img_BotMark_ConfigModoMarcacao.setOnClickListener(new View.OnClickListener()
        {@Override public void onClick(View v) {

            Som.PlayEvento(EnumTipoTeclado.opBeepCurto);
            AbrirMenuOpcoesModoMarcacao();
        }});

        //--------------------------------------------
        //FERRAMENTA alterna para o proximo tamanho do RoadBook na marcacao
        UiVw.img_BotMark_ResizeRBx.setOnClickListener(new View.OnClickListener()
        {@Override public void onClick(View v) {

            Som.PlayEvento(EnumTipoTeclado.opBeepCurto);

            PaintUtil.Editor_Fechar_E_Salvar_SePrecisar_Sem_Refresh   (RB.getIndiceObjAtual_MARCACAO_VOZ());

            //Area da tela inteira
            Rect aRectLayout = new Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);

            // The road-book size steps to its next value the same way the tools position does, and
            // the layout is rebuilt with both current preferences.
            int iProposto = Model.getPreferences().getOpMarkRBSize().getiIdxProximo();
            Model.getPreferences().setOpMarkRBSize(EnumMarkRBSize.fromInt(iProposto));

            UiVw.Ativa_e_Resize_Modo_Marcacao(displayMetrics, Model.getPreferences().getOpMarkToolsPosition(), Model.getPreferences().getOpMarkRBSize(), aRectLayout);
            RefreshRoadBook_ComPosicionamento_ViaHandler();
        }});

        //--------------------------------------------
        //Consome cliques no painel de ferramentas
        UiVw.mFrame_DashBoard_Geral_TollsMarcacao.setOnClickListener(new View.OnClickListener()
        {@Override public void onClick(View v) {
        }});

        //--------------------------------------------
        UiVw.mFrame_Container_tools_sobe_desce_isolado.setOnClickListener(new View.OnClickListener()
        {@Override public void onClick(View v) {

            // A click on the container around the up and down buttons, but not on them, only
            // warns.
            Som.PlayEvento(EnumTipoTeclado.opFalhaOperacao);
            ShowToast_ViaHandler("Clicou fora do botão!");
        }});

        
            //-----------------------------------------
            //Espessuras da caneta
            UiVw.mBot_Paint_CanetaMarcador.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Som.PlayEvento(EnumTipoTeclado.opBeepCurto);
                        UiVw.mFrame_Container_tools_caneta_espessura.ClickAvisa(UiVw.mBot_Paint_CanetaMarcador, 1000);

                        PaintUtil.paintPenSelected(view);
                    }
            });


            TRegTagFrameButton aFrameBotPincel = new TRegTagFrameButton();
            // The three pen widths share tag 1000, the same group number passed to ClickAvisa, so
            // they behave as one group of exclusive buttons.
            aFrameBotPincel.iTagDaView = 1000;
            // Pen buttons have no pressed or released drawable, so their look is not changed
            // through these fields.
            aFrameBotPincel.drawApertado_ON = null;
            aFrameBotPincel.drawSolto_OFF = null;
            UiVw.mBot_Paint_CanetaMarcador.setTag(aFrameBotPincel);


            //-----------------------------------------
            UiVw.mBot_Paint_CanetaMedia.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                        Som.PlayEvento(EnumTipoTeclado.opBeepCurto);
                        UiVw.mFrame_Container_tools_caneta_espessura.ClickAvisa(UiVw.mBot_Paint_CanetaMedia, 1000);

                        PaintUtil.paintPenSelected(view);
                }
            });


            TRegTagFrameButton aFrameMedia = new TRegTagFrameButton();
            aFrameMedia.iTagDaView = 1000;
            aFrameMedia.drawApertado_ON = null;
            aFrameMedia.drawSolto_OFF = null;
            UiVw.mBot_Paint_CanetaMedia.setTag(aFrameMedia);


                //-----------------------------------------
                UiVw.mBot_Paint_CanetaFina.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Som.PlayEvento(EnumTipoTeclado.opBeepCurto);
                        UiVw.mFrame_Container_tools_caneta_espessura.ClickAvisa(UiVw.mBot_Paint_CanetaFina, 1000);

                        PaintUtil.paintPenSelected(view);
                    }
                });


                TRegTagFrameButton aFrameFina = new TRegTagFrameButton();
                aFrameFina.iTagDaView = 1000;
                aFrameFina.drawApertado_ON = null;
                aFrameFina.drawSolto_OFF = null;
                UiVw.mBot_Paint_CanetaFina.setTag(aFrameFina);




            //-----------------------------------
            //Lixeira
            TRegBordaCfg aCorNao = new TRegBordaCfg(UiVw.getRegRoundCircle_Default());
            aCorNao.setiCor_FundoShape(mContext.getResources().getColor(R.color.vermelho_leve));
            GradientDrawable aColorDrawSolto = DrawUtils.RectRoundCorner(aCorNao);

            TRegTagFrameButton aFrameLixeira = new TRegTagFrameButton();
            // The trash button and the color buttons use tag -1, which keeps them out of the
            // pen-width group of 1000.
            aFrameLixeira.iTagDaView = -1;
            aFrameLixeira.drawApertado_ON = null;
            aFrameLixeira.drawSolto_OFF  = aColorDrawSolto;
            UiVw.mBot_Paint_LixeiraApagar.setTag(aFrameLixeira);

            //-------------
            //Apaga, em ordem, imagem mao livre, cor fixa ou marcacao fixa da referencia selecionada
            UiVw.mBot_Paint_LixeiraApagar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // An index of -1 means no reference is selected for marking, so there is
                    // nothing to delete.
                    if (RB.getIndiceObjAtual_MARCACAO_VOZ() == -1)
                    {
                        Som.PlayEvento(EnumTipoTeclado.opTecCancelar);
                        ShowToast_ViaHandler("Nao há referencia selecionada.");
                        return;
                    }

                    int iIndiceEdicao = RB.getIndiceObjAtual_MARCACAO_VOZ();

                    TRegMarcacaoManual aMarcacaoRamInfosGerais = ArqVoz.getRegMarcacaoFromRamFromIndex(iIndiceEdicao);
                    // Freehand content counts when a bitmap is already saved for this reference or
                    // when a drawing is still being edited.
                    boolean bTemBmpNaRam   = PaintUtil.isTemBitmapMaoLivreGravada(iIndiceEdicao) || PaintUtil.isTemAlgoEmEdicao();

                        boolean bTemSomGravadoSentidoMarcacao = aMarcacaoRamInfosGerais.isbTemMarcacao_VozGravado(iIndiceEdicao);
                        boolean bIsTemSomFixoSentidoMarcacao = aMarcacaoRamInfosGerais.isbTemSomMarcacao_Fixa_Sentido(iIndiceEdicao);
                        boolean bIsTemCorFixaGravada =  aMarcacaoRamInfosGerais.isbTemCorFixa();

                    boolean bApagouAlgo = false;
                    boolean bAvisouVozGravada = false;

                    //Apaga imagem mao livre
                    if (bTemBmpNaRam) {
                        PaintUtil.paintLimparRam_ApagarHD_Ja_Dah_Refresh_Opcional(true, RB.getIndiceObjAtual_MARCACAO_VOZ());
                        ShowToast_ViaHandler("Apagou imagem mão livre.");

                        bApagouAlgo = true;
                    } //bTemBmpNaRam

                        // Se nao, apaga cor fixa
                        if ((bApagouAlgo == false) && (aMarcacaoRamInfosGerais.isbTemCorFixa())) {

                            // A color index of -1 removes the fixed color from this reference.
                            ArqVozAux.ClickTool_CorFixa(iIndiceEdicao, -1, true);

                            ShowToast_ViaHandler("Apagou Cor Fixa.");
                            RefreshRB_Refresh_Marcacao_Algo_Alterado_ViaHandler("apaga fixa");

                            bApagouAlgo = true;


                        }//if IsTemCorFixa

                        //Se nao, apaga marcacao fixa
                        if ((bApagouAlgo == false) && (aMarcacaoRamInfosGerais.isbTemSomMarcacao_Fixa_Sentido(iIndiceEdicao))) {

                            ArqVozAux.ClickTool_Som_Fixo(iIndiceEdicao, (byte) 1, true);
                            ShowToast_ViaHandler("Apagou Marcação Fixa (Sentido).");
                            RefreshRB_DashBoard_Ferramentas_Marcacao(iIndiceEdicao);
                            RefreshRB_Refresh_Marcacao_Algo_Alterado_ViaHandler("apagou marcação fixa");

                            bApagouAlgo = true;

                        }//if IsTemSomFixo

                        //Voz gravada nao eh apagada aqui, apenas avisa
                        if ((bApagouAlgo == false) && (aMarcacaoRamInfosGerais.isbTemMarcacao_VozGravado(iIndiceEdicao))) {
                            ShowToast_ViaHandler("Para apagar a vox gravada Pressione o botão Xis.");
                            Som.PlayEvento(EnumTipoTeclado.opTecMenu);
                            bAvisouVozGravada = true;

                        }

                        // Without the voice warning, a short beep confirms a deletion. When
                        // nothing was left to delete, the user is told everything is already
                        // cleared.
                        if (bAvisouVozGravada == false) {

                                //Avisa usuario beepinho padrao ou tudo apagado mensagem final
                                if (bApagouAlgo) {
                                    Som.PlayEvento(EnumTipoTeclado.opBeepCurto);
                                } else {
                                    Som.PlayEvento(EnumTipoTeclado.opTecCancelar);
                                    ShowToast_ViaHandler("Tudo Apagado.");
                                }
                            }


                }});

            // A long press on the trash uses the fixed-color removal listener, not the short-click
            // delete sequence.
            UiVw.mBot_Paint_LixeiraApagar.setOnLongClickListener(ClickListener_Long_Tools_Cor_Fixa_REMOVERx);



            //-----------------------------------------
            //Cores da caneta
            UiVw.mBot_Paint_CorVerde.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Som.PlayEvento(EnumTipoTeclado.opBeepCurto);

                    PaintUtil.paintColorSelected(view);
                }
            });


            //-----------------------------------
            TRegBordaCfg aCorVerde = new TRegBordaCfg(UiVw.getRegRoundCircle_Default());
            aCorVerde.setiCor_FundoShape(mContext.getResources().getColor(R.color.verde_escuro));
            GradientDrawable aColorDrawVerdeCt = DrawUtils.RectRoundCorner(aCorVerde);

            TRegBordaCfg aCorVerde2 = new TRegBordaCfg(UiVw.getRegRoundCircle_Default());
            // Each color button has a darker released drawable and a brighter pressed drawable,
            // used to show which pen color is active.
            aCorVerde2.setiCor_FundoShape(Color.GREEN);
            GradientDrawable aColorDrawApertado = DrawUtils.RectRoundCorner(aCorVerde2);


            TRegTagFrameButton aTagCorVerde = new TRegTagFrameButton();
            aTagCorVerde.iTagDaView = -1;
            aTagCorVerde.drawApertado_ON = aColorDrawApertado;
            aTagCorVerde.drawSolto_OFF  = aColorDrawVerdeCt;
            UiVw.mBot_Paint_CorVerde.setTag(aTagCorVerde);

            //-----------------------------------------
            UiVw.mBot_Paint_CorAmarela.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Som.PlayEvento(EnumTipoTeclado.opBeepCurto);
                    PaintUtil.paintColorSelected(view);
                }
            });


            //-----------------------------------
            TRegBordaCfg aCorAmareloCt = new TRegBordaCfg(UiVw.getRegRoundCircle_Default());
            aCorAmareloCt.setiCor_FundoShape(mContext.getResources().getColor(R.color.amarelo_4));
            GradientDrawable aColorDrawAmareloCt = DrawUtils.RectRoundCorner(aCorAmareloCt);

            TRegBordaCfg aCorAmarelo = new TRegBordaCfg(UiVw.getRegRoundCircle_Default());
            aCorAmarelo.setiCor_FundoShape(Color.YELLOW);
            GradientDrawable aColorDrawAmarelo = DrawUtils.RectRoundCorner(aCorAmarelo);


            TRegTagFrameButton aTagCorAmarela = new TRegTagFrameButton();
            aTagCorAmarela.iTagDaView = -1;
            aTagCorAmarela.drawApertado_ON = aColorDrawAmarelo;
            aTagCorAmarela.drawSolto_OFF  = aColorDrawAmareloCt;
            UiVw.mBot_Paint_CorAmarela.setTag(aTagCorAmarela);

            //-----------------------------------------
            UiVw.mBot_Paint_CorVermelhax.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Som.PlayEvento(EnumTipoTeclado.opBeepCurto);

                    PaintUtil.paintColorSelected(view);
                }
            });

            //-----------------------------------
            TRegBordaCfg aCorVermelhoCt = new TRegBordaCfg(UiVw.getRegRoundCircle_Default());
            aCorVermelhoCt.setiCor_FundoShape(mContext.getResources().getColor(R.color.vermelho_escuro));
            GradientDrawable aColorDrawVermelhoCt = DrawUtils.RectRoundCorner(aCorVermelhoCt);

            TRegBordaCfg aCorVermelhoCt2 = new TRegBordaCfg(UiVw.getRegRoundCircle_Default());
            aCorVermelhoCt2.setiCor_FundoShape(mContext.getResources().getColor(R.color.vermelho_leve));
            GradientDrawable aColorDrawVermelho = DrawUtils.RectRoundCorner(aCorVermelhoCt2);

            TRegTagFrameButton aTagcorVermelha = new TRegTagFrameButton();
            aTagcorVermelha.iTagDaView = -1;
            aTagcorVermelha.drawApertado_ON = aColorDrawVermelho;
            aTagcorVermelha.drawSolto_OFF  = aColorDrawVermelhoCt;
            UiVw.mBot_Paint_CorVermelhax.setTag(aTagcorVermelha);



            //--------------------------------------
            UiVw.mBot_Paint_CorBranca.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Som.PlayEvento(EnumTipoTeclado.opBeepCurto);

                    PaintUtil.paintColorSelected(view);
                }
            });



            //-----------------------------------
            TRegBordaCfg aCorBrancaCt = new TRegBordaCfg(UiVw.getRegRoundCircle_Default());
            aCorBrancaCt.setiCor_FundoShape(mContext.getResources().getColor(R.color.cinza_pastel));
            GradientDrawable aColorDrawBrancaCt = DrawUtils.RectRoundCorner(aCorBrancaCt);

            TRegBordaCfg aCorBranca = new TRegBordaCfg(UiVw.getRegRoundCircle_Default());
            aCorBranca.setiCor_FundoShape(mContext.getResources().getColor(R.color.branco));
            GradientDrawable aColorDrawBranco = DrawUtils.RectRoundCorner(aCorBranca);


            TRegTagFrameButton aTagCorBranca = new TRegTagFrameButton();
            aTagCorBranca.iTagDaView = -1;
            aTagCorBranca.drawApertado_ON = aColorDrawBranco;
            aTagCorBranca.drawSolto_OFF  = aColorDrawBrancaCt;
            UiVw.mBot_Paint_CorBranca.setTag(aTagCorBranca);



            //-----------------------------------------
            UiVw.mBot_Paint_CorAzul.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Som.PlayEvento(EnumTipoTeclado.opBeepCurto);

                    PaintUtil.paintColorSelected(view);
                }
            });


            //-----------------------------------
            TRegBordaCfg aCorAzul = new TRegBordaCfg(UiVw.getRegRoundCircle_Default());
            aCorAzul.setiCor_FundoShape(mContext.getResources().getColor(R.color.azul_escuro));
            GradientDrawable aColorDrawAzulCt = DrawUtils.RectRoundCorner(aCorAzul);

            TRegBordaCfg aCorAzul2 = new TRegBordaCfg(UiVw.getRegRoundCircle_Default());
            aCorAzul2.setiCor_FundoShape(mContext.getResources().getColor(R.color.azul_claro));
            GradientDrawable aColorDrawAzul = DrawUtils.RectRoundCorner(aCorAzul2);


            TRegTagFrameButton aTagCorAzul = new TRegTagFrameButton();
            aTagCorAzul.iTagDaView = -1;
            aTagCorAzul.drawApertado_ON = aColorDrawAzul;
            aTagCorAzul.drawSolto_OFF  = aColorDrawAzulCt;
            UiVw.mBot_Paint_CorAzul.setTag(aTagCorAzul);






            //-----------------------------------------------------------------------------------------------------------------
            //Tag do botao silencio
            TRegBordaCfg aSilencioCinza = new TRegBordaCfg(UiVw.getRegRoundCircle_Default());
            aSilencioCinza.setiCor_FundoShape(mContext.getResources().getColor(R.color.cinza_claro));
            GradientDrawable aSilencioApenas = DrawUtils.RectRoundCorner(aSilencioCinza);

            //-----------------------------------
            TRegTagFrameButton aTagSilencio = new TRegTagFrameButton();
            aTagSilencio.iTagDaView = -1;
            // The mute button uses the same gray drawable for pressed and released, so its state
            // is shown by its icon and not its background.
            aTagSilencio.drawApertado_ON = aSilencioApenas;
            aTagSilencio.drawSolto_OFF  = aSilencioApenas;
            UiVw.mText_BotMark_Audio_Silencio_Geral.setTag(aTagSilencio);

            UiVw.mFrame_Container_tools_voz_gravar.InitCorFundo();

            
            //------------------------------------------------
            // Listener do bloqueio de tela
            UiVw.mView_BloqueioTelax.setUnlockListener(new UnlockListener() {


                @Override
                public void OnDesbloqueado() {

                    // Getting the arrow onto the padlock unlocks the screen. Each move of the
                    // arrow is reported to the controller.
                    BloqTelaControl.Acertou_Seta_Com_Cadeado();

                }

                @Override
                public void OnMoveSeta() {
                    BloqTelaControl.MoveuSeta();
                }

            });//Set Desbloqueio

        //Esconde os bloqueadores
        UiVw.mView_BloqueioTelax.setVisibility(TelaAux.Visivel(false));


        // The movable arrow is refreshed only when the lock controller exists.
        if (BloqTelaControl != null) {
            BloqTelaControl.RefreshSetaMovelSePrecisar(false);
        }

        //--------------------------
       UiVw.mFrame_Container_GPSStatus.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {


            if (BloqTelaControl.OnClickNoVidroVerificaSeTeclaValida() == false) { return; } //Testa Clique sem sucesso nao ativa recursos

               ShowToastGPSStatus();

           }
       });





        //---------------------------------------------------------------------------------------------------------------------------------------
        UiVw.mText_TipoNumTrecho.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (BloqTelaControl.OnClickNoVidroVerificaSeTeclaValida() == false) { return; } //Testa Clique sem sucesso nao ativa recursos

                //Abre popup numerico do trecho se a tecla de atalho estiver ativa
                if (Model.getPreferences().isbTeclaAtalhoTrecho() == false) {
                    Dlgs.ToastLong(mContext, "Para usar a tecla de atalho altere a configuração");

                    Som.PlayEvento(EnumTipoTeclado.opTecCancelar);
                    return;
                }//Tecla atalho OFF

                Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
                EDITA_TRECHO_DialogoDigitaNumTrcNavegador(displayMetrics);

            }//onClick
        });

        //---------------------------------------------------------------------------------------------------------------------------------------
        UiVw.mText_HodomGPS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            if (BloqTelaControl.OnClickNoVidroVerificaSeTeclaValida() == false) { return; } //Testa Clique sem sucesso nao ativa recursos

                Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
                // The short click on the GPS hodometer runs whatever function the preferences
                // assign to it. The TNav short and long clicks below work the same way.
                ExecutaFuncao_FuncaoID(Model.getPreferences().getOpClickSimplesHodom().getOpFuncaoID(), false, null);
            }//onClick

        });


          //--------------------------------------------------------------------------------------------------------------------------------------------
         UiVw.mText_HodomGPS.setOnLongClickListener(new View.OnLongClickListener() {
             @Override
             public boolean onLongClick(View v) {

            if (BloqTelaControl.OnClickNoVidroVerificaSeTeclaValida() == false) { return true; } //Testa Clique sem sucesso nao ativa recursos

                 PlaySoundViaHandler("KmLongClick", Sounds.BEEP, SomCtes.CTE_SOM_PRIORITY_BEEP_GERAL);
                 ExecutaFuncao_FuncaoID(EnumFuncaoID.CTE_FUNCAO_ID_OUTRAS_FUNCOES, false, null);
                 return (true);
             }

        });


            //-------------------------------------------------------------------------------------------------------------------------------------------------------------
             UiVw.mText_TNav.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {


            if (BloqTelaControl.OnClickNoVidroVerificaSeTeclaValida() == false) { return; } //Testa Clique sem sucesso nao ativa recursos

            Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
            ExecutaFuncao_FuncaoID(Model.getPreferences().getOpClickSimplesTNav().getOpFuncaoID(), false, null);
            }//onClick

             });


        //---------------------------------------------------------------------------------------------------------------------------
         UiVw.mText_TNav.setOnLongClickListener(new View.OnLongClickListener() {
             @Override
             public boolean onLongClick(View v) {

             if (BloqTelaControl.OnClickNoVidroVerificaSeTeclaValida() == false) { return true; } //Testa Clique sem sucesso nao ativa recursos

             PlaySoundViaHandler("tnav", Sounds.BEEP, SomCtes.CTE_SOM_PRIORITY_BEEP_GERAL);
             ExecutaFuncao_FuncaoID(Model.getPreferences().getOpLongTNav().getOpFuncaoID(), false, null);
             return (true);
             }

         });



            //---------------------------------------------------------------------------------------------------------------------------
             UiVw.mText_KmIdealx.setOnLongClickListener(new View.OnLongClickListener() {
             @Override
             public boolean onLongClick(View v) {

             if (BloqTelaControl.OnClickNoVidroVerificaSeTeclaValida() == false) { return true; } //Testa Clique sem sucesso nao ativa recursos

             PlaySoundViaHandler("KmidealLongClick", Sounds.BEEP, SomCtes.CTE_SOM_PRIORITY_BEEP_GERAL);
             ExecutaFuncao_FuncaoID(EnumFuncaoID.CTE_FUNCAO_ID_MENU_NAVEGACAO, false, null);
             return (true);
             }

             });

            //---------------------------------------------------------------------------------------------------------------------------
            UiVw.mText_KmVeiculo.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {


            if (BloqTelaControl.OnClickNoVidroVerificaSeTeclaValida() == false) { return true; } //Testa Clique sem sucesso nao ativa recursos


            PlaySoundViaHandler("KmveiculoLongClick", Sounds.BEEP, SomCtes.CTE_SOM_PRIORITY_BEEP_GERAL);
            ExecutaFuncao_FuncaoID(EnumFuncaoID.CTE_FUNCAO_ID_MENU_NAVEGACAO, false, null);
            return (true);
            }

            });



           //-------------------------------------------------------------------------------------------------------------------
           UiVw.mText_VelInst.setOnClickListener(new View.OnClickListener(){
           @Override
           public void onClick(View v) {


            if (BloqTelaControl.OnClickNoVidroVerificaSeTeclaValida() == false) { return; } //Testa Clique sem sucesso nao ativa recursos


            EditaVelSimulador_SePuder();

        }});



            //-----------------------------------------------------------------------------------------------------------------------------------
            UiVw.mText_AvisoSemSinal.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {


                Som.PlayEvento(EnumTipoTeclado.opTecCancelar);
                 ShowTemporizado_User_ViaHandler("Força refresh sinal");

                //Forca a avaliacao do sinal
                SemSinalControl.OnEventoAvaliarSemSinalBlueTooth(EnumOrigemEventoSemSinal.CTE_ORIGEM_SEM_SINAL_TESTE_MARCELO);

            }});


            //-----------------------------------------------------------------------------------------------------------------------------------
            UiVw.mText_VelInst.setOnLongClickListener(new View.OnLongClickListener(){
                @Override
                public boolean onLongClick(View v) {


                    if (BloqTelaControl.OnClickNoVidroVerificaSeTeclaValida() == false) { return true; } //Testa Clique sem sucesso nao ativa recursos


                    Som.PlayEvento(EnumTipoTeclado.opTecCancelar);
                    ShowTemporizado_User_ViaHandler("Força refresh sinal");

                    //Forca a avaliacao do sinal
                    SemSinalControl.OnEventoAvaliarSemSinalBlueTooth(EnumOrigemEventoSemSinal.CTE_ORIGEM_SEM_SINAL_TESTE_MARCELO);
                    return true;

                }});

    }//MontaSohClickListener() throws Throwable

}
