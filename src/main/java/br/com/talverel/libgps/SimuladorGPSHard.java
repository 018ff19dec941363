/*
 * Simulates a GPS receiver for an Android LocationListener. A background thread calls action()
 * every SLEEP milliseconds, and each call builds a Location under the SIMULA_GPS provider and
 * posts it to the listener through a Handler. While it runs, latitude grows by a step proportional
 * to speed, longitude drifts by iDesvioXis percent of that step, and bearing wobbles around
 * CTE_RUMO. The public commands change pause, speed, drift and accuracy, and the worker thread
 * reads them on its next tick.
 */
package br.com.talverel.libgps;

import android.location.Location;
import android.location.LocationListener;
import android.os.Handler;

import br.com.talverel.packFormatacoes.ConversoesUtil;

import java.util.Calendar;

public class SimuladorGPSHard
{
	public static final String CTE_SIMULADOR_GPS_PROVIDER_NAME="SIMULA_GPS";
	private final double DELTA_BASE_ANGULO = 0.0009991;
	private final double DELTA_BASE_METROS = 111.1201;
	
	private LocationListener locationListener;
	private boolean control = true;
	private double currentLat;
	private double currentLon;
	private double initLat = -23.526831;
	private double initLon = -48.200729;
	private float CTE_RUMO = 1;
	private int SLEEP = 1000;
	private boolean bSimuladorPausado;
	private int iEPESimulado=3;
	private static final int CTE_EPE_BAIXO = 3;
	private static final int CTE_EPE_ALTO = 55;
	private int iVelGPSSimuladorLatLon_KmHr;
	
	private int iErroRumo=0;
	//simulacao de desvio da estrada
	private Handler handler;
	private int iDesvioXis=10;
	
	/**
	 * The Handler is created here, so it binds to the Looper of the thread running the
	 * constructor; that thread needs one, and every listener callback arrives on it.
	 */
	public SimuladorGPSHard(LocationListener aPaiEMuitoLoco)
	{
		this.locationListener = aPaiEMuitoLoco;

		currentLat = initLat;
		currentLon = initLon;
		
		setbSimuladorPausado(false);
		iVelGPSSimuladorLatLon_KmHr=36; //10 metros por segundo
		
		handler = new Handler();
	}
	
	private void action() 
	{
		final Location location = new Location(CTE_SIMULADOR_GPS_PROVIDER_NAME);

		// When paused, the fix repeats the current position with zero speed and leaves time,
		// altitude and bearing unset.
		if (isbSimuladorPausado()) //simulador parado
		{
			location.setLatitude( currentLat );
			location.setLongitude( currentLon );
			location.setSpeed( (float) 0 );
			location.setAccuracy( iEPESimulado );
		}
		else
		{
				//vel de Km/hr p/m/seg
				double dVelAtualSimulador_Metro_Seg=ConversoesUtil.KmHr_To_MetroSeg(iVelGPSSimuladorLatLon_KmHr);
			
				if (iVelGPSSimuladorLatLon_KmHr==0)
					//Matem parado
					;
				else
				{
					// At 10 m/s, 0.0009991 * 10 / 111.1201 gives about 0.0000899 degrees of
					// latitude per tick; with iDesvioXis at 10, longitude moves a tenth of that.
					double deltaLatitude=(DELTA_BASE_ANGULO*dVelAtualSimulador_Metro_Seg)/DELTA_BASE_METROS;
					
					this.currentLat+=deltaLatitude;
					
					if (iDesvioXis!=0)
						this.currentLon+=(deltaLatitude * iDesvioXis)/100;
				}
				
				location.setLatitude( this.currentLat );
				location.setLongitude( this.currentLon );
				location.setAltitude(720);
				location.setTime(Calendar.getInstance().getTimeInMillis());
				
				// iErroRumo runs 1, 2, 3, 4, 5, -5, -4 and so on, so with CTE_RUMO at 1 the
				// bearing cycles from -4 to 6.
				iErroRumo++;
				if (iErroRumo>5)
					iErroRumo=-5;
				
				location.setBearing( CTE_RUMO+iErroRumo); // bearing (or orientation in Android)
				location.setSpeed((float)dVelAtualSimulador_Metro_Seg);
				location.setAccuracy( iEPESimulado );
		}

		handler.post(new Runnable() {
			public void run() 
			{ 
				locationListener.onLocationChanged( location ); 
			}
		});
	}


	public boolean isbSimuladorPausado() {
		return bSimuladorPausado;
	}

	public void setbSimuladorPausado(boolean bSimuladorPausado) {
		this.bSimuladorPausado = bSimuladorPausado;
		
		//Pause
		//Verdadeiro
		
		//Play
		//Falso
	}


	public void start()
	{
		new Inner().start();
	}

	/**
	 * The worker leaves its loop at the next test of control, up to SLEEP milliseconds later.
	 */
	public void stop() { this.control = false; }
	
	
	private class Inner extends Thread
	{
		@Override
		public void run()
		{
			while (control)
			{
				action();
				try { Thread.sleep(SLEEP); } catch (InterruptedException e) {}
			}
		}
	}
	
	//outros comandos do simulador
	public void InverteEPE()
	{
		if (iEPESimulado==CTE_EPE_ALTO)
			iEPESimulado=CTE_EPE_BAIXO;
		else
			iEPESimulado=CTE_EPE_ALTO;
	}

	public void IncDesvioDireita()
	{
		// Each step shifts the drift by 10 percent of the latitude step; negative values drift the
		// other way and zero stops it.
		iDesvioXis+=10;
	}
	public void DecDesvioEsquerda()
	{
		iDesvioXis-=10;
	}

	public int getiDesvioXis() {
		return iDesvioXis;
	}

	public void IncVel()
	{
		// Steps by 1 below 5 km/h and by 3 from there on, so 4 becomes 5 and then 8.
		if (iVelGPSSimuladorLatLon_KmHr<5)
			iVelGPSSimuladorLatLon_KmHr++;
		else
			iVelGPSSimuladorLatLon_KmHr+=3;
	}
	
	public void DecVel()
	{
		// From 36 this falls 33, 30 ... 6, 3, then 2, 1, 0 and stays at 0, which keeps the
		// position fixed in action().
		if (iVelGPSSimuladorLatLon_KmHr<5)
			iVelGPSSimuladorLatLon_KmHr--;
		else
			iVelGPSSimuladorLatLon_KmHr-=3;
		
		if (iVelGPSSimuladorLatLon_KmHr<0)
			iVelGPSSimuladorLatLon_KmHr=0;
	}

		
	public int getiVelGPSSimuladorLatLon_KmHr() {
		return iVelGPSSimuladorLatLon_KmHr;
	}

}
