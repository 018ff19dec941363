package br.com.talverel.activityTelas;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import br.com.talverel.CronoDb.DBAppTotemUtils;
import br.com.talverel.CronoDb.DBOperacaoUtils;
import br.com.talverel.CronoDb.DBUtilsTotem;
import br.com.talverel.CronoDb.RBECustomCursorAdapter;
import br.com.talverel.CronoDb.RBEDBManager;
import br.com.talverel.CronoDb.TRegRBE;
import br.com.talverel.OrgGeral.EnumOrigemChecarModoNum;
import br.com.talverel.OrgGeral.TOrganizadorBancosController;
import br.com.talverel.OrgRecAudio.EnumErroAudioGravado;
import br.com.talverel.OrgRecAudio.TAudioOrganizador;
import br.com.talverel.OrgRecAudio.TRegSomGravado;
import br.com.talverel.appTotemBase.Popups.EnumFuncaoID;
import br.com.talverel.appTotemBase.TelaUtil.TelaUIRam;
import br.com.talverel.appTotemBase.calculos.TRegDados;
import br.com.talverel.appTotemBase.inifile.Model;
import br.com.talverel.cteIniFile.EnumTipoProva;
import br.com.talverel.hodom.AutoW.EnumTipoKmCorrecao;
import br.com.talverel.hodom.AutoW.TRegLogCorrecao;
import br.com.talverel.hodom.HodomController;
import br.com.talverel.hodom.bean.TRegBotaoECaptura;
import br.com.talverel.libBlue.EnumOrigemCmdSns;
import br.com.talverel.libSom.EnumTipoTeclado;
import br.com.talverel.libSom.Som;
import br.com.talverel.libSom.Sounds;
import br.com.talverel.libdialogs.Dlgs;
import br.com.talverel.libdialogs.OnOkCancelDialogListener;
import br.com.talverel.libdialogs.OnOkDialogListener;
import br.com.talverel.liberoad.LibERoadFacade;
import br.com.talverel.libgps.R;
import br.com.talverel.packBean.EnumOrigemBotaoClick;
import br.com.talverel.packFormatacoes.FormatacoesUtils;

public class MainActivity extends Activity {
    public static TelaUIRam UiVw;
    public static HodomController mHodomControl;
    public static TRegDados RegDados;

    private Context mContext;
    private DBOperacaoUtils mDBOperacaoControl;
    private RBECustomCursorAdapter customAdapterRBE;
    private RBEDBManager dbManagerRBE;
    private TAudioOrganizador AudioOrganizador;
    private TOrganizadorBancosController OrganizadorBancosControl;

    private void subMenuRef_CriarZeramentoNaPlanilha(final int iTagPosition) {
        if (LibERoadFacade.getRegRef(iTagPosition).isbZeramento()) {
            Dlgs.ShowErro(mContext, "Refer\u00eancia j\u00e1 \u00e9 um zeramento. Opera\u00e7\u00e3o cancelada!", null);
            return;
        }

        Dlgs.ShowMessage(mContext
                , "Antes desta opera\u00e7\u00e3o \u00e9 aconselh\u00e1vel fazer um backup do arquivo.\nUse [ Menu | Menu Org | Salvar Como ]."
                , new OnOkDialogListener() {
                    @Override
                    public void onOk() {
                        mDBOperacaoControl.CriarZeramentoNaPlanilha(customAdapterRBE, dbManagerRBE, iTagPosition);
                    }
                })
        ;
    }


    private void subMenuInserirLinhasAposEsta(final int iTagPosition) {
        if (!Model.getPreferences().getOpTipoProva().equals(EnumTipoProva.CTE_PROVA_ORG_CONFERENCIA)) {
            ShowTemporizado_Erro_ViaHandler("Fun\u00e7\u00e3o dispon\u00edvel somente em confer\u00eancia!");
            return;
        }

        InserirBlocoDeRefsAPartirDaqui(iTagPosition);
    }

    private void InserirBlocoDeRefsAPartirDaqui(int iRefPositionBase0) {
        try {
            int iRegRefOrderID = LibERoadFacade.getRegRef(iRefPositionBase0).getiOrder_ID();
            int iRegRefOrderID_Proximo;
            if ((iRefPositionBase0 + 1) < LibERoadFacade.getListaRegRefSize()) {
                iRegRefOrderID_Proximo = LibERoadFacade.getRegRef(iRefPositionBase0 + 1).getiOrder_ID();
            } else {
                // With no next reference the gap is taken as 13000, so the new block can still be
                // placed after the last reference without running out of order IDs.
                iRegRefOrderID_Proximo = iRegRefOrderID + 13000;
            }

            // A negative or zero difference is not checked here, so the computed order ID can land
            // at or before this reference.
            int iDifeOrderID = iRegRefOrderID_Proximo - iRegRefOrderID;

            TRegRBE RegRBE = new TRegRBE();
            RegRBE.iTIPO_REGISTRO = 1;
            RegRBE.str_NOME_REF = "FIM BLOCO INS";
            RegRBE.iBooleanIniTrc = 0;
            // 999000 is written as the odometer of the new closing row of the block.
            RegRBE.iHODOM = 999000;

            // Quantidade de OrderIDs livres entre esta referência e a próxima
            float fInserirBlocoQuant = iDifeOrderID - 1;
            // The block is placed two thirds of the way into the gap, not in the middle, which
            // leaves more free order IDs before it than after it. Example: order IDs 1000 and 4000
            // give a gap of 2999 free slots, 2999 * 2 / 3 = 1999.33, so the insert uses order ID
            // 1000 + 1999 = 2999.
            float fPorcentualInsercaoOrderIDBase2 = (fInserirBlocoQuant * 2 / 3);

            // The cast truncates toward zero. If the next order ID is only 1 above this one, the
            // quantity is 0 and the new row reuses this reference's order ID.
            int iInserir_OrderID = (int) (iRegRefOrderID * 1F + fPorcentualInsercaoOrderIDBase2);

            dbManagerRBE.insert(RegRBE, iInserir_OrderID);

            // The in-memory reference list and the sheet are rebuilt from SQLite, so later
            // positions used with LibERoadFacade match the database again.
            RecarregaDados_FromSQLITE_SOH_ORG_ParaRam_RecalculaPlanilha_ComRequery_ComRefresh();

        } catch (Throwable throwable) {
            Dlgs.ShowErro("Falha na inser\u00e7\u00e3o do bloco\nErro=" + throwable.getMessage());
        }
    }

    private void subMenuRef_MarcarBlocoAteProxZeramento(int iRefPositionBase0_Base) {
        int iZeramentoEncontrado_OrderIDBase0 = -1;

        // The search starts after the base row, so the base itself is never taken as the end of
        // the block even when it is a reset.
        for (int i = iRefPositionBase0_Base + 1; i < LibERoadFacade.getListaRegRefSize(); i++) {
            if (LibERoadFacade.getRegRef(i).isbZeramento()) {
                iZeramentoEncontrado_OrderIDBase0 = i;
                break;
            } else if (i == LibERoadFacade.getListaRegRefSize() - 1) {
                // Não encontrou zeramento: marca até a última referência
                iZeramentoEncontrado_OrderIDBase0 = i;
                break;
            }
        }

        if (iZeramentoEncontrado_OrderIDBase0 == -1) {
            Dlgs.ShowErro("Não encontrou próximo zeramento!");
        } else {
            // The start and end are both positions in the list, not order IDs.
            customAdapterRBE.setiItemPosition_Bloco_Inicio(iRefPositionBase0_Base);
            customAdapterRBE.setiItemPosition_Bloco_Fim(iZeramentoEncontrado_OrderIDBase0);

            ListRoadBook_Cmp_E_Org_RefreshVidro_ExecucaoDireta();
        }
    }

    private void subMenuRef_DesmarcarBloco() {
        customAdapterRBE.DesmarcarBloco();
        ListRoadBook_Cmp_E_Org_RefreshVidro_ExecucaoDireta();
    }

    private void subMenuRef_CriarPCAntesDesta(int iTagPosition) {
        final TRegBotaoECaptura BotaoECapturaInicial = new TRegBotaoECaptura();
        BotaoECapturaInicial.setOpOrigemBotaoClick(EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_VIDRO);
        // The capture is filled before the insert so the new checkpoint carries the odometer and
        // data read at the moment of the click.
        mHodomControl.CapturaDados_AquiDoDroid_No_ParaOrigemSelecionada(BotaoECapturaInicial.getRegCapture());

        try {
            InserirPC_ComSom(BotaoECapturaInicial, iTagPosition);
        } catch (Throwable throwable) {
            Dlgs.ShowErro("Falha na inser\u00e7\u00e3o PC\nErro=" + throwable.getMessage());
        }
    }

    private void subMenuRef_CriarRefAntesDesta(int iTagPosition) {
        final TRegBotaoECaptura BotaoECapturaInicial = new TRegBotaoECaptura();
        BotaoECapturaInicial.setOpOrigemBotaoClick(EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_VIDRO);
        mHodomControl.CapturaDados_AquiDoDroid_No_ParaOrigemSelecionada(BotaoECapturaInicial.getRegCapture());

        // The id, odometer and order ID read here are not passed to the insert, which works from
        // the tag position.
        final Cursor DadosCursorAtual = (Cursor) customAdapterRBE.getItem(iTagPosition);

        final int iRegBanco_AtualID = DadosCursorAtual.getInt(DadosCursorAtual.getColumnIndex("_id"));
        final int iRegBanco_HodomAnterior = DadosCursorAtual.getInt(DadosCursorAtual.getColumnIndex("RBE_HODOMETRO"));
        final int iRegBanco_RBEORDERID = DadosCursorAtual.getInt(DadosCursorAtual.getColumnIndex("RBE_ORDER_ID"));

        TRegRBE RegRBE;

        RegRBE = new TRegRBE();
        RegRBE.iTIPO_REGISTRO = 1;

        // The insert target is iTagPosition - 1 so the new reference lands before the touched row.
        // For the first row this passes -1.
        InsereOuApenda_ComRequery_ComRefresh(BotaoECapturaInicial.getRegCapture().getdHodomAcumulado(), RegDados.getRegTrcKmAparente().getiKmAparente(), RegRBE, iTagPosition - 1, true, -1);
    }

    private void PerguntaSeDesejaSubtrairValorDoHohometro(final int iDeltaAplicadoPodeSerNegativo) {
        Dlgs.DlgSimNaoColor(this, "Corrigir Hod\u00f4metro (zeramento)", "Confirma subtrair " + FormatacoesUtils.IntKmToStr3Casas(Math.abs(iDeltaAplicadoPodeSerNegativo)) + " do hod\u00f4metro ?", "Sim, CORRIGIR", "Não", Color.YELLOW, new OnOkCancelDialogListener() {
            @Override
            public void onOk() {
                // The absolute value is used, so the delta is always subtracted whatever its sign.
                // Example: an odometer of 5000 with a delta of -1200 becomes 3800.
                final int iHodom_NovoValor = mHodomControl.getiHodomAcumuladoTruncado() - Math.abs(iDeltaAplicadoPodeSerNegativo);

                // A result below zero stops here and the odometer is left unchanged.
                if (iHodom_NovoValor < 0) {
                    ShowTemporizado_Erro_ViaHandler("Abortado. Hod\u00f4metro seria negativo.");
                } else {
                    // OK. Finaliza hodômetro
                    final TRegLogCorrecao LogCorrecao = new TRegLogCorrecao(EnumTipoKmCorrecao.CTE_KM_LOG_ESTOU_AQUI_ORG);
                    // A fresh capture is taken before the log entry is finalized, so the
                    // correction is tied to the current physical point.
                    mHodomControl.CapturaDados_AquiDoDroid_No_ParaOrigemSelecionada(LogCorrecao.getRegPtoFisicoBotECapt().getRegCapture());
                    LogCorrecao.setiValorDigitadoAcumulado(iHodom_NovoValor);
                    mHodomControl.FUNC_Finaliza_Hodom_From_RegLogCorrecao(LogCorrecao, EnumOrigemCmdSns.CTE_CMD_FROM_ESTOU_AQUI_ORG, false);
                    // After the odometer is set, the measured average is reset so it restarts from
                    // the corrected value.
                    ExecutaFuncao_FuncaoID(EnumFuncaoID.CTE_FUNCAO_ID_ORG_ZERA_MEDIA_MEDIDA, false, EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_VIDRO, null);
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    private void PlayAudioOnTagPosition(int iTagPosition) {
        Exception eSom = null;
        Cursor DadosCursorAtual = null;

        try {
            // Here the row comes from the ListView, while other methods read it from the adapter
            // with the same position.
            DadosCursorAtual = (Cursor) UiVw.listViewRoadBook.getItemAtPosition(iTagPosition);

            byte[] vByteSom = DadosCursorAtual.getBlob(DadosCursorAtual.getColumnIndex("RBE_MSG_VOZ"));
            // A null blob means the row has no recorded voice, so a timed error is shown instead
            // of playing.
            if (vByteSom != null) {
                AudioOrganizador.PlaySomVetBytes(vByteSom);
                Dlgs.ToastShort(mContext, "PlaySom indTag=" + iTagPosition + " / Crs=" + DadosCursorAtual.getPosition());
            } else {
                ShowTemporizado_Erro_ViaHandler("Falha som iTagPosition=" + iTagPosition);
            }
        } catch (Exception e) {
            eSom = e;
        }

        // The exception is kept and reported after the try block, so a missing column or a bad
        // position gives a short toast rather than a crash.
        if (eSom != null) {
            Dlgs.ToastShort(mContext, "Falha som iTagPosition=" + iTagPosition + " e=" + eSom.getMessage());
        }
    }

    private void ApagaVetSomOrg(int iTagPosition) {
        Som.playSound(Sounds.ALARME_D_2G);

        final Cursor DadosCursorAtual = (Cursor) customAdapterRBE.getItem(iTagPosition);

        final int iRegBanco_AtualID = DadosCursorAtual.getInt(DadosCursorAtual.getColumnIndex("_id"));

        // Only the voice column is cleared. The row and its other data stay as they are.
        dbManagerRBE.updateMsgVoz_Apagar_Null(iRegBanco_AtualID);

        // The cursor is requeried before the list is redrawn, otherwise the list would still show
        // the old blob.
        RBE_RequerySemRefresh();
        ListRoadBook_Cmp_E_Org_RefreshVidro_ExecucaoDireta();
    }

    private void subMenuRef_EstouAqui(final int iTagPosition) {
        Som.playSound(Sounds.ALARME_E_2F);

        try {
            OnOkCancelDialogListener ClickEstouAquiM2P = new OnOkCancelDialogListener() {

                @Override
                public void onOk() {
                    int iHodometroUsa = 0;

                    // In conference mode the odometer comes from the in-memory reference. In other
                    // modes it comes from the RBE_HODOMETRO column of the database row.
                    if (Model.getPreferences().getOpTipoProva().equals(EnumTipoProva.CTE_PROVA_ORG_CONFERENCIA)) {
                        iHodometroUsa = LibERoadFacade.getRegRef(iTagPosition).getiKmAcumulado();
                    } else {
                        final Cursor DadosCursorAtual = (Cursor) customAdapterRBE.getItem(iTagPosition);
                        iHodometroUsa = DadosCursorAtual.getInt(DadosCursorAtual.getColumnIndex("RBE_HODOMETRO"));
                    }
                    // OK. Finaliza hodômetro
                    final TRegLogCorrecao LogCorrecao = new TRegLogCorrecao(EnumTipoKmCorrecao.CTE_KM_LOG_ESTOU_AQUI_ORG);
                    mHodomControl.CapturaDados_AquiDoDroid_No_ParaOrigemSelecionada(LogCorrecao.getRegPtoFisicoBotECapt().getRegCapture());
                    LogCorrecao.setiValorDigitadoAcumulado(iHodometroUsa);
                    mHodomControl.FUNC_Finaliza_Hodom_From_RegLogCorrecao(LogCorrecao, EnumOrigemCmdSns.CTE_CMD_FROM_ESTOU_AQUI_ORG, false);

                    ExecutaFuncao_FuncaoID(EnumFuncaoID.CTE_FUNCAO_ID_ORG_ZERA_MEDIA_MEDIDA, false, EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_VIDRO, null);

                    // Once the odometer is corrected, the confirmation path ends with an exit
                    // call.
                    TotExit_ViaHandlerX("estou aqui org");
                }

                @Override
                public void onCancel() {
                }
            };

            Dlgs.DlgSimNaoColor(mContext,
                    "ESTOU AQUI",
                    DBAppTotemUtils.strDadosObjeto(customAdapterRBE, iTagPosition) + "\nConfirma corrigir hod\u00f4metro ?",
                    "ESTOU AQUI",
                    "Cancelar",
                    getResources().getColor(R.color.amarelo_1),
                    ClickEstouAquiM2P);
        } catch (Exception e) {
        }

    }

    private void subMenuApagaLinhaRefOuPC(final int iTagPosition) {
        Som.playSound(Sounds.ALARME_E_2F);

        try {
            // Deleting is only offered in organizer race types. In other types the call does
            // nothing.
            if (Model.getPreferences().getOpTipoProva().isbOrganizador()) {
                OnOkCancelDialogListener ClickEstouAquiM2P = new OnOkCancelDialogListener() {

                    @Override
                    public void onOk() {
                        final Cursor DadosCursorAtual = (Cursor) customAdapterRBE.getItem(iTagPosition);
                        final int iRegBanco_AtualID = DadosCursorAtual.getInt(DadosCursorAtual.getColumnIndex("_id"));

                        // When the deleted row starts a stretch, the previous reference's stretch
                        // type, time and speed are compared with the deleted row's values and
                        // copied down where needed, so the following rows keep valid stretch data.
                        if (LibERoadFacade.getRegRef(iTagPosition).isbInicioTrecho()) {
                            // Apagando um início de trecho: copia os dados do trecho para baixo se precisar.
                            if (iTagPosition > 0) {
                                TRegRBE RegBdDestino = new TRegRBE();   // Dados da referência anterior
                                RegBdDestino.iTipoTrc = LibERoadFacade.getRegRef(iTagPosition - 1).getiTrcTipo();
                                RegBdDestino.iTdl_Tnt_Cent = LibERoadFacade.getRegRef(iTagPosition - 1).getiTmp_Tdl_Tnt_Cent();
                                RegBdDestino.iVelMedia_1Casa = LibERoadFacade.getRegRef(iTagPosition - 1).getiVel_1Casa();

                                TRegRBE RegBdOrigemAntigos = new TRegRBE();   // Dados do item a ser apagado
                                // These reads go through the null-protected helper because stretch
                                // columns can be null in the database.
                                RegBdOrigemAntigos.iTipoTrc = DBUtilsTotem.getIntNullProtected(DadosCursorAtual, "RBE_TRC_TIPO");
                                RegBdOrigemAntigos.iTdl_Tnt_Cent = DBUtilsTotem.getIntNullProtected(DadosCursorAtual, "RBE_TRC_TNT_TDL_CENT");
                                RegBdOrigemAntigos.iVelMedia_1Casa = DBUtilsTotem.getIntNullProtected(DadosCursorAtual, "RBE_TRC_VEL_MEDIA_1_CASA");


                                mDBOperacaoControl.CopiaDadosParaBaixoSePrecisar(dbManagerRBE, RegBdOrigemAntigos, RegBdDestino, iTagPosition);
                            }
                        }

                        // The row is deleted by its database _id, and this is read before the list
                        // is reloaded and positions shift.
                        dbManagerRBE.deleteFromIDBanco(iRegBanco_AtualID);

                        RecarregaDados_FromSQLITE_SOH_ORG_ParaRam_RecalculaPlanilha_ComRequery_ComRefresh();

                        // The toast shows a 1-based line number.
                        Dlgs.ToastShort(mContext, "Apagou Ref #" + (iTagPosition + 1));
                    }

                    @Override
                    public void onCancel() {
                    }
                };

                Dlgs.DlgSimNaoColor(mContext,
                        "Apagar item ( linha )",
                        DBAppTotemUtils.strDadosObjeto(customAdapterRBE, iTagPosition) + "\nConfirma apagar item (linha) " + (iTagPosition + 1) + " ?",
                        "APAGAR",
                        "Cancelar",
                        getResources().getColor(R.color.amarelo_1),
                        ClickEstouAquiM2P);
            }
        } catch (Exception e) {
        }

    }

    private void ApagaFoto(int iTagPosition) {
        Som.playSound(Sounds.ALARME_D_2G);

        final Cursor DadosCursorAtual = (Cursor) customAdapterRBE.getItem(iTagPosition);

        final int iRegBanco_AtualID = DadosCursorAtual.getInt(DadosCursorAtual.getColumnIndex("_id"));

        // Only the photo column is cleared. The redraw here goes through the handler, unlike the
        // voice delete.
        dbManagerRBE.updateFoto_Apagar_Null(iRegBanco_AtualID);

        RBE_RequerySemRefresh();
        ListRBE_RefreshVidro_RBE_ViaHandler();
    }

    private void ApagaConferenciaConfirmaSePrecisar(final int iTagPosition, boolean bConfirmar) {

        if (bConfirmar) {
            Dlgs.DlgSimNaoColor(mContext,
                    "Apagar Hodom Confer\u00eancia",
                    "Confirma APAGAR o hod\u00f4metro da confer\u00eancia ( hod\u00f4metro capturado ) e Erro de conferencia?",
                    "APAGAR CONF.",
                    "Cancelar",
                    getResources().getColor(R.color.amarelo_1),
                    new OnOkCancelDialogListener() {

                        @Override
                        public void onOk() {
                            ApagaConferenciaDeFato(iTagPosition);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        } else {
            ApagaConferenciaDeFato(iTagPosition);
        }
    }

    private void ApagaConferenciaDeFato(int iTagPosition) {
        Dlgs.ToastShort(mContext, "Apaga conferencia Linha #" + (iTagPosition + 1));

        final TRegRBE RegBanco = new TRegRBE();

        // The value 999998 is written to the database fields to mark the conference data as
        // erased, while the in-memory reference below is set to 999999.
        RegBanco.dRBE_CONF_KM_APARENTE_DECIMAL = 999998d;
        RegBanco.dWPT_LATITUDE            = 999998d;
        RegBanco.dWPT_LONGITUDE            = 999998d;
        // -2 is stored as the instant speed of an erased conference.
        RegBanco.iVELO_INST               = - 2;


        Som.playSound(Sounds.ALARME_D_2G);

        final Cursor DadosCursorAtual = (Cursor) customAdapterRBE.getItem(iTagPosition);

        final int iRegBanco_AtualID = DadosCursorAtual.getInt(DadosCursorAtual.getColumnIndex("_id"));

        dbManagerRBE.update( iRegBanco_AtualID, RegBanco);

        // The in-memory reference is updated directly so the sheet reflects the erase without a
        // full reload from SQLite.
        LibERoadFacade.getRegRef(iTagPosition).setdRBE_CONF_KM_APARENTE_DECIMALx(999999d );

        RBE_RequerySemRefresh();
        ListRoadBook_Cmp_E_Org_RefreshVidro_ExecucaoDireta();
    }

    private void RefreshViewMicrofone(boolean bMicroAtivo ){
        Drawable d ;
        if( bMicroAtivo == true ){
            d = getResources().getDrawable( br.com.talverel.appTotemBase.R.drawable.border_microfone_baixo)  ;
            UiVw.img_BotMicrofoneOrgx.setBackgroundDrawable( d);
        }else{
            d = getResources().getDrawable( br.com.talverel.appTotemBase.R.drawable.border_microfone_alto)  ;
            UiVw.img_BotMicrofoneOrgx.setBackgroundDrawable( d);
        }
        UiVw.img_BotMicrofoneOrgx.invalidate();
    }

    private void RefreshBotaoCamera( boolean bAberta ){
        if( bAberta == true ){
            Drawable a = getResources().getDrawable( br.com.talverel.appTotemBase.R.drawable.border_camera_ocupada)  ;
            UiVw.btn_Org_DispararFoto_Obsoleto.setBackgroundDrawable( a);
        }else{
            Drawable a = getResources().getDrawable( br.com.talverel.appTotemBase.R.drawable.border_camera_livre)  ;
            UiVw.btn_Org_DispararFoto_Obsoleto.setBackgroundDrawable( a);
        }
        UiVw.btn_Org_DispararFoto_Obsoleto.invalidate();
    }

    private void GravarVozOrg_Iniciar() throws Exception {
        try{
            // Recording starts only when the organizer check passes. A failure or any Throwable
            // from the check silently skips recording.
            if (OrganizadorBancosControl.isLiberadoOrganizador( "GravarVozOrg_Iniciar" , EnumOrigemChecarModoNum.CTE_MODO_ORG_ORIGEM_CLICK, true, UiVw.listViewRoadBook.getCount() , mHodomControl.getBlueSNS() , mHodomControl.getGpsTotem() ).isbOk() == false)  {
                return;
            }
        }catch(Throwable t){
            return;
        }

        // A recording needs a selected row, and -1 means none is selected.
        if( customAdapterRBE.getiItemPosition_SelectedTotem() > -1 ){
            Som.playSound(Sounds.ALARME_F_1G);
            // Pequeno delay após o som antes de iniciar a gravação
            SystemClock.sleep(250);
            // The recording is tied to the row index selected at this moment. That index is what
            // the saved audio later uses to find its row.
            AudioOrganizador.startRecordingIndex( customAdapterRBE.getiItemPosition_SelectedTotem() );
        }
    }

    private void GravarVozOrg_Inverter() throws Exception {
        if( AudioOrganizador == null ){
            Dlgs.ToastShort(mContext, "AudioOrganizador == null");
            // With no organizer object, starting is still attempted, and the toast reports the
            // null state.
            GravarVozOrg_Iniciar();
        }else{
            if(AudioOrganizador.isbGravando() ){
                GravarVozOrg_Finalizar();
            }else{
                GravarVozOrg_Iniciar();
            }
        }
    }

    private void GravarVozOrg_Finalizar() throws Exception {
        TRegSomGravado RegSomGravadoraVet  = AudioOrganizador.StopGravacaoAtual_LeArq_ParaByteArray();
        GravarVozOrg_From_ByteArray( RegSomGravadoraVet);
    }

    private void GravarVozOrg_From_ByteArray(TRegSomGravado pRegSomGravado)throws Exception{
        // Only a recording that finished without error is stored. Otherwise the voice already in
        // the database is left untouched.
        if( pRegSomGravado.getOpAudioErro_Pos_Gravacao().equals(EnumErroAudioGravado.CTE_ERRO_AUDIO_NONE_OK)){

            try{

                // The row is found through the index saved with the recording, not the current
                // selection, so moving the selection during recording does not change the target
                // row.
                final Cursor DadosCursorAtual = (Cursor) customAdapterRBE.getItem( pRegSomGravado.getIndex() );

                final int iRegBanco_AtualID = DadosCursorAtual.getInt(DadosCursorAtual.getColumnIndex("_id"));

                final TRegRBE RegBanco = new TRegRBE();
                // Only the voice blob is set on the record passed to update.
                RegBanco.vet_RBE_MSG_VOZ = pRegSomGravado.getVetSom();

                dbManagerRBE.update(iRegBanco_AtualID, RegBanco);

                RBE_RequerySemRefresh();
                ListRoadBook_Cmp_E_Org_RefreshVidro_ExecucaoDireta();
            }catch( Exception e ){
            }

        }else{
            // Falha na gravação
            Som.PlayEvento(EnumTipoTeclado.opFalhaOperacao);
            // The failure message shows the current selection, 1-based, which can differ from the
            // row that was recorded.
            Dlgs.ToastShort(mContext, "Falha grava\u00e7\u00e3o Ref #" + (customAdapterRBE.getiItemPosition_SelectedTotem() + 1) + "\n" + pRegSomGravado.getOpAudioErro_Pos_Gravacao().getStrItemDescricao() );
        }
    }

}
