package br.com.talverel.activityTelas;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import br.com.talverel.CronoDb.DBAppTotemUtils;
import br.com.talverel.CronoDb.DBOperacaoUtils;
import br.com.talverel.CronoDb.LibOrgCustomCursorAdapter;
import br.com.talverel.CronoDb.LibOrgDBManager;
import br.com.talverel.CronoDb.RBECustomCursorAdapter;
import br.com.talverel.CronoDb.RBEDBManager;
import br.com.talverel.CronoDb.TRegRBE;
import br.com.talverel.CronoDbRam.RBE_RAM_Data;
import br.com.talverel.CronoDbRam.TRegCamposRBE;
import br.com.talverel.OrgFiltroLib.EnumFiltroTulipaSentido;
import br.com.talverel.OrgFiltroLib.EnumFiltroTulipaTipo;
import br.com.talverel.OrgGeral.EnumOrigemChecarModoNum;
import br.com.talverel.OrgGeral.TOrganizadorBancosController;
import br.com.talverel.appTotemBase.Popups.EnumFuncaoID;
import br.com.talverel.appTotemBase.TelaUtil.TelaUIRam;
import br.com.talverel.appTotemBase.bean.TRegOrgPasseEdicaoSeq;
import br.com.talverel.appTotemBase.calculos.TCalculoUtils;
import br.com.talverel.appTotemBase.calculos.TRegDados;
import br.com.talverel.appTotemBase.inifile.Model;
import br.com.talverel.appTotemBase.util.FlavorUtils;
import br.com.talverel.cteIniFile.EnumOrgMenuConfiguravel;
import br.com.talverel.cteIniFile.EnumOrgPmmMaisQualVel;
import br.com.talverel.cteIniFile.EnumTipoProva;
import br.com.talverel.hodom.HodomController;
import br.com.talverel.hodom.bean.TRegBotaoECaptura;
import br.com.talverel.libSom.EnumTipoTeclado;
import br.com.talverel.libSom.Som;
import br.com.talverel.libSom.Sounds;
import br.com.talverel.libdialogs.Dlgs;
import br.com.talverel.liberoad.LibERoadFacade;
import br.com.talverel.packBean.EnumOrigemBotaoClick;
import br.com.talverel.roadBook.Control.RoadBookController;
import br.com.talverel.roadBook.EnumRBEstado;
import java.util.ArrayList;

public class MainActivity extends Activity {
    TRegPassoTelaOrg RegPassoTelaOrg = new TRegPassoTelaOrg();

	public static TelaUIRam UiVw;
	private LibOrgDBManager dbManagerLibOrg;
	private LibOrgCustomCursorAdapter customAdapterLibOrg;

	private RoadBookController RB;

	public static TRegDados RegDados;

	public static HodomController mHodomControl;
	private RBEDBManager dbManagerRBE;
	private RBECustomCursorAdapter customAdapterRBE;

	private TOrganizadorBancosController OrganizadorBancosControl;
	private Context mContext;
	private DBOperacaoUtils mDBOperacaoControl;

	private ArrayList<TRegCamposRBE> mListaAllObjects;


	private void refreshLibOrg_Filtra(EnumFiltroTulipaTipo iFiltroTipo, EnumFiltroTulipaSentido iFiltroSentido) {
		Cursor CursorLibOrg;
		String sWhere=null;
		String sWhereTipo=null;
		String sWhereSentido=null;

		if (iFiltroTipo.equals(EnumFiltroTulipaTipo.CTE_tipo_tulipa_TODOS)) sWhereTipo=null;
		else sWhereTipo="(LIB_TULIPA_TIPO="+String.valueOf(iFiltroTipo.getiValorEmBanco())+ ")";

		if (iFiltroSentido.equals(EnumFiltroTulipaSentido.CTE_tulipa_sentido_TODOS)) sWhereSentido=null;
		else sWhereSentido="(LIB_TULIPA_SENTIDO="+String.valueOf(iFiltroSentido.getiValorEmBanco())+")";

 		// filtra tipos
   		sWhere=sWhereTipo;
		// filtra tipos e sentido
   		if (sWhereSentido!=null) {
   			if (sWhere==null) sWhere=sWhereSentido;
   			else sWhere=sWhere+" and "+sWhereSentido;
   		}

		// A null where clause means no filter. When both filters are set they are joined with
		// "and".
		CursorLibOrg = dbManagerLibOrg.QyeryFromWhere_Order_ContadorUso_First(sWhere);
		customAdapterLibOrg.changeCursor(CursorLibOrg);

		customAdapterLibOrg.notifyDataSetChanged();
		// The list is moved to the top after a new filter, so the most used entries are shown
		// first.
		UiVw.listViewLibOrg.setSelection(0); // colocar o cursor no topo

		customAdapterLibOrg.notifyDataSetChanged();

		customAdapterLibOrg.notifyDataSetInvalidated();

	}

	private void InserirPC_ComSom(TRegBotaoECaptura opRegBotaoECaptura, int iIndicePradrao) throws Throwable {
		try{
				Som.playSound(Sounds.ALARME_E_2F);

				// The same release check runs twice with different tags. Either refusal, or any
				// throwable from it, aborts the insert silently after the sound has played.
				if (OrganizadorBancosControl.isLiberadoOrganizador("InserirPC_ComSom_A", EnumOrigemChecarModoNum.CTE_MODO_ORG_ORIGEM_CLICK,
						true,  UiVw.listViewRoadBook.getCount(),mHodomControl.getBlueSNS(),mHodomControl.getGpsTotem()).isbOk() == false)
						return;

				if (OrganizadorBancosControl.isLiberadoOrganizador("InserirPC_ComSom_B", EnumOrigemChecarModoNum.CTE_MODO_ORG_ORIGEM_CLICK,
						true, UiVw.listViewRoadBook.getCount(),mHodomControl.getBlueSNS(),mHodomControl.getGpsTotem()).isbOk() == false)
						return;
		} catch (Throwable e) {
			return;
		}

		// Any insert leaves manual move mode first, so navigation resumes before the list changes.
		SaiModoManualSePuder();

		TRegRBE RegCamposRBE = new TRegRBE();

		RegCamposRBE.iTIPO_REGISTRO = 2;
		// The waypoint number continues from the last one recorded. The stored counter is advanced
		// before the insert, so a failed insert still consumes the number.
		RegCamposRBE.iWPT_NUM_DIGITADO = dbManagerRBE.getiUltimoWptGravado() + 1;
		dbManagerRBE.setiUltimoWptGravado(RegCamposRBE.iWPT_NUM_DIGITADO);
		// iIndicePradrao - 1 makes the new row land just before the given index.
		InsereOuApenda_ComRequery_ComRefresh(opRegBotaoECaptura.getRegCapture().getdHodomAcumulado(),
				RegDados.getRegTrcKmAparente().getiKmAparente(), RegCamposRBE, iIndicePradrao - 1, true, -1);
	}

	/**
	 * Returns true only when manual mode was active and navigation was restarted.
	 */
	private boolean SaiModoManualSePuder() {
		if (RB.getOpRBEstadoAtual().equals(EnumRBEstado.MOVE_MANUAL)) {
			RB.Estado_INICIAR_NAVEGACAO();
			ShowToast_ViaHandler("Modo Manual abortado!");
			return true;
		} else {
			return false;
		}
	}


	private long InsereOuApenda_ComRequery_ComRefresh(double dKmAcumuladoReal , int iKmAparente, TRegRBE RegCamposRBEInserido, int iInsereDepoisDesteIndice,boolean bRedefineOrderID,double dKmConfIO) {
		long iNewID;

		DBAppTotemUtils.CapturaWpt(RegCamposRBEInserido,mHodomControl);

		RegCamposRBEInserido.iVELO_INST = RegDados.getiVelInst();

		// In survey mode the row is always appended at the end (order -1). In race modes it is
		// placed between the current reference and the next one.
		if (Model.getPreferences().getOpTipoProva().equals(EnumTipoProva.CTE_PROVA_ORG_LEVANTAMENTO))
		{
			// LEVANTAMENTO: insere no fim da lista
			RegCamposRBEInserido.iHODOM = iKmAparente;
			iNewID = dbManagerRBE.insert(RegCamposRBEInserido, -1);
			RecarregaDados_FromSQLITE_SOH_ORG_ParaRam_RecalculaPlanilha_ComRequery_ComRefresh();

			ListRBE_GotoBottom_ComRefresh_SetaSelectedTotem_ExecucaoDiretax(5);
		} else
		{
			// PROVAS: insere entre as referencias da vez
			int OrderID_Novo;
			// The new row sits directly after the reference it is inserted behind. It becomes the
			// last checked object.
			int iIndNovoInserido = iInsereDepoisDesteIndice + 1;

			RegCamposRBEInserido.iVelMedia_1Casa = LibERoadFacade.getRegRef(iInsereDepoisDesteIndice).getiVel_1Casa();
			RegCamposRBEInserido.iTdl_Tnt_Cent= LibERoadFacade.getRegRef(iInsereDepoisDesteIndice).getiTmp_Tdl_Tnt_Cent();
			RegCamposRBEInserido.iTipoTrc= LibERoadFacade.getRegRef(iInsereDepoisDesteIndice).getiTrcTipo();


			double dDeltaKmConfXKmReal = RegDados.getiDeltaKmConf_x_KmReal();
			// A delta above 999989 means no conference offset is in use. The apparent km is then
			// stored as given, without the fractional part of the real odometer.
			if (TCalculoUtils.Double_A_Maior_B(dDeltaKmConfXKmReal, 999989.0)) {
				// n grava
				RegCamposRBEInserido.iHODOM = iKmAparente;
				RegCamposRBEInserido.dRBE_CONF_KM_APARENTE_DECIMAL = iKmAparente;
			} else {
				// grava
				double dTrunca =TCalculoUtils.TruncaHodometro( dKmAcumuladoReal);
				// Keeps the fractional part of the real accumulated km on top of the integer
				// apparent km. For example, apparent 1200 and real 1234.37 give 1200.37, assuming
				// TruncaHodometro drops the decimals. The conference delta is then subtracted to
				// get the stored odometer.
				RegCamposRBEInserido.dRBE_CONF_KM_APARENTE_DECIMAL = iKmAparente  + ( dKmAcumuladoReal -  dTrunca);
				RegCamposRBEInserido.iHODOM = TCalculoUtils.TruncaHodometro(RegCamposRBEInserido.dRBE_CONF_KM_APARENTE_DECIMAL -dDeltaKmConfXKmReal );
			}

			// order id no meio das duas referencias vizinhas
			int iOrderid = LibERoadFacade.getRegRef(iInsereDepoisDesteIndice).getiOrder_ID();
			// This reads the reference after iInsereDepoisDesteIndice, so that index must not be
			// the last reference.
			int iOrderAvante = LibERoadFacade.getRegRef(iInsereDepoisDesteIndice+1).getiOrder_ID();
			// Splits the gap between the two neighbours' order IDs, halving each first so the sum
			// cannot overflow int. For example, 100 and 104 give 50 + 52 = 102. When the
			// neighbours are adjacent or share a parity such that there is no free slot, the
			// result equals one of them (99 and 100 give 49 + 50 = 99). That collision is what
			// triggers the renumbering below.
			OrderID_Novo = iOrderid / 2 + iOrderAvante / 2;

			iNewID = dbManagerRBE.insert(RegCamposRBEInserido, OrderID_Novo);

			RegDados.getRegDadosOrg().setiIndUltimoObjConferidoxx(iIndNovoInserido);
			Dlgs.ToastShort("Linha criada antes da refer\u00eancia da vez!");
			RecarregaDados_FromSQLITE_SOH_ORG_ParaRam_RecalculaPlanilha_ComRequery_ComRefresh();

			// sem espaco livre entre os order id: renumera
			if (bRedefineOrderID) {
				// A new order ID equal to a neighbour's means the inserted row has no unique
				// position. The rows between the surrounding checkable points are then spread out
				// again.
				if ((iOrderid == OrderID_Novo) || (iOrderAvante == OrderID_Novo)) {
					RenumeraOrderID_IndInserido(RegDados.getiIndiceObjAtual());
				}
			}
		}
		return iNewID;
	}

	private void RenumeraOrderID_IndInserido(int iIndInserido) {
		if ( FlavorUtils.isSoftOrganizadorx() == false)  return;

		RBE_RAM_Data.Debug_ListaCamposRBE("RenumeraOrderID_IndInserido",mListaAllObjects,"Renum");

		// busca o ponto conferivel anterior e o seguinte
		int iIdxAntes=-1;
		int iIdxDepois=-1;
		int iAntes=-1;
		int iDepois=-1;
		// A checkable point is an entry whose iWin_ID is not negative.
		for (int ii=iIndInserido-1; ii>=0; ii--) {
			if (mListaAllObjects.get(ii).iWin_ID > -1  ) {
				iIdxAntes = ii;
				iAntes = mListaAllObjects.get(ii).iOrder_ID;
				break;
			}
		}

		// The scan stops one short of the last element, so the last entry is never chosen as the
		// following point.
		for (int ii=iIndInserido+1; ii<mListaAllObjects.size()-1; ii++) {
			if (mListaAllObjects.get(ii).iWin_ID > -1 ) {
				iIdxDepois = ii;
				iDepois = mListaAllObjects.get(ii).iOrder_ID;
				break;
			}
		}

		// Renumbering needs checkable points on both sides. Otherwise the order IDs are left
		// unchanged.
		if ((iIdxDepois > 0) && (iIdxAntes >= 0)) {
			int iPtosConferiveis = iIdxDepois - iIdxAntes - 1;
			// This is an even step between the two checkable points. Integer division drops the
			// remainder. For example, order IDs 100 and 106 with 2 rows between them give 6/3 = 2,
			// so the rows get 102 and 104. If the gap is smaller than the row count, the step is 0
			// and the rows still share one ID.
			int iNumRefsAdd= (iDepois-iAntes)/(iPtosConferiveis+1);

			// redistribui os order id entre os dois pontos
			int iOrderIDRenum = iAntes;
			for (int i0 = iIdxAntes+1; i0 < iIdxDepois; i0++) {
				iOrderIDRenum = iOrderIDRenum + iNumRefsAdd;

				Cursor tCursor = (Cursor) customAdapterRBE.getItem(i0);
				final long id = tCursor.getInt(tCursor.getColumnIndex("_id"));

				tCursor.getInt(tCursor.getColumnIndex("RBE_HODOMETRO"));

				dbManagerRBE.update_OrderID_Droid(id, iOrderIDRenum);
			}

			RecarregaDados_FromSQLITE_SOH_ORG_ParaRam_RecalculaPlanilha_ComRequery_ComRefresh();
		}
	}


	private void IniciaSequenciaAuto_SePuder_POS_INSERT_PreparaEdicaoComIDBanco(boolean bIsIniTrecho, long iNewIDBanco, String sOrigem) {
		// INICIA sequencia e faz a primeira execucao
		try {

			// The editor sequence starts only if it is enabled and no editor is open. The cursor
			// is then positioned on the newly inserted row by its database ID.
			if (	this.IniciaSequanciaAutomaticaDeEditores_SePuder(false)) {

				Cursor tCursor = dbManagerRBE.fetchNovoQueryALL_Last();

				// posiciona no registro gravado
				mDBOperacaoControl.PosicionaCursorFromIDBanco(dbManagerRBE, tCursor, iNewIDBanco);

				long iTagID = tCursor.getInt(tCursor.getColumnIndex("_id"));

				final int iTagPos =tCursor.getPosition();

				RBEDBManager.getBooleanFromBase(tCursor, "RBE_EH_INICIO_TRC");

				// The sequence record takes the measured average speed before it is zeroed for a
				// section start.
				TRegOrgPasseEdicaoSeq RegPassoSeq = new TRegOrgPasseEdicaoSeq(bIsIniTrecho,tCursor, iTagPos,true,  RegDados.getiVelMediaMedida(), iTagID);

				if (bIsIniTrecho) {
					RegDados.ZeraVelMediaMedida();
				}


				RecarregaDados_FromSQLITE_SOH_ORG_ParaRam_RecalculaPlanilha_ComRequery_ComRefresh();

				ExecutaPassoAtualTelaSePrecisarIncCntPasso(RegPassoSeq);
			}
		} catch (Exception e) {
			Dlgs.ToastShort(mContext, "Erro Init Editor INSERT Ori="+sOrigem+"/"+e.getMessage());
		}
	}

	private void PreparaEdicaoFromClickListViewTagPosition(int iPonteiroWpt, EnumOrgMenuConfiguravel iFuncaoID, String sOrigem) {
		try {
			Cursor RBECursorOrg = (Cursor) UiVw.listViewRoadBook.getItemAtPosition(iPonteiroWpt); // esse Clicado ...
			long iTagID = RBECursorOrg.getInt(RBECursorOrg.getColumnIndex("_id"));
			RegPassoTelaOrg.limpaDados();

			TRegOrgPasseEdicaoSeq RegPassoSeq = new TRegOrgPasseEdicaoSeq(true,RBECursorOrg,iPonteiroWpt,false,  RegDados.getiVelMediaMedida(),iTagID);
			ExecutaFuncao_FuncaoID(iFuncaoID.getOpFuncaoID(),false,EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_VIDRO,null  ,RegPassoSeq);


		} catch (Exception e) {
			Dlgs.ToastShort(mContext, "Erro Init Editor Ori="+sOrigem+"/"+e.getMessage());
		}
	}

	private void IniciaSequenciaAuto_SePuder_POS_LAP_CONF_PreparaEdicaoComTagPosition(int iTagPos) {
		try {
			if (	this.IniciaSequanciaAutomaticaDeEditores_SePuder(false)) {

				Cursor tCursor = dbManagerRBE.fetchNovoQueryALL_Last();

				// ve o id e pos atual; prepara
				tCursor.moveToPosition(iTagPos);
				long iTagID = tCursor.getInt(tCursor.getColumnIndex("_id"));
				boolean bIsIniTrecho = RBEDBManager.getBooleanFromBase(tCursor, "RBE_EH_INICIO_TRC");

				TRegOrgPasseEdicaoSeq RegPassoSeq = new TRegOrgPasseEdicaoSeq(bIsIniTrecho,tCursor, iTagPos,false,  RegDados.getiVelMediaMedida(),iTagID);

				if (bIsIniTrecho) {
					RegDados.ZeraVelMediaMedida();
				}

				ExecutaPassoAtualTelaSePrecisarIncCntPasso(RegPassoSeq);
			}
		} catch (Exception e) {
			Dlgs.ToastShort(mContext, "Erro Init Editor INSERT Ori= LAP CONF /"+e.getMessage());
		}
	}

	private void Inserir_REF_ComSom(boolean bIniciaMediaParaMedicao,TRegBotaoECaptura opRegBotaoECaptura) throws Throwable {

		Som.playSound(Sounds.ALARME_A_1G_2F);

		try{
			if (OrganizadorBancosControl.isLiberadoOrganizador("Inserir_REF_ComSom_A",EnumOrigemChecarModoNum.CTE_MODO_ORG_ORIGEM_CLICK,
					true,  UiVw.listViewRoadBook.getCount(),mHodomControl.getBlueSNS(),mHodomControl.getGpsTotem()).isbOk() == false)
				return;

		} catch (Throwable e) {
			return;
		}

		SaiModoManualSePuder();

		TRegRBE RegCamposRBE = new TRegRBE();

		// Registro type 1 is a reference, as opposed to type 2 for a PC.
		RegCamposRBE.iTIPO_REGISTRO = 1;
		RegCamposRBE.iBooleanIniTrc = 0;

		if (bIniciaMediaParaMedicao) {
			RegCamposRBE.iTipoTrc = 4;
			RegCamposRBE.iBooleanIniTrc = 1;
			// With measured-average mode, the new section takes the measured speed. It is scaled
			// by 10 to match the one-decimal field, for example 45 becomes 450. The measurement is
			// then zeroed.
			if (Model.getPreferences().getOpOrgPmmMaisQualVel().equals(EnumOrgPmmMaisQualVel.CTE_ORG_PMM_QUAL_MEDIA_MEDIDA)) {
				RegCamposRBE.iTipoTrc = 0;
				RegCamposRBE.iBooleanIniTrc = 1;
				RegCamposRBE.iVelMedia_1Casa = RegDados.getiVelMediaMedida() * 10;

				ExecutaFuncao_FuncaoID(EnumFuncaoID.CTE_FUNCAO_ID_ORG_ZERA_MEDIA_MEDIDA,false,EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_VIDRO,null);
			}
		}

		long iNewID = InsereOuApenda_ComRequery_ComRefresh(opRegBotaoECaptura.getRegCapture().getdHodomAcumulado(),
				RegDados.getRegTrcKmAparente().getiKmAparente(),
				RegCamposRBE,
				RegDados.getiIndiceObjAtual() - 1,
				true,
				-1);

		// -1 from the insert means nothing was written, so no editors are opened.
		if (iNewID != -1) {
			// inicia a sequencia de editores
			IniciaSequenciaAuto_SePuder_POS_INSERT_PreparaEdicaoComIDBanco(bIniciaMediaParaMedicao, iNewID, "Insert REF");
		}
	}


	private void AbortaSequenciaTela() {
		if ( RegPassoTelaOrg.isSequenciaTelaAtivado()) Dlgs.ToastShort("sequ\u00eancia abortada!");
		RegPassoTelaOrg.limpaDados();
	}

	/**
	 * Returns true and starts the step sequence only when it is forced or enabled in preferences,
	 * no sequence is already running, and the machine is not in an editor state.
	 */
	private boolean IniciaSequanciaAutomaticaDeEditores_SePuder(boolean bForcaFuncionar) {
		boolean bRes = false;

		if (((bForcaFuncionar )) || (Model.getPreferences().isbSequenciaTelaAutoOrganizadorAtivada())) {
			if ( RegPassoTelaOrg.isSequenciaTelaAtivado()) {
				Dlgs.ToastLong( "Bot\u00e3o executado em segundo plano");

			} else {
				switch (this.getEstadoMaquina())
				{
					case CTE_EDITOR_SELECIONA_TULIPA:
					case CTE_EDITOR_SELECIONA_SIGLA:
					case CTE_EDITOR_SELECIONA_CURECAx:
					case CTE_EDITOR_TULIPA_E_DADOS:
					case CTE_EDITOR_HMS:
					case CTE_EDITOR_OU_EDI_WAIT:
						Dlgs.ToastLong( "Bot\u00e3o n\u00e3o atende editor"); // quando ja esta no editor
						break;
					default:
						bRes = true;
						break;
				}
			}
		}

		if (bRes) {
			RegPassoTelaOrg.iniciaProcessoTelax();
			Dlgs.ToastLong( "Sequencia Automatica iniciada");
		}

		return  bRes;
	}

	/**
	 * Runs the function for the current step on a freshly queried cursor. The step counter
	 * advances only if the function left the sequence active. A step with no function ends the
	 * sequence.
	 */
	private boolean ExecutaPassoAtualTelaSePrecisarIncCntPasso(TRegOrgPasseEdicaoSeq RegPassoSeq ) {
		if ( this.RegPassoTelaOrg.isSequenciaTelaAtivado()) {

			EnumFuncaoID iFuncaoID = this.RegPassoTelaOrg.PassoTelaORG_QualFuncaoExecutar(RegPassoSeq);
			if (iFuncaoID.equals(EnumFuncaoID.CTE_FUNCAO_ID_SEM_FUNCAO) ) {
				this.RegPassoTelaOrg.limpaDados();
				Dlgs.ToastShort("sequ\u00eancia finalizada!");
				return false;
			}

			Cursor tCursor = dbManagerRBE.fetchNovoQueryALL_Last();
			RegPassoSeq.Cursor_ORG_RefSelected = tCursor;
			tCursor.moveToPosition(RegPassoSeq.iTagPosition);
			tCursor.getInt(tCursor.getColumnIndex("_id"));

			tCursor.getPosition();

			ExecutaFuncao_FuncaoID(iFuncaoID, false, EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_VIDRO, null,     RegPassoSeq  );

			if (this.RegPassoTelaOrg.isSequenciaTelaAtivado()) {
				this.RegPassoTelaOrg.incrementaPassox();
				return true;
			} else return false;
		} else return false;
	}

	private void ReCapturaManual(int iIndListaComTotem ,boolean bManterFixa_CTE_Original) {
		CapturaManualDeFato(false  , iIndListaComTotem, bManterFixa_CTE_Original);
	}

	private void CapturaManual(int iIndListaComTotem) {
		CapturaManualDeFato(true , iIndListaComTotem, false);
	}

	/**
	 * Captures odometer data from the source selected at this moment, then confirms the lap at the
	 * given list index.
	 */
	void CapturaManualDeFato(boolean bInicaSequenciaAutom, int iIndiceView, boolean bManterFixa_CTE_Original) {
		try {
			TRegBotaoECaptura RegBotaoECaptura = new TRegBotaoECaptura();
			RegBotaoECaptura.setOpOrigemBotaoClick(EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_VIDRO);

			this.mHodomControl.CapturaDados_AquiDoDroid_No_ParaOrigemSelecionada(RegBotaoECaptura.getRegCapture());

			ExecutaLapConferencia_ComSom_ViaFuncaoID(bManterFixa_CTE_Original,iIndiceView,   RegBotaoECaptura, bInicaSequenciaAutom );

		} catch (Exception e) {
			Dlgs.ToastShort(mContext, "Erro seleciona =" + e.getMessage());
		}
	}

	private void ExecutaLapConferencia_ComSom_ViaFuncaoID(boolean bManterFixa_CTE_Original,
														  int iIndiceView, TRegBotaoECaptura opRegBotaoECaptura , boolean bInicaSequenciaAutom ) {

		Som.PlayEvento(EnumTipoTeclado.opBeepCurto);

		try {
			if (OrganizadorBancosControl.isLiberadoOrganizador("ExecutaLapConferencia_ComSom_ViaFuncaoID",EnumOrigemChecarModoNum.CTE_MODO_ORG_ORIGEM_CLICK,
					true,  UiVw.listViewRoadBook.getCount(),mHodomControl.getBlueSNS(),mHodomControl.getGpsTotem()).isbOk() == false)
				return;

		} catch (Throwable e) {
			return;
		}

		SaiModoManualSePuder();

		// Index -1 means the capture matched no reference, so it is dropped.
		if (iIndiceView == -1) {
			MessageBox("Captura fora da faixa.\nDescartado!");
			return;
		}

		if (customAdapterRBE != null) customAdapterRBE.ocultaSelecao();

		final double dKmAcumuladoReal = opRegBotaoECaptura.getRegCapture().getdHodomAcumulado();


		{
			final int iKmAparenteDoPonto = LibERoadFacade.getRegRef(iIndiceView).getiKmAcumulado();

			mDBOperacaoControl.SalvaNoBanco_Km_aparente_Decimal_RefIndex(mContext, bManterFixa_CTE_Original,
					iIndiceView, dKmAcumuladoReal, RegDados, dbManagerRBE,mHodomControl);

			RegDados.getRegDadosOrg().setiIndUltimoObjConferidoxx(iIndiceView);


			// vizinho anterior com o mesmo km
			if (iIndiceView > 0) {
				if (iKmAparenteDoPonto == LibERoadFacade.getRegRef(iIndiceView - 1).getiKmAcumulado()) {
					mDBOperacaoControl.SalvaNoBanco_Km_aparente_Decimal_RefIndex(mContext, bManterFixa_CTE_Original,
							iIndiceView - 1, dKmAcumuladoReal, RegDados, dbManagerRBE,mHodomControl);
				}
			}

			// vizinho seguinte com o mesmo km
			if (iIndiceView < LibERoadFacade.getListaRegRefSize() - 1) {
				if (iKmAparenteDoPonto == LibERoadFacade.getRegRef(iIndiceView + 1).getiKmAcumulado()) {
					mDBOperacaoControl.SalvaNoBanco_Km_aparente_Decimal_RefIndex(mContext, bManterFixa_CTE_Original,
							iIndiceView + 1, dKmAcumuladoReal, RegDados, dbManagerRBE,mHodomControl);
				}
			}

			// The new delta between truncated real km and apparent km is what later inserts
			// subtract when computing the odometer.
			RegDados.setiDeltaKmConf_x_KmReal(
					RegDados.getiHodomAcumulado_Truncado() - iKmAparenteDoPonto);

			AposCaptura_ZeraSePossivel(iIndiceView, opRegBotaoECaptura, iKmAparenteDoPonto);

			if (bInicaSequenciaAutom)
			{
				IniciaSequenciaAuto_SePuder_POS_LAP_CONF_PreparaEdicaoComTagPosition(iIndiceView);
			}
		}
	}
}
