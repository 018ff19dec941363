package br.com.talverel.libAdapter;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

/** Classe que controla o bluetooth.
 * Dados recebidos pelo BlueStatusReceiverBoadCast são repassados para esta classe para tratamento, esta faz
 * eventos de troca de estados, de forma controlada. */

public class BlueAdapterController
{
  /**
   * Stays null on a device with no Bluetooth hardware; every test below checks isBT_TemHardFisico
   * before touching it.
   */
  private BluetoothAdapter     mBluetoothAdapter = null;          // Default null
  private final OnBlueAdapterControlListener   listenerExterno;
  private final Context        mContext;                          // Contexto de quem esta puxando listener

  private boolean  bBlueEnabledUltimoEstado;

  public BlueAdapterController (Context iContext,
                                OnBlueAdapterControlListener listener)
  {   
    // getDefaultAdapter returns null when the device has no Bluetooth, so nothing here may
    // dereference it.
    mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    // --------------------
    listenerExterno                            = listener;
    mContext                                   = iContext; 
    // --------------------
    bBlueEnabledUltimoEstado = this.isBT_HardExiste_And_Enable();
  }

  /** Este evento recebe dados do BlueStatusReceiverBoadCast, e faz o controle de eventos */
  public void OnEvent_BlueStatusBoadCastReceiver (int i_New_BT_State)
  {
    // Listener events fire only on a real transition, so repeated STATE_ON or STATE_OFF broadcasts
    // do not raise the same event twice.
    if (i_New_BT_State == BluetoothAdapter.STATE_ON)
    {
      if (bBlueEnabledUltimoEstado == false) listenerExterno.onBlueAdapterOn();
      bBlueEnabledUltimoEstado = true;
    }
    else if (i_New_BT_State == BluetoothAdapter.STATE_OFF)
    {
      if (bBlueEnabledUltimoEstado == true) listenerExterno.onBlueAdapterOff();
      bBlueEnabledUltimoEstado = false;
    }
    // Combinação inesperada, coloca estado FALSO
    else if (i_New_BT_State != BluetoothAdapter.STATE_TURNING_OFF)
    {
      // Turning on and unexpected states clear the flag, so the next STATE_ON always raises
      // onBlueAdapterOn even if the last stable state was on. Turning off keeps the flag, so the
      // STATE_OFF that follows still raises onBlueAdapterOff.
      bBlueEnabledUltimoEstado = false;
    }
  }

  public BluetoothAdapter getmBluetoothAdapter() { return mBluetoothAdapter; }

  // -------------------------------------------------------------------- 
  // ----------------------------------------------------------- TESTES   
  // -------------------------------------------------------------------- 

  public boolean isBT_TemHardFisico()                   
  {   return mBluetoothAdapter != null; 
  }

  public boolean isBT_HardExiste_And_Enable()             { return isBT_HardEnable(); }

  // -------------------------------------------------------------------- 

  public  boolean isBT_HardEnable()                  
  {
    if (!isBT_TemHardFisico()) return false;      // NÃO TEM HARDWARE
    if (!mBluetoothAdapter.isEnabled())  return false;     // Hadware não esta ativado       
    return true; 
  }


  public boolean LigaBlueSePossivelSeNecessario(boolean aAutoliga)
  { 
    // Requests enable only when hardware exists, it is off and the caller allows it; true means
    // the request was sent, not that the adapter is already on.
    if (isBT_TemHardFisico() && (!isBT_HardEnable()) && aAutoliga ) 
    { 
      getmBluetoothAdapter().enable();
      return true;
    }
    return false;
  }}
