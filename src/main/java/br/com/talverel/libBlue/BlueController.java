/*
 * Manages one Bluetooth link for the app. It holds the link configuration and the remote device
 * identity, drives a BluetoothChatService as master (connecting out to a stored address) or slave
 * (listening), and reports a computed status to the UI through a Handler. Service events arrive
 * through BlueServiceListener, which updates counters, keep-alive and the packet-freshness flag,
 * then calls RecalculaBlueStatus. Two timer threads share that state: the packet-timeout timer
 * clears mbPayloadAtualizado each period, so a connected link without valid packets shows as a
 * link fault. The retry timer, started on failure or loss, keeps calling
 * DeuPane_TentaReconectar_NAO_CHAMAR_DIRETOx until the link is ready; bAppUsaBlue, the user's
 * on/off switch, gates retries and keep-alive.
 */
package br.com.talverel.libBlue;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;

import br.com.talverel.libAdapter.BlueAdapterController;
import br.com.talverel.libBlueOutros.EnumModelBlueDevice;
import br.com.talverel.libBlueOutros.EnumTipoBlackBox;
import br.com.talverel.libBlueOutros.EnumTipoDevice;
import br.com.talverel.libBlueOutros.RegCorStr;
import br.com.talverel.libBlueOutros.TRegBlueID;
import br.com.talverel.libBlueProtocol.BufferProtocol_MODEM_SAT;
import br.com.talverel.libBlueProtocol.BufferProtocol_SENSOR_BLUE;
import br.com.talverel.libBlueProtocol.FifoBlueRx;
import br.com.talverel.libBlueProtocol.OnBlueFastListener;
import br.com.talverel.libBlueProtocol.OnBufferProtocol_MODEM_SAT_Listener;
import br.com.talverel.libTimer.OnTimerListener;
import br.com.talverel.libTimer.OnTimerSimplesListener;
import br.com.talverel.libTimer.TimerThreadSimples;
import br.com.talverel.libTimer.TimerThreadTotem;
import br.com.talverel.libdialogs.Dlgs;
import br.com.talverel.packUtilsTotem.BitByteUtil;
import br.com.talverel.packUtilsTotem.StringUtilTotem;

import java.util.Calendar;
import java.util.Set;

public class BlueController
{
//==============================================
 public  static final boolean  PERMITE_BLUE_TESTE = false;
 /**
  * When true, a connection failure or loss on a master starts the retry timer.
  */
 private static final boolean DIRETIVA_AUTOMATIZA_PANE_MASTER = true;
 /**
  * When true, a connection failure or loss on a slave starts the retry timer.
  */
 private static final boolean DIRETIVA_AUTOMATIZA_PANE_SLAVE = true;
//==============================================

 public static final boolean LOG_CAT_TIMER_PACK_TIMEOUT = false;
 private static final boolean CTE_DEBUG_LOST = false;

 /**
  * Returned unchanged by getVersionLib.
  */
 private static   final int CTE_LIBBLUE_VERSAO = 14;

 
 public static final boolean DEBUG_PACOTE_TX = false;

 public static final boolean DEBUG_CANCELA_BYTES_DUMMY_NO_BLUE_ALIVE = true;

 public static final boolean DEBUG_CANCELA_BYTES_DUMMY_NO_PACK = true;

 public static final boolean BEEP_TIMER_RETRY = false;

 public static final boolean DEBUG_PERMITE_DESABILITAR_ALIVE = false;
 public static final boolean DEBUG_CANCELA_ALIVE_AUTOMATICO = false;

 private boolean bAppUsaBlue = false;   // Usuario - Ligou desligou BLue

 private BluetoothChatService mBlueService;

 // Update UI
 private final Handler mHandlerUpdateVidro;

 public int getmBlueTAG() { return  RegCfgBlue.getiBlueTAG(); }

 private int miCntRetryConnect = 0;    // para informar a quantidade de tentativas de reconect

 private Context mContext = null;

 // Para Testes ou Master com 2 antenas
 private String mPrefixoNomeAntenaOpcaoA;
 private String mPrefixoNomeAntenaOpcaoB;

 /**
  * This one configuration instance lasts for the controller's lifetime; new settings are loaded
  * into it with CopiaValoresDe, so the reference returned by getRegCfgBlue stays valid.
  */
 private TRegCfgBlue RegCfgBlue = new TRegCfgBlue(-1);

 /**
  * Identity (name, address) of the remote side, plus data parsed from its version packet and its
  * antenna name.
  */
 TRegBlueDevice mRegBlueDevice = null;

private BlueAdapterController mBlueAdapterControl = null;

 /**
  * Time of the last connect command, taken in Dispara_Comando_Conexao.
  */
 private long mlUltimaTentativaDeConexao = 0;
 /**
  * Failure and loss counters shown in log text; only an on/off change in setbAppUsaBlue or the
  * public setters reset them.
  */
 private int iCntConnectionLost = 0;
 private int iCntConnectionFail = 0;
 private int iQtdeDisconect;

 // Indica se chegou payload valido desde o ultimo time out de pack
 private boolean mbPayloadAtualizado = false;

 /**
  * Given to the sensor-protocol buffer, which reports received data through it.
  */
 private final OnBlueFastListener listenerFast;

 public boolean isbAppUsaBlue() { return bAppUsaBlue; }

/**
 * Periodic keep-alive sender: turned on after connect when the configuration asks for it, and off
 * on every non-connected state event.
 */
private BlueAlive mBlueAlive;

 // Monitora quando bytes RX anormais após Connect
 // Abre com Timer
 private TimerThreadTotem mTimerOutPackValido;

 private BufferProtocol_SENSOR_BLUE mBufferProtocol_SENSOR_BLUE;
 private BufferProtocol_MODEM_SAT mBufferProtocol_MODEM_SAT;

 private EnumTipoProtocolo mOpTipoProtocolo;

 // Envia Update Status Blue para a MainUI
 private final int mopMainUI_onBlueStateChange;
 /**
  * Handler what-codes, one for status changes and one for the retry-count warning.
  */
 private final int mopMainUI_onBlueDroidPilotoMaxRetry;

  /**
   * Builds all collaborators before the first status computation: configuration values,
   * keep-alive, a device record with the given name and address, the packet-timeout timer thread,
   * both protocol buffers and the chat service. Only then does it apply _ligaBlue and push an
   * initial status message.
   */
  public BlueController
 (
    Context _context,
    Handler _handlerUpdateVidro,
    int iUIT,
    int opMainUI_onBlueStateChange,
    String sNomeTempPermissaoBluetoothJandaUI,
    int opMainUI_onBlueDroidPilotoMaxRetry,
    TRegCfgBlue regCfgBlueNova,
    String strDeviceNameBlue,
    String strDeviceAdressBlue,
    String _PrefixoNomeAntenaA,
    String _PrefixoNomeAntenaB,
    BlueAdapterController _BlueAdapterControl,
    boolean _ligaBlue,
    OnBlueFastListener listenerFast_

 )
 {

   // Later reads go through this controller's own configuration object; the caller's object is
   // read directly only for the protocol type and the prefix below.
   RegCfgBlue.CopiaValoresDe(regCfgBlueNova);

    listenerFast = listenerFast_;

    mContext = _context;

    mPrefixoNomeAntenaOpcaoA = _PrefixoNomeAntenaA;
    mPrefixoNomeAntenaOpcaoB = _PrefixoNomeAntenaB;
    mBlueAdapterControl = _BlueAdapterControl;

    // Fixed for the life of the controller. setBlueDadosELigaOuOFFInterno copies new configuration
    // but does not update this field, so getFifoBlueRx keeps selecting the same buffer.
    mOpTipoProtocolo = regCfgBlueNova.getOpTipoProtocolo();   // Cache

    mHandlerUpdateVidro = _handlerUpdateVidro;

    mopMainUI_onBlueStateChange = opMainUI_onBlueStateChange;
    mopMainUI_onBlueDroidPilotoMaxRetry = opMainUI_onBlueDroidPilotoMaxRetry;

    mBlueAlive  = new BlueAlive(this);


    mRegBlueDevice = new TRegBlueDevice("Create BlueController " + regCfgBlueNova.getStrPrefixo());

    mRegBlueDevice.getRegBlueID().setStrDeviceName(strDeviceNameBlue);
    mRegBlueDevice.getRegBlueID().setStrDeviceAdress(strDeviceAdressBlue);


    mTimerOutPackValido = new TimerThreadTotem(
            false,
            RegCfgBlue.getStrPrefixo() + "TimerOutPackValido",
            RegCfgBlue.getMiTimeOutPackMs()/2,
            RegCfgBlue.getMiTimeOutPackMs(),
            true, // Zera CNt Loop no Stop
            new OnTimerListener()
            {
                // Runs once per timeout period. The flag is read, then cleared, so the next tick
                // reports a link fault unless a valid packet sets it again first. The UI is
                // notified only on the tick where the flag was still true, meaning the first
                // period without a valid packet, not every idle tick.
                @Override
                public void onTimer()
                {
                 // Se atualizado, MOSTRA
                 boolean ANT = mbPayloadAtualizado;

                  mbPayloadAtualizado = false;

                  RecalculaBlueStatus("onTimerTimeOut", ANT, false);

                 mBlueService.ZeraContadorBytesTotem();

                }

               @Override
                public void onError(String s)
                {
                }

            }
    );

    // The timer runs on its own thread, so mbPayloadAtualizado is written both from here and from
    // the service callbacks.
    Thread myThread = new Thread(mTimerOutPackValido);
    myThread.start();

  // Both protocol buffers are always built; mOpTipoProtocolo decides which one getFifoBlueRx
  // exposes, and only the sensor buffer receives listenerFast.
  mBufferProtocol_SENSOR_BLUE = new BufferProtocol_SENSOR_BLUE(
          RegCfgBlue.getStrPrefixo() + "Protocol-",
          RegCfgBlue.getiBlueTAG(),
          RegCfgBlue.isbRxCheckXorMaisUm(),
          RegCfgBlue.getiTimeOutByte(),
          RegCfgBlue.getBy_Rx_STX_A(),
          RegCfgBlue.getBy_Rx_STX_B(),
          listenerFast
  );
   mBufferProtocol_MODEM_SAT = new BufferProtocol_MODEM_SAT(
        RegCfgBlue.getStrPrefixo() + "Protocol-",
        RegCfgBlue.getiBlueTAG(),
        RegCfgBlue.isbRxCheckXorMaisUm(),
        RegCfgBlue.getiTimeOutByte(),
        BufferProtoco_MODEM_SAT_Listener
   );

  // The service gets both buffers and BlueServiceListener; its state changes come back through the
  // listener callbacks below.
  mBlueService = new BluetoothChatService(
        RegCfgBlue.getStrPrefixo(),
      mBlueAdapterControl.getmBluetoothAdapter(),
      mHandlerUpdateVidro,
      iUIT,
      RegCfgBlue.getOpTipoDevice(),
          mOpTipoProtocolo,
          mBufferProtocol_SENSOR_BLUE,
          mBufferProtocol_MODEM_SAT,
        BlueServiceListener
  );

  // bAppUsaBlue starts false, so a true _ligaBlue takes the switch-on branch of setbAppUsaBlue,
  // clearing counters and starting the packet timer when a timeout is configured.
  setbAppUsaBlue(_ligaBlue);

 // bMostra is true here, so the UI receives a status message even before any connection exists.
 RecalculaBlueStatus("on create", true, false);

 }
//------------------------------------------------------

public String TipoBlueChangeParaMsgLogUserX()
 {
  // Recomputes the status without notifying the UI and turns it into a log line. Statuses not
  // listed, such as hardware off, switched off or missing address, give an empty string.
  String strRetorno;

  switch (getBlueStatusX())
  {
     case CTE_BLUE_STATUS_CONECTADO_E_LINK_OK :
          strRetorno = "( BlueBox ) = conectado a :"+getDeviceName();
      break;
     case CTE_BLUE_STATUS_PANE_FAILED :
         strRetorno = "( BlueBox ) = falha conexão :"+getDeviceName()+" qtFail="+getiCntConnectionFail()+" qtLost="+getiCntConnectionLost();
      break;
     case CTE_BLUE_STATUS_PANE_LOST :
         strRetorno = "( BlueBox ) = conexão perdida :"+getDeviceName()+" qtFail="+getiCntConnectionFail()+" qtLost="+getiCntConnectionLost();
      break;
     case CTE_BLUE_STATUS_PANE_NO_LINK_TIME_OUT_PACK :
       strRetorno = "( BlueBox ) = ( pane no link )";
      break;
     case CTE_BLUE_STATUS_PESQUISANDO_CONNECTING :
       strRetorno = "( BlueBox ) = ( connectando... )";
      break;   case CTE_BLUE_STATUS_RADIO_ON_LISTEN:
        strRetorno = "( BlueBox ) = ( rádio escuta )";
        break;
     default : strRetorno = "";
       break;
  }

   return strRetorno;

 }
//-------------------------------------------------------
 private boolean isTemTimeOutPack()
{
 // A timeout of zero or less disables packet supervision; the link then counts as OK as soon as it
 // is connected.
 return RegCfgBlue.getMiTimeOutPackMs() > 0;
}
//-------------------------------------------------------
public FifoBlueRx getFifoBlueRx()
{
 // Picks the receive FIFO of the buffer matching the protocol cached at construction; any protocol
 // other than the sensor one falls to the modem buffer.
 if ( mOpTipoProtocolo.equals(EnumTipoProtocolo.CTE_BLUE_PROTOCOLO_SENSOR_BLUE) )
   return mBufferProtocol_SENSOR_BLUE.getmFifoBlueRx();
 else
   return mBufferProtocol_MODEM_SAT.getmFifoBlueRx();
}
//-------------------------------------------------------
public void setBlueDadosELigaOuOFFSePrecisar
  (
    boolean bForcar,

    boolean bMantemAtual,

    TRegCfgBlue regCfgBlueAtual,  // Este dados mantem os atuais
    TRegCfgBlue regCfgBlueNova,  // Usado quando não mantem o atual
    boolean bLigaBlue,
    String strNomeDevice, String strAdressDevice
  )
{
  // Settings are reapplied when forced, when the caller wants Bluetooth on but the link is not
  // connected with fresh packets, or when MudouAlgumDado finds a difference. Example: connected
  // and receiving, same data, bForcar false, so nothing happens; the same case with the packet
  // flag stale, so everything is reapplied.
  boolean bDadosNovos;

  // With bMantemAtual, both the comparison and the apply use regCfgBlueAtual, and regCfgBlueNova
  // is ignored.
  if (bMantemAtual)
    regCfgBlueNova = regCfgBlueAtual;

  bDadosNovos = bForcar || (bLigaBlue && !isConectado_E_LinkOk());
  if (!bDadosNovos)
     bDadosNovos = MudouAlgumDado( bLigaBlue, strNomeDevice, strAdressDevice, regCfgBlueNova );

  if ( bDadosNovos )
   setBlueDadosELigaOuOFFInterno(bLigaBlue, strNomeDevice, strAdressDevice, regCfgBlueNova);

 }
//-------------------------------------------------------
 private void setBlueDadosELigaOuOFFInterno(boolean bLigaBlueApp, String strDeviceName, String strDeviceAdress, TRegCfgBlue regCfgBlueNova )
{
 // Returns without changing anything, including the on/off switch, when the adapter is missing or
 // disabled.
 if (!mBlueAdapterControl.isBT_HardExiste_And_Enable())
      return;

  getmRegBlueID().setStrDeviceAdress(strDeviceAdress);
  getmRegBlueID().setStrDeviceName(strDeviceName);

  RegCfgBlue.CopiaValoresDe(regCfgBlueNova);

  // The service and the packet timer carry the prefix in their identifiers, so they are renamed to
  // follow the new configuration.
  mBlueService.setmStrPrefixo(RegCfgBlue.getStrPrefixo());
  mTimerOutPackValido.setStrID(RegCfgBlue.getStrPrefixo()+"TimerOutPackValido");
  // The timer is reprogrammed only when the configured timeout differs from its current one.
  if (mTimerOutPackValido.getTmrCountMs() != RegCfgBlue.getMiTimeOutPackMs())
      mTimerOutPackValido.SetaNovoTimeoutPause(RegCfgBlue.getMiTimeOutPackMs());

  setbAppUsaBlue(bLigaBlueApp);

  // Starts the retry timer if the switch is now on, so a connect or listen attempt follows from
  // the timer; if the switch is off, any retry timer is destroyed.
  EventoPane_Inicio_Timer_Retry_Dispara_E_Se_Vira("setBlueDadosELigaOuOFFInterno");
 }
//-------------------------------------------------------
 public BluetoothDevice DevolveBlueDeviceSeTiverSóHumEForDaTotem()
  {
   // Returns the one bonded device whose name contains prefix A, ignoring case. Zero matches, a
   // second match, a disabled adapter or a null bonded set all give null; prefix B is not
   // searched.
   int iCnt = 0;

   BluetoothDevice btDevice = null;

   if (mBlueAdapterControl.getmBluetoothAdapter().isEnabled())
   {
    Set<BluetoothDevice> pairedDevices = mBlueAdapterControl.getmBluetoothAdapter().getBondedDevices();
    if (pairedDevices == null)
         return null;

    if (pairedDevices.size() > 0)
    {
     for (BluetoothDevice device : pairedDevices)  // Loop through paired devices
     {
      if (StringUtilTotem.IndexOfInsensitive(device.getName(), mPrefixoNomeAntenaOpcaoA) > -1) // Achou uma
      {
         btDevice = device;
         iCnt++;

       // Returns as soon as a second match is found, so with two matching devices the caller gets
       // null rather than either one.
       if (iCnt > 1)
        return null;

      }
     }
    }
   }

   if (iCnt != 1)
      btDevice = null;

   return btDevice;
 }
//-------------------------------------------------------
 public boolean MudouAlgumDado( boolean bLigaBlue, String strDeviceName, String strDeviceAdress, TRegCfgBlue regCfgBlueNova )
    {
     // A difference in configuration, switch state, address or name counts as a change; address
     // and name are compared ignoring case. The checks run in that order and stop at the first
     // difference.
     if (!RegCfgBlue.ComparaTrueSeIgual(regCfgBlueNova))
        return true;

     if (bLigaBlue != bAppUsaBlue)
        return true;

     if ( !StringUtilTotem.sameTextTotemCaseInsensitive(strDeviceAdress, getDeviceAdress() ) )
        return true;

     return !StringUtilTotem.sameTextTotemCaseInsensitive( strDeviceName, getDeviceName() );

   }
//-------------------------------------------------------
 private void setbAppUsaBlue(boolean _bConecta)
 {

  // Switching off clears the counters, pauses the packet timer, stops keep-alive and stops the
  // service. Stopping the service blocks for about one second inside
  // Stop_BlueService_And_Stop_Retry.
  if ( bAppUsaBlue &&  !_bConecta )
  {
   iQtdeDisconect = 0;
   iCntConnectionLost = 0;
   iCntConnectionFail = 0;

   miCntRetryConnect = 0;

   mTimerOutPackValido.PauseCntLoopTimer();
   mBlueAlive.Timer_OFF("setbAppUsaBlue");

   Stop_BlueService_And_Stop_Retry("setbAppUsaBlue");

  }
  else
  {
   // Switching on only resets the counters and warns when the device has no Bluetooth hardware;
   // the connection itself is started elsewhere, for example by the retry timer.
   if ( !bAppUsaBlue &&  _bConecta )
   {
   // reseta todas variaveis no ato de Ligar Conexão

    iQtdeDisconect = 0;
    iCntConnectionLost = 0;
    iCntConnectionFail = 0;

    miCntRetryConnect = 0;
    if (!mBlueAdapterControl.isBT_TemHardFisico())
     {
       Dlgs.ShowErro(mContext, "Este equipamento não possui Bluetooth!", null);
     }
   }

  }

  // Runs on every call, not only on a change: while on with a timeout the packet timer restarts,
  // otherwise it pauses.
  if ( _bConecta && isTemTimeOutPack() )
  {
        mTimerOutPackValido.restartTimer();
  }
  else
   {
     mTimerOutPackValido.PauseCntLoopTimer();
   }

  // Stored last because the branches above compare the old value with the requested one.
  bAppUsaBlue = _bConecta;

}
//-------------------------------------------------------
 public boolean OnRequestBlueDeviceListOk(String strPreResrvadoParaOuro, String strDeviceName, String strDeviceAdress)
  {
     // Stores the chosen device, then forces a reconnect without stopping the service first,
     // because bParaAntes is false; the result is true in every case.
     mRegBlueDevice.getRegBlueID().setStrDeviceName(strDeviceName);
     mRegBlueDevice.getRegBlueID().setStrDeviceAdress(strDeviceAdress);

     ResetaBlueServiceForcado_Master_E_Slave("OnRequestBlueDeviceListOk");

   return true;
  }
//-------------------------------------------------------
 public void TesteExterno_A()
{
    // The TesteExterno methods expose single steps for manual testing: stop, forced reconnect,
    // reconnect only if not connected, destroy the retry timer, and start or destroy it by switch
    // state.
    Stop_BlueService_And_Stop_Retry("TesteExterno_A");
}
//--------------------------------------------------
 public void TesteExterno_B()
 {
    DeuPane_TentaReconectar_NAO_CHAMAR_DIRETOx(true, false,"TesteExterno_B");
 }
//--------------------------------------------------
 public void TesteExterno_C()
 {
   DeuPane_TentaReconectar_NAO_CHAMAR_DIRETOx(false, false, "TesteExterno_C");

 }
//--------------------------------------------------
 public void TesteExterno_D()
 {
   TimerRetryConnect_Stop_Destroi_SePuder();
 }
//--------------------------------------------------
 public void TesteExterno_E()
 {
  EventoPane_Inicio_Timer_Retry_Dispara_E_Se_Vira("TesteExterno_E");
 }
//--------------------------------------------------
 private boolean isExclusivo_TemPaneNoLink_ComPane()
 {
        // True only when a packet timeout is configured and no valid packet arrived since the last
        // timer tick; it does not check whether the link is connected.
        if (isTemTimeOutPack())
        {
          return ( !mbPayloadAtualizado );
        }
 return false;
}
//--------------------------------------------------
 public void ResetaBlueServiceForcado_Master_E_Slave(String strMotivo)
{
 // Forced reconnect. A master reconnects even when already connected, subject to the switch,
 // auto-connect and address checks; a slave restarts listening only if the service is idle.
 DeuPane_TentaReconectar_NAO_CHAMAR_DIRETOx(true, false, strMotivo+"+ResetaBlueServiceForcado_Master_E_Slave");

}
//--------------------------------------------------
 public void ResetaBlueServiceSePrecisarSeForSlavePosOnOffBlue(String strMotivo)
 {
  // Only a slave reacts, stopping the service and then listening again; a master is left
  // untouched.
  if ( !RegCfgBlue.isbMaster() )
  {
     Stop_BlueService_And_Stop_Retry(strMotivo+"+ResetaBlueServiceSePrecisarSeForSlaveExterno");

     Start_ModoAccept_LISTEN_SePrecisar();

  }

 }
 //--------------------------------------------------
 private void Start_ModoAccept_LISTEN_SePrecisar()
 {
    // Listening starts only from the fully stopped state, so calling this while connecting,
    // listening or connected does nothing.
    if ( !mBlueAdapterControl.isBT_HardExiste_And_Enable() )
         return;

  if ( mBlueService.getOpState().equals(EnumBlueServiceState.BLUE_SERVICE_STATE_NONE_ALL_THREAD_STOPED)  )
   {
     mBlueService.BT_DisparaModo_LISTEN_Startx();
   }
}
//--------------------------------------------------
 private final OnBufferProtocol_MODEM_SAT_Listener BufferProtoco_MODEM_SAT_Listener = new OnBufferProtocol_MODEM_SAT_Listener()
  {
   @Override
   public void onPayloadValido(BufferProtocol_MODEM_SAT _bufferProtocol_MODEM_SAT, byte[] payload )
   {

   }

   @Override
   public void onRxByteTimeOut(BufferProtocol_MODEM_SAT _bufferProtocol_MODEM_SAT )
   {

   }
  };
//--------------------------------------------------
 private final OnBlueServiceListener BlueServiceListener = new OnBlueServiceListener()
 {
  // The name is set first because DescobreTipoTabletFromNomeDaAntena parses it to set the antenna
  // type, and RecalculaTimeoutBlueAlive then reads that type's keep-alive delay.
  @Override
  public void onStateConnectedDeviceNameX( BluetoothDevice _btDevice)
  {
    // If reading the name throws, for instance with a null device, the name becomes "indef" and
    // the connection is still processed.
    try
    {
     mRegBlueDevice.getRegBlueID().setStrDeviceName(_btDevice.getName());
    }
    catch (Exception e)
    {
       mRegBlueDevice.getRegBlueID().setStrDeviceName("indef");
    }

   if (RegCfgBlue.isbTemTxBlueAlive() && bAppUsaBlue)
     {
       mBlueAlive.Timer_ONx();
     }

     DescobreTipoTabletFromNomeDaAntena();

     RecalculaTimeoutBlueAlive(mRegBlueDevice);

     // Cleared before the status is recomputed, so the status text stops showing the attempt
     // count.
     miCntRetryConnect = 0;
     // Marks the payload as fresh and restarts the packet timer, so the new link starts as OK
     // rather than in link fault.
     if (isTemTimeOutPack())
         ResetaContadorTimeOutPack_SePrecisar("on conected");


    RecalculaBlueStatus("onStateConnectedDeviceNameX", true, true);

// Notifica a MainUI que acabou de conectar
   TRegBlueStatusChange regBlueStatusChange = new TRegBlueStatusChange(true);
    // A second UI message, sent after the one from RecalculaBlueStatus, flags the physical
    // connection.
    regBlueStatusChange.bAcabouDe_CONECTAR_FISICO = true;

   sendMsg_What_Obj_ParaMainUI(mopMainUI_onBlueStateChange, regBlueStatusChange);

  }

  @Override
  public void onStateNoneX(BluetoothChatService bluetoothChatService)
  {

    mBlueAlive.Timer_OFF("onStateNone");

   // Only a slave starts the retry timer from the idle state; a master's idle state starts nothing
   // here.
   if (! RegCfgBlue.isbMaster() )
        {
         EventoPane_Inicio_Timer_Retry_Dispara_E_Se_Vira("SLAVE em IDLE");
        }

    RecalculaBlueStatus("onStateNoneX", true, true);

  }

  @Override
  public void onStateListenX(BluetoothChatService bluetoothChatService)
  {
   mBlueAlive.Timer_OFF("onStateListen");

   RecalculaBlueStatus("onStateListenX", true, true);

  }

  @Override
  public void onStateConnectingX(BluetoothChatService bluetoothChatService)
  {
   mBlueAlive.Timer_OFF("onStateConnecting");

  //    Notifica a interface
   RecalculaBlueStatus("onStateConnectingX", true, true);
  }

    @Override
    public void onRxPackValido()
    {
        ResetaContadorTimeOutPack_SePrecisar("onRxPackValido pay valido");
    }

    @Override
    public void onConnectionFailedX(BluetoothChatService bluetoothChatService)
    {
        // Each failure pauses packet supervision and keep-alive and counts once. Because both
        // directives are true, it then starts the retry timer for master and slave alike, provided
        // the switch is on.
        mTimerOutPackValido.PauseCntLoopTimer();
        mBlueAlive.Timer_OFF("onConnectionFailed");

        iCntConnectionFail++;

        if ( RegCfgBlue.isbMaster())
            if (DIRETIVA_AUTOMATIZA_PANE_MASTER)
            {
                EventoPane_Inicio_Timer_Retry_Dispara_E_Se_Vira("onConnectionFailed MASTER");
            }

        if (!RegCfgBlue.isbMaster())
            if (DIRETIVA_AUTOMATIZA_PANE_SLAVE)
                {
                 EventoPane_Inicio_Timer_Retry_Dispara_E_Se_Vira("onConnectionFailed SLAVE");
                }

      RecalculaBlueStatus("onConnectionFailedX", true, true);


    }



    @Override
    public void onConnectionLostX(BluetoothChatService bluetoothChatService)
    {
        // Handled like a failure, but counted in iCntConnectionLost instead.
        mBlueAlive.Timer_OFF("onConnectionLost");

        mTimerOutPackValido.PauseCntLoopTimer();

        iCntConnectionLost++;

        if ( RegCfgBlue.isbMaster() )
        {
            if (DIRETIVA_AUTOMATIZA_PANE_MASTER)
                EventoPane_Inicio_Timer_Retry_Dispara_E_Se_Vira("onConnectionLost MASTER");
        } else
            {
               if ( DIRETIVA_AUTOMATIZA_PANE_SLAVE )
                EventoPane_Inicio_Timer_Retry_Dispara_E_Se_Vira("onConnectionLost");
            }   // nao master

        RecalculaBlueStatus("onConnectionLostX", true, true);

        }   // OnConnectionLost

 };
//--------------------------------------------------
private  void sendMsg_What_Tipo_ParaMainUI(int _what, int _arg1)
{
  // With no handler the message is dropped; arg2 is always -1.
  Handler _Handler = mHandlerUpdateVidro;
  if ((_Handler != null))
  {
    _Handler.obtainMessage(_what, _arg1, -1).sendToTarget();
  }
 }
//-------------------------------------------------------
 private void sendMsg_What_Obj_ParaMainUI(int _what, Object _obj )
 {
    Handler _Handler = mHandlerUpdateVidro;
    if ((_Handler != null) ) {
     _Handler.obtainMessage(_what, _obj).sendToTarget();
    }

  }
//-------------------------------------------------------
 public void Stop_BlueService_And_Stop_Retry(String strMotivo)
   {
  // Stops the service threads twice with a one-second sleep between, blocking the caller for that
  // second. The retry timer is not touched here.
  mTimerOutPackValido.PauseCntLoopTimer();

  if (mBlueService != null)
     mBlueService.stopAllThreads();

  SystemClock.sleep(1000);

  if (mBlueService != null)
    mBlueService.stopAllThreads();

}
//--------------------------------------------------
 public boolean isDeviceAdressOk()
 {
   // An address of four characters or fewer counts as missing: a master then shows "no adr", and
   // the reconnect path skips the connect.
   return (mRegBlueDevice.getRegBlueID().getStrDeviceAdress().length() > 4);
 }
//-------------------------------------------------------
 public TRegBlueID getmRegBlueID(){
  return mRegBlueDevice.getRegBlueID();
 }

//-------------------------------------------------------
 public String getDeviceAdress()
 {
   return mRegBlueDevice.getRegBlueID().getStrDeviceAdress();
 }
//-------------------------------------------------------
  public String getDeviceName()
   {
     return mRegBlueDevice.getRegBlueID().getStrDeviceName();
   }
//-------------------------------------------------------
// Prefixo do Blue Tag Unico
 public String getmPrefixo()
  {
    return RegCfgBlue.getStrPrefixo();
 }
//-------------------------------------------------------
 public String getStrStateBluexxxxxxxx()
 {
  return mBlueService.getStrStateBlue();
 }
//-------------------------------------------------------
public String getStateStrDescriptionxxxxxxxxxxx()
{
 // Full status text prefixed with the configuration prefix, computed without a UI message.
 RegCorStr regCorStrAux = RefreshStatusBT();
 return RegCfgBlue.getStrPrefixo() + regCorStrAux.getStrMsg() ;
}
//-------------------------------------------------------
 private RegCorStr RecalculaBlueStatus( String strMotivo, boolean bMostra, boolean bAcabouDeConectar )
  {
    // Status is chosen by priority: no hardware, hardware off, switch off, master without address,
    // then the service state. Example: a master with three retries and a listening service gives
    // "(3) radio on", shortened to "(3) RdOn", with the color left at the yellow default.
    EnumBlueStatus opBlueAux = EnumBlueStatus.CTE_BLUE_STATUS_INDEFINIDO;
    String strPrefixoTentativa;
    EnumBlueServiceState opBlueServiceState;  // Copia de referencia
    int iColorAUX = Color.YELLOW;
    String strMsgAux = "x-x";

    String strMsgAbreviadoAux = "x-x";

    RegCorStr corStrRetorno = new RegCorStr();

    corStrRetorno.setOpBlueStatus(EnumBlueStatus.CTE_BLUE_STATUS_INDEFINIDO);

    if (!mBlueAdapterControl.isBT_TemHardFisico())  // HArd não existe
    {
      iColorAUX = Color.RED;
      strMsgAux = "no hard";
     strMsgAbreviadoAux = strMsgAux;
      opBlueAux = EnumBlueStatus.CTE_BLUE_STATUS_HARD_FISICO_NAO_EXISTE;
    }
    else
    {
     if ( !mBlueAdapterControl.isBT_HardEnable())   // Está Apagado no Hard
     {
       iColorAUX = Color.RED;
       strMsgAux = "hard disable";

       strMsgAbreviadoAux = "hard Off";
       opBlueAux = EnumBlueStatus.CTE_BLUE_STATUS_HARD_OFF;
     }
     else if ( !bAppUsaBlue )  // Desativado pelo usuario
     {
       strMsgAbreviadoAux = "desativado";
       strMsgAux = strMsgAbreviadoAux;
       opBlueAux = EnumBlueStatus.CTE_BLUE_STATUS_BLUE_DISABLE;
     }
     else if ( (RegCfgBlue.isbMaster() ) && (!isDeviceAdressOk()))
     {
      iColorAUX = Color.RED;
      strMsgAux = "no adr";
      strMsgAbreviadoAux = strMsgAux;
      opBlueAux = EnumBlueStatus.CTE_BLUE_STATUS_FALTA_ADRESS;
     }
     else
     {
      if (mBlueService != null)
      {
          strPrefixoTentativa = "";

       // The retry-count prefix appears only for a master, and is used only in the listen texts.
       if ( RegCfgBlue.isbMaster() && (miCntRetryConnect > 0) )
        strPrefixoTentativa="("+miCntRetryConnect+") ";

        opBlueServiceState = mBlueService.getOpState();

        switch ( opBlueServiceState )
        {
         case BLUE_SERVICE_STATE_NONE_ALL_THREAD_STOPED : iColorAUX = Color.MAGENTA;
           strMsgAux = "idle rst";

          strMsgAbreviadoAux = "Rst";
           opBlueAux = EnumBlueStatus.CTE_BLUE_STATUS_STATE_NONE_ALL_THREAD_STOPED;
         break;
         case BLUE_SERVICE_STATE_CONNECTING  :

           iColorAUX = mContext.getResources().getColor(R.color.amarelo);
            strMsgAux = "pesquisando "+ miCntRetryConnect +" ("+mRegBlueDevice.getRegBlueID().getStrDeviceName()+")...";
            strMsgAbreviadoAux = "Pq(" + miCntRetryConnect + ")" + mRegBlueDevice.getRegBlueID().getStrDeviceName();
            opBlueAux = EnumBlueStatus.CTE_BLUE_STATUS_PESQUISANDO_CONNECTING;

         break;
         case BLUE_SERVICE_STATE_LISTEN :  //"Listen"
                strMsgAux = strPrefixoTentativa+ "radio on";

              strMsgAbreviadoAux = strPrefixoTentativa+ "RdOn";

           opBlueAux = EnumBlueStatus.CTE_BLUE_STATUS_RADIO_ON_LISTEN;
         break;
         case BLUE_SERVICE_STATE_CONNECTED :  // "Conected"
          // With a packet timeout, CONNECTED is split in two: no valid packet since the last tick
          // gives red "Pane Link", otherwise green OK. Without a timeout a connected link is
          // always OK.
          if (isTemTimeOutPack())  // Modo 2
          {
           if (!mbPayloadAtualizado || !isTemTimeOutPack())  // Modo 2
            {
             iColorAUX = Color.RED;
             strMsgAux = mRegBlueDevice.getRegBlueID().getStrDeviceName() + " Pane Link.";
             strMsgAbreviadoAux = "Pane Link";

             opBlueAux = EnumBlueStatus.CTE_BLUE_STATUS_PANE_NO_LINK_TIME_OUT_PACK;
             break;   // QUebra Modo 2
            }  // Não atualizado
           }   // Tem time out Pack

           iColorAUX = Color.GREEN;
             strMsgAux = mRegBlueDevice.getRegBlueID().getStrDeviceName() + " OK";

           strMsgAbreviadoAux = "Ok";

           opBlueAux = EnumBlueStatus.CTE_BLUE_STATUS_CONECTADO_E_LINK_OK;

          break;
         case BLUE_SERVICE_STATE_LOSTED :  // "Lost"
           iColorAUX = mContext.getResources().getColor(R.color.laranja_claro);
           strMsgAux = "Pesquisando "+ miCntRetryConnect +" ("+mRegBlueDevice.getRegBlueID().getStrDeviceName()+")...";

             strMsgAbreviadoAux = "Pq("+ miCntRetryConnect +")"+mRegBlueDevice.getRegBlueID().getStrDeviceName();

           opBlueAux = EnumBlueStatus.CTE_BLUE_STATUS_PANE_LOST;

         break;
         case BLUE_SERVICE_STATE_FAILED : //"failed":

                iColorAUX = mContext.getResources().getColor(R.color.laranja_escuro);
                  strMsgAux = "Pesquisando "+ miCntRetryConnect +" ("+mRegBlueDevice.getRegBlueID().getStrDeviceName()+")...";

                   strMsgAbreviadoAux = "Pq("+ miCntRetryConnect +")"+mRegBlueDevice.getRegBlueID().getStrDeviceName();
                   opBlueAux = EnumBlueStatus.CTE_BLUE_STATUS_PANE_FAILED;

         break;
         default :
           iColorAUX = Color.MAGENTA;
           strMsgAux = "x-x";

             strMsgAbreviadoAux = strMsgAux;

           opBlueAux = EnumBlueStatus.CTE_BLUE_STATUS_NAO_IDENTIFICADO;

         break;
        }
      }
      else  // mBlueService = null
      {
        iColorAUX = Color.RED;
        strMsgAux = "null";

        strMsgAbreviadoAux = strMsgAux;
        opBlueAux = EnumBlueStatus.CTE_BLUE_STATUS_SERVICE_NULL;
      }

     }
   }

   corStrRetorno.setOpBlueStatus(opBlueAux);

   corStrRetorno.setiColor(iColorAUX);
   corStrRetorno.setStrMsg(strMsgAux);

  corStrRetorno.setStrMsgAbreviado(strMsgAbreviadoAux);


   // The message object is built from bAcabouDeConectar alone, not from the computed status.
   if (bMostra)
    {
     TRegBlueStatusChange regBlueStatusChange = new TRegBlueStatusChange(bAcabouDeConectar);

     sendMsg_What_Obj_ParaMainUI(mopMainUI_onBlueStateChange, regBlueStatusChange);

    }

   // Runs on every computation, even read-only ones such as getBlueStatusX, so any status query
   // can destroy the retry timer once the link is ready.
   VerificaPreparadoParaConexaoOuConectado_DestroiTimerReconect_SePreciarxx_OK_SE_Bem();

   return corStrRetorno;
  }
//-------------------------------------------------------
public String ConverteBlueStateParaSTRxx(EnumBlueStatus opBlueState_)
  {
    // Prefixes "sts" to the enum's string form.
    return "sts"+opBlueState_;
  }
//------------------------------------------------
private void ResetaContadorTimeOutPack_SePrecisar(String strOrigem)
 {
    // Without a timeout the flag is simply held true. With a timeout, a valid packet after a stale
    // period first notifies the UI, then marks the payload fresh and restarts the countdown.
    if (!isTemTimeOutPack()) // Sem Time Out - Sempre Conectado
     {
      mbPayloadAtualizado = true;

      return;  // Sai fora
     }

   if (!mbPayloadAtualizado)
      {
       // Voltou a ser atualizado, então atualiza o Status
       RecalculaBlueStatus("ResetaContadorTimeOutPack_SePrecisar_BBB", true, true);
      }
   mbPayloadAtualizado = true;

   mTimerOutPackValido.restartTimer();
}
//-------------------------------------------------------

 
public void RecalculaTimeoutBlueAlive(TRegBlueDevice _regBlueDevice )
  {
    // Reprograms the keep-alive period from the antenna type and stops it, then restarts it only
    // if the configuration sends keep-alive and the switch is on.
    mBlueAlive.setTimerAndStop(_regBlueDevice.getByTipoAntenaA_B().getiDelayBlueAliveMs());

    if (RegCfgBlue.isbTemTxBlueAlive() && (bAppUsaBlue))
         mBlueAlive.Timer_ONx();

  }
// -----------------------------------------------
 // Info Totem
 public String getStrVerTipoHard()
  {
   // The (int) casts keep the byte's sign, so a version byte above 127 prints negative; byte 0xC8,
   // for example, shows as -56.
   return " NS_CPU=" + mRegBlueDevice.getiNSCpuK22() + " Ver=" + (int) mRegBlueDevice.getByK22_Versao() + "." + (int) mRegBlueDevice.getByK22_Rev() + "-" + mRegBlueDevice.getiSubRevLetra();
  }
//-------------------------------------------------------
 public synchronized void TrataRxBTVersaoK22(byte[] bRxAux )
  {
    // Parses the version packet by fixed offsets: 1 version, 2 revision, 3 device type, 4 and 5
    // serial, 6 model tag, 7 the third field for setByK22_Versao_Rev, 8 and 9 minimum host
    // version. Packets shorter than six bytes are ignored.
    if (bRxAux == null || bRxAux.length < 6)
        return;

    // Versao K22, Versão, Rev
     {
      // Optional fields fall back by length. Example: a six-byte packet gives 0 for field 7,
      // minimum host version 0 and model CTE_MODEL_USUARIO. An eight-byte packet reads offsets 6
      // and 7 but still gives host version 0.
      if (bRxAux.length > 7)
           mRegBlueDevice.setByK22_Versao_Rev("TrataBtRxBlue", bRxAux[1], bRxAux[2], bRxAux[7]);
       else
           mRegBlueDevice.setByK22_Versao_Rev("TrataBtRxBlue", bRxAux[1], bRxAux[2], (byte) 0);

       if (bRxAux.length > 9)
           mRegBlueDevice.setiVersaoMinimaDoAndroidHost(BitByteUtil.Quatro_Bytes_To_Int_MSB_LSB((byte) 0, (byte) 0, bRxAux[8], bRxAux[9]));
       else
           mRegBlueDevice.setiVersaoMinimaDoAndroidHost(0);

       byte byTipoDevice = bRxAux[3];
       // Bytes 4 and 5 go in as the two lowest arguments with the upper two zero, so the serial is
       // built from those two bytes only.
       int iNumeroSerial = BitByteUtil.Quatro_Bytes_To_Int_MSB_LSB((byte) 0, (byte) 0, bRxAux[4], bRxAux[5]);
       mRegBlueDevice.setiNSCpuK22(iNumeroSerial);

       if (bRxAux.length > 6)
            mRegBlueDevice.setOpModelBlueDevice(EnumModelBlueDevice.fromTagCodSerial(bRxAux[6]));
         else
            mRegBlueDevice.setOpModelBlueDevice(EnumModelBlueDevice.CTE_MODEL_USUARIO);

        // Type codes 1 to 7 each set a box type and the org and demo flags. Any other code leaves
        // CTE_TIPO_BOX_INDEFINIDO, and the previous org and demo flags stay unchanged.
        EnumTipoBlackBox opTipoBox = EnumTipoBlackBox.CTE_TIPO_BOX_INDEFINIDO;
        if (byTipoDevice == 1)
          {
            mRegBlueDevice.setbK22_TipoOrg(false);
            mRegBlueDevice.setbK22_TipoDemo(false);
            opTipoBox = EnumTipoBlackBox.CTE_TIPO_BOX_EVO_LINK_STANDARD_HUM;
          }
         else if (byTipoDevice == 2)
          {
           mRegBlueDevice.setbK22_TipoOrg(false);
                    mRegBlueDevice.setbK22_TipoDemo(false);
           opTipoBox = EnumTipoBlackBox.CTE_TIPO_BOX_EVO_LINK_PRO_DOIS;
          }
         else if (byTipoDevice == 3)
          {
           mRegBlueDevice.setbK22_TipoOrg(false);
           mRegBlueDevice.setbK22_TipoDemo(true);
           opTipoBox = EnumTipoBlackBox.CTE_TIPO_BOX_EVO_LINK_PRO_DOIS;
          }
         else if (byTipoDevice == 4)
          {
           mRegBlueDevice.setbK22_TipoOrg(true);
           mRegBlueDevice.setbK22_TipoDemo(false);
           opTipoBox = EnumTipoBlackBox.CTE_TIPO_BOX_EVO_LINK_PRO_DOIS;
         }
         else if (byTipoDevice == 5)
          {
           mRegBlueDevice.setbK22_TipoOrg(false);
           mRegBlueDevice.setbK22_TipoDemo(false);
           opTipoBox = EnumTipoBlackBox.CTE_TIPO_BOX_SENSOR_BLUE_PRETO_OLD_CON_8_VIAS;
          }
         else if (byTipoDevice == 6)
          {
           mRegBlueDevice.setbK22_TipoOrg(false);
           mRegBlueDevice.setbK22_TipoDemo(false);
           opTipoBox = EnumTipoBlackBox.CTE_TIPO_BOX_SENSOR_BLUE_AMARELO_SIMPLES;
          }
         else if (byTipoDevice == 7)
          {
           mRegBlueDevice.setbK22_TipoOrg(false);
           mRegBlueDevice.setbK22_TipoDemo(false);
           opTipoBox = EnumTipoBlackBox.CTE_TIPO_BOX_SENSOR_BLUE_HPC_CLOCK;
          }

          mRegBlueDevice.setOpTipoBlackBox(opTipoBox);

     }

  }
//-------------------------------------------------------
 private void DescobreTipoTabletFromNomeDaAntena( )
  {
    // Derives the antenna type and a serial number from the connected device name. Example: with
    // prefix A "TOT", the name "tot123a" becomes "TOT123A", then "123A" once the prefix is
    // removed, giving type Tipo_Tablet_Ax; the remaining "123" gives serial 123.
    String strNomeDeviceAux = mRegBlueDevice.getRegBlueID().getStrDeviceName();
    String strNS_DoTabletNomeAux = "";
    int iNumeroDeSerieLidoAux = 0;

    // Reset first, so an Android-type device or an empty name leaves the other name-derived fields
    // in their reset state.
    mRegBlueDevice.ResetaDadosRxFromNomeAntena();

    if (RegCfgBlue.getOpTipoDevice() == EnumTipoDevice.opTipoDeviceBlue_ANDROID)
    {
        mRegBlueDevice.setByTipoAntenaA_B( EnumTipoBlueDevice.Tipo_Tablet_Android );
        return;
    }

  // Não existe nome da antena
    if (TextUtils.isEmpty(strNomeDeviceAux))
          return;
   try
   {
    String strNomeATot = mPrefixoNomeAntenaOpcaoA.toUpperCase();
    String strNomeBTot = mPrefixoNomeAntenaOpcaoB.toUpperCase();

    strNomeDeviceAux = strNomeDeviceAux.toUpperCase();

    if (strNomeDeviceAux.indexOf(strNomeATot) > -1)
        strNomeATot = strNomeATot;

    else if (strNomeDeviceAux.indexOf(strNomeBTot) > -1)
      strNomeATot = strNomeBTot;

   else
      return;

   // replaceAll treats the prefix as a regular expression and removes every occurrence, not just
   // the leading one.
   strNS_DoTabletNomeAux = strNomeDeviceAux.replaceAll(strNomeATot , "");

  // A is tested before B, so a remainder containing both is typed as A and then fails to parse.
  // Example: "12AB" becomes "12B", which does not parse, so the serial is 0.
  if (strNS_DoTabletNomeAux.indexOf("A") > -1)
   {
       mRegBlueDevice.setByTipoAntenaA_B( EnumTipoBlueDevice.Tipo_Tablet_Ax  );

   strNS_DoTabletNomeAux = strNS_DoTabletNomeAux.replaceAll("A", "");
   }
  else if (strNS_DoTabletNomeAux.indexOf("B") > -1)
   {
        mRegBlueDevice.setByTipoAntenaA_B( EnumTipoBlueDevice.Tipo_Tablet_B  );

    strNS_DoTabletNomeAux = strNS_DoTabletNomeAux.replaceAll("B", "");
   }
  else
     strNS_DoTabletNomeAux = "0";

  // A remainder without A or B becomes "0", and any parse failure is caught and also gives 0.
  iNumeroDeSerieLidoAux = Integer.parseInt(strNS_DoTabletNomeAux);
  }
   catch (Exception e)
   {// Falhou o parse do numero, mantem zero
     iNumeroDeSerieLidoAux = 0;
   }
   mRegBlueDevice.setiNSFromAntenaBlue(iNumeroDeSerieLidoAux);
 }
//-------------------------------------------------------
public synchronized void writeToBT(byte[] bOut)
  {
    // Data is dropped with no report when sending is not allowed.
    if (isPodeTxViaBlue())
      mBlueService.write(bOut);
  }
//-------------------------------------------------------
 public boolean isPodeTxViaBlue()
  {
   // isbTxMesmoSemConexao lets writes through even when there is no connection.
   return (RegCfgBlue.isbTxMesmoSemConexao() || isBlueTudoOkEConectado());
  }
//-------------------------------------------------------
 public boolean isBlueTudoOkEConectado( )
 {
   EnumBlueServiceState bluestate;

   // Here "connected" means the service state alone, with hardware present and enabled; packet
   // freshness is not considered.
   if (mBlueService == null)
    return false;

   // Hard não existe
   if (! mBlueAdapterControl.isBT_TemHardFisico() )
    return false;

   // Hard desabilitado
  if ( !mBlueAdapterControl.isBT_HardEnable() )
       return false;

   bluestate = mBlueService.getOpState();

   if ( !bluestate.equals( EnumBlueServiceState.BLUE_SERVICE_STATE_CONNECTED ) )
      return false;

   return true;
 }
//-------------------------------------------------------
 public boolean isConectado_E_LinkOk()
 {
   if (!isBlueTudoOkEConectado())
     return false;

   // Together with isEstado_Conectado_MasComPaneLink, this splits a connected link in two: with a
   // timeout, a fresh payload means link OK and a stale one means link fault. Without a timeout
   // the link is always OK.
   return !isTemTimeOutPack() || mbPayloadAtualizado;
 }
//-------------------------------------------------------
 public boolean isEstado_Conectado_MasComPaneLink()
 {
   if (!isBlueTudoOkEConectado())
     return false;

   return isTemTimeOutPack() && !mbPayloadAtualizado;
 }
//-------------------------------------------------------
public EnumBlueStatus getBlueStatusX( )
{
  // Recomputes on each call; no UI message is sent, but the retry-timer check still runs.
  return RecalculaBlueStatus("getBlue", false, false).getOpBlueStatus();
}
//-------------------------------------------------------
public EnumBlueServiceState getBlueServiceState( )
{
    EnumBlueServiceState blueServiceStateAux;

    // Any Throwable, including one from a null service, maps to BLUE_SERVICE_STATE_INDEFINIDO.
    try
      {
         blueServiceStateAux = mBlueService.getOpState();

      } catch (Throwable e)
      {
         blueServiceStateAux = EnumBlueServiceState.BLUE_SERVICE_STATE_INDEFINIDO;
      }

    return blueServiceStateAux;

  }
//-------------------------------------------------------
 public RegCorStr RefreshStatusBT( )
 {
    return RecalculaBlueStatus("RefreshStatusBT",false,  false);
 }
//-------------------------------------------------------
 public int getiCntConnectionLost() {
   return iCntConnectionLost;
 }

  public void setiCntConnectionLost(int iCntConnectionLost) {
    this.iCntConnectionLost = iCntConnectionLost;
  }

  public TRegBlueDevice getmRegBlueDevice() {
    return mRegBlueDevice;
  }
//-------------------------------------------------------
 public EnumTipoDevice getmTipoDevice() {
  return RegCfgBlue.getOpTipoDevice();
 }
//-------------------------------------------------------
 public String ToStringTotem()
 {
  return
   mRegBlueDevice.ToStringTotem()+
   "\nmPrefixoNomeAntenaA=" +mPrefixoNomeAntenaOpcaoA+
   "\nmPrefixoNomeAntenaB=" +mPrefixoNomeAntenaOpcaoB+
   "\nRegCfgBlue.isbTemAutoConnect()="+RegCfgBlue.isbTemAutoConnect()+
   "\nmTipoDevice="+ RegCfgBlue.getOpTipoDevice()+
   "\n"+
   RegCfgBlue.ToStringTotem()
   ;
 }
  //------------------------------------------------
  public TRegCfgBlue getRegCfgBlue() {
    return RegCfgBlue;
  }
//--------------------------------------------------

  public int getiCntConnectionFail() {
    return iCntConnectionFail;
  }

  public void setiCntConnectionFail(int iCntConnectionFail) {
    this.iCntConnectionFail = iCntConnectionFail;
  }

//----------------------------------------------------------------------

 public void HabilitaAlive_SE_EM_MODO_DEBUG()
  {
    // With DEBUG_PERMITE_DESABILITAR_ALIVE false as declared, this method and the next have no
    // effect.
    if (DEBUG_PERMITE_DESABILITAR_ALIVE)
      mBlueAlive.setbTemAlive(true);
  }
//------------------------------------------
   public void DesabilitaAlive_SE_EM_MODO_DEBUG()
    {
      if (DEBUG_PERMITE_DESABILITAR_ALIVE)
          mBlueAlive.setbTemAlive(false);
    }
//------------------------------------------

 private TimerThreadSimples mTimerRetryConnectx = null;

  public void TimerRetryConnect_Stop_Destroi_SePuder()
  {
   // mTimerRetryConnectx is null whenever no retry timer exists; clearing it lets a fresh one be
   // created later.
   if (mTimerRetryConnectx != null)
    {
     mTimerRetryConnectx.stopDestroy();
     mTimerRetryConnectx = null;
    }
  }
//------          Init Timer Dispara Pane\Retry
  private void EventoPane_Inicio_Timer_Retry_Dispara_E_Se_Vira(String strMotivo)
{
 // There is at most one retry timer: an existing one is kept, so repeated failures do not stack
 // timers. With the switch off, any timer is destroyed.
 if (bAppUsaBlue)
    {
     if (mTimerRetryConnectx == null)
         TimerRetryConnect_Criar_E_Disparar_StopAntes_NAO_CHAMAR_DIRETO();
    }
   else
     TimerRetryConnect_Stop_Destroi_SePuder();
}
//----------   Timer de retry rodando: se Status OK (Master conectado, Slave conectado ou em escuta), destroi timer
   private boolean VerificaPreparadoParaConexaoOuConectado_DestroiTimerReconect_SePreciarxx_OK_SE_Bem()
  {
   // Returns true only when a timer existed and the link is ready (master connected, or slave
   // connected or listening); it then destroys the timer. With the switch off it destroys the
   // timer but returns false.
   boolean bRetorno = false;

   if (mTimerRetryConnectx == null)
    return false;

   if (!bAppUsaBlue)
     TimerRetryConnect_Stop_Destroi_SePuder();
   else   // bAppUser
   {
    if (RegCfgBlue.isbMaster())
     bRetorno = mBlueService.getOpState().equals( EnumBlueServiceState.BLUE_SERVICE_STATE_CONNECTED );
   else
     bRetorno = (mBlueService.getOpState().equals(EnumBlueServiceState.BLUE_SERVICE_STATE_CONNECTED)) ||
                (mBlueService.getOpState().equals(EnumBlueServiceState.BLUE_SERVICE_STATE_LISTEN));

   if (bRetorno)
     TimerRetryConnect_Stop_Destroi_SePuder();

  }


   return bRetorno;
  }

//--------------------------------------------------
private void TimerRetryConnect_Criar_E_Disparar_StopAntes_NAO_CHAMAR_DIRETO()
   {
    // Each tick first checks readiness, which may destroy the timer, and fires a retry only
    // otherwise. The timer has its own thread, so retries run off the caller's thread.
    if (mTimerRetryConnectx != null)
       return;

       mTimerRetryConnectx = new TimerThreadSimples(
         true,
         4000,
         getmPrefixo()+"TimerRetryConnect",
         6000,
         true,
         new OnTimerSimplesListener()
          {

            @Override
            public void onTimer()
            {
             if (!VerificaPreparadoParaConexaoOuConectado_DestroiTimerReconect_SePreciarxx_OK_SE_Bem())
               DisparaRetry_SePuder_Master_Ou_Slave(false, false, "TimerRetryConnect_Criar_E_Disparar");

            }
            @Override
            public void onFinalizado() { }
          }

        );

     Thread myThread = new Thread(mTimerRetryConnectx);
     myThread.start();

    }
//--------------------------------------------------
  private void DisparaRetry_SePuder_Master_Ou_Slave(boolean bForcar, boolean bMotivo, String strMotivo)
    {
            // From the timer bForcar is false, so a master reconnects only when not connected,
            // while a slave is always forced. Both stop the service before retrying because
            // bParaAntes is true.
            if (RegCfgBlue.isbMaster())
       DeuPane_TentaReconectar_NAO_CHAMAR_DIRETOx(bForcar, true,  strMotivo+"DisparaRetry_SePuder_Master_Ou_Slave");
            else
                 DeuPane_TentaReconectar_NAO_CHAMAR_DIRETOx(true, true, strMotivo+"DisparaRetry_SePuder_Master_Ou_Slave");

   }
//======================================================

  private void DeuPane_TentaReconectar_NAO_CHAMAR_DIRETOx(boolean bForcar, boolean bParaAntes, String strMotivo )
  {
     // Any exception ends the attempt with no report.
     try
            {
              if ( !mBlueAdapterControl.isBT_HardExiste_And_Enable() )
                   return;

              if (RegCfgBlue.isbMaster())
              {
                // Any state other than CONNECTED counts as not connected, including CONNECTING.
                // With auto-connect on and bParaAntes true, a timer tick during a slow connect
                // therefore stops that connect and starts a new one.
                final boolean bBlueForaConectado = (!mBlueService.getOpState().equals(EnumBlueServiceState.BLUE_SERVICE_STATE_CONNECTED));

                if ( bForcar || bBlueForaConectado )
               // Se Conectado e sem forçar, nao faz nada
                  {
                    if ( bAppUsaBlue && RegCfgBlue.isbTemAutoConnect() )
                    {
                     if (bParaAntes)
                        Stop_BlueService_And_Stop_Retry(strMotivo +  "+DeuPane_TentaReconectar MASTER");

                     if ( isDeviceAdressOk())
                     {
                      String strEnderecoServerLocal = mRegBlueDevice.getRegBlueID().getStrDeviceAdress();
                      BluetoothDevice btDeviceAux = mBlueAdapterControl.getmBluetoothAdapter().getRemoteDevice(strEnderecoServerLocal);

                      // The first argument is always true here, since the enclosing test already
                      // required bForcar or a non-connected state.
                      Dispara_Comando_Conexao((bForcar || bBlueForaConectado), btDeviceAux, RegCfgBlue.isbSecure(), "autoConnect+" + strMotivo);
                     }
                    }
                  }
              }
               else   // Slave
              {
                // For a slave the outcome rests on Start_ModoAccept_LISTEN_SePrecisar, which
                // starts listening only from the stopped state.
                final boolean bBlueForaConectado_UONaoEscuta = (!mBlueService.getOpState().equals(EnumBlueServiceState.BLUE_SERVICE_STATE_CONNECTED));

                  if ( bForcar || bBlueForaConectado_UONaoEscuta )
                 {
                   if (bParaAntes)
                      Stop_BlueService_And_Stop_Retry(strMotivo + "+DeuPane_TentaReconectar SLAVE");

                  Start_ModoAccept_LISTEN_SePrecisar();
                 }
                }

            } catch (Exception e)
          {
          }
   }
//-------------------------------------------------------
private synchronized void Dispara_Comando_Conexao(boolean bConecta, BluetoothDevice _btDeviceAux, boolean bSecureAux, String strMotivo )
  {
    try
    {
      // Counts every attempt. Example with iQtdeAvisaRetry 5: the fifth attempt sends the
      // max-retry message once, and the count wraps from 100 to 0, so without a connect in between
      // the warning repeats every 100 attempts.
      miCntRetryConnect += 1;

     if (  (RegCfgBlue.getiQtdeAvisaRetry() > 0) && miCntRetryConnect == RegCfgBlue.getiQtdeAvisaRetry() )
         sendMsg_What_Tipo_ParaMainUI(mopMainUI_onBlueDroidPilotoMaxRetry, -1);   // DroidPiloto

     if (miCntRetryConnect > 99)
      miCntRetryConnect = 0;

     RegCfgBlue.setbTemAutoConnect(true);

     if (bConecta)
         {
          long ANTES = Calendar.getInstance().getTimeInMillis();
          long lTempo = mlUltimaTentativaDeConexao;
          mlUltimaTentativaDeConexao = Calendar.getInstance().getTimeInMillis();

          // Connects in secure or insecure mode, as set in the configuration.
          mBlueService.connect_Chamada_Externa_Unica_Forma(_btDeviceAux, bSecureAux);
         }

      } catch (Exception e)
      {
      }

}
//-------------------------------------------------------
 public void OnResume() {

 }
 //-------------------------------------------------------
  public int getVersionLib()
    {
      return CTE_LIBBLUE_VERSAO;
    }
//-------------------------------------------------------
}
