package br.com.talverel.activityTelas;

import android.app.Activity;
import br.com.talverel.appTotemBase.calculos.EnumOrigemDados;
import br.com.talverel.appTotemBase.calculos.TNavegCalcUtils;
import br.com.talverel.appTotemBase.calculos.TRegDados;
import br.com.talverel.appTotemBase.inifile.Model;
import br.com.talverel.appTotemBase.util.EnumOrigemDebugOnDeuSec;
import br.com.talverel.appTotemBase.util.EnumOrigemDebugRecalcClock;
import br.com.talverel.cteIniFile.EnumOrigemHodom;
import br.com.talverel.hodom.AutoW.OnAutoWControllerListener;
import br.com.talverel.hodom.AutoW.TAutoWController;
import br.com.talverel.hodom.HodomController;
import br.com.talverel.hodom.TRegBlackBoxDadosClock;
import br.com.talverel.hodom.bean.TRegToRefreshHodom;
import br.com.talverel.libAdapter.BlueAdapterController;
import br.com.talverel.libAdapter.OnBlueAdapterControlListener;
import br.com.talverel.libgps.EnumOrigemRefreshVelKm;

public class MainActivity extends Activity {
	public  static TRegDados                           RegDados;
	public  static boolean                             bOnCreateFinalizado = false;
	public  static HodomController               mHodomControl;
	private        TAutoWController                    mAutoWController;
	private        BlueAdapterController               mBlueAdapterControl;

	private TNavegCalcUtils NavegCalcUtils;

	/**
	 * Handles a hodometer refresh: picks the data origin and refresh code from the physical
	 * source, then recalculates and redraws.
	 */
	private void on_REFRESH_PosRxHodomChanged_ExecucaoDireta(TRegToRefreshHodom refreshHodom) {
		EnumOrigemRefreshVelKm origemRefresh = refreshHodom.parOrigem;
		EnumOrigemHodom origemHodom = refreshHodom.parOrigemFisica;
		byte parMotivoTxBlueBox = refreshHodom.parMotivoTxBlueBox;

		// Refreshes arriving before onCreate has finished, or without a physical origin, are
		// dropped; the fields used below may not exist yet.
		if (!bOnCreateFinalizado) return;
		if (origemHodom == null) return;

		EnumOrigemDados eOrigemDados = EnumOrigemDados.CTE_ORIGEM_INDEFINIDA;
		// 5555 reaches REFRESH_TUDO_ExecucaoDireta only for a physical origin with no case below;
		// the known sources set 17, 16 or 14.
		int iOrigemRefresh = 5555;
		TRegBlackBoxDadosClock RegBBClock = null;
		boolean bRecalcula = true;

		switch (origemHodom) {
			case opHodom_FROM_SIMULADOR:
				iOrigemRefresh = 17;
				eOrigemDados = EnumOrigemDados.CTE_ORIGEM_SIMULADOR;
				break;

			case opHodom_FROM_SENSOR_BLUE:
				iOrigemRefresh = 16;
				eOrigemDados = EnumOrigemDados.CTE_ORIGEM_SENSOR_BLUE;
				// With the precise clock off, the sensor is handled like the other sources: no
				// clock record, and the full recalculation always runs.
				if (!Model.getPreferences().isOrigemClock_SnsBlueHPS_PRECISO_Cfg()) break;
				RegBBClock = new TRegBlackBoxDadosClock();
				RegBBClock.iHoraSensorBlueCent = mHodomControl.getiHoraSensorBlueCent();

				// these BlueBox transmit reasons skip the full recalculation
				if (	(parMotivoTxBlueBox == 8) ||
						(parMotivoTxBlueBox == 4) ||
						(parMotivoTxBlueBox == 5))
					bRecalcula = false;
				else
					bRecalcula = true;

				// Only when the preference for the precise BlueBox clock is on: rebuilds the clock
				// in RegDados from the sensor's hour in hundredths and the start time from
				// preferences.
				NavegCalcUtils.RecalculaRelogioRetornaEmRegTime_SB_RELOGIO_DALLAS(EnumOrigemDebugRecalcClock.CTE_ORIGEM_RECALC_RX_HORA_BLUE_HPC	,
																										mHodomControl.getiHoraSensorBlueCent(),
																										Model.getPreferences().getlHoraLargadaCent(),
																										RegDados.getRegTime());
				OnDeuSec(RegDados.getRegTime().isbDeuSec_ParaHora(),
										true,
										EnumOrigemDebugOnDeuSec.CTE_ORIGEM_DEUSEC_RX_RELOGIO_BLUEBOX_HPC);

				// Clears the second flag once OnDeuSec has received it, so the same tick is not
				// signalled again by the next refresh.
				RegDados.getRegTime().setbDeuSec_ParaHora(false);
				break;

			case opHodom_FROM_ANTENA_GPS:
				iOrigemRefresh = 14;
				eOrigemDados = EnumOrigemDados.CTE_ORIGEM_GPS;
				break;

			default:
				break;
		}

		// The screen refresh runs even when bRecalcula is false; any exception from either call is
		// swallowed.
		try {
			if (bRecalcula) {
				RecalculaTudo_Main(eOrigemDados, null, null, RegBBClock);
			}

			REFRESH_TUDO_ExecucaoDireta(iOrigemRefresh);

		} catch (Exception e) {}
	}



	private void onCreateBloco_BlueAdapter() {
		mBlueAdapterControl = new BlueAdapterController(this, new OnBlueAdapterControlListener() {

			@Override
			public void onBlueAdapterOn() {
				try {

					// Restarts the Bluetooth devices whenever the adapter comes back on, then
					// tells the user.
					ForcaOrigemSensor_RestartaBluetoothDevices(false, true);

					ShowTemporizado_User_ViaHandler("Bluetooth Ligado!");

				} catch (Exception e) {}
			}

			@Override
			public void onBlueAdapterOff() { }

			@Override
			public void onDialogLigarBluetooth() {}
		});

	}



	private void onCreateBloco_AutoWController() {
		mAutoWController = new TAutoWController(new OnAutoWControllerListener() {

			@Override
			public void onDebugMsg(String sMsg) {}

			@Override
			public void onDebugTNav(String sMsg) {}
		});
	}

}
