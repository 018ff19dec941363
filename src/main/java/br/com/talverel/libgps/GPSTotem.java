/*
 * Turns GPS fixes, from Android's GPS provider or from SimuladorGPSHard, into a stopped or moving
 * state, a signal level in palitos and an error state. It posts the changes as Messages to a
 * handler supplied by the caller. Each fix enters onLocationChanged, which measures the fix rate,
 * clears the error and the timeout count, and then runs Verifica_Se_Andou or Verifica_Se_Parou to
 * flip the stopped flag held in RegGps. It then sends the speed and the distance from the previous
 * waypoint. A timer thread counts ticks with no fix and reports GPSOFF or Timeout, and satellite
 * status events refresh the satellite counts. GPS_Destroy removes the listeners and stops the
 * timer and the simulator.
 */
package br.com.talverel.libgps;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import br.com.talverel.libSom.EnumSomPriority;
import br.com.talverel.libSom.Som;
import br.com.talverel.libSom.Sounds;
import br.com.talverel.libTimer.OnTimerListener;
import br.com.talverel.libTimer.TimerThreadTotem;
import br.com.talverel.libdialogs.Dlgs;
import br.com.talverel.libdialogs.OnOkCancelDialogListener;
import br.com.talverel.packUtilsTotem.StringUtilTotem;

import java.util.Calendar;
import java.util.Iterator;

public class GPSTotem extends Service implements LocationListener, GpsStatus.Listener
 {
  /**
   * Switches for the two stop tests and the two start tests; all are true, so every test below
   * runs.
   */
  final static private boolean CTE_TEM_FILTRO_PAROU_WPT_IGUAL=true;
  final static private boolean CTE_TEM_FILTRO_PAROU_VEL_ZERADA=true;
  final static private boolean CTE_TEM_FILTRO_ANDOU_AFASTAMENTO=true;
  final static private boolean CTE_TEM_FILTRO_ANDOU_VEL_ALTA=true;

  /**
   * When false, GPS_Create skips registering the matching listener, and onGpsStatusChanged also
   * skips satellite counting.
   */
  final static private boolean CTE_DIRETIVA_GPS_TEM_ONGPSSTATUS=true; // diretiva de compilação [ true ok ]
  final static private boolean CTE_DIRETIVA_GPS_TEM_ONCHANGELOCATION=true; // diretiva de compilação [ true ok ]

  /**
   * The timer callback reports a timeout only when its counter exceeds this value, so on the fifth
   * tick in a row with no fix.
   */
  final static private int CTE_TIMER_GPS_PARADO=4; // qtde de disparos do timer sem dados ate poder informar PARADO POR FALTA DE GPS

  /**
   * Step and delay handed to TimerThreadTotem for the no-fix timer.
   */
  final static private int PASSO_GPS_TIMERx = 200; // passo do timer de timeout do gps ( 0.2 segundo)
  final static private int DELAY_GPS_TIMERx = (1250); // timeout máximo a espera do próximo dado do GPS

  /**
   * Handler of the main UI; every notification is obtained from and sent to it, so the receiver
   * runs on that handler's thread, not on the GPS or timer thread.
   */
  final private Handler mHandlerUpdateVidro;
  /**
   * Message what codes given by the caller: one sent for each accepted location, one carrying
   * speed and distance, and one for status changes with a buzzer flag in arg1.
   */
  private final int iopMainUI_GpsTotem_onGPSRxLocationPosTotem, iopMainUI_GpsTotem_onDeltaPulsoEVel, iopMainUI_GpsTotem_onGpsStatusChanged;
  public static int CTE_EPE_MAXIMO_VALIDO = 15;
  public static final  int CTE_RAIO_METRO_SAIR_DO_PARADO_AGORA_TAH_NA_CONFIG=6;

  public static final int MSG_TIPO_REFRESH_SOMENTE_VEL=100,MSG_TIPO_REFRESH_VEL_E_KM=101,MSG_TIPO_REFRESH_GPS_STATUS=102;

  /**
   * Zero distance and zero time ask the LocationManager for every update, with no throttling.
   */
  private static float MININO_GPS_DISTANCIA = 0; // Dist minima andada p/ avisar o listener
  private static int MININO_GPS_TIME = 0; // Tempo minimo p/ avisar o listener

  public final static int MSG_GPS_TO_HODOMCONTROLxxxxx=1;

  /**
   * Static, so it is shared by all instances; GPS_Create stops any earlier timer before it
   * replaces it.
   */
  private static TimerThreadTotem mTimerGPSTimeout; // estouro de timer sem GPS UPDATE

  /**
   * Diagnostic counts of location callbacks and of status messages sent, exposed through getters.
   */
  private int iCntLocationChanged=0, iCntStatusChanged=0, iCntLatLonIgualUltimo=0;

  // timer e dados de som
   public boolean bSomGPSTeste=false;
   /**
    * Distance from the stop waypoint measured during the current fix. It is zeroed at the start of
    * each onLocationChanged, so it is non-zero only while Verifica_Se_Andou has measured it for
    * this fix.
    */
   private float fDoubleDeltaParado=0.0f;

   /**
    * End time of the previous 20-fix window. It starts at 0, so the first window spans the whole
    * clock value, its rate falls below 0.8 and 0 Hz is stored.
    */
   long lRxGpsTimeMsSaved=0L;
   int iCntRxLatLonGpsHz=0;

  private LocationManager mLocationManager = null;
  public TRegGpsBean RegGps= new TRegGpsBean();

  private Calendar calFixTime=null;

  private Context mContext;
  private boolean SIMULADOR_HARD_GPS_LAT_LON; // true=lat lon vem do SimuladorGPSHard / false=GPS do android

  private SimuladorGPSHard simuladorGPS_Lat_Lon=null;

  /**
   * Counts timer ticks since the last accepted fix; the timer raises it and onLocationChanged
   * zeroes it.
   */
  private int iCntTimeOutParado=0;
  /**
   * Consecutive fixes whose waypoint equals the last one; two in a row mean stopped.
   */
  private int iCntLatLonParado=0;
  /**
   * Consecutive fixes above the start speed; two in a row mean moving.
   */
  private int iCntVezAndou=0;
  /**
   * Consecutive fixes below the stop speed; two in a row mean stopped.
   */
  private int iCntVelZerada=0;

  /**
   * Stop radius and speed thresholds, set in the constructor and replaceable through
   * setaFiltroGPS.
   */
  private int iGPSAfastamento;
  private double dVelAbaixoDeIndicaParouMetroSegundo;
  private double dVelAcimaDeIndicaAndouMetroSegundo;

  /**
   * Current and previous palitos level; a notification goes out only when the two differ.
   */
  private EnumGPSNivel mOpGPSNivel_Atual, mOpGPSNivel_Old; // guarda o estado anterior dos palitos

  private String strTemp;

  // -----------------------------------------------------------------------
  public GPSTotem(Context c, Handler hRxGpsEvents, // handler da MAIN UI x RECEBE MENSAGENS DO GPS
                  int iop1onGPSRxLocationPosTotem,int iop2onDeltaPulsoEVel,int iop3onGpsStatusChanged,
                  boolean bSimuladorHardGPS)
   {
    mContext=c;

    mHandlerUpdateVidro=hRxGpsEvents;

    // mensagens para MAIN UI
    iopMainUI_GpsTotem_onGPSRxLocationPosTotem=iop1onGPSRxLocationPosTotem;
    iopMainUI_GpsTotem_onDeltaPulsoEVel=iop2onDeltaPulsoEVel;
    iopMainUI_GpsTotem_onGpsStatusChanged=iop3onGpsStatusChanged;
    // ----------------------------------------------------

    SIMULADOR_HARD_GPS_LAT_LON=bSimuladorHardGPS;

    GPS_Create(); // cria o GPS tb. inicializa Timer de GPS parado

    // DEFINIÇÕES DE TRABALHO ----------------------------------------------------------------------------------
    iGPSAfastamento=CTE_RAIO_METRO_SAIR_DO_PARADO_AGORA_TAH_NA_CONFIG;

    // Default thresholds in m/s: about 1.6 km/h (0.444 x 3.6) and below counts as stopped, about
    // 4.8 km/h (1.333 x 3.6) and above counts as moving. The gap keeps speeds between the two from
    // flipping the state.
    dVelAbaixoDeIndicaParouMetroSegundo=0.4444444562182018;
    dVelAcimaDeIndicaAndouMetroSegundo=1.3333333686546052;

    // DEFINIÇÕES DE TRABALHO ----------------------------------------------------------------------------------

    mOpGPSNivel_Atual=EnumGPSNivel.CTE_GPS_NIVEL_SEMSINAL;
    // Old starts at a level that differs from the initial SEMSINAL, so a first computed level of
    // anything but 4 palitos is seen as a change and reported.
    mOpGPSNivel_Old=EnumGPSNivel.CTE_GPS_NIVEL_4_PALITO;

    // In simulator mode the simulator receives this instance and is started here;
    // onLocationChanged then accepts only its fixes.
    if (SIMULADOR_HARD_GPS_LAT_LON)
     { simuladorGPS_Lat_Lon=new SimuladorGPSHard(this);
       simuladorGPS_Lat_Lon.start();
     }
   }

  // -----------------------------------------------------------------------
  public void setaFiltroGPS(int iGPSAfastamento,double dVelAbaixoDeIndicaParouMetroSegundo,double dVelAcimaDeIndicaAndouMetroSegundo)
   { this.iGPSAfastamento=iGPSAfastamento;
     this.dVelAbaixoDeIndicaParouMetroSegundo=dVelAbaixoDeIndicaParouMetroSegundo;
     this.dVelAcimaDeIndicaAndouMetroSegundo=dVelAcimaDeIndicaAndouMetroSegundo;
   }

  // -----------------------------------------------------------------------
  private EnumGPSNivel getCalculaGPSNivelQuality()
   {
    EnumGPSNivel NivelGPS = EnumGPSNivel.CTE_GPS_NIVEL_SEMSINAL;

    // Maps the integer EPE to bars: 8 or less is 4, up to 13 is 3, up to 19 is 2, up to 25 is 1,
    // and above that 0. For example, EPE 10 gives 3 palitos. Any error other than OK_NONE gives
    // SEMSINAL, whatever the EPE.
    int iEpeEmPalitos=RegGps.getEPEInteiro();

    if (RegGps.getErroGPS() != EnumErroGPS.opGpsErro_OK_NONE) NivelGPS = EnumGPSNivel.CTE_GPS_NIVEL_SEMSINAL;
    else
     if (iEpeEmPalitos <= 8) NivelGPS = EnumGPSNivel.CTE_GPS_NIVEL_4_PALITO;
     else
      if (iEpeEmPalitos <= 13) NivelGPS = EnumGPSNivel.CTE_GPS_NIVEL_3_PALITO;
       else
      if (iEpeEmPalitos <= 19) NivelGPS = EnumGPSNivel.CTE_GPS_NIVEL_2_PALITO;
       else
      if (iEpeEmPalitos <= 25) NivelGPS = EnumGPSNivel.CTE_GPS_NIVEL_1_PALITO;
       else
        NivelGPS=EnumGPSNivel.CTE_GPS_NIVEL_0_PALITO;

    return NivelGPS;
   }

  // -----------------------------------------------------------------------
  // estado interno dos palitos, sem consultar o erro do GPS
  public EnumGPSNivel getOpGPSNivel_Seco() { return(mOpGPSNivel_Atual); }

  // -----------------------------------------------------------------------
  public EnumGPSNivel getOpGPSNivel_ConsultaErroGPS()
   { EnumGPSNivel OpGpsNivelTmp=EnumGPSNivel.CTE_GPS_NIVEL_SEMSINAL;

     // Returns the stored level only while the error is OK; otherwise reports SEMSINAL and leaves
     // the stored level as it is.
     if (RegGps.getErroGPS().isOk()) OpGpsNivelTmp=mOpGPSNivel_Atual;

     return(OpGpsNivelTmp);
   }

  // -----------------------------------------------------------------------
  public TRegGpsBean getRegGps() { if (isSIMULADOR_HARD_GPS_LAT_LON()) RegGps.setiQtdeSatsFix(9); return(RegGps); } // Simulador simulando 9 sats fixados

  // -----------------------------------------------------------------------
  public boolean isSIMULADOR_HARD_GPS_LAT_LON() { return(SIMULADOR_HARD_GPS_LAT_LON); }

  // -----------------------------------------------------------------------
  public boolean GPSTudoOk() { return(RegGps.getErroGPS()==EnumErroGPS.opGpsErro_OK_NONE); }

  // -----------------------------------------------------------------------
  public int getiCntLocationChanged() { return(iCntLocationChanged); }

  // -----------------------------------------------------------------------
  public int getiCntStatusChanged() { return(iCntStatusChanged); }

  // -----------------------------------------------------------------------
  public boolean isGPSAndroidLigadox() { return( (mLocationManager==null)?false:mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)); }

  // -----------------------------------------------------------------------
  public LocationManager getLocationManager() { return(mLocationManager); }

  // -----------------------------------------------------------------------
  public void PerguntaSeQuerLigarGPS_SeGPSOFF_NaoChamarDireto()
   {
    // Asks only when the GPS provider is disabled or the LocationManager is missing; answering Sim
    // opens the system location settings.
    if (!isGPSAndroidLigadox())
     Dlgs.DlgSimNaoColor(mContext,"Ligar Antena GPS",
                         "A antena de GPS está desligada.\n"+
                         "Por favor habilite (ligue) o GPS na tela que vai aparecer em seguida.\n"+
                         "Escolha a opção [ Somente GPS ]. "+
                         "Evite a opção [ Alta Precisão ] pois o consumo aumenta.",
                         "Sim, ligar GPS","Cancelar",Color.YELLOW,
                         new OnOkCancelDialogListener(){

                           @Override
                           public void onOk()
                            {
                             ShowDialogAndroidSetGPSx();
                            }

                           @Override
                           public void onCancel()
                            {
                            }

                         });
   }

  // -----------------------------------------------------------------------
  private void GPS_Create()
   {
    try
     {   // Acquire a reference to the system Location Manager
         // Reuses an existing LocationManager, so calling this again does not fetch a new one.
         if (mLocationManager == null)
          {
           mLocationManager =(LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
          }

         // In simulator mode nothing is registered with the real provider, so only the timer runs.
         if ( (!SIMULADOR_HARD_GPS_LAT_LON) && (mLocationManager!=null))
          {
           if (CTE_DIRETIVA_GPS_TEM_ONCHANGELOCATION)
            mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                                                    MININO_GPS_TIME,
                                                    MININO_GPS_DISTANCIA,
                                                    this);

           if (CTE_DIRETIVA_GPS_TEM_ONGPSSTATUS) mLocationManager.addGpsStatusListener(this);
          }

         if (mTimerGPSTimeout!=null) { mTimerGPSTimeout.stopDestroy(); mTimerGPSTimeout=null; }
         // Builds the no-fix timer. Each tick raises iCntTimeOutParado, and onLocationChanged
         // zeroes it when a fix is accepted.
         mTimerGPSTimeout=new TimerThreadTotem(false,"gps timer",PASSO_GPS_TIMERx,DELAY_GPS_TIMERx,true,
                                               new OnTimerListener()
                                                {
                                                 @Override
                                                 public void onTimer()
                                                  {
                                                   // Incrementa contador de TimeOut, zerado a cada location recebida
                                                   iCntTimeOutParado++;

                                                   // On timeout the counter restarts at 0, so another
                                                   // timeout needs five more silent ticks. A disabled
                                                   // provider is reported as GPSOFF, any other silence
                                                   // as Timeout, and both go through the error path
                                                   // that marks the GPS stopped.
                                                   if (iCntTimeOutParado > CTE_TIMER_GPS_PARADO) // TIMEOUT DO GPS
                                                    { iCntTimeOutParado=0;

                                                      if (bSomGPSTeste) Som.playSound("stop",EnumSomPriority.CTE_SOM_PRIORIDADE_4,Sounds.VOZ_GPS_NOGPS);

                                                      // Verifica o motivo: GPS desligado ou timeout sem dados
                                                      if (!isGPSAndroidLigadox())
                                                        Calcula_Erro_Pane_DadoGPS_AvisaMain_SePrecisar(EnumErroGPS.opGpsErro_GPSOFF);
                                                       else
                                                        Calcula_Erro_Pane_DadoGPS_AvisaMain_SePrecisar(EnumErroGPS.opGpsErro_Timeout);
                                                    }
                                                  }
                                                 @Override
                                                 public void onError(String sMsgErro) { }
                                                });
         (new Thread(mTimerGPSTimeout)).start();
         // The timer runs on its own thread, started just before this, and is then restarted so
         // counting begins now.
         mTimerGPSTimeout.restartTimer();
       }
     catch (Exception e)
      {
       // Any exception while setting up listeners or timer only shows an error dialog; the object
       // is left without GPS updates.
       Dlgs.ShowErro(mContext, "Falha grave no GPS. Reiniciar aplicativo", null);
      }
   }

  // -----------------------------------------------------------------------
  public void GPS_Destroy()
   {
    // paralisa a antena do GPS e timer
    try {if (mLocationManager!=null) { mLocationManager.removeUpdates(this); mLocationManager.removeGpsStatusListener(this); }}catch (Exception e) { }
    // Each teardown step sits in its own try, so a failure removing listeners does not keep the
    // timer or simulator running.
    try {if (mTimerGPSTimeout!=null) mTimerGPSTimeout.stopDestroy(); // destroi timer tbem
         if (SIMULADOR_HARD_GPS_LAT_LON) if (simuladorGPS_Lat_Lon!=null) simuladorGPS_Lat_Lon.stop();
        }catch (Exception e) { }
   }

   // ----------------------------------------------------------------------------------------------------------------------------------
   private void SendMessageToHodomClass_RefreshVelKm(int iTipoRefresh,int iVelHodom,double dKmTotalParcialIppn)
    {
     // Posts to the main UI with the speed in km/h in arg1, -1 in arg2 and the distance boxed as a
     // Double in obj.
     sendMsg_What_Arg1_Arg2_Obj_ParaMainUI(iopMainUI_GpsTotem_onDeltaPulsoEVel,iVelHodom,-1,Double.valueOf(dKmTotalParcialIppn));
    }

  // -----------------------------------------------------------------------
  private void sendMsg_What_Arg1_Arg2_Obj_ParaMainUI(int what,int arg1,int arg2,Object obj)
   {
    Message msg=mHandlerUpdateVidro.obtainMessage(what,arg1,arg2,obj);
    msg.sendToTarget();
   }

  // -----------------------------------------------------------------------
  public boolean Speed_METRO_SEG_ZERADA_INDICA_PARADO(Location gpsl)
   {
    // Strictly below the stop threshold; a speed equal to it does not count as stopped.
    return((gpsl.getSpeed()<dVelAbaixoDeIndicaParouMetroSegundo)?true:false);
   }

  // -----------------------------------------------------------------------
  public boolean Speed_METRO_SEG_ABSOLUTO_INDICA_ANDANDO(Location gpsl)
   {
    // Strictly above the start threshold; a speed equal to it does not count as moving.
    return((gpsl.getSpeed()>dVelAcimaDeIndicaAndouMetroSegundo)?true:false);
   }

   // -----------------------------------------------------------------------
  public void Calcula_Palitos_VerificaErro_AvisaMain_SePrecisar()
   {
    // Recomputes the palitos from the current EPE and error. On a change, SEMSINAL is routed
    // through the error path, which stops the GPS and may buzz. Any other level sends a status
    // message without the buzzer.
    mOpGPSNivel_Atual=getCalculaGPSNivelQuality();

    // se houve alteração entre o estado antigo e atual, manda p/ MainUI e ajusta o buffer interno
    if (!mOpGPSNivel_Atual.equals(mOpGPSNivel_Old))
     {
      if (mOpGPSNivel_Atual == EnumGPSNivel.CTE_GPS_NIVEL_SEMSINAL) Calcula_Erro_Pane_DadoGPS_AvisaMain_SePrecisar(EnumErroGPS.opGpsErro_SemSinal);
       else
        Dispara_OnGpsStatusChangedx(false);
     }

    // Stored after every call, so the same level is not reported twice.
    mOpGPSNivel_Old=mOpGPSNivel_Atual;
   }

   // -----------------------------------------------------------------------
  public void Calcula_Erro_Pane_DadoGPS_AvisaMain_SePrecisar(EnumErroGPS opErroGPSAtual) // verifica erro. se mudar avisa a MAIN UI e ajusta erro interno
   { boolean bErroAntesNulo;

     try {
          // Any error forces the stopped state and a speed of 0 on the current waypoint before the
          // error is stored.
          if (opErroGPSAtual.isOk()==false)
           { IndicaGPSParado(EnumMotivoGPSParado.opGpsParado_PaneGPSSinal); // 0 km/h
             RegGps.getLocation_WPT_Atual().setSpeed(0.0f);
           }

          // Both readings must be taken before setErroGPSx overwrites the stored error.
          bErroAntesNulo=RegGps.getErroGPS().isOk(); // estava sem erro
          boolean bErroMudou=!RegGps.getErroGPS().equals(opErroGPSAtual);

          // A status message goes out only when the error actually changes. The buzzer flag is set
          // only on a change from no error to an error, not between two errors or on recovery.
          RegGps.setErroGPSx(opErroGPSAtual);

          // Processa se houve mudanças
          if (bErroMudou)
           {
            // buzzer somente na passagem de sem erro p/ com erro
            Dispara_OnGpsStatusChangedx((bErroAntesNulo==true) && (opErroGPSAtual.isOk()==false));
           }
         }
    catch (Exception e) { }
   }

   // -----------------------------------------------------------------------
  public void IndicaGPSParado(EnumMotivoGPSParado opMotivoGPSParado)
   {
    try
     {
      // Marks RegGps stopped, then zeroes the start counter, so leaving the stop again needs two
      // fresh fast fixes.
      RegGps.IndicaGPSParado_NaoChamarDireto(opMotivoGPSParado);

      ResetaTriggers_GPSParado_VerificaAndou();
     }
    catch (Exception e) { }
   }

  // -----------------------------------------------------------------------
  public void ResetaTriggers_GPSAndando_VerificaParou()
   {
    // Called on every start, so stopping again needs two new consecutive slow fixes or equal
    // waypoints.
    iCntVelZerada=0;
    iCntLatLonParado=0;
   }

  // -----------------------------------------------------------------------
  public boolean Verifica_Se_Parou(Location gpsl) // retorna true se indicou parada agora
   { boolean bParouAgora=false;

     // VERIFICA POR VELOCIDADE ZERADA
     if (CTE_TEM_FILTRO_PAROU_VEL_ZERADA)
      {
       // Two consecutive slow fixes stop the GPS; a single faster fix resets the count. For
       // example, speeds 0.3 then 0.2 stop on the second fix, while 0.3, 0.6, 0.3 never reach 2.
       if (Speed_METRO_SEG_ZERADA_INDICA_PARADO(gpsl))
        {
         if (bSomGPSTeste) Som.playSound("zerar",Sounds.VOZ_BAIXAR);

         iCntVelZerada++;
         if (iCntVelZerada >= 2) { iCntVelZerada = 0; IndicaGPSParado(EnumMotivoGPSParado.opGpsParado_VelZerada); bParouAgora=true; }
        }
        else
         iCntVelZerada=0;
       }

     // The waypoint test runs only if the speed test did not already stop, so one fix cannot mark
     // the GPS stopped twice.
     if (bParouAgora==false) // SÓ VERIFICA PARADO WPT SE FOR REALMENTE NECESSÁRIO
      // VERIFICA POR WAYPOINS IGUAIS
      if (CTE_TEM_FILTRO_PAROU_WPT_IGUAL)
       {
        // Compares this fix with WPT_Last, which still holds the previous fix because
        // onLocationChanged updates it later.
        if (GPSUtil.WptsIguais(gpsl,RegGps.getLocation_WPT_Last())==true)
         {
          if (bSomGPSTeste) Som.playSound("zerar",Sounds.VOZ_GPS_IGUAL);

          iCntLatLonParado++;

          // Two consecutive equal waypoints stop the GPS, even when the reported speed is above
          // the stop threshold.
          if (iCntLatLonParado >= 2) { iCntLatLonParado=0; IndicaGPSParado(EnumMotivoGPSParado.opGpsParado_WptIguais); bParouAgora=true; }
         }
        else
         iCntLatLonParado=0;
       }

    return(bParouAgora);
   }

  // -----------------------------------------------------------------------
  public void ResetaTriggers_GPSParado_VerificaAndou() { iCntVezAndou=0; }

  // -----------------------------------------------------------------------
  public void IndicaGPSAndou(EnumMotivoGPSAndou opMotivoGPSAndou)
   {
    // Marks RegGps moving, then clears both stop counters.
    RegGps.IndicaGPSAndou_NAO_CHAMAR_DIRETO(opMotivoGPSAndou);

    ResetaTriggers_GPSAndando_VerificaParou();
   }

  // -----------------------------------------------------------------------
  public boolean Verifica_Se_Andou(Location gpsl)
   { boolean bAndouAgora; int iCntVelRetorno;

     bAndouAgora=false;

     // Without a valid stop waypoint the GPS is marked moving at once, but bAndouAgora stays
     // false. The speed test below can still report a move in the same call.
     if (RegGps.isLocation_PARADO_Valid())
      {  // VERIFICA POR AFASTAMENTO DO WPT ONDE PAROU
         if (CTE_TEM_FILTRO_ANDOU_AFASTAMENTO==true)
          {
           fDoubleDeltaParado=GPSUtil.DistBetween(gpsl,RegGps.getLocation_WPT_Parado());

           // Moving farther than the stop radius (6 by default) starts movement at once, with no
           // second fix needed. The measured distance is sent as the distance travelled.
           if (fDoubleDeltaParado>(iGPSAfastamento))
            {
             if (bSomGPSTeste) Som.playSound("andou",EnumSomPriority.CTE_SOM_PRIORIDADE_4,Sounds.VOZ_GPS_ANDOU_AFASTA);

             IndicaGPSAndou(EnumMotivoGPSAndou.opGpsAndou_AfastouDoWptDeParada);
             bAndouAgora=true;

             SendMessageToHodomClass_RefreshVelKm(MSG_TIPO_REFRESH_VEL_E_KM,GPSUtil.VelMs_To_VelInteiraKmHr(gpsl),fDoubleDeltaParado);
            }
          }
      }
      else
       { if (bSomGPSTeste) Som.playSound("andou",EnumSomPriority.CTE_SOM_PRIORIDADE_4,Sounds.VOZ_GPS_ANDOUx);

         IndicaGPSAndou(EnumMotivoGPSAndou.opGpsAndou_FalhaLocationParadoNull);
        }

      // VERIFICA POR VELOCIDADE NA PRÓPRIA LOCATION
      if (CTE_TEM_FILTRO_ANDOU_VEL_ALTA)
       if (Speed_METRO_SEG_ABSOLUTO_INDICA_ANDANDO(gpsl))
        {
         if (bSomGPSTeste) Som.playSound("andar",Sounds.VOZ_SUBIR);

         // Two consecutive fixes above the start speed are needed; any slower fix resets the count
         // to 0.
         iCntVezAndou++;
         if (iCntVezAndou >= 2)
          { iCntVezAndou=0;
            if (bSomGPSTeste) Som.playSound("andou vel",EnumSomPriority.CTE_SOM_PRIORIDADE_4,Sounds.VOZ_GPS_ANDOU_VEL);

            IndicaGPSAndou(EnumMotivoGPSAndou.opGpsAndou_VelsIndicamAndando);

            // When the distance test has not fired, the stored distance is still 0 here unless it
            // was measured above, so the speed start sends the measured distance, if any.
            iCntVelRetorno=GPSUtil.VelMs_To_VelInteiraKmHr(gpsl);
            // fDoubleDeltaParado is 0 here unless the distance test ran in this same call (it is
            // cleared at the start of each onLocationChanged). If that test already sent it, 0 goes
            // here, so the distance is not counted twice.
            SendMessageToHodomClass_RefreshVelKm(MSG_TIPO_REFRESH_VEL_E_KM,iCntVelRetorno,bAndouAgora?0:fDoubleDeltaParado);
            bAndouAgora=true;
           }
         }
        else
         iCntVezAndou=0;
         // fim verificação de velocidade na propria Location

    return(bAndouAgora);
   }

  // EVENTO DE UPDATE de localização do GPS -----------------------------------------------------------------------
  @Override
  public void onLocationChanged(Location currentGPS)
   {
    // Resets the per-fix distance so a value from an earlier fix is never sent again.
    iCntLocationChanged++; fDoubleDeltaParado=0.0f;
    boolean bLastGPSNull;
    // Set for the first fix, when no last waypoint exists, or when the analysis throws; each sends
    // one status message without the buzzer.
    boolean bAvisaStatus=false; // 1a location válida ou falha na análise: avisa a MAIN UI

    try
     {
      // Stored before the simulator filter, so in simulator mode a rejected fix still becomes the
      // current waypoint and still counts toward the rate.
      RegGps.setLocation_WPT_Atual(currentGPS);

      // Registrar e atualizar as Hz (via contador, a cada 20 locations)
      float fHz=0.0f;
      iCntRxLatLonGpsHz++;

      // Rate = 20 fixes / elapsed ms x 1000. For example, 20 fixes in 4000 ms give 5 Hz, and 20 in
      // 20000 ms give 1 Hz. Rates of 0.8 or less are stored as 0.
      if (iCntRxLatLonGpsHz>=20)
       { iCntRxLatLonGpsHz=0;
         long lCurrentTimeMs=Calendar.getInstance().getTimeInMillis();
         long lDeltaGpsMs=lCurrentTimeMs-lRxGpsTimeMsSaved;
         lRxGpsTimeMsSaved=lCurrentTimeMs;

         fHz=20000.0f/(lDeltaGpsMs*1.0f);

         if (fHz>0.8f)
          RegGps.setiFreqHz(Math.round(fHz));
          else
          RegGps.setiFreqHz(0);
       }

      // In simulator mode, fixes whose provider is not SIMULA_GPS (case-insensitive) are dropped
      // here, before the timeout counter is cleared.
      if ( (SIMULADOR_HARD_GPS_LAT_LON) && (StringUtilTotem.sameTextTotemCaseInsensitive("SIMULA_GPS",currentGPS.getProvider())==false) ) return; // com simulador, só aceita as locations dele
      // An accepted fix clears any error, which sends a status message if the error was set.
      Calcula_Erro_Pane_DadoGPS_AvisaMain_SePrecisar(EnumErroGPS.opGpsErro_OK_NONE);

      RegGps.setiCntLocChanged(RegGps.getiCntLocChanged()+1);
      // Zeroing here keeps the timer from reporting a timeout while fixes keep arriving.
      iCntTimeOutParado=0; // chegou dado, zera o timeout do timer
      // -------------------------------------------------------------------------------------------------------------------------------

      bLastGPSNull=RegGps.isLocation_LAST_Valid()?false:true;
     }
    catch (Exception e)
     {
      // falha antes de analisar a location: não grava o WPT_LAST
      Dispara_OnGpsStatusChangedx(false);
      // If the intake fails, WPT_Last is not updated; the UI is told and the palitos are
      // recomputed.
      Calcula_Palitos_VerificaErro_AvisaMain_SePrecisar();
      return;
     }

    // The stop and start tests need a previous waypoint. On the first fix they are skipped and the
    // fix only becomes WPT_Last.
    if (bLastGPSNull==false)
     {
      try
       {
        // When stopped and a move is detected, the distance from the stop point was already sent:
        // WPT_LAST moves to this fix and it returns without the palitos or the location message.
        if (RegGps.isbGPSParado()) { if (Verifica_Se_Andou(currentGPS)==true) { RegGps.setLocation_WPT_Last(currentGPS); return; } }

        // The stop test runs only while moving. It uses the flag as read after the start test, so
        // a fix that just started movement without returning is also tested for a stop.
        if (RegGps.isbGPSParado()==false) Verifica_Se_Parou(currentGPS);

        // Read again because Verifica_Se_Parou may have just stopped the GPS on this fix.
        if (RegGps.isbGPSParado()==false)
         { if (bSomGPSTeste) { Som.playSound("zerar",Sounds.BEEP_PIRI);  }

           Calcula_Erro_Pane_DadoGPS_AvisaMain_SePrecisar(EnumErroGPS.opGpsErro_OK_NONE);

           // While moving, the distance from the previous fix and the speed are sent for every
           // fix.
           double dDeltaWpt=GPSUtil.DistBetween(currentGPS,RegGps.getLocation_WPT_Last());
           int iVelKmh=GPSUtil.VelMs_To_VelInteiraKmHr(currentGPS);

           try { SendMessageToHodomClass_RefreshVelKm(MSG_TIPO_REFRESH_VEL_E_KM,iVelKmh,dDeltaWpt); }
           catch (Exception e) { }
         }
         else
         { // está parado
           try
            {
             // While stopped, speed is forced to 0 and a zero distance is sent, so drift around
             // the stop point adds no distance.
             RegGps.getLocation_WPT_Atual().setSpeed(0.0f);
             SendMessageToHodomClass_RefreshVelKm(MSG_TIPO_REFRESH_SOMENTE_VEL,0,0);
            }
           catch (Exception e) { }
         }
       }
      catch (Exception e) { bAvisaStatus=true; }
     }
     else
      bAvisaStatus=true;

    // Bloco de atualização da última location
    try
     {
      // Every fix that gets this far becomes the new last waypoint, and a location message is
      // sent. The early returns above skip both steps.
      RegGps.setLocation_WPT_Last(currentGPS);
      sendMsg_What_Tipo_ParaMainUI(iopMainUI_GpsTotem_onGPSRxLocationPosTotem,-1);
     }
    catch (Exception e) { }

    if (bAvisaStatus) Dispara_OnGpsStatusChangedx(false);

    // Palitos are recomputed after every analysed fix, including the first.
    Calcula_Palitos_VerificaErro_AvisaMain_SePrecisar();

    return;
   }

  // -----------------------------------------------------------------------
  private void sendMsg_What_Obj_ParaMainUI(int what,Object obj)
   { Message msg=mHandlerUpdateVidro.obtainMessage(what,obj);
     msg.sendToTarget();
   }

   // -----------------------------------------------------------------------
  private void sendMsg_What_Tipo_ParaMainUI(int what,int iTipo) // envia o tipo em arg1
   {
    Message msg=mHandlerUpdateVidro.obtainMessage(what,iTipo,-1);
    msg.sendToTarget();
   }

  // -----------------------------------------------------------------------
  public void ShowDialogAndroidSetGPSx()
   {
    Intent gpsOptionsIntent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
    mContext.startActivity(gpsOptionsIntent);
   }

  // -----------------------------------------------------------------------
  private void Dispara_OnGpsStatusChangedx(boolean bBuzzer)
   {
    // arg1 carries the buzzer flag as 1 or 0; the counter records how many status messages were
    // sent.
    iCntStatusChanged++;
    sendMsg_What_Tipo_ParaMainUI(iopMainUI_GpsTotem_onGpsStatusChanged,bBuzzer?1:0);
   }

  // -----------------------------------------------------------------------
  @Override
  public void onGpsStatusChanged(int event)
   { GpsStatus gpsStatusxx;

     // Sounds only play while bSomGPSTeste is on; GPS_EVENT_STARTED does nothing.
     switch(event)
      {
        case GpsStatus.GPS_EVENT_FIRST_FIX:
                                      try { if (bSomGPSTeste) Som.playSound("sat",Sounds.ALARME_F_1G); } catch (Exception e) { }
                                      break;

        case GpsStatus.GPS_EVENT_SATELLITE_STATUS:
          if (CTE_DIRETIVA_GPS_TEM_ONGPSSTATUS)
           {
             try
              {
               // Fetches a fresh status and counts all satellites in view and those used in the
               // fix. For example, 12 listed with 7 usedInFix store 12 and 7. Any exception leaves
               // the previous counts.
               gpsStatusxx = mLocationManager.getGpsStatus(null) ;

               int iFix=0; int iView=0; Iterator<GpsSatellite> it=gpsStatusxx.getSatellites().iterator(); GpsSatellite g;
               while (it.hasNext()) { g=it.next(); if (g.usedInFix()) iFix++;  iView++; }
               RegGps.setiQtdeSatsInView(iView);
               RegGps.setiQtdeSatsFix(iFix);

               RegGps.setiCntStatus(RegGps.getiCntStatus()+1);
              }
             catch(Exception e) { }
           }
          break;

        case GpsStatus.GPS_EVENT_STARTED:
                                      break;

        case GpsStatus.GPS_EVENT_STOPPED:
                                      try { if (bSomGPSTeste) Som.playSound("sat",Sounds.CANCELAR); } catch (Exception e) { }
                                      break;
      }

    return;
   }

  // -----------------------------------------------------------------------
  @Override
  public IBinder onBind(Intent arg0)
   {
    // Returning null means this service cannot be bound; the object is used directly through its
    // constructor.
    return null;
   }

  // -----------------------------------------------------------------------
  @Override
  public void onProviderDisabled(String provider) { }

  // -----------------------------------------------------------------------
  @Override
  public void onProviderEnabled(String provider) { }

  // -----------------------------------------------------------------------
  @Override
  public void onStatusChanged(String provider, int status, Bundle extras) { }

  // -----------------------------------------------------------------------
  public boolean isbSomGPSTeste() { return(bSomGPSTeste); }

  // -----------------------------------------------------------------------
  public void setbSomGPSTeste(boolean bSomGPSTeste) { this.bSomGPSTeste=bSomGPSTeste; }

  // -----------------------------------------------------------------------
  public float getfDoubleDeltaParado() { return(fDoubleDeltaParado); }

  // -----------------------------------------------------------------------
  public SimuladorGPSHard getSimuladorGPS_Lat_Lon() { return(simuladorGPS_Lat_Lon); }

  // -----------------------------------------------------------------------
 }
