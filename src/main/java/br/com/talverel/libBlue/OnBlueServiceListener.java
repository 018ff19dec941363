/*
 * Callbacks for Bluetooth connection state changes and valid received packets; most receive the
 * BluetoothChatService, while the connected-device callback receives the BluetoothDevice.
 */
package br.com.talverel.libBlue;

import android.bluetooth.BluetoothDevice;

public interface OnBlueServiceListener {

    //permitem monitorar mudanca de status da Blue
    void onRxPackValido();

    void onConnectionLostX(BluetoothChatService service);

    void onStateNoneX(BluetoothChatService service);

    void onStateListenX(BluetoothChatService service);

    void onStateConnectingX(BluetoothChatService service);

    void onStateConnectedDeviceNameX(BluetoothDevice connectedDevice);

    void onConnectionFailedX(BluetoothChatService service);
}
