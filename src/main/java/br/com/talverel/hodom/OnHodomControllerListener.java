/*
 * Callback contract through which a controller reports events to its owner. The events are clock
 * and crystal status, simulator start, start and end of the regressive state, and button touches.
 * It also covers packets, configuration and status received over Bluetooth, and text notices meant
 * for the user or for debug only. Several callbacks share one payload type, so the method that
 * fires, not the argument, tells the implementer which event happened.
 */
package br.com.talverel.hodom;

import android.location.Location;

import br.com.talverel.appTotemBase.blue.TRegEvoLinkPacote;
import br.com.talverel.appTotemBase.blue.TRegRxConfigW;
import br.com.talverel.appTotemBase.sensorBlue.TRegBlackBoxPaneStatus;
import br.com.talverel.hodom.bean.TRegQualBotaoTipoToque;
import br.com.talverel.libBlue.EnumOrigemCmdSns;
import br.com.talverel.libBlueRetry.TRegTxRetryResponse;
import br.com.talverel.libgps.EnumOrigemRefreshVelKm;

public interface OnHodomControllerListener
{
	public void onRetryDebug(TRegTxRetryResponse paramTRegTxRetryResponse);    
	/**
	 * onRelogioStatisSensorBlueChanged, onXtalStatusChanged and onBlue_Rx_HoraCapturada all
	 * receive a TRegBlackBoxClockStatus.
	 */
	public void onRelogioStatisSensorBlueChanged(TRegBlackBoxClockStatus paramTRegBlackBoxClockStatus);
	public void onSimuladorFoiLigado(EnumOrigemRefreshVelKm paramEnumOrigemRefreshVelKm);
	/**
	 * Paired with onEstado_Regressivo_Finaliza. Neither carries data, so an implementer that needs
	 * the current state must track it between the two calls.
	 */
	public void onEstado_Regressivo_Inicia();
	public void onEstado_Regressivo_Finaliza();
	public void onXtalStatusChanged(TRegBlackBoxClockStatus paramTRegBlackBoxClockStatus);
	public void onLogoDepoisDeConnect();
	public void on_Km_Correcao(EnumOrigemCmdSns paramEnumOrigemCmdSns);
	public void onGPSLocationRx_SEMUSO(Location paramPosicaoNaUnidadeCorrente);
	/**
	 * Both button callbacks take TRegQualBotaoTipoToque. The source device is known only from
	 * which of the two is invoked.
	 */
	public void onBlue_EventoDeBotoeira_EvoLink(TRegQualBotaoTipoToque paramTRegQualBotaoTipoToque);
	public void onBlue_EventoDeBotoeira_SensorBlue(TRegQualBotaoTipoToque paramTRegQualBotaoTipoToque);
	public void onBlue_SalvouWNaBlackBox(int paramInt);
	public void onBlue_Rx_StatusBlackBox(TRegBlackBoxPaneStatus paramTRegBlackBoxPaneStatus);
	public void onBlue_Rx_CancelamentoSincronismoPorPulso();
	public void onBlue_Rx_Config_W(TRegRxConfigW paramTRegRxConfigW);
	public void onBlue_Rx_HoraCapturada(TRegBlackBoxClockStatus paramTRegBlackBoxClockStatus);
	/**
	 * Both packet callbacks take TRegEvoLinkPacote. They differ only in the device the packet came
	 * through.
	 */
	public void onBlue_Rx_PacoteFromEvoLink(TRegEvoLinkPacote paramTRegEvoLinkPacote);
	public void onBlue_Rx_PacoteEvoFromSensorBlue(TRegEvoLinkPacote paramTRegEvoLinkPacote);
	/**
	 * Four text callbacks follow, split between error notices, user toasts and debug-only
	 * messages.
	 */
	public void onAvisoDeErroParaUser(String paramString);
	public void onToastAvisoUser(String paramString); 
	public void onToastAvisoDebug(String paramString);
	public void AvisoDeErroSomentEmDebug(String paramString);
	public void on_RxAutoTesteFipCapturaSNS(int paramInt1, int paramInt2);
	public void on_RxPaneAlertaFromBlackBlox();
	public void on_RxVerFromBlackBlox();
}
