package br.com.talverel.activityTelas;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.widget.ListView;
import br.com.talverel.CronoDb.DBOperacaoUtils;
import br.com.talverel.CronoDb.LibOrgDBManager;
import br.com.talverel.CronoDb.ListaRoadBookAdapter;
import br.com.talverel.CronoDb.RBECustomCursorAdapter;
import br.com.talverel.CronoDb.RBEDBManager;
import br.com.talverel.CronoDb.TRegEditaTulipaResult;
import br.com.talverel.CronoDb.TRegRBE;
import br.com.talverel.VwCustom.ScrollDisabledListView;
import br.com.talverel.VwTotLib.TRegBordaCfg;
import br.com.talverel.appTotemBase.Popups.EnumComoAbreEditorTulipa;
import br.com.talverel.appTotemBase.Popups.OnFotoViewerListener;
import br.com.talverel.appTotemBase.Popups.OnPopupEditaTulipaListener;
import br.com.talverel.appTotemBase.Popups.OnPopupSelecionaSiglaListener;
import br.com.talverel.appTotemBase.Popups.PopupEditaTulipa;
import br.com.talverel.appTotemBase.Popups.PopupFotoViewer;
import br.com.talverel.appTotemBase.Popups.PopupSelecionaSigla;
import br.com.talverel.appTotemBase.TelaUtil.TelaUIRam;
import br.com.talverel.appTotemBase.bean.TRegOrgPasseEdicaoSeq;
import br.com.talverel.appTotemBase.calculos.TRegDados;
import br.com.talverel.appTotemBase.inifile.Model;
import br.com.talverel.appTotemBase.util.FlavorUtils;
import br.com.talverel.cteIniFile.EnumTipoProva;
import br.com.talverel.libSom.Som;
import br.com.talverel.libSom.Sounds;
import br.com.talverel.libdialogs.Dlgs;
import br.com.talverel.packBmp.BmpUtils;
import br.com.talverel.roadBook.Control.RoadBookController;
import br.com.talverel.roadBook.EnumRBEstado;

public class MainActivity extends Activity {

    public static TRegDados RegDados;
    public static TelaUIRam UiVw;

    private DBOperacaoUtils mDBOperacaoControl;

    private RBEDBManager dbManagerRBE;

    private LibOrgDBManager dbManagerLibOrg;

    public static boolean bOnCreateFinalizado;

    private DisplayMetrics displayMetrics;


    //*****************************************************************************************************************************************
    // EXECUTAR SEQUENCIA DE TELA
    //*****************************************************************************************************************************************
    TRegPassoTelaOrg  RegPassoTelaOrg=new TRegPassoTelaOrg();

    //*****************************************************************************************************************************************
    // SELECIONA SIGLA
    //*****************************************************************************************************************************************
    private PopupSelecionaSigla popupSelecionaSigla;

    /**
     * Opens the sigla selection popup for the reference under the given cursor. If the popup
     * cannot be built an error dialog is shown and nothing else runs; any later exception is
     * swallowed.
     */
    public void IniciaPopupSelecionaSigla(final TRegOrgPasseEdicaoSeq parRegOrgPasseEdicaoSeq) {
        try {
            try {
                this.popupSelecionaSigla=new PopupSelecionaSigla(this, dbManagerLibOrg, dbManagerRBE, displayMetrics, UiVw);
            } catch (Exception e) {
                Dlgs.ShowErro(this,"Falha criação de Popup do popupSelecionaSigla e="+e.getMessage(),null);
                return;
            }

            Cursor Cursor_ORG_RefSelected = parRegOrgPasseEdicaoSeq.Cursor_ORG_RefSelected;

            boolean bSequenciaTelaAtivado=RegPassoTelaOrg.isSequenciaTelaAtivado();


            TRegBordaCfg BordaCfg=new TRegBordaCfg();
            this.popupSelecionaSigla.showPopUp(displayMetrics,BordaCfg,bSequenciaTelaAtivado,Cursor_ORG_RefSelected,
                    new OnPopupSelecionaSiglaListener() {
                        @Override
                        public void onOkSelecionaSigla(TRegEditaTulipaResult editaTulipaResult) {
                             TRegRBE regEditaTulipa = new TRegRBE();

                            // Blank fields are stored as empty strings rather than null, so the
                            // update writes "" for a missing observation or name.
                            if (editaTulipaResult.strRBE_OBSERVACAO == null) {
                                editaTulipaResult.strRBE_OBSERVACAO = "";
                            }
                            if (editaTulipaResult.strNomeRef == null) {
                                editaTulipaResult.strNomeRef = "";
                            }
                            regEditaTulipa.strRBE_OBSERVACAO = editaTulipaResult.strRBE_OBSERVACAO;
                            regEditaTulipa.str_NOME_REF = editaTulipaResult.strNomeRef;


                            // The cursor is read at its current row, so it must still point at the
                            // edited reference; "_id" is read with getInt and widened to long, so
                            // ids beyond int range would be truncated here.
                            long id_Banco_Atualizar = parRegOrgPasseEdicaoSeq.Cursor_ORG_RefSelected.getInt(parRegOrgPasseEdicaoSeq.Cursor_ORG_RefSelected.getColumnIndex("_id"));
                            int iPociPosicao_Anterior = parRegOrgPasseEdicaoSeq.Cursor_ORG_RefSelected.getPosition();

                            TRegRBE regRBE_OperacaoDepoisDeSalvar = new TRegRBE();
                            // Returns true only when the planilha was already reloaded and
                            // recalculated inside the call; in that case the reload below is
                            // skipped so it does not run twice.
                            boolean bJahFezAutoDetecao_e_TbPlanilha = FinalizaEdicaoReferenciaJahRequeryERefresh(id_Banco_Atualizar, regEditaTulipa, EnumOperacaoFinalizarEdicaoRBE.opCTE_RECARREGA_MAIS_REFRESH, regRBE_OperacaoDepoisDeSalvar, iPociPosicao_Anterior);
                            if (bJahFezAutoDetecao_e_TbPlanilha == false) {
                                 // Reached when the test type is not conferência, so after the
                                 // requery inside the call the planilha is still reloaded and
                                 // recalculated here.
                                 RecarregaDados_FromSQLITE_SOH_ORG_ParaRam_RecalculaPlanilha_ComRequery_ComRefresh();
                            }
                            // Advances the screen sequence only after the data is saved and the
                            // list reloaded, so the next step sees the updated row.
                            ExecutaPassoAtualTelaSePrecisarIncCntPasso(parRegOrgPasseEdicaoSeq);
                        }

                        @Override
                        public void onDismiss() {
                        }

                        @Override
                        public void onFinalizouComContinua() {
                            // Continuing without saving only requeries the cursor and repaints
                            // both lists before moving to the next sequence step.
                            RBE_RequerySemRefresh();
                             ListRoadBook_Cmp_E_Org_RefreshVidro_ExecucaoDireta();
                            ExecutaPassoAtualTelaSePrecisarIncCntPasso(parRegOrgPasseEdicaoSeq);
                        }

                        @Override
                        public void onFinalizouComCancela() {
                            // Cancel ends the whole screen sequence, not just this popup.
                            AbortaSequenciaTela();
                        }
                    }
            );
        } catch (Exception e) {}
    }


    //*****************************************************************************************************************************************
    // EDITA TULIPA
    //*****************************************************************************************************************************************
    private PopupEditaTulipa popupEditaTulipa;

    /**
     * Opens the tulipa editor for the reference under the cursor and, on OK, copies every edited
     * field into a TRegRBE, saves it and asks for a reload with recalculation.
     */
    public void IniciaPopupEditaTulipaEDados(final TRegOrgPasseEdicaoSeq parRegOrgPasseEdicaoSeq, final boolean bAtualizaTabStatusOrg,EnumComoAbreEditorTulipa opComoAbreEditorTulipa ) {
        try
            {



                Cursor Cursor_ORG_RefSelected = parRegOrgPasseEdicaoSeq.Cursor_ORG_RefSelected;


                // Logs the cursor values on entry; the method name says it may move the cursor
                // position, so it runs before the snapshot is taken.
                this.dbManagerRBE.DebugCursorValuesCuidadoAchoQueMudaPos(Cursor_ORG_RefSelected,"IniciaPopupEditaTulipaEDados ENTRADA");
                parRegOrgPasseEdicaoSeq.ToLog("IniciaPopupEditaTulipaEDados ENTRADA");
                try
                {
                    this.popupEditaTulipa=new PopupEditaTulipa(this, dbManagerLibOrg, dbManagerRBE, displayMetrics, UiVw);
                } catch (Exception e) {
                    Dlgs.ShowErro(this,"Falha criação de Popup do popupEditaTulipa",null);
                    return;
                }


                // The returned snapshot is not kept, and
                // FinalizaEdicaoReferenciaJahRequeryERefresh later receives a fresh empty TRegRBE
                // as its comparison record.
                CapturaRegRBEOriginalParaComparacao(Cursor_ORG_RefSelected);

                Cursor_ORG_RefSelected.getPosition();


                TRegBordaCfg BordaCfg=new TRegBordaCfg();
                // A 1px white image is handed to the editor as the starting free-hand bitmap.
                Bitmap bmpMaoLivre =   BitmapFactory.decodeResource(getResources(), br.com.talverel.appTotemBase.R.drawable.img_quadrado_mini_1px_branco);

                boolean bSequenciaTelaAtivado=RegPassoTelaOrg.isSequenciaTelaAtivado();


                this.popupEditaTulipa.showPopUp(displayMetrics,BordaCfg,bmpMaoLivre,bAtualizaTabStatusOrg,Cursor_ORG_RefSelected,bSequenciaTelaAtivado,opComoAbreEditorTulipa,
                        new OnPopupEditaTulipaListener() {
                            @Override
                            public void onOkEditaTulipa(TRegEditaTulipaResult editaTulipaResult,boolean bOperacaoGravouWPT) {

                                    // The last written WPT number is remembered only when this
                                    // edit actually recorded a WPT.
                                    if(bOperacaoGravouWPT==true) {
                                        MainActivity.this.dbManagerRBE.setiUltimoWptGravado(editaTulipaResult.iNumWPT);
                                    }



                                TRegRBE regEditaTulipa = new TRegRBE();
                                regEditaTulipa.strRBE_OBSERVACAO = editaTulipaResult.strObs;
                                regEditaTulipa.str_NOME_REF = editaTulipaResult.strNomeRef;
                                regEditaTulipa.iPC_NUM_DIGITADO = editaTulipaResult.iNumPC;
                                regEditaTulipa.iWPT_NUM_DIGITADO = editaTulipaResult.iNumWPT;

                                // When the user erased drawings, the stored free-hand image for
                                // this row is set to null before the update.
                                if (editaTulipaResult.bApagouCoisas==true)
                                    dbManagerRBE.updateImg_Mao_Livre_Valido_Apagar_Null(editaTulipaResult.lIDBanco);


                                regEditaTulipa.iTipoTrc = editaTulipaResult.iTipoTrc;
                                regEditaTulipa.iVelMedia_1Casa = editaTulipaResult.iVelMedia_1Casa;
                                regEditaTulipa.iTdl_Tnt_Cent = editaTulipaResult.iTdl_Tnt_Cent;
                                regEditaTulipa.iCurecaQtde = editaTulipaResult.iCurecaQtde;
                                regEditaTulipa.iHODOM = editaTulipaResult.iHodom;
                                regEditaTulipa.dRBE_CONF_KM_APARENTE_DECIMAL=editaTulipaResult.dRBE_CONF_KM_APARENTE_DECIMAL;

                                regEditaTulipa.vet_RBE_TULIPA_IMG_GIF_CRIPTO=editaTulipaResult.vet_RBE_TULIPA_IMG_GIF_CRIPTO;
                                regEditaTulipa.vet_RBE_TULIPA_IMG_VETOR=editaTulipaResult.vet_RBE_TULIPA_IMG_VETOR;


                                // Booleans are stored as 0/1 ints for the database columns.
                                regEditaTulipa.iBooleanAfer=0; if (editaTulipaResult.bAfer==true) {regEditaTulipa.iBooleanAfer = 1;}
                                regEditaTulipa.iBooleanZera=0; if (editaTulipaResult.bZera==true) {regEditaTulipa.iBooleanZera = 1;}

                                // Warns when a reset point is set while the apparent km is not
                                // already 0.
                                if ((editaTulipaResult.bZera)==true) {
                                    if (MainActivity.RegDados.getRegTrcKmAparente().getiKmAparente() != 0)
                                        MessageBox("Lembre-se de zerar o hodômetro");
                                }


                                regEditaTulipa.REG_MODIFICADOR_A = editaTulipaResult.REG_MODIFICADOR_A;
                                regEditaTulipa.REG_MODIFICADOR_B = editaTulipaResult.REG_MODIFICADOR_B;
                                regEditaTulipa.REG_MODIFICADOR_C = editaTulipaResult.REG_MODIFICADOR_C;

                                if (editaTulipaResult.bmpFixaValida!=null) {
                                    // The full-size free-hand image is stored as PNG, and a
                                    // 200x200 copy is stored separately in the _WIN column.
                                    regEditaTulipa.vet_RBE_IMG_MAO_LIVRE_VALIDO = BmpUtils.BitmapToByteArray_PNG(editaTulipaResult.bmpFixaValida,100);

                                    int winifMenor=200;
                                    Bitmap b = BmpUtils.getResizedBitmap(editaTulipaResult.bmpFixaValida,winifMenor,winifMenor);
                                    regEditaTulipa.vet_RBE_IMG_MAO_LIVRE_VALIDO_WIN = BmpUtils.BitmapToByteArray_PNG(b,100);
                                }
                                if (editaTulipaResult.bmpFixaDescarte!=null) regEditaTulipa.vet_RBE_IMG_MAO_LIVRE_DESCARTE = BmpUtils.BitmapToByteArray_PNG(editaTulipaResult.bmpFixaDescarte,100);

                                long id_Banco_Atualizar = parRegOrgPasseEdicaoSeq.Cursor_ORG_RefSelected.getInt(parRegOrgPasseEdicaoSeq.Cursor_ORG_RefSelected.getColumnIndex("_id"));
                                int  iPociPosicao_Anterior = parRegOrgPasseEdicaoSeq.Cursor_ORG_RefSelected.getPosition();

                                TRegRBE regRBE_OperacaoDepoisDeSalvar = new TRegRBE();
                                // The return value is ignored here: with RECALCULO the conferência
                                // path already reloads the planilha, and other test types only
                                // requery.
                                FinalizaEdicaoReferenciaJahRequeryERefresh(id_Banco_Atualizar, regEditaTulipa, EnumOperacaoFinalizarEdicaoRBE.opCTE_RECARREGA_MAIS_RECALCULO, regRBE_OperacaoDepoisDeSalvar, iPociPosicao_Anterior);

                                ExecutaPassoAtualTelaSePrecisarIncCntPasso(parRegOrgPasseEdicaoSeq);
                            }

                            @Override
                            public void onDismiss() {
                            }

                            @Override
                            public void onFinalizouComContinua() {
                                RBE_RequerySemRefresh();
                                 ListRoadBook_Cmp_E_Org_RefreshVidro_ExecucaoDireta();
                                ExecutaPassoAtualTelaSePrecisarIncCntPasso(parRegOrgPasseEdicaoSeq);
                            }

                            @Override
                            public void onFinalizouComCancela() {
                                AbortaSequenciaTela();
                            }

                            @Override
                            public void onClickAudio(Cursor Cursor_ORG_RefSelected) {
                                Som.playSound(Sounds.ALARME_F_1G);
                                PlayAudioOnTagPosition(Cursor_ORG_RefSelected.getPosition());
                            }

                            @Override
                            public void onClickFoto(Cursor Cursor_ORG_RefSelected) {
                                Som.playSound(Sounds.BEEP);
                                ShowErro_ViaHandler("Funcao não existe.");
                            }

                        }
                );

            } catch (Exception e) {
            }

    }


    /**
     * Reads trecho type, TNT/TDL and average speed from the current cursor row; all three columns
     * must exist or getColumnIndex returns -1 and getInt fails.
     */
    private TRegRBE CapturaRegRBEOriginalParaComparacao(Cursor Cursor_ORG_RefSelected) {
        TRegRBE regRBE_Snapshot_Comparação=new TRegRBE();

        regRBE_Snapshot_Comparação.iTipoTrc =  Cursor_ORG_RefSelected.getInt(Cursor_ORG_RefSelected.getColumnIndex("RBE_TRC_TIPO"));
        regRBE_Snapshot_Comparação.iTdl_Tnt_Cent =  Cursor_ORG_RefSelected.getInt(Cursor_ORG_RefSelected.getColumnIndex("RBE_TRC_TNT_TDL_CENT"));
        regRBE_Snapshot_Comparação.iVelMedia_1Casa = Cursor_ORG_RefSelected.getInt(Cursor_ORG_RefSelected.getColumnIndex("RBE_TRC_VEL_MEDIA_1_CASA"));
       return regRBE_Snapshot_Comparação;
    }

    /**
     * Writes the edited record to the database, then refreshes by operation. REFRESH and RECALCULO
     * both requery; in conferência mode the ORG data is reloaded into RAM and the planilha
     * recalculated, and RECALCULO also first copies data down to following rows when needed. Any
     * other operation only requeries and repaints. Returns true only when the conferência reload
     * ran.
     */
    private boolean FinalizaEdicaoReferenciaJahRequeryERefresh(long id_Banco_Atualizar, TRegRBE regRBE_DadosVindaDaEdicao, EnumOperacaoFinalizarEdicaoRBE opEnumRBE, TRegRBE regRBE_ComparacaoFazAutoDetecao, int iPociPosicao_Anterior) {

        // The update must come before any requery, otherwise the lists would reload the old
        // values.
        this.dbManagerRBE.update(id_Banco_Atualizar, regRBE_DadosVindaDaEdicao);


        // true quando os dados da planilha ja foram recarregados aqui
        boolean bJahFezAutoDetec_ComRequeryNaTbConsolidada = false;


        int bEhHabilitado_fRequeryGlobarDados =0;
        int opRecalculaOrgConsolidada=0;
        switch (opEnumRBE) {
            case opCTE_RECARREGA_MAIS_REFRESH:
                bEhHabilitado_fRequeryGlobarDados = 1;
                break;
            case opCTE_RECARREGA_MAIS_RECALCULO:
                bEhHabilitado_fRequeryGlobarDados = 1;
                opRecalculaOrgConsolidada = 1;
                break;
            default:
                break;
        }

        if (bEhHabilitado_fRequeryGlobarDados != 0)
        {


            if (Model.getPreferences().getOpTipoProva().equals(EnumTipoProva.CTE_PROVA_ORG_CONFERENCIA)) {
                if (opRecalculaOrgConsolidada != 0) {
                    // Uses the position the cursor had before the save, since the requery that
                    // follows can move it.
                    mDBOperacaoControl.CopiaDadosParaBaixoSePrecisar( dbManagerRBE, regRBE_ComparacaoFazAutoDetecao, regRBE_DadosVindaDaEdicao, iPociPosicao_Anterior);
                }
                RecarregaDados_FromSQLITE_SOH_ORG_ParaRam_RecalculaPlanilha_ComRequery_ComRefresh();
                bJahFezAutoDetec_ComRequeryNaTbConsolidada = true;
            }

            if (bJahFezAutoDetec_ComRequeryNaTbConsolidada == false) {
                        RBE_RequerySemRefresh();

               ListRoadBook_Cmp_E_Org_RefreshVidro_ExecucaoDireta();
            }
        }  //bEhHabilitado_fRequeryGlobarDados
        else
        {
                RBE_RequerySemRefresh();

                ListRoadBook_Cmp_E_Org_RefreshVidro_ExecucaoDireta();
        }
        return bJahFezAutoDetec_ComRequeryNaTbConsolidada;

    }



    //*****************************************************************************************************************************************
    // MOSTRA FOTO
    //*****************************************************************************************************************************************
    private PopupFotoViewer popupFotoViewer;
    private void IniciaPopupFoto(Cursor Cursor_ORG_RefSelected) {
        try {
            this.popupFotoViewer=new PopupFotoViewer(this, dbManagerRBE, displayMetrics);
        } catch (Exception e) {
            Dlgs.ShowErro(this,"Falha criação de Popup do popupFotoViewer",null);
            return;
        }

        try {
            TRegBordaCfg BordaCfg=new TRegBordaCfg();
            this.popupFotoViewer.showPopUp(displayMetrics,BordaCfg,Cursor_ORG_RefSelected,
                    new OnFotoViewerListener() {
                        @Override
                        public void onDismiss() {
                        }

                    }
            );
        } catch (Exception e) {}
    }


    //*****************************************************************************************************************************************
    // USADO POR TELAS
    //*****************************************************************************************************************************************

    private ListaRoadBookAdapter RoadBookRamAdapter;

    private RoadBookController RB;

    private RBECustomCursorAdapter customAdapterRBE;

    /**
     * What 26 carries the position in arg1 and the offset in arg2 to the UI thread handler.
     */
    private void ListRBE_SetTopPosition_ViaHandler(int pPos, int iOffSet) {
        sendMsg_What_Tipo_ExtraInt_ParaMainUI( 26, pPos,iOffSet);
    }

    private void RefreshRoadBook_ComPosicionamento_ViaHandler(){
        sendMsg_What_Tipo_ParaMainUI(29,-1);
    }
    private void RefreshRoadBook_ComPosicionamento_ExecucaoDireta() {
        ListRBE_Posiciona_DeAcordoCom_TipoProva_ComRefresh_ExecucaoDireta(10);
    }

    /**
     * Chooses which row goes to the top of the road book from the test type and the controller
     * state; states not listed only repaint the list without repositioning. The offset is passed
     * on but not applied by setSelection.
     */
    private void ListRBE_Posiciona_DeAcordoCom_TipoProva_ComRefresh_ExecucaoDireta(int iOffSet) {
        switch (Model.getPreferences().getOpTipoProva()) {
            case CTE_PROVA_ORG_LEVANTAMENTO:
                if (this.RB.getOpRBEstadoAtual().equals( EnumRBEstado.MOVE_MANUAL)) {
                    ListRBE_Posiciona_No_IndiceDoTopo_ComRefresh_ExecucaoDireta(this.RB.getRegRBIndice_APONTADOR().getiIndiceTopo(), iOffSet);
                } else {
                    // In levantamento, outside manual move, the list follows the last row.
                    ListRBE_GotoBottom_ComRefresh_SetaSelectedTotem_ExecucaoDiretax(iOffSet);
                }
                break;
            case CTE_PROVA_ORG_CONFERENCIA:
                if (this.RB.getOpRBEstadoAtual().equals(EnumRBEstado.NAVEGACAO)) {
                    ListRBE_Posiciona_No_IndiceDoTopo_ComRefresh_ExecucaoDireta(MainActivity.RegDados.getRegRBIndice_NAVEGACAOx().getiIndiceTopo(), iOffSet);
                } else if (this.RB.getOpRBEstadoAtual().equals(EnumRBEstado.MOVE_MANUAL))
                    ListRBE_Posiciona_No_IndiceDoTopo_ComRefresh_ExecucaoDireta(this.RB.getRegRBIndice_APONTADOR().getiIndiceTopo(), iOffSet);
                else   ListRoadBook_Cmp_E_Org_RefreshVidro_ExecucaoDireta();
                break;
            case CTE_PROVA_REGULARIDADEx:
            case CTE_PROVA_VELO:
                if (this.RB.getOpRBEstadoAtual().equals(EnumRBEstado.NAVEGACAO)) {
                    ListRBE_Posiciona_No_IndiceDoTopo_ComRefresh_ExecucaoDireta(
                            this.RB.getIndiceTopo_NAVEGACAOx(), iOffSet);
                } else if (this.RB.getOpRBEstadoAtual().equals(EnumRBEstado.REF_PONTEIRO_BOTOEIRA) ||
                           this.RB.getOpRBEstadoAtual().equals(EnumRBEstado.AFERIR_PONTEIRO_BOTOEIRA)) {
                    ListRBE_Posiciona_No_IndiceDoTopo_ComRefresh_ExecucaoDireta(
                            this.RB.getIndiceTopo_APONTADOR(), iOffSet);
                } else if (this.RB.getOpRBEstadoAtual().equals(EnumRBEstado.MARCACAO_SELECAO_VOZ)) {
                    int iIndiceTopo_MARCACAO_VOZ = (this.RB.getIndiceTopo_MARCACAO_VOZ());
                    // -1 means no voice-marked row, so the list is only repainted.
                    if (iIndiceTopo_MARCACAO_VOZ==-1) {
                        ListRoadBook_Cmp_E_Org_RefreshVidro_ExecucaoDireta();
                    } else {
                        ListRBE_Posiciona_No_IndiceDoTopo_ComRefresh_ExecucaoDireta(this.RB.getIndiceTopo_MARCACAO_VOZ(), iOffSet);
                    }
                 } else   ListRoadBook_Cmp_E_Org_RefreshVidro_ExecucaoDireta();


                break;
            default:
                break;
        }
    }



    /**
     * Repaints before positioning so setSelection acts on the current adapter contents.
     */
    private void ListRBE_Posiciona_No_IndiceDoTopo_ComRefresh_ExecucaoDireta(int pPosUltima, int iOffSet) {
        ListRoadBook_Cmp_E_Org_RefreshVidro_ExecucaoDireta();
        ListRBE_SetTopPosition_ExecucaoDireta(UiVw.listViewRoadBook, pPosUltima ,iOffSet);

    }
    private void ListRBE_SetTopPosition_ExecucaoDireta(ListView listViewRoadBook, int pPosUltima, int iOffSet) {
        listViewRoadBook.setSelection(pPosUltima);
    }

    private void ListRBE_TravaList_E_SetTopPosition_ViaHandler(ScrollDisabledListView listviewIni, int iOffSet) {
         ListRBE_SetTopPosition_ViaHandler( MainActivity.RegDados.getRegRBIndice_NAVEGACAOx().getiIndiceTopo(), iOffSet);
    }


   private void  ListTodas_Set_SelectedItemTotem_ComRefresh_ExecucaoDiretax(int pPosLista) {
       // Ignored until onCreate has finished, since the adapters and views may not exist yet.
       if (bOnCreateFinalizado == false) return;
       if (FlavorUtils.isSoftCompetidor_Ou_Producao()) {
              this.RoadBookRamAdapter.setiItemPosition_SelectedTotem(pPosLista);
        }
        ListRoadBook_Cmp_E_Org_RefreshVidro_ExecucaoDireta();
    }

    private void ListRBE_RefreshVidro_RBE_ViaHandler() {
        if (bOnCreateFinalizado == false) return;
        sendMsg_What_Tipo_ParaMainUI(25, -1);
    }

    /**
     * Both adapters are optional; each one is notified only if it has been created.
     */
    private void ListRoadBook_Cmp_E_Org_RefreshVidro_ExecucaoDireta() {
        if (customAdapterRBE != null)   customAdapterRBE.notifyDataSetChanged();
        if (RoadBookRamAdapter != null) RoadBookRamAdapter.notifyDataSetChanged();
     }


    private void ListRBE_GotoBottom_ComRefresh_SetaSelectedTotem_ExecucaoDiretax(int iOffSet) {
        // Marks the last row as selected; on an empty list this passes -1.
        if (customAdapterRBE != null)  this.customAdapterRBE.setiItemPosition_SelectedTotem(   UiVw.listViewRoadBook.getCount()-1,100  );
        ListRBE_SetTopPosition_ExecucaoDireta(UiVw.listViewRoadBook,UiVw.listViewRoadBook.getCount() - 1,iOffSet);
    }


    //*****************************************************************************************************************************************
    //Msgs
    //*****************************************************************************************************************************************

    private void ShowErro_ViaHandler(String pMsg) {
        sendMsg_What_Obj_ParaMainUI(80, pMsg);
    }

    private void ShowToast_ViaHandler(String pTag) {
        sendMsg_What_Obj_ParaMainUI(21,pTag);
    }
    private void ShowMessage_ViaHandler(String msg){
        sendMsg_What_Obj_ParaMainUI(79,msg);
    }

    private void ShowTemporizado_Verde_ViaHandler(String msg){
        sendMsg_What_Obj_ParaMainUI(81,msg);
    }

    private void ShowTemporizado_User_ViaHandler(String pMsg){
        sendMsg_What_Obj_ParaMainUI(83,pMsg);
    }


    private void ShowTemporizado_Erro_ViaHandler(String msg){
        sendMsg_What_Obj_ParaMainUI(84,msg);
    }

}
