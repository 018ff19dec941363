package br.com.talverel.libAdapter;

/** Estes eventos servem para tratar as mudanças do adaptador BT (Ligar/Desligar) e eventos pendentes */
public interface OnBlueAdapterControlListener
{
  /** Quer dizer que o adaptador BT ligou por completo */  
  void onBlueAdapterOn();
  /** Quer dizer que o adaptador BT desligou por completo */  
  void onBlueAdapterOff();
  /** Disparado quando detectado Bluetooth desligado, este evento da a oportunidade de ligar*/  
  void onDialogLigarBluetooth();
}
