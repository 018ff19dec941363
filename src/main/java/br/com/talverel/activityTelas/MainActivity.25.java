package br.com.talverel.activityTelas;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import br.com.talverel.CronoDb.ListaRoadBookAdapter;
import br.com.talverel.CronoDb.RBECustomCursorAdapter;
import br.com.talverel.VwTotLib.EnumTipoEstadoBlue;
import br.com.talverel.appTotemBase.Estados.EnumEstadoMaquina;
import br.com.talverel.appTotemBase.Estados.EstadoUtils;
import br.com.talverel.appTotemBase.TelaUtil.RefreshUtil;
import br.com.talverel.appTotemBase.TelaUtil.TRegTelaRects;
import br.com.talverel.appTotemBase.TelaUtil.TelaUIRam;
import br.com.talverel.appTotemBase.autoLap.EnumAutoLapEstagio;
import br.com.talverel.appTotemBase.autoLap.TRegAutoLap;
import br.com.talverel.appTotemBase.bloqTela.TBloqTelaController;
import br.com.talverel.appTotemBase.calculos.EnumFaixaDist;
import br.com.talverel.appTotemBase.calculos.FormataNavTotem;
import br.com.talverel.appTotemBase.calculos.TRegDados;
import br.com.talverel.appTotemBase.constante.BmpCtes;
import br.com.talverel.appTotemBase.constante.EnumEditorOuEdiWaitID;
import br.com.talverel.appTotemBase.inifile.Model;
import br.com.talverel.appTotemBase.kit.TRegKitPacote;
import br.com.talverel.appTotemBase.util.FlavorUtils;
import br.com.talverel.cteIniFile.EnumProgBarKmRegressivo;
import br.com.talverel.cteIniFile.EnumSomPulaRef;
import br.com.talverel.cteIniFile.EnumTipoProva;
import br.com.talverel.cteIniFile.EnumVozKmRegrQuaisRefs;
import br.com.talverel.cteIniFile.EnumVozKmRegrTipo;
import br.com.talverel.hodom.EnumOrigemEventoPosMudaTrecho;
import br.com.talverel.libEditorGenerico.DlgEdtCustom;
import br.com.talverel.libSom.EnumOrigemSom;
import br.com.talverel.libSom.EnumSomPriority;
import br.com.talverel.libSom.EnumTipoTeclado;
import br.com.talverel.libSom.Som;
import br.com.talverel.libSom.Sounds;
import br.com.talverel.libSom.TRegSom;
import br.com.talverel.liberoad.LibERoadFacade;
import br.com.talverel.liberoad.UnitRegTrc;
import br.com.talverel.libgps.R;
import br.com.talverel.packFormatacoes.EnumHMSC;
import br.com.talverel.packFormatacoes.FormatacoesUtils;
import br.com.talverel.packUtilsTotem.EvoUtils;
import br.com.talverel.pakLayout.RectUtil;
import br.com.talverel.roadBook.ArqMrkVoz.ArqVoz;
import br.com.talverel.roadBook.ArqMrkVoz.SomRefDir;
import br.com.talverel.roadBook.ArqMrkVoz.TRegMarcacaoManual;
import br.com.talverel.roadBook.Control.RoadBookController;
import br.com.talverel.roadBook.EnumRBEstado;
import java.util.ArrayList;

public class MainActivity extends Activity
{
	//
	// Estruturas e controle da interface com o usuário
	//

	private static TRegTelaRects Rc;
	public static TelaUIRam UiVw;

	public static TRegDados RegDados;

	private static DlgEdtCustom edtCustomMain = null;

	// 
	// Tratamento do clique na tela
	//
	private TBloqTelaController BloqTelaControl;

	//
	// Adapters do road book
	//			
	private ListaRoadBookAdapter RoadBookRamAdapter;
	private RBECustomCursorAdapter customAdapterRBE;

	private BmpCtes mBmpCtes;

	public static boolean bOnCreateFinalizado;

	private TRegAutoLap RegAutoLap;

	//
	// Variáveis temporárias
	//
	int 		iAux;
	boolean bFaixaValidaTemp;
	boolean bPorDistanciaTemp;
	String strFaixaAcabouEntrarDescricaoTemp;

	private RoadBookController RB;

	// A refresh de TODA a tela
 	public synchronized void REFRESH_TUDO_ExecucaoDireta(int iPedido) throws Exception
	{

		//
		// Primeiros controles, que se falharem retornam e nao tem mais refresh
		//
		if (!bOnCreateFinalizado)
		{
			return;
		}

		if( VerificaSeRecusaPedidoRefresh(iPedido) ) 
		{
			return;
		}
		
		// Each field is refreshed only when its rect is not the dummy empty rect, meaning the
		// current layout actually shows that field.
		if ( !RectUtil.Vazio_Dummy(Rc.RectVelInst) )
		{
			RefreshUtil.RefreshTela_VelInstantanea(UiVw.mText_VelInst, RegDados.getiVelInst());
		}

		RefreshUtil.RefreshHodomQualquer(UiVw.mText_HodomGPS, RegDados.getRegTrcKmAparente().getiKmAparente(),Model.getPreferences().getOpKmGPSFormat() );

		// In simple digital odometer mode only the speed and GPS odometer exist on the screen, so
		// the refresh stops here. The event flags are not cleared on this path.
		if(Model.getPreferences().getOpModoTrabalho().isbHodomDigitalSimples())
		{
			return; // já refrescou e o resto a tela não tem
		}

		// The spoken start countdown only applies to regularity rallies, and any failure in it is
		// swallowed so it never stops the rest of the refresh.
		if (Model.getPreferences().getOpModoTrabalho().isbTemAvisoRegressivoLargada())
		{
			if ( Model.getPreferences().getOpTipoProva().equals(EnumTipoProva.CTE_PROVA_REGULARIDADEx))
			{
				try {
					AvisaVozRegressivoLargadaSePrecisarX();
				} catch (Exception e) 
				{
				}
			}
		}

		//---------------- STATUS GPS -------------------------------------------------- 
		if (!RectUtil.Vazio_Dummy(Rc.RectStatus_GPS_Statusx))
		{
			RefreshTela_GPSStatus_ExecucaoDireta(); 
		}

		//---------------- RELOGIO ----------------------------------------------------   
		if (!RectUtil.Vazio_Dummy(Rc.RectRelogio))
		{
			UiVw.mText_Relogio.setText(FormataNavTotem.strHoraRelogio_As_Config(RegDados.getRegTime().getiHoraRelogioCent()));
		}

		//---------------- CRONOMETRO ---------------------------------------------------   
		if (!RectUtil.Vazio_Dummy(Rc.RectCronometrox))
		{
			// A chronometer value of -10 is treated as "not set" and shown as "n.e." instead of a
			// time. Before the start, the chronometer is shown as a rounded countdown.
			if (RegDados.getRegTime().getiCronoCent()==-10)
			{
				UiVw.mText_Cronometrox.setText("n.e.");
			}else
			{ 
				if( RegDados.getRegTime().isbJaLargou() )
				{
					UiVw.mText_Cronometrox.setText(FormatacoesUtils.strHMSC(RegDados.getRegTime().getiCronoCent(), EnumHMSC.opHMS ));
				}else
				{
					UiVw.mText_Cronometrox.setText(FormatacoesUtils.strHMSC(RegDados.getRegTime().getiCronoCent(), EnumHMSC.opHMS_REGRESSIVO_Arred));
				}
			}
		}

		//---------------- KMACUMULADO---------------------------------------------------   
		if (!RectUtil.Vazio_Dummy(Rc.RectKmAcumuldo))
		{
			RefreshUtil.RefreshHodomQualquer(UiVw.mText_KmAcumuldo, (int) RegDados.getdHodomAcumulado(),Model.getPreferences().getOpKmGPSFormat());
		}

		// ------------- controle de TNav -----------------------------------------------
		if (!RectUtil.Vazio_Dummy(Rc.RectTNav))
		{
			RefreshUtil.Refresh_TNav(UiVw.mText_TNav, UiVw.TNavGrafico, RegDados.getRegTNav_HISTERESE());
		}

		// TNav COM SINAL convertido e passado para o global

		RefreshUtil.CalcTNavComSinal_SetaCorControleTNav_SePrecisar(
				RegDados.getRegEventos().isbRefreshForcado(),
				RegDados, 
				UiVw, 
				Rc, 
				RegDados.getRegTNav_HISTERESE().getiTNavSemSinalCent(),
				RegDados.getRegTNav_HISTERESE().isbTNavAtrasado() );

		// -----------  visualização de TRECHO ATUAL -------------------------------------------------  

		RefreshCampo_TrcTipoENum(RegDados.getRegTrcAtual(), RegDados.getRegTrcKmAparente().getiIndTrcAparente() );

		//---------------- KMFINAL_TRC---------------------------------------------------   

		if (!RectUtil.Vazio_Dummy(Rc.RectKmFinaldoTrecho))
		{
			// Section type 2 has no final km, so "NTR" is shown instead of the odometer value.
			if(RegDados.getRegTrcAtual().getTipo()==2)
			{
				UiVw.mText_KmFinal.setText("NTR");
			}else
			{
				RefreshUtil.RefreshHodomQualquer(UiVw.mText_KmFinal, RegDados.getRegTrcAtual().getKf(),Model.getPreferences().getOpKmGPSFormat());
			}
		}


		//---------------- KMREGRPROXTRC----------------------------------------------------

		if (!RectUtil.Vazio_Dummy(Rc.RectRegrProxTrc))
		{
			RefreshUtil.RefreshHodomQualquerComInteiro(UiVw.mText_KmRegrProxTrc, RegDados.getiKmRegrFinalTRC(),Model.getPreferences().getOpKmRegressivoFormat());                       
		}

		//---------------- KMREGRPROXREF----------------------------------------------------

		if (!RectUtil.Vazio_Dummy(Rc.RectRegrProxRefx))
		{
			RefreshUtil.RefreshHodomQualquerComInteiro(UiVw.mText_KmRegrProxRefx, RegDados.getiKmRegrProxRef() ,Model.getPreferences().getOpKmRegressivoFormat());                       
		}

		//---------------- KMREGRPROXREF parte COMBO REGRESSIVO COM BARRA----------------------------------------------------    


		// Tratamento de HODOMETRO
		if (!RectUtil.Vazio_Dummy(Rc.RectComboRegrProxRef))
		{
			RefreshUtil.RefreshHodomQualquerComInteiro(UiVw.mText_Combo_RegressivoComBarra, RegDados.getiKmRegrProxRef() ,Model.getPreferences().getOpKmRegressivoFormat());
		} 

		//---------------- KMREGR PROX P.C - ORGANIZADOR ---------------------------------------------------  

		if (!RectUtil.Vazio_Dummy(Rc.RectORG_KmRegrProxPC))
		{
			// tratamento de HODOMETRO
			RefreshUtil.RefreshHodomQualquerComInteiro(UiVw.mText_KmRegrProxPC, RegDados.getiKmRegrProxPC() ,Model.getPreferences().getOpKmRegressivoFormat());
		}
		
		//---------------- MODO ORG - ERRO DE KM NA CONFERENCIA ---------------------------------------------------  

		if ( FlavorUtils.isSoftOrganizadorx() )
		{
			if ( !RectUtil.Vazio_Dummy(Rc.RectORG_ErroKmConferencia))
			{
				UiVw.mText_ErroKmConferencia.setText("" + RegDados.getiDeltaKmConf_x_KmReal());                       
			}

			if ( !RectUtil.Vazio_Dummy(Rc.RectORG_KmLevantamento))
			{
				// tratamento HODOMETRO
				RefreshUtil.RefreshHodomQualquer(UiVw.mText_KmLevantamento, RegDados.getRegTrcKmAparenteLevantamento().getiKmAparente(),Model.getPreferences().getOpKmGPSFormat() );
			}

			if ( !RectUtil.Vazio_Dummy(Rc.RectORG_VelMediaMedida))
			{
				UiVw.mText_VelMediaMedida.setText( RegDados.getStrVelMediaMedida() );
			}
		}


		//---------------------------------------------
		// * Controle do widget

		//    1 - Controle de estado da marcação do combo dentro da faixa do regressivo

		if (!RectUtil.Vazio_Dummy(Rc.RectComboRegrProxRef))
		{
			// The combo mark blinks (PANE state) only inside the regressive range, meaning the
			// start value minus the remaining distance is above 0, while the distance is still
			// positive and the configuration allows blinking. Every other case shows OK.
			int iKmRegrProxRef = RegDados.getiKmRegrProxRef();

			if ( (Model.getPreferences().getiKmValueInicialProgBarKmRegressivo() - iKmRegrProxRef) > 0)
			{
				if(iKmRegrProxRef>0)
				{
					if (  Model.getPreferences().getOpComboRegrTipoMarcacao().isbPodePiscar() )
					{
						UiVw.img_Combo_Marcacao.setOpTipoEstado(EnumTipoEstadoBlue.CTE_ESTADO_PANE);
					}else
					{
						UiVw.img_Combo_Marcacao.setOpTipoEstado(EnumTipoEstadoBlue.CTE_ESTADO_OK);
					}
				}else
				{
					UiVw.img_Combo_Marcacao.setOpTipoEstado(EnumTipoEstadoBlue.CTE_ESTADO_OK);
				}
			}else
			{
				UiVw.img_Combo_Marcacao.setOpTipoEstado(EnumTipoEstadoBlue.CTE_ESTADO_OK);
			}

		}

		//    2 - Barra de progresso do regressivo
		if (!RectUtil.Vazio_Dummy(Rc.RectRegrProxRefBarraGrafica))
		{

			int iKmRegrProxRef = RegDados.getiKmRegrProxRef();

			int iMax = Model.getPreferences().getiKmValueInicialProgBarKmRegressivo();

			int iAux2 = 0;  // iAux2 = posição da barra de progresso

			iAux2 = iMax - iKmRegrProxRef;

			if (iAux2 > 0)
			{
				if(iKmRegrProxRef>0)
				{
					UiVw.mProgressBar_RegrProxRefx.setPosition_E_Limites(iAux2, 0, iMax,  false);
				}else
				{
					UiVw.mProgressBar_RegrProxRefx.setPosition_E_Limites(iAux2, 0, iMax,  false);
				}
			}else
			{
				UiVw.mProgressBar_RegrProxRefx.setPosition_E_Limites(iAux2, 0, iMax,  false);
			}

		}

		//    3 - Barras do combo regressivo
		if (!RectUtil.Vazio_Dummy(Rc.RectComboRegrProxRef))
		{

			int iKmRegrProxRef = RegDados.getiKmRegrProxRef();

			int iMax = Model.getPreferences().getiKmValueInicialProgBarKmRegressivo();

			int iAux2 = 0;  // iAux2 = posição da barra do regressivo

			iAux2 = iMax - iKmRegrProxRef;

			if (iAux2 > 0)
			{
				if(iKmRegrProxRef>0)
				{
					UiVw.mProgressBar_ComboRegressivoComBarrax.setPosition_E_Limites(iAux2, 0, iMax,  false);

					UiVw.mProgressBar_ComboRegressivoComBarraDroid.setMax(iMax);

					UiVw.mProgressBar_ComboRegressivoComBarraDroid.setProgress(iAux2);

				}else
				{

					UiVw.mProgressBar_ComboRegressivoComBarrax.setPosition_E_Limites(iAux2, 0, iMax,  false);

					UiVw.mProgressBar_ComboRegressivoComBarraDroid.setMax(iMax);
					UiVw.mProgressBar_ComboRegressivoComBarraDroid.setProgress(iAux2);

				}
			}else
			{

				UiVw.mProgressBar_ComboRegressivoComBarrax.setPosition_E_Limites(iAux2, 0, iMax,  false);

				UiVw.mProgressBar_ComboRegressivoComBarraDroid.setMax(iMax);

				UiVw.mProgressBar_ComboRegressivoComBarraDroid.setProgress(iAux2);

			}

		}


		//--------------------------------------------------------------------------------------------------------------
		//---------------------  Vel TNT DIRIGE IMAGENS ----------------------------------------------------------------

		// preenche a imagem com a velocidade do trecho selecionado
		if (!RectUtil.Vazio_Dummy(Rc.RectImgVels))
		{
			UpdateTelaImagemVelTNTTrechoAtual( RegDados.getRegTrcAtual() );
		}

		// Escrevo na tela a velocidade (na legenda da imagem) calculada no trecho atual
		if (!RectUtil.Vazio_Dummy(Rc.RectImgVels))
		{
			UiVw.mText_VelTntAtual_DasImgs.setText(strTipoTrechoComVelOuDLNT(RegDados.getRegTrcAtual()) );
		}

		//--------------------------------------------------------------------------------------------------------------
		//---------------------  Vel TNT SEM IMAGENS -------------------------------------------------------------------

		// Escrevo na tela a velocidade, versão "sem imagens", calculada no trecho atual
		if (!RectUtil.Vazio_Dummy(Rc.RectVelTntAtual_SohTexto))
		{
			UiVw.mText_VelTntAtual_SohTexto.setText(strTipoTrechoComVelOuDLNT(RegDados.getRegTrcAtual()) );
		}

		//--------------------------------------------------------------------------------------------------------------
		//---------------------  Vel TNT PROXIMO TRECHO -------------------------------------------------------------------

		if ( RegDados.getRegTrcProx() == null)
		{

			// Escrevo na tela a velocidade diretamente no campo SEM imagens do view
			if (!RectUtil.Vazio_Dummy(Rc.RectVelTntProximo_SohTexto))
			{
				UiVw.mText_VelTntProximo_SohTexto.setText( "" );
			}

			// preenche a imagem PROXIMO TRECHO com a velocidade dele 
			if (!RectUtil.Vazio_Dummy(Rc.RectImgVels))
			{
				UpdateTelaImagemVelTNTProximoTrecho(RegDados.getRegTrcAtual(), RegDados.getRegTrcProx());

				UiVw.mText_VelTntProximo_DasImgs.setText("" );
			}



		}else
		{
			if (!RectUtil.Vazio_Dummy(Rc.RectImgVels))
			{
				UpdateTelaImagemVelTNTProximoTrecho(RegDados.getRegTrcAtual(), RegDados.getRegTrcProx());

				// Escrevo na tela a velocidade (na legenda da imagem) calculada no trecho PROXIMO
				UiVw.mText_VelTntProximo_DasImgs.setText( strTipoTrechoComVelOuDLNT(RegDados.getRegTrcProx()) );
			}

			// Escrevo na tela a velocidade diretamente no campo SEM imagens do view
			if (!RectUtil.Vazio_Dummy(Rc.RectVelTntProximo_SohTexto))
			{
				UiVw.mText_VelTntProximo_SohTexto.setText( strTipoTrechoComVelOuDLNT(RegDados.getRegTrcProx()) );
			}

		}


		//--------------------------------------------------------------------------------------------------------------

		// Escrevo na tela o tempo do contador regressivo de chegada ao final deste trecho
		//
		if (!RectUtil.Vazio_Dummy(Rc.RectTmpTestanteFinalTrcx))
		{
			UiVw.mText_TmpRegrProxTrcx.setText(RegDados.getStrTmpRegrFinalTrc());  
		}

		// Escrevo na tela o contador regressivo da próxima referencia
		//
		if (!RectUtil.Vazio_Dummy(Rc.RectTmpProxRef))
		{
			UiVw.mText_TmpRegrProxRef.setText(RegDados.getStrTmpRegrProxRef() );
		}

		//---------------------------------------------
		// Preenchimento KmIdeal, KmVeiculo e KNav
		//
		if (!RectUtil.Vazio_Dummy(Rc.RectKmIdeal))
		{
			RefreshUtil.RefreshHodomQualquer(UiVw.mText_KmIdealx, RegDados.getRegTrcKmAparenteNavegComparada().getiKmAparente(), Model.getPreferences().getOpKmIdealFormat() );
		}

		if (!RectUtil.Vazio_Dummy(Rc.RectKmVeiculo))
		{
			RefreshUtil.RefreshHodomQualquer(UiVw.mText_KmVeiculo, RegDados.getiKmOriginalVeiculoAparente(), Model.getPreferences().getOpKmVeiculoFormat() );
		}

		if (!RectUtil.Vazio_Dummy(Rc.RectKNav))
		{
			UiVw.mText_KNav.setText(RegDados.getStrKNav());
		}

		//---------------------------------------------

		if ( Model.getPreferences().isDroidPiloto_RB_ou_NUM_Com_Origem_Outro_Android_Cfg() )
			// verificação de DeuSec especial quando a origem é outro Android
		{
			if(RegDados.getRegTime().isbDeuSecDroidInterno())
			{
				BipeAdianAtras();
			}
		} else
		{
			if(RegDados.getRegTime().isbDeuSec())
			{
				BipeAdianAtras();
			}
		}
		//---------------------------------------------

		if ( RegAutoLap.getOpEstagio().equals(EnumAutoLapEstagio.CTE_AUTOLAP_AGUARDA_CLICK_NA_REF) )
		{
			// Both values are integer km units from the odometer, so the difference fed to the
			// editor can go negative once the reference has been passed.
			int iKmRefLap = LibERoadFacade.getRegRef(RegAutoLap.getiIdxRefBordaVisual()).getiKmAcumulado();

			int iHodomAtual = (int) RegDados.getdHodomAcumulado();

			if (EstadoUtils.isEditorVisivelDesteID(edtCustomMain, EnumEditorOuEdiWaitID.CTE_EDITOR_AUTO_LAP_AGUARDA_REFERENCIA_CHEGAR) )
			{

				edtCustomMain.setTextSegundo(FormatacoesUtils.IntKmToStr(iKmRefLap - iHodomAtual, Model.getPreferences().getOpDigitarKmCasas().getOpKmFormat() ));
			}

			// Passou da referencia alem do limite: cancela o auto lap
			if ( (iHodomAtual - iKmRefLap) > Model.getPreferences().getiKmCancelAutoLap() )
			{
				FUNC_AUTO_LAP_CANCELAR_FECHA_CHAMADOR_E_CONFIRMACAO_NaoChamarDireto(false);
			}

		}

		//------------------- Envio dos dados ao kit piloto ---------------------

		TRegKitPacote pacote = new TRegKitPacote();
		pacote.setdHodomAcumulado(RegDados.getdHodomAcumulado());
		// The instantaneous speed is cast to short for the packet, so values outside the short
		// range wrap.
		pacote.setShVelInstantanea((short) RegDados.getiVelInst());
		pacote.setiLargada(Model.getPreferences().getlHoraLargadaCent());
		pacote.setiRelogio(RegDados.getRegTime().getiHoraRelogioCent());
		pacote.setiTNavComSinal(RegDados.getRegTNav_HISTERESE().getiTNavComSinalCent());
		TxKitPiloto_A_Blue_A(pacote);
		TxKitPiloto_B_Blue_C(pacote);

		// Avisa uma única vez cada trecho neutralizado
		if ( (RegDados.getRegEventos().getiIndTrechoAvisarNeutro() != -1)
				&& (RegDados.getRegEventos().getiIndTrechoAvisarNeutro() != RegDados.iIndTrcUltimoTrechoNeutralizadoAvisado) )
		{
			RegDados.iIndTrcUltimoTrechoNeutralizadoAvisado = RegDados.getRegEventos().getiIndTrechoAvisarNeutro();
			DisparaToastNeutralizado(RegDados.getRegEventos().getiIndTrechoAvisarNeutro());
		}

		// Sends the post-section-change event on every refresh where the navigated or compared
		// section changed; it runs before the flags are cleared below.
		if (RegDados.getRegEventos().isbMudouTrcNaveg_Ou_Comparado())
		{
			EventoImediatamenteDEPOISMudarTrecho_ParaTodos(EnumOrigemEventoPosMudaTrecho.CTE_EVENTO_POSMUDANCA_FROM_SENSOR_BLUE_PERCEBE_NO_MAIN);
		}

		//------------------- Controle de refresh do road book ---------------------

		if (Model.getPreferences().getOpModoTrabalho().isbTemRoadBook())
		{

			// One flag collects every road book change, so the list is repositioned and redrawn at
			// most once per refresh.
			boolean bRefreshRBNecessario = false; // funciona tanto para o Obj Da Vez quanto para a transição

			// Mudou o objeto receptivo: avisa com som e repassa ao adapter
			if (RegDados.getRegDadosOrg().isbMudouIndObj_Receptivo())
			{
				if (Model.getPreferences().isbReceptivaBeep())
				{
					if (RegDados.getRegDadosOrg().getiIndItem_Obj_Receptivo() != -1)
					{
						Som.playSound(Sounds.ALARME_E_2F);
					}else
					{
						Som.playSound(Sounds.ALARME_D_2G);
					}
				}

				if (customAdapterRBE != null)
				{
					customAdapterRBE.setiItemPosition_Obj_Receptivo(RegDados.getRegDadosOrg().getiIndItem_Obj_Receptivo());
				}
				bRefreshRBNecessario = true;
			}

			if ( !RectUtil.Vazio_Dummy(Rc.RectHodomDaRefDaVez))
			{
				RefreshUtil.RefreshHodomQualquer(UiVw.mText_HodomRefDaVez, RegDados.getiRefDaVez_KmAparentex(),Model.getPreferences().getOpKmGPSFormat() );
			}

			// The road book data is updated for the current object before the reference,
			// transition and auto lap checks below, which read the adapters' positions.
			RB.DisparaProcessamento_Atualizar_RegRBDados_Antes(RegDados.getRegRBIndice_NAVEGACAOx().getiIndiceObjAtual());

			RegDados.getRegEventos().isbMudouPC();

			//--------------
			if (RegDados.getRegEventos().isbMudouRef() == true)
			{
				VerificaSeEntrouOuSaiuDoTrechoDeAfericaox();
			}

			if ( RegDados.getRegEventos().isbMudouRef()
					&& Model.getPreferences().getOpSomPulaRef().equals(EnumSomPulaRef.CTE_SOM_PULA_REF_BEEP)
					&& Model.getPreferences().getOpModoTrabalho().isbTemRoadBook() )
			{
				PlaySoundViaHandler("pula ref", Sounds.ALARME_A_1G_2F, EnumSomPriority.CTE_SOM_PRIORIDADE_9_MAXIMA);
			}

			if ( !Model.getPreferences().getOpProgBarKmRegressivo().equals(EnumProgBarKmRegressivo.CTE_PROGBAR_KMREGRESS_NAOMOSTRAR)
					&& RegDados.getRegEventos().isbMudouRegrProxRef() )
			{
				RefreshRB_ProgressKmRegressivoRefs_LISTVIEW_CHAMAR_FROM_HANDLER("From refresh Road Book");
			}

			//----------------------
			// Mudou a REF: atualiza o Obj Da Vez nos adapters

			if (RegDados.getRegEventos().isbMudouRef() == true)
			{
				if (customAdapterRBE != null)
				{
					customAdapterRBE.setiItemPosition_Obj_Da_Vezx(RegDados.getIndiceRefAtual_NAVEGACAO_TRATA_TRANSICAO());
				}
				if (RoadBookRamAdapter != null)
				{
					RoadBookRamAdapter.setiItemPosition_Obj_Da_Vez(RegDados.getIndiceRefAtual_NAVEGACAO_TRATA_TRANSICAO());
				}
				bRefreshRBNecessario = true;
			}

			// Borda do auto lap, somente armado e em navegação
			iAux = -1;
			if ( !RegAutoLap.getOpEstagio().equals(EnumAutoLapEstagio.CTE_AUTOLAP_DESARMADO_OFF)
					&& RB.getOpRBEstadoAtual().equals(EnumRBEstado.NAVEGACAO) )
			{
				iAux = RegAutoLap.getiIdxRefBordaVisual();
			}

			if (RoadBookRamAdapter != null)
			{
				if (iAux != RoadBookRamAdapter.getiItemPosition_Borda_Auto_Lap())
				{
					bRefreshRBNecessario = true;
				}
				RoadBookRamAdapter.setiItemPosition_Borda_Auto_Lap(iAux);
			}

			// Inicio da transição da referencia
			if (RegDados.getRegEventos().isbRefTransicao_Iniciada())
			{
				UiVw.mFrame_Container_TulipaIsolada.setBackgroundDrawable(UiVw.drawFundoTulipaIsolada_Transicao);

				if (customAdapterRBE != null)
				{
					customAdapterRBE.setiItemPosition_Obj_Da_Vezx(RegDados.getIndiceRefAtual_NAVEGACAO_TRATA_TRANSICAO());
				}
				if (RoadBookRamAdapter != null)
				{
					RoadBookRamAdapter.setiItemPosition_Obj_Da_Vez(RegDados.getIndiceRefAtual_NAVEGACAO_TRATA_TRANSICAO());
				}

				if (RB.getOpRBEstadoAtual().equals(EnumRBEstado.NAVEGACAO))
				{
					if (customAdapterRBE != null)
					{
						customAdapterRBE.setiItemPosition_Em_Transicao(RegDados.getIndiceRefAtual_NAVEGACAO_TRATA_TRANSICAO());
					}
					if (RoadBookRamAdapter != null)
					{
						RoadBookRamAdapter.setiItemPosition_Em_Transicao(RegDados.getIndiceRefAtual_NAVEGACAO_TRATA_TRANSICAO());
					}
				}else
				{
					if (customAdapterRBE != null)
					{
						customAdapterRBE.setiItemPosition_Em_Transicao(-1);
					}
					if (RoadBookRamAdapter != null)
					{
						RoadBookRamAdapter.setiItemPosition_Em_Transicao(-1);
					}
				}
				bRefreshRBNecessario = true;
			}

			// Fim da transição da referencia
			if (RegDados.getRegEventos().isbRefTransicao_Finalizada())
			{
				if (customAdapterRBE != null)
				{
					customAdapterRBE.setiItemPosition_Obj_Da_Vezx(RegDados.getIndiceRefAtual_NAVEGACAO_TRATA_TRANSICAO());
					customAdapterRBE.setiItemPosition_Em_Transicao(-1);
				}
				if (RoadBookRamAdapter != null)
				{
					RoadBookRamAdapter.setiItemPosition_Obj_Da_Vez(RegDados.getIndiceRefAtual_NAVEGACAO_TRATA_TRANSICAO());
					RoadBookRamAdapter.setiItemPosition_Em_Transicao(-1);
				}
				UiVw.mFrame_Container_TulipaIsolada.setBackgroundDrawable(UiVw.drawFundoTulipaIsolada_Normal);
				bRefreshRBNecessario = true;
			}

			if (bRefreshRBNecessario)
			{
				ListRBE_Posiciona_DeAcordoCom_TipoProva_ComRefresh_ExecucaoDireta(1);
			}

			//------------------------ FIM se precisar refresh do road book ----------------------------------
		}

		//----------------------------------------------
		// Som eventos navegados, antes de reset de flags

		VerificaEventosAntecipados_Comparado_ExcetoMediaAntecipada_SePuder(); // inclui velocidades

		AvisoSomMudancaTrechoAntecipadoxx( RegDados.getRegRBIndice_NAVEGACAOx().getiIndiceObjAtual(),
				RegDados.getRegTrcAtual(),
				RegDados.getRegTrcProx(),
				RegDados.getiTmpRegrFinalTrcCent() ); 
		//----------------------------------------------
		// placa direcao Eventos navegados............ 

		if (Model.getPreferences().getOpModoTrabalho().isbTemRoadBook())
		{
			int iIndiceRefAtual_Vez_Para_Marcacao_PROCESSADA = RegDados.getIndiceRefAtual_NAVEGACAO_TRATA_TRANSICAO() ;

			//---------------------------------------------------------------------
			//------------------------ Comandos para  refresh do icone de Marcação -------------------------

			TRegMarcacaoManual regMarcacaoEm_RAM = ArqVoz.getRegMarcacaoFromRamFromIndex(iIndiceRefAtual_Vez_Para_Marcacao_PROCESSADA);

			// The marking icon and animation are reloaded only when the reference changes or a
			// transition ends. A null bitmap hides both views.
			if ( RegDados.getRegEventos().isbMudouRef() || RegDados.getRegEventos().isbRefTransicao_Finalizada() ) 
			{
				Bitmap bmpMarcacaoEm_RAM  =
						SomRefDir.BmpFromTipoSomRefFixox(RegDados.getIndiceRefAtual_NAVEGACAO_TRATA_TRANSICAO(),
								regMarcacaoEm_RAM,
								mBmpCtes, true);

				if (bmpMarcacaoEm_RAM == null)
				{
					UiVw.img_Combo_Marcacao.setVisibility(View.GONE);
					UiVw.mAnima_Combo_RegressivoComBarra.setVisibility(View.GONE);
					UiVw.mAnima_Combo_RegressivoComBarra.stopAnimation();


				}else
				{
					UiVw.img_Combo_Marcacao.setVisibility(View.VISIBLE);
					UiVw.img_Combo_Marcacao.setImageBitmap(bmpMarcacaoEm_RAM);

					UiVw.mAnima_Combo_RegressivoComBarra.setVisibility(View.VISIBLE);
					UiVw.mAnima_Combo_RegressivoComBarra.startAnimation(bmpMarcacaoEm_RAM,SomRefDir.getTipoAnimacaoFromTipoSomRefFixox(regMarcacaoEm_RAM) ,true);

				}

			}

			//------------------------ Comandos para  refresh do icone de DIRECAO -------------------------	
			if ( !RectUtil.Vazio_Dummy(Rc.RectIconDirecao) )
			{
				RegDados.getRegEventos().isbRefTransicao_Finalizada();
				RegDados.getRegEventos().isbRefTransicao_Iniciada();
				RegDados.getRegEventos().isbMudouRef();

				// Atualiza se finalizou a transição, ou se mudou a ref e o icone carregado é de outra ref
				if ( RegDados.getRegEventos().isbRefTransicao_Finalizada()
						|| ( RegDados.getRegEventos().isbMudouRef()
						&&  (  RegDados.iSvIndRefMarcacaoPiscanteCarregada != RegDados.getIndiceRefAtual_NAVEGACAO_TRATA_TRANSICAO()  ) )
						)
				{
					Bitmap bmpIconDirecao_EmRAM  =  SomRefDir.BmpIconDirecaoGrandeFromTipoSomRefFixo(regMarcacaoEm_RAM, mBmpCtes);

					switch(Model.getPreferences().getOpMarcacaoPiscanteOrigemCorFundo())
					{
					case CTE_COMBO_BARRA_COR_FIXA :

						UiVw.mFrame_Container_IconDirecao_Tipo_Evoxx.setBackgroundColor( Model.getPreferences().getiCorMarcacaoPiscanteCorFixa() );
						break;

					case CTE_COMBO_BARRA_CONFIG_MARCACAO : // cor de acordo com a configuração da marcação

						// With no icon, a light grey background is used. In this branch the
						// marking colour is read from regMarcacaoEm_RAM.
						if (bmpIconDirecao_EmRAM == null)
						{
							UiVw.mFrame_Container_IconDirecao_Tipo_Evoxx.setBackgroundColor( getResources().getColor(R.color.cinza_claro) );
						}else
						{
							UiVw.mFrame_Container_IconDirecao_Tipo_Evoxx.setBackgroundColor( SomRefDir.CorFromTipoSomRefFixo_e_CorMarcacao(regMarcacaoEm_RAM, regMarcacaoEm_RAM.getiCorFixa())  );
						}
						break;

					default:
						break;
					}

					// Salva a Ref cujo icone foi carregado
					RegDados.iSvIndRefMarcacaoPiscanteCarregada  = RegDados.getIndiceRefAtual_NAVEGACAO_TRATA_TRANSICAO();

					if (bmpIconDirecao_EmRAM == null)
					{
						UiVw.img_IconDirecao_Tipo_Evoxx.setVisibility(View.GONE);
						UiVw.img_IconDirecao_Tipo_Evoxx.stopAnimation();

					}else
					{
						UiVw.img_IconDirecao_Tipo_Evoxx.setImageBitmap(bmpIconDirecao_EmRAM);
						UiVw.img_IconDirecao_Tipo_Evoxx.setName(""+RegDados.getiRefDaVez_KmAparentex());								

						UiVw.img_IconDirecao_Tipo_Evoxx.setVisibility(View.VISIBLE);
						UiVw.img_IconDirecao_Tipo_Evoxx.stopAnimation();
					}
				}

				// The direction icon starts animating on the refresh where the car has just
				// entered the band below 20 m.
				if (RegDados.getRegEventos().getOpFaixaDistAcabouDeEntrar().equals(EnumFaixaDist.CTE_FAIXA_ABAIXO_DE_020m))
				{
					UiVw.img_IconDirecao_Tipo_Evoxx.startAnimation();
				}



			}

			//---------------------------------------------------------------------
			//------------------------ Som ao entrar na faixa da Ref. - metros ou tempo   -------------------------
			TRegSom RegSomEvento = null;
			TRegSom RegSomDirecao = null;
			TRegSom RegSomAfericao = null;
			TRegSom RegSomMetros = null;

			// Faixa de distancia ou de tempo, conforme a configuração
			bPorDistanciaTemp = Model.getPreferences().getOpVozKmRegrTipo().equals(EnumVozKmRegrTipo.CTE_KM_REGRE_POR_DISTANCIA);

			// Dados da faixa que acabou de entrar
			if( bPorDistanciaTemp )
			{
				bFaixaValidaTemp = RegDados.getRegEventos().getOpFaixaDistAcabouDeEntrar().isbValida();
				strFaixaAcabouEntrarDescricaoTemp = "(fx " + RegDados.getRegEventos().getOpFaixaDistAcabouDeEntrar() + ")";
			}else
			{
				bFaixaValidaTemp = RegDados.getRegEventos().getOpFaixaTempoAcabouDeEntrar().isbValida();
				strFaixaAcabouEntrarDescricaoTemp = "(fx " + RegDados.getRegEventos().getOpFaixaTempoAcabouDeEntrar() + ")";
			}

			if(bFaixaValidaTemp)
			{
				if( bPorDistanciaTemp )
				{
					RegSomEvento =  MontaVoz_Distancia_Null_Se_Vazio(RegDados.getRegEventos().getOpFaixaDistAcabouDeEntrar());
					RegSomDirecao =  MontaVoz_Marcacao_ParaDist(regMarcacaoEm_RAM,iIndiceRefAtual_Vez_Para_Marcacao_PROCESSADA,RegDados.getRegEventos().getOpFaixaDistAcabouDeEntrar());
				}else
				{
					RegSomEvento =  MontaVoz_Tempo_Null_Se_Vazio(RegDados.getRegEventos().getOpFaixaTempoAcabouDeEntrar());
					RegSomDirecao =  MontaVoz_Marcacao_ParaTempo(regMarcacaoEm_RAM,iIndiceRefAtual_Vez_Para_Marcacao_PROCESSADA,RegDados.getRegEventos().getOpFaixaTempoAcabouDeEntrar());    
				}
				// The calibration voice is always built from the distance band, even in time mode.
				RegSomAfericao =  MontaVoz_Afer_ParaDist( iIndiceRefAtual_Vez_Para_Marcacao_PROCESSADA, RegDados.getRegEventos().getOpFaixaDistAcabouDeEntrar());
				if ( bPorDistanciaTemp && Model.getPreferences().isbFalarMetros() )
				{
					RegSomMetros = new TRegSom();
					RegSomMetros.setOpSound(Sounds.VOZ_METROS);
				}

				// So fala as refs marcadas, se assim configurado
				if(     (Model.getPreferences().getOpVozKmRegrQuaisRefs().equals(EnumVozKmRegrQuaisRefs.CTE_VOZ_REGRESSIVO_QUAIS_SOMENTE_MARCADAS)  )
						&& (regMarcacaoEm_RAM.isbTemSomMarcacaoFixaOuGravada(iIndiceRefAtual_Vez_Para_Marcacao_PROCESSADA) == false)
						)
				{
					if (RegSomAfericao != null)
					{
						RegSomDirecao = null;   
					}else
					{  
						RegSomEvento = null;
						RegSomDirecao = null;
					}
				}

				if (  (RegSomEvento == null)
						&&
						(RegSomDirecao == null)
						&&
						(RegSomAfericao == null)
						) { 
				}else
				{    // Toca o SOM SE PRECISOU      
					ArrayList<TRegSom> listaRegSom = new ArrayList<TRegSom>();
					TRegSom regUrgente = null;
					String strDebugSequecia = "";

					// In the urgent band, the "urgent" voice is played first and the distance/time
					// and "meters" voices are dropped. The playback order is urgent,
					// distance/time, meters, direction, then calibration.
					if(RegDados.getRegEventos().isbFaixa_Menor_Do_Que_Minima_Dispara_Urgente())
					{
						regUrgente = new TRegSom();
						regUrgente.setOpSound(Sounds.VOZ_URGENTE);
						regUrgente.setOpOrigemSom(EnumOrigemSom.CTE_SOM_ORIGEM_SOUNDS_CTE);
					}

					if (regUrgente !=null )
					{
						listaRegSom.add(regUrgente);
						strDebugSequecia += "/ urgente";
						strDebugSequecia += "/ (metros / dist ou tempo morta)";

						// Faixa urgente: nao fala a distancia/tempo nem os metros
						RegSomEvento = null;
						RegSomMetros = null;
					}


					if (RegSomEvento != null)
					{
						listaRegSom.add(RegSomEvento);
						strDebugSequecia += "/ " + RegSomEvento.getStrSomLabel();
					}

					if (RegSomMetros != null)
					{
						listaRegSom.add(RegSomMetros);
						strDebugSequecia += "/ metros";

					}

					if (RegSomDirecao != null)
					{
						listaRegSom.add(RegSomDirecao);
						strDebugSequecia += "/ " + RegSomDirecao.getStrSomLabel(); 
					}

					if (RegSomAfericao != null)
					{
						listaRegSom.add(RegSomAfericao);
						strDebugSequecia += "/ afer";

					}                

					Som.playSoundSequenceFromListaRegSom("voz refresh", EnumSomPriority.CTE_SOM_PRIORIDADE_3, listaRegSom);
				}
			}
			//-----------------------------------------------------------------------------------

		}  

		// ###################################################################

		if (RegDados.getRegEventos().isbMudouTrcNaveg_Ou_Comparado())
		{
			ResetaFlags_PorCausa_DisparaTrecho_DisparaRefresh();                    
		}

		// --------------------------- Limpeza de todos os eventos lidos no refresh --- o mais p/ baixo possivel ---------------------------		
		RegDados.LimpaTodosEventos();
		//-----------------------  FIM limpa eventos -----------------------------------------------------------

	}

	private void RefreshCampo_TrcTipoENum(UnitRegTrc trc, int iIndTrc)
	{
		//---------------- TIPO TRECHO / NUM TRECHO ---------------------------------------------------    		

		if (!RectUtil.Vazio_Dummy(Rc.RectTrcTipo))
		{
			// The section number is shown 1-based, zero-padded to 3 digits. For example, index 4
			// is shown as "005".
			UiVw.mText_TipoNumTrecho.setText( EvoUtils.strTipoTrecho(trc.getTipo()) + FormatacoesUtils.sp_0ux(3, iIndTrc+1 ));
		}

	}

	/**
	 * Opens the simulator speed editor, with a beep, only when the simulator is configured to copy
	 * into the odometer control.
	 */
	private void EditaVelSimulador_SePuder()
	{

		if( Model.getPreferences().isbModoSimulador_Copiar_Em_Hodom_Control() == true)
		{
			Som.playSound(Sounds.BEEP);

			EditorVelSimulador();

		}
	}


	/**
	 * Returns true when the click was consumed: either it was rejected by the screen lock, or the
	 * configured road book click function ran. That function runs only with no function waiting
	 * and the road book navigating. Returns false otherwise.
	 */
	private boolean ExecutaFuncaoConfigParaClickRoadBookOuTela_SePuder()
	{
		if ( BloqTelaControl.OnClickNoVidroVerificaSeTeclaValida() == false )
		{
			return true;
		}

		// Somente sem funcao em espera e com road book em navegação
		if( (getEstadoMaquina().equals(EnumEstadoMaquina.CTE_ESPERAFUNC_NONE)  )    
				&&
				(RB.getOpRBEstadoAtual().equals(EnumRBEstado.NAVEGACAO) )
				)
		{
			Som.PlayEvento(EnumTipoTeclado.opBeepCurto);
			ExecutaFuncao_FuncaoID(Model.getPreferences().getOpClickRBFuncao().getOpFuncaoID(), false, null);
			return true;
		}
		return false;
	}

}
