/*
 * Callback receiving the input kind, a W and a calculation made with the current calibration.
 */
package br.com.talverel.appTotemBase.afer;

public interface OnDigitaKmNoAferListener
{
    void onOk( EnumKmDigitadoNoAfer opKmDigitado          ,
               int                  iW                    ,
               double               dCaculoComAferigoAtual  ) ;
}
