package br.com.talverel.libSom;

import android.media.AudioManager;

/**
 * Snapshot of the audio output route; it holds values only and changes nothing on the device.
 */
public class TRegSomDestinoCfg {

    // -------------------------------------------------------------
    // Campos relacionados a onde os sons serao emitidos
    // -------------------------------------------------------------
    private int iMode;                                // Modo de trabalho do audio do Cellular AudioManager.MODE_CURRENT, AudioManager.MODE_IN_CALL, AudioManager.MODE_IN_COMMUNICATION, AudioManager.MODE_NORMAL ou AudioManager.MODE_RINGTONE.
    /**
     * Each flag starts false, so an unfilled record reports every output as off.
     */
    private boolean bBluetoothA2dpOn;                 // 1 se o Bluetooth tem opcao ON para reproducao de audio e a saida de audio eh bluetooth
    private boolean bBluetoothScoOn;                  // 1 se o Bluetooth tem opcao ON para reproducao de audio (e com profile habilitado p/ comunicacoes voz)
    private boolean bSpeakerphoneOn;                  // 1 se o saida de audio do celular eh pelo altofalante do cellular.
    private boolean bWiredHeadsetOn;                  // Indica se o dispositivo de audio esta conectado ao celular, via jack 3.5mm


    // -----------------------------------------
    // Construtor
    // -----------------------------------------
    public TRegSomDestinoCfg ()
    {
        // -------------------------------------------------------------
        // Campos relacionados a onde os sons serao emitidos
        // -------------------------------------------------------------
        iMode             = AudioManager.MODE_NORMAL;      // Modo de trabalho do audio do Cellular AudioManager.MODE_CURRENT, AudioManager.MODE_IN_CALL, AudioManager.MODE_IN_COMMUNICATION, AudioManager.MODE_NORMAL ou AudioManager.MODE_RINGTONE.
        bBluetoothA2dpOn  = false;   // 1 se o Bluetooth tem opcao ON para reproducao de audio e a saida de audio eh bluetooth
        bBluetoothScoOn   = false;   // 1 se o Bluetooth tem opcao ON para reproducao de audio (e com profile habilitado p/ comunicacoes voz)
        bSpeakerphoneOn   = false;   // 1 se o saida de audio do celular eh pelo altofalante do cellular.
        bWiredHeadsetOn   = false;   // Indica se o dispositivo de audio esta conectado ao celular, via jack 3.5mm
    }


    /**
     * Holds an AudioManager mode constant; no range check is made on set.
     */
    public int getiMode() {
        return iMode;
    }
    public void setiMode(int iMode) {
        this.iMode = iMode;
    }
    public boolean isbBluetoothA2dpOn() {
        return bBluetoothA2dpOn;
    }
    public void setbBluetoothA2dpOn(boolean bBluetoothA2dpOn) {
        this.bBluetoothA2dpOn = bBluetoothA2dpOn;
    }
    public boolean isbBluetoothScoOn() {
        return bBluetoothScoOn;
    }
    public void setbBluetoothScoOn(boolean bBluetoothScoOn) {
        this.bBluetoothScoOn = bBluetoothScoOn;
    }
    public boolean isbSpeakerphoneOn() {
        return bSpeakerphoneOn;
    }
    public void setbSpeakerphoneOn(boolean bSpeakerphoneOn) {
        this.bSpeakerphoneOn = bSpeakerphoneOn;
    }
    public boolean isbWiredHeadsetOn() {
        return bWiredHeadsetOn;
    }
    public void setbWiredHeadsetOn(boolean bWiredHeadsetOn) {
        this.bWiredHeadsetOn = bWiredHeadsetOn;
    }



    /**
     * Compact one-line summary; with MODE_NORMAL (0), A2DP and speaker on it reads "m=0 Ad=1 Sc=0
     * Wd=0 Sp=1".
     */
    public String ToStringTotem ()
    {
        return "m="  + iMode +
                " Ad=" + BoolToZero(bBluetoothA2dpOn) +
                " Sc=" + BoolToZero(bBluetoothScoOn) +
                " Wd=" + BoolToZero(bWiredHeadsetOn) +
                " Sp=" + BoolToZero(bSpeakerphoneOn);
    }

    /**
     * Flags print as "1"/"0" to keep the summary short.
     */
    private String BoolToZero (boolean bBoo)
    {
        if (bBoo)
            return "1";

        return "0";
    }
}
