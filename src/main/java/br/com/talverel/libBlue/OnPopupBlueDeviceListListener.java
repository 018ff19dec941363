package br.com.talverel.libBlue;

/**
 * Result of the device list popup: either a chosen device or an exit with nothing selected.
 */
public interface OnPopupBlueDeviceListListener {

    // PopUp se encerrou mas usuario nao selecionou nada
    void onBotaoSair();

    //interface de retorno
    void onOkSelectedDevice(String sNameDevice, String sEnderDevice);

}
