/*
 * Opens a PopupListaDeviceBlue and forwards its two outcomes to an OnPopupBlueDeviceListListener:
 * a chosen device's name and address go to onOkSelectedDevice, and closing without a choice goes
 * to onBotaoSair.
 */
package br.com.talverel.libBlue;

import android.content.Context;

import br.com.talverel.libBlueListaDevice.OnListaDeviceBlueListener;
import br.com.talverel.libBlueListaDevice.PopupListaDeviceBlue;

public class PopupBlueDeviceList {

    /**
     * The listener is final so the anonymous OnListaDeviceBlueListener can capture it; each
     * callback passes its arguments through unchanged.
     */
    public void AbrirListaDeviceParaConectar(Context context, final OnPopupBlueDeviceListListener mPopupBlueDeviceListListener) {
        PopupListaDeviceBlue pd = new PopupListaDeviceBlue();

        pd.showPopUp(context, new OnListaDeviceBlueListener() {
            @Override
            public void onOk(String sNameDevice, String sEnderDevice) {
                mPopupBlueDeviceListListener.onOkSelectedDevice(sNameDevice, sEnderDevice);
            }

            @Override
            public void onBotaoSair() {
                mPopupBlueDeviceListListener.onBotaoSair();
            }
        });

    }

}
