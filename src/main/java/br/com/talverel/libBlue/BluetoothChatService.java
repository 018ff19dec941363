/*
 * Runs one Bluetooth RFCOMM serial link, either as master, which dials a stored device, or as
 * slave, which waits for an incoming connection; once connected, a reader thread pushes incoming
 * bytes into one of two protocol buffers. The three worker-thread fields and the state are shared,
 * and they are changed only under this object's monitor. Each worker reports back through
 * connected, connectionFailed or connectionLost. Those callbacks first check that the caller is
 * still the current thread, so a replaced or cancelled thread cannot change the state. Listener
 * notifications go out through setStateEAvisa after the lock is released.
 */
package br.com.talverel.libBlue;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;
import android.os.Handler;

import br.com.talverel.libBlueOutros.EnumTipoDevice;
import br.com.talverel.libBlueProtocol.BufferProtocol_MODEM_SAT;
import br.com.talverel.libBlueProtocol.BufferProtocol_SENSOR_BLUE;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.UUID;

/**
 * Servico de link RFCOMM (perfil serial SPP) de um BlueController. Master: ConnectThread conecta no
 * device guardado. Slave: AcceptThread escuta e aceita a conexao. Conectado: ConnectedThread le os
 * bytes, joga no protocolo (SENSOR_BLUE ou MODEM_SAT) e avisa a UI com what = iUIT. As mudancas de
 * estado vao para o BlueController pelo OnBlueServiceListener.
 */
public class BluetoothChatService
{
 // UUID do perfil serial (SPP), o mesmo do lado do Blue Box e do outro Android
 private static final UUID MY_UUID_SPP = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

 // Nome do registro SDP quando escuta como slave
 private static final String NAME_SDP_SECURE = "TotemBlueSPP";

 /**
  * One read hands at most this many bytes to TrataBytesRecebidos, so a longer packet arrives over
  * several calls and the protocol buffer has to join the pieces.
  */
 private static final int CTE_TAM_BUFFER_RX = 1024;

 /**
  * Goes in front of the thread names and the state text; setmStrPrefixo only affects threads
  * created after the change.
  */
 private String mStrPrefixo;
 private final BluetoothAdapter mAdapter;
 private final Handler mHandlerUpdateVidro;
 private final int miUIT;                        // what da mensagem de dados para a UI
 private final EnumTipoDevice mOpTipoDevice;
 private final EnumTipoProtocolo mOpTipoProtocolo;
 private final BufferProtocol_SENSOR_BLUE mBufferProtocol_SENSOR_BLUE;
 private final BufferProtocol_MODEM_SAT mBufferProtocol_MODEM_SAT;
 private final OnBlueServiceListener listenerExterno;

 /**
  * The current worker threads; if a thread is no longer referenced here, it is stale and its
  * callbacks are ignored.
  */
 private AcceptThread mAcceptThread;
 private ConnectThread mConnectThread;
 private ConnectedThread mConnectedThread;

 /**
  * Volatile so that getOpState and getStrStateBlue can read it without taking the lock.
  */
 private volatile EnumBlueServiceState mOpState;

 // Bytes recebidos desde o ultimo ZeraContadorBytesTotem (timer de time out de pacote)
 private volatile int miContadorBytesTotem = 0;

 public BluetoothChatService
 (
    String strPrefixo,
    BluetoothAdapter adapter,
    Handler handlerUpdateVidro,
    int iUIT,
    EnumTipoDevice opTipoDevice,
    EnumTipoProtocolo opTipoProtocolo,
    BufferProtocol_SENSOR_BLUE bufferProtocol_SENSOR_BLUE,
    BufferProtocol_MODEM_SAT bufferProtocol_MODEM_SAT,
    OnBlueServiceListener listener
 )
 {
   mStrPrefixo = strPrefixo;
   mAdapter = adapter;
   mHandlerUpdateVidro = handlerUpdateVidro;
   miUIT = iUIT;
   mOpTipoDevice = opTipoDevice;
   mOpTipoProtocolo = opTipoProtocolo;
   mBufferProtocol_SENSOR_BLUE = bufferProtocol_SENSOR_BLUE;
   mBufferProtocol_MODEM_SAT = bufferProtocol_MODEM_SAT;
   listenerExterno = listener;

   mOpState = EnumBlueServiceState.BLUE_SERVICE_STATE_NONE_ALL_THREAD_STOPED;
 }
//-------------------------------------------------------
 public EnumBlueServiceState getOpState()
 {
   return mOpState;
 }
//-------------------------------------------------------
 public String getStrStateBlue()
 {
  String strRetorno;

  // BLUE_SERVICE_STATE_INDEFINIDO falls to the default; with prefix "A: " and state LISTEN the
  // result is "A: escuta".
  switch (mOpState)
  {
    case BLUE_SERVICE_STATE_NONE_ALL_THREAD_STOPED: strRetorno = "parado"; break;
    case BLUE_SERVICE_STATE_LISTEN:                 strRetorno = "escuta"; break;
    case BLUE_SERVICE_STATE_CONNECTING:             strRetorno = "conectando"; break;
    case BLUE_SERVICE_STATE_CONNECTED:              strRetorno = "conectado"; break;
    case BLUE_SERVICE_STATE_LOSTED:                 strRetorno = "conexao perdida"; break;
    case BLUE_SERVICE_STATE_FAILED:                 strRetorno = "falha conexao"; break;
    default:                                        strRetorno = "indefinido"; break;
  }

  return mStrPrefixo + strRetorno;
 }
//-------------------------------------------------------
 public void setmStrPrefixo(String strPrefixo)
 {
   mStrPrefixo = strPrefixo;
 }
//-------------------------------------------------------
 public void ZeraContadorBytesTotem()
 {
   miContadorBytesTotem = 0;
 }
//-------------------------------------------------------
// Muda o estado e avisa o BlueController. O aviso e feito fora do lock do servico.
 private void setStateEAvisa(EnumBlueServiceState opNovoEstado, BluetoothDevice btDeviceConectado)
 {
   // Only the assignment is locked; the listener runs without the monitor, so a slow listener does
   // not block worker callbacks that need it.
   synchronized (this)
   {
     mOpState = opNovoEstado;
   }

   if (listenerExterno == null)
     return;

   switch (opNovoEstado)
   {
     case BLUE_SERVICE_STATE_NONE_ALL_THREAD_STOPED: listenerExterno.onStateNoneX(this); break;
     case BLUE_SERVICE_STATE_LISTEN:                 listenerExterno.onStateListenX(this); break;
     case BLUE_SERVICE_STATE_CONNECTING:             listenerExterno.onStateConnectingX(this); break;
     // CONNECTED is the only case that passes the remote device instead of the service.
     case BLUE_SERVICE_STATE_CONNECTED:              listenerExterno.onStateConnectedDeviceNameX(btDeviceConectado); break;
     case BLUE_SERVICE_STATE_LOSTED:                 listenerExterno.onConnectionLostX(this); break;
     case BLUE_SERVICE_STATE_FAILED:                 listenerExterno.onConnectionFailedX(this); break;
     default: break;
   }
 }
//-------------------------------------------------------
// Para todas as threads sem avisar
 private synchronized void CancelaTodasThreads()
 {
   // cancel closes each socket, which breaks the blocked accept, connect or read; the cancelled
   // flag set first makes those threads skip their failure and lost callbacks.
   if (mConnectThread != null) { mConnectThread.cancel(); mConnectThread = null; }

   if (mConnectedThread != null) { mConnectedThread.cancel(); mConnectedThread = null; }

   if (mAcceptThread != null) { mAcceptThread.cancel(); mAcceptThread = null; }
 }
//-------------------------------------------------------
 public void stopAllThreads()
 {
   CancelaTodasThreads();

   // This is the only place the NONE state is reported; the constructor sets it without notifying.
   setStateEAvisa(EnumBlueServiceState.BLUE_SERVICE_STATE_NONE_ALL_THREAD_STOPED, null);
 }
//-------------------------------------------------------
// Slave: escuta e aguarda o outro lado conectar
 public void BT_DisparaModo_LISTEN_Startx()
 {
   synchronized (this)
   {
     if (mConnectThread != null) { mConnectThread.cancel(); mConnectThread = null; }

     if (mConnectedThread != null) { mConnectedThread.cancel(); mConnectedThread = null; }

     // A running AcceptThread is closed before the new one opens a server socket with the same
     // service name and UUID.
     if (mAcceptThread != null) { mAcceptThread.cancel(); mAcceptThread = null; }

     mAcceptThread = new AcceptThread();
     mAcceptThread.start();
   }

   setStateEAvisa(EnumBlueServiceState.BLUE_SERVICE_STATE_LISTEN, null);
 }
//-------------------------------------------------------
// Master: unico ponto de conexao com o device remoto
 public void connect_Chamada_Externa_Unica_Forma(BluetoothDevice btDevice, boolean bSecure)
 {
   synchronized (this)
   {
     if (mConnectThread != null) { mConnectThread.cancel(); mConnectThread = null; }

     if (mConnectedThread != null) { mConnectedThread.cancel(); mConnectedThread = null; }

     // The thread is created but not started yet; any AcceptThread keeps listening, so whichever
     // side reaches connected first wins and the other is dropped.
     mConnectThread = new ConnectThread(btDevice, bSecure);
   }

   // Estado antes de disparar, para a thread nao ser atropelada pelo aviso de connecting
   setStateEAvisa(EnumBlueServiceState.BLUE_SERVICE_STATE_CONNECTING, null);

   synchronized (this)
   {
     // stopAllThreads may have cleared the field between the two locked blocks, and in that case
     // nothing is started.
     if (mConnectThread != null)
       mConnectThread.start();
   }
 }
//-------------------------------------------------------
// Socket aberto (master ou slave): dispara a thread de recepcao
 private void connected(BluetoothSocket socket, BluetoothDevice btDevice, Thread threadOrigem)
 {
   synchronized (this)
   {
     // Se quem abriu o socket ja foi cancelado, descarta
     if ((threadOrigem != mConnectThread) && (threadOrigem != mAcceptThread))
     {
       // Nothing else holds a stale thread's socket, so it is closed here.
       FechaSocketSemErro(socket);
       return;
     }

     // The delivering ConnectThread is dropped, not cancelled, since cancel would close the socket
     // being handed over. When the AcceptThread wins, a dialing ConnectThread is also just
     // dropped; if its connect later succeeds, the stale check above closes that socket.
     mConnectThread = null;

     if (mConnectedThread != null) { mConnectedThread.cancel(); mConnectedThread = null; }

     // Apenas uma conexao: para de escutar
     if (mAcceptThread != null) { mAcceptThread.cancel(); mAcceptThread = null; }

     // The packet time-out count starts fresh for every new link.
     miContadorBytesTotem = 0;

     mConnectedThread = new ConnectedThread(socket);
     mConnectedThread.start();

     // Set inside the lock together with mConnectedThread, so write() on another thread never sees
     // CONNECTED without a reader in place.
     mOpState = EnumBlueServiceState.BLUE_SERVICE_STATE_CONNECTED;
   }

   setStateEAvisa(EnumBlueServiceState.BLUE_SERVICE_STATE_CONNECTED, btDevice);
 }
//-------------------------------------------------------
 private void connectionFailed(Thread threadOrigem)
 {
   synchronized (this)
   {
     if ((threadOrigem != mConnectThread) && (threadOrigem != mAcceptThread))
       return;

     // Only the failing thread's field is cleared; when a ConnectThread fails while an
     // AcceptThread still listens, FAILED is reported while listening goes on.
     if (threadOrigem == mConnectThread)
       mConnectThread = null;
     else
       mAcceptThread = null;
   }

   setStateEAvisa(EnumBlueServiceState.BLUE_SERVICE_STATE_FAILED, null);
 }
//-------------------------------------------------------
 private void connectionLost(Thread threadOrigem)
 {
   synchronized (this)
   {
     // Only the current reader may report a lost link; a replaced reader is ignored.
     if (threadOrigem != mConnectedThread)
       return;

     mConnectedThread = null;
   }

   setStateEAvisa(EnumBlueServiceState.BLUE_SERVICE_STATE_LOSTED, null);
 }
//-------------------------------------------------------
 public void write(byte[] out)
 {
   ConnectedThread r;

   synchronized (this)
   {
     // Outside CONNECTED the bytes are dropped with no error.
     if (mOpState != EnumBlueServiceState.BLUE_SERVICE_STATE_CONNECTED)
       return;

     r = mConnectedThread;
   }

   // Between connectionLost clearing the field and the LOSTED state being set, the state can still
   // read CONNECTED with no reader, hence this check; the send itself runs outside the lock.
   if (r != null)
     r.write(out);
 }
//-------------------------------------------------------
// Bytes recebidos vao para o protocolo; pacote valido avisa a UI (what = iUIT)
 private void TrataBytesRecebidos(byte[] byRx)
 {
   // Counts every received byte, whether or not a packet is found.
   miContadorBytesTotem += byRx.length;

   // Any protocol other than SENSOR_BLUE takes the MODEM_SAT branch.
   if (mOpTipoProtocolo.equals(EnumTipoProtocolo.CTE_BLUE_PROTOCOLO_SENSOR_BLUE))
   {
     // The UI is told only when the buffered data holds at least one valid packet; arg1 is the
     // length of this chunk, not of the packet.
     if (mBufferProtocol_SENSOR_BLUE.AppendBytesRecebidos_AchouPeloMenosUmPckValido(byRx))
     {
       if (listenerExterno != null)
         listenerExterno.onRxPackValido();

       sendMsg_What_ParaMainUI(miUIT, byRx.length);
     }
   }
   else
   {
     // In MODEM_SAT mode every chunk notifies the UI, valid or not.
     mBufferProtocol_MODEM_SAT.AppendBytesRecebidosx(byRx);

     sendMsg_What_ParaMainUI(miUIT, byRx.length);
   }
 }
//-------------------------------------------------------
 private void sendMsg_What_ParaMainUI(int _what, int _arg1)
 {
   Handler _Handler = mHandlerUpdateVidro;
   if (_Handler != null)
   {
     // arg1 carries the chunk length; arg2 is always -1.
     _Handler.obtainMessage(_what, _arg1, -1).sendToTarget();
   }
 }
//-------------------------------------------------------
 private static void FechaSocketSemErro(BluetoothSocket socket)
 {
   try
   {
     if (socket != null)
       socket.close();
   }
   catch (IOException e)
   {
   }
 }
//=======================================================
// Slave: aguarda conexao no servidor RFCOMM
 private class AcceptThread extends Thread
 {
   /**
    * Null when listening could not start; run then reports FAILED right away.
    */
   private final BluetoothServerSocket mmServerSocket;
   private volatile boolean bCancelado = false;

   AcceptThread()
   {
     BluetoothServerSocket tmp = null;

     try
     {
       tmp = mAdapter.listenUsingRfcommWithServiceRecord(NAME_SDP_SECURE, MY_UUID_SPP);
     }
     catch (IOException e)
     {
     }

     mmServerSocket = tmp;

     setName(mStrPrefixo + "AcceptThread");
   }

   public void run()
   {
     BluetoothSocket socket;

     if (mmServerSocket == null)
     {
       connectionFailed(this);
       return;
     }

     try
     {
       // Blocks until a client connects; cancel closes the server socket, which makes this throw,
       // and the cancelled flag then suppresses the failure report.
       socket = mmServerSocket.accept();
     }
     catch (IOException e)
     {
       if (!bCancelado)
         connectionFailed(this);
       return;
     }

     // Only one client is taken; connected cancels this thread, and that closes the server socket.
     if (socket != null)
       connected(socket, socket.getRemoteDevice(), this);
   }

   void cancel()
   {
     bCancelado = true;
     try
     {
       if (mmServerSocket != null)
         mmServerSocket.close();
     }
     catch (IOException e)
     {
     }
   }
 }
//=======================================================
// Master: conecta no device remoto
 private class ConnectThread extends Thread
 {
   private final BluetoothSocket mmSocket;
   private final BluetoothDevice mmDevice;
   private volatile boolean bCancelado = false;

   ConnectThread(BluetoothDevice device, boolean bSecure)
   {
     BluetoothSocket tmp = null;
     mmDevice = device;

     try
     {
       // bSecure chooses the authenticated, encrypted socket; otherwise the insecure variant is
       // used.
       if (bSecure)
         tmp = device.createRfcommSocketToServiceRecord(MY_UUID_SPP);
       else
         tmp = device.createInsecureRfcommSocketToServiceRecord(MY_UUID_SPP);
     }
     catch (IOException e)
     {
     }

     mmSocket = tmp;

     setName(mStrPrefixo + "ConnectThread");
   }

   public void run()
   {
     if (mmSocket == null)
     {
       connectionFailed(this);
       return;
     }

     // Discovery deixa a conexao lenta
     try
     {
       // Any error here is ignored, so the connect attempt goes ahead regardless.
       mAdapter.cancelDiscovery();
     }
     catch (Exception e)
     {
     }

     try
     {
       // Blocks until the link is up or fails; cancel closes the socket, which makes this throw.
       mmSocket.connect();
     }
     catch (IOException e)
     {
       // The socket is closed after any failure, whether or not the thread was cancelled.
       FechaSocketSemErro(mmSocket);

       if (!bCancelado)
         connectionFailed(this);
       return;
     }

     // connected may still reject this socket if the thread was replaced while connecting.
     connected(mmSocket, mmDevice, this);
   }

   void cancel()
   {
     bCancelado = true;
     FechaSocketSemErro(mmSocket);
   }
 }
//=======================================================
// Conectado: le os bytes do socket e escreve os pacotes
 private class ConnectedThread extends Thread
 {
   private final BluetoothSocket mmSocket;
   private final InputStream mmInStream;
   private final OutputStream mmOutStream;
   private volatile boolean bCancelado = false;

   ConnectedThread(BluetoothSocket socket)
   {
     InputStream tmpIn = null;
     OutputStream tmpOut = null;

     mmSocket = socket;

     try
     {
       tmpIn = socket.getInputStream();
       tmpOut = socket.getOutputStream();
     }
     catch (IOException e)
     {
     }

     mmInStream = tmpIn;
     mmOutStream = tmpOut;

     setName(mStrPrefixo + "ConnectedThread");
   }

   public void run()
   {
     byte[] buffer = new byte[CTE_TAM_BUFFER_RX];
     int iQtdeBytes;

     try
     {
       while (!bCancelado)
       {
         // Blocks until data arrives; returns -1 once the remote side closes.
         iQtdeBytes = mmInStream.read(buffer);

         // Fim de stream: o outro lado fechou
         if (iQtdeBytes < 0)
           throw new IOException("fim do stream");

         // Only the bytes actually read are copied out, so the reused buffer's old contents are
         // never passed on and the next read can overwrite it.
         if (iQtdeBytes > 0 && !bCancelado)
           TrataBytesRecebidos(Arrays.copyOf(buffer, iQtdeBytes));
       }
     }
     catch (Exception e)
     {
       if (!bCancelado)
         connectionLost(this);
     }
   }

   void write(byte[] buffer)
   {
     try
     {
       // Runs on the caller's thread; errors are swallowed, and a broken link surfaces through the
       // read loop instead.
       mmOutStream.write(buffer);
       mmOutStream.flush();
     }
     catch (Exception e)
     {
     }
   }

   void cancel()
   {
     // The flag is set before the close so that run skips connectionLost.
     bCancelado = true;
     FechaSocketSemErro(mmSocket);
     // Acorda o read bloqueado quando o close do socket nao o faz
     interrupt();
   }
 }
//=======================================================
}
