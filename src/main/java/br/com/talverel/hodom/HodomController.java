/*
 * Keeps the accumulated odometer value, the instantaneous speed and the Bluetooth box's clock and
 * state for the app, fed by whichever source the preferences select: the Bluetooth box, GPS or a
 * simulator. TrataFIFO_ou_PAYLOAD drains the BlueController receive queue, and
 * TrataPayloadRxSerialx turns each packet, by its first byte, into odometer updates, clock-status
 * events, button-panel events, relay data or command acknowledgements, all reported through
 * OnHodomControllerListener. Commands that need acknowledgement go out through five
 * BlueRetryNumFlag senders, whose replies are routed back by the -80 reply subcodes; other packets
 * go out once through BlueTx. User corrections are logged through TAutoWController and then either
 * sent to the box or applied to the local value. dHodomAcumulado is the shared state: box packets
 * overwrite it, GPS and simulator add deltas to it, and captures take snapshots of it.
 */
package br.com.talverel.hodom;

import android.content.Context;
import android.os.Handler;

import br.com.talverel.activityTelas.MainActivity;
import br.com.talverel.appTotemBase.afer.TRegAferDoisSns;
import br.com.talverel.appTotemBase.blue.BlueRetryNumFlag;
import br.com.talverel.appTotemBase.blue.EnumRBLicencaFromBlackBox;
import br.com.talverel.appTotemBase.blue.EnumResultTrataPayloadSerial;
import br.com.talverel.appTotemBase.blue.OnBlueRetryNumFlagListener;
import br.com.talverel.appTotemBase.blue.TRegEvoLinkPacote;
import br.com.talverel.appTotemBase.blue.TRegRxConfigW;
import br.com.talverel.appTotemBase.calculos.FormataNavTotem;
import br.com.talverel.appTotemBase.calculos.TCalculoUtils;
import br.com.talverel.appTotemBase.constante.EnumOrigemDisparoDeTrecho;
import br.com.talverel.appTotemBase.inifile.Model;
import br.com.talverel.appTotemBase.util.FlavorUtils;
import br.com.talverel.cteIniFile.EnumCfg_OrigemDados;
import br.com.talverel.cteIniFile.EnumMsgErro;
import br.com.talverel.cteIniFile.EnumOrigemHodom;
import br.com.talverel.cteIniFile.EnumSnsADivisor;
import br.com.talverel.hodom.AutoW.EnumTipoKmCorrecao;
import br.com.talverel.hodom.AutoW.TAutoWController;
import br.com.talverel.hodom.AutoW.TLogCorrecaoUtils;
import br.com.talverel.hodom.AutoW.TRegCapture;
import br.com.talverel.hodom.AutoW.TRegLogCorrecao;
import br.com.talverel.hodom.bean.EnumBotaoBotoeira;
import br.com.talverel.hodom.bean.EnumTipoCalculoSensorNaoAtivo;
import br.com.talverel.hodom.bean.EnumTipoToqueTecla;
import br.com.talverel.hodom.bean.TRegBotaoECaptura;
import br.com.talverel.hodom.bean.TRegQualBotaoTipoToque;
import br.com.talverel.hodom.bean.TRegToRefreshHodom;
import br.com.talverel.libAdapter.BlueAdapterController;
import br.com.talverel.libBlue.BlueController;
import br.com.talverel.libBlue.BlueTx;
import br.com.talverel.libBlue.EnumBlackBoxResetCPU;
import br.com.talverel.libBlue.EnumBlackBoxResetModuloBlue;
import br.com.talverel.libBlue.EnumOrigemCmdSns;
import br.com.talverel.libBlue.TRegBlueStatusChange;
import br.com.talverel.libBlue.TRegCfgBlue;
import br.com.talverel.libBlue.TRegDeltaAplicarBlackBox;
import br.com.talverel.libBlue.TRegParSensor;
import br.com.talverel.libBlueProtocol.OnBlueFastListener;
import br.com.talverel.libBlueRetry.TRegTxRetryResponse;
import br.com.talverel.liberoad.LibERoadFacade;
import br.com.talverel.libgps.EnumOrigemRefreshVelKm;
import br.com.talverel.libgps.GPSTotem;
import br.com.talverel.packBean.EnumOrigemBotaoClick;
import br.com.talverel.packFormatacoes.FormatacoesUtils;
import br.com.talverel.packFormatacoes.HoraHMSC;
import br.com.talverel.packUtilsTotem.BitByteUtil;
import br.com.talverel.packUtilsTotem.ByteArrayUtils;
import br.com.talverel.packUtilsTotem.CalendarUtilTotem;
import br.com.talverel.packUtilsTotem.EvoUtils;
import br.com.talverel.packUtilsTotem.UnsignedUtils;

import java.util.Calendar;

public class HodomController
{
           /**
            * Marker passed as the box odometer to EmpurraVel_Km_ParaHodom for main packets whose
            * reason is 8, 4 or 5. With this value only the sensor time is stored, and speed and
            * odometer keep their previous values.
            */
           public static final int CTE_BLUEBOX_VONTAGEM_INVALIDA =-1;
           /**
            * Version-packet ID markers: 101 is the starting value of both the sent ID and the last
            * handled ID. 102 replaces the ID of version packets shorter than 11 bytes, and that
            * forces those packets to be handled every time they arrive.
            */
           public static final int CTE_PACOTE_ID_VERSAO_INVALIDO=101;
           public static final int CTE_PACOTE_ID_VERSAO_NAO_TRATAR=102;

           /**
            * Wrap bound for sent version-request IDs: getNewID_Pacote_PedidoDeVersao resets to 1
            * as soon as the counter reaches this value, so the IDs it issues run from 1 to 99.
            */
           public static final int CTE_PACOTE_ID_VERSAO_MAXIMO_INCLUSIVE=100;

           /**
            * Raw value of voltage byte 8 in a main data packet that stores
            * CTE_VONTAGEM_BLUE_INICIALIZANDO instead of a value computed by CalcVoltUmaCasa.
            */
           public static final int CTE_VONTAGEM_NAO_INIT_DENTRO_BLUE_BOX_PROTOCOL = 252;

           /**
            * Negative sentinels returned by getiVolt1CasaBlueBox_Protegido or stored in
            * iVolt1CasaBlueBox_SECO. isiVolt1CasaBlueBoxValido treats every negative value as not
            * valid, including the initial -1.
            */
           public static final int CTE_VONTAGEM_SEM_CONEXAO = -2;
           public static final int CTE_VONTAGEM_VERSAO_BLUE_NAO_TEMx = -3;
           public static final int CTE_VONTAGEM_BLUE_INICIALIZANDO = -4;

          /**
           * Speed above which FUNC_Inc_Dec_Km moves the value by the dynamic step instead of
           * snapping to the button step. A speed of exactly 8 still uses the snapping step.
           */
          private static final int CTE_VEL_TRANSICAO_INC_DEC_DINAMICO =8;
          /**
           * Increment limit. CalculaNovoKm_Incrementax returns 0 when its rounded result is
           * strictly above this value: 999950 with a 100 step gives 1000000, which is kept, but
           * 1000000 with a 1 step gives 1000001, which becomes 0.
           */
          private static final int CTE_HODOM_MAX=1000000;
  /**
   * Outside the production flavor, isBlueBoxComVoltimetro needs the connected box's composite
   * version to be at least this value before a voltage reading is exposed.
   */
  public static final int CTE_VER_MINIMA_INCLUSIVE_TEM_VOLTIMETRO_BLUEBOX=403;

          /**
           * Last version-request ID issued. The field is a byte, and the wrap in
           * getNewID_Pacote_PedidoDeVersao keeps it far below 127.
           */
          private byte   byIdPackVersao_Tx=CTE_PACOTE_ID_VERSAO_INVALIDO;
          /**
           * ID of the last version packet handled in case -93. It is compared with byte 10 of the
           * next version packet so that repeats of the same reply are ignored.
           */
          private byte   byIdPackVersao_Rx_UltimoTratado =CTE_PACOTE_ID_VERSAO_INVALIDO;

          /**
           * byMotivoPacotex, iPacoteHoraTemp and lHoraCentPacoteKmTemp are reset and refilled for
           * every accepted main data packet in TrataPayloadRxSerialx.
           */
          private byte byMotivoPacotex;
          private int iPacoteHoraTemp;
          private int iTemp;
          private int lHoraCentPacoteKmTemp;

          /**
           * Speed returned by getiVelSelecionada. It is set from GPS, from the simulator or from a
           * box packet. It is left unchanged when a box packet carries the invalid-odometer
           * marker.
           */
          private int iVelInst;
          /**
           * Raw odometer count and pulse count from the last box packet that had a valid odometer.
           * They are stored only so that the getters at the end of the class can expose them for
           * logging.
           */
          private int iRxBlueBox_Hodom=0;
          private int iRxBlueBox_PulAcu=0;

          /**
           * Accumulated odometer value. Valid box packets replace it with the converted box count.
           * GPS and the simulator add deltas to it. Corrections on other sources add a correction
           * delta, and the setters overwrite it. It is clamped only in regressive mode and by
           * getdHodomAcumulado.
           */
          private double dHodomAcumulado;

          private boolean bLiberado;
          /**
           * Regressive flag used only when the source is not the box. With the box as source,
           * regressive mode follows the state the box reports in main packets.
           */
          private boolean bModoRegressivoModoGPS=false;

          /**
           * Time of day from the last box packet, in hundredths of a second. 8640000 equals
           * 24·3600·100, the value stored while GPS or the simulator drives the odometer. It is
           * beyond any time the packet formula yields for hours 0 to 23.
           */
          private int iHoraSensorBlueCent=8640000;
          private GPSTotem gpsTotem;
          private SimuladorViaHandlerController SimuladorHodomNovo;
          /**
           * One refresh record per source. EmpurraVel_Km_ParaHodom writes into the record of the
           * source that sent the data, and the getters hand out these same instances, so readers
           * see later writes in place.
           */
          private TRegToRefreshHodom RegToRefreshHodom_From_Simulador;
          private TRegToRefreshHodom RegToRefreshHodom_From_GPS;
          private TRegToRefreshHodom RegToRefreshHodom_From_BlueBox;

          /**
           * Filled in place by case -69 of TrataPayloadRxSerialx before
           * on_RxPaneAlertaFromBlackBlox fires. getRegBlackBoxPanesAlertas returns this same
           * instance.
           */
          private TRegBlackBoxPanesAlertas RegBlackBoxPanesAlertas =new TRegBlackBoxPanesAlertas();

          private OnHodomControllerListener listenerExterno;

          private TAutoWController mAutoWController;

          /**
           * A single record reused for every relay packet. Both ConsomeDadosFrom_ColossoEvo
           * methods overwrite its fields, and the listener receives this same instance each time.
           */
          private TRegEvoLinkPacote RegRxFromEvo;

          /**
           * Bits 0x80 and 0x40 of byte 14 of the last accepted main packet. Both are reset to
           * false before each main packet is parsed, so packets of 9 bytes or fewer leave them
           * false.
           */
          boolean bCapturaTmpHabilitada_CaptOn=false;
          boolean bModoAcertoClock_SyncON =false;

          private int iVolt1CasaBlueBoxOldSave = -1;
          /**
           * Voltage derived from byte 8 of the last accepted main packet. It is -1 until the first
           * such packet, CTE_VONTAGEM_BLUE_INICIALIZANDO for a raw value of 252, and
           * CalcVoltUmaCasa's result otherwise.
           */
          private int iVolt1CasaBlueBox_SECO=-1;

          /**
           * Set to OK_LIBERADO by every accepted main data packet; it stays undefined until the
           * first one arrives.
           */
          private EnumRBLicencaFromBlackBox opRBLicencaFromBlackBox;

          /**
           * Wires the simulator, the GPS reader, the Bluetooth controller and the five retry
           * senders together. listenerExterno is stored first because every retry callback calls
           * it. The retry senders are created after BlueSNS because each one takes BlueSNS as its
           * channel.
           */
          public HodomController(Context context_,
                                  Handler handler_,
                                  int iPeriodoGPS_,
                                  int iPeriodoGPSMetros_,
                                  int    iPrecisaoGPSMetros_,
                                  int iInterVelSimulador_,
                                  int iBotoeiraDelayFirstRepeat,
                                  int iBotoeiraDelayRepeatFinal,
                                  int iBotoeiraUserNotifyDelay,
                                  BlueAdapterController mBlueAdapterController_,
                                  TAutoWController mAutoWController_,
                                  OnBlueFastListener OnMsgRecebidaTabletListener ,
                                  OnHodomControllerListener HodomControllerListener
                                  )
          {
              listenerExterno = HodomControllerListener;

              bModoRegressivoModoGPS=false;
              mAutoWController = mAutoWController_;

              dHodomAcumulado =0;
              bLiberado =true;

              RegToRefreshHodom_From_Simulador=new TRegToRefreshHodom();
              RegToRefreshHodom_From_GPS =new TRegToRefreshHodom();
              RegToRefreshHodom_From_BlueBox=new TRegToRefreshHodom();

              // The simulator runs on the same handler as the GPS reader and the Bluetooth
              // controller. set_On_Off_ModoSimulador switches it on or off according to the
              // configured source.
              SimuladorHodomNovo=new SimuladorViaHandlerController(handler_,iInterVelSimulador_);

              gpsTotem=new GPSTotem(context_,handler_,iPeriodoGPS_,iPeriodoGPSMetros_,iPrecisaoGPSMetros_,
                                      false);

              // Distance and stop/move speed thresholds for the GPS filter are read from
              // preferences here, when the controller is built.
              gpsTotem.setaFiltroGPS( Model.getPreferences().getiGPSAfastamento(),
                                      Model.getPreferences().getdVelAbaixoDeIndicaParouMetroSegundo(),
                                      Model.getPreferences().getdVelAcimaDeIndicaAndouMetroSegundo() );

              RegRxFromEvo=new TRegEvoLinkPacote();

              opRBLicencaFromBlackBox =EnumRBLicencaFromBlackBox.CTE_RB_LICENCA_FROM_BLACKBOX_NONE_INDEFINIDA;

              // sensor blue
              RegCfgBlueSNS = new TRegCfgBlue(3);

              // Bluetooth link to the box. TrataFIFO_ou_PAYLOAD drains its receive queue, and
              // every BlueTx send in this class goes through it.
              BlueSNS= new BlueController(  context_,
                                            handler_,
                                            iBotoeiraDelayFirstRepeat,
                                            iBotoeiraDelayRepeatFinal,
                                            "",
                                            iBotoeiraUserNotifyDelay,
                                            RegCfgBlueSNS,
                                            "",
                                            "",
                                            "",
                                            "Totem",
                                            mBlueAdapterController_,
                                            true,
                                            OnMsgRecebidaTabletListener    );

              // Each retry sender gets a log tag, the shared BlueSNS channel and the same two
              // numeric settings, 200 and 8. Dispara starts a command, and RxPacoteResposta,
              // called from the -80 reply cases, answers it. Both outcomes reach onRetryDebug, and
              // an error also shows a debug toast.
              mBlueRetryNumFlag_04_Seta_Hodometro =new BlueRetryNumFlag("<SetaKm>",
                                                                        BlueSNS, 200, 8 ,new OnBlueRetryNumFlagListener() {

                  @Override
                  public void onOk(TRegTxRetryResponse RegTxRetry) {
                      listenerExterno.onRetryDebug(RegTxRetry);
                  }

                  @Override
                  public void onError(TRegTxRetryResponse RegTxRetry) {
                      listenerExterno.onRetryDebug(RegTxRetry);

                      listenerExterno.onToastAvisoDebug("Falha seta hodômetro");
                  }

                  @Override
                  public void onChangeFlagPackRetorno(String sMsg) {
                      ;
                  }

                  @Override
                  public void onPaneConexao(String msg) {
                      ;
                  }
              });

              // Retry sender for mode changes, used to enter regressive mode; its acknowledgement
              // arrives as -80 subcode 32.
              mBlueRetryNumFlag_06_SetaModoBlackBox =new BlueRetryNumFlag("<KmReg>",
                                                                            BlueSNS, 200, 8 ,new OnBlueRetryNumFlagListener() {

                      @Override
                      public void onOk(TRegTxRetryResponse RegTxRetry) {
                          listenerExterno.onRetryDebug(RegTxRetry);
                      }

                      @Override
                      public void onError(TRegTxRetryResponse RegTxRetry) {
                          listenerExterno.onRetryDebug(RegTxRetry);

                          listenerExterno.onToastAvisoDebug("Ini Km Regressivo");
                      }

                      @Override
                      public void onChangeFlagPackRetorno(String sMsg) {
                          ;
                      }

                      @Override
                      public void onPaneConexao(String msg) {
                          ;
                      }
                  });

              // Retry sender for correction deltas from FUNC_Finaliza_Hodom_From_RegLogCorrecao;
              // its acknowledgement arrives as -80 subcode 36.
              mBlueRetryNumFlag_05_AplicarDelta =new BlueRetryNumFlag("<TeclaMenos>",
                                                                        BlueSNS, 200, 8,new OnBlueRetryNumFlagListener() {

                  @Override
                  public void onOk(TRegTxRetryResponse RegTxRetry) {
                      listenerExterno.onRetryDebug(RegTxRetry);
                  }

                  @Override
                  public void onError(TRegTxRetryResponse RegTxRetry) {
                      listenerExterno.onRetryDebug(RegTxRetry);

                      listenerExterno.onToastAvisoDebug("Falha tecla Menos");
                  }

                  @Override
                  public void onChangeFlagPackRetorno(String sMsg) {

                  }

                  @Override
                  public void onPaneConexao(String msg) {

                  }
              });


              // Retry sender for W pairs; its acknowledgement arrives as -80 subcode 28, which
              // also reports the W the box saved.
              mBlueRetryNumFlag_03_Seta_W =new BlueRetryNumFlag("<SetaW>",
                                                                  BlueSNS, 200, 8,new OnBlueRetryNumFlagListener() {

                          @Override
                          public void onOk(TRegTxRetryResponse RegTxRetry) {
                              listenerExterno.onRetryDebug(RegTxRetry);
                          }

                          @Override
                          public void onError(TRegTxRetryResponse RegTxRetry) {
                              listenerExterno.onRetryDebug(RegTxRetry);

                              listenerExterno.onToastAvisoDebug("Falha Salvar Seta W");
                          }

                          @Override
                          public void onChangeFlagPackRetorno(String sMsg) {
                          }

                          @Override
                          public void onPaneConexao(String msg) {
                          }
                  });

              // The TotExit sender is the only one with an empty log tag. Its replies arrive as
              // -80 subcode 33.
              mBlueRetryNumFlag_01_TotExit =new BlueRetryNumFlag("",
                                                                  BlueSNS, 200, 8,new OnBlueRetryNumFlagListener() {

                          @Override
                          public void onOk(TRegTxRetryResponse RegTxRetry) {
                              listenerExterno.onRetryDebug(RegTxRetry);
                          }

                          @Override
                          public void onError(TRegTxRetryResponse RegTxRetry) {
                              listenerExterno.onRetryDebug(RegTxRetry);

                              listenerExterno.onToastAvisoDebug("Falha TotExit");
                          }

                          @Override
                          public void onChangeFlagPackRetorno(String sMsg) {
                          }

                          @Override
                          public void onPaneConexao(String msg) {
                          }
                  });

              // Starting values for the button-panel duplicate checks. A first packet is dropped
              // only if its sequence byte equals one of these: -5 for the box path, -8 for the
              // relay path.
              bySensorBlue_NumUltimoPacoteValidoBotoeira=-5;
              byEvoLink_NumUltimoPacoteValidoBotoeira=-8;
          }

          public boolean isbCapturaTmpHabilitada_CaptOn() {
              return bCapturaTmpHabilitada_CaptOn;
          }

          public boolean isbModoAcertoClock_SyncON() {
              return bModoAcertoClock_SyncON;
          }

          /**
           * Only a fresh physical connection matters here. It forces the next clock-status packet
           * to raise the change events even when nothing differs from the saved copy, and then
           * notifies the listener.
           */
          public void onBlueBox_Rx_BlueStateChange( TRegBlueStatusChange CmdBlueState  )
          {
              if (CmdBlueState.bAcabouDe_CONECTAR_FISICO==true)
              {
                  ForceBlackBox_StatusChangedEvent();
                  listenerExterno.onLogoDepoisDeConnect();
              }
          }

          /**
           * Reads dHodomAcumulado directly, so unlike getdHodomAcumulado it does not clamp a
           * negative value to 0 before truncating.
           */
          public int getiHodomAcumuladoTruncado( )
          {
              return TCalculoUtils.TruncaHodometro(dHodomAcumulado);
          }

          /**
           * True only when the equipment kernel has isbEhDroidPiloto set and the data origin
           * preference is CTE_CFG_ORIGEM_DADOS_OUTRO_DROIDx.
           */
          public boolean isDroidPiloto_Com_OrigemOutroDroidPiloto_Cfg( )
          {
              boolean bRetSim=false;

              if (Model.getPreferences().getOpCfg_KernelEqto().isbEhDroidPiloto() == true)
              {
                  if (Model.getPreferences().getOpCfg_OrigemDados().equals(EnumCfg_OrigemDados.CTE_CFG_ORIGEM_DADOS_OUTRO_DROIDx))
                  {
                      bRetSim=true;
                  }
              }

              return bRetSim;
          }

          public boolean isOrigemSimulador_Cfg( )
          {
              boolean bRetSim=false;

              if (Model.getPreferences().getOpOrigemHodom().equals(EnumOrigemHodom.opHodom_FROM_SIMULADOR))
              {
                  bRetSim=true;
              }

              return bRetSim;
          }

          public void setbLiberado(boolean bLiberado)
          {
              this.bLiberado = bLiberado;
          }

          public boolean isBlueBoxComVoltimetro( )
          {
              // In the production flavor the version check is skipped and a voltmeter is always
              // reported.
              if (FlavorUtils.isSoftProducao() == true)
                            return true;

              // Example: composite version 402 gives false and 403 gives true.
              if ( getBlueSNS().getmRegBlueDevice().getiVersaoComposta() < CTE_VER_MINIMA_INCLUSIVE_TEM_VOLTIMETRO_BLUEBOX )
                        return false;
                else
                     return true;
          }

          public boolean isOrigemSnsBlue_Cfg( )
          {
              boolean bRetSim=false;

              if (Model.getPreferences().getOpOrigemHodom().equals(EnumOrigemHodom.opHodom_FROM_SENSOR_BLUE))
              {
                  bRetSim=true;
              }

              return bRetSim;
          }

          public boolean isOrigemAntenaGPS_Cfgxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx( )
          {
              boolean bRetSim=false;

              if (Model.getPreferences().getOpOrigemHodom().equals(EnumOrigemHodom.opHodom_FROM_ANTENA_GPS))
              {
                  bRetSim=true;
              }

              return bRetSim;
          }

          /**
           * Scales the stored WA by the same ratio as a new WB: WA·newWB/WB. Example: WA 5000, WB
           * 4000 and a new WB of 4400 give 5500. The math runs in double, so a stored WB of 0
           * yields Infinity or NaN rather than an exception.
           */
          public double Calc_WA_Proporcional_Novo_WB( double dWB )
          {
              double dCalculado;
              dCalculado = Model.getPreferences().getiW_A_SensorBlue();
              dCalculado*=dWB;
              dCalculado/= Model.getPreferences().getiW_B_SensorBlue();

              return dCalculado;
          }

          /**
           * Mirror of Calc_WA_Proporcional_Novo_WB: WB·newWA/WA. Example: WA 5000, WB 4000 and a
           * new WA of 5500 give 4400.
           */
          public double Calc_WB_Proporcional_Novo_WA( double dWA )
          {
              double dCalculado;
              dCalculado = Model.getPreferences().getiW_B_SensorBlue();
              dCalculado*=dWA;
              dCalculado/= Model.getPreferences().getiW_A_SensorBlue() ;

              return dCalculado;
          }

          /**
           * Stores a calibration result: W for the box source, otherwise the GPS factor. The value
           * must pass TCalculoUtils.isFatorRangeOk for the calibration type of the configured
           * source. Otherwise nothing is saved and the user gets an abort message with the
           * formatted value.
           */
          public void FUNC_SALVA_AFER_W_OU_FATOR_GPS( double dNovo_W_CalculadoCommAprox, boolean bSnsBAtivo, EnumTipoCalculoSensorNaoAtivo opTipoCalculo )
          {
                boolean bEscreverX=false;

                   // PROTECAO CONTRA ANOMALIA ANTES DE SETAR O VALOR //
                   if (TCalculoUtils.isFatorRangeOk(Model.getPreferences().getOpOrigemHodom().getOpTipoAfericao(), dNovo_W_CalculadoCommAprox) == true)
                   {
                       bEscreverX=true;
                   }

                  if (bEscreverX == true)
                  {
                      if (isOrigemSnsBlue_Cfg() == true)
                      {
                          TRegAferDoisSns RegAferDoisSns= new TRegAferDoisSns();
                          // TCalculoUtils converts the new W to the int form used in the stored
                          // pair and in the box command.
                          int i_NovoWCalculadoCommAproximacao = TCalculoUtils.Converte_W_Double_To_Int(dNovo_W_CalculadoCommAprox);

                          // With the second sensor active, the new value replaces WB; otherwise it
                          // replaces WA. The other slot is copied from the stored pair, so both
                          // values are sent and saved together.
                          if (bSnsBAtivo==true)
                          {
                              RegAferDoisSns.setiW_A_SensorBlue( Model.getPreferences().getRegAferDoisSns().getiW_A_SensorBlue() ) ;
                              RegAferDoisSns.setiW_B_SensorBlue( i_NovoWCalculadoCommAproximacao );
                          }
                          else
                          {
                              RegAferDoisSns.setiW_A_SensorBlue( i_NovoWCalculadoCommAproximacao );
                              RegAferDoisSns.setiW_B_SensorBlue(Model.getPreferences().getRegAferDoisSns().getiW_B_SensorBlue() ) ;

                          }

                          // The divisor is carried over unchanged, so the send and save that
                          // follow write the complete set.
                          RegAferDoisSns.setOpSnsADivisor( Model.getPreferences().getRegAferDoisSns().getOpSnsADivisor() ) ;

                          // The B-active flag forwarded here comes from preferences. The
                          // bSnsBAtivo argument only chose which slot received the new value.
                          SetaWSensorBlue_SalvaHd_SalvaCaixinha(RegAferDoisSns, Model.getPreferences().isbSnsBAtivo());
                      }
                      else
                      {
                          // For the other sources this factor multiplies every GPS and simulator
                          // delta in EmpurraVel_Km_ParaHodom. It is written to disk at once.
                          Model.getPreferences().setdAferCALGPS( dNovo_W_CalculadoCommAprox );
                          Model.savePreferencesToHD("Setou fator GPS");
                      }
                  }
                  else
                  {
                      // The abort message formats the rejected value for the configured source's
                      // calibration type, so the user sees what was refused.
                      listenerExterno.onAvisoDeErroParaUser("Aferição Abortada. Fora da faixa="+ FormataNavTotem.strW_Ou_Fator(dNovo_W_CalculadoCommAprox, Model.getPreferences().getOpOrigemHodom().getOpTipoAfericao()) );
                  }

          }// FUNC_SALVA_AFER_W_OU_FATOR_GPSx

          /**
           * For the box source, sends the W pair through the SetaW retry sender and then saves the
           * pair, divisor and B flag to preferences. The save does not wait for the box: the
           * acknowledgement comes later as -80 subcode 28.
           */
          public void SetaWSensorBlue_SalvaHd_SalvaCaixinha(TRegAferDoisSns RegAferDoisSns,boolean bSnsBAtivo)
          {
              if (isOrigemSnsBlue_Cfg()==true)
              {
                  Dispara_Tx_SetaW(RegAferDoisSns, bSnsBAtivo, EnumOrigemCmdSns.CTE_CMD_FROM_DIGITA_W_DEBUG);
              }

              // The preferences are written for every source, not only the box, and saved to disk
              // in one call at the end.
              Model.getPreferences().setiW_A_SensorBlue_NAO_USAR_DIRETO( RegAferDoisSns.getiW_A_SensorBlue() );
              Model.getPreferences().setiW_B_SensorBlue_NAO_USAR_DIRETO( RegAferDoisSns.getiW_B_SensorBlue() );

              Model.getPreferences().setOpSnsADivisor(RegAferDoisSns.getOpSnsADivisor());

              Model.getPreferences().setbSnsBAtivo(bSnsBAtivo);

              Model.savePreferencesToHD("Setou W do black box");
          }

          /**
           * Builds an 8-byte packet: two fixed header bytes, then hour, minute and second from
           * iHoraCent with the hundredths dropped, then one 1-or-0 byte each for capture,
           * clock-adjust mode and cancel. Unlike the RTC setters below, it is not gated by the
           * clock-origin preference. It returns BlueTx's send result.
           */
          public boolean BlackBox_RTC_Tx_Sync_Capt_Status(boolean bCapturaTmpHabilitada,boolean bModoAcertoClock,int iHoraCent, boolean bCancelouSincronismo_NaoTratarEsteCampoSeForCENTZERO )
          {
              byte byPacote[]={   (byte)105,
                                  12,
                                  (byte)0,
                                  (byte)0,
                                  (byte)0,
                                  0,
                                  0,
                                  (byte)0,
              } ;

              HoraHMSC RegHoraHMSC = EvoUtils.CentToHMSC(iHoraCent,false);

              byPacote[2]=(byte)RegHoraHMSC.getiHor();
              byPacote[3]=(byte)RegHoraHMSC.getiMin();
              byPacote[4]=(byte)RegHoraHMSC.getiSec();

              if  (bCapturaTmpHabilitada==true)
                      byPacote[5]=1;
              else
                      byPacote[5]=0;

              if (bModoAcertoClock==true)
                      byPacote[6]=1;
              else
                      byPacote[6]=0;

              byPacote[7]=0;

              // Byte 7 was cleared above and is set only when the caller reports a cancelled
              // synchronisation.
              if (bCancelouSincronismo_NaoTratarEsteCampoSeForCENTZERO==true)
              {
                      byPacote[7]=1;
              }

              return BlueTx.TxPacoteMasterToK22x( getBlueSNS(), byPacote);
          }

          /**
           * Sends only hour, minute and second. Nothing is sent, and false is returned, unless the
           * clock-origin preference selects the box's precise clock.
           */
          public boolean BlackBox_RTC_SetaHora(int iHoraCent)
          {
              boolean bRetorno=false;

              HoraHMSC RegHoraHMSC = EvoUtils.CentToHMSC(iHoraCent,false);

              if (Model.getPreferences().isOrigemClock_SnsBlueHPS_PRECISO_Cfg())
              {
                  byte byPacote[]={  (byte)105,
                                      7,
                                      (byte)RegHoraHMSC.getiHor(),
                                      (byte)RegHoraHMSC.getiMin(),
                                      (byte)RegHoraHMSC.getiSec()
                  } ;
                  bRetorno = BlueTx.TxPacoteMasterToK22x(getBlueSNS(), byPacote);
              }

              return bRetorno;
          }

          public boolean BlackBox_AutoTeste_FIP_Seta_NS(int iNS,boolean bTurbo)
          {
              byte byPacote[]={   (byte)115,
                                  1,
                                  (byte)85,
                                  UnsignedUtils.int0_LSB(iNS),
                                  UnsignedUtils.int1(iNS),
                                  0
              } ;

              // Byte 5 becomes 51 in turbo mode and 0 otherwise. The method returns BlueTx's send
              // result.
              if (bTurbo==true)
                  byPacote[5] = (byte)51;
              else
                  byPacote[5] = (byte)0;

              return BlueTx.TxPacoteMasterToK22x( getBlueSNS(), byPacote);

          }

         public boolean BlackBox_AutoTeste_FIP_IniciaTesteSensor()
          {
              byte []byPacote={};
              return BlueTx.TxPacoteMasterToK22x( getBlueSNS(), byPacote);

          }

          /**
           * After a fixed 0x55 byte, only the byte UnsignedUtils.int0_LSB takes from iAging is
           * sent. Like the other RTC commands, this is gated by the clock-origin preference.
           */
          public boolean BlackBox_RTC_Seta_Aging(int iAging)
          {
              boolean bRetorno=false;

              if (Model.getPreferences().isOrigemClock_SnsBlueHPS_PRECISO_Cfg())
              {
                  byte byPacote[]={  (byte)105,
                                      5,
                                      (byte)0x55,
                                      UnsignedUtils.int0_LSB(iAging),

                  } ;
                  bRetorno = BlueTx.TxPacoteMasterToK22x(getBlueSNS(), byPacote);
              }

              return bRetorno;
          }

          /**
           * Returns false without sending when the clock-origin preference does not select the
           * box's precise clock.
           */
          public boolean BlackBox_RTC_INC_50ms( )
          {
              boolean bRetorno=false;

              if (Model.getPreferences().isOrigemClock_SnsBlueHPS_PRECISO_Cfg())
              {
                  byte byPacote[]= {};

                  bRetorno = BlueTx.TxPacoteMasterToK22x(getBlueSNS(), byPacote);
              }

              return bRetorno;
          }

          public boolean BlackBox_RTC_DEC_50ms( )
          {
              boolean bRetorno=false;

              if (Model.getPreferences().isOrigemClock_SnsBlueHPS_PRECISO_Cfg())
              {
                  byte byPacote[]= {};

                  bRetorno = BlueTx.TxPacoteMasterToK22x(getBlueSNS(), byPacote);
              }

              return bRetorno;
          }

          public boolean BlackBox_RTC_Get_RTC_Status( )
          {
              boolean bRetorno=false;

              if (Model.getPreferences().isOrigemClock_SnsBlueHPS_PRECISO_Cfg())
              {
                  byte byPacote[]= {};
                  bRetorno = BlueTx.TxPacoteMasterToK22x(getBlueSNS(), byPacote);
              }

              return bRetorno;
          }

          public boolean BlackBox_RTC_Get_Aging( )
          {
              boolean bRetorno=false;

              if (Model.getPreferences().isOrigemClock_SnsBlueHPS_PRECISO_Cfg())
              {
                  byte byPacote[]= {} ;
                  bRetorno = BlueTx.TxPacoteMasterToK22x(getBlueSNS(), byPacote);
              }
              return bRetorno;
          }

          public boolean BlackBox_RTC_Get_Hora_Capturada( )
          {
              boolean bRetorno=false;

              if (Model.getPreferences().isOrigemClock_SnsBlueHPS_PRECISO_Cfg())
              {
                  byte byPacote[]= {};
                  bRetorno = BlueTx.TxPacoteMasterToK22x(getBlueSNS(), byPacote);
              }
              return bRetorno;
          }

          /**
           * Delegates to Dispara_Get_W, which sends once through BlueTx without a retry sender.
           */
          public void BlackBox_RTC_Get_W( )
          {
              Dispara_Get_W();
          }

          public void BlackBox_TxSessaoID(int iSessaoID)
          {
              BlueTx.TxPacoteSessaoIDPosConect(getBlueSNS(),iSessaoID);
          }

          public void BlackBox_TxPacoteAvisaRecebiuAlertaPaneFromBlackBox(int Retry)
          {
              BlueTx.TxPacoteAvisaRecebiuAlertaPaneFromBlackBox(getBlueSNS(),Retry);
          }

          /**
           * Pre-increments, then wraps. The first call after construction turns 101 into 102,
           * which is at least 100, so it returns 1. Later calls return 2, 3 and so on up to 99,
           * and then 1 again.
           */
          public int getNewID_Pacote_PedidoDeVersao()
          {
              byIdPackVersao_Tx++;

              if (byIdPackVersao_Tx>= CTE_PACOTE_ID_VERSAO_MAXIMO_INCLUSIVE)
                         byIdPackVersao_Tx=1;

              return byIdPackVersao_Tx;

          }

          /**
           * Returns the current time of day in whole seconds. Example: 13:45:10.57 is 4951057
           * hundredths, and dividing by 100 gives 49510.
           */
          public int BlackBox_CreateSessaoID()
          {
              Calendar calendar = Calendar.getInstance();

              int iHoraCent =  CalendarUtilTotem.CalendarToHoraCent(calendar);


              // divide por 100, tira os centesimos //
              iHoraCent/=100;

              return iHoraCent;
          }

          /**
           * Common entry for new speed and distance from any source. It acts only when the
           * configured source equals OrigemFisica_BlueBox_None_Sim_Gps_; otherwise it changes
           * nothing and returns false. GPS and the simulator add a delta, while the box replaces
           * the accumulated value. In each accepted case the refresh record of that source is then
           * stamped.
           */
          public boolean EmpurraVel_Km_ParaHodom( long lTimeStampRxDado,EnumOrigemHodom OrigemFisica_BlueBox_None_Sim_Gps_,int iVel,
                                                  int iRxBlueBox_Hodom,
                                                  int iRxBlueBox_PulAcu,
                                                  double dFator,
                                                  int iHoraSensorBlueCent,
                                                  byte byMotivoTxBlueBox)
          {

          boolean bRetorno = true;

              if (Model.getPreferences().getOpOrigemHodom().equals(OrigemFisica_BlueBox_None_Sim_Gps_))
              {
                  switch (OrigemFisica_BlueBox_None_Sim_Gps_)
                    {

                        case opHodom_FROM_ANTENA_GPS:
                        case opHodom_FROM_SIMULADOR:
                            // The simulator also goes through the GPS calibration factor. The
                            // delta is dFator times that factor and is subtracted instead in
                            // regressive mode. Example: 12.5 with factor 1.02 adds 12.75.
                            AplicaDeltaEmRegHodom(OrigemFisica_BlueBox_None_Sim_Gps_,(dFator * Model.getPreferences().getdAferCALGPS() ),bModoRegressivoModoGPS);
                            iVelInst=iVel;
                            // Resets the sensor time to the 8640000 marker, because these sources
                            // carry no box time.
                            this.iHoraSensorBlueCent=8640000;
                            break;

                        case opHodom_FROM_SENSOR_BLUE:
                            // The invalid-odometer marker comes from box packets with reason 8, 4
                            // or 5. For those packets only the time is kept, so speed and odometer
                            // keep their previous values.
                            if (iRxBlueBox_Hodom==CTE_BLUEBOX_VONTAGEM_INVALIDA)
                            {
                                this.iHoraSensorBlueCent= iHoraSensorBlueCent ;
                            }
                            else
                            {
                                iVelInst=iVel;

                                // SALVA PARA LOGAR DE CASO O USUARIO QUEIRA //
                                this.iRxBlueBox_Hodom = iRxBlueBox_Hodom;
                                this.iRxBlueBox_PulAcu = iRxBlueBox_PulAcu;

                                // Absolute, not incremental: the box count and pulses are
                                // converted with the selected W. Any local change to
                                // dHodomAcumulado is therefore overwritten by the next valid box
                                // packet.
                                dHodomAcumulado = TLogCorrecaoUtils.CapturaBlackBoxToHodomDecimal(iRxBlueBox_Hodom,iRxBlueBox_PulAcu,Model.getPreferences().getiWSensorBlue_Selecionado());
                                this.iHoraSensorBlueCent= iHoraSensorBlueCent ;
                            }
                            break;
                    }

                    // Also runs for time-only box packets, so their refresh record is stamped too.
                    // Box packets from TrataPayloadRxSerialx always pass 0L as the timestamp.
                    switch (OrigemFisica_BlueBox_None_Sim_Gps_)
                    {
                        case opHodom_FROM_SENSOR_BLUE:
                            setDadosParaRetorno_CTE_HANDLER_MAIN_REFRESH(RegToRefreshHodom_From_BlueBox, lTimeStampRxDado, EnumOrigemRefreshVelKm.opFrom_Xis_OrigemHodom,OrigemFisica_BlueBox_None_Sim_Gps_, byMotivoTxBlueBox ) ;
                            break;

                        case opHodom_FROM_ANTENA_GPS:
                            setDadosParaRetorno_CTE_HANDLER_MAIN_REFRESH(RegToRefreshHodom_From_GPS,lTimeStampRxDado, EnumOrigemRefreshVelKm.opFrom_Xis_OrigemHodom,OrigemFisica_BlueBox_None_Sim_Gps_, byMotivoTxBlueBox ) ;
                            break;

                        case opHodom_FROM_SIMULADOR:
                            setDadosParaRetorno_CTE_HANDLER_MAIN_REFRESH(RegToRefreshHodom_From_Simulador,lTimeStampRxDado, EnumOrigemRefreshVelKm.opFrom_Xis_OrigemHodom,OrigemFisica_BlueBox_None_Sim_Gps_, byMotivoTxBlueBox ) ;

                            break;
                    }

                   }
            else
            {
                bRetorno=false;
            }

              return bRetorno;
          }

          /**
           * Writes into the caller's record in place. No copy is made, so the instance returned by
           * the matching getter changes.
           */
          private void setDadosParaRetorno_CTE_HANDLER_MAIN_REFRESH(TRegToRefreshHodom RegToRefreshHodomDestino_, long lTimeStampRxDado_, EnumOrigemRefreshVelKm opFrom_XisComo_, EnumOrigemHodom OrigemFisica_, byte byMotivoTxBlueBox_)
          {
              RegToRefreshHodomDestino_.lTimeStampRxDado= lTimeStampRxDado_;
              RegToRefreshHodomDestino_.parOrigem=opFrom_XisComo_;
              RegToRefreshHodomDestino_.parOrigemFisica = OrigemFisica_;
              RegToRefreshHodomDestino_.parMotivoTxBlueBox = byMotivoTxBlueBox_;
          }

          /**
           * In regressive mode the delta is subtracted, and a result below zero becomes 0.00001
           * rather than 0: for example, 5.0 minus 7.0 leaves 0.00001. Otherwise the delta is added
           * with no upper limit.
           */
          private void AplicaDeltaEmRegHodom( EnumOrigemHodom OrigemFisica_,double dDelta_,boolean bModoRegressivo_ )
          {
              double      dHodomAtual;

              if (bModoRegressivo_==true)
              {
                  dHodomAtual= dHodomAcumulado;
                  dHodomAtual-=dDelta_;

                  if (TCalculoUtils.Double_A_Menor_B(dHodomAtual,0))
                  {
                      dHodomAtual=0.00001;
                  }
                  dHodomAcumulado= dHodomAtual;
              }
              else
              {
                  dHodomAtual= dHodomAcumulado;
                  dHodomAtual+=dDelta_;
                  dHodomAcumulado= dHodomAtual;
              }
          }

          public boolean ValorTrechoIndiceValidoxxxxxxxx(int iIndice_)
          {
              boolean bRetorno=true;

              if (iIndice_<0)
                          bRetorno=false;

              if (iIndice_>= LibERoadFacade.getListaRegTrcSize() )
                          bRetorno=false;

              return bRetorno;
          }

          /**
           * Box wrapper: passes 0 as the factor, which the box branch of EmpurraVel_Km_ParaHodom
           * does not read.
           */
          public boolean EmpurraVel_Km_ParaHodom_FromSensorBlue(  long lTimeStampRxDado,
                                                                  int iVel,
                                                                  int iRxBlueBox_Hodom,
                                                                  int iRxBlueBox_PulAcu,
                                                                  int iHoraSensorBlueCent,
                                                                  byte byMotivoTxBlueBox)
          {
              boolean bRetorno=true;

              bRetorno=EmpurraVel_Km_ParaHodom(  lTimeStampRxDado,
                                                 EnumOrigemHodom.opHodom_FROM_SENSOR_BLUE,
                                                 iVel,
                                                 iRxBlueBox_Hodom,
                                                 iRxBlueBox_PulAcu,
                                                 0,
                                                 iHoraSensorBlueCent,
                                                 byMotivoTxBlueBox);
              return bRetorno;

          }

          /**
           * Simulator wrapper: passes a zero timestamp, zero box fields, the 8640000 time marker
           * and reason 0. dDelta is later multiplied by the GPS calibration factor.
           */
          public boolean EmpurraVel_Km_ParaHodom_From_Simulador_FromHandler(int iVel, double dDelta)
          {
              boolean bRetorno=true;

              bRetorno=EmpurraVel_Km_ParaHodom(  0,
                                                  EnumOrigemHodom.opHodom_FROM_SIMULADOR,
                                                  iVel,
                                                  0,
                                                  0,
                                                  dDelta,
                                                  8640000,
                                                  (byte)0);
              return bRetorno;

           }

          /**
           * GPS wrapper. The speed is multiplied by the calibration factor and truncated to int:
           * 80 with 1.02 becomes 81. The distance delta is multiplied by the same factor inside
           * EmpurraVel_Km_ParaHodom.
           */
          public boolean EmpurraVel_Km_ParaHodom_From_GPS_FromHandler(int iVel, double dDelta)
          {
              boolean bRetorno=true;

              bRetorno=EmpurraVel_Km_ParaHodom( 0,
                      EnumOrigemHodom.opHodom_FROM_ANTENA_GPS,
                      (int) ((double)iVel*Model.getPreferences().getdAferCALGPS() ),
                      0,
                      0,
                      dDelta,
                      8640000,
                      (byte)0);
              return bRetorno;

          }

          /**
           * Synchronized snapshot of odometer, speed, clock, chrono, the W or GPS factor and the
           * source. A correction log can therefore keep the values from the moment of the press
           * even while packets keep arriving.
           */
          public synchronized void CapturaDados_AquiDoDroid_No_ParaOrigemSelecionada(TRegCapture Cap_)
          {
              Cap_.setdHodomAcumulado(dHodomAcumulado);
              Cap_.setiVel(iVelInst);
              Cap_.setiRelogio(MainActivity.RegDados.getRegTime().getiHoraRelogioCent());
              Cap_.setiCrono( MainActivity.RegDados.getRegTime().getiCronoCent_Estragado_Se_NaoLargou()  );

              Cap_.setdW_Ou_FatorGPS(getW_Ou_FatorGPS_Selecionado() );
              Cap_.setOpOrigemHodom(Model.getPreferences().getOpOrigemHodom());
          }

          /**
           * Sets the local value and, for the box source, sends it through the SetaKm retry
           * sender. Until the box applies it, incoming main packets can still overwrite the local
           * value with the box's own count.
           */
          public void SetOdomSelecionado_NaoLogaxxxxxxxxxxxxxx(int iHodomNovoAcumulado)
          {
              dHodomAcumulado =iHodomNovoAcumulado;

              if ( isOrigemSnsBlue_Cfg() == true)
              {
                  Dispara_Tx_SetaHodom(iHodomNovoAcumulado,EnumOrigemCmdSns.CTE_CMD_FROM_SET_HODOM_A);
              }
          }

         /**
          * Writes a log entry with no typed value (-1) from a fresh capture. AutoW computes
          * without recalculation, then the entry is added under sNome_.
          */
         public void FUNC_CriaLogSimples(String sNome_,EnumOrigemBotaoClick OrigemBotaoClick_,EnumTipoKmCorrecao TipoLog_)
         {
             TRegBotaoECaptura RegBotaoECaptura = new TRegBotaoECaptura();

             CapturaDados_AquiDoDroid_No_ParaOrigemSelecionada(RegBotaoECaptura.getRegCapture());
             RegBotaoECaptura.setOpOrigemBotaoClick(OrigemBotaoClick_);

             TRegLogCorrecao RegLogCorrecao = new TRegLogCorrecao(TipoLog_);
             // -1 marks that no target value was typed for this entry, unlike FUNC_Inc_Dec_Km,
             // which stores its computed target here.
             RegLogCorrecao.setdValorDigitadoAcumulado(-1);
             RegLogCorrecao.setRegPtoFisicoBotECapt(RegBotaoECaptura) ;

             mAutoWController.Calcula_ESalvaDentro_ErroVisivel_E_CorrAplicar(RegLogCorrecao,false);

             mAutoWController.AddLogAutoWx(RegLogCorrecao,sNome_);
        }

          /**
           * For the box source, regressive mode means the last state the box reported in main
           * packets; other sources use the local flag.
           */
          public boolean FUNC_isModoKmRegressivo()
          {
              boolean bConfirma=false;

              if (isOrigemSnsBlue_Cfg()==true)
              {
                  bConfirma= getOpBlackBoxEstadoAtual().equals(EnumBlackBoxEstado.CTE_BLACKBOX_ESTADO_KM_REGRESSIVO);
              }
              else
              {
                  bConfirma= bModoRegressivoModoGPS;
              }
              return bConfirma;
          }

          /**
           * For the box source the command is only sent here. onEstado_Regressivo_Inicia fires
           * later from VerificaEstadoBlackBox, when a main packet reports the new state. Other
           * sources switch at once. The log entry is written in both cases, before any box reply.
           */
          public void FUNC_ModoRegressivo_Inicia(EnumOrigemBotaoClick OrigemBotaoClick_CausouDisparo_,EnumOrigemCmdSns  OrigemComando_Sensor_Cmd_)
          {
              if (isOrigemSnsBlue_Cfg() == true)
              {
                  Dispara_Tx_Km_Regressivo_Ini(OrigemComando_Sensor_Cmd_);
              }
              else
              {
                  bModoRegressivoModoGPS= true;
                  listenerExterno.onEstado_Regressivo_Inicia( );
              }

              FUNC_CriaLogSimples("kmReg",OrigemBotaoClick_CausouDisparo_,EnumTipoKmCorrecao.CTE_KM_LOG_KM_REGRESSIVO_INICIO);
          }

          /**
           * The box source leaves regressive mode by sending TotExit. The listener hears of it
           * only when the state reported by the box changes away from regressive.
           */
          public void FUNC_ModoRegressivo_Finaliza(  EnumOrigemBotaoClick OrigemBotaoClick_CausouDisparo_)
          {

              if (isOrigemSnsBlue_Cfg() == true)
              {
                  Dispara_TotExitX(EnumOrigemCmdSns.CTE_CMD_FROM_ESC_KM_REGRESSIVO);
              }
              else
              {
                  bModoRegressivoModoGPS=false;
                  listenerExterno.onEstado_Regressivo_Finaliza( );
              }

              FUNC_CriaLogSimples("",OrigemBotaoClick_CausouDisparo_,EnumTipoKmCorrecao.CTE_KM_LOG_KM_REGRESSIVO_FIM);
          }

          /**
           * Applies the calibration correction first, with recalculation, and then saves the new
           * or suggested W or factor. The saved value affects only later conversions and deltas.
           */
          public void FUNC_AFERE_CONCLUIR_Para_Todos(TRegLogCorrecao RegPack_, EnumOrigemCmdSns OrigemComando_Sensor_Cmd_)
          {
              FUNC_Finaliza_Hodom_From_RegLogCorrecao(RegPack_,EnumOrigemCmdSns.CTE_CMD_FROM_FIM_AFER,true);

              FUNC_SALVA_AFER_W_OU_FATOR_GPS( RegPack_.getRegErroKmTodos().getRegDadosCalc().getRegAferCalc().getdAFER_Novo_Ou_Sugerido() ,Model.getPreferences().isbSnsBAtivo(), EnumTipoCalculoSensorNaoAtivo.CTE_SNS_NAO_ATIVO_CALCULA_PROPORCIONAL);
          }

          private int iCntPacoteKmDescartarx=  0;
          public void Quirela( )
          {
              dHodomAcumulado+= 0.3214313;
          }

          public TRegBlackBoxPanesAlertas getRegBlackBoxPanesAlertas() {
              return RegBlackBoxPanesAlertas;
          }

          /**
           * AutoW computes the correction first. Then it is applied: sent to the box as a delta
           * through the AplicarDelta retry sender, or added to the local value without the
           * regressive subtraction. The listener call and the log entry follow in that order for
           * every source.
           */
          public void FUNC_Finaliza_Hodom_From_RegLogCorrecao(TRegLogCorrecao RegPack_, EnumOrigemCmdSns OrigemComando_Sensor_Cmd_,boolean bRecalcular_Pois_Pode_Ser_Uma_Tecla_Sec_De_Anterior_E_Ja_Calculado_)
          {
              mAutoWController.Calcula_ESalvaDentro_ErroVisivel_E_CorrAplicar(RegPack_,bRecalcular_Pois_Pode_Ser_Uma_Tecla_Sec_De_Anterior_E_Ja_Calculado_);

              if (isOrigemSnsBlue_Cfg()==true)
              {
                  // The box applies the delta itself; the corrected count returns in later main
                  // packets, which replace dHodomAcumulado.
                  Dispara_Tx_Aplicar_Delta(OrigemComando_Sensor_Cmd_, RegPack_.getRegErroKmTodos().getRegDeltaAplicarBlackBox());
              }
              else
              {
                  AplicaDeltaEmRegHodom(Model.getPreferences().getOpOrigemHodom(),RegPack_.getRegErroKmTodos().getRegDadosCalc().getdCorrecaoAplicadaMetroAbsolutoDecimal(),false);
              }

              listenerExterno.on_Km_Correcao(OrigemComando_Sensor_Cmd_);
              mAutoWController.AddLogAutoWx(RegPack_, "" );

          }

          /**
           * Handles an increment or decrement press. Above speed 8 it moves the value by the
           * dynamic step from preferences; otherwise it snaps to the button step through the
           * CalculaNovoKm helpers. The target travels as the typed value of a correction log,
           * which FUNC_Finaliza_Hodom_From_RegLogCorrecao turns into the correction that is
           * applied.
           */
          public void FUNC_Inc_Dec_Km(boolean bIncrementa, TRegBotaoECaptura RegBotaoECaptura)
          {
              double dNovoValor=0;
              boolean bPassoDinamico=false;
              int iNovoKm=0;
              EnumTipoKmCorrecao  TipoKm;

              if (getiVelSelecionada()> CTE_VEL_TRANSICAO_INC_DEC_DINAMICO)
              {
                      bPassoDinamico=true;
              }
              else
              {
                      bPassoDinamico=false;
              }


                // The box source works from the capture taken at the press rather than from the
                // live value.
                if (isOrigemSnsBlue_Cfg() == true)
                {
                    if (bPassoDinamico==false)
                    {
                        if (bIncrementa)
                        {
                            iNovoKm = CalculaNovoKm_Incrementax(RegBotaoECaptura.getRegCapture().getiHodomAcumulado_Truncado());
                        } else
                            // DECREMENTA
                        {
                            iNovoKm = CalculaNovoKm_Decrementax(RegBotaoECaptura.getRegCapture().getiHodomAcumulado_Truncado());
                        }

                        dNovoValor = (double) iNovoKm;
                    }
                    else
                    {
                        // MODO DINAMICO
                        if (bIncrementa == false)
                        {
                            // Example: a captured 1234.6 with a dynamic step of 10 gives 1224.6
                            // for a decrement and 1244.6 for an increment. There is no rounding
                            // and no floor at zero here.
                            dNovoValor = RegBotaoECaptura.getRegCapture().getdHodomAcumulado();
                            dNovoValor -= (double) Model.getPreferences().getOpBotoeiraIncDecx().getiPassoIncDecDinamico();
                        }
                        else
                        {
                            dNovoValor = RegBotaoECaptura.getRegCapture().getdHodomAcumulado();
                            dNovoValor += (double) Model.getPreferences().getOpBotoeiraIncDecx().getiPassoIncDecDinamico();
                        }
                    }
                }
                else
                {
                    if (bPassoDinamico==false)
                    {
                        // GPS and the simulator snap from the live accumulated value, through
                        // helpers that also pass the current GPS waypoint to
                        // GravaPontoDeParada_SeParado.
                        if ( bIncrementa==false)
                                iNovoKm=CalcDECrementaRegHodom_EXCLUSIVO_GPS_E_SIMULADOR_TIPO_ESTATICO();
                           else
                                iNovoKm=CalcINCrementaRegHodom_EXCLUSIVO_GPS_E_SIMULADOR_TIPO_ESTATICO();

                        dNovoValor = (double)iNovoKm;
                    }
                    else
                    {
                        // MODO DINAMICO
                        if ( bIncrementa==false)
                        {
                            // Unlike the box branch, the dynamic step here starts from the live
                            // dHodomAcumulado, not from the capture.
                            dNovoValor = dHodomAcumulado;
                            dNovoValor -= (double)Model.getPreferences().getOpBotoeiraIncDecx().getiPassoIncDecDinamico();
                        }
                        else
                        {
                            dNovoValor = dHodomAcumulado ;
                            dNovoValor += (double)Model.getPreferences().getOpBotoeiraIncDecx().getiPassoIncDecDinamico();
                        }
                    }
                }

                // The log type records both the direction and whether the step was static or
                // dynamic.
                if (bIncrementa==true)
                {
                    if (bPassoDinamico==false)
                            TipoKm=EnumTipoKmCorrecao.CTE_KM_LOG_INCREMENTA_ESTATICO;
                    else
                            TipoKm=EnumTipoKmCorrecao.CTE_KM_LOG_INCREMENTA_DINAMICO;
                }
                else
                {
                    if (bPassoDinamico==false)
                         TipoKm=EnumTipoKmCorrecao.CTE_KM_LOG_DECREMENTA_ESTATICO;
                    else
                         TipoKm=EnumTipoKmCorrecao.CTE_KM_LOG_DECREMENTA_DINAMICO;
                }

                TRegLogCorrecao RegLogCorrecao = new TRegLogCorrecao(TipoKm);
                RegLogCorrecao.setdValorDigitadoAcumulado(dNovoValor);
                RegLogCorrecao.setRegPtoFisicoBotECapt(RegBotaoECaptura) ;

                // Recalculation is off, and the origin is CTE_CMD_FROM_BTN_INCREMENTA_VIDRO for
                // increments and decrements alike.
                FUNC_Finaliza_Hodom_From_RegLogCorrecao(RegLogCorrecao,EnumOrigemCmdSns.CTE_CMD_FROM_BTN_INCREMENTA_VIDRO,false);

          }

          /**
           * Steps down to the next lower multiple of the button step and never stays on the
           * current value. With a 100 step, 1234 gives 1200 and 1200 gives 1100, because 1 is
           * subtracted before the integer division. A value of 0 or below skips the switch, and
           * any negative result ends as 0.
           */
          private int CalculaNovoKm_Decrementax(int iKm_)
          {
              int iNovoKm;
              int iFatorKilometro;

              // 100m
              // 50m
              // 10m
              // 1m

              iFatorKilometro=1;
              iNovoKm=iKm_;

              if (iNovoKm>0)
              {
                  switch (Model.getPreferences().getOpBotoeiraIncDecx())
                  {
                      case BotIncDec_100m:
                          iFatorKilometro=100;
                          iNovoKm=(iNovoKm - 1) / iFatorKilometro;
                          iNovoKm*=iFatorKilometro;
                          break;

                      case  BotIncDec_50mx:
                          iFatorKilometro=50;
                          int iBase = iNovoKm / iFatorKilometro;

                          // The 50 step snaps down to the multiple below, but goes one multiple
                          // further when the value is less than 6 above one. 1234 gives 1200, 1203
                          // gives 1150, and 3 gives -50, which the clamp turns into 0.
                          if ((iNovoKm % iFatorKilometro) < 6)
                                        iNovoKm=iBase-1;
                                else
                                        iNovoKm=iBase;

                          iNovoKm*=iFatorKilometro;
                          break;

                      case  BotIncDec_10m:
                          iFatorKilometro=10;
                          iNovoKm=(iNovoKm - 1) / iFatorKilometro;
                          iNovoKm*=iFatorKilometro;
                          break;

                      case  BotIncDec_1m:
                          // The 1 step just subtracts one: 1234 gives 1233.
                          iNovoKm-=1;
                          break;
                  }
              }

              // PROTECAO BORDA  INICIO
              if (iNovoKm<0) iNovoKm=0;
              // PROTECAO BORDA FIM
              return iNovoKm;
          }


          /**
           * Adds the button step and truncates down to a multiple, which gives the next multiple
           * strictly above. With 100, 1234 and 1200 both give 1300. With 1, 1234 gives 1235.
           * Results above CTE_HODOM_MAX become 0.
           */
          private int CalculaNovoKm_Incrementax(int iKm_)
          {
              int iNovoKm;
              int iFatorKilometro;

              // 100m
              // 50m
              // 10m
              // 1m

              iFatorKilometro=0;
              iNovoKm=iKm_;

              switch (Model.getPreferences().getOpBotoeiraIncDecx())
              {
                  case   BotIncDec_100m:
                      iFatorKilometro=100;
                      break;

                  case    BotIncDec_50mx:
                      iFatorKilometro=50;
                      break;

                  case   BotIncDec_10m:
                      iFatorKilometro=10;
                      break;

                  case  BotIncDec_1m:
                      iFatorKilometro=1;
                      break;
              }

              iNovoKm+= iFatorKilometro;

              // The 1 step skips the division, since dividing and multiplying by 1 would change
              // nothing.
              if (iFatorKilometro != 1)
              {
                  iNovoKm/=iFatorKilometro;
                  iNovoKm*=iFatorKilometro;
              }

              if (boEstouroKmInc(iNovoKm))
              {
                  iNovoKm=0;
              }

              return iNovoKm;
          }

          /**
           * True only when the value is strictly above CTE_HODOM_MAX, so exactly 1000000 is
           * allowed.
           */
          private boolean boEstouroKmInc( int iVerificarKm_  )
          {
              boolean boEstourou = false;

              if (iVerificarKm_> CTE_HODOM_MAX)
                 return true;

              return boEstourou;

          }



          /**
           * Returns the selected W as a double for the box source, and the GPS calibration factor
           * otherwise. Captures store this value with each snapshot.
           */
          public double getW_Ou_FatorGPS_Selecionado( )
          {
              if (isOrigemSnsBlue_Cfg())
              {
                  return (double) Model.getPreferences().getiWSensorBlue_Selecionado();
              }
              else
              {
                  return Model.getPreferences().getdAferCALGPS();
              }
          }

          /**
           * Snaps from the truncated live value, then passes the current GPS waypoint to
           * GravaPontoDeParada_SeParado.
           */
          private int CalcDECrementaRegHodom_EXCLUSIVO_GPS_E_SIMULADOR_TIPO_ESTATICO()
          {
              int iNovoKm;
              iNovoKm=  CalculaNovoKm_Decrementax(getiHodomAcumuladoTruncado());
              gpsTotem.getRegGps().GravaPontoDeParada_SeParado(gpsTotem.getRegGps().getLocation_WPT_Atual());
              return iNovoKm;
          }

          private int CalcINCrementaRegHodom_EXCLUSIVO_GPS_E_SIMULADOR_TIPO_ESTATICO()
          {
              int iNovoKm;
              iNovoKm=  CalculaNovoKm_Incrementax(getiHodomAcumuladoTruncado());
              gpsTotem.getRegGps().GravaPontoDeParada_SeParado(gpsTotem.getRegGps().getLocation_WPT_Atual());
              return iNovoKm;
          }

          /**
           * Overwrites only the local value and sends nothing to the box. With the box as source,
           * the next valid main packet replaces it.
           */
          public void setaTodosRegHodomInt(int iKmDigitado)
          {
              dHodomAcumulado =(double)iKmDigitado ;
          }

          public void setaTodosRegHodomDouble(double dHodomCompleto)
          {
              dHodomAcumulado =dHodomCompleto;
          }

          public int getiHodomAcu()
          {
              return getiHodomAcumuladoTruncado();
          }

          public int getiVelSelecionada()
          {
              return iVelInst;
          }

          /**
           * The simulator runs only when the simulator is the configured source and the work mode
           * allows one. For the box and GPS sources it is always switched off. Only the simulator
           * case notifies the listener.
           */
          public void set_On_Off_ModoSimulador(boolean bLiga_If_TRUE_ELSE_DESLIGUE__EXCLUSIVO_MODO_SIMULADOR)
          {

              // When the work mode has no simulator, the request is forced to off before the
              // switch.
              if (!Model.getPreferences().getOpModoTrabalho().isbTemSimuladorHodom())
                   bLiga_If_TRUE_ELSE_DESLIGUE__EXCLUSIVO_MODO_SIMULADOR=false;

                switch (Model.getPreferences().getOpOrigemHodom())
                {
                     case opHodom_FROM_SENSOR_BLUE:
                     case opHodom_FROM_ANTENA_GPS:
                        SimuladorHodomNovo.DesligaSimulador();
                        break;

                    case opHodom_FROM_SIMULADOR:
                        if (bLiga_If_TRUE_ELSE_DESLIGUE__EXCLUSIVO_MODO_SIMULADOR)
                        {
                            SimuladorHodomNovo.LigaSimulador();
                        }
                        else
                        {
                            SimuladorHodomNovo.DesligaSimulador();
                        }
                        listenerExterno.onSimuladorFoiLigado(EnumOrigemRefreshVelKm.opFrom_LigouSimulador);
                        break;
                 }
          }

          public GPSTotem getGpsTotem()
          {
              return gpsTotem;
          }

          public SimuladorViaHandlerController getSimuladorHodom() {
              return SimuladorHodomNovo;
          }

          /**
           * Clamps a negative accumulated value to 0 and stores it, so this getter can change
           * state. The comparison goes through TCalculoUtils.Double_A_Menor_B.
           */
          public double getdHodomAcumulado( )
          {
              if (TCalculoUtils.Double_A_Menor_B(dHodomAcumulado, 0))
              {
                  dHodomAcumulado = 0;
              }

              return dHodomAcumulado;
          }

          public void Dispara_Pingxx()
          {
          }

          public int getiHoraSensorBlueCent() {
              return iHoraSensorBlueCent;
          }

          private int iCntAnteriorSemEnergia;

          /**
           * Clears the pending state of all five retry senders. Case -93 calls it when a new
           * version packet is handled.
           */
          private void ResetaStatusFlags()
          {
              mBlueRetryNumFlag_01_TotExit.ResetaFlag();
              mBlueRetryNumFlag_03_Seta_W.ResetaFlag();
              mBlueRetryNumFlag_04_Seta_Hodometro.ResetaFlag();
              mBlueRetryNumFlag_05_AplicarDelta.ResetaFlag();
              mBlueRetryNumFlag_06_SetaModoBlackBox.ResetaFlag();
          }

          /**
           * Copy of the last clock-status fields, used by setHoraStatus_HorSug_DisparaOnChange to
           * detect changes. Setting bForceEvent on it makes the next status count as changed.
           */
          TRegBlackBoxClockStatus RegBlackBoxClockStatus_SALVO_ANTERIOR =new TRegBlackBoxClockStatus();

          /**
           * Reused for every -74 packet: the parser overwrites its fields in place, and the
           * listeners receive this same instance.
           */
          TRegBlackBoxClockStatus RegBlackBoxHoraqCaptAndXtalStatus_Rx_Agora=new TRegBlackBoxClockStatus();

          /**
           * Last raw box state, taken from the two low bits of byte 1 of main packets. It starts
           * at the undefined state's value, so a first state that differs from it counts as a
           * change.
           */
          private byte byTmpBlackBoxEstado_OLD=EnumBlackBoxEstado.CTE_BLACKBOX_ESTADO_INDEFINIDO.getByValorNaBlackBok() ;

          /**
           * Current box state as an enum. It is updated only when the raw state changes, and
           * FUNC_isModoKmRegressivo reads it.
           */
          EnumBlackBoxEstado opBlackBoxEstadoAtual=EnumBlackBoxEstado.CTE_BLACKBOX_ESTADO_INDEFINIDO ;

          private int iContadorCiclos=0;

          /**
           * Reports every clock status to onBlue_Rx_HoraCapturada. It raises
           * onRelogioStatisSensorBlueChanged when capture, clock mode, error state or the
           * suggested sync time differ from the saved copy. It also raises onXtalStatusChanged
           * when the error state changed or an event is being forced. The saved copy is updated
           * only after the comparison.
           */
          public void setHoraStatus_HorSug_DisparaOnChange( TRegBlackBoxClockStatus RegStatusClockBlackBox)
          {
              boolean bTemMudanca=false;
              boolean bTemMudancaAging=false;

              listenerExterno.onBlue_Rx_HoraCapturada(RegStatusClockBlackBox);

              // The flag is cleared on the received object, so the notice is given once per
              // packet; the next -74 packet sets it again from its own flag bits.
              if (RegStatusClockBlackBox.bCancelouSyncronismoPulso ==true)
              {
                  // AVISA UMA VEZ //
                  RegStatusClockBlackBox.bCancelouSyncronismoPulso =false;
                  listenerExterno.onBlue_Rx_CancelamentoSincronismoPorPulso();
              }

              // ESTA FORCA O EVENTO ignorar valores anteriores abaixo //
              if (RegBlackBoxClockStatus_SALVO_ANTERIOR.bForceEvent ==true)
              {
                  bTemMudancaAging = true;
                  bTemMudanca=true;
              }

              // OS VALORES ANTERIORES ...
              if (RegBlackBoxClockStatus_SALVO_ANTERIOR.bCapturaTmpHabilitada !=RegStatusClockBlackBox.bCapturaTmpHabilitada )
              {
                  bTemMudanca = true;
              }

              if (RegBlackBoxClockStatus_SALVO_ANTERIOR.bModoAcertoClock !=RegStatusClockBlackBox.bModoAcertoClock )
              {
                  bTemMudanca = true;
              }

              // A change in the clock error state raises both events; capture and mode changes
              // raise only the status event.
              if (RegBlackBoxClockStatus_SALVO_ANTERIOR.opBlackBoxClkError.equals( RegStatusClockBlackBox.opBlackBoxClkError) == false )
              {
                  bTemMudanca = true;
                  bTemMudancaAging = true;
              }

              // A suggested time of -1 is neither compared nor saved, so the copy keeps the last
              // real suggestion.
              if (RegStatusClockBlackBox.iHorSugSincPulsoCent != -1)
              {
                  if (RegBlackBoxClockStatus_SALVO_ANTERIOR.iHorSugSincPulsoCent != RegStatusClockBlackBox.iHorSugSincPulsoCent )
                  {
                      bTemMudanca = true;
                  }

                  RegBlackBoxClockStatus_SALVO_ANTERIOR.iHorSugSincPulsoCent = RegStatusClockBlackBox.iHorSugSincPulsoCent;
              }

            // These three fields are saved unconditionally, after all comparisons, so the next
            // packet is compared against this one.
            RegBlackBoxClockStatus_SALVO_ANTERIOR.bCapturaTmpHabilitada=RegStatusClockBlackBox.bCapturaTmpHabilitada;
            RegBlackBoxClockStatus_SALVO_ANTERIOR.bModoAcertoClock =RegStatusClockBlackBox.bModoAcertoClock;
            RegBlackBoxClockStatus_SALVO_ANTERIOR.opBlackBoxClkError= RegStatusClockBlackBox.opBlackBoxClkError;

            if (bTemMudanca)
            {
                  listenerExterno.onRelogioStatisSensorBlueChanged(RegStatusClockBlackBox);
                  if (bTemMudancaAging) listenerExterno.onXtalStatusChanged(RegStatusClockBlackBox);
            }


          } // private void setHoraStatus_HorSug

          /**
           * Copies WA, WB, the B flag and the divisor byte into the command parameters and
           * dispatches them under command byte -34 through the SetaW retry sender. The box's
           * acknowledgement is handled in case -80 subcode 28.
           */
          public void Dispara_Tx_SetaW(TRegAferDoisSns RegAferDoisSns_Comparar_Fisico_Com_Gravado_Para_Saber_Se_Aciona_Btn_Save_, boolean bSnsBAtivo, EnumOrigemCmdSns OrigemComando_Sensor)
          {
              String sComandoLog="";
              TRegParSensor RegParSensor=new TRegParSensor();


              RegParSensor.setiWA(RegAferDoisSns_Comparar_Fisico_Com_Gravado_Para_Saber_Se_Aciona_Btn_Save_.getiW_A_SensorBlue());
              RegParSensor.setiWB(RegAferDoisSns_Comparar_Fisico_Com_Gravado_Para_Saber_Se_Aciona_Btn_Save_.getiW_B_SensorBlue());
              RegParSensor.setbSnsBAtivo( bSnsBAtivo  );
              RegParSensor.setbyDivisorA( RegAferDoisSns_Comparar_Fisico_Com_Gravado_Para_Saber_Se_Aciona_Btn_Save_.getOpSnsADivisor().getByDivisor()  );

              sComandoLog+=   RegAferDoisSns_Comparar_Fisico_Com_Gravado_Para_Saber_Se_Aciona_Btn_Save_.getiW_A_SensorBlue() +
                      "("+EnumSnsADivisor.fromDivisorValue(RegAferDoisSns_Comparar_Fisico_Com_Gravado_Para_Saber_Se_Aciona_Btn_Save_.getOpSnsADivisor().getByDivisor()).getItemSummary()+
                      ""+
                      RegAferDoisSns_Comparar_Fisico_Com_Gravado_Para_Saber_Se_Aciona_Btn_Save_.getiW_B_SensorBlue()+
                       "/ Ativado B ="+bSnsBAtivo+
                       "]";

              mBlueRetryNumFlag_03_Seta_W.Dispara((byte) -34,OrigemComando_Sensor,RegParSensor);

          }

          /**
           * Sends once with BlueTx rather than through a retry sender, so a lost packet is not
           * repeated.
           */
          public void Dispara_Get_W()
          {
              TRegParSensor RegParSensor=new TRegParSensor();

              byte []cPack_toSend=BlueTx.MontaPacoteComandoSensorBlue((byte)-14,EnumOrigemCmdSns.CTE_CMD_FROM_GET_W,RegParSensor) ;

              BlueTx.TxPacoteMasterToK22x(BlueSNS,cPack_toSend);
          }

          /**
           * Dispatches the correction record under command byte -13 through the AplicarDelta retry
           * sender. The reply is routed back from -80 subcode 36.
           */
          public void Dispara_Tx_Aplicar_Delta(EnumOrigemCmdSns OrigemComando_Sensor_Cmd_,TRegDeltaAplicarBlackBox dDeltaRestabelecerHodomTotal_)
          {
              TRegParSensor RegParSensor=new TRegParSensor();

              RegParSensor.setRegErroKmBlackBox(dDeltaRestabelecerHodomTotal_);

              mBlueRetryNumFlag_05_AplicarDelta.Dispara((byte) -13,OrigemComando_Sensor_Cmd_,RegParSensor);

          }

          /**
           * Enters regressive mode by sending the regressive state's byte value as the mode.
           */
          public void Dispara_Tx_Km_Regressivo_Ini(EnumOrigemCmdSns OrigemComando_Sensor_Cmd_)
          {
              Dispara_Tx_BlackBoxEntraModo(OrigemComando_Sensor_Cmd_,EnumBlackBoxEstado.CTE_BLACKBOX_ESTADO_KM_REGRESSIVO.getByValorNaBlackBok());
          }

          private TRegCfgBlue RegCfgBlueSNS;
          public TRegCfgBlue getRegCfgBlueSNS() {
              return RegCfgBlueSNS;
          }

          public void Dispara_Tx_EntraModoxxxxxxxxxxxx(EnumOrigemCmdSns OrigemComando_Sensor_Cmd_ ,EnumBlackBoxEstado opEstado_)
          {
          }

          public void Dispara_Tx_FinalizaAutoLap_FromVidro_Nao_Chamar_Diretoxxxxxxxxxxxxxxxxxxxx(EnumOrigemCmdSns OrigemComando_Sensor_Cmd_)
          {
          }

          public void Dispara_Tx_SetaSomenteIndTrcxxxxxxxx(int iIndTrc, EnumOrigemDisparoDeTrecho opOrigemDisparoDeTrecho, EnumOrigemCmdSns OrigemComando_Sensor_Cmd_)
          {
          }

          public void Dispara_Tx_SetaTrc_EnviaDeltaKmConsumirxxxxxxxxxxxxx(int iIndTrc, int iDeltaKm)
          {
          }

          public void Dispara_Tx_Seta_Gatilho_AutoLap_Km_Nao_Chamar_Diretoxxxxxxxxxxxxxxxxxxxxxx(int iIndTrc, int iKmGatilho, EnumOrigemCmdSns OrigemComando_Sensor_Cmd_)
          {
          }

         /**
          * Sends a mode byte under command byte 65 through the SetaModoBlackBox retry sender. The
          * reply comes back as -80 subcode 32.
          */
         private void Dispara_Tx_BlackBoxEntraModo(EnumOrigemCmdSns OrigemComando_Sensor_Cmd_, byte byModo)
         {
             TRegParSensor RegParSensor=new TRegParSensor();

              RegParSensor.setByBlackBoxModo(byModo);

              mBlueRetryNumFlag_06_SetaModoBlackBox.Dispara((byte)65,OrigemComando_Sensor_Cmd_,RegParSensor);

         }

          /**
           * Sends an odometer value under command byte -93 through the SetaKm retry sender, with
           * replies as -80 subcode 29. It is also called when a -80 subcode 34 packet arrives, to
           * push the local value to the box.
           */
          public void Dispara_Tx_SetaHodom(int iHodom,EnumOrigemCmdSns OrigemComando_Sensor_Cmd_)
          {
              TRegParSensor RegParSensor=new TRegParSensor();

              RegParSensor.setlOdom(iHodom);

              mBlueRetryNumFlag_04_Seta_Hodometro.Dispara((byte) -93,OrigemComando_Sensor_Cmd_,RegParSensor);

          }

          // leitura bruta abaixo de 5 e considerada zero
          private int CalcVoltUmaCasa(int iVoltRaw)
          {
              if (iVoltRaw<5) return 0;

              // Example: raw 140 gives 140·8765/10000 = 122 by integer division, then 122+5+1 =
              // 128, plus 5 gives 133. Raw 4 gives 0.
              return 5+ (((iVoltRaw*8765)/10000)+5+1)  ;
          }

         /**
          * Sends TotExit with empty parameters under command byte -33. The reply is -80 subcode
          * 33.
          */
         public void Dispara_TotExitX(EnumOrigemCmdSns OrigemComando_Sensor_Cmd_)
          {
              TRegParSensor RegParSensor=new TRegParSensor();

              mBlueRetryNumFlag_01_TotExit.Dispara((byte) -33,OrigemComando_Sensor_Cmd_,RegParSensor);

          }

          /**
           * Drains as many packets as the queue held at the start, so packets arriving meanwhile
           * wait for the next call. A Throwable from one packet is swallowed so that the rest
           * still run. Returns the main-data result when at least one accepted main packet (-76,
           * -72 or -71) was handled.
           */
          public synchronized EnumResultTrataPayloadSerial TrataFIFO_ou_PAYLOAD(BlueController mBlueController )
          {
              // RETORNA PACOTE PRINCIPAL SE TRATOU PELO MENOS UM PACOTE DE DADOS PRINCIPAL //
              EnumResultTrataPayloadSerial opResultPayload=EnumResultTrataPayloadSerial.CTE_RESULT_PAYLOAD_NONE;

              int iNumPacotesPrincipal=0;

              int iQntPacotesFifo = mBlueController.getFifoBlueRx().filaRxBlock.size();

              if (iQntPacotesFifo > 0)
              {
                  for (int iCntPacote = 0; iCntPacote < iQntPacotesFifo; iCntPacote++)
                  {
                    // A null extraction is skipped, but it still counts toward the size taken at
                    // the start.
                    byte[] byPacote = ByteArrayUtils.ClonarEste(mBlueController.getFifoBlueRx().fifoRX_Extract());

                    if (byPacote != null)
                    {
                      try
                      {
                          if (TrataPayloadRxSerialx(byPacote).equals(EnumResultTrataPayloadSerial.CTE_RESULT_PAYLOAD_RX_PACOTE_DEDADOS_PRINCIPAL) == true)
                          {
                            iNumPacotesPrincipal++;
                          }
                      }
                      catch (Throwable e)
                      {
                      }


                    }

                  }
              }

              if (iNumPacotesPrincipal > 0)
                  opResultPayload = EnumResultTrataPayloadSerial.CTE_RESULT_PAYLOAD_RX_PACOTE_DEDADOS_PRINCIPAL;

              return opResultPayload;


          }

    /**
     * Decodes a 21-byte relay packet received through the box into RegRxFromEvo and modifies the
     * array in place. Any other length leaves the record unchanged. Byte 1 is the key and byte 2
     * the packet type.
     */
    private void ConsomeDadosFrom_ColossoEvo_VIA_SENSOR_BLUE(byte []byRxPackDadosSerial_)
    {
        byte i;
        int iSAT;
        int iSAT2;
        int iPropInd;

        if (byRxPackDadosSerial_.length==21) //PROTECAO
        {
            byte byChaveCript = byRxPackDadosSerial_[1];
            byte byTipoPacote = byRxPackDadosSerial_[2];

        // decodifica: XOR com a chave a partir do byte 3
        for (i = 3;i< byRxPackDadosSerial_.length;i++)
        {
           byRxPackDadosSerial_[i]^=byChaveCript;
        }

            // ajuste conforme o tipo de pacote
            switch (byTipoPacote)
            {
               // After the XOR, types 0 to 3 subtract fixed amounts from bytes 18 and 14 with byte
               // wrap-around. Other types get no adjustment.
               case 0 :
                  byRxPackDadosSerial_[18]-=10;
                  byRxPackDadosSerial_[14]-=15;
                  break;

               case 1 :
                  byRxPackDadosSerial_[18]-=20;
                  byRxPackDadosSerial_[14]-=14;
                  break;

               case 2 :
                  byRxPackDadosSerial_[18]-=30;
                  byRxPackDadosSerial_[14]-=13;
                  break;

               case 3 :
                  byRxPackDadosSerial_[18]-=40;
                  byRxPackDadosSerial_[14]-=11;
                  break;

            }

            // Byte 18 is the high byte and byte 5 the low byte, kept to 12 bits. Example: 0x13 and
            // 0x45 give 0x1345, masked to 0x345 = 837.
            iSAT=UnsignedUtils.unsignedByteToUnsignedInt(byRxPackDadosSerial_[18])<<8;
            iSAT+=UnsignedUtils.unsignedByteToUnsignedInt(byRxPackDadosSerial_[5]);

            iPropInd=iSAT & 0xfff;

            RegRxFromEvo.setiKitTrcNum(iPropInd);

            // Bytes 16, 14 and 12, from high to low, form an unsigned 24-bit odometer. Example:
            // 0x01, 0x02 and 0x03 give 66051.
            iSAT=UnsignedUtils.unsignedByteToUnsignedInt(byRxPackDadosSerial_[16])<<16;
            iSAT+=UnsignedUtils.unsignedByteToUnsignedInt(byRxPackDadosSerial_[14])<<8;
            iSAT+=UnsignedUtils.unsignedByteToUnsignedInt(byRxPackDadosSerial_[12]);

            iPropInd=iSAT & 0xfffffff;

            RegRxFromEvo.setiKitHodom(iPropInd);

            // The same three-byte layout, from bytes 19, 6 and 17, gives the value stored by
            // setiKitTnav_SemSinal.
            iSAT=UnsignedUtils.unsignedByteToUnsignedInt(byRxPackDadosSerial_[19])<<16;
            iSAT+=UnsignedUtils.unsignedByteToUnsignedInt(byRxPackDadosSerial_[6])<<8;
            iSAT+=UnsignedUtils.unsignedByteToUnsignedInt(byRxPackDadosSerial_[17]);

            // The late flag is BitByteUtil.LongBitXisState applied to byte 3 with selector 2.
            boolean bAtrasado= BitByteUtil.LongBitXisState(byRxPackDadosSerial_[3], (byte) 2);

            RegRxFromEvo.setiKitTnav_SemSinal(iSAT);
            RegRxFromEvo.setbAtrasado(bAtrasado);

        // Byte 11 times 10 gives the next-section speed; byte 10 is the instantaneous speed as it
        // stands.
        iSAT2 = UnsignedUtils.unsignedByteToUnsignedInt(byRxPackDadosSerial_[11]);
        RegRxFromEvo.setiKitVelTrcProx_1Casa( iSAT2*10 );

        iSAT2=UnsignedUtils.unsignedByteToUnsignedInt(byRxPackDadosSerial_[10]);

        RegRxFromEvo.setiKitVelInst(iSAT2);

      }


    } // ConsomeDadosFrom_ColossoEvo_VIA_SENSOR_BLUE(byte []byRxPackDadosSerial_) //

    /**
     * Decodes track, odometer and speed the same way as the box relay path. It writes -7 instead
     * of a time-without-signal value, leaves the late flag and the next-section speed untouched,
     * and ignores packets that are not exactly 21 bytes.
     */
    private void ConsomeDadosFrom_ColossoEvo_VIA_EVO_LINK(byte []byRxPackDadosSerial_)
    {
        byte i;
        int iSAT;
        int iSAT2;
        int iPropInd;

        if (byRxPackDadosSerial_.length==21) //PROTECAO
        {
            byte byChaveCript = byRxPackDadosSerial_[1];
            byte byTipoPacote = byRxPackDadosSerial_[2];

        // decodifica: XOR com a chave a partir do byte 3
        for (i = 3;i< byRxPackDadosSerial_.length;i++)
        {
           byRxPackDadosSerial_[i]^=byChaveCript;
        }

            // ajuste conforme o tipo de pacote
            switch (byTipoPacote)
            {
               case 0 :
                  byRxPackDadosSerial_[18]-=10;
                  byRxPackDadosSerial_[14]-=15;
                  break;

               case 1 :
                  byRxPackDadosSerial_[18]-=20;
                  byRxPackDadosSerial_[14]-=14;
                  break;

               case 2 :
                  byRxPackDadosSerial_[18]-=30;
                  byRxPackDadosSerial_[14]-=13;
                  break;

               case 3 :
                  byRxPackDadosSerial_[18]-=40;
                  byRxPackDadosSerial_[14]-=11;
                  break;

            }

            iSAT=UnsignedUtils.unsignedByteToUnsignedInt(byRxPackDadosSerial_[18])<<8;
            iSAT+=UnsignedUtils.unsignedByteToUnsignedInt(byRxPackDadosSerial_[5]);

            iPropInd=iSAT & 0xfff;

            RegRxFromEvo.setiKitTrcNum(iPropInd);

            iSAT=UnsignedUtils.unsignedByteToUnsignedInt(byRxPackDadosSerial_[16])<<16;
            iSAT+=UnsignedUtils.unsignedByteToUnsignedInt(byRxPackDadosSerial_[14])<<8;
            iSAT+=UnsignedUtils.unsignedByteToUnsignedInt(byRxPackDadosSerial_[12]);

            iPropInd=iSAT & 0xfffffff;

            RegRxFromEvo.setiKitHodom(iPropInd);

            RegRxFromEvo.setiKitTnav_SemSinal(-7);

        iSAT2=UnsignedUtils.unsignedByteToUnsignedInt(byRxPackDadosSerial_[10]);

        RegRxFromEvo.setiKitVelInst(iSAT2);

      }


    } // ConsomeDadosFrom_ColossoEvo_VIA_EVO_LINK(byte []byRxPackDadosSerial_) //

          /**
           * Dispatches on byte 0. Reading past the end of a short packet throws: the relay and
           * button cases catch this locally, and in the other cases the exception reaches
           * TrataFIFO_ou_PAYLOAD, which swallows it. Only accepted main packets return the
           * main-data result.
           */
          private synchronized EnumResultTrataPayloadSerial TrataPayloadRxSerialx(byte[] byRxPackDadosSerial_) throws Throwable {
              EnumResultTrataPayloadSerial opResultPayload=EnumResultTrataPayloadSerial.CTE_RESULT_PAYLOAD_NONE;
              boolean bSnsBAtivo=false;

              switch (byRxPackDadosSerial_[0]) // ID pacote de interesse
              {
                  case -80: // respostas a comandos enviados ao black box
                      switch (byRxPackDadosSerial_[1])
                      {
                          // Short configuration reply: only WA is read, from bytes 4 and 5. WB is
                          // fixed at 10001, the divisor at CTE_DIVISOR_OFF_1, and the second
                          // sensor is inactive.
                          case 19:
                          {
                              TRegRxConfigW RegRxConfigW = new TRegRxConfigW();
                              int iW_A = BitByteUtil.Quatro_Bytes_To_Int_MSB_LSB((byte) 0, (byte) 0, byRxPackDadosSerial_[4], byRxPackDadosSerial_[5]);
                              EnumSnsADivisor opSnsADivisor = EnumSnsADivisor.CTE_DIVISOR_OFF_1;
                              RegRxConfigW.setiW_A(iW_A);
                              RegRxConfigW.setiW_B(10001);
                              RegRxConfigW.setOpSnsADivisor(opSnsADivisor);
                              RegRxConfigW.setbSnsBAtivo(false);
                              listenerExterno.onBlue_Rx_Config_W(RegRxConfigW);
                              break;
                          }

                          case 23:
                          {
                              String sMsg = "K22_TO_BT_SUBCOMANDO_AVISO_ERRO Code=" + (int) byRxPackDadosSerial_[2];
                              listenerExterno.AvisoDeErroSomentEmDebug(sMsg);
                              break;
                          }

                          // Subcodes 36, 28, 29, 32 and 33 acknowledge the AplicarDelta, SetaW,
                          // SetaKm, SetaModoBlackBox and TotExit senders, in that order. Each
                          // RxPacoteResposta answers the matching pending command.
                          case 36:
                              mBlueRetryNumFlag_05_AplicarDelta.RxPacoteResposta(byRxPackDadosSerial_);
                              break;

                          case 28:
                          {
                              mBlueRetryNumFlag_03_Seta_W.RxPacoteResposta(byRxPackDadosSerial_);
                              // The saved W is read from bytes 2 and 3 as an unsigned 16-bit
                              // value; for example, 0x13 and 0x88 give 5000.
                              int iWSalvo = BitByteUtil.Quatro_Bytes_To_Int_MSB_LSB((byte) 0, (byte) 0, byRxPackDadosSerial_[2], byRxPackDadosSerial_[3]);
                              listenerExterno.onBlue_SalvouWNaBlackBox(iWSalvo);
                              break;
                          }

                          case 29:
                              mBlueRetryNumFlag_04_Seta_Hodometro.RxPacoteResposta(byRxPackDadosSerial_);
                              break;

                          case 32:
                              mBlueRetryNumFlag_06_SetaModoBlackBox.RxPacoteResposta(byRxPackDadosSerial_);
                              break;

                          case 33:
                              mBlueRetryNumFlag_01_TotExit.RxPacoteResposta(byRxPackDadosSerial_);
                              break;

                          // Full configuration reply: WA from bytes 15 and 16, and the minimum
                          // version from byte 18. Only packets longer than 21 bytes carry WB in
                          // bytes 23 and 24, the B flag in byte 25 and the divisor in byte 26.
                          // Shorter ones keep WB 10001, B off and divisor OFF_1.
                          case 34:
                          {
                              int iW_A = BitByteUtil.Quatro_Bytes_To_Int_MSB_LSB((byte) 0, (byte) 0, byRxPackDadosSerial_[15], byRxPackDadosSerial_[16]);
                              byte byVerMinimaDroid = byRxPackDadosSerial_[18];
                              int iW_B = 10001;
                              EnumSnsADivisor opSnsADivisor = EnumSnsADivisor.CTE_DIVISOR_OFF_1;

                              if (byRxPackDadosSerial_.length > 21)
                              {
                                  iW_B = BitByteUtil.Quatro_Bytes_To_Int_MSB_LSB((byte) 0, (byte) 0, byRxPackDadosSerial_[23], byRxPackDadosSerial_[24]);
                                  // Byte 25 is compared as a signed byte, so only values 1 to 127
                                  // set the B flag.
                                  if (byRxPackDadosSerial_[25] > 0)
                                  {
                                      bSnsBAtivo = true;
                                  }
                                  opSnsADivisor = EnumSnsADivisor.fromDivisorValue(byRxPackDadosSerial_[26]);
                              }

                              TRegRxConfigW RegRxConfigW = new TRegRxConfigW();
                              RegRxConfigW.setiW_A(iW_A);
                              RegRxConfigW.setiW_B(iW_B);
                              RegRxConfigW.setbSnsBAtivo(bSnsBAtivo);
                              RegRxConfigW.setOpSnsADivisor(opSnsADivisor);
                              RegRxConfigW.setByVerMinimaDroid(byVerMinimaDroid);
                              listenerExterno.onBlue_Rx_Config_W(RegRxConfigW);

                              // After the configuration is reported, the current truncated local
                              // odometer is pushed back to the box.
                              Dispara_Tx_SetaHodom(getiHodomAcu(), EnumOrigemCmdSns.CTE_CMD_FROM_ACERTA_TRC_KM_FROM_TABLET_NO_POWER_UP);
                              break;
                          }

                          default:
                              break;
                      }
                      break;

                  // Relay data through the box. An exception while decoding skips the listener
                  // call for that packet.
                  case -79:
                      try
                      {
                          ConsomeDadosFrom_ColossoEvo_VIA_SENSOR_BLUE(byRxPackDadosSerial_);
                          listenerExterno.onBlue_Rx_PacoteEvoFromSensorBlue(RegRxFromEvo);
                      }
                      catch (Exception e)
                      {
                      }
                      break;

                  // Button-panel event from the box. Exceptions are dropped inside this case, so
                  // parsing goes on with the next packet.
                  case -77:
                      try
                      {
                          TrataBotoeiraBlueTooth_From_SensorBlue(byRxPackDadosSerial_);
                      }
                      catch (Exception e)
                      {
                      }
                      break;

                  case -74:
                  {
                      // hora capturada e status do cristal
                      RegBlackBoxHoraqCaptAndXtalStatus_Rx_Agora.iHoraCentCapt = BitByteUtil.Quatro_Bytes_To_Int_MSB_LSB(byRxPackDadosSerial_[1], byRxPackDadosSerial_[2], byRxPackDadosSerial_[3], byRxPackDadosSerial_[4]);
                      // Capture time comes from bytes 1 to 4 and milliseconds from bytes 5 and 6.
                      RegBlackBoxHoraqCaptAndXtalStatus_Rx_Agora.iMiliCaptx = BitByteUtil.Quatro_Bytes_To_Int_MSB_LSB((byte) 0, (byte) 0, byRxPackDadosSerial_[5], byRxPackDadosSerial_[6]);

                      // A millisecond value of exactly 1000 is stored as 0; larger values pass
                      // through unchanged.
                      if (RegBlackBoxHoraqCaptAndXtalStatus_Rx_Agora.iMiliCaptx == 1000)
                      {
                          RegBlackBoxHoraqCaptAndXtalStatus_Rx_Agora.iMiliCaptx = 0;
                      }

                      RegBlackBoxHoraqCaptAndXtalStatus_Rx_Agora.byAgingE2 = byRxPackDadosSerial_[7];
                      RegBlackBoxHoraqCaptAndXtalStatus_Rx_Agora.byAgingDallas = byRxPackDadosSerial_[8];
                      // The suggested sync time comes from bytes 9 to 11 as hour, minute and
                      // second, with zero hundredths.
                      RegBlackBoxHoraqCaptAndXtalStatus_Rx_Agora.iHorSugSincPulsoCent = EvoUtils.HMSCToCent(byRxPackDadosSerial_[9], byRxPackDadosSerial_[10], byRxPackDadosSerial_[11], 0);
                      RegBlackBoxHoraqCaptAndXtalStatus_Rx_Agora.byOrigemComando = byRxPackDadosSerial_[12];

                      int iFlagsStatus = UnsignedUtils.unsignedByteToUnsignedInt(byRxPackDadosSerial_[13]);
                      // Byte 13 flags: the two low bits give the clock error tag, 0x80 is capture
                      // enabled, 0x40 clock-adjust mode and 0x20 sync cancelled.
                      RegBlackBoxHoraqCaptAndXtalStatus_Rx_Agora.opBlackBoxClkError = EnumBlackBoxClkError.fromTag((byte) (iFlagsStatus & 3));
                      RegBlackBoxHoraqCaptAndXtalStatus_Rx_Agora.bCapturaTmpHabilitada = (iFlagsStatus & 0x80) != 0;
                      RegBlackBoxHoraqCaptAndXtalStatus_Rx_Agora.bModoAcertoClock = (iFlagsStatus & 0x40) != 0;
                      RegBlackBoxHoraqCaptAndXtalStatus_Rx_Agora.bCancelouSyncronismoPulso = (iFlagsStatus & 0x20) != 0;
                      RegBlackBoxHoraqCaptAndXtalStatus_Rx_Agora.byTmrPICDelayAndroid_Base61 = byRxPackDadosSerial_[14];

                      setHoraStatus_HorSug_DisparaOnChange(RegBlackBoxHoraqCaptAndXtalStatus_Rx_Agora);
                      break;
                  }

                  case 102:
                      break;

                  // Alert packet: retry count from byte 1, session ID from bytes 2 to 5, and the
                  // CPU and Bluetooth-module reset tags from bytes 6 and 7. They are written into
                  // the shared alert record before the listener is called.
                  case -69:
                      RegBlackBoxPanesAlertas.iRetry = byRxPackDadosSerial_[1];
                      RegBlackBoxPanesAlertas.iIDSessao = BitByteUtil.Quatro_Bytes_To_Int_MSB_LSB(byRxPackDadosSerial_[2], byRxPackDadosSerial_[3], byRxPackDadosSerial_[4], byRxPackDadosSerial_[5]);
                      RegBlackBoxPanesAlertas.opBlackBoxResetCPU = EnumBlackBoxResetCPU.frombyTag(byRxPackDadosSerial_[6]);
                      RegBlackBoxPanesAlertas.opBlackBoxResetModuloBlue = EnumBlackBoxResetModuloBlue.frombyTag(byRxPackDadosSerial_[7]);
                      listenerExterno.on_RxPaneAlertaFromBlackBlox();
                      break;

                  // Only subcode 17 is used: two 32-bit captures, from bytes 2 to 5 and 6 to 9, go
                  // to the listener.
                  case -68:
                      if (byRxPackDadosSerial_[1] == 17)
                      {
                          int iCapturaA = BitByteUtil.Quatro_Bytes_To_Int_MSB_LSB(byRxPackDadosSerial_[2], byRxPackDadosSerial_[3], byRxPackDadosSerial_[4], byRxPackDadosSerial_[5]);
                          int iCapturaB = BitByteUtil.Quatro_Bytes_To_Int_MSB_LSB(byRxPackDadosSerial_[6], byRxPackDadosSerial_[7], byRxPackDadosSerial_[8], byRxPackDadosSerial_[9]);
                          listenerExterno.on_RxAutoTesteFipCapturaSNS(iCapturaA, iCapturaB);
                      }
                      break;

                  // Relay data from the direct relay link, with the same exception handling as
                  // case -79.
                  case -95:
                      try
                      {
                          ConsomeDadosFrom_ColossoEvo_VIA_EVO_LINK(byRxPackDadosSerial_);
                          listenerExterno.onBlue_Rx_PacoteFromEvoLink(RegRxFromEvo);
                      }
                      catch (Exception e)
                      {
                      }
                      break;

                  // Button-panel event from the relay link; exceptions are dropped here, as in
                  // case -77.
                  case -94:
                      try
                      {
                          TrataBotoeiraBlueTooth_From_EvoLink(byRxPackDadosSerial_);
                      }
                      catch (Exception e)
                      {
                      }
                      break;

                  case -93:
                  {
                      // versao do black box
                      byte byIdPackVersaoRx;

                      // Packets of 11 bytes or more carry an ID in byte 10; shorter ones get the
                      // marker that bypasses the repeat filter.
                      if (byRxPackDadosSerial_.length >= 11)
                          byIdPackVersaoRx = byRxPackDadosSerial_[10];
                      else
                          byIdPackVersaoRx = CTE_PACOTE_ID_VERSAO_NAO_TRATAR;

                      // Handled when the ID differs from the last one or is the marker: BlueSNS
                      // parses the version, the listener is told, and all retry senders are reset.
                      // A repeat of the same ID is ignored. The ID is stored in both cases.
                      if ((byIdPackVersao_Rx_UltimoTratado != byIdPackVersaoRx) || (byIdPackVersaoRx == CTE_PACOTE_ID_VERSAO_NAO_TRATAR))
                      {
                          BlueSNS.TrataRxBTVersaoK22(byRxPackDadosSerial_);
                          listenerExterno.on_RxVerFromBlackBlox();
                          ResetaStatusFlags();
                      }

                      byIdPackVersao_Rx_UltimoTratado = byIdPackVersaoRx;
                      break;
                  }

                  // Error packet with a subcode in byte 1. Subcode 2 with byte 2 equal to 1 counts
                  // a cycle, and subcode 1 shows the error text with bytes 2 to 4 to the user.
                  case -92:
                  {
                      EnumMsgErro opMsgErro = EnumMsgErro.fromTag(byRxPackDadosSerial_[1]);

                      if (byRxPackDadosSerial_[1] == 2)
                      {
                          if (byRxPackDadosSerial_[2] == 1)
                          {
                              iContadorCiclos++;
                          }
                      }
                      else if (byRxPackDadosSerial_[1] == 3)
                      {
                          BitByteUtil.Quatro_Bytes_To_Int_MSB_LSB((byte) 0, byRxPackDadosSerial_[2], byRxPackDadosSerial_[3], byRxPackDadosSerial_[4]);
                      }
                      else if (byRxPackDadosSerial_[1] == 1)
                      {
                          listenerExterno.onAvisoDeErroParaUser("Erro=(" + (int) byRxPackDadosSerial_[1] + ")" + opMsgErro.getItemDescricao()
                                  + "/" + (int) byRxPackDadosSerial_[2] + "/" + (int) byRxPackDadosSerial_[3] + "/" + (int) byRxPackDadosSerial_[4]);
                      }
                      break;
                  }

                  // RX DADOS PRINCIPAIS (km, velocidade, hora)
                  case -76:
                  case -72:
                  case -71:
                      // While the discard counter is positive, each main packet is dropped and
                      // only decrements the counter.
                      if (iCntPacoteKmDescartarx > 0)
                      {
                          iCntPacoteKmDescartarx--;
                      }
                      else
                      {
                          UnsignedUtils.unsignedByteToUnsignedInt(byRxPackDadosSerial_[1]);
                          opResultPayload = EnumResultTrataPayloadSerial.CTE_RESULT_PAYLOAD_RX_PACOTE_DEDADOS_PRINCIPAL;

                          // Odometer from bytes 2 to 4 (24 bits), speed from byte 5 as unsigned,
                          // pulses from bytes 6 and 7.
                          int iHodom = BitByteUtil.Quatro_Bytes_To_Int_MSB_LSB((byte) 0, byRxPackDadosSerial_[2], byRxPackDadosSerial_[3], byRxPackDadosSerial_[4]);
                          int iVel = UnsignedUtils.unsignedByteToUnsignedInt(byRxPackDadosSerial_[5]);
                          int iPulAcu = BitByteUtil.Quatro_Bytes_To_Int_MSB_LSB((byte) 0, (byte) 0, byRxPackDadosSerial_[6], byRxPackDadosSerial_[7]);

                          opRBLicencaFromBlackBox = EnumRBLicencaFromBlackBox.CTE_RB_LICENCA_FROM_BLACKBOX_OK_LIBERADO;

                          // The box state is the two low bits of byte 1, which allows four raw
                          // states at most.
                          byte byTmpBlackBoxEstado = (byte) (UnsignedUtils.unsignedByteToUnsignedInt(byRxPackDadosSerial_[1]) & 3);

                          // Voltage byte 8: 252 marks initialising, and any other value goes
                          // through CalcVoltUmaCasa.
                          int iVoltRaw = UnsignedUtils.unsignedByteToUnsignedInt(byRxPackDadosSerial_[8]);
                          if (iVoltRaw == CTE_VONTAGEM_NAO_INIT_DENTRO_BLUE_BOX_PROTOCOL)
                          {
                              iVolt1CasaBlueBox_SECO = CTE_VONTAGEM_BLUE_INICIALIZANDO;
                          }
                          else
                          {
                              iVolt1CasaBlueBox_SECO = CalcVoltUmaCasa(iVoltRaw);
                          }

                          // Defaults for packets of 9 bytes or fewer: reason 0, time 8640000 and
                          // both flags off. Such packets take the normal odometer path, since
                          // reason 0 is not 4, 5 or 8.
                          byMotivoPacotex = 0;
                          lHoraCentPacoteKmTemp = 8640000;
                          bCapturaTmpHabilitada_CaptOn = false;
                          bModoAcertoClock_SyncON = false;

                          // Bytes 9 to 14 are read only when the packet is longer than 9 bytes; a
                          // packet of 10 to 14 bytes throws here and is dropped by the caller's
                          // catch.
                          if (byRxPackDadosSerial_.length > 9)
                          {
                              int iSeg;
                              int iHor;
                              int iMinRaw;

                              // formato da hora depende dos 2 bits baixos do byte 9
                              if ((UnsignedUtils.unsignedByteToUnsignedInt(byRxPackDadosSerial_[9]) & 3) == 2)
                              {
                                  // When byte 9's low bits are 2, the hour is in the upper six
                                  // bits of byte 9 and the seconds in the upper six bits of byte
                                  // 10. In the other layout, the seconds come from byte 9's upper
                                  // six bits and the hour from byte 10's upper five bits.
                                  iHor = (UnsignedUtils.unsignedByteToUnsignedInt(byRxPackDadosSerial_[9]) & ~3) >> 2;
                                  iSeg = UnsignedUtils.unsignedByteToUnsignedInt(byRxPackDadosSerial_[10]) >> 2;
                                  iMinRaw = UnsignedUtils.unsignedByteToUnsignedInt(byRxPackDadosSerial_[11]);
                              }
                              else
                              {
                                  iSeg = (UnsignedUtils.unsignedByteToUnsignedInt(byRxPackDadosSerial_[9]) & ~3) >> 2;
                                  iHor = UnsignedUtils.unsignedByteToUnsignedInt(byRxPackDadosSerial_[10]) >> 3;
                                  iMinRaw = UnsignedUtils.unsignedByteToUnsignedInt(byRxPackDadosSerial_[11]);
                              }

                              // Minutes are byte 11 shifted right by one. Example: hour 10, minute
                              // byte 41 (minute 20) and second 30 give 10·360000 + 20·6000 +
                              // 30·100 = 3723000 hundredths.
                              lHoraCentPacoteKmTemp = iHor * 3600 * 100 + (iMinRaw >> 1) * 60 * 100 + iSeg * 100;

                              // Byte 14: the low four bits are the packet reason, and 0x80 and
                              // 0x40 are the capture and clock-adjust flags.
                              iPacoteHoraTemp = UnsignedUtils.unsignedByteToUnsignedInt(byRxPackDadosSerial_[14]);
                              byMotivoPacotex = (byte) (iPacoteHoraTemp & 0xf);
                              bCapturaTmpHabilitada_CaptOn = (iPacoteHoraTemp & 0x80) > 0;
                              bModoAcertoClock_SyncON = (iPacoteHoraTemp & 0x40) > 0;

                              // fracao de segundo em 1/1024
                              int iFracaoMSB = UnsignedUtils.unsignedByteToUnsignedInt(byRxPackDadosSerial_[12]) << 8;
                              int iFracaoLSB = UnsignedUtils.unsignedByteToUnsignedInt(byRxPackDadosSerial_[13]);

                              // The 16-bit fraction counts in 1/1024 and is capped at 1.0, then
                              // added as whole hundredths: 512 gives 0.5 and adds 50, and 1024 or
                              // more adds a full 100.
                              double dFracao = (double) (iFracaoMSB + iFracaoLSB) / 1024.0;
                              if (dFracao > 1.0)
                              {
                                  dFracao = 1.0;
                              }

                              lHoraCentPacoteKmTemp += (int) (dFracao * 1000.0 / 10.0);

                              // Only packets with ID -71 are rounded. More than 50 hundredths
                              // moves to the next whole second, so 10:20:30.75 becomes
                              // 10:20:31.00, while 10:20:30.50 stays unchanged.
                              if (byRxPackDadosSerial_[0] == -71)
                              {
                                  // arredonda para o segundo seguinte
                                  HoraHMSC RegHoraHMSC = EvoUtils.CentToHMSC(lHoraCentPacoteKmTemp, false);
                                  if (RegHoraHMSC.getiCent() > 50)
                                  {
                                      lHoraCentPacoteKmTemp = EvoUtils.HMSCToCent(RegHoraHMSC.getiHor(), RegHoraHMSC.getiMin(), RegHoraHMSC.getiSec(), 0);
                                      lHoraCentPacoteKmTemp += 100;
                                  }
                              }
                          }

                          // The state check runs before the odometer push, so regressive start or
                          // end events reach the listener ahead of this packet's odometer update.
                          VerificaEstadoBlackBox(byTmpBlackBoxEstado);

                          // Reasons 8, 4 and 5 push only the time: the -1 values make
                          // EmpurraVel_Km_ParaHodom skip speed and odometer.
                          if ((byMotivoPacotex != 8) && (byMotivoPacotex != 4) && (byMotivoPacotex != 5))
                          {
                              EmpurraVel_Km_ParaHodom_FromSensorBlue(0L, iVel, iHodom, iPulAcu, lHoraCentPacoteKmTemp, byMotivoPacotex);
                          }
                          else
                          {
                              EmpurraVel_Km_ParaHodom_FromSensorBlue(0L, -1, -1, -1, lHoraCentPacoteKmTemp, byMotivoPacotex);
                          }
                      }
                      break;

                  default :
                      break;

              }

              return opResultPayload;
          }

          public EnumBlackBoxEstado getOpBlackBoxEstadoAtual()
          {
              return opBlackBoxEstadoAtual;
          }


          /**
           * Fires onEstado_Regressivo_Finaliza when leaving the regressive state and
           * onEstado_Regressivo_Inicia when entering it, in that order, then stores the raw state.
           * A repeated state fires nothing.
           */
          private synchronized void VerificaEstadoBlackBox(byte byTmpBlackboxEstado_)
          {
              boolean bTemMudanca=false;

              if (byTmpBlackBoxEstado_OLD!= byTmpBlackboxEstado_)
              {
                  bTemMudanca = true;
                  opBlackBoxEstadoAtual= EnumBlackBoxEstado.fromValorNaBlackBok(byTmpBlackboxEstado_);
              }

              if (bTemMudanca == true)
              {
                  EnumBlackBoxEstado opEstadoAnterior= EnumBlackBoxEstado.fromValorNaBlackBok(byTmpBlackBoxEstado_OLD);

                  switch (opEstadoAnterior)
                  {
                  case CTE_BLACKBOX_ESTADO_KM_REGRESSIVO:
                      listenerExterno.onEstado_Regressivo_Finaliza( );
                      break;
                  }

                  switch (opBlackBoxEstadoAtual)
                  {
                      case CTE_BLACKBOX_ESTADO_KM_REGRESSIVO:
                          listenerExterno.onEstado_Regressivo_Inicia( );
                          break;
                  }

                  // The raw byte is stored only after both switches, so the previous state can
                  // still be decoded for the leaving event.
                  byTmpBlackBoxEstado_OLD=byTmpBlackboxEstado_;

              }

          }

          /**
           * Last sequence byte accepted from the box's button panel, kept per instance.
           */
          private byte bySensorBlue_NumUltimoPacoteValidoBotoeira;
          /**
           * Counterpart for the relay link. It is static, so the last sequence is shared by all
           * instances, and each constructor resets it to -8.
           */
          private static byte byEvoLink_NumUltimoPacoteValidoBotoeira;


          /**
           * Drops a packet whose sequence byte 2 repeats the last one. The sequence is stored
           * before the checks on bytes 3 and 4, so a packet that then fails those checks still
           * blocks a resend with the same number.
           */
          private void TrataBotoeiraBlueTooth_From_EvoLink(byte []byRxPackDadosSerial_)
          {

              if (byEvoLink_NumUltimoPacoteValidoBotoeira == byRxPackDadosSerial_[2])    // verifica se numero de sequencia e o mesmo
              {
                  return;
              }

              byEvoLink_NumUltimoPacoteValidoBotoeira = byRxPackDadosSerial_[2];             // seta para verificacao futura //

              // VERIFICACOES DE PROTECAO //
              if ((byRxPackDadosSerial_[3] != 34)     &&
                  (byRxPackDadosSerial_[3] != -79)    )
                  return;

              // Byte 3 must be 34 or -79 and byte 4 must be 51 or -78; otherwise the packet is
              // ignored.
              if ((byRxPackDadosSerial_[4] != 51)        &&
                  (byRxPackDadosSerial_[4] != -78)      )
                  return;

              TRegQualBotaoTipoToque RegQualBotaoTipoToque=new TRegQualBotaoTipoToque();

              RegQualBotaoTipoToque.setOpOrigemBotaoClick( EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_BLACKBOX );

              // Byte 1 selects the button: -16 increment, -15 decrement, -14 and -13 the two
              // auxiliary buttons. Any other value maps to CTE_BOT_NONE but is still reported.
              switch (byRxPackDadosSerial_[1])
              {
                  case -16:
                      RegQualBotaoTipoToque.setOpBotaoBotoeira(EnumBotaoBotoeira.CTE_BOT_INC);
                      break;

                  case -15:
                      RegQualBotaoTipoToque.setOpBotaoBotoeira(EnumBotaoBotoeira.CTE_BOT_DEC);
                      break;

                  case -14:
                      RegQualBotaoTipoToque.setOpBotaoBotoeira(EnumBotaoBotoeira.CTE_BOT_AUX);
                      break;

                  case -13:
                      RegQualBotaoTipoToque.setOpBotaoBotoeira(EnumBotaoBotoeira.CTE_BOT_AUX_DOIS);
                      break;

                  default:
                      RegQualBotaoTipoToque.setOpBotaoBotoeira(EnumBotaoBotoeira.CTE_BOT_NONE);
                      break;
              }

              // (byte)177 equals -79 and (byte)178 equals -78. Byte 3 at -79 means first
              // repetition; otherwise byte 4 at -78 means later repetitions; anything else is a
              // single touch.
              if ((byRxPackDadosSerial_[3] == (byte) 177) ||
                  (byRxPackDadosSerial_[4] == (byte) 178))
              {
                  if (byRxPackDadosSerial_[3] == (byte) 177)
                  {
                      RegQualBotaoTipoToque.setOpTipoToqueTecla(EnumTipoToqueTecla.CTE_PRIMEIRA_REPETENCIA);
                  }
                  else
                  {
                      RegQualBotaoTipoToque.setOpTipoToqueTecla(EnumTipoToqueTecla.CTE_DEMAIS_REPETENCIAS);
                  }
              }
              else
              {
                  RegQualBotaoTipoToque.setOpTipoToqueTecla(EnumTipoToqueTecla.CTE_TOQUE_SECO);
              }

              listenerExterno.onBlue_EventoDeBotoeira_EvoLink(RegQualBotaoTipoToque);
          }

          /**
           * Box button event. After the same sequence check, it builds a capture from the packet
           * itself, converted with the selected W: speed from byte 4, odometer from bytes 5 to 8
           * and pulses from bytes 9 and 10. The current clock and chrono are added, so a
           * correction uses the box's values at the press.
           */
          private synchronized void TrataBotoeiraBlueTooth_From_SensorBlue(byte []byRxPackDadosSerial_)
          {
              if (bySensorBlue_NumUltimoPacoteValidoBotoeira == byRxPackDadosSerial_[2])    // verifica se numero de sequencia e o mesmo
              {
                  return;
              }

              bySensorBlue_NumUltimoPacoteValidoBotoeira = byRxPackDadosSerial_[2];             // seta para verificacao futura //

              TRegQualBotaoTipoToque RegQualBotaoTipoToque=new TRegQualBotaoTipoToque();

              RegQualBotaoTipoToque.setOpOrigemBotaoClick( EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_BLACKBOX );

              switch (byRxPackDadosSerial_[1])
              {
                  case -16:
                      RegQualBotaoTipoToque.setOpBotaoBotoeira(EnumBotaoBotoeira.CTE_BOT_INC);
                      break;

                  case -15:
                      RegQualBotaoTipoToque.setOpBotaoBotoeira(EnumBotaoBotoeira.CTE_BOT_DEC);
                      break;

                  case -14:
                      RegQualBotaoTipoToque.setOpBotaoBotoeira(EnumBotaoBotoeira.CTE_BOT_AUX);
                      break;

                  case -13:
                      RegQualBotaoTipoToque.setOpBotaoBotoeira(EnumBotaoBotoeira.CTE_BOT_AUX_DOIS);
                      break;

                  default:
                      RegQualBotaoTipoToque.setOpBotaoBotoeira(EnumBotaoBotoeira.CTE_BOT_NONE);
                      break;
              }

              // The touch type comes straight from byte 3 through EnumTipoToqueTecla.fromIdx;
              // bytes 3 and 4 are not checked as they are on the relay path.
              RegQualBotaoTipoToque.setOpTipoToqueTecla(EnumTipoToqueTecla.fromIdx( byRxPackDadosSerial_[3] ));

              RegQualBotaoTipoToque.getRegCapture().setiRelogio(MainActivity.RegDados.getRegTime().getiHoraRelogioCent());
              RegQualBotaoTipoToque.getRegCapture().setiCrono( MainActivity.RegDados.getRegTime().getiCronoCent_Estragado_Se_NaoLargou()  );

              RegQualBotaoTipoToque.getRegCapture().setiVel( byRxPackDadosSerial_[4] );
              RegQualBotaoTipoToque.getRegCapture().setOpOrigemHodom(EnumOrigemHodom.opHodom_FROM_SENSOR_BLUE);
              RegQualBotaoTipoToque.getRegCapture().setdW_Ou_FatorGPS((double)Model.getPreferences().getiWSensorBlue_Selecionado() );

              RegQualBotaoTipoToque.getRegCapture().setdHodomAcumulado(   TLogCorrecaoUtils.CapturaBlackBoxToHodomDecimal(BitByteUtil.Quatro_Bytes_To_Int_MSB_LSB(byRxPackDadosSerial_[5],byRxPackDadosSerial_[6],byRxPackDadosSerial_[7],byRxPackDadosSerial_[8]),
                                                                                                                    BitByteUtil.Quatro_Bytes_To_Int_MSB_LSB((byte)0,(byte)0,byRxPackDadosSerial_[9],byRxPackDadosSerial_[10]),
                                                                                                                   Model.getPreferences().getiWSensorBlue_Selecionado()));

              listenerExterno.onBlue_EventoDeBotoeira_SensorBlue(RegQualBotaoTipoToque);

          }



          /**
           * Sets the force flag, then lets LimpaDados clear the saved copy, so the next clock
           * status is compared against cleared data.
           */
          public void ForceBlackBox_StatusChangedEvent()
          {
              // ESTA FORCA O EVENTO ignorar valores anteriores abaixo //
              RegBlackBoxClockStatus_SALVO_ANTERIOR.bForceEvent = true;
              RegBlackBoxClockStatus_SALVO_ANTERIOR.LimpaDados();
          }

          /**
           * Public and also returned by getBlueSNS. The retry senders below and every BlueTx call
           * in this class send through this instance.
           */
          public BlueController BlueSNS;    // sensor blue
          private BlueRetryNumFlag mBlueRetryNumFlag_04_Seta_Hodometro;
          private BlueRetryNumFlag mBlueRetryNumFlag_06_SetaModoBlackBox;

          private BlueRetryNumFlag mBlueRetryNumFlag_05_AplicarDelta;
          private BlueRetryNumFlag mBlueRetryNumFlag_03_Seta_W;
          private BlueRetryNumFlag mBlueRetryNumFlag_01_TotExit;

          public BlueController getBlueSNS()
          {
              return BlueSNS;
          }

          public int getiVolt1CasaBlueBox_SECO_PodeEstarErradoEmBlueBoxAntigo()
          {
              return iVolt1CasaBlueBox_SECO;
          }

          /**
           * A voltage counts as valid only for values of 0 and above. It is exposed only when the
           * box is connected, the box has a voltmeter, and a main packet has stored a value other
           * than the initialising marker.
           */
          public boolean isiVolt1CasaBlueBoxValido( )
          {
              if ( getiVolt1CasaBlueBox_Protegido() > -1 )
                return true;
              else
                 return false;
          }

          /**
           * The check order matters. Without a connection the result is CTE_VONTAGEM_SEM_CONEXAO
           * even for a box with a voltmeter. A connected box without one gives
           * CTE_VONTAGEM_VERSAO_BLUE_NAO_TEMx. Otherwise the stored value is returned, which may
           * still be -1 or -4.
           */
          public int getiVolt1CasaBlueBox_Protegido()
          {
              if ( getBlueSNS().isConectado_E_LinkOk() )
              {
                  if ( isBlueBoxComVoltimetro() )
                    return getiVolt1CasaBlueBox_SECO_PodeEstarErradoEmBlueBoxAntigo();
                  else
                      return CTE_VONTAGEM_VERSAO_BLUE_NAO_TEMx;

              }
              else
                  return CTE_VONTAGEM_SEM_CONEXAO;
          }

          /**
           * Maps the two unavailability sentinels to fixed texts. Every other value, including -1
           * and -4, goes through FormatacoesUtils with " Volts" appended. iTemp is only scratch
           * space for this call.
           */
          public String getstrVolt1CasaBlueBox()
          {
                iTemp = getiVolt1CasaBlueBox_Protegido();

                if (iTemp == CTE_VONTAGEM_SEM_CONEXAO)
                    return "nao conectado";
                else if (iTemp == CTE_VONTAGEM_VERSAO_BLUE_NAO_TEMx)
                    return "nao disponivel";
                else
                {
                    return FormatacoesUtils.IntBlueBoxBatVoltsToStr1Casa( getiVolt1CasaBlueBox_SECO_PodeEstarErradoEmBlueBoxAntigo() )+" Volts" ;
                }

          }

          /**
           * These getters return the live refresh records, which EmpurraVel_Km_ParaHodom
           * overwrites in place.
           */
          public TRegToRefreshHodom getRegToRefreshHodom_From_Simulador()
          {
              return RegToRefreshHodom_From_Simulador;
          }

          public TRegToRefreshHodom getRegToRefreshHodom_From_GPS()
          {
              return RegToRefreshHodom_From_GPS;
          }

          public TRegToRefreshHodom getRegToRefreshHodom_From_BlueBox()
          {
              return RegToRefreshHodom_From_BlueBox;
          }

          /**
           * Raw values from the last box packet that had a valid odometer; time-only packets leave
           * them unchanged.
           */
          public int getiRxBlueBox_Hodom() {
              return iRxBlueBox_Hodom;
          }

          public int getiRxBlueBox_PulAcu() {
              return iRxBlueBox_PulAcu;
          }


 }
