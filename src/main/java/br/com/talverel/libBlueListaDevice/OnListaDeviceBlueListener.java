/*
 * Callbacks from the device-list popup: cancel pressed, or a device chosen by name and MAC.
 */
package br.com.talverel.libBlueListaDevice;

public interface OnListaDeviceBlueListener 
{
   	public abstract void onBotaoSair();
   	public abstract void onOk (String NameDevice, String MACDEviceExternal );
}
