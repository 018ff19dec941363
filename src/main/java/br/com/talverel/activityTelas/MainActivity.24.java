package br.com.talverel.activityTelas;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import br.com.talverel.CronoDb.TRKDBManager;
import br.com.talverel.VwTotLib.EnumTipoEstadoBlue;
import br.com.talverel.appTotemBase.Estados.EstadoUtils;
import br.com.talverel.appTotemBase.Popups.PopupAjusteRelogio;
import br.com.talverel.appTotemBase.TelaUtil.TRegTelaRects;
import br.com.talverel.appTotemBase.TelaUtil.TelaUIRam;
import br.com.talverel.appTotemBase.batSemSinal.TBateriaDroidController;
import br.com.talverel.appTotemBase.calculos.EnumOrigemDados;
import br.com.talverel.appTotemBase.calculos.FormataNavTotem;
import br.com.talverel.appTotemBase.calculos.TRegDados;
import br.com.talverel.appTotemBase.config.EnumGrupoModoTrabalho;
import br.com.talverel.appTotemBase.constante.BmpCtes;
import br.com.talverel.appTotemBase.inifile.Model;
import br.com.talverel.appTotemBase.kit.BlueDroidPilotoController;
import br.com.talverel.appTotemBase.kit.TRegKitPacote;
import br.com.talverel.appTotemBase.util.FlavorUtils;
import br.com.talverel.cteIniFile.EnumAvisoPMM;
import br.com.talverel.cteIniFile.EnumTipoAlertaAdianAtras;
import br.com.talverel.hodom.EnumOrigemEventoPosMudaTrecho;
import br.com.talverel.hodom.HodomController;
import br.com.talverel.libSom.EnumSomPriority;
import br.com.talverel.libSom.Som;
import br.com.talverel.libSom.Sounds;
import br.com.talverel.libdialogs.Dlgs;
import br.com.talverel.liberoad.LibERoadFacade;
import br.com.talverel.liberoad.UnitRegTrc;
import br.com.talverel.libgps.EnumErroGPS;
import br.com.talverel.libgps.EnumGPSNivel;
import br.com.talverel.libgps.TRegGpsBean;
import br.com.talverel.packFormatacoes.EnumHMSC;
import br.com.talverel.packFormatacoes.FormatacoesUtils;
import br.com.talverel.packUtilsTotem.EvoUtils;
import br.com.talverel.pakLayout.RectUtil;

public class MainActivity extends Activity
	{
	private static final EnumSomPriority CTE_PRIORIDA_MSG_VEL_SOBE = EnumSomPriority.CTE_SOM_PRIORIDADE_5;
	private static final Sounds CTE_SOM_FIM_TRECHO = Sounds.ALARME_B_3F;

	public static boolean bOnCreateFinalizado;

	public static TRegDados RegDados;

	private BmpCtes mBmpCtes;
	private TBateriaDroidController mBatDroidControl;

	public static BlueDroidPilotoController mBlueKitControl_AA;
	public static BlueDroidPilotoController mBlueKitControl_BB;

	private PopupAjusteRelogio edtPopupAjusteRelogio;
	private TRKDBManager dbManagerTrackLog;

	private boolean bPopupRelogioLigado;
	public static HodomController mHodomControl;
	public static TelaUIRam UiVw;

	private static TRegTelaRects Rc;

	private Context mContext;


	private void RefreshRelogio_Crono_AvisoLargada()
		{
		// The departure warning is shown only in modes that have a departure time screen, and is
		// hidden once the start has happened.
		if (Model.getPreferences().getOpModoTrabalho().isbTemTelaHoraLargada())
			if (RegDados.getRegTime().isbJaLargou())
				{
				UiVw.mText_AvisoLargada_A.setVisibility(View.GONE);
				UiVw.mText_AvisoLargada_B.setVisibility(View.GONE);
				UiVw.mText_AvisoLargada_C.setVisibility(View.GONE);
				UiVw.mText_AvisoLargada_D.setVisibility(View.GONE);
				UiVw.mView_BordaAvisoDeLargada.setVisibility(View.GONE);
				}
			else
				{
				UiVw.mText_AvisoLargada_A.setVisibility(View.VISIBLE);
				UiVw.mText_AvisoLargada_B.setVisibility(View.VISIBLE);
				UiVw.mText_AvisoLargada_C.setVisibility(View.VISIBLE);
				UiVw.mText_AvisoLargada_D.setVisibility(View.VISIBLE);
				UiVw.mView_BordaAvisoDeLargada.setVisibility(View.VISIBLE);

				String strHoraDeLargada = FormataNavTotem.strHMS(RegDados.getHoraLargada());

				// The countdown to the apparent departure time is shown as text in hours, minutes
				// and seconds.
				String strHora = FormatacoesUtils.strHMSC(RegDados.getRegTime().getRegressivoParaLArgadaAparente(), EnumHMSC.opHr_Min_SegTexto);

				UiVw.mText_AvisoLargada_A.setText("LARGADA ÀS");
				UiVw.mText_AvisoLargada_B.setText(strHoraDeLargada);
				UiVw.mText_AvisoLargada_C.setText("AGUARDE");
				UiVw.mText_AvisoLargada_D.setText(strHora);
				}
		}


	public boolean FalhaNoTrecho(int indiceTrecho)
		{
		if (LibERoadFacade.getListaRegTrcSize() == 0)
			return true;

		if (indiceTrecho < 0)
			return true;

		// Only indices above the list size are rejected here, so an index equal to
		// getListaRegTrcSize() still passes as valid.
		if (indiceTrecho > LibERoadFacade.getListaRegTrcSize())
			return true;

		return false;
		}




	private synchronized void EventoImediatamenteDEPOISMudarTrecho_ParaTodos(final EnumOrigemEventoPosMudaTrecho enumOrigemEventoPosMudaTrecho)
		{
		UnitRegTrc regTrcAtual;
		UnitRegTrc regTrcAnterior;

		PiscaVel_Inicia();

		regTrcAtual = LibERoadFacade.getRegTrc(RegDados.getRegTrcKmAparente().getiIndTrcAparente());

		// The apparent index can be zero, which means there is no previous stretch to read, so a
		// placeholder record of type 2 is built in its place.
		if (RegDados.getRegTrcKmAparente().getiIndTrcAparente() > 0) // PODE SER ZERO
			regTrcAnterior = LibERoadFacade.getRegTrc(RegDados.getRegTrcKmAparente().getiIndTrcAparente() - 1);
		else
			{
			// The placeholder has type 2, the same code the screen treats as hexagon, so the voice
			// warning always receives a non-null previous stretch.
			regTrcAnterior = new UnitRegTrc();
			regTrcAnterior.setTipo((byte) 2);
			}

		// With voice warnings, a message built from the previous and current stretch is spoken on
		// its own thread; with beep warnings, only the end-of-stretch alarm is played.
		if ((Model.getPreferences().getOpAvisoPMM() == EnumAvisoPMM.Aviso_Voz))
			MontaAvisoVozProximoTrecho_E_Toca_ViaThread("Aviso PMM Voz GPS", false, CTE_PRIORIDA_MSG_VEL_SOBE, regTrcAnterior, regTrcAtual, Model.getPreferences(), false);
		else if (Model.getPreferences().getOpAvisoPMM() == EnumAvisoPMM.Aviso_Beep)
			Som.playSound("Aviso PMM Bipe GPS", CTE_SOM_FIM_TRECHO);
		}





	public void UpdateTelaImagemVelTNTTrechoAtual(final UnitRegTrc regTrcAtual)
		{
		// FATO: regTrcAtual pode ser NULL se nao houver regTrc
		if (regTrcAtual == null)
			{
			UiVw.bmpTipoVelTrc_Normal = mBmpCtes.getBmpPlaca_invalido();
			UiVw.bmpTipoVelTrc_Invertido = mBmpCtes.getBmpPlaca_invalido();

			PiscaVel_Estado_Normal();
			return;
			}

		// Any type other than 0, 1 or 2 leaves the previous bitmaps in place; blinking is reset in
		// every case.
		switch (regTrcAtual.getTipo())
			{
			case 0: // circulo
				UiVw.bmpTipoVelTrc_Normal = mBmpCtes.getBmpPlaca_circulo_normal();
				UiVw.bmpTipoVelTrc_Invertido = mBmpCtes.getBmpPlaca_circulo_invertido();
				break;

			case 2: // hexagono
				UiVw.bmpTipoVelTrc_Normal = mBmpCtes.getBmpPlaca_hexagono_normal();
				UiVw.bmpTipoVelTrc_Invertido = mBmpCtes.getBmpPlaca_hexagono_invertido();
				break;

			case 1: // quadrado
				UiVw.bmpTipoVelTrc_Normal = mBmpCtes.getBmpPlaca_quadrado_normal();
				UiVw.bmpTipoVelTrc_Invertido = mBmpCtes.getBmpPlaca_quadrado_invertido();
				break;
			}

		PiscaVel_Estado_Normal();
		}


	public void UpdateTelaImagemVelTNTProximoTrecho(final UnitRegTrc regTrcAtual, final UnitRegTrc regTrcProximo)
		{
		if ((regTrcProximo == null) || (regTrcAtual == null))
			{
			UiVw.img_TipoVelProximoTrecho.setImageBitmap(mBmpCtes.getBmpPlaca_invalido());
			return;
			}

		switch (regTrcProximo.getTipo())
			{
			case 0: // circulo
				// A circle is compared by speed only when the current stretch is also a circle;
				// with any other current type the plain circle is shown.
				if (regTrcAtual.getTipo() != 0)
					UiVw.img_TipoVelProximoTrecho.setImageBitmap(mBmpCtes.getBmpPlaca_circulo_normal());
				else
					{
					// ambos circulo: triangulo verde se o proximo for mais rapido, senao vermelho
					if (regTrcProximo.getVel_Vez10() > regTrcAtual.getVel_Vez10())
						UiVw.img_TipoVelProximoTrecho.setImageBitmap(mBmpCtes.getBmpPlaca_triangulo_verde());
					else
						UiVw.img_TipoVelProximoTrecho.setImageBitmap(mBmpCtes.getBmpPlaca_triangulo_vermelho());
					}
				break;

			case 2: // hexagono
				UiVw.img_TipoVelProximoTrecho.setImageBitmap(mBmpCtes.getBmpPlaca_hexagono_normal());
				break;

			case 1: // quadrado
				UiVw.img_TipoVelProximoTrecho.setImageBitmap(mBmpCtes.getBmpPlaca_quadrado_normal());
				break;

			default:
				break;
			}
		}



	public synchronized void BipeAdianAtras()
		{
		// When the preference says not to warn, no ahead or behind sound is played in any unit.
		if (Model.getPreferences().getOpTipoAlertaAdianAtras() == EnumTipoAlertaAdianAtras.opBeep_NaoAvisar)
			return;

		switch (Model.getPreferences().getOpTNavUnidade())
			{
			case CTE_TNAV_DECIMOS:
				{
				// The hysteresis value is in hundredths, so integer division by 10 drops the last
				// digit: 237 hundredths gives 23 tenths, which is then compared inclusively with
				// the configured start and end limits.
				int iTNavSemSinalDecimos = RegDados.getRegTNav_HISTERESE().getiTNavSemSinalCent() / 10;

				if (RegDados.getRegTNav_HISTERESE().isbTNavAtrasado())
					{
					if ((iTNavSemSinalDecimos >= Model.getPreferences().getRegLimitesBipe().iIniAtrasDecimo) && (iTNavSemSinalDecimos <= Model.getPreferences().getRegLimitesBipe().iFimAtrasDecimo))
						Som.playSound(Model.getPreferences().getOpTipoAlertaAdianAtras().getSomAtrasado());
					}
				else
				// Adiantado
					{
					if ((iTNavSemSinalDecimos >= Model.getPreferences().getRegLimitesBipe().iIniAdianDecimo) && (iTNavSemSinalDecimos <= Model.getPreferences().getRegLimitesBipe().iFimAdianDecimo))
						Som.playSound(Model.getPreferences().getOpTipoAlertaAdianAtras().getSomAdiantado());
					}
				break;
				}

			case CTE_TNAV_SEGUNDO:
				{
				if (RegDados.getRegTNav_HISTERESE().isbTNavAtrasado())
					{
					// In seconds mode the limits are still configured in tenths and are divided by
					// 10 below, so a limit of 35 tenths becomes 3 seconds, and the time is
					// converted with EvoUtils.CentToSec.
					int iTNavSemSinalSegundo = EvoUtils.CentToSec(RegDados.getRegTNav_HISTERESE().getiTNavSemSinalCent(), true);

					if ((iTNavSemSinalSegundo >= (Model.getPreferences().getRegLimitesBipe().iIniAtrasDecimo / 10)) && (iTNavSemSinalSegundo <= (Model.getPreferences().getRegLimitesBipe().iFimAtrasDecimo / 10)))
						Som.playSound(Model.getPreferences().getOpTipoAlertaAdianAtras().getSomAtrasado());
					}
				else
				// Adiantado
					{
					int iTNavSemSinalSegundo = EvoUtils.CentToSec(RegDados.getRegTNav_HISTERESE().getiTNavSemSinalCent(), true);
					if ((iTNavSemSinalSegundo >= (Model.getPreferences().getRegLimitesBipe().iIniAdianDecimo / 10)) && (iTNavSemSinalSegundo <= (Model.getPreferences().getRegLimitesBipe().iFimAdianDecimo / 10)))
						Som.playSound(Model.getPreferences().getOpTipoAlertaAdianAtras().getSomAdiantado());
					}

				break;
				}

			default:
				break;
			}
		}



	private synchronized void RefreshTela_GPSStatus_ViaHandler()
		{
		// Message 78 asks the UI thread to redraw the GPS status, because the views below may only
		// be touched from the main thread.
		sendMsg_What_Tipo_ParaMainUI(78, -1);
		}

	private synchronized void RefreshTela_GPSStatus_ExecucaoDireta()
		{
		try
			{
			// When the GPS status rectangle is empty, the status area is not part of the current
			// layout and nothing is drawn.
			if (RectUtil.Vazio_Dummy(Rc.RectStatus_GPS_Statusx))
				return;

			UiVw.mVw_GPSSinal.setPosition(mHodomControl.getGpsTotem().getOpGPSNivel_ConsultaErroGPS().getiQtdePalito());
			if (!mHodomControl.getGpsTotem().getRegGps().getErroGPS().isOk())
				UiVw.mView_BordaGPSStatus.setOpTipoEstado(EnumTipoEstadoBlue.CTE_ESTADO_PANE);
			else
				{
				// A working receiver with no bars is shown as searching rather than failed; a
				// receiver error always shows the failure state.
				if (mHodomControl.getGpsTotem().getOpGPSNivel_ConsultaErroGPS().getiQtdePalito() == EnumGPSNivel.CTE_GPS_NIVEL_SEMSINAL.getiQtdePalito())
					UiVw.mView_BordaGPSStatus.setOpTipoEstado(EnumTipoEstadoBlue.CTE_ESTADO_PESQUISANDO);
				else
					UiVw.mView_BordaGPSStatus.setOpTipoEstado(EnumTipoEstadoBlue.CTE_ESTADO_OK);
				}
			}
		catch (Exception err)
			{
			;
			}
		}





	public synchronized void ShowBateriaStatusToastx()
		{
		String strDado = "(r5) " + mBatDroidControl.getRegBateriaLeituraAtual().ToStringTotem_Bonitinho();

		// The battery sound uses the highest priority so it is played ahead of other queued
		// sounds.
		PlaySoundViaHandler("bat", Sounds.ALARME_D_2G, EnumSomPriority.CTE_SOM_PRIORIDADE_9_MAXIMA);

		sendMsg_What_Obj_ParaMainUI(21, strDado);
		}


	public synchronized void ShowBateriaStatusTemporizado()
		{
		String strDado = "(r6) Bateria " + mBatDroidControl.getRegBateriaLeituraAtual().getiBat_BatteryLevel() + "%";

		PlaySoundViaHandler("bat", Sounds.ALARME_D_2G, EnumSomPriority.CTE_SOM_PRIORIDADE_9_MAXIMA);

		ShowTemporizado_User_ViaHandler(strDado);
		}




	public synchronized void ShowToastGPSStatus()
		{
		String strMsgDebug;
		try
			{
			TRegGpsBean reg = mHodomControl.getGpsTotem().getRegGps();

			if (mHodomControl.isOrigemSimulador_Cfg())
				{
				strMsgDebug = "MODO SIMULADOR";
				}
			else
				{
				strMsgDebug = "GPS " + " ";

				if (mHodomControl.getGpsTotem().getRegGps().getErroGPS() == EnumErroGPS.opGpsErro_OK_NONE)
					{
					strMsgDebug += "Sat=" + reg.getiQtdeSatsFix();

					strMsgDebug += " EPE=" + mHodomControl.getGpsTotem().RegGps.getEPEInteiro() + "m";
					// A frequency of -1 means it is unknown, and the Hz part is then left out of
					// the text.
					if (mHodomControl.getGpsTotem().RegGps.getiFreqHz() != -1)
						strMsgDebug += " (" + mHodomControl.getGpsTotem().RegGps.getiFreqHz() + "Hz)";
					}
				else
					strMsgDebug += reg.getErroGPS().getStrGpsErroAbreviado();
				}

			if (FlavorUtils.isSoftOrganizadorx())
				{
				String strLogQtde = "\nLogQtde " + dbManagerTrackLog.getiQtdePontosLogados();
				strMsgDebug += strLogQtde;
				}
			}
		catch (Exception err)
			{
			strMsgDebug = "x-x";
			}

		Dlgs.ToastLong(mContext, strMsgDebug);
		}



	private void TxKitPiloto_A_Blue_A(final TRegKitPacote regKitParaEnviar)
		{
		// Only the Bluetooth master sends kit packets, and only on a channel that is switched on
		// in the preferences.
		if (!Model.getPreferences().getOpModoTrabalho().isbEhBlueMaster())
			return;

		if (!Model.getPreferences().isbBlue_A_On())
			return;

		mBlueKitControl_AA.Dispara_TxDado(regKitParaEnviar);
		}

	private void TxKitPiloto_B_Blue_C(final TRegKitPacote regKitParaEnviar)
		{
		if (!Model.getPreferences().getOpModoTrabalho().isbEhBlueMaster())
			return;

		if (!Model.getPreferences().isbBlue_C_On())
			return;

		mBlueKitControl_BB.Dispara_TxDado(regKitParaEnviar);
		}




	public synchronized boolean isOrigemDadosValidaParaConfigAtual(final EnumOrigemDados origemDados)
		{
		// Each work mode accepts only its own data sources; in the generic mode the accepted
		// source follows the odometer origin setting, and any other origin is rejected.
		if (Model.getPreferences().getOpModoTrabalho().isbEhDroidPiloto())
			{
			if (origemDados.equals(EnumOrigemDados.CTE_ORIGEM_OUTRO_ANDROID))
				return true;
			}
		else
			if (Model.getPreferences().getOpModoTrabalho().isbEhKitPilotoColossoEvo())
				{
				if (origemDados.equals(EnumOrigemDados.CTE_ORIGEM_EVO_VIA_EVO_LINK))
					return true;

				if (origemDados.equals(EnumOrigemDados.CTE_ORIGEM_EVO_VIA_SENSOR_BLUE))
					return true;
				}
			else if (EnumGrupoModoTrabalho.isModoPertenceAEsteGrupo(EnumGrupoModoTrabalho.EnumExclusivoComparado_ComOuSemRB, Model.getPreferences().getOpModoTrabalho()))
				{
				if (origemDados.equals(EnumOrigemDados.CTE_ORIGEM_TEMPO_COMPARADO))
					return true;
				}
			else
				{
				switch (Model.getPreferences().getOpOrigemHodom())
					{
					case opHodom_FROM_ANTENA_GPS:
						if (origemDados.equals(EnumOrigemDados.CTE_ORIGEM_GPS))
							return true;
						break;

					case opHodom_FROM_SENSOR_BLUE:
						if (origemDados.equals(EnumOrigemDados.CTE_ORIGEM_SENSOR_BLUE))
							return true;
						break;

					case opHodom_FROM_SIMULADOR:
						if (origemDados.equals(EnumOrigemDados.CTE_ORIGEM_SIMULADOR))
							return true;
						break;

					default:
						return false;
					}
				}

		return false;
		}




	public synchronized boolean VerificaSeRecusaPedidoRefresh(final int msgOrigem)
		{
		// While the clock adjust popup is open and visible, refreshes are refused so the fields
		// being edited are not redrawn. When it is flagged on but no longer visible, the refresh
		// goes through.
		if (bPopupRelogioLigado)
			{
			if (EstadoUtils.isPopupAjusteRelogioVisivel("edtPopupAjusteRelogio", edtPopupAjusteRelogio))
				return true;
			}
		else if (Model.getPreferences().getOpModoTrabalho().isbEhKitPilotoColossoEvo())
			// no kit piloto so aceita refresh pedido pelas mensagens 11 e 18
			if ((msgOrigem != 11) && (msgOrigem != 18))
				return true;

		return false;
		}



	private synchronized void VerificaSeEntrouOuSaiuDoTrechoDeAfericaox()
		{
		// Entering the calibration stretch marks navigation as cancelled. On leaving, false is
		// written only when the flag is already false, so the flag is never cleared here.
		if (RegDados.getRegEventos().isbTrechoAfericao_Entrou())
			Model.getPreferences().setbNavegacaoCanceladaPeloUser(true);
		else if (RegDados.getRegEventos().isbTrechoAfericao_Saiu())
			if (!Model.getPreferences().isbNavegacaoCanceladaPeloUser())
				Model.getPreferences().setbNavegacaoCanceladaPeloUser(false);
		}



	public synchronized void REFRESH_TUDO_ViaHandler(final int iMsgOrigem)
		{
		// Refreshes that arrive before onCreate has finished are dropped, because the views do not
		// exist yet.
		if (!bOnCreateFinalizado)
			return;

		if (VerificaSeRecusaPedidoRefresh(iMsgOrigem))
			return;

		// Message 2 runs the full refresh on the UI thread and carries the origin of the request.
		sendMsg_What_Tipo_ParaMainUI(2, iMsgOrigem);
		}


	}
